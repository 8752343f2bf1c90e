/*
 * Exposes eighteen views of the fragment_map layout as public fields: image views, LinearLayout
 * containers, text views, a Google Maps MapView and a RecyclerView. Static factories either
 * inflate the layout or attach to an existing view of it. The overloads without a component
 * argument use DataBindingUtil's default component and forward to deprecated variants, which pass
 * R.layout.fragment_map to ViewDataBinding. FragmentMapBindingImpl and
 * FragmentMapBindingSw600dpImpl both extend this class and fill the fields through the protected
 * constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;

/**
 * Base binding for layout/fragment_map.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivObject;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llObject;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llVehicle;

  /**
   * The binding forwards no lifecycle calls to this MapView. Its owner must call onCreate,
   * onResume and the related MapView methods for the map to display.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The binding sets no adapter or layout manager on this list; the caller must provide both.
   */
  @NonNull
  public final RecyclerView rvMandates;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvDonation;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Parameters follow alphabetical field order, not slot order. FragmentMapBindingImpl passes slot
   * 10 as ivAnimal, slot 2 as ivHamburger and slot 1 as mapView. Changing this order breaks the
   * casts in both subclasses.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimal, ImageView ivHamburger, ImageView ivObject, ImageView ivPeople,
      ImageView ivSearch, ImageView ivUser, ImageView ivVehicle, LinearLayout llAnimal,
      LinearLayout llObject, LinearLayout llPeople, LinearLayout llVehicle, MapView mapView,
      RecyclerView rvMandates, TextView tvAnimal, TextView tvDonation, TextView tvObject,
      TextView tvPeople, TextView tvVehicle) {
    // _localFieldCount is the number of observable fields the base tracks; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimal = ivAnimal;
    this.ivHamburger = ivHamburger;
    this.ivObject = ivObject;
    this.ivPeople = ivPeople;
    this.ivSearch = ivSearch;
    this.ivUser = ivUser;
    this.ivVehicle = ivVehicle;
    this.llAnimal = llAnimal;
    this.llObject = llObject;
    this.llPeople = llPeople;
    this.llVehicle = llVehicle;
    this.mapView = mapView;
    this.rvMandates = rvMandates;
    this.tvAnimal = tvAnimal;
    this.tvDonation = tvDonation;
    this.tvObject = tvObject;
    this.tvPeople = tvPeople;
    this.tvVehicle = tvVehicle;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no container layout parameters until attached.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the layout id, so the result is cast
    // here.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
