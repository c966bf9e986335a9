/*
 * Builds the strict-filter screen from a fixed JSON profile, passed as a string in a Bundle under
 * the EDITPROFILEDATA extra. The test switches one filter on, submits, and checks that the stub
 * server stored it, that the screen finished with RESULT_OK and a snackbar message, and that
 * freshly opened screens show that switch on and the next one off. Its waits are inline loops that
 * call idle() on the main looper, which runs tasks already due without moving the virtual clock,
 * and sleep 20 ms of real time between rounds.
 */
package com.seldenor.view.strictfliters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.TestSession;

/** Strict filters: the partner preferences are listed and a submit reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class StrictFliterActivityNewTest {
    /**
     * Member id under which the server's strictFilter map is checked.
     */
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

    private static StrictFliterActivityNew open() {
        // The partner preferences as the own profile page hands them on, with the member's gender.
        Bundle data = new Bundle();
        // The JSON holds a response code, the profile's gender and the member's preferences (age
        // 27 to 33, a height range, religion, citizenship and ancestral origin). It is escaped
        // into a single Java string.
        data.putString("APIResults", "{\"RESPONSECODE\":1,\"ERRCODE\":0,\"PROFILEDET\":{\"PERSONALINFO\":{\"GENDER\":\"FEMALE\"},"
                + "\"MEMBERPREF\":{\"AGE\":{\"FROM\":27,\"TO\":33},\"HEIGHT\":{\"FROM\":\"5 Ft 6 In\",\"TO\":\"6 Ft 1 In\"},\"RELIGION\":\"Hindu\",\"CITIZENSHIP\":\"India\",\"ANCESTRAL\":\"Any\"}}}");
        // Each call builds a new activity, so the reopened screens at the end read the saved state
        // and not the first screen's switches.
        StrictFliterActivityNew screen = Robolectric.buildActivity(StrictFliterActivityNew.class,
                new Intent().putExtra("EDITPROFILEDATA", data)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the bindings attach their listeners
        return screen;
    }

    /** A strict filter switched on is saved, the page closes, and the filter is shown on again. */
    @Test
    public void aStrictFilterSwitchedOnIsSavedAndShownAgain() throws Exception {
        StrictFliterActivityNew screen = open();
        // The switches are found by the numeric ids 7001 and 7002, not by R.id constants. The test
        // only needs 7001 to start unchecked.
        androidx.appcompat.widget.SwitchCompat age = screen.findViewById(7001);
        assertFalse(age.isChecked());
        age.performClick();
        screen.findViewById(R.id.strict_submit_btn).performClick();
        // Waits up to 5 s for any strictFilter entry for the member. idle() runs only tasks
        // already queued, so the real sleep is what gives the request time to finish.
        for (long end = System.currentTimeMillis() + 5000; !server.settings.strictFilter.containsKey(MEMBER) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Only the start of the stored value is checked; its remaining fields are not.
        assertTrue(server.settings.strictFilter.get(MEMBER).startsWith("1~0~"));
        // The page tells the answer's message and closes, handing back RESULT_OK.
        for (long end = System.currentTimeMillis() + 5000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The snackbar text is read from the window's decor view, because the snackbar is attached
        // there and not to a layout of the screen.
        assertEquals("Strict filters updated", ((android.widget.TextView) screen.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Waits until the static SearchFilters.labelT1 begins with "1~" before reopening, so the
        // switch check below runs against the updated value.
        for (long end = System.currentTimeMillis() + 5000; !request_type.SearchFilters.labelT1.startsWith("1~") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Two separate open() calls each build a new screen. The first switch reads checked and
        // the second unchecked.
        assertTrue(((androidx.appcompat.widget.SwitchCompat) open().findViewById(7001)).isChecked());
        assertFalse(((androidx.appcompat.widget.SwitchCompat) open().findViewById(7002)).isChecked());
    }
}
