/*
 * Drives the settings screens against a stub server started for member M1000001: a notification
 * switch that must be saved and still be off on a fresh screen, feedback that refuses empty text,
 * Back after the account page is recreated, the rate-us dialog for a high and a low rating, and
 * the help center rows. Clicks only record intents, so each next screen is built by hand from the
 * intent taken off the Robolectric shadow. Asynchronous effects are awaited by polling what the
 * stub server recorded or what the screen shows.
 */
package com.seldenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.R;
import com.seldenor.home.FeedBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Settings: notification flags kept, feedback sent. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {
    private static final String MEMBER = "M1000001";
    /**
     * Records what the app sends, under settings.notifications, settings.feedback and
     * settings.ratings, and is replaced by a new one for each test.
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
     * Same polling helper as in the other settings tests: up to 5 seconds, draining the main
     * looper every 20 ms, and it returns quietly on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aSwitchedOffNotificationIsSavedAndKept() throws Exception {
        NotificationSettings screen = Robolectric.buildActivity(NotificationSettings.class).setup().get();
        SwitchCompat chat = screen.findViewById(R.id.toggleButtonChat);
        // Chat notifications start switched on, so a single click turns them off.
        assertTrue(chat.isChecked());
        chat.performClick();
        waitFor(() -> server.settings.notifications.containsKey(MEMBER));
        // The saved value is nine flags joined by "~"; only the eighth changes, from 1 to 0, so
        // that position carries the chat switch and the other eight keep their defaults.
        assertEquals("1~1~1~1~1~1~1~0~1", server.settings.notifications.get(MEMBER));

        // A second screen built from scratch has to read the saved flags, which shows that the
        // change outlived the first screen.
        NotificationSettings again = Robolectric.buildActivity(NotificationSettings.class).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.toggleButtonChat)).isChecked());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        ActivityController<FeedBack> controller = Robolectric.buildActivity(FeedBack.class, new Intent().putExtra("PageType", "3")).setup();
        FeedBack screen = controller.get();
        // With the text box still empty, the click shows the minimum-length message; nothing is
        // sent, which keeps the feedback list empty for the wait below.
        screen.findViewById(R.id.feedback_btn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errminimumtxt).getVisibility());

        ((EditText) screen.findViewById(R.id.feedback_edt)).setText("The search is quick");
        screen.findViewById(R.id.feedback_btn).performClick();
        waitFor(() -> !server.settings.feedback.isEmpty());
        // Each recorded feedback is an array holding the text at index 1; entry 0 is this message
        // because the empty attempt was never recorded.
        assertEquals("The search is quick", server.settings.feedback.get(0)[1]);
        // The success view only appears after the server replies, so it needs its own wait.
        waitFor(() -> screen.findViewById(R.id.feedback_success).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.feedback_success).getVisibility());
    }

    /** Settings → Account, then the phone is turned: the settings list shows again, and Back leaves Settings. */
    @Test
    public void backLeavesSettingsAfterTheAccountPageIsTurned() throws Exception {
        // The controller is kept so that recreate() can rebuild the activity the way a screen
        // rotation does.
        ActivityController<com.seldenor.home.SettingsFragment> controller = Robolectric.buildActivity(com.seldenor.home.SettingsFragment.class).setup();
        controller.get().findViewById(R.id.Account).performClick();
        // recreate() destroys the activity and returns a new instance that has its saved state
        // restored.
        com.seldenor.home.SettingsFragment turned = controller.recreate().get();
        // After recreation Back has to finish the settings screen itself rather than return to the
        // account page.
        turned.onBackPressed();
        assertTrue(turned.isFinishing());
    }

    /** Rate us (as the menu's row opens it): submit waits for a star; four stars are saved and thanked. */
    @Test
    public void rateUsNeedsAStarAndSavesTheRating() throws Exception {
        // RATINGFLAG "1" is the extra the menu's rate-us row sends, according to the comment
        // above.
        com.seldenor.ui.ratingBar.RatingBarDialogActivity dialog = Robolectric.buildActivity(
                com.seldenor.ui.ratingBar.RatingBarDialogActivity.class, new Intent().putExtra("RATINGFLAG", "1")).setup().get();
        // The header is filled in asynchronously with the signed-in member's name, so the test
        // waits until it has text.
        waitFor(() -> ((android.widget.TextView) dialog.findViewById(R.id.ratingbarHeader)).length() > 0);
        assertEquals("Enjoying the app, Asha Raman?", ((android.widget.TextView) dialog.findViewById(R.id.ratingbarHeader)).getText().toString());
        View submit = dialog.findViewById(R.id.button);
        assertFalse(submit.isEnabled());

        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4f);
        // Setting a rating of 4 is enough to enable submit, which was disabled while no star was
        // chosen.
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The dialog finishes only once the rating has been handled, so the test waits for that
        // before reading the server.
        waitFor(dialog::isFinishing);
        assertEquals("4", server.settings.ratings.get(MEMBER));
        // The toast repeats the number of stars that was saved, here 4.
        assertEquals("Thanks for rating us 4 stars", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Two stars open the low-rating page: its title and Submit show, an empty note is refused, a typed one is sent. */
    @Test
    public void aLowRatingOpensTheFeedbackPageWhichSendsTheNote() throws Exception {
        // Opens the same dialog as the menu does; this time a rating of 2 leads to the feedback
        // page instead of a thank-you.
        com.seldenor.ui.ratingBar.RatingBarDialogActivity dialog = Robolectric.buildActivity(
                com.seldenor.ui.ratingBar.RatingBarDialogActivity.class, new Intent().putExtra("RATINGFLAG", "1")).setup().get();
        waitFor(() -> ((android.widget.TextView) dialog.findViewById(R.id.ratingbarHeader)).length() > 0);
        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2f);
        dialog.findViewById(R.id.button).performClick();
        // The feedback page may be started only after asynchronous work, so peek, which leaves the
        // intent queued, is polled until something appears and getNextStartedActivity then takes
        // it.
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent open = shadowOf(dialog).getNextStartedActivity();
        com.seldenor.ui.FeedBackActivity page = Robolectric.buildActivity(com.seldenor.ui.FeedBackActivity.class, open).setup().get();
        // isShown is true only if the header and all of its ancestors are visible.
        assertTrue(page.findViewById(R.id.ratingbarHeader).isShown());
        android.widget.TextView submit = page.findViewById(R.id.feedBackSubmitbutton);
        assertEquals("Submit", submit.getText().toString());
        submit.performClick();
        // The error is set on the text input layout at once on the empty click, so no wait is
        // needed before reading it.
        assertEquals("Enter Valid Feedback", ((com.google.android.material.textfield.TextInputLayout) page.findViewById(R.id.feedbackTIP)).getError().toString());
        ((EditText) page.findViewById(R.id.feedbackIp)).setText("The photos load slowly");
        submit.performClick();
        // As in the first feedback test, entry 0 can only be the typed note because the empty
        // submit recorded nothing.
        waitFor(() -> !server.settings.feedback.isEmpty());
        assertEquals("The photos load slowly", server.settings.feedback.get(0)[1]);
    }

    /** The help center's rows: the chat bot (the page the login named), the survey (its shown Start opens the page the login named) and a call to the toll-free number. */
    @Test
    public void helpRowsOpenTheChatBotTheSurveyAndTheTollFreeCall() throws Exception {
        // Signs in a different member through the shared helper, so the chat bot and survey
        // addresses come from that member's login.
        com.seldenor.search.SearchRefineTest.signIn("M1000003", "meera@123");
        com.seldenor.home.HelpCenterActivity help = Robolectric.buildActivity(com.seldenor.home.HelpCenterActivity.class).setup().get();
        help.findViewById(R.id.layout_chat).performClick();
        Intent chat = shadowOf(help).getNextStartedActivity();
        assertEquals(com.seldenor.ExploreWebViewActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("chatbot", chat.getStringExtra("frompage"));
        com.seldenor.ExploreWebViewActivity chatPage = Robolectric.buildActivity(com.seldenor.ExploreWebViewActivity.class, chat).setup().get();
        String chatUrl = shadowOf((android.webkit.WebView) chatPage.findViewById(R.id.common_webView)).getLastLoadedUrl();
        // Passing the URL as the message puts it in the failure output; the page has to carry the
        // member's token as TOKENID.
        assertTrue(chatUrl, chatUrl.contains("/chatbot?TOKENID=")); // the page the login named, with the member's token
        help.findViewById(R.id.layout_survey).performClick();
        Intent survey = shadowOf(help).getNextStartedActivity();
        assertEquals(com.seldenor.home.IntermediateDisplay.class.getName(), survey.getComponent().getClassName());
        // The survey intro screen is opened with intentfor 9, and the test checks that value
        // exactly.
        assertEquals(9, survey.getIntExtra("intentfor", 0));
        com.seldenor.home.IntermediateDisplay intro = Robolectric.buildActivity(com.seldenor.home.IntermediateDisplay.class, survey).setup().get();
        assertTrue(intro.findViewById(R.id.start_survey).isShown());
        assertEquals(intro.getString(R.string.survey_start), ((android.widget.TextView) intro.findViewById(R.id.start_survey)).getText().toString());
        intro.findViewById(R.id.start_survey).performClick();
        Intent page = shadowOf(intro).getNextStartedActivity();
        assertEquals(com.seldenor.WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The survey page's address has to end with the signed-in member's id.
        assertTrue(page.getStringExtra("HoroUrlData"), page.getStringExtra("HoroUrlData").endsWith("/survey/M1000003"));
        help.findViewById(R.id.layout_toll_free).performClick();
        Intent call = shadowOf(help).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number without placing the call; the expected
        // data is "tel:" followed by the string resource.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + help.getString(R.string.feedback_assistance_number), call.getDataString());
    }
}
