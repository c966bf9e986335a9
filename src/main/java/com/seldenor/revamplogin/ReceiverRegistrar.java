package com.seldenor.revamplogin;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Helper to register the OTP [android.content.BroadcastReceiver] subclass against an
 * [android.content.Intent] filter in the context of the provided activity.
 */
public final class ReceiverRegistrar {

    /**
     * Registers the OTP receiver on the given activity with the flag RECEIVER_EXPORTED passed as the
     * third argument.
     */
    public static void registerOtpReceiver(ChangePasswordActivityNew activity, android.content.BroadcastReceiver receiver, IntentFilter otp_filter) {
        // Pair with unregisterReceiver on the same activity, or the registration outlives it.
        activity.registerReceiver(receiver, otp_filter, Context.RECEIVER_EXPORTED);
    }
}
