/*
 * Holds typed references to the seven id-bearing views of layout inviter_item_design and offers
 * static methods that inflate the layout or bind an existing view. The fields are final and set
 * once in the constructor from the arguments a subclass passes, so they stay fixed for the life of
 * the binding. The static methods reach the subclass through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.inviter_item_design.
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
 * Base binding for layout/inviter_item_design.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class InviterItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Declared as a LinearLayout, so the view with id pour_moi must be one for the subclass cast to
   * succeed.
   */
  @NonNull
  public final LinearLayout pourMoi;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView userImage;

  /**
   * Arguments follow field name order rather than slot order, so a subclass must pass each view in
   * its position; InviterItemDesignBindingImpl passes slots 7, 3, 4, 1, 5, 6 and 2.
   */
  protected InviterItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, TextView name, TextView number, LinearLayout pourMoi, ImageView timerIcon,
      TextView timerText, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.name = name;
    this.number = number;
    this.pourMoi = pourMoi;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
    this.userImage = userImage;
  }

  @NonNull
  public static InviterItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviterItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviterItemDesignBinding>inflateInternal(inflater, R.layout.inviter_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static InviterItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviterItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<InviterItemDesignBinding>inflateInternal(inflater, R.layout.inviter_item_design, null, false, component);
  }

  public static InviterItemDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviterItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviterItemDesignBinding)bind(component, view, R.layout.inviter_item_design);
  }
}
