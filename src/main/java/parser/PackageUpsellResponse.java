/*
 * Holds an upsell payload: an eligibility flag, contact and content strings, one UpsellingInfo
 * with price and payment-option data, and a PackageInfo2 with benefit text and an amount. Fields
 * are public and read directly, and nested objects stay null until assigned.
 */
package parser;

public final class PackageUpsellResponse extends BaseResponse {
    public int TUMELIGIBLE;
    public String MOBILENO;
    public String SUCCESSCONTENT;
    public String COMBOAVAILABLE, COMBOAPPSTORELINK;
    public String ADDMATCHCONTENT;
    public UpsellingInfo UPSELLING;
    public PackageInfo2 PACKAGEINFO;

    public static final class UpsellingInfo {
        /**
         * Only NORMALAMOUNT is an int; ACTUALAMOUNT, OFFERAMOUNT and PERCENTAGE are strings, so
         * arithmetic across them needs parsing first.
         */
        public int NORMALAMOUNT;
        public String ACTUALAMOUNT;
        public String OFFERAMOUNT;
        public String PERCENTAGE;
        public String PKGBENEFITS;
        public String PKGBENIFITIMG;
        public String PKGBENIFITTITLE;
        public int PKGID;
        public String BENIFITSTITLE;
        public String MEMBERSHIPTYPE;
        public String VALIDITY;
        public String CURRENCY;
        public String COUNTRY;
        public CitrusPayInfo CITRUSPAY;

        /**
         * Has four gateway status ints, against six in the similar options type in
         * MembershipResponse. The nested card types here are separate from those, so values cannot
         * be assigned across.
         */
        public static final class CitrusPayInfo {
            public int CITRUSPAYGATEWAYSTATUS;
            public int CITRUSPAYCREDITCARDSTATUS;
            public int CITRUSPAYDEBITCARDSTATUS;
            public int CITRUSPAYNETBANKINGSTATUS;
            public String DISABLENETBANKINGLIST;
            public CreditCardStatus CITRUSPAYCREDITCARDLIST;
            public DebitCardStatus CITRUSPAYDEBITCARDLIST;

            public static final class CreditCardStatus {
                public int VISACARDSTATUS;
                public int MASTERCARDSTATUS;
                public int AMEXCARDSTATUS;
                public int MASTEROCARDSTATUS;
                public int DISCOVERCARDSTATUS;
            }

            public static final class DebitCardStatus {
                public int VISACARDSTATUS;
                public int MASTERCARDSTATUS;
                public int AMEXCARDSTATUS;
                public int MASTEROCARDSTATUS;
                public int DISCOVERCARDSTATUS;
            }
        }
    }

    public static final class PackageInfo2 {
        public String BENIFITSTITLE;
        public String MEMBERSHIPTYPE;
        public String PKGBENEFITS;
        public String PKGBENIFITIMG;
        public String PKGBENIFITTITLE;
        /**
         * AMOUNT is a String, unlike the int NORMALAMOUNT in UpsellingInfo.
         */
        public String AMOUNT;
        public String VALIDITY;
    }
}
