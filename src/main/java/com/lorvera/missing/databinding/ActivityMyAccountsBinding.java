/*
 * Holds typed references to the nine id'd views of activity_my_accounts: back and add icons, an
 * add row, an empty-state row, and a scroll view holding two RecyclerViews with their headings.
 * Static inflate and bind factories build the binding. Every inflate path reaches
 * ViewDataBinding.inflateInternal with this layout id, and the short forms supply
 * DataBindingUtil's default component. A subclass must pass the views to the protected constructor
 * in declared order, and the fields stay fixed after that.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_my_accounts: typed references to the views the code uses.
 */
public abstract class ActivityMyAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddAccount;

  /**
   * Nothing here switches between llEmpty and nsvList. Any visibility toggling between them is up
   * to the caller.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsvList;

  /**
   * The two RecyclerViews get no adapter or layout manager here, so the caller must set both
   * before items appear.
   */
  @NonNull
  public final RecyclerView rvMyAccounts;

  @NonNull
  public final RecyclerView rvMyPayments;

  @NonNull
  public final TextView tvAddedAccounts;

  @NonNull
  public final TextView tvPaymentHistory;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMyAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddAccount, ImageView ivBack, LinearLayout llAddAccount,
      LinearLayout llEmpty, NestedScrollView nsvList, RecyclerView rvMyAccounts,
      RecyclerView rvMyPayments, TextView tvAddedAccounts, TextView tvPaymentHistory) {
    // The parent must be initialised before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddAccount = ivAddAccount;
    this.ivBack = ivBack;
    this.llAddAccount = llAddAccount;
    this.llEmpty = llEmpty;
    this.nsvList = nsvList;
    this.rvMyAccounts = rvMyAccounts;
    this.rvMyPayments = rvMyPayments;
    this.tvAddedAccounts = tvAddedAccounts;
    this.tvPaymentHistory = tvPaymentHistory;
  }

  /**
   * Uses no parent and the default component, through the two-argument overload.
   */
  @NonNull
  public static ActivityMyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed along as given and may be null. The result's root is not attached to
   * anything.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityMyAccountsBinding>inflateInternal(inflater, R.layout.activity_my_accounts, null, false, component);
  }

  /**
   * A given parent provides layout params. attachToParent true also adds the root to it.
   */
  @NonNull
  public static ActivityMyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common end point for the inflate overloads that take a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountsBinding>inflateInternal(inflater, R.layout.activity_my_accounts, parent, attachToParent, component);
  }

  /**
   * Wraps an existing activity_my_accounts view with the default component.
   */
  public static ActivityMyAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the lookup builds this layout's binding. A view from another layout
   * fails at the cast.
   */
  @Deprecated
  public static ActivityMyAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_my_accounts.
    return (ActivityMyAccountsBinding)bind(component, view, R.layout.activity_my_accounts);
  }
}
