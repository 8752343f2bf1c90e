/*
 * Gives typed, final references to the views of the activity_new_mandate_six layout, plus static
 * factories that produce them. An inflate overload inflates the layout and wraps it, while bind
 * wraps a tree already inflated from it. In both cases ViewDataBinding creates the concrete
 * subclass, which passes each located view into the protected constructor, so every field is set
 * exactly once. The overloads without a component forward to the ones that take one, passing
 * DataBindingUtil's default component.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewMandateSixBinding extends ViewDataBinding {
  /**
   * Views are public final fields fixed at construction. A reference kept from one binding stays
   * tied to that inflation's view, even if the layout is inflated again.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ConstraintLayout clRowCard;

  @NonNull
  public final ImageView ivAdvantageOne;

  @NonNull
  public final ImageView ivAdvantageT;

  @NonNull
  public final ImageView ivAdvantageThree;

  @NonNull
  public final ImageView ivAdvantageTs;

  @NonNull
  public final ImageView ivAdvantageTwo;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMenuDots;

  /**
   * rb24Hour, rb72Hour and rb1Week are independent fields. Nothing here ties them to each other or
   * to tvPrice24Hours, tvPrice72Hours and tvPrice1Week, so the code using the binding must keep a
   * choice and its price in step.
   */
  @NonNull
  public final RadioButton rb1Week;

  @NonNull
  public final RadioButton rb24Hour;

  @NonNull
  public final RadioButton rb72Hour;

  @NonNull
  public final TabLayout tlVisibilityLevel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdvantageOneTitle;

  @NonNull
  public final TextView tvAdvantageThreeTitle;

  @NonNull
  public final TextView tvAdvantageThreeTitles;

  @NonNull
  public final TextView tvAdvantageThreeTitles1;

  @NonNull
  public final TextView tvAdvantageTwoTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonContinue;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvContinueWithoutOption;

  @NonNull
  public final TextView tvDiscount72;

  @NonNull
  public final TextView tvDiscountWeek;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLast4;

  @NonNull
  public final TextView tvPrice1Week;

  @NonNull
  public final TextView tvPrice24Hours;

  @NonNull
  public final TextView tvPrice72Hours;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final View viewBackgroundOverlay;

  /**
   * Parameters follow this fixed order, not the order of ids in the layout. Many share a type, so
   * a subclass that swapped two TextViews would still compile and bind the wrong view.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityNewMandateSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clPrepayReward, ConstraintLayout clRowCard,
      ImageView ivAdvantageOne, ImageView ivAdvantageT, ImageView ivAdvantageThree,
      ImageView ivAdvantageTs, ImageView ivAdvantageTwo, ImageView ivBrand, ImageView ivInfo,
      ImageView ivMenuDots, RadioButton rb1Week, RadioButton rb24Hour, RadioButton rb72Hour,
      TabLayout tlVisibilityLevel, MaterialToolbar toolbar, TextView tvAdvantageOneTitle,
      TextView tvAdvantageThreeTitle, TextView tvAdvantageThreeTitles,
      TextView tvAdvantageThreeTitles1, TextView tvAdvantageTwoTitle, TextView tvBack,
      TextView tvButtonContinue, TextView tvButtonPrePay, TextView tvContinueWithoutOption,
      TextView tvDiscount72, TextView tvDiscountWeek, TextView tvInfoDescription,
      TextView tvInfoTitle, TextView tvLast4, TextView tvPrice1Week, TextView tvPrice24Hours,
      TextView tvPrice72Hours, TextView tvRestorePurchase, TextView tvStepDescription,
      TextView tvStepTitle, View viewBackgroundOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clPrepayReward = clPrepayReward;
    this.clRowCard = clRowCard;
    this.ivAdvantageOne = ivAdvantageOne;
    this.ivAdvantageT = ivAdvantageT;
    this.ivAdvantageThree = ivAdvantageThree;
    this.ivAdvantageTs = ivAdvantageTs;
    this.ivAdvantageTwo = ivAdvantageTwo;
    this.ivBrand = ivBrand;
    this.ivInfo = ivInfo;
    this.ivMenuDots = ivMenuDots;
    this.rb1Week = rb1Week;
    this.rb24Hour = rb24Hour;
    this.rb72Hour = rb72Hour;
    this.tlVisibilityLevel = tlVisibilityLevel;
    this.toolbar = toolbar;
    this.tvAdvantageOneTitle = tvAdvantageOneTitle;
    this.tvAdvantageThreeTitle = tvAdvantageThreeTitle;
    this.tvAdvantageThreeTitles = tvAdvantageThreeTitles;
    this.tvAdvantageThreeTitles1 = tvAdvantageThreeTitles1;
    this.tvAdvantageTwoTitle = tvAdvantageTwoTitle;
    this.tvBack = tvBack;
    this.tvButtonContinue = tvButtonContinue;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvContinueWithoutOption = tvContinueWithoutOption;
    this.tvDiscount72 = tvDiscount72;
    this.tvDiscountWeek = tvDiscountWeek;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLast4 = tvLast4;
    this.tvPrice1Week = tvPrice1Week;
    this.tvPrice24Hours = tvPrice24Hours;
    this.tvPrice72Hours = tvPrice72Hours;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
    this.viewBackgroundOverlay = viewBackgroundOverlay;
  }

  /**
   * Inflates without a parent, so the caller must install binding.getRoot() itself, for example as
   * the activity's content view.
   */
  @NonNull
  public static ActivityNewMandateSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach to inflateInternal, which inflates
   * R.layout.activity_new_mandate_six and returns the matching binding.
   */
  @Deprecated
  @NonNull
  public static ActivityNewMandateSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateSixBinding>inflateInternal(inflater, R.layout.activity_new_mandate_six, null, false, component);
  }

  /**
   * With a parent, the root takes its layout params from that parent. With attachToParent true,
   * the inflated tree is also added to the parent.
   */
  @NonNull
  public static ActivityNewMandateSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateSixBinding>inflateInternal(inflater, R.layout.activity_new_mandate_six, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from activity_new_mandate_six, which should be that layout's
   * root, instead of inflating a new tree.
   */
  public static ActivityNewMandateSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateSixBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here. The layout id is what
    // makes the result this class's concrete subclass.
    return (ActivityNewMandateSixBinding)bind(component, view, R.layout.activity_new_mandate_six);
  }
}
