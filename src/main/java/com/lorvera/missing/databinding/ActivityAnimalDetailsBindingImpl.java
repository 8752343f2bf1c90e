/*
 * Maps the views listed in sViewsWithIds from an inflated root into an 84-slot array, then casts
 * those slots into the view fields of ActivityAnimalDetailsBinding. The binding declares no
 * variables and observes no fields, so its rebind cycle only tracks a dirty flag. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. The constructor must map the views before it clears the root's tag, records
 * itself on the root and requests the first rebind.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.missing.R;

public class ActivityAnimalDetailsBindingImpl extends ActivityAnimalDetailsBinding  {

    /**
     * Null, so mapBindings is given no included-layout bindings to create, and every slot below
     * receives a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view resource id to its index in the array that mapBindings fills; index 0 is
        // reserved for the root, so numbering starts at 1 and each id gets its own distinct index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id R.id.toolbar lands in bindings[1], which the constructor later
        // casts to MaterialToolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivMenuDotsss, 2);
        sViewsWithIds.put(R.id.neParent, 3);
        sViewsWithIds.put(R.id.clMandateDetail, 4);
        sViewsWithIds.put(R.id.rvMandateImages, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.llCityDistance, 7);
        sViewsWithIds.put(R.id.tvCityDistance, 8);
        sViewsWithIds.put(R.id.tvCurrentTime, 9);
        sViewsWithIds.put(R.id.llStats, 10);
        sViewsWithIds.put(R.id.tvViewCount, 11);
        sViewsWithIds.put(R.id.tvChatCount, 12);
        sViewsWithIds.put(R.id.llShare, 13);
        sViewsWithIds.put(R.id.clToKnow, 14);
        sViewsWithIds.put(R.id.viewn, 15);
        sViewsWithIds.put(R.id.cvBooster, 16);
        sViewsWithIds.put(R.id.tvBoostTitle, 17);
        sViewsWithIds.put(R.id.tvBoostDes, 18);
        sViewsWithIds.put(R.id.tvBoostButton, 19);
        sViewsWithIds.put(R.id.tvDenominationTitle, 20);
        sViewsWithIds.put(R.id.tvDenomination, 21);
        sViewsWithIds.put(R.id.viewSeparatorSeven, 22);
        sViewsWithIds.put(R.id.animle, 23);
        sViewsWithIds.put(R.id.raceLayout, 24);
        sViewsWithIds.put(R.id.raceText, 25);
        sViewsWithIds.put(R.id.raceView, 26);
        sViewsWithIds.put(R.id.genderLayout, 27);
        sViewsWithIds.put(R.id.genderText, 28);
        sViewsWithIds.put(R.id.genderView, 29);
        sViewsWithIds.put(R.id.AgeLayout, 30);
        sViewsWithIds.put(R.id.AgeText, 31);
        sViewsWithIds.put(R.id.AgeView, 32);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 33);
        sViewsWithIds.put(R.id.tvDescription, 34);
        sViewsWithIds.put(R.id.viewSeparatorTen, 35);
        sViewsWithIds.put(R.id.tvDistinctiveSignsTitle, 36);
        sViewsWithIds.put(R.id.tvDistinctiveSigns, 37);
        sViewsWithIds.put(R.id.viewSeparatorTwelve, 38);
        sViewsWithIds.put(R.id.tvOption, 39);
        sViewsWithIds.put(R.id.llOption, 40);
        sViewsWithIds.put(R.id.llfirst, 41);
        sViewsWithIds.put(R.id.tvSterilized, 42);
        sViewsWithIds.put(R.id.tvDewormed, 43);
        sViewsWithIds.put(R.id.tvMicroChip, 44);
        sViewsWithIds.put(R.id.tvVaccinated, 45);
        sViewsWithIds.put(R.id.viewSeparatorOption, 46);
        sViewsWithIds.put(R.id.animGender, 47);
        sViewsWithIds.put(R.id.tvCenterEntrance, 48);
        sViewsWithIds.put(R.id.animGenderView, 49);
        sViewsWithIds.put(R.id.tvPubliceBy, 50);
        sViewsWithIds.put(R.id.llPubliceBy, 51);
        sViewsWithIds.put(R.id.ivImage, 52);
        sViewsWithIds.put(R.id.tvPublicTitle, 53);
        sViewsWithIds.put(R.id.tvPublicAddress, 54);
        sViewsWithIds.put(R.id.ivArrow, 55);
        sViewsWithIds.put(R.id.viewSeparatorPulice, 56);
        sViewsWithIds.put(R.id.tvAdopt, 57);
        sViewsWithIds.put(R.id.llSoceal, 58);
        sViewsWithIds.put(R.id.llMessage, 59);
        sViewsWithIds.put(R.id.ivChatImage, 60);
        sViewsWithIds.put(R.id.tvChat, 61);
        sViewsWithIds.put(R.id.llTelephone, 62);
        sViewsWithIds.put(R.id.ivTelephone, 63);
        sViewsWithIds.put(R.id.tvTelephone, 64);
        sViewsWithIds.put(R.id.llEmail, 65);
        sViewsWithIds.put(R.id.ivEmail, 66);
        sViewsWithIds.put(R.id.tvEmail, 67);
        sViewsWithIds.put(R.id.viewSeparatorAdopt, 68);
        sViewsWithIds.put(R.id.tvHelpThem, 69);
        sViewsWithIds.put(R.id.tvDonet, 70);
        sViewsWithIds.put(R.id.viewSeparatorHelp, 71);
        sViewsWithIds.put(R.id.llBottomBoostNow, 72);
        sViewsWithIds.put(R.id.tvNoCommitment, 73);
        sViewsWithIds.put(R.id.tvBoostNow, 74);
        sViewsWithIds.put(R.id.tvChooseWithoutOption, 75);
        sViewsWithIds.put(R.id.tvLater, 76);
        sViewsWithIds.put(R.id.clPrepayReward, 77);
        sViewsWithIds.put(R.id.clRowCard, 78);
        sViewsWithIds.put(R.id.ivBrand, 79);
        sViewsWithIds.put(R.id.tvLast4, 80);
        sViewsWithIds.put(R.id.ivMenuDots, 81);
        sViewsWithIds.put(R.id.tvButtonPrePay, 82);
        // The highest index is 83, so together with slot 0 the array needs 84 entries, which is
        // the size passed to mapBindings.
        sViewsWithIds.put(R.id.tvBack, 83);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Takes a root that is already inflated and delegates to the private constructor with the view
     * array built by mapBindings.
     */
    public ActivityAnimalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view hierarchy, looks up each view's id in sViewsWithIds and
        // stores the view at the mapped index. A listed id that is missing from the hierarchy
        // leaves its slot null, so the layout has to contain every listed id for the @NonNull
        // fields to hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private ActivityAnimalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable objects are tracked. The views
        // follow the superclass constructor's parameter order, not index order; for example the
        // first view argument is bindings[30], the LinearLayout with id R.id.AgeLayout. Each cast
        // must match the view's real class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[15]
            );
        // The root CoordinatorLayout sits in slot 0, which mapBindings fills from the root itself
        // rather than from an entry in sViewsWithIds.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read to identify the root, so it happens only after
        // mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on root so that a later bind or DataBindingUtil.getBinding call on
        // the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so hasPendingBindings is true
        // until that rebind runs.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to the single bit 0x1 and schedules a rebind. The field's initializer
     * sets all 64 bits, but either value is non-zero and counts as pending.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, so a set here cannot interleave with the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class merges repeated requests and later runs
        // executePendingBindings, which calls executeBindings.
        requestRebind();
    }

    /**
     * Pending work is judged only from this binding's own flag, because it holds no included child
     * bindings whose state would also need checking.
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
     * Accepts and ignores every variable: the object is not stored, and the result is true
     * whatever variableId is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
