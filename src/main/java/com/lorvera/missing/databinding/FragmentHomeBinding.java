/*
 * Gives typed, final references to the views of the fragment_home layout, so callers can use them
 * without looking each one up by id. A caller gets an instance from one of the inflate overloads
 * or from bind. The inflate overloads create the view tree from R.layout.fragment_home, while bind
 * wraps a view tree that already exists. Both paths end in ViewDataBinding's internal routines and
 * return this type. The constructor only stores each view it is handed and passes the binding
 * component, root and local field count up to ViewDataBinding, so the subclass that calls it
 * decides which view lands in which field.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so no instance is built here; inflate and bind return a concrete FragmentHomeBinding,
 * and callers reach the views only through the public fields below.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertHeader;

  @NonNull
  public final MaterialCardView btnHelUs;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clBottomSheet1;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clFilterMandates;

  @NonNull
  public final ConstraintLayout clOurShelterViewAll;

  @NonNull
  public final ConstraintLayout clViewAll;

  @NonNull
  public final ConstraintLayout clViewAll500;

  @NonNull
  public final ConstraintLayout cltvToAdoptViewAll;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivFilterMandates;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivLastMandate;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivMarkerAnimal;

  @NonNull
  public final ImageView ivMarkerAnimation;

  @NonNull
  public final ImageView ivMarkerAnimationAnimal;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestionAnimal;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout llAdopt;

  @NonNull
  public final ConstraintLayout llAnimalUrgent;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  /**
   * Declared as plain View, so only View members are reachable without a cast, unlike the
   * layout-typed containers around it.
   */
  @NonNull
  public final View llMany;

  @NonNull
  public final ConstraintLayout llNeedMony;

  @NonNull
  public final ConstraintLayout llOurShelter;

  @NonNull
  public final ConstraintLayout llToAdopt;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout newadd;

  @NonNull
  public final NestedScrollView nsvMandateList;

  @NonNull
  public final RecyclerView rvOurShelter;

  @NonNull
  public final RecyclerView rvRecentMandates;

  @NonNull
  public final RecyclerView rvRecentMandatesRadius500;

  @NonNull
  public final RecyclerView rvToAdopt;

  @NonNull
  public final RecyclerView rvUrgentAnimal;

  @NonNull
  public final RecyclerView rvUrgentLost;

  @NonNull
  public final RecyclerView rvUrgentMandates;

  @NonNull
  public final ImageView sosImage;

  @NonNull
  public final TextView sosText1;

  @NonNull
  public final TextView sosText2;

  @NonNull
  public final ConstraintLayout toobar;

  @NonNull
  public final LinearLayout tvButtonViewMandate;

  @NonNull
  public final TextView tvDonation;

  @NonNull
  public final TextView tvEmptyRecent;

  @NonNull
  public final TextView tvFilterMandates;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvMonyTitle;

  @NonNull
  public final TextView tvMonyTitleSub;

  @NonNull
  public final TextView tvOurShelter;

  @NonNull
  public final TextView tvOurShelterViewAll;

  @NonNull
  public final TextView tvRecentDisappearances;

  @NonNull
  public final TextView tvRecentDisappearances500;

  @NonNull
  public final LinearLayout tvRunningAlert;

  @NonNull
  public final TextView tvSupportTeam;

  @NonNull
  public final TextView tvToAdopt;

  @NonNull
  public final TextView tvToAdoptViewAll;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvUrgentAnimal;

  @NonNull
  public final TextView tvUrgentDesc;

  @NonNull
  public final TextView tvUrgentDescAnimal;

  @NonNull
  public final TextView tvUrgentDisappearances;

  @NonNull
  public final TextView tvUrgentDisappearancesAnimal;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewAll500;

  @NonNull
  public final LinearLayout tvVolunteer;

  /**
   * Like llMany, viewPill and the two separators below are plain View fields.
   */
  @NonNull
  public final View viewPill;

  @NonNull
  public final View viewSeparatorOne;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * Takes every view as a separate argument, in the same order as the fields above. If a caller
   * swaps two arguments of the same type, such as clViewAll and clViewAll500, the code still
   * compiles, but each field then points at the other's view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertHeader, MaterialCardView btnHelUs, ConstraintLayout clBottomSheet,
      ConstraintLayout clBottomSheet1, ConstraintLayout clData, ConstraintLayout clFilterMandates,
      ConstraintLayout clOurShelterViewAll, ConstraintLayout clViewAll,
      ConstraintLayout clViewAll500, ConstraintLayout cltvToAdoptViewAll, TextView count,
      ImageView image1, ImageView image2, ImageView ivBanner, ImageView ivFilterMandates,
      ImageView ivHamburger, ImageView ivLastMandate, ImageView ivMarker, ImageView ivMarkerAnimal,
      ImageView ivMarkerAnimation, ImageView ivMarkerAnimationAnimal, ImageView ivQuestion,
      ImageView ivQuestionAnimal, ImageView ivSearch, ImageView ivUser, RelativeLayout llAdopt,
      ConstraintLayout llAnimalUrgent, LinearLayoutCompat llEmpty, View llMany,
      ConstraintLayout llNeedMony, ConstraintLayout llOurShelter, ConstraintLayout llToAdopt,
      MapView mapView, RelativeLayout newadd, NestedScrollView nsvMandateList,
      RecyclerView rvOurShelter, RecyclerView rvRecentMandates,
      RecyclerView rvRecentMandatesRadius500, RecyclerView rvToAdopt, RecyclerView rvUrgentAnimal,
      RecyclerView rvUrgentLost, RecyclerView rvUrgentMandates, ImageView sosImage,
      TextView sosText1, TextView sosText2, ConstraintLayout toobar,
      LinearLayout tvButtonViewMandate, TextView tvDonation, TextView tvEmptyRecent,
      TextView tvFilterMandates, TextView tvLost, TextView tvMonyTitle, TextView tvMonyTitleSub,
      TextView tvOurShelter, TextView tvOurShelterViewAll, TextView tvRecentDisappearances,
      TextView tvRecentDisappearances500, LinearLayout tvRunningAlert, TextView tvSupportTeam,
      TextView tvToAdopt, TextView tvToAdoptViewAll, TextView tvUrgent, TextView tvUrgentAnimal,
      TextView tvUrgentDesc, TextView tvUrgentDescAnimal, TextView tvUrgentDisappearances,
      TextView tvUrgentDisappearancesAnimal, TextView tvViewAll, TextView tvViewAll500,
      LinearLayout tvVolunteer, View viewPill, View viewSeparatorOne, View viewSeparatorTwo) {
    // Must run first, as Java requires; it hands the component, root view and count of observed
    // local fields to ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertHeader = alertHeader;
    this.btnHelUs = btnHelUs;
    this.clBottomSheet = clBottomSheet;
    this.clBottomSheet1 = clBottomSheet1;
    this.clData = clData;
    this.clFilterMandates = clFilterMandates;
    this.clOurShelterViewAll = clOurShelterViewAll;
    this.clViewAll = clViewAll;
    this.clViewAll500 = clViewAll500;
    this.cltvToAdoptViewAll = cltvToAdoptViewAll;
    this.count = count;
    this.image1 = image1;
    this.image2 = image2;
    this.ivBanner = ivBanner;
    this.ivFilterMandates = ivFilterMandates;
    this.ivHamburger = ivHamburger;
    this.ivLastMandate = ivLastMandate;
    this.ivMarker = ivMarker;
    this.ivMarkerAnimal = ivMarkerAnimal;
    this.ivMarkerAnimation = ivMarkerAnimation;
    this.ivMarkerAnimationAnimal = ivMarkerAnimationAnimal;
    this.ivQuestion = ivQuestion;
    this.ivQuestionAnimal = ivQuestionAnimal;
    this.ivSearch = ivSearch;
    this.ivUser = ivUser;
    this.llAdopt = llAdopt;
    this.llAnimalUrgent = llAnimalUrgent;
    this.llEmpty = llEmpty;
    this.llMany = llMany;
    this.llNeedMony = llNeedMony;
    this.llOurShelter = llOurShelter;
    this.llToAdopt = llToAdopt;
    this.mapView = mapView;
    this.newadd = newadd;
    this.nsvMandateList = nsvMandateList;
    this.rvOurShelter = rvOurShelter;
    this.rvRecentMandates = rvRecentMandates;
    this.rvRecentMandatesRadius500 = rvRecentMandatesRadius500;
    this.rvToAdopt = rvToAdopt;
    this.rvUrgentAnimal = rvUrgentAnimal;
    this.rvUrgentLost = rvUrgentLost;
    this.rvUrgentMandates = rvUrgentMandates;
    this.sosImage = sosImage;
    this.sosText1 = sosText1;
    this.sosText2 = sosText2;
    this.toobar = toobar;
    this.tvButtonViewMandate = tvButtonViewMandate;
    this.tvDonation = tvDonation;
    this.tvEmptyRecent = tvEmptyRecent;
    this.tvFilterMandates = tvFilterMandates;
    this.tvLost = tvLost;
    this.tvMonyTitle = tvMonyTitle;
    this.tvMonyTitleSub = tvMonyTitleSub;
    this.tvOurShelter = tvOurShelter;
    this.tvOurShelterViewAll = tvOurShelterViewAll;
    this.tvRecentDisappearances = tvRecentDisappearances;
    this.tvRecentDisappearances500 = tvRecentDisappearances500;
    this.tvRunningAlert = tvRunningAlert;
    this.tvSupportTeam = tvSupportTeam;
    this.tvToAdopt = tvToAdopt;
    this.tvToAdoptViewAll = tvToAdoptViewAll;
    this.tvUrgent = tvUrgent;
    this.tvUrgentAnimal = tvUrgentAnimal;
    this.tvUrgentDesc = tvUrgentDesc;
    this.tvUrgentDescAnimal = tvUrgentDescAnimal;
    this.tvUrgentDisappearances = tvUrgentDisappearances;
    this.tvUrgentDisappearancesAnimal = tvUrgentDisappearancesAnimal;
    this.tvViewAll = tvViewAll;
    this.tvViewAll500 = tvViewAll500;
    this.tvVolunteer = tvVolunteer;
    this.viewPill = viewPill;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root; otherwise root only supplies layout parameters and may be
   * null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. Every inflate overload funnels into one of the two
   * inflateInternal calls, both of which name R.layout.fragment_home, so changing the layout id
   * means updating both calls.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which is why the one-argument inflate yields a detached tree.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, for example by a fragment's own inflate call,
   * instead of creating a new one; uses the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with the fragment_home layout id and narrows the
   * returned ViewDataBinding to this type; callers are expected to pass the root view of that
   * layout.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
