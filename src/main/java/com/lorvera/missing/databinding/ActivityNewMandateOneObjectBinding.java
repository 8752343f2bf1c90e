/*
 * Declares typed, final references to the views of the activity_new_mandate_one_object layout and
 * the static factories that produce them. A subclass constructor receives each view already cast
 * and passes it here, where the fields are set once and never reassigned. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in the
 * base bind. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNewMandateOneObjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView etColor;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etObject;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDistinctiveSigns;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Parameters come in alphabetical order of field name. A subclass must pass its views in exactly
   * this order, because several neighbours share a type and a swap would still compile.
   */
  protected ActivityNewMandateOneObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, TextView etColor, EditText etDescription,
      EditText etObject, ImageView ivBack, ImageView ivInfoChat, LinearLayoutCompat llStepIndicator,
      RecyclerView rvPhotos, TextView tvButtonFollowing, TextView tvColor,
      TextView tvDistinctiveSigns, TextView tvGoodToKnowChat, TextView tvObject, TextView tvPhotos,
      TextView tvStepDescription, TextView tvStepTitle) {
    // Passes the observed-field count on to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.etColor = etColor;
    this.etDescription = etDescription;
    this.etObject = etObject;
    this.ivBack = ivBack;
    this.ivInfoChat = ivInfoChat;
    this.llStepIndicator = llStepIndicator;
    this.rvPhotos = rvPhotos;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvColor = tvColor;
    this.tvDistinctiveSigns = tvDistinctiveSigns;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvObject = tvObject;
    this.tvPhotos = tvPhotos;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
  }

  /**
   * Shortcut with no parent: it resolves through the two-argument overload to a null root with
   * attachToRoot false.
   */
  @NonNull
  public static ActivityNewMandateOneObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNewMandateOneObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads arrive here or at the next one. The layout id picks which layout
   * is inflated, and the result is typed to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityNewMandateOneObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewMandateOneObjectBinding>inflateInternal(inflater, com.lorvera.missing.R.layout.activity_new_mandate_one_object, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateOneObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and no attaching.
    return androidx.databinding.ViewDataBinding.<ActivityNewMandateOneObjectBinding>inflateInternal(inflater, com.lorvera.missing.R.layout.activity_new_mandate_one_object, null, false, component);
  }

  /**
   * For a view that is already the root of this layout, such as one inflated elsewhere.
   */
  @NonNull
  public static ActivityNewMandateOneObjectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMandateOneObjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id argument yielding a binding of this type.
    return (ActivityNewMandateOneObjectBinding)bind(component, view, com.lorvera.missing.R.layout.activity_new_mandate_one_object);
  }
}
