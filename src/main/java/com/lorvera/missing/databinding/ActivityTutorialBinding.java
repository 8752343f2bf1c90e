/*
 * Holds the tlIndicator, tvButtonNext and vpTutorial fields for activity_tutorial and the static
 * methods that create or attach its binding. inflate overloads go through inflateInternal with
 * R.layout.activity_tutorial. The bind overloads wrap an already inflated view. Any variant
 * missing a component substitutes DataBindingUtil's default. Both ActivityTutorialBindingImpl and
 * ActivityTutorialBindingSw600dpImpl extend this type, so callers use these fields whichever
 * subclass is returned.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout/activity_tutorial.xml. Each field is a view with an id, in name order,
 * passed in that order by the generated subclass.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final ViewPager2 vpTutorial;

  /**
   * The three views have different types, so a subclass that passes them out of order fails to
   * compile rather than binding the wrong view.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlIndicator, TextView tvButtonNext, ViewPager2 vpTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlIndicator = tlIndicator;
    this.tvButtonNext = tvButtonNext;
    this.vpTutorial = vpTutorial;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach it, for example as an activity's content
    // view.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_tutorial, because the lookup
    // is made by that id.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
