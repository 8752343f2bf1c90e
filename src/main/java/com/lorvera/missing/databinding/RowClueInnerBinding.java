/*
 * Exposes the clue row's eight views (a ConstraintLayout, an ImageView and six TextViews) together
 * with the static factories for row_clue_inner. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the component overloads. Those hand the
 * layout id to ViewDataBinding, which inflates the layout or recovers the binding of an inflated
 * view, and callers then use the final fields.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_clue_inner.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowClueInnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClue;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReliabilityLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the fields' name order, clClue through tvTitle, and a subclass must supply
   * them in that order.
   */
  protected RowClueInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClue, ImageView ivStatus, TextView tvCity, TextView tvDescription,
      TextView tvReliabilityLevel, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClue = clClue;
    this.ivStatus = ivStatus;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvReliabilityLevel = tvReliabilityLevel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so a later change on DataBindingUtil affects
    // only later bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters
    // and returns the row detached.
    return ViewDataBinding.<RowClueInnerBinding>inflateInternal(inflater, R.layout.row_clue_inner, root, attachToRoot, component);
  }

  @NonNull
  public static RowClueInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root has no parent to resolve its layout attributes
    // against.
    return ViewDataBinding.<RowClueInnerBinding>inflateInternal(inflater, R.layout.row_clue_inner, null, false, component);
  }

  public static RowClueInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClueInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from row_clue_inner, since the lookup is keyed by that layout
    // id.
    return (RowClueInnerBinding)bind(component, view, R.layout.row_clue_inner);
  }
}
