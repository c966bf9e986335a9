/*
 * Hosts a Juspay browser fragment that loads a payment page from the intent's URL and POST data,
 * then routes the outcome to success or failure handling. onCreate builds the fragment and
 * registers callbacks; only when the fragment reports its WebView ready does initWebView attach
 * the page client and four JavaScript bridges. Finished pages are checked by title in the inner
 * client, while bridge methods parse JSON posted by page script and report status to GodelTracker.
 * Outcomes set flags on the shared AppState singleton or start result screens, and most of them
 * close the activity. Back and menu actions each enqueue a tracking request before handing control
 * to the fragment.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import Util.MemberPreferenceKey;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.search.SearchResultFragment;

import in.juspay.godel.analytics.GodelTracker;
import in.juspay.godel.browser.JuspayWebViewClient;
import in.juspay.godel.ui.JuspayBrowserFragment;
import in.juspay.godel.ui.JuspayWebView;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import parser.CommonResponse;

import request_type.PaymentConfig;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class JusPayActivity extends BaseActivity implements ApiResponseListener {
    private static final String TAG = "JusPayActivity";

    /**
     * Passed as the callback for tracking requests; it is this activity, so their results arrive
     * at onReceiveResult and onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Page client installed by initWebView; it extends the Juspay client, and onPageFinished calls
     * super so the library's own handling still runs before the result page is checked.
     */
    public class JusPayWebView extends JuspayWebViewClient {
        public JusPayWebView(WebView webView, JuspayBrowserFragment fragment) {
            super(webView, fragment);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The result page is recognised only by this exact title; its URL is then scanned for
            // an outcome keyword, so a matching page always ends in the success, failure or error
            // branch.
            if (view.getTitle() != null && view.getTitle().equals("Juspay Payment Response")) {
                handlePaymentResponse(url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (error.getPrimaryError() == -1) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    }

    /**
     * Bridge exposed to page script as PayuResponse; only a FAILURE status is acted on, and any
     * other status leaves the activity open.
     */
    public class JsPayUInterface {
        /**
         * This method gets the Response of Payu Transactions
         */
        @JavascriptInterface
        public void pgResponse(final String listOfProducts) {
            JSONObject responseJson;
            // Both start as empty strings, so a parse failure falls through to the status check
            // without a null dereference and takes no action.
            String TxStatus = "", TxId = "";

            try {
                responseJson = new JSONObject(listOfProducts);

                // getString throws on a missing key, so if TxStatus is absent TransactionId is
                // never read and stays empty.
                TxStatus = responseJson.getString("TxStatus");
                TxId = responseJson.getString("TransactionId");
            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                exe_track.TrackLog(e);
            }

            // Matching is case-sensitive: only the exact string FAILURE triggers the toast, the
            // failure flag and finish.
            if (TxStatus.equals("FAILURE")) {

                if (TxId != null && !TxId.equalsIgnoreCase("")) {
                    GodelTracker.getInstance().trackPaymentStatus(TxId,
                            "FAILURE");
                }

                Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                AppState.getInstance().Failure_gamooga = true;
                finish();

            }
        }
    }

    /**
     * Bridge exposed as PapalResponse; it reads Result rather than TxStatus, and on failure opens
     * a chat tagged PaymentFailure and clears gamoogaSendMsg instead of setting Failure_gamooga.
     */
    public class JsPayPalInterface {

        /**
         * This method gets the Response of PayPal Transactions
         */
        @JavascriptInterface
        public void pgResponse(final String listOfProducts) {
            JSONObject responseJson;
            String Result = "", Transactionid = "";

            try {
                responseJson = new JSONObject(listOfProducts);

                Result = responseJson.getString("Result");
                Transactionid = responseJson.getString("TransactionId");
            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                exe_track.TrackLog(e);
            }

            if (Result.equals("FAILURE")) {

                if (Transactionid != null && !Transactionid.equalsIgnoreCase("")) {
                    GodelTracker.getInstance().trackPaymentStatus(
                            Transactionid, "FAILURE");
                }

                Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                Constants.openGamoogaChat(getApplicationContext(),
                        "3", null, "PaymentFailure");
                AppState.getInstance().gamoogaSendMsg = false;
                finish();

            }

        }
    }

    /**
     * Bridge exposed as RegionalPaymentResponse; unlike the other bridges it always calls finish,
     * whatever the status, after possibly starting a result screen.
     */
    public class ApppaymentResponse {
        /**
         * This method gets the Response of Regional Payment Transactions
         */
        @JavascriptInterface
        public void pgResponse(final String listOfProducts) {
            JSONObject responseJson;
            String TxStatus = "", TxId = "", Reason = "", PaymentMode = "";

            try {
                responseJson = new JSONObject(listOfProducts);

                TxStatus = responseJson.getString("TxStatus");
                // Keys are read in order and getString throws on the first missing one, so if
                // Reason is absent, TransactionId and PaymentMode stay empty even when present.
                Reason = responseJson.getString("Reason");
                TxId = responseJson.getString("TransactionId");
                PaymentMode = responseJson.getString("PaymentMode");

            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                exe_track.TrackLog(e);
            }


            // Success and TUMUpselling share the success path; matching is case-sensitive, so a
            // status of SUCCESS starts no screen and only finishes.
            if (TxStatus.equals("Success") || TxStatus.equals("TUMUpselling")) {
                if (TxId != null && !TxId.equalsIgnoreCase("")) {
                    GodelTracker.getInstance().trackPaymentStatus(TxId, "SUCCESS");
                }
                // Sets a per-member paidwelcomebanner flag, keyed by the member-id prefix plus
                // that suffix, before the success screen starts.
                PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "paidwelcomebanner"), true);
                Intent intent = new Intent(getApplicationContext(), PaymentSuccess.class);
                startActivity(intent);
            } else if (TxStatus.equals("Failure")) {
                if (TxId != null && !TxId.equalsIgnoreCase("")) {
                    GodelTracker.getInstance().trackPaymentStatus(TxId, "FAILURE");
                }
                // Reason and PaymentMode are passed to the failure screen as extras; either is
                // empty if parsing stopped before it.
                Intent intent = new Intent(getApplicationContext(), PaymentFailure.class);
                AppState.getInstance().Failure_gamooga = true;
                intent.putExtra("Reason", Reason);
                intent.putExtra("PaymentMode", PaymentMode);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Bridge exposed as AddonResponse with method adResponse; fields are checked with has first,
     * so a missing or empty field keeps its empty default instead of throwing, and both upper-case
     * and title-case statuses are accepted.
     */
    public class RewardpayResponse {
        /**
         * This method gets the Response of Add-on / Rewards Transactions
         */
        @JavascriptInterface
        public void adResponse(final String listOfProducts) {
            JSONObject responseJson;
            String TxStatus = "", TxId = "";

            try {


                responseJson = new JSONObject(listOfProducts);

                if (responseJson.has("TxStatus") && !responseJson.getString("TxStatus").equals("")) {
                    TxStatus = responseJson.getString("TxStatus");
                }
                if (responseJson.has("TransactionId") && !responseJson.getString("TransactionId").equals("")) {
                    TxId = responseJson.getString("TransactionId");
                }

                if (TxStatus.equals("SUCCESS") || TxStatus.equals("Success")) {


                    if (TxId != null && !TxId.equalsIgnoreCase("")) {
                        GodelTracker.getInstance().trackPaymentStatus(TxId,
                                "SUCCESS");
                    }
                    PreferenceStore.getInstance();
                    // The key here is the matri ID concatenated with the suffix, not the prefix
                    // helper used by the other success paths.
                    PreferenceStore.putValue(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", true);
                    Intent intent;
                    // With a nonzero rewardId the success is only recorded on AppState and no
                    // success screen is started; either way the activity finishes.
                    if (PaymentConfig.rewardId != 0) {
                        AppState.getInstance().Rewards_Txn_Status = true;
                    } else {
                        intent = new Intent(getApplicationContext(), PaymentSuccess.class);
                        startActivity(intent);
                    }
                    finish();

                } else if (TxStatus.equals("FAILURE") || TxStatus.equals("Failure")) {

                    if (TxId != null && !TxId.equalsIgnoreCase("")) {
                        GodelTracker.getInstance().trackPaymentStatus(TxId,
                                "FAILURE");
                    }
                    // A failure here sets the flag and finishes without the toast that the
                    // PayuResponse bridge shows.
                    AppState.getInstance().Failure_gamooga = true;
                    finish();
                }

            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                exe_track.TrackLog(e);
            }
        }
    }


    /**
     * Called by the page client with the result page URL; success is checked first, so a URL
     * containing both success and failure counts as success, and only the success branch leaves
     * the activity open.
     */
    private void handlePaymentResponse(String url) {
        if (url.contains("success")) {// Success response

            PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "paidwelcomebanner"), true);
            Intent intent = new Intent(getApplicationContext(), PaymentSuccess.class);
            startActivity(intent);
        } else if (url.contains("failure")) { //failure response

            Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
            // The chat opens 5000 ms later on the Timer's thread, after finish has already run;
            // the task cancels its own timer so that thread ends.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {

                    Constants.openGamoogaChat(getApplicationContext(),
                            "3", null, "PaymentFailure");
                    AppState.getInstance().gamoogaSendMsg = false;
                    t.cancel();
                }
            }, 5000);

            finish();
        } else {

            //error response

            Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));

            // Any URL with neither keyword gets the same toast and delayed chat as the failure
            // branch.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    Constants.openGamoogaChat(getApplicationContext(),
                            "3", null, "PaymentFailure");
                    AppState.getInstance().gamoogaSendMsg = false;
                    t.cancel();
                }
            }, 5000);
            finish();
        }
    }

    /**
     * Runs from webviewReady, once the fragment's WebView exists; JavaScript must be enabled for
     * the bridges to be callable, and the four names registered below are the globals page script
     * calls.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView(JuspayWebView webView, JuspayBrowserFragment browserFragment) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        JusPayWebView jusPayWebView = new JusPayWebView(webView, browserFragment);

        // adding the interface to listen to payment status
        webView.addJavascriptInterface(new ApppaymentResponse(), "RegionalPaymentResponse");
        webView.addJavascriptInterface(new JsPayUInterface(), "PayuResponse");
        webView.addJavascriptInterface(new JsPayPalInterface(), "PapalResponse");
        webView.addJavascriptInterface(new RewardpayResponse(), "AddonResponse");
        // Set after the bridges are added, replacing any client the WebView had with the subclass
        // that watches for the result page.
        webView.setWebViewClient(jusPayWebView);
    }

    /**
     * Assigned in onCreate and cleared in onDestroy; back and menu handling test it for null
     * before delegating.
     */
    private JuspayBrowserFragment browserFragment;


    @Override
    public void onBackPressed() {
        StringBuilder builder = new StringBuilder();
        // The tracking string is built by appendMatriId with a tilde argument, followed by the app
        // version code; it differs from the menu call only in the last URL argument.
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> call = SearchResultFragment.RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"4", "2"})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
        // With a fragment present, back goes to its handler; a cancellation it reports reaches
        // transactionCancelled, which finishes.
        if (browserFragment != null) {
            browserFragment.juspayBackPressedHandler(true);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juspay);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // Replace the system "up" arrow with the app's own drawable
        int closeButtonId = Resources.getSystem().getIdentifier("up", "id",  "android");
        // getIdentifier returns 0 when the platform has no such id, so the icon swap is skipped on
        // those builds.
        if (closeButtonId > 0) {
            ImageView closeButton = this.findViewById(closeButtonId);
            if (closeButton != null) {
                closeButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        setToolbarTitle(getString(R.string.title_activity_splash_secondary));

        // Both extras come from the launching screen and are passed to the fragment unchanged as
        // url and postData.
        String url = getIntent().getStringExtra("PaymentUrlData");
        String payload = getIntent().getStringExtra("PAY_POST_DATA");

        JuspayBrowserFragment.openJuspayConnection(getApplicationContext());

        browserFragment = new JuspayBrowserFragment();
        Bundle parameters = new Bundle();
        parameters.putString("merchantId", "bharat_matrimony");
        parameters.putString("clientId", "bharat_matrimony_android");
        parameters.putString("url", url);
        parameters.putString("postData", payload);
        browserFragment.setArguments(parameters);


        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // Replaces whatever is in paycontainer; commit is asynchronous, so the WebView does not
        // exist yet and setup waits for webviewReady.
        transaction.replace(R.id.paycontainer, browserFragment, null);
        transaction.commit();

        JuspayBrowserFragment.JuspayWebviewCallback webviewCallback = new JuspayBrowserFragment.JuspayWebviewCallback() {
            @Override
            public void webviewReady() {
                JuspayWebView webView = browserFragment.getWebView();
                initWebView(webView, browserFragment);

            }
        };
        browserFragment.setupJuspayWebviewCallbackInterface(webviewCallback);

        // A cancellation from the fragment's back handling closes the activity without reading the
        // cancel response.
        JuspayBrowserFragment.JuspayBackButtonCallback backButtonCallback = new JuspayBrowserFragment.JuspayBackButtonCallback() {
            @Override
            public void transactionCancelled(JSONObject juspayCancelResponse) {

                finish();

            }
        };
        browserFragment.setupJuspayBackButtonCallbackInterface(backButtonCallback);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the reference cleared, later back or menu events skip the fragment calls.
        browserFragment = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection is tracked, not only up; only the home item is forwarded to the
        // fragment, and super's result is returned either way.
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> call = SearchResultFragment.RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"4", "1"})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (browserFragment != null) {
                browserFragment.juspayBackPressedHandler(true);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onReceiveResult(int requestId, Response response_Status, String resultdata) {

    }

    @Override
    public void onReceiveError(int requestId, String errorMessage) {

    }
}
