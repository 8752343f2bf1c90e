/*
 * Holds typed references to every named view of the bottom_sheet_mandate_filter layout, 25 in all,
 * along with the static inflate and bind methods that return them. The views include title text
 * views and four categories: people, animal, vehicle and object. Each category has an ImageView, a
 * TextView label and a LinearLayoutCompat. There are also place labels, two switches with separate
 * labels, and two action text views. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind in the base bind, always with this layout; overloads without a component use
 * DataBindingUtil's default.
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

public abstract class BottomSheetMandateFilterBinding extends ViewDataBinding {

    /**
     * One ImageView per category, people, animal, vehicle and object; each has a matching ll
     * container and tv label field further down.
     */
    @NonNull
    public final android.widget.ImageView ivAnimal;
    @NonNull
    public final android.widget.ImageView ivObject;
    @NonNull
    public final android.widget.ImageView ivPeople;
    @NonNull
    public final android.widget.ImageView ivVehicle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAnimal;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llObject;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPeople;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVehicle;
    /**
     * Each SwitchCompat has a paired TextView field, tvLostOnly and tvUrgentOnly, declared
     * separately below.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchLostOnly;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchUrgentOnly;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tlCategory;
    @NonNull
    public final android.widget.TextView tvAnimal;
    /**
     * Both action views, this one and tvResetFilters, are plain TextViews rather than Button
     * widgets.
     */
    @NonNull
    public final android.widget.TextView tvButtonAppleFilters;
    @NonNull
    public final android.widget.TextView tvCategoryTitle;
    @NonNull
    public final android.widget.TextView tvLostOnly;
    @NonNull
    public final android.widget.TextView tvObject;
    @NonNull
    public final android.widget.TextView tvOptionsTitle;
    @NonNull
    public final android.widget.TextView tvPeople;
    @NonNull
    public final android.widget.TextView tvPlace;
    @NonNull
    public final android.widget.TextView tvPlaceTitle;
    @NonNull
    public final android.widget.TextView tvResetFilters;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUrgentOnly;
    @NonNull
    public final android.widget.TextView tvVehicle;
    @NonNull
    public final android.view.View viewPill;

    /**
     * Parameters are in alphabetical name order, not layout order, and many share a type. The
     * subclass must pass each view in exactly this position: swapping two TextViews would still
     * compile but would wire the wrong view to the field.
     */
    protected BottomSheetMandateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAnimal
        , android.widget.ImageView ivObject
        , android.widget.ImageView ivPeople
        , android.widget.ImageView ivVehicle
        , androidx.appcompat.widget.LinearLayoutCompat llAnimal
        , androidx.appcompat.widget.LinearLayoutCompat llObject
        , androidx.appcompat.widget.LinearLayoutCompat llPeople
        , androidx.appcompat.widget.LinearLayoutCompat llVehicle
        , androidx.appcompat.widget.SwitchCompat switchLostOnly
        , androidx.appcompat.widget.SwitchCompat switchUrgentOnly
        , androidx.appcompat.widget.LinearLayoutCompat tlCategory
        , android.widget.TextView tvAnimal
        , android.widget.TextView tvButtonAppleFilters
        , android.widget.TextView tvCategoryTitle
        , android.widget.TextView tvLostOnly
        , android.widget.TextView tvObject
        , android.widget.TextView tvOptionsTitle
        , android.widget.TextView tvPeople
        , android.widget.TextView tvPlace
        , android.widget.TextView tvPlaceTitle
        , android.widget.TextView tvResetFilters
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUrgentOnly
        , android.widget.TextView tvVehicle
        , android.view.View viewPill
        ) {
        // _localFieldCount tells the base class how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimal = ivAnimal;
        this.ivObject = ivObject;
        this.ivPeople = ivPeople;
        this.ivVehicle = ivVehicle;
        this.llAnimal = llAnimal;
        this.llObject = llObject;
        this.llPeople = llPeople;
        this.llVehicle = llVehicle;
        this.switchLostOnly = switchLostOnly;
        this.switchUrgentOnly = switchUrgentOnly;
        this.tlCategory = tlCategory;
        this.tvAnimal = tvAnimal;
        this.tvButtonAppleFilters = tvButtonAppleFilters;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvLostOnly = tvLostOnly;
        this.tvObject = tvObject;
        this.tvOptionsTitle = tvOptionsTitle;
        this.tvPeople = tvPeople;
        this.tvPlace = tvPlace;
        this.tvPlaceTitle = tvPlaceTitle;
        this.tvResetFilters = tvResetFilters;
        this.tvTitle = tvTitle;
        this.tvUrgentOnly = tvUrgentOnly;
        this.tvVehicle = tvVehicle;
        this.viewPill = viewPill;
    }

    @NonNull
    public static BottomSheetMandateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetMandateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; when false, root only
        // provides layout parameters.
        return ViewDataBinding.<BottomSheetMandateFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_mandate_filter, root,
                attachToRoot, component);
    }

    @NonNull
    public static BottomSheetMandateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetMandateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the returned root is detached and has no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<BottomSheetMandateFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_mandate_filter,
                null, false, component);
    }

    @NonNull
    public static BottomSheetMandateFilterBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetMandateFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the lookup for bottom_sheet_mandate_filter returning this binding
        // type.
        return (BottomSheetMandateFilterBinding)bind(component, view, R.layout.bottom_sheet_mandate_filter);
    }
}
