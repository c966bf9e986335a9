package com.seldenor.ui.callhistory;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import parser.CommunicationListResponse;
import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Asha calls Vikram over the chat socket: the call is in Vikram's call history as a received call from her. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryViewModelTest {
    @Test
    public void receivedCallIsInCallHistory() throws Exception {
        StubServer server = TestSession.start("M1000002");
        Socket asha = IO.socket(server.mailbox.chatUrl());
        try {
            CountDownLatch signalled = new CountDownLatch(1);
            asha.connect();
            asha.emit("Login", new JSONObject().put("MATRIID", "M1000001"));
            asha.emit("bmRtcCall", new JSONObject().put("uId", "M1000001").put("pId", "M1000002").put("CallType", "2"),
                    (Ack) args -> signalled.countDown());
            signalled.await(10, TimeUnit.SECONDS);

            CallHistoryViewModel model = new CallHistoryViewModel();
            model.getListApi(0);
            for (long end = System.currentTimeMillis() + 5000; model.getCallHistory().getValue() == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            CommunicationListResponse history = model.getCallHistory().getValue();
            assertEquals(1, history.TOTALREC);
            assertEquals("M1000001", history.RECORDLIST.get(0).PROFILE.MATRIID);
            assertEquals("2", history.RECORDLIST.get(0).CALLSTATUS);
        } finally {
            asha.close();
            TestSession.stop(server);
        }
    }
}
