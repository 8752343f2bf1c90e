/*
 * Holds fifteen views of activity_new_lost_reward as final fields, mixing containers, a SeekBar, a
 * SwitchCompat, a toolbar, texts and a plain View, and provides static factories that inflate or
 * bind the layout. Each overload without a component fetches DataBindingUtil.getDefaultComponent()
 * and forwards to the component overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_lost_reward. The concrete subclass supplies the views through the
 * protected constructor, so this class never looks up a view itself.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_new_lost_reward: typed references to the views the code uses.
 */
public abstract class ActivityNewLostRewardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout container; its children are reachable here only if they have their own
   * fields.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ImageView ivMenuDots;

  /**
   * Typed as LinearLayout, so it exposes the container rather than any child view.
   */
  @NonNull
  public final LinearLayout llReward;

  /**
   * A framework SeekBar; the binding sets neither its range nor a change listener.
   */
  @NonNull
  public final SeekBar seekBarReward;

  /**
   * The appcompat SwitchCompat rather than the framework Switch; no checked-change listener is set
   * here.
   */
  @NonNull
  public final SwitchCompat switchActivateReward;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvButtonValidate;

  @NonNull
  public final TextView tvContinueWithoutReward;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setAlpha apply without a
   * cast.
   */
  @NonNull
  public final View viewBackgroundOverlay;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewLostRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ConstraintLayout clPrepayReward,
      ImageView ivMenuDots, LinearLayout llReward, SeekBar seekBarReward,
      SwitchCompat switchActivateReward, MaterialToolbar toolbar, TextView tvAmount,
      TextView tvBack, TextView tvButtonPrePay, TextView tvButtonValidate,
      TextView tvContinueWithoutReward, TextView tvReward, TextView tvStepTitle,
      View viewBackgroundOverlay) {
    // The base constructor runs first; then each of the 15 final fields is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clPrepayReward = clPrepayReward;
    this.ivMenuDots = ivMenuDots;
    this.llReward = llReward;
    this.seekBarReward = seekBarReward;
    this.switchActivateReward = switchActivateReward;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvButtonValidate = tvButtonValidate;
    this.tvContinueWithoutReward = tvContinueWithoutReward;
    this.tvReward = tvReward;
    this.tvStepTitle = tvStepTitle;
    this.viewBackgroundOverlay = viewBackgroundOverlay;
  }

  @NonNull
  public static ActivityNewLostRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewLostRewardBinding>inflateInternal(inflater, R.layout.activity_new_lost_reward, null, false, component);
  }

  @NonNull
  public static ActivityNewLostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the caller adds the
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostRewardBinding>inflateInternal(inflater, R.layout.activity_new_lost_reward, parent, attachToParent, component);
  }

  public static ActivityNewLostRewardBinding bind(@NonNull View view) {
    // Binds an already-inflated root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLostRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_lost_reward.
    return (ActivityNewLostRewardBinding)bind(component, view, R.layout.activity_new_lost_reward);
  }
}
