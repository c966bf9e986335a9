/*
 * Carries two nested groups, CRITICALFIELDHIDDENDATA and BASICINFO, beside the base response
 * fields; both are null until assigned and hold only Strings.
 */
package parser;

/**
 * Response containing editable basic profile information.
 */
public final class ProfileEditResponse extends BaseResponse {
    /**
     * Critical field hidden data.
     */
    public static final class CriticalFieldData {
        /**
         * NAME, MARITALSTATUS and MOTHERTONGUE also appear in BasicInfo as separate, unlinked
         * fields.
         */
        public String DOBUPDATED;
        public String MARITALSTATUS;
        public String MOTHERTONGUE;
        public String NAME;
    }

    /**
     * Basic profile information for editing.
     */
    public static final class BasicInfo {
        /**
         * Every value is a String, including numeric ones such as HEIGHT and AGE, so callers parse
         * before any arithmetic.
         */
        public String INCHFEET;
        public String WEIGHTVALUE;
        public String MARITALSTATUS;
        public String GENDER;
        public String HEIGHT;
        public String NAME;
        public String BODYTYPE;
        public String COMPLEXION;
        public String EATINGHABITS;
        public String SMOKINGHABITS;
        public String DRINKINGHABITS;
        public String CHILDRENLIVINGSTATUS;
        public String NOOFCHILDREN;
        public String BYWHOM;
        /**
         * The birth date is split into three Strings beside a separate AGE, and nothing here keeps
         * them consistent.
         */
        public String BIRTHDAY;
        public String BIRTHMONTH;
        public String BIRTHYEAR;
        public String AGE;
        public String MOTHERTONGUE;
        public String SPECIALCASE;
        public String PROMOTIONNOTIFICATION;
    }

    /**
     * Critical identity fields.
     */
    public CriticalFieldData CRITICALFIELDHIDDENDATA;

    /**
     * Basic information container.
     */
    public BasicInfo BASICINFO;

}
