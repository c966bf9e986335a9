package Util;

import android.app.NotificationChannel;

public final class FcmFallbackChannelFactory {
    public static NotificationChannel createFallbackChannel(String channelName) {
        // Must use the same id as getFallbackChannel so the lookup finds this channel.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, 3);
    }
}
