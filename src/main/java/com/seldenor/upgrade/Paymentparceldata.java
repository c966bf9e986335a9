/*
 * Carries a single Bundle through a Parcel: writeToParcel writes it with writeBundle, and CREATOR
 * rebuilds an instance by reading it back with readBundle.
 */
package com.seldenor.upgrade;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Whenever we need to send any custom object to other activity or WebView we need to use parcelable
 */
public class Paymentparceldata implements Parcelable {

    private Bundle paymentparceldata;

    private static Paymentparceldata paymentparcelIntentOf() {
        return new Paymentparceldata();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeBundle(paymentparceldata);
    }

    public static final Creator<Paymentparceldata> CREATOR = new Creator<Paymentparceldata>() {
        public Paymentparceldata createFromParcel(Parcel in) {
            return new Paymentparceldata(in);
        }

        public Paymentparceldata[] newArray(int size) {
            return new Paymentparceldata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private Paymentparceldata() {
    }

    private Paymentparceldata(Parcel in) {
        // This class's class loader is passed so that Parcelable values inside the Bundle can be
        // restored.
        paymentparceldata = in.readBundle(paymentparcelIntentOf().getClass().getClassLoader());

    }
}
