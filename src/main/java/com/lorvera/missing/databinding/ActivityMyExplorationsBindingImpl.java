/*
 * Concrete binding for activity_my_explorations. It locates four views by id, passes them to the
 * parent constructor, and keeps the root LinearLayoutCompat privately. Pending work is recorded in
 * one long of dirty flags guarded by synchronized(this). The constructor ends by calling
 * invalidateAll, which sets bit 0x1 and asks for a rebind. executeBindings later resets the flags
 * to 0. The layout has no variables or observed fields, so setVariable and onFieldChange return
 * constants and change nothing.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

public class ActivityMyExplorationsBindingImpl extends ActivityMyExplorationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.llEmptyExplorations, 3);
    sViewsWithIds.put(R.id.rvMyExplorations, 4);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ActivityMyExplorationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root at 0 and the four ids at 1 to 4. A new id needs a new index here and
    // in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * For example, tvTitle is mapped to 2, so bindings[2] is cast to TextView and passed as the last
   * argument. Each cast index must equal the id's number in sViewsWithIds.
   */
  private ActivityMyExplorationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayoutCompat) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the tag on the root layout before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single used bit marks a rebind as needed, and requestRebind then schedules
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value, including the all-ones start value, counts as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id by returning true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only step is resetting the flags under the lock, which ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
