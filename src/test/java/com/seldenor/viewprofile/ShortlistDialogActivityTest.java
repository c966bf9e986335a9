package com.seldenor.viewprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.seldenor.search.SearchRefineTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.TestSession;

/**
 * Shortlisting a profile and taking it off again, against the backend stand-in, for a member signed in through
 * the login screens. The profile page starts this screen only for a member on the ignore list, after its
 * remove-from-ignore alert; the screens reached here offer no way to ignore a member, so it is opened with the
 * extras the page gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortlistDialogActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stop() {
        TestSession.stop(server);
    }

    private int shortlist(String check) throws Exception {
        Intent intent = new Intent().putExtra("MatriId", "M1000001").putExtra("ShortlistProfileCheck", check);
        ActivityController<ShortlistDialogActivity> controller = Robolectric.buildActivity(ShortlistDialogActivity.class, intent).setup();
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());
        return Shadows.shadowOf(controller.get()).getResultCode();
    }

    @Test
    public void shortlistsAndRemoves() throws Exception {
        SearchRefineTest.signIn("M1000002", "vikram@123");
        assertEquals(1032, shortlist("N"));
        assertEquals(1021, shortlist("Y"));
    }
}
