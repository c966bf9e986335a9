package com.seldenor;

import android.app.NotificationChannel;

/** Settings of the incoming-call (VoIP) notification channel, applied before the channel is created. */
public final class VoipChannelConfigurator {
    public static void configure(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
