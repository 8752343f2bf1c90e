/*
 * Gives callers static entry points that either inflate layout fragment_tutorial_two or attach to
 * an already inflated view, each returning the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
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
 * Abstract binding for fragment_tutorial_two. The page is static, so no view has a field.
 */
public abstract class FragmentTutorialTwoBinding extends ViewDataBinding {
  protected FragmentTutorialTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot only has an effect when root is non-null; with
    // a null root the view comes back unattached.
    return ViewDataBinding.<FragmentTutorialTwoBinding>inflateInternal(inflater, R.layout.fragment_tutorial_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentTutorialTwoBinding>inflateInternal(inflater, R.layout.fragment_tutorial_two, null, false, component);
  }

  public static FragmentTutorialTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the layout id given here, and the cast narrows
    // it to this type.
    return (FragmentTutorialTwoBinding)bind(component, view, R.layout.fragment_tutorial_two);
  }
}
