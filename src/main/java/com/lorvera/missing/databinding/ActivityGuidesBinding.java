/*
 * Holds typed references to the views of the activity_guides layout, assigned once through the
 * protected constructor, plus static factories. inflate builds a new view tree from that layout,
 * optionally inside a parent, and bind wraps a view that already exists. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. A subclass creates the instance and supplies the views in constructor order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityGuidesBinding extends ViewDataBinding {

		/**
		 * The fields include three ConstraintLayouts (counting vos) and five TextViews (counting
		 * text), so two of the same type swapped in the constructor call would compile but wire
		 * the wrong view.
		 */
		@NonNull
		public final ConstraintLayout clPrepayReward;

		@NonNull
		public final ConstraintLayout clRowCard;

		@NonNull
		public final ImageView ivBrand;

		@NonNull
		public final ImageView ivMenuDots;

		@NonNull
		public final LinearLayoutCompat llEmptyGuide;

		@NonNull
		public final NestedScrollView nestedScroll;

		@NonNull
		public final RecyclerView rvRecycler;

		@NonNull
		public final TextView text;

		@NonNull
		public final MaterialToolbar toolbar;

		@NonNull
		public final TextView tvBack;

		@NonNull
		public final TextView tvButtonPrePay;

		@NonNull
		public final TextView tvLast4;

		@NonNull
		public final TextView tvStepDescription;

		@NonNull
		public final ConstraintLayout vos;

		/**
		 * Each argument is stored as given after the superclass constructor has run, and because
		 * the fields are final, the set of views is fixed once construction ends.
		 */
		protected ActivityGuidesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPrepayReward, ConstraintLayout clRowCard, ImageView ivBrand, ImageView ivMenuDots, LinearLayoutCompat llEmptyGuide, NestedScrollView nestedScroll, RecyclerView rvRecycler, TextView text, MaterialToolbar toolbar, TextView tvBack, TextView tvButtonPrePay, TextView tvLast4, TextView tvStepDescription, ConstraintLayout vos) {
				super(_bindingComponent, _root, _localFieldCount);
				this.clPrepayReward = clPrepayReward;
				this.clRowCard = clRowCard;
				this.ivBrand = ivBrand;
				this.ivMenuDots = ivMenuDots;
				this.llEmptyGuide = llEmptyGuide;
				this.nestedScroll = nestedScroll;
				this.rvRecycler = rvRecycler;
				this.text = text;
				this.toolbar = toolbar;
				this.tvBack = tvBack;
				this.tvButtonPrePay = tvButtonPrePay;
				this.tvLast4 = tvLast4;
				this.tvStepDescription = tvStepDescription;
				this.vos = vos;
		}

		@NonNull
		public static ActivityGuidesBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup root, boolean attachToRoot) {
				// Fills in DataBindingUtil.getDefaultComponent(). root may be null, and with
				// attachToRoot false the view is returned without being added to root.
				return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
		}

		@NonNull
		@Deprecated
		public static ActivityGuidesBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
				// inflateInternal inflates R.layout.activity_guides under root, attaching it only
				// when asked, and returns the binding typed through the explicit type argument.
				return ViewDataBinding.<ActivityGuidesBinding>inflateInternal(inflater, R.layout.activity_guides, root, attachToRoot, component);
		}

		@NonNull
		public static ActivityGuidesBinding inflate(@NonNull LayoutInflater inflater) {
				return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

		@NonNull
		@Deprecated
		public static ActivityGuidesBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable Object component) {
				// Passes a null parent and attachToRoot false, so the caller must place the
				// returned root view itself.
				return ViewDataBinding.<ActivityGuidesBinding>inflateInternal(inflater, R.layout.activity_guides, null, false, component);
		}

		@NonNull
		public static ActivityGuidesBinding bind(@NonNull View view) {
				// Use this for a view that was already inflated from activity_guides.
				return bind(view, DataBindingUtil.getDefaultComponent());
		}

		@Deprecated
		public static ActivityGuidesBinding bind(@NonNull View view, @Nullable Object component) {
				// Calls ViewDataBinding's static bind with this layout's id and casts the result
				// to this type.
				return (ActivityGuidesBinding)bind(component, view, R.layout.activity_guides);
		}
}
