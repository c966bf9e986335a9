/*
 * Holds one response's message strings, status numbers and nested records in public fields, with
 * no methods or checks. Readers access the fields directly, and any field left unset stays null,
 * or 0 for the int fields. Its action fields use the PRIMARYACTIONN and SECONDARYACTIONN entity
 * types from the model package.
 */
package parser;

import com.seldenor.model.api.entity.PRIMARYACTIONN;
import com.seldenor.model.api.entity.SECONDARYACTIONN;

public final class ActionResponse extends BaseResponse {
    public String MESSAGE;
    public String MSG;
    public int MEMBERSTATUS;
    public String NAME;
    public String EXPINTID;
    public String NOTE;
    public String TCAPPLY;
    public int UNBLOCK;
    public int TOTALREQUESTSENT;
    public String ERRORMSG;
    public String OUTPUTMESSAGE;
    public String TITLE;
    /**
     * Typed as PRIMARYACTIONN rather than String, so it matches the primary action held in
     * CommunicationRecord and ActionButtons.
     */
    public PRIMARYACTIONN LASTCOMMUNICATION;
    public String MATRIID;
    /**
     * Holds one CommunicationRecord, not a collection, so it is null when absent rather than
     * empty.
     */
    public CommunicationRecord RECORDLIST;
    public RatingInfo  RATINGBARDET;
    public ActionItem ACTION;


    public static final class CommunicationRecord {
        public int COMACTIONTYPE;
        public PRIMARYACTIONN PRIMARYACTION;
        public SECONDARYACTIONN SECONDARYACTION;
        public String COMACTIONCONTENT;
        public String COMACTIONTAG;
        public String COMACTIONHEADING;
        public ActionButtons COMMUNICATIONACTION;
        public int COMSTATUS;
        public String COMINFOID;
        public String COMID;
        public String COMDATE;
        public String PENDINGCOUNT;
        public String PHONENO;
    }

    public static final class ActionButtons {
        public PRIMARYACTIONN PRIMARYACTION;
        public SECONDARYACTIONN SECONDARYACTION;
    }

    public static final class ActionItem {
        public String LABEL;
        public String ID;
    }
}
