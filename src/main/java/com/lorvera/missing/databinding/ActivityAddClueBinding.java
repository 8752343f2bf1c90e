/*
 * Declares the typed view references for the activity_add_clue layout and the static inflate and
 * bind entry points for it. The references cover a text input, switches, a photo RecyclerView, a
 * TabLayout and a Google Play services MapView. A concrete subclass maps the inflated layout and
 * supplies all of them to the protected constructor. Every inflate overload ends in
 * inflateInternal with R.layout.activity_add_clue, filling in a default component and, where
 * omitted, a null parent; every bind overload ends in the base bind with the same id.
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

public abstract class ActivityAddClueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommitmentInfo;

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
  public final ImageView ivInfoCommitment;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ConstraintLayout llAllUsers;

  @NonNull
  public final ConstraintLayout llAmbassadors;

  @NonNull
  public final ConstraintLayout llVolunteers;

  /**
   * The binding only keeps the reference; a MapView shows nothing useful unless the host forwards
   * lifecycle calls such as onCreate, onResume and onDestroy to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Only the view is held; whoever uses the binding must set a layout manager and adapter before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final SwitchCompat switchAllUsers;

  @NonNull
  public final SwitchCompat switchAmbassadors;

  @NonNull
  public final SwitchCompat switchCommitmentOfResponsibility;

  @NonNull
  public final SwitchCompat switchVolunteers;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvButtonAddClue;

  @NonNull
  public final TextView tvCommitmentInfoDescription;

  @NonNull
  public final TextView tvCommitmentInfoTitle;

  @NonNull
  public final TextView tvCommitmentOfResponsibilityDescription;

  @NonNull
  public final TextView tvCommitmentOfResponsibilityTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvDewormed;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMicroChip;

  /**
   * A TabLayout despite its tv prefix, so TextView text setters do not apply; its content and
   * selection go through its tabs.
   */
  @NonNull
  public final TabLayout tvReliabilityLevel;

  @NonNull
  public final TextView tvSterilized;

  @NonNull
  public final TextView tvType;

  /**
   * There are 36 view parameters after _localFieldCount, and the subclass must supply them in this
   * order; same-typed neighbours such as the four SwitchCompat views would compile if swapped but
   * bind to the wrong fields.
   */
  protected ActivityAddClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommitmentInfo, ConstraintLayout clInfo, ConstraintLayout clPlace,
      CardView cvMapView, EditText etDescription, ImageView ivBack, ImageView ivCurrentLocation,
      ImageView ivInfoChat, ImageView ivInfoCommitment, ImageView ivPin,
      ConstraintLayout llAllUsers, ConstraintLayout llAmbassadors, ConstraintLayout llVolunteers,
      MapView mapView, RecyclerView rvPhotos, SwitchCompat switchAllUsers,
      SwitchCompat switchAmbassadors, SwitchCompat switchCommitmentOfResponsibility,
      SwitchCompat switchVolunteers, TextView tvAddress, TextView tvButtonAddClue,
      TextView tvCommitmentInfoDescription, TextView tvCommitmentInfoTitle,
      TextView tvCommitmentOfResponsibilityDescription, TextView tvCommitmentOfResponsibilityTitle,
      TextView tvDate, TextView tvDeviceID, TextView tvDewormed, TextView tvIPAddress,
      TextView tvInfoDescription, TextView tvInfoTitle, TextView tvLocation, TextView tvMicroChip,
      TabLayout tvReliabilityLevel, TextView tvSterilized, TextView tvType) {
    // The base class keeps _localFieldCount as the number of observable fields it may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommitmentInfo = clCommitmentInfo;
    this.clInfo = clInfo;
    this.clPlace = clPlace;
    this.cvMapView = cvMapView;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivInfoChat = ivInfoChat;
    this.ivInfoCommitment = ivInfoCommitment;
    this.ivPin = ivPin;
    this.llAllUsers = llAllUsers;
    this.llAmbassadors = llAmbassadors;
    this.llVolunteers = llVolunteers;
    this.mapView = mapView;
    this.rvPhotos = rvPhotos;
    this.switchAllUsers = switchAllUsers;
    this.switchAmbassadors = switchAmbassadors;
    this.switchCommitmentOfResponsibility = switchCommitmentOfResponsibility;
    this.switchVolunteers = switchVolunteers;
    this.tvAddress = tvAddress;
    this.tvButtonAddClue = tvButtonAddClue;
    this.tvCommitmentInfoDescription = tvCommitmentInfoDescription;
    this.tvCommitmentInfoTitle = tvCommitmentInfoTitle;
    this.tvCommitmentOfResponsibilityDescription = tvCommitmentOfResponsibilityDescription;
    this.tvCommitmentOfResponsibilityTitle = tvCommitmentOfResponsibilityTitle;
    this.tvDate = tvDate;
    this.tvDeviceID = tvDeviceID;
    this.tvDewormed = tvDewormed;
    this.tvIPAddress = tvIPAddress;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLocation = tvLocation;
    this.tvMicroChip = tvMicroChip;
    this.tvReliabilityLevel = tvReliabilityLevel;
    this.tvSterilized = tvSterilized;
    // Only stores references; no listener, text or visibility is set here, so the widgets keep the
    // state the layout gives them.
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityAddClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated view is added to root at once; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClueBinding>inflateInternal(inflater, R.layout.activity_add_clue, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view has no parent and default layout parameters.
    return ViewDataBinding.<ActivityAddClueBinding>inflateInternal(inflater, R.layout.activity_add_clue, null, false, component);
  }

  public static ActivityAddClueBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the implementation by the layout id and reads the view's tags, so view
    // is expected to be this layout's root.
    return (ActivityAddClueBinding)bind(component, view, R.layout.activity_add_clue);
  }
}
