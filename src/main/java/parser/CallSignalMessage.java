/*
 * Carries one call signal as public string fields plus an int JSONTYPE, and implements
 * Serializable so it can go through Java serialization. fromPush builds one from a
 * NotificationMessage by copying seven of its fields through the setters. Every other field, such
 * as busy, emit or ice_candidate, stays null, and JSONTYPE stays 0, until code assigns it. The
 * getters and setters only wrap the public fields, so a direct read and a getter return the same
 * value.
 */
package parser;

import java.io.Serializable;

public final class CallSignalMessage implements Serializable{
    public String callType, rtcId, pId, sName, sImage, rtcSDP, uId, emit, callSend, cDuration, uRegId, uAppType, callInitTime, ice_candidate, resend,busy,msgType;
    public int JSONTYPE;

    /** The call that a call push carries: caller, room, receiver, offer, caller's name and photo, and call type. */
    public static CallSignalMessage fromPush(NotificationMessage push) {
        // Builds a new object on each call. The push's senderid goes into uId and its receiverid
        // into pId, so uId holds the sending side and pId the receiving side.
        CallSignalMessage call = new CallSignalMessage();
        call.setuId(push.senderid);
        call.setRtcId(push.rtcId);
        call.setpId(push.receiverid);
        call.setrtcSDP(push.rtcSDP);
        call.setsName(push.sendername);
        call.setsImage(push.senderimage);
        call.setCallType(push.callType);
        return call;
    }

    public String getBusy() {
        return busy;
    }

    public String getCallInitTime() {
        return callInitTime;
    }

    public String getCallType() {
        return callType;
    }

    public String getEmit() {
        return emit;
    }

    public int getJSONTYPE() {
        return JSONTYPE;
    }

    public String getRtcId() {
        return rtcId;
    }

    public String getpId() {
        return pId;
    }

    public String getrtcSDP() {
        return rtcSDP;
    }

    public String getsImage() {
        return sImage;
    }

    public String getsName() {
        return sName;
    }

    public String getuAppType() {
        return uAppType;
    }

    public String getuId() {
        return uId;
    }

    public String getuRegId() {
        return uRegId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setJSONTYPE(int JSONTYPE) {
        this.JSONTYPE = JSONTYPE;
    }

    public void setRtcId(String rtcId) {
        this.rtcId = rtcId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setrtcSDP(String rtcSDP) {
        this.rtcSDP = rtcSDP;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
