/*
 * Handles SMS Retriever broadcasts. On success it pulls a numeric code from the message into
 * AppState.smscode and, if a page has asked for one, broadcasts "EDITMOBILE_SMSRECEIVED" carrying
 * the code. On timeout it sets receiver_timedout. AppState.otpSize chooses 6 or 4 digits and is
 * set back to 6 after a 4-digit read.
 */
package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    private Pattern pattern;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Log.d("SMSReceiver", "intent " + intent.getAction().toString());
        String act = intent.getAction();

        pattern = null;

        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(act)) {
            final Bundle extras = intent.getExtras();
            final Status status;
            status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            Log.d("TAG", "onReceive: " + status.getStatusCode());

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    try {
                        // Get SMS message contents
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                        Log.d("TAG", "onReceive: message length " + message.length());

                        // The pattern finds the first run of six digits. For example, "code 123456
                        // is valid" gives "123456", and "12345678" gives "123456". The four-digit
                        // pattern works the same way with four digits.
                        if (AppState.getInstance().otpSize == 6) {
                            pattern = Pattern.compile("[0-9]{6}+");
                        } else {
                            pattern = Pattern.compile("[0-9]{4}+");
                            // After one 4-digit read, otpSize becomes 6, so the next message is
                            // searched for six digits unless otpSize is changed again.
                            AppState.getInstance().otpSize = 6;
                        }

                        if (pattern != null) {
                            Matcher matcher = pattern.matcher(message);
                            // The result of find is not checked. When no run matches, group throws
                            // IllegalStateException, which is caught below, so smscode is left
                            // unchanged and nothing is broadcast.
                            matcher.find();
                            String smscode = matcher.group();
                            Log.d("TAG", "regex: [0-9]+");
                            if (smscode.matches("[0-9]+")) {
                                Log.d("TAG", "smscode received");
                                AppState.getInstance().smscode = smscode;
                            }

                            // The flag is cleared before broadcasting, so each request gets at
                            // most one "EDITMOBILE_SMSRECEIVED" broadcast.
                            if (AppState.getInstance().sendotp_topage) {
                                AppState.getInstance().sendotp_topage = false;
                                Intent intent1 = new Intent("EDITMOBILE_SMSRECEIVED");
                                intent1.putExtra("otp", AppState.getInstance().smscode);
                                context.sendBroadcast(intent1);
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for SMS timed out
                    AppState.getInstance().receiver_timedout = true;

                    break;
            }
        }
    }
}
