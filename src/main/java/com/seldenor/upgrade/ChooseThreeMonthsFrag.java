/*
 * Shows three-month membership packages as three selectable cards and passes the chosen package id
 * and price to the host activity's subscribeMemberShip. onCreateView binds the views.
 * onViewCreated then fills the cards from the static ChooseUpgradePackages.upgrade_pkg list, saves
 * each card's benefit text to PreferenceStore and sets a default or target selection. onClick
 * moves the selection and starts payment, and setpackagebenifits reads the saved text back for
 * displaypackagebenifits to render as icon rows. When ChooseUpgradePackages.regsource is set, the
 * card picker is hidden and a single-package layout with card and net-banking options is shown
 * instead; the host must be a ChooseUpgradePackages that also implements
 * OnFragmentInteractionListener.
 */
package com.seldenor.upgrade;

import Util.CircleImageView;
import Util.ViewStorageHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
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
import Util.BundleAndTextColor;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import renlenor.renlenor.MemberTypeChecker;

import parser.PackageResponse;

import request_type.PaymentConfig;

import storage.PreferenceStore;

import java.util.Arrays;

/**
 * Fragment that is also the single click listener for every tappable view here. onClick dispatches
 * on the view id and its switch has no default, so a view registered with this listener whose id
 * has no case does nothing when tapped.
 */
public class ChooseThreeMonthsFrag extends Fragment implements View.OnClickListener{
    
    /**
     * Key under which newInstance stores the position argument; onCreate reads only the nested
     * promo bundle, not this value.
     */
    private static final String ARG_POSITION = "position";
    private View rootView;
    private OnFragmentInteractionListener mListener;
    private CardView paymt_pack_off,Reg_card;
    private CircleImageView mem_image;
    private AppCompatTextView paycta_name;
    private ImageView crown;
    private TextView monthdetails, package_actual_price;
    /**
     * Price, per-day text and name views for each of the three cards. On selection the chosen
     * card's set turns white and the other two turn bm_black.
     */
    private TextView classic3_actual_price, classic3_offer_price, classic3_price_day, classic3_name, pkg_name, advantage3_actual_price, advantage3_offer_price,
            advantage3_price_day, advantage3_name, premium3_actual_price, premium3_offer_price, premium3_price_day, premium3_name, membership_toll_number_reg, tv_chatnow_reg;
    /**
     * One radio button per card. Their button drawables are cleared in onCreateView, and each
     * selection path sets all three so that exactly one ends up checked.
     */
    private RadioButton checked_grid1,checked_grid2,checked_grid3;
    private LinearLayout package_benefit,classic_advantage3,classic_premium3,regPayment_details;
    private RelativeLayout pay_new_layout;
    private RelativeLayout payment_promo_layout;
    private String Pricepermonth;
    private FrameLayout regpromo_banner;
    private TextView reg_promotext;

    private TextView credit_card_option,netbankingoption,permonth_cost,membership_paymentpromo, membership_toll_number;
    private TextView paymt_offr_heading_txt;
    private TextView paymt_offr_prmo_txt;
    /**
     * Read in onCreateView under REGISTERTRACKFLAG with 0 passed as the default. Only the value 1
     * makes card taps call the host's callpaymenttrakapi.
     */
    private int reg_track_flag;
    private RelativeLayout CardOption;
    private TextView tv_chatnow;

    /**
     * Promo extras nested in the arguments under PROMOBUNDLE. This is null when newInstance got a
     * null bundle or the fragment has no arguments, and every read of it below checks for null
     * first.
     */
    private Bundle promoBundle;
    private TextView new_context_txt,new_offer_lay_txt;
    private LinearLayout new_offer_lay,new_context_lay,linear_contact;

    public ChooseThreeMonthsFrag() {

    }

    /**
     * Builds the fragment through setArguments, so the values are kept when the framework
     * re-creates it. The promo bundle is nested whole under PROMOBUNDLE and may be null.
     */
    public static ChooseThreeMonthsFrag newInstance(int position,Bundle bundle) {
        ChooseThreeMonthsFrag fragment = new ChooseThreeMonthsFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putBundle("PROMOBUNDLE",bundle);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; the no-argument
        // constructor alone leaves promoBundle null.
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
    }

    /**
     * Scratch strings reused by each case of the package loop in onViewCreated. They are cleared
     * at the start of each case, so after the loop they hold only the last package handled.
     */
    private String classic_offer_price_per_day_str,classic_offer_price_str;
    private String classic_actual_price_str;

    /**
     * Ids of the three cards, filled by the package loop. Each id is assigned only in the case
     * matching its PKGID, so it is either that id (1, 4 or 13) or still 0 when the list had no
     * such package.
     */
    private int pkg_classic_id,pkg_advantage_id,pkg_premium_id;
    /**
     * Price charged for each card: PKGRATE when PKGDISCOUNTEDRATE is non-zero, otherwise
     * PKGACTUALRATE. It is sent as a string to subscribeMemberShip.
     */
    private int pkg_classic_price,pkg_advantage_price,pkg_premium_price;

    /**
     * Start as empty strings, so a card whose package was absent from the list gives an empty name
     * wherever pkg_name_show copies it.
     */
    private String pkg_classic_name = "",pkg_advantage_name = "",pkg_premium_name = "";

    /**
     * Layout containers for the benefit list and the selection area. calssic_benifits_details
     * holds the text rows, and classic_packages_benifits_drawable holds one empty ImageView per
     * row.
     */
    private LinearLayout calssic_benifits_details,subscribe,classic_3,pkg_sel_benifits,pkg_sel_divider,pkg_sel_option,reg_assist;
    private LinearLayout classic_packages_benifits_drawable;
    /**
     * calssic_benifits keeps the last benefit string read by setpackagebenifits. classic_benifit
     * holds the registration package's benefit list, which is split on "~" in onViewCreated.
     */
    private String calssic_benifits = "",classic_benifit;
    private String packageDururation,priceStr;
    /**
     * Set only in the registration branch of onViewCreated, from PKGRATE of package 1, and sent as
     * the price by the net-banking and card options. It stays 0 if that branch found no package 1.
     */
    private int priceVal;
    private ScrollView package_benefit_scroll;
    /**
     * Header images, one VISIBLE at a time for the selected card, and two highlight images tinted
     * with a per-package color.
     */
    private ImageView classic_header,advantage_header,premium_header,highlightright,highlightleft;

