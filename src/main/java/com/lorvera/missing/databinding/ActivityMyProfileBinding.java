/*
 * Holds typed references to eighteen views of the activity_my_profile layout. These include four
 * EditText inputs, a user image inside a ConstraintLayout with a camera icon, a TabLayout, several
 * TextView labels and actions, and a volunteerTag image. Static inflate overloads create the
 * layout, optionally inside a parent. Static bind overloads wrap an existing root. The short forms
 * pass DataBindingUtil's default component to the forms that take one. Those call ViewDataBinding
 * with R.layout.activity_my_profile and cast the result. A subclass supplies all eighteen views
 * through the protected constructor, and each goes into a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserImage;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDeleteMyAccount;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView volunteerTag;

  /**
   * The eighteen view arguments are assigned by position. Many share a type, such as the four
   * EditText and eight TextView parameters, so a subclass passing them out of order compiles but
   * fills the wrong fields.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserImage, EditText etDescription, EditText etEmail, EditText etFirstName,
      EditText etName, ImageView ivBack, ImageView ivCamera, ImageView ivUserImage,
      TabLayout tlGender, TextView tvButtonNext, TextView tvCountryCode,
      TextView tvDeleteMyAccount, TextView tvDob, TextView tvEdit, TextView tvMobile,
      TextView tvSignOut, TextView tvTitle, ImageView volunteerTag) {
    // Java requires the superclass constructor first. _localFieldCount is the number of observable
    // fields ViewDataBinding will track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserImage = clUserImage;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivUserImage = ivUserImage;
    this.tlGender = tlGender;
    this.tvButtonNext = tvButtonNext;
    this.tvCountryCode = tvCountryCode;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
    this.tvDob = tvDob;
    this.tvEdit = tvEdit;
    this.tvMobile = tvMobile;
    this.tvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
    this.volunteerTag = volunteerTag;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // profile layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding created for R.layout.activity_my_profile to this type, which throws
    // ClassCastException if that binding is another class.
    return (ActivityMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag return the inflated root unattached, so the caller places
    // it, for example with setContentView.
    return (ActivityMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile,
        null, false, component);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // Uses the default component so callers can bind an already inflated profile view without
    // passing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_profile layout. Otherwise the binding
    // returned is not of this type and the cast fails.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
