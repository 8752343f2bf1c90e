/*
 * Holds typed references to the views of the activity_grand_refuge layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The protected
 * constructor receives each view once and stores it in a final field, so callers read views
 * directly instead of looking them up by id. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take
 * one. Those overloads then call ViewDataBinding with the layout resource. A subclass creates the
 * instance and passes the views in constructor order.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.lorvera.missing.utility.CustomMapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so an instance can only come from a subclass that turns the inflated view tree into
 * the constructor's arguments; the stored views cannot be swapped afterwards.
 */
public abstract class ActivityGrandRefugeBinding extends ViewDataBinding {

		@NonNull
		public final ImageView ivChatImage;

		@NonNull
		public final ImageView ivEmail;

		@NonNull
		public final ImageView ivMenuDots;

		@NonNull
		public final ImageView ivTelephone;

		@NonNull
		public final ImageView ivTopImage;

		@NonNull
		public final ImageView ivUerImage;

		@NonNull
		public final ImageView ivWeb;

		@NonNull
		public final ConstraintLayout llDetails;

		@NonNull
		public final ConstraintLayout llEmail;

		/**
		 * llMap is a CardView and llSoceal is a LinearLayout, while the other ll fields are
		 * ConstraintLayouts, so code that handles this group together can only rely on their
		 * common View type.
		 */
		@NonNull
		public final CardView llMap;

		@NonNull
		public final ConstraintLayout llMessage;

		@NonNull
		public final ConstraintLayout llOurAnimal;

		@NonNull
		public final LinearLayout llSoceal;

		@NonNull
		public final ConstraintLayout llTelephone;

		@NonNull
		public final ConstraintLayout llViewMore;

		@NonNull
		public final ConstraintLayout llWeb;

		/**
		 * Typed as CustomMapView from the app's utility package rather than a platform map class.
		 */
		@NonNull
		public final CustomMapView mapView;

		@NonNull
		public final NestedScrollView nestedScroll;

		@NonNull
		public final RecyclerView rvItemsAnimal;

		@NonNull
		public final RecyclerView rvItemsType;

		@NonNull
		public final TabLayout tlDetailCategory;

		@NonNull
		public final MaterialToolbar toolbar;

		@NonNull
		public final TextView tvAddress;

		@NonNull
		public final TextView tvAddressDisplay;

		@NonNull
		public final TextView tvAdopt;

		@NonNull
		public final TextView tvChat;

		@NonNull
		public final TextView tvDescription;

		@NonNull
		public final TextView tvDescriptionTitle;

		@NonNull
		public final TextView tvEmail;

		@NonNull
		public final TextView tvEmpty;

		@NonNull
		public final TextView tvHelpThem;

		@NonNull
		public final TextView tvSave;

		@NonNull
		public final TextView tvTelephone;

		@NonNull
		public final TextView tvTitle;

		@NonNull
		public final TextView tvTitleAddress;

		@NonNull
		public final TextView tvViewMore;

		@NonNull
		public final TextView tvWeb;

		@NonNull
		public final View viewDescription;

		@NonNull
		public final View viewMap;

		@NonNull
		public final View viewSeparatorAdopt;

		@NonNull
		public final View viewSeparatorHelp;

		@NonNull
		public final View viewTab;

		@NonNull
		public final View viewTop;

