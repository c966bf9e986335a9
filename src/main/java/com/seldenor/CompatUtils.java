/*
 * Two thin wrappers: one sets the preferred color space on bitmap decode options, and the other
 * registers a broadcast receiver on a BmAppstate context with the RECEIVER_NOT_EXPORTED flag.
 */
package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class CompatUtils {
    public static void setPreferredColorSpace(
            final BitmapFactory.Options options,
            final ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void registerReceiverWithFlags(
            final BmAppstate context,
            final BroadcastReceiver smsReceiver,
            final IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED means broadcasts sent by other apps do not reach this receiver.
        context.registerReceiver(smsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
