/*
 * Concrete binding for the main screen, which declares no data variables. A static table gives 34
 * view ids slots 1 to 34, and mapBindings fills a 35-slot array. The private constructor passes
 * every view to the parent, the root included. Unlike the other screens, the root is handed over
 * as the drawerLayout argument rather than kept in a private field, so its tag is cleared through
 * that field. mDirtyFlags, under the instance lock, is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null, so no included layouts are resolved while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot, used by mapBindings to place each view it finds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are int view ids, values are slot numbers 1 to 34, each distinct.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 34.
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.llBottomNavigation, 2);
        sViewsWithIds.put(R.id.llHome, 3);
        sViewsWithIds.put(R.id.ivHome, 4);
        sViewsWithIds.put(R.id.tvWelcome, 5);
        sViewsWithIds.put(R.id.llMap, 6);
        sViewsWithIds.put(R.id.ivMap, 7);
        sViewsWithIds.put(R.id.tvMap, 8);
        sViewsWithIds.put(R.id.ivLogoBg, 9);
        sViewsWithIds.put(R.id.ivAddNew, 10);
        sViewsWithIds.put(R.id.llInvestigations, 11);
        sViewsWithIds.put(R.id.ivInvestigations, 12);
        sViewsWithIds.put(R.id.tvInvestigations, 13);
        sViewsWithIds.put(R.id.llMessaging, 14);
        sViewsWithIds.put(R.id.ivMessaging, 15);
        sViewsWithIds.put(R.id.ivUnread, 16);
        sViewsWithIds.put(R.id.count, 17);
        sViewsWithIds.put(R.id.tvMessaging, 18);
        sViewsWithIds.put(R.id.clNewReport, 19);
        sViewsWithIds.put(R.id.llReportDisappearance, 20);
        sViewsWithIds.put(R.id.llReportFoundObject, 21);
        sViewsWithIds.put(R.id.llFindSomeoneLostToSight, 22);
        sViewsWithIds.put(R.id.navigationView, 23);
        sViewsWithIds.put(R.id.llDrawerLinks, 24);
        sViewsWithIds.put(R.id.llNewSearch, 25);
        sViewsWithIds.put(R.id.tvLost, 26);
        sViewsWithIds.put(R.id.tvGuides, 27);
        sViewsWithIds.put(R.id.tvItemsFound, 28);
        sViewsWithIds.put(R.id.tvAnimalAdopter, 29);
        sViewsWithIds.put(R.id.tvSupportMissing, 30);
        sViewsWithIds.put(R.id.tvDisappearancesSolved, 31);
        sViewsWithIds.put(R.id.tvTalkAboutUs, 32);
        sViewsWithIds.put(R.id.tvHelpCenter, 33);
        sViewsWithIds.put(R.id.tvContactUs, 34);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 = 34 id'd slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 19 (clNewReport)
        // first, slot 0 (the root) third, slot 5 (tvWelcome) last. Renumbering the id table
        // without updating these indexes hands views to the wrong parameters or makes a cast
        // throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.lorvera.missing.utility.FullDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.google.android.material.navigation.NavigationView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            );
        // drawerLayout holds the root from slot 0, so this clears the root's tag once the parent
        // has stored it.
        this.drawerLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs after the views are stored, so the first bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough to mark the binding dirty, since executeBindings clears every bit
                // anyway.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; no view is updated.
        synchronized(this) {
            // This layout has no variables, so binding only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
