/*
 * Registers a receiver on the HomeScreen host with RECEIVER_NOT_EXPORTED, so other apps cannot
 * deliver broadcasts to it.
 */
package com.seldenor.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class HomeScreenReceiverRegistrar {
    public static void register(HomeScreen host, BroadcastReceiver broadcast, IntentFilter filter) {
        host.registerReceiver(broadcast, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
