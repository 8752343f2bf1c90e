/*
 * Gives typed access to three views of R.layout.activity_pdf_vviewer: a ProgressBar, a
 * MaterialToolbar and a WebView. Static factories either inflate that layout or bind a tree that
 * is already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent
 * to the deprecated ones, which call into ViewDataBinding.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for activity_pdf_vviewer: typed references to the views the code uses.
 */
public abstract class ActivityPdfVviewerBinding extends ViewDataBinding {
  /**
   * Field order is alphabetical, and the constructor parameters follow it, so progressLoader comes
   * before toolbar and webView.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityPdfVviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressLoader, MaterialToolbar toolbar, WebView webView) {
    // Hands the component, root and count to ViewDataBinding before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPdfVviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with whatever default component is installed,
    // possibly null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfVviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityPdfVviewerBinding>inflateInternal(inflater, R.layout.activity_pdf_vviewer, null, false, component);
  }

  @NonNull
  public static ActivityPdfVviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unless attachToParent is true, parent only supplies the layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfVviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which returns the binding typed for this
    // layout.
    return ViewDataBinding.<ActivityPdfVviewerBinding>inflateInternal(inflater, R.layout.activity_pdf_vviewer, parent, attachToParent, component);
  }

  public static ActivityPdfVviewerBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_pdf_vviewer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfVviewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_pdf_vviewer.
    return (ActivityPdfVviewerBinding)bind(component, view, R.layout.activity_pdf_vviewer);
  }
}
