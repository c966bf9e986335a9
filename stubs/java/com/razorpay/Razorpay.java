// Stand-in for the Razorpay custom-UI SDK, which is not served: it checks the payment options,
// but takes no payment; every submitted payment is reported to the app as cancelled.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Razorpay extends BaseRazorpay {
    public static final int PAYMENT_CANCELED = 0;

    public Razorpay(Activity activity, String key) {
    }

    public void setWebView(WebView webView) {
    }

    public void validateFields(JSONObject options, ValidationListener listener) {
        for (String field : new String[]{"amount", "currency", "contact", "email"}) {
            if (options.optString(field).isEmpty()) {
                Map<String, String> error = new HashMap<>();
                error.put("field", field);
                error.put("description", "is required");
                listener.onValidationError(error);
                return;
            }
        }
        listener.onValidationSuccess();
    }

    public void submit(JSONObject options, PaymentResultListener listener) {
        listener.onPaymentError(PAYMENT_CANCELED,
                "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment cancelled\"}}");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
