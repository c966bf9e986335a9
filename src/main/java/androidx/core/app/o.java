package androidx.core.app;

import android.app.NotificationChannel;

/**
 * Notification channel settings.
 */
public final class o {
    public static void b(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
