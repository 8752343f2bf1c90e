/*
 * Gives typed access to the six views with ids in row_mandate_type.xml: two ImageViews, two
 * LinearLayouts and two TextViews. The root is not among them. The inflate overloads build the
 * view tree and binding in one step; bind wraps a tree inflated elsewhere. Both routes end in
 * ViewDataBinding with R.layout.row_mandate_type, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_mandate_type.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMandateTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llCategoryPeople;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view type appears twice among the parameters (ivImage/ivPeople,
   * llCategoryPeople/llPeople, tvPeople/tvTitle), so swapping a pair would compile yet mislink the
   * fields. The order must stay exactly as declared.
   */
  protected RowMandateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivPeople, LinearLayout llCategoryPeople, LinearLayout llPeople,
      TextView tvPeople, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPeople = ivPeople;
    this.llCategoryPeople = llCategoryPeople;
    this.llPeople = llPeople;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowMandateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false takes only LayoutParams from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMandateTypeBinding>inflateInternal(inflater, R.layout.row_mandate_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowMandateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams on the returned
    // view.
    return ViewDataBinding.<RowMandateTypeBinding>inflateInternal(inflater, R.layout.row_mandate_type, null, false, component);
  }

  public static RowMandateTypeBinding bind(@NonNull View view) {
    // Same delegation as the single-argument inflate: default component, then the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMandateTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_mandate_type.xml; the cast assumes the binding found for
    // that layout id extends this class.
    return (RowMandateTypeBinding)bind(component, view, R.layout.row_mandate_type);
  }
}
