/*
 * Shows a member's call history as a list fetched from the server in pages of 20, with
 * pull-to-refresh, scroll-triggered loading of further pages, a retry panel and a no-records
 * panel. initViews binds the views, installs the scroll listener and requests the first page;
 * getListApi builds the request and, on a result, appends RECORDLIST to mCallList and hands it to
 * setAdapter. mCountInt is the shared offset: 0 means a fresh load that clears the list and shows
 * a total-count snackbar, while each load-more adds 20 first. mLoadingHiddenBool lets only one
 * load-more be scheduled until a result arrives. The public moveViewProfile opens the profile of
 * the entry at a given list position.
 */
package com.seldenor.viewprofile;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.ui.videocallhistory.CallHistroyAdapter;
import com.seldenor.view.privacy.PrivacyTab;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;

import parser.CommunicationListResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * Acts as its own refresh listener for the swipe layout and as the click listener for the retry
 * panel and the know-more text.
 */
public class CallHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private RecyclerView mCallHistoryRecyclerView;
    private LinearlayoutManager mLinearLayoutManager;
    private ProgressBar mLoadMoreProgressBar, mStartProgressBar;
    private SwipeRefreshLayout mPullToRefreshLay;
    private LinearLayout mTryAgainLay, mNoRecordsLay;
    private RelativeLayout mMainLay;
    private TextView mNoRecordTxt, mKnowMoreTxt;
    private CallHistroyAdapter mCallHistoryAdapter;
    /**
     * Filled by the scroll listener on each downward scroll: rows on screen, rows in the adapter,
     * and the first visible position.
     */
    private int mVisibleItemCountInt, mTotalItemCountInt, mPastVisibleItemCountInt;
    /**
     * The single backing list for the adapter; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private final ArrayList<CommunicationListResponse.CommunicationItem> mCallList = new ArrayList<>();
    /**
     * Offset of the page last requested; 0 marks a fresh load.
     */
    private int mCountInt = 0;

    /**
     * True while no load-more is pending; the scroll listener sets it false before scheduling one
     * and a parsed result sets it back to true.
     */
    private boolean mLoadingHiddenBool = true;


    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);


    //Loadmore
    private void callLoadMoreList() {
        // The footer spinner appears at once, although the request itself only starts after the
        // 5000 ms delay below.
        mLoadMoreProgressBar.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The offset is advanced only if the network is up when the delayed task runs;
                // from 0 it becomes 20, asking for the page that begins at record 20.
                if (Config.getInstance().isNetworkAvailable()) {
                    mCountInt += 20;
                    getListApi(mCountInt);
                }
            }
        }, 5000);

    }


    private static int convertDipToPixels(float dips, Activity activity) {
        // Converts dp to pixels rounded to the nearest whole pixel: 96 dp at density 1.5 gives
        // 144.5, truncated to 144.
        return (int) (dips * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void getListApi(int start) {

        // The request goes to the server as a parameter map; ENCID is derived from the member ID
        // through ApiUrlBuilder.encrypt.
        ArrayMap<String, String> clearParams = new ArrayMap<>();
        clearParams.put("ID", AppState.getInstance().getMemberMatriID());
        clearParams.put("OUTPUTTYPE", "2");
        clearParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
        clearParams.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        clearParams.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
        clearParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        clearParams.put("START", String.valueOf(start));
        // The page size of 20 matches the step of 20 that callLoadMoreList adds to the offset.
        clearParams.put("NOOFREC", "20");
        clearParams.put("LOGINGEN", AppState.getInstance().getMemberGender());
        // REQTYPE is 1 for gender "M" and 2 for any other value, the same split initViews uses to
        // choose the toolbar title.
        clearParams.put("REQTYPE", AppState.getInstance().getMemberGender().equals("M") ? "1" : "2");
        clearParams.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        clearParams.put("CASTE", AppState.getInstance().Caste);
        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        // The first argument is the string built by AnalyticsConsumer.appendMatriId with the
        // separator "~", followed by the app version code.
        Call<CommunicationListResponse> callHistory = RetroApiCall.getCallHistory(
                builder.append(Constants.APPVERSIONCODE).toString(), clearParams);
        ApiClient.getInstance().enqueueRequest(callHistory, new ApiResponseListener() {
            @Override
            public void onReceiveError(int apiInt, String apiName) {
                // On error both spinners are hidden while the list and the offset are left as they
                // were.
                mLoadMoreProgressBar.setVisibility(View.GONE);
                mStartProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceiveResult(int apiInt, Response response, String apiName) {
                try {

                    CommunicationListResponse communicationListResponse = (CommunicationListResponse) ApiClient.getInstance().parseResponseBody(response, CommunicationListResponse.class);
                    mLoadMoreProgressBar.setVisibility(View.GONE);
                    mStartProgressBar.setVisibility(View.GONE);
                    // Re-arms scroll-triggered loading now that this page has arrived.
                    mLoadingHiddenBool = true;

                    if (communicationListResponse.RECORDLIST != null) {
                        // On a fresh load the old rows are dropped before appending, so a refresh
                        // replaces the list instead of duplicating it, and the snackbar reports
                        // TOTALREC.
                        if (mCountInt == 0) {
                            mCallList.clear();
                            showcount(getString(R.string.total_rec) + " " + communicationListResponse.TOTALREC);

                        }
                        mCallList.addAll(communicationListResponse.RECORDLIST);
                        setAdapter(mCallList);
                    }

                    // An empty first page for a member of gender "F" whose Phone_ProtectedStr is
                    // set and is not "V" shows the no-records panel. Nulling the adapter makes the
                    // next non-empty result build a new adapter and layout manager.
                    if (mCountInt == 0 && communicationListResponse.RECORDLIST == null && AppState.getInstance().Phone_ProtectedStr != null && !AppState.getInstance().Phone_ProtectedStr.equals("V") && AppState.getInstance().getMemberGender().equals("F")) {
                        //No records
                        mNoRecordsLay.setVisibility(View.VISIBLE);

                        mCallList.clear();
                        mCallHistoryAdapter = null;
                    } else if (mCountInt == 0 && communicationListResponse.RECORDLIST == null) {
                        mNoRecordsLay.setVisibility(View.GONE);
                        mNoRecordTxt.setText(communicationListResponse.OUTPUTMESSAGE);
                        mCallList.clear();
                        mCallHistoryAdapter = null;
                    }
                } catch (IOException e) {
                    // A body that cannot be parsed hides both spinners and shows the retry panel.
                    e.printStackTrace();
                    mLoadMoreProgressBar.setVisibility(View.GONE);
                    mStartProgressBar.setVisibility(View.GONE);
                    mTryAgainLay.setVisibility(View.VISIBLE);
                }
            }
        }, 1405);
    }


    private void initViews() {
        // Gender "M" gets the call-initiated title and screen name, any other gender the
        // call-received ones.
        setToolbarTitle(MemberGenderUtil.isMemberGender("M") ? getResources().getString(R.string.call_initiated) : getResources().getString(R.string.call_received));
        AnalyticsManager.sendScreenViewFA(this, MemberGenderUtil.isMemberGender("M") ? "webrtc-callinitiated" : "webrtc-callrecevied");

        mCallHistoryRecyclerView = findViewById(R.id.call_history_list);
        mLoadMoreProgressBar = findViewById(R.id.load_more_progressBar);
        mStartProgressBar = findViewById(R.id.start_progress);
        mPullToRefreshLay = findViewById(R.id.swipe_container);
        mTryAgainLay = findViewById(R.id.try_again_layout);
        mMainLay = findViewById(R.id.main_lay);
        mNoRecordsLay = findViewById(R.id.no_record_lay);
        mNoRecordTxt = findViewById(R.id.no_records_txt);
        mKnowMoreTxt = findViewById(R.id.know_more);

        mCallHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and the layout manager stays null until the first
                // non-empty result creates it.
                if (dy > 0 && mLinearLayoutManager != null) {
                    mVisibleItemCountInt = mLinearLayoutManager.getChildCount();
                    mTotalItemCountInt = mLinearLayoutManager.getItemCount();
                    mPastVisibleItemCountInt = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (mLoadingHiddenBool) {
                        // Fires when the last row is on screen: with 5 rows visible from position
                        // 15 out of 20, 5 + 15 = 20 reaches the total and a load-more is
                        // scheduled.
                        if ((mVisibleItemCountInt + mPastVisibleItemCountInt) >= mTotalItemCountInt) {
                            mLoadingHiddenBool = false;
                            callLoadMoreList();
                        }
                    }

                }
            }
        });


        // Setup refresh listener which triggers new data loading
        // Configure the refreshing colors
        mPullToRefreshLay.setEnabled(true);
        mPullToRefreshLay.setOnRefreshListener(this);
        // The refresh spinner starts 96 dp down and settles at 150 dp, converted to pixels for the
        // current screen.
        mPullToRefreshLay.setProgressViewOffset(true, convertDipToPixels(96, this), convertDipToPixels(150, this));
        mPullToRefreshLay.setColorSchemeResources(R.color.themegreen);

        mTryAgainLay.setOnClickListener(this);
        mKnowMoreTxt.setOnClickListener(this);

        // The first load uses offset 0 and shows the full-screen spinner; without a network only
        // the retry panel appears.
        if (Config.getInstance().isNetworkAvailable()) {
            mStartProgressBar.setVisibility(View.VISIBLE);

            getListApi(mCountInt);
        } else {
            mTryAgainLay.setVisibility(View.VISIBLE);
        }

    }

    // TO SET ADAPTER //
    private void setAdapter(final ArrayList<CommunicationListResponse.CommunicationItem> chatMessage) {
        // The adapter is handed mCallList itself, so later pages only need a notify. The layout
        // manager is vertical.
        if (mCallHistoryAdapter == null) {
            // Adapter and layout manager are created together, so the scroll listener's null check
            // on the layout manager also means no adapter has been built yet.
            mCallHistoryAdapter = new CallHistroyAdapter(CallHistoryActivity.this, chatMessage);
            mLinearLayoutManager = new LinearlayoutManager(this, RecyclerView.VERTICAL, false);
            mCallHistoryRecyclerView.setLayoutManager(mLinearLayoutManager);
            mCallHistoryRecyclerView.setAdapter(mCallHistoryAdapter);
        } else {
            // The notify is posted to the UI thread so the list redraws with the rows just
            // appended to mCallList.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCallHistoryAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void showcount(String message) {
        // The snackbar is anchored to root_view and restyled with the toast color and a centred
        // 16sp text.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.root_view)
                , (message), Snackbar.LENGTH_SHORT);

        // Get the Snackbar's layout view
        View snackbarView = snackbar.getView();
        int colorId = ContextCompat.getColor(this, R.color.toastcolor);
        // Change the Snackbar's background color
        snackbarView.setBackgroundColor(colorId);
        // Get the TextView inside the Snackbar
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        // Change the TextView text size and alignment
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16sp));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    public void moveViewProfile(int position) {
        if (Config.getInstance().isNetworkAvailable()) {
            ViewProfileIntentData vpintent = ViewProfileIntentData.ViewProfileIntentOf();
            // The position must be a valid index into mCallList, and the entry's PROFILE must be
            // present for the ID and name to be read.
            vpintent.MatriId = mCallList.get(position).PROFILE.MATRIID;
            vpintent.Member_Name = mCallList.get(position).PROFILE.NAME;
            vpintent.inbox_photoviewer = "inbox_photoviewer";

            // Entries whose COMACTIONTAG contains "Interest" set IntermediateCall to 1; others
            // leave it at its default.
            if (mCallList.get(position).COMACTIONTAG.contains("Interest")) {
                vpintent.IntermediateCall = 1;
            }

            vpintent.toolbarcheck = "hide";
            Intent in = new Intent(this, ViewProfileActivity.class);
            Bundle first = new Bundle();
            first.putParcelable("parcelVpData", vpintent);
            in.putExtra("vpdetails", first);
            // The profile data travels inside a Bundle under "vpdetails", and the screen is
            // started for a result with request code 1030.
            startActivityForResult(in, 1030);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes explicitly and then swaps the exit transition for the left-slide animations.
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    mTryAgainLay.setVisibility(View.GONE);
                    mMainLay.setVisibility(View.VISIBLE);
                    // Retry reuses the current mCountInt, so the page that was last asked for is
                    // requested again.
                    getListApi(mCountInt);
                }
                break;

            case R.id.know_more:
                // The "FromCallList" extra, set to the string "true", tells the privacy screen
                // where it was opened from.
                Intent viewWindow = new Intent(BmAppstate.getInstance().getContext(), PrivacyTab.class);
                viewWindow.putExtra("FromCallList", "true");
                startActivity(viewWindow);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_history_screen);

        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's home button goes through onBackPressed, so it finishes with the same
            // slide animation as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRefresh() {
        // A refresh restarts from offset 0, so the result replaces the list; the pull spinner is
        // hidden at once instead of waiting for the reply.
        mCountInt = 0;
        mPullToRefreshLay.setRefreshing(false);
        if (Config.getInstance().isNetworkAvailable()) {
            mTryAgainLay.setVisibility(View.GONE);
            mMainLay.setVisibility(View.VISIBLE);
            getListApi(mCountInt);
        } else {
            // Without a network the list area is hidden and only the retry panel stays visible.
            mTryAgainLay.setVisibility(View.VISIBLE);
            mMainLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed before reloading so the list is refetched only once per request
        // from elsewhere. The reload resets to offset 0, so the result replaces the list.
        if (AppState.getInstance().CALLLOG_LIST_REFRESH) {
            AppState.getInstance().CALLLOG_LIST_REFRESH = false;
            mCountInt = 0;
            getListApi(mCountInt);
        }
    }
}
