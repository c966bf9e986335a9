/*
 * Bundles a list of NEFTLIST account entries with one ADCBDET details object; both start null
 * until set, and the list keeps entries in the order they were added. NeftAccount is the only
 * nested type here that implements Serializable.
 */
package parser;

import java.io.Serializable;
import java.util.ArrayList;

public final class BankTransferResponse extends BaseResponse {
    public ArrayList<NeftAccount> NEFTLIST;
    public AdcbDetails ADCBDET;

    public static final class NeftAccount implements Serializable {
        public String ACCOUNTNO;
        public String ACCOUNTNAME;
        public int BANKID;
        public String BANKNAME;
        public String BRANCHLINK;
        public String IFSCCODE;
    }

    public static final class AdcbDetails {
        public String BRANCH;
        public String IBAN;
        public String TOLLFREENO;
        public String EMAIL;
        public String BANKNAME;
        public String ACCOUNTNO;
        public String SWIFTCODE;
    }
}
