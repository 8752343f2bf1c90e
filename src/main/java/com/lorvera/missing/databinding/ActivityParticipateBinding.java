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

/**
 * Abstract binding for activity_participate: typed references to the views the code uses.
 */
public abstract class ActivityParticipateBinding extends ViewDataBinding {
  @NonNull
  public final TextView service;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityParticipateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.service = service;
  }

  @NonNull
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityParticipateBinding>inflateInternal(inflater, R.layout.activity_participate, null, false, component);
  }

  @NonNull
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityParticipateBinding>inflateInternal(inflater, R.layout.activity_participate, parent, attachToParent, component);
  }

  public static ActivityParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParticipateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_participate.
    return (ActivityParticipateBinding)bind(component, view, R.layout.activity_participate);
  }
}
