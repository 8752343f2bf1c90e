/*
 * Declares the typed view references for the active_member_ui layout and the static entry points
 * that inflate or bind it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent. It then delegates to the overload that takes a component,
 * which passes the layout id to ViewDataBinding's inflateInternal or bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActiveMemberUiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final TextView text;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Protected, so only a subclass builds it; the four views are passed in the order the fields are
   * declared.
   */
  protected ActiveMemberUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout click, ImageView dotImg, TextView text, CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.dotImg = dotImg;
    this.text = text;
    this.userImage = userImage;
  }

  @NonNull
  public static ActiveMemberUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveMemberUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveMemberUiBinding>inflateInternal(inflater, R.layout.active_member_ui, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static ActiveMemberUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveMemberUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiveMemberUiBinding>inflateInternal(inflater, R.layout.active_member_ui, null, false, component);
  }

  public static ActiveMemberUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind resolves the concrete binding by layout id, and the cast assumes the view was inflated
   * from active_member_ui.
   */
  @Deprecated
  public static ActiveMemberUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiveMemberUiBinding)bind(component, view, R.layout.active_member_ui);
  }
}
