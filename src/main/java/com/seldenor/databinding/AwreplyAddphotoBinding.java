/*
 * Declares the typed view fields for the awreply_addphoto layout on top of ViewDataBinding,
 * leaving construction to AwreplyAddphotoBindingImpl. Every static inflate and bind entry point
 * ends at ViewDataBinding with the awreply_addphoto layout id and a component. That component is
 * null unless one of the deprecated overloads passes one in.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class AwreplyAddphotoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView memImagePhoto;

  @NonNull
  public final AppCompatTextView promoPhotoBtn;

  @NonNull
  public final AppCompatTextView promoTxt1;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; AwreplyAddphotoBindingImpl
   * passes zero.
   */
  public AwreplyAddphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView memImagePhoto, AppCompatTextView promoPhotoBtn,
      AppCompatTextView promoTxt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memImagePhoto = memImagePhoto;
    this.promoPhotoBtn = promoPhotoBtn;
    this.promoTxt1 = promoTxt1;
  }

  @NonNull
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes the component as Object, passing null.
    return inflate(inflater, null);
  }

  public static AwreplyAddphotoBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this is not marked @NonNull.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.awreply_addphoto, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.awreply_addphoto, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AwreplyAddphotoBinding bind(@NonNull View view, Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id, so the runtime can
    // choose the binding class for this layout. The cast assumes the result is of this type.
    return (AwreplyAddphotoBinding)bind(component, view, R.layout.awreply_addphoto);
  }
}
