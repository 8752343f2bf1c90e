/*
 * Declares the typed view references for the row_user_list layout: one LinearLayout, two TextViews
 * and an ImageView. It also declares the static methods that create or attach the binding. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.row_user_list, and every
 * bind overload reaches ViewDataBinding.bind with that id. The overloads without a component
 * argument first fetch DataBindingUtil's default component. The concrete subclass supplies the
 * views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_user_list.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowUserListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bon;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView userImage;

  /**
   * Assigns the views in parameter order. Callers must keep contact and name apart, since both are
   * TextViews and a swap would still compile.
   */
  protected RowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bon, TextView contact, TextView name, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bon = bon;
    this.contact = contact;
    this.name = name;
    this.userImage = userImage;
  }

  @NonNull
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserListBinding>inflateInternal(inflater, R.layout.row_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowUserListBinding>inflateInternal(inflater, R.layout.row_user_list, null, false, component);
  }

  public static RowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUserListBinding)bind(component, view, R.layout.row_user_list);
  }
}
