/*
 * Posts missed-call notifications for voice and video calls. Each entry point raises a counter in
 * PreferenceStore keyed by caller and call type, and builds a notification on the
 * user-communication channel whose text shows that count. The notification gets "View Profile" and
 * "Call Back" actions, which open HomeScreen when a member token exists and SplashScreenActivity
 * otherwise. When the caller has an image, Glide fetches it and a target class posts the
 * notification once the load ends; with no image the notification is posted at once with the
 * launcher icon. Both entry points write the shared pendingIntentFlags field.
 */
package Util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.seldenor.AppState;
import com.seldenor.NotificationClearReciever;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;

import parser.CallSignalMessage;
import storage.PreferenceStore;

public final class MissedCallNotifier {
    /**
     * Singleton built in the static block. The image targets hold it, but they post through the
     * static showNotification.
     */
    public static final MissedCallNotifier INSTANCE;
    /**
     * Starts at 0 and becomes FLAG_IMMUTABLE on API 23 and up. It is never cleared, so the value
     * carries over to later calls.
     */
    public int pendingIntentFlags;

    static {
        MissedCallNotifier missedCallNotifier = new MissedCallNotifier();
        missedCallNotifier.pendingIntentFlags = 0;
        INSTANCE = missedCallNotifier;
    }

    /**
     * Final posting step, called directly when there is no image and by both Glide targets once a
     * bitmap or fallback is known.
     */
    public static void showNotification(NotificationManager notificationManager, androidx.core.app.NotificationCompat.Builder builder, int notificationId, Bitmap bitmap) {
        builder.setLargeIcon(bitmap);
        Notification notification = builder.build();
        // 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification removes it; the default
        // bit 1 added next is DEFAULT_SOUND.
        int flags = notification.flags | 16;
        notification.flags = flags;
        notification.defaults |= 1;
        // Posting again under the same id replaces the earlier notification, so repeated misses
        // update one entry instead of stacking.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Voice variant. The Call Back intent is also the content intent, so tapping the notification
     * body opens the call-back landing.
     */
    public final void showVoipMissedCall(Context context, CallSignalMessage callSignalMessage) {
        String contentText;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The counter key is derived from both the caller id and the call type.
            String voipMissedCallKey = Constants.getVoipMissedCallKey(callSignalMessage.uId, callSignalMessage.callType);
            PreferenceStore.getInstance();
            // Reads with a default of 0, so the first miss starts from 0. The cast throws if a
            // non-Integer is stored, and that lands in the catch below.
            int storedCount = ((Integer) PreferenceStore.getValue(0, voipMissedCallKey)).intValue();
            PreferenceStore.getInstance();
            // The count is saved before anything is posted, so a later exception still leaves it
            // raised. Example: a stored 2 becomes 3, giving the text "3 " plus the plural string.
            int missedCount = storedCount + 1;
            PreferenceStore.putValue(voipMissedCallKey, missedCount);
            String channelId = context.getString(R.string.channel_user_comm_id);
            // Notification channels exist only from API 26, so older devices skip creating one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = context.getString(R.string.channel_user_comm);
                NoOpHelper.prepare();
                notificationManager.createNotificationChannel(NotificationHelper.createChannel(channelId, channelName));
            }
            BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.notification_logo);
            builder.setAutoCancel(true);
            builder.setContentTitle(callSignalMessage.sName + " (" + callSignalMessage.uId + ")");
            // Only a count of exactly 1 uses the singular string, with no number in front.
            if (missedCount == 1) {
                contentText = context.getString(R.string.missed_call);
            } else {
                contentText = missedCount + " " + context.getString(R.string.missed_calls);
            }
            builder.setContentText(contentText);
            builder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE is what newer API levels require on PendingIntents.
                this.pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            // The delete intent sends a broadcast to NotificationClearReciever when the user
            // swipes the notification away.
            Intent intent = new Intent(context, NotificationClearReciever.class);
            Context applicationContext = context.getApplicationContext();
            PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, intent, this.pendingIntentFlags);
            builder.setDeleteIntent(broadcast);
            builder.setAutoCancel(true);
            Intent intent2 = new Intent(context, SplashScreenActivity.class);
            // A non-null, non-empty member token sends the tap to HomeScreen; otherwise the intent
            // keeps SplashScreenActivity.
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                intent2 = new Intent(context, HomeScreen.class);
            }
            // A random action makes each intent distinct, so PendingIntent does not hand back an
            // older one that carries stale extras.
            intent2.setAction(Math.random() + "");
            intent2.putExtra("FromPushnotification", true);
            // NEW_TASK together with CLEAR_TOP.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This app-wide page type is written while the notification is being built, not when
            // it is tapped.
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            // Landing 2 marks the call-back target; the view-profile intent below carries Landing
            // 1 together with ViewProfile and MatriId.
            intent2.putExtra("voip_missed_call", "SearchMatchingProfiles");
            intent2.putExtra("VoipMissedCallType", callSignalMessage.callType);
            intent2.putExtra("MissedCallUserId", callSignalMessage.uId);
            intent2.putExtra("MissedCallUserName", callSignalMessage.sName);
            intent2.putExtra("MissedCallUserImage", callSignalMessage.sImage);
            intent2.putExtra("messageType", 90);
            intent2.putExtra("Landing", 2);
            // FLAG_ONE_SHOT is added. Both actions use request code 1 and depend on their
            // distinct actions to stay apart.
            PendingIntent activity = PendingIntent.getActivity(context, 1, intent2, this.pendingIntentFlags | PendingIntent.FLAG_ONE_SHOT);
            Intent intent3 = new Intent(context, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                intent3 = new Intent(context, HomeScreen.class);
            }
            intent3.setAction(Math.random() + "");
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent3.putExtra("MatriId", callSignalMessage.uId);
            intent3.putExtra("ViewProfile", true);
            intent3.putExtra("FromPushnotification", true);
            intent3.putExtra("VoipMissedCallType", callSignalMessage.callType);
            intent3.putExtra("MissedCallUserId", callSignalMessage.uId);
            intent3.putExtra("MissedCallUserName", callSignalMessage.sName);
            intent3.putExtra("MissedCallUserImage", callSignalMessage.sImage);
            intent3.putExtra("messageType", 90);
            intent3.putExtra("Landing", 1);
            PendingIntent activity2 = PendingIntent.getActivity(context, 1, intent3, this.pendingIntentFlags | PendingIntent.FLAG_ONE_SHOT);
            // Actions appear in the order they are added: View Profile first, then Call Back.
            builder.addAction(0, "View Profile", activity2);
            builder.addAction(0, "Call Back", activity);
            builder.setContentIntent(activity);
            Notification builtNotification = builder.build();
            int flags = builtNotification.flags | 16;
            builtNotification.flags = flags;
            builtNotification.defaults |= 1;
            int voipNotifyId = Constants.getVoipNotifyId(callSignalMessage.uId, callSignalMessage.callType);
            String sImage = callSignalMessage.sImage;
            // A null or empty image URL posts at once with the launcher icon. Otherwise Glide
            // loads the image asynchronously, and VoipMissedCallImageTarget posts when the load
            // succeeds or fails.
            if (sImage == null || sImage.equals("")) {
                showNotification(notificationManager, builder, voipNotifyId, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
            } else {
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(callSignalMessage.sImage);
                requestBuilder.into(new VoipMissedCallImageTarget(voipNotifyId, this, notificationManager, context, builder));
            }
            // These steps run right after the load is started, before any image arrives. They
            // cancel the call notification and null the shared push and socket fields in
            // Constants.
            Constants.cancelVoipCallNotification(context);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;
        } catch (Exception e) {
            // On any exception the call notification is still cancelled, but pushparser and
            // voipSocketResult keep their values.
            Log.d("WEBRTC_DATA", "MissedcallUtilVoip~" + e.getMessage());
            Constants.cancelVoipCallNotification(context);
        }
    }

    /**
     * Video variant of the same flow with the video strings. Here the view-profile intent is built
     * first, and the call-back intent is the content intent.
     */
    public final void showVideoMissedCall(Context context, CallSignalMessage callSignalMessage) {
        String contentText;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String voipMissedCallKey = Constants.getVoipMissedCallKey(callSignalMessage.uId, callSignalMessage.callType);
            PreferenceStore.getInstance();
            // Same counter rule as the voice path: a stored 0 becomes 1 on the first miss, and the
            // new value is written back before posting.
            int missedCount = ((Integer) PreferenceStore.getValue(0, voipMissedCallKey)).intValue() + 1;
            PreferenceStore.getInstance();
            PreferenceStore.putValue(voipMissedCallKey, missedCount);
            String channelId = context.getString(R.string.channel_user_comm_id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = context.getString(R.string.channel_user_comm);
                NoOpHelper.prepare();
                notificationManager.createNotificationChannel(NotificationHelper.createChannel(channelId, channelName));
            }
            BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);
            String title = callSignalMessage.sName + " (" + callSignalMessage.uId + ")";
            // A count of 1 shows the singular video string; 4 shows "4 " followed by the plural
            // string.
            if (missedCount == 1) {
                contentText = context.getString(R.string.video_missed_call);
            } else {
                contentText = missedCount + " " + context.getString(R.string.video_missed_calls);
            }
            builder.setContentTitle(title);
            builder.setContentText(contentText);
            builder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_DEFAULT);
            builder.setSmallIcon(R.drawable.notification_logo);
            builder.setAutoCancel(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            Intent intent = new Intent(context, NotificationClearReciever.class);
            Context applicationContext = context.getApplicationContext();
            PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, intent, this.pendingIntentFlags);
            // Unlike the voice path, setAutoCancel is not called a second time here; it was
            // already set above.
            builder.setDeleteIntent(broadcast);
            Intent intent2 = new Intent(context, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                intent2 = new Intent(context, HomeScreen.class);
            }
            intent2.setAction(Math.random() + "");
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.putExtra("MatriId", callSignalMessage.uId);
            intent2.putExtra("ViewProfile", true);
            intent2.putExtra("FromPushnotification", true);
            intent2.putExtra("VoipMissedCallType", callSignalMessage.callType);
            intent2.putExtra("MissedCallUserId", callSignalMessage.uId);
            intent2.putExtra("MissedCallUserName", callSignalMessage.sName);
            intent2.putExtra("MissedCallUserImage", callSignalMessage.sImage);
            intent2.putExtra("messageType", 90);
            intent2.putExtra("Landing", 1);
            // Uses the shared flags field plus FLAG_ONE_SHOT, so the pending intent can be sent
            // only once.
            PendingIntent activity = PendingIntent.getActivity(context, 1, intent2, this.pendingIntentFlags | PendingIntent.FLAG_ONE_SHOT);
            Intent intent3 = new Intent(context, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                intent3 = new Intent(context, HomeScreen.class);
            }
            intent3.setAction(Math.random() + "");
            intent3.putExtra("FromPushnotification", true);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // As on the voice path, the page type is set at build time for the call-back landing.
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            intent3.putExtra("voip_missed_call", "SearchMatchingProfiles");
            intent3.putExtra("VoipMissedCallType", callSignalMessage.callType);
            intent3.putExtra("MissedCallUserId", callSignalMessage.uId);
            intent3.putExtra("MissedCallUserName", callSignalMessage.sName);
            intent3.putExtra("MissedCallUserImage", callSignalMessage.sImage);
            intent3.putExtra("messageType", 90);
            intent3.putExtra("Landing", 2);
            // FLAG_IMMUTABLE together with FLAG_ONE_SHOT is set here as a fixed value
            // on every API level.
            PendingIntent activity2 = PendingIntent.getActivity(context, 1, intent3, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            // The View Profile action is added first, so it appears before Call Back.
            builder.addAction(0, "View Profile", activity);
            builder.addAction(0, "Call Back", activity2);
            builder.setContentIntent(activity2);
            int voipNotifyId = Constants.getVoipNotifyId(callSignalMessage.uId, callSignalMessage.callType);
            String sImage = callSignalMessage.sImage;
            // Same choice as the voice path, but the Glide load lands in
            // VideoMissedCallImageTarget.
            if (sImage == null || sImage.equals("")) {
                showNotification(notificationManager, builder, voipNotifyId, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
            } else {
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(callSignalMessage.sImage);
                requestBuilder.into(new VideoMissedCallImageTarget(voipNotifyId, this, notificationManager, context, builder));
            }
            // Cleanup runs after the load is started, not after the notification is actually
            // posted.
            Constants.cancelVoipCallNotification(context);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;
        } catch (Exception e) {
            // A failure is logged under the video tag and the call notification is still
            // cancelled.
            Log.d("WEBRTC_DATA", "MissedcallUtilVideo~" + e.getMessage());
            Constants.cancelVoipCallNotification(context);
        }
    }
}
