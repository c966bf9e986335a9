package com.seldenor.search;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.seldenor.AppState;
import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.TestSession;

@RunWith(RobolectricTestRunner.class)
public class RefineProbeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000002");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void probe() throws Exception {
        String form = "GENDER=F^AGESTART=20^AGEEND=30^HEIGHTSTART=7^HEIGHTEND=37^RELIGION=1";
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("SEARCH_RESULT_URL", form)).setup().get();
        idle(1500);
        System.out.println("PROBE listed " + AppState.getInstance().Basiclist.size());
        results.findViewById(R.id.refinesearch).performClick();
        Intent opened = shadowOf(results).getNextStartedActivityForResult().intent;
        System.out.println("PROBE opened " + opened);
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, opened).setup().get();
        idle(2000);
        System.out.println("PROBE scroll " + refine.findViewById(R.id.scrollView).getVisibility());
        View three = refine.findViewById(R.id.sortorder_lay_three);
        System.out.println("PROBE three " + three);
        if (three != null) three.performClick();
        idle(300);
        refine.findViewById(R.id.actionDone).performClick();
        idle(300);
        System.out.println("PROBE finishing " + refine.isFinishing() + " code " + shadowOf(refine).getResultCode());
        Intent data = shadowOf(refine).getResultIntent();
        System.out.println("PROBE url " + (data == null ? null : data.getStringExtra("URL")));
    }
}
