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

    /** The call push hands the call on through moveScreen to home, which opens the call page in the caller's room; a missed video call is called back. */
    @Test
    public void anIncomingCallPushOpensTheCallPageAndAMissedOneIsCalledBack() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            parser.NotificationMessage push = new parser.NotificationMessage();
            push.messagetype = 79;
            push.senderid = "M1000001";
            push.sendername = "Asha Raman";
            push.receiverid = "M1000002";
            push.rtcId = "M1000001_M1000002_77";
            push.callType = "3";
            com.seldenor.notification.FirebaseInstantMessagingService service = Robolectric.setupService(com.seldenor.notification.FirebaseInstantMessagingService.class);
            service.moveScreen(push);
            android.content.Intent toHome = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            com.seldenor.home.HomeScreen home = Robolectric.buildActivity(com.seldenor.home.HomeScreen.class, toHome).setup().get();
            android.content.Intent call = shadowOf(home).getNextStartedActivity();
            org.junit.Assert.assertEquals(com.seldenor.WebViewActivity.class.getName(), call.getComponent().getClassName());
            org.junit.Assert.assertEquals("M1000001_M1000002_77", call.getStringExtra("EXTRA_ROOMID"));
            org.junit.Assert.assertEquals("Asha Raman", call.getStringExtra("EXTRA_USER_NAME"));
            assertTrue(call.getBooleanExtra("EXTRA_VIDEO_CALL", false));

            // The missed video call's notice: its Call Back action.
            parser.CallSignalMessage missed = new parser.CallSignalMessage();
            missed.setuId("M1000001");
            missed.setsName("Asha Raman");
            missed.setsImage("");
            missed.setCallType("3");
            Util.MissedCallNotifier.INSTANCE.showVideoMissedCall(org.robolectric.RuntimeEnvironment.getApplication(), missed);
            android.app.NotificationManager notices = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
            android.app.Notification notice = shadowOf(notices).getAllNotifications().get(0);
            org.junit.Assert.assertEquals("Call Back", notice.actions[1].title.toString());
            android.content.Intent back = shadowOf(notice.actions[1].actionIntent).getSavedIntent();
            com.seldenor.home.HomeScreen again = Robolectric.buildActivity(com.seldenor.home.HomeScreen.class, back).setup().get();
            android.content.Intent callBack = shadowOf(again).getNextStartedActivity();
            org.junit.Assert.assertEquals(com.seldenor.view.videoCall.VideoCallImtermedaite.class.getName(), callBack.getComponent().getClassName());
            org.junit.Assert.assertEquals("M1000001", callBack.getStringExtra("MATRIID"));
        } finally {
            com.seldenor.common.Constants.pushparser = null;
            TestSession.stop(server);
        }
    }

    @Test
    public void receivedCallIsListed() throws Exception {
        StubServer server = TestSession.start("M1000002");
        Socket asha = IO.socket(server.mailbox.chatUrl());
        try {
            CountDownLatch signalled = new CountDownLatch(1);
            asha.connect();
            asha.emit("Login", new JSONObject().put("userid", "M1000001"));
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
