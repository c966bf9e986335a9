/*
 * Holds member activity counts in three nested sections: match counts, member activity counts and
 * other counts. Each section is a plain holder with no behaviour.
 */
package parser;

public final class ActivityCountResponse extends BaseResponse {
    public static final class OtherCounts {
        public String PREMIUM;
    }

    public static final class MatchCounts {
        public String BASEDONACTIVITY;
        public String DAILYRECOMMENDATIONS;
        public String NEWMATCHES;
    }

    public static final class MemberActivityCounts {
        public String CHATS;
        public String EI;
        public String PHONENOVIEWS;
        public String PM;
        public String PMW;
        public String PR;
        public String PROFILEVIEWS;
        public String REQUESTS;
        public String SHORTLISTS;
    }


    /**
     * Every count is a String, so callers must parse it before doing arithmetic. Each section
     * stays null unless it is set.
     */
    public MatchCounts MATCHES;
    public MemberActivityCounts MEMBERACTIVITY;
    public OtherCounts OTHERS;
}
