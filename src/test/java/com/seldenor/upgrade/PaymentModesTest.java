package com.seldenor.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.view.webapps.UPIWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Payment modes offered for a plan chosen after a sign-in through the login screens: each one leaves the member unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentModesTest {
    /** Vikram uses the app's own plan pages (his data does not say webApp). */
    private static final String MEMBER = "M1000002", PASSWORD = "vikram@123";
    /**
     * Stub backend for the session, started fresh per test. Tests read its member records and
     * recorded leads, and replace its endpoints.
     */
    private StubServer server;

    /**
     * Runs before each test, so every test starts signed out with a new server.
     */
    @Before
    public void setUp() throws Exception {
        // Starts a stub session for MEMBER. The server's member record is what the unpaid checks
        // at each test's end read.
        server = TestSession.start(MEMBER);
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.Pay";
        // Registers the entry on Robolectric's shadow package manager. It matches only an intent
        // with ACTION_VIEW and exactly this URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upiApp);
    }

    /**
     * Stops the stub session after each test, including tests that failed midway.
     */
    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Polls done for at most 10 seconds of wall time. Each pass advances the paused main looper by
     * 100 ms of virtual time, then sleeps 20 ms of real time so the stub server's threads can
     * reply. On timeout it returns without failing, so the assertion that follows each call
     * reports the problem.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Shortcut for tests that need only the activity and not its lifecycle controller.
     */
    private PaymentOptions paymentOptions() throws Exception {
        return paymentOptionsScreen().get();
    }

    /** Signed in, the upgrade page as home's promotion card opens it, then the three-month Classic Plus plan. */
    private ActivityController<PaymentOptions> paymentOptionsScreen() throws Exception {
        // Signs in through the login screens with a static helper from another test class. The
        // activities built afterwards find the signed-in state there.
        com.seldenor.search.SearchRefineTest.signIn(MEMBER, PASSWORD);
        // Built with an empty intent. The page loads the packages itself and then starts the plan
        // chooser.
        UpgradeMain main = Robolectric.buildActivity(UpgradeMain.class, new Intent()).setup().get();
        // The plan chooser starts only after the packages arrive from the stub server, so the next
        // started activity is polled for rather than read at once.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started intent is consumed here, so the chooser is built from the same extras
        // UpgradeMain put in it.
        ChooseUpgradePackages plans = Robolectric.buildActivity(ChooseUpgradePackages.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The pager may hold several plan fragments. Only the three-month one is clicked.
        for (Fragment page : plans.getSupportFragmentManager().getFragments()) {
            if (page instanceof ChooseThreeMonthsFrag) {
                // Picks the Classic Plus card before subscribing. Subscribe then starts
                // PaymentOptions for that plan, which has PKGID 4 and price 4500 per
                // UpgradeFlowTest.
                page.getView().findViewById(R.id.classic_advantage3).performClick();
                page.getView().findViewById(R.id.subscribe).performClick();
            }
        }
        // Returns the controller after setup rather than the activity, so a test can drive pause
        // and resume on the same PaymentOptions instance.
        return Robolectric.buildActivity(PaymentOptions.class, shadowOf(plans).getNextStartedActivity()).setup();
    }

    @Test
    public void modesOfferedInIndiaLeaveTheMemberUnpaid() throws Exception {
        // Net banking, doorstep and UPI are checked on one page in turn, since each opens its own
        // frame or activity without closing the others.
        PaymentOptions options = paymentOptions();

        // A tap on the net banking row adds NetBankingFrag to its frame. The idle runs the pending
        // fragment transaction before the lookup.
        options.findViewById(R.id.upgrade_net_bnk_txt_view_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(options.getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_net) instanceof NetBankingFrag);
        // The bank list loads in the background. The wait ends once the marker entry appears in
        // AppState's shared list, and only then is a bank name checked in it.
        waitFor(() -> AppState.getInstance().bankListArr.contains("NETBANKINGLIST"));
        assertTrue(AppState.getInstance().bankListArr.contains("State Bank of India"));
        // Tapping a bank tile writes its name into the select_bank field and shows that tile's
        // tick image.
        options.findViewById(R.id.hdfc).performClick();
        assertEquals(options.getString(R.string.HDFC_Bank), ((TextView) options.findViewById(R.id.select_bank)).getText().toString());
        assertEquals(android.view.View.VISIBLE, options.findViewById(R.id.hdfc_selected_img).getVisibility());
        // Overseas-only rows stay hidden for a member in India.
        assertEquals(android.view.View.GONE, options.findViewById(R.id.upgrade_bank_transfer_layout).getVisibility());

        // The doorstep row opens DoorStepFrag in its own frame, after one idle as for net banking.
        options.findViewById(R.id.upgrade_door_stp_txt_view_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(options.getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door) instanceof DoorStepFrag);

        // This tap starts the next activity only after a reply from the stub server, so the test
        // waits for it.
        options.findViewById(R.id.razor_pay_cont).performClick();
        waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        Intent upi = shadowOf(options).getNextStartedActivity();
        assertTrue(upi.getBooleanExtra("from_razorpay", false));
        // The order id comes from the stub server. The amount 4500 is the three-month Classic Plus
        // price, passed as a string extra.
        assertEquals("order_1", upi.getStringExtra("order_id"));
        assertEquals("4500", upi.getStringExtra("amount"));

        // None of these steps may mark the member paid on the server.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    @Test
    public void emptyCardFormShowsItsErrorAndAFilledOneGoesToTheGatewayUnpaid() throws Exception {
        // The card form fragment sits in pay_ri_card_frame and is attached by the idle below.
        PaymentOptions options = paymentOptions();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View card = options.getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame).getView();

        // With the member in India, the overseas address hint stays gone.
        assertEquals(android.view.View.GONE, card.findViewById(R.id.nri_address_hint).getVisibility()); // overseas only
        // One Pay now: the RuPay choice and its button belong to the debit card form.
        assertFalse(card.findViewById(R.id.pay_btn_rupay).isShown());
        assertFalse(card.findViewById(R.id.radio_rupay).isShown());
        // With the number field empty, the tap shows a toast and starts no activity.
        card.findViewById(R.id.pay_btn).performClick();
        assertEquals("Please enter your card number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(options).getNextStartedActivity());
        ((android.widget.EditText) card.findViewById(R.id.credit_debit_number)).setText("4111 1111 1111 1111 1111");
        card.findViewById(R.id.pay_btn).performClick();
        assertEquals("Please enter a valid card number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) card.findViewById(R.id.credit_debit_number)).setText("4111 1111 1111 1111");
        ((android.widget.EditText) card.findViewById(R.id.exp_month)).setText("12");
        ((android.widget.EditText) card.findViewById(R.id.exp_year)).setText("2030");
        ((android.widget.EditText) card.findViewById(R.id.crd_dbt_cvv)).setText("123");
        // A 16-digit number with expiry month, year and CVV passes validation. The tap then starts
        // the gateway web view at once, with no server round trip.
        card.findViewById(R.id.pay_btn).performClick();
        Intent gateway = shadowOf(options).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), gateway.getComponent().getClassName());
        // The POST body carries the member id and category 4, the PKGID of the chosen plan.
        assertTrue(gateway.getStringExtra("PAY_POST_DATA").contains("matriId=" + MEMBER + "&category=4"));
        // The add-on the page ticks (and counts in its total) goes with the card.
        assertTrue(gateway.getStringExtra("PAY_POST_DATA").endsWith("&bmck=4"));
        // Opening the gateway page alone does not mark the member paid.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    @Test
    public void cardPaypalAndBankTransferAreOfferedAbroadAndLeaveTheMemberUnpaid() throws Exception {
        // Set on the stub server's record before the page opens, so the page loads the member with
        // this country id and shows the overseas layout.
        server.members.byMatriId(MEMBER).countryId = "220";
        PaymentOptions options = paymentOptions();
        // The card form opens with the page; the card row folds it and opens it again.
        shadowOf(Looper.getMainLooper()).idle();
        // The overseas card fragment lives in pay_card_nri, not in the frame used for members in
        // India.
        assertTrue(options.getSupportFragmentManager().findFragmentById(R.id.pay_card_nri) instanceof CreditCardFrag);
        options.findViewById(R.id.nri_debit_credit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first tap the frame is empty, so the row acts as a toggle; the second tap puts
        // a CreditCardFrag back.
        assertEquals(null, options.getSupportFragmentManager().findFragmentById(R.id.pay_card_nri));
        options.findViewById(R.id.nri_debit_credit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(options.getSupportFragmentManager().findFragmentById(R.id.pay_card_nri) instanceof CreditCardFrag);
        assertEquals(android.view.View.VISIBLE, options.findViewById(R.id.nri_paypal_layout).getVisibility());
        assertEquals(android.view.View.VISIBLE, options.findViewById(R.id.upgrade_bank_transfer_layout).getVisibility());

        // Bank transfer starts its own activity directly from the tap.
        options.findViewById(R.id.upgrade_bank_transfer_layout).performClick();
        Intent transfer = shadowOf(options).getNextStartedActivity();
        assertEquals(Bank_transfer.class.getName(), transfer.getComponent().getClassName());
        // The transfer page fetches its account details from the stub server. The IBAN field stays
        // empty until they arrive, so the test waits for it.
        Bank_transfer bank = Robolectric.buildActivity(Bank_transfer.class, transfer).setup().get();
        waitFor(() -> ((TextView) bank.findViewById(R.id.adcb_bank_iban_value)).length() > 0);
        assertEquals("AE070331234567890123456", ((TextView) bank.findViewById(R.id.adcb_bank_iban_value)).getText().toString());

        // The PayPal row also opens the gateway web view, with post data that begins with its own
        // tab type.
        options.findViewById(R.id.nri_paypal_layout).performClick();
        Intent paypal = shadowOf(options).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), paypal.getComponent().getClassName());
        assertTrue(paypal.getStringExtra("PAY_POST_DATA").startsWith("tabtype=7&matriId=" + MEMBER + "&category=4"));

        // PayPal and bank transfer being opened leaves the member unpaid.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    @Test
    public void unpaidGatewayAnswerShowsTheFailureScreenAndTheRetryReopensTheCardForm() throws Exception {
        // Keeps the controller so the page can be paused and resumed after the failure screen.
        ActivityController<PaymentOptions> screen = paymentOptionsScreen();
        PaymentOptions options = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Held so that, after the resume, the card fragment can be compared by identity.
        Fragment cardBefore = options.getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame);

        options.findViewById(R.id.razor_pay_cont).performClick();
        waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        // Setting up the gateway with this intent makes it start PaymentFailure and finish during
        // setup, before any page loads.
        WebViewActivity gateway = Robolectric.buildActivity(WebViewActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
        Intent failed = shadowOf(gateway).getNextStartedActivity();
        assertEquals(PaymentFailure.class.getName(), failed.getComponent().getClassName());
        assertTrue(gateway.isFinishing());

        // The failure screen built from the gateway's intent shows the cancelled wording.
        PaymentFailure failure = Robolectric.buildActivity(PaymentFailure.class, failed).setup().get();
        assertTrue(((TextView) failure.findViewById(R.id.fail_textview)).getText().toString().contains("PAYMENT CANCELLED"));
        // Tapping the debit/credit retry closes the failure screen and records choice 1 in
        // AppState. PaymentOptions reads it on resume.
        failure.findViewById(R.id.debit_credit).performClick();
        assertTrue(failure.isFinishing());
        assertEquals(1, AppState.getInstance().faliure_click_type);

        // Pausing and resuming PaymentOptions makes it act on the recorded retry choice. The card
        // frame gets a new CreditCardFrag instance, not the one held from before.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment cardAfter = options.getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame);
        assertTrue(cardAfter instanceof CreditCardFrag);
        // Compared by reference: an equal but reused fragment would fail this check.
        assertTrue(cardAfter != cardBefore);
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    /** The card gateway's page reports a declined card: the failure screen tells its reason. */
    @Test
    public void aDeclinedCardShowsTheGatewaysReason() throws Exception {
        // Uses a different card and expiry from the earlier card test. The gateway's answer below
        // is injected directly, not derived from the card.
        PaymentOptions options = paymentOptions();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View card = options.getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame).getView();
        ((android.widget.EditText) card.findViewById(R.id.credit_debit_number)).setText("5105 1051 0510 5100");
        ((android.widget.EditText) card.findViewById(R.id.exp_month)).setText("08");
        ((android.widget.EditText) card.findViewById(R.id.exp_year)).setText("2029");
        ((android.widget.EditText) card.findViewById(R.id.crd_dbt_cvv)).setText("456");
        // The valid form starts the gateway web view, as in the empty-form test.
        card.findViewById(R.id.pay_btn).performClick();
        // Setup of WebViewActivity fills the static mWebView, from which the JavaScript bridge is
        // read.
        WebViewActivity gateway = Robolectric.buildActivity(WebViewActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
        // Fetches the object registered on the web view under this JavaScript interface name, the
        // channel through which the gateway page reports its result.
        WebViewActivity.PaymentResponse bridge = (WebViewActivity.PaymentResponse)
                shadowOf(WebViewActivity.mWebView).getJavascriptInterface("RegionalPaymentResponse");
        // Simulates the page posting a failed transaction. The Reason value reaches the failure
        // screen in upper case after a fixed prefix.
        bridge.pgResponse("{\"TxStatus\":\"Failure\",\"Reason\":\"Card declined by the bank\",\"PaymentMode\":\"CREDIT\"}");
        // The bridge call starts PaymentFailure from the gateway activity right away, so no wait
        // is needed.
        PaymentFailure failure = Robolectric.buildActivity(PaymentFailure.class, shadowOf(gateway).getNextStartedActivity()).setup().get();
        assertEquals("Your payment was not completed. Reason: CARD DECLINED BY THE BANK",
                ((TextView) failure.findViewById(R.id.fail_textview)).getText().toString());
        // A declined card leaves the member unpaid.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    /** Net banking's bank list opens as a drawer that lists every bank down the page; its search narrows the list and a tap picks the bank. */
    @Test
    public void theBankListDrawerSearchesAndPicksABank() throws Exception {
        // Opening net banking and waiting for the marker is needed before the picker can list
        // banks.
        PaymentOptions options = paymentOptions();
        options.findViewById(R.id.upgrade_net_bnk_txt_view_layout).performClick();
        waitFor(() -> AppState.getInstance().bankListArr.contains("NETBANKINGLIST"));
        // A tap on the select field opens the drawer. The idle lets it attach so its views can be
        // found on the activity.
        options.findViewById(R.id.select_bank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView banks = options.findViewById(R.id.single_recyclerview);
        android.widget.EditText search = options.findViewById(R.id.cmn_list_edit_txt_single);
        assertEquals("Search", search.getHint().toString());
        // The drawer's container must have a background, not a transparent one.
        assertTrue(options.findViewById(R.id.general_single).getBackground() != null);
        // The RecyclerView binds rows over several looper passes. Six is the number of banks the
        // stub server returns.
        waitFor(() -> banks.getChildCount() == 6);
        assertEquals(6, banks.getChildCount());
        // The search filters as text changes. "Ko" leaves one matching bank, and tapping that row
        // sets the field.
        search.setText("Ko");
        waitFor(() -> banks.getChildCount() == 1);
        banks.getChildAt(0).performClick();
        assertEquals("Kotak Mahindra Bank", ((TextView) options.findViewById(R.id.select_bank)).getText().toString());
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    /** RTGS / NEFT lists the accounts to transfer to: each bank's button shows that bank's account. */
    @Test
    public void rtgsNeftShowsTheAccountOfTheBankChosen() throws Exception {
        // The RTGS/NEFT row starts its own activity at once.
        PaymentOptions options = paymentOptions();
        options.findViewById(R.id.upgrade_rtgs_neft_txt_view_layout).performClick();
        Rtgs_Neft_list banks = Robolectric.buildActivity(Rtgs_Neft_list.class, shadowOf(options).getNextStartedActivity()).setup().get();
        TextView ifsc = banks.findViewById(R.id.pay_ifsc_code_txt);
        // The account list comes from the server. The IFSC field is empty until it arrives, and
        // then shows the first bank's code by default.
        waitFor(() -> ifsc.length() > 0);
        assertEquals("SBIN0000800", ifsc.getText().toString());
        // Each bank button replaces the shown IFSC code with that bank's, without another server
        // call.
        banks.findViewById(R.id.icici).performClick();
        assertEquals("ICIC0000001", ifsc.getText().toString());
        banks.findViewById(R.id.axis).performClick();
        assertEquals("UTIB0000006", ifsc.getText().toString());
    }

    /** RTGS / NEFT: Federal Bank picked shows its tick (on no other tile), and the text under the account opens the page of its branch. */
    @Test
    public void theBankTransferMarksThePickedBankAndLinksItsBranch() throws Exception {
        // Same route to the RTGS/NEFT list as the test above.
        PaymentOptions options = paymentOptions();
        options.findViewById(R.id.upgrade_rtgs_neft_txt_view_layout).performClick();
        Rtgs_Neft_list banks = Robolectric.buildActivity(Rtgs_Neft_list.class, shadowOf(options).getNextStartedActivity()).setup().get();
        // Bank taps are only checked once the account list is loaded.
        waitFor(() -> ((TextView) banks.findViewById(R.id.pay_ifsc_code_txt)).length() > 0);
        banks.findViewById(R.id.fedral).performClick();
        // Idle so the tick's visibility change and layout apply before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ImageView tick = banks.findViewById(R.id.fed_selected_img);
        // The tick must be shown, laid out with a nonzero width and have an image, not merely be
        // marked visible.
        assertTrue(tick.isShown() && tick.getWidth() > 0 && tick.getDrawable() != null);
        assertFalse(banks.findViewById(R.id.state_selected_img).isShown());
        // The text under the account opens the branch page in the app's web view.
        banks.findViewById(R.id.rtgs_btm_txt).performClick();
        Intent page = shadowOf(banks).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Setup makes the web view load the branch URL. Robolectric's shadow records the last
        // loaded URL instead of fetching it.
        Robolectric.buildActivity(WebViewActivity.class, page).setup();
        String url = shadowOf(WebViewActivity.mWebView).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + server.port() + "/bankbranch/FDRL0001004", url);
        // Fetches the same URL over real HTTP from the stub server, to show the link names a page
        // that exists and names the branch.
        String html = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>Federal Bank, Nungambakkam branch</h1>"));
    }

    /** RTGS / NEFT whose account list fails to load: the spinner goes, and a bank or the text under it tapped keeps the page open. */
    @Test
    public void aFailedAccountListStopsTheSpinnerAndTapsKeepThePageOpen() throws Exception {
        // The page is opened first; the endpoint is replaced after that, and before the RTGS/NEFT
        // list requests it.
        PaymentOptions options = paymentOptions();
        // Any request to this path now throws on the stub server, so the list load fails.
        server.rest("/apppayment/show-rtgs-neft-list.php", r -> { throw new IllegalStateException("list down"); });
        options.findViewById(R.id.upgrade_rtgs_neft_txt_view_layout).performClick();
        Rtgs_Neft_list banks = Robolectric.buildActivity(Rtgs_Neft_list.class, shadowOf(options).getNextStartedActivity()).setup().get();
        // The spinner must be hidden on failure. Otherwise the wait runs its full 10 seconds and
        // the assert fails.
        waitFor(() -> banks.findViewById(R.id.RTGS_NEFT_progressbar).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, banks.findViewById(R.id.RTGS_NEFT_progressbar).getVisibility());
        // With no account data, the bank and branch taps must neither crash nor close the page.
        banks.findViewById(R.id.hdfc).performClick();
        banks.findViewById(R.id.rtgs_btm_txt).performClick();
        assertFalse(banks.isFinishing());
    }

    @Test
    public void doorstepCollectionRecordsTheAddressAndLeavesTheMemberUnpaid() throws Exception {
        // Each doorstep test opens DoorStepFrag the same way as the net banking frame.
        PaymentOptions options = paymentOptions();
        options.findViewById(R.id.upgrade_door_stp_txt_view_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View form = options.getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door).getView();

        // With the address empty, the confirm tap only shows a toast from a string resource; no
        // dialog opens.
        form.findViewById(R.id.door_stp_confirm_button).performClick();
        assertEquals(options.getString(R.string.address_details), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) form.findViewById(R.id.dooraddresstxt1)).setText("12 Lake Road, Chennai");
        // With an address, the tap opens a confirmation dialog. ShadowDialog hands back the latest
        // one shown.
        form.findViewById(R.id.door_stp_confirm_button).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(options.getString(R.string.door_stp_confirm_msg), ((TextView) ask.findViewById(R.id.door_stp_conf_message)).getText().toString());
        assertEquals(options.getString(R.string.yes), ((TextView) ask.findViewById(R.id.door_stp_conf_yes_button)).getText().toString());
        // Yes sends the lead to the stub server. The wait ends when the server has stored it under
        // the member id.
        ask.findViewById(R.id.door_stp_conf_yes_button).performClick();
        waitFor(() -> server.upgrade.doorstepLeads.containsKey(MEMBER));
        // A second dialog replaces the first once the reply arrives, so the test waits for its OK
        // button to exist.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.door_stp_2_ok_button) != null);
        assertTrue(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.door_stp_2_message)).getText().toString()
                .contains("Our executive will call you"));
        // The single address line reaches the server unchanged.
        assertEquals("12 Lake Road, Chennai", server.upgrade.doorstepLeads.get(MEMBER));
        // The success dialog stays open until the member dismisses it.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    /** Both address lines filled: the lead the server records keeps them apart. */
    @Test
    public void doorstepCollectionSendsBothAddressLinesApart() throws Exception {
        // Same setup as the previous test, with the second address line filled too.
        PaymentOptions options = paymentOptions();
        options.findViewById(R.id.upgrade_door_stp_txt_view_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View form = options.getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door).getView();
        ((android.widget.EditText) form.findViewById(R.id.dooraddresstxt1)).setText("12 Lake Road");
        ((android.widget.EditText) form.findViewById(R.id.dooraddresstxt2)).setText("Chennai");
        form.findViewById(R.id.door_stp_confirm_button).performClick();
        // Confirms straight away, since the prompt's content was checked in the previous test.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.door_stp_conf_yes_button).performClick();
        waitFor(() -> server.upgrade.doorstepLeads.containsKey(MEMBER));
        // The two lines arrive joined by one space, so the server sees one string with both parts.
        assertEquals("12 Lake Road Chennai", server.upgrade.doorstepLeads.get(MEMBER));
    }

    /** The doorstep request fails at the server: the sending dialog closes and the failure is told. */
    @Test
    public void aFailedDoorstepRequestClosesItsProgressDialog() throws Exception {
        // Registered before the page opens, so the doorstep submit endpoint throws from its first
        // use.
        server.rest("/apppayment/doorstepsubmited.php", r -> { throw new IllegalStateException("server down"); });
        PaymentOptions options = paymentOptions();
        options.findViewById(R.id.upgrade_door_stp_txt_view_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View form = options.getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door).getView();
        ((android.widget.EditText) form.findViewById(R.id.dooraddresstxt1)).setText("12 Lake Road, Chennai");
        form.findViewById(R.id.door_stp_confirm_button).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.door_stp_conf_yes_button).performClick();
        // Taken right after Yes: the latest dialog is then the ProgressDialog shown while the
        // request is sent.
        android.app.Dialog sending = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sending instanceof android.app.ProgressDialog);
        // The progress dialog must be dismissed on failure, or the wait times out and the assert
        // below fails.
        waitFor(() -> !sending.isShowing());
        assertFalse(sending.isShowing());
        // A plain alert with the failure text becomes the latest dialog. Its message lies in the
        // platform's standard message view id.
        assertEquals("Unable to send request for doorstep collection. Please try again.",
                ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void upiFromTheWebPageIsCancelledAndStaysUnpaid() throws Exception {
        // The flag is static and outlives an activity, so it is reset first; the wait below then
        // sees only this run's outcome.
        UPIWebViewActivity.paymentStatusFlag = 0;
        // The UPI event arrives as a JSON string extra with the package, add-on, phone and email
        // fields the activity reads.
        Intent event = new Intent().putExtra(UPIWebViewActivity.KEY_UPI_EVENT_OBJECT,
                "{\"PACKAGE\":\"4\",\"ADDONPARAM\":\"\",\"MOBILENO\":\"9000000001\",\"EMAILID\":\"m1@mail.example\"}");
        // The activity starts the UPI request during setup. Any outcome later sets the static flag
        // to nonzero.
        Robolectric.buildActivity(UPIWebViewActivity.class, event).setup();
        waitFor(() -> UPIWebViewActivity.paymentStatusFlag != 0);
        // The outcome here is a failure with the reason text for a cancelled payment.
        assertEquals(UPIWebViewActivity.PAYMENT_FAILURE, UPIWebViewActivity.paymentStatusFlag);
        assertEquals("Payment cancelled", UPIWebViewActivity.paymentReasonMsg);
        // A cancelled UPI payment leaves the member unpaid.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    /** Chat now on the payment page's help strip opens the app's own chat page, as Help's chat row does. */
    @Test
    public void chatNowOpensTheChatPage() throws Exception {
        PaymentOptions options = paymentOptions();
        // Drains every activity started while the page opened, so the next read returns only what
        // the chat tap starts.
        while (shadowOf(options).getNextStartedActivity() != null) { }
        // The chat link in the help strip opens the app's explore web view, not an external page.
        options.findViewById(R.id.tv_chatnow).performClick();
        Intent chat = shadowOf(options).getNextStartedActivity();
        assertEquals(com.seldenor.ExploreWebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The frompage extra tells the web view which page to open; here it is the chatbot.
        assertEquals("chatbot", chat.getStringExtra("frompage"));
    }
}
