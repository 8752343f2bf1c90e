/*
 * Holds typed references to six views of the fragment_p_r_o_c_h_e_s layout and offers static
 * factories to create or attach a binding. One of those views is the SwipeRefreshLayout, which the
 * subclass takes from slot 0 as the root. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, so it builds the concrete subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.missing.R;

/**
 * Base binding for layout/fragment_p_r_o_c_h_e_s.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class FragmentPROCHESBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout invitation;

  @NonNull
  public final TextView invite;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPaid;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views are matched by position. recycler and recyclerPaid share a type, so swapping them in a
   * caller's argument list compiles but exchanges the two lists.
   */
  protected FragmentPROCHESBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, LinearLayout invitation, TextView invite, RecyclerView recycler,
      RecyclerView recyclerPaid, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.invitation = invitation;
    this.invite = invite;
    this.recycler = recycler;
    this.recyclerPaid = recyclerPaid;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPROCHESBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPROCHESBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPROCHESBinding>inflateInternal(inflater, R.layout.fragment_p_r_o_c_h_e_s, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPROCHESBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPROCHESBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentPROCHESBinding>inflateInternal(inflater, R.layout.fragment_p_r_o_c_h_e_s, null, false, component);
  }

  public static FragmentPROCHESBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPROCHESBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (FragmentPROCHESBinding)bind(component, view, R.layout.fragment_p_r_o_c_h_e_s);
  }
}
