// Stand-in for the PayU payment-param helper, which is not served: joins the payment values into the
// form post the served PayU UPI SDK sends; it takes no payment itself.
package com.payu.paymentparamhelper;

import android.net.Uri;

public class PaymentPostParams {
    private final PaymentParams params;
    private final String paymentMode;

    public PaymentPostParams(PaymentParams params, String paymentMode) {
        this.params = params;
        this.paymentMode = paymentMode;
    }

    public PostData getPaymentPostParams() {
        Uri.Builder post = new Uri.Builder()
                .appendQueryParameter("key", params.key)
                .appendQueryParameter("txnid", params.txnId)
                .appendQueryParameter("amount", params.amount)
                .appendQueryParameter("productinfo", params.productInfo)
                .appendQueryParameter("firstname", params.firstName)
                .appendQueryParameter("email", params.email)
                .appendQueryParameter("phone", params.phone)
                .appendQueryParameter("surl", params.surl)
                .appendQueryParameter("furl", params.furl)
                .appendQueryParameter("hash", params.hash)
                .appendQueryParameter("pg", "UPI")
                .appendQueryParameter("bankcode", paymentMode);
        PostData postData = new PostData();
        postData.setResult(post.build().getEncodedQuery());
        return postData;
    }
}
