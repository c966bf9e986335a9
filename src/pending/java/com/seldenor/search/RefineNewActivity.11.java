package com.seldenor.search;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import request_type.SearchFilters;
import storage.PreferenceStore;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    public static SortRefineDataStore sortRefineDataStore;
    private TextView BodyTypeFilter;
    private TextView BodyTypetxt;
    private TextView Castetxt;
    private TextView Citizenshipfilter;
    private TextView Citizenshipfilter_Txt;
    private TextView CityTxt;
    private TextView ComplexionFilter;
    private TextView Complexiontxt;
    private TextView CreatedByFilter;
    private TextView CreatedByTxt;
    private TextView DateCreatedFilter;
    private TextView DateCreatedTxt;
    private TextView DontShowFilter;
    private TextView DontShowtxt;
    private TextView EducationTxt;
    private TextView EmpInFilter;
    private TextView EmpTxt;
    private TextView FamilyStatusFilter;
    private TextView FamilyStatustxt;
    private TextView FamilyTypeFilter;
    private TextView FamilyTypetxt;
    private TextView FamilyValueFilter;
    private TextView FamilyValuetxt;
    private TextView Gothrafilter;
    private TextView Gothratxt;
    private TextView HabitsTxt;
    private TextView Habitsfilter;
    private TextView HaveChild;
    private TextView Hgttxtfilter;
    private TextView Httxt;
    private TextView IncomeFilter;
    private TextView IncomeTxt;
    private TextView Mangliktxt;
    private TextView MotherTongue;
    private TextView MotherTonguefilter;
    private TextView OccupationTxt;
    private TextView PhysicalStatusfilter;
    private TextView PhysicalStatustxt;
    private TextView ProfileTypeFilter;
    private TextView ProfileTypeTxt;
    private TextView Resident_status_Txt;
    private TextView Resident_status_filter;
    private TextView ScasteTxt;
    private TextView Startxt;
    private TextView Statetxt;
    private TextView SuddhaJadhagam;
    private LinearLayout SuddhaJadhagam_layout;
    private TextView SugwddhaJadhagamfilter;
    private TextView actionDone;
    private TextView agetxt;
    private TextView agetxtfilter;
    private TextView castefilter;
    private View citydivider;
    private TextView cityfilter;
    private TextView countryfilter;
    private TextView countrytxt;
    private String doshamstring;
    private TextView educationfilter;
    private LinearLayout gothra_layout;
    private TextView haveChildfilter;
    private LinearLayout havechildren_layout;
    private LinkedHashMap<Integer, String> height_list_map;
    private TextView incomeFilter;
    private boolean initialize_to_PP;
    private LinearLayout manglik_layout;
    private TextView manglikfilter;
    private TextView martialstatus;
    private TextView martialstatusfilter;
    private String mem_domain;
    private TextView occupationfilter;
    private int refinenewloadtyp;
    private LinearLayout religion_dependency;
    private TextView religionfilter;
    private TextView religiontxt;
    private TextView reset_refine_values;
    private View resident_divider;
    private int sortrefinefor;
    private TextView starfilter;
    private LinearLayout statecity_layout;
    private TextView statefilter;
    private LinearLayout subcaste_layout;
    private TextView subcastefilter;
    private int reset = 0;
    private boolean Physical_status_changed = false;
    private int showcity = 0;
    private int refine_user_changed = 0;
    private String dont_show_initial_value = "";

    // setvalueafterselect() This method set value and initialize text view and change refine types while select values
    private void setvalueafterselect() {
        // Any exception inside a case returns at once, so the footer that toggles the reset link
        // and the done button is skipped for that call.
        try {
            switch (refinenewloadtyp) {
                case 1:
                    /*Employed In*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        // The display text is rebuilt from empty on every selection, so labels
                        // never pile up across picks.
                        sortRefineDataStore.displayEmployedIn[sortrefinefor] = "";
                        // The list is created on first use and reused afterwards, so other holders
                        // of the same reference see the new ids.
                        if (sortRefineDataStore.EmpInList[sortrefinefor] == null)
                            sortRefineDataStore.EmpInList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.EmpInList[sortrefinefor].clear();
                        // An empty selection is stored as the single id 0, which the later checks
                        // read as "any".
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.EmpInList[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.EmpInList[sortrefinefor].add(data.key);
                                // Only the text before the first "(" is kept, so a suffix in
                                // brackets drops out; "Private (120)" becomes "Private ". The
                                // trailing space is kept.
                                sortRefineDataStore.displayEmployedIn[sortrefinefor] += (data.Value.split("\\(")[0]);
                                // A separator goes after every item but the last; three items give
                                // "A, B, C".
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayEmployedIn[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        // In saved-filter mode the first branch is always taken and compares
                        // against the saved ids. Otherwise the first branch runs only when the ids
                        // match the member's preference.
                        if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_employdIn, sortRefineDataStore.EmpInList[sortrefinefor])) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedEmployedIn, sortRefineDataStore.EmpInList[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                EmpTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Employed In"))
                                    sortRefineDataStore.RefineList.add("Employed In"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Employed In"); // remove refine changes string
                                EmpInFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                EmpTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            EmpTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Employed In"))
                                sortRefineDataStore.RefineList.add("Employed In"); // add refine changes string
                        }

                        if (!sortRefineDataStore.displayEmployedIn[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayEmployedIn[sortrefinefor];
                            // Labels over 50 characters are cut to 50 and followed by the
                            // read-more string.
                            if (lblTextTrim.length() > 50) {
                                EmpInFilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 50) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                EmpInFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayEmployedIn[sortrefinefor]));
                            }
                        } else {
                            EmpInFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        // The shared result list is emptied so the next picker for another row
                        // starts with no stale entries.
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 2:
                    /*Profiles Created by*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayProfileCreatedBy[sortrefinefor] = "";
                        if (sortRefineDataStore.CreatedByList[sortrefinefor] == null)
                            sortRefineDataStore.CreatedByList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.CreatedByList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.CreatedByList[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.CreatedByList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayProfileCreatedBy[sortrefinefor] += (data.Value.split("\\(")[0]);

                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayProfileCreatedBy[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;

                            }
                        }

                        // A row counts as changed only when its first id is not 0 and some text
                        // was built.
                        if (sortRefineDataStore.CreatedByList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displayProfileCreatedBy[sortrefinefor].equalsIgnoreCase("")) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            CreatedByTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Profiles Created by"))
                                sortRefineDataStore.RefineList.add("Profiles Created by"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Profiles Created by"); // remove refine changes string
                            CreatedByFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            CreatedByTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        if (!sortRefineDataStore.displayProfileCreatedBy[sortrefinefor].equalsIgnoreCase("")) {
                            CreatedByFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayProfileCreatedBy[sortrefinefor]));
                        } else {
                            CreatedByFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 3:
                    //Date created
                    DateCreatedFilter.setText(Constants.fromAppHtml(sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getValue().split("\\(")[0]));
                    sortRefineDataStore.Latest[sortrefinefor] = sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getKey();
                    // Only a positive key marks a change; 0 or a negative key clears the list and
                    // unmarks the row.
                    if (sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getKey() != 0 && sortRefineDataStore.Pcreatearray[sortrefinefor].get(0).getKey() > 0) {
                        DateCreatedTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Profiles created"))
                            sortRefineDataStore.RefineList.add("Profiles created"); // add refine changes string
                    } else {
                        sortRefineDataStore.Pcreatearray[sortrefinefor].clear();
                        if (sortRefineDataStore.RefineList != null)
                            sortRefineDataStore.RefineList.remove("Profiles created"); // remove refine changes string
                        DateCreatedFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                        DateCreatedTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                    }
                    break;
                case 4:
                    /*ProfileType*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayProfileType[sortrefinefor] = "";
                        if (sortRefineDataStore.PtypeList[sortrefinefor] == null)
                            sortRefineDataStore.PtypeList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.PtypeList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.PtypeList[sortrefinefor].add(0);
                        } else {
                            // In slot 3 the three profile-type flags are cleared first, so only
                            // the options picked now end up true.
                            if (sortrefinefor == 3) {
                                SearchFilters.profileTypeOption1 = false;
                                SearchFilters.profileTypeOption2 = false;
                                SearchFilters.profileTypeOption4 = false;
                            }
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.PtypeList[sortrefinefor].add(data.key);
                                // Keys 1, 2 and 4 map to the three flags; any other key changes
                                // only the id list and the text.
                                if (sortrefinefor == 3) {
                                    if (data.key == 1) {
                                        SearchFilters.profileTypeOption1 = true;
                                    } else if (data.key == 2) {
                                        SearchFilters.profileTypeOption2 = true;
                                    } else if (data.key == 4) {
                                        SearchFilters.profileTypeOption4 = true;
                                    }
                                }
                                sortRefineDataStore.displayProfileType[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayProfileType[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }

                        if (!sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayProfileType[sortrefinefor];
                            // Text over 45 characters is cut to 40, not 45, before the read-more
                            // string is added.
                            if (lblTextTrim.length() > 45) {
                                ProfileTypeFilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 40) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                ProfileTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayProfileType[sortrefinefor]));
                            }
                        } else {
                            ProfileTypeFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        // The && binds tighter than ||, so saved-filter mode or an "any" selection
                        // goes to the inner check; any other selection marks the row as changed.
                        if ((sortrefinefor == 3) && !initialize_to_PP || (sortRefineDataStore.PtypeList[sortrefinefor].get(0) == 0) || (sortRefineDataStore.PtypeList[sortrefinefor].get(0) <= 0) || sortRefineDataStore.displayProfileType[sortrefinefor].equalsIgnoreCase("")) {
                            // In saved-filter mode the row is marked only when a flag differs from
                            // its saved value.
                            if (sortrefinefor == 3 && !initialize_to_PP && (SearchFilters.profileTypeOption1 != SearchFilters.savedProfileTypeOption1 || SearchFilters.profileTypeOption2 != SearchFilters.savedProfileTypeOption2 || SearchFilters.profileTypeOption4 != SearchFilters.savedProfileTypeOption4)) {
                                ProfileTypeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Show Profiles"))
                                    sortRefineDataStore.RefineList.add("Show Profiles"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Show Profiles"); // remove refine changes string
                                ProfileTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                ProfileTypeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            ProfileTypeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Show Profiles"))
                                sortRefineDataStore.RefineList.add("Show Profiles"); // add refine changes string
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 5:
                    /*Resident Status*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayResidentStatus[sortrefinefor] = "";
                        if (sortRefineDataStore.ResStatusList[sortrefinefor] == null)
                            sortRefineDataStore.ResStatusList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.ResStatusList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.ResStatusList[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.ResStatusList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayResidentStatus[sortrefinefor] += (data.Value.split("\\(")[0]);
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayResidentStatus[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        if (!sortRefineDataStore.displayResidentStatus[sortrefinefor].equalsIgnoreCase("")) {
                            Resident_status_filter.setText(Constants.fromAppHtml(sortRefineDataStore.displayResidentStatus[sortrefinefor]));
                        } else {
                            Resident_status_filter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        // Both the first id and the text must show a real selection for the row to
                        // count as changed.
                        if (sortRefineDataStore.ResStatusList[sortrefinefor].get(0) != 0 && sortRefineDataStore.ResStatusList[sortrefinefor].get(0) > 0 && !sortRefineDataStore.displayResidentStatus[sortrefinefor].equalsIgnoreCase("")) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            Resident_status_Txt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Resident Status"))
                                sortRefineDataStore.RefineList.add("Resident Status"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Resident Status"); // remove refine changes string
                            Resident_status_filter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            Resident_status_Txt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 6:
                    /*Habits*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayHobb[sortrefinefor] = "";
                        if (sortRefineDataStore.HabbitsList[sortrefinefor] == null)
                            sortRefineDataStore.HabbitsList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.HabbitsList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.HabbitsList[sortrefinefor].add(0);
                        } else {
                            // The skip counter drives the trailing ", " after each item. Keys 100,
                            // 200 and 300 never get one.
                            int skip = 0;
                            boolean eatingAdded = false;
                            boolean drinkingAdded = false;
                            boolean smokingAdded = false;
                            // reset becomes 1 only when a specific habit, not an "any" key, is
                            // present. Without one the row is not marked as changed.
                            reset = 0;
                            // 100, 200 and 300 stand for "any" eating, drinking and smoking habits
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(data.key);
                                if (data.key == 100) {
                                    if (sortRefineDataStore.displayHobb[sortrefinefor] != null && !sortRefineDataStore.displayHobb[sortrefinefor].equals(""))
                                        sortRefineDataStore.displayHobb[sortrefinefor] += " / ";
                                    sortRefineDataStore.displayHobb[sortrefinefor] += getResources().getString(com.seldenor.R.string.eats_any) + " - " + getResources().getString(com.seldenor.R.string.any);
                                } else if (data.key == 200) {
                                    // Before a " / " group break, a dangling ", " left by the
                                    // previous specific item is removed.
                                    if (sortRefineDataStore.displayHobb[sortrefinefor].endsWith(", ")) {
                                        sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor].substring(0, sortRefineDataStore.displayHobb[sortrefinefor].length() - 2);
                                    }
                                    if (sortRefineDataStore.displayHobb[sortrefinefor] != null && !sortRefineDataStore.displayHobb[sortrefinefor].equals(""))
                                        sortRefineDataStore.displayHobb[sortrefinefor] += " / ";
                                    sortRefineDataStore.displayHobb[sortrefinefor] += getResources().getString(com.seldenor.R.string.drinks_any) + " - " + getResources().getString(com.seldenor.R.string.any);
                                } else if (data.key == 300) {
                                    if (sortRefineDataStore.displayHobb[sortrefinefor].endsWith(", ")) {
                                        sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor].substring(0, sortRefineDataStore.displayHobb[sortrefinefor].length() - 2);
                                    }
                                    if (sortRefineDataStore.displayHobb[sortrefinefor] != null && !sortRefineDataStore.displayHobb[sortrefinefor].equals(""))
                                        sortRefineDataStore.displayHobb[sortrefinefor] += " / ";
                                    sortRefineDataStore.displayHobb[sortrefinefor] += getResources().getString(com.seldenor.R.string.smokes_any) + " - " + getResources().getString(com.seldenor.R.string.any);
                                } else {
                                    reset = 1;
                                    // Keys 1 to 3 and 99 open the eating group. Only the first key
                                    // in the group writes the heading.
                                    if (((data.key >= 1 && data.key <= 3) || data.key == 99) && eatingAdded == false) {
                                        sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + getResources().getString(com.seldenor.R.string.eats_any) + "- ";
                                        eatingAdded = true;
                                    } else if (((data.key >= 4 && data.key <= 6) || data.key == 199) && drinkingAdded == false) {
                                        if (eatingAdded == false) {
                                            sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + " /" + getResources().getString(com.seldenor.R.string.drinks_any) + "- ";
                                        } else {
                                            sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + getResources().getString(com.seldenor.R.string.drinks_any) + "- ";
                                        }
                                        drinkingAdded = true;
                                    } else if (((data.key >= 7 && data.key <= 9) || data.key == 299) && smokingAdded == false) {
                                        if (eatingAdded == false && drinkingAdded == false) {
                                            sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + " /" + getResources().getString(com.seldenor.R.string.smokes_any) + "- ";
                                        } else {
                                            sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + getResources().getString(com.seldenor.R.string.smokes_any) + "- ";
                                        }
                                        smokingAdded = true;
                                    }
                                    sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + data.Value.split("\\(")[0];
                                }
                                if (data.key != 100 && data.key != 200 && data.key != 300 && skip < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayHobb[sortrefinefor] = sortRefineDataStore.displayHobb[sortrefinefor] + ", ";
                                skip = skip + 1;
                            }
                        }

                        // The row is marked only when the list does not start with 0, some text
                        // was built, and a specific habit set reset to 1.
                        if (sortRefineDataStore.HabbitsList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displayHobb[sortrefinefor].equalsIgnoreCase("") && reset == 1) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            HabitsTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Habits"))
                                sortRefineDataStore.RefineList.add("Habits"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Habits"); // remove refine changes string
                            Habitsfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            HabitsTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        if (!sortRefineDataStore.displayHobb[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayHobb[sortrefinefor];
                            if (lblTextTrim.length() > 60) {
                                Habitsfilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                Habitsfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayHobb[sortrefinefor]));
                            }
                        } else {
                            // With nothing to show, the three "any" keys 100, 200 and 300 are
                            // appended. After an empty pick the list becomes [0, 100, 200, 300].
                            sortRefineDataStore.HabbitsList[sortrefinefor].add(100);
                            sortRefineDataStore.HabbitsList[sortrefinefor].add(200);
                            sortRefineDataStore.HabbitsList[sortrefinefor].add(300);
                            Habitsfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.habbits_any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 7:
                    /*physicalStatus*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displaySpecialCase[sortrefinefor] = "";
                        if (sortRefineDataStore.PhyStatusList[sortrefinefor] == null)
                            sortRefineDataStore.PhyStatusList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.PhyStatusList[sortrefinefor].clear();

                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            // Outside slot 3, an empty pick falls back to the member's own
                            // physical-status list instead of 0.
                            if (sortrefinefor == 3) {
                                sortRefineDataStore.PhyStatusList[sortrefinefor].add(0);
                            } else {
                                for (Integer status : AppState.getInstance().Member_PP_PhysicalStatus) {
                                    sortRefineDataStore.PhyStatusList[sortrefinefor].add(status);
                                }

                            }
                        } else {

                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.PhyStatusList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displaySpecialCase[sortrefinefor] += (data.Value.split("\\(")[0]);

                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displaySpecialCase[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        // Each id is compared after subtracting 1 against the member's list, so
                        // the two lists differ by one; id 2 matches member value 1.
                        if ((sortrefinefor != 3) || initialize_to_PP) {
                            for (Integer phyId : sortRefineDataStore.PhyStatusList[sortrefinefor]) {
                                if (!AppState.getInstance().Member_PP_PhysicalStatus.contains(phyId - 1)) {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Physical Status"))
                                        sortRefineDataStore.RefineList.add("Physical Status"); // add refine changes string
                                    Physical_status_changed = true;
                                    PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    // The loop stops at the first id that is not matched. Until
                                    // then, each matched id resets the row to unchanged.
                                    break;
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Physical Status"); // remove refine changes string
                                    Physical_status_changed = false;
                                    PhysicalStatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            }
                        } else {
                            // In saved-filter mode the row is changed when the first id is not 0
                            // and the text is not the "any" string.
                            if (sortRefineDataStore.PhyStatusList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displaySpecialCase[sortrefinefor].equalsIgnoreCase(getResources().getString(com.seldenor.R.string.any))) {
                                PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                Physical_status_changed = true;
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Physical Status"))
                                    sortRefineDataStore.RefineList.add("Physical Status"); // add refine changes string

                            } else {
                                Physical_status_changed = false;
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Physical Status"); // remove refine changes string
                                PhysicalStatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                PhysicalStatustxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        }
                        if (!sortRefineDataStore.displaySpecialCase[sortrefinefor].equalsIgnoreCase("")) {
                            PhysicalStatusfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySpecialCase[sortrefinefor]));
                        } else {
                            PhysicalStatusfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 8:
                    /*Complexion*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displsyComplexion[sortrefinefor] = "";
                        if (sortRefineDataStore.COMPLEXION[sortrefinefor] == null)
                            sortRefineDataStore.COMPLEXION[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.COMPLEXION[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.COMPLEXION[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.COMPLEXION[sortrefinefor].add(data.key);
                                sortRefineDataStore.displsyComplexion[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displsyComplexion[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        // This is the only list row where a change is not also written to
                        // facatingChanges.
                        if (sortRefineDataStore.COMPLEXION[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displsyComplexion[sortrefinefor].equalsIgnoreCase("")) {
                            Complexiontxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Complexion"))
                                sortRefineDataStore.RefineList.add("Complexion"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Complexion"); // remove refine changes string
                            ComplexionFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            Complexiontxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        if (!sortRefineDataStore.displsyComplexion[sortrefinefor].equalsIgnoreCase("")) {
                            ComplexionFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displsyComplexion[sortrefinefor]));
                        } else {
                            ComplexionFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 9:
                    /*Body Type*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayBodyType[sortrefinefor] = "";
                        if (sortRefineDataStore.BodyTypeList[sortrefinefor] == null)
                            sortRefineDataStore.BodyTypeList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.BodyTypeList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.BodyTypeList[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.BodyTypeList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayBodyType[sortrefinefor] += (data.Value.split("\\(")[0]);

                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayBodyType[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;

                            }
                        }
                        if (sortRefineDataStore.BodyTypeList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displayBodyType[sortrefinefor].equalsIgnoreCase("")) {
                            BodyTypetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Body Type"))
                                sortRefineDataStore.RefineList.add("Body Type"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Body Type"); // remove refine changes string
                            BodyTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            BodyTypetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        if (!sortRefineDataStore.displayBodyType[sortrefinefor].equalsIgnoreCase("")) {
                            BodyTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayBodyType[sortrefinefor]));
                        } else {
                            BodyTypeFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 10:
                    /*Family Value*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayFamilyValue[sortrefinefor] = "";
                        if (sortRefineDataStore.FamilyValList[sortrefinefor] == null)
                            sortRefineDataStore.FamilyValList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.FamilyValList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.FamilyValList[sortrefinefor].add(0);

                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.FamilyValList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayFamilyValue[sortrefinefor] += (data.Value.split("\\(")[0]);
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayFamilyValue[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;

                            }
                        }

                        if (sortRefineDataStore.FamilyValList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displayFamilyValue[sortrefinefor].equalsIgnoreCase("")) {
                            FamilyValuetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Family Value"))
                                sortRefineDataStore.RefineList.add("Family Value"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Family Value"); // remove refine changes string
                            FamilyValueFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            FamilyValuetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }

                        if (!sortRefineDataStore.displayFamilyValue[sortrefinefor].equalsIgnoreCase("")) {
                            FamilyValueFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayFamilyValue[sortrefinefor]));
                        } else {
                            FamilyValueFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 11:
                    /*Family Type*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayFamilyType[sortrefinefor] = "";
                        if (sortRefineDataStore.FamilyTypeList[sortrefinefor] == null)
                            sortRefineDataStore.FamilyTypeList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.FamilyTypeList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.FamilyTypeList[sortrefinefor].add(0);

                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.FamilyTypeList[sortrefinefor].add(data.key);
                                // Only family-type labels are trimmed, so they carry no trailing
                                // space before the separator.
                                sortRefineDataStore.displayFamilyType[sortrefinefor] += (data.Value.split("\\(")[0]).trim();

                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayFamilyType[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;

                            }
                        }
                        if (sortRefineDataStore.FamilyTypeList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displayFamilyType[sortrefinefor].equalsIgnoreCase("")) {
                            FamilyTypetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Family Type"))
                                sortRefineDataStore.RefineList.add("Family Type"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Family Type"); // remove refine changes string
                            FamilyTypeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            FamilyTypetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        if (!sortRefineDataStore.displayFamilyType[sortrefinefor].equalsIgnoreCase("")) {
                            FamilyTypeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayFamilyType[sortrefinefor]));
                        } else {
                            FamilyTypeFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 22:
                    //Height
                    try {
                        // New height bounds are read only when the height picker reports a change.
                        // Otherwise the stored bounds are used as they are.
                        if (Constants.heightchanged) {
                            sortRefineDataStore.startHeight[sortrefinefor] = getKeyWithValue(Constants.st_height[1]);
                            sortRefineDataStore.endheight[sortrefinefor] = getKeyWithValue(Constants.end_height[1]);

                        }
                        // A start below 7 is raised to 7.
                        if (sortRefineDataStore.startHeight[sortrefinefor] < 7 ){
                            sortRefineDataStore.startHeight[sortrefinefor] = 7;
                        }
                        // An end below 7 is replaced with 37, the top of the range rather than the
                        // bottom.
                        if (sortRefineDataStore.endheight[sortrefinefor] < 7){
                            sortRefineDataStore.endheight[sortrefinefor] = 37;
                        }

                        if (((sortrefinefor == 3) && !initialize_to_PP) || (AppState.getInstance().Member_PP_HeightFrom == sortRefineDataStore.startHeight[sortrefinefor] && AppState.getInstance().Member_PP_HeightTo == sortRefineDataStore.endheight[sortrefinefor])) {
                            if (sortrefinefor == 3 && !initialize_to_PP) {
                                if (SearchFilters.savedHeightFrom != sortRefineDataStore.startHeight[sortrefinefor] || SearchFilters.savedHeightTo != sortRefineDataStore.endheight[sortrefinefor]) {
                                    Httxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Height"))
                                        sortRefineDataStore.RefineList.add("Height"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Height"); // remove refine changes string
                                    Hgttxtfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    Httxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Height"); // remove refine changes string
                                Hgttxtfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Httxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            Httxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Height"))
                                sortRefineDataStore.RefineList.add("Height"); // add refine changes string

                        }

                    } catch (Exception ignored) {
                    }

                    try {
                        // The same label on both ends shows once; otherwise the label is "start -
                        // end". An index missing from height_list_map gives null and the catch
                        // returns.
                        String firstVe = height_list_map.get(sortRefineDataStore.startHeight[sortrefinefor]).equals(height_list_map.get(sortRefineDataStore.endheight[sortrefinefor])) ?
                                height_list_map.get(sortRefineDataStore.startHeight[sortrefinefor]) : height_list_map.get(sortRefineDataStore.startHeight[sortrefinefor]) + " - " + height_list_map.get(sortRefineDataStore.endheight[sortrefinefor]);
                        Hgttxtfilter.setText(Constants.fromAppHtml("<font color=#000000>" + firstVe));
                    } catch (Exception e) {
                        // A failure here returns before the age row and the footer run.
                        return;
                    }
                    // a height change also refreshes the age row
                case 21:
                    // Age
                    try {

                        // Age uses the same rule as the other rows: saved-filter mode compares
                        // with the saved ages, any other mode with the member's preferred range.
                        if ((sortrefinefor == 3 && !initialize_to_PP) || ((AppState.getInstance().Member_PP_AgeFrom == sortRefineDataStore.startage[sortrefinefor])
                                && (AppState.getInstance().Member_PP_AgeTo == sortRefineDataStore.endage[sortrefinefor]))) {
                            if (sortrefinefor == 3 && !initialize_to_PP) {
                                if (SearchFilters.savedAgeFrom != sortRefineDataStore.startage[sortrefinefor] || SearchFilters.savedAgeTo != sortRefineDataStore.endage[sortrefinefor]) {
                                    agetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Age"))
                                        sortRefineDataStore.RefineList.add("Age"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Age"); // remove refine changes string
                                    agetxtfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    agetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Age"); // remove refine changes string
                                agetxtfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                agetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            agetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Age"))
                                sortRefineDataStore.RefineList.add("Age"); // add refine changes string

                        }

                        // Equal bounds show as "25 Yrs"; otherwise the label is "25 Yrs - 30 Yrs".
                        String ageFinalText = (sortRefineDataStore.startage[sortrefinefor] == sortRefineDataStore.endage[sortrefinefor]) ?
                                (sortRefineDataStore.startage[sortrefinefor] + " Yrs") : sortRefineDataStore.startage[sortrefinefor] + " Yrs - " + sortRefineDataStore.endage[sortrefinefor] + " Yrs";
                        agetxtfilter.setText(Constants.fromAppHtml(ageFinalText));
                    } catch (Exception e) {
                        return;
                    }
                    break;
                case 28:
                    /*Family Status*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayFStatus[sortrefinefor] = "";
                        if (sortRefineDataStore.FamilyStatusList[sortrefinefor] == null)
                            sortRefineDataStore.FamilyStatusList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.FamilyStatusList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.FamilyStatusList[sortrefinefor].add(0);

                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.FamilyStatusList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayFStatus[sortrefinefor] += (data.Value.split("\\(")[0]);
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayFStatus[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;

                            }
                        }

                        if (sortRefineDataStore.FamilyStatusList[sortrefinefor].get(0) != 0 && !sortRefineDataStore.displayFStatus[sortrefinefor].equalsIgnoreCase("")) {
                            FamilyStatustxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Family Status"))
                                sortRefineDataStore.RefineList.add("Family Status"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Family Status"); // remove refine changes string
                            FamilyStatusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            FamilyStatustxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }

                        if (!sortRefineDataStore.displayFStatus[sortrefinefor].equalsIgnoreCase("")) {
                            FamilyStatusFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayFStatus[sortrefinefor]));
                        } else {
                            FamilyStatusFilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 29:
                    /*Dont Show*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayDontShowtatus[sortrefinefor] = "";
                        if (sortRefineDataStore.DontShowList[sortrefinefor] == null)
                            sortRefineDataStore.DontShowList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.DontShowList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.DontShowList[sortrefinefor].add(0);
                        } else {
                            // In slot 3 the four don't-show flags are cleared first, and then only
                            // keys 1 to 4 set them again.
                            if (sortrefinefor == 3) {
                                SearchFilters.dontShowOption1 = false;
                                SearchFilters.dontShowOption2 = false;
                                SearchFilters.dontShowOption3 = false;
                                SearchFilters.dontShowOption4 = false;
                            }
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                if (sortrefinefor == 3) {
                                    if (data.key == 1) {
                                        SearchFilters.dontShowOption1 = true;
                                    } else if (data.key == 2) {
                                        SearchFilters.dontShowOption2 = true;
                                    } else if (data.key == 3) {
                                        SearchFilters.dontShowOption3 = true;
                                    } else if (data.key == 4) {
                                        SearchFilters.dontShowOption4 = true;
                                    }
                                }
                                sortRefineDataStore.DontShowList[sortrefinefor].add(data.key);
                                // The full value is kept here, with no cut at "(", unlike the
                                // other rows.
                                sortRefineDataStore.displayDontShowtatus[sortrefinefor] += data.Value;
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayDontShowtatus[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }

                        // This comparison to the starting text applies only in slot 3.
                        if (!sortRefineDataStore.displayDontShowtatus[sortrefinefor].equalsIgnoreCase(dont_show_initial_value) && sortrefinefor == 3) {
                            DontShowtxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Dont Show"))
                                sortRefineDataStore.RefineList.add("Dont Show"); // add refine changes string

                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Dont Show"); // remove refine changes string
                            DontShowFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            DontShowtxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        if (sortRefineDataStore.displayDontShowtatus[sortrefinefor].length() > 45) {
                            // Text over 45 characters is cut to 38 before the read-more string is
                            // added.
                            DontShowFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayDontShowtatus[sortrefinefor].substring(0, 38) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                        } else {
                            // An empty selection shows "-" instead of the "any" string.
                            String value = sortRefineDataStore.displayDontShowtatus[sortrefinefor].length() == 0 ? "-" : sortRefineDataStore.displayDontShowtatus[sortrefinefor];
                            DontShowFilter.setText(Constants.fromAppHtml(value));
                        }
                        // Outside saved-filter mode, fewer than four entries marks the row as
                        // changed. In saved-filter mode this check is skipped and the line 861
                        // result stands.
                        if (sortRefineDataStore.DontShowList[sortrefinefor].size() < 4 && (sortrefinefor != 3 || initialize_to_PP)) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Dont Show"))
                                sortRefineDataStore.RefineList.add("Dont Show"); // add refine changes string
                            DontShowtxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                        } else if (sortrefinefor != 3) {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Dont Show"); // remove refine changes string
                            DontShowFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            DontShowtxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 30:
                    /*Mother Tongue*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayMotherTongue[sortrefinefor] = "";
                        if (sortRefineDataStore.MOTHERTONGUE[sortrefinefor] == null)
                            sortRefineDataStore.MOTHERTONGUE[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.MOTHERTONGUE[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0)
                            sortRefineDataStore.MOTHERTONGUE[sortrefinefor].add(0);
                        else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.MOTHERTONGUE[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayMotherTongue[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayMotherTongue[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }

                        if ((sortrefinefor == 3 && !initialize_to_PP) || (!checkValueChanged(AppState.getInstance().Member_PP_MotherTongue, sortRefineDataStore.MOTHERTONGUE[sortrefinefor]))) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedMotherTongue, sortRefineDataStore.MOTHERTONGUE[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                MotherTongue.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Mother Tongue"))
                                    sortRefineDataStore.RefineList.add("Mother Tongue"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Mother Tongue"); // remove refine changes string
                                MotherTonguefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                MotherTongue.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            MotherTongue.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Mother Tongue"))
                                sortRefineDataStore.RefineList.add("Mother Tongue"); // add refine changes string
                        }
                        if (!sortRefineDataStore.displayMotherTongue[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayMotherTongue[sortrefinefor];
                            if (lblTextTrim.length() > 50) {
                                MotherTonguefilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 50) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                MotherTonguefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayMotherTongue[sortrefinefor]));
                            }
                        } else {
                            MotherTonguefilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 31:
                    /*Religion*/
                    sortRefineDataStore.displayReligion[sortrefinefor] = SortRefineDataStore.ReligionArraylist[sortrefinefor].get(0).getValue().split("\\(")[0];
                    religionfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayReligion[sortrefinefor]));
                    sortRefineDataStore.religionSelectedkey[sortrefinefor] = SortRefineDataStore.ReligionArraylist[sortrefinefor].get(0).getKey();
                    // set tag as Caste as per religoin
                    if (SortRefineDataStore.ReligionArraylist[sortrefinefor].get(0).getValue().split("\\(")[0].equalsIgnoreCase("christian "))
                        Castetxt.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.srch_frm_lbl_caste2) + " "));
                    else
                        Castetxt.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.srch_frm_lbl_caste) + " "));
                    if ((sortrefinefor == 3) && !initialize_to_PP || (AppState.getInstance().Member_PP_Religion == sortRefineDataStore.religionSelectedkey[sortrefinefor])) {
                        if ((sortrefinefor == 3) && !initialize_to_PP && SearchFilters.savedReligion != sortRefineDataStore.religionSelectedkey[sortrefinefor]) {
                            religiontxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Religion"))
                                sortRefineDataStore.RefineList.add("Religion"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Religion"); // remove refine changes string
                            religionfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            religiontxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                    } else {
                        religiontxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Religion"))
                            sortRefineDataStore.RefineList.add("Religion"); // add refine changes string
                    }
                    sortRefineDataStore.sReligion[sortrefinefor] = String.valueOf(SortRefineDataStore.ReligionArraylist[sortrefinefor].get(0).getKey());
                    sortRefineDataStore.religionSelectedkey[sortrefinefor] = SortRefineDataStore.ReligionArraylist[sortrefinefor].get(0).getKey();

                    // The religion-dependent block is hidden while religion is "any".
                    if (!sortRefineDataStore.displayReligion[sortrefinefor].equals(getResources().getString(com.seldenor.R.string.any)))
                        religion_dependency.setVisibility(View.VISIBLE);
                    else
                        religion_dependency.setVisibility(View.GONE);

                    // A new religion resets caste to "any" and subcaste to "any", because earlier
                    // picks may not apply to the new religion.
                    sortRefineDataStore.CASTELIST[sortrefinefor] = new ArrayList<Integer>();
                    sortRefineDataStore.CASTELIST[sortrefinefor].add(0);
                    sortRefineDataStore.displayCaste[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);
                    if (sortRefineDataStore.displayCaste[sortrefinefor].length() > 65) {
                        castefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCaste[sortrefinefor].substring(0, 65) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                    } else {
                        castefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCaste[sortrefinefor]));
                    }
                    castefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                    checkSubCasteAndGothraVisi();
                    sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                    sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].add(0);
                    sortRefineDataStore.displaySubcaste[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);

                    if (sortRefineDataStore.displaySubcaste[sortrefinefor].length() > 60) {
                        subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor].substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                    } else {
                        subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor]));
                    }

                    subcastefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                    sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<Integer>();
                    // Gothra defaults to 0 ("any") when the member's gothra is "0", and to 998
                    // otherwise.
                    if (AppState.getInstance().GetMemberGothra().equalsIgnoreCase("0")) {
                        sortRefineDataStore.GOTHRALIST[sortrefinefor].add(0);
                        sortRefineDataStore.displayGothra[sortrefinefor] = getString(com.seldenor.R.string.srch_frm_any_txt);
                    } else {
                        sortRefineDataStore.GOTHRALIST[sortrefinefor].add(998);
                        sortRefineDataStore.displayGothra[sortrefinefor] = getString(com.seldenor.R.string.all_except_gothra);
                    }
                    Gothrafilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayGothra[sortrefinefor]));
                    Gothrafilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                    // The dosham and jadhagam rows are set up only when the religion key is 1. Any
                    // other key hides both.
                    if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 1) {
                        // For the "kerala" domain the manglik row is shown only when Suddha
                        // Jadhagam is "2".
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
                            Mangliktxt.setText(Constants.fromAppHtml(getString(com.seldenor.R.string.dosham_txt) + " "));
                        } else {
                            doshamstring = "Manglik";
                            Mangliktxt.setText(Constants.fromAppHtml(getString(com.seldenor.R.string.srch_frm_lbl_manglik_others) + " "));
                        }
                        PreferenceStore.getInstance();
                        // The baseline dosham comes from the preference store under
                        // "RefinePPDosham".
                        String initial_dosam_value = (String) PreferenceStore.getValue("", "RefinePPDosham");
                        if ((sortrefinefor == 3 && !initialize_to_PP) || (sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(initial_dosam_value))) {
                            if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.savedDosham))) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Manglik"))
                                    sortRefineDataStore.RefineList.add("Manglik"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Manglik"); // remove refine changes string
                                manglikfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }

                        } else {
                            Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Manglik"))
                                sortRefineDataStore.RefineList.add("Manglik"); // add refine changes string
                        }
                    } else {
                        manglik_layout.setVisibility(View.GONE);
                        SuddhaJadhagam_layout.setVisibility(View.GONE);                        //other religions
                    }
                    break;
                case 32:
                    /*Caste*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayCaste[sortrefinefor] = "";
                        if (sortRefineDataStore.CASTELIST[sortrefinefor] == null)
                            sortRefineDataStore.CASTELIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.CASTELIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.CASTELIST[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.CASTELIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayCaste[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayCaste[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        // Caste changes are checked with checkValueChanged against the member's or
                        // the saved caste list.
                        if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_Caste, sortRefineDataStore.CASTELIST[sortrefinefor])) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedCaste, sortRefineDataStore.CASTELIST[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                Castetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Caste"))
                                    sortRefineDataStore.RefineList.add("Caste"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Caste"); // remove refine changes string
                                castefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Castetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }

                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            Castetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Caste"))
                                sortRefineDataStore.RefineList.add("Caste"); // add refine changes string
                        }
                        if (!sortRefineDataStore.displayCaste[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayCaste[sortrefinefor];
                            if (lblTextTrim.length() > 65) {
                                castefilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 65) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                castefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCaste[sortrefinefor]));
                            }
                        } else {
                            castefilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                        // Visibility is recomputed before subcaste and gothra are reset, so the
                        // layouts below follow the new caste.
                        checkSubCasteAndGothraVisi();
                        // A new caste resets subcaste to 0 with the "all subcastes" text, and
                        // gothra to its member default.
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].add(0);
                        sortRefineDataStore.displaySubcaste[sortrefinefor] = getResources().getString(com.seldenor.R.string.all_subcastes);


                        if (sortRefineDataStore.displaySubcaste[sortrefinefor].length() > 60) {
                            subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor].substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                        } else {
                            subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor]));
                        }
                        subcastefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                        sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<Integer>();
                        if (AppState.getInstance().GetMemberGothra().equalsIgnoreCase("0")) {
                            sortRefineDataStore.GOTHRALIST[sortrefinefor].add(0);
                            sortRefineDataStore.displayGothra[sortrefinefor] = getString(com.seldenor.R.string.srch_frm_any_txt);
                        } else {
                            sortRefineDataStore.GOTHRALIST[sortrefinefor].add(998);
                            sortRefineDataStore.displayGothra[sortrefinefor] = getString(com.seldenor.R.string.all_except_gothra);
                        }
                        // The gothra text goes to Gothratxt here, while the religion case writes
                        // it to Gothrafilter.
                        Gothratxt.setText(Constants.fromAppHtml(sortRefineDataStore.displayGothra[sortrefinefor]));
                        Gothrafilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                        if (sortRefineDataStore.subcastevisibility[sortrefinefor])
                            subcaste_layout.setVisibility(View.VISIBLE);
                        else
                            subcaste_layout.setVisibility(View.GONE);
                        if (sortRefineDataStore.gothravisibility[sortrefinefor]) {
                            gothra_layout.setVisibility(View.VISIBLE);
                        } else {
                            gothra_layout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 33:
                    /*Star*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayStar[sortrefinefor] = "";
                        if (sortRefineDataStore.STARLIST[sortrefinefor] == null)
                            sortRefineDataStore.STARLIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.STARLIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.STARLIST[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.STARLIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayStar[sortrefinefor] += (data.Value.split("\\(")[0]);
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayStar[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        if (((sortrefinefor == 3) && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_Star, sortRefineDataStore.STARLIST[sortrefinefor])) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedStar, sortRefineDataStore.STARLIST[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                Startxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Star"))
                                    sortRefineDataStore.RefineList.add("Star"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Star"); // remove refine changes string
                                starfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Startxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            Startxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Star"))
                                sortRefineDataStore.RefineList.add("Star"); // add refine changes string
                        }
                        if (!sortRefineDataStore.displayStar[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayStar[sortrefinefor];
                            if (lblTextTrim.length() > 65) {
                                starfilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 65) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                starfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayStar[sortrefinefor]));
                            }
                        } else {
                            starfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 34:
                    /*Marital Status*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayMaritalStatus[sortrefinefor] = "";
                        if (sortRefineDataStore.MARITALSTATUS[sortrefinefor] == null)
                            sortRefineDataStore.MARITALSTATUS[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.MARITALSTATUS[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.MARITALSTATUS[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayMaritalStatus[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayMaritalStatus[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                            // In saved-filter mode, lists of equal size are compared item by item.
                            // The first missing id marks a change and stops the loop.
                            if (sortrefinefor == 3 && !initialize_to_PP) {
                                if (sortrefinefor == 3) {
                                    if (SearchFilters.savedMaritalStatus.size() == sortRefineDataStore.MARITALSTATUS[sortrefinefor].size()) {
                                        for (Integer maritalstatusID : SearchFilters.savedMaritalStatus) {
                                            if (!sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(maritalstatusID)) {
                                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                                martialstatus.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Marital Status"))
                                                    sortRefineDataStore.RefineList.add("Marital Status"); // add refine changes string
                                                break;
                                            } else {
                                                if (sortRefineDataStore.RefineList != null)
                                                    sortRefineDataStore.RefineList.remove("Marital Status"); // remove refine changes string
                                                martialstatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                                martialstatus.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                            }
                                        }

                                    } else {
                                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                        martialstatus.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                        if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Marital Status"))
                                            sortRefineDataStore.RefineList.add("Marital Status"); // add refine changes string

                                    }

                                }
                            } else {
                                if (AppState.getInstance().Member_PP_MaritalStatus.length == sortRefineDataStore.MARITALSTATUS[sortrefinefor].size()) {
                                    for (int maritalstatusID : AppState.getInstance().Member_PP_MaritalStatus) {
                                        if (!sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(maritalstatusID)) {
                                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                            martialstatus.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Marital Status"))
                                                sortRefineDataStore.RefineList.add("Marital Status"); // add refine changes string
                                            break;
                                        } else {
                                            if (sortRefineDataStore.RefineList != null)
                                                sortRefineDataStore.RefineList.remove("Marital Status"); // remove refine changes string
                                            martialstatusfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                            martialstatus.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                        }
                                    }

                                } else {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    martialstatus.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Marital Status"))
                                        sortRefineDataStore.RefineList.add("Marital Status"); // add refine changes string
                                }
                            }
                        }
                        // When the only marital id is 1 or -1, the have-children row is hidden and
                        // not evaluated.
                        if ((sortRefineDataStore.MARITALSTATUS[sortrefinefor].size() == 1) && (sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(1) || (sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(-1)))) {
                            havechildren_layout.setVisibility(View.GONE);
                        } else {
                            havechildren_layout.setVisibility(View.VISIBLE);
                            //Havechildren
                            if ((sortrefinefor == 3 && !initialize_to_PP) || (sortRefineDataStore.sHavechildren[sortrefinefor].equalsIgnoreCase("0"))) {
                                if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sHavechildren[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.savedHaveChildren))) {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    HaveChild.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Have Children"))
                                        sortRefineDataStore.RefineList.add("Have Children"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Have Children"); // remove refine changes string
                                    haveChildfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    HaveChild.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            } else {
                                HaveChild.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Have Children"))
                                    sortRefineDataStore.RefineList.add("Have Children"); // add refine changes string
                            }
                        }

                        if (!sortRefineDataStore.displayMaritalStatus[sortrefinefor].equalsIgnoreCase("")) {
                            martialstatusfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayMaritalStatus[sortrefinefor]));
                        } else {
                            martialstatusfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 35:
                    /*Subcaste*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displaySubcaste[sortrefinefor] = "";
                        if (sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] == null)
                            sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].add(0);
                        } else {
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].add(data.key);
                            }
                            // Subcaste text is built by Constants.FindSubcasteValuesinArray rather
                            // than by the join loop used elsewhere.
                            sortRefineDataStore.displaySubcaste[sortrefinefor] = String.valueOf(Constants.fromAppHtml(Constants.FindSubcasteValuesinArray(sortRefineDataStore.ReceiveCommonResult, sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor])));
                        }
                        if (sortRefineDataStore.displaySubcaste[sortrefinefor].length() > 60) {
                            subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor].substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                        } else {
                            subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor]));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();
                        // Outside saved-filter mode, only the single id 0 is unchanged; any other
                        // pick marks the row.
                        if ((sortrefinefor == 3 && !initialize_to_PP) || (sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].size() == 1 && sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].get(0) == 0)) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedSubcaste, sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("SubCaste"))
                                    sortRefineDataStore.RefineList.add("SubCaste"); // add refine changes string
                                ScasteTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);

                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("SubCaste"); // remove refine changes string
                                subcastefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                ScasteTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("SubCaste"))
                                sortRefineDataStore.RefineList.add("SubCaste"); // add refine changes string
                            ScasteTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);

                        }
                    }
                    break;
                case 36:
                    /*Country*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayCountry[sortrefinefor] = "";
                        if (sortRefineDataStore.COUNTRYLIST[sortrefinefor] == null)
                            sortRefineDataStore.COUNTRYLIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.COUNTRYLIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0)
                            sortRefineDataStore.COUNTRYLIST[sortrefinefor].add(0);
                        else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.COUNTRYLIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayCountry[sortrefinefor] += (data.Value.split("\\(")[0]);
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayCountry[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                            // Country is checked against the member's list first. When it matches,
                            // saved-filter mode falls back to comparing with the saved list.
                            if (checkValueChanged(AppState.getInstance().Member_PP_country, sortRefineDataStore.COUNTRYLIST[sortrefinefor]) && !sortRefineDataStore.displayCountry[sortrefinefor].equalsIgnoreCase("")) {
                                countrytxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Country"))
                                    sortRefineDataStore.RefineList.add("Country"); // add refine changes string
                            } else {
                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedCountry, sortRefineDataStore.COUNTRYLIST[sortrefinefor])) {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    countrytxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Country"))
                                        sortRefineDataStore.RefineList.add("Country"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Country"); // remove refine changes string
                                    countryfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    countrytxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            }
                        }
                        // City controls follow the current state list: shown only when its first
                        // id is not 0. A null STATELIST throws here.
                        if (sortRefineDataStore.STATELIST[sortrefinefor].size() > 0 && sortRefineDataStore.STATELIST[sortrefinefor].get(0) != 0) {
                            cityfilter.setVisibility(View.VISIBLE);
                            CityTxt.setVisibility(View.VISIBLE);
                            citydivider.setVisibility(View.VISIBLE);
                        } else {
                            cityfilter.setVisibility(View.GONE);
                            CityTxt.setVisibility(View.GONE);
                            citydivider.setVisibility(View.GONE);
                        }

                        // Without id 98 in the country list, city controls are hidden whatever the
                        // state list holds.
                        if (!sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98)) {
                            CityTxt.setVisibility(View.GONE);
                            cityfilter.setVisibility(View.GONE);
                            citydivider.setVisibility(View.GONE);
                        }
                        // Resident status is hidden only when 98 is the one and only country.
                        if ((sortRefineDataStore.COUNTRYLIST[sortrefinefor].size() == 1 && sortRefineDataStore.COUNTRYLIST[sortrefinefor].get(0) == 98)) {
                            Resident_status_Txt.setVisibility(View.GONE);
                            Resident_status_filter.setVisibility(View.GONE);
                            resident_divider.setVisibility(View.GONE);
                        } else {
                            Resident_status_Txt.setVisibility(View.VISIBLE);
                            Resident_status_filter.setVisibility(View.VISIBLE);
                            resident_divider.setVisibility(View.VISIBLE);
                        }
                        // isFromIndiad is true for id 98 or the "any" id 0.
                        sortRefineDataStore.isFromIndiad[sortrefinefor] = (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98) || sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(0));
                        // The state and city block is shown when the list holds 98 or 222.
                        if ((sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98)) || (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(222))) {
                            sortRefineDataStore.statecityvisible[sortrefinefor] = true;
                            statecity_layout.setVisibility(View.VISIBLE);
                        } else {
                            sortRefineDataStore.statecityvisible[sortrefinefor] = false;
                            statecity_layout.setVisibility(View.GONE);
                        }
                        // Without 98, state and city are reset to "any" so no leftover ids are
                        // sent.
                        if (!sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98)) {
                            if (sortRefineDataStore.STATELIST[sortrefinefor] == null)
                                sortRefineDataStore.STATELIST[sortrefinefor] = new ArrayList<Integer>();
                            else
                                sortRefineDataStore.STATELIST[sortrefinefor].clear();
                            sortRefineDataStore.STATELIST[sortrefinefor].add(0);
                            sortRefineDataStore.displayState[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);
                            if (sortRefineDataStore.displayState[sortrefinefor].length() > 60) {
                                statefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayState[sortrefinefor].substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                statefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayState[sortrefinefor]));
                            }
                            if (sortRefineDataStore.CITYLIST[sortrefinefor] == null)
                                sortRefineDataStore.CITYLIST[sortrefinefor] = new ArrayList<Integer>();
                            else
                                sortRefineDataStore.CITYLIST[sortrefinefor].clear();
                            sortRefineDataStore.CITYLIST[sortrefinefor].add(0);
                            sortRefineDataStore.displayCity[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);
                            cityfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCity[sortrefinefor]));

                        }
                        if (!sortRefineDataStore.displayCountry[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayCountry[sortrefinefor];
                            if (lblTextTrim.length() > 60) {
                                countryfilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                countryfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCountry[sortrefinefor]));
                            }
                        } else {
                            countryfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 37:
                    /*State*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayState[sortrefinefor] = "";
                        if (sortRefineDataStore.STATELIST[sortrefinefor] == null)
                            sortRefineDataStore.STATELIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.STATELIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.STATELIST[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.STATELIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayState[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayState[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }

                            // State is compared with the member's or saved state only when states
                            // were picked. An empty pick leaves the marker as it was.
                            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_state, sortRefineDataStore.STATELIST[sortrefinefor])) {

                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedState, sortRefineDataStore.STATELIST[sortrefinefor])) {
                                    Statetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("State"))
                                        sortRefineDataStore.RefineList.add("State"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("State"); // remove refine changes string
                                    statefilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    Statetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            } else {
                                Statetxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("State"))
                                    sortRefineDataStore.RefineList.add("State"); // add refine changes string
                            }
                        }
                        if (sortRefineDataStore.STATELIST[sortrefinefor].size() > 0 && sortRefineDataStore.STATELIST[sortrefinefor].get(0) != 0) {
                            cityfilter.setVisibility(View.VISIBLE);
                            CityTxt.setVisibility(View.VISIBLE);
                            citydivider.setVisibility(View.VISIBLE);
                            cityfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                            CityTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        } else {
                            cityfilter.setVisibility(View.GONE);
                            CityTxt.setVisibility(View.GONE);
                            citydivider.setVisibility(View.GONE);
                        }

                        if (!sortRefineDataStore.displayState[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayState[sortrefinefor];
                            if (lblTextTrim.length() > 60) {
                                statefilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                statefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayState[sortrefinefor]));
                            }
                        } else {
                            statefilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        showcity = 0;
                        // Only state ids in this list show the city row. Id 27 and any id above 36
                        // are not in it.
                        Integer[] StateArray = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 34, 35, 36};
                        for (Integer state : sortRefineDataStore.STATELIST[sortrefinefor]) {
                            if (Arrays.asList(StateArray).contains(state))
                                showcity = 1;

                        }
                        if (showcity == 1) {
                            CityTxt.setVisibility(View.VISIBLE);
                            cityfilter.setVisibility(View.VISIBLE);
                            citydivider.setVisibility(View.VISIBLE);
                            cityfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));

                        } else {
                            CityTxt.setVisibility(View.GONE);
                            cityfilter.setVisibility(View.GONE);
                            citydivider.setVisibility(View.GONE);
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 38:
                    /*Educational*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayEducation[sortrefinefor] = "";
                        if (sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] == null)
                            sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].clear();

                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayEducation[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayEducation[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                            // The first check uses EDUCATIONLIST, which this case does not
                            // rebuild; the second uses the freshly built EDUCATION_IDLIST. Both
                            // must pass for the row to stay unmarked.
                            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_education, sortRefineDataStore.EDUCATIONLIST[sortrefinefor]) || sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase("")) {
                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedEducation, sortRefineDataStore.EDUCATIONLIST[sortrefinefor]) && !sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase("")) {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Education"))
                                        sortRefineDataStore.RefineList.add("Education"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Education"); // remove refine changes string
                                    educationfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            } else {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                EducationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Education"))
                                    sortRefineDataStore.RefineList.add("Education"); // add refine changes string
                            }

                            if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_education_id, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor])
                                    || sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase("")) {
                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedEducationId, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]) && (!sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase(""))) {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Education"))
                                        sortRefineDataStore.RefineList.add("Education"); // add refine changes string
                                } else {
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Education"); // remove refine changes string
                                    educationfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    EducationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            } else {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                EducationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Education"))
                                    sortRefineDataStore.RefineList.add("Education"); // add refine changes string
                            }
                        }

                        if (!sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayEducation[sortrefinefor];
                            if (lblTextTrim.length() > 60) {
                                educationfilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 60) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                educationfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayEducation[sortrefinefor]));
                            }
                            // Any non-empty education text marks the slot as changed, whatever the
                            // checks above decided.
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;

                        } else {
                            educationfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }

                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 39:
                    /*   income*/
                    if (sortRefineDataStore.displayStartIncome[sortrefinefor].equalsIgnoreCase(getResources().getString(com.seldenor.R.string.any))) {
                        incomeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayStartIncome[sortrefinefor]));
                    } else {
                        String lblTextTrim = "<font color=#000000>" + sortRefineDataStore.displayStartIncome[sortrefinefor] + " - " + sortRefineDataStore.displayEndIncome[sortrefinefor] + "</font>";
                        incomeFilter.setText(Constants.fromAppHtml(lblTextTrim));
                        sortRefineDataStore.displayannualIncome[sortrefinefor] = sortRefineDataStore.displayStartIncome[sortrefinefor] + " - " + sortRefineDataStore.displayEndIncome[sortrefinefor];
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Annual Income"))
                            sortRefineDataStore.RefineList.add("Annual Income"); // add refine changes string
                    }

                    if ((sortrefinefor == 3 && !initialize_to_PP)) {
                        if (sortrefinefor == 3) {
                            // In saved-filter mode, income is compared by its start and end values
                            // with the saved range.
                            if (sortRefineDataStore.startAnnualIncome[sortrefinefor] != SearchFilters.savedIncomeFrom || sortRefineDataStore.endAnnualIncome[sortrefinefor] != SearchFilters.savedIncomeTo) {
                                IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Annual Income"))
                                    sortRefineDataStore.RefineList.add("Annual Income"); // add refine changes string
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Annual Income"); // remove refine changes string
                                IncomeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                sortRefineDataStore.displayannualIncome[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);
                            }
                        }
                    } else {
                        // Outside saved-filter mode, an income equal to the member's range unmarks
                        // the row and stores the "any" text.
                        if (sortRefineDataStore.startAnnualIncome[sortrefinefor] == AppState.getInstance().Member_PP_IncomeFrom && sortRefineDataStore.endAnnualIncome[sortrefinefor] == AppState.getInstance().Member_PP_IncomeTo) {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Annual Income"); // remove refine changes string
                            IncomeFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            sortRefineDataStore.displayannualIncome[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);
                        } else {
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Annual Income"))
                                sortRefineDataStore.RefineList.add("Annual Income"); // add refine changes string
                            IncomeTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        }

                    }

                    break;
                case 40:
                    /*Occupation*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayOccupation[sortrefinefor] = "";
                        if (sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] == null)
                            sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayOccupation[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayOccupation[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        // Occupation is marked as soon as it has text, and then checked again
                        // against the baseline below, which can unmark it.
                        if (!sortRefineDataStore.displayOccupation[sortrefinefor].equalsIgnoreCase("")) {
                            String lblTextTrim = sortRefineDataStore.displayOccupation[sortrefinefor];
                            if (lblTextTrim.length() > 55) {
                                occupationfilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 55) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                occupationfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayOccupation[sortrefinefor]));
                            }
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Occupation"))
                                sortRefineDataStore.RefineList.add("Occupation"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Occupation"); // remove refine changes string
                            occupationfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_occupation, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor])) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedOccupation, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                OccupationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Occupation"))
                                    sortRefineDataStore.RefineList.add("Occupation"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Occupation"); // remove refine changes string
                                occupationfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                OccupationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            OccupationTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Occupation"))
                                sortRefineDataStore.RefineList.add("Occupation"); // add refine changes string
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 41:
                    /*Have Children*/
                    if (SortRefineDataStore.SelectedHaveChildren[sortrefinefor] != null) {
                        if (sortRefineDataStore.HAVECHILDREN[sortrefinefor] == null)
                            sortRefineDataStore.HAVECHILDREN[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.HAVECHILDREN[sortrefinefor].clear();
                        if (SortRefineDataStore.SelectedHaveChildren[sortrefinefor].size() == 0) {
                            sortRefineDataStore.HAVECHILDREN[sortrefinefor].add(0);
                        } else {
                            // Only the last selected entry's text is kept, so this row holds a
                            // single choice.
                            for (ArrayClass data : SortRefineDataStore.SelectedHaveChildren[sortrefinefor]) {
                                sortRefineDataStore.HAVECHILDREN[sortrefinefor].add(data.getKey());
                                sortRefineDataStore.displayHaveChildren[sortrefinefor] = data.getValue().split("\\(")[0];
                            }
                        }
                        sortRefineDataStore.sHavechildren[sortrefinefor] = "";
                        haveChildfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayHaveChildren[sortrefinefor]));
                        // sHavechildren takes the first selected key. An empty selection throws
                        // here and returns.
                        sortRefineDataStore.sHavechildren[sortrefinefor] = String.valueOf(SortRefineDataStore.SelectedHaveChildren[sortrefinefor].get(0).getKey());
                        if ((sortrefinefor == 3 && !initialize_to_PP) || !checkValueChanged(AppState.getInstance().Member_PP_HaveChildren, sortRefineDataStore.HAVECHILDREN[sortrefinefor])) {
                            if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sHavechildren[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.savedHaveChildren))) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                HaveChild.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Have Children"))
                                    sortRefineDataStore.RefineList.add("Have Children"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Have Children"); // remove refine changes string
                                haveChildfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                HaveChild.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            HaveChild.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Have Children"))
                                sortRefineDataStore.RefineList.add("Have Children"); // add refine changes string
                        }
                    }
                    break;
                case 42:
                    /*Gothra*/
                    if (sortRefineDataStore.ReceiveCommonResult != null && sortRefineDataStore.ReceiveCommonResult.size() > 0) {
                        if (sortRefineDataStore.GOTHRALIST[sortrefinefor] == null)
                            sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.GOTHRALIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.GOTHRALIST[sortrefinefor].add(0);
                        } else {
                            sortRefineDataStore.displayGothra[sortrefinefor] = "";
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.GOTHRALIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayGothra[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayGothra[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        Gothrafilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayGothra[sortrefinefor]));
                        // a single pick differing from the member's default (0 = any, 998 = all except own gothra)
                        boolean gothraChanged = sortRefineDataStore.GOTHRALIST[sortrefinefor].size() == 1 && (AppState.getInstance().GetMemberGothra().equalsIgnoreCase("0")
                                ? sortRefineDataStore.GOTHRALIST[sortrefinefor].get(0) != 0
                                : sortRefineDataStore.GOTHRALIST[sortrefinefor].get(0) != 998);
                        if ((sortrefinefor == 3 && !initialize_to_PP) || !gothraChanged) {
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.savedGothra, sortRefineDataStore.GOTHRALIST[sortrefinefor])) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                Gothratxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Gothra"))
                                    sortRefineDataStore.RefineList.add("Gothra"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Gothra"); // remove refine changes string
                                Gothrafilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Gothratxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            Gothratxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Gothra"))
                                sortRefineDataStore.RefineList.add("Gothra"); // add refine changes string
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }
                    break;
                case 43:
                    /*City*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayCity[sortrefinefor] = "";
                        if (sortRefineDataStore.CITYLIST[sortrefinefor] == null)
                            sortRefineDataStore.CITYLIST[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.CITYLIST[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            sortRefineDataStore.CITYLIST[sortrefinefor].add(0);
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.CITYLIST[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayCity[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayCity[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        // A city pick whose text is the "any" string is treated the same as no
                        // pick.
                        if (!sortRefineDataStore.displayCity[sortrefinefor].equalsIgnoreCase("") && !sortRefineDataStore.displayCity[sortrefinefor].equalsIgnoreCase(getResources().getString(com.seldenor.R.string.any))) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            String lblTextTrim = sortRefineDataStore.displayCity[sortrefinefor];
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("City"))
                                sortRefineDataStore.RefineList.add("City"); // add refine changes string
                            if (lblTextTrim.length() > 50) {
                                cityfilter.setText(Constants.fromAppHtml(lblTextTrim.substring(0, 50) + getResources().getString(com.seldenor.R.string.refine_read_more)));
                            } else {
                                cityfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCity[sortrefinefor]));
                            }
                            CityTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("City"); // remove refine changes string
                            cityfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            cityfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                            CityTxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();

                    }
                    break;
                case 44: {
                    /*Dosham*/
                    sortRefineDataStore.displayDosham[sortrefinefor] = SortRefineDataStore.SelectedDosham[sortrefinefor].get(0).getValue().split("\\(")[0];
                    manglikfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayDosham[sortrefinefor]));
                    sortRefineDataStore.sDosham[sortrefinefor] = String.valueOf(SortRefineDataStore.SelectedDosham[sortrefinefor].get(0).getKey());
                    PreferenceStore.getInstance();
                    String initial_dosam_value = (String) PreferenceStore.getValue("", "RefinePPDosham");
                    // Outside saved-filter mode, the baseline dosham is the "RefinePPDosham"
                    // preference value.
                    if ((sortrefinefor == 3 && !initialize_to_PP) || sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(initial_dosam_value)) {
                        if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.savedDosham))) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Manglik"))
                                sortRefineDataStore.RefineList.add("Manglik"); // add refine changes string
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Manglik"); // remove refine changes string
                            manglikfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                    } else {
                        Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Manglik"))
                            sortRefineDataStore.RefineList.add("Manglik"); // add refine changes string
                    }
                    break;
                }
                case 45: {
                    /*Suddha Jadhagam*/
                    String expectedSuddhaJadhagam = "2";
                    sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor] = SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].get(0).getValue().split("\\(")[0];
                    SugwddhaJadhagamfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor]));
                    // Key 2 shows the dosham row and checks dosham again. Any other key hides it
                    // and stores "1".
                    if (SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].get(0).getKey() == 2) {
                        manglik_layout.setVisibility(View.VISIBLE);
                        sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "2";
                        PreferenceStore.getInstance();
                        String initial_dosam_value = (String) PreferenceStore.getValue("", "RefinePPDosham");
                        if ((sortrefinefor == 3 && !initialize_to_PP) || sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(initial_dosam_value)) {
                            if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.savedDosham))) {
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Manglik"))
                                    sortRefineDataStore.RefineList.add("Manglik"); // add refine changes string
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Manglik"); // remove refine changes string
                                manglikfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            Mangliktxt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Manglik"))
                                sortRefineDataStore.RefineList.add("Manglik"); // add refine changes string
                        }
                    } else {
                        manglik_layout.setVisibility(View.GONE);
                        sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] = "1";
                    }
                    // In saved-filter mode the expected value is "1" for the "kerala" domain when
                    // the saved value is not 2, and "" for other domains; it stays "2" when the
                    // saved value is 2.
                    if (sortrefinefor == 3 && !initialize_to_PP) {
                        if (sortrefinefor == 3) {
                            if (mem_domain.equalsIgnoreCase("kerala")) {
                                if (SearchFilters.savedSuddhaJadhagam != 2) {
                                    expectedSuddhaJadhagam = "1";
                                }
                            } else {
                                expectedSuddhaJadhagam = "";
                            }
                            if (!expectedSuddhaJadhagam.equalsIgnoreCase(sortRefineDataStore.sSuddhaJadhagam[sortrefinefor])) {
                                if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Sudha Jadhagam"))
                                    sortRefineDataStore.RefineList.add("Sudha Jadhagam"); // add refine changes string
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                            } else {
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Sudha Jadhagam"); // remove refine changes string
                                SugwddhaJadhagamfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        }
                    } else {
                        // Outside saved-filter mode the expected value is "2" for "kerala" and ""
                        // otherwise.
                        String expectedValue = mem_domain.equalsIgnoreCase("kerala") ? expectedSuddhaJadhagam : "";
                        if (!expectedValue.equalsIgnoreCase(sortRefineDataStore.sSuddhaJadhagam[sortrefinefor])) {
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Sudha Jadhagam"))
                                sortRefineDataStore.RefineList.add("Sudha Jadhagam"); // add refine changes string
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                        } else {
                            if (sortRefineDataStore.RefineList != null)
                                sortRefineDataStore.RefineList.remove("Sudha Jadhagam"); // remove refine changes string
                            SugwddhaJadhagamfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                            SuddhaJadhagam.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                        }
                    }
                    break;
                }
                case 51:
                    /*Citizenship*/
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.displayCitizen[sortrefinefor] = "";
                        if (sortRefineDataStore.CitizenList[sortrefinefor] == null)
                            sortRefineDataStore.CitizenList[sortrefinefor] = new ArrayList<Integer>();
                        else
                            sortRefineDataStore.CitizenList[sortrefinefor].clear();
                        if (sortRefineDataStore.ReceiveCommonResult.size() == 0) {
                            // An empty citizenship pick gives 0 in slot 3; elsewhere it takes the
                            // member's list when there is one.
                            if (sortrefinefor == 3) {
                                sortRefineDataStore.CitizenList[sortrefinefor].add(0);
                            } else if (AppState.getInstance().Member_PP_Citizenship != null) {
                                for (int citizenId : AppState.getInstance().Member_PP_Citizenship) {
                                    sortRefineDataStore.CitizenList[sortrefinefor].add(citizenId);
                                }
                            } else {
                                sortRefineDataStore.CitizenList[sortrefinefor].add(0);
                            }
                        } else {
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                sortRefineDataStore.CitizenList[sortrefinefor].add(data.key);
                                sortRefineDataStore.displayCitizen[sortrefinefor] += data.Value.split("\\(")[0];
                                if (ProfileCount < sortRefineDataStore.ReceiveCommonResult.size() - 1)
                                    sortRefineDataStore.displayCitizen[sortrefinefor] += ", ";
                                ProfileCount = ProfileCount + 1;
                            }
                        }
                        if (!sortRefineDataStore.displayCitizen[sortrefinefor].equalsIgnoreCase("")) {
                            Citizenshipfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCitizen[sortrefinefor]));
                            if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Citizenship"))
                                sortRefineDataStore.RefineList.add("Citizenship"); // add refine changes string
                        } else {
                            sortRefineDataStore.displayCitizen[sortrefinefor] = getResources().getString(com.seldenor.R.string.any);
                            Citizenshipfilter.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.any)));
                        }
                        sortRefineDataStore.ReceiveCommonResult.clear();
                        if (sortrefinefor == 3 && !initialize_to_PP) {
                            String citizenText = sortRefineDataStore.displayCitizen[sortrefinefor];
                            // In saved-filter mode any citizenship text other than "any" marks a
                            // change and sets checkForCountry.
                            if (citizenText != null && !citizenText.equalsIgnoreCase(getResources().getString(com.seldenor.R.string.any))) {
                                Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                sortRefineDataStore.checkForCountry[sortrefinefor] = true;
                                sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                            } else {
                                sortRefineDataStore.checkForCountry[sortrefinefor] = false;
                                if (sortRefineDataStore.RefineList != null)
                                    sortRefineDataStore.RefineList.remove("Citizenship"); // remove refine changes string
                                Citizenshipfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                            }
                        } else {
                            // Outside saved-filter mode, a member citizenship id missing from the
                            // selection marks a change and stops the loop. Each id found on the
                            // way resets the row to unchanged.
                            for (int citizenId : AppState.getInstance().Member_PP_Citizenship) {
                                if (!sortRefineDataStore.CitizenList[sortrefinefor].contains(citizenId)) {
                                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                                    sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                                    sortRefineDataStore.checkForCountry[sortrefinefor] = true;
                                    if (sortRefineDataStore.RefineList != null && !sortRefineDataStore.RefineList.contains("Citizenship"))
                                        sortRefineDataStore.RefineList.add("Citizenship"); // add refine changes string
                                    Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewoval, 0, 0, 0);
                                    break;
                                } else {
                                    sortRefineDataStore.checkForCountry[sortrefinefor] = false;
                                    if (sortRefineDataStore.RefineList != null)
                                        sortRefineDataStore.RefineList.remove("Citizenship"); // remove refine changes string
                                    Citizenshipfilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.seldenor.R.drawable.refine_edit, 0);
                                    Citizenshipfilter_Txt.setCompoundDrawablesWithIntrinsicBounds(com.seldenor.R.drawable.refinenewovaltrans, 0, 0, 0);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            return;
        }
        try {
            // With no rows listed as changed, the slot flag becomes " ", so the done button is
            // disabled even when a case set "1".
            if (sortRefineDataStore.RefineList != null && (sortRefineDataStore.RefineList.size() == 0))
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
            // The reset link and the active done button follow only the flag of the current slot.
            if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals("1")) {
                refine_user_changed = 1;
                reset_refine_values.setVisibility(View.VISIBLE);
                actionDone.setBackground(getResources().getDrawable(com.seldenor.R.drawable.oval_orange_button1));
            } else {
                refine_user_changed = 0;
                reset_refine_values.setVisibility(View.GONE);
                actionDone.setBackground(getResources().getDrawable(com.seldenor.R.drawable.oval_disable_btn));
            }
        } catch (Exception e) {
        }

    }

}
