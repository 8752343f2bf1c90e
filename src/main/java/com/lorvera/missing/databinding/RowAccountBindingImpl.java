/*
 * Builds the view holder for one account row. The public constructor has mapBindings walk the root
 * view and fill a seven-slot array: slot 0 holds the root and slots 1 to 6 hold the views keyed in
 * sViewsWithIds. The private constructor then casts those slots into the base class. No variables
 * are bound, so mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import com.lorvera.missing.R;

public class RowAccountBindingImpl extends RowAccountBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvBank, 1);
        sViewsWithIds.put(R.id.llDefault, 2);
        sViewsWithIds.put(R.id.ivUnreadDot, 3);
        sViewsWithIds.put(R.id.tvDefault, 4);
        sViewsWithIds.put(R.id.ivMenuDots, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
    }

    public RowAccountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: after the slot-0 ConstraintLayout the base gets
        // slots 5, 3, 2, 1, 4 and 6, so tvBank from slot 1 is the fifth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.clRowCard.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the starting all-ones flag with 1
        // and schedules the first rebind.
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
            // Any nonzero value counts as pending, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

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
