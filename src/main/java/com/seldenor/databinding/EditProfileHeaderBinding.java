/*
 * Binds the edit_profile_header layout to typed fields holding the header's photo frame, images,
 * completion text, percentage label and progress bar. It follows the same path as the other
 * binding: inflate builds the tree, bind resolves each child by ID, and the private constructor
 * stores them. The root itself serves as the FullProfDetails container, so that view needs no
 * lookup. An ID that cannot be found aborts binding with a NullPointerException that names it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EditProfileHeaderBinding {
  /**
   * Same object as FullProfDetails; both names point at the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by ID; bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout FullProfDetails;

  @NonNull
  public final FrameLayout FullProfPhoto;

  @NonNull
  public final ImageView addPhotoUnderValid;

  @NonNull
  public final LinearLayout editProcompLay;

  @NonNull
  public final AppCompatTextView editProfileCompleteTxt;

  /**
   * Declared as a plain View, so any widget type carrying this ID passes the lookup.
   */
  @NonNull
  public final View imgViewPlace;

  @NonNull
  public final TextView profilePercentComp;

  @NonNull
  public final ImageView profimage;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView trans;

  /**
   * Private so that only bind, after confirming every child exists, can build an instance.
   */
  private EditProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullProfDetails, @NonNull FrameLayout FullProfPhoto,
      @NonNull ImageView addPhotoUnderValid, @NonNull LinearLayout editProcompLay,
      @NonNull AppCompatTextView editProfileCompleteTxt, @NonNull View imgViewPlace,
      @NonNull TextView profilePercentComp, @NonNull ImageView profimage,
      @NonNull ProgressBar progressBar2, @NonNull ImageView trans) {
    this.rootView = rootView;
    this.FullProfDetails = FullProfDetails;
    this.FullProfPhoto = FullProfPhoto;
    this.addPhotoUnderValid = addPhotoUnderValid;
    this.editProcompLay = editProcompLay;
    this.editProfileCompleteTxt = editProfileCompleteTxt;
    this.imgViewPlace = imgViewPlace;
    this.profilePercentComp = profilePercentComp;
    this.profimage = profimage;
    this.progressBar2 = progressBar2;
    this.trans = trans;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the header's own root, which bind requires;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileHeaderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the error message can name it.
    int id;
    missingId: {
      // Takes the root directly instead of searching for it; a root that is not a RelativeLayout
      // throws ClassCastException here, before any ID is checked.
      RelativeLayout FullProfDetails = (RelativeLayout) rootView;

      id = R.id.FullProfPhoto;
      FrameLayout FullProfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (FullProfPhoto == null) {
        break missingId;
      }

      id = R.id.add_photo_under_valid;
      ImageView addPhotoUnderValid = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoUnderValid == null) {
        break missingId;
      }

      id = R.id.edit_procomp_lay;
      LinearLayout editProcompLay = ViewBindings.findChildViewById(rootView, id);
      if (editProcompLay == null) {
        break missingId;
      }

      id = R.id.edit_profile_complete_txt;
      AppCompatTextView editProfileCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCompleteTxt == null) {
        break missingId;
      }

      id = R.id.img_view_place;
      View imgViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlace == null) {
        break missingId;
      }

      id = R.id.profile_percent_comp;
      TextView profilePercentComp = ViewBindings.findChildViewById(rootView, id);
      if (profilePercentComp == null) {
        break missingId;
      }

      id = R.id.profimage;
      ImageView profimage = ViewBindings.findChildViewById(rootView, id);
      if (profimage == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as FullProfDetails.
      return new EditProfileHeaderBinding((RelativeLayout) rootView, FullProfDetails,
          FullProfPhoto, addPhotoUnderValid, editProcompLay, editProfileCompleteTxt, imgViewPlace,
          profilePercentComp, profimage, progressBar2, trans);
    }
    // E.g. if trans is absent, id still holds R.id.trans and the message ends with its resource
    // name, such as com.seldenor:id/trans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
