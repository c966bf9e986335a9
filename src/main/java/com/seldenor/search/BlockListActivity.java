/*
 * Shows a paged list of blocked or ignored profiles and lets the user open a profile, enlarge a
 * photo, or unblock or un-ignore a member. Pages are requested through listPage with pageType as
 * the request code, and each reply comes back to onReceiveResult. ConstructSearchResult then
 * parses the page, skips duplicate ids and appends rows to AppState.Basiclist before loadListView
 * binds the adapter. ContinuousScroll asks for the next page as the user nears the end, and
 * onRefresh reloads from offset 0. Unblock and un-ignore confirmations go through
 * showBlockIgnoreAlert and callAPIUnblock under request code 1262, and a successful reply removes
 * the remembered row. Paging and list state live in the AppState singleton (Basiclist,
 * check_matriId, ST_LIMIT, SEARCH_TOTAL_CNT, pull_to_refresh_chk), so the adapter and other
 * screens see the same data.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import RetrofitBase.StringUtils;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import parser.ActionResponse;
import parser.SearchProfile;
import parser.BlockListResponse;
import parser.EventTriggerResponse;
import parser.CommonResponse;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the response listener for its own requests, as the swipe-refresh listener, and as the
 * click handler for the undo bar.
 */
public class BlockListActivity extends BaseActivity implements ApiResponseListener,SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    /**
     * Used only as the tag when onReceiveResult reports a failed undo response code.
     */
    private static final String TAG = LogBuilder.makeLogTag("DiscoverActivity");
    private LinearLayout discover_ProgressBar,discover_try_again_layout;
    private TextView try_again_text_view1, try_again_text_view2,discover_count_txt;
    private ExceptionTrack exceptiontrack;
    private ImageView error_img;
    private LinearLayout discover_frame;
    /**
     * Created once in loadListView, and only when search_position is 6; later loads just notify it
     * of changes.
     */
    private SearchResultRecyclerviewAdapter SearchresultRecyclerview;
    private RecyclerView list_view_common;
    private final BmApiInterface RetroApiCall = Util.AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call, so replies and errors arrive in onReceiveResult and
     * onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Read from the "Discover_Position" extra; only the value 6 builds the adapter and sends page
     * requests.
     */
    private int search_position = 0;
    /**
     * Together with blocklist_pos, remembers the target of the latest unblock request so the 1262
     * reply can name the member in the toast and remove the row; a second request before the reply
     * replaces both values.
     */
    private String Blocked_person_name = null;
    private Handler mHandler;
    /**
     * Read from the "DiscoverCategory" extra, default 0. It picks the title, the endpoint (1311
     * for the ignore list, anything else for the block list) and the request code that
     * ConstructSearchResult accepts.
     */
    private int pageType;
    private SwipeRefreshLayout discover_swipeLayout;
    private String title = "";
    private int blocklist_pos = -1;
    /**
     * pull_touch_control becomes false once the loading title is shown and true again on any
     * reply; pull_flag stops onRefresh from running again until loadListView resets it; refresh
     * starts true and is cleared by scroll paging, which turns off the "matches" toast.
     */
    private boolean pull_touch_control = true, pull_flag = false, refresh = true;
    private LinearlayoutManager mLayoutManger;
    private LinearLayout toastRoot;
    /**
     * Static, so every instance shares it. It is set true when a profile is opened, and the next
     * accepted list reply then clears Basiclist and check_matriId before adding rows.
     */
    private static Boolean check;
    /**
     * ST_LIMIT at the last scroll-triggered fetch, so one offset is not requested twice while
     * ST_LIMIT stays unchanged.
     */
    private int previousStLimit;
    /**
     * Kept in a field so onResume can reset its previousTotal together with the paging offsets.
     */
    private ContinuousScroll continuousScroll;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discover_act_frame);
        exceptiontrack = ExceptionTrack.getInstance();
        check = false;
        Intent mainIntent = getIntent();
        // Both extras are read before anything else because later setup and title selection depend
        // on them.
        pageType = mainIntent.getIntExtra("DiscoverCategory", 0);
        search_position = mainIntent.getIntExtra("Discover_Position",0);
        mHandler = new Handler();
        // Sets the shared request type to 1263 whatever pageType is.
        Constants.CurrentReqType = 1263;
        // The LinkedHashSet is new and empty, so the list starts empty; whatever list AppState
        // held before is dropped.
        AppState.getInstance().Basiclist = new ArrayList<SearchProfile>(new LinkedHashSet<SearchProfile>());

        discover_frame = findViewById(R.id.discover_frame);
        discover_count_txt = findViewById(R.id.discover_count_txt);

        // Inflated with no parent and attached to discover_frame further down, after the recycler
        // view is configured.
        View mainContainer = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.common_listview, null);

        // The undo bar starts hidden and its button is routed to onClick.
        toastRoot = findViewById(R.id.ei_accept_undo);
        toastRoot.setVisibility(View.GONE);
        TextView undo = findViewById(R.id.my_ei_undo);
        undo.setOnClickListener(this);

        mainContainer.findViewById(R.id.demoview_frame).setVisibility(View.GONE);
        mainContainer.invalidate();

        discover_ProgressBar = findViewById(R.id.ProgressBar);
        discover_try_again_layout = findViewById(R.id.try_again_layout);
        try_again_text_view1 = findViewById(R.id.try_again_text_view1);
        try_again_text_view2 = findViewById(R.id.try_again_text_view2);
        error_img = findViewById(R.id.error_img);
        list_view_common = mainContainer.findViewById(R.id.list_view_common) ;
        mLayoutManger = new LinearlayoutManager(BmAppstate.getInstance().getContext(), 0, false);
        mLayoutManger.setItemPrefetchEnabled(true);
        // Prefetches four items ahead while scrolling.
        mLayoutManger.setInitialPrefetchItemCount(4);
        list_view_common.setLayoutManager(mLayoutManger);
        // The listener is stored as it is added, so onResume can reach its counters.
        list_view_common.addOnScrollListener(continuousScroll = new ContinuousScroll());
        list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
        discover_frame.addView(mainContainer);
        pull_touch_control = true;

        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0)
            AppState.getInstance().Basiclist.clear();

        // Clears the id set used to skip duplicates, so the first page is accepted in full.
        if (AppState.getInstance().check_matriId != null && AppState.getInstance().check_matriId.size() > 0)
            AppState.getInstance().check_matriId.clear();

        // Offset of the next page to request; ConstructSearchResult advances it as full pages
        // arrive.
        AppState.getInstance().ST_LIMIT = 0;

        if (AppState.getInstance().Basiclist == null)
            AppState.getInstance().Basiclist = new ArrayList<SearchProfile>(new LinkedHashSet<SearchProfile>());

        // The progress bar stays up and the list frame hidden until loadListView or an error
        // screen changes them.
        discover_ProgressBar.setVisibility(View.VISIBLE);
        discover_frame.setVisibility(View.GONE);

        /*
            based on the pageType, the toolBar title will be set.
         */
        if (pageType == 1263) {
            title = getResources().getString(R.string.block_profile_title);
        } else if (pageType == 1311) {
            title = getResources().getString(R.string.ignored_profile);
        }
        // If pageType is neither 1263 nor 1311, the title stays an empty string.
        setToolbarTitle(title);
    }

    /*
        Reloads from the start on pull-to-refresh, otherwise shows the cached list or fetches the next page.
     */
    private void init(){
        // Called only from onRefresh in this class, where pull_to_refresh_chk has just been set,
        // so the first branch is the one taken there.
        if(AppState.getInstance().pull_to_refresh_chk) {
            FetchNextSetProfiles(0);
        } else {
            if(AppState.getInstance().Basiclist.size() > 0)
                loadListView();
            else
                FetchNextSetProfiles(20);
        }
    }

    /**
     * Infinite-scroll listener that also shows a position counter while the list moves.
     */
    public class ContinuousScroll extends RecyclerView.OnScrollListener {
        /**
         * The next page is requested once the end of the list is within four items of the first
         * visible position.
         */
        private final int visibleThreshold = 4;
        /**
         * Item count at the last completed load; a larger count means the pending page has
         * arrived.
         */
        private int previousTotal = 0;
        private boolean loading = true;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                int visibleItemCount = mLayoutManger.getChildCount();
                int totalItemCount = mLayoutManger.getItemCount();
                int firstVisibleItem = mLayoutManger.findFirstVisibleItemPosition();

                // Works only while the server total is at least the number of items the layout
                // manager holds.
                if (AppState.getInstance().SEARCH_TOTAL_CNT >= totalItemCount) {
                    if (list_view_common.getChildCount() > 3) {
                        int count = mLayoutManger.findFirstVisibleItemPosition();
                        discover_count_txt.setVisibility(View.VISIBLE);

                        // Counter example: at the very top the first completely visible position
                        // is 0, so 0 + 2 shows "2"; otherwise, with first visible position 10, 10
                        // + 3 shows "13".
                        if (mLayoutManger.findFirstCompletelyVisibleItemPosition() == 0) {
                            count = count + 2;
                            discover_count_txt.setText(("" + count));
                        } else {
                            count = count + 3;
                            discover_count_txt.setText(("" + count));
                        }
                    }
                    // The pending load counts as finished once the item count grows, for example
                    // from 20 to 40 after a page arrives; previousTotal then becomes 40.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Example: 40 items, 5 visible, first visible at 31 gives 40 - 5 = 35 <= 31 +
                    // 4 = 35, so a fetch is considered.
                    if (AppState.getInstance().SEARCH_TOTAL_CNT >= totalItemCount && !loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + (visibleThreshold))) {
                        // ST_LIMIT changes only when a page of more than 19 rows arrives, so a
                        // short last page leaves it unchanged and blocks a repeat request.
                        if (previousStLimit != AppState.getInstance().ST_LIMIT) {
                            if (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT) {
                                // Clearing refresh stops the "matches" toast for pages loaded by
                                // scrolling.
                                refresh = false;
                                FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                previousStLimit = AppState.getInstance().ST_LIMIT;
                                loading = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                exceptiontrack.TrackLog(e);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any change of scroll state, including coming to rest, hides the counter.
            discover_count_txt.setVisibility(View.GONE);
        }
    }

    /*
        load listview method used to bind the viewprofileSummmary object to the SearchresultRecyclerview adapter
        and view the data in UI
     */
    private void loadListView() {
        try {
            // Lets the next pull-to-refresh through the guard in onRefresh.
            pull_flag = false;
            discover_swipeLayout = findViewById(R.id.swipe_container);
            discover_swipeLayout.setOnRefreshListener(this);
            discover_swipeLayout.setColorSchemeResources(R.color.themegreen);
            // Looked up and rewired on every load, so the listeners always belong to the current
            // layout.
            discover_swipeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(pull_touch_control){
                        switch (event.getAction()) {
                            // When the finger lifts, a pending refresh switches the title to the
                            // loading text and ignores further touches until a reply arrives;
                            // otherwise the normal title is restored.
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                if(AppState.getInstance().pull_to_refresh_chk) {
                                    setToolbarTitle(getString(R.string.pull_to_refresh_loading));
                                    pull_touch_control = false;
                                } else {
                                    showDropDownView_pulltorefresh();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Returning false leaves the gesture to the swipe layout, so pulling still
                    // triggers onRefresh.
                    return false;
                }
            });
            runOnUiThread(new Runnable() {
                public void run() {
                    // The adapter wraps AppState.Basiclist itself, so later changes to that list
                    // show up after notifyDataSetChanged.
                    if (SearchresultRecyclerview == null && AppState.getInstance().Basiclist != null) {
                        if (search_position == 6)
                            SearchresultRecyclerview = new SearchResultRecyclerviewAdapter(BlockListActivity.this, AppState.getInstance().Basiclist, false, pageType);
                        list_view_common.setAdapter(SearchresultRecyclerview);
                    } else {
                        if (SearchresultRecyclerview != null)
                            SearchresultRecyclerview.notifyDataSetChanged();
                    }
                    discover_ProgressBar.setVisibility(View.GONE);
                    discover_frame.setVisibility(View.VISIBLE);
                    // Ends the refresh spinner and restores the title once the new data is bound.
                    cancelPullToRefresh();
                    SearchresultRecyclerview.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /*
        cancelPullToRefresh() method used to cancel the swipe refresh layout and set the title to the toolbar.
     */
    private void cancelPullToRefresh(){
        try {
            // Acts only during a refresh. Clearing the flag makes later pages append instead of
            // prepend and lets ST_LIMIT advance again.
            if (AppState.getInstance().pull_to_refresh_chk) {
                AppState.getInstance().pull_to_refresh_chk = false;
                discover_swipeLayout.setRefreshing(false);
                showDropDownView_pulltorefresh();
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /*
        method for set the title of the toolBar
     */
    private void showDropDownView_pulltorefresh() {
        setToolbarTitle(title);
    }

    /*
          method to set visibility of error ui
       */
    private void showErrorScreen() {
        // Shows the try-again layout with its default texts and image; used for failed replies,
        // parse errors and missing lists.
        discover_ProgressBar.setVisibility(View.GONE);
        discover_count_txt.setVisibility(View.GONE);
        discover_try_again_layout.setVisibility(View.VISIBLE);
        discover_frame.setVisibility(View.GONE);
    }

    /*
        Handles a tap on a profile photo: asks to unblock / remove from ignore list, enlarges the photo,
        or opens the profile.
     */
    public void PhotoInvoke(final int position,ImageView mImageProfilePic) {
        try {
            // A photo can be enlarged only when it is not protected and is available; any other
            // tap opens the profile through ViewProfileCall.
            if (AppState.getInstance().Basiclist.get(position).PHOTOPROTECTED.equals("N") && AppState.getInstance().Basiclist.get(position).PHOTOAVAILABLE.equals("Y")) {
                Intent enlargeProfilePhoto = new Intent(getApplicationContext(), EnlargePhoto.class);
                enlargeProfilePhoto.putExtra("MatriId", AppState.getInstance().Basiclist.get(position).MATRIID);
                enlargeProfilePhoto.putExtra("Horo_Protected", AppState.getInstance().Basiclist.get(position).PHOTOPROTECTED);
                enlargeProfilePhoto.putExtra("page_type", 1078);
                enlargeProfilePhoto.putExtra("LASTLOGIN", AppState.getInstance().Basiclist.get(position).LASTLOGIN);
                enlargeProfilePhoto.putExtra("LastCommunication", AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION);
                enlargeProfilePhoto.putExtra("LastCommunicationDate", AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATIONDATE);
                enlargeProfilePhoto.putExtra("Member_Name", AppState.getInstance().Basiclist.get(position).NAME);
                enlargeProfilePhoto.putExtra("ONLINESTATUS", AppState.getInstance().Basiclist.get(position).ONLINESTATUS);
                enlargeProfilePhoto.putExtra("Blocked", AppState.getInstance().Basiclist.get(position).BLOCKED);
                enlargeProfilePhoto.putExtra("ShortlistProfileCheck", AppState.getInstance().Basiclist.get(position).PROFILESHORTLISTED);
                enlargeProfilePhoto.putExtra("position", position);
                enlargeProfilePhoto.putExtra("Country", AppState.getInstance().Basiclist.get(position).COUNTRY);
                enlargeProfilePhoto.putExtra("State", AppState.getInstance().Basiclist.get(position).STATE);
                enlargeProfilePhoto.putExtra("City", AppState.getInstance().Basiclist.get(position).CITY);
                enlargeProfilePhoto.putExtra("Height", AppState.getInstance().Basiclist.get(position).HEIGHT);
                enlargeProfilePhoto.putExtra("Age", AppState.getInstance().Basiclist.get(position).AGE);
                // Adds a compressed copy of the tapped image to the extras as well.
                enlargeProfilePhoto.putExtras(Config.getInstance().CompressImage(mImageProfilePic));

                // Values are copied into finals because the dialog callbacks read them after this
                // method returns.
                final String BLOCKED=AppState.getInstance().Basiclist.get(position).BLOCKED;
                final String IGNORED=AppState.getInstance().Basiclist.get(position).IGNORED;
                final String Name=AppState.getInstance().Basiclist.get(position).NAME;
                final String MatriId=AppState.getInstance().Basiclist.get(position).MATRIID;

                // Blocked and ignored profiles ask for confirmation first instead of opening the
                // photo. BLOCKED takes priority when both are "Y"; the choice sends "&BLK=1" to
                // unblock or "&IGN=1" to take the profile off the ignore list.
                if ((BLOCKED != null && BLOCKED.equalsIgnoreCase("Y")) || (IGNORED != null && IGNORED.equalsIgnoreCase("Y"))) {
                    if (BLOCKED != null && BLOCKED.equalsIgnoreCase("Y"))
                        showBlockIgnoreAlert(pageType, enlargeProfilePhoto, this, getString(R.string.unblk_mem_confrm) + Name + "(" + MatriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", MatriId, position);
                    else if (IGNORED.equalsIgnoreCase("Y"))
                        showBlockIgnoreAlert(pageType, enlargeProfilePhoto, this, getString(R.string.rem_mem_confrm) + Name + "(" + MatriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", MatriId, position);
                } else
                    startActivityForResult(enlargeProfilePhoto, 1078);
            } else {
                ViewProfileCall(position);
            }
        } catch (final Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /*
         method to ViewProfile Call
     */
    public void ViewProfileCall(int pos) {
        try {
            // Marks the analytics pre-action before any branch, even when no network means nothing
            // else happens.
            GAVariables.EVENT_PRE_ACTION = "Blocked";
            if (Config.getInstance().isNetworkAvailable()) {
                    // VIEW_PROFILE_FLAG is flipped each time this screen opens a profile through
                    // the first branch; when it is false the profile opens without cancelling
                    // requests or flipping it.
                    if (AppState.getInstance().VIEW_PROFILE_FLAG ) {
                            // Near-end check, for example with total 45 and 40 rows loaded: pos 36
                            // to 39 qualifies unless pos is 44, the last overall position. If more
                            // rows remain on the server, the tap fetches the next page instead of
                            // opening the profile.
                            if(AppState.getInstance().SEARCH_TOTAL_CNT > 18 && (pos == AppState.getInstance().Basiclist.size()-1 || pos == AppState.getInstance().Basiclist.size()-2 || pos == AppState.getInstance().Basiclist.size()-3 || pos == AppState.getInstance().Basiclist.size()-4) && pos != AppState.getInstance().SEARCH_TOTAL_CNT-1){
                                // Locks on this activity instance while the offset check and the
                                // request or navigation happen.
                                synchronized(this) {
                                    if (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT) {
                                        FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                    }else {
                                        callViewProfilePrevNext(pos);
                                        check = true;
                                    }
                                }
                            } else {
                                // Pending list and unblock requests are cancelled before leaving,
                                // so their replies do not reach this screen.
                                RetrofitBase.ApiClient.cancelAll();
                                ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
                                intentData.position = pos;
                                intentData.page_data = AppState.getInstance().webapp_tem_dta;
                                intentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_BOCKED;
                                Constants.callViewProfile(BlockListActivity.this, intentData, false, 1);
                                AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                                // Makes the next accepted list reply rebuild the list from
                                // scratch.
                                check = true;
                            }
                    } else {
                        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
                        intentData.position = pos;
                        intentData.page_data = AppState.getInstance().webapp_tem_dta;
                        intentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_BOCKED;
                        Constants.callViewProfile(this, intentData, false, 1);
                        check = true;
                    }
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /*
        method to call the API to unblock a profile ("&BLK=1") or remove it from the ignore list ("&IGN=1")
     */
    public void callAPIUnblock(String matridid, String name, int post, final String block_ignore_request) {
        // The progress bar stays up until the 1262 reply or an error hides it.
        discover_ProgressBar.setVisibility(View.VISIBLE);
        Blocked_person_name = name;
        blocklist_pos = post;
        final String blockKeyId = matridid;
        // The Handler is bound to the calling thread, and posting defers the request until the
        // current callback returns.
        Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("urlConstant", "unblock_profile");
                bundle.putString("UnBlockMatriId", blockKeyId);
                StringBuilder builder = new StringBuilder();
                // The first API argument is the member id from appendMatriId with a "~" separator,
                // followed by APPVERSIONCODE; listPage and onClick build it the same way.
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                // The "&BLK=1" or "&IGN=1" suffix from the dialog decides whether this unblocks or
                // removes from the ignore list.
                Call<EventTriggerResponse> requestCall = RetroApiCall.unblockfromblocklistall(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                        new ApiUrlBuilder().buildUrl("UnBlockUsers", blockKeyId, block_ignore_request)));
                // Request code 1262 routes the reply to the unblock branch of onReceiveResult.
                ApiClient.getInstance().enqueueRequest(requestCall, mListener, 1262);
                // Tracked in pendingCalls so ApiClient.cancelAll can drop it.
                ApiClient.pendingCalls.add(requestCall);
            }
        };
        handler.post(runnable);
    }

    /*
        Parses the blocked-profiles response and adds the listed profiles to the shared list
     */
    private void ConstructSearchResult(final Response response,final int requestCode) {
        // Replies whose request code is not pageType are ignored here without any screen change.
        if (requestCode == pageType) {
            try {
                BlockListResponse rotBsc = (BlockListResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(response, BlockListResponse.class);
                // Only RESPONSECODE 1 with ERRCODE 0 counts as success; anything else shows the
                // generic error screen.
                if (rotBsc.RESPONSECODE == 1 && rotBsc.ERRCODE == 0) {
                    // The server total drives both the scroll paging and the near-end check in
                    // ViewProfileCall.
                    AppState.getInstance().SEARCH_TOTAL_CNT = rotBsc.TOTALBLOCKLIST;

                    // A zero total shows the empty message, but parsing still goes on.
                    if(AppState.getInstance().SEARCH_TOTAL_CNT == 0){
                        showErrorScreen1();
                    }

                    if(check) {
                    AppState.getInstance().Basiclist.clear();
                    AppState.getInstance().check_matriId.clear();
                    check = false;
                }

                    if (rotBsc.BLOCKEDIDS != null && rotBsc.BLOCKEDIDS.size() > 0 && rotBsc.BLOCKEDIDS.get("BLOCKID") != null && rotBsc.BLOCKEDIDS.get("BLOCKID").size() > 0){
                        // Example: with ST_LIMIT 0, a page of 20 rows moves it to 20, while a page
                        // of 7 leaves it at 0. Refresh pages never advance it. The full page size
                        // is counted even when some rows are filtered out below.
                        if (rotBsc.BLOCKEDIDS.get("BLOCKID").size() > 19 && !AppState.getInstance().pull_to_refresh_chk)
                            AppState.getInstance().ST_LIMIT += rotBsc.BLOCKEDIDS.get("BLOCKID").size();

                        boolean listDataEmpty = true;
                        for (BlockListResponse.BlockedProfile category : rotBsc.BLOCKEDIDS.get("BLOCKID")) {
                            // Only rows with PROFILESTATUS 0, 3 or 6 are kept; other rows are
                            // dropped.
                            if (category != null && (category.PROFILE.PROFILESTATUS == 0 || category.PROFILE.PROFILESTATUS == 3 || category.PROFILE.PROFILESTATUS == 6)) {
                                category.PROFILE.SEARCHRESTYPE = pageType;
                                // Builds the summary text shown in the row before the profile is
                                // added.
                                category.PROFILE.BasicDetails = SearchResultBasicView.SearchBasicView(category.PROFILE, BlockListActivity.this);

                                // Ids already in check_matriId are skipped. During a refresh new
                                // ids go to the top of the list; otherwise they are appended.
                                if (AppState.getInstance().check_matriId.size() > 0) {
                                    if (!AppState.getInstance().check_matriId.contains(category.PROFILE.MATRIID)) {
                                        if(AppState.getInstance().pull_to_refresh_chk){
                                            AppState.getInstance().Basiclist.add(0,category.PROFILE);
                                        } else {
                                            AppState.getInstance().Basiclist.add(category.PROFILE);
                                        }
                                        AppState.getInstance().check_matriId.add(category.PROFILE.MATRIID);
                                    }
                                } else {
                                    // With an empty id set the first row is added unchecked; from
                                    // then on the set is non-empty and later rows are checked.
                                    AppState.getInstance().check_matriId.add(category.PROFILE.MATRIID);
                                    AppState.getInstance().Basiclist.add(category.PROFILE);
                                }
                                // Set even when the row was a duplicate, so a page made only of
                                // known ids still reloads the list.
                                listDataEmpty = false;
                            }
                        }
                            // This check runs after the loop, so loadListView or the empty screen
                            // runs once per page.
                            if (!listDataEmpty) {
                                if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() != 0) {
                                    discover_try_again_layout.setVisibility(View.GONE);
                                    loadListView();
                                } else {
                                    // The empty message is shown when no row passed the status
                                    // filter or the list is still empty.
                                    showErrorScreen1();
                                }
                            } else {
                                showErrorScreen1();
                            }
                    } else
                        showErrorScreen();
                } else
                    showErrorScreen();
            } catch (final Exception e) {
                // A parse or null-field failure shows the error screen and is logged.
                showErrorScreen();
                exceptiontrack.TrackLog(e);
            }
        }
    }

    /*
        method to set the ui of no match error
     */
    private void showErrorScreen1() {
        discover_ProgressBar.setVisibility(View.GONE);
        discover_try_again_layout.setVisibility(View.VISIBLE);
        discover_count_txt.setVisibility(View.GONE);

        // The message follows pageType: 1311 gets the ignored-profiles text and any other value
        // the blocked-profiles text.
        try_again_text_view2.setText(getResources().getString(pageType == 1311 ? R.string.no_ignored_profiles : R.string.no_blocked_profiles));
        try_again_text_view1.setVisibility(View.GONE);
        // The first text line and the image are hidden so only the message shows.
        error_img.setVisibility(View.GONE);
        discover_frame.setVisibility(View.GONE);
    }

    /*
        Shows a Yes/No confirmation; Yes unblocks the profile at the given position, or removes it from the ignore list
     */
    private void showBlockIgnoreAlert(int discover_pos, final Intent intent, final Activity mActivity, String message, final String block_ignore_request, final String matriId, final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.MyAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        // Not cancelable, so the user must choose Yes or No.
        builder.setCancelable(false);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The name is read from Basiclist by position only when Yes is tapped.
                callAPIUnblock(matriId, AppState.getInstance().Basiclist.get(position).NAME, position, block_ignore_request);
            }
        });
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        try {
            // Button colours are set in onShow because the dialog's buttons exist only after it is
            // shown.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(androidx.core.content.ContextCompat.getColor(BlockListActivity.this, R.color.theme_orange));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(androidx.core.content.ContextCompat.getColor(BlockListActivity.this, R.color.theme_orange));
                }
            });
            alertDialog.show();
        } catch (Exception exception) {
            exceptiontrack.TrackLog(exception);
        }
    }

    /** One page of 20 from start: the blocked profiles (1263) or the ignored ones (1311). */
    private Call<BlockListResponse> listPage(String start) {
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        String sdbMatriId = builder.append(Constants.APPVERSIONCODE).toString();
        // Parameters give the list key, the start offset and a fixed page size of 20, built under
        // pageType.
        androidx.collection.ArrayMap<String, String> params = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(pageType, new String[]{"BLOCK_PROFILESLIST", start, "20"}));
        // pageType 1311 calls the ignore-list endpoint and every other value calls the block-list
        // endpoint.
        return pageType == 1311 ? RetroApiCall.ignorelistall(sdbMatriId, params) : RetroApiCall.viewblockids(sdbMatriId, params);
    }

    /*
        Requests the next page of blocked profiles starting at ST.
     */
    private void FetchNextSetProfiles(final int ST) {
        // With no network nothing is sent and the screen is left as it was.
        if (Config.getInstance().isNetworkAvailable()) {
                Bundle bundle = new Bundle();
                // Only search_position 6 sends a request.
                if(search_position == 6){
                    bundle.putString("urlConstant", "BLOCK_PROFILESLIST");
                    bundle.putString("ST", String.valueOf(ST));
                    bundle.putString("LT", "20");
                    Call<BlockListResponse> requestCall = listPage(String.valueOf(ST));
                    // Using pageType as the request code is what lets ConstructSearchResult accept
                    // the reply.
                    ApiClient.getInstance().enqueueRequest(requestCall, mListener, pageType);
                    ApiClient.pendingCalls.add(requestCall);
                }
        }
    }

    /*
       Refreshes the list when returning from another screen.
    */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The adapter may not exist yet if no list has loaded.
            if(SearchresultRecyclerview!= null) {
                SearchresultRecyclerview.notifyDataSetChanged();
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /*
       Handles the toolbar home button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sets the shared blkprfenable flag before closing this screen.
                AppState.getInstance().blkprfenable = true;
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                break;
        }
        // The base class still gets the item after this screen has closed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen-view event is sent on every resume, whichever list type is shown.
        AnalyticsManager.sendScreenViewFA(this, "Privacy/Blockedprofiles");
        // BLOCK_PROFILE_CLK set to 1 means the list is out of date; it is cleared and page 0 is
        // reloaded on every resume. ST_LIMIT and the scroll listener's page count are reset to
        // match.
        if(AppState.getInstance().BLOCK_PROFILE_CLK == 1 && search_position == 6) {
            AppState.getInstance().ST_LIMIT = 0;
            previousStLimit = 0;
            continuousScroll.previousTotal = 0;
            // Clears the shared list and id set and refreshes the adapter, so old rows vanish
            // before the new page arrives.
            if(AppState.getInstance().Basiclist != null && SearchresultRecyclerview != null){
                discover_ProgressBar.setVisibility(View.VISIBLE);
                AppState.getInstance().check_matriId.clear();
                AppState.getInstance().Basiclist.clear();
                SearchresultRecyclerview.notifyDataSetChanged();
            }
            // Posted so the request is sent after onResume returns; it asks for offset 0 with
            // pageType as the request code.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle savedInstanceState = new Bundle();
                    savedInstanceState.putString("ST", "0");
                    savedInstanceState.putString("LT", "20");
                    savedInstanceState.putString("urlConstant", "BLOCK_PROFILESLIST");
                    Call<BlockListResponse> requestCall = listPage("0");
                    ApiClient.getInstance().enqueueRequest(requestCall, mListener, pageType);
                    ApiClient.pendingCalls.add(requestCall);
                }
            });
        }
        // Restores the title on every resume, for example replacing the loading text.
        setToolbarTitle(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the overridden finish, which also clears the shared list when BLOCK_PROFILE_CLK is
        // 1.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // When the list is marked out of date, the shared rows are cleared as the screen closes.
        if(AppState.getInstance().BLOCK_PROFILE_CLK == 1){
            if(AppState.getInstance().Basiclist != null){
                AppState.getInstance().Basiclist.clear();
            }
        }
        // Notifies the adapter so it matches the list that may have just been cleared.
        if (SearchresultRecyclerview != null){
            SearchresultRecyclerview.notifyDataSetChanged();
        }
    }

    /*
         Callback for the back button: closes the screen with a slide animation.
     */
    @Override
    public void onBackPressed() {
        // Calls finish again after the base handling so the list cleanup runs and the slide
        // animation is applied.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /*
        onReceiveResult() method inherit from the ApiResponseListener and this response received when
        the request code and response is "OK".
    */
    @Override
    public void onReceiveResult(int requestCode, Response response, String URL) {

        try {
            // Any reply re-enables the pull-to-refresh touch handling.
            pull_touch_control = true;

            if (response != null) {
                if (requestCode == 1261) {
                    CommonResponse mUndoResponse = (CommonResponse)RetrofitBase.ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                    // A failed undo response code is sent to analytics and nothing else changes.
                    if (mUndoResponse.RESPONSECODE != 1)
                        AnalyticsManager.sendErrorCode(mUndoResponse.ERRCODE, Constants.str_ExURL,TAG);
                } else if (requestCode == 1262) {
                    // The progress bar shown by callAPIUnblock is hidden on every unblock reply.
                    discover_ProgressBar.setVisibility(View.GONE);
                    EventTriggerResponse mobjResponse = (EventTriggerResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(response, EventTriggerResponse.class);
                    // The row at blocklist_pos is removed only when both RESPONSECODE and UNBLOCK
                    // are 1.
                    if (mobjResponse.RESPONSECODE == 1 && mobjResponse.UNBLOCK == 1) {
                        AppState.getInstance().Basiclist.remove(blocklist_pos);
                        SearchresultRecyclerview.notifyDataSetChanged();
                        Config.getInstance().showToast(this, getResources().getString(R.string.is_unblock_confrm) + " " + Blocked_person_name + " " + getResources().getString(R.string.is_unblock_confrm_after));
                        AnalyticsManager.sendEvent("Block", "Privacy/Blockedprofiles", "Unblock");
                    }
                    // An empty list shows the empty message, whether or not the unblock succeeded.
                    if (AppState.getInstance().Basiclist.size() == 0)
                        showErrorScreen1();
                } else {
                    // Every other request code goes here, including 1047 from the undo button;
                    // ConstructSearchResult acts only on codes equal to pageType.
                    ConstructSearchResult(response, requestCode);
                    // The count toast needs refresh still true, a nonzero total, and a request
                    // code other than 1263.
                    if(refresh && AppState.getInstance().SEARCH_TOTAL_CNT != 0 && requestCode != 1263)
                            Config.getInstance().showToast(this, AppState.getInstance().SEARCH_TOTAL_CNT+ " matches");
                }
            } else {
                // A null reply shows the generic error screen.
                showErrorScreen();
            }
        } catch (Exception e) {
            // A processing exception is reported as a network problem with the request code and
            // logged.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
            exceptiontrack.TrackLog(e);
        }
    }

    /*
        onReceiveError() method inherit from the ApiResponseListener and this response received when
        the request code and response is "Error".
    */
    @Override
    public void onReceiveError(int requestCode, String error) {
        // Every request code gets the same error screen, which also hides the progress bar.
        showErrorScreen();
    }

    /*
        Pull-to-refresh: reloads the list from the start.
     */
    @Override
    public void onRefresh() {
        // Deferred by 1 ms so the refresh runs after the swipe callback returns.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (!pull_flag) {
                    pull_flag = true;
                    // This flag makes init fetch from offset 0, puts new ids at the top, and keeps
                    // ST_LIMIT unchanged until cancelPullToRefresh clears it.
                    AppState.getInstance().pull_to_refresh_chk = true;
                    init();
                    if (SearchresultRecyclerview != null)
                        SearchresultRecyclerview.notifyDataSetChanged();
                }
            }
        }, 1);
    }

    /*
        Opens the view-profile screen for the given position.
     */
    private void callViewProfilePrevNext(int pos) {
        // Pending requests are cancelled before opening the profile.
        RetrofitBase.ApiClient.cancelAll();
        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
        intentData.position = pos;
        intentData.page_data = AppState.getInstance().webapp_tem_dta;
        intentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_BOCKED;
        Constants.callViewProfile(BlockListActivity.this, intentData, false, 1);
        // Flips the shared flag that ViewProfileCall checks on the next tap.
        AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
    }

    /*
        method for on Click for undo msg
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_ei_undo:
                // Offline, the tap does nothing and the undo bar stays visible.
                if (Config.getInstance().isNetworkAvailable()) {
                    // The undo bar is hidden before the request is posted.
                    toastRoot.setVisibility(View.GONE);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            StringUtils.putBundleString("urlConstant", "EISendUndo");
                            StringBuilder builder = new StringBuilder();
                            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                            Call<ActionResponse> requestCall = RetroApiCall.appeisendundo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                                    new ApiUrlBuilder().buildUrl(1047, new String[]{"EISendUndo"})));
                            ApiClient.getInstance().enqueueRequest(requestCall, mListener, 1047);
                            ApiClient.pendingCalls.add(requestCall);
                        }
                    });
                }
                break;
        }
    }
}
