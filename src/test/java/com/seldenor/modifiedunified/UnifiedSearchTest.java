/*
 * Checks the unified mailbox search against the stub server. The session member M1000001 sends
 * interests to M1000002 and then to M1000004. A keyword search on a freshly built search screen
 * must then return only the member whose name matches.
 */
package com.seldenor.modifiedunified;

import android.os.Looper;

import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Asha sent interests to Vikram and Rahul: searching her mailbox for "vik" finds only Vikram. */
@RunWith(RobolectricTestRunner.class)
public class UnifiedSearchTest {
    /**
     * Polls the condition for at most five seconds and runs queued main-looper work each round, so
     * replies posted to the main thread arrive. On timeout it returns quietly and leaves the next
     * assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void searchFindsOnlyTheNamedMember() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            // Waiting for each interest to reach the server before sending the next keeps their
            // count and order known.
            waitFor(() -> server.profile.communications.size() == 1);
            new VideoCommunicationViewModel().sendEI("M1000004");
            waitFor(() -> server.profile.communications.size() == 2);

            UnifiedSearchActivity screen = Robolectric.buildActivity(UnifiedSearchActivity.class).setup().get();
            UnifiedSearchViewModel search = new UnifiedSearchViewModel(screen);
            // The view model reports back through the activity, so the callback is set before the
            // search starts.
            search.setUnifiedSearchCallback(screen);
            search.searchKeyword.set("vik");
            search.onSearchClick();
            // This waits only for a first result. The size check that follows then catches any
            // extra match, such as M1000004.
            waitFor(() -> !search.profilesList.isEmpty());
            assertEquals(1, search.profilesList.size());
            assertEquals("M1000002", search.profilesList.get(0).PROFILE.MATRIID);
        } finally {
            TestSession.stop(server);
        }
    }
}
