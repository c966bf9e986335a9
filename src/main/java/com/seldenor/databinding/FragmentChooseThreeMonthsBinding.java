/*
 * Gives typed access to the views of the fragment_choose_three_months layout, so callers need no
 * lookups of their own. Callers start at one of the two static inflate methods or at bind. inflate
 * builds the view tree from the layout, may add it to a parent, and then hands the root to bind.
 * bind looks up each required child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Otherwise it passes every found view to the
 * private constructor, which stores them in final public fields; the root itself must be a
 * RelativeLayout, because bind casts it just before construction.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances cannot change after construction: every field is final and the only constructor is
 * private, so bind, reached directly or through inflate, is the single way to obtain one.
 */
public final class FragmentChooseThreeMonthsBinding {
  /**
   * The layout root, typed RelativeLayout because bind casts the passed view to that type; it is
   * kept private and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.CardOption; like every field below, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final RelativeLayout CardOption;

  /**
   * Found under R.id.Reg_card; the field name drops the underscore and keeps the capitals, so a
   * search by id name and a search by field name give different strings.
   */
  @NonNull
  public final CardView RegCard;

  /**
   * First of four TextViews read from advantage3_actual_price, advantage3_name,
   * advantage3_offer_price and advantage3_price_day; the classic3 and premium3 fields below use
   * the same four suffixes.
   */
  @NonNull
  public final TextView advantage3ActualPrice;

  @NonNull
  public final TextView advantage3Name;

  @NonNull
  public final TextView advantage3OfferPrice;

  @NonNull
  public final TextView advantage3PriceDay;

  @NonNull
  public final ImageView advantageHeader;

  /**
   * Found under R.id.calssic_benifits_details; the field keeps the id spelling letter for letter
   * and only drops the underscores.
   */
  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  /**
   * checkedGrid1, checkedGrid2 and checkedGrid3 come from checked_grid1 to checked_grid3, each
   * looked up from the root on its own rather than through radioGroup.
   */
  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

  @NonNull
  public final RadioButton checkedGrid3;

  /**
   * Found under R.id.classic_3, while classic3ActualPrice and its siblings come from ids without
   * that underscore, such as classic3_actual_price; both spellings map to the same camel-case
   * prefix classic3.
   */
  @NonNull
  public final LinearLayout classic3;

  @NonNull
  public final TextView classic3ActualPrice;

  /**
   * Found under R.id.classic_3_cont; the Cont suffix pairs it with classic3, just as
   * classicAdvantage3Cont and classicPremium3Cont pair with their own fields.
   */
  @NonNull
  public final LinearLayout classic3Cont;

  @NonNull
  public final TextView classic3Name;

  @NonNull
  public final TextView classic3OfferPrice;

  @NonNull
  public final TextView classic3PriceDay;

  @NonNull
  public final LinearLayout classicAdvantage3;

  @NonNull
  public final LinearLayout classicAdvantage3Cont;

  @NonNull
  public final ImageView classicHeader;

  @NonNull
  public final LinearLayout classicPackagesBenifitsDrawable;

  @NonNull
  public final LinearLayout classicPremium3;

  @NonNull
  public final LinearLayout classicPremium3Cont;

  @NonNull
  public final TextView creditCardOption;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final LinearLayout gamooga;

  @NonNull
  public final ImageView highlightleft;

  @NonNull
  public final ImageView highlightright;

  /**
   * Typed as plain View, as are layoutDividerBg, the payviewdivider fields and viewdivider, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * Typed as Util.CircleImageView, the only view class here that comes from outside the android
   * and androidx imports; memImage3 below has the same type.
   */
  @NonNull
  public final CircleImageView memImage;

  @NonNull
  public final CircleImageView memImage3;

  @NonNull
  public final TextView monthdetails;

  @NonNull
  public final TextView netbankingoption;

  @NonNull
  public final LinearLayout newContextLay;

  @NonNull
  public final TextView newContextTxt;

