/*
 * Turns one push payload into an Android notification and stores a record of it through
 * NotificationFragment and SocketChatDB. issueNotification is the entry point: it copies the
 * payload into instance fields, picks a channel and group, may download an image synchronously,
 * and builds a base notification. It then hands off by messageType to a helper that adds tap
 * intents and buttons by rebuilding notifymsgBuilder into the static notifyDetails, and
 * issueNotification posts that last. Call payloads (type 79) go instead to the incoming-call or
 * missed-call builders, which post from Glide callbacks. The helpers read fields that
 * issueNotification fills, so they only work after it has run.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.notification.NotificationFragment;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.notification.push_in_app;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.socketchat.SocketChatDB;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import com.bumptech.glide.util.Executors;

import java.io.BufferedInputStream;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import Photoloader.BitmapProcessor;
import Util.NoOpHelper;
import Util.MissedCallNotifier;
import Util.NotificationHelper;

import parser.BaseResponse;
import parser.CallSignalMessage;
import parser.NotificationMessage;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Handles one payload per issueNotification call, on whatever thread the caller uses; the image
 * download and the channel check run synchronously inside that call. Per-message state lives in
 * instance fields that each call overwrites, while notification_count and notifyDetails are static
 * and shared by every instance. The class is its own ApiResponseListener for the receive-tracking
 * request, and implements GetBitmapImageFromRetrofit so downloadFile can hand its decoded bitmap
 * back through setBitmap.
 */
@SuppressLint("SimpleDateFormat")
public class Push_notification implements ApiResponseListener, GetBitmapImageFromRetrofit {

    /**
     * Application context taken in the constructor, so builders, PendingIntents and system-service
     * lookups do not keep the caller's activity or service alive.
     */
    private final Context mcontext;
    /**
     * Filled from the payload on each issueNotification call. sendername is shortened there to
     * seven characters plus two dots when it is longer than nine. lastcommunicationid is compared
     * with the literal "25" and parsed as a number in showBannerViewHigher, so whether it is null
     * decides which branches run.
     */
    private String sendername = "", lastcommunicationid = "";
    /**
     * Static, so it counts payloads across all instances; issueNotification adds one per call and
     * nothing in this class lowers it. Each helper runs its PendingIntent loop notification_count
     * + 1 times, so on the fifth payload the count is 5, the loop makes six passes, and only the
     * last pass's PendingIntent is kept.
     */
    private static int notification_count = 0;
    /**
     * Set per payload in issueNotification; get() creates it itself when it is still null, so
     * cancelling works even before any payload has arrived.
     */
    private NotificationManagerCompat mNotificationManager;
    /**
     * notification_id is the millisecond clock cast to int, taken per payload, and a value of 0
     * stops posting. pkg_id is the payload's product id, written to the UpgradePackageIDForPay
     * preference for the payment landings in CommonNotifity and showBannerViewHigher.
     */
    private int notification_id = 0, pkg_id;
    /**
     * Raw payload text. Only its first line, with HTML removed, is shown in the notification,
     * while the full text goes into extras and into the stored record.
     */
    private String received_message;
    private String receivedate;
    /**
     * Used in place of received_message in the stored record for type 5 when the payload supplies
     * it.
     */
    private String received_message_inApp;
    /**
     * Set to this instance in issueNotification and passed to ApiClient with the receive-tracking
     * request, whose callbacks in this class are empty.
     */
    private ApiResponseListener mListener;
    /**
     * Payload image URL. It is downloaded only when it ends in .jpg, .png or .jpeg, or when
     * einotify is set, but it is passed as an extra and into the stored record whatever its form.
     */
    private String photourl;
    /**
     * Member the payload is addressed to. When a session token exists and this differs from the
     * logged-in member id, landing_status becomes 0 and nothing is posted, except for type 25.
     */
    private String receiverId;
    /**
     * Built from ApiClient's retrofit instance at the start of each issueNotification call;
     * getImageBitmap, the tracking thread and insertCallStatus all use it, so they depend on
     * issueNotification having run first.
     */
    private BmApiInterface RetroApiCall;
    /**
     * Copied only for particular types (RegId and mtongue for 25, password for 60, savedsearchid
     * for 70); for other types they keep what an earlier payload on this instance left.
     */
    private String RegId = "", mtongue = "", password = "", savedsearchid = "";
    /**
     * Read from the launching Intent's einotify extra; when true, the image is fetched again
     * without the file-extension test.
     */
    private boolean einotify;
    /**
     * Turned off when the channel is blocked, when system notifications are off before API 26, or
     * when the Notification1 preference is not 1. It gates receive tracking and some analytics
     * events only, not the build or the notify() call.
     */
    private boolean notification_enable;
    /**
     * RemoteViews filled by CommonNotifity with text, time, image and click target, and assigned
     * to the built call notification in showCallNotification.
     */
    private RemoteViews contentView;
    /**
     * Drive almost every branch in this class. landing is a second code whose effect depends on
     * messageType; both are matched exactly as the payload gives them.
     */
    private int messageType = 0, landing = 0;
    /**
     * Created per payload in issueNotification; the helpers add actions and call build() again
     * after each change so that notifyDetails matches the builder.
     */
    private NotificationCompat.Builder notifymsgBuilder;              // general notification builder class
    /**
     * Small icon resource, set only when the Notification1 preference is 1, and used by every
     * builder here except the call and missed-call ones, which name their icon directly.
     */
    private int setSmallIcon;
    /**
     * Sender's member id; it tags intents and PendingIntent actions, and for type 79 it is what
     * the per-sender missed-call lists hold.
     */
    private String senderId;
    /**
     * Static last-built notification. Helpers replace it by rebuilding, or set flags and
     * contentIntent on it directly; issueNotification adds sound, vibrate and auto-cancel and
     * posts whatever it holds at the end.
     */
    private static Notification notifyDetails;
    /**
     * Payload webURL; when non-empty it goes into the type 8 browser intent and the type 76 tap
     * intent.
     */
    private String in_app_url = "";
    /**
     * Shared by the helpers, each of which creates a new one; CommonNotifity and the two banner
     * helpers use their own local intents, while CommonEIPMNotify and google_playStore use this
     * resultIntent field.
     */
    private TaskStackBuilder stackBuilder;
    private Intent resultIntent = null;
    /**
     * Last bitmap handed to setBitmap by downloadFile; it is not cleared between payloads, so
     * getBitmap can return an earlier image when a later download stores nothing.
     */
    private Bitmap bitmap = null;
    /**
     * Image drawn into the notification: it starts as the notification drawable and is replaced by
     * the downloaded or processed bitmap when one arrives.
     */
    private Bitmap bm;
    /**
     * Set to true when a payload URL passes the image-extension test; nothing in this class sets
     * it back, so it stays true for later payloads handled by the same instance.
     */
    private boolean photo_flag = false;
    /**
     * Shared tracker; CommonEIPMNotify, CommonNotifity and the channel check in issueNotification
     * send caught exceptions to it.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Filled only for type 79. timeStamp is parsed as the call start time and is also sent by
     * insertCallStatus.
     */
    private String rtcID;
    private String timeStamp;
    /**
     * Becomes 1 after the second failed download or decode and returns to 0 after a decode that
     * does not throw. Both banner helpers build a picture notification only while it is 0.
     */
    private int ExceptionEnter = 0;
    /**
     * Sender ids loaded from the encrypted Webrtc_Matriid and VideoWebrtc_Matriid preferences for
     * type 79. They are instance lists that grow on each call payload, and a sender already
     * present gets no further missed-call notification from the stale-call path.
     */
    private final ArrayList<String> Webrtc_MatriidList = new ArrayList<>();
    private final ArrayList<String> videoWebrtc_MatriidList = new ArrayList<>();

    /**
     * May be null; it is used only when a new incoming call is handed to the call screen on API 28
     * and below.
     */
    private final moveVoiceCallNavigation mMoveNavigationInterFace;

    /**
     * Set by setNotificationchannel from one of four string resources and empty until then; the
     * builders, the channel-blocked check and the summary test all read it.
     */
    private String CHANNEL_ID = "";
    /**
     * The message type as text, so notifications of one type group together on API 24 and up.
     */
    private String group_name = "";

    /**
     * Prepared by setNotificationchannel only for the grouped user-channel types, and posted by
     * issueNotification under the message type as id.
     */
    private NotificationCompat.Builder summaryNotificationBuilder;

    /**
     * Network operator name and parsed receive time for the tracking request; millis stays 0 when
     * the receive date cannot be parsed.
     */
    private String operatorName = "";
    private long millis = 0;
    public static final String TAG = LogBuilder.makeLogTag("Push_notification");

    /**
     * Failure counters for downloadFile and getImageBitmap; each method retries when its counter
     * reaches 1 and gives up at 2. They are instance fields and are not reset here.
     */
    private int retryAttempt = 0,getImageRetryAttempt = 0;
    /**
     * profileimage is "0" when the payload has none; "0" selects the expanded picture in
     * showBannerViewHigher, and "1" sends type 93 to CommonNotifity instead of the banner.
     */
    private String intermediateName = "";
    private String profileimage = "";

    /**
     * Label for the single button of types 93 and 94; no button is added when it is null or empty.
     */
    private String cta = "";

    /**
     * Payload button labels turned into Spanned text in issueNotification. An absent label becomes
     * a Spanned with no text, so the helpers test toString() against "" or isEmpty() rather than
     * null.
     */
    private Spanned primaryCTA, secondaryCTA;
    /**
     * Payload colour strings for the labels, or "" when absent. A non-empty value goes through
     * Color.parseColor, which throws on a string it does not accept, and that ends the whole
     * issueNotification call in its catch.
     */
    private String primaryCTAColor = "", secondaryCTAColor = "";

    /**
     * Raw payload string passed on as the notifypayload extra by almost every intent, so the
     * opened screen receives the same data the notification was built from.
     */
    private String finalNotifyData = "";

    private int videoCombinedNotificationCounter;

    private int combinedNotificationCounter;

    /**
     * Stores the application context rather than the one passed in, so the instance can outlive
     * the caller's activity or service.
     */
    public Push_notification(Context context, moveVoiceCallNavigation moveNavigationInterFace) {
        this.mcontext = context.getApplicationContext();
        this.mMoveNavigationInterFace = moveNavigationInterFace;
    }

