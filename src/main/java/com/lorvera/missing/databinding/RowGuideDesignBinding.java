/*
 * Gives typed access to the row_guide_design layout's image and its three text views, named
 * tvAmount, tvSee and tvTitele, and provides the ways to obtain a binding for it. The inflate
 * overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.row_guide_design. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The four final fields are set once, by the concrete
 * subclass through the protected constructor.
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

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_guide_design.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowGuideDesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitele;

  /**
   * Parameters follow the alphabetical field order ivImage, tvAmount, tvSee, tvTitele, not the
   * order of the views' slots. A subclass must pass the views in this order.
   */
  protected RowGuideDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvAmount, TextView tvSee, TextView tvTitele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvSee = tvSee;
    this.tvTitele = tvTitele;
  }

  @NonNull
  public static RowGuideDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGuideDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root contributes layout params only and the row is
    // returned detached.
    return ViewDataBinding.<RowGuideDesignBinding>inflateInternal(inflater, R.layout.row_guide_design, root, attachToRoot, component);
  }

  @NonNull
  public static RowGuideDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGuideDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<RowGuideDesignBinding>inflateInternal(inflater, R.layout.row_guide_design, null, false, component);
  }

  public static RowGuideDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGuideDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the library's ViewDataBinding into this layout's type.
    return (RowGuideDesignBinding)bind(component, view, R.layout.row_guide_design);
  }
}
