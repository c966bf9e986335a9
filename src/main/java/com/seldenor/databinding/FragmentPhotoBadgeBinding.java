/*
 * Declares typed fields for the photo badge layout: six included badge sub-bindings (two of them
 * typed BadgeRejectedViewBinding), a ConstraintLayout and three text views. The class is abstract,
 * and instances come from ViewDataBinding.inflateInternal or ViewDataBinding's bind, both given
 * R.layout.fragment_photo_badge. Every public overload funnels into one of the two deprecated
 * overloads that also take a binding component, and the non-deprecated ones pass that component as
 * null.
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

public abstract class FragmentPhotoBadgeBinding extends ViewDataBinding {

  @NonNull
  public final BadgeRejectedViewBinding addPhotoView;

  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final ConstraintLayout cnslPhoto;

  @NonNull
  public final BadgeLoaderViewBinding cnslProgressView;

  @NonNull
  public final BadgePendingViewBinding pendingView;

  @NonNull
  public final BadgeRejectedViewBinding rejectedView;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvTakeSelfie;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. Each field
   * is assigned once here and cannot be reassigned, since all are final.
   */
  public FragmentPhotoBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeRejectedViewBinding addPhotoView, BadgeNextSetBinding cnslNextBadges,
      ConstraintLayout cnslPhoto, BadgeLoaderViewBinding cnslProgressView,
      BadgePendingViewBinding pendingView, BadgeRejectedViewBinding rejectedView,
      AppCompatTextView tvAddPhoto, AppCompatTextView tvBadgeContent,
      AppCompatTextView tvTakeSelfie, BadgeVerifiedViewBinding verifiedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoView = addPhotoView;
    this.cnslNextBadges = cnslNextBadges;
    this.cnslPhoto = cnslPhoto;
    this.cnslProgressView = cnslProgressView;
    this.pendingView = pendingView;
    this.rejectedView = rejectedView;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBadgeContent = tvBadgeContent;
    this.tvTakeSelfie = tvTakeSelfie;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal selects the (LayoutInflater, Object) overload. The layout is therefore
    // inflated with no parent, is not attached, and gets a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the three-argument form behaves like the deprecated
    // four-argument form with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_badge, null, false, component);
  }

  public static FragmentPhotoBadgeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPhotoBadgeBinding bind(@NonNull View view, Object component) {
    // Hands the view and layout id to ViewDataBinding's bind and casts the returned binding to
    // this type.
    return (FragmentPhotoBadgeBinding)bind(component, view, R.layout.fragment_photo_badge);
  }
}
