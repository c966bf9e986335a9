package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import request_type.SearchFilters;
import storage.PreferenceStore;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface,
        RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public static SortRefineDataStore sortRefineDataStore;
    private int sortrefinefor;
    private LinearLayout statecity_layout;
    private String mem_domain;
    private LinearLayout havechildren_layout;
    private ArrayList<ArrayClass> incomeList;
    private boolean initialize_to_PP;
    private String[] maritalStatusArray;
    private TextView PhysicalStatusfilter;
    private String dont_show_initial_value = "";

    /*
     * Fills the refine values for the current tab: sortrefinefor 3 without initialize_to_PP takes the
     * member's search filters, the others take the partner preference. filterSet 2 resets the values.
     */
    private void getPartnerPreferenceValueSet(int filterSet) {
        try {
            // Either bound at 0 means the preference was not loaded in memory, so it is reloaded
            // from shared preferences before any value below reads it.
            if (AppState.getInstance().Member_PP_AgeFrom == 0 || AppState.getInstance().Member_PP_AgeTo == 0) {
                AppState.getInstance().reinitializePPFromSharedPref(sortrefinefor);
            }
            if (sortRefineDataStore.ReceiveCommonResult == null)
                sortRefineDataStore.ReceiveCommonResult = new ArrayList<>();

            if (sortRefineDataStore.Pcreatearray[sortrefinefor] == null) {
                sortRefineDataStore.Pcreatearray[sortrefinefor] = new ArrayList<ArrayClass>();
            }

            // A reset clears pCreated and Latest here. Every other field is reset by the filterSet
            // == 2 checks below.
            if (filterSet == 2) { /*for reset*/
                sortRefineDataStore.pCreated[sortrefinefor] = "";
                sortRefineDataStore.Latest[sortrefinefor] = 0;
            }
            // Partner-preference path: every tab except 3, and tab 3 when initialize_to_PP is set.
            // It runs only when marital status was never filled or on a reset. This keeps the
            // user's edits on a tab when the screen is filled again.
            if ((sortrefinefor != 3 || initialize_to_PP) && (sortRefineDataStore.MARITALSTATUS[sortrefinefor] == null || filterSet == 2)) {
                // Age is taken from the preference only while both bounds are still 0, or on a
                // reset. A range of 0 to 30 is kept as the user set it.
                if ((sortRefineDataStore.startage[sortrefinefor] == 0
                        && sortRefineDataStore.endage[sortrefinefor] == 0
                )
                        || filterSet == 2
                        )

                {

                    sortRefineDataStore.startage[sortrefinefor] = AppState.getInstance().Member_PP_AgeFrom;
                    sortRefineDataStore.endage[sortrefinefor] = AppState.getInstance().Member_PP_AgeTo;

                }
                if ((sortRefineDataStore.startHeight[sortrefinefor] == 0
                        && sortRefineDataStore.endheight[sortrefinefor] == 0
                )
                        || filterSet == 2
                        ) {
                    sortRefineDataStore.startHeight[sortrefinefor] = AppState.getInstance().Member_PP_HeightFrom;
                    sortRefineDataStore.endheight[sortrefinefor] = AppState.getInstance().Member_PP_HeightTo;
                }
                sortRefineDataStore.religionSelectedkey[sortrefinefor] = AppState.getInstance().Member_PP_Religion;
                sortRefineDataStore.displayReligion[sortrefinefor]=loadReligion(AppState.getInstance().Member_PP_Religion);
                sortRefineDataStore.sDosham[sortrefinefor] = AppState.getInstance().Member_PP_Dosham + "";
                PreferenceStore.getInstance();
                // The dosham from the preference store replaces the value set on the line above,
                // so only the stored preference is kept.
                String preference_dosham = (String) PreferenceStore.getPreference("", "RefinePPDosham");
                sortRefineDataStore.sDosham[sortrefinefor] = preference_dosham;
                // City display defaults to "any" only when the tab is not 2, no near-you banner is
                // shown, and no city text is set yet.
                if(sortrefinefor != 2 && !SearchResultFragment.near_you_banner){ if(sortRefineDataStore.displayCity[sortrefinefor]==null || sortRefineDataStore.displayCity[sortrefinefor].isEmpty()) sortRefineDataStore.displayCity[sortrefinefor] = getResources().getString(R.string.any); }

                LinkedHashMap<Integer, String> Dosham_Hash = new LinkedHashMap<>();
                Dosham_Hash.put(0, getResources().getString(
                        R.string.refine_srch_dosham_does));
                Dosham_Hash.put(1, getResources().getString(
                        R.string.refine_srch_dosham_yes));
                Dosham_Hash.put(2, getResources().getString(
                        R.string.refine_srch_dosham_no));
                Dosham_Hash.put(99, getResources().getString(
                        R.string.refine_srch_dosham_not_spec));

                // Any dosham value other than 0, 1, 2 or 99 has no entry here and leaves the
                // display text null.
                sortRefineDataStore.displayDosham[sortrefinefor] = Dosham_Hash.get(AppState.getInstance().Member_PP_Dosham);
                sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor] = getResources().getString(R.string.refine_srch_dosham_no);

                sortRefineDataStore.displayHaveChildren[sortrefinefor] = getResources().getString(R.string.refine_srch_child_does);
                // Suddha jadhagam is sent as "2" only for the kerala domain. Elsewhere it is an
                // empty string, so no value is sent.
                if (mem_domain.equalsIgnoreCase("kerala")) {
                    sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "2";
                } else {
                    sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "";
                }
                // A new list is always made here, so the size check below is always true on this
                // path.
                sortRefineDataStore.MARITALSTATUS[sortrefinefor] = new ArrayList<>();

                // The list is the opposite of the member's gender: a male member sees the female
                // marital status labels, and any other value gets the male labels.
                if(AppState.getInstance().getMemberGender().equals("M"))
                {
                    maritalStatusArray=getResources().getStringArray(R.array.martialstatus_female_array);
                }else{
                    maritalStatusArray=getResources().getStringArray(R.array.martialstatus_male_array);
                }

                if (sortRefineDataStore.MARITALSTATUS[sortrefinefor].size() == 0 || filterSet == 2) {
                    // Only ids 0 to 4 are copied. Other ids are dropped, so every kept id is a
                    // valid index into maritalStatusArray.
                    for (int martial_status_id : AppState.getInstance().Member_PP_MaritalStatus) {
                        switch (martial_status_id) {
                            case 0:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(0);
                                break;
                            case 1:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(1);
                                break;
                            case 2:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(2);
                                break;
                            case 3:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(3);
                                break;
                            case 4:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(4);
                                break;
                        }
                    }
                    sortRefineDataStore.displayMaritalStatus[sortrefinefor] = "";
                    Iterator<Integer> iterator = sortRefineDataStore.MARITALSTATUS[sortrefinefor].iterator();
                    int j = 0;
                    while (iterator.hasNext()) {
                        Integer i = iterator.next();
                        // Labels are joined with ", " except after the last one. For ids [0, 2]
                        // the text is the first and third labels joined by a comma.
                        sortRefineDataStore.displayMaritalStatus[sortrefinefor] += maritalStatusArray[i];
                        if (j < sortRefineDataStore.MARITALSTATUS[sortrefinefor].size() - 1) {
                            sortRefineDataStore.displayMaritalStatus[sortrefinefor] += ", ";
                        }
                        j++;
                    }

                }

            }else if (sortrefinefor==3&&(sortRefineDataStore.MARITALSTATUS[sortrefinefor]==null||filterSet==2)) {
                sortRefineDataStore.startage[sortrefinefor] = SearchFilters.ageFrom;
                sortRefineDataStore.endage[sortrefinefor] = SearchFilters.ageTo;
                sortRefineDataStore.startHeight[sortrefinefor] = SearchFilters.heightFrom;
                sortRefineDataStore.endheight[sortrefinefor] = SearchFilters.heightTo;
                sortRefineDataStore.religionSelectedkey[sortrefinefor] = SearchFilters.religionKey;
                sortRefineDataStore.displayReligion[sortrefinefor] = loadReligion(SearchFilters.religionKey);
                sortRefineDataStore.startAnnualIncome[sortrefinefor]=SearchFilters.incomeFrom;
                sortRefineDataStore.endAnnualIncome[sortrefinefor]=SearchFilters.incomeTo;
                sortRefineDataStore.sDosham[sortrefinefor] = SearchFilters.doshamValue + "";

                String incomestr=SearchFilters.motherTongueLabel;
                // The display text starts with the mother tongue label. The income label is added
                // after " - " only when it is not empty.
                incomestr+=(SearchFilters.incomeLabel.equals(""))?"":" - "+SearchFilters.incomeLabel;
                sortRefineDataStore.displayannualIncome[sortrefinefor] = incomestr;
                sortRefineDataStore.displayCity[sortrefinefor]= SearchFilters.cityLabel;
                sortRefineDataStore.displayDosham[sortrefinefor]= SearchFilters.doshamLabel;
                sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor]= SearchFilters.suddhaJadhagamLabel;

                if (mem_domain.equalsIgnoreCase("kerala")) {
                    // On the kerala domain, only the value 2 is sent as "2". Any other value,
                    // including 0, is sent as "1".
                    if (SearchFilters.suddhaJadhagamValue == 2) {
                        sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "2";
                    } else {
                        sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "1";
                    }
                } else {
                    sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "";
                }
                    // The existing list is cleared rather than replaced, so any other holder of
                    // the same list sees the reset too.
                    if (sortRefineDataStore.MARITALSTATUS[sortrefinefor] == null) {
                        sortRefineDataStore.MARITALSTATUS[sortrefinefor] = new ArrayList<>();
                    } else {
                        sortRefineDataStore.MARITALSTATUS[sortrefinefor].clear();
                    }

                    if(AppState.getInstance().getMemberGender().equals("M"))
                    {
                        maritalStatusArray=getResources().getStringArray(R.array.martialstatus_female_array);
                    }else{
                        maritalStatusArray=getResources().getStringArray(R.array.martialstatus_male_array);
                    }

                    // Marital status ids are read from selectedAges. As above, only ids 0 to 4 are
                    // kept.
                    for (Integer martial_status_id : SearchFilters.selectedAges) {

                        switch (martial_status_id) {
                            case 0:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(0);
                                break;
                            case 1:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(1);
                                break;
                            case 2:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(2);
                                break;
                            case 3:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(3);
                                break;
                            case 4:
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(4);
                                break;

                        }

                    }
                    sortRefineDataStore.displayMaritalStatus[sortrefinefor] = "";
                    Iterator<Integer> iterator = sortRefineDataStore.MARITALSTATUS[sortrefinefor].iterator();
                    int loop_iterator = 0;
                    while (iterator.hasNext()) {
                        Integer integer = iterator.next();
                        sortRefineDataStore.displayMaritalStatus[sortrefinefor] += maritalStatusArray[integer];
                        if (loop_iterator < sortRefineDataStore.MARITALSTATUS[sortrefinefor].size() - 1) {
                            sortRefineDataStore.displayMaritalStatus[sortrefinefor] += ", ";
                        }
                        loop_iterator++;
                    }
            }

            //based on Marriage status
            if (sortRefineDataStore.MARITALSTATUS[sortrefinefor].size() == 1 &&
                    (sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(1) ||
                            sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(-1))) {
                havechildren_layout.setVisibility(View.GONE);
            } else {
                havechildren_layout.setVisibility(View.VISIBLE);
            }

            // On the partner-preference path, have-children always starts as the single id 0 with
            // value "0", whatever the preference holds.
            if ((sortrefinefor != 3 || initialize_to_PP) && (sortRefineDataStore.HAVECHILDREN[sortrefinefor] == null || filterSet == 2)) {
                sortRefineDataStore.HAVECHILDREN[sortrefinefor] = new ArrayList<>();
                sortRefineDataStore.HAVECHILDREN[sortrefinefor].add(0);
                sortRefineDataStore.sHavechildren[sortrefinefor] = "0";
            } else if (sortrefinefor == 3 && (sortRefineDataStore.HAVECHILDREN[sortrefinefor] == null || filterSet == 2)) {
                sortRefineDataStore.HAVECHILDREN[sortrefinefor] = new ArrayList<>();
                LinkedHashMap<Integer, String> have_children_Hash = new LinkedHashMap<>();
                have_children_Hash.put(0, getResources().getString(R.string.refine_srch_child_does));
                have_children_Hash.put(1, getResources().getString(R.string.refine_srch_child_living));
                have_children_Hash.put(2, getResources().getString(R.string.refine_srch_child_not_living));
                have_children_Hash.put(3, getResources().getString(R.string.refine_srch_child_no));
                have_children_Hash.put(99, getResources().getString(R.string.refine_srch_child_notspec));

                sortRefineDataStore.HAVECHILDREN[sortrefinefor].add(SearchFilters.haveChildrenValue);
                sortRefineDataStore.sHavechildren[sortrefinefor] = SearchFilters.haveChildrenValue + "";
                // A value that is not 0, 1, 2, 3 or 99 leaves the display text null.
                sortRefineDataStore.displayHaveChildren[sortrefinefor] = have_children_Hash.get(SearchFilters.haveChildrenValue);

                have_children_Hash.clear();
            }

            // Java binds && before ||, so this reads as (search-filter tab) OR (list already set
            // AND not a reset). When it is false, the partner preference, or a single 0 for "any",
            // fills the list.
            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.MOTHERTONGUE[sortrefinefor]!=null&&filterSet!=2){
                // On the search-filter tab, an existing list is kept unless this is a reset. An id
                // list holding -1, or a null list, falls back to a single 0.
                if(sortrefinefor==3&&(sortRefineDataStore.MOTHERTONGUE[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.motherTongueIds!= null && SearchFilters.motherTongueIds.contains(-1) == false) {
                        sortRefineDataStore.MOTHERTONGUE[sortrefinefor] = new ArrayList<Integer>(SearchFilters.motherTongueIds);
                    }else {
                        sortRefineDataStore.MOTHERTONGUE[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.MOTHERTONGUE[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_MotherTongue != null) {
                sortRefineDataStore.MOTHERTONGUE[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_MotherTongue);
            }else {
                sortRefineDataStore.MOTHERTONGUE[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.MOTHERTONGUE[sortrefinefor].add(0);
            }

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.CASTELIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.CASTELIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.casteIds!= null && SearchFilters.casteIds.contains(-1) == false) {
                        sortRefineDataStore.CASTELIST[sortrefinefor] = new ArrayList<Integer>(SearchFilters.casteIds);
                    }else {
                        sortRefineDataStore.CASTELIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.CASTELIST[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_Caste != null) {
                sortRefineDataStore.CASTELIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_Caste);
            }else {
                sortRefineDataStore.CASTELIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.CASTELIST[sortrefinefor].add(0);
            }

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.COUNTRYLIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.COUNTRYLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.countryIds!= null && SearchFilters.countryIds.contains(-1) == false) {
                        sortRefineDataStore.COUNTRYLIST[sortrefinefor] = new ArrayList<Integer>(SearchFilters.countryIds);
                    }else {
                        sortRefineDataStore.COUNTRYLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.COUNTRYLIST[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_country != null) {
                sortRefineDataStore.COUNTRYLIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_country);
            }else {
                sortRefineDataStore.COUNTRYLIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.COUNTRYLIST[sortrefinefor].add(0);
            }

            // Only these two country ids show the state and city section. Every other selection
            // hides it and records statecityvisible as false for this tab.
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98)||sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(222)) {
                sortRefineDataStore.statecityvisible[sortrefinefor]= true;
                statecity_layout.setVisibility(View.VISIBLE);
            } else {
                sortRefineDataStore.statecityvisible[sortrefinefor] = false;
                statecity_layout.setVisibility(View.GONE);
            }
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor] != null)
                sortRefineDataStore.isFromIndiad[sortrefinefor] = sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98) || sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(0);

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.EDUCATIONLIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.EDUCATIONLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.educationIds!= null && SearchFilters.educationIds.contains(-1) == false) {
                        sortRefineDataStore.EDUCATIONLIST[sortrefinefor] = new ArrayList<Integer>(SearchFilters.educationIds);
                    }else {
                        sortRefineDataStore.EDUCATIONLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.EDUCATIONLIST[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_education != null) {
                sortRefineDataStore.EDUCATIONLIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_education);
            }else {
                sortRefineDataStore.EDUCATIONLIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.EDUCATIONLIST[sortrefinefor].add(0);
            }
            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.educationDetailIds!= null && SearchFilters.educationDetailIds.contains(-1) == false) {
                        sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] = new ArrayList<Integer>(SearchFilters.educationDetailIds);
                    }else {
                        sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_education_id != null) {
                sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_education_id);
            }else {
                sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].add(0);
            }

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.STATELIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.STATELIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.stateIds!= null && SearchFilters.stateIds.contains(-1) == false) {
                        sortRefineDataStore.STATELIST[sortrefinefor] = new ArrayList<Integer>(SearchFilters.stateIds);
                    }else {
                        sortRefineDataStore.STATELIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.STATELIST[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_state != null) {
                sortRefineDataStore.STATELIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_state);
            }else {
                sortRefineDataStore.STATELIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.STATELIST[sortrefinefor].add(0);
            }

            try {
                // Null display income is set to "any" first, so the equalsIgnoreCase call below
                // cannot fail on null.
                if(sortRefineDataStore.displayannualIncome[sortrefinefor]==null)
                    sortRefineDataStore.displayannualIncome[sortrefinefor]=getResources().getString(R.string.any);

                // Income is taken from the preference when the start is 0 but the text is not
                // "any", or on a reset. A saved "any" with start 0 is left alone.
                if((sortrefinefor!=3||initialize_to_PP)&&(sortRefineDataStore.startAnnualIncome[sortrefinefor]==0&&!(sortRefineDataStore.displayannualIncome[sortrefinefor].equalsIgnoreCase(getResources().getString(R.string.any)))||filterSet==2)){
                    sortRefineDataStore.displayannualIncome[sortrefinefor]=getResources().getString(R.string.any);

                    loadIncomeList();
                    sortRefineDataStore.startAnnualIncome[sortrefinefor]=AppState.getInstance().Member_PP_IncomeFrom ;
                    sortRefineDataStore.endAnnualIncome[sortrefinefor]=AppState.getInstance().Member_PP_IncomeTo ;

                    // FindValueinArray turns the stored income values into labels from incomeList,
                    // which loadIncomeList fills on the line above.
                    sortRefineDataStore.displayStartIncome[sortrefinefor] = (FindValueinArray(incomeList, sortRefineDataStore.startAnnualIncome[sortrefinefor]));
                    sortRefineDataStore.displayEndIncome[sortrefinefor] = (FindValueinArray(incomeList, sortRefineDataStore.endAnnualIncome[sortrefinefor]));
                    sortRefineDataStore.displayannualIncome[sortrefinefor] = sortRefineDataStore.displayStartIncome[sortrefinefor] + " - " + sortRefineDataStore.displayEndIncome[sortrefinefor];
                    String dispayincome = sortRefineDataStore.displayStartIncome[sortrefinefor];
                    // If the start label is "any" or empty, only the start label is shown.
                    // Otherwise it reads "start - end".
                    dispayincome += (!dispayincome.equalsIgnoreCase(getResources().getString(R.string.any)) ? (sortRefineDataStore.displayStartIncome[sortrefinefor].equals("") ? "" : " - " + sortRefineDataStore.displayEndIncome[sortrefinefor]) : "");
                    sortRefineDataStore.displayannualIncome[sortrefinefor] = dispayincome;

                }
            } catch (Exception e) {
                e.printStackTrace();
                sortRefineDataStore.displayannualIncome[sortrefinefor] = getResources().getString(R.string.any);

            }

            if((sortrefinefor!=3||initialize_to_PP)&&(sortRefineDataStore.GOTHRALIST[sortrefinefor]==null||filterSet==2)){
                sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<>();
                // A member gothra of "0" gives "any" (id 0). Any other gothra gives id 998 with
                // the "all except gothra" label.
                if (AppState.getInstance().GetMemberGothra().equalsIgnoreCase("0")) {
                    sortRefineDataStore.GOTHRALIST[sortrefinefor].add(0);
                    sortRefineDataStore.displayGothra[sortrefinefor] = getString(R.string.srch_frm_any_txt);
                } else {
                    sortRefineDataStore.GOTHRALIST[sortrefinefor].add(998);
                    sortRefineDataStore.displayGothra[sortrefinefor] = getString(R.string.all_except_gothra);
                }
            }
                else if((sortrefinefor == 3&&(sortRefineDataStore.GOTHRALIST[sortrefinefor] == null || filterSet == 2))) {
                    // A gothra list holding -1, or a null list, falls back to id 0 and "any".
                    if( SearchFilters.gothraIds!= null && !SearchFilters.gothraIds.contains(-1)) {
                        sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<>();
                        sortRefineDataStore.GOTHRALIST[sortrefinefor].addAll(SearchFilters.gothraIds);
                        sortRefineDataStore.displayGothra[sortrefinefor] = SearchFilters.gothraLabel;
                    }else {
                        sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<>();
                        sortRefineDataStore.GOTHRALIST[sortrefinefor].add(0);
                        sortRefineDataStore.displayGothra[sortrefinefor] = getResources().getString(R.string.any);
                    }
                }

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.subcasteIds!= null && SearchFilters.subcasteIds.contains(-1) == false) {
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].addAll(SearchFilters.subcasteIds);
                        sortRefineDataStore.displaySubcaste[sortrefinefor] = SearchFilters.subcasteLabel;
                    }else {
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].add(0);
                        sortRefineDataStore.displaySubcaste[sortrefinefor] = getResources().getString(R.string.any);
                    }
                }
            }else if(AppState.getInstance().Member_PP_Subcaste != null) {
                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_Subcaste);
                // The subcaste display text is built from the list just copied, so the list must
                // be set before this call.
                setsubcastefiledValue();
            }else {
                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].add(0);
                sortRefineDataStore.displaySubcaste[sortrefinefor] = getResources().getString(R.string.any);
            }

            // On the partner-preference path, city always starts as the single id 0, not the
            // preference.
            if((sortrefinefor!=3||initialize_to_PP)&&(sortRefineDataStore.CITYLIST[sortrefinefor]==null||filterSet==2)){
                sortRefineDataStore.CITYLIST[sortrefinefor] = new ArrayList<>();
                sortRefineDataStore.CITYLIST[sortrefinefor].add(0);
            }
                else if ((sortrefinefor == 3&&(sortRefineDataStore.CITYLIST[sortrefinefor] == null ||filterSet == 2))) {
                    if(SearchFilters.cityIds!= null && SearchFilters.cityIds.contains(-1) == false){
                        sortRefineDataStore.CITYLIST[sortrefinefor] = new ArrayList<>();
                        sortRefineDataStore.CITYLIST[sortrefinefor].addAll(SearchFilters.cityIds);
                    }else{
                        sortRefineDataStore.CITYLIST[sortrefinefor] = new ArrayList<>();
                        sortRefineDataStore.CITYLIST[sortrefinefor].add(0);
                    }
                }
            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.OCCUPATIONLIST[sortrefinefor]!=null&&filterSet!=2)
            {
                if(sortrefinefor==3&&(sortRefineDataStore.OCCUPATIONLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.occupationIds!= null && SearchFilters.occupationIds.contains(-1) == false) {
                        sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].addAll(SearchFilters.occupationIds);
                    }else {
                        sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].add(0);}
                }
            }
                else if(AppState.getInstance().Member_PP_occupation != null) {
                    sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_occupation);
                }else {
                    sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] = new ArrayList<Integer>();
                    sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].add(0);}
            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.STARLIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.STARLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.starIds!= null && SearchFilters.starIds.contains(-1) == false) {
                        sortRefineDataStore.STARLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.STARLIST[sortrefinefor].addAll(SearchFilters.starIds);
                    }else {
                        sortRefineDataStore.STARLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.STARLIST[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_Star != null) {
                sortRefineDataStore.STARLIST[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_Star);
            }else {
                sortRefineDataStore.STARLIST[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.STARLIST[sortrefinefor].add(0);
            }

            if((sortrefinefor!=3||initialize_to_PP)&&(sortRefineDataStore.PtypeList[sortrefinefor]==null||filterSet==2)){
                sortRefineDataStore.PtypeList[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.PtypeList[sortrefinefor].add(0);
            }else if (sortrefinefor == 3&&(sortRefineDataStore.PtypeList[sortrefinefor]==null||filterSet==2)) {
                    sortRefineDataStore.PtypeList[sortrefinefor] = new ArrayList<Integer>();
                    //Retrieve values into this Array
                    String[] valuesArr = getResources().getStringArray(R.array.srch_frm_onlyProfiles_array);
                    sortRefineDataStore.displayProfileType[sortrefinefor] = "";
                    // Profile type ids 1 to 4 match the first four entries of
                    // srch_frm_onlyProfiles_array, in order. Each label is followed by ", ".
                    if (SearchFilters.onlyWithPhoto) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(1);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[0] + ", ";
                    }
                    if (SearchFilters.onlyWithHoroscope) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(2);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[1] + ", ";
                    }
                    if (SearchFilters.onlyWithVideo) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(3);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[2] + ", ";
                    }
                    if (SearchFilters.onlyVerified) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(4);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[3] + ", ";
                    }
                    // The trailing ", " is cut off. If no flag is set, the text is "any" and
                    // PtypeList stays empty.
                    if(sortRefineDataStore.displayProfileType[sortrefinefor]!= null && !(sortRefineDataStore.displayProfileType[sortrefinefor].equals(""))){
                        sortRefineDataStore.displayProfileType[sortrefinefor] = sortRefineDataStore.displayProfileType[sortrefinefor].substring(0,sortRefineDataStore.displayProfileType[sortrefinefor].length()-2);
                    }else {
                        sortRefineDataStore.displayProfileType[sortrefinefor] = getResources().getString(R.string.any);
                    }


            }
            // These lists default to the single id 0 ("any") on every tab when not yet set or on a
            // reset.
            if(sortRefineDataStore.CreatedByList[sortrefinefor]==null||filterSet==2){
                sortRefineDataStore.CreatedByList[sortrefinefor] = new ArrayList<>();
                sortRefineDataStore.CreatedByList[sortrefinefor].add(0);}

            if(sortRefineDataStore.HabbitsList[sortrefinefor]==null||filterSet==2){
                sortRefineDataStore.HabbitsList[sortrefinefor] =new ArrayList<>();
                // The 200 and 300 markers mean "any" for drinking and smoking. They are added
                // before the lifestyle values.
                sortRefineDataStore.HabbitsList[sortrefinefor].add(200);
                sortRefineDataStore.HabbitsList[sortrefinefor].add(300);
                if (!(sortrefinefor == 3&&!initialize_to_PP) && AppState.getInstance().Member_PP_LifeStyle != null && AppState.getInstance().Member_PP_LifeStyle.length > 0) {
                    for (Integer habbit : AppState.getInstance().Member_PP_LifeStyle) {
                        // A lifestyle id of 0 is stored as 100 so it does not collide with the 0
                        // used elsewhere as "any", matching the 200 and 300 markers added above.
                        if (habbit== 0)
                            sortRefineDataStore.HabbitsList[sortrefinefor].add(100);
                        else
                            sortRefineDataStore.HabbitsList[sortrefinefor].add(habbit);
                    }
                } else {

                    sortRefineDataStore.HabbitsList[sortrefinefor].add(100);
                }

                // On the partner-preference path the list is replaced here, so the 200, 300 and
                // lifestyle entries added above are kept only when sortrefinefor is 3 without
                // initialize_to_PP; this list is rebuilt only from the stored eating, drinking and
                // smoking preferences.
                if (sortrefinefor != 3 || initialize_to_PP) {
                    sortRefineDataStore.HabbitsList[sortrefinefor] = new ArrayList<>();
                    PreferenceStore.getInstance();
                    //check for eating habit filter is applied
                    ArrayList<Integer> eatingAL = convertStringtoList((String) PreferenceStore.getPreference("", "RefinePPEating"));
                    if (eatingAL != null) {
                        for (Integer integer : eatingAL) {
                            if (integer == 0)
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(100);
                            else
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(integer);
                        }
                    }
                    PreferenceStore.getInstance();
                    ArrayList<Integer> drinkingAL = convertStringtoList((String) PreferenceStore.getPreference("", "RefinePPDrinking"));
                    if (drinkingAL != null)
                    {
                        for (Integer integer : drinkingAL) {
                            if (integer == 0) {
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(200);
                            } else
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(integer + 3);
                        }

                    }
                    PreferenceStore.getInstance();
                    ArrayList<Integer> smokingAL = convertStringtoList((String) PreferenceStore.getPreference("", "RefinePPSmoking"));
                    if (smokingAL != null) {
                        for (Integer integer : smokingAL) {
                            if (integer == 0) {
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(300);
                            }
                            else {
                                // Smoking ids are shifted by 6 so they cannot clash with eating or
                                // drinking ids: stored id 2 becomes 8, and 0 ("any") becomes 300.
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(integer + 6);
                            }
                        }
                    }
                }
            }

            // Keys are strings because the lookup below uses Integer.toString. Key "3" reuses the
            // dosham "does not matter" text.
            LinkedHashMap<String, String> phystatus_hashmap = new LinkedHashMap<String, String>() {{
                put("1", getResources().
                        getString(R.string.srch_frm_lbl_physical_nrml));
                put("2", getResources().
                        getString(R.string.srch_frm_lbl_physical_chal));
                put("3", getResources().
                        getString(R.string.refine_srch_dosham_does));
                put("99", getResources().
                        getString(R.string.refine_srch_dosham_not_spec));
                put("0", getResources().
                        getString(R.string.any));

            }};

            // Physical status is rebuilt only when not yet set or on a reset. The label is updated
            // on every call.
            if(sortRefineDataStore.PhyStatusList[sortrefinefor]==null||filterSet==2){
                sortRefineDataStore.PhyStatusList[sortrefinefor] = new ArrayList<>();

                if (!(sortrefinefor == 3&&!initialize_to_PP) && AppState.getInstance().Member_PP_PhysicalStatus != null) {
                    for (Integer physical_status : AppState.getInstance().Member_PP_PhysicalStatus) {
                        // Preference physical status ids are shifted by one to match the keys of
                        // phystatus_hashmap: preference 0 becomes key "1" and preference 1 becomes
                        // key "2". Key "0" is kept for "any".
                        sortRefineDataStore.PhyStatusList[sortrefinefor].add((physical_status+1));
                    }
                } else
                    sortRefineDataStore.PhyStatusList[sortrefinefor].add(0);

                sortRefineDataStore.displaySpecialCase[sortrefinefor] = "";
                Iterator<Integer> iterator = sortRefineDataStore.PhyStatusList[sortrefinefor].iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Integer integer = iterator.next();
                    // The lookup uses the string form of the id. An id with no key appends the
                    // text "null".
                    sortRefineDataStore.displaySpecialCase[sortrefinefor] += phystatus_hashmap.get(integer.toString());
                    if (i < sortRefineDataStore.PhyStatusList[sortrefinefor].size() - 1) {
                        sortRefineDataStore.displaySpecialCase[sortrefinefor] += ", ";
                    }
                    i++;
                }
            }
            PhysicalStatusfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySpecialCase[sortrefinefor]));

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.EmpInList[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.EmpInList[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.employedInIds!= null && SearchFilters.employedInIds.contains(-1) == false) {
                        sortRefineDataStore.EmpInList[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.EmpInList[sortrefinefor].addAll(SearchFilters.employedInIds);
                    }else {
                        sortRefineDataStore.EmpInList[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.EmpInList[sortrefinefor].add(0);
                    }
                }
            }else if(AppState.getInstance().Member_PP_employdIn != null) {
                sortRefineDataStore.EmpInList[sortrefinefor] = new ArrayList<Integer>(AppState.getInstance().Member_PP_employdIn);
            }else {
                sortRefineDataStore.EmpInList[sortrefinefor] = new ArrayList<Integer>();
                sortRefineDataStore.EmpInList[sortrefinefor].add(0);
            }

            if (sortRefineDataStore.COMPLEXION[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.COMPLEXION[sortrefinefor] = new ArrayList<>();sortRefineDataStore.COMPLEXION[sortrefinefor].add(0);}
            if (sortRefineDataStore.CreatedOnList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.CreatedOnList[sortrefinefor] = new ArrayList<>();sortRefineDataStore.CreatedOnList[sortrefinefor].add(0); }
            if (sortRefineDataStore.FamilyStatusList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.FamilyStatusList[sortrefinefor] = new ArrayList<>();sortRefineDataStore.FamilyStatusList[sortrefinefor].add(0); }
            if (sortRefineDataStore.ResStatusList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.ResStatusList[sortrefinefor] = new ArrayList<>();sortRefineDataStore.ResStatusList[sortrefinefor].add(0); }
            if (sortRefineDataStore.CitizenList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.CitizenList[sortrefinefor] = new ArrayList<>();

                // Citizenship comes from the preference unless this is tab 3 without
                // initialize_to_PP. A null preference gives id 0.
                if(AppState.getInstance().Member_PP_Citizenship!=null && !(sortrefinefor == 3&&!initialize_to_PP)) {
                    for (int citizen_id : AppState.getInstance().Member_PP_Citizenship) {
                        sortRefineDataStore.CitizenList[sortrefinefor].add(citizen_id);
                    }
                }else
                    sortRefineDataStore.CitizenList[sortrefinefor].add(0);
            }
            if (sortRefineDataStore.BodyTypeList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.BodyTypeList[sortrefinefor] = new ArrayList<>();sortRefineDataStore.BodyTypeList[sortrefinefor].add(0);}
            if (sortRefineDataStore.FamilyTypeList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.FamilyTypeList[sortrefinefor] = new ArrayList<>();sortRefineDataStore.FamilyTypeList[sortrefinefor].add(0); }
            if (sortRefineDataStore.FamilyValList[sortrefinefor] == null||filterSet==2){
                sortRefineDataStore.FamilyValList[sortrefinefor] = new ArrayList<>();sortRefineDataStore.FamilyValList[sortrefinefor].add(0); }
            if (sortRefineDataStore.DontShowList[sortrefinefor] == null||filterSet== 2){
                sortRefineDataStore.DontShowList[sortrefinefor] = new ArrayList<>();
                // The first part is true for every partner-preference call, so the second part
                // never changes the result. On this path all four "don't show" options are on.
                if(!(sortrefinefor==3&&!initialize_to_PP)||sortrefinefor!=3&&filterSet!= 2){
                    sortRefineDataStore.displayDontShowtatus[sortrefinefor] = getResources() .getString(R.string.already_contacted) +", "+
                            getResources().getString(R.string.already_shortlisted)+", "+
                            getResources().getString(R.string.ignored_profile) +", "+
                            getResources().getString(R.string.already_viewed);
                    sortRefineDataStore.DontShowList[sortrefinefor].add(1);
                    sortRefineDataStore.DontShowList[sortrefinefor].add(2);
                    sortRefineDataStore.DontShowList[sortrefinefor].add(3);
                    sortRefineDataStore.DontShowList[sortrefinefor].add(4);
                }else{
                    // On a reset, the hide flags go back to what dont_show_initial_value held when
                    // the screen opened. Each flag is set when its label appears in that text.
                    if(filterSet== 2){
                        SearchFilters.hideShortlisted=false;
                        SearchFilters.hideContacted=false;
                        SearchFilters.hideIgnored=false;
                        SearchFilters.hideViewed=false;

                        if(dont_show_initial_value.contains(getResources().getString(R.string.already_contacted))){
                            SearchFilters.hideContacted=true;
                        }
                        if(dont_show_initial_value.contains(getResources().getString(R.string.already_shortlisted))){
                            SearchFilters.hideShortlisted=true;
                        }
                        if(dont_show_initial_value.contains(getResources().getString(R.string.ignored_profile))){
                            SearchFilters.hideIgnored=true;
                        }
                        if(dont_show_initial_value.contains(getResources().getString(R.string.already_viewed))){
                            SearchFilters.hideViewed=true;
                        }

                        // Cleared after the flags are restored, so the list below is rebuilt only
                        // from the restored flags.
                        sortRefineDataStore.DontShowList[sortrefinefor].clear();
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor] = "";
                    }
                    if(SearchFilters.hideShortlisted){
                        sortRefineDataStore.DontShowList[sortrefinefor].add(2);
                    }
                    if(SearchFilters.hideContacted){
                        sortRefineDataStore.DontShowList[sortrefinefor].add(1);
                    }
                    if(SearchFilters.hideIgnored){
                        sortRefineDataStore.DontShowList[sortrefinefor].add(3);
                    }
                    if(SearchFilters.hideViewed){
                        sortRefineDataStore.DontShowList[sortrefinefor].add(4);
                    }

                    if(sortRefineDataStore.DontShowList[sortrefinefor].contains(1)){
                        // This assigns rather than appends, so if id 1 is missing, any text left
                        // in the field stays as the start of the string.
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor]= getResources() .getString(R.string.already_contacted)+", ";
                    }
                    if(sortRefineDataStore.DontShowList[sortrefinefor].contains(2)){
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor]+= getResources().getString(R.string.already_shortlisted)+", ";
                    }
                    if(sortRefineDataStore.DontShowList[sortrefinefor].contains(3)){
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor]+= getResources().getString(R.string.ignored_profile) +", ";
                    }
                    if(sortRefineDataStore.DontShowList[sortrefinefor].contains(4)){
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor]+= getResources().getString(R.string.already_viewed)+", ";
                    }
                    // The length check cuts the trailing ", " only when there is text to cut. An
                    // empty string stays empty.
                    if(sortRefineDataStore.displayDontShowtatus[sortrefinefor] != null && sortRefineDataStore.displayDontShowtatus[sortrefinefor].length()>2){
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor] = sortRefineDataStore.displayDontShowtatus[sortrefinefor].substring(0,sortRefineDataStore.displayDontShowtatus[sortrefinefor].length()-2);
                    }
                }
            }

            // The sort list is shared by all instances of the class, so it is loaded once and only
            // when still null for this tab.
            if (SortRefineDataStore.SortbyList[sortrefinefor] == null)
                loadsortbyarraylist();
            // setvalues runs last, after every list and display field for this tab has been
            // filled.
            setvalues();


        } catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Returns "any" for an empty list or for the single id 0. Otherwise each id's label, from
     * every map that has it, is joined with ", ".
     */
    private String getvalue(Set<Map.Entry<String, LinkedHashMap<String, String>>> entrySet, ArrayList<Integer> list) {
        if (list.size() != 0 && !(list.size() == 1 && list.get(0) == 0)) {
            StringBuilder sbf = new StringBuilder();
            for (Integer id : list) {
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : entrySet) {
                    if (entry.getValue().get(String.valueOf(id)) != null) {
                        sbf.append(entry.getValue().get(String.valueOf(id)));
                        // The separator is added whenever the list has more than one id. The final
                        // ", " is then removed with the regex below.
                        if (list.size() - 1 > 0)
                            sbf.append(", ");
                    }

                }
            }
            String string = sbf.toString();
            // The regex removes only one trailing ", " at the end of the string.
            return string.replaceAll(", $", "");
        } else {
            return getResources().getString(R.string.any);
        }
    }

    /**
     * Same rule as getvalue, for a single map with string keys. Keys must be numeric strings, or
     * Integer.valueOf throws.
     */
    private String getvalueforkeys(Set<Map.Entry<String, String>> eatingHashSet, ArrayList<Integer> list) {
        if (list.size() != 0 && !(list.size() == 1 && list.get(0) == 0)) {
            LinkedHashMap<Integer, String> valuesMap = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : eatingHashSet) {
                // Keys are turned into Integer keys so they match the ids in the list. With
                // duplicate numeric keys, the last one wins.
                valuesMap.put(Integer.valueOf(entry.getKey()), entry.getValue());
            }
            StringBuilder sbf = new StringBuilder();
            for (Integer id : list) {
                // Ids with no label are skipped. They add no separator.
                if (valuesMap.get(id) != null) {
                    sbf.append(valuesMap.get(id));
                    if (list.size() - 1 > 0)
                        sbf.append(", ");
                }
            }
            String string = sbf.toString();
            return string.replaceAll(", $", "");
        } else {
            return getResources().getString(R.string.any);
        }
    }
}
