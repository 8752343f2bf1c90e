/*
 * Gives typed access to the contacts layout: four views plus a TopBayLayoutBinding for the
 * included top bar, all stored once by the protected constructor. inflate builds a new binding
 * from R.layout.activity_contacts, and bind builds one over a view already inflated from it. Each
 * short overload only adds DataBindingUtil.getDefaultComponent() before delegating.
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

/**
 * Abstract binding for activity_contacts: typed references to the views the code uses.
 */
public abstract class ActivityContactsBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is etep_button. The field name drops the underscore.
   */
  @NonNull
  public final TextView etepButton;

  @NonNull
  public final LinearLayout llEmptyExplorations;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  /**
   * Wraps the include found by id top. The impl passes null here if that view is absent from its
   * array.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etepButton, LinearLayout llEmptyExplorations,
      RecyclerView recycler, TextView text, TopBayLayoutBinding top) {
    // ActivityContactsBindingImpl fills these arguments from slots 5, 3, 4, 2 and 1 of its binding
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.etepButton = etepButton;
    this.llEmptyExplorations = llEmptyExplorations;
    this.recycler = recycler;
    this.text = text;
    this.top = top;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters. When true, the
    // inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding DataBindingUtil creates, and the generic argument fixes
    // the return type.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, parent, attachToParent, component);
  }

  public static ActivityContactsBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from activity_contacts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_contacts.
    return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
  }
}
