/*
 * Exposes six views of R.layout.activity_brovo as public final fields. The inflate overloads
 * inflate the layout and return its binding, and bind wraps an existing view tree. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ActivityBrovoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bro;

  @NonNull
  public final TextView etepButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout ttt;

  @NonNull
  public final View view;

  /**
   * Stores the views that a subclass has already looked up; they are not checked here.
   */
  protected ActivityBrovoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bro, TextView etepButton, ImageView img, TextView text, RelativeLayout ttt,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bro = bro;
    this.etepButton = etepButton;
    this.img = img;
    this.text = text;
    this.ttt = ttt;
    this.view = view;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or whether root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityBrovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrovoBinding>inflateInternal(inflater, R.layout.activity_brovo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the tree anywhere.
    return ViewDataBinding.<ActivityBrovoBinding>inflateInternal(inflater, R.layout.activity_brovo, null, false, component);
  }

  public static ActivityBrovoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of activity_brovo.
   */
  @Deprecated
  public static ActivityBrovoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrovoBinding)bind(component, view, R.layout.activity_brovo);
  }
}
