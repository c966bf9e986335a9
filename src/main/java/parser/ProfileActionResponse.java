/*
 * Holds the result of a profile action: email and id strings, two int flags and three nested
 * parts. Those parts are a communication record, phone details and a response message with an
 * optional action. The record's action pair reuses the action types declared in
 * ProfileDetailResponse, so a change to those types also changes how this record is read.
 */
package parser;

public final class ProfileActionResponse extends BaseResponse {
    public String EMAILID, MATRIID;
    public int MEMBERSTATUS, REDEEMFLAG;
    public CommunicationRecord RECORDLIST;
    public PhoneDetail PHONEDET;
    /**
     * The field name REPONSEMSG stands as written; code that reads it must use this exact
     * spelling.
     */
    public ResponseMessage REPONSEMSG;

    public static final class PhoneDetail {
        public String AREACODE, PHONENO, DESCRIPTION, COUNTRYCODE, MOBILENO, ALTERNATECOUNTRYCODE, ALTERNATEMOBILENO, CONTACTPERSON, RELATIONSHIP, RELATIONSHIPID, WHATSAPPCONTENT, TIMETOCALL;
    }

    public static final class CommunicationRecord {
        public String COMACTIONHEADING, COMACTIONTAG, COMDATE, COMID, PENDINGCOUNT;
        public int COMACTIONTYPE;
        public ActionPair COMMUNICATIONACTION;
    }

    /**
     * PRIMARYACTION and SECONDARYACTION have different types even though both hold a LABEL and an
     * int ID, so one cannot be assigned to the other.
     */
    public static final class ActionPair {
        public ProfileDetailResponse.PrimaryActionRef PRIMARYACTION;
        public ProfileDetailResponse.ActionRef SECONDARYACTION;
    }

    public static final class ResponseMessage {
        public String MSG, TCAPPLY, TITLE, NOTE;
        /**
         * ACTION is a nested object with a string ID and LABEL, and is null until assigned.
         */
        public ActionInfo ACTION;
    }

    public static final class ActionInfo {
        public String ID, LABEL;
    }
}
