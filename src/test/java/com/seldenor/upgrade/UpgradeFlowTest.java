package com.seldenor.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.seldenor.R;
import com.seldenor.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import request_type.PaymentConfig;
import stubserver.StubServer;
import stubserver.TestSession;

/** Upgrade: packages from the backend, a plan chosen, a card payment that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFlowTest {
    private static final String MEMBER = "M1000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start(MEMBER);
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void packagesAreShownAndAChosenPlanOpensThePaymentModes() throws Exception {
        UpgradeMain main = Robolectric.buildActivity(UpgradeMain.class, new Intent()).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent plans = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseUpgradePackages.class.getName(), plans.getComponent().getClassName());

        ChooseUpgradePackages host = Robolectric.buildActivity(ChooseUpgradePackages.class, plans).setup().get();
        assertEquals(5, ChooseUpgradePackages.upgrade_pkg.size());
        android.view.View threeMonths = null;
        for (androidx.fragment.app.Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page instanceof ChooseThreeMonthsFrag) threeMonths = page.getView();
        }
        assertEquals("Rs.4500", ((android.widget.TextView) threeMonths.findViewById(R.id.advantage3_offer_price)).getText().toString());
        threeMonths.findViewById(R.id.classic_advantage3).performClick();
        threeMonths.findViewById(R.id.subscribe).performClick();
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentOptions.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra("PKGID", 0));
        assertEquals(4500, pay.getIntExtra("upgrade_payment_price", 0));
        assertEquals(Integer.valueOf(4), PaymentConfig.packageId);
        waitFor(() -> server.upgrade.tracks.containsKey(MEMBER));
        assertTrue(server.upgrade.tracks.get(MEMBER).contains("2"));
    }

    @Test
    public void emptyCardFormShowsItsErrorAndAFilledOneGoesToTheGatewayUnpaid() throws Exception {
        PaymentConfig.packageId = 4;
        PaymentConfig.countryCode = "IN";
        CreditCardFrag card = new CreditCardFrag();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();

        card.getView().findViewById(R.id.pay_btn).performClick();
        assertEquals("Please enter your card number", ShadowToast.getTextOfLatestToast());
        assertNotNull(card.getView());

        ((EditText) card.getView().findViewById(R.id.credit_debit_number)).setText("4111 1111 1111 1111");
        ((EditText) card.getView().findViewById(R.id.exp_month)).setText("12");
        ((EditText) card.getView().findViewById(R.id.exp_year)).setText("2030");
        ((EditText) card.getView().findViewById(R.id.crd_dbt_cvv)).setText("123");
        card.getView().findViewById(R.id.pay_btn).performClick();
        Intent gateway = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), gateway.getComponent().getClassName());
        assertTrue(gateway.getStringExtra("PAY_POST_DATA").contains("category=4"));
        assertFalse(server.members.byMatriId(MEMBER).paid);
    }

    @Test
    public void cardNumberCheck() {
        assertTrue(CheckValidation.isValid(4111111111111111L));
        assertFalse(CheckValidation.isValid(4111111111111112L));
        assertFalse(CheckValidation.isValid(42L));
    }
}
