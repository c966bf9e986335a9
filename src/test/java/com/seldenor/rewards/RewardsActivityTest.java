package com.seldenor.rewards;

import static org.junit.Assert.assertEquals;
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

import stubserver.StubServer;
import stubserver.TestSession;

/** Rewards catalogue: the offers from the server are listed. */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000001");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    @Test
    public void theRewardsCatalogueIsListed() throws Exception {
        RewardsActivity screen = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rewards_recyclerView);
        for (long end = System.currentTimeMillis() + 5000; (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** A tapped offer opens its detail page with the offer's texts. */
    @Test
    public void aTappedOfferShowsItsDetail() throws Exception {
        RewardsActivity screen = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rewards_recyclerView);
        android.view.View root = screen.getWindow().getDecorView();
        android.view.View astro = null;
        for (long end = System.currentTimeMillis() + 5000; astro == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            astro = offer(root, "Astro Match");
            Thread.sleep(20);
        }
        Thread.sleep(1000); // a tap within a second of the last one is ignored as a double tap
        astro.performClick();
        android.content.Intent detail = shadowOf(screen).getNextStartedActivity();
        RewardsOfferDetailActivity offer = Robolectric.buildActivity(RewardsOfferDetailActivity.class, detail).setup().get();
        assertEquals("Redeem your points for Astro Match",
                ((android.widget.TextView) offer.findViewById(R.id.offer_benefits_title_1)).getText().toString());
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
