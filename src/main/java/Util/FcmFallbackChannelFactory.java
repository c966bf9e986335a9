/*
 * Builds a default-importance notification channel with the fixed fallback id and the given
 * display name, without registering it.
 */
package Util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class FcmFallbackChannelFactory {
    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
