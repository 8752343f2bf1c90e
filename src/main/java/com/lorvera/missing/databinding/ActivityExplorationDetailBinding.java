/*
 * Declares public, final references to seven views of the exploration detail layout and the static
 * ways to get a binding for it. The inflate overloads build the tree from
 * R.layout.activity_exploration_detail, and the shorter ones pass DataBindingUtil's default
 * component on to the longer ones. bind instead attaches to a tree that is already inflated. Each
 * path ends in a ViewDataBinding call that returns the concrete subclass, whose constructor
 * assigns every field once.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_exploration_detail: typed references to the views the code uses.
 */
public abstract class ActivityExplorationDetailBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned only in the constructor, so a binding refers to
   * the same view for its whole life.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransportType;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityExplorationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetail, MapView mapView, MaterialToolbar toolbar,
      TextView tvCity, TextView tvDescription, TextView tvTime, TextView tvTransportType) {
    // The superclass gets the component, root and field count before any view field is set, as a
    // Java constructor requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTransportType = tvTransportType;
  }

  @NonNull
  public static ActivityExplorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so both no-parent forms share a single inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityExplorationDetailBinding>inflateInternal(inflater, R.layout.activity_exploration_detail, null, false, component);
  }

  @NonNull
  public static ActivityExplorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component and keeps parent and attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With it false, a non-null
    // parent still supplies the root's layout params, as LayoutInflater does.
    return ViewDataBinding.<ActivityExplorationDetailBinding>inflateInternal(inflater, R.layout.activity_exploration_detail, parent, attachToParent, component);
  }

  public static ActivityExplorationDetailBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplorationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_exploration_detail.
    return (ActivityExplorationDetailBinding)bind(component, view, R.layout.activity_exploration_detail);
  }
}
