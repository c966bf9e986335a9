/*
 * Typed wrapper for a ConstraintLayout screen with a ViewPager, a CirclePageIndicator, two package
 * groups with rate and text views, an offer text and a pay-now view. The inflate overloads build
 * the tree and call bind. bind resolves thirteen children in a fixed order and only then builds
 * the wrapper, so no instance is left half filled. A failed lookup raises NullPointerException
 * carrying the resource name of the view that could not be found.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

/**
 * Every field is final and set once, in the private constructor that only bind calls.
 */
public final class Daily6PaymentpromoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator benifitsIndicator;

  @NonNull
  public final ViewPager benifitsViewpager;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView offer;

  @NonNull
  public final LinearLayout package1;

  @NonNull
  public final TextView package1Rate;

  @NonNull
  public final TextView package1Txt;

  @NonNull
  public final LinearLayout package2;

  @NonNull
  public final LinearLayout package2Offer;

  @NonNull
  public final TextView package2Rate;

  @NonNull
  public final TextView package2Txt;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView textView10;

  /**
   * Parameters follow the lookup order in bind; swapping two views of the same type, such as
   * package1Rate and package1Txt, would compile but store the wrong views.
   */
  private Daily6PaymentpromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator benifitsIndicator, @NonNull ViewPager benifitsViewpager,
      @NonNull LinearLayout linearLayout, @NonNull TextView offer,
      @NonNull LinearLayout package1, @NonNull TextView package1Rate,
      @NonNull TextView package1Txt, @NonNull LinearLayout package2,
      @NonNull LinearLayout package2Offer, @NonNull TextView package2Rate,
      @NonNull TextView package2Txt, @NonNull TextView payNow, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.benifitsIndicator = benifitsIndicator;
    this.benifitsViewpager = benifitsViewpager;
    this.linearLayout = linearLayout;
    this.offer = offer;
    this.package1 = package1;
    this.package1Rate = package1Rate;
    this.package1Txt = package1Txt;
    this.package2 = package2;
    this.package2Offer = package2Offer;
    this.package2Rate = package2Rate;
    this.package2Txt = package2Txt;
    this.payNow = payNow;
    this.textView10 = textView10;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static Daily6PaymentpromoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6PaymentpromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches, so attachToParent
    // true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.daily6_paymentpromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6PaymentpromoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // id is reassigned before each of the thirteen lookups; a full match returns from inside the
    // block, so the lines after it run only on a miss.
    missingId: {
      // Lookups run in field order: the indicator, the pager, linearLayout, offer, both package
      // groups, payNow and textView10; the first miss skips the rest.
      id = R.id.benifits_indicator;
      CirclePageIndicator benifitsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (benifitsIndicator == null) {
        break missingId;
      }

      id = R.id.benifits_viewpager;
      ViewPager benifitsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (benifitsViewpager == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.package1;
      LinearLayout package1 = ViewBindings.findChildViewById(rootView, id);
      if (package1 == null) {
        break missingId;
      }

      id = R.id.package1_rate;
      TextView package1Rate = ViewBindings.findChildViewById(rootView, id);
      if (package1Rate == null) {
        break missingId;
      }

      id = R.id.package1_txt;
      TextView package1Txt = ViewBindings.findChildViewById(rootView, id);
      if (package1Txt == null) {
        break missingId;
      }

      // The second package group has one more view than the first, package2Offer, looked up
      // between package2 and its rate.
      id = R.id.package2;
      LinearLayout package2 = ViewBindings.findChildViewById(rootView, id);
      if (package2 == null) {
        break missingId;
      }

      id = R.id.package2_offer;
      LinearLayout package2Offer = ViewBindings.findChildViewById(rootView, id);
      if (package2Offer == null) {
        break missingId;
      }

      id = R.id.package2_rate;
      TextView package2Rate = ViewBindings.findChildViewById(rootView, id);
      if (package2Rate == null) {
        break missingId;
      }

      id = R.id.package2_txt;
      TextView package2Txt = ViewBindings.findChildViewById(rootView, id);
      if (package2Txt == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Only here is the root cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new Daily6PaymentpromoBinding((ConstraintLayout) rootView, benifitsIndicator,
          benifitsViewpager, linearLayout, offer, package1, package1Rate, package1Txt,
          package2, package2Offer, package2Rate, package2Txt, payNow, textView10);
    }
    // The name comes back as package:type/entry, for example com.seldenor:id/pay_now when
    // pay_now is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a caller catching that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
