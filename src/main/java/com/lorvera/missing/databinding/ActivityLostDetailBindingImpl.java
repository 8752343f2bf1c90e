/*
 * Binds the lost-detail screen's views to typed fields, with no data variables or expressions. A
 * static table gives each listed view ID a slot in an array. The public constructor has
 * mapBindings fill a 104-entry array with the views found under root. The private constructor then
 * casts each slot to its widget type and passes the views to ActivityLostDetailBinding's
 * constructor. A single long of dirty flags, guarded by the instance lock, only records whether a
 * rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Concrete subclass built from a DataBindingComponent and an inflated root; its own logic is view
 * lookup by slot and dirty-flag bookkeeping.
 */
public class ActivityLostDetailBindingImpl extends ActivityLostDetailBinding {

    /**
     * Stays null, so mapBindings gets no included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are indexes into the bindings array. Slot 0 is kept for the
     * root CoordinatorLayout, so the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor casts. For example, if
        // R.id.parent were moved off slot 1 without changing bindings[1] there, the superclass
        // would get the wrong view or a ClassCastException would be thrown.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.neParent, 3);
        sViewsWithIds.put(R.id.clMandateDetail, 4);
        sViewsWithIds.put(R.id.rvMandateImages, 5);
        sViewsWithIds.put(R.id.ivMarker, 6);
        sViewsWithIds.put(R.id.tvDisappearTime, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.tvUserAge, 9);
        sViewsWithIds.put(R.id.tvUserAges, 10);
        sViewsWithIds.put(R.id.llStats, 11);
        sViewsWithIds.put(R.id.tvViewCount, 12);
        sViewsWithIds.put(R.id.tvChatCount, 13);
        sViewsWithIds.put(R.id.llShare, 14);
        sViewsWithIds.put(R.id.tlDetailCategory, 15);
        sViewsWithIds.put(R.id.tvClueCount, 16);
        sViewsWithIds.put(R.id.llExpired, 17);
        sViewsWithIds.put(R.id.cvMandateExpired, 18);
        sViewsWithIds.put(R.id.llRepublish, 19);
        sViewsWithIds.put(R.id.clTabData, 20);
        sViewsWithIds.put(R.id.clToKnow, 21);
        sViewsWithIds.put(R.id.tvDenominationTitle, 22);
        sViewsWithIds.put(R.id.tvDenomination, 23);
        sViewsWithIds.put(R.id.viewSeparatorSeven, 24);
        sViewsWithIds.put(R.id.llAge, 25);
        sViewsWithIds.put(R.id.tvAgeTitle, 26);
        sViewsWithIds.put(R.id.tvAge, 27);
        sViewsWithIds.put(R.id.viewSeparatorSeven1, 28);
        sViewsWithIds.put(R.id.tvDisappearedOnTitle, 29);
        sViewsWithIds.put(R.id.tvDisappearedOn, 30);
        sViewsWithIds.put(R.id.viewSeparatorEight, 31);
        sViewsWithIds.put(R.id.tvDistinctiveSignsTitle, 32);
        sViewsWithIds.put(R.id.tvDistinctiveSigns, 33);
        sViewsWithIds.put(R.id.viewSeparatorTen, 34);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 35);
        sViewsWithIds.put(R.id.tvDescription, 36);
        sViewsWithIds.put(R.id.viewSeparatorTwelve, 37);
        sViewsWithIds.put(R.id.tvDisappearedOnTitle1, 38);
        sViewsWithIds.put(R.id.tvDisappearedOn1, 39);
        sViewsWithIds.put(R.id.viewSeparatorEight1, 40);
        sViewsWithIds.put(R.id.tvMandateCreatedByTitle, 41);
        sViewsWithIds.put(R.id.ivMandateCreatedBy, 42);
        sViewsWithIds.put(R.id.tvMandateCreatedBy, 43);
        sViewsWithIds.put(R.id.viewSeparatorFourteen, 44);
        sViewsWithIds.put(R.id.tvRewardTitle, 45);
        sViewsWithIds.put(R.id.tvRewardAmount, 46);
        sViewsWithIds.put(R.id.clInfoUser, 47);
        sViewsWithIds.put(R.id.ivInfoUser, 48);
        sViewsWithIds.put(R.id.tvInfoUser, 49);
        sViewsWithIds.put(R.id.tvInfoDescription, 50);
        sViewsWithIds.put(R.id.viewSeparatorSeventeen, 51);
        sViewsWithIds.put(R.id.clClues, 52);
        sViewsWithIds.put(R.id.llEmptyClues, 53);
        sViewsWithIds.put(R.id.rvClues, 54);
        sViewsWithIds.put(R.id.volunteerLis, 55);
        sViewsWithIds.put(R.id.tvText, 56);
        sViewsWithIds.put(R.id.rvVolunteerRecylcer, 57);
        sViewsWithIds.put(R.id.tvBlankText, 58);
        sViewsWithIds.put(R.id.tvBlank, 59);
        sViewsWithIds.put(R.id.tvAddUser, 60);
        sViewsWithIds.put(R.id.ivBlankImage, 61);
        sViewsWithIds.put(R.id.tvButtonText, 62);
        sViewsWithIds.put(R.id.viewSeparatorOne, 63);
        sViewsWithIds.put(R.id.viewSeparatorTwo, 64);
        sViewsWithIds.put(R.id.llButtons, 65);
        sViewsWithIds.put(R.id.llNewClue, 66);
        sViewsWithIds.put(R.id.clAdvice, 67);
        sViewsWithIds.put(R.id.ivAdvice, 68);
        sViewsWithIds.put(R.id.tvAdviceTitle, 69);
        sViewsWithIds.put(R.id.tvAdviceMessage, 70);
        sViewsWithIds.put(R.id.llNeedMony, 71);
        sViewsWithIds.put(R.id.llMany, 72);
        sViewsWithIds.put(R.id.tvMonyTitle, 73);
        sViewsWithIds.put(R.id.tvMonyTitleSub, 74);
        sViewsWithIds.put(R.id.btnHelUs, 75);
        sViewsWithIds.put(R.id.tvBottomQr, 76);
        sViewsWithIds.put(R.id.tvSee, 77);
        sViewsWithIds.put(R.id.ivChat, 78);
        sViewsWithIds.put(R.id.image1, 79);
        sViewsWithIds.put(R.id.image2, 80);
        sViewsWithIds.put(R.id.image3, 81);
        sViewsWithIds.put(R.id.image4, 82);
        sViewsWithIds.put(R.id.ivChat11, 83);
        sViewsWithIds.put(R.id.dot, 84);
        sViewsWithIds.put(R.id.ClRepublish, 85);
        sViewsWithIds.put(R.id.ivSubscribe, 86);
        sViewsWithIds.put(R.id.tvSubscribeTitle, 87);
        sViewsWithIds.put(R.id.tvSubscribeDescription, 88);
        sViewsWithIds.put(R.id.tvButtonSubscribe, 89);
        sViewsWithIds.put(R.id.tvButtonBack, 90);
        sViewsWithIds.put(R.id.clPrepayReward, 91);
        sViewsWithIds.put(R.id.clRowCard, 92);
        sViewsWithIds.put(R.id.ivBrand, 93);
        sViewsWithIds.put(R.id.tvLast4, 94);
        sViewsWithIds.put(R.id.ivMenuDots, 95);
        sViewsWithIds.put(R.id.tvButtonPrePay, 96);
        sViewsWithIds.put(R.id.tvBack, 97);
        sViewsWithIds.put(R.id.clNewReport, 98);
        sViewsWithIds.put(R.id.ivImage, 99);
        sViewsWithIds.put(R.id.linear, 100);
        sViewsWithIds.put(R.id.ivQrcode, 101);
        sViewsWithIds.put(R.id.qrDownload, 102);
        // The highest slot is 103, which is why mapBindings is asked for 104 entries: slots 1 to
        // 103 from this table plus slot 0 for the root.
        sViewsWithIds.put(R.id.tvClose, 103);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point taking the inflated root. mapBindings walks the hierarchy under root and returns
     * an Object[] of size 104, with each view whose ID appears in sViewsWithIds at its assigned
     * slot.
     */
    public ActivityLostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping has to be built before the private constructor runs. The superclass
        // constructor call must come first in that constructor, and it needs the views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    private ActivityLostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which matches
        // onFieldChange always returning false. The arguments follow the superclass constructor's
        // parameter order, not slot order. For example, the first is bindings[85], the view
        // registered as R.id.ClRepublish, cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (com.google.android.material.card.MaterialCardView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[84]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[93]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[64]
            , (android.widget.LinearLayout) bindings[55]
            );
        // Slot 0 is the layout root; it is kept in this private field and is not among the views
        // given to the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears whatever tag the root carried from inflation. setRootTag then records this
        // binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones. This call
        // lowers it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the one flag bit this layout uses, then requestRebind schedules a pass in which
     * executeBindings clears it again.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings, which can be called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That holds from construction until the first
            // executeBindings, and again after each invalidateAll, because only executeBindings
            // sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: both variableId and variable are ignored, and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no observed field can trigger a rebind; with zero local
     * fields passed up, none are registered anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags and updates no view, since there are no expressions to apply. After it
     * runs, hasPendingBindings returns false until invalidateAll is called again.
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
