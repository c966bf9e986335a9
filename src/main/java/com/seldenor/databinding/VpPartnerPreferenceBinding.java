/*
 * Binds a RelativeLayout-rooted layout holding a match text, a title, a details RelativeLayout and
 * two CircleImageViews. inflate inflates the layout and passes the root to bind. bind looks up
 * each child by id in order and throws a NullPointerException naming the first missing one.
 * vpPartprefLayout is the root view itself rather than a child.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VpPartnerPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView partPrefMatchTxt;

  @NonNull
  public final RelativeLayout partnerDetails;

  @NonNull
  public final CircleImageView prefPartImg;

  @NonNull
  public final CircleImageView prefProfImg;

  @NonNull
  public final RelativeLayout vpPartprefLayout;

  @NonNull
  public final TextView vpSubdetTitle;

  /**
   * Private, so only bind builds instances, once every view has been found.
   */
  private VpPartnerPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView partPrefMatchTxt, @NonNull RelativeLayout partnerDetails,
      @NonNull CircleImageView prefPartImg, @NonNull CircleImageView prefProfImg,
      @NonNull RelativeLayout vpPartprefLayout, @NonNull TextView vpSubdetTitle) {
    this.rootView = rootView;
    this.partPrefMatchTxt = partPrefMatchTxt;
    this.partnerDetails = partnerDetails;
    this.prefPartImg = prefPartImg;
    this.prefProfImg = prefProfImg;
    this.vpPartprefLayout = vpPartprefLayout;
    this.vpSubdetTitle = vpSubdetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand when attachToParent is set, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vp_partner_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPartnerPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits the labelled block to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.part_pref_match_txt;
      TextView partPrefMatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (partPrefMatchTxt == null) {
        break missingId;
      }

      id = R.id.partner_details;
      RelativeLayout partnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetails == null) {
        break missingId;
      }

      id = R.id.pref_part_img;
      CircleImageView prefPartImg = ViewBindings.findChildViewById(rootView, id);
      if (prefPartImg == null) {
        break missingId;
      }

      id = R.id.pref_prof_img;
      CircleImageView prefProfImg = ViewBindings.findChildViewById(rootView, id);
      if (prefProfImg == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is done and it can never be the missing view.
      // The root and this field hold the same object.
      RelativeLayout vpPartprefLayout = (RelativeLayout) rootView;

      id = R.id.vp_subdet_title;
      TextView vpSubdetTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpSubdetTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if the layout's root is of
      // another type.
      return new VpPartnerPreferenceBinding((RelativeLayout) rootView, partPrefMatchTxt,
          partnerDetails, prefPartImg, prefProfImg, vpPartprefLayout, vpSubdetTitle);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
