/*
 * Opens the notes screen against a stub server session for one member and waits until its first
 * load hides the progress view. It then stops the server, marks the swipe layout as refreshing and
 * calls onRefresh directly, so the refresh cannot reach the server. It checks that the failed
 * refresh clears the refreshing state. The waitFor helper drives Robolectric's paused main looper
 * in small steps until a condition holds or its deadline passes.
 */
package com.seldenor.view.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Asha's notes screen: a pull to refresh that cannot reach the server stops its spinner. */
@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {
    /**
     * Polls until done holds or 8000 ms of wall-clock time pass. Each round moves the main
     * looper's virtual clock on by 50 ms and sleeps 20 ms of real time so work on other threads
     * can progress. On timeout it returns silently, so each call is followed by an assertion that
     * reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void aFailedPullToRefreshStopsTheSpinner() throws Exception {
        // TestSession.start gives a stub server for member M1000001, and the notes screen loads
        // from it during setup.
        StubServer server = TestSession.start("M1000001");
        NotesActivity notes;
        try {
            // setup() runs the activity through create, start and resume, which starts the first
            // load that the wait below watches.
            notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
            View progress = notes.findViewById(R.id.notes_progress);
            waitFor(() -> progress.getVisibility() == View.GONE);
            assertEquals(View.GONE, progress.getVisibility());
        } finally {
            // The server is stopped here, after the first load and before onRefresh, so the later
            // refresh has no server to reach. Being in finally, it is also stopped when the first
            // load fails.
            TestSession.stop(server);
        }
        SwipeRefreshLayout swipe = notes.findViewById(R.id.notes_swipe_container);
        swipe.setRefreshing(true); // what a pull does before it calls onRefresh
        notes.onRefresh();
        // The refreshing flag can only clear once the failed call's callback has run on the main
        // looper, which waitFor keeps advancing.
        waitFor(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
    }
}
