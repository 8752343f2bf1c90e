/*
 * Maps the views of activity_activer_abonnement into a 27-slot array, hands them to the abstract
 * binding in parameter order, and wraps the included top bar in its own binding. Slot 0 is the
 * root CoordinatorLayout and slot 1 the LinearLayout stored as top; the rest come from the id
 * table. No variables are held, so the dirty flag only lets invalidateAll schedule a pass that
 * executeBindings clears.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.missing.R;

public class ActivityActiverAbonnementBindingImpl extends ActivityActiverAbonnementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 go to views found without this table: the
        // root and the top LinearLayout.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.minTitle, 4);
        sViewsWithIds.put(R.id.actTitle, 5);
        sViewsWithIds.put(R.id.problemTille, 6);
        sViewsWithIds.put(R.id.one, 7);
        sViewsWithIds.put(R.id.tow, 8);
        sViewsWithIds.put(R.id.three, 9);
        sViewsWithIds.put(R.id.four, 10);
        sViewsWithIds.put(R.id.five, 11);
        sViewsWithIds.put(R.id.audio_video, 12);
        sViewsWithIds.put(R.id.audio, 13);
        sViewsWithIds.put(R.id.optin, 14);
        sViewsWithIds.put(R.id.buy_now, 15);
        sViewsWithIds.put(R.id.bot1, 16);
        sViewsWithIds.put(R.id.renewSubscription, 17);
        sViewsWithIds.put(R.id.bot2, 18);
        sViewsWithIds.put(R.id.web_view, 19);
        sViewsWithIds.put(R.id.clPrepayReward, 20);
        sViewsWithIds.put(R.id.clRowCard, 21);
        sViewsWithIds.put(R.id.ivBrand, 22);
        sViewsWithIds.put(R.id.tvLast4, 23);
        sViewsWithIds.put(R.id.ivMenuDots, 24);
        sViewsWithIds.put(R.id.tvButtonPrePay, 25);
        sViewsWithIds.put(R.id.tvBack, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityActiverAbonnementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0, slot 1 and the 25 ids mapped above, which take slots 2 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityActiverAbonnementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's id entry; slot 2 holds the included top bar's root,
        // which TopBayLayoutBinding.bind wraps, and an empty slot yields null for topBar instead
        // of an exception.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.lorvera.missing.databinding.TopBayLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // top was mapped into slot 1 through its tag; clearing it, like the root's, leaves neither
        // view carrying that marker after binding.
        this.top.setTag(null);
        setRootTag(root);
        // Invalidating from the constructor ensures one rebind pass after creation, moving
        // mDirtyFlags from -1 to 0x1 and then to 0.
        invalidateAll();
    }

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
            // Any nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value dropped; the result is true whatever the
        // value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since none of the views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
