package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;

/**
 * Screen for sorting and refining one search's results. Every edit reads and writes the slot
 * sortrefinefor of the per-search arrays in sortRefineDataStore, so two searches never share a
 * selection.
 */
public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {

    public static boolean refine_applied;

    // Sort and refine state, kept per search position
    public static SortRefineDataStore sortRefineDataStore;

    private TextView BodyTypeFilter;
    private TextView BodyTypetxt;
    private TextView Castetxt;
    private TextView Citizenshipfilter;
    private TextView Citizenshipfilter_Txt;
    private TextView CityTxt;
    private LinearLayout CloseimgViewlayout;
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
    private LinearLayout SuddhaJadhagam_layout;
    private TextView actionDone;
    private TextView agetxt;
    private TextView agetxtfilter;
    private TextView castefilter;
    private TextView countryfilter;
    private TextView countrytxt;
    private TextView filtermore;
    private LinearLayout havechildren_layout;
    private TextView martialstatus;
    private TextView martialstatusfilter;
    private LinearLayout middle_view;
    private int refinenewloadtyp;
    private TextView religionfilter;
    private TextView religiontxt;
    private TextView reset_refine_values;
    private LinearLayout sortorder_lay_four;
    private LinearLayout sortorder_lay_one;
    private LinearLayout sortorder_lay_three;
    private LinearLayout sortorder_lay_two;

    /*
     * index of the search whose sort and refine values are being edited
     * */
    private int sortrefinefor;

    private TextView toolbar_title1;
    private int RefineReligion = 0;
    private boolean mFromReset = false;

    private final ArrayList<String> Sort_list = new ArrayList<>();

    private int sortby_tmp_key = 0;

    private int refine_user_changed = 0;

    private boolean is_sort_by_lastlogin = false;

    /**
     * Any exception thrown by a handler is caught and dropped. The tap then does nothing beyond
     * the steps that already ran.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.toolbar_title1:
                case R.id.reset_refine_values:// Reset Refine Values Only
                    // Reset reinitialises the values first, then sets the flags. refine_applied
                    // becomes true, so a later close goes through Apply instead of discarding the
                    // state.
                    setinitialRefinevalue(2);
                    mFromReset = true;
                    refine_applied = true;
                    // The reset clears only this search's slot in SortRefineActive. Other searches
                    // keep their sort and refine state.
                    AppState.getInstance().SortRefineActive[sortrefinefor] = false;
                    // Reset all the values into initial values
                    sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";

                    sortRefineDataStore.facatingChanges[sortrefinefor] = 0;
                    AppState.getInstance().RefineChanges_SearchNow = 0;
                    refine_user_changed = 0;
                    AnalyticsManager.sendEvent("SortRefine", SearchResultFragment.currentScreen, "Reset");
                    Sort_list.clear();
                    sortRefineDataStore.RefineList.clear();

                    break;
                case R.id.Cityfilter:
                case R.id.CityTxt:
                    // Each filter row sets refinenewloadtyp to identify the pending filter, sets
                    // AppState loadType to choose the list source, and then opens the right-hand
                    // fragment with its own index. Several filters share fragment 16 and are told
                    // apart only by refinenewloadtyp.
                    refinenewloadtyp = 43;
                    AppState.getInstance().loadType = 9;
                    LoadRightFragment(26);
                    break;

                case R.id.Mangliktxt:
                case R.id.Manglikfilter:
                    refinenewloadtyp = 44;
                    LoadRightFragment(16);
                    break;
                case R.id.SuddhaJadhagam_layout:
                    refinenewloadtyp = 45;
                    LoadRightFragment(16);
                    break;
                case R.id.Gothrafilter:
                case R.id.Gothratxt:
                    refinenewloadtyp = 42;
                    AppState.getInstance().loadType = 5;
                    LoadRightFragment(27);

                    break;
                case R.id.Citizenshipfilter:
                case R.id.Citizenshipfilter_Txt:
                    refinenewloadtyp = 51;
                    AppState.getInstance().loadType = 51;
                    LoadRightFragment(51);

                    break;

                case R.id.castefilter:
                case R.id.Castetxt:
                    refinenewloadtyp = 32;

                    // Caste list choice depends on the selected religion. RefineReligion 3 uses
                    // load type 125, and any other value uses 3.
                    if (RefineReligion == 3) {
                        AppState.getInstance().loadType = 125;
                    } else {
                        AppState.getInstance().loadType = 3;
                    }
                    LoadRightFragment(17);
                    break;


                case R.id.ScasteTxt:
                case R.id.Scastefilter:
                    refinenewloadtyp = 35;
                    AppState.getInstance().loadType = 4;
                    LoadRightFragment(20);
                    break;
                case R.id.countryfilter:
                case R.id.countrytxt:
                    refinenewloadtyp = 36;
                    AppState.getInstance().loadType = 6;
                    LoadRightFragment(21);
                    break;
                case R.id.Statefilter:
                case R.id.Statetxt:
                    refinenewloadtyp = 37;
                    AppState.getInstance().loadType = 8;
                    LoadRightFragment(22);
                    break;
                case R.id.EducationTxt:
                case R.id.Educationfilter:
                    refinenewloadtyp = 38;
                    AppState.getInstance().loadType = 10;
                    LoadRightFragment(23);
                    break;

                case R.id.IncomeFilter:
                case R.id.IncomeTxt:
                    refinenewloadtyp = 39;
                    AppState.getInstance().loadType = 20;
                    LoadRightFragment(12);

                    break;
                case R.id.OccupationTxt:
                case R.id.Occupationfilter:
                    refinenewloadtyp = 40;
                    AppState.getInstance().loadType = 11;
                    LoadRightFragment(24);

                    break;

                case R.id.HaveChild:
                case R.id.HaveChildfilter:
                    refinenewloadtyp = 41;
                    AppState.getInstance().loadType = 103;
                    LoadRightFragment(16);

                    break;

                case R.id.CreatedByTxt:
                case R.id.CreatedByFilter:
                    refinenewloadtyp = 2;
                    AppState.getInstance().loadType = 19;
                    LoadRightFragment(2);

                    break;
                case R.id.DateCreatedTxt:
                case R.id.DateCreatedFilter:
                    refinenewloadtyp = 3;
                    AppState.getInstance().loadType = 26;
                    LoadRightFragment(3);
                    break;
                case R.id.ProfileTypeTxt:
                case R.id.ProfileTypeFilter:
                    refinenewloadtyp = 4;
                    AppState.getInstance().loadType = 27;
                    LoadRightFragment(4);

                    break;
                case R.id.Resident_status_Txt:
                case R.id.Resident_status_filter:
                    refinenewloadtyp = 5;
                    AppState.getInstance().loadType = 50;
                    LoadRightFragment(5);

                    break;
                case R.id.PhysicalStatustxt:
                case R.id.PhysicalStatusfilter:
                    refinenewloadtyp = 7;
                    AppState.getInstance().loadType = 106;
                    LoadRightFragment(7);

                    break;
                case R.id.Complexiontxt:
                case R.id.ComplexionFilter:
                    refinenewloadtyp = 8;
                    AppState.getInstance().loadType = 54;
                    LoadRightFragment(8);

                    break;
                case R.id.BodyTypetxt:
                case R.id.BodyTypeFilter:
                    refinenewloadtyp = 9;
                    AppState.getInstance().loadType = 53;
                    LoadRightFragment(9);

                    break;
                case R.id.FamilyValuetxt:
                case R.id.FamilyValueFilter:
                    refinenewloadtyp = 10;
                    AppState.getInstance().loadType = 60;
                    LoadRightFragment(10);

                    break;
                case R.id.FamilyTypetxt:
                case R.id.FamilyTypeFilter:
                    refinenewloadtyp = 11;
                    AppState.getInstance().loadType = 61;
                    LoadRightFragment(11);

                    break;
                case R.id.FamilyStatustxt:
                case R.id.FamilyStatusFilter:
                    refinenewloadtyp = 28;
                    AppState.getInstance().loadType = 62;
                    LoadRightFragment(28);

                    break;

                case R.id.martialstatus:
                case R.id.martialstatusfilter:
                    refinenewloadtyp = 34;
                    AppState.getInstance().loadType = 102;
                    LoadRightFragment(19);

                    break;
                case R.id.EmpInFilter:
                case R.id.EmpTxt:
                    refinenewloadtyp = 1;
                    AppState.getInstance().loadType = 18;
                    LoadRightFragment(1);

                    break;
                case R.id.Httxt:
                case R.id.Httxtfilter:
                    refinenewloadtyp = 22;
                    AppState.getInstance().loadType = 22;
                    LoadRightFragment(14);

                    break;
                case R.id.HabitsTxt:
                case R.id.Habitsfilter:
                    refinenewloadtyp = 6;
                    AppState.getInstance().loadType = 24;
                    LoadRightFragment(6);

                    break;
                case R.id.Startxt:
                case R.id.Starfilter:
                    refinenewloadtyp = 33;
                    AppState.getInstance().loadType = 14;
                    LoadRightFragment(18);

                    break;
                case R.id.agetxt:
                case R.id.agetxtfilter:
                    // Here the fragment is loaded before refinenewloadtyp is assigned, unlike the
                    // other cases. Anything that reads the field while the load is happening would
                    // still see the previous value.
                    AppState.getInstance().loadType = 21;
                    LoadRightFragment(13);
                    refinenewloadtyp = 21;

                    break;

                case R.id.MotherTonguefilter:
                case R.id.MotherTongue:
                    refinenewloadtyp = 30;
                    AppState.getInstance().loadType = 2;
                    LoadRightFragment(15);

                    break;

                case R.id.religiontxt:
                case R.id.religionfilter:
                    refinenewloadtyp = 31;
                    AppState.getInstance().loadType = 1;
                    LoadRightFragment(16);

                    break;
                case R.id.DontShowtxt:
                case R.id.DontShowFilter:
                    // Don't-show builds its option list first and installs a multi-select adapter
                    // over this search's SelectDontShowList before the fragment opens, because the
                    // fragment takes its adapter from AppState.
                    AppState.getInstance().loadType = 119;
                    loadNewArrayList(29);
                    refinenewloadtyp = 29;
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(
                            RefineNewActivity.this, sortRefineDataStore.SelectDontShowList[sortrefinefor]);
                    LoadRightFragment(29);
                    break;
                case R.id.filtermore:
                    // Have-children is hidden when exactly one marital status is chosen and it is
                    // 1 or -1. Any other selection, including an empty one, shows it.
                    if (sortRefineDataStore.MARITALSTATUS[sortrefinefor].size() == 1 && (sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(1) || sortRefineDataStore.MARITALSTATUS[sortrefinefor].contains(-1))) {
                        havechildren_layout.setVisibility(View.GONE);
                    } else {
                        havechildren_layout.setVisibility(View.VISIBLE);
                    }
                    middle_view.setVisibility(View.VISIBLE);
                    filtermore.setVisibility(View.GONE);

                    break;
                case R.id.CloseimgViewlayout:

                    // If nothing was applied, closing throws away the whole store by replacing it
                    // with a new SortRefineDataStore, which affects every search slot, then marks
                    // this slot unchanged and finishes. After an apply or a reset, closing acts as
                    // a tap on Apply.
                    if (!refine_applied) {
                        sortRefineDataStore = new SortRefineDataStore();
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
                        finish();
                    } else {
                        actionDone.performClick();
                    }
                    break;

                case R.id.sortorder_lay_one:
                    sortorderdisplay(1);

                    // Picking the first sort order with no refine entries puts the screen back to
                    // its untouched state: Reset hidden, Apply disabled, marker cleared.
                    // is_sort_by_lastlogin stops this from running again on repeated taps.
                    if (!is_sort_by_lastlogin) {
                        // RefineList is null-checked here, yet the reset and apply branches use it
                        // without a check.
                        if (sortRefineDataStore.RefineList != null && sortRefineDataStore.RefineList.size() == 0) {
                            reset_refine_values.setVisibility(View.GONE);
                            actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
                            is_sort_by_lastlogin = true;
                            refine_user_changed = 0;
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
                        }
                    }

                    break;
                case R.id.sortorder_lay_two:
                    sortorderdisplay(2);
                    is_sort_by_lastlogin = false;

                    // The Apply button turns active only when the chosen sort key differs from
                    // sortby_tmp_key and no refine change has been recorded yet. Otherwise the
                    // later branches decide from the REFINECHANGES marker.
                    if (sortby_tmp_key != sortRefineDataStore.sortbySelectedkey[sortrefinefor] && refine_user_changed == 0) {
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));

                        // Reset stays hidden only while nothing is marked (" ") and the selected
                        // key still equals this search's default sort key. Any other case marks
                        // the search as changed with "1" and sets refine_user_changed to 1.
                        if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.GONE);
                        } else {
                            reset_refine_values.setVisibility(View.VISIBLE);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            refine_user_changed = 1;
                        }
                    } else if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals("1")) {
                        reset_refine_values.setVisibility(View.VISIBLE);
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        refine_user_changed = 1;
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));

                    } else {
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));

                        // The sort key matches sortby_tmp_key here. If the key also differs from
                        // the default and nothing is marked yet, the change is recorded so that
                        // Reset becomes available.
                        if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.GONE);
                        } else if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.VISIBLE);
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            refine_user_changed = 1;
                        }

                    }
                    break;
                case R.id.sortorder_lay_three:
                    sortorderdisplay(3);
                    is_sort_by_lastlogin = false;
                    if (sortby_tmp_key != sortRefineDataStore.sortbySelectedkey[sortrefinefor] && refine_user_changed == 0) {
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));
                        if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.GONE);
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            refine_user_changed = 1;
                            reset_refine_values.setVisibility(View.VISIBLE);
                        }
                    } else if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals("1")) {
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        refine_user_changed = 1;
                        reset_refine_values.setVisibility(View.VISIBLE);
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));

                    } else {
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
                        if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.GONE);
                        } else if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            refine_user_changed = 1;

                            reset_refine_values.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case R.id.sortorder_lay_four:
                    sortorderdisplay(4);
                    is_sort_by_lastlogin = false;
                    if (sortby_tmp_key != sortRefineDataStore.sortbySelectedkey[sortrefinefor] && refine_user_changed == 0) {
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));
                        if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.GONE);
                        } else {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            refine_user_changed = 1;
                            reset_refine_values.setVisibility(View.VISIBLE);
                        }
                    } else if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals("1")) {
                        reset_refine_values.setVisibility(View.VISIBLE);
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        refine_user_changed = 1;
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));

                    } else {
                        actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
                        if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            reset_refine_values.setVisibility(View.GONE);
                        } else if (sortRefineDataStore != null && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                            sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                            refine_user_changed = 1;

                            reset_refine_values.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case R.id.actionDone:
                    refine_applied = true;
                    setinitialRefinevalue(1);
                    // Apply counts as a plain sort-only run (mFromReset true) unless this search's
                    // REFINECHANGES slot is exactly "1", ignoring case. A null store, a null slot
                    // or the blank " " all give true, and that flag is passed to prepareSearchUrl.
                    mFromReset = sortRefineDataStore == null || sortRefineDataStore.REFINECHANGES[sortrefinefor] == null || !sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1");
                    prepareSearchUrl(mFromReset);
                    // The extended-match paging state in SearchResultFragment is cleared so the
                    // new search begins from the first page without earlier extended calls.
                    SearchResultFragment.extendedmatches_pos = 0;
                    SearchResultFragment.extendedmatches = 0;
                    SearchResultFragment.makeextendedapicall = false;
                    SearchResultFragment.extendedapicall = false;
                    SearchResultFragment.from_noprofile = false;
                    SearchResultFragment.extendedapicalled = false;

                    // One apply event goes out for each refine entry. An empty RefineList sends
                    // none.
                    for (int i = 0; i < sortRefineDataStore.RefineList.size(); i++) {
                        AnalyticsManager.sendEvent("SortRefine", SearchResultFragment.currentScreen, "Refine-" + sortRefineDataStore.RefineList.get(i) + " - Apply");
                    }

                    // A sort analytics event is sent only when the key differs from
                    // sortby_tmp_key. Keys 1 to 4 map to named events, and any other key sends
                    // nothing.
                    if (sortby_tmp_key != sortRefineDataStore.sortbySelectedkey[sortrefinefor]) {

                        if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 1) {
                            Sort_list.add("Sort-ProfileRelevancy");
                        } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 2) {
                            Sort_list.add("Sort-LastLogin");
                        } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 3) {
                            Sort_list.add("Sort-DateModified");
                        } else if (sortRefineDataStore.sortbySelectedkey[sortrefinefor] == 4) {
                            Sort_list.add("Sort-LatestPhotos");
                        }
                    } else {
                        Sort_list.clear();
                    }
                    for (int i = 0; i < Sort_list.size(); i++) {
                        AnalyticsManager.sendEvent("SortRefine", SearchResultFragment.currentScreen, Sort_list.get(i));
                    }
                    // Sort_list is cleared after sending, so an event is never counted again on a
                    // later apply.
                    Sort_list.clear();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

}
