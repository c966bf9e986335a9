/*
 * Holds direct references to the views of the R.layout.fragment_choose_twinpack_services layout,
 * so callers can reach them without calling findViewById themselves. Either inflate method builds
 * the view tree from that layout and passes its root to bind. bind looks up each required child by
 * its resource id and hands them all to the private constructor. Because bind is the only way to
 * create an instance, a binding exists only when every listed child was found, and each public
 * field then stays tied to that view. A missing child stops the lookup at the first gap and raises
 * a NullPointerException that names that id; the root must also be a RelativeLayout.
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
 * The class is final and its constructor is private, so the static methods below are the only way
 * to get an instance. The binding keeps nothing but view references: no inflater, no parent and no
 * listeners. Later changes to the view tree are not tracked, so a view removed after bind is still
 * referenced by its field.
 */
public final class FragmentChooseTwinpackServicesBinding {
    /**
     * This is the root of the bound tree. It is typed RelativeLayout because bind casts the view
     * it receives. It is kept private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.CardOption. Like every public field here it is final and set once by bind,
     * so callers can change the view's properties but cannot point the field at another view.
     */
    @NonNull
    public final RelativeLayout CardOption;

    /**
     * Looked up by R.id.Reg_card. The field name drops the underscore, so the layout resource must
     * be searched for Reg_card, not RegCard.
     */
    @NonNull
    public final CardView RegCard;

    /**
     * advantage3ActualPrice, advantage3Name, advantage3OfferPrice and advantage3PriceDay are four
     * independent TextView references resolved from their own ids. The binding sets no text on
     * them; whatever they show comes from the layout or from calling code.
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

    @NonNull
    public final TextView assistHeaderTxt;

    /**
     * Resolved from R.id.calssic_benifits_details. The field keeps that id's spelling, so searches
     * in the layout must use the same letters.
     */
    @NonNull
    public final LinearLayout calssicBenifitsDetails;

    /**
     * checkedGrid1, checkedGrid2 and checkedGrid3 are separate RadioButton references. The binding
     * adds no listener or grouping between them.
     */
    @NonNull
    public final RadioButton checkedGrid1;

    @NonNull
    public final RadioButton checkedGrid2;

    @NonNull
    public final RadioButton checkedGrid3;

    /**
     * Bound from R.id.classic_3, while classic3ActualPrice and the other classic3 text fields use
     * ids written classic3_… with no underscore before the digit. Each field name is formed from
     * its own id, which is why the two spellings meet here.
     */
    @NonNull
    public final LinearLayout classic3;

    @NonNull
    public final TextView classic3ActualPrice;

    /**
     * Resolved from R.id.classic_3_cont. This is a different view from classic3, although both
     * field names begin the same way.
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
    public final LinearLayout classicBenifits;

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
     * Declared as a plain View, so any view class placed at this id satisfies the lookup. Code
     * that needs a subtype has to cast it.
     */
    @NonNull
    public final View layoutDivider;

    @NonNull
    public final View layoutDividerBg;

    @NonNull
    public final LinearLayout lid;

    /**
     * memImage and memImage3 are typed with CircleImageView from the Util package. The layout must
     * place that class, or a subclass of it, at their ids.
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

    @NonNull
    public final ScrollView packageBenefitScroll;

    @NonNull
    public final RelativeLayout payNewLayout;

    /**
     * Declared as AppCompatTextView rather than TextView, so callers can use its AppCompat methods
     * without a cast.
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
     * Declared only as a LinearLayout. Any RadioGroup-specific call would need a cast, even if the
     * layout puts a RadioGroup here, because RadioGroup extends LinearLayout.
     */
    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final LinearLayout regAssist;

    /**
     * Resolved from the mixed-case id R.id.regPayment_details.
     */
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

    /**
     * tview and txtView are different views, found under R.id.tview and R.id.txtView.
     */
    @NonNull
    public final TextView tview;

    @NonNull
    public final TextView twinPackTitle;

    @NonNull
    public final TextView txtView;

    @NonNull
    public final View viewdivider;

