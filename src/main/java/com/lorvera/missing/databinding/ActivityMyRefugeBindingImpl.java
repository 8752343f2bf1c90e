/*
 * Ties a layout with a ConstraintLayout root and 16 id'd views to the typed fields of
 * ActivityMyRefugeBinding. The static table gives each view id a slot, the public constructor has
 * mapBindings walk the view tree into a 17-slot array, and the private constructor casts each slot
 * and passes it up in the parent's parameter order. mDirtyFlags is the shared state: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings resets it. setVariable and onFieldChange change nothing, since the layout
 * declares no variables or observed fields.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityMyRefugeBindingImpl extends ActivityMyRefugeBinding {

    /**
     * No included layouts, so mapBindings receives null here and uses only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by R.id value; each value is an index into the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 16.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivImageBanner, 2);
        sViewsWithIds.put(R.id.ivSelectImageBanner, 3);
        sViewsWithIds.put(R.id.ivUerImage, 4);
        sViewsWithIds.put(R.id.etShelter, 5);
        sViewsWithIds.put(R.id.etAddress, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.tvCountryCode, 8);
        sViewsWithIds.put(R.id.etMobile, 9);
        sViewsWithIds.put(R.id.etDescription, 10);
        sViewsWithIds.put(R.id.etWebsite, 11);
        sViewsWithIds.put(R.id.etDonation, 12);
        sViewsWithIds.put(R.id.ivView, 13);
        sViewsWithIds.put(R.id.tvSeeMyPage, 14);
        sViewsWithIds.put(R.id.tvDeleteMyPage, 15);
        sViewsWithIds.put(R.id.tvSave, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyRefugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus slots 1 to 16; the array must be one larger than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyRefugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Views are passed sorted by id name rather
        // than by slot, so slot 6 (etAddress, as a TextView) comes first and slot 1 (toolbar)
        // twelfth; each cast must match the view's real class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once the slots have been mapped.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object.
        setRootTag(root);
        // Starts the binding dirty, so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; writing 1 replaces the all-ones start value but still counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock: requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones start or the 1 from invalidateAll, counts as pending
            // until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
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
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
