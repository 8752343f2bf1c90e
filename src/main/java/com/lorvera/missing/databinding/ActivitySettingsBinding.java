/*
 * Gives the settings screen's views to callers as final, typed fields, and provides static ways to
 * obtain a binding for R.layout.activity_settings. The inflate overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and pass through to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads hand an existing view to
 * the base class bind and cast the result. The class keeps no state beyond the views: the
 * constructor, reachable only from a subclass, stores each view once, and the base class keeps the
 * component, root and local field count.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters both run in alphabetical order of name, so a subclass must
   * supply each view in the matching position. Swapping two LinearLayoutCompat arguments would
   * still compile but would attach the wrong views to those fields.
   */
  @NonNull
  public final LinearLayoutCompat investi;

  /**
   * ivAppLogo, ivBack and the five social icons are all typed ImageView, so image calls need no
   * cast.
   */
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTikTok;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * Every field from llContactUs through llVolunteer is typed LinearLayoutCompat, so a view of
   * another class under one of these ids makes the subclass cast fail.
   */
  @NonNull
  public final LinearLayoutCompat llContactUs;

  @NonNull
  public final LinearLayoutCompat llFaq;

  @NonNull
  public final LinearLayoutCompat llGeneralConditionsOfUse;

  @NonNull
  public final LinearLayoutCompat llMyBankAccounts;

  @NonNull
  public final LinearLayoutCompat llMyBankCards;

  @NonNull
  public final LinearLayoutCompat llMyClues;

  @NonNull
  public final LinearLayoutCompat llMyExplorations;

  @NonNull
  public final LinearLayoutCompat llMyObjects;

  @NonNull
  public final LinearLayoutCompat llMyProfile;

  @NonNull
  public final LinearLayoutCompat llMyResearchMandates;

  @NonNull
  public final LinearLayoutCompat llNotificationPreferences;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llRateTheApp;

  @NonNull
  public final LinearLayoutCompat llRefuse;

  @NonNull
  public final LinearLayoutCompat llSeeOurWebsite;

  @NonNull
  public final LinearLayoutCompat llShareApp;

  @NonNull
  public final LinearLayoutCompat llSocialLink;

  @NonNull
  public final LinearLayoutCompat llUnblockAllUsers;

  @NonNull
  public final LinearLayoutCompat llVolunteer;

  /**
   * These four TextView fields are the only ones on which setText is available without a cast.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAboutMissing;

  @NonNull
  public final TextView tvTitleHelpAndMentions;

  @NonNull
  public final TextView tvTitleMyAccount;

  /**
   * The separators are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View viewSeparatorFour;

  @NonNull
  public final View viewSeparatorOne;

  @NonNull
  public final View viewSeparatorThree;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * The first three parameters go to ViewDataBinding. The 35 that follow are stored exactly as
   * given, with no check in this class.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat investi, ImageView ivAppLogo, ImageView ivBack, ImageView ivFacebook,
      ImageView ivInstagram, ImageView ivTikTok, ImageView ivTwitter, ImageView ivYoutube,
      LinearLayoutCompat llContactUs, LinearLayoutCompat llFaq,
      LinearLayoutCompat llGeneralConditionsOfUse, LinearLayoutCompat llMyBankAccounts,
      LinearLayoutCompat llMyBankCards, LinearLayoutCompat llMyClues,
      LinearLayoutCompat llMyExplorations, LinearLayoutCompat llMyObjects,
      LinearLayoutCompat llMyProfile, LinearLayoutCompat llMyResearchMandates,
      LinearLayoutCompat llNotificationPreferences, LinearLayoutCompat llPrivacyPolicy,
      LinearLayoutCompat llRateTheApp, LinearLayoutCompat llRefuse,
      LinearLayoutCompat llSeeOurWebsite, LinearLayoutCompat llShareApp,
      LinearLayoutCompat llSocialLink, LinearLayoutCompat llUnblockAllUsers,
      LinearLayoutCompat llVolunteer, TextView tvTitle, TextView tvTitleAboutMissing,
      TextView tvTitleHelpAndMentions, TextView tvTitleMyAccount, View viewSeparatorFour,
      View viewSeparatorOne, View viewSeparatorThree, View viewSeparatorTwo) {
    // Java requires super to run before any field assignment. It records the component, the root
    // and the number of observed local fields, which ActivitySettingsBindingImpl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.investi = investi;
    this.ivAppLogo = ivAppLogo;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTikTok = ivTikTok;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.llContactUs = llContactUs;
    this.llFaq = llFaq;
    this.llGeneralConditionsOfUse = llGeneralConditionsOfUse;
    this.llMyBankAccounts = llMyBankAccounts;
    this.llMyBankCards = llMyBankCards;
    this.llMyClues = llMyClues;
    this.llMyExplorations = llMyExplorations;
    this.llMyObjects = llMyObjects;
    this.llMyProfile = llMyProfile;
    this.llMyResearchMandates = llMyResearchMandates;
    this.llNotificationPreferences = llNotificationPreferences;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateTheApp = llRateTheApp;
    this.llRefuse = llRefuse;
    this.llSeeOurWebsite = llSeeOurWebsite;
    this.llShareApp = llShareApp;
    this.llSocialLink = llSocialLink;
    this.llUnblockAllUsers = llUnblockAllUsers;
    this.llVolunteer = llVolunteer;
    this.tvTitle = tvTitle;
    this.tvTitleAboutMissing = tvTitleAboutMissing;
    this.tvTitleHelpAndMentions = tvTitleHelpAndMentions;
    this.tvTitleMyAccount = tvTitleMyAccount;
    this.viewSeparatorFour = viewSeparatorFour;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  /**
   * Supplies the default component so callers need not pass one. With attachToRoot false, root
   * only lends layout parameters to the inflated view.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings and returns its binding. The type
    // argument only fixes the static return type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, so the new root
   * stays unattached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_settings instead of inflating a new one.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast narrows it to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
