/*
 * Declares the four view references of the volunteer status layout and the static ways to obtain
 * them. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, all with R.layout.activity_volunteer_status, and the library's concrete
 * subclass for that layout fills the fields through the protected constructor. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_volunteer_status: one field per view with an id, in name order, passed in that order by
 * ActivityVolunteerStatusBindingImpl.
 */
public abstract class ActivityVolunteerStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvMandates;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters arrive in field order; llEmpty, rvMandates, toolbar and tvStatus all have
   * different, unrelated view types, so swapping two arguments fails to compile, and each
   * reference stays fixed once assigned.
   */
  protected ActivityVolunteerStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rvMandates, MaterialToolbar toolbar, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvMandates = rvMandates;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityVolunteerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot to LayoutInflater: attaching adds the new tree to root, while a
    // non-null root alone only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolunteerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVolunteerStatusBinding>inflateInternal(inflater, R.layout.activity_volunteer_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVolunteerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolunteerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the tree comes back unattached with no parent layout parameters.
    return ViewDataBinding.<ActivityVolunteerStatusBinding>inflateInternal(inflater, R.layout.activity_volunteer_status, null, false, component);
  }

  public static ActivityVolunteerStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVolunteerStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; any other binding class makes the cast throw
    // ClassCastException.
    return (ActivityVolunteerStatusBinding)bind(component, view, R.layout.activity_volunteer_status);
  }
}
