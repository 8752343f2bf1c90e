/*
 * Fills ActivityNewMandateOnePeopleBinding with the views of one inflated layout. The public
 * constructor has mapBindings walk the root with the 25-entry id table into a 26-slot array. The
 * private one casts each slot into the superclass parameter order, claims the root and marks
 * itself dirty. No variables or observed fields exist, so the dirty flag only goes from all ones
 * to 1 in invalidateAll and to 0 in executeBindings, under the instance lock.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateOnePeopleBindingImpl extends ActivityNewMandateOnePeopleBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25; bindings[0] is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStepIndicator, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvIdentification, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvGender, 5);
        sViewsWithIds.put(R.id.llAge, 6);
        // rbAdult and rbInfant take slots 7 and 8, which the constructor later casts to
        // RadioButton.
        sViewsWithIds.put(R.id.rbAdult, 7);
        sViewsWithIds.put(R.id.rbInfant, 8);
        sViewsWithIds.put(R.id.tlGender, 9);
        sViewsWithIds.put(R.id.tvPhotos, 10);
        sViewsWithIds.put(R.id.rvPhotos, 11);
        sViewsWithIds.put(R.id.llName, 12);
        sViewsWithIds.put(R.id.etFirstName, 13);
        sViewsWithIds.put(R.id.etName, 14);
        sViewsWithIds.put(R.id.tvDob, 15);
        sViewsWithIds.put(R.id.etDob, 16);
        sViewsWithIds.put(R.id.llHeightWeight, 17);
        sViewsWithIds.put(R.id.etHeight, 18);
        sViewsWithIds.put(R.id.etWeight, 19);
        sViewsWithIds.put(R.id.tvDistinctiveSigns, 20);
        sViewsWithIds.put(R.id.etDescription, 21);
        sViewsWithIds.put(R.id.clInfo, 22);
        sViewsWithIds.put(R.id.ivInfoChat, 23);
        sViewsWithIds.put(R.id.tvGoodToKnowChat, 24);
        sViewsWithIds.put(R.id.tvButtonFollowing, 25);
    }
    /**
     * Root of the layout, kept apart from the superclass fields.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * 26 is the array length: the root plus 25 ids. A smaller count would leave slots such as
     * bindings[25] out of range.
     */
    public ActivityNewMandateOnePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewMandateOnePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: etFirstName is mapped to slot 13, so bindings[13] is cast to EditText and
        // passed fourth, after clInfo (22), etDescription (21) and etDob (16). The list tracks the
        // superclass parameters, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag string mapBindings read from the root.
        this.rootScrollView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Last step, so the first rebind sees every field set.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set; this lock matches the ones in executeBindings and
     * hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * No variables exist; the arguments are ignored and any id gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields are registered, so no change asks for a rebind.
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
     * Nothing to evaluate; clearing the flag ends the pending state until the next invalidateAll.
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
