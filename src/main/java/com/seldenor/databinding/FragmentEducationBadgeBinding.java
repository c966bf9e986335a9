/*
 * Declares the typed view fields of the fragment_education_badge layout, including five nested
 * bindings for included badge layouts, and the factory methods that create an instance. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id. Both bind
 * overloads pass through the library bind for the same id. In each case the library returns the
 * instance and it is cast to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Abstract because it declares only the views; FragmentEducationBadgeBindingImpl supplies dirty
 * tracking and binding execution.
 */
public abstract class FragmentEducationBadgeBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout cnslEducation;
	@NonNull
	public final BadgeNextSetBinding cnslNextBadges;
	@NonNull
	public final BadgeLoaderViewBinding cnslProgressView;
	@NonNull
	public final BadgePendingViewBinding pendingView;
	@NonNull
	public final BadgeRejectedViewBinding rejectedView;
	@NonNull
	public final AppCompatTextView tvBadgeContent;
	@NonNull
	public final AppCompatTextView tvGallery;
	@NonNull
	public final AppCompatTextView tvTakePic;
	@NonNull
	public final BadgeVerifiedViewBinding verifiedView;

	/**
	 * Each argument is stored as given. _localFieldCount tells the base class how many observed
	 * local fields the subclass tracks.
	 */
	public FragmentEducationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout cnslEducation
		, BadgeNextSetBinding cnslNextBadges
		, BadgeLoaderViewBinding cnslProgressView
		, BadgePendingViewBinding pendingView
		, BadgeRejectedViewBinding rejectedView
		, AppCompatTextView tvBadgeContent
		, AppCompatTextView tvGallery
		, AppCompatTextView tvTakePic
		, BadgeVerifiedViewBinding verifiedView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cnslEducation = cnslEducation;
		this.cnslNextBadges = cnslNextBadges;
		this.cnslProgressView = cnslProgressView;
		this.pendingView = pendingView;
		this.rejectedView = rejectedView;
		this.tvBadgeContent = tvBadgeContent;
		this.tvGallery = tvGallery;
		this.tvTakePic = tvTakePic;
		this.verifiedView = verifiedView;
	}

	@NonNull
	public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// A null component makes this the same as the deprecated four-argument form with the
		// default component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_education_badge, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
		// Shortcut for inflating with no parent and no attachment.
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_education_badge, null, false, component);
	}

	public static FragmentEducationBadgeBinding bind(@NonNull View view) {
		return bind(view, null);
	}

	@Deprecated
	public static FragmentEducationBadgeBinding bind(@NonNull View view,
		@Nullable Object component) {
		// The cast assumes view was inflated from fragment_education_badge, so that the library
		// returns this binding type.
		return (FragmentEducationBadgeBinding)bind(component, view, R.layout.fragment_education_badge);
	}
}
