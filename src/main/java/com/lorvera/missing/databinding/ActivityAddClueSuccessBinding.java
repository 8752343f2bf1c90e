/*
 * Declares the typed handle to the activity_add_clue_success layout and the static entry points
 * that create it. The inflate overloads all lead to ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil's default component.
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

/**
 * Binding for activity_add_clue_success: one field per view with an id, in name order, passed in that order by
 * ActivityAddClueSuccessBindingImpl.
 */
public abstract class ActivityAddClueSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButtonViewMandate;

  protected ActivityAddClueSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvButtonViewMandate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so it always points at the view given at construction.
    this.tvButtonViewMandate = tvButtonViewMandate;
  }

  @NonNull
  public static ActivityAddClueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout params, and the overload without root passes null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClueSuccessBinding>inflateInternal(inflater, R.layout.activity_add_clue_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClueSuccessBinding>inflateInternal(inflater, R.layout.activity_add_clue_success, null, false, component);
  }

  public static ActivityAddClueSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClueSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_add_clue_success, the layout id passed along with
    // it here.
    return (ActivityAddClueSuccessBinding)bind(component, view, R.layout.activity_add_clue_success);
  }
}
