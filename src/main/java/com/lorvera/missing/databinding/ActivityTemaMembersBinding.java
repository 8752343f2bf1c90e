/*
 * Declares typed fields for the id'd views of activity_tema_members and static entry points that
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with this
 * layout id, which inflates the layout and returns its binding. The bind overloads wrap a view
 * that is already inflated. Overloads without a component fill in DataBindingUtil's default
 * component, and the views reach the fields only through the protected constructor.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for layout/activity_tema_members.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityTemaMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * llAddMember and llEmpty share a type, so a caller that swapped them would still compile but
   * would bind each field to the other view.
   */
  protected ActivityTemaMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LinearLayout llAddMember, LinearLayout llEmpty, RecyclerView rvUsers,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llAddMember = llAddMember;
    this.llEmpty = llEmpty;
    this.rvUsers = rvUsers;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTemaMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null because the four-argument
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemaMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityTemaMembersBinding>inflateInternal(inflater, R.layout.activity_tema_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemaMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemaMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach step, so the returned root has no parent until the caller
    // adds it to one.
    return ViewDataBinding.<ActivityTemaMembersBinding>inflateInternal(inflater, R.layout.activity_tema_members, null, false, component);
  }

  public static ActivityTemaMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemaMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_tema_members, because the
    // lookup is keyed by that layout id.
    return (ActivityTemaMembersBinding)bind(component, view, R.layout.activity_tema_members);
  }
}
