/*
 * Gives typed access to the views of the solved cases screen: a search field, a back icon, two
 * LinearLayouts and a RecyclerView. Every inflate overload and bind ends in the ViewDataBinding
 * base. The base inflates R.layout.activity_solved_disappearances, or wraps an existing tree from
 * it, and returns the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Base binding for layout/activity_solved_disappearances.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivitySolvedDisappearancesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchFoundItem;

  @NonNull
  public final RecyclerView rvMandates;

  /**
   * Each view argument is stored in the same-named field, so callers must pass them in exactly
   * this order. _localFieldCount tells the superclass how many observed fields to track.
   */
  protected ActivitySolvedDisappearancesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, LinearLayout llEmpty,
      LinearLayout llSearchFoundItem, RecyclerView rvMandates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llSearchFoundItem = llSearchFoundItem;
    this.rvMandates = rvMandates;
  }

  @NonNull
  public static ActivitySolvedDisappearancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolvedDisappearancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root as parent. With attachToRoot false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<ActivitySolvedDisappearancesBinding>inflateInternal(inflater, R.layout.activity_solved_disappearances, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolvedDisappearancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters reach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolvedDisappearancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new tree unattached.
    return ViewDataBinding.<ActivitySolvedDisappearancesBinding>inflateInternal(inflater, R.layout.activity_solved_disappearances, null, false, component);
  }

  public static ActivitySolvedDisappearancesBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolvedDisappearancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass chooses the binding by layout id, so the cast holds only for a view built
    // from activity_solved_disappearances.
    return (ActivitySolvedDisappearancesBinding)bind(component, view, R.layout.activity_solved_disappearances);
  }
}
