/*
 * Holds typed references to the views of the fragment_choose_personalized_services layout, so
 * callers can reach them without their own findViewById calls. A caller gets an instance in one of
 * two ways: from inflate, which inflates that layout and hands the new root to bind, or from bind
 * directly with a root view that already exists. bind looks up 73 child ids in a fixed order. It
 * either builds the object with all of them or throws a NullPointerException naming the first id
 * it could not find. Once built, the object does not change: every field is final, and getRoot
 * returns the same RelativeLayout that bind received.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FragmentChoosePersonalizedServicesBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a root of any other type fails with ClassCastException and this field is
   * never set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.CardOption, the first id bind checks. A layout lacking it is reported under
   * that name even if later ids are also absent.
   */
  @NonNull
  public final RelativeLayout CardOption;

  /**
   * Field names follow the layout ids with each underscore removed and the next letter
   * capitalised, so this field comes from the id Reg_card. Search the layout for that spelling,
   * not for the field name.
   */
  @NonNull
  public final CardView RegCard;

  /**
   * The four advantage3 text views come from ids advantage3_actual_price, advantage3_name,
   * advantage3_offer_price and advantage3_price_day, each resolved separately in bind.
   */
  @NonNull
  public final TextView advantage3ActualPrice;

  @NonNull
  public final TextView advantage3Name;

  @NonNull
  public final TextView advantage3OfferPrice;

  @NonNull
  public final TextView advantage3PriceDay;

  /**
   * Resolved as an ImageView, so the element at advantage_header must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView advantageHeader;

  /**
   * assist1yr and assist1yrCont are separate LinearLayouts from ids assist_1yr and
   * assist_1yr_cont. bind checks each on its own, so finding one says nothing about the other.
   */
  @NonNull
  public final LinearLayout assist1yr;

  @NonNull
  public final TextView assist1yrActualPrice;

  @NonNull
  public final LinearLayout assist1yrCont;

  /**
   * One of three RadioButtons held here, with checkedGrid1 and checkedGrid2. This class only
   * stores them and does nothing to link their checked states.
   */
  @NonNull
  public final RadioButton assist1yrGrid;

  @NonNull
  public final ImageView assist1yrHeader;

  @NonNull
  public final TextView assist1yrName;

  @NonNull
  public final TextView assist1yrOfferPrice;

  @NonNull
  public final TextView assist1yrPriceDay;

  @NonNull
  public final TextView assistHeaderTxt;

  /**
   * Comes from the id calssic_benifits_details; the field name keeps that id's spelling exactly.
   */
  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

  /**
   * classic3 and classic3Cont come from ids with an underscore before the 3 (classic_3,
   * classic_3_cont). classic3ActualPrice, classic3Name, classic3OfferPrice and classic3PriceDay
   * come from ids without one (classic3_actual_price and so on). The field names hide this
   * difference.
   */
  @NonNull
  public final LinearLayout classic3;

  @NonNull
  public final TextView classic3ActualPrice;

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
  public final LinearLayout classicBenifits;

  @NonNull
  public final ImageView classicHeader;

  @NonNull
  public final LinearLayout classicPackagesBenifitsDrawable;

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
   * layoutDivider and layoutDividerBg are held as plain View, so only View methods such as
   * setVisibility are available on them without a cast. Any element type at those ids passes bind.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * memImage and memImage3 are typed as CircleImageView from the Util package. The elements at
   * mem_image and mem_image3 must be of that type or a subclass, or the assignment in bind throws
   * ClassCastException.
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
   * The only ScrollView held here, from id package_benefit_scroll.
   */
  @NonNull
  public final ScrollView packageBenefitScroll;

  @NonNull
  public final RelativeLayout payNewLayout;

  /**
   * The only text field typed as AppCompatTextView rather than TextView. The element at
   * paycta_name must be an AppCompatTextView or a subclass for bind to succeed.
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

  /**
   * One of two CardViews held here, with RegCard, from id paymt_pack_off.
   */
  @NonNull
  public final CardView paymtPackOff;

  /**
   * payviewdivider, payviewdivider1 and viewdivider are plain Views like layoutDivider, each
   * resolved from its own id of the same name.
   */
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
   * Held as a LinearLayout. Because RadioGroup extends LinearLayout, a RadioGroup at radio_group
   * also passes bind, but callers then need a cast to use RadioGroup methods.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final LinearLayout regAssist;

  /**
   * Comes from the id regPayment_details, which mixes a capital letter and an underscore. The
   * field name flattens both into regPaymentDetails.
   */
  @NonNull
  public final LinearLayout regPaymentDetails;

  @NonNull
  public final TextView regPromotext;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  /**
   * The only FrameLayout held here, from id regpromo_banner.
   */
  @NonNull
  public final FrameLayout regpromoBanner;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final TextView tview;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final View viewdivider;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it for
   * null. The constructor itself stores the references with no checks, in the same order as the
   * field declarations.
   */
  private FragmentChoosePersonalizedServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
      @NonNull TextView advantage3ActualPrice, @NonNull TextView advantage3Name,
      @NonNull TextView advantage3OfferPrice, @NonNull TextView advantage3PriceDay,
      @NonNull ImageView advantageHeader, @NonNull LinearLayout assist1yr,
      @NonNull TextView assist1yrActualPrice, @NonNull LinearLayout assist1yrCont,
      @NonNull RadioButton assist1yrGrid, @NonNull ImageView assist1yrHeader,
      @NonNull TextView assist1yrName, @NonNull TextView assist1yrOfferPrice,
      @NonNull TextView assist1yrPriceDay, @NonNull TextView assistHeaderTxt,
      @NonNull LinearLayout calssicBenifitsDetails, @NonNull RadioButton checkedGrid1,
      @NonNull RadioButton checkedGrid2, @NonNull LinearLayout classic3,
      @NonNull TextView classic3ActualPrice, @NonNull LinearLayout classic3Cont,
      @NonNull TextView classic3Name, @NonNull TextView classic3OfferPrice,
      @NonNull TextView classic3PriceDay, @NonNull LinearLayout classicAdvantage3,
      @NonNull LinearLayout classicAdvantage3Cont, @NonNull LinearLayout classicBenifits,
      @NonNull ImageView classicHeader, @NonNull LinearLayout classicPackagesBenifitsDrawable,
      @NonNull TextView creditCardOption, @NonNull ImageView crown, @NonNull LinearLayout gamooga,
      @NonNull ImageView highlightleft, @NonNull ImageView highlightright,
      @NonNull View layoutDivider, @NonNull View layoutDividerBg, @NonNull LinearLayout lid,
      @NonNull CircleImageView memImage, @NonNull CircleImageView memImage3,
      @NonNull TextView monthdetails, @NonNull TextView netbankingoption,
      @NonNull LinearLayout newContextLay, @NonNull TextView newContextTxt,
      @NonNull LinearLayout newOfferLay, @NonNull TextView newOfferLayTxt,
      @NonNull TextView packageActualPrice, @NonNull LinearLayout packageBenefit,
      @NonNull ScrollView packageBenefitScroll, @NonNull RelativeLayout payNewLayout,
      @NonNull AppCompatTextView payctaName, @NonNull TextView paymentNote,
      @NonNull RelativeLayout paymentPromoLayout, @NonNull LinearLayout paymentTitle,
      @NonNull TextView paymtOffrHeadingTxt, @NonNull TextView paymtOffrPrmoTxt,
      @NonNull CardView paymtPackOff, @NonNull View payviewdivider, @NonNull View payviewdivider1,
      @NonNull TextView permonthCost, @NonNull TextView pkgName, @NonNull LinearLayout pkgSelDivider,
      @NonNull LinearLayout pkgSelOption, @NonNull LinearLayout radioGroup,
      @NonNull LinearLayout regAssist, @NonNull LinearLayout regPaymentDetails,
      @NonNull TextView regPromotext, @NonNull RelativeLayout regSummaryLayout,
      @NonNull FrameLayout regpromoBanner, @NonNull LinearLayout subscribe,
      @NonNull TextView tview, @NonNull TextView txtView, @NonNull View viewdivider) {
    // Stored as given, so getRoot hands back this exact reference and not a copy or wrapper.
    this.rootView = rootView;
    this.CardOption = CardOption;
    this.RegCard = RegCard;
    this.advantage3ActualPrice = advantage3ActualPrice;
    this.advantage3Name = advantage3Name;
    this.advantage3OfferPrice = advantage3OfferPrice;
    this.advantage3PriceDay = advantage3PriceDay;
    this.advantageHeader = advantageHeader;
    this.assist1yr = assist1yr;
    this.assist1yrActualPrice = assist1yrActualPrice;
    this.assist1yrCont = assist1yrCont;
    this.assist1yrGrid = assist1yrGrid;
    this.assist1yrHeader = assist1yrHeader;
    this.assist1yrName = assist1yrName;
    this.assist1yrOfferPrice = assist1yrOfferPrice;
    this.assist1yrPriceDay = assist1yrPriceDay;
    this.assistHeaderTxt = assistHeaderTxt;
    this.calssicBenifitsDetails = calssicBenifitsDetails;
    this.checkedGrid1 = checkedGrid1;
    this.checkedGrid2 = checkedGrid2;
    this.classic3 = classic3;
    this.classic3ActualPrice = classic3ActualPrice;
    this.classic3Cont = classic3Cont;
    this.classic3Name = classic3Name;
    this.classic3OfferPrice = classic3OfferPrice;
    this.classic3PriceDay = classic3PriceDay;
    this.classicAdvantage3 = classicAdvantage3;
    this.classicAdvantage3Cont = classicAdvantage3Cont;
    this.classicBenifits = classicBenifits;
    this.classicHeader = classicHeader;
    this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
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
    this.permonthCost = permonthCost;
    this.pkgName = pkgName;
    this.pkgSelDivider = pkgSelDivider;
    this.pkgSelOption = pkgSelOption;
    this.radioGroup = radioGroup;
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

  /**
   * Returns the root that bind received. The constructor accepts only a RelativeLayout, which is
   * why the return type can be narrower than View.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The returned root has no parent, and the layout
   * parameters on the XML root element are not applied against any container.
   */
  @NonNull
  public static FragmentChoosePersonalizedServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters during inflation, attaches by hand when asked, and
   * finally binds the new root.
   */
  @NonNull
  public static FragmentChoosePersonalizedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns parent instead of the new view, and bind would then receive
    // the wrong root.
    View root = inflater.inflate(R.layout.fragment_choose_personalized_services, parent, false);
    // A true value needs a non-null parent, since addView is called on it. Attaching happens
    // before bind, so if a lookup then throws, the inflated tree remains added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any of the 73 ids missing from the inflated layout makes this call throw instead of
    // returning.
    return bind(root);
  }

  /**
   * Walks a fixed list of ids and stores each found view in a local. The first null result jumps
   * out of the labelled block with id still holding the failing id, which is then turned into a
   * resource name for the exception message. Only when all 73 lookups succeed does control reach
   * the constructor call.
   */
  @NonNull
  public static FragmentChoosePersonalizedServicesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // after it.
    int id;
    // The label missingId and the String missingId declared after the block may share a name,
    // because Java keeps statement labels in a separate namespace from local variables.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names the view that was not
      // found. With the order reversed, the message would name the previous, successful id.
      id = R.id.CardOption;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result is assigned straight to the declared type, so a view of the wrong
      // class at this id throws ClassCastException rather than taking the missing-id path.
      RelativeLayout CardOption = ViewBindings.findChildViewById(rootView, id);
      // A null breaks out at once and skips every later lookup. For example, if CardOption and
      // viewdivider were both absent, only CardOption would appear in the message.
      if (CardOption == null) {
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

      id = R.id.assist_1yr;
      LinearLayout assist1yr = ViewBindings.findChildViewById(rootView, id);
      if (assist1yr == null) {
        break missingId;
      }

      id = R.id.assist_1yr_actual_price;
      TextView assist1yrActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrActualPrice == null) {
        break missingId;
      }

      id = R.id.assist_1yr_cont;
      LinearLayout assist1yrCont = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrCont == null) {
        break missingId;
      }

      id = R.id.assist_1yr_grid;
      RadioButton assist1yrGrid = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrGrid == null) {
        break missingId;
      }

      id = R.id.assist_1yr_header;
      ImageView assist1yrHeader = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrHeader == null) {
        break missingId;
      }

      id = R.id.assist_1yr_name;
      TextView assist1yrName = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrName == null) {
        break missingId;
      }

      id = R.id.assist_1yr_offer_price;
      TextView assist1yrOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrOfferPrice == null) {
        break missingId;
      }

      id = R.id.assist_1yr_price_day;
      TextView assist1yrPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (assist1yrPriceDay == null) {
        break missingId;
      }

      id = R.id.assist_header_txt;
      TextView assistHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (assistHeaderTxt == null) {
        break missingId;
      }

      id = R.id.calssic_benifits_details;
      LinearLayout calssicBenifitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (calssicBenifitsDetails == null) {
        break missingId;
      }

      // checked_grid1 and checked_grid2 are looked up one after another, so a layout missing both
      // reports checked_grid1.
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

      // This lookup uses classic_3 with an underscore, while the lookups below use
      // classic3_actual_price without one. Each uses its own R.id constant, so both spellings must
      // exist in the layout.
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

      id = R.id.classic_benifits;
      LinearLayout classicBenifits = ViewBindings.findChildViewById(rootView, id);
      if (classicBenifits == null) {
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

      // Both CircleImageView lookups sit here, mem_image before mem_image3, so a layout lacking
      // both reports mem_image.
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

      // The declared type here is AppCompatTextView, so a plain TextView at paycta_name passes the
      // null check inside findChildViewById but fails the assignment.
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

      // radio_group is resolved as a LinearLayout. Any LinearLayout subclass at that id,
      // RadioGroup included, satisfies the assignment.
      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reg_assist;
      LinearLayout regAssist = ViewBindings.findChildViewById(rootView, id);
      if (regAssist == null) {
        break missingId;
      }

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

      // The last lookup. Reaching the return below shows that every one of the 73 ids was found
      // with a compatible type.
      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException rather than the missing-id message, and only once
      // all its children have been found.
      return new FragmentChoosePersonalizedServicesBinding((RelativeLayout) rootView, CardOption,
          RegCard, advantage3ActualPrice, advantage3Name, advantage3OfferPrice, advantage3PriceDay,
          advantageHeader, assist1yr, assist1yrActualPrice, assist1yrCont, assist1yrGrid,
          assist1yrHeader, assist1yrName, assist1yrOfferPrice, assist1yrPriceDay, assistHeaderTxt,
          calssicBenifitsDetails, checkedGrid1, checkedGrid2, classic3, classic3ActualPrice,
          classic3Cont, classic3Name, classic3OfferPrice, classic3PriceDay, classicAdvantage3,
          classicAdvantage3Cont, classicBenifits, classicHeader, classicPackagesBenifitsDrawable,
          creditCardOption, crown, gamooga, highlightleft, highlightright, layoutDivider,
          layoutDividerBg, lid, memImage, memImage3, monthdetails, netbankingoption, newContextLay,
          newContextTxt, newOfferLay, newOfferLayTxt, packageActualPrice, packageBenefit,
          packageBenefitScroll, payNewLayout, payctaName, paymentNote, paymentPromoLayout,
          paymentTitle, paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff, payviewdivider,
          payviewdivider1, permonthCost, pkgName, pkgSelDivider, pkgSelOption, radioGroup,
          regAssist, regPaymentDetails, regPromotext, regSummaryLayout, regpromoBanner, subscribe,
          tview, txtView, viewdivider);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns
    // the integer into its package:type/entry form, so the message shows the id's name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with missing fields.
    // The message is the fixed prefix followed directly by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
