/*
 * Exposes the category row's single text view and the static ways to get a binding for
 * row_category_list. Overloads without a component use DataBindingUtil's default component and
 * forward. The others pass the layout id to ViewDataBinding, which inflates a new row or recovers
 * the binding of an inflated one.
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
 * Base binding for layout/row_category_list.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * Only the text view is passed up; the root comes through _root.
   */
  protected RowCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false keeps it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<RowCategoryListBinding>inflateInternal(inflater, R.layout.row_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCategoryListBinding>inflateInternal(inflater, R.layout.row_category_list, null, false, component);
  }

  public static RowCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from row_category_list, since the lookup is keyed by that layout
    // id.
    return (RowCategoryListBinding)bind(component, view, R.layout.row_category_list);
  }
}
