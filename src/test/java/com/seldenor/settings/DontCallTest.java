/*
 * Walks from the settings screen to advanced settings and then to call preferences, with a stub
 * server started for one member around each test. Each click's started intent is taken from the
 * Robolectric shadow and built by hand into the next screen. Picking option 4 raises a dialog
 * whose cancel button reads "Don't call me"; pressing it must store "4" for the member on the stub
 * server, which the test polls for because the save is asynchronous.
 */
package com.seldenor.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.seldenor.R;
import com.seldenor.home.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Settings → advanced → call preferences: "don't call" asks first, and is saved when kept. */
@RunWith(RobolectricTestRunner.class)
public class DontCallTest {
    private static final String MEMBER = "M1000001";
    /**
     * Started fresh in setUp and stopped in tearDown, so recorded settings never carry from one
     * test to another.
     */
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
     * Polls for up to 5 seconds and drains the main looper on each round so posted callbacks and
     * network results get to run; on timeout it returns quietly and leaves the failure to the
     * assertion that follows.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void dontCallChoiceIsSaved() throws Exception {
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();
        settings.findViewById(R.id.advanced_settings).performClick();
        // Under Robolectric a click only records the intent; getNextStartedActivity takes it off
        // the queue so the next screen can be built from it.
        Intent advanced = shadowOf(settings).getNextStartedActivity();
        assertEquals(AdvancedSettings.class.getName(), advanced.getComponent().getClassName());

        AdvancedSettings screen = Robolectric.buildActivity(AdvancedSettings.class, advanced).setup().get();
        // On the advanced screen the same id opens the call preferences, whose intent is taken the
        // same way just below.
        screen.findViewById(R.id.advanced_settings).performClick();
        SettingsCallPreferences prefs = Robolectric.buildActivity(SettingsCallPreferences.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewGroup options = prefs.findViewById(R.id.callme_15_days);
        // The option rows are filled in asynchronously, so the test waits until the container has
        // at least one child before clicking any.
        waitFor(() -> options.getChildCount() > 0);
        // Looks up the option view by the id 4, the same value the server is expected to store at
        // the end.
        prefs.findViewById(4).performClick();
        // In this dialog the view with the id cancel is the button that keeps the choice, as its
        // text checked below shows.
        android.widget.TextView keep = ShadowDialog.getLatestDialog().findViewById(R.id.cancel);
        assertEquals("Don't call me", keep.getText().toString());
        keep.performClick();
        waitFor(() -> server.settings.dontCall.containsKey(MEMBER));
        assertEquals("4", server.settings.dontCall.get(MEMBER));
    }
}
