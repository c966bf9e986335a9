/*
 * Binds inbox conversation summaries to RecyclerView rows. Each row shows a name, id, preview
 * text, rounded timestamp, photo, either a delivery tick or an unread count, and an availability
 * icon. Positions marked for deletion sit in backgrndChangeList and override the row background.
 * setChatTodelet and removemChatToDelete edit that list without redrawing, so the caller must
 * notify the adapter afterwards. Taps are routed through the ChatFragment passed in: while its
 * isLongClickEvent flag is set they toggle deletion marking there, otherwise they go to the
 * listener registered with setonclicklistner.
 */
package com.seldenor.socketchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import parser.InboxResponse;

public class SocketChatResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and returned as is by deleteFromListView, so outside code may read or edit the marked
     * positions directly.
     */
    public ArrayList<Integer> backgrndChangeList;
    private final Activity mActivity;
    private final ArrayList<InboxResponse.InboxMessage> data;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADING = 0;
    private OnItemClickListner mlistner;
    private final Fragment chatfragment;

    /**
     * fragment must be a ChatFragment, since row clicks cast it to that type.
     */
    public SocketChatResultAdapter(Fragment fragment, final Activity mActivity, ArrayList<InboxResponse.InboxMessage> arraylist) {
        this.data = arraylist;
        this.mActivity = mActivity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        backgrndChangeList = new ArrayList<>();
        this.chatfragment = fragment;
    }

    public void clearArrayForDelete() {
        backgrndChangeList.clear();
    }

    public ArrayList<Integer> deleteFromListView() {
        return backgrndChangeList;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            ViewHolderItem thisHolder = (ViewHolderItem) holder;
            final InboxResponse.InboxMessage inboxResponse = data.get(position);
            try {
                // A marked row is translucent blue. Otherwise a row with MSGFLAG 1 and a nonzero
                // unread count is light grey, and a row with MSGFLAG 0 or no unread messages is
                // white. For example, MSGFLAG 1 with count 3 gives grey, and MSGFLAG 1 with count
                // 0 gives white. A nonzero MSGFLAG other than 1 with unread messages keeps the
                // previous colour.
                if (backgrndChangeList.contains(position)) {
                    thisHolder.mChatListView.setBackgroundColor(Color.argb(125, 195, 239, 255));

                } else {
                    if (inboxResponse.MSGFLAG != 0 && inboxResponse.MSGUNREADCOUNT != 0) {
                        if (inboxResponse.MSGFLAG == 1) {
                            thisHolder.mChatListView.setBackgroundColor(Color.rgb(239, 239, 239));
                        }
                    } else {
                        thisHolder.mChatListView.setBackgroundColor(Color.rgb(255, 255, 255));
                    }
                }
                thisHolder.buddy_name.setText(inboxResponse.NAME);
                if (inboxResponse.MESSAGE != null) {
                    // The non-greedy pattern swaps each angle-bracket tag, ordinary HTML tags
                    // included, for a placeholder before HTML conversion: "hi <x> there" becomes
                    // "hi [Emoticon] there".
                    thisHolder.buddy_msg.setText(Constants.fromAppHtml(inboxResponse.MESSAGE.replaceAll("<(.*?)\\>", "[Emoticon]")));
                } else {
                    thisHolder.buddy_msg.setText(inboxResponse.MESSAGE);
                }
                thisHolder.buddyId.setText(inboxResponse.MATRIID);
                // The parentheses make the numeric sum of the timestamp and the server offset
                // happen first; only that sum is turned into a string.
                thisHolder.buddy_time.setText(Config.getInstance().roundOfDate("" + (inboxResponse.TIMESTAMP + AppState.getInstance().SERVER_USER_TIME_DIFF)));

                // The returned bitmap may be null, and only a non-null one is passed through
                // BitmapProcessor and set directly.
                Bitmap bitmap1 = Constants.loadGlideImage(mActivity, inboxResponse.PHOTOURL, thisHolder.buddyImg, -1, R.color.grey, 1);

                if (bitmap1 != null) {
                    thisHolder.buddyImg.setImageBitmap(Photoloader.BitmapProcessor.process(bitmap1));
                }

                // MSGFLAG 0 shows the tick, picking its icon from READSTATUS 1 to 3, and hides the
                // count; MSGFLAG 1 hides the tick and shows the count only when it is nonzero.
                switch (inboxResponse.MSGFLAG) {
                    case 0:
                        thisHolder.tick_read.setVisibility(View.VISIBLE);
                        thisHolder.mssg_count_rev.setVisibility(View.GONE);
                        switch (inboxResponse.READSTATUS) {
                            case 1:
                                thisHolder.tick_read.setImageResource(R.drawable.icn_sent);
                                break;
                            case 2:
                                thisHolder.tick_read.setImageResource(R.drawable.icn_delivered);
                                break;

                            case 3:
                                thisHolder.tick_read.setImageResource(R.drawable.icn_read);
                                break;
                        }
                        break;

                    case 1:

                        if (inboxResponse.MSGUNREADCOUNT != 0) {
                            thisHolder.mssg_count_rev.setVisibility(View.VISIBLE);
                            thisHolder.mssg_count_rev.setText(String.valueOf(inboxResponse.MSGUNREADCOUNT));
                        } else {
                            thisHolder.mssg_count_rev.setVisibility(View.GONE);
                        }

                        thisHolder.tick_read.setVisibility(View.GONE);
                        break;
                }
                // Statuses 1, 3, 6 and 7 show the availability icon: 1 the web icon, 3 and 6 the
                // phone icon, 7 the busy icon; every other status hides it.
                switch (inboxResponse.POWERPACKSTATUS) {
                    case 1:
                    case 3:
                    case 6:
                    case 7:
                        thisHolder.live_from.setVisibility(View.VISIBLE);

                        switch (inboxResponse.POWERPACKSTATUS) {
                            case 1:
                                thisHolder.live_from.setImageResource(R.drawable.icn_web_avail);
                                break;

                            case 3:
                            case 6:
                                thisHolder.live_from.setImageResource(R.drawable.icn_phone_avail);
                                break;

                            case 7:
                                thisHolder.live_from.setImageResource(R.drawable.icn_busy);
                                break;
                            default:
                                thisHolder.live_from.setVisibility(View.GONE);
                        }

                        break;

                    default:
                        thisHolder.live_from.setVisibility(View.GONE);
                        break;
                }
            } catch (Exception ignored) {

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // getItemViewType always returns TYPE_ITEM, so this adapter's own view type always reaches
        // the first case.
        switch (viewType) {
            case TYPE_ITEM:
                View view = ViewInflater.inflateView(group,R.layout.mychats_new, group, false);
                final ViewHolderItem item = new ViewHolderItem(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getBindingAdapterPosition is read at click time, so it reflects the
                        // row's current place even if items moved since binding. mlistner must be
                        // set before a tap made outside selection mode.
                        if (!((ChatFragment) chatfragment).isLongClickEvent) {
                            mlistner.onItemClick(v, item.getBindingAdapterPosition());
                        } else {
                            ((ChatFragment) chatfragment).onitemSlectForDelete(item.getBindingAdapterPosition());
                        }
                    }
                });
                return item;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public void removemChatToDelete(Integer inboxPosition) {
        // inboxPosition is an Integer, so remove(Object) deletes that value, not the entry at that
        // index: with [2, 5], removing 5 leaves [2].
        backgrndChangeList.remove(inboxPosition);
    }

    public void setChatTodelet(int inboxPosition) {
        // Neither this nor removal notifies the adapter, so the highlight changes only once the
        // caller triggers a rebind. A position added twice needs two removals to clear.
        backgrndChangeList.add(inboxPosition);
    }

    /**
     * Receives the clicked row view and its current adapter position when selection mode is off.
     */
    public static interface OnItemClickListner {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the row's subviews, found once when the row is created; binding code reads them
     * through this holder.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {

        private final ImageView buddyImg;
        private final TextView buddy_name, buddy_msg, buddy_time,mssg_count_rev,buddyId;
        private final RelativeLayout mChatListView;
        private final ImageView tick_read,live_from;

        public ViewHolderItem(View view) {
            super(view);
            buddyId = view.findViewById(R.id.buddy_matri_id);
            buddy_name = view.findViewById(R.id.buddy_name);
            buddy_time = view.findViewById(R.id.buddy_time);
            buddy_msg = view.findViewById(R.id.mychats_recent_txt);
            buddyImg = view.findViewById(R.id.buddy_image);
            mChatListView = view.findViewById(R.id.chatlistview);
            tick_read = view.findViewById(R.id.tick_read);
            live_from = view.findViewById(R.id.live_from);
            mssg_count_rev = view.findViewById(R.id.mssg_count_rev);
        }

    }

    public void setonclicklistner(OnItemClickListner listener){
        mlistner=listener;
    }

}
