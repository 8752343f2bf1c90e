/*
 * Builds the concrete binding for activity_new_mandate_five in three steps. It walks the inflated
 * tree once, collects every view that has an id into an array, and passes those views to the
 * abstract parent's constructor. sViewsWithIds fixes each id's slot, mapBindings fills the slots,
 * and the private constructor reads them back by the same numbers. The layout has no variables or
 * observable fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears mDirtyFlags and writes nothing to the views.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateFiveBindingImpl extends ActivityNewMandateFiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStepIndicator, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvStepTitle, 3);
        sViewsWithIds.put(R.id.tvStepDescription, 4);
        sViewsWithIds.put(R.id.tvComplaint, 5);
        sViewsWithIds.put(R.id.clComplaintFile, 6);
        sViewsWithIds.put(R.id.cvComplaintFile, 7);
        sViewsWithIds.put(R.id.ivComplaintFile, 8);
        sViewsWithIds.put(R.id.ivComplaint, 9);
        sViewsWithIds.put(R.id.ivRemoveImage, 10);
        sViewsWithIds.put(R.id.rvPhotos, 11);
        sViewsWithIds.put(R.id.clInfo, 12);
        sViewsWithIds.put(R.id.ivInfoChat, 13);
        sViewsWithIds.put(R.id.tvGoodToKnowChat, 14);
        sViewsWithIds.put(R.id.tvConnection, 15);
        sViewsWithIds.put(R.id.etConnection1, 16);
        sViewsWithIds.put(R.id.tvDescription, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.etConnection, 19);
        sViewsWithIds.put(R.id.tvResponsibility, 20);
        sViewsWithIds.put(R.id.clResponsibility, 21);
        sViewsWithIds.put(R.id.switchCommitmentOfResponsibility, 22);
        sViewsWithIds.put(R.id.tvCommitmentOfResponsibilityTitle, 23);
        sViewsWithIds.put(R.id.tvCommitmentOfResponsibilityDescription, 24);
        sViewsWithIds.put(R.id.clCommitmentInfo, 25);
        sViewsWithIds.put(R.id.ivInfoCommitment, 26);
        sViewsWithIds.put(R.id.tvCommitmentInfoTitle, 27);
        sViewsWithIds.put(R.id.tvCommitmentInfoDescription, 28);
        sViewsWithIds.put(R.id.tvIPAddress, 29);
        sViewsWithIds.put(R.id.tvDeviceID, 30);
        sViewsWithIds.put(R.id.tvLocation, 31);
        sViewsWithIds.put(R.id.tvButtonPublishMandate, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 33 slots hold the 32 mapped ids plus the root at index 0.
     */
    public ActivityNewMandateFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityNewMandateFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type, in the parent's order. For example, the
        // first argument, clCommitmentInfo, comes from bindings[25] because sViewsWithIds maps
        // R.id.clCommitmentInfo to 25. The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root. The cast throws ClassCastException if the layout root is not a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, but this call in the constructor replaces it with 0x1 before
     * construction ends. Any nonzero value counts as pending, since no single bit is examined.
     */
    @Override
    public void invalidateAll() {
        // The lock orders this write with the reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly while mDirtyFlags is nonzero: after construction or invalidateAll, and
        // until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments, stores nothing, and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false. There are no
            // expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
