/*
 * Exposes static inflate and bind methods for layout invation_connect_popup. It declares no view
 * fields, so callers reach only the root through the ViewDataBinding API. Each public overload
 * supplies DataBindingUtil.getDefaultComponent() and defers to a deprecated overload that takes
 * the component as a plain Object.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/invation_connect_popup.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class InvationConnectPopupBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable local fields they track;
   * InvationConnectPopupBindingImpl passes 0.
   */
  protected InvationConnectPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InvationConnectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvationConnectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent and attach flag and returns the
    // binding made for it, typed by the type argument.
    return ViewDataBinding.<InvationConnectPopupBinding>inflateInternal(inflater, R.layout.invation_connect_popup, root, attachToRoot, component);
  }

  @NonNull
  public static InvationConnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvationConnectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvationConnectPopupBinding>inflateInternal(inflater, R.layout.invation_connect_popup, null, false, component);
  }

  public static InvationConnectPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvationConnectPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no view; it builds the binding for a view that already exists.
    return (InvationConnectPopupBinding)bind(component, view, R.layout.invation_connect_popup);
  }
}
