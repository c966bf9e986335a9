package request_type;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.ChooseUpgradePackages;

import renlenor.renlenor.MemberTypeChecker;
import parser.PackageResponse;
import storage.PreferenceStore;

/**
 * Holds payment-related settings read from a {@link PackageResponse}
 * in static fields so that different screens can access them.
 */
public final class PaymentConfig {

    // ======================= Generic Payment Fields =======================

    public static boolean paymentInProgress = false, paymentCompleted = false;

    /** Gamooga tag, if supplied in the response */
    public static String gamoogaTag = "";

    /** "R" followed by the stored number of payments */
    public static String paymentPrefix = "";

    /**
     * Boxed flag. Unlike a primitive, it can be set to null.
     */
    public static Boolean paypalFlagBoxed = false;

    /** Helpline phone number for payment support */
    public static String helplinePhone;

    public static String paymentNumber;

    public static String gatewayKey;

    public static Integer packageId = 0;

    public static int retryPackageId, rewardId;

    public static String countryCode, countryName, productId, fValue, gstContent, pkgName, pkgCurrency;

    public static boolean nriFlag, netBankingFlag, bmckEnabled;


    // ======================= CitrusPay Configurations =======================

    public static int citrusGatewayStatus = 0;
    public static int citrusDebitCardStatus = 0;
    public static int citrusCreditCardStatus = 0;
    public static int citrusNetBankingStatus = 0;

    // Credit card brand-specific enable flags
    public static int mastercardCreditStatus = 0;
    public static int visaCreditStatus = 0;
    public static int mastercardoCreditStatus = 0;
    public static int amexCreditStatus = 0;
    public static int discoverCreditStatus = 0;

    // Debit card brand-specific enable flags
    public static int mastercardDebitStatus = 0;
    public static int visaDebitStatus = 0;
    public static int mastercardoDebitStatus = 0;
    public static int amexDebitStatus = 0;
    public static int discoverDebitStatus = 0;

    public static String[] disabledNetBankingList = new String[]{};


    // ======================= Juspay Configurations =======================

    public static int juspayCreditStatus = 0;
    public static int juspayDebitStatus = 0;


    // ======================= Razorpay & UPI Configurations =======================

    public static int wapRegionalFlag = 0;
    public static int razorpayUpiFlag = 0;

    public static int recurringEnabled = 0;

    public static int curatedFlag = 0;

    public static int offerPackageId, selectedPackageId;

    public static String promoCode, promoMessage;

    /** Title of the twin-pack offer */
    public static String twinPackTitle = "";


    /**
     * Copies the gateway, card, helpline and member settings from the
     * {@link PackageResponse} into the static fields and stored preferences.
     *
     * @param response The {@link PackageResponse} object returned from backend.
     */
    public static void applyPaymentConfig(PackageResponse response) {

        // Preferences are loaded first so the stored payment count can be read before any field is
        // updated.
        PreferenceStore.getInstance();
        String paymentCount = (String) PreferenceStore.getValue("", "NUMBEROFPAYMENTS");

        // ======================= Analytics & Tags =======================
        if (response.GAMOOGATAG != null && !response.GAMOOGATAG.equalsIgnoreCase(""))
            gamoogaTag = response.GAMOOGATAG;

        // For a stored count of "3" the prefix becomes "R3". A null or empty count keeps the
        // previous prefix.
        if (paymentCount != null && !paymentCount.equalsIgnoreCase(""))
            paymentPrefix = "R" + paymentCount;

        recurringEnabled = response.RECURRINGENABLE;
        razorpayUpiFlag = response.RAZORPAYUPI;
        twinPackTitle = response.TWINPACKTITLE;
        AppState.getInstance().paypalflag = response.PAYPALENABLE;

        curatedFlag = response.CURATEDFLAG;

        // Mobile and email are stored encrypted. A null value in the response leaves the stored
        // preference unchanged.
        if (response.MOBILENO != null) {
            // editPreferences is called before each putValue.
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Mem_Mobile", Constants.getEncryptText(response.MOBILENO));
        }
        if (response.EMAILID != null) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Mem_Email", Constants.getEncryptText(response.EMAILID));
        }

        // Promo timing: for member type "F", once the stored display time is earlier than now, it
        // is moved forward to the current time.
        AppState.getInstance().removal_flag = response.REMOVALFLAG;

        // Move the payment promo display time forward once it has passed
        if (MemberTypeChecker.isMemberType("F")
                && AppState.getInstance().PAYMENTPROMOPAGEDISP < System.currentTimeMillis())
            AppState.getInstance().updatePaymentPromoDisp(System.currentTimeMillis());

        // Determine helpline phone number
        PackageResponse.PaymentHelpline helpline = response.PAYMENTHELPLINE;
        // PHONENO1 takes precedence over PHONENO2. If both are null, helplinePhone keeps its
        // earlier value.
        if (helpline.PHONENO1 != null)
            helplinePhone = helpline.PHONENO1;
        else if (helpline.PHONENO2 != null)
            helplinePhone = helpline.PHONENO2;

        // ================= CitrusPay Configurations =================

        if (String.valueOf(response.CITRUSPAY.WAPREGIONALFLAG) != null)
            wapRegionalFlag = response.CITRUSPAY.WAPREGIONALFLAG;

        // Disabled banks
        if (response.CITRUSPAY.DISABLENETBANKINGLIST != null &&
                response.CITRUSPAY.DISABLENETBANKINGLIST.contains("~"))
            ChooseUpgradePackages.NON_BANK_CITRUS =
                    response.CITRUSPAY.DISABLENETBANKINGLIST.split("~");

        // General Citrus enable/disable flags
        citrusGatewayStatus = response.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
        citrusDebitCardStatus = response.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        citrusCreditCardStatus = response.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        citrusNetBankingStatus = response.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

        // Juspay standalone flags
        juspayCreditStatus = response.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
        juspayDebitStatus = response.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

        // ---------- Credit Card Brand Flags ----------
        mastercardCreditStatus = response.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
        visaCreditStatus = response.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
        mastercardoCreditStatus = response.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
        amexCreditStatus = response.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
        discoverCreditStatus = response.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;

        // ---------- Debit Card Brand Flags ----------
        mastercardDebitStatus = response.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
        visaDebitStatus = response.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
        mastercardoDebitStatus = response.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
        amexDebitStatus = response.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
        discoverDebitStatus = response.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
    }
}
