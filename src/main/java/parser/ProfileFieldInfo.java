/*
 * Holds two nested objects, each null until set: a group of four String fields under
 * CRITICALFIELDHIDDENDATA and a religion group under RELIGIONINFO.
 */
package parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProfileFieldInfo extends BaseResponse {
    public HiddenCriticalFields CRITICALFIELDHIDDENDATA;
    public ReligionInfo RELIGIONINFO;
    public static final class HiddenCriticalFields {
        public String CASTE;
        public String SUBCASTE;
        public String GOTHRAM;
        public String RELIGION;
    }

    public static final class ReligionInfo {
        public String CASTE;
        public String CASTENOBAR;
        public String CASTEOTHERS;
        public String DOSHAM;
        /**
         * Maps each key to a list of strings, while DOMAINRAASIVALUE maps each key to a single
         * string; both iterate in insertion order.
         */
        public LinkedHashMap<String, ArrayList<String>> DOMAINRAASIDETAILS;
        public LinkedHashMap<String, String> DOMAINRAASIVALUE;
        public String GOTHRA;
        public String GOTHRAID;
        public String MANGLIKLABEL;
        public String MOTHERTONGUE;
        public String RAASI;
        public String RELIGION;
        public String STAR;
        public String SUBCASTE;
        public String SUBCASTEID;
        public String SUDDHAJADHAGAM;
        public String ZODIACSIGN;
        /**
         * RAASIVALUE, GOTHRAIDVALUE and SUBCASTEIDVALUE are separate String fields beside RAASI,
         * GOTHRAID and SUBCASTEID, and nothing links each pair.
         */
        public String RAASIVALUE;
        public String GOTHRAIDVALUE;
        public String SUBCASTEIDVALUE;

    }
}