  @NonNull
  public final LinearLayout newOfferLay;

  @NonNull
  public final TextView newOfferLayTxt;

  @NonNull
  public final TextView packageActualPrice;

  @NonNull
  public final LinearLayout packageBenefit;

  /**
   * Found under R.id.package_benefit_scroll; every lookup searches from the root, so none of the
   * other fields is reached through this one.
   */
  @NonNull
  public final ScrollView packageBenefitScroll;

  @NonNull
  public final RelativeLayout payNewLayout;

  /**
   * The only AppCompatTextView field; since that class extends TextView, TextView calls apply, but
   * the declared type must match the view under paycta_name or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView payctaName;

  @NonNull
  public final TextView paymentNote;

  @NonNull
  public final RelativeLayout paymentPromoLayout;

  @NonNull
  public final LinearLayout paymentTitle;

  @NonNull
  public final TextView paymtOffrHeadingTxt;

  @NonNull
  public final TextView paymtOffrPrmoTxt;

  @NonNull
  public final CardView paymtPackOff;

  @NonNull
  public final View payviewdivider;

  @NonNull
  public final View payviewdivider1;

  @NonNull
  public final View payviewdivider3;

  @NonNull
  public final TextView permonthCost;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final LinearLayout pkgSelBenifits;

  @NonNull
  public final LinearLayout pkgSelDivider;

  @NonNull
  public final LinearLayout pkgSelOption;

  @NonNull
  public final TextView premium3ActualPrice;

  @NonNull
  public final TextView premium3Name;

  @NonNull
  public final TextView premium3OfferPrice;

  @NonNull
  public final TextView premium3PriceDay;

  @NonNull
  public final ImageView premiumHeader;

  /**
   * Typed LinearLayout rather than RadioGroup, so it offers no check or clearCheck methods; the
   * three checkedGrid buttons are held as separate fields.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final ImageView recommentImg;

  @NonNull
  public final LinearLayout regAssist;

  @NonNull
  public final LinearLayout regPaymentDetails;

  @NonNull
  public final TextView regPromotext;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  @NonNull
  public final FrameLayout regpromoBanner;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final TextView tview;

  @NonNull
  public final TextView txtView;

  /**
   * The last field; it is matched by the last lookup in bind and filled by the constructor's final
   * argument.
   */
  @NonNull
  public final View viewdivider;

  private FragmentChooseThreeMonthsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
      @NonNull TextView advantage3ActualPrice, @NonNull TextView advantage3Name,
      @NonNull TextView advantage3OfferPrice, @NonNull TextView advantage3PriceDay,
      @NonNull ImageView advantageHeader, @NonNull LinearLayout calssicBenifitsDetails,
      @NonNull RadioButton checkedGrid1, @NonNull RadioButton checkedGrid2,
      @NonNull RadioButton checkedGrid3, @NonNull LinearLayout classic3,
      @NonNull TextView classic3ActualPrice, @NonNull LinearLayout classic3Cont,
      @NonNull TextView classic3Name, @NonNull TextView classic3OfferPrice,
      @NonNull TextView classic3PriceDay, @NonNull LinearLayout classicAdvantage3,
      @NonNull LinearLayout classicAdvantage3Cont, @NonNull ImageView classicHeader,
      @NonNull LinearLayout classicPackagesBenifitsDrawable, @NonNull LinearLayout classicPremium3,
      @NonNull LinearLayout classicPremium3Cont, @NonNull TextView creditCardOption,
      @NonNull ImageView crown, @NonNull LinearLayout gamooga, @NonNull ImageView highlightleft,
      @NonNull ImageView highlightright, @NonNull View layoutDivider,
      @NonNull View layoutDividerBg, @NonNull LinearLayout lid, @NonNull CircleImageView memImage,
      @NonNull CircleImageView memImage3, @NonNull TextView monthdetails,
      @NonNull TextView netbankingoption, @NonNull LinearLayout newContextLay,
      @NonNull TextView newContextTxt, @NonNull LinearLayout newOfferLay,
      @NonNull TextView newOfferLayTxt, @NonNull TextView packageActualPrice,
      @NonNull LinearLayout packageBenefit, @NonNull ScrollView packageBenefitScroll,
      @NonNull RelativeLayout payNewLayout, @NonNull AppCompatTextView payctaName,
      @NonNull TextView paymentNote, @NonNull RelativeLayout paymentPromoLayout,
      @NonNull LinearLayout paymentTitle, @NonNull TextView paymtOffrHeadingTxt,
      @NonNull TextView paymtOffrPrmoTxt, @NonNull CardView paymtPackOff,
      @NonNull View payviewdivider, @NonNull View payviewdivider1, @NonNull View payviewdivider3,
      @NonNull TextView permonthCost, @NonNull TextView pkgName,
      @NonNull LinearLayout pkgSelBenifits, @NonNull LinearLayout pkgSelDivider,
      @NonNull LinearLayout pkgSelOption, @NonNull TextView premium3ActualPrice,
      @NonNull TextView premium3Name, @NonNull TextView premium3OfferPrice,
      @NonNull TextView premium3PriceDay, @NonNull ImageView premiumHeader,
      @NonNull LinearLayout radioGroup, @NonNull ImageView recommentImg,
      @NonNull LinearLayout regAssist, @NonNull LinearLayout regPaymentDetails,
      @NonNull TextView regPromotext, @NonNull RelativeLayout regSummaryLayout,
      @NonNull FrameLayout regpromoBanner, @NonNull LinearLayout subscribe, @NonNull TextView tview,
      @NonNull TextView txtView, @NonNull View viewdivider) {
    // Plain stores in declaration order; adding a view takes a field, a parameter, an assignment
    // here, a lookup in bind, and an argument in bind's constructor call at the same position as
    // the parameter.
    this.rootView = rootView;
    this.CardOption = CardOption;
    this.RegCard = RegCard;
    this.advantage3ActualPrice = advantage3ActualPrice;
    this.advantage3Name = advantage3Name;
    this.advantage3OfferPrice = advantage3OfferPrice;
    this.advantage3PriceDay = advantage3PriceDay;
    this.advantageHeader = advantageHeader;
    this.calssicBenifitsDetails = calssicBenifitsDetails;
    this.checkedGrid1 = checkedGrid1;
    this.checkedGrid2 = checkedGrid2;
    this.checkedGrid3 = checkedGrid3;
    this.classic3 = classic3;
    this.classic3ActualPrice = classic3ActualPrice;
    this.classic3Cont = classic3Cont;
    this.classic3Name = classic3Name;
    this.classic3OfferPrice = classic3OfferPrice;
    this.classic3PriceDay = classic3PriceDay;
    this.classicAdvantage3 = classicAdvantage3;
    this.classicAdvantage3Cont = classicAdvantage3Cont;
    this.classicHeader = classicHeader;
    this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
    this.classicPremium3 = classicPremium3;
    this.classicPremium3Cont = classicPremium3Cont;
    this.creditCardOption = creditCardOption;
    this.crown = crown;
    this.gamooga = gamooga;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.layoutDivider = layoutDivider;
    this.layoutDividerBg = layoutDividerBg;
    this.lid = lid;
    this.memImage = memImage;
    this.memImage3 = memImage3;
    this.monthdetails = monthdetails;
    this.netbankingoption = netbankingoption;
    this.newContextLay = newContextLay;
    this.newContextTxt = newContextTxt;
    this.newOfferLay = newOfferLay;
    this.newOfferLayTxt = newOfferLayTxt;
    this.packageActualPrice = packageActualPrice;
    this.packageBenefit = packageBenefit;
    this.packageBenefitScroll = packageBenefitScroll;
    this.payNewLayout = payNewLayout;
    this.payctaName = payctaName;
    this.paymentNote = paymentNote;
    this.paymentPromoLayout = paymentPromoLayout;
    this.paymentTitle = paymentTitle;
    this.paymtOffrHeadingTxt = paymtOffrHeadingTxt;
    this.paymtOffrPrmoTxt = paymtOffrPrmoTxt;
    this.paymtPackOff = paymtPackOff;
    this.payviewdivider = payviewdivider;
    this.payviewdivider1 = payviewdivider1;
    this.payviewdivider3 = payviewdivider3;
    this.permonthCost = permonthCost;
    this.pkgName = pkgName;
    this.pkgSelBenifits = pkgSelBenifits;
    this.pkgSelDivider = pkgSelDivider;
    this.pkgSelOption = pkgSelOption;
    this.premium3ActualPrice = premium3ActualPrice;
    this.premium3Name = premium3Name;
    this.premium3OfferPrice = premium3OfferPrice;
    this.premium3PriceDay = premium3PriceDay;
    this.premiumHeader = premiumHeader;
    this.radioGroup = radioGroup;
    this.recommentImg = recommentImg;
    this.regAssist = regAssist;
    this.regPaymentDetails = regPaymentDetails;
    this.regPromotext = regPromotext;
    this.regSummaryLayout = regSummaryLayout;
    this.regpromoBanner = regpromoBanner;
    this.subscribe = subscribe;
    this.tview = tview;
    this.txtView = txtView;
    this.viewdivider = viewdivider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, so a binding made by inflate returns the
    // layout's own root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentChooseThreeMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so LayoutInflater has no parent from which to build layout
    // params and the root's layout_ attributes from the XML are not applied; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView; when false,
   * parent may be null and serves only to build layout params for the root.
   */
  @NonNull
  public static FragmentChooseThreeMonthsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root itself;
    // inflating with true would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_choose_three_months, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, keeps the layout params that inflate built from
      // parent, so the result matches attaching during inflation.
      parent.addView(root);
    }
    // Runs after addView, so if bind throws for a missing id, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the call succeeds only for a RelativeLayout whose children include every
   * id below; it inflates nothing, so it also works on a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentChooseThreeMonthsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below; id is assigned
    // before each search, so after the jump it still names the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and only the first failure is reported: if both
      // checked_grid2 and crown were absent, id would be checked_grid2 at the break, the message
      // would name it, and crown would never be tried.
      id = R.id.CardOption;
      // findChildViewById is generic, so assigning its result to RelativeLayout inserts a cast; a
      // view of another type under this id throws ClassCastException here rather than producing
      // the missing-view error.
      RelativeLayout CardOption = ViewBindings.findChildViewById(rootView, id);
      if (CardOption == null) {
        // Leaves the block with id still equal to R.id.CardOption, skipping every later lookup and
        // the constructor call.
        break missingId;
      }

      id = R.id.Reg_card;
      CardView RegCard = ViewBindings.findChildViewById(rootView, id);
      if (RegCard == null) {
        break missingId;
      }

      id = R.id.advantage3_actual_price;
      TextView advantage3ActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (advantage3ActualPrice == null) {
        break missingId;
      }

      id = R.id.advantage3_name;
      TextView advantage3Name = ViewBindings.findChildViewById(rootView, id);
      if (advantage3Name == null) {
        break missingId;
      }

      id = R.id.advantage3_offer_price;
      TextView advantage3OfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (advantage3OfferPrice == null) {
        break missingId;
      }

      id = R.id.advantage3_price_day;
      TextView advantage3PriceDay = ViewBindings.findChildViewById(rootView, id);
      if (advantage3PriceDay == null) {
        break missingId;
      }

      id = R.id.advantage_header;
      ImageView advantageHeader = ViewBindings.findChildViewById(rootView, id);
      if (advantageHeader == null) {
        break missingId;
      }

      id = R.id.calssic_benifits_details;
      LinearLayout calssicBenifitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (calssicBenifitsDetails == null) {
        break missingId;
      }

      // Each lookup is independent of the earlier ones, so reordering these blocks changes only
      // which id is reported when several are missing.
      id = R.id.checked_grid1;
      RadioButton checkedGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (checkedGrid1 == null) {
        break missingId;
      }

      id = R.id.checked_grid2;
      RadioButton checkedGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (checkedGrid2 == null) {
        break missingId;
      }

      id = R.id.checked_grid3;
      RadioButton checkedGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (checkedGrid3 == null) {
        break missingId;
      }

      id = R.id.classic_3;
      LinearLayout classic3 = ViewBindings.findChildViewById(rootView, id);
      if (classic3 == null) {
        break missingId;
      }

      id = R.id.classic3_actual_price;
      TextView classic3ActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (classic3ActualPrice == null) {
        break missingId;
      }

      id = R.id.classic_3_cont;
      LinearLayout classic3Cont = ViewBindings.findChildViewById(rootView, id);
      if (classic3Cont == null) {
        break missingId;
      }

      id = R.id.classic3_name;
      TextView classic3Name = ViewBindings.findChildViewById(rootView, id);
      if (classic3Name == null) {
        break missingId;
      }

      id = R.id.classic3_offer_price;
      TextView classic3OfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (classic3OfferPrice == null) {
        break missingId;
      }

      id = R.id.classic3_price_day;
      TextView classic3PriceDay = ViewBindings.findChildViewById(rootView, id);
      if (classic3PriceDay == null) {
        break missingId;
      }

      id = R.id.classic_advantage3;
      LinearLayout classicAdvantage3 = ViewBindings.findChildViewById(rootView, id);
      if (classicAdvantage3 == null) {
        break missingId;
      }

      id = R.id.classic_advantage3_cont;
      LinearLayout classicAdvantage3Cont = ViewBindings.findChildViewById(rootView, id);
      if (classicAdvantage3Cont == null) {
        break missingId;
      }

      id = R.id.classic_header;
      ImageView classicHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicHeader == null) {
        break missingId;
      }

      id = R.id.classic_packages_benifits_drawable;
      LinearLayout classicPackagesBenifitsDrawable = ViewBindings.findChildViewById(rootView, id);
      if (classicPackagesBenifitsDrawable == null) {
        break missingId;
      }

      id = R.id.classic_premium3;
      LinearLayout classicPremium3 = ViewBindings.findChildViewById(rootView, id);
      if (classicPremium3 == null) {
        break missingId;
      }

      id = R.id.classic_premium3_cont;
      LinearLayout classicPremium3Cont = ViewBindings.findChildViewById(rootView, id);
      if (classicPremium3Cont == null) {
        break missingId;
      }

      id = R.id.credit_card_option;
      TextView creditCardOption = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOption == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.gamooga;
      LinearLayout gamooga = ViewBindings.findChildViewById(rootView, id);
      if (gamooga == null) {
        break missingId;
      }

      id = R.id.highlightleft;
      ImageView highlightleft = ViewBindings.findChildViewById(rootView, id);
      if (highlightleft == null) {
        break missingId;
      }

      id = R.id.highlightright;
      ImageView highlightright = ViewBindings.findChildViewById(rootView, id);
      if (highlightright == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_divider_bg;
      View layoutDividerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividerBg == null) {
        break missingId;
      }

      id = R.id.lid;
      LinearLayout lid = ViewBindings.findChildViewById(rootView, id);
      if (lid == null) {
        break missingId;
      }

      // mem_image and mem_image3 are cast to Util.CircleImageView through the same generic call,
      // so a view of any other class under either id fails the cast.
      id = R.id.mem_image;
      CircleImageView memImage = ViewBindings.findChildViewById(rootView, id);
      if (memImage == null) {
        break missingId;
      }

      id = R.id.mem_image3;
      CircleImageView memImage3 = ViewBindings.findChildViewById(rootView, id);
      if (memImage3 == null) {
        break missingId;
      }

      id = R.id.monthdetails;
      TextView monthdetails = ViewBindings.findChildViewById(rootView, id);
      if (monthdetails == null) {
        break missingId;
      }

      id = R.id.netbankingoption;
      TextView netbankingoption = ViewBindings.findChildViewById(rootView, id);
      if (netbankingoption == null) {
        break missingId;
      }

      // new_context_lay and new_offer_lay are each followed by a lookup of their text id; the
      // layout and its TextView become separate fields, and neither is found through the other.
      id = R.id.new_context_lay;
      LinearLayout newContextLay = ViewBindings.findChildViewById(rootView, id);
      if (newContextLay == null) {
        break missingId;
      }

      id = R.id.new_context_txt;
      TextView newContextTxt = ViewBindings.findChildViewById(rootView, id);
      if (newContextTxt == null) {
        break missingId;
      }

      id = R.id.new_offer_lay;
      LinearLayout newOfferLay = ViewBindings.findChildViewById(rootView, id);
      if (newOfferLay == null) {
        break missingId;
      }

      id = R.id.new_offer_lay_txt;
      TextView newOfferLayTxt = ViewBindings.findChildViewById(rootView, id);
      if (newOfferLayTxt == null) {
        break missingId;
      }

      id = R.id.package_actual_price;
      TextView packageActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageActualPrice == null) {
        break missingId;
      }

      id = R.id.package_benefit;
      LinearLayout packageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (packageBenefit == null) {
        break missingId;
      }

      id = R.id.package_benefit_scroll;
      ScrollView packageBenefitScroll = ViewBindings.findChildViewById(rootView, id);
      if (packageBenefitScroll == null) {
        break missingId;
      }

      id = R.id.pay_new_layout;
      RelativeLayout payNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNewLayout == null) {
        break missingId;
      }

      id = R.id.paycta_name;
      AppCompatTextView payctaName = ViewBindings.findChildViewById(rootView, id);
      if (payctaName == null) {
        break missingId;
      }

      id = R.id.payment_note;
      TextView paymentNote = ViewBindings.findChildViewById(rootView, id);
      if (paymentNote == null) {
        break missingId;
      }

      id = R.id.payment_promo_layout;
      RelativeLayout paymentPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromoLayout == null) {
        break missingId;
      }

      id = R.id.payment_title;
      LinearLayout paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymt_offr_heading_txt;
      TextView paymtOffrHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymtOffrHeadingTxt == null) {
        break missingId;
      }

      id = R.id.paymt_offr_prmo_txt;
      TextView paymtOffrPrmoTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymtOffrPrmoTxt == null) {
        break missingId;
      }

      id = R.id.paymt_pack_off;
      CardView paymtPackOff = ViewBindings.findChildViewById(rootView, id);
      if (paymtPackOff == null) {
        break missingId;
      }

      id = R.id.payviewdivider;
      View payviewdivider = ViewBindings.findChildViewById(rootView, id);
      if (payviewdivider == null) {
        break missingId;
      }

      id = R.id.payviewdivider1;
      View payviewdivider1 = ViewBindings.findChildViewById(rootView, id);
      if (payviewdivider1 == null) {
        break missingId;
      }

      id = R.id.payviewdivider3;
      View payviewdivider3 = ViewBindings.findChildViewById(rootView, id);
      if (payviewdivider3 == null) {
        break missingId;
      }

      id = R.id.permonth_cost;
      TextView permonthCost = ViewBindings.findChildViewById(rootView, id);
      if (permonthCost == null) {
        break missingId;
      }

      id = R.id.pkg_name;
      TextView pkgName = ViewBindings.findChildViewById(rootView, id);
      if (pkgName == null) {
        break missingId;
      }

      id = R.id.pkg_sel_benifits;
      LinearLayout pkgSelBenifits = ViewBindings.findChildViewById(rootView, id);
      if (pkgSelBenifits == null) {
        break missingId;
      }

      id = R.id.pkg_sel_divider;
      LinearLayout pkgSelDivider = ViewBindings.findChildViewById(rootView, id);
      if (pkgSelDivider == null) {
        break missingId;
      }

      id = R.id.pkg_sel_option;
      LinearLayout pkgSelOption = ViewBindings.findChildViewById(rootView, id);
      if (pkgSelOption == null) {
        break missingId;
      }

      id = R.id.premium3_actual_price;
      TextView premium3ActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (premium3ActualPrice == null) {
        break missingId;
      }

      id = R.id.premium3_name;
      TextView premium3Name = ViewBindings.findChildViewById(rootView, id);
      if (premium3Name == null) {
        break missingId;
      }

      id = R.id.premium3_offer_price;
      TextView premium3OfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (premium3OfferPrice == null) {
        break missingId;
      }

      id = R.id.premium3_price_day;
      TextView premium3PriceDay = ViewBindings.findChildViewById(rootView, id);
      if (premium3PriceDay == null) {
        break missingId;
      }

      id = R.id.premium_header;
      ImageView premiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeader == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recomment_img;
      ImageView recommentImg = ViewBindings.findChildViewById(rootView, id);
      if (recommentImg == null) {
        break missingId;
      }

      id = R.id.reg_assist;
      LinearLayout regAssist = ViewBindings.findChildViewById(rootView, id);
      if (regAssist == null) {
        break missingId;
      }

      // The id regPayment_details mixes camel case with an underscore; the resulting field
      // regPaymentDetails comes out as it would for an id written entirely with underscores.
      id = R.id.regPayment_details;
      LinearLayout regPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (regPaymentDetails == null) {
        break missingId;
      }

      id = R.id.reg_promotext;
      TextView regPromotext = ViewBindings.findChildViewById(rootView, id);
      if (regPromotext == null) {
        break missingId;
      }

      id = R.id.reg_summary_layout;
      RelativeLayout regSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (regSummaryLayout == null) {
        break missingId;
      }

      id = R.id.regpromo_banner;
      FrameLayout regpromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (regpromoBanner == null) {
        break missingId;
      }

      id = R.id.subscribe;
      LinearLayout subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.tview;
      TextView tview = ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier lookup found its view.
      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after every child has been found, so a root of
      // another type that holds all the ids still fails here with ClassCastException rather than
      // with the missing-view message.
      return new FragmentChooseThreeMonthsBinding((RelativeLayout) rootView, CardOption, RegCard,
          advantage3ActualPrice, advantage3Name, advantage3OfferPrice, advantage3PriceDay,
          advantageHeader, calssicBenifitsDetails, checkedGrid1, checkedGrid2, checkedGrid3,
          classic3, classic3ActualPrice, classic3Cont, classic3Name, classic3OfferPrice,
          classic3PriceDay, classicAdvantage3, classicAdvantage3Cont, classicHeader,
          classicPackagesBenifitsDrawable, classicPremium3, classicPremium3Cont, creditCardOption,
          crown, gamooga, highlightleft, highlightright, layoutDivider, layoutDividerBg, lid,
          memImage, memImage3, monthdetails, netbankingoption, newContextLay, newContextTxt,
          newOfferLay, newOfferLayTxt, packageActualPrice, packageBenefit, packageBenefitScroll,
          payNewLayout, payctaName, paymentNote, paymentPromoLayout, paymentTitle,
          paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff, payviewdivider, payviewdivider1,
          payviewdivider3, permonthCost, pkgName, pkgSelBenifits, pkgSelDivider, pkgSelOption,
          premium3ActualPrice, premium3Name, premium3OfferPrice, premium3PriceDay, premiumHeader,
          radioGroup, recommentImg, regAssist, regPaymentDetails, regPromotext, regSummaryLayout,
          regpromoBanner, subscribe, tview, txtView, viewdivider);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // a package:type/entry name, so a missing crown reads as ending in :id/crown, and the local
    // may share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required id; concat appends the
    // resource name to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
