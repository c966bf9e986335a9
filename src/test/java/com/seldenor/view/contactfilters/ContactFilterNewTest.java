package com.seldenor.view.contactfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.TestSession;

/** Contact filter: only members matching the filters may contact the member, and it is kept. */
@RunWith(RobolectricTestRunner.class)
public class ContactFilterNewTest {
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
    public void choosingFilteredContactIsSaved() throws Exception {
        ContactFilterNew screen = Robolectric.buildActivity(ContactFilterNew.class).setup().get();
        for (long end = System.currentTimeMillis() + 5000; screen.findViewById(R.id.comm_progressBar).getVisibility() == View.VISIBLE && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the bindings attach their listeners
        screen.findViewById(R.id.privacy2).performClick();
        screen.findViewById(R.id.action_layout).performClick();
        for (long end = System.currentTimeMillis() + 5000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        assertEquals("2", server.settings.contactFilter.get(MEMBER).split("\\|")[0]);
    }
}
