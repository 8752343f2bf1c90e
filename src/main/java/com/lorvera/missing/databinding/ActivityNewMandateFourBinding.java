/*
 * Gives typed access to the views of activity_new_mandate_four: one ImageView, three
 * LinearLayoutCompat containers, a RecyclerView and three TextViews. Static inflate and bind
 * methods create the binding. Each factory resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_new_mandate_four, after which the library builds the concrete subclass
 * that fills these fields through the protected constructor.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

public abstract class ActivityNewMandateFourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llAddClue;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  /**
   * This class sets no adapter or layout manager on the list, so the caller supplies whatever the
   * layout does not.
   */
  @NonNull
  public final RecyclerView rvClues;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvClues;

  @NonNull
  public final TextView tvStepDescription;

  /**
   * Arguments follow alphabetical field order. The three LinearLayoutCompat parameters, and
   * likewise the three TextView parameters, can be swapped without a compile error, which would
   * bind the wrong views.
   */
  protected ActivityNewMandateFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayoutCompat llAddClue, LinearLayoutCompat llEmpty,
      LinearLayoutCompat llStepIndicator, RecyclerView rvClues, TextView tvButtonFollowing,
      TextView tvClues, TextView tvStepDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAddClue = llAddClue;
    this.llEmpty = llEmpty;
    this.llStepIndicator = llStepIndicator;
    this.rvClues = rvClues;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvClues = tvClues;
    this.tvStepDescription = tvStepDescription;
  }

  @NonNull
  public static ActivityNewMandateFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMandateFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivityNewMandateFourBinding>inflateInternal(inflater, R.layout.activity_new_mandate_four, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMandateFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMandateFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMandateFourBinding>inflateInternal(inflater, R.layout.activity_new_mandate_four, null, false, component);
  }

  public static ActivityNewMandateFourBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, for example after setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ActivityNewMandateFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_new_mandate_four.
    return (ActivityNewMandateFourBinding)bind(component, view, R.layout.activity_new_mandate_four);
  }
}
