/*
 * Provides the static factories for the fragment_tutorial_three layout and adds no view fields.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those give R.layout.fragment_tutorial_three to ViewDataBinding, so the
 * library creates the concrete subclass.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Abstract binding for fragment_tutorial_three. The page is static, so no view has a field.
 */
public abstract class FragmentTutorialThreeBinding extends ViewDataBinding {
  /**
   * The count of observed fields goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentTutorialThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialThreeBinding>inflateInternal(inflater, R.layout.fragment_tutorial_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialThreeBinding>inflateInternal(inflater, R.layout.fragment_tutorial_three, null, false, component);
  }

  public static FragmentTutorialThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by this layout's id and narrows the result.
    return (FragmentTutorialThreeBinding)bind(component, view, R.layout.fragment_tutorial_three);
  }
}
