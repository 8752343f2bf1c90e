/*
 * Gives typed, final access to eight views of activity_inviter_contact: two LinearLayouts, three
 * TextViews, a ProgressBar, a RecyclerView and a MaterialToolbar. Static inflate and bind
 * overloads that take no component forward to deprecated ones with DataBindingUtil's default
 * component. Those pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass constructor assigns all eight fields once.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_inviter_contact: typed references to the views the code uses.
 */
public abstract class ActivityInviterContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final TextView boxButton;

  @NonNull
  public final TextView buttonInviter;

  @NonNull
  public final TextView etepButton;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This class does not install the toolbar as an action bar; a host activity that wants that must
   * call setSupportActionBar itself.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityInviterContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, LinearLayout box, TextView boxButton,
      TextView buttonInviter, TextView etepButton, ProgressBar horizontalProgressBar,
      RecyclerView recycler, MaterialToolbar toolbar) {
    // Base setup runs first; the eight fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.box = box;
    this.boxButton = boxButton;
    this.buttonInviter = buttonInviter;
    this.etepButton = etepButton;
    this.horizontalProgressBar = horizontalProgressBar;
    // The RecyclerView gets no adapter or layout manager here, so callers must supply both.
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInviterContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place binding.getRoot(), for
    // instance with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityInviterContactBinding>inflateInternal(inflater, R.layout.activity_inviter_contact, null, false, component);
  }

  @NonNull
  public static ActivityInviterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent supplies only
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with this layout's id, so the fields match
    // activity_inviter_contact.
    return ViewDataBinding.<ActivityInviterContactBinding>inflateInternal(inflater, R.layout.activity_inviter_contact, parent, attachToParent, component);
  }

  public static ActivityInviterContactBinding bind(@NonNull View view) {
    // Wraps an already inflated tree whose root is this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviterContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_inviter_contact.
    return (ActivityInviterContactBinding)bind(component, view, R.layout.activity_inviter_contact);
  }
}
