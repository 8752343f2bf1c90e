/*
 * Declares the back, playButton, progressBar and videoView fields for activity_video_full and the
 * static factories that inflate the layout or bind an existing view. Inflation goes through
 * inflateInternal with R.layout.activity_video_full. The bind overloads look up the binding for a
 * view by that id. Variants without a component use DataBindingUtil's default. A subclass fills
 * the four final fields through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/activity_video_full.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityVideoFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  /**
   * back and playButton share the ImageView type, so passing them in swapped order would compile
   * but attach each field to the other view.
   */
  protected ActivityVideoFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView playButton, ProgressBar progressBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null because the four-argument overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters in both cases, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVideoFullBinding>inflateInternal(inflater, R.layout.activity_video_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent, which the caller must attach itself.
    return ViewDataBinding.<ActivityVideoFullBinding>inflateInternal(inflater, R.layout.activity_video_full, null, false, component);
  }

  public static ActivityVideoFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_video_full for this cast to hold, because the lookup uses
    // that layout id.
    return (ActivityVideoFullBinding)bind(component, view, R.layout.activity_video_full);
  }
}
