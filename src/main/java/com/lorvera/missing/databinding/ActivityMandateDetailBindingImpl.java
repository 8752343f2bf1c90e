/*
 * Looks up 157 views by id inside an inflated layout and hands them, each cast to its view type,
 * to the ActivityMandateDetailBinding superclass. The static table pairs every view id with a slot
 * number. The public constructor has mapBindings walk the root view and fill a 158-slot array; the
 * private constructor then casts each slot and passes them on in the superclass's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share the single mDirtyFlags field under a
 * lock on this object. A rebind only clears that field, since no values are bound to any view.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

/**
 * Concrete binding whose superclass holds the typed view fields; this class supplies only the
 * id-to-slot table, the casts and the dirty-flag bookkeeping.
 */
public class ActivityMandateDetailBindingImpl extends ActivityMandateDetailBinding  {

    /**
     * Null because no included layouts are mapped; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot index in the bindings array that mapBindings fills; it is read
     * only through mapBindings in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view, which the private
        // constructor reads as bindings[0]. Each id must appear once: put on an existing key
        // replaces its slot, and the earlier slot would then stay null.
        sViewsWithIds.put(R.id.parent, 1);
        // R.id.toolbar lands in slot 2, so the private constructor passes bindings[2], cast to
        // MaterialToolbar, to the superclass.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.neParent, 3);
        sViewsWithIds.put(R.id.clMandateDetail, 4);
        sViewsWithIds.put(R.id.rvMandateImages, 5);
        sViewsWithIds.put(R.id.ivMarker, 6);
        sViewsWithIds.put(R.id.tvDisappearTime, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.tvUserAge, 9);
        sViewsWithIds.put(R.id.llCityDistance, 10);
        sViewsWithIds.put(R.id.tvCityDistance, 11);
        sViewsWithIds.put(R.id.llStats, 12);
        sViewsWithIds.put(R.id.tvViewCount, 13);
        sViewsWithIds.put(R.id.tvChatCount, 14);
        sViewsWithIds.put(R.id.llShare, 15);
        sViewsWithIds.put(R.id.viewTab, 16);
        sViewsWithIds.put(R.id.tlDetailCategory, 17);
        sViewsWithIds.put(R.id.tvClueCount, 18);
        sViewsWithIds.put(R.id.llExpired, 19);
        sViewsWithIds.put(R.id.cvBooster, 20);
        sViewsWithIds.put(R.id.smallText, 21);
        sViewsWithIds.put(R.id.fullText, 22);
        sViewsWithIds.put(R.id.llBooster, 23);
        sViewsWithIds.put(R.id.cvMandateExpired, 24);
        sViewsWithIds.put(R.id.llRepublish, 25);
        sViewsWithIds.put(R.id.llFound, 26);
        sViewsWithIds.put(R.id.clTabData, 27);
        sViewsWithIds.put(R.id.clExploration, 28);
        // Slot 29 is cast to CustomMapView and slot 75 below to the Google Maps MapView. Changing
        // either view's class in the layout needs the matching cast changed, or construction fails
        // with ClassCastException.
        sViewsWithIds.put(R.id.mapView, 29);
        sViewsWithIds.put(R.id.viewSeparatorThree, 30);
        sViewsWithIds.put(R.id.llSeeAllExplorations, 31);
        sViewsWithIds.put(R.id.viewSeparatorFour, 32);
        sViewsWithIds.put(R.id.clToKnow, 33);
        sViewsWithIds.put(R.id.tvDisappearedOnTitle, 34);
        sViewsWithIds.put(R.id.tvDisappearedOn, 35);
        sViewsWithIds.put(R.id.viewSeparatorEight, 36);
        sViewsWithIds.put(R.id.llTypeAnimal, 37);
        sViewsWithIds.put(R.id.typeText, 38);
        sViewsWithIds.put(R.id.viewTypeAnimal, 39);
        sViewsWithIds.put(R.id.raceLayout, 40);
        sViewsWithIds.put(R.id.raceText, 41);
        sViewsWithIds.put(R.id.raceView, 42);
        sViewsWithIds.put(R.id.animGender, 43);
        sViewsWithIds.put(R.id.tvGenderanimal, 44);
        sViewsWithIds.put(R.id.animGenderView, 45);
        sViewsWithIds.put(R.id.tvDenominationTitle, 46);
        sViewsWithIds.put(R.id.tvDenomination, 47);
        sViewsWithIds.put(R.id.viewSeparatorSeven, 48);
        sViewsWithIds.put(R.id.animle, 49);
        sViewsWithIds.put(R.id.ageAnimal, 50);
        sViewsWithIds.put(R.id.animalAge, 51);
        sViewsWithIds.put(R.id.animView, 52);
        sViewsWithIds.put(R.id.ite1, 53);
        sViewsWithIds.put(R.id.ident, 54);
        sViewsWithIds.put(R.id.identText, 55);
        sViewsWithIds.put(R.id.identity, 56);
        sViewsWithIds.put(R.id.tvSterilizedTitle, 57);
        sViewsWithIds.put(R.id.tvSterilizedTitleHint, 58);
        sViewsWithIds.put(R.id.ivSterilizedStatus, 59);
        sViewsWithIds.put(R.id.viewSeparatorTwenew, 60);
        sViewsWithIds.put(R.id.llAge, 61);
        sViewsWithIds.put(R.id.tvAgeTitle, 62);
        sViewsWithIds.put(R.id.tvAge, 63);
        sViewsWithIds.put(R.id.viewSeparatorSeven1, 64);
        sViewsWithIds.put(R.id.persion, 65);
        sViewsWithIds.put(R.id.tail, 66);
        sViewsWithIds.put(R.id.tvTail, 67);
        sViewsWithIds.put(R.id.tvTailView, 68);
        sViewsWithIds.put(R.id.poid, 69);
        sViewsWithIds.put(R.id.tvPoid, 70);
        sViewsWithIds.put(R.id.tvPoidView, 71);
        sViewsWithIds.put(R.id.tvLastLocationTitle, 72);
        sViewsWithIds.put(R.id.tvLastLocation, 73);
        sViewsWithIds.put(R.id.cvMap, 74);
        sViewsWithIds.put(R.id.mapViewLastLocation, 75);
        sViewsWithIds.put(R.id.viewSeparatorNine, 76);
        sViewsWithIds.put(R.id.tvDistinctiveSignsTitle, 77);
        sViewsWithIds.put(R.id.tvDistinctiveSigns, 78);
        sViewsWithIds.put(R.id.viewSeparatorTen, 79);
        sViewsWithIds.put(R.id.tvAssumptionTitle, 80);
        sViewsWithIds.put(R.id.tvAssumption, 81);
        sViewsWithIds.put(R.id.viewSeparatorEleven, 82);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 83);
        sViewsWithIds.put(R.id.tvDescription, 84);
        sViewsWithIds.put(R.id.viewSeparatorTwelve, 85);
        sViewsWithIds.put(R.id.tvMandateResolutionTitle, 86);
        sViewsWithIds.put(R.id.tvMandateResolution, 87);
        sViewsWithIds.put(R.id.viewSeparatorThirteen, 88);
        sViewsWithIds.put(R.id.tvMandateCreatedByTitle, 89);
        sViewsWithIds.put(R.id.ivMandateCreatedBy, 90);
        sViewsWithIds.put(R.id.tvMandateCreatedBy, 91);
        sViewsWithIds.put(R.id.viewSeparatorFourteen, 92);
        sViewsWithIds.put(R.id.tvFindThanksToTitle, 93);
        sViewsWithIds.put(R.id.ivFindThanksTo, 94);
        sViewsWithIds.put(R.id.tvFindThanksTo, 95);
        sViewsWithIds.put(R.id.viewSeparatorFifteen, 96);
        sViewsWithIds.put(R.id.tvNewMandateTypeTitle, 97);
        sViewsWithIds.put(R.id.tvNewMandateType, 98);
        sViewsWithIds.put(R.id.viewSeparatorNewMandate, 99);
        sViewsWithIds.put(R.id.tvMandateStatusTitle, 100);
        sViewsWithIds.put(R.id.ivMandateStatus, 101);
        sViewsWithIds.put(R.id.tvMandateStatus, 102);
        sViewsWithIds.put(R.id.viewSeparatorSixteen, 103);
        sViewsWithIds.put(R.id.tvRewardTitle, 104);
        sViewsWithIds.put(R.id.tvRewardAmount, 105);
        sViewsWithIds.put(R.id.clInfoUser, 106);
        sViewsWithIds.put(R.id.ivInfoUser, 107);
        sViewsWithIds.put(R.id.tvInfoUser, 108);
        sViewsWithIds.put(R.id.tvInfoDescription, 109);
        sViewsWithIds.put(R.id.viewSeparatorSeventeen, 110);
        sViewsWithIds.put(R.id.clClues, 111);
        sViewsWithIds.put(R.id.llEmptyClues, 112);
        sViewsWithIds.put(R.id.rvClues, 113);
        // Slot 114 is passed as the superclass constructor's last argument, cast to LinearLayout.
        sViewsWithIds.put(R.id.volunteerLis, 114);
        sViewsWithIds.put(R.id.tvText, 115);
        sViewsWithIds.put(R.id.rvVolunteerRecylcer, 116);
        sViewsWithIds.put(R.id.tvBlankText, 117);
        sViewsWithIds.put(R.id.tvBlank, 118);
        sViewsWithIds.put(R.id.tvAddUser, 119);
        sViewsWithIds.put(R.id.ivBlankImage, 120);
        sViewsWithIds.put(R.id.tvButtonText, 121);
        sViewsWithIds.put(R.id.viewSeparatorOne, 122);
        sViewsWithIds.put(R.id.viewSeparatorTwo, 123);
        sViewsWithIds.put(R.id.llButtons, 124);
        sViewsWithIds.put(R.id.llExplorationMode, 125);
        sViewsWithIds.put(R.id.llNewClue, 126);
        sViewsWithIds.put(R.id.clAdvice, 127);
        sViewsWithIds.put(R.id.ivAdvice, 128);
        sViewsWithIds.put(R.id.tvAdviceTitle, 129);
        sViewsWithIds.put(R.id.tvAdviceMessage, 130);
        sViewsWithIds.put(R.id.clData, 131);
        sViewsWithIds.put(R.id.ivMarkerAnimation, 132);
        sViewsWithIds.put(R.id.ivUrgentMarker, 133);
        sViewsWithIds.put(R.id.ivQuestion, 134);
        sViewsWithIds.put(R.id.tvUrgentDesc, 135);
        sViewsWithIds.put(R.id.tvUrgent, 136);
        sViewsWithIds.put(R.id.rvUrgentMandates, 137);
        sViewsWithIds.put(R.id.llNeedMony, 138);
        sViewsWithIds.put(R.id.llMany, 139);
        sViewsWithIds.put(R.id.tvMonyTitle, 140);
        sViewsWithIds.put(R.id.tvMonyTitleSub, 141);
        sViewsWithIds.put(R.id.btnHelUs, 142);
        sViewsWithIds.put(R.id.tvBottomQr, 143);
        sViewsWithIds.put(R.id.tvSee, 144);
        sViewsWithIds.put(R.id.ivChat, 145);
        sViewsWithIds.put(R.id.image1, 146);
        sViewsWithIds.put(R.id.image2, 147);
        sViewsWithIds.put(R.id.image3, 148);
        sViewsWithIds.put(R.id.image4, 149);
        sViewsWithIds.put(R.id.ivChat11, 150);
        sViewsWithIds.put(R.id.dot, 151);
        sViewsWithIds.put(R.id.clNewReport, 152);
        sViewsWithIds.put(R.id.ivImage, 153);
        sViewsWithIds.put(R.id.linear, 154);
        sViewsWithIds.put(R.id.ivQrcode, 155);
        sViewsWithIds.put(R.id.qrDownload, 156);
        // The highest slot is 157, which is why the public constructor asks mapBindings for 158
        // slots. Adding a view means a new slot 158, raising that count to 159 and adding its cast
        // at the matching place in the superclass argument order.
        sViewsWithIds.put(R.id.tvClose, 157);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and stores each view whose id is a key in sViewsWithIds at that key's
     * slot, then the array goes to the private constructor. A listed id with no matching view in
     * the tree leaves its slot null, and that null reaches the superclass field.
     */
    public ActivityMandateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 158, sIncludes, sViewsWithIds));
    }
    private ActivityMandateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields this binding tracks, which fits
        // onFieldChange returning false. The casts that follow are not in slot order but in the
        // order of the superclass constructor's parameters. For example, the first argument is
        // bindings[50], the slot R.id.ageAnimal maps to, cast to LinearLayout. Swapping two
        // arguments of the same type still compiles but wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[142]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (android.view.View) bindings[151]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[149]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[120]
            , (androidx.cardview.widget.CardView) bindings[145]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[153]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[124]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[112]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[125]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.LinearLayout) bindings[139]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[138]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[126]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (com.lorvera.missing.utility.CustomMapView) bindings[29]
            , (com.google.android.gms.maps.MapView) bindings[75]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[156]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[113]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[137]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[66]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[119]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[118]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[104]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[68]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[122]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[103]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[114]
            );
        // Slot 0 is the root CoordinatorLayout; it is kept in this class rather than in the
        // superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view now that mapping has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Setting the flags to 1 outright is enough because this one flag is the only state.
     * requestRebind then asks the base class to run executeBindings later rather than inline.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so this write cannot
        // interleave with their read and clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work does not run while holding it.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed: true from construction or invalidateAll until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-bits-set value the field starts with
            // before the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for any variable id, so nothing is stored or rebound
     * by this call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no observable change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind and only clears mDirtyFlags. After that, hasPendingBindings returns false
     * until the next invalidateAll.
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
