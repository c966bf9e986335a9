package Util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.IntentFilter;

import com.seldenor.SmsReceiver;

public final class NotificationHelper {
    public static NotificationChannel createChannel(String channelId, String channelName) {
        // Importance 3 is the default level: the notification makes sound but does not pop up.
        return new NotificationChannel(channelId, channelName, 3);
    }

    public static void registerReceiver(Activity activity, SmsReceiver smsReceiver, IntentFilter filter) {
        // Flag 2 marks the SMS receiver as exported so that system broadcasts reach it.
        activity.registerReceiver(smsReceiver, filter, 2);
    }
}
