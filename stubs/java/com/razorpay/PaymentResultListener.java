// Stand-in for the Razorpay SDK, which is not served: the result of Razorpay.submit.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
