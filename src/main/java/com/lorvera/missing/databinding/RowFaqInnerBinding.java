/*
 * Gives typed access to the five id-bearing views of the row_faq_inner layout and provides the
 * ways to obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both with R.layout.row_faq_inner. The
 * object returned is the concrete subclass that the library pairs with that layout, and its
 * constructor fills the final fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_faq_inner.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowFaqInnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFaqInner;

  @NonNull
  public final ImageView ivShowAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewSeparator;

  /**
   * Each final field is set exactly once here. A subclass must pass the views in this parameter
   * order, which follows the field names alphabetically and not their slot numbers in the view
   * map.
   */
  protected RowFaqInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFaqInner, ImageView ivShowAnswer, TextView tvAnswer, TextView tvQuestion,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFaqInner = clFaqInner;
    this.ivShowAnswer = ivShowAnswer;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static RowFaqInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // params and leaves the new row unattached.
    return ViewDataBinding.<RowFaqInnerBinding>inflateInternal(inflater, R.layout.row_faq_inner, root, attachToRoot, component);
  }

  @NonNull
  public static RowFaqInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the row is inflated without parent layout params and is not
    // attached here.
    return ViewDataBinding.<RowFaqInnerBinding>inflateInternal(inflater, R.layout.row_faq_inner, null, false, component);
  }

  public static RowFaqInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFaqInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (RowFaqInnerBinding)bind(component, view, R.layout.row_faq_inner);
  }
}
