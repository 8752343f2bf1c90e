/*
 * Holds typed references to the eight views of the row_card layout, from clRowCard to
 * viewSeparator, and gives static factories for the binding. The inflate overloads inflate
 * row_card through ViewDataBinding, and the bind overloads wrap an existing view. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used. The constructor only stores
 * the views handed in by a subclass.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

@SuppressWarnings("unchecked")
public abstract class RowCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRowCard;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final ImageView ivUnreadDot;

  @NonNull
  public final LinearLayoutCompat llDefault;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLast4;

  /**
   * viewSeparator is typed as a plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View viewSeparator;

  protected RowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRowCard, ImageView ivBrand, ImageView ivMenuDots, ImageView ivUnreadDot,
      LinearLayoutCompat llDefault, TextView tvDefault, TextView tvLast4, View viewSeparator) {
    // _localFieldCount goes straight to ViewDataBinding for its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowCard = clRowCard;
    this.ivBrand = ivBrand;
    this.ivMenuDots = ivMenuDots;
    this.ivUnreadDot = ivUnreadDot;
    this.llDefault = llDefault;
    this.tvDefault = tvDefault;
    this.tvLast4 = tvLast4;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCardBinding>inflateInternal(inflater, R.layout.row_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<RowCardBinding>inflateInternal(inflater, R.layout.row_card, null, false, component);
  }

  public static RowCardBinding bind(@NonNull View view) {
    // For a view already inflated from row_card; it binds instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call is keyed by R.layout.row_card and its result is cast to RowCardBinding.
    return (RowCardBinding)bind(component, view, R.layout.row_card);
  }
}
