/*
 * Concrete binding for activity_change_password that finds sixteen id'd views plus the root in the
 * inflated tree and passes them to the parent class. mapBindings fills a seventeen-slot array
 * using the id table built once in the static block. The private constructor reorders those slots
 * into the parent's alphabetical parameter list and wraps slot 1 as the included top bar. The rest
 * is a one-bit rebind cycle: invalidateAll sets mDirtyFlags, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 16.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.imageview_circle1, 2);
        sViewsWithIds.put(R.id.imageview_circle2, 3);
        sViewsWithIds.put(R.id.imageview_circle3, 4);
        sViewsWithIds.put(R.id.imageview_circle4, 5);
        sViewsWithIds.put(R.id.one, 6);
        sViewsWithIds.put(R.id.two, 7);
        sViewsWithIds.put(R.id.three, 8);
        sViewsWithIds.put(R.id.four, 9);
        sViewsWithIds.put(R.id.five, 10);
        sViewsWithIds.put(R.id.six, 11);
        sViewsWithIds.put(R.id.seven, 12);
        sViewsWithIds.put(R.id.eight, 13);
        sViewsWithIds.put(R.id.nine, 14);
        sViewsWithIds.put(R.id.zero, 15);
        sViewsWithIds.put(R.id.close, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the root slot plus sixteen ids, the highest being close at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: close is the first argument but comes from slot 16, eight
        // from slot 13, five from slot 10 and four from slot 9, while the circle views take slots
        // 2 to 5 in order. top is bound through TopBayLayoutBinding only when slot 1 holds a view;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , bindings[1] != null ? TopBayLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared, then this binding is recorded on the root so it can be
        // retrieved from that view.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since invalidateAll left the flag at 1, until
            // executeBindings runs.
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
