/*
 * Concrete binding for activity_guides. A static id-to-slot table drives mapBindings over a
 * 15-slot array, and the private constructor casts the slots into the parent's fields. There are
 * no variables or observed fields, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityGuidesBindingImpl extends ActivityGuidesBinding {

		@Nullable
		private static final ViewDataBinding.IncludedLayouts sIncludes;
		@Nullable
		private static final SparseIntArray sViewsWithIds;

		/**
		 * The root here is a CoordinatorLayout; if the layout's root element changed type, the
		 * cast in the private constructor would throw ClassCastException.
		 */
		@NonNull
		private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
		static {
			sIncludes = null;
			// Ids get slots 1 through 14, and slot 0 stays free for the root; any change must
			// match the indices used in the private constructor.
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(R.id.toolbar, 1);
			sViewsWithIds.put(R.id.text, 2);
			sViewsWithIds.put(R.id.tvStepDescription, 3);
			sViewsWithIds.put(R.id.llEmptyGuide, 4);
			sViewsWithIds.put(R.id.nestedScroll, 5);
			sViewsWithIds.put(R.id.vos, 6);
			sViewsWithIds.put(R.id.rvRecycler, 7);
			sViewsWithIds.put(R.id.clPrepayReward, 8);
			sViewsWithIds.put(R.id.clRowCard, 9);
			sViewsWithIds.put(R.id.ivBrand, 10);
			sViewsWithIds.put(R.id.tvLast4, 11);
			sViewsWithIds.put(R.id.ivMenuDots, 12);
			sViewsWithIds.put(R.id.tvButtonPrePay, 13);
			sViewsWithIds.put(R.id.tvBack, 14);
		}

		/**
		 * Starts at -1, so a new binding reports pending work until executeBindings runs.
		 */
		private long mDirtyFlags = -1L;

		public ActivityGuidesBindingImpl(@Nullable DataBindingComponent bindingComponent,
				@NonNull View root) {
				// 15 slots: 14 mapped ids plus the root at slot 0.
				this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
		}

		private ActivityGuidesBindingImpl(DataBindingComponent bindingComponent, View root,
				Object[] bindings) {
				// Arguments follow the parent's parameter order. For example, R.id.clPrepayReward
				// maps to 8, so bindings[8] comes first as clPrepayReward. The local field count
				// of 0 means nothing is observed.
				super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[4], (androidx.core.widget.NestedScrollView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]);
				this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
				// Clears the root's tag, then setRootTag records this binding on the root view.
				this.mboundView0.setTag(null);
				setRootTag(root);
				// Called after every field is set, so the binding starts dirty and a rebind is
				// requested.
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				synchronized(this) {
						// Written under the same lock used by hasPendingBindings and
						// executeBindings; the rebind request runs outside it.
						mDirtyFlags = 0x1L;
				}
				requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
				synchronized(this) {
						// Any nonzero value, including the initial -1, counts as pending.
						if (mDirtyFlags != 0) {
								return true;
						}
				}
				return false;
		}

		@Override
		public boolean setVariable(int variableId, @Nullable Object variable) {
				// Accepts any variableId and stores nothing, still reporting success.
				boolean variableSet = true;
					return variableSet;
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so a field change never asks for a rebind.
		return false;
		}

		@Override
		protected void executeBindings() {
				synchronized(this) {
					// Only resets the dirty flags; no view is updated here.
					mDirtyFlags = 0;
				}
		}
}
