/*
 * Nests one preferences object of String fields. Each of its seven match and income fields has a
 * SYS-prefixed counterpart. PPSTINCOME and PPENDINCOME are also Strings, so comparing them as
 * numbers needs parsing first.
 */
package parser;

public final class PartnerPrefsProfile extends BaseResponse {
    public PartnerProfilePrefs PARTNERPREFPROFINFO;
    public static final class PartnerProfilePrefs {
        public String PARTNERPREFSET;
        public String MATCHEMPLOYEDIN;
        public String MATCHEDUCATION;
        public String MATCHEDUCATIONID;
        public String MATCHOCCUPATIONSELECTED;
        public String PPSTINCOME;
        public String PPENDINCOME;
        public String MATCHCOUNTRY;
        public String SYSMATCHEMPLOYEDIN;
        public String SYSMATCHEDUCATION;
        public String SYSMATCHEDUCATIONID;
        public String SYSMATCHOCCUPATIONSELECTED;
        public String SYSPPSTINCOME;
        public String SYSPPENDINCOME;
        public String SYSMATCHCOUNTRY;
    }
}
