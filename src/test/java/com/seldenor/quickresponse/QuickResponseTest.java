package com.seldenor.quickresponse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.SwitchMember;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vikram opens quick response from his pending mailbox: Asha's interest shows as a card, and accepting it is recorded. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponseTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static View top(quick_response_main screen) {
        return ((SwipeStack) screen.findViewById(R.id.quickswipeStack)).getTopView();
    }

    @Test
    public void receivedInterestShowsAsCardAndIsAccepted() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            waitFor(() -> server.profile.communications.size() == 1);

            SwitchMember.to(server, "M1000002");
            // as MailBoxFragment.openPopupHighlight starts it
            Intent intent = new Intent().putExtra("FROMHIGHLIGHTTYPE", 1);
            quick_response_main screen = Robolectric.buildActivity(quick_response_main.class, intent).setup().get();
            waitFor(() -> top(screen) != null);
            assertNotNull("Asha's interest shows as a card", top(screen));
            assertEquals("Asha Raman", ((TextView) top(screen).findViewById(R.id.memberName)).getText().toString());
            assertTrue("her details end with her place", ((TextView) top(screen).findViewById(R.id.basicDetails)).getText().toString().endsWith(", Tamil Nadu, India"));

            top(screen).findViewById(R.id.quick_primary_action).performClick();
            waitFor(() -> server.mailbox.stateOf(server.profile.communications.get(0)).equals("A") && screen.isFinishing());
            assertEquals("the stand-in recorded the accept", "A", server.mailbox.stateOf(server.profile.communications.get(0)));
            assertTrue("the last card answered closes the screen", screen.isFinishing());
        } finally {
            TestSession.stop(server);
        }
    }

    @Test
    public void nothingAwaitingAnswerShowsNoCard() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            quick_response_main screen = Robolectric.buildActivity(quick_response_main.class, new Intent().putExtra("FROMHIGHLIGHTTYPE", 1)).setup().get();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(screen.getString(R.string.error89), ShadowToast.getTextOfLatestToast());
            assertNull("no card", top(screen));
        } finally {
            TestSession.stop(server);
        }
    }
}
