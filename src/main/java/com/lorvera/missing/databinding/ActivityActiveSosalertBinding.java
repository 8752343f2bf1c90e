/*
 * Declares the typed view references for the activity_active_sosalert layout, one public final
 * field for each view with an id, plus static methods that inflate or bind that layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent and delegate
 * to the deprecated overloads. Those overloads pass R.layout.activity_active_sosalert to
 * ViewDataBinding's inflateInternal or bind. A subclass supplies the looked-up views through the
 * protected constructor.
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
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityActiveSosalertBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, which matches the constructor's parameter
   * order.
   */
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
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout checkAmount;

  @NonNull
  public final ConstraintLayout clPrepayReward;

  @NonNull
  public final ConstraintLayout clRowCard;

  @NonNull
  public final TextView envoyer;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView optin;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout seek;

  /**
   * seek1, seek13 and seek2 are typed as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View seek1;

  @NonNull
  public final View seek13;

  @NonNull
  public final View seek2;

  @NonNull
  public final NestedScrollView sroll;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView three;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonPrePay;

  @NonNull
  public final TextView tvLast4;

  /**
   * Typed as TextView, so only TextView methods are available on webView.
   */
  @NonNull
  public final TextView webView;

  /**
   * Parameters follow the field order; if two views of the same type are passed in swapped
   * positions, the code still compiles but assigns them to the wrong fields.
   */
  protected ActivityActiveSosalertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audio, LinearLayout audioVideo, LinearLayout bot1,
      LinearLayout bot2, TextView buyNow, LinearLayout cancel, LinearLayout checkAmount,
      ConstraintLayout clPrepayReward, ConstraintLayout clRowCard, TextView envoyer, TextView five,
      TextView four, ImageView ivBrand, ImageView ivMenuDots, TextView one, TextView optin,
      TextView privacyPolicy, LinearLayout seek, View seek1, View seek13, View seek2,
      NestedScrollView sroll, TextView text, TextView three, MaterialToolbar toolbar, TextView tow,
      TextView tvBack, TextView tvButtonPrePay, TextView tvLast4, TextView webView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.audioVideo = audioVideo;
    this.bot1 = bot1;
    this.bot2 = bot2;
    this.buyNow = buyNow;
    this.cancel = cancel;
    this.checkAmount = checkAmount;
    this.clPrepayReward = clPrepayReward;
    this.clRowCard = clRowCard;
    this.envoyer = envoyer;
    this.five = five;
    this.four = four;
    this.ivBrand = ivBrand;
    this.ivMenuDots = ivMenuDots;
    this.one = one;
    this.optin = optin;
    this.privacyPolicy = privacyPolicy;
    this.seek = seek;
    this.seek1 = seek1;
    this.seek13 = seek13;
    this.seek2 = seek2;
    this.sroll = sroll;
    this.text = text;
    this.three = three;
    this.toolbar = toolbar;
    this.tow = tow;
    this.tvBack = tvBack;
    this.tvButtonPrePay = tvButtonPrePay;
    this.tvLast4 = tvLast4;
    this.webView = webView;
  }

  /**
   * Uses root for layout parameters and attaches the result only when attachToRoot is true, as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivityActiveSosalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSosalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveSosalertBinding>inflateInternal(inflater, R.layout.activity_active_sosalert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must attach the returned root.
   */
  @NonNull
  public static ActivityActiveSosalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSosalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveSosalertBinding>inflateInternal(inflater, R.layout.activity_active_sosalert, null, false, component);
  }

  /**
   * For a view already inflated from activity_active_sosalert, returns its binding using the
   * default component.
   */
  public static ActivityActiveSosalertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveSosalertBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, and the cast assumes the view came from this layout.
    return (ActivityActiveSosalertBinding)bind(component, view, R.layout.activity_active_sosalert);
  }
}
