/*
 * Exposes the ten id'd views of activity_registration_step_two as final typed fields, along with
 * static factories for the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward. The overloads that take one call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_registration_step_two and cast
 * the result to this type. ActivityRegistrationStepTwoBindingImpl creates the instance and passes
 * the views in the name-sorted parameter order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/activity_registration_step_two.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityRegistrationStepTwoBinding extends ViewDataBinding {
  /**
   * The one container field; the other nine fields are image and text views.
   */
  @NonNull
  public final ConstraintLayout clAdvice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvAge;

  /**
   * The four tvButton fields are all TextView, so in this binding they are distinguished only by
   * name.
   */
  @NonNull
  public final TextView tvButtonContinueWithoutPhoto;

  @NonNull
  public final TextView tvButtonEditPhoto;

  @NonNull
  public final TextView tvButtonImportPhoto;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final TextView tvFirstName;

  protected ActivityRegistrationStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAdvice, ImageView ivBack, ImageView ivCamera,
      ImageView ivUserImage, TextView tvAge, TextView tvButtonContinueWithoutPhoto,
      TextView tvButtonEditPhoto, TextView tvButtonImportPhoto, TextView tvButtonNext,
      TextView tvFirstName) {
    // The base is set up before each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdvice = clAdvice;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivUserImage = ivUserImage;
    this.tvAge = tvAge;
    this.tvButtonContinueWithoutPhoto = tvButtonContinueWithoutPhoto;
    this.tvButtonEditPhoto = tvButtonEditPhoto;
    this.tvButtonImportPhoto = tvButtonImportPhoto;
    this.tvButtonNext = tvButtonNext;
    this.tvFirstName = tvFirstName;
  }

  @NonNull
  public static ActivityRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationStepTwoBinding>inflateInternal(inflater, R.layout.activity_registration_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationStepTwoBinding>inflateInternal(inflater, R.layout.activity_registration_step_two, null, false, component);
  }

  public static ActivityRegistrationStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_registration_step_two tree for the cast result to
    // hold its views.
    return (ActivityRegistrationStepTwoBinding)bind(component, view, R.layout.activity_registration_step_two);
  }
}
