package parser;

import java.util.ArrayList;

/**
 * Unread notification count plus a list of update-time strings.
 */
public final class NotificationCountResponse extends BaseResponse {

    /**
     * The update time content
     */
    public ArrayList<String> UpdateTime;
    /**
     * The unread notification count
     */
    public int NOTIFICATIONUNREADCOUNT;
}
