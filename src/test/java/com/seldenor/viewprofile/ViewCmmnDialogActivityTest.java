/*
 * Checks ViewCmmnDialogActivity in three cases, each against its own stub and signed-in member.
 * The dialog is built from a hand-made intent or from the intent the profile pager queued when a
 * section was tapped. After the click, the test polls for up to 8 s until the dialog finishes. It
 * then checks the toast, the result code, and the communications the stub recorded. Sign-in and
 * opening the first match come from helpers in other tests.
 */
package com.seldenor.viewprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.search.SearchRefineTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.TestSession;

/** The answer dialog refuses to decline what was never received: its message shows and the opener gets no result. */
@RunWith(RobolectricTestRunner.class)
public class ViewCmmnDialogActivityTest {
    @Test
    public void aDeclineOfNothingReceivedIsRefused() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            SearchRefineTest.signIn("M1000001", "asha@123");
            // Communication 11 and Meera are passed in, although the stub holds nothing Asha
            // received from her.
            Intent decline = new Intent().putExtra("CommunicationId", 11).putExtra("MatriId", "M1000003").putExtra("Member_Name", "Meera Iyer");
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, decline).setup().get();
            dialog.findViewById(R.id.yes_decline).performClick();
            // Advances the looper clock by 50 ms per round and sleeps 20 ms, stopping when the
            // dialog finishes or 8 s of real time have passed.
            for (long end = System.currentTimeMillis() + 8000; !dialog.isFinishing() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("Nothing to answer from Meera Iyer", ShadowToast.getTextOfLatestToast());
            // 0 is Activity.RESULT_CANCELED, the code an activity has when none was set.
            assertEquals(0, shadowOf(dialog).getResultCode());
        } finally {
            TestSession.stop(server);
        }
    }

    /** "View horoscope" on Meera, who has none: the dialog asks to send her a request, and Yes leaves it in her requests. */
    @Test
    public void aMemberWithoutAHoroscopeIsAskedToAddOne() throws Exception {
        StubServer server = TestSession.start("M1000004");
        try {
            // Signs Rahul in and opens his matches in the pager. Page 1 is Meera.
            com.seldenor.newviewprofile.ViewProfilePagerActivity screen = com.seldenor.view.viewProfile.ViewProfileJobsTest.openFirstMatch("M1000004", "rahul@123");
            screen.vpViewPager.setCurrentItem(1);
            // Waits until page 1 shows Meera before tapping, so the tap reaches her loaded
            // profile.
            com.seldenor.view.viewProfile.ViewProfileJobsTest.loaded(screen, 1, "Meera Iyer").vpbinding.vpPIinfo.vpViewHoroscope.performClick();
            // Robolectric only queues the started intent. The test builds the dialog from it
            // itself.
            Intent ask = shadowOf(screen).getNextStartedActivity();
            assertEquals(ViewCmmnDialogActivity.class.getName(), ask.getComponent().getClassName());
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, ask).setup().get();
            assertEquals("Meera Iyer has not added a horoscope yet. Send a request to add one?", ((TextView) dialog.findViewById(R.id.comm_msg_det)).getText().toString());
            dialog.findViewById(R.id.comm_right_action).performClick();
            for (long end = System.currentTimeMillis() + 8000; !dialog.isFinishing() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // The result code is compared as it stands, and the stub must hold exactly one
            // request, addressed to M1000003 with type "RQ60".
            assertEquals(1204, shadowOf(dialog).getResultCode());
            assertEquals(1, server.profile.communications.size());
            assertEquals("M1000003", server.profile.communications.get(0).to);
            assertEquals("RQ60", server.profile.communications.get(0).type);
        } finally {
            TestSession.stop(server);
        }
    }

    /** A tap on the photo area of Meera, who has none: the dialog asks to send her a request (no dead Close), Yes leaves it in her requests and the page says it went. */
    @Test
    public void aMemberWithoutAPhotoIsAskedToAddOne() throws Exception {
        StubServer server = TestSession.start("M1000007");
        try {
            com.seldenor.newviewprofile.ViewProfilePagerActivity screen = com.seldenor.view.viewProfile.ViewProfileJobsTest.openFirstMatch("M1000007", "karthik@123");
            screen.vpViewPager.setCurrentItem(1);
            com.seldenor.view.viewProfile.ViewProfileJobsTest.loaded(screen, 1, "Meera Iyer").vpbinding.vpPhotoLayout.getRoot().performClick();
            Intent ask = shadowOf(screen).getNextStartedActivity();
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, ask).setup().get();
            assertEquals("Meera Iyer has not added a photo yet. Send a request to add one?", ((TextView) dialog.findViewById(R.id.comm_msg_det)).getText().toString());
            // The Close action must not be visible on this dialog.
            assertFalse(dialog.findViewById(R.id.comm_left_action_close).isShown());
            dialog.findViewById(R.id.comm_right_action).performClick();
            for (long end = System.currentTimeMillis() + 8000; !dialog.isFinishing() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Only the type is checked here. The page's reaction is tested next.
            assertEquals("RQ48", server.profile.communications.get(0).type);
            // Hands the dialog's result back to the pager as if it had returned, which makes the
            // page show its sent toast.
            shadowOf(screen).receiveResult(ask, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
            assertEquals("Your request has been sent to Meera Iyer", ShadowToast.getTextOfLatestToast());
        } finally {
            TestSession.stop(server);
        }
    }
}
