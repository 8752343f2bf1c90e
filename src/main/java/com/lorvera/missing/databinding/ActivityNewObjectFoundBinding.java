/*
 * Holds typed references to the views of the new found-object layout, among them two tab rows, a
 * photo list, text inputs and a map, and offers static factories that inflate
 * R.layout.activity_new_object_found or bind to an existing view of it. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * hand the layout id to ViewDataBinding to build the concrete subclass. The subclass passes the
 * views to the protected constructor, which fixes them in public final fields; the root is not
 * exposed.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewObjectFoundBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMapView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final ImageView ivPin;

  /**
   * MapView draws nothing until the owning activity forwards its lifecycle calls (onCreate,
   * onResume and so on); nothing in this binding does that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TabLayout tabItemDetailsType;

  @NonNull
  public final TabLayout tabItemType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvButtonPublishReport;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodToKnow;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleItem;

  /**
   * Views come in alphabetical name order, which a subclass must match exactly; adjacent arguments
   * of the same type, such as the two EditTexts or the two TabLayouts, would compile if swapped
   * but fill the wrong fields.
   */
  protected ActivityNewObjectFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMapView, EditText etDescription, EditText etTitle,
      ImageView ivBack, ImageView ivCurrentLocation, ImageView ivInfo, ImageView ivInfoChat,
      ImageView ivPin, MapView mapView, RecyclerView rvPhotos, TabLayout tabItemDetailsType,
      TabLayout tabItemType, TextView tvAddress, TextView tvButtonPublishReport,
      TextView tvCategory, TextView tvDate, TextView tvGoodToKnow, TextView tvGoodToKnowChat,
      TextView tvTitle, TextView tvTitleItem) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMapView = cvMapView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivInfo = ivInfo;
    this.ivInfoChat = ivInfoChat;
    this.ivPin = ivPin;
    this.mapView = mapView;
    this.rvPhotos = rvPhotos;
    this.tabItemDetailsType = tabItemDetailsType;
    this.tabItemType = tabItemType;
    this.tvAddress = tvAddress;
    this.tvButtonPublishReport = tvButtonPublishReport;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvGoodToKnow = tvGoodToKnow;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
  }

  @NonNull
  public static ActivityNewObjectFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewObjectFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the detached view tree wrapped in its
    // binding.
    return ViewDataBinding.<ActivityNewObjectFoundBinding>inflateInternal(inflater, R.layout.activity_new_object_found, null, false, component);
  }

  @NonNull
  public static ActivityNewObjectFoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewObjectFoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityNewObjectFoundBinding>inflateInternal(inflater, R.layout.activity_new_object_found, parent, attachToParent, component);
  }

  public static ActivityNewObjectFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewObjectFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding DataBindingUtil returns for view, so it holds only when view came from
    // activity_new_object_found.
    return (ActivityNewObjectFoundBinding)bind(component, view, R.layout.activity_new_object_found);
  }
}