    /**
     * The constructor is private, so only bind calls it, and only after every argument has been
     * checked against null. Its parameter order must match the argument order in bind's return
     * statement exactly. Many parameters share a type (TextView, LinearLayout, View), so a swapped
     * pair would still compile but would bind fields to the wrong views.
     */
    private FragmentChooseTwinpackServicesBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
            @NonNull TextView advantage3ActualPrice, @NonNull TextView advantage3Name,
            @NonNull TextView advantage3OfferPrice, @NonNull TextView advantage3PriceDay,
            @NonNull ImageView advantageHeader, @NonNull TextView assistHeaderTxt,
            @NonNull LinearLayout calssicBenifitsDetails, @NonNull RadioButton checkedGrid1,
            @NonNull RadioButton checkedGrid2, @NonNull RadioButton checkedGrid3,
            @NonNull LinearLayout classic3, @NonNull TextView classic3ActualPrice,
            @NonNull LinearLayout classic3Cont, @NonNull TextView classic3Name,
            @NonNull TextView classic3OfferPrice, @NonNull TextView classic3PriceDay,
            @NonNull LinearLayout classicAdvantage3, @NonNull LinearLayout classicAdvantage3Cont,
            @NonNull LinearLayout classicBenifits, @NonNull ImageView classicHeader,
            @NonNull LinearLayout classicPackagesBenifitsDrawable,
            @NonNull LinearLayout classicPremium3, @NonNull LinearLayout classicPremium3Cont,
            @NonNull TextView creditCardOption, @NonNull ImageView crown,
            @NonNull LinearLayout gamooga, @NonNull ImageView highlightleft,
            @NonNull ImageView highlightright, @NonNull View layoutDivider,
            @NonNull View layoutDividerBg, @NonNull LinearLayout lid,
            @NonNull CircleImageView memImage, @NonNull CircleImageView memImage3,
            @NonNull TextView monthdetails, @NonNull TextView netbankingoption,
            @NonNull LinearLayout newContextLay, @NonNull TextView newContextTxt,
            @NonNull LinearLayout newOfferLay, @NonNull TextView newOfferLayTxt,
            @NonNull TextView packageActualPrice, @NonNull LinearLayout packageBenefit,
            @NonNull ScrollView packageBenefitScroll, @NonNull RelativeLayout payNewLayout,
            @NonNull AppCompatTextView payctaName, @NonNull TextView paymentNote,
            @NonNull RelativeLayout paymentPromoLayout, @NonNull LinearLayout paymentTitle,
            @NonNull TextView paymtOffrHeadingTxt, @NonNull TextView paymtOffrPrmoTxt,
            @NonNull CardView paymtPackOff, @NonNull View payviewdivider,
            @NonNull View payviewdivider1, @NonNull TextView permonthCost, @NonNull TextView pkgName,
            @NonNull LinearLayout pkgSelBenifits, @NonNull LinearLayout pkgSelDivider,
            @NonNull LinearLayout pkgSelOption, @NonNull TextView premium3ActualPrice,
            @NonNull TextView premium3Name, @NonNull TextView premium3OfferPrice,
            @NonNull TextView premium3PriceDay, @NonNull ImageView premiumHeader,
            @NonNull LinearLayout radioGroup, @NonNull LinearLayout regAssist,
            @NonNull LinearLayout regPaymentDetails, @NonNull TextView regPromotext,
            @NonNull RelativeLayout regSummaryLayout, @NonNull FrameLayout regpromoBanner,
            @NonNull LinearLayout subscribe, @NonNull TextView tview,
            @NonNull TextView twinPackTitle, @NonNull TextView txtView,
            @NonNull View viewdivider) {
        // These are plain reference stores: no view is copied, changed or given a listener. The
        // binding only remembers what bind found.
        this.rootView = rootView;
        this.CardOption = CardOption;
        this.RegCard = RegCard;
        this.advantage3ActualPrice = advantage3ActualPrice;
        this.advantage3Name = advantage3Name;
        this.advantage3OfferPrice = advantage3OfferPrice;
        this.advantage3PriceDay = advantage3PriceDay;
        this.advantageHeader = advantageHeader;
        this.assistHeaderTxt = assistHeaderTxt;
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
        this.classicBenifits = classicBenifits;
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
        this.regAssist = regAssist;
        this.regPaymentDetails = regPaymentDetails;
        this.regPromotext = regPromotext;
        this.regSummaryLayout = regSummaryLayout;
        this.regpromoBanner = regpromoBanner;
        this.subscribe = subscribe;
        this.tview = tview;
        this.twinPackTitle = twinPackTitle;
        this.txtView = txtView;
        this.viewdivider = viewdivider;
    }

    /**
     * Returns the exact view passed to bind, cast to RelativeLayout. When the binding comes from
     * inflate, this is the top of the inflated layout, and it sits inside the parent only if
     * attachToParent was true.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers that will place the root in a container themselves.
     */
    @NonNull
    public static FragmentChooseTwinpackServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater drops the layout_* attributes of the layout's root
        // element. The returned root therefore has no layout parameters and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Passing a non-null parent with false
     * still lets the root take layout parameters from that parent without being added to it.
     */
    @NonNull
    public static FragmentChooseTwinpackServicesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. Had it been true,
        // LayoutInflater would return the parent instead of the layout's root, and bind would then
        // search the wrong tree. Attaching is done separately below so that root always stays the
        // layout's own top view.
        View root = inflater.inflate(R.layout.fragment_choose_twinpack_services, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException
            // before any binding is made. The view is added before bind runs, so a later lookup
            // failure leaves it already attached to parent.
            parent.addView(root);
        }
        // bind only searches below root, so other children that parent already holds are never
        // matched, even if they share an id with a view in this layout.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, including one inflated elsewhere and
     * passed in. It resolves each required id in a fixed order and returns a binding only when all
     * of them were found. Otherwise it throws, naming the first id that failed. Calling it twice
     * on the same root gives two bindings that hold the same view objects.
     */
    @NonNull
    public static FragmentChooseTwinpackServicesBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. After a break, it names exactly the
        // view that was absent, and the error path after the block reads it.
        int id;
        // This labeled block works as a forward jump. Any break skips the return and lands on the
        // exception code after the block, so one error path serves every lookup instead of one
        // throw per view.
        missingId: {
            // id is set before the search on purpose. If CardOption is missing, the break leaves
            // id equal to R.id.CardOption and the message names CardOption. Assigning it after the
            // search would report the previous view instead.
            id = R.id.CardOption;
            // ViewBindings.findChildViewById searches the root's direct children and their
            // subtrees, but never matches rootView itself. It returns null at once if rootView is
            // not a ViewGroup, so a non-group root fails on this first check and the exception
            // names CardOption. If two descendants share an id, the one under the earliest child
            // wins.
            RelativeLayout CardOption = ViewBindings.findChildViewById(rootView, R.id.CardOption);
            if (CardOption == null) {
                break missingId;
            }

            id = R.id.Reg_card;
            // The result type comes from the local variable through the generic method. If the
            // layout holds a view at Reg_card that is not a CardView, this line throws a
            // ClassCastException rather than taking the missing-view path.
            CardView RegCard = ViewBindings.findChildViewById(rootView, R.id.Reg_card);
            if (RegCard == null) {
                break missingId;
            }

            id = R.id.advantage3_actual_price;
            TextView advantage3ActualPrice = ViewBindings.findChildViewById(rootView, R.id.advantage3_actual_price);
            if (advantage3ActualPrice == null) {
                break missingId;
            }

            id = R.id.advantage3_name;
            TextView advantage3Name = ViewBindings.findChildViewById(rootView, R.id.advantage3_name);
            if (advantage3Name == null) {
                break missingId;
            }

            id = R.id.advantage3_offer_price;
            TextView advantage3OfferPrice = ViewBindings.findChildViewById(rootView, R.id.advantage3_offer_price);
            if (advantage3OfferPrice == null) {
                break missingId;
            }

            id = R.id.advantage3_price_day;
            TextView advantage3PriceDay = ViewBindings.findChildViewById(rootView, R.id.advantage3_price_day);
            if (advantage3PriceDay == null) {
                break missingId;
            }

            id = R.id.advantage_header;
            ImageView advantageHeader = ViewBindings.findChildViewById(rootView, R.id.advantage_header);
            if (advantageHeader == null) {
                break missingId;
            }

            id = R.id.assist_header_txt;
            TextView assistHeaderTxt = ViewBindings.findChildViewById(rootView, R.id.assist_header_txt);
            if (assistHeaderTxt == null) {
                break missingId;
            }

            id = R.id.calssic_benifits_details;
            LinearLayout calssicBenifitsDetails = ViewBindings.findChildViewById(rootView, R.id.calssic_benifits_details);
            if (calssicBenifitsDetails == null) {
                break missingId;
            }

            // The lookups run in field order, not in the layout's order. That order only matters
            // when several views are missing: just the first in this sequence is reported, and the
            // rest are never checked.
            id = R.id.checked_grid1;
            RadioButton checkedGrid1 = ViewBindings.findChildViewById(rootView, R.id.checked_grid1);
            if (checkedGrid1 == null) {
                break missingId;
            }

            id = R.id.checked_grid2;
            RadioButton checkedGrid2 = ViewBindings.findChildViewById(rootView, R.id.checked_grid2);
            if (checkedGrid2 == null) {
                break missingId;
            }

            id = R.id.checked_grid3;
            RadioButton checkedGrid3 = ViewBindings.findChildViewById(rootView, R.id.checked_grid3);
            if (checkedGrid3 == null) {
                break missingId;
            }

            // classic_3 and classic3_actual_price are separate ids. Mixing them up in the layout
            // would bind a LinearLayout lookup to a TextView or the reverse, and fail with a
            // ClassCastException.
            id = R.id.classic_3;
            LinearLayout classic3 = ViewBindings.findChildViewById(rootView, R.id.classic_3);
            if (classic3 == null) {
                break missingId;
            }

            id = R.id.classic3_actual_price;
            TextView classic3ActualPrice = ViewBindings.findChildViewById(rootView, R.id.classic3_actual_price);
            if (classic3ActualPrice == null) {
                break missingId;
            }

            id = R.id.classic_3_cont;
            LinearLayout classic3Cont = ViewBindings.findChildViewById(rootView, R.id.classic_3_cont);
            if (classic3Cont == null) {
                break missingId;
            }

            id = R.id.classic3_name;
            TextView classic3Name = ViewBindings.findChildViewById(rootView, R.id.classic3_name);
            if (classic3Name == null) {
                break missingId;
            }

            id = R.id.classic3_offer_price;
            TextView classic3OfferPrice = ViewBindings.findChildViewById(rootView, R.id.classic3_offer_price);
            if (classic3OfferPrice == null) {
                break missingId;
            }

            id = R.id.classic3_price_day;
            TextView classic3PriceDay = ViewBindings.findChildViewById(rootView, R.id.classic3_price_day);
            if (classic3PriceDay == null) {
                break missingId;
            }

            id = R.id.classic_advantage3;
            LinearLayout classicAdvantage3 = ViewBindings.findChildViewById(rootView, R.id.classic_advantage3);
            if (classicAdvantage3 == null) {
                break missingId;
            }

            id = R.id.classic_advantage3_cont;
            LinearLayout classicAdvantage3Cont = ViewBindings.findChildViewById(rootView, R.id.classic_advantage3_cont);
            if (classicAdvantage3Cont == null) {
                break missingId;
            }

            id = R.id.classic_benifits;
            LinearLayout classicBenifits = ViewBindings.findChildViewById(rootView, R.id.classic_benifits);
            if (classicBenifits == null) {
                break missingId;
            }

            id = R.id.classic_header;
            ImageView classicHeader = ViewBindings.findChildViewById(rootView, R.id.classic_header);
            if (classicHeader == null) {
                break missingId;
            }

            id = R.id.classic_packages_benifits_drawable;
            LinearLayout classicPackagesBenifitsDrawable = ViewBindings.findChildViewById(rootView, R.id.classic_packages_benifits_drawable);
            if (classicPackagesBenifitsDrawable == null) {
                break missingId;
            }

            id = R.id.classic_premium3;
            LinearLayout classicPremium3 = ViewBindings.findChildViewById(rootView, R.id.classic_premium3);
            if (classicPremium3 == null) {
                break missingId;
            }

            id = R.id.classic_premium3_cont;
            LinearLayout classicPremium3Cont = ViewBindings.findChildViewById(rootView, R.id.classic_premium3_cont);
            if (classicPremium3Cont == null) {
                break missingId;
            }

            id = R.id.credit_card_option;
            TextView creditCardOption = ViewBindings.findChildViewById(rootView, R.id.credit_card_option);
            if (creditCardOption == null) {
                break missingId;
            }

            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, R.id.crown);
            if (crown == null) {
                break missingId;
            }

            id = R.id.gamooga;
            LinearLayout gamooga = ViewBindings.findChildViewById(rootView, R.id.gamooga);
            if (gamooga == null) {
                break missingId;
            }

            id = R.id.highlightleft;
            ImageView highlightleft = ViewBindings.findChildViewById(rootView, R.id.highlightleft);
            if (highlightleft == null) {
                break missingId;
            }

            id = R.id.highlightright;
            ImageView highlightright = ViewBindings.findChildViewById(rootView, R.id.highlightright);
            if (highlightright == null) {
                break missingId;
            }

            // A plain View lookup, so any view class at layout_divider is accepted. Only its
            // presence is checked.
            id = R.id.layout_divider;
            View layoutDivider = ViewBindings.findChildViewById(rootView, R.id.layout_divider);
            if (layoutDivider == null) {
                break missingId;
            }

            id = R.id.layout_divider_bg;
            View layoutDividerBg = ViewBindings.findChildViewById(rootView, R.id.layout_divider_bg);
            if (layoutDividerBg == null) {
                break missingId;
            }

            id = R.id.lid;
            LinearLayout lid = ViewBindings.findChildViewById(rootView, R.id.lid);
            if (lid == null) {
                break missingId;
            }

            // If the layout places something other than a CircleImageView at mem_image, the
            // assignment fails with a ClassCastException, not with the NullPointerException below.
            id = R.id.mem_image;
            CircleImageView memImage = ViewBindings.findChildViewById(rootView, R.id.mem_image);
            if (memImage == null) {
                break missingId;
            }

            id = R.id.mem_image3;
            CircleImageView memImage3 = ViewBindings.findChildViewById(rootView, R.id.mem_image3);
            if (memImage3 == null) {
                break missingId;
            }

            id = R.id.monthdetails;
            TextView monthdetails = ViewBindings.findChildViewById(rootView, R.id.monthdetails);
            if (monthdetails == null) {
                break missingId;
            }

            id = R.id.netbankingoption;
            TextView netbankingoption = ViewBindings.findChildViewById(rootView, R.id.netbankingoption);
            if (netbankingoption == null) {
                break missingId;
            }

            id = R.id.new_context_lay;
            LinearLayout newContextLay = ViewBindings.findChildViewById(rootView, R.id.new_context_lay);
            if (newContextLay == null) {
                break missingId;
            }

            id = R.id.new_context_txt;
            TextView newContextTxt = ViewBindings.findChildViewById(rootView, R.id.new_context_txt);
            if (newContextTxt == null) {
                break missingId;
            }

            id = R.id.new_offer_lay;
            LinearLayout newOfferLay = ViewBindings.findChildViewById(rootView, R.id.new_offer_lay);
            if (newOfferLay == null) {
                break missingId;
            }

            id = R.id.new_offer_lay_txt;
            TextView newOfferLayTxt = ViewBindings.findChildViewById(rootView, R.id.new_offer_lay_txt);
            if (newOfferLayTxt == null) {
                break missingId;
            }

            id = R.id.package_actual_price;
            TextView packageActualPrice = ViewBindings.findChildViewById(rootView, R.id.package_actual_price);
            if (packageActualPrice == null) {
                break missingId;
            }

            id = R.id.package_benefit;
            LinearLayout packageBenefit = ViewBindings.findChildViewById(rootView, R.id.package_benefit);
            if (packageBenefit == null) {
                break missingId;
            }

            // A ScrollView can hold only one direct child, but bind still searches through it like
            // any other subtree. Views inside it are found as long as they are descendants of
            // rootView.
            id = R.id.package_benefit_scroll;
            ScrollView packageBenefitScroll = ViewBindings.findChildViewById(rootView, R.id.package_benefit_scroll);
            if (packageBenefitScroll == null) {
                break missingId;
            }

            id = R.id.pay_new_layout;
            RelativeLayout payNewLayout = ViewBindings.findChildViewById(rootView, R.id.pay_new_layout);
            if (payNewLayout == null) {
                break missingId;
            }

            // The lookup is typed AppCompatTextView. A plain TextView at paycta_name would
            // therefore fail the cast here, even though it would satisfy a TextView field.
            id = R.id.paycta_name;
            AppCompatTextView payctaName = ViewBindings.findChildViewById(rootView, R.id.paycta_name);
            if (payctaName == null) {
                break missingId;
            }

            id = R.id.payment_note;
            TextView paymentNote = ViewBindings.findChildViewById(rootView, R.id.payment_note);
            if (paymentNote == null) {
                break missingId;
            }

            id = R.id.payment_promo_layout;
            RelativeLayout paymentPromoLayout = ViewBindings.findChildViewById(rootView, R.id.payment_promo_layout);
            if (paymentPromoLayout == null) {
                break missingId;
            }

            id = R.id.payment_title;
            LinearLayout paymentTitle = ViewBindings.findChildViewById(rootView, R.id.payment_title);
            if (paymentTitle == null) {
                break missingId;
            }

            id = R.id.paymt_offr_heading_txt;
            TextView paymtOffrHeadingTxt = ViewBindings.findChildViewById(rootView, R.id.paymt_offr_heading_txt);
            if (paymtOffrHeadingTxt == null) {
                break missingId;
            }

            id = R.id.paymt_offr_prmo_txt;
            TextView paymtOffrPrmoTxt = ViewBindings.findChildViewById(rootView, R.id.paymt_offr_prmo_txt);
            if (paymtOffrPrmoTxt == null) {
                break missingId;
            }

            id = R.id.paymt_pack_off;
            CardView paymtPackOff = ViewBindings.findChildViewById(rootView, R.id.paymt_pack_off);
            if (paymtPackOff == null) {
                break missingId;
            }

            id = R.id.payviewdivider;
            View payviewdivider = ViewBindings.findChildViewById(rootView, R.id.payviewdivider);
            if (payviewdivider == null) {
                break missingId;
            }

            id = R.id.payviewdivider1;
            View payviewdivider1 = ViewBindings.findChildViewById(rootView, R.id.payviewdivider1);
            if (payviewdivider1 == null) {
                break missingId;
            }

            id = R.id.permonth_cost;
            TextView permonthCost = ViewBindings.findChildViewById(rootView, R.id.permonth_cost);
            if (permonthCost == null) {
                break missingId;
            }

            id = R.id.pkg_name;
            TextView pkgName = ViewBindings.findChildViewById(rootView, R.id.pkg_name);
            if (pkgName == null) {
                break missingId;
            }

            id = R.id.pkg_sel_benifits;
            LinearLayout pkgSelBenifits = ViewBindings.findChildViewById(rootView, R.id.pkg_sel_benifits);
            if (pkgSelBenifits == null) {
                break missingId;
            }

            id = R.id.pkg_sel_divider;
            LinearLayout pkgSelDivider = ViewBindings.findChildViewById(rootView, R.id.pkg_sel_divider);
            if (pkgSelDivider == null) {
                break missingId;
            }

            id = R.id.pkg_sel_option;
            LinearLayout pkgSelOption = ViewBindings.findChildViewById(rootView, R.id.pkg_sel_option);
            if (pkgSelOption == null) {
                break missingId;
            }

            id = R.id.premium3_actual_price;
            TextView premium3ActualPrice = ViewBindings.findChildViewById(rootView, R.id.premium3_actual_price);
            if (premium3ActualPrice == null) {
                break missingId;
            }

            id = R.id.premium3_name;
            TextView premium3Name = ViewBindings.findChildViewById(rootView, R.id.premium3_name);
            if (premium3Name == null) {
                break missingId;
            }

            id = R.id.premium3_offer_price;
            TextView premium3OfferPrice = ViewBindings.findChildViewById(rootView, R.id.premium3_offer_price);
            if (premium3OfferPrice == null) {
                break missingId;
            }

            id = R.id.premium3_price_day;
            TextView premium3PriceDay = ViewBindings.findChildViewById(rootView, R.id.premium3_price_day);
            if (premium3PriceDay == null) {
                break missingId;
            }

            id = R.id.premium_header;
            ImageView premiumHeader = ViewBindings.findChildViewById(rootView, R.id.premium_header);
            if (premiumHeader == null) {
                break missingId;
            }

            // The declared type is LinearLayout, so a RadioGroup placed here passes the lookup
            // because it is a subclass.
            id = R.id.radio_group;
            LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.reg_assist;
            LinearLayout regAssist = ViewBindings.findChildViewById(rootView, R.id.reg_assist);
            if (regAssist == null) {
                break missingId;
            }

            // The id constant keeps its mixed case, regPayment_details. Renaming the id in the
            // layout removes this constant from R, and the line then stops compiling instead of
            // failing at runtime.
            id = R.id.regPayment_details;
            LinearLayout regPaymentDetails = ViewBindings.findChildViewById(rootView, R.id.regPayment_details);
            if (regPaymentDetails == null) {
                break missingId;
            }

            id = R.id.reg_promotext;
            TextView regPromotext = ViewBindings.findChildViewById(rootView, R.id.reg_promotext);
            if (regPromotext == null) {
                break missingId;
            }

            id = R.id.reg_summary_layout;
            RelativeLayout regSummaryLayout = ViewBindings.findChildViewById(rootView, R.id.reg_summary_layout);
            if (regSummaryLayout == null) {
                break missingId;
            }

            id = R.id.regpromo_banner;
            FrameLayout regpromoBanner = ViewBindings.findChildViewById(rootView, R.id.regpromo_banner);
            if (regpromoBanner == null) {
                break missingId;
            }

            id = R.id.subscribe;
            LinearLayout subscribe = ViewBindings.findChildViewById(rootView, R.id.subscribe);
            if (subscribe == null) {
                break missingId;
            }

            id = R.id.tview;
            TextView tview = ViewBindings.findChildViewById(rootView, R.id.tview);
            if (tview == null) {
                break missingId;
            }

            id = R.id.twin_pack_title;
            TextView twinPackTitle = ViewBindings.findChildViewById(rootView, R.id.twin_pack_title);
            if (twinPackTitle == null) {
                break missingId;
            }

            id = R.id.txtView;
            TextView txtView = ViewBindings.findChildViewById(rootView, R.id.txtView);
            if (txtView == null) {
                break missingId;
            }

            // This is the last required view. Control reaches the return only after it is found,
            // so a partly built binding is never created.
            id = R.id.viewdivider;
            View viewdivider = ViewBindings.findChildViewById(rootView, R.id.viewdivider);
            if (viewdivider == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after every lookup. A root of another ViewGroup
            // type that has all its children fails here with a ClassCastException, not the
            // missing-view message. The argument list has to follow the constructor's parameter
            // order one to one.
            return new FragmentChooseTwinpackServicesBinding((RelativeLayout) rootView, CardOption,
                    RegCard, advantage3ActualPrice, advantage3Name, advantage3OfferPrice,
                    advantage3PriceDay, advantageHeader, assistHeaderTxt, calssicBenifitsDetails,
                    checkedGrid1, checkedGrid2, checkedGrid3, classic3, classic3ActualPrice,
                    classic3Cont, classic3Name, classic3OfferPrice, classic3PriceDay, classicAdvantage3,
                    classicAdvantage3Cont, classicBenifits, classicHeader, classicPackagesBenifitsDrawable,
                    classicPremium3, classicPremium3Cont, creditCardOption, crown, gamooga,
                    highlightleft, highlightright, layoutDivider, layoutDividerBg, lid, memImage,
                    memImage3, monthdetails, netbankingoption, newContextLay, newContextTxt,
                    newOfferLay, newOfferLayTxt, packageActualPrice, packageBenefit,
                    packageBenefitScroll, payNewLayout, payctaName, paymentNote, paymentPromoLayout,
                    paymentTitle, paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff,
                    payviewdivider, payviewdivider1, permonthCost, pkgName, pkgSelBenifits,
                    pkgSelDivider, pkgSelOption, premium3ActualPrice, premium3Name,
                    premium3OfferPrice, premium3PriceDay, premiumHeader, radioGroup, regAssist,
                    regPaymentDetails, regPromotext, regSummaryLayout, regpromoBanner, subscribe,
                    tview, twinPackTitle, txtView, viewdivider);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so for a missing crown the message ends in id/crown instead of
        // showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so callers never receive an instance with a null
        // field. The unchecked NullPointerException also means callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
