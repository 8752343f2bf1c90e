/*
 * Concrete binding for the add-card layout. sViewsWithIds gives each of the thirteen identified
 * views a slot from 1 to 13, and mapBindings fills a 14-slot array from the view tree, with slot 0
 * for the root RelativeLayout. The private constructor then casts those slots into the parent's
 * fields. With no binding variables, the rebind machinery tracks a single dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewCardBindingImpl extends ActivityNewCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, which tells mapBindings there are no included layouts to bind separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.appBar gets slot 1, so bindings[1] is cast to AppBarLayout and becomes the
        // appBar field. cardInputWidget1 (slot 4) and cardInputWidget (slot 12) are distinct views
        // despite sharing a type.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.cardInputWidget1, 4);
        sViewsWithIds.put(R.id.tvButtonAdd1, 5);
        sViewsWithIds.put(R.id.llCards, 6);
        sViewsWithIds.put(R.id.tvCardNumber, 7);
        sViewsWithIds.put(R.id.etCardNumber, 8);
        sViewsWithIds.put(R.id.llExpirationCvv, 9);
        sViewsWithIds.put(R.id.etExpiry, 10);
        sViewsWithIds.put(R.id.etCvv, 11);
        sViewsWithIds.put(R.id.cardInputWidget, 12);
        sViewsWithIds.put(R.id.tvButtonAdd, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the largest slot, 13, plus one for the root in slot 0; a new id with a higher slot
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: appBar comes first from
        // slot 1, then cardInputWidget from slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.stripe.android.view.CardInputWidget) bindings[12]
            , (com.stripe.android.view.CardInputWidget) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, kept privately. Its tag is cleared and this binding
        // is recorded on the root view before the dirty bit is set.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The all-bits initial value of mDirtyFlags is
                // replaced by the constructor's call here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flag is 1, so this returns true; after
            // executeBindings it is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all the work, since no expressions write to
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here calls for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
