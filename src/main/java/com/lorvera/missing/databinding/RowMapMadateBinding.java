/*
 * Gives typed access to the twelve views with ids in row_map_madate.xml. These are the root
 * ConstraintLayout clMandate, two ImageViews, one LinearLayout and eight TextViews. clMandate is
 * the root because the subclass fills it from slot 0. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.row_map_madate. The variants without a component first supply
 * DataBindingUtil.getDefaultComponent(), then call the deprecated forms that carry the layout id.
 * All fields are final and assigned once, in the constructor, from views the subclass has already
 * located.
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
 * Base binding for layout/row_map_madate.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMapMadateBinding extends ViewDataBinding {
  /**
   * The root of the layout, so getRoot returns this same view.
   */
  @NonNull
  public final ConstraintLayout clMandate;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCityDistance;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvCityDistance;

  @NonNull
  public final TextView tvDescription;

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
   * Eight parameters are TextViews and two are ImageViews, so a swapped argument still compiles
   * but points a field at the wrong view. Callers must keep this exact name order.
   */
  protected RowMapMadateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMandate, ImageView ivMarker, ImageView ivUser, LinearLayout llCityDistance,
      TextView tvChatCount, TextView tvCityDistance, TextView tvDescription,
      TextView tvDisappearTime, TextView tvRewardAmount, TextView tvUserAge, TextView tvUserName,
      TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMandate = clMandate;
    this.ivMarker = ivMarker;
    this.ivUser = ivUser;
    this.llCityDistance = llCityDistance;
    this.tvChatCount = tvChatCount;
    this.tvCityDistance = tvCityDistance;
    this.tvDescription = tvDescription;
    this.tvDisappearTime = tvDisappearTime;
    this.tvRewardAmount = tvRewardAmount;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static RowMapMadateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only lets root supply LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapMadateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMapMadateBinding>inflateInternal(inflater, R.layout.row_map_madate, root, attachToRoot, component);
  }

  @NonNull
  public static RowMapMadateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapMadateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root without LayoutParams built from its layout_ attributes.
    return ViewDataBinding.<RowMapMadateBinding>inflateInternal(inflater, R.layout.row_map_madate, null, false, component);
  }

  public static RowMapMadateBinding bind(@NonNull View view) {
    // Delegates through the deprecated overload with the default component, as the single-argument
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMapMadateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of row_map_madate.xml; the cast assumes that layout id's binding extends
    // this class.
    return (RowMapMadateBinding)bind(component, view, R.layout.row_map_madate);
  }
}
