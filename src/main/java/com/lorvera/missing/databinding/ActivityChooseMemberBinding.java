/*
 * Provides final, typed access to three views of activity_choose_member: a RecyclerView, an
 * AppCompat SearchView and a MaterialToolbar. Static inflate overloads build the layout, and bind
 * wraps an existing root. The variants without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or the base bind.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_choose_member: typed references to the views the code uses.
 */
public abstract class ActivityChooseMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; code that casts to
   * or imports the framework class will not match.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityChooseMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUsers, SearchView searchView, MaterialToolbar toolbar) {
    // Arguments arrive in alphabetical field order (rvUsers, searchView, toolbar) and are each
    // stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, null, false, component);
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; it receives the root only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here the caller's component is forwarded unchanged.
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, parent, attachToParent, component);
  }

  public static ActivityChooseMemberBinding bind(@NonNull View view) {
    // Does not inflate; use it on a root that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_choose_member.
    return (ActivityChooseMemberBinding)bind(component, view, R.layout.activity_choose_member);
  }
}
