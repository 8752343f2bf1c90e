/*
 * Holds a public final reference to each identified view of the activity_animal_details layout,
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. The inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads
 * through ViewDataBinding.bind, both keyed by R.layout.activity_animal_details. The library then
 * builds the concrete subclass, which finds the views and passes them to the protected
 * constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking versions do the actual
 * work.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityAnimalDetailsBinding extends ViewDataBinding {

    /**
     * Fields follow the constructor's parameter order one to one, so a field added here needs a
     * parameter at the same position and an assignment. Each field's declared view type decides
     * what callers can do with it without a cast.
     */
    public final LinearLayout AgeLayout;
    public final TextView AgeText;
    /**
     * Plain View type, so only generic View calls such as visibility apply; unlike AgeText beside
     * it, it takes no text without a cast.
     */
    public final View AgeView;
    public final LinearLayout animGender;
    public final View animGenderView;
    public final LinearLayout animle;
    /**
     * Children of ConstraintLayout fields are placed by constraints, so moving one in code means
     * changing its ConstraintLayout.LayoutParams or applying a ConstraintSet.
     */
    public final ConstraintLayout clMandateDetail;
    public final ConstraintLayout clPrepayReward;
    public final ConstraintLayout clRowCard;
    public final ConstraintLayout clToKnow;
    /**
     * A CardView, so corner radius, elevation and card background are set through this field's
     * CardView methods.
     */
    public final CardView cvBooster;
    public final LinearLayout genderLayout;
    public final TextView genderText;
    public final View genderView;
    /**
     * ImageView fields start with whatever image the layout assigns; setImageResource or
     * setImageDrawable on the field replaces it.
     */
    public final ImageView ivArrow;
    public final ImageView ivBrand;
    public final ImageView ivChatImage;
    public final ImageView ivEmail;
    public final ImageView ivImage;
    public final ImageView ivMenuDots;
    public final ImageView ivMenuDotsss;
    public final ImageView ivTelephone;
    public final ConstraintLayout llBottomBoostNow;
    /**
     * llCityDistance, llShare and llStats are AppCompat LinearLayoutCompat, which does not extend
     * the framework LinearLayout used by the neighbouring fields, so the two kinds cannot be used
     * in place of each other.
     */
    public final LinearLayoutCompat llCityDistance;
    public final ConstraintLayout llEmail;
    public final ConstraintLayout llMessage;
    public final LinearLayout llOption;
    public final ConstraintLayout llPubliceBy;
    public final LinearLayoutCompat llShare;
    public final LinearLayout llSoceal;
    public final LinearLayoutCompat llStats;
    public final ConstraintLayout llTelephone;
    public final ConstraintLayout llfirst;
    /**
     * Scroll position for the scrolling container is read or changed through this
     * NestedScrollView, for example with scrollTo or smoothScrollTo.
     */
    public final NestedScrollView neParent;
    public final LinearLayout raceLayout;
    public final TextView raceText;
    public final View raceView;
    /**
     * A RecyclerView shows no items until an adapter is set on it, and this binding sets none.
     */
    public final RecyclerView rvMandateImages;
    /**
     * The binding only holds this toolbar; making it the activity's app bar takes a separate
     * setSupportActionBar call.
     */
    public final MaterialToolbar toolbar;
    /**
     * TextView fields keep the layout's text until setText replaces it; this class writes nothing
     * to them.
     */
    public final TextView tvAdopt;
    public final TextView tvBack;
    public final TextView tvBoostButton;
    public final TextView tvBoostDes;
    public final TextView tvBoostNow;
    public final TextView tvBoostTitle;
    public final TextView tvButtonPrePay;
    public final TextView tvCenterEntrance;
    public final TextView tvChat;
    public final TextView tvChatCount;
    public final TextView tvChooseWithoutOption;
    public final TextView tvCityDistance;
    public final TextView tvCurrentTime;
    public final TextView tvDenomination;
    public final TextView tvDenominationTitle;
    public final TextView tvDescription;
    public final TextView tvDescriptionTitle;
    public final TextView tvDewormed;
    public final TextView tvDistinctiveSigns;
    public final TextView tvDistinctiveSignsTitle;
    public final TextView tvDonet;
    public final TextView tvEmail;
    public final TextView tvHelpThem;
    public final TextView tvLast4;
    public final TextView tvLater;
    public final TextView tvMicroChip;
    public final TextView tvNoCommitment;
    public final TextView tvOption;
    public final TextView tvPublicAddress;
    public final TextView tvPublicTitle;
    public final TextView tvPubliceBy;
    public final TextView tvSterilized;
    public final TextView tvTelephone;
    public final TextView tvUserName;
    public final TextView tvVaccinated;
    public final TextView tvViewCount;
    /**
     * Separator fields are plain Views, so only View properties such as visibility or background
     * can change through them.
     */
    public final View viewSeparatorAdopt;
    public final View viewSeparatorHelp;
    public final View viewSeparatorOption;
    public final View viewSeparatorPulice;
    public final View viewSeparatorSeven;
    public final View viewSeparatorTen;
    public final View viewSeparatorTwelve;
    public final View viewn;

    /**
     * Called only by the concrete subclass, with views already located in the inflated tree. Each
     * parameter is stored unchanged in the field of the same name. The subclass must pass its
     * casts in exactly this order, or a view lands in the wrong field or a cast fails.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked.
     */
    protected ActivityAnimalDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout AgeLayout, TextView AgeText, View AgeView,
        LinearLayout animGender, View animGenderView, LinearLayout animle,
        ConstraintLayout clMandateDetail, ConstraintLayout clPrepayReward,
        ConstraintLayout clRowCard, ConstraintLayout clToKnow, CardView cvBooster,
        LinearLayout genderLayout, TextView genderText, View genderView, ImageView ivArrow,
        ImageView ivBrand, ImageView ivChatImage, ImageView ivEmail, ImageView ivImage,
        ImageView ivMenuDots, ImageView ivMenuDotsss, ImageView ivTelephone,
        ConstraintLayout llBottomBoostNow, LinearLayoutCompat llCityDistance,
        ConstraintLayout llEmail, ConstraintLayout llMessage, LinearLayout llOption,
        ConstraintLayout llPubliceBy, LinearLayoutCompat llShare, LinearLayout llSoceal,
        LinearLayoutCompat llStats, ConstraintLayout llTelephone, ConstraintLayout llfirst,
        NestedScrollView neParent, LinearLayout raceLayout, TextView raceText, View raceView,
        RecyclerView rvMandateImages, MaterialToolbar toolbar, TextView tvAdopt, TextView tvBack,
        TextView tvBoostButton, TextView tvBoostDes, TextView tvBoostNow, TextView tvBoostTitle,
        TextView tvButtonPrePay, TextView tvCenterEntrance, TextView tvChat,
        TextView tvChatCount, TextView tvChooseWithoutOption, TextView tvCityDistance,
        TextView tvCurrentTime, TextView tvDenomination, TextView tvDenominationTitle,
        TextView tvDescription, TextView tvDescriptionTitle, TextView tvDewormed,
        TextView tvDistinctiveSigns, TextView tvDistinctiveSignsTitle, TextView tvDonet,
        TextView tvEmail, TextView tvHelpThem, TextView tvLast4, TextView tvLater,
        TextView tvMicroChip, TextView tvNoCommitment, TextView tvOption,
        TextView tvPublicAddress, TextView tvPublicTitle, TextView tvPubliceBy,
        TextView tvSterilized, TextView tvTelephone, TextView tvUserName, TextView tvVaccinated,
        TextView tvViewCount, View viewSeparatorAdopt, View viewSeparatorHelp,
        View viewSeparatorOption, View viewSeparatorPulice, View viewSeparatorSeven,
        View viewSeparatorTen, View viewSeparatorTwelve, View viewn) {
        // The base class must be set up before any field is assigned; it receives the component,
        // the root view and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.AgeLayout = AgeLayout;
        this.AgeText = AgeText;
        this.AgeView = AgeView;
        this.animGender = animGender;
        this.animGenderView = animGenderView;
        this.animle = animle;
        this.clMandateDetail = clMandateDetail;
        this.clPrepayReward = clPrepayReward;
        this.clRowCard = clRowCard;
        this.clToKnow = clToKnow;
        this.cvBooster = cvBooster;
        this.genderLayout = genderLayout;
        this.genderText = genderText;
        this.genderView = genderView;
        this.ivArrow = ivArrow;
        this.ivBrand = ivBrand;
        this.ivChatImage = ivChatImage;
        this.ivEmail = ivEmail;
        this.ivImage = ivImage;
        this.ivMenuDots = ivMenuDots;
        this.ivMenuDotsss = ivMenuDotsss;
        this.ivTelephone = ivTelephone;
        this.llBottomBoostNow = llBottomBoostNow;
        this.llCityDistance = llCityDistance;
        this.llEmail = llEmail;
        this.llMessage = llMessage;
        this.llOption = llOption;
        this.llPubliceBy = llPubliceBy;
        this.llShare = llShare;
        this.llSoceal = llSoceal;
        this.llStats = llStats;
        this.llTelephone = llTelephone;
        this.llfirst = llfirst;
        this.neParent = neParent;
        this.raceLayout = raceLayout;
        this.raceText = raceText;
        this.raceView = raceView;
        this.rvMandateImages = rvMandateImages;
        this.toolbar = toolbar;
        this.tvAdopt = tvAdopt;
        this.tvBack = tvBack;
        this.tvBoostButton = tvBoostButton;
        this.tvBoostDes = tvBoostDes;
        this.tvBoostNow = tvBoostNow;
        this.tvBoostTitle = tvBoostTitle;
        this.tvButtonPrePay = tvButtonPrePay;
        this.tvCenterEntrance = tvCenterEntrance;
        this.tvChat = tvChat;
        this.tvChatCount = tvChatCount;
        this.tvChooseWithoutOption = tvChooseWithoutOption;
        this.tvCityDistance = tvCityDistance;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDenomination = tvDenomination;
        this.tvDenominationTitle = tvDenominationTitle;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvDewormed = tvDewormed;
        this.tvDistinctiveSigns = tvDistinctiveSigns;
        this.tvDistinctiveSignsTitle = tvDistinctiveSignsTitle;
        this.tvDonet = tvDonet;
        this.tvEmail = tvEmail;
        this.tvHelpThem = tvHelpThem;
        this.tvLast4 = tvLast4;
        this.tvLater = tvLater;
        this.tvMicroChip = tvMicroChip;
        this.tvNoCommitment = tvNoCommitment;
        this.tvOption = tvOption;
        this.tvPublicAddress = tvPublicAddress;
        this.tvPublicTitle = tvPublicTitle;
        this.tvPubliceBy = tvPubliceBy;
        this.tvSterilized = tvSterilized;
        this.tvTelephone = tvTelephone;
        this.tvUserName = tvUserName;
        this.tvVaccinated = tvVaccinated;
        this.tvViewCount = tvViewCount;
        this.viewSeparatorAdopt = viewSeparatorAdopt;
        this.viewSeparatorHelp = viewSeparatorHelp;
        this.viewSeparatorOption = viewSeparatorOption;
        this.viewSeparatorPulice = viewSeparatorPulice;
        this.viewSeparatorSeven = viewSeparatorSeven;
        this.viewSeparatorTen = viewSeparatorTen;
        this.viewSeparatorTwelve = viewSeparatorTwelve;
        this.viewn = viewn;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false it stays detached and
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAnimalDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnimalDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource ID decides which binding the library creates, and the type argument
        // gives the return type.
        return ViewDataBinding.<ActivityAnimalDetailsBinding>inflateInternal(inflater, R.layout.activity_animal_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnimalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container; this fits
        // passing getRoot() to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnimalDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Follows the same path as the four-argument version, with a null parent and attachToRoot
        // false.
        return ViewDataBinding.<ActivityAnimalDetailsBinding>inflateInternal(inflater, R.layout.activity_animal_details, null, false, component);
    }

    /**
     * For a view already inflated from activity_animal_details; pass that layout's root view.
     */
    public static ActivityAnimalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnimalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding keyed by layout ID, so the result is cast to
        // this type.
        return (ActivityAnimalDetailsBinding)bind(component, view, R.layout.activity_animal_details);
    }
}
