package com.seldenor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import storage.PreferenceStore;

/**
 * Below Android O: started by the alarm that Update_start_stop_service sets, it shows the stored
 * "einotifymsg" notification off the main thread, as SendEINotificationJobService does from O on.
 */
public class AppUpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        PreferenceStore.getInstance();
        final String einotifymsg = (String) PreferenceStore.getValue("", "einotifymsg");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!einotifymsg.equalsIgnoreCase("")) {
                    Intent notificationIntent = new Intent();
                    notificationIntent.putExtra("NotificationDetails", einotifymsg);
                    notificationIntent.putExtra("einotify", true);
                    new Push_notification(getApplicationContext(), null).issueNotification(null, einotifymsg, notificationIntent);
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
