/*
 * Turns Firebase Cloud Messaging data messages into app notifications. onMessageReceived skips
 * uninstall-tracking messages and hands Freshchat messages to the Freshchat SDK. It passes
 * everything else to sendNotification, either the "payload" value or the whole data map as JSON. A
 * messagetype 79 message that arrives while the socket is absent or disconnected is held back. It
 * is shown when a tracking request answers or when a 10-second timer on its own looper thread
 * ends. The timer fields and isTimerCalledBool are shared by those paths, so a response that comes
 * after the timer does not show it again. onNewToken stores a new registration id and, for a
 * signed-in member, sends it on through sendDeviceDetail.
 */
package com.seldenor.notification;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;

import Util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import Util.PrefixedDebugLog;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.Push_notification;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.HomeScreen;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.json.JSONObject;

import parser.NotificationMessage;
import parser.BaseResponse;
import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Push_notification is built with this object as its callback, so taps it routes to moveScreen
 * open HomeScreen from this service.
 */
public class FirebaseInstantMessagingService extends FirebaseMessagingService implements Push_notification.moveVoiceCallNavigation {
    public static final String TAG = LogBuilder.makeLogTag("FCMIntentService1");

    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Set by apiWaitingTimer on the worker thread and read by passNotification on other threads to
     * stop the wait early.
     */
    private CountDownTimer mApiWaitingTimer;
    /**
     * volatile so that the looper stored by the worker thread is seen by the network callback
     * threads that quit it.
     */
    private volatile Looper mTimerLooper;
    /**
     * Reset to false for each data message in onMessageReceived and set true only when the timer
     * ends. The response callbacks check it so they don't show a notification the timer already
     * showed.
     */
    private boolean isTimerCalledBool = false;
    /**
     * Written before the tracking thread starts and read inside it; kept as a field so the
     * anonymous Runnable can reach it.
     */
    private String operatorName = "";

    /**
     * CountDownTimer delivers its callbacks on the looper of the thread that creates it. So this
     * must run after Looper.prepare on that thread, as sendNotification's worker thread does.
     */
    private void apiWaitingTimer(String message) {
        final Looper timerLooper = Looper.myLooper();
        mTimerLooper = timerLooper;
        // Only the 10000 ms end matters; the 1000 ms ticks do nothing.
        mApiWaitingTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
                // not in use
            }

