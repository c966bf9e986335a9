/*
 * Wraps the crop screen layout so callers reach its done button, crop view and included toolbar
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * resolves every child once and then either builds the wrapper or throws, so a wrapper never
 * exists with one of these views missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.cropper.CropImageView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class CropActivityCropBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final MyToolbarBinding toolbar;

  private CropActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull CropImageView cropImage, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cropImage = cropImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout parameters; attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.crop__activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityCropBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The block is left early on a miss and a complete lookup returns from inside it, so the lines
    // after the block run only on failure, with id naming the last view tried.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.crop_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to MyToolbarBinding.bind and that wrapper is kept, not the raw
      // view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only after every child is found, so a root of another
      // type throws ClassCastException here instead of a missing-view error.
      return new CropActivityCropBinding((RelativeLayout) rootView, btnDone, cropImage,
          binding_toolbar);
    }
    // Example: if btn_done and crop_image are found but toolbar is not, id still holds
    // R.id.toolbar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
