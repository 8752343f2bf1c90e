/*
 * Holds eleven views of activity_new_lost_one as final fields (EditTexts, a TextView for the date,
 * RadioButtons, a TabLayout and a RecyclerView among them) and provides static factories that
 * inflate or bind the layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_lost_one. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for activity_new_lost_one: typed references to the views the code uses.
 */
public abstract class ActivityNewLostOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  /**
   * Typed as TextView, unlike the EditText et fields, so code treating it as an EditText needs a
   * cast.
   */
  @NonNull
  public final TextView etDob;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemoveDob;

  /**
   * rbAdult and rbInfant are separate fields; the binding does not link their checked states.
   */
  @NonNull
  public final RadioButton rbAdult;

  @NonNull
  public final RadioButton rbInfant;

  /**
   * The binding sets no adapter or layout manager; without a layout manager a RecyclerView shows
   * no items.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * A Material TabLayout; the binding adds no tabs or listener.
   */
  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final TextView tvButtonFollowing;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewLostOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDescription, TextView etDob, EditText etFirstName,
      EditText etName, ImageView ivBack, ImageView ivRemoveDob, RadioButton rbAdult,
      RadioButton rbInfant, RecyclerView rvPhotos, TabLayout tlGender, TextView tvButtonFollowing) {
    // The base constructor runs first; each final field is then assigned exactly once, so the
    // references never change for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivRemoveDob = ivRemoveDob;
    this.rbAdult = rbAdult;
    this.rbInfant = rbInfant;
    this.rvPhotos = rvPhotos;
    this.tlGender = tlGender;
    this.tvButtonFollowing = tvButtonFollowing;
  }

  @NonNull
  public static ActivityNewLostOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewLostOneBinding>inflateInternal(inflater, R.layout.activity_new_lost_one, null, false, component);
  }

  @NonNull
  public static ActivityNewLostOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only lends layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostOneBinding>inflateInternal(inflater, R.layout.activity_new_lost_one, parent, attachToParent, component);
  }

  public static ActivityNewLostOneBinding bind(@NonNull View view) {
    // Binds an already-inflated root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLostOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_lost_one.
    return (ActivityNewLostOneBinding)bind(component, view, R.layout.activity_new_lost_one);
  }
}
