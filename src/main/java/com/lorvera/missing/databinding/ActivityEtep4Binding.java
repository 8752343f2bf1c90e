/*
 * Declares the typed handle for the activity_etep4 layout. It holds a toolbar and two text views,
 * etepButton and etepButtonb, as public final fields set once by the protected constructor. Static
 * inflate methods inflate the layout and return its binding, while bind attaches to a tree
 * inflated elsewhere. Each overload without a component supplies DataBindingUtil's default and
 * forwards to the deprecated overload, which calls ViewDataBinding with R.layout.activity_etep4.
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

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_etep4: typed references to the views the code uses.
 */
public abstract class ActivityEtep4Binding extends ViewDataBinding {
  @NonNull
  public final TextView etepButton;

  @NonNull
  public final TextView etepButtonb;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityEtep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etepButton, TextView etepButtonb, MaterialToolbar toolbar) {
    // The order is alphabetical by field name, so etepButtonb sits between etepButton and toolbar.
    // Swapping the two TextViews would compile and silently exchange them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etepButton = etepButton;
    this.etepButtonb = etepButtonb;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEtep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityEtep4Binding>inflateInternal(inflater, R.layout.activity_etep4, null, false, component);
  }

  @NonNull
  public static ActivityEtep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the tree is added to parent. With false, the parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtep4Binding>inflateInternal(inflater, R.layout.activity_etep4, parent, attachToParent, component);
  }

  public static ActivityEtep4Binding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere, under the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_etep4.
    return (ActivityEtep4Binding)bind(component, view, R.layout.activity_etep4);
  }
}
