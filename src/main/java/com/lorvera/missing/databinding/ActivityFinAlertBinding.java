/*
 * Gives typed, final access to three views of the activity_fin_alert layout, a CircleImageView and
 * two TextViews, and builds instances through static factories. Every inflate overload that takes
 * no component forwards to the one that does, passing DataBindingUtil's default component. That
 * overload hands this layout's resource id to ViewDataBinding.inflateInternal, and bind follows
 * the same pattern for a view tree that already exists. A subclass constructor sets the fields
 * once, and they stay fixed afterwards.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for activity_fin_alert: typed references to the views the code uses.
 */
public abstract class ActivityFinAlertBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView modeAlert;

  @NonNull
  public final TextView text3;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityFinAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView image, TextView modeAlert, TextView text3) {
    // The base constructor runs before any field here is assigned, so the view fields are still
    // null while ViewDataBinding sets itself up.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.modeAlert = modeAlert;
    this.text3 = text3;
  }

  @NonNull
  public static ActivityFinAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityFinAlertBinding>inflateInternal(inflater, R.layout.activity_fin_alert, null, false, component);
  }

  @NonNull
  public static ActivityFinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only lends
    // layout parameters and the caller adds the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinAlertBinding>inflateInternal(inflater, R.layout.activity_fin_alert, parent, attachToParent, component);
  }

  public static ActivityFinAlertBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_fin_alert.
    return (ActivityFinAlertBinding)bind(component, view, R.layout.activity_fin_alert);
  }
}
