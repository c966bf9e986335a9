/*
 * Holds a device list with per-device string fields. DEVICECOUNT is a string, so it is not checked
 * against the list's size here.
 */
package parser;

import java.util.ArrayList;

public final class DeviceListResponse extends BaseResponse {

    public String DEVICECOUNT,MOBILENO,CALLPATCHINGNO;
    public ArrayList<DeviceInfo> DEVICEINFOLIST;

    public static final class DeviceInfo {
        public String SELECTED,DEVICEID,APPTYPE,DEVICENAMENAME,REGID,VOIPTOKEN;
    }
}
