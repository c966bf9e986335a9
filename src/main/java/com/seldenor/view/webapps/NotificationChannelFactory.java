/*
 * Builds a new channel with id notification_channel, the visible name Reminders and default
 * importance. It is only constructed here, not registered.
 */
package com.seldenor.view.webapps;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel() {
        return new NotificationChannel("notification_channel", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
