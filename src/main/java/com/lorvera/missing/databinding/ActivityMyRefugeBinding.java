/*
 * Holds typed references to the sixteen id'd views of activity_my_refuge: six EditTexts, banner
 * and preview images, a circular user image, a MaterialToolbar and several TextViews for the
 * country code, save, view-page and delete-page actions. Static inflate and bind factories build
 * the binding. Each inflate path ends in ViewDataBinding.inflateInternal with this layout id,
 * defaulting to DataBindingUtil's default component. A subclass must pass the views to the
 * protected constructor in declared order.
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

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for activity_my_refuge: typed references to the views the code uses.
 */
public abstract class ActivityMyRefugeBinding extends ViewDataBinding {
  /**
   * Typed as TextView even though the other et fields are EditText, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDonation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etShelter;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final ImageView ivImageBanner;

  @NonNull
  public final ImageView ivSelectImageBanner;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image in a circle. The name
   * is kept exactly as the layout id spells it.
   */
  @NonNull
  public final CircleImageView ivUerImage;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Country code shown as a plain TextView, apart from the etMobile entry field.
   */
  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDeleteMyPage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeeMyPage;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMyRefugeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAddress, EditText etDescription, EditText etDonation,
      EditText etEmail, EditText etMobile, EditText etShelter, EditText etWebsite,
      ImageView ivImageBanner, ImageView ivSelectImageBanner, CircleImageView ivUerImage,
      ImageView ivView, MaterialToolbar toolbar, TextView tvCountryCode, TextView tvDeleteMyPage,
      TextView tvSave, TextView tvSeeMyPage) {
    // The parent must be set up before the sixteen final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDescription = etDescription;
    this.etDonation = etDonation;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etShelter = etShelter;
    this.etWebsite = etWebsite;
    this.ivImageBanner = ivImageBanner;
    this.ivSelectImageBanner = ivSelectImageBanner;
    this.ivUerImage = ivUerImage;
    this.ivView = ivView;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvDeleteMyPage = tvDeleteMyPage;
    this.tvSave = tvSave;
    this.tvSeeMyPage = tvSeeMyPage;
  }

  /**
   * Inflates with no parent through the two-argument overload and the default component.
   */
  @NonNull
  public static ActivityMyRefugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, possibly null, straight to inflateInternal. The root comes back
   * unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityMyRefugeBinding>inflateInternal(inflater, R.layout.activity_my_refuge, null, false, component);
  }

  /**
   * A parent supplies layout params for the root. With attachToParent true, the root is also added
   * to that parent.
   */
  @NonNull
  public static ActivityMyRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the inflate overloads that take a parent and attach flag.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRefugeBinding>inflateInternal(inflater, R.layout.activity_my_refuge, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated activity_my_refuge view using the default component.
   */
  public static ActivityMyRefugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding the lookup builds. A view from another layout fails at the
   * cast.
   */
  @Deprecated
  public static ActivityMyRefugeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_my_refuge.
    return (ActivityMyRefugeBinding)bind(component, view, R.layout.activity_my_refuge);
  }
}
