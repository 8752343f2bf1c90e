/*
 * Holds final references to the eleven views of activity_new_clue_info (three ImageView and eight
 * TextView) and the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass passes all
 * eleven views through the protected constructor.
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

public abstract class ActivityNewClueInfoBinding extends ViewDataBinding {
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
   * Parameters follow alphabetical field order, so the numbered views arrive as One, Three, Two.
   * Handing them in numeric order would put the second view into the Three field without any
   * error, since the types match.
   */
  protected ActivityNewClueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfoOne, ImageView ivInfoThree, ImageView ivInfoTwo, TextView tvButtonGotIt,
      TextView tvDescriptionOne, TextView tvDescriptionThree, TextView tvDescriptionTwo,
      TextView tvTermsOfService, TextView tvTitleOne, TextView tvTitleThree, TextView tvTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * With attachToRoot true the new tree is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNewClueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClueInfoBinding>inflateInternal(inflater, R.layout.activity_new_clue_info, root, attachToRoot, component);
  }

  /**
   * Detached form: no parent is given and nothing is attached, and the default component is used.
   */
  @NonNull
  public static ActivityNewClueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClueInfoBinding>inflateInternal(inflater, R.layout.activity_new_clue_info, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_new_clue_info; the overload below casts the result
   * to this class.
   */
  public static ActivityNewClueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewClueInfoBinding)bind(component, view, R.layout.activity_new_clue_info);
  }
}
