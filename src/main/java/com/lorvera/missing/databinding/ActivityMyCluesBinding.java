/*
 * Holds typed references to the four views of the activity_my_clues layout, and provides static
 * factories that either inflate that layout or attach to a view that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching overload
 * that takes one. That overload then hands R.layout.activity_my_clues to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the views through the protected constructor, so the
 * final fields are set once per instance.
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

public abstract class ActivityMyCluesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llEmptyClues;

  @NonNull
  public final RecyclerView rvMyClues;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass constructor must run first, as Java requires. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding will watch.
   */
  protected ActivityMyCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayoutCompat llEmptyClues, RecyclerView rvMyClues, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEmptyClues = llEmptyClues;
    this.rvMyClues = rvMyClues;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for R.layout.activity_my_clues is of this
    // type. Any other type throws ClassCastException here.
    return (ActivityMyCluesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clues,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the layout detached, so the caller must add the
    // returned root view to a parent itself.
    return (ActivityMyCluesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clues,
        null, false, component);
  }

  @NonNull
  public static ActivityMyCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's bind with the layout id, so the given view must be the root
    // of an activity_my_clues layout for the cast to succeed.
    return (ActivityMyCluesBinding)bind(component, view, R.layout.activity_my_clues);
  }
}
