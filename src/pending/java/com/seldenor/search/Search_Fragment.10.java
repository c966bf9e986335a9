package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.GAVariables;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Set;
import request_type.SearchFilters;

public class Search_Fragment extends Fragment implements View.OnClickListener,
        ApiResponseListener,
        CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface,
        MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    private Activity activity;
    private int checkvalue = 0;
    private Handler handler;
    private String API_URL;
    public interface openOptionsDrawer {
        void loadRifhtFragment(int id);
    }
    private LinearLayout refine_progressbar;
    private FrameLayout refine_footer_menu;
    private RadioGroup radionoofchildren;
    private AppCompatRadioButton noofchildren0;
    private LinearLayout layout_noofchildren;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2,
            mariStat3, mariStat4;
    private final List<String> Search_list;
    private final Set<String> hs;

    /**
     * Runs a search if the network is up and the form passes validation, then reports each
     * distinct edited field to analytics. The analytics events go out and the edit list is emptied
     * even when the search does not run.
     */
    private void validateAndSearch() {
        if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
            // Generating Url
            prepareUrlParamsForSearch();
            // The "applied" copies record which exclusion toggles the last successful search used.
            // They are updated only when the search actually runs.
            SearchFilters.appliedDontShowContacted = SearchFilters.dontShowContacted;
            SearchFilters.appliedDontShowViewed = SearchFilters.dontShowViewed;
            SearchFilters.appliedDontShowShortlisted = SearchFilters.dontShowShortlisted;
            SearchFilters.appliedFirstExtraOption = SearchFilters.firstExtraOption;
            SearchFilters.appliedSecondExtraOption = SearchFilters.secondExtraOption;
            SearchFilters.appliedThirdExtraOption = SearchFilters.thirdExtraOption;
        }
        // Passing the list through the set removes duplicate field names, so each edited field is
        // reported once. The set is emptied again so it is ready for the next pass.
        hs.addAll(Search_list);
        Search_list.clear();
        Search_list.addAll(hs);
        hs.clear();
        for (int i = 0; i < Search_list.size(); i++) {
            AnalyticsManager.sendEvent("SearchForm-Field-Edit",
                    Search_list.get(i), "Edit-SearchNow");
        }
        // Clearing here keeps the same edits from being reported again on the next search.
        Search_list.clear();
    }

    /**
     * Returns false, after showing a toast, when the age range is too wide. Otherwise it
     * normalises the filter id lists in place and returns true, so calling it has side effects.
     */
    private boolean validateRefineSearchForm() {
        // The allowed span is at most 22 years: 21 to 43 gives 22 and passes, while 21 to 44 gives
        // 23 and is rejected.
        int result = SearchFilters.ageTo - SearchFilters.ageFrom;
        if (result > 22) {
            Config.getInstance().showToast(activity, R.string.age_vali);
            return false;
        } else {
            // A non-null but empty selectedAges forces maritalStatus0 on. A null selectedAges
            // leaves the status unchanged.
            if (SearchFilters.selectedAges != null && SearchFilters.selectedAges.size() == 0) {
                SearchFilters.maritalStatus0 = true;
            }
            // Any list holding -1 is reduced to the single id 0. Other ids chosen alongside -1 are
            // dropped.
            if (SearchFilters.firstFilterIds.contains(-1)) {
                SearchFilters.firstFilterIds.clear();
                SearchFilters.firstFilterIds.add(0);
            }
            if (SearchFilters.secondFilterIds.contains(-1)) {
                SearchFilters.secondFilterIds.clear();
                SearchFilters.secondFilterIds.add(0);
            }
            if (SearchFilters.thirdFilterIds.contains(-1)) {
                SearchFilters.thirdFilterIds.clear();
                SearchFilters.thirdFilterIds.add(0);
            }
            if (SearchFilters.fourthFilterIds.contains(-1)) {
                SearchFilters.fourthFilterIds.clear();
                SearchFilters.fourthFilterIds.add(0);
            }
            if (SearchFilters.fifthFilterIds.contains(-1)) {
                SearchFilters.fifthFilterIds.clear();
                SearchFilters.fifthFilterIds.add(0);
            }
            if (SearchFilters.sixthFilterIds.contains(-1)) {
                SearchFilters.sixthFilterIds.clear();
                SearchFilters.sixthFilterIds.add(0);
            }
            if (SearchFilters.seventhFilterIds.contains(-1)) {
                SearchFilters.seventhFilterIds.clear();
                SearchFilters.seventhFilterIds.add(0);
            }
            if (SearchFilters.eighthFilterIds.contains(-1)) {
                SearchFilters.eighthFilterIds.clear();
                SearchFilters.eighthFilterIds.add(0);
            }
            if (SearchFilters.ninthFilterIds.contains(-1)) {
                SearchFilters.ninthFilterIds.clear();
                SearchFilters.ninthFilterIds.add(0);
            }
            // The optional lists are normalised only while their filter is enabled. A disabled
            // list keeps its -1.
            if (SearchFilters.firstOptionalFilterEnabled && SearchFilters.firstOptionalFilterIds.contains(-1)) {
                SearchFilters.firstOptionalFilterIds.clear();
                SearchFilters.firstOptionalFilterIds.add(0);
            }
            if (SearchFilters.secondOptionalFilterEnabled && SearchFilters.secondOptionalFilterIds.contains(-1)) {
                SearchFilters.secondOptionalFilterIds.clear();
                SearchFilters.secondOptionalFilterIds.add(0);

            }
            if (SearchFilters.thirdOptionalFilterEnabled && SearchFilters.thirdOptionalFilterIds.contains(-1)) {
                SearchFilters.thirdOptionalFilterIds.clear();
                SearchFilters.thirdOptionalFilterIds.add(0);

            }
            if (SearchFilters.fourthOptionalFilterEnabled && SearchFilters.fourthOptionalFilterIds.contains(-1)) {
                SearchFilters.fourthOptionalFilterIds.clear();
                SearchFilters.fourthOptionalFilterIds.add(0);
            }
            return true;
        }
    }

    /**
     * Saves the choices from the selection list, redraws the form from SearchFilters, then marks
     * the field as edited for analytics.
     */
    @Override
    public void doneselected() {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void doneselected_interface() {
        doneselected();
    }

    @Override
    public void emptyMultiselected_interface() {
        emptyMultiselected();
    }

    @Override
    public void emptySpinnerselected_interface() {
        emptySpinnerselected();
    }

    @Override
    public void emptyselected() {
        Config.getInstance().hideSoftKeyboard(getActivity());
    }

    @Override
    public void emptyselected_interface() {
        emptyselected();
    }

    /**
     * The value passed in is not used. The selection is read back by
     * storeValueFromMultipleSearchList.
     */
    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> Selected_value) {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void getUserSelectedMultiVal_interface(List<ChkBoxArrayClass> Selected_value) {
        getUserSelectedMultiVal(Selected_value);
    }


    @Override
    public void getUserSelectedVal( ArrayClass className) {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void getuserselectedval_interface(ArrayClass className) {
        getUserSelectedVal(className);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        handler = new Handler();
        // Starts each screen session with no edited field recorded.
        GAVariables.EDIT_FIELD = "";
        PrepareSearchForm();
        // Entering the screen fresh resets every filter and shows the progress bar in place of the
        // footer. Coming back from refine search instead restores the filters the user already
        // had.
        if (!AppState.getInstance().isFromRefineSearch) {
            SearchFilters.resetDefaultFilters();
            SearchFilters.resetSearchFilters();
            SearchFilters.paymentMode = null;
            refine_progressbar.setVisibility(View.VISIBLE);
            refine_footer_menu.setVisibility(View.GONE);
            // The loading work runs in CustomRunnable 1001 after a 500 ms delay on the main
            // thread.
            handler.postDelayed(new CustomRunnable(1001), 500);
        } else {
            reAssignRefineSrch();
        }
        checkvalue++;
    }

    /**
     * Only RESULT_OK results are handled; cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A save-search result reports the distinct edited fields under a separate label,
                // then empties the list.
                case 1018:
                    hs.addAll(Search_list);
                    Search_list.clear();
                    Search_list.addAll(hs);
                    hs.clear();
                    for (int i = 0; i < Search_list.size(); i++) {
                        AnalyticsManager.sendEvent("SearchForm-Field-Edit",
                                Search_list.get(i), " Edit-Save search");
                    }
                    Search_list.clear();
                    break;
                // A missing extra keeps the previous API_URL. An empty string falls back to the
                // member search URL; null is passed on unchanged.
                case 1244:
                    if (data.getStringExtra("SAVE_SEARCH_URL") != null)
                        API_URL = data.getStringExtra("SAVE_SEARCH_URL");
                    if (API_URL != null && (API_URL.equals(""))) {
                        API_URL = AppState.getInstance().Member_Search_Url;
                    }
                    Intent intent = new Intent(activity, SearchResultActivity.class);
                    intent.putExtra("SEARCH_RESULT_URL", API_URL);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    break;
                default:
                    // Any other successful request code rebuilds the search parameters without
                    // starting a search.
                    prepareUrlParamsForSearch();
                    break;
            }
        }
    }

    /**
     * The host context must implement openOptionsDrawer. Otherwise the cast throws
     * ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        Search_Fragment.openOptionsDrawer openoptionsdrawerlistner = (Search_Fragment.openOptionsDrawer) context;
        this.openOptionsDrawerlistner = openoptionsdrawerlistner;

        // When the home app bar is present, dragging is turned off so the user cannot drag the bar
        // while this form is shown. This assumes the bar's layout params carry an
        // AppBarLayout.Behavior.
        if (getActivity().findViewById(R.id.homescreen_appbar) != null) {
            AppBarLayout appBarLayout1 = getActivity().findViewById(R.id.homescreen_appbar);
            CoordinatorLayout.LayoutParams params1 = (CoordinatorLayout.LayoutParams) appBarLayout1.getLayoutParams();
            AppBarLayout.Behavior behavior1 = (AppBarLayout.Behavior) params1.getBehavior();
            behavior1.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_marti_status_0:
                // Checking status 0 clears every other status in both the filters and the
                // checkboxes. It also hides the children option and selects its first choice.
                if (isChecked) {
                    // True
                    SearchFilters.maritalStatus0 = true;
                    SearchFilters.maritalStatus1 = false;
                    SearchFilters.maritalStatus2 = false;
                    SearchFilters.maritalStatus3 = false;
                    SearchFilters.maritalStatus4 = false;
                    mariStat1.setChecked(false);
                    mariStat2.setChecked(false);
                    mariStat3.setChecked(false);
                    mariStat4.setChecked(false);
                    layout_noofchildren.setVisibility(View.GONE);
                    noofchildren0.setChecked(true);
                } else {
                    // False
                    SearchFilters.maritalStatus0 = false;
                }
                genAndShowMariStatus();
                break;
        }
        switch (buttonView.getId()) {
            case R.id.check_marti_status_1:
                if (isChecked) {
                    // True
                    layout_noofchildren.setVisibility(View.GONE);
                    SearchFilters.maritalStatus1 = true;
                    // The "any" box is checked only when the other three specific statuses are all
                    // set, and it is unchecked otherwise.
                    mariStat0.setChecked(SearchFilters.maritalStatus2 && SearchFilters.maritalStatus3 && SearchFilters.maritalStatus4);
                } else {
                    // False
                    SearchFilters.maritalStatus1 = false;
                }
                // statuses 2 to 4 keep the number-of-children option visible
                if (SearchFilters.maritalStatus2 || SearchFilters.maritalStatus3 || SearchFilters.maritalStatus4) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_2:
                if (isChecked) {
                    // True
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilters.maritalStatus2 = true;
                    mariStat0.setChecked(SearchFilters.maritalStatus1 && SearchFilters.maritalStatus3 && SearchFilters.maritalStatus4);
                } else {
                    // False
                    SearchFilters.maritalStatus2 = false;
                    // The children choice is reset and hidden only when none of statuses 2 to 4
                    // remain set.
                    if (!SearchFilters.maritalStatus3 && !SearchFilters.maritalStatus4) {
                        radionoofchildren.clearCheck();
                        noofchildren0.setChecked(true);
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_3:
                if (isChecked) {
                    // True
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilters.maritalStatus3 = true;
                    mariStat0.setChecked(SearchFilters.maritalStatus1 && SearchFilters.maritalStatus2 && SearchFilters.maritalStatus4);
                } else {
                    // False
                    SearchFilters.maritalStatus3 = false;
                    // Unlike status 2, unchecking status 3 or 4 hides the children option but
                    // keeps the current children choice.
                    if (!SearchFilters.maritalStatus2 && !SearchFilters.maritalStatus4) {
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_4:
                if (isChecked) {
                    // True
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilters.maritalStatus4 = true;
                    mariStat0.setChecked(SearchFilters.maritalStatus1 && SearchFilters.maritalStatus2 && SearchFilters.maritalStatus3);
                } else {
                    // False
                    SearchFilters.maritalStatus4 = false;
                    if (!SearchFilters.maritalStatus2 && !SearchFilters.maritalStatus3) {
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
        }

        switch (buttonView.getId()) {
            case R.id.already_viewed:
                // The viewed toggle is also mirrored into AppState. The other toggles change only
                // SearchFilters.
                SearchFilters.dontShowViewed = isChecked;
                AppState.getInstance().ALREADYVIEWED = isChecked;
                showDontShowProfiles();
                break;
            case R.id.ignored_profile:
                SearchFilters.dontShowIgnored = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_contacted:
                SearchFilters.dontShowContacted = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_shortlisted:
                SearchFilters.dontShowShortlisted = isChecked;
                showDontShowProfiles();
                break;
        }
    }

    private openOptionsDrawer openOptionsDrawerlistner;
}
