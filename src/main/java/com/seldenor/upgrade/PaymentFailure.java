/*
 * Shows a payment-failure screen whose content comes from the launching intent. Error codes 3, 4,
 * 6 and 10 show the supplied heading and reason with the alternate payment options hidden. Any
 * other code shows option layouts chosen by payment mode. Tapping an option either records the
 * choice in AppState.faliure_click_type and finishes so the caller can react, or, when
 * PaymentConfig.wapRegionalFlag is 1, opens WebViewActivity with a POST body for a web payment
 * page. Card options also enqueue a tracking call of service type 1219. An "Opened" event is sent
 * on create, and a single "Skip" event on close or destroy.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import parser.CommonResponse;

import request_type.PaymentConfig;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentFailure extends Activity implements View.OnClickListener, ApiResponseListener {
    private TextView  fail_textview1,fail_textview,pay_assist_text,debit_credit,doorsetp;
    /**
     * The activity passes itself as the callback for enqueued requests, so their outcomes arrive
     * in onReceiveResult and onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Reason holds the upper-cased reason used in the default message, while Reason1 holds the
     * reason as sent, shown unchanged on the error-code path.
     */
    private String Reason = "", Reason1 = "",Paymode = "",Payhead = "",Payecode = "";
    private RelativeLayout nri_credit_debit_lay, paymode_credit_debit,nri_discover_lay,doorstep_lay;
    private final BmApiInterface RetroApiCall  = AppHelper.createService(BmApiInterface.class);
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Only the close button sets this, so a finish caused by choosing a payment option still
     * reports "Skip" from onDestroy.
     */
    private boolean skipSent = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failure);
        ImageView close_activity = findViewById(R.id.close_activity);

        fail_textview = findViewById(R.id.fail_textview);
        fail_textview1 = findViewById(R.id.fail_textview1);

        pay_assist_text = findViewById(R.id.pay_assist_text);
        debit_credit= findViewById(R.id.debit_credit);

        doorsetp = findViewById(R.id.doorsetp);
        nri_credit_debit_lay = findViewById(R.id.nri_credit_debit_lay);
        paymode_credit_debit = findViewById(R.id.paymode_credit_debit);
        nri_discover_lay = findViewById(R.id.nri_discover_lay);
        doorstep_lay = findViewById(R.id.doorstep_lay);
        // toUpperCase is called directly on the extra, so the "Reason" extra must be present in
        // every launch.
        Reason = getIntent().getStringExtra("Reason").toUpperCase();
        Paymode = getIntent().getStringExtra("PaymentMode");
        Payhead = getIntent().getStringExtra("Reasonhead");
        Payecode = getIntent().getStringExtra("errorcode");


        // Example: errorcode "4" takes this branch, so fail_textview shows the "Reasonhead" text
        // and fail_textview1 the raw reason. A null or any other code goes to the default branch.
        if(Payecode != null && (Payecode.equals("3") || Payecode.equals("4") || Payecode.equals("6") || Payecode.equals("10"))){
            Reason1 = getIntent().getStringExtra("Reason");
            paymode_credit_debit.setVisibility(View.GONE);
            nri_credit_debit_lay.setVisibility(View.GONE);
            nri_credit_debit_lay.setVisibility(View.GONE);
            doorstep_lay.setVisibility(View.GONE);
            fail_textview.setText(Payhead);
            fail_textview1.setText(Reason1);
        }else {

            // In this branch the "PaymentMode" extra must be non-null, since a switch on a null
            // String throws. A mode not listed leaves every layout at its XML visibility.
            // NETBANKING, DEBIT and CREDIT reveal the card option, while DISCOVERAMEX and
            // NRICREDITDEBIT reveal the NRI layouts and the assistance text instead.
            switch (Paymode) {
                case "NETBANKING":
                    debit_credit.setText(getResources().getString(R.string.credit_debit_txt));
                    paymode_credit_debit.setVisibility(View.VISIBLE);
                    break;
                case "DISCOVERAMEX":
                    nri_credit_debit_lay.setVisibility(View.VISIBLE);
                    paymode_credit_debit.setVisibility(View.GONE);
                    nri_discover_lay.setVisibility(View.VISIBLE);
                    doorstep_lay.setVisibility(View.GONE);
                    pay_assist_text.setVisibility(View.VISIBLE);
                    break;
                case "DEBIT":
                    debit_credit.setText(getResources().getString(R.string.credit_debit_txt));
                    paymode_credit_debit.setVisibility(View.VISIBLE);
                    break;
                case "CREDIT":
                    debit_credit.setText(getResources().getString(R.string.credit_debit_txt));
                    paymode_credit_debit.setVisibility(View.VISIBLE);
                    break;
                case "NRICREDITDEBIT":
                    nri_credit_debit_lay.setVisibility(View.VISIBLE);
                    paymode_credit_debit.setVisibility(View.GONE);
                    nri_discover_lay.setVisibility(View.VISIBLE);
                    doorstep_lay.setVisibility(View.GONE);
                    pay_assist_text.setVisibility(View.VISIBLE);
                    break;
            }

            // The upper-cased reason is substituted into fail_text1, and the result is rendered as
            // HTML by Constants.fromAppHtml.
            fail_textview.setText(Constants.fromAppHtml(getResources().getString(R.string.fail_text1, Reason)));
            // These option listeners are attached only in the default branch, so on the error-code
            // path those views ignore taps.
            doorsetp.setOnClickListener(this);
            debit_credit.setOnClickListener(this);
            nri_credit_debit_lay.setOnClickListener(this);
            nri_discover_lay.setOnClickListener(this);
        }
        // Close and assistance are wired on both paths, and the assistance text is filled with the
        // helpline number it dials.
        close_activity .setOnClickListener(this);
        pay_assist_text.setOnClickListener(this);
        pay_assist_text.setText(Constants.fromAppHtml(getResources().getString(R.string.pay_asiistance, PaymentConfig.helplinePhone)) ) ;

        AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Instant-Failure-Popup", "Opened");
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, including after a payment option was chosen; the close button
        // sends it itself, so it is not sent again here.
        if (!skipSent) {
            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM","Instant-Failure-Popup","Skip");
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int view_id = v.getId();
        switch(view_id){
            // skipSent is set before finish() so that the onDestroy that follows does not send
            // "Skip" a second time. gamooga_check is left true in AppState for later readers.
            case R.id.close_activity:
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM","Instant-Failure-Popup","Skip");
                skipSent = true;
                AppState.getInstance().gamooga_check = true;
                finish();
            break;
            case R.id.debit_credit:
                // Offline, only the trailing finish runs, so no tracking call is made and no
                // choice is recorded. Online with regional flag 1, the web payment page opens with
                // PAYOPT 2 and gaact "RIDEB". Otherwise faliure_click_type becomes 1 for the
                // caller.
                if (Config.getInstance().isNetworkAvailable()) {
                    /*For ConstantClass*/
                    Bundle constantBundle = new Bundle();
                    constantBundle.putString("urlConstant", "subscriptions");
                    constantBundle.putString("Page_type", "3");
                    StringBuilder trackId = new StringBuilder();
                    // The tracking key is the builder filled by appendMatriId with "~" as its
                    // separator text, followed by APPVERSIONCODE.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(trackId, "~");
                    // The URL is built for service type 1219 with arguments "3" and "". The same
                    // 1219 is given to enqueueRequest, so the callbacks receive that type.
                    Call<CommonResponse> call = RetroApiCall.paymenttrack(trackId.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
                    if (PaymentConfig.wapRegionalFlag == 1) {
                        gowappaymetpage(2,"RIDEB");
                    } else {
                        AnalyticsManager.sendEvent("Payment-Promo_Popup_BM","Instant-Failure-Popup","DebitCard_Credit_Card");
                        AppState.getInstance().faliure_click_type = 1;
                        finish();
                    }

                }
                finish();
            break;
            case R.id.doorsetp:
                // This option has no network check. With regional flag 1 it opens the doorstep
                // payment page; otherwise it records faliure_click_type 5 and closes.
                if (PaymentConfig.wapRegionalFlag == 1) {
                    AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Instant-Failure-Popup", "Free Doorstep Collection ");
                    Intent paymentReturn = new Intent(getApplicationContext(), WebViewActivity.class);
                    paymentReturn.putExtra("HoroType", 0);
                    paymentReturn.putExtra("setWapheight", 1);
                    paymentReturn.putExtra("HoroUrlData", "https://portal.example/payments/doorsteppayment.php");
                    paymentReturn.putExtra("WebViewTymlivepe", 1223);
                    paymentReturn.putExtra("PAYMENTPAGETITLETAMIL", true);

                    // The body starts with "ID=", then whatever appendMatriId writes with the
                    // "&OUTPUTTYPE=2&APPTYPE=" text. APPTYPE, country code, the fixed PAYOPT=4 and
                    // DOORSTEP fields and APPVERSION follow.
                    StringBuilder postData = new StringBuilder("ID=");
                    RetrofitBase.AnalyticsConsumer.appendMatriId(postData, "&OUTPUTTYPE=2&APPTYPE=");
                    paymentReturn.putExtra("PAY_POST_DATA",
                            postData.append(Constants.APPTYPE).append("&CN=").append(PaymentConfig.countryCode)
                                    .append("&PAYOPT=4&gaact=DOORSTEP&gasrc=MOBUPMODE&APPVERSION=")
                                    .append(Constants.APPVERSION).toString());
                    startActivity(paymentReturn);
                    finish();
                }else{
                    AppState.getInstance().faliure_click_type = 5;
                    finish();
                }

            break;
            case R.id.nri_credit_debit_lay:
                // This is the NRI card option: it makes the same tracking call, records
                // faliure_click_type 3 and reports under the NRI options screen, with gatewayKey
                // as the event action.
                if (Config.getInstance().isNetworkAvailable()) {
                    /*For ConstantClass*/
                    Bundle constantBundle = new Bundle();
                    constantBundle.putString("urlConstant", "subscriptions");
                    constantBundle.putString("Page_type", "3");
                    StringBuilder trackId = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(trackId, "~");
                    Call<CommonResponse> call = RetroApiCall.paymenttrack(trackId.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
                    AppState.getInstance().faliure_click_type =3;
                    finish();
                    // finish() only asks for the activity to close, so this event is still sent
                    // within the same click.
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-CreditCard/DebitCard");
                }
                finish();
            break;
            case R.id.nri_discover_lay:
                // The Discover/Amex option behaves like the NRI card option but records
                // faliure_click_type 4.
                if (Config.getInstance().isNetworkAvailable()) {
                    /*For ConstantClass*/
                    Bundle constantBundle = new Bundle();
                    constantBundle.putString("urlConstant", "subscriptions");
                    constantBundle.putString("Page_type", "3");
                    StringBuilder trackId = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(trackId, "~");
                    Call<CommonResponse> call = RetroApiCall.paymenttrack(trackId.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
                    AppState.getInstance().faliure_click_type = 4;
                    finish();
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-Discover/Amex");
                }
                finish();
            break;
            case R.id.pay_assist_text:

                try {
                    // ACTION_DIAL opens the dialer with the helpline number filled in and does not
                    // place the call. A failure such as no dialer app is logged through TrackLog
                    // instead of crashing the screen.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }

            break;
        }
    }

    /**
     * Opens the web payment page in WebViewActivity, with PAY sent as PAYOPT and gaact as the
     * gaact field. The only caller passes 2 and "RIDEB". This method does not finish the activity;
     * the caller's finish() closes it.
     */
    private void gowappaymetpage(Integer PAY, String gaact) {

        int package_id = PaymentConfig.packageId;
        String url = "https://portal.example/payments/apppayment/mobpaysealpayment.php";
        String bmck;

        // The bmck field is added only when bmckEnabled is set and the package id is none of the
        // eight listed. Its value depends on astro_checkout. Example: packageId 48 gives bmck "",
        // so nothing is appended.
        if(PaymentConfig.bmckEnabled && package_id !=237 && package_id !=54 && package_id !=101 && package_id !=270 && package_id !=48 && package_id !=80 && package_id !=306 && package_id !=322) {
            boolean isAstro = AppState.getInstance().astro_checkout;
            bmck = isAstro ? "&bmck=9" : "&bmck=8";
        }
        else
        {
            bmck = "";
        }
        Intent paymentReturn = new Intent(getApplicationContext(), WebViewActivity.class);
        paymentReturn.putExtra("HoroType", 0);
        paymentReturn.putExtra("setWapheight", 1);
        paymentReturn.putExtra("HoroUrlData", url);
        paymentReturn.putExtra("WebViewTymlivepe", 1223);
        paymentReturn.putExtra("PAYMENTPAGETITLETAMIL", true);

        // Besides the plain ID and token, ENCID carries ApiUrlBuilder.encrypt of the member ID.
        // bmck comes last, so the body ends either at APPVERSION or with the bmck pair.
        paymentReturn.putExtra("PAY_POST_DATA",
                "ID=" + AppState.getInstance().getMemberMatriID() + "&TOKENID=" + AppState.getInstance().getMemberTokenID() +
                        "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&OUTPUTTYPE=2" +
                        "&APPTYPE=" + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PKGID=" + PaymentConfig.packageId + "&PAYOPT=" + PAY +
                        "&gaact=" + gaact + "&gasrc=MOBUPMODE" + "&APPVERSION=" + Constants.APPVERSION+bmck);
        startActivity(paymentReturn);
    }

    @Override
    public void onReceiveResult(int serviceType, Response response, String restUrl) {


    }

    @Override
    public void onReceiveError(int serviceType, String msg) {

    }
}
