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
    private static final String MEMBER = "M1000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start(MEMBER);
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    @Test
    public void aReportedProfileReachesTheServer() throws Exception {
        ReportAbuseActivity screen = Robolectric.buildActivity(ReportAbuseActivity.class,
                new Intent().putExtra("FRM_VIEWPROFILE_MATRIID", "M1000002")).setup().get();
        AppState.getInstance().loadType = 17;
        screen.getUserSelectedVal(new ArrayClass(3, "Fake profile"));
        ((EditText) screen.findViewById(R.id.comments)).setText("Asks for money");
        screen.findViewById(R.id.btn_report).performClick();
        for (long end = System.currentTimeMillis() + 5000; server.settings.reports.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(1, server.settings.reports.size());
        String[] report = server.settings.reports.get(0);
        assertEquals("M1000002", report[1]);
        assertEquals("3", report[2]);
        assertEquals("Asks for money", report[3]);
    }

    private static java.util.List<String> reasons(ReportAbuseActivity screen) {
        screen.findViewById(R.id.edt_abuse).performClick();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (ArrayClass reason : AppState.getInstance().Search_Array_List_Adpter.values) names.add(reason.getValue());
        return names;
    }

    /** The reason list opens for a report and for a phone-number redeem, each with its own reasons. */
    @Test
    public void theReasonListOpensForAReportAndForARedeem() {
        ReportAbuseActivity report = Robolectric.buildActivity(ReportAbuseActivity.class,
                new Intent().putExtra("FRM_VIEWPROFILE_MATRIID", "M1000004")).setup().get();
        assertEquals(java.util.List.of("Fake profile", "Offensive content", "Asking for money", "Already married",
                "Misleading profile details", "Other"), reasons(report));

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
        IdentifyFraudActivity fraud = Robolectric.buildActivity(IdentifyFraudActivity.class,
                shadowOf(safety).getNextStartedActivity()).setup().get();
        fraud.findViewById(R.id.linear_contactphone).performClick();
        assertEquals("tel:18000000000", shadowOf(fraud).getNextStartedActivity().getData().toString());

        fraud.findViewById(R.id.linear_contact_reportus).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_reportfraud).performClick();
        assertEquals("Enter your message", ((EditText) dialog.findViewById(R.id.editText_comments)).getError().toString());
        ((EditText) dialog.findViewById(R.id.editText_comments)).setText("Asked me to pay for a visa");
        ((EditText) dialog.findViewById(R.id.editText_matriid)).setText("M1000007");
        dialog.findViewById(R.id.btn_reportfraud).performClick();
        for (long end = System.currentTimeMillis() + 5000; fraud.isFinishing() == false && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(fraud.isFinishing());
        assertEquals("M1000007", server.settings.reports.get(0)[1]);
        assertEquals("Asked me to pay for a visa", server.settings.reports.get(0)[3]);
    }
}
