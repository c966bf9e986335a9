/*
 * Binds the views of one photo_upload_list_item row to typed fields. inflate builds the row and
 * passes it to bind, which looks up the six child views in order and throws on the first one it
 * cannot find. Otherwise bind builds a binding whose root is the row cast to LinearLayout. A list
 * adapter would typically create one binding per inflated row view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * A binding is tied to one row's view tree. A recycled row keeps the binding created for it,
 * rather than looking its views up again.
 */
public final class PhotoUploadListItemBinding {
  @NonNull
  public final ImageView cancel1;

  @NonNull
  public final TextView failed;

  @NonNull
  public final ImageView imgOpacity;

  @NonNull
  public final ImageView imgQueuePhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvImgName;

  @NonNull
  private final LinearLayout rootView;

  private PhotoUploadListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel1,
      @NonNull TextView failed, @NonNull ImageView imgOpacity, @NonNull ImageView imgQueuePhoto,
      @NonNull ProgressBar progressBar, @NonNull TextView tvImgName) {
    this.rootView = rootView;
    this.cancel1 = cancel1;
    this.failed = failed;
    this.imgOpacity = imgOpacity;
    this.imgQueuePhoto = imgQueuePhoto;
    this.progressBar = progressBar;
    this.tvImgName = tvImgName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In a list, parent is usually the list container with attachToParent false, because the list
   * attaches rows itself. Passing true requires a non-null parent.
   */
  @NonNull
  public static PhotoUploadListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_upload_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel1, failed, imgOpacity, imgQueue_photo, progressBar and tv_img_name in that
   * order. Each must be present and of the field's type.
   */
  @NonNull
  public static PhotoUploadListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves the failing ID
    // available to the error message.
    missingId: {
      id = R.id.cancel1;
      ImageView cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.failed;
      TextView failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.imgOpacity;
      ImageView imgOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imgOpacity == null) {
        break missingId;
      }

      id = R.id.imgQueue_photo;
      ImageView imgQueuePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgQueuePhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_img_name;
      TextView tvImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvImgName == null) {
        break missingId;
      }

      // Reached only when none of the six views is null. The cast throws ClassCastException if the
      // row root is not a LinearLayout.
      return new PhotoUploadListItemBinding((LinearLayout) rootView, cancel1, failed, imgOpacity,
          imgQueuePhoto, progressBar, tvImgName);
    }
    // For example, if imgOpacity and progressBar are both missing, imgOpacity is reported, because
    // the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
