/*
 * Exposes fifteen views of activity_missing_location as public final fields. These are TextViews,
 * a CircleImageView, a MapView, a plain View, a VideoView with its FrameLayout, ProgressBar and
 * ImageView, LinearLayouts and a MaterialToolbar. The protected constructor sets each field once,
 * in parameter order. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that call inflateInternal with
 * R.layout.activity_missing_location. bind wraps an already inflated tree through
 * ViewDataBinding.bind.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for activity_missing_location: typed references to the views the code uses.
 */
public abstract class ActivityMissingLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView entTime;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View map1;

  /**
   * A MapView only renders once its host forwards lifecycle calls such as onCreate and onResume to
   * it. Nothing in this binding does that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout notViewVideo;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Held together with progressBar and playButton. The binding only stores these references and
   * sets no state on them.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout viewVideo;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMissingLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTime, TextView entTime, CircleImageView img,
      LinearLayout llDownload, LinearLayout llShare, View map1, MapView mapView, TextView name,
      LinearLayout notViewVideo, ImageView playButton, ProgressBar progressBar, TextView title,
      MaterialToolbar toolbar, VideoView videoView, FrameLayout viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so once assigned here a binding never refers to a different view.
    this.createTime = createTime;
    this.entTime = entTime;
    this.img = img;
    this.llDownload = llDownload;
    this.llShare = llShare;
    this.map1 = map1;
    this.mapView = mapView;
    this.name = name;
    this.notViewVideo = notViewVideo;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ActivityMissingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityMissingLocationBinding>inflateInternal(inflater, R.layout.activity_missing_location, null, false, component);
  }

  @NonNull
  public static ActivityMissingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout params for the inflated
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated tree to parent, if parent is non-null.
    return ViewDataBinding.<ActivityMissingLocationBinding>inflateInternal(inflater, R.layout.activity_missing_location, parent, attachToParent, component);
  }

  public static ActivityMissingLocationBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_missing_location tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissingLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_missing_location.
    return (ActivityMissingLocationBinding)bind(component, view, R.layout.activity_missing_location);
  }
}
