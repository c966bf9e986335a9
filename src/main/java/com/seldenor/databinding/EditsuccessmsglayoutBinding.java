/*
 * Binds the editsuccessmsglayout tree, with a LinearLayout root, to seven required child views:
 * four TextViews, two RelativeLayouts and an ImageView. inflate creates the view and delegates to
 * bind. bind runs every lookup in a fixed order. The first lookup that returns null sets id and
 * leaves the labelled block, so only one missing view is reported even when several are absent.
 * The root has no field of its own and is reached only through getRoot.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EditsuccessmsglayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPhotoButton;

  @NonNull
  public final RelativeLayout addPhotoLyt;

  @NonNull
  public final TextView addPhototxt;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView editSuccInfo;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView successCancel;

  private EditsuccessmsglayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPhotoButton, @NonNull RelativeLayout addPhotoLyt,
      @NonNull TextView addPhototxt, @NonNull RelativeLayout closeLayout,
      @NonNull TextView editSuccInfo, @NonNull ImageView statusImg,
      @NonNull TextView successCancel) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoLyt = addPhotoLyt;
    this.addPhototxt = addPhototxt;
    this.closeLayout = closeLayout;
    this.editSuccInfo = editSuccInfo;
    this.statusImg = statusImg;
    this.successCancel = successCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditsuccessmsglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditsuccessmsglayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params and the returned root is
    // the inflated LinearLayout itself, not the parent; attaching happens through the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.editsuccessmsglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditsuccessmsglayoutBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Lookups go from add_photo_button through success_cancel. If add_photo_lyt and status_img are
    // both missing, the search stops at add_photo_lyt and the message names only that id.
    missingId: {
      TextView addPhotoButton = ViewBindings.findChildViewById(rootView, R.id.add_photo_button);
      if (addPhotoButton == null) {
        id = R.id.add_photo_button;
        break missingId;
      }

      RelativeLayout addPhotoLyt = ViewBindings.findChildViewById(rootView, R.id.add_photo_lyt);
      if (addPhotoLyt == null) {
        id = R.id.add_photo_lyt;
        break missingId;
      }

      TextView addPhototxt = ViewBindings.findChildViewById(rootView, R.id.addPhototxt);
      if (addPhototxt == null) {
        id = R.id.addPhototxt;
        break missingId;
      }

      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, R.id.close_layout);
      if (closeLayout == null) {
        id = R.id.close_layout;
        break missingId;
      }

      TextView editSuccInfo = ViewBindings.findChildViewById(rootView, R.id.edit_succ_info);
      if (editSuccInfo == null) {
        id = R.id.edit_succ_info;
        break missingId;
      }

      ImageView statusImg = ViewBindings.findChildViewById(rootView, R.id.status_img);
      if (statusImg == null) {
        id = R.id.status_img;
        break missingId;
      }

      TextView successCancel = ViewBindings.findChildViewById(rootView, R.id.success_cancel);
      if (successCancel == null) {
        id = R.id.success_cancel;
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven views are found, so a missing
      // child is reported before a wrong root type would be.
      return new EditsuccessmsglayoutBinding((LinearLayout) rootView, addPhotoButton, addPhotoLyt,
          addPhototxt, closeLayout, editSuccInfo, statusImg, successCancel);
    }
    // getResourceName produces a name such as <package>:id/close_layout for the exception text;
    // the id always belongs to one of the seven lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
