/*
 * Holds the four id-bearing views of layout layout_selected_pilot: two ImageViews, a LinearLayout
 * and a TextView. It also offers static methods that inflate the layout or bind an existing view
 * to it. A subclass supplies the views once through the protected constructor, and the final
 * fields never change afterward. Each public factory passes DataBindingUtil.getDefaultComponent()
 * to a deprecated overload that calls ViewDataBinding with R.layout.layout_selected_pilot.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/layout_selected_pilot.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class LayoutSelectedPilotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemovePilot;

  @NonNull
  public final ImageView ivUser;

  /**
   * textViewAdd is typed LinearLayout, not TextView, so the view with that id must be a
   * LinearLayout for the subclass cast to succeed.
   */
  @NonNull
  public final LinearLayout textViewAdd;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in field name order (ivRemovePilot, ivUser, textViewAdd, tvName), so the
   * subclass passes slots 2, 1, 4 and 3.
   */
  protected LayoutSelectedPilotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemovePilot, ImageView ivUser, LinearLayout textViewAdd, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemovePilot = ivRemovePilot;
    this.ivUser = ivUser;
    this.textViewAdd = textViewAdd;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutSelectedPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<LayoutSelectedPilotBinding>inflateInternal(inflater, R.layout.layout_selected_pilot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedPilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectedPilotBinding>inflateInternal(inflater, R.layout.layout_selected_pilot, null, false, component);
  }

  public static LayoutSelectedPilotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedPilotBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectedPilotBinding)bind(component, view, R.layout.layout_selected_pilot);
  }
}
