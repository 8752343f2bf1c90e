/*
 * Holds the three id-bearing views of row_my_exploration, a RecyclerView and two TextViews, as
 * final public fields, and supplies static ways to obtain such a binding. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.row_my_exploration. The bind overloads
 * hand an existing view and the same layout id to the inherited bind. Either way the library, not
 * this class, chooses the concrete instance.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_my_exploration.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMyExplorationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExploration;

  @NonNull
  public final TextView tvMandateDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already cast by a subclass; since the fields are final, a binding's views never
   * change after construction.
   */
  protected RowMyExplorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExploration, TextView tvMandateDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExploration = rvExploration;
    this.tvMandateDetail = tvMandateDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowMyExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A caller-chosen parent and attachToRoot flag are forwarded here, so the parent's layout
    // params apply to the inflated row.
    return ViewDataBinding.<RowMyExplorationBinding>inflateInternal(inflater, R.layout.row_my_exploration, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMyExplorationBinding>inflateInternal(inflater, R.layout.row_my_exploration, null, false, component);
  }

  public static RowMyExplorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyExplorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed to ViewDataBinding, so the cast narrows it to this row's type.
    return (RowMyExplorationBinding)bind(component, view, R.layout.row_my_exploration);
  }
}
