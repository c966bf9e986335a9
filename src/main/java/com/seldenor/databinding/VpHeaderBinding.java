/*
 * Gives typed access to the views of the vp_header layout so callers can reach each child without
 * their own ID lookups. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing view tree to bind, and every route ends in bind. bind treats the root as a
 * RelativeLayout and finds each other view by its ID in a fixed order. It builds the object
 * through the private constructor only when every lookup succeeds. Otherwise it throws, naming the
 * first ID it could not find, so a caller never gets a partly filled binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class VpHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout FullProfDetails;

  @NonNull
  public final FrameLayout FullProfPhoto;

  @NonNull
  public final ImageView aadharverifysymbol;

  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final ImageView assistVisibleIcon;

  @NonNull
  public final TextView blurrImageTitle;

  @NonNull
  public final RelativeLayout enlphoto;

  @NonNull
  public final LinearLayout layoutMutualAadhar;

  @NonNull
  public final ImageView membershipDetailsImg;

  @NonNull
  public final AppCompatTextView mutualIcon;

  @NonNull
  public final ImageView parentContact;

  @NonNull
  public final TextView photocount;

  @NonNull
  public final TextView photocountForDaily6;

  @NonNull
  public final RelativeLayout profileDetails;

  @NonNull
  public final ImageView profimage;

  @NonNull
  public final Button requestPhotoButton;

  @NonNull
  public final FrameLayout scoreParent;

  @NonNull
  public final ProgressBar scoreProgressbar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView shortlistedheader;

  @NonNull
  public final FrameLayout toolbarBg;

  @NonNull
  public final ImageView trans;

  @NonNull
  public final ImageView transTop;

  @NonNull
  public final TextView tvProfLocation;

  @NonNull
  public final TextView tvProfMatriid;

  @NonNull
  public final TextView tvProfNameTitle;

  @NonNull
  public final TextView tvProfNotifystatus;

  @NonNull
  public final TextView txtRecentlyjoined;

  @NonNull
  public final ImageView vpNext;

  @NonNull
  public final ImageView vpPrev;

  private VpHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout FullProfDetails,
      @NonNull FrameLayout FullProfPhoto, @NonNull ImageView aadharverifysymbol,
      @NonNull Button addPhotoButton, @NonNull ImageView assistVisibleIcon,
      @NonNull TextView blurrImageTitle, @NonNull RelativeLayout enlphoto,
      @NonNull LinearLayout layoutMutualAadhar, @NonNull ImageView membershipDetailsImg,
      @NonNull AppCompatTextView mutualIcon, @NonNull ImageView parentContact,
      @NonNull TextView photocount, @NonNull TextView photocountForDaily6,
      @NonNull RelativeLayout profileDetails, @NonNull ImageView profimage,
      @NonNull Button requestPhotoButton, @NonNull FrameLayout scoreParent,
      @NonNull ProgressBar scoreProgressbar, @NonNull TextView scoreText,
      @NonNull TextView shortlistedheader, @NonNull FrameLayout toolbarBg, @NonNull ImageView trans,
      @NonNull ImageView transTop, @NonNull TextView tvProfLocation, @NonNull TextView tvProfMatriid,
      @NonNull TextView tvProfNameTitle, @NonNull TextView tvProfNotifystatus,
      @NonNull TextView txtRecentlyjoined, @NonNull ImageView vpNext, @NonNull ImageView vpPrev) {
    this.rootView = rootView;
    this.FullProfDetails = FullProfDetails;
    this.FullProfPhoto = FullProfPhoto;
    this.aadharverifysymbol = aadharverifysymbol;
    this.addPhotoButton = addPhotoButton;
    this.assistVisibleIcon = assistVisibleIcon;
    this.blurrImageTitle = blurrImageTitle;
    this.enlphoto = enlphoto;
    this.layoutMutualAadhar = layoutMutualAadhar;
    this.membershipDetailsImg = membershipDetailsImg;
    this.mutualIcon = mutualIcon;
    this.parentContact = parentContact;
    this.photocount = photocount;
    this.photocountForDaily6 = photocountForDaily6;
    this.profileDetails = profileDetails;
    this.profimage = profimage;
    this.requestPhotoButton = requestPhotoButton;
    this.scoreParent = scoreParent;
    this.scoreProgressbar = scoreProgressbar;
    this.scoreText = scoreText;
    this.shortlistedheader = shortlistedheader;
    this.toolbarBg = toolbarBg;
    this.trans = trans;
    this.transTop = transTop;
    this.tvProfLocation = tvProfLocation;
    this.tvProfMatriid = tvProfMatriid;
    this.tvProfNameTitle = tvProfNameTitle;
    this.tvProfNotifystatus = tvProfNotifystatus;
    this.txtRecentlyjoined = txtRecentlyjoined;
    this.vpNext = vpNext;
    this.vpPrev = vpPrev;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is also FullProfDetails, so changes through either
    // reference affect the same layout.
    return rootView;
  }

  @NonNull
  public static VpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view and not
    // the parent. When parent is non-null, LayoutInflater still uses it to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.vp_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout goes through the same ID checks as a view
    // handed in from outside.
    return bind(root);
  }

  @NonNull
  public static VpHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When the block is left early, it still names the
    // view that was not found, and the code after the block uses it to build the message.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return inside it. Falling
    // past the block therefore always means a required view was missing.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception below.
      RelativeLayout FullProfDetails = (RelativeLayout) rootView;

      // Assigned before each lookup so that, if the lookup fails, id names this view and not the
      // one checked before it.
      id = R.id.FullProfPhoto;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none match. That null is the only failure signal the checks below test for.
      FrameLayout FullProfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (FullProfPhoto == null) {
        break missingId;
      }

      id = R.id.aadharverifysymbol;
      ImageView aadharverifysymbol = ViewBindings.findChildViewById(rootView, id);
      if (aadharverifysymbol == null) {
        break missingId;
      }

      id = R.id.add_photo_button;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.assist_visible_icon;
      ImageView assistVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistVisibleIcon == null) {
        break missingId;
      }

      id = R.id.blurr_image_title;
      TextView blurrImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTitle == null) {
        break missingId;
      }

      id = R.id.enlphoto;
      RelativeLayout enlphoto = ViewBindings.findChildViewById(rootView, id);
      if (enlphoto == null) {
        break missingId;
      }

      id = R.id.layout_mutual_aadhar;
      LinearLayout layoutMutualAadhar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutualAadhar == null) {
        break missingId;
      }

      id = R.id.membershipDetailsImg;
      ImageView membershipDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsImg == null) {
        break missingId;
      }

      id = R.id.mutual_icon;
      AppCompatTextView mutualIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutualIcon == null) {
        break missingId;
      }

      id = R.id.parentContact;
      ImageView parentContact = ViewBindings.findChildViewById(rootView, id);
      if (parentContact == null) {
        break missingId;
      }

      id = R.id.photocount;
      TextView photocount = ViewBindings.findChildViewById(rootView, id);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.photocountForDaily6;
      TextView photocountForDaily6 = ViewBindings.findChildViewById(rootView, id);
      if (photocountForDaily6 == null) {
        break missingId;
      }

      id = R.id.profileDetails;
      RelativeLayout profileDetails = ViewBindings.findChildViewById(rootView, id);
      if (profileDetails == null) {
        break missingId;
      }

      id = R.id.profimage;
      ImageView profimage = ViewBindings.findChildViewById(rootView, id);
      if (profimage == null) {
        break missingId;
      }

      id = R.id.request_photo_button;
      Button requestPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPhotoButton == null) {
        break missingId;
      }

      id = R.id.score_parent;
      FrameLayout scoreParent = ViewBindings.findChildViewById(rootView, id);
      if (scoreParent == null) {
        break missingId;
      }

      id = R.id.score_progressbar;
      ProgressBar scoreProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressbar == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.shortlistedheader;
      TextView shortlistedheader = ViewBindings.findChildViewById(rootView, id);
      if (shortlistedheader == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      FrameLayout toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      id = R.id.trans_top;
      ImageView transTop = ViewBindings.findChildViewById(rootView, id);
      if (transTop == null) {
        break missingId;
      }

      id = R.id.tv_prof_location;
      TextView tvProfLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfLocation == null) {
        break missingId;
      }

      id = R.id.tv_prof_matriid;
      TextView tvProfMatriid = ViewBindings.findChildViewById(rootView, id);
      if (tvProfMatriid == null) {
        break missingId;
      }

      id = R.id.tv_prof_name_title;
      TextView tvProfNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_prof_notifystatus;
      TextView tvProfNotifystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfNotifystatus == null) {
        break missingId;
      }

      id = R.id.txt_recentlyjoined;
      TextView txtRecentlyjoined = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyjoined == null) {
        break missingId;
      }

      id = R.id.vp_next;
      ImageView vpNext = ViewBindings.findChildViewById(rootView, id);
      if (vpNext == null) {
        break missingId;
      }

      id = R.id.vp_prev;
      ImageView vpPrev = ViewBindings.findChildViewById(rootView, id);
      if (vpPrev == null) {
        break missingId;
      }

      // The same root object is cast again and passed as both rootView and FullProfDetails.
      return new VpHeaderBinding((RelativeLayout) rootView, FullProfDetails, FullProfPhoto,
          aadharverifysymbol, addPhotoButton, assistVisibleIcon, blurrImageTitle, enlphoto,
          layoutMutualAadhar, membershipDetailsImg, mutualIcon, parentContact, photocount,
          photocountForDaily6, profileDetails, profimage, requestPhotoButton, scoreParent,
          scoreProgressbar, scoreText, shortlistedheader, toolbarBg, trans, transTop,
          tvProfLocation, tvProfMatriid, tvProfNameTitle, tvProfNotifystatus, txtRecentlyjoined,
          vpNext, vpPrev);
    }
    // Reached only through a break. If, say, add_photo_button is absent, the earlier checks pass,
    // id is left at R.id.add_photo_button, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing ID, so only that one is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
