/*
 * Declares the ivBack, llEmpty and rvAboutUs fields for activity_they_talk_about_us, plus factory
 * methods that inflate the layout or wrap an existing view. Inflation goes through inflateInternal
 * with this layout id. The bind overloads look up the binding for an existing view by the same id.
 * Variants without a component pass DataBindingUtil's default one. The fields are final and are
 * set once, through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Base binding for layout/activity_they_talk_about_us.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityTheyTalkAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAboutUs;

  /**
   * Parameters follow field name order, which differs from the order of the views in the tree, so
   * a subclass must match them by name.
   */
  protected ActivityTheyTalkAboutUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llEmpty, RecyclerView rvAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.rvAboutUs = rvAboutUs;
  }

  @NonNull
  public static ActivityTheyTalkAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component may be null, which the four-argument overload permits.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheyTalkAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false, because a view cannot be added to a missing
    // parent.
    return ViewDataBinding.<ActivityTheyTalkAboutUsBinding>inflateInternal(inflater, R.layout.activity_they_talk_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheyTalkAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheyTalkAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityTheyTalkAboutUsBinding>inflateInternal(inflater, R.layout.activity_they_talk_about_us, null, false, component);
  }

  public static ActivityTheyTalkAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheyTalkAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_they_talk_about_us, and the cast assumes the view was
    // inflated from it.
    return (ActivityTheyTalkAboutUsBinding)bind(component, view, R.layout.activity_they_talk_about_us);
  }
}
