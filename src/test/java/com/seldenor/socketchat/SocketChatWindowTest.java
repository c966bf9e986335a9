/*
 * Tests the socket chat window against a stub server with two clients: the app, signed in as
 * M1000001, and a second socket.io client acting as M1000002. Before each test the member signs
 * in, the test waits until the server sees the app's socket online, and then it logs the second
 * client in and collects its "Receive" events in a queue. Each test opens the chat window with the
 * other member's id, name and a BLOCKED flag, then checks delivery both ways, which side each
 * bubble sits on and the read status, or that nothing is sent at all when blocked. After each test
 * both sockets are closed and the shared socket in AppState is cleared.
 */
package com.seldenor.socketchat;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.view.mailbox.MailBoxFragmentTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Asha (signed in through the login screens, home open: the app's own socket logs her in) chats with Vikram, who is online on
 * another device: his live message reaches her open chat, hers reaches him, and his reading it
 * turns her tick to read.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketChatWindowTest {
    private StubServer server;
    private Socket vikram;
    /**
     * Filled on the socket client's thread and polled with timeouts on the test thread; a blocking
     * queue hands messages safely between the two.
     */
    private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    /**
     * Allows 10 seconds instead of the 5 used by the settings tests, because socket round trips go
     * through the stub server.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Before
    public void homeAndVikramOnline() throws Exception {
        server = TestSession.start("M1000001");
        // Signed in through the login screens, which leave the chat's socket URL and chat enabled.
        com.seldenor.search.SearchRefineTest.signIn("M1000001", "asha@123");
        // The app's socket connects and logs in asynchronously after sign-in, so the test waits
        // until the server reports the member online.
        waitFor(() -> server.mailbox.online("M1000001"));
        assertTrue("the app's socket logged Asha in", server.mailbox.online("M1000001"));

        vikram = IO.socket(server.mailbox.chatUrl());
        // The listener is registered before connecting so that no message sent during the test is
        // missed.
        vikram.on("Receive", args -> received.add((JSONObject) args[0]));
        vikram.connect();
        CountDownLatch online = new CountDownLatch(1);
        // The acknowledgement callback fires when the server answers the login; the latch blocks
        // setup for up to 10 seconds until then.
        vikram.emit("Login", new JSONObject().put("userid", "M1000002"), (Ack) args -> online.countDown());
        assertTrue(online.await(10, TimeUnit.SECONDS));
    }

    @After
    public void stop() {
        vikram.close();
        // The app keeps its socket in the AppState singleton, so it is closed and set to null here
        // to stop an open connection from carrying into the next test.
        if (AppState.getInstance().mSocket != null) AppState.getInstance().mSocket.close();
        AppState.getInstance().mSocket = null;
        TestSession.stop(server);
    }

    /**
     * BLOCKED is passed through as given: the tests use "" for an ordinary chat and "Y" for a
     * blocked member.
     */
    private SocketChatWindow chatWith(String blocked) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SocketChatWindow.class)
                .putExtra("MemID", "M1000002").putExtra("MemName", "Vikram Nair").putExtra("BLOCKED", blocked);
        return Robolectric.buildActivity(SocketChatWindow.class, open).setup().get();
    }

    @Test
    public void liveMessagesAndTheReadTickReachTheOpenChat() throws Exception {
        SocketChatWindow window = chatWith("");
        // Sends from the second client to the member whose chat is open, so the server routes it
        // to the app's socket.
        vikram.emit("Send", new JSONObject().put("userid", "M1000002").put("toid", "M1000001").put("message", "Are you free on Sunday?").put("randomno", 7));
        waitFor(() -> !window.messages.isEmpty());
        assertEquals("Are you free on Sunday?", window.messages.get(0).mssg);

        ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Yes, after ten");
        window.findViewById(R.id.chatsendbutton).performClick();
        // poll gives null after 10 seconds without a message, and then the next line fails on the
        // null.
        JSONObject message = received.poll(10, TimeUnit.SECONDS);
        assertEquals("Yes, after ten", message.getString("message"));
        // SenderId carries the app member's id, which shows the message went out through that
        // member's socket.
        assertEquals("M1000001", message.getString("SenderId"));

        // His name tops the window; his bubble sits at the left, hers at the right.
        assertTrue(MailBoxFragmentTest.shown(window.findViewById(R.id.toolbar), R.id.chat_name, "Vikram Nair").getWidth() > 0);
        androidx.recyclerview.widget.RecyclerView list = window.findViewById(R.id.chatlist);
        // The list has two rows once both messages are laid out: his received message first, then
        // her sent one.
        waitFor(() -> list.getChildCount() == 2);
        View his = list.getChildAt(0).findViewById(R.id.message_holder), hers = list.getChildAt(1).findViewById(R.id.message_holder);
        int[] left = new int[2], right = new int[2];
        his.getLocationInWindow(left);
        hers.getLocationInWindow(right);
        // His bubble's x position is left of hers, hers starts beyond half the list width, and her
        // text view has a real width after layout.
        assertTrue(left[0] < right[0] && right[0] > list.getWidth() / 2 && ((View) hers.findViewById(R.id.message_text)).getWidth() > 0);

        // Reports that M1000002 has read the messages M1000001 sent, which should turn her message
        // at index 1 to status 3.
        vikram.emit("ReceivedStatus", new JSONObject().put("SenderId", "M1000001").put("ReceiverId", "M1000002"));
        waitFor(() -> window.messages.get(1).mssgStatus == 3);
        assertEquals(3, window.messages.get(1).mssgStatus);
    }

    /** A member who is blocked gets nothing: the typed message is neither shown nor sent. */
    @Test
    public void nothingIsSentToABlockedMember() throws Exception {
        SocketChatWindow window = chatWith("Y");
        ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Hello Vikram");
        window.findViewById(R.id.chatsendbutton).performClick();

        // A null after 3 seconds shows that nothing reached the other member within that window.
        assertNull(received.poll(3, TimeUnit.SECONDS));
        // The blocked chat also adds nothing to its own list, so the message is not shown either.
        assertTrue(window.messages.isEmpty());
    }
}
