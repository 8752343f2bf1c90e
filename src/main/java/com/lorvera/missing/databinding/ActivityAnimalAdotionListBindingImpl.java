/*
 * Concrete binding for activity_animal_adotion_list. A static table gives each of 28 view IDs a
 * slot, mapBindings fills a 29-slot array by walking the inflated tree, and the constructor casts
 * each slot into the matching parent field. The class holds no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag
 * guarded by this instance's lock.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityAnimalAdotionListBindingImpl extends ActivityAnimalAdotionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the count passed to mapBindings. Slot 0 is kept
        // for the root, so 28 IDs plus the root give the 29 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivButtonAdd, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.llEmptyItemsFound, 5);
        sViewsWithIds.put(R.id.llButtonAdd, 6);
        sViewsWithIds.put(R.id.clData, 7);
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.rvItemsFound, 9);
        sViewsWithIds.put(R.id.llFilter, 10);
        sViewsWithIds.put(R.id.ivFilter, 11);
        sViewsWithIds.put(R.id.ivFilterObjects, 12);
        sViewsWithIds.put(R.id.llBottomFilter, 13);
        sViewsWithIds.put(R.id.rvItemsType, 14);
        sViewsWithIds.put(R.id.tvGener, 15);
        sViewsWithIds.put(R.id.etGeners, 16);
        sViewsWithIds.put(R.id.imageChampionTypeClose, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.tvRace, 19);
        sViewsWithIds.put(R.id.etRace, 20);
        sViewsWithIds.put(R.id.imageRaceTypeClose, 21);
        sViewsWithIds.put(R.id.tabType, 22);
        sViewsWithIds.put(R.id.etChooseAddress, 23);
        sViewsWithIds.put(R.id.tvApplyFilter, 24);
        sViewsWithIds.put(R.id.tvResetFilters, 25);
        sViewsWithIds.put(R.id.llBottomContactUs, 26);
        sViewsWithIds.put(R.id.tvContactUs, 27);
        sViewsWithIds.put(R.id.tvCancel, 28);
    }

    public ActivityAnimalAdotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAnimalAdotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example,
        // R.id.rvItemsFound is slot 9, so bindings[9] is cast to RecyclerView and lands in
        // rvItemsFound, while bindings[0], the root, becomes rootView. Adding a view needs a new
        // table entry, a larger slot count and a cast at the right position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag that mapBindings used to find it; setRootTag then stores this
        // binding on the root so the binding can later be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; requestRebind then schedules executeBindings, which
                // clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id while storing nothing, since this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 as the field count), so no
        // change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens, because there are no bound expressions to evaluate. The
        // lock keeps writes to mDirtyFlags consistent with invalidateAll and hasPendingBindings
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
