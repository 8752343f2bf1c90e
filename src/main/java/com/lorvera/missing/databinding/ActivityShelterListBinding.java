package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Holds the views of R.layout.activity_shelter_list. Each field is final and set once.
 */
public abstract class ActivityShelterListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtonAdd;

  @NonNull
  public final LinearLayoutCompat llButtonAdd;

  /**
   * llEmptyItemsFound and rvItemsFound are separate views in the same layout.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyItemsFound;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvItemsFound;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order. Both LinearLayoutCompat parameters share a type,
   * so swapping them would still compile.
   */
  protected ActivityShelterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData, ImageView ivBack, ImageView ivButtonAdd,
      LinearLayoutCompat llButtonAdd, LinearLayoutCompat llEmptyItemsFound,
      NestedScrollView nestedScroll, RecyclerView rvItemsFound, SearchView searchView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.ivBack = ivBack;
    this.ivButtonAdd = ivButtonAdd;
    this.llButtonAdd = llButtonAdd;
    this.llEmptyItemsFound = llEmptyItemsFound;
    this.nestedScroll = nestedScroll;
    this.rvItemsFound = rvItemsFound;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time.
   */
  @NonNull
  public static ActivityShelterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivityShelterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the view is returned
    // without a parent.
    return ViewDataBinding.<ActivityShelterListBinding>inflateInternal(inflater, R.layout.activity_shelter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShelterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivityShelterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned view detached.
    return ViewDataBinding.<ActivityShelterListBinding>inflateInternal(inflater, R.layout.activity_shelter_list, null, false, component);
  }

  @NonNull
  public static ActivityShelterListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_shelter_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivityShelterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_shelter_list.
    return (ActivityShelterListBinding)bind(component, view, R.layout.activity_shelter_list);
  }
}
