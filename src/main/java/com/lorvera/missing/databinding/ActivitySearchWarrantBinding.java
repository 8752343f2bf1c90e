package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.lorvera.missing.utility.RippleLayout;

/**
 * Holds the views of R.layout.activity_search_warrant. Each field is final and set once by the
 * constructor.
 */
public abstract class ActivitySearchWarrantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RippleLayout rippleLayout;

  @NonNull
  public final TextView tvButtonGoToHome;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields tracked. Callers pass views in parameter
   * order, which is alphabetical by field name.
   */
  protected ActivitySearchWarrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserImage, ImageView ivCamera, ImageView ivUserImage,
      RippleLayout rippleLayout, TextView tvButtonGoToHome, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserImage = clUserImage;
    this.ivCamera = ivCamera;
    this.ivUserImage = ivUserImage;
    this.rippleLayout = rippleLayout;
    this.tvButtonGoToHome = tvButtonGoToHome;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time.
   */
  @NonNull
  public static ActivitySearchWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the view is returned
    // without a parent.
    return ViewDataBinding.<ActivitySearchWarrantBinding>inflateInternal(inflater, R.layout.activity_search_warrant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWarrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout params in the XML have no parent to apply
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned view detached.
    return ViewDataBinding.<ActivitySearchWarrantBinding>inflateInternal(inflater, R.layout.activity_search_warrant, null, false, component);
  }

  @NonNull
  public static ActivitySearchWarrantBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_search_warrant layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if you don't
   * want to pass it in here.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchWarrantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_search_warrant.
    return (ActivitySearchWarrantBinding)bind(component, view, R.layout.activity_search_warrant);
  }
}
