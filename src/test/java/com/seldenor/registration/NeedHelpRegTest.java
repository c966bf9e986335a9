/*
 * Runs the registration wizard to its last page, opens the about-me help screen that the wizard
 * starts, and checks what that screen hands back. RegistrationJourney fills in the pages against
 * the stub server. The help activity is built from the intent the wizard started, and its result
 * is fed back to the wizard with receiveResult. One test picks tags and hobbies and checks the
 * joined text and the age written into it. The other edits the text, picks nothing and expects the
 * text back unchanged.
 */
package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The about-me help on the last registration page: a text made from the member's details. */
@RunWith(RobolectricTestRunner.class)
public class NeedHelpRegTest {
    /**
     * Each test gets a fresh journey with its own stub server. The after hook stops that server
     * even when the test fails.
     */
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
    public void helpWritesTheAboutMeText() {
        journey.openFromLoginSelection();
        // a man in India, who picks his income range before asking for help
        journey.pageOne("Kiran Rao", "kiran@example.com", "9000000077", "kiran@123", "Tamil", true);
        journey.pageTwo();
        // An empty about-me text leaves the field for the help to fill.
        journey.pageThree("");
        journey.click(R.id.need_help);

        // Keeping this request lets the help's result be returned against the same intent.
        Intent request = RegistrationJourney.started(NeedHelpReg.class);
        ActivityController<NeedHelpReg> help = Robolectric.buildActivity(NeedHelpReg.class, request).setup();
        EditText text = help.get().findViewById(R.id.EditAboutme);
        // The help writes its text after loading, so the test waits until the field is non-empty.
        RegistrationJourney.await(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().contains("working as a Software Engineer"));
        String written = text.getText().toString();

        // the member taps two tags that describe him and two hobbies, then Done
        RecyclerView tags = help.get().findViewById(R.id.describeRecycleView);
        RecyclerView hobbies = help.get().findViewById(R.id.hobbiesRecycleView);
        // Needs at least two rows in each list, because the taps use the first two of each.
        RegistrationJourney.await(() -> tags.getChildCount() > 1 && hobbies.getChildCount() > 1);
        String tag = ((TextView) tags.getChildAt(0).findViewById(R.id.hobbiesTags)).getText().toString();
        String tag2 = ((TextView) tags.getChildAt(1).findViewById(R.id.hobbiesTags)).getText().toString();
        String hobby = ((TextView) hobbies.getChildAt(0).findViewById(R.id.hobbiesTags)).getText().toString();
        String hobby2 = ((TextView) hobbies.getChildAt(1).findViewById(R.id.hobbiesTags)).getText().toString();
        // Each tap goes to the row's holder view, the part of the row that takes the click.
        tags.getChildAt(0).findViewById(R.id.holder).performClick();
        tags.getChildAt(1).findViewById(R.id.holder).performClick();
        hobbies.getChildAt(0).findViewById(R.id.holder).performClick();
        hobbies.getChildAt(1).findViewById(R.id.holder).performClick();

        help.get().findViewById(R.id.actionDone).performClick();
        assertTrue(help.get().isFinishing());
        // Hands the help's result code and intent back to the wizard as the system would on
        // return.
        Shadows.shadowOf(journey.activity).receiveResult(request, Shadows.shadowOf(help.get()).getResultCode(), Shadows.shadowOf(help.get()).getResultIntent());
        // The expected text is the help text followed by each picked label in lower case, joined
        // with "and". For example, tags Caring and Honest give "Describe yourself caring and
        // honest."
        assertEquals(text.getText() + "\n\nDescribe yourself " + tag.toLowerCase() + " and " + tag2.toLowerCase()
                        + ".\n\nHobbies " + hobby.toLowerCase() + " and " + hobby2.toLowerCase() + ".",
                ((EditText) journey.activity.findViewById(R.id.regEtAboutme)).getText().toString());
        // the help wrote the age that the registration then saves for him
        String matriId = journey.submitToOtpPage();
        // The age is the one the server stored for the new member, so the help text and the saved
        // record must agree.
        assertTrue(written, written.contains(" " + journey.server.members.byMatriId(matriId).age + " year old man"));
    }

    @Test
    public void doneWithNoTagPickedReturnsTheTypedText() {
        journey.openFromLoginSelection();
        // a woman who writes her own text in the help and picks no tag or hobby
        journey.pageOne("Lakshmi Das", "lakshmi@example.com", "9000000078", "lakshmi@123", "Tamil", false);
        journey.pageTwo();
        journey.pageThree("");
        journey.click(R.id.need_help);

        Intent request = RegistrationJourney.started(NeedHelpReg.class);
        ActivityController<NeedHelpReg> help = Robolectric.buildActivity(NeedHelpReg.class, request).setup();
        EditText text = help.get().findViewById(R.id.EditAboutme);
        RecyclerView hobbies = help.get().findViewById(R.id.hobbiesRecycleView);
        // Waits for both the generated text and the hobbies list, so the member's own text is
        // typed after the help has filled in its own.
        RegistrationJourney.await(() -> text.getText().length() > 0 && hobbies.getChildCount() > 0);
        text.setText("I teach music and love long walks by the sea with my family.");

        help.get().findViewById(R.id.actionDone).performClick();
        assertTrue(help.get().isFinishing());
        Shadows.shadowOf(journey.activity).receiveResult(request, Shadows.shadowOf(help.get()).getResultCode(), Shadows.shadowOf(help.get()).getResultIntent());
        assertEquals("I teach music and love long walks by the sea with my family.",
                ((EditText) journey.activity.findViewById(R.id.regEtAboutme)).getText().toString());
    }
}
