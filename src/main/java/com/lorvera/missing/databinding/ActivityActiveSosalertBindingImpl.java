/*
 * Finds the views of one inflated layout and hands them to the abstract binding's constructor,
 * then keeps a one-bit dirty state that carries no data. The static table maps each view id to a
 * slot of the array filled by mapBindings, with slot 0 being the root CoordinatorLayout. The
 * private constructor casts each slot to its widget type in the superclass's parameter order.
 * After construction, invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that flag, since no variables or observed fields are handled.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.missing.R;

public class ActivityActiveSosalertBindingImpl extends ActivityActiveSosalertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes cast in the private constructor; for
        // example seek13 lands in slot 5, which is passed on as a plain View, while seek2 fills
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.seek, 2);
        sViewsWithIds.put(R.id.seek1, 3);
        sViewsWithIds.put(R.id.seek2, 4);
        sViewsWithIds.put(R.id.seek13, 5);
        sViewsWithIds.put(R.id.sroll, 6);
        sViewsWithIds.put(R.id.one, 7);
        sViewsWithIds.put(R.id.tow, 8);
        sViewsWithIds.put(R.id.three, 9);
        sViewsWithIds.put(R.id.four, 10);
        sViewsWithIds.put(R.id.five, 11);
        sViewsWithIds.put(R.id.checkAmount, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.web_view, 14);
        sViewsWithIds.put(R.id.audio_video, 15);
        sViewsWithIds.put(R.id.audio, 16);
        sViewsWithIds.put(R.id.optin, 17);
        sViewsWithIds.put(R.id.buy_now, 18);
        sViewsWithIds.put(R.id.bot1, 19);
        sViewsWithIds.put(R.id.cancel, 20);
        sViewsWithIds.put(R.id.envoyer, 21);
        sViewsWithIds.put(R.id.bot2, 22);
        sViewsWithIds.put(R.id.privacy_policy, 23);
        sViewsWithIds.put(R.id.clPrepayReward, 24);
        sViewsWithIds.put(R.id.clRowCard, 25);
        sViewsWithIds.put(R.id.ivBrand, 26);
        sViewsWithIds.put(R.id.tvLast4, 27);
        sViewsWithIds.put(R.id.ivMenuDots, 28);
        sViewsWithIds.put(R.id.tvButtonPrePay, 29);
        sViewsWithIds.put(R.id.tvBack, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityActiveSosalertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus the 30 ids in sViewsWithIds, so slots 0
        // to 30; a smaller count would leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityActiveSosalertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange reacting to none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then records this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns under the object's lock because hasPendingBindings and executeBindings read and
        // clear the same flag, possibly from another thread.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, so a caller setting any variable sees
            // success with no effect on the views.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings report
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
