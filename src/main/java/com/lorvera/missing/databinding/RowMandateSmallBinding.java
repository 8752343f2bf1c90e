/*
 * Gives typed access to the eleven views with ids in row_mandate_small.xml. These are the
 * ConstraintLayout clMandate, one ImageView, two LinearLayouts and seven TextViews. clMandate is
 * the tree's root, as the subclasses fill it from slot 0. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.row_mandate_small, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent() first. Two subclasses extend this type and map the same
 * ids to the same slots, so callers get the same fields whichever one is created.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_mandate_small.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMandateSmallBinding extends ViewDataBinding {
  /**
   * Holds the root view, so it is also what getRoot returns for this binding.
   */
  @NonNull
  public final ConstraintLayout clMandate;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCityDistance;

  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvCityDistance;

  @NonNull
  public final TextView tvDisappearTime;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Seven parameters share the TextView type, so a swapped pair would still compile but point a
   * field at the wrong text; callers must follow this exact name order.
   */
  protected RowMandateSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMandate, ImageView ivUser, LinearLayout llCityDistance,
      LinearLayout llStats, TextView tvChatCount, TextView tvCityDistance, TextView tvDisappearTime,
      TextView tvRewardAmount, TextView tvUserAge, TextView tvUserName, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMandate = clMandate;
    this.ivUser = ivUser;
    this.llCityDistance = llCityDistance;
    this.llStats = llStats;
    this.tvChatCount = tvChatCount;
    this.tvCityDistance = tvCityDistance;
    this.tvDisappearTime = tvDisappearTime;
    this.tvRewardAmount = tvRewardAmount;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static RowMandateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMandateSmallBinding>inflateInternal(inflater, R.layout.row_mandate_small, root, attachToRoot, component);
  }

  @NonNull
  public static RowMandateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the ConstraintLayout root is returned without LayoutParams built from its
    // layout_ attributes.
    return ViewDataBinding.<RowMandateSmallBinding>inflateInternal(inflater, R.layout.row_mandate_small, null, false, component);
  }

  public static RowMandateSmallBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, like the single-argument
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMandateSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of row_mandate_small.xml; the cast assumes the binding made for that layout
    // id extends this class, which both shown subclasses do.
    return (RowMandateSmallBinding)bind(component, view, R.layout.row_mandate_small);
  }
}
