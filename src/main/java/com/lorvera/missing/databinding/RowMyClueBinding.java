/*
 * Exposes the id-bearing views of the row_my_clue layout as final public fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Every factory funnels
 * into ViewDataBinding: the inflate overloads call inflateInternal and the bind overloads call the
 * inherited bind, each with R.layout.row_my_clue, so the library picks the concrete instance from
 * that layout id.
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
 * Base binding for layout/row_my_clue.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowMyClueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClue;

  @NonNull
  public final TextView tvMandateDetail;

  @NonNull
  public final TextView tvTitle;

  protected RowMyClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClue, TextView tvMandateDetail, TextView tvTitle) {
    // The super call must come first; it records the component, the root and how many fields are
    // observed before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClue = rvClue;
    this.tvMandateDetail = tvMandateDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowMyClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds, so custom adapters set there also
    // apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyClueBinding>inflateInternal(inflater, R.layout.row_my_clue, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated row is returned detached, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<RowMyClueBinding>inflateInternal(inflater, R.layout.row_my_clue, null, false, component);
  }

  public static RowMyClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyClueBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMyClueBinding)bind(component, view, R.layout.row_my_clue);
  }
}
