/*
 * Holds typed references to five views of activity_new_mandate: four LinearLayouts and a
 * RecyclerView. The fields are final and set only by the protected constructor, which a subclass
 * calls after mapping the view tree. Each static factory ends in ViewDataBinding, either inflating
 * R.layout.activity_new_mandate or binding an existing view of it. The overloads that take no
 * component supply DataBindingUtil's default one.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_new_mandate: typed references to the views the code uses.
 */
public abstract class ActivityNewMandateBinding extends ViewDataBinding {
  /**
   * The four LinearLayout fields share one type, so the compiler cannot catch them being passed in
   * the wrong constructor position.
   */
  @NonNull
  public final LinearLayout llCategoryAnimal;

  @NonNull
  public final LinearLayout llCategoryObject;

  @NonNull
  public final LinearLayout llCategoryPeople;

  @NonNull
  public final LinearLayout llCategoryVehicle;

  @NonNull
  public final RecyclerView rvClueType;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewMandateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCategoryAnimal, LinearLayout llCategoryObject,
      LinearLayout llCategoryPeople, LinearLayout llCategoryVehicle, RecyclerView rvClueType) {
    // The observable field count goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoryAnimal = llCategoryAnimal;
    this.llCategoryObject = llCategoryObject;
    this.llCategoryPeople = llCategoryPeople;
    this.llCategoryVehicle = llCategoryVehicle;
    this.rvClueType = rvClueType;
  }

  /**
   * In effect this is the same as inflate(inflater, null, false): the root has no parent and is
   * not attached.
   */
  @NonNull
  public static ActivityNewMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewMandateBinding>inflateInternal(inflater, R.layout.activity_new_mandate, null, false, component);
  }

  @NonNull
  public static ActivityNewMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateBinding>inflateInternal(inflater, R.layout.activity_new_mandate, parent, attachToParent, component);
  }

  /**
   * Pass the root of an activity_new_mandate view; the default component is fetched on each call.
   */
  public static ActivityNewMandateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_mandate.
    return (ActivityNewMandateBinding)bind(component, view, R.layout.activity_new_mandate);
  }
}
