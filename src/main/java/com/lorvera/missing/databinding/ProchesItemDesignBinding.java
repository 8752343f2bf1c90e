/*
 * Gives typed access to the eight views of the proches item layout: one card, four text views and
 * three image views. Overloads without a component supply DataBindingUtil's default component and
 * forward. The component overloads pass R.layout.proches_item_design to ViewDataBinding, which
 * inflates the layout or looks up the concrete binding, and callers then use the final fields.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Base binding for layout/proches_item_design.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ProchesItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView des;

  /**
   * Filled from slot 4 of the subclass's array, the one slot that has no entry in its id table.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView userProfile;

  /**
   * Parameters come in the fields' name order, which differs from slot order; the subclass casts
   * each slot to the type declared here.
   */
  protected ProchesItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active, CardView card, TextView dateCreated, TextView des, ImageView icon,
      ImageView menu, TextView name, ImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.card = card;
    this.dateCreated = dateCreated;
    this.des = des;
    this.icon = icon;
    this.menu = menu;
    this.name = name;
    this.userProfile = userProfile;
  }

  @NonNull
  public static ProchesItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProchesItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ProchesItemDesignBinding>inflateInternal(inflater, R.layout.proches_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static ProchesItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProchesItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes have no parent to resolve against.
    return ViewDataBinding.<ProchesItemDesignBinding>inflateInternal(inflater, R.layout.proches_item_design, null, false, component);
  }

  public static ProchesItemDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProchesItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from proches_item_design, since the lookup goes by
    // that layout id.
    return (ProchesItemDesignBinding)bind(component, view, R.layout.proches_item_design);
  }
}
