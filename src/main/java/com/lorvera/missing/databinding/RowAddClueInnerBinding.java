/*
 * Holds typed references to the nine views of the row_add_clue_inner layout and offers static ways
 * to obtain an instance. Every inflate and bind overload ends in a ViewDataBinding call that
 * inflates or wraps that layout and returns the matching binding. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives,
 * so the subclass decides which view fills which field.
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

import com.lorvera.missing.R;

@SuppressWarnings("unchecked")
public abstract class RowAddClueInnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout llfirst;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected RowAddClueInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCity, ImageView ivEdit, ImageView ivTime, ConstraintLayout llfirst,
      TextView tvAllUser, TextView tvCity, TextView tvDescription, TextView tvTime,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; it is passed
    // through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCity = ivCity;
    this.ivEdit = ivEdit;
    this.ivTime = ivTime;
    this.llfirst = llfirst;
    this.tvAllUser = tvAllUser;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowAddClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddClueInnerBinding>inflateInternal(inflater, R.layout.row_add_clue_inner, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddClueInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root gets no layout parameters from a container.
    return ViewDataBinding.<RowAddClueInnerBinding>inflateInternal(inflater, R.layout.row_add_clue_inner, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_add_clue_inner instead of inflating a new one.
   */
  public static RowAddClueInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddClueInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call is keyed by R.layout.row_add_clue_inner and its result is cast to this type.
    return (RowAddClueInnerBinding)bind(component, view, R.layout.row_add_clue_inner);
  }
}
