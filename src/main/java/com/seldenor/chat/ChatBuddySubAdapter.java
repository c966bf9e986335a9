/*
 * Backs a chat buddy list with rows of ChatChildClass, each showing a photo, the name with the id,
 * a formatted summary and a status icon. Two list fields share one source: dummchatSubList is what
 * the filter searches, and chatSubList is what getCount, getItem and getView read. The filter
 * keeps members whose id starts with the typed text and swaps that result into chatSubList. It
 * also shows or hides a no-results view in the host activity. Tapping a row's photo opens that
 * member's profile.
 */
package com.seldenor.chat;

import Photoloader.BitmapProcessor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import java.util.ArrayList;

class ChatBuddySubAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private final Activity activity;
    /**
     * Rows currently shown. Each filter result replaces this list, so positions given to getItem
     * index this list, not the full one.
     */
    ArrayList<ChatChildClass> chatSubList;
    /**
     * Full list that filtering searches. The fragment reassigns it when more members arrive.
     */
    ArrayList<ChatChildClass> dummchatSubList;

    /**
     * Both fields start as the same list object. Until a filter runs, members the caller adds to
     * chatList appear after notifyDataSetChanged.
     */
    public ChatBuddySubAdapter(Activity activity1, ArrayList<ChatChildClass> chatList) {
        this.activity = activity1;
        this.chatSubList = chatList;
        this.dummchatSubList = chatList;

        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
            return chatSubList.size();
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread, so only publishResults touches views and chatSubList.
        return new Filter() {

            @Override

            public void publishResults(CharSequence constraint, Filter.FilterResults results) {

                chatSubList = (ArrayList<ChatChildClass>) results.values;
                // The empty-state view lives in the host activity, not in the row layout, so it is
                // looked up there on every result.
                if (chatSubList.size() == 0) activity.findViewById(R.id.no_found_chat).setVisibility(View.VISIBLE);
                else activity.findViewById(R.id.no_found_chat).setVisibility(View.GONE);
                // Needed so the list re-reads getCount and the rows from the new list.
                notifyDataSetChanged();
            }

            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList<ChatChildClass> FilteredArrList = new ArrayList<ChatChildClass>();
                // Match members whose id starts with the typed text, ignoring case.

                if (constraint != null) {
                    String matchValue = constraint.toString();
                    int filterableStringLength = matchValue.length();
                    ChatChildClass ccc;
                    for (int i = 0; i < dummchatSubList.size(); i++) {

                        ccc = dummchatSubList.get(i);

                        String dataNames = ccc.mId;
                        // Ids shorter than the typed text are skipped before substring, which
                        // would otherwise throw. Example: typing "ab" keeps "AB123" and "abz" but
                        // not "a" or "xab1". An empty text keeps every member, in a new list.
                        if (filterableStringLength <= dataNames.length()) {
                            if (dataNames.substring(0, filterableStringLength).equalsIgnoreCase(matchValue)) {
                                FilteredArrList.add(ccc);
                            }
                        }
                    }
                    results.values = FilteredArrList;

                } else {
                    // A null constraint returns the full source list object itself rather than a
                    // copy.
                    results.values = dummchatSubList;
                }
                return results;
            }

        };
    }

    @Override
    public Object getItem(int arg0) {
        return chatSubList.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view = convertView;
        // The item comes from the filtered list before the row is built or reused.
        final ChatChildClass buddyObj = (ChatChildClass) this.getItem(position);
        // A row is inflated only when there is no recycled view. Otherwise the Holder tagged on
        // the view gives the child views without another lookup.
        if (view == null) {
            holder = new Holder();
            view = inflater.inflate(R.layout.chat_buddy_child, parent, false);
            holder.buddyId = view.findViewById(R.id.buddy_matri_id);
            holder.buddy_name = view.findViewById(R.id.buddy_name);
            holder.buddyStatus = view.findViewById(R.id.buddy_status);
            holder.buddyImg = view.findViewById(R.id.buddy_prof_img);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // When loadGlideImage returns a bitmap, it is passed through BitmapProcessor.process and
        // set on the image view. On a null return nothing more is set here.
        Bitmap bitmap = Constants.loadGlideImage(activity.getApplicationContext(), buddyObj.url, holder.buddyImg,-1, R.color.grey,1);
        if (bitmap != null) {
            holder.buddyImg.setImageBitmap(BitmapProcessor.process(bitmap));

        }
/*
* set MatriId Details Here
* */
        TextFormatter.appendAndSetText(new StringBuilder().append(buddyObj.name).append(" ("),
                buddyObj.mId, ")", holder.buddyId);
        // The view named buddy_name shows the member's BasicView text after Constants.fromAppHtml,
        // while the buddyId view holds the name and id.
        holder.buddy_name.setText(Constants.fromAppHtml(buddyObj.BasicView));



        // A new listener is set on each bind, so a recycled row opens the profile of the member
        // now in it rather than the earlier one.
        holder.buddyImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

               ViewProfileIntentData viewProfileIntentData=ViewProfileIntentData.ViewProfileIntentOf();
                viewProfileIntentData.MatriId=buddyObj.mId;
                viewProfileIntentData.Member_Name=buddyObj.name;


                viewProfileIntentData.PHOTOURL=buddyObj.url;
                viewProfileIntentData.toolbarcheck="hide";

                viewProfileIntentData.inbox_photoviewer="inbox_photoviewer";
                Constants.callViewProfile(activity,viewProfileIntentData,false,2);
            }

        });

        // MU picks the web icon set for 0 and the phone icon set for 1. For any other value, or a
        // state other than "available" or "away", the status icon is left empty.
        holder.buddyStatus.setImageDrawable(null);
        // The icon is cleared just before this switch because rows are recycled. Without that, a
        // row for an offline member could keep the icon of the member shown there before.
        switch (buddyObj.MU) {
            case 0:
                if (buddyObj.state.equals("available"))
                    holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.icn_web_avail));
                else if (buddyObj.state.equals("away"))
                    holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.icn_web_away));
                break;
            case 1:
                if (buddyObj.state.equals("available"))
                    holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.icn_phone_avail));
                else if (buddyObj.state.equals("away"))
                    holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.icn_phone_away));
                break;
        }

        return view;
    }

    /**
     * Holds a row's child views, stored with setTag so getView finds them again on reuse.
     */
    public class Holder {
        TextView buddyId, buddy_name;
        ImageView buddyImg, buddyStatus;

    }
}
