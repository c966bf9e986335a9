/*
 * Two socket.io clients log in as two other members while the test writes one of them straight
 * into the stub server's shortlist for the signed-in member. The chat list's online-members holder
 * starts the online members screen, which must list both names. Clicking the first chip in its
 * chip group must narrow the list to the shortlisted member, and a row click must start the chat
 * window with that member's id. waitFor and shows are the same polling and visible-text helpers
 * used in the chat test.
 */
package com.seldenor.ui.onlinemembers;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.seldenor.R;
import com.seldenor.socketchat.SocketChatWindow;
import com.seldenor.ui.myChats.MyChatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asha and Meera are on the chat; Vikram's online members list shows both, and only the one he shortlisted under "Shortlisted". */
@RunWith(RobolectricTestRunner.class)
public class OnlineMembersActvityTest {
    /**
     * Polls for up to eight seconds, idling the main looper and sleeping 20 ms each turn; it
     * returns quietly on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * True when the view or any descendant is a visible TextView whose trimmed text equals text;
     * children of a view that is not VISIBLE are never searched.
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
    public void onlineMembersAreListedAndFilteredByShortlist() throws Exception {
        StubServer server = TestSession.start("M1000002");
        // Two separate clients, so the server has both members logged in at once.
        Socket asha = IO.socket(server.mailbox.chatUrl()), meera = IO.socket(server.mailbox.chatUrl());
        try {
            // Counts down once for each Login ack, so it reaches zero only when both members are
            // logged in.
            CountDownLatch online = new CountDownLatch(2);
            asha.connect();
            asha.emit("Login", new JSONObject().put("userid", "M1000001"), (Ack) args -> online.countDown());
            meera.connect();
            meera.emit("Login", new JSONObject().put("userid", "M1000003"), (Ack) args -> online.countDown());
            // Adds the member to the stub server's shortlist map directly, creating the signed-in
            // member's set on first use.
            server.profile.shortlists.computeIfAbsent("M1000002", k -> new java.util.HashSet<>()).add("M1000003");
            // The await result is not checked, so a missing ack shows up only later, as a failed
            // wait on the list.
            online.await(10, TimeUnit.SECONDS);

            MyChatActivity chats = Robolectric.buildActivity(MyChatActivity.class).setup().get();
            chats.findViewById(R.id.ch_online_members_holder).performClick();
            Intent next = shadowOf(chats).getNextStartedActivity();
            assertEquals(OnlineMembersActvity.class.getName(), next.getComponent().getClassName());

            OnlineMembersActvity screen = Robolectric.buildActivity(OnlineMembersActvity.class, next).setup().get();
            RecyclerView rows = screen.findViewById(R.id.onlineUsers);
            // Both names must be shown before the filter is tried, so that one name being absent
            // later can be put down to the chip.
            waitFor(() -> shows(rows, "Asha Raman") && shows(rows, "Meera Iyer"));
            assertTrue(shows(rows, "Asha Raman"));
            assertTrue(shows(rows, "Meera Iyer"));

            ChipGroup chips = screen.findViewById(R.id.chat_online_category_chipGroup);
            chips.getChildAt(0).performClick();
            // Both conditions are checked together, because the list may change in more than one
            // step.
            waitFor(() -> !shows(rows, "Asha Raman") && shows(rows, "Meera Iyer"));
            assertFalse(shows(rows, "Asha Raman"));
            assertTrue(shows(rows, "Meera Iyer"));

            // findViewById returns the first row holder in the tree; after the filter only the
            // shortlisted member's row is expected.
            rows.findViewById(R.id.onlineUserHolder).performClick();
            Intent open = shadowOf(screen).getNextStartedActivity();
            assertEquals(SocketChatWindow.class.getName(), open.getComponent().getClassName());
            assertEquals("M1000003", open.getStringExtra("MemID"));
        } finally {
            asha.close();
            meera.close();
            TestSession.stop(server);
        }
    }
}
