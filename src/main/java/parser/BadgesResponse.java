/*
 * Holds a badge-and-status payload as public fields with no behaviour: a gesture image string, an
 * int level type, and a nested Badges object of string flags.
 */
package parser;

public final class BadgesResponse extends BaseResponse {
    public String GESTUREIMG;
    public int LEVELTYPE;

    public Badges BADGES;

    public static final class Badges {
        public String IDENTITYSTATUS;
        public String IDENTITYVERIFIED;
        public String IDENTITYDOCUMENT;
        public String PROFILESTATUS;
        public String PROFILEVERIFIED;
        public String EDUCATIONSTATUS;
        public String EDUCATIONVERIFIED;
        /**
         * These two mobile fields start as empty strings, while every other badge field stays null
         * until assigned.
         */
        public String MOBILEVERIFIED = "";
        public String MOBILESTATUS = "";
        public String LOCATIONSTATUS;
        public String SALARYSLIPSTATUS;
        public String SALARYSLIPVERIFIED;
        public String FACEBOOKSTATUS;
        public String FACEBOOKVERIFIED;
        public String LINKEDINVERIFIED;
    }
}
