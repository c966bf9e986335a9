/*
 * Gives typed access to a RelativeLayout row holding five text views: an availed offer's date,
 * details and points, a voucher label and a separator. inflate builds the layout and delegates to
 * bind, which finds all five by id in a fixed order and fails on the first one missing. The
 * returned holder is immutable and tied to one view tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RewardsAdapterOffersBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availedOfferDate;

  @NonNull
  public final TextView availedOfferDetails;

  @NonNull
  public final TextView availedOfferPoints;

  @NonNull
  public final TextView discountVoucher;

  /**
   * The field is typed TextView, so the view carrying this id must be a TextView or a subclass;
   * otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final TextView seperator;

  private RewardsAdapterOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availedOfferDate, @NonNull TextView availedOfferDetails,
      @NonNull TextView availedOfferPoints, @NonNull TextView discountVoucher,
      @NonNull TextView seperator) {
    this.rootView = rootView;
    this.availedOfferDate = availedOfferDate;
    this.availedOfferDetails = availedOfferDetails;
    this.availedOfferPoints = availedOfferPoints;
    this.discountVoucher = discountVoucher;
    this.seperator = seperator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsAdapterOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsAdapterOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rewards_adapter_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsAdapterOffersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.availed_offer_date;
      TextView availedOfferDate = ViewBindings.findChildViewById(rootView, id);
      if (availedOfferDate == null) {
        break missingId;
      }

      id = R.id.availed_offer_details;
      TextView availedOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (availedOfferDetails == null) {
        break missingId;
      }

      id = R.id.availed_offer_points;
      TextView availedOfferPoints = ViewBindings.findChildViewById(rootView, id);
      if (availedOfferPoints == null) {
        break missingId;
      }

      id = R.id.discount_voucher;
      TextView discountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (discountVoucher == null) {
        break missingId;
      }

      id = R.id.seperator;
      TextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new RewardsAdapterOffersBinding((RelativeLayout) rootView, availedOfferDate,
          availedOfferDetails, availedOfferPoints, discountVoucher, seperator);
    }
    // id holds the first failed lookup. For example, if the first three views are found and the
    // fourth is not, it holds discount_voucher, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
