/*
 * Holds the fields of one notification in public fields, mostly with lowercase names: display
 * text, sender and receiver ids, call data, and labels and colors for calls to action. It
 * implements Serializable, and every field it declares is a String or an int, so those fields
 * serialize without extra work.
 */
package parser;

import java.io.Serializable;

/**
 * Notification message json data.
 */
public final class NotificationMessage extends BaseResponse implements Serializable {
    public String inAppsmessage;
    public String senderimage;
    public String title;
    public String message;
    public String Password;
    public String AppsURL;
    public String Regid;
    public String webURL;
    public String sendername;
    public String images;
    public String receiverid;
    public int messagetype;
    public String timestamp;
    public String receivedate;
    public String rtcId;
    public String rtcSDP;
    /**
     * Starts as "Voice" rather than null until something overwrites it.
     */
    public String callType = "Voice";
    public String primaryCTA;
    public String secondaryCTA;
    public String primaryCTAColor;
    public String secondaryCTAColor;
    public String senderid;
    public String profileimage;
    public String cta;
    public String savedsearchid;
    public int productid;
    public String mtongue;
    public int landing;
    public String lastcommunicationid;
    public String intermediateName;
    public int dailyrec_enable;
    public String dailyrec_time;
    public String dailyrec_content;
}
