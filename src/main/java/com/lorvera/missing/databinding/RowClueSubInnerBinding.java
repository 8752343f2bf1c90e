/*
 * Declares the typed view fields for row_clue_sub_inner and the static entry points that produce
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout. Each bind
 * overload ends in ViewDataBinding.bind on an existing view. Both paths use the default
 * DataBindingComponent when none is given. The concrete subclass casts the views and passes them
 * up, and the fields are final, set once in the constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_clue_sub_inner.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowClueSubInnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReliabilityLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already cast by the subclass, in the order of the field names. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected RowClueSubInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClue, TextView tvCity, TextView tvDescription, TextView tvReliabilityLevel,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClue = clClue;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvReliabilityLevel = tvReliabilityLevel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout parameters for the row's top element.
   */
  @NonNull
  public static RowClueSubInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClueSubInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowClueSubInnerBinding>inflateInternal(inflater, R.layout.row_clue_sub_inner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout_ attributes are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static RowClueSubInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClueSubInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowClueSubInnerBinding>inflateInternal(inflater, R.layout.row_clue_sub_inner, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_clue_sub_inner instead of inflating a new one. The
   * result is cast to this type.
   */
  public static RowClueSubInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClueSubInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can pick the matching binding class for the view.
    return (RowClueSubInnerBinding)bind(component, view, R.layout.row_clue_sub_inner);
  }
}
