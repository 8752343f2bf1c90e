/*
 * Declares final references to 23 views of the activity_new_lost_four layout and the static ways
 * to obtain them: five ConstraintLayout, six ImageView, one LinearLayoutCompat and eleven
 * TextView. inflate builds a new tree from R.layout.activity_new_lost_four through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. The fields are final and set
 * only in the protected constructor, so a concrete subclass must locate the views and hand them
 * in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ActivityNewLostFourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView ivAdvantageFive;

  @NonNull
  public final ImageView ivAdvantageFour;

  @NonNull
  public final ImageView ivAdvantageOne;

  @NonNull
  public final ImageView ivAdvantageThree;

  @NonNull
  public final ImageView ivAdvantageTwo;

  @NonNull
  public final ImageView ivBack;

  /**
   * The only LinearLayoutCompat among these fields; its children are placed by LinearLayout rules,
   * not by constraints.
   */
  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  @NonNull
  public final TextView tvAdvantageFiveTitle;

  @NonNull
  public final TextView tvAdvantageFourTitle;

  @NonNull
  public final TextView tvAdvantageOneTitle;

  @NonNull
  public final TextView tvAdvantageThreeTitle;

  @NonNull
  public final TextView tvAdvantageTwoTitle;

  @NonNull
  public final TextView tvButtonValidate;

  @NonNull
  public final TextView tvClues;

  @NonNull
  public final TextView tvNoCreditCard;

  @NonNull
  public final TextView tvOurAdvices;

  @NonNull
  public final TextView tvPublishFree;

  @NonNull
  public final TextView tvStepDescription;

  /**
   * Order is alphabetical by field name, so each numbered group arrives as Five, Four, One, Three,
   * Two. Passing views in numeric order would silently swap same-typed fields; for example, clFive
   * would receive the view meant for clOne. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewLostFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFive, ConstraintLayout clFour, ConstraintLayout clOne,
      ConstraintLayout clThree, ConstraintLayout clTwo, ImageView ivAdvantageFive,
      ImageView ivAdvantageFour, ImageView ivAdvantageOne, ImageView ivAdvantageThree,
      ImageView ivAdvantageTwo, ImageView ivBack, LinearLayoutCompat llStepIndicator,
      TextView tvAdvantageFiveTitle, TextView tvAdvantageFourTitle, TextView tvAdvantageOneTitle,
      TextView tvAdvantageThreeTitle, TextView tvAdvantageTwoTitle, TextView tvButtonValidate,
      TextView tvClues, TextView tvNoCreditCard, TextView tvOurAdvices, TextView tvPublishFree,
      TextView tvStepDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFive = clFive;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivAdvantageFive = ivAdvantageFive;
    this.ivAdvantageFour = ivAdvantageFour;
    this.ivAdvantageOne = ivAdvantageOne;
    this.ivAdvantageThree = ivAdvantageThree;
    this.ivAdvantageTwo = ivAdvantageTwo;
    this.ivBack = ivBack;
    this.llStepIndicator = llStepIndicator;
    this.tvAdvantageFiveTitle = tvAdvantageFiveTitle;
    this.tvAdvantageFourTitle = tvAdvantageFourTitle;
    this.tvAdvantageOneTitle = tvAdvantageOneTitle;
    this.tvAdvantageThreeTitle = tvAdvantageThreeTitle;
    this.tvAdvantageTwoTitle = tvAdvantageTwoTitle;
    this.tvButtonValidate = tvButtonValidate;
    this.tvClues = tvClues;
    this.tvNoCreditCard = tvNoCreditCard;
    this.tvOurAdvices = tvOurAdvices;
    this.tvPublishFree = tvPublishFree;
    this.tvStepDescription = tvStepDescription;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, a non-null root only lends
   * layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityNewLostFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with a caller-chosen binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityNewLostFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostFourBinding>inflateInternal(inflater, R.layout.activity_new_lost_four, root, attachToRoot, component);
  }

  /**
   * Detached form, equivalent to passing a null root and false: the returned tree has no parent.
   */
  @NonNull
  public static ActivityNewLostFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLostFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostFourBinding>inflateInternal(inflater, R.layout.activity_new_lost_four, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_lost_four instead of creating a new tree,
   * using the default component.
   */
  public static ActivityNewLostFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLostFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.activity_new_lost_four being an
    // ActivityNewLostFourBinding.
    return (ActivityNewLostFourBinding)bind(component, view, R.layout.activity_new_lost_four);
  }
}
