package com.seldenor.socketchat;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.seldenor.AppState;
import com.seldenor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open a chat, type and send a message: the other member receives it, and reading it turns the tick to read. */
@RunWith(RobolectricTestRunner.class)
public class SocketChatWindowTest {
    @Test
    public void sentMessageReachesTheOtherMemberAndIsMarkedRead() throws Exception {
        StubServer server = StubServer.start(0);
        Socket other = IO.socket(server.mailbox.chatUrl());
        try {
            AppState.getInstance().setMemberMatriID("M1000001");
            AppState.getInstance().setMemberType("F");
            AppState.getInstance().mSocket = IO.socket(server.mailbox.chatUrl());
            AppState.getInstance().mSocket.connect();
            CountDownLatch mine = new CountDownLatch(1);
            AppState.getInstance().mSocket.emit("Login", new JSONObject().put("MATRIID", "M1000001"), (Ack) args -> mine.countDown());
            mine.await(10, TimeUnit.SECONDS);
            BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
            other.on("Receive", args -> received.add((JSONObject) args[0]));
            other.connect();
            CountDownLatch online = new CountDownLatch(1);
            other.emit("Login", new JSONObject().put("MATRIID", "M1000002"), (Ack) args -> online.countDown());
            online.await(10, TimeUnit.SECONDS);

            Intent open = new Intent(RuntimeEnvironment.getApplication(), SocketChatWindow.class)
                    .putExtra("MemID", "M1000002").putExtra("MemName", "Vikram Nair").putExtra("BLOCKED", "");
            SocketChatWindow window = Robolectric.buildActivity(SocketChatWindow.class, open).setup().get();
            ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Hello Vikram");
            window.findViewById(R.id.chatsendbutton).performClick();

            JSONObject message = received.poll(10, TimeUnit.SECONDS);
            assertEquals("Hello Vikram", message.getString("message"));
            assertEquals("M1000001", message.getString("SenderId"));

            other.emit("ReceivedStatus", new JSONObject().put("SenderId", "M1000001").put("ReceiverId", "M1000002"));
            for (long end = System.currentTimeMillis() + 10000; window.messages.get(0).mssgStatus < 3 && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(3, window.messages.get(0).mssgStatus);
        } finally {
            other.close();
            AppState.getInstance().mSocket.close();
            server.stop();
        }
    }

    /** A member who is blocked gets nothing: the typed message is neither shown nor sent. */
    @Test
    public void nothingIsSentToABlockedMember() throws Exception {
        StubServer server = StubServer.start(0);
        Socket other = IO.socket(server.mailbox.chatUrl());
        try {
            AppState.getInstance().setMemberMatriID("M1000001");
            AppState.getInstance().mSocket = IO.socket(server.mailbox.chatUrl());
            AppState.getInstance().mSocket.connect();
            CountDownLatch mine = new CountDownLatch(1);
            AppState.getInstance().mSocket.emit("Login", new JSONObject().put("MATRIID", "M1000001"), (Ack) args -> mine.countDown());
            mine.await(10, TimeUnit.SECONDS);
            BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
            other.on("Receive", args -> received.add((JSONObject) args[0]));
            other.connect();
            CountDownLatch online = new CountDownLatch(1);
            other.emit("Login", new JSONObject().put("MATRIID", "M1000002"), (Ack) args -> online.countDown());
            online.await(10, TimeUnit.SECONDS);

            Intent open = new Intent(RuntimeEnvironment.getApplication(), SocketChatWindow.class)
                    .putExtra("MemID", "M1000002").putExtra("MemName", "Vikram Nair").putExtra("BLOCKED", "Y");
            SocketChatWindow window = Robolectric.buildActivity(SocketChatWindow.class, open).setup().get();
            ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Hello Vikram");
            window.findViewById(R.id.chatsendbutton).performClick();

            assertNull(received.poll(3, TimeUnit.SECONDS));
            assertTrue(window.messages.isEmpty());
        } finally {
            other.close();
            AppState.getInstance().mSocket.close();
            server.stop();
        }
    }
}
