/*
 * Holds typed references to four views of the fragment_s_o_s_alert layout and offers static
 * factories that inflate it or attach to an existing view. Each overload without a component fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands
 * R.layout.fragment_s_o_s_alert to ViewDataBinding, so the library builds the concrete subclass.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/fragment_s_o_s_alert.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class FragmentSOSAlertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView moi;

  @NonNull
  public final TextView proches;

  /**
   * moi and proches are both TextViews, so the compiler cannot catch them being passed in swapped
   * order. The subclass must supply them from the slots mapped to R.id.moi and R.id.proches.
   */
  protected FragmentSOSAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView ivUser, TextView moi, TextView proches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivUser = ivUser;
    this.moi = moi;
    this.proches = proches;
  }

  @NonNull
  public static FragmentSOSAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the root detached, and the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSOSAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSOSAlertBinding>inflateInternal(inflater, R.layout.fragment_s_o_s_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSOSAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSOSAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSOSAlertBinding>inflateInternal(inflater, R.layout.fragment_s_o_s_alert, null, false, component);
  }

  public static FragmentSOSAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSOSAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for view, then narrows
    // the returned type.
    return (FragmentSOSAlertBinding)bind(component, view, R.layout.fragment_s_o_s_alert);
  }
}
