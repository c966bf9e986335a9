/*
 * Drives the WhatsApp alert screen under Robolectric against the stub server, signed in as one
 * member. Each test builds the activity, waits for its layout to appear, then clicks and types as
 * a user would. It checks the outcome by polling the stub's per-member settings maps or the latest
 * toast. The server field is created before each test and stopped after it, so every test starts
 * from a fresh sign-in.
 */
package com.seldenor.view.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** WhatsApp alerts: a new number, its PIN, and the alerts switched on. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappNotificationTest {
    /**
     * Both the signed-in member and the key under which the stub's settings maps store this
     * member's number, alert flag and last PIN.
     */
    private static final String MEMBER = "M1000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Signs the member in and points "app.baseurl" at the stub, so it has to run before any
        // activity is built.
        server = TestSession.start(MEMBER);
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Polls for at most 5000 ms of real time. Each round advances the main looper's clock by 200
     * ms and runs what became due, then sleeps 20 ms so network threads can post their answers. A
     * timeout returns silently and the caller's asserts report the failure; for example, an answer
     * posted 300 ms ahead is run in the second round.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @Test
    public void getNotificationsOnTheRegisteredNumberTurnsTheAlertsOn() throws Exception {
        WhatsappNotification screen = Robolectric.buildActivity(WhatsappNotification.class).setup().get();
        // Clicks only start once the loaded layout is showing. If it never shows, the clicks still
        // run and the later waits time out.
        waitFor(() -> screen.findViewById(R.id.whatsapp_layout).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.get_notify_text).performClick();
        // No other number was chosen, so the click uses the registered number. The stored number
        // must then equal the member's phone on the stub.
        waitFor(() -> Boolean.TRUE.equals(server.settings.whatsappAlerts.get(MEMBER)));
        assertEquals(server.members.byMatriId(MEMBER).phone, server.settings.whatsappNumber.get(MEMBER));
    }

    @Test
    public void optInWithThePinTurnsTheAlertsOn() throws Exception {
        WhatsappNotification screen = Robolectric.buildActivity(WhatsappNotification.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.whatsapp_layout).getVisibility() == View.VISIBLE);

        // Switches to another ten-digit number. The stub records a PIN for the member, and the OTP
        // layout then appears.
        screen.findViewById(R.id.use_other_no_text).performClick();
        ((EditText) screen.findViewById(R.id.whatsapp_no_txt)).setText("9876543210");
        screen.findViewById(R.id.get_notify_text).performClick();
        // Waits for both conditions, so the PIN is read only after the screen is ready to take it.
        waitFor(() -> server.settings.lastWhatsappPin(MEMBER) != null
                && screen.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        String pin = server.settings.lastWhatsappPin(MEMBER);
        assertNotNull(pin);

        // A wrong PIN is refused; the right one verifies the number and the page says so.
        ((EditText) screen.findViewById(R.id.whatsapp_otp_txt)).setText(pin.equals("1000") ? "1001" : "1000");
        screen.findViewById(R.id.get_notify_text).performClick();
        waitFor(() -> screen.getString(R.string.otp_msg_incorrect).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(screen.getString(R.string.otp_msg_incorrect), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.whatsapp_otp_txt)).setText(pin);
        screen.findViewById(R.id.get_notify_text).performClick();
        TextView cta = screen.findViewById(R.id.get_notify_text);
        // The button text reading "OK" marks a finished verification. Only after that are the
        // stored number, the alert flag and both labels checked.
        waitFor(() -> "OK".contentEquals(cta.getText()));
        assertEquals("9876543210", server.settings.whatsappNumber.get(MEMBER));
        assertEquals(Boolean.TRUE, server.settings.whatsappAlerts.get(MEMBER));
        assertEquals("Number verified", ((TextView) screen.findViewById(R.id.whatsapp_tileTxt)).getText().toString());
        assertEquals("You will now get notifications on WhatsApp.", ((TextView) screen.findViewById(R.id.whatsapp_subtileTxt)).getText().toString());
    }

    @Test
    public void aNewNumberStartingWithAPlusGetsTheNumberWarning() throws Exception {
        WhatsappNotification screen = Robolectric.buildActivity(WhatsappNotification.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.whatsapp_layout).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.use_other_no_text).performClick();
        ((EditText) screen.findViewById(R.id.whatsapp_no_txt)).setText("+919876543210");
        screen.findViewById(R.id.get_notify_text).performClick();
        waitFor(() -> screen.getString(R.string.mobile_number_length).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(screen.getString(R.string.mobile_number_length), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Still null, so no PIN request reached the stub.
        assertNull(server.settings.lastWhatsappPin(MEMBER));
    }
}
