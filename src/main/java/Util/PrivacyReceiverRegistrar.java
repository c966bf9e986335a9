package Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.seldenor.view.privacy.PrivacyTab;

public final class PrivacyReceiverRegistrar {
    public static void registerReceiver(PrivacyTab privacyTab, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED marks the receiver as not exported: it receives this app's broadcasts only.
        privacyTab.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
