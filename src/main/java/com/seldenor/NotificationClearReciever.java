/*
 * Clears stored call state when its broadcast arrives, whatever the intent holds: audio and video
 * missed-call counts go back to 0, Webrtc_Matriid and VideoWebrtc_Matriid become empty, and the
 * caller and WebRTC IDs are set to null.
 */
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
        PreferenceStore.putValue("Webrtc_Matriid", "");
        PreferenceStore.putValue("missed_call_count",0);
        PreferenceStore.putValue("callerID", null);
        PreferenceStore.putValue("WebRTCID", null);
        PreferenceStore.putValue("WebRTCIDSocket", null);

        PreferenceStore.putValue("VideoWebrtc_Matriid", "");
        PreferenceStore.putValue("video_missed_call_count",0);
        PreferenceStore.putValue("videocallerID", null);
    }
}
