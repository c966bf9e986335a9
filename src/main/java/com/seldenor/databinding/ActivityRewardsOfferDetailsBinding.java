/*
 * Builds and holds typed references to the views of the rewards offer details screen, so callers
 * can reach each widget without repeated lookups. Either inflate method creates the view tree from
 * R.layout.activity_rewards_offer_details and hands its root to bind. bind looks up each required
 * child by id and passes everything into the private constructor, which only stores the
 * references. The first id that cannot be found stops the process with a NullPointerException that
 * names it, so a returned binding never has a null field. The root RelativeLayout is exposed both
 * through getRoot and through offersMainLay, and the toolbar is reached through its own nested
 * binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance. Every
 * field is final and assigned exactly once, so a binding keeps pointing at the same view objects
 * for its whole life.
 */
public final class ActivityRewardsOfferDetailsBinding {
  /**
   * Holds the same object passed to bind, cast to RelativeLayout. bind fails before construction
   * if the root is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatCheckBox rather than CheckBox, so the view under R.id.assistance_checkall
   * must be at least that class for the lookup to succeed.
   */
  @NonNull
  public final AppCompatCheckBox assistanceCheckall;

  @NonNull
  public final TextView assistanceCheckallTxt;

  @NonNull
  public final LinearLayout assistedBenefitsDetails;

  @NonNull
  public final TextView callToClaimCta;

  @NonNull
  public final RelativeLayout callToClaimLay;

  @NonNull
  public final TextView couponTxt;

  @NonNull
  public final TextView couponValidity;

  /**
   * Typed as plain View, like divider and divider1, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View disDivider;

  @NonNull
  public final LinearLayout disPriceDetailsContainer;

  @NonNull
  public final NestedScrollView discountScrollViewLay;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView getDealCta;

  @NonNull
  public final RelativeLayout getDealLay;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivAdLogo2;

  @NonNull
  public final NestedScrollView nestedAssistedBenefitsDetails;

  @NonNull
  public final NestedScrollView nestedOfferBenefitsDetails;

  @NonNull
  public final TextView offerBenefitsActualPrice;

  @NonNull
  public final TextView offerBenefitsActualPriceAmt;

  @NonNull
  public final TextView offerBenefitsAlreadyPaid;

  @NonNull
  public final TextView offerBenefitsAlreadyPaidAmt;

  @NonNull
  public final LinearLayout offerBenefitsContainer;

  @NonNull
  public final LinearLayout offerBenefitsDetails;

  @NonNull
  public final TextView offerBenefitsDisPoints;

  @NonNull
  public final TextView offerBenefitsDisPointsAmt;

  @NonNull
  public final TextView offerBenefitsExpires;

  @NonNull
  public final TextView offerBenefitsOfferPrice;

  @NonNull
  public final TextView offerBenefitsOfferPriceAmt;

  @NonNull
  public final TextView offerBenefitsTitle;

  @NonNull
  public final TextView offerBenefitsTitle1;

  @NonNull
  public final TextView offerBenefitsTitle2;

  @NonNull
  public final RelativeLayout offerDetailsLay;

  @NonNull
  public final LinearLayout offerDisBenefitsContainer;

  @NonNull
  public final LinearLayout offerDisBenefitsDetails;

  @NonNull
  public final TextView offerDisBenefitsTitle;

  @NonNull
  public final TextView offerDisBenefitsTitle1;

  @NonNull
  public final RelativeLayout offerDisVoucherLay;

  @NonNull
  public final NestedScrollView offerScrollViewLay;

  @NonNull
  public final TextView offerUnlckTxt;

  /**
   * Not a child lookup: bind assigns the root view itself here, so offersMainLay and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout offersMainLay;

  @NonNull
  public final LinearLayout priceDetailsContainer;

  @NonNull
  public final ImageView rewardOfferImgview;

  /**
   * A nested binding object, not a View. The toolbar's own widgets are reached through its fields
   * rather than through this class.
   */
  @NonNull
  public final RewardActivityToolbarBinding toolbar;

  @NonNull
  public final TextView voucherDiscountedActualPriceAmt;

  @NonNull
  public final TextView voucherDiscountedPrice;

