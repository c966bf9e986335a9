// Stand-in for the PayU payment-param helper, which is not served: the payment values handed to the served
// PayU UPI SDK, a plain data holder; it takes no payment.
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.paymentparamhelper.siparams.b;

public class PaymentParams implements Parcelable {
    public String key, productInfo, firstName, email, txnId, amount, surl, furl;
    public String udf1, udf2, udf3, udf4, udf5, userCredentials, phone, hash;
    public b siParams;

    public PaymentParams() {
    }

    protected PaymentParams(Parcel in) {
        key = in.readString();
        productInfo = in.readString();
        firstName = in.readString();
        email = in.readString();
        txnId = in.readString();
        amount = in.readString();
        surl = in.readString();
        furl = in.readString();
        phone = in.readString();
        hash = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(productInfo);
        dest.writeString(firstName);
        dest.writeString(email);
        dest.writeString(txnId);
        dest.writeString(amount);
        dest.writeString(surl);
        dest.writeString(furl);
        dest.writeString(phone);
        dest.writeString(hash);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
