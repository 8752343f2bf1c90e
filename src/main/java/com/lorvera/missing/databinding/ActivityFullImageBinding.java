/*
 * Gives typed, final access to the activity_full_image layout's two ImageViews and its ViewPager2,
 * and builds instances through static factories. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those supply this layout's
 * resource id to ViewDataBinding.inflateInternal or, for an existing tree, to
 * ViewDataBinding.bind. A subclass constructor assigns the three fields once, and they do not
 * change after that.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_full_image: typed references to the views the code uses.
 */
public abstract class ActivityFullImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView tivFullScreen;

  /**
   * A ViewPager2 shows nothing until an adapter is set on it; this class only holds the reference.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityFullImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView tivFullScreen, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tivFullScreen = tivFullScreen;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place the returned root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, null, false, component);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with this layout's id, so the returned object matches
    // activity_full_image's view tree.
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, parent, attachToParent, component);
  }

  public static ActivityFullImageBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_full_image.
    return (ActivityFullImageBinding)bind(component, view, R.layout.activity_full_image);
  }
}
