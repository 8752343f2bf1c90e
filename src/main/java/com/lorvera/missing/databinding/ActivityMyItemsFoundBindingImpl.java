/*
 * Concrete binding for activity_my_items_found. A static id-to-index map lets mapBindings collect
 * seven views plus the root into one array. The private constructor casts each slot into the
 * parent's fields and keeps the root separately. One synchronized long records whether a rebind is
 * pending: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets it to 0.
 * The layout binds no variables or observable fields, so no other method changes state.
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
import com.google.android.material.tabs.TabLayout;

public class ActivityMyItemsFoundBindingImpl extends ActivityMyItemsFoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivButtonAdd, 3);
    sViewsWithIds.put(R.id.tlGender, 4);
    sViewsWithIds.put(R.id.llEmptyItemsFound, 5);
    sViewsWithIds.put(R.id.llButtonAdd, 6);
    sViewsWithIds.put(R.id.rvMyItemsFound, 7);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ActivityMyItemsFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots hold the root at 0 and the seven mapped views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Casts pick slots by map index, so the argument order differs from the index order. ivButtonAdd
   * comes from slot 3, llButtonAdd from 6, llEmptyItemsFound from 5 and tlGender from 4. Swapping
   * 5 and 6 would exchange the two LinearLayoutCompat fields with no error.
   */
  private ActivityMyItemsFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayoutCompat) bindings[6]
        , (LinearLayoutCompat) bindings[5]
        , (RecyclerView) bindings[7]
        , (TabLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the tag on the root container, then the next line records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit in use, so assigning it marks everything as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check runs under the lock that invalidateAll and executeBindings also take.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, though no variable is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed here, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is all the binding pass does, since no view receives bound values.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
