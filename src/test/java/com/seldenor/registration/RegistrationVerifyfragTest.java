package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldenor.editprof.ProfileComplete;

import android.content.Intent;
import com.seldenor.R;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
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

    /** On the OTP page the member changes the number: one that another member has is refused, a new one gets its PIN and is verified. */
    @Test
    public void changedNumberGetsItsPinAndVerifies() {
        journey.openFromLoginSelection();
        journey.pageOne("Lakshmi Iyer", "lakshmi@example.com", "9000000044", "lakshmi@123", "Tamil");
        journey.pageTwo();
        journey.pageThree("I am a patient person who enjoys classical music and gardening.");
        String matriId = journey.submitToOtpPage();

        journey.click(R.id.editMobile);
        Intent request = RegistrationJourney.started(EditVierifyMob.class);
        assertEquals("9000000044", request.getStringExtra("mobileno"));
        EditVierifyMob taken = Robolectric.buildActivity(EditVierifyMob.class, request).setup().get();
        assertEquals("+(91)", ((TextView) taken.findViewById(R.id.edit_countrycode)).getText().toString());
        ((TextView) taken.findViewById(R.id.edit_mobileno)).setText("9000000001");
        taken.findViewById(R.id.edit_save).performClick();
        TextView message = taken.findViewById(R.id.progress_msg);
        RegistrationJourney.await(() -> message.getText().toString().equals("This mobile number is already registered"));
        assertEquals("9000000044", journey.server.members.byMatriId(matriId).phone);

        EditVierifyMob edit = Robolectric.buildActivity(EditVierifyMob.class, request).setup().get();
        ((TextView) edit.findViewById(R.id.edit_mobileno)).setText("9000000045");
        edit.findViewById(R.id.edit_save).performClick();
        RegistrationJourney.await(edit::isFinishing);
        assertEquals("9000000045", journey.server.members.byMatriId(matriId).phone);
        Shadows.shadowOf(journey.activity).receiveResult(request, Shadows.shadowOf(edit).getResultCode(), Shadows.shadowOf(edit).getResultIntent());
        assertTrue(((TextView) journey.activity.findViewById(R.id.memMobile)).getText().toString().contains("9000000045"));

        String pin = journey.server.registration.lastPin(matriId);
        assertTrue(pin != null);
        assertEquals(1, journey.verify(pin));
        assertTrue(journey.server.members.byMatriId(matriId).phoneVerified);
    }
}
