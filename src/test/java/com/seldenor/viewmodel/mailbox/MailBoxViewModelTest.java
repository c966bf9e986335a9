/*
 * Exercises MailBoxViewModel directly against the stub server. One member sends something, either
 * by a raw POST or through another view model. SwitchMember then hands the session to the other
 * member, and tab() reads a mailbox tab as that member sees it. Each test starts its own stub and
 * stops it in a finally block, so a failed assert still frees it.
 */
package com.seldenor.viewmodel.mailbox;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.R;
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.viewprofile.reply_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.SwitchMember;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What Asha sent Vikram: pending in his mailbox, then accepted (a message) or answered (an interest) it moves tabs. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxViewModelTest {
    /**
     * Unlike the other waits, idle() runs only tasks already due and never advances the looper
     * clock. It gives up after 5000 ms of real time.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Uses a new model on each call, so a list left over from an earlier tab can never satisfy the
     * wait. The request type is set before the inbox call, which reads it. On a timeout this
     * returns null and the caller's next call throws.
     */
    private static MailBoxParser tab(int requestType) throws InterruptedException {
        MailBoxViewModel model = new MailBoxViewModel();
        model.setMRequestType(requestType);
        model.getInboxApiCall();
        waitFor(() -> model.getMailBoxList().getValue() != null);
        return model.getMailBoxList().getValue();
    }

    @Test
    public void receivedMessageMovesFromPendingToAcceptedWhenAccepted() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            // Sends as Asha using a token obtained with her password. The message is URL-encoded,
            // with %20 for each space.
            com.seldenor.view.mailbox.MailBoxFragmentTest.post(server, "/appinbox/sendmsg.php", "TOKENID="
                    + com.seldenor.view.mailbox.MailBoxFragmentTest.tokenOf(server, "M1000001", "asha@123") + "&RECEIVERID=M1000002&MESSAGE=Hello%20Vikram");

            // From here on, the app's calls carry Vikram's token.
            SwitchMember.to(server, "M1000002");
            MailBoxParser pending = tab(RequestTypeNew.Companion.getPENDING_UNIFIED());
            assertEquals(1, pending.getRECORDLIST().size());
            assertEquals("M1000001", pending.getRECORDLIST().get(0).getPROFILE().getMATRIID());
            // The accepted tab starts empty, so a row found there later can only come from the
            // accept.
            assertEquals(0, tab(RequestTypeNew.Companion.getACCEPTED_UNIFIED()).getRECORDLIST().size());

            MailBoxViewModel model = new MailBoxViewModel();
            // Accepts by the sender's id. The test waits on the accept data before reading the
            // tabs again.
            model.pmAcceptApiCall("M1000001");
            waitFor(() -> model.getMInboxAcceptData().getValue() != null);
            assertTrue(tab(RequestTypeNew.Companion.getPENDING_UNIFIED()).getRECORDLIST().isEmpty());
            assertEquals("M1000001", tab(RequestTypeNew.Companion.getACCEPTED_UNIFIED()).getRECORDLIST().get(0).getPROFILE().getMATRIID());
        } finally {
            TestSession.stop(server);
        }
    }

    /** Vikram answers Asha's interest with a message: she finds it in her accepted tab. */
    @Test
    public void replyReachesTheSender() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            // Waits for the stub to record the interest before switching members. Otherwise the
            // call could go out under Vikram's token.
            waitFor(() -> server.profile.communications.size() == 1);

            SwitchMember.to(server, "M1000002");
            Intent open = new Intent().putExtra("MatriId", "M1000001").putExtra("Member_Name", "Asha Raman");
            reply_activity reply = Robolectric.buildActivity(reply_activity.class, open).setup().get();
            ((EditText) reply.findViewById(R.id.new_viewcmmn_msg_det)).setText("Happy to talk");
            reply.findViewById(R.id.btn_vp_save_mail_ok).performClick();
            // The reply screen finishes once its send has been handled.
            waitFor(reply::isFinishing);

            // Switches back to the sender. Her accepted tab's first row must carry the replier's
            // id and his text.
            SwitchMember.to(server, "M1000001");
            MailBoxRecord row = tab(RequestTypeNew.Companion.getACCEPTED_UNIFIED()).getRECORDLIST().get(0);
            assertEquals("M1000002", row.getPROFILE().getMATRIID());
            assertEquals("Happy to talk", row.getCOMACTIONCONTENT());
        } finally {
            TestSession.stop(server);
        }
    }
}
