package com.seldenor.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import androidx.datastore.preferences.protobuf.e;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;

import java.util.ArrayList;
import java.util.Random;
import parser.ProfileSummary2;
import storage.PreferenceStore;

/**
 * Adapter for search result lists that mixes profile rows with banner and header rows;
 * getItemCount adds one slot per banner whose conditions hold, so any change here must match how
 * positions are mapped to rows.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    public final ArrayList<ProfileSummary2> data;
    private int source;
    final ArrayList<Integer> selectedArray
            ;
    private final int ReqType, loginCount;
    private Fragment fragment;

    private String promo_25slot;
    private static boolean promo_25;
    private static int promo_25_rand = 0;

    private void setWeddingPromoBanner(final ViewHolderListBanner holder, final int position) {

        holder.bajafinparent.setVisibility(View.GONE);

        weddingPromoBanner_flag = true;

        // A launch count of 0 shows neither banner, yet the promo layout is still made visible and
        // click listeners are still attached.
        int launch_count = (Integer) e.c(0, "PREF_TOTAL_LAUNCH_COUNT");
        PreferenceStore.load();
        String wedding_team_photo = (String) PreferenceStore.getString(null, "retailbannerimg");

        holder.linear_search_img_promo.setVisibility(View.VISIBLE);

        // Even launch counts show the retail banner when one is set; otherwise a randomly picked wedding service banner
        if (launch_count > 0 && (launch_count % 2) == 0 && wedding_team_photo != null && !wedding_team_photo.equals("")) {

            weddingPromoBanner_flag = false;
            retailPromoBanner_flag = true;
            Constants.loadGlideImage(activity.getApplicationContext(), wedding_team_photo, holder.search_img_promo, -1, -1, 1);
            promo_25slot = "retailbanner";

        } else if (launch_count > 0) {
            // Casting activity to HomeScreen assumes this adapter is only hosted by HomeScreen;
            // any other host throws ClassCastException.
            if (((HomeScreen) activity).weddingservicelist != null && ((HomeScreen) activity).weddingservicelist.size() > 0) {
                // promo_25 and promo_25_rand are static, so the wedding banner is picked once per
                // process and every adapter instance reuses the same index until promo_25 is
                // reset.
                if (!promo_25) {
                    promo_25 = true;
                    int bannerCnt = ((HomeScreen) activity).weddingservicelist.size();
                    Random rand = new Random();
                    // nextInt needs a positive bound; the size check above guarantees bannerCnt is
                    // at least 1, giving an index in 0..bannerCnt-1.
                    promo_25_rand = rand.nextInt(bannerCnt);
                }
                // If weddingservicelist later shrinks below the stored index, this get call
                // throws, since the index is not re-drawn.
                Constants.loadGlideImage(activity.getApplicationContext(), ((HomeScreen) activity).weddingservicelist.get(promo_25_rand).getWeddingImage(), holder.search_img_promo, -1, -1, 1);
                promo_25slot = ((HomeScreen) activity).weddingservicelist.get(promo_25_rand).getName().toLowerCase();
                source = ((HomeScreen) activity).weddingservicelist.get(promo_25_rand).getWeddingId();
            }
        }
        holder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }


    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedArray.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        int size = data.size();
        // The awareness banner needs a loginCount divisible by 5, so it appears on logins 5, 10,
        // 15 and so on, and also when loginCount is 0.
        if ((HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && (loginCount % 5) == 0 &&
                AppState.getInstance().PPAwareBanner != null &&
                !AppState.getInstance().PPAwareBanner.trim().equals("") &&
                AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 7 &&
                OwnProfileEdit.showPPAwarenessBanner
        ) {
            // Request types 1263 and 1311 never get extra rows; every banner check below repeats
            // this exclusion.
            if (!(ReqType == 1263 || ReqType == 1311)) {
                size++;
            }
        }

        // Header for Matches
        if (size > 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0 &&
                !(ReqType == 1263 || ReqType == 1311))
            size++;

        if (!(ReqType == 1263 || ReqType == 1311)
                && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7)
            size++;

        // WeddingService Banner Condition
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 &&
                (AppState.getInstance().WEDDING_BANNER == 1) && !(ReqType == 1263 || ReqType == 1311))
            size++;

        //PP Awareness
        if(AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 &&
                (AppState.getInstance().PP_AWARENESS == 1) && !(ReqType == 1263 || ReqType == 1311))
            size++;

        // The fragment is cast to SearchResultFragment only after the cheaper checks pass, because
        // && short-circuits.
        if(!(ReqType == 1263 || ReqType == 1311) && HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded)
            size++;

        if(size>0 && AppState.getInstance().POST_EI_SUGGESTIONS>0 && !(ReqType == 1263 || ReqType == 1311))
            size++;

        if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 &&
                (HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 &&
                (HomeScreen.tab_selected == 0) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 &&
                (HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // This repeats the previous condition, so when it holds, two slots are added for the
        // recently joined item.
        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 &&
                (HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().SIXETH_BANNER == 1 &&
                (HomeScreen.tab_selected == 0) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().TWELVETH_BANNER == 1 &&
                (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // Extended Matches Banner
        if (SearchResultFragment.extendedmatches != 0
                && ReqType == 1017
                && !SearchResultFragment.from_noprofile)
            size++;

        if (AppState.getInstance().BANNER_SIX == 1 &&
                !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().BANNER_SIXTEEN == 1 &&
                !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().BANNER_TWENTYSIX == 1 &&
                !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        return size;
    }

    private boolean weddingPromoBanner_flag = false,retailPromoBanner_flag = false;

}
