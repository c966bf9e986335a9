/*
 * Holds one nested PartnerPrefBasicInfo of string preferences. Most of them come in pairs of a
 * plain field and a SYS-prefixed one. The two members of each pair are independent, and nothing
 * here reconciles or validates them.
 */
package parser;

public final class PartnerPreferenceResponse extends BaseResponse{
    public PartnerPrefBasicInfo PARTNERPREFBASICINFO;

    public static final class PartnerPrefBasicInfo{
        public String STARID;
        public String SYSMATCHRELIGION;
        public String MATCHRELIGION;

        public String SYSMATCHCASTE;
        public String MATCHCASTE;

        public String SYSMATCHSUBCASTE;
        public String MATCHSUBCASTE;

        public String MATCHSUBCASTEVALUES;
        public String SYSMATCHSUBCASTEVALUES;

        public String MANGLIK;
        public String SYSMANGLIK;

        public String MANGLIKLABEL;

        public String SMOKINGHABITSPREF;
        public String DRINKINGHABITSPREF;
        public String EATINGHABITSPREF;
        public String SYSEATINGHABITSPREF;


        public String PPMOTHERTONGUE;
        public String SYSPPMOTHERTONGUE;

        /**
         * The age and height bounds are strings, so range checks need parsing first, and no code
         * here ensures that the start is not above the end.
         */
        public String STAGE;
        public String STHEIGHT;
        public String ENDHEIGHT;
        public String MATCHMARITALSTATUS;

        public String PHYSICALSTATUS;
        public String SYSPHYSICALSTATUS;

        public String HAVINGCHILDREN;
        public String SYSHAVINGCHILDREN;

        public String SYSSTAGE;

        public String ENDAGE;
        public String SYSENDAGE;

        public String GENDER;
        public String PARTNERPREFSET;

        /**
         * These PP-prefixed fields pair in the same way with their SYSPP-prefixed counterparts.
         */
        public String PPSTARTINCHFEET;
        public String SYSPPSTARTINCHFEET;

        public String PPENDINCHFEET;
        public String SYSPPENDINCHFEET;

        public String PPGOTHRAVALUES;
        public String SYSPPGOTHRAVALUES;

        public String PPGOTHRAID;
        public String SYSPPGOTHRAID;

    }
}
