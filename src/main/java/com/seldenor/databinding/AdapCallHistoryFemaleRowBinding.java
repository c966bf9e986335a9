/*
 * Wraps the inflated layout for one female call-history row and holds direct references to its
 * nine named child views. Both inflate overloads end in bind, which looks up each required child
 * by id. bind fails with an exception naming the first child it cannot find. The root must be a
 * RelativeLayout because bind casts it to one.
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

public final class AdapCallHistoryFemaleRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionHeadingTxt;

  @NonNull
  public final TextView actionTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView downArrowImg;

  @NonNull
  public final RelativeLayout mobNumberLay;

  @NonNull
  public final TextView mobNumberTxt;

  @NonNull
  public final ImageView moreListImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Only bind calls this constructor, and it does so once every lookup has returned a non-null
   * view.
   */
  private AdapCallHistoryFemaleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionHeadingTxt, @NonNull TextView actionTxt, @NonNull TextView dateTxt,
      @NonNull ImageView downArrowImg, @NonNull RelativeLayout mobNumberLay,
      @NonNull TextView mobNumberTxt, @NonNull ImageView moreListImg, @NonNull TextView nameTxt,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.actionHeadingTxt = actionHeadingTxt;
    this.actionTxt = actionTxt;
    this.dateTxt = dateTxt;
    this.downArrowImg = downArrowImg;
    this.mobNumberLay = mobNumberLay;
    this.mobNumberTxt = mobNumberTxt;
    this.moreListImg = moreListImg;
    this.nameTxt = nameTxt;
    this.userImage = userImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapCallHistoryFemaleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapCallHistoryFemaleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent's layout params apply without the view
    // being attached yet. The view is attached below only when the caller asks for it.
    View root = inflater.inflate(R.layout.adap_call_history_female_row, parent, false);
    // When attachToParent is true, parent must be non-null for this call to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapCallHistoryFemaleRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump straight to the error path. id keeps the last id
    // tried, which is therefore the id of the missing view.
    missingId: {
      // Lookups go in a fixed order, so if several children are absent the exception reports the
      // first one in this sequence.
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

      id = R.id.down_arrow_img;
      ImageView downArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg == null) {
        break missingId;
      }

      id = R.id.mob_number_lay;
      RelativeLayout mobNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (mobNumberLay == null) {
        break missingId;
      }

      id = R.id.mob_number_txt;
      TextView mobNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobNumberTxt == null) {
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

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new AdapCallHistoryFemaleRowBinding((RelativeLayout) rootView, actionHeadingTxt,
          actionTxt, dateTxt, downArrowImg, mobNumberLay, mobNumberTxt, moreListImg, nameTxt,
          userImage);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
