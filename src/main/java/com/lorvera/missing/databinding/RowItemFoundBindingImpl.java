/*
 * Builds the row_item_found binding. Its root is the ConstraintLayout exposed as clItem, so no
 * separate root field is kept. mapBindings fills a seven-slot array, with the root in slot 0 and
 * the six mapped ids in slots 1 to 6. The constructor passes those slots to the base fields, tags
 * the root, and calls invalidateAll to set the dirty flag and request a rebind. executeBindings
 * only clears the flag.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class RowItemFoundBindingImpl extends RowItemFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6, and slot 0 is the root, which gives the array size of 7.
        sViewsWithIds.put(R.id.ivItem, 1);
        sViewsWithIds.put(R.id.tvItemTitle, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvViewCount, 5);
        sViewsWithIds.put(R.id.llRepublish, 6);
    }

    public RowItemFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowItemFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the base order: clItem 0, ivItem 1, llRepublish 6, tvCity 3,
        // tvDescription 4, tvItemTitle 2, tvViewCount 5. clItem is the root itself, so slot 0
        // feeds a public field here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Because clItem is the root view, its tag is cleared through the base field, and
        // setRootTag then records this binding on it.
        this.clItem.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind only after every view is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock on this object keeps this write consistent with reads in
                // hasPendingBindings and with the reset in executeBindings.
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
            // Returns true whatever the variableId is, and holds no value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view text or image is set from here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so this never reports a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
