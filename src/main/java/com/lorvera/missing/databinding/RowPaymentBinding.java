/*
 * Exposes the four id-bearing views of row_payment, three TextViews and the plain View
 * viewSeparator, as final public fields. Static inflate overloads build the row via
 * ViewDataBinding.inflateInternal with R.layout.row_payment. Static bind overloads attach to an
 * inflated view through the inherited bind with that same id. Overloads lacking a component fall
 * back to DataBindingUtil.getDefaultComponent().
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

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_payment.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateMandate;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvStatus;

  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Only forwards to ViewDataBinding and stores its arguments; nothing is read from the views.
   */
  protected RowPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateMandate, TextView tvRewardAmount, TextView tvStatus, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateMandate = tvDateMandate;
    this.tvRewardAmount = tvRewardAmount;
    this.tvStatus = tvStatus;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentBinding>inflateInternal(inflater, R.layout.row_payment, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, leaving placement to the caller.
    return ViewDataBinding.<RowPaymentBinding>inflateInternal(inflater, R.layout.row_payment, null, false, component);
  }

  public static RowPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this row's type.
    return (RowPaymentBinding)bind(component, view, R.layout.row_payment);
  }
}
