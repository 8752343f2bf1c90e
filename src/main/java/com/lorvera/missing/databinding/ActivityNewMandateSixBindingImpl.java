/*
 * Finds each view of activity_new_mandate_six by id and hands them to the base class. A static
 * table maps 37 ids to slots 1 to 37. mapBindings fills a 38-element array from the view tree,
 * with the root in slot 0, and the private constructor casts each slot into the base constructor.
 * After that the instance only tracks a dirty flag, which the constructor sets and executeBindings
 * clears without writing to any view.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewMandateSixBindingImpl extends ActivityNewMandateSixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique, must start at 1 because slot 0 belongs to the root, and must stay
        // below the 38 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvStepTitle, 2);
        sViewsWithIds.put(R.id.tvStepDescription, 3);
        sViewsWithIds.put(R.id.ivAdvantageOne, 4);
        sViewsWithIds.put(R.id.tvAdvantageOneTitle, 5);
        sViewsWithIds.put(R.id.ivAdvantageTwo, 6);
        sViewsWithIds.put(R.id.tvAdvantageTwoTitle, 7);
        sViewsWithIds.put(R.id.ivAdvantageThree, 8);
        sViewsWithIds.put(R.id.tvAdvantageThreeTitle, 9);
        sViewsWithIds.put(R.id.ivAdvantageT, 10);
        sViewsWithIds.put(R.id.tvAdvantageThreeTitles, 11);
        sViewsWithIds.put(R.id.ivAdvantageTs, 12);
        sViewsWithIds.put(R.id.tvAdvantageThreeTitles1, 13);
        sViewsWithIds.put(R.id.tlVisibilityLevel, 14);
        sViewsWithIds.put(R.id.clInfo, 15);
        sViewsWithIds.put(R.id.ivInfo, 16);
        sViewsWithIds.put(R.id.tvInfoTitle, 17);
        sViewsWithIds.put(R.id.tvInfoDescription, 18);
        sViewsWithIds.put(R.id.rb24Hour, 19);
        sViewsWithIds.put(R.id.tvPrice24Hours, 20);
        sViewsWithIds.put(R.id.rb72Hour, 21);
        sViewsWithIds.put(R.id.tvDiscount72, 22);
        sViewsWithIds.put(R.id.tvPrice72Hours, 23);
        sViewsWithIds.put(R.id.rb1Week, 24);
        sViewsWithIds.put(R.id.tvDiscountWeek, 25);
        sViewsWithIds.put(R.id.tvPrice1Week, 26);
        sViewsWithIds.put(R.id.tvButtonContinue, 27);
        sViewsWithIds.put(R.id.tvContinueWithoutOption, 28);
        sViewsWithIds.put(R.id.tvRestorePurchase, 29);
        sViewsWithIds.put(R.id.viewBackgroundOverlay, 30);
        sViewsWithIds.put(R.id.clPrepayReward, 31);
        sViewsWithIds.put(R.id.clRowCard, 32);
        sViewsWithIds.put(R.id.ivBrand, 33);
        sViewsWithIds.put(R.id.tvLast4, 34);
        sViewsWithIds.put(R.id.ivMenuDots, 35);
        sViewsWithIds.put(R.id.tvButtonPrePay, 36);
        sViewsWithIds.put(R.id.tvBack, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The array size of 38 is one slot for the root plus one for each of the 37 mapped ids.
     */
    public ActivityNewMandateSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the base constructor's parameter order, so the indexes jump around. For
     * example, clInfo is the first view argument but sits in slot 15, while toolbar, in slot 1, is
     * the sixteenth. The leading 0 means no observable fields are registered.
     */
    private ActivityNewMandateSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the root CoordinatorLayout. Clearing its tag drops the layout marker that the
        // view-tree scan relied on, and setRootTag then stores this binding on the root so it can
        // be found from the view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with a single bit that covers the whole binding. The
     * lock pairs with the reads in hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because only that method sets the
     * flag to 0.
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
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the flag, so the views keep whatever the layout and the calling code give them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for any change, so a notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
