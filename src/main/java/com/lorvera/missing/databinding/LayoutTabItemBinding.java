/*
 * Exposes the tab item layout's two text views and the static ways to get a binding for that
 * layout. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to a component overload. That overload hands R.layout.layout_tab_item to
 * ViewDataBinding, which inflates the layout or looks up the concrete binding, and callers then
 * reach the views through the final fields.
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
 * Base binding for layout/layout_tab_item.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class LayoutTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClueCount;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * The subclass supplies views already cast from its mapped array, and the local field count goes
   * to ViewDataBinding untouched.
   */
  protected LayoutTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClueCount, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClueCount = tvClueCount;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned binding's root
    // stays detached.
    return ViewDataBinding.<LayoutTabItemBinding>inflateInternal(inflater, R.layout.layout_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemBinding>inflateInternal(inflater, R.layout.layout_tab_item, null, false, component);
  }

  public static LayoutTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from layout_tab_item, because ViewDataBinding.bind looks the
    // binding up by that layout id before the cast.
    return (LayoutTabItemBinding)bind(component, view, R.layout.layout_tab_item);
  }
}
