/*
 * Declares typed references to nine views of the exploration mode layout and the static ways to
 * obtain a binding for it. These are a map, a toolbar, a start card, several LinearLayout
 * sections, a finish ConstraintLayout and an end TextView. Each inflate overload that lacks a
 * component fills in DataBindingUtil's default and forwards to a deprecated one. That one asks
 * ViewDataBinding to inflate R.layout.activity_exploration_mode and returns the concrete subclass.
 * bind wraps a tree already inflated from that layout.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_exploration_mode: typed references to the views the code uses.
 */
public abstract class ActivityExplorationModeBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned once by the constructor, and exposes the view
   * itself rather than a copy.
   */
  @NonNull
  public final ConstraintLayout clFinishExploration;

  @NonNull
  public final CardView cvStartExploration;

  @NonNull
  public final LinearLayout llAddReport;

  @NonNull
  public final LinearLayout llHeightView;

  @NonNull
  public final LinearLayout llNewClue;

  @NonNull
  public final LinearLayout llStartExploring;

  /**
   * The binding only holds this MapView; nothing in this class forwards lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEndExploration;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityExplorationModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinishExploration, CardView cvStartExploration,
      LinearLayout llAddReport, LinearLayout llHeightView, LinearLayout llNewClue,
      LinearLayout llStartExploring, MapView mapView, MaterialToolbar toolbar,
      TextView tvEndExploration) {
    // The superclass is set up first, then the nine fields are assigned in the order of the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinishExploration = clFinishExploration;
    this.cvStartExploration = cvStartExploration;
    this.llAddReport = llAddReport;
    this.llHeightView = llHeightView;
    this.llNewClue = llNewClue;
    this.llStartExploring = llStartExploring;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvEndExploration = tvEndExploration;
  }

  @NonNull
  public static ActivityExplorationModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityExplorationModeBinding>inflateInternal(inflater, R.layout.activity_exploration_mode, null, false, component);
  }

  @NonNull
  public static ActivityExplorationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards parent and attachToParent unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. Otherwise a non-null parent still shapes the
    // root's layout params.
    return ViewDataBinding.<ActivityExplorationModeBinding>inflateInternal(inflater, R.layout.activity_exploration_mode, parent, attachToParent, component);
  }

  public static ActivityExplorationModeBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind, which casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplorationModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_exploration_mode.
    return (ActivityExplorationModeBinding)bind(component, view, R.layout.activity_exploration_mode);
  }
}
