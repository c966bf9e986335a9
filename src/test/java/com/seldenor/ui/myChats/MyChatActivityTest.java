/*
 * A second socket.io client, logged in as another member, sends a chat message to the stub server
 * before the app under test signs in. The app then goes from home to the mailbox, to the chat
 * list, to the chat window. The test finally expects the sender's socket to receive a
 * DeliveredStatus whose status is 3. waitFor polls with main-looper idling, and shows searches a
 * view tree for visible text. The finally block closes both sockets and stops the server whatever
 * the outcome.
 */
package com.seldenor.ui.myChats;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.HomeScreen;
import com.seldenor.socketchat.SocketChatWindow;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asha writes to Vikram; from his mailbox he opens his chats, finds her message and opens the chat, and she sees it read. */
@RunWith(RobolectricTestRunner.class)
public class MyChatActivityTest {
    /**
     * Polls done for up to eight seconds, idling the main looper and sleeping 20 ms each turn. It
     * returns without failing on timeout, which leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search that returns true when a visible TextView's trimmed text equals text. A
     * view that is not VISIBLE returns false before its children are visited, so its whole subtree
     * counts as hidden.
     */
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
    public void aReceivedMessageIsListedAndOpensTheChat() throws Exception {
        // The server is started for the member who signs in later in the test.
        StubServer server = TestSession.start("M1000002");
        Socket asha = IO.socket(server.mailbox.chatUrl());
        try {
            // Released when the server answers with SendStatus, so the app signs in only after the
            // message is on the server.
            CountDownLatch sent = new CountDownLatch(1);
            // DeliveredStatus payloads can arrive on the socket's own thread at any time, so they
            // are queued for the check at the end.
            BlockingQueue<JSONObject> ticks = new LinkedBlockingQueue<>();
            asha.on("SendStatus", args -> sent.countDown());
            asha.on("DeliveredStatus", args -> ticks.add((JSONObject) args[0]));
            asha.connect();
            // Login is emitted before Send on the same socket, and neither waits for an ack.
            asha.emit("Login", new JSONObject().put("userid", "M1000001"));
            asha.emit("Send", new JSONObject().put("userid", "M1000001").put("toid", "M1000002").put("message", "Hello Vikram").put("randomno", 1));
            // Fails the test if no SendStatus arrives within ten seconds.
            assertTrue(sent.await(10, TimeUnit.SECONDS));

            // Signed in through the login screens, which leave the chat's socket URL and chat enabled; then his mailbox.
            HomeScreen home = com.seldenor.search.SearchRefineTest.signIn("M1000002", "vikram@123");
            home.findViewById(3).performClick(); // the bottom bar's Mailbox
            // Waits until the app's shared socket on AppState is connected and the mailbox's chat
            // icon exists.
            waitFor(() -> AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected() && home.findViewById(R.id.mbChatIcon) != null);
            // Drains every start recorded so far, so the next getNextStartedActivity returns only
            // what the chat icon starts.
            while (shadowOf(home).getNextStartedActivity() != null) { }
            home.findViewById(R.id.mbChatIcon).performClick();
            Intent chats = shadowOf(home).getNextStartedActivity();
            assertEquals(MyChatActivity.class.getName(), chats.getComponent().getClassName());

            // The chat list is built by hand from the recorded intent, since Robolectric does not
            // launch started activities.
            MyChatActivity list = Robolectric.buildActivity(MyChatActivity.class, chats).setup().get();
            RecyclerView rows = list.findViewById(R.id.overallUsers);
            waitFor(() -> shows(rows, "Hello Vikram"));
            assertTrue("Asha's message in the chat list", shows(rows, "Hello Vikram"));
            // The first laid-out row is clicked, and the intent it records must name the sender's
            // id as MemID.
            rows.getChildAt(0).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(SocketChatWindow.class.getName(), open.getComponent().getClassName());
            assertEquals("M1000001", open.getStringExtra("MemID"));

            // The test expects opening this window to make the server send a DeliveredStatus back
            // to the sender.
            SocketChatWindow window = Robolectric.buildActivity(SocketChatWindow.class, open).setup().get();
            View conversation = window.findViewById(R.id.chatlist);
            waitFor(() -> shows(conversation, "Hello Vikram"));
            assertTrue("her message in the chat window", shows(conversation, "Hello Vikram"));
            // poll returns null after ten seconds with nothing queued, and the next line then
            // fails with a NullPointerException rather than an assertion message.
            JSONObject read = ticks.poll(10, TimeUnit.SECONDS);
            assertEquals(3, read.getInt("status"));
        } finally {
            asha.close();
            // The app's socket is held on the AppState singleton and outlives the activities, so
            // it is closed here.
            if (AppState.getInstance().mSocket != null) AppState.getInstance().mSocket.close();
            TestSession.stop(server);
        }
    }
}
