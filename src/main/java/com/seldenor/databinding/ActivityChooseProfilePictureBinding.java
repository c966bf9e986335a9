/*
 * Gives typed, non-null access to the views of the activity_choose_profile_picture layout.
 * Inflating produces an unattached root, attaches it only on request, and passes it to bind. bind
 * checks fifteen ids in a fixed order and throws a NullPointerException naming the first one
 * absent. The toolbar id points at the root of a nested layout. bind wraps that view in a
 * MyToolbarBinding and stores the nested binding instead of a raw view. Every other field holds
 * the found view itself.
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

public final class ActivityChooseProfilePictureBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView chooseProfPic;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contenttxt;

  @NonNull
  public final TextView ctatxt;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout messagetxt;

  @NonNull
  public final ViewFlipper mviewfliper;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titletxt;

  /**
   * A nested binding object rather than a view, built in bind from the child with id toolbar.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout uploadTxt;

  /**
   * Typed only as View, since bind looks it up without narrowing to a widget class.
   */
  @NonNull
  public final View view;

  private ActivityChooseProfilePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView chooseProfPic, @NonNull ImageView close, @NonNull TextView contenttxt,
      @NonNull TextView ctatxt, @NonNull GridView gridGallery, @NonNull ImageView imgNoMedia,
      @NonNull LinearLayout messagetxt, @NonNull ViewFlipper mviewfliper,
      @NonNull LinearLayout successLayout, @NonNull ImageView tempImage, @NonNull TextView textView,
      @NonNull TextView titletxt, @NonNull MyToolbarBinding toolbar,
      @NonNull RelativeLayout uploadTxt, @NonNull View view) {
    this.rootView = rootView;
    this.chooseProfPic = chooseProfPic;
    this.close = close;
    this.contenttxt = contenttxt;
    this.ctatxt = ctatxt;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.messagetxt = messagetxt;
    this.mviewfliper = mviewfliper;
    this.successLayout = successLayout;
    this.tempImage = tempImage;
    this.textView = textView;
    this.titletxt = titletxt;
    this.toolbar = toolbar;
    this.uploadTxt = uploadTxt;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so the call returns the layout root
    // that bind expects, not the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_profile_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProfilePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, and id is updated before each one. For example, if
      // choose_prof_pic and close exist but contenttxt is absent, the break leaves id equal to
      // R.id.contenttxt, and only that view is reported.
      id = R.id.choose_prof_pic;
      GridView chooseProfPic = ViewBindings.findChildViewById(rootView, R.id.choose_prof_pic);
      if (chooseProfPic == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.contenttxt;
      TextView contenttxt = ViewBindings.findChildViewById(rootView, R.id.contenttxt);
      if (contenttxt == null) {
        break missingId;
      }

      id = R.id.ctatxt;
      TextView ctatxt = ViewBindings.findChildViewById(rootView, R.id.ctatxt);
      if (ctatxt == null) {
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

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, R.id.successLayout);
      if (successLayout == null) {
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

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, R.id.titletxt);
      if (titletxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of the nested toolbar layout, not a widget
      // used directly.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives a real view. The
      // rest of the lookups continue after it.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.uploadTxt;
      RelativeLayout uploadTxt = ViewBindings.findChildViewById(rootView, R.id.uploadTxt);
      if (uploadTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded. So a root
      // of another type shows up as a ClassCastException only when all fifteen children were
      // found.
      return new ActivityChooseProfilePictureBinding((RelativeLayout) rootView, chooseProfPic,
          close, contenttxt, ctatxt, gridGallery, imgNoMedia, messagetxt, mviewfliper,
          successLayout, tempImage, textView, titletxt, binding_toolbar, uploadTxt, view);
    }
    // Reached only through a break, so id always holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
