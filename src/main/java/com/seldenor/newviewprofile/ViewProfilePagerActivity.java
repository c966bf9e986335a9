/*
 * Pages through profiles of the shared list AppState.Basiclist, one ViewProfileNewFragment per
 * page, starting at the parcel's position. onCreate checks the parcel and the list, replaces the
 * list with a single entry when the parcel names a member not at its position, then builds the
 * pager. The first page and each page selected afterwards are sent as request 112 to record a
 * view, unless the page type is 1270. Ignore_next keeps the pager in step after a profile leaves
 * the list, and a tapped request row is updated from the result the same way as in
 * ViewProfileActivity.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.common.BmToast;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityPagerViewProfileBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.view.viewProfile.ViewProfilePagerAdapter;

import parser.CommonResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * The profile screen: a pager of ViewProfileNewFragment pages over AppState.Basiclist (or the
 * mailbox list for page type 1270), opened at the "parcelVpData" position of the "vpdetails"
 * bundle. Opening or paging to a profile records it as viewed.
 */
public class ViewProfilePagerActivity extends BaseActivityNew implements ViewProfilePagerAdapter.CommunicateAdapter, ApiResponseListener, ViewProfileNewFragment.OnFragmentInteractionListener {

    public ViewPager vpViewPager;
    public ViewProfilePagerAdapter mPagerAdapter;
    public Fragment next_fragment = null;
    public boolean temp_tab_flag = false;
    public ViewprofileParserNew store_extra_obj;
    public String store_extra_obj_matriid;
    private ViewProfileIntentData vpParcelDet;
    private ActivityPagerViewProfileBinding binding;
    private TextView clickedTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPagerViewProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra("vpdetails");
        vpParcelDet = bundle != null ? bundle.getParcelable("parcelVpData") : null;
        binding.closeActivity.setOnClickListener(v -> finish());
        // With no profile list in memory there is nothing to page through.
        if (vpParcelDet == null || AppState.getInstance().Basiclist == null) {
            backToHome();
            return;
        }
        // An opener that names one member outside the list (a notification, a push) pages over that member alone.
        java.util.List<parser.SearchProfile> list = AppState.getInstance().Basiclist;
        // Example: position 5 with a list of 3, or the entry at the position has a different
        // MATRIID than the parcel's MatriId; either way the named member becomes the only entry.
        // The shared list in AppState is replaced, so any other reader of Basiclist sees this
        // one-entry list afterwards.
        if (vpParcelDet.page_type != 1270 && vpParcelDet.MatriId != null && !vpParcelDet.MatriId.isEmpty()
                && (vpParcelDet.position >= list.size() || !vpParcelDet.MatriId.equalsIgnoreCase(list.get(vpParcelDet.position).MATRIID))) {
            parser.SearchProfile named = new parser.SearchProfile();
            named.MATRIID = vpParcelDet.MatriId;
            AppState.getInstance().Basiclist = new java.util.ArrayList<>(java.util.Collections.singletonList(named));
            vpParcelDet.position = 0;
        }
        vpViewPager = binding.viewprofileViewpager;
        mPagerAdapter = new ViewProfilePagerAdapter(this, getSupportFragmentManager(), vpParcelDet.page_type, this);
        vpViewPager.setAdapter(mPagerAdapter);
        // Jumping with smoothScroll false opens the start page without scrolling past the pages
        // before it.
        vpViewPager.setCurrentItem(vpParcelDet.position, false);
        // The listener is added after the start page is set, so it does not fire for that page;
        // the call below records it instead.
        vpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The size check keeps a selected index past the end of the list from reaching
                // get, as can happen once ignores have shrunk the list.
                if (vpParcelDet.page_type != 1270 && position < AppState.getInstance().Basiclist.size()) {
                    ViewedInserted(AppState.getInstance().Basiclist.get(position).MATRIID);
                }
            }
        });
        if (vpParcelDet.page_type != 1270 && vpParcelDet.position < AppState.getInstance().Basiclist.size()) {
            ViewedInserted(AppState.getInstance().Basiclist.get(vpParcelDet.position).MATRIID);
        }
    }

    /** Records the profile as viewed by this member (request 112). */
    public void ViewedInserted(String matriId) {
        // The first argument is whatever appendMatriId writes with the "~" separator, followed by
        // the app version code. The URL for request type 112 and this member is built into a map
        // for the call.
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> viewed = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface.class).appviewedprofileinsert(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, matriId)));
        // This screen is the listener for request 112, and its onReceiveResult and onReceiveError
        // do nothing, so the outcome changes nothing on screen.
        ApiClient.getInstance().enqueueRequest(viewed, this, 112);
    }

    /** After an ignore the list has one profile less: close when it is empty, else show the rest. */
    public void Ignore_next(int position) {
        if (AppState.getInstance().Basiclist.isEmpty()) {
            finish();
            return;
        }
        // The adapter must learn the new count before the page is set, or the pager would still
        // index the old list. Example: 3 profiles, the last one at position 2 ignored, leaves 2,
        // and min(2, 1) shows the new last page.
        mPagerAdapter.notifyDataSetChanged();
        vpViewPager.setCurrentItem(Math.min(position, AppState.getInstance().Basiclist.size() - 1), false);
    }

    public void backToHome() {
        Intent home = new Intent(getApplicationContext(), HomeScreen.class);
        // CLEAR_TOP brings a HomeScreen already in the back stack forward and closes the screens
        // above it; finish then removes this one too.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }

    public void showCommonWarn(String msg, int duration) {
        BmToast.DisplayToast(this, msg, duration);
    }

    /** The profile row the member tapped to send a request; its text is updated on the result. */
    public void setTextView(TextView textView) {
        clickedTextView = textView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111 && data != null && clickedTextView != null && data.getBooleanExtra("ACTIONTAKEN", false)
                && data.getStringExtra("ActualTextValue") != null) {
            clickedTextView.setText(data.getStringExtra("ActualTextValue"));
        }
    }

    @Override
    public void removeExtraProfilesfromList() {
    }

    @Override
    public int pagerposition() {
        // Returns 0 before the pager exists, as when onCreate went back home early.
        return vpViewPager == null ? 0 : vpViewPager.getCurrentItem();
    }

    @Override
    public void onReceiveResult(int type, Response result, String url) {
    }

    @Override
    public void onReceiveError(int type, String error) {
    }
}
