package Util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;

import com.seldenor.SmsReceiver;

public final class NotificationHelper {
    public static NotificationChannel createChannel(String channelId, String channelName) {
        // IMPORTANCE_DEFAULT is the default level: the notification makes sound but does not pop up.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void registerReceiver(Activity activity, SmsReceiver smsReceiver, IntentFilter filter) {
        // RECEIVER_EXPORTED marks the SMS receiver as exported so that system broadcasts reach it.
        activity.registerReceiver(smsReceiver, filter, Context.RECEIVER_EXPORTED);
    }
}
