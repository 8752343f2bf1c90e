/*
 * Holds typed, final references to the three views with ids in row_mandate_clue_inner.xml: an
 * ImageView, a nested RecyclerView and a TextView. Callers use these fields instead of looking the
 * views up. Each static entry point ends in ViewDataBinding. The inflate overloads create the view
 * tree and its binding, while bind wraps a tree that is already inflated. The one- and
 * three-argument overloads supply DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated forms, which name the layout id. The fields are set once, by the constructor that the
 * concrete subclass calls with views it has already located.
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
 * Base binding for layout/row_mandate_clue_inner.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMandateClueInnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView rvClue;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
   * binding can track; the shown subclass passes 0. The views are stored as received, so the
   * argument order must follow the field order.
   */
  protected RowMandateClueInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, RecyclerView rvClue, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.rvClue = rvClue;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowMandateClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // LayoutParams for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMandateClueInnerBinding>inflateInternal(inflater, R.layout.row_mandate_clue_inner, root, attachToRoot, component);
  }

  @NonNull
  public static RowMandateClueInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMandateClueInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout_
    // attributes get no LayoutParams to apply to.
    return ViewDataBinding.<RowMandateClueInnerBinding>inflateInternal(inflater, R.layout.row_mandate_clue_inner, null, false, component);
  }

  public static RowMandateClueInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMandateClueInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of row_mandate_clue_inner.xml; the cast relies on the binding found for
    // that layout id being a subclass of this type.
    return (RowMandateClueInnerBinding)bind(component, view, R.layout.row_mandate_clue_inner);
  }
}
