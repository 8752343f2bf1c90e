/*
 * Holds typed references to the seven views of the row_add_image layout: a RelativeLayout, three
 * ImageViews, two CardViews and a TextView. The static inflate overloads inflate row_add_image
 * through ViewDataBinding, and the bind overloads attach to a view that already exists. Overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent(). The protected constructor
 * copies each received view into its final field, and the subclass picks the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

@SuppressWarnings("unchecked")
public abstract class RowAddImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvAddImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemoveImage;

  @NonNull
  public final CardView llAdd;

  @NonNull
  public final CardView llShow;

  @NonNull
  public final TextView tvRewardAmount;

  protected RowAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvAddImage, ImageView ivCamera, ImageView ivImage, ImageView ivRemoveImage,
      CardView llAdd, CardView llShow, TextView tvRewardAmount) {
    // _localFieldCount is handed straight to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddImage = cvAddImage;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.ivRemoveImage = ivRemoveImage;
    this.llAdd = llAdd;
    this.llShow = llShow;
    this.tvRewardAmount = tvRewardAmount;
  }

  @NonNull
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument form only in supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddImageBinding>inflateInternal(inflater, R.layout.row_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<RowAddImageBinding>inflateInternal(inflater, R.layout.row_add_image, null, false, component);
  }

  public static RowAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.row_add_image selects the binding the base returns before the cast.
    return (RowAddImageBinding)bind(component, view, R.layout.row_add_image);
  }
}
