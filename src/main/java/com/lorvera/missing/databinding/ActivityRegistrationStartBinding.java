/*
 * Gives typed access to the one id'd view of activity_registration_start, the tvButtonBegin
 * TextView, and provides the static factories that create the binding. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads call ViewDataBinding with this layout's resource id and cast the
 * result to this type.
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
 * Base binding for layout/activity_registration_start.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityRegistrationStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButtonBegin;

  protected ActivityRegistrationStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvButtonBegin) {
    // The field count is passed to ViewDataBinding unchanged, and the view is stored only after
    // the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonBegin = tvButtonBegin;
  }

  @NonNull
  public static ActivityRegistrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationStartBinding>inflateInternal(inflater, R.layout.activity_registration_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationStartBinding>inflateInternal(inflater, R.layout.activity_registration_start, null, false, component);
  }

  public static ActivityRegistrationStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from activity_registration_start.
    return (ActivityRegistrationStartBinding)bind(component, view, R.layout.activity_registration_start);
  }
}
