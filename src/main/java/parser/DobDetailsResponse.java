package parser;

import java.util.LinkedHashMap;

/**
 * Response containing birth details for astrological calculations.
 */
public final class DobDetailsResponse extends BaseResponse {

    /**
     * Birth date details.
     */
    public String DOB;
    /**
     * Numeric date and time parts sent alongside the DOB string; DOBSESSION carries AM or PM, so
     * DOBHOUR is read with it.
     */
    public int DOBYEAR;
    public int DOBMONTH;
    public int DOBHOUR;
    public int DOBMINUTE;
    public int DOBDAY;

    /**
     * Time session (AM/PM).
     */
    public String DOBSESSION;

    /**
     * Location codes.
     */
    public String DOBCITY;
    /**
     * Country and state are int codes while DOBCITY is a string; keep these types when binding.
     */
    public int DOBCOUNTRY;
    public int DOBSTATE;

    /**
     * Location names.
     */
    public String DOBCOUNTRYNAME;
    public String DOBCITYNAME;
    public String DOBSTATENAME;

    /**
     * Country list.
     */
    public LinkedHashMap<String, String> COUNTRY;

    /**
     * Language and error text returned with the birth details.
     */
    public String LANGUAGE;
    public String ERRORMSG;

    /**
     * Time correction for astrological accuracy.
     */
    public int TIMECORRECTION;

    /**
     * Flag indicating if DOB field is critical for profile.
     */
    public int CRITICALFIELDDOB = 1;

    /**
     * Chart style preference for astrological display.
     */
    public int CHARTSTYLE;

    /**
     * Age visibility preference.
     */
    public int DOBAGEHIDDEN;
}
