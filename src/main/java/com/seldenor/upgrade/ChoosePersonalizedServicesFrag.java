/*
 * Shows three assisted-service packages with fixed ids 48, 80 and 306 as tappable cards, marks one
 * as selected, and starts payment for that package when the subscribe button is pressed.
 * onCreateView inflates the layout, wires every card, radio button and contact link to the single
 * onClick handler, and shows one of three promo variants. onViewCreated then fills prices and
 * names from ChooseUpgradePackages.upgrade_pkg, saves each package's benefit text to preferences,
 * and clicks the card for the target package. onClick keeps the selection in pkg_id_pass,
 * pkg_price_pass and pkg_name_show, which the subscribe case later reads. The hosting activity
 * must be a ChooseUpgradePackages that also implements OnFragmentInteractionListener, because both
 * casts are made without checks.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.CircleImageView;
import Util.AppHelper;
import Util.ViewStorageHelper;

import android.app.AlertDialog;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.ViewHelper;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import renlenor.renlenor.MemberTypeChecker;

import parser.CommonResponse;
import parser.PackageResponse;

import request_type.PaymentConfig;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener, network result listener and pull-to-refresh listener, so every
 * control is dispatched by view id inside onClick.
 */
public class ChoosePersonalizedServicesFrag extends Fragment implements View.OnClickListener, ApiResponseListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the last benefit string read by setpackagebenifits: "~"-separated entries for the
     * selected package, or empty when the preference is missing.
     */
    private String calssic_benifits = "";
    /**
     * Receives one TextView per benefit entry; displaypackagebenifits clears it before each
     * rebuild.
     */
    private LinearLayout calssic_benifits_details1;

    /**
     * The three radio buttons have their button drawable made transparent in onCreateView, so only
     * the card colours show the selection, and onClick checks and unchecks them by hand.
     */
    private RadioButton checked_grid1;
    private RadioButton checked_grid2;
    private RadioButton assist_1yr_grid;

    private LinearLayout subscribe;

    /**
     * Card containers whose StateListDrawable backgrounds onClick tints or resets to show which
     * package is selected.
     */
    private LinearLayout classic_3;
    private LinearLayout assist_1yr;
    private LinearLayout classic_advantage3;
    private LinearLayout linear_contact;

    private LinearLayout classic_packages_benifits_drawable;

    /**
     * Formatted price strings shared by all three package cases in onViewCreated; each case
     * overwrites them before use.
     */
    private String classic_actual_price_str;
    private String classic_offer_price_str;
    private String classic_offer_price_per_day_str;

    private ImageView classic_header;
    private ImageView advantage_header;
    private ImageView assist_1yr_header;

    private TextView assist_header_txt;

    private TextView classic3_name;
    private TextView classic3_actual_price;
    private TextView classic3_offer_price;
    private TextView classic3_price_day;
    private TextView pkg_name;

    private ImageView highlightleft;
    private ImageView highlightright;
    private TextView advantage3_name;
    private TextView advantage3_actual_price;
    private TextView advantage3_offer_price;
    private TextView advantage3_price_day;

    private TextView assist_1yr_name;
    private TextView assist_1yr_actual_price;
    private TextView assist_1yr_offer_price;
    private TextView assist_1yr_price_day;
    private ImageView crown;
    private ImageView mem_image;
    private CardView paymt_pack_off;
    private TextView paymt_offr_prmo_txt;
    private LinearLayout new_offer_lay;
    private LinearLayout new_context_lay;
    private TextView new_context_txt;
    private TextView membership_toll_number_reg;
    private TextView tv_chatnow_reg;
    private TextView membership_paymentpromo;
    private AppCompatTextView paycta_name;
    private String paycta;
    private View layout_divider_bg;
    private RelativeLayout payment_promo_layout;
    private TextView paymt_offr_heading_txt;

    /**
     * Set to true by onReceiveResult for a successful lead response; the subscribe branch for
     * package 241 shows its dialog only while it is true.
     */
    private boolean flag;
    /**
     * Id, price and name for each package are filled by onViewCreated from the package list, and
     * onClick copies one set into the *_pass fields.
     */
    private int pkg_classic_id;
    private int pkg_classic_price;
    private int pkg_advantage_id;
    private int pkg_advantage_price;
    private int pkg_premium_id;
    private int pkg_premium_price;
    /**
     * Current selection used by the subscribe case; onClick briefly sets the id to the fixed
     * package number, then replaces it with the id read from the package list.
     */
    private int pkg_id_pass;
    private int pkg_price_pass;
    private String pkg_name_show = "";
    private String pkg_classic_name = "";
    private String pkg_advantage_name = "";
    private String pkg_premium_name = "";

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final ViewUtil viewUtil = new ViewUtil(this);
    /**
     * Read in onCreateView from ViewStorageHelper under REGISTERTRACKFLAG; when it equals 1, every
     * card selection also calls the activity's payment tracking API.
     */
    private int reg_track_flag;
    /**
     * Retrofit service used by callService; responses come back through mNetListener, which is
     * this fragment.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mNetListener = this;
    private View rootView;

    private OnFragmentInteractionListener mListener;

    private static final String ARG_POSITION = "position";

    /**
     * Optional bundle passed through newInstance; its IntermediateCall value picks which promo
     * layout onCreateView shows.
     */
    private Bundle promoBundle;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param position Parameter 1.
     * @return A new instance of ChoosePersonalizedServicesFrag.
     */
    public static ChoosePersonalizedServicesFrag newInstance(int position, int intermediatePromo, Bundle bundle) {
        // Puts position, intermediatePromo and the promo bundle into the arguments, so they
        // survive fragment re-creation; onCreate reads the bundle back under PROMOBUNDLE.
        ChoosePersonalizedServicesFrag fragment = new ChoosePersonalizedServicesFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt("intermediatePromo", intermediatePromo);
        args.putBundle("PROMOBUNDLE",bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onCreateView, so rootView and layout_divider_bg are already set; for any member
     * type other than "F" it shows the payment note and the divider.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView payment_note = rootView.findViewById(R.id.payment_note);
        if(!MemberTypeChecker.isMemberType("F")){
            payment_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Casts the activity to OnFragmentInteractionListener; an activity that does not implement it
     * makes this cast throw ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener =  (OnFragmentInteractionListener)getActivity();
    }

    /**
     * Every click reaches this handler; the first three groups each select one package card,
     * subscribe starts payment for the current selection, and the last two open chat or the phone
     * dialer.
     */
    @Override
    public void onClick(View v) {
        // Cleared first, so a click on a view that selects no package leaves pkg_name_show empty
        // for any later analytics event.
        pkg_name_show = "";
        // Gets the first child state of each card's StateListDrawable as a GradientDrawable, so
        // the selected card can be tinted directly; this requires every card background to be a
        // selector whose first item is a shape.
        GradientDrawable classic3draw = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState())
                .getChildren()[0];
        GradientDrawable adv3draw = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState())
                .getChildren()[0];
        GradientDrawable premium1draw = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) assist_1yr.getBackground()).getConstantState())
                .getChildren()[0];
        switch (v.getId()) {
            // The card, its inner container and its radio button all select the 3-month package,
            // so a tap on any part of the card gives the same result.
            case R.id.classic_3:
            case R.id.classic_3_cont:
            case R.id.checked_grid1:
                // Clears the other two radio buttons by hand, since the code does not treat them
                // as one RadioGroup.
                assist_1yr_grid.setChecked(false);
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                paycta_name.setText(paycta);
                // SRC_IN tints the selected card's shape with pay_blue, while the other two cards
                // get a freshly loaded payment_pakg_selction drawable, which removes any tint an
                // earlier selection left on them.
                classic3draw.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue),
                        PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.payment_pakg_selction));
                assist_1yr.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.payment_pakg_selction));
                // The tracking call gets the fixed id 48; pkg_id_pass is later overwritten with
                // pkg_classic_id from the server list.
                pkg_id_pass = 48;
                if(reg_track_flag==1){
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                // The selected card's texts turn white to contrast with the blue fill, and the
                // other two cards go back to black.
                ViewHelper.setViewTextColor(this, R.color.white, classic3_actual_price);
                ViewHelper.setViewTextColor(this, R.color.white, classic3_offer_price);
                ViewHelper.setViewTextColor(this, R.color.white, classic3_price_day);
                ViewHelper.setViewTextColor(this, R.color.white, classic3_name);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_actual_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_offer_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_price_day);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_name);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_actual_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_offer_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_price_day);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_name);

                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                assist_1yr_header.setVisibility(View.INVISIBLE);
                // Updates the shared package label, copies the classic id, price and name into the
                // *_pass fields that subscribe reads, and then rebuilds the benefit list for
                // package 48.
                pkg_name.setText(getResources().getString(R.string.assisted_3months));
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                assist_header_txt.setText(getResources().getString(R.string.assist_tx));
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                        PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                        PorterDuff.Mode.SRC_ATOP);


                // Only the selected card's offer price is bold, so each branch sets all three
                // typefaces to avoid leaving an earlier bold behind.
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                assist_1yr_offer_price.setTypeface(null, Typeface.NORMAL);

                setpackagebenifits(48);
                break;
            // Same steps as the 3-month branch for package 80: tint this card, reset the other
            // two, swap text colours and rebuild benefits.
            case R.id.classic_advantage3:
            case R.id.classic_advantage3_cont:
            case R.id.checked_grid2:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                assist_1yr_grid.setChecked(false);
                paycta_name.setText(paycta);
                // Tracking gets the fixed id 80 before pkg_id_pass is replaced by
                // pkg_advantage_id.
                pkg_id_pass = 80;
                if(reg_track_flag==1){
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                adv3draw.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue),
                        PorterDuff.Mode.SRC_IN);
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.payment_pakg_selction));
                assist_1yr.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.payment_pakg_selction));

                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_actual_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_offer_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_price_day);
                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_name);
                ViewHelper.setViewTextColor(this, R.color.white, advantage3_actual_price);
                ViewHelper.setViewTextColor(this, R.color.white, advantage3_offer_price);
                ViewHelper.setViewTextColor(this, R.color.white, advantage3_price_day);
                ViewHelper.setViewTextColor(this, R.color.white, advantage3_name);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_actual_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_offer_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_price_day);
                ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_name);

                assist_header_txt.setText(getResources().getString(R.string.assist_tx));

                classic_header.setVisibility(View.INVISIBLE);
                assist_1yr_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                // Sets the label and the selection fields that the subscribe case uses for the
                // 6-month package.
                pkg_name.setText(getResources().getString(R.string.assisted_6months));
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;

                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                assist_1yr_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);

                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                        PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                        PorterDuff.Mode.SRC_ATOP);
                setpackagebenifits(80);
                break;
            // Same steps again for the 12-month package 306.
            case R.id.assist_1yr:
            case R.id.assist_1yr_grid:
            case R.id.assist_1yr_cont:
                checked_grid1.setChecked(false);
                checked_grid2.setChecked(false);
                assist_1yr_grid.setChecked(true);
                paycta_name.setText(paycta);
                // Tracking gets the fixed id 306 before pkg_id_pass is replaced by pkg_premium_id.
                pkg_id_pass = 306;
                if(reg_track_flag==1){
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                premium1draw.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue),
                        PorterDuff.Mode.SRC_IN);

                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.payment_pakg_selction));
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.payment_pakg_selction));

                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_actual_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_offer_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_price_day);
                ViewHelper.setViewTextColor(this, R.color.bm_black, classic3_name);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_actual_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_offer_price);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_price_day);
                ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_name);
                ViewHelper.setViewTextColor(this, R.color.white, assist_1yr_actual_price);
                ViewHelper.setViewTextColor(this, R.color.white, assist_1yr_offer_price);
                ViewHelper.setViewTextColor(this, R.color.white, assist_1yr_price_day);
                ViewHelper.setViewTextColor(this, R.color.white, assist_1yr_name);

                assist_header_txt.setText(getResources().getString(R.string.assist_tx));

                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                assist_1yr_header.setVisibility(View.VISIBLE);
                // Sets the label and the selection fields that the subscribe case uses for the
                // 12-month package.
                pkg_name.setText(getResources().getString(R.string.assisted_12months));
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;

                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                assist_1yr_offer_price.setTypeface(null, Typeface.BOLD);

                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                        PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                        PorterDuff.Mode.SRC_ATOP);
                setpackagebenifits(306);
                break;
            // Starts payment for the current selection. The id compared here is the one the
            // package list supplied, so a server id other than 48, 80, 306 or 241 starts nothing
            // and sends the events with an empty label.
            case R.id.subscribe:

                String sendLabel ="";

                // Each known id passes its price as a string and a duration in months (3, 6 or 12)
                // to the activity, and picks the analytics label for that choice.
                if (pkg_id_pass == 48) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer
                            .toString(pkg_price_pass), 3);
                    sendLabel ="Assisted-3MTH-PayNow";
                } else if (pkg_id_pass == 80) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer
                            .toString(pkg_price_pass), 6);
                    sendLabel ="Assisted-6MTH-PayNow";
                } else if (pkg_id_pass == 306) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer
                            .toString(pkg_price_pass), 12);
                    sendLabel ="Assisted-1YR-PayNow";
                } else if (pkg_id_pass == 241) {
                    callService(2);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Thank you for your interest. We will get in touch with you shortly.");
                    builder.setPositiveButton("CLOSE", null);
                    if (flag)
                        builder.show();
                }
                
                // These analytics events are sent for every subscribe click, whichever branch ran,
                // and they use the shared GAVariables fields, so later readers of those fields see
                // these values.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent("MembershipPackage", "Assisted", sendLabel);
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL+ " " + pkg_name_show);

                // The extra onboarding payment event is sent only when the activity's static
                // regsource flag is set.
                if(ChooseUpgradePackages.regsource)
                    AnalyticsManager.sendEvent("PaymentPackage", pkg_name_show, "ParentProfOnboardPayment-Subscribe");
                break;
            // Both chat links open the live chat with the same fixed arguments and then clear the
            // app-wide gamoogaSendMsg flag.
            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:
                Constants.openGamoogaChat(getActivity(), "1", null, "ThreeMonths");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            // Both helpline links first close any open live chat screen held in
            // LiveChatActivity.n0, then open the dialer with the helpline number from
            // PaymentConfig.
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:
                // Failures to close the chat or to start the dialer are logged through
                // ExceptionTrack and not rethrown, so a device without a dialer does not crash
                // here.
                try {
                    LiveChatActivity fragment = LiveChatActivity.n0;
                    if (!(fragment == null)) {
                        try {
                            fragment.finish();
                        } catch (Exception ex) {
                            exe_track.TrackLog(ex);
                        }
                    }

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(intent);

                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;

        }
    }

    /**
     * Only the promo bundle is read here; it must be ready before onCreateView, which picks the
     * promo layout from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
    }

    /**
     * Binds all views, wires the click handlers, draws the 3-month card as selected by default and
     * fills the promo area; the package fields are filled later by onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_personalized_services, container, false);
        // Casts the stored value straight to Integer, so the stored entry must hold an Integer.
        reg_track_flag = (Integer) ViewStorageHelper.getStoredValue(0, "REGISTERTRACKFLAG");

        calssic_benifits_details1 = rootView.findViewById(R.id.calssic_benifits_details);

        subscribe = rootView.findViewById(R.id.subscribe);

        classic_3 = rootView.findViewById(R.id.classic_3);
        assist_1yr = rootView.findViewById(R.id.assist_1yr);
        linear_contact = rootView.findViewById(R.id.linear_contact);

        classic_advantage3 = rootView.findViewById(R.id.classic_advantage3);

        classic_packages_benifits_drawable = rootView
                .findViewById(R.id.classic_packages_benifits_drawable);

        checked_grid1 = rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = rootView.findViewById(R.id.checked_grid2);
        assist_1yr_grid = rootView.findViewById(R.id.assist_1yr_grid);

        classic_header = rootView.findViewById(R.id.classic_header);
        advantage_header = rootView.findViewById(R.id.advantage_header);
        assist_1yr_header = rootView.findViewById(R.id.assist_1yr_header);

        assist_header_txt = rootView.findViewById(R.id.assist_header_txt);

        classic3_actual_price = rootView.findViewById(R.id.classic3_actual_price);
        assist_1yr_actual_price = rootView.findViewById(R.id.assist_1yr_actual_price);
        classic3_offer_price = rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = rootView.findViewById(R.id.classic3_price_day);
        classic3_name = rootView.findViewById(R.id.classic3_name);


        pkg_name = rootView.findViewById(R.id.pkg_name);

        highlightleft = rootView.findViewById(R.id.highlightleft);
        highlightright = rootView.findViewById(R.id.highlightright);

        advantage3_actual_price = rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price = rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day = rootView.findViewById(R.id.advantage3_price_day);
        assist_1yr_offer_price = rootView.findViewById(R.id.assist_1yr_offer_price);
        assist_1yr_price_day = rootView.findViewById(R.id.assist_1yr_price_day);

        advantage3_name = rootView.findViewById(R.id.advantage3_name);
        assist_1yr_name = rootView.findViewById(R.id.assist_1yr_name);
        new_offer_lay = rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = rootView.findViewById(R.id.new_context_lay);
        new_context_txt = rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);

        membership_toll_number_reg = rootView
                .findViewById(R.id.membership_toll_number_reg);
        membership_paymentpromo = rootView.findViewById(R.id.membership_paymentpromo);


        tv_chatnow_reg = rootView.findViewById(R.id.tv_chatnow_reg);

        paycta_name = rootView.findViewById(R.id.paycta_name);
        // The pay button text comes from the PAYCTA preference when the device locale is English,
        // and from the string resource otherwise; onClick sets the same text again on each
        // selection.
        if(Constants.getcurrentlocaleofdevice(1).equals("en")){
            paycta = (String) PreferenceStore.getValue("PAY NOW@", "PAYCTA");
        }else{
            paycta = getResources().getString(R.string.PAY_NOW);
        }
        paycta_name.setText(paycta);

        subscribe.setOnClickListener(this);

        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        assist_1yr_grid.setOnClickListener(this);

        classic_3.setOnClickListener(this);
        assist_1yr.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);

        tv_chatnow_reg.setOnClickListener(this);
        membership_toll_number_reg.setOnClickListener(this);
        // The toll-free number shown on both helpline links comes from a static field of
        // ChooseUpgradePackages, so that activity must have set it before this view is built.
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);

        // Makes the radio buttons' own circles invisible, so selection shows only through the card
        // styling onClick applies.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        assist_1yr_grid.setButtonDrawable(android.R.color.transparent);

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

        // Repeats the 3-month branch of onClick so the first frame already shows that card as
        // selected, before any target-package click in onViewCreated.
        GradientDrawable classic3draw = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState())
                .getChildren()[0];
        classic3draw.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue),
                PorterDuff.Mode.SRC_IN);

        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(),
                R.drawable.payment_pakg_selction));

        ViewHelper.setViewTextColor(this, R.color.white, classic3_actual_price);
        ViewHelper.setViewTextColor(this, R.color.white, classic3_offer_price);
        ViewHelper.setViewTextColor(this, R.color.white, classic3_price_day);
        ViewHelper.setViewTextColor(this, R.color.white, classic3_name);
        ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_actual_price);
        ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_offer_price);
        ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_price_day);
        ViewHelper.setViewTextColor(this, R.color.bm_black, advantage3_name);
        ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_actual_price);
        ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_offer_price);
        ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_price_day);
        ViewHelper.setViewTextColor(this, R.color.bm_black, assist_1yr_name);

        classic_header.setVisibility(View.VISIBLE);
        advantage_header.setVisibility(View.INVISIBLE);
        assist_1yr_header.setVisibility(View.INVISIBLE);
        // On first creation the classic fields still hold their defaults here, because
        // onViewCreated fills them after this method returns; the case for 48 there sets the
        // *_pass fields again.
        pkg_price_pass = pkg_classic_price;
        pkg_id_pass = pkg_classic_id;
        pkg_name_show = pkg_classic_name;
        assist_header_txt.setText(getResources().getString(R.string.assist_tx));
        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext),
                PorterDuff.Mode.SRC_ATOP);
        pkg_name.setText(getResources().getString(R.string.assisted_3months));

        classic3_offer_price.setTypeface(null, Typeface.BOLD);
        advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
        assist_1yr_offer_price.setTypeface(null, Typeface.NORMAL);

        // IntermediateCall 2 shows a photo and message from the bundle in the offer card, hides
        // its heading and removes the card's click listener.
        if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2) {
            mem_image.setVisibility(View.VISIBLE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);
            String content = promoBundle.getString("MESSAGE");
            String photoUrl = promoBundle.getString("PHOTOURL");
            Constants.loadGlideImage(getActivity(), photoUrl, mem_image, -1, -1, 1);
            paymt_offr_prmo_txt.setText(content);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);
        } else if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {
            mem_image.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);
            Bitmap imservdbmap = null;
            // The image may come as a byte array or as a parcelled Bitmap under the same key; a
            // decoding failure leaves it null, which falls back to the avatar or URL below.
            try {
                if (promoBundle.getByteArray("imagebitmap") != null) {
                    byte[] image1 = promoBundle.getByteArray("imagebitmap");
                    imservdbmap = image1 != null ? BitmapFactory.decodeByteArray(image1, 0, image1.length) : null;
                } else if (promoBundle.getParcelable("imagebitmap") != null) {
                    imservdbmap = promoBundle.getParcelable("imagebitmap");
                }
            } catch (Exception e) {
                imservdbmap = null;
            }

            Bitmap bitmap = imservdbmap;

            String fromsrchURL = promoBundle.getString("fromsrchURL");
            String name = promoBundle.getString("Member_Name");
            String promoContent = promoBundle.getString("promoContent");

            if (bitmap != null) {
                // The photo is blurred with radius 23 only when paypromoblur is set and the photo
                // blur flag is not 2; otherwise it is shown as is.
                if (!AppState.getInstance().paypromoblur) {
                    mem_image.setImageBitmap((bitmap));
                } else if (AppState.getInstance().paypromoblur) {
                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                        mem_image.setImageBitmap((bitmap));
                    } else {
                        Bitmap b = viewUtil.blur(bitmap, 23f, mem_image);
                        mem_image.setImageBitmap(b);
                    }
                }
            } else {
                // An empty, non-null search URL shows a placeholder avatar picked by the member's
                // gender; any other value, null included, goes to the image loader.
                if (fromsrchURL != null && fromsrchURL.isEmpty()) {
                    if (MemberGenderUtil.isMemberGender("M"))
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                R.drawable.add_photo_f_75x75_avatar));
                    else
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                R.drawable.add_photo_m_75x75_avatar));
                } else {
                    Constants.loadGlideImage(getActivity(), fromsrchURL, mem_image, -1, -1, 1);
                }
            }
            // Names longer than ten characters are replaced by a pronoun; for example, a member
            // whose gender check for "M" passes sees "Contact her through Phone/Message/Chat by
            // upgrading!".
            if (name!=null && name.length() > 10) {
                String text = MemberGenderUtil.isMemberGender("M") ? "her" : "him";
                new_context_txt.setText("Contact " + text + " through Phone/Message/Chat by upgrading!");
            } else {
                // Shorter or missing names use promoContent first, then the name itself, then the
                // contact_directly string.
                if (promoContent != null)
                    new_context_txt.setText(promoContent);
                else {
                    if (name != null)
                        new_context_txt.setText("Contact " + name + " through Phone/Message/Chat by upgrading!");
                    else
                        new_context_txt.setText(getResources().getString(R.string.contact_directly));

                }
            }

        } else {
            // With no intermediate promo, a non-empty app-wide promo text replaces the contact row
            // for member type "F", and custom colours apply only when both the background and text
            // colour strings are non-empty.
            if(AppState.getInstance().PAYMENTPROMOCONTENT!=null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("")){
                if(MemberTypeChecker.isMemberType("F")){
                    linear_contact.setVisibility(View.GONE);
                    membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);
                    if(AppState.getInstance().MEMPAYMENTBGCOLOR!=null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() && AppState.getInstance().MEMPAYMENTTEXTCOLOR!=null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty()) {
                        linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                        membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));
                    }

                }
            }
        }
        // Calls the chat helper with "0" and no extra data on every view creation.
        Constants.openGamooga(getActivity(), "0", null);
        return rootView;
    }

    /**
     * Clears the listener, so onRefresh must not run after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Marks flag true only for request code 1307 when the parsed response has RESPONSECODE 1 and
     * ERRCODE 0; parsing errors are logged through ExceptionTrack.
     */
    @Override
    public void onReceiveResult(int apicode, Response response, String cltag) {
        try {
            if (response != null) {
                CommonResponse mCommonResp = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                if (apicode == 1307) {
                    if (mCommonResp.RESPONSECODE == 1) {
                        if (mCommonResp.ERRCODE == 0) {
                            flag = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        flag = false;
    }


    @Override
    public void onReceiveError(int code, String message) {

    }


    /**
     * Shows the thank-you toast at once, before any response, and then queues the lead request
     * under code 1307, which onReceiveResult matches.
     */
    private void callService(int actiontaken) {
        Config.getInstance().showToast(getActivity(), "Thank you for your interest. We will get in touch with you shortly.");

        // The first request argument is built by appending the matri id with a "~" separator and
        // then the app version code.
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse>  apppromolead = RetroApiCall.apppromolead(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(actiontaken)})));
        ApiClient.getInstance().enqueueRequest(apppromolead,mNetListener,1307);
    }

    /**
     * Implemented by the hosting activity; onRefresh calls it to rebuild the screen.
     */
    public interface OnFragmentInteractionListener {
        void recreate(String from, int pkg_id);
    }

    /**
     * Maps a package id to the preference key that onViewCreated filled with that package's
     * benefits; any other id falls back to the 3-month key.
     */
    private void setpackagebenifits(int currentPackageId) {
        switch (currentPackageId) {
            case 48:
                calssic_benifits = (String) PreferenceStore.getValue("", "ASSITED_3_BENIFITS");
                displaypackagebenifits(calssic_benifits);
                break;
            case 80:
                calssic_benifits = (String) PreferenceStore.getValue("",
                        "ASSITED_6_BENIFITS");
                displaypackagebenifits(calssic_benifits);
                break;
            case 306:
                calssic_benifits = (String) PreferenceStore.getValue("",
                        "ASSITED_12_BENIFITS");
                displaypackagebenifits(calssic_benifits);
                break;
            default:
                calssic_benifits = (String) PreferenceStore.getValue("", "ASSITED_3_BENIFITS");
                displaypackagebenifits(calssic_benifits);
                break;
        }
    }


    /**
     * Rebuilds the benefit list from a "~"-separated string; for example "A~B" gives two rows, A
     * and B, each with a bullet icon.
     */
    private void displaypackagebenifits(String calssic_benifits) {
        // Both containers are cleared first, so switching packages replaces the rows instead of
        // adding to them.
        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details1.removeAllViews();
        // Nothing is drawn unless the activity's static package list is non-null and non-empty,
        // even when the benefit string has content.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {

            int d1 = R.drawable.img_plan1;
            int d2 = R.drawable.img_plan2;
            int d3 = R.drawable.img_plan3;
            int d4 = R.drawable.img_plan4;
            int d5 = R.drawable.img_plan5;
            int d7 = R.drawable.img_plan7;
            int d8 = R.drawable.img_plan8;
            int d9 = R.drawable.img_plan9;
            int d10 = R.drawable.img_plan10;
            int d11 = R.drawable.iimg_bullet;

            int[] drawables = new int[]{d1, d2, d3, d4, d5, d7, d8, d9, d10, d11};

            // A null or empty benefit string leaves both containers empty.
            if (calssic_benifits != null && !calssic_benifits.equals("")) {
                String calssic_benifits_array[] = calssic_benifits.split("~");

                for (String s : calssic_benifits_array) {
                    TextView textView = new TextView(getActivity());
                    textView.setPadding(1, 15, 1, 15);
                    // Each entry is read as HTML through the app helper, so benefit strings may
                    // carry markup.
                    textView.setText(Constants.fromAppHtml(s));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                    calssic_benifits_details1.addView(textView);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));

                    ImageView bullImg = new ImageView(getActivity());
                    // Only the last array entry, the bullet image, is used, set as a left compound
                    // drawable at its intrinsic size.
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawables[9], 0, 0, 0);

                    classic_packages_benifits_drawable.addView(bullImg);
                }
            }

        }
    }

    /**
     * Runs after onCreateView, so all views exist. It reads every package from the activity's
     * static list, which must be non-null here, or the loop throws NullPointerException.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (PackageResponse.PackageItem aUpgrade_pkg : ChooseUpgradePackages.upgrade_pkg) {
            // Only ids 48, 80 and 306 are handled; other packages in the list are skipped and keep
            // their cards empty.
            switch (aUpgrade_pkg.PKGID) {
                case 48:
                    // Saves the benefit text under the key setpackagebenifits reads later for this
                    // package.
                    PreferenceStore.putValue("ASSITED_3_BENIFITS",
                            aUpgrade_pkg.PKGBENIFIT);
                    classic_actual_price_str = "" + ChooseUpgradePackages.pkg_currency + aUpgrade_pkg.PKGACTUALRATE;
                    // The offer price is PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, otherwise
                    // PKGRATE; for example actual 4000, rate 3000 and discounted 1 give an offer
                    // of 3000.
                    classic_offer_price_str = "" + ChooseUpgradePackages.pkg_currency + ((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE);
                    // The per-day figure uses integer division: 3000 over a duration of 90 gives
                    // 33, with the remainder dropped.
                    classic_offer_price_per_day_str = "" + ChooseUpgradePackages.pkg_currency + (((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE) / aUpgrade_pkg.PKGDURATION) + " / " +
                            getResources().getString(R.string.day);

                    // The struck-out actual price is hidden when there is no discount or when it
                    // equals PKGRATE, so only a real reduction shows two prices.
                    if (aUpgrade_pkg.PKGDISCOUNTEDRATE == 0)
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    classic3_offer_price.setText(classic_offer_price_str);

                    if (aUpgrade_pkg.PKGACTUALRATE == aUpgrade_pkg.PKGRATE)
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    pkg_classic_id = aUpgrade_pkg.PKGID;
                    pkg_classic_price = (aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE;
                    pkg_classic_name = aUpgrade_pkg.PKGNAME;
                    pkg_name.setText(getResources().getString(R.string.assisted_3months));

                    // Resets the selection to this package, so a later click is what moves it away
                    // from 3 months.
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;

                    // When CN is "IN" the per-day text is shown; otherwise the price is split per
                    // month, for example 3000 over a duration of 90 gives 90 / 30 = 3 months and
                    // 1000 per month.
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    else {
                        int amt = ((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE) / (aUpgrade_pkg.PKGDURATION / 30);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + amt + " / " + "month";
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    // Replaces the server suffix "- Personalised Service" with a line break and
                    // the localized duration, so the card name spans two lines.
                    classic3_name.setText(aUpgrade_pkg.PKGNAME.replace("- Personalised Service", "\n" + getString(R.string.three_months)));
                    break;

                // Same steps for package 80, writing to the 6-month card and the advantage fields.
                case 80:
                    PreferenceStore.putValue("ASSITED_6_BENIFITS",
                            aUpgrade_pkg.PKGBENIFIT);
                    classic_actual_price_str = "" + ChooseUpgradePackages.pkg_currency + aUpgrade_pkg.PKGACTUALRATE;
                    classic_offer_price_str = "" + ChooseUpgradePackages.pkg_currency + ((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE);
                    classic_offer_price_per_day_str = "" + ChooseUpgradePackages.pkg_currency + (((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE) / aUpgrade_pkg.PKGDURATION) + " / " +
                            getResources().getString(R.string.day);

                    if (aUpgrade_pkg.PKGDISCOUNTEDRATE == 0)
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    advantage3_offer_price.setText(classic_offer_price_str);

                    if (aUpgrade_pkg.PKGACTUALRATE == aUpgrade_pkg.PKGRATE)
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    pkg_advantage_id = aUpgrade_pkg.PKGID;
                    pkg_advantage_price = (aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE;
                    pkg_advantage_name = aUpgrade_pkg.PKGNAME;

                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    else {
                        int amt = ((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE) / (aUpgrade_pkg.PKGDURATION / 30);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + amt + " / " + "month";
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    advantage3_name.setText(aUpgrade_pkg.PKGNAME.replace("- Personalised Service", "\n" + getString(R.string.six_months)));
                    break;

                // Same steps for package 306, writing to the 12-month card and the premium fields.
                case 306:
                    PreferenceStore.putValue("ASSITED_12_BENIFITS",
                            aUpgrade_pkg.PKGBENIFIT);
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_actual_price_str = "" + ChooseUpgradePackages.pkg_currency + aUpgrade_pkg.PKGACTUALRATE;
                    classic_offer_price_str = "" + ChooseUpgradePackages.pkg_currency + ((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE);
                    classic_offer_price_per_day_str = "" + ChooseUpgradePackages.pkg_currency + (((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE) / aUpgrade_pkg.PKGDURATION) + " / " +
                            getResources().getString(R.string.day)
                    ;
                    if (aUpgrade_pkg.PKGDISCOUNTEDRATE == 0)
                        assist_1yr_actual_price.setVisibility(View.INVISIBLE);
                    assist_1yr_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    assist_1yr_offer_price.setText(classic_offer_price_str);

                    if (aUpgrade_pkg.PKGACTUALRATE == aUpgrade_pkg.PKGRATE)
                        assist_1yr_actual_price.setVisibility(View.INVISIBLE);
                    pkg_premium_id = aUpgrade_pkg.PKGID;
                    pkg_premium_price = (aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE;
                    pkg_premium_name = aUpgrade_pkg.PKGNAME;

                    if (AppState.getInstance().CN!=null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        assist_1yr_price_day.setText(classic_offer_price_per_day_str);
                    else {
                        int amt = ((aUpgrade_pkg.PKGDISCOUNTEDRATE == 0) ? aUpgrade_pkg.PKGACTUALRATE : aUpgrade_pkg.PKGRATE) / (aUpgrade_pkg.PKGDURATION / 30);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + amt + " / " + "month";
                        assist_1yr_price_day.setText(classic_offer_price_per_day_str);
                    }
                    assist_1yr_name.setText(aUpgrade_pkg.PKGNAME.replace("- Personalised Service", "\n" + getString(R.string._12_months)));

                    break;
            }
        }
        // Shows the 3-month benefits by default, in case no target click below runs.
        setpackagebenifits(48);
        String targetPKGFlw = "";
        // Uses the activity's TargetPackage when it is non-empty, otherwise the app-wide PRODUCTID
        // turned into a string.
        if((((ChooseUpgradePackages)getActivity()).TargetPackage!=null && ((ChooseUpgradePackages)getActivity()).TargetPackage.isEmpty()) || ((ChooseUpgradePackages)getActivity()).TargetPackage == null ){
            targetPKGFlw= Integer.toString(AppState.getInstance().PRODUCTID);
        }else{
            targetPKGFlw= ((ChooseUpgradePackages)getActivity()).TargetPackage;
        }
        try {
            // A target of "48", "80" or "306" is applied through performClick, which runs the
            // matching onClick branch, including the tracking call; any other value keeps the
            // 3-month default.
            switch (targetPKGFlw) {
                case "48":
                    classic_3.performClick();
                    break;
                case "80":
                    classic_advantage3.performClick();
                    break;
                case "306":
                    assist_1yr.performClick();
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }

    }


    /**
     * Pull-to-refresh asks the activity to rebuild with source "refresh" and value 3.
     */
    @Override
    public void onRefresh() {
        mListener.recreate("refresh",3);
    }
}
