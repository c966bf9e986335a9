/*
 * Holds typed references to the views of a card layout: text views for titles, expiry, details and
 * points, two images, a divider, a LinearLayout and three timer text views. The inflate overloads
 * build the tree and pass it to bind. bind checks by id that thirteen children exist, treats the
 * CardView root itself as benefitsParentLay, and builds an immutable holder. A missing child
 * aborts with a NullPointerException naming the first absent id in lookup order, so bind never
 * returns a partly filled binding.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RewardsAdapterBenefitsBinding {

  /**
   * Root card returned by getRoot; bind assigns this same object to benefitsParentLay.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView benefitsExpiry;

  @NonNull
  public final RelativeLayout benefitsLay;

  @NonNull
  public final CardView benefitsParentLay;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final TextView benefitsTitle1;

  /**
   * Declared as a plain View, so a view of any type that carries the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final TextView offerDetails;

  @NonNull
  public final LinearLayout offerExpiryTimer;

  @NonNull
  public final TextView offerPoints;

  @NonNull
  public final ImageView rewardBenefitsImgview;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  private RewardsAdapterBenefitsBinding(@NonNull CardView rootView,
      @NonNull TextView benefitsExpiry, @NonNull RelativeLayout benefitsLay,
      @NonNull CardView benefitsParentLay, @NonNull TextView benefitsTitle,
      @NonNull TextView benefitsTitle1, @NonNull View divider, @NonNull ImageView ivAdLogo,
      @NonNull TextView offerDetails, @NonNull LinearLayout offerExpiryTimer,
      @NonNull TextView offerPoints, @NonNull ImageView rewardBenefitsImgview,
      @NonNull TextView tvHr, @NonNull TextView tvMin, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.benefitsExpiry = benefitsExpiry;
    this.benefitsLay = benefitsLay;
    this.benefitsParentLay = benefitsParentLay;
    this.benefitsTitle = benefitsTitle;
    this.benefitsTitle1 = benefitsTitle1;
    this.divider = divider;
    this.ivAdLogo = ivAdLogo;
    this.offerDetails = offerDetails;
    this.offerExpiryTimer = offerExpiryTimer;
    this.offerPoints = offerPoints;
    this.rewardBenefitsImgview = rewardBenefitsImgview;
    this.tvHr = tvHr;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsAdapterBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsAdapterBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because the inflater is told not to attach.
    // Attaching happens in the next step, which dereferences parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rewards_adapter_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsAdapterBenefitsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.benefits_expiry;
      TextView benefitsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (benefitsExpiry == null) {
        break missingId;
      }

      id = R.id.benefits_lay;
      RelativeLayout benefitsLay = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLay == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view exception. id keeps the previous lookup's
      // value, so this step can never be the one reported as missing.
      CardView benefitsParentLay = (CardView) rootView;

      id = R.id.benefits_title;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.benefits_title_1;
      TextView benefitsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAdLogo;
      ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.offer_details;
      TextView offerDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDetails == null) {
        break missingId;
      }

      id = R.id.offer_expiry_timer;
      LinearLayout offerExpiryTimer = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiryTimer == null) {
        break missingId;
      }

      id = R.id.offer_points;
      TextView offerPoints = ViewBindings.findChildViewById(rootView, id);
      if (offerPoints == null) {
        break missingId;
      }

      id = R.id.reward_benefits_imgview;
      ImageView rewardBenefitsImgview = ViewBindings.findChildViewById(rootView, id);
      if (rewardBenefitsImgview == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView and benefitsParentLay end up as
      // the same card.
      return new RewardsAdapterBenefitsBinding((CardView) rootView, benefitsExpiry, benefitsLay,
          benefitsParentLay, benefitsTitle, benefitsTitle1, divider, ivAdLogo, offerDetails,
          offerExpiryTimer, offerPoints, rewardBenefitsImgview, tvHr, tvMin, tvSec);
    }
    // The block is left only by break, so id is the first id whose lookup failed. For example, if
    // benefits_title is absent, benefits_expiry and benefits_lay were already found, and the
    // message names benefits_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
