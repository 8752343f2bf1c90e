/*
 * Holds typed references to the eight views of the messaging layout and offers static factories
 * that create or attach a binding for it. Every inflate and bind overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * passes R.layout.fragment_messaging to ViewDataBinding, so the library picks the concrete
 * subclass. The fields are final and set once in the constructor, so callers read them but never
 * reassign them.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout/fragment_messaging.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class FragmentMessagingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscussions;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llEmptyDiscussions;

  @NonNull
  public final LinearLayout llEmptyNotifications;

  @NonNull
  public final RecyclerView rlDiscussions;

  @NonNull
  public final RecyclerView rlNotifications;

  @NonNull
  public final TabLayout tlMessaging;

  /**
   * Argument order after _localFieldCount must match the subclasses' super calls exactly, because
   * views are matched by position, not by name. Swapping two parameters of the same type, such as
   * the two RecyclerViews, would still compile but would point each field at the other list.
   */
  protected FragmentMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDiscussions, ConstraintLayout clNotifications, ImageView ivUser,
      LinearLayout llEmptyDiscussions, LinearLayout llEmptyNotifications,
      RecyclerView rlDiscussions, RecyclerView rlNotifications, TabLayout tlMessaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscussions = clDiscussions;
    this.clNotifications = clNotifications;
    this.ivUser = ivUser;
    this.llEmptyDiscussions = llEmptyDiscussions;
    this.llEmptyNotifications = llEmptyNotifications;
    this.rlDiscussions = rlDiscussions;
    this.rlNotifications = rlNotifications;
    this.tlMessaging = tlMessaging;
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the inflated root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagingBinding>inflateInternal(inflater, R.layout.fragment_messaging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the two-argument overload, which passes a null root and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagingBinding>inflateInternal(inflater, R.layout.fragment_messaging, null, false, component);
  }

  public static FragmentMessagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is then cast to
    // this type.
    return (FragmentMessagingBinding)bind(component, view, R.layout.fragment_messaging);
  }
}
