/*
 * Exposes the three text views of the alert_for_exploration_mode layout as public fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding, and a concrete subclass fills the fields through the protected constructor.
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
 * Base binding for layout/alert_for_exploration_mode.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class AlertForExplorationModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final TextView tvSecondButton;

  @NonNull
  public final TextView tvThirdButton;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * AlertForExplorationModeBindingImpl passes 0. The three views must already have been found in
   * the inflated tree.
   */
  protected AlertForExplorationModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirstButton, TextView tvSecondButton,
      TextView tvThirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstButton = tvFirstButton;
    this.tvSecondButton = tvSecondButton;
    this.tvThirdButton = tvThirdButton;
  }

  @NonNull
  public static AlertForExplorationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertForExplorationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<AlertForExplorationModeBinding>inflateInternal(inflater, R.layout.alert_for_exploration_mode, root, attachToRoot, component);
  }

  @NonNull
  public static AlertForExplorationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertForExplorationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root carries no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<AlertForExplorationModeBinding>inflateInternal(inflater, R.layout.alert_for_exploration_mode, null, false, component);
  }

  public static AlertForExplorationModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertForExplorationModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a plain ViewDataBinding, hence the cast
    // back to this type.
    return (AlertForExplorationModeBinding)bind(component, view, R.layout.alert_for_exploration_mode);
  }
}
