/*
 * Binds a list of chat messages to RecyclerView rows. Each bubble is styled by its direction code,
 * shows a delivery-state icon and time label, and is tinted when its position is marked for
 * deletion. The marked positions live in a static list that every instance shares; the constructor
 * replaces it with an empty one. setMsgidfodelet and removemsgidfrmdetete edit that list and
 * redraw all rows, and the owning screen reads it back through deletfromDBandWindow. A tap on any
 * row is forwarded, with its bound position, to the SocketChatWindow passed in as the context.
 */
package com.seldenor.socketchat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.ViewInflater;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class SocketChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Static, so the width given to the most recently built adapter applies to every instance;
     * message text is capped 50 pixels below it.
     */
    private static int maxwidth;
    private final ArrayList<RetrivedMessage> chatlist;
    private final Context mcontext;
    /**
     * Adapter positions currently marked for deletion; a position found here gets the translucent
     * blue background when its row is bound.
     */
    private static ArrayList<Integer> chatChangeList;

    public SocketChatAdapter(ArrayList<RetrivedMessage> listCrop, Context context, int width) {
        maxwidth = width;
        this.chatlist = listCrop;
        this.mcontext = context;
        chatChangeList = new ArrayList<>();
    }

    /**
     * Formats an epoch value as hour, minute and AM/PM in the device's locale and time zone,
     * accepting either seconds or milliseconds.
     */
    private String getTimeForChat(Long userTime) {
        DateFormat Date_Format;
        Date_Format = new SimpleDateFormat("h:mm a", Locale.getDefault());
        Date_Format.setTimeZone(TimeZone.getDefault());
        // Timestamps shorter than 13 digits are in seconds, not milliseconds
        if (String.valueOf(userTime).length() < 13) {
            // For example, 1700000000 has 10 digits, so it becomes 1700000000000 before
            // formatting.
            userTime *= 1000L;
        }
        return Date_Format.format(new Date(userTime));
    }

    public void clearArrayForDelete() {
        chatChangeList.clear();
    }

    /**
     * Returns the live list itself, so a later clear or edit also changes what the caller holds.
     */
    public ArrayList<Integer> deletfromDBandWindow(){
        return chatChangeList;
    }


    @Override
    public int getItemCount() {
        return chatlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final RetrivedMessage chatBean = chatlist.get(position);

        LinearLayout.LayoutParams message_holder = (LinearLayout.LayoutParams) mHolder.message_text_layout.getLayoutParams();
        LinearLayout.LayoutParams status_hold = (LinearLayout.LayoutParams) mHolder.status_time_layout.getLayoutParams();

        mHolder.message.setMaxWidth(maxwidth-50);
        mHolder.message.setText(chatBean.mssg);

        mHolder.timeStatus.setTextColor(ContextCompat.getColor(mcontext, R.color.mat_inbox_button_stroke));
        // Status 0 to 3 selects the not-sent, sent, delivered or read icon; any other value keeps
        // whatever icon the recycled row showed before.
        switch (chatBean.mssgStatus) {

            case 0:

                mHolder.mssg_read_status.setImageResource(R.drawable.icn_chat_not_send);
                ;
                break;

            case 1:

                mHolder.mssg_read_status.setImageResource(R.drawable.icn_sent);
                ;
                break;

            case 2:

                mHolder.mssg_read_status.setImageResource(R.drawable.icn_delivered);
                ;
                break;

            case 3:

                mHolder.mssg_read_status.setImageResource(R.drawable.icn_read);
                ;
                break;

        }

        // The upgrade banner appears only when all three hold: the member-type check for "F"
        // passes, the window's free-trail flag is set and the row has direction 0.
        if (MemberTypeChecker.isMemberType("F") && SocketChatWindow.freetrailmember && chatBean.getMssgFrom() == 0) {

            mHolder.upgrade_for_chat.setVisibility(View.VISIBLE);
            mHolder.chat_free_text.setText(mcontext.getResources().getString(R.string.upgrade_to_chat));
        } else {
            mHolder.upgrade_for_chat.setVisibility(View.GONE);
        }


        // contains boxes the int position and compares by value, so the highlight follows
        // positions rather than message objects.
        if (chatChangeList.contains(position)) {
            mHolder.chatmsgcontainer.setBackgroundColor(Color.argb(125, 195, 239, 255));

        } else {
            mHolder.chatmsgcontainer.setBackgroundColor(Color.rgb(255, 255, 255));
        }
        // Direction 0 is end-aligned with the right-side bubble and a read-status icon; 1 is
        // start-aligned with the left-side bubble and no icon; 3 is a centred grey label with no
        // time. Any other value keeps the layout from the row's previous binding.
        if (chatBean.getMssgFrom() == 0) {
            message_holder.gravity = Gravity.END;
            message_holder.setMargins(55, 10, 10, 0);
            mHolder.message_holder.setBackgroundResource(R.drawable.ic_chat_right_side);
            mHolder.message_holder.setGravity(Gravity.START);
            mHolder.message.setGravity(Gravity.START);
            mHolder.message.setTextColor(Color.rgb(85, 85, 85));
            mHolder.mssg_read_status.setVisibility(View.VISIBLE);
            // getUserDeviceTime must hold a decimal number string, since Long.parseLong throws
            // otherwise.
            mHolder.timeStatus.setText(getTimeForChat(Long.parseLong(chatBean.getUserDeviceTime())));
            mHolder.timeStatus.setVisibility(View.VISIBLE);
            mHolder.timeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            status_hold.gravity = Gravity.END;
            status_hold.setMargins(0, 0, 80, 10);
        } else if (chatBean.getMssgFrom() == 1) {
            message_holder.gravity = Gravity.START;
            message_holder.setMargins(10, 10, 55, 0);
            mHolder.message_holder.setBackgroundResource(R.drawable.ic_chat_left_side);
            mHolder.message_holder.setGravity(Gravity.START);
            mHolder.message.setGravity(Gravity.START);
            mHolder.mssg_read_status.setVisibility(View.GONE);
            mHolder.message.setTextColor(Color.rgb(85, 85, 85));

            mHolder.timeStatus.setVisibility(View.VISIBLE);
            mHolder.timeStatus.setText(getTimeForChat(Long.parseLong(chatBean.getUserDeviceTime())));
            mHolder.timeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            status_hold.gravity = Gravity.START;
            status_hold.setMargins(20, 0, 0, 10);

        } else if (chatBean.getMssgFrom() == 3) {

            message_holder.gravity = Gravity.CENTER_HORIZONTAL;
            message_holder.setMargins(10, 10, 10, 0);
            mHolder.message_holder.setBackgroundResource(R.drawable.chat_greydate);
            mHolder.message.setGravity(Gravity.CENTER);
            mHolder.message.setTextColor(Color.WHITE);
            mHolder.mssg_read_status.setVisibility(View.GONE);
            mHolder.timeStatus.setVisibility(View.GONE);

        }


        // The position is captured at bind time; setMsgidfodelet and removemsgidfrmdetete call
        // notifyDataSetChanged, so rows are rebound and the captured value refreshed after each
        // marking change. The cast requires the context to be a SocketChatWindow.
        mHolder.chatmsgcontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((SocketChatWindow) mcontext).onitemSlectForDelete(position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflateView(parent,R.layout.chat_single_socket, parent, false);
        return new ViewHolder(itemView);
    }

    public void removemsgidfrmdetete(Integer chatId) {

        // Because chatId is an Integer, this calls remove(Object) and deletes the matching value,
        // not the element at that index: with [4, 7], removing 7 leaves [4].
        chatChangeList.remove(chatId);
        notifyDataSetChanged();
    }

    public void setMsgidfodelet(int id){
        // Duplicates are not checked, so a position added twice needs two removals before its
        // highlight clears.
        chatChangeList.add(id);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's subviews once per inflated view so each binding reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        LinearLayout message_holder;
        TextView timeStatus;
        LinearLayout message_text_layout;
        LinearLayout status_time_layout, chatmsgcontainer,upgrade_for_chat;
        ImageView mssg_read_status;
        TextView chat_free_text;

        public ViewHolder(View view) {
            super(view);
            message = view.findViewById(R.id.message_text);
            message_holder = view.findViewById(R.id.message_holder);
            timeStatus = view.findViewById(R.id.time_status_chat_msg);
            message_text_layout = view.findViewById(R.id.message_text_layout);
            status_time_layout = view.findViewById(R.id.status_time_layout);
            chatmsgcontainer = view.findViewById(R.id.chatmsgcontainer);
            mssg_read_status = view.findViewById(R.id.mssg_read_status);

            upgrade_for_chat = view.findViewById(R.id.upgrade_for_chat);
            chat_free_text = view.findViewById(R.id.chat_free_text);
        }
    }

}
