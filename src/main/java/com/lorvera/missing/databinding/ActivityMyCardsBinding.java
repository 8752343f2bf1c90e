/*
 * Holds typed references to the five id'd views of activity_my_cards: back and add icons, an add
 * row, an empty-state row and the RecyclerView of cards. Static inflate and bind factories create
 * the binding. The inflate overloads funnel into ViewDataBinding.inflateInternal with this layout
 * id, using DataBindingUtil's default component when none is given. A subclass fills the fields
 * through the protected constructor in declared order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

/**
 * Abstract binding for activity_my_cards: typed references to the views the code uses.
 */
public abstract class ActivityMyCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * No adapter or layout manager is attached here, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvMyCards;

  /**
   * The views must be given in this order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMyCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddCard, ImageView ivBack, LinearLayout llAddCard,
      LinearLayout llEmpty, RecyclerView rvMyCards) {
    // The super call precedes the final field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCard = ivAddCard;
    this.ivBack = ivBack;
    this.llAddCard = llAddCard;
    this.llEmpty = llEmpty;
    this.rvMyCards = rvMyCards;
  }

  /**
   * Forwards to the two-argument overload with the default component and no parent.
   */
  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the given component, which may be null, to inflateInternal. The root is returned
   * detached.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the default component.
    return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, R.layout.activity_my_cards, null, false, component);
  }

  /**
   * A parent gives the root its layout params. attachToParent controls whether the root is added
   * to it.
   */
  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Final step for the inflate overloads that take a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, R.layout.activity_my_cards, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from activity_my_cards, with the default component.
   */
  public static ActivityMyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding built for the view. A view from another layout fails at the
   * cast.
   */
  @Deprecated
  public static ActivityMyCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_my_cards.
    return (ActivityMyCardsBinding)bind(component, view, R.layout.activity_my_cards);
  }
}
