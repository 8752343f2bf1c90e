/*
 * Gives typed access to the views of the contact-history layout, including a nested
 * TopBayLayoutBinding for the included top bar. The inflate and bind entry points produce the
 * generated implementation. The shorter inflate overloads and bind(View) only add
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call ViewDataBinding
 * directly with R.layout.activity_contact_history.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_contact_history: typed references to the views the code uses.
 */
public abstract class ActivityContactHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  /**
   * Filled from slot 4 of the impl's binding array.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A child binding rather than a view. The impl builds it from the include's root view, found by
   * the id top.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityContactHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noData, RecyclerView recycler, NestedScrollView scroll,
      TopBayLayoutBinding top) {
    // Each argument is stored as passed. ActivityContactHistoryBindingImpl supplies them from
    // slots 3, 4, 2 and 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recycler = recycler;
    this.scroll = scroll;
    this.top = top;
  }

  @NonNull
  public static ActivityContactHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityContactHistoryBinding>inflateInternal(inflater, R.layout.activity_contact_history, null, false, component);
  }

  @NonNull
  public static ActivityContactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters. When true, the
    // inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding DataBindingUtil creates for this layout id, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityContactHistoryBinding>inflateInternal(inflater, R.layout.activity_contact_history, parent, attachToParent, component);
  }

  public static ActivityContactHistoryBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from activity_contact_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_contact_history.
    return (ActivityContactHistoryBinding)bind(component, view, R.layout.activity_contact_history);
  }
}
