/*
 * Declares typed, final references to the views of the activity_new_mandate_one_people layout,
 * plus static factories that inflate or bind that layout. A subclass casts each view and hands it
 * to the protected constructor, which stores it once. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base
 * bind. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewMandateOnePeopleBinding extends ViewDataBinding {
  /**
   * Fields are public so callers reach the views directly, and final so the set of views cannot
   * change after construction.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView etDob;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final TextView etHeight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final LinearLayoutCompat llAge;

  @NonNull
  public final LinearLayoutCompat llHeightWeight;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  @NonNull
  public final RadioButton rbAdult;

  @NonNull
  public final RadioButton rbInfant;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistinctiveSigns;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvPhotos;

  /**
   * Takes 25 views in alphabetical order of field name. A subclass must match this order exactly,
   * since runs of same-typed parameters, such as the four LinearLayoutCompat ones, would still
   * compile if swapped.
   */
  protected ActivityNewMandateOnePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, EditText etDescription, TextView etDob,
      EditText etFirstName, TextView etHeight, EditText etName, TextView etWeight, ImageView ivBack,
      ImageView ivInfoChat, LinearLayoutCompat llAge, LinearLayoutCompat llHeightWeight,
      LinearLayoutCompat llName, LinearLayoutCompat llStepIndicator, RadioButton rbAdult,
      RadioButton rbInfant, RecyclerView rvPhotos, TabLayout tlGender, TextView tvButtonFollowing,
      TextView tvDescription, TextView tvDistinctiveSigns, TextView tvDob, TextView tvGender,
      TextView tvGoodToKnowChat, TextView tvIdentification, TextView tvPhotos) {
    // The base class is set up first; only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.etDescription = etDescription;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.ivInfoChat = ivInfoChat;
    this.llAge = llAge;
    this.llHeightWeight = llHeightWeight;
    this.llName = llName;
    this.llStepIndicator = llStepIndicator;
    this.rbAdult = rbAdult;
    this.rbInfant = rbInfant;
    this.rvPhotos = rvPhotos;
    this.tlGender = tlGender;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvDescription = tvDescription;
    this.tvDistinctiveSigns = tvDistinctiveSigns;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvIdentification = tvIdentification;
    this.tvPhotos = tvPhotos;
  }

  /**
   * Inflates without a parent, via the two-argument overload.
   */
  @NonNull
  public static ActivityNewMandateOnePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityNewMandateOnePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from the three-argument overload. The layout id fixes which layout is inflated, and
   * the return is typed to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityNewMandateOnePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewMandateOnePeopleBinding>inflateInternal(inflater, com.lorvera.missing.R.layout.activity_new_mandate_one_people, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateOnePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return androidx.databinding.ViewDataBinding.<ActivityNewMandateOnePeopleBinding>inflateInternal(inflater, com.lorvera.missing.R.layout.activity_new_mandate_one_people, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  @NonNull
  public static ActivityNewMandateOnePeopleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateOnePeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns the binding for this layout id.
    return (ActivityNewMandateOnePeopleBinding)bind(component, view, com.lorvera.missing.R.layout.activity_new_mandate_one_people);
  }
}
