/*
 * Exposes the nine id'd views of activity_recever_video as final fields typed to their widget
 * classes, plus static factories for the binding. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. The overloads that take one call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_recever_video and cast the result
 * to this type. ActivityReceverVideoBindingImpl builds the instance and must pass the views in the
 * constructor's parameter order.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/activity_recever_video.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityReceverVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView close;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView location;

  @NonNull
  public final LinearLayout mice;

  /**
   * The field name is camel case while the layout id is policy_text;
   * ActivityReceverVideoBindingImpl maps one to the other through its id table.
   */
  @NonNull
  public final TextView policyText;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final ProgressBar videoProgress;

  protected ActivityReceverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView chat, ImageView close, View dot, ImageView location,
      LinearLayout mice, TextView policyText, FrameLayout subscriberContainer,
      ProgressBar videoProgress) {
    // The base is set up first, and then each final view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chat = chat;
    this.close = close;
    this.dot = dot;
    this.location = location;
    this.mice = mice;
    this.policyText = policyText;
    this.subscriberContainer = subscriberContainer;
    this.videoProgress = videoProgress;
  }

  @NonNull
  public static ActivityReceverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceverVideoBinding>inflateInternal(inflater, R.layout.activity_recever_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceverVideoBinding>inflateInternal(inflater, R.layout.activity_recever_video, null, false, component);
  }

  public static ActivityReceverVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceverVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_recever_video for the views to be
    // found.
    return (ActivityReceverVideoBinding)bind(component, view, R.layout.activity_recever_video);
  }
}
