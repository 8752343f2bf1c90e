/*
 * Maps layout resource ids and root-view tags to concrete ViewDataBinding subclasses for the
 * Android data binding framework. getDataBinder turns an R.layout id into a compact internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then hands both to
 * one of four switch methods, chosen by (id - 1) / 50, and each case either builds the matching
 * binding or throws when the tag is unexpected. getLayoutId works the other way, from a tag string
 * to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString answers from
 * InnerBrLookup. All three tables are static, filled once when their class is initialised, and
 * only read afterwards by the code shown.
 */
package com.lorvera.missing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.databinding.ActiveMemberUiBindingImpl;
import com.lorvera.missing.databinding.ActivityActiveSosalertBindingImpl;
import com.lorvera.missing.databinding.ActivityActiverAbonnementBindingImpl;
import com.lorvera.missing.databinding.ActivityAddClueBindingImpl;
import com.lorvera.missing.databinding.ActivityAddClueSuccessBindingImpl;
import com.lorvera.missing.databinding.ActivityAddVolunteerBindingImpl;
import com.lorvera.missing.databinding.ActivityAlertChatBindingImpl;
import com.lorvera.missing.databinding.ActivityAnimalAddedSuccesBindingImpl;
import com.lorvera.missing.databinding.ActivityAnimalAdotionListBindingImpl;
import com.lorvera.missing.databinding.ActivityAnimalDetailsBindingImpl;
import com.lorvera.missing.databinding.ActivityBeneficiaryInformationBindingImpl;
import com.lorvera.missing.databinding.ActivityBrovoBindingImpl;
import com.lorvera.missing.databinding.ActivityChangePasswordBindingImpl;
import com.lorvera.missing.databinding.ActivityChatBindingImpl;
import com.lorvera.missing.databinding.ActivityChooseMemberBindingImpl;
import com.lorvera.missing.databinding.ActivityClueDetailBindingImpl;
import com.lorvera.missing.databinding.ActivityClueTypeBindingImpl;
import com.lorvera.missing.databinding.ActivityContactHistoryBindingImpl;
import com.lorvera.missing.databinding.ActivityContactsBindingImpl;
import com.lorvera.missing.databinding.ActivityCountryCodeBindingImpl;
import com.lorvera.missing.databinding.ActivityDemoBindingImpl;
import com.lorvera.missing.databinding.ActivityEnDirectBindingImpl;
import com.lorvera.missing.databinding.ActivityEtep2BindingImpl;
import com.lorvera.missing.databinding.ActivityEtep3BindingImpl;
import com.lorvera.missing.databinding.ActivityEtep4BindingImpl;
import com.lorvera.missing.databinding.ActivityExplorationDetailBindingImpl;
import com.lorvera.missing.databinding.ActivityExplorationListBindingImpl;
import com.lorvera.missing.databinding.ActivityExplorationModeBindingImpl;
import com.lorvera.missing.databinding.ActivityExplorationReportBindingImpl;
import com.lorvera.missing.databinding.ActivityFaqBindingImpl;
import com.lorvera.missing.databinding.ActivityFinAlertBindingImpl;
import com.lorvera.missing.databinding.ActivityFullImageBindingImpl;
import com.lorvera.missing.databinding.ActivityGrandRefugeBindingImpl;
import com.lorvera.missing.databinding.ActivityGuidesBindingImpl;
import com.lorvera.missing.databinding.ActivityIdentityDocumentsBindingImpl;
import com.lorvera.missing.databinding.ActivityInvestigationsBindingImpl;
import com.lorvera.missing.databinding.ActivityInviterContactBindingImpl;
import com.lorvera.missing.databinding.ActivityItemFoundDetailBindingImpl;
import com.lorvera.missing.databinding.ActivityItemsFoundBindingImpl;
import com.lorvera.missing.databinding.ActivityLocationFullBindingImpl;
import com.lorvera.missing.databinding.ActivityLocationRequestBindingImpl;
import com.lorvera.missing.databinding.ActivityLocationRequestBindingSw600dpImpl;
import com.lorvera.missing.databinding.ActivityLoginBindingImpl;
import com.lorvera.missing.databinding.ActivityLoginBindingSw600dpImpl;
import com.lorvera.missing.databinding.ActivityLostDetailBindingImpl;
import com.lorvera.missing.databinding.ActivityLostMandatesBindingImpl;
import com.lorvera.missing.databinding.ActivityMainBindingImpl;
import com.lorvera.missing.databinding.ActivityMainBindingSw600dpImpl;
import com.lorvera.missing.databinding.ActivityMandateDetailBindingImpl;
import com.lorvera.missing.databinding.ActivityMandateFoundSuccessBindingImpl;
import com.lorvera.missing.databinding.ActivityMarkFoundBindingImpl;
import com.lorvera.missing.databinding.ActivityMemberListBindingImpl;
import com.lorvera.missing.databinding.ActivityMissingLocationBindingImpl;
import com.lorvera.missing.databinding.ActivityMissingSosactivityBindingImpl;
import com.lorvera.missing.databinding.ActivityModeAlertBindingImpl;
import com.lorvera.missing.databinding.ActivityModifyNumberBindingImpl;
import com.lorvera.missing.databinding.ActivityMyAccountsBindingImpl;
import com.lorvera.missing.databinding.ActivityMyCardsBindingImpl;
import com.lorvera.missing.databinding.ActivityMyCluesBindingImpl;
import com.lorvera.missing.databinding.ActivityMyExplorationsBindingImpl;
import com.lorvera.missing.databinding.ActivityMyItemsFoundBindingImpl;
import com.lorvera.missing.databinding.ActivityMyMandatesBindingImpl;
import com.lorvera.missing.databinding.ActivityMyProfileBindingImpl;
import com.lorvera.missing.databinding.ActivityMyRefugeBindingImpl;
import com.lorvera.missing.databinding.ActivityNewAccountBindingImpl;
import com.lorvera.missing.databinding.ActivityNewAnimalBindingImpl;
import com.lorvera.missing.databinding.ActivityNewCardBindingImpl;
import com.lorvera.missing.databinding.ActivityNewClueBindingImpl;
import com.lorvera.missing.databinding.ActivityNewClueInfoBindingImpl;
import com.lorvera.missing.databinding.ActivityNewLostFourBindingImpl;
import com.lorvera.missing.databinding.ActivityNewLostOneBindingImpl;
import com.lorvera.missing.databinding.ActivityNewLostRewardBindingImpl;
import com.lorvera.missing.databinding.ActivityNewLostSuccessBindingImpl;
import com.lorvera.missing.databinding.ActivityNewLostThreeBindingImpl;
import com.lorvera.missing.databinding.ActivityNewLostTwoBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateFiveBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateFourBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateOneAnimalBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateOneObjectBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateOnePeopleBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateOneVehicleBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateRewardBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateSixBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateSuccessBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateThreeBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateTwoBindingImpl;
import com.lorvera.missing.databinding.ActivityNewMandateWarningBindingImpl;
import com.lorvera.missing.databinding.ActivityNewObjectFoundBindingImpl;
import com.lorvera.missing.databinding.ActivityNewPasswordBindingImpl;
import com.lorvera.missing.databinding.ActivityNotificationRequestBindingImpl;
import com.lorvera.missing.databinding.ActivityNotificationRequestBindingSw600dpImpl;
import com.lorvera.missing.databinding.ActivityNotificationSettingsBindingImpl;
import com.lorvera.missing.databinding.ActivityNumberVerificationBindingImpl;
import com.lorvera.missing.databinding.ActivityNumberVerificationBindingSw600dpImpl;
import com.lorvera.missing.databinding.ActivityParticipateBindingImpl;
import com.lorvera.missing.databinding.ActivityPasswordBindingImpl;
import com.lorvera.missing.databinding.ActivityPdfVviewerBindingImpl;
import com.lorvera.missing.databinding.ActivityQueFaireBindingImpl;
import com.lorvera.missing.databinding.ActivityRePasswordBindingImpl;
import com.lorvera.missing.databinding.ActivityReceverVideoBindingImpl;
import com.lorvera.missing.databinding.ActivityRegistrationStartBindingImpl;
import com.lorvera.missing.databinding.ActivityRegistrationStepOneBindingImpl;
import com.lorvera.missing.databinding.ActivityRegistrationStepTwoBindingImpl;
import com.lorvera.missing.databinding.ActivitySearchBindingImpl;
import com.lorvera.missing.databinding.ActivitySearchInviterBindingImpl;
import com.lorvera.missing.databinding.ActivitySearchWarrantBindingImpl;
import com.lorvera.missing.databinding.ActivitySettingsBindingImpl;
import com.lorvera.missing.databinding.ActivityShelterListBindingImpl;
import com.lorvera.missing.databinding.ActivitySolvedDisappearancesBindingImpl;
import com.lorvera.missing.databinding.ActivitySosalertBindingImpl;
import com.lorvera.missing.databinding.ActivitySplashBindingImpl;
import com.lorvera.missing.databinding.ActivitySupportMissingBindingImpl;
import com.lorvera.missing.databinding.ActivityTemaMembersBindingImpl;
import com.lorvera.missing.databinding.ActivityTestBindingImpl;
import com.lorvera.missing.databinding.ActivityTheyTalkAboutUsBindingImpl;
import com.lorvera.missing.databinding.ActivityTutorialBindingImpl;
import com.lorvera.missing.databinding.ActivityTutorialBindingSw600dpImpl;
import com.lorvera.missing.databinding.ActivityUserListBindingImpl;
import com.lorvera.missing.databinding.ActivityVideoFullBindingImpl;
import com.lorvera.missing.databinding.ActivityVolunteerChatBindingImpl;
import com.lorvera.missing.databinding.ActivityVolunteerStatusBindingImpl;
import com.lorvera.missing.databinding.ActivityWebViewBindingImpl;
import com.lorvera.missing.databinding.AddAnimalSheetBindingImpl;
import com.lorvera.missing.databinding.AlertChatUiBindingImpl;
import com.lorvera.missing.databinding.AlertForExplorationModeBindingImpl;
import com.lorvera.missing.databinding.AnimalCategoryBindingImpl;
import com.lorvera.missing.databinding.BottomSheetCategoryListBindingImpl;
import com.lorvera.missing.databinding.BottomSheetListLightBindingImpl;
import com.lorvera.missing.databinding.BottomSheetMandateFilterBindingImpl;
import com.lorvera.missing.databinding.ChoosePhotoDialogBindingImpl;
import com.lorvera.missing.databinding.ContactHistoryDesignBindingImpl;
import com.lorvera.missing.databinding.CustomToastNotificationBindingImpl;
import com.lorvera.missing.databinding.FragmentHomeBindingImpl;
import com.lorvera.missing.databinding.FragmentHomeBindingSw600dpImpl;
import com.lorvera.missing.databinding.FragmentInvestigationsBindingImpl;
import com.lorvera.missing.databinding.FragmentInvestigationsBindingSw600dpImpl;
import com.lorvera.missing.databinding.FragmentInviteBottomShhitBindingImpl;
import com.lorvera.missing.databinding.FragmentMOIBindingImpl;
import com.lorvera.missing.databinding.FragmentMapBindingImpl;
import com.lorvera.missing.databinding.FragmentMapBindingSw600dpImpl;
import com.lorvera.missing.databinding.FragmentMessagingBindingImpl;
import com.lorvera.missing.databinding.FragmentMessagingBindingSw600dpImpl;
import com.lorvera.missing.databinding.FragmentPROCHESBindingImpl;
import com.lorvera.missing.databinding.FragmentSOSAlertBindingImpl;
import com.lorvera.missing.databinding.FragmentTutorialOneBindingImpl;
import com.lorvera.missing.databinding.FragmentTutorialOneBindingSw600dpImpl;
import com.lorvera.missing.databinding.FragmentTutorialThreeBindingImpl;
import com.lorvera.missing.databinding.FragmentTutorialThreeBindingSw600dpImpl;
import com.lorvera.missing.databinding.FragmentTutorialTwoBindingImpl;
import com.lorvera.missing.databinding.FragmentTutorialTwoBindingSw600dpImpl;
import com.lorvera.missing.databinding.InvationConnectPopupBindingImpl;
import com.lorvera.missing.databinding.InviterItemDesignBindingImpl;
import com.lorvera.missing.databinding.InviterSearchItemDesignBindingImpl;
import com.lorvera.missing.databinding.LayoutProgressBarBindingImpl;
import com.lorvera.missing.databinding.LayoutSelectedPilotBindingImpl;
import com.lorvera.missing.databinding.LayoutTabItemBindingImpl;
import com.lorvera.missing.databinding.ProchesItemDesignBindingImpl;
import com.lorvera.missing.databinding.RowAboutUsBindingImpl;
import com.lorvera.missing.databinding.RowAccountBindingImpl;
import com.lorvera.missing.databinding.RowAddClueInnerBindingImpl;
import com.lorvera.missing.databinding.RowAddClueOuterBindingImpl;
import com.lorvera.missing.databinding.RowAddImageBindingImpl;
import com.lorvera.missing.databinding.RowBottomSheetListLightBindingImpl;
import com.lorvera.missing.databinding.RowCardBindingImpl;
import com.lorvera.missing.databinding.RowCategoryListBindingImpl;
import com.lorvera.missing.databinding.RowChatBindingImpl;
import com.lorvera.missing.databinding.RowClueInnerBindingImpl;
import com.lorvera.missing.databinding.RowClueSubInnerBindingImpl;
import com.lorvera.missing.databinding.RowClueTypeBindingImpl;
import com.lorvera.missing.databinding.RowDiscussionBindingImpl;
import com.lorvera.missing.databinding.RowExplorationBindingImpl;
import com.lorvera.missing.databinding.RowExplorationInnerBindingImpl;
import com.lorvera.missing.databinding.RowFaqInnerBindingImpl;
import com.lorvera.missing.databinding.RowFaqOuterBindingImpl;
import com.lorvera.missing.databinding.RowFilterTypeBindingImpl;
import com.lorvera.missing.databinding.RowGuideDesignBindingImpl;
import com.lorvera.missing.databinding.RowItemFoundBindingImpl;
import com.lorvera.missing.databinding.RowMandateBindingImpl;
import com.lorvera.missing.databinding.RowMandateBindingSw600dpImpl;
import com.lorvera.missing.databinding.RowMandateClueInnerBindingImpl;
import com.lorvera.missing.databinding.RowMandateOuterBindingImpl;
import com.lorvera.missing.databinding.RowMandateSmallBindingImpl;
import com.lorvera.missing.databinding.RowMandateSmallBindingSw600dpImpl;
import com.lorvera.missing.databinding.RowMandateTypeBindingImpl;
import com.lorvera.missing.databinding.RowMapMadateBindingImpl;
import com.lorvera.missing.databinding.RowMyClueBindingImpl;
import com.lorvera.missing.databinding.RowMyExplorationBindingImpl;
import com.lorvera.missing.databinding.RowNotificationBindingImpl;
import com.lorvera.missing.databinding.RowPaymentBindingImpl;
import com.lorvera.missing.databinding.RowShelterBindingImpl;
import com.lorvera.missing.databinding.RowShelterListBindingImpl;
import com.lorvera.missing.databinding.RowTeamBindingImpl;
import com.lorvera.missing.databinding.RowUserBindingImpl;
import com.lorvera.missing.databinding.RowUserListBindingImpl;
import com.lorvera.missing.databinding.RowVolnteerBindingImpl;
import com.lorvera.missing.databinding.RowVolunteerListBindingImpl;
import com.lorvera.missing.databinding.SeekBarIndicatorBindingImpl;
import com.lorvera.missing.databinding.StripeSubscriptionDialogBindingImpl;
import com.lorvera.missing.databinding.ToolTipLayoutBindingImpl;
import com.lorvera.missing.databinding.UserInviteDesignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static tables, so any number of instances answer identically. Each
 * public method reads a table: the two getDataBinder overloads use INTERNAL_LAYOUT_ID_LOOKUP,
 * getLayoutId uses InnerLayoutIdLookup, and convertBrIdToString uses InnerBrLookup.
 * collectDependencies builds a new list on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout numbers start at 1 and run without gaps to 186. Zero is left unused because
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a layout
     * of this mapper". The numbers are compile-time constants so they can serve as case labels in
     * the four switch methods.
     */
    private static final int LAYOUT_ACTIVEMEMBERUI = 1;

    private static final int LAYOUT_ACTIVITYACTIVESOSALERT = 2;

    /**
     * Value 3 gives (3 - 1) / 50 = 0, so it is dispatched to internalGetViewDataBinding0, like
     * every value from 1 to 50.
     */
    private static final int LAYOUT_ACTIVITYACTIVERABONNEMENT = 3;

    private static final int LAYOUT_ACTIVITYADDCLUE = 4;

    private static final int LAYOUT_ACTIVITYADDCLUESUCCESS = 5;

    private static final int LAYOUT_ACTIVITYADDVOLUNTEER = 6;

    /**
     * Any new constant must get a value that no other constant uses; two equal values would put
     * two identical case labels in one switch, which does not compile.
     */
    private static final int LAYOUT_ACTIVITYALERTCHAT = 7;

    private static final int LAYOUT_ACTIVITYANIMALADDEDSUCCES = 8;

    private static final int LAYOUT_ACTIVITYANIMALADOTIONLIST = 9;

    private static final int LAYOUT_ACTIVITYANIMALDETAILS = 10;

    private static final int LAYOUT_ACTIVITYBENEFICIARYINFORMATION = 11;

    /**
     * Value 12 lands in bucket 0 because (12 - 1) / 50 = 0 in integer division; the remainder is
     * dropped, not rounded.
     */
    private static final int LAYOUT_ACTIVITYBROVO = 12;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

    private static final int LAYOUT_ACTIVITYCHAT = 14;

    private static final int LAYOUT_ACTIVITYCHOOSEMEMBER = 15;

    private static final int LAYOUT_ACTIVITYCLUEDETAIL = 16;

    private static final int LAYOUT_ACTIVITYCLUETYPE = 17;

    private static final int LAYOUT_ACTIVITYCONTACTHISTORY = 18;

    private static final int LAYOUT_ACTIVITYCONTACTS = 19;

    private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 20;

    private static final int LAYOUT_ACTIVITYDEMO = 21;

    private static final int LAYOUT_ACTIVITYENDIRECT = 22;

    /**
     * Value 23 gives (23 - 1) / 50 = 0, so it lands in the first switch method, as its neighbours
     * at 24 and 25 do.
     */
    private static final int LAYOUT_ACTIVITYETEP2 = 23;

    private static final int LAYOUT_ACTIVITYETEP3 = 24;

    private static final int LAYOUT_ACTIVITYETEP4 = 25;

    private static final int LAYOUT_ACTIVITYEXPLORATIONDETAIL = 26;

    private static final int LAYOUT_ACTIVITYEXPLORATIONLIST = 27;

    private static final int LAYOUT_ACTIVITYEXPLORATIONMODE = 28;

    private static final int LAYOUT_ACTIVITYEXPLORATIONREPORT = 29;

    /**
     * Value 30 sits in the middle of bucket 0; moving it past 50 would require moving its case
     * into internalGetViewDataBinding1 as well.
     */
    private static final int LAYOUT_ACTIVITYFAQ = 30;

    private static final int LAYOUT_ACTIVITYFINALERT = 31;

    private static final int LAYOUT_ACTIVITYFULLIMAGE = 32;

    private static final int LAYOUT_ACTIVITYGRANDREFUGE = 33;

    private static final int LAYOUT_ACTIVITYGUIDES = 34;

    private static final int LAYOUT_ACTIVITYIDENTITYDOCUMENTS = 35;

    /**
     * Value 36 → (36 - 1) / 50 = 0, so it lands in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYINVESTIGATIONS = 36;

    private static final int LAYOUT_ACTIVITYINVITERCONTACT = 37;

    private static final int LAYOUT_ACTIVITYITEMFOUNDDETAIL = 38;

    private static final int LAYOUT_ACTIVITYITEMSFOUND = 39;

    private static final int LAYOUT_ACTIVITYLOCATIONFULL = 40;

    /**
     * One number covers both folder variants of this layout, because both share the same R.layout
     * id; the tag, not the number, picks the binding class.
     */
    private static final int LAYOUT_ACTIVITYLOCATIONREQUEST = 41;

    /**
     * Shared by the default and the sw600dp variant, like value 41 above it; the case for 42 tests
     * the sw600dp tag first.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 42;

    private static final int LAYOUT_ACTIVITYLOSTDETAIL = 43;

    private static final int LAYOUT_ACTIVITYLOSTMANDATES = 44;

    /**
     * Value 45 covers two binding classes, the default one and the sw600dp one, told apart only by
     * the root view's tag.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 45;

    private static final int LAYOUT_ACTIVITYMANDATEDETAIL = 46;

    private static final int LAYOUT_ACTIVITYMANDATEFOUNDSUCCESS = 47;

    private static final int LAYOUT_ACTIVITYMARKFOUND = 48;

    private static final int LAYOUT_ACTIVITYMEMBERLIST = 49;

    /**
     * Value 50 is the last one in bucket 0: (50 - 1) / 50 = 49 / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYMISSINGLOCATION = 50;

    /**
     * Value 51 is the first one in bucket 1: (51 - 1) / 50 = 1, so its case lives in
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYMISSINGSOSACTIVITY = 51;

    private static final int LAYOUT_ACTIVITYMODEALERT = 52;

    private static final int LAYOUT_ACTIVITYMODIFYNUMBER = 53;

    private static final int LAYOUT_ACTIVITYMYACCOUNTS = 54;

    private static final int LAYOUT_ACTIVITYMYCARDS = 55;

    private static final int LAYOUT_ACTIVITYMYCLUES = 56;

    private static final int LAYOUT_ACTIVITYMYEXPLORATIONS = 57;

    private static final int LAYOUT_ACTIVITYMYITEMSFOUND = 58;

    private static final int LAYOUT_ACTIVITYMYMANDATES = 59;

    private static final int LAYOUT_ACTIVITYMYPROFILE = 60;

    private static final int LAYOUT_ACTIVITYMYREFUGE = 61;

    /**
     * Value 62 → (62 - 1) / 50 = 1, so it is handled in the second switch method.
     */
    private static final int LAYOUT_ACTIVITYNEWACCOUNT = 62;

    private static final int LAYOUT_ACTIVITYNEWANIMAL = 63;

    private static final int LAYOUT_ACTIVITYNEWCARD = 64;

    private static final int LAYOUT_ACTIVITYNEWCLUE = 65;

    private static final int LAYOUT_ACTIVITYNEWCLUEINFO = 66;

    private static final int LAYOUT_ACTIVITYNEWLOSTFOUR = 67;

    private static final int LAYOUT_ACTIVITYNEWLOSTONE = 68;

    private static final int LAYOUT_ACTIVITYNEWLOSTREWARD = 69;

    private static final int LAYOUT_ACTIVITYNEWLOSTSUCCESS = 70;

    private static final int LAYOUT_ACTIVITYNEWLOSTTHREE = 71;

    private static final int LAYOUT_ACTIVITYNEWLOSTTWO = 72;

    private static final int LAYOUT_ACTIVITYNEWMANDATE = 73;

    private static final int LAYOUT_ACTIVITYNEWMANDATEFIVE = 74;

    /**
     * Value 75 → 74 / 50 = 1, so it lands in internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYNEWMANDATEFOUR = 75;

    private static final int LAYOUT_ACTIVITYNEWMANDATEONEANIMAL = 76;

    private static final int LAYOUT_ACTIVITYNEWMANDATEONEOBJECT = 77;

    private static final int LAYOUT_ACTIVITYNEWMANDATEONEPEOPLE = 78;

    private static final int LAYOUT_ACTIVITYNEWMANDATEONEVEHICLE = 79;

    private static final int LAYOUT_ACTIVITYNEWMANDATEREWARD = 80;

    private static final int LAYOUT_ACTIVITYNEWMANDATESIX = 81;

    private static final int LAYOUT_ACTIVITYNEWMANDATESUCCESS = 82;

    private static final int LAYOUT_ACTIVITYNEWMANDATETHREE = 83;

    private static final int LAYOUT_ACTIVITYNEWMANDATETWO = 84;

    private static final int LAYOUT_ACTIVITYNEWMANDATEWARNING = 85;

    private static final int LAYOUT_ACTIVITYNEWOBJECTFOUND = 86;

    private static final int LAYOUT_ACTIVITYNEWPASSWORD = 87;

    /**
     * Value 88 is shared by the default and the sw600dp variant of this layout.
     */
    private static final int LAYOUT_ACTIVITYNOTIFICATIONREQUEST = 88;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 89;

    /**
     * Value 90 is also shared by two folder variants, each with its own binding class chosen by
     * tag.
     */
    private static final int LAYOUT_ACTIVITYNUMBERVERIFICATION = 90;

    private static final int LAYOUT_ACTIVITYPARTICIPATE = 91;

    private static final int LAYOUT_ACTIVITYPASSWORD = 92;

    private static final int LAYOUT_ACTIVITYPDFVVIEWER = 93;

    private static final int LAYOUT_ACTIVITYQUEFAIRE = 94;

    private static final int LAYOUT_ACTIVITYREPASSWORD = 95;

    private static final int LAYOUT_ACTIVITYRECEVERVIDEO = 96;

    private static final int LAYOUT_ACTIVITYREGISTRATIONSTART = 97;

    private static final int LAYOUT_ACTIVITYREGISTRATIONSTEPONE = 98;

    private static final int LAYOUT_ACTIVITYREGISTRATIONSTEPTWO = 99;

    /**
     * Value 100 is the last one in bucket 1: (100 - 1) / 50 = 99 / 50 = 1.
     */
    private static final int LAYOUT_ACTIVITYSEARCH = 100;

    /**
     * Value 101 starts bucket 2: (101 - 1) / 50 = 2, so its case is in
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ACTIVITYSEARCHINVITER = 101;

    private static final int LAYOUT_ACTIVITYSEARCHWARRANT = 102;

    private static final int LAYOUT_ACTIVITYSETTINGS = 103;

    private static final int LAYOUT_ACTIVITYSHELTERLIST = 104;

    private static final int LAYOUT_ACTIVITYSOLVEDDISAPPEARANCES = 105;

    private static final int LAYOUT_ACTIVITYSOSALERT = 106;

    private static final int LAYOUT_ACTIVITYSPLASH = 107;

    private static final int LAYOUT_ACTIVITYSUPPORTMISSING = 108;

    private static final int LAYOUT_ACTIVITYTEMAMEMBERS = 109;

    private static final int LAYOUT_ACTIVITYTEST = 110;

    private static final int LAYOUT_ACTIVITYTHEYTALKABOUTUS = 111;

    /**
     * Value 112 covers both folder variants of the tutorial activity layout.
     */
    private static final int LAYOUT_ACTIVITYTUTORIAL = 112;

    private static final int LAYOUT_ACTIVITYUSERLIST = 113;

    private static final int LAYOUT_ACTIVITYVIDEOFULL = 114;

    private static final int LAYOUT_ACTIVITYVOLUNTEERCHAT = 115;

    private static final int LAYOUT_ACTIVITYVOLUNTEERSTATUS = 116;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 117;

    /**
     * Value 118 → 117 / 50 = 2, so it is handled in the third switch method.
     */
    private static final int LAYOUT_ADDANIMALSHEET = 118;

    private static final int LAYOUT_ALERTCHATUI = 119;

    private static final int LAYOUT_ALERTFOREXPLORATIONMODE = 120;

    private static final int LAYOUT_ANIMALCATEGORY = 121;

    private static final int LAYOUT_BOTTOMSHEETCATEGORYLIST = 122;

    private static final int LAYOUT_BOTTOMSHEETLISTLIGHT = 123;

    private static final int LAYOUT_BOTTOMSHEETMANDATEFILTER = 124;

    private static final int LAYOUT_CHOOSEPHOTODIALOG = 125;

    private static final int LAYOUT_CONTACTHISTORYDESIGN = 126;

    private static final int LAYOUT_CUSTOMTOASTNOTIFICATION = 127;

    /**
     * Value 128 is shared by the default and the sw600dp variant of this fragment layout.
     */
    private static final int LAYOUT_FRAGMENTHOME = 128;

    /**
     * Value 129 is also shared by two folder variants; its case tests the sw600dp tag first.
     */
    private static final int LAYOUT_FRAGMENTINVESTIGATIONS = 129;

    /**
     * Value 130 is followed numerically by LAYOUT_FRAGMENTMOI (131), which is declared further
     * down.
     */
    private static final int LAYOUT_FRAGMENTINVITEBOTTOMSHHIT = 130;

    /**
     * Declared before value 131; declaration order plays no part, since the bucket depends only on
     * the numeric value: (132 - 1) / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENTMAP = 132;

    /**
     * Value 133, in bucket 2, is shared by two folder variants of this layout.
     */
    private static final int LAYOUT_FRAGMENTMESSAGING = 133;

    /**
     * Value 131 fills the gap between 130 and 132 even though it is declared after them; every
     * number from 1 to 186 is still used exactly once.
     */
    private static final int LAYOUT_FRAGMENTMOI = 131;

    /**
     * Value 134 continues the sequence from 133; the two below it are declared out of order.
     */
    private static final int LAYOUT_FRAGMENTPROCHES = 134;

    private static final int LAYOUT_FRAGMENTSOSALERT = 135;

    private static final int LAYOUT_FRAGMENTTUTORIALONE = 136;

    private static final int LAYOUT_FRAGMENTTUTORIALTHREE = 137;

    private static final int LAYOUT_FRAGMENTTUTORIALTWO = 138;

    /**
     * Value 139 → 138 / 50 = 2, so it is handled in internalGetViewDataBinding2.
     */
    private static final int LAYOUT_INVATIONCONNECTPOPUP = 139;

    private static final int LAYOUT_INVITERITEMDESIGN = 140;

    private static final int LAYOUT_INVITERSEARCHITEMDESIGN = 141;

    private static final int LAYOUT_LAYOUTPROGRESSBAR = 142;

    private static final int LAYOUT_LAYOUTSELECTEDPILOT = 143;

    private static final int LAYOUT_LAYOUTTABITEM = 144;

    private static final int LAYOUT_PROCHESITEMDESIGN = 145;

    /**
     * Value 146 → 145 / 50 = 2, among the last five members of bucket 2.
     */
    private static final int LAYOUT_ROWABOUTUS = 146;

    private static final int LAYOUT_ROWACCOUNT = 147;

    private static final int LAYOUT_ROWADDCLUEINNER = 148;

    private static final int LAYOUT_ROWADDCLUEOUTER = 149;

    /**
     * Value 150 is the last one in bucket 2: 149 / 50 = 2.
     */
    private static final int LAYOUT_ROWADDIMAGE = 150;

    /**
     * Value 151 starts bucket 3: (151 - 1) / 50 = 3, so its case is in
     * internalGetViewDataBinding3.
     */
    private static final int LAYOUT_ROWBOTTOMSHEETLISTLIGHT = 151;

    private static final int LAYOUT_ROWCARD = 152;

    private static final int LAYOUT_ROWCATEGORYLIST = 153;

    private static final int LAYOUT_ROWCHAT = 154;

    private static final int LAYOUT_ROWCLUEINNER = 155;

    private static final int LAYOUT_ROWCLUESUBINNER = 156;

    private static final int LAYOUT_ROWCLUETYPE = 157;

    private static final int LAYOUT_ROWDISCUSSION = 158;

    private static final int LAYOUT_ROWEXPLORATION = 159;

    private static final int LAYOUT_ROWEXPLORATIONINNER = 160;

    private static final int LAYOUT_ROWFAQINNER = 161;

    private static final int LAYOUT_ROWFAQOUTER = 162;

    private static final int LAYOUT_ROWFILTERTYPE = 163;

    private static final int LAYOUT_ROWGUIDEDESIGN = 164;

    private static final int LAYOUT_ROWITEMFOUND = 165;

    /**
     * Value 166 is shared by the default and the sw600dp variant of this row layout.
     */
    private static final int LAYOUT_ROWMANDATE = 166;

    private static final int LAYOUT_ROWMANDATECLUEINNER = 167;

    private static final int LAYOUT_ROWMANDATEOUTER = 168;

    /**
     * Value 169 also covers two folder variants, each with its own binding class.
     */
    private static final int LAYOUT_ROWMANDATESMALL = 169;

    private static final int LAYOUT_ROWMANDATETYPE = 170;

    private static final int LAYOUT_ROWMAPMADATE = 171;

    private static final int LAYOUT_ROWMYCLUE = 172;

    private static final int LAYOUT_ROWMYEXPLORATION = 173;

    private static final int LAYOUT_ROWNOTIFICATION = 174;

    private static final int LAYOUT_ROWPAYMENT = 175;

    private static final int LAYOUT_ROWSHELTER = 176;

    private static final int LAYOUT_ROWSHELTERLIST = 177;

    private static final int LAYOUT_ROWTEAM = 178;

    private static final int LAYOUT_ROWUSER = 179;

    private static final int LAYOUT_ROWUSERLIST = 180;

    private static final int LAYOUT_ROWVOLNTEER = 181;

    private static final int LAYOUT_ROWVOLUNTEERLIST = 182;

    /**
     * Value 183 → 182 / 50 = 3, so it is handled in the fourth switch method.
     */
    private static final int LAYOUT_SEEKBARINDICATOR = 183;

    private static final int LAYOUT_STRIPESUBSCRIPTIONDIALOG = 184;

    private static final int LAYOUT_TOOLTIPLAYOUT = 185;

    /**
     * Value 186 is the highest number; it equals the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP, since there is one entry per number. A value of 201 or more would
     * compute to bucket 4, which no switch handles.
     */
    private static final int LAYOUT_USERINVITEDESIGN = 186;

    /**
     * Keys are R.layout ids and values are the internal numbers 1 to 186. getDataBinder queries it
     * with the id it is given, and a key that is not present yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

    static {
        // Each put pairs one R.layout id with its internal number. If two puts used the same
        // R.layout id, the later one would overwrite the earlier one, so each layout appears here
        // once, even when it has two folder variants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_member_ui, LAYOUT_ACTIVEMEMBERUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_sosalert, LAYOUT_ACTIVITYACTIVESOSALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activer_abonnement, LAYOUT_ACTIVITYACTIVERABONNEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_clue, LAYOUT_ACTIVITYADDCLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_clue_success, LAYOUT_ACTIVITYADDCLUESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_volunteer, LAYOUT_ACTIVITYADDVOLUNTEER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_chat, LAYOUT_ACTIVITYALERTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_added_succes, LAYOUT_ACTIVITYANIMALADDEDSUCCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_adotion_list, LAYOUT_ACTIVITYANIMALADOTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_details, LAYOUT_ACTIVITYANIMALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_information, LAYOUT_ACTIVITYBENEFICIARYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brovo, LAYOUT_ACTIVITYBROVO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_member, LAYOUT_ACTIVITYCHOOSEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clue_detail, LAYOUT_ACTIVITYCLUEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clue_type, LAYOUT_ACTIVITYCLUETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_history, LAYOUT_ACTIVITYCONTACTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_en_direct, LAYOUT_ACTIVITYENDIRECT);
        // Three consecutive layouts get the consecutive numbers 23, 24 and 25; the table does not
        // depend on those R.layout ids being consecutive.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etep2, LAYOUT_ACTIVITYETEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etep3, LAYOUT_ACTIVITYETEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etep4, LAYOUT_ACTIVITYETEP4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exploration_detail, LAYOUT_ACTIVITYEXPLORATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exploration_list, LAYOUT_ACTIVITYEXPLORATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exploration_mode, LAYOUT_ACTIVITYEXPLORATIONMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exploration_report, LAYOUT_ACTIVITYEXPLORATIONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fin_alert, LAYOUT_ACTIVITYFINALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grand_refuge, LAYOUT_ACTIVITYGRANDREFUGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guides, LAYOUT_ACTIVITYGUIDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_documents, LAYOUT_ACTIVITYIDENTITYDOCUMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investigations, LAYOUT_ACTIVITYINVESTIGATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inviter_contact, LAYOUT_ACTIVITYINVITERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_found_detail, LAYOUT_ACTIVITYITEMFOUNDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_items_found, LAYOUT_ACTIVITYITEMSFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_full, LAYOUT_ACTIVITYLOCATIONFULL);
        // A single entry serves both the default and the sw600dp variant of this layout, because
        // Android gives both files the same R.layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_request, LAYOUT_ACTIVITYLOCATIONREQUEST);
        // Single entry for a layout with two folder variants; the binding class is chosen later by
        // the view's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_detail, LAYOUT_ACTIVITYLOSTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_mandates, LAYOUT_ACTIVITYLOSTMANDATES);
        // Single entry shared by the default and the sw600dp variant of activity_main.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mandate_detail, LAYOUT_ACTIVITYMANDATEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mandate_found_success, LAYOUT_ACTIVITYMANDATEFOUNDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mark_found, LAYOUT_ACTIVITYMARKFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missing_location, LAYOUT_ACTIVITYMISSINGLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missing_sosactivity, LAYOUT_ACTIVITYMISSINGSOSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mode_alert, LAYOUT_ACTIVITYMODEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_number, LAYOUT_ACTIVITYMODIFYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_accounts, LAYOUT_ACTIVITYMYACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_clues, LAYOUT_ACTIVITYMYCLUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_explorations, LAYOUT_ACTIVITYMYEXPLORATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_items_found, LAYOUT_ACTIVITYMYITEMSFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mandates, LAYOUT_ACTIVITYMYMANDATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_refuge, LAYOUT_ACTIVITYMYREFUGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_account, LAYOUT_ACTIVITYNEWACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_animal, LAYOUT_ACTIVITYNEWANIMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_card, LAYOUT_ACTIVITYNEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_clue, LAYOUT_ACTIVITYNEWCLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_clue_info, LAYOUT_ACTIVITYNEWCLUEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lost_four, LAYOUT_ACTIVITYNEWLOSTFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lost_one, LAYOUT_ACTIVITYNEWLOSTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lost_reward, LAYOUT_ACTIVITYNEWLOSTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lost_success, LAYOUT_ACTIVITYNEWLOSTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lost_three, LAYOUT_ACTIVITYNEWLOSTTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lost_two, LAYOUT_ACTIVITYNEWLOSTTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate, LAYOUT_ACTIVITYNEWMANDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_five, LAYOUT_ACTIVITYNEWMANDATEFIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_four, LAYOUT_ACTIVITYNEWMANDATEFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_one_animal, LAYOUT_ACTIVITYNEWMANDATEONEANIMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_one_object, LAYOUT_ACTIVITYNEWMANDATEONEOBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_one_people, LAYOUT_ACTIVITYNEWMANDATEONEPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_one_vehicle, LAYOUT_ACTIVITYNEWMANDATEONEVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_reward, LAYOUT_ACTIVITYNEWMANDATEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_six, LAYOUT_ACTIVITYNEWMANDATESIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_success, LAYOUT_ACTIVITYNEWMANDATESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_three, LAYOUT_ACTIVITYNEWMANDATETHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_two, LAYOUT_ACTIVITYNEWMANDATETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mandate_warning, LAYOUT_ACTIVITYNEWMANDATEWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_object_found, LAYOUT_ACTIVITYNEWOBJECTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
        // Single entry that covers two folder variants, resolved by tag in
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_request, LAYOUT_ACTIVITYNOTIFICATIONREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
        // Single entry that also covers two folder variants; both tags resolve through value 90.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_verification, LAYOUT_ACTIVITYNUMBERVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participate, LAYOUT_ACTIVITYPARTICIPATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_vviewer, LAYOUT_ACTIVITYPDFVVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_que_faire, LAYOUT_ACTIVITYQUEFAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_password, LAYOUT_ACTIVITYREPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recever_video, LAYOUT_ACTIVITYRECEVERVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_start, LAYOUT_ACTIVITYREGISTRATIONSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_step_one, LAYOUT_ACTIVITYREGISTRATIONSTEPONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_step_two, LAYOUT_ACTIVITYREGISTRATIONSTEPTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_inviter, LAYOUT_ACTIVITYSEARCHINVITER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_warrant, LAYOUT_ACTIVITYSEARCHWARRANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shelter_list, LAYOUT_ACTIVITYSHELTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solved_disappearances, LAYOUT_ACTIVITYSOLVEDDISAPPEARANCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sosalert, LAYOUT_ACTIVITYSOSALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_missing, LAYOUT_ACTIVITYSUPPORTMISSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tema_members, LAYOUT_ACTIVITYTEMAMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_they_talk_about_us, LAYOUT_ACTIVITYTHEYTALKABOUTUS);
        // Single entry for the tutorial activity, whose two variants are resolved in
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_full, LAYOUT_ACTIVITYVIDEOFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volunteer_chat, LAYOUT_ACTIVITYVOLUNTEERCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volunteer_status, LAYOUT_ACTIVITYVOLUNTEERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        // The puts run from here to the end of the block in the same order as the constants; that
        // order does not affect lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_animal_sheet, LAYOUT_ADDANIMALSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_chat_ui, LAYOUT_ALERTCHATUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_for_exploration_mode, LAYOUT_ALERTFOREXPLORATIONMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animal_category, LAYOUT_ANIMALCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_category_list, LAYOUT_BOTTOMSHEETCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list_light, LAYOUT_BOTTOMSHEETLISTLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_mandate_filter, LAYOUT_BOTTOMSHEETMANDATEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_history_design, LAYOUT_CONTACTHISTORYDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_notification, LAYOUT_CUSTOMTOASTNOTIFICATION);
        // fragment_home and the six fragment layouts after it that have sw600dp variants each
        // still occupy exactly one entry here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        // Single entry for fragment_investigations; its case checks the sw600dp tag first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investigations, LAYOUT_FRAGMENTINVESTIGATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_bottom_shhit, LAYOUT_FRAGMENTINVITEBOTTOMSHHIT);
        // Put in alphabetical order of the resource name, ahead of fragment_map, while its value
        // 131 is lower than map's 132; the two orders agree here even though the constants are
        // declared differently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_m_o_i, LAYOUT_FRAGMENTMOI);
        // Single entry for both folder variants of fragment_map.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        // Single entry for both folder variants of fragment_messaging.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, LAYOUT_FRAGMENTMESSAGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p_r_o_c_h_e_s, LAYOUT_FRAGMENTPROCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_s_o_s_alert, LAYOUT_FRAGMENTSOSALERT);
        // The three tutorial fragments (values 136, 137 and 138) each have a default and an
        // sw600dp variant that share one entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_one, LAYOUT_FRAGMENTTUTORIALONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_three, LAYOUT_FRAGMENTTUTORIALTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_two, LAYOUT_FRAGMENTTUTORIALTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invation_connect_popup, LAYOUT_INVATIONCONNECTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inviter_item_design, LAYOUT_INVITERITEMDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inviter_search_item_design, LAYOUT_INVITERSEARCHITEMDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_pilot, LAYOUT_LAYOUTSELECTEDPILOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_item, LAYOUT_LAYOUTTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proches_item_design, LAYOUT_PROCHESITEMDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_about_us, LAYOUT_ROWABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account, LAYOUT_ROWACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_clue_inner, LAYOUT_ROWADDCLUEINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_clue_outer, LAYOUT_ROWADDCLUEOUTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_image, LAYOUT_ROWADDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bottom_sheet_list_light, LAYOUT_ROWBOTTOMSHEETLISTLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card, LAYOUT_ROWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_list, LAYOUT_ROWCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat, LAYOUT_ROWCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clue_inner, LAYOUT_ROWCLUEINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clue_sub_inner, LAYOUT_ROWCLUESUBINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clue_type, LAYOUT_ROWCLUETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discussion, LAYOUT_ROWDISCUSSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exploration, LAYOUT_ROWEXPLORATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exploration_inner, LAYOUT_ROWEXPLORATIONINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq_inner, LAYOUT_ROWFAQINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq_outer, LAYOUT_ROWFAQOUTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_type, LAYOUT_ROWFILTERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guide_design, LAYOUT_ROWGUIDEDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_found, LAYOUT_ROWITEMFOUND);
        // Single entry for row_mandate, whose two variants are resolved in
        // internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mandate, LAYOUT_ROWMANDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mandate_clue_inner, LAYOUT_ROWMANDATECLUEINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mandate_outer, LAYOUT_ROWMANDATEOUTER);
        // Single entry for row_mandate_small and its sw600dp variant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mandate_small, LAYOUT_ROWMANDATESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mandate_type, LAYOUT_ROWMANDATETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_map_madate, LAYOUT_ROWMAPMADATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_clue, LAYOUT_ROWMYCLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_exploration, LAYOUT_ROWMYEXPLORATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment, LAYOUT_ROWPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shelter, LAYOUT_ROWSHELTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shelter_list, LAYOUT_ROWSHELTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_team, LAYOUT_ROWTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user, LAYOUT_ROWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_list, LAYOUT_ROWUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_volnteer, LAYOUT_ROWVOLNTEER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_volunteer_list, LAYOUT_ROWVOLUNTEERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seek_bar_indicator, LAYOUT_SEEKBARINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stripe_subscription_dialog, LAYOUT_STRIPESUBSCRIPTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_tip_layout, LAYOUT_TOOLTIPLAYOUT);
        // The last put fills in 186; after this block the table holds exactly 186 entries, one for
        // each internal number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_invite_design, LAYOUT_USERINVITEDESIGN);
    }

    /**
     * Handles internal numbers 1 to 50. Each case compares the tag with the exact strings that the
     * matching layout may carry; a match returns a new binding built from the component and the
     * view, and a mismatch throws IllegalArgumentException. Callers reach it only through
     * getDataBinder, which has already checked that the tag is not null.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Switching on the internal number rather than on the R.layout id lets the case labels be
        // the small constants above, without depending on how resource ids are assigned.
        switch(internalId) {
            // Value 1: (1 - 1) / 50 = 0 routes it here. Only the tag string below is accepted; any
            // other tag, including a non-String object, reaches the throw.
            case  LAYOUT_ACTIVEMEMBERUI: {
                if ("layout/active_member_ui_0".equals(tag)) {
                    return new ActiveMemberUiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for active_member_ui is invalid. Received: " + tag);
            }
            // Value 2. String.equals is called on the literal, so a tag of any type can be
            // compared without a cast; only an equal String matches.
            case  LAYOUT_ACTIVITYACTIVESOSALERT: {
                if ("layout/activity_active_sosalert_0".equals(tag)) {
                    return new ActivityActiveSosalertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_active_sosalert is invalid. Received: " + tag);
            }
            // Value 3. The accepted tag is also a key in InnerLayoutIdLookup, where it maps back
            // to this layout's R.layout id.
            case  LAYOUT_ACTIVITYACTIVERABONNEMENT: {
                if ("layout/activity_activer_abonnement_0".equals(tag)) {
                    return new ActivityActiverAbonnementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_activer_abonnement is invalid. Received: " + tag);
            }
            // Value 4; a single accepted tag, and no sw600dp variant exists for this layout.
            case  LAYOUT_ACTIVITYADDCLUE: {
                if ("layout/activity_add_clue_0".equals(tag)) {
                    return new ActivityAddClueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_clue is invalid. Received: " + tag);
            }
            // Value 5. A mismatch throws rather than returning null, so a caller can tell a wrong
            // tag apart from an unknown layout.
            case  LAYOUT_ACTIVITYADDCLUESUCCESS: {
                if ("layout/activity_add_clue_success_0".equals(tag)) {
                    return new ActivityAddClueSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_clue_success is invalid. Received: " + tag);
            }
            // Value 6; builds the binding for the default folder variant only.
            case  LAYOUT_ACTIVITYADDVOLUNTEER: {
                if ("layout/activity_add_volunteer_0".equals(tag)) {
                    return new ActivityAddVolunteerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_volunteer is invalid. Received: " + tag);
            }
            // Value 7. The exception message names the layout and appends the tag as received,
            // using its toString output.
            case  LAYOUT_ACTIVITYALERTCHAT: {
                if ("layout/activity_alert_chat_0".equals(tag)) {
                    return new ActivityAlertChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_alert_chat is invalid. Received: " + tag);
            }
            // Value 8. The resource name in the tag and in the message is used exactly as it is
            // declared.
            case  LAYOUT_ACTIVITYANIMALADDEDSUCCES: {
                if ("layout/activity_animal_added_succes_0".equals(tag)) {
                    return new ActivityAnimalAddedSuccesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_animal_added_succes is invalid. Received: " + tag);
            }
            // Value 9; one accepted tag.
            case  LAYOUT_ACTIVITYANIMALADOTIONLIST: {
                if ("layout/activity_animal_adotion_list_0".equals(tag)) {
                    return new ActivityAnimalAdotionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_animal_adotion_list is invalid. Received: " + tag);
            }
            // Value 10. Each case body ends in return or throw, so control never falls through
            // into the next case.
            case  LAYOUT_ACTIVITYANIMALDETAILS: {
                if ("layout/activity_animal_details_0".equals(tag)) {
                    return new ActivityAnimalDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_animal_details is invalid. Received: " + tag);
            }
            // Value 11; single default-folder tag.
            case  LAYOUT_ACTIVITYBENEFICIARYINFORMATION: {
                if ("layout/activity_beneficiary_information_0".equals(tag)) {
                    return new ActivityBeneficiaryInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_beneficiary_information is invalid. Received: " + tag);
            }
            // Value 12, reached because (12 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYBROVO: {
                if ("layout/activity_brovo_0".equals(tag)) {
                    return new ActivityBrovoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_brovo is invalid. Received: " + tag);
            }
            // Value 13; one accepted tag, and the same layout name appears in the message.
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            // Value 14. The new binding receives the same component the caller passed to
            // getDataBinder.
            case  LAYOUT_ACTIVITYCHAT: {
                if ("layout/activity_chat_0".equals(tag)) {
                    return new ActivityChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
            }
            // Value 15; single tag check.
            case  LAYOUT_ACTIVITYCHOOSEMEMBER: {
                if ("layout/activity_choose_member_0".equals(tag)) {
                    return new ActivityChooseMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_member is invalid. Received: " + tag);
            }
            // Value 16; a wrong tag gives IllegalArgumentException naming activity_clue_detail.
            case  LAYOUT_ACTIVITYCLUEDETAIL: {
                if ("layout/activity_clue_detail_0".equals(tag)) {
                    return new ActivityClueDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_clue_detail is invalid. Received: " + tag);
            }
            // Value 17; single tag check.
            case  LAYOUT_ACTIVITYCLUETYPE: {
                if ("layout/activity_clue_type_0".equals(tag)) {
                    return new ActivityClueTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_clue_type is invalid. Received: " + tag);
            }
            // Value 18. The view passed in becomes the root of the binding created here.
            case  LAYOUT_ACTIVITYCONTACTHISTORY: {
                if ("layout/activity_contact_history_0".equals(tag)) {
                    return new ActivityContactHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_history is invalid. Received: " + tag);
            }
            // Value 19; only the default-folder tag is accepted.
            case  LAYOUT_ACTIVITYCONTACTS: {
                if ("layout/activity_contacts_0".equals(tag)) {
                    return new ActivityContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
            }
            // Value 20; single tag check.
            case  LAYOUT_ACTIVITYCOUNTRYCODE: {
                if ("layout/activity_country_code_0".equals(tag)) {
                    return new ActivityCountryCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
            }
            // Value 21; one accepted tag.
            case  LAYOUT_ACTIVITYDEMO: {
                if ("layout/activity_demo_0".equals(tag)) {
                    return new ActivityDemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
            }
            // Value 22; single default-folder tag.
            case  LAYOUT_ACTIVITYENDIRECT: {
                if ("layout/activity_en_direct_0".equals(tag)) {
                    return new ActivityEnDirectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_en_direct is invalid. Received: " + tag);
            }
            // Value 23, the first of three consecutive numbered-step layouts, all handled in this
            // method.
            case  LAYOUT_ACTIVITYETEP2: {
                if ("layout/activity_etep2_0".equals(tag)) {
                    return new ActivityEtep2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_etep2 is invalid. Received: " + tag);
            }
            // Value 24; same pattern as value 23, with its own tag.
            case  LAYOUT_ACTIVITYETEP3: {
                if ("layout/activity_etep3_0".equals(tag)) {
                    return new ActivityEtep3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_etep3 is invalid. Received: " + tag);
            }
            // Value 25; the last of the three numbered layouts.
            case  LAYOUT_ACTIVITYETEP4: {
                if ("layout/activity_etep4_0".equals(tag)) {
                    return new ActivityEtep4BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_etep4 is invalid. Received: " + tag);
            }
            // Value 26; single tag check.
            case  LAYOUT_ACTIVITYEXPLORATIONDETAIL: {
                if ("layout/activity_exploration_detail_0".equals(tag)) {
                    return new ActivityExplorationDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exploration_detail is invalid. Received: " + tag);
            }
            // Value 27; single tag check.
            case  LAYOUT_ACTIVITYEXPLORATIONLIST: {
                if ("layout/activity_exploration_list_0".equals(tag)) {
                    return new ActivityExplorationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exploration_list is invalid. Received: " + tag);
            }
            // Value 28; single tag check.
            case  LAYOUT_ACTIVITYEXPLORATIONMODE: {
                if ("layout/activity_exploration_mode_0".equals(tag)) {
                    return new ActivityExplorationModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exploration_mode is invalid. Received: " + tag);
            }
            // Value 29; single tag check.
            case  LAYOUT_ACTIVITYEXPLORATIONREPORT: {
                if ("layout/activity_exploration_report_0".equals(tag)) {
                    return new ActivityExplorationReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exploration_report is invalid. Received: " + tag);
            }
            // Value 30; single tag check.
            case  LAYOUT_ACTIVITYFAQ: {
                if ("layout/activity_faq_0".equals(tag)) {
                    return new ActivityFaqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
            }
            // Value 31; single default-folder tag.
            case  LAYOUT_ACTIVITYFINALERT: {
                if ("layout/activity_fin_alert_0".equals(tag)) {
                    return new ActivityFinAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fin_alert is invalid. Received: " + tag);
            }
            // Value 32; one accepted tag.
            case  LAYOUT_ACTIVITYFULLIMAGE: {
                if ("layout/activity_full_image_0".equals(tag)) {
                    return new ActivityFullImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
            }
            // Value 33; one accepted tag.
            case  LAYOUT_ACTIVITYGRANDREFUGE: {
                if ("layout/activity_grand_refuge_0".equals(tag)) {
                    return new ActivityGrandRefugeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grand_refuge is invalid. Received: " + tag);
            }
            // Value 34; single tag check.
            case  LAYOUT_ACTIVITYGUIDES: {
                if ("layout/activity_guides_0".equals(tag)) {
                    return new ActivityGuidesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guides is invalid. Received: " + tag);
            }
            // Value 35; single tag check.
            case  LAYOUT_ACTIVITYIDENTITYDOCUMENTS: {
                if ("layout/activity_identity_documents_0".equals(tag)) {
                    return new ActivityIdentityDocumentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_identity_documents is invalid. Received: " + tag);
            }
            // Value 36: (36 - 1) / 50 = 0. The tag must be the default-folder string.
            case  LAYOUT_ACTIVITYINVESTIGATIONS: {
                if ("layout/activity_investigations_0".equals(tag)) {
                    return new ActivityInvestigationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investigations is invalid. Received: " + tag);
            }
            // Value 37; single tag check.
            case  LAYOUT_ACTIVITYINVITERCONTACT: {
                if ("layout/activity_inviter_contact_0".equals(tag)) {
                    return new ActivityInviterContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inviter_contact is invalid. Received: " + tag);
            }
            // Value 38; single tag check.
            case  LAYOUT_ACTIVITYITEMFOUNDDETAIL: {
                if ("layout/activity_item_found_detail_0".equals(tag)) {
                    return new ActivityItemFoundDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_item_found_detail is invalid. Received: " + tag);
            }
            // Value 39; single tag check.
            case  LAYOUT_ACTIVITYITEMSFOUND: {
                if ("layout/activity_items_found_0".equals(tag)) {
                    return new ActivityItemsFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_items_found is invalid. Received: " + tag);
            }
            // Value 40; single tag check.
            case  LAYOUT_ACTIVITYLOCATIONFULL: {
                if ("layout/activity_location_full_0".equals(tag)) {
                    return new ActivityLocationFullBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_full is invalid. Received: " + tag);
            }
            // Value 41 accepts two tags, one per resource folder, and each builds a different
            // binding class for the same layout id. The default tag is tested first here, but both
            // tests are exact string comparisons and the two strings differ, so the order does not
            // change the result.
            case  LAYOUT_ACTIVITYLOCATIONREQUEST: {
                if ("layout/activity_location_request_0".equals(tag)) {
                    return new ActivityLocationRequestBindingImpl(component, view);
                }
                // Reached only when the default tag did not match; a layout inflated from the
                // sw600dp folder gets the sw600dp binding class.
                if ("layout-sw600dp/activity_location_request_0".equals(tag)) {
                    return new ActivityLocationRequestBindingSw600dpImpl(component, view);
                }
                // Thrown only when the tag matches neither folder variant.
                throw new IllegalArgumentException("The tag for activity_location_request is invalid. Received: " + tag);
            }
            // Value 42 also accepts two tags; here the sw600dp one is tested first, which gives
            // the same results as the reverse order because the strings are distinct.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout-sw600dp/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingSw600dpImpl(component, view);
                }
                // Fallback to the default-folder variant when the sw600dp tag did not match.
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Value 43; single tag check.
            case  LAYOUT_ACTIVITYLOSTDETAIL: {
                if ("layout/activity_lost_detail_0".equals(tag)) {
                    return new ActivityLostDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lost_detail is invalid. Received: " + tag);
            }
            // Value 44; single tag check.
            case  LAYOUT_ACTIVITYLOSTMANDATES: {
                if ("layout/activity_lost_mandates_0".equals(tag)) {
                    return new ActivityLostMandatesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lost_mandates is invalid. Received: " + tag);
            }
            // Value 45 accepts the sw600dp tag and the default tag, mapping each to its own
            // binding class.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout-sw600dp/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingSw600dpImpl(component, view);
                }
                // Default-folder variant; reached after the sw600dp comparison fails.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Value 46; single tag check.
            case  LAYOUT_ACTIVITYMANDATEDETAIL: {
                if ("layout/activity_mandate_detail_0".equals(tag)) {
                    return new ActivityMandateDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mandate_detail is invalid. Received: " + tag);
            }
            // Value 47; single tag check.
            case  LAYOUT_ACTIVITYMANDATEFOUNDSUCCESS: {
                if ("layout/activity_mandate_found_success_0".equals(tag)) {
                    return new ActivityMandateFoundSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mandate_found_success is invalid. Received: " + tag);
            }
            // Value 48; single tag check.
            case  LAYOUT_ACTIVITYMARKFOUND: {
                if ("layout/activity_mark_found_0".equals(tag)) {
                    return new ActivityMarkFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mark_found is invalid. Received: " + tag);
            }
            // Value 49; single tag check.
            case  LAYOUT_ACTIVITYMEMBERLIST: {
                if ("layout/activity_member_list_0".equals(tag)) {
                    return new ActivityMemberListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
            }
            // Value 50, the last case of this method, since 50 is the highest number that computes
            // to bucket 0.
            case  LAYOUT_ACTIVITYMISSINGLOCATION: {
                if ("layout/activity_missing_location_0".equals(tag)) {
                    return new ActivityMissingLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_missing_location is invalid. Received: " + tag);
            }
        }
        // Reached only if an internal number with no case here is passed in; getDataBinder sends
        // this method only 1 to 50, and each of those has a case above.
        return null;
    }

    /**
     * Handles internal numbers 51 to 100 in the same way as internalGetViewDataBinding0: an exact
     * tag match builds the binding, and any other tag throws IllegalArgumentException.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Only values for which (id - 1) / 50 == 1 arrive here, as chosen by getDataBinder.
        switch(internalId) {
            // Value 51, the lowest in this method: (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYMISSINGSOSACTIVITY: {
                if ("layout/activity_missing_sosactivity_0".equals(tag)) {
                    return new ActivityMissingSosactivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_missing_sosactivity is invalid. Received: " + tag);
            }
            // Value 52; single tag check.
            case  LAYOUT_ACTIVITYMODEALERT: {
                if ("layout/activity_mode_alert_0".equals(tag)) {
                    return new ActivityModeAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mode_alert is invalid. Received: " + tag);
            }
            // Value 53; single tag check.
            case  LAYOUT_ACTIVITYMODIFYNUMBER: {
                if ("layout/activity_modify_number_0".equals(tag)) {
                    return new ActivityModifyNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_number is invalid. Received: " + tag);
            }
            // Value 54; single tag check.
            case  LAYOUT_ACTIVITYMYACCOUNTS: {
                if ("layout/activity_my_accounts_0".equals(tag)) {
                    return new ActivityMyAccountsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_accounts is invalid. Received: " + tag);
            }
            // Value 55; single tag check.
            case  LAYOUT_ACTIVITYMYCARDS: {
                if ("layout/activity_my_cards_0".equals(tag)) {
                    return new ActivityMyCardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
            }
            // Value 56; single tag check.
            case  LAYOUT_ACTIVITYMYCLUES: {
                if ("layout/activity_my_clues_0".equals(tag)) {
                    return new ActivityMyCluesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_clues is invalid. Received: " + tag);
            }
            // Value 57; single tag check.
            case  LAYOUT_ACTIVITYMYEXPLORATIONS: {
                if ("layout/activity_my_explorations_0".equals(tag)) {
                    return new ActivityMyExplorationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_explorations is invalid. Received: " + tag);
            }
            // Value 58; single tag check.
            case  LAYOUT_ACTIVITYMYITEMSFOUND: {
                if ("layout/activity_my_items_found_0".equals(tag)) {
                    return new ActivityMyItemsFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_items_found is invalid. Received: " + tag);
            }
            // Value 59; single tag check.
            case  LAYOUT_ACTIVITYMYMANDATES: {
                if ("layout/activity_my_mandates_0".equals(tag)) {
                    return new ActivityMyMandatesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_mandates is invalid. Received: " + tag);
            }
            // Value 60; single tag check.
            case  LAYOUT_ACTIVITYMYPROFILE: {
                if ("layout/activity_my_profile_0".equals(tag)) {
                    return new ActivityMyProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
            }
            // Value 61; single tag check.
            case  LAYOUT_ACTIVITYMYREFUGE: {
                if ("layout/activity_my_refuge_0".equals(tag)) {
                    return new ActivityMyRefugeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_refuge is invalid. Received: " + tag);
            }
            // Value 62: (62 - 1) / 50 = 1. One accepted tag.
            case  LAYOUT_ACTIVITYNEWACCOUNT: {
                if ("layout/activity_new_account_0".equals(tag)) {
                    return new ActivityNewAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_account is invalid. Received: " + tag);
            }
            // Value 63; single tag check.
            case  LAYOUT_ACTIVITYNEWANIMAL: {
                if ("layout/activity_new_animal_0".equals(tag)) {
                    return new ActivityNewAnimalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_animal is invalid. Received: " + tag);
            }
            // Value 64; single tag check.
            case  LAYOUT_ACTIVITYNEWCARD: {
                if ("layout/activity_new_card_0".equals(tag)) {
                    return new ActivityNewCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_card is invalid. Received: " + tag);
            }
            // Value 65; single tag check.
            case  LAYOUT_ACTIVITYNEWCLUE: {
                if ("layout/activity_new_clue_0".equals(tag)) {
                    return new ActivityNewClueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_clue is invalid. Received: " + tag);
            }
            // Value 66; single tag check.
            case  LAYOUT_ACTIVITYNEWCLUEINFO: {
                if ("layout/activity_new_clue_info_0".equals(tag)) {
                    return new ActivityNewClueInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_clue_info is invalid. Received: " + tag);
            }
            // Value 67. The constants of this multi-step group follow alphabetical order of the
            // name (four, one, reward, success, three, two), not step order.
            case  LAYOUT_ACTIVITYNEWLOSTFOUR: {
                if ("layout/activity_new_lost_four_0".equals(tag)) {
                    return new ActivityNewLostFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lost_four is invalid. Received: " + tag);
            }
            // Value 68; single tag check.
            case  LAYOUT_ACTIVITYNEWLOSTONE: {
                if ("layout/activity_new_lost_one_0".equals(tag)) {
                    return new ActivityNewLostOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lost_one is invalid. Received: " + tag);
            }
            // Value 69; single tag check.
            case  LAYOUT_ACTIVITYNEWLOSTREWARD: {
                if ("layout/activity_new_lost_reward_0".equals(tag)) {
                    return new ActivityNewLostRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lost_reward is invalid. Received: " + tag);
            }
            // Value 70; single tag check.
            case  LAYOUT_ACTIVITYNEWLOSTSUCCESS: {
                if ("layout/activity_new_lost_success_0".equals(tag)) {
                    return new ActivityNewLostSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lost_success is invalid. Received: " + tag);
            }
            // Value 71; single tag check.
            case  LAYOUT_ACTIVITYNEWLOSTTHREE: {
                if ("layout/activity_new_lost_three_0".equals(tag)) {
                    return new ActivityNewLostThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lost_three is invalid. Received: " + tag);
            }
            // Value 72; single tag check.
            case  LAYOUT_ACTIVITYNEWLOSTTWO: {
                if ("layout/activity_new_lost_two_0".equals(tag)) {
                    return new ActivityNewLostTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_lost_two is invalid. Received: " + tag);
            }
            // Value 73 starts another group of layouts sharing a name prefix, also numbered
            // alphabetically.
            case  LAYOUT_ACTIVITYNEWMANDATE: {
                if ("layout/activity_new_mandate_0".equals(tag)) {
                    return new ActivityNewMandateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate is invalid. Received: " + tag);
            }
            // Value 74; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEFIVE: {
                if ("layout/activity_new_mandate_five_0".equals(tag)) {
                    return new ActivityNewMandateFiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_five is invalid. Received: " + tag);
            }
            // Value 75: 74 / 50 = 1. Single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEFOUR: {
                if ("layout/activity_new_mandate_four_0".equals(tag)) {
                    return new ActivityNewMandateFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_four is invalid. Received: " + tag);
            }
            // Value 76; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEONEANIMAL: {
                if ("layout/activity_new_mandate_one_animal_0".equals(tag)) {
                    return new ActivityNewMandateOneAnimalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_one_animal is invalid. Received: " + tag);
            }
            // Value 77; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEONEOBJECT: {
                if ("layout/activity_new_mandate_one_object_0".equals(tag)) {
                    return new ActivityNewMandateOneObjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_one_object is invalid. Received: " + tag);
            }
            // Value 78; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEONEPEOPLE: {
                if ("layout/activity_new_mandate_one_people_0".equals(tag)) {
                    return new ActivityNewMandateOnePeopleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_one_people is invalid. Received: " + tag);
            }
            // Value 79; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEONEVEHICLE: {
                if ("layout/activity_new_mandate_one_vehicle_0".equals(tag)) {
                    return new ActivityNewMandateOneVehicleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_one_vehicle is invalid. Received: " + tag);
            }
            // Value 80; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEREWARD: {
                if ("layout/activity_new_mandate_reward_0".equals(tag)) {
                    return new ActivityNewMandateRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_reward is invalid. Received: " + tag);
            }
            // Value 81; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATESIX: {
                if ("layout/activity_new_mandate_six_0".equals(tag)) {
                    return new ActivityNewMandateSixBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_six is invalid. Received: " + tag);
            }
            // Value 82; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATESUCCESS: {
                if ("layout/activity_new_mandate_success_0".equals(tag)) {
                    return new ActivityNewMandateSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_success is invalid. Received: " + tag);
            }
            // Value 83; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATETHREE: {
                if ("layout/activity_new_mandate_three_0".equals(tag)) {
                    return new ActivityNewMandateThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_three is invalid. Received: " + tag);
            }
            // Value 84; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATETWO: {
                if ("layout/activity_new_mandate_two_0".equals(tag)) {
                    return new ActivityNewMandateTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_two is invalid. Received: " + tag);
            }
            // Value 85; single tag check.
            case  LAYOUT_ACTIVITYNEWMANDATEWARNING: {
                if ("layout/activity_new_mandate_warning_0".equals(tag)) {
                    return new ActivityNewMandateWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_mandate_warning is invalid. Received: " + tag);
            }
            // Value 86; single tag check.
            case  LAYOUT_ACTIVITYNEWOBJECTFOUND: {
                if ("layout/activity_new_object_found_0".equals(tag)) {
                    return new ActivityNewObjectFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_object_found is invalid. Received: " + tag);
            }
            // Value 87; single tag check.
            case  LAYOUT_ACTIVITYNEWPASSWORD: {
                if ("layout/activity_new_password_0".equals(tag)) {
                    return new ActivityNewPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
            }
            // Value 88 accepts a default tag and an sw600dp tag, each yielding a different binding
            // class for the same layout.
            case  LAYOUT_ACTIVITYNOTIFICATIONREQUEST: {
                if ("layout/activity_notification_request_0".equals(tag)) {
                    return new ActivityNotificationRequestBindingImpl(component, view);
                }
                // Reached only after the default tag failed; builds the sw600dp binding class.
                if ("layout-sw600dp/activity_notification_request_0".equals(tag)) {
                    return new ActivityNotificationRequestBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_request is invalid. Received: " + tag);
            }
            // Value 89; single tag check.
            case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
                if ("layout/activity_notification_settings_0".equals(tag)) {
                    return new ActivityNotificationSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
            }
            // Value 90 also has two folder variants, tested default first; the order does not
            // matter because the comparisons are exact.
            case  LAYOUT_ACTIVITYNUMBERVERIFICATION: {
                if ("layout/activity_number_verification_0".equals(tag)) {
                    return new ActivityNumberVerificationBindingImpl(component, view);
                }
                // sw600dp fallback for value 90; if this also fails, the throw below runs.
                if ("layout-sw600dp/activity_number_verification_0".equals(tag)) {
                    return new ActivityNumberVerificationBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_number_verification is invalid. Received: " + tag);
            }
            // Value 91; single tag check.
            case  LAYOUT_ACTIVITYPARTICIPATE: {
                if ("layout/activity_participate_0".equals(tag)) {
                    return new ActivityParticipateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_participate is invalid. Received: " + tag);
            }
            // Value 92; single tag check.
            case  LAYOUT_ACTIVITYPASSWORD: {
                if ("layout/activity_password_0".equals(tag)) {
                    return new ActivityPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
            }
            // Value 93; single tag check, with the resource name spelled exactly as it is
            // declared.
            case  LAYOUT_ACTIVITYPDFVVIEWER: {
                if ("layout/activity_pdf_vviewer_0".equals(tag)) {
                    return new ActivityPdfVviewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf_vviewer is invalid. Received: " + tag);
            }
            // Value 94; single tag check.
            case  LAYOUT_ACTIVITYQUEFAIRE: {
                if ("layout/activity_que_faire_0".equals(tag)) {
                    return new ActivityQueFaireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_que_faire is invalid. Received: " + tag);
            }
            // Value 95; single tag check.
            case  LAYOUT_ACTIVITYREPASSWORD: {
                if ("layout/activity_re_password_0".equals(tag)) {
                    return new ActivityRePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_re_password is invalid. Received: " + tag);
            }
            // Value 96; single tag check.
            case  LAYOUT_ACTIVITYRECEVERVIDEO: {
                if ("layout/activity_recever_video_0".equals(tag)) {
                    return new ActivityReceverVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recever_video is invalid. Received: " + tag);
            }
            // Value 97; single tag check.
            case  LAYOUT_ACTIVITYREGISTRATIONSTART: {
                if ("layout/activity_registration_start_0".equals(tag)) {
                    return new ActivityRegistrationStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_start is invalid. Received: " + tag);
            }
            // Value 98; single tag check.
            case  LAYOUT_ACTIVITYREGISTRATIONSTEPONE: {
                if ("layout/activity_registration_step_one_0".equals(tag)) {
                    return new ActivityRegistrationStepOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_step_one is invalid. Received: " + tag);
            }
            // Value 99; single tag check.
            case  LAYOUT_ACTIVITYREGISTRATIONSTEPTWO: {
                if ("layout/activity_registration_step_two_0".equals(tag)) {
                    return new ActivityRegistrationStepTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_step_two is invalid. Received: " + tag);
            }
            // Value 100, the highest in this method: 99 / 50 = 1.
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case here; getDataBinder passes 51 to 100 only, and
        // each of those has a case.
        return null;
    }

    /**
     * Handles internal numbers 101 to 150, including the largest group of layouts with two folder
     * variants; for each of those, both accepted tags lead to distinct binding classes.
     */
    private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Only values for which (id - 1) / 50 == 2 arrive here.
        switch(internalId) {
            // Value 101, the lowest in this method: 100 / 50 = 2.
            case  LAYOUT_ACTIVITYSEARCHINVITER: {
                if ("layout/activity_search_inviter_0".equals(tag)) {
                    return new ActivitySearchInviterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_inviter is invalid. Received: " + tag);
            }
            // Value 102; single tag check.
            case  LAYOUT_ACTIVITYSEARCHWARRANT: {
                if ("layout/activity_search_warrant_0".equals(tag)) {
                    return new ActivitySearchWarrantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_warrant is invalid. Received: " + tag);
            }
            // Value 103; single tag check.
            case  LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            // Value 104; single tag check.
            case  LAYOUT_ACTIVITYSHELTERLIST: {
                if ("layout/activity_shelter_list_0".equals(tag)) {
                    return new ActivityShelterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shelter_list is invalid. Received: " + tag);
            }
            // Value 105; single tag check.
            case  LAYOUT_ACTIVITYSOLVEDDISAPPEARANCES: {
                if ("layout/activity_solved_disappearances_0".equals(tag)) {
                    return new ActivitySolvedDisappearancesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_solved_disappearances is invalid. Received: " + tag);
            }
            // Value 106; single tag check.
            case  LAYOUT_ACTIVITYSOSALERT: {
                if ("layout/activity_sosalert_0".equals(tag)) {
                    return new ActivitySosalertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sosalert is invalid. Received: " + tag);
            }
            // Value 107; single tag check.
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // Value 108; single tag check.
            case  LAYOUT_ACTIVITYSUPPORTMISSING: {
                if ("layout/activity_support_missing_0".equals(tag)) {
                    return new ActivitySupportMissingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_missing is invalid. Received: " + tag);
            }
            // Value 109; single tag check.
            case  LAYOUT_ACTIVITYTEMAMEMBERS: {
                if ("layout/activity_tema_members_0".equals(tag)) {
                    return new ActivityTemaMembersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tema_members is invalid. Received: " + tag);
            }
            // Value 110; single tag check.
            case  LAYOUT_ACTIVITYTEST: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            // Value 111; single tag check.
            case  LAYOUT_ACTIVITYTHEYTALKABOUTUS: {
                if ("layout/activity_they_talk_about_us_0".equals(tag)) {
                    return new ActivityTheyTalkAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_they_talk_about_us is invalid. Received: " + tag);
            }
            // Value 112 accepts a default tag and an sw600dp tag; each leads to its own binding
            // class.
            case  LAYOUT_ACTIVITYTUTORIAL: {
                if ("layout/activity_tutorial_0".equals(tag)) {
                    return new ActivityTutorialBindingImpl(component, view);
                }
                // sw600dp variant, tried after the default tag fails to match.
                if ("layout-sw600dp/activity_tutorial_0".equals(tag)) {
                    return new ActivityTutorialBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
            }
            // Value 113; single tag check.
            case  LAYOUT_ACTIVITYUSERLIST: {
                if ("layout/activity_user_list_0".equals(tag)) {
                    return new ActivityUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
            }
            // Value 114; single tag check.
            case  LAYOUT_ACTIVITYVIDEOFULL: {
                if ("layout/activity_video_full_0".equals(tag)) {
                    return new ActivityVideoFullBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_full is invalid. Received: " + tag);
            }
            // Value 115; single tag check.
            case  LAYOUT_ACTIVITYVOLUNTEERCHAT: {
                if ("layout/activity_volunteer_chat_0".equals(tag)) {
                    return new ActivityVolunteerChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_volunteer_chat is invalid. Received: " + tag);
            }
            // Value 116; single tag check.
            case  LAYOUT_ACTIVITYVOLUNTEERSTATUS: {
                if ("layout/activity_volunteer_status_0".equals(tag)) {
                    return new ActivityVolunteerStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_volunteer_status is invalid. Received: " + tag);
            }
            // Value 117; single tag check.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            // Value 118: 117 / 50 = 2. Single tag check.
            case  LAYOUT_ADDANIMALSHEET: {
                if ("layout/add_animal_sheet_0".equals(tag)) {
                    return new AddAnimalSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_animal_sheet is invalid. Received: " + tag);
            }
            // Value 119; single tag check.
            case  LAYOUT_ALERTCHATUI: {
                if ("layout/alert_chat_ui_0".equals(tag)) {
                    return new AlertChatUiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_chat_ui is invalid. Received: " + tag);
            }
            // Value 120; single tag check.
            case  LAYOUT_ALERTFOREXPLORATIONMODE: {
                if ("layout/alert_for_exploration_mode_0".equals(tag)) {
                    return new AlertForExplorationModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_for_exploration_mode is invalid. Received: " + tag);
            }
            // Value 121; single tag check.
            case  LAYOUT_ANIMALCATEGORY: {
                if ("layout/animal_category_0".equals(tag)) {
                    return new AnimalCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for animal_category is invalid. Received: " + tag);
            }
            // Value 122; single tag check.
            case  LAYOUT_BOTTOMSHEETCATEGORYLIST: {
                if ("layout/bottom_sheet_category_list_0".equals(tag)) {
                    return new BottomSheetCategoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_category_list is invalid. Received: " + tag);
            }
            // Value 123; single tag check.
            case  LAYOUT_BOTTOMSHEETLISTLIGHT: {
                if ("layout/bottom_sheet_list_light_0".equals(tag)) {
                    return new BottomSheetListLightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_list_light is invalid. Received: " + tag);
            }
            // Value 124; single tag check.
            case  LAYOUT_BOTTOMSHEETMANDATEFILTER: {
                if ("layout/bottom_sheet_mandate_filter_0".equals(tag)) {
                    return new BottomSheetMandateFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_mandate_filter is invalid. Received: " + tag);
            }
            // Value 125; single tag check.
            case  LAYOUT_CHOOSEPHOTODIALOG: {
                if ("layout/choose_photo_dialog_0".equals(tag)) {
                    return new ChoosePhotoDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
            }
            // Value 126; single tag check.
            case  LAYOUT_CONTACTHISTORYDESIGN: {
                if ("layout/contact_history_design_0".equals(tag)) {
                    return new ContactHistoryDesignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_history_design is invalid. Received: " + tag);
            }
            // Value 127; single tag check.
            case  LAYOUT_CUSTOMTOASTNOTIFICATION: {
                if ("layout/custom_toast_notification_0".equals(tag)) {
                    return new CustomToastNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_toast_notification is invalid. Received: " + tag);
            }
            // Value 128 accepts two tags, default first, then sw600dp.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                // sw600dp fallback for fragment_home.
                if ("layout-sw600dp/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Value 129 accepts two tags, sw600dp first; the order only decides which comparison
            // runs first, not which class is built.
            case  LAYOUT_FRAGMENTINVESTIGATIONS: {
                if ("layout-sw600dp/fragment_investigations_0".equals(tag)) {
                    return new FragmentInvestigationsBindingSw600dpImpl(component, view);
                }
                // Default-folder fallback for fragment_investigations.
                if ("layout/fragment_investigations_0".equals(tag)) {
                    return new FragmentInvestigationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_investigations is invalid. Received: " + tag);
            }
            // Value 130; single tag check.
            case  LAYOUT_FRAGMENTINVITEBOTTOMSHHIT: {
                if ("layout/fragment_invite_bottom_shhit_0".equals(tag)) {
                    return new FragmentInviteBottomShhitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_bottom_shhit is invalid. Received: " + tag);
            }
            // Value 131. Its case sits between 130 and 132 here even though its constant is
            // declared after both; the switch matches on value alone.
            case  LAYOUT_FRAGMENTMOI: {
                if ("layout/fragment_m_o_i_0".equals(tag)) {
                    return new FragmentMOIBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_m_o_i is invalid. Received: " + tag);
            }
            // Value 132 accepts two tags, sw600dp first.
            case  LAYOUT_FRAGMENTMAP: {
                if ("layout-sw600dp/fragment_map_0".equals(tag)) {
                    return new FragmentMapBindingSw600dpImpl(component, view);
                }
                // Default-folder fallback for fragment_map.
                if ("layout/fragment_map_0".equals(tag)) {
                    return new FragmentMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            }
            // Value 133 accepts two tags, default first.
            case  LAYOUT_FRAGMENTMESSAGING: {
                if ("layout/fragment_messaging_0".equals(tag)) {
                    return new FragmentMessagingBindingImpl(component, view);
                }
                // sw600dp fallback for fragment_messaging.
                if ("layout-sw600dp/fragment_messaging_0".equals(tag)) {
                    return new FragmentMessagingBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
            }
            // Value 134; single tag check with the resource name as declared.
            case  LAYOUT_FRAGMENTPROCHES: {
                if ("layout/fragment_p_r_o_c_h_e_s_0".equals(tag)) {
                    return new FragmentPROCHESBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_p_r_o_c_h_e_s is invalid. Received: " + tag);
            }
            // Value 135; single tag check.
            case  LAYOUT_FRAGMENTSOSALERT: {
                if ("layout/fragment_s_o_s_alert_0".equals(tag)) {
                    return new FragmentSOSAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_s_o_s_alert is invalid. Received: " + tag);
            }
            // Value 136 accepts two tags; the first of three tutorial fragments with folder
            // variants.
            case  LAYOUT_FRAGMENTTUTORIALONE: {
                if ("layout/fragment_tutorial_one_0".equals(tag)) {
                    return new FragmentTutorialOneBindingImpl(component, view);
                }
                // sw600dp fallback for value 136.
                if ("layout-sw600dp/fragment_tutorial_one_0".equals(tag)) {
                    return new FragmentTutorialOneBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorial_one is invalid. Received: " + tag);
            }
            // Value 137, named three but numbered before two, because the numbers follow
            // alphabetical order of the names.
            case  LAYOUT_FRAGMENTTUTORIALTHREE: {
                if ("layout/fragment_tutorial_three_0".equals(tag)) {
                    return new FragmentTutorialThreeBindingImpl(component, view);
                }
                // sw600dp fallback for value 137.
                if ("layout-sw600dp/fragment_tutorial_three_0".equals(tag)) {
                    return new FragmentTutorialThreeBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorial_three is invalid. Received: " + tag);
            }
            // Value 138 accepts two tags, default first.
            case  LAYOUT_FRAGMENTTUTORIALTWO: {
                if ("layout/fragment_tutorial_two_0".equals(tag)) {
                    return new FragmentTutorialTwoBindingImpl(component, view);
                }
                // sw600dp fallback for value 138.
                if ("layout-sw600dp/fragment_tutorial_two_0".equals(tag)) {
                    return new FragmentTutorialTwoBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorial_two is invalid. Received: " + tag);
            }
            // Value 139: 138 / 50 = 2. Single tag check.
            case  LAYOUT_INVATIONCONNECTPOPUP: {
                if ("layout/invation_connect_popup_0".equals(tag)) {
                    return new InvationConnectPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for invation_connect_popup is invalid. Received: " + tag);
            }
            // Value 140; single tag check.
            case  LAYOUT_INVITERITEMDESIGN: {
                if ("layout/inviter_item_design_0".equals(tag)) {
                    return new InviterItemDesignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inviter_item_design is invalid. Received: " + tag);
            }
            // Value 141; single tag check.
            case  LAYOUT_INVITERSEARCHITEMDESIGN: {
                if ("layout/inviter_search_item_design_0".equals(tag)) {
                    return new InviterSearchItemDesignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inviter_search_item_design is invalid. Received: " + tag);
            }
            // Value 142; single tag check.
            case  LAYOUT_LAYOUTPROGRESSBAR: {
                if ("layout/layout_progress_bar_0".equals(tag)) {
                    return new LayoutProgressBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
            }
            // Value 143; single tag check.
            case  LAYOUT_LAYOUTSELECTEDPILOT: {
                if ("layout/layout_selected_pilot_0".equals(tag)) {
                    return new LayoutSelectedPilotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_pilot is invalid. Received: " + tag);
            }
            // Value 144; single tag check.
            case  LAYOUT_LAYOUTTABITEM: {
                if ("layout/layout_tab_item_0".equals(tag)) {
                    return new LayoutTabItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_item is invalid. Received: " + tag);
            }
            // Value 145; single tag check.
            case  LAYOUT_PROCHESITEMDESIGN: {
                if ("layout/proches_item_design_0".equals(tag)) {
                    return new ProchesItemDesignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for proches_item_design is invalid. Received: " + tag);
            }
            // Value 146; single tag check.
            case  LAYOUT_ROWABOUTUS: {
                if ("layout/row_about_us_0".equals(tag)) {
                    return new RowAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_about_us is invalid. Received: " + tag);
            }
            // Value 147; single tag check.
            case  LAYOUT_ROWACCOUNT: {
                if ("layout/row_account_0".equals(tag)) {
                    return new RowAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_account is invalid. Received: " + tag);
            }
            // Value 148; single tag check.
            case  LAYOUT_ROWADDCLUEINNER: {
                if ("layout/row_add_clue_inner_0".equals(tag)) {
                    return new RowAddClueInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_add_clue_inner is invalid. Received: " + tag);
            }
            // Value 149; single tag check.
            case  LAYOUT_ROWADDCLUEOUTER: {
                if ("layout/row_add_clue_outer_0".equals(tag)) {
                    return new RowAddClueOuterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_add_clue_outer is invalid. Received: " + tag);
            }
            // Value 150, the last case of this method: 149 / 50 = 2.
            case  LAYOUT_ROWADDIMAGE: {
                if ("layout/row_add_image_0".equals(tag)) {
                    return new RowAddImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_add_image is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case here; getDataBinder passes 101 to 150 only.
        return null;
    }

    /**
     * Handles internal numbers 151 to 186, the final and partly filled bucket; the next new layout
     * would get 187, which still computes to bucket 3, and would need a case added here.
     */
    private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Only values for which (id - 1) / 50 == 3 arrive here.
        switch(internalId) {
            // Value 151, the lowest in this method: 150 / 50 = 3.
            case  LAYOUT_ROWBOTTOMSHEETLISTLIGHT: {
                if ("layout/row_bottom_sheet_list_light_0".equals(tag)) {
                    return new RowBottomSheetListLightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bottom_sheet_list_light is invalid. Received: " + tag);
            }
            // Value 152; single tag check.
            case  LAYOUT_ROWCARD: {
                if ("layout/row_card_0".equals(tag)) {
                    return new RowCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_card is invalid. Received: " + tag);
            }
            // Value 153; single tag check.
            case  LAYOUT_ROWCATEGORYLIST: {
                if ("layout/row_category_list_0".equals(tag)) {
                    return new RowCategoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_category_list is invalid. Received: " + tag);
            }
            // Value 154; single tag check.
            case  LAYOUT_ROWCHAT: {
                if ("layout/row_chat_0".equals(tag)) {
                    return new RowChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_chat is invalid. Received: " + tag);
            }
            // Value 155; single tag check.
            case  LAYOUT_ROWCLUEINNER: {
                if ("layout/row_clue_inner_0".equals(tag)) {
                    return new RowClueInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_clue_inner is invalid. Received: " + tag);
            }
            // Value 156; single tag check.
            case  LAYOUT_ROWCLUESUBINNER: {
                if ("layout/row_clue_sub_inner_0".equals(tag)) {
                    return new RowClueSubInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_clue_sub_inner is invalid. Received: " + tag);
            }
            // Value 157; single tag check.
            case  LAYOUT_ROWCLUETYPE: {
                if ("layout/row_clue_type_0".equals(tag)) {
                    return new RowClueTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_clue_type is invalid. Received: " + tag);
            }
            // Value 158; single tag check.
            case  LAYOUT_ROWDISCUSSION: {
                if ("layout/row_discussion_0".equals(tag)) {
                    return new RowDiscussionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_discussion is invalid. Received: " + tag);
            }
            // Value 159; single tag check.
            case  LAYOUT_ROWEXPLORATION: {
                if ("layout/row_exploration_0".equals(tag)) {
                    return new RowExplorationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_exploration is invalid. Received: " + tag);
            }
            // Value 160; single tag check.
            case  LAYOUT_ROWEXPLORATIONINNER: {
                if ("layout/row_exploration_inner_0".equals(tag)) {
                    return new RowExplorationInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_exploration_inner is invalid. Received: " + tag);
            }
            // Value 161; single tag check.
            case  LAYOUT_ROWFAQINNER: {
                if ("layout/row_faq_inner_0".equals(tag)) {
                    return new RowFaqInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_faq_inner is invalid. Received: " + tag);
            }
            // Value 162; single tag check.
            case  LAYOUT_ROWFAQOUTER: {
                if ("layout/row_faq_outer_0".equals(tag)) {
                    return new RowFaqOuterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_faq_outer is invalid. Received: " + tag);
            }
            // Value 163; single tag check.
            case  LAYOUT_ROWFILTERTYPE: {
                if ("layout/row_filter_type_0".equals(tag)) {
                    return new RowFilterTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_type is invalid. Received: " + tag);
            }
            // Value 164; single tag check.
            case  LAYOUT_ROWGUIDEDESIGN: {
                if ("layout/row_guide_design_0".equals(tag)) {
                    return new RowGuideDesignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_guide_design is invalid. Received: " + tag);
            }
            // Value 165; single tag check.
            case  LAYOUT_ROWITEMFOUND: {
                if ("layout/row_item_found_0".equals(tag)) {
                    return new RowItemFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_found is invalid. Received: " + tag);
            }
            // Value 166 accepts two tags, sw600dp first, each building its own row binding class.
            case  LAYOUT_ROWMANDATE: {
                if ("layout-sw600dp/row_mandate_0".equals(tag)) {
                    return new RowMandateBindingSw600dpImpl(component, view);
                }
                // Default-folder fallback for row_mandate.
                if ("layout/row_mandate_0".equals(tag)) {
                    return new RowMandateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mandate is invalid. Received: " + tag);
            }
            // Value 167; single tag check.
            case  LAYOUT_ROWMANDATECLUEINNER: {
                if ("layout/row_mandate_clue_inner_0".equals(tag)) {
                    return new RowMandateClueInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mandate_clue_inner is invalid. Received: " + tag);
            }
            // Value 168; single tag check.
            case  LAYOUT_ROWMANDATEOUTER: {
                if ("layout/row_mandate_outer_0".equals(tag)) {
                    return new RowMandateOuterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mandate_outer is invalid. Received: " + tag);
            }
            // Value 169 accepts two tags, sw600dp first.
            case  LAYOUT_ROWMANDATESMALL: {
                if ("layout-sw600dp/row_mandate_small_0".equals(tag)) {
                    return new RowMandateSmallBindingSw600dpImpl(component, view);
                }
                // Default-folder fallback for row_mandate_small.
                if ("layout/row_mandate_small_0".equals(tag)) {
                    return new RowMandateSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mandate_small is invalid. Received: " + tag);
            }
            // Value 170; single tag check.
            case  LAYOUT_ROWMANDATETYPE: {
                if ("layout/row_mandate_type_0".equals(tag)) {
                    return new RowMandateTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mandate_type is invalid. Received: " + tag);
            }
            // Value 171; single tag check with the resource name as declared.
            case  LAYOUT_ROWMAPMADATE: {
                if ("layout/row_map_madate_0".equals(tag)) {
                    return new RowMapMadateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_map_madate is invalid. Received: " + tag);
            }
            // Value 172; single tag check.
            case  LAYOUT_ROWMYCLUE: {
                if ("layout/row_my_clue_0".equals(tag)) {
                    return new RowMyClueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_clue is invalid. Received: " + tag);
            }
            // Value 173; single tag check.
            case  LAYOUT_ROWMYEXPLORATION: {
                if ("layout/row_my_exploration_0".equals(tag)) {
                    return new RowMyExplorationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_exploration is invalid. Received: " + tag);
            }
            // Value 174; single tag check.
            case  LAYOUT_ROWNOTIFICATION: {
                if ("layout/row_notification_0".equals(tag)) {
                    return new RowNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
            }
            // Value 175; single tag check.
            case  LAYOUT_ROWPAYMENT: {
                if ("layout/row_payment_0".equals(tag)) {
                    return new RowPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_payment is invalid. Received: " + tag);
            }
            // Value 176; single tag check.
            case  LAYOUT_ROWSHELTER: {
                if ("layout/row_shelter_0".equals(tag)) {
                    return new RowShelterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shelter is invalid. Received: " + tag);
            }
            // Value 177; single tag check.
            case  LAYOUT_ROWSHELTERLIST: {
                if ("layout/row_shelter_list_0".equals(tag)) {
                    return new RowShelterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shelter_list is invalid. Received: " + tag);
            }
            // Value 178; single tag check.
            case  LAYOUT_ROWTEAM: {
                if ("layout/row_team_0".equals(tag)) {
                    return new RowTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_team is invalid. Received: " + tag);
            }
            // Value 179; single tag check.
            case  LAYOUT_ROWUSER: {
                if ("layout/row_user_0".equals(tag)) {
                    return new RowUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
            }
            // Value 180; single tag check.
            case  LAYOUT_ROWUSERLIST: {
                if ("layout/row_user_list_0".equals(tag)) {
                    return new RowUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user_list is invalid. Received: " + tag);
            }
            // Value 181; single tag check with the resource name as declared.
            case  LAYOUT_ROWVOLNTEER: {
                if ("layout/row_volnteer_0".equals(tag)) {
                    return new RowVolnteerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_volnteer is invalid. Received: " + tag);
            }
            // Value 182; single tag check.
            case  LAYOUT_ROWVOLUNTEERLIST: {
                if ("layout/row_volunteer_list_0".equals(tag)) {
                    return new RowVolunteerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_volunteer_list is invalid. Received: " + tag);
            }
            // Value 183: 182 / 50 = 3. Single tag check.
            case  LAYOUT_SEEKBARINDICATOR: {
                if ("layout/seek_bar_indicator_0".equals(tag)) {
                    return new SeekBarIndicatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for seek_bar_indicator is invalid. Received: " + tag);
            }
            // Value 184; single tag check.
            case  LAYOUT_STRIPESUBSCRIPTIONDIALOG: {
                if ("layout/stripe_subscription_dialog_0".equals(tag)) {
                    return new StripeSubscriptionDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stripe_subscription_dialog is invalid. Received: " + tag);
            }
            // Value 185; single tag check.
            case  LAYOUT_TOOLTIPLAYOUT: {
                if ("layout/tool_tip_layout_0".equals(tag)) {
                    return new ToolTipLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tool_tip_layout is invalid. Received: " + tag);
            }
            // Value 186, the highest internal number and the last case.
            case  LAYOUT_USERINVITEDESIGN: {
                if ("layout/user_invite_design_0".equals(tag)) {
                    return new UserInviteDesignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_invite_design is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case here; getDataBinder passes 151 to 186 only.
        return null;
    }

    /**
     * Single-view entry point: it translates the layout id, rejects an untagged root, and
     * dispatches to the switch method for the number's bucket. It returns null when the layout id
     * is not in INTERNAL_LAYOUT_ID_LOOKUP, which lets the framework try other mappers for layouts
     * that do not belong here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any layout id that was not put in the static block, for
        // example a layout belonging to a library.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means unknown, so an unknown id skips the tag read entirely and falls through to
        // return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the switch method compares the same object
            // that was null-checked here.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a folder variant, so it
            // fails immediately with a RuntimeException rather than an IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups the numbers 50 at a time: 1 → 0, 50 → 0, 51 → 1, 100 → 1,
            // 101 → 2, 150 → 2, 151 → 3, 186 → 3. The subtraction of 1 keeps 50 and 100 in the
            // lower bucket.
            switch((localizedLayoutId - 1) / 50) {
                // Bucket 0, internal numbers 1 to 50.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Bucket 1, internal numbers 51 to 100.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Bucket 2, internal numbers 101 to 150.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Bucket 3, internal numbers 151 to 186.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is unknown, or when the bucket is outside 0 to 3, which no
        // number from 1 to 186 produces.
        return null;
    }

    /**
     * Multi-view entry point. It validates the array and, for a known layout, checks that the
     * first view carries a tag, but no layout here is bound through this path, so every path that
     * does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; 0 again means the layout is unknown here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            // A known layout with an untagged first view fails with the same RuntimeException as
            // the single-view overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and also for known layouts whose first view has a tag; no
        // binding is built on this path.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout id. Returns 0 both for a null tag and for a
     * tag not in InnerLayoutIdLookup, so callers cannot tell those two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so this early return, not the map, is what gives 0 for a
        // null tag.
        if (tag == null) {
            return 0;
        }
        // The default and sw600dp tags of a layout are separate keys mapped to the same R.layout
        // id, so either one resolves, for example "layout/activity_main_0" and
        // "layout-sw600dp/activity_main_0" give the same id.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is turned
        // into 0 before returning.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name registered for a binding-variable id. Only id 0 is registered, so every
     * other id returns the null that SparseArray.get gives for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No bounds check is needed: SparseArray.get accepts any int and returns null when the key
        // is absent.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this one depends on; the framework can consult them for layouts and ids
     * that this class does not know, which is why the lookups above return null or 0 instead of
     * throwing when a layout id is unknown.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly one element, matching the single add below; a new list is built on
        // each call, so callers never share it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because its simple name is the same as this class's name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString in a nested class, so it is initialised
     * on the first call to that method rather than with the outer class.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1, matching the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only entry, so convertBrIdToString(0) returns "_all" and any other id
            // returns null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the tag-to-layout table for getLayoutId; as a nested class it is initialised on first
     * use of getLayoutId, not when getDataBinder is first called.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 201 equals the number of keys: 186 layouts plus 15 extra sw600dp tags.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

        static {
            // Keys are the exact tag strings that the switch methods compare against, and values
            // are R.layout ids, not the internal numbers used by getDataBinder.
            sKeys.put("layout/active_member_ui_0", com.lorvera.missing.R.layout.active_member_ui);
            sKeys.put("layout/activity_active_sosalert_0", com.lorvera.missing.R.layout.activity_active_sosalert);
            sKeys.put("layout/activity_activer_abonnement_0", com.lorvera.missing.R.layout.activity_activer_abonnement);
            sKeys.put("layout/activity_add_clue_0", com.lorvera.missing.R.layout.activity_add_clue);
            sKeys.put("layout/activity_add_clue_success_0", com.lorvera.missing.R.layout.activity_add_clue_success);
            sKeys.put("layout/activity_add_volunteer_0", com.lorvera.missing.R.layout.activity_add_volunteer);
            sKeys.put("layout/activity_alert_chat_0", com.lorvera.missing.R.layout.activity_alert_chat);
            sKeys.put("layout/activity_animal_added_succes_0", com.lorvera.missing.R.layout.activity_animal_added_succes);
            sKeys.put("layout/activity_animal_adotion_list_0", com.lorvera.missing.R.layout.activity_animal_adotion_list);
            sKeys.put("layout/activity_animal_details_0", com.lorvera.missing.R.layout.activity_animal_details);
            sKeys.put("layout/activity_beneficiary_information_0", com.lorvera.missing.R.layout.activity_beneficiary_information);
            sKeys.put("layout/activity_brovo_0", com.lorvera.missing.R.layout.activity_brovo);
            sKeys.put("layout/activity_change_password_0", com.lorvera.missing.R.layout.activity_change_password);
            sKeys.put("layout/activity_chat_0", com.lorvera.missing.R.layout.activity_chat);
            sKeys.put("layout/activity_choose_member_0", com.lorvera.missing.R.layout.activity_choose_member);
            sKeys.put("layout/activity_clue_detail_0", com.lorvera.missing.R.layout.activity_clue_detail);
            sKeys.put("layout/activity_clue_type_0", com.lorvera.missing.R.layout.activity_clue_type);
            sKeys.put("layout/activity_contact_history_0", com.lorvera.missing.R.layout.activity_contact_history);
            sKeys.put("layout/activity_contacts_0", com.lorvera.missing.R.layout.activity_contacts);
            sKeys.put("layout/activity_country_code_0", com.lorvera.missing.R.layout.activity_country_code);
            sKeys.put("layout/activity_demo_0", com.lorvera.missing.R.layout.activity_demo);
            sKeys.put("layout/activity_en_direct_0", com.lorvera.missing.R.layout.activity_en_direct);
            sKeys.put("layout/activity_etep2_0", com.lorvera.missing.R.layout.activity_etep2);
            sKeys.put("layout/activity_etep3_0", com.lorvera.missing.R.layout.activity_etep3);
            sKeys.put("layout/activity_etep4_0", com.lorvera.missing.R.layout.activity_etep4);
            sKeys.put("layout/activity_exploration_detail_0", com.lorvera.missing.R.layout.activity_exploration_detail);
            sKeys.put("layout/activity_exploration_list_0", com.lorvera.missing.R.layout.activity_exploration_list);
            sKeys.put("layout/activity_exploration_mode_0", com.lorvera.missing.R.layout.activity_exploration_mode);
            sKeys.put("layout/activity_exploration_report_0", com.lorvera.missing.R.layout.activity_exploration_report);
            sKeys.put("layout/activity_faq_0", com.lorvera.missing.R.layout.activity_faq);
            sKeys.put("layout/activity_fin_alert_0", com.lorvera.missing.R.layout.activity_fin_alert);
            sKeys.put("layout/activity_full_image_0", com.lorvera.missing.R.layout.activity_full_image);
            sKeys.put("layout/activity_grand_refuge_0", com.lorvera.missing.R.layout.activity_grand_refuge);
            sKeys.put("layout/activity_guides_0", com.lorvera.missing.R.layout.activity_guides);
            sKeys.put("layout/activity_identity_documents_0", com.lorvera.missing.R.layout.activity_identity_documents);
            sKeys.put("layout/activity_investigations_0", com.lorvera.missing.R.layout.activity_investigations);
            sKeys.put("layout/activity_inviter_contact_0", com.lorvera.missing.R.layout.activity_inviter_contact);
            sKeys.put("layout/activity_item_found_detail_0", com.lorvera.missing.R.layout.activity_item_found_detail);
            sKeys.put("layout/activity_items_found_0", com.lorvera.missing.R.layout.activity_items_found);
            sKeys.put("layout/activity_location_full_0", com.lorvera.missing.R.layout.activity_location_full);
            // Default-folder key for activity_location_request; the sw600dp key on the next line
            // maps to the same id.
            sKeys.put("layout/activity_location_request_0", com.lorvera.missing.R.layout.activity_location_request);
            // Second key for the same layout; both entries are needed because getLayoutId looks up
            // the whole tag, including the folder prefix.
            sKeys.put("layout-sw600dp/activity_location_request_0", com.lorvera.missing.R.layout.activity_location_request);
            // sw600dp key put before the default key; insertion order does not matter in a
            // HashMap.
            sKeys.put("layout-sw600dp/activity_login_0", com.lorvera.missing.R.layout.activity_login);
            sKeys.put("layout/activity_login_0", com.lorvera.missing.R.layout.activity_login);
            sKeys.put("layout/activity_lost_detail_0", com.lorvera.missing.R.layout.activity_lost_detail);
            sKeys.put("layout/activity_lost_mandates_0", com.lorvera.missing.R.layout.activity_lost_mandates);
            // sw600dp and default keys for activity_main both map to R.layout.activity_main.
            sKeys.put("layout-sw600dp/activity_main_0", com.lorvera.missing.R.layout.activity_main);
            sKeys.put("layout/activity_main_0", com.lorvera.missing.R.layout.activity_main);
            sKeys.put("layout/activity_mandate_detail_0", com.lorvera.missing.R.layout.activity_mandate_detail);
            sKeys.put("layout/activity_mandate_found_success_0", com.lorvera.missing.R.layout.activity_mandate_found_success);
            sKeys.put("layout/activity_mark_found_0", com.lorvera.missing.R.layout.activity_mark_found);
            sKeys.put("layout/activity_member_list_0", com.lorvera.missing.R.layout.activity_member_list);
            sKeys.put("layout/activity_missing_location_0", com.lorvera.missing.R.layout.activity_missing_location);
            sKeys.put("layout/activity_missing_sosactivity_0", com.lorvera.missing.R.layout.activity_missing_sosactivity);
            sKeys.put("layout/activity_mode_alert_0", com.lorvera.missing.R.layout.activity_mode_alert);
            sKeys.put("layout/activity_modify_number_0", com.lorvera.missing.R.layout.activity_modify_number);
            sKeys.put("layout/activity_my_accounts_0", com.lorvera.missing.R.layout.activity_my_accounts);
            sKeys.put("layout/activity_my_cards_0", com.lorvera.missing.R.layout.activity_my_cards);
            sKeys.put("layout/activity_my_clues_0", com.lorvera.missing.R.layout.activity_my_clues);
            sKeys.put("layout/activity_my_explorations_0", com.lorvera.missing.R.layout.activity_my_explorations);
            sKeys.put("layout/activity_my_items_found_0", com.lorvera.missing.R.layout.activity_my_items_found);
            sKeys.put("layout/activity_my_mandates_0", com.lorvera.missing.R.layout.activity_my_mandates);
            sKeys.put("layout/activity_my_profile_0", com.lorvera.missing.R.layout.activity_my_profile);
            sKeys.put("layout/activity_my_refuge_0", com.lorvera.missing.R.layout.activity_my_refuge);
            sKeys.put("layout/activity_new_account_0", com.lorvera.missing.R.layout.activity_new_account);
            sKeys.put("layout/activity_new_animal_0", com.lorvera.missing.R.layout.activity_new_animal);
            sKeys.put("layout/activity_new_card_0", com.lorvera.missing.R.layout.activity_new_card);
            sKeys.put("layout/activity_new_clue_0", com.lorvera.missing.R.layout.activity_new_clue);
            sKeys.put("layout/activity_new_clue_info_0", com.lorvera.missing.R.layout.activity_new_clue_info);
            sKeys.put("layout/activity_new_lost_four_0", com.lorvera.missing.R.layout.activity_new_lost_four);
            sKeys.put("layout/activity_new_lost_one_0", com.lorvera.missing.R.layout.activity_new_lost_one);
            sKeys.put("layout/activity_new_lost_reward_0", com.lorvera.missing.R.layout.activity_new_lost_reward);
            sKeys.put("layout/activity_new_lost_success_0", com.lorvera.missing.R.layout.activity_new_lost_success);
            sKeys.put("layout/activity_new_lost_three_0", com.lorvera.missing.R.layout.activity_new_lost_three);
            sKeys.put("layout/activity_new_lost_two_0", com.lorvera.missing.R.layout.activity_new_lost_two);
            sKeys.put("layout/activity_new_mandate_0", com.lorvera.missing.R.layout.activity_new_mandate);
            sKeys.put("layout/activity_new_mandate_five_0", com.lorvera.missing.R.layout.activity_new_mandate_five);
            sKeys.put("layout/activity_new_mandate_four_0", com.lorvera.missing.R.layout.activity_new_mandate_four);
            sKeys.put("layout/activity_new_mandate_one_animal_0", com.lorvera.missing.R.layout.activity_new_mandate_one_animal);
            sKeys.put("layout/activity_new_mandate_one_object_0", com.lorvera.missing.R.layout.activity_new_mandate_one_object);
            sKeys.put("layout/activity_new_mandate_one_people_0", com.lorvera.missing.R.layout.activity_new_mandate_one_people);
            sKeys.put("layout/activity_new_mandate_one_vehicle_0", com.lorvera.missing.R.layout.activity_new_mandate_one_vehicle);
            sKeys.put("layout/activity_new_mandate_reward_0", com.lorvera.missing.R.layout.activity_new_mandate_reward);
            sKeys.put("layout/activity_new_mandate_six_0", com.lorvera.missing.R.layout.activity_new_mandate_six);
            sKeys.put("layout/activity_new_mandate_success_0", com.lorvera.missing.R.layout.activity_new_mandate_success);
            sKeys.put("layout/activity_new_mandate_three_0", com.lorvera.missing.R.layout.activity_new_mandate_three);
            sKeys.put("layout/activity_new_mandate_two_0", com.lorvera.missing.R.layout.activity_new_mandate_two);
            sKeys.put("layout/activity_new_mandate_warning_0", com.lorvera.missing.R.layout.activity_new_mandate_warning);
            sKeys.put("layout/activity_new_object_found_0", com.lorvera.missing.R.layout.activity_new_object_found);
            sKeys.put("layout/activity_new_password_0", com.lorvera.missing.R.layout.activity_new_password);
            sKeys.put("layout/activity_notification_request_0", com.lorvera.missing.R.layout.activity_notification_request);
            // Second key for activity_notification_request, the sw600dp variant.
            sKeys.put("layout-sw600dp/activity_notification_request_0", com.lorvera.missing.R.layout.activity_notification_request);
            sKeys.put("layout/activity_notification_settings_0", com.lorvera.missing.R.layout.activity_notification_settings);
            sKeys.put("layout/activity_number_verification_0", com.lorvera.missing.R.layout.activity_number_verification);
            // Second key for activity_number_verification, the sw600dp variant.
            sKeys.put("layout-sw600dp/activity_number_verification_0", com.lorvera.missing.R.layout.activity_number_verification);
            sKeys.put("layout/activity_participate_0", com.lorvera.missing.R.layout.activity_participate);
            sKeys.put("layout/activity_password_0", com.lorvera.missing.R.layout.activity_password);
            sKeys.put("layout/activity_pdf_vviewer_0", com.lorvera.missing.R.layout.activity_pdf_vviewer);
            sKeys.put("layout/activity_que_faire_0", com.lorvera.missing.R.layout.activity_que_faire);
            sKeys.put("layout/activity_re_password_0", com.lorvera.missing.R.layout.activity_re_password);
            sKeys.put("layout/activity_recever_video_0", com.lorvera.missing.R.layout.activity_recever_video);
            sKeys.put("layout/activity_registration_start_0", com.lorvera.missing.R.layout.activity_registration_start);
            sKeys.put("layout/activity_registration_step_one_0", com.lorvera.missing.R.layout.activity_registration_step_one);
            sKeys.put("layout/activity_registration_step_two_0", com.lorvera.missing.R.layout.activity_registration_step_two);
            sKeys.put("layout/activity_search_0", com.lorvera.missing.R.layout.activity_search);
            sKeys.put("layout/activity_search_inviter_0", com.lorvera.missing.R.layout.activity_search_inviter);
            sKeys.put("layout/activity_search_warrant_0", com.lorvera.missing.R.layout.activity_search_warrant);
            sKeys.put("layout/activity_settings_0", com.lorvera.missing.R.layout.activity_settings);
            sKeys.put("layout/activity_shelter_list_0", com.lorvera.missing.R.layout.activity_shelter_list);
            sKeys.put("layout/activity_solved_disappearances_0", com.lorvera.missing.R.layout.activity_solved_disappearances);
            sKeys.put("layout/activity_sosalert_0", com.lorvera.missing.R.layout.activity_sosalert);
            sKeys.put("layout/activity_splash_0", com.lorvera.missing.R.layout.activity_splash);
            sKeys.put("layout/activity_support_missing_0", com.lorvera.missing.R.layout.activity_support_missing);
            sKeys.put("layout/activity_tema_members_0", com.lorvera.missing.R.layout.activity_tema_members);
            sKeys.put("layout/activity_test_0", com.lorvera.missing.R.layout.activity_test);
            sKeys.put("layout/activity_they_talk_about_us_0", com.lorvera.missing.R.layout.activity_they_talk_about_us);
            sKeys.put("layout/activity_tutorial_0", com.lorvera.missing.R.layout.activity_tutorial);
            // Second key for activity_tutorial, the sw600dp variant.
            sKeys.put("layout-sw600dp/activity_tutorial_0", com.lorvera.missing.R.layout.activity_tutorial);
            sKeys.put("layout/activity_user_list_0", com.lorvera.missing.R.layout.activity_user_list);
            sKeys.put("layout/activity_video_full_0", com.lorvera.missing.R.layout.activity_video_full);
            sKeys.put("layout/activity_volunteer_chat_0", com.lorvera.missing.R.layout.activity_volunteer_chat);
            sKeys.put("layout/activity_volunteer_status_0", com.lorvera.missing.R.layout.activity_volunteer_status);
            sKeys.put("layout/activity_web_view_0", com.lorvera.missing.R.layout.activity_web_view);
            sKeys.put("layout/add_animal_sheet_0", com.lorvera.missing.R.layout.add_animal_sheet);
            sKeys.put("layout/alert_chat_ui_0", com.lorvera.missing.R.layout.alert_chat_ui);
            sKeys.put("layout/alert_for_exploration_mode_0", com.lorvera.missing.R.layout.alert_for_exploration_mode);
            sKeys.put("layout/animal_category_0", com.lorvera.missing.R.layout.animal_category);
            sKeys.put("layout/bottom_sheet_category_list_0", com.lorvera.missing.R.layout.bottom_sheet_category_list);
            sKeys.put("layout/bottom_sheet_list_light_0", com.lorvera.missing.R.layout.bottom_sheet_list_light);
            sKeys.put("layout/bottom_sheet_mandate_filter_0", com.lorvera.missing.R.layout.bottom_sheet_mandate_filter);
            sKeys.put("layout/choose_photo_dialog_0", com.lorvera.missing.R.layout.choose_photo_dialog);
            sKeys.put("layout/contact_history_design_0", com.lorvera.missing.R.layout.contact_history_design);
            sKeys.put("layout/custom_toast_notification_0", com.lorvera.missing.R.layout.custom_toast_notification);
            sKeys.put("layout/fragment_home_0", com.lorvera.missing.R.layout.fragment_home);
            // Second key for fragment_home; from here down, six more fragment layouts are
            // registered under two keys each.
            sKeys.put("layout-sw600dp/fragment_home_0", com.lorvera.missing.R.layout.fragment_home);
            // sw600dp key listed first for fragment_investigations, matching the order of checks
            // in its switch case.
            sKeys.put("layout-sw600dp/fragment_investigations_0", com.lorvera.missing.R.layout.fragment_investigations);
            sKeys.put("layout/fragment_investigations_0", com.lorvera.missing.R.layout.fragment_investigations);
            sKeys.put("layout/fragment_invite_bottom_shhit_0", com.lorvera.missing.R.layout.fragment_invite_bottom_shhit);
            // Single key with the resource name as declared; it maps to the same R.layout id that
            // INTERNAL_LAYOUT_ID_LOOKUP pairs with internal number 131.
            sKeys.put("layout/fragment_m_o_i_0", com.lorvera.missing.R.layout.fragment_m_o_i);
            // sw600dp key for fragment_map; the default key follows.
            sKeys.put("layout-sw600dp/fragment_map_0", com.lorvera.missing.R.layout.fragment_map);
            sKeys.put("layout/fragment_map_0", com.lorvera.missing.R.layout.fragment_map);
            sKeys.put("layout/fragment_messaging_0", com.lorvera.missing.R.layout.fragment_messaging);
            // Second key for fragment_messaging, the sw600dp variant.
            sKeys.put("layout-sw600dp/fragment_messaging_0", com.lorvera.missing.R.layout.fragment_messaging);
            sKeys.put("layout/fragment_p_r_o_c_h_e_s_0", com.lorvera.missing.R.layout.fragment_p_r_o_c_h_e_s);
            sKeys.put("layout/fragment_s_o_s_alert_0", com.lorvera.missing.R.layout.fragment_s_o_s_alert);
            sKeys.put("layout/fragment_tutorial_one_0", com.lorvera.missing.R.layout.fragment_tutorial_one);
            // Each of the three tutorial fragments has a default and an sw600dp key, six entries
            // in all.
            sKeys.put("layout-sw600dp/fragment_tutorial_one_0", com.lorvera.missing.R.layout.fragment_tutorial_one);
            sKeys.put("layout/fragment_tutorial_three_0", com.lorvera.missing.R.layout.fragment_tutorial_three);
            sKeys.put("layout-sw600dp/fragment_tutorial_three_0", com.lorvera.missing.R.layout.fragment_tutorial_three);
            sKeys.put("layout/fragment_tutorial_two_0", com.lorvera.missing.R.layout.fragment_tutorial_two);
            sKeys.put("layout-sw600dp/fragment_tutorial_two_0", com.lorvera.missing.R.layout.fragment_tutorial_two);
            sKeys.put("layout/invation_connect_popup_0", com.lorvera.missing.R.layout.invation_connect_popup);
            sKeys.put("layout/inviter_item_design_0", com.lorvera.missing.R.layout.inviter_item_design);
            sKeys.put("layout/inviter_search_item_design_0", com.lorvera.missing.R.layout.inviter_search_item_design);
            sKeys.put("layout/layout_progress_bar_0", com.lorvera.missing.R.layout.layout_progress_bar);
            sKeys.put("layout/layout_selected_pilot_0", com.lorvera.missing.R.layout.layout_selected_pilot);
            sKeys.put("layout/layout_tab_item_0", com.lorvera.missing.R.layout.layout_tab_item);
            sKeys.put("layout/proches_item_design_0", com.lorvera.missing.R.layout.proches_item_design);
            sKeys.put("layout/row_about_us_0", com.lorvera.missing.R.layout.row_about_us);
            sKeys.put("layout/row_account_0", com.lorvera.missing.R.layout.row_account);
            sKeys.put("layout/row_add_clue_inner_0", com.lorvera.missing.R.layout.row_add_clue_inner);
            sKeys.put("layout/row_add_clue_outer_0", com.lorvera.missing.R.layout.row_add_clue_outer);
            sKeys.put("layout/row_add_image_0", com.lorvera.missing.R.layout.row_add_image);
            sKeys.put("layout/row_bottom_sheet_list_light_0", com.lorvera.missing.R.layout.row_bottom_sheet_list_light);
            sKeys.put("layout/row_card_0", com.lorvera.missing.R.layout.row_card);
            sKeys.put("layout/row_category_list_0", com.lorvera.missing.R.layout.row_category_list);
            sKeys.put("layout/row_chat_0", com.lorvera.missing.R.layout.row_chat);
            sKeys.put("layout/row_clue_inner_0", com.lorvera.missing.R.layout.row_clue_inner);
            sKeys.put("layout/row_clue_sub_inner_0", com.lorvera.missing.R.layout.row_clue_sub_inner);
            sKeys.put("layout/row_clue_type_0", com.lorvera.missing.R.layout.row_clue_type);
            sKeys.put("layout/row_discussion_0", com.lorvera.missing.R.layout.row_discussion);
            sKeys.put("layout/row_exploration_0", com.lorvera.missing.R.layout.row_exploration);
            sKeys.put("layout/row_exploration_inner_0", com.lorvera.missing.R.layout.row_exploration_inner);
            sKeys.put("layout/row_faq_inner_0", com.lorvera.missing.R.layout.row_faq_inner);
            sKeys.put("layout/row_faq_outer_0", com.lorvera.missing.R.layout.row_faq_outer);
            sKeys.put("layout/row_filter_type_0", com.lorvera.missing.R.layout.row_filter_type);
            sKeys.put("layout/row_guide_design_0", com.lorvera.missing.R.layout.row_guide_design);
            sKeys.put("layout/row_item_found_0", com.lorvera.missing.R.layout.row_item_found);
            // sw600dp key for row_mandate; with the key for row_mandate_small below, these are the
            // last two extra keys.
            sKeys.put("layout-sw600dp/row_mandate_0", com.lorvera.missing.R.layout.row_mandate);
            sKeys.put("layout/row_mandate_0", com.lorvera.missing.R.layout.row_mandate);
            sKeys.put("layout/row_mandate_clue_inner_0", com.lorvera.missing.R.layout.row_mandate_clue_inner);
            sKeys.put("layout/row_mandate_outer_0", com.lorvera.missing.R.layout.row_mandate_outer);
            // sw600dp key for row_mandate_small, the fifteenth and last extra key, which brings
            // the total to 201.
            sKeys.put("layout-sw600dp/row_mandate_small_0", com.lorvera.missing.R.layout.row_mandate_small);
            sKeys.put("layout/row_mandate_small_0", com.lorvera.missing.R.layout.row_mandate_small);
            sKeys.put("layout/row_mandate_type_0", com.lorvera.missing.R.layout.row_mandate_type);
            sKeys.put("layout/row_map_madate_0", com.lorvera.missing.R.layout.row_map_madate);
            sKeys.put("layout/row_my_clue_0", com.lorvera.missing.R.layout.row_my_clue);
            sKeys.put("layout/row_my_exploration_0", com.lorvera.missing.R.layout.row_my_exploration);
            sKeys.put("layout/row_notification_0", com.lorvera.missing.R.layout.row_notification);
            sKeys.put("layout/row_payment_0", com.lorvera.missing.R.layout.row_payment);
            sKeys.put("layout/row_shelter_0", com.lorvera.missing.R.layout.row_shelter);
            sKeys.put("layout/row_shelter_list_0", com.lorvera.missing.R.layout.row_shelter_list);
            sKeys.put("layout/row_team_0", com.lorvera.missing.R.layout.row_team);
            sKeys.put("layout/row_user_0", com.lorvera.missing.R.layout.row_user);
            sKeys.put("layout/row_user_list_0", com.lorvera.missing.R.layout.row_user_list);
            sKeys.put("layout/row_volnteer_0", com.lorvera.missing.R.layout.row_volnteer);
            sKeys.put("layout/row_volunteer_list_0", com.lorvera.missing.R.layout.row_volunteer_list);
            sKeys.put("layout/seek_bar_indicator_0", com.lorvera.missing.R.layout.seek_bar_indicator);
            sKeys.put("layout/stripe_subscription_dialog_0", com.lorvera.missing.R.layout.stripe_subscription_dialog);
            sKeys.put("layout/tool_tip_layout_0", com.lorvera.missing.R.layout.tool_tip_layout);
            // Last entry; every tag accepted by the four switch methods has a matching key in this
            // map.
            sKeys.put("layout/user_invite_design_0", com.lorvera.missing.R.layout.user_invite_design);
        }
    }
}
