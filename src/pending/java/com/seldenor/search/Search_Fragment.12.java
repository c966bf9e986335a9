package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.HomeScreen;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import parser.CommonReferenceData;

import request_type.SearchFilters;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class Search_Fragment extends Fragment implements View.OnClickListener, ApiResponseListener
        , CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue{
    private int checkvalue = 0;

    private Handler mHandler;

    private Activity activity;
    private String mem_domain ;
    private EditText search_by_id_edit_text;
    private TextInputLayout search_by_id_edit_text_hint;
    private final ExceptionTrack exe_track;
    private CommonReferenceData objRegisterSecond;
    private Handler handler;
    private FrameLayout refine_footer_menu;
    private LinearLayout refine_progressbar;
    private LinearLayout refine_errLayout;

    private LinearLayout subCasteLayout,gothraLayout,cityLayout;
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private final BmApiInterface RetroApiCall;
    private final ApiResponseListener mListener;
    private final List<String> Search_list;
    private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private TextView showprofilewith_txt;
    private String GA_showprofiles;

    private boolean isSubCasteCliked =false, isGothraClicked =false;

    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {

        try {
            // A null response means the call failed, so the error layout is shown and the footer
            // is brought back.
            if (response == null) {
                refine_errLayout.setVisibility(View.VISIBLE);
                refine_progressbar.setVisibility(View.GONE);
                refine_footer_menu.setVisibility(View.VISIBLE);
            } else {
                switch (requestCode) {
                    // 1108 is the request code sent by the city load in CustomRunnable case 1004.
                    case 1108:
                        objRegisterSecond = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                        refine_progressbar.setVisibility(View.GONE);
                        LinkedHashMap<String, String> cityList = objRegisterSecond.RESIDINGDISTCITY;
                        if (cityList != null) {
                            loadCityArrayList(cityList);
                            // The city picker reuses smokingSelections as its adapter data, with
                            // loadType 9. Clearing searchParamList makes the right-hand list
                            // rebuild its parameters.
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.smokingSelections);
                            AppState.getInstance().loadType = 9;
                            AppState.getInstance().isFromRefineSearch = true;
                            SearchFilters.searchParamList=null;
                            LoadRightFragment(4);
                        } else {
                            // When the server sends no city list, the city filter is switched off
                            // and its row is hidden.
                            SearchFilters.cityFilterAvailable = false;
                            cityLayout.setVisibility(View.GONE);
                        }

                    break;
                    // 1107 is the request code sent by the sub-caste and gothra load in case 1003.
                    // A single response fills both lists.
                    case 1107:
                        objRegisterSecond = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                        refine_progressbar.setVisibility(View.GONE);
                        LinkedHashMap<String, String> gothraList = objRegisterSecond.GOTHRA;
                        if (gothraList != null) {
                            // The gothra list is built only once, while drinkingSelections is
                            // still null. The picker opens only if the user tapped gothra before
                            // the data arrived.
                            if (SearchFilters.drinkingSelections == null) {
                                loadGothraArrayList(gothraList);
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.drinkingSelections);
                                    AppState.getInstance().loadType = 5;
                                    AppState.getInstance().isFromRefineSearch = true;
                                    SearchFilters.searchParamList=null;
                                    LoadRightFragment(4);
                                }
                            }
                        } else {
                            SearchFilters.gothraFilterAvailable = false;
                            gothraLayout.setVisibility(View.GONE);
                        }
                        LinkedHashMap<String, LinkedHashMap<String, String>> subCasteList = objRegisterSecond.SUBCASTE;
                        if (subCasteList != null) {
                            // Sub-caste works the same way, guarded by eatingSelections being
                            // null. The picker opens, with loadType 4, only after a tap on
                            // sub-caste. If both taps are pending, the second LoadRightFragment
                            // call is the one that opens.
                            if (SearchFilters.eatingSelections == null) {
                                subCaste_Set = objRegisterSecond.SUBCASTE;
                                loadSubCasteArrayList(subCasteList);
                                if (isSubCasteCliked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.eatingSelections);
                                    AppState.getInstance().loadType = 4;
                                    AppState.getInstance().isFromRefineSearch = true;
                                    SearchFilters.searchParamList=null;
                                    LoadRightFragment(4);
                                }
                            }
                        } else {
                            SearchFilters.subCasteFilterAvailable = false;
                            subCasteLayout.setVisibility(View.GONE);
                        }
                        break;
                }
                // The footer is shown again for every request code, including ones no case
                // handles.
                refine_footer_menu.setVisibility(View.VISIBLE);
            }
        }catch (final Exception exception)
        {
            // A parse failure or a missing view is reported as a network problem for this request
            // code, and the error state is shown.
            Config.getInstance().reportNetworkProblem(activity,String.valueOf(requestCode));
            refine_errLayout.setVisibility(View.VISIBLE);
            refine_progressbar.setVisibility(View.GONE);
            refine_footer_menu.setVisibility(View.VISIBLE);
            exe_track.TrackLog(exception);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        HomeScreen.Menupos = 5;
        // checkvalue counts view creations and resumes, so the form is rebuilt on resume only
        // after the first visits have passed, and only when the search variables are null.
        // onViewCreated adds one extra step when the partner preference age or height is unset and
        // the fragment was not opened from a mailer, which lets the rebuild happen one resume
        // sooner.
        if (this.checkvalue > 1 && checkSearchVariableisNull()) {
            getPartnerPreferenceValueSet();
            LoadSearchFormValues();
            removeCheckedEntries();
            SetPartnerPreferenceValueSet();
            SetRefineValueSet();
        }
        // The counter is raised after the check, so the first resume never rebuilds the form from
        // this path.
        this.checkvalue++;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any single zero among age from, age to, height from or height to is enough to count as
        // unset preferences.
        if ((AppState.getInstance().Member_PP_AgeFrom == 0 || AppState.getInstance().Member_PP_AgeTo == 0 || AppState.getInstance().Member_PP_HeightFrom == 0 || AppState.getInstance().Member_PP_HeightTo == 0) && !HomeScreen.fromMailer) {
            this.checkvalue++;
        }
        this.mem_domain = (String) PreferenceStore.getInstance().getPreference("", "User_Domain");


        search_by_id_edit_text = view.findViewById(R.id.search_by_id_edit_text);
        search_by_id_edit_text_hint = view.findViewById(R.id.search_by_id_edit_text_hint);

        mHandler = new Handler();
    }

    public interface openOptionsDrawer{
        void loadRifhtFragment(int position);

    }
    @Override
    public void mailboxfilter() {

    }
    public class ShowPrfAdapter extends RecyclerView.Adapter<ShowPrfAdapter.ViewHolder> {
        private final ArrayList<HobbiesModel> listdata;
        private final Fragment fragment;


        public ShowPrfAdapter(ArrayList<HobbiesModel> listdata, Fragment fragment) {
            this.listdata = listdata;
            this.fragment = fragment;
        }
        @Override
        public int getItemCount() {
            return listdata.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ViewInflater.inflateView(parent, R.layout.search_showprf_item, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatCheckBox showprfitem;

            public ViewHolder(View itemView) {
                super(itemView);
                showprfitem = itemView.findViewById(R.id.showprfitem);
            }
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every bind attaches a fresh listener. Because it is attached after setChecked,
            // restoring the checked state of a recycled view does not fire it.
            holder.showprfitem.setText(listdata.get(position).getHobbies());
            holder.showprfitem.setChecked(listdata.get(position).isSelected());
            holder.showprfitem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listdata.get(position).setSelected(isChecked);
                    // Only the first four rows map to the global showProfilesOption flags. Rows
                    // beyond index 3 change only their model.
                    if(position==0)
                        request_type.SearchFilters.showProfilesOption1=isChecked;
                    if(position==1)
                        request_type.SearchFilters.showProfilesOption2=isChecked;
                    if(position==2)
                        request_type.SearchFilters.showProfilesOption3=isChecked;
                    if(position==3)
                        request_type.SearchFilters.showProfilesOption4=isChecked;
                    ((Search_Fragment)fragment).showOnlyShowProfiles();

                }
            });
        }
    }
    public void showOnlyShowProfiles() {
        // The label is first filled with "-", so when no option is selected it shows a dash
        // instead of a leftover list.
        r.d(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{"-"}, showprofilewith_txt);
        // The text starts as a single space and not as empty, so the first selected name follows
        // that space.
        SearchFilters.showProfilesText = " ";
        int i = 0;
        for (HobbiesModel hobbiesModel : onlyProfilesArray) {
            if (hobbiesModel.isSelected()) {
                // i counts the selected items already added. A separator goes only between items,
                // so two selections give " A, B" with no trailing comma.
                if (i != 0) {
                    SearchFilters.showProfilesText = androidx.constraintlayout.core.widgets.a.b(new StringBuilder(), SearchFilters.showProfilesText, ", ");
                }
                SearchFilters.showProfilesText += hobbiesModel.getHobbies();
                i++;
            }
        }
        r.d(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{SearchFilters.showProfilesText}, showprofilewith_txt);
        // The tag is appended on every call whose value matches, so repeated toggles add duplicate
        // entries to Search_list.
        if (GA_showprofiles != null && GA_showprofiles.equals("OnlyShowProfiles"))
            Search_list.add(GA_showprofiles);
    }

    @Override
    public void emptyMultiselected() {

    }

    @Override
    public void emptySpinnerselected() {

    }

    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            // Labels are sorted by Value ignoring case. A null Value throws.
            return o1.Value.compareToIgnoreCase(o2.Value);
        }

    }

    public void resetRefineSearchForm() {
        // The activity may not be set yet when this is called, so it is filled in from
        // getActivity.
        if (activity == null) {
            activity = getActivity();
        }
        refine_progressbar.setVisibility(View.VISIBLE);
        refine_footer_menu.setVisibility(View.GONE);
        // The reset runs on handler after 500 ms, with the progress bar showing and the footer
        // hidden until it finishes. handler must already be set, or this throws.
        handler.postDelayed(new CustomRunnable(1005), 500);
    }

    public class CustomRunnable implements Runnable {
        final int reqType;

        public CustomRunnable(int type) {
            this.reqType = type;
        }

        @Override
        public void run() {
            try {
                switch (reqType) {
                    // 1000 restores the form from values already stored, with no network call.
                    case 1000:
                        LoadSearchFormValues();
                        loadSearchFormTxtViewTxts();
                        loadRefineFormItemValues();
                        restoreRefineSearchForm();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1001:
                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        // The first partner preference load also seeds the filter params for both
                        // the matches and the new matches lists, and only once.
                        if (AppState.getInstance().isForFirstTime) {
                            AppState.getInstance().isForFirstTime = false;
                            AppState.getInstance().forMatches.filterParams = SearchFilters.searchParamList;
                            AppState.getInstance().forNewMatches.filterParams = SearchFilters.searchParamList;
                        }
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1002:
                        getSavedSrchParams();
                        LoadSearchFormValues();
                        SetPartnerPreferenceValueSet();
                        SetSavedRefineValueSet();
                        // When a saved search is restored, the payment mode filter is cleared.
                        request_type.SearchFilters.paymentMode=null;
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1003:
                        // Loads sub-caste and gothra lists; the response arrives in onReceiveResult
                        if (Config.getInstance().isNetworkAvailable()) {
                            new Bundle().putString("urlConstant", "subcastegothraload");
                            Call<CommonReferenceData> cityEducationAPI = RetroApiCall.getCityEducationAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                            ApiClient.getInstance().enqueueCall(cityEducationAPI, mListener, 1107);
                            // The call is tracked in pendingCalls after it is enqueued, so it can
                            // be cancelled later.
                            ApiClient.pendingCalls.add(cityEducationAPI);
                            // The break sits inside the network branch, so the progress bar stays
                            // up until onReceiveResult hides it. Without a network, the lines that
                            // follow restore the footer at once.
                            break;
                        }
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1004:
                        // Loads the city list; the response arrives in onReceiveResult
                        if (Config.getInstance().isNetworkAvailable()) {
                            new Bundle().putString("urlConstant", "cityload");
                            Call<CommonReferenceData> call = RetroApiCall.getregisterfieldsdet(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
                            ApiClient.getInstance().enqueueCall(call, mListener, 1108);
                            ApiClient.pendingCalls.add(call);
                            break;
                        }
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        refine_progressbar.setVisibility(View.GONE);
                        break;
                    case 1005:
                        // The default filters are reset before the search filters and payment
                        // mode. The partner preference values are then reloaded and applied before
                        // the refine values, so the refine step works on fresh defaults.
                        request_type.SearchFilters.resetDefaultFilters();
                        request_type.SearchFilters.resetSearchFilters();
                        request_type.SearchFilters.paymentMode=null;
                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        removeCheckedEntries();
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        refine_progressbar.setVisibility(View.GONE);
                        // The reset params go only to the list the refine was opened from, either
                        // matches or new matches.
                        if(!AppState.getInstance().isRefinedFromNewMatches)
                            AppState.getInstance().forMatches.filterParams = SearchFilters.searchParamList;
                        else
                            AppState.getInstance().forNewMatches.filterParams = SearchFilters.searchParamList;
                        break;
                }
            } catch (final Exception exception) {
                exe_track.TrackLog(exception);
            }
        }
    }

}
