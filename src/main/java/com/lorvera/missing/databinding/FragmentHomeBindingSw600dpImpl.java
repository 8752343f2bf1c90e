/*
 * Ties the wide-screen (sw600dp) home layout to the view fields that FragmentHomeBinding declares.
 * The static table gives each view id a slot number. The public constructor passes that table to
 * mapBindings, which returns an array with the root in slot 0 and the views in slots 1 to 67. The
 * private constructor then casts each slot into the matching superclass field. The layout has no
 * variables and no observed fields, so its only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and the constructor must end by invalidating so that a first rebind
 * is requested.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class FragmentHomeBindingSw600dpImpl extends FragmentHomeBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to create nested bindings
     * for.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to the slot it takes in the array that mapBindings returns. Slots must stay
     * unique and below the array size of 68 passed in the constructor, or two views would share a
     * slot or one would fall outside the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance. Slot 0 is not listed
        // because the constructor reads the root view from it.
        sViewsWithIds = new SparseIntArray();
        // Example: mapView takes slot 1, so the private constructor passes bindings[1], cast to
        // MapView, into the superclass.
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
        sViewsWithIds.put(R.id.newadd, 35);
        sViewsWithIds.put(R.id.image1, 36);
        sViewsWithIds.put(R.id.image2, 37);
        sViewsWithIds.put(R.id.tvButtonViewMandate, 38);
        sViewsWithIds.put(R.id.count, 39);
        sViewsWithIds.put(R.id.tvLost, 40);
        sViewsWithIds.put(R.id.clViewAll, 41);
        sViewsWithIds.put(R.id.tvViewAll, 42);
        sViewsWithIds.put(R.id.rvUrgentLost, 43);
        sViewsWithIds.put(R.id.llToAdopt, 44);
        sViewsWithIds.put(R.id.tvToAdopt, 45);
        sViewsWithIds.put(R.id.cltvToAdoptViewAll, 46);
        sViewsWithIds.put(R.id.tvToAdoptViewAll, 47);
        sViewsWithIds.put(R.id.rvToAdopt, 48);
        sViewsWithIds.put(R.id.llOurShelter, 49);
        sViewsWithIds.put(R.id.tvOurShelter, 50);
        sViewsWithIds.put(R.id.clOurShelterViewAll, 51);
        sViewsWithIds.put(R.id.tvOurShelterViewAll, 52);
        sViewsWithIds.put(R.id.tvSupportTeam, 53);
        sViewsWithIds.put(R.id.rvOurShelter, 54);
        sViewsWithIds.put(R.id.viewSeparatorOne, 55);
        sViewsWithIds.put(R.id.viewSeparatorTwo, 56);
        sViewsWithIds.put(R.id.llNeedMony, 57);
        sViewsWithIds.put(R.id.llMany, 58);
        sViewsWithIds.put(R.id.tvMonyTitle, 59);
        sViewsWithIds.put(R.id.tvMonyTitleSub, 60);
        sViewsWithIds.put(R.id.btnHelUs, 61);
        sViewsWithIds.put(R.id.tvRecentDisappearances, 62);
        sViewsWithIds.put(R.id.clFilterMandates, 63);
        sViewsWithIds.put(R.id.tvFilterMandates, 64);
        sViewsWithIds.put(R.id.ivFilterMandates, 65);
        sViewsWithIds.put(R.id.rvRecentMandates, 66);
        // tvEmptyRecent takes the highest slot, 67, which is why the array size given to
        // mapBindings is 68 (slots 0 through 67).
        sViewsWithIds.put(R.id.tvEmptyRecent, 67);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentHomeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array must exist before any superclass field can be assigned, so it is computed
        // inside the this(...) call and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each null argument leaves a superclass field with no view in this variant, so
        // code that uses those fields must cope with null when this layout is inflated. A view
        // whose real type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , null
            , (android.widget.ImageView) bindings[65]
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
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[62]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            );
        // Slot 0 holds the root view, which must be a CoordinatorLayout for this cast to succeed.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can later be fetched from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. This call narrows them to
        // 0x1 and requests the first rebind; without it the flags would stay nonzero but no rebind
        // would be scheduled from here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object lock, and the lock is released before requestRebind
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. The read is locked so that it sees
            // writes made by invalidateAll and executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no variableId is stored, yet true is returned for
        // every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when the scheduled rebind fires. With no expressions to evaluate it only clears the
        // flags, after which hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            // mDirtyFlags starts as all ones before the constructor narrows it to 0x1. Setting it
            // to 0 is what marks the pending work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
