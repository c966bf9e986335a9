/*
 * Lists past communication records for one member, identified by MATRIID and NAME. It also carries
 * a total record count and two int reply status values.
 */
package parser;

import java.util.ArrayList;

public final class CommunicationHistoryResponse extends BaseResponse {
    /**
     * ActionOption and ActionLabel have identical fields but are separate types. The primary
     * action is one ActionLabel, while the secondary action is a list of ActionOption.
     */
    public static final class ActionOption {
        public String LABEL;
        public int ID;
    }

    public static final class ActionLabel {
        public String LABEL;
        public int ID;
    }

    public static final class CommunicationAction {
        public ActionLabel PRIMARYACTION;
        public ArrayList<ActionOption> SECONDARYACTION;
    }

    public static final class CommunicationRecord {
        public CommunicationAction COMMUNICATIONACTION;
        public String COMACTIONCONTENT;
        public String COMACTIONHEADING;
        public String COMACTIONTAG;
        public String COMDATETIME;
        public String COMID;
        public String COMINFOID;
        public int COMACTIONTYPE;
        /**
         * COMDATE is a long here but a String in CommunicationDetailResponse's record, so the two
         * record types are not interchangeable.
         */
        public long COMDATE;
        public long COMSTATUS;
        public int COMTYPE;
    }


    public String MATRIID;
    public String NAME;
    public ArrayList<CommunicationRecord> RECORDLIST;
    public String OUTPUTMESSAGE;
    public int MESSAGECOMREPLIEDSTATUS;
    public int MESSAGECOMSTATUS;
    /**
     * TOTALREC is kept apart from RECORDLIST, which stays null when not set.
     */
    public int TOTALREC;
}
