/*
 * Concrete binding for activity_my_mandates. Seven view ids are mapped to array indexes so
 * mapBindings can gather them with the root, and the constructor casts each into the parent's
 * typed fields. A single dirty-flag long, accessed under synchronized(this), tells whether a
 * rebind is pending. invalidateAll sets it to 0x1 and requests a rebind, and executeBindings
 * resets it to 0. No variables or observed fields exist, so setVariable and onFieldChange change
 * no state.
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

public class ActivityMyMandatesBindingImpl extends ActivityMyMandatesBinding {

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
    sViewsWithIds.put(R.id.tlMyMandates, 4);
    sViewsWithIds.put(R.id.llEmptyMandates, 5);
    sViewsWithIds.put(R.id.llButtonAdd, 6);
    sViewsWithIds.put(R.id.rvMyMandates, 7);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ActivityMyMandatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 is the root plus the seven ids in sViewsWithIds. It must grow if an id is
    // added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast by its map index. llEmptyMandates comes from bindings[5], llButtonAdd from
   * bindings[6] and rvMyMandates from bindings[7], so the index order differs from the argument
   * order.
   */
  private ActivityMyMandatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Clears the root container's tag, after which setRootTag attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes the only flag bit this binding defines, then asks the framework to rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The same lock guards every read and write of mDirtyFlags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id, with nothing stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields here, so the answer is always no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The binding pass has no views to update, so clearing the flags is its only effect.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
