/*
 * Declares the typed view references for the items-found screen, together with the static ways to
 * obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_items_found, and bind does the same for a view that is already inflated. The
 * forms without a component fill in DataBindingUtil's default one. The fields are set once, by a
 * constructor that a concrete subclass calls with its views in a fixed order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_items_found: typed references to the views the code uses.
 */
public abstract class ActivityItemsFoundBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtonAdd;

  @NonNull
  public final LinearLayout llButtonAdd;

  @NonNull
  public final LinearLayout llEmptyItemsFound;

  @NonNull
  public final RecyclerView rvItemsFound;

  @NonNull
  public final SearchView searchView;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityItemsFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clData, ImageView ivBack, ImageView ivButtonAdd,
      LinearLayout llButtonAdd, LinearLayout llEmptyItemsFound, RecyclerView rvItemsFound,
      SearchView searchView) {
    // The parent constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.ivBack = ivBack;
    this.ivButtonAdd = ivButtonAdd;
    this.llButtonAdd = llButtonAdd;
    this.llEmptyItemsFound = llEmptyItemsFound;
    this.rvItemsFound = rvItemsFound;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityItemsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityItemsFoundBinding>inflateInternal(inflater, R.layout.activity_items_found, null, false, component);
  }

  /**
   * With a parent, the inflated root can take that parent's layout params; attachToParent decides
   * whether it is also added to it.
   */
  @NonNull
  public static ActivityItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id ties the result to activity_items_found whatever parent is passed; the
    // type argument gives the return type.
    return ViewDataBinding.<ActivityItemsFoundBinding>inflateInternal(inflater, R.layout.activity_items_found, parent, attachToParent, component);
  }

  public static ActivityItemsFoundBinding bind(@NonNull View view) {
    // Same default-component shortcut as the short inflate forms, for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemsFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_items_found.
    return (ActivityItemsFoundBinding)bind(component, view, R.layout.activity_items_found);
  }
}
