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

/** Upgrade: packages from the backend and a plan chosen; the card number check. */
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
    public void cardNumberCheck() {
        assertTrue(CheckValidation.isValid(4111111111111111L));
        assertFalse(CheckValidation.isValid(4111111111111112L));
        assertFalse(CheckValidation.isValid(42L));
    }
}
