/*
 * Declares the typed view fields of the clue-detail layout and the static entry points that create
 * a binding for it. The inflate overloads inflate R.layout.activity_clue_detail and return the
 * generated binding. bind wraps a view already inflated from that layout. In both cases
 * ActivityClueDetailBindingImpl calls the protected constructor, which only stores the views it
 * receives. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to their
 * deprecated counterparts.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_clue_detail: one field per view with an id, in name order, passed in that order by
 * ActivityClueDetailBindingImpl.
 */
public abstract class ActivityClueDetailBinding extends ViewDataBinding {
  /**
   * ActivityClueDetailBindingImpl fills this from slot 13 of its binding array. tvButtonRefuseClue
   * and tvButtonApproveClue come from slots 14 and 15.
   */
  @NonNull
  public final ConstraintLayout clApproveClue;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Filled from slot 1, the first id in the impl's map. The root itself takes slot 0.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvButtonApproveClue;

  @NonNull
  public final TextView tvButtonRefuseClue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvImageVideoTitle;

  @NonNull
  public final TextView tvReliabilityLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fifteen views follow _localFieldCount. Eleven of them are TextViews, so a swapped pair of
   * arguments still compiles but binds the wrong views. Keep callers in the exact field order.
   */
  protected ActivityClueDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApproveClue, ImageView ivStatus, ImageView ivUser, RecyclerView rvImages, MaterialToolbar toolbar, TextView tvButtonApproveClue, TextView tvButtonRefuseClue, TextView tvCity, TextView tvDescription, TextView tvImageVideoTitle, TextView tvReliabilityLevel, TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApproveClue = clApproveClue;
    this.ivStatus = ivStatus;
    this.ivUser = ivUser;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvButtonApproveClue = tvButtonApproveClue;
    this.tvButtonRefuseClue = tvButtonRefuseClue;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvImageVideoTitle = tvImageVideoTitle;
    this.tvReliabilityLevel = tvReliabilityLevel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view. With true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding DataBindingUtil builds, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityClueDetailBinding>inflateInternal(inflater, R.layout.activity_clue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with no parent, so the inflated root receives no parent
    // layout parameters.
    return ViewDataBinding.<ActivityClueDetailBinding>inflateInternal(inflater, R.layout.activity_clue_detail, null, false, component);
  }

  public static ActivityClueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding from the layout id. The cast holds only when view is
    // the root of activity_clue_detail.
    return (ActivityClueDetailBinding)bind(component, view, R.layout.activity_clue_detail);
  }
}
