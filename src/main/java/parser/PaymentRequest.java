/*
 * Carries the parameters for starting a payment and extends CommonResponse to inherit the shared
 * message fields. Amounts, identifiers, callback URLs and hashes are all Strings, and SI_DETAILS
 * adds subscription billing details.
 */
package parser;

public final class PaymentRequest extends CommonResponse {
    /**
     * The billing amounts, cycles and dates are kept as Strings, so callers must parse them before
     * using them as numbers or dates.
     */
    public static final class SubscriptionDetails {
        public String BILLINGAMOUNT;
        public String BILLINGCURRENCY;
        public String BILLINGCYCLE;
        public String BILLINGINTERVAL;
        public String PAYMENTENDDATE;
        public String PAYMENTSTARTDATE;
    }

    public String AMOUNT;
    public String BANKCODE;
    public String CALLBACK_URL;
    public String CHANNEL_ID;
    public String CHECKSUMHASH;
    public String CURRENCY;
    public String CUST_ID;
    public String EMAIL;
    public String FIRSTNAME;
    public String FURL;
    /**
     * HASH and CHECKSUMHASH are separate fields, and neither is computed in this class.
     */
    public String HASH;
    public String IMAGE;
    public String INDUSTRY_TYPE_ID;
    public String MID;
    public String MERCHANT_ID;
    public String ORDER_ID;
    public String PAYMODE;
    public String PHONE;
    public String PRODUCTINFO;
    public String SI;
    public SubscriptionDetails SI_DETAILS;
    public String SURL;
    public String TXN_AMOUNT;
    public String TXNID;
    public String WEBSITE;
}
