/*
 * Exposes two views of activity_missing_sosactivity, an ImageView and a TextView, as public final
 * fields set once by the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that call inflateInternal with
 * R.layout.activity_missing_sosactivity. bind wraps an already inflated tree through
 * ViewDataBinding.bind.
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

/**
 * Abstract binding for activity_missing_sosactivity: typed references to the views the code uses.
 */
public abstract class ActivityMissingSosactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvButtonContinue;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMissingSosactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvButtonContinue) {
    // The shown subclass passes 0 here, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvButtonContinue = tvButtonContinue;
  }

  @NonNull
  public static ActivityMissingSosactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissingSosactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityMissingSosactivityBinding>inflateInternal(inflater, R.layout.activity_missing_sosactivity, null, false, component);
  }

  @NonNull
  public static ActivityMissingSosactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout params for the inflated
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissingSosactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated tree to parent, if parent is non-null.
    return ViewDataBinding.<ActivityMissingSosactivityBinding>inflateInternal(inflater, R.layout.activity_missing_sosactivity, parent, attachToParent, component);
  }

  public static ActivityMissingSosactivityBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_missing_sosactivity tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissingSosactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_missing_sosactivity.
    return (ActivityMissingSosactivityBinding)bind(component, view, R.layout.activity_missing_sosactivity);
  }
}
