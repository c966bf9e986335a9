/*
 * Registers a broadcast receiver on the given activity with the RECEIVER_NOT_EXPORTED flag, so
 * broadcasts from other apps are not delivered to it.
 */
package com.seldenor.trustbadge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    public static void registerExportedReceiver(TrustBadgesActivity activity,
                                                BroadcastReceiver receiver,
                                                IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
