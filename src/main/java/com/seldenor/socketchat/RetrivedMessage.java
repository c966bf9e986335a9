/*
 * Holds one chat row for the adapter. mssgFrom is compared with the three type constants below,
 * which also serve as RecyclerView view types.
 */
package com.seldenor.socketchat;

public class RetrivedMessage {

    private int mssgId;
    public int mssgFrom;
    public int UID;
    public String mssg;
    public String userId;
    public String timeStamp;
    /**
     * Kept as a string; the adapter parses it as a number of seconds or milliseconds.
     */
    public String userDeviceTime;
    public long randomTime_forPending_messg;
    public int mssgStatus;

    public static final int RIGHT_TYPE = 0;
    public static final int LEFT_TYPE = 1;
    public static final int DATE_TYPE = 3;


    public int getMssId() {

        return mssgId;
    }

    public int getMssgFrom() {

        return mssgFrom;

    }

    public String getTimeStamp() {

        return timeStamp;
    }


    public int getUID() {

        return UID;
    }

    public String getUserDeviceTime() {

        return userDeviceTime;
    }

    public String getuserID() {

        return userId;
    }
}
