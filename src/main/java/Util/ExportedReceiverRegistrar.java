package Util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ExportedReceiverRegistrar {
    public static void registerReceiver(androidx.fragment.app.FragmentActivity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Despite the class name, flag 4 registers the receiver as not exported.
        activity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
