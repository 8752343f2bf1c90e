/*
 * Declares the three view fields of row_clue_type and the static inflate and bind entry points.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout. Every bind
 * overload reaches ViewDataBinding.bind. Each falls back to the default DataBindingComponent when
 * none is given. A concrete subclass supplies the already-cast views to the constructor.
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
 * Base binding for layout/row_clue_type.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowClueTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClueType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Typed as a plain View, so only generic View properties are available here without a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Stores the views exactly as passed. Their order must match the parameter list: container,
   * title, separator.
   */
  protected RowClueTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClueType, TextView tvTypeTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClueType = clClueType;
    this.tvTypeTitle = tvTypeTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated row is
   * also added to it.
   */
  @NonNull
  public static RowClueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowClueTypeBinding>inflateInternal(inflater, R.layout.row_clue_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top element's layout_ attributes are not applied until the
   * view is attached.
   */
  @NonNull
  public static RowClueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowClueTypeBinding>inflateInternal(inflater, R.layout.row_clue_type, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from row_clue_type, then casts the result to
   * this type.
   */
  public static RowClueTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClueTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowClueTypeBinding)bind(component, view, R.layout.row_clue_type);
  }
}
