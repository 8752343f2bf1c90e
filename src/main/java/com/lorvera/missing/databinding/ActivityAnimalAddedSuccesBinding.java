/*
 * Holds final, typed references to five views of the activity_animal_added_succes layout, among
 * them llLayout, which is a ConstraintLayout. It also provides static ways to obtain a binding.
 * Calls without a component look up DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads. Those send the layout to ViewDataBinding.inflateInternal to inflate it, or
 * to the base bind to wrap an existing root.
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
 * Abstract binding for activity_animal_added_succes: typed references to the views the code uses.
 */
public abstract class ActivityAnimalAddedSuccesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityAnimalAddedSuccesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ConstraintLayout llLayout, TextView tvDescription,
      TextView tvSave, TextView tvTitle) {
    // The five view parameters follow alphabetical field order, ivImage through tvTitle, and the
    // constructor stores them without checking for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.tvDescription = tvDescription;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAnimalAddedSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component: it returns a
    // detached view tree together with its binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimalAddedSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityAnimalAddedSuccesBinding>inflateInternal(inflater, R.layout.activity_animal_added_succes, null, false, component);
  }

  @NonNull
  public static ActivityAnimalAddedSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root becomes a child of parent during inflation; the binding
    // is returned either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimalAddedSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the two-argument path, parent and attachToParent reach inflateInternal unchanged.
    return ViewDataBinding.<ActivityAnimalAddedSuccesBinding>inflateInternal(inflater, R.layout.activity_animal_added_succes, parent, attachToParent, component);
  }

  public static ActivityAnimalAddedSuccesBinding bind(@NonNull View view) {
    // Binds the given root without inflating; the default component is fetched on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimalAddedSuccesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_animal_added_succes.
    return (ActivityAnimalAddedSuccesBinding)bind(component, view, R.layout.activity_animal_added_succes);
  }
}
