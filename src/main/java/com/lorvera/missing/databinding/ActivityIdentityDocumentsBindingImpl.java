/*
 * Builds the concrete binding behind ActivityIdentityDocumentsBinding for a layout with twenty
 * id'd views. These are an AppBarLayout, a MaterialToolbar, two ConstraintLayouts, four
 * ImageViews, three LinearLayoutCompats, two ShapeableImageViews and seven TextViews. The public
 * constructor maps the inflated tree into a 21-slot array, root first, and the private one casts
 * each slot and passes the views to the superclass. No layout variables exist, so binding reduces
 * to a dirty bit that invalidateAll sets, executeBindings clears and hasPendingBindings reads,
 * each under this object's lock.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityIdentityDocumentsBindingImpl extends ActivityIdentityDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 20.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.clBody, 3);
        sViewsWithIds.put(R.id.ivTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescriptionMedium, 6);
        sViewsWithIds.put(R.id.tvDescriptionRegular, 7);
        sViewsWithIds.put(R.id.llIdentity, 8);
        sViewsWithIds.put(R.id.llIdentityOne, 9);
        sViewsWithIds.put(R.id.sivOne, 10);
        sViewsWithIds.put(R.id.ivAddOne, 11);
        sViewsWithIds.put(R.id.tvAddOne, 12);
        sViewsWithIds.put(R.id.llIdentityTwo, 13);
        sViewsWithIds.put(R.id.sivTwo, 14);
        sViewsWithIds.put(R.id.ivAddTwo, 15);
        sViewsWithIds.put(R.id.tvAddTwo, 16);
        sViewsWithIds.put(R.id.clInfo, 17);
        sViewsWithIds.put(R.id.ivInfo, 18);
        sViewsWithIds.put(R.id.tvInfo, 19);
        sViewsWithIds.put(R.id.tvButtonFollowing, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIdentityDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 21 is one more than the highest slot in sViewsWithIds, which leaves
        // index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run alphabetically by id name while slots follow sViewsWithIds, so they rarely
        // line up. The MaterialToolbar is slot 2 but the thirteenth view argument, and
        // tvButtonFollowing is slot 20 but the sixteenth. Several arguments share a type, such as
        // the seven TextViews, so a mismatched index would still cast and would pass a view to the
        // wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so later lookups
        // for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after mDirtyFlags has taken its all-ones initial value, to reduce it to 0x1
        // and schedule the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since the layout declares no variables to
        // assign.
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
        // No local fields are registered, so no observed change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
