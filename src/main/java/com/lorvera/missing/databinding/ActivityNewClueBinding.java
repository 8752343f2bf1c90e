/*
 * Gives typed, final references to the views of the activity_new_clue layout, along with the
 * static entry points that create or attach them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_new_clue. The bind overloads wrap a view
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view through the
 * protected constructor, and because the fields are final they keep those references for the life
 * of the binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewClueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final CardView cvMapView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ConstraintLayout llAllUsers;

  @NonNull
  public final ConstraintLayout llAmbassadors;

  @NonNull
  public final ConstraintLayout llSpecificUsers;

  @NonNull
  public final ConstraintLayout llVolunteers;

  /**
   * A MapView shows no map until its host forwards the lifecycle calls (onCreate, onResume and the
   * rest) to it. Holding the reference here does none of that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvPilot;

  @NonNull
  public final SwitchCompat switchAllUsers;

  @NonNull
  public final SwitchCompat switchAmbassadors;

  @NonNull
  public final SwitchCompat switchSpecificSsers;

  @NonNull
  public final SwitchCompat switchVolunteers;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvButtonAddClue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeleteClue;

  @NonNull
  public final TextView tvDewormed;

  @NonNull
  public final TextView tvFindPilot;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMicroChip;

  /**
   * Despite the tv prefix shared with the TextView fields, this is a TabLayout, so callers must
   * use TabLayout methods on it.
   */
  @NonNull
  public final TabLayout tvReliabilityLevel;

  @NonNull
  public final TextView tvSterilized;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVaccinated;

  @NonNull
  public final View viewSeparator;

  /**
   * Each argument is stored in the field of the same name. Parameters run in alphabetical order of
   * field name, not in layout order. Several neighbours share a type (for example the four
   * ConstraintLayout ll fields), so passing them out of order would silently swap widgets rather
   * than fail. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityNewClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clPlace, CardView cvMapView, EditText etDescription,
      ImageView ivBack, ImageView ivCurrentLocation, ImageView ivInfoChat, ImageView ivPin,
      ConstraintLayout llAllUsers, ConstraintLayout llAmbassadors, ConstraintLayout llSpecificUsers,
      ConstraintLayout llVolunteers, MapView mapView, RecyclerView rvPhotos, RecyclerView rvPilot,
      SwitchCompat switchAllUsers, SwitchCompat switchAmbassadors, SwitchCompat switchSpecificSsers,
      SwitchCompat switchVolunteers, TextView tvAddress, TextView tvButtonAddClue, TextView tvDate,
      TextView tvDeleteClue, TextView tvDewormed, TextView tvFindPilot, TextView tvInfoDescription,
      TextView tvInfoTitle, TextView tvMicroChip, TabLayout tvReliabilityLevel, TextView tvSterilized,
      TextView tvType, TextView tvVaccinated, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clPlace = clPlace;
    this.cvMapView = cvMapView;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivInfoChat = ivInfoChat;
    this.ivPin = ivPin;
    this.llAllUsers = llAllUsers;
    this.llAmbassadors = llAmbassadors;
    this.llSpecificUsers = llSpecificUsers;
    this.llVolunteers = llVolunteers;
    this.mapView = mapView;
    this.rvPhotos = rvPhotos;
    this.rvPilot = rvPilot;
    this.switchAllUsers = switchAllUsers;
    this.switchAmbassadors = switchAmbassadors;
    this.switchSpecificSsers = switchSpecificSsers;
    this.switchVolunteers = switchVolunteers;
    this.tvAddress = tvAddress;
    this.tvButtonAddClue = tvButtonAddClue;
    this.tvDate = tvDate;
    this.tvDeleteClue = tvDeleteClue;
    this.tvDewormed = tvDewormed;
    this.tvFindPilot = tvFindPilot;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMicroChip = tvMicroChip;
    this.tvReliabilityLevel = tvReliabilityLevel;
    this.tvSterilized = tvSterilized;
    this.tvType = tvType;
    this.tvVaccinated = tvVaccinated;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Builds a new view tree for this layout. With attachToRoot true the tree is added to root; with
   * false, a non-null root only lends layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityNewClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityNewClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClueBinding>inflateInternal(inflater, R.layout.activity_new_clue, root, attachToRoot, component);
  }

  /**
   * Shorthand for a detached tree: it passes no parent and attachToRoot false, so the returned
   * root has no container layout parameters.
   */
  @NonNull
  public static ActivityNewClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClueBinding>inflateInternal(inflater, R.layout.activity_new_clue, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_new_clue instead of creating one. The
   * layout id passed on tells ViewDataBinding which binding to produce.
   */
  public static ActivityNewClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.activity_new_clue being an
    // ActivityNewClueBinding.
    return (ActivityNewClueBinding)bind(component, view, R.layout.activity_new_clue);
  }
}
