/*
 * Shows three six-month membership cards, one each for package ids 2, 5 and 14 in
 * ChooseUpgradePackages.upgrade_pkg. The member picks one card, and the fragment passes that
 * package's id and price to the hosting ChooseUpgradePackages activity for payment. onCreateView
 * binds the views and styles the classic card as selected. onViewCreated then fills prices, names
 * and benefit data from the package list, picks a promo banner from the argument bundle or
 * AppState, and may preselect a card from TargetPackage or PRODUCTID. onClick repeats the same
 * selection styling for taps and handles the pay, chat and dial actions. Benefit text is written
 * to PreferenceStore keys in onViewCreated and read back by setpackagebenifits.
 */
package com.seldenor.upgrade;

import Util.CircleImageView;
import Util.ViewStorageHelper;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import renlenor.renlenor.MemberTypeChecker;

import parser.PackageResponse;

import request_type.PaymentConfig;

import storage.PreferenceStore;

public class ChooseSixMonthsFrag extends Fragment implements View.OnClickListener {


    /**
     * Argument key under which newInstance stores its int parameter.
     */
    private static final String ARG_PARAM = "position";
    private View rootView;
    private ImageView classic_header;
    private ImageView advantage_header;
    private ImageView premium_header;
    private TextView classic3_actual_price;
    private TextView classic3_offer_price;
    private TextView classic3_price_day;
    private TextView classic3_name;
    private TextView pkg_name;
    private ImageView highlightleft;
    private ImageView highlightright;
    private TextView new_offer_lay_txt, new_context_txt;
    private TextView advantage3_actual_price;
    private TextView advantage3_offer_price;
    private TextView advantage3_price_day;
    private TextView advantage3_name;
    /**
     * PKGNAME of the package with id 2. It is copied into pkg_name_show whenever the classic card
     * is selected.
     */
    private String pkg_classic_name = "";
    private TextView premium3_actual_price,membership_toll_number,membership_toll_number_reg,tv_chatnow;
    private TextView premium3_offer_price;
    private TextView tv_chatnow_reg,paymt_offr_heading_txt,paymt_offr_prmo_txt;
    private TextView premium3_price_day;
    private TextView premium3_name;
    private LinearLayout classic_3;
    private LinearLayout new_context_lay;
    private LinearLayout new_offer_lay;
    private CircleImageView mem_image;
    private LinearLayout classic_advantage3;
    private LinearLayout classic_premium3;
    private RadioButton checked_grid1;
    private AppCompatTextView paycta_name;
    private RadioButton checked_grid2;
    private RadioButton checked_grid3;
    private String classic_actual_price_str;
    private LinearLayout linear_contact;private String classic_offer_price_str;
    private CardView paymt_pack_off;
    private ImageView crown;
    private String classic_offer_price_per_day_str;
    /**
     * pkg_id_pass and pkg_price_pass hold the current selection, and the subscribe click hands
     * them to subscribeMemberShip. Every selection path first writes a fixed id (2, 5 or 14) so
     * the tracking call gets it, then replaces it with the PKGID and offer price read from the
     * package list.
     */
    private int pkg_id_pass;
    /**
     * Nested bundle taken from the fragment arguments in onCreate, and null when there are no
     * arguments. Its IntermediateCall value (1 or 2) chooses which promo banner onViewCreated
     * shows.
     */
    private Bundle promoBundle;


    private int pkg_price_pass;


    /**
     * Column that gets one empty ImageView per benefit row. It is cleared together with the text
     * column on every redraw.
     */
    private LinearLayout classic_packages_benifits_drawable;


    /**
     * Offer price of package 2: PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, otherwise PKGRATE. It
     * stays 0 if the package list has no entry with id 2.
     */
    private int pkg_classic_price;

    private int pkg_classic_id;

    private TextView membership_paymentpromo;

