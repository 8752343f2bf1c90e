/*
 * Holds the etIban, toolbar and tvButtonAdd views of activity_new_account as final fields and
 * provides static factories that inflate or bind that layout. Every overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes
 * one, which calls ViewDataBinding.inflateInternal or bind with R.layout.activity_new_account. A
 * concrete subclass passes the views in through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_new_account: typed references to the views the code uses.
 */
public abstract class ActivityNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIban;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvButtonAdd;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIban, MaterialToolbar toolbar, TextView tvButtonAdd) {
    // The base constructor runs first with the root and field count; the final view fields are
    // assigned afterwards, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIban = etIban;
    this.toolbar = toolbar;
    this.tvButtonAdd = tvButtonAdd;
  }

  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewAccountBinding>inflateInternal(inflater, R.layout.activity_new_account, null, false, component);
  }

  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAccountBinding>inflateInternal(inflater, R.layout.activity_new_account, parent, attachToParent, component);
  }

  public static ActivityNewAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_account.
    return (ActivityNewAccountBinding)bind(component, view, R.layout.activity_new_account);
  }
}
