/*
 * Declares typed references to four views of the exploration report layout: an EditText, a back
 * ImageView and two TextViews. It also provides the static inflate and bind entry points. The
 * overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * ones. Those call ViewDataBinding with R.layout.activity_exploration_report and return the
 * concrete subclass. The fields are final and are set once in the constructor.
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
 * Abstract binding for activity_exploration_report: typed references to the views the code uses.
 */
public abstract class ActivityExplorationReportBinding extends ViewDataBinding {
  /**
   * Being final, this field keeps pointing at the same EditText for the binding's life; the text
   * it holds can still change.
   */
  @NonNull
  public final EditText etReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvButtonSave;

  @NonNull
  public final TextView tvTravelType;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityExplorationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReport, ImageView ivBack, TextView tvButtonSave,
      TextView tvTravelType) {
    // The superclass must be initialized before the four view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReport = etReport;
    this.ivBack = ivBack;
    this.tvButtonSave = tvButtonSave;
    this.tvTravelType = tvTravelType;
  }

  @NonNull
  public static ActivityExplorationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityExplorationReportBinding>inflateInternal(inflater, R.layout.activity_exploration_report, null, false, component);
  }

  @NonNull
  public static ActivityExplorationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass through unchanged, together with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplorationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true attaches the root to parent. A non-null parent otherwise only provides
    // layout params.
    return ViewDataBinding.<ActivityExplorationReportBinding>inflateInternal(inflater, R.layout.activity_exploration_report, parent, attachToParent, component);
  }

  public static ActivityExplorationReportBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplorationReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_exploration_report.
    return (ActivityExplorationReportBinding)bind(component, view, R.layout.activity_exploration_report);
  }
}
