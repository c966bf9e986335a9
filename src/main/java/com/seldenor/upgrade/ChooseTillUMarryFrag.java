/*
 * Shows a two-tile membership chooser, one tile for a regular package and one for an advantage
 * package, with prices, a benefit list, and pay, call and chat actions. It runs inside a
 * ChooseUpgradePackages activity and casts to it for payment, tracking and the target package.
 * onCreateView binds the views and paints the regular tile as selected. onViewCreated then fills
 * both tiles from the static ChooseUpgradePackages.upgrade_pkg list, writes each package's benefit
 * string into PreferenceStore, and preselects a tile. onClick switches the selection, keeps the
 * chosen ID in pkg_id_pass for the pay button, and reloads the benefits that setpackagebenifits
 * reads back from PreferenceStore.
 */
package com.seldenor.upgrade;

import Util.ViewStorageHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.search.ViewUtil;

import java.util.ArrayList;

import parser.PackageResponse;

import request_type.PaymentConfig;

import storage.PreferenceStore;

/**
 * Acts as the click listener for every tappable view it wires up, and onClick dispatches on the
 * view ID.
 */
public class ChooseTillUMarryFrag extends Fragment implements View.OnClickListener {
    private static final String ARG_POSITION = "position";
    /**
     * The two img strings are ~-separated icon keywords for the regular and advantage tiles,
     * matched by position to the benefit texts; the two benifits strings hold the texts last read
     * back from PreferenceStore.
     */
    private String packagebenifitsimgcl = "", tum_regular_benifits = "", tum_advantage_benifits = "", packagebenifitsimgtum_adv = "";
    /**
     * pkg_tum_reg and pkg_tum_adv hold the IDs found in the package list for each tile and stay 0
     * when none is found; pkg_id_pass is the selected tile's ID, sent to payment tracking and to
     * subscribeMemberShip.
     */
    private int pkg_tum_reg = 0, pkg_tum_adv = 0, pkg_id_pass = 0;
    private TextView tv_chatnow, tum_adv_actual_price, tum_adv_offer_price, tum_adv_offer_price_per_month,
            tum_advantage_name, classic3_name, membership_toll_number, new_context_txt, classic3_actual_price_nri,
            classic3_offer_price_nri, classic3_price_day_nri;
    private LinearLayout tillumarry_details, subscribe1, radio_group, radio_group_nri;
    private LinearLayout classic_tillumarry_details_drawable, classic_3,
            classic_advantage3, classic_3_cont, classic_advantage3_cont;
    private RadioButton checked_grid1, checked_grid2;
    private ImageView advantage_header, classic_header, mem_image;
    /**
     * Price strings built in onViewCreated with ChooseUpgradePackages.pkg_currency in front; the
     * offer strings are what the pay button charges.
     */
    private String tum_adv_actual_price_str, tum_adv_offer_price_str, tum_adv_offer_price_per_day_str;
    private String classic_name, classic_offer_price_per_month_str, tum_adv_name;
    private ImageView highlightleft, highlightright;
    private TextView classic3_offer_price, classic3_price_day, classic3_actual_price, pkg_name;
    private String classic_offer_price_str;
    private String classic_actual_price_str;
    /**
     * rootView is kept so onViewCreated can look up payment_note after inflation.
     */
    private View rootView, layout_divider_bg;
    private Bundle promoBundle;
    private LinearLayout new_context_lay;
    /**
     * When 1, every tile selection, including the programmatic one in onViewCreated, calls
     * callpaymenttrakapi on the host.
     */
    private int reg_track_flag;
    private AppCompatTextView paycta_name;
    /**
     * Used here only to blur the promo member photo.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; callers pass
     * data through newInstance instead.
     */
    public ChooseTillUMarryFrag() {

    }

    /**
     * Puts the position and promo bundle into the fragment arguments, which the framework keeps
     * across recreation; onCreate reads PROMOBUNDLE back into promoBundle.
     */
    public static ChooseTillUMarryFrag newInstance(int position, Bundle bundle) {
        ChooseTillUMarryFrag f = new ChooseTillUMarryFrag();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putBundle("PROMOBUNDLE", bundle);
        f.setArguments(b);
        return f;
    }

