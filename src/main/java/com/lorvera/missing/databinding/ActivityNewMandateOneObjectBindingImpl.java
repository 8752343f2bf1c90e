/*
 * Fills ActivityNewMandateOneObjectBinding with the views of one inflated layout. mapBindings
 * walks the root using the 16-entry id table and returns a 17-slot array. The private constructor
 * casts each slot to the type the superclass expects, then claims the root and marks the binding
 * dirty. No variables or observed fields exist, so the dirty flag only moves from all ones to 1 in
 * invalidateAll and to 0 in executeBindings, each time under the instance lock.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateOneObjectBindingImpl extends ActivityNewMandateOneObjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts to map.
        sIncludes = null;
        // Slot numbers start at 1 because bindings[0] holds the root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStepIndicator, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvStepTitle, 3);
        sViewsWithIds.put(R.id.tvStepDescription, 4);
        sViewsWithIds.put(R.id.tvObject, 5);
        sViewsWithIds.put(R.id.etObject, 6);
        sViewsWithIds.put(R.id.tvPhotos, 7);
        sViewsWithIds.put(R.id.rvPhotos, 8);
        sViewsWithIds.put(R.id.tvColor, 9);
        sViewsWithIds.put(R.id.etColor, 10);
        sViewsWithIds.put(R.id.tvDistinctiveSigns, 11);
        sViewsWithIds.put(R.id.etDescription, 12);
        sViewsWithIds.put(R.id.clInfo, 13);
        sViewsWithIds.put(R.id.ivInfoChat, 14);
        sViewsWithIds.put(R.id.tvGoodToKnowChat, 15);
        sViewsWithIds.put(R.id.tvButtonFollowing, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * 17 is the array size: the root plus the 16 ids above.
     */
    public ActivityNewMandateOneObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewMandateOneObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: etColor is mapped to 10, so bindings[10] is cast to TextView and passed
        // second, right after clInfo from bindings[13]. The order follows the superclass parameter
        // list, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the tag string that mapBindings read from the root.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the arguments are ignored and any id gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * There are no view expressions to evaluate; clearing the flag ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
