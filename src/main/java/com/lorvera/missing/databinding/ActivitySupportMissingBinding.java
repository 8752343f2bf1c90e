/*
 * Gives typed access to the views of the support screen for a missing-person case, among them a
 * SeekBar for a radius, amount and radius TextViews, action buttons and a background overlay. The
 * inflate overloads and bind all go through the ViewDataBinding base with
 * R.layout.activity_support_missing and return the concrete subclass. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for layout/activity_support_missing.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivitySupportMissingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ImageView ivMenuDots;

  /**
   * Holds the slider whose position the screen presents as a radius. This class only exposes the
   * view and attaches no listener to it.
   */
  @NonNull
  public final SeekBar seekBarRadius;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonContinue;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvCurrentRadius;

  /**
   * Typed only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View viewBackgroundOverlay;

  /**
   * Ten views arrive in this exact order and each is stored in the same-named field.
   * _localFieldCount sizes the superclass's tracking of observed fields.
   */
  protected ActivitySupportMissingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPrepayReward, ImageView ivMenuDots,
      SeekBar seekBarRadius, MaterialToolbar toolbar, TextView tvAmount, TextView tvBack,
      TextView tvButtonContinue, TextView tvButtonPrePay, TextView tvCurrentRadius,
      View viewBackgroundOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrepayReward = clPrepayReward;
    this.ivMenuDots = ivMenuDots;
    this.seekBarRadius = seekBarRadius;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvButtonContinue = tvButtonContinue;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvCurrentRadius = tvCurrentRadius;
    this.viewBackgroundOverlay = viewBackgroundOverlay;
  }

  @NonNull
  public static ActivitySupportMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root as parent. When attachToRoot is false, root only supplies layout
    // parameters and the result stays detached.
    return ViewDataBinding.<ActivitySupportMissingBinding>inflateInternal(inflater, R.layout.activity_support_missing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportMissingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false return the new tree unattached.
    return ViewDataBinding.<ActivitySupportMissingBinding>inflateInternal(inflater, R.layout.activity_support_missing, null, false, component);
  }

  public static ActivitySupportMissingBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportMissingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass picks the binding by layout id, so the cast holds only for a view inflated
    // from activity_support_missing.
    return (ActivitySupportMissingBinding)bind(component, view, R.layout.activity_support_missing);
  }
}
