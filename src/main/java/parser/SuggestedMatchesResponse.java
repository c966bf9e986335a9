/*
 * Reaches matches through three nested levels, PROFILEDET.SIMILARPROFILES.MATCHES. Any of these
 * levels can be null, so each needs a check before the list is read. TOTAL_FOUND is a separate int
 * and is not derived from the list.
 */
package parser;

import java.util.ArrayList;

public final class SuggestedMatchesResponse extends BaseResponse {
    public int TOTAL_FOUND;
    public SimilarProfilesData PROFILEDET;

    public static final class SimilarProfilesData {
        public MatchList SIMILARPROFILES;
    }

    public static final class MatchList {
        public ArrayList<SimilarProfile> MATCHES;
    }

    public static final class SimilarProfile {
        public String ONLINESTATUS;
        public String HIGHLIGHTTYPE;
        public String PHOTOIMAGE;
        public String MATRIID;
        /**
         * ACTIONSEND is the only int in SimilarProfile; counts such as PHOTOCOUNT and AGE are
         * Strings.
         */
        public int ACTIONSEND;
        public String NRITAG;
        public String HOROSCOPEAVAILABLE;
        public String SNAME;
        public String AGE;
        /**
         * SPHOTO, PHOTOIMAGE, CARDIMAGENAME and THUMBNAME are separate image fields, and nothing
         * links them.
         */
        public String SPHOTO;
        public String SHORTLISTED;
        public String COUNTRY;
        public String EMPLOYEDIN;
        public String PHOTOCOUNT;
        public String OCCUPATION;
        public String CARDIMAGENAME;
        public String SUBCASTE;
        public String BasicDetails;
        public String NAME;
        public String CASTE;
        public String RELIGION;
        public String PHONEVERIFIED;
        public String STATE;
        public String CITY;
        public String STAR;
        public String EDUCATION;
        public String ANNUALINCOME;
        public String LASTLOGIN;
        public String THUMBNAME;
        public String PHOTOAVAILABLE;
        public String HEIGHT;
    }
}
