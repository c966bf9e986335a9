/*
 * Registers a member with mother tongue Hindi through the wizard and verifies the mobile with the
 * PIN the stub server issued. It then drives the mother-tongue question screen the app starts
 * next. One test picks Tamil and updates, checking the toast and the stored value. The other
 * closes the screen, and both tests require that the splash screen is started afterwards.
 */
package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.seldenor.R;
import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A member who registered with mother tongue Hindi is asked after verification to confirm it, and changes it. */
@RunWith(RobolectricTestRunner.class)
public class Reg_mtongue_changesTest {
    private RegistrationJourney journey;

    @Before
    public void start() throws Exception {
        journey = new RegistrationJourney();
    }

    @After
    public void stop() {
        journey.stop();
    }

    @Test
    public void changesTheMotherTongue() {
        journey.openFromLoginSelection();
        journey.pageOne("Neha Sharma", "neha@example.com", "9000000066", "neha@1234", "Hindi");
        journey.pageTwo();
        journey.pageThree("I like painting and long walks by the sea with my friends.");
        String matriId = journey.submitToOtpPage();
        assertEquals(1, journey.verify(journey.server.registration.lastPin(matriId)));

        // The screen is built from the intent the app started after verification; started() throws
        // if there is none.
        Reg_mtongue_changes screen = Robolectric.buildActivity(Reg_mtongue_changes.class, RegistrationJourney.started(Reg_mtongue_changes.class)).setup().get();
        Spinner spinner = screen.findViewById(R.id.spinner);
        // Scans every entry for Tamil and also calls the listener directly, so the screen sees the
        // choice without waiting for the spinner to report it.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals("Tamil")) {
                spinner.setSelection(i);
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
            }
        }
        screen.findViewById(R.id.Update).performClick();
        // The update goes to the server, and this toast text is the sign that it finished.
        RegistrationJourney.await(() -> "Mother tongue updated".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the mother tongue as a code, and this is the code the test expects
        // after picking Tamil.
        assertEquals("47", journey.server.members.byMatriId(matriId).motherTongue);
        // started() throws unless a splash screen was launched, so this checks that the app
        // returns to its start.
        RegistrationJourney.started(SplashScreenActivity.class);
    }

    /** Closing the mother-tongue question leaves it for the start: it is finished, so back does not return to it. */
    @Test
    public void closeLeavesTheQuestion() {
        journey.openFromLoginSelection();
        journey.pageOne("Pooja Verma", "pooja@example.com", "9000000067", "pooja@1234", "Hindi");
        journey.pageTwo();
        journey.pageThree("I enjoy cooking for friends and cycling along the river at dawn.");
        String matriId = journey.submitToOtpPage();
        assertEquals(1, journey.verify(journey.server.registration.lastPin(matriId)));

        Reg_mtongue_changes screen = Robolectric.buildActivity(Reg_mtongue_changes.class, RegistrationJourney.started(Reg_mtongue_changes.class)).setup().get();
        // Closing must still send the app to its start and finish the question screen, so back
        // cannot return to it.
        screen.findViewById(R.id.closeBtn).performClick();
        RegistrationJourney.started(SplashScreenActivity.class);
        assertTrue(screen.isFinishing());
    }
}
