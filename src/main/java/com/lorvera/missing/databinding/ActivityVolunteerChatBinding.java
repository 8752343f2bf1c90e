/*
 * Declares the eight view references of the volunteer chat layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_volunteer_chat, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The data binding library then builds the layout's concrete subclass, which fills these
 * fields through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for layout/activity_volunteer_chat.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityVolunteerChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSelectGallery;

  @NonNull
  public final ImageView ivSelectPdf;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The fields are final and assigned once here, so each reference is fixed for the binding's
   * life; _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityVolunteerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ImageView ivSelectGallery, ImageView ivSelectPdf, ImageView ivSendMessage,
      LinearLayout main, ImageView menu, RecyclerView rvChat, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivSelectGallery = ivSelectGallery;
    this.ivSelectPdf = ivSelectPdf;
    this.ivSendMessage = ivSendMessage;
    this.main = main;
    this.menu = menu;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
  }

  /**
   * Follows LayoutInflater rules: with a non-null root and attachToRoot true the new tree is added
   * to root, otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVolunteerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolunteerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVolunteerChatBinding>inflateInternal(inflater, R.layout.activity_volunteer_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVolunteerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so no parent layout parameters
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolunteerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVolunteerChatBinding>inflateInternal(inflater, R.layout.activity_volunteer_chat, null, false, component);
  }

  public static ActivityVolunteerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVolunteerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so a ClassCastException follows if it is of
    // another binding class.
    return (ActivityVolunteerChatBinding)bind(component, view, R.layout.activity_volunteer_chat);
  }
}
