/*
 * Holds typed references to the views of the new-mandate warning layout and offers static
 * factories that inflate R.layout.activity_new_mandate_warning or bind to an existing view of it.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which hand the layout id to ViewDataBinding to build the concrete subclass.
 * That subclass supplies the views through the protected constructor, which fixes them in public
 * final fields; the layout's root is not among them.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ActivityNewMandateWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoOne;

  @NonNull
  public final ImageView ivInfoThree;

  @NonNull
  public final ImageView ivInfoTwo;

  @NonNull
  public final TextView tvButtonGotIt;

  @NonNull
  public final TextView tvDescriptionOne;

  @NonNull
  public final TextView tvDescriptionThree;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Views come in alphabetical order, which a subclass must follow, so ivInfoThree precedes
   * ivInfoTwo; with eight TextView arguments in a row, a swap would compile and put text in the
   * wrong view.
   */
  protected ActivityNewMandateWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivInfoOne, ImageView ivInfoThree,
      ImageView ivInfoTwo, TextView tvButtonGotIt, TextView tvDescriptionOne,
      TextView tvDescriptionThree, TextView tvDescriptionTwo, TextView tvTermsOfService,
      TextView tvTitleOne, TextView tvTitleThree, TextView tvTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivInfoOne = ivInfoOne;
    this.ivInfoThree = ivInfoThree;
    this.ivInfoTwo = ivInfoTwo;
    this.tvButtonGotIt = tvButtonGotIt;
    this.tvDescriptionOne = tvDescriptionOne;
    this.tvDescriptionThree = tvDescriptionThree;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @NonNull
  public static ActivityNewMandateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets layout params only when later added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMandateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached view tree wrapped in its binding.
    return ViewDataBinding.<ActivityNewMandateWarningBinding>inflateInternal(inflater, R.layout.activity_new_mandate_warning, null, false, component);
  }

  @NonNull
  public static ActivityNewMandateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMandateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent during inflation; with false, parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityNewMandateWarningBinding>inflateInternal(inflater, R.layout.activity_new_mandate_warning, parent, attachToParent, component);
  }

  public static ActivityNewMandateWarningBinding bind(@NonNull View view) {
    // The default component may be null when none was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_new_mandate_warning.
    return (ActivityNewMandateWarningBinding)bind(component, view, R.layout.activity_new_mandate_warning);
  }
}
