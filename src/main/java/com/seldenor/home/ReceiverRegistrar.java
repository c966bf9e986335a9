/*
 * Registers a broadcast receiver on a ChangePasswordActivity with RECEIVER_EXPORTED, so matching
 * broadcasts sent by other apps can also reach it.
 */
package com.seldenor.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {

    public static void registerReceiver(
            ChangePasswordActivity context,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
