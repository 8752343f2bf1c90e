/*
 * Declares the nine views of the fragment_m_o_i layout as public final fields: six containers and
 * buttons as LinearLayouts, three TextViews and one ImageView. Callers either inflate the layout
 * through the static inflate methods or wrap an already inflated tree with bind. Overloads without
 * a component pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding with R.layout.fragment_m_o_i to build the concrete binding.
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

public abstract class FragmentMOIBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final TextView demo;

  @NonNull
  public final LinearLayout historyAlert;

  @NonNull
  public final LinearLayout momAbonnement;

  @NonNull
  public final TextView sButton;

  @NonNull
  public final TextView serviceActive;

  @NonNull
  public final ImageView serviceActiveIcon;

  /**
   * Subclasses must pass the views in exactly this parameter order, since neighbouring arguments
   * share a type and a swap would still compile. For example, alert, changePassword and contact
   * are all LinearLayouts.
   */
  protected FragmentMOIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alert, LinearLayout changePassword, LinearLayout contact, TextView demo,
      LinearLayout historyAlert, LinearLayout momAbonnement, TextView sButton,
      TextView serviceActive, ImageView serviceActiveIcon) {
    // _localFieldCount is how many observable fields the base class will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.changePassword = changePassword;
    this.contact = contact;
    this.demo = demo;
    this.historyAlert = historyAlert;
    this.momAbonnement = momAbonnement;
    this.sButton = sButton;
    this.serviceActive = serviceActive;
    this.serviceActiveIcon = serviceActiveIcon;
  }

  @NonNull
  public static FragmentMOIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMOIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated views take that parent's layout params, and attachToRoot
    // decides whether the tree is also added to it.
    return ViewDataBinding.<FragmentMOIBinding>inflateInternal(inflater, R.layout.fragment_m_o_i, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMOIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMOIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and the caller must attach
    // it.
    return ViewDataBinding.<FragmentMOIBinding>inflateInternal(inflater, R.layout.fragment_m_o_i, null, false, component);
  }

  public static FragmentMOIBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMOIBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_m_o_i tree; the base bind result is cast
    // to this type.
    return (FragmentMOIBinding)bind(component, view, R.layout.fragment_m_o_i);
  }
}
