/*
 * Holds a page of communication items with a total count and message. Each item has a
 * SearchProfile, string status fields and an optional third action carrying an id and a label.
 */
package parser;

import java.util.ArrayList;

public final class CommunicationListResponse extends BaseResponse{
    public ArrayList<CommunicationItem> RECORDLIST;
    public int TOTALREC;
    public String OUTPUTMESSAGE;

    public static final class CommunicationItem {
        public SearchProfile PROFILE;
        public String COMDATE, COMINFOID, COMSTATUS, COMACTIONTAG, COMTYPE, COMID, COMACTIONHEADING;
        public CommunicationActionWrapper COMMUNICATIONACTION;
        public String CALLSTATUS,COMMATRIID;
        public String DISPLAYSTATUS;
        /**
         * Starts false; no method here sets it, and it does not follow the status fields.
         */
        public boolean isOpened = false;
    }

    public static final class CommunicationActionWrapper {
        public ActionLabel THIRDACTION;
    }

    public static final class ActionLabel {
        public String ID;
        public String LABEL;
    }
}
