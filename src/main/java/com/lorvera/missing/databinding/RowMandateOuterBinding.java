/*
 * Gives typed access to the three views with ids in row_mandate_outer.xml: a status ImageView, a
 * RecyclerView and a title TextView. Inflating through one of the inflate overloads, or wrapping
 * an existing tree with bind, yields an instance whose final fields already point at those views.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass to the
 * deprecated variants. Those variants call ViewDataBinding with R.layout.row_mandate_outer, so
 * every path reaches the same layout id.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_mandate_outer.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMandateOuterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvClue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned in the order received; the subclass must pass them in this field order,
   * which differs from the order of ids in its slot table.
   */
  protected RowMandateOuterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, RecyclerView rvClue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rvClue = rvClue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowMandateOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false lets root supply only LayoutParams and
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMandateOuterBinding>inflateInternal(inflater, R.layout.row_mandate_outer, root, attachToRoot, component);
  }

  @NonNull
  public static RowMandateOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams on the
    // returned view.
    return ViewDataBinding.<RowMandateOuterBinding>inflateInternal(inflater, R.layout.row_mandate_outer, null, false, component);
  }

  public static RowMandateOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMandateOuterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of row_mandate_outer.xml; the cast assumes the binding created
    // for that layout id extends this class.
    return (RowMandateOuterBinding)bind(component, view, R.layout.row_mandate_outer);
  }
}
