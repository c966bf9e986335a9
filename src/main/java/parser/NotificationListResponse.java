/*
 * Holds a list of notifications with a total count. Unlike the other responses here, the item
 * fields use lower-case names.
 */
package parser;

import java.util.ArrayList;

public final class NotificationListResponse extends BaseResponse {
    public static final class NotificationListItem {
        public String ngrpid;
        public String notificationdetails;
        public String notifyids;
        public String receiverid;
        public String senderid;
        public int clubbedstatus;
        public int notificationtype;
        public int primaryaction;
        public int readstatus;
        public int secondaryaction;
        /**
         * dateadded is a long; the action, status and type values are ints that default to 0.
         */
        public long dateadded;
    }

    public ArrayList<NotificationListItem> DETAILS;
    public int TOTAL;
}
