/*
 * Declares the typed view handles for the activity_lost_mandates layout and the static entry
 * points that create or attach a binding for it. The constructor fills the final fields once, from
 * views that a subclass such as ActivityLostMandatesBindingImpl looks up and casts. The inflate
 * overloads inflate R.layout.activity_lost_mandates through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already holds that layout. Overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLostMandatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtonAdd;

  @NonNull
  public final LinearLayoutCompat llButtonAdd;

  @NonNull
  public final LinearLayoutCompat llEmptyMandates;

  @NonNull
  public final RecyclerView rvMyMandates;

  @NonNull
  public final TabLayout tlMyMandates;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names sorted alphabetically. A subclass must pass views in exactly
   * this order, because swapping two of the same type, such as ivBack and ivButtonAdd, would still
   * compile. _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityLostMandatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivButtonAdd, LinearLayoutCompat llButtonAdd,
      LinearLayoutCompat llEmptyMandates, RecyclerView rvMyMandates, TabLayout tlMyMandates,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivButtonAdd = ivButtonAdd;
    this.llButtonAdd = llButtonAdd;
    this.llEmptyMandates = llEmptyMandates;
    this.rvMyMandates = rvMyMandates;
    this.tlMyMandates = tlMyMandates;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLostMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLostMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLostMandatesBinding>inflateInternal(inflater, R.layout.activity_lost_mandates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLostMandatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLostMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the binding's
    // root view to a container itself.
    return ViewDataBinding.<ActivityLostMandatesBinding>inflateInternal(inflater, R.layout.activity_lost_mandates, null, false, component);
  }

  public static ActivityLostMandatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLostMandatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (ActivityLostMandatesBinding)bind(component, view, R.layout.activity_lost_mandates);
  }
}
