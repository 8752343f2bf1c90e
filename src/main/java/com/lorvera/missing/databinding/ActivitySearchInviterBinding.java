/*
 * Exposes the views of the inviter search layout as public final fields. One of them, top, is the
 * binding of an included layout rather than a plain view. The static inflate overloads build a new
 * tree from R.layout.activity_search_inviter, and bind wraps a tree that already exists. Both
 * routes return a subclass instance built by the ViewDataBinding base. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Base binding for layout/activity_search_inviter.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivitySearchInviterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bon;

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
   * Nested binding for the included layout, so its inner views are reached through top and not
   * through this class.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  /**
   * Typed only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Each argument is stored in the same-named field; the superclass keeps the root view and the
   * number of observed fields it must track.
   */
  protected ActivitySearchInviterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bon, RecyclerView recycler, NestedScrollView scroll, TextView searchText,
      SearchView searchView, LinearLayout shareApp, LinearLayout shareBox, TextView text,
      TopBayLayoutBinding top, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bon = bon;
    this.recycler = recycler;
    this.scroll = scroll;
    this.searchText = searchText;
    this.searchView = searchView;
    this.shareApp = shareApp;
    this.shareBox = shareBox;
    this.text = text;
    this.top = top;
    this.view = view;
  }

  @NonNull
  public static ActivitySearchInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, behaving like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // detached.
    return ViewDataBinding.<ActivitySearchInviterBinding>inflateInternal(inflater, R.layout.activity_search_inviter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here leave the new tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivitySearchInviterBinding>inflateInternal(inflater, R.layout.activity_search_inviter, null, false, component);
  }

  public static ActivitySearchInviterBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInviterBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass picks the binding by layout id, so the cast only holds for a view inflated
    // from activity_search_inviter.
    return (ActivitySearchInviterBinding)bind(component, view, R.layout.activity_search_inviter);
  }
}
