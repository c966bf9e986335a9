/*
 * Walks the upgrade flow from the home dashboard under Robolectric against a stub server.
 * upgradeFromHome signs in, finds the promotion card on the dashboard and opens UpgradeMain from
 * it. UpgradeMain then starts either the native plan chooser or, for a web-app member, a web page.
 * Tests go on through the plan pager, using plans() and page(), to PaymentOptions, checking
 * prices, package ids and extras, failure handling and the retry popup. The tests use state shared
 * across the process, such as ChooseUpgradePackages.upgrade_pkg and PaymentConfig.packageId, and
 * records kept by the stub server.
 */
package com.seldenor.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import request_type.PaymentConfig;
import stubserver.StubServer;
import stubserver.TestSession;

/** Upgrade, from the home dashboard's promotion card after a sign-in through the login screens: packages from the backend and a plan chosen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class UpgradeFlowTest {
    /** Vikram uses the app's own plan pages (his data does not say webApp). */
    private static final String MEMBER = "M1000002", PASSWORD = "vikram@123";
    /**
     * Stub backend for the session, recreated before each test.
     */
    private StubServer server;

    /**
     * Starts a fresh stub session for MEMBER before every test.
     */
    @Before
    public void setUp() throws Exception {
        // Other members, such as M1000001, can still sign in against this server, as one test
        // does.
        server = TestSession.start(MEMBER);
    }

    /**
     * Stops the stub session after each test.
     */
    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Polls done for at most 10 seconds, advancing the main looper 100 ms per pass and sleeping 20
     * ms so the server threads progress. It returns silently on timeout, so the next assertion
     * reports the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The member signed in through the login screens, home's promotion card tapped: the upgrade page it opens. */
    private static UpgradeMain upgradeFromHome(String member, String password) throws Exception {
        // Returns the home screen, whose dashboard loads asynchronously after sign-in.
        com.seldenor.home.HomeScreen home = com.seldenor.search.SearchRefineTest.signIn(member, password);
        // One-element arrays act as holders the lambda below can write to, since captured locals
        // must be effectively final.
        androidx.recyclerview.widget.RecyclerView[] rows = new androidx.recyclerview.widget.RecyclerView[1];
        android.view.View[] promo = new android.view.View[1];
        // The dashboard, its adapter and the nested row all appear over several looper passes. The
        // search repeats until a promo view is found or the wait times out.
        waitFor(() -> {
            android.view.View dashboard = home.findViewById(R.id.main_content);
            rows[0] = dashboard == null ? null : dashboard.findViewById(R.id.recyclerView);
            if (rows[0] == null || rows[0].getAdapter() == null) return false;
            // Reads the adapter's snap list directly to find the row for the slot, without relying
            // on what is on screen.
            java.util.List<com.seldenor.dashboard.Snap> snaps = ((com.seldenor.dashboard.SnapAdapter) rows[0].getAdapter()).mSnaps;
            for (int i = 0; i < snaps.size(); i++) {
                if (!"SLOT6".equals(snaps.get(i).getSlot())) continue;
                // Scrolling asks for the row to be laid out. Its view holder may still be null on
                // this pass, and then the next poll tries again.
                rows[0].scrollToPosition(i); // the row may lie below the screen
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows[0].findViewHolderForAdapterPosition(i);
                if (row == null) continue;
                androidx.recyclerview.widget.RecyclerView cards = row.itemView.findViewById(R.id.recyclerView);
                // The promo is looked for only in the first card of the row's inner list.
                androidx.recyclerview.widget.RecyclerView.ViewHolder card = cards == null ? null : cards.findViewHolderForAdapterPosition(0);
                promo[0] = card == null ? null : card.itemView.findViewById(R.id.card_promo);
            }
            return promo[0] != null;
        });
        // If the wait timed out, promo[0] is still null and this tap throws.
        promo[0].performClick();
        // Builds the upgrade page from the intent the home screen started, so it gets the promo
        // card's extras.
        return Robolectric.buildActivity(UpgradeMain.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void packagesAreShownAndAChosenPlanOpensThePaymentModes() throws Exception {
        // From home, UpgradeMain loads the packages and then starts the plan chooser, hence the
        // wait.
        UpgradeMain main = upgradeFromHome(MEMBER, PASSWORD);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent plans = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseUpgradePackages.class.getName(), plans.getComponent().getClassName());

        ChooseUpgradePackages host = Robolectric.buildActivity(ChooseUpgradePackages.class, plans).setup().get();
        // Static list filled from the packages answer. The stub server returns nine packages.
        assertEquals(9, ChooseUpgradePackages.upgrade_pkg.size());
        android.view.View threeMonths = null;
        // Finds the three-month page among the pager's fragments to read its price and click its
        // plan.
        for (androidx.fragment.app.Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page instanceof ChooseThreeMonthsFrag) threeMonths = page.getView();
        }
        assertEquals("Rs.4500", ((android.widget.TextView) threeMonths.findViewById(R.id.advantage3_offer_price)).getText().toString());
        // Picking Classic Plus and subscribing starts PaymentOptions with this plan's id and
        // price.
        threeMonths.findViewById(R.id.classic_advantage3).performClick();
        threeMonths.findViewById(R.id.subscribe).performClick();
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentOptions.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra("PKGID", 0));
        assertEquals(4500, pay.getIntExtra("upgrade_payment_price", 0));
        // Subscribing also sets the static package id, in addition to the intent extra.
        assertEquals(Integer.valueOf(4), PaymentConfig.packageId);
        // The tap reports a tracking event to the server in the background. The wait covers that
        // request, and the recorded value must include "2".
        waitFor(() -> server.upgrade.tracks.containsKey(MEMBER));
        assertTrue(server.upgrade.tracks.get(MEMBER).contains("2"));
    }

    /** Asha's data says she uses the web apps: her upgrade opens the plans as the web app's payment page, which the stand-in serves. */
    @Test
    public void aWebAppMemberGetsThePlansAsTheWebPage() throws Exception {
        // This member's data marks web-app use, so UpgradeMain opens a web page instead of the
        // plan chooser.
        UpgradeMain main = upgradeFromHome("M1000001", "asha@123");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(com.seldenor.view.webapps.WebAppsActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra(com.seldenor.common.Constants.KEY_WEBAPPS_WEBVIEW_URL);
        // The URL points at the stub server under the direct web-view path and must contain the
        // /5/ segment.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/webviewrevamp/DIRECT/") && url.contains("/5/"));
        // A live request confirms the stub server answers that URL.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());
        // UpgradeMain closes itself after handing off to the web page.
        assertTrue(main.isFinishing());
    }

    /** The packages failing to load: the retry screen shows, with no spinner left turning over it. */
    @Test
    public void packagesThatFailToLoadShowTheRetryScreenWithoutTheSpinner() throws Exception {
        // The page is built first; the packages endpoint is made to fail only after that.
        UpgradeMain main = upgradeFromHome(MEMBER, PASSWORD);
        // From here on, requests to the packages endpoint throw on the server, so loading the
        // packages fails.
        server.rest("/apppayment/mobpaymentpackages.php", r -> { throw new IllegalStateException("packages down"); });
        android.widget.TextView message = main.findViewById(R.id.try_again_text_view1);
        // The retry text becomes the error string once the failure is handled. The wait polls
        // until then.
        waitFor(() -> message.getText().toString().equals(main.getString(R.string.error116)));
        assertEquals(main.getString(R.string.error116), message.getText().toString());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.upgrade_error_screen).getVisibility());
        // Besides the error screen showing, the progress bar must be gone.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.upgradeProgressbar).getVisibility());
    }

    /**
     * Signs in from home and returns the native plan chooser built from the intent UpgradeMain
     * started.
     */
    private ChooseUpgradePackages plans() throws Exception {
        UpgradeMain main = upgradeFromHome(MEMBER, PASSWORD);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ChooseUpgradePackages.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Moves the pager to position, idles so the page's fragment attaches, and returns the first
     * attached fragment of the given type. If none matches, it throws AssertionError.
     */
    private static androidx.fragment.app.Fragment page(ChooseUpgradePackages host, int position, Class<?> type) {
        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.package_pager)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page;
        }
        throw new AssertionError("no page " + type);
    }

    /** PAY NOW on a page where nothing was tapped pays the page's first plan; the till-you-marry price carries its currency once. */
    @Test
    public void sixMonthAndTillYouMarryPagesPayTheirOwnPlan() throws Exception {
        ChooseUpgradePackages host = plans();
        // The six-month page is subscribed with no plan tapped. Its first plan has PKGID 2, price
        // 5800 and duration "6 months".
        page(host, 1, ChooseSixMonthsFrag.class).getView().findViewById(R.id.subscribe).performClick();
        Intent six = shadowOf(host).getNextStartedActivity();
        assertEquals(2, six.getIntExtra("PKGID", 0));
        assertEquals(5800, six.getIntExtra("upgrade_payment_price", 0));
        assertEquals("6 months", six.getStringExtra("DURATION"));

        // Position 2 holds the till-you-marry page, which has its own subscribe1 button.
        android.view.View tumPage = page(host, 2, ChooseTillUMarryFrag.class).getView();
        // The button's word comes with the packages' answer; each plan's price sits in its card.
        assertEquals("PAY NOW", ((android.widget.TextView) tumPage.findViewById(R.id.paycta_name)).getText().toString());
        // The offer price's direct parent must be the classic_3 card, so the price sits inside its
        // plan's card.
        assertEquals(tumPage.findViewById(R.id.classic_3), tumPage.findViewById(R.id.classic3_offer_price).getParent());
        tumPage.findViewById(R.id.subscribe1).performClick();
        Intent tum = shadowOf(host).getNextStartedActivity();
        // The till-you-marry first plan has PKGID 237. The string form of the price has "Rs."
        // once, with no space before the amount.
        assertEquals(237, tum.getIntExtra("PKGID", 0));
        assertEquals("Rs.10800", tum.getStringExtra("WithCurrency"));
    }

    /** The line under the plan cards names the Classic Plus pick on each tab, without a duration. */
    @Test
    public void theClassicPlusPickIsNamedUnderTheCards() throws Exception {
        ChooseUpgradePackages host = plans();
        // Tabs 0 and 1 are the three-month and six-month pages. page() picks the matching fragment
        // class for each.
        for (int tab = 0; tab < 2; tab++) {
            android.view.View page = page(host, tab, tab == 0 ? ChooseThreeMonthsFrag.class : ChooseSixMonthsFrag.class).getView();
            page.findViewById(R.id.classic_advantage3).performClick();
            // The name shown is the plan's name alone, with no duration.
            assertEquals("Classic Plus", ((android.widget.TextView) page.findViewById(R.id.pkg_name)).getText().toString());
        }
    }

    /** The Till-U-Marry Classic plan's payment page shows its price in rupees and only the modes offered in India. */
    @Test
    public void tillYouMarryPaymentPageShowsItsPriceAndIndianModes() throws Exception {
        ChooseUpgradePackages host = plans();
        // With no card tapped, the till-you-marry page's first plan is the one paid.
        page(host, 2, ChooseTillUMarryFrag.class).getView().findViewById(R.id.subscribe1).performClick();
        PaymentOptions options = Robolectric.buildActivity(PaymentOptions.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment page formats the amount with a space after "Rs.", unlike the plan page's
        // WithCurrency extra.
        assertEquals("Rs. 10800", ((android.widget.TextView) options.findViewById(R.id.final_amt)).getText().toString());
        // isShown is false when the view or any parent is not visible, so these checks hold
        // however the rows are hidden.
        assertFalse(options.findViewById(R.id.addon_packagesdisp).isShown());
        assertFalse(options.findViewById(R.id.nri_paypal_layout).isShown());
        // For a member in India, the card form is attached in the frame used for India.
        assertTrue(options.getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame) instanceof CreditCardFrag);
        // Opening the payment page does not mark the member paid.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    /**
     * A payment left incomplete: the retry popup (nothing in the app starts it yet, so it is opened
     * here) takes the member back to the plans, on the page of the package the payment was for.
     */
    @Test
    public void retryAfterAnIncompletePaymentReturnsToItsPackage() throws Exception {
        // Picks Classic Plus on the six-month page and opens its payment page. Its setup leaves
        // the package behind for the retry popup to return to.
        ChooseUpgradePackages host = plans();
        android.view.View six = page(host, 1, ChooseSixMonthsFrag.class).getView();
        six.findViewById(R.id.classic_advantage3).performClick();
        six.findViewById(R.id.subscribe).performClick();
        Robolectric.buildActivity(PaymentOptions.class, shadowOf(host).getNextStartedActivity()).setup();

        // Built with no intent, so the popup works only from state left by the earlier steps.
        com.seldenor.RetryPayment retry = Robolectric.buildActivity(com.seldenor.RetryPayment.class).setup().get();
        retry.findViewById(R.id.pay_retry).performClick();
        // The retry tap starts UpgradeMain, which loads the packages again and starts the plan
        // chooser.
        UpgradeMain main = Robolectric.buildActivity(UpgradeMain.class, shadowOf(retry).getNextStartedActivity()).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ChooseUpgradePackages again = Robolectric.buildActivity(ChooseUpgradePackages.class, shadowOf(main).getNextStartedActivity()).setup().get();
        androidx.viewpager.widget.ViewPager pager = again.findViewById(R.id.package_pager);
        // The chooser opens on position 1, the six-month page that held the unfinished payment.
        assertEquals(1, pager.getCurrentItem());
        page(again, 1, ChooseSixMonthsFrag.class).getView().findViewById(R.id.subscribe).performClick();
        // With nothing tapped, the page now sends PKGID 5 instead of the 2 an untouched six-month
        // page sent in the earlier test, so the earlier Classic Plus pick is kept.
        assertEquals(5, shadowOf(again).getNextStartedActivity().getIntExtra("PKGID", 0));
        // Neither the incomplete payment nor the retry marks the member paid.
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

}
