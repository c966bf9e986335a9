/*
 * Shows the member's saved searches as a list, lets one be deleted after a confirmation, and opens
 * a chosen one in SearchActivity. onAttach keeps the host HomeScreen. onViewCreated wires the
 * views and, 600 ms later, queues list request 1019. onReceiveResult turns the returned items into
 * SaveSrchChild rows, each keeping its index in savedRes. It handles delete request 1025 by
 * removing the row at deletePos. InvokeSavedSearchDelete passes the chosen id through
 * AppState.SAVED_SEARCH_DELETE. Opening a search writes SearchFilters.savedFilters and
 * AppState.Member_Search_Url before SearchActivity starts.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SaveSrchAdapter;
import com.seldenor.home.SaveSrchChild;
import com.seldenor.view.search.SearchActivity;

import java.util.ArrayList;

import parser.CommonResponse;
import parser.PartnerPrefUrlBuilder;
import parser.SavedSearchResponse;

import request_type.SearchFilters;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class SavedSearchFarg extends Fragment implements ApiResponseListener, SaveSrchAdapter.OnItemClickListner {

    private static final String TAG = LogBuilder.makeLogTag("SaveSearchFragment");
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private RelativeLayout saved_srch_listview_layout;
    private LinearLayout saveSrchProgressBar, sav_srch_errLayout;
    private TextView save_srch_errTextView,search_profile;

    private View mView;

    /**
     * Rows shown by the adapter. Each row's position is its index into savedRes.SAVEDSEARCH.ITEMS,
     * and that list is not changed when rows are deleted.
     */
    private ArrayList<SaveSrchChild> saveSrchList;
    private SaveSrchAdapter save_srch_adapter;
    private RecyclerView lv;
    /**
     * The last list response, kept so a click on search_profile can read the full filter object
     * for the selected row.
     */
    private SavedSearchResponse savedRes;

    /**
     * Row index set by InvokeSavedSearchDelete and read again when reply 1025 arrives, to remove
     * that same row.
     */
    private int deletePos;

    private Handler handler;

    /**
     * Host activity, set in onAttach. It is used for dialogs, resources, toasts and starting
     * SearchActivity.
     */
    private Activity activity;

    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;

    /**
     * Asks for confirmation before deleting the row at position. Nothing is sent on No, or on Yes
     * while offline; in both cases the dialog just closes.
     */
    public void InvokeSavedSearchDelete(final int position) {
        deletePos = position;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        dialogBuilder.setTitle(activity.getResources().getString(R.string.search_delete_search));

        String strDeleteSearch = activity.getResources().getString(R.string.search_delete_del);
        // The message is the delete prompt followed by the row's name and a question mark, e.g.
        // the prompt text plus " Weekend?".
        strDeleteSearch += " " + saveSrchList.get(deletePos).childMenuName + "?";
        dialogBuilder.setMessage(strDeleteSearch);
        dialogBuilder.setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (Config.getInstance().isNetworkAvailable()) {

                    saveSrchProgressBar.setVisibility(View.VISIBLE);
                    saved_srch_listview_layout.setVisibility(View.GONE);
                    // The delete call takes no search id argument. The id is stored in
                    // AppState.SAVED_SEARCH_DELETE before the call is built 300 ms later.
                    AppState.getInstance().SAVED_SEARCH_DELETE = saveSrchList.get(deletePos).searchId;

                    // onDestroy removes this delayed task if the fragment is destroyed before it
                    // runs.
                    handler.postDelayed(() -> {

                        RetrofitBase.StringUtils.putBundleString("urlConstant", "SaveSearchDelete");
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<CommonResponse> callSaveSearchDelete = RetroApiCall.removesavedsearch(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearchDelete", new String[0])));
                        ApiClient.getInstance().enqueueRequest(callSaveSearchDelete, mListener, 1025);
                        ApiClient.pendingCalls.add(callSaveSearchDelete);

                    }, 300);

                    // Analytics labels count from one, so deletePos 0 is sent as "SavedSearch1".
                    AnalyticsManager.sendEvent("SavedSearch", "SavedSearch" + (deletePos + 1), "DeleteSearch");

                }
            }
        });
        final AlertDialog alertDialog = dialogBuilder.create();

        try {
            // AlertDialog buttons are only available once the dialog is shown, so their text
            // colour is set in onShow.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(final DialogInterface dialog) {
                    alertDialog.getButton(

                                    AlertDialog.BUTTON_POSITIVE

                    ).setTextColor(ContextCompat.getColor(activity, R.color.theme_orange));
                    alertDialog.getButton(

                                    AlertDialog.BUTTON_NEGATIVE

                    ).setTextColor(ContextCompat.getColor(activity, R.color.theme_orange));
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            // A failure while showing the dialog is logged, and no delete takes place.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Because of this cast, attaching to any activity other than HomeScreen throws
        // ClassCastException.
        activity = (HomeScreen) context;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.save_search_layout, container, false);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed requests are dropped and ApiClient calls are cancelled when the fragment
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ApiClient.cancelAll();
    }

    public void onReceiveError(int reqType, String message) {
        // Handles both the list and delete requests: the list is hidden and a try-later message is
        // shown.
        saveSrchProgressBar.setVisibility(View.GONE);
        sav_srch_errLayout.setVisibility(View.VISIBLE);
        saved_srch_listview_layout.setVisibility(View.GONE);
        save_srch_errTextView.setText(R.string.try_ltr);
    }

    @Override
    public void onReceiveResult(int requestId, Response response, String message) {
        try {
            if (response != null) {
                switch (requestId) {
                    case 1019:
                        saveSrchProgressBar.setVisibility(View.GONE);
                        savedRes = ApiClient.getInstance().parseResponseBody(response, SavedSearchResponse.class);

                        // There are three outcomes. If items are present, the list is built. If
                        // COUNT is 0, the empty message is shown and search_profile is hidden.
                        // Anything else is reported and shows try-later.
                        if (savedRes.RESPONSECODE == 1 &&
                                savedRes.ERRCODE == 0 && savedRes.SAVEDSEARCH.COUNT > 0) {
                            // i records each item's index in ITEMS, e.g. the third item gets 2, so
                            // a row can still be mapped back after earlier rows are deleted.
                            int i = 0;
                            saveSrchList = new ArrayList<>();

                            for (SavedSearchResponse.SavedSearchFilters search : savedRes.SAVEDSEARCH.ITEMS) {
                                saveSrchList.add(new SaveSrchChild(search.SEARCHNAME, search.SEARCHID, i));
                                i++;
                            }
                            // A new adapter replaces any earlier one each time the list arrives.
                            // The fragment is passed both as owner and as listener.
                            save_srch_adapter = new SaveSrchAdapter(this, activity, saveSrchList);
                            save_srch_adapter.setListner(this);
                            lv.setAdapter(save_srch_adapter);
                        } else if (savedRes.RESPONSECODE == 1 &&
                                savedRes.ERRCODE == 0 && savedRes.SAVEDSEARCH.COUNT == 0) {
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            search_profile.setVisibility(View.GONE);
                            save_srch_errTextView.setText(R.string.no_sav_fnd);
                        } else {
                            AnalyticsManager.sendErrorCode(savedRes.ERRCODE, Constants.str_ExURL, TAG);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        } // response end
                        break;

                    case 1025:
                        CommonResponse SaveSearch_delete_res = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);


                        if (SaveSearch_delete_res != null && SaveSearch_delete_res.RESPONSECODE == 1 && SaveSearch_delete_res.ERRCODE == 0) {
                            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.save_search_delete), Toast.LENGTH_SHORT).show();
                            saveSrchProgressBar.setVisibility(View.GONE);
                            saved_srch_listview_layout.setVisibility(View.VISIBLE);
                            // Removes the row chosen in InvokeSavedSearchDelete. savedRes is left
                            // as it is, so the remaining rows still point at their original ITEMS
                            // indexes.
                            saveSrchList.remove(deletePos);
                            save_srch_adapter.notifyDataSetChanged();
                            // Deleting the last row switches to the same empty state as a list
                            // with COUNT 0.
                            if (saveSrchList.size() == 0) {
                                sav_srch_errLayout.setVisibility(View.VISIBLE);
                                search_profile.setVisibility(View.GONE);
                                save_srch_errTextView.setText(R.string.no_sav_fnd);
                            }
                        } else {
                            // On failure the list is shown again, together with the try-later
                            // message.
                            saveSrchProgressBar.setVisibility(View.GONE);
                            saved_srch_listview_layout.setVisibility(View.VISIBLE);
                            AnalyticsManager.sendErrorCode(SaveSearch_delete_res.ERRCODE, Constants.str_ExURL, TAG);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        }
                        break;
                } // Switch Quit
            } else {
                // A null response is only reported through Config; the views are left as they are.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // A parse failure in either request replaces the list with the try-later message.
            saveSrchProgressBar.setVisibility(View.GONE);
            sav_srch_errLayout.setVisibility(View.VISIBLE);
            saved_srch_listview_layout.setVisibility(View.GONE);
            save_srch_errTextView.setText(R.string.try_ltr);
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handler = new Handler();
        AnalyticsManager.sendScreenViewFA(activity, "SavedSearch");
        // mView is the layout inflated in onCreateView, the same view passed in here.
        saved_srch_listview_layout = mView.findViewById(R.id.saved_srch_listview_layout);
        LinearLayout sav_srch_lay = mView.findViewById(R.id.sav_srch_lay);
        // Setting a null listener still marks the layout clickable, so taps on it are used up
        // instead of reaching the views behind it.
        sav_srch_lay.setOnClickListener(null);
        lv = mView.findViewById(R.id.saved_srch_listview);
        LinearlayoutManager linearPlacement = new LinearlayoutManager(activity, 0, 0);
        lv.setLayoutManager(linearPlacement);
        saveSrchProgressBar = mView.findViewById(R.id.saveSrchProgressBar);
        sav_srch_errLayout = mView.findViewById(R.id.save_srch_errLayout);
        save_srch_errTextView = mView.findViewById(R.id.save_srch_errTextView);

        search_profile = mView.findViewById(R.id.search_profile);
        search_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Maps the adapter's selected row to its ITEMS index. For example, after row 0
                    // is deleted, selected row 1 holds the item built with position 2, so
                    // ITEMS.get(2) is read. A click before the list has loaded throws here and
                    // goes to the catch.
                    int selectPos = saveSrchList.get(save_srch_adapter.selected_position).position;
                    SavedSearchResponse.SavedSearchFilters selectedSearch = savedRes.SAVEDSEARCH.ITEMS.get(selectPos);
                    // SearchFilters.savedFilters holds the chosen filters. It is reset to null if
                    // anything below throws, so no half-set selection is left behind.
                    SearchFilters.savedFilters = savedRes.SAVEDSEARCH.ITEMS.get(selectPos);
                    // The URL built from the selected item is stored in AppState and passed to
                    // SearchActivity as SAVED_SEARCH_RESULT_URL. savevalueforrefine receives the
                    // same item.
                    AppState.getInstance().Member_Search_Url = PartnerPrefUrlBuilder.SavedConstructPPUrl(savedRes.SAVEDSEARCH.ITEMS.get(selectPos));
                    PartnerPrefUrlBuilder.savevalueforrefine(savedRes.SAVEDSEARCH.ITEMS.get(selectPos));
                    Bundle bd = new Bundle();
                    bd.putInt("page_type", 1014);
                    bd.putBoolean("SearchForm", true);
                    // SEARCH_PAGE_REQ_TYPE is reset to 0 before SearchActivity starts.
                    AppState.getInstance().SEARCH_PAGE_REQ_TYPE = 0;
                    Intent in = new Intent();
                    in.putExtra("REQ_TYPE", 1017);

                    in.putExtra("SAVE_SEARCH_URL", AppState.getInstance().Member_Search_Url);
                    if (AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url.equals("")) {
                        AppState.getInstance().Member_Search_Url = AppState.getInstance().Member_Search_Url;
                    }
                    Intent ntnt = new Intent(activity, SearchActivity.class);
                    ntnt.putExtra("SAVED_SEARCH_RESULT_URL", AppState.getInstance().Member_Search_Url);
                    ntnt.putExtra("FROM_SAVE_SEARCH", true);
                    startActivity(ntnt);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    // This label also counts from one, so selectPos 0 is sent as "SavedSearch1".
                    AnalyticsManager.sendEvent("SavedSearch", "SavedSearch" + (selectPos + 1), "SearchProfiles");

                } catch (Exception e) {
                    SearchFilters.savedFilters = null;
                    e.printStackTrace();
                    exe_track.TrackLog(e);
                }
            }
        });

        // The progress bar is shown before the network check; the offline branch hides it again.
        saveSrchProgressBar.setVisibility(View.VISIBLE);

        if (Config.getInstance().isNetworkAvailable()) {

            // The list request is queued after 600 ms. onDestroy removes it if the fragment is
            // destroyed sooner.
            handler.postDelayed(() -> {

                // SaveSearchRequest.searchParams is emptied and SaveSearchRequest.saveType is set to 2 inside the delayed task, just before the
                // request is queued. The dialog sets SaveSearchRequest.saveType to 1 with a filled SaveSearchRequest.searchParams for the save call.
                SaveSearchRequest.searchParams = "";
                SaveSearchRequest.saveType = 2;

                RetrofitBase.StringUtils.putBundleString("urlConstant", "SaveSearch");
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                // Uses the same "SaveSearch" URL constant and argument building as the save in
                // SaveSearchDialog. Here the reply is typed as SavedSearchResponse and routed by
                // id 1019.
                Call<SavedSearchResponse> callSavedSearch = RetroApiCall.appsavesearch_1(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearch", new String[0])));
                ApiClient.getInstance().enqueueRequest(callSavedSearch, mListener, 1019);
                ApiClient.pendingCalls.add(callSavedSearch);


            }, 600);
        } else {
            // When offline, the network message is shown and nothing is sent. No retry is
            // scheduled.
            saveSrchProgressBar.setVisibility(View.GONE);
            sav_srch_errLayout.setVisibility(View.VISIBLE);
            save_srch_errTextView.setText(R.string.check_network_connection);
        }
    }

    /**
     * Row taps from the adapter are ignored here. The selection is read from selected_position
     * when search_profile is clicked.
     */
    @Override
    public void onItemClick(int position) {

    }
}
