/*
 * Builds the card row's binding from an inflated root and tracks rebinding with a single dirty
 * flag. mapBindings fills eight slots: the root ConstraintLayout itself is slot 0, and seven ids
 * take slots 1 to 7. The private constructor hands every slot to the base in its parameter order.
 * It then clears the root's tag, tags the root with this binding and queues a first rebind.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class RowCardBindingImpl extends RowCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBrand, 1);
        sViewsWithIds.put(R.id.tvLast4, 2);
        sViewsWithIds.put(R.id.llDefault, 3);
        sViewsWithIds.put(R.id.ivUnreadDot, 4);
        sViewsWithIds.put(R.id.tvDefault, 5);
        sViewsWithIds.put(R.id.ivMenuDots, 6);
        // Slot numbers follow this table, not the base's parameters: tvLast4 is slot 2 but the
        // seventh view argument.
        sViewsWithIds.put(R.id.viewSeparator, 7);
    }

    public RowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The root is also the clRowCard field, so no separate root field is kept and its tag is
        // cleared through that field.
        this.clRowCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation leaves just bit 1, and hasPendingBindings reports true until
                // executeBindings zeroes it.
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
