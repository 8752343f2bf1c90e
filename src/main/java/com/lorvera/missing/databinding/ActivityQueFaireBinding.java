/*
 * Exposes sixteen views of R.layout.activity_que_faire as final typed fields and provides the
 * static inflate and bind factories for that layout. Factories that take no component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The concrete
 * subclass supplies the views in constructor parameter order.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for activity_que_faire: typed references to the views the code uses.
 */
public abstract class ActivityQueFaireBinding extends ViewDataBinding {
  @NonNull
  public final TextView appplirPolice;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * live, location and location1 are the three LinearLayout containers; the other fields are
   * TextViews, ImageViews and one CircleImageView.
   */
  @NonNull
  public final LinearLayout live;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final LinearLayout location1;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationsText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView underLine;

  @NonNull
  public final ImageView userChat;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; a plain ImageView at this
   * id would fail the cast in the subclass.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ImageView video;

  @NonNull
  public final TextView videoText;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityQueFaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appplirPolice, ImageView circle, ImageView dot,
      ImageView image1, ImageView image2, LinearLayout live, LinearLayout location,
      LinearLayout location1, TextView locationText, TextView locationsText, TextView text1,
      TextView underLine, ImageView userChat, CircleImageView userImage, ImageView video,
      TextView videoText) {
    // All sixteen fields are assigned exactly once, after the superclass has taken the component,
    // root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appplirPolice = appplirPolice;
    this.circle = circle;
    this.dot = dot;
    this.image1 = image1;
    this.image2 = image2;
    this.live = live;
    this.location = location;
    this.location1 = location1;
    this.locationText = locationText;
    this.locationsText = locationsText;
    this.text1 = text1;
    this.underLine = underLine;
    this.userChat = userChat;
    this.userImage = userImage;
    this.video = video;
    this.videoText = videoText;
  }

  @NonNull
  public static ActivityQueFaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueFaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityQueFaireBinding>inflateInternal(inflater, R.layout.activity_que_faire, null, false, component);
  }

  @NonNull
  public static ActivityQueFaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueFaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding whose root is the new tree; with attachToParent true, that tree is also
    // added to parent.
    return ViewDataBinding.<ActivityQueFaireBinding>inflateInternal(inflater, R.layout.activity_que_faire, parent, attachToParent, component);
  }

  public static ActivityQueFaireBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_que_faire tree; view must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueFaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_que_faire.
    return (ActivityQueFaireBinding)bind(component, view, R.layout.activity_que_faire);
  }
}
