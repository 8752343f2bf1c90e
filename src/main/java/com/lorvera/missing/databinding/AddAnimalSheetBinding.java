/*
 * Declares the two text view references of the add animal sheet layout and the static ways to get
 * them. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind with R.layout.add_animal_sheet, letting the library's subclass for that
 * layout fill the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for layout/add_animal_sheet.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class AddAnimalSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContactUs;

  /**
   * tvCancel and tvContactUs share the type TextView, so passing them in swapped order still
   * compiles and silently exchanges the two references.
   */
  protected AddAnimalSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContactUs = tvContactUs;
  }

  @NonNull
  public static AddAnimalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAnimalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the tree is added to root; otherwise a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<AddAnimalSheetBinding>inflateInternal(inflater, R.layout.add_animal_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddAnimalSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAnimalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddAnimalSheetBinding>inflateInternal(inflater, R.layout.add_animal_sheet, null, false, component);
  }

  public static AddAnimalSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAnimalSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; another binding class here throws ClassCastException.
    return (AddAnimalSheetBinding)bind(component, view, R.layout.add_animal_sheet);
  }
}
