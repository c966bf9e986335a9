/*
 * Binds the activity_choose_success_stories_picture layout. It keeps typed references to a smaller
 * set of views than the profile-picture binding, using several of the same id names. inflate
 * creates the unattached root, attaches it only if asked, then calls bind. bind resolves eight
 * required ids in order and fails with a NullPointerException naming the first one absent. The
 * toolbar child is wrapped in a MyToolbarBinding rather than kept as a view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityChooseSuccessStoriesPictureBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView chooseProfPic;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout messagetxt;

  @NonNull
  public final ViewFlipper mviewfliper;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final TextView textView;

  /**
   * Holds the nested toolbar binding built in bind, not the toolbar view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityChooseSuccessStoriesPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView chooseProfPic, @NonNull GridView gridGallery, @NonNull ImageView imgNoMedia,
      @NonNull LinearLayout messagetxt, @NonNull ViewFlipper mviewfliper,
      @NonNull ImageView tempImage, @NonNull TextView textView,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chooseProfPic = chooseProfPic;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.messagetxt = messagetxt;
    this.mviewfliper = mviewfliper;
    this.tempImage = tempImage;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSuccessStoriesPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSuccessStoriesPictureBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return the parent rather than this layout's root, so the
    // parent is used only for layout params, and attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.activity_choose_success_stories_picture, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSuccessStoriesPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is set before each lookup, the checks in this order decide which view is
      // reported. If gridGallery were the only absent view, the message would name gridGallery.
      id = R.id.choose_prof_pic;
      GridView chooseProfPic = ViewBindings.findChildViewById(rootView, R.id.choose_prof_pic);
      if (chooseProfPic == null) {
        break missingId;
      }

      id = R.id.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, R.id.gridGallery);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, R.id.imgNoMedia);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.messagetxt;
      LinearLayout messagetxt = ViewBindings.findChildViewById(rootView, R.id.messagetxt);
      if (messagetxt == null) {
        break missingId;
      }

      id = R.id.mviewfliper;
      ViewFlipper mviewfliper = ViewBindings.findChildViewById(rootView, R.id.mviewfliper);
      if (mviewfliper == null) {
        break missingId;
      }

      id = R.id.temp_image;
      ImageView tempImage = ViewBindings.findChildViewById(rootView, R.id.temp_image);
      if (tempImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is confirmed non-null. The binding object, not the view,
      // is passed to the constructor.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The cast to RelativeLayout happens only after all eight lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityChooseSuccessStoriesPictureBinding((RelativeLayout) rootView, chooseProfPic,
          gridGallery, imgNoMedia, messagetxt, mviewfliper, tempImage, textView, binding_toolbar);
    }
    // The numeric id is resolved to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
