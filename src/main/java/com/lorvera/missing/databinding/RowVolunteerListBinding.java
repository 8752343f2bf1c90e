/*
 * Declares the typed view references for the row_volunteer_list layout, four ImageViews and four
 * TextViews, plus the static methods that create or attach the binding. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.row_volunteer_list, and bind overloads reach
 * ViewDataBinding.bind with that id. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated forms. The subclass supplies
 * every view once through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/row_volunteer_list.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowVolunteerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView volunteerTag;

  /**
   * Assigns the eight views as received. Image and text parameters alternate, so only a swap
   * between two views of the same type would still compile.
   */
  protected RowVolunteerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chat, ImageView menu, TextView name, TextView time, ImageView timerIcon,
      TextView timerText, ImageView userImage, TextView volunteerTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.menu = menu;
    this.name = name;
    this.time = time;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
    this.userImage = userImage;
    this.volunteerTag = volunteerTag;
  }

  @NonNull
  public static RowVolunteerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVolunteerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVolunteerListBinding>inflateInternal(inflater, R.layout.row_volunteer_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVolunteerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVolunteerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<RowVolunteerListBinding>inflateInternal(inflater, R.layout.row_volunteer_list, null, false, component);
  }

  public static RowVolunteerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVolunteerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id, so the view must come from
    // row_volunteer_list.
    return (RowVolunteerListBinding)bind(component, view, R.layout.row_volunteer_list);
  }
}
