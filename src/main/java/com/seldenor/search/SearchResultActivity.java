/*
 * Runs one profile search and shows its results. The loaded profiles live in the shared
 * AppState.Basiclist, so the static helpers at the bottom can act on a row by its position;
 * SearchResultFragment calls these helpers too. onCreate reads the search string, wires the refine
 * and sort buttons and calls search(), which empties the list and the seen-ID set before
 * FetchNextSetProfiles(0) enqueues the first page. onReceiveResult appends profiles not seen
 * before and updates the count and ST_LIMIT, while a shortlist reply marks the matching row
 * instead.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MailboxUtil;
import com.seldenor.R;
import com.seldenor.chat.ChatBuddyActivity;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.SearchresultactivityLayoutBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import java.util.ArrayList;
import java.util.List;

import parser.CommonResponse;
import parser.SearchProfile;
import parser.SearchResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * The search results list: runs the search that the SEARCH_RESULT_URL extra ("^"-separated
 * KEY=value pairs) describes, shows the matching profiles with SearchActivityAdapter, pages on
 * request, and reruns the search with the refine (RefineNewActivity) or sort (SortActivity)
 * values that come back with result 1327.
 */
public class SearchResultActivity extends BaseActivity implements ApiResponseListener {
    public static boolean IsLongPressListener = false;
    /**
     * Set after each results page to the same list object as AppState.Basiclist, not a copy, so
     * readers of this field also see later pages and clears.
     */
    public static ArrayList<SearchProfile> SearchResult_Basiclist;
    /**
     * Request codes that tell onReceiveResult and onReceiveError which call replied;
     * SearchResultFragment reuses them, and a NOTIFY_REQUEST reply lands in the else branch of
     * onReceiveResult, where only SHORTLIST_REQUEST changes anything.
     */
    static final int SEARCH_REQUEST = 1001, SHORTLIST_REQUEST = 1032, NOTIFY_REQUEST = 1080;

