/*
 * Declares the typed references for the full-location screen and the static factories that return
 * a binding for it. It holds five views plus a nested binding for an included top bar. The inflate
 * overloads pass R.layout.activity_location_full to inflateInternal, and bind wraps an existing
 * view. The shorter forms supply DataBindingUtil's default component, and the constructor stores
 * its arguments once, in the given order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.gms.maps.MapView;

/**
 * Abstract binding for activity_location_full: typed references to the views the code uses.
 */
public abstract class ActivityLocationFullBinding extends ViewDataBinding {
  /**
   * Like the other fields, final and set only by the constructor.
   */
  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView current;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final MapView mapView;

  /**
   * Unlike the other fields this holds a binding, not a view; the top bar's views are reached
   * through it.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityLocationFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chat, ImageView current, ImageView dot, LinearLayout live,
      MapView mapView, TopBayLayoutBinding top) {
    // Runs before any field is set, as the Java language requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.current = current;
    this.dot = dot;
    this.live = live;
    this.mapView = mapView;
    this.top = top;
  }

  @NonNull
  public static ActivityLocationFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: same as the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityLocationFullBinding>inflateInternal(inflater, R.layout.activity_location_full, null, false, component);
  }

  @NonNull
  public static ActivityLocationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag on, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id ties this binding to activity_location_full whatever parent is passed.
    return ViewDataBinding.<ActivityLocationFullBinding>inflateInternal(inflater, R.layout.activity_location_full, parent, attachToParent, component);
  }

  public static ActivityLocationFullBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_location_full.
    return (ActivityLocationFullBinding)bind(component, view, R.layout.activity_location_full);
  }
}
