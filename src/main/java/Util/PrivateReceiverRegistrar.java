package Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class PrivateReceiverRegistrar {
    /**
     * RECEIVER_EXPORTED registers the receiver as exported, so broadcasts from other apps can reach it.
     */
    public static void registerReceiver(androidx.fragment.app.FragmentActivity fragment, BroadcastReceiver receiver, IntentFilter filter) {
        fragment.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
