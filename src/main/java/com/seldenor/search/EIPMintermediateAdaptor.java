/*
 * Shows one card per entry of either a pending-interest list or a shortlist, chosen by which
 * constructor was used. Each constructor sets one list and leaves the other null, and
 * onBindViewHolder and getItemCount test shortlist for null to pick the mode. Each bind fills the
 * name, an info line and the thumbnail, shows the action row for the mode, and wires taps back to
 * the EIPmIntermediate screen, which performs the actions and opens profiles.
 */
package com.seldenor.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import parser.ProfileListResponse;
import parser.ShortlistResponse;

/**
 * Cards of EIPmIntermediate: pending interests (accept 7 / decline 11) or, with type 2, shortlisted
 * profiles (send interest, 10000). Actions go to the screen's callfromAdaptor, a tap on the photo or
 * name opens the profile.
 */
public class EIPMintermediateAdaptor extends RecyclerView.Adapter<EIPMintermediateAdaptor.CardHolder> {
    private final EIPmIntermediate activity;
    /**
     * Only one of these two lists is set by a constructor; the other stays null, and that null is
     * what marks the mode.
     */
    private ArrayList<ProfileListResponse.CommunicationRecord> pending;
    private ArrayList<ShortlistResponse.ShortlistEntry> shortlist;

    public EIPMintermediateAdaptor(ArrayList<ShortlistResponse.ShortlistEntry> shortlist, EIPmIntermediate activity, int type) {
        this.shortlist = shortlist;
        this.activity = activity;
    }

    public EIPMintermediateAdaptor(ArrayList<ProfileListResponse.CommunicationRecord> pending, EIPmIntermediate activity) {
        this.pending = pending;
        this.activity = activity;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView photo, accept, decline, interest;
        final TextView name, info;
        final LinearLayout pendingActions, shortlistActions, searchActions;

        CardHolder(View v) {
            super(v);
            photo = v.findViewById(R.id.member_image);
            name = v.findViewById(R.id.member_name);
            info = v.findViewById(R.id.member_info);
            accept = v.findViewById(R.id.accepticon);
            decline = v.findViewById(R.id.declineicon);
            interest = v.findViewById(R.id.interesticon);
            pendingActions = v.findViewById(R.id.eipm_interaction);
            shortlistActions = v.findViewById(R.id.shortlist_interaction);
            searchActions = v.findViewById(R.id.search_interaction);
        }
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(activity).inflate(R.layout.activity_eipmintermediate_adaptor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        final String matriId, name, photo;
        String info;
        if (shortlist != null) {
            parser.SearchProfile p = shortlist.get(position).PROFILE;
            // A thumbnail is used only when PHOTOAVAILABLE equals "Y"; otherwise an empty address
            // goes to loadGlideImage.
            matriId = p.MATRIID; name = p.NAME; photo = "Y".equals(p.PHOTOAVAILABLE) ? p.THUMBNAME : "";
            // Shortlist info is height and state, while pending info is age, height and city, each
            // joined by ", ".
            info = p.HEIGHT + ", " + p.STATE;
        } else {
            ProfileListResponse.ProfileRecord p = pending.get(position).PROFILE;
            matriId = p.MATRIID; name = p.NAME; photo = "Y".equals(p.PHOTOAVAILABLE) ? p.THUMBNAME : "";
            info = p.AGE + ", " + p.HEIGHT + ", " + p.CITY;
        }
        holder.name.setText(name);
        holder.info.setText(info);
        Constants.loadGlideImage(activity, photo, holder.photo, R.drawable.add_photo_m_75x75_avatar, R.drawable.list_photo_bg, 5);
        // Visibility is set on every bind because holders are recycled: the search row is always
        // hidden, and only the pending row or the shortlist row shows.
        holder.searchActions.setVisibility(View.GONE);
        holder.pendingActions.setVisibility(shortlist == null ? View.VISIBLE : View.GONE);
        holder.shortlistActions.setVisibility(shortlist != null ? View.VISIBLE : View.GONE);
        // The listeners capture the position and member values of this bind, so the screen
        // receives the position the card had when it was bound.
        final int pos = position;
        // All three action listeners are set in both modes, but only the buttons in the visible
        // row can be tapped.
        holder.accept.setOnClickListener(v -> activity.callfromAdaptor(matriId, 7, pos, name));
        holder.decline.setOnClickListener(v -> activity.callfromAdaptor(matriId, 11, pos, name));
        holder.interest.setOnClickListener(v -> activity.callfromAdaptor(matriId, 10000, pos, name));
        holder.photo.setOnClickListener(v -> activity.pushViewProfileCall(matriId));
        holder.name.setOnClickListener(v -> activity.pushViewProfileCall(matriId));
    }

    @Override
    public int getItemCount() {
        // Reads the list of the active mode, since the other one is null.
        return shortlist != null ? shortlist.size() : pending.size();
    }

    /** Results of a photo request, upload or upgrade started from a card: the cards are rebound. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All cards are rebound whatever the request and result codes, so each redraws from the
        // lists' current contents.
        notifyDataSetChanged();
    }
}
