/*
 * Holds a match list three levels down, at PROFILES.WHOVIEWEDALSOVIEWED.MATCHES, beside an int
 * TOTALFOUND. Each level can be null, so a reader checks each one in turn. TOTALFOUND is a
 * separate field and is not checked against the list's size here.
 */
package parser;

import java.util.ArrayList;

public final class ProfileMatchesResponse extends BaseResponse {
    public int TOTALFOUND;
    public WhoViewedWrapper PROFILES;

    public static final class WhoViewedWrapper {
        public MatchList WHOVIEWEDALSOVIEWED;
    }

    public static final class MatchList {
        public ArrayList<MatchProfile> MATCHES;
    }

    /**
     * PHOTOURL is an array of strings; INTERESETSENT is an int flag under that exact spelling, and
     * reads 0 until assigned.
     */
    public static final class MatchProfile {
        public String ID;
        public int INTERESETSENT;
        public String[] PHOTOURL;
        public String NAME, AGE, AGEHEIGHT, HEIGHT, CASTE, SUBCASTE, PHOTOAVAILABLE, COUNTRY, STATE, CITY, RELIGION, ONLINESTATUS, PHONEVERIFIED, LASTLOGIN, STAR, EDUCATION, OCCUPATION, HOROSCOPEAVAILABLE;
    }
}
