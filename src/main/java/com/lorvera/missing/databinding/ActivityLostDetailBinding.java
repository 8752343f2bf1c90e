/*
 * Exposes the views of the activity_lost_detail layout as public final fields and provides static
 * factories that inflate or bind that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each given the
 * activity_lost_detail layout id, so the data binding library chooses the concrete subclass for
 * the inflated variant. That subclass must find the views and hand them to the protected
 * constructor in its exact parameter order; after that the fields stay fixed for the life of the
 * binding. No adapters, listeners, text or visibility are set here, so callers configure the views
 * after obtaining the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLostDetailBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view ids, which is why this one keeps its capital C. Renaming
   * the id renames the field, and callers that use it must change too.
   */
  @NonNull
  public final ConstraintLayout ClRepublish;

  /**
   * Typed as MaterialCardView, so card-specific setters such as setStrokeColor are available
   * without a cast.
   */
  @NonNull
  public final MaterialCardView btnHelUs;

  @NonNull
  public final ConstraintLayout clAdvice;

  @NonNull
  public final ConstraintLayout clClues;

  @NonNull
  public final ConstraintLayout clInfoUser;

  @NonNull
  public final ConstraintLayout clMandateDetail;

  @NonNull
  public final ConstraintLayout clNewReport;

  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ConstraintLayout clRowCard;

  @NonNull
  public final ConstraintLayout clTabData;

  @NonNull
  public final ConstraintLayout clToKnow;

  @NonNull
  public final CardView cvMandateExpired;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View dot;

  /**
   * Four separate ImageViews rather than a list, so code that fills them must address each field
   * by name.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivBlankImage;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Although its name starts with iv, this is a CardView, so ImageView methods are not available
   * on it.
   */
  @NonNull
  public final CardView ivChat;

  /**
   * This ImageView is a different view from ivChat, the CardView above.
   */
  @NonNull
  public final ImageView ivChat11;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfoUser;

  @NonNull
  public final ImageView ivMandateCreatedBy;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llAge;

  /**
   * llButtons and the other LinearLayoutCompat fields are a different class from llAge and llMany,
   * which are plain LinearLayout. Code that handles them together must use a shared supertype such
   * as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final LinearLayoutCompat llEmptyClues;

  @NonNull
  public final LinearLayoutCompat llExpired;

  @NonNull
  public final LinearLayout llMany;

  /**
   * Named with ll but typed as ConstraintLayout, so LinearLayout methods such as setOrientation
   * cannot be called on it.
   */
  @NonNull
  public final ConstraintLayout llNeedMony;

  @NonNull
  public final LinearLayoutCompat llNewClue;

  @NonNull
  public final LinearLayoutCompat llRepublish;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llStats;

  /**
   * Scroll calls such as smoothScrollTo for this screen go through this NestedScrollView field.
   */
  @NonNull
  public final NestedScrollView neParent;

  /**
   * A field named parent, which is separate from the View.getParent() method.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CardView qrDownload;

  /**
   * No adapter is set on any of the three RecyclerViews in this class; one must be attached before
   * any items are shown.
   */
  @NonNull
  public final RecyclerView rvClues;

  @NonNull
  public final RecyclerView rvMandateImages;

  /**
   * The name mirrors the layout id exactly as it is spelled, so callers must use it verbatim.
   */
  @NonNull
  public final RecyclerView rvVolunteerRecylcer;

  /**
   * Only the TabLayout instance is exposed; no tab selection listener is added here.
   */
  @NonNull
  public final TabLayout tlDetailCategory;

  /**
   * This class does not install the toolbar as the activity's action bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Despite the tv prefix this is a CardView, not a TextView, so setText is not available on it.
   */
  @NonNull
  public final CardView tvAddUser;

  @NonNull
  public final TextView tvAdviceMessage;

  @NonNull
  public final TextView tvAdviceTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBlank;

  /**
   * tvBlankText, tvBottomQr and tvText are LinearLayouts and tvSee is a RelativeLayout, so their
   * tv prefixes do not mean TextView.
   */
  @NonNull
  public final LinearLayout tvBlankText;

  @NonNull
  public final LinearLayout tvBottomQr;

  @NonNull
  public final TextView tvButtonBack;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvButtonSubscribe;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClueCount;

  @NonNull
  public final TextView tvDenomination;

  @NonNull
  public final TextView tvDenominationTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDisappearTime;

  @NonNull
  public final TextView tvDisappearedOn;

  /**
   * The 1 suffix marks a different view from tvDisappearedOn; both are in the layout and are set
   * independently.
   */
  @NonNull
  public final TextView tvDisappearedOn1;

  @NonNull
  public final TextView tvDisappearedOnTitle;

  @NonNull
  public final TextView tvDisappearedOnTitle1;

  @NonNull
  public final TextView tvDistinctiveSigns;

  @NonNull
  public final TextView tvDistinctiveSignsTitle;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoUser;

  @NonNull
  public final TextView tvLast4;

  @NonNull
  public final TextView tvMandateCreatedBy;

  @NonNull
  public final TextView tvMandateCreatedByTitle;

  @NonNull
  public final TextView tvMonyTitle;

  @NonNull
  public final TextView tvMonyTitleSub;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final RelativeLayout tvSee;

  @NonNull
  public final TextView tvSubscribeDescription;

  @NonNull
  public final TextView tvSubscribeTitle;

  @NonNull
  public final LinearLayout tvText;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserAges;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * The separator fields are plain Views. The 1 suffix on viewSeparatorEight1 and
   * viewSeparatorSeven1 marks separate views, not references to the same ones.
   */
  @NonNull
  public final View viewSeparatorEight;

  @NonNull
  public final View viewSeparatorEight1;

  @NonNull
  public final View viewSeparatorFourteen;

  @NonNull
  public final View viewSeparatorOne;

  @NonNull
  public final View viewSeparatorSeven;

  @NonNull
  public final View viewSeparatorSeven1;

  @NonNull
  public final View viewSeparatorSeventeen;

  @NonNull
  public final View viewSeparatorTen;

  @NonNull
  public final View viewSeparatorTwelve;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * This field comes last alphabetically, matching the final constructor parameter.
   */
  @NonNull
  public final LinearLayout volunteerLis;

  /**
   * Parameters follow the fields' alphabetical order, with the capitalised ClRepublish first
   * because uppercase sorts before lowercase. A subclass that passes same-typed views, such as two
   * TextViews, in swapped positions would still compile but would bind the wrong views.
   */
  protected ActivityLostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClRepublish, MaterialCardView btnHelUs, ConstraintLayout clAdvice,
      ConstraintLayout clClues, ConstraintLayout clInfoUser, ConstraintLayout clMandateDetail,
      ConstraintLayout clNewReport, ConstraintLayout clPrepayReward, ConstraintLayout clRowCard,
      ConstraintLayout clTabData, ConstraintLayout clToKnow, CardView cvMandateExpired, View dot,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView ivAdvice,
      ImageView ivBlankImage, ImageView ivBrand, CardView ivChat, ImageView ivChat11,
      ImageView ivImage, ImageView ivInfoUser, ImageView ivMandateCreatedBy, ImageView ivMarker,
      ImageView ivMenuDots, ImageView ivQrcode, ImageView ivSubscribe, LinearLayout linear,
      LinearLayout llAge, LinearLayoutCompat llButtons, LinearLayoutCompat llEmptyClues,
      LinearLayoutCompat llExpired, LinearLayout llMany, ConstraintLayout llNeedMony,
      LinearLayoutCompat llNewClue, LinearLayoutCompat llRepublish, LinearLayoutCompat llShare,
      LinearLayoutCompat llStats, NestedScrollView neParent, ConstraintLayout parent,
      CardView qrDownload, RecyclerView rvClues, RecyclerView rvMandateImages,
      RecyclerView rvVolunteerRecylcer, TabLayout tlDetailCategory, MaterialToolbar toolbar,
      CardView tvAddUser, TextView tvAdviceMessage, TextView tvAdviceTitle, TextView tvAge,
      TextView tvAgeTitle, TextView tvBack, TextView tvBlank, LinearLayout tvBlankText,
      LinearLayout tvBottomQr, TextView tvButtonBack, TextView tvButtonPrePay,
      TextView tvButtonSubscribe, TextView tvButtonText, TextView tvChatCount, TextView tvClose,
      TextView tvClueCount, TextView tvDenomination, TextView tvDenominationTitle,
      TextView tvDescription, TextView tvDescriptionTitle, TextView tvDisappearTime,
      TextView tvDisappearedOn, TextView tvDisappearedOn1, TextView tvDisappearedOnTitle,
      TextView tvDisappearedOnTitle1, TextView tvDistinctiveSigns,
      TextView tvDistinctiveSignsTitle, TextView tvInfoDescription, TextView tvInfoUser,
      TextView tvLast4, TextView tvMandateCreatedBy, TextView tvMandateCreatedByTitle,
      TextView tvMonyTitle, TextView tvMonyTitleSub, TextView tvRewardAmount, TextView tvRewardTitle,
      RelativeLayout tvSee, TextView tvSubscribeDescription, TextView tvSubscribeTitle,
      LinearLayout tvText, TextView tvUserAge, TextView tvUserAges, TextView tvUserName,
      TextView tvViewCount, View viewSeparatorEight, View viewSeparatorEight1,
      View viewSeparatorFourteen, View viewSeparatorOne, View viewSeparatorSeven,
      View viewSeparatorSeven1, View viewSeparatorSeventeen, View viewSeparatorTen,
      View viewSeparatorTwelve, View viewSeparatorTwo, LinearLayout volunteerLis) {
    // ViewDataBinding records the root and the number of observable local fields before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so a new inflation of the layout needs a new
    // binding rather than reassigned fields.
    this.ClRepublish = ClRepublish;
    this.btnHelUs = btnHelUs;
    this.clAdvice = clAdvice;
    this.clClues = clClues;
    this.clInfoUser = clInfoUser;
    this.clMandateDetail = clMandateDetail;
    this.clNewReport = clNewReport;
    this.clPrepayReward = clPrepayReward;
    this.clRowCard = clRowCard;
    this.clTabData = clTabData;
    this.clToKnow = clToKnow;
    this.cvMandateExpired = cvMandateExpired;
    this.dot = dot;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivAdvice = ivAdvice;
    this.ivBlankImage = ivBlankImage;
    this.ivBrand = ivBrand;
    this.ivChat = ivChat;
    this.ivChat11 = ivChat11;
    this.ivImage = ivImage;
    this.ivInfoUser = ivInfoUser;
    this.ivMandateCreatedBy = ivMandateCreatedBy;
    this.ivMarker = ivMarker;
    this.ivMenuDots = ivMenuDots;
    this.ivQrcode = ivQrcode;
    this.ivSubscribe = ivSubscribe;
    this.linear = linear;
    this.llAge = llAge;
    this.llButtons = llButtons;
    this.llEmptyClues = llEmptyClues;
    this.llExpired = llExpired;
    this.llMany = llMany;
    this.llNeedMony = llNeedMony;
    this.llNewClue = llNewClue;
    this.llRepublish = llRepublish;
    this.llShare = llShare;
    this.llStats = llStats;
    this.neParent = neParent;
    this.parent = parent;
    this.qrDownload = qrDownload;
    this.rvClues = rvClues;
    this.rvMandateImages = rvMandateImages;
    this.rvVolunteerRecylcer = rvVolunteerRecylcer;
    this.tlDetailCategory = tlDetailCategory;
    this.toolbar = toolbar;
    this.tvAddUser = tvAddUser;
    this.tvAdviceMessage = tvAdviceMessage;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvBack = tvBack;
    this.tvBlank = tvBlank;
    this.tvBlankText = tvBlankText;
    this.tvBottomQr = tvBottomQr;
    this.tvButtonBack = tvButtonBack;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvButtonSubscribe = tvButtonSubscribe;
    this.tvButtonText = tvButtonText;
    this.tvChatCount = tvChatCount;
    this.tvClose = tvClose;
    this.tvClueCount = tvClueCount;
    this.tvDenomination = tvDenomination;
    this.tvDenominationTitle = tvDenominationTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDisappearTime = tvDisappearTime;
    this.tvDisappearedOn = tvDisappearedOn;
    this.tvDisappearedOn1 = tvDisappearedOn1;
    this.tvDisappearedOnTitle = tvDisappearedOnTitle;
    this.tvDisappearedOnTitle1 = tvDisappearedOnTitle1;
    this.tvDistinctiveSigns = tvDistinctiveSigns;
    this.tvDistinctiveSignsTitle = tvDistinctiveSignsTitle;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoUser = tvInfoUser;
    this.tvLast4 = tvLast4;
    this.tvMandateCreatedBy = tvMandateCreatedBy;
    this.tvMandateCreatedByTitle = tvMandateCreatedByTitle;
    this.tvMonyTitle = tvMonyTitle;
    this.tvMonyTitleSub = tvMonyTitleSub;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSee = tvSee;
    this.tvSubscribeDescription = tvSubscribeDescription;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.tvText = tvText;
    this.tvUserAge = tvUserAge;
    this.tvUserAges = tvUserAges;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
    this.viewSeparatorEight = viewSeparatorEight;
    this.viewSeparatorEight1 = viewSeparatorEight1;
    this.viewSeparatorFourteen = viewSeparatorFourteen;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorSeven = viewSeparatorSeven;
    this.viewSeparatorSeven1 = viewSeparatorSeven1;
    this.viewSeparatorSeventeen = viewSeparatorSeventeen;
    this.viewSeparatorTen = viewSeparatorTen;
    this.viewSeparatorTwelve = viewSeparatorTwelve;
    this.viewSeparatorTwo = viewSeparatorTwo;
    this.volunteerLis = volunteerLis;
  }

  /**
   * Uses the component set globally on DataBindingUtil.
   */
  @NonNull
  public static ActivityLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout parameters be resolved against it; with attachToRoot
    // true, the root is also added to that parent.
    return ViewDataBinding.<ActivityLostDetailBinding>inflateInternal(inflater, R.layout.activity_lost_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false. The returned
    // root is therefore detached, and the caller adds it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLostDetailBinding>inflateInternal(inflater, R.layout.activity_lost_detail, null, false, component);
  }

  public static ActivityLostDetailBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere. The view given must be that layout's root, since bind matches
    // it against the activity_lost_detail id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, while the object itself is the variant-specific
    // subclass.
    return (ActivityLostDetailBinding)bind(component, view, R.layout.activity_lost_detail);
  }
}
