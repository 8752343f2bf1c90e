/*
 * Gives typed, final fields for the activity_change_password layout, sixteen in all. They include
 * ten TextViews named for the digits zero to nine, four ImageViews named imageviewCircle1 to
 * imageviewCircle4, a close ImageView, and an included top bar bound through TopBayLayoutBinding.
 * Static factories either inflate the layout or bind an existing root. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or the base bind.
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
 * Abstract binding for activity_change_password: typed references to the views the code uses.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView imageviewCircle1;

  @NonNull
  public final ImageView imageviewCircle2;

  @NonNull
  public final ImageView imageviewCircle3;

  @NonNull
  public final ImageView imageviewCircle4;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  /**
   * Not a view: this is the included layout's own binding, so its views are one more field access
   * away.
   */
  @NonNull
  public final TopBayLayoutBinding top;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView eight, TextView five, TextView four,
      ImageView imageviewCircle1, ImageView imageviewCircle2, ImageView imageviewCircle3,
      ImageView imageviewCircle4, TextView nine, TextView one, TextView seven, TextView six,
      TextView three, TopBayLayoutBinding top, TextView two, TextView zero) {
    // Parameters are in alphabetical order of field name, which puts eight before five and one
    // after nine. Swapping two same-typed TextViews here would still compile but bind the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.imageviewCircle1 = imageviewCircle1;
    this.imageviewCircle2 = imageviewCircle2;
    this.imageviewCircle3 = imageviewCircle3;
    this.imageviewCircle4 = imageviewCircle4;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.top = top;
    this.two = two;
    this.zero = zero;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The path is: default component, then the component overload, then inflateInternal with a
    // null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; then attachToParent has nothing to attach to, and only a detached tree
    // comes back.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, parent, attachToParent, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Wraps a root that was inflated some other way; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
