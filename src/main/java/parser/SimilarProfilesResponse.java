/*
 * Holds similar profiles at PROFILEDET.SIMILARPROFILES.MATCHES, beside an int TOTAL_FOUND. Each
 * level can be null and needs checking.
 */
package parser;

import java.util.ArrayList;

public final class SimilarProfilesResponse extends BaseResponse {
     public int TOTAL_FOUND;
    public SimilarProfilesWrapper PROFILEDET;

    public static final class SimilarProfilesWrapper {
        public SimilarMatchList SIMILARPROFILES;
    }

    public static final class SimilarMatchList {
        public ArrayList<SimilarProfile> MATCHES;
    }

    /**
     * Has the same fields as ProfileMatchesResponse.MatchProfile but is a separate type, so lists
     * of the two cannot be mixed.
     */
    public static final class SimilarProfile {
        public String ID;
        public int INTERESETSENT;
        public String[] PHOTOURL;
        public String NAME, AGE, AGEHEIGHT, HEIGHT, CASTE, SUBCASTE, PHOTOAVAILABLE, COUNTRY, STATE, CITY, RELIGION, ONLINESTATUS, PHONEVERIFIED, LASTLOGIN, STAR, EDUCATION, OCCUPATION, HOROSCOPEAVAILABLE;
    }
}
