/*
 * Holds typed references to five views of activity_new_lost_three: a back ImageView, two
 * LinearLayouts, a RecyclerView and a TextView. The constructor only stores what the subclass
 * passes in, so each field is only as right as that subclass's casts. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated forms. Those
 * forms hand R.layout.activity_new_lost_three to ViewDataBinding for inflation or lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_new_lost_three: typed references to the views the code uses.
 */
public abstract class ActivityNewLostThreeBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once in the constructor, so they cannot be replaced
   * after the binding is built.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddClue;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvClues;

  @NonNull
  public final TextView tvButtonFollowing;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewLostThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llAddClue, LinearLayout llEmpty,
      RecyclerView rvClues, TextView tvButtonFollowing) {
    // The base class receives the root and the observable field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAddClue = llAddClue;
    this.llEmpty = llEmpty;
    this.rvClues = rvClues;
    this.tvButtonFollowing = tvButtonFollowing;
  }

  @NonNull
  public static ActivityNewLostThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewLostThreeBinding>inflateInternal(inflater, R.layout.activity_new_lost_three, null, false, component);
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static ActivityNewLostThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostThreeBinding>inflateInternal(inflater, R.layout.activity_new_lost_three, parent, attachToParent, component);
  }

  /**
   * Use this for a view already inflated from activity_new_lost_three; the default component is
   * looked up on each call.
   */
  public static ActivityNewLostThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLostThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_lost_three.
    return (ActivityNewLostThreeBinding)bind(component, view, R.layout.activity_new_lost_three);
  }
}
