/*
 * Gives typed access to four id-bearing views of layout inviter_search_item_design, plus static
 * methods that inflate that layout or bind an existing view to it. A subclass supplies the views
 * once through the protected constructor, after which the final fields stay fixed. The public
 * inflate and bind overloads pass the default component to deprecated ones that call
 * ViewDataBinding with R.layout.inviter_search_item_design.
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

/**
 * Base binding for layout/inviter_search_item_design.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class InviterSearchItemDesignBinding extends ViewDataBinding {
  /**
   * bon is typed LinearLayout, so the view carrying id bon must be one for the subclass cast to
   * succeed.
   */
  @NonNull
  public final LinearLayout bon;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView userImage;

  /**
   * Parameters are in field name order (bon, contact, name, userImage), and the subclass casts its
   * slots in that order: 4, 3, 2, 1.
   */
  protected InviterSearchItemDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bon, TextView contact, TextView name,
      ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bon = bon;
    this.contact = contact;
    this.name = name;
    this.userImage = userImage;
  }

  @NonNull
  public static InviterSearchItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call returns what the deprecated overload
    // returns when given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviterSearchItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviterSearchItemDesignBinding>inflateInternal(inflater, R.layout.inviter_search_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static InviterSearchItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviterSearchItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviterSearchItemDesignBinding>inflateInternal(inflater, R.layout.inviter_search_item_design, null, false, component);
  }

  public static InviterSearchItemDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviterSearchItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviterSearchItemDesignBinding)bind(component, view, R.layout.inviter_search_item_design);
  }
}
