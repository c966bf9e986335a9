/*
 * Shows three twin-pack membership tiers side by side, lets the user pick one, and hands the pick
 * to the host ChooseUpgradePackages activity to subscribe. Package ids 266, 288 and 267 map to 3,
 * 6 and 12 months. onCreate keeps the promo bundle, and onCreateView wires the views and styles
 * the first tier as selected. onViewCreated then reads ChooseUpgradePackages.upgrade_pkg to fill
 * prices, store each tier's benefit text in PreferenceStore and record ids, prices and names.
 * onClick reads those fields to restyle cards, reload benefits from PreferenceStore and pass the
 * chosen id and price to subscribe, so prices and benefits must be stored before any click.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import Util.BundleAndTextColor;

import renlenor.renlenor.MemberTypeChecker;

import com.seldenor.AppState;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import parser.PackageResponse.PackageItem;

import request_type.PaymentConfig;

import storage.PreferenceStore;

/**
 * Every click goes through the one onClick switch below. The tier, subscribe and tracking paths
 * cast getActivity() to ChooseUpgradePackages, so this fragment must be hosted by that activity or
 * those casts throw ClassCastException.
 */
public class ChooseTwinPackServicesFrag extends Fragment implements View.OnClickListener {

    /**
     * Key that newInstance uses to store the position argument in the fragment's arguments bundle.
     */
    private static final String ARG_POSITION = "position";
    private LinearLayout classic_advantage3,classic_3,new_offer_lay,new_context_lay,linear_contact;
    /**
     * The pkg_*_id and pkg_*_price fields are filled per tier in onViewCreated. pkg_id_pass and
     * pkg_price_pass hold the current selection that the subscribe click sends. reg_track_flag
     * comes from ViewStorageHelper, and a value of 1 makes each tier click call
     * callpaymenttrakapi.
     */
    private int pkg_advantage_id,pkg_id_pass,reg_track_flag,pkg_premium_id, pkg_classic_id,pkg_price_pass,pkg_advantage_price,pkg_premium_price,pkg_classic_price;
    private LinearLayout classic_premium3,calssic_benifits_details1,classic_premium3_cont,classic_packages_benifits_drawable;
    private RadioButton checked_grid1,checked_grid2,checked_grid3;
    private ImageView classic_header,advantage_header,premium_header,highlightleft,highlightright,crown,mem_image;
    private CardView paymt_pack_off;
    private TextView classic3_actual_price,classic3_offer_price,new_context_txt,tv_chatnow_reg,membership_paymentpromo,membership_toll_number_reg,
            classic3_price_day,classic3_name,pkg_name,advantage3_actual_price
            ,advantage3_offer_price,advantage3_price_day,advantage3_name,
            premium3_actual_price,premium3_offer_price,premium3_price_day,premium3_name,twinpack_title,paymt_offr_prmo_txt,paymt_offr_heading_txt;
    /**
     * calssic_benifits holds the benefit string last loaded by setPackageBenefits. The three
     * classic_*_str fields are scratch strings rebuilt for each package item in onViewCreated. The
     * pkg_*_name fields take PKGNAME from the matching item.
     */
    private String calssic_benifits ="",classic_offer_price_per_day_str,classic_actual_price_str,classic_offer_price_str,pkg_advantage_name="",pkg_classic_name="",pkg_premium_name="";
    private View rootView,layout_divider_bg;
    /**
     * Name of the selected tier. Each click clears it first, and onViewCreated copies it into
     * PaymentConfig.gatewayKey.
     */
    private String pkg_name_show="";
    /**
     * Bundle taken from the "PROMOBUNDLE" argument in onCreate. It stays null when there are no
     * arguments. Its "IntermediateCall" value of 1 or 2 picks which promo banner onCreateView
     * builds.
     */
    private Bundle promoBundle;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Built with this fragment and used only to blur the member photo in the promo banner.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);

    private TextView assist_header_txt;
    private RelativeLayout payment_promo_layout;
    private LinearLayout subscribe;


    /**
     * Pay button label, worked out once in onCreateView and written back to paycta_name on every
     * tier click.
     */
    private String paycta;
    private AppCompatTextView paycta_name;




    /**
     * Packs the three values into the arguments bundle under "position", "intermediatePromo" and
     * "PROMOBUNDLE". onCreate reads the promo bundle back from "PROMOBUNDLE".
     */
    public static ChooseTwinPackServicesFrag newInstance(int position,int param2,Bundle paypromobundle) {
        ChooseTwinPackServicesFrag fragment = new ChooseTwinPackServicesFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt("intermediatePromo",param2);
        args.putBundle("PROMOBUNDLE",paypromobundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment needs a public no-argument constructor so the framework can rebuild it. Arguments
     * travel only through setArguments in newInstance.
     */
    public ChooseTwinPackServicesFrag() {

    }




    /**
     * Maps a package id to its PreferenceStore key: 266 to TWINPACK_3, 267 to TWINPACK_12 and 288
     * to TWINPACK_6. It then renders that text. The keys are written in onViewCreated, so calling
     * this earlier finds the default "" and displayPackageBenifits draws no rows.
     */
    private void setPackageBenefits(int packageID) {
        switch (packageID){
            case 266:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "TWINPACK_3_BENIFITS");
                displayPackageBenifits(calssic_benifits);
                break;
            case 267:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "TWINPACK_12_BENIFITS");
                displayPackageBenifits(calssic_benifits);
                break;
            case 288:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "TWINPACK_6_BENIFITS");
                displayPackageBenifits(calssic_benifits);
                break;
            // Any other id falls back to the 3-month benefits, the same as 266.
            default:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "TWINPACK_3_BENIFITS");
                displayPackageBenifits(calssic_benifits);
                break;
        }
    }

    /**
     * Runs before onCreateView, so promoBundle is already set, or still null, when the banner
     * branches read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
        // Logs one screen-view event each time the fragment is created.
        AnalyticsManager.sendScreenViewFA(getActivity(),"Membership Packages Screen/TwinPack");


    }

    /**
     * Inflates the layout, caches views, sets the pay label and listeners, and styles the first
     * tier as selected. It then fills the promo area from promoBundle or AppState. Prices are not
     * known yet, because onViewCreated runs after this returns.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        rootView  = inflater.inflate(R.layout.fragment_choose_twinpack_services, container, false);
        // The stored value is cast to Integer with default 0. Only the value 1 turns on the
        // tracking calls in onClick.
        reg_track_flag = (Integer) ViewStorageHelper.getStoredValue(0,"REGISTERTRACKFLAG");
        calssic_benifits_details1 = rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = rootView.findViewById(R.id.subscribe);
        classic_3 = rootView.findViewById(R.id.classic_3);
        linear_contact = rootView.findViewById(R.id.linear_contact);
        classic_advantage3 = rootView.findViewById(R.id.classic_advantage3);
        classic_premium3 = rootView.findViewById(R.id.classic_premium3);
        classic_packages_benifits_drawable = rootView.findViewById(R.id.classic_packages_benifits_drawable);
        checked_grid1 = rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = rootView.findViewById(R.id.checked_grid2);
        checked_grid3 = rootView.findViewById(R.id.checked_grid3);
        classic_header = rootView.findViewById(R.id.classic_header);
        advantage_header = rootView.findViewById(R.id.advantage_header);
        premium_header = rootView.findViewById(R.id.premium_header);
        assist_header_txt = rootView.findViewById(R.id.assist_header_txt);
        classic3_actual_price = rootView.findViewById(R.id.classic3_actual_price);
        classic3_offer_price = rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = rootView.findViewById(R.id.classic3_price_day);
        classic3_name = rootView.findViewById(R.id.classic3_name);
        pkg_name = rootView.findViewById(R.id.pkg_name);
        twinpack_title = rootView.findViewById(R.id.twin_pack_title);
        highlightleft = rootView.findViewById(R.id.highlightleft);
        highlightright = rootView.findViewById(R.id.highlightright);
        advantage3_actual_price = rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price = rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day = rootView.findViewById(R.id.advantage3_price_day);
        advantage3_name = rootView.findViewById(R.id.advantage3_name);
        premium3_actual_price = rootView.findViewById(R.id.premium3_actual_price);
        premium3_offer_price = rootView.findViewById(R.id.premium3_offer_price);
        premium3_price_day = rootView.findViewById(R.id.premium3_price_day);
        premium3_name = rootView.findViewById(R.id.premium3_name);
        classic_premium3_cont = rootView.findViewById(R.id.classic_premium3_cont);
        new_offer_lay = rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = rootView.findViewById(R.id.new_context_lay);
        new_context_txt = rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);
        membership_toll_number_reg = rootView.findViewById(R.id.membership_toll_number_reg);
        membership_paymentpromo = rootView.findViewById(R.id.membership_paymentpromo);
        tv_chatnow_reg = rootView.findViewById(R.id.tv_chatnow_reg);
        paycta_name = rootView.findViewById(R.id.paycta_name);

        // On an English device locale the label comes from the "PAYCTA" preference, with "PAY
        // NOW@" as its default. Any other locale uses the translated PAY_NOW string.
        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
            PreferenceStore.getInstance();
            paycta = (String) PreferenceStore.getValue("PAY NOW@", "PAYCTA");
        } else {
            paycta = getResources().getString(R.string.PAY_NOW);
        }
        paycta_name.setText(paycta);

        // Every listener points at this fragment's onClick. Tier cards and their radio buttons
        // share one case per tier, so both select the same package.
        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid3.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        classic_premium3.setOnClickListener(this);
        tv_chatnow_reg.setOnClickListener(this);
        membership_toll_number_reg.setOnClickListener(this);
        // The toll-free text is read from a static field on ChooseUpgradePackages. The dial action
        // itself uses PaymentConfig.helplinePhone.
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);


        // Blanks the radio button circles, so the selected tier shows only through card tint, text
        // colour, header image and bold price.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        checked_grid3.setButtonDrawable(android.R.color.transparent);

        // Second pair of toll-number and chat views, kept as locals. onClick routes them through
        // the same cases as their *_reg partners.
        TextView membership_toll_number = rootView.findViewById(R.id.membership_toll_number);
        TextView tv_chatnow = rootView.findViewById(R.id.tv_chatnow);

        tv_chatnow.setOnClickListener(this);
        membership_toll_number.setOnClickListener(this);

        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);


        crown = rootView.findViewById(R.id.crown);
        mem_image = (CircleImageView) rootView.findViewById(R.id.mem_image);
        paymt_pack_off = rootView.findViewById(R.id.paymt_pack_off);
        paymt_offr_prmo_txt = rootView.findViewById(R.id.paymt_offr_prmo_txt);
        paymt_offr_heading_txt = rootView.findViewById(R.id.paymt_offr_heading_txt);
        payment_promo_layout = rootView.findViewById(R.id.payment_promo_layout);


        // Casts each card background to a StateListDrawable and takes child 0 of its constant
        // state as a GradientDrawable. The card layouts must keep backgrounds of that shape, or
        // these casts throw.
        GradientDrawable gradientDrawableNon = (GradientDrawable) ((DrawableContainer.DrawableContainerState)  ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        final GradientDrawable gradientDrawableSil = (GradientDrawable) ((DrawableContainer.DrawableContainerState)  ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        final GradientDrawable gradientDrawableGold = (GradientDrawable) ((DrawableContainer.DrawableContainerState)  ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];


        // Tints the first card blue to mark it selected, and gives the other two cards a fresh
        // payment_pakg_selction background. onClick repeats this pattern for whichever tier is
        // tapped.
        gradientDrawableNon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
        classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));



        // Selected-tier text is white to show on the blue card, and the other two tiers use
        // bm_black. Only the header image over the selected card is visible.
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
        classic_header.setVisibility(View.VISIBLE);
        advantage_header.setVisibility(View.INVISIBLE);
        premium_header.setVisibility(View.INVISIBLE);



        // The pkg_classic_* fields still hold 0 or "" at this point. onViewCreated later sets the
        // real 266 id, price and name into these same selection fields.
        pkg_price_pass = pkg_classic_price;
        pkg_id_pass = pkg_classic_id;
        pkg_name_show = pkg_classic_name;
        assist_header_txt.setText(getResources().getString(R.string.twin_pack_tx));

        // Both highlight images get the same tint here and in every tier branch of onClick.
        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);

        pkg_name.setText(getResources().getString(R.string.twinpack_3months));
        // Title text comes from the static PaymentConfig.twinPackTitle.
        twinpack_title.setText(PaymentConfig.twinPackTitle);


        // A bold offer price is another selection marker. onClick moves it to the tapped tier.
        classic3_offer_price.setTypeface(null, Typeface.BOLD);
        advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
        premium3_offer_price.setTypeface(null, Typeface.NORMAL);


        // The banner is chosen in this order. IntermediateCall 2 shows a photo and message card.
        // IntermediateCall 1 shows the member context block. Failing both, a free-text promo is
        // shown when AppState holds one and the member type is "F". If none match, the layout's
        // defaults stay.
        if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2) {

            mem_image.setVisibility(View.VISIBLE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);
            String message = promoBundle.getString("MESSAGE");
            String photoUrl = promoBundle.getString("PHOTOURL");
            // Loads PHOTOURL into the round member image with Constants.loadGlideImage, passing
            // -1, -1 and 1 as in the other call below.
            Constants.loadGlideImage(getActivity(), photoUrl, mem_image, -1,-1,1);
            paymt_offr_prmo_txt.setText(message);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            // The offer card gets a fixed light background and black text, without the heading.
            // Its click listener is removed, so tapping it does nothing.
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);
        } else if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {

            // In this branch the photo comes from the bundle as a bitmap when possible. The URL or
            // avatar is used only when no bitmap could be built.
            Bitmap photobitmap = null;
            String url;
            String messages;
            String error_txt;

            mem_image.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);

            // Tries "imagebitmap" as compressed bytes first, then as a Parcelable Bitmap. Any
            // exception while reading or decoding leaves photobitmap null, which sends control to
            // the URL or avatar path.
            try {
                if (promoBundle.getByteArray("imagebitmap") != null) {
                    byte[] byteArray = promoBundle.getByteArray("imagebitmap");
                    if (byteArray != null)
                        photobitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                } else if (promoBundle.getParcelable("imagebitmap") != null) {
                    photobitmap = promoBundle.getParcelable("imagebitmap");
                }


            } catch (Exception e) {
                photobitmap = null;
            }

            url = promoBundle.getString("fromsrchURL");
            error_txt = promoBundle.getString("Member_Name");
            messages = promoBundle.getString("promoContent");

            // A bitmap is shown as is unless AppState.paypromoblur is true and getPhotoBlurFlag()
            // is not 2. In that case viewUtil.blur, given 23 and the target view, makes the shown
            // copy.
            if (photobitmap != null) {

                if (!AppState.getInstance().paypromoblur) {
                    mem_image.setImageBitmap(photobitmap);
                }else if (AppState.getInstance().paypromoblur){
                    if (AppState.getInstance().getPhotoBlurFlag() == 2){
                        mem_image.setImageBitmap(photobitmap);
                    }else {
                        Bitmap bitmap = viewUtil.blur(photobitmap, 23, mem_image);
                        mem_image.setImageBitmap(bitmap);
                    }
                }

            } else if(url != null && url.isEmpty()) {
                if (MemberGenderUtil.isMemberGender("M"))
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                else
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
            }else{
                Constants.loadGlideImage(getActivity(), url, mem_image, -1,-1,1);
            }

            // Message choice, for example: a "Member_Name" of 12 characters gives the generic
            // sentence with "her" for an "M" member and "him" otherwise. A 6-character name with
            // "promoContent" present shows promoContent. With neither, the name itself goes into
            // the sentence. A null name and null promoContent show contact_directly.
            if (error_txt != null && (error_txt.length() > 10)) {
                String gender = "him";
                if (MemberGenderUtil.isMemberGender("M"))
                    gender = "her";

                new_context_txt.setText("Contact " + gender + " through Phone/Message/Chat by upgrading!");

            } else if (messages != null) {
                new_context_txt.setText(messages);
            } else if (error_txt == null) {
                new_context_txt.setText(getResources().getString(R.string.contact_directly));
            } else {
                new_context_txt.setText("Contact " + error_txt + " through Phone/Message/Chat by upgrading!");

            }

        }else if (AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("") && MemberTypeChecker.isMemberType("F")){
            linear_contact.setVisibility(View.GONE);
            membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);
            // Custom colours apply only when both colour strings are non-empty. Color.parseColor
            // throws IllegalArgumentException for text it cannot parse, such as a name without a
            // leading '#'.
            if (AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() && AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty()){
                linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));
            }
        }

        // Called on every view creation with "0" and null, after the banner is set up and before
        // the view is returned.
        Constants.openGamooga(getActivity(), "0", null);

        return rootView;
    }

    /**
     * Clears both containers first, so each call replaces the earlier list instead of adding to
     * it. Nothing is drawn unless ChooseUpgradePackages.upgrade_pkg is non-empty and the text is
     * non-empty.
     */
    private void displayPackageBenifits(String calssic_details) {

        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details1.removeAllViews();


        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {
            // Only the last entry, iimg_bullet, is used below, as the left icon of every benefit
            // row.
            int[] pkg_icons = new int[]{R.drawable.img_plan1,R.drawable.img_plan2,R.drawable.img_plan3,
                        R.drawable.img_plan4,R.drawable.img_plan5,R.drawable.img_plan7,R.drawable.img_plan8,R.drawable.img_plan9
                        ,R.drawable.img_plan10,R.drawable.iimg_bullet};


            if (calssic_details != null && !calssic_details.equals("")) {
                // Benefits are '~'-separated. For example "A~B~C" yields three text rows in
                // calssic_benifits_details1 and three blank ImageViews in
                // classic_packages_benifits_drawable. Each piece passes through
                // Constants.fromAppHtml, so markup in the stored text is rendered.
                String[] isdhindex = calssic_details.split("~");
                for (String index2 : isdhindex) {
                    TextView valueTV1 = new TextView(getActivity());
                    valueTV1.setPadding(1, 15, 1, 15);
                    valueTV1.setText(Constants.fromAppHtml(index2));
                    valueTV1.setGravity(Gravity.CENTER_VERTICAL);
                    calssic_benifits_details1.addView(valueTV1);
                    // getDimension already returns pixels, so the size is applied with
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    valueTV1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    ImageView iv = new ImageView(getActivity());
                    BundleAndTextColor.setTextColor(this, R.color.bm_black, valueTV1);
                    valueTV1.setCompoundDrawablesWithIntrinsicBounds(pkg_icons[9], 0, 0, 0);
                    classic_packages_benifits_drawable.addView(iv);
                }
            }
        }

    }

    /**
     * rootView is set in onCreateView, which runs before this. The payment note and divider are
     * made visible only for members whose type is not "F".
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView payment_note = rootView.findViewById(R.id.payment_note);
        if(!MemberTypeChecker.isMemberType("F")) {
            payment_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Clears pkg_name_show, then re-reads the three card GradientDrawables in the same way as
     * onCreateView, because backgrounds replaced by earlier clicks are new drawable objects.
     */
    @Override
    public void onClick(View view) {

        pkg_name_show = "";
        GradientDrawable gradientDrawableNon = (GradientDrawable) ((DrawableContainer.DrawableContainerState)  ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable gradientDrawableSil = (GradientDrawable) ((DrawableContainer.DrawableContainerState)  ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable gradientDrawableGold = (GradientDrawable) ((DrawableContainer.DrawableContainerState)  ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];

        switch (view.getId()) {

            // The tier-one card, its container or its radio button all select package 266.
            case R.id.checked_grid1:
            case R.id.classic_3:
            case R.id.classic_3_cont:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                checked_grid3.setChecked(false);
                paycta_name.setText(paycta);
                gradientDrawableNon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                // The literal id set here is the one sent to callpaymenttrakapi when tracking is
                // on. It is overwritten just below with pkg_classic_id from onViewCreated, which
                // stays 0 if upgrade_pkg had no 266 item.
                pkg_id_pass = 266;

                if (reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);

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
                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.INVISIBLE);






                // Price, id and name for subscribe come from the fields filled in onViewCreated,
                // not from the literal above.
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.twinpack_3months));
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                // Reloads the benefit list from the TWINPACK_3 preference written in
                // onViewCreated.
                setPackageBenefits(266);
                break;

            // The middle card selects package 288, shown as six months. Its selection styling
            // mirrors the tier-one case with the colours swapped.
            case R.id.classic_advantage3:
            case R.id.classic_advantage3_cont:
            case R.id.checked_grid2:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(false);
                paycta_name.setText(paycta);

                // Tracks with the literal 288 when reg_track_flag is 1. pkg_id_pass is then
                // replaced by pkg_advantage_id below.
                pkg_id_pass = 288;
                if (reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                gradientDrawableSil.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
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
                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                premium_header.setVisibility(View.INVISIBLE);




                pkg_name.setText(getResources().getString(R.string.twinpack_6months));
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                // Renders the TWINPACK_6 benefits, which is the key setPackageBenefits maps 288
                // to.
                setPackageBenefits(288);
                break;

            // The third card selects package 267, shown as twelve months.
            case R.id.classic_premium3:
            case R.id.classic_premium3_cont:
            case R.id.checked_grid3:

                checked_grid2.setChecked(false);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(true);
                paycta_name.setText(paycta);

                // Tracks with the literal 267 when reg_track_flag is 1. pkg_id_pass is then
                // replaced by pkg_premium_id below.
                pkg_id_pass = 267;
                if (reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                gradientDrawableGold.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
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
                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.VISIBLE);



                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                pkg_name.setText(getResources().getString(R.string.twinpack_12months));
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.BOLD);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                // Renders the TWINPACK_12 benefits, which is the key setPackageBenefits maps 267
                // to.
                setPackageBenefits(267);
                break;
                
            // Both toll-number views open the phone dialer with PaymentConfig.helplinePhone
            // prefilled. ACTION_DIAL only fills in the number and does not place the call.
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:

                try {
                    // When the static field on LiveChatActivity is non-null, its finish() is
                    // called first. The inner try logs any failure there and still goes on to
                    // dial.
                    if(LiveChatActivity.n0!=null){
                        try{
                            LiveChatActivity.n0.finish();
                        }
                        catch(Exception e){

                            exe_track.TrackLog(e);
                        }
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+PaymentConfig.helplinePhone));
                    startActivity(intent);

                }
                catch(Exception ex)
                {

					// Any failure building or starting the dial intent, for example no app
					// handling ACTION_DIAL, is logged and the click does nothing more.
					exe_track.TrackLog(ex);
                }
                break;

            // The month count follows the selected id: 266 gives 3, 288 gives 6 and 267 gives 12.
            // For example, id 288 with price 1999 calls subscribeMemberShip(288, "1999", 6). Any
            // other id, including 0 when a tier was missing from the package list, sends nothing,
            // but the analytics event below still fires.
            case R.id.subscribe:
                if (getActivity() != null) {
                    if (pkg_id_pass == 266) {
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 3);
                    } else if (pkg_id_pass == 288) {
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 6);
                    } else if (pkg_id_pass == 267) {
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 12);
                    }
                }

                // Sets the shared GAVariables.TWINPACK_LABEL before sending, so other readers of
                // that static see "TwinPack" afterward.
                GAVariables.TWINPACK_LABEL = "TwinPack";
                AnalyticsManager.sendEvent("Subscribe Button", GAVariables.TWINPACK_LABEL, "Click");

                break;
            // Both chat views open chat with "1" and the label "ThreeMonths", whichever tier is
            // selected. They then set AppState's send-message flag to false.
            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:
                Constants.openGamoogaChat(getActivity(), "1", null, "ThreeMonths");
                AppState.getInstance().gamoogaSendMsg = false;
                break;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Runs after onCreateView, so the cached views exist. Each item in
     * ChooseUpgradePackages.upgrade_pkg is matched by PKGID, and ids other than 266, 267 and 288
     * are skipped.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view,savedInstanceState);


        for (PackageItem packageItems:ChooseUpgradePackages.upgrade_pkg) {

            switch (packageItems.PKGID){
                case 266:
                    classic_offer_price_per_day_str="";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    PreferenceStore.getInstance();
                    // Stores the raw benefit string under the same key that setPackageBenefits
                    // reads for 266.
                    PreferenceStore.putValue("TWINPACK_3_BENIFITS",packageItems.PKGBENIFIT);
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency+packageItems.PKGACTUALRATE;
                    // The effective price is PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, and
                    // PKGRATE otherwise. Division binds tighter than '+', so the per-day text is
                    // the currency followed by price divided by PKGDURATION. For example, 900 over
                    // a duration of 90 shows 10 per day.
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency+(packageItems.PKGDISCOUNTEDRATE==0?packageItems.PKGACTUALRATE:packageItems.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency+(packageItems.PKGDISCOUNTEDRATE==0?packageItems.PKGACTUALRATE:packageItems.PKGRATE)/packageItems.PKGDURATION +" / "+getResources().getString(R.string.day);
                    // The struck actual price is hidden when there is no discount, or when the
                    // actual rate equals PKGRATE. Its text is still set so the view keeps its
                    // content.
                    if (packageItems.PKGDISCOUNTEDRATE == 0) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    classic3_offer_price.setText(classic_offer_price_str);
                    if (packageItems.PKGACTUALRATE == packageItems.PKGRATE) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_classic_id = packageItems.PKGID;
                    pkg_classic_price = (packageItems.PKGDISCOUNTEDRATE == 0 ? packageItems.PKGACTUALRATE : packageItems.PKGRATE);
                    pkg_classic_name = packageItems.PKGNAME;
                    pkg_name.setText(getResources().getString(R.string.twinpack_3months));
                    // Sets tier one as the current selection, matching the styling onCreateView
                    // already applied.
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;

                    // When AppState's CN equals "IN", ignoring case, the per-day text is shown.
                    // Otherwise a per-month text replaces it: price divided by (PKGDURATION / 30).
                    // For example, 900 over 90 days gives 900 / 3 = 300 per month.
                    if (AppState.getInstance().CN != null &&  AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }else {

                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (packageItems.PKGDISCOUNTEDRATE == 0 ? packageItems.PKGACTUALRATE : packageItems.PKGRATE) / ((packageItems.PKGDURATION) / 30) + " / month";
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }

                    classic3_name.setText(Constants.fromAppHtml(getString(R.string.three_months)));
                    break;
                case 267:
                    PreferenceStore.getInstance();
                    // Stores the 12-month benefit text under the key setPackageBenefits reads for
                    // 267.
                    PreferenceStore.putValue("TWINPACK_12_BENIFITS",packageItems.PKGBENIFIT);
                    classic_offer_price_per_day_str="";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency+packageItems.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency+(packageItems.PKGDISCOUNTEDRATE==0?packageItems.PKGACTUALRATE:packageItems.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency+(packageItems.PKGDISCOUNTEDRATE==0?packageItems.PKGACTUALRATE:packageItems.PKGRATE)/packageItems.PKGDURATION +" / "+getResources().getString(R.string.day);
                    // Makes the third tier's container visible only when a 267 item is present in
                    // the list.
                    classic_premium3_cont.setVisibility(View.VISIBLE);
                    if (packageItems.PKGDISCOUNTEDRATE == 0) {
                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    premium3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    premium3_offer_price.setText(classic_offer_price_str);
                    if (packageItems.PKGACTUALRATE == packageItems.PKGRATE) {
                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_premium_id = packageItems.PKGID;
                    pkg_premium_price = (packageItems.PKGDISCOUNTEDRATE == 0 ? packageItems.PKGACTUALRATE : packageItems.PKGRATE);
                    pkg_premium_name = packageItems.PKGNAME;


                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        premium3_price_day.setText(classic_offer_price_per_day_str);
                    }else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (packageItems.PKGDISCOUNTEDRATE == 0 ? packageItems.PKGACTUALRATE : packageItems.PKGRATE) / ((packageItems.PKGDURATION) / 30) + " / month";
                        premium3_price_day.setText(classic_offer_price_per_day_str);
                    }

                    // pkg_classic_name and pkg_name_show take this item's name. The value
                    // PaymentConfig.gatewayKey receives after the loop depends on which items come
                    // last in list order.
                    pkg_classic_name = packageItems.PKGNAME;
                    pkg_name_show = pkg_classic_name;
                    premium3_name.setText(Constants.fromAppHtml(getString(R.string._12_months)));
                    break;
                case 288:
                    PreferenceStore.getInstance();
                    // Stores the 6-month benefit text under the key setPackageBenefits reads for
                    // 288.
                    PreferenceStore.putValue("TWINPACK_6_BENIFITS",packageItems.PKGBENIFIT);
                    classic_offer_price_per_day_str="";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency+packageItems.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency+(packageItems.PKGDISCOUNTEDRATE==0?packageItems.PKGACTUALRATE:packageItems.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency+(packageItems.PKGDISCOUNTEDRATE==0?packageItems.PKGACTUALRATE:packageItems.PKGRATE)/packageItems.PKGDURATION +" / "+getResources().getString(R.string.day);

                    // Same hide rules for the struck price as the other tiers, applied to the
                    // middle card.
                    if (packageItems.PKGDISCOUNTEDRATE == 0) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    advantage3_offer_price.setText(classic_offer_price_str);
                    if (packageItems.PKGACTUALRATE == packageItems.PKGRATE) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_advantage_id = packageItems.PKGID;
                    pkg_advantage_price = (packageItems.PKGDISCOUNTEDRATE == 0 ? packageItems.PKGACTUALRATE : packageItems.PKGRATE);
                    pkg_advantage_name = packageItems.PKGNAME;

                    // Same per-day or per-month choice on AppState's CN as the other two tiers.
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    }else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (packageItems.PKGDISCOUNTEDRATE == 0 ? packageItems.PKGACTUALRATE : packageItems.PKGRATE) / ((packageItems.PKGDURATION) / 30) + " / month";
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    }

                    // As in the 267 case, pkg_classic_name and pkg_name_show take this item's
                    // name. A later tier-one click copies pkg_classic_name into pkg_name_show.
                    pkg_classic_name = packageItems.PKGNAME;
                    pkg_name_show = pkg_classic_name;
                    advantage3_name.setText(Constants.fromAppHtml(getString(R.string.six_months)));
                    break;
            }

        }
        // Publishes the selection left by the loop to the static PaymentConfig fields. packageId
        // is the 266 item's id when one was present, and otherwise whatever pkg_id_pass held
        // before.
        PaymentConfig.packageId = pkg_id_pass;
        PaymentConfig.gatewayKey = pkg_name_show;
        // Renders the 3-month benefits. This must follow the loop, because setPackageBenefits
        // reads the preference values written inside it.
        setPackageBenefits(266);
    }
}
