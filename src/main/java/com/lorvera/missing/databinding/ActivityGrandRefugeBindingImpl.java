/*
 * Concrete binding for activity_grand_refuge. A static table gives each view id a slot number,
 * mapBindings walks the inflated tree to fill a 44-slot array, and the private constructor casts
 * each slot into the matching parent field. There are no binding variables or observed fields, so
 * the only state is mDirtyFlags. invalidateAll marks it dirty and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. The
 * public constructor builds the array that the private one consumes.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivityGrandRefugeBindingImpl extends ActivityGrandRefugeBinding {

		/**
		 * No included layouts, so null is passed to mapBindings. The id table is built once in the
		 * static block and shared by every instance.
		 */
		@Nullable
		private static final ViewDataBinding.IncludedLayouts sIncludes;
		@Nullable
		private static final SparseIntArray sViewsWithIds;

		/**
		 * Root view of the layout, taken from slot 0 of the bindings array; it is stored so that
		 * its tag can be cleared.
		 */
		@NonNull
		private final ConstraintLayout mboundView0;
		static {
			sIncludes = null;
			// Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0
			// is kept for the root, so numbering runs from 1 to 43. Changing a number here
			// requires the same change to the matching index in the private constructor.
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(R.id.ivTopImage, 1);
			sViewsWithIds.put(R.id.ivUerImage, 2);
			sViewsWithIds.put(R.id.tvTitle, 3);
			sViewsWithIds.put(R.id.tvTitleAddress, 4);
			sViewsWithIds.put(R.id.viewTop, 5);
			sViewsWithIds.put(R.id.tlDetailCategory, 6);
			sViewsWithIds.put(R.id.viewTab, 7);
			sViewsWithIds.put(R.id.llOurAnimal, 8);
			sViewsWithIds.put(R.id.rvItemsType, 9);
			sViewsWithIds.put(R.id.nestedScroll, 10);
			sViewsWithIds.put(R.id.rvItemsAnimal, 11);
			sViewsWithIds.put(R.id.tvEmpty, 12);
			sViewsWithIds.put(R.id.llDetails, 13);
			sViewsWithIds.put(R.id.tvAddress, 14);
			sViewsWithIds.put(R.id.tvAddressDisplay, 15);
			sViewsWithIds.put(R.id.llMap, 16);
			sViewsWithIds.put(R.id.mapView, 17);
			sViewsWithIds.put(R.id.viewMap, 18);
			sViewsWithIds.put(R.id.tvDescriptionTitle, 19);
			sViewsWithIds.put(R.id.tvDescription, 20);
			sViewsWithIds.put(R.id.llViewMore, 21);
			sViewsWithIds.put(R.id.tvViewMore, 22);
			sViewsWithIds.put(R.id.viewDescription, 23);
			sViewsWithIds.put(R.id.tvAdopt, 24);
			sViewsWithIds.put(R.id.llSoceal, 25);
			sViewsWithIds.put(R.id.llMessage, 26);
			sViewsWithIds.put(R.id.ivChatImage, 27);
			sViewsWithIds.put(R.id.tvChat, 28);
			sViewsWithIds.put(R.id.llTelephone, 29);
			sViewsWithIds.put(R.id.ivTelephone, 30);
			sViewsWithIds.put(R.id.tvTelephone, 31);
			sViewsWithIds.put(R.id.llEmail, 32);
			sViewsWithIds.put(R.id.ivEmail, 33);
			sViewsWithIds.put(R.id.tvEmail, 34);
			sViewsWithIds.put(R.id.llWeb, 35);
			sViewsWithIds.put(R.id.ivWeb, 36);
			sViewsWithIds.put(R.id.tvWeb, 37);
			sViewsWithIds.put(R.id.viewSeparatorAdopt, 38);
			sViewsWithIds.put(R.id.tvHelpThem, 39);
			sViewsWithIds.put(R.id.tvSave, 40);
			sViewsWithIds.put(R.id.viewSeparatorHelp, 41);
			sViewsWithIds.put(R.id.toolbar, 42);
			sViewsWithIds.put(R.id.ivMenuDots, 43);
		}

		/**
		 * -1 sets every bit, so a binding counts as pending from the moment it is created;
		 * invalidateAll then narrows the value to the single bit 0x1.
		 */
		private long mDirtyFlags = -1L;

		public ActivityGrandRefugeBindingImpl(@Nullable DataBindingComponent bindingComponent,
				@NonNull View root) {
				// 44 is the array length: 43 id slots plus slot 0 for the root. For example,
				// R.id.ivChatImage maps to 27, so mapBindings stores that view in bindings[27],
				// and the private constructor passes it as ivChatImage.
				this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
		}

		private ActivityGrandRefugeBindingImpl(DataBindingComponent bindingComponent, View root,
				Object[] bindings) {
				// Arguments follow the parent constructor's order rather than slot order, so the
				// indices jump around (27, 33, 43, 30, 1, ...). A local field count of 0 matches
				// onFieldChange, which tracks nothing.
				super(bindingComponent, root, 0, (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[33], (android.widget.ImageView) bindings[43], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[36], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (androidx.cardview.widget.CardView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.LinearLayout) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[35], (com.lorvera.missing.utility.CustomMapView) bindings[17], (androidx.core.widget.NestedScrollView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.google.android.material.tabs.TabLayout) bindings[6], (com.google.android.material.appbar.MaterialToolbar) bindings[42], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[37], (android.view.View) bindings[23], (android.view.View) bindings[18], (android.view.View) bindings[38], (android.view.View) bindings[41], (android.view.View) bindings[7], (android.view.View) bindings[5]);
				this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
				// Clears the root's own tag; setRootTag then records this binding on the root view
				// so it can be found from that view later.
				this.mboundView0.setTag(null);
				setRootTag(root);
				// Runs last, after every field is assigned, so the new binding starts dirty and
				// has a rebind requested.
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				// Every access to mDirtyFlags locks this, so a write here cannot interleave with
				// the check in hasPendingBindings or the reset in executeBindings. requestRebind
				// runs outside the lock.
				synchronized(this) {
						mDirtyFlags = 0x1L;
				}
				requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
				synchronized(this) {
						// Any nonzero value counts as pending, whether it is the initial -1 or the
						// 0x1 from invalidateAll.
						if (mDirtyFlags != 0) {
								return true;
						}
				}
				return false;
		}

		@Override
		public boolean setVariable(int variableId, @Nullable Object variable) {
				// Stores nothing and reports any variableId as set, whatever value is passed.
				boolean variableSet = true;
					return variableSet;
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change ever triggers a rebind through here.
		return false;
		}

		@Override
		protected void executeBindings() {
				// Only resets the flags. With no expressions to evaluate, the views keep whatever
				// state other code sets on them directly.
				synchronized(this) {
					mDirtyFlags = 0;
				}
		}
}
