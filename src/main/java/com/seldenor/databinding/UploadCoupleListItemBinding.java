/*
 * Abstract data-binding type for the upload_couple_list_item layout, exposing its single
 * SquareImageView, which UploadCoupleListItemBindingImpl fills through the constructor. The
 * inflate overloads chain down to ViewDataBinding.inflateInternal with that layout, and bind goes
 * through ViewDataBinding's static bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

public abstract class UploadCoupleListItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivUploadImage;

  public UploadCoupleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadImage = ivUploadImage;
  }

  @NonNull
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the Object overload, meaning no parent, no attaching and
    // a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds a null component; the parent and attach choice pass through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.upload_couple_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.upload_couple_list_item, null, false, component);
  }

  public static UploadCoupleListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static UploadCoupleListItemBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's static bind with the layout ID; the cast requires the view to belong
    // to upload_couple_list_item.
    return (UploadCoupleListItemBinding)bind(component, view, R.layout.upload_couple_list_item);
  }
}
