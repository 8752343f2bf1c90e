/*
 * A second FragmentMapBinding implementation with the same id-to-slot table, array size and
 * argument order as FragmentMapBindingImpl, so both expose identical views through the base
 * fields. Its root is also a FrameLayout. No variables or expressions are declared, so a single
 * dirty bit is its only state, set by invalidateAll and cleared by executeBindings.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class FragmentMapBindingSw600dpImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eighteen ids fill slots 1 to 18, and slot 0 is the root, giving the size of 19 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ivHamburger, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.tvDonation, 4);
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.llPeople, 6);
        sViewsWithIds.put(R.id.ivPeople, 7);
        sViewsWithIds.put(R.id.tvPeople, 8);
        sViewsWithIds.put(R.id.llAnimal, 9);
        sViewsWithIds.put(R.id.ivAnimal, 10);
        sViewsWithIds.put(R.id.tvAnimal, 11);
        sViewsWithIds.put(R.id.llVehicle, 12);
        sViewsWithIds.put(R.id.ivVehicle, 13);
        sViewsWithIds.put(R.id.tvVehicle, 14);
        sViewsWithIds.put(R.id.llObject, 15);
        sViewsWithIds.put(R.id.ivObject, 16);
        sViewsWithIds.put(R.id.tvObject, 17);
        sViewsWithIds.put(R.id.rvMandates, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMapBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, not slot order. For
        // example, bindings[10] becomes ivAnimal, bindings[4] tvDonation and bindings[18]
        // rvMandates. This list must change in step with FragmentMapBindingImpl whenever the base
        // fields change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // The cast fails unless this layout's root is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root tag drops the mapBindings marker. setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This narrows the all-ones initial flag to 1 and asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs, since nothing else zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing nothing, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
