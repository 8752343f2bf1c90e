/*
 * Declares the binding type for the user_invite_design layout. It has five public view fields, for
 * the checkbox, two text views, the pourMoi container and the user image, and the subclass
 * constructor fills them once. Static inflate and bind overloads are the ways to get an instance.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with this layout id.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/user_invite_design.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class UserInviteDesignBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout pourMoi;

  @NonNull
  public final ImageView userImage;

  /**
   * The subclass passes the views in already cast; none of them is checked for null here.
   */
  protected UserInviteDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checked, TextView name, TextView number, LinearLayout pourMoi, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.name = name;
    this.number = number;
    this.pourMoi = pourMoi;
    this.userImage = userImage;
  }

  @NonNull
  public static UserInviteDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInviteDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view; with attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<UserInviteDesignBinding>inflateInternal(inflater, R.layout.user_invite_design, root, attachToRoot, component);
  }

  @NonNull
  public static UserInviteDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInviteDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the view is inflated detached and without parent layout params.
    return ViewDataBinding.<UserInviteDesignBinding>inflateInternal(inflater, R.layout.user_invite_design, null, false, component);
  }

  public static UserInviteDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInviteDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for this layout id around an existing view, and the
    // result is cast to this type.
    return (UserInviteDesignBinding)bind(component, view, R.layout.user_invite_design);
  }
}
