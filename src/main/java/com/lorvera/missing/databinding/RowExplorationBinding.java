/*
 * Declares the view fields of row_exploration and the static inflate and bind helpers for it.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout. Binding an existing
 * view goes through ViewDataBinding.bind. Both use the default DataBindingComponent unless one is
 * passed in. The root view is not exposed here: only the six views with ids get fields.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;

/**
 * Base binding for layout/row_exploration.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowExplorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCity;

  /**
   * A Google Maps MapView. The binding only holds the reference, so forwarding the lifecycle calls
   * the map needs is left to the code that owns the row.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive already cast, in field-name order, and are kept in final fields for the life of
   * the binding.
   */
  protected RowExplorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCity, MapView mapView, TextView tvCity, TextView tvDescription, TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCity = ivCity;
    this.mapView = mapView;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or root only supplies its
   * layout parameters.
   */
  @NonNull
  public static RowExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExplorationBinding>inflateInternal(inflater, R.layout.row_exploration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout_ attributes take effect only once the
   * view is attached.
   */
  @NonNull
  public static RowExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExplorationBinding>inflateInternal(inflater, R.layout.row_exploration, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from row_exploration and casts it to this type.
   */
  public static RowExplorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExplorationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowExplorationBinding)bind(component, view, R.layout.row_exploration);
  }
}
