/*
 * Maps the views of an inflated layout into the fields that ActivityAddClueBinding declares. A
 * static table gives each view id a slot, mapBindings walks the tree once and fills a 37-element
 * array by those slots, and the private constructor casts each slot to its view type and passes it
 * up. With no variables or observable fields, setVariable and onFieldChange do nothing. The dirty
 * flag only records whether a rebind is still pending.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityAddClueBindingImpl extends ActivityAddClueBinding {

    /**
     * This is null, so mapBindings gets no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The keys are view ids and the values are slots in the bindings array; a view whose id is not
     * in the table gets no slot and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 36.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.tvReliabilityLevel, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.clPlace, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.cvMapView, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.ivPin, 9);
        sViewsWithIds.put(R.id.ivCurrentLocation, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.etDescription, 12);
        sViewsWithIds.put(R.id.rvPhotos, 13);
        sViewsWithIds.put(R.id.clInfo, 14);
        sViewsWithIds.put(R.id.ivInfoChat, 15);
        sViewsWithIds.put(R.id.tvInfoTitle, 16);
        sViewsWithIds.put(R.id.tvInfoDescription, 17);
        sViewsWithIds.put(R.id.llAllUsers, 18);
        sViewsWithIds.put(R.id.switchAllUsers, 19);
        sViewsWithIds.put(R.id.llVolunteers, 20);
        sViewsWithIds.put(R.id.switchVolunteers, 21);
        sViewsWithIds.put(R.id.llAmbassadors, 22);
        sViewsWithIds.put(R.id.switchAmbassadors, 23);
        sViewsWithIds.put(R.id.clCommitmentInfo, 24);
        sViewsWithIds.put(R.id.ivInfoCommitment, 25);
        sViewsWithIds.put(R.id.tvCommitmentInfoTitle, 26);
        sViewsWithIds.put(R.id.tvCommitmentInfoDescription, 27);
        sViewsWithIds.put(R.id.switchCommitmentOfResponsibility, 28);
        sViewsWithIds.put(R.id.tvCommitmentOfResponsibilityTitle, 29);
        sViewsWithIds.put(R.id.tvCommitmentOfResponsibilityDescription, 30);
        sViewsWithIds.put(R.id.tvDeviceID, 31);
        sViewsWithIds.put(R.id.tvIPAddress, 32);
        sViewsWithIds.put(R.id.tvSterilized, 33);
        sViewsWithIds.put(R.id.tvDewormed, 34);
        sViewsWithIds.put(R.id.tvMicroChip, 35);
        sViewsWithIds.put(R.id.tvButtonAddClue, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddClueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 37 covers the highest slot, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAddClueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the ActivityAddClueBinding constructor's parameters,
        // not slot order. Each cast must therefore match both the view in that slot and the
        // field's type. For example, slot 24 (clCommitmentInfo) comes first, slot 2 (tvType) comes
        // last, and slot 3 (tvReliabilityLevel) is cast to TabLayout, not TextView. The 0 is the
        // count of locally observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout has no entry in the id table, so it is kept in a private
        // field. Its tag is cleared, and setRootTag then records this binding on the root so the
        // binding can be found from the view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so executeBindings runs once on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single flag bit is set under the lock. requestRebind then schedules executeBindings
        // for a later frame instead of running it now.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction or from invalidateAll until executeBindings sets the
        // flag to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and reported as set, but nothing is stored.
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
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
