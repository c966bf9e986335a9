/*
 * Describes the subscription packages on offer and the payment options for buying them. PKGINFO
 * and ADDONPKGINFO group package lists under String keys. CITRUSPAY and PAYUDET carry per-gateway
 * status values, and the remaining top-level fields hold contact details, offer texts and int
 * settings.
 */
package parser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class PackageResponse extends BaseResponse {
    /**
     * PAYUSTATUS is an int, while the discount and percentage stay as Strings.
     */
    public static final class PayuInfo {
        public String PAYUDISCOUNT;
        public String PAYUPERCENTAGE;
        public int PAYUSTATUS;
    }

    /**
     * CardStatus holds one int status per card network and is shared by the credit and debit card
     * lists.
     */
    public static final class CardStatus {
        public int AMEXCARDSTATUS;
        public int DISCOVERCARDSTATUS;
        public int MASTERCARDSTATUS;
        public int MASTEROCARDSTATUS;
        public int VISACARDSTATUS;
    }

    /**
     * The gateway-level status values are plain ints and are separate from the per-card lists.
     */
    public static final class CitruspayInfo {
        public String DISABLENETBANKINGLIST;
        public ArrayList<CardStatus> CITRUSPAYCREDITCARDLIST;
        public ArrayList<CardStatus> CITRUSPAYDEBITCARDLIST;
        public int CITRUSPAYCREDITCARDSTATUS;
        public int CITRUSPAYDEBITCARDSTATUS;
        public int CITRUSPAYGATEWAYSTATUS;
        public int CITRUSPAYNETBANKINGSTATUS;
        public int JUSPAYCREDITCARDSTATUS;
        public int JUSPAYDEBITCARDSTATUS;
        public int WAPREGIONALFLAG;
    }

    /**
     * PackageDetail is the entry type for add-on packages.
     */
    public static final class PackageDetail {
        public String PKGDISCOUNTEDRATE;
        public String PKGNAME;
        public int PKGACTUALRATE;
        public int PKGDURATION;
        public int PKGID;
        public int PKGRATE;
    }

    /**
     * AddonPackages is itself a HashMap of PackageDetail lists and also has a PKG map of the same
     * type. Entries may therefore live in either place.
     */
    public static final class AddonPackages extends HashMap<String, ArrayList<PackageDetail>> {

        /**
         * A serialVersionUID is declared because HashMap is Serializable; a fixed value keeps
         * compatible edits from breaking deserialization of saved instances.
         */
        private static final long serialVersionUID = 1L;
        public HashMap<String, ArrayList<PackageDetail>> PKG;
    }

    /**
     * PKGDISCOUNTEDRATE is an int here but a String in PackageDetail, so the two package types are
     * not interchangeable.
     */
    public static final class PackageItem {
        public String CHOICEIMGAE;
        public String LINEARCONTENT;
        public String PKGBENIFIT;
        public String PKGBENIFITIMG;
        public String PKGNAME;
        public String TOIPKGAMOUNT;
        public String TOIPUBLISHDATE;
        public int BUYERCHOICE;
        public int PKGACTUALRATE;
        public int PKGDISCOUNTEDRATE;
        public int PKGDURATION;
        public int PKGID;
        public int PKGPHONECOUNT;
        public int PKGRATE;
    }

    /**
     * PackagesMap mirrors AddonPackages: it is a map and also holds a PKG map, here of PackageItem
     * lists.
     */
    public static final class PackagesMap extends HashMap<String, ArrayList<PackageItem>> {
        private static final long serialVersionUID = 1L;
        public HashMap<String, ArrayList<PackageItem>> PKG;
    }

    /**
     * PackageName implements Serializable directly and declares no serialVersionUID, so the JVM
     * computes one from the class shape. Any field change then breaks reading older serialized
     * data.
     */
    public static final class PackageName implements Serializable {
        public String PACKAGENAME;
    }

    public static final class PaymentHelpline {
        public String PHONENO1;
        public String PHONENO2;
    }


    public AddonPackages ADDONPKGINFO;
    public ArrayList<PackageName> PACKAGELIST;
    public CitruspayInfo CITRUSPAY;
    public PaymentHelpline PAYMENTHELPLINE;
    public PayuInfo PAYUDET;
    public PackagesMap PKGINFO;
    public String EMAILID;
    /**
     * GAMOOGATAG starts as an empty String, so unlike the other Strings here it is non-null unless
     * explicitly set to null.
     */
    public String GAMOOGATAG = "";
    public String GSTPERC;
    public String MOBILENO;
    public String OFFERTXT;
    public String PAYTMOFFER;
    /** The plan pages' pay button text (stored as PAYCTA). */
    public String PAYCTA;
    public String PKGCURRENCY;
    public String TOIPKGNAME;
    public String TWINPACKTITLE;
    public String UPSELLINGFLAG;
    public String UPSELLING_PH;
    public String UPSELLING_PHMONTH;
    public String UPSELLING_PHONOS;
    /**
     * The int settings below default to 0 when not set.
     */
    public int CURATEDFLAG;
    public int PAYPALENABLE;
    public int PAYTMPAY;
    public int RAZORPAYUPI;
    public int RECURRINGENABLE;
    public int REMOVALFLAG;
    public int TWINPACKFLAG;
}
