/*
 * Gives typed access to the search screen's views so callers need no findViewById lookups. Every
 * inflate overload and bind ends in the ViewDataBinding base. The base inflates
 * R.layout.activity_search, or wraps a view already built from it, and returns an instance of the
 * concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The public final fields are set once by the protected
 * constructor and never reassigned.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for layout/activity_search.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterMandates;

  @NonNull
  public final ImageView ivFilterMandates;

  @NonNull
  public final RecyclerView rvMandates;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes to the superclass, which sizes its tracking of observed fields from it.
   * Each view argument lands in the field of the same name, so a caller must keep the parameter
   * order exactly.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilterMandates, ImageView ivFilterMandates, RecyclerView rvMandates,
      SearchView searchView, MaterialToolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterMandates = clFilterMandates;
    this.ivFilterMandates = ivFilterMandates;
    this.rvMandates = rvMandates;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent. When attachToRoot is false, root
    // only supplies layout parameters and the returned tree stays detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout's root view gets no parent layout
    // parameters and is returned unattached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks the binding up by the layout id, so the cast holds only for a view
    // inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
