/*
 * Opens the privacy screen directly against a TestSession stub server for one member. It waits
 * until the option list has three rows, taps the second, and checks that the server stored "2" as
 * that member's privacy value. setUp and tearDown start and stop the session around each test.
 */
package com.seldenor.view.privacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Phone privacy: the options come from the server and a chosen one is saved there. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTabTest {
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

    /**
     * Polls with a 5 s deadline, advancing the main looper 200 ms of virtual time per round and
     * sleeping 20 ms of real time. It returns silently on timeout, so the lines after each call
     * are what fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @Test
    public void aChosenPhonePrivacyOptionIsSaved() throws Exception {
        PrivacyTab screen = Robolectric.buildActivity(PrivacyTab.class).setup().get();
        // The null check comes first because llMyPrivacy exists only after the tab's fragment has
        // inflated its view. Without it, the cast and getChildCount would throw while polling.
        waitFor(() -> screen.findViewById(R.id.llMyPrivacy) != null
                && ((ViewGroup) screen.findViewById(R.id.llMyPrivacy)).getChildCount() == 3);
        ((ViewGroup) screen.findViewById(R.id.llMyPrivacy)).getChildAt(1).performClick();
        // The wait ends as soon as any privacy value is stored for the member, and the assertion
        // then checks which value it is.
        waitFor(() -> server.settings.privacy.containsKey(MEMBER));
        assertEquals("2", server.settings.privacy.get(MEMBER));
    }
}
