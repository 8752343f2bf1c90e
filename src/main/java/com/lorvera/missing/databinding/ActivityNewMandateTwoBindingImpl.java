/*
 * Builds the concrete binding for the second new-mandate layout. A static table gives each view id
 * a slot, mapBindings walks the root once to fill a 26-slot array, and the private constructor
 * casts each slot into the matching parent field. Binding state is a single dirty-flag word
 * guarded by this instance's lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view, as no variables or observed fields exist.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateTwoBindingImpl extends ActivityNewMandateTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot 0 is kept for the root, found by its tag, so ids take slots 1 to 25; for example
        // R.id.mapView goes to slot 14, and bindings[14] is cast to MapView for the mapView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStepIndicator, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvStepTitle, 3);
        sViewsWithIds.put(R.id.tvStepDescription, 4);
        sViewsWithIds.put(R.id.tvDateAndHour, 5);
        sViewsWithIds.put(R.id.llDateTime, 6);
        sViewsWithIds.put(R.id.etDate, 7);
        sViewsWithIds.put(R.id.etHour, 8);
        sViewsWithIds.put(R.id.tvPlace, 9);
        sViewsWithIds.put(R.id.clPlace, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.ivCurrentLocation, 12);
        sViewsWithIds.put(R.id.cvMapView, 13);
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.ivPin, 15);
        sViewsWithIds.put(R.id.clInfoMap, 16);
        sViewsWithIds.put(R.id.ivInfoMap, 17);
        sViewsWithIds.put(R.id.tvGoodToKnowChat, 18);
        sViewsWithIds.put(R.id.tvRadius, 19);
        sViewsWithIds.put(R.id.tvCurrentRadius, 20);
        sViewsWithIds.put(R.id.seekBarRadius, 21);
        sViewsWithIds.put(R.id.clInfo, 22);
        sViewsWithIds.put(R.id.ivInfo, 23);
        sViewsWithIds.put(R.id.tvImportantInformation, 24);
        sViewsWithIds.put(R.id.tvButtonFollowing, 25);
    }

    public ActivityNewMandateTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must equal the highest slot plus one, or mapBindings would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewMandateTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slot numbers jump; slot 0, the
        // NestedScrollView root, lands in nsvNewMandateTwo as the fifteenth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag mapBindings read on the root, now that the root is held in a
        // field.
        this.nsvNewMandateTwo.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, including the all-ones starting value, until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set without storing anything, since this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because there is no view expression to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
