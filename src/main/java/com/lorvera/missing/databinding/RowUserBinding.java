/*
 * Declares the typed view references for the row_user layout and the static entry points that
 * inflate or attach it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_user. Each bind overload ends in ViewDataBinding.bind with the same layout id, and
 * the concrete subclass fills the six final fields from its constructor. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads that take it explicitly.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_user.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvNumberMail;

  @NonNull
  public final TextView tvOtherUserName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views in the order given. The caller must match each view to its parameter, because
   * three parameters are TextViews and a swap among them would still compile.
   */
  protected RowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allView, ConstraintLayout clUser, ImageView ivUserImage, TextView tvNumberMail,
      TextView tvOtherUserName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allView = allView;
    this.clUser = clUser;
    this.ivUserImage = ivUserImage;
    this.tvNumberMail = tvNumberMail;
    this.tvOtherUserName = tvOtherUserName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, null, false, component);
  }

  public static RowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUserBinding)bind(component, view, R.layout.row_user);
  }
}
