package com.seldenor.view.mailbox;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.SwitchMember;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Vikram opens his mailbox from the home screen, finds Asha's interest in the pending tab and accepts it from its row; it leaves the tab and Asha sees it accepted. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxFragmentTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The shown view with this id whose text is the given text, or null. */
    private static TextView shown(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void receivedInterestIsShownAndAcceptedFromItsRow() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            waitFor(() -> server.profile.communications.size() == 1);

            SwitchMember.to(server, "M1000002");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Asha Raman") != null);
            assertNotNull("Asha's row in the pending tab", shown(screen, R.id.mbNameTxt, "Asha Raman"));

            shown(screen, R.id.mbPendingPrimaryAction, "Accept").performClick();
            Intent confirm = shadowOf(home).getNextStartedActivity();
            assertEquals(ViewCmmnDialogActivity.class.getName(), confirm.getComponent().getClassName());
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, confirm).setup().get();
            dialog.findViewById(R.id.comm_right_action).performClick();
            waitFor(dialog::isFinishing);
            shadowOf(home).receiveResult(confirm, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Asha Raman") == null);
            assertNull("the answered interest leaves the pending tab", shown(screen, R.id.mbNameTxt, "Asha Raman"));

            SwitchMember.to(server, "M1000001");
            MailBoxViewModel sent = new MailBoxViewModel();
            sent.setMRequestType(RequestTypeNew.Companion.getSENT_UNIFIED());
            sent.getInboxApiCall();
            waitFor(() -> sent.getMailBoxList().getValue() != null);
            assertEquals("Interest accepted", sent.getMailBoxList().getValue().getRECORDLIST().get(0).getCOMACTIONTAG());
        } finally {
            TestSession.stop(server);
        }
    }
}
