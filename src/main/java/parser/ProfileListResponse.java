/*
 * Describes a list of communication records with a total count, banners and messages. Each record
 * in RECORDLIST carries a ProfileRecord and a CommunicationAction. Apart from the selection and
 * header flags on each record, everything is public payload read directly, and nested objects stay
 * null until assigned.
 */
package parser;

import java.util.ArrayList;

public final class ProfileListResponse extends BaseResponse {
    public int TOTALREC;
    public String MATRIID;
    public String OUTPUTMESSAGE;
    public String NAME;

    /**
     * Typed Object, so its shape is decided by whoever reads it.
     */
    public Object COUNTDET;
    public ArrayList<CommunicationRecord> RECORDLIST;

    public String PROMOBANNER1;
    public String PROMOBANNER2;
    public String PROMOCONTENT1;
    public String PROMOCONTENT2;
    public String ERRMSG;

    /**
     * Holds one primary action, one third action and any number of secondary actions in a list;
     * SECONDARYACTION may be null or empty.
     */
    public static final class CommunicationAction {
        public ActionOption PRIMARYACTION;
        public ArrayList<ActionOptionLabel> SECONDARYACTION;
        public ActionOption THIRDACTION;
        public String ACTIONHEADING;
    }

    public static final class ActionOption {
        /**
         * ActionOption and ActionOptionLabel have the same fields but are distinct types. ID is an
         * int here, unlike the String ID in CommunicationListResponse's ActionLabel.
         */
        public int ID;
        public String LABEL;
    }

    public static final class ActionOptionLabel {
        public int ID;
        public String LABEL;
    }

    public static final class CommunicationRecord {
        public String COMID;
        public int COMTOTALACTION;
        public String TRUSTBADGE;

        public int RANDOMDISCOVERID;

        public String NAME;
        public ProfileRecord PROFILE;
        public int LASTCOMMUNICATION;
        public String COMACTIONHEADING;
        public String COMACTIONCONTENT;
        public CommunicationAction COMMUNICATIONACTION;

        public int COMM_MSG;
        public String PROFILESHORTLISTED;
        public String COMINFOID;
        public String COMDATETIME;
        public int COMSTATUS;
        public String COMDATE;
        public String COMACTIONTAG;
        public int COMACTIONTYPE;
        public String COMTYPE;
        public int VIEWPHONECOMSTATUS;
        public int PENDINGCOUNT;
        public String SHOWBUBBLE;
        public String BUTTON;
        public int SKIPPRIVPWDSENT;
        public int MATCHSCORE;

        /**
         * isSelected is private behind its accessor pair, but isHeader is public and also has
         * accessors, so a write through either route changes the same value.
         */
        private boolean isSelected;
        public boolean isHeader;

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public static final class ProfileRecord {
        public String MATRIID;
        public String NAME;
        public String PHOTOAVAILABLE;
        public String PHOTOPROTECTED;
        public String PHOTOIMAGE;
        public String PHOTOCOUNT;

        public String THUMBNAME;
        public String HEIGHT;
        public String AGE;

        /**
         * These three default to empty strings, while the other text fields stay null. AGE is a
         * String here, while PROFILESTATUS is an int.
         */
        public String RELIGION = "";
        public String CASTE = "";
        public String SUBCASTE = "";

        public String CITY;
        public String STATE;
        public String COUNTRY;
        public String EDUCATION;
        public String OCCUPATION;
        public String LASTLOGIN;
        public int PROFILESTATUS;

        public String ONLINESTATUS;
        public String BLOCKED;
        public String IGNORED;

        public String NRITAG;

        public String GENDER;
        public String PHONEVERIFIED;

        public String HOROSCOPEAVAILABLE;
        public String HOROPROTECTED;
        public String HOROTYPE;

        public String HIGHLIGHTTYPE;
        public String PHONEHIDDEN;
        public String BasicDetails;
    }
}
