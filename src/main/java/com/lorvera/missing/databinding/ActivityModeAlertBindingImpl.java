/*
 * Concrete binding for activity_mode_alert. On construction it maps the inflated tree into a
 * sixteen-slot array, hands the id'd views to the parent constructor and marks itself dirty. The
 * static tables fix which view id lands in which slot, and the constructor's casts depend on that
 * numbering. The layout has no variables or observed fields, so a rebind only resets mDirtyFlags.
 * Every read and write of that flag happens inside synchronized(this), so they all share one lock.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityModeAlertBindingImpl extends ActivityModeAlertBinding {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the index its view takes in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views take slots 1 to 15.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.live, 2);
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.liveText, 4);
        sViewsWithIds.put(R.id.cvPublisher, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.fullView, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.locationText, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.image1, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.mode_alert, 13);
        sViewsWithIds.put(R.id.camara, 14);
        sViewsWithIds.put(R.id.chate, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the view array first and then chains to the private constructor, so the array can be
     * read before the final fields are set.
     */
    public ActivityModeAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds. Adding an
        // id'd view needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityModeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order. For example, camara
        // comes first but reads slot 14, because sViewsWithIds puts R.id.camara at 14. ivBack
        // reads slot 1 but is the eighth view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.VideoView) bindings[6]
            );
        // Slot 0 is the root, cast to ConstraintLayout. The cast fails if the layout's root
        // element changes type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so no marker is left on the view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under the lock, then calls requestRebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag starts at all ones, and the constructor's invalidateAll sets it to 0x1. So this
     * returns true from construction until executeBindings sets it to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Called by ViewDataBinding when a rebind started by requestRebind or executePendingBindings
     * runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no variables, so binding only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * With a local field count of 0, no observable is registered, so no field change can call for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
