/*
 * Holds the about-us row's six views (a card, two images and three text views) plus the static
 * factories for that layout. The overloads without a component fill in DataBindingUtil's default
 * component and forward. The component overloads give R.layout.row_about_us to ViewDataBinding,
 * which inflates the layout or recovers the binding of an already inflated view.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_about_us.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvButtonSee;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the fields' name order, so cvButtonSee comes first even though the subclass
   * maps it to the last slot.
   */
  protected RowAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvButtonSee, ImageView ivBanner, ImageView ivLogo, TextView tvCompanyName,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvButtonSee = cvButtonSee;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so a later change on DataBindingUtil applies
    // only to bindings made afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAboutUsBinding>inflateInternal(inflater, R.layout.row_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static RowAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to place the returned root.
    return ViewDataBinding.<RowAboutUsBinding>inflateInternal(inflater, R.layout.row_about_us, null, false, component);
  }

  public static RowAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a row_about_us inflation, since the lookup goes by that layout id.
    return (RowAboutUsBinding)bind(component, view, R.layout.row_about_us);
  }
}
