/*
 * Shows search results inside a host screen, sharing AppState.Basiclist, the seen-ID set and
 * ST_LIMIT with SearchResultActivity, whose request codes and static helpers it reuses for
 * profiles, photos, interest, shortlist, notify and chat. onCreateView builds a pull-to-refresh
 * list in code and calls onRefresh, which clears the shared list and asks for page 0; later pages
 * come through FetchNextSetProfiles with a start offset. Each reply or error stops the refresh
 * spinner, updates the list or footer and redraws through the static SearchResAdapter.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;

import java.util.List;

import parser.CommonResponse;
import parser.SearchProfile;
import parser.SearchResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * A results list inside a host screen: the profiles of the search in the "SEARCH_URL" argument
 * ("^"-separated KEY=value pairs) with SearchResultRecyclerviewAdapter, paged as the list asks,
 * refreshed by a pull. The statics are the list state that the result adapters share.
 */
public class SearchResultFragment extends Fragment implements ApiResponseListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so every instance shares one service, which it also passes to the
     * SearchResultActivity helpers.
     */
    public static final BmApiInterface RetroApiCall = (BmApiInterface) Util.AppHelper.createService(BmApiInterface.class);
    public static String currentScreen = "";
    public static boolean IsLongPressListener, IsMarkIgnorePressListener, from_noprofile, near_you_banner, NoProfileNearYou,
            makeextendedapicall, isTimerRunning, extendedapicalled, extendedapicall, invokechat_mod;
    public static int extendedmatches, extendedmatches_pos, forBanner_swipe_pos, SHORTLISTTTOEIPOSITION, EISUGGESTPOSITION,
            DISCOVER_PROMOTION_POSITION, loc_check_user, loc_check_again, shortlist_to_ei_InApp_Day7;
    public static SearchResultRecyclerviewAdapter.ViewHolderEIHorzontalSuggestion VHeiHSNew;
    public static CardPagerAdapter cardPagerAdapter;
    public static ShortListToEIHorizontalAdapter ShortlistEIadapter;
    /**
     * Replaced in each onCreateView, so it refers to the latest fragment's adapter; every redraw
     * in this class goes through it.
     */
    public static SearchResultRecyclerviewAdapter SearchResAdapter;

    /** 0: no footer, 1: loading the next page, 2: "tap to retry" footer with footerTapToRetry. */
    public int addFooterToList = 0, addRecentyJoined = -1;
    public String footerTapToRetry = "";
    public boolean near_you_state_loaded;
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    public SwipeRefreshLayout swipeLayout;
    public CountDownTimer myCountTimer;
    private String searchUrl = "";

    /**
     * A position out of range removes nothing, but the pager adapter is still notified when one
     * exists; a null adapter is skipped.
     */
    public static void removePCScard(int position) {
        if (position >= 0 && position < HomeScreen.profileComp.size()) HomeScreen.profileComp.remove(position);
        if (cardPagerAdapter != null) cardPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Same bounds check as removePCScard, for the shortlist-to-interest list and its adapter.
     */
    public static void removeShortListToEIPage(int position) {
        if (position >= 0 && position < HomeScreen.SHORTLISTTOEILIST.size()) HomeScreen.SHORTLISTTOEILIST.remove(position);
        if (ShortlistEIadapter != null) ShortlistEIadapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument leaves searchUrl empty rather than null.
        if (getArguments() != null) searchUrl = getArguments().getString("SEARCH_URL", "");
        // The layout is built in code: a SwipeRefreshLayout whose only child is the RecyclerView.
        swipeLayout = new SwipeRefreshLayout(requireContext());
        swipeLayout.setOnRefreshListener(this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        swipeLayout.addView(list);
        // Backed by AppState.Basiclist, the same list SearchResultActivity fills, so starting
        // either one clears what the other showed.
        SearchResAdapter = new SearchResultRecyclerviewAdapter(this, requireActivity(), AppState.getInstance().Basiclist, false, SearchResultActivity.SEARCH_REQUEST);
        list.setAdapter(SearchResAdapter);
        // Runs after SearchResAdapter is assigned, because onRefresh notifies it before loading
        // page 0.
        onRefresh();
        return swipeLayout;
    }

    @Override
    public void onRefresh() {
        // Unlike SearchResultActivity.search(), ST_LIMIT is not reset here; the first reply sets
        // it again.
        AppState.getInstance().Basiclist.clear();
        AppState.getInstance().check_matriId.clear();
        SearchResAdapter.notifyDataSetChanged();
        FetchNextSetProfiles(0);
    }

    public void FetchNextSetProfiles(int ST) {
        if (!Config.getInstance().isNetworkAvailable()) {
            // Goes through onReceiveError, so an offline start stops the spinner and shows the
            // retry footer.
            onReceiveError(SearchResultActivity.SEARCH_REQUEST, "");
            return;
        }
        // Page 0 shows no footer; a later offset shows the loading footer until a reply or error
        // changes it.
        addFooterToList = ST > 0 ? 1 : 0;
        Call<SearchResponse> call = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{searchUrl + "^START=" + ST})));
        ApiClient.getInstance().enqueueRequest(call, this, SearchResultActivity.SEARCH_REQUEST);
    }

    public void MakeLocationQuery() {
        // Reloads from 0 without clearing the list, so profiles already shown are skipped by the
        // seen-ID set.
        near_you_state_loaded = true;
        FetchNextSetProfiles(0);
    }

    public void MakeShortListQuery(int ST) {
        // The shortlist variants run the same search request; only the offset changes.
        FetchNextSetProfiles(ST);
    }

    public void MakeWhoShortListQuery(int ST) {
        FetchNextSetProfiles(ST);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        // The spinner is stopped for every reply, before the body is checked.
        swipeLayout.setRefreshing(false);
        try {
            if (requestCode == SearchResultActivity.SEARCH_REQUEST) {
                SearchResponse result = ApiClient.parseResponseBody(response, SearchResponse.class);
                addFooterToList = 0;
                // A null body throws here, and the catch turns it into the retry footer.
                AppState.getInstance().SEARCH_TOTAL_CNT = result.TOTALRESULTS;
                // True only when the server's total is 0.
                NoProfileNearYou = result.TOTALRESULTS == 0;
                if (result.SEARCHRES != null && result.SEARCHRES.get("PROFILE") != null) {
                    for (SearchProfile profile : result.SEARCHRES.get("PROFILE")) {
                        // Same duplicate check as the activity: a MATRIID already in check_matriId
                        // is skipped.
                        if (!AppState.getInstance().check_matriId.contains(profile.MATRIID)) {
                            profile.BasicDetails = SearchResultBasicView.SearchBasicView(profile, requireActivity());
                            AppState.getInstance().check_matriId.add(profile.MATRIID);
                            AppState.getInstance().Basiclist.add(profile);
                        }
                    }
                }
                AppState.getInstance().ST_LIMIT = AppState.getInstance().Basiclist.size();
            } else if (requestCode == SearchResultActivity.SHORTLIST_REQUEST
                    && ApiClient.parseResponseBody(response, CommonResponse.class).RESPONSECODE == 1) {
                SearchResultActivity.markShortlisted(AppState.getInstance().Basiclist);
            }
            // Redrawn for every request code that gets this far, including notify replies.
            SearchResAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any failure, including an unreadable body, goes through onReceiveError, so a failed
            // page shows the retry footer.
            onReceiveError(requestCode, e.toString());
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        swipeLayout.setRefreshing(false);
        // Only a failed search changes the footer; other failures just redraw.
        if (requestCode == SearchResultActivity.SEARCH_REQUEST) addFooterToList = 2;
        SearchResAdapter.notifyDataSetChanged();
    }

    public void ViewProfileCall(int position, int adapterPosition) {
        // Only the position reaches openProfile, which reads AppState.Basiclist.
        SearchResultActivity.openProfile(requireActivity(), position);
    }

    public void ViewPopupInvoke(int position, int type, int adapterPosition) {
        SearchResultActivity.openProfile(requireActivity(), position);
    }

    public void PhotoInvoke(int position, ImageView imageView) {
        SearchResultActivity.openPhoto(requireActivity(), position, imageView);
    }

    public void Matchoftheday_PhotoInvoke(int position, ImageView imageView) {
        // Match-of-the-day photos follow the same rules as any row photo.
        PhotoInvoke(position, imageView);
    }

    public void ExpressInterestInvoke(int position, ImageView imageView, int adapterPosition, List<SearchProfile> list, int... from) {
        // Interest and shortlist read the list the adapter passes, while the horizontal variant
        // reads AppState.Basiclist; this fragment is passed along as the mail flow's fragment.
        SearchResultActivity.expressInterest(requireActivity(), this, list, position, imageView);
    }

    public void ExpressInterestInvokeFromHorizontal(int position, ImageView imageView, int type, int... from) {
        SearchResultActivity.expressInterest(requireActivity(), this, AppState.getInstance().Basiclist, position, imageView);
    }

    public void ShortListProfileInvoke(int position, ImageView imageView, int adapterPosition, List<SearchProfile> list) {
        SearchResultActivity.shortlist(RetroApiCall, this, list.get(position).MATRIID);
    }

    public void InvokeChat(SearchProfile items, ImageView imageView, int position) {
        SearchResultActivity.chat(requireActivity(), items);
    }

    public void notifymeEnable(int position, List<SearchProfile> list) {
        SearchResultActivity.notifyMe(RetroApiCall, this, list.get(position).MATRIID);
    }

    public void showShortListToEIUndo(String matriId, String name, int position) {
        // Removes the card at that position, then shows a toast in the form name (ID).
        removeShortListToEIPage(position);
        Config.getInstance().showToast(requireActivity(), name + " (" + matriId + ")");
    }

    public void CallPPstarAPI(int star) {
        // Only records the star count as an analytics event under currentScreen; no request is
        // sent here.
        AnalyticsManager.sendEvent("PPAwareness", currentScreen, String.valueOf(star));
    }

    public void AcceptPromo(String name, String photo, int type) {
        Banner(0);
    }

    public void Banner(int position) {
        // Stores the position before opening the upgrade screen, so Banner_PAID reopens it with
        // the last position used.
        forBanner_swipe_pos = position;
        startActivity(new Intent(requireActivity(), UpgradeMain.class));
    }

    public void Banner_PAID() {
        Banner(forBanner_swipe_pos);
    }

    public void weddingPartner() {
        // Opens wedding services with no extras, so that screen falls back to empty lists and
        // shows no tabs.
        startActivity(new Intent(requireActivity(), com.seldenor.services.WeddingServiceActivity.class));
    }
}
