/*
 * Exposes final references to the twelve views of activity_new_mandate_three, including the two
 * EditTexts etAssumption and etDescription, together with static inflate and bind factories. Each
 * factory ends in ViewDataBinding, which builds the concrete subclass and feeds the located views
 * to the protected constructor. The overloads without a component pass DataBindingUtil's default.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ActivityNewMandateThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * The EditTexts are handed out as they are. This class neither reads nor observes their text, so
   * the code using the binding must read etAssumption and etDescription itself.
   */
  @NonNull
  public final EditText etAssumption;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  @NonNull
  public final TextView tvAssumption;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvCircumstanceOfDisappearance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvStepDescription;

  /**
   * Several parameters are TextViews in a row, so their order is the only thing that keeps each
   * one on its field. A swapped pair would still compile and bind the wrong view.
   */
  protected ActivityNewMandateThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, EditText etAssumption, EditText etDescription,
      ImageView ivBack, ImageView ivInfoChat, LinearLayoutCompat llStepIndicator,
      TextView tvAssumption, TextView tvButtonFollowing, TextView tvCircumstanceOfDisappearance,
      TextView tvDescription, TextView tvGoodToKnowChat, TextView tvStepDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.etAssumption = etAssumption;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.ivInfoChat = ivInfoChat;
    this.llStepIndicator = llStepIndicator;
    this.tvAssumption = tvAssumption;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvCircumstanceOfDisappearance = tvCircumstanceOfDisappearance;
    this.tvDescription = tvDescription;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvStepDescription = tvStepDescription;
  }

  /**
   * Inflates without a parent, so the caller must install binding.getRoot().
   */
  @NonNull
  public static ActivityNewMandateThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateThreeBinding>inflateInternal(inflater, R.layout.activity_new_mandate_three, null, false, component);
  }

  /**
   * A non-null parent supplies layout params to the root, and attachToParent also adds the tree to
   * it.
   */
  @NonNull
  public static ActivityNewMandateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateThreeBinding>inflateInternal(inflater, R.layout.activity_new_mandate_three, parent, attachToParent, component);
  }

  /**
   * Wraps a tree already inflated from activity_new_mandate_three instead of inflating a new one.
   */
  public static ActivityNewMandateThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewMandateThreeBinding)bind(component, view, R.layout.activity_new_mandate_three);
  }
}
