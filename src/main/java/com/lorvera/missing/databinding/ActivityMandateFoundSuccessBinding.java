/*
 * Declares the binding for the activity_mandate_found_success layout, which holds one view field,
 * and provides static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component
 * argument fill in DataBindingUtil's default component.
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

public abstract class ActivityMandateFoundSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButtonViewMandate;

  protected ActivityMandateFoundSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvButtonViewMandate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, by the subclass constructor, from the view it found for tvButtonViewMandate.
    this.tvButtonViewMandate = tvButtonViewMandate;
  }

  @NonNull
  public static ActivityMandateFoundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMandateFoundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMandateFoundSuccessBinding>inflateInternal(inflater, R.layout.activity_mandate_found_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMandateFoundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMandateFoundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMandateFoundSuccessBinding>inflateInternal(inflater, R.layout.activity_mandate_found_success, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ActivityMandateFoundSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMandateFoundSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMandateFoundSuccessBinding)bind(component, view, R.layout.activity_mandate_found_success);
  }
}
