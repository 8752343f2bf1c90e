/*
 * Gives typed access to the row_faq_outer layout's title text and its RecyclerView, and provides
 * the ways to obtain a binding for it. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.row_faq_outer. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the two final fields through
 * the protected constructor.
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
 * Base binding for layout/row_faq_outer.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowFaqOuterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is rvFaq then tvTitle, following the field names, so a subclass must reorder
   * its view slots to match.
   */
  protected RowFaqOuterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFaq, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFaq = rvFaq;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowFaqOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned row stays
    // detached.
    return ViewDataBinding.<RowFaqOuterBinding>inflateInternal(inflater, R.layout.row_faq_outer, root, attachToRoot, component);
  }

  @NonNull
  public static RowFaqOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout params and is not attached.
    return ViewDataBinding.<RowFaqOuterBinding>inflateInternal(inflater, R.layout.row_faq_outer, null, false, component);
  }

  public static RowFaqOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFaqOuterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this layout's type.
    return (RowFaqOuterBinding)bind(component, view, R.layout.row_faq_outer);
  }
}
