/*
 * Declares typed fields for the salary badge layout: five included badge sub-bindings, a
 * ConstraintLayout and three text views. The class is abstract, and instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, both given
 * R.layout.fragment_salary_badge. Every public overload funnels into a deprecated overload that
 * takes a binding component, and the non-deprecated ones pass that component as null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FragmentSalaryBadgeBinding extends ViewDataBinding {

  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final BadgeLoaderViewBinding cnslProgressView;

  @NonNull
  public final ConstraintLayout cnslSalary;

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
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. All nine
   * view fields are final and are set only here.
   */
  public FragmentSalaryBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeNextSetBinding cnslNextBadges, BadgeLoaderViewBinding cnslProgressView,
      ConstraintLayout cnslSalary, BadgePendingViewBinding pendingView,
      BadgeRejectedViewBinding rejectedView, AppCompatTextView tvBadgeContent,
      AppCompatTextView tvGallery, AppCompatTextView tvTakePic,
      BadgeVerifiedViewBinding verifiedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.cnslProgressView = cnslProgressView;
    this.cnslSalary = cnslSalary;
    this.pendingView = pendingView;
    this.rejectedView = rejectedView;
    this.tvBadgeContent = tvBadgeContent;
    this.tvGallery = tvGallery;
    this.tvTakePic = tvTakePic;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal selects the (LayoutInflater, Object) overload. The result is inflated with
    // no parent, is not attached, and has a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so this matches the deprecated four-argument form called without
    // one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salary_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salary_badge, null, false, component);
  }

  public static FragmentSalaryBadgeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSalaryBadgeBinding bind(@NonNull View view, Object component) {
    // Hands the view and layout id to ViewDataBinding's bind and casts the returned binding to
    // this type.
    return (FragmentSalaryBadgeBinding)bind(component, view, R.layout.fragment_salary_badge);
  }
}