    /** 0: no footer, 1: loading the next page, 2: "tap to retry" footer. */
    public int addFooterToList = 0;
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    /**
     * One API service per activity, also passed into the static shortlist and notifyMe helpers.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) Util.AppHelper.createService(BmApiInterface.class);
    private SearchresultactivityLayoutBinding mBinding;
    private SearchActivityAdapter mAdapter;
    /**
     * Stays empty when the intent has no SEARCH_RESULT_URL, so the request then holds only the
     * refine, SORT and START parts.
     */
    private String searchUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SearchresultactivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setToolbarTitle(getString(R.string.search_results_title));
        // Assigned only when present, so searchUrl is never null and the concatenation in
        // FetchNextSetProfiles never inserts the text null.
        if (getIntent().getStringExtra("SEARCH_RESULT_URL") != null)
            searchUrl = getIntent().getStringExtra("SEARCH_RESULT_URL");
        AppState.getInstance().fromSearchResultActivity = true;
        mBinding.refinesearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, RefineNewActivity.class);
            intent.putExtra("SearchResultActivity", true);
            // Both screens are launched with 1327, and onActivityResult reruns the search only
            // when the result code is also 1327, so backing out (result code 0) leaves the list as
            // it is.
            startActivityForResult(intent, 1327);
        });
        // The search's own sort slot (3) and tab (8, search now), the slot the search request reads.
        mBinding.sortSearch.setOnClickListener(v -> startActivityForResult(new Intent(this, SortActivity.class)
                .putExtra("Sortfor", 3).putExtra("tab_selected", 8), 1327));
        RecyclerView list = findViewById(R.id.search_result_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets AppState.Basiclist itself, so search() and onReceiveResult change its
        // rows in place and only need notifyDataSetChanged.
        mAdapter = new SearchActivityAdapter(this, AppState.getInstance().Basiclist, false, 0, SEARCH_REQUEST);
        list.setAdapter(mAdapter);
        // Has to come after mAdapter is assigned, because search() notifies the adapter.
        search();
    }

    /** Runs the search from the first profile. */
    private void search() {
        // Clearing the list, the seen-ID set and ST_LIMIT together resets paging, so a rerun after
        // refine or sort neither keeps rows from the old query nor skips profiles it saw before.
        AppState.getInstance().Basiclist.clear();
        AppState.getInstance().check_matriId.clear();
        AppState.getInstance().ST_LIMIT = 0;
        mAdapter.notifyDataSetChanged();
        FetchNextSetProfiles(0);
    }

    /** Asks for the page of results that starts at ST. */
    public void FetchNextSetProfiles(int ST) {
        // Without a network the problem is reported and no request is sent; the footer state is
        // left as it was.
        if (!Config.getInstance().isNetworkAvailable()) {
            Config.getInstance().reportNetworkProblem(this, String.valueOf(SEARCH_REQUEST));
            return;
        }
        String url = searchUrl;
        // Refine values are added only when non-empty, which avoids an empty ^ segment. Example:
        // searchUrl AGE=20, refine GENDER=F, sort value S and ST 20 give
        // AGE=20^GENDER=F^SORT=S^START=20.
        if (AppState.getInstance().sortRefinePPUrl != null && !AppState.getInstance().sortRefinePPUrl.isEmpty())
            url += "^" + AppState.getInstance().sortRefinePPUrl;
        url += "^SORT=" + SortActivity.sortByArray[3];
        // The first page (ST 0) shows no footer; any later offset shows the loading footer until a
        // reply or error changes it.
        addFooterToList = ST > 0 ? 1 : 0;
        // The first argument joins the member's ID and the app version with ~; the "^" string goes
        // through ApiUrlBuilder under SearchResults into the parameter map.
        Call<SearchResponse> call = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{url + "^START=" + ST})));
        ApiClient.getInstance().enqueueRequest(call, this, SEARCH_REQUEST);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        try {
            if (requestCode == SEARCH_REQUEST) {
                SearchResponse result = ApiClient.parseResponseBody(response, SearchResponse.class);
                // The footer is cleared before the body is checked; a null body or a RESPONSECODE
                // other than 1 switches it to the retry footer and leaves the list and count
                // untouched.
                addFooterToList = 0;
                if (result == null || result.RESPONSECODE != 1) {
                    addFooterToList = 2;
                    Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                    return;
                }
                // The server's total for the whole search, not the number of rows loaded so far.
                AppState.getInstance().SEARCH_TOTAL_CNT = result.TOTALRESULTS;
                if (result.SEARCHRES != null && result.SEARCHRES.get("PROFILE") != null) {
                    for (SearchProfile profile : result.SEARCHRES.get("PROFILE")) {
                        // check_matriId drops profiles already on the list, so overlapping pages
                        // or a repeated request do not add a row twice; BasicDetails is built only
                        // for profiles that are kept.
                        if (!AppState.getInstance().check_matriId.contains(profile.MATRIID)) {
                            profile.BasicDetails = SearchResultBasicView.SearchBasicView(profile, this);
                            AppState.getInstance().check_matriId.add(profile.MATRIID);
                            AppState.getInstance().Basiclist.add(profile);
                        }
                    }
                }
                // Counts only distinct rows: a first page of 20 followed by a page of 20 with 5
                // repeats leaves ST_LIMIT at 35, not 40.
                AppState.getInstance().ST_LIMIT = AppState.getInstance().Basiclist.size();
                SearchResult_Basiclist = AppState.getInstance().Basiclist;
                // A total of 0 shows the no-profiles text instead of "0" and the title.
                mBinding.SearchCountTxt.setText(result.TOTALRESULTS == 0 ? getString(R.string.srch_no_profiles_discover)
                        : result.TOTALRESULTS + " " + getString(R.string.search_results_title));
                mAdapter.notifyDataSetChanged();
            } else {
                // Every other request code lands here; only a successful SHORTLIST_REQUEST reply
                // changes rows, and a notify reply is parsed and then dropped.
                CommonResponse result = ApiClient.parseResponseBody(response, CommonResponse.class);
                if (result != null && result.RESPONSECODE == 1 && requestCode == SHORTLIST_REQUEST) {
                    // Rows are matched by the ID that shortlist() stored in
                    // ShortlistRequest.profileId, not by position, so a list reordered meanwhile
                    // still marks the right profile.
                    markShortlisted(AppState.getInstance().Basiclist);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or filling is reported like a network problem; rows added
            // earlier in this pass stay on the list.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        // Only a failed search shows the retry footer; a failed shortlist or notify is just
        // reported.
        if (requestCode == SEARCH_REQUEST) addFooterToList = 2;
        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1327 && resultCode == 1327) search();
    }

    /**
     * Row actions hand off to the static helpers shared with SearchResultFragment, passing on only
     * the position, image or list each helper reads.
     */
    public void ViewProfileCall(int position) {
        openProfile(this, position);
    }

    /**
     * The popup type plays no part; the profile opens as for a plain tap.
     */
    public void ViewPopupInvoke(int position, int type) {
        openProfile(this, position);
    }

    public void PhotoInvoke(int position, ImageView imageView, Activity activity) {
        openPhoto(activity, position, imageView);
    }

    public void ExpressInterestInvoke(int position, ImageView imageView, Activity activity, int actualPos, int... from) {
        // The profile is taken by position from AppState.Basiclist, and the fragment argument is
        // null because the caller is this activity.
        expressInterest(activity, null, AppState.getInstance().Basiclist, position, imageView);
    }

    public void ExpressInterestInvokeFromHorizontal(int position, ImageView imageView, int type, int from) {
        expressInterest(this, null, AppState.getInstance().Basiclist, position, imageView);
    }

    public void ShortListProfileInvoke(int position, ImageView imageView, Activity activity, int actualPos) {
        // Position must index AppState.Basiclist; the reply comes back to onReceiveResult as
        // SHORTLIST_REQUEST.
        shortlist(RetroApiCall, this, AppState.getInstance().Basiclist.get(position).MATRIID);
    }

    public void InvokeChat(SearchProfile items, ImageView imageView, int position, Activity activity) {
        chat(activity, items);
    }

    public void notifymeEnable(int position, List<SearchProfile> list) {
        // Unlike shortlist, notify reads the ID from the list the caller passes, not from
        // AppState.Basiclist.
        notifyMe(RetroApiCall, this, list.get(position).MATRIID);
    }

    /**
     * Promotion and banner taps all end in Banner(), which opens the upgrade screen; the name,
     * photo and type are not passed on.
     */
    public void AcceptPromo(String name, String photo, int type) {
        Banner();
    }

    public void Banner() {
        startActivity(new Intent(this, UpgradeMain.class));
    }

    public void Banner_PAID() {
        Banner();
    }

    /** Opens the profile at the position of AppState.Basiclist, with the list for prev/next. */
    static void openProfile(Activity activity, int position) {
        // Pending ApiClient requests are cancelled before the profile screen is opened.
        ApiClient.cancelAll();
        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
        intentData.position = position;
        // The profile screen is given a position and AppState's page data rather than a MATRIID,
        // so that position has to match the order of the data.
        intentData.page_data = AppState.getInstance().webapp_tem_dta;
        intentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_MATCHES;
        Constants.callViewProfile(activity, intentData, false, 1);
    }

    /** An open photo is enlarged; a protected or missing one opens the profile. */
    static void openPhoto(Activity activity, int position, ImageView imageView) {
        SearchProfile profile = AppState.getInstance().Basiclist.get(position);
        // Both flags must match exactly, N and Y; a null or any other value sends the tap to the
        // profile instead, and calling equals on the literals means null flags do not throw.
        if ("N".equals(profile.PHOTOPROTECTED) && "Y".equals(profile.PHOTOAVAILABLE)) {
            Intent intent = new Intent(activity, EnlargePhoto.class);
            intent.putExtra("MatriId", profile.MATRIID);
            intent.putExtra("Member_Name", profile.NAME);
            intent.putExtra("position", position);
            intent.putExtras(Config.getInstance().CompressImage(imageView));
            activity.startActivityForResult(intent, 1078);
        } else {
            openProfile(activity, position);
        }
    }

    /**
     * The fragment is null when called from the activity and is the calling fragment when called
     * from SearchResultFragment; both reach callExpressSendMail together with the activity.
     */
    static void expressInterest(Activity activity, Fragment fragment, List<SearchProfile> list, int position, ImageView imageView) {
        SearchProfile profile = list.get(position);
        MailboxUtil.getInstance().callExpressSendMail(activity, fragment, profile.NAME, profile.MATRIID, imageView);
    }

    /**
     * The ID goes into ShortlistRequest.profileId both before the call and again when its reply
     * arrives, so if two shortlists overlap, markShortlisted still sees the ID of the reply being
     * handled. The reply is passed on to the given listener under SHORTLIST_REQUEST.
     */
    static void shortlist(BmApiInterface api, ApiResponseListener listener, String matriId) {
        com.seldenor.common.ShortlistRequest.profileId = matriId;
        Call<CommonResponse> call = api.shortlist(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{matriId})));
        ApiClient.getInstance().enqueueRequest(call, new ApiResponseListener() {
            @Override
            public void onReceiveResult(int requestCode, Response response, String url) {
                com.seldenor.common.ShortlistRequest.profileId = matriId;
                listener.onReceiveResult(requestCode, response, url);
            }

            @Override
            public void onReceiveError(int requestCode, String error) {
                listener.onReceiveError(requestCode, error);
            }
        }, SHORTLIST_REQUEST);
    }

    /** The shortlisted profile (com.seldenor.common.ShortlistRequest.profileId) is marked so its row shows it. */
    static void markShortlisted(List<SearchProfile> list) {
        // IDs are compared ignoring case and every matching row is marked; a null profileId
        // matches nothing.
        for (SearchProfile profile : list) {
            if (profile.MATRIID.equalsIgnoreCase(com.seldenor.common.ShortlistRequest.profileId)) profile.PROFILESHORTLISTED = "Y";
        }
    }

    static void notifyMe(BmApiInterface api, ApiResponseListener listener, String matriId) {
        Call<CommonResponse> call = api.NotifyEnable(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("NotifyProfile", new String[]{matriId})));
        // The reply reaches the listener as NOTIFY_REQUEST; in this activity it is parsed but
        // changes no row.
        ApiClient.getInstance().enqueueRequest(call, listener, NOTIFY_REQUEST);
    }

    /** Paid members chat directly; free members get the chat trial. */
    static void chat(Activity activity, SearchProfile profile) {
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("P"))
            new ChatBuddyActivity().InvokePaidMember(activity, profile.MATRIID, profile.NAME, profile.THUMBNAME, profile.CITY);
        else
            new ChatBuddyActivity().InvokeFreeMember(activity, profile.MATRIID, profile.NAME, profile.THUMBNAME, profile.CITY);
    }
}
