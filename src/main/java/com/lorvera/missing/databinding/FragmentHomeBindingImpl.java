/*
 * Concrete binding for fragment_home that locates every id-bearing view once, at construction, and
 * hands them to FragmentHomeBinding's constructor. A static table maps each view id to a slot in a
 * 74-entry array, and mapBindings walks the root view tree to fill that array, with slot 0 holding
 * the root CoordinatorLayout. The layout has no variables or observable fields, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets a dirty flag and clears it
 * again. mDirtyFlags is the only mutable state and is accessed under the instance's lock.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 73 with no gaps or repeats, so with the root at index 0 the array
        // needs 74 slots, the size passed to mapBindings. Adding a view means adding an id entry
        // here, raising that size and passing a matching argument in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.mapView maps to 1, so mapBindings places the MapView at bindings[1], and
        // the constructor reads it back as its MapView argument.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.alertHeader, 2);
        sViewsWithIds.put(R.id.tvRunningAlert, 3);
        sViewsWithIds.put(R.id.toobar, 4);
        sViewsWithIds.put(R.id.ivHamburger, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.tvDonation, 7);
        sViewsWithIds.put(R.id.ivLastMandate, 8);
        sViewsWithIds.put(R.id.ivUser, 9);
        sViewsWithIds.put(R.id.clBottomSheet, 10);
        sViewsWithIds.put(R.id.tvVolunteer, 11);
        sViewsWithIds.put(R.id.sosImage, 12);
        sViewsWithIds.put(R.id.sosText1, 13);
        sViewsWithIds.put(R.id.sosText2, 14);
        sViewsWithIds.put(R.id.clBottomSheet1, 15);
        sViewsWithIds.put(R.id.nsvMandateList, 16);
        sViewsWithIds.put(R.id.viewPill, 17);
        sViewsWithIds.put(R.id.llEmpty, 18);
        sViewsWithIds.put(R.id.clData, 19);
        sViewsWithIds.put(R.id.ivMarkerAnimation, 20);
        sViewsWithIds.put(R.id.ivMarker, 21);
        sViewsWithIds.put(R.id.tvUrgent, 22);
        sViewsWithIds.put(R.id.tvUrgentDisappearances, 23);
        sViewsWithIds.put(R.id.ivQuestion, 24);
        sViewsWithIds.put(R.id.tvUrgentDesc, 25);
        sViewsWithIds.put(R.id.rvUrgentMandates, 26);
        sViewsWithIds.put(R.id.llAnimalUrgent, 27);
        sViewsWithIds.put(R.id.ivMarkerAnimationAnimal, 28);
        sViewsWithIds.put(R.id.ivMarkerAnimal, 29);
        sViewsWithIds.put(R.id.tvUrgentAnimal, 30);
        sViewsWithIds.put(R.id.tvUrgentDisappearancesAnimal, 31);
        sViewsWithIds.put(R.id.ivQuestionAnimal, 32);
        sViewsWithIds.put(R.id.tvUrgentDescAnimal, 33);
        sViewsWithIds.put(R.id.rvUrgentAnimal, 34);
        sViewsWithIds.put(R.id.tvRecentDisappearances500, 35);
        sViewsWithIds.put(R.id.clViewAll500, 36);
        sViewsWithIds.put(R.id.tvViewAll500, 37);
        sViewsWithIds.put(R.id.rvRecentMandatesRadius500, 38);
        sViewsWithIds.put(R.id.newadd, 39);
        sViewsWithIds.put(R.id.image1, 40);
        sViewsWithIds.put(R.id.image2, 41);
        sViewsWithIds.put(R.id.tvButtonViewMandate, 42);
        sViewsWithIds.put(R.id.count, 43);
        sViewsWithIds.put(R.id.tvLost, 44);
        sViewsWithIds.put(R.id.clViewAll, 45);
        sViewsWithIds.put(R.id.tvViewAll, 46);
        sViewsWithIds.put(R.id.rvUrgentLost, 47);
        sViewsWithIds.put(R.id.llOurShelter, 48);
        sViewsWithIds.put(R.id.tvOurShelter, 49);
        sViewsWithIds.put(R.id.clOurShelterViewAll, 50);
        sViewsWithIds.put(R.id.tvOurShelterViewAll, 51);
        sViewsWithIds.put(R.id.tvSupportTeam, 52);
        sViewsWithIds.put(R.id.rvOurShelter, 53);
        sViewsWithIds.put(R.id.llToAdopt, 54);
        sViewsWithIds.put(R.id.tvToAdopt, 55);
        sViewsWithIds.put(R.id.cltvToAdoptViewAll, 56);
        sViewsWithIds.put(R.id.tvToAdoptViewAll, 57);
        sViewsWithIds.put(R.id.rvToAdopt, 58);
        sViewsWithIds.put(R.id.viewSeparatorOne, 59);
        sViewsWithIds.put(R.id.viewSeparatorTwo, 60);
        sViewsWithIds.put(R.id.llNeedMony, 61);
        sViewsWithIds.put(R.id.llMany, 62);
        sViewsWithIds.put(R.id.llAdopt, 63);
        sViewsWithIds.put(R.id.ivBanner, 64);
        sViewsWithIds.put(R.id.tvMonyTitle, 65);
        sViewsWithIds.put(R.id.tvMonyTitleSub, 66);
        sViewsWithIds.put(R.id.btnHelUs, 67);
        sViewsWithIds.put(R.id.tvRecentDisappearances, 68);
        sViewsWithIds.put(R.id.clFilterMandates, 69);
        sViewsWithIds.put(R.id.tvFilterMandates, 70);
        sViewsWithIds.put(R.id.ivFilterMandates, 71);
        sViewsWithIds.put(R.id.rvRecentMandates, 72);
        sViewsWithIds.put(R.id.tvEmptyRecent, 73);
    }
    /**
     * The root view; it has no entry in the id table and is taken from bindings[0] instead.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Collects all views into the bindings array first, then delegates to the private constructor,
     * which unpacks them.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with both the id table and the parent constructor's parameter order.
     * For example, btnHelUs, the second view parameter, is read from bindings[67] because
     * R.id.btnHelUs maps to 67. A view whose real class differs from its cast makes construction
     * throw ClassCastException.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        // After this, the binding can be looked up from the root view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding as pending; since executeBindings only resets the flag, the first
        // rebind changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 1 rather than all bits because bit 0 is the only flag this layout needs.
                // The lock matches hasPendingBindings and executeBindings, so no reader sees a
                // partly written long.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the lock; it asks ViewDataBinding to run executeBindings rather than
        // touching the flag itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings clears the flag.
            // For example, right after the constructor it returns true because invalidateAll set
            // the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is matched and the value is not stored, yet
        // true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to and no rebind
        // is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag: the layout has no binding expressions, so nothing is written
            // to the views, and each view keeps the state callers give it directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
