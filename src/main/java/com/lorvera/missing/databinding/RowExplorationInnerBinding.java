/*
 * Declares the four view fields of row_exploration_inner and the static inflate and bind helpers.
 * The inflate overloads call ViewDataBinding.inflateInternal with this layout. The bind overloads
 * call ViewDataBinding.bind. Both fall back to the default DataBindingComponent. The root
 * container has no field here, so callers reach it through getRoot.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;

/**
 * Base binding for layout/row_exploration_inner.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowExplorationInnerBinding extends ViewDataBinding {
  /**
   * A Google Maps MapView. Only the reference is held, so the map's lifecycle calls must come from
   * the code that owns the row.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransportType;

  /**
   * Parameters follow field-name order. Since the three TextViews share a type, passing them in
   * another order would silently bind the wrong views.
   */
  protected RowExplorationInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView tvDescription, TextView tvTime, TextView tvTransportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTransportType = tvTransportType;
  }

  /**
   * Adds the inflated row to root only when attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static RowExplorationInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExplorationInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExplorationInnerBinding>inflateInternal(inflater, R.layout.row_exploration_inner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout_ attributes are not applied until it is
   * attached.
   */
  @NonNull
  public static RowExplorationInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExplorationInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExplorationInnerBinding>inflateInternal(inflater, R.layout.row_exploration_inner, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_exploration_inner and casts the result to this type.
   */
  public static RowExplorationInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExplorationInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowExplorationInnerBinding)bind(component, view, R.layout.row_exploration_inner);
  }
}
