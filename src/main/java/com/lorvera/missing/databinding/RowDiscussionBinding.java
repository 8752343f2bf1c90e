/*
 * Declares the view fields of row_discussion and the static ways to create them. The inflate
 * overloads pass this layout to ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing view through ViewDataBinding.bind. Both use the default DataBindingComponent unless one
 * is given. The constructor takes nine already-cast views in field-name order and stores them in
 * final fields, so the set of views is fixed once the binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_discussion.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRowDiscussion;

  @NonNull
  public final ImageView ivDiscussionStatus;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivUser;

  /**
   * A LinearLayout, unlike the other containers, so it is the one holder here typed for linear
   * child layout.
   */
  @NonNull
  public final LinearLayout llDiscussionStatus;

  @NonNull
  public final TextView tvDisappearanceId;

  @NonNull
  public final TextView tvDiscussionStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the field names in order. A subclass that reorders them would assign views
   * to the wrong fields without any cast error wherever the types match, as with the four
   * ImageViews.
   */
  protected RowDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRowDiscussion, ImageView ivDiscussionStatus, ImageView ivInfo,
      ImageView ivMail, ImageView ivUser, LinearLayout llDiscussionStatus,
      TextView tvDisappearanceId, TextView tvDiscussionStatus, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowDiscussion = clRowDiscussion;
    this.ivDiscussionStatus = ivDiscussionStatus;
    this.ivInfo = ivInfo;
    this.ivMail = ivMail;
    this.ivUser = ivUser;
    this.llDiscussionStatus = llDiscussionStatus;
    this.tvDisappearanceId = tvDisappearanceId;
    this.tvDiscussionStatus = tvDiscussionStatus;
    this.tvUserName = tvUserName;
  }

  /**
   * attachToRoot true adds the inflated row to root. False uses root only to resolve layout
   * parameters.
   */
  @NonNull
  public static RowDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object and is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RowDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionBinding>inflateInternal(inflater, R.layout.row_discussion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout_ attributes are left unapplied until the
   * view is attached.
   */
  @NonNull
  public static RowDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionBinding>inflateInternal(inflater, R.layout.row_discussion, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from row_discussion instead of inflating a new
   * one.
   */
  public static RowDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class; the result is then cast to
    // this type.
    return (RowDiscussionBinding)bind(component, view, R.layout.row_discussion);
  }
}
