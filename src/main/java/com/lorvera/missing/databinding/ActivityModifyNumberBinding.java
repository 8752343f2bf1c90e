/*
 * Holds typed references to the four id'd views of activity_modify_number: the mobile EditText,
 * the MaterialToolbar and two TextViews. Static inflate and bind factories produce the binding.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the short
 * forms add DataBindingUtil's default component. A subclass passes the views to the protected
 * constructor in declared order, and each final field is set once there.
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
 * Abstract binding for activity_modify_number: typed references to the views the code uses.
 */
public abstract class ActivityModifyNumberBinding extends ViewDataBinding {
  /**
   * EditText for the number. The code here neither reads nor checks its text.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvButtonSendVerificationCode;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityModifyNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMobile, MaterialToolbar toolbar,
      TextView tvButtonSendVerificationCode, TextView tvCountryCode) {
    // The super call must come before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.toolbar = toolbar;
    this.tvButtonSendVerificationCode = tvButtonSendVerificationCode;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Delegates to the two-argument overload, using the default component and no parent.
   */
  @NonNull
  public static ActivityModifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component, possibly null, reaches inflateInternal unchanged. The root comes back
   * detached.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityModifyNumberBinding>inflateInternal(inflater, R.layout.activity_modify_number, null, false, component);
  }

  /**
   * The parent's layout params apply to the root. attachToParent decides whether the root is also
   * added to it.
   */
  @NonNull
  public static ActivityModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the two-argument overload.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNumberBinding>inflateInternal(inflater, R.layout.activity_modify_number, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated activity_modify_number root, using the default component.
   */
  public static ActivityModifyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding the lookup builds. A mismatched view fails at the cast.
   */
  @Deprecated
  public static ActivityModifyNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_modify_number.
    return (ActivityModifyNumberBinding)bind(component, view, R.layout.activity_modify_number);
  }
}
