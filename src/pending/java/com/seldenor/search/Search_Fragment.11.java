package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.HomeScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import request_type.SearchFilters;

/**
 * Hosts the refine-search form. Each row click records the field being edited, prepares a shared
 * list adapter in AppState, sets AppState.loadType and opens a side panel through
 * LoadRightFragment. Section headers expand or collapse their options in place.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, RetrofitBase.ApiResponseListener, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    private TextView manglikTextView;
    private TextView MaritalStsTxt;
    private RadioGroup manglikStatus;
    private String mem_domain;
    private Activity activity;
    private Handler handler;
    private final ExceptionTrack exe_track;
    private boolean isSubCasteCliked = false;
    private boolean isGothraClicked = false;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private String GA_DoshamManglik, GA_HaveChildren, GA_MaritalStatus, GA_showprofiles,
            GA_dontshowprofiles;

    private RadioGroup suddajadhagam_radio, radionoofchildren;
    private TextView suddajadhagam_txt, noofchildren, dontshowprofilewith_txt, showprofilewith_txt;
    private AppCompatCheckBox refsrchContacted, refsrchViewed, ignoredprofile, refsrchShortlisted;

    private RecyclerView shwprfrecyclerView;

    private boolean stateListCheck = false;
    private boolean cityListVisible = false;
    private LinearLayout    refine_progressbar,refine_errLayout;
    private FrameLayout refine_footer_menu;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_search,container,false);
    }

    @Override
    public void onClick(final View view) {
        try {

            // The activity is cached on the first click. Drawables and adapters below are built
            // from it, so it must not be null.
            if (activity == null)
                activity = getActivity();

            switch (view.getId()) {
                case R.id.marital_status_txt:
                    GA_MaritalStatus = "MaritalStatus";
                    // The first checkbox stands for all five. All five are always shown or hidden
                    // together, so checking one is enough.
                    if (mariStat0.getVisibility() == View.VISIBLE) {
                        MaritalStsTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        mariStat0.setVisibility(View.GONE);
                        mariStat1.setVisibility(View.GONE);
                        mariStat2.setVisibility(View.GONE);
                        mariStat3.setVisibility(View.GONE);
                        mariStat4.setVisibility(View.GONE);
                    } else {
                        MaritalStsTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        mariStat0.setVisibility(View.VISIBLE);
                        mariStat1.setVisibility(View.VISIBLE);
                        mariStat2.setVisibility(View.VISIBLE);
                        mariStat3.setVisibility(View.VISIBLE);
                        mariStat4.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.manglik_txt_view:

                    // Tamil, Telugu and Kerala domains label this filter "Dosham" in analytics.
                    // All other domains label it "Manglik". mem_domain must be set before any
                    // click, or this call throws and the click is only logged.
                    if (mem_domain.equalsIgnoreCase("tamil") || mem_domain.equalsIgnoreCase("telugu") || mem_domain.equalsIgnoreCase("kerala"))
                        GA_DoshamManglik = "Dosham";
                    else
                        GA_DoshamManglik = "Manglik";

                    if (manglikStatus.getVisibility() == View.VISIBLE) {
                        manglikTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        manglikStatus.setVisibility(View.GONE);
                    } else {
                        manglikTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        manglikStatus.setVisibility(View.VISIBLE);
                    }
                    break;

                // State is only offered when a specific country is chosen. An id of 0 in
                // SearchFilters.kIds is treated as "any country", so the toast asks for a specific
                // one instead.
                case R.id.layout_state:
                    GAVariables.EDIT_FIELD = "State";

                    if (!SearchFilters.kIds.contains(0)) {
                        // stateListCheck must already be true for the chosen country. Otherwise no
                        // state list is shown, even for a specific country.
                        if (stateListCheck) {
                            AppState.getInstance().refineloadtype = "state";
                            resetStateArrayList();
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.incomeOptions);
                            AppState.getInstance().loadType = 8;
                            AppState.getInstance().isFromRefineSearch = true;
                            // kList is cleared before every multi-select panel opens, so the panel
                            // does not start from a list left over from another field.
                            SearchFilters.kList = null;
                            LoadRightFragment(4);
                        } else {
                            Config.getInstance().showToast(activity, "State not available");
                        }
                    } else {
                        Config.getInstance().showToast(activity, "Select specific country");
                    }
                    break;
                case R.id.refine_errLayout:
                    refine_errLayout.setVisibility(View.GONE);
                    break;
                case R.id.refine_frm_srch_btn_second:
                    // Clearing selectedArrayClass and kList before searching keeps a half-finished
                    // panel selection out of the search parameters.
                    SearchFilters.selectedArrayClass = null;
                    SearchFilters.kList = null;
                    // The search button marks the refine as not yet applied before
                    // validateAndSearch runs.
                    RefineNewActivity.refine_applied = false;
                    validateAndSearch();
                    break;
                case R.id.refine_search_reset:
                    Show_Common_Alert_Dialog.showAlertDialogForReset(getString(R.string.do_wnt_reset), this);
                    break;
                case R.id.layout_region:
                    GAVariables.EDIT_FIELD = "Religion";
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SearchFilters.religionOptions, SearchFilters.countF);
                    AppState.getInstance().loadType = 1;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.selectedArrayClass = null;
                    LoadRightFragment(1);
                    break;
                case R.id.layout_caste:
                    GAVariables.EDIT_FIELD = "Caste";
                    AppState.getInstance().refineloadtype = "caste";
                    // A single 0 in jIds selects the caste list tied to the current religion. Any
                    // other selection, including several ids, resets the caste list instead.
                    if (SearchFilters.jIds.size() == 1 && SearchFilters.jIds.contains(0)) {
                        LoadCorrespondingCasteArrayList();
                    } else {
                        resetCasteArrayList();

                    }
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.occupationOptions);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    // Constants.VALUE1 is set only on the caste path. Other fields leave whatever
                    // value it already holds.
                    Constants.VALUE1 = 1;
                    LoadRightFragment(4);
                    break;
                case R.id.layout_mt:
                    GAVariables.EDIT_FIELD = "MotherTongue";
                    AppState.getInstance().refineloadtype = "mothertongue";
                    resetMothrTongueArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.casteOptions);
                    AppState.getInstance().loadType = 2;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    break;
                case R.id.ancestrial:
                    GAVariables.EDIT_FIELD = "AncestralOrigin";
                    AppState.getInstance().refineloadtype = "ancestrial";
                    resetAncestrialArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.ancestralOptions);
                    AppState.getInstance().loadType = 17;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    break;
                case R.id.layout_commonstar:
                    GAVariables.EDIT_FIELD = "Star";
                    AppState.getInstance().refineloadtype = "star";
                    resetStarArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.casteSelections);
                    AppState.getInstance().loadType = 14;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    break;
                case R.id.layout_dosham:
                    loadNewArrayList(3);
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.doshamOptions);
                    AppState.getInstance().refineloadtype = "doshatype";
                    AppState.getInstance().loadType = 25;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;
                case R.id.layout_country:
                    GAVariables.EDIT_FIELD = "Country";
                    AppState.getInstance().refineloadtype = "country";
                    loadCountryArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.motherTongueOptions);
                    AppState.getInstance().loadType = 6;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    Constants.filtersearch = false;
                    LoadRightFragment(4);
                    break;
                case R.id.layout_city:
                    GAVariables.EDIT_FIELD = "City";
                    // City needs a state list. A specific country without a state list is refused
                    // first. After that, a 0 in nIds ("any state") asks for a specific state.
                    if (!SearchFilters.kIds.contains(0) && !stateListCheck) {
                        Config.getInstance().showToast(activity, "City not available");
                    } else if (!SearchFilters.nIds.contains(0)) {
                        if (cityListVisible) {
                            AppState.getInstance().refineloadtype = "city";
                            // Cities already fetched in smokingSelections open at once. A null or
                            // empty list triggers a network fetch, and the panel opens later from
                            // CustomRunnable(1004).
                            if (SearchFilters.smokingSelections != null && !SearchFilters.smokingSelections.isEmpty()) {
                                resetCityArrayList();
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.smokingSelections);
                                AppState.getInstance().loadType = 9;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilters.kList = null;
                                LoadRightFragment(4);
                            } else {
                                // The progress bar is shown and the footer hidden while the fetch
                                // runs. onReceiveError restores both if the request fails.
                                refine_progressbar.setVisibility(View.VISIBLE);
                                refine_footer_menu.setVisibility(View.GONE);
                                constructUrlForFetchCity();
                                // The 500 ms delay lets the fetch started on the line above finish
                                // before CustomRunnable(1004) runs. If the response is late, that
                                // runnable sees an incomplete list.
                                handler.postDelayed(new CustomRunnable(1004), 500);
                            }
                        } else {
                            Config.getInstance().showToast(activity, "City not available");
                        }
                    } else {
                        Config.getInstance().showToast(activity, "Select specific state");
                    }
                    break;
                case R.id.layout_education:
                    GAVariables.EDIT_FIELD = "Education";
                    loadEducationArrayList();
                    AppState.getInstance().refineloadtype = "education";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.educationOptions);
                    AppState.getInstance().loadType = 10;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;
                case R.id.layout_occupation:
                    GAVariables.EDIT_FIELD = "Occupation";
                    loadOccupationArrayList();
                    AppState.getInstance().refineloadtype = "occupation";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.religionSelections);
                    AppState.getInstance().loadType = 11;
                    AppState.getInstance().isFromRefineSearch = true;
                    Constants.filtersearch = false;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    break;
                case R.id.layout_height:
                    GAVariables.EDIT_FIELD = "Height";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 22;
                    LoadRightFragment(10);
                    break;
                case R.id.layout_annual:
                    GAVariables.EDIT_FIELD = "AnnualIncome";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 20;
                    LoadRightFragment(8);
                    break;
                case R.id.layout_age:
                    GAVariables.EDIT_FIELD = "Age";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 21;
                    LoadRightFragment(9);
                    break;
                case R.id.layout_gothra:
                    GAVariables.EDIT_FIELD = "Gothra";
                    // Gothra and subcaste share one request. The two flags tell
                    // CustomRunnable(1003) which panel to open once the data arrives. They are set
                    // here, before the fetch starts.
                    if (SearchFilters.drinkingSelections == null) {
                        isSubCasteCliked = false;
                        isGothraClicked = true;
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    } else {
                        resetGothraArrayList();
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.drinkingSelections);
                        AppState.getInstance().loadType = 5;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilters.kList = null;
                        LoadRightFragment(4);
                    }
                    break;
                case R.id.layout_subcaste:
                    GAVariables.EDIT_FIELD = "Subcaste";
                    AppState.getInstance().refineloadtype = "subcaste";
                    // Unlike gothra, subcaste also refetches when the cached list is empty, not
                    // only when it is null.
                    if (SearchFilters.eatingSelections == null || SearchFilters.eatingSelections.isEmpty()) {
                        isSubCasteCliked = true;
                        isGothraClicked = false;
                        // mIds0 is replaced with an empty list before refetching, so earlier
                        // subcaste picks are not carried into the new request.
                        SearchFilters.mIds0 = new ArrayList<>();
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        checkSubCasteAndGothraVisi();
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    } else {
                        // subCaste_Set holds the last fetched subcaste map. It is null until a
                        // fetch has filled it, so the reload is skipped until then.
                        if(subCaste_Set!=null)
                            loadSubCasteArrayList(subCaste_Set);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.eatingSelections);
                        AppState.getInstance().loadType = 4;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilters.kList = null;
                        LoadRightFragment(4);
                    }
                    break;
                case R.id.layout_employedIn:
                    GAVariables.EDIT_FIELD = "EmployedIn";
                    loadEmployedInList();
                    AppState.getInstance().refineloadtype = "employedIn";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.stateOptions);
                    AppState.getInstance().loadType = 18;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;
                case R.id.layout_noofchildren:
                    GA_HaveChildren = "HaveChildren";
                    if (radionoofchildren.getVisibility() == View.VISIBLE) {
                        noofchildren.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        radionoofchildren.setVisibility(View.GONE);
                    } else {
                        noofchildren.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        radionoofchildren.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_suddajadhagam:
                    if (suddajadhagam_radio.getVisibility() == View.VISIBLE) {
                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        suddajadhagam_radio.setVisibility(View.GONE);
                    } else {
                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        suddajadhagam_radio.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.dontshowprofilewith_txt:
                    GA_dontshowprofiles = "DontShowProfiles";
                    sendScroll();
                    if (refsrchContacted.getVisibility() == View.VISIBLE) {
                        dontshowprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        refsrchContacted.setVisibility(View.GONE);
                        refsrchShortlisted.setVisibility(View.GONE);
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);
                    } else {
                        dontshowprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        refsrchContacted.setVisibility(View.VISIBLE);
                        refsrchShortlisted.setVisibility(View.VISIBLE);
                        ignoredprofile.setVisibility(View.VISIBLE);
                        refsrchViewed.setVisibility(View.VISIBLE);
                    }
                    // When the refine came from new matches, "ignored" and "viewed" stay hidden
                    // even if the section is expanded. Only "contacted" and "shortlisted" then
                    // apply.
                    if (AppState.getInstance().isRefinedFromNewMatches) {
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);
                    } else {

                        // Otherwise these two follow the visibility that the "contacted" box was
                        // just given. The section then opens and closes as one group.
                        if (refsrchContacted.getVisibility() == View.GONE) {
                            ignoredprofile.setVisibility(View.GONE);
                            refsrchViewed.setVisibility(View.GONE);
                        } else {
                            ignoredprofile.setVisibility(View.VISIBLE);
                            refsrchViewed.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case R.id.showprofilewith_txt:
                    GA_showprofiles = "OnlyShowProfiles";
                    sendScroll();
                    if (shwprfrecyclerView.getVisibility() == View.VISIBLE) {
                        // This branch takes its context from getActivity() rather than the cached
                        // activity field. It assumes the fragment is still attached when the click
                        // arrives.
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_arrow_down), null);
                        shwprfrecyclerView.setVisibility(View.GONE);
                    } else {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_up_arrow), null);
                        shwprfrecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.refine_sav_frm_srch_btn:
                    SearchFilters.selectedArrayClass = null;
                    SearchFilters.kList = null;

                    // Saving needs a connection. Offline, the click does nothing and shows no
                    // message.
                    if (Config.getInstance().isNetworkAvailable()) {
                        // The save dialog opens only when the form passes validation. Its result
                        // returns to this fragment under request code 1018.
                        if (validateRefineSearchForm()) {
                            Intent savsrchintent = new Intent(BmAppstate.getInstance().getContext(), SaveSearchDialog.class);
                            savsrchintent.putExtra("SaveSearch", prepareUrlParamsForSavedSearch());
                            startActivityForResult(savsrchintent, 1018);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }
    /**
     * Leaving the screen ends search-by-ID mode and cancels every pending API call. A response
     * that arrives late can then not reach this fragment's views.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        Constants.search_by_ID = false;
        RetrofitBase.ApiClient.cancelAll();
        // toastflag is reset in onDestroy, onDestroyView and onDetach, so HomeScreen regains it
        // however the fragment goes away.
        HomeScreen.toastflag = true;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeScreen.toastflag = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        HomeScreen.toastflag = true;
    }

    /**
     * On any API error the error layout is shown and the footer restored, whatever the reason
     * code. Tapping the error layout hides it again.
     */
    @Override
    public void onReceiveError(int reason, String message) {
        refine_errLayout.setVisibility(View.VISIBLE);
        refine_progressbar.setVisibility(View.GONE);
        refine_footer_menu.setVisibility(View.VISIBLE);
    }

}