            // No server time came back, so the time is cleared before showing. Quitting the looper
            // lets the worker thread's Looper.loop return and the thread finish.
            public void onFinish() {
                isTimerCalledBool = true;
                AppState.getInstance().SERVER_CURRENTTIME = "";
                passNotification(message);
                if (timerLooper != null) {
                    timerLooper.quitSafely();
                }
            }
        }.start();
    }

    /**
     * Does nothing unless the "notificationtrackingflag" preference is 1 and a tracking URL is
     * set. In that case the held notification appears only when the timer ends. Any exception here
     * is dropped.
     */
    private void notification_receive_tracking(NotificationMessage push_parser, String message) {
        try {
            // The stored value defaults to 0 when absent, which also skips tracking.
            int notificationTrackingFlag = (int) PreferenceStore.getValue(0, "notificationtrackingflag");
            if (notificationTrackingFlag == 1 && AppState.getInstance().getTrackingUrl() != null && !AppState.getInstance().getTrackingUrl().equalsIgnoreCase("")) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // Cleared on each call so a previous message's operator name is not reported. It
                // stays empty when there is no telephony service or the name is empty.
                operatorName = "";
                if (telephonyManager != null && !telephonyManager.getNetworkOperatorName().equals(""))
                    operatorName = telephonyManager.getNetworkOperatorName();
                // The request is built and enqueued off the calling thread.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        // Request key: whatever appendMatriId writes with the "~" separator,
                        // followed by APPVERSIONCODE.
                        String payload_key = builder.append(Constants.APPVERSIONCODE).toString();
                        // Parameters, in order: member id, message type as text, sender id,
                        // current epoch milliseconds, operator name and "RECEIVE". The same 1346
                        // is passed to enqueueRequest as the request id.
                        Call<BaseResponse> callRequest = RetroApiCall.push_notification_track(payload_key, Constants.
                                constructApiUrlMap(new ApiUrlBuilder()
                                        .buildUrl(1346, new String[]{AppState.getInstance().getMemberMatriID(), Integer.toString(push_parser.messagetype), push_parser.senderid,
                                                String.valueOf(System.currentTimeMillis()), operatorName, "RECEIVE"})));
                        ApiClient.getInstance().enqueueRequest(callRequest, new ApiResponseListener() {
                            @Override
                            public void onReceiveError(int api, String error) {
                                // On a failed call there is no server time. The notification is
                                // shown unless the timer already did, and the timer is cancelled.
                                AppState.getInstance().SERVER_CURRENTTIME = "";
                                if (!isTimerCalledBool) {
                                    passNotification(message);
                                }
                                if (mApiWaitingTimer != null) {
                                    mApiWaitingTimer.cancel();
                                }
                            }

                            @Override
                            public void onReceiveResult(int api, Response response, String resultResponse) {
                                try {
                                    Log.d("WebRTC_Check", "Firebasesvc-222");
                                    BaseResponse notificationObj = (BaseResponse) ApiClient.getInstance().parseResponseBody(response, BaseResponse.class);

                                    // "000" is appended as text, so the value scales by 1000. For
                                    // example "1700000000" becomes "1700000000000", on the same
                                    // millisecond scale as System.currentTimeMillis.
                                    if (notificationObj.ERRCODE == 0) {
                                        AppState.getInstance().SERVER_CURRENTTIME = notificationObj.SERVERTIME + "000";

                                        if (!isTimerCalledBool) {
                                            passNotification(message);
                                        }
                                    } else {
                                        // A nonzero ERRCODE is handled like a failed call, except
                                        // the timer is left to passNotification.
                                        AppState.getInstance().SERVER_CURRENTTIME = "";
                                        if (!isTimerCalledBool) {
                                            passNotification(message);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    AppState.getInstance().SERVER_CURRENTTIME = "";
                                    if (!isTimerCalledBool) {
                                        passNotification(message);
                                    }
                                }
                            }
                        }, 1346);
                    }
                });
                thread.start();
            }
        } catch (Exception e) {
            //
        }
    }

    /**
     * A null message does nothing. Cancelling the timer and quitting its looper first keeps
     * onFinish from showing the same message a second time and ends the worker thread.
     */
    private void passNotification(String message) {
        if (message != null) {
            if (mApiWaitingTimer != null) {
                mApiWaitingTimer.cancel();
                Looper timerLooper = mTimerLooper;
                if (timerLooper != null) {
                    timerLooper.quitSafely();
                }
            }
            Intent intent = new Intent();
            intent.putExtra("NotificationDetails", message);
            intent.putExtra("NotificationCount", 1);
            new Push_notification(getApplicationContext(), this)
                    .issueNotification(null, message, intent);
        }
    }

    /**
     * Three outcomes. Type 79 with no connected socket waits for tracking or the timer. Any other
     * type, or 79 with landing 2, is shown at once. Type 79 with a connected socket and landing
     * other than 2 shows nothing.
     */
    private void sendNotification(final String message) {
        PrefixedDebugLog.logWithPrefix("sendNotification: fcm1 ", message, TAG);

        if (message != null) {
            final NotificationMessage push_parser = ApiClient.buildGson().fromJson(message, NotificationMessage.class);
            if (!message.isEmpty()) {
                if (push_parser.messagetype == 79 && (AppState.getInstance().mSocket == null || !AppState.getInstance().mSocket.connected())) {
                    // The message type is kept in Constants.NOTIFICATION_TYPE only on this delayed
                    // path.
                    Constants.NOTIFICATION_TYPE = push_parser.messagetype;
                    Log.d("WebRTC_Check", "Firebasesvc-153");

                    // The thread prepares its own looper so the timer has one to post to.
                    // Looper.loop blocks until onFinish or passNotification quits it.
                    Thread thread = new Thread() {
                        public void run() {
                            try {
                                Looper.prepare();
                                apiWaitingTimer(message);
                                Looper.loop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                    // Started after the timer thread, so the timer may already be running when the
                    // response arrives.
                    notification_receive_tracking(push_parser, message);
                } else if (push_parser.messagetype != 79 || (push_parser.messagetype == 79 && push_parser.landing == 2)) {
                    Log.d("WebRTC_Check", "Firebasesvc-171");

                    Intent intent = new Intent();
                    intent.putExtra("NotificationDetails", message);
                    intent.putExtra("NotificationCount", 1);

                    new Push_notification(this, this)
                            .issueNotification(null, message, intent);
                }
            }
        }
    }

    @Override
    public void moveScreen(NotificationMessage pushparser) {
        Log.d("WebRTC_Check", "firebaseinstantsvc-movescreen-start");
        try {
            Intent i = new Intent(this, HomeScreen.class);
            Constants.pushparser = pushparser;
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("FromPushnotification", true);
            i.putExtra("messageType", pushparser.messagetype);
            Constants.saveRtcRoomId(pushparser.rtcId);
            startActivity(i);
        } catch (Exception e) {
            // The stack trace is written into a string so it fits in one log line.
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            Log.d("WebRTC_Check", "firebaseinstantsvc-movescreen-exception - err" + sw);
        }
        Log.d("WebRTC_Check", "firebaseinstantsvc-movescreen-end");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "sendNotification: fcm " + remoteMessage);
        if (remoteMessage.getData().size() > 0) {
            // Reset before any branch so a new message is not treated as already shown by an
            // earlier timer.
            isTimerCalledBool = false;
            try {
                if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
                    return;
                }
                if (Freshchat.isFreshchatNotification(remoteMessage)) {
                    Freshchat.getInstance(FirebaseInstantMessagingService.this);
                    Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage); // if the notification is from Freshchat
                } else if (remoteMessage.getData().get("payload") != null && !remoteMessage.getData().get("payload").equals("")) {
                    sendNotification(remoteMessage.getData().get("payload")); // notify to user
                    Log.d("WebRTC_Check", "FirebaseInstantMsgSer-115" + remoteMessage.getData().get("payload"));
                } else {
                    // With no usable "payload", the data map's top-level keys become the JSON that
                    // NotificationMessage is read from.
                    Map<String, String> params = remoteMessage.getData();
                    JSONObject json = new JSONObject(params);
                    Log.d("WebRTC_Check", "FirebaseInstantMsgSer-119" + json);
                    sendNotification(json.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the device's push registration id (what onNewToken keeps) for the signed-in member
     * (saveregid.php), so that the member's pushes reach this device; with no id yet nothing is sent.
     */
    public static void sendDeviceDetail() {
        String registrationId = AppState.getInstance().getRegId();
        if (registrationId.isEmpty()) return;
        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        // The request key is built the same way as in the tracking request; the id goes into the
        // URL under "pushnotification".
        Call<CommonResponse> call = ((BmApiInterface) AppHelper.createService(BmApiInterface.class)).sendDeviceDetail(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("pushnotification", registrationId)));
        // Results and errors are both ignored, so a failed send is not retried here.
        ApiClient.getInstance().enqueueRequest(call, new ApiResponseListener() {
            @Override
            public void onReceiveResult(int requestType, Response response, String url) {
            }

            @Override
            public void onReceiveError(int requestType, String error) {
            }
        }, 0);
    }

    @Override
    public void onNewToken(String fcmregId) {
        super.onNewToken(fcmregId);
        PrefixedDebugLog.logWithPrefix("onNewToken: ", fcmregId, TAG);
        try {
            if (!fcmregId.equals("null") && !fcmregId.equals("")) {
                String registrationId = fcmregId;
                PreferenceStore.putValue("fcmregistration_id", registrationId);
                PreferenceStore.putValue("appVersion", PreferenceStore.getAppVersion());
                AppState.getInstance().fcmregId = registrationId;
                // Signed in: the new id goes to the member's account, as after the sign-in.
                if (!AppState.getInstance().getMemberTokenID().isEmpty()) sendDeviceDetail();
                // Also hands the same token to AppsFlyer for uninstall tracking.
                AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), fcmregId);
            } else {
                ExceptionTrack.getInstance().FirebaseErrorsTrackLog("FcmToken# Empty ", "", "");
            }
        } catch (Exception e) {
            // Any exception is reported through ExceptionTrack with its text, and the token is not
            // kept further.
            ExceptionTrack.getInstance().FirebaseErrorsTrackLog("FcmToken# " + e, "", "");
        }
    }
}
