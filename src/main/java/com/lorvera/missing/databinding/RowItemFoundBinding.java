/*
 * Gives typed access to the seven id-bearing views of the row_item_found layout, among them the
 * container clItem, the image ivItem, four text views and the llRepublish LinearLayout. The
 * inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.row_item_found. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills every final field once, through the
 * protected constructor, in alphabetical name order.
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
 * Base binding for layout/row_item_found.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowItemFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llRepublish;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Parameter order is clItem, ivItem, llRepublish, tvCity, tvDescription, tvItemTitle,
   * tvViewCount. Any subclass must map its slots into exactly this sequence.
   */
  protected RowItemFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivItem, LinearLayout llRepublish, TextView tvCity,
      TextView tvDescription, TextView tvItemTitle, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivItem = ivItem;
    this.llRepublish = llRepublish;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvItemTitle = tvItemTitle;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static RowItemFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout params, and the new row is not added to
    // it.
    return ViewDataBinding.<RowItemFoundBinding>inflateInternal(inflater, R.layout.row_item_found, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated detached and with no parent layout params.
    return ViewDataBinding.<RowItemFoundBinding>inflateInternal(inflater, R.layout.row_item_found, null, false, component);
  }

  public static RowItemFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type with a cast.
    return (RowItemFoundBinding)bind(component, view, R.layout.row_item_found);
  }
}
