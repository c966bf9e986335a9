/*
 * Nests one preferences object made only of String fields. Five MATCH fields each have a
 * SYS-prefixed counterpart, while MATCHINDIANCITY, PPCITYVALUES and PARTNERPREFSET have none.
 */
package parser;

public final class PartnerPrefsLocation extends BaseResponse {
    public PartnerLocationPrefs PARTNERPREFLOCATIONINFO;

    public static final class PartnerLocationPrefs {
        public String PARTNERPREFSET;
        public String MATCHCOUNTRY;
        public String MATCHUSSTATES;
        public String MATCHINDIANSTATES;
        public String MATCHANCESTRALSTATE;
        public String MATCHINDIANCITY;
        public String MATCHCITIZENSHIP;
        public String PPCITYVALUES;
        public String SYSMATCHCOUNTRY;
        public String SYSMATCHUSSTATES;
        public String SYSMATCHINDIANSTATES;
        public String SYSMATCHANCESTRALSTATE;
        public String SYSMATCHCITIZENSHIP;
    }
}
