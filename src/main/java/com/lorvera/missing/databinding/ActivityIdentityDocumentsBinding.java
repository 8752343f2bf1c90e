/*
 * Holds typed references to the views of the activity_identity_documents layout, stored once by
 * the protected constructor in final fields. The static inflate overloads build a new view tree
 * from that layout, and bind wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding
 * with the layout resource. A subclass creates the instance and supplies the views in the
 * constructor's order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityIdentityDocumentsBinding extends ViewDataBinding {

		/**
		 * appBar is a Material AppBarLayout holding the MaterialToolbar stored in toolbar; both
		 * come from the same layout.
		 */
		@NonNull
		public final AppBarLayout appBar;

		@NonNull
		public final ConstraintLayout clBody;

		@NonNull
		public final ConstraintLayout clInfo;

		@NonNull
		public final ImageView ivAddOne;

		@NonNull
		public final ImageView ivAddTwo;

		@NonNull
		public final ImageView ivInfo;

		@NonNull
		public final ImageView ivTitle;

		/**
		 * The llIdentity fields are LinearLayoutCompat containers, separate from the
		 * ConstraintLayouts clBody and clInfo.
		 */
		@NonNull
		public final LinearLayoutCompat llIdentity;

		@NonNull
		public final LinearLayoutCompat llIdentityOne;

		@NonNull
		public final LinearLayoutCompat llIdentityTwo;

		/**
		 * sivOne and sivTwo are Material ShapeableImageView instances, unlike the plain ImageView
		 * fields ivAddOne, ivAddTwo, ivInfo and ivTitle.
		 */
		@NonNull
		public final ShapeableImageView sivOne;

		@NonNull
		public final ShapeableImageView sivTwo;

		@NonNull
		public final MaterialToolbar toolbar;

		@NonNull
		public final TextView tvAddOne;

		@NonNull
		public final TextView tvAddTwo;

		@NonNull
		public final TextView tvButtonFollowing;

		@NonNull
		public final TextView tvDescriptionMedium;

		@NonNull
		public final TextView tvDescriptionRegular;

		@NonNull
		public final TextView tvInfo;

		@NonNull
		public final TextView tvTitle;

		/**
		 * The parameter order must match the subclass's call exactly. With seven TextViews, four
		 * ImageViews and three LinearLayoutCompats among them, a swap between two of the same type
		 * would compile and bind the wrong view.
		 */
		protected ActivityIdentityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout clBody, ConstraintLayout clInfo, ImageView ivAddOne, ImageView ivAddTwo, ImageView ivInfo, ImageView ivTitle, LinearLayoutCompat llIdentity, LinearLayoutCompat llIdentityOne, LinearLayoutCompat llIdentityTwo, ShapeableImageView sivOne, ShapeableImageView sivTwo, MaterialToolbar toolbar, TextView tvAddOne, TextView tvAddTwo, TextView tvButtonFollowing, TextView tvDescriptionMedium, TextView tvDescriptionRegular, TextView tvInfo, TextView tvTitle) {
				// The superclass constructor first keeps the component, the root view and the
				// local field count; the twenty view fields are then assigned once each.
				super(_bindingComponent, _root, _localFieldCount);
				this.appBar = appBar;
				this.clBody = clBody;
				this.clInfo = clInfo;
				this.ivAddOne = ivAddOne;
				this.ivAddTwo = ivAddTwo;
				this.ivInfo = ivInfo;
				this.ivTitle = ivTitle;
				this.llIdentity = llIdentity;
				this.llIdentityOne = llIdentityOne;
				this.llIdentityTwo = llIdentityTwo;
				this.sivOne = sivOne;
				this.sivTwo = sivTwo;
				this.toolbar = toolbar;
				this.tvAddOne = tvAddOne;
				this.tvAddTwo = tvAddTwo;
				this.tvButtonFollowing = tvButtonFollowing;
				this.tvDescriptionMedium = tvDescriptionMedium;
				this.tvDescriptionRegular = tvDescriptionRegular;
				this.tvInfo = tvInfo;
				this.tvTitle = tvTitle;
		}

		@NonNull
		public static ActivityIdentityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup root, boolean attachToRoot) {
				// Supplies the default component and forwards. root may be null, and attachToRoot
				// decides whether the inflated view is added to it.
				return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
		}

		@NonNull
		@Deprecated
		public static ActivityIdentityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
				// inflateInternal inflates R.layout.activity_identity_documents and returns its
				// binding typed through the explicit type argument.
				return ViewDataBinding.<ActivityIdentityDocumentsBinding>inflateInternal(inflater, R.layout.activity_identity_documents, root, attachToRoot, component);
		}

		@NonNull
		public static ActivityIdentityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
				return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

		@NonNull
		@Deprecated
		public static ActivityIdentityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable Object component) {
				// A null parent and attachToRoot false mean the returned root view is detached and
				// must be placed by the caller.
				return ViewDataBinding.<ActivityIdentityDocumentsBinding>inflateInternal(inflater, R.layout.activity_identity_documents, null, false, component);
		}

		@NonNull
		public static ActivityIdentityDocumentsBinding bind(@NonNull View view) {
				// Use this for a view that was already inflated from activity_identity_documents;
				// the default component is supplied.
				return bind(view, DataBindingUtil.getDefaultComponent());
		}

		@Deprecated
		public static ActivityIdentityDocumentsBinding bind(@NonNull View view,
				@Nullable Object component) {
				// Calls ViewDataBinding's static bind with this layout's id and casts the result
				// to this binding type.
				return (ActivityIdentityDocumentsBinding)bind(component, view, R.layout.activity_identity_documents);
		}
}
