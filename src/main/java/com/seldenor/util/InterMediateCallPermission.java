/*
 * Handles an incoming call signal in a screen that can appear over the lock screen. onCreate reads
 * a CallSignalMessage from the intent and checks voice or video permissions. When they are already
 * granted, the call is forwarded at once to WebViewActivity. Otherwise the screen rings or
 * vibrates and registers a broadcast receiver that silences the ringtone. Permission results for
 * request codes 131 and 132 then either forward the call, show a permission popup, or decline it.
 * Declining reports the status to the server, emits a socket message and posts a missed-call
 * notification, and onDestroy releases every alert resource and restores the music volume.
 */
package com.seldenor.util;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.MissedCallNotifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import android.view.WindowManager;
import androidx.annotation.NonNull;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.VibratePattern;
import com.seldenor.WebViewActivity;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.socketchat.SocketEmitter;

import parser.CallSignalMessage;

import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class InterMediateCallPermission extends BaseActivityNew {
    /**
     * Static, so one service instance is created when the class loads and is shared by all
     * instances of this screen.
     */
    private static final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private AudioManager mAudioManager;
    private SocketEmitter mSocketEmitter;
    private CallSignalMessage mVoiceChatReceiverParser;
    private MediaPlayer mediaPlayer;
    /**
     * Music-stream volume saved before ringing. onDestroy writes it back.
     */
    private int media_current_volume;
    private Vibrator vibrate;
    private BroadcastReceiver screenReceiver;

    /**
     * Below API 23 there are no runtime permissions, so the call is forwarded directly. From API
     * 23 on, the check and any ringing run on the UI thread.
     */
    private void checkVoiceCallPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int checkPermissions;
                    CallSignalMessage callSignalMessage = InterMediateCallPermission.this.mVoiceChatReceiverParser;
                    // A callType of "3" selects the video permission set. Null or any other value
                    // selects voice.
                    if (callSignalMessage.callType == null || !InterMediateCallPermission.this.mVoiceChatReceiverParser.callType.equals("3")) {
                        InterMediateCallPermission activity = InterMediateCallPermission.this;
                        checkPermissions = Constants.checkPermissions(activity, "VOICE");
                    } else {
                        InterMediateCallPermission activity = InterMediateCallPermission.this;
                        checkPermissions = Constants.checkPermissions(activity, "VIDEO");
                    }
                    // A result of 1 forwards the call and skips all ringing. Any other result
                    // makes this screen ring instead.
                    if (checkPermissions == 1) {
                        InterMediateCallPermission.this.moveVoiceCallActivity(InterMediateCallPermission.this.mVoiceChatReceiverParser);
                        return;
                    }
                    // 1 is RingtoneManager.TYPE_RINGTONE. MediaPlayer.create returns null when no
                    // player can be made for that URI, which selects the vibration branch below.
                    Uri defaultUri = RingtoneManager.getDefaultUri(1);
                    InterMediateCallPermission.this.mediaPlayer = MediaPlayer.create(BmAppstate.getInstance().getContext(), defaultUri);
                    if (InterMediateCallPermission.this.mediaPlayer == null) {
                        // No ringtone available: vibrate instead
                        InterMediateCallPermission.this.vibrate = (Vibrator) InterMediateCallPermission.this.getSystemService(Context.VIBRATOR_SERVICE);
                        // Used only below API 26. With repeat index 0 it loops from the start: no
                        // delay, 500 ms on, 1000 ms off.
                        long[] pattern = {0, 500, 1000};
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            InterMediateCallPermission.this.vibrate.vibrate(VibratePattern.createVibrationEffect());
                        } else {
                            InterMediateCallPermission.this.vibrate.vibrate(pattern, 0);
                        }
                    } else {
                        InterMediateCallPermission.this.mAudioManager = (AudioManager) InterMediateCallPermission.this.getSystemService(Context.AUDIO_SERVICE);
                        // 2 is STREAM_RING and 3 is STREAM_MUSIC. The ring volume is copied into
                        // the music stream and doubled when it is 7 or less, so 5 becomes 10 while
                        // 9 stays 9. Flags of 0 change the volume without showing any UI.
                        int streamVolume = InterMediateCallPermission.this.mAudioManager.getStreamVolume(2);
                        if (streamVolume <= 7) {
                            streamVolume *= 2;
                        }
                        // Must be read before the setStreamVolume call below overwrites it, or the
                        // original music volume is lost.
                        InterMediateCallPermission.this.media_current_volume = InterMediateCallPermission.this.mAudioManager.getStreamVolume(3);
                        InterMediateCallPermission.this.mAudioManager.setStreamVolume(3, streamVolume, 0);
                        // Restarting on completion loops the ringtone until something stops and
                        // releases the player.
                        InterMediateCallPermission.this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                InterMediateCallPermission.this.mediaPlayer.start();
                            }
                        });
                        InterMediateCallPermission.this.mediaPlayer.start();
                    }
                    // Screen on, screen off and volume-change broadcasts all reach the receiver
                    // below.
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
                    InterMediateCallPermission.this.screenReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // Whatever the action, the first broadcast that arrives while the
                            // ringtone is playing stops and releases the player and unregisters
                            // this receiver. After the SCREEN_OFF block clears the player, the
                            // second block sees null and does nothing. Vibration is not cancelled
                            // here. Clearing screenReceiver keeps onDestroy from unregistering it
                            // a second time, which would throw IllegalArgumentException.
                            if (intent.getAction().equals("android.intent.action.SCREEN_OFF") && InterMediateCallPermission.this.mediaPlayer != null) {
                                InterMediateCallPermission.this.mediaPlayer.stop();
                                InterMediateCallPermission.this.mediaPlayer.release();
                                InterMediateCallPermission.this.mediaPlayer = null;
                                InterMediateCallPermission.this.unregisterReceiver(this);
                                InterMediateCallPermission.this.screenReceiver = null;
                            }
                            if (InterMediateCallPermission.this.mediaPlayer != null) {
                                InterMediateCallPermission.this.mediaPlayer.stop();
                                InterMediateCallPermission.this.mediaPlayer.release();
                                InterMediateCallPermission.this.mediaPlayer = null;
                                InterMediateCallPermission.this.unregisterReceiver(this);
                                InterMediateCallPermission.this.screenReceiver = null;
                            }
                        }
                    };
                    InterMediateCallPermission.this.registerReceiver(InterMediateCallPermission.this.screenReceiver, intentFilter);
                }
            });
        } else {
            moveVoiceCallActivity(this.mVoiceChatReceiverParser);
        }
    }

    /**
     * Sends the call action for this signal to the server as form parameters. The request path is
     * the member id appended with "~" followed by the app version code. Both response callbacks
     * are empty, so success and failure are ignored.
     */
    private void insertCallStatus(CallSignalMessage callSignalMessage, String str) {
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("ID", callSignalMessage.uId);
        params.put("RECEIVERID", AppState.getInstance().getMemberMatriID());
        params.put("OUTPUTTYPE", "2");
        params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("CALLACTION", str);
        params.put("CALLTYPE", "2");
        params.put("CALLDURATION", "0");
        params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        BmApiInterface bmApiInterface = RetroApiCall;
        StringBuilder sb = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(sb, "~");
        ApiClient.getInstance().enqueueRequest(bmApiInterface.insertCallStatus(sb.append(Constants.APPVERSIONCODE).toString(), params), new ApiResponseListener() {
            @Override
            public void onReceiveError(int i, String str2) {
            }

            @Override
            public void onReceiveResult(int i, Response response, String str2) {
            }
        }, 1404);
    }

    /**
     * A null message does nothing and leaves this screen open. Otherwise it fills the static
     * Constants VOIP_RECEIVER fields, which are shared with any code that reads them, starts
     * WebViewActivity with the call details, and finishes this screen so it is not left behind it.
     */
    private void moveVoiceCallActivity(CallSignalMessage callSignalMessage) {
        if (callSignalMessage != null) {
            Intent intent = new Intent(this, WebViewActivity.class);
            Constants.VOIP_RECEIVER_ID = callSignalMessage.uId;
            Constants.VOIP_RECEIVER_NAME = callSignalMessage.sName;
            Constants.VOIP_RECEIVER_IMAGE = callSignalMessage.sImage;
            intent.putExtra("WebViewTymlivepe", 1406);
            Util.AppendedDebugLog.logAppended(new StringBuilder("IntermediateCall--"), callSignalMessage.callType, "WebRTC_Check");
            intent.putExtra("VoipCallType", callSignalMessage.callType);
            intent.putExtra("EXTRA_ROOMID", callSignalMessage.rtcId);
            intent.putExtra("EXTRA_USER_NAME", callSignalMessage.sName);
            intent.putExtra("EXTRA_PARTNER_ID", callSignalMessage.uId);
            intent.putExtra("EXTRA_USER_IMG", callSignalMessage.sImage);
            intent.putExtra("PARTNER", "PARTNER_ID");
            intent.putExtra("session_description", callSignalMessage.getrtcSDP());
            intent.putExtra("obj", callSignalMessage);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stops both alerts before reporting action "3" to the server. It then emits the socket
     * message with this call's room id, partner id and call type, and posts a video missed-call
     * notification for callType "3" or a voice one otherwise, before closing the screen.
     */
    public void callDecline() {
        Vibrator vibrator = this.vibrate;
        if (vibrator != null) {
            vibrator.cancel();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        insertCallStatus(this.mVoiceChatReceiverParser, "3");
        SocketEmitter socketEmitter = this.mSocketEmitter;
        CallSignalMessage callSignalMessage = this.mVoiceChatReceiverParser;
        socketEmitter.emitVoiceCall(callSignalMessage.rtcId, callSignalMessage.uId, "", "", "", "2", "", "3", callSignalMessage.callType);
        CallSignalMessage currentMessage = this.mVoiceChatReceiverParser;
        if (currentMessage != null) {
            String callType = currentMessage.callType;
            if (callType != null && callType.equals("3")) {
                MissedCallNotifier missedCallNotifier = MissedCallNotifier.INSTANCE;
                Context context = BmAppstate.getInstance().getContext();
                missedCallNotifier.showVideoMissedCall(context, this.mVoiceChatReceiverParser);
            } else {
                MissedCallNotifier missedCallNotifier2 = MissedCallNotifier.INSTANCE;
                Context context2 = BmAppstate.getInstance().getContext();
                missedCallNotifier2.showVoipMissedCall(context2, this.mVoiceChatReceiverParser);
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Constants.disableScreenshot(this);
        this.mSocketEmitter = new SocketEmitter();
        // These flags let the screen show over the lock screen, turn the display on, dismiss the
        // keyguard and stay awake while ringing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without the voiceCallObj extra, the screen only logs. The message stays null and nothing
        // rings.
        if (getIntent().getSerializableExtra("voiceCallObj") != null) {
            Log.d("WebRTC_Check", "intermediate-if");
            this.mVoiceChatReceiverParser = (CallSignalMessage) getIntent().getSerializableExtra("voiceCallObj");
            checkVoiceCallPermissions();
            return;
        }
        Log.d("WebRTC_Check", "intermediate-else");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver may already have unregistered itself after silencing the ringtone. The null
        // check prevents a second unregister.
        if (this.screenReceiver != null) {
            unregisterReceiver(this.screenReceiver);
            this.screenReceiver = null;
        }
        Vibrator vibrator = this.vibrate;
        if (vibrator != null) {
            vibrator.cancel();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        AudioManager audioManager = this.mAudioManager;
        if (audioManager != null) {
            // Only set when the ringtone branch ran, so the music volume is restored just in that
            // case.
            audioManager.setStreamVolume(3, this.media_current_volume, 0);
            this.mAudioManager = null;
        }
    }

    /**
     * Only request codes 131 and 132 are handled. Both scan grantResults for the first non-granted
     * entry, but they react differently to a denial.
     */
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (i == 131) {
            int length = permissions.length;
            boolean anyDenied = false;
            int index = 0;
            // An empty result array, as when a request is interrupted, finds no denial, so the
            // call is forwarded.
            while (true) {
                // A grantResults entry of PERMISSION_GRANTED is a grant; the first other entry counts
                // as a denial.
                if (index >= length) {
                    break;
                } else if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    anyDenied = true;
                    break;
                } else {
                    index++;
                }
            }
            // For code 131 a denial shows the permission path popup and leaves the screen ringing.
            if (anyDenied) {
                Constants.showPermissionpathpopup(this, "VOICE");
                return;
            }
            // The ringtone and vibration are stopped before forwarding so they do not continue
            // after this screen closes.
            Vibrator vibrator = this.vibrate;
            if (vibrator != null) {
                vibrator.cancel();
            }
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            moveVoiceCallActivity(this.mVoiceChatReceiverParser);
            // The shared permissions list is emptied once the call has been forwarded.
            Constants.permissionsList.clear();
            finish();
        } else if (i != 132) {
        } else {
            int length2 = permissions.length;
            boolean anyDenied2 = false;
            int index2 = 0;
            while (true) {
                if (index2 >= length2) {
                    break;
                } else if (grantResults[index2] != PackageManager.PERMISSION_GRANTED) {
                    anyDenied2 = true;
                    break;
                } else {
                    index2++;
                }
            }
            // For code 132 a denial declines the call instead of prompting again.
            if (anyDenied2) {
                callDecline();
                return;
            }
            Vibrator vibrator2 = this.vibrate;
            if (vibrator2 != null) {
                vibrator2.cancel();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            moveVoiceCallActivity(this.mVoiceChatReceiverParser);
            Constants.permissionsList.clear();
            finish();
        }
    }
}
