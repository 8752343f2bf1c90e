/*
 * Exposes seven views of activity_mark_found as public final fields and offers static factories
 * that either inflate that layout or wrap an already inflated tree. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin calls
 * inflateInternal, or ViewDataBinding.bind for bind, with R.layout.activity_mark_found. The
 * protected constructor sets each field once.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_mark_found: one field per view with an id, in name order, passed in that order by
 * ActivityMarkFoundBindingImpl.
 */
public abstract class ActivityMarkFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final EditText etCircumstances;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvButtonMarkFound;

  @NonNull
  public final TextView tvFoundUser;

  @NonNull
  public final TextView tvFoundUserEdit;

  @NonNull
  public final TextView tvRewardAmount;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
   */
  protected ActivityMarkFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReward, EditText etCircumstances, MaterialToolbar toolbar, TextView tvButtonMarkFound, TextView tvFoundUser, TextView tvFoundUserEdit, TextView tvRewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReward = clReward;
    this.etCircumstances = etCircumstances;
    this.toolbar = toolbar;
    this.tvButtonMarkFound = tvButtonMarkFound;
    this.tvFoundUser = tvFoundUser;
    this.tvFoundUserEdit = tvFoundUserEdit;
    this.tvRewardAmount = tvRewardAmount;
  }

  @NonNull
  public static ActivityMarkFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With attachToRoot false a non-null
    // root only supplies layout params.
    return ViewDataBinding.<ActivityMarkFoundBinding>inflateInternal(inflater, R.layout.activity_mark_found, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarkFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityMarkFoundBinding>inflateInternal(inflater, R.layout.activity_mark_found, null, false, component);
  }

  public static ActivityMarkFoundBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_mark_found tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for view. The cast expects that class to
    // extend this one.
    return (ActivityMarkFoundBinding)bind(component, view, R.layout.activity_mark_found);
  }
}
