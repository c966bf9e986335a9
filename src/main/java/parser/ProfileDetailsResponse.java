/*
 * Nests one ProfileDetails object that mixes int ids and codes with String text. Several facts
 * appear in both forms, such as GOTHRAID beside GOTHRA and GOTHRAMTXT, or SUBCASTEID beside
 * SUBCASTE and SUBCASTETXT. Int fields default to 0 and String fields to null, so an unset int id
 * reads the same as a real 0.
 */
package parser;

public final class ProfileDetailsResponse extends BaseResponse {
    public ProfileDetails PROFILEDET;

    public static final class ProfileDetails {
        public String CASTETXT;
        public String COUNTRYTXT;
        public String GOTHRAMTXT;
        public String GOTHRAMFREETXT;
        public String CASTENORMALTXT;
        public String SUBCASTETXT;
        public String SUBCASTEFREETXT;
        public String CASTE_FREETEXT;
        public int CASTE_NORMAL;
        public int GOTHRAID;
        public int COUNTRYCODE;
        public String GOTHRA;
        public int DOSHAM;
        public String DOSHAMTYPE;
        public int MARITAL_STATUS;
        public String CHILDLIVINGWITHME;
        public int COUNTRY;
        public String SUBCASTE;
        public int SUBCASTEID;
        public String SAMECASTE;
        public int CITIZENSHIP;
        public int M_COUNTRYCODE;
        public String MOBILENO;
        public int BYWHOM;
        public int RESIDINGSTATE;
        public String STATE;
        public String CITY;
        public int REGRESIDENTSTATUS;
        public int RELIGION;
        public int FRUADPHONE;
        public int LANDINGPAGE;
        public String PASSWD1;
        public String EMAIL;
        /**
         * The date of birth is split across DOBYEAR, DOBMONTH and DOBDAY and sits beside AGE;
         * nothing in this class keeps these fields consistent with each other.
         */
        public int DOBYEAR;
        public int AGE;
        public int DOBMONTH;
        public int DOBDAY;
        public int MOTHERTONGUE;
        public String REGVAL;
        public String NAME;
        public String RESIDINGCITY;
        public int RESIDINGCITYID;
        public String GENDER;
        public int NOOFCHILDREN;
    }
}
