/*
 * Declares the typed view holder for the add-card layout, R.layout.activity_new_card, with
 * thirteen final fields, one per identified view, each assigned once by the protected constructor.
 * The layout holds two CardInputWidget views from the Stripe Android library and two TextViews
 * named tvButtonAdd and tvButtonAdd1. It also has separate EditText inputs whose names refer to
 * card number, expiry and CVV, so code that reads card details has to choose which of these views
 * it means. Instances come from the inflate overloads or from bind, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.stripe.android.view.CardInputWidget;

@SuppressWarnings("unchecked")
public abstract class ActivityNewCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CardInputWidget cardInputWidget1;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final LinearLayoutCompat llCards;

  @NonNull
  public final LinearLayoutCompat llExpirationCvv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvButtonAdd;

  @NonNull
  public final TextView tvButtonAdd1;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Typed as plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the subclass call. cardInputWidget and cardInputWidget1 share a
   * type, as do the three EditTexts and the three TextViews, so a swap would compile but attach
   * the wrong view.
   */
  protected ActivityNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardInputWidget cardInputWidget, CardInputWidget cardInputWidget1,
      EditText etCardNumber, EditText etCvv, EditText etExpiry, LinearLayoutCompat llCards,
      LinearLayoutCompat llExpirationCvv, MaterialToolbar toolbar, TextView tvButtonAdd,
      TextView tvButtonAdd1, TextView tvCardNumber, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardInputWidget = cardInputWidget;
    this.cardInputWidget1 = cardInputWidget1;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.llCards = llCards;
    this.llExpirationCvv = llExpirationCvv;
    this.toolbar = toolbar;
    this.tvButtonAdd = tvButtonAdd;
    this.tvButtonAdd1 = tvButtonAdd1;
    this.tvCardNumber = tvCardNumber;
    this.view = view;
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the deprecated overload below, so the
    // caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCardBinding>inflateInternal(inflater, R.layout.activity_new_card, null, false, component);
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. When attachToRoot is false, root only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCardBinding>inflateInternal(inflater, R.layout.activity_new_card, root, attachToRoot, component);
  }

  public static ActivityNewCardBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one; the view given should be the root of
    // activity_new_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns, relying on the
    // layout id to pick this binding's type.
    return (ActivityNewCardBinding)bind(component, view, R.layout.activity_new_card);
  }
}
