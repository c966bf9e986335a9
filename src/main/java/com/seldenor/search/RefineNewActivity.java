package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import java.util.List;
import Util.MemberGender;
import java.util.Arrays;
import java.util.Map;
import java.util.Iterator;
import java.util.Set;
import request_type.SearchFilters;
import storage.PreferenceStore;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.registration.LocalData;
import webservice.ApiUrlBuilder;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import java.util.LinkedHashSet;
import com.seldenor.common.Config;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.common.AnalyticsManager;
import android.os.Handler;
import android.view.KeyEvent;
import com.seldenor.home.HomeScreen;
import retrofit2.Response;

/**
 * Refine screen for search results. The filter rows sit in a side drawer, and a sort bar with four
 * sort-order options sits beside them. Refine and sort state is kept in a static
 * SortRefineDataStore, so it outlives this activity instance.
 */
/**
 * Refine screen for search results. sortrefinefor picks the slot in every per-search array of
 * SortRefineDataStore, so each search type keeps its own sort and filter state in the shared
 * static store.
 */
/**
 * Screen for refining and sorting a result list. Every per-filter value lives in the shared
 * sortRefineDataStore arrays and is read at index sortrefinefor, so each result tab keeps its own
 * set of filters.
 */
/**
 * Screen for sorting and refining one search's results. Every edit reads and writes the slot
 * sortrefinefor of the per-search arrays in sortRefineDataStore, so two searches never share a
 * selection.
 */
