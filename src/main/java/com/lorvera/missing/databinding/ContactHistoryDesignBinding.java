/*
 * Exposes the date and name text views and the pourMoi container of the contact_history_design
 * layout as public fields. Static factories either inflate that layout or attach to an existing
 * view of it. Each overload without a component argument uses DataBindingUtil's default component
 * and forwards to a deprecated variant, which passes the layout id to ViewDataBinding.
 * ContactHistoryDesignBindingImpl then feeds the views through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/contact_history_design.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ContactHistoryDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pourMoi;

  /**
   * Arguments arrive in field order (date, name, pourMoi), which differs from their slot order in
   * ContactHistoryDesignBindingImpl: slots 3, 2 and 1.
   */
  protected ContactHistoryDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView name, LinearLayout pourMoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
    this.pourMoi = pourMoi;
  }

  @NonNull
  public static ContactHistoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactHistoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ContactHistoryDesignBinding>inflateInternal(inflater, R.layout.contact_history_design, root, attachToRoot, component);
  }

  @NonNull
  public static ContactHistoryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactHistoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ContactHistoryDesignBinding>inflateInternal(inflater, R.layout.contact_history_design, null, false, component);
  }

  public static ContactHistoryDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactHistoryDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (ContactHistoryDesignBinding)bind(component, view, R.layout.contact_history_design);
  }
}
