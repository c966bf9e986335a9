/*
 * Describes a membership payload: usage counts, current membership details, auto-renewal info, a
 * summary of active add-ons, add-on package details with rates and payment-option flags, contact
 * numbers and assorted int flags. All members are public fields read directly with no behaviour.
 * Nested objects stay null until assigned, so each level needs a null check before use.
 */
package parser;

public final class MembershipResponse extends BaseResponse{
    /**
     * SMSCOUNT, MOBILENOCNT and PROSPECTSCNT use three distinct types that share the same
     * TOTALCOUNT and COUNTLEFT string pair. Computing usage, for example 10 total and 4 left
     * giving 6 used, needs both strings parsed as numbers first.
     */
    public SmsCount SMSCOUNT;
    public MobileNoCount MOBILENOCNT;
    public ProspectsCount PROSPECTSCNT;
    public MembershipDetails MEMBERSHIPDET;
    public AutoRenewal AUTORENEWALLIST;

    public AddOnSummary ADDONPKG;
    public AddOnPackageInfo ADDONPKGINFO;
    public String EMAILID;
    public String MOBILENO;
    public String PAYTMOFFER;
    public int RENEWPKGID;
    /**
     * Each name in this declaration is its own int field, defaulting to 0.
     */
    public int RELIGION, HOROSCOPEAVAILABLE, PAYTMPAY;

    public int REMOVALFLAG, RAZORPAYUPI;
    public String PRIMERETEXT, PRIMEREPHONENO;
    public PaymentHelpline PAYMENTHELPLINE;
    public PortfolioManager PORTFOLIOMANAGER;


    public static final class PortfolioManager{
        public String NAME;
        public String PHOTOURL;
        public String PHONENO;
    }

    public static final class MembershipDetails{
        public String MEMBERSHIPTYPE;
        public String MATRIMONYID;
        public String MEMBERSHIPSTATUS;
        public String MEMBERSHIPVALIDITY;
        public String RENEWALDUEDATE;
        public String LASTRENEWED;
        public String NOTECONTENT;
        /**
         * The only boxed field in this class: it starts at 1 but can be assigned null, and
         * unboxing a null Integer throws NullPointerException.
         */
        public Integer enableRenewCTA = 1;
    }

    /**
     * Holds validity and renewal dates and counts for add-ons, while ADDONPKGINFO holds package
     * ids, names, durations and rates. The same key names map to different types in the two
     * holders.
     */
    public static final class AddOnSummary{
        public TopPlacementDetails TOPPLACEMENT;
        public ProfileHighlighterDetails PROFILEHIGHLIGHTER;
        public AstroMatchCount ASTROMATCH;
        public String TOTALADDONCNT;

        public static final class TopPlacementDetails{
            public String PACKAGEVALIDITY;
            public String RENEWEDDUEDATE;
            public String LASTRENEWED;
        }

        public static final class AstroMatchCount{
            public String COUNTLEFT;
            public String TOTALCOUNT;
        }


        public static final class ProfileHighlighterDetails{
            public String PACKAGEVALIDITY;
            public String RENEWEDDUEDATE;
            public String LASTRENEWED;
        }
    }

    public static final class AddOnPackageInfo{
        public AddOnPackageDetail TOPPLACEMENT;
        public ProfileHighlighterPackage PROFILEHIGHLIGHTER;
        public AstroMatchPackage ASTROMATCH;
        public CitrusPayOptions CITRUSPAY;

        public String PKGCURRENCY;

        /**
         * AddOnPackageDetail and AstroMatchPackage have identical fields, and
         * ProfileHighlighterPackage lacks MATCHCOUNT. PKGRATE and PKGACTUALRATE are ints while
         * PKGDISCOUNTEDRATE is a String, so comparing them needs a parse.
         */
        public static final class AddOnPackageDetail{
            public int PKGID;
            public String PKGNAME;
            public int PKGDURATION;
            public int MATCHCOUNT;
            public int PKGRATE;
            public int PKGACTUALRATE;
            public String PKGDISCOUNTEDRATE;
            public String LANDINGURL;
        }

        public static final class AstroMatchPackage{
            public int PKGID;
            public String PKGNAME;
            public int PKGDURATION;
            public int MATCHCOUNT;
            public int PKGRATE;
            public int PKGACTUALRATE;
            public String PKGDISCOUNTEDRATE;
            public String LANDINGURL;
        }

        public static final class ProfileHighlighterPackage{
            public int PKGID;
            public String PKGNAME;
            public int PKGDURATION;
            public int PKGRATE;
            public int PKGACTUALRATE;
            public String PKGDISCOUNTEDRATE;
            public String LANDINGURL;
        }

        /**
         * Every status here is an int flag defaulting to 0, and DISABLENETBANKINGLIST is a single
         * string that no code here splits.
         */
        public static final class CitrusPayOptions {
            public int CITRUSPAYGATEWAYSTATUS;
            public int CITRUSPAYCREDITCARDSTATUS;
            public int CITRUSPAYDEBITCARDSTATUS;
            public int CITRUSPAYNETBANKINGSTATUS;
            public int JUSPAYCREDITCARDSTATUS;
            public int JUSPAYDEBITCARDSTATUS;
            public String DISABLENETBANKINGLIST;
            public CreditCardStatus CITRUSPAYCREDITCARDLIST;
            public DebitCardStatus CITRUSPAYDEBITCARDLIST;

            /**
             * CreditCardStatus and DebitCardStatus carry the same five int fields but are distinct
             * types, and both are distinct from the same-named types in PackageUpsellResponse.
             */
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

    public static final class AutoRenewal{
        public String PKGPROFILEHIGHLIGHTER;
        public String PKGBENIFIT;
        public String PKGCONTENT;
        public String PKGBENIFITIMG;
        public String PKGTOLLFREENUMBER;
        /**
         * These are the two int fields among the strings; both default to 0 when unset.
         */
        public int PKGTOTALPAYMENTCOUNT;
        public int AUTORENEWALSTATUS;
    }

    public static final class ProspectsCount{
        public String TOTALCOUNT;
        public String COUNTLEFT;
    }

    public static final class MobileNoCount{
        public String TOTALCOUNT;
        public String COUNTLEFT;
    }

    public static final class SmsCount{
        public String TOTALCOUNT;
        public String COUNTLEFT;
    }

    public static final class PaymentHelpline {
        public String PHONENO1;
        public String PHONENO2;
    }
}
