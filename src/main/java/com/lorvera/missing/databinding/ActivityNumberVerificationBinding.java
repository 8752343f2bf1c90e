/*
 * Abstract holder for the views of activity_number_verification: six EditText fields, a
 * MaterialToolbar and three TextViews, each public final and set once in the constructor.
 * Instances come from static factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_number_verification. Subclasses
 * must pass the views in parameter order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_number_verification: typed references to the views the code uses.
 */
public abstract class ActivityNumberVerificationBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are alphabetical by name, so tietFive comes before tietFour,
   * tietOne and the rest, not in counting order.
   */
  @NonNull
  public final EditText tietFive;

  @NonNull
  public final EditText tietFour;

  @NonNull
  public final EditText tietOne;

  @NonNull
  public final EditText tietSix;

  @NonNull
  public final EditText tietThree;

  @NonNull
  public final EditText tietTwo;

  /**
   * The toolbar sits between the EditText and TextView fields because of alphabetical order, not
   * layout position.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvButtonVerify;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNumberVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText tietFive, EditText tietFour, EditText tietOne,
      EditText tietSix, EditText tietThree, EditText tietTwo, MaterialToolbar toolbar,
      TextView tvButtonVerify, TextView tvResendCode, TextView tvTitle) {
    // Fields can be set only after super returns, and each takes its parameter unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tietFive = tietFive;
    this.tietFour = tietFour;
    this.tietOne = tietOne;
    this.tietSix = tietSix;
    this.tietThree = tietThree;
    this.tietTwo = tietTwo;
    this.toolbar = toolbar;
    this.tvButtonVerify = tvButtonVerify;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNumberVerificationBinding>inflateInternal(inflater, R.layout.activity_number_verification, null, false, component);
  }

  @NonNull
  public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller chooses the parent and whether the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Does the inflating for the overloads above; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityNumberVerificationBinding>inflateInternal(inflater, R.layout.activity_number_verification, parent, attachToParent, component);
  }

  public static ActivityNumberVerificationBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, with the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumberVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_number_verification.
    return (ActivityNumberVerificationBinding)bind(component, view, R.layout.activity_number_verification);
  }
}
