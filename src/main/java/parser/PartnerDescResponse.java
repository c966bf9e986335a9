/*
 * Holds the partner preference description texts and a PARTNERPREFSET String.
 */
package parser;

public final class PartnerDescResponse extends BaseResponse {
    public static final class PartnerDescription {
        public String PARTNERPREFSET;
        public String WHAT_I_AM_LOOKING_FOR;
        public String WHAT_WE_ARE_LOOKING_FOR;
    }


    public PartnerDescription PARTNERDESC;
}
