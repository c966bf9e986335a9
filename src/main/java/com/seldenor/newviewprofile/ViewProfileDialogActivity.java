/*
 * Shows the profiles in the shared AppState.Basiclist as swipeable pages in a dialog-style
 * ViewPager, one ViewProfileNewFragment per entry, starting at the position carried in the
 * intent's "vpdetails" bundle. Each page selection enqueues a viewed-profile request (request code
 * 112) for the selected member, sent through one of two Retrofit services chosen by a stored
 * preference. A second preference can make each selection build a fresh fragment for the pager
 * adapter to refresh with. The adapter calls back into removeExtraProfilesfromList, which prunes
 * the shared list and the cached search positions and may relaunch the view and close this one.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.view.viewProfile.ViewProfilePagerAdapter;

import java.util.Iterator;

import parser.SearchProfile;
import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class ViewProfileDialogActivity extends BaseActivityNew implements ViewProfilePagerAdapter.CommunicateAdapter, ApiResponseListener, ViewProfileNewFragment.OnFragmentInteractionListener {

    public ViewPager vpViewPager;
    private ViewProfileIntentData vpParcelDet;
    public ViewProfilePagerAdapter mPagerAdapter;
    public Fragment next_fragment = null;
    public FragmentCommunicator fragmentCommunicator;
    private int onpageloadcount = 1;
    /**
     * Callback for the viewed-profile requests; onReceiveResult and onReceiveError in this class
     * have empty bodies, so nothing happens here when a response arrives.
     */
    private final ApiResponseListener mListener = (ApiResponseListener) this;
    public boolean temp_tab_flag = false;
    /**
     * Two service instances: this one from AppHelper.createService and the next from the node
     * Retrofit; onPageSelected picks one per request by the "NodeCallFromApi" preference.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface)AppHelper.createService(BmApiInterface.class);
    private final BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNodeRetrofit().create(BmApiInterface.class);

    public ViewProfileDialogActivity() {
        super();
    }

    /**
     * Builds the arguments from the Basiclist entry at position, so position must be a valid index
     * or get throws. page_type is fixed at 1016 and both prev/next marker strings are set.
     */
    private ViewProfileNewFragment createFragment(int position) {

        Bundle b = new Bundle();
        b.putString("MatriId", AppState.getInstance().Basiclist.get(position).MATRIID);
        b.putString("Member_Photo", AppState.getInstance().Basiclist.get(position).THUMBNAME);
        b.putString("Member_Name", AppState.getInstance().Basiclist.get(position).NAME);
        b.putString("Status", AppState.getInstance().Basiclist.get(position).BLOCKED);
        b.putInt("position", position);
        b.putInt("page_type", 1016);
        b.putString("viewprofile_prev_next", "viewprofile_prev_next");
        b.putString("PREV_NEXT", "PREV_NEXT");

        return newInstance(b);

    }

    public static ViewProfileNewFragment newInstance(Bundle args) {
        ViewProfileNewFragment myFragment = new ViewProfileNewFragment();
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void removeExtraProfilesfromList() {
        // Remembers the current page, prunes the list, then falls back to page 0 if anything was
        // removed, since the old index may now point at another member. Example: 10 entries on
        // page 7 with 2 lacking BasicDetails leaves 8 entries and position 0; with none removed, 7
        // is kept.
        int LastOpedPos = vpViewPager.getCurrentItem();
        int listSize = AppState.getInstance().Basiclist.size();

        removeNonBasiclistElement();

        if (listSize > AppState.getInstance().Basiclist.size())
            LastOpedPos = 0;

        // Only the stored intent data is updated; the pager itself is not moved here.
        vpParcelDet.position = LastOpedPos;
        // A pending switch to the discover page clears both flags, opens the view again at
        // position 0 with page_type 1270 and closes this activity. VIEW_PROFILE_FLAG is flipped
        // once more before finishing, just as onCreate flips it.
        if (AppState.getInstance().pending_to_discover_page == 1) {
            AppState.getInstance().pending_to_discover_page = 0;
            AppState.getInstance().pending_flag=0;
            ViewProfileIntentData vprofile_extra = ViewProfileIntentData.ViewProfileIntentOf();
            vprofile_extra.position = 0;
            vprofile_extra.page_type = 1270;

            Constants.callViewProfile(ViewProfileDialogActivity.this, vprofile_extra, false, 1);

            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
            finish();
        }
    }

    @Override
    public int pagerposition() {
        // Always reports 0, whatever page is showing.
        return 0;
    }

    /*
     * Drops list entries without basic details and resets the cached search positions
     * */
    private void removeNonBasiclistElement() {
        // Removing through the iterator is needed; removing inside a for-each loop would throw
        // ConcurrentModificationException.
        for (Iterator<SearchProfile> iter = AppState.getInstance().Basiclist.iterator(); iter.hasNext(); ) {
            if (iter.next().BasicDetails == null)
                iter.remove();
        }
        //Clearing Values for MSV/VSP
        if (AppState.getInstance().current_vsp_or_msv != null)
            AppState.getInstance().current_vsp_or_msv.clear();

        if (AppState.getInstance().loadedVSPProfile != null)
            AppState.getInstance().loadedVSPProfile.clear();

        // Each saved search position is set to -1 alongside its cleared cache.
        AppState.getInstance().save_searchpostion = -1;

        //Clearing Values for Discover
        if (AppState.getInstance().loadedDiscoverProfile != null)
            AppState.getInstance().loadedDiscoverProfile.clear();

        AppState.getInstance().save_searchpos_fordiscovervp = -1;

        //Clearing Values for Mem Also Viewed
        if (AppState.getInstance().loadedMemberAlsoViewed != null)
            AppState.getInstance().loadedMemberAlsoViewed.clear();

        AppState.getInstance().save_searchpos_foralsoviewed = -1;
    }


    public void previous() {
        // ViewPager clamps the index, so previous on the first page or next on the last stays
        // where it is.
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() - 1);
    }

    public void next() {
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
    }

    @Override
    public void onReceiveResult(int type, Response result, String url) { }

    @Override
    public void onReceiveError(int type, String Error) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile_dialog);
        // The "vpdetails" bundle extra must be present; a missing one makes this line throw a
        // NullPointerException.
        vpParcelDet  = getIntent().getBundleExtra("vpdetails").getParcelable("parcelVpData");
        ImageView closeBtn = findViewById(R.id.close_activity);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no profile list, the app restarts at HomeScreen in a fresh task and this activity
        // closes without building the pager.
        if (AppState.getInstance().Basiclist == null) {
            Intent home = new Intent(ViewProfileDialogActivity.this.getApplicationContext(), HomeScreen.class);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // addFlags keeps the NEW_TASK | CLEAR_TASK value set just before and adds
            // FLAG_ACTIVITY_CLEAR_TOP to it.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            finish();
        }
        else {
            vpViewPager = findViewById(R.id.viewprofile_viewpager);
            closeBtn.setVisibility(View.VISIBLE);

            // Padding in pixels with clipping off lets the neighbouring pages show at the edges,
            // 20 px apart.
            vpViewPager.setClipToPadding(false);
            vpViewPager.setPadding(40, 30, 40, 30);
            vpViewPager.setPageMargin(20);


            mPagerAdapter = new ViewProfilePagerAdapter(ViewProfileDialogActivity.this, getSupportFragmentManager(), vpParcelDet.page_type, ViewProfileDialogActivity.this);
            vpViewPager.setAdapter(mPagerAdapter);
            // Scrolls smoothly to the starting page given by the intent data.
            vpViewPager.setCurrentItem(vpParcelDet.position, true);

            vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {

                    onpageloadcount++;
                    Call<CommonResponse> ConsolidatedViewedProfile,ConsolidatedViewedProfileNode;
                    PreferenceStore.getInstance();
                    // A stored value of 1 (default 0) sends the request through the node service.
                    // Both branches build the same first argument, appendMatriId with "~" followed
                    // by the app version code, and the same URL map from request 112 and the
                    // selected member's MATRIID.
                    if ((Integer) PreferenceStore.getValue(0, "NodeCallFromApi") == 1) {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        ConsolidatedViewedProfileNode = RetroApiCallNode.appviewedprofileinsertNode(builder.append(Constants.APPVERSIONCODE).toString()
                                , Constants.constructApiUrlMap(new ApiUrlBuilder()
                                        .buildUrl(112, new String[]{AppState.getInstance().Basiclist.get(position).MATRIID})));
                        ApiClient.getInstance().enqueueRequest(ConsolidatedViewedProfileNode, mListener, 112);
                        // After being enqueued, each call is also added to ApiClient.pendingCalls.
                        ApiClient.pendingCalls.add(ConsolidatedViewedProfileNode);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        ConsolidatedViewedProfile = RetroApiCall.appviewedprofileinsert(builder.append(Constants.APPVERSIONCODE).toString()
                                , Constants.constructApiUrlMap(new ApiUrlBuilder()
                                        .buildUrl(112, new String[]{AppState.getInstance().Basiclist.get(position).MATRIID})));
                        ApiClient.getInstance().enqueueRequest(ConsolidatedViewedProfile, mListener, 112);
                        ApiClient.pendingCalls.add(ConsolidatedViewedProfile);
                    }
                    PreferenceStore.getInstance();

                    // With single-page loading on, a new fragment for the selected position is
                    // stored in next_fragment and temp_tab_flag is set before
                    // notifyDataSetChanged, so both are in place when the adapter refreshes.
                    if ((Integer) PreferenceStore.getValue(0, "viewProfileSinglePageLoad") == 1) {
                        next_fragment = createFragment(position);
                        temp_tab_flag = true;
                        mPagerAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Flipped only when the pager was set up; removeExtraProfilesfromList flips it again
            // when it relaunches.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }
}
