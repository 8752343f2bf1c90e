/*
 * Holds typed references to the views of the bottom_sheet_list_light layout, a RecyclerView, a
 * title TextView and a plain view. Static inflate and bind methods return them. All inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout, and the bind overloads reach
 * the base bind for it. The shorter forms only fill in DataBindingUtil's default component.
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

public abstract class BottomSheetListLightBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewPill;

    /**
     * The concrete binding calls this once with views it has already found; the fields are final
     * and never reassigned.
     */
    protected BottomSheetListLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvTitle
        , android.view.View viewPill
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.viewPill = viewPill;
    }

    @NonNull
    public static BottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null unless the app
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetListLightBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_light, root,
                attachToRoot, component);
    }

    @NonNull
    public static BottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetListLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent until
        // the caller adds it.
        return ViewDataBinding.<BottomSheetListLightBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_light,
                null, false, component);
    }

    @NonNull
    public static BottomSheetListLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetListLightBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetListLightBinding)bind(component, view, R.layout.bottom_sheet_list_light);
    }
}
