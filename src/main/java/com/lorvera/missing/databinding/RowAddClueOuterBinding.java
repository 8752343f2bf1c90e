/*
 * Holds typed references to the two views of the row_add_clue_outer layout, a LinearLayoutCompat
 * and a RecyclerView, and gives static factories for the binding. Each inflate and bind overload
 * routes to ViewDataBinding with R.layout.row_add_clue_outer. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Subclasses pass the views into the
 * constructor, which stores them in the final fields.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

@SuppressWarnings("unchecked")
public abstract class RowAddClueOuterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAddClue;

  @NonNull
  public final RecyclerView rvClue;

  protected RowAddClueOuterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llAddClue, RecyclerView rvClue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddClue = llAddClue;
    this.rvClue = rvClue;
  }

  @NonNull
  public static RowAddClueOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddClueOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddClueOuterBinding>inflateInternal(inflater, R.layout.row_add_clue_outer, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddClueOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddClueOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowAddClueOuterBinding>inflateInternal(inflater, R.layout.row_add_clue_outer, null, false, component);
  }

  /**
   * Use this when the view already exists; it binds rather than inflates.
   */
  public static RowAddClueOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddClueOuterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys which binding the base builds, and the result is cast to this type.
    return (RowAddClueOuterBinding)bind(component, view, R.layout.row_add_clue_outer);
  }
}
