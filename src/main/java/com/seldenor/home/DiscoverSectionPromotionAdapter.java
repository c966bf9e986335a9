/*
 * Feeds a list of discover profiles followed by one footer cell. Each position below the list size
 * is a profile card, and the position equal to the size is a "more" button. Both kinds use the
 * same discover_8thposition_item layout, and binding switches which child views are visible.
 * Tapping a card records its position in SearchResultFragment and opens the profile from there.
 * Tapping the footer opens SearchResultActivity for the whole section, identified by
 * discoverlistid.
 */
package com.seldenor.home;

import Util.ViewStorageHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.search.SearchResultActivity;
import com.seldenor.search.SearchResultFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import parser.DiscoverList;

public class DiscoverSectionPromotionAdapter extends RecyclerView.Adapter<DiscoverSectionPromotionAdapter.ViewHolderHorizontalItem> {

    private final Context mContext;
    private final ArrayList<DiscoverList.DiscoverProfile> discoverList;
    /**
     * Indexes GAVariables.DISCOVERVP_SCREEN_ARR in the footer click and is passed on as
     * FROM_SEC_DISCOVER, so it must be a valid index into that array.
     */
    private final int discoverlistid;
    private final int ITEMVIEW = 1;
    private final int FOOTERVIEW = 2;


    public DiscoverSectionPromotionAdapter(Context context, ArrayList<DiscoverList.DiscoverProfile> discoverList, Fragment fragment, int discoverlistid) {
        this.mContext = context;
        this.discoverList = discoverList;
        this.discoverlistid = discoverlistid;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so an empty list still yields a single footer cell.
        return discoverList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of 4, positions 0 to 3 return ITEMVIEW and position 4 returns FOOTERVIEW.
        if (discoverList.size() != position) {
            return ITEMVIEW;
        } else {
            return FOOTERVIEW;
        }
    }

    @NonNull
    @Override
    public ViewHolderHorizontalItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // The view type is not used here. One layout holds both the card and the footer views, and
        // onBindViewHolder toggles them.
        v = ViewInflater.inflateView(parent, R.layout.discover_8thposition_item, parent, false);
        return new ViewHolderHorizontalItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHorizontalItem holder, final int position) {


        if (holder.getItemViewType() == ITEMVIEW) {
            holder.discover_recommend_name.setVisibility(View.VISIBLE);
            holder.discover_recommend_img.setVisibility(View.VISIBLE);
            holder.discover_recommend_id.setVisibility(View.VISIBLE);
            holder.discover_tv_more.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.parentView.setOnClickListener( new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The assignment stores the tapped position in the static
                    // DISCOVER_PROMOTION_POSITION and passes the same value to
                    // openViewProfileFromDiscover.
                    SearchResultFragment.SearchResAdapter.openViewProfileFromDiscover(SearchResultFragment.DISCOVER_PROMOTION_POSITION = position);
                }
            });

            String displayName = discoverList.get(position).NAME;
            // Names over 8 characters keep only their first 7, so "ABCDEFGHI" (9 characters)
            // becomes "ABCDEFG"; a name of exactly 8 is kept whole.
            if (displayName.length() > 8) {
                displayName = displayName.substring(0, 7);
            }
            holder.discover_recommend_name.setText(Constants.fromAppHtml(displayName));

            String age = "";
            if (discoverList.get(position).AGE != null && !discoverList.get(position).AGE.isEmpty())
                age = discoverList.get(position).AGE;

            // Cleared first so a reused holder does not keep the previous profile's age and place
            // when this profile has neither a city nor a country.
            holder.discover_recommend_id.setText("");
            if (discoverList.get(position).CITY != null && !discoverList.get(position).CITY.isEmpty()) {
                String cityOrCountry = "";
                // With age "28" and city "Pune" the text reads "28 Yrs, Pune"; without an age it
                // is the city alone.
                if (age != null && !age.equalsIgnoreCase(""))
                    cityOrCountry = ViewStorageHelper.concat(age, " Yrs, ").append(discoverList.get(position).CITY).toString();
                else
                    cityOrCountry = discoverList.get(position).CITY;
                // A bare "-" is not displayed, and the text view stays empty.
                if (!cityOrCountry.equalsIgnoreCase("-"))
                    holder.discover_recommend_id.setText(Constants.fromAppHtml(cityOrCountry));
            } else if (discoverList.get(position).COUNTRY != null && !discoverList.get(position).COUNTRY.isEmpty()) {
                // Country is used only when city is null or empty, and it follows the same age
                // prefix and "-" rule.
                String cityOrCountry = "";
                if (age != null && !age.equalsIgnoreCase(""))
                    cityOrCountry = ViewStorageHelper.concat(age, " Yrs, ").append(discoverList.get(position).COUNTRY).toString();
                else
                    cityOrCountry = discoverList.get(position).COUNTRY;
                if (!cityOrCountry.equalsIgnoreCase("-"))
                    holder.discover_recommend_id.setText(Constants.fromAppHtml(cityOrCountry));
            }
            // When the member check for "M" passes, the female avatar is the error image;
            // otherwise the male one is. A gray colour fills the image while loading.
            int resId = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
            // THUMBNAME may hold several comma-separated names, and only the first is loaded, with
            // GIF animation turned off.
            String[] Thumbnail = discoverList.get(position).THUMBNAME.split(",");

            Glide
                    .with(mContext)
                    .load(Thumbnail[0])
                    .apply(new RequestOptions().error(resId).placeholder(R.color.bm_gray).set(GifOptions.DISABLE_ANIMATION, true))
                    .into(holder.discover_recommend_img);
        }else if (holder.getItemViewType() == FOOTERVIEW) {
            holder.discover_recommend_name.setVisibility(View.GONE);
            holder.discover_recommend_img.setVisibility(View.GONE);
            holder.discover_recommend_id.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.discover_tv_more.setVisibility(View.VISIBLE);
            holder.discover_tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
                    // The footer passes the section id, the member URL from AppState, and a screen
                    // label made of the section's array entry followed by "/ViewAll".
                    intent.putExtra("FROM_SEC_DISCOVER", discoverlistid);
                    intent.putExtra("FROM_DISCOVER", true);
                    intent.putExtra("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[discoverlistid]+"/"+"ViewAll");
                    mContext.startActivity(intent);
                }
            });
        }


    }

    /**
     * Holds the card views and the footer's more icon from the shared layout; parentView is the
     * whole cell and serves as the card's click target.
     */
    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder {
        View parentView;
        TextView discover_recommend_name, discover_recommend_id;
        ImageView discover_recommend_img, discover_tv_more;
        ProgressBar progressBar;

        public ViewHolderHorizontalItem(View itemView) {
            super(itemView);
            parentView = itemView;
            discover_recommend_img = itemView.findViewById(R.id.discover_section_item_img);
            discover_recommend_name = itemView.findViewById(R.id.discover_section_item_name);
            discover_recommend_id = itemView.findViewById(R.id.discover_section_item_id);
            discover_tv_more = itemView.findViewById(R.id.discover_section_tv_more);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
