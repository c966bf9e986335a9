/*
 * Drives the quick-response card screen in Robolectric against the stub server. A polling helper
 * advances the main clock in 100 ms steps so the app's delayed posts run. The touch helper sends
 * down and up events through the window's decor view, and answer combines both to tap a card until
 * the tap takes. The main test builds three pending communications for M1000003, signs in as that
 * member and opens the screen from the mailbox highlights row. It then answers each card and
 * checks the stored states; the second test opens the screen with nothing pending.
 */
package com.seldenor.quickresponse;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;
import com.seldenor.view.mailbox.MailBoxFragmentTest;
import com.seldenor.view.viewProfile.ViewProfileJobsTest;
import com.seldenor.viewprofile.PaidPromoDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick response, opened from the highlights row of the pending mailbox: its cards answer what waits. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponseTest {
    /**
     * idleFor moves the main looper's clock on by 100 ms each round, so posts the app delays run
     * within the eight-second limit. On timeout it simply returns.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * This is null when the stack shows no card, which the empty-mailbox test relies on.
     */
    private static View top(quick_response_main screen) {
        return ((SwipeStack) screen.findViewById(R.id.quickswipeStack)).getTopView();
    }

    /** A finger's touch at the view's centre. */
    public static void touch(android.app.Activity activity, View view) {
        // The window position plus half the view's size gives its centre. For example, a 200 by
        // 100 view at (40, 300) is touched at (140, 350). Dispatching from the decor view sends
        // the touch through normal hit testing.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // Runs the work the touch posted before the caller looks for its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the top card's Accept or Decline until the card marks the answer (a tap within a second of the last is not taken), and waits for the next card. */
    private static void answer(quick_response_main screen, boolean accept) throws InterruptedException {
        // The opposite direction's indicator shows whether the answer took. The loop taps again
        // while that indicator's alpha is non-zero and stops once it reads 0.
        View card = top(screen), other = card.findViewById(accept ? R.id.item_swipe_right_indicator : R.id.item_swipe_left_indicator);
        waitFor(() -> {
            if (other.getAlpha() != 0f) touch(screen, card.findViewById(accept ? R.id.quick_primary_action : R.id.quick_secondary_action));
            return other.getAlpha() == 0f;
        });
        // The reference changes only when the stack moves on, so this confirms a new card is on
        // top.
        waitFor(() -> top(screen) != card);
    }

    /**
     * Vikram's and Karthik's interests wait for Meera, and Karthik's request for her star, which he makes from her profile (its row's
     * link, then the request dialog's Yes): the highlights row on top of her pending mailbox opens quick response, whose cards accept
     * both interests and decline the request, as Karthik's sent box shows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMailboxsHighlightsRowOpensCardsThatAnswerEach() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            new VideoCommunicationViewModel().sendEI("M1000003");
            ViewProfilePagerActivity pager = ViewProfileJobsTest.openFirstMatch("M1000007", "karthik@123");
            // Page 1 holds the profile that the loaded call waits for by name before its religious
            // table is read.
            pager.vpViewPager.setCurrentItem(1, false);
            View link = MailBoxFragmentTest.shown(ViewProfileJobsTest.loaded(pager, 1, "Meera Iyer").vpbinding.vpPIinfo.vpPIReligiousTable, 0, "Request star");
            // Asks the scrolling parents to bring the link on screen, so the touch at its centre
            // lands on it.
            link.requestRectangleOnScreen(new Rect(0, 0, link.getWidth(), 600), true);
            touch(pager, link);
            PaidPromoDialogActivity ask = Robolectric.buildActivity(PaidPromoDialogActivity.class, shadowOf(pager).getNextStartedActivity()).setup().get();
            touch(ask, ask.findViewById(R.id.send_request_yes));
            // The dialog finishes after sending the request, so the second interest is only sent
            // afterwards.
            waitFor(ask::isFinishing);
            new VideoCommunicationViewModel().sendEI("M1000003");
            // The communications are stored in sending order: interest, star request, interest.
            // Index 1 is therefore the request, as the next line asserts.
            waitFor(() -> server.profile.communications.size() == 3);
            assertEquals("a request for the star", "RQ100", server.profile.communications.get(1).type);

            HomeScreen home = SearchRefineTest.signIn("M1000003", "meera@123");
            touch(home, home.findViewById(3)); // the bottom bar's Mailbox
            waitFor(() -> home.findViewById(R.id.penidngHeaderLay) != null && home.findViewById(R.id.penidngHeaderLay).isShown());
            // Drains every activity started during sign-in and opening the mailbox. The next one
            // read is then the one the highlights row starts.
            while (shadowOf(home).getNextStartedActivity() != null) { }
            touch(home, home.findViewById(R.id.penidngHeaderLay));
            quick_response_main screen = Robolectric.buildActivity(quick_response_main.class, shadowOf(home).getNextStartedActivity()).setup().get();
            waitFor(() -> top(screen) != null);
            assertEquals("Karthik Rao", ((TextView) top(screen).findViewById(R.id.memberName)).getText().toString());
            answer(screen, true);
            answer(screen, true);
            // The third card answered is declined, and the final states show that it is the
            // request.
            answer(screen, false);
            // Waits on the state of the last answer, so all three answers have reached the server
            // before any state is read.
            waitFor(() -> server.mailbox.stateOf(server.profile.communications.get(1)).equals("D"));
            java.util.function.IntFunction<String> state = i -> server.mailbox.stateOf(server.profile.communications.get(i));
            // Indexes 0, 1 and 2 must read accepted, declined and accepted, in that order.
            assertEquals("ADA", state.apply(0) + state.apply(1) + state.apply(2));
            // The sent box of M1000007, read with a token for that member, must tell the requester
            // about the decline.
            assertTrue(MailBoxFragmentTest.post(server, "/appunified/appsentboxui.php", "TOKENID=" + MailBoxFragmentTest.tokenOf(server, "M1000007", "karthik@123")).contains("Request declined"));
        } finally {
            TestSession.stop(server);
        }
    }

    @Test
    public void nothingAwaitingAnswerShowsNoCard() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            // The highlight-type extra is passed directly, so the screen opens without going
            // through the mailbox.
            quick_response_main screen = Robolectric.buildActivity(quick_response_main.class, new Intent().putExtra("FROMHIGHLIGHTTYPE", 1)).setup().get();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(screen.getString(R.string.error89), ShadowToast.getTextOfLatestToast());
            assertNull("no card", top(screen));
        } finally {
            TestSession.stop(server);
        }
    }
}
