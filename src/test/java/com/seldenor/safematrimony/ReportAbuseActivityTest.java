/*
 * Robolectric tests that drive the report-abuse screens against a stub server, which each test
 * gets fresh from setUp and tearDown. Each test builds a screen either directly or from the intent
 * an earlier screen started, clicks views the way a user would, and then checks the report rows
 * the server records. waitFor moves the main looper along while background work finishes. row and
 * shows find a list row by the text it displays. The singleton AppState carries picker contents
 * and flags from one screen to the next, and the second test reads it and writes to it.
 */
package com.seldenor.safematrimony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.TestSession;

/** Report a profile: the reported id, reason and comment reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportAbuseActivityTest {
    /**
     * The member that setUp starts the session as. The same literal is the profile reported over
     * the chat socket in the first test.
     */
    private static final String MEMBER = "M1000001";
    /**
     * Replaced before each test. The tests read server.settings.reports, where each entry holds
     * reporter, reported id, reason key and comment, at indexes 0 to 3.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no test reads reports left by an earlier one on this server.
        server = TestSession.start(MEMBER);
    }

    @After
    public void tearDown() {
        // Stopping here keeps one test's server from answering the next test's requests.
        TestSession.stop(server);
    }

    /**
     * Each round advances the main looper by 100 ms of virtual time and sleeps 20 ms of real time
     * so other threads can post back. It stops after 10 s of wall time without failing, and the
     * caller's assertion then reports what went wrong.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before the first round, so if it already holds the method
        // returns without idling.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The visible row of the list that shows the text. */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only attached children are searched. A row that is not laid out or is scrolled away is
        // not found, and the method returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search. It is true when this view is a TextView whose text equals text exactly,
     * or when any descendant's is.
     */
    private static boolean shows(android.view.View view, String text) {
        // contentEquals compares characters, so a styled (spanned) text still matches its plain
        // string.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Vikram, signed in through the login screens, reports Asha from his calls list (her call reached
     * him over the chat socket): the reason picked in the list, the comment and her id reach the server.
     */
    @Test
    public void aReportedProfileReachesTheServer() throws Exception {
        // Signs in as the reporting member through the login screens. This leaves the session that
        // the call log and report screens use.
        com.seldenor.search.SearchRefineTest.signIn("M1000002", "vikram@123");
        // A second socket.io client plays the other member and connects to the stub server's chat
        // endpoint.
        io.socket.client.Socket asha = io.socket.client.IO.socket(server.mailbox.chatUrl());
        try {
            java.util.concurrent.CountDownLatch signalled = new java.util.concurrent.CountDownLatch(1);
            asha.connect();
            // Logs the socket in as M1000001 before the call event, so the server knows who is
            // calling.
            asha.emit("Login", new org.json.JSONObject().put("userid", "M1000001"));
            // A call from M1000001 to M1000002 with CallType "2". The ack counts the latch down
            // once the server has handled the event, which is meant to put the call in the
            // reporter's log.
            asha.emit("bmRtcCall", new org.json.JSONObject().put("uId", "M1000001").put("pId", "M1000002").put("CallType", "2"),
                    (io.socket.client.Ack) args -> signalled.countDown());
            // The await result is ignored. If no ack arrives, the failure shows up later as the
            // row never appearing.
            signalled.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            // Closed in finally, so the socket is released even when connecting or emitting
            // throws.
            asha.close();
        }
        com.seldenor.ui.videocallhistory.CallHistoryLogActivity calls = Robolectric.buildActivity(
                com.seldenor.ui.videocallhistory.CallHistoryLogActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = calls.findViewById(R.id.rvCallLog);
        // The call log loads asynchronously, and row stays null until the member's row is laid
        // out.
        waitFor(() -> row(list, "Asha Raman") != null);
        row(list, "Asha Raman").findViewById(R.id.vc_overflow).performClick();
        // The overflow tap opens a PopupMenu. Its item listener is called through the shadow
        // because the menu is never rendered.
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.reportProfile));
        // Other activities may be queued ahead of the report screen. They are dropped until its
        // intent is at the head or the queue is empty.
        while (shadowOf(calls).peekNextStartedActivity() != null
                && !ReportAbuseActivity.class.getName().equals(shadowOf(calls).peekNextStartedActivity().getComponent().getClassName())) {
            shadowOf(calls).getNextStartedActivity();
        }
        // Building the screen from the captured intent passes on the extras that carry the
        // reported profile.
        ReportAbuseActivity screen = Robolectric.buildActivity(ReportAbuseActivity.class, shadowOf(calls).getNextStartedActivity()).setup().get();

        // Tapping the reason field opens the single-choice reason list.
        screen.findViewById(R.id.edt_abuse).performClick();
        // The list view is absent until the picker opens, so it is checked for null before row
        // searches it.
        waitFor(() -> screen.findViewById(R.id.single_list_view) != null && row(screen.findViewById(R.id.single_list_view), "Fake profile") != null);
        row(screen.findViewById(R.id.single_list_view), "Fake profile").performClick();
        // Choosing a row writes that reason's text into the reason field, which is what gets sent.
        assertEquals("Fake profile", ((EditText) screen.findViewById(R.id.edt_abuse)).getText().toString());
        ((EditText) screen.findViewById(R.id.comments)).setText("Asks for money");
        screen.findViewById(R.id.btn_report).performClick();
        // The report is sent asynchronously, so the test waits until the server records at least
        // one.
        waitFor(() -> !server.settings.reports.isEmpty());
        assertEquals(1, server.settings.reports.size());
        String[] report = server.settings.reports.get(0);
        assertEquals("M1000002", report[0]);
        assertEquals("M1000001", report[1]);
        assertEquals("1", report[2]); // the key of "Fake profile", the first reason
        assertEquals("Asks for money", report[3]);
    }

    /**
     * Opens the reason picker and reads the reasons from the shared adapter values, not from
     * views. That way it gets every reason, including rows not laid out, in list order.
     */
    private static java.util.List<String> reasons(ReportAbuseActivity screen) {
        screen.findViewById(R.id.edt_abuse).performClick();
        java.util.List<String> names = new java.util.ArrayList<>();
        // Nothing is awaited between the click and this read, so the picker must fill
        // Search_Array_List_Adpter during the click.
        for (ArrayClass reason : AppState.getInstance().Search_Array_List_Adpter.values) names.add(reason.getValue());
        return names;
    }

    /** The reason list opens for a report and for a phone-number redeem, each with its own reasons. */
    @Test
    public void theReasonListOpensForAReportAndForARedeem() {
        // The extra gives the screen a profile id without a sign-in. Without flag_redeem, the
        // report reasons are offered.
        ReportAbuseActivity report = Robolectric.buildActivity(ReportAbuseActivity.class,
                new Intent().putExtra("FRM_VIEWPROFILE_MATRIID", "M1000004")).setup().get();
        assertEquals(java.util.List.of("Fake profile", "Offensive content", "Asking for money", "Already married",
                "Misleading profile details", "Other"), reasons(report));

        // Clears the shared redeem value before the redeem screen is built. The three phone-number
        // reasons asserted below are the ones shown with redeem at 0 and flag_redeem 1.
        AppState.getInstance().redeem = 0;
        ReportAbuseActivity redeem = Robolectric.buildActivity(ReportAbuseActivity.class,
                new Intent().putExtra("FRM_VIEWPROFILE_MATRIID", "M1000004").putExtra("flag_redeem", 1)).setup().get();
        assertEquals(java.util.List.of("Phone number is wrong", "Phone number is not reachable", "Phone number belongs to someone else"),
                reasons(redeem));
    }

    /** Menu → Safe matrimony → Identify fraud: "Call us" dials the care number; a report needs a message. */
    @Test
    public void identifyFraudFromTheSafetyPageSendsAReport() throws Exception {
        SafeMatrimonyActivity safety = Robolectric.buildActivity(SafeMatrimonyActivity.class).setup().get();
        safety.findViewById(R.id.rel_identifyfraud).performClick();
        // The identify-fraud screen is built from the intent the safety page started when its row
        // was tapped.
        IdentifyFraudActivity fraud = Robolectric.buildActivity(IdentifyFraudActivity.class,
                shadowOf(safety).getNextStartedActivity()).setup().get();
        fraud.findViewById(R.id.linear_contactphone).performClick();
        // The contact tap starts a dial intent whose data is a tel: URI.
        assertEquals("tel:18000000000", shadowOf(fraud).getNextStartedActivity().getData().toString());

        fraud.findViewById(R.id.linear_contact_reportus).performClick();
        // The report-us tap opens a dialog, and the shadow's latest dialog hands it back.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Submitting with no message puts an error on the comments field and does not close the
        // screen.
        dialog.findViewById(R.id.btn_reportfraud).performClick();
        assertEquals("Enter your message", ((EditText) dialog.findViewById(R.id.editText_comments)).getError().toString());
        ((EditText) dialog.findViewById(R.id.editText_comments)).setText("Asked me to pay for a visa");
        ((EditText) dialog.findViewById(R.id.editText_matriid)).setText("M1000007");
        dialog.findViewById(R.id.btn_reportfraud).performClick();
        // Same polling as waitFor, but with a 5 s limit and 200 ms steps, until the screen
        // finishes after the report has gone.
        for (long end = System.currentTimeMillis() + 5000; fraud.isFinishing() == false && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(fraud.isFinishing());
        // Index 1 is the member id typed in the dialog and index 3 its message.
        assertEquals("M1000007", server.settings.reports.get(0)[1]);
        assertEquals("Asked me to pay for a visa", server.settings.reports.get(0)[3]);
    }

    /** Menu → Safe matrimony → Report abuse: the typed member ID is checked, and a valid one is reported. */
    @Test
    public void reportAbuseFromTheSafetyPageChecksTheTypedId() throws Exception {
        SafeMatrimonyActivity safety = Robolectric.buildActivity(SafeMatrimonyActivity.class).setup().get();
        safety.findViewById(R.id.linear_contact_reportus).performClick();
        // Coming from the safety page, the report screen has no profile id, so the id is typed
        // into report_text.
        Intent report = shadowOf(safety).getNextStartedActivity();
        assertEquals(ReportAbuseActivity.class.getName(), report.getComponent().getClassName());
        ReportAbuseActivity screen = Robolectric.buildActivity(ReportAbuseActivity.class, report).setup().get();
        ((EditText) screen.findViewById(R.id.report_text)).setText("1000006");
        screen.findViewById(R.id.edt_abuse).performClick();
        waitFor(() -> screen.findViewById(R.id.single_list_view) != null && row(screen.findViewById(R.id.single_list_view), "Offensive content") != null);
        row(screen.findViewById(R.id.single_list_view), "Offensive content").performClick();
        ((EditText) screen.findViewById(R.id.comments)).setText("Rude messages");
        screen.findViewById(R.id.btn_report).performClick();
        // The error sits on the TextInputLayout that wraps the field. String.valueOf turns a
        // missing error into "null", so the assertion fails instead of throwing.
        assertEquals("Invalid Matri ID", String.valueOf(((com.google.android.material.textfield.TextInputLayout) screen.findViewById(R.id.report_text_hint)).getError()));
        // A rejected id keeps the screen open, with the reason and comment still filled in for
        // another try.
        assertTrue(!screen.isFinishing());

        ((EditText) screen.findViewById(R.id.report_text)).setText("M1000006");
        // Resubmits with the corrected id. The reason and comment chosen earlier are reused.
        screen.findViewById(R.id.btn_report).performClick();
        waitFor(() -> !server.settings.reports.isEmpty());
        assertEquals("M1000006", server.settings.reports.get(0)[1]);
        // The key is the reason's position in the list: "Fake profile" is 1, "Offensive content"
        // is 2.
        assertEquals("2", server.settings.reports.get(0)[2]); // the key of "Offensive content"
        assertEquals("Rude messages", server.settings.reports.get(0)[3]);
    }

    /** Asha, in Tamil Nadu, opens Report abuse from the safety page: the number to call is her state's branch office, and a tap dials it. */
    @Test
    public void theReportPageOffersTheNumberOfTheMembersBranch() throws Exception {
        SafeMatrimonyActivity safety = Robolectric.buildActivity(SafeMatrimonyActivity.class).setup().get();
        safety.findViewById(R.id.linear_contact_reportus).performClick();
        ReportAbuseActivity screen = Robolectric.buildActivity(ReportAbuseActivity.class, shadowOf(safety).getNextStartedActivity()).setup().get();
        android.widget.TextView number = screen.findViewById(R.id.txt_contactusphone);
        // The branch number arrives asynchronously, so the test polls until the contact text
        // changes to it.
        waitFor(() -> number.getText().toString().equals("04424340001"));
        assertEquals("04424340001", number.getText().toString());
        // The dial intent uses the number the screen displays.
        screen.findViewById(R.id.linear_contactphone).performClick();
        assertEquals("tel:04424340001", shadowOf(screen).getNextStartedActivity().getData().toString());
    }
}
