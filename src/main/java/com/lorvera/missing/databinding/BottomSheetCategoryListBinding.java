/*
 * Holds typed references to the views of the bottom_sheet_category_list layout, with the static
 * methods that return them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and every bind overload ends in the base bind for it. The shorter overloads only
 * add DataBindingUtil's default component. The protected constructor sets the three final fields
 * once; the concrete binding calls it after finding the views.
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

public abstract class BottomSheetCategoryListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategoryList;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewPill;

    /**
     * _localFieldCount is how many observable fields the base class tracks for this binding.
     */
    protected BottomSheetCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCategoryList
        , android.widget.TextView tvTitle
        , android.view.View viewPill
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategoryList = rvCategoryList;
        this.tvTitle = tvTitle;
        this.viewPill = viewPill;
    }

    @NonNull
    public static BottomSheetCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<BottomSheetCategoryListBinding>inflateInternal(inflater, R.layout.bottom_sheet_category_list, root,
                attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the inflated root gets no layout parameters from a parent.
        return ViewDataBinding.<BottomSheetCategoryListBinding>inflateInternal(inflater, R.layout.bottom_sheet_category_list,
                null, false, component);
    }

    @NonNull
    public static BottomSheetCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup under this layout id returning this binding type.
        return (BottomSheetCategoryListBinding)bind(component, view, R.layout.bottom_sheet_category_list);
    }
}
