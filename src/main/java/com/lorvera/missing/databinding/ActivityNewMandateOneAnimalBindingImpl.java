/*
 * Connects the views of one inflated layout to the typed references of
 * ActivityNewMandateOneAnimalBinding. The public constructor has mapBindings walk the root and
 * fill a 41-slot array using the static id table. The private constructor then casts each slot,
 * hands the views to the superclass, claims the root and calls invalidateAll. The layout has no
 * variables or observed fields. The dirty-flag cycle invalidateAll, requestRebind, executeBindings
 * therefore only sets the flag to 1 and back to 0, each time under the instance lock.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateOneAnimalBindingImpl extends ActivityNewMandateOneAnimalBinding {

    /**
     * Null because this layout is mapped without any included layouts; mapBindings receives it as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id llStepIndicator ends up in bindings[1], and the constructor
        // casts that slot to LinearLayoutCompat.
        sViewsWithIds.put(R.id.llStepIndicator, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvStepTitle, 3);
        sViewsWithIds.put(R.id.tvStepDescription, 4);
        sViewsWithIds.put(R.id.tvGender, 5);
        sViewsWithIds.put(R.id.tlGender, 6);
        sViewsWithIds.put(R.id.tvTypeOfPet, 7);
        sViewsWithIds.put(R.id.etTypeOfPet, 8);
        sViewsWithIds.put(R.id.tvPhotos, 9);
        sViewsWithIds.put(R.id.rvPhotos, 10);
        sViewsWithIds.put(R.id.tvRace, 11);
        sViewsWithIds.put(R.id.etRace, 12);
        sViewsWithIds.put(R.id.tvAnimalName, 13);
        sViewsWithIds.put(R.id.etAnimalName, 14);
        sViewsWithIds.put(R.id.tvAnimalAge, 15);
        sViewsWithIds.put(R.id.etAnimalAge, 16);
        sViewsWithIds.put(R.id.spinner, 17);
        sViewsWithIds.put(R.id.tvIdentification, 18);
        sViewsWithIds.put(R.id.etIdentification, 19);
        sViewsWithIds.put(R.id.clInfo, 20);
        sViewsWithIds.put(R.id.ivInfoChat, 21);
        sViewsWithIds.put(R.id.tvGoodToKnowChat, 22);
        sViewsWithIds.put(R.id.hintText, 23);
        sViewsWithIds.put(R.id.llCheckBox, 24);
        sViewsWithIds.put(R.id.llCheckUnknow, 25);
        sViewsWithIds.put(R.id.checkUnknow, 26);
        sViewsWithIds.put(R.id.tvSterilized, 27);
        sViewsWithIds.put(R.id.llCheckUnidentified, 28);
        sViewsWithIds.put(R.id.checkUnidentified, 29);
        sViewsWithIds.put(R.id.tvMicroChip, 30);
        sViewsWithIds.put(R.id.tvDistinctiveSigns, 31);
        sViewsWithIds.put(R.id.etDescription, 32);
        sViewsWithIds.put(R.id.clInfo1, 33);
        sViewsWithIds.put(R.id.ivInfoChat1, 34);
        sViewsWithIds.put(R.id.tvGoodToKnowChat1, 35);
        sViewsWithIds.put(R.id.llSwitchCastrated, 36);
        sViewsWithIds.put(R.id.switchCastrated, 37);
        sViewsWithIds.put(R.id.llSwitchSterilized, 38);
        sViewsWithIds.put(R.id.switchSterilized, 39);
        sViewsWithIds.put(R.id.tvButtonFollowing, 40);
    }
    /**
     * The layout's root, held here because the superclass receives no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * Used when the framework builds this binding for an already inflated root. The array must
     * have 41 entries, one for the root plus the 40 mapped ids, or the higher indexes below would
     * be out of range.
     */
    public ActivityNewMandateOneAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Does the casting and setup once mapBindings has filled the array.
     */
    private ActivityNewMandateOneAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order, not index order. A slot cast to the wrong view type throws ClassCastException
        // here, while swapping two slots of the same type would silently wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag string left on the root view after mapBindings has used it.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule a rebind, which later runs
     * executeBindings; this lock pairs with the ones in executeBindings and hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, since the flag starts as all ones and
     * invalidateAll leaves it at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The class keeps no variable fields, so nothing is stored and every id gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields registered, no change ever needs a rebind, so every path returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * Nothing is bound to the views, so the only work is clearing the dirty flag;
     * hasPendingBindings then returns false until the next invalidateAll.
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
