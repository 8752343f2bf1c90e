/*
 * Declares typed references to three views of the exploration list layout: an empty-state
 * LinearLayout, a RecyclerView and a MaterialToolbar. It also provides the static inflate and bind
 * entry points. The shorter inflate and bind overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_exploration_list and cast the result to this type. The subclass constructor
 * assigns each field exactly once.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_exploration_list: typed references to the views the code uses.
 */
public abstract class ActivityExplorationListBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read it directly, but it cannot be reassigned after construction.
   */
  @NonNull
  public final LinearLayout llEmptyExplorations;

  @NonNull
  public final RecyclerView rvExploration;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityExplorationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyExplorations, RecyclerView rvExploration,
      MaterialToolbar toolbar) {
    // The superclass is initialized first, then the three view fields are set in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyExplorations = llEmptyExplorations;
    this.rvExploration = rvExploration;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExplorationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityExplorationListBinding>inflateInternal(inflater, R.layout.activity_exploration_list, null, false, component);
  }

  @NonNull
  public static ActivityExplorationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent are passed through unchanged, alongside the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the new root is added to parent. If parent is given but
    // attachToParent is false, parent still provides the root's layout params.
    return ViewDataBinding.<ActivityExplorationListBinding>inflateInternal(inflater, R.layout.activity_exploration_list, parent, attachToParent, component);
  }

  public static ActivityExplorationListBinding bind(@NonNull View view) {
    // Binds an existing root by forwarding the default component to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplorationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_exploration_list.
    return (ActivityExplorationListBinding)bind(component, view, R.layout.activity_exploration_list);
  }
}
