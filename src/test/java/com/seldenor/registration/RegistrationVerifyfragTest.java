package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldenor.editprof.ProfileComplete;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Verifying the mobile number on the OTP page with the PIN the SMS brought. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationVerifyfragTest {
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
    public void wrongPinFailsAndTheSmsPinVerifies() {
        journey.openFromLoginSelection();
        journey.pageOne("Divya Menon", "divya@example.com", "9000000088", "divya@123", "Malayalam");
        journey.pageTwo();
        journey.pageThree("I am a calm person who enjoys reading novels and walking.");
        String matriId = journey.submitToOtpPage();
        String pin = journey.server.registration.lastPin(matriId);

        assertEquals(2, journey.verify(pin.equals("111111") ? "222222" : "111111"));
        assertFalse(journey.server.members.byMatriId(matriId).phoneVerified);

        assertEquals(1, journey.verify(pin));
        assertTrue(journey.server.members.byMatriId(matriId).phoneVerified);
        RegistrationJourney.started(ProfileComplete.class);
        assertTrue(RegistrationActivity.mobilenumberverifyed);
    }
}
