package com.seldenor.safematrimony;

import static org.junit.Assert.assertEquals;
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
}
