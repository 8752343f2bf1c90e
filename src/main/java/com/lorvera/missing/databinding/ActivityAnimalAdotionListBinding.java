/*
 * Declares a public final field for each identified view of the activity_animal_adotion_list
 * layout, plus static factories that either inflate that layout or attach to a root view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind, which build the
 * concrete subclass and hand it the located views through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking versions do the actual work. Callers then reach views through the fields
 * instead of findViewById.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAnimalAdotionListBinding extends ViewDataBinding {

    public final ConstraintLayout clData;
    public final TextView etChooseAddress;
    public final TextView etGeners;
    public final EditText etRace;
    public final ImageView imageChampionTypeClose;
    public final ImageView imageRaceTypeClose;
    public final ImageView ivBack;
    public final ImageView ivButtonAdd;
    public final ImageView ivFilter;
    public final ImageView ivFilterObjects;
    public final ConstraintLayout llBottomContactUs;
    public final ConstraintLayout llBottomFilter;
    public final LinearLayoutCompat llButtonAdd;
    public final LinearLayoutCompat llEmptyItemsFound;
    public final ConstraintLayout llFilter;
    public final NestedScrollView nestedScroll;
    @NonNull
    public final CoordinatorLayout rootView;
    public final RecyclerView rvItemsFound;
    public final RecyclerView rvItemsType;
    public final SearchView searchView;
    public final AutoCompleteTextView spinner;
    public final TabLayout tabType;
    public final TextView tvApplyFilter;
    public final TextView tvCancel;
    public final TextView tvContactUs;
    public final TextView tvGener;
    public final TextView tvRace;
    public final TextView tvResetFilters;
    public final TextView tvTitle;

    /**
     * Only subclasses call this, passing views they have already located in the inflated tree.
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. Each argument is stored unchanged in the final field of the same name, so a
     * binding points at the same views for its whole life.
     */
    protected ActivityAnimalAdotionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clData, TextView etChooseAddress,
        TextView etGeners, EditText etRace, ImageView imageChampionTypeClose,
        ImageView imageRaceTypeClose, ImageView ivBack, ImageView ivButtonAdd, ImageView ivFilter,
        ImageView ivFilterObjects, ConstraintLayout llBottomContactUs,
        ConstraintLayout llBottomFilter, LinearLayoutCompat llButtonAdd,
        LinearLayoutCompat llEmptyItemsFound, ConstraintLayout llFilter,
        NestedScrollView nestedScroll, CoordinatorLayout rootView, RecyclerView rvItemsFound,
        RecyclerView rvItemsType, SearchView searchView, AutoCompleteTextView spinner,
        TabLayout tabType, TextView tvApplyFilter, TextView tvCancel, TextView tvContactUs,
        TextView tvGener, TextView tvRace, TextView tvResetFilters, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clData = clData;
        this.etChooseAddress = etChooseAddress;
        this.etGeners = etGeners;
        this.etRace = etRace;
        this.imageChampionTypeClose = imageChampionTypeClose;
        this.imageRaceTypeClose = imageRaceTypeClose;
        this.ivBack = ivBack;
        this.ivButtonAdd = ivButtonAdd;
        this.ivFilter = ivFilter;
        this.ivFilterObjects = ivFilterObjects;
        this.llBottomContactUs = llBottomContactUs;
        this.llBottomFilter = llBottomFilter;
        this.llButtonAdd = llButtonAdd;
        this.llEmptyItemsFound = llEmptyItemsFound;
        this.llFilter = llFilter;
        this.nestedScroll = nestedScroll;
        this.rootView = rootView;
        this.rvItemsFound = rvItemsFound;
        this.rvItemsType = rvItemsType;
        this.searchView = searchView;
        this.spinner = spinner;
        this.tabType = tabType;
        this.tvApplyFilter = tvApplyFilter;
        this.tvCancel = tvCancel;
        this.tvContactUs = tvContactUs;
        this.tvGener = tvGener;
        this.tvRace = tvRace;
        this.tvResetFilters = tvResetFilters;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityAnimalAdotionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnimalAdotionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource passed here ties this binding to activity_animal_adotion_list;
        // component is handed to the library unchanged.
        return ViewDataBinding.<ActivityAnimalAdotionListBinding>inflateInternal(inflater, R.layout.activity_animal_adotion_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnimalAdotionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnimalAdotionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAnimalAdotionListBinding>inflateInternal(inflater, R.layout.activity_animal_adotion_list, null, false, component);
    }

    /**
     * Use this when the layout is already inflated; view must be the root of
     * activity_animal_adotion_list.
     */
    public static ActivityAnimalAdotionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnimalAdotionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library's bind returns a general binding for the layout ID, hence the cast to this
        // type.
        return (ActivityAnimalAdotionListBinding)bind(component, view, R.layout.activity_animal_adotion_list);
    }
}
