package com.seldenor.ui.videocallhistory;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asha calls Vikram over the chat socket: his call history screen lists the call from her. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryLogActivityTest {
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void receivedCallIsListed() throws Exception {
        StubServer server = TestSession.start("M1000002");
        Socket asha = IO.socket(server.mailbox.chatUrl());
        try {
            CountDownLatch signalled = new CountDownLatch(1);
            asha.connect();
            asha.emit("Login", new JSONObject().put("MATRIID", "M1000001"));
            asha.emit("bmRtcCall", new JSONObject().put("uId", "M1000001").put("pId", "M1000002").put("CallType", "2"),
                    (Ack) args -> signalled.countDown());
            signalled.await(10, TimeUnit.SECONDS);

            CallHistoryLogActivity screen = Robolectric.buildActivity(CallHistoryLogActivity.class).setup().get();
            View root = screen.getWindow().getDecorView();
            for (long end = System.currentTimeMillis() + 8000; !shows(root, "Asha Raman") && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("Asha's call in the list", shows(root, "Asha Raman"));
            assertTrue(shows(root, "M1000001"));
        } finally {
            asha.close();
            TestSession.stop(server);
        }
    }
}
