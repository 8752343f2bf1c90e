/*
 * Exposes each id'd view of R.layout.activity_beneficiary_information as a public final field and
 * offers static factories for the binding. The inflate overloads build the view tree from the
 * layout and return its binding. bind attaches a binding to a view tree that already exists.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and
 * ActivityBeneficiaryInformationBindingImpl supplies the views to the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityBeneficiaryInformationBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it keeps pointing at the view of
   * the tree this binding was created for.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvConfirmYourInformation;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryInformation;

  @NonNull
  public final TextView tvDob;

  /**
   * Receives views that a subclass has already located and cast; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected ActivityBeneficiaryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clBody, EditText etAddress,
      EditText etCountry, EditText etDob, EditText etFirstName, EditText etLastName,
      LinearLayoutCompat llName, MaterialToolbar toolbar, TextView tvAddress,
      TextView tvButtonFollowing, TextView tvConfirmYourInformation, TextView tvCountry,
      TextView tvCountryInformation, TextView tvDob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clBody = clBody;
    this.etAddress = etAddress;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.llName = llName;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvConfirmYourInformation = tvConfirmYourInformation;
    this.tvCountry = tvCountry;
    this.tvCountryInformation = tvCountryInformation;
    this.tvDob = tvDob;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters for the new view.
   */
  @NonNull
  public static ActivityBeneficiaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeneficiaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root view,
    // typed as this class.
    return ViewDataBinding.<ActivityBeneficiaryInformationBinding>inflateInternal(inflater, R.layout.activity_beneficiary_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeneficiaryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated without parent layout parameters and is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeneficiaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeneficiaryInformationBinding>inflateInternal(inflater, R.layout.activity_beneficiary_information, null, false, component);
  }

  /**
   * view must be the root of activity_beneficiary_information, because the result is cast to this
   * type.
   */
  public static ActivityBeneficiaryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeneficiaryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBeneficiaryInformationBinding)bind(component, view, R.layout.activity_beneficiary_information);
  }
}
