/*
 * Shows the screen that follows a completed payment. On creation it waits one second, requests the
 * post-payment benefits (action 1268), and when the answer reaches onReceiveResult it fills one of
 * three layouts: a combo pack view, a package benefits view with an optional upsell offer, or a
 * reduced view for an unsuccessful response code. The parsed response is kept in a field and read
 * later by the click handlers. Back, home, the continue buttons, a missing network and a failed
 * benefits request all lead to movetoSplash. The upsell path copies payment settings into static
 * PaymentConfig fields before opening PaymentOptions.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.registration.RegistrationFirstStepValues;

import parser.CommonResponse;
import parser.PackageUpsellResponse;

import request_type.PaymentConfig;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import Util.AppHelper;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives its own network callbacks through ApiResponseListener and its own button clicks through
 * View.OnClickListener, so every request and every wired button routes back into this activity.
 */
public class PaymentSuccess extends BaseActivity implements View.OnClickListener, ApiResponseListener {

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private LinearLayout payment_success_progressbar;
    /**
     * Stays null until onReceiveResult parses the action 1268 response. The go_matching_profiles
     * click listener is attached only after that parse, so onClick and subscribeMemberShip can
     * read this field once the button responds.
     */
    private PackageUpsellResponse paymentsuccessbenfits;
    private Toolbar toolbar;
    /**
     * These are alternative roots. The combo branch of onReceiveResult shows
     * combo_pack_success_lay and hides payment_success_lay; the other branches leave the layout's
     * own visibility in place.
     */
    private ScrollView combo_pack_success_lay, payment_success_lay;
    /**
     * Set only on the combo path, and only from non-empty ADDMATCHCONTENT and COMBOAPPSTORELINK.
     * While null, the add-match dialog adds no benefit rows and hides its install button.
     */
    private String add_match_content, combo_app_link;
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient with each request so that results and errors come back to
     * onReceiveResult and onReceiveError tagged with their action code.
     */
    private final ApiResponseListener mListener = this;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success);
        setToolbarTitle(getString(R.string.payment_success));
        payment_success_progressbar = findViewById(R.id.payment_success_progressbar);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar starts hidden. Only the non-combo branches of onReceiveResult make it
        // visible again.
        toolbar.setVisibility(View.GONE);
        combo_pack_success_lay = findViewById(R.id.combo_pack_success_lay);
        payment_success_lay = findViewById(R.id.payment_success_lay);
        /*Google analytics*/
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        HomeScreen.DashBoardDirectUrl = "";
        // Starts the only request that drives the layout. All later view filling waits for its
        // callback.
        callpaymentsuccessresult();
    }

    /**
     * With a network, shows the progress bar and enqueues the benefits request after a 1000 ms
     * delay. The result arrives in onReceiveResult or onReceiveError under action 1268. Without a
     * network, it reports the problem and moves straight to the splash screen, so no callback ever
     * fills this screen.
     */
    private void callpaymentsuccessresult() {
        if (Config.getInstance().isNetworkAvailable()) {
            payment_success_progressbar.setVisibility(View.VISIBLE);
            // A Handler created with no arguments binds to the calling thread's looper. Here that
            // is the main thread, because the call comes from onCreate, so the posted run executes
            // there after one second.
            final Handler handler = new Handler();
            handler.postDelayed(new BMThread() {
                @Override
                public void run() {
                    Bundle bun = new Bundle();
                    int action = 1268;
                    bun.putInt("payment_success_benifits", action);
                    bun.putString("urlConstant", "payment_success_benifits");

                    // appendMatriId writes into the builder using "~" as separator, then the app
                    // version code is appended. The whole string becomes the first argument of
                    // goappsuccespayment.
                    StringBuilder date_format = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(date_format, "~");

                    // The URL map is built from ApiUrlBuilder.buildUrl with the same action code
                    // that tags the callback.
                    Call<PackageUpsellResponse> call = RetroApiCall.goappsuccespayment(date_format.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(action)));
                    // The action tag 1268 is what lets onReceiveResult tell this response apart
                    // from the action 1219 request sent in subscribeMemberShip.
                    ApiClient.getInstance().enqueueRequest(call, mListener, action);
                }
            }, 1000);
        } else {
            // Leaves the screen at once, because without the response none of the layouts can be
            // filled.
            Config.getInstance().reportNetworkProblem();
            movetoSplash();
        }
    }


    /**
     * Adds one horizontal row per array element to benefitsview. Each row holds an arrow image and
     * an HTML-rendered text. An empty array adds nothing. If any step throws, the exception is
     * swallowed, and the rows already added stay in place.
     */
    private void generatebenefitstext(String[] benifitswebarray, LinearLayout benefitsview) {
        try {
            final int numelements = benifitswebarray.length;
            if (numelements > 0) {
                for (int i = 0; i < benifitswebarray.length; i++) {
                    final String benifittext = benifitswebarray[i];
                    LinearLayout layout = new LinearLayout(this);
                    final LinearLayout.LayoutParams payment_success_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Each row gets 4sdp of padding at top and bottom, which spaces consecutive
                    // benefits apart.
                    layout.setPadding(0, getResources().getDimensionPixelSize(R.dimen._4sdp), 0, getResources().getDimensionPixelSize(R.dimen._4sdp));
                    layout.setLayoutParams(payment_success_param);
                    layout.setOrientation(LinearLayout.HORIZONTAL);

                    final LinearLayout.LayoutParams dash_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ImageView dash_arrow = new ImageView(this);
                    dash_arrow.setImageResource(R.drawable.dash_arrow_card);
                    // The 4sdp top margin lowers the arrow toward the text's first line, and the
                    // 10sdp right margin separates it from the text.
                    dash_image_param.setMargins(0, getResources().getDimensionPixelSize(R.dimen._4sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), 0);
                    dash_arrow.setLayoutParams(dash_image_param);
                    layout.addView(dash_arrow);

                    final LinearLayout.LayoutParams payment_success_text_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView textview_simulation = new TextView(this);
                    textview_simulation.setLayoutParams(payment_success_text_param);
                    // The stored mobile value is read and decrypted inside the loop, once per row.
                    // It is only used when a line contains the "#####" placeholder.
                    String mobile = (String) PreferenceStore.getValue("", "Mem_Mobile");
                    final String mobileNumber = Constants.getDecryptText(mobile);
                    // Any "#####" in a line is replaced by the phone details that Config derives
                    // from the decrypted number before HTML rendering. For example, "Call #####
                    // now" gets the phone details inserted in place of the marker. Lines without
                    // the marker are rendered unchanged.
                    if (benifittext.contains("#####")) {
                        textview_simulation.setText(Constants.fromAppHtml(benifittext.replace("#####", Config.getInstance().getDecryptedPhoneDetails(mobileNumber))));
                    } else {
                        textview_simulation.setText(Constants.fromAppHtml(benifittext));
                    }
                    // The 25sdp right padding keeps long wrapped text away from the row's right
                    // edge.
                    textview_simulation.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen._25sdp), 0);
                    textview_simulation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sp));
                    textview_simulation.setTextColor(getResources().getColor(R.color.mat_font_title));
                    layout.addView(textview_simulation);
                    benefitsview.addView(layout);
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the splash
     * screen becomes the only one and back cannot return here.
     */
    private void movetoSplash() {
        Intent i = new Intent(getApplicationContext(), SplashScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // When RegistrationFirstStepValues.profileFor is 8 or 9, the splash screen gets the paymentregister extra and
        // registration_flag is reset to 0.
        if (RegistrationFirstStepValues.profileFor == 8 || RegistrationFirstStepValues.profileFor == 9) {
            i.putExtra("paymentregister", true);
            AppState.getInstance().registration_flag = 0;
        }
        startActivity(i);
    }

    /**
     * Handles three buttons. go_matching_profiles either starts the upsell or returns to the
     * splash screen, and sends the analytics event in both cases. continue_to_app returns to the
     * splash screen. combo_add_match_lay opens a dialog listing the extra-match benefits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_matching_profiles: {
                // TUMELIGIBLE equal to 1 means the response carried an UPSELLING block. Its
                // package id, normal amount, validity and membership type become the arguments of
                // the upgrade.
                if (paymentsuccessbenfits.TUMELIGIBLE == 1) {
                    subscribeMemberShip(paymentsuccessbenfits.UPSELLING.PKGID, paymentsuccessbenfits.UPSELLING.NORMALAMOUNT, paymentsuccessbenfits.UPSELLING.VALIDITY, paymentsuccessbenfits.UPSELLING.MEMBERSHIPTYPE);
                } else {
                    movetoSplash();
                }
                AnalyticsManager.sendEvent("Payment-Success", "Go To Matching Profiles", "Clicked");
            }
            break;
            case R.id.continue_to_app: {
                movetoSplash();
            }
            break;
            case R.id.combo_add_match_lay: {
                try {
                    final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.CustomAlertDialog);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextThemeWrapper);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.combo_additional_match, null);
                    LinearLayout benefitsview = dialogView.findViewById(R.id.benefits_details);
                    TextView cont_view_matches = dialogView.findViewById(R.id.continue_to_matches);
                    TextView install_app = dialogView.findViewById(R.id.install_app_cta);

                    // The content is split on "~" into one row per part. For example, "A~B~C"
                    // gives three rows in benefits_details.
                    if (add_match_content != null && !add_match_content.equals("")) {
                        String[] benifitswebarray = add_match_content.split("~");
                        generatebenefitstext(benifitswebarray, benefitsview);
                    }
                    // The install button's click handler opens combo_app_link with ACTION_VIEW.
                    // The button is shown only when that link is non-empty.
                    if (combo_app_link != null && !combo_app_link.equals("")) {
                        install_app.setVisibility(View.VISIBLE);
                    } else {
                        install_app.setVisibility(View.GONE);
                    }
                    // The continue text is a format string that gets the app name filled in.
                    cont_view_matches.setText(getResources().getString(R.string.continue_to_view_match_in, getResources().getString(R.string.app_name)));

                    dialogBuilder.setView(dialogView);
                    final AlertDialog alertDialog = dialogBuilder.create();
                    // Touches outside the dialog do not close it, so the continue button is the
                    // on-screen way to leave.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    // Listeners are attached after show() because they capture the created
                    // alertDialog, which the continue handler dismisses before moving to the
                    // splash screen.
                    cont_view_matches.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            movetoSplash();
                        }
                    });
                    install_app.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(combo_app_link)));
                        }
                    });
                } catch (Exception e) {
                }
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the splash screen is then started on a
        // cleared task, so back never reveals an earlier screen.
        super.onBackPressed();
        movetoSplash();
    }


    /*
     * Membership upgrade after payment
     *
     */

    private void subscribeMemberShip(int pkgid, int amount, String validity, String membertype) {
        // The country code comes from AppState.CN and falls back to "IN" when CN is null or empty.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode = "IN";
        }
        // Sends the action 1219 request. onReceiveResult returns early for any action other than
        // 1268, and onReceiveError only hides the progress bar for 1219, so this request never
        // changes this screen. PaymentOptions opens without waiting for it.
        StringUtils.putBundleString("urlConstant", "subscriptions");
        StringBuilder date_format = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(date_format, "~");
        Call<CommonResponse> call = RetroApiCall.paymenttrack(date_format.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, "", "")));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219);

        // Copies the upsell's payment settings from UPSELLING and its card lists into static
        // PaymentConfig fields. Being static, these values persist process-wide and are in place
        // before PaymentOptions starts below.
        PaymentConfig.paymentNumber = paymentsuccessbenfits.UPSELLING.CURRENCY;
        PaymentConfig.packageId = pkgid;
        PaymentConfig.citrusGatewayStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
        PaymentConfig.citrusDebitCardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        PaymentConfig.citrusCreditCardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        PaymentConfig.citrusNetBankingStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
        PaymentConfig.mastercardCreditStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaCreditStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
        PaymentConfig.mastercardoCreditStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexCreditStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverCreditStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;
        PaymentConfig.mastercardDebitStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaDebitStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
        PaymentConfig.mastercardoDebitStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexDebitStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverDebitStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

        // PCKGPRICE carries the numeric amount argument. PCKGPRICEVALUE carries OFFERAMOUNT after
        // HTML rendering, converted to plain text.
        Intent intent = new Intent(getApplicationContext(), PaymentOptions.class);
        intent.putExtra("PCKGNAME", membertype);
        intent.putExtra("PCKGCURRENCY", paymentsuccessbenfits.UPSELLING.CURRENCY);
        intent.putExtra("PCKGPRICE", amount);
        intent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(paymentsuccessbenfits.UPSELLING.OFFERAMOUNT).toString());
        intent.putExtra("PKGID", pkgid);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow leaves through the splash screen, just as back does.
        switch (item.getItemId()) {
            case android.R.id.home:
                movetoSplash();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only the action 1268 response is processed. It is parsed into paymentsuccessbenfits, the
     * upsell banner is optionally added, and then one branch runs: combo success, plain success,
     * or non-success. Any exception stops the filling part-way and is logged.
     */
    @Override
    public void onReceiveResult(int action, Response response,String requestUrl) {
        try {
            // The progress bar is hidden for every callback, including action 1219 and null
            // responses, before the early return.
            payment_success_progressbar.setVisibility(View.GONE);
            if (response == null || action != 1268)
                return;
            
            ApiClient.getInstance();
            paymentsuccessbenfits = (PackageUpsellResponse) ApiClient.parseResponseBody(response, PackageUpsellResponse.class);
            TextView go_matching_profiles = findViewById(R.id.go_matching_profiles);
            TextView benefits_con_2 = findViewById(R.id.benifit_con_2);

            // Builds the flash-deal sentence. With ACTUALAMOUNT "1000", OFFERAMOUNT "500" and
            // VALIDITY "3 months" it reads "You are now eligible for a FLASH DEAL! Pay just 1000
            // 500 more and enjoy 3 months Validity."; 1000 gets struck through, and 500 and "3
            // months" become bold black.
            if (paymentsuccessbenfits.TUMELIGIBLE == 1) {
                StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                String othercountry = "You are now eligible for a FLASH DEAL! Pay just " + paymentsuccessbenfits.UPSELLING.ACTUALAMOUNT +
                        " " + paymentsuccessbenfits.UPSELLING.OFFERAMOUNT + " more and enjoy " + paymentsuccessbenfits.UPSELLING.VALIDITY + " Validity.";

                String actualprice = paymentsuccessbenfits.UPSELLING.ACTUALAMOUNT;
                String validityvalue = paymentsuccessbenfits.UPSELLING.VALIDITY;
                String offeramount = paymentsuccessbenfits.UPSELLING.OFFERAMOUNT;

                LinearLayout package_describe = findViewById(R.id.package_describe);
                // In the eligible case the package description block is hidden, and the flash-deal
                // text in benefit_con_2 takes its place.
                package_describe.setVisibility(View.GONE);
                benefits_con_2.setText(othercountry, BufferType.SPANNABLE);
                Spannable spannable = (Spannable) benefits_con_2.getText();
                // indexOf returns the first match, so each span covers the earliest place its
                // value occurs. With the example above, "1000" starts after the 48-character
                // prefix, so the strike spans 48 to 52. If OFFERAMOUNT equalled ACTUALAMOUNT, its
                // bold span would land on the struck value.
                spannable.setSpan(STRIKE_THROUGH_SPAN, othercountry.indexOf(actualprice), (othercountry.indexOf(actualprice) + actualprice.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), othercountry.indexOf(validityvalue), (othercountry.indexOf(validityvalue) + validityvalue.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), othercountry.indexOf(offeramount), (othercountry.indexOf(offeramount) + offeramount.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")),
                        othercountry.indexOf(validityvalue), (othercountry.indexOf(validityvalue)
                                + validityvalue.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")),
                        othercountry.indexOf(offeramount), (othercountry.indexOf(offeramount)
                                + offeramount.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // "FLASH DEAL!" is 11 characters long and starts at index 27 of the fixed prefix,
                // so this span covers 27 to 38.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff973e")),
                        othercountry.indexOf("FLASH DEAL!"), (othercountry.indexOf("FLASH DEAL!")
                                + 11), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The listener is attached only after a successful parse. A click before the response
            // arrives does nothing, and the later onClick can rely on paymentsuccessbenfits.
            go_matching_profiles.setOnClickListener(this);

            // This relabel runs first. For an eligible member in the plain success branch, the
            // switch_to_TUM text set further down replaces it.
            if (RegistrationFirstStepValues.profileFor == 8 || RegistrationFirstStepValues.profileFor == 9)
                go_matching_profiles.setText(getResources().getString(R.string.profile_complete));

            // The combo layout needs RESPONSECODE 1, ERRCODE 0 and COMBOAVAILABLE exactly "1". The
            // null check comes first so that equals is never called on null.
            if (paymentsuccessbenfits.RESPONSECODE == 1 && paymentsuccessbenfits.ERRCODE == 0 && (paymentsuccessbenfits.COMBOAVAILABLE != null && !paymentsuccessbenfits.COMBOAVAILABLE.equals("") && paymentsuccessbenfits.COMBOAVAILABLE.equals("1"))) {
                toolbar.setVisibility(View.GONE);
                combo_pack_success_lay.setVisibility(View.VISIBLE);
                payment_success_lay.setVisibility(View.GONE);
                TextView combo_benefits_content = findViewById(R.id.combo_benefits_content);
                TextView continue_to_app = findViewById(R.id.continue_to_app);
                TextView combo_addmatch_cta = findViewById(R.id.combo_add_match_lay);
                combo_addmatch_cta.setOnClickListener(this);

                if (paymentsuccessbenfits.SUCCESSCONTENT != null && !paymentsuccessbenfits.SUCCESSCONTENT.equals(""))
                    combo_benefits_content.setText(Constants.fromAppHtml(paymentsuccessbenfits.SUCCESSCONTENT));

                continue_to_app.setText(getResources().getString(R.string.continue_to_app_txt, getResources().getString(R.string.app_name)));
                continue_to_app.setOnClickListener(this);

                if (paymentsuccessbenfits.ADDMATCHCONTENT != null && !paymentsuccessbenfits.ADDMATCHCONTENT.equals(""))
                    add_match_content = paymentsuccessbenfits.ADDMATCHCONTENT;
                if (paymentsuccessbenfits.COMBOAPPSTORELINK != null && !paymentsuccessbenfits.COMBOAPPSTORELINK.equals(""))
                    combo_app_link = paymentsuccessbenfits.COMBOAPPSTORELINK;
                // Only the combo layout draws under a transparent status bar. The other branches
                // leave the window flags unchanged.
                statusbartransparent();
            } else if (paymentsuccessbenfits.RESPONSECODE == 1 && paymentsuccessbenfits.ERRCODE == 0) {
                
                // This is the plain success layout. The toolbar is visible, the combo root is
                // hidden, and the benefits list is built from either UPSELLING or PACKAGEINFO.
                toolbar.setVisibility(View.VISIBLE);
                combo_pack_success_lay.setVisibility(View.GONE);
                LinearLayout benefits = findViewById(R.id.classic_packages_benifits_drawable);
                LinearLayout classicpackages = findViewById(R.id.calssic_benifits_details);
                RelativeLayout Eligible = findViewById(R.id.tum_eligible);
                TextView membershiptype = findViewById(R.id.mem_type_value);
                TextView donmiss = findViewById(R.id.dont_miss_txt);
                View linesep = findViewById(R.id.line_sep);
                View linesep1 = findViewById(R.id.line_sep1);

                // For example, VALIDITY "6 Months" and AMOUNT "2000" give " 6 Months - 2000", with
                // a leading space after the label.
                membershiptype.setText(" " + paymentsuccessbenfits.PACKAGEINFO.VALIDITY + " - " + paymentsuccessbenfits.PACKAGEINFO.AMOUNT);


                TextView Membershiptitle = findViewById(R.id.Membership_title);
                TextView tvTitle = findViewById(R.id.tvTitle);
                String pkgbenefitvalue;
                String pkgbenefitimgs;

                // Eligible members see the upsell package's title, benefits and images, plus the
                // savings line and separators. Other members see their purchased package's data,
                // and the eligibility block keeps its layout visibility.
                if (paymentsuccessbenfits.TUMELIGIBLE == 1) {

                    if (paymentsuccessbenfits.UPSELLING.PKGBENIFITTITLE != null && !paymentsuccessbenfits.UPSELLING.PKGBENIFITTITLE.equals("")) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(paymentsuccessbenfits.UPSELLING.PKGBENIFITTITLE);
                    }
                    Membershiptitle.setText(paymentsuccessbenfits.UPSELLING.BENIFITSTITLE);
                    pkgbenefitvalue = paymentsuccessbenfits.UPSELLING.PKGBENEFITS;
                    pkgbenefitimgs = paymentsuccessbenfits.UPSELLING.PKGBENIFITIMG;

                    Eligible.setVisibility(View.VISIBLE);
                    go_matching_profiles.setText(getResources().getString(R.string.switch_to_TUM));
                    linesep.setVisibility(View.VISIBLE);
                    linesep1.setVisibility(View.VISIBLE);
                    // For example, PERCENTAGE "20" gives "Don't miss out. 20% savings every
                    // month."
                    donmiss.setText("Don't miss out. " + paymentsuccessbenfits.UPSELLING.PERCENTAGE + "% savings every month.");
                    donmiss.setVisibility(View.VISIBLE);
                } else {

                    if (paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITTITLE != null && !paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITTITLE.equals("")) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITTITLE);
                    }
                    Membershiptitle.setText(paymentsuccessbenfits.PACKAGEINFO.BENIFITSTITLE);
                    pkgbenefitvalue = paymentsuccessbenfits.PACKAGEINFO.PKGBENEFITS;
                    pkgbenefitimgs = paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITIMG;

                }

                // resout is 32dp converted to pixels with rounding. At density 1.5 it is 48, which
                // takes the narrow-padding branch; at density 2 it is 64, which takes the wider
                // 15px left padding. The threshold falls between densities 1.5 and 1.6.
                final float scale = getResources().getDisplayMetrics().density;
                int resout = (int) (32 * scale + 0.5f);
                // The icon keys below map onto this array by index. Index 9 is the bullet, used
                // for twin packs and for unknown keys. "premiumicon" and "uninterruptedicon" both
                // use index 6.
                int[] darwablearray = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet, R.drawable.ic_pay_sms_icon, R.drawable.ic_video};

                int imagecount = 0;
                // Benefits and image keys are parallel "~"-separated lists. imagecount advances
                // once per benefit, so the i-th benefit takes the i-th key; for example,
                // "Chat~Calls" with "chaticon~phoneicon" pairs Chat with index 2 and Calls with
                // index 0.
                String[] pkgbenefit = pkgbenefitvalue.split("~");
                String[] pkgimgs = pkgbenefitimgs.split("~");
                for (String benefitname : pkgbenefit) {
                    TextView benefittext = new TextView(this);
                    ImageView image = new ImageView(this);
                    benefittext.setText(benefitname);

                    if (resout <= 50) {
                        benefittext.setPadding(3, 4, 2, 4);
                        benefittext.setCompoundDrawablePadding(8);
                        benefittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
                    } else if (resout > 50) {
                        benefittext.setPadding(15, 4, 5, 4);
                        benefittext.setCompoundDrawablePadding(8);
                        benefittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
                    }
                    benefittext.setGravity(Gravity.CENTER_VERTICAL);
                    classicpackages.addView(benefittext);

                    // Both twin-pack membership types ignore the image keys and give every benefit
                    // the bullet icon. The check always reads PACKAGEINFO, even when the texts
                    // came from UPSELLING.
                    if (paymentsuccessbenfits.PACKAGEINFO.MEMBERSHIPTYPE.equalsIgnoreCase("TWINPACK") || paymentsuccessbenfits.PACKAGEINFO.MEMBERSHIPTYPE.equalsIgnoreCase("TWINPACK TILL_U_MARRY")) {
                        benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[9], 0, 0, 0);
                    } else {

                        // String switch matching is case-sensitive and exact, so any key not
                        // listed below, including one with different capitalisation, gets the
                        // bullet.
                        switch (pkgimgs[imagecount]) {
                            case "phoneicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[0], 0, 0, 0);
                                break;

                            case "messagesicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[1], 0, 0, 0);
                                break;

                            case "chaticon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[2], 0, 0, 0);
                                break;

                            case "membershiptagicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[3], 0, 0, 0);
                                break;

                            case "highlightericon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[4], 0, 0, 0);
                                break;

                            case "horoscopeicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[5], 0, 0, 0);
                                break;

                            case "uninterruptedicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[6], 0, 0, 0);
                                break;

                            case "executiveicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[7], 0, 0, 0);
                                break;

                            case "visibilityicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[8], 0, 0, 0);
                                break;

                            case "premiumicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[6], 0, 0, 0);
                                break;

                            case "smsicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[10], 0, 0, 0);
                                break;

                            case "videocallicon":
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[11], 0, 0, 0);
                                break;

                            default:
                                benefittext.setCompoundDrawablesWithIntrinsicBounds(darwablearray[9], 0, 0, 0);
                                break;
                        }
                    }
                    // One ImageView is appended to the benefits container per benefit, so its
                    // child count grows with the number of benefit rows.
                    benefits.addView(image);
                    imagecount++;
                }
            } else {
                // Any response other than RESPONSECODE 1 with ERRCODE 0 shows the toolbar, hides
                // the benefits and the package description, and clears the membership title. The
                // go_matching_profiles button, already wired above, stays usable.
                toolbar.setVisibility(View.VISIBLE);
                LinearLayout benifits = findViewById(R.id.classic_benifits);
                LinearLayout package_describe = findViewById(R.id.package_describe);
                TextView Membershiptitle = findViewById(R.id.Membership_title);
                benifits.setVisibility(View.GONE);
                package_describe.setVisibility(View.GONE);
                Membershiptitle.setText("");
            }
        } catch (Exception e) {
            // Exceptions here include one from a missing nested object such as UPSELLING or
            // PACKAGEINFO. Whatever views were set before the failure remain as they are.
            exe_track.TrackLog(e);
        }
    }

    /**
     * Lays the content out behind the status bar, clears the translucent-status flag and sets the
     * status bar color to 0, which is fully transparent in ARGB. Failures are ignored, so the
     * screen still shows, just with the default status bar.
     */
    private void statusbartransparent() {

        try {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            window.setStatusBarColor(0);
        } catch (Exception e) {
        }


    }

    /**
     * Sets bits with OR when on is true and clears them with AND-NOT otherwise. For example, flags
     * 0b1010 with bits 0b0010 and on false become 0b1000. setAttributes writes the result back so
     * that the window applies it.
     */
    private static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        try {
            final Window win = activity.getWindow();
            final WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveError(int action, String errorMessage) {
        // Only a failed benefits request leaves the screen. A failed action 1219 request just
        // hides the progress bar.
        payment_success_progressbar.setVisibility(View.GONE);
        if (action == 1268)
            movetoSplash();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is logged on every resume, so returning from PaymentOptions records it
        // again.
        AnalyticsManager.sendScreenViewFA(this, "paymentsuccesspage");
    }
}
