package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Follows the phone's call state: phoneattend is true while the member is on a phone call, so an
 * incoming app call is turned into a missed call (Push_notification).
 */
public class TelephonyManagerReceiver extends BroadcastReceiver {
    public static boolean phoneattend;

    @Override
    public void onReceive(Context context, Intent intent) {
        phoneattend = TelephonyManager.EXTRA_STATE_OFFHOOK.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE));
    }
}
