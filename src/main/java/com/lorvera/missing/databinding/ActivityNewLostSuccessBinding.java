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
 * Abstract binding for activity_new_lost_success: typed references to the views the code uses.
 */
public abstract class ActivityNewLostSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButtonViewMandate;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewLostSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvButtonViewMandate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonViewMandate = tvButtonViewMandate;
  }

  @NonNull
  public static ActivityNewLostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewLostSuccessBinding>inflateInternal(inflater, R.layout.activity_new_lost_success, null, false, component);
  }

  @NonNull
  public static ActivityNewLostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostSuccessBinding>inflateInternal(inflater, R.layout.activity_new_lost_success, parent, attachToParent, component);
  }

  public static ActivityNewLostSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLostSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_lost_success.
    return (ActivityNewLostSuccessBinding)bind(component, view, R.layout.activity_new_lost_success);
  }
}