    /**
     * Finishes notifications for the types issueNotification sends here (1 to 4, 10, 16 to 21, 24,
     * 61 and 78). It builds a main tap intent opened through a task stack, a second intent rIntent
     * for the accept, yes, add-photo and horoscope style buttons, and for type 4 a third intent,
     * then adds up to two buttons chosen by messageType. Every intent opens SplashScreenActivity
     * and carries the sender, photo, type and raw payload as extras. Each builder change is
     * followed by build() so notifyDetails matches; issueNotification posts it.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void CommonEIPMNotify(String message, int notificationId,
                                  int messageType) {
        try {
            // With a downloaded image the large icon becomes bm, and notifyDetails is rebuilt so
            // that later direct edits of notifyDetails start from the version with the image.
            if (photo_flag) {
                notifymsgBuilder.setLargeIcon(bm);
                notifyDetails = notifymsgBuilder.build();
            }

            // issueNotification calls here only when landing_status is not 0, which means there is
            // no session token, or the token's member equals receiverId, or the type is 25; so for
            // every call that reaches this method one of these branches assigns resultIntent.
            if (AppState.getInstance().getMemberTokenID() != null
                    && !AppState.getInstance().getMemberTokenID()
                    .equals("")) {
                if (AppState.getInstance().getMemberMatriID()
                        .equals(receiverId)) { // checking Receiver ID matching
                    // with logined Id
                    resultIntent = new Intent(mcontext,
                            SplashScreenActivity.class);
                    if (messageType == 7) {
                        resultIntent = new Intent(mcontext,
                                SplashScreenActivity.class);
                    }
                } else if (messageType == 25) {
                    resultIntent = new Intent(mcontext,
                            SplashScreenActivity.class);
                }
            } else {
                resultIntent = new Intent(mcontext,
                        SplashScreenActivity.class);
            }

            if (resultIntent != null) {
                resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                resultIntent.putExtra("FromPushnotification", true);
                // issueNotification posts type 11 under the fixed id 11, so that type's extra uses
                // the same rule; other types carry notification_id, which equals the
                // notificationId argument passed in.
                if (messageType == 11) {
                    resultIntent.putExtra("notification_Id", messageType);
                } else {
                    resultIntent.putExtra("notification_Id", notification_id);
                }
                resultIntent.putExtra("NotificationCount", notification_count);
                resultIntent.putExtra("MatriId", senderId);
                resultIntent.putExtra("PhotoUrl", photourl);
                resultIntent.putExtra("Member_Name", sendername);
                resultIntent.putExtra("messageType", messageType);
                resultIntent.putExtra("notifypayload",finalNotifyData);

            }

            // Default target for the second button; the branches below create the same target
            // again, so the type changes only which extras it receives.
            Intent rIntent = new Intent(mcontext,
                    SplashScreenActivity.class);

            if (AppState.getInstance().getMemberTokenID() != null
                    && !AppState.getInstance().getMemberTokenID()
                    .equals("")) {
                if (receiverId != null && AppState
                        .getInstance()
                        .getMemberMatriID()
                        .equals(receiverId)) { // checking Receiver ID
                    // matching with logined Id
                    if (messageType == 4
                            || messageType == 16
                            || messageType == 20
                            || messageType == 3
                            || messageType == 1) {
                        rIntent = new Intent(mcontext,
                                SplashScreenActivity.class);
                    } else if (messageType == 17) {
                        rIntent = new Intent(mcontext,
                                SplashScreenActivity.class);
                        rIntent.putExtra("messageType", messageType);
                    }
                }
            }

            // Extras given to rIntent for every type; the type branches below add more and may
            // overwrite notification_Id with the same value.
            rIntent.putExtra("MatriId", senderId);
            rIntent.putExtra("Member_Name", sendername);
            rIntent.putExtra("FromPushnotification", true);
            rIntent.putExtra("notification_Id", notificationId);
            // Types 1, 3, 4, 16 and 20 get the full sender set plus InterestPromo on rIntent; type
            // 17, whose second button also fires rIntent, gets the HOROSTATUS flag instead.
            if (messageType == 1
                    || messageType == 3
                    || messageType == 20
                    || messageType == 16
                    || messageType == 4) {
                rIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                rIntent.putExtra("notification_Id", notification_id);
                rIntent.putExtra("MatriId", senderId);
                rIntent.putExtra("PhotoUrl", photourl);
                rIntent.putExtra("messageType", messageType);
                rIntent.putExtra("notifypayload",finalNotifyData);
                rIntent.putExtra("InterestPromo", 1);

            } else if (messageType == 17) {
                rIntent.putExtra("HOROSTATUS", "YES");
                rIntent.putExtra("notification_Id", notificationId);
            } else if (messageType == 10) {
                // Type 10 puts its chat time and text on resultIntent, the main tap target, since
                // no branch below gives type 10 a second button.
                resultIntent.putExtra("CHATNOTIFICATION", 1);
                resultIntent.putExtra("TIMESTAMP", receivedate);
                resultIntent.putExtra("MESSAGE", received_message);
            }

            // CommunicationId values are fixed per type: 3 gives 7, 20 gives 22 and 16 gives 20;
            // type 1 gets the count but no CommunicationId.
            if (messageType == 1
                    || messageType == 3) {
                rIntent.putExtra("NotificationCount", notification_count);
                if (messageType == 3) {
                    rIntent.putExtra("CommunicationId", 7);
                }
            }
            if (messageType == 20) {
                rIntent.putExtra("CommunicationId", 22);
            }
            if (messageType == 1
                    || messageType == 3
                    || messageType == 20) {
                rIntent.putExtra("FromPushnotification", true);
            }
            if (messageType == 16) {
                rIntent.putExtra("CommunicationId", 20);
            }
            Intent secondIntent = new Intent(mcontext, SplashScreenActivity.class);

            // Type 4 is the only type that fills secondIntent; its View Profile button fires it,
            // while Call Now fires rIntent.
            if (messageType == 4) {

                resultIntent.putExtra("contentlanding", 1);

                // Member type "F" also adds InterestPromo to the main tap intent.
                if(AppState.getInstance().getMemberType().equalsIgnoreCase("F"))
                {
                    resultIntent.putExtra("InterestPromo", 1);
                }

                secondIntent.putExtra("MatriId", senderId);
                secondIntent.putExtra("Member_Name", sendername);
                secondIntent.putExtra("FromPushnotification", true);
                secondIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                secondIntent.putExtra("MatriId", senderId);
                secondIntent.putExtra("PhotoUrl", photourl);
                secondIntent.putExtra("messageType", messageType);
                secondIntent.putExtra("notifypayload",finalNotifyData);
                secondIntent.putExtra("notification_Id", notificationId);
            }

            // These extras go on resultIntent for every type after the type-specific ones, so they
            // replace any earlier value under the same key.
            resultIntent.putExtra("messageType", messageType);
            resultIntent.putExtra("notifypayload",finalNotifyData);
            resultIntent.putExtra("receivedate", receivedate);
            // A new stack for each call: addNextIntentWithParentStack places the manifest parents
            // of SplashScreenActivity before resultIntent, so back navigation from the opened
            // screen follows that parent chain.
            stackBuilder = TaskStackBuilder.create(mcontext);
            stackBuilder.addNextIntentWithParentStack(resultIntent);
            // Intent for the view-profile dialog activity with the sender's identity; its
            // PendingIntent is requested in the loop with FLAG_CANCEL_CURRENT and request code 2.
            Intent viewproIntent = new Intent(mcontext,
                    ViewCmmnDialogActivity.class);
            viewproIntent.putExtra("MatriId", senderId);
            viewproIntent.putExtra("Member_Name", sendername);
            viewproIntent.putExtra("FromPushnotification", true);
            viewproIntent.putExtra("notification_Id", notificationId);
            // FLAG_IMMUTABLE exists from API 23; FLAG_UPDATE_CURRENT makes a matching existing
            // PendingIntent take the new extras instead of keeping the old ones.
            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent resultPendingIntent = null;
            PendingIntent rPendingIntent = null;
            PendingIntent secondSedssageIntent = null;

            // Each pass replaces the PendingIntents, so only those from the last pass are used; b
            // is the activity-options Bundle passed to getPendingIntent, not a set of extras. With
            // notification_count at 3 the loop runs for i = 0 to 3, and the buttons and content
            // intent come from the pass with i = 3.
            for (int i = 0; i <= notification_count; i++) {
                Bundle b = new Bundle();
                b.putString("msg1", message);
                b.putInt("count1", i);

                // notificationId is the request code, so notifications posted at different
                // milliseconds get separate PendingIntents instead of sharing one.
                resultPendingIntent = stackBuilder.getPendingIntent(notificationId, flag, b);

                // The action makes the Intent differ by notification, sender and photo, because
                // PendingIntent matching compares the action but ignores extras.
                String actionName = notificationId + "~~" + senderId + "~~" + photourl;
                resultIntent.setAction(actionName);
                // The |= sets FLAG_AUTO_CANCEL on notifyDetails itself.
                notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;// to
                // clear

                rPendingIntent = PendingIntent.getActivity(mcontext, 1, rIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // rIntent's action is set after getActivity, so only the requests from the second
                // pass onward carry it; the loop makes at least two passes because
                // notification_count is at least 1 by this point.
                rIntent.setAction(actionName);
                viewproIntent.setAction(actionName);
                PendingIntent.getActivity(mcontext, 2, viewproIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Request codes 1, 2 and 3 are fixed, so notifications with different ids reuse
                // them and only the differing actions keep their PendingIntents apart;
                // FLAG_ONE_SHOT lets each fire once.
                secondSedssageIntent = PendingIntent.getActivity(mcontext, 3, secondIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                secondIntent.setAction(actionName);
                // Setting the content intent and rebuilding on each pass keeps notifyDetails on
                // the latest PendingIntent.
                notifymsgBuilder.setContentIntent(resultPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            }

            // Button sets per type; each branch rebuilds so notifyDetails includes the new
            // actions. Types 2, 10 and 78 match no branch and keep only the content intent.
            if (messageType == 24) {

                notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                        mcontext.getString(R.string.view_prof), resultPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 61) {

                notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                        mcontext.getString(R.string.view_prof), resultPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 1 || messageType == 3) {

                // With both labels empty, the default View Profile and Yes buttons appear;
                // otherwise only one button is added, the primary label when it has text, else the
                // secondary. The primary fires rIntent, the same target as Yes, while the
                // secondary fires the main tap intent.
                if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                            mcontext.getString(R.string.view_prof), resultPendingIntent);
                    notifymsgBuilder.addAction(R.drawable.icn_yes,
                            mcontext.getString(R.string.yes), rPendingIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else {
                    if (!primaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, primaryCTA, rPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else {
                        if (!secondaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, secondaryCTA, resultPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else {
                            notifymsgBuilder.addAction(0, secondaryCTA, resultPendingIntent);
                            notifymsgBuilder.addAction(0, primaryCTA, rPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        }

                    }
                }
            } else if (messageType == 4) {

                // Call Now fires rIntent and View Profile fires secondIntent, each through its own
                // one-shot PendingIntent.
                notifymsgBuilder.addAction(R.drawable.icn_call_ep,
                        mcontext.getString(R.string.call_now), rPendingIntent);
                notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                        mcontext.getString(R.string.view_prof), secondSedssageIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 16) {

                notifymsgBuilder.addAction(R.drawable.icn_view_profile1,
                        mcontext.getString(R.string.view_prof), resultPendingIntent);
                notifymsgBuilder
                        .addAction(R.drawable.icn_add_photo,
                                mcontext.getString(R.string.lp_addpto),
                                rPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 17) {

                notifymsgBuilder.addAction(R.drawable.icn_view_profile1,
                        mcontext.getString(R.string.view_prof), resultPendingIntent);
                notifymsgBuilder.addAction(R.drawable.icn_horoscope,
                        mcontext.getString(R.string.add_horo), rPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 18 || messageType == 19 || messageType == 21) {

                notifymsgBuilder.addAction(R.drawable.icn_view_profile1,
                        mcontext.getString(R.string.view_prof), resultPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 20) {

                notifymsgBuilder.addAction(R.drawable.icn_view_profile1,
                        mcontext.getString(R.string.view_prof), resultPendingIntent);
                // Accept is a fixed English label here, unlike the string resources used for the
                // other buttons.
                notifymsgBuilder.addAction(R.drawable.icn_yes, "Accept",
                        rPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            }
        } catch (Exception ex) {
            // A failure leaves notifyDetails as it was last built, and issueNotification still
            // posts it, so a partly finished notification can appear without its buttons.
            exe_track.TrackLog(ex);
        }

    }

    /**
     * Finishes notifications for the large group of informational types. It fills the contentView
     * layout with text and time, builds one tap intent whose extras, and the global AppState
     * CURRENT_PAGE_TYPE, depend on messageType and landing, wraps it in a task stack, and adds
     * buttons from the payload labels or fixed labels. Unlike CommonEIPMNotify, every button here
     * fires the same content PendingIntent, except the call and mail pair of type 7. Types 88 and
     * 12 also get a full-screen intent.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void CommonNotifity(String time, String message,
                                int notificationId) {
        try {

            contentView = new RemoteViews(mcontext.getPackageName(),
                    R.layout.push_common_contentview);// print data in notify view

            // The message arrives already cut to its first line with HTML removed; the small-icon
            // view in the layout is hidden.
            contentView.setTextViewText(R.id.notifyContent, message);
            contentView.setViewVisibility(R.id.smallIcon, View.GONE);
            if (time != null) {
                contentView.setTextViewText(R.id.notifyTime, time);
            }

            // This local shadows the resultIntent field, so the field keeps whatever
            // CommonEIPMNotify or google_playStore last left in it. The reassignment below names
            // the same activity, so the login check does not change the target.
            Intent resultIntent = new Intent(mcontext,
                    SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null
                    && !AppState.getInstance().getMemberTokenID()
                    .equals("")) {
                if (receiverId != null && AppState
                        .getInstance()
                        .getMemberMatriID()
                        .equals(receiverId)) { // checking Receiver ID matching with
                    // logined Id
                    if (messageType != 85
                            && messageType != 7
                            && messageType != 25
                            && messageType != 60
                            && messageType != 62
                            && messageType != 77) {
                        resultIntent = new Intent(mcontext,
                                SplashScreenActivity.class);
                    }
                }
            }
            // Common extras set before the switch; the cases only add to them, except type 94,
            // which starts from a new Intent.
            resultIntent.putExtra("FromPushnotification", true);
            resultIntent.putExtra("messageType", messageType);
            resultIntent.putExtra("receivedate", receivedate);
            if (messageType == 11) {
                resultIntent.putExtra("notification_Id", messageType);
            } else {
                resultIntent.putExtra("notification_Id", notificationId);
            }
            // Type 70 passes the saved-search id that issueNotification copies only for that type.
            if (messageType == 70) {
                resultIntent.putExtra("SavedSearchId", savedsearchid);
            }
            // The stack is built before the switch; it holds the same Intent object, so the extras
            // the cases add still reach the tap target. Type 94 builds its own.
            stackBuilder = TaskStackBuilder.create(mcontext);
            stackBuilder.addNextIntentWithParentStack(resultIntent);

            Intent secondIntent = new Intent(mcontext, SplashScreenActivity.class);
            secondIntent.putExtra("FromPushnotification", true);
            secondIntent.putExtra("messageType", messageType);
            secondIntent.putExtra("notification_Id", notificationId);
            secondIntent.putExtra("notifypayload",finalNotifyData);

            // Besides extras, most cases write the shared AppState CURRENT_PAGE_TYPE, so the value
            // left by the last payload handled is the one any reader sees.
            switch (messageType) {

                case 1:
                case 3:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                    // Shared sender extras: RECEIVEMSG with the sender id and photo URL, plus the
                    // downloaded image in the layout when photo_flag is set. Several later cases
                    // repeat this block for landing 1.
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                    if (photo_flag) {
                        contentView.setImageViewBitmap(R.id.img_lower_common,
                                bm);
                    }
                    resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                    resultIntent.putExtra("MatriId", senderId);
                    resultIntent.putExtra("PhotoUrl", photourl);
                    break;

                // Landing 1 gives these three types the same sender extras; any other landing sets
                // a page type and a list extra under a key that depends on the type.
                case 5:
                case 33:
                case 56:
                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                    } else {
                        if (messageType == 5) {
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1113;
                            resultIntent.putExtra("pushnotification_mailer_type", "SearchMatchingProfiles");

                        } else if (messageType == 56) {
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1113;
                            resultIntent.putExtra("pushnotification_pwmmailer_type", "SearchMatchingProfiles");
                        } else if (messageType == 33) {

                            AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                            resultIntent.putExtra("pushnotification_premium_matches", "SearchMatchingProfiles");
                        }
                    }

                    break;
                // Type 6 reaches here only with landing 22 to 26, since issueNotification sends
                // other landings to showBannerViewHigher. Landings 22 and 23 store package id 0
                // and the others store pkg_id; for example, landing 24 with pkg_id 12 stores 12
                // and sets source "79".
                case 6:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
                    resultIntent.putExtra("payments",
                            "payments");

                    resultIntent.putExtra("Landing", landing);
                    switch (landing) {
                        case 22:
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UpgradePackageIDForPay", 0);
                            resultIntent.putExtra("source", "76");
                            break;

                        case 23:
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UpgradePackageIDForPay", 0);
                            resultIntent.putExtra("source", "77");
                            break;

                        case 24:
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UpgradePackageIDForPay", pkg_id);
                            resultIntent.putExtra("source", "79");
                            break;

                        case 25:
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UpgradePackageIDForPay", pkg_id);
                            resultIntent.putExtra("source", "80");
                            break;

                        case 26:
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UpgradePackageIDForPay", pkg_id);
                            resultIntent.putExtra("source", "78");
                            break;

                    }
                    if (lastcommunicationid != null) {
                        resultIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                    }

                    break;
                // Landings 2 and 5 carry payment extras and, when lastcommunicationid is "25", the
                // photo and full message that the call and mail buttons below also carry; landing
                // 3 and all other landings get other list extras.
                case 7:
                    if (landing == 2 || landing == 5) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
                        resultIntent.putExtra("payments", "payments");

                        if (lastcommunicationid.equals("25")) {
                            resultIntent.putExtra("PHOTOURL", photourl);
                            resultIntent.putExtra("MESSAGE",
                                    received_message);
                        }

                    } else if (landing == 3) {
                        resultIntent.putExtra("photo_intermediate", "photo_intermediate");

                    } else {
                        resultIntent.putExtra("SearchMatchingProfiles", "SearchMatchingProfiles");

                    }

                    if (lastcommunicationid != null) {
                        resultIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                    }

                    // The package id travels on the intent for every type 7 landing, whatever the
                    // branch above chose.
                    resultIntent.putExtra("NOTIFY_PKGId", pkg_id);
                    break;
                case 11:

                    AppState.getInstance().CURRENT_PAGE_TYPE = 1146;
                    resultIntent.putExtra("DAILY6_YETTOVIEW",
                            "SearchMatchingProfiles");
                    break;
                // Landing 1 or 3 gives the sender extras; any other landing sets page type 1213
                // and the viewed-my-profile extra.
                case 12:
                    resultIntent.putExtra("Landing", landing);

                    if (landing == 1 || landing == 3) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                    } else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1213;
                        resultIntent.putExtra("WHO_VIEWED_MYPROFILE", "WHO_VIEWED_MYPROFILE");
                    }

                    break;
                case 13:
                case 57:

                    AppState.getInstance().CURRENT_PAGE_TYPE = 1220;
                    resultIntent.putExtra("YETTOBEVIEWEDPROFILE",
                            "YETTOBEVIEWEDPROFILE");
                    break;

                case 14:

                    AppState.getInstance().CURRENT_PAGE_TYPE = 1221;
                    resultIntent.putExtra("PHOTOMATCHWATCH",
                            "PHOTOMATCHWATCH");
                    break;

                case 15:
                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                    } else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1300;
                        resultIntent.putExtra("WhoShortistMe",
                                "WhoShortistMe");
                    }
                    break;
                // RegId and mtongue are copied from the payload only when the type is 25, the one
                // case that reads them.
                case 25:
                    resultIntent.putExtra("RegID", RegId);
                    resultIntent.putExtra("MotherTongue", mtongue);
                    break;
                case 26:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1016;
                    resultIntent.putExtra("ShortlistedProfileList", 3);
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    resultIntent.putExtra("FORUNIFIEDINBOX", true);
                    break;
                case 58:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                    resultIntent.putExtra("PENDINGHIGHLIGHT", "PENDINGHIGHLIGHT");
                    resultIntent.putExtra("Landing", landing);
                    break;
                // receiverId and the payload's Password, which issueNotification copies only for
                // type 60, are passed on as extras.
                case 60:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                    resultIntent.putExtra("PRCaseNotification", "PRCaseNotification");
                    resultIntent.putExtra("loginusername", receiverId);
                    resultIntent.putExtra("loginpassword", password);
                    break;
                case 62:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1325;
                    resultIntent.putExtra("pushnotification_msg_type_city_matches","CityMatches");
                    break;

                // Landing 1 gives the sender extras; otherwise the Landing extra becomes 2 when
                // landing is 2 and 3 for any other value, so landing 4 is sent as 3.
                case 63:

                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);

                    } else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1016;
                        if (landing == 2) {
                            resultIntent.putExtra("Landing", 2);
                        } else {
                            resultIntent.putExtra("Landing", 3);
                        }
                        resultIntent.putExtra("ShortlistedProfileList", 3);
                    }
                    break;
                case 64:
                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                        resultIntent.putExtra("Landing", landing);
                    } else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1326;
                        resultIntent.putExtra("msg_type_ei_pending_highlighter",
                                "msg_type_ei_pending_highlighter");
                    }
                    break;
                case 65:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1353;
                    resultIntent.putExtra("pushnotification_msg_type_discover_matches", "DiscoverMatches");
                    break;
                case 70:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1354;
                    resultIntent.putExtra("pushnotification_msg_type_saved_search","SavedSearch");
                    break;
                case 71:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                    resultIntent.putExtra("DAYFIRSTEISUGGEST", "DAYFIRSTEISUGGEST");
                    break;
                case 72:
                    resultIntent.putExtra("ADDPHOTOINCREASE30DAYS", "ADDPHOTOINCREASE30DAYS");
                    resultIntent.putExtra("Landing", landing);
                    break;
                case 73:
                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                    } else {
                        resultIntent.putExtra("FORUNIFIEDINBOX", true);
                    }
                    break;
                case 74:
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("UpgradePackageIDForPay", pkg_id);
                    resultIntent.putExtra("payments", "payments");
                    resultIntent.putExtra("Landing", landing);
                    break;
                case 75:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                    if (photo_flag) {
                        contentView.setImageViewBitmap(R.id.img_lower_common,
                                bm);
                    }
                    resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                    resultIntent.putExtra("MatriId", senderId);
                    resultIntent.putExtra("PhotoUrl", photourl);
                    break;

                // A non-empty web URL is passed on together with the landing; an empty or null URL
                // falls back to a single fixed flag extra.
                case 76:
                    if (in_app_url != null && !in_app_url.equals("") && in_app_url.length() != 0) {
                        resultIntent.putExtra("NOTIFICATIONWEBURL", in_app_url);
                        resultIntent.putExtra("Landing", landing);
                    } else {
                        resultIntent.putExtra("FORBAJAJFINSERV", "1");
                    }
                    break;

                case 77:
                    resultIntent.putExtra("MOBILEVERIFY", "MOBILEVERIFY");
                    break;

                case 80:
                    resultIntent.putExtra("FromPushnotification", true);
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
                    resultIntent.putExtra("privacy_settings",
                            "SearchMatchingProfiles");
                    break;

                case 81:
                case 82:
                    resultIntent.putExtra("FORUNIFIEDINBOX", true);
                    break;

                case 83:
                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                    } else {
                        resultIntent.putExtra("FORUNIFIEDINBOX", true);
                    }
                    break;

                case 85:
                    resultIntent.putExtra("REWARDS_DETAIL", "REWARDS_DETAIL");
                    break;

                case 86:
                    resultIntent.putExtra("EnableWhatsappNotification", "EnableWhatsappNotification");
                    break;

                case 87:
                    // Both landings add the trust-badge flag and the landing id from
                    // lastcommunicationid; only the non-1 landings also get the Landing extra.
                    if (landing == 1) {
                        resultIntent.putExtra("TrustBadgeNotify", true);
                        if (lastcommunicationid != null) {
                            resultIntent.putExtra(Constants.KEY_TRUST_BADGE_LANDING,
                                    lastcommunicationid);
                        }

                    } else {

                        resultIntent.putExtra("TrustBadgeNotify", true);
                        resultIntent.putExtra("Landing", landing);
                        if (lastcommunicationid != null) {
                            resultIntent.putExtra(Constants.KEY_TRUST_BADGE_LANDING,
                                    lastcommunicationid);
                        }
                    }
                    break;

                case 88:
                    // Landing is set first; landing 1 then adds the sender extras, landing 2 the
                    // viewed-my-profile extra, and any other landing keeps only Landing.
                    resultIntent.putExtra("Landing", landing);
                    if (landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common,
                                    bm);
                        }
                        resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        resultIntent.putExtra("MatriId", senderId);
                        resultIntent.putExtra("PhotoUrl", photourl);
                    } else if (landing == 2) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1213;
                        resultIntent.putExtra("WHO_VIEWED_MYPROFILE", "WHO_VIEWED_MYPROFILE");
                    }
                    break;

                case 91:

                    resultIntent.putExtra("PrimeNotification",
                            "PrimeNotification");

                    break;
                case 93:
                    // Passed so the opened screen knows which intermediate page the payload names;
                    // showBannerViewHigher sends the same pair for type 93.
                    resultIntent.putExtra("NotifyIntermediateName", intermediateName);
                    resultIntent.putExtra("MatriId", senderId);
                    break;
                case 94:
                    // Type 94 starts from a fresh Intent, dropping the notification_Id extra set
                    // earlier. The stack builder is made again so it holds the fresh Intent.
                    resultIntent = new Intent(mcontext, SplashScreenActivity.class);
                    resultIntent.putExtra("FromPushnotification", true);
                    resultIntent.putExtra("messageType", messageType);
                    resultIntent.putExtra("receivedate", receivedate);
                    stackBuilder = TaskStackBuilder.create(mcontext);
                    stackBuilder.addNextIntentWithParentStack(resultIntent);
                    break;

                default:
                    // Of the types issueNotification sends here, 92 is the one without a case, so
                    // it ends up with these extras.
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1143;
                    resultIntent.putExtra(
                            "pushnotification_mailer_type_login_reminder",
                            "SearchMatchingProfiles");
                    break;

            }


            // Added after the switch so that type 94's new Intent also carries the payload.
            resultIntent.putExtra("notifypayload",finalNotifyData);

            int flag;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            PendingIntent contentIntent = null;
            // The same last-pass-wins loop as in CommonEIPMNotify; the content PendingIntent is
            // also bound to the commonlayout root of contentView, so a tap on the custom layout
            // opens the same target.
            for (int i = 0; i <= notification_count; i++) {
                Bundle b = new Bundle();
                b.putString("msg1", message);
                b.putInt("count1", i);

                contentIntent = stackBuilder.getPendingIntent(notificationId, flag, b);
                // Setting the pending intent to RemoteView layout
                contentView.setOnClickPendingIntent(R.id.commonlayout,
                        contentIntent);

                // This action leaves out the photo URL that CommonEIPMNotify includes.
                String actionName = notificationId + "~~" + receiverId;
                resultIntent.setAction(actionName);
                secondIntent.setAction(actionName);
                // Sets FLAG_AUTO_CANCEL on notifyDetails.
                notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;

                notifymsgBuilder.setContentIntent(contentIntent);
                notifyDetails = notifymsgBuilder.build();

            }

            // None of the branches below name type 72, so this fixed Add Now button is the only
            // one it gets.
            if (messageType == 72) {
                notifymsgBuilder.addAction(0, "Add Now", contentIntent);
                notifyDetails = notifymsgBuilder.build();
            }

            // Type 6 with a payment landing gets a Pay Now default when no labels came; otherwise
            // it gets one button, the primary label before the secondary. The landing != 2 test
            // keeps the default off for landing 2.
            if (messageType == 6 && (landing == 22 || landing == 23 || landing == 24 || landing == 25
                    || landing == 26 || landing == 2)) {

                if (landing != 2 && primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(R.drawable.icn_upgrade1,
                            "Pay Now", contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else {
                    if (!primaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }

                }

            } else if (messageType == 7 && (landing == 2 || landing == 5)
                    && lastcommunicationid != null
                    && !lastcommunicationid.equals("25")) {
                notifymsgBuilder.addAction(R.drawable.icn_upgrade1,
                        "Upgrade Now", contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 87 && (landing == 2 || landing == 7 || landing == 3)) {
                notifymsgBuilder.addAction(0, mcontext.getString(R.string.get_identity_badge), contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 11 || messageType == 5 || messageType == 15 || messageType == 26
                    || messageType == 29 || messageType == 62
                    || (messageType == 63 && (landing == 2 || landing == 3))
                    || messageType == 58 || messageType == 65
                    || (messageType == 73 && landing == 2)) {

                // Default View Now when no labels came. With both labels the secondary is added
                // first, so it sits to the left of the primary; with one label only that one
                // appears. Type 63 enters this branch for landings 2 and 3, and type 73 for
                // landing 2.
                if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                            mcontext.getString(R.string.view_now), contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().equalsIgnoreCase("") && !secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
            } else if (messageType == 12) {
                // Same rules as the branch above, tested with isEmpty; type 12 also gets a
                // full-screen intent after this chain.
                if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                            mcontext.getString(R.string.view_now), contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().isEmpty() && !secondaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!secondaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
            } else if (messageType == 24 || messageType == 31 || messageType == 27
                    || (messageType >= 36 && messageType <= 55)
                    || (messageType == 63 && landing == 1)
                    || (messageType == 73 && landing == 1)) {
                // A single View Profile button for types 24, 27, 31, 36 to 55, and 63 or 73 on
                // landing 1.
                notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                        mcontext.getString(R.string.view_prof), contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 7 && (landing == 2 || landing == 5)
                    && lastcommunicationid != null && lastcommunicationid.equals("25")) {
                // Call and send mail actions
                Intent callIntent = new Intent(mcontext, SplashScreenActivity.class);
                // The call and mail intents have the same extras apart from ACTION, and extras
                // play no part in PendingIntent matching, so the request codes 1 and 2 are what
                // keep them separate; with FLAG_UPDATE_CURRENT a later payload of this kind
                // replaces their extras in place.
                callIntent.putExtra("FromPushnotification", true);
                callIntent.putExtra("messageType", messageType);
                callIntent.putExtra("notifypayload", finalNotifyData);
                callIntent.putExtra("notification_Id", notificationId);
                callIntent.putExtra("payments", "payments");
                callIntent.putExtra("PHOTOURL", photourl);
                callIntent.putExtra("MESSAGE", received_message);
                callIntent.putExtra("ACTION", "ACTIONCALL");
                if (lastcommunicationid != null) {
                    callIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                }
                // notifyDetails still holds the last build from the loop here; the flag is set on
                // it before the builder is rebuilt below.
                notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;
                PendingIntent callPendingIntent = PendingIntent.getActivity(mcontext, 1,
                        callIntent, flag);

                Intent mailIntent = new Intent(mcontext, SplashScreenActivity.class);
                mailIntent.putExtra("FromPushnotification", true);
                mailIntent.putExtra("messageType", messageType);
                mailIntent.putExtra("notifypayload", finalNotifyData);
                mailIntent.putExtra("notification_Id", notificationId);
                mailIntent.putExtra("payments", "payments");
                mailIntent.putExtra("PHOTOURL", photourl);
                mailIntent.putExtra("MESSAGE", received_message);
                mailIntent.putExtra("ACTION", "ACTIONSENDMAIL");
                if (lastcommunicationid != null) {
                    mailIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                }
                PendingIntent mailPendingIntent = PendingIntent.getActivity(mcontext, 2,
                        mailIntent, flag);

                // Built after each addition so notifyDetails carries both buttons; Call Now is
                // added first and so is shown first.
                notifymsgBuilder.addAction(R.drawable.icn_call_ep,
                        mcontext.getString(R.string.call_now), callPendingIntent);
                notifyDetails = notifymsgBuilder.build();
                notifymsgBuilder.addAction(R.drawable.icn_send_message,
                        "Send Mail", mailPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 88) {
                // Landing 1 falls back to View Profile and other landings to View Now; when labels
                // exist only one is added, the primary before the secondary.
                if (landing == 1) {
                    if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                                mcontext.getString(R.string.view_prof), contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!primaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                } else {
                    if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,
                                mcontext.getString(R.string.view_now), contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!primaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                }
            } else if (messageType == 93 && cta != null && !cta.equals("")) {
                // Types 93 and 94 use the payload's single cta label; type 93 reaches this point
                // only when issueNotification did not choose the banner.
                notifymsgBuilder.addAction(0, cta, contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 94 && cta != null && !cta.equals("")) {
                notifymsgBuilder.addAction(0, cta, contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (messageType == 57 || messageType == 64) {

                // Types 57 and 64 have no default button, so with no labels nothing is added.
                if (!primaryCTA.toString().equalsIgnoreCase("") && !secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!secondaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
            } else if (messageType == 33) {
                // In this method, type 33 is the one branch that adds the primary label before the
                // secondary when both exist, and its default View Profile button has no icon.
                if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                    notifymsgBuilder.addAction(0, mcontext.getString(R.string.view_prof), contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().isEmpty() && !secondaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!primaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (!secondaryCTA.toString().isEmpty()) {
                    notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
            }

            if (messageType == 88 || messageType == 12) {
                // Types 88 and 12 also got priority 2 and DEFAULT_ALL in issueNotification;
                // passing true to setFullScreenIntent marks the notification as high priority for
                // the system.
                notifymsgBuilder.setFullScreenIntent(contentIntent, true);
                notifyDetails = notifymsgBuilder.build();
            }
        } catch (Exception ex) {
            // Failures are reported and not rethrown; issueNotification then posts notifyDetails
            // as it stands.
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Cancels lastThreeNotification when the group that notifyID belongs to has exactly two active
     * entries. It looks up notifyID's group key among the active notifications, counts the active
     * entries with that key, and acts only on API 24 and up with a non-zero lastThreeNotification.
     * For example, two active entries in the group lead to a cancel, while three leave everything
     * in place. Any exception is printed and not rethrown.
     */
    public void cancelGroupNotification(Context context, int notifyID,int lastThreeNotification)
    {
        try {

            Log.d(TAG, "cancelGroupNotification: ");

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && lastThreeNotification !=0) {

                // A snapshot of this app's notifications currently shown; both loops below read
                // the same array.
                StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
                String groupKey="";

                for (StatusBarNotification notification:notifications) {
                    if(notifyID == notification.getId()){
                        groupKey = notification.getGroupKey();
                        break;
                    }
                }

                int count =0;

                for (StatusBarNotification notification : notifications) {

                    if(notification.getGroupKey().equals(groupKey)){
                        count++;
                    }

                }

                // Acts only on a count of exactly two; one or three or more entries leave
                // lastThreeNotification showing.
                if(count == 2){
                    notificationManager.cancel(lastThreeNotification);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels one notification by id, creating the compat manager from the stored application
     * context when no payload has set it yet. If cancel throws, the catch tries once more when a
     * manager exists.
     */
    public void get(int notificationId, Context context) {
        Log.d(TAG, "get: "+notificationId);

        try {
            if (mNotificationManager != null) {
                mNotificationManager.cancel(notificationId);
            } else {
                mNotificationManager = NotificationManagerCompat.from(
                        mcontext);
                mNotificationManager.cancel(notificationId);
            }

        } catch (Exception e) {
            if (mNotificationManager != null) {
                mNotificationManager.cancel(notificationId);
            }
        }
    }

    /**
     * Callbacks for the receive-tracking request (id 1346), which this instance enqueues with
     * itself as listener; the result and any error are dropped.
     */
    @Override
    public void onReceiveResult(int requestId, Response result, String message) {

    }

    @Override
    public void onReceiveError(int requestId, String errorMessage) {

    }

    /**
     * Returns the bitmap last stored by setBitmap. getImageBitmap fills it synchronously, so
     * issueNotification can read it right after the download call.
     */
    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Decodes the response stream through an 8 KB buffer and stores the result with setBitmap;
     * decodeStream returns null for data it cannot decode, and that null is stored as it is. On an
     * exception, the first failure logs and decodes the same body again, and the second marks
     * ExceptionEnter = 1 and stores the current bm instead.
     */
    private void downloadFile(ResponseBody body) {
        Log.d(TAG, "downloadFile: ");
        try {
            Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(body.byteStream(), 8192));
            setBitmap(bmp);
            // A decode that does not throw clears the failure mark, so a later good image lets the
            // banner helpers build the picture form again.
            ExceptionEnter = 0;
            // retryAttempt above 0 means an earlier attempt failed, so the recovery is logged.
            if(retryAttempt > 0){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageSuccessafterRetry "+body,"downloadFile","MessageType= "+messageType+ " ##body"+body);
            }
        }catch (Exception e){
            Log.d(TAG, "downloadFile: "+e);
            retryAttempt++;
            if(retryAttempt == 1){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack "+e,"downloadFileFirstAttempt","MessageType= "+messageType+" ##body"+body.toString());
                downloadFile(body);
            }else if (retryAttempt == 2){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack "+e,"downloadFilesecondAttempt","MessageType= "+messageType+" ##body"+body.toString());
                ExceptionEnter = 1;
                setBitmap(bm);
            }
        } finally {
            // Closes the response, and with it the stream, after every attempt.
            if (body != null) {
                body.close();
            }
        }
    }

    /**
     * Called only by downloadFile in this class, with a decoded image, a null decode result, or
     * the fallback bm.
     */
    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Fetches the image with a blocking execute(), so issueNotification waits for the bytes before
     * it builds anything. Android rejects network calls on the main thread, and that exception is
     * handled by the catch like any other failure. A first failure retries once with the same URL;
     * a second sets ExceptionEnter = 1 and leaves the stored bitmap as it was.
     */
    private void getImageBitmap(String url){
        Log.d(TAG, "getImageBitmap: "+url);
        Call<ResponseBody> call = RetroApiCall.getNotificationImage(url);
        try {
            // execute() runs the request on the current thread and returns the response, whatever
            // its status, to downloadFile.
            Response<ResponseBody> response = call.execute();
            downloadFile(response.body());
            if(getImageRetryAttempt > 0){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("getImageBitmapSuccessafterRetry "+url,"downloadFile","MessageType= "+messageType+ " ##url"+url);
            }
        }catch (Exception e){
            getImageRetryAttempt++;
            if(getImageRetryAttempt == 1){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack "+e,"getImageBitmapfirstAttempt","MessageType= "+messageType+" ##Url"+url);
                getImageBitmap(url);
            }else if (getImageRetryAttempt == 2){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack "+e,"getImageBitmapSecondAttempt","MessageType= "+messageType+" ##Url"+url);
                ExceptionEnter = 1;
            }
        }
    }

    /**
     * Builds the banner form used for type 6 on non-payment landings and for type 93 with an
     * image, and posts it itself. It makes one SplashScreenActivity tap intent with payment and
     * page extras taken from landing and lastcommunicationid. It then either builds a new picture
     * notification, when photo_flag is set and no download failure was recorded, or puts the tap
     * intent on the base notifyDetails. issueNotification later posts notifyDetails again under
     * the same id, replacing this post with a copy that has sound and vibrate added.
     */
    @SuppressLint("WrongConstant")
    @TargetApi(16)
    private void showBannerViewHigher(String message, int notificationId,
                                      String title) {

        Intent bannerIntent = null;
        // Every branch here creates the same SplashScreenActivity intent, so the login and
        // receiver checks do not change the target.
        if ((landing != 2 && landing != 21)) {
            if (AppState.getInstance().getMemberTokenID() != null
                    && !AppState.getInstance().getMemberTokenID()
                    .equals("")) {
                if (receiverId != null && AppState
                        .getInstance()
                        .getMemberMatriID()
                        .equals(receiverId)) { // checking Receiver ID
                    // matching with logined Id
                    bannerIntent = new Intent(mcontext,
                            SplashScreenActivity.class);
                } else {
                    bannerIntent = new Intent(mcontext,
                            SplashScreenActivity.class);

                }
            } else {
                bannerIntent = new Intent(mcontext,
                        SplashScreenActivity.class);

            }
        } else {
            bannerIntent = new Intent(mcontext, SplashScreenActivity.class);
        }

        bannerIntent.putExtra("FromPushnotification", true);
        bannerIntent.putExtra("messageType", messageType);
        bannerIntent.putExtra("receivedate", receivedate);
        bannerIntent.putExtra("notifypayload",finalNotifyData);
        bannerIntent.putExtra("notification_Id", notificationId);
        bannerIntent.putExtra("NotificationCount", notification_count);

        if (messageType == 93) {
            bannerIntent.putExtra("NotifyIntermediateName", intermediateName);
            bannerIntent.putExtra("MatriId", senderId);
        }

        // Landings 2 to 4 are the payment landings here: the package id is stored for the pay
        // screen and source "74" is sent. For example, lastcommunicationid "6" gives landOnPage 1,
        // "14" gives landOnPage 14, and "9" adds no page extras.
        if (landing == 2 || landing == 3 || landing == 4) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("UpgradePackageIDForPay", pkg_id);
            AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
            bannerIntent.putExtra("payments",
                    "payments");

            bannerIntent.putExtra("contains_receiverid", 1);
            bannerIntent.putExtra("receiverid", receiverId);
            bannerIntent.putExtra("Landing", landing);
            bannerIntent.putExtra("source", "74");

            // A missing lastcommunicationid adds no page extras. parseInt throws on a non-numeric
            // one. Nothing in this method catches it, so it ends in issueNotification's catch and
            // no notification is posted. Values not listed add no page extras.
            switch (TextUtils.isEmpty(lastcommunicationid) ? 0 : Integer.parseInt(lastcommunicationid)) {
                case 5:
                    bannerIntent.putExtra("landOnPage", 0);
                    bannerIntent.putExtra("isOnRefreshCall", 1);
                    break;
                case 6:
                    bannerIntent.putExtra("landOnPage", 1);
                    bannerIntent.putExtra("isOnRefreshCall", 1);
                    break;
                case 8:
                    bannerIntent.putExtra("landOnPage", 3);
                    bannerIntent.putExtra("isOnRefreshCall", 1);
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    bannerIntent.putExtra("landOnPage",
                            Integer.parseInt(lastcommunicationid));
                    bannerIntent.putExtra("isOnRefreshCall", 1);
                    break;
                case 21:
                    bannerIntent.putExtra("landOnPage", 2);
                    bannerIntent.putExtra("isOnRefreshCall", 1);
                    break;
                case 33:
                    bannerIntent.putExtra("landOnPage", 0);
                    bannerIntent.putExtra("isOnRefreshCall", 1);
                    break;
            }

        }


        // Landing 3 gets photo_intermediate; every other landing, including the payment ones, also
        // gets SearchMatchingProfiles.
        if (landing == 3) {
            bannerIntent.putExtra("photo_intermediate", "photo_intermediate");

        } else {
            bannerIntent.putExtra("SearchMatchingProfiles",
                    "SearchMatchingProfiles");

        }

        // Landing 21 has its own payment extras, with source "75" and page 0; it is not one of the
        // landings above, so pkg_id is not stored for it.
        if (landing == 21) {
            AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
            bannerIntent.putExtra("payments",
                    "payments");
            bannerIntent.putExtra("contains_receiverid", 1);
            bannerIntent.putExtra("receiverid", receiverId);
            bannerIntent.putExtra("landOnPage", 0);
            bannerIntent.putExtra("isOnRefreshCall", 1);

            bannerIntent.putExtra("source", "75");

        }

        // Passed for every landing when present, alongside any landOnPage chosen above.
        if (lastcommunicationid != null)
            bannerIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);

        // This unconditional write replaces the 1111 set above for payment landings, so the banner
        // leaves CURRENT_PAGE_TYPE at 1146.
        AppState.getInstance().CURRENT_PAGE_TYPE = 1146;

        stackBuilder = TaskStackBuilder.create(mcontext);
        stackBuilder.addNextIntentWithParentStack(bannerIntent);

        PendingIntent contentIntent = null;

        int flag;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_IMMUTABLE
                    | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // The action is set before each request, so it is included from the first pass; request
        // code notificationId with FLAG_UPDATE_CURRENT, and the last pass wins.
        for (int i = 0; i <= notification_count; i++) {

            Bundle b = new Bundle();
            b.putString("msg1", message);
            b.putInt("count1", i);

            bannerIntent.setAction(notificationId + "~~" + receiverId);
            contentIntent = stackBuilder.getPendingIntent(notificationId, flag, b);
        }
        // The picture path needs photo_flag and no recorded download failure. It uses a new
        // builder, so the text style, group and any actions on notifymsgBuilder are not carried
        // over.
        if (photo_flag && ExceptionEnter ==0) {
            NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
            if (profileimage.equalsIgnoreCase("0")) {
                bigPicStyle.bigPicture(bm);
                bigPicStyle.setBigContentTitle(title);
                bigPicStyle.setSummaryText(message);
            }

            Bitmap icon = ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();
            // profileimage "0" shows bm as the expanded picture with the notification drawable as
            // large icon; any other value shows bm only as the large icon, without an expanded
            // picture.
            if (profileimage.equalsIgnoreCase("0")) {
                NotificationCompat.Builder bannerBuilder = new NotificationCompat.Builder(mcontext, CHANNEL_ID);
                bannerBuilder.setContentTitle(title);
                bannerBuilder.setContentText(message);
                bannerBuilder.setSmallIcon(setSmallIcon);
                bannerBuilder.setLargeIcon(icon);
                bannerBuilder.setContentIntent(contentIntent);
                bannerBuilder.setAutoCancel(true);
                bannerBuilder.setStyle(bigPicStyle);
                notifyDetails = bannerBuilder.build();
            } else {
                NotificationCompat.Builder bannerBuilder = new NotificationCompat.Builder(mcontext, CHANNEL_ID);
                bannerBuilder.setContentTitle(title);
                bannerBuilder.setContentText(message);
                bannerBuilder.setSmallIcon(setSmallIcon);
                bannerBuilder.setLargeIcon(bm);
                bannerBuilder.setContentIntent(contentIntent);
                bannerBuilder.setAutoCancel(true);
                notifyDetails = bannerBuilder.build();
            }

        } else {
            // Without a picture the base notification from issueNotification is reused; setting
            // contentIntent on the Notification object changes only this object, not
            // notifymsgBuilder.
            bannerIntent.setAction(notificationId + "~~" + receiverId);
            // The |= sets FLAG_AUTO_CANCEL on notifyDetails.
            notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;// to
            // clear
            notifyDetails.contentIntent = contentIntent;
        }

        // Landing 2 rebuilds from notifymsgBuilder with the label buttons, replacing whatever the
        // steps above produced, including a picture banner.
        if (landing == 2) {
            notifymsgBuilder.setContentIntent(contentIntent);
            if (!primaryCTA.toString().equalsIgnoreCase("") && !secondaryCTA.toString().equalsIgnoreCase("")) {
                notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (!primaryCTA.toString().isEmpty()) {
                notifymsgBuilder.addAction(0, primaryCTA, contentIntent);
                notifyDetails = notifymsgBuilder.build();
            } else if (!secondaryCTA.toString().isEmpty()) {
                notifymsgBuilder.addAction(0, secondaryCTA, contentIntent);
                notifyDetails = notifymsgBuilder.build();
            }
        }

        // Posts only with a non-zero id; issueNotification later posts notifyDetails again under
        // the same id.
        if (notification_id != 0) {

            mNotificationManager.notify(notification_id, notifyDetails);
        }


    }

    /**
     * Type 89 banner: one SplashScreenActivity tap intent tagged
     * VIDEOCHAT_INTERMEDIATE_NOTIFICATION, wrapped in a task stack and the same last-pass-wins
     * PendingIntent loop. With an image and no recorded download failure it builds a new
     * big-picture notification; otherwise it adds the tap intent and auto-cancel to the base
     * notifyDetails. It posts the result itself, and issueNotification posts notifyDetails again
     * under the same id afterwards.
     */
    @SuppressLint("WrongConstant")
    @TargetApi(16)
    private void showBannerBigImage(String message, int notificationId,
                                    String title) {
        Intent bannerIntent = null;
        if (AppState.getInstance().getMemberTokenID() != null
                && !AppState.getInstance().getMemberTokenID().equals("")) {
            if (receiverId != null && AppState.getInstance().getMemberMatriID()
                    .equals(receiverId)) { // checking Receiver ID
                // matching with logined Id
                bannerIntent = new Intent(mcontext, SplashScreenActivity.class);
            } else {
                bannerIntent = new Intent(mcontext, SplashScreenActivity.class);
            }
        } else {
            bannerIntent = new Intent(mcontext, SplashScreenActivity.class);
        }

        bannerIntent.putExtra("VIDEOCHAT_INTERMEDIATE_NOTIFICATION","VIDEOCHAT_INTERMEDIATE_NOTIFICATION");
        bannerIntent.putExtra("FromPushnotification", true);
        bannerIntent.putExtra("messageType", messageType);
        bannerIntent.putExtra("notifypayload",finalNotifyData);
        bannerIntent.putExtra("receivedate", receivedate);
        bannerIntent.putExtra("notification_Id", notificationId);

        stackBuilder = TaskStackBuilder.create(mcontext);
        stackBuilder.addNextIntentWithParentStack(bannerIntent);

        PendingIntent contentIntent = null;
        // Starts from FLAG_UPDATE_CURRENT and adds FLAG_IMMUTABLE on API 23 and up, which gives
        // the same flags as the if/else form in the other helpers.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_IMMUTABLE
                    | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        for (int i = 0; i <= notification_count; i++) {

            Bundle b = new Bundle();
            b.putString("msg1", message);
            b.putInt("count1", i);

            bannerIntent.setAction(notificationId + "~~" + receiverId);
            contentIntent = stackBuilder.getPendingIntent(notificationId, flag, b);
        }
        // Unlike showBannerViewHigher there is no profileimage choice here: bm is the expanded
        // picture and the notification drawable is the large icon.
        if (photo_flag && ExceptionEnter == 0) {
            NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
            bigPicStyle.bigPicture(bm);
            bigPicStyle.setBigContentTitle(title);
            bigPicStyle.setSummaryText(message);
            Bitmap icon = ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();
            NotificationCompat.Builder bannerBuilder = new NotificationCompat.Builder(mcontext, CHANNEL_ID);
            bannerBuilder.setContentTitle(title);
            bannerBuilder.setContentText(message);
            bannerBuilder.setSmallIcon(setSmallIcon);
            bannerBuilder.setLargeIcon(icon);
            bannerBuilder.setContentIntent(contentIntent);
            bannerBuilder.setAutoCancel(true);
            bannerBuilder.setStyle(bigPicStyle);

            notifyDetails = bannerBuilder.build();
        } else {
            bannerIntent.setAction(notificationId + "~~" + receiverId);
            notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;// to
            // clear
            notifyDetails.contentIntent = contentIntent;
        }

        // Posts only with a non-zero id, which issueNotification has already required before
        // calling.
        if (notification_id != 0) {
            mNotificationManager.notify(notification_id, notifyDetails);
        }

    }

    /**
     * Types 9 and 32: the tap opens the app's store listing through an ACTION_VIEW market: URI,
     * and type 9 adds an upgrade button that opens the same listing. Type 32 with an image builds
     * a separate big-picture notification; otherwise the store PendingIntent goes on
     * notifymsgBuilder and notifyDetails is rebuilt. Any exception is dropped without a report,
     * leaving notifyDetails as last built for issueNotification to post.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void google_playStore(String message, int notificationId, NotificationMessage pushparser) {

        try {
            // Creates an Intent for the playstore activity
            Intent mplayStoreIntent = new Intent(Intent.ACTION_VIEW);

            mplayStoreIntent.setData(Uri.parse("market://details?id=com."+Constants.PACKAGE_NAME));
            if (mplayStoreIntent.getData() == null) {
                mplayStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com."+Constants.PACKAGE_NAME));
            }
            Intent rIntent = new Intent(Intent.ACTION_VIEW);
            // The only extra on the store intent; it carries the notification id to the
            // store-opening button.
            rIntent.putExtra("notification_Id", notificationId);
            rIntent.setData(Uri.parse("market://details?id=com." + Constants.PACKAGE_NAME));
            if (rIntent.getData() == null) {
                rIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com." + Constants.PACKAGE_NAME));
            }
            // resultIntent here is the field. With a token it is replaced only when the logged-in
            // id equals receiverId, which landing_status already guarantees for these types.
            if (AppState.getInstance().getMemberTokenID() != null
                    && !AppState.getInstance().getMemberTokenID()
                    .equals("")) {
                if (AppState.getInstance().getMemberMatriID()
                        .equals(receiverId)) { // checking Receiver ID matching
                    // with logined Id
                    resultIntent = new Intent(mcontext,
                            SplashScreenActivity.class);
                }
            } else {
                resultIntent = new Intent(mcontext, SplashScreenActivity.class);
            }
            stackBuilder = TaskStackBuilder.create(mcontext);
            stackBuilder.addNextIntentWithParentStack(resultIntent);
            PendingIntent rPendingIntent = null;
            int flag;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // Request codes 0 and 1 are fixed and the store intents have no per-notification
            // action, so every payload of these types matches the same two PendingIntents;
            // FLAG_UPDATE_CURRENT swaps in the newest extras, such as rIntent's notification_Id.
            for (int i = 0; i <= notification_count; i++) {

                Bundle b = new Bundle();
                b.putString("msg1", message);
                b.putInt("count1", i);

                PendingIntent contentIntent = PendingIntent.getActivity(
                        mcontext, 0, mplayStoreIntent, flag);
                rPendingIntent = PendingIntent.getActivity(mcontext, 1, rIntent,
                        flag);

                // Flags set on the current notifyDetails; the type 32 picture branch replaces that
                // object with a new build that sets auto-cancel on its own builder.
                notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
                resultIntent.setAction(notificationId + "~~" + receiverId);
                if (messageType == 32 && photo_flag) {
                    NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                    bigPicStyle.bigPicture(bm);
                    // The title falls back to the app name when the payload has none, the same
                    // rule issueNotification uses.
                    String shortDesc = pushparser.title != null ? pushparser.title : mcontext.getString(R.string.app_name);
                    bigPicStyle.setBigContentTitle(shortDesc);
                    bigPicStyle.setSummaryText(message);
                    Bitmap icon =
                            ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();
                    NotificationCompat.Builder storeBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
                    storeBuilder.setContentTitle(shortDesc);
                    storeBuilder.setContentText(message);
                    storeBuilder.setSmallIcon(setSmallIcon);
                    storeBuilder.setLargeIcon(icon);
                    storeBuilder.setContentIntent(contentIntent);
                    storeBuilder.setAutoCancel(true);
                    storeBuilder.setStyle(bigPicStyle);
                    notifyDetails = storeBuilder.build();
                } else {
                    notifyDetails.contentIntent = contentIntent;
                    notifymsgBuilder.setContentIntent(contentIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
            }

            // Type 9's button fires rIntent, which also opens the store listing and carries the
            // notification id.
            if (messageType == 9) {
                notifymsgBuilder.addAction(R.drawable.icn_upgrade1,
                        mcontext.getString(R.string.push_upgrade), rPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Type 8: the tap opens the push_in_app screen, with the URL and landing attached only when
     * webURL is non-empty, and a View button fires the same PendingIntent. Because that
     * PendingIntent is one-shot, whichever of the body or the button is tapped first uses it up.
     * Like google_playStore, it drops exceptions without a report.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void Inapp_browser() {

        try {
            Intent inapp_browser = new Intent(mcontext, push_in_app.class);
            if (in_app_url != null && !in_app_url.equals("")
                    && in_app_url.length() != 0) {
                inapp_browser.putExtra("url", in_app_url);
                inapp_browser.putExtra("Landing", landing);
            }

            // With a downloaded image the large icon becomes bm before the loop rebuilds.
            if (photo_flag) {
                notifymsgBuilder.setLargeIcon(bm);
                notifyDetails = notifymsgBuilder.build();
            }
            PendingIntent contentIntent = null;
            for (int i = 0; i <= notification_count; i++) {
                // The notification id as request code keeps each notification's tap intent apart,
                // and FLAG_ONE_SHOT means it can be used once.
                contentIntent = PendingIntent.getActivity(mcontext, notification_id,
                        inapp_browser,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;// To
                // clear
                // notification
                // after
                // clicking
                notifyDetails.contentIntent = contentIntent;
                // The content intent is set both on the Notification object and on the builder,
                // and the rebuild then carries it from the builder.
                notifymsgBuilder.setContentIntent(contentIntent);
                notifyDetails = notifymsgBuilder.build();
            }

            // Added once after the loop, so the button uses the PendingIntent from the last pass.
            notifymsgBuilder.addAction(R.drawable.icn_view_push, "View",
                    contentIntent);
            notifyDetails = notifymsgBuilder.build();
        } catch (Exception e) {

        }
    }


    /**
     * Reports that a payload arrived, when the notificationtrackingflag preference is 1, a
     * tracking URL is set, receivedate is non-empty and notifications are enabled. It reads the
     * network operator name, converts receivedate (yyyy-MM-dd HH:mm:ss in the device's default
     * time zone) to epoch milliseconds, and enqueues request 1346 from a new thread with the
     * member id, type, sender, time, operator and RECEIVE. Any exception, including one from a
     * null receivedate, is dropped and nothing is sent.
     */
    private void notification_receive_tracking(NotificationMessage parser) {

        try {
            PreferenceStore.getInstance();
            if (((Integer) PreferenceStore.getValue(0,
                    "notificationtrackingflag")).intValue() == 1
                    && AppState.getInstance().getTrackingUrl() != null
                    && !AppState.getInstance().getTrackingUrl().equalsIgnoreCase("")
                    && !parser.receivedate.equalsIgnoreCase("") && notification_enable) {

                TelephonyManager manager = (TelephonyManager) mcontext.getSystemService(Context.TELEPHONY_SERVICE);
                operatorName = "";

                // A missing TelephonyManager or an empty operator name leaves operatorName as "".
                if (manager != null && !manager.getNetworkOperatorName().equals("")) {
                    operatorName = manager.getNetworkOperatorName();
                }

                DateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date result;

                // A receivedate that does not match the pattern leaves millis at 0, and 0 is what
                // is sent.
                try {
                    result = simple.parse(parser.receivedate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    result = null;
                }
                millis = 0;
                if (result != null)
                    millis = result.getTime();

                // The thread reads messageType, senderId, millis and operatorName from the fields
                // when it runs, after start() returns, so it sees the values of the payload this
                // instance handled most recently at that moment.
                Thread mThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Call<BaseResponse> pushnotifyTrack = RetroApiCall.push_notification_track(BuildConfig.VERSION_CODE + "~" + Constants.APPVERSIONCODE, Constants
                                .constructApiUrlMap(new ApiUrlBuilder()
                                        .buildUrl(
                                                1346,
                                                new String[]{
                                                        AppState.getInstance()
                                                                .getMemberMatriID(),
                                                        Integer.toString(messageType),
                                                        senderId,
                                                        String.valueOf(millis),
                                                        operatorName,
                                                        "RECEIVE"
                                                })));
                        // The response goes to mListener, which is this instance, and its
                        // callbacks ignore it.
                        ApiClient.getInstance().enqueueRequest(pushnotifyTrack, mListener, 1346);
                    }
                });
                mThread.start();

            }
        } catch (Exception ex) {

        }
    }

    /**
     * Entry point for one payload. nData is the launching Intent and notifyData the raw payload;
     * both must be non-null, or the final catch reports the failure and nothing is shown. Steps
     * run in a fixed order: copy the fields, choose the channel, check whether it is blocked,
     * honour the Notification1 switch, fetch the image, build the base notification, dispatch to
     * the per-type helper, post, track receipt, then update the stored notification record and
     * send analytics. An exception not caught by an inner try abandons the remaining steps.
     */
    @SuppressLint({"NewApi", "SimpleDateFormat"})
    public void issueNotification(NotificationMessage pushparser,String notifyData,Intent nData) {
        try {
            // A new compat manager per payload; get() and the banner helpers post through this
            // same field.
            mNotificationManager = NotificationManagerCompat.from(mcontext);
            mListener = this;    //Api Listener

            //incase app is in background
            einotify =nData.getBooleanExtra("einotify",false);

            // Rebuilt per payload; the image fetch, the tracking thread and insertCallStatus below
            // all use it.
            RetroApiCall = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface.class);


            // The int cast keeps the low 32 bits of the millisecond clock, so the id can be
            // negative and repeats after 2^32 ms, about 49.7 days; a result of exactly 0 turns off
            // posting below.
            notification_id = (int) Calendar.getInstance().getTimeInMillis();
            // Incremented before the helpers run, so their loops see at least 1 and make at least
            // two passes.
            notification_count = notification_count + 1;

            NotificationMessage mNotificationMessage;

            // payload from the service takes precedence when present
            if(!notifyData.equalsIgnoreCase("")){
                mNotificationMessage = ApiClient.buildGson().fromJson(notifyData,NotificationMessage.class);
            } else {
                mNotificationMessage = pushparser;
            }

            // Kept raw so every tap intent can pass the same payload on as notifypayload.
            finalNotifyData = notifyData;
            Log.d(TAG, "issueNotification: ");


            // Assumed on until the channel check or the pre-API 26 check below turns it off.
            notification_enable = true;

            // A null message skips the field copy and the channel choice.
            if (mNotificationMessage != null) {
                senderId = mNotificationMessage.senderid;
                pkg_id = mNotificationMessage.productid;
                receiverId = mNotificationMessage.receiverid;
                photourl = mNotificationMessage.images;
                received_message = mNotificationMessage.message;
                received_message_inApp = mNotificationMessage.inAppsmessage;
                sendername = mNotificationMessage.sendername;
                in_app_url = mNotificationMessage.webURL;
                messageType = mNotificationMessage.messagetype;
                landing = mNotificationMessage.landing;
                lastcommunicationid = mNotificationMessage.lastcommunicationid;
                receivedate = mNotificationMessage.receivedate;
                intermediateName = mNotificationMessage.intermediateName;
                // A missing profileimage counts as "0", the value that selects the expanded
                // picture in showBannerViewHigher.
                profileimage = mNotificationMessage.profileimage != null ? mNotificationMessage.profileimage : "0";
                cta = mNotificationMessage.cta;
                String cta1 = (mNotificationMessage.primaryCTA != null) ? mNotificationMessage.primaryCTA : "";
                primaryCTAColor = (mNotificationMessage.primaryCTAColor != null) ? mNotificationMessage.primaryCTAColor : "";
                String cta2 = (mNotificationMessage.secondaryCTA != null) ? mNotificationMessage.secondaryCTA : "";
                secondaryCTAColor = (mNotificationMessage.secondaryCTAColor != null) ? mNotificationMessage.secondaryCTAColor : "";

                // Labels become Spanned text through HTML font tags, so markup inside a label is
                // rendered as markup. A colour string is first turned into an int by
                // Color.parseColor, which throws on a string it does not accept and ends the call.
                // An absent label still yields a Spanned, one with no text, so the helpers can
                // call toString() without a null check.
                if (!cta1.isEmpty()) {
                    if (primaryCTAColor != null && !primaryCTAColor.isEmpty()) {
                        this.primaryCTA = androidx.core.text.HtmlCompat.fromHtml("<font color=\"" + Color.parseColor(primaryCTAColor) + "\">" + cta1 + "</font>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        this.primaryCTA = androidx.core.text.HtmlCompat.fromHtml("<font>" + cta1 + "</font>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                } else
                    primaryCTA = androidx.core.text.HtmlCompat.fromHtml("<font color=\"" + Color.parseColor("#ff973e") + "\"></font>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                if (!cta2.isEmpty()) {
                    if (secondaryCTAColor != null && !secondaryCTAColor.isEmpty()) {
                        this.secondaryCTA = androidx.core.text.HtmlCompat.fromHtml("<font color=\"" + Color.parseColor(secondaryCTAColor) + "\">" + cta2 + "</font>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        this.secondaryCTA = androidx.core.text.HtmlCompat.fromHtml("<font>" + cta2 + "</font>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                } else
                    secondaryCTA = androidx.core.text.HtmlCompat.fromHtml("<font color=\"" + Color.parseColor("#ff973e") + "\"></font>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);


                // Type-specific fields are copied only for their own type, and otherwise keep the
                // value from an earlier payload.
                if (messageType == 25) {
                    RegId = mNotificationMessage.Regid;
                    mtongue = mNotificationMessage.mtongue;
                }
                if (messageType == 10) {
                    receivedate = mNotificationMessage.receivedate;
                }


                if (messageType == 60) {
                    password = mNotificationMessage.Password;
                }

                if (messageType == 70) {
                    savedsearchid = mNotificationMessage.savedsearchid;
                }

                if (messageType == 79) {
                    timeStamp = mNotificationMessage.timestamp;
                    rtcID = mNotificationMessage.rtcId;
                }


                // Must run before the channel check and before any builder, since both read
                // CHANNEL_ID and group_name.
                setNotificationchannel();

                try {
                    // On API 26 and up, a channel the user set to IMPORTANCE_NONE turns
                    // notification_enable off, while a channel that does not exist yet leaves it
                    // on. The flag gates tracking and some analytics only; the notification is
                    // still built and passed to notify(), and the system does not show it on a
                    // blocked channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(CHANNEL_ID)) {
                        NotificationManager systemNotify = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationChannel channel = systemNotify.getNotificationChannel(CHANNEL_ID);
                        if (channel != null) {
                            notification_enable = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                        }
                    }

                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
            }

            int sdkInt = Build.VERSION.SDK_INT;

            // channels are not available before O, so ask the manager directly
            if (sdkInt < Build.VERSION_CODES.O)
                notification_enable = NotificationManagerCompat.from(mcontext).areNotificationsEnabled();


            // Any stored Notification1 value other than 1 skips building, posting and tracking and
            // marks notifications disabled, but the stored-record update and the analytics after
            // this block still run.
            PreferenceStore.getInstance();
            int messege_status = ((Integer) PreferenceStore.getValue(1, "Notification1")).intValue();

            if (messege_status == 1) {

                bm = BitmapFactory.decodeResource(
                		mcontext.getResources(),
                        R.drawable.ic_launcher);

                // Small icon for every builder in this call that reads setSmallIcon.
                setSmallIcon = R.drawable.notification_logo;

                // Default large image, kept when no download happens or the download fails.
                bm = ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();

                // The URL must end in one of these extensions, so one with a query string such as
                // a.jpg?x=1 is not downloaded here. Types 6, 7, 87, 89, 91 and 93 use the bitmap
                // as downloaded, and the others pass it through BitmapProcessor.process.
                // photo_flag is set even when the download failed, and bm then stays the default
                // drawable or takes whatever getBitmap last held.
                if (photourl != null && !photourl.equals("") && (photourl.endsWith(".jpg") || photourl.endsWith(".png") || photourl.endsWith(".jpeg"))) {
                    getImageBitmap(photourl);
                    if (messageType == 6
                            || messageType == 7
                            || messageType == 89
                            || messageType == 87
                            || messageType == 91
                            || messageType == 93) {
                        if (getBitmap() != null) {
                            bm = getBitmap();
                        }
                    } else {
                        if (getBitmap() != null) {
                            bm = BitmapProcessor.process(getBitmap());
                        }
                    }
                    photo_flag = true;

                }

                // For einotify payloads the image is fetched again without the extension test and
                // processed whatever the type; with a URL that passed the test above, this is a
                // second download.
                if (einotify) {
                    if (photourl != null && !photourl.equals("")) {
                        getImageBitmap(photourl);

                        if (getBitmap() != null) {
                            bm = BitmapProcessor.process(getBitmap());
                        }

                    }
                }

                // Snapshot used as the base large icon; the helpers may later set bm on the
                // builder again.
                Bitmap bmlv = bm;

                int landing_status;

                // landing_status is 0 when a token exists and getMemberMatriID differs from
                // receiverId, meaning the payload is for a member other than the one logged in;
                // type 25 is exempt. For example, logged in as member A, a type 12 payload for B
                // gives 0 and nothing is posted or tracked; with no token it is 1 whatever
                // receiverId holds.
                if((AppState.getInstance().getMemberTokenID() != null
                        && !AppState.getInstance().getMemberTokenID()
                        .equals("")
                        && !AppState.getInstance().getMemberMatriID()
                        .equals(receiverId) ) && messageType != 25){
                    landing_status = 0;

                }else{
                    landing_status = 1;
                }

                // The title falls back to the app name when the payload has none.
                String shortDesc = mNotificationMessage.title != null ? mNotificationMessage.title : mcontext.getString(R.string.app_name);
                String message = "";
                // Only the first line is shown, with HTML removed: "Hi <b>you</b>\nmore" becomes
                // "Hi you". A null or empty message stays "".
                if (received_message != null && !received_message.equals("")) {
                    if (received_message.contains("\n")) {
                        message = Html.fromHtml(received_message
                                .substring(0, received_message.indexOf("\n"))).toString();
                    } else {
                        message = Html.fromHtml(received_message).toString();
                    }
                }

                // Names longer than nine characters are cut to seven plus "..": "ABCDEFGHIJ"
                // becomes "ABCDEFG..", while a nine-character name is kept. The intents carry the
                // cut name.
                if (sendername != null && sendername.length() > 9) {
                    sendername = sendername.substring(0, 7) + "..";
                }

                // The compat builder ignores the channel id below API 26.
                notifymsgBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
                notifymsgBuilder.setSmallIcon(setSmallIcon);

                notifymsgBuilder.setLargeIcon(bmlv);
                notifymsgBuilder.setAutoCancel(true);
                notifymsgBuilder.setContentTitle(shortDesc);
                notifymsgBuilder.setContentText(message);
                notifymsgBuilder.setTicker(mcontext.getString(R.string.msg_from_seldenor));

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(message);


                notifymsgBuilder.setStyle(bigTextStyle);

                // Priority 2 is the highest compat priority, and DEFAULT_ALL turns on sound,
                // vibration and lights on devices without channels; CommonNotifity adds a
                // full-screen intent for the same two types.
                if (messageType == 88 || messageType == 12) {
                    notifymsgBuilder.setPriority(2);
                    notifymsgBuilder.setDefaults(Notification.DEFAULT_ALL);
                }

                // Group notifications of the same message type
                if (sdkInt >= Build.VERSION_CODES.N) {
                    // Notifications of the same messageType share group_name and are not the
                    // summary; setNotificationchannel builds the summary for the types that get
                    // one.
                    notifymsgBuilder.setGroup(group_name);
                    notifymsgBuilder.setGroupSummary(false);
                }

                // Types 87, 91 and 92 replace the text style with a big picture when an image URL
                // was accepted, and use the notification drawable as the large icon.
                if (messageType == 87 || messageType == 91 || messageType == 92) {

                    if(photourl!= null && !photourl.equals("") && photo_flag){
                        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                        bigPicStyle.bigPicture(bm);
                        Bitmap icon =
                                BitmapFactory.decodeResource(mcontext.getResources(),
                                        R.drawable.ic_launcher);

                         icon =
                                ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();

                        notifymsgBuilder.setLargeIcon(icon);
                        notifymsgBuilder.setStyle(bigPicStyle);
                    }

                }

                // Type 11 also gets the highest priority, without the defaults given to 88 and 12.
                if (messageType == 11)
                    notifymsgBuilder.setPriority(2);

                // Base notification; the helpers below rebuild or patch it, and types the switch
                // does not name are posted as built here.
                notifyDetails = notifymsgBuilder.build();
                // 12-hour time with am/pm in the default locale, shown in the custom layout.
                String timestamp = new SimpleDateFormat("hh:mm a", Locale.getDefault())
                        .format(new Date());

                // Nothing is dispatched for type 0, a zero id, or a payload for another member;
                // the post below uses the same id and landing_status test.
                if (messageType != 0 && message != null && notification_id != 0
                        && landing_status != 0) {

                    // Types not listed, such as 66, reach default, so they are posted as the base
                    // notification with no content intent.
                    switch (messageType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 10:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 24:
                        case 61:
                        case 78:
                            CommonEIPMNotify(message,
                                    notification_id, messageType);
                            break;
                        case 5:
                        case 7:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 33:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 60:
                        case 62:
                        case 63:
                        case 64:
                        case 65:
                        case 70:
                        case 71:
                        case 72:
                        case 73:
                        case 74:
                        case 75:
                        case 76:
                        case 77:
                        case 80:
                        case 81:
                        case 82:
                        case 83:
                        case 86:
                        case 87:
                        case 88:
                        case 91:
                        case 92:
                            CommonNotifity(timestamp,
                                    message, notification_id);
                            break;
                        case 6:
                            // Type 6 uses the banner unless landing is a payment landing from 22
                            // to 26, which CommonNotifity handles with a Pay Now button.
                            if (landing != 22 && landing != 23
                                    && landing != 24 && landing != 25
                                    && landing != 26) {
                                showBannerViewHigher(message,
                                        notification_id, shortDesc);
                            } else {
                                CommonNotifity(timestamp,
                                        message, notification_id);
                            }
                            break;
                        case 8:
                            Inapp_browser();
                            break;

                        case 9:
                        case 32:
                            google_playStore(message, notification_id, mNotificationMessage);

                            break;
                        // Type 79 call signal. It is never posted by the generic post below and is
                        // not tracked. timeStamp is stored in Constants.mCallInitiateServerTime
                        // and must be a number, or parseLong throws into the final catch; the
                        // server clock from AppState is preferred over the device clock when it is
                        // set.
                        case 79: {
                            long callInitiateTime = Long.parseLong(Constants.mCallInitiateServerTime = timeStamp);
                            long serverTime = !AppState.getInstance().SERVER_CURRENTTIME.isEmpty()
                                    ? Long.parseLong(AppState.getInstance().SERVER_CURRENTTIME)
                                    : System.currentTimeMillis();
                            // Reset before the checks; only the call-end path below sets it to
                            // true.
                            Constants.VOIP_CALLEND = false;
                            PreferenceStore.getInstance();
                            // The stored lists are decrypted comma-separated strings; an empty one
                            // adds nothing to the instance list.
                            String voiceMatriIds = Constants.getDecryptText((String) PreferenceStore.getValue("",
                                    "Webrtc_Matriid"));
                            if (!voiceMatriIds.equalsIgnoreCase("")) {
                                Collections.addAll(Webrtc_MatriidList, voiceMatriIds.split(","));
                            }
                            Log.d("WEBRTC_DATA", "Notification Received");
                            PreferenceStore.getInstance();
                            String videoMatriIds = Constants.getDecryptText((String) PreferenceStore.getValue("",
                                    "VideoWebrtc_Matriid"));
                            if (!videoMatriIds.equalsIgnoreCase("")) {
                                Collections.addAll(videoWebrtc_MatriidList, videoMatriIds.split(","));
                            }
                            // When TelephonyManagerReceiver.phoneattend is set and landing is 1,
                            // the call is turned into a missed-call notification at once, video
                            // for callType "3" and voice otherwise.
                            if (TelephonyManagerReceiver.phoneattend && landing == 1) {
                                Log.d("WebRTC_Check", "Push_notification-332");
                                if (mNotificationMessage.callType != null && mNotificationMessage.callType.equals("3")) {
                                    setVideoMissedCallNotification(mNotificationMessage);
                                } else {
                                    setMissedCallNotification(mNotificationMessage);
                                }
                                break;
                            }
                            Log.d("WebRTC_Check", "Push_notification-335");
                            // saveRtcRoomId decides between the incoming-call path here and the
                            // call-end path after this block; every route through this block ends
                            // in break.
                            if (Constants.saveRtcRoomId(rtcID)) {
                                Log.d("WebRTC_Check", "Push_notification-337");
                                // A call older than 90 by compareTwoTimeStamps on landing 1 is
                                // shown as missed. The sender id is appended to the stored string,
                                // so "A1," becomes "A1,B2,", and a sender already in the list is
                                // skipped, which gives each sender at most one such notification
                                // per list.
                                if (Constants.compareTwoTimeStamps(new Timestamp(serverTime),
                                        new Timestamp(callInitiateTime)) > 90L && landing == 1) {
                                    Log.d("WebRTC_Check", "Push_notification-340");
                                    if (mNotificationMessage.callType != null && mNotificationMessage.callType.equals("3")) {
                                        if (!videoWebrtc_MatriidList.contains(senderId)) {
                                            videoWebrtc_MatriidList.add(senderId);
                                            String updatedIds = !videoMatriIds.equalsIgnoreCase("")
                                                    ? videoMatriIds + senderId + "," : senderId + ",";
                                            Log.d("WEBRTC_DATA", "VIDEO MISSED CALL");
                                            PreferenceStore.getInstance();
                                            PreferenceStore.putValue("VideoWebrtc_Matriid", Constants.getEncryptText(updatedIds));
                                            setVideoMissedCallNotification(mNotificationMessage);
                                            Log.d("WebRTC_Check", "Push_notification-364");
                                        }
                                        break;
                                    }
                                    if (!Webrtc_MatriidList.contains(senderId)) {
                                        Webrtc_MatriidList.add(senderId);
                                        String updatedIds = !voiceMatriIds.equalsIgnoreCase("")
                                                ? voiceMatriIds + senderId + "," : senderId + ",";
                                        Log.d("WEBRTC_DATA", "VOICE MISSED CALL");
                                        PreferenceStore.getInstance();
                                        PreferenceStore.putValue("Webrtc_Matriid", Constants.getEncryptText(updatedIds));
                                        setMissedCallNotification(mNotificationMessage);
                                        Log.d("WebRTC_Check", "Push_notification-350");
                                    }
                                    break;
                                }
                                // Landing 2 records the room id; isNewRoom requires landing 1, so
                                // landing 2 stops at the check below.
                                if (landing == 2) {
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("WebRTCID", rtcID);
                                    Log.d("WebRTC_Check", "Push_notification-355");
                                    Log.d("WEBRTC_DATA", "MISSED CALL NOTIFICATION");
                                }
                                Log.d("WebRTC_Check", "" + Constants.compareTwoTimeStamps(new Timestamp(serverTime),
                                        new Timestamp(callInitiateTime)));
                                Log.d("WebRTC_Check", "LANDING" + landing);
                                PreferenceStore.getInstance();
                                if (PreferenceStore.getValue("WebRTCID") != null) {
                                    PreferenceStore.getInstance();
                                    Log.d("WebRTC_Check", PreferenceStore.getValue("WebRTCID") + rtcID);
                                } else {
                                    PreferenceStore.getInstance();
                                    Log.d("WebRTC_Check", "" + PreferenceStore.getValue(null, "WebRTCID"));
                                }
                                if (mMoveNavigationInterFace != null) {
                                    Log.d("WebRTC_Check", "mMoveNavigationInterFace - Not Null");
                                } else {
                                    Log.d("WebRTC_Check", "mMoveNavigationInterFace - Null");
                                }
                                if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
                                    Log.d("WebRTC_Check", "Socket Connected");
                                } else {
                                    Log.d("WebRTC_Check", "Socket Not Connected");
                                }

                                // only a new incoming room on landing 1 goes on to the call screen
                                boolean isNewRoom = false;
                                // A room is new when no WebRTCID is stored or the stored one
                                // differs from this rtcID.
                                if (landing == 1) {
                                    PreferenceStore.getInstance();
                                    if (PreferenceStore.getValue(null, "WebRTCID") == null) {
                                        isNewRoom = true;
                                    } else {
                                        PreferenceStore.getInstance();
                                        isNewRoom = !PreferenceStore.getValue(null, "WebRTCID").equals(rtcID);
                                    }
                                }
                                if (!isNewRoom) {
                                    break;
                                }

                                // With a connected socket nothing is shown. With a saved password,
                                // API 29 and up get the full-screen call notification and older
                                // versions hand the payload to the moveScreen callback; without a
                                // password the call is shown as missed.
                                if (mMoveNavigationInterFace != null) {
                                    Log.d("WebRTC_Check", "Push_notification-365");
                                    if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
                                        break;
                                    }
                                    Log.d("WebRTC_Check", "Push_notification-367");
                                    PreferenceStore.getInstance();
                                    String savedPassword = (String) PreferenceStore.getValue("", "Password");
                                    if (savedPassword != null && !savedPassword.trim().equals("")) {
                                        if (sdkInt > Build.VERSION_CODES.P) {
                                            Constants.pushparser = mNotificationMessage;
                                            Log.d("WEBRTC_DATA", "ANDROID10 WITHOUT_RTCID");
                                            showCallNotification(mNotificationMessage);
                                            break;
                                        }
                                        Log.d("WEBRTC_DATA", "LESS than 10 OS - WITHOUT RTCID");
                                        mMoveNavigationInterFace.moveScreen(mNotificationMessage);
                                        break;
                                    }
                                    if (mNotificationMessage.callType != null && mNotificationMessage.callType.equals("3")) {
                                        setVideoMissedCallNotification(mNotificationMessage);
                                    } else {
                                        setMissedCallNotification(mNotificationMessage);
                                    }
                                    break;
                                }
                                // A new room with a null callback shows nothing.
                                Log.d("WebRTC_Check", "Push_notification-371");
                                break;
                            }
                            // Call-end path, taken when saveRtcRoomId returns false. Landing 2
                            // ends the call screen on the current WebViewActivity, or sets
                            // VOIP_CALLEND when none is showing, turns a still-visible call
                            // notification into a missed-call one from the stored
                            // Constants.pushparser, and then cancels the call notification.
                            if (landing == 2) {
                                Log.d("WebRTC_Check", "Push_notification-371");
                                // mcontext is the application context and is cast to BmAppstate
                                // here, so the application class must be BmAppstate.
                                Activity currentActivity = ((BmAppstate) mcontext).getCurrentActivity();
                                if (WebViewActivity.mWebView != null && currentActivity != null) {
                                    Log.d("WebRTC_Check", "Push_notification-374");
                                    ((WebViewActivity) currentActivity).callEndScreen(rtcID);
                                } else {
                                    Log.d("WebRTC_Check", "WebView-Empty");
                                    Constants.VOIP_CALLEND = true;
                                }
                                if (Constants.isNotificationVisible(mcontext) && Constants.pushparser != null) {
                                    CallSignalMessage callData = CallSignalMessage.fromPush(Constants.pushparser);
                                    if (mNotificationMessage.callType != null && mNotificationMessage.callType.equals("3")) {
                                        MissedCallNotifier.INSTANCE.showVideoMissedCall(mcontext, callData);
                                    } else {
                                        MissedCallNotifier.INSTANCE.showVoipMissedCall(mcontext, callData);
                                    }
                                }
                                Constants.cancelVoipCallNotification(mcontext);
                            }
                            break;
                        }

                        case 85:
                            // Sets the page type before CommonNotifity runs; whether type 85 is
                            // then posted depends on landing and the REWARDSVISITED preference
                            // below.
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1417;
                            CommonNotifity(timestamp, message, notification_id);
                            break;

                        case 89:
                            showBannerBigImage(message, notification_id, shortDesc);
                            break;

                        case 93:
                            // Type 93 with an image URL and a profileimage other than "1" uses the
                            // banner; otherwise it uses the common layout.
                            if (photourl != null && !photourl.trim().equals("")
                                    && !profileimage.equalsIgnoreCase("1")) {
                                showBannerViewHigher(message, notification_id, shortDesc);
                            } else {
                                CommonNotifity(timestamp, message, notification_id);
                            }
                            break;

                        case 94:
                            CommonNotifity(timestamp, message, notification_id);
                            break;

                        default:
                            break;
                    }
                    // Counted for every payload that passed the dispatch guard, including types
                    // that reach default.
                    AppState.getInstance().setBatchCount(AppState.getInstance().getBatchCount() + 1);
                }


                // Sound, vibrate and auto-cancel are added to whatever the helpers left, including
                // a notification a banner helper has already posted under this id.
                if (notifyDetails != null) {
                    notifyDetails.defaults |= Notification.DEFAULT_SOUND
                            | Notification.DEFAULT_VIBRATE;
                    notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;// To
                    // Clear
                    // notification
                    // after
                    // notification
                    // click

                    if (notification_id != 0 && landing_status != 0) {
                        // Type 10 is posted only when the app is in the background. Type 11 uses
                        // id 11, so each new type 11 replaces the previous one instead of
                        // stacking. Type 85 is posted on landing 1 only while REWARDSVISITED is 0,
                        // and on landing 2 in every case.
                        try {
                            if (messageType != 10 || BmAppstate.isAppIsInBackground()) {

                                if (messageType == 11) {
                                    mNotificationManager.notify(messageType, notifyDetails);
                                } else if (messageType != 79 && messageType != 85) {
                                    mNotificationManager.notify(notification_id, notifyDetails);
                                } else if (messageType == 85) {
                                    PreferenceStore.getInstance();
                                    int rewardsVisited = (Integer) PreferenceStore.getValue(0, "REWARDSVISITED");
                                    if (landing == 1 && rewardsVisited == 0) {
                                        mNotificationManager.notify(notification_id, notifyDetails);
                                    } else if (landing == 2) {
                                        mNotificationManager.notify(notification_id, notifyDetails);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // If the checks above throw, the notification is still posted under
                            // the generated id.
                            mNotificationManager.notify(notification_id, notifyDetails);
                        }

                        // The summary is posted with messageType as its id, so each grouped type
                        // has one summary that each new payload replaces. The test matches the one
                        // in setNotificationchannel, so the builder posted is the one made for
                        // this payload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && CHANNEL_ID.equalsIgnoreCase(mcontext.getString(R.string.channel_user_comm_id)) &&
                                (messageType == 1 || messageType == 3 || messageType == 10 || messageType == 16
                                        || messageType == 17 || messageType == 20 || messageType == 29
                                        || messageType == 46 || messageType == 47 || messageType == 48
                                        || messageType == 49 || messageType == 50 || messageType == 51
                                        || messageType == 52 || messageType == 53 || messageType == 54
                                        || messageType == 55 || messageType == 61)) {
                            if (summaryNotificationBuilder != null) {
                                // The builder from setNotificationchannel has no small icon, and
                                // the platform rejects a notification without one, so the icon is
                                // set here before build().
                                summaryNotificationBuilder.setSmallIcon(setSmallIcon);
                                mNotificationManager.notify(messageType, summaryNotificationBuilder.build());
                            }
                        }
                    }
                }

                // Tracking skips type 79 and payloads for another member.
                if(landing_status!=0 && messageType != 79){
                    notification_receive_tracking(mNotificationMessage);   //Pushnotification tracking when notification is received.
                }

            } else {
                notification_enable = false;
            }

            // Stores the payload when NotificationUtil.checknotification accepts the type for
            // GCM_NOTIFICATION. This runs even when the Notification1 switch or landing_status
            // stopped the system notification.
            if (NotificationUtil.checknotification(messageType, NotificationUtil.GCM_NOTIFICATION)) {
                // Type 15 on landing 1 can update an existing record but never adds a new one.
                int checkifempty = (messageType == 15 && landing == 1) ? 0 : 1;

                // Type 83 on landing 2 is stored as 84, and because the field itself changes, the
                // analytics below report 84 as well.
                if (messageType == 83 && landing == 2)
                    messageType = 84;


                // One record per type: an existing one is updated with the new text, otherwise a
                // new one is built. The cursor is closed straight after counting.
                Cursor notificationCursor = new SocketChatDB(mcontext).checkNotificationavail(String.valueOf(messageType));
                int notificationAvail = notificationCursor.getCount();
                notificationCursor.close();
                if (notificationAvail == 0) {
                    // Fixed values for a new record: unread, msgtype 3, no button counts, an empty
                    // sender name and the current time as dateadded.
                    Bundle bundle = new Bundle();
                    bundle.putInt("msg_id", messageType);
                    bundle.putString("matriid", receiverId);
                    bundle.putString("senderid", senderId);
                    bundle.putString("ngrpid", "");
                    bundle.putString("notifyids", "");

                    if (messageType == 5 && received_message_inApp != null) {
                        bundle.putString("message", received_message_inApp);
                    } else {
                        bundle.putString("message", received_message);
                    }

                    bundle.putString("image", photourl);
                    bundle.putInt("readstatus", 0);
                    bundle.putInt("msgtype", 3);
                    bundle.putInt("primary_cta", 0);
                    bundle.putInt("secondary_cta", 0);
                    bundle.putInt("disp_status", 0);
                    bundle.putString("secondary_cnt", "");
                    bundle.putString("primary_cnt", "");
                    bundle.putString("sendername", "");
                    bundle.putLong("dateadded", Calendar.getInstance().getTimeInMillis());
                    if (checkifempty != 0)
                        NotificationFragment.getInstance().addNotification(mcontext, 1, bundle);
                } else {
                    if (messageType == 5 && received_message_inApp != null) {
                        new SocketChatDB(mcontext).updateNotification(messageType, received_message_inApp);
                    } else {
                        new SocketChatDB(mcontext).updateNotification(messageType, received_message);
                    }
                }
            }

            // Only the first matching branch sends an event. Types 88, 89, 91, 92 and 93 report
            // whatever notification_enable is, while the trackGA fallback needs it on.
            if (messageType == 6 && landing == 3 && notification_enable) {
                AnalyticsManager.sendEvent("Push Notification", "EPR6hours", "Click");
            } else if (messageType == 6 && landing == 4 && notification_enable) {
                AnalyticsManager.sendEvent("Push Notification", "EPR22hours", "Click");
            } else if (messageType == 7
                    && landing == 5
                    && notification_enable) {
                AnalyticsManager
                        .sendEvent("Push Notification", "Reg30-3DBef-PayPromo", "Click");
            } else if (messageType == 88) {
                AnalyticsManager.sendEvent("Push Notification", "Type-WVMP-Instant", "Click");
            } else if (messageType == 89) {
                AnalyticsManager.sendEvent("Push Notification", "VideoChat", "Served");
            } else if (messageType == 91) {
                AnalyticsManager.sendEvent("Push Notification", "Prime-Form", "Served");
            } else if (messageType == 92) {
                AnalyticsManager.sendEvent("Push Notification", "Photo MatchWatch-Weekly", "Click");
            } else if (messageType == 93 && intermediateName != null) {
                AnalyticsManager.sendEvent("Push Notification", intermediateName, "Served");
            } else if (messageType != 0 && notification_enable) {
                Constants.trackGA(messageType, lastcommunicationid, landing, "Push Notification");
            }

        } catch (Exception ex) {

            ex.printStackTrace();
            // Reports the type and the raw payload; anything already posted before the failure
            // stays on screen.
            exe_track.TrackPush_NotificationFailure(ex, Integer.toString(messageType), notifyData);
        }

    }


    //Call Notification
    private void showCallNotification(NotificationMessage pushparser) {
        // Shows the ongoing incoming-call notification. It stores the payload in
        // Constants.pushparser, which the call-end path reads later, makes sure the VoIP channel
        // exists, and builds a call-category, full-screen notification that times out after 90000
        // ms. It is posted with the fixed id 5000 once Glide has loaded the caller's image, or at
        // once with the launcher icon, so a new call replaces the previous one. The ringtone
        // starts 2 s later through a Handler, which needs a Looper on the calling thread; without
        // one the catch logs it and nothing is posted.
        try {

            Log.d("MyMissedNotify", "" + pushparser);

            Constants.pushparser = pushparser;
            NotificationManager mNotifyMgr = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

            ArrayList<Intent> stackIntents = new ArrayList<>();
            String sName = pushparser.sendername + " (" + pushparser.senderid + ")";

            // On API 26 and up the channel is created each time; creating a channel that already
            // exists keeps the settings the user changed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                NoOpHelper.prepare();
                NotificationChannel notificationChannel = NotificationHelper.createChannel(mcontext.getString(R.string.voip_channel_id), mcontext.getString(R.string.voip_channel_id));
                VoipChannelConfigurator.configure(notificationChannel);
                mNotifyMgr.createNotificationChannel(notificationChannel);
            }

            // callType "3" means video for every check in this class; any other value, or null, is
            // treated as voice.
            String callType = pushparser.callType != null && pushparser.callType.equals("3")
                    ? "Incoming Video Call" : "Incoming Voice Call";

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mcontext,mcontext.getString(R.string.voip_channel_id));

            Intent resultIntent = new Intent(mcontext, SplashScreenActivity.class);

            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // setFlags replaces the three flags just added, leaving only FLAG_ACTIVITY_NEW_TASK;
            // the copy below adds its own task flags.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resultIntent.putExtra("FromPushnotification", true);
            resultIntent.putExtra("messageType", pushparser.messagetype);
            resultIntent.putExtra("notifypayload",finalNotifyData);

            stackIntents.add(resultIntent);

            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            Bundle b = new Bundle();
            if (stackIntents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intents = stackIntents.toArray(new Intent[0]);
            // The first Intent is copied with NEW_TASK, CLEAR_TASK and TASK_ON_HOME, the way
            // TaskStackBuilder does it, so the tap starts a fresh task above the home screen.
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            PendingIntent resultPendingIntent = PendingIntent.getActivities(mcontext, 0,
                    intents, flag, b);

            mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            // Priority 1 is high priority for devices without channels; on API 26 and up the VoIP
            // channel's importance applies instead.
            mBuilder.setPriority(1);
            mBuilder.setCategory("call");
            mBuilder.setOngoing(true);
            mBuilder.setContentTitle(callType);
            mBuilder.setContentText(sName);
            // On API 26 and up the system removes the notification after 90000 ms if it is still
            // showing.
            mBuilder.setTimeoutAfter(90000L);
            mBuilder.setFullScreenIntent(resultPendingIntent, true);
            mBuilder.setSmallIcon(R.drawable.notification_logo);
            mBuilder.setContentIntent(resultPendingIntent);
            Notification notification = mBuilder.build();

            notification.contentView = contentView;
            NotificationManager notificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

            Handler handler = new Handler();

            // Ringtone after 2000 ms; the Handler posts to the Looper of the thread that created
            // it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Config.getInstance().startRingTone(mcontext);
                }
            }, 2000L);

            Constants.autoCancelVoipNotification(mcontext.getApplicationContext());

            // Load ProfileImage using Glide.
            if (pushparser.senderimage != null && !pushparser.senderimage.equals("")) {
                // The notification is posted from Glide's callback on load or on failure, so it
                // appears after this method returns; a target cleared before loading posts
                // nothing.
                com.bumptech.glide.RequestBuilder<Bitmap> integerRequestBuilder = com.bumptech.glide.Glide.with(mcontext)
                        .asBitmap()
                        .load(pushparser.senderimage);
                integerRequestBuilder.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Glide failed to load the image, fall back to the launcher icon.

                        Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(),
                                R.drawable.ic_launcher);
                        showNotification(notificationManager, mBuilder, 5000, bitmap);

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        showNotification(notificationManager, mBuilder, 5000, resource);
                    }

                    @Override
                    public void onLoadCleared(final Drawable placeholder) {
                    }
                });
            } else {

                Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(),
                        R.drawable.ic_launcher);
                showNotification(notificationManager, mBuilder, 5000, bitmap);

            }
        } catch (Exception e) {
            Log.d("WebRTC_Check", "Push_notification-1775");
            e.printStackTrace();
        }
    }


    /**
     * Final step shared by the call and missed-call notifications: sets the large icon, builds,
     * adds auto-cancel and the default sound, and posts under the id the caller chose.
     */
    private void showNotification(NotificationManager notificationManager, NotificationCompat.Builder mBuilder, int id, Bitmap icon) {
        mBuilder.setLargeIcon(icon);
        Notification builderNotification = mBuilder.build();
        builderNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        builderNotification.defaults |= Notification.DEFAULT_SOUND;
        notificationManager.notify(id, builderNotification);
    }

    //Dynamic Notification Channel Set for Specific MessageType
    private void setNotificationchannel() {

        // Maps messageType to one of four channel ids from string resources, with unknown types
        // going to the user channel. It then sets group_name to the type number and, on API 24 and
        // up for the grouped user-channel types, prepares a summary builder whose tap opens the
        // unified inbox. It does not create channels.
        switch (messageType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 10:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 26:
            case 27:
            case 29:
            case 30:
            case 31:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 61:
            case 75:
            case 81:
            case 82:
            case 83:
            case 85:
            case 86:
            case 89:
                CHANNEL_ID = mcontext.getString(R.string.channel_user_comm_id);
                break;

            case 5:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 25:
            case 28:
            case 32:
            case 33:
            case 56:
            case 57:
            case 58:
            case 60:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 70:
            case 71:
            case 72:
            case 73:
            case 77:
            case 78:
            case 79:
            case 80:
            case 87:
            case 92:
            case 93:
            case 94:
                CHANNEL_ID = mcontext.getString(R.string.channel_system_comm_id);
                break;

            case 6:
            case 7:
            case 74:
            case 76:
            case 91:
                CHANNEL_ID = mcontext.getString(R.string.channel_payment_comm_id);
                break;

            case 12:
            case 88:
                CHANNEL_ID = mcontext.getString(R.string.channel_wvmp_comm_id);
                break;
            default:
                CHANNEL_ID = mcontext.getString(R.string.channel_user_comm_id);
                break;
        }

        // Type 7 on landing 3 without lastcommunicationid moves from the payment channel to the
        // system channel.
        if (messageType == 7 && landing == 3 && lastcommunicationid == null) {
            CHANNEL_ID = mcontext.getString(R.string.channel_system_comm_id);
        }

        // Create Group Name String to group push notifications
        group_name = messageType + "";

        // Summary notification required by Android for grouped notifications
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                CHANNEL_ID.equalsIgnoreCase(mcontext.getString(R.string.channel_user_comm_id))
                && (messageType == 1 || messageType == 3 || messageType == 10 || messageType == 16
                || messageType == 17 || messageType == 20 || messageType == 29 || messageType == 46
                || messageType == 47 || messageType == 48 || messageType == 49 || messageType == 50
                || messageType == 51 || messageType == 52 || messageType == 53 || messageType == 54
                || messageType == 55 || messageType == 61)) {

            // A summary with empty title and text and no small icon; issueNotification adds the
            // icon and posts it under id messageType.
            NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
            summaryBuilder.setGroup(group_name);
            summaryBuilder.setGroupSummary(true);
            summaryBuilder.setContentTitle("");
            summaryBuilder.setContentText("");
            summaryBuilder.setAutoCancel(true);
            summaryNotificationBuilder = summaryBuilder;


            Intent summaryIntent = new Intent(mcontext, SplashScreenActivity.class);
            summaryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            summaryIntent.putExtra("FromPushnotification", true);
            summaryIntent.putExtra("FORUNIFIEDINBOX", true);
            // The summary's tap carries messageType 1000, with the grouped type under
            // notificationType.
            summaryIntent.putExtra("notificationType", messageType);
            summaryIntent.putExtra("messageType", 1000);
            summaryIntent.putExtra("notifypayload",finalNotifyData);
            // Request code 0 with FLAG_ONE_SHOT, so the summary tap works once.
            PendingIntent summaryPendingintent = PendingIntent.getActivity(mcontext, 0, summaryIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            summaryNotificationBuilder.setContentIntent(summaryPendingintent);

        }

    }

    //Missed Call Notification
    public void setMissedCallNotification(NotificationMessage pushparser) {

        // Replaces a live call notification with a missed-call entry for a voice call. The
        // per-caller count is kept in preferences under Constants.getVoipMissedCallKey and raised
        // by one per call: the first shows the missed_call text, the third shows "3" followed by
        // missed_calls. The id from Constants.getVoipNotifyId depends on caller and call type, so
        // repeated calls update one entry. It posts from Glide's callback, then reports the call
        // with insertCallStatus and clears the stored call data straight away, before the image
        // has loaded.
        try {
            Constants.cancelVoipCallNotification(mcontext);
            NotificationManager mNotifyMgr = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

            String mem_id  = Constants.getVoipMissedCallKey(pushparser.senderid,pushparser.callType);

            PreferenceStore.getInstance();
            int missedCount = ((Integer) PreferenceStore.getValue(0, mem_id)).intValue()+1;
            PreferenceStore.getInstance();
            PreferenceStore.putValue(mem_id, missedCount);

            String channel_id = mcontext.getString(R.string.channel_user_comm_id);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

                String channelName = mcontext.getString(R.string.channel_user_comm);
                NoOpHelper.prepare();
                mNotifyMgr.createNotificationChannel(NotificationHelper.createChannel(channel_id, channelName));
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mcontext,channel_id);

            notificationBuilder.setSmallIcon(R.drawable.notification_logo);
            notificationBuilder.setAutoCancel(true);

            notificationBuilder.setContentTitle(pushparser.sendername + " (" + pushparser.senderid + ")");
            notificationBuilder.setContentText(missedCount == 1 ? mcontext.getString(R.string.missed_call)
                    : missedCount + " " + mcontext.getString(R.string.missed_calls));

            notificationBuilder.setPriority(0);


            // The intent has no action and uses request code 0 with FLAG_UPDATE_CURRENT, so all
            // missed-call notifications share one delete PendingIntent.
            Intent pushnotificationintent = new Intent(mcontext, NotificationClearReciever.class);

            int notifyintentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notifyintentFlag = PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pushNotificationPendingIntent = PendingIntent
                    .getBroadcast(mcontext.getApplicationContext(), 0,
                            pushnotificationintent, notifyintentFlag);

            // clear the stored missed call data when the notification is dismissed
            notificationBuilder.setDeleteIntent(pushNotificationPendingIntent);
            notificationBuilder.setAutoCancel(true);

            // Intent for the call back action
            Intent messageIntent = new Intent(mcontext, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                messageIntent = new Intent(mcontext, SplashScreenActivity.class);
            }
            // A random action makes each intent unique, so the request code 1 it shares with the
            // view-profile intent below does not merge their PendingIntents.
            messageIntent.setAction(""+ Math.random());
            messageIntent.putExtra("FromPushnotification", true);
            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            messageIntent.putExtra("voip_missed_call", "SearchMatchingProfiles");
            messageIntent.putExtra("VoipMissedCallType", pushparser.callType);
            messageIntent.putExtra("MissedCallUserId", pushparser.senderid);
            messageIntent.putExtra("MissedCallUserName", pushparser.sendername);
            messageIntent.putExtra("MissedCallUserImage", pushparser.senderimage);
            // Both buttons and the body are one-shot; the body and Call Back share
            // messagePendingIntent, so tapping one uses up the other.
            int oneShotFlag = notifyintentFlag | PendingIntent.FLAG_ONE_SHOT;
            PendingIntent messagePendingIntent = PendingIntent.getActivity(mcontext, 1, messageIntent, oneShotFlag);

            // Intent to view the caller's profile
            Intent viewBothIntent = new Intent(mcontext, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                viewBothIntent = new Intent(mcontext, SplashScreenActivity.class);
            }
            viewBothIntent.setAction(""+ Math.random());
            viewBothIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewBothIntent.putExtra("MatriId", pushparser.senderid);
            viewBothIntent.putExtra("ViewProfile", true);
            viewBothIntent.putExtra("FromPushnotification", true);
            viewBothIntent.putExtra("VoipMissedCallType", pushparser.callType);
            viewBothIntent.putExtra("MissedCallUserId", pushparser.senderid);
            viewBothIntent.putExtra("MissedCallUserName", pushparser.sendername);
            viewBothIntent.putExtra("MissedCallUserImage", pushparser.senderimage);


            notificationBuilder.addAction(0, "View Profile", PendingIntent.getActivity(mcontext, 1, viewBothIntent, oneShotFlag));
            notificationBuilder.addAction(0, "Call Back", messagePendingIntent);


            notificationBuilder.setContentIntent(messagePendingIntent);
            Notification notification = notificationBuilder.build();

            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;

            int notifyId = Constants.getVoipNotifyId(pushparser.senderid,pushparser.callType);

            // Load ProfileImage using Glide.
            if (pushparser.senderimage != null && !pushparser.senderimage.equals("")) {
                com.bumptech.glide.RequestBuilder<Bitmap> integerRequestBuilder = com.bumptech.glide.Glide.with(mcontext)
                        .asBitmap()
                        .load(pushparser.senderimage);
                integerRequestBuilder.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Glide failed to load the image, fall back to the launcher icon.

                        Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(),
                                R.drawable.ic_launcher);
                        showNotification(mNotifyMgr, notificationBuilder, notifyId, bitmap);

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        showNotification(mNotifyMgr, notificationBuilder, notifyId, resource);
                    }

                    @Override
                    public void onLoadCleared(final Drawable placeholder) {
                    }
                });
            } else {

                Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(),
                        R.drawable.ic_launcher);
                showNotification(mNotifyMgr, notificationBuilder, notifyId, bitmap);

            }
            // Runs right after the Glide request is queued, not after the post;
            // Constants.pushparser and voipSocketResult are then cleared.
            insertCallStatus(pushparser);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;
        } catch (Exception e) {
            // A failure still cancels the call notification so it does not stay on screen.
            Log.d("WEBRTC_DATA", "PushNotifyVoip~" + e.getMessage());
            Constants.cancelVoipCallNotification(mcontext);
        }

    }

    //Video Missed Call
    public void setVideoMissedCallNotification(NotificationMessage pushparser) {

        // Video version of setMissedCallNotification with the video strings. Here View Profile
        // fires the profile intent, and Call Back, which is also the body tap, fires the
        // missed-call intent. Its delete PendingIntent is requested without FLAG_UPDATE_CURRENT,
        // so an existing one is reused as it is.
        try {
            Constants.cancelVoipCallNotification(mcontext);
            NotificationManager mNotifyVideoMgr = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

            String mem_id = Constants.getVoipMissedCallKey(pushparser.senderid,pushparser.callType);
            PreferenceStore.getInstance();
            int missedCount = ((Integer) PreferenceStore.getValue(0, mem_id)).intValue()+1;
            PreferenceStore.getInstance();
            PreferenceStore.putValue(mem_id, missedCount);

            String channel_id = mcontext.getString(R.string.channel_user_comm_id);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

                String channelName = mcontext.getString(R.string.channel_user_comm);
                NoOpHelper.prepare();
                mNotifyVideoMgr.createNotificationChannel(NotificationHelper.createChannel(channel_id, channelName));
            }
            NotificationCompat.Builder mBuilderVideo = new NotificationCompat.Builder(mcontext,channel_id);

            mBuilderVideo.setContentTitle(pushparser.sendername + " (" + pushparser.senderid + ")");
            mBuilderVideo.setContentText(missedCount == 1 ? mcontext.getString(R.string.video_missed_call)
                    : missedCount + " " + mcontext.getString(R.string.video_missed_calls));
            mBuilderVideo.setPriority(0);
            mBuilderVideo.setSmallIcon(R.drawable.notification_logo);
            mBuilderVideo.setAutoCancel(true);

            Intent resultDeleteIntent = new Intent(mcontext, NotificationClearReciever.class);

            int notifyintentFlag;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notifyintentFlag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                notifyintentFlag = 0;
            }
            PendingIntent resultDeletePendingIntent = PendingIntent
                    .getBroadcast(mcontext.getApplicationContext(), 0,
                            resultDeleteIntent, notifyintentFlag);

            // clear the stored missed call data when the notification is dismissed
            mBuilderVideo.setDeleteIntent(resultDeletePendingIntent);

            // Intent to view the caller's profile
            Intent messageIntent = new Intent(mcontext, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                messageIntent = new Intent(mcontext, SplashScreenActivity.class);
            }
            // A random action keeps this intent apart from the call-back intent, which also uses
            // request code 1.
            messageIntent.setAction(""+ Math.random());
            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            messageIntent.putExtra("MatriId", pushparser.senderid);
            messageIntent.putExtra("ViewProfile", true);
            messageIntent.putExtra("FromPushnotification", true);
            messageIntent.putExtra("messageType", pushparser.messagetype);
            messageIntent.putExtra("notifypayload",finalNotifyData);
            messageIntent.putExtra("FromPushnotification", true);

            messageIntent.putExtra("VoipMissedCallType", pushparser.callType);
            messageIntent.putExtra("MissedCallUserId", pushparser.senderid);
            messageIntent.putExtra("MissedCallUserName", pushparser.sendername);
            messageIntent.putExtra("MissedCallUserImage", pushparser.senderimage);

            PendingIntent messagePendingIntent = PendingIntent.getActivity(mcontext, 1, messageIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            // Intent for the call back action
            Intent viewBothIntent = new Intent(mcontext, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                viewBothIntent = new Intent(mcontext, SplashScreenActivity.class);
            }
            viewBothIntent.setAction(""+ Math.random());
            viewBothIntent.putExtra("FromPushnotification", true);

            viewBothIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            viewBothIntent.putExtra("voip_missed_call", "SearchMatchingProfiles");

            viewBothIntent.putExtra("VoipMissedCallType", pushparser.callType);
            viewBothIntent.putExtra("MissedCallUserId", pushparser.senderid);
            viewBothIntent.putExtra("MissedCallUserName", pushparser.sendername);
            viewBothIntent.putExtra("MissedCallUserImage", pushparser.senderimage);
            viewBothIntent.putExtra("messageType", pushparser.messagetype);
            viewBothIntent.putExtra("notifypayload",finalNotifyData);
            viewBothIntent.putExtra("FromPushnotification", true);

            PendingIntent viewPendingIntent = PendingIntent.getActivity(mcontext, 1, viewBothIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            mBuilderVideo.addAction(0, "View Profile", messagePendingIntent);
            mBuilderVideo.addAction(0, "Call Back", viewPendingIntent);


            mBuilderVideo.setContentIntent(viewPendingIntent);
            int notifyId = Constants.getVoipNotifyId(pushparser.senderid,pushparser.callType);
            if (pushparser.senderimage != null && !pushparser.senderimage.equals("")) {
                com.bumptech.glide.RequestBuilder<Bitmap> integerRequestBuilder = com.bumptech.glide.Glide.with(mcontext)
                        .asBitmap()
                        .load(pushparser.senderimage);
                integerRequestBuilder.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Glide failed to load the image, fall back to the launcher icon.

                        Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(),
                                R.drawable.ic_launcher);
                        showNotification(mNotifyVideoMgr, mBuilderVideo, notifyId, bitmap);

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        showNotification(mNotifyVideoMgr, mBuilderVideo, notifyId, resource);
                    }

                    @Override
                    public void onLoadCleared(final Drawable placeholder) {
                    }
                });
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(),
                        R.drawable.ic_launcher);
                showNotification(mNotifyVideoMgr, mBuilderVideo, notifyId, bitmap);

            }
            // Reported once per missed call, right after the image request is queued, in the same
            // way as the voice version.
            insertCallStatus(pushparser);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;
        } catch (Exception e) {
            Log.d("WEBRTC_DATA", "PushNotifyVideo~" + e.getMessage());
            Constants.cancelVoipCallNotification(mcontext);
        }

    }

    /**
     * Reports a missed call to the server: sender and receiver ids, the encrypted logged-in member
     * id, the session token, CALLACTION 1, zero duration and the call's timeStamp, with CALLTYPE
     * "Voice" when the payload has none. It uses RetroApiCall, so issueNotification must have run
     * on this instance first, and its listener ignores the outcome of request 1404.
     */
    private void insertCallStatus(NotificationMessage pushparser) {
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("ID", senderId);
        params.put("RECEIVERID", receiverId);
        params.put("OUTPUTTYPE", "2");
        params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        params.put("ENCID",ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("CALLACTION", "1");
        if(pushparser.callType!=null && !pushparser.callType.equals(""))
            params.put("CALLTYPE", pushparser.callType);
        else
            params.put("CALLTYPE", "Voice");
        params.put("CALLDURATION", "0");
        params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        params.put("TIMESTAMP",timeStamp);
        Call<BaseResponse> call = RetroApiCall.insertCallStatus(BuildConfig.VERSION_CODE + "~" + Constants.APPVERSIONCODE,params);

        ApiResponseListener mListener = new ApiResponseListener() {
            @Override
            public void onReceiveResult(int requestId, Response result, String message) {

            }

            @Override
            public void onReceiveError(int requestId, String errorMessage) {

            }
        };
        ApiClient.getInstance().enqueueRequest(call, mListener, 1404);

    }

    /**
     * Serialises with a new Gson, parses that JSON back, and copies each key whose value passes
     * the test into a new object. A JSONException on one key skips that key, and a failure to
     * parse becomes a RuntimeException.
     */
    private JSONObject constructNotnullParserJson(){
        String json = new com.google.gson.Gson().toJson(NotificationMessage.class);
        JSONObject jsonroot = new JSONObject();
        try {
            JSONObject jsonobject = new JSONObject(json);
            Iterator<String> mIterator = jsonobject.keys();
            while (mIterator.hasNext()){
                String key = mIterator.next();
                try {

                    Object value = jsonobject.get(key);
                    if (value != "" && value != null) {
                        jsonroot.put(key, value);
                    }

                } catch (JSONException e) {
                }
            }

            return jsonroot;
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Callback passed to the constructor. The incoming-call path in issueNotification hands it the
     * payload through moveScreen on API 28 and below, when a password is saved and the socket is
     * not connected; when it is null, that path shows nothing.
     */
    public interface moveVoiceCallNavigation {
        void moveScreen(NotificationMessage notificationMessage);
    }
}
