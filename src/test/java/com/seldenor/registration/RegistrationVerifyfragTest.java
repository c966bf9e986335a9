/*
 * Robolectric tests that drive a new member through the registration wizard to the OTP page and
 * check phone verification against the stub server that `RegistrationJourney` starts. Each test
 * gets a fresh journey in `start` and releases it in `stop`. One test enters a wrong PIN and then
 * the issued one. Another edits the number from the OTP page, where a number already in use is
 * refused and a new one gets its own PIN. The last skips verification, signs in through the splash
 * screen and verifies on the PIN screen by real touch events.
 */
package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldenor.editprof.ProfileComplete;

import android.content.Intent;
import com.seldenor.R;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.revamplogin.SplashScreenActivity;
import org.robolectric.shadows.ShadowToast;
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

        // The wrong PIN is built so that it can never match the issued one: `"222222"` if the
        // issued PIN is `"111111"`, otherwise `"111111"`. `verify` is expected to return 2 for a
        // rejected PIN and 1 for an accepted one.
        assertEquals(2, journey.verify(pin.equals("111111") ? "222222" : "111111"));
        assertFalse(journey.server.members.byMatriId(matriId).phoneVerified);

        assertEquals(1, journey.verify(pin));
        assertTrue(journey.server.members.byMatriId(matriId).phoneVerified);
        RegistrationJourney.started(ProfileComplete.class);
        // Besides the server record, the activity's static flag must also report the number as
        // verified.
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
        // The intent the OTP page sent carries the current number under `"mobileno"`. It is
        // replayed below to build the edit screen by hand.
        Intent request = RegistrationJourney.started(EditVierifyMob.class);
        assertEquals("9000000044", request.getStringExtra("mobileno"));
        EditVierifyMob taken = Robolectric.buildActivity(EditVierifyMob.class, request).setup().get();
        assertEquals("+(91)", ((TextView) taken.findViewById(R.id.edit_countrycode)).getText().toString());
        ((TextView) taken.findViewById(R.id.edit_mobileno)).setText("9000000001");
        taken.findViewById(R.id.edit_save).performClick();
        TextView message = taken.findViewById(R.id.progress_msg);
        RegistrationJourney.await(() -> message.getText().toString().equals("This mobile number is already registered"));
        // A refused change must leave the member's stored number untouched.
        assertEquals("9000000044", journey.server.members.byMatriId(matriId).phone);

        // A second instance is built from the same request, so the first attempt's state does not
        // carry over.
        EditVierifyMob edit = Robolectric.buildActivity(EditVierifyMob.class, request).setup().get();
        ((TextView) edit.findViewById(R.id.edit_mobileno)).setText("9000000045");
        edit.findViewById(R.id.edit_save).performClick();
        // A successful save finishes the edit screen, and the wait ends there.
        RegistrationJourney.await(edit::isFinishing);
        assertEquals("9000000045", journey.server.members.byMatriId(matriId).phone);
        // Robolectric passes no results between activities, so the edit screen's result code and
        // intent are handed to the OTP page by hand. The page then shows the new number.
        Shadows.shadowOf(journey.activity).receiveResult(request, Shadows.shadowOf(edit).getResultCode(), Shadows.shadowOf(edit).getResultIntent());
        assertTrue(((TextView) journey.activity.findViewById(R.id.memMobile)).getText().toString().contains("9000000045"));

        // The changed number has a PIN of its own on the server, and verifying with it must
        // succeed.
        String pin = journey.server.registration.lastPin(matriId);
        assertTrue(pin != null);
        assertEquals(1, journey.verify(pin));
        assertTrue(journey.server.members.byMatriId(matriId).phoneVerified);
    }

    /** Nisha skips the PIN at registration; at her next sign-in the PIN screen asks for it with no spinner, and its Verify button, touched at its centre, verifies her number. */
    @Test
    public void skippedPinIsAskedAtSignInAndVerified() {
        String matriId = journey.registerAndSkipVerification("Nisha Rao", "nisha@example.com", "9000000055", "nisha@123");
        storage.PreferenceStore.getInstance();
        // Preferences and app state are wiped so that the splash starts signed out. `getInstance`
        // is called before the static `editor` is used.
        storage.PreferenceStore.editor.clear().commit();
        com.seldenor.AppState.getInstance().ClearAllValues();
        SplashScreenActivity start = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        RegistrationJourney.await(() -> start.findViewById(R.id.create_account) != null); // the login selection (the splash has a btn_login of its own)
        start.findViewById(R.id.btn_login).performClick();
        RegistrationJourney.await(() -> start.findViewById(R.id.login_frm_txt_splash_login) != null);
        ((TextView) start.findViewById(R.id.login_frm_txt_splash_login)).setText(matriId);
        ((TextView) start.findViewById(R.id.login_frm_txt_splash_password)).setText("nisha@123");
        start.findViewById(R.id.login_frm_btn_new_login).performClick();
        // The wait lasts until the next started activity is `UpdateNumberConfirm`.
        // `getNextStartedActivity` then takes that intent off the queue to build the screen.
        RegistrationJourney.await(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null
                && UpdateNumberConfirm.class.getName().equals(Shadows.shadowOf(start).peekNextStartedActivity().getComponent().getClassName()));
        UpdateNumberConfirm confirm = Robolectric.buildActivity(UpdateNumberConfirm.class, Shadows.shadowOf(start).getNextStartedActivity()).setup().get();
        // The toast with `reg_pin_verify_content` marks the PIN screen as ready.
        RegistrationJourney.await(() -> confirm.getString(R.string.reg_pin_verify_content).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.findViewById(R.id.progress1).isShown());
        ((TextView) confirm.findViewById(R.id.registration_frm_et_id_verifypin)).setText(journey.server.registration.lastPin(matriId));
        View verify = confirm.findViewById(R.id.registration_frm_btn_id_verify);
        // The button is pressed by a down and an up event at its centre (window position plus half
        // its width and height), so its touch handling runs rather than `performClick`.
        int[] at = new int[2];
        verify.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            confirm.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + verify.getWidth() / 2f, at[1] + verify.getHeight() / 2f, 0));
        }
        RegistrationJourney.await(() -> journey.server.members.byMatriId(matriId).phoneVerified);
    }
}
