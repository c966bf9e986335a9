/*
 * Shows a popup after an incomplete payment. It fetches payment package details when it opens,
 * fills in its texts when the reply arrives, and offers retry, doorstep payment or skip. onCreate
 * chooses the country code, saves the failed package id when Failure_flag is 1, and enqueues
 * request 1111. onReceiveResult handles only that request: it sets the texts and copies gateway
 * and card flags into static fields of PaymentConfig and ChooseUpgradePackages. The retry and
 * doorstep clicks go through subscribeMemberShip, which enqueues tracking request 1219 and opens
 * UpgradeMain with the saved package JSON. Every exit path finishes the activity, and exitTracked
 * tells onDestroy whether a click already ended the popup.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.ChooseUpgradePackages;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.webapps.WebAppsFragment;

import parser.CommonResponse;
import parser.PackageResponse;

import request_type.PaymentConfig;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class RetryPayment extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener {
    
    private ImageView close_activity;
    private TextView doorstep;
    private TextView fail_textview;
    private TextView fail_textview1;
    /**
     * The progress bar is visible while request 1111 is pending; onReceiveResult hides it and
     * shows linear_dialog instead.
     */
    private LinearLayout payment_success_progressbar, linear_dialog;
    private TextView skip_text;
    private TextView pay_retry;
    private ImageView img_retry;
    /**
     * Holds the Gson JSON of the last parsed PackageResponse, which is passed to UpgradeMain. It
     * stays null until a 1111 reply with a body has been handled, so a retry click before then
     * passes null.
     */
    private String jsonInString;
    /**
     * Set at the start of every onClick, before the view id is checked. Any click therefore stops
     * onDestroy from sending a second "Skip" event.
     */
    private boolean exitTracked;

    /**
     * This activity receives the results of both requests it sends, 1111 and 1219. onReceiveResult
     * filters them by request code.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Built during field initialisation, before onCreate runs, so it is available to the requests
     * in onCreate and to the later clicks.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView. Android rejects window
        // features that are requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retry_payment);
        close_activity = findViewById(R.id.close_activity);
        img_retry = findViewById(R.id.img_retry);
        fail_textview1 = findViewById(R.id.fail_textview1);
        doorstep = findViewById(R.id.doorstep);
        fail_textview = findViewById(R.id.fail_textview);
        skip_text = findViewById(R.id.skip_text);
        pay_retry = findViewById(R.id.pay_retry);
        // A null or empty CN falls back to "IN"; for example, CN "" gives "IN". countryCode is
        // static and is later appended as CN= in the doorstep post data.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode = "IN";
        }
        doorstep.setOnClickListener(RetryPayment.this);
        close_activity.setOnClickListener(RetryPayment.this);
        skip_text.setOnClickListener(RetryPayment.this);
        pay_retry.setOnClickListener(RetryPayment.this);
        payment_success_progressbar = findViewById(R.id.payment_success_progressbar);
        linear_dialog = findViewById(R.id.linear_dialog);

        // With Failure_flag 1, the failed AppState package id is stored under
        // "UpgradePackageIDForPay", and FAILURE_SECOND_BANNER is set to 1.
        if (AppState.getInstance().Failure_flag == 1) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("UpgradePackageIDForPay", AppState.getInstance().Package_id);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("FAILURE_SECOND_BANNER", 1);
        }

        // Without a network, nothing is requested, so onReceiveResult never runs and none of its
        // text or visibility changes happen.
        if (Config.getInstance().isNetworkAvailable()) {
            //Getting Payment Packages call
            payment_success_progressbar.setVisibility(View.VISIBLE);
            new Bundle().putString("urlConstant", "payments");
            if (AppState.getInstance().Failure_flag == 1) {
                // The two branches differ only in the OTHERPAYSOURCE part: "68" when Failure_flag
                // is 1, and "70" otherwise. Both use request code 1111.
                String[] dynamicUrlPart = {"OTHERPAYSOURCE", "68"};
                StringBuilder versionParam = new StringBuilder();
                // The first request argument is whatever appendMatriId writes into the builder
                // when given "~", followed by APPVERSIONCODE.
                RetrofitBase.AnalyticsConsumer.appendMatriId(versionParam, "~");
                Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(versionParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, dynamicUrlPart)));
                // Request code 1111 is the only code onReceiveResult acts on.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
            }
            else {
                String[] dynamicUrlPart = {"OTHERPAYSOURCE", "70"};
                StringBuilder versionParam = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(versionParam, "~");
                Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(versionParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, dynamicUrlPart)));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
            }

        }

        // "Opened" is sent on every create, including when there is no network.
        AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Opened");
    }

    /**
     * The "Skip" event fires on destroy only when no click exit (retry, doorstep or skip) has
     * already been handled, e.g. after back.
     */
    @Override
    public void onDestroy() {
        if (!exitTracked) {
            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Skip");
        }
        super.onDestroy();
    }
    /**
     * Back marks InterMediatePageStatus 1 as 2 and finishes. exitTracked stays false, so onDestroy
     * sends "Skip". Returning true consumes the key; other keys return false without calling
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (WebAppsFragment.InterMediatePageStatus == 1) {
                WebAppsFragment.InterMediatePageStatus = 2;
            }
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Close and skip send their own "Skip" at the end of the switch, so onDestroy must not
        // send it a second time.
        exitTracked = true;
        switch (v.getId()) {
            case R.id.doorstep:
                // wapRegionalFlag is taken from the 1111 reply. A value of 1 opens the doorstep
                // payment page in WebViewActivity with POST data; any other value runs the retry
                // subscription marked as a doorstep click.
                if (PaymentConfig.wapRegionalFlag == 1) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("HoroType", 0);
                    intent.putExtra("setWapheight", 1);
                    intent.putExtra("HoroUrlData", "https://portal.example/payments/doorsteppayment.php");

                    intent.putExtra("WebViewTymlivepe", 1223);
                    intent.putExtra("PAYMENTPAGETITLETAMIL", true);
                    StringBuilder postData = new StringBuilder("ID=");
                    RetrofitBase.AnalyticsConsumer.appendMatriId(postData, "&OUTPUTTYPE=2&APPTYPE=");
                    // The post data reads "ID=", then appendMatriId's output with its separator,
                    // then APPTYPE, "&CN=" with the country code, the fixed payment fields, and
                    // APPVERSION.
                    intent.putExtra("PAY_POST_DATA", postData.append(Constants.APPTYPE).append("&CN=").append(PaymentConfig.countryCode).append("&PAYOPT=4&gaact=DOORSTEP&gasrc=MOBUPMODE&APPVERSION=").append(Constants.APPVERSION).toString());
                    startActivity(intent);
                } else {
                    // This must be set before subscribeMemberShip runs, because that method reads
                    // it to add FROM_FAILURE_DOORSTEP.
                    AppState.getInstance().faliure_click_type = 5;

                    PreferenceStore.getInstance();
                    // Package choice: a stored "packageid" (default 0) above 0 wins. When it is 0
                    // and Failure_flag is 1, the AppState Package_id is used. For example,
                    // packageid 12 subscribes 12. A value of 0 with another Failure_flag starts
                    // nothing, but the popup still closes.
                    int package_id = (int) PreferenceStore.getValue(0, "packageid");
                    if (AppState.getInstance().Failure_flag == 1 && package_id == 0) {
                        subscribeMemberShip(AppState.getInstance().Package_id);
                    } else if (package_id > 0) {
                        subscribeMemberShip(package_id);
                    }
                }
                // Every exit path, whether back, doorstep, retry, close or skip, moves
                // InterMediatePageStatus from 1 to 2 and leaves other values unchanged.
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2;
                }
                finish();
                break;
            case R.id.pay_retry:
                PreferenceStore.getInstance();
                int package_id = (int) PreferenceStore.getValue(0, "packageid");
                // This uses the same package choice as the doorstep branch, without setting
                // faliure_click_type.
                if (AppState.getInstance().Failure_flag == 1 && package_id == 0) {
                    subscribeMemberShip(AppState.getInstance().Package_id);

                } else if (package_id > 0) {
                    subscribeMemberShip(package_id);
                }
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2;
                }
                // "Complete Transaction Now" is sent even when no package qualified and nothing
                // was started.
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Complete Transaction Now");
                finish();
                break;
            case R.id.close_activity:
            case R.id.skip_text:
                // The explicit "Skip" is needed here because exitTracked is already true, which
                // suppresses the one in onDestroy.
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Skip");
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2;
                }
                finish();
        }
    }
    

    /**
     * Saves the package id both to preferences and to PaymentConfig.retryPackageId, then enqueues
     * tracking request 1219 without waiting for it. onReceiveResult ignores the reply because its
     * code is not 1111. UpgradeMain is then started at once with the retry extras.
     */
    private void subscribeMemberShip(int intentPackId) {
        PreferenceStore.getInstance();
        PreferenceStore.putValue("UpgradePackageIDForPay", intentPackId);
        Bundle mExtras = new Bundle();

        mExtras.putString("urlConstant", "subscriptions");
        PaymentConfig.retryPackageId = intentPackId;


        StringBuilder versionParam = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(versionParam, "~");
        // Tracking request 1219 is built with the URL parts "2" and "".
        Call<CommonResponse> call = RetroApiCall.paymenttrack(versionParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", ""})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
        Intent mIntent = new Intent(getApplicationContext(), UpgradeMain.class);
        // faliure_click_type 5 is the value the doorstep branch sets before calling this method.
        if (AppState.getInstance().faliure_click_type == 5) {
            mIntent.putExtra("FROM_FAILURE_DOORSTEP", true);
        }
        mIntent.putExtra("FAILURERETRY", true);
        mIntent.putExtra("RETRY_PKG_ID", intentPackId);
        Bundle hscope_Bundle = new Bundle();
        // jsonInString is handed over under "APIResults" inside the "upgrade_payment_plan" bundle.
        hscope_Bundle.putString("APIResults", jsonInString);
        mIntent.putExtra("upgrade_payment_plan", hscope_Bundle);

        startActivity(mIntent);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String header) {
        // Replies to tracking request 1219, and any other code, are dropped here.
        if (requestCode != 1111) {
            return;
        }
        try {
            // The texts and visibility switch run before the body is checked. A null response
            // still shows the dialog.
            fail_textview.setText(Constants.fromAppHtml(getString(R.string.pay_incompelete)));
            // With Failure_flag 1, the name and duration come from AppState. Otherwise they come
            // from preferences, defaulting to "0". A null name or duration throws
            // NullPointerException on toUpperCase, which goes to the catch block.
            if (AppState.getInstance().Failure_flag == 1) {
                fail_textview1.setText(Constants.fromAppHtml(getString(R.string.pay_incompelete1, new Object[]{AppState.getInstance().Package_name.toUpperCase(), AppState.getInstance().Package_duration.toUpperCase()})));
            } else {
                PreferenceStore.getInstance();
                String pay_package_name = (String) PreferenceStore.getValue("0", "getpkgname");
                PreferenceStore.getInstance();
                String pay_package_duration = (String) PreferenceStore.getValue("0", "getpkgduration");
                fail_textview1.setText(Constants.fromAppHtml(getString(R.string.pay_incompelete3, new Object[]{pay_package_name.toUpperCase(), pay_package_duration.toUpperCase()})));
            }
            doorstep.setText(Constants.fromAppHtml(getString(R.string.doorCollect)));
            // Only the close icon is hidden once data arrives; skip_text stays clickable.
            close_activity.setVisibility(View.GONE);
            payment_success_progressbar.setVisibility(View.GONE);
            linear_dialog.setVisibility(View.VISIBLE);
            img_retry.setVisibility(View.VISIBLE);

            if(response != null) {
                // The body is parsed and then serialised back to JSON, so UpgradeMain receives the
                // package data as a string.
                PackageResponse pkgResponse = (PackageResponse) ApiClient.getInstance().parseResponseBody(response, PackageResponse.class);
                jsonInString = ApiClient.getInstance().buildGson().toJson(pkgResponse);

                // The static payment settings are updated only when RESPONSECODE is 1 and ERRCODE
                // is 0. jsonInString is set either way.
                if (pkgResponse.RESPONSECODE == 1 && pkgResponse.ERRCODE == 0) {
                    if (String.valueOf(pkgResponse.CITRUSPAY.WAPREGIONALFLAG) != null) {
                        PaymentConfig.wapRegionalFlag = pkgResponse.CITRUSPAY.WAPREGIONALFLAG;
                    }
                    String nonSuppNetbanking = pkgResponse.CITRUSPAY.DISABLENETBANKINGLIST;
                    if ( pkgResponse.CITRUSPAY.DISABLENETBANKINGLIST  != null) {
                        // The list is split only when it contains "~". For example, "A~B" gives
                        // ["A", "B"], while a single entry without "~" leaves NON_BANK_CITRUS
                        // unchanged.
                        if (nonSuppNetbanking != null && nonSuppNetbanking.contains("~")) {
                            ChooseUpgradePackages.NON_BANK_CITRUS = pkgResponse.CITRUSPAY.DISABLENETBANKINGLIST.split("~");
                        }
                    }

                    // The helpline phone is overwritten only when the reply carries one.
                    if (pkgResponse.PAYMENTHELPLINE.PHONENO1 != null) {
                        PaymentConfig.helplinePhone = pkgResponse.PAYMENTHELPLINE.PHONENO1;
                    }
                    AppState.getInstance().removal_flag = pkgResponse.REMOVALFLAG;
                    if (String.valueOf(pkgResponse.CITRUSPAY.WAPREGIONALFLAG) != null) {
                        PaymentConfig.wapRegionalFlag = pkgResponse.CITRUSPAY.WAPREGIONALFLAG;
                    }
                    PaymentConfig.razorpayUpiFlag = pkgResponse.RAZORPAYUPI;

                    // The mobile number and email are stored through getEncryptText, and only when
                    // present in the reply.
                    if (pkgResponse.MOBILENO != null) {
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("Mem_Mobile", Constants.getEncryptText(pkgResponse.MOBILENO));
                    }
                    if (pkgResponse.EMAILID != null) {
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("Mem_Email", Constants.getEncryptText(pkgResponse.EMAILID));
                    }

                    PackageResponse.CitruspayInfo citrus = pkgResponse.CITRUSPAY;

                    ChooseUpgradePackages.int_citrus_gateway = citrus.CITRUSPAYGATEWAYSTATUS;
                    ChooseUpgradePackages.int_citrus_debit = citrus.CITRUSPAYDEBITCARDSTATUS;
                    ChooseUpgradePackages.int_citrus_credit = citrus.CITRUSPAYCREDITCARDSTATUS;
                    ChooseUpgradePackages.int_citrus_netbank = citrus.CITRUSPAYNETBANKINGSTATUS;
                    ChooseUpgradePackages.int_juspay_credit = citrus.JUSPAYCREDITCARDSTATUS;
                    ChooseUpgradePackages.int_juspay_debit = citrus.JUSPAYDEBITCARDSTATUS;

                    // Only the first entry of each card list is read. An empty list throws
                    // IndexOutOfBoundsException, which goes to the catch block, and the values
                    // assigned before it stay in place.
                    ChooseUpgradePackages.citrus_credit_master  = citrus.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_visa    = pkgResponse.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_maestro = pkgResponse.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_amex    = pkgResponse.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_discover = pkgResponse.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;

                    ChooseUpgradePackages.citrus_debit_master  = pkgResponse.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_visa    = pkgResponse.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_maestro = pkgResponse.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_amex    = pkgResponse.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_discover = pkgResponse.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
                }
            }
        } catch (Exception e) {
            // Any exception in the text, parsing or copying steps is reported with the request
            // code as a string, here "1111".
            Config.getInstance().reportNetworkProblem(RetryPayment.this, String.valueOf(requestCode));
        }
    }

    /**
     * Because errors are ignored, a failed 1111 request leaves the progress bar visible and the
     * texts unfilled.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMsg) {
        //Nothing To Do
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, not only the first.
        AnalyticsManager.sendScreenViewFA(this, "LastsessionPaymentfailureInter");

    }
}
