package Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ExportedReceiverRegistrar {
    public static void registerReceiver(androidx.fragment.app.FragmentActivity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Despite the class name, RECEIVER_NOT_EXPORTED registers the receiver as not exported.
        activity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
