/*
 * Provides the ways to obtain a binding for the row_filter_type layout; unlike the other row
 * bindings, it exposes no view fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.row_filter_type. Where no component is passed, DataBindingUtil.getDefaultComponent() is
 * used. A caller reaches the views only through the root that the library binding gives.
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
 * Base binding for layout/row_filter_type.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowFilterTypeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the binding keeps no id-bearing views as fields.
   */
  protected RowFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only; the row is returned
    // unattached.
    return ViewDataBinding.<RowFilterTypeBinding>inflateInternal(inflater, R.layout.row_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row has no parent layout params.
    return ViewDataBinding.<RowFilterTypeBinding>inflateInternal(inflater, R.layout.row_filter_type, null, false, component);
  }

  public static RowFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type.
    return (RowFilterTypeBinding)bind(component, view, R.layout.row_filter_type);
  }
}
