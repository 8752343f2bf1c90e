/*
 * Holds typed references to the views of the second new-mandate layout and offers static factories
 * that either inflate R.layout.activity_new_mandate_two or bind to a view already inflated from
 * it. Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass collects the views and passes them to the protected
 * constructor, which stores them in public final fields, so callers read them only after a factory
 * returns and they never change for the binding's life.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;

/**
 * Abstract so callers see only the view fields and factories, while the subclass decides which
 * view fills each field.
 */
public abstract class ActivityNewMandateTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoMap;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final CardView cvMapView;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final TextView etHour;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoMap;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayoutCompat llDateTime;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  /**
   * MapView from the Google Maps library draws nothing until the owning activity forwards its
   * lifecycle calls (onCreate, onResume and so on); nothing in this binding does that.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Root of the layout: the subclass fills this from slot 0 of its bindings array, not from an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView nsvNewMandateTwo;

  @NonNull
  public final SeekBar seekBarRadius;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvCurrentRadius;

  @NonNull
  public final TextView tvDateAndHour;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvImportantInformation;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Views arrive in alphabetical name order, not layout order, so a subclass must pass them in
   * exactly this sequence; two TextView arguments swapped would still compile but land in the
   * wrong fields.
   */
  protected ActivityNewMandateTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clInfoMap, ConstraintLayout clPlace,
      CardView cvMapView, TextView etDate, TextView etHour, ImageView ivBack,
      ImageView ivCurrentLocation, ImageView ivInfo, ImageView ivInfoMap, ImageView ivPin,
      LinearLayoutCompat llDateTime, LinearLayoutCompat llStepIndicator, MapView mapView,
      NestedScrollView nsvNewMandateTwo, SeekBar seekBarRadius, TextView tvAddress,
      TextView tvButtonFollowing, TextView tvCurrentRadius, TextView tvDateAndHour,
      TextView tvGoodToKnowChat, TextView tvImportantInformation, TextView tvPlace,
      TextView tvRadius, TextView tvStepDescription, TextView tvStepTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clInfoMap = clInfoMap;
    this.clPlace = clPlace;
    this.cvMapView = cvMapView;
    this.etDate = etDate;
    this.etHour = etHour;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivInfo = ivInfo;
    this.ivInfoMap = ivInfoMap;
    this.ivPin = ivPin;
    this.llDateTime = llDateTime;
    this.llStepIndicator = llStepIndicator;
    this.mapView = mapView;
    this.nsvNewMandateTwo = nsvNewMandateTwo;
    this.seekBarRadius = seekBarRadius;
    this.tvAddress = tvAddress;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvCurrentRadius = tvCurrentRadius;
    this.tvDateAndHour = tvDateAndHour;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvImportantInformation = tvImportantInformation;
    this.tvPlace = tvPlace;
    this.tvRadius = tvRadius;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
  }

  @NonNull
  public static ActivityNewMandateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMandateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated but detached view tree wrapped
    // in its binding.
    return ViewDataBinding.<ActivityNewMandateTwoBinding>inflateInternal(inflater, R.layout.activity_new_mandate_two, null, false, component);
  }

  @NonNull
  public static ActivityNewMandateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMandateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies layout params for the root.
    return ViewDataBinding.<ActivityNewMandateTwoBinding>inflateInternal(inflater, R.layout.activity_new_mandate_two, parent, attachToParent, component);
  }

  public static ActivityNewMandateTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding DataBindingUtil returns for view, so the cast holds only when view
    // was inflated from activity_new_mandate_two.
    return (ActivityNewMandateTwoBinding)bind(component, view, R.layout.activity_new_mandate_two);
  }
}
