package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import storage.PreferenceStore;

/**
 * Dismiss Broad Cast
 */

public class NotificationClearReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Clears the stored audio-call caller details and sets the missed-call count back to 0
        // when the notification is dismissed.
        PreferenceStore.getInstance().putValue("Webrtc_Matriid", "");
        PreferenceStore.getInstance().putValue("missed_call_count",0);
        PreferenceStore.getInstance().putValue("callerID", null);
        PreferenceStore.getInstance().putValue("WebRTCID", null);
        PreferenceStore.getInstance().putValue("WebRTCIDSocket", null);

        // Clears the same details for video calls.
        PreferenceStore.getInstance().putValue("VideoWebrtc_Matriid", "");
        PreferenceStore.getInstance().putValue("video_missed_call_count",0);
        PreferenceStore.getInstance().putValue("videocallerID", null);
    }
}
