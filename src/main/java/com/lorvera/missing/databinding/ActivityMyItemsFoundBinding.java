/*
 * Exposes the seven views of activity_my_items_found as final fields: a back image and title, an
 * add button built from an image and its container, a TabLayout, an empty-state container and a
 * RecyclerView. The static inflate overloads differ only in whether a parent is given and whether
 * a component is passed. Each short overload supplies DataBindingUtil's default component and
 * delegates to the overload that takes one. Those overloads call ViewDataBinding.inflateInternal,
 * or bind, with R.layout.activity_my_items_found and cast the result. A subclass passes the views
 * in through the protected constructor.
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

public abstract class ActivityMyItemsFoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtonAdd;

  @NonNull
  public final LinearLayoutCompat llButtonAdd;

  @NonNull
  public final LinearLayoutCompat llEmptyItemsFound;

  @NonNull
  public final RecyclerView rvMyItemsFound;

  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow field order, not the order of the views in the layout. Subclasses must
   * pass each view in the matching position, because views of the same type, such as the two
   * LinearLayoutCompat arguments, cannot be told apart by type.
   */
  protected ActivityMyItemsFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivButtonAdd, LinearLayoutCompat llButtonAdd,
      LinearLayoutCompat llEmptyItemsFound, RecyclerView rvMyItemsFound, TabLayout tlGender,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivButtonAdd = ivButtonAdd;
    this.llButtonAdd = llButtonAdd;
    this.llEmptyItemsFound = llEmptyItemsFound;
    this.rvMyItemsFound = rvMyItemsFound;
    this.tlGender = tlGender;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. The four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_items_found into root when attachToRoot is true. The cast to
    // this type throws ClassCastException if the layout's binding is a different class.
    return (ActivityMyItemsFoundBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_items_found, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyItemsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root view that the caller must place in a parent.
    return (ActivityMyItemsFoundBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_items_found, null, false, component);
  }

  @NonNull
  public static ActivityMyItemsFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyItemsFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of an activity_my_items_found layout. Other views
    // give a binding of another type and the cast fails.
    return (ActivityMyItemsFoundBinding)bind(component, view, R.layout.activity_my_items_found);
  }
}
