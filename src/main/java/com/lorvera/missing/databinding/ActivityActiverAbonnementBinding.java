/*
 * Declares the typed view references for the activity_activer_abonnement layout and the static
 * entry points that produce them. Each inflate overload fills in a default component or a null,
 * non-attached parent, and ends in inflateInternal with that layout id. Each bind overload ends in
 * the base class's bind for the same id. A concrete subclass does the view lookup and passes the
 * results to the protected constructor, which only stores them.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ActivityActiverAbonnementBinding extends ViewDataBinding {
  @NonNull
  public final TextView actTitle;

  @NonNull
  public final TextView audio;

  @NonNull
  public final LinearLayout audioVideo;

  @NonNull
  public final LinearLayout bot1;

  @NonNull
  public final LinearLayout bot2;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ConstraintLayout clRowCard;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final TextView minTitle;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView optin;

  @NonNull
  public final TextView problemTille;

  @NonNull
  public final TextView renewSubscription;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView three;

  @NonNull
  public final LinearLayout top;

  /**
   * Holds the binding of an included layout rather than a raw view, so its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final TopBayLayoutBinding topBar;

  @NonNull
  public final TextView tow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvLast4;

  /**
   * Typed as TextView although named webView; code expecting a WebView here will not compile
   * against this field.
   */
  @NonNull
  public final TextView webView;

  /**
   * Arguments after _localFieldCount must come in exactly this order; a subclass that swaps two
   * views of the same type would still compile but attach the wrong widgets to the fields.
   */
  protected ActivityActiverAbonnementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actTitle, TextView audio, LinearLayout audioVideo,
      LinearLayout bot1, LinearLayout bot2, TextView buyNow, ConstraintLayout clPrepayReward,
      ConstraintLayout clRowCard, TextView five, TextView four, ImageView ivBrand,
      ImageView ivMenuDots, TextView minTitle, TextView one, TextView optin, TextView problemTille,
      TextView renewSubscription, NestedScrollView scroll, TextView three, LinearLayout top,
      TopBayLayoutBinding topBar, TextView tow, TextView tvBack, TextView tvButtonPrePay,
      TextView tvLast4, TextView webView) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actTitle = actTitle;
    this.audio = audio;
    this.audioVideo = audioVideo;
    this.bot1 = bot1;
    this.bot2 = bot2;
    this.buyNow = buyNow;
    this.clPrepayReward = clPrepayReward;
    this.clRowCard = clRowCard;
    this.five = five;
    this.four = four;
    this.ivBrand = ivBrand;
    this.ivMenuDots = ivMenuDots;
    this.minTitle = minTitle;
    this.one = one;
    this.optin = optin;
    this.problemTille = problemTille;
    this.renewSubscription = renewSubscription;
    this.scroll = scroll;
    this.three = three;
    this.top = top;
    this.topBar = topBar;
    this.tow = tow;
    this.tvBack = tvBack;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvLast4 = tvLast4;
    this.webView = webView;
  }

  @NonNull
  public static ActivityActiverAbonnementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiverAbonnementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument overload; with attachToParent false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiverAbonnementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiverAbonnementBinding>inflateInternal(inflater, R.layout.activity_activer_abonnement, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActiverAbonnementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityActiverAbonnementBinding>inflateInternal(inflater, R.layout.activity_activer_abonnement, null, false, component);
  }

  public static ActivityActiverAbonnementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiverAbonnementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the implementation registered for this layout id and maps it onto
    // view, which is expected to be the root of this layout.
    return (ActivityActiverAbonnementBinding)bind(component, view, R.layout.activity_activer_abonnement);
  }
}
