/*
 * Exposes the views of the activity_new_mandate_five layout as public final fields and creates the
 * binding either from a LayoutInflater or from a view that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_mandate_five. The library then builds the concrete subclass, which passes
 * each mapped view into the protected constructor here. No variables or listeners are held, so
 * callers read the fields and set up text, switch state and list contents themselves.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract, so instances come only from the static factories below. The fields are assigned once
 * in the constructor and never change, so a reference read from them stays tied to this inflated
 * tree.
 */
public abstract class ActivityNewMandateFiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommitmentInfo;

  @NonNull
  public final ConstraintLayout clComplaintFile;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clResponsibility;

  @NonNull
  public final CardView cvComplaintFile;

  /**
   * Typed as EditText. etConnection1 below is a different view and a LinearLayout.
   */
  @NonNull
  public final EditText etConnection;

  /**
   * Declared as a LinearLayout, so only ViewGroup and LinearLayout methods are available through
   * this field.
   */
  @NonNull
  public final LinearLayout etConnection1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivComplaintFile;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final ImageView ivInfoCommitment;

  @NonNull
  public final ImageView ivRemoveImage;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  /**
   * This class sets neither an adapter nor a layout manager on the list, so whatever the layout
   * itself does not provide must come from the caller.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat switchCommitmentOfResponsibility;

  @NonNull
  public final TextView tvButtonPublishMandate;

  @NonNull
  public final TextView tvCommitmentInfoDescription;

  @NonNull
  public final TextView tvCommitmentInfoTitle;

  @NonNull
  public final TextView tvCommitmentOfResponsibilityDescription;

  @NonNull
  public final TextView tvCommitmentOfResponsibilityTitle;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass that swaps two
   * arguments of the same type, such as two of the fourteen TextViews, still compiles but wires
   * the wrong view to a field. _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected ActivityNewMandateFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommitmentInfo, ConstraintLayout clComplaintFile,
      ConstraintLayout clInfo, ConstraintLayout clResponsibility, CardView cvComplaintFile,
      EditText etConnection, LinearLayout etConnection1, ImageView ivBack, ImageView ivComplaint,
      ImageView ivComplaintFile, ImageView ivInfoChat, ImageView ivInfoCommitment,
      ImageView ivRemoveImage, LinearLayoutCompat llStepIndicator, RecyclerView rvPhotos,
      Spinner spinner, SwitchCompat switchCommitmentOfResponsibility,
      TextView tvButtonPublishMandate, TextView tvCommitmentInfoDescription,
      TextView tvCommitmentInfoTitle, TextView tvCommitmentOfResponsibilityDescription,
      TextView tvCommitmentOfResponsibilityTitle, TextView tvComplaint, TextView tvConnection,
      TextView tvDescription, TextView tvDeviceID, TextView tvGoodToKnowChat, TextView tvIPAddress,
      TextView tvLocation, TextView tvResponsibility, TextView tvStepDescription,
      TextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommitmentInfo = clCommitmentInfo;
    this.clComplaintFile = clComplaintFile;
    this.clInfo = clInfo;
    this.clResponsibility = clResponsibility;
    this.cvComplaintFile = cvComplaintFile;
    this.etConnection = etConnection;
    this.etConnection1 = etConnection1;
    this.ivBack = ivBack;
    this.ivComplaint = ivComplaint;
    this.ivComplaintFile = ivComplaintFile;
    this.ivInfoChat = ivInfoChat;
    this.ivInfoCommitment = ivInfoCommitment;
    this.ivRemoveImage = ivRemoveImage;
    this.llStepIndicator = llStepIndicator;
    this.rvPhotos = rvPhotos;
    this.spinner = spinner;
    this.switchCommitmentOfResponsibility = switchCommitmentOfResponsibility;
    this.tvButtonPublishMandate = tvButtonPublishMandate;
    this.tvCommitmentInfoDescription = tvCommitmentInfoDescription;
    this.tvCommitmentInfoTitle = tvCommitmentInfoTitle;
    this.tvCommitmentOfResponsibilityDescription = tvCommitmentOfResponsibilityDescription;
    this.tvCommitmentOfResponsibilityTitle = tvCommitmentOfResponsibilityTitle;
    this.tvComplaint = tvComplaint;
    this.tvConnection = tvConnection;
    this.tvDescription = tvDescription;
    this.tvDeviceID = tvDeviceID;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvIPAddress = tvIPAddress;
    this.tvLocation = tvLocation;
    this.tvResponsibility = tvResponsibility;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
  }

  @NonNull
  public static ActivityNewMandateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which may be null, and forwards
    // to the four-argument overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMandateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and the caller adds the returned root view.
    return ViewDataBinding.<ActivityNewMandateFiveBinding>inflateInternal(inflater, R.layout.activity_new_mandate_five, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMandateFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root view comes back detached, so the caller must
    // attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMandateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent-derived LayoutParams are applied to the root view.
    return ViewDataBinding.<ActivityNewMandateFiveBinding>inflateInternal(inflater, R.layout.activity_new_mandate_five, null, false, component);
  }

  public static ActivityNewMandateFiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example after setContentView, and uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ActivityNewMandateFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view passed in is the root of activity_new_mandate_five, so that the
    // library returns this binding type for it.
    return (ActivityNewMandateFiveBinding)bind(component, view, R.layout.activity_new_mandate_five);
  }
}
