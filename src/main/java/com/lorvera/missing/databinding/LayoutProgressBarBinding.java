/*
 * Exposes the ImageView ivProgressLoader of layout layout_progress_bar, plus static methods that
 * inflate that layout or bind an existing view. A subclass sets the final field once through the
 * protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated versions, which pass
 * R.layout.layout_progress_bar to ViewDataBinding.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/layout_progress_bar.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class LayoutProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgressLoader;

  /**
   * ivProgressLoader is stored as given; LayoutProgressBarBindingImpl passes the view mapped to
   * slot 1.
   */
  protected LayoutProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressLoader = ivProgressLoader;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, null, false, component);
  }

  public static LayoutProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for layout_progress_bar is cast to this type.
    return (LayoutProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
  }
}
