/*
 * Holds typed references to seven views of activity_new_mandate_one_vehicle: text fields, a back
 * ImageView, a RecyclerView and a TextView. The protected constructor gives the base class the
 * root and observable field count, then stores exactly what a subclass passes. The static inflate
 * and bind overloads that take no component fetch DataBindingUtil's default one and forward to the
 * deprecated forms. Those forms give R.layout.activity_new_mandate_one_vehicle to ViewDataBinding.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_new_mandate_one_vehicle: typed references to the views the code uses.
 */
public abstract class ActivityNewMandateOneVehicleBinding extends ViewDataBinding {
  /**
   * etColor is typed TextView, not EditText, so code using it through this field gets only
   * TextView methods.
   */
  @NonNull
  public final TextView etColor;

  /**
   * etDescription is an EditText, so its getText returns an Editable.
   */
  @NonNull
  public final EditText etDescription;

  /**
   * etMakeNModel, like etColor, is typed TextView.
   */
  @NonNull
  public final TextView etMakeNModel;

  /**
   * etRegistration is an EditText.
   */
  @NonNull
  public final EditText etRegistration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvButtonFollowing;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewMandateOneVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etColor, EditText etDescription, TextView etMakeNModel,
      EditText etRegistration, ImageView ivBack, RecyclerView rvPhotos,
      TextView tvButtonFollowing) {
    // The base class is set up before the view fields, which are final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etColor = etColor;
    this.etDescription = etDescription;
    this.etMakeNModel = etMakeNModel;
    this.etRegistration = etRegistration;
    this.ivBack = ivBack;
    this.rvPhotos = rvPhotos;
    this.tvButtonFollowing = tvButtonFollowing;
  }

  @NonNull
  public static ActivityNewMandateOneVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateOneVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewMandateOneVehicleBinding>inflateInternal(inflater, R.layout.activity_new_mandate_one_vehicle, null, false, component);
  }

  /**
   * With attachToParent true, the root is added to parent; with false, parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityNewMandateOneVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateOneVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateOneVehicleBinding>inflateInternal(inflater, R.layout.activity_new_mandate_one_vehicle, parent, attachToParent, component);
  }

  /**
   * The default component is looked up on each call.
   */
  public static ActivityNewMandateOneVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateOneVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_mandate_one_vehicle.
    return (ActivityNewMandateOneVehicleBinding)bind(component, view, R.layout.activity_new_mandate_one_vehicle);
  }
}
