/*
 * Provides final references to the seven views of activity_my_mandates: back image, title, add
 * image and its container, a TabLayout, an empty-state container and a RecyclerView. Static
 * inflate factories create the layout, with or without a parent. Static bind factories wrap an
 * existing root view. Every short overload adds DataBindingUtil's default component and calls the
 * overload that accepts one. Those call ViewDataBinding with R.layout.activity_my_mandates and
 * cast the result to this type. The protected constructor receives the views from a subclass.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyMandatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtonAdd;

  @NonNull
  public final LinearLayoutCompat llButtonAdd;

  @NonNull
  public final LinearLayoutCompat llEmptyMandates;

  @NonNull
  public final RecyclerView rvMyMandates;

  @NonNull
  public final TabLayout tlMyMandates;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched to fields purely by position. The two ImageView and two
   * LinearLayoutCompat parameters could be swapped without a compile error, so subclasses must
   * keep this order.
   */
  protected ActivityMyMandatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivButtonAdd, LinearLayoutCompat llButtonAdd,
      LinearLayoutCompat llEmptyMandates, RecyclerView rvMyMandates, TabLayout tlMyMandates,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivButtonAdd = ivButtonAdd;
    this.llButtonAdd = llButtonAdd;
    this.llEmptyMandates = llEmptyMandates;
    this.rvMyMandates = rvMyMandates;
    this.tlMyMandates = tlMyMandates;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the deprecated component parameter. attachToRoot decides
    // whether the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for R.layout.activity_my_mandates is not
    // this class.
    return (ActivityMyMandatesBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_mandates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMandatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned unattached, because no parent is given and attachToRoot is false.
    return (ActivityMyMandatesBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_mandates, null, false, component);
  }

  @NonNull
  public static ActivityMyMandatesBinding bind(@NonNull View view) {
    // Uses the default component, so callers can bind without choosing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMandatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_mandates layout for the cast to this
    // type to hold.
    return (ActivityMyMandatesBinding)bind(component, view, R.layout.activity_my_mandates);
  }
}
