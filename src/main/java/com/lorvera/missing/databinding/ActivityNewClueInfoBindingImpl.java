/*
 * Binds activity_new_clue_info, whose views carry no expressions, so binding amounts to finding
 * the views once and keeping a dirty flag. sViewsWithIds gives each view id a slot from 1 to 11.
 * mapBindings fills a 12-slot array with slot 0 as the root ConstraintLayout, and the private
 * constructor casts the slots into the superclass fields. invalidateAll sets the flag and requests
 * a rebind, and executeBindings only clears it.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewClueInfoBindingImpl extends ActivityNewClueInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 12 given to mapBindings, because slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivInfoOne, 1);
        sViewsWithIds.put(R.id.tvTitleOne, 2);
        sViewsWithIds.put(R.id.tvDescriptionOne, 3);
        sViewsWithIds.put(R.id.ivInfoTwo, 4);
        sViewsWithIds.put(R.id.tvTitleTwo, 5);
        sViewsWithIds.put(R.id.tvDescriptionTwo, 6);
        sViewsWithIds.put(R.id.ivInfoThree, 7);
        sViewsWithIds.put(R.id.tvTitleThree, 8);
        sViewsWithIds.put(R.id.tvDescriptionThree, 9);
        sViewsWithIds.put(R.id.tvTermsOfService, 10);
        sViewsWithIds.put(R.id.tvButtonGotIt, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewClueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewClueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the superclass's alphabetical order, not slot order. For example,
        // ivInfoThree is the second argument and reads bindings[7] because R.id.ivInfoThree maps
        // to 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, and after each invalidateAll, until executeBindings resets
     * the flag to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the superclass was given 0 local fields, so no observable is
     * registered to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
