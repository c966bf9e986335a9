/*
 * Looks up the channel with the same fixed fallback id that FcmFallbackChannelFactory uses; the
 * platform returns null if no such channel is registered.
 */
package Util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelLookup {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
