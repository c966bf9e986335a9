/*
 * Wraps an inflated call-history row and holds six of its child views, fewer than the female row
 * variant. inflate always passes false to the inflater and attaches to the parent by hand only on
 * request, then calls bind. bind requires every child to be present and the root to be a
 * RelativeLayout.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AdapCallHistoryRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionHeadingTxt;

  @NonNull
  public final TextView actionTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView moreListImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final CircleImageView userImage;

  private AdapCallHistoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionHeadingTxt, @NonNull TextView actionTxt, @NonNull TextView dateTxt,
      @NonNull ImageView moreListImg, @NonNull TextView nameTxt,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.actionHeadingTxt = actionHeadingTxt;
    this.actionTxt = actionTxt;
    this.dateTxt = dateTxt;
    this.moreListImg = moreListImg;
    this.nameTxt = nameTxt;
    this.userImage = userImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapCallHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapCallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so it still gets the parent's layout params. Attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.adap_call_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapCallHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding that child's id. The error
    // after the block uses it to name the view.
    missingId: {
      id = R.id.action_heading_txt;
      TextView actionHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionHeadingTxt == null) {
        break missingId;
      }

      id = R.id.action_txt;
      TextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.more_list_img;
      ImageView moreListImg = ViewBindings.findChildViewById(rootView, id);
      if (moreListImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every public field is non-null.
      return new AdapCallHistoryRowBinding((RelativeLayout) rootView, actionHeadingTxt, actionTxt,
          dateTxt, moreListImg, nameTxt, userImage);
    }
    // The thrown NullPointerException names the first missing child in lookup order, for example
    // action_txt when both it and date_txt are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
