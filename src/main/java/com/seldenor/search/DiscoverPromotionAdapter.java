/*
 * Shows a fixed row of discover promotion tiles (location, profession, education and, when
 * configured, star) and opens search results for the tapped category. getItemCount reads a stored
 * preference on every call to decide the tile count. onBindViewHolder picks the icon, the title
 * and an OnclickAction by position. Each OnclickAction logs an analytics event and then starts
 * SearchResultActivity with the category's section code, using the same codes as the LABEL values
 * in DiscoverHomeAdapter.
 */
package com.seldenor.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import storage.PreferenceStore;

public class DiscoverPromotionAdapter extends RecyclerView.Adapter<DiscoverPromotionAdapter.ViewHolderHorizontalItem> {
    /**
     * Loads the drawables and strings, and starts SearchResultActivity.
     */
    private final Context mcontext;

    public DiscoverPromotionAdapter(Context context) {
         mcontext=context;
    }

    @Override
    public int getItemCount() {
        PreferenceStore.getInstance();
         String Discover_PP_Star_Url=(String) PreferenceStore.getValue("","Discover_PP_Star_Url");
        // Returns four tiles when Discover_PP_Star_Url is non-empty and not "0" in any case,
        // otherwise three, so position 3, the star tile, is bound only when that value is set. The
        // stored value must not be null for isEmpty to run.
        if(! Discover_PP_Star_Url.isEmpty() && !Discover_PP_Star_Url.equalsIgnoreCase("0")){
           return 4;
        }
        return 3;

    }

    @Override
    @NonNull
    public ViewHolderHorizontalItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View storyViewItem = ViewInflater.inflateView(parent,R.layout.discover_single_item,parent, false);
        return new ViewHolderHorizontalItem(storyViewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverPromotionAdapter.ViewHolderHorizontalItem holder, int position) {

        // Tile order differs from the section codes: position 2 (education) sends code 3 and
        // position 3 (star) sends code 2. This keeps the optional star tile at the last position,
        // which getItemCount can drop.
        switch (position){
            case 0:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.location_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_location));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(0, "-Location-Click"));
                break;
            case 1:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.profession_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_profession));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(1, "-Profession-Click"));
                break;
            case 2:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.education_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_education));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(3, "-Education-Click"));
                break;
            case 3:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.star_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_star_));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(2, "-Star-Click"));
                break;
        }

    }

    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder {
         LinearLayout discover_recycler_item;
         TextView discovertitle;
         ImageView discovericon;

        public ViewHolderHorizontalItem(@NonNull View itemView) {
            super(itemView);
            discover_recycler_item=itemView.findViewById(R.id.discover_recycler_item);
            discovertitle = itemView.findViewById(R.id.discover_text);
            discovericon = itemView.findViewById(R.id.discover_img);

        }
    }
    /**
     * Carries one tile's section code and the suffix added to its analytics label.
     */
    public class OnclickAction implements View.OnClickListener {
        int mpos;
        String eventName;
        public OnclickAction(int mpos,String eventName) {
            this.mpos = mpos;
            this.eventName = eventName;
        }

        @Override
        public void onClick(View v) {
            // The label joins "Matches-List" with the suffix, giving for example
            // "Matches-List-Location-Click" for the location tile.
            AnalyticsManager.sendEvent("Scenario-Block-view", "DiscoverMatches", "Matches-List" + eventName);
            Intent searchResultIntent = new Intent(mcontext, SearchResultActivity.class);
            searchResultIntent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
            searchResultIntent.putExtra("FROM_SEC_DISCOVER", mpos);
            searchResultIntent.putExtra("FROM_DISCOVER", true);
            // These are the same extras as a card tap in DiscoverHomeAdapter, plus
            // FROM_MATCHES_PROMOTION set to true.
            searchResultIntent.putExtra("FROM_MATCHES_PROMOTION", true);
            // Android requires this flag to start an activity from a context that is not an
            // Activity, and mcontext may be any Context.
            searchResultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mcontext.startActivity(searchResultIntent);
        }
    }



}
