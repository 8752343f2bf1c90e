/*
 * Exposes the startView and title views of the animal_category layout as public fields, together
 * with static factories that inflate the layout or attach to an existing view of it. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated variants. Those variants pass R.layout.animal_category to ViewDataBinding, and a
 * subclass supplies the two views through the protected constructor.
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
 * Base binding for layout/animal_category.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class AnimalCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View startView;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field order, startView then title. _localFieldCount is the number of
   * observable fields the base class will track.
   */
  protected AnimalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View startView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startView = startView;
    this.title = title;
  }

  @NonNull
  public static AnimalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<AnimalCategoryBinding>inflateInternal(inflater, R.layout.animal_category, root, attachToRoot, component);
  }

  @NonNull
  public static AnimalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<AnimalCategoryBinding>inflateInternal(inflater, R.layout.animal_category, null, false, component);
  }

  public static AnimalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding from the layout id and returns the general type,
    // so the result is cast here.
    return (AnimalCategoryBinding)bind(component, view, R.layout.animal_category);
  }
}
