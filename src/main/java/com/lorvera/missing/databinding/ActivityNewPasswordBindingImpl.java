/*
 * Builds the activity_new_password binding from an inflated tree whose root is a ConstraintLayout.
 * The static table maps nineteen ids to slots 1 to 19, mapBindings fills a twenty-slot array, and
 * the constructor casts each slot and passes it to ActivityNewPasswordBinding in that class's
 * parameter order. Slot 1 is not cast but wrapped in its own TopBayLayoutBinding. With no
 * variables or observed fields, the only later state is one dirty flag guarded by this object's
 * lock.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id key maps to its index in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 19.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.hade, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.imageview_circle1, 4);
        sViewsWithIds.put(R.id.imageview_circle2, 5);
        sViewsWithIds.put(R.id.imageview_circle3, 6);
        sViewsWithIds.put(R.id.imageview_circle4, 7);
        sViewsWithIds.put(R.id.code1, 8);
        sViewsWithIds.put(R.id.one, 9);
        sViewsWithIds.put(R.id.two, 10);
        sViewsWithIds.put(R.id.three, 11);
        sViewsWithIds.put(R.id.four, 12);
        sViewsWithIds.put(R.id.five, 13);
        sViewsWithIds.put(R.id.six, 14);
        sViewsWithIds.put(R.id.seven, 15);
        sViewsWithIds.put(R.id.eight, 16);
        sViewsWithIds.put(R.id.nine, 17);
        sViewsWithIds.put(R.id.zero, 18);
        sViewsWithIds.put(R.id.close, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = root slot 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: close is slot 19 but the first view
        // argument, and zero, slot 18, is last. Slot 1 goes through TopBayLayoutBinding.bind, or
        // null is passed if that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , bindings[1] != null ? TopBayLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Reads slot 0 only after super, clears the root's view tag, then lets setRootTag tie this
        // binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with a pending rebind.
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
            // True from construction until executeBindings next clears the flag; it is read under
            // the same lock the writers use.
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
            // This layout has no variables, so binding only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
