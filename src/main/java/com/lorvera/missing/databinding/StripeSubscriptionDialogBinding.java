/*
 * Declares the typed references for the two TextViews of the stripe_subscription_dialog layout,
 * tvBack and tvButtonPrePay, and the static methods that create or attach the binding. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.stripe_subscription_dialog. Each bind overload reaches ViewDataBinding.bind with the
 * same id. Overloads without a component argument look up DataBindingUtil's default component
 * first. The subclass supplies both views through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/stripe_subscription_dialog.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class StripeSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonPrePay;

  /**
   * Both views are TextViews, so passing them in swapped order would still compile and wire the
   * wrong view.
   */
  protected StripeSubscriptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBack, TextView tvButtonPrePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvButtonPrePay = tvButtonPrePay;
  }

  @NonNull
  public static StripeSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StripeSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StripeSubscriptionDialogBinding>inflateInternal(inflater, R.layout.stripe_subscription_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StripeSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StripeSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<StripeSubscriptionDialogBinding>inflateInternal(inflater, R.layout.stripe_subscription_dialog, null, false, component);
  }

  public static StripeSubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StripeSubscriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (StripeSubscriptionDialogBinding)bind(component, view, R.layout.stripe_subscription_dialog);
  }
}
