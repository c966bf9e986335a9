/*
 * Binds the views of the photo_allow_popup layout to typed fields. inflate creates the view tree
 * and passes its root to bind. bind looks up nine child views in a fixed order and throws at the
 * first one it cannot find. Otherwise it passes them to the private constructor with the root cast
 * to LinearLayout.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Each instance belongs to one inflated tree, and its fields never change after construction.
 */
public final class PhotoAllowPopupBinding {
  @NonNull
  public final ImageView allowpopupClose;

  /**
   * Typed as CircleImageView, so the view under message_profile must be of that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView messageProfile;

  @NonNull
  public final TextView messageSendcontent;

  @NonNull
  public final Button messageSendcta;

  @NonNull
  public final TextView messageSendtitle;

  @NonNull
  public final TextView messageUndocta;

  @NonNull
  public final LinearLayout popupTopLayout;

  @NonNull
  public final TextView popupVpName;

  @NonNull
  public final TextView popupVpText;

  /**
   * Exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only from bind, after all nine lookups have returned non-null.
   */
  private PhotoAllowPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView allowpopupClose,
      @NonNull CircleImageView messageProfile, @NonNull TextView messageSendcontent,
      @NonNull Button messageSendcta, @NonNull TextView messageSendtitle,
      @NonNull TextView messageUndocta, @NonNull LinearLayout popupTopLayout,
      @NonNull TextView popupVpName, @NonNull TextView popupVpText) {
    this.rootView = rootView;
    this.allowpopupClose = allowpopupClose;
    this.messageProfile = messageProfile;
    this.messageSendcontent = messageSendcontent;
    this.messageSendcta = messageSendcta;
    this.messageSendtitle = messageSendtitle;
    this.messageUndocta = messageUndocta;
    this.popupTopLayout = popupTopLayout;
    this.popupVpName = popupVpName;
    this.popupVpText = popupVpText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAllowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAllowPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so a parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.photo_allow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the order allowpopup_close, message_profile, and so on down to
   * popup_vp_text, so the first absent view in that order is the one reported.
   */
  @NonNull
  public static PhotoAllowPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed.
    missingId: {
      id = R.id.allowpopup_close;
      ImageView allowpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (allowpopupClose == null) {
        break missingId;
      }

      id = R.id.message_profile;
      CircleImageView messageProfile = ViewBindings.findChildViewById(rootView, id);
      if (messageProfile == null) {
        break missingId;
      }

      id = R.id.message_sendcontent;
      TextView messageSendcontent = ViewBindings.findChildViewById(rootView, id);
      if (messageSendcontent == null) {
        break missingId;
      }

      id = R.id.message_sendcta;
      Button messageSendcta = ViewBindings.findChildViewById(rootView, id);
      if (messageSendcta == null) {
        break missingId;
      }

      id = R.id.message_sendtitle;
      TextView messageSendtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSendtitle == null) {
        break missingId;
      }

      id = R.id.message_undocta;
      TextView messageUndocta = ViewBindings.findChildViewById(rootView, id);
      if (messageUndocta == null) {
        break missingId;
      }

      id = R.id.popup_top_layout;
      LinearLayout popupTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupTopLayout == null) {
        break missingId;
      }

      id = R.id.popup_vp_name;
      TextView popupVpName = ViewBindings.findChildViewById(rootView, id);
      if (popupVpName == null) {
        break missingId;
      }

      id = R.id.popup_vp_text;
      TextView popupVpText = ViewBindings.findChildViewById(rootView, id);
      if (popupVpText == null) {
        break missingId;
      }

      // The root is cast only after all IDs are found. A root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new PhotoAllowPopupBinding((LinearLayout) rootView, allowpopupClose, messageProfile,
          messageSendcontent, messageSendcta, messageSendtitle, messageUndocta, popupTopLayout,
          popupVpName, popupVpText);
    }
    // If popup_top_layout is absent, for instance, id equals R.id.popup_top_layout here, and the
    // message ends with "id/popup_top_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
