package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.VpCommonDet;
import com.google.android.gms.measurement.internal.j0;

import java.util.ArrayList;

import org.json.JSONException;
import parser.ProfileSummary2;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<ProfileSummary2> data;
    private final Activity activity;

    private Fragment fragment;

    private final int ReqType;

    public class MatchOftheDayAdapterClick implements View.OnClickListener {
        final int position;
        ImageView imageview;
        ProfileSummary2 items;
        int adaptercliclpos;

        public MatchOftheDayAdapterClick(int Position) {
            position = Position;
            // -1 marks that no adapter click position was supplied. Only the four-argument
            // constructor sets a real one.
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int Position,ImageView imagev) {
            position = Position;
            imageview = imagev;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int Position,ProfileSummary2 item, ImageView imagev) {
            items = item;
            imageview = imagev;
            position = Position;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int Position,ImageView imagev,int adaptercliclpos) {
            position = Position;
            imageview = imagev;
            this.adaptercliclpos = adaptercliclpos;
        }


        @Override
        public void onClick(View v) {
            // Set before the guards below, so even a click dropped as a double tap or for lack of
            // network records this pre-action.
            GAVariables.EVENT_PRE_ACTION = "Matchoftheday";
            // Any click is dropped unless the double-click check passes. Every branch below
            // depends on this early return.
            if (Constants.preventDoubleClick().equals("")){
                return;
            }
            // With no network, nothing below runs, not even the match-of-the-day flag updates.
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            // Re-reads the profile from data at click time, replacing any item passed to the
            // constructor. The position captured at bind time must still be a valid index, or get
            // throws IndexOutOfBoundsException.
            items = data.get(position);
            // All click handling sits behind this flag. When it is false the click is a no-op
            // apart from the pre-action set above.
            if (AppState.getInstance().IGNORE_PROFILE_FLAG) {
                // ReqType 1263 is the block list, 1311 the ignore list
                switch (v.getId()) {
                    case R.id.list_action_Interest_mod:
                        if (SearchResultFragment.IsLongPressListener == false){
                            HomeScreen.MATCHOFTHEDAY_INTEREST = 1;
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos, HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.list_action_Skip_mod:
                        if (SearchResultFragment.IsLongPressListener == false){
                            HomeScreen.MATCHOFTHEDAY_SKIP = 1;
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position,1,adaptercliclpos);
                        }
                        break;
                    case R.id.action_singleclick_mod:
                        // Unlike the other actions, the send-mail flag is set even while a long
                        // press is active.
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (SearchResultFragment.IsLongPressListener == false){
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST,1);
                        }
                        break;
                    case R.id.srch_res_mem_photo_img_id_mod:
                        // A profile view opens straight from the photo only when ViewType is on
                        // and this is neither the block nor the ignore list. Otherwise the photo
                        // is enlarged by the owning activity or the fragment.
                        if (AppState.getInstance().ViewType&&ReqType!=1263&&ReqType!=1311) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                            HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                        }else if (ReqType == 1263) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                            try {
                                // Page data is prepared before PhotoInvoke. A JSONException is
                                // only logged, so the photo still opens with whatever
                                // webapp_tem_dta held before.
                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                            }catch (JSONException e){
                                    e.printStackTrace();
                                }
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                        } else if (ReqType == 1311) {
                            HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                            ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                        } else  {
                            if (SearchResultFragment.IsLongPressListener == false){
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                ((SearchResultFragment) fragment).Matchoftheday_PhotoInvoke(position, imageview);
                                // Records which position the enlarged photo came from, for use
                                // after the photo viewer returns.
                                VpCommonDet.mfromEnlargeEi_pos = position;
                            }
                        }
                        break;
                    case R.id.action_compose_mod:
                    case R.id.singleclick_mod:
                        GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (SearchResultFragment.IsLongPressListener == false){
                            AnalyticsManager.sendEvent("PM", "Matchoftheday", "Compose Mail-Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.SingleProfile_mod:
                    case R.id.srch_basicview_action_linear_mod:
                        if (ReqType == 1263) {
                                try {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((BlockListActivity) activity).ViewProfileCall(position);
                            }catch (Exception e){
                                    e.printStackTrace();
                                }
                        } else if (ReqType == 1311) {
                            try {
                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((IgnoreListActivity) activity).ViewProfileCall(position);
                            }catch (Exception e){
                                    e.printStackTrace();
                                }
                        } else {
                            if (Config.getInstance().isNetworkAvailable()) {
                                ViewProfileIntentData viewProfileData = ViewProfileIntentData.ViewProfileIntentOf();
                                // Always opens the first entry of MATCHOFTHEDAYLIST, not data at
                                // position. An empty list throws here.
                                viewProfileData.MatriId = HomeScreen.MATCHOFTHEDAYLIST.get(0).MATRIID;
                                viewProfileData.Member_Name = HomeScreen.MATCHOFTHEDAYLIST.get(0).NAME;
                                viewProfileData.FromPage = "MATCHOFTHEDAY";
                                viewProfileData.inbox_photoviewer = "inbox_photoviewer";
                                Constants.callViewProfile(activity, viewProfileData, false, 2);
                            }
                            } j0.M = "";
                            j0.O = "";
                            HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                            // Marks match of the day as no longer available once its profile has
                            // been opened.
                            HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
                            AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0;
                            break;

                    case R.id.srch_res_mem_online_txt_id_matchingprofile_mod:
                        if (SearchResultFragment.IsLongPressListener == false) {
                            // The flag is raised before InvokeChat so the fragment can tell the
                            // chat came from this card.
                            SearchResultFragment.invokechat_mod = true;
                            ((SearchResultFragment) fragment).InvokeChat(items, imageview,position);
                        }
                        break;
                    case R.id.srch_basic_shrt_delete_mod:
                        if (SearchResultFragment.IsLongPressListener == false){
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 1;
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST );
                        }
                        break;
                }
            }
        }
    }


    /**
     * Handles taps on the five rating stars of the awareness card. Each star passes its own rank,
     * 1 to 5, to enableStar.
     */
    public class PPStarClick implements View.OnClickListener {
        ViewHolderPPAwarenessCard holder;
        public PPStarClick(ViewHolderPPAwarenessCard mHolder) {
            holder = mHolder;
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.star1:
                    // Clicks are disabled before the stars are lit, so a second tap cannot rate
                    // the card again.
                    disableClick(holder);
                    enableStar(holder, 1, activity);
                    break;
                case R.id.star2:
                    disableClick(holder);
                    enableStar(holder, 2, activity);
                    break;
                case R.id.star3:
                    disableClick(holder);
                    enableStar(holder, 3, activity);
                    break;
                case R.id.star4:
                    disableClick(holder);
                    enableStar(holder, 4, activity);
                    break;
                case R.id.star5:
                    disableClick(holder);
                    enableStar(holder, 5, activity);
                    break;
            }
        }
    }

    /**
     * Holds the five star views. Any of them may be null if the inflated layout lacks that id.
     */
    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        ImageView star1;
        ImageView star2;
        ImageView star3;
        ImageView star4;
        ImageView star5;

        public ViewHolderPPAwarenessCard(View view) {
            super(view);
            star1 = view.findViewById(R.id.star1);
            star2 = view.findViewById(R.id.star2);
            star3 = view.findViewById(R.id.star3);
            star4 = view.findViewById(R.id.star4);
            star5 = view.findViewById(R.id.star5);
        }
    }

}
