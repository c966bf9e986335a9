/*
 * Flat data holder for one profile in search and shortlist results. Most values are strings and
 * some are ints. A few fields start with defaults instead of null: several text fields start as
 * "", PRIMEUSER starts as 0 and memberstatus starts as false. Horoscope data sits in the nested
 * HoroscopeDetails object held by HORODET.
 */
package parser;

public final class SearchProfile extends ApiResponse {
    public String AGE;
    public String ALREADYVIEWED;
    public String ANNUALINCOME;
    public String BLOCKED;
    public String CASTE;
    public String CITY;
    public String COUNTRY;
    public String COUNTRYCODE;
    public String COUNTRYSELECTED;
    public String EDUCATION;
    public String EMPLOYEDIN;
    public String GENDER;
    public String HEIGHT;
    public String IGNORED;
    public String MATRIID;
    public String MUTUAL;
    public String NAME;
    public String OCCUPATION;
    public String PHOTOCOUNT;
    public String PHOTOPROTECTED;
    public String PROFILECREATEDFOR;
    public String PROFILESHORTLISTED;
    public String RELIGION;
    public String STAR;
    public String THUMBNAME;

    public String COMM_MSG;
    public String LASTCOMMUNICATIONDATE;
    public String LASTCOMMUNICATIONID;
    public String STATE;
    public String PHONEVERIFIED;

    public String VIEWEDONDATE;
    public String PHONEHIDDEN;
    public String ENCMOBNO;
    public String IDEALMATCH;

    public String MATCHOFTHEDAY;
    public String ONLINESTATUS;
    public String LASTLOGIN;

    public String RECENTLYJOINED;
    public String DATE;
    public String DATELABEL;
    /**
     * The int fields default to 0 when nothing assigns them, unlike the String fields, which
     * default to null.
     */
    public int PHOTOREQUESTSENT;
    public String SUBCASTE;
    public int RANDOMDISCOVERID;
    public int PROFILESTATUS;
    public String ACTIVITYDATE;
    /**
     * Starts as an empty string, not null, so it can be read without a null check until something
     * assigns null.
     */
    public String LIKELABEL="";
    public String CARDIMAGENAME;
    public String HIGHLIGHTTYPE;

    public String PHOTOAVAILABLE;
    public String BasicDetails;
    public HoroscopeDetails HORODET;
    public int EIPMDET;
    public int EIEXPFLAG;
    /**
     * Both undo texts start as "", not null.
     */
    public String UNDOEITEXT="";
    public String UNDOEICANCELTEXT="";
    public int NRITAG;
    public int ACTIONSEND;
    public int PROFILEHIGHLIGHTTYPE;
    public int CHATENABLEFLAG;
    public String HOROPERCENT;
    public String CONTEXUALEISHORTLIST = "";

    public String ADDEDBADGECOUNT;

    public int INSTANTALERT;
    public int LASTCOMMUNICATION;

    public String BANNERSLOT;
    public int SEARCHRESTYPE;


    /**
     * Starts as "", not null.
     */
    public String FEMALESAFETYBANNERURL = "";

    /**
     * Set to 0 explicitly; this is the same as the default for an int field.
     */
    public int PRIMEUSER = 0;

    /**
     * The only boolean on the profile, and it starts as false.
     */
    public boolean memberstatus = false;

    /**
     * Held by HORODET. The two text fields are null until assigned, while HOROTYPE defaults to 0.
     */
    public static final class HoroscopeDetails {
        public String HOROPROTECTED;
        public String HOROSCOPEAVAILABLE;
        public int HOROTYPE;
    }

}
