/*
 * Binds the activity_new_clue layout with no variables or expressions, so the work is locating
 * views once and tracking a dirty flag. A static table gives each view id a slot number, and
 * mapBindings walks the inflated tree to fill a 34-slot array. The private constructor then casts
 * every slot to its widget type for the superclass fields. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind; executeBindings later only clears the flag.
 * As a result, hasPendingBindings reports true from construction until that pass runs.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewClueBindingImpl extends ActivityNewClueBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the plain views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 33 without gaps, and slot 0 is kept for the root view, which is why
        // mapBindings is asked for 34 slots. Adding a view needs a new unique number, a larger
        // count passed to mapBindings, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.etDescription, 3);
        sViewsWithIds.put(R.id.clPlace, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.ivCurrentLocation, 6);
        sViewsWithIds.put(R.id.cvMapView, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.ivPin, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.rvPhotos, 11);
        sViewsWithIds.put(R.id.tvReliabilityLevel, 12);
        sViewsWithIds.put(R.id.clInfo, 13);
        sViewsWithIds.put(R.id.ivInfoChat, 14);
        sViewsWithIds.put(R.id.tvInfoTitle, 15);
        sViewsWithIds.put(R.id.tvInfoDescription, 16);
        sViewsWithIds.put(R.id.llAllUsers, 17);
        sViewsWithIds.put(R.id.switchAllUsers, 18);
        sViewsWithIds.put(R.id.tvSterilized, 19);
        sViewsWithIds.put(R.id.llVolunteers, 20);
        sViewsWithIds.put(R.id.switchVolunteers, 21);
        sViewsWithIds.put(R.id.tvMicroChip, 22);
        sViewsWithIds.put(R.id.llAmbassadors, 23);
        sViewsWithIds.put(R.id.switchAmbassadors, 24);
        sViewsWithIds.put(R.id.tvDewormed, 25);
        sViewsWithIds.put(R.id.llSpecificUsers, 26);
        sViewsWithIds.put(R.id.switchSpecificSsers, 27);
        sViewsWithIds.put(R.id.tvVaccinated, 28);
        sViewsWithIds.put(R.id.tvFindPilot, 29);
        sViewsWithIds.put(R.id.rvPilot, 30);
        sViewsWithIds.put(R.id.tvButtonAddClue, 31);
        sViewsWithIds.put(R.id.viewSeparator, 32);
        sViewsWithIds.put(R.id.tvDeleteClue, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings returns the views as an Object[] indexed by the slot numbers above; the private
     * constructor turns that array into typed fields.
     */
    public ActivityNewClueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityNewClueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds but appear in the superclass's alphabetical parameter order.
        // For example, clInfo comes first and reads bindings[13] because R.id.clInfo maps to 13. A
        // view of another class in a slot makes its cast throw ClassCastException. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[32]
            );
        // Slot 0 holds the root NestedScrollView, which has no entry in sViewsWithIds and is kept
        // only in this private field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, mDirtyFlags is nonzero.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 is enough to mark the binding dirty, because no per-variable bits
     * exist to track separately.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a binding pass only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
