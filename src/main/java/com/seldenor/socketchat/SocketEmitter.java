/*
 * Builds JSON payloads from the shared AppState session and emits them as Socket.IO events on
 * AppState.getInstance().mSocket. The events cover chat (sending messages, delivered and read
 * receipts, history fetch, delete and clear), presence updates, and call signalling. The private
 * static builders swallow any JSONException into ExceptionTrack and still return the object, so a
 * failed put yields a partly filled payload rather than an error. Most emit methods do nothing
 * when mSocket is null. For call signalling, emitVoiceCall maps a numeric emitType to a payload
 * shape in jsonVideoCallWindow and to an event name. For the call-start type it also runs a retry
 * timer, which callStartEmit's acknowledgement cancels through the instance fields, so the timer
 * and the ack only meet when both go through the same SocketEmitter instance.
 */
package com.seldenor.socketchat;

import android.os.CountDownTimer;
import android.util.Log;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.HomeScreen;
import com.seldenor.notification.NotificationUtil;

import io.socket.client.Ack;

import storage.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketEmitter {

    /**
     * Retry timer for a call start (emitVoiceCall type 1). It is replaced on each new type-1 call
     * and cancelled by any bmRtcCall acknowledgement handled in callStartEmit on this instance.
     */
    private CountDownTimer mCallRetryTimer;
    /**
     * Counts how many times the retry timer has finished. It starts at 0, lives per instance and
     * is only ever incremented in this class, so the retry trace in emitVoiceCall holds for the
     * first call on a fresh instance.
     */
    private int mCallAttemptCount;

    /**
     * Callback shape with a single boolean outcome. In this class the outcome is true when a
     * bmRtcCall acknowledgement arrives and false once the call-start retries run out.
     */
    public interface emitVoiceCallSuccessCallBack {
        void emitAckSuccess(boolean ackSuccess);
    }

    /**
     * Minimal profile payload: the given id under "userid", plus the logged-in member's gender
     * from AppState.
     */
    public static JSONObject basicviewdetails(String userIdKey) {
        JSONObject object = new JSONObject();
        try {
            object.put("userid", userIdKey);
            object.put("gender", AppState.getInstance().getMemberGender());
        } catch (JSONException exception) {
            ExceptionTrack.getInstance().TrackLog(exception);
        }
        return object;
    }

    /**
     * Sends the call-start event with an acknowledgement handler. Used by emitVoiceCall types 1
     * and 6 and by the timer's retries. Callers check mSocket for null first; this method does
     * not, and it also assumes AppState.mSocketConnectCallback is set when the ack arrives.
     */
    private void callStartEmit(final JSONObject voiceCallObject) {
        AppState.getInstance().mSocket.emit("bmRtcCall", voiceCallObject,
                new Ack() {
                    @Override
                    public void call(Object... args) {
                        // The retry timer is cancelled on every acknowledgement.
                        if (mCallRetryTimer != null) {
                            mCallRetryTimer.cancel();
                        }
                        // Reports success to whatever callback is registered in AppState, not to
                        // an argument, so the most recently registered listener hears about every
                        // acknowledged call start.
                        AppState.getInstance().mSocketConnectCallback.emitAckSuccess(true);
                    }
                });
    }

    /**
     * Payload for "MyChatWindow": the conversation between the two ids, under capitalised SenderId
     * and ReceiverId keys.
     */
    private static JSONObject jsonMyChatWindow(String userID, String receiverID) {

        JSONObject logobj = new JSONObject();
        try {
            logobj.put("SenderId", userID);
            logobj.put("ReceiverId", receiverID);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return logobj;
    }

    /**
     * Payload for "MyLatestMSG". It uses short keys uId and rId, a fixed flag of "1", and
     * lastMsgTime passed through unchanged as a string, so the caller chooses its format.
     */
    private static JSONObject jsonMyChatWindowonResume(String userId, String receiverId, String lastMsgTime) {

        JSONObject logobj = new JSONObject();
        try {
            logobj.put("uId", userId);
            logobj.put("rId", receiverId);
            logobj.put("flag", "1");
            logobj.put("lastMsgTime", lastMsgTime);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return logobj;
    }

    /**
     * Pairs the logged-in member (userid) with the given receiver. emitClearConversation uses this
     * to clear the whole thread with the current chat partner.
     */
    private static JSONObject jsonObjConversationStatus(String ReceiverId) {

        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("userid", AppState.getInstance().getMemberMatriID());
            jsonobj.put("receiverid", ReceiverId);

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jsonobj;
    }

    /**
     * Time and Messages are optional and are left out when null or empty. For example, messageIds
     * "" with timestamp "42" produces only SenderId, ReceiverId and Time.
     */
    private static JSONObject jsonObjDeleteMssg(String senderId, String receiverId, String messageIds, String timestamp) {

        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("SenderId", senderId);
            jsonobj.put("ReceiverId", receiverId);
            if (timestamp != null && !timestamp.isEmpty()) {
                jsonobj.put("Time", timestamp);
            }
            if (messageIds != null && !messageIds.isEmpty()) {
                jsonobj.put("Messages", messageIds);
            }

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jsonobj;
    }

    /**
     * Login payload combining the session from AppState, app constants and the TIMECREATED
     * preference. ENTRYTYPE is put twice with the same value; JSONObject.put replaces the key, so
     * the payload holds it once.
     */
    public static JSONObject jsonObjLogin() {

        JSONObject jsonobj = new JSONObject();
        try {

            PreferenceStore.getInstance();
            // The stored value is cast straight to String, so the preference must hold a String
            // under this key or the cast throws. That exception is not a JSONException and is not
            // caught here.
            String timeCreate = (String) PreferenceStore.getValue("", "TIMECREATED");

            jsonobj.put("userid", AppState.getInstance().getMemberMatriID());
            jsonobj.put("notificationflag", AppState.getInstance().getNotificationflag());
            jsonobj.put("LOGINTIME", NotificationUtil.getInstance().getTime(2));
            jsonobj.put("TIMECREATE", timeCreate);
            jsonobj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
            jsonobj.put("GENDER", AppState.getInstance().getMemberGender());
            jsonobj.put("APPTYPE", Constants.APPTYPE);
            jsonobj.put("APPVERSION", Constants.APPVERSION);
            jsonobj.put("ENTRYTYPE", AppState.getInstance().getMemberType());

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jsonobj;
    }

    /**
     * memberid must not be null, because equalsIgnoreCase is called on it. An empty memberid falls
     * back to the logged-in member's id.
     */
    public static JSONObject jsonObjLogout(String memberid, int appbackground) {

        JSONObject jsonobj = new JSONObject();
        try {
            if (!memberid.equalsIgnoreCase("")) {
                jsonobj.put("userid", memberid);
            } else {
                jsonobj.put("userid", AppState.getInstance().getMemberMatriID());
            }
            jsonobj.put("appbackground", appbackground);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jsonobj;
    }

    /**
     * Copies every argument into the delivery payload without checks. CalledFrom is sent as an int
     * under "calledfrom".
     */
    private static JSONObject jsonObjMessageDelivery(String SenderId, String ReceiverId, String message, String timestamp, String milliseconds, int CalledFrom) {

        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("SenderId", SenderId);
            jsonobj.put("ReceiverId", ReceiverId);
            jsonobj.put("message", message);
            jsonobj.put("timestamp", timestamp);
            jsonobj.put("milliseconds", milliseconds);
            jsonobj.put("calledfrom", CalledFrom);

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jsonobj;
    }

    /**
     * Payload identifying the logged-in member by id and gender.
     */
    public static JSONObject jsonObjReceive() {
        JSONObject jsonobj = new JSONObject();
        try {

            String matriid = AppState.getInstance().getMemberMatriID();
            String gender = AppState.getInstance().getMemberGender();

            jsonobj.put("userid", matriid);
            jsonobj.put("gender", gender);

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jsonobj;
    }

    /**
     * Roles are reversed: the given id goes under SenderId and the logged-in member under
     * ReceiverId, because the status describes messages the other party sent to this member. It is
     * shared by the ReceivedStatus and DeliveredStatus events.
     */
    private static JSONObject jsonObjReceivedStatus(String ReceiverId) {

        JSONObject jsonobj = new JSONObject();
        try {

            jsonobj.put("SenderId", ReceiverId);
            jsonobj.put("ReceiverId", AppState.getInstance().getMemberMatriID());

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jsonobj;
    }

    /**
     * Builds the "Send" payload from the logged-in member to receiverId. The message and send time
     * are passed through, with the time under "randomno".
     */
    private static JSONObject jsonObjSend(String receiverId, String message, long timeSendingToServer) {
        {

            JSONObject jsonobj = new JSONObject();
            try {
                jsonobj.put("userid", AppState.getInstance().getMemberMatriID());
                String toid = receiverId;
                // If receiverId matches the current chat partner ignoring case, the stored
                // spelling is sent. For example, "ab12" with a stored partner "AB12" sends toid
                // "AB12"; any other id is sent as given.
                if (AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER != null && AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER.equalsIgnoreCase(toid)) {
                    jsonobj.put("toid", AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER);
                } else {
                    jsonobj.put("toid", toid);
                }
                jsonobj.put("message", message);
                jsonobj.put("randomno", timeSendingToServer);
                // Member type "P" (any case) maps to entrytype "R", and every other type maps to
                // "F". getMemberType must be non-null here.
                String entryType = AppState.getInstance().getMemberType()
                        .equalsIgnoreCase("P") ? "R" : "F";
                jsonobj.put("entrytype", entryType);

            } catch (JSONException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }

            return jsonobj;
        }
    }

    /**
     * Presence payload sent by updateActivity. JSON keys are case-sensitive, so "gender" and
     * "GENDER" are two separate keys carrying the same value. A null UPDATEACTIVITYTIMESTAMP is
     * sent as an empty "updateconv".
     */
    private static JSONObject jsonObjUpdateActivity() {

        JSONObject jsonObj = new JSONObject();
        try {

            PreferenceStore.getInstance();
            String timeCreate = (String) PreferenceStore.getValue("", "TIMECREATED");

            jsonObj.put("userid", AppState.getInstance().getMemberMatriID());
            jsonObj.put("gender", AppState.getInstance().getMemberGender());
            jsonObj.put("TIMECREATE", timeCreate);
            jsonObj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
            jsonObj.put("GENDER", AppState.getInstance().getMemberGender());
            jsonObj.put("APPTYPE", Constants.APPTYPE);
            jsonObj.put("APPVERSION", Constants.APPVERSION);
            jsonObj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
            jsonObj.put("updateconv", (AppState.getInstance().UPDATEACTIVITYTIMESTAMP == null) ? "" : AppState.getInstance().UPDATEACTIVITYTIMESTAMP);
            jsonObj.put("BackGroundCall", BmAppstate.isAppIsInBackground());
            jsonObj.put("NotificationFlag", AppState.getInstance().getNotificationflag());
            jsonObj.put("NotificationTime", NotificationUtil.getInstance().getTime(1));
            // FromBackground defaults to 0 and is overwritten below. Because the shared flag is
            // cleared while the payload is built, only the first payload after
            // NotificationUtil.FROMBACKGROUND is set reports 1 and carries ForegroundTime.
            int fromForeground = 0;
            jsonObj.put("FromBackground", fromForeground);
            if (NotificationUtil.FROMBACKGROUND) {
                NotificationUtil.FROMBACKGROUND = false;
                fromForeground = 1;
                jsonObj.put("FromBackground", fromForeground);
                jsonObj.put("ForegroundTime", NotificationUtil.getInstance().getTime(2));
            }

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jsonObj;
    }

    /**
     * Payload carrying the member's last login, id and a login time from
     * NotificationUtil.getTime(2).
     */
    private static JSONObject jsonObjUpdateNotification() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("LASTLOGIN", AppState.getInstance().lastlogin);
            jsonObj.put("MATRIID", AppState.getInstance().getMemberMatriID());
            jsonObj.put("LOGINTIME", NotificationUtil.getInstance().getTime(2));
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jsonObj;
    }

    /**
     * Builds the call-signalling payload for one numeric sendEmitType. Types 1 and 6 are call
     * start, 2 is the answer, 3 is call end, 8 is call end with busy, 4 is an ICE candidate, 5 and
     * 7 are a response, 9 is an error report, and 10 is a typed message. Any other number returns
     * an empty object. The meaning of videoMessage, pAppType and callStatus changes with the type.
     */
    private static JSONObject jsonVideoCallWindow(String roomId, String toId, String pRegId, String pAppType, String videoMessage, String callStatus, String sendEmitType, String CallType) {

        JSONObject jsonobj = new JSONObject();
        // parseInt sits outside every try, so a non-numeric sendEmitType throws
        // NumberFormatException to the caller instead of being logged.
        switch (Integer.parseInt(sendEmitType)) {
            case 1:
            case 6:
                try {

                    PreferenceStore.getInstance();
                    String photoprotect = (String) PreferenceStore.getValue("", "Mem_Photo_protected");

                    PreferenceStore.getInstance();
                    String photoavailable = (String) PreferenceStore.getValue("N", "Mem_Photo_available");


                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("rtcId", roomId);
                    jsonobj.put("gender", AppState.getInstance().getMemberGender());
                    jsonobj.put("appType", Constants.APPTYPE);
                    jsonobj.put("pAppType", pAppType);
                    jsonobj.put("pRegId", pRegId);
                    jsonobj.put("uTime", System.currentTimeMillis());
                    jsonobj.put("eType", AppState.getInstance().getMemberType());
                    // A null, empty or "Voice" CallType is sent as "Voice"; anything else, such as
                    // "Video", is sent as "3". This case uses the key "CallType", while types 3, 8
                    // and 10 use "callType".
                    if (CallType != null && !CallType.equals("") && !CallType.equals("Voice")) {
                        jsonobj.put("CallType", "3");
                    } else {
                        jsonobj.put("CallType", "Voice");
                    }

                    jsonobj.put("sName", AppState.getInstance().getMemberName());
                    // The thumbnail from member stats is sent only when the photo-available
                    // preference is "Y" and the protected preference is "N" (both ignoring case);
                    // otherwise sImage is empty.
                    if (!photoprotect.equalsIgnoreCase("") && photoavailable.equalsIgnoreCase("Y") && photoprotect.equalsIgnoreCase("N")) {
                        jsonobj.put("sImage", AppState.getInstance().getMemberStats().get("PHOTOTHUMB"));
                    } else {
                        jsonobj.put("sImage", "");
                    }
                    jsonobj.put("pDeviceId", "");
                    jsonobj.put("rtcSDP", videoMessage);

                    // The resend flag is the only difference between the two call-start types:
                    // type 1 sends "0" and type 6 sends "1".
                    String status = (sendEmitType.equals("1")) ? "0" : "1";
                    jsonobj.put("resend", status);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }
                } catch (JSONException e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 2:
                try {

                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("uTime", System.currentTimeMillis());
                    jsonobj.put("rtcid", roomId);
                    jsonobj.put("rtcSDP", videoMessage);
                    jsonobj.put("pRegId", "");
                    // The call-initiation time comes from shared static state in Constants rather
                    // than from this call's arguments, so it must already be set when answering.
                    jsonobj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jsonobj.put("appType", Constants.APPTYPE);

                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 3:

                try {
                    if (CallType != null && !CallType.equals("") && !CallType.equals("Voice")) {
                        jsonobj.put("callType", "3");
                    } else {
                        jsonobj.put("callType", "Voice");
                    }
                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("rtcId", roomId);
                    jsonobj.put("appType", Constants.APPTYPE);
                    jsonobj.put("pAppType", pAppType);
                    jsonobj.put("pRegId", pRegId);
                    // Types 3 and 8 build the same call-end shape. Type 3 sends the stored call
                    // duration with an empty busy, while type 8 sends an empty duration and busy
                    // "BusyMode".
                    jsonobj.put("cDuration", Constants.CALLDUARTION);
                    jsonobj.put("cEndTime", "");
                    jsonobj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jsonobj.put("callStatus", callStatus);
                    jsonobj.put("busy", "");

                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 8:

                try {
                    if (CallType != null && !CallType.equals("") && !CallType.equals("Voice")) {
                        jsonobj.put("callType", "3");
                    } else {
                        jsonobj.put("callType", "Voice");
                    }
                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("rtcId", roomId);
                    jsonobj.put("appType", Constants.APPTYPE);
                    jsonobj.put("pAppType", pAppType);
                    jsonobj.put("pRegId", pRegId);
                    jsonobj.put("cDuration", "");
                    jsonobj.put("cEndTime", "");
                    jsonobj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jsonobj.put("callStatus", callStatus);
                    jsonobj.put("busy", "BusyMode");
                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 4:
                try {

                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("uTime", System.currentTimeMillis());
                    jsonobj.put("rtcId", roomId);
                    jsonobj.put("ice_candidate", videoMessage);
                    jsonobj.put("appType", Constants.APPTYPE);

                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 5:
            case 7:
                try {

                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("rtcId", roomId);
                    // For types 5 and 7 the videoMessage argument travels as "resp"; emitVoiceCall
                    // sends it under the caller-supplied event name.
                    jsonobj.put("resp", videoMessage);
                    jsonobj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jsonobj.put("appType", Constants.APPTYPE);

                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 9:
                try {

                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("rtcId", roomId);
                    // For error reports the arguments are repurposed: uTime carries the stored
                    // call-initiation time, pAppType becomes RTCErr, videoMessage becomes Type,
                    // and callStatus becomes ErrCode.
                    jsonobj.put("uTime", Constants.mCallInitiateServerTime);
                    jsonobj.put("appType", Constants.APPTYPE);
                    jsonobj.put("RTCErr", pAppType);
                    jsonobj.put("Type", videoMessage);
                    jsonobj.put("ErrCode", callStatus);


                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 10:
                try {
                    if (CallType != null && !CallType.equals("") && !CallType.equals("Voice")) {
                        jsonobj.put("callType", "3");
                    } else {
                        jsonobj.put("callType", "Voice");
                    }
                    // videoMessage is sent twice, under both msgType and Type. sName comes from
                    // the stored VoIP receiver name, not from the member's own name.
                    jsonobj.put("msgType", videoMessage);
                    jsonobj.put("uId", AppState.getInstance().getMemberMatriID());
                    jsonobj.put("pId", toId);
                    jsonobj.put("sName", Constants.VOIP_RECEIVER_NAME);
                    jsonobj.put("rtcId", roomId);
                    jsonobj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jsonobj.put("appType", Constants.APPTYPE);
                    jsonobj.put("pAppType", pAppType);
                    jsonobj.put("Type", videoMessage);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        android.util.Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(sendEmitType) + " -  Data - " + jsonobj);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
        }
        return jsonobj;
    }

    /**
     * Disconnects and then reconnects the socket through a newly created HomeScreen. The
     * disconnect runs first so that connectSocket starts from a closed connection.
     */
    private void socketReConnect() {
        HomeScreen homeScreen = new HomeScreen();
        homeScreen.disConnectSocket(1);
        homeScreen.connectSocket();
    }

    /**
     * Clears the whole conversation with the current chat partner held in
     * AppState.SOCKETCHAT_OPPOSITE_MEMBER.
     */
    public void emitClearConversation() {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "ClearConversation emit : delete complete conversation for user");
            }
            AppState.getInstance().mSocket.emit("ClearConversation", jsonObjConversationStatus(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));

        }
    }

    /**
     * Deletes selected messages and/or messages up to a time, between the logged-in member and the
     * current chat partner. The optional fields are dropped when empty, as jsonObjDeleteMssg
     * shows.
     */
    public void emitDeleteHistory(String messageIds, String timestamp) {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "DeleteChatHistory emit : delete user selected messages for user.");
            }
            AppState.getInstance().mSocket.emit("DeleteChatHistory", jsonObjDeleteMssg(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, messageIds, timestamp));
        }
    }

    /**
     * Sends the same reversed sender and receiver payload as emitReceivedStatus, but always for
     * the current chat partner and under the "DeliveredStatus" event.
     */
    public void emitDeliveredStatus() {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "DeliveredStatus emit for received read message");
            }
            AppState.getInstance().mSocket.emit("DeliveredStatus", jsonObjReceivedStatus(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));
        }
    }

    /**
     * CalledFrom 0 is logged as delivered-but-unread and any other value as read. The value itself
     * is forwarded as "calledfrom" so the server receives the same distinction.
     */
    public void emitMessageDelivery(String SenderId, String ReceiverId, String message, String timestamp, String milliseconds, int CalledFrom) {
        String action = "";
        if (CalledFrom == 0) {
            action = "message delivered to user and unread";
        } else
            action = "message delivered to user and read";

        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "MessageDelivery emit for: " + action);

            AppState.getInstance().mSocket.emit("MessageDelivery", jsonObjMessageDelivery(SenderId, ReceiverId, message, timestamp, milliseconds, CalledFrom));
        }
    }

    /**
     * Requests the full message history with the current chat partner. Nothing is sent when
     * mSocket is null.
     */
    public void emitMyChatWindow() {

        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "MyChatWindow emit: to get complete chat messages. ");
            }
            AppState.getInstance().mSocket.emit("MyChatWindow", jsonMyChatWindow(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));
        } else if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "MyChatWindow emit: to get complete chat messages. ");
            }
            AppState.getInstance().mSocket.emit("MyChatWindow", jsonMyChatWindow(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));
        }
    }

    /**
     * Requests messages newer than lastMsgTime with the current chat partner, under the
     * "MyLatestMSG" event.
     */
    public void emitMyChatWindowInResume(String lastMsgTime) {

        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "MyChatWindow emit: to get complete chat messages. ");
            }
            AppState.getInstance().mSocket.emit("MyLatestMSG", jsonMyChatWindowonResume(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, lastMsgTime));
        }
    }

    public void emitReceivedStatus(String ReceiverId) {
        // ReceiverId must be non-null; an empty id sends nothing.
        if (AppState.getInstance().mSocket != null && !ReceiverId.equalsIgnoreCase("")) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "ReceivedStatus emit for received unread message");
            }
            AppState.getInstance().mSocket.emit("ReceivedStatus", jsonObjReceivedStatus(ReceiverId));
        }
    }

    public void emitSendChat(String message, Long timeSendingToServer, String receiver) {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "Message sent to user " + message);
            }
            // A null receiver falls back to the current chat partner, so callers outside an open
            // chat window must pass the recipient explicitly.
            if (receiver == null)
                AppState.getInstance().mSocket.emit("Send", jsonObjSend(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, message, timeSendingToServer));
            else
                AppState.getInstance().mSocket.emit("Send", jsonObjSend(receiver, message, timeSendingToServer));
        }
    }

    /**
     * Entry point for call signalling. It waits briefly for a connection, builds the payload with
     * jsonVideoCallWindow using the same emitType, and emits the event that emitType selects. If
     * the socket is still disconnected after the wait, nothing is sent and no callback fires. A
     * non-numeric emitType throws NumberFormatException.
     */
    public void emitVoiceCall(final String roomID, final String partnerID, final String partnerRegID, final String partnerAppType, final String sdp, final String callStatusInsert, final String eventName, final String emitType, final String callType) {
        // spin a bounded number of times waiting for the socket to report connected
        int commonConnetFlag = 0;
        // The loop stops as soon as the socket connects, becomes null, or the counter reaches
        // 10000. It never sleeps, so the wait lasts only as long as 10000 quick checks.
        while (AppState.getInstance().mSocket != null && !AppState.getInstance().mSocket.connected() && commonConnetFlag != 10000) {
            commonConnetFlag++;
        }
        if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
            switch (Integer.parseInt(emitType)) {

                case 1: {
                    if (AppState.getInstance().mSocket != null) {

                        // The payload is built again on every retry, so values read inside
                        // jsonVideoCallWindow, such as the current time under uTime, differ
                        // between the attempts.
                        callStartEmit(jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType));
                        // Any earlier retry timer is cancelled before a new one is created, so at
                        // most one retry timer per instance keeps firing.
                        if (mCallRetryTimer != null) {
                            mCallRetryTimer.cancel();
                        }
                        // Each period is 15000 ms; onTick does nothing, so only onFinish matters.
                        mCallRetryTimer = new CountDownTimer(15000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // Trace from a count of 0, with no acknowledgement: the first
                                // finish resends and restarts (count becomes 1), the second finish
                                // resends and restarts (count becomes 2), and the third finish
                                // reports false and stops (count becomes 3). That is three emits
                                // in total and a failure report after about 45 s.
                                if (mCallAttemptCount < 2) {
                                    callStartEmit(jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType));
                                    // start() reuses this same timer object, so a later cancel
                                    // from the acknowledgement still stops the restarted
                                    // countdown.
                                    start();
                                }
                                if (mCallAttemptCount > 1) {
                                    AppState.getInstance().mSocketConnectCallback.emitAckSuccess(false);
                                }
                                mCallAttemptCount++;
                            }
                        }.start();
                    }
                }
                break;
                case 2: {
                    if (AppState.getInstance().mSocket != null) {
                        // The answer is sent with an acknowledgement that is only logged. No retry
                        // or callback depends on it.
                        AppState.getInstance().mSocket.emit("bmCallAnswer", jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
                case 3: {
                    if (AppState.getInstance().mSocket != null) {
                        AppState.getInstance().mSocket.emit("bmCallEnd", jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
                case 4: {
                    if (AppState.getInstance().mSocket != null) {
                        AppState.getInstance().mSocket.emit("bmICECandidate", jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
                case 5:
                case 7: {
                    if (AppState.getInstance().mSocket != null) {
                        // Types 5 and 7 emit under the caller-supplied eventName, so the caller
                        // decides the event for these responses.
                        AppState.getInstance().mSocket.emit(eventName, jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
                case 6: {
                    if (AppState.getInstance().mSocket != null) {
                        // Type 6 sends the same call-start event as type 1, but without a retry
                        // timer. Its acknowledgement still cancels any timer left from a type-1
                        // call and reports success.
                        callStartEmit(jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType));
                    }
                }
                break;
                case 8: {

                    if (AppState.getInstance().mSocket != null) {
                        // Type 8 uses the same "bmCallEnd" event as type 3; only the payload
                        // differs, carrying busy "BusyMode".
                        AppState.getInstance().mSocket.emit("bmCallEnd", jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
                case 9: {
                    if (AppState.getInstance().mSocket != null) {

                        // The error report goes out under "bmRtcError", with the arguments
                        // remapped as shown in jsonVideoCallWindow's type 9.
                        AppState.getInstance().mSocket.emit("bmRtcError", jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
                case 10: {
                    if (AppState.getInstance().mSocket != null) {

                        // Type 10 also emits under the caller-supplied eventName.
                        AppState.getInstance().mSocket.emit(eventName, jsonVideoCallWindow(roomID, partnerID, partnerRegID, partnerAppType, sdp, callStatusInsert, emitType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF) {
                                    Log.d("WEBRTC EMIT", args[0].toString());
                                }
                            }
                        });
                    }
                }
                break;
            }
        }
    }

    /**
     * Sends a presence update only in the foreground, with the network available and the socket
     * connected. In the background it instead advances the stored activity timestamp. In the
     * foreground without a network or socket, it does nothing at all.
     */
    public void updateActivity() {

        if (Config.getInstance().isNetworkAvailable(true) && AppState.getInstance().mSocket != null
                && AppState.getInstance().mSocket.connected() && !BmAppstate.isAppIsInBackground()) {

            // isAppBackground is set to false here. The background branch below sets it to true
            // unconditionally.
            AppState.getInstance().isAppBackground = false;
            if (AppState.getInstance().CHATLOGFLAF) {
                Log.i("chat", "UpdateActivity emit to update user online status.");
            }
            // Building the payload clears NotificationUtil.FROMBACKGROUND, so the flag is used up
            // by this emit.
            AppState.getInstance().mSocket.emit("UpdateActivity", jsonObjUpdateActivity());

        } else if (BmAppstate.isAppIsInBackground()) {
            // in background: move the last activity timestamp forward by 60 seconds
            try {
                AppState.getInstance().isAppBackground = true;
                if (AppState.getInstance().UPDATEACTIVITYTIMESTAMP != null) {
                    // The value must be a numeric millisecond string. For example, "125500"
                    // becomes 125 s, then 185 s, and is stored as "185000", so any sub-second part
                    // is dropped. A non-numeric value throws, is caught and printed, and leaves
                    // the timestamp unchanged.
                    long timestamp = Long.parseLong(AppState.getInstance().UPDATEACTIVITYTIMESTAMP);
                    timestamp = (timestamp / 1000) + 60;
                    AppState.getInstance().UPDATEACTIVITYTIMESTAMP = timestamp + "" + "000";
                    Log.d("ADDED_60", AppState.getInstance().UPDATEACTIVITYTIMESTAMP + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            PreferenceStore.getInstance();
            // This runs after the try, so FROMFOREGROUND is stored as true on every background
            // call, even when the timestamp is null or fails to parse.
            PreferenceStore.putValue("FROMFOREGROUND", true);
        }
    }
}
