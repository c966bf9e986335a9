/*
 * Typed holder for the views of the activity_trust_badge_input layout, which declares no binding
 * variables. The static inflate and bind methods go through ViewDataBinding, which builds the
 * concrete subclass registered for this layout. That subclass supplies the views found in the
 * layout to the constructor, which stores each one in a public final field. The ID number entry is
 * exposed as two fields: the edit text etIdNumber and the Material TextInputLayout txtInIdNumber.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityTrustBadgeInputBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final AppCompatImageView ivUploadPdf;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlUploadPdf;

  @NonNull
  public final AppCompatTextView tvDocTitle;

  @NonNull
  public final AppCompatTextView tvIdContent;

  @NonNull
  public final AppCompatTextView tvVerify;

  /**
   * A Material components TextInputLayout. It is the only field here whose type comes from neither
   * the platform nor appcompat.
   */
  @NonNull
  public final TextInputLayout txtInIdNumber;

  /**
   * Each field is assigned once from a view the subclass found. _localFieldCount is the number of
   * observed fields the superclass tracks.
   */
  public ActivityTrustBadgeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etIdNumber, AppCompatImageButton ibBack,
      AppCompatImageView ivGallery, AppCompatImageView ivTakePhoto, AppCompatImageView ivUploadPdf,
      RelativeLayout rlGallery, RelativeLayout rlTakePhoto, RelativeLayout rlUploadPdf,
      AppCompatTextView tvDocTitle, AppCompatTextView tvIdContent, AppCompatTextView tvVerify,
      TextInputLayout txtInIdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.ibBack = ibBack;
    this.ivGallery = ivGallery;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUploadPdf = ivUploadPdf;
    this.rlGallery = rlGallery;
    this.rlTakePhoto = rlTakePhoto;
    this.rlUploadPdf = rlUploadPdf;
    this.tvDocTitle = tvDocTitle;
    this.tvIdContent = tvIdContent;
    this.tvVerify = tvVerify;
    this.txtInIdNumber = txtInIdNumber;
  }

  /**
   * Convenience overload that passes a null component.
   */
  @NonNull
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. The component
    // is passed through unchanged, and attachToRoot decides whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above but with a null root and attachToRoot set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_input, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, passing a null component.
   */
  public static ActivityTrustBadgeInputBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustBadgeInputBinding bind(@NonNull View view,
      Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityTrustBadgeInputBinding)bind(component, view, R.layout.activity_trust_badge_input);
  }
}
