/*
 * Binds each discover section (title, category label and a list of profile entries) into a card
 * with a category logo, up to three tappable profile thumbnails with shortened names, and a card
 * tap that opens full search results. onBindViewHolder reads the section at the given position,
 * resets the recycled views, then fills slots 1 to 3 from PROFILEDET. Each thumbnail gets a
 * DiscoverViewprofile listener holding that entry's MATRIID, which opens the profile screen. The
 * card container gets a DiscoverViewMore listener holding the parsed LABEL, which starts
 * SearchResultActivity for that section.
 */
package com.seldenor.search;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import parser.DiscoverList;

public class DiscoverHomeAdapter extends RecyclerView.Adapter<DiscoverHomeAdapter.ViewHolder> {

    /**
     * One card per element, in list order; the reference passed in is stored, so later changes
     * show only after the caller notifies the adapter.
     */
    private final ArrayList<DiscoverList.DiscoverSection> mValues;
    /**
     * Starts the profile and search screens and supplies the application context given to Glide.
     */
    private final Activity activity;

    public DiscoverHomeAdapter(Activity activity, ArrayList<DiscoverList.DiscoverSection> items) {
        mValues = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  ViewInflater.inflateView(parent,R.layout.fragment_discover_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverHomeAdapter.ViewHolder holder, int position) {
        holder.discover_title.setText(Constants.fromAppHtml(mValues.get(position).TITLE));

        // LABEL codes pick the logo: "0" is city, "1" profession, "2" star and "3" education; a
        // label outside these four sets no logo in this call.
        if(mValues.get(position).LABEL.equals("0")) {
            holder.discover_logo.setImageResource(mValues.get(position).LABEL.equals("0") ? R.drawable.city : R.drawable.city);

        }

        if(mValues.get(position).LABEL.equals("1")) {
            holder.discover_logo.setImageResource(mValues.get(position).LABEL.equals("1") ? R.drawable.profession : R.drawable.profession);

        }
        if(mValues.get(position).LABEL.equals("2")) {
            holder.discover_logo.setImageResource(mValues.get(position).LABEL.equals("2") ? R.drawable.star_dis : R.drawable.star_dis);

        }
        if(mValues.get(position).LABEL.equals("3")) {
            holder.discover_logo.setImageResource(mValues.get(position).LABEL.equals("3") ? R.drawable.education : R.drawable.education);

        }

        // Only the first three entries are drawn. Extra entries are looped over and ignored. With
        // fewer than three, the unused slots are left empty.
        Glide.with(activity.getApplicationContext()).clear(holder.discover_profile1);
        Glide.with(activity.getApplicationContext()).clear(holder.discover_profile2);
        Glide.with(activity.getApplicationContext()).clear(holder.discover_profile3);
        // Names and click listeners are reset as well, so a slot with no entry in this section
        // shows no text and opens nothing left over from a row bound earlier.
        holder.Name_1.setText("");
        holder.Name_2.setText("");
        holder.Name_3.setText("");
        holder.discover_profile1.setOnClickListener(null);
        holder.discover_profile2.setOnClickListener(null);
        holder.discover_profile3.setOnClickListener(null);
        // The loop index picks the slot: 0 fills profile1 and Name_1, 1 fills profile2 and Name_2,
        // and 2 fills profile3 and Name_3.
        if(mValues.get(position).PROFILEDET.size()>0){
            for(int i=0;i<mValues.get(position).PROFILEDET.size();i++){
                if(i==0){
                    // An empty THUMBNAME shows the avatar directly, with no image request; any
                    // other value, null included, goes to the load branch.
                    if(mValues.get(position).PROFILEDET.get(i).THUMBNAME != null && mValues.get(position).PROFILEDET.get(i).THUMBNAME.equals("")) {
                        // When MemberGender.isMemberGender("M") holds, the female avatar is used, otherwise the male one.
                        // The same choice is the load fallback in the else branch.
                        if (MemberGender.isMemberGender("M")) {
                            holder.discover_profile1.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        }else {
                            holder.discover_profile1.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    } else {
                        int defaultResId = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                        // Slot 1 loads through Glide directly: a gray placeholder shows while
                        // loading, the avatar shows on error, and GIF thumbnails stay still
                        // because animation is disabled.
                        Glide.with(activity.getApplicationContext())
                                .load(mValues.get(position).PROFILEDET.get(i).THUMBNAME)
                                .apply(new RequestOptions().error(defaultResId).placeholder(R.color.bm_gray).set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                                .into(holder.discover_profile1);
                    }
                    // Names longer than seven characters are cut to seven plus "..", so
                    // "Abcdefghij" shows as "Abcdefg..". A name of seven or fewer characters shows
                    // whole.
                    if (mValues.get(position).PROFILEDET.get(i).NAME.length() > 7) {
                        holder.Name_1.setText(mValues.get(position).PROFILEDET.get(i).NAME.substring(0,7) + "..");
                    }else{
                        holder.Name_1.setText(mValues.get(position).PROFILEDET.get(i).NAME);
                    }

                    // The listener captures this entry's MATRIID at bind time, so a tap opens the
                    // profile of the person shown in this slot.
                    holder.discover_profile1.setOnClickListener(new DiscoverViewprofile(mValues.get(position).PROFILEDET.get(i).MATRIID));
                }
                if(i==1){
                    if(mValues.get(position).PROFILEDET.get(i).THUMBNAME != null && mValues.get(position).PROFILEDET.get(i).THUMBNAME.equals("")) {
                        if (MemberGender.isMemberGender("M")) {
                            holder.discover_profile2.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        }else {
                            holder.discover_profile2.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    } else {
                        int defaultResId = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                        // Slots 2 and 3 load through Constants.loadGlideImage, with the same
                        // avatar fallback and gray placeholder as slot 1.
                        Constants.loadGlideImage(activity.getApplicationContext(), mValues.get(position).PROFILEDET.get(i).THUMBNAME, holder.discover_profile2, defaultResId, R.color.bm_gray, 1);
                    }
                    if (mValues.get(position).PROFILEDET.get(i).NAME.length() > 7) {
                        holder.Name_2.setText(mValues.get(position).PROFILEDET.get(i).NAME.substring(0,7) + "..");
                    }else{
                        holder.Name_2.setText(mValues.get(position).PROFILEDET.get(i).NAME);
                    }
                    holder.discover_profile2.setOnClickListener(new DiscoverViewprofile(mValues.get(position).PROFILEDET.get(i).MATRIID));
                }
                if(i==2){
                    if(mValues.get(position).PROFILEDET.get(i).THUMBNAME != null && mValues.get(position).PROFILEDET.get(i).THUMBNAME.equals("")) {
                        if (MemberGender.isMemberGender("M")) {
                            holder.discover_profile3.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        }else {
                            holder.discover_profile3.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    } else {
                        int defaultResId = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                        Constants.loadGlideImage(activity.getApplicationContext(), mValues.get(position).PROFILEDET.get(i).THUMBNAME, holder.discover_profile3, defaultResId, R.color.bm_gray, 1);
                    }
                    if (mValues.get(position).PROFILEDET.get(i).NAME.length() > 7) {
                        holder.Name_3.setText(mValues.get(position).PROFILEDET.get(i).NAME.substring(0,7) + "..");
                    }else{
                        holder.Name_3.setText(mValues.get(position).PROFILEDET.get(i).NAME);
                    }
                    holder.discover_profile3.setOnClickListener(new DiscoverViewprofile(mValues.get(position).PROFILEDET.get(i).MATRIID));
                }
            }


        }
        // LABEL must parse as an integer or binding throws NumberFormatException. The parsed
        // value, such as 3 for an education card, becomes the section code sent to the search
        // results screen.
        holder.profile_container.setOnClickListener(new DiscoverViewMore(Integer.parseInt(mValues.get(position).LABEL)));


    }

    /**
     * Caches the nine views of one card, looked up once from fragment_discover_list, so binding
     * does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final CircleImageView discover_profile1;
        final CircleImageView discover_profile2;
        final CircleImageView discover_profile3;
        final TextView Name_1;
        final TextView Name_2;
        final TextView Name_3;
        final TextView discover_title;
        final ImageView discover_logo;
        final LinearLayout profile_container;

        public ViewHolder(View view) {
            super(view);
            discover_profile1 = view.findViewById(R.id.discover_profile1);
            discover_profile2 = view.findViewById(R.id.discover_profile2);
            discover_profile3 = view.findViewById(R.id.discover_profile3);
            Name_1 = view.findViewById(R.id.Name_1);
            Name_2 = view.findViewById(R.id.Name_2);
            Name_3 = view.findViewById(R.id.Name_3);
            discover_title = view.findViewById(R.id.discover_title);
            profile_container = view.findViewById(R.id.profile_container);
            discover_logo = view.findViewById(R.id.discover_logo);

        }

        @NonNull
        @Override
        public String toString() {
            return super.toString() + "";
        }
    }

    /**
     * Click listener for one thumbnail. It keeps only the member id and builds a fresh
     * ViewProfileIntentData on each tap.
     */
    public class DiscoverViewprofile implements View.OnClickListener {

        final String MatriId;

        public DiscoverViewprofile(String matriid) {
            MatriId=matriid;
        }

        @Override
        public void onClick(View v) {
            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            // The id is upper-cased before it is sent; a null id leaves the field as
            // ViewProfileIntentOf returned it.
            if(MatriId != null)
                viewProfileIntentData.MatriId = MatriId.toUpperCase();
            // These two fixed strings are set on every tap, whatever the id.
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.FromPage = "FROMDISCOVER";
            Constants.callViewProfile(activity, viewProfileIntentData, false, 2);
        }
    }

    /**
     * Click listener for a whole card; position here holds the section code parsed from LABEL, not
     * the adapter position.
     */
    public class DiscoverViewMore implements View.OnClickListener {

        final int position;

        public DiscoverViewMore(int pos) {
            position=pos;
        }

        @Override
        public void onClick(View v) {
            Intent searchResultIntent = new Intent(activity, SearchResultActivity.class);
            // The results screen receives the member search URL from AppState, the section code
            // under FROM_SEC_DISCOVER, and FROM_DISCOVER set to true.
            searchResultIntent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
            searchResultIntent.putExtra("FROM_SEC_DISCOVER", position);
            searchResultIntent.putExtra("FROM_DISCOVER", true);

            // The transition override is applied right after startActivity is called.
            activity.startActivity(searchResultIntent);
            activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        }
    }
}