    /**
     * Rebuilds the benefit list for the selected tile, with one TextView per "~"-separated entry
     * and an icon picked from the keyword at the same index in packagebenifitsimg. Nothing is
     * added when upgrade_pkg is null or empty or when packagebenifits is null or empty.
     * packagebenifitsimg must be non-null once benefits exist, because it is split
     * unconditionally.
     */
    private void displaypackagebenifits(String packagebenifits, String packagebenifitsimg) {
        // Clearing first is needed because each tile selection calls this again; without it the
        // rows of both packages would pile up.
        tillumarry_details.removeAllViews();
        classic_tillumarry_details_drawable.removeAllViews();
        if (ChooseUpgradePackages.upgrade_pkg != null
                && ChooseUpgradePackages.upgrade_pkg.size() > 0) {
            // Indexes used by the active switch: 0 mobile, 1 message, 2 matches, 3 premium, 5
            // horoscope, 6 benefit, 8 highlighter, 9 bullet for unknown keywords, 10 video call.
            int[] plainDrawables = new int[]{R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4,
                    R.drawable.img_plan5,
                    R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet, R.drawable.ic_video};

            // Parallel set for keywords marked with "#", with ten entries, indexes 0 to 9; the
            // inactive switch uses index 9 for both videocallicon and unknown keywords.
            int[] inactiveDrawables = new int[]{R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4,
                    R.drawable.profile_highlighter_inactive,
                    R.drawable.img_plan7, R.drawable.astro_match_inactive, R.drawable.img_plan9, R.drawable.profile_visibility_inactive, R.drawable.iimg_bullet};
            if (packagebenifits != null && !packagebenifits.equals("")) {
                // Example: benefits "A~B@^@" with icons "mobileicon~#matchesicon" give two rows, A
                // with plainDrawables[0] and B struck through with inactiveDrawables[2].
                String[] packagebenifits_arr = packagebenifits.split("~");
                String[] packagebenifitsimg_arr = packagebenifitsimg.split("~");
                int pos = 0;
                for (String pack_str : packagebenifits_arr) {
                    TextView tv = new TextView(getActivity());
                    int scr_density = (int) (getResources().getDisplayMetrics().density * 32 + 0.5f);
                    if (scr_density <= 50) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    } else if (scr_density > 50) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    }
                    if (pack_str.contains("@^@")) {
                        // Benefits marked with "@^@" are shown struck through
                        CharSequence spannableString = Constants.fromAppHtml(pack_str);
                        // toString keeps only the characters, so any styling the HTML produced is
                        // lost on struck rows and the strike alone marks them; every "@^@" is
                        // removed, wherever it appears.
                        String plainText = spannableString.toString();
                        String targetText = "@^@";
                        if(plainText.contains(targetText)) {
                            plainText = plainText.replace(targetText, "");
                        }
                        StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

                        // The SPANNABLE buffer type makes getText return a Spannable, which the
                        // cast on the next line depends on.
                        tv.setText(plainText, TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) tv.getText();
                        // The span covers the whole cleaned text, from 0 to its length.
                        spannable.setSpan(STRIKE_THROUGH_SPAN, 0, plainText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else
                        tv.setText(Constants.fromAppHtml(pack_str));
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tillumarry_details.addView(tv);
                    ImageView iv = new ImageView(getActivity());
                    // Icons are looked up only when both lists have the same count, so pos indexes
                    // both; on any mismatch every row gets the plain bullet.
                    if (packagebenifits_arr.length == packagebenifitsimg_arr.length) {
                        // A keyword without "#" uses the active set, and any keyword not in the
                        // switch falls to the bullet at index 9.
                        if (!packagebenifitsimg_arr[pos].contains("#")){
                            switch (packagebenifitsimg_arr[pos]) {
                                case "benefiticon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[6], 0, 0, 0);
                                    break;
                                case "highlightericon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[8], 0, 0, 0);
                                    break;
                                case "premiumicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[3], 0, 0, 0);
                                    break;
                                case "horoscopeicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[5], 0, 0, 0);
                                    break;
                                case "messageicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[1], 0, 0, 0);
                                    break;
                                case "mobileicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[0], 0, 0, 0);
                                    break;
                                case "matchesicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[2], 0, 0, 0);
                                    break;
                                case "videocallicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[10], 0, 0, 0);
                                    break;
                                default:
                                    tv.setCompoundDrawablesWithIntrinsicBounds(plainDrawables[9], 0, 0, 0);
                                    break;
                            }
                        } else {
                            // Every "#" is removed before matching, so "#horoscopeicon" matches
                            // horoscopeicon and takes inactiveDrawables[5].
                            packagebenifitsimg_arr[pos] = packagebenifitsimg_arr[pos].replace("#", "");
                            switch (packagebenifitsimg_arr[pos]) {
                                case "benefiticon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[6], 0, 0, 0);
                                    break;
                                case "highlightericon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[8], 0, 0, 0);
                                    break;
                                case "premiumicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[3], 0, 0, 0);
                                    break;
                                case "horoscopeicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[5], 0, 0, 0);
                                    break;
                                case "messageicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[1], 0, 0, 0);
                                    break;
                                case "mobileicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[0], 0, 0, 0);
                                    break;
                                case "matchesicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[2], 0, 0, 0);
                                    break;
                                case "videocallicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[9], 0, 0, 0);
                                    break;
                                default:
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveDrawables[9], 0, 0, 0);
                                    break;
                            }
                        }
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iimg_bullet, 0, 0, 0);
                    }
                    classic_tillumarry_details_drawable.addView(iv);
                    // pos advances once per benefit so it stays aligned with the icon array.
                    pos++;
                }
            }
        }

    }

    /**
     * Picks the stored benefit string by package ID: 238 reads TUM_ADVANTAGE_BENIFITS, and 237 or
     * any other ID reads TUM_REGULAR_BENIFITS. Both keys are written in onViewCreated, so calls
     * that come before it find whatever was stored earlier. The icon string is passed through
     * unchanged.
     */
    private void setpackagebenifits(int pkg_id, String packagebenifitsimg) {
        if (pkg_id == 237) {
            PreferenceStore.getInstance ();
            tum_regular_benifits = ( String ) PreferenceStore.getValue ("", "TUM_REGULAR_BENIFITS");
            displaypackagebenifits(tum_regular_benifits, packagebenifitsimg);
        } else if (pkg_id == 238) {
            PreferenceStore.getInstance ();
            tum_advantage_benifits = ( String ) PreferenceStore.getValue ("", "TUM_ADVANTAGE_BENIFITS");
            displaypackagebenifits(tum_advantage_benifits, packagebenifitsimg);
        } else {
            PreferenceStore.getInstance ();
            tum_regular_benifits = ( String ) PreferenceStore.getValue ("", "TUM_REGULAR_BENIFITS");
            displaypackagebenifits(tum_regular_benifits, packagebenifitsimg);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host activity to the listener interface, so a host that does not implement it
        // throws ClassCastException here.
        mListener = (OnFragmentInteractionListener) getActivity();
    }

    @Override
    public void onClick(View v) {

        // Each tile background must be a StateListDrawable whose first child is a
        // GradientDrawable. This runs on every click, pay and chat included, so the
        // payment_pakg_selction drawable swapped in below must have the same structure or these
        // casts fail.
        GradientDrawable shape_1 = (GradientDrawable)
                ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).
                        getConstantState()).
                        getChildren()[0];

        GradientDrawable shape_2 = (GradientDrawable)
                ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).
                        getConstantState()).
                        getChildren()[0];

        switch (v.getId()) {
            case R.id.classic_3:
            case R.id.checked_grid1:
            case R.id.classic_3_cont:
                // Both buttons are set explicitly because nothing else in this fragment unchecks
                // the other one.
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                // The pay button reads this later to decide which package and price to charge.
                pkg_id_pass = pkg_tum_reg;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                // Tints the selected tile pay_blue and restores the other tile's background from
                // the payment_pakg_selction resource.
                shape_1.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction)));
                // The selected tile's texts turn white and the other tile's turn black, matching
                // the initial state painted in onCreateView.
                TextColorHelper.applyTextColor(this, R.color.white, classic3_actual_price);
                TextColorHelper.applyTextColor(this, R.color.white, classic3_offer_price);
                TextColorHelper.applyTextColor(this, R.color.white, classic3_price_day);
                TextColorHelper.applyTextColor(this, R.color.white, classic3_name);
                TextColorHelper.applyTextColor(this, R.color.bm_black, tum_adv_actual_price);
                TextColorHelper.applyTextColor(this, R.color.bm_black, tum_adv_offer_price);
                TextColorHelper.applyTextColor(this, R.color.bm_black, tum_adv_offer_price_per_month);
                TextColorHelper.applyTextColor(this, R.color.bm_black, tum_advantage_name);
                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);

                pkg_name.setText(getResources().getString(R.string.tum_regular_1year));
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                classic3_name.setText(getResources().getString(R.string.tum_regular_1year));
                // Bold marks the selected tile's offer price and the other goes back to normal
                // weight.
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                tum_adv_offer_price.setTypeface(null, Typeface.NORMAL);
                // Loads the regular benefits with the regular tile's icon keywords.
                setpackagebenifits(237, packagebenifitsimgcl);
                break;
            case R.id.classic_advantage3:
            case R.id.checked_grid2:
            case R.id.classic_advantage3_cont:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                pkg_id_pass = pkg_tum_adv;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                // Mirror of the regular branch with the tiles swapped.
                shape_2.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_3.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction)));
                TextColorHelper.applyTextColor(this, R.color.bm_black, classic3_actual_price);
                TextColorHelper.applyTextColor(this, R.color.bm_black, classic3_offer_price);
                TextColorHelper.applyTextColor(this, R.color.bm_black, classic3_price_day);
                TextColorHelper.applyTextColor(this, R.color.bm_black, classic3_name);
                TextColorHelper.applyTextColor(this, R.color.white, tum_adv_actual_price);
                TextColorHelper.applyTextColor(this, R.color.white, tum_adv_offer_price);
                TextColorHelper.applyTextColor(this, R.color.white, tum_adv_offer_price_per_month);
                TextColorHelper.applyTextColor(this, R.color.white, tum_advantage_name);
                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                pkg_name.setText(getResources().getString(R.string.tum_advantage_1year));
                tum_advantage_name.setText(getResources().getString(R.string.tum_advantage_1year));
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                tum_adv_offer_price.setTypeface(null, Typeface.BOLD);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                // Loads the advantage benefits with the advantage tile's icon keywords.
                setpackagebenifits(238, packagebenifitsimgtum_adv);
                break;
            case R.id.membership_toll_number:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. A failure, such as no app handling the intent, is logged through
                    // ExceptionTrack and not rethrown.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(intent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.subscribe1:
                // The recorded name is the PKGNAME of the package in the selected tile.
                ChooseUpgradePackages.selectedPkgName = (pkg_id_pass == pkg_tum_reg) ? classic_name : tum_adv_name;
                String eventLabelKey;
                // Only the regular package ID (237, 239, 273 or 275) pays the regular offer price.
                // Any other pkg_id_pass is charged tum_adv_offer_price_str. The 12 is passed as-is
                // to subscribeMemberShip.
                if(pkg_id_pass==pkg_tum_reg){
                    ( (ChooseUpgradePackages) getActivity () ).subscribeMemberShip (pkg_id_pass, classic_offer_price_str,12);
                    eventLabelKey = "TUM-Regular-PayNow";
                } else {
                    ( (ChooseUpgradePackages) getActivity () ).subscribeMemberShip (pkg_id_pass, tum_adv_offer_price_str,12);
                    eventLabelKey = "TUM-Adv-PayNow";
                }
                // Sends one analytics event per pay tap, with category MembershipPackage, action
                // TUM and a label that depends on the branch taken.
                AnalyticsManager.sendEvent( "MembershipPackage", "TUM", eventLabelKey );
                break;
            case R.id.tv_chatnow:
                // Opens the chat screen through Constants with the source label TillUMarry, then
                // clears AppState.gamoogaSendMsg.
                Constants.openGamoogaChat(getActivity(), "1", null, "TillUMarry");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor; promoBundle
        // then stays null and onViewCreated skips the promo header.
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read each time the view is created; it controls whether onClick reports selections to
        // the tracking call.
        reg_track_flag = ( int )ViewStorageHelper.getStoredValue (0, "REGISTERTRACKFLAG");
        // The fragment's view is inflated without attaching it to container, as Fragment requires.
        rootView = inflater.inflate(R.layout.fragment_choose_till_umarry, container, false);
        checked_grid1 = rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = rootView.findViewById(R.id.checked_grid2);
        classic3_actual_price = ( TextView ) rootView.findViewById( R.id.classic3_actual_price );
        classic3_actual_price_nri = ( TextView ) rootView.findViewById( R.id.classic3_actual_price_nri );
        classic3_offer_price = ( TextView ) rootView.findViewById( R.id.classic3_offer_price );
        classic3_offer_price_nri = ( TextView ) rootView.findViewById( R.id.classic3_offer_price_nri );
        pkg_name = ( TextView ) rootView.findViewById( R.id.pkg_name );
        classic3_price_day = ( TextView ) rootView.findViewById( R.id.classic3_price_day );
        classic3_price_day = ( TextView ) rootView.findViewById( R.id.classic3_price_day );
        classic3_price_day_nri = ( TextView ) rootView.findViewById( R.id.classic3_price_day_nri );
        classic3_name = ( TextView ) rootView.findViewById( R.id.classic3_name );
        tum_adv_actual_price = ( TextView ) rootView.findViewById( R.id.tum_adv_actual_price );
        tum_adv_offer_price = ( TextView ) rootView.findViewById( R.id.tum_adv_offer_price );
        tum_advantage_name = ( TextView ) rootView.findViewById( R.id.tum_advantage_name );
        tum_adv_offer_price_per_month = ( TextView ) rootView.findViewById( R.id.tum_adv_offer_price_per_month );
        highlightleft = ( ImageView ) rootView.findViewById( R.id.highlightleft );
        highlightright = ( ImageView ) rootView.findViewById( R.id.highlightright );
        classic_header = ( ImageView ) rootView.findViewById( R.id.classic_header );
        advantage_header = ( ImageView ) rootView.findViewById( R.id.advantage_header );
        classic_3 = rootView.findViewById( R.id.classic_3 );
        classic_3_cont = rootView.findViewById( R.id.classic_3_cont );
        classic_advantage3_cont = rootView.findViewById(R.id.classic_advantage3_cont);
        classic_advantage3 = rootView.findViewById( R.id.classic_advantage3 );
        radio_group = rootView.findViewById( R.id.radio_group ) ;
        radio_group_nri = rootView.findViewById( R.id.radio_group_nri );
        layout_divider_bg = rootView.findViewById( R.id.layout_divider_bg );
        mem_image = rootView.findViewById( R.id.mem_image1 );
        new_context_txt = rootView.findViewById( R.id.new_context_txt );
        new_context_lay = rootView.findViewById( R.id.new_context_lay );
        // Paints the regular tile as selected before any data arrives. This mirrors onClick's
        // regular branch and matches checked_grid1 being checked below, and it has the same
        // background structure requirement as onClick.
        GradientDrawable shape_1 = (GradientDrawable)
                ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).
                        getConstantState()).
                        getChildren()[0];
        shape_1.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
        classic_advantage3.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction)));
        TextColorHelper.applyTextColor(this, R.color.white, classic3_actual_price);
        TextColorHelper.applyTextColor(this, R.color.white, classic3_offer_price);
        TextColorHelper.applyTextColor(this, R.color.white, classic3_price_day);
        TextColorHelper.applyTextColor(this, R.color.white, classic3_name);
        TextColorHelper.applyTextColor(this, R.color.bm_black, tum_adv_actual_price);
        TextColorHelper.applyTextColor(this, R.color.bm_black, tum_adv_offer_price);
        TextColorHelper.applyTextColor(this, R.color.bm_black, tum_adv_offer_price_per_month);
        TextColorHelper.applyTextColor(this, R.color.bm_black, tum_advantage_name);
        classic_header.setVisibility(View.VISIBLE);
        advantage_header.setVisibility(View.INVISIBLE);
        // A transparent button drawable hides the radio circles, so the tile colours alone show
        // the selection.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        // For CN "IN", both the tile and pkg_name show the one-year regular title. Other
        // countries, including a null CN, get till_u_marry on the tile, and pkg_name keeps its
        // layout text.
        if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase ("IN")) {
            classic3_name.setText(getResources().getString(R.string.tum_regular_1year));
            pkg_name.setText(getResources().getString(R.string.tum_regular_1year));
        } else {
            classic3_name.setText(getResources().getString(R.string.till_u_marry));
        }
        classic3_offer_price.setTypeface(null, Typeface.BOLD);
        tum_adv_offer_price.setTypeface(null, Typeface.NORMAL);
        classic_tillumarry_details_drawable = rootView.findViewById(R.id.classic_tillumarry_details_drawable);
        tillumarry_details = rootView.findViewById(R.id.tillumarry_details);
        subscribe1 = rootView.findViewById(R.id.subscribe1);
        tv_chatnow = rootView.findViewById(R.id.tv_chatnow);
        membership_toll_number = rootView.findViewById(R.id.membership_toll_number);
        paycta_name = rootView.findViewById( R.id.paycta_name );
        Constants.openGamooga (getActivity(), "0", null);

        // Only the radio buttons and the container views get listeners here; subscribe, chat and
        // the toll number are wired in onViewCreated.
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid1.setChecked(true);
        classic_3_cont.setOnClickListener(this);
        classic_advantage3_cont.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-IN countries get the single-package group; when the package list is non-empty, the
        // count check further down overrides this.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equalsIgnoreCase ("IN")) {
            radio_group.setVisibility(View.GONE);
            radio_group_nri.setVisibility(View.VISIBLE);
        }
        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        TextView payment_note = rootView.findViewById(R.id.payment_note);
        // The note and divider are shown for every member type except "F"; there is no else, so
        // for "F" the layout's own visibility stays.
        if (!MemberTypeChecker.isMemberType("F")) {
            payment_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
        // English devices read the PAYCTA preference, passing "PAY NOW@" as the first argument to
        // getValue; other locales use the translated PAY_NOW string resource.
        if (Constants.getcurrentlocaleofdevice(1).equals("en")){
            PreferenceStore.getInstance ();
            String paycta = ( String ) PreferenceStore.getValue ("PAY NOW@", "PAYCTA");
            paycta_name.setText(paycta);
        } else
            paycta_name.setText(getResources().getString(R.string.PAY_NOW));
        subscribe1.setOnClickListener(this);
        tv_chatnow.setOnClickListener(this);
        membership_toll_number.setOnClickListener(this);
        // The displayed number comes from ChooseUpgradePackages.tollfree_number, while tapping it
        // dials PaymentConfig.helplinePhone.
        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);


        // Collects the IDs 237 and 238 found in the package list, to choose between the single and
        // two-tile layouts.
        ArrayList pkg_id = new ArrayList<>();
        // The promo header appears only when IntermediateCall is 1. The whole block is wrapped in
        // a catch that ignores errors, so a failure part way leaves the header partly filled and
        // the method goes on to the prices.
        if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {
            try {
                new_context_lay.setVisibility(View.VISIBLE);
                layout_divider_bg.setVisibility(View.VISIBLE);
                Bitmap thumbImg = null;
                try {
                    // The photo may arrive as encoded bytes decoded with BitmapFactory or as a
                    // Parcelable bitmap. Any failure is ignored and leaves thumbImg null, which
                    // falls through to the URL or the avatar.
                    if (promoBundle.getByteArray("imagebitmap") != null) {
                        byte[] thumbByteArray = promoBundle.getByteArray("imagebitmap");
                        if (thumbByteArray != null) {
                            thumbImg = BitmapFactory.decodeByteArray(thumbByteArray, 0, thumbByteArray.length);
                        }
                    } else if (promoBundle.getParcelable("imagebitmap") != null) {
                        thumbImg = promoBundle.getParcelable("imagebitmap");
                    }
                } catch (Exception ignored) {
                }

                String fromsrchURL = promoBundle.getString("fromsrchURL");
                String mem_nam = promoBundle.getString("Member_Name");
                String con_str = promoBundle.getString("promoContent");
                if (thumbImg != null) {
                    // The bitmap is shown as is when paypromoblur is false or the photo blur flag
                    // is 2; otherwise a copy blurred by ViewUtil with radius 23 is shown.
                    if (!AppState.getInstance().paypromoblur) {
                        mem_image.setImageBitmap(thumbImg);
                    } else if (AppState.getInstance().paypromoblur) {
                        if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                            mem_image.setImageBitmap(thumbImg);
                        } else {
                            Bitmap bitmap = viewUtil.blur(thumbImg, 23, mem_image);
                            mem_image.setImageBitmap(bitmap);
                        }
                    }
                } else if (fromsrchURL == null || fromsrchURL.isEmpty()) {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
                    }
                } else {
                    Constants.loadGlideImage(getActivity(), fromsrchURL, mem_image, -1, -1, 1);
                }

                // A name over 10 characters is replaced by a gender pronoun, "her" for "M" and
                // "him" otherwise, even when promoContent is set. Otherwise promoContent wins,
                // then a generic line for a missing name, then the name itself: "Ann" with no
                // promoContent gives "Contact Ann through Phone/Message/Chat by upgrading!".
                if (mem_nam != null && mem_nam.length() > 10) {
                    String pronoun = AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "him";
                    String ch_str = "Contact " + pronoun + " through Phone/Message/Chat by upgrading!";
                    new_context_txt.setText(ch_str);
                } else if (con_str != null) {
                    new_context_txt.setText(con_str);
                } else if (mem_nam == null) {
                    new_context_txt.setText("Contact through Phone/Message/Chat by upgrading!");
                } else {
                    String ch_str = "Contact " + mem_nam + " through Phone/Message/Chat by upgrading!";
                    new_context_txt.setText(ch_str);
                }

            } catch (Exception ignored) {
            }
        }

        // Without a package list the prices stay at their layout text, the stored benefits stay as
        // they were, and the package IDs stay 0.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {
            StateListDrawable stateListDrawable = (StateListDrawable) classic_3.getBackground();
            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
            Drawable[] drawableItems = drawableContainerState.getChildren();
            // Every matching entry is added, so a list with 237 twice counts as two packages.
            for (PackageResponse.PackageItem pkg_detail : ChooseUpgradePackages.upgrade_pkg) {
                if (pkg_detail.PKGID == 238 || pkg_detail.PKGID == 237)
                    pkg_id.add(pkg_detail.PKGID);
            }
            // IF ONLY ONE OF THE TUM PKGS EXISTS, SHOW THE SINGLE PKG LAYOUT
            if (pkg_id.size() == 1) {
                radio_group.setVisibility(View.GONE);
                radio_group_nri.setVisibility(View.VISIBLE);
            } else {
                radio_group.setVisibility(View.VISIBLE);
                radio_group_nri.setVisibility(View.GONE);
            }
            // Several entries for the regular tile (237, 239, 273, 275) overwrite one another, so
            // the last one in list order sets all the regular fields.
            for (PackageResponse.PackageItem pkg_detail : ChooseUpgradePackages.upgrade_pkg) {
                switch (pkg_detail.PKGID) {

                    case 237:
                        PreferenceStore.getInstance ();
                        // setpackagebenifits reads this key back; onViewCreated's later call to it
                        // and any tile click depend on it being written here.
                        PreferenceStore.putValue ("TUM_REGULAR_BENIFITS", pkg_detail.PKGBENIFIT);
                        pkg_tum_reg = pkg_detail.PKGID;
                        // Makes the regular package the default pay target before any tile is
                        // clicked.
                        pkg_id_pass = pkg_detail.PKGID;
                        classic_name = pkg_detail.PKGNAME;
                        packagebenifitsimgcl = pkg_detail.PKGBENIFITIMG;
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkg_detail.PKGACTUALRATE;

                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkg_detail.PKGACTUALRATE;
                        // The offer is PKGRATE when PKGDISCOUNTEDRATE is non-zero and
                        // PKGACTUALRATE otherwise. Example: actual 5000, rate 4000 and a non-zero
                        // discount give an offer of 4000 with a struck 5000; a discount of 0 gives
                        // an offer of 5000.
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0) ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE);
                        // The per-day figure is the same offer divided by PKGDURATION; an offer of
                        // 3650 over 365 gives 10 per day.
                        classic_offer_price_per_month_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0 ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE) / pkg_detail.PKGDURATION) + " / " + getResources().getString(R.string.day);
                        classic3_actual_price.setText(classic_actual_price_str);
                        classic3_actual_price_nri.setText(classic_actual_price_str);
                        // The struck actual price is hidden when it equals the rate or when there
                        // is no discount, so only one price shows.
                        if (pkg_detail.PKGACTUALRATE == pkg_detail.PKGRATE || pkg_detail.PKGDISCOUNTEDRATE == 0) {
                            classic3_actual_price.setVisibility(View.INVISIBLE);
                            classic3_actual_price_nri.setVisibility(View.INVISIBLE);
                            classic3_actual_price.setText("");
                        }
                        classic3_offer_price.setText(classic_offer_price_str);
                        classic3_offer_price_nri.setText(classic_offer_price_str);
                        if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                            classic3_price_day.setText(classic_offer_price_per_month_str);
                            classic3_price_day_nri.setText(classic_offer_price_per_month_str);
                        } else {
                            // Outside India the per-day text is replaced by a per-month one that
                            // divides the offer by PKGDURATION / 30, used as the month count.
                            classic_offer_price_per_month_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0) ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE)
                                    / (pkg_detail.PKGDURATION / 30) + " / month";
                            classic3_price_day.setText(classic_offer_price_per_month_str);
                            classic3_price_day_nri.setText(classic_offer_price_per_month_str);
                        }
                        break;
                    // These IDs are handled exactly like 237 and fill the regular tile.
                    case 273:
                    case 275:
                    case 239:
                        PreferenceStore.getInstance ();
                        PreferenceStore.putValue ("TUM_REGULAR_BENIFITS", pkg_detail.PKGBENIFIT);
                        pkg_tum_reg = pkg_detail.PKGID;
                        pkg_id_pass = pkg_detail.PKGID;
                        classic_name = pkg_detail.PKGNAME;
                        packagebenifitsimgcl = pkg_detail.PKGBENIFITIMG;
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkg_detail.PKGACTUALRATE;

                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkg_detail.PKGACTUALRATE;
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0) ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE);
                        classic_offer_price_per_month_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0 ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE) / pkg_detail.PKGDURATION) + " / " + getResources().getString(R.string.day);
                        classic3_actual_price.setText(classic_actual_price_str);
                        classic3_actual_price_nri.setText(classic_actual_price_str);
                        if (pkg_detail.PKGACTUALRATE == pkg_detail.PKGRATE || pkg_detail.PKGDISCOUNTEDRATE == 0) {
                            classic3_actual_price.setVisibility(View.INVISIBLE);
                            classic3_actual_price_nri.setVisibility(View.INVISIBLE);
                            classic3_actual_price.setText("");
                        }
                        classic3_offer_price.setText(classic_offer_price_str);
                        classic3_offer_price_nri.setText(classic_offer_price_str);
                        if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                            classic3_price_day.setText(classic_offer_price_per_month_str);
                            classic3_price_day_nri.setText(classic_offer_price_per_month_str);
                        } else {
                            classic_offer_price_per_month_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0) ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE)
                                    / (pkg_detail.PKGDURATION / 30) + " / month";
                            classic3_price_day.setText(classic_offer_price_per_month_str);
                            classic3_price_day_nri.setText(classic_offer_price_per_month_str);
                        }
                        break;
                    // The advantage package does not touch pkg_id_pass; if the list has no regular
                    // package, pkg_id_pass stays 0 until the advantage tile is clicked.
                    case 238:
                        PreferenceStore.getInstance ();
                        PreferenceStore.putValue ("TUM_ADVANTAGE_BENIFITS", pkg_detail.PKGBENIFIT);
                        pkg_tum_adv = pkg_detail.PKGID;
                        tum_adv_name = pkg_detail.PKGNAME;
                        packagebenifitsimgtum_adv = pkg_detail.PKGBENIFITIMG;
                        tum_advantage_name.setText(getResources().getString(R.string.tum_advantage_1year));

                        tum_adv_actual_price_str = ChooseUpgradePackages.pkg_currency + pkg_detail.PKGACTUALRATE;
                        tum_adv_offer_price_str = ChooseUpgradePackages.pkg_currency + (pkg_detail.PKGDISCOUNTEDRATE == 0 ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE);
                        // Built with the same rules as the regular tile: the offer falls back to
                        // the actual rate when there is no discount, and the per-day value is the
                        // offer divided by PKGDURATION.
                        tum_adv_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0 ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE) / pkg_detail.PKGDURATION) + " / " + getResources().getString(R.string.day);

                        tum_adv_actual_price.setText(tum_adv_actual_price_str);
                        // Only the visibility changes here; unlike the regular tile, the actual
                        // price text is not cleared.
                        if (pkg_detail.PKGACTUALRATE == pkg_detail.PKGRATE || pkg_detail.PKGDISCOUNTEDRATE == 0) {
                            tum_adv_actual_price.setVisibility(View.INVISIBLE);
                        }
                        tum_adv_offer_price.setText(tum_adv_offer_price_str);
                        if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                            tum_adv_offer_price_per_month.setText(tum_adv_offer_price_per_day_str);
                        } else {
                            tum_adv_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + ((pkg_detail.PKGDISCOUNTEDRATE == 0) ? pkg_detail.PKGACTUALRATE : pkg_detail.PKGRATE)
                                    / (pkg_detail.PKGDURATION / 30) + " / month";
                            tum_adv_offer_price_per_month.setText(tum_adv_offer_price_per_day_str);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Shows the regular benefits first, after the loop has stored them, matching the regular
        // tile painted as selected in onCreateView.
        setpackagebenifits(237, packagebenifitsimgcl);
        String preSelectedId = "";
        // A null or empty TargetPackage falls back to AppState.PRODUCTID; any other value is used
        // as given.
        if( ( (ChooseUpgradePackages) getActivity()).TargetPackage != null && ( (ChooseUpgradePackages) getActivity()).TargetPackage.isEmpty() || ( (ChooseUpgradePackages) getActivity()).TargetPackage == null ) {
            preSelectedId = Integer.toString(AppState.getInstance().PRODUCTID);
        } else {
            preSelectedId = ( (ChooseUpgradePackages) getActivity()).TargetPackage;
        }

        try {
            // "237" clicks the regular tile and "238" the advantage container; any other ID leaves
            // the regular state set up in onCreateView. Exceptions from the clicks are logged, not
            // thrown.
            switch(preSelectedId){
                case "237":
                    classic_3.performClick();
                    break;
                case "238":
                    classic_advantage3_cont.performClick();
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog (e);
        }
    }

    /**
     * Host activities must implement this; onAttach casts the activity to it.
     */
    public interface OnFragmentInteractionListener {
        void recreate(String type, int id);
    }
}
