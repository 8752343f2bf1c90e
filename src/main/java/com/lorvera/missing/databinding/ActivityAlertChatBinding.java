/*
 * Exposes the views of activity_alert_chat as final, typed fields and supplies static factories
 * for getting a binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which pass the
 * layout to ViewDataBinding.inflateInternal. bind does the same for a view that already exists.
 * The six fields are set in the constructor from arguments in the order declared there.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_alert_chat: typed references to the views the code uses.
 */
public abstract class ActivityAlertChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSelectGallery;

  @NonNull
  public final ImageView ivSelectPdf;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityAlertChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, ImageView ivSelectGallery, ImageView ivSelectPdf,
      ImageView ivSendMessage, RecyclerView rvChat, MaterialToolbar toolbar) {
    // Parameters come in alphabetical order of field name, so a caller must pass etMessage first
    // and toolbar last, whatever their place in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivSelectGallery = ivSelectGallery;
    this.ivSelectPdf = ivSelectPdf;
    this.ivSendMessage = ivSendMessage;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlertChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given on this path, so nothing is attached; the caller places getRoot() itself,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityAlertChatBinding>inflateInternal(inflater, R.layout.activity_alert_chat, null, false, component);
  }

  @NonNull
  public static ActivityAlertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument reaches inflateInternal as is; only the overloads without it use the
    // default.
    return ViewDataBinding.<ActivityAlertChatBinding>inflateInternal(inflater, R.layout.activity_alert_chat, parent, attachToParent, component);
  }

  public static ActivityAlertChatBinding bind(@NonNull View view) {
    // This is for a view that is already inflated; the default component is looked up on each
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_alert_chat.
    return (ActivityAlertChatBinding)bind(component, view, R.layout.activity_alert_chat);
  }
}
