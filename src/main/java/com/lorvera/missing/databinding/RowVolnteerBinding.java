/*
 * Declares the typed view references for the row_volnteer layout and the static methods that
 * create or attach its binding. The twelve views include ConstraintLayout, RelativeLayout,
 * LinearLayout, ImageView, TextView and one plain View. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.row_volnteer, and bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fetch
 * DataBindingUtil's default component first. The subclass fills every final field once through the
 * protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_volnteer.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowVolnteerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMandate;

  @NonNull
  public final RelativeLayout crChat;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dot;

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
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Stores each view in the order received. Seven TextView parameters sit side by side, so a
   * swapped pair would still compile and bind text to the wrong view.
   */
  protected RowVolnteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMandate, RelativeLayout crChat, View dot, ImageView ivMarker,
      ImageView ivUser, LinearLayout llCityDistance, TextView tvChatCount, TextView tvCityDistance,
      TextView tvDescription, TextView tvDisappearTime, TextView tvUserName, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMandate = clMandate;
    this.crChat = crChat;
    this.dot = dot;
    this.ivMarker = ivMarker;
    this.ivUser = ivUser;
    this.llCityDistance = llCityDistance;
    this.tvChatCount = tvChatCount;
    this.tvCityDistance = tvCityDistance;
    this.tvDescription = tvDescription;
    this.tvDisappearTime = tvDisappearTime;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static RowVolnteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVolnteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<RowVolnteerBinding>inflateInternal(inflater, R.layout.row_volnteer, root, attachToRoot, component);
  }

  @NonNull
  public static RowVolnteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVolnteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVolnteerBinding>inflateInternal(inflater, R.layout.row_volnteer, null, false, component);
  }

  public static RowVolnteerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVolnteerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the row_volnteer layout.
    return (RowVolnteerBinding)bind(component, view, R.layout.row_volnteer);
  }
}
