/*
 * Feeds a list of RetrivedMessage rows to a RecyclerView as three kinds of row: right-side
 * messages with a delivery icon, left-side messages, and date rows that may carry a video-call
 * icon. Each row's mssgFrom value is used directly as its view type, which picks both the layout
 * in onCreateViewHolder and the branch in onBindViewHolder. Message times are parsed from the
 * device-time string and shown as hour and minute. A static list of message ids, reset by each new
 * adapter, collects ids that callers add, remove, clear or read back.
 */
package com.seldenor.socketchat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NewSocketChatAdapter extends RecyclerView.Adapter {

    private final Context mcontext;
    private final ArrayList<RetrivedMessage> chatlist;
    /**
     * Static, so all adapter instances share one list, and each constructor replaces it with an
     * empty one.
     */
    public static ArrayList<Integer> chatChangeList;
    private static int maxwidth;


    public NewSocketChatAdapter(ArrayList<RetrivedMessage> list, Context context) {

        chatlist = list;
        mcontext = context;
        chatChangeList = new ArrayList<>();
    }


    /**
     * Formats a timestamp as "h:mm a" in the device locale and time zone. Values with fewer than
     * 13 digits are treated as seconds and scaled to milliseconds, so 1234567890 (10 digits)
     * becomes 1234567890000.
     */
    private String getTimeForChat(Long time) {

        DateFormat simple = new SimpleDateFormat("h:mm a", Locale.getDefault());
        simple.setTimeZone(TimeZone.getDefault());

        // Timestamps shorter than 13 digits are in seconds
        if (String.valueOf(time).length() < 13) {

            time = 1000 * time;
        }

        Date chatDate = new Date(time);
        return simple.format(chatDate);
    }


    public void clearArrayForDelete() {

        chatChangeList.clear();
    }



    /**
     * Returns the shared list itself rather than a copy, so changes made by the caller affect
     * later adds and removes here.
     */
    public ArrayList<Integer> deletfromDBandWindow() {

        return chatChangeList;

    }


    @Override
    public int getItemCount() {

        return chatlist.size();
    }



    /**
     * Only 0, 1 and 3 pass through. Any other mssgFrom gives -1, which onCreateViewHolder's
     * default case turns into a date row that onBindViewHolder then leaves unbound.
     */
    @Override
    public int getItemViewType(int position) {

        switch(chatlist.get(position).getMssgFrom()) {

            case RetrivedMessage.RIGHT_TYPE: return RetrivedMessage.RIGHT_TYPE;

            case RetrivedMessage.LEFT_TYPE: return RetrivedMessage.LEFT_TYPE;

            case RetrivedMessage.DATE_TYPE: return RetrivedMessage.DATE_TYPE;
        }

        return -1;
    }


    /**
     * getUserDeviceTime must hold a numeric string for message rows, since Long.parseLong throws
     * on null or on non-digits. A null list entry is skipped, which leaves the holder's old
     * contents in place.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RetrivedMessage socketChatModel = chatlist.get(position);

        if (socketChatModel != null) {

            switch (socketChatModel.getMssgFrom()) {

                case RetrivedMessage.RIGHT_TYPE:
                    final RightViewholder rightViewHolder = (RightViewholder) holder;

                    rightViewHolder.rightTextView.setText(socketChatModel.mssg);
                    rightViewHolder.chat_right_msg_time.setText(getTimeForChat(Long.parseLong(socketChatModel.getUserDeviceTime())));

                    // Statuses 0 to 3 each choose one of four icons. Any other value leaves
                    // whatever icon the recycled holder showed last.
                    switch (socketChatModel.mssgStatus) {

                        case 0:
                            rightViewHolder.chat_message_deliver_status.setImageResource(R.drawable.icn_chat_not_send);
                            break;

                        case 1:
                            rightViewHolder.chat_message_deliver_status.setImageResource(R.drawable.icn_sent);
                            break;

                        case 2:
                            rightViewHolder.chat_message_deliver_status.setImageResource(R.drawable.icn_delivered);
                            break;

                        case 3:
                            rightViewHolder.chat_message_deliver_status.setImageResource(R.drawable.icn_read);
                            break;
                    }
                    break;

                case RetrivedMessage.LEFT_TYPE:
                    final LeftViewHolder leftViewHolder = (LeftViewHolder) holder;

                    leftViewHolder.leftTextView.setText(socketChatModel.mssg);
                    leftViewHolder.left_chat_msg_time.setText(getTimeForChat(Long.parseLong(socketChatModel.getUserDeviceTime())));

                    break;

                case RetrivedMessage.DATE_TYPE:

                    final DateViewHolder dateViewHolder=(DateViewHolder)holder;
                    dateViewHolder.dateTextview.setText(socketChatModel.mssg);
                    // Both extras are hidden first, so a recycled holder does not keep an icon
                    // from an earlier row. The received-time view is never shown by this adapter.
                    dateViewHolder.videoStatusIcon.setVisibility(View.GONE);
                    dateViewHolder.videoreceivedTime.setVisibility(View.GONE);

                    // Statuses 10 to 13 each show one video-call icon; any other value leaves it
                    // hidden.
                    if (socketChatModel.mssgStatus == 10) {

                        dateViewHolder.videoStatusIcon.setVisibility(View.VISIBLE);
                        dateViewHolder.videoStatusIcon.setBackgroundResource(R.drawable.ic_red_video_call);

                    }

                    if (socketChatModel.mssgStatus == 11)  {

                        dateViewHolder.videoStatusIcon.setVisibility(View.VISIBLE);
                        dateViewHolder.videoStatusIcon.setBackgroundResource(R.drawable.ic_green_video_connected);
                    }

                    if (socketChatModel.mssgStatus == 12)        {

                        dateViewHolder.videoStatusIcon.setVisibility(View.VISIBLE);
                        dateViewHolder.videoStatusIcon.setBackgroundResource(R.drawable.ic_video_call_declined);
                    }

                    if (socketChatModel.mssgStatus == 13)       {

                        dateViewHolder.videoStatusIcon.setVisibility(View.VISIBLE);
                        dateViewHolder.videoStatusIcon.setBackgroundResource(R.drawable.ic_video_call_not_answered_icon);
                    }

                    break;
            }
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        switch (viewType) {

            case RetrivedMessage.RIGHT_TYPE:

                final View rightSideLayout = ViewInflater.inflateView(parent, R.layout.chat_right_side_layout, parent, false);
                return new RightViewholder(rightSideLayout);

            case RetrivedMessage.LEFT_TYPE:

                final View leftSideLayout = ViewInflater.inflateView(parent, R.layout.chat_left_side_layout, parent, false);
                return new LeftViewHolder(leftSideLayout);

            default:

                final View DateHolder= ViewInflater.inflateView(parent,R.layout.chat_date_holder_layout,parent,false);
                return new DateViewHolder(DateHolder);
        }
    }


    /**
     * Holder views are looked up once here and reused on every rebind.
     */
    public static class RightViewholder extends RecyclerView.ViewHolder {

        TextView rightTextView;
        TextView chat_right_msg_time;

        ImageView chat_message_deliver_status;


        public RightViewholder(View itemView) {

            super(itemView);

            rightTextView = itemView.findViewById(R.id.chat_right_msg_text_view);
            chat_right_msg_time = itemView.findViewById(R.id.chat_right_msg_time);
            chat_message_deliver_status = itemView.findViewById(R.id.chat_message_deliver_status);

        }
    }


    public static class LeftViewHolder extends RecyclerView.ViewHolder {

        TextView leftTextView;
        TextView left_chat_msg_time;


        public LeftViewHolder(View itemView) {

            super(itemView);

            leftTextView = itemView.findViewById(R.id.chat_left_msg_text_view);
            left_chat_msg_time = itemView.findViewById(R.id.left_chat_msg_time);

        }
    }


    public static class DateViewHolder extends RecyclerView.ViewHolder{

        TextView dateTextview;

        ImageView videoStatusIcon;
        TextView videoreceivedTime;

        public DateViewHolder(View itemView){

            super(itemView);

            dateTextview=itemView.findViewById(R.id.chat_date_tv);
            videoStatusIcon=itemView.findViewById(R.id.video_icon_status);
            videoreceivedTime=itemView.findViewById(R.id.vc_received_time);

        }


    }


    /**
     * Takes an Integer so that ArrayList.remove(Object) removes the first matching id. Passing an
     * int would call remove(int) and remove by position instead. Every row is then rebound.
     */
    public void removemsgidfrmdetete(Integer itemasint) {

        chatChangeList.remove(itemasint);
        notifyDataSetChanged();
    }


    /**
     * Duplicates are kept, so an id added twice needs two removes to clear it.
     */
    public void setMsgidfodelet(int msgId) {

        chatChangeList.add(msgId);
        notifyDataSetChanged();
    }

}
