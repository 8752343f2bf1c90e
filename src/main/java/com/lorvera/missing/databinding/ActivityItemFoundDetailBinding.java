/*
 * Gives typed, final access to twenty-seven views of activity_item_found_detail. Among them are
 * two ConstraintLayouts, an ImageView, two LinearLayouts, a MapView, a RecyclerView, a
 * MaterialToolbar, seventeen TextViews and two plain Views. Static inflate and bind overloads
 * without a component forward to deprecated ones with DataBindingUtil's default component. Those
 * pass this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass constructor assigns every field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_item_found_detail: typed references to the views the code uses.
 */
public abstract class ActivityItemFoundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final LinearLayout llGoToChat;

  @NonNull
  public final LinearLayout llShare;

  /**
   * A MapView renders nothing until its host forwards lifecycle calls such as onCreate, onResume
   * and onDestroy to it and requests a map; this class only holds the reference.
   */
  @NonNull
  public final MapView mapViewLastLocation;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so callers must provide
   * both.
   */
  @NonNull
  public final RecyclerView rvItemImages;

  /**
   * This class does not install the toolbar as an action bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonConnectMe;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisappearTime;

  @NonNull
  public final TextView tvFoundOn;

  @NonNull
  public final TextView tvFoundOnSeen;

  @NonNull
  public final TextView tvGoToChat;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvReportDetails;

  @NonNull
  public final TextView tvSeenOn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvYourObject;

  /**
   * Typed as a plain View, so only base View methods such as setVisibility are available through
   * this field.
   */
  @NonNull
  public final View viewBackgroundOverlay;

  @NonNull
  public final View viewSeparatorSeen;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityItemFoundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButton, ConstraintLayout clPrepayReward,
      ImageView ivMenuDots, LinearLayout llGoToChat, LinearLayout llShare,
      MapView mapViewLastLocation, RecyclerView rvItemImages, MaterialToolbar toolbar,
      TextView tvBack, TextView tvButtonConnectMe, TextView tvButtonPrePay, TextView tvCategory,
      TextView tvChatCount, TextView tvDescription, TextView tvDisappearTime, TextView tvFoundOn,
      TextView tvFoundOnSeen, TextView tvGoToChat, TextView tvLastLocation, TextView tvRace,
      TextView tvReportDetails, TextView tvSeenOn, TextView tvTitle, TextView tvViewCount,
      TextView tvYourObject, View viewBackgroundOverlay, View viewSeparatorSeen) {
    // Base setup runs first; all twenty-seven fields stay unassigned until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments are positional. Seventeen parameters are TextViews, so passing two of them in
    // swapped order compiles and mislabels both fields without any cast error.
    this.clButton = clButton;
    this.clPrepayReward = clPrepayReward;
    this.ivMenuDots = ivMenuDots;
    this.llGoToChat = llGoToChat;
    this.llShare = llShare;
    this.mapViewLastLocation = mapViewLastLocation;
    this.rvItemImages = rvItemImages;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvButtonConnectMe = tvButtonConnectMe;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvCategory = tvCategory;
    this.tvChatCount = tvChatCount;
    this.tvDescription = tvDescription;
    this.tvDisappearTime = tvDisappearTime;
    this.tvFoundOn = tvFoundOn;
    this.tvFoundOnSeen = tvFoundOnSeen;
    this.tvGoToChat = tvGoToChat;
    this.tvLastLocation = tvLastLocation;
    this.tvRace = tvRace;
    this.tvReportDetails = tvReportDetails;
    this.tvSeenOn = tvSeenOn;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.tvYourObject = tvYourObject;
    this.viewBackgroundOverlay = viewBackgroundOverlay;
    this.viewSeparatorSeen = viewSeparatorSeen;
  }

  @NonNull
  public static ActivityItemFoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, so the caller must place binding.getRoot(),
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemFoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityItemFoundDetailBinding>inflateInternal(inflater, R.layout.activity_item_found_detail, null, false, component);
  }

  @NonNull
  public static ActivityItemFoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent is used only for
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemFoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here with this layout's id, so the returned fields match
    // activity_item_found_detail.
    return ViewDataBinding.<ActivityItemFoundDetailBinding>inflateInternal(inflater, R.layout.activity_item_found_detail, parent, attachToParent, component);
  }

  public static ActivityItemFoundDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemFoundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_item_found_detail.
    return (ActivityItemFoundDetailBinding)bind(component, view, R.layout.activity_item_found_detail);
  }
}
