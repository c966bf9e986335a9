/*
 * A broadcast receiver that shows the received action in a toast and then opens
 * SplashScreenActivity in a new task with CLEAR_TOP.
 */
package com.seldenor.notification;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.seldenor.revamplogin.SplashScreenActivity;

@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
public class NotificationIntentReceiver extends BroadcastReceiver {
    public static final String EXTRA_MESSAGE = "com.seldenor.android.support.wearable.notifications.MESSAGE";
    public static final String EXTRA_REPLY = "com.seldenor.android.support.wearable.notifications.REPLY";
    public static final String ACTION_EXAMPLE = "com.seldenor.android.support.wearable.notifications.ACTION_EXAMPLE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The "" prefix makes a null action show as the text "null" rather than fail.
        Toast.makeText(context, "" + intent.getAction(), Toast.LENGTH_SHORT).show();
        Intent i = new Intent(context, SplashScreenActivity.class);
        // setFlags replaces any flags and addFlags adds to them, so both flags apply. NEW_TASK is
        // needed because a receiver's context is not an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
