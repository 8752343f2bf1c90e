/*
 * Gives code typed, final references to the views of the activity_add_volunteer layout, plus
 * static factories that build or attach them. Each factory without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload passes the layout to ViewDataBinding.inflateInternal or to the base bind. The
 * fields are set once in the constructor and cannot be reassigned. The top field holds a
 * TopBayLayoutBinding for an included layout rather than a plain view.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_add_volunteer: typed references to the views the code uses.
 */
public abstract class ActivityAddVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final TextView text;

  /**
   * Views inside the included top bar are reached through this nested binding, one level down.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityAddVolunteerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, NestedScrollView scroll, TextView searchText,
      SearchView searchView, LinearLayout shareApp, LinearLayout shareBox, TextView text,
      TopBayLayoutBinding top) {
    // Java runs the base constructor first; each final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.scroll = scroll;
    this.searchText = searchText;
    this.searchView = searchView;
    this.shareApp = shareApp;
    this.shareBox = shareBox;
    this.text = text;
    this.top = top;
  }

  @NonNull
  public static ActivityAddVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // For this simplest call the chain is: the default component, then the two-argument overload,
    // then inflateInternal with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityAddVolunteerBinding>inflateInternal(inflater, R.layout.activity_add_volunteer, null, false, component);
  }

  @NonNull
  public static ActivityAddVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters. Either way the caller gets the binding and reaches the view through it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVolunteerBinding>inflateInternal(inflater, R.layout.activity_add_volunteer, parent, attachToParent, component);
  }

  /**
   * Use this on a view that was already inflated elsewhere; it does not inflate anything.
   */
  public static ActivityAddVolunteerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVolunteerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_add_volunteer.
    return (ActivityAddVolunteerBinding)bind(component, view, R.layout.activity_add_volunteer);
  }
}
