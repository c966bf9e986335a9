/*
 * Gives typed access to the views of one gallery cell, whose root is a FrameLayout. The inflate
 * overloads load the cell layout and delegate to bind. bind looks up the image, the checkbox and
 * the selection view in that order before building the instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView imgQueue;

  @NonNull
  public final AppCompatCheckBox imgQueueMultiSelected;

  /**
   * Refers to the same FrameLayout as the root, not to a separate child.
   */
  @NonNull
  public final FrameLayout photoUploadLinear;

  @NonNull
  public final View selectedView;

  private GalleryItemBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView imgQueue,
      @NonNull AppCompatCheckBox imgQueueMultiSelected, @NonNull FrameLayout photoUploadLinear,
      @NonNull View selectedView) {
    this.rootView = rootView;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
    this.photoUploadLinear = photoUploadLinear;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is then called on it directly.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgQueue;
      SquareImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      id = R.id.imgQueueMultiSelected;
      AppCompatCheckBox imgQueueMultiSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgQueueMultiSelected == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so this view can never be the missing one; the
      // cast requires a FrameLayout root.
      FrameLayout photoUploadLinear = (FrameLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new GalleryItemBinding((FrameLayout) rootView, imgQueue, imgQueueMultiSelected,
          photoUploadLinear, selectedView);
    }
    // Reached only through a break, so id is the first of imgQueue, imgQueueMultiSelected or
    // selectedView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
