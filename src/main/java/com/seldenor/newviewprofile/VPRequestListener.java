package com.seldenor.newviewprofile;

import android.view.View;

/**
 * Told when a member taps a "request" row of a profile (horoscope, photo, lifestyle details…),
 * with the request's text, its type code and the tapped view.
 */
public interface VPRequestListener {
    void InvokeRequestDialog(String title, String TextMsg, View view);
}
