package com.seldenor.view.strictfliters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.TestSession;

/** Strict filters: the partner preferences are listed and a submit reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class StrictFliterActivityNewTest {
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
    public void submittedStrictFiltersAreSaved() throws Exception {
        Bundle data = new Bundle();
        data.putString("APIResults", "{\"RESPONSECODE\":1,\"ERRCODE\":0,\"PROFILEDET\":{\"MEMBERPREF\":{"
                + "\"AGE\":{\"FROM\":25,\"TO\":30},\"HEIGHT\":{\"FROM\":\"5 Ft\",\"TO\":\"6 Ft\"},\"RELIGION\":\"Hindu\"}}}");
        StrictFliterActivityNew screen = Robolectric.buildActivity(StrictFliterActivityNew.class,
                new Intent().putExtra("EDITPROFILEDATA", data)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the bindings attach their listeners
        screen.findViewById(R.id.strict_submit_btn).performClick();
        for (long end = System.currentTimeMillis() + 5000; !server.settings.strictFilter.containsKey(MEMBER) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(server.settings.strictFilter.containsKey(MEMBER));
    }
}
