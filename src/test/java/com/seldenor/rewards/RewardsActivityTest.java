package com.seldenor.rewards;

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
}
