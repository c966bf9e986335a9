/*
 * Runs a one-to-one chat over the shared socket held in AppState. onCreate reads the member from
 * the intent, registers one listener per socket event and asks for the conversation. Each listener
 * hops to the main thread and calls showConversation, receive or status; these change the messages
 * list that the adapter shows and then notify it. Sent messages are added locally at once with
 * status 0, and status events later raise that status, matched on the message's timestamp.
 * onDestroy removes the same listeners and clears the member from AppState.
 */
package com.seldenor.socketchat;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import io.socket.emitter.Emitter;

/**
 * The chat with one member (extras MemID, MemName, BLOCKED, FreeMemberChatTrail). It asks the
 * socket for the conversation (MyChatWindow), sends what is typed (Send), shows what the other
 * member sends (Receive) and the ticks the socket reports (SendStatus, DeliveredStatus).
 */
public class SocketChatWindow extends AppCompatActivity {
    /**
     * Static, so the block flag of the window opened last is shared by every instance; "Y" in any
     * case stops sending.
     */
    public static String BLOCKED = "";
    public static boolean freetrailmember;

    /**
     * The same list is given to the adapter, so every change here must be followed by a notify
     * call.
     */
    final ArrayList<RetrivedMessage> messages = new ArrayList<>();
    private SocketChatAdapter adapter;
    private RecyclerView chatList;
    private String memberId;

    /**
     * Kept as fields so onDestroy can pass the same instances to off. Socket events arrive off the
     * main thread, hence runOnUiThread before views or the list are touched.
     */
    private final Emitter.Listener onConversation = args -> runOnUiThread(() -> showConversation((JSONObject) args[0]));
    private final Emitter.Listener onReceive = args -> runOnUiThread(() -> receive((JSONObject) args[0]));
    private final Emitter.Listener onStatus = args -> runOnUiThread(() -> status((JSONObject) args[0]));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_layout_new);
        memberId = getIntent().getStringExtra("MemID");
        BLOCKED = getIntent().getStringExtra("BLOCKED") == null ? "" : getIntent().getStringExtra("BLOCKED");
        freetrailmember = getIntent().getIntExtra("FreeMemberChatTrail", 0) == 1;
        AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER = memberId;
        ((TextView) findViewById(R.id.chat_name)).setText(getIntent().getStringExtra("MemName"));
        ((TextView) findViewById(R.id.chat_id)).setText(memberId);

        chatList = findViewById(R.id.chatlist);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SocketChatAdapter(messages, this, getResources().getDisplayMetrics().widthPixels);
        chatList.setAdapter(adapter);

        final EditText input = findViewById(R.id.chatsendmsg);
        findViewById(R.id.chatsendbutton).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Nothing is sent for blank text or a blocked member, and the input keeps what was
            // typed.
            if (text.isEmpty() || "Y".equalsIgnoreCase(BLOCKED)) return;
            long now = System.currentTimeMillis();
            RetrivedMessage message = message(RetrivedMessage.RIGHT_TYPE, text, now, 0);
            // The send time doubles as the message's key: the same value goes to emitSendChat, and
            // status compares it with a SendStatus randomno.
            message.randomTime_forPending_messg = now;
            messages.add(message);
            adapter.notifyItemInserted(messages.size() - 1);
            chatList.scrollToPosition(messages.size() - 1);
            input.setText("");
            new SocketEmitter().emitSendChat(text, now, memberId);
        });

        // Without a socket no events are heard, yet the conversation request below is still
        // emitted.
        if (AppState.getInstance().mSocket != null) {
            AppState.getInstance().mSocket.on("MyChatWindow", onConversation);
            AppState.getInstance().mSocket.on("Receive", onReceive);
            AppState.getInstance().mSocket.on("SendStatus", onStatus);
            AppState.getInstance().mSocket.on("DeliveredStatus", onStatus);
        }
        new SocketEmitter().emitMyChatWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppState.getInstance().mSocket != null) {
            AppState.getInstance().mSocket.off("MyChatWindow", onConversation);
            AppState.getInstance().mSocket.off("Receive", onReceive);
            AppState.getInstance().mSocket.off("SendStatus", onStatus);
            AppState.getInstance().mSocket.off("DeliveredStatus", onStatus);
        }
        AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER = "";
    }

    private RetrivedMessage message(int from, String text, long time, int status) {
        RetrivedMessage message = new RetrivedMessage();
        message.mssgFrom = from;
        message.mssg = text;
        message.userDeviceTime = String.valueOf(time);
        message.mssgStatus = status;
        return message;
    }

    private void showConversation(JSONObject conversation) {
        // Replies for another member are ignored; a matching reply replaces the whole list.
        if (!memberId.equalsIgnoreCase(conversation.optString("ReceiverId"))) return;
        messages.clear();
        JSONArray list = conversation.optJSONArray("Messages");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            // A message not sent by the other member is treated as our own and drawn on the right.
            boolean mine = !memberId.equalsIgnoreCase(m.optString("SenderId"));
            RetrivedMessage message = message(mine ? RetrivedMessage.RIGHT_TYPE : RetrivedMessage.LEFT_TYPE, m.optString("message"), m.optLong("time"), m.optInt("status"));
            // Keeping randomno lets later SendStatus events find messages that were loaded from
            // history.
            message.randomTime_forPending_messg = m.optLong("randomno");
            messages.add(message);
        }
        adapter.notifyDataSetChanged();
        new SocketEmitter().emitReceivedStatus(memberId);
    }

    /** A message from the member this window is open with; the socket is told it was read. */
    private void receive(JSONObject m) {
        if (!memberId.equalsIgnoreCase(m.optString("SenderId"))) return;
        // Incoming messages get status 3 directly, and only those from the open member are shown.
        messages.add(message(RetrivedMessage.LEFT_TYPE, m.optString("message"), m.optLong("time"), 3));
        adapter.notifyItemInserted(messages.size() - 1);
        chatList.scrollToPosition(messages.size() - 1);
        new SocketEmitter().emitReceivedStatus(memberId);
    }

    /** Ticks: SendStatus names one message (randomno), DeliveredStatus all sent to this member. */
    private void status(JSONObject s) {
        if (!memberId.equalsIgnoreCase(s.optString("ReceiverId"))) return;
        for (RetrivedMessage message : messages) {
            // Without randomno the event matches every message, as DeliveredStatus does; with it,
            // only the message sent at that time matches.
            boolean match = !s.has("randomno") || message.randomTime_forPending_messg == s.optLong("randomno");
            // Status only rises: a message at 2 ignores a later event with 1, while a message at 0
            // or 1 becomes 2 on an event with 2.
            if (message.mssgFrom == RetrivedMessage.RIGHT_TYPE && match && message.mssgStatus < s.optInt("status")) {
                message.mssgStatus = s.optInt("status");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** A tap on a message marks it for deletion, a second tap unmarks it. */
    public void onitemSlectForDelete(int position) {
        // Whether the position is already in the adapter's set decides if the tap adds the mark or
        // removes it.
        if (adapter.deletfromDBandWindow().contains(position)) {
            adapter.removemsgidfrmdetete(position);
        } else {
            adapter.setMsgidfodelet(position);
        }
    }
}
