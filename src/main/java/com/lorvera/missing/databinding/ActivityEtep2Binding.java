/*
 * Declares the typed handle for the activity_etep2 layout: twelve public final references, each
 * set once by the protected constructor. They cover a toolbar, a scroll view, four card-and-switch
 * pairs and two text views. Instances come either from the static inflate methods, which inflate
 * the layout and return its binding, or from the bind methods, which attach to a view tree
 * inflated elsewhere. The short overloads add DataBindingUtil's default component and forward to
 * the deprecated long ones, which call ViewDataBinding with R.layout.activity_etep2.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_etep2: typed references to the views the code uses.
 */
public abstract class ActivityEtep2Binding extends ViewDataBinding {
  @NonNull
  public final CardView camaraCard;

  @NonNull
  public final SwitchCompat camaraSwitch;

  @NonNull
  public final TextView etepButton;

  @NonNull
  public final CardView locationCard;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final CardView microCard;

  @NonNull
  public final SwitchCompat microSwitch;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView webView;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityEtep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView camaraCard, SwitchCompat camaraSwitch, TextView etepButton,
      CardView locationCard, SwitchCompat locationSwitch, CardView microCard,
      SwitchCompat microSwitch, CardView notificationCard, SwitchCompat notificationSwitch,
      NestedScrollView scroll, MaterialToolbar toolbar, TextView webView) {
    // The arguments are alphabetical by field name, not in screen order, so a subclass must pass
    // camaraCard first and webView last. The fields are never written again.
    super(_bindingComponent, _root, _localFieldCount);
    this.camaraCard = camaraCard;
    this.camaraSwitch = camaraSwitch;
    this.etepButton = etepButton;
    this.locationCard = locationCard;
    this.locationSwitch = locationSwitch;
    this.microCard = microCard;
    this.microSwitch = microSwitch;
    this.notificationCard = notificationCard;
    this.notificationSwitch = notificationSwitch;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityEtep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityEtep2Binding>inflateInternal(inflater, R.layout.activity_etep2, null, false, component);
  }

  @NonNull
  public static ActivityEtep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated tree is added to parent. With false, the parent only
    // supplies layout params and the caller adds the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtep2Binding>inflateInternal(inflater, R.layout.activity_etep2, parent, attachToParent, component);
  }

  public static ActivityEtep2Binding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_etep2.
    return (ActivityEtep2Binding)bind(component, view, R.layout.activity_etep2);
  }
}
