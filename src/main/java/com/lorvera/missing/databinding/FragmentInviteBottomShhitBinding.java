/*
 * Declares the two views of fragment_invite_bottom_shhit, a TextView and a RecyclerView, as public
 * final fields. Static methods inflate that layout or wrap an existing view. The overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated versions,
 * which hand R.layout.fragment_invite_bottom_shhit to ViewDataBinding to build the concrete
 * binding.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

public abstract class FragmentInviteBottomShhitBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses supply both views in this order. The fields are final, so they are fixed for the
   * life of the binding.
   */
  protected FragmentInviteBottomShhitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyNow, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentInviteBottomShhitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBottomShhitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns an unattached tree without parent layout params; attachToRoot adds the
    // tree to root only when root is given.
    return ViewDataBinding.<FragmentInviteBottomShhitBinding>inflateInternal(inflater, R.layout.fragment_invite_bottom_shhit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBottomShhitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBottomShhitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached (null root, false), leaving the caller to place the returned root
    // in a view tree.
    return ViewDataBinding.<FragmentInviteBottomShhitBinding>inflateInternal(inflater, R.layout.fragment_invite_bottom_shhit, null, false, component);
  }

  public static FragmentInviteBottomShhitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBottomShhitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_invite_bottom_shhit tree; the base
    // result is cast to this type.
    return (FragmentInviteBottomShhitBinding)bind(component, view, R.layout.fragment_invite_bottom_shhit);
  }
}
