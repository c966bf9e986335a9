/*
 * Holds one member's basic profile as public fields: identity, photo flags, height, last login,
 * religion and caste, location, education and status strings. AGE and PROFILESTATUS are ints, so
 * they read 0 rather than null when unset.
 */
package parser;

public final class BasicProfileDetails extends BaseResponse{
    public String MATRIID;
    public String NAME;
    public String PHONENO;

    public String PHOTOAVAILABLE;
    public String PHOTOPROTECTED;
    public String THUMBNAME;

    public String HEIGHT;
    public String LASTLOGIN;
    public int AGE;
    public int PROFILESTATUS;

    //Caste based
    public String RELIGION;
    public String CASTE;
    public String SUBCASTE;

    //location
    public String CITY;
    public String STATE;
    public String COUNTRY;

    public String ONLINESTATUS;
    public String PHONEVERIFIED;

    public String EDUCATION;
    public String OCCUPATION;
    public String STAR;

    public String SUCCESSCONTENT;
}
