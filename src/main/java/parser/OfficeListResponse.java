/*
 * Holds office data. The offices sit two levels down, in OFFICEDET.OFFICEID, next to city and
 * state keys and an ordered STATELIST map.
 */
package parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OfficeListResponse extends BaseResponse {
    public String CITYKEY, STATEKEY;
    /**
     * The office list is reached as OFFICEDET.OFFICEID, so code must check OFFICEDET for null
     * before it reads the list.
     */
    public OfficeWrapper OFFICEDET;
    public LinkedHashMap<String, String> STATELIST;

    public static final class PhoneEntry {
        public String TAG, PHONE;
    }

    public static final class OfficeDetail {
        public String ADDRESS, BOOKNOWCTA, CITY, CONTACTEMAIL, COUNTRY, OFFICETIMING, STATE, LATITUDE, LONGITUDE, LOCALITY;
        public ArrayList<PhoneEntry> CONTACTNO;
        /**
         * Starts as "", so it is non-null even when nothing has been assigned.
         */
        public String ContactUs_combine = "";
    }

    public static final class OfficeWrapper {
        public ArrayList<OfficeDetail> OFFICEID;
    }
}
