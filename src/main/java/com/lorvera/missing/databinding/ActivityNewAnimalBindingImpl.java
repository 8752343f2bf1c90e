/*
 * Concrete binding for the new-animal layout. It locates each identified view once, hands them all
 * to the abstract parent's constructor, and keeps the root CoordinatorLayout for itself. The
 * static sViewsWithIds table maps each view id to an array slot. mapBindings walks the view tree
 * with that table and fills a 47-slot Object array, with slot 0 holding the root. The layout
 * declares no binding variables or expressions, so the dirty-flag methods only record whether a
 * rebind is pending, and executeBindings only clears that record.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewAnimalBindingImpl extends ActivityNewAnimalBinding  {

    /**
     * Null, which tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block. Slots run from 1 to 46 with no gaps or repeats, which
        // leaves slot 0 free for the root view.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.toolbar maps to slot 1, so bindings[1] is the view later cast to
        // MaterialToolbar and passed as the toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.etShelter, 4);
        sViewsWithIds.put(R.id.tvTypeAnimal, 5);
        sViewsWithIds.put(R.id.etTypeAnimal, 6);
        sViewsWithIds.put(R.id.tvRace, 7);
        sViewsWithIds.put(R.id.etRace, 8);
        sViewsWithIds.put(R.id.tvGender, 9);
        sViewsWithIds.put(R.id.tlGender, 10);
        sViewsWithIds.put(R.id.tvAge, 11);
        sViewsWithIds.put(R.id.etAge, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.switchAge, 14);
        sViewsWithIds.put(R.id.tvAgeSub, 15);
        sViewsWithIds.put(R.id.tabType, 16);
        sViewsWithIds.put(R.id.tvDescription, 17);
        sViewsWithIds.put(R.id.etDescription, 18);
        sViewsWithIds.put(R.id.tvDistanctive, 19);
        sViewsWithIds.put(R.id.etDistanctive, 20);
        sViewsWithIds.put(R.id.tvOption, 21);
        sViewsWithIds.put(R.id.llSterilized, 22);
        sViewsWithIds.put(R.id.switchSterilized, 23);
        sViewsWithIds.put(R.id.tvSterilized, 24);
        sViewsWithIds.put(R.id.llMicroChip, 25);
        sViewsWithIds.put(R.id.switchMicroChip, 26);
        sViewsWithIds.put(R.id.tvMicroChip, 27);
        sViewsWithIds.put(R.id.lltvDewormed, 28);
        sViewsWithIds.put(R.id.switchtvDewormed, 29);
        sViewsWithIds.put(R.id.tvDewormed, 30);
        sViewsWithIds.put(R.id.lltVaccinated, 31);
        sViewsWithIds.put(R.id.switchVaccinated, 32);
        sViewsWithIds.put(R.id.tvVaccinated, 33);
        sViewsWithIds.put(R.id.tvOptionFee, 34);
        sViewsWithIds.put(R.id.etOptionFee, 35);
        sViewsWithIds.put(R.id.switchOptionFee, 36);
        sViewsWithIds.put(R.id.tvOptionFeeSub, 37);
        sViewsWithIds.put(R.id.tvArrivalDate, 38);
        sViewsWithIds.put(R.id.etArrivalDate, 39);
        sViewsWithIds.put(R.id.tvPhotoVideo, 40);
        sViewsWithIds.put(R.id.recyclerView, 41);
        sViewsWithIds.put(R.id.tvSave, 42);
        sViewsWithIds.put(R.id.llBottomBoostNow, 43);
        sViewsWithIds.put(R.id.tvBoostNow, 44);
        sViewsWithIds.put(R.id.tvChooseWithoutOption, 45);
        sViewsWithIds.put(R.id.tvLater, 46);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * 47 is the largest slot in sViewsWithIds, 46, plus one for slot 0. If an id is added with a
     * higher slot, this count has to grow with it, or that slot will not fit in the array.
     */
    public ActivityNewAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityNewAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, etAge is the
        // first view argument and comes from bindings[12], because R.id.etAge was given slot 12
        // above. The 0 local field count means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.Spinner) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the root view itself, which has no entry in sViewsWithIds. It is kept
        // privately as a CoordinatorLayout rather than exposed as a public field.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root layout's tag. setRootTag then records this binding on the root view, so
        // the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It marks the binding dirty and asks for a
        // rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this class uses since it has no variables.
                // mDirtyFlags starts with every bit set, but the constructor's call here replaces
                // that with 1. requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction mDirtyFlags is 1, so this returns true. Once
        // executeBindings sets it to 0, this returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored: the value is ignored and true is
        // returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the same lock as invalidateAll. There are no expressions whose results would
            // need writing to views, so clearing the flag is all the work.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is nothing whose
        // change would call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
