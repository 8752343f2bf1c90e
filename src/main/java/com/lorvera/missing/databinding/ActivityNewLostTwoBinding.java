/*
 * Holds typed references to six views of activity_new_lost_two, set once in the constructor from
 * views the subclass supplies. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms pass
 * R.layout.activity_new_lost_two to ViewDataBinding so the matching subclass is built.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_new_lost_two: typed references to the views the code uses.
 */
public abstract class ActivityNewLostTwoBinding extends ViewDataBinding {
  /**
   * etMonth is typed TextView, not EditText, so only TextView methods are available on it through
   * this field.
   */
  @NonNull
  public final TextView etMonth;

  /**
   * etTellUsMore is the only EditText here, so it alone exposes EditText methods such as getText
   * returning an Editable.
   */
  @NonNull
  public final EditText etTellUsMore;

  /**
   * etYear, like etMonth, is typed TextView.
   */
  @NonNull
  public final TextView etYear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvResearchPerson;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityNewLostTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etMonth, EditText etTellUsMore, TextView etYear,
      ImageView ivBack, TextView tvButtonFollowing, TextView tvResearchPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMonth = etMonth;
    this.etTellUsMore = etTellUsMore;
    this.etYear = etYear;
    this.ivBack = ivBack;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvResearchPerson = tvResearchPerson;
  }

  @NonNull
  public static ActivityNewLostTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityNewLostTwoBinding>inflateInternal(inflater, R.layout.activity_new_lost_two, null, false, component);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the root; with true, the
   * root is also added to parent.
   */
  @NonNull
  public static ActivityNewLostTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLostTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLostTwoBinding>inflateInternal(inflater, R.layout.activity_new_lost_two, parent, attachToParent, component);
  }

  /**
   * The default component is fetched on each call and passed to the deprecated overload.
   */
  public static ActivityNewLostTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLostTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_lost_two.
    return (ActivityNewLostTwoBinding)bind(component, view, R.layout.activity_new_lost_two);
  }
}
