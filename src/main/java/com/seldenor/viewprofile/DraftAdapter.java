/*
 * Fills a RecyclerView from the shared AppState draftbasiclist, reading that list on every count
 * and bind instead of keeping its own copy. When the list is empty, getItemCount reports one row
 * and onBindViewHolder fills it with the no-data string. Otherwise each row shows a numbered draft
 * label, the draft content passed through fromAppHtml, and its drafted time. Row taps are passed
 * on by adapter position to the listener given to setOnitemclicklistner.
 */
package com.seldenor.viewprofile;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;

class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Activity activity;

    public DraftAdapter(Activity activity) {
        this.activity = activity;
    }

    public interface OnItemClickListner{
        public void onItemClick(int position);
    }

    /**
     * Receives row taps. It is read without a null check, so it must be set before the first tap.
     */
    private OnItemClickListner mlistner;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderDraft.
        ViewHolderDraft holder1 = (ViewHolderDraft) holder;
        if (AppState.getInstance().draftbasiclist.size() <= 0) {
            ResourceText.setText(activity ,R.string.no_data, holder1.text);
        } else {
            // Rows are numbered from 1, so position 0 shows the draft string, a space and "1".
            holder1.text.setText(activity.getResources().getString(R.string.draft)+" "+(position+1));
            holder1.text1.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(position).DRAFTCONTENT));
            holder1.textdate.setText(AppState.getInstance().draftbasiclist.get(position).DRAFTEDTIME);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View v = ViewInflater.inflateView(parent,R.layout.tabitem,parent,false);
        ViewHolderDraft rcv = new ViewHolderDraft(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can return -1 while the list is being laid out, so the
                // receiver has to reject positions outside the list.
                mlistner.onItemClick(rcv.getAdapterPosition());
            }
        });
        return rcv;
    }


    @Override
    public int getItemCount() {
        // an empty list still shows one "no data" row
        if (AppState.getInstance().draftbasiclist.size() <= 0) {
            // With no drafts the adapter still binds one row at position 0, which the bind step
            // fills with the no-data text.
            return 1;
        } else
            return AppState.getInstance().draftbasiclist.size();
    }

    @Override
    public void onClick(View view) {

    }


    public void setOnitemclicklistner(OnItemClickListner listner){
        mlistner= listner;
    }

    /**
     * Looks up the three TextViews once per inflated row so binds can reuse them.
     */
    public  class ViewHolderDraft extends RecyclerView.ViewHolder {
        TextView textdate;
        TextView text1;
        TextView text;

        public ViewHolderDraft(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            text1 = itemView.findViewById(R.id.text1);
            textdate = itemView.findViewById(R.id.textdate);
        }
    }
}
