package com.seldenor.home;

import static com.seldenor.view.mailbox.MailBoxFragmentTest.post;
import static com.seldenor.view.mailbox.MailBoxFragmentTest.shown;
import static com.seldenor.view.mailbox.MailBoxFragmentTest.tokenOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.seldenor.R;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.modifiedunified.BulkRequestAdapter;
import com.seldenor.search.SearchRefineTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests for a member's details, answered from the mailbox with bulk accept. */
@RunWith(RobolectricTestRunner.class)
public class BulkAcceptActivityTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void requestFamilyDetails(StubServer server, String id, String password) throws Exception {
        post(server, "/apprequestinfo/apprequestinfosend.php", "TOKENID=" + tokenOf(server, id, password) + "&RECEIVERID=M1000002&REQTYPE=128");
    }

    /**
     * Meera and Asha ask for Vikram's family details. Signed in through the login screens, he taps Add details on
     * Asha's request in his mailbox, writes them, and bulk accept lists both requests and accepts them at once.
     */
    @Test
    public void aRequestInTheMailboxLeadsToBulkAccept() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            requestFamilyDetails(server, "M1000003", "meera@123");
            requestFamilyDetails(server, "M1000001", "asha@123"); // the newest, on top of the list
            HomeScreen home = SearchRefineTest.signIn("M1000002", "vikram@123");
            home.findViewById(3).performClick(); // the bottom bar's Mailbox
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbPendingPrimaryAction, "Add details") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            shown(screen, R.id.mbPendingPrimaryAction, "Add details").performClick();
            Intent add = shadowOf(home).getNextStartedActivity();
            assertEquals(AddRequestPopup.class.getName(), add.getComponent().getClassName());
            AddRequestPopup details = Robolectric.buildActivity(AddRequestPopup.class, add).setup().get();
            // The family case shows its text field with Cancel and Update, and no income dropdowns.
            assertTrue(shown(details.getWindow().getDecorView(), R.id.cancelbtn, "Cancel") != null && !details.findViewById(R.id.Currencyspinner).isShown());
            ((EditText) details.findViewById(R.id.addFreetxt)).setText("We are a family of four from Kochi");
            details.findViewById(R.id.Update).performClick();
            waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
            Intent toBulk = shadowOf(details).getNextStartedActivity();
            BulkAcceptActivity bulk = Robolectric.buildActivity(BulkAcceptActivity.class, toBulk).setup().get();
            waitFor(() -> BulkRequestAdapter.selectedMatriIds.size() == 2);
            // Both requests are on the screen, side by side.
            View list = bulk.findViewById(R.id.bulk_request_listview);
            waitFor(() -> shown(list, R.id.member_name, "Meera Iyer") != null);
            assertTrue(shown(list, R.id.member_name, "Asha Raman") != null && shown(list, R.id.member_name, "Meera Iyer") != null);
            bulk.findViewById(R.id.bulk_request_notify).performClick();
            waitFor(bulk::isFinishing);

            assertTrue(bulk.isFinishing());
            for (stubserver.ProfileArea.Communication request : server.profile.communications) {
                assertEquals(request.from, "A", server.mailbox.stateOf(request));
            }
            // The results go back as the system hands them: bulk accept's to the popup, the popup's to home, whose mailbox loads again.
            shadowOf(details).receiveResult(toBulk, shadowOf(bulk).getResultCode(), shadowOf(bulk).getResultIntent());
            shadowOf(home).receiveResult(add, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
            waitFor(() -> shown(screen, R.id.mbPendingPrimaryAction, "Add details") == null);
            assertNull("the accepted requests leave the pending tab", shown(screen, R.id.mbPendingPrimaryAction, "Add details"));
        } finally {
            TestSession.stop(server);
        }
    }

    /** With no photo request waiting, the screen closes at once and tells the mailbox (result 111). */
    @Test
    public void closesWhenNothingWaits() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            Intent open = new Intent().putExtra("reqType", "photo").putExtra("reqDetail", "48").putExtra("FromSource", "MailBox");
            BulkAcceptActivity screen = Robolectric.buildActivity(BulkAcceptActivity.class, open).setup().get();
            waitFor(screen::isFinishing);
            assertTrue(screen.isFinishing());
            assertEquals(111, shadowOf(screen).getResultCode());
        } finally {
            TestSession.stop(server);
        }
    }
}
