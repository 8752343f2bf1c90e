/*
 * Exposes the views of the SOS alert layout: two TextViews and top, the binding of an included
 * layout. The static inflate overloads create a fresh tree from R.layout.activity_sosalert, and
 * bind wraps an existing one. Both routes return the concrete subclass through the ViewDataBinding
 * base, with DataBindingUtil.getDefaultComponent() used when no component is given.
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
 * Base binding for layout/activity_sosalert.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivitySosalertBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviter;

  @NonNull
  public final TextView pourMoi;

  /**
   * Nested binding for the included layout; reach its inner views through it.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  /**
   * Arguments are stored in the same-named fields, so they must be passed in this order.
   */
  protected ActivitySosalertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviter, TextView pourMoi, TopBayLayoutBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviter = inviter;
    this.pourMoi = pourMoi;
    this.top = top;
  }

  @NonNull
  public static ActivitySosalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivitySosalertBinding>inflateInternal(inflater, R.layout.activity_sosalert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosalertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false return the tree unattached.
    return ViewDataBinding.<ActivitySosalertBinding>inflateInternal(inflater, R.layout.activity_sosalert, null, false, component);
  }

  public static ActivitySosalertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosalertBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is picked by layout id, so the cast holds only for a view inflated from
    // activity_sosalert.
    return (ActivitySosalertBinding)bind(component, view, R.layout.activity_sosalert);
  }
}
