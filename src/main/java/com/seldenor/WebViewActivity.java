/*
 * Hosts a WebView whose launch extras choose what it does: download a file, hand a UPI payment to
 * the Razorpay SDK, or load a page, using a POST when PAY_POST_DATA is present. Payment outcomes
 * meet in two exits, PaymentSuccess or showFailure, and each one finishes the activity. Success
 * can come from a page URL (type 1223 only), from the page calling pgResponse through the
 * JavaScript bridge, or from onReceiveResult once the server has checked a gateway payment id
 * under request 1384. WebViewType and mWebView are static fields set in onCreate, and mWebView is
 * cleared in onDestroy.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import Util.AppHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.upgrade.PaymentFailure;

import org.json.JSONException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

import parser.CommonResponse;
import parser.ErrorResponse;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Web page host: payment gateway pages (posted form data, type 1223), horoscope downloads and
 * other pages. A payment page ends in PaymentSuccess or PaymentFailure by its URL; a UPI order
 * (from_razorpay) goes to the gateway SDK, and a payment it reports is verified (1384) first.
 */
public class WebViewActivity extends AppCompatActivity implements ApiResponseListener {
    /**
     * Read by onPageFinished on every page load, not captured when the client is created.
     */
    public static int WebViewType;
    public static WebView mWebView;
    public static int sTabFocus;
    /**
     * Set in onCreate before StartDownloadRunnable is posted, because the runnable passes it to
     * DownloadFileFromURL.
     */
    public String download_url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // A missing extra gives 0, which matches neither 1223 nor 1406.
        WebViewType = intent.getIntExtra("WebViewTymlivepe", 0);
        // The call page (1406) names the member in the call.
        if (WebViewType == 1406) ((TextView) findViewById(R.id.toolbar_title)).setText(intent.getStringExtra("EXTRA_USER_NAME"));
        mWebView = findViewById(R.id.webView1);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient(this, mWebView, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The base client runs first, then the payment check.
                super.onPageFinished(view, url);
                if (WebViewType != 1223) return;
                // Matching is by substring, so any URL containing "success" anywhere counts. It is
                // tested before "failure", so a URL holding both goes to success.
                if (url.contains("success")) {
                    startActivity(new Intent(getApplicationContext(), PaymentSuccess.class));
                    finish();
                } else if (url.contains("failure")) {
                    showFailure(getString(R.string.payment_failure), "");
                }
            }
        });
        // The gateway's page hands back the transaction's result through this bridge.
        mWebView.addJavascriptInterface(new PaymentResponse(), "RegionalPaymentResponse");
        // The download does not return early, so a page URL in the same intent still loads.
        if (intent.getBooleanExtra("DOWNLOAD", false)) {
            download_url = intent.getStringExtra("DOWNLOADURL");
            // onCreate already runs on the UI thread, so runOnUiThread runs the runnable at once;
            // AsyncTask.execute has to be called from that thread.
            runOnUiThread(new StartDownloadRunnable(this));
        }
        if (intent.getBooleanExtra("from_razorpay", false)) {
            startRazorpay(intent);
            // Returning here skips the page load; the SDK draws into mWebView, which it received
            // through setWebView.
            return;
        }
        String url = intent.getStringExtra("HoroUrlData");
        String postData = intent.getStringExtra("PAY_POST_DATA");
        // Without a URL nothing is loaded and the page stays blank.
        if (url == null) return;
        if (postData != null) {
            // getBytes uses the platform charset, which is UTF-8 on Android.
            mWebView.postUrl(url, postData.getBytes());
        } else {
            mWebView.loadUrl(url);
        }
    }

    /** UPI through the gateway for the order PaymentOptions created (request 1383). */
    private void startRazorpay(Intent intent) {
        Razorpay razorpay = new Razorpay(this, AppState.getInstance().DEFAULT_RAZORPAY_KEY);
        razorpay.setWebView(mWebView);
        PreferenceStore.getInstance();
        // The stored values are decoded twice: by getDecryptText here, then by
        // getDecryptedPhoneDetails when they go into the options.
        String mobile = Constants.getDecryptText((String) PreferenceStore.getValue("", "Mem_Mobile"));
        String email = Constants.getDecryptText((String) PreferenceStore.getValue("", "Mem_Email"));
        try {
            JSONObject options = new JSONObject();
            options.put("amount", intent.getStringExtra("amount"));
            options.put("currency", intent.getStringExtra("currency"));
            options.put("order_id", intent.getStringExtra("order_id"));
            options.put("email", Config.getInstance().getDecryptedPhoneDetails(email));
            options.put("contact", Config.getInstance().getDecryptedPhoneDetails(mobile));
            options.put("method", "upi");
            options.put("_[flow]", "intent");
            // The options are checked before anything is submitted; a failed field shows as "field
            // description" on the failure screen.
            razorpay.validateFields(options, new ValidationListener() {
                @Override
                public void onValidationSuccess() {
                    razorpay.submit(options, new PaymentResultListener() {
                        @Override
                        public void onPaymentSuccess(String razorpayPaymentId) {
                            // A reported payment id is first sent to the server under request
                            // 1384; the success screen opens only from onReceiveResult.
                            BmApiInterface api = AppHelper.createService(BmApiInterface.class);
                            ApiClient.getInstance().enqueueRequest(api.verifyPayTMChecksum(Constants.constructApiUrlMap(
                                    new ApiUrlBuilder().buildUrl(1384, new String[]{razorpayPaymentId}))), WebViewActivity.this, 1384);
                        }

                        @Override
                        public void onPaymentError(int code, String response) {
                            String reason;
                            try {
                                // Reads error.description from the gateway's JSON; a malformed
                                // body or a missing error field throws, and the generic message is
                                // used instead.
                                reason = new Gson().fromJson(response, ErrorResponse.class).error.description;
                            } catch (Exception e) {
                                reason = getString(R.string.razor_pay_error);
                            }
                            showFailure(reason, "UPI");
                        }
                    });
                }

                @Override
                public void onValidationError(Map<String, String> error) {
                    showFailure(error.get("field") + " " + error.get("description"), "UPI");
                }
            });
        } catch (Exception e) {
            // Any exception while building or validating the options ends on the failure screen.
            showFailure(getString(R.string.razor_pay_error), "UPI");
        }
    }

    /** The gateway's result: TxStatus ("Success" or "Failure"), Reason and PaymentMode. */
    public class PaymentResponse {
        @JavascriptInterface
        public void pgResponse(String result) {
            try {
                JSONObject response = new JSONObject(result);
                // Only the exact text "Success" counts. A missing TxStatus or Reason throws
                // JSONException and shows the generic failure, and PaymentMode falls back to an
                // empty string.
                if (response.getString("TxStatus").equals("Success")) {
                    startActivity(new Intent(getApplicationContext(), PaymentSuccess.class));
                    finish();
                } else {
                    showFailure(response.getString("Reason"), response.optString("PaymentMode"));
                }
            } catch (JSONException e) {
                showFailure(getString(R.string.payment_failure), "");
            }
        }
    }

    private void showFailure(String reason, String mode) {
        Intent failure = new Intent(getApplicationContext(), PaymentFailure.class);
        // The flag is set before the failure screen starts.
        AppState.getInstance().Failure_gamooga = true;
        failure.putExtra("Reason", reason);
        failure.putExtra("PaymentMode", mode);
        startActivity(failure);
        // Finishing removes the payment page, so going back does not return to it.
        finish();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        try {
            CommonResponse verify = ApiClient.parseResponseBody(response, CommonResponse.class);
            // Both codes must match: RESPONSECODE 1 with ERRCODE 5, for example, shows MESSAGE on
            // the failure screen.
            if (verify.RESPONSECODE == 1 && verify.ERRCODE == 0) {
                startActivity(new Intent(getApplicationContext(), PaymentSuccess.class));
                finish();
            } else {
                showFailure(verify.MESSAGE, "UPI");
            }
        } catch (Exception e) {
            // A body that cannot be parsed also counts as a failure.
            showFailure(getString(R.string.razor_pay_error), "UPI");
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        // Any request error ends as a UPI failure with the generic message.
        showFailure(getString(R.string.razor_pay_error), "UPI");
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared so it no longer points at this activity's view.
        mWebView = null;
        super.onDestroy();
    }

    /** The call of the page has ended (push, landing 2): the call page closes. */
    public void callEndScreen(String rtcId) {
        finish();
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            // Sets or clears only the given bits: flags 0b0110 with bits 0b0010 and on false give
            // 0b0100.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The window sees the change only once the attributes are set back.
        win.setAttributes(winParams);
    }

    /** Saves the file at the given URL in the app's download folder. */
    public class DownloadFileFromURL extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                // The file is named after the URL's last path segment and placed in the app's
                // external files folder; an existing file with that name is overwritten.
                File file = new File(getExternalFilesDir(null), lastSegment(urls[0]));
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                }
                return file.getPath();
            } catch (Exception e) {
                // Any failure returns null instead of a path.
                return null;
            }
        }
    }

    private static String lastSegment(String url) {
        // With no slash, lastIndexOf gives -1 and the whole string is kept. A query stays in the
        // name, so "a/b.pdf?x=1" gives "b.pdf?x=1".
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
