/*
 * Declares the twenty-two view references of the alert chat layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.alert_chat_ui; the library's subclass for that layout
 * then fills the fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the parentless inflate passes a null root with
 * attachToRoot false.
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
import com.lorvera.missing.utility.swipelayout.SwipeRevealLayout;

/**
 * Base binding for layout/alert_chat_ui.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class AlertChatUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyItem;

  @NonNull
  public final ImageView editItem;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llMessageSelf;

  @NonNull
  public final LinearLayout llPdfOther;

  @NonNull
  public final LinearLayout llPdfSelf;

  @NonNull
  public final ImageView removeItem;

  /**
   * Typed as the app's own SwipeRevealLayout, so the view at this id must be that class or a
   * subclass for the cast in the subclass to succeed.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileNameOther;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeOther;

  @NonNull
  public final TextView tvMessageOther;

  @NonNull
  public final TextView tvMessageSelf;

  @NonNull
  public final TextView tvTimeOther;

  @NonNull
  public final TextView tvTimeSelf;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView volunteerTag;

  /**
   * Twenty-two views follow the three base arguments in field name order; eleven are TextViews,
   * six ImageViews and four LinearLayouts, so two arguments of one type swapped at the call site
   * still compile and exchange references silently.
   */
  protected AlertChatUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyItem, ImageView editItem, ImageView ivOther, ImageView ivSelf, ImageView ivUser,
      LinearLayout llMessageSelf, LinearLayout llPdfOther, LinearLayout llPdfSelf,
      ImageView removeItem, SwipeRevealLayout swipeRevealLayout, LinearLayout top,
      TextView tvDateTime, TextView tvFileName, TextView tvFileNameOther, TextView tvFileSize,
      TextView tvFileSizeOther, TextView tvMessageOther, TextView tvMessageSelf,
      TextView tvTimeOther, TextView tvTimeSelf, TextView tvUserName, TextView volunteerTag) {
    // Base state is set up first; the view fields are final and each is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyItem = copyItem;
    this.editItem = editItem;
    this.ivOther = ivOther;
    this.ivSelf = ivSelf;
    this.ivUser = ivUser;
    this.llMessageSelf = llMessageSelf;
    this.llPdfOther = llPdfOther;
    this.llPdfSelf = llPdfSelf;
    this.removeItem = removeItem;
    this.swipeRevealLayout = swipeRevealLayout;
    this.top = top;
    this.tvDateTime = tvDateTime;
    this.tvFileName = tvFileName;
    this.tvFileNameOther = tvFileNameOther;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeOther = tvFileSizeOther;
    this.tvMessageOther = tvMessageOther;
    this.tvMessageSelf = tvMessageSelf;
    this.tvTimeOther = tvTimeOther;
    this.tvTimeSelf = tvTimeSelf;
    this.tvUserName = tvUserName;
    this.volunteerTag = volunteerTag;
  }

  @NonNull
  public static AlertChatUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the tree is added to root; with attachToRoot
    // false a non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertChatUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertChatUiBinding>inflateInternal(inflater, R.layout.alert_chat_ui, root, attachToRoot, component);
  }

  @NonNull
  public static AlertChatUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertChatUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<AlertChatUiBinding>inflateInternal(inflater, R.layout.alert_chat_ui, null, false, component);
  }

  public static AlertChatUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertChatUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type; any other binding class makes the cast throw
    // ClassCastException.
    return (AlertChatUiBinding)bind(component, view, R.layout.alert_chat_ui);
  }
}
