/*
 * Builds the concrete binding for the warning layout. A static table assigns twelve view ids to
 * slots 1 to 12, mapBindings fills a 13-slot array from the root, and the private constructor
 * casts the slots into the parent's fields and keeps slot 0, the ConstraintLayout root, in a
 * private field. State is a single dirty-flag word under this instance's lock, and the binding
 * pass only clears it because no variables or observed fields exist.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateWarningBindingImpl extends ActivityNewMandateWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // For example R.id.ivInfoThree goes to slot 8, and bindings[8] is passed third because the
        // parent orders ivInfoThree before ivInfoTwo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivInfoOne, 2);
        sViewsWithIds.put(R.id.tvTitleOne, 3);
        sViewsWithIds.put(R.id.tvDescriptionOne, 4);
        sViewsWithIds.put(R.id.ivInfoTwo, 5);
        sViewsWithIds.put(R.id.tvTitleTwo, 6);
        sViewsWithIds.put(R.id.tvDescriptionTwo, 7);
        sViewsWithIds.put(R.id.ivInfoThree, 8);
        sViewsWithIds.put(R.id.tvTitleThree, 9);
        sViewsWithIds.put(R.id.tvDescriptionThree, 10);
        sViewsWithIds.put(R.id.tvTermsOfService, 11);
        sViewsWithIds.put(R.id.tvButtonGotIt, 12);
    }
    // root view of the layout
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewMandateWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve id slots; a smaller count would make
        // mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewMandateWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root found by its layout tag; it is kept here because the parent class has
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears that tag now that the root is held directly.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, including the all-ones starting value, until the first
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set without storing anything, since no variable fields exist
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass has no view expressions, so clearing the flags is all it does.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
