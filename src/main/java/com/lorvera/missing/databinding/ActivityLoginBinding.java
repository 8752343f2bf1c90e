/*
 * Holds typed references to the eight views of the activity_login layout and provides static
 * factories that inflate or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_login layout id, and each bind overload ends
 * in ViewDataBinding.bind with that id. As a result the data binding library, not this class,
 * picks the concrete subclass for whichever layout variant was inflated. A subclass must locate
 * the views first and pass them through the protected constructor, the one place the final fields
 * are set.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvButtonContinue;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AnimatedGradientTextView tvCreateProfileIn3Minutes;

  @NonNull
  public final TextView tvPrivacyPolicyNTermsOfService;

  @NonNull
  public final TextView tvRegisterLater;

  @NonNull
  public final View viewSeparator;

  /**
   * The view arguments come in alphabetical field order, which the subclasses' casts follow.
   * Swapping two TextView arguments would still compile but would bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, ImageView ivClose, TextView tvButtonContinue, TextView tvCountryCode,
      AnimatedGradientTextView tvCreateProfileIn3Minutes, TextView tvPrivacyPolicyNTermsOfService,
      TextView tvRegisterLater, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.tvButtonContinue = tvButtonContinue;
    this.tvCountryCode = tvCountryCode;
    this.tvCreateProfileIn3Minutes = tvCreateProfileIn3Minutes;
    this.tvPrivacyPolicyNTermsOfService = tvPrivacyPolicyNTermsOfService;
    this.tvRegisterLater = tvRegisterLater;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set globally through DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and attachToRoot false, so the caller
    // must add the returned root to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_login tree, because bind matches
    // it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
