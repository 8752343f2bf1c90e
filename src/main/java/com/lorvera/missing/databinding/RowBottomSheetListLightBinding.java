/*
 * Holds the single tvCategory text view of the row_bottom_sheet_list_light layout and gives static
 * ways to create the binding. Every inflate and bind overload routes to ViewDataBinding keyed by
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the passed view as the final tvCategory field.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

@SuppressWarnings("unchecked")
public abstract class RowBottomSheetListLightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCategory;

  protected RowBottomSheetListLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCategory) {
    // _localFieldCount passes through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static RowBottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBottomSheetListLightBinding>inflateInternal(inflater, R.layout.row_bottom_sheet_list_light, root, attachToRoot, component);
  }

  @NonNull
  public static RowBottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated standalone.
    return ViewDataBinding.<RowBottomSheetListLightBinding>inflateInternal(inflater, R.layout.row_bottom_sheet_list_light, null, false, component);
  }

  public static RowBottomSheetListLightBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBottomSheetListLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for row_bottom_sheet_list_light and casts it to this type.
    return (RowBottomSheetListLightBinding)bind(component, view, R.layout.row_bottom_sheet_list_light);
  }
}
