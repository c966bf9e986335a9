/*
 * Nests one FamilyDetails object under FAMILYINFO. Every detail is a String, including counts such
 * as BROTHERS and SISTERS, so any numeric use needs parsing first.
 */
package parser;

/**
 * Parser class for Family Details JSON data.
 */
public final class FamilyDetailsResponse extends BaseResponse {
    public FamilyDetails FAMILYINFO;

    public static final class FamilyDetails {
        public String FAMILYSTATUS;
        public String ANCESTRALORIGIN;
        public String ANCESTRALSTATE;
        public String FATHEROCCUPATION;
        public String MOTHEROCCUPATION;
        public String BROTHERS;
        public String BROTHERSMARRIED;
        public String SISTERSMARRIED;
        public String FAMILYTYPE;
        public String FAMILYVALUE;
        public String NETWORTH;
        public String NEWDROPSTATUS;
        public String SISTERS;
    }
}
