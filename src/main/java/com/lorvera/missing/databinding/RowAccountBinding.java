/*
 * Declares the account row's seven views and the static factories that produce a binding for
 * row_account. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the component overloads. Those hand the layout id to ViewDataBinding, which inflates
 * the layout or recovers the binding of a view that already holds it, and callers then use the
 * final fields.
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

/**
 * Base binding for layout/row_account.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRowCard;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final ImageView ivUnreadDot;

  @NonNull
  public final LinearLayoutCompat llDefault;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDefault;

  /**
   * Declared as a plain View, so only View methods are available on the separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Arguments follow the fields' name order, from clRowCard to viewSeparator, and a subclass must
   * pass its views in that order.
   */
  protected RowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRowCard, ImageView ivMenuDots, ImageView ivUnreadDot,
      LinearLayoutCompat llDefault, TextView tvBank, TextView tvDefault, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowCard = clRowCard;
    this.ivMenuDots = ivMenuDots;
    this.ivUnreadDot = ivUnreadDot;
    this.llDefault = llDefault;
    this.tvBank = tvBank;
    this.tvDefault = tvDefault;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a later DataBindingUtil change affects only
    // new bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<RowAccountBinding>inflateInternal(inflater, R.layout.row_account, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAccountBinding>inflateInternal(inflater, R.layout.row_account, null, false, component);
  }

  public static RowAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by row_account's id, and the cast assumes the view
    // came from that layout.
    return (RowAccountBinding)bind(component, view, R.layout.row_account);
  }
}
