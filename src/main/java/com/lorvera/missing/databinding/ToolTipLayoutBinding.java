/*
 * Declares the binding type for the tooltip layout: it holds the one text view and offers static
 * entry points. These either inflate the layout or wrap a view that is already inflated, and they
 * all end in ViewDataBinding, which builds the binding for the layout id. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones.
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
 * Base binding for layout/tool_tip_layout.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ToolTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tooltipText;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ToolTipLayoutBindingImpl
   * passes 0.
   */
  protected ToolTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tooltipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipText = tooltipText;
  }

  @NonNull
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolTipLayoutBinding>inflateInternal(inflater, R.layout.tool_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and stays unattached.
    return ViewDataBinding.<ToolTipLayoutBinding>inflateInternal(inflater, R.layout.tool_tip_layout, null, false, component);
  }

  public static ToolTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for this layout id around the given view, and the result
    // is cast down to this type.
    return (ToolTipLayoutBinding)bind(component, view, R.layout.tool_tip_layout);
  }
}
