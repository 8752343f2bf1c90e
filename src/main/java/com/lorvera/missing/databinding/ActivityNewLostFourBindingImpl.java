/*
 * Builds the ActivityNewLostFourBinding fields from a ConstraintLayout root with 23 id'd views.
 * The static table gives each id a slot from 1 to 23, mapBindings walks the tree into a 24-slot
 * array, and the private constructor casts every slot and hands it to the parent sorted by id name
 * rather than by slot. After that the only moving part is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears; setVariable and onFieldChange change
 * nothing because nothing is bound or observed.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityNewLostFourBindingImpl extends ActivityNewLostFourBinding {

    /**
     * Null: the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings fills, so each must stay below its size of 24.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 23.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llStepIndicator, 2);
        sViewsWithIds.put(R.id.tvStepDescription, 3);
        sViewsWithIds.put(R.id.tvPublishFree, 4);
        sViewsWithIds.put(R.id.tvNoCreditCard, 5);
        sViewsWithIds.put(R.id.clOne, 6);
        sViewsWithIds.put(R.id.ivAdvantageOne, 7);
        sViewsWithIds.put(R.id.tvAdvantageOneTitle, 8);
        sViewsWithIds.put(R.id.clTwo, 9);
        sViewsWithIds.put(R.id.ivAdvantageTwo, 10);
        sViewsWithIds.put(R.id.tvAdvantageTwoTitle, 11);
        sViewsWithIds.put(R.id.clThree, 12);
        sViewsWithIds.put(R.id.ivAdvantageThree, 13);
        sViewsWithIds.put(R.id.tvAdvantageThreeTitle, 14);
        sViewsWithIds.put(R.id.clFour, 15);
        sViewsWithIds.put(R.id.ivAdvantageFour, 16);
        sViewsWithIds.put(R.id.tvAdvantageFourTitle, 17);
        sViewsWithIds.put(R.id.clFive, 18);
        sViewsWithIds.put(R.id.ivAdvantageFive, 19);
        sViewsWithIds.put(R.id.tvAdvantageFiveTitle, 20);
        sViewsWithIds.put(R.id.tvOurAdvices, 21);
        sViewsWithIds.put(R.id.tvClues, 22);
        sViewsWithIds.put(R.id.tvButtonValidate, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewLostFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root's slot 0 plus 23 id'd slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNewLostFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sorted by id name, the five ConstraintLayouts come first as clFive (slot 18), clFour
        // (15), clOne (6), clThree (12), clTwo (9), then the images, the step indicator as a
        // LinearLayoutCompat, and the texts; swapping two same-typed arguments would still compile
        // but put views in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, which must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after the slots are mapped.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later bind on it returns this object.
        setRootTag(root);
        // Makes the first frame after construction run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; writing 1 still marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; it schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means construction or invalidateAll happened after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no variables, so binding only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so nothing here triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