  @NonNull
  public final TextView voucherDiscountedStrikePriceAmt;

  @NonNull
  public final RelativeLayout voucherLay;

  @NonNull
  public final ImageView voucherUnlockImg;

  @NonNull
  public final RelativeLayout weddingAssistCheckLay;

  @NonNull
  public final TextView weddingAssistTitleTxt;

  /**
   * Does no checking of its own and relies on bind having proven every argument non-null. Many
   * parameters share a type, such as the TextViews, so swapping two of them here or in the call
   * from bind would still compile and silently wire the wrong widget to a field.
   */
  private ActivityRewardsOfferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox assistanceCheckall, @NonNull TextView assistanceCheckallTxt,
      @NonNull LinearLayout assistedBenefitsDetails, @NonNull TextView callToClaimCta,
      @NonNull RelativeLayout callToClaimLay, @NonNull TextView couponTxt,
      @NonNull TextView couponValidity, @NonNull View disDivider,
      @NonNull LinearLayout disPriceDetailsContainer, @NonNull NestedScrollView discountScrollViewLay,
      @NonNull View divider, @NonNull View divider1, @NonNull TextView getDealCta,
      @NonNull RelativeLayout getDealLay, @NonNull ImageView ivAdLogo, @NonNull ImageView ivAdLogo2,
      @NonNull NestedScrollView nestedAssistedBenefitsDetails,
      @NonNull NestedScrollView nestedOfferBenefitsDetails,
      @NonNull TextView offerBenefitsActualPrice, @NonNull TextView offerBenefitsActualPriceAmt,
      @NonNull TextView offerBenefitsAlreadyPaid, @NonNull TextView offerBenefitsAlreadyPaidAmt,
      @NonNull LinearLayout offerBenefitsContainer, @NonNull LinearLayout offerBenefitsDetails,
      @NonNull TextView offerBenefitsDisPoints, @NonNull TextView offerBenefitsDisPointsAmt,
      @NonNull TextView offerBenefitsExpires, @NonNull TextView offerBenefitsOfferPrice,
      @NonNull TextView offerBenefitsOfferPriceAmt, @NonNull TextView offerBenefitsTitle,
      @NonNull TextView offerBenefitsTitle1, @NonNull TextView offerBenefitsTitle2,
      @NonNull RelativeLayout offerDetailsLay, @NonNull LinearLayout offerDisBenefitsContainer,
      @NonNull LinearLayout offerDisBenefitsDetails, @NonNull TextView offerDisBenefitsTitle,
      @NonNull TextView offerDisBenefitsTitle1, @NonNull RelativeLayout offerDisVoucherLay,
      @NonNull NestedScrollView offerScrollViewLay, @NonNull TextView offerUnlckTxt,
      @NonNull RelativeLayout offersMainLay, @NonNull LinearLayout priceDetailsContainer,
      @NonNull ImageView rewardOfferImgview, @NonNull RewardActivityToolbarBinding toolbar,
      @NonNull TextView voucherDiscountedActualPriceAmt,
      @NonNull TextView voucherDiscountedPrice,
      @NonNull TextView voucherDiscountedStrikePriceAmt, @NonNull RelativeLayout voucherLay,
      @NonNull ImageView voucherUnlockImg, @NonNull RelativeLayout weddingAssistCheckLay,
      @NonNull TextView weddingAssistTitleTxt) {
    // Each assignment maps one parameter to the field of the same name. Nothing is copied or
    // validated, so the fields refer to the live views inside the inflated tree.
    this.rootView = rootView;
    this.assistanceCheckall = assistanceCheckall;
    this.assistanceCheckallTxt = assistanceCheckallTxt;
    this.assistedBenefitsDetails = assistedBenefitsDetails;
    this.callToClaimCta = callToClaimCta;
    this.callToClaimLay = callToClaimLay;
    this.couponTxt = couponTxt;
    this.couponValidity = couponValidity;
    this.disDivider = disDivider;
    this.disPriceDetailsContainer = disPriceDetailsContainer;
    this.discountScrollViewLay = discountScrollViewLay;
    this.divider = divider;
    this.divider1 = divider1;
    this.getDealCta = getDealCta;
    this.getDealLay = getDealLay;
    this.ivAdLogo = ivAdLogo;
    this.ivAdLogo2 = ivAdLogo2;
    this.nestedAssistedBenefitsDetails = nestedAssistedBenefitsDetails;
    this.nestedOfferBenefitsDetails = nestedOfferBenefitsDetails;
    this.offerBenefitsActualPrice = offerBenefitsActualPrice;
    this.offerBenefitsActualPriceAmt = offerBenefitsActualPriceAmt;
    this.offerBenefitsAlreadyPaid = offerBenefitsAlreadyPaid;
    this.offerBenefitsAlreadyPaidAmt = offerBenefitsAlreadyPaidAmt;
    this.offerBenefitsContainer = offerBenefitsContainer;
    this.offerBenefitsDetails = offerBenefitsDetails;
    this.offerBenefitsDisPoints = offerBenefitsDisPoints;
    this.offerBenefitsDisPointsAmt = offerBenefitsDisPointsAmt;
    this.offerBenefitsExpires = offerBenefitsExpires;
    this.offerBenefitsOfferPrice = offerBenefitsOfferPrice;
    this.offerBenefitsOfferPriceAmt = offerBenefitsOfferPriceAmt;
    this.offerBenefitsTitle = offerBenefitsTitle;
    this.offerBenefitsTitle1 = offerBenefitsTitle1;
    this.offerBenefitsTitle2 = offerBenefitsTitle2;
    this.offerDetailsLay = offerDetailsLay;
    this.offerDisBenefitsContainer = offerDisBenefitsContainer;
    this.offerDisBenefitsDetails = offerDisBenefitsDetails;
    this.offerDisBenefitsTitle = offerDisBenefitsTitle;
    this.offerDisBenefitsTitle1 = offerDisBenefitsTitle1;
    this.offerDisVoucherLay = offerDisVoucherLay;
    this.offerScrollViewLay = offerScrollViewLay;
    this.offerUnlckTxt = offerUnlckTxt;
    this.offersMainLay = offersMainLay;
    this.priceDetailsContainer = priceDetailsContainer;
    this.rewardOfferImgview = rewardOfferImgview;
    this.toolbar = toolbar;
    this.voucherDiscountedActualPriceAmt = voucherDiscountedActualPriceAmt;
    this.voucherDiscountedPrice = voucherDiscountedPrice;
    this.voucherDiscountedStrikePriceAmt = voucherDiscountedStrikePriceAmt;
    this.voucherLay = voucherLay;
    this.voucherUnlockImg = voucherUnlockImg;
    this.weddingAssistCheckLay = weddingAssistCheckLay;
    this.weddingAssistTitleTxt = weddingAssistTitleTxt;
  }

  /**
   * Returns the top of the inflated tree. It can be given to an Activity's setContentView or added
   * to a container; the other fields are all descendants of it, apart from the nested toolbar
   * binding.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityRewardsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With a null parent and true, the call throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityRewardsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so inflate returns the layout's own root rather than
    // the parent. That root is what bind expects to cast to RelativeLayout. A non-null parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_rewards_offer_details, parent, false);
    // Attachment is done by hand after inflation, which keeps the return value of inflate as the
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree, for example one inflated elsewhere. rootView must be a
   * RelativeLayout, and every id looked up below must exist somewhere beneath it.
   */
  @NonNull
  public static ActivityRewardsOfferDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a break jumps out, the error path
    // therefore knows exactly which view was missing.
    int id;
    // A labelled block serves as the single failure exit. Success returns from inside the block,
    // so the code after it runs only when some lookup broke out.
    missingId: {
      id = R.id.assistance_checkall;
      // Each lookup searches rootView's descendants by id, and the result is assigned to the
      // declared widget type. A view that exists under the right id but has an incompatible class
      // fails with ClassCastException, not the missing-view error.
      AppCompatCheckBox assistanceCheckall = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order and stop at the first null. If several views are absent,
      // only the earliest one in this sequence is reported.
      if (assistanceCheckall == null) {
        break missingId;
      }

      id = R.id.assistance_checkall_txt;
      TextView assistanceCheckallTxt = ViewBindings.findChildViewById(rootView, id);
      if (assistanceCheckallTxt == null) {
        break missingId;
      }

      id = R.id.assisted_benefits_details;
      LinearLayout assistedBenefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (assistedBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.call_to_claim_cta;
      TextView callToClaimCta = ViewBindings.findChildViewById(rootView, id);
      if (callToClaimCta == null) {
        break missingId;
      }

      id = R.id.call_to_claim_lay;
      RelativeLayout callToClaimLay = ViewBindings.findChildViewById(rootView, id);
      if (callToClaimLay == null) {
        break missingId;
      }

      id = R.id.coupon_txt;
      TextView couponTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponTxt == null) {
        break missingId;
      }

      id = R.id.coupon_validity;
      TextView couponValidity = ViewBindings.findChildViewById(rootView, id);
      if (couponValidity == null) {
        break missingId;
      }

      id = R.id.dis_divider;
      View disDivider = ViewBindings.findChildViewById(rootView, id);
      if (disDivider == null) {
        break missingId;
      }

      id = R.id.dis_price_details_container;
      LinearLayout disPriceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (disPriceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.discount_scroll_view_lay;
      NestedScrollView discountScrollViewLay = ViewBindings.findChildViewById(rootView, id);
      if (discountScrollViewLay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource name is divider_1 while the field is divider1. The field name drops the
      // underscore, so a search for one spelling will not find the other.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.get_deal_cta;
      TextView getDealCta = ViewBindings.findChildViewById(rootView, id);
      if (getDealCta == null) {
        break missingId;
      }

      id = R.id.get_deal_lay;
      RelativeLayout getDealLay = ViewBindings.findChildViewById(rootView, id);
      if (getDealLay == null) {
        break missingId;
      }

      id = R.id.ivAdLogo;
      ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.ivAdLogo2;
      ImageView ivAdLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo2 == null) {
        break missingId;
      }

      id = R.id.nested_assisted_benefits_details;
      NestedScrollView nestedAssistedBenefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (nestedAssistedBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.nested_offer_benefits_details;
      NestedScrollView nestedOfferBenefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (nestedOfferBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.offer_benefits_actual_price;
      TextView offerBenefitsActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsActualPrice == null) {
        break missingId;
      }

      id = R.id.offer_benefits_actual_price_amt;
      TextView offerBenefitsActualPriceAmt = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsActualPriceAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_already_paid;
      TextView offerBenefitsAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.offer_benefits_already_paid_amt;
      TextView offerBenefitsAlreadyPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsAlreadyPaidAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_container;
      LinearLayout offerBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.offer_benefits_details;
      LinearLayout offerBenefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.offer_benefits_dis_points;
      TextView offerBenefitsDisPoints = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsDisPoints == null) {
        break missingId;
      }

      id = R.id.offer_benefits_dis_points_amt;
      TextView offerBenefitsDisPointsAmt = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsDisPointsAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_expires;
      TextView offerBenefitsExpires = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsExpires == null) {
        break missingId;
      }

      id = R.id.offer_benefits_offer_price;
      TextView offerBenefitsOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsOfferPrice == null) {
        break missingId;
      }

      id = R.id.offer_benefits_offer_price_amt;
      TextView offerBenefitsOfferPriceAmt = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsOfferPriceAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_title;
      TextView offerBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.offer_benefits_title_1;
      TextView offerBenefitsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsTitle1 == null) {
        break missingId;
      }

      id = R.id.offer_benefits_title_2;
      TextView offerBenefitsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsTitle2 == null) {
        break missingId;
      }

      id = R.id.offer_details_lay;
      RelativeLayout offerDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsLay == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_container;
      LinearLayout offerDisBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_details;
      LinearLayout offerDisBenefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_title;
      TextView offerDisBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_title_1;
      TextView offerDisBenefitsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsTitle1 == null) {
        break missingId;
      }

      id = R.id.offer_dis_voucher_lay;
      RelativeLayout offerDisVoucherLay = ViewBindings.findChildViewById(rootView, id);
      if (offerDisVoucherLay == null) {
        break missingId;
      }

      id = R.id.offer_scroll_view_lay;
      NestedScrollView offerScrollViewLay = ViewBindings.findChildViewById(rootView, id);
      if (offerScrollViewLay == null) {
        break missingId;
      }

      id = R.id.offer_unlck_txt;
      TextView offerUnlckTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerUnlckTxt == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root always exists. The cast throws
      // ClassCastException for a non-RelativeLayout root. id is not updated at this point, which
      // is harmless because no break follows before the next assignment.
      RelativeLayout offersMainLay = (RelativeLayout) rootView;

      id = R.id.price_details_container;
      LinearLayout priceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.reward_offer_imgview;
      ImageView rewardOfferImgview = ViewBindings.findChildViewById(rootView, id);
      if (rewardOfferImgview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed on to the toolbar's own binding rather than
      // used directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its nested binding. This call sits outside the missing-id
      // path, so any exception it raises passes straight up to the caller of bind instead of
      // producing this class's message.
      RewardActivityToolbarBinding binding_toolbar = RewardActivityToolbarBinding.bind(toolbar);

      id = R.id.voucher_discounted_actual_price_amt;
      TextView voucherDiscountedActualPriceAmt = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountedActualPriceAmt == null) {
        break missingId;
      }

      id = R.id.voucher_discounted_price;
      TextView voucherDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.voucher_discounted_strike_price_amt;
      TextView voucherDiscountedStrikePriceAmt = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountedStrikePriceAmt == null) {
        break missingId;
      }

      id = R.id.voucher_lay;
      RelativeLayout voucherLay = ViewBindings.findChildViewById(rootView, id);
      if (voucherLay == null) {
        break missingId;
      }

      id = R.id.voucher_unlock_img;
      ImageView voucherUnlockImg = ViewBindings.findChildViewById(rootView, id);
      if (voucherUnlockImg == null) {
        break missingId;
      }

      id = R.id.wedding_assist_check_lay;
      RelativeLayout weddingAssistCheckLay = ViewBindings.findChildViewById(rootView, id);
      if (weddingAssistCheckLay == null) {
        break missingId;
      }

      id = R.id.wedding_assist_title_txt;
      TextView weddingAssistTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (weddingAssistTitleTxt == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as offersMainLay, so both
      // fields refer to one object. Argument order must follow the constructor's parameter list
      // exactly.
      return new ActivityRewardsOfferDetailsBinding((RelativeLayout) rootView, assistanceCheckall,
          assistanceCheckallTxt, assistedBenefitsDetails, callToClaimCta, callToClaimLay, couponTxt,
          couponValidity, disDivider, disPriceDetailsContainer, discountScrollViewLay, divider,
          divider1, getDealCta, getDealLay, ivAdLogo, ivAdLogo2, nestedAssistedBenefitsDetails,
          nestedOfferBenefitsDetails, offerBenefitsActualPrice, offerBenefitsActualPriceAmt,
          offerBenefitsAlreadyPaid, offerBenefitsAlreadyPaidAmt, offerBenefitsContainer,
          offerBenefitsDetails, offerBenefitsDisPoints, offerBenefitsDisPointsAmt,
          offerBenefitsExpires, offerBenefitsOfferPrice, offerBenefitsOfferPriceAmt,
          offerBenefitsTitle, offerBenefitsTitle1, offerBenefitsTitle2, offerDetailsLay,
          offerDisBenefitsContainer, offerDisBenefitsDetails, offerDisBenefitsTitle,
          offerDisBenefitsTitle1, offerDisVoucherLay, offerScrollViewLay, offerUnlckTxt,
          offersMainLay, priceDetailsContainer, rewardOfferImgview, binding_toolbar,
          voucherDiscountedActualPriceAmt, voucherDiscountedPrice, voucherDiscountedStrikePriceAmt,
          voucherLay, voucherUnlockImg, weddingAssistCheckLay, weddingAssistTitleTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry. For example, if coupon_txt were absent, id would hold
    // R.id.coupon_txt, and the name would end in id/coupon_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast when the binding is created, rather than leaving a null field that would crash
    // later at first use. The message names the missing id so the layout can be matched against
    // this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
