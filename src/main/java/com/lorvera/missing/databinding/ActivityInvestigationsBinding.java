/*
 * Gives typed, final access to four views of the activity_investigations layout: an ImageView, a
 * CircleImageView, a LinearLayout and a RecyclerView. Static inflate and bind overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component. Those pass
 * this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass
 * constructor assigns the fields once, in the order its parameters list them.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for activity_investigations: typed references to the views the code uses.
 */
public abstract class ActivityInvestigationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llEmptyInvestigations;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; callers must set both before
   * any items appear.
   */
  @NonNull
  public final RecyclerView rvMandates;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityInvestigationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, CircleImageView ivUser,
      LinearLayout llEmptyInvestigations, RecyclerView rvMandates) {
    // Base setup comes first; until it returns, none of the four fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.llEmptyInvestigations = llEmptyInvestigations;
    this.rvMandates = rvMandates;
  }

  @NonNull
  public static ActivityInvestigationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, so the caller must place the root, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityInvestigationsBinding>inflateInternal(inflater, R.layout.activity_investigations, null, false, component);
  }

  @NonNull
  public static ActivityInvestigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent is used only for
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvestigationsBinding>inflateInternal(inflater, R.layout.activity_investigations, parent, attachToParent, component);
  }

  public static ActivityInvestigationsBinding bind(@NonNull View view) {
    // Reuses an inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestigationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_investigations.
    return (ActivityInvestigationsBinding)bind(component, view, R.layout.activity_investigations);
  }
}
