/*
 * Holds typed references to the twelve id'd views of activity_registration_step_one, including
 * library widgets: a material TabLayout and a SingleDateAndTimePicker. It also supplies static
 * factories for the binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward. The overloads that take one call
 * inflateInternal or ViewDataBinding.bind with this layout's id and cast the result. Fields and
 * constructor parameters are sorted by name, and ActivityRegistrationStepOneBindingImpl must pass
 * its views in that order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout/activity_registration_step_one.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityRegistrationStepOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter1;

  /**
   * Typed to the picker library's class, so the layout must declare that widget or the cast in
   * ActivityRegistrationStepOneBindingImpl fails.
   */
  @NonNull
  public final SingleDateAndTimePicker datePicker;

  /**
   * The four EditTexts are in name order (etEmail, etFirstName, etMobile, etName), not the order
   * of the Impl's id table.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView filter1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner spinner;

  /**
   * A material-components type, so the layout must use TabLayout for this id.
   */
  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final TextView tvCountryCode;

  protected ActivityRegistrationStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter1, SingleDateAndTimePicker datePicker,
      EditText etEmail, EditText etFirstName, EditText etMobile, EditText etName, TextView filter1,
      ImageView ivBack, Spinner spinner, TabLayout tlGender, TextView tvButtonNext,
      TextView tvCountryCode) {
    // The base is set up before the twelve final fields are each assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter1 = clFilter1;
    this.datePicker = datePicker;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.filter1 = filter1;
    this.ivBack = ivBack;
    this.spinner = spinner;
    this.tlGender = tlGender;
    this.tvButtonNext = tvButtonNext;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationStepOneBinding>inflateInternal(inflater, R.layout.activity_registration_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationStepOneBinding>inflateInternal(inflater, R.layout.activity_registration_step_one, null, false, component);
  }

  public static ActivityRegistrationStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_registration_step_one tree.
    return (ActivityRegistrationStepOneBinding)bind(component, view, R.layout.activity_registration_step_one);
  }
}
