package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import request_type.SearchFilters;
import storage.PreferenceStore;

/**
 * Screen for refining and sorting a result list. Every per-filter value lives in the shared
 * sortRefineDataStore arrays and is read at index sortrefinefor, so each result tab keeps its own
 * set of filters.
 */
public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private TextView agetxt, Hgttxtfilter, agetxtfilter, Httxt, Gothrafilter, Mangliktxt, Gothratxt, MotherTonguefilter, MotherTongue, religionfilter,
            religiontxt, countryfilter, countrytxt, educationfilter, EducationTxt, statefilter, Statetxt, cityfilter, CityTxt, PhysicalStatustxt,
            PhysicalStatusfilter, HaveChild, haveChildfilter, martialstatus, martialstatusfilter, DateCreatedFilter, DateCreatedTxt, CreatedByFilter, CreatedByTxt,
            Citizenshipfilter, Citizenshipfilter_Txt, Resident_status_Txt, Resident_status_filter, Startxt, starfilter, manglikfilter, Complexiontxt, ComplexionFilter, Castetxt, castefilter,
            subcastefilter, ScasteTxt, EmpTxt, EmpInFilter, ProfileTypeTxt, ProfileTypeFilter, HabitsTxt, Habitsfilter,
            DontShowtxt, DontShowFilter, BodyTypetxt, BodyTypeFilter, FamilyTypetxt, FamilyTypeFilter, FamilyValuetxt, FamilyValueFilter, FamilyStatustxt, FamilyStatusFilter,
            IncomeTxt, OccupationTxt, occupationfilter, IncomeFilter, SuddhaJadhagam, SugwddhaJadhagamfilter, reset_refine_values,
            actionDone;
    private LinearLayout comm_progressBar, manglik_layout, religion_dependency, SuddhaJadhagam_layout;
    private RelativeLayout actionlayout;
    private String mem_domain, doshamstring;
    private boolean initialize_to_PP;
    /**
     * Static and shared by every instance. All array fields are indexed by sortrefinefor, which
     * must be a valid index for each of them (the reset switch below handles tabs 0 to 4).
     */
    public static SortRefineDataStore sortRefineDataStore;
    private ScrollView scrollView;
    private boolean Physical_status_changed = false;
    private LinkedHashMap<Integer, String> height_list_map;
    private View citydivider, resident_divider;
    private int sortby_tmp_key = 0;
    private int sortrefinefor;
    private String dont_show_initial_value = "";

    /**
     * Rebuilds every filter row from sortRefineDataStore for the current tab. A row whose value
     * differs from its baseline gets the filled oval, REFINECHANGES "1" and facatingChanges 1. A
     * row that matches gets the transparent oval and the edit icon. For tab 3 with
     * initialize_to_PP false the baseline is the SearchFilters values; otherwise it is the
     * member's partner preference in AppState. Condition 0 clears the changed flag first,
     * condition 2 is a reset, and both reload the partner preference values before the comparison.
     */
    private void setinitialRefinevalue(int condition) {
        try {
            // This runs before any comparison so that the rows are checked against freshly loaded
            // values, not stale ones.
            if (condition == 0 || condition == 2) {
                getPartnerPreferenceValueSet(condition);
            }

            // Only a religion display of "christian", ignoring case, switches the caste label to
            // its alternate string.
            if (!sortRefineDataStore.displayReligion[sortrefinefor].equalsIgnoreCase(null) && !sortRefineDataStore.displayReligion[sortrefinefor].equalsIgnoreCase("") &&
                    sortRefineDataStore.displayReligion[sortrefinefor].equalsIgnoreCase("christian")) {
                Castetxt.setText(Constants.fromAppHtml(getResources().getString(R.string.srch_frm_lbl_caste2) + " "));
            } else {
                Castetxt.setText(Constants.fromAppHtml(getResources().getString(R.string.srch_frm_lbl_caste) + " "));
            }
            // With condition 0 the flag starts blank, so only differences found below mark the tab
            // as refined.
            if (condition == 0) {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
            }

            // Tab 3 in search mode always enters the first branch and is checked against
            // SearchFilters.haveChildren. Every other case is marked changed only when
            // checkValueChanged reports a difference from the partner preference.
            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_HaveChildren, sortRefineDataStore.HAVECHILDREN[sortrefinefor])) {

                if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sHavechildren[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.haveChildren))) {
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    HaveChild.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    haveChildfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    HaveChild.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                HaveChild.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;

            }

            // The dosham baseline is the stored "RefinePPDosham" value, with "" as the default.
            // The comparison ignores case.
            PreferenceStore.openSecondary();
            String DoshamOnPP = (String) PreferenceStore.getSecondaryValue("", "RefinePPDosham");

            if ((sortrefinefor == 3 && !initialize_to_PP) || sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(DoshamOnPP)) {

                if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.dosham))) {
                    Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    manglikfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            // Sudha Jadhagam expects a different default per case. For tab 3 in search mode the
            // expected value is "2" or "1" on the kerala domain, depending on
            // SearchFilters.suddhaJadhagam, and "" on other domains. For the other tabs the
            // expected value is "2" on kerala and "" elsewhere. Any other stored value marks the
            // row changed.
            if (sortrefinefor == 3 && !initialize_to_PP) {
                if (!(mem_domain.equalsIgnoreCase("kerala") ? (SearchFilters.suddhaJadhagam == 2 ? "2" : "1") : "")
                        .equalsIgnoreCase(sortRefineDataStore.sSuddhaJadhagam[sortrefinefor])) {
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    SugwddhaJadhagamfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else if (!(mem_domain.equalsIgnoreCase("kerala") ? "2" : "").equalsIgnoreCase(sortRefineDataStore.sSuddhaJadhagam[sortrefinefor])) {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            } else {
                SugwddhaJadhagamfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_Caste, sortRefineDataStore.CASTELIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.casteList, sortRefineDataStore.CASTELIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    Castetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    castefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Castetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                Castetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_Subcaste, sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.subcasteList, sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    // The RefineList may be null. "SubCaste" is added at most once, so repeated
                    // rebuilds add no duplicates.
                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("SubCaste")) {
                        sortRefineDataStore.RefineList.add("SubCaste");
                    }
                    ScasteTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    subcastefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    ScasteTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("SubCaste")) {
                    sortRefineDataStore.RefineList.add("SubCaste");
                }
                ScasteTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);

                // The subcaste text shown after a change is saved here. setsubcastefiledValue
                // reads it back for tabs other than 3.
                PreferenceStore.openPrimary();
                PreferenceStore.putPrimaryValue("subcaste_after_changed", subcastefilter.getText().toString());
            }

            // The gothra row counts as changed only when the list holds exactly one entry and that
            // entry differs from the default. The default is 0 when the member's gothra is "0" and
            // 998 otherwise. An empty list or a list with several entries always counts as
            // unchanged.
            boolean isValueAvailableOther = sortRefineDataStore.GOTHRALIST[sortrefinefor].size() == 1 &&
                    (AppState.getInstance().GetMemberGothra().equalsIgnoreCase("0") ? sortRefineDataStore.GOTHRALIST[sortrefinefor].get(0) != 0 :
                            sortRefineDataStore.GOTHRALIST[sortrefinefor].get(0) != 998);


            if ((sortrefinefor == 3 && !initialize_to_PP) || !isValueAvailableOther) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.gothraList, sortRefineDataStore.GOTHRALIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    Gothratxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    Gothrafilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Gothratxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                Gothratxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_MotherTongue, sortRefineDataStore.MOTHERTONGUE[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.motherTongueList, sortRefineDataStore.MOTHERTONGUE[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    MotherTongue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    MotherTonguefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    MotherTongue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                MotherTongue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_country, sortRefineDataStore.COUNTRYLIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.countryList, sortRefineDataStore.COUNTRYLIST[sortrefinefor])) {
                    countrytxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    countryfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    countrytxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                countrytxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }
            // A country list whose only entry is 98 hides the resident status row and its divider.
            // Nothing in this method makes them visible again.
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].size() == 1 && sortRefineDataStore.COUNTRYLIST[sortrefinefor].get(0) == 98) {
                Resident_status_Txt.setVisibility(View.GONE);
                Resident_status_filter.setVisibility(View.GONE);
                resident_divider.setVisibility(View.GONE);
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_education, sortRefineDataStore.EDUCATIONLIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.educationList, sortRefineDataStore.EDUCATIONLIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    educationfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                EducationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }

            // The education id list is compared on its own and drives the same EducationTxt oval.
            // A later result here overrides the education list result above.
            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_education_id, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.educationIdList, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    educationfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                EducationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
            }
            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_state, sortRefineDataStore.STATELIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.stateList, sortRefineDataStore.STATELIST[sortrefinefor])) {

                    Statetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    statefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Statetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                Statetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            // City rows appear only when the state list is not empty and its first entry is
            // nonzero. Otherwise they are hidden together with their divider.
            if (sortRefineDataStore.STATELIST[sortrefinefor].size() > 0 && sortRefineDataStore.STATELIST[sortrefinefor].get(0) != 0 ) {
                cityfilter.setVisibility(View.VISIBLE);
                CityTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                CityTxt.setVisibility(View.VISIBLE);
                citydivider.setVisibility(View.VISIBLE);
            } else {
                cityfilter.setVisibility(View.GONE);
                CityTxt.setVisibility(View.GONE);
                citydivider.setVisibility(View.GONE);
            }

            // Marital status is compared as sets. The sizes must be equal and every baseline entry
            // must be present in the stored list. The first missing entry marks the row changed
            // and ends the loop. Matching entries keep resetting the row to its unchanged look,
            // and a later mismatch overwrites that look. An empty baseline with an empty stored
            // list runs no loop body and leaves the icons as they were.
            if ((sortrefinefor == 3 && !initialize_to_PP)) {
                if (sortrefinefor == 3) {
                    if (SearchFilters.maritalStatusList.size() == sortRefineDataStore.MARITALSTATUS[sortrefinefor].size()) {

                        for (Integer marital : SearchFilters.maritalStatusList) {
                            if (!sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(marital)) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                martialstatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                                break;
                            }
                            martialstatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                            martialstatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                    } else {
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        martialstatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    }
                }
            } else {

                if (AppState.getInstance().Member_PP_MaritalStatus.length == sortRefineDataStore.MARITALSTATUS[sortrefinefor].size()) {

                    for (int member_pp_maritalStatus : AppState.getInstance().Member_PP_MaritalStatus) {
                        if (!sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(member_pp_maritalStatus)) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            martialstatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                            break;
                        }
                        martialstatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                        martialstatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                    }
                } else {
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    martialstatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                }
            }
            // && binds tighter than ||, so this reads: search-mode tab 3, OR both the age from and
            // the age to equal the partner preference.
            if ((sortrefinefor == 3 && !initialize_to_PP) || AppState.getInstance().Member_PP_AgeFrom == sortRefineDataStore.startage[sortrefinefor] && AppState.getInstance().Member_PP_AgeTo == sortRefineDataStore.endage[sortrefinefor]) {
                if (sortrefinefor == 3 && !initialize_to_PP && (SearchFilters.ageFrom != sortRefineDataStore.startage[sortrefinefor] || SearchFilters.ageTo != sortRefineDataStore.endage[sortrefinefor])) {
                    agetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    agetxtfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    agetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                agetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            // Grouped the same way as the age test above: both height bounds must match the
            // partner preference to count as unchanged.
            if ((sortrefinefor == 3 && !initialize_to_PP) || AppState.getInstance().Member_PP_HeightFrom == sortRefineDataStore.startHeight[sortrefinefor] && AppState.getInstance().Member_PP_HeightTo == sortRefineDataStore.endheight[sortrefinefor]) {
                if (sortrefinefor == 3 && !initialize_to_PP && (SearchFilters.heightFrom != sortRefineDataStore.startHeight[sortrefinefor] || SearchFilters.heightTo != sortRefineDataStore.endheight[sortrefinefor])) {
                    Httxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    Hgttxtfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Httxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                Httxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || AppState.getInstance().Member_PP_Religion == sortRefineDataStore.religionSelectedkey[sortrefinefor]) {
                if (sortrefinefor == 3 && !initialize_to_PP && SearchFilters.religion != sortRefineDataStore.religionSelectedkey[sortrefinefor]) {

                    religiontxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    religionfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    religiontxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                religiontxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            // Religion key 0 hides the religion-dependent block. Nothing in this method shows it
            // again.
            if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 0) {
                religion_dependency.setVisibility(View.GONE);
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_Star, sortRefineDataStore.STARLIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.starList, sortRefineDataStore.STARLIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    Startxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    starfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Startxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                Startxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }
            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_employdIn, sortRefineDataStore.EmpInList[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.employedInList, sortRefineDataStore.EmpInList[sortrefinefor])) {

                    EmpTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    EmpInFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    EmpTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                EmpTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            // Profile Type
            if ((sortrefinefor != 3 || initialize_to_PP) && sortRefineDataStore.displayProfileType[sortrefinefor] != null && !sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase("") && !sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any)) && condition != 2) {
                String profiletype_txt = sortRefineDataStore.displayProfileType[sortrefinefor];
                if (profiletype_txt.length() > 45) {
                    ProfileTypeFilter.setText(Constants.fromAppHtml(profiletype_txt.substring(0, 40) + getResources().getString(R.string.refine_read_more)));
                } else {
                    ProfileTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayProfileType[sortrefinefor]));
                }
                ProfileTypeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            } else if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase(null) && !sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase("") && !sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any)) && condition != 2) {
                String profiletype_txt = sortRefineDataStore.displayProfileType[sortrefinefor];
                if (profiletype_txt.length() > 45) {
                    ProfileTypeFilter.setText(Constants.fromAppHtml(profiletype_txt.substring(0, 40) + getResources().getString(R.string.refine_read_more)));
                } else {
                    ProfileTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayProfileType[sortrefinefor]));
                }
                ProfileTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
            } else {
                ProfileTypeFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayProfileType[sortrefinefor] = "";
                ProfileTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                ProfileTypeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            }
            //Date Created

            if ((sortrefinefor == 3 && !initialize_to_PP) || sortRefineDataStore.Pcreatearray[sortrefinefor].size() <= 0 || sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getKey() == 0 || sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getKey() <= 0 || condition == 2) {
                DateCreatedFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.Pcreatearray[sortrefinefor].clear();
                DateCreatedFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                DateCreatedTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                // Only the text before the first "(" is shown. For example, "abc (5)" is shown as
                // "abc ".
                DateCreatedFilter.setText(Constants.fromAppHtml(sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getValue().split("\\(")[0]));
                DateCreatedTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            //Citizenship
            if ((sortrefinefor == 3 && !initialize_to_PP) || (AppState.getInstance().Member_PP_Citizenship == null)) {
                if (sortRefineDataStore.displayCitizen[sortrefinefor] == null || sortRefineDataStore.displayCitizen[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any)) || condition == 2) {
                    Citizenshipfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                    sortRefineDataStore.displayCitizen[sortrefinefor] = getResources().getString(R.string.any);
                    sortRefineDataStore.checkForCountry[sortrefinefor] = false;
                    Citizenshipfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                } else {
                    Citizenshipfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCitizen[sortrefinefor]));
                    Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.checkForCountry[sortrefinefor] = true;
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                }
            } else {
                // Only baseline entries are checked for presence, so extra entries in CitizenList
                // are not detected as a change. An empty baseline array leaves checkForCountry and
                // the icons unchanged.
                for (int member_pp_citizenship : AppState.getInstance().Member_PP_Citizenship) {
                    if (!sortRefineDataStore.CitizenList[sortrefinefor].contains(member_pp_citizenship)) {
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        sortRefineDataStore.checkForCountry[sortrefinefor] = true;
                        Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                        break;
                    }
                    sortRefineDataStore.checkForCountry[sortrefinefor] = false;
                    Citizenshipfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            }
            // Created By
            if ((sortRefineDataStore.displayProfileCreatedBy[sortrefinefor] == null || sortRefineDataStore.displayProfileCreatedBy[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displayProfileCreatedBy[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                CreatedByFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayProfileCreatedBy[sortrefinefor] = "";
                CreatedByFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                CreatedByTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                CreatedByFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayProfileCreatedBy[sortrefinefor]));
                CreatedByTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            //Resident status
            if ((sortRefineDataStore.displayResidentStatus[sortrefinefor] == null || sortRefineDataStore.displayResidentStatus[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displayResidentStatus[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                Resident_status_filter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayResidentStatus[sortrefinefor] = "";
                Resident_status_filter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                Resident_status_Txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                Resident_status_filter.setText(Constants.fromAppHtml(sortRefineDataStore.displayResidentStatus[sortrefinefor]));
                Resident_status_Txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            //Habits

            if ((sortRefineDataStore.displayHobb[sortrefinefor] == null || sortRefineDataStore.displayHobb[sortrefinefor].equalsIgnoreCase("")) || condition == 2) {

                if ((sortrefinefor == 3 && !initialize_to_PP) || AppState.getInstance().Member_PP_LifeStyle == null) {
                    Habitsfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.habbits_any)));
                } else {
                    // Codes are looked up as strings. A code missing from this map appends the
                    // text "null".
                    LinkedHashMap<String, String> LifeStyleMap = new LinkedHashMap<String, String>() {
                        {
                            put("0", getResources().getString(R.string.eats_any) + " - " + getResources().getString(R.string.any));
                            put("99", getResources().getString(R.string.refine_srch_dosham_not_spec));
                            put("1", getResources().getString(R.string.srch_frm_lbl_eating_veg));
                            put("2", getResources().getString(R.string.srch_frm_lbl_eating_nonveg));
                            put("3", getResources().getString(R.string.srch_frm_lbl_eating_egg));
                        }
                    };
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    // Joins the labels with ", " but adds none after the last one. For example,
                    // codes [1, 2] give "veg label, nonveg label" followed by the drinking/smoking
                    // suffix.
                    for (int member_pp_lifeStyle : AppState.getInstance().Member_PP_LifeStyle) {
                        sb.append(LifeStyleMap.get(Integer.valueOf(member_pp_lifeStyle).toString()));
                        if (i < AppState.getInstance().Member_PP_LifeStyle.length - 1) {
                            sb.append(", ");
                        }
                        i++;
                    }
                    sb.append(getResources().getString(R.string.drinking_smoking_any));
                    // The summary is cut at 55 characters plus read-more once it passes 60
                    // characters. User-chosen habits below are cut at 60 instead.
                    if (sb.length() > 60) {
                        Habitsfilter.setText(Constants.fromAppHtml(sb.substring(0, 55) + getResources().getString(R.string.refine_read_more)));
                    } else {
                        Habitsfilter.setText(Constants.fromAppHtml(String.valueOf(sb)));
                    }
                }
                // The summary is only shown here. The stored display stays "", so this row never
                // counts as changed in this branch.
                sortRefineDataStore.displayHobb[sortrefinefor] = "";
                Habitsfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                HabitsTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                String habbits_txt = sortRefineDataStore.displayHobb[sortrefinefor];
                if (habbits_txt.length() > 60) {
                    Habitsfilter.setText(Constants.fromAppHtml(habbits_txt.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
                } else {
                    Habitsfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayHobb[sortrefinefor]));
                }
                HabitsTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            //Physical status
            if ((sortrefinefor == 3 && !initialize_to_PP) || AppState.getInstance().Member_PP_PhysicalStatus == null) {
                // The row counts as changed when the first physical status entry is nonzero and
                // the special-case display is not "any". Physical_status_changed records the
                // result for later use.
                if (sortRefineDataStore.PhyStatusList[sortrefinefor].size() > 0 && sortRefineDataStore.PhyStatusList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displaySpecialCase[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) {
                    PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    Physical_status_changed = true;
                } else {
                    Physical_status_changed = false;
                    PhysicalStatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }

            } else {
                // Stored physical status values are one higher than the partner preference values.
                // For example, a stored 2 is checked as 1. The first value missing from the
                // preference marks the row changed. An empty list leaves the flag and icons as
                // they were.
                for (Integer physicalStatusList : sortRefineDataStore.PhyStatusList[sortrefinefor]) {
                    int i = physicalStatusList - 1;
                    if (!AppState.getInstance().Member_PP_PhysicalStatus.contains(i)) {
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        Physical_status_changed = true;
                        PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                        break;
                    }
                    Physical_status_changed = false;
                    PhysicalStatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);

                }
            }

            //Complexion
            if ((sortRefineDataStore.displsyComplexion[sortrefinefor] == null || sortRefineDataStore.displsyComplexion[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displsyComplexion[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                ComplexionFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displsyComplexion[sortrefinefor] = "";
                ComplexionFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                Complexiontxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                ComplexionFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displsyComplexion[sortrefinefor]));
                Complexiontxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            //Body type
            if ((sortRefineDataStore.displayBodyType[sortrefinefor] == null || sortRefineDataStore.displayBodyType[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displayBodyType[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                BodyTypeFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayBodyType[sortrefinefor] = "";
                BodyTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                BodyTypetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                BodyTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayBodyType[sortrefinefor]));
                BodyTypetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            // Family Value
            if ((sortRefineDataStore.displayFamilyValue[sortrefinefor] == null || sortRefineDataStore.displayFamilyValue[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displayFamilyValue[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                FamilyValueFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayFamilyValue[sortrefinefor] = "";
                FamilyValueFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                FamilyValuetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                FamilyValueFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayFamilyValue[sortrefinefor]));
                FamilyValuetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            // Family Type
            if ((sortRefineDataStore.displayFamilyType[sortrefinefor] == null || sortRefineDataStore.displayFamilyType[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displayFamilyType[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                FamilyTypeFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayFamilyType[sortrefinefor] = "";
                FamilyTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                FamilyTypetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                FamilyTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayFamilyType[sortrefinefor]));
                FamilyTypetxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }
            // Family Status
            if ((sortRefineDataStore.displayFStatus[sortrefinefor] == null || sortRefineDataStore.displayFStatus[sortrefinefor].equalsIgnoreCase("") || sortRefineDataStore.displayFStatus[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any))) || condition == 2) {
                FamilyStatusFilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));
                sortRefineDataStore.displayFStatus[sortrefinefor] = "";
                FamilyStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                FamilyStatustxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            } else {
                FamilyStatusFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayFStatus[sortrefinefor]));
                FamilyStatustxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            }

            // A null value becomes "" first so that the length checks below cannot fail. The value
            // kept in dont_show_initial_value is this pre-edit text.
            if (sortRefineDataStore.displayDontShowtatus[sortrefinefor] == null) {
                sortRefineDataStore.displayDontShowtatus[sortrefinefor] = "";
            }
            dont_show_initial_value = sortRefineDataStore.displayDontShowtatus[sortrefinefor];
            // Text longer than 45 characters is cut to 38 characters plus read-more. An empty
            // value is shown as "-".
            if (dont_show_initial_value != null && dont_show_initial_value.length() > 45) {
                DontShowFilter.setText(Constants.fromAppHtml(dont_show_initial_value.substring(0, 38) + getResources().getString(R.string.refine_read_more)));
            } else {
                DontShowFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayDontShowtatus[sortrefinefor].length() == 0 ? "-" : sortRefineDataStore.displayDontShowtatus[sortrefinefor]));
            }

            // Outside tab 3 search mode, a Don't Show list with fewer than 4 entries counts as a
            // change. A null list or a reset does not.
            if ((sortrefinefor != 3 || initialize_to_PP) && sortRefineDataStore.DontShowList[sortrefinefor] != null && sortRefineDataStore.DontShowList[sortrefinefor].size() < 4 && condition != 2) {
                DontShowtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
            } else {
                DontShowFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                DontShowtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
            }

            // Runs after every row above has updated the store, so the field texts reflect the
            // final values.
            setFeildVAlues();

            // Dosham rows appear only for religion key 1. On the kerala domain the Sudha Jadhagam
            // row is shown, and the manglik row is shown only when that value is "2". doshamstring
            // picks the label family by domain.
            if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 1) {

                if (mem_domain.equalsIgnoreCase("kerala")) {
                    SuddhaJadhagam_layout.setVisibility(View.VISIBLE);
                    if (sortRefineDataStore.sSuddhaJadhagam[sortrefinefor].equalsIgnoreCase("2")) {
                        manglik_layout.setVisibility(View.VISIBLE);
                    } else {
                        manglik_layout.setVisibility(View.GONE);
                    }
                } else {
                    manglik_layout.setVisibility(View.VISIBLE);
                    SuddhaJadhagam_layout.setVisibility(View.GONE);
                }

                if (mem_domain.equalsIgnoreCase("tamil") || mem_domain.equalsIgnoreCase("telugu") || mem_domain.equalsIgnoreCase("kerala")) {
                    doshamstring = "Dosham";
                    Mangliktxt.setText(Constants.fromAppHtml(getString(R.string.dosham_txt) + " "));
                } else {
                    doshamstring = "Manglik";
                    Mangliktxt.setText(Constants.fromAppHtml(getString(R.string.srch_frm_lbl_manglik_others) + " "));
                }
            } else {

                manglik_layout.setVisibility(View.GONE);
                SuddhaJadhagam_layout.setVisibility(View.GONE);
            }

            // In tab 3 search mode, income is compared with SearchFilters. Otherwise it is
            // compared with the partner preference. Both bounds must match to count as unchanged.
            if ((sortrefinefor == 3 && !initialize_to_PP)) {
                if (sortrefinefor == 3 && !(sortRefineDataStore.startAnnualIncome[sortrefinefor] == SearchFilters.incomeFrom && sortRefineDataStore.endAnnualIncome[sortrefinefor] == SearchFilters.incomeTo)) {
                    IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                } else {
                    IncomeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }

            } else {
                if (AppState.getInstance().Member_PP_IncomeFrom == sortRefineDataStore.startAnnualIncome[sortrefinefor] &&
                        AppState.getInstance().Member_PP_IncomeTo == sortRefineDataStore.endAnnualIncome[sortrefinefor]) {
                    IncomeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                } else {
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                    // A changed range whose start is 0 is displayed as "any".
                    if (sortRefineDataStore.startAnnualIncome[sortrefinefor] == 0) {
                        sortRefineDataStore.displayannualIncome[sortrefinefor] = getResources().getString(R.string.any);
                    }
                }
            }

            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_occupation, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor])) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.occupationList, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor])) {

                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                    OccupationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
                } else {
                    occupationfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_edit, 0);
                    OccupationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewovaltrans, 0, 0, 0);
                }
            } else {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                OccupationTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refinenewoval, 0, 0, 0);
            }
            //SortBy
            if (condition == 0) {
                PreferenceStore.openPrimary();
                // SORTVAL defaults to 1. Only the value 2 turns on the key remapping described
                // below.
                int sortVal = (int) PreferenceStore.getPrimaryValue(1, "SORTVAL");
                sortby_tmp_key = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                // With SORTVAL 2 the keys 2, 3 and 1 are passed to sortorderdisplay as 1, 2 and 3
                if (AppState.getInstance().Search_SortOrder != sortRefineDataStore.sortbySelectedkey[sortrefinefor]) {

                    if (sortVal == 2) {
                        if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 2) {
                            sortorderdisplay(1);
                        } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 3) {
                            sortorderdisplay(2);
                        } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 1) {
                            sortorderdisplay(3);
                        } else {
                            sortorderdisplay(sortRefineDataStore.sortbySelectedkey[sortrefinefor]);
                        }

                    } else {
                        sortorderdisplay(sortRefineDataStore.sortbySelectedkey[sortrefinefor]);
                    }


                } else if (AppState.getInstance().Search_SortOrder == sortRefineDataStore.sortbySelectedkey[sortrefinefor]) {
                    if (!sortRefineDataStore.displaysortby[sortrefinefor].equalsIgnoreCase("")) {
                        if (sortVal == 2) {
                            if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 2) {
                                sortorderdisplay(1);
                            } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 3) {
                                sortorderdisplay(2);
                            } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 1) {
                                sortorderdisplay(3);
                            } else {
                                sortorderdisplay(sortRefineDataStore.sortbySelectedkey[sortrefinefor]);
                            }

                        } else {
                            sortorderdisplay(sortRefineDataStore.sortbySelectedkey[sortrefinefor]);
                        }
                    }

                }
            }

            // The form is revealed only after every row is set. An exception earlier in this
            // method skips this step, so the progress bar stays visible.
            comm_progressBar.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            actionlayout.setVisibility(View.VISIBLE);
            // Equal bounds print a single age: 25 and 25 give "25 Yrs", while 21 and 30 give "21
            // Yrs - 30 Yrs".
            String AgeRange = sortRefineDataStore.startage[sortrefinefor] == sortRefineDataStore.endage[sortrefinefor] ?
                    sortRefineDataStore.startage[sortrefinefor] + " Yrs" : sortRefineDataStore.startage[sortrefinefor] + " Yrs - " +
                    sortRefineDataStore.endage[sortrefinefor] + " Yrs";
            agetxtfilter.setText(Constants.fromAppHtml(AgeRange));

            // Both height keys must exist in height_list_map. Equal labels collapse to a single
            // label, as with the age range.
            String HeightRange = height_list_map.get(sortRefineDataStore.startHeight[sortrefinefor]).
                    equals(height_list_map.get(sortRefineDataStore.endheight[sortrefinefor])) ?
                    height_list_map.get(sortRefineDataStore.startHeight[sortrefinefor]) :
                    height_list_map.get(sortRefineDataStore.startHeight[sortrefinefor]) + " - " +
                            height_list_map.get(sortRefineDataStore.endheight[sortrefinefor]);
            Hgttxtfilter.setText(Constants.fromAppHtml(HeightRange));

            // A reset runs after all rows are rebuilt. It then clears the tab's counter in
            // AppState (tabs 0 to 4) and blanks both change flags. Those flags override any
            // changes marked above, so a reset always ends unrefined.
            if (condition == 2) {
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.refine_filter_reset)), Toast.LENGTH_SHORT).show();
                reset_refine_values.setVisibility(View.GONE);
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
                // The default sort key is taken only when the defaults array exists. Otherwise the
                // key read on load stays in place.
                if (sortRefineDataStore.sortbydefaultval != null) {
                    sortby_tmp_key = sortRefineDataStore.sortbydefaultval[sortrefinefor];
                }
                switch (sortrefinefor) {
                    case 4:
                        AppState.getInstance().RefineChanges_Premium = 0;
                        break;
                    case 3:
                        AppState.getInstance().RefineChanges_SearchNow = 0;
                        break;
                    case 2:
                        AppState.getInstance().RefineChanges_NearYou = 0;
                        break;
                    case 1:
                        AppState.getInstance().RefineChanges_NewMatches = 0;
                        break;
                    case 0:
                        AppState.getInstance().RefineChanges_Matches = 0;
                        break;
                }
                sortRefineDataStore.facatingChanges[sortrefinefor]=0;
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
                loadsortbyarraylist();
            }
        } catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Builds the mother tongue display text from the "MORE OPTIONS" and "FREQUENTLY SELECTED
     * OPTIONS" groups, with case ignored. Every entry is expected to be a Map.Entry with a String
     * key. For a key present in both groups, the value from the later group wins, and entries keep
     * the order of first insertion.
     */
    private void setmothertongue() {
        ArrayList<Object> getmothertongue = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        Iterator<Object> iter_mothertongue = getmothertongue.iterator();
        LinkedHashMap<String, String> motherTongueSelectedList = new LinkedHashMap<>();
        if (iter_mothertongue != null)
            while (iter_mothertongue.hasNext()) {
                Map.Entry pair = (Map.Entry) iter_mothertongue.next();
                String othercommunitykey = (String) pair.getKey();
                if (othercommunitykey.equalsIgnoreCase("MORE OPTIONS")) {
                    Map<String, String> moreOptions = (Map<String, String>) pair.getValue();
                    motherTongueSelectedList.putAll(moreOptions);
                }
                if (othercommunitykey.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    Map<String, String> frequentMother = (Map<String, String>) pair.getValue();
                    motherTongueSelectedList.putAll(frequentMother);
                }
            }
        // The set is copied from the map's entries and keeps their order for getvalueforkeys.
        Set<Map.Entry<String, String>> mothertonguemap = new LinkedHashSet<>(motherTongueSelectedList.entrySet());
        sortRefineDataStore.displayMotherTongue[sortrefinefor] = getvalueforkeys(mothertonguemap, sortRefineDataStore.MOTHERTONGUE[sortrefinefor]);

    }

    /**
     * Applies to tabs other than 3 only. The saved post-change subcaste text comes first, then the
     * partner preference subcaste values, and "any" when both are empty.
     */
    private void setsubcastefiledValue() {

        if (sortrefinefor != 3) {
            PreferenceStore.openPrimary();
            String sSubcaste = (String) PreferenceStore.getPrimaryValue("", "subcaste_after_changed");
            if (sSubcaste == null || sSubcaste.isEmpty()) {
                sortRefineDataStore.displaySubcaste[sortrefinefor] = AppState.getInstance().Member_PP_SubcasteValues;
            } else {
                sortRefineDataStore.displaySubcaste[sortrefinefor] = sSubcaste;
            }
            if (sortRefineDataStore.displaySubcaste[sortrefinefor] == null || sortRefineDataStore.displaySubcaste[sortrefinefor].isEmpty()) {
                sortRefineDataStore.displaySubcaste[sortrefinefor] = getResources().getString(R.string.any);
            }
        }

    }

}
