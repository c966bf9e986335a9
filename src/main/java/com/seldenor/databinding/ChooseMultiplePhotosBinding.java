/*
 * Wraps the choose_multiple_photos view tree in typed references to two TextViews and two
 * ImageViews under a LinearLayout root. inflate builds the tree and can add it to a parent, and
 * bind finds each view by ID among the root's descendants. A missing view makes bind throw a
 * NullPointerException that names the first absent ID, so a partly filled binding is never
 * returned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChooseMultiplePhotosBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddPhotos;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView whatsappNumber;

  @NonNull
  public final ImageView whatsappicon;

  private ChooseMultiplePhotosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddPhotos, @NonNull ImageView ivAvatar,
      @NonNull TextView whatsappNumber, @NonNull ImageView whatsappicon) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.ivAvatar = ivAvatar;
    this.whatsappNumber = whatsappNumber;
    this.whatsappicon = whatsappicon;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ChooseMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout's own top view. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_multiple_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMultiplePhotosBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the missing view.
    missingId: {
      id = R.id.btn_add_photos;
      TextView btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.whatsapp_number;
      TextView whatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNumber == null) {
        break missingId;
      }

      id = R.id.whatsappicon;
      ImageView whatsappicon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappicon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ChooseMultiplePhotosBinding((LinearLayout) rootView, btnAddPhotos, ivAvatar,
          whatsappNumber, whatsappicon);
    }
    // Turns the ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
