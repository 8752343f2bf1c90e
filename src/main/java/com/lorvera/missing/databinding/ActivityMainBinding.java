/*
 * Declares the typed view handles for the activity_main layout and the static entry points that
 * inflate it or wrap an existing view with a binding. The fields cover a FullDrawerLayout, a
 * NavigationView, a FrameLayout, several LinearLayoutCompat rows, and their ImageView and TextView
 * children. A subclass supplies them all, already cast, to the one constructor, which assigns each
 * final field once. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with R.layout.activity_main.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.lorvera.missing.utility.FullDrawerLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNewReport;

  @NonNull
  public final TextView count;

  /**
   * Typed as FullDrawerLayout from the app's utility package rather than a platform class, so
   * whatever supplies this view must cast its slot to that type.
   */
  @NonNull
  public final FullDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInvestigations;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMessaging;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayoutCompat llBottomNavigation;

  @NonNull
  public final LinearLayoutCompat llDrawerLinks;

  @NonNull
  public final LinearLayoutCompat llFindSomeoneLostToSight;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llInvestigations;

  @NonNull
  public final LinearLayoutCompat llMap;

  @NonNull
  public final LinearLayoutCompat llMessaging;

  @NonNull
  public final LinearLayoutCompat llNewSearch;

  @NonNull
  public final LinearLayoutCompat llReportDisappearance;

  @NonNull
  public final LinearLayoutCompat llReportFoundObject;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvAnimalAdopter;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDisappearancesSolved;

  @NonNull
  public final TextView tvGuides;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvInvestigations;

  @NonNull
  public final TextView tvItemsFound;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMessaging;

  @NonNull
  public final TextView tvSupportMissing;

  @NonNull
  public final TextView tvTalkAboutUs;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Parameters follow the field names sorted alphabetically, and a subclass must pass views in
   * exactly that order. Adjacent parameters of the same type, such as ivHome and ivInvestigations
   * or tvMap and tvMessaging, would still compile if swapped, but would then bind the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewReport, TextView count, FullDrawerLayout drawerLayout,
      FrameLayout flFragment, ImageView ivAddNew, ImageView ivHome, ImageView ivInvestigations,
      ImageView ivLogoBg, ImageView ivMap, ImageView ivMessaging, ImageView ivUnread,
      LinearLayoutCompat llBottomNavigation, LinearLayoutCompat llDrawerLinks,
      LinearLayoutCompat llFindSomeoneLostToSight, LinearLayoutCompat llHome,
      LinearLayoutCompat llInvestigations, LinearLayoutCompat llMap, LinearLayoutCompat llMessaging,
      LinearLayoutCompat llNewSearch, LinearLayoutCompat llReportDisappearance,
      LinearLayoutCompat llReportFoundObject, NavigationView navigationView,
      TextView tvAnimalAdopter, TextView tvContactUs, TextView tvDisappearancesSolved,
      TextView tvGuides, TextView tvHelpCenter, TextView tvInvestigations, TextView tvItemsFound,
      TextView tvLost, TextView tvMap, TextView tvMessaging, TextView tvSupportMissing,
      TextView tvTalkAboutUs, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewReport = clNewReport;
    this.count = count;
    this.drawerLayout = drawerLayout;
    this.flFragment = flFragment;
    this.ivAddNew = ivAddNew;
    this.ivHome = ivHome;
    this.ivInvestigations = ivInvestigations;
    this.ivLogoBg = ivLogoBg;
    this.ivMap = ivMap;
    this.ivMessaging = ivMessaging;
    this.ivUnread = ivUnread;
    this.llBottomNavigation = llBottomNavigation;
    this.llDrawerLinks = llDrawerLinks;
    this.llFindSomeoneLostToSight = llFindSomeoneLostToSight;
    this.llHome = llHome;
    this.llInvestigations = llInvestigations;
    this.llMap = llMap;
    this.llMessaging = llMessaging;
    this.llNewSearch = llNewSearch;
    this.llReportDisappearance = llReportDisappearance;
    this.llReportFoundObject = llReportFoundObject;
    this.navigationView = navigationView;
    this.tvAnimalAdopter = tvAnimalAdopter;
    this.tvContactUs = tvContactUs;
    this.tvDisappearancesSolved = tvDisappearancesSolved;
    this.tvGuides = tvGuides;
    this.tvHelpCenter = tvHelpCenter;
    this.tvInvestigations = tvInvestigations;
    this.tvItemsFound = tvItemsFound;
    this.tvLost = tvLost;
    this.tvMap = tvMap;
    this.tvMessaging = tvMessaging;
    this.tvSupportMissing = tvSupportMissing;
    this.tvTalkAboutUs = tvTalkAboutUs;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root view is not attached anywhere until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view that already holds the activity_main hierarchy; uses the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding returned for R.layout.activity_main to be an
    // ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
