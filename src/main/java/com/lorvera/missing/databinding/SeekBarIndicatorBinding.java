/*
 * Declares the binding for the seek_bar_indicator layout, which exposes no typed views, and the
 * static methods that create or attach it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.seek_bar_indicator, and bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fetch
 * DataBindingUtil's default component first. The only value beyond the root is the local field
 * count passed through the constructor.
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
 * Base binding for layout/seek_bar_indicator.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class SeekBarIndicatorBinding extends ViewDataBinding {
  /**
   * Takes no view arguments. Only the root and the local field count reach the base class.
   */
  protected SeekBarIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SeekBarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekBarIndicatorBinding>inflateInternal(inflater, R.layout.seek_bar_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SeekBarIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeekBarIndicatorBinding>inflateInternal(inflater, R.layout.seek_bar_indicator, null, false, component);
  }

  public static SeekBarIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from seek_bar_indicator.
    return (SeekBarIndicatorBinding)bind(component, view, R.layout.seek_bar_indicator);
  }
}
