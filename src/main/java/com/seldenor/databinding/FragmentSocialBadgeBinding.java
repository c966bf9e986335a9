/*
 * Declares the data-binding contract for the social badge fragment layout: its views, the two
 * included layout bindings and a view model slot. The class is abstract; a subclass supplies
 * setViewModel and the binding logic. The static inflate and bind methods create that subclass
 * through ViewDataBinding using the fragment_social_badge layout id. The overloads that take a
 * component object are deprecated, and the other overloads forward to them with null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.trustbadge.SocialBadgeViewModel;

public abstract class FragmentSocialBadgeBinding extends ViewDataBinding {

  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final ConstraintLayout cnslSocial;

  @NonNull
  public final AppCompatImageView ivFbLogo;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  protected SocialBadgeViewModel mViewModel;

  public FragmentSocialBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeNextSetBinding cnslNextBadges, ConstraintLayout cnslSocial, AppCompatImageView ivFbLogo,
      AppCompatTextView tvBadgeContent, AppCompatTextView tvFacebook,
      BadgeVerifiedViewBinding verifiedView) {
    // _localFieldCount tells ViewDataBinding how many local fields to observe; the subclass passes
    // 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.cnslSocial = cnslSocial;
    this.ivFbLogo = ivFbLogo;
    this.tvBadgeContent = tvBadgeContent;
    this.tvFacebook = tvFacebook;
    this.verifiedView = verifiedView;
  }

  public abstract void setViewModel(@Nullable SocialBadgeViewModel viewModel);

  @Nullable
  public SocialBadgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the layout is inflated without a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_badge, null, false, component);
  }

  @NonNull
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_badge, root, attachToRoot, component);
  }

  public static FragmentSocialBadgeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic type; the cast relies on the view having been
    // inflated from fragment_social_badge.
    return (FragmentSocialBadgeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_social_badge);
  }
}
