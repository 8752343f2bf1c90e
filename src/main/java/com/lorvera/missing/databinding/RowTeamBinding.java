/*
 * Exposes the four id-bearing views of row_team, two ImageViews and two TextViews, as final public
 * fields, and offers static factories to obtain a binding for that layout. The inflate overloads
 * use ViewDataBinding.inflateInternal with R.layout.row_team. The bind overloads pass an existing
 * view and the same id to the inherited bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for layout/row_team.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvNumberMail;

  @NonNull
  public final TextView tvUserName;

  /**
   * The base class is set up first with the component, root and observed-field count; then each
   * view is stored in its final field.
   */
  protected RowTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuDots, ImageView ivUserImage, TextView tvNumberMail, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuDots = ivMenuDots;
    this.ivUserImage = ivUserImage;
    this.tvNumberMail = tvNumberMail;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent supplies layout params, and attachToRoot decides whether the row is also
    // added to it.
    return ViewDataBinding.<RowTeamBinding>inflateInternal(inflater, R.layout.row_team, root, attachToRoot, component);
  }

  @NonNull
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTeamBinding>inflateInternal(inflater, R.layout.row_team, null, false, component);
  }

  public static RowTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for R.layout.row_team, which the cast narrows.
    return (RowTeamBinding)bind(component, view, R.layout.row_team);
  }
}
