/*
 * Holds typed references to the views of the mandate detail layout, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it, all through the
 * androidx ViewDataBinding base class. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_mandate_detail. The constructor
 * is protected, so screen code gets an instance from those factories. Once built, the view fields
 * are final, so screen code reads them directly instead of looking views up by id.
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
import com.lorvera.missing.utility.CustomMapView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for the activity_mandate_detail binding. It declares no abstract methods of its
 * own, so a concrete subclass only has to satisfy ViewDataBinding's contract and pass the views
 * into the constructor.
 */
public abstract class ActivityMandateDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is final, set once by the constructor and marked non-null, so screen
   * code may dereference it without a null check. Keeping the binding alive also keeps every
   * referenced view reachable.
   */
  @NonNull
  public final LinearLayout ageAnimal;

  @NonNull
  public final LinearLayout animGender;

  @NonNull
  public final View animGenderView;

  @NonNull
  public final View animView;

  @NonNull
  public final TextView animalAge;

  @NonNull
  public final LinearLayout animle;

  /**
   * Declared as MaterialCardView rather than CardView, so Material-only members such as the stroke
   * setters are reachable without a cast. The other card fields are plain CardView.
   */
  @NonNull
  public final MaterialCardView btnHelUs;

  @NonNull
  public final ConstraintLayout clAdvice;

  @NonNull
  public final ConstraintLayout clClues;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clExploration;

  @NonNull
  public final ConstraintLayout clInfoUser;

  @NonNull
  public final ConstraintLayout clMandateDetail;

  @NonNull
  public final ConstraintLayout clNewReport;

  @NonNull
  public final ConstraintLayout clTabData;

  @NonNull
  public final ConstraintLayout clToKnow;

  @NonNull
  public final CardView cvBooster;

  @NonNull
  public final CardView cvMandateExpired;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout fullText;

  @NonNull
  public final LinearLayout ident;

  @NonNull
  public final TextView identText;

  @NonNull
  public final View identity;

  /**
   * image1 to image4 are separate ImageView fields, not an array, so code that handles them as a
   * group must name each one.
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
  public final LinearLayout ite1;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivBlankImage;

  /**
   * Despite its prefix this is a CardView, not an ImageView, so ImageView calls such as
   * setImageResource will not compile on it.
   */
  @NonNull
  public final CardView ivChat;

  @NonNull
  public final ImageView ivChat11;

  @NonNull
  public final ImageView ivFindThanksTo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfoUser;

  @NonNull
  public final ImageView ivMandateCreatedBy;

  @NonNull
  public final ImageView ivMandateStatus;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivMarkerAnimation;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSterilizedStatus;

  @NonNull
  public final ImageView ivUrgentMarker;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llAge;

  /**
   * Container fields mix LinearLayoutCompat, LinearLayout and ConstraintLayout. Changing one
   * field's declared type means changing the matching constructor parameter too, or the assignment
   * in the constructor stops compiling.
   */
  @NonNull
  public final LinearLayoutCompat llBooster;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final LinearLayoutCompat llCityDistance;

  @NonNull
  public final LinearLayoutCompat llEmptyClues;

  @NonNull
  public final LinearLayoutCompat llExpired;

  @NonNull
  public final LinearLayoutCompat llExplorationMode;

  @NonNull
  public final LinearLayoutCompat llFound;

  @NonNull
  public final LinearLayout llMany;

  /**
   * A ConstraintLayout despite its ll prefix, so LinearLayout members such as setOrientation are
   * not available on it.
   */
  @NonNull
  public final ConstraintLayout llNeedMony;

  @NonNull
  public final LinearLayoutCompat llNewClue;

  @NonNull
  public final LinearLayoutCompat llRepublish;

  @NonNull
  public final LinearLayoutCompat llSeeAllExplorations;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llStats;

  @NonNull
  public final LinearLayout llTypeAnimal;

  /**
   * Typed as the app's CustomMapView, unlike mapViewLastLocation, so any members CustomMapView
   * adds are reachable here without a cast.
   */
  @NonNull
  public final CustomMapView mapView;

  /**
   * A plain Google Maps MapView. For the map to work, the host must forward its lifecycle calls to
   * it, such as onCreate, onResume, onPause and onDestroy. The GoogleMap itself is obtained
   * through getMapAsync.
   */
  @NonNull
  public final MapView mapViewLastLocation;

  /**
   * The scroll container for the screen, so calls such as scrollTo or smoothScrollTo go through
   * this field.
   */
  @NonNull
  public final NestedScrollView neParent;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout persion;

  @NonNull
  public final LinearLayout poid;

  @NonNull
  public final CardView qrDownload;

  @NonNull
  public final LinearLayout raceLayout;

  @NonNull
  public final TextView raceText;

  @NonNull
  public final View raceView;

  /**
   * The RecyclerView fields show nothing until a layout manager and an adapter are set on them.
   * This class sets neither, so that work falls to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvClues;

  @NonNull
  public final RecyclerView rvMandateImages;

  @NonNull
  public final RecyclerView rvUrgentMandates;

  @NonNull
  public final RecyclerView rvVolunteerRecylcer;

  @NonNull
  public final RelativeLayout smallText;

  @NonNull
  public final LinearLayout tail;

  /**
   * This class adds no tabs and registers no tab listener, so both steps fall to the code holding
   * the binding.
   */
  @NonNull
  public final TabLayout tlDetailCategory;

  /**
   * MaterialToolbar extends the AppCompat Toolbar, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * tvAddUser is a CardView, and tvBlankText, tvBottomQr and tvText are LinearLayouts. TextView
   * calls such as setText will not compile on them despite the prefix.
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
  public final TextView tvAssumption;

  @NonNull
  public final TextView tvAssumptionTitle;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final LinearLayout tvBlankText;

  @NonNull
  public final LinearLayout tvBottomQr;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvCityDistance;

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

  @NonNull
  public final TextView tvDisappearedOnTitle;

  @NonNull
  public final TextView tvDistinctiveSigns;

  @NonNull
  public final TextView tvDistinctiveSignsTitle;

  @NonNull
  public final TextView tvFindThanksTo;

  @NonNull
  public final TextView tvFindThanksToTitle;

  @NonNull
  public final TextView tvGenderanimal;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoUser;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTitle;

  @NonNull
  public final TextView tvMandateCreatedBy;

  @NonNull
  public final TextView tvMandateCreatedByTitle;

  @NonNull
  public final TextView tvMandateResolution;

  @NonNull
  public final TextView tvMandateResolutionTitle;

  @NonNull
  public final TextView tvMandateStatus;

  @NonNull
  public final TextView tvMandateStatusTitle;

  @NonNull
  public final TextView tvMonyTitle;

  @NonNull
  public final TextView tvMonyTitleSub;

  @NonNull
  public final TextView tvNewMandateType;

  @NonNull
  public final TextView tvNewMandateTypeTitle;

  @NonNull
  public final TextView tvPoid;

  /**
   * tvPoidView and tvTailView are plain Views, so only generic View members such as setVisibility
   * or setBackgroundColor apply to them.
   */
  @NonNull
  public final View tvPoidView;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * A RelativeLayout, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final RelativeLayout tvSee;

  @NonNull
  public final TextView tvSterilizedTitle;

  @NonNull
  public final TextView tvSterilizedTitleHint;

  @NonNull
  public final TextView tvTail;

  @NonNull
  public final View tvTailView;

  @NonNull
  public final LinearLayout tvText;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvUrgentDesc;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView typeText;

  /**
   * Separator fields are plain Views, so only generic View members such as setVisibility or
   * setBackgroundColor apply to them.
   */
  @NonNull
  public final View viewSeparatorEight;

  @NonNull
  public final View viewSeparatorEleven;

  @NonNull
  public final View viewSeparatorFifteen;

  @NonNull
  public final View viewSeparatorFour;

  @NonNull
  public final View viewSeparatorFourteen;

  @NonNull
  public final View viewSeparatorNewMandate;

  @NonNull
  public final View viewSeparatorNine;

  @NonNull
  public final View viewSeparatorOne;

  @NonNull
  public final View viewSeparatorSeven;

  @NonNull
  public final View viewSeparatorSeven1;

  @NonNull
  public final View viewSeparatorSeventeen;

  @NonNull
  public final View viewSeparatorSixteen;

  @NonNull
  public final View viewSeparatorTen;

  @NonNull
  public final View viewSeparatorThirteen;

  @NonNull
  public final View viewSeparatorThree;

  @NonNull
  public final View viewSeparatorTwelve;

  @NonNull
  public final View viewSeparatorTwenew;

  @NonNull
  public final View viewSeparatorTwo;

  @NonNull
  public final View viewTab;

  @NonNull
  public final View viewTypeAnimal;

  @NonNull
  public final LinearLayout volunteerLis;

  /**
   * Takes every view positionally. Many neighbours share a type, such as image1 to image4 or the
   * long run of TextViews, so swapping two arguments still compiles and silently binds the wrong
   * view to a field. The parameter list must stay in step with the field list, since each field is
   * final and has no other assignment.
   */
  protected ActivityMandateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageAnimal, LinearLayout animGender, View animGenderView, View animView,
      TextView animalAge, LinearLayout animle, MaterialCardView btnHelUs,
      ConstraintLayout clAdvice, ConstraintLayout clClues, ConstraintLayout clData,
      ConstraintLayout clExploration, ConstraintLayout clInfoUser,
      ConstraintLayout clMandateDetail, ConstraintLayout clNewReport,
      ConstraintLayout clTabData, ConstraintLayout clToKnow, CardView cvBooster,
      CardView cvMandateExpired, CardView cvMap, View dot, LinearLayout fullText,
      LinearLayout ident, TextView identText, View identity, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, LinearLayout ite1, ImageView ivAdvice,
      ImageView ivBlankImage, CardView ivChat, ImageView ivChat11, ImageView ivFindThanksTo,
      ImageView ivImage, ImageView ivInfoUser, ImageView ivMandateCreatedBy,
      ImageView ivMandateStatus, ImageView ivMarker, ImageView ivMarkerAnimation, ImageView ivQrcode,
      ImageView ivQuestion, ImageView ivSterilizedStatus, ImageView ivUrgentMarker,
      LinearLayout linear, LinearLayout llAge, LinearLayoutCompat llBooster,
      LinearLayoutCompat llButtons, LinearLayoutCompat llCityDistance,
      LinearLayoutCompat llEmptyClues, LinearLayoutCompat llExpired,
      LinearLayoutCompat llExplorationMode, LinearLayoutCompat llFound, LinearLayout llMany,
      ConstraintLayout llNeedMony, LinearLayoutCompat llNewClue, LinearLayoutCompat llRepublish,
      LinearLayoutCompat llSeeAllExplorations, LinearLayoutCompat llShare,
      LinearLayoutCompat llStats, LinearLayout llTypeAnimal, CustomMapView mapView,
      MapView mapViewLastLocation, NestedScrollView neParent, ConstraintLayout parent,
      LinearLayout persion, LinearLayout poid, CardView qrDownload, LinearLayout raceLayout,
      TextView raceText, View raceView, RecyclerView rvClues, RecyclerView rvMandateImages,
      RecyclerView rvUrgentMandates, RecyclerView rvVolunteerRecylcer, RelativeLayout smallText,
      LinearLayout tail, TabLayout tlDetailCategory, MaterialToolbar toolbar, CardView tvAddUser,
      TextView tvAdviceMessage, TextView tvAdviceTitle, TextView tvAge, TextView tvAgeTitle,
      TextView tvAssumption, TextView tvAssumptionTitle, TextView tvBlank,
      LinearLayout tvBlankText, LinearLayout tvBottomQr, TextView tvButtonText,
      TextView tvChatCount, TextView tvCityDistance, TextView tvClose, TextView tvClueCount,
      TextView tvDenomination, TextView tvDenominationTitle, TextView tvDescription,
      TextView tvDescriptionTitle, TextView tvDisappearTime, TextView tvDisappearedOn,
      TextView tvDisappearedOnTitle, TextView tvDistinctiveSigns,
      TextView tvDistinctiveSignsTitle, TextView tvFindThanksTo, TextView tvFindThanksToTitle,
      TextView tvGenderanimal, TextView tvInfoDescription, TextView tvInfoUser,
      TextView tvLastLocation, TextView tvLastLocationTitle, TextView tvMandateCreatedBy,
      TextView tvMandateCreatedByTitle, TextView tvMandateResolution,
      TextView tvMandateResolutionTitle, TextView tvMandateStatus, TextView tvMandateStatusTitle,
      TextView tvMonyTitle, TextView tvMonyTitleSub, TextView tvNewMandateType,
      TextView tvNewMandateTypeTitle, TextView tvPoid, View tvPoidView, TextView tvRewardAmount,
      TextView tvRewardTitle, RelativeLayout tvSee, TextView tvSterilizedTitle,
      TextView tvSterilizedTitleHint, TextView tvTail, View tvTailView, LinearLayout tvText,
      TextView tvUrgent, TextView tvUrgentDesc, TextView tvUserAge, TextView tvUserName,
      TextView tvViewCount, TextView typeText, View viewSeparatorEight, View viewSeparatorEleven,
      View viewSeparatorFifteen, View viewSeparatorFour, View viewSeparatorFourteen,
      View viewSeparatorNewMandate, View viewSeparatorNine, View viewSeparatorOne,
      View viewSeparatorSeven, View viewSeparatorSeven1, View viewSeparatorSeventeen,
      View viewSeparatorSixteen, View viewSeparatorTen, View viewSeparatorThirteen,
      View viewSeparatorThree, View viewSeparatorTwelve, View viewSeparatorTwenew,
      View viewSeparatorTwo, View viewTab, View viewTypeAnimal, LinearLayout volunteerLis) {
    // Runs first, as Java requires for a super call. It hands the binding component, the root view
    // and _localFieldCount to ViewDataBinding, which sizes its table of observed fields from that
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field gets its value exactly once here, and leaving one out is a compile error.
    // Passing null would break the field's non-null annotation, and nothing at this point checks
    // for it.
    this.ageAnimal = ageAnimal;
    this.animGender = animGender;
    this.animGenderView = animGenderView;
    this.animView = animView;
    this.animalAge = animalAge;
    this.animle = animle;
    this.btnHelUs = btnHelUs;
    this.clAdvice = clAdvice;
    this.clClues = clClues;
    this.clData = clData;
    this.clExploration = clExploration;
    this.clInfoUser = clInfoUser;
    this.clMandateDetail = clMandateDetail;
    this.clNewReport = clNewReport;
    this.clTabData = clTabData;
    this.clToKnow = clToKnow;
    this.cvBooster = cvBooster;
    this.cvMandateExpired = cvMandateExpired;
    this.cvMap = cvMap;
    this.dot = dot;
    this.fullText = fullText;
    this.ident = ident;
    this.identText = identText;
    this.identity = identity;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ite1 = ite1;
    this.ivAdvice = ivAdvice;
    this.ivBlankImage = ivBlankImage;
    this.ivChat = ivChat;
    this.ivChat11 = ivChat11;
    this.ivFindThanksTo = ivFindThanksTo;
    this.ivImage = ivImage;
    this.ivInfoUser = ivInfoUser;
    this.ivMandateCreatedBy = ivMandateCreatedBy;
    this.ivMandateStatus = ivMandateStatus;
    this.ivMarker = ivMarker;
    this.ivMarkerAnimation = ivMarkerAnimation;
    this.ivQrcode = ivQrcode;
    this.ivQuestion = ivQuestion;
    this.ivSterilizedStatus = ivSterilizedStatus;
    this.ivUrgentMarker = ivUrgentMarker;
    this.linear = linear;
    this.llAge = llAge;
    this.llBooster = llBooster;
    this.llButtons = llButtons;
    this.llCityDistance = llCityDistance;
    this.llEmptyClues = llEmptyClues;
    this.llExpired = llExpired;
    this.llExplorationMode = llExplorationMode;
    this.llFound = llFound;
    this.llMany = llMany;
    this.llNeedMony = llNeedMony;
    this.llNewClue = llNewClue;
    this.llRepublish = llRepublish;
    this.llSeeAllExplorations = llSeeAllExplorations;
    this.llShare = llShare;
    this.llStats = llStats;
    this.llTypeAnimal = llTypeAnimal;
    this.mapView = mapView;
    this.mapViewLastLocation = mapViewLastLocation;
    this.neParent = neParent;
    this.parent = parent;
    this.persion = persion;
    this.poid = poid;
    this.qrDownload = qrDownload;
    this.raceLayout = raceLayout;
    this.raceText = raceText;
    this.raceView = raceView;
    this.rvClues = rvClues;
    this.rvMandateImages = rvMandateImages;
    this.rvUrgentMandates = rvUrgentMandates;
    this.rvVolunteerRecylcer = rvVolunteerRecylcer;
    this.smallText = smallText;
    this.tail = tail;
    this.tlDetailCategory = tlDetailCategory;
    this.toolbar = toolbar;
    this.tvAddUser = tvAddUser;
    this.tvAdviceMessage = tvAdviceMessage;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAssumption = tvAssumption;
    this.tvAssumptionTitle = tvAssumptionTitle;
    this.tvBlank = tvBlank;
    this.tvBlankText = tvBlankText;
    this.tvBottomQr = tvBottomQr;
    this.tvButtonText = tvButtonText;
    this.tvChatCount = tvChatCount;
    this.tvCityDistance = tvCityDistance;
    this.tvClose = tvClose;
    this.tvClueCount = tvClueCount;
    this.tvDenomination = tvDenomination;
    this.tvDenominationTitle = tvDenominationTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDisappearTime = tvDisappearTime;
    this.tvDisappearedOn = tvDisappearedOn;
    this.tvDisappearedOnTitle = tvDisappearedOnTitle;
    this.tvDistinctiveSigns = tvDistinctiveSigns;
    this.tvDistinctiveSignsTitle = tvDistinctiveSignsTitle;
    this.tvFindThanksTo = tvFindThanksTo;
    this.tvFindThanksToTitle = tvFindThanksToTitle;
    this.tvGenderanimal = tvGenderanimal;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoUser = tvInfoUser;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTitle = tvLastLocationTitle;
    this.tvMandateCreatedBy = tvMandateCreatedBy;
    this.tvMandateCreatedByTitle = tvMandateCreatedByTitle;
    this.tvMandateResolution = tvMandateResolution;
    this.tvMandateResolutionTitle = tvMandateResolutionTitle;
    this.tvMandateStatus = tvMandateStatus;
    this.tvMandateStatusTitle = tvMandateStatusTitle;
    this.tvMonyTitle = tvMonyTitle;
    this.tvMonyTitleSub = tvMonyTitleSub;
    this.tvNewMandateType = tvNewMandateType;
    this.tvNewMandateTypeTitle = tvNewMandateTypeTitle;
    this.tvPoid = tvPoid;
    this.tvPoidView = tvPoidView;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSee = tvSee;
    this.tvSterilizedTitle = tvSterilizedTitle;
    this.tvSterilizedTitleHint = tvSterilizedTitleHint;
    this.tvTail = tvTail;
    this.tvTailView = tvTailView;
    this.tvText = tvText;
    this.tvUrgent = tvUrgent;
    this.tvUrgentDesc = tvUrgentDesc;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
    this.typeText = typeText;
    this.viewSeparatorEight = viewSeparatorEight;
    this.viewSeparatorEleven = viewSeparatorEleven;
    this.viewSeparatorFifteen = viewSeparatorFifteen;
    this.viewSeparatorFour = viewSeparatorFour;
    this.viewSeparatorFourteen = viewSeparatorFourteen;
    this.viewSeparatorNewMandate = viewSeparatorNewMandate;
    this.viewSeparatorNine = viewSeparatorNine;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorSeven = viewSeparatorSeven;
    this.viewSeparatorSeven1 = viewSeparatorSeven1;
    this.viewSeparatorSeventeen = viewSeparatorSeventeen;
    this.viewSeparatorSixteen = viewSeparatorSixteen;
    this.viewSeparatorTen = viewSeparatorTen;
    this.viewSeparatorThirteen = viewSeparatorThirteen;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwelve = viewSeparatorTwelve;
    this.viewSeparatorTwenew = viewSeparatorTwenew;
    this.viewSeparatorTwo = viewSeparatorTwo;
    this.viewTab = viewTab;
    this.viewTypeAnimal = viewTypeAnimal;
    this.volunteerLis = volunteerLis;
  }

  /**
   * Inflates the layout with the default binding component. With attachToRoot true the new tree is
   * added to root. With it false, root only supplies layout parameters for the tree's top view.
   */
  @NonNull
  public static ActivityMandateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was last set with setDefaultComponent,
    // or null if nothing was, so this overload spares the caller from handling components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, yet it is the one that actually
   * inflates, so both root-taking paths end here.
   */
  @NonNull
  @Deprecated
  public static ActivityMandateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mandate_detail and returns the binding for its
    // root. The explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityMandateDetailBinding>inflateInternal(inflater, R.layout.activity_mandate_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for cases where the caller attaches the tree itself, such as passing
   * binding.getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMandateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, reaching the deprecated two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart that takes an explicit component. The parentless overload above
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityMandateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the top element's layout_width and
    // layout_height are not turned into layout parameters. For example, a top view declared
    // match_parent gets whatever parameters the code that later adds it supplies, or the new
    // parent's defaults.
    return ViewDataBinding.<ActivityMandateDetailBinding>inflateInternal(inflater, R.layout.activity_mandate_detail, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from activity_mandate_detail rather than
   * inflating a new tree. The view passed in should be that layout's root.
   */
  public static ActivityMandateDetailBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so inflated and wrapped views are
    // handled alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityMandateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. The layout id tells it
    // which binding to build for the view.
    return (ActivityMandateDetailBinding)bind(component, view, R.layout.activity_mandate_detail);
  }
}
