/*
 * Builds the bottom_sheet_mandate_filter binding from a ConstraintLayout root. The constructor has
 * mapBindings walk the tree once into a 26-slot array, using the static id table to place 25
 * views. It then hands each slot to BottomSheetMandateFilterBinding in that class's parameter
 * order, tags the root and schedules the first rebind. With no variables, the dirty flag only
 * marks one pending rebind.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.missing.R;

public class BottomSheetMandateFilterBindingImpl extends BottomSheetMandateFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 25 with 0 left for the root; each index here must match the
        // bindings[] index read for the same view in the constructor.
        sViewsWithIds.put(R.id.viewPill, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCategoryTitle, 3);
        sViewsWithIds.put(R.id.tlCategory, 4);
        sViewsWithIds.put(R.id.llPeople, 5);
        sViewsWithIds.put(R.id.ivPeople, 6);
        sViewsWithIds.put(R.id.tvPeople, 7);
        sViewsWithIds.put(R.id.llAnimal, 8);
        sViewsWithIds.put(R.id.ivAnimal, 9);
        sViewsWithIds.put(R.id.tvAnimal, 10);
        sViewsWithIds.put(R.id.llVehicle, 11);
        sViewsWithIds.put(R.id.ivVehicle, 12);
        sViewsWithIds.put(R.id.tvVehicle, 13);
        sViewsWithIds.put(R.id.llObject, 14);
        sViewsWithIds.put(R.id.ivObject, 15);
        sViewsWithIds.put(R.id.tvObject, 16);
        sViewsWithIds.put(R.id.tvPlaceTitle, 17);
        sViewsWithIds.put(R.id.tvPlace, 18);
        sViewsWithIds.put(R.id.tvOptionsTitle, 19);
        sViewsWithIds.put(R.id.switchUrgentOnly, 20);
        sViewsWithIds.put(R.id.tvUrgentOnly, 21);
        sViewsWithIds.put(R.id.switchLostOnly, 22);
        sViewsWithIds.put(R.id.tvLostOnly, 23);
        sViewsWithIds.put(R.id.tvButtonAppleFilters, 24);
        sViewsWithIds.put(R.id.tvResetFilters, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first, so hasPendingBindings is true from the moment the object exists.
     */
    private long dirtyFlags = -1L;
    public BottomSheetMandateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root in slot 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomSheetMandateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around.
        // ivAnimal is passed first from slot 9 because R.id.ivAnimal maps to 9, and switchLostOnly
        // (slot 22) comes before switchUrgentOnly (slot 20).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root held a tag used during mapping; it is cleared here, and setRootTag then links
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored with a true result, as the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so a field change
        // never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables; only the dirty state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
