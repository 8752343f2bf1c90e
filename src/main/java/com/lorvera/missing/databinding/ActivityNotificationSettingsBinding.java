/*
 * Abstract holder for the views of activity_notification_settings: three SwitchCompat switches and
 * a MaterialToolbar, each in a public final field set once in the constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_notification_settings.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_notification_settings: typed references to the views the code uses.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Fields and parameters run alphabetically by name, so the toolbar comes last although its slot
   * in the concrete binding is 1.
   */
  @NonNull
  public final SwitchCompat switchNearbyMandates;

  @NonNull
  public final SwitchCompat switchNewMessage;

  @NonNull
  public final SwitchCompat switchNewsMissing;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchNearbyMandates, SwitchCompat switchNewMessage,
      SwitchCompat switchNewsMissing, MaterialToolbar toolbar) {
    // Fields are assigned only after super returns, each from its parameter unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNearbyMandates = switchNearbyMandates;
    this.switchNewMessage = switchNewMessage;
    this.switchNewsMissing = switchNewsMissing;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller picks the parent and whether the root is attached to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Does the inflating for the overloads above; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, parent, attachToParent, component);
  }

  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_notification_settings.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