    /**
     * Stores param1 under "position" and the extras under "PROMOBUNDLE". onCreate reads the nested
     * bundle back into promoBundle.
     */
    public static ChooseSixMonthsFrag newInstance(int param1, Bundle extras) {
        ChooseSixMonthsFrag fragment = new ChooseSixMonthsFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param1);
        args.putBundle("PROMOBUNDLE", extras);
        fragment.setArguments(args);
        return fragment;
    }

    private RelativeLayout payment_promo_layout;
    /**
     * Last benefit string read by setpackagebenifits. It holds tilde-separated rows, each of which
     * may contain HTML and the "@^@" strike marker.
     */
    private String calssic_benifits = "";
    private String pkg_advantage_name = "";


    private int pkg_advantage_id;
    private int pkg_premium_id;


    private int pkg_advantage_price;
    private int pkg_premium_price;
    private LinearLayout subscribe;
    private String pkg_premium_name = "";

    private LinearLayout calssic_benifits_details;
    /**
     * Read once in onCreateView. When it equals 1, every card selection also calls
     * callpaymenttrakapi on the activity.
     */
    private int reg_track_flag;
    private final ViewUtil viewUtil = new ViewUtil(this);
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public interface OnFragmentInteractionListener {
        void recreate(String s, int tab_pos);

    }
    /**
     * Tilde-separated icon keys from PKGBENIFITIMG for the classic, advantage and premium
     * packages, in that order. They stay empty until onViewCreated finds the matching package id.
     */
    private String packagebenifitsimgcl = "", packagebenifitsimgca = "", packagebenifitsimgcp = "";
    private View layout_divider_bg;

    public ChooseSixMonthsFrag() {
        // Required empty public constructor
    }

    /**
     * Rebuilds the benefit list. Each tilde-separated item of pkgbenifitdetails becomes a TextView
     * with a left icon, and the icon is chosen by the key at the same position in
     * pkgbenifitimages. Both columns are cleared first, so repeated calls on every card selection
     * never stack rows. If the package list is null or empty, or the details string is null or
     * empty, the list is left empty. pkgbenifitimages must be non-null whenever the details are
     * non-empty, because it is split without a check.
     */
    private void displaypackagebenifits(String pkgbenifitdetails, String pkgbenifitimages){
        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details.removeAllViews();
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {
            // Icons for keys without a "#" marker, indexed by the second switch. Index 9 is the
            // fallback bullet, and indices 10 to 12 are only reachable from this set.
            int[] pkgbenifitsdrawable = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet,
                    R.drawable.astro_match_circle, R.drawable.img_add_match, R.drawable.ic_video};
            // Icons for keys marked with "#". The array has ten entries, so the first switch may
            // only use indices 0 to 9, with index 9 again as the bullet.
            int[] pkgbenifitsdrawable_strick = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.profile_highlighter_inactive, R.drawable.img_plan7, R.drawable.astro_match_inactive, R.drawable.img_plan9, R.drawable.profile_visibility_inactive, R.drawable.iimg_bullet};

            if (pkgbenifitdetails != null && !pkgbenifitdetails.equals("")) {
                // Text and icon key are paired by position after splitting on "~". String.split
                // drops trailing empty items, so "A~B~" yields two rows, not three.
                String[] calssic_benifits_str_arr = pkgbenifitdetails.split("~");
                String[] calssic_drawables_str_arr = pkgbenifitimages.split("~");
                // A shorter icon key list is padded with empty keys, which get the default bullet icon.
                if (calssic_drawables_str_arr.length < calssic_benifits_str_arr.length) {
                    // Example: details "A~B~C" with images "phoneicon" give the padded array
                    // {"phoneicon", "", ""}. Rows two and three then fall to the default bullet
                    // case. An icon list longer than the details is left as is, and its extra keys
                    // are never read.
                    String[] padded_img_str = new String[calssic_benifits_str_arr.length];
                    java.util.Arrays.fill(padded_img_str, "");
                    System.arraycopy(calssic_drawables_str_arr, 0, padded_img_str, 0, calssic_drawables_str_arr.length);
                    calssic_drawables_str_arr = padded_img_str;
                }
                int drawable_arr_position = 0;
                for (String s : calssic_benifits_str_arr) {
                    TextView benifits_text = new TextView(getActivity());
                    // 32 dp converted to pixels and rounded. At density 1.5 this gives (int)(48 +
                    // 0.5) = 48, which takes the first branch; density 2 gives 64, which takes the
                    // second.
                    int pxItemSpacing = (int) (32 * getResources().getDisplayMetrics().density + 0.5f);
                    if (pxItemSpacing <= 50)
                        benifits_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    else if (pxItemSpacing > 50) {
                        benifits_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));

                    }


                    // A row containing "@^@" is drawn struck through. The HTML is parsed once to
                    // plain text so the marker can be removed, and the result is parsed again for
                    // display. The span then covers the whole displayed text.
                    if (s.contains("@^@")) {
                        s = Constants.fromAppHtml(s).toString().replace("@^@", "");

                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        benifits_text.setText(Constants.fromAppHtml(s), TextView.BufferType.SPANNABLE);
                        // This cast only works because the text was set with BufferType.SPANNABLE
                        // just above.
                        Spannable spannable = (Spannable) benifits_text.getText();
                        // The stripped text s is parsed again by fromAppHtml, so the span end is
                        // the length of the displayed text.
                        spannable.setSpan(strikethroughSpan, 0, spannable.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    } else {
                        // Rows without the marker are shown as parsed HTML with no span.
                        benifits_text.setText(Constants.fromAppHtml(s));
                    }
                    benifits_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                    benifits_text.setGravity(Gravity.CENTER_VERTICAL);


                    // Text rows are added in split order, so row n always uses icon key n.
                    calssic_benifits_details.addView(benifits_text);
                    ImageView strike_benifits_img = new ImageView(getActivity());
                    // A "#" anywhere in the key selects the inactive/strike icon set after every
                    // "#" is removed. For example, "#astroicon" becomes "astroicon" and maps to
                    // pkgbenifitsdrawable_strick[6]. The keys addmatchicon and videocallicon have
                    // no case in this set, so they get the bullet.
                    if (calssic_drawables_str_arr[drawable_arr_position].contains("#")) {
                        calssic_drawables_str_arr[drawable_arr_position] = calssic_drawables_str_arr[drawable_arr_position].replace("#", "");

                        switch (calssic_drawables_str_arr[drawable_arr_position]) {
                            case "phoneicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[0], 0, 0, 0);
                                break;
                            case "messagesicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[1], 0, 0, 0);
                                break;
                            case "chaticon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[2], 0, 0, 0);
                                break;
                            case "premiumicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[3], 0, 0, 0);
                                break;
                            case "highlightericon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[4], 0, 0, 0);
                                break;
                            case "horoscopeicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[5], 0, 0, 0);
                                break;
                            case "astroicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[6], 0, 0, 0);
                                break;
                            case "executiveicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[7], 0, 0, 0);
                                break;
                            case "visibilityicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[8], 0, 0, 0);
                                break;
                            case "uninterruptedicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[6], 0, 0, 0);
                                break;
                            default:
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable_strick[9], 0, 0, 0);
                                break;
                        }
                    } else {
                        // Unmarked keys use the normal set. astroicon maps to index 10 and
                        // uninterruptedicon to index 6. Unknown keys and the empty padding keys
                        // get the bullet at index 9.
                        switch (calssic_drawables_str_arr[drawable_arr_position]) {
                            case "phoneicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[0], 0, 0, 0);
                                break;
                            case "messagesicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[1], 0, 0, 0);
                                break;
                            case "chaticon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[2], 0, 0, 0);
                                break;
                            case "premiumicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[3], 0, 0, 0);
                                break;
                            case "highlightericon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[4], 0, 0, 0);
                                break;
                            case "horoscopeicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[5], 0, 0, 0);
                                break;
                            case "astroicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[10], 0, 0, 0);
                                break;
                            case "executiveicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[7], 0, 0, 0);
                                break;
                            case "visibilityicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[8], 0, 0, 0);
                                break;
                            case "addmatchicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[11], 0, 0, 0);
                                break;
                            case "uninterruptedicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[6], 0, 0, 0);
                                break;
                            case "videocallicon":
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[12], 0, 0, 0);
                                break;
                            default:
                                benifits_text.setCompoundDrawablesWithIntrinsicBounds(pkgbenifitsdrawable[9], 0, 0, 0);
                                break;
                        }
                    }
                    // An empty ImageView is added per row, so both containers always hold the same
                    // number of children.
                    classic_packages_benifits_drawable.addView(strike_benifits_img);
                    // Advances once per benefit row. Padding guarantees this index stays within
                    // calssic_drawables_str_arr.
                    drawable_arr_position++;
                }
            }
        }

    }

    /**
     * Maps a package id to the PreferenceStore key that onViewCreated filled from PKGBENIFIT, then
     * draws that text with the given icon keys. Ids 2, 5 and 14 pick their own key. Any other id,
     * such as the 1 passed at the end of onViewCreated, falls to the classic key
     * CLASSIC_6_BENIFITS.
     */
    private void setpackagebenifits(int pkg_id, String packagebenifitsimages) {

        switch (pkg_id) {
            case 2:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_6_BENIFITS");
                displaypackagebenifits(calssic_benifits, packagebenifitsimages);
                break;
            case 5:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_ADVANTAGE_6_BENIFITS");
                displaypackagebenifits(calssic_benifits, packagebenifitsimages);
                break;
            case 14:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_PREMIUM_6_BENIFITS");
                displaypackagebenifits(calssic_benifits, packagebenifitsimages);
                break;
            default:
                PreferenceStore.getInstance();
                calssic_benifits = (String) PreferenceStore.getValue("", "CLASSIC_6_BENIFITS");
                displaypackagebenifits(calssic_benifits, packagebenifitsimages);
                break;
        }

    }

    /**
     * Runs after onCreateView, so rootView and layout_divider_bg are already bound. The payment
     * note and divider are shown for every member type except "F".
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView txtPayNote = rootView.findViewById(R.id.payment_note);
        if (!MemberTypeChecker.isMemberType("F")) {
            txtPayNote.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
        if (promoBundle != null)
            promoBundle.getInt("landOnPage", 0);
    }


    private String pkg_name_show = "";

    /**
     * Handles all clicks registered in onCreateView and onViewCreated. The three card branches
     * keep the radio buttons, card backgrounds, text colours, headers, highlight tints, package
     * title and benefit list in step. They also copy that card's id, price and name into the
     * *_pass fields that the subscribe branch reads.
     */
    @Override
    public void onClick(View view) {
        pkg_name_show = "";
        // Reads the first child of each card's StateListDrawable constant state. The casts need
        // each background to be a StateListDrawable whose first child is a GradientDrawable,
        // otherwise a ClassCastException is thrown. These are fetched on every click because a
        // selection replaces the other cards' backgrounds with new drawables.
        GradientDrawable classic = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable advandage = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable premium = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];

        switch (view.getId()) {
            case R.id.subscribe:
                // pkg_id_pass holds the PKGID of the last selection, so this package-specific
                // event fires only when that id is 2, 5 or 14; other ids skip it.
                switch (pkg_id_pass) {
                    case 2:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pack6-PayNow");
                        break;
                    case 5:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "adv6-PayNow");
                        break;
                    case 14:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pre6-PayNow");
                        break;
                }
                ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 6);
                // Writes the shared static category and label. EVENT_ACTION is not set here, so
                // whatever value it already holds is sent.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL + " " + pkg_name_show);
                // Extra event sent only while the static regsource flag on ChooseUpgradePackages
                // is true.
                if (ChooseUpgradePackages.regsource)
                    AnalyticsManager.sendEvent("PaymentPackage", pkg_name_show, "ParentProfOnboardPayment-Subscribe");
                break;

            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:


                // Both chat views open the same chat screen. gamoogaSendMsg on AppState is cleared
                // afterwards.
                Constants.openGamoogaChat(getActivity(), "1",null,"ThreeMonths");
                AppState.getInstance().gamoogaSendMsg = false;


                break;

            // The radio button, the card and its container all select the classic card. The checks
            // are set by hand because the three RadioButtons are not grouped by this code.
            case R.id.checked_grid1:
            case R.id.classic_3_cont:
            case R.id.classic_3:

                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                checked_grid3.setChecked(false);
                // The fixed id 2 is what the tracking call receives. pkg_id_pass is then
                // overwritten with pkg_classic_id a few lines below, so moving the tracking call
                // after that line would send the PKGID instead.
                pkg_id_pass = 2;
                if (reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                // Tints the selected card's shape with SRC_IN. The other two cards get fresh
                // payment_pakg_selction drawables, which drops any tint an earlier selection left
                // on them.
                classic.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                // The selected card's four text views turn white and the other cards' turn
                // bm_black, so exactly one card reads as selected.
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

                // INVISIBLE rather than GONE keeps the headers' space, so the cards do not shift
                // when the selection changes.
                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                        R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                        R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic));
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                // Redraws the benefit list from CLASSIC_6_BENIFITS with the classic icon keys.
                setpackagebenifits(2, packagebenifitsimgcl);
                break;
            // Same steps as the classic branch, applied to the advantage card, with the fixed
            // tracking id 5.
            case R.id.checked_grid2:
            case R.id.classic_advantage3_cont:
            case R.id.classic_advantage3:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(false);
                pkg_id_pass = 5;
                if (reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                // Tints the advantage card and resets the classic and premium backgrounds.
                advandage.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);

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
                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                // The title uses the classic3 string, and both highlight images take the
                // mat_classic_adv_hl tint.
                pkg_name.setText(getResources().getString(R.string.classic3));
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);

                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);

                // Redraws benefits from CLASSIC_ADVANTAGE_6_BENIFITS with the advantage icon keys.
                setpackagebenifits(5, packagebenifitsimgca);
                break;
            // Same steps again for the premium card, with the fixed tracking id 14.
            case R.id.checked_grid3:
            case R.id.classic_premium3_cont:
            case R.id.classic_premium3:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(true);
                pkg_id_pass = 14;
                if (reg_track_flag == 1)
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                // Tints the premium card and resets the other two backgrounds.
                premium.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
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

                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.BOLD);

                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                        R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic_premium));

                // Redraws benefits from CLASSIC_PREMIUM_6_BENIFITS with the premium icon keys.
                setpackagebenifits(14, packagebenifitsimgcp);


                break;

            // Closes the chat activity held in LiveChatActivity.n0 if there is one, then opens the
            // dialer. The inner try lets dialing go ahead even if finishing the chat fails.
            // ACTION_DIAL only fills in the number and does not place the call. The outer catch
            // logs failures such as startActivity finding no dialer.
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:
                try {
                    if (LiveChatActivity.n0 != null) {
                        try {
                            LiveChatActivity.n0.finish();

                        } catch (Exception e) {
                            exe_track.TrackLog(e) ;

                        }
                    }
                    Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                    // The dialed number is read from PaymentConfig.helplinePhone when the click
                    // happens, not from the label text set in onViewCreated.
                    phone_intent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(phone_intent);

                } catch (Exception e) {
                    exe_track.TrackLog(e) ;
                }
                break;
        }
    }

    /**
     * Keeps the nested promo bundle for onViewCreated. A missing "PROMOBUNDLE" entry leaves
     * promoBundle null, and the banner then falls back to the AppState content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView =
                inflater.inflate(R.layout.fragment_choose_six_months, container, false);
        // The cast requires the stored REGISTERTRACKFLAG value to be an Integer.
        reg_track_flag = (Integer) ViewStorageHelper.getStoredValue(0, "REGISTERTRACKFLAG");
        // Linear layout to hold the benefits details of member
        calssic_benifits_details = rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = rootView.findViewById(R.id.subscribe);
        classic_3 = rootView.findViewById(R.id.classic_3);
        classic_advantage3 = rootView.findViewById(R.id.classic_advantage3);
        classic_premium3 = rootView.findViewById(R.id.classic_premium3);
        classic_packages_benifits_drawable = rootView.findViewById(R.id.classic_packages_benifits_drawable);
        checked_grid1 = rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = rootView.findViewById(R.id.checked_grid2);
        checked_grid3 = rootView.findViewById(R.id.checked_grid3);

        classic_header = rootView.findViewById(R.id.classic_header);
        advantage_header = rootView.findViewById(R.id.advantage_header);
        premium_header = rootView.findViewById(R.id.premium_header);

        classic3_actual_price = rootView.findViewById(R.id.classic3_actual_price);
        classic3_offer_price = rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = rootView.findViewById(R.id.classic3_price_day);
        classic3_name = rootView.findViewById(R.id.classic3_name);

        pkg_name = rootView.findViewById(R.id.pkg_name);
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
        paycta_name = rootView.findViewById(R.id.paycta_name);
        new_offer_lay = rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = rootView.findViewById(R.id.new_context_lay);
        new_offer_lay_txt = rootView.findViewById(R.id.new_offer_lay_txt);
        new_context_txt = rootView.findViewById(R.id.new_context_txt);

        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);

        membership_toll_number_reg = rootView.findViewById(R.id.membership_toll_number_reg);


        tv_chatnow_reg = rootView.findViewById(R.id.tv_chatnow_reg);

        // Only the pay button, the radio buttons and the three cards are registered here. The chat
        // and toll-number views get this listener in onViewCreated.
        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid3.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        classic_premium3.setOnClickListener(this);


        // Draws the first default state before any package data arrives: a 4 px pay_blue stroke on
        // the classic card and a 1 px gray stroke on the other two.
        final GradientDrawable classic = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        final GradientDrawable advandage = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        final GradientDrawable premium = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];
        // Gives a stroke to the classic package card
        classic.setStroke(4, ContextCompat.getColor(getActivity(), R.color.pay_blue));
        advandage.setStroke(1, Color.GRAY);
        premium.setStroke(1, Color.GRAY);
        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
        // Placeholder title. onViewCreated replaces it when the package list has an entry with id
        // 2.
        pkg_name.setText(getResources().getString(R.string.classic_3months));

        // Hides the radio button circles, so selection is shown only by the card styling.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        checked_grid3.setButtonDrawable(android.R.color.transparent);

        payment_promo_layout = rootView.findViewById(R.id.payment_promo_layout);
        linear_contact = rootView.findViewById(R.id.linear_contact);
        crown = rootView.findViewById(R.id.crown);
        mem_image = rootView.findViewById(R.id.mem_image);
        paymt_pack_off = rootView.findViewById(R.id.paymt_pack_off);
        tv_chatnow = rootView.findViewById(R.id.tv_chatnow);
        membership_paymentpromo = rootView.findViewById(R.id.membership_paymentpromo);
        membership_toll_number = rootView.findViewById(R.id.membership_toll_number);

        paymt_offr_prmo_txt = rootView.findViewById(R.id.paymt_offr_prmo_txt);
        paymt_offr_heading_txt = rootView.findViewById(R.id.paymt_offr_heading_txt);
        Constants.openGamooga(getActivity(), "0", null);


        return rootView;
    }


    /**
     * Runs after the views are bound. It sets the pay-button text and toll labels, picks at most
     * one promo banner, and fills the three cards from the package list. It then draws the classic
     * benefits and may preselect a card from TargetPackage or PRODUCTID.
     * ChooseUpgradePackages.upgrade_pkg must be non-null here, because the loop reads it without a
     * check.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_chatnow.setOnClickListener(this);
        membership_toll_number.setOnClickListener(this);
        // For an "en" device locale, the button text comes from the PAYCTA preference. Every other
        // locale uses the PAY_NOW string resource.
        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
            PreferenceStore.getInstance();
            String PAY_CTA = (String) PreferenceStore.getValue("PAY NOW", "PAYCTA");
            paycta_name.setText(PAY_CTA);
        } else {
            paycta_name.setText(getResources().getString(R.string.PAY_NOW));
        }
        // Both toll labels show the static tollfree_number from ChooseUpgradePackages.
        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);

        tv_chatnow_reg.setOnClickListener(this);


        membership_toll_number_reg.setOnClickListener(this);

        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);


        // The banner branches are tested in this order: IntermediateCall 2, IntermediateCall 1, a
        // non-empty MEMPACKAGEOFFER, then a non-empty PAYMENTPROMOCONTENT. The first match wins,
        // so at most one banner is configured.
        if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2) {
            mem_image.setVisibility(View.VISIBLE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);
            String offerMessage = promoBundle.getString("MESSAGE");
            String offerPhotoUrl = promoBundle.getString("PHOTOURL");

            // Loads PHOTOURL into mem_image through the app's image helper, and shows the bundle's
            // MESSAGE text in place of the heading.
            Constants.loadGlideImage(getActivity(), offerPhotoUrl, mem_image, -1, -1, 1);
            paymt_offr_prmo_txt.setText(offerMessage);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            // Sets a fixed light background on the promo layout, and drops any click listener on
            // the offer card so it does not respond to taps.
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);


        } else if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {

            mem_image.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);
            Bitmap loadedImage = null;
            // Takes the photo from a byte array stored under "imagebitmap", and otherwise from a
            // parcelable under the same key. Any exception is swallowed and leaves loadedImage
            // null, which sends control to the URL or avatar fallback below.
            try {
                if (promoBundle.getByteArray("imagebitmap") != null) {

                    byte[] byteArray = promoBundle.getByteArray("imagebitmap");
                    if (byteArray != null) {
                        loadedImage =
                                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }

                } else {
                    if (promoBundle.getParcelable("imagebitmap") != null) {
                        loadedImage = promoBundle.getParcelable("imagebitmap");
                    }
                }
            } catch (Exception e) {
            }

            String imageurl = promoBundle.getString("fromsrchURL");
            String memberName = promoBundle.getString("Member_Name");
            String promoContent = promoBundle.getString("promoContent");

            // Check if the bitmap exists
            if (loadedImage != null) {
                // Set the member image
                if (!AppState.getInstance().paypromoblur) {

                    mem_image.setImageBitmap(loadedImage);

                } else if (AppState.getInstance().paypromoblur) {
                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                        mem_image.setImageBitmap(loadedImage);
                    } else {
                        Bitmap blurOriginalImage = viewUtil.blur(loadedImage, 23.0f, mem_image);
                        mem_image.setImageBitmap(blurOriginalImage);
                    }
                }
            } else {
                // If the bitmap doesn't exist, check if imageurl is empty
                if (imageurl == null || imageurl.isEmpty()) {
                    // Determine the correct drawable based on gender
                    String memberGender = "M";
                    if (MemberGenderUtil.isMemberGender(memberGender)) {
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
                    }
                } else {
                    // Load the image using Glide
                    Constants.loadGlideImage(getActivity(), imageurl, mem_image, -1, -1, 1);
                }
            }
            String newPayCopy = "";
            String pronounString = "him";

            // Chooses the caption. A name longer than 10 characters gets the pronoun copy, with
            // "her" when isMemberGender("M") is true and "him" otherwise. Failing that,
            // promoContent is used if present, then a generic line when the name is null, and
            // otherwise a line with the name. For example, a 12-character name always gets the
            // pronoun copy even when promoContent is set.
            if (memberName != null && memberName.length() > 10) {
                if (MemberGenderUtil.isMemberGender("M")) {
                    pronounString = "her";
                }

                newPayCopy = "Contact " + pronounString + " through Phone/Message/Chat by upgrading!";
                new_context_txt.setText(newPayCopy);
            } else if (promoContent != null) {
                new_context_txt.setText(promoContent);

            } else if (memberName == null) {
                newPayCopy = "Contact through Phone/Message/Chat by upgrading!";

                new_context_txt.setText(newPayCopy);
            } else {
                String builder = "Contact " +
                        memberName +
                        " through Phone/Message/Chat by upgrading!";
                new_context_txt.setText(builder);
            }

        } else if (AppState.getInstance().MEMPACKAGEOFFER != null && !AppState.getInstance().MEMPACKAGEOFFER.equals("")) {
            paymt_pack_off.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.GONE);
            new_offer_lay.setVisibility(View.VISIBLE);
            new_offer_lay_txt.setText(Constants.fromAppHtml(AppState.getInstance().MEMPACKAGEOFFER));
            new_offer_lay_txt.setTypeface(null, Typeface.BOLD);

        } else if (AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("")) {
            // The payment promo replaces the contact row only for member type "F"; other types
            // leave both views untouched.
            if (MemberTypeChecker.isMemberType("F")) {
                linear_contact.setVisibility(View.GONE);
                membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);


                if (AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() && AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty()) {

                    // Colors apply only when both strings are non-empty. Color.parseColor throws
                    // IllegalArgumentException for any string it cannot parse, and this branch
                    // does not catch it.
                    linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                    membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));

                }
            }
        }
        // Fills the card for each known id: 2 is classic, 5 is advantage and 14 is premium. Other
        // ids are ignored. If an id appears twice, the later entry overwrites the earlier one.
        // Each case also stores PKGBENIFIT under its preference key for setpackagebenifits to
        // read.
        for (PackageResponse.PackageItem items : ChooseUpgradePackages.upgrade_pkg) {
            switch (items.PKGID) {
                case 2:
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_offer_price_per_day_str = "";

                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("CLASSIC_6_BENIFITS", items.PKGBENIFIT);

                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + items.PKGACTUALRATE;
                    // Offer price: PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, otherwise PKGRATE.
                    // For example, actual 4000, discounted 500 and rate 3500 show 3500 as the
                    // offer with 4000 as the struck price. With discounted 0, the offer shows 4000
                    // and the struck price is hidden.
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE);
                    // The division binds before the string concatenation, so the label is the
                    // currency followed by offer / PKGDURATION. For example, 3000 over a duration
                    // of 180 shows the value of 3000 / 180 per day.
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE) / items.PKGDURATION + " / " + getResources().getString(R.string.day);
                    if (items.PKGDISCOUNTEDRATE == 0)
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);

                    classic3_offer_price.setText(classic_offer_price_str);

                    // The struck actual price is also hidden when it equals PKGRATE, even if a
                    // discount value is set.
                    if (items.PKGACTUALRATE == items.PKGRATE) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);

                    }

                    // Besides storing the classic card's data, this case makes classic the current
                    // selection, matching the stroke drawn in onCreateView.
                    pkg_classic_id = items.PKGID;
                    pkg_classic_price = (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE);
                    pkg_classic_name = items.PKGNAME;
                    pkg_name.setText(getResources().getString(R.string.classic));
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;

                    // Only country code "IN" keeps the per-day label. Other countries get a
                    // per-month price, the offer divided by PKGDURATION / 30. For example,
                    // duration 180 gives a divisor of 6, so 3000 shows as 3000 / 6 per month.
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                (items.PKGDISCOUNTEDRATE == 0
                                        ? items.PKGACTUALRATE
                                        : items.PKGRATE) /
                                (items.PKGDURATION / 30) +
                                " / " + "month";

                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }

                    // Replaces " Membership" in the package name with a space plus the package_pay
                    // string. The advantage and premium cards instead remove " Membership"
                    // entirely.
                    String classicPackageName =
                            items.PKGNAME.replace(" Membership",
                                    " " + getResources().getString(R.string.package_pay)
                            );
                    classic3_name.setText(Constants.fromAppHtml(classicPackageName));
                    // Saves the classic icon keys for the initial benefit draw and for later
                    // classic selections.
                    packagebenifitsimgcl = items.PKGBENIFITIMG;

                    break;
                case 5:
                    PreferenceStore.getInstance();
                    // Advantage card: the same price, visibility and per-day or per-month rules as
                    // the classic case. It does not change the current selection.
                    PreferenceStore.putValue("CLASSIC_ADVANTAGE_6_BENIFITS", items.PKGBENIFIT);

                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + items.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE) / items.PKGDURATION + " / " + getResources().getString(R.string.day);
                    if (items.PKGDISCOUNTEDRATE == 0)
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);

                    advantage3_offer_price.setText(classic_offer_price_str);

                    if (items.PKGACTUALRATE == items.PKGRATE) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);

                    }

                    pkg_advantage_id = items.PKGID;
                    pkg_advantage_price = (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE);
                    pkg_advantage_name = items.PKGNAME;

                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        advantage3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                (items.PKGDISCOUNTEDRATE == 0
                                        ? items.PKGACTUALRATE
                                        : items.PKGRATE) /
                                (items.PKGDURATION / 30) +
                                " / " + "month";
                        advantage3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    }
                    advantage3_name.setText(Constants.fromAppHtml(items.PKGNAME.replace(" Membership", "")));
                    // Icon keys used whenever the advantage card is selected.
                    packagebenifitsimgca = items.PKGBENIFITIMG;

                    break;
                case 14:

                    PreferenceStore.getInstance();
                    // Premium card: the same rules again. It does not change the current
                    // selection.
                    PreferenceStore.putValue("CLASSIC_PREMIUM_6_BENIFITS", items.PKGBENIFIT);

                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + items.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE) / items.PKGDURATION + " / " + getResources().getString(R.string.day);
                    if (items.PKGDISCOUNTEDRATE == 0)
                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    premium3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    premium3_offer_price.setText(classic_offer_price_str);
                    if (items.PKGACTUALRATE == items.PKGRATE) {
                        premium3_actual_price.setVisibility(View.INVISIBLE);

                    }

                    pkg_premium_id = items.PKGID;
                    pkg_premium_price = (items.PKGDISCOUNTEDRATE == 0 ? items.PKGACTUALRATE : items.PKGRATE);
                    pkg_premium_name = items.PKGNAME;


                    // This per-day text is always set first. The country check below then writes
                    // the final label: the same per-day text for "IN", or a per-month price
                    // otherwise.
                    premium3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        premium3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                (items.PKGDISCOUNTEDRATE == 0
                                        ? items.PKGACTUALRATE
                                        : items.PKGRATE) /
                                (items.PKGDURATION / 30) +
                                " / " + "month";

                        premium3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    }
                    premium3_name.setText(Constants.fromAppHtml(items.PKGNAME.replace(" Membership", "")));
                    packagebenifitsimgcp = items.PKGBENIFITIMG;

                    break;
            }
        }

        // Id 1 hits the default case of setpackagebenifits, so the first list drawn is the classic
        // benefits with the classic icon keys, matching the default selection.
        setpackagebenifits(1, packagebenifitsimgcl);
        // Preselects a card when the activity has a TargetPackage or AppState.PRODUCTID is
        // non-zero. Unlike onClick, no tracking call is made here.
        if (((ChooseUpgradePackages) getActivity()).TargetPackage != null || AppState.getInstance().PRODUCTID != 0) {


            pkg_name_show = "";
            GradientDrawable classic = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
            GradientDrawable advandage = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
            GradientDrawable premium = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];
            String PACID;
            // Parsed as (non-null and empty) or null. PACID comes from PRODUCTID when
            // TargetPackage is null or empty, and from TargetPackage otherwise. For example,
            // TargetPackage "" with PRODUCTID 0 still enters this block, and PACID "0" selects the
            // default case.
            if (((ChooseUpgradePackages) getActivity()).TargetPackage != null && ((ChooseUpgradePackages) getActivity()).TargetPackage.isEmpty() || ((ChooseUpgradePackages) getActivity()).TargetPackage == null) {

                PACID = Integer.toString(AppState.getInstance().PRODUCTID);
            } else {

                PACID = ((ChooseUpgradePackages) getActivity()).TargetPackage;
            }
            // PACID is compared as a string, so only the exact text "2", "5" or "14" picks a
            // specific card. Anything else, including "0", selects classic.
            switch (PACID) {
                case "2":
                    // Applies the classic selection styling and copies its id, price and name into
                    // the *_pass fields, the same way the classic click branch does.
                    checked_grid2.setChecked(false);
                    checked_grid1.setChecked(true);
                    checked_grid3.setChecked(false);

                    classic.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_header.setVisibility(View.VISIBLE);
                    advantage_header.setVisibility(View.INVISIBLE);
                    premium_header.setVisibility(View.INVISIBLE);
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;

                    pkg_name_show = pkg_classic_name;
                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    pkg_name.setText(getResources().getString(R.string.classic));
                    classic3_offer_price.setTypeface(null, Typeface.BOLD);
                    advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                    premium3_offer_price.setTypeface(null, Typeface.NORMAL);

                    BundleAndTextColor.setTextColor(this, R.color.white, classic3_actual_price);
                    BundleAndTextColor.setTextColor(this, R.color.white, classic3_offer_price);
                    BundleAndTextColor.setTextColor(this, R.color.white, classic3_price_day);
                    BundleAndTextColor.setTextColor(this, R.color.white, classic3_name);

                    BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_offer_price);
                    BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_price_day);
                    BundleAndTextColor.setTextColor(this, R.color.bm_black, advantage3_name);

                    BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_actual_price);
                    BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_offer_price);
                    BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_price_day);
                    BundleAndTextColor.setTextColor(this, R.color.bm_black, premium3_name);


                    setpackagebenifits(2, packagebenifitsimgcl);
                    break;
                // Preselects the advantage card with the same steps as its click branch.
                case "5":
                    checked_grid2.setChecked(true);
                    checked_grid1.setChecked(false);
                    checked_grid3.setChecked(false);

                    advandage.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_header.setVisibility(View.INVISIBLE);
                    advantage_header.setVisibility(View.VISIBLE);
                    premium_header.setVisibility(View.INVISIBLE);
                    pkg_name.setText(getResources().getString(R.string.classic3));
                    pkg_price_pass = pkg_advantage_price;
                    pkg_id_pass = pkg_advantage_id;
                    pkg_name_show = pkg_advantage_name;

                    classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                    advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                    premium3_offer_price.setTypeface(null, Typeface.NORMAL);

                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);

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

                    setpackagebenifits(5, packagebenifitsimgca);

                    break;
                // Preselects the premium card with the same steps as its click branch.
                case "14":
                    checked_grid2.setChecked(false);
                    checked_grid1.setChecked(false);
                    checked_grid3.setChecked(true);

                    premium.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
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

                    classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                    advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                    premium3_offer_price.setTypeface(null, Typeface.BOLD);

                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                    pkg_name.setText(getResources().getString(R.string.classic_premium));
                    setpackagebenifits(14, packagebenifitsimgcp);

                    break;
                // Any unmatched PACID falls back to the classic card, so the pay button always has
                // one package chosen.
                default:
                    checked_grid2.setChecked(false);
                    checked_grid1.setChecked(true);
                    checked_grid3.setChecked(false);

                    classic.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_header.setVisibility(View.VISIBLE);
                    advantage_header.setVisibility(View.INVISIBLE);
                    premium_header.setVisibility(View.INVISIBLE);
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;

                    pkg_name_show = pkg_classic_name;
                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(),
                            R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    pkg_name.setText(getResources().getString(R.string.classic));
                    classic3_offer_price.setTypeface(null, Typeface.BOLD);
                    advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                    premium3_offer_price.setTypeface(null, Typeface.NORMAL);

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


                    setpackagebenifits(2, packagebenifitsimgcl);

                    break;
            }


        }
    }
}
