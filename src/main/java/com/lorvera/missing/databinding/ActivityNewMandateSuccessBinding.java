/*
 * Holds final references to the two views of activity_new_mandate_success, a LottieAnimationView
 * and a TextView, along with the static inflate and bind factories that create them. Each factory
 * ends in ViewDataBinding, which builds the concrete subclass and passes both views to the
 * constructor. The overloads without a component use DataBindingUtil's default.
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
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityNewMandateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvButtonViewMandate;

  /**
   * Both views are required in this order. They differ in type, so swapping them would not
   * compile.
   */
  protected ActivityNewMandateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView, TextView tvButtonViewMandate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.tvButtonViewMandate = tvButtonViewMandate;
  }

  /**
   * Creates an unattached tree, so the caller must install binding.getRoot(), for example as the
   * content view.
   */
  @NonNull
  public static ActivityNewMandateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateSuccessBinding>inflateInternal(inflater, R.layout.activity_new_mandate_success, null, false, component);
  }

  @NonNull
  public static ActivityNewMandateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateSuccessBinding>inflateInternal(inflater, R.layout.activity_new_mandate_success, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from activity_new_mandate_success. The cast in the component
   * overload assumes the layout id yields this class's subclass.
   */
  public static ActivityNewMandateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMandateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewMandateSuccessBinding)bind(component, view, R.layout.activity_new_mandate_success);
  }
}
