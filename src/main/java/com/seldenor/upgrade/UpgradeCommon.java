/*
 * Builds and posts one notification, id 100006, on behalf of the Activity it was given. A tap on
 * the body or on "Upgrade" opens HomeScreen with DIALERTAG "0", while "Call Now" opens it with
 * DIALERTAG "1", each in a freshly cleared task. Posting again with the same id replaces the
 * notification already shown.
 */
package com.seldenor.upgrade;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;

public class UpgradeCommon {
  /**
   * Used as the Context for resources, intents and the notification service, and held for the life
   * of this object.
   */
  private final Activity mActivity;

  public UpgradeCommon(Activity activity) {
    mActivity = activity;
  }

  public void failureNotification() {
    Bitmap large_icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.notification_logo);
    Intent upgrade_intent = new Intent(mActivity, HomeScreen.class);
    upgrade_intent.putExtra(Constants.DIALERTAG, "0");
    upgrade_intent.putExtra(Constants.NOTIFICATIONTAG, 100006);
    // NEW_TASK with CLEAR_TASK makes HomeScreen the root of a new task and drops any activities
    // already in that task.
    upgrade_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // This intent can fire more than once, since both the body and the "Upgrade" action use it.
    PendingIntent upgrade_pending_intent = PendingIntent.getActivity(mActivity, 1, upgrade_intent,
        PendingIntent.FLAG_IMMUTABLE);

    Intent call_intent = new Intent(mActivity, HomeScreen.class);
    call_intent.putExtra(Constants.DIALERTAG, "1");
    call_intent.putExtra(Constants.NOTIFICATIONTAG, 100006);
    call_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The two pending intents use different request codes, so FLAG_UPDATE_CURRENT updates only
    // this one's extras and DIALERTAG stays "0" for the body and "Upgrade".
    int dialerFlag = PendingIntent.FLAG_UPDATE_CURRENT;
    // FLAG_IMMUTABLE exists from API 23 (M), so here it is added only on M and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      dialerFlag |= PendingIntent.FLAG_IMMUTABLE;
    }
    PendingIntent dialer_pending_intent = PendingIntent.getActivity(mActivity, 0, call_intent, dialerFlag);
    NotificationManager notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // On Android 8 and later, a channel with this resource's id has to exist when notify runs, or
    // the notification is not shown.
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mActivity, mActivity.getString(R.string.channel_system_comm_id));
    notificationBuilder.setSmallIcon(R.drawable.notification_logo);
    notificationBuilder.setLargeIcon(large_icon);
    notificationBuilder.setContentTitle(mActivity.getString(R.string.app_name));
    notificationBuilder.setTicker(mActivity.getString(R.string.msg_from_seldenor));

    NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
    notiStyle.bigText(Constants.notification_content);
    notificationBuilder.setStyle(notiStyle);
    // Auto-cancel removes the notification once its body is tapped.
    notificationBuilder.setAutoCancel(true);
    notificationBuilder.setSound(defaultSoundUri); // Sets the sound to play.
    notificationBuilder.setContentText(Constants.notification_content);
    notificationBuilder.setContentIntent(upgrade_pending_intent);
    // The Notification built here is discarded. The builder keeps its state, so both actions added
    // below appear in the final build, in the order "Call Now", then "Upgrade".
    notificationBuilder.build();
    notificationBuilder.addAction(0, "Call Now", dialer_pending_intent);
    notificationBuilder.build();
    notificationBuilder.addAction(0, "Upgrade", upgrade_pending_intent);
    Notification notification = notificationBuilder.build();
    // Posted with the same value as the NOTIFICATIONTAG extra put in both intents.
    notificationManager.notify(100006, notification);
  }
}
