/*
 * Shows the user's saved searches and returns the tapped one to the screen that started it.
 * onCreate shows a spinner and, when the network is up, posts a load 600 ms later that enqueues
 * request 1019 with this activity as listener; offline it shows an error at once. onReceiveResult
 * turns the 1019 reply into saveSrchList, whose entries keep their index into savedRes, and
 * handles a 1025 delete reply by dropping the deletePos entry. onItemClick copies the chosen saved
 * filters into shared static state and finishes with the search URL, and onDestroy cancels the
 * pending load and queued calls.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.StringUtils;

import Util.AppHelper;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.search.SaveSearchRequest;

import java.util.ArrayList;

import parser.CommonResponse;
import parser.PartnerPrefUrlBuilder;
import parser.SavedSearchResponse;

import request_type.SearchFilters;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class SaveSearchFragment extends Activity implements ApiResponseListener, SaveSrchAdapter.OnItemClickListner {
    /**
     * Log tag, also sent with error codes to analytics.
     */
    private static final String TAG = LogBuilder.makeLogTag("SaveSearchFragment");
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Held as a field so the anonymous Runnable in onCreate passes this activity, not the
     * Runnable, to enqueueRequest.
     */
    private final ApiResponseListener mListener = this;
    private Activity activity;
    /**
     * One row per item of savedRes.SAVEDSEARCH.ITEMS, each keeping its index there; rebuilt on
     * each successful 1019 reply.
     */
    private ArrayList<SaveSrchChild> saveSrchList;
    private RelativeLayout saved_srch_listview_layout;
    private LinearLayout saveSrchProgressBar, sav_srch_errLayout;
    private TextView save_srch_errTextView;
    private SaveSrchAdapter save_srch_adapter;
    private RecyclerView lv;
    /**
     * Last parsed list reply; onItemClick reads the chosen filters from it, so a row tap needs a
     * 1019 reply first.
     */
    private SavedSearchResponse savedRes;
    /**
     * Index in saveSrchList that a successful 1025 delete reply removes.
     */
    private int deletePos;
    /**
     * Runs the delayed load; onDestroy clears it.
     */
    private Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_search_layout);

        if (activity == null) {
            activity = this;
        }

        handler = new Handler();
        saved_srch_listview_layout = findViewById(R.id.saved_srch_listview_layout);
        ((LinearLayout) findViewById(R.id.sav_srch_lay)).setOnClickListener(null);
        lv = findViewById(R.id.saved_srch_listview);
        LinearlayoutManager manager = new LinearlayoutManager(activity, 0, false);
        lv.setLayoutManager(manager);
        saveSrchProgressBar = findViewById(R.id.saveSrchProgressBar);
        sav_srch_errLayout = findViewById(R.id.save_srch_errLayout);
        save_srch_errTextView = findViewById(R.id.save_srch_errTextView);
        // The spinner stays until a reply, an error or the offline branch hides it.
        saveSrchProgressBar.setVisibility(View.VISIBLE);
        if (Config.getInstance().isNetworkAvailable()) {
            // The request goes out 600 ms after creation; if the activity is destroyed first,
            // onDestroy removes the Runnable and nothing is sent.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Resets the shared SaveSearchRequest state before the list request is made.
                    SaveSearchRequest.searchParams = "";
                    SaveSearchRequest.saveType = 2;
                    // Stores the URL key under "urlConstant" in the shared string store.
                    RetrofitBase.StringUtils.putBundleString("urlConstant", "SaveSearch");
                    StringBuilder builder = new StringBuilder();
                    // The first argument is whatever appendMatriId writes into the builder,
                    // followed by the app version code.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    Call call = RetroApiCall.appsavesearch_1(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearch", new String[0])));
                    // Request code 1019 routes the reply to the first case of onReceiveResult.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1019);
                    // Recorded so ApiClient.cancelAll in onDestroy can stop it.
                    ApiClient.pendingCalls.add(call);
                }

            }, 600);
        } else {
            saveSrchProgressBar.setVisibility(View.GONE);
            sav_srch_errLayout.setVisibility(View.VISIBLE);
            save_srch_errTextView.setText(R.string.check_network_connection);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the load if it has
        // not run yet.
        handler.removeCallbacksAndMessages(null);
        ApiClient.cancelAll();
    }

    /**
     * Receives the tapped row's adapter position, but the entry's stored position picks the item,
     * e.g. a row whose entry holds 3 opens ITEMS.get(3).
     */
    @Override
    public void onItemClick(int position) {
        try {
            int pos = saveSrchList.get(position).position;
            SavedSearchResponse.SavedSearchFilters searchResItem = savedRes.SAVEDSEARCH.ITEMS.get(pos);
            // Shared static state read elsewhere as the active saved filters; the catch below
            // resets it to null.
            SearchFilters.savedFilters = savedRes.SAVEDSEARCH.ITEMS.get(pos);
            // The URL is stored in AppState and also returned to the caller in the result Intent.
            AppState.getInstance().Member_Search_Url = PartnerPrefUrlBuilder.SavedConstructPPUrl(savedRes.SAVEDSEARCH.ITEMS.get(pos));
            PartnerPrefUrlBuilder.savevalueforrefine(savedRes.SAVEDSEARCH.ITEMS.get(pos));


            Bundle bundle = new Bundle();
            bundle.putInt("page_type", 1014);
            bundle.putBoolean("SearchForm",true);
            AppState.getInstance().SEARCH_PAGE_REQ_TYPE = 0;
            Intent Intent = new Intent();
            // The caller gets REQ_TYPE 1017 and the URL as extras along with RESULT_OK.
            Intent.putExtra("REQ_TYPE", 1017);
            Intent.putExtra("SAVE_SEARCH_URL", AppState.getInstance().Member_Search_Url);
            setResult(RESULT_OK, Intent);
            finish();

        } catch (final Exception error) {
            // On any failure, clears the shared savedFilters set above so that a half-applied saved
            // search is not left behind.
            SearchFilters.savedFilters = null;
            error.printStackTrace();
            exe_track.TrackLog(error);
        }
    }

    /**
     * Dispatches on the request code given to enqueueRequest; a null response skips parsing and
     * reports a network problem instead.
     */
    @Override
    public void onReceiveResult(int reqType, Response response, String resData) {
        if (response != null) {
            switch (reqType) {
                case 1019:
                    try {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        ApiClient.getInstance();
                        savedRes = (SavedSearchResponse) ApiClient.parseResponseBody(response, SavedSearchResponse.class);
                        // Only RESPONSECODE 1 with ERRCODE 0 counts as success; then a positive
                        // COUNT builds the list, a COUNT of 0 shows the no-saved message, and
                        // anything else logs ERRCODE and shows try-later. A parse failure lands in
                        // the catch, which also hides the list.
                        if ((savedRes.RESPONSECODE == 1 && savedRes.ERRCODE == 0) && savedRes.SAVEDSEARCH.COUNT > 0) {
                            saveSrchList = new ArrayList<SaveSrchChild>();
                            int pos = 0;
                            for (SavedSearchResponse.SavedSearchFilters itemmap : savedRes.SAVEDSEARCH.ITEMS) {
                                // pos counts from 0 in reply order, so the third item stores 2 and
                                // onItemClick later reads ITEMS.get(2).
                                saveSrchList.add(new SaveSrchChild(itemmap.SEARCHNAME, itemmap.SEARCHID, pos));
                                pos++;
                            }
                            save_srch_adapter.setListner(this);
                            RecyclerviewItenDecorator recyclerviewItenDecorator = new RecyclerviewItenDecorator(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.list_divider));
                            // A new divider decoration is added on each successful reply.
                            lv.addItemDecoration(recyclerviewItenDecorator);
                            lv.setAdapter(save_srch_adapter);
                        } else if ((savedRes.RESPONSECODE == 1 && savedRes.ERRCODE == 0) && savedRes.SAVEDSEARCH.COUNT == 0) {
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.no_sav_fnd);
                        } else {
                            AnalyticsManager.sendErrorCode(savedRes.ERRCODE, Constants.str_ExURL, TAG);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        }
                    } catch (Exception e) {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        sav_srch_errLayout.setVisibility(View.VISIBLE);
                        saved_srch_listview_layout.setVisibility(View.GONE);
                        save_srch_errTextView.setText(R.string.try_ltr);
                        exe_track.TrackLog(e);
                    }
                    break;
                // Reply to a delete request.
                case 1025:
                    try {
                        ApiClient.getInstance();
                        CommonResponse delete_resp = (CommonResponse) ApiClient.parseResponseBody(response, CommonResponse.class);
                        if (delete_resp != null && (delete_resp.RESPONSECODE == 1 && delete_resp.ERRCODE == 0)) {
                            Toast.makeText(activity.getApplicationContext(), "Saved search deleted", Toast.LENGTH_SHORT).show();
                            saveSrchProgressBar.setVisibility(View.GONE);
                            saved_srch_listview_layout.setVisibility(View.VISIBLE);
                            // Drops the deleted row locally instead of reloading; when that leaves
                            // the list empty the no-saved message appears.
                            saveSrchList.remove(deletePos);
                            save_srch_adapter.notifyDataSetChanged();
                            if (saveSrchList.size() == 0) {
                                sav_srch_errLayout.setVisibility(View.VISIBLE);
                                save_srch_errTextView.setText(R.string.no_sav_fnd);
                            }
                        } else {
                            AnalyticsManager.sendErrorCode(delete_resp.ERRCODE, Constants.str_ExURL, TAG);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        }
                    } catch (Exception e) {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        sav_srch_errLayout.setVisibility(View.VISIBLE);
                        saved_srch_listview_layout.setVisibility(View.GONE);
                        save_srch_errTextView.setText(R.string.try_ltr);
                        exe_track.TrackLog(e);
                    }
                default:
                    break;
            }
        } else {
            try {
                // If reporting itself throws, the screen falls back to the try-later error.
                Config.getInstance().reportNetworkProblem();
            } catch (Exception e) {
                saveSrchProgressBar.setVisibility(View.GONE);
                sav_srch_errLayout.setVisibility(View.VISIBLE);
                saved_srch_listview_layout.setVisibility(View.GONE);
                save_srch_errTextView.setText(R.string.try_ltr);
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onReceiveError(int statusCode, String message) {
        // Any transport error for either request hides the spinner and list and shows the
        // try-later message.
        saveSrchProgressBar.setVisibility(View.GONE);
        sav_srch_errLayout.setVisibility(View.VISIBLE);
        saved_srch_listview_layout.setVisibility(View.GONE);
        save_srch_errTextView.setText(R.string.try_ltr);
    }

}
