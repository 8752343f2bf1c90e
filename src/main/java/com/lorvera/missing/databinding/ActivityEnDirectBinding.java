/*
 * Declares the typed handle for the activity_en_direct layout: eight public final view references,
 * seven ImageViews and one FrameLayout, each set once by the protected constructor. The static
 * inflate methods build an instance by inflating the layout. The bind methods instead wrap a view
 * tree that is already inflated. The shorter overloads fill in DataBindingUtil's default component
 * and delegate to the longer ones, which call into ViewDataBinding with
 * R.layout.activity_en_direct.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_en_direct: typed references to the views the code uses.
 */
public abstract class ActivityEnDirectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView camara;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView mice;

  @NonNull
  public final FrameLayout subscriberContainer;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityEnDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView camara, ImageView chat, ImageView close,
      ImageView dot, ImageView location, ImageView mice, FrameLayout subscriberContainer) {
    // Each argument goes straight into the field of the same name with no null check. A null
    // passed here therefore breaks the @NonNull promise on that field.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.camara = camara;
    this.chat = chat;
    this.close = close;
    this.dot = dot;
    this.location = location;
    this.mice = mice;
    this.subscriberContainer = subscriberContainer;
  }

  @NonNull
  public static ActivityEnDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching, under the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityEnDirectBinding>inflateInternal(inflater, R.layout.activity_en_direct, null, false, component);
  }

  @NonNull
  public static ActivityEnDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated tree is added to parent. With false, the parent only
    // supplies layout params and the caller adds the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnDirectBinding>inflateInternal(inflater, R.layout.activity_en_direct, parent, attachToParent, component);
  }

  public static ActivityEnDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnDirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_en_direct.
    return (ActivityEnDirectBinding)bind(component, view, R.layout.activity_en_direct);
  }
}
