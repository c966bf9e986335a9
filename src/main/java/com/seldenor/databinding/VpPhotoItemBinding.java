/*
 * Binds the views of the vp_photo_item layout to typed, non-null fields and declares no data
 * variables. An inflate overload inflates R.layout.vp_photo_item through ViewDataBinding, while
 * bind attaches to a view that has already been inflated. In both cases ViewDataBinding creates
 * the concrete subclass for that layout id. The deprecated overloads differ only in taking a
 * binding component, and the plain ones pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView genderContent;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final LinearLayout photoviewerContainer;

  @NonNull
  public final TextView shortlistedheader;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final FrameLayout toolbarBg;

  @NonNull
  public final ImageView transTop;

  @NonNull
  public final TextView upgradeBtn;

  @NonNull
  public final ImageView vpDefaultImg;

  /**
   * This is the layout's root. The concrete subclass fills it from slot 0 of the mapped views, not
   * by id.
   */
  @NonNull
  public final ConstraintLayout vpFullProfDetails;

  @NonNull
  public final TextView vpRequestPhoto;

  @NonNull
  public final ImageView vpprofImg;

  /**
   * Every view arrives already found, and the constructor only stores it. Arguments must follow
   * the declared order: two views of the same type passed in swapped positions would land in each
   * other's fields without any error.
   */
  public VpPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genderContent, ImageView memberImage, LinearLayout photoviewerContainer,
      TextView shortlistedheader, TextView subContent, FrameLayout toolbarBg, ImageView transTop,
      TextView upgradeBtn, ImageView vpDefaultImg, ConstraintLayout vpFullProfDetails,
      TextView vpRequestPhoto, ImageView vpprofImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderContent = genderContent;
    this.memberImage = memberImage;
    this.photoviewerContainer = photoviewerContainer;
    this.shortlistedheader = shortlistedheader;
    this.subContent = subContent;
    this.toolbarBg = toolbarBg;
    this.transTop = transTop;
    this.upgradeBtn = upgradeBtn;
    this.vpDefaultImg = vpDefaultImg;
    this.vpFullProfDetails = vpFullProfDetails;
    this.vpRequestPhoto = vpRequestPhoto;
    this.vpprofImg = vpprofImg;
  }

  @NonNull
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument call can only resolve to the (LayoutInflater, Object) overload, so the layout
    // is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent together with false means the returned root is detached. The caller must add
    // it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_photo_item, null, false, component);
  }

  public static VpPhotoItemBinding bind(@NonNull View view) {
    // Binds with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static VpPhotoItemBinding bind(@NonNull View view, Object component) {
    // The cast holds because this layout id makes ViewDataBinding return a subclass of this type.
    return (VpPhotoItemBinding) ViewDataBinding.bind(component, view, R.layout.vp_photo_item);
  }
}
