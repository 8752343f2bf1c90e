/*
 * Provides the ImageView and two TextViews of row_shelter_list as final public fields. They have
 * the same three names as in RowShelterBinding but are tied to this layout's own id. Inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.row_shelter_list, and bind
 * overloads hand an existing view with that id to the inherited bind.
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
 * Base binding for layout/row_shelter_list.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class RowShelterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPublicAddress;

  @NonNull
  public final TextView tvPublicTitle;

  /**
   * Each view arrives already cast; the super call sets up the component, root and observed-field
   * count before the fields are stored.
   */
  protected RowShelterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPublicAddress, TextView tvPublicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPublicAddress = tvPublicAddress;
    this.tvPublicTitle = tvPublicTitle;
  }

  @NonNull
  public static RowShelterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShelterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShelterListBinding>inflateInternal(inflater, R.layout.row_shelter_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowShelterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShelterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and the caller adds
    // it to a container.
    return ViewDataBinding.<RowShelterListBinding>inflateInternal(inflater, R.layout.row_shelter_list, null, false, component);
  }

  public static RowShelterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShelterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowShelterListBinding)bind(component, view, R.layout.row_shelter_list);
  }
}
