/*
 * Describes one communication record and the actions available on it, along with member details,
 * messages and SMS counters. The nested CommunicationActions reuses ProfileDetailResponse's types
 * for its primary and secondary action, and LASTCOMMUNICATION uses that same primary action type.
 */
package parser;

import parser.ProfileDetailResponse.ActionRef;
import parser.ProfileDetailResponse.PrimaryActionRef;
import androidx.collection.ArrayMap;

/**
 * Nested action types are the action references of ProfileDetailResponse; their field names must
 * still match payload keys.
 */
public final class CommunicationDetailResponse extends BaseResponse {
    public static final class ActionInfo {
        public String ID;
        public String LABEL;
    }

    /**
     * Unlike CommunicationHistoryResponse, the secondary action here is a single ActionRef and not
     * a list.
     */
    public static final class CommunicationActions {
        public PrimaryActionRef PRIMARYACTION;
        public ActionRef SECONDARYACTION;
    }

    public static final class CommunicationDetail {
        public CommunicationActions COMMUNICATIONACTION;
        public String COMACTIONCONTENT;
        public String COMACTIONHEADING;
        public String COMACTIONTAG;
        public String COMDATE;
        public String COMID;
        public String COMINFOID;
        public String PENDINGCOUNT;
        public String PHONENO;
        /**
         * COMACTIONTYPE is an int, while every other field in the record is a String.
         */
        public int COMACTIONTYPE;
    }


    public ActionInfo ACTION;
    /**
     * DECREASON maps Integer keys to reason text. It uses androidx ArrayMap, which trades lookup
     * speed for lower memory on small maps.
     */
    public ArrayMap<Integer, String> DECREASON;
    public PrimaryActionRef LASTCOMMUNICATION;
    /**
     * RECORDLIST here is a single object, not a list as in CommunicationHistoryResponse.
     */
    public CommunicationDetail RECORDLIST;
    public String ERRORMESSAGE;
    public String MATRIID;
    public String MESSAGE;
    public String MSG;
    public String NAME;
    public String NOTE;
    public String OUTPUTMESSAGE;
    /**
     * PENDINGCOUNT and PHONENO appear both here and inside RECORDLIST; the two copies are
     * independent fields and nothing keeps them in sync.
     */
    public String PENDINGCOUNT;
    public String PHONENO;
    public RatingBarDetail RATINGBARDET;
    public String RESPONSEMSG;
    public String TCAPPLY;
    public String TITLE;
    public int MEMBERSTATUS;
    public int REMSMSCOUNT;
    public int SMSCOUNT;
    /**
     * The int counters default to 0 when not set, so a zero count and a missing count look the
     * same.
     */
    public int TOTALREQUESTSENT;
}