		/**
		 * The view parameters must come in exactly this order. Several share a type (sixteen
		 * TextViews, six plain Views, nine ConstraintLayouts), so two of them swapped in a call
		 * would still compile and would silently wire the wrong view. _localFieldCount goes
		 * straight to ViewDataBinding.
		 */
		protected ActivityGrandRefugeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChatImage, ImageView ivEmail, ImageView ivMenuDots, ImageView ivTelephone, ImageView ivTopImage, ImageView ivUerImage, ImageView ivWeb, ConstraintLayout llDetails, ConstraintLayout llEmail, CardView llMap, ConstraintLayout llMessage, ConstraintLayout llOurAnimal, LinearLayout llSoceal, ConstraintLayout llTelephone, ConstraintLayout llViewMore, ConstraintLayout llWeb, CustomMapView mapView, NestedScrollView nestedScroll, RecyclerView rvItemsAnimal, RecyclerView rvItemsType, TabLayout tlDetailCategory, MaterialToolbar toolbar, TextView tvAddress, TextView tvAddressDisplay, TextView tvAdopt, TextView tvChat, TextView tvDescription, TextView tvDescriptionTitle, TextView tvEmail, TextView tvEmpty, TextView tvHelpThem, TextView tvSave, TextView tvTelephone, TextView tvTitle, TextView tvTitleAddress, TextView tvViewMore, TextView tvWeb, View viewDescription, View viewMap, View viewSeparatorAdopt, View viewSeparatorHelp, View viewTab, View viewTop) {
				// The superclass constructor runs first and keeps the component, the root view and
				// the local field count before any field is assigned.
				super(_bindingComponent, _root, _localFieldCount);
				this.ivChatImage = ivChatImage;
				this.ivEmail = ivEmail;
				this.ivMenuDots = ivMenuDots;
				this.ivTelephone = ivTelephone;
				this.ivTopImage = ivTopImage;
				this.ivUerImage = ivUerImage;
				this.ivWeb = ivWeb;
				this.llDetails = llDetails;
				this.llEmail = llEmail;
				this.llMap = llMap;
				this.llMessage = llMessage;
				this.llOurAnimal = llOurAnimal;
				this.llSoceal = llSoceal;
				this.llTelephone = llTelephone;
				this.llViewMore = llViewMore;
				this.llWeb = llWeb;
				this.mapView = mapView;
				this.nestedScroll = nestedScroll;
				this.rvItemsAnimal = rvItemsAnimal;
				this.rvItemsType = rvItemsType;
				this.tlDetailCategory = tlDetailCategory;
				this.toolbar = toolbar;
				this.tvAddress = tvAddress;
				this.tvAddressDisplay = tvAddressDisplay;
				this.tvAdopt = tvAdopt;
				this.tvChat = tvChat;
				this.tvDescription = tvDescription;
				this.tvDescriptionTitle = tvDescriptionTitle;
				this.tvEmail = tvEmail;
				this.tvEmpty = tvEmpty;
				this.tvHelpThem = tvHelpThem;
				this.tvSave = tvSave;
				this.tvTelephone = tvTelephone;
				this.tvTitle = tvTitle;
				this.tvTitleAddress = tvTitleAddress;
				this.tvViewMore = tvViewMore;
				this.tvWeb = tvWeb;
				this.viewDescription = viewDescription;
				this.viewMap = viewMap;
				this.viewSeparatorAdopt = viewSeparatorAdopt;
				this.viewSeparatorHelp = viewSeparatorHelp;
				this.viewTab = viewTab;
				this.viewTop = viewTop;
		}

		/**
		 * Supplies DataBindingUtil.getDefaultComponent() and forwards. root may be null, and with
		 * attachToRoot false the new view comes back without being added to root.
		 */
		@NonNull
		public static ActivityGrandRefugeBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup root, boolean attachToRoot) {
				return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
		}

		@NonNull
		@Deprecated
		public static ActivityGrandRefugeBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
				// inflateInternal inflates R.layout.activity_grand_refuge under root, attaching it
				// only when attachToRoot is true, and returns the binding for it as this type
				// through the explicit type argument.
				return ViewDataBinding.<ActivityGrandRefugeBinding>inflateInternal(inflater, R.layout.activity_grand_refuge, root, attachToRoot, component);
		}

		/**
		 * Forwards to the overload below with the default component.
		 */
		@NonNull
		public static ActivityGrandRefugeBinding inflate(@NonNull LayoutInflater inflater) {
				return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

		@NonNull
		@Deprecated
		public static ActivityGrandRefugeBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable Object component) {
				// Passes a null parent and attachToRoot false, so the returned root view has no
				// parent; the caller must place it, for example with
				// setContentView(binding.getRoot()).
				return ViewDataBinding.<ActivityGrandRefugeBinding>inflateInternal(inflater, R.layout.activity_grand_refuge, null, false, component);
		}

		/**
		 * Use this for a view that was already inflated from this layout; it forwards with the
		 * default component.
		 */
		@NonNull
		public static ActivityGrandRefugeBinding bind(@NonNull View view) {
				return bind(view, DataBindingUtil.getDefaultComponent());
		}

		@Deprecated
		public static ActivityGrandRefugeBinding bind(@NonNull View view,
				@Nullable Object component) {
				// Calls ViewDataBinding's static bind with this layout's id and casts the result
				// to this type.
				return (ActivityGrandRefugeBinding)bind(component, view, R.layout.activity_grand_refuge);
		}
}
