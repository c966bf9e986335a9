package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.common.ChkBoxArrayClass;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import parser.SubcasteCount;
import parser.CommonReferenceData;
import parser.SearchResponse;
import retrofit2.Response;

/**
 * List screen for picking several values of one search filter; each response type fills the list
 * and installs the shared adapter in AppState, then setlistadapter shows it.
 */
public class MultiSearchSelectList extends Fragment implements View.OnClickListener,
        ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    private LinearLayout multiselcet_progressbar;
    private TextView no_multi_found_view;
    private RelativeLayout selectlist_container;
    private ImageView multi_search_back_button, doneSelect;
    private int loadType = 0;
    private boolean sortrefine = false;
    private int SHOWALLVAUES = 0;
    private LinkedHashMap<String, ArrayList<SubcasteCount>> FACET_OUTPUT_SUBCASTE;
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_CITYLIST, FACET_OUTPUT_SUBCASTEGOTHRA;
    private final ArrayList<ChkBoxArrayClass> ac = new ArrayList<>();
    private int sortrefinefor;
    private Activity activity;
    private MultiSearchListInterface interfaceobj;

    @Override
    public void onReceiveResult(int requestType, Response response, String errorStatus) {
        try {
            switch (requestType) {
                case 51, 21 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    // Unlike the other cases, this one builds no new adapter here; LoadCountryList
                    // gets the request type and must leave a usable adapter in AppState.
                    if (!(searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) || searchResponse.FACETOUTPUT == null || searchResponse.FACETOUTPUT.size() <= 0) {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                        return;
                    }
                    LoadCountryList(searchResponse.FACETOUTPUT.get(0), requestType);
                    setlistadapter();
                }
                case 15 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadMotherTongueArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                // These request types share one path: a success code plus a non-empty first facet
                // group builds the list, anything else shows the empty view.
                case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 28 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0)) {
                        // Request 6 may carry the hobby facets in their own grouped output
                        if (requestType == 6 && searchResponse.FACET_HOBB_OUTPUT != null) {
                            makeArrayListnew(searchResponse.FACET_HOBB_OUTPUT.HOBB_OUTPUT, requestType);
                            setlistadapter();
                        } else {
                            if (searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                                makeArrayList(searchResponse.FACETOUTPUT.get(0), requestType);
                                setlistadapter();
                            } else {
                                selectlist_container.setVisibility(View.GONE);
                                no_multi_found_view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 1108 -> {
                    CommonReferenceData commonData = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                    // When RESIDINGDISTCITY is null the previous adapter in AppState is left as is
                    // and still shown.
                    if (commonData.RESIDINGDISTCITY != null) {
                        loadCityArrayList(commonData.RESIDINGDISTCITY);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedCity[sortrefinefor]);
                    }
                    multiselcet_progressbar.setVisibility(View.GONE);
                    setlistadapter();
                }
                case 1107 -> {
                    CommonReferenceData commonData = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    // This reference-data call counts success as RESPONSECODE 0, unlike the search
                    // calls, which need RESPONSECODE 1.
                    if (!(commonData.RESPONSECODE == 0 && commonData.ERRCODE == 0)) {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    } else {
                        // loadType records which facet request came first, so this one response
                        // type can serve both the subcaste list (20) and the gothra list (27).
                        if (loadType == 20) {
                            if (commonData.SUBCASTE != null) {
                                loadSubcasteArrayList(commonData.SUBCASTE, FACET_OUTPUT_SUBCASTE);
                                // Every selection array is indexed by sortrefinefor, so it must be
                                // a valid slot in the shared store before a response arrives.
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedSubcasteArraylist[sortrefinefor]);
                                loadSubcasteSelection();
                            } else {
                                selectlist_container.setVisibility(View.GONE);
                                no_multi_found_view.setVisibility(View.VISIBLE);
                            }
                        } else if (loadType == 27) {
                            if (commonData.GOTHRA != null) {
                                loadGothraArrayList(commonData.GOTHRA);
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedGothralist[sortrefinefor]);
                            } else {
                                selectlist_container.setVisibility(View.GONE);
                                no_multi_found_view.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs even when the subcaste or gothra data is null and the empty view
                        // was just shown.
                        setlistadapter();
                    }
                }
                case 24 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadOccupationArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedOccupation[sortrefinefor]);
                        loadOccupationSelection();
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 23 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadEducationArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedEducation[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 22 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadStateArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                // First of two calls: the facet counts are kept here and the progress bar stays
                // visible, since constructUrlForFetchSubcasteAndGothra starts the follow-up
                // request whose reply lands in case 1107.
                case 27 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        // Kept in a field because the 1107 reply arrives later and is matched
                        // against it then.
                        FACET_OUTPUT_SUBCASTEGOTHRA = searchResponse.FACETOUTPUT;
                        SHOWALLVAUES = searchResponse.SHOWALLVAUES;
                        constructUrlForFetchSubcasteAndGothra();
                    } else {
                        multiselcet_progressbar.setVisibility(View.GONE);
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                // Same two-step flow as 27, but the subcaste map is kept in FACET_OUTPUT_SUBCASTE
                // and later passed to loadSubcasteArrayList.
                case 20 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.CASTESUBCASTELIST != null && searchResponse.CASTESUBCASTELIST.size() > 0) {
                        FACET_OUTPUT_SUBCASTE = searchResponse.CASTESUBCASTELIST;
                        SHOWALLVAUES = searchResponse.SHOWALLVAUES;
                        constructUrlForFetchSubcasteAndGothra();
                    } else {
                        multiselcet_progressbar.setVisibility(View.GONE);
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                // Two-step flow for cities: the facet list is kept, and the reply to the request
                // built by constructUrlForFetchCity is handled in case 1108.
                case 26 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        FACET_OUTPUT_CITYLIST = searchResponse.FACETOUTPUT;
                        SHOWALLVAUES = searchResponse.SHOWALLVAUES;
                        constructUrlForFetchCity();
                    } else {
                        multiselcet_progressbar.setVisibility(View.GONE);
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 19 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        LoadMaritalStatus(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedMaritalStatus[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 18 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadStarArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 17 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        LoadCorrespondingCasteArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedCasteList[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the progress bar showing.
     */
    @Override
    public void onReceiveError(int requestType, String errorStatus) {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
        // The root view must be focusable and hold focus, or its key listener never gets the back
        // key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Cleared on each view creation so values checked in an earlier showing of this fragment
        // are not carried over.
        ac.clear();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed here: with UnifiedFilterCall == 1 the mailbox filter callback
                // runs; otherwise refine mode acts like the back button and other modes like the
                // done button, so leaving also applies the selection.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (AppState.getInstance().UnifiedFilterCall != 1) {
                        if (sortrefine) {
                            multi_search_back_button.performClick();
                        } else {
                            doneSelect.performClick();
                        }
                    } else {
                        interfaceobj.mailboxfilter();
                    }
                    // Returning true stops the host from handling back a second time; other keys
                    // pass through.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Implemented by the host to get the checked values, to be told that nothing is selected, or
     * to return to the mailbox filter.
     */
    public interface MultiSearchListInterface {
        public void getUserSelectedMultiVal(List<ChkBoxArrayClass> selectedValue);

        public void emptyMultiselected();

        public void mailboxfilter();
    }

    /**
     * Orders entries by Value, ignoring case; Value must be non-null on both sides or compare
     * throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }
    }


}