    /**
     * "~"-separated icon keys for each card, taken from PKGBENIFITIMG. A key containing "#"
     * selects the inactive icon set. They start as "" so that splitting works before any package
     * is loaded.
     */
    private String packagebenifitsimgcl = "",packagebenifitsimgca = "",packagebenifitsimgcp = "";
    private View layout_divider_bg;
    /**
     * Shown only while the second card is selected; every other selection path hides it.
     */
    private ImageView recomment_img;
    /**
     * Shared tracker that logs exceptions caught in the dial handler.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private String pkg_name_show = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // promoBundle is null when the fragment was built without a promo bundle, and then
        // landOnPage is 0. landOnPage is read but not used.
        int landOnPage = promoBundle != null ? promoBundle.getInt("landOnPage", 0) : 0;


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, or this cast throws
        // ClassCastException while the fragment attaches.
        mListener = (OnFragmentInteractionListener) getActivity();
    }

    /**
     * The current selection, which is the id and price the subscribe tap sends. The classic case
     * of the package loop sets them as the default, and each card tap or target preselection
     * replaces them.
     */
    private int pkg_price_pass = 0,pkg_id_pass = 0;
    /**
     * Provides the blur used for the promo member photo.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);

    @Override
    public void onClick(View view) {
        pkg_name_show = "";
        // Takes the first child of each card's state-list background. Every card background must
        // be a StateListDrawable whose first child is a GradientDrawable, or these casts throw.
        // This runs on every click, including the non-card ids.
        GradientDrawable drawable_selection_normal_a = (GradientDrawable)( (DrawableContainer.DrawableContainerState)((StateListDrawable)classic_3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable drawable_selection_normal_b = (GradientDrawable)( (DrawableContainer.DrawableContainerState)((StateListDrawable)classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable drawable_selection_normal_c= (GradientDrawable)( (DrawableContainer.DrawableContainerState)((StateListDrawable)classic_premium3.getBackground()).getConstantState()).getChildren()[0];

        // Three ids lead to each card branch: its radio button, the card layout and a _cont id.
        switch (view.getId()){
            case R.id.checked_grid1:
            case R.id.classic_3:
            case R.id.classic_3_cont:

                checked_grid2.setChecked(false);checked_grid1.setChecked(true);checked_grid3.setChecked(false);
                // The fixed id 1 goes to the tracking call first, and pkg_classic_id replaces it a
                // few lines below. The tracking call therefore always gets 1, even when the list
                // had no classic package and the stored id is 0.
                pkg_id_pass = 1;
                if(reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi( pkg_id_pass);
                recomment_img.setVisibility(View.GONE);
                // Tints the selected card's first-child shape in place with pay_blue, while the
                // other two cards get payment_pakg_selction loaded again as their background.
                drawable_selection_normal_a.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.pay_blue), PorterDuff.Mode.SRC_IN );
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                // Selected card text turns white and the other cards' text turns bm_black, so it
                // stays readable on the tinted background.
                BundleAndTextColor.setTextColor(this, R.color.white, classic3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.white, classic3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.white, classic3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.white, classic3_name);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_name);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);
                // INVISIBLE rather than GONE keeps the hidden headers' space, so the cards do not
                // shift when the selection changes.
                classic_header.setVisibility(View.VISIBLE);advantage_header.setVisibility(View.INVISIBLE);premium_header.setVisibility(View.INVISIBLE);
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                // The two highlight images take a per-package color: pay_yellow for this card,
                // mat_classic_adv_hl for the second and mat_classic_pre_hl for the third.
                highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic));
                classic3_offer_price.setTypeface(null, Typeface.BOLD); advantage3_offer_price.setTypeface(null, Typeface.NORMAL);premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                // Rebuilds the benefit rows from the text saved under CLASSIC_3_BENIFITS, using
                // the icon keys that the package loop stored in packagebenifitsimgcl.
                setpackagebenifits(1, packagebenifitsimgcl);
                break;
            case R.id.checked_grid2:
            case R.id.classic_advantage3:
            case R.id.classic_advantage3_cont:
                checked_grid2.setChecked(true);checked_grid1.setChecked(false);checked_grid3.setChecked(false);
                // Same pattern as the first card: 4 goes to tracking, then pkg_advantage_id
                // replaces it.
                pkg_id_pass = 4;
                if(reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi( pkg_id_pass);
                drawable_selection_normal_b.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN );
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_name);
                BundleAndTextColor.setTextColor(this, R.color.white, advantage3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.white, advantage3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.white, advantage3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.white, advantage3_name);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);
                classic_header.setVisibility(View.INVISIBLE); advantage_header.setVisibility(View.VISIBLE); premium_header.setVisibility(View.INVISIBLE);
                recomment_img.setVisibility(View.VISIBLE);
                pkg_name.setText(getResources().getString(R.string.classic3));
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);advantage3_offer_price.setTypeface(null, Typeface.BOLD);premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);

                setpackagebenifits(2, packagebenifitsimgca);
                break;
            case R.id.checked_grid3:
            case R.id.classic_premium3:
            case R.id.classic_premium3_cont:
                checked_grid2.setChecked(false);checked_grid1.setChecked(false);checked_grid3.setChecked(true);
                recomment_img.setVisibility(View.GONE);

                // 13 goes to tracking, then pkg_premium_id replaces it below.
                pkg_id_pass = 13;
                if(reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi( pkg_id_pass);
                drawable_selection_normal_c.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN );
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_name);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_name);
                BundleAndTextColor.setTextColor(this, R.color.white, premium3_actual_price);
                BundleAndTextColor.setTextColor(this, R.color.white, premium3_offer_price);
                BundleAndTextColor.setTextColor(this, R.color.white, premium3_price_day);
                BundleAndTextColor.setTextColor(this, R.color.white, premium3_name);
                classic_header.setVisibility(View.INVISIBLE);advantage_header.setVisibility(View.INVISIBLE);premium_header.setVisibility(View.VISIBLE);
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);advantage3_offer_price.setTypeface(null, Typeface.NORMAL);premium3_offer_price.setTypeface(null, Typeface.BOLD);
                highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);

                pkg_name.setText(getResources().getString(R.string.classic_premium));
                setpackagebenifits(3,packagebenifitsimgcp);
                break;
            case R.id.subscribe:
                // Picks the analytics label from the current id. Stored ids are only 0, 1, 4 or
                // 13, so an id of 0 (nothing loaded for that card) sends no package event but
                // still calls subscribeMemberShip.
                switch (pkg_id_pass){
                    case 1:
                        AnalyticsManager.sendEvent("MembershipPackage","Classic","pack3-PayNow");
                        break;
                    case 4:
                        AnalyticsManager.sendEvent("MembershipPackage","Classic","adv3-PayNow");
                        break;
                    case 13:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pre3-PayNow");
                        break;
                }
                ((ChooseUpgradePackages) getActivity()).subscribeMemberShip( pkg_id_pass, Integer.toString(pkg_price_pass), 3);
                // EVENT_CATEGORY and EVENT_LABEL are shared static fields, so this overwrites them
                // for any later reader. EVENT_ACTION is sent with whatever value it currently
                // holds.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL + " " + pkg_name_show);
                if(ChooseUpgradePackages.regsource)
                    AnalyticsManager.sendEvent("PaymentPackage",pkg_name_show,"ParentProfOnboardPayment-Subscribe");
                break;
            case R.id.netbankingoption:
                // Does nothing without a network. Otherwise, a countryCode equal to "IN" in any
                // case sets the net-banking flag, and any other code sets nriFlag instead; both
                // then pay with PaymentConfig.packageId and priceVal.
                if(Config.getInstance().isNetworkAvailable()) {
                    if (PaymentConfig.countryCode.equalsIgnoreCase("IN")) {
                        PaymentConfig.netBankingFlag = true;
                        PaymentConfig.nriFlag = false;
                    } else {
                        PaymentConfig.netBankingFlag = false;
                        PaymentConfig.nriFlag = true;
                    }
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(PaymentConfig.packageId, Integer.toString(priceVal), 3);
                }
                break;
            case R.id.credit_card_option:
                 // The card option clears both flags whatever country is set, then pays the same
                 // package and price as net banking.
                 if(Config.getInstance().isNetworkAvailable()) {
                    if (PaymentConfig.countryCode.equalsIgnoreCase("IN")) {
                        PaymentConfig.netBankingFlag = false;
                        PaymentConfig.nriFlag = false;
                    } else {
                        PaymentConfig.netBankingFlag = false;
                        PaymentConfig.nriFlag = false;
                    }
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(PaymentConfig.packageId, Integer.toString(priceVal), 3);
                }
                break;
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:
                try {
                    // Finishes a still-open live chat screen, held in the static
                    // LiveChatActivity.n0, before opening the dialer. A failure there is logged
                    // and the dial still proceeds.
                    if (LiveChatActivity.n0 != null) {
                        try {
                            LiveChatActivity.n0.finish();
                        } catch (Exception e) {
                            exe_track.TrackLog(e);
                        }
                    }
                    // ACTION_DIAL only opens the dialer with PaymentConfig.helplinePhone filled in
                    // and needs no call permission. A failure, such as no app handling the intent,
                    // is logged instead of crashing.
                    Intent Call = new Intent(Intent.ACTION_DIAL);
                    Call.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(Call);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:
                // Opens chat with the "ThreeMonths" source tag, then clears the send-message flag
                // kept in AppState.
                Constants.openGamoogaChat(getActivity(),"1",null,"ThreeMonths");

                AppState.getInstance().gamoogaSendMsg = false;
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds rootView to the container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_choose_three_months, container, false);
        // The cast to int needs the stored value to be an Integer.
        reg_track_flag = (int)ViewStorageHelper.getStoredValue( 0, "REGISTERTRACKFLAG");
        calssic_benifits_details = rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = rootView.findViewById(R.id.subscribe);
        classic_3 = rootView.findViewById(R.id.classic_3);
        pkg_sel_benifits = rootView.findViewById(R.id.pkg_sel_benifits);
        pkg_sel_divider = rootView.findViewById(R.id.pkg_sel_divider);
        pay_new_layout = rootView.findViewById(R.id.pay_new_layout);
        package_benefit = rootView.findViewById(R.id.package_benefit);
        pkg_sel_option = rootView.findViewById(R.id.pkg_sel_option);
        classic_advantage3 = rootView.findViewById(R.id.classic_advantage3);
        classic_premium3 = rootView.findViewById(R.id.classic_premium3);
        reg_assist = rootView.findViewById(R.id.reg_assist);
        classic_packages_benifits_drawable = rootView.findViewById(R.id.classic_packages_benifits_drawable);
        checked_grid1 = rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = rootView.findViewById(R.id.checked_grid2);
        checked_grid3 = rootView.findViewById(R.id.checked_grid3);

        classic_header = rootView.findViewById(R.id.classic_header);
        advantage_header = rootView.findViewById(R.id.advantage_header);
        premium_header = rootView.findViewById(R.id.premium_header);

        package_benefit_scroll = rootView.findViewById(R.id.package_benefit_scroll);

        new_offer_lay = rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = rootView.findViewById(R.id.new_context_lay);

        new_offer_lay_txt = rootView.findViewById(R.id.new_offer_lay_txt);
        new_context_txt = rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);

        membership_toll_number_reg = rootView.findViewById(R.id.membership_toll_number_reg);
        tv_chatnow_reg = rootView.findViewById(R.id.tv_chatnow_reg);

        classic3_actual_price = rootView.findViewById(R.id.classic3_actual_price);
        classic3_offer_price = rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = rootView.findViewById(R.id.classic3_price_day);
        classic3_name = rootView.findViewById(R.id.classic3_name);
        pkg_name = rootView.findViewById(R.id.pkg_name);
        highlightleft = rootView.findViewById(R.id.highlightleft);
        highlightright = rootView.findViewById(R.id.highlightright);
        recomment_img = rootView.findViewById(R.id.recomment_img);

        advantage3_actual_price = rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price = rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day = rootView.findViewById(R.id.advantage3_price_day);
        advantage3_name = rootView.findViewById(R.id.advantage3_name);

        premium3_actual_price = rootView.findViewById(R.id.premium3_actual_price);
        premium3_offer_price = rootView.findViewById(R.id.premium3_offer_price);
        premium3_price_day = rootView.findViewById(R.id.premium3_price_day);
        premium3_name = rootView.findViewById(R.id.premium3_name);



        // Registers the cards and their radio buttons. The credit-card and net-banking listeners
        // are set further below, and the chat and toll-number listeners are set in onViewCreated.
        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid3.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        classic_premium3.setOnClickListener(this);

        // Classic's highlight color is the starting state, matching the classic default that the
        // package loop sets.
        highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);

        // Placeholder heading. onViewCreated replaces it when the list has a classic package or a
        // target package is preselected.
        pkg_name.setText(getResources().getString(R.string.classic_3months));



        // Blank button drawables hide the radio circles, so only the card backgrounds show which
        // package is chosen.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        checked_grid3.setButtonDrawable(android.R.color.transparent);


        CardOption = rootView.findViewById(R.id.CardOption);
        payment_promo_layout = rootView.findViewById(R.id.payment_promo_layout);
        linear_contact = rootView.findViewById(R.id.linear_contact);
        regPayment_details = rootView.findViewById(R.id.regPayment_details);
        credit_card_option = rootView.findViewById(R.id.credit_card_option);
        netbankingoption = rootView.findViewById(R.id.netbankingoption);
        permonth_cost = rootView.findViewById(R.id.permonth_cost);
        credit_card_option.setOnClickListener(this);
        netbankingoption.setOnClickListener(this);
        crown = rootView.findViewById(R.id.crown);
        mem_image = rootView.findViewById(R.id.mem_image);
        paymt_pack_off = rootView.findViewById(R.id.paymt_pack_off);
        Reg_card = rootView.findViewById(R.id.Reg_card);
        tv_chatnow = rootView.findViewById(R.id.tv_chatnow);
        paycta_name = rootView.findViewById(R.id.paycta_name);
        package_actual_price = rootView.findViewById(R.id.package_actual_price);
        membership_paymentpromo= rootView.findViewById(R.id.membership_paymentpromo);
        monthdetails = rootView.findViewById(R.id.monthdetails);
        membership_toll_number = rootView.findViewById(R.id.membership_toll_number);

        paymt_offr_prmo_txt = rootView.findViewById(R.id.paymt_offr_prmo_txt);
        paymt_offr_heading_txt = rootView.findViewById(R.id.paymt_offr_heading_txt);

        regpromo_banner = rootView.findViewById(R.id.regpromo_banner);
        reg_promotext = rootView.findViewById(R.id.reg_promotext);

        // Calls the chat setup with "0" and no extra data; the chat-now taps later open chat with
        // "1".
        Constants.openGamooga(getActivity(),"0",null);

        return rootView;
    }

    private void setpackagebenifits(int paypkgid,String benifitimg){

        // Maps card number 1, 2 or 3 to its saved benefit key, with "" as the default. Any other
        // number does nothing and leaves the old rows in place. The package loop in onViewCreated
        // writes these keys, so a call made before that loop reads whatever was stored earlier, if
        // anything.
        switch (paypkgid){
            case 1:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_3_BENIFITS");
                displaypackagebenifits(calssic_benifits, benifitimg);
                break;
            case 2:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_ADVANTAGE_3_BENIFITS");
                displaypackagebenifits(calssic_benifits, benifitimg);
                break;
            case 3:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_PREMIUM_3_BENIFITS");
                displaypackagebenifits(calssic_benifits, benifitimg);
                break;
        }

    }
    private void displaypackagebenifits(String pkg_benifits,String pkg_benifits_img){

        // Clears both containers first, so rows never pile up across selections, even when the new
        // data turns out to be empty.
        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details.removeAllViews();

        // Rows are built only while the static package list is non-empty; otherwise both
        // containers stay empty.
        if(ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {

            // Active icon set, indexed by the key switch below, with index 9 as the default
            // bullet.
            int pkg_benifits_img_android_clss[] = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4
                                                    , R.drawable.img_plan5,R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9
                                                    , R.drawable.img_plan10, R.drawable.iimg_bullet,R.drawable.astro_match_circle,R.drawable.img_add_match, R.drawable.ic_video};

        // Inactive icon set, used when a key contains "#". Its index 9 is also the bullet.
        int pkg_benifits_img_android_adv[] = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4
                , R.drawable.profile_highlighter_inactive,R.drawable.img_plan7, R.drawable.astro_match_inactive, R.drawable.img_plan9
                , R.drawable.profile_visibility_inactive, R.drawable.iimg_bullet};

        if(pkg_benifits != null && !pkg_benifits.equals("")){
            // Benefits are "~"-separated, and String.split drops trailing empty entries, so "A~B~"
            // gives two rows. Example with keys "chaticon~#phoneicon" and three benefits: after
            // padding, row 0 gets the active chat icon, row 1 the inactive phone icon and row 2
            // the default bullet.
            String[] benifits_str = pkg_benifits.split("~");
            // If the icon key list has fewer entries than the benefit list, it is padded with
            // empty keys, which get the default bullet icon.
            // pkg_benifits_img must not be null here.
            String[] benifits_img_str = pkg_benifits_img.split("~");
            if (benifits_img_str.length < benifits_str.length) {
                String[] padded_img_str = new String[benifits_str.length];
                Arrays.fill(padded_img_str, "");
                System.arraycopy(benifits_img_str, 0, padded_img_str, 0, benifits_img_str.length);
                benifits_img_str = padded_img_str;
            }
            int count = 0;

            for (String benefits : benifits_str) {
                TextView txt1 = new TextView(getActivity());
                ImageView view1 = new ImageView(getActivity());
                // 32 dp converted to pixels and rounded. For example, density 2.0 gives 64 and
                // density 1.5 gives 48.
                int i = (int) ((getResources().getDisplayMetrics().density * 32) + 0.5f);
                if(i <= 50) {
                    txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                } else if(i >50){
                    txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                }
                String str_data = benefits;
                // "@^@" marks a benefit shown struck through
                if(str_data.contains("@^@")) {
                    // HTML is turned into plain text before the marker is removed, so tags in a
                    // struck-through entry are dropped and only its text is struck.
                    str_data = Constants.fromAppHtml(str_data).toString();
                    str_data = str_data.replace("@^@","");
                    StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                    // This parses str_data as HTML a second time. The span end uses the length of
                    // the text that is actually shown.
                    txt1.setText(Constants.fromAppHtml(str_data), TextView.BufferType.SPANNABLE);
                    ((Spannable)txt1.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, txt1.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    txt1.setText(Constants.fromAppHtml(str_data));
                }
                // Every row is black, whichever card is selected.
                txt1.setTextColor(ContextCompat.getColor(getActivity(),R.color.bm_black));
                txt1.setGravity(Gravity.CENTER_VERTICAL);
                calssic_benifits_details.addView(txt1);
                // a "#" in the icon key selects the inactive icon set
                if(benifits_img_str[count].contains("#")){
                    // The "#" is stripped from the local array entry so the switch matches the
                    // plain key; for example, "#chaticon" becomes "chaticon".
                    benifits_img_str[count] = benifits_img_str[count].replace("#", "");
                    // Inactive keys: astroicon and uninterruptedicon share index 6, and keys
                    // without a case here, such as addmatchicon and videocallicon, fall to the
                    // bullet.
                    switch (benifits_img_str[count]) {
                        case "messagesicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[1], 0,// left
                                    0, 0);// right
                            break;
                        case "chaticon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[2], 0,// left
                                    0, 0);// right
                            break;
                        case "phoneicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[0], 0,// left
                                    0, 0);// right
                            break;
                        case "highlightericon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[4], 0,// left
                                    0, 0);// right
                            break;
                        case "executiveicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[7], 0,// left
                                    0, 0);// right
                            break;
                        case "premiumicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[3], 0,// left
                                    0, 0);// right
                            break;
                        case "visibilityicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[8], 0,// left
                                    0, 0);// right
                            break;
                        case "horoscopeicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[5], 0,// left
                                    0, 0);// right
                            break;
                        case "astroicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[6], 0,// left
                                    0, 0);// right
                            break;
                        case "uninterruptedicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[6], 0,// left
                                    0, 0);// right
                            break;
                        default:
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_adv[9], 0,// left
                                    0, 0);// right
                            break;
                    }
                } else {
                    // Active keys each have their own index. An empty padded key or an unknown key
                    // falls to the bullet at index 9.
                    switch (benifits_img_str[count]) {
                        case "messagesicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[1], 0,// left
                                    0, 0);// right
                            break;
                        case "chaticon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[2], 0,// left
                                    0, 0);// right
                            break;
                        case "phoneicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[0], 0,// left
                                    0, 0);// right
                            break;
                        case "highlightericon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[4], 0,// left
                                    0, 0);// right
                            break;
                        case "executiveicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[7], 0,// left
                                    0, 0);// right
                            break;
                        case "premiumicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[3], 0,// left
                                    0, 0);// right
                            break;
                        case "visibilityicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[8], 0,// left
                                    0, 0);// right
                            break;
                        case "horoscopeicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[5], 0,// left
                                    0, 0);// right
                            break;
                        case "astroicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[10], 0,// left
                                    0, 0);// right
                            break;
                        case "uninterruptedicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[6], 0,// left
                                    0, 0);// right
                            break;
                        case "addmatchicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[11], 0,// left
                                    0, 0);// right
                            break;
                        case "videocallicon":
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[12], 0,// left
                                    0, 0);// right
                            break;
                        default:
                            txt1.setCompoundDrawablesWithIntrinsicBounds(pkg_benifits_img_android_clss[9], 0,// left
                                    0, 0);// right
                            break;
                    }
                }
                // Adding one empty ImageView per row keeps the second container's child count
                // equal to the number of rows.
                classic_packages_benifits_drawable.addView(view1);
                count++;
            }
        }
    }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // These listeners are set here rather than in onCreateView. Both toll-number labels show
        // the static tollfree_number, while a tap dials PaymentConfig.helplinePhone.
        tv_chatnow.setOnClickListener(this);
        membership_toll_number.setOnClickListener(this);
        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);

        // An English device locale uses the PAYCTA text saved in PreferenceStore, defaulting to
        // "PAY NOW"; other locales use the PAY_NOW string resource.
        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
            PreferenceStore.getInstance();
            String paycta_name_str = (String) PreferenceStore.getValue("PAY NOW","PAYCTA");
            paycta_name.setText(paycta_name_str);
        } else {
            paycta_name.setText(getResources().getString(R.string.PAY_NOW));
        }
        tv_chatnow_reg.setOnClickListener(this);
        membership_toll_number_reg.setOnClickListener(this);
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);

        TextView paymemt_note = rootView.findViewById(R.id.payment_note);
        // The payment note and divider are shown unless the member type check for "F" passes. The
        // promo branches below may hide the note again.
        if (!MemberTypeChecker.isMemberType("F")) {
            paymemt_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }

        // The registration flow logs its screen view and custom dimensions 3 and 4, then shows the
        // banner with the general text. bywhom 9 and 8 swap in the daughter and son texts, and any
        // other value keeps the general one. The final registration block of this method hides the
        // banner again.
        if(ChooseUpgradePackages.regsource){
            AnalyticsManager.sendScreenViewFA(getActivity(), "ParentProfOnboardPayment");
            AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
            AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
            regpromo_banner.setVisibility(View.VISIBLE);
            reg_promotext.setText(getResources().getString(R.string.reg_promo_other));
            if(ChooseUpgradePackages.bywhom == 9) {
                regpromo_banner.setVisibility(View.VISIBLE);
                reg_promotext.setText(getResources().getString(R.string.reg_promo_daughter));
            } else if(ChooseUpgradePackages.bywhom == 8){
                regpromo_banner.setVisibility(View.VISIBLE);
                reg_promotext.setText(getResources().getString(R.string.reg_promo_son));
            }
        }

        // IntermediateCall is read with a default of 0, so a missing key takes neither promo
        // branch. Value 2 shows the promo card with the MESSAGE text and clears its click
        // listener.
        if(promoBundle != null && promoBundle.getInt("IntermediateCall",0) ==2) {
            mem_image.setVisibility(View.VISIBLE);
            paymemt_note.setVisibility(View.GONE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);
            String paymt_offr_prmo_str = promoBundle.getString("MESSAGE");
            String paymt_off_img_url = promoBundle.getString("PHOTOURL");
            // No bitmap, blur or avatar fallback is used here; the PHOTOURL value goes straight to
            // the image loader.
            Constants.loadGlideImage(getActivity(),paymt_off_img_url,mem_image,-1,-1,1);
            paymt_offr_prmo_txt.setText(paymt_offr_prmo_str);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);
        } else {
            // Value 1 builds the member contact card from a photo, a name and optional promo text.
            if(promoBundle != null && promoBundle.getInt("IntermediateCall",0) ==1) {
                mem_image.setVisibility(View.VISIBLE);
                paymemt_note.setVisibility(View.GONE);
                layout_divider_bg.setVisibility(View.VISIBLE);
                new_offer_lay.setVisibility(View.GONE);
                new_context_lay.setVisibility(View.VISIBLE);

                Bitmap bitImage = null;
                // The photo is taken first from a byte array, and otherwise from a parcelable
                // Bitmap under the same key. Any failure while reading leaves bitImage null, so
                // the URL or avatar fallback runs instead.
                try {
                    if(promoBundle.getByteArray("imagebitmap") != null ) {

                        byte[] byteArray =  promoBundle.getByteArray("imagebitmap");
                        if( byteArray != null){
                            bitImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        }

                    } else if(promoBundle.getParcelable("imagebitmap") != null ) {
                        bitImage =promoBundle.getParcelable("imagebitmap");
                    }

                }catch (Exception e){}

                // Any of these three extras may be null, and each use below checks for that first.
                String imgsetting_url = promoBundle.getString("fromsrchURL");
                String profilename = promoBundle.getString("Member_Name");
                String promoContent = promoBundle.getString("promoContent");

                // A bitmap is shown as is unless paypromoblur is set. In that case it is blurred
                // unless getPhotoBlurFlag() returns 2. With no bitmap, a null or empty fromsrchURL
                // gives a gender avatar, and otherwise the URL is loaded.
                if (bitImage != null) {
                    if (!AppState.getInstance().paypromoblur)
                        mem_image.setImageBitmap(bitImage);
                    else if (AppState.getInstance().paypromoblur) {

                        if(AppState.getInstance().getPhotoBlurFlag() == 2) {
                            mem_image.setImageBitmap(bitImage);
                        } else {
                            Bitmap niceBitMap = viewUtil.blur(bitImage, 23f, mem_image);
                            mem_image.setImageBitmap(niceBitMap);
                        }
                    }
                } else if (imgsetting_url == null || imgsetting_url.isEmpty()) {

                    if (MemberGenderUtil.isMemberGender("M")) { //When member is male, proposed_as_female_avatar
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
                    }
                } else {
                    Constants.loadGlideImage(getActivity(),imgsetting_url,mem_image,-1,-1,1);
                }

                // Names over 10 characters get a generic line with a pronoun chosen by the
                // member's gender, so a 12-character name is never shown. Shorter names use
                // promoContent when present; a null name without promoContent gets
                // contact_directly, and otherwise the name goes into the line. The null check
                // short-circuits before length() is called.
                if(profilename != null && profilename.length() > 10 ) {
                    String newPro ="";
                    if(MemberGenderUtil.isMemberGender("M") ){
                        newPro = "her";
                    }else{
                        newPro = "him";
                    }
                    new_context_txt.setText("Contact "+newPro +" through Phone/Message/Chat by upgrading!");
                } else {
                    if(promoContent != null){
                        new_context_txt.setText(promoContent);
                    }
                    else if(profilename == null ) {
                        new_context_txt.setText(getResources().getString(R.string.contact_directly));
                    } else {
                        new_context_txt.setText("Contact "+profilename +" through Phone/Message/Chat by upgrading!");
                    }
                }
            } else if(AppState.getInstance().MEMPACKAGEOFFER != null && !AppState.getInstance().MEMPACKAGEOFFER.equals("") ) {
                // Reached only when IntermediateCall is neither 1 nor 2. A non-empty
                // MEMPACKAGEOFFER shows the offer layout with its HTML in bold and hides the note
                // and the promo card.
                paymemt_note.setVisibility(View.GONE);
                paymt_pack_off.setVisibility(View.GONE);
                new_context_lay.setVisibility(View.GONE);
                new_offer_lay.setVisibility(View.VISIBLE);
                new_offer_lay_txt.setText(Constants.fromAppHtml(AppState.getInstance().MEMPACKAGEOFFER));
                new_offer_lay_txt.setTypeface(null, Typeface.BOLD);
            } else if(AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("") && MemberTypeChecker.isMemberType("F")){
                // Checked only when there is no package offer. For member type "F" with
                // PAYMENTPROMOCONTENT, the text is set; if both color strings are non-empty, they
                // are applied with Color.parseColor, which throws IllegalArgumentException on a
                // string it cannot parse.
                linear_contact.setVisibility(View.GONE);
                membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);
                if(AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() &&
                        AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty() ) {
                    linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                    membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));
                }
            }
        }

        // Card flow: fills a card from each package with PKGID 1, 4 or 13 and ignores other ids.
        // If an id appears twice, the later item overwrites that card. Each case also saves the
        // raw benefit string so that setpackagebenifits can read it back.
        if(ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0 && !ChooseUpgradePackages.regsource) {
            for (PackageResponse.PackageItem upgrade_pkg : ChooseUpgradePackages.upgrade_pkg) {

                switch (upgrade_pkg.PKGID) {

                    case 1:
                        classic_offer_price_per_day_str = "";
                        classic_actual_price_str = "";
                        classic_offer_price_str = "";
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("CLASSIC_3_BENIFITS", upgrade_pkg.PKGBENIFIT);
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgrade_pkg.PKGACTUALRATE;
                        // The offer is PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, and PKGRATE
                        // otherwise. Example: actual 3000, rate 2400 and discounted 600 show 2400
                        // as the offer and 3000 as the actual price. With discounted 0, both
                        // figures are 3000 and the actual price is hidden.
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                        // The per-day figure is the offer divided by PKGDURATION after the (int)
                        // cast, and the division binds before the string concatenation. Example:
                        // 2700 over a duration of 90 gives 30, shown as pkg_currency, then "30 /
                        // ", then the day string.
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (int) (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE) / upgrade_pkg.PKGDURATION + " / " + getResources().getString(R.string.day);
                        if (upgrade_pkg.PKGDISCOUNTEDRATE == 0)
                            classic3_actual_price.setVisibility(View.INVISIBLE);
                        classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                        classic3_offer_price.setText(classic_offer_price_str);
                        // Only the equal case acts here: the actual price is also hidden when
                        // PKGACTUALRATE equals PKGRATE.
                        if (upgrade_pkg.PKGACTUALRATE != upgrade_pkg.PKGRATE)
                            ;
                        else
                            classic3_actual_price.setVisibility(View.INVISIBLE);
                        // Classic is the default selection, so this case alone also sets the
                        // heading, pkg_id_pass, pkg_price_pass and pkg_name_show.
                        pkg_classic_id = upgrade_pkg.PKGID;
                        pkg_classic_price = (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                        pkg_classic_name = upgrade_pkg.PKGNAME;
                        pkg_name.setText(getResources().getString(R.string.classic));
                        pkg_price_pass = pkg_classic_price;
                        pkg_id_pass = pkg_classic_id;
                        pkg_name_show = pkg_classic_name;
                        // An AppState.CN of "IN" keeps the per-day text. Any other or null value
                        // shows a monthly figure, dividing by PKGDURATION / 30: 2700 with duration
                        // 90 gives 2700 / 3 = 900, shown as pkg_currency plus "900 / month".
                        if(AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")){
                            classic3_price_day.setText(classic_offer_price_per_day_str);
                        } else {
                            classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (int)(upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE) / (upgrade_pkg.PKGDURATION / 30) + " / month";
                            classic3_price_day.setText(classic_offer_price_per_day_str);
                        }
                        // Classic replaces " Membership" with a space and the package_pay string,
                        // so "X Membership" becomes "X " followed by that string. The other two
                        // cards just drop " Membership".
                        classic3_name.setText(Constants.fromAppHtml(upgrade_pkg.PKGNAME.replace(" Membership"," "+getResources().getString(R.string.package_pay))));
                        // Icon keys are kept per card for the later benefit rendering.
                        packagebenifitsimgcl = upgrade_pkg.PKGBENIFITIMG;
                        break;
                    case 4:
                        classic_offer_price_per_day_str = "";
                        classic_actual_price_str = "";
                        classic_offer_price_str = "";
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("CLASSIC_ADVANTAGE_3_BENIFITS", upgrade_pkg.PKGBENIFIT);
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgrade_pkg.PKGACTUALRATE;
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (int) (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE) / upgrade_pkg.PKGDURATION + " / " + getResources().getString(R.string.day);
                        if (upgrade_pkg.PKGDISCOUNTEDRATE == 0)
                            advantage3_actual_price.setVisibility(View.INVISIBLE);
                        advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                        advantage3_offer_price.setText(classic_offer_price_str);
                        if (upgrade_pkg.PKGACTUALRATE != upgrade_pkg.PKGRATE)
                            ;
                        else
                            advantage3_actual_price.setVisibility(View.INVISIBLE);
                        pkg_advantage_id = upgrade_pkg.PKGID;
                        pkg_advantage_price = (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                        pkg_advantage_name = upgrade_pkg.PKGNAME;
                        if(AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")){
                            advantage3_price_day.setText(classic_offer_price_per_day_str);
                        } else {
                            classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (int)(upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE) / (upgrade_pkg.PKGDURATION / 30) + " / month";
                            advantage3_price_day.setText(classic_offer_price_per_day_str);
                        }
                        advantage3_name.setText(Constants.fromAppHtml(upgrade_pkg.PKGNAME.replace(" Membership","")));
                        packagebenifitsimgca = upgrade_pkg.PKGBENIFITIMG;
                        break;
                    case 13:
                        classic_offer_price_per_day_str = "";
                        classic_actual_price_str = "";
                        classic_offer_price_str = "";
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("CLASSIC_PREMIUM_3_BENIFITS", upgrade_pkg.PKGBENIFIT);
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgrade_pkg.PKGACTUALRATE;
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (int) (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE) / upgrade_pkg.PKGDURATION + " / " + getResources().getString(R.string.day);
                        if (upgrade_pkg.PKGDISCOUNTEDRATE == 0)
                            premium3_actual_price.setVisibility(View.INVISIBLE);
                        premium3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                        premium3_offer_price.setText(classic_offer_price_str);
                        if (upgrade_pkg.PKGACTUALRATE != upgrade_pkg.PKGRATE)
                            ;
                        else
                            premium3_actual_price.setVisibility(View.INVISIBLE);
                        pkg_premium_id = upgrade_pkg.PKGID;
                        pkg_premium_price = (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                        pkg_premium_name = upgrade_pkg.PKGNAME;
                        if(AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")){
                            premium3_price_day.setText(classic_offer_price_per_day_str);
                        } else {
                            classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (int)(upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE) / (upgrade_pkg.PKGDURATION / 30) + " / month";
                            premium3_price_day.setText(classic_offer_price_per_day_str);
                        }
                        premium3_name.setText(Constants.fromAppHtml(upgrade_pkg.PKGNAME.replace(" Membership","")));
                        packagebenifitsimgcp = upgrade_pkg.PKGBENIFITIMG;
                        break;
                }
            }
            // Publishes the default selection to PaymentConfig. If the list had no classic
            // package, pkg_id_pass still holds its earlier value, which is 0 on a new fragment.
            PaymentConfig.packageId = pkg_id_pass;
            PaymentConfig.gatewayKey = pkg_name_show;

            // Shows the classic benefits now that CLASSIC_3_BENIFITS has been saved.
            setpackagebenifits(1, packagebenifitsimgcl);
        }

        // Registration flow: only PKGID 1 is used. It hides the package picker and sets the
        // package, duration label and price; for example, PKGDURATION 90 gives "3 Months
        // Membership".
        if(ChooseUpgradePackages.upgrade_pkg !=null && ChooseUpgradePackages.upgrade_pkg.size() > 0 && ChooseUpgradePackages.regsource) {
            for (PackageResponse.PackageItem upgrade_pkg : ChooseUpgradePackages.upgrade_pkg) {
                if(upgrade_pkg.PKGID ==1){
                    package_benefit_scroll.setVisibility(View.GONE);
                    pkg_sel_benifits.setVisibility(View.GONE);pkg_sel_divider.setVisibility(View.GONE);pkg_sel_option.setVisibility(View.GONE);
                    if(ChooseUpgradePackages.regsource)
                        PaymentConfig.packageId = upgrade_pkg.PKGID;
                    classic_benifit =  upgrade_pkg.PKGBENIFIT;
                    packageDururation = upgrade_pkg.PKGDURATION / 30 + " Months Membership";
                    // priceVal takes PKGRATE directly, without the PKGDISCOUNTEDRATE check used
                    // for the cards.
                    priceVal = upgrade_pkg.PKGRATE ;
                    priceStr = ChooseUpgradePackages.pkg_currency + upgrade_pkg.PKGRATE;
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgrade_pkg.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (upgrade_pkg.PKGDISCOUNTEDRATE == 0 ? upgrade_pkg.PKGACTUALRATE : upgrade_pkg.PKGRATE);
                }
            }

            // Same 32 dp conversion as in displaypackagebenifits. Above 50 px, the rows get a
            // wider left padding of 15 instead of 3.
            int height = (int) ((getResources().getDisplayMetrics().density * 32) + 0.5f);

            int android_img[] = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4
                    , R.drawable.img_plan5,R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9
                    , R.drawable.img_plan10,R.drawable.astro_match_circle};

            if(classic_benifit !=null) {
                String[] benifits = classic_benifit.split("~");
                for (String benefits : benifits) {
                    // Rows marked "@^@" are left out here rather than struck through.
                    if (!(benefits.contains("@^@"))) {
                        TextView txt1 = new TextView(getActivity());
                        txt1.setText(Constants.fromAppHtml(benefits));
                        if (height <= 50) {
                            txt1.setPadding(3, 4, 2, 4);
                            txt1.setCompoundDrawablePadding(8);
                            txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                        } else if (height > 50) {
                            txt1.setPadding(15, 4, 5, 4);
                            txt1.setCompoundDrawablePadding(8);
                            txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                        }
                        txt1.setGravity(Gravity.CENTER_VERTICAL);
                        txt1.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.bm_black));
                        try {
                            if (ChooseUpgradePackages.regsource) {
                                if (txt1.getParent() != null)
                                    ((ViewGroup)txt1.getParent()).removeView(txt1);
                                regPayment_details.addView(txt1);
                            }
                        } catch (Exception e) {

                        }

                        ImageView spacer = new ImageView(getActivity());
                        // Icons are set only when there are at least four entries, by comparing
                        // each row's text with the first four entries: entry 0 gets index 1, entry
                        // 1 index 0, entry 2 index 5 and entry 3 index 3, and later rows get none.
                        // Because matching is by text, a skipped "@^@" entry does not shift the
                        // other icons. An empty spacer follows each row only in this case.
                        if (benifits.length >= 4) {
                            if (benefits.equals(benifits[0])) {
                                txt1.setCompoundDrawablesWithIntrinsicBounds(android_img[1], 0,// left
                                        0, 0);// right
                            }
                            if (benefits.equals(benifits[1])) {
                                txt1.setCompoundDrawablesWithIntrinsicBounds(android_img[0], 0,// left
                                        0, 0);// right
                            }
                            if (benefits.equals(benifits[2])) {
                                txt1.setCompoundDrawablesWithIntrinsicBounds(android_img[5], 0,// left
                                        0, 0);// right
                            }
                            if (benefits.equals(benifits[3])) {
                                txt1.setCompoundDrawablesWithIntrinsicBounds(android_img[3], 0,// left
                                        0, 0);// right
                            }
                            try {
                                if (ChooseUpgradePackages.regsource) {
                                    if (txt1.getParent() != null)
                                        ((ViewGroup)txt1.getParent()).removeView(spacer);
                                    regPayment_details.addView(spacer);
                                }
                            } catch (Exception e) {

                            }

                    }
                    }
                }
            }
        }

        // Card-flow preselection runs when the host's TargetPackage is non-null or
        // AppState.PRODUCTID is non-zero. Otherwise the classic default from the package loop
        // stays, and no card styling is applied here.
        if(!ChooseUpgradePackages.regsource ) {

            pkg_name_show = "";

            GradientDrawable drawable_selection_normal_a = (GradientDrawable)( (DrawableContainer.DrawableContainerState)((StateListDrawable)classic_3.getBackground()).getConstantState()).getChildren()[0];
            GradientDrawable drawable_selection_normal_b = (GradientDrawable)( (DrawableContainer.DrawableContainerState)((StateListDrawable)classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
            GradientDrawable drawable_selection_normal_c= (GradientDrawable)( (DrawableContainer.DrawableContainerState)((StateListDrawable)classic_premium3.getBackground()).getConstantState()).getChildren()[0];

            if(((ChooseUpgradePackages) getActivity()).TargetPackage != null || AppState.getInstance().PRODUCTID != 0) {
                // A null or empty TargetPackage falls back to PRODUCTID as text; && binds before
                // ||. Example: TargetPackage "" with PRODUCTID 4 selects "4". TargetPackage ""
                // with PRODUCTID 0 still enters, because the package is non-null, and selects "0".
                String Targetval = "";
                if(((ChooseUpgradePackages) getActivity()).TargetPackage != null && ((ChooseUpgradePackages) getActivity()).TargetPackage.isEmpty() || ((ChooseUpgradePackages) getActivity()).TargetPackage == null)
                    Targetval = Integer.toString(AppState.getInstance().PRODUCTID);
                else
                    Targetval = ((ChooseUpgradePackages) getActivity()).TargetPackage;
                // These cases repeat the onClick card branches without the tracking call or the
                // fixed 1, 4 and 13 ids, so pkg_id_pass takes the stored id directly.
                switch (Targetval) {
                    case "1":

                        checked_grid2.setChecked(false); checked_grid1.setChecked(true); checked_grid3.setChecked(false);
                        recomment_img.setVisibility(View.GONE);
                        drawable_selection_normal_a.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        classic_header.setVisibility(View.VISIBLE); advantage_header.setVisibility(View.INVISIBLE); premium_header.setVisibility(View.INVISIBLE);
                        pkg_price_pass = pkg_classic_price;
                        pkg_id_pass = pkg_classic_id;
                        pkg_name_show = pkg_classic_name;
                        highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        pkg_name.setText(getResources().getString(R.string.classic));
                        classic3_offer_price.setTypeface(null, Typeface.BOLD); advantage3_offer_price.setTypeface(null, Typeface.NORMAL); premium3_offer_price.setTypeface(null, Typeface.NORMAL);

                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_name);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_name);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);
                        setpackagebenifits(1, packagebenifitsimgcl);
                        break;
                    case "4":
                        checked_grid2.setChecked(true); checked_grid1.setChecked(false); checked_grid3.setChecked(false);
                        recomment_img.setVisibility(View.VISIBLE);
                        drawable_selection_normal_b.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                        classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        classic_header.setVisibility(View.INVISIBLE); advantage_header.setVisibility(View.VISIBLE); premium_header.setVisibility(View.INVISIBLE);
                        pkg_name.setText(getResources().getString(R.string.classic3));
                        pkg_price_pass = pkg_advantage_price;
                        pkg_id_pass = pkg_advantage_id;
                        pkg_name_show = pkg_advantage_name;
                        classic3_offer_price.setTypeface(null, Typeface.NORMAL); advantage3_offer_price.setTypeface(null, Typeface.BOLD); premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                        highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                        highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_name);
                        BundleAndTextColor.setTextColor(this, R.color.white, advantage3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, advantage3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, advantage3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.white, advantage3_name);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);
                        setpackagebenifits(2, packagebenifitsimgca);
                        break;
                    case "13":
                        checked_grid2.setChecked(false);checked_grid1.setChecked(false);checked_grid3.setChecked(true);
                        recomment_img.setVisibility(View.GONE);
                        drawable_selection_normal_c.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN );
                        classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, classic3_name);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_name);
                        BundleAndTextColor.setTextColor(this, R.color.white, premium3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, premium3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, premium3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.white, premium3_name);
                        classic_header.setVisibility(View.INVISIBLE);advantage_header.setVisibility(View.INVISIBLE);premium_header.setVisibility(View.VISIBLE);
                        pkg_price_pass = pkg_premium_price;
                        pkg_id_pass = pkg_premium_id;
                        pkg_name_show = pkg_premium_name;
                        classic3_offer_price.setTypeface(null, Typeface.NORMAL);advantage3_offer_price.setTypeface(null, Typeface.NORMAL);premium3_offer_price.setTypeface(null, Typeface.BOLD);
                        highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                        highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);

                        pkg_name.setText(getResources().getString(R.string.classic_premium));
                        setpackagebenifits(3,packagebenifitsimgcp);
                        break;
                    // Any other value, including "0", styles and selects the classic card.
                    default:
                        checked_grid2.setChecked(false);checked_grid1.setChecked(true);checked_grid3.setChecked(false);
                        recomment_img.setVisibility(View.GONE);
                        drawable_selection_normal_a.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN );
                        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.white, classic3_name);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_name);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_actual_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_offer_price);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_price_day);
                        BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);
                        classic_header.setVisibility(View.VISIBLE);advantage_header.setVisibility(View.INVISIBLE);premium_header.setVisibility(View.INVISIBLE);
                        pkg_price_pass = pkg_classic_price;
                        pkg_id_pass = pkg_classic_id;
                        pkg_name_show = pkg_classic_name;
                        highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                R.color.pay_yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        pkg_name.setText(getResources().getString(R.string.classic));
                        classic3_offer_price.setTypeface(null, Typeface.BOLD); advantage3_offer_price.setTypeface(null, Typeface.NORMAL); premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                        setpackagebenifits(1, packagebenifitsimgcl);
                        break;
                }
            }
        } else {
            // Shows the priceStr built by the registration loop above.
            package_actual_price.setText(priceStr);
            permonth_cost.setText(Pricepermonth);
        }
        // Final registration layout: shows the registration card and payment options and hides the
        // picker, promo and banner views. When countryCode is not "IN", the net-banking option is
        // relabelled with nri_discover.
        if(ChooseUpgradePackages.regsource) {
            if( !PaymentConfig.countryCode.equalsIgnoreCase("IN"))
                netbankingoption.setText(getResources().getString(R.string.nri_discover));
            Reg_card.setVisibility(View.VISIBLE);
            CardOption.setVisibility(View.VISIBLE);
            monthdetails.setText(packageDururation);
            paymt_pack_off.setVisibility(View.GONE);
            regpromo_banner.setVisibility(View.GONE);
            reg_promotext.setVisibility(View.GONE);
            paymt_offr_prmo_txt.setVisibility(View.GONE);
            package_benefit.setVisibility(View.GONE);
            pkg_sel_divider.setVisibility(View.GONE);
            pay_new_layout.setVisibility(View.GONE);
            reg_assist.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host, so the fragment holds no activity after it detaches.
        mListener = null;
    }
    /**
     * Callback the host activity must implement, because onAttach casts the activity to this type.
     */
    public interface OnFragmentInteractionListener {

        void recreate(String cleverPayDialogCard, int list);
    }
}