public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    private LinearLayout CloseimgViewlayout, religion_dependency, statecity_layout, middle_view;
    private ScrollView scrollView;
    private int reset = 0, RefineReligion = 0;
    private TextView Startxt, Httxt, agetxt, Castetxt, ScasteTxt, MotherTongue, EducationTxt, OccupationTxt, CityTxt, IncomeTxt, EmpTxt;
    private TextView agetxtfilter, martialstatusfilter, educationfilter, occupationfilter, statefilter, cityfilter, incomeFilter;
    private TextView countryfilter, Citizenshipfilter, Resident_status_filter,reset_refine_values;
    private int sortrefinefor;
    private boolean Physical_status_changed = false;
    private TextView Hgttxtfilter, PhysicalStatusfilter, ComplexionFilter;
    private TextView BodyTypeFilter, Citizenshipfilter_Txt, Resident_status_Txt, sortbytxt, starfilter, castefilter, subcastefilter, Gothrafilter, SugwddhaJadhagamfilter;
    private TextView sortorder_txt_one,sortorder_txt_two,sortorder_txt_three,sortorder_txt_four;
    private ImageView sortorder_img_one,sortorder_img_two,sortorder_img_three,sortorder_img_four;
    private LinearLayout sortorder_lay_one,sortorder_lay_two,sortorder_lay_three,sortorder_lay_four;
    private TextView Statetxt, CreatedByTxt, religiontxt, Mangliktxt, Gothratxt, EmpInFilter;
    private TextView DateCreatedTxt, ProfileTypeTxt, HabitsTxt, Habitsfilter, Complexiontxt, BodyTypetxt, PhysicalStatustxt;
    private TextView martialstatus, ProfileTypeFilter, CreatedByFilter, DateCreatedFilter;
    private TextView religionfilter, countrytxt, HaveChild, MotherTonguefilter, IncomeFilter, SuddhaJadhagam, DontShowFilter, DontShowtxt, haveChildfilter, manglikfilter, filtermore,toolbar_title1,actionDone;
    private TextView FamilyTypeFilter, FamilyValueFilter, FamilyStatusFilter;
    private TextView FamilyTypetxt, FamilyValuetxt, FamilyStatustxt;
    private View citydivider, resident_divider;
    private LinearLayout gothra_layout, SuddhaJadhagam_layout, havechildren_layout, manglik_layout, subcaste_layout;
    private LinearLayout comm_progressBar;
    private boolean is_sort_by_lastlogin = false;
    private RelativeLayout actionlayout;
    private LinkedHashMap<Integer, String> height_list_map;
    private String[] maritalStatusArray;
    public static final String KEY_API_REQUEST_TYPE = "ApiRequestType";
    private int mApiRequestType;
    /**
     * The service is created once per activity instance, when the field is initialised, before
     * onCreate runs.
     */
    BmApiInterface RetroApiCall = (BmApiInterface) Util.AppHelper.createService(BmApiInterface.class);
    private final ArrayList<String> Sort_list = new ArrayList<>();
    private int showcity = 0, sortby_tmp_key = 0, refine_user_changed = 0;
    /**
     * Only dont_show_initial_value starts as ""; doshamstring and mem_domain start as null until
     * assigned.
     */
    private String doshamstring, mem_domain, dont_show_initial_value = "";
    /**
     * This static is shared by every instance and outlives the activity, so a value set here is
     * still seen when the screen is opened again.
     */
    public static boolean refine_applied;
    /**
     * This static store is shared across instances, like refine_applied, and keeps whatever was
     * last assigned to it between launches of this screen.
     */
    public static SortRefineDataStore sortRefineDataStore;
    private boolean initialize_to_PP;
    private int refinenewloadtyp;
    private ArrayList<ArrayClass> incomeList;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private boolean mFromReset = false;

    /**
     * Double-brace initialisation makes this an anonymous LinkedHashMap subclass, so iteration
     * follows insertion order, facet 1 through 31. Lookups are exact and case-sensitive, so keys
     * must be used with their spelling and casing as written here, such as "HaveChildern",
     * "Complextion" and "STAR". The values are numeric strings, not ints.
     */
    private final LinkedHashMap<String, String> FacetModuleList = new LinkedHashMap<String, String>() {{
        put("Education", "1");
        put("MotherTongue", "2");
        put("OccupationCatagory", "3");
        put("Occupation", "4");
        put("MaritalStatus", "5");
        put("HaveChildern","6");
        put("Religion", "7");
        put("caste", "8");
        put("Subcaste", "9");
        put("GothraId", "10");
        put("STAR", "11");
        put("Dosham", "12");
        put("Suddhajadagam", "13");
        put("City", "14");
        put("STATE", "15");
        put("Country", "16");
        put("citizenship", "17");
        put("ResidentStatus", "18");
        put("Physicalstatus", "19");
        put("Complextion", "20");
        put("Bodytype", "21");
        put("EatingHabits", "22");
        put("Smokinghabits", "23");
        put("Drinkinghabit", "24");
        put("FamilyValue", "25");
        put("FamilyType", "26");
        put("FamilyStatus", "27");
        put("ProfilecreatedBy", "28");
        put("Profiletype", "29");
        put("Active", "30");
        put("softtag", "31");
    }};

    /**
     * Scans the list in order and returns the value of the first entry whose key equals key. With
     * duplicate keys, later entries are never reached. An empty list or a missing key gives "", so
     * callers cannot tell "not found" from an entry whose value is "". A null list throws
     * NullPointerException.
     */
    private String FindValueinArray(ArrayList<ArrayClass> arraylist, int key){
        for (ArrayClass ac: arraylist){
            if(ac.getKey() == key){
                return ac.getValue();
            }
        }
        return "";
    }

    /**
     * Opens the right-hand drawer with the selection fragment for one refine filter. Every path
     * below places its fragment in R.id.right_menu_frame_abuse. Load numbers with no case do
     * nothing.
     */
    private void LoadRightFragment(int refinenewload) {

        // Maps a refine load number to the facet id string passed to makeSearchFacting. The map is
        // rebuilt on every call. Load numbers not listed here take their facet key from
        // FacetModuleList instead.
        final LinkedHashMap<Integer, String> CATEGORYMAP = new LinkedHashMap<Integer, String>() {
            {
                put(1, "3");
                put(2,"28");
                put(3,"30");
                put(4,"29");
                put(5,"18");
                put(6,"32");
                put(7,"19");
                put(8,"20");
                put(9,"21");
                put(10,"25");
                put(11,"26");
                put(28,"27");
                put(16,"7");
                put(17,"12");
                put(18,"13");
            }
        };

        // Temporary selections left from an earlier multi-select list are dropped before any new
        // drawer fragment is loaded.
        if(MultiSearchSelectList.tempClear != null && MultiSearchSelectList.tempClear.size()>0){
            MultiSearchSelectList.tempClear.clear();
        }
        // the outgoing picker leaves the drawer first: the new one looks its views up through the activity
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.right_menu_frame_abuse);
        if (shown != null) getSupportFragmentManager().beginTransaction().remove(shown).commitNow();

        Fragment fragment;
        switch (refinenewload){
            case 1:
                String IDforOccupcat = makeSearchFacting(FacetModuleList.get("OccupationCatagory"));
                // No break here: after building the occupation-category fragment, case 1 runs on
                // into the shared block below. That block looks up key 1 in CATEGORYMAP, which
                // gives "3", and loads a second multi-select into the same frame.
                createMultiselectfragment(refinenewload,IDforOccupcat);
                // falls through to the shared multi-select load below
            case  2:
            case  4:
            case  5:
            case  6:
            case  7:
            case  8:
            case  9:
            case 10:
            case 11:
            case 28:
                // The shared result list is emptied before a new list opens so results from the
                // previous facet are not shown. Cases 29, 15 and 31 clear it without the size
                // check.
                if (sortRefineDataStore.ReceiveCommonResult != null && sortRefineDataStore.ReceiveCommonResult.size()>0) {
                    sortRefineDataStore.ReceiveCommonResult.clear();
                }
                // Only the keys put above give a value here. Cases 2 and 4 to 11 and 28 all have
                // one, and so does case 1 after its fall-through.
                String ID = makeSearchFacting(CATEGORYMAP.get(refinenewload));
                refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                Bundle bndle4 = new Bundle();
                bndle4.putInt("refineType", refinenewload);
                bndle4.putInt("reqtype", refinenewload);
                bndle4.putBoolean("sortrefine", true);
                bndle4.putString("url", ID);
                bndle4.putInt("SearchResultActivity",sortrefinefor);
                bndle4.putInt("RequestFrom",mApiRequestType);

                fragment = new MultiSearchSelectList();
                fragment.setArguments(bndle4);
                androidx.fragment.app.FragmentManager fm4 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft4 = fm4.beginTransaction();
                ft4.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft4.commit();
                break;
            case 13: refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                Bundle bndle13 = new Bundle();
                // Cases 13, 12 and 14 open the same annual-style fragment and differ only in
                // refineType: 1, 3 and 2.
                bndle13.putInt("refineType",1);
                bndle13.putBoolean("sortrefine", true);
                bndle13.putInt("SearchResultActivity",sortrefinefor);
                bndle13.putInt("RequestFrom",mApiRequestType);

                fragment = new RefineAnnualFragment();
                fragment.setArguments(bndle13);
                androidx.fragment.app.FragmentManager fm13 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft13 = fm13.beginTransaction();
                ft13.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft13.commit();
                break;
            case 12: refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                Bundle bndle12 = new Bundle();
                bndle12.putInt("refineType",3);
                bndle12.putBoolean("sortrefine", true);
                bndle12.putInt("SearchResultActivity",sortrefinefor);
                bndle12.putInt("RequestFrom",mApiRequestType);

                fragment = new RefineAnnualFragment();
                fragment.setArguments(bndle12);
                androidx.fragment.app.FragmentManager fm12 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft12 = fm12.beginTransaction();
                ft12.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft12.commit();
                break;
            case 14: refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                Bundle bndle14 = new Bundle();
                bndle14.putInt("refineType",2);
                bndle14.putBoolean("sortrefine", true);
                bndle14.putInt("SearchResultActivity",sortrefinefor);
                bndle14.putInt("RequestFrom",mApiRequestType);

                fragment = new RefineAnnualFragment();
                fragment.setArguments(bndle14);
                androidx.fragment.app.FragmentManager fm14 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft14 = fm14.beginTransaction();
                ft14.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft14.commit();
                break;
            case 3:
                // Single-select list that calls the facet api itself
                refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                String occupationapi = makeSearchFacting(CATEGORYMAP.get(refinenewload));

                Bundle bndle3 = new Bundle();
                bndle3.putInt("refineType",refinenewload);
                bndle3.putBoolean("sortrefine", true);
                bndle3.putString("url",occupationapi);
                // This list is always sent reqtype 26, not its own case number 3.
                bndle3.putInt("reqtype", 26);
                bndle3.putInt("SearchResultActivity",sortrefinefor);
                bndle3.putInt("RequestFrom",mApiRequestType);

                fragment = new SearchSelectList();
                fragment.setArguments(bndle3);
                androidx.fragment.app.FragmentManager fm3 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft3 = fm3.beginTransaction();
                ft3.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft3.commit();
                break;
            case 29://Drawer load for Gothra
                refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                Bundle bndle29 = new Bundle();
                // The Gothra drawer and the plain checkbox list (case 31) pass no url. Their
                // fragments get refineType 0 instead.
                bndle29.putInt("refineType",0);
                bndle29.putBoolean("sortrefine", true);
                bndle29.putInt("reqtype", refinenewload);
                bndle29.putInt("SearchResultActivity",sortrefinefor);
                bndle29.putInt("RequestFrom",mApiRequestType);
                if (sortRefineDataStore.ReceiveCommonResult != null) {
                    sortRefineDataStore.ReceiveCommonResult.clear();
                }

                fragment = new MultiSearchSelectList();
                fragment.setArguments(bndle29);
                androidx.fragment.app.FragmentManager fm  = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft.commit();
                break;
            case 15: //for Mother Tongue API call
                // Any exception while building the mother tongue list is printed and the drawer is
                // simply not filled.
                try {
                    String MothertongueFContent = makeSearchFacting(FacetModuleList.get("MotherTongue"));

                    refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                    Bundle bndle15 = new Bundle();
                    bndle15.putInt("refineType", refinenewload);
                    bndle15.putBoolean("sortrefine", true);
                    bndle15.putString("url", MothertongueFContent);
                    bndle15.putInt("reqtype", refinenewload);
                    bndle15.putInt("RequestFrom",mApiRequestType);
                    bndle15.putInt("SearchResultActivity",sortrefinefor);
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }

                    fragment = new MultiSearchSelectList();
                    fragment.setArguments(bndle15);
                    androidx.fragment.app.FragmentManager fm15 = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction ft15 = fm15.beginTransaction();
                    ft15.replace(R.id.right_menu_frame_abuse, fragment, null);
                    ft15.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                //Load dosham,starlist,havechildren
                refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                String loadPart16to19 = "";
                Bundle bndle16 = new Bundle();
                // The list shown depends on refinenewloadtyp, not on refinenewload. Values 31, 44,
                // 45 and 41 select facet keys 16, 17, 18 and HaveChildern, with reqtype 16 to 19.
                // Any other value leaves the url empty and puts no refineType or reqtype in the
                // bundle.
                if(refinenewloadtyp == 31){
                    loadPart16to19 = makeSearchFacting(CATEGORYMAP.get(refinenewload));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 16);
                }else if(refinenewloadtyp == 44){
                    loadPart16to19 = makeSearchFacting(CATEGORYMAP.get(17));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 17);
                    // Only this branch passes a title, taken from doshamstring.
                    bndle16.putString("title",doshamstring);
                }else if(refinenewloadtyp == 45){
                    loadPart16to19 = makeSearchFacting(CATEGORYMAP.get(18));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 18);
                }else if(refinenewloadtyp == 41){
                    loadPart16to19 = makeSearchFacting(FacetModuleList.get("HaveChildern"));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 19);
                }

                bndle16.putBoolean("sortrefine", true);
                bndle16.putString("url", loadPart16to19);
                bndle16.putInt("RequestFrom",mApiRequestType);
                bndle16.putInt("SearchResultActivity",sortrefinefor);

                fragment = new SearchSelectList();
                fragment.setArguments(bndle16);
                androidx.fragment.app.FragmentManager fm16 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft16 = fm16.beginTransaction();
                ft16.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft16.commit();
                break;
            case 19: // MaritalStatus
                String loadPart19 = makeSearchFacting(FacetModuleList.get("MaritalStatus"));

                createMultiselectfragment(refinenewload,loadPart19);

                break;
            case 20: // Subcaste
                String loadPart20 = makeSearchFacting(FacetModuleList.get("Subcaste"));

                createMultiselectfragment(refinenewload,loadPart20);

                break;
            case 21: // Country
                String loadPart21 = makeSearchFacting(FacetModuleList.get("Country"));

                createMultiselectfragment(refinenewload,loadPart21);

                break;
            case 24: // Occupation
                String loadPart24 = makeSearchFacting(FacetModuleList.get("Occupation"));

                createMultiselectfragment(refinenewload,loadPart24);

                break;
            case 26: // City
                String loadPart26 = makeSearchFacting(FacetModuleList.get("City"));

                createMultiselectfragment(refinenewload,loadPart26);

                break;
            case 22: // State
                String loadPart22 = makeSearchFacting(FacetModuleList.get("STATE"));

                createMultiselectfragment(refinenewload,loadPart22);

                break;
            case 23: // Education
                String loadPart23 = makeSearchFacting(FacetModuleList.get("Education"));

                createMultiselectfragment(refinenewload,loadPart23);

                break;
            case 27: // Gothra
                // Gothra is the only facet case that sets the shared load type before building its
                // fragment.
                AppState.getInstance().loadType = 5;
                String loadPart27 = makeSearchFacting(FacetModuleList.get("GothraId"));

                createMultiselectfragment(refinenewload, loadPart27);
                break;
            case 17: // Caste
                try {
                    String loadPart17 = makeSearchFacting(FacetModuleList.get("caste"));

                    createMultiselectfragment(refinenewload, loadPart17);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 18: //Star
                try {
                    String loadPart18 = makeSearchFacting(FacetModuleList.get("STAR"));

                    createMultiselectfragment(refinenewload, loadPart18);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 31:
                // Checkbox list loaded without sort refine
                refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);
                Bundle bndle31 = new Bundle();
                bndle31.putInt("refineType",0);
                // This is the only load that passes sortrefine as false.
                bndle31.putBoolean("sortrefine", false);
                bndle31.putInt("SearchResultActivity",sortrefinefor);
                bndle31.putInt("RequestFrom",mApiRequestType);
                if (sortRefineDataStore.ReceiveCommonResult != null) {
                    sortRefineDataStore.ReceiveCommonResult.clear();
                }

                fragment = new SearchSelectList();
                fragment.setArguments(bndle31);
                androidx.fragment.app.FragmentManager fm31 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft31 = fm31.beginTransaction();
                ft31.replace(R.id.right_menu_frame_abuse, fragment, null);
                ft31.commit();
                break;
            case 51:
                String loadPart51 = makeSearchFacting(FacetModuleList.get("citizenship"));

                createMultiselectfragment(refinenewload,loadPart51);

                break;
        }
    }

    //Check if subcaste & Gothra should be enabled
    private void checkSubCasteAndGothraVisi() {
        // Subcaste and Gothra stay hidden unless religionSelectedkey for this slot is 1. Each
        // array is indexed by sortrefinefor, so only the current slot is updated.
        if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 1) {
            // A caste list holding -1 or 0 hides subcaste.
            if (sortRefineDataStore.CASTELIST[sortrefinefor].contains(-1) || sortRefineDataStore.CASTELIST[sortrefinefor].contains(0)) {
                sortRefineDataStore.subcastevisibility[sortrefinefor] = false;
            } else {
                // Visibility is reset and the list of castes having subcastes is rebuilt from
                // scratch. Subcaste becomes visible as soon as any selected caste appears in
                // Constants.casteHavingSubCasteforFaciting. The break only leaves the inner loop,
                // so every matching caste is still collected.
                sortRefineDataStore.subcastevisibility[sortrefinefor] = false;
                sortRefineDataStore.CASTEHAVINGSUBCASTE[sortrefinefor] = new ArrayList<>();
                for (int casteId : Constants.casteHavingSubCasteforFaciting) {
                    for (Integer castId : sortRefineDataStore.CASTELIST[sortrefinefor])
                        if (castId == casteId) {
                            sortRefineDataStore.CASTEHAVINGSUBCASTE[sortrefinefor].add(casteId);
                            sortRefineDataStore.subcastevisibility[sortrefinefor] = true;
                            break;
                        }
                }
            }
        } else sortRefineDataStore.subcastevisibility[sortrefinefor] = false;

        if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 1) {
            // Gothra needs exactly one specific mother tongue and one specific caste

            if (sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(0)
                    || sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(-1)
                    || (sortRefineDataStore.MOTHERTONGUE[sortrefinefor].size() > 1)
                    || (sortRefineDataStore.CASTELIST[sortrefinefor].contains(-1)
                    || sortRefineDataStore.CASTELIST[sortrefinefor].contains(0)
                    || (sortRefineDataStore.CASTELIST[sortrefinefor].size() > 1))) {
                // Gothra is hidden when either list holds 0 or -1, or holds more than one entry.
                sortRefineDataStore.gothravisibility[sortrefinefor] = false;
            } else {
                sortRefineDataStore.gothravisibility[sortrefinefor] = false;
                // Both lookup tables are filled lazily, the first time either one is found empty.
                if (Constants.MotherTongueDomainForGothra.size() == 0) {
                    Constants.addvaluetoMap();
                }
                if (Constants.DomainGothra.size() == 0) {
                    Constants.createDomainList();
                }
                // Domains come from the single selected mother tongue. The gothra ids of all those
                // domains are then gathered into one list.
                int domainIds[] = Constants.MotherTongueDomainForGothra.get(sortRefineDataStore.MOTHERTONGUE[sortrefinefor].get(0));
                List<Integer> gothralist = new ArrayList<>();
                for (int mt : domainIds) {
                    int gothraIds[] = Constants.DomainGothra.get(mt);
                    for (int domain : gothraIds) {
                        gothralist.add(domain);
                    }
                }
                int memberGothra = 0;
                try {
                    // A member Gothra that cannot be parsed stays 0, which keeps Gothra hidden.
                    memberGothra = Integer.parseInt(AppState.getInstance().GetMemberGothra());
                } catch (NumberFormatException e) {
                }
                // Member Gothra values 0, 999, 9999 and 9998 keep Gothra hidden. Otherwise Gothra
                // shows when the selected caste list contains any id from the gathered list.
                if (!(memberGothra == 0 || memberGothra == 999 || memberGothra == 9999 || memberGothra == 9998)) {
                    for (Integer gothra : gothralist) {
                        if (sortRefineDataStore.CASTELIST[sortrefinefor].contains(gothra)) {
                            sortRefineDataStore.gothravisibility[sortrefinefor] = true;
                            break;
                        }
                    }
                }
            }
        } else sortRefineDataStore.gothravisibility[sortrefinefor] = false;
    }

    /**
     * Reports whether a refine selection differs from its stored value, true meaning changed. It
     * starts as true, so a null list on either side, or lists of different sizes, count as changed
     * without touching the change flags.
     */
    private Boolean checkValueChanged(ArrayList<Integer> Valuelist, ArrayList<Integer> realstringlist){
        Boolean REFINECHANGE = true;
        if (Valuelist != null && realstringlist != null) {
            // A leading -1 in the stored list is rewritten in place as 0 at the end of the list,
            // so the caller's list is changed by this call. This lets a stored -1 match a current
            // 0 in the comparison below.
            if(realstringlist.size()>0 && realstringlist.get(0) == -1) {
                realstringlist.remove(0);
                realstringlist.add(0);
            }
            // Only lists of the same size are compared item by item. The check is membership, so
            // order does not matter. For example, current [5, 7] against stored [7, 5] is
            // unchanged.
            if (realstringlist.size() == Valuelist.size()) {
                REFINECHANGE = false;
                for (int i = 0; i< Valuelist.size(); i++){
                    // On the first stored value missing from the current list, both change markers
                    // for this slot are set and the loop stops. A size mismatch returns true
                    // without setting them.
                    if(!Valuelist.contains(realstringlist.get(i))){
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        REFINECHANGE = true;
                        break;
                    }
                }
            }
        }
        return REFINECHANGE;
    }

    /**
     * Turns each selection list for the current slot (index sortrefinefor) into the delimited
     * strings kept in sortRefineDataStore. Every output field is reset or overwritten here, so a
     * field is never left holding a value from an earlier call. Most lists are joined with "~"
     * between items and nothing after the last one, so [3, 7, 12] gives "3~7~12" and an empty list
     * gives "".
     */
    private void constructUrlForFetchRefineSearchData() {
        // Cleared first so that the flag ends up true only when this call finds "don't show
        // viewed" (key 4) in the current list.
        AppState.getInstance().ALREADYVIEWED = false;
        StringBuilder fntypeString = new StringBuilder();
        StringBuilder btypstring = new StringBuilder();
        StringBuilder dontshowstring = new StringBuilder();
        StringBuilder citizenstring = new StringBuilder();
        StringBuilder fvstring = new StringBuilder();
        StringBuilder complexionstring = new StringBuilder();
        StringBuilder empinstring = new StringBuilder();
        StringBuilder motherTongueString = new StringBuilder();
        StringBuilder casteString = new StringBuilder();
        StringBuilder countryString = new StringBuilder();
        StringBuilder educationIdString = new StringBuilder();
        StringBuilder educationString = new StringBuilder();
        StringBuilder starString = new StringBuilder();
        StringBuilder createdByString = new StringBuilder();

        sortRefineDataStore.sFT[sortrefinefor] = "";
        int length = 0;
        // Family types are joined with "~". A list of one item gives just that key, with no
        // separator.
        for (Integer FamilyTypeKey : sortRefineDataStore.FamilyTypeList[sortrefinefor]) {
            fntypeString.append(FamilyTypeKey);
            if (length < sortRefineDataStore.FamilyTypeList[sortrefinefor].size() - 1) {
                fntypeString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sFT[sortrefinefor] = fntypeString.toString();

        sortRefineDataStore.sBtype[sortrefinefor] = "";
        length = 0;
        for (Integer BodyTypeKey : sortRefineDataStore.BodyTypeList[sortrefinefor]) {
            btypstring.append(BodyTypeKey);
            if (length < sortRefineDataStore.BodyTypeList[sortrefinefor].size() - 1) {
                btypstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sBtype[sortrefinefor] = btypstring.toString();

        sortRefineDataStore.sDontShow[sortrefinefor] = "";
        length = 0;
        // The leading "^" is set only while the loop runs. Its only effect is to make the check
        // inside the loop pass, so every key gets a "^" after it. The final value is
        // dontshowstring, which has no leading "^".
        if (sortRefineDataStore.DontShowList[sortrefinefor].size() > 0) {
            sortRefineDataStore.sDontShow[sortrefinefor] = "^";
        }
        // Keys 1 to 4 become named flags, each followed by "^". [2, 4] gives
        // "SHORTLISTED=1^VIEWED=1^". Any other key adds only "^".
        for (Integer DontshowKey : sortRefineDataStore.DontShowList[sortrefinefor]) {
            if (DontshowKey == 2) {
                dontshowstring.append("SHORTLISTED=1");
            } else if (DontshowKey == 1) {
                dontshowstring.append("CONTACTED=1");
            } else if (DontshowKey == 3) {
                dontshowstring.append("IGNORED=1");
            } else if (DontshowKey == 4) {
                dontshowstring.append("VIEWED=1");
                AppState.getInstance().ALREADYVIEWED = true;
            }


            if (!sortRefineDataStore.sDontShow[sortrefinefor].equals("")) {
                dontshowstring.append("^");
            }
        }
        sortRefineDataStore.sDontShow[sortrefinefor] = dontshowstring.toString();

        sortRefineDataStore.sCitizen[sortrefinefor] = "";
        length = 0;
        // Citizenship keys are joined with "~".
        for (Integer CitizenKey : sortRefineDataStore.CitizenList[sortrefinefor]) {
            citizenstring.append(CitizenKey);
            if (length < sortRefineDataStore.CitizenList[sortrefinefor].size() - 1) {
                citizenstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sCitizen[sortrefinefor] = citizenstring.toString();

        sortRefineDataStore.sFV[sortrefinefor] = "";
        length = 0;
        for (Integer FamilyValueKey : sortRefineDataStore.FamilyValList[sortrefinefor]) {
            fvstring.append(FamilyValueKey);
            if (length < sortRefineDataStore.FamilyValList[sortrefinefor].size() - 1) {
                fvstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sFV[sortrefinefor] = fvstring.toString();

        sortRefineDataStore.scomp[sortrefinefor] = "";
        length = 0;
        // Complexion keys are joined with "~". An empty list leaves scomp as "".
        for (Integer complexionKey : sortRefineDataStore.COMPLEXION[sortrefinefor]) {
            complexionstring.append(complexionKey);
            if (length < sortRefineDataStore.COMPLEXION[sortrefinefor].size() - 1) {
                complexionstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.scomp[sortrefinefor] = complexionstring.toString();

        sortRefineDataStore.sPhys[sortrefinefor] = "";
        length = 0;
        // Physical status keys are stored one higher than the value sent, so [1, 3] gives "0~2".
        // Key 0 stops the loop, and anything after it is dropped. If a 0 follows other keys, the
        // "~" already added after the previous key stays at the end. For slot 3, the keys are used
        // only when the status was changed or initialize_to_PP is set. Otherwise the field is
        // cleared and ends up as the default below.
        for (Integer PhyKey : sortRefineDataStore.PhyStatusList[sortrefinefor]) {
            if (Physical_status_changed || sortrefinefor != 3 || initialize_to_PP) {
                if (PhyKey > 0) {
                    PhyKey = PhyKey - 1;
                } else if (PhyKey == 0) {
                    break;
                }
                sortRefineDataStore.sPhys[sortrefinefor] = sortRefineDataStore.sPhys[sortrefinefor] + PhyKey;

                if (length < sortRefineDataStore.PhyStatusList[sortrefinefor].size() - 1) {
                    sortRefineDataStore.sPhys[sortrefinefor] = sortRefineDataStore.sPhys[sortrefinefor] + "~";
                }
                length++;
            } else if (sortrefinefor == 3) {
                sortRefineDataStore.sPhys[sortrefinefor] = "";
                break;
            }
        }
        // Nothing selected: fall back to the default physical status
        if (sortRefineDataStore.sPhys[sortrefinefor].equalsIgnoreCase("")) {
            sortRefineDataStore.sPhys[sortrefinefor] = "2";
        }


        sortRefineDataStore.sResStatus[sortrefinefor] = "";
        length = 0;
        for (Integer ResPhyKey : sortRefineDataStore.ResStatusList[sortrefinefor]) {
            // Uses the same "~" join as the builder-based fields, but appends straight onto the
            // stored string.
            sortRefineDataStore.sResStatus[sortrefinefor] = sortRefineDataStore.sResStatus[sortrefinefor] + ResPhyKey;
            if (length < sortRefineDataStore.ResStatusList[sortrefinefor].size() - 1) {
                sortRefineDataStore.sResStatus[sortrefinefor] = sortRefineDataStore.sResStatus[sortrefinefor] + "~";
            }
            length++;
        }

        sortRefineDataStore.sEmpIn[sortrefinefor] = "";
        length = 0;
        // Employed-in keys are joined with "~".
        for (Integer EmpInKey : sortRefineDataStore.EmpInList[sortrefinefor]) {
            empinstring.append(EmpInKey);
            if (length < sortRefineDataStore.EmpInList[sortrefinefor].size() - 1) {
                empinstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sEmpIn[sortrefinefor] = empinstring.toString();
        sortRefineDataStore.byWhom[sortrefinefor] = "";
        length = 0;
        // Profile-created-by keys are joined with "~" and stored in byWhom.
        for (Integer createdByKey : sortRefineDataStore.CreatedByList[sortrefinefor]) {
            createdByString.append(createdByKey);
            if (length < sortRefineDataStore.CreatedByList[sortrefinefor].size() - 1) {
                createdByString.append("~");
            }
            length++;
        }
        sortRefineDataStore.byWhom[sortrefinefor] = createdByString.toString();
        // Latest is turned into a string as it is, so a value of 0 is stored as "0".
        sortRefineDataStore.pCreated[sortrefinefor]=""+sortRefineDataStore.Latest[sortrefinefor];

        // The selected religion key is stored as a string, so an unselected key is sent as its
        // numeric value and not as "".
        sortRefineDataStore.sReligion[sortrefinefor] = "" + sortRefineDataStore.religionSelectedkey[sortrefinefor];

        sortRefineDataStore.pType[sortrefinefor] = "";
        // Uses the same pattern as the don't-show field, but here the leading "^" stays in the
        // result. [1, 3] gives "^PHOTO_OPT=1^POWERPACK=1^".
        if (sortRefineDataStore.PtypeList[sortrefinefor].size() > 0) {
            sortRefineDataStore.pType[sortrefinefor] = "^";
        }
        for (Integer PtypeKey : sortRefineDataStore.PtypeList[sortrefinefor]) {
            if (PtypeKey == 1) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "PHOTO_OPT=1";
            } else if (PtypeKey == 2) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "HOROSCOPE_OPT=1";
            } else if (PtypeKey == 3) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "POWERPACK=1";
            } else if (PtypeKey == 4) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "PREMIUM=1";
            }
            if (sortRefineDataStore.pType[sortrefinefor] != null && !sortRefineDataStore.pType[sortrefinefor].equals("")) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "^";
            }
        }
        sortRefineDataStore.sFStatus[sortrefinefor] = "";
        length = 0;
        for (Integer FamilyStatusKey : sortRefineDataStore.FamilyStatusList[sortrefinefor]) {
            // Uses the same "~" join, with no separator after the last family status.
            sortRefineDataStore.sFStatus[sortrefinefor] = sortRefineDataStore.sFStatus[sortrefinefor] + FamilyStatusKey;
            if (length < sortRefineDataStore.FamilyStatusList[sortrefinefor].size() - 1) {
                sortRefineDataStore.sFStatus[sortrefinefor] = sortRefineDataStore.sFStatus[sortrefinefor] + "~";
            }
            length++;
        }


        // Each habit group has its own key range in HabbitsList; the group's "any" key maps to 0
        sortRefineDataStore.EHabbit[sortrefinefor] = "";
        sortRefineDataStore.DHabbit[sortrefinefor] = "";
        sortRefineDataStore.sHabbit[sortrefinefor] = "";

        // Eating habits use keys 1 to 3 and 99, which pass through unchanged. Key 100 becomes 0.
        // Every entry, including the last, ends in "~".
        for (Integer HabbitsKey : sortRefineDataStore.HabbitsList[sortrefinefor]) {
            if (HabbitsKey == 1 || HabbitsKey == 2 || HabbitsKey == 3 || HabbitsKey == 99 || HabbitsKey == 100) {
                if (HabbitsKey == 100)
                    HabbitsKey = 0;

                sortRefineDataStore.EHabbit[sortrefinefor] = sortRefineDataStore.EHabbit[sortrefinefor] + HabbitsKey + "~";
            }
        }
        // With no eating-habit key selected, the field becomes "0~" rather than staying empty.
        if (sortRefineDataStore.EHabbit[sortrefinefor] != null && sortRefineDataStore.EHabbit[sortrefinefor].equals("")) {
            sortRefineDataStore.EHabbit[sortrefinefor] = "0~";
        }

        // Drinking habits use keys 4 to 6, which are sent as 1 to 3. Key 199 is sent as 99 and key
        // 200 as 0. [5, 200] gives "2~0~".
        for (Integer HabbitsKey : sortRefineDataStore.HabbitsList[sortrefinefor]) {
            if (HabbitsKey == 4 || HabbitsKey == 5 || HabbitsKey == 6 || HabbitsKey == 199 || HabbitsKey == 200) {
                if (HabbitsKey < 200) {
                    if (HabbitsKey == 199)
                        HabbitsKey = 99;
                    else
                        HabbitsKey = HabbitsKey - 3;
                } else if (HabbitsKey == 200)
                    HabbitsKey = 0;

                sortRefineDataStore.DHabbit[sortrefinefor] = sortRefineDataStore.DHabbit[sortrefinefor] + HabbitsKey + "~";
            }
        }
        // With no drinking-habit key selected, the field becomes "0~".
        if (sortRefineDataStore.DHabbit[sortrefinefor] != null && sortRefineDataStore.DHabbit[sortrefinefor].equals("")) {
            sortRefineDataStore.DHabbit[sortrefinefor] = "0~";
        }

        // Smoking habits use keys 7 to 9, which are sent as 1 to 3. Key 299 is sent as 99 and key
        // 300 as 0. One list can feed all three habit fields: [2, 5, 300] gives "2~", "2~" and
        // "0~".
        for (Integer HabbitsKey : sortRefineDataStore.HabbitsList[sortrefinefor]) {
            if (HabbitsKey == 7 || HabbitsKey == 8 || HabbitsKey == 9 || HabbitsKey == 299 || HabbitsKey == 300) {
                if (HabbitsKey < 300) {
                    if (HabbitsKey == 299)
                        HabbitsKey = 99;
                    else
                        HabbitsKey = HabbitsKey - 6;
                }
                else if (HabbitsKey == 300)
                    HabbitsKey = 0;

                sortRefineDataStore.sHabbit[sortrefinefor] = sortRefineDataStore.sHabbit[sortrefinefor] + HabbitsKey + "~";
            }
        }
        // With no smoking-habit key selected, the field becomes "0~".
        if (sortRefineDataStore.sHabbit[sortrefinefor] != null && sortRefineDataStore.sHabbit[sortrefinefor].equals("")) {
            sortRefineDataStore.sHabbit[sortrefinefor] = "0~";
        }

        sortRefineDataStore.sMotherTongue[sortrefinefor] = "";
        length = 0;
        // Mother tongue keys are joined with "~".
        for (Integer mtongue : sortRefineDataStore.MOTHERTONGUE[sortrefinefor]) {
            motherTongueString.append(mtongue);
            if (length < sortRefineDataStore.MOTHERTONGUE[sortrefinefor].size() - 1) {
                motherTongueString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sMotherTongue[sortrefinefor] = motherTongueString.toString();

        sortRefineDataStore.sCaste[sortrefinefor] = "";
        length = 0;
        // Caste keys are joined with "~".
        for (Integer caste : sortRefineDataStore.CASTELIST[sortrefinefor]) {
            casteString.append(caste);
            if (length < sortRefineDataStore.CASTELIST[sortrefinefor].size() - 1) {
                casteString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sCaste[sortrefinefor] = casteString.toString();

        sortRefineDataStore.sReligion[sortrefinefor] = "" + sortRefineDataStore.religionSelectedkey[sortrefinefor];
        sortRefineDataStore.pCreated[sortrefinefor]=""+sortRefineDataStore.Latest[sortrefinefor];
        sortRefineDataStore.sCountry[sortrefinefor] = "";
        length = 0;
        // Country keys are joined with "~". The religion and pCreated values just above are set
        // again here to the same values as earlier.
        for (Integer country : sortRefineDataStore.COUNTRYLIST[sortrefinefor]) {
            countryString.append(country);
            if (length < sortRefineDataStore.COUNTRYLIST[sortrefinefor].size() - 1) {
                countryString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sCountry[sortrefinefor] = countryString.toString();

        sortRefineDataStore.sEducationId[sortrefinefor] = "";
        length = 0;
        // Education ids are joined with "~" before the slot-3 check below, so this field is always
        // built from the list.
        for (Integer educationId : sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]) {
            educationIdString.append(educationId);
            if (length < sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].size() - 1) {
                educationIdString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sEducationId[sortrefinefor] = educationIdString.toString();
        // For slot 3, when the education-id list is exactly [0], the education list is not joined
        // and the field is set to "0". In every other case the field is rebuilt from
        // EDUCATIONLIST. The get(0) call is reached only once the size has been found to be 1.
        if (sortrefinefor != 3 || sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].size() != 1 || sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].get(0) != 0) {
            sortRefineDataStore.sEducation[sortrefinefor] = "";
            length = 0;
            for (Integer education : sortRefineDataStore.EDUCATIONLIST[sortrefinefor]) {
                educationString.append(education);
                if (length < sortRefineDataStore.EDUCATIONLIST[sortrefinefor].size() - 1) {
                    educationString.append("~");
                }
                length++;
            }
            sortRefineDataStore.sEducation[sortrefinefor] = educationString.toString();
        } else
            sortRefineDataStore.sEducation[sortrefinefor]="0";


        sortRefineDataStore.sStar[sortrefinefor] = "";
        length = 0;
        // Star keys are joined with "~". This is the last field written.
        for (Integer star : sortRefineDataStore.STARLIST[sortrefinefor]) {
            starString.append(star);
            if (length < sortRefineDataStore.STARLIST[sortrefinefor].size() - 1) {
                starString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sStar[sortrefinefor] = starString.toString();
    }

    /**
     * Turns a "~"-separated id string into a list; an empty string gives [0], not an empty list.
     * Any non-numeric piece throws NumberFormatException, which is not caught here, unlike the
     * subcaste parser.
     */
    private ArrayList<Integer> convertStringtoList(final String str_other_informations_array) {
        ArrayList<Integer> string_convert_arr = new ArrayList<>();
        if (str_other_informations_array.isEmpty()) {
            string_convert_arr.add(0);
        } else {
            String[] splitarr = str_other_informations_array.split("~");
            for (String aSplitarr : splitarr) {
                string_convert_arr.add(Integer.valueOf(aSplitarr));
            }
        }
        return string_convert_arr;
    }

    /**
     * Parses either a plain "~" list or groups joined by "$$", each "id!a~b". Example:
     * "5!1~2$$7!3" gives [5,1,2,7,3]. Parse errors are logged and the items read so far are
     * returned.
     */
    private ArrayList<Integer> convertStringtosubcasteList(final String subcastestring) {
        ArrayList<Integer> subcastelist = new ArrayList<>();
        try {
            if (subcastestring.contains("!")) {
                String[] idsubcaste_group = subcastestring.split("\\$\\$");
                // split never returns an empty array for a string containing "!", so this branch
                // always runs and the else below is never taken.
                if (idsubcaste_group.length > 0) {
                    for (String anIdsubcaste_group : idsubcaste_group) {
                        String[] tempidsubcaste_group = anIdsubcaste_group.split("!");
                        subcastelist.add(Integer.parseInt(tempidsubcaste_group[0]));
                        // A group without "!" has no element 1 and throws; the catch then keeps
                        // only the ids added before that group.
                        String[] tempsubcastelist = tempidsubcaste_group[1].split("~");
                        for (String aTempsubcastelist : tempsubcastelist) {
                            subcastelist.add(Integer.parseInt(aTempsubcastelist));
                        }
                    }
                } else {
                    String[] tempidsubcaste_group = subcastestring.split("!");
                    subcastelist.add(Integer.parseInt(tempidsubcaste_group[0]));
                    String[] tempsubcastelist = tempidsubcaste_group[1].split("~");
                    for (String aTempsubcastelist : tempsubcastelist) {
                        subcastelist.add(Integer.parseInt(aTempsubcastelist));
                    }
                }
            } else {
                String[] str_arr_values = subcastestring.split("~");
                for (String aStr_arr_values : str_arr_values) {
                    // Only this plain branch trims whitespace; pieces inside "$$" groups must not
                    // contain spaces.
                    subcastelist.add(Integer.parseInt(aStr_arr_values.trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            exe_track.TrackLog(e);
        }
        return subcastelist;
    }


    /**
     * Opens the right drawer and puts a fresh multi-select list into it, passing the request type,
     * url, sort/refine source and request origin as arguments.
     */
    private void createMultiselectfragment(final int reqtype, final String url) {
        if (sortRefineDataStore.ReceiveCommonResult != null) {
            sortRefineDataStore.ReceiveCommonResult.clear();
        }
        refinefilter_drawer_layout.openDrawer(right_menu_frame_multisel);

        Bundle b = new Bundle();
        b.putInt("refineType", reqtype);
        b.putBoolean("sortrefine", true);
        b.putString("url", url);
        b.putInt("reqtype", reqtype);
        b.putInt("SearchResultActivity",sortrefinefor);

        b.putInt("RequestFrom",mApiRequestType);

        if (sortRefineDataStore.ReceiveCommonResult != null) {
            sortRefineDataStore.ReceiveCommonResult.clear();
        }

        FragmentManager ft;
        Fragment shortlistSelect = new MultiSearchSelectList();
        shortlistSelect.setArguments(b);
        ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        // The fragment goes into right_menu_frame_abuse, not into right_menu_frame_multisel, which
        // is the view the drawer call above receives.
        transaction.replace(com.seldenor.R.id.right_menu_frame_abuse, shortlistSelect, null);
        transaction.commit();
    }


    /**
     * Builds a "~"-joined id string for the field at the given position; positions without a case
     * give an empty string.
     */
    private String genPPUrl(int position) {
        StringBuilder postUrl = new StringBuilder();
        ArrayList<Integer> postArray = new ArrayList<>();
        switch (position){
            case 2 : postArray.addAll(sortRefineDataStore.STARLIST[sortrefinefor]);
                break;
            case 3 : postArray.addAll(sortRefineDataStore.OCCUPATIONLIST[sortrefinefor]);
                break;
            case 4 : postArray.addAll(sortRefineDataStore.CITYLIST[sortrefinefor]);
                break;
            case 6 : postArray.addAll(sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]);
                break;
            // A gothra list containing 0 sends no gothra value at all.
            case 7 : if(sortRefineDataStore.GOTHRALIST[sortrefinefor].contains(0)) {
                return postUrl.toString();
            } else {
                postArray.addAll(sortRefineDataStore.GOTHRALIST[sortrefinefor]);
            }
                break;
            case 8 : postArray.addAll(sortRefineDataStore.MARITALSTATUS[sortrefinefor]);
                break;
            case 10 : postArray.addAll(sortRefineDataStore.MANGALIK[sortrefinefor]);
                break;
        }
        if (postArray.size() > 0) {
            int i = 0;
            postUrl = new StringBuilder();
            for (int l : postArray) {
                // Position 9 has no case in the switch, so postArray is always empty for it and
                // this substitution never runs.
                if (position == 9 && l == 20) {
                    l = MemberGender.isMemberGender("M") ? 9 : 8;
                }

                postUrl.append(l);
                if (i < postArray.size() - 1) {
                    postUrl.append("~");
                }
                i++;
            }
        }
        postArray.clear();
        return postUrl.toString();
    }

    /**
     * Joins the selected state ids with "~". When the selection is exactly country 98, the ids in
     * consVALUES are left out.
     */
    private String genStateUrl() {
        StringBuilder postUrl = new StringBuilder();
        int i = 0;

        if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98) && sortRefineDataStore.COUNTRYLIST[sortrefinefor].size() == 1) {
            // state ids left out of the url when only country 98 is selected
            Integer[] consVALUES = {1001,1002,1003,1004,1005,1006};

            // A leading -1 is replaced by 0, moved to the end of the list. This changes the shared
            // store, not only the output. An empty state list throws here.
            if (sortRefineDataStore.STATELIST[sortrefinefor].get(0) == -1) {
                sortRefineDataStore.STATELIST[sortrefinefor].remove(0);
                sortRefineDataStore.STATELIST[sortrefinefor].add(0);
            }
            for (int l : sortRefineDataStore.STATELIST[sortrefinefor]) {
                List<Integer> list = Arrays.asList(consVALUES);
                if(!list.contains(l))
                    postUrl.append(l);

                // A separator is skipped after a left-out id, but one before it stays. Example:
                // [3,1001] gives "3~", whose trailing "~" is removed on return.
                if (i < sortRefineDataStore.STATELIST[sortrefinefor].size() - 1 && !list.contains(l)) {
                    postUrl.append("~");
                }
                i++;
            }
        } else {
            if (sortRefineDataStore.STATELIST[sortrefinefor].get(0) == -1) {
                sortRefineDataStore.STATELIST[sortrefinefor].remove(0);
                sortRefineDataStore.STATELIST[sortrefinefor].add(0);
            }
            for (int l : sortRefineDataStore.STATELIST[sortrefinefor]) {
                postUrl.append(l);

                if (i < sortRefineDataStore.STATELIST[sortrefinefor].size() - 1)
                    postUrl.append("~");
                i++;
            }
        }
        return postUrl.toString().replaceAll("~$", "");
    }


    /**
     * Returns the key whose height label matches ignoring case, or null if none matches. The
     * contains check is case-sensitive, so a label that differs only in case also gives null. If
     * several keys match, the last one wins. This also replaces the height_list_map field on every
     * call.
     */
    private Integer getKeyWithValue(String heights) {
        height_list_map = Constants.getEditProfileHeightArr();
        Integer get_selected_key=null;
        if(height_list_map.containsValue(heights)){
            for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
                if(entry.getValue().toString().equalsIgnoreCase(heights))
                    get_selected_key=entry.getKey();
            }
        }
        return get_selected_key;
    }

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
                String preference_dosham = (String) PreferenceStore.getValue("", "RefinePPDosham");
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
                sortRefineDataStore.religionSelectedkey[sortrefinefor] = SearchFilters.religionId;
                sortRefineDataStore.displayReligion[sortrefinefor] = loadReligion(SearchFilters.religionId);
                sortRefineDataStore.startAnnualIncome[sortrefinefor]=SearchFilters.incomeFromIndex;
                sortRefineDataStore.endAnnualIncome[sortrefinefor]=SearchFilters.incomeToIndex;
                sortRefineDataStore.sDosham[sortrefinefor] = SearchFilters.manglikStatus + "";

                String incomestr=SearchFilters.motherTongueLabel;
                // The display text starts with the mother tongue label. The income label is added
                // after " - " only when it is not empty.
                incomestr+=(SearchFilters.incomeLabel.equals(""))?"":" - "+SearchFilters.incomeLabel;
                sortRefineDataStore.displayannualIncome[sortrefinefor] = incomestr;
                sortRefineDataStore.displayCity[sortrefinefor]= SearchFilters.cityLabel;
                sortRefineDataStore.displayDosham[sortrefinefor]= SearchFilters.doshamStatusText;
                sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor]= SearchFilters.suddhaJadhagamLabel;

                if (mem_domain.equalsIgnoreCase("kerala")) {
                    // On the kerala domain, only the value 2 is sent as "2". Any other value,
                    // including 0, is sent as "1".
                    if (SearchFilters.suddhaJadhagam == 2) {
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

                    // Marital status ids are read from the form's maritalStatusIds. As above, only ids 0 to 4 are
                    // kept.
                    for (Integer martial_status_id : SearchFilters.maritalStatusIds) {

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

                sortRefineDataStore.HAVECHILDREN[sortrefinefor].add(SearchFilters.haveChildren);
                sortRefineDataStore.sHavechildren[sortrefinefor] = SearchFilters.haveChildren + "";
                // A value that is not 0, 1, 2, 3 or 99 leaves the display text null.
                sortRefineDataStore.displayHaveChildren[sortrefinefor] = have_children_Hash.get(SearchFilters.haveChildren);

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
                    if(SearchFilters.educationSubIds!= null && SearchFilters.educationSubIds.contains(-1) == false) {
                        sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor] = new ArrayList<Integer>(SearchFilters.educationSubIds);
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
                        sortRefineDataStore.displayGothra[sortrefinefor] = SearchFilters.gothraText;
                    }else {
                        sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<>();
                        sortRefineDataStore.GOTHRALIST[sortrefinefor].add(0);
                        sortRefineDataStore.displayGothra[sortrefinefor] = getResources().getString(R.string.any);
                    }
                }

            if((sortrefinefor==3&&!initialize_to_PP)||sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]!=null&&filterSet!=2){
                if(sortrefinefor==3&&(sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]==null||filterSet==2)) {
                    if(SearchFilters.subCasteIds!= null && SearchFilters.subCasteIds.contains(-1) == false) {
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
                        sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].addAll(SearchFilters.subCasteIds);
                        sortRefineDataStore.displaySubcaste[sortrefinefor] = SearchFilters.subcasteText;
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
                    if (SearchFilters.withPhoto) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(1);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[0] + ", ";
                    }
                    if (SearchFilters.withHoroscope) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(2);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[1] + ", ";
                    }
                    if (SearchFilters.premiumFilter) {
                        sortRefineDataStore.PtypeList[sortrefinefor].add(3);
                        sortRefineDataStore.displayProfileType[sortrefinefor] += valuesArr[2] + ", ";
                    }
                    if (SearchFilters.onlineOnly) {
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
                    ArrayList<Integer> eatingAL = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPEating"));
                    if (eatingAL != null) {
                        for (Integer integer : eatingAL) {
                            if (integer == 0)
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(100);
                            else
                                sortRefineDataStore.HabbitsList[sortrefinefor].add(integer);
                        }
                    }
                    PreferenceStore.getInstance();
                    ArrayList<Integer> drinkingAL = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPDrinking"));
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
                    ArrayList<Integer> smokingAL = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPSmoking"));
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

    /**
     * Binds every view, registers this activity as the click listener, and wires the drawer
     * toggle. It then picks or creates the shared SortRefineDataStore and sets the reset and apply
     * button state from the saved changes. Any exception is printed and logged, which means a
     * missing view id stops the rest of the setup without crashing.
     */
    private void initialiazationofVariable() {
        try {
            middle_view = findViewById(R.id.middle_view);
            religion_dependency = findViewById(R.id.religion_dependency);
            filtermore = findViewById(R.id.filtermore);
            filtermore.setOnClickListener(this);
            right_menu_frame_multisel = findViewById(R.id.right_menu_frame_abuse);
            refinefilter_drawer_layout = findViewById(R.id.filter_drawer_layout);
            // Keeps the drawer from taking focus, so focus stays on the main content views.
            refinefilter_drawer_layout.setFocusable(false);

            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, refinefilter_drawer_layout,
                    R.string.drawer_open, R.string.drawer_close) {

                @Override
                public void onDrawerClosed(View view) {
                    try {
                        // Hides the keyboard when the drawer closes. The focus check matters
                        // because hideSoftInputFromWindow needs a window token.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // There is no null check on getCurrentFocus here. With nothing focused
                        // this throws, and the catch only prints the trace.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Registers the toggle so its onDrawerOpened and onDrawerClosed callbacks run on
            // drawer state changes.
            refinefilter_drawer_layout.addDrawerListener(drawerToggle);
            refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel);

            actionDone = findViewById(R.id.actionDone);
            actionDone.setOnClickListener(this);

            agetxtfilter = findViewById(R.id.agetxtfilter);
            martialstatusfilter = findViewById(R.id.martialstatusfilter);
            Hgttxtfilter = findViewById(R.id.Httxtfilter);
            haveChildfilter = findViewById(R.id.HaveChildfilter);
            BodyTypeFilter = findViewById(R.id.BodyTypeFilter);
            religionfilter = findViewById(R.id.religionfilter);
            castefilter = findViewById(R.id.castefilter);
            subcastefilter = findViewById(R.id.Scastefilter);
            starfilter = findViewById(R.id.Starfilter);
            manglikfilter = findViewById(R.id.Manglikfilter);
            countryfilter = findViewById(R.id.countryfilter);
            statefilter = findViewById(R.id.Statefilter);
            cityfilter = findViewById(R.id.Cityfilter);
            educationfilter = findViewById(R.id.Educationfilter);
            occupationfilter = findViewById(R.id.Occupationfilter);
            CreatedByFilter = findViewById(R.id.CreatedByFilter);
            incomeFilter = findViewById(R.id.IncomeFilter);

            ProfileTypeTxt = findViewById(R.id.ProfileTypeTxt);
            PhysicalStatustxt = findViewById(R.id.PhysicalStatustxt);
            Complexiontxt = findViewById(R.id.Complexiontxt);
            BodyTypetxt = findViewById(R.id.BodyTypetxt);
            FamilyValuetxt = findViewById(R.id.FamilyValuetxt);
            FamilyTypetxt = findViewById(R.id.FamilyTypetxt);
            DateCreatedTxt = findViewById(R.id.DateCreatedTxt);
            Resident_status_Txt = findViewById(R.id.Resident_status_Txt);
            Citizenshipfilter_Txt = findViewById(R.id.Citizenshipfilter_Txt);
            HabitsTxt = findViewById(R.id.HabitsTxt);

            CreatedByTxt = findViewById(R.id.CreatedByTxt);
            EmpTxt = findViewById(R.id.EmpTxt);
            IncomeFilter = findViewById(R.id.IncomeFilter);
            DateCreatedFilter = findViewById(R.id.DateCreatedFilter);
            FamilyStatustxt = findViewById(R.id.FamilyStatustxt);

            ProfileTypeFilter = findViewById(R.id.ProfileTypeFilter);
            Resident_status_filter = findViewById(R.id.Resident_status_filter);
            PhysicalStatusfilter = findViewById(R.id.PhysicalStatusfilter);
            ComplexionFilter = findViewById(R.id.ComplexionFilter);
            Habitsfilter = findViewById(R.id.Habitsfilter);
            MotherTongue = findViewById(R.id.MotherTongue);
            MotherTonguefilter =findViewById(R.id.MotherTonguefilter);
            EmpInFilter = findViewById(R.id.EmpInFilter);
            CloseimgViewlayout = findViewById(R.id.CloseimgViewlayout);
            toolbar_title1 = findViewById(R.id.toolbar_title1);
            FamilyValueFilter = findViewById(R.id.FamilyValueFilter);
            FamilyTypeFilter = findViewById(R.id.FamilyTypeFilter);
            Citizenshipfilter = findViewById(R.id.Citizenshipfilter);
            agetxt = findViewById(R.id.agetxt);
            Httxt = findViewById(R.id.Httxt);
            martialstatus = findViewById(R.id.martialstatus);
            HaveChild = findViewById(R.id.HaveChild);
            religiontxt = findViewById(R.id.religiontxt);
            Castetxt = findViewById(R.id.Castetxt);
            ScasteTxt = findViewById(R.id.ScasteTxt);
            Startxt = findViewById(R.id.Startxt);
            Mangliktxt = findViewById(R.id.Mangliktxt);
            countrytxt = findViewById(R.id.countrytxt);
            Statetxt = findViewById(R.id.Statetxt);
            CityTxt = findViewById(R.id.CityTxt);
            EducationTxt = findViewById(R.id.EducationTxt);
            OccupationTxt = findViewById(R.id.OccupationTxt);
            IncomeTxt = findViewById(R.id.IncomeTxt);
            Gothratxt = findViewById(R.id.Gothratxt);
            Gothrafilter = findViewById(R.id.Gothrafilter);
            DontShowFilter = findViewById(R.id.DontShowFilter);
            DontShowtxt = findViewById(R.id.DontShowtxt);
            FamilyStatusFilter = findViewById(R.id.FamilyStatusFilter);
            SuddhaJadhagam_layout = findViewById(R.id.SuddhaJadhagam_layout);
            SuddhaJadhagam = findViewById(R.id.SuddhaJadhagam);
            SuddhaJadhagam = findViewById(R.id.SuddhaJadhagam);
            SugwddhaJadhagamfilter= findViewById(R.id.SuddhaJadhagamfilter);
            // The Suddha Jadhagam row starts hidden. Its click listener is still registered
            // further down.
            SuddhaJadhagam_layout.setVisibility(View.GONE);

            gothra_layout = findViewById(R.id.gothra_layout);
            subcaste_layout = findViewById(R.id.subcaste_layout);
            manglik_layout = findViewById(R.id.manglik_layout);
            havechildren_layout = findViewById(R.id.havechildren_layout);
            statecity_layout = findViewById(R.id.statecity_layout);

            sortbytxt = findViewById(R.id.sortbytxt);
            reset_refine_values = findViewById(R.id.reset_refine_values);
            citydivider = findViewById(R.id.citydivider);
            resident_divider = findViewById(R.id.resident_divider);

            sortorder_txt_one = findViewById(R.id.sortorder_txt_one);
            sortorder_txt_two = findViewById(R.id.sortorder_txt_two);
            sortorder_txt_three = findViewById(R.id.sortorder_txt_three);
            sortorder_txt_four = findViewById(R.id.sortorder_txt_four);

            sortorder_img_one = findViewById(R.id.sortorder_img_one);
            sortorder_img_two = findViewById(R.id.sortorder_img_two);
            sortorder_img_three = findViewById(R.id.sortorder_img_three);
            sortorder_img_four = findViewById(R.id.sortorder_img_four);

            sortorder_lay_one  = findViewById(R.id.sortorder_lay_one);
            sortorder_lay_two  = findViewById(R.id.sortorder_lay_two);
            sortorder_lay_three  = findViewById(R.id.sortorder_lay_three);
            sortorder_lay_four  = findViewById(R.id.sortorder_lay_four);

            sortorder_lay_one.setOnClickListener(this);
            sortorder_lay_two.setOnClickListener(this);
            sortorder_lay_three.setOnClickListener(this);
            sortorder_lay_four.setOnClickListener(this);

            sortbytxt.setOnClickListener(this);
            reset_refine_values.setOnClickListener(this);
            IncomeFilter.setOnClickListener(this);
            IncomeTxt.setOnClickListener(this);

            martialstatus.setOnClickListener(this);
            martialstatus.setOnClickListener(this);
            countrytxt.setOnClickListener(this);
            MotherTongue.setOnClickListener(this);
            MotherTonguefilter.setOnClickListener(this);
            agetxtfilter.setOnClickListener(this);
            agetxt.setOnClickListener(this);
            martialstatusfilter.setOnClickListener(this);
            Hgttxtfilter.setOnClickListener(this);
            Httxt.setOnClickListener(this);
            haveChildfilter.setOnClickListener(this);
            HaveChild.setOnClickListener(this);
            religionfilter.setOnClickListener(this);
            religiontxt.setOnClickListener(this);
            Castetxt.setOnClickListener(this);
            castefilter.setOnClickListener(this);
            subcastefilter.setOnClickListener(this);
            ScasteTxt.setOnClickListener(this);
            Gothratxt.setOnClickListener(this);
            Gothrafilter.setOnClickListener(this);
            starfilter.setOnClickListener(this);
            Startxt.setOnClickListener(this);
            manglikfilter.setOnClickListener(this);
            Mangliktxt.setOnClickListener(this);
            countryfilter.setOnClickListener(this);
            countrytxt.setOnClickListener(this);
            Statetxt.setOnClickListener(this);
            statefilter.setOnClickListener(this);
            cityfilter.setOnClickListener(this);
            CityTxt.setOnClickListener(this);
            educationfilter.setOnClickListener(this);
            EducationTxt.setOnClickListener(this);
            occupationfilter.setOnClickListener(this);
            OccupationTxt.setOnClickListener(this);
            incomeFilter.setOnClickListener(this);

            CreatedByFilter.setOnClickListener(this);
            CreatedByTxt.setOnClickListener(this);
            DateCreatedFilter.setOnClickListener(this);
            DateCreatedTxt.setOnClickListener(this);
            ProfileTypeFilter.setOnClickListener(this);
            ProfileTypeTxt.setOnClickListener(this);
            Resident_status_filter.setOnClickListener(this);
            Resident_status_Txt.setOnClickListener(this);
            PhysicalStatusfilter.setOnClickListener(this);
            PhysicalStatustxt.setOnClickListener(this);
            ComplexionFilter.setOnClickListener(this);
            Complexiontxt.setOnClickListener(this);
            BodyTypeFilter.setOnClickListener(this);
            BodyTypetxt.setOnClickListener(this);
            FamilyValueFilter.setOnClickListener(this);
            FamilyValuetxt.setOnClickListener(this);
            FamilyTypeFilter.setOnClickListener(this);
            FamilyTypetxt.setOnClickListener(this);
            Citizenshipfilter.setOnClickListener(this);
            Citizenshipfilter_Txt.setOnClickListener(this);
            Habitsfilter.setOnClickListener(this);
            HabitsTxt.setOnClickListener(this);
            EmpInFilter.setOnClickListener(this);
            EmpTxt.setOnClickListener(this);

            CloseimgViewlayout.setOnClickListener(this);
            toolbar_title1.setOnClickListener(this);

            FamilyStatusFilter.setOnClickListener(this);
            FamilyStatustxt.setOnClickListener(this);

            SuddhaJadhagam_layout.setOnClickListener(this);
            DontShowFilter.setOnClickListener(this);
            DontShowtxt.setOnClickListener(this);

            // The return value is discarded. Only the getInstance side effect, if any, is relied
            // on before getValue.
            PreferenceStore.getInstance();
            // Read as a String cast. A stored value of another type would throw
            // ClassCastException, which the outer catch would swallow.
            mem_domain = (String) PreferenceStore.getValue("", "User_Domain");

            // The marital status options come from the opposite gender's list. For example, a
            // member of gender "M" gets martialstatus_female_array, and every other value gets the
            // male array.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                maritalStatusArray = getResources().getStringArray(R.array.martialstatus_female_array);
            } else {
                maritalStatusArray = getResources().getStringArray(R.array.martialstatus_male_array);
            }

            // The store is only created when the static is null, so the first mode to open after a
            // reset decides which kind of store is used. Mode 3 without an applied refine gets its
            // own new SortRefineDataStore. Every other case shares the singleton instance.
            if (sortRefineDataStore == null) {
                if(sortrefinefor==3 && !refine_applied) {
                    sortRefineDataStore = new SortRefineDataStore();
                }else {
                    sortRefineDataStore = com.seldenor.search.SortRefineDataStore.getInstance();
                }
            }
            // Partner-preference defaults are loaded only when no refine has been applied, and
            // never for mode 3. This keeps a user's applied refine from being overwritten.
            if(!refine_applied && sortrefinefor!=3){
                initializeSearchPPvalues();
            }

            // Show the reset option and the apply button state from the saved refine changes
            if(sortRefineDataStore!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor]!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals("1")){
                reset_refine_values.setVisibility(View.VISIBLE);
                refine_user_changed = 1;
                refine_applied = true;
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_orange_button1));
            }else if (sortRefineDataStore!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor]!=null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ") && sortRefineDataStore.sortbydefaultval!=null && sortRefineDataStore.sortbySelectedkey[sortrefinefor]!=sortRefineDataStore.sortbydefaultval[sortrefinefor]){
                reset_refine_values.setVisibility(View.VISIBLE);
                refine_user_changed = 1;
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
                refine_applied = false;
            }else{
                reset_refine_values.setVisibility(View.GONE);
                refine_user_changed = 0;
                refine_applied = false;
                actionDone.setBackground(getResources().getDrawable(R.drawable.oval_disable_btn));
            }

            // Fills the filter rows from the store once the store and the applied flag are final.
            // It has to run after the selection above, because that step can replace
            // sortRefineDataStore.
            setinitialRefinevalue(0);
        } catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Fills the refine slot at sortrefinefor with the partner-preference values saved in
     * PreferenceStore, replacing whatever that slot held, then refreshes the fields. Each list is
     * cleared or created first, so a key with nothing saved leaves that filter empty rather than
     * keeping stale picks.
     */
    private void initializeSearchPPvalues() {
        try {
            Set pArray = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);

            if (sortRefineDataStore.STARLIST[sortrefinefor] == null) {
                sortRefineDataStore.STARLIST[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.STARLIST[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            // Each load passes "" as the default, which is why every result is null- and
            // size-checked before use.
            ArrayList<Integer> sStarList = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPStar"));
            if (sStarList != null && sStarList.size() > 0) {
                sortRefineDataStore.STARLIST[sortrefinefor].addAll(sStarList);
                sortRefineDataStore.displayStar[sortrefinefor] = getvalueforkeys(pArray, sortRefineDataStore.STARLIST[sortrefinefor]);
                // Code 99 gets its label appended after the labels from getvalueforkeys, with no
                // separator added here.
                if (sortRefineDataStore.STARLIST[sortrefinefor].contains(99))
                    sortRefineDataStore.displayStar[sortrefinefor] += "Not Specified";
                sStarList.clear();
            }

            // Keys are strings because the loop below looks labels up with Integer.toString.
            LinkedHashMap<String, String> phyStatus = new LinkedHashMap<String, String>() {
                {
                    put("1", getResources().getString(R.string.srch_frm_lbl_physical_nrml));
                    put("2", getResources().getString(R.string.srch_frm_lbl_physical_chal));
                    put("3", getResources().getString(R.string.refine_srch_dosham_does));
                    put("99", getResources().getString(R.string.refine_srch_dosham_not_spec));
                    put("0", getResources().getString(R.string.any));
                }
            };

            if (sortRefineDataStore.PhyStatusList[sortrefinefor] == null) {
                sortRefineDataStore.PhyStatusList[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.PhyStatusList[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> physical_status = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPPhysicalstatus"));
            if (physical_status != null && physical_status.size() > 0) {
                // Reset before appending so labels from an earlier load are not repeated.
                sortRefineDataStore.displaySpecialCase[sortrefinefor] = "";
                for (Integer phy : physical_status) {
                    // Saved values are one lower than the keys of phyStatus, so each is shifted by
                    // one. For example, a saved "0,1" becomes [1, 2] and shows the labels for keys
                    // "1" and "2".
                    sortRefineDataStore.PhyStatusList[sortrefinefor].add(phy + 1);
                }
                int s = 0;
                for (Integer i : sortRefineDataStore.PhyStatusList[sortrefinefor]) {
                    sortRefineDataStore.displaySpecialCase[sortrefinefor] += phyStatus.get(i.toString());
                    // A separator goes only between entries, so three entries produce two ", " and
                    // no trailing comma.
                    if (s < sortRefineDataStore.PhyStatusList[sortrefinefor].size() - 1)
                        sortRefineDataStore.displaySpecialCase[sortrefinefor] += ", ";
                    s++;
                }
                physical_status.clear();
            }

            Set citizenArray = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
            sortRefineDataStore.displayCitizen[sortrefinefor] = "";
            if (sortRefineDataStore.CitizenList[sortrefinefor] == null) {
                sortRefineDataStore.CitizenList[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.CitizenList[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> sp_citizenlist = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPCitizenship"));
            if (sp_citizenlist != null && sp_citizenlist.size() > 0) {
                sortRefineDataStore.CitizenList[sortrefinefor].addAll(sp_citizenlist);
                sortRefineDataStore.displayCitizen[sortrefinefor] = getvalue(citizenArray, sortRefineDataStore.CitizenList[sortrefinefor]);
                sp_citizenlist.clear();

            }

            sortRefineDataStore.HAVECHILDREN[sortrefinefor] = new ArrayList<Integer>();
            if (sortRefineDataStore.HAVECHILDREN[sortrefinefor] == null) {
                sortRefineDataStore.HAVECHILDREN[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.HAVECHILDREN[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> sp_havechildren = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPHaveChildren"));
            if (sp_havechildren != null && sp_havechildren.size() > 0) {

                sortRefineDataStore.HAVECHILDREN[sortrefinefor].addAll(sp_havechildren);
                sortRefineDataStore.sHavechildren[sortrefinefor] = String.valueOf(sp_havechildren.get(0));
                sp_havechildren.clear();
            }

            if (sortRefineDataStore.PhyStatusList[sortrefinefor] == null) {
                sortRefineDataStore.PhyStatusList[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.PhyStatusList[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> sp_physical = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPPhysicalstatus"));
            if (sp_physical != null && sp_physical.size() > 0) {
                for (Integer phy : sp_physical) {
                    sortRefineDataStore.PhyStatusList[sortrefinefor].add(phy + 1);
                }
                sp_physical.clear();
            }

            PreferenceStore.getInstance();
            sortRefineDataStore.sPhys[sortrefinefor] = (String) PreferenceStore.getValue("", "RefinePPPhysicalstatus");
            // An empty label string means nothing was saved, so the filter shows "any" instead of
            // a blank field.
            if (!sortRefineDataStore.displaySpecialCase[sortrefinefor].equalsIgnoreCase(""))
                PhysicalStatusfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySpecialCase[sortrefinefor]));
            else
                PhysicalStatusfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

            if (sortRefineDataStore.GOTHRALIST[sortrefinefor] == null) {
                sortRefineDataStore.GOTHRALIST[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.GOTHRALIST[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> sp_gothra = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPGothram"));
            if (sp_gothra != null && sp_gothra.size() > 0) {
                sortRefineDataStore.GOTHRALIST[sortrefinefor].addAll(sp_gothra);
                sp_gothra.clear();
            }

            if (sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] == null) {
                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            String subcaste = (String) PreferenceStore.getValue("", "RefinePPSubCaste");

            // A blank saved subcaste is turned into "0" so the subcaste list receives one entry
            // instead of staying empty.
            if (subcaste != null && subcaste.equals("")) {
                subcaste = "0";
            }

            if (subcaste != null) {
                sp_gothra = convertStringtosubcasteList(subcaste);
            }
            if (sp_gothra != null && sp_gothra.size() > 0) {
                sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor].addAll(sp_gothra);
                sp_gothra.clear();
            }

            if (sortRefineDataStore.CITYLIST[sortrefinefor] == null) {
                sortRefineDataStore.CITYLIST[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.CITYLIST[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> sp_citylist = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPCity"));
            if (sp_citylist != null && sp_citylist.size() > 0) {
                sortRefineDataStore.CITYLIST[sortrefinefor].addAll(sp_citylist);
                sp_citylist.clear();
            }

            if (sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] == null) {
                sortRefineDataStore.OCCUPATIONLIST[sortrefinefor] = new ArrayList<Integer>();
            } else {
                sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].clear();
            }
            PreferenceStore.getInstance();
            ArrayList<Integer> sp_occuplist = convertStringtoList((String) PreferenceStore.getValue("", "RefinePPOccupation"));
            if (sp_occuplist != null && sp_occuplist.size() > 0) {
                sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].addAll(sp_occuplist);
                sp_occuplist.clear();
            }

            PreferenceStore.getInstance();
            sortRefineDataStore.sDosham[sortrefinefor] = (String) PreferenceStore.getValue("", "RefinePPDosham");

            // Runs only after every list above is filled, because the fields are drawn from these
            // lists.
            setFeildVAlues();

        } catch (Exception e) {

            // Any exception stops the remaining steps, so lists after the failing one keep their
            // cleared or earlier state.
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Builds the checkbox list for the "don't show" options of the current slot and stores a fresh
     * copy in SelectDontShowList.
     */
    private void loadNewArrayList(int p) {

        // Insertion order of this map sets the order the checkboxes appear in.
        LinkedHashMap<String, String> loadArray = new LinkedHashMap<String, String>() {
            {
                put("1", getResources().getString(R.string.already_contacted));
                put("2", getResources().getString(R.string.already_shortlisted));
                put("3", getResources().getString(R.string.ignored_profile));
                put("4", getResources().getString(R.string.already_viewed));

            }
        };

        ArrayList<ChkBoxArrayClass> itemList = new ArrayList<>();
        int key;

        if (loadArray.size() > 0) {
            for (Map.Entry<String, String> entry : loadArray.entrySet()) {
                key = Integer.parseInt(entry.getKey());
                if (sortRefineDataStore.DontShowList[sortrefinefor].contains(key)) {
                    // For slot 3, when not resetting to partner preference, the checked state
                    // follows the SearchFilters exclude flags instead of DontShowList alone. An
                    // option listed in DontShowList stays unchecked if its flag is off.
                    if (sortrefinefor == 3 && !initialize_to_PP) {
                        if (sortrefinefor == 3) {
                            if (key == 1 && SearchFilters.hideContacted) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else if (key == 2 && SearchFilters.hideShortlisted) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else if (key == 3 && SearchFilters.hideIgnored) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else if (key == 4 && SearchFilters.hideViewed) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), false));
                            }
                        }
                    } else {
                        // In every other case, membership in DontShowList alone marks the option
                        // checked.
                        itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                    }
                } else {
                    itemList.add(new ChkBoxArrayClass(key, entry.getValue(), false));
                }

            }
            if (sortRefineDataStore.SelectDontShowList[sortrefinefor] != null)
                sortRefineDataStore.SelectDontShowList[sortrefinefor].clear();
            // A new list is built from itemList, so clearing itemList or the old list later does
            // not empty the stored one.
            sortRefineDataStore.SelectDontShowList[sortrefinefor] = new ArrayList<ChkBoxArrayClass>(itemList);
        }
        loadArray.clear();
    }

    /**
     * Rebuilds incomeList from scratch on each call. The choice of array depends on the current
     * slot's country list.
     */
    private void loadIncomeList() {

        incomeList = new ArrayList<>();
        boolean isIncomeInd = false;

        // Any of the country ids 0, 98 or 222 in the list selects the income_ind array. Any other
        // list, including an empty one, selects income_us.
        if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(0) || sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98) || sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(222)) {
            isIncomeInd = true;
        }
        String[] income_arr = isIncomeInd ? getResources().getStringArray(R.array.income_ind) : getResources().getStringArray(R.array.income_us);

        int count = 0;
        for (String data : income_arr) {
            // Each item's id is its position in the resource array, starting at 0, so reordering
            // the array changes the ids.
            incomeList.add(new ArrayClass(count, data));
            count++;
        }
    }

    /**
     * Returns the label for religionId. Id 0 returns "any", and an id that is not found, or a null
     * set, returns "".
     */
    private String loadReligion(int religionId){
        if (religionId == 0) {
            return getResources().getString(R.string.any);
        } else {

            Set rel_list = LocalData.getDynamicArray(getApplicationContext(),
                    1, null, false);
            if (rel_list != null){
                Iterator it = rel_list.iterator(); // Get iterator
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Keys are stored as strings. A key that is not numeric throws
                    // NumberFormatException out of this method.
                    int id = Integer.parseInt((String) entry.getKey());
                    if (id == religionId) {
                        // Returns as soon as a match is found, so the clear below runs only when
                        // no entry matched.
                        return entry.getValue().toString();
                    }
                }
                rel_list.clear();
            }
        }
        return "";
    }

    /*
    ** Loading Sort Order Array
    */
    private void loadsortbyarraylist() {
        try {
            // The old list is emptied before being replaced, so any other holder of that list also
            // sees it empty.
            if (SortRefineDataStore.SortbyList[sortrefinefor] != null)
                SortRefineDataStore.SortbyList[sortrefinefor].clear();
            SortRefineDataStore.SortbyList[sortrefinefor] = new ArrayList<>();
            PreferenceStore.getInstance();
            // A stored SORTVAL of 2 puts last login first and selects it. Any other value puts
            // relevance first. A stored value that is not an Integer makes the cast throw, and the
            // catch below handles it, leaving the labels unchanged.
            if ((int) PreferenceStore.getValue(1, "SORTVAL") == 2)
            {
                sortorder_txt_one.setText(getResources().getString(R.string.last_login));
                sortorder_txt_two.setText(getResources().getString(R.string.date_created_refine));
                sortorder_txt_three.setText(getResources().getString(R.string.relevance_refine));
                sortorder_txt_four.setText(getResources().getString(R.string.latest_photos_refine));

                sortorder_img_one.setImageDrawable(getResources().getDrawable(R.drawable.refine_last_login_ena));
                sortorder_img_two.setImageDrawable(getResources().getDrawable(R.drawable.refine_recently_created_dis));
                sortorder_img_three.setImageDrawable(getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                sortorder_img_four.setImageDrawable(getResources().getDrawable(R.drawable.refine_latest_photo_dis));

                // The selected key, the default key and the global Search_SortOrder are set to the
                // same value, so a later reset returns to this choice.
                sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 2;
                sortRefineDataStore.sortbydefaultval[sortrefinefor] = 2;
                AppState.getInstance().Search_SortOrder = 2;
                sortRefineDataStore.displaysortby[sortrefinefor] = getResources().getString(R.string.last_login);

            } else {
                sortorder_txt_one.setText(getResources().getString(R.string.relevance_refine));
                sortorder_txt_two.setText(getResources().getString(R.string.last_login));
                sortorder_txt_three.setText(getResources().getString(R.string.date_created_refine));
                sortorder_txt_four.setText(getResources().getString(R.string.latest_photos_refine));

                sortorder_img_one.setImageDrawable(getResources().getDrawable(R.drawable.refine_profile_relevancy_ena));
                sortorder_img_two.setImageDrawable(getResources().getDrawable(R.drawable.refine_last_login_dis));
                sortorder_img_three.setImageDrawable(getResources().getDrawable(R.drawable.refine_recently_created_dis));
                sortorder_img_four.setImageDrawable(getResources().getDrawable(R.drawable.refine_latest_photo_dis));

                sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 1;
                AppState.getInstance().Search_SortOrder = 1;
                sortRefineDataStore.sortbydefaultval[sortrefinefor] = 1;
                sortRefineDataStore.displaysortby[sortrefinefor] = getResources().getString(R.string.relevance_refine);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }


    /**
     * Builds the refine search URL from the store slot for sortrefinefor. Some results are written
     * back into the store as a side effect.
     */
    private String makeSearchFacting(String refineSearch) {

        constructUrlForFetchRefineSearchData();

        // State, gothra and marital status are saved into the store as well as being sent. This
        // lets later reads of the slot see the values that were sent.
        sortRefineDataStore.sResidingState[sortrefinefor] = genStateUrl();
        sortRefineDataStore.sGothra[sortrefinefor] =    genPPUrl(7);
        sortRefineDataStore.sMaritalStatus[sortrefinefor] = genPPUrl(8);

        String sSubCaste;
        // When subcaste is visible, the SUBCASTE key is always sent. It falls back to 0 if either
        // list is null. When subcaste is hidden, the key is left out.
        if(sortRefineDataStore.subcastevisibility[sortrefinefor])
        {
            if(sortRefineDataStore.SelectedSubcasteArraylist[sortrefinefor]!=null && sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]!=null)
                sSubCaste = "^SUBCASTE=" + Constants.getSubcasteValue(sortRefineDataStore.SelectedSubcasteArraylist[sortrefinefor], sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]);
            else
                sSubCaste = "^SUBCASTE=0";

        }
        else
        {
            sSubCaste = "";
        }

        String incomeValuesUrl;
        // These start values send no INCOMEEND: 0, 1 or 29 when isFromIndiad is set, and 0, 1 or
        // 16 otherwise. For example, start 5 and end 10 give "^INCOMESTART=5^INCOMEEND=10", while
        // start 29 from India gives only "^INCOMESTART=29".
        if(sortRefineDataStore.isFromIndiad[sortrefinefor])
        {
            if(sortRefineDataStore.startAnnualIncome[sortrefinefor] == 0 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 1 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 29)
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor];
            }
            else
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor] + "^INCOMEEND=" + sortRefineDataStore.endAnnualIncome[sortrefinefor];
            }
        }
        else
        {
            if(sortRefineDataStore.startAnnualIncome[sortrefinefor] == 0 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 1 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 16)
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor];
            }
            else
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor] + "^INCOMEEND=" + sortRefineDataStore.endAnnualIncome[sortrefinefor];
            }
        }
        String gothraFilterCheckUrl;
        // genPPUrl(7) is also stored as sGothra above. When gothra is visible, it is sent again
        // under GOTHRARIGHT.
        if (sortRefineDataStore.gothravisibility[sortrefinefor]) {
            gothraFilterCheckUrl = "^GOTHRARIGHT=" + genPPUrl(7);
        } else {
            gothraFilterCheckUrl = "";
        }


        String sIndianCitizen;
        // Citizenship is left out when yetobeviewednotify is set for slot 0, or when
        // isMailerPushForSTYPE is set for slot 1.
        if((AppState.getInstance().yetobeviewednotify && sortrefinefor == 0)|| (AppState.getInstance().isMailerPushForSTYPE && sortrefinefor == 1)){
            sIndianCitizen="";
        }
        else
            sIndianCitizen="^CITIZENSHIP="+sortRefineDataStore.sCitizen[sortrefinefor];
        // sSuddhaJadhagam must not be null here, or isEmpty throws.
        String sSuJa = !sortRefineDataStore.sSuddhaJadhagam[sortrefinefor].isEmpty() ? "^SUDDHAJADHAGAM="+ sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] : "";

        // The habit fields are overwritten in place with the converted value. Each further call
        // converts the already stored result again.
        if(!sortRefineDataStore.sHabbit[sortrefinefor].equalsIgnoreCase(""))
        {
            sortRefineDataStore.sHabbit[sortrefinefor] = Util.StringTrimmer.dropEnds(1, sortRefineDataStore.sHabbit[sortrefinefor], 0);
        }

        if(!sortRefineDataStore.EHabbit[sortrefinefor].equalsIgnoreCase(""))
            sortRefineDataStore.EHabbit[sortrefinefor] = Util.StringTrimmer.dropEnds(1, sortRefineDataStore.EHabbit[sortrefinefor], 0);
        if(!sortRefineDataStore.DHabbit[sortrefinefor].equalsIgnoreCase(""))
            sortRefineDataStore.DHabbit[sortrefinefor] = Util.StringTrimmer.dropEnds(1, sortRefineDataStore.DHabbit[sortrefinefor], 0);

        ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();
        // Parameters are positional and must stay in this order for endpoint 1329. The empty
        // string keeps its slot so that later entries do not shift.
        String[] searchParameter = {
                sortRefineDataStore.startHeight[sortrefinefor] + "",
                sortRefineDataStore.sCountry[sortrefinefor],
                sortRefineDataStore.contacted,
                sortRefineDataStore.viewed,
                sortRefineDataStore.shortlisted,
                sortRefineDataStore.sMotherTongue[sortrefinefor],
                sortRefineDataStore.sCaste[sortrefinefor],
                sortRefineDataStore.startage[sortrefinefor] + "",
                sortRefineDataStore.sResidingState[sortrefinefor],
                sortRefineDataStore.sReligion[sortrefinefor],
                sortRefineDataStore.endheight[sortrefinefor] + "",
                sortRefineDataStore.ignored,
                sortRefineDataStore.sMaritalStatus[sortrefinefor],
                sortRefineDataStore.sEducation[sortrefinefor],
                sortRefineDataStore.sEducationId[sortrefinefor],
                sortRefineDataStore.endage[sortrefinefor] + "",
                gothraFilterCheckUrl,
                refineSearch,
                sortRefineDataStore.pCreated[sortrefinefor],
                sortRefineDataStore.pType[sortrefinefor],
                sortRefineDataStore.byWhom[sortrefinefor],
                sortRefineDataStore.sEmpIn[sortrefinefor],
                sortRefineDataStore.sResStatus[sortrefinefor],
                sortRefineDataStore.sHabbit[sortrefinefor],
                sIndianCitizen,
                sortRefineDataStore.sPhys[sortrefinefor],
                sortRefineDataStore.scomp[sortrefinefor],
                sortRefineDataStore.sFV[sortrefinefor],
                sortRefineDataStore.sFT[sortrefinefor],
                sSuJa,
                sortRefineDataStore.sDosham[sortrefinefor],
                sortRefineDataStore.EHabbit[sortrefinefor],
                sortRefineDataStore.DHabbit[sortrefinefor],
                sortRefineDataStore.sFStatus[sortrefinefor],
                sortRefineDataStore.sDontShow[sortrefinefor],
                genPPUrl(4),
                sortRefineDataStore.sHavechildren[sortrefinefor],
                sortRefineDataStore.sStar[sortrefinefor],
                sortRefineDataStore.sBtype[sortrefinefor],
                sSubCaste,
                incomeValuesUrl,
                genPPUrl(3),
                "",
                "" + sortrefinefor,
                "^REFINE=1",
                sortRefineDataStore.sGothra[sortrefinefor]};

        // The URL is only built here and not sent. The caller issues the request.
        return apiUrlBuilder.buildUrl(1329, searchParameter);
    }

    // Builds the refined search query for the current listing tab and returns it to the caller.
    private void prepareSearchUrl(Boolean isUnSelected) {
        // Start from the faceted Religion request and keep only its query string. The replace
        // calls below match the exact "^KEY=value" tokens, so they depend on that separator and on
        // the facet builder's token order.
        String Url = makeSearchFacting(FacetModuleList.get("Religion"));
        Url = Uri.parse(Url).getQuery();
        // Strip the facet-only markers so the result reads as a plain listing request, not a facet
        // count request.
        Url = Url.replace("^Faceting=1", "").replace("^Field=Religion", "");
        // REFINE=1 is removed here and added back per tab below only when a refine applies. The
        // facet page size LIMIT=60 becomes a listing page of RECCNT=20.
        Url = Url.replace("^REFINE=1", "").replace("^LIMIT=60", "^RECCNT=20");
        // Drop the start offset so the caller can page from its own position.
        Url = Url.replace("^START=0", "");
        PreferenceStore.getInstance();
        // The exclusion list from preferences is always appended, even when the tab has no refine
        // changes.
        Url = Url + "^EXCLUDEOCCUPATIONIDS=" + (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
        // An unselect still rebuilds the URL but does not mark this tab's sort/refine as active.
        if (!isUnSelected) {
            AppState.getInstance().SortRefineActive[this.sortrefinefor] = true;
        }
        // This local copy of the field picks the tab. Each case writes only its own AppState slot
        // and its own sortByArray index, which must stay equal to the case number.
        int sortrefinefor = this.sortrefinefor;
        switch (sortrefinefor) {
            // Matches tab. Unlike the other tabs, the refine flag is set here even when
            // isUnSelected is true.
            case 0: {
                // REFINECHANGES "1" (any case) means filters were changed, so the refine and
                // dosham parameters go in before SORT.
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    AppState.getInstance().RefineChanges_Matches = 1;
                }
                // SORT is always the last parameter, so it follows any refine block.
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                SortActivity.sortByArray[0] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_Matches = Url;
                // A sort that differs from the default counts as a change even with no filter
                // edits.
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_Matches = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_Matches = 0;
                }
            }
            break;
            case 1: {
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    if (!isUnSelected) {
                        AppState.getInstance().RefineChanges_NewMatches = 1;
                    }
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_NewMatches = Url;
                SortActivity.sortByArray[1] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_NewMatches = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_NewMatches = 0;
                }
            }
            break;
            case 2: {
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    if (!isUnSelected) {
                        AppState.getInstance().RefineChanges_NearYou = 1;
                    }
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_NearYou = Url;
                SortActivity.sortByArray[2] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_NearYou = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_NearYou = 0;
                }
            }
            break;
            // Search-now tab. It always sends REFINE=1 without checking REFINECHANGES and never
            // adds EXTRAPARAM or MEMPPDOSHAM.
            case 3: {
                Url = Url + "^REFINE=1";
                if (!isUnSelected) {
                    AppState.getInstance().RefineChanges_SearchNow = 1;
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_SearchNow = Url;
                SortActivity.sortByArray[3] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_SearchNow = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_SearchNow = 0;
                }
            }
            break;
            case 4: {
                if (sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equalsIgnoreCase("1")) {
                    Url = Url + "^REFINE=1^EXTRAPARAM=1^MEMPPDOSHAM=" + AppState.getInstance().Member_PP_Dosham;
                    if (!isUnSelected) {
                        AppState.getInstance().RefineChanges_Premium = 1;
                    }
                }
                Url = Url + "^SORT=" + sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                AppState.getInstance().SortRefine_Premium = Url;
                SortActivity.sortByArray[4] = sortRefineDataStore.sortbySelectedkey[sortrefinefor];
                if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] != sortRefineDataStore.sortbydefaultval[sortrefinefor]) {
                    AppState.getInstance().RefineChanges_Premium = 1;
                } else if (sortRefineDataStore != null && sortRefineDataStore.sortbydefaultval != null && sortRefineDataStore.sortbySelectedkey[sortrefinefor] == sortRefineDataStore.sortbydefaultval[sortrefinefor] && sortRefineDataStore.REFINECHANGES[sortrefinefor] != null && sortRefineDataStore.REFINECHANGES[sortrefinefor].equals(" ")) {
                    AppState.getInstance().RefineChanges_Premium = 0;
                }
            }
            break;
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RefineDone", true);
        // The built URL is returned only when refine_user_changed is 1. In every other case the
        // caller gets an empty URL and can keep its current listing, although the per-tab AppState
        // values above are already updated.
        if (refine_user_changed == 1) {
            returnIntent.putExtra("URL", Url);
        } else {
            returnIntent.putExtra("URL", "");
        }
        // The caller must check for result code 1327 together with the RefineDone extra.
        setResult(1327, returnIntent);
        finish();
    }

    /**
     * Fills each filter label from the store for the current tab. Long values are cut to a fixed
     * length per field and get the "read more" suffix. If any label throws, the exception is
     * logged and the labels after it keep their previous text.
     */
    private void setFeildVAlues() {
        try {
            religionfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayReligion[sortrefinefor]));
            martialstatusfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayMaritalStatus[sortrefinefor]));
            String s = sortRefineDataStore.displayMotherTongue[sortrefinefor];
            // For example, a 70-character mother tongue list shows its first 50 characters
            // followed by the read-more text. Null or short values are shown as they are.
            if (s != null && s.length() > 50) {
                // The cut happens on the raw string before HTML parsing, so a tag in the value can
                // be split at the cut.
                MotherTonguefilter.setText(Constants.fromAppHtml(s.substring(0, 50) + getResources().getString(R.string.refine_read_more)));
            } else {
                MotherTonguefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayMotherTongue[sortrefinefor]));
            }
            String s1 = sortRefineDataStore.displayCaste[sortrefinefor];
            if (s1 != null && s1.length() > 65) {
                castefilter.setText(Constants.fromAppHtml(s1.substring(0, 65) + getResources().getString(R.string.refine_read_more)));
            } else {
                castefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCaste[sortrefinefor]));
            }
            String s2 = sortRefineDataStore.displayCountry[sortrefinefor];
            if (s2 != null && s2.length() > 60) {
                countryfilter.setText(Constants.fromAppHtml(s2.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                countryfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCountry[sortrefinefor]));
            }
            String s3 = sortRefineDataStore.displayEducation[sortrefinefor];
            if (s3 != null && s3.length() > 60) {
                educationfilter.setText(Constants.fromAppHtml(s3.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                educationfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayEducation[sortrefinefor]));
            }
            String s4 = sortRefineDataStore.displayOccupation[sortrefinefor];
            if (s4 != null && s4.length() > 55) {
                occupationfilter.setText(Constants.fromAppHtml(s4.substring(0, 55) + getResources().getString(R.string.refine_read_more)));
            } else {
                occupationfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayOccupation[sortrefinefor]));
            }
            String s5 = sortRefineDataStore.displayStar[sortrefinefor];
            if (s5 != null && s5.length() > 65) {
                starfilter.setText(Constants.fromAppHtml(s5.substring(0, 65) + getResources().getString(R.string.refine_read_more)));
            } else {
                starfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayStar[sortrefinefor]));
            }
            // This reuses s5 for the employed-in value, which has the same 65-character limit as
            // star.
            s5 = sortRefineDataStore.displayEmployedIn[sortrefinefor];
            if (s5 != null && s5.length() > 65) {
                EmpInFilter.setText(Constants.fromAppHtml(s5.substring(0, 65) + getResources().getString(R.string.refine_read_more)));
            } else {
                EmpInFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayEmployedIn[sortrefinefor]));
            }
            String s6 = sortRefineDataStore.displayState[sortrefinefor];
            if (s6 != null && s6.length() > 60) {
                statefilter.setText(Constants.fromAppHtml(s6.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                statefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayState[sortrefinefor]));
            }
            // Income, gothra, dosham, jadhagam, children and citizenship are never truncated.
            incomeFilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayannualIncome[sortrefinefor]));
            Gothrafilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayGothra[sortrefinefor]));
            String s7 = sortRefineDataStore.displaySubcaste[sortrefinefor];
            if (s7 != null && s7.length() > 60) {
                subcastefilter.setText(Constants.fromAppHtml(s7.substring(0, 60) + getResources().getString(R.string.refine_read_more)));
            } else {
                subcastefilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySubcaste[sortrefinefor]));
            }
            String s8 = sortRefineDataStore.displayCity[sortrefinefor];
            if (s8 != null && s8.length() > 50) {
                cityfilter.setText(Constants.fromAppHtml(s8.substring(0, 50) + getResources().getString(R.string.refine_read_more)));
            } else {
                cityfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCity[sortrefinefor]));
            }
            manglikfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayDosham[sortrefinefor]));
            SugwddhaJadhagamfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displaySuddhaJadhagam[sortrefinefor]));
            haveChildfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayHaveChildren[sortrefinefor]));
            Citizenshipfilter.setText(Constants.fromAppHtml(sortRefineDataStore.displayCitizen[sortrefinefor]));
        } catch (Exception ex) {
            ex.printStackTrace();
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Rebuilds the caste label from the selected religion, then shows or hides the subcaste and
     * gothra rows from the visibility flags.
     */
    private void setcaste() {
        Set set;
        // A negative religion key skips the caste rebuild, and the previous caste label stays.
        if (sortRefineDataStore.religionSelectedkey[sortrefinefor] >= 0) {
            // Religion key 0 is passed to the lookup as 9. Other non-negative keys pass unchanged.
            int rele = (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 0 ? 9 : sortRefineDataStore.religionSelectedkey[sortrefinefor]);
            set = LocalData.DynamicCasteList(rele, new int[]{0}, getApplicationContext(), 0);
            // The display text is built from the selected caste ids mapped through the set for
            // this religion.
            sortRefineDataStore.displayCaste[sortrefinefor] = getvalueforkeys(set, sortRefineDataStore.CASTELIST[sortrefinefor]);
        }
        // This must run before the visibility flags are read so that they reflect the current
        // religion and caste.
        checkSubCasteAndGothraVisi();
        if (sortRefineDataStore.subcastevisibility[sortrefinefor]) {
            subcaste_layout.setVisibility(View.VISIBLE);
            // The subcaste label is refreshed only when its row is visible. A hidden row keeps its
            // older text.
            setsubcastefiledValue();
        } else {
            subcaste_layout.setVisibility(View.GONE);
        }

        if (sortRefineDataStore.gothravisibility[sortrefinefor]) {
            gothra_layout.setVisibility(View.VISIBLE);
        } else {
            gothra_layout.setVisibility(View.GONE);
        }
    }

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
            PreferenceStore.getInstance();
            String DoshamOnPP = (String) PreferenceStore.getValue("", "RefinePPDosham");

            if ((sortrefinefor == 3 && !initialize_to_PP) || sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(DoshamOnPP)) {

                if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.manglikStatus))) {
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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.casteIds, sortRefineDataStore.CASTELIST[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.subCasteIds, sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor])) {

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
                PreferenceStore.getInstance();
                PreferenceStore.putValue("subcaste_after_changed", subcastefilter.getText().toString());
            }

            // The gothra row counts as changed only when the list holds exactly one entry and that
            // entry differs from the default. The default is 0 when the member's gothra is "0" and
            // 998 otherwise. An empty list or a list with several entries always counts as
            // unchanged.
            boolean isValueAvailableOther = sortRefineDataStore.GOTHRALIST[sortrefinefor].size() == 1 &&
                    (AppState.getInstance().GetMemberGothra().equalsIgnoreCase("0") ? sortRefineDataStore.GOTHRALIST[sortrefinefor].get(0) != 0 :
                            sortRefineDataStore.GOTHRALIST[sortrefinefor].get(0) != 998);


            if ((sortrefinefor == 3 && !initialize_to_PP) || !isValueAvailableOther) {
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.gothraIds, sortRefineDataStore.GOTHRALIST[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.motherTongueIds, sortRefineDataStore.MOTHERTONGUE[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.countryIds, sortRefineDataStore.COUNTRYLIST[sortrefinefor])) {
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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.educationIds, sortRefineDataStore.EDUCATIONLIST[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.educationSubIds, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.stateIds, sortRefineDataStore.STATELIST[sortrefinefor])) {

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
                    if (SearchFilters.maritalStatusIds.size() == sortRefineDataStore.MARITALSTATUS[sortrefinefor].size()) {

                        for (Integer marital : SearchFilters.maritalStatusIds) {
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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.starIds, sortRefineDataStore.STARLIST[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.employedInIds, sortRefineDataStore.EmpInList[sortrefinefor])) {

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
                if (sortrefinefor == 3 && !(sortRefineDataStore.startAnnualIncome[sortrefinefor] == SearchFilters.incomeFromIndex && sortRefineDataStore.endAnnualIncome[sortrefinefor] == SearchFilters.incomeToIndex)) {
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
                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.occupationIds, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor])) {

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
                PreferenceStore.getInstance();
                // SORTVAL defaults to 1. Only the value 2 turns on the key remapping described
                // below.
                int sortVal = (int) PreferenceStore.getValue(1, "SORTVAL");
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
        Set<Object> getmothertongue = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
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
            PreferenceStore.getInstance();
            String sSubcaste = (String) PreferenceStore.getValue("", "subcaste_after_changed");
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.employedInIds, sortRefineDataStore.EmpInList[sortrefinefor])) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && (SearchFilters.profileTypeOption1 != SearchFilters.withPhoto || SearchFilters.profileTypeOption2 != SearchFilters.withHoroscope || SearchFilters.profileTypeOption4 != SearchFilters.onlineOnly)) {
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
                                if (SearchFilters.heightFrom != sortRefineDataStore.startHeight[sortrefinefor] || SearchFilters.heightTo != sortRefineDataStore.endheight[sortrefinefor]) {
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
                                if (SearchFilters.ageFrom != sortRefineDataStore.startage[sortrefinefor] || SearchFilters.ageTo != sortRefineDataStore.endage[sortrefinefor]) {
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
                                SearchFilters.hideContacted = false;
                                SearchFilters.hideShortlisted = false;
                                SearchFilters.hideIgnored = false;
                                SearchFilters.hideViewed = false;
                            }
                            int ProfileCount = 0;
                            for (ChkBoxArrayClass data : sortRefineDataStore.ReceiveCommonResult) {
                                if (sortrefinefor == 3) {
                                    if (data.key == 1) {
                                        SearchFilters.hideContacted = true;
                                    } else if (data.key == 2) {
                                        SearchFilters.hideShortlisted = true;
                                    } else if (data.key == 3) {
                                        SearchFilters.hideIgnored = true;
                                    } else if (data.key == 4) {
                                        SearchFilters.hideViewed = true;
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.motherTongueIds, sortRefineDataStore.MOTHERTONGUE[sortrefinefor])) {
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
                        if ((sortrefinefor == 3) && !initialize_to_PP && SearchFilters.religion != sortRefineDataStore.religionSelectedkey[sortrefinefor]) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.manglikStatus))) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.casteIds, sortRefineDataStore.CASTELIST[sortrefinefor])) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.starIds, sortRefineDataStore.STARLIST[sortrefinefor])) {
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
                                    if (SearchFilters.maritalStatusIds.size() == sortRefineDataStore.MARITALSTATUS[sortrefinefor].size()) {
                                        for (Integer maritalstatusID : SearchFilters.maritalStatusIds) {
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
                                if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sHavechildren[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.haveChildren))) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.subCasteIds, sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor])) {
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
                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.countryIds, sortRefineDataStore.COUNTRYLIST[sortrefinefor])) {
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

                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.stateIds, sortRefineDataStore.STATELIST[sortrefinefor])) {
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
                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.educationIds, sortRefineDataStore.EDUCATIONLIST[sortrefinefor]) && !sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase("")) {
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
                                if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.educationSubIds, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]) && (!sortRefineDataStore.displayEducation[sortrefinefor].equalsIgnoreCase(""))) {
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
                            if (sortRefineDataStore.startAnnualIncome[sortrefinefor] != SearchFilters.incomeFromIndex || sortRefineDataStore.endAnnualIncome[sortrefinefor] != SearchFilters.incomeToIndex) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.occupationIds, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor])) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sHavechildren[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.haveChildren))) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && checkValueChanged(SearchFilters.gothraIds, sortRefineDataStore.GOTHRALIST[sortrefinefor])) {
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
                        if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.manglikStatus))) {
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
                            if (sortrefinefor == 3 && !initialize_to_PP && !sortRefineDataStore.sDosham[sortrefinefor].equalsIgnoreCase(String.valueOf(SearchFilters.manglikStatus))) {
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
                                if (SearchFilters.suddhaJadhagam != 2) {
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

    /**
     * Rebuilds every display string for the current tab index sortrefinefor from the id lists in
     * sortRefineDataStore; the lookup sets come from LocalData by table number, and mother tongue
     * and caste are filled first by their own helpers.
     */
    private void setvalues(){

        setmothertongue();
        setcaste();

        Set COUNTRY_DATA   = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
        sortRefineDataStore.displayCountry[sortrefinefor] = getvalue(COUNTRY_DATA, sortRefineDataStore.COUNTRYLIST[sortrefinefor]);

        Set EDUCATION_DATA   = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
        sortRefineDataStore.displayEducation[sortrefinefor] = getvalue(EDUCATION_DATA, sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]);

        Set OCCUPATION_DATA   = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
        sortRefineDataStore.displayOccupation[sortrefinefor] = getvalue(OCCUPATION_DATA, sortRefineDataStore.OCCUPATIONLIST[sortrefinefor]);

        Set NATSTARNAME   = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        sortRefineDataStore.displayStar[sortrefinefor] = getvalueforkeys(NATSTARNAME, sortRefineDataStore.STARLIST[sortrefinefor]);
        // Star id 99 is not in the star lookup, so its label is appended by hand after the
        // looked-up names, with no separator added.
        if(sortRefineDataStore.STARLIST[sortrefinefor].contains(99)){
            sortRefineDataStore.displayStar[sortrefinefor] = sortRefineDataStore.displayStar[sortrefinefor]+"Not Specified";
        }

        // "Self Employed" and "Not Working" use fixed ids, the rest use their position
        String[] EMP_IN = getResources().getStringArray(R.array.edit_occupation_catagory);
        LinkedHashMap<String, String> Emp_in = new LinkedHashMap<String, String>();
        for (int Order = 0; Order < EMP_IN.length; Order++) {
            if (EMP_IN[Order].equalsIgnoreCase("Self Employed")) {
                Emp_in.put("6", EMP_IN[Order]);
            } else if (EMP_IN[Order].equalsIgnoreCase("Not Working")) {
                Emp_in.put("5", EMP_IN[Order]);
            } else {
                Emp_in.put(Order + "", EMP_IN[Order]);
            }
        }

        Set Emp_setid = Emp_in.entrySet();
        sortRefineDataStore.displayEmployedIn[sortrefinefor]=getvalueforkeys(Emp_setid,sortRefineDataStore.EmpInList[sortrefinefor]);

        String s = "";
        // An empty state list, or a list holding only 0, both count as no state chosen and show
        // the "any" string.
        if ((sortRefineDataStore.STATELIST[sortrefinefor].size() == 0) || ((sortRefineDataStore.STATELIST[sortrefinefor].size() == 1 && sortRefineDataStore.STATELIST[sortrefinefor].get(0) == 0))) {
            s = getResources().getString(R.string.any);
        } else {
            // States are only looked up for countries 98 and 222; any other selected country adds
            // nothing, so a state list with only other countries yields an empty string rather
            // than "Any".
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98)) {
                String stateid = Integer.toString(98);
                Set STATE_DATA = LocalData.getDynamicArray(getApplicationContext(), 7, stateid, false);
                s = getvalueforkeys(STATE_DATA, sortRefineDataStore.STATELIST[sortrefinefor]);
            }
            if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(222)) {
                String stateid = Integer.toString(222);
                Set STATE_DATA = LocalData.getDynamicArray(getApplicationContext(), 7, stateid, false);
                // The comma goes in only when the first country already produced text, so a single
                // country never starts with a separator.
                if (!s.isEmpty()) {
                    s=s.concat(",");
                }
                s += getvalueforkeys(STATE_DATA, sortRefineDataStore.STATELIST[sortrefinefor]);
            }
        }
        sortRefineDataStore.displayState[sortrefinefor]= s;

        // Citizenship ids are resolved against the same country table loaded for the country
        // field.
        sortRefineDataStore.displayCitizen[sortrefinefor]=getvalue(COUNTRY_DATA,sortRefineDataStore.CitizenList[sortrefinefor]);

    }

    /**
     * Sets the stored sort key, the shared sort order and the four icons for the tapped option.
     * The SORTVAL preference decides the layout: when it is 2 the first three rows read last
     * login, date created, relevance; otherwise relevance, last login, date created. The same tap
     * position therefore maps to a different key, e.g. order 1 stores key 2 when SORTVAL is 2 and
     * key 1 otherwise.
     */
    private void sortorderdisplay(int order){
        try {
            PreferenceStore.getInstance();
            int ordercount = (int) PreferenceStore.getValue(1, "SORTVAL");
            if (order == 1) {

                if (ordercount == 2) {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 2;
                    AppState.getInstance().Search_SortOrder = 1;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_ena));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                } else {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 1;
                    AppState.getInstance().Search_SortOrder = 2;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_ena));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                }
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_dis));

            } else if (order == 2) {

                if (ordercount == 2) {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 3;
                    AppState.getInstance().Search_SortOrder = 2;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_ena));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                } else {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 2;
                    AppState.getInstance().Search_SortOrder = 1;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_ena));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                }
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_dis));

            } else if (order == 3) {

                // Option 3 leaves Search_SortOrder untouched, so it keeps whatever value options 1
                // or 2 last set.
                if (ordercount == 2) {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 1;
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_ena));

                } else {
                    sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 3;
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_ena));
                }
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_dis));

            } else if (order==4){

                if (ordercount == 2) {
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));

                } else {
                    sortorder_img_two.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_last_login_dis));
                    sortorder_img_one.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                    sortorder_img_three.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_recently_created_dis));

                }
                // Option 4 (latest photos) stores key 4 no matter which layout is active.
                sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 4;
                sortorder_img_four.setImageDrawable(this.getResources().getDrawable(R.drawable.refine_latest_photo_ena));

            }
            // Labels are set after the icons so each row's text matches the icon order chosen
            // above for the same SORTVAL value.
            if (ordercount == 2) {

                sortorder_txt_one.setText(getResources().getString(R.string.last_login));
                sortorder_txt_two.setText(getResources().getString(R.string.date_created_refine));
                sortorder_txt_three.setText(getResources().getString(R.string.relevance_refine));

            } else {
                sortorder_txt_one.setText(getResources().getString(R.string.relevance_refine));
                sortorder_txt_two.setText(getResources().getString(R.string.last_login));
                sortorder_txt_three.setText(getResources().getString(R.string.date_created_refine));
            }

            sortorder_txt_four.setText(getResources().getString(R.string.latest_photos_refine));
           

        }catch (Exception e){e.printStackTrace();
            exe_track.TrackLog(e);

        }
    }

    @Override
    public void doneselected() {
        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
        setvalueafterselect();

    }

    @Override
    public void emptySpinnerselected() {
        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
    }

    @Override
    public void emptyselected() {
        Config.getInstance().hideSoftKeyboard(RefineNewActivity.this);
        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
    }

    /**
     * Single-choice result from the selection list: the list for the current load type is cleared
     * before the new item is added, so at most one entry remains.
     */
    @Override
    public void getUserSelectedVal(ArrayClass ac) {

            switch (refinenewloadtyp) {
                case 31:
                    SortRefineDataStore.ReligionArraylist[sortrefinefor].clear();
                    SortRefineDataStore.ReligionArraylist[sortrefinefor].add(ac);
                    RefineReligion = 0;
                    // The chosen religion key is kept so later lookups can depend on it.
                    RefineReligion = ac.getKey();
                    break;
                case 41:
                    SortRefineDataStore.SelectedHaveChildren[sortrefinefor].clear();
                    SortRefineDataStore.SelectedHaveChildren[sortrefinefor].add(ac);
                    break;
                case 44:
                    SortRefineDataStore.SelectedDosham[sortrefinefor].clear();
                    SortRefineDataStore.SelectedDosham[sortrefinefor].add(ac);
                    break;
                case 45:
                    SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].clear();
                    SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].add(ac);
                    break;
            }

        // This check uses the app-wide load type, not refinenewloadtyp, so it runs in addition to
        // the switch above.
        if (AppState.getInstance().loadType == 26){
            sortRefineDataStore.Pcreatearray[sortrefinefor].clear();
            sortRefineDataStore.Pcreatearray[sortrefinefor].add(ac);
        }

        refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel, true);
        setvalueafterselect();
    }

    /**
     * With a refine already applied, going back triggers the Done action so the filters are
     * submitted; otherwise the shared store is replaced with a fresh one, discarding unsaved
     * choices.
     */
    @Override
    public void onBackPressed() {
        if (refine_applied)
        {
            actionDone.performClick();
        }else{
            sortRefineDataStore = new SortRefineDataStore();
        }
        super.onBackPressed();
        // Zero enter animation with a slide-down exit, so the screen leaves downward.
        overridePendingTransition(0, R.anim.slide_down);
    }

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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refine_new);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setToolbarTitle(getString(R.string.lbl_refine));
        overridePendingTransition(R.anim.slide_up, 0);
        if (getIntent() != null) {
            mApiRequestType = getIntent().getIntExtra("ApiRequestType", 0);
        }
        // getIntent() is dereferenced here without the null check used above.
        if (!getIntent().getBooleanExtra("SearchResultActivity", false)) {
            // Maps the home tab to a refine slot: tabs 0 and 1 keep their index, tab 7 uses 2, tab
            // 2 uses 4; any other tab leaves sortrefinefor at 0. Search results always use 3.
            if (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) {
                sortrefinefor = HomeScreen.tab_selected;
            } else if (HomeScreen.tab_selected == 7) {
                sortrefinefor = 2;
            } else if (HomeScreen.tab_selected == 2) {
                sortrefinefor = 4;
            }
        } else {
            sortrefinefor = 3;
        }
        initialize_to_PP = getIntent().getBooleanExtra("FromCityNotification", false);
        try {
            // Reload the partner-preference state from shared preferences when app state needs it,
            // no physical status is loaded, or a search-result refine starts without an applied
            // refine; the old sort/refine store is dropped first so no stale selections survive.
            if (Search_Fragment.checkAppstatevalue() || AppState.getInstance().Member_PP_PhysicalStatus == null || (sortrefinefor == 3 && (!refine_applied))) {
                sortRefineDataStore = null;
                AppState.getInstance().reinitializePPFromSharedPref(sortrefinefor);
            }
            // For home tabs, the reload runs again whenever no refine is applied, so a cancelled
            // refine always starts from saved preferences.
            if (sortrefinefor != 3 && (!refine_applied)) {
                AppState.getInstance().reinitializePPFromSharedPref(sortrefinefor);
            }
            height_list_map = Constants.getEditProfileHeightArr();
        } catch (Exception e) {
            e.printStackTrace();
        }

        comm_progressBar = findViewById(R.id.refine_progressBar);

        scrollView = findViewById(R.id.scrollView);
        actionlayout = findViewById(R.id.actionlayout);

        // Content and action bar stay hidden until the delayed initialisation runs, 300 ms later;
        // only the progress bar shows meanwhile.
        scrollView.setVisibility(View.GONE);
        actionlayout.setVisibility(View.GONE);
        comm_progressBar.setVisibility(View.VISIBLE);

        // Initialize the rest of the screen shortly after, while the progress bar is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            initialiazationofVariable();
            }
        }, 300);

    }

    @Override
    public void onReceiveResult(int requestType, Response response, String url) {
    }

    @Override
    public void onReceiveError(int requestType, String msg) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Back first closes the open multi-select drawer and consumes nothing else, leaving
            // the screen open.
            if (refinefilter_drawer_layout != null && right_menu_frame_multisel != null && refinefilter_drawer_layout.isDrawerOpen(right_menu_frame_multisel)) {
                refinefilter_drawer_layout.closeDrawer(right_menu_frame_multisel,true);
                return false;
            }
            // Without an applied refine, the change marker for this slot is reset to a single
            // space; this needs sortRefineDataStore to be non-null.
            if (!refine_applied) {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
            }

            onBackPressed();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

}
