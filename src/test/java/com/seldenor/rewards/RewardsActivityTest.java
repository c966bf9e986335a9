package com.seldenor.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import stubserver.TestSession;

/** Rewards (the home menu's rewards row), after a sign-in through the login screens: the offers listed, and their deals. */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000002");
    }

    /** The rewards screen as the menu row opens it, once its offers are laid out. */
    private static RewardsActivity rewards(String member, String password) throws Exception {
        com.seldenor.search.SearchRefineTest.signIn(member, password);
        return rewards();
    }

    /** The rewards screen opened again by the signed-in member. */
    private static RewardsActivity rewards() throws Exception {
        RewardsActivity screen = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        android.view.View root = screen.getWindow().getDecorView();
        for (long end = System.currentTimeMillis() + 10000; offer(root, "Astro Match") == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(20);
        }
        Thread.sleep(1000); // a tap within a second of the last one is ignored as a double tap
        return screen;
    }

    /** The offer's detail page, opened by tapping it. */
    private static RewardsOfferDetailActivity detail(RewardsActivity screen, String name) {
        offer(screen.getWindow().getDecorView(), name).performClick();
        return Robolectric.buildActivity(RewardsOfferDetailActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    @Test
    public void theRewardsCatalogueIsListed() throws Exception {
        RecyclerView list = rewards("M1000002", "vikram@123").findViewById(R.id.rewards_recyclerView);
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** A tapped offer opens its detail page with the offer's texts; a free member has no points for its deal. */
    @Test
    public void aTappedOfferShowsItsDetailAndAFreeMemberHasTooFewPoints() throws Exception {
        RewardsOfferDetailActivity offer = detail(rewards("M1000002", "vikram@123"), "Astro Match");
        assertEquals("Redeem your points for Astro Match",
                ((android.widget.TextView) offer.findViewById(R.id.offer_benefits_title_1)).getText().toString());
        offer.findViewById(R.id.get_deal_lay).performClick();
        assertEquals(offer.getString(R.string.rewards_no_total_points), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isFinishing());
    }

    /**
     * A paid member (800 points): Astro Match is taken for its points and the popup says so; the
     * profile highlighter is bought as add-on 277 on the payment page.
     */
    @Test
    public void aPaidMemberTakesAPointsDealAndPaysForAnAddOn() throws Exception {
        stubserver.GatewayPayment.pays(server, "M1000004");
        RewardsActivity screen = rewards("M1000004", "rahul@123");
        offer(screen.getWindow().getDecorView(), "Astro Match").performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        RewardsOfferDetailActivity astro = Robolectric.buildActivity(RewardsOfferDetailActivity.class, asked.intent).setup().get();
        astro.findViewById(R.id.get_deal_lay).performClick();
        waitFor(astro::isFinishing);
        assertEquals(java.util.List.of("12"), server.upgrade.availed.get("M1000004"));
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        shadowOf(screen).receiveResult(asked.intent, shadowOf(astro).getResultCode(), shadowOf(astro).getResultIntent());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        RewardsPopupActivity popup = Robolectric.buildActivity(RewardsPopupActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("You have got Astro Match for 300 points", ((android.widget.TextView) popup.findViewById(R.id.success_content)).getText().toString());

        Thread.sleep(1000); // a tap within a second of the last one is ignored as a double tap
        RewardsOfferDetailActivity highlighter = detail(screen, "Profile Highlighter");
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        highlighter.findViewById(R.id.get_deal_lay).performClick();
        waitFor(() -> shadowOf(highlighter).peekNextStartedActivity() != null);
        android.content.Intent pay = shadowOf(highlighter).getNextStartedActivity();
        assertEquals(com.seldenor.upgrade.PaymentOptions.class.getName(), pay.getComponent().getClassName());
        assertEquals(277, pay.getIntExtra("PKGID", 0));
        assertEquals(500, pay.getIntExtra("PCKGPRICE", 0));
    }

    /**
     * An add-on taken for points shows in the membership section (Settings' membership details, opened by
     * an Intent as the README's "Not reached" says); taking it again is refused with a message, and the
     * availed offers keep one row.
     */
    @Test
    public void aPointsAddOnShowsInTheMembershipAndIsNotTakenTwice() throws Exception {
        stubserver.GatewayPayment.pays(server, "M1000006");
        RewardsActivity screen = rewards("M1000006", "arjun@123");
        RewardsOfferDetailActivity astro = detail(screen, "Astro Match");
        astro.findViewById(R.id.get_deal_lay).performClick();
        waitFor(astro::isFinishing);

        Thread.sleep(1000); // a tap within a second of the last one is ignored as a double tap
        RewardsOfferDetailActivity again = detail(screen, "Astro Match");
        again.findViewById(R.id.get_deal_lay).performClick();
        String refused = "Astro Match is already active on your profile";
        waitFor(() -> refused.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        android.view.View reopened = rewards().getWindow().getDecorView();
        RecyclerView sections = reopened.findViewById(R.id.rewards_recyclerView);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1); // the availed offers come last
        waitFor(() -> count(reopened, "Astro Match is active on your profile") > 0);
        assertEquals(1, count(reopened, "Astro Match is active on your profile"));

        com.seldenor.home.SettingsFragment settings = Robolectric.buildActivity(com.seldenor.home.SettingsFragment.class,
                new android.content.Intent().putExtra("paidclick", 1)).setup().get();
        android.view.View astroMatch = settings.findViewById(R.id.astromatch_table);
        waitFor(astroMatch::isShown);
        assertTrue(settings.findViewById(R.id.add_on_packages).isShown());
        assertEquals(2, count(astroMatch, "25")); // its total and the matches left
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The offer card whose texts include the name. */
    private static android.view.View offer(android.view.View view, String name) {
        if (view.getId() == R.id.benefits_parent_lay && shows(view, name)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = offer(((android.view.ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How many shown texts read text. */
    private static int count(android.view.View view, String text) {
        int found = view.isShown() && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) found += count(((android.view.ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static boolean shows(android.view.View view, String name) {
        if (view instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), name)) return true;
            }
        }
        return false;
    }
}
