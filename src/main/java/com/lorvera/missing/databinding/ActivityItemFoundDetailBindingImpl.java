/*
 * Binds the item-found detail screen, which declares no data variables. A static table gives 27
 * view ids their slots, and the public constructor has mapBindings fill a 28-slot array from the
 * inflated tree. The private constructor then passes the typed views to the parent and marks the
 * binding dirty. mDirtyFlags, read and written under the instance lock, is the only state:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityItemFoundDetailBindingImpl extends ActivityItemFoundDetailBinding {

    /**
     * Left null, so mapBindings gets no included-layout entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to array slot; mapBindings uses it to decide where each view found in
     * the tree goes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are the int view ids from R.id, values are slot numbers; every id maps to a
        // distinct slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 27.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvItemImages, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvViewCount, 4);
        sViewsWithIds.put(R.id.tvChatCount, 5);
        sViewsWithIds.put(R.id.llShare, 6);
        sViewsWithIds.put(R.id.tvDisappearTime, 7);
        sViewsWithIds.put(R.id.tvCategory, 8);
        sViewsWithIds.put(R.id.tvYourObject, 9);
        sViewsWithIds.put(R.id.tvRace, 10);
        sViewsWithIds.put(R.id.tvReportDetails, 11);
        sViewsWithIds.put(R.id.tvFoundOn, 12);
        sViewsWithIds.put(R.id.tvFoundOnSeen, 13);
        sViewsWithIds.put(R.id.tvSeenOn, 14);
        sViewsWithIds.put(R.id.viewSeparatorSeen, 15);
        sViewsWithIds.put(R.id.tvLastLocation, 16);
        sViewsWithIds.put(R.id.mapViewLastLocation, 17);
        sViewsWithIds.put(R.id.tvDescription, 18);
        sViewsWithIds.put(R.id.clButton, 19);
        sViewsWithIds.put(R.id.tvButtonConnectMe, 20);
        sViewsWithIds.put(R.id.llGoToChat, 21);
        sViewsWithIds.put(R.id.tvGoToChat, 22);
        sViewsWithIds.put(R.id.viewBackgroundOverlay, 23);
        sViewsWithIds.put(R.id.clPrepayReward, 24);
        sViewsWithIds.put(R.id.ivMenuDots, 25);
        sViewsWithIds.put(R.id.tvButtonPrePay, 26);
        sViewsWithIds.put(R.id.tvBack, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityItemFoundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 must be one more than the highest slot in the table (27); a smaller array
        // would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityItemFoundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first view is slot 19
        // (clButton) and the last is slot 15 (viewSeparatorSeen). Any change to the id table must
        // keep each cast pointing at the same slot, or a view reaches the wrong field or the cast
        // throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the root CoordinatorLayout, filled by mapBindings from the root rather than
        // from the id table.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view is stored, so the first bind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent writers; requestRebind is called after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and the 0x1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet true is returned for every id and value.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
