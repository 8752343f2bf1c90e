/*
 * Holds typed references to the fifteen id'd views of activity_mode_alert and offers static
 * factories that build or wrap them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id and a binding component, and the shorter forms fill in DataBindingUtil's
 * default component. The bind overloads wrap a view tree that is already inflated. A subclass such
 * as ActivityModeAlertBindingImpl must hand each view to the protected constructor in the declared
 * order, and after that the final fields never change.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_mode_alert: typed references to the views the code uses.
 */
public abstract class ActivityModeAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camara;

  @NonNull
  public final ImageView chate;

  @NonNull
  public final FrameLayout cvPublisher;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView fullView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout live;

  /**
   * The field names camara, chate, live and location are the layout's own ids, so renaming one
   * means changing the layout id too.
   */
  @NonNull
  public final TextView liveText;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView modeAlert;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final VideoView videoView;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityModeAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView camara, ImageView chate, FrameLayout cvPublisher,
      ImageView dot, ImageView fullView, ImageView image1, ImageView image2, ImageView ivBack,
      LinearLayout live, TextView liveText, LinearLayout location, TextView locationText,
      TextView modeAlert, RecyclerView recycler, VideoView videoView) {
    // Java requires the super call first, and each view field is final, so each one is assigned
    // exactly once in the lines after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.camara = camara;
    this.chate = chate;
    this.cvPublisher = cvPublisher;
    this.dot = dot;
    this.fullView = fullView;
    this.image1 = image1;
    this.image2 = image2;
    this.ivBack = ivBack;
    this.live = live;
    this.liveText = liveText;
    this.location = location;
    this.locationText = locationText;
    this.modeAlert = modeAlert;
    this.recycler = recycler;
    this.videoView = videoView;
  }

  /**
   * Builds a detached root with no parent by delegating to the two-argument overload with the
   * default component.
   */
  @NonNull
  public static ActivityModeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument, which may be null, is forwarded as given. The returned root belongs to
   * no hierarchy, so the caller must add it, for example through setContentView.
   */
  @Deprecated
  @NonNull
  public static ActivityModeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityModeAlertBinding>inflateInternal(inflater, R.layout.activity_mode_alert, null, false, component);
  }

  /**
   * A non-null parent supplies the layout params for the root. With attachToParent true, the root
   * is also added to that parent during inflation.
   */
  @NonNull
  public static ActivityModeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent, attach flag and component all go to inflateInternal unchanged, so this call and the
   * two-argument one are the only places inflation happens.
   */
  @Deprecated
  @NonNull
  public static ActivityModeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModeAlertBinding>inflateInternal(inflater, R.layout.activity_mode_alert, parent, attachToParent, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static ActivityModeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the lookup which layout's binding to build for the view. A view from
   * another layout makes the cast fail with ClassCastException.
   */
  @Deprecated
  public static ActivityModeAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_mode_alert.
    return (ActivityModeAlertBinding)bind(component, view, R.layout.activity_mode_alert);
  }
}
