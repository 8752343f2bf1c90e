/*
 * Gives typed access to the four views of the activity_my_explorations layout: a back image, a
 * title, an empty-state container and a RecyclerView. Static inflate and bind factories build
 * instances. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_my_explorations and cast the result to this type. The protected constructor
 * takes the views from a subclass and stores them in final fields.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

public abstract class ActivityMyExplorationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llEmptyExplorations;

  @NonNull
  public final RecyclerView rvMyExplorations;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMyExplorationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayoutCompat llEmptyExplorations,
      RecyclerView rvMyExplorations, TextView tvTitle) {
    // Runs before the assignments because Java requires the superclass constructor first. The view
    // arguments are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEmptyExplorations = llEmptyExplorations;
    this.rvMyExplorations = rvMyExplorations;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyExplorationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent. With
    // attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyExplorationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout id is an
    // ActivityMyExplorationsBinding. Otherwise it throws ClassCastException.
    return (ActivityMyExplorationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_explorations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExplorationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyExplorationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return (ActivityMyExplorationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_explorations, null, false, component);
  }

  @NonNull
  public static ActivityMyExplorationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyExplorationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_my_explorations layout, or the
    // returned binding is not of this type and the cast fails.
    return (ActivityMyExplorationsBinding)bind(component, view, R.layout.activity_my_explorations);
  }
}
