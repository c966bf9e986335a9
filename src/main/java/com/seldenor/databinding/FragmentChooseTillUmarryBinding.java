/*
 * Holds one inflated fragment_choose_till_umarry view tree and exposes its root and its named
 * child views as typed final fields. A caller either calls inflate, which inflates the layout, may
 * add it to a parent, and then binds it, or calls bind directly on a view tree it already holds.
 * bind looks up every child by resource ID below the root and builds the object through the
 * private constructor only when all of them are present. The first absent ID stops the search and
 * is reported as a NullPointerException that names that resource. After construction nothing
 * changes: every field is final and points into the same tree that getRoot returns.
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
 * Final, and built only from bind, so any instance that exists has every field below non-null and
 * drawn from a single view tree. Holding an instance keeps that whole tree strongly reachable.
 */
public final class FragmentChooseTillUmarryBinding {
  /**
   * The top view of the bound tree, set by casting the view handed to bind. It is private and
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public field names are camel-cased forms of their layout IDs. For example, RegCard is looked
   * up with R.id.Reg_card and classic3Cont with R.id.classic_3_cont in bind.
   */
  @NonNull
  public final RelativeLayout CardOption;

  @NonNull
  public final CardView RegCard;

  @NonNull
  public final ImageView advantageHeader;

  /**
   * Typed RadioButton, so bind casts the view found under checked_grid1 to RadioButton. A view of
   * another class with that ID fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

  @NonNull
  public final LinearLayout classic3;

  @NonNull
  public final TextView classic3ActualPrice;

  /**
   * Each Nri-suffixed field is a separate TextView with its own ID beside the unsuffixed one, for
   * example classic3_actual_price and classic3_actual_price_nri. Writing text to one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView classic3ActualPriceNri;

  @NonNull
  public final LinearLayout classic3Cont;

  @NonNull
  public final TextView classic3Name;

  @NonNull
  public final TextView classic3OfferPrice;

  @NonNull
  public final TextView classic3OfferPriceNri;

  @NonNull
  public final TextView classic3PriceDay;

  @NonNull
  public final TextView classic3PriceDayNri;

  @NonNull
  public final LinearLayout classicAdvantage3;

  @NonNull
  public final LinearLayout classicAdvantage3Cont;

  @NonNull
  public final LinearLayout classicDetailLayout;

  @NonNull
  public final ImageView classicHeader;

  @NonNull
  public final LinearLayout classicTillumarryDetailsDrawable;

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
   * Typed only as View, so bind accepts any view class under layout_divider, and callers get just
   * the base View API through this field.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * Typed as Util.CircleImageView, so the view under mem_image must be that class or a subclass
   * for the assignment cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView memImage;

  @NonNull
  public final CircleImageView memImage1;

  @NonNull
  public final TextView monthdetails;

  @NonNull
  public final TextView netbankingoption;

  @NonNull
  public final LinearLayout newContextLay;

  @NonNull
  public final TextView newContextTxt;

  @NonNull
  public final TextView packageActualPrice;

  @NonNull
  public final LinearLayout packageBenefit;

  @NonNull
  public final ScrollView packageBenefitScroll;

  @NonNull
  public final RelativeLayout payNewLayout;

  /**
   * Typed AppCompatTextView rather than TextView, so the view under paycta_name must be an
   * AppCompatTextView or a subclass, or bind throws ClassCastException.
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
  public final TextView permonthCost;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final LinearLayout pkgSelDivider;

  @NonNull
  public final LinearLayout pkgSelOption;

  /**
   * Typed LinearLayout, so only LinearLayout methods are reachable through this field.
   * checkedGrid1 and checkedGrid2 are bound as separate fields of their own.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final LinearLayout radioGroupNri;

  @NonNull
  public final LinearLayout regPaymentDetails;

  @NonNull
  public final TextView regPromotext;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  @NonNull
  public final FrameLayout regpromoBanner;

  @NonNull
  public final LinearLayout subscribe1;

  @NonNull
  public final LinearLayout tillumarryDetails;

  @NonNull
  public final TextView tumAdvActualPrice;

  @NonNull
  public final TextView tumAdvOfferPrice;

  @NonNull
  public final TextView tumAdvOfferPricePerMonth;

  @NonNull
  public final TextView tumAdvantageName;

  @NonNull
  public final TextView tview;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final View viewdivider;

  /**
   * Private, so an instance comes only from bind, either directly or through inflate. It stores
   * the references without checking them and relies on bind having rejected every null. Its
   * argument order must match the call in bind exactly: many parameters share a type, so swapping
   * two TextViews would still compile but wire the wrong views.
   */
  private FragmentChooseTillUmarryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
      @NonNull ImageView advantageHeader, @NonNull RadioButton checkedGrid1,
      @NonNull RadioButton checkedGrid2, @NonNull LinearLayout classic3,
      @NonNull TextView classic3ActualPrice, @NonNull TextView classic3ActualPriceNri,
      @NonNull LinearLayout classic3Cont, @NonNull TextView classic3Name,
      @NonNull TextView classic3OfferPrice, @NonNull TextView classic3OfferPriceNri,
      @NonNull TextView classic3PriceDay, @NonNull TextView classic3PriceDayNri,
      @NonNull LinearLayout classicAdvantage3, @NonNull LinearLayout classicAdvantage3Cont,
      @NonNull LinearLayout classicDetailLayout, @NonNull ImageView classicHeader,
      @NonNull LinearLayout classicTillumarryDetailsDrawable, @NonNull TextView creditCardOption,
      @NonNull ImageView crown, @NonNull LinearLayout gamooga, @NonNull ImageView highlightleft,
      @NonNull ImageView highlightright, @NonNull View layoutDivider,
      @NonNull View layoutDividerBg, @NonNull LinearLayout lid, @NonNull CircleImageView memImage,
      @NonNull CircleImageView memImage1, @NonNull TextView monthdetails,
      @NonNull TextView netbankingoption, @NonNull LinearLayout newContextLay,
      @NonNull TextView newContextTxt, @NonNull TextView packageActualPrice,
      @NonNull LinearLayout packageBenefit, @NonNull ScrollView packageBenefitScroll,
      @NonNull RelativeLayout payNewLayout, @NonNull AppCompatTextView payctaName,
      @NonNull TextView paymentNote, @NonNull RelativeLayout paymentPromoLayout,
      @NonNull LinearLayout paymentTitle, @NonNull TextView paymtOffrHeadingTxt,
      @NonNull TextView paymtOffrPrmoTxt, @NonNull CardView paymtPackOff,
      @NonNull View payviewdivider, @NonNull View payviewdivider1, @NonNull TextView permonthCost,
      @NonNull TextView pkgName, @NonNull LinearLayout pkgSelDivider,
      @NonNull LinearLayout pkgSelOption, @NonNull LinearLayout radioGroup,
      @NonNull LinearLayout radioGroupNri, @NonNull LinearLayout regPaymentDetails,
      @NonNull TextView regPromotext, @NonNull RelativeLayout regSummaryLayout,
      @NonNull FrameLayout regpromoBanner, @NonNull LinearLayout subscribe1,
      @NonNull LinearLayout tillumarryDetails, @NonNull TextView tumAdvActualPrice,
      @NonNull TextView tumAdvOfferPrice, @NonNull TextView tumAdvOfferPricePerMonth,
      @NonNull TextView tumAdvantageName, @NonNull TextView tview, @NonNull TextView txtView,
      @NonNull View viewdivider) {
    // Plain reference assignments in parameter order; each field is written exactly once, and the
    // binding refers to the caller's views themselves.
    this.rootView = rootView;
    this.CardOption = CardOption;
    this.RegCard = RegCard;
    this.advantageHeader = advantageHeader;
    this.checkedGrid1 = checkedGrid1;
    this.checkedGrid2 = checkedGrid2;
    this.classic3 = classic3;
    this.classic3ActualPrice = classic3ActualPrice;
    this.classic3ActualPriceNri = classic3ActualPriceNri;
    this.classic3Cont = classic3Cont;
    this.classic3Name = classic3Name;
    this.classic3OfferPrice = classic3OfferPrice;
    this.classic3OfferPriceNri = classic3OfferPriceNri;
    this.classic3PriceDay = classic3PriceDay;
    this.classic3PriceDayNri = classic3PriceDayNri;
    this.classicAdvantage3 = classicAdvantage3;
    this.classicAdvantage3Cont = classicAdvantage3Cont;
    this.classicDetailLayout = classicDetailLayout;
    this.classicHeader = classicHeader;
    this.classicTillumarryDetailsDrawable = classicTillumarryDetailsDrawable;
    this.creditCardOption = creditCardOption;
    this.crown = crown;
    this.gamooga = gamooga;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.layoutDivider = layoutDivider;
    this.layoutDividerBg = layoutDividerBg;
    this.lid = lid;
    this.memImage = memImage;
    this.memImage1 = memImage1;
    this.monthdetails = monthdetails;
    this.netbankingoption = netbankingoption;
    this.newContextLay = newContextLay;
    this.newContextTxt = newContextTxt;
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
    this.permonthCost = permonthCost;
    this.pkgName = pkgName;
    this.pkgSelDivider = pkgSelDivider;
    this.pkgSelOption = pkgSelOption;
    this.radioGroup = radioGroup;
    this.radioGroupNri = radioGroupNri;
    this.regPaymentDetails = regPaymentDetails;
    this.regPromotext = regPromotext;
    this.regSummaryLayout = regSummaryLayout;
    this.regpromoBanner = regpromoBanner;
    this.subscribe1 = subscribe1;
    this.tillumarryDetails = tillumarryDetails;
    this.tumAdvActualPrice = tumAdvActualPrice;
    this.tumAdvOfferPrice = tumAdvOfferPrice;
    this.tumAdvOfferPricePerMonth = tumAdvOfferPricePerMonth;
    this.tumAdvantageName = tumAdvantageName;
    this.tview = tview;
    this.txtView = txtView;
    this.viewdivider = viewdivider;
  }

  /**
   * Returns the layout's own top RelativeLayout. When inflate attached the tree, this is the child
   * that was added to the parent, not the parent itself.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater cannot turn the
   * root's layout_ attributes into LayoutParams, and the tree stays detached until a caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentChooseTillUmarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, inflation
   * succeeds and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentChooseTillUmarryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
    // LayoutInflater build the root's LayoutParams for that parent type. Because the inflated root
    // is returned rather than the parent, bind receives the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_choose_till_umarry, parent, false);
    // Attachment happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong view class surfaces from bind, so both inflate overloads throw the
    // same exceptions that bind does.
    return bind(root);
  }

  /**
   * Works on a view from any source, such as a tree a fragment has already inflated. rootView must
   * be the layout's RelativeLayout root. The cast to RelativeLayout happens only after all lookups
   * succeed, so a wrong root that still contains every ID fails with ClassCastException at the
   * return.
   */
  @NonNull
  public static FragmentChooseTillUmarryBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first one missing ends the search.
    int id;
    // A labeled block used as a forward jump. Each failed check breaks to the code after the
    // block, with id still holding the ID just tried. Falling through to the return inside the
    // block is the only way to succeed.
    missingId: {
      // Writing id before each lookup is what lets the error message name the failing view. For
      // example, if checked_grid2 is absent, id equals R.id.checked_grid2 at the break, and the
      // four lookups before it have already succeeded.
      id = R.id.CardOption;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. Its generic result is cast to the declared local
      // type on assignment, so a view of a different class throws ClassCastException here.
      RelativeLayout CardOption = ViewBindings.findChildViewById(rootView, id);
      if (CardOption == null) {
        break missingId;
      }

      id = R.id.Reg_card;
      CardView RegCard = ViewBindings.findChildViewById(rootView, id);
      if (RegCard == null) {
        break missingId;
      }

      id = R.id.advantage_header;
      ImageView advantageHeader = ViewBindings.findChildViewById(rootView, id);
      if (advantageHeader == null) {
        break missingId;
      }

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

      // Looked up separately from classic3_actual_price. Both IDs must exist in the layout,
      // because either one being absent fails the whole bind.
      id = R.id.classic3_actual_price_nri;
      TextView classic3ActualPriceNri = ViewBindings.findChildViewById(rootView, id);
      if (classic3ActualPriceNri == null) {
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

      id = R.id.classic3_offer_price_nri;
      TextView classic3OfferPriceNri = ViewBindings.findChildViewById(rootView, id);
      if (classic3OfferPriceNri == null) {
        break missingId;
      }

      id = R.id.classic3_price_day;
      TextView classic3PriceDay = ViewBindings.findChildViewById(rootView, id);
      if (classic3PriceDay == null) {
        break missingId;
      }

      id = R.id.classic3_price_day_nri;
      TextView classic3PriceDayNri = ViewBindings.findChildViewById(rootView, id);
      if (classic3PriceDayNri == null) {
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

      id = R.id.classic_detail_layout;
      LinearLayout classicDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (classicDetailLayout == null) {
        break missingId;
      }

      id = R.id.classic_header;
      ImageView classicHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicHeader == null) {
        break missingId;
      }

      id = R.id.classic_tillumarry_details_drawable;
      LinearLayout classicTillumarryDetailsDrawable = ViewBindings.findChildViewById(rootView, id);
      if (classicTillumarryDetailsDrawable == null) {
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

      // The assignment casts the found view to Util.CircleImageView; mem_image1 below is checked
      // the same way under its own ID.
      id = R.id.mem_image;
      CircleImageView memImage = ViewBindings.findChildViewById(rootView, id);
      if (memImage == null) {
        break missingId;
      }

      id = R.id.mem_image1;
      CircleImageView memImage1 = ViewBindings.findChildViewById(rootView, id);
      if (memImage1 == null) {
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

      // The assignment casts to AppCompatTextView, which is stricter than the TextView lookups
      // around it.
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

      // Looked up as CardView, like Reg_card earlier, so both IDs must belong to CardView
      // instances or subclasses in the layout.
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

      // Fetched as LinearLayout, matching the field type; a RadioGroup under this ID would also
      // pass the cast, because RadioGroup extends LinearLayout.
      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_nri;
      LinearLayout radioGroupNri = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupNri == null) {
        break missingId;
      }

      // The ID mixes cases as regPayment_details, and the field is regPaymentDetails. The lookup
      // must use the exact resource name as spelled.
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

      // Each remaining lookup follows the same pattern, so adding a view to this binding needs a
      // field, a constructor parameter, an assignment, and a lookup here, all in matching order.
      id = R.id.subscribe1;
      LinearLayout subscribe1 = ViewBindings.findChildViewById(rootView, id);
      if (subscribe1 == null) {
        break missingId;
      }

      id = R.id.tillumarry_details;
      LinearLayout tillumarryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tillumarryDetails == null) {
        break missingId;
      }

      id = R.id.tum_adv_actual_price;
      TextView tumAdvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tumAdvActualPrice == null) {
        break missingId;
      }

      id = R.id.tum_adv_offer_price;
      TextView tumAdvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tumAdvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tum_adv_offer_price_per_month;
      TextView tumAdvOfferPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tumAdvOfferPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tum_advantage_name;
      TextView tumAdvantageName = ViewBindings.findChildViewById(rootView, id);
      if (tumAdvantageName == null) {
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

      // The last lookup; getting past its check means every required ID resolved to a view of its
      // declared class.
      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here. All found views are passed in the exact
      // parameter order of the private constructor.
      return new FragmentChooseTillUmarryBinding((RelativeLayout) rootView, CardOption, RegCard,
          advantageHeader, checkedGrid1, checkedGrid2, classic3, classic3ActualPrice,
          classic3ActualPriceNri, classic3Cont, classic3Name, classic3OfferPrice,
          classic3OfferPriceNri, classic3PriceDay, classic3PriceDayNri, classicAdvantage3,
          classicAdvantage3Cont, classicDetailLayout, classicHeader, classicTillumarryDetailsDrawable,
          creditCardOption, crown, gamooga, highlightleft, highlightright, layoutDivider,
          layoutDividerBg, lid, memImage, memImage1, monthdetails, netbankingoption, newContextLay,
          newContextTxt, packageActualPrice, packageBenefit, packageBenefitScroll, payNewLayout,
          payctaName, paymentNote, paymentPromoLayout, paymentTitle, paymtOffrHeadingTxt,
          paymtOffrPrmoTxt, paymtPackOff, payviewdivider, payviewdivider1, permonthCost, pkgName,
          pkgSelDivider, pkgSelOption, radioGroup, radioGroupNri, regPaymentDetails, regPromotext,
          regSummaryLayout, regpromoBanner, subscribe1, tillumarryDetails, tumAdvActualPrice,
          tumAdvOfferPrice, tumAdvOfferPricePerMonth, tumAdvantageName, tview, txtView, viewdivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified name
    // in package:type/entry form, so the message names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers handling a
    // missing view must catch that type. Only the first absent ID is reported, even when several
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
