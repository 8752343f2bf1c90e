/*
 * Exposes recycler, scroll, searchView, shareBox and toolbar for activity_user_list, along with
 * static methods that inflate the layout or wrap an already inflated view. Inflation uses
 * inflateInternal with R.layout.activity_user_list. The bind overloads look up the binding for a
 * view by the same layout id. Overloads without a component pass DataBindingUtil's default. The
 * five final fields are set once, by the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for layout/activity_user_list.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView searchView;

  /**
   * Filled from the view whose id is share_box; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each parameter has a distinct type, so an argument in the wrong position is caught at compile
   * time.
   */
  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, NestedScrollView scroll, SearchView searchView, LinearLayout shareBox,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.scroll = scroll;
    this.searchView = searchView;
    this.shareBox = shareBox;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; when it is true, the view is
    // added to root as well.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays detached until the caller places it.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup by activity_user_list; the cast fails for a view that came from another layout.
    return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
  }
}
