/*
 * Builds the alert chat binding from an inflated view tree and tracks pending rebinds. The id
 * table gives each of the twenty-two views with an id a slot from 1 to 22; mapBindings returns a
 * 23-slot array, and the constructor reorders those slots into AlertChatUiBinding's parameter
 * order while keeping the root LinearLayout from slot 0 itself. With no variables or observed
 * fields, a single dirty bit under the object's lock is all the state.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class AlertChatUiBindingImpl extends AlertChatUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from the superclass's name order, which is why the constructor
        // indexes out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateTime, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.volunteerTag, 5);
        sViewsWithIds.put(R.id.tvMessageOther, 6);
        sViewsWithIds.put(R.id.ivOther, 7);
        sViewsWithIds.put(R.id.llPdfOther, 8);
        sViewsWithIds.put(R.id.tvFileNameOther, 9);
        sViewsWithIds.put(R.id.tvFileSizeOther, 10);
        sViewsWithIds.put(R.id.tvTimeOther, 11);
        sViewsWithIds.put(R.id.swipeRevealLayout, 12);
        sViewsWithIds.put(R.id.editItem, 13);
        sViewsWithIds.put(R.id.copyItem, 14);
        sViewsWithIds.put(R.id.removeItem, 15);
        sViewsWithIds.put(R.id.llMessageSelf, 16);
        sViewsWithIds.put(R.id.tvMessageSelf, 17);
        sViewsWithIds.put(R.id.ivSelf, 18);
        sViewsWithIds.put(R.id.llPdfSelf, 19);
        sViewsWithIds.put(R.id.tvFileName, 20);
        sViewsWithIds.put(R.id.tvFileSize, 21);
        sViewsWithIds.put(R.id.tvTimeSelf, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertChatUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the twenty-two ids, and must track the table if a view id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AlertChatUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example of the reordering: copyItem, first in name order, comes from slot 14,
        // tvDateTime from slot 1 and volunteerTag, last, from slot 5; a wrong index between two
        // views of the same class compiles and still casts, so only the table shows a mismatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.lorvera.missing.utility.swipelayout.SwipeRevealLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root for lookups from
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 local field count means nothing is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
