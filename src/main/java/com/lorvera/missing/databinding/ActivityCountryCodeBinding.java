/*
 * Gives typed access to the country-code layout: a search field, a result list, a toolbar and a
 * no-result text. Its static entry points create a binding for R.layout.activity_country_code,
 * either by inflating it or by binding a view already inflated from it. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() and call the deprecated ones, which go straight to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_country_code: typed references to the views the code uses.
 */
public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoResult;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchCountry, RecyclerView rvCountryCode,
      MaterialToolbar toolbar, TextView tvNoResult) {
    // The four views are stored as passed, with no checks. The subclass that calls this decides
    // which views fill them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCountry = etSearchCountry;
    this.rvCountryCode = rvCountryCode;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters. When true, the
    // inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding DataBindingUtil builds, and the generic argument types
    // the result.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, parent, attachToParent, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from activity_country_code, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_country_code.
    return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
  }
}
