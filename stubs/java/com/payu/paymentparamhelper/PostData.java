// Stand-in for the PayU payment-param helper, which is not served: the post string built from the
// payment values, a plain data holder.
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

public class PostData implements Parcelable {
    private String result;

    public PostData() {
    }

    protected PostData(Parcel in) {
        result = in.readString();
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
