/*
 * Runs a refine-search form over the shared static SearchFilters state. It fills the filters from
 * the member's partner preferences in AppState or from a saved search, builds checkbox option
 * lists from LocalData and from network responses, and shows each filter as an HTML label row.
 * Tapping a row sets AppState.loadType and a list adapter, then asks the host, through
 * openOptionsDrawer, to open a picker. The listener callbacks copy the picks back with
 * storeValueFromMultipleSearchList and redraw the rows with restoreRefineSearchForm. Heavy loads
 * run as delayed CustomRunnable jobs. Searching validates the filters, joins them into
 * '^'-separated parameter strings and starts SearchActivity.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import parser.CommonReferenceData;

import request_type.SearchFilters;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.seldenor.AppState;
import com.seldenor.common.Constants;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import Util.MemberGender;
import Util.OptionKeyAndFormat;
import com.seldenor.TextFormatter;
import java.util.Arrays;
import java.util.Map.Entry;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.editprof.FilterListUtil;
import com.seldenor.editprof.CollectionUtil;
import com.seldenor.view.search.SearchActivity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.seldenor.ListAdapter;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.HomeScreen;
import RetrofitBase.ApiClient;
import com.seldenor.ViewInflater;
import retrofit2.Call;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * The fragment needs a host activity that implements openOptionsDrawer, because onAttach casts the
 * context to it. The form views are looked up on that activity rather than on this fragment's own
 * view. Picker results come back through the several list interfaces implemented here, and network
 * replies arrive through ApiResponseListener.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    /**
     * Bound from the fragment's own view in onViewCreated. The form rows declared below are
     * instead looked up on the activity in PrepareSearchForm.
     */
    private EditText search_by_id_edit_text;
    private TextInputLayout search_by_id_edit_text_hint;

    /**
     * Label rows, each set to "title : value" HTML through Constants.fromAppHtml or
     * OptionKeyAndFormat. They are found on the activity in PrepareSearchForm, so every method
     * that writes them must run after it; until then they are null and the setters throw.
     */
    private TextView age_txt,height_txt, MaritalStsTxt, ReligionTxt, MotherTngTxt, CasteTxt, manglikType_txt, annualIncomeTxtViw,
            showprofilewith_txt, dontshowprofilewith_txt, ancestrial, State_txt, cityTxtViw, Country_txt;
    private  TextView Education_txt, employedInTxtViw,occupationTxtViw, suddajadhagam_txt,
            manglikTextView, type_dosham_txt, gothraTxtViw, refineStarTxtViw, subCasteTxtViw, refineSrchBtn_second;


    /**
     * Counts lifecycle passes and gates the rebuild in onResume. Normally onActivityCreated makes
     * it 1, so the first onResume sees 1, skips the rebuild and leaves it at 2; a later resume
     * sees 2 or more and rebuilds when checkSearchVariableisNull is true. When the
     * partner-preference age or height is unset and the screen was not opened from a mailer,
     * onViewCreated adds one more, so even the first onResume can rebuild.
     */
    private int checkvalue = 0;
/**
 * Annual income label text. SetSavedRefineValueSet builds it as "low" or "low - high" from the
 * income string arrays, and restoreRefineSearchForm rebuilds it from motherTongueLabel and
 * incomeLabel.
 */
private String annualtxt="";
    /**
     * Label row for the number-of-children choice, written by genAndShowchildrenStatus.
     */
    private TextView noofchildren;
    /**
     * Row containers whose visibility follows the filters: sub-caste, gothra, city and state rows,
     * the manglik and dosham-type rows, and the domain-only suddajadhagam and children rows.
     */
    private LinearLayout layout_manglik, layout_type_dosham, gothraLayout,manglikTypeLayout, subCasteLayout,cityLayout, stateLayout
            ,layout_suddajadhagam,layout_noofchildren;
    /**
     * isSubCasteCliked and isGothraClicked tell the 1107 response handler which picker to open
     * once the list arrives. stateListCheck gates the state row and cityListVisible gates the city
     * row in onClick.
     */
    private boolean isSubCasteCliked = false,isGothraClicked=false,stateListCheck=false,cityListVisible = false;


    private Handler mHandler;
    /**
     * Host callback taken from the context in onAttach. LoadRightFragment passes it the page id of
     * the picker to show.
     */
    private openOptionsDrawer openOptionsDrawerlistner;
    /**
     * One entry per srch_frm_onlyProfiles_array string, keyed by its index. ShowPrfAdapter maps
     * list positions 0 to 3 onto withPhoto, withHoroscope, premiumFilter and onlineOnly in
     * SearchFilters.
     */
    private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment. loadCountryArrayList,
     * loadEducationArrayList and loadOccupationArrayList each replace it and publish it as
     * SearchFilters.settingsMap, so settingsMap always reflects whichever of them ran last.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    /**
     * String arrays from resources. Their positions are indexed directly by the stored codes:
     * marital flags 0 to 4, manglik status 0 to 2, and children status 0 to 3.
     */
    private String[] maritalStatusArray, manglikStatArray,nofochildernarray;
    /**
     * Analytics field names, set when the matching row is tapped. The gen and show methods add
     * them to Search_list once a value changes, so an event is queued only for rows the member
     * opened.
     */
    private String GA_dontshowprofiles, GA_showprofiles,GA_MaritalStatus,GA_HaveChildren,GA_DoshamManglik ;
    /**
     * The five marital-status boxes. Each is labelled from maritalStatusArray at the same index 0
     * to 4 that maps to SearchFilters.maritalStatus0 to maritalStatus4.
     */
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;
    /**
     * Footer bar with the action buttons. It is hidden while a background job runs and shown again
     * by the job or by the response handler.
     */
    private FrameLayout refine_footer_menu;
    private AppCompatCheckBox ignoredprofile;
    /**
     * SUBCASTE map from the last 1107 response. It lets the sub-caste row rebuild its list with
     * current checks without fetching again.
     */
    private LinkedHashMap<String,LinkedHashMap<String,String>> subCaste_Set;

    /**
     * The progress bar and the error row. The bar is shown before each CustomRunnable is posted
     * and hidden when the job or the network reply finishes; the error row appears on failed or
     * empty responses and hides when tapped.
     */
    private LinearLayout refine_progressbar, refine_errLayout;
    /**
     * Last parsed reference-data response. reloadlist reads RESIDINGDISTCITY from it when it
     * reopens the city picker.
     */
    private CommonReferenceData objRegisterSecond;

    /**
     * Result URL handed back by the activity started for result 1244. When it comes back empty,
     * the current Member_Search_Url is used instead.
     */
    private String API_URL = "";

    /**
     * Adapter for the only-show-profiles list. It is created in PrepareSearchForm and refreshed
     * with notifyDataSetChanged when saved or restored flags change the selections.
     */
    ShowPrfAdapter showPrfAdapter;
    private RecyclerView shwprfrecyclerView;

    /**
     * Height key to label map from Constants. Keys below 7 are raised before lookups, because the
     * code treats 7 as the smallest usable key.
     */
    private LinkedHashMap<Integer, String> height_list_map;
    /**
     * Radio groups whose listeners, set in PrepareSearchForm, write SearchFilters.childrenStatus,
     * suddhaJadhagam and manglikStatus. Checking one of their buttons from code also runs those
     * listeners.
     */
    private RadioGroup radionoofchildren,suddajadhagam_radio,manglikStatus;
    /**
     * Default buttons. SetRefineValueSet checks them so that each group's listener puts the
     * matching SearchFilters value back to its default.
     */
    private AppCompatRadioButton noofchildren0,manglikNtMt,suddajadhagam_radio_no;
    /**
     * Scroll container of the form. sendScroll moves it to the bottom after the option rows are
     * expanded.
     */
    private ScrollView refineScroll;
    /**
     * Labels for the don't-show rows. showDontShowProfiles indexes them 0 to 3, and it uses the
     * NewMatches array when AppState.isRefinedFromNewMatches is set.
     */
    private String[] dontShowArray_Matches, dontShowArray_NewMatches;


    private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;

    /**
     * Created in onActivityCreated on the main thread. Every CustomRunnable is posted to it, so
     * resetRefineSearchForm and the row clicks that fetch data need onActivityCreated to have run
     * first.
     */
    private Handler handler;
    /**
     * Member domain read from PreferenceStore in onViewCreated, "" when absent. PrepareSearchForm,
     * the manglik labels and the URL builders compare it case-insensitively with values such as
     * "kerala" and "hindi".
     */
    private String mem_domain;

    /**
     * Host activity. It is set in onAttach and re-read from getActivity wherever it may be null;
     * all view lookups and LocalData calls go through it.
     */
    private Activity activity;

    /**
     * Don't-show boxes. onCheckedChanged maps them to hideViewed, hideShortlisted and
     * hideContacted, and then redraws the don't-show label.
     */
    private AppCompatCheckBox refsrchViewed, refsrchShortlisted, refsrchContacted;

    /**
     * Running key for group header rows. loadOccupationArrayList resets it to 505050 and counts up
     * once per child; loadEducationArrayList counts up the same way without resetting it;
     * loadCountryArrayList uses its current value for header keys without changing it.
     */
    private int occupationValue = 505050;

    private final String SearchID = "";

    /**
     * Exception track is defined here
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    /**
     * Search_list collects analytics field names while the form is edited. hs is a scratch set
     * used to drop duplicate names before the events are sent.
     */
    private final List<String> Search_list = new ArrayList<>();
    private final Set<String> hs = new HashSet<>();

    /**
     * Retrofit service used by CustomRunnable 1003 and 1004 to fetch the sub-caste, gothra and
     * city lists.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);

    /**
     * Passed to ApiClient so that network replies come back to onReceiveResult and onReceiveError.
     */
    private final ApiResponseListener mListener = this;

    public Search_Fragment() {
    }

    /**
     * Scans the whole list and keeps the value of the last entry whose key matches, or "" when
     * none matches. For example, religionId 0 matches the "any" row that loadReligionArrayList
     * puts at index 0.
     */
    private String FindValueinArray(ArrayList<ArrayClass> Array_List, int Array_Value) {
        String Value_String = "";

        for (ArrayClass ac : Array_List) {
            if (ac.getKey() == Array_Value) {
                Value_String = ac.getValue();
            }

        }
        return Value_String;
    }

    /**
     * A separator goes only between matched entries, so an id with no matching entry adds no
     * text. For example, ids {1,2,3} with only 1 and 2 present give "A, B".
     */
    private String FindValuesinArray(ArrayList<ChkBoxArrayClass> Array_List, ArrayList<Integer> Array_Values_list) {
        String Value_String = "";
        int i = 0;
        // If either list is null the result is the empty string. Labels come out in Array_List
        // order, not in the order of the ids, and ids with no entry, such as -1, add nothing.
        if (Array_List != null && Array_Values_list != null) {
            int no_values = Array_Values_list.size();
            for (ChkBoxArrayClass ac : Array_List) {

                if (Array_Values_list.contains(ac.key)) {
                    if (i > 0) {
                        Value_String += ", ";
                    }
                    Value_String += ac.Value;
                    i++;
                }
            }
        }

        return Value_String;
    }

    /**
     * True only when countryIds is non-null and contains 98.
     */
    private boolean IsIndia() {

        if (SearchFilters.countryIds != null) {
            for (int country_value : SearchFilters.countryIds) {
                if (country_value == 98) {
                    return true;
                }
            }
        }
        return false;
    }


    private void LoadCorrespondingCasteArrayList() {
        // A TreeSet keeps one element per ordering position, so entries that its ordering counts
        // as equal collapse into one before the list is built.
        TreeSet<ChkBoxArrayClass> occupation_Set = new TreeSet<>();

        // Holds the religion id. A negative religion skips the whole rebuild and leaves
        // occupationOptions as it was.
        int income_cnt = SearchFilters.religionId;
        if (income_cnt >= 0) {
            if (income_cnt == 1 && !SearchFilters.motherTongueIds.contains(-1)) {
                int[] partrenBased = new int[SearchFilters.motherTongueIds.size()];
                for (int id = 0; id < SearchFilters.motherTongueIds.size(); id++) {
                    partrenBased[id] = SearchFilters.motherTongueIds.get(id);
                }
            }
            // Religion 0 is looked up in LocalData as 9, so the "any religion" case still yields a
            // caste list.
            if (income_cnt == 0) {
                income_cnt = 9;
            }
            int[] starArray = new int[1];
            starArray[0] = 0;
            Set<Map.Entry<String, String>> anyOccupationEntry = LocalData.DynamicCasteList(income_cnt, starArray, activity.getApplicationContext(),0);
            if (anyOccupationEntry != null) {
                // Key 0 is skipped because the "any" row is added separately after sorting. A
                // selected key is always added as checked. Unselected keys 999 and 9999 are
                // dropped, except that religion 1 keeps an unselected 999: with religion 1 an
                // unchecked 999 is added, while with religion 2 it is left out.
                for (Map.Entry casteMap : anyOccupationEntry) {

                    int key_id = Integer.parseInt(casteMap.getKey().toString());
                    if(key_id == 0){
                        continue;
                    }else if(SearchFilters.casteIds.contains(key_id)){
                        occupation_Set.add(new ChkBoxArrayClass(key_id, casteMap.getValue().toString(),true));
                    }else {
                        if(income_cnt == 1){
                            if(key_id != 9999){
                                occupation_Set.add(new ChkBoxArrayClass(key_id, casteMap.getValue().toString(),false));
                            }
                        }else if(key_id != 999 && key_id != 9999){
                            occupation_Set.add(new ChkBoxArrayClass(key_id, casteMap.getValue().toString(),false));
                        }
                    }

                }

                anyOccupationEntry.clear();
            }
            if (SearchFilters.occupationOptions != null) {
                SearchFilters.occupationOptions.clear();
            }
            // The old list is cleared before it is replaced, so any adapter still holding the old
            // list object sees it empty.
            SearchFilters.occupationOptions = new ArrayList<>(occupation_Set);
            if (SearchFilters.occupationOptions.size() > 0) {
                // Sorted by label, ignoring case, through AlphaSort before the "any" row goes in.
                Collections.sort(SearchFilters.occupationOptions, new AlphaSort());
            }
            // The "any" row goes in after sorting so it stays first; it is checked only when key 0
            // is among the selected casteIds.
            if(SearchFilters.casteIds.contains(0)){
                SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
            }else {
                SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
            }
            occupation_Set.clear();
        }
    }



    private void LoadCorrespondingStateArrayList() {

        // Entries from each chosen country go into one TreeSet, so two countries' states merge
        // into a single ordered set.
        TreeSet<ChkBoxArrayClass> State_Set = new TreeSet<>();
        // countryIds is read without a null check here, unlike IsIndia; only country keys 98 and 222
        // contribute states.
        for (int kIds : SearchFilters.countryIds) {
            if (kIds == 98 || kIds == 222) {
                String country = Integer.toString(kIds);
                Set<Map.Entry<String, String>> all_States = LocalData.getDynamicArray(activity.getApplicationContext(), 7, country, false);
                if (all_States != null) {

                    // The label lets a match in stateIds move on to the next state, so each state is
                    // added once, either checked or unchecked.
                    loop1:
                    for (Map.Entry states : all_States) {
                        int key_id = Integer.parseInt(states.getKey().toString());

                        /*mark as user choose as state*/

                        for (int t = 0; t < SearchFilters.stateIds.size(); t++) {
                            if (SearchFilters.stateIds.get(t) == key_id) {
                                State_Set.add(new ChkBoxArrayClass(key_id, states.getValue().toString(),true));
                                continue loop1;
                            }
                        }
                        State_Set.add(new ChkBoxArrayClass(key_id, states.getValue().toString(),false));
                    }
                }
            }
        }
        // The old list is cleared before it is replaced, so an adapter built on it empties too.
        if (SearchFilters.incomeOptions != null) {
            SearchFilters.incomeOptions.clear();
        }
        SearchFilters.incomeOptions = new ArrayList<>(State_Set);
        // The loop adds exactly one "any" row at index 0: checked if stateIds contains 0, otherwise
        // unchecked once the iterator runs out.
        Iterator iterator = SearchFilters.stateIds.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
                break;
            }
            int rasi_map_id = (int) iterator.next();
            if (rasi_map_id == 0) {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));

    /*dynamicaly loaded list data*/
                if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
                    int i = 1;
                    Set<Map.Entry<String, String>> all_States = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
                    if (all_States != null) {
                        for (Map.Entry states : all_States) {
                            int key_id = Integer.parseInt(states.getKey().toString());
                            String value = states.getValue().toString();
                            SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(key_id, "<b>" + value + "</b>",false));
                            i++;
                        }
                    }
                }

                break;
            }
        }
        State_Set.clear();
    }


    /**
     * Page ids used in onClick: 1 for the single-choice religion list, 4 for every multi-select
     * list, and 8, 9 and 10 for the annual income, age and height pickers.
     */
    private void LoadRightFragment(int pageId) {
        /*Loads the right side layout activity*/
openOptionsDrawerlistner.loadRifhtFragment(pageId);
    }

    /**
     * Builds every option list from the current SearchFilters selections. It must run after those
     * selections are filled, as CustomRunnable 1001, 1002 and 1005 do, because each list marks its
     * entries checked from the id lists.
     */
    private void LoadSearchFormValues() {

        // getString and getResources throw when the fragment is detached, so a job that fires
        // after detaching stops here.
        if (!isAdded()) {
            return;
        }

        try {

            // Mother tongue is loaded before caste. LoadCorrespondingCasteArrayList reads the
            // current religionId and casteIds. A throw in any step skips the remaining loads and
            // leaves those lists as they were.
            loadReligionArrayList();

            // Only flag 3 makes loadNewArrayList build anything, so the calls with 1, 2 and 4
            // return without changes.
            loadNewArrayList ( 1);

            loadNewArrayList ( 2);

            loadNewArrayList ( 3);

            loadNewArrayList ( 4);

            loadMotherTongueArrayList();
            LoadCorrespondingCasteArrayList();

            loadTopTenArrayList();
            loadCountryArrayList();

            loadEducationArrayList();
            loadOccupationArrayList();
            loadStarArrayList();
            loadEmployedInList();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * Implemented by the host activity. loadRifhtFragment receives the page id chosen in
     * LoadRightFragment.
     */
    public interface openOptionsDrawer {
        void loadRifhtFragment(int pageId);
    }

    /**
     * Orders rows by label, ignoring case. A row with a null Value would throw inside
     * compareToIgnoreCase.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass cbac, ChkBoxArrayClass anotherCast) {
            return cbac.Value.compareToIgnoreCase(anotherCast.Value);
        }
    }

    /**
     * Binds every form view from the activity and attaches the click, check and radio listeners.
     * It runs once from onActivityCreated. A throw part way through is logged and leaves the later
     * fields null.
     */
    private void PrepareSearchForm() {
        try {
            // Views are looked up on the activity, not on this fragment's view, so the form layout
            // must already be in the activity's hierarchy when onActivityCreated runs.
            refine_progressbar = activity.findViewById(R.id.refine_progressbar);
            refineScroll = activity.findViewById(R.id.refine_scroll);

            age_txt = activity.findViewById(R.id.age_txt);
            LinearLayout layout_age = activity.findViewById(R.id.layout_age);
            layout_age.setOnClickListener(this);

            // If the height map fails to load, height_list_map stays null and every later height
            // label throws inside its own try block.
            try {
                height_list_map = Constants.getEditProfileHeightArr();
            }catch (Exception e) {
                exe_track.TrackLog(e);
            }
            height_txt = activity.findViewById(R.id.height_txt);
            LinearLayout layout_height = activity.findViewById(R.id.layout_height);
            layout_height.setOnClickListener(this);


            // Marital status options are those of the partner's gender
            maritalStatusArray = getResources().getStringArray(R.array.martialstatus_male_array);
            if(AppState.getInstance().getMemberGender().equals("M"))
            maritalStatusArray = getResources().getStringArray(R.array.martialstatus_female_array);
            // maritalStatusArray needs at least five entries. A shorter array throws here, and the
            // outer catch then leaves every view after this point unbound.
            mariStat0 = activity.findViewById(R.id.check_marti_status_0);
            mariStat0.setText(maritalStatusArray[0]);
            mariStat0.setOnCheckedChangeListener(this);
            mariStat1 = activity.findViewById(R.id.check_marti_status_1); 
            mariStat1.setText(maritalStatusArray[1]);
            mariStat1.setOnCheckedChangeListener(this);
            mariStat2 = activity.findViewById(R.id.check_marti_status_2); 
            mariStat2.setText(maritalStatusArray[2]);
            mariStat2.setOnCheckedChangeListener(this);
            mariStat3 = activity.findViewById(R.id.check_marti_status_3); 
            mariStat3.setText(maritalStatusArray[3]);
            mariStat3.setOnCheckedChangeListener(this);
            mariStat4 = activity.findViewById(R.id.check_marti_status_4); 
            mariStat4.setText(maritalStatusArray[4]);
            mariStat4.setOnCheckedChangeListener(this);
            MaritalStsTxt = activity.findViewById(R.id.marital_status_txt);
            MaritalStsTxt.setOnClickListener(this);

            ReligionTxt = activity.findViewById(R.id.srch_frm_reg_txt_id);
            LinearLayout layout_region = activity.findViewById(R.id.layout_region);
            layout_region.setOnClickListener(this);

            MotherTngTxt = activity.findViewById(R.id.srch_frm_mthr_tng_txt_id);
            LinearLayout layout_mt = activity.findViewById(R.id.layout_mt);
            layout_mt.setOnClickListener(this);

            CasteTxt = activity.findViewById(R.id.srch_frm_cst_txt_id);
            LinearLayout layout_caste = activity.findViewById(R.id.layout_caste);
            layout_caste.setOnClickListener(this);

            subCasteTxtViw = activity.findViewById(R.id.refine_sub_caste);
            subCasteLayout = activity.findViewById(R.id.layout_subcaste);
            subCasteLayout.setOnClickListener(this);

            gothraTxtViw = activity.findViewById(R.id.refine_gothra);
            gothraLayout = activity.findViewById(R.id.layout_gothra);
            gothraLayout.setOnClickListener(this);

            refineStarTxtViw = activity.findViewById(R.id.refine_star);
            LinearLayout layout_commonstar = activity.findViewById(R.id.layout_commonstar);
            layout_commonstar.setOnClickListener(this);

            Country_txt = activity.findViewById(R.id.srch_frm_cntry_txt_id);
            LinearLayout layout_country = activity.findViewById(R.id.layout_country);
            layout_country.setOnClickListener(this);

            State_txt = activity.findViewById(R.id.srch_frm_state_txt_id);
            stateLayout = activity.findViewById(R.id.layout_state);
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.setOnClickListener(this);

            cityTxtViw = activity.findViewById(R.id.refine_city);
            cityLayout = activity.findViewById(R.id.layout_city);
            cityLayout.setOnClickListener(this);

            Education_txt = activity.findViewById(R.id.srch_frm_edu_txt_id);
            LinearLayout layout_education = activity.findViewById(R.id.layout_education);
            layout_education.setOnClickListener(this);

            employedInTxtViw = activity.findViewById(R.id.refine_employedIn);
            LinearLayout layout_employedIn = activity.findViewById(R.id.layout_employedIn);
            layout_employedIn.setOnClickListener(this);

            occupationTxtViw = activity.findViewById(R.id.refine_occupation);
            LinearLayout layout_occupation = activity.findViewById(R.id.layout_occupation);
            layout_occupation.setOnClickListener(this);

            // Manglik labels, indexed by SearchFilters.manglikStatus 0 to 2 in
            // genAndAShowManglikStatus.
            manglikStatArray = activity.getResources().getStringArray(R.array.manglik_array);
            manglikTextView = activity.findViewById(R.id.manglik_txt_view);
            manglikTextView.setOnClickListener(this);
            manglikStatus = activity.findViewById(R.id.radio_manglik_status);
            manglikTypeLayout = activity.findViewById(R.id.layout_dosham);
            manglikType_txt = activity.findViewById(R.id.dosham_txt);
            manglikTypeLayout.setOnClickListener(this);

            layout_type_dosham = activity.findViewById(R.id.layout_type_dosham);
            type_dosham_txt = activity.findViewById(R.id.type_dosham_txt);
            layout_type_dosham.setOnClickListener(this);

            manglikNtMt = activity.findViewById(R.id.radio_manglik_doesntmatter);

            // Each choice stores its status code and redraws the labels. The dosham-type row is
            // hidden for all three choices.
            manglikStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.radio_manglik_yes:
                            SearchFilters.manglikStatus = 1;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;
                        case R.id.radio_manglik_no:
                            SearchFilters.manglikStatus = 2;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;
                        case R.id.radio_manglik_doesntmatter:
                            SearchFilters.manglikStatus = 0;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            annualIncomeTxtViw = activity.findViewById(R.id.annual_income_txt);
            LinearLayout layout_annual = activity.findViewById(R.id.layout_annual);
            layout_annual.setOnClickListener(this);

            // The only-show list is built in its own try. A failure is only printed, which leaves
            // showPrfAdapter null for the later refresh calls, and those calls sit inside their
            // own try blocks.
            try {
                String[] onlyProfilesArray_Strings = activity.getResources().getStringArray(R.array.srch_frm_onlyProfiles_array);
                for (int onlyProfilesIndex = 0; onlyProfilesIndex < onlyProfilesArray_Strings.length; onlyProfilesIndex++) {
                    onlyProfilesArray.add(new HobbiesModel(String.valueOf(onlyProfilesIndex), onlyProfilesArray_Strings[onlyProfilesIndex]));
                }

                showprofilewith_txt = activity.findViewById(R.id.showprofilewith_txt);
                showprofilewith_txt.setOnClickListener(this);

                shwprfrecyclerView = activity.findViewById(R.id.shwprfrecyclerView);
                shwprfrecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                showPrfAdapter = new ShowPrfAdapter(onlyProfilesArray, this);
                shwprfrecyclerView.setAdapter(showPrfAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Two label sets for the don't-show summary. showDontShowProfiles chooses one
            // depending on whether the refine came from new matches.
            dontShowArray_Matches = activity.getResources().getStringArray(R.array.dontShowArray_Matches);
            dontShowArray_NewMatches = activity.getResources().getStringArray(R.array.dontShowArray_NewMatches);

            dontshowprofilewith_txt = activity.findViewById(R.id.dontshowprofilewith_txt);
            dontshowprofilewith_txt.setOnClickListener(this);

            refsrchContacted = activity.findViewById(R.id.already_contacted);
            refsrchContacted.setOnCheckedChangeListener(this);

            refsrchShortlisted = activity.findViewById(R.id.already_shortlisted);
            refsrchShortlisted.setOnCheckedChangeListener(this);

            ignoredprofile = activity.findViewById(R.id.ignored_profile);
            ignoredprofile.setOnCheckedChangeListener(this);

            refsrchViewed = activity.findViewById(R.id.already_viewed);
            refsrchViewed.setOnCheckedChangeListener(this);

            refineSrchBtn_second = activity.findViewById(R.id.refine_frm_srch_btn_second);
            refineSrchBtn_second.setOnClickListener(this);
            activity.findViewById(R.id.refine_sav_frm_srch_btn).setOnClickListener(this);

            refine_errLayout = activity.findViewById(R.id.refine_errLayout);
            refine_errLayout.setOnClickListener(this);

            TextView refine_search_reset = activity.findViewById(R.id.refine_search_reset);
            refine_search_reset.setOnClickListener(this);

            refine_footer_menu = activity.findViewById(R.id.refine_footer_menu);
            // The ancestral row stays hidden unless the domain is "hindi". ancestralStateEnabled
            // follows that choice and controls whether ANCESTRALSTATE goes into the search
            // strings.
            ancestrial = activity.findViewById(R.id.ancestrial);
            LinearLayout layout_ancestrial = activity.findViewById(R.id.layout_ancestrial);

            ancestrial.setOnClickListener(this);
            // The flag is cleared first so that a previous domain's true value does not survive.
            // mem_domain must already be set, which onViewCreated does before onActivityCreated
            // calls this method.
            SearchFilters.ancestralStateEnabled = false;
            if(mem_domain.equalsIgnoreCase("hindi")) {
                SearchFilters.ancestralStateEnabled = true;
                layout_ancestrial.setVisibility(View.VISIBLE);
            }

            //Number Of Children Living together
            noofchildren = activity.findViewById(R.id.noofchildren);
            layout_noofchildren = activity.findViewById(R.id.layout_noofchildren);
            layout_noofchildren.setOnClickListener(this);
            // Labels for childrenStatus 0 to 3, used by genAndShowchildrenStatus.
            nofochildernarray = activity.getResources().getStringArray(R.array.srch_frm_noofchildren_array);

            radionoofchildren = activity.findViewById(R.id.radionoofchildren);
            noofchildren0 = activity.findViewById(R.id.radionoofchildren_dosentmatter);
            // Each button stores the children code (0 doesn't matter, 1 and 2 the two "yes"
            // choices, 3 no) and redraws the label through genAndShowchildrenStatus.
            radionoofchildren.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.radionoofchildren_dosentmatter:
                            SearchFilters.childrenStatus = 0;
                            genAndShowchildrenStatus();
                            break;
                        case R.id.radionoofchildren_yeslivingtogther:
                            SearchFilters.childrenStatus = 1;
                            genAndShowchildrenStatus();
                            break;
                        case R.id.radionoofchildren_yesnotlivingtogther:
                            SearchFilters.childrenStatus = 2;
                            genAndShowchildrenStatus();
                            break;
                        case R.id.radionoofchildren_no:
                            SearchFilters.childrenStatus = 3;
                            genAndShowchildrenStatus();
                            break;
                    }
                }
            });
            suddajadhagam_txt = activity.findViewById(R.id.suddajadhagam_txt);
            layout_suddajadhagam = activity.findViewById(R.id.layout_suddajadhagam);
            // Only the "kerala" domain shows the suddajadhagam row. The other domains never set it
            // visible here.
            if (mem_domain.equalsIgnoreCase("kerala"))
                layout_suddajadhagam.setVisibility(View.VISIBLE);

            layout_manglik = activity.findViewById(R.id.layout_manglik);
            layout_suddajadhagam.setOnClickListener(this);
            suddajadhagam_radio = activity.findViewById(R.id.suddajadhagam_radio);
            suddajadhagam_radio_no = activity.findViewById(R.id.suddajadhagam_radio_no);

            // "Yes" hides the manglik row and stores 1. "No" shows the manglik row and stores 2.
            // The label is redrawn with the chosen word.
            suddajadhagam_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.suddajadhagam_radio_yes:
                            layout_manglik.setVisibility(View.GONE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> Yes</font>"));
                            SearchFilters.suddhaJadhagam = 1;
                            SearchFilters.suddhaJadhagamLabel = "Yes";
                            break;
                        case R.id.suddajadhagam_radio_no:
                            layout_manglik.setVisibility(View.VISIBLE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> No</font>"));
                            SearchFilters.suddhaJadhagam = 2;
                            SearchFilters.suddhaJadhagamLabel = "No";
                            break;
                    }
                }
            });

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }
    
    /**
     * Writes the partner-preference part of the form (age, height, marital status, religion,
     * mother tongue, employed in, caste, country, state, education, occupation) from SearchFilters
     * into the label rows. Each field has its own try, so one failing lookup does not stop the
     * rest.
     */
    private void SetPartnerPreferenceValueSet() {
        // activity is refreshed first because this can run from onResume after the host was
        // recreated. The isAdded check then keeps getString from throwing on a detached fragment.
        if (activity == null)
            activity = getActivity();
        if (!isAdded())
            return;
        try {
            String highAge;
            String age = getString(R.string.srch_frm_lbl_age);
            // Equal ends show a single value. For example, ageFrom 25 and ageTo 30 show "25 Yrs -
            // 30 Yrs", while 25 and 25 show "25 Yrs".
            if (request_type.SearchFilters.ageFrom == request_type.SearchFilters.ageTo)
                highAge = request_type.SearchFilters.ageFrom + "";
            else
                highAge = request_type.SearchFilters.ageFrom + " Yrs" + " - " + request_type.SearchFilters.ageTo;
            age_txt.setText(Constants.fromAppHtml(age + " : " + "<font color=" + "#777777" + ">" + highAge + " Yrs" + "</font>"));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            String height;

            // Keys below 7 are raised: heightFrom goes to 7 and heightTo goes to 37. For example,
            // heightFrom 0 and heightTo 0 become 7 and 37, and the label reads "label of 7 - label
            // of 37".
            if (request_type.SearchFilters.heightFrom < 7) {
                request_type.SearchFilters.heightFrom = 7;
            }
            if (request_type.SearchFilters.heightTo < 7) {
                request_type.SearchFilters.heightTo = 37;
            }
            // When both ends map to the same label only one is shown. A key missing from the map
            // gives null, and the equals call then throws, which the catch logs.
            if ((height_list_map.get(request_type.SearchFilters.heightFrom)).equals(height_list_map.get(request_type.SearchFilters.heightTo)))
                height = height_list_map.get(request_type.SearchFilters.heightFrom);
            else
                height = height_list_map.get(request_type.SearchFilters.heightFrom) + " - " +
                        height_list_map.get(request_type.SearchFilters.heightTo);
            height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), height)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // Boxes are only ever checked here, and each setChecked runs onCheckedChanged.
            // Checking box 0 clears flags 1 to 4 before they are read below, so when status 0 and
            // another status are both set, only box 0 ends up checked.
            if (request_type.SearchFilters.maritalStatus0) {
                mariStat0.setChecked(true);
            }

            if (request_type.SearchFilters.maritalStatus1) {
                mariStat1.setChecked(true);
            }
            if (request_type.SearchFilters.maritalStatus2) {
                mariStat2.setChecked(true);
            }
            if (request_type.SearchFilters.maritalStatus3) {
                mariStat3.setChecked(true);
            }
            if (request_type.SearchFilters.maritalStatus4) {
                mariStat4.setChecked(true);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // The religion label is looked up from religionOptions by the single religionId.
            request_type.SearchFilters.religionText = FindValueinArray(request_type.SearchFilters.religionOptions, request_type.SearchFilters.religionId);
            ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), request_type.SearchFilters.religionText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // Mother tongue rows live in casteOptions, where loadMotherTongueArrayList puts them,
            // so the label is looked up there.
            request_type.SearchFilters.motherTongueText = FindValuesinArray(request_type.SearchFilters.casteOptions, request_type.SearchFilters.motherTongueIds);
            MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), request_type.SearchFilters.motherTongueText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // Employed-in rows live in stateOptions, filled by loadEmployedInList, and the joined
            // label is stored in educationLabel.
            request_type.SearchFilters.educationLabel = FindValuesinArray(request_type.SearchFilters.stateOptions, request_type.SearchFilters.employedInIds);
            employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), request_type.SearchFilters.educationLabel)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // Caste rows live in occupationOptions. The caste row is hidden for religion 0.
            // Failures in this block are swallowed without logging.
            request_type.SearchFilters.casteText = FindValuesinArray(request_type.SearchFilters.occupationOptions, request_type.SearchFilters.casteIds);
            CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), request_type.SearchFilters.casteText)));
            if (activity != null) {
                if(request_type.SearchFilters.religionId == 0){
                    LinearLayout layout_caste = activity.findViewById(R.id.layout_caste);
                    layout_caste.setVisibility(View.GONE);
                }else {
                    LinearLayout layout_caste = activity.findViewById(R.id.layout_caste);
                    layout_caste.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {

        }
        try {
            // Country rows live in motherTongueOptions, filled by loadCountryArrayList.
            request_type.SearchFilters.countryText = FindValuesinArray(request_type.SearchFilters.motherTongueOptions, request_type.SearchFilters.countryIds);
            Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), request_type.SearchFilters.countryText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // indOrUsCountry is reset first so it reflects only the current countryIds; it turns true as soon as
            // one id equals 98 or 222, and the loop stops there.
            request_type.SearchFilters.indOrUsCountry = false;
            for (int ids : request_type.SearchFilters.countryIds) {
                if (ids == 98 || ids == 222) {
                    request_type.SearchFilters.indOrUsCountry = true;
                    break;
                }
            }
            // A 0 in countryIds takes precedence over indOrUsCountry: the state row then always reads "any" and
            // stateListCheck stays false.
            if (!request_type.SearchFilters.countryIds.contains(0)) {
                if (request_type.SearchFilters.indOrUsCountry) {
                    stateLayout.setVisibility(View.VISIBLE);
                    // The state list is rebuilt only on this path, so the state label is looked up
                    // against a fresh incomeOptions list.
                    LoadCorrespondingStateArrayList();
                    request_type.SearchFilters.stateText = FindValuesinArray(request_type.SearchFilters.incomeOptions, request_type.SearchFilters.stateIds);
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), request_type.SearchFilters.stateText)));
                    stateListCheck = true;
                } else {
                    stateListCheck = false;
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), request_type.SearchFilters.stateText)));
                }
            } else {
                stateListCheck = false;
                State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // Education text is looked up with educationSubIds, the ids the education picker
            // stores, against educationOptions.
            request_type.SearchFilters.educationText = FindValuesinArray(request_type.SearchFilters.educationOptions, request_type.SearchFilters.educationSubIds);
            Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), request_type.SearchFilters.educationText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // occupationText is replaced on each call with the looked-up occupation labels.
            request_type.SearchFilters.occupationText = FindValuesinArray(request_type.SearchFilters.religionSelections, request_type.SearchFilters.occupationIds);
            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : "+"<font color=" + "#777777" + ">" + request_type.SearchFilters.occupationText + "</font>"));
            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), request_type.SearchFilters.occupationText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Puts the refine-only filters back to their defaults after partner preferences are applied.
     * These are sub-caste, gothra, city, annual income, star, manglik, children, suddajadhagam,
     * the only-show and don't-show options, and ancestral. Several steps check radio buttons or
     * boxes, so their listeners run and write SearchFilters too.
     */
    private void SetRefineValueSet() {
        if (!isAdded())
            return;
        try {
            // Religion 3 uses the division wording for the caste row and sets
            // Constants.CHRISTIAN_RELI to 3. Every other religion resets it to 0.
            if (request_type.SearchFilters.religionId == 3) {
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources()
                        .getString(R.string.refine_search_division), request_type.SearchFilters.casteText)));
                Constants.CHRISTIAN_RELI = 3;
            } else {
                Constants.CHRISTIAN_RELI = 0;

                CasteTxt.setText(Constants.fromAppHtml(
                        String.format(getResources().getString(R.string.refine_search_caste), request_type.SearchFilters.casteText)));
            }

            // checkSubCasteAndGothraVisi runs before subcasteEnabled and gothraEnabled are read, so the sub-caste
            // and gothra rows follow the flags it sets.
            checkSubCasteAndGothraVisi();
            //subcaste and gothra set here..
            if(request_type.SearchFilters.subcasteEnabled){
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            }else {
                subCasteLayout.setVisibility(View.GONE);
            }

            if(request_type.SearchFilters.gothraEnabled){
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources()
                        .getString(R.string.refine_search_gothra), request_type.SearchFilters.gothraText)));
            }else {
                gothraLayout.setVisibility(View.GONE);
            }

            // The city row appears only when indOrUsCountry is set, stateIds has no 0 and IsIndia() holds. In
            // that case the city selection is reset to the single id 0 with an "any" label.
            if (request_type.SearchFilters.indOrUsCountry && !request_type.SearchFilters.stateIds.contains(0) && IsIndia()) {
                request_type.SearchFilters.cityEnabled = true;
                request_type.SearchFilters.cityText = getString(R.string.srch_frm_any_txt);
                // cityIds is reused when present and created when null, so later code can always add
                // to it.
                if (request_type.SearchFilters.cityIds == null) {
                    request_type.SearchFilters.cityIds = new ArrayList<>();
                } else {
                    request_type.SearchFilters.cityIds.clear();
                }
                request_type.SearchFilters.cityIds.add(0);
                // Dropping the city list makes the next tap on the city row fetch it again through
                // CustomRunnable 1004, so the rows match the current states.
                request_type.SearchFilters.smokingSelections = null;
                cityLayout.setVisibility(View.VISIBLE);
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), request_type.SearchFilters.cityText)));
                cityListVisible = true;
            } else {
                cityListVisible = false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }

            // The annual income label is kept in motherTongueLabel. It is reset to "any" here and
            // sent to the row.
            request_type.SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
            annualIncomeTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_annualincome), request_type.SearchFilters.motherTongueLabel)));

            // Only the star label is reset here. starIds stays as getPartnerPreferenceValueSet
            // left it, which is [0].
            request_type.SearchFilters.starText = getString(R.string.srch_frm_any_txt);
            refineStarTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_star), request_type.SearchFilters.starText)));
            // The star row is hidden for religion 0 but is not made visible again in this method.
            // restoreRefineSearchForm does that for other religions.
            if (request_type.SearchFilters.religionId == 0) {
                LinearLayout layout_commonstar = activity.findViewById(R.id.layout_commonstar);
                layout_commonstar.setVisibility(View.GONE);
            }
            //Manglik status set
            request_type.SearchFilters.fieldCountU = 0;
            manglikNtMt.setChecked(true);
            //No Of Children Set
            request_type.SearchFilters.countO1 = 0;
            noofchildren0.setChecked(true);
            // SudhaJathagam Set
            request_type.SearchFilters.countQ1 = 2;
            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : "
                    + "<font color=" + "#777777" + ">" + getString(R.string.suddajadhagam_no) + "</font>"));
            suddajadhagam_radio_no.setChecked(true);
            //onlyShowProfile Set
            request_type.SearchFilters.withPhoto = false;
            request_type.SearchFilters.withHoroscope = false;
            request_type.SearchFilters.flagX = false;
            request_type.SearchFilters.premiumFilter = false;
            showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));
            //totally excluded here
            request_type.SearchFilters.hideContacted = true;
            refsrchContacted.setChecked(true);
            request_type.SearchFilters.hideShortlisted = true;
            refsrchShortlisted.setChecked(true);
            request_type.SearchFilters.hideIgnored = true;
            ignoredprofile.setChecked(true);
            request_type.SearchFilters.hideViewed = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // An empty ancestralText shows "any" and resets ancestralIds to the single id 0, so the request
            // never carries an empty list.
            if (!request_type.SearchFilters.ancestralText.equalsIgnoreCase("")) {
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : "
                        + "<font color=" + "#777777" + ">" + request_type.SearchFilters.ancestralText + "</font>"));
            } else {
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : "
                        + "<font color=" + "#777777" + ">" + getString(R.string.srch_frm_any_txt) + "</font>"));
                request_type.SearchFilters.ancestralIds.clear();
                request_type.SearchFilters.ancestralIds.add(0);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Applies the saved search's refine values that getSavedSrchParams did not already place. It
     * runs in CustomRunnable 1002 after getSavedSrchParams and LoadSearchFormValues.
     * checkSubCasteAndGothraVisi first resets the sub-caste and gothra ids and sets their enabled
     * flags; the saved "~" strings then overwrite the ids.
     */
    private void SetSavedRefineValueSet() {
        checkSubCasteAndGothraVisi();

        //subcaste and gothra values set here..
        try{
            if(request_type.SearchFilters.subcasteEnabled){
                // An empty saved value becomes "0", meaning any. The string splits on "~", so
                // "12~15" gives [12, 15]. A non-numeric part throws, and the catch leaves the list
                // partly filled.
                if (request_type.SearchFilters.savedFilters.SUBCASTEID.equals("")) {
                    request_type.SearchFilters.savedFilters.SUBCASTEID = "0";
                }
                String[] subcasteSplit = request_type.SearchFilters.savedFilters.SUBCASTEID.split("~");
                if (request_type.SearchFilters.subCasteIds == null) {
                    request_type.SearchFilters.subCasteIds = new ArrayList<>();
                } else {
                    request_type.SearchFilters.subCasteIds.clear();
                }
                for (String addValue : subcasteSplit) {
                    request_type.SearchFilters.subCasteIds.add(Integer.parseInt(addValue));
                }
                request_type.SearchFilters.subcasteText = request_type.SearchFilters.savedFilters.SUBCASTEVALUES;
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            }else {
                subCasteLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            exe_track.TrackLog(e);
        }
        try{
            if(request_type.SearchFilters.gothraEnabled) {
                // Same parsing as sub-caste: an empty value becomes "0", and "~"-separated ids are
                // parsed into gothraIds.
                if (request_type.SearchFilters.savedFilters.GOTHRAID.equals("")) {
                    request_type.SearchFilters.savedFilters.GOTHRAID = "0";
                }
                String[] gothraSplit = request_type.SearchFilters.savedFilters.GOTHRAID.split("~");
                if (request_type.SearchFilters.gothraIds == null) {
                    request_type.SearchFilters.gothraIds = new ArrayList<>();
                } else {
                    request_type.SearchFilters.gothraIds.clear();
                }
                for (String addValue : gothraSplit) {
                    request_type.SearchFilters.gothraIds.add(Integer.parseInt(addValue));
                }
                request_type.SearchFilters.gothraText = request_type.SearchFilters.savedFilters.GOTHRAVALUES;
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources()
                        .getString(R.string.refine_search_gothra),request_type.SearchFilters.gothraText)));
            }else {
                gothraLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            exe_track.TrackLog(e);
        }

        //city values set here...


        String incomeVal[] = null;
        try {
            // cityIds is not touched here. It keeps what getSavedSrchParams parsed from
            // RESIDINGDISTRICT.
            if (request_type.SearchFilters.indOrUsCountry && !request_type.SearchFilters.stateIds.contains(0) && IsIndia()) {
                request_type.SearchFilters.cityEnabled = true;
                // Unlike the fresh refine, the saved city label from savedFilters is kept instead
                // of being reset to "any".
                request_type.SearchFilters.cityText = request_type.SearchFilters.savedFilters.CITYVALUES;
                request_type.SearchFilters.smokingSelections = null;
                cityLayout.setVisibility(View.VISIBLE);
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), request_type.SearchFilters.cityText)));
                cityListVisible = true;
            } else {
                cityListVisible = false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // The occupation label is rebuilt from religionSelections, where
            // loadOccupationArrayList puts the occupation rows.
            request_type.SearchFilters.occupationText = FindValuesinArray(request_type.SearchFilters.religionSelections, request_type.SearchFilters.occupationIds);
            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : "+
                    "<font color=" + "#777777" + ">" + request_type.SearchFilters.occupationText + "</font>"));
            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), request_type.SearchFilters.occupationText)));

            // The looked-up star labels are appended to whatever starText already holds, not
            // written over it.
            request_type.SearchFilters.starText = request_type.SearchFilters.starText + FindValuesinArray(request_type.SearchFilters.casteSelections, request_type.SearchFilters.starIds);
            refineStarTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_star), request_type.SearchFilters.starText)));
            annualIncomeTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_annualincome), request_type.SearchFilters.motherTongueLabel)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        //Manglik Set
        ((AppCompatRadioButton) manglikStatus.getChildAt(request_type.SearchFilters.fieldCountU)).setChecked(true);

        try{
            setIndOrUsIncome();
            // isIndianIncome picks the rupee or dollar income table. incomeToIndex and incomeFromIndex index that same
            // table, and an index outside it throws.
            if(request_type.SearchFilters.isIndianIncome) {
                // For example, with isIndianIncome set, incomeFromIndex 5 and incomeToIndex 9, the
                // upper label becomes entry 9 of income_array. The block below then makes
                // annualtxt "entry 5 - entry 9".
                incomeVal = getResources().getStringArray(R.array.income_array);
                request_type.SearchFilters.incomeLabel = incomeVal[request_type.SearchFilters.incomeToIndex];
                // For these incomeFromIndex values the upper label is cleared and incomeToIndex is set to 0, so no
                // " - upper" part is added below.
                if ((request_type.SearchFilters.incomeFromIndex == 0)
                        || (request_type.SearchFilters.incomeFromIndex == 1)
                        || (request_type.SearchFilters.incomeFromIndex == 29)) {
                    request_type.SearchFilters.incomeLabel = "";
                    request_type.SearchFilters.incomeToIndex = 0;
                }
            }else {
                incomeVal = getResources().getStringArray(R.array.income_dol_array);
                request_type.SearchFilters.incomeLabel = incomeVal[request_type.SearchFilters.incomeToIndex];
                if ((request_type.SearchFilters.incomeFromIndex == 0)
                        || (request_type.SearchFilters.incomeFromIndex == 1)
                        || (request_type.SearchFilters.incomeFromIndex == 16)) {
                    request_type.SearchFilters.incomeLabel = "";
                    request_type.SearchFilters.incomeToIndex = 0;
                }
            }
        }catch (Resources.NotFoundException e){
            exe_track.TrackLog(e);
        }
        try {
            // If neither array was loaded, incomeVal is null and annualtxt keeps whatever text it
            // held from an earlier run.
            if(incomeVal != null){
                String income = incomeVal[request_type.SearchFilters.incomeFromIndex];
                if(income != null){
                    request_type.SearchFilters.motherTongueLabel = income;
                    annualtxt = income;
                }
            }

            // The upper bound is added only when incomeToIndex is non-zero, e.g. "low - high"; otherwise
            // only the lower value is shown.
            annualtxt =  annualtxt+((request_type.SearchFilters.incomeToIndex != 0) ? " - "+request_type.SearchFilters.incomeLabel : "");

            annualIncomeTxtViw.setText(Constants.fromAppHtml(
                    String.format(getResources().getString(R.string.refine_search_annualincome), annualtxt)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        //onlyShowProfile set

        try {
            // With neither flagV nor flagW set, the row shows "-". Otherwise the photo and
            // horoscope options' selections are updated and the adapter is refreshed.
            if (!request_type.SearchFilters.withPhoto && !request_type.SearchFilters.withHoroscope) {
                showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));
            } else {
                onlyProfilesArray.get(0).setSelected(request_type.SearchFilters.withPhoto);
                onlyProfilesArray.get(1).setSelected(request_type.SearchFilters.withHoroscope);
                showPrfAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        //totally excluded here
        try {
            request_type.SearchFilters.hideContacted = true;
            refsrchContacted.setChecked(true);
            request_type.SearchFilters.hideShortlisted = true;
            refsrchShortlisted.setChecked(true);
            request_type.SearchFilters.hideIgnored = true;
            ignoredprofile.setChecked(true);
            request_type.SearchFilters.hideViewed = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // Re-attaches the search button's click listener to this fragment.
            refineSrchBtn_second.setOnClickListener(this);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Runs only when online and AppState.VIEW_PROFILE_FLAG is set. It pops the top back stack
     * entry, opens the profile view marked as coming from refine and by-id search, and flips
     * VIEW_PROFILE_FLAG.
     */
    private void ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable() && AppState.getInstance().VIEW_PROFILE_FLAG) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // pops the top back stack entry
            fm.popBackStack();

            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            viewProfileIntentData.MatriId = "".toUpperCase();
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.DONT_BLOCK = true;
            viewProfileIntentData.from_refine_search = true;
            viewProfileIntentData.from_search_byid = true;
            Constants.callViewProfile(getActivity(),viewProfileIntentData,false,2);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * Opens OwnProfileEdit for result 1048. That code has no case of its own in onActivityResult,
     * so a RESULT_OK return falls to the default branch and runs prepareUrlParamsForSearch.
     */
    private void callOwnProfile(){
        Bundle bundle_own = new Bundle();
        bundle_own.putInt("OwnProfile", 1048);
        bundle_own.putInt("page_type", 1048);
        bundle_own.putString("MatriId",AppState.getInstance().getMemberMatriID().trim().toUpperCase());
        Intent intent_own = new Intent(BmAppstate.getInstance().getContext(),OwnProfileEdit.class);
        intent_own.putExtra("OwnProfileBundle",bundle_own);
        startActivityForResult(intent_own,1048);
    }

    /**
     * True when any required partner-preference field in AppState is missing: a zero age or height
     * bound, a null or empty marital list, or a null mother tongue, caste, country, education,
     * education id, state or physical status. getPartnerPreferenceValueSet then reloads them from
     * shared preferences.
     */
    public static boolean checkAppstatevalue(){
        return (AppState.getInstance().Member_PP_AgeFrom ==0 || AppState.getInstance().Member_PP_AgeTo ==0 || AppState.getInstance().Member_PP_HeightFrom ==0 || AppState.getInstance().Member_PP_HeightTo ==0 ||
                AppState.getInstance().Member_PP_MaritalStatus == null || AppState.getInstance().Member_PP_MaritalStatus.length == 0 || AppState.getInstance().Member_PP_MotherTongue ==null ||
                AppState.getInstance().Member_PP_Caste == null || AppState.getInstance().Member_PP_country == null || AppState.getInstance().Member_PP_education == null ||
                AppState.getInstance().Member_PP_education_id == null || AppState.getInstance().Member_PP_state == null || AppState.getInstance().Member_PP_PhysicalStatus ==null);
    }

/**
 * Returns false only when all four range bounds are non-zero, maritalStatusText is non-empty and
 * every id list is non-null; otherwise it returns true. genAndShowMariStatus seeds the text with a
 * single space, and that space counts as non-empty here.
 */
private boolean checkSearchVariableisNull() {
    if (request_type.SearchFilters.ageFrom != 0 && request_type.SearchFilters.ageTo != 0
            && request_type.SearchFilters.heightFrom != 0 && request_type.SearchFilters.heightTo != 0) {
        String maritalText = request_type.SearchFilters.maritalStatusText;
        if (maritalText != null && !maritalText.isEmpty() && request_type.SearchFilters.motherTongueIds != null
                && request_type.SearchFilters.casteIds != null && request_type.SearchFilters.countryIds != null
                && request_type.SearchFilters.educationIds != null && request_type.SearchFilters.educationSubIds != null
                && request_type.SearchFilters.stateIds != null && request_type.SearchFilters.gothraIds != null
                && request_type.SearchFilters.subCasteIds != null && request_type.SearchFilters.cityIds != null
                && request_type.SearchFilters.occupationIds != null && request_type.SearchFilters.starIds != null) {
            return false;
        }
    }
    return true;
}

/**
 * Puts sub-caste back to [0] with "any" text and gothra to [998] with the all-except text. It
 * nulls both option lists so the next tap fetches them again, and then decides whether each row is
 * enabled for the current religion, mother tongue and caste choice.
 */
private void checkSubCasteAndGothraVisi(){
        request_type.SearchFilters.subcasteText = getString(R.string.srch_frm_any_txt);
        if(request_type.SearchFilters.subCasteIds == null ) {
            request_type.SearchFilters.subCasteIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.subCasteIds.clear();
        }
        request_type.SearchFilters.subCasteIds.add(0);
        request_type.SearchFilters.eatingSelections = null;
        request_type.SearchFilters.gothraText = getString(R.string.all_except_gothra);
        if (request_type.SearchFilters.gothraIds == null) {
            request_type.SearchFilters.gothraIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.gothraIds.clear();
        }
        request_type.SearchFilters.gothraIds.add(998);
        request_type.SearchFilters.drinkingSelections = null;

        // Sub-caste is possible only for religion 1 with specific castes chosen. A -1 (nothing
        // picked) or a 0 (any) in casteIds disables it.
        if (request_type.SearchFilters.religionId == 1 && !request_type.SearchFilters.casteIds.contains(-1)&& !request_type.SearchFilters.casteIds.contains(0))
        {
            boolean foundSubCaste = false;
            request_type.SearchFilters.subcasteEnabled = false;
            request_type.SearchFilters.castesWithSubCasteIds = new ArrayList<>();
            // Every caste in casteIds that appears in Constants.casteHavingSubCaste is appended to
            // castesWithSubCasteIds, rebuilt here on each call. The inner break only stops
            // scanning casteIds for that one constant.
            for (int subCaste : Constants.casteHavingSubCaste)
            {
                for (Integer casteId : request_type.SearchFilters.casteIds)
            {
                if (casteId.equals(subCaste)) {
                    request_type.SearchFilters.castesWithSubCasteIds.add(subCaste);
                    foundSubCaste = true;
                    request_type.SearchFilters.subcasteEnabled = foundSubCaste;
                    break;
                }
            }
            }
            }else {
                request_type.SearchFilters.subcasteEnabled = false;
            }

            // Gothra needs religion 1, exactly one specific mother tongue, and one specific caste
            // found in Constants.casteHavingGothra. For example, motherTongueIds [5] and casteIds
            // [12], with 12 in that list, enable it; casteIds [12, 13] or an empty casteIds leaves
            // it off.
            if (request_type.SearchFilters.religionId == 1 && !request_type.SearchFilters.motherTongueIds.contains(0)&& !request_type.SearchFilters.motherTongueIds.contains(-1) && request_type.SearchFilters.motherTongueIds.size() <= 1 && !request_type.SearchFilters.casteIds.contains(-1)&& !request_type.SearchFilters.casteIds.contains(0) && request_type.SearchFilters.casteIds.size() <= 1) {
                boolean foundGothra = false;
                request_type.SearchFilters.gothraEnabled = false;
                for (int gothra : Constants.casteHavingGothra)
                {
                    if(request_type.SearchFilters.casteIds.contains(gothra))
                        {
                            foundGothra = true;
                            request_type.SearchFilters.gothraEnabled = foundGothra;
                            break;
                         }
                }
             }else{
                request_type.SearchFilters.gothraEnabled = false;
            }
}

/**
 * Resets caste to the single "any" id 0 with matching text. A null list is created so that later
 * contains calls cannot throw.
 */
private void clearCasteKeysSet() {
    if (request_type.SearchFilters.casteIds == null) {
        request_type.SearchFilters.casteIds = new ArrayList<>();
    }else{
        request_type.SearchFilters.casteIds.clear();
    }
    request_type.SearchFilters.casteIds.add(0);
    request_type.SearchFilters.casteText = getString(R.string.srch_frm_any_txt);
}

/**
 * Resets mother tongue to the single "any" id 0 with matching text, creating the list when it is
 * null.
 */
private void clearMotherTngKeysSet() {
    if (request_type.SearchFilters.motherTongueIds == null) {
        request_type.SearchFilters.motherTongueIds = new ArrayList<>();
    }else{
        request_type.SearchFilters.motherTongueIds.clear();
    }
    request_type.SearchFilters.motherTongueIds.add(0);
    request_type.SearchFilters.motherTongueText = getString(R.string.srch_frm_any_txt);
}

/**
 * Acts only on rows that are currently visible. A visible row is disabled, its text is emptied,
 * its ids become [-1] (nothing picked) and its option list is dropped. validateRefineSearchForm
 * turns -1 into 0 only for enabled rows, so these stay [-1].
 */
private void clearSubcasteAndGothraKeysSet() {
    if (subCasteLayout.getVisibility() == View.VISIBLE) {
        request_type.SearchFilters.subcasteEnabled = false;
        request_type.SearchFilters.subcasteText = "";
        if(request_type.SearchFilters.subCasteIds == null ) {
            request_type.SearchFilters.subCasteIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.subCasteIds.clear();
        }
        request_type.SearchFilters.subCasteIds.add(-1);
        request_type.SearchFilters.eatingSelections = null;

    }
    if (gothraLayout.getVisibility() == View.VISIBLE) {
        request_type.SearchFilters.gothraEnabled = false;
        request_type.SearchFilters.gothraText = "";
        if( request_type.SearchFilters.gothraIds == null) {
            request_type.SearchFilters.gothraIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.gothraIds.clear();
        }
        request_type.SearchFilters.gothraIds.add(-1);
        request_type.SearchFilters.drinkingSelections = null;

    }
}

/**
 * Joins countryIds and stateIds with "~" into SearchFilters.countryId and stateId before the city
 * fetch. For example, [3, 7] gives "3~7", a single id gives no separator, and an empty list gives
 * "". A null list throws.
 */
private void constructUrlForFetchCity() {
    StringBuilder modifiedCob = new StringBuilder();
    StringBuilder modifiedState = new StringBuilder();

    request_type.SearchFilters.countryId = "";
    int index1 = 0;
    for (Integer cob : request_type.SearchFilters.countryIds) {
        modifiedCob.append(cob);
        if (index1 < request_type.SearchFilters.countryIds.size() - 1) {
            modifiedCob.append("~");
        }
        index1++;
    }
    request_type.SearchFilters.countryId = modifiedCob.toString();
    request_type.SearchFilters.stateId = "";
    int index = 0;
    for (Integer stateId : request_type.SearchFilters.stateIds) {
        modifiedState.append(stateId);
        if (index < request_type.SearchFilters.stateIds.size() - 1) {
            modifiedState.append("~");
        }
        index++;
    }
    request_type.SearchFilters.stateId = modifiedState.toString();
}

/**
 * Joins mother tongue, caste, country, employed-in and education-sub ids into "~" strings in
 * SearchFilters and copies religionId into religion. Both URL builders read these strings, so they
 * call this first. For example, casteIds [4, 9] gives caste "4~9".
 */
private void constructUrlForFetchRefineSearchData() {
    StringBuilder modifiedReCaste = new StringBuilder();
    StringBuilder modifiedRePartnerCaste = new StringBuilder();
    StringBuilder modifiedManglik = new StringBuilder();
    StringBuilder modifiedCOB = new StringBuilder();
    StringBuilder modifiedEdu = new StringBuilder();
    request_type.SearchFilters.motherTongue = "";
    int index = 0;
    for (Integer reCaste : request_type.SearchFilters.motherTongueIds) {
        modifiedReCaste.append(reCaste);
        if (index < request_type.SearchFilters.motherTongueIds.size() - 1) {
            modifiedReCaste.append("~");
        }
        index++;
    }
    request_type.SearchFilters.motherTongue = modifiedReCaste.toString();
    request_type.SearchFilters.caste = "";
    int index1 = 0;
    for (Integer rePartnerCaste : request_type.SearchFilters.casteIds) {
        modifiedRePartnerCaste.append(rePartnerCaste);
        if (index1 < request_type.SearchFilters.casteIds.size() - 1) {
            modifiedRePartnerCaste.append("~");
        }
        index1++;
    }
    request_type.SearchFilters.caste = modifiedRePartnerCaste.toString();
    request_type.SearchFilters.religion = request_type.SearchFilters.religionId;
    request_type.SearchFilters.countryId = "";
    int index2 = 0;
    for (Integer cob : request_type.SearchFilters.countryIds) {
        modifiedCOB.append(cob);
        if (index2 < request_type.SearchFilters.countryIds.size() - 1) {
            modifiedCOB.append("~");
        }
        index2++;
    }

    request_type.SearchFilters.countryId = modifiedCOB.toString();

    request_type.SearchFilters.employedInParam = "";
    int index4 = 0;
    for (Integer empInId : request_type.SearchFilters.employedInIds) {
        modifiedEdu.append(empInId);
        if (index4 < request_type.SearchFilters.employedInIds.size() - 1) {
            modifiedEdu.append("~");
        }
        index4++;
    }
    request_type.SearchFilters.employedInParam = modifiedEdu.toString();
    for (Integer edu_id : request_type.SearchFilters.educationIds) {
        request_type.SearchFilters.educationIds.size();
    }
    request_type.SearchFilters.educationSubParam = "";
    int index3 = 0;
    for (Integer manglik : request_type.SearchFilters.educationSubIds) {
        modifiedManglik.append(manglik);
        if (index3 < request_type.SearchFilters.educationSubIds.size() - 1) {
            modifiedManglik.append("~");
        }
        index3++;
    }

    request_type.SearchFilters.educationSubParam = modifiedManglik.toString();

}

/**
 * Joins motherTongueIds and castesWithSubCasteIds for the sub-caste and gothra fetch. It
 * overwrites SearchFilters.caste with only the castes that have sub-castes, which is why both URL
 * builders rebuild caste through constructUrlForFetchRefineSearchData. castesWithSubCasteIds is
 * set only in the religion-1 branch of checkSubCasteAndGothraVisi.
 */
private void constructUrlForFetchSubcasteAndGothra() {
    StringBuilder modifiedReCaste = new StringBuilder();
    StringBuilder modifiedRrDosham = new StringBuilder();
    request_type.SearchFilters.religion = request_type.SearchFilters.religionId;
    request_type.SearchFilters.motherTongue = "";
    int index = 0;
    for (Integer reCaste : request_type.SearchFilters.motherTongueIds) {
        modifiedReCaste.append(reCaste);
        if (index < request_type.SearchFilters.motherTongueIds.size() - 1) {
            modifiedReCaste.append("~");
        }
        index++;
    }
    request_type.SearchFilters.motherTongue = modifiedReCaste.toString();
    request_type.SearchFilters.caste = "";
    int index1 = 0;
    for (Integer rrdosham : request_type.SearchFilters.castesWithSubCasteIds) {
        modifiedRrDosham.append(rrdosham);
        if (index1 < request_type.SearchFilters.castesWithSubCasteIds.size() - 1) {
            modifiedRrDosham.append("~");
        }
        index1++;
    }
    request_type.SearchFilters.caste = modifiedRrDosham.toString();
}

/**
 * Maps manglikStatus 0 to 2 onto manglikStatArray. Any other value leaves the previous text. Both
 * manglik labels are then redrawn.
 */
private void genAndAShowManglikStatus() {

    switch (request_type.SearchFilters.manglikStatus) {
        case 0:
            request_type.SearchFilters.doshamStatusText = manglikStatArray[0];
            break;

        case 1:
            request_type.SearchFilters.doshamStatusText = manglikStatArray[1];
            break;

        case 2:
            request_type.SearchFilters.doshamStatusText = manglikStatArray[2];
            break;

    }
    int doshamManglik;
    // The tamil, telugu and kerala domains use the dosham wording and every other domain the
    // manglik wording. The non-short-circuit | gives the same result as || here, because
    // equalsIgnoreCase has no side effects.
    if(mem_domain.equalsIgnoreCase("tamil") | mem_domain.equalsIgnoreCase("telugu") | mem_domain.equalsIgnoreCase("kerala"))
        doshamManglik = R.string.dosham_txt;
    else
        doshamManglik = R.string.srch_frm_lbl_manglik_others;
    OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_manglik), new Object[]{getString(doshamManglik), request_type.SearchFilters.doshamStatusText}, manglikTextView);
    OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_doshamtype), new Object[]{getString(doshamManglik), request_type.SearchFilters.doshamTypeText}, manglikType_txt);
    // The analytics name is queued only after the row was tapped, which sets GA_DoshamManglik to
    // one of these two words.
    if (GA_DoshamManglik != null && (GA_DoshamManglik.equals("Dosham") || GA_DoshamManglik.equals("Manglik"))) {
        Search_list.add(GA_DoshamManglik);
    }
}

/**
 * Rebuilds maritalStatusIds from the five flags, in order 0 to 4, and joins their labels. For
 * example, flags 1 and 3 give ids [1, 3] and text " label1, label3" with a leading space. With no
 * flag set the row shows "-" and the text stays " ".
 */
private void genAndShowMariStatus() {

    request_type.SearchFilters.maritalStatusIds = new ArrayList<>();
    if (request_type.SearchFilters.maritalStatus0) {
        request_type.SearchFilters.maritalStatusIds.add(0);
    }
    if (request_type.SearchFilters.maritalStatus1) {
        request_type.SearchFilters.maritalStatusIds.add(1);
    }
    if (request_type.SearchFilters.maritalStatus2) {
        request_type.SearchFilters.maritalStatusIds.add(2);
    }
    if (request_type.SearchFilters.maritalStatus3) {
        request_type.SearchFilters.maritalStatusIds.add(3);
    }
    if (request_type.SearchFilters.maritalStatus4) {
        request_type.SearchFilters.maritalStatusIds.add(4);
    }

    request_type.SearchFilters.maritalStatusText = " ";
    final int M = request_type.SearchFilters.maritalStatusIds.size();
    if (M > 0) {
        int i = 0;
        for (Integer p : request_type.SearchFilters.maritalStatusIds) {
            request_type.SearchFilters.maritalStatusText += maritalStatusArray[p];
            if (i < M - 1)
                request_type.SearchFilters.maritalStatusText += ", ";
            i++;

        }
      TextFormatter.appendAndSetText(new StringBuilder("").append(getString(R.string.edit_marital)).append(" : <font color=#777777>"), request_type.SearchFilters.maritalStatusText, "</font>", MaritalStsTxt);
    } else {
        MaritalStsTxt.setText(Constants.fromAppHtml(getString(R.string.edit_marital)+" : -"));
    }
    if (GA_MaritalStatus != null && GA_MaritalStatus.equals("MaritalStatus")) {
        Search_list.add(GA_MaritalStatus);
    }
}

/**
 * Maps childrenStatus 0 to 3 onto nofochildernarray and redraws the row. Other values keep the
 * previous text. isAdded guards getResources when a radio listener fires on a detached fragment.
 */
private void genAndShowchildrenStatus() {
    if (!isAdded()) return;
    switch (request_type.SearchFilters.childrenStatus) {
        case 0:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[0];
            break;

        case 1:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[1];
            break;

        case 2:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[2];
            break;

        case 3:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[3];
            break;

    }
    OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_children), new Object[]{request_type.SearchFilters.childrenStatusText}, noofchildren);
    if (GA_HaveChildren != null && GA_HaveChildren.equals("HaveChildren")) {
        Search_list.add(GA_HaveChildren);
    }
}

/**
 * Joins one filter's ids with "~" for the URL builders. The index chooses the list: 2 star, 3
 * occupation, 4 city, 5 ancestral, 6 sub-caste, 7 gothra, 8 marital status, 10 manglik type. An
 * index without a case gives "".
 */
private String genPPUrl(int paraIndex) {
    String PPUrl = "";
    ArrayList<Integer> tempList = new ArrayList<>();

    switch (paraIndex) {
        case 2:
            tempList.addAll(request_type.SearchFilters.starIds);

            break;
        case 3://Occupation
            tempList.addAll(request_type.SearchFilters.occupationIds);


            break;
        case 4:
            tempList.addAll(request_type.SearchFilters.cityIds);

            break;
        case 5:
            tempList.addAll(request_type.SearchFilters.ancestralIds);


            break;
        case 6:
            tempList.addAll(request_type.SearchFilters.subCasteIds);

            break;
        case 7:
            // Gothra "any" (0) sends an empty value. Any other list is joined, for example [998]
            // gives "998".
            if (request_type.SearchFilters.gothraIds.contains(0)) {
                return PPUrl;
            } else {
                tempList.addAll(request_type.SearchFilters.gothraIds);
            }
            break;

        // Marital status starts as "0", so a null or empty list still sends "0". For example, [1,
        // 3] gives "1~3".
        case 8://Marital Status
            PPUrl = "0";
            if (request_type.SearchFilters.maritalStatusIds != null) {
                tempList.addAll(request_type.SearchFilters.maritalStatusIds);
            }
            break;
        case 10:
            tempList.addAll(request_type.SearchFilters.manglikTypeIds);

            break;

    }
    int tempLStatus;

    // PPUrl is cleared before joining, so the "0" default of case 8 survives only when the list is
    // empty.
    if (tempList.size() > 0) {
        PPUrl = "";
        int i = 0;
        for (Integer t : tempList) {
            if (paraIndex == 9 && t == 20)
                tempLStatus = MemberGender.isMemberGender("M") ? 9 : 8;
            else
                tempLStatus = t;
            PPUrl += tempLStatus;

            if (i < tempList.size() - 1)
                PPUrl += "~";
            i++;

        }

    }
    tempList.clear();

    return PPUrl;
}

/**
 * With country 98 as the only country, the ids 1001 to 1006 are left out of the joined string.
 * Their separators are skipped too, so no trailing "~" remains. For example, [5, 1001] and
 * [1001, 5] give "5", and [5, 1001, 7] gives "5~7".
 */
private String genStateUrl() {
    String PPUrl = "";
    StringBuilder modifiedState = new StringBuilder();
    if (request_type.SearchFilters.countryIds.contains(98) && request_type.SearchFilters.countryIds.size() == 1) {
        Integer[] StateResID = {1001, 1002, 1003, 1004, 1005, 1006};
        int i = 0;
        for (Integer stateId : request_type.SearchFilters.stateIds) {
            List<Integer> UTlist = Arrays.asList(StateResID);
            if (!UTlist.contains(stateId)) {
                if (modifiedState.length() > 0)
                    modifiedState.append("~");
                modifiedState.append(stateId);
            }
            i++;
        }
        PPUrl = modifiedState.toString();
    } else {
        int i = 0;
        for (Integer stateId : request_type.SearchFilters.stateIds) {
            modifiedState.append(stateId);
            if (i < request_type.SearchFilters.stateIds.size() - 1) {
                modifiedState.append("~");
            }
            i++;
        }
        PPUrl = modifiedState.toString();
    }
    return PPUrl;
}

/**
 * Reloads the height map and returns the last key whose label matches selDiff ignoring case, or
 * null. Assigning a null to an int height field throws, and restoreRefineSearchForm's try logs it.
 */
private Integer getKeyWithValue(String selDiff) {
    Integer key = null;
    height_list_map = Constants.getEditProfileHeightArr();
    if (height_list_map.containsValue(selDiff)) {
        for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
            if (entry.getValue().toString().equalsIgnoreCase(selDiff)) {
                key = entry.getKey();
            }

        }
    }

    return key;
}

/**
 * Copies the member's partner preferences from AppState into SearchFilters. They are reloaded from
 * shared preferences first when checkAppstatevalue finds a gap. Each list is copied into a new
 * ArrayList, so later edits to SearchFilters leave AppState's lists alone, and a missing list
 * becomes [0], meaning any.
 */
private void getPartnerPreferenceValueSet() {

    try {
        // Age
        if (checkAppstatevalue()) {
            AppState.getInstance().reinitializePPFromSharedPref(3);
        }
        request_type.SearchFilters.ageFrom = AppState.getInstance().Member_PP_AgeFrom;
        request_type.SearchFilters.ageTo = AppState.getInstance().Member_PP_AgeTo;
        // Either bound being 0 replaces both with 21 and 70, so a half-set range never reaches the
        // form.
        if (request_type.SearchFilters.ageFrom == 0 || request_type.SearchFilters.ageTo == 0) {
            request_type.SearchFilters.ageFrom = 21;
            request_type.SearchFilters.ageTo = 70;
        }
        //Height
        request_type.SearchFilters.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
        request_type.SearchFilters.heightTo = AppState.getInstance().Member_PP_HeightTo;
        //marital status
        for (int pp_val : AppState.getInstance().Member_PP_MaritalStatus) {

            switch (pp_val) {
                case 0:
                    request_type.SearchFilters.maritalStatus0 = true;
                    break;
                case 1:
                    request_type.SearchFilters.maritalStatus1 = true;
                    break;

                case 2:
                    request_type.SearchFilters.maritalStatus2 = true;
                    break;
                case 3:
                    request_type.SearchFilters.maritalStatus3 = true;
                    break;
                case 4:
                    request_type.SearchFilters.maritalStatus4 = true;
                    break;
            }
        }
        //religion
        request_type.SearchFilters.religionId = AppState.getInstance().Member_PP_Religion;
        // Mother tongue
        if (AppState.getInstance().Member_PP_MotherTongue != null) {
            request_type.SearchFilters. motherTongueIds = new ArrayList<>(AppState.getInstance().Member_PP_MotherTongue);
        } else {
            request_type.SearchFilters.motherTongueIds = new ArrayList<>();
            request_type.SearchFilters.motherTongueIds.add(0);
        }
        // Caste
        if (AppState.getInstance().Member_PP_Caste != null) {
            request_type.SearchFilters.casteIds = new ArrayList<>(AppState.getInstance().Member_PP_Caste);
        } else {
            request_type.SearchFilters.casteIds = new ArrayList<>();
            request_type.SearchFilters.casteIds.add(0);
        }
        // country
        if (AppState.getInstance().Member_PP_country != null) {
            request_type.SearchFilters.countryIds = new ArrayList<>(AppState.getInstance().Member_PP_country);
        } else {
            request_type.SearchFilters.countryIds = new ArrayList<>();
            request_type.SearchFilters.countryIds.add(0);
        }

        // education
        if (AppState.getInstance().Member_PP_education != null) {
            request_type.SearchFilters. educationIds = new ArrayList<>(AppState.getInstance().Member_PP_education);
        } else {
            request_type.SearchFilters.educationIds = new ArrayList<>();
            request_type.SearchFilters.educationIds.add(0);
        }
        //education sub id
        if (AppState.getInstance().Member_PP_education_id != null) {
            request_type.SearchFilters.educationSubIds = new ArrayList<>(AppState.getInstance().Member_PP_education_id);
        } else {
            request_type.SearchFilters.educationSubIds = new ArrayList<>();
            request_type.SearchFilters.educationSubIds.add(0);
        }
        //occupation
        storage.PreferenceStore.getInstance();
        // Occupation preferences are used only when the stored OCCUPATIONSTRICTFILTER value is 1
        // and AppState holds a list; otherwise occupation is [0].
        if (((Integer) storage.PreferenceStore.getValue(Integer.valueOf(0), "OCCUPATIONSTRICTFILTER")).intValue()
                == 1 && AppState.getInstance().Member_PP_occupation != null) {
            request_type.SearchFilters.occupationIds = new ArrayList<>(AppState.getInstance().Member_PP_occupation);
        } else {
            request_type.SearchFilters.occupationIds = new ArrayList<>();
            request_type.SearchFilters.occupationIds.add(0);
        }
        //state
        if (AppState.getInstance().Member_PP_state != null) {
            request_type.SearchFilters.stateIds = new ArrayList<>(AppState.getInstance().Member_PP_state);
        } else {
            request_type.SearchFilters.stateIds = new ArrayList<>();
            request_type.SearchFilters.stateIds.add(0);
        }
        //Employ In
        if (AppState.getInstance().Member_PP_employdIn != null) {
            request_type.SearchFilters.employedInIds = new ArrayList<>(AppState.getInstance().Member_PP_employdIn);
        } else {
            request_type.SearchFilters.employedInIds = new ArrayList<>();
            request_type.SearchFilters.employedInIds.add(0);
        }
        // Gothra, sub-caste, city and star always start as [0] here, because the partner
        // preferences carry no values for them.
        request_type.SearchFilters.gothraIds = new ArrayList<>();
        request_type.SearchFilters.gothraIds.add(0);
        request_type.SearchFilters.subCasteIds = new ArrayList<>();
        request_type.SearchFilters.subCasteIds.add(0);
        request_type.SearchFilters.cityIds = new ArrayList<>();
        request_type.SearchFilters.cityIds.add(0);
        request_type.SearchFilters.starIds = new ArrayList<>();
        request_type.SearchFilters.starIds.add(0);


    } catch (Exception ex) {
        exe_track.TrackLog(ex);
    }
}

    /**
     * Fills SearchFilters from the "~"-separated strings of savedFilters. Each empty string is
     * first written back as "0", and each list is cleared or created before parsing. There is no
     * try block, so a malformed id throws out of CustomRunnable 1002 and skips the rest of that
     * job.
     */
    private void getSavedSrchParams() {

        // Restore the filter values from the saved search

        SearchFilters.ageFrom = SearchFilters.savedFilters.STAGE;
        SearchFilters.ageTo = SearchFilters.savedFilters.ENDAGE;
        SearchFilters.heightFrom = SearchFilters.savedFilters.STHEIGHT;
        // Only the lower height is raised to 7 here. The upper bound is raised later by the label
        // code, where a value below 7 becomes 37.
        if(SearchFilters.heightFrom < 7)    {
            SearchFilters.heightFrom = 7;
        }
        SearchFilters.heightTo = SearchFilters.savedFilters.ENDHEIGHT;

        if (SearchFilters.savedFilters.MARITALSTATUS.equals("")) {
            SearchFilters.savedFilters.MARITALSTATUS = "0";
        }
        // Marital ids split on "~". For example, "1~3" sets maritalStatus1 and maritalStatus3, and
        // other values are ignored by the default case.
        String[] locInput = SearchFilters.savedFilters.MARITALSTATUS.split("~");


        if (SearchFilters.savedFilters.HAVECHILDREN.equals("")) {
            SearchFilters.savedFilters.HAVECHILDREN = "0";
        }
        // HAVECHILDREN goes into countO1, which both URL builders send whenever it is 0 or more.
        SearchFilters.countO1 = Integer.parseInt(SearchFilters.savedFilters.HAVECHILDREN);

        for(String maritalId:locInput) {
            switch(Integer.parseInt(maritalId)) {
                case 0:
                    SearchFilters.maritalStatus0 = true;
                    break;
                case 1:
                    SearchFilters.maritalStatus1 = true;
                    break;
                case 2:
                    SearchFilters.maritalStatus2 = true;
                    break;
                case 3:
                    SearchFilters.maritalStatus3 = true;
                    break;
                case 4:
                    SearchFilters.maritalStatus4 = true;
                    break;
                default:
            }
        }

        if (SearchFilters.savedFilters.RELIGION.equals("")) {
            SearchFilters.savedFilters.RELIGION = "0";
        }
        SearchFilters.religionId = Integer.parseInt(SearchFilters.savedFilters.RELIGION);

        if (SearchFilters.savedFilters.MOTHERTONGUE.equals("")) {
            SearchFilters.savedFilters.MOTHERTONGUE = "0";
        }
        if (SearchFilters.motherTongueIds == null) {
            SearchFilters.motherTongueIds = new ArrayList<Integer>();
        } else {
            SearchFilters.motherTongueIds.clear();
        }

        for (String m_tongue : SearchFilters.savedFilters.MOTHERTONGUE.split("~")) {
            SearchFilters.motherTongueIds.add(Integer.parseInt(m_tongue));
        }


        if (SearchFilters.savedFilters.CASTE.equals("")) {
            SearchFilters.savedFilters.CASTE = "0";
        }
        if (SearchFilters.casteIds == null) {
            SearchFilters.casteIds = new ArrayList<Integer>();
        } else {
            SearchFilters.casteIds.clear();
        }

        for (String casteid : SearchFilters.savedFilters.CASTE.split("~")) {
            SearchFilters.casteIds.add(Integer.parseInt(casteid));
        }


        if (SearchFilters.savedFilters.EMPLOYIN.equals("")) {
            SearchFilters.savedFilters.EMPLOYIN = "0";
        }
        if (SearchFilters.employedInIds == null) {
            SearchFilters.employedInIds = new ArrayList<Integer>();
        } else {
            SearchFilters.employedInIds.clear();
        }

        for (String empin_id : SearchFilters.savedFilters.EMPLOYIN.split("~")) {
            SearchFilters.employedInIds.add(Integer.parseInt(empin_id));
        }


        if (SearchFilters.savedFilters.COUNTRY.equals("")) {
            SearchFilters.savedFilters.COUNTRY = "0";
        }
        if (SearchFilters.countryIds == null) {
            SearchFilters.countryIds = new ArrayList<Integer>();
        } else {
            SearchFilters.countryIds.clear();
        }

        for (String motclg_id : SearchFilters.savedFilters.COUNTRY.split("~")) {
            SearchFilters.countryIds.add(Integer.parseInt(motclg_id));
        }

        if (SearchFilters.savedFilters.EDUCATIONID.equals("")) {
            SearchFilters.savedFilters.EDUCATIONID = "0";
        }
        if (SearchFilters.educationSubIds == null) {
            SearchFilters.educationSubIds = new ArrayList<Integer>();
        } else {
            SearchFilters.educationSubIds.clear();
        }

        for (String edu_id : SearchFilters.savedFilters.EDUCATIONID.split("~")) {
            SearchFilters.educationSubIds.add(Integer.parseInt(edu_id));
        }


        String m_val = "";

        // The two saved state strings are joined into one id list. For example, "12" and "40" give
        // "12~40" and then stateIds [12, 40]; one empty value gives just the other, and both empty
        // give [0].
        if (!SearchFilters.savedFilters.RESIDINGINDIA.equals("")) {
            m_val = m_val + SearchFilters.savedFilters.RESIDINGINDIA;
        }

        if (!SearchFilters.savedFilters.RESIDINGINDIA.equals("") && !SearchFilters.savedFilters.RESIDINGUSA.equals("")) {
            m_val = m_val + "~";
        }

        if (!SearchFilters.savedFilters.RESIDINGUSA.equals("")) {
            m_val = m_val + SearchFilters.savedFilters.RESIDINGUSA;
        }

        if (m_val.equals("")) {
            m_val = "0";
        }

        String[] m_cntryId = m_val.split("~");

        if (SearchFilters.stateIds == null) {
            SearchFilters.stateIds = new ArrayList<Integer>();
        } else {
            SearchFilters.stateIds.clear();
        }

        for (String pre_cntry_id : m_cntryId) {
            SearchFilters.stateIds.add(Integer.parseInt(pre_cntry_id));
        }


        if (SearchFilters.cityIds == null) {
            SearchFilters.cityIds = new ArrayList<Integer>();
        } else {
            SearchFilters.cityIds.clear();
        }
        // Each district entry has the form "a#b", and only the part after '#' is kept as a city
        // id. For example, "3#77~3#78" gives cityIds [77, 78]. An entry without '#' throws.
        if (!SearchFilters.savedFilters.RESIDINGDISTRICT.equals("")) {
            for (String pre_Dist_id : SearchFilters.savedFilters.RESIDINGDISTRICT.split("~")) {
                String[] PreferredDistrict = pre_Dist_id.split("#");
                SearchFilters.cityIds.add(Integer.parseInt(PreferredDistrict[1]));
            }
        } else {
            SearchFilters.cityIds.add(0);
        }


        if (SearchFilters.savedFilters.STAR.equals("")) {
            SearchFilters.savedFilters.STAR = "0";
        }
        if (SearchFilters.starIds == null) {
            SearchFilters.starIds = new ArrayList<Integer>();
        } else {
            SearchFilters.starIds.clear();
        }

        for (String remp_id : SearchFilters.savedFilters.STAR.split("~")) {
            SearchFilters.starIds.add(Integer.parseInt(remp_id));
        }


        if (SearchFilters.savedFilters.OCCUPATIONSELECTED.equals("")) {
            SearchFilters.savedFilters.OCCUPATIONSELECTED = "0";
        }


        if (SearchFilters.occupationIds == null) {
            SearchFilters.occupationIds = new ArrayList<Integer>();
        } else {
            SearchFilters.occupationIds.clear();
        }

        for (String qoccp_ids : SearchFilters.savedFilters.OCCUPATIONSELECTED.split("~")) {
            SearchFilters.occupationIds.add(Integer.parseInt(qoccp_ids));
        }

        if (SearchFilters.savedFilters.MANGLIK.equals("")) {
            SearchFilters.savedFilters.MANGLIK = "0";
        }
        // The saved manglik value becomes fieldCountU. SetSavedRefineValueSet uses it as the radio
        // child index, and the builders send it as MANGLIK.
        SearchFilters.fieldCountU = Integer.parseInt(SearchFilters.savedFilters.MANGLIK);

        if (SearchFilters.savedFilters.STANNUALINCOME.equals("")) {
            SearchFilters.savedFilters.STANNUALINCOME = "0";
        }
        if (SearchFilters.savedFilters.ENDANNUALINCOME.equals("")) {
            SearchFilters.savedFilters.ENDANNUALINCOME = "0";
        }
        SearchFilters.incomeFromIndex = Integer.parseInt(SearchFilters.savedFilters.STANNUALINCOME);
        SearchFilters.incomeToIndex = Integer.parseInt(SearchFilters.savedFilters.ENDANNUALINCOME);

        // Only "Y" changes anything. Other values leave the flag and the list selection as they
        // are.
        if (SearchFilters.savedFilters.PHOTOOPT.equals("Y")) {
            onlyProfilesArray.get(0).setSelected(true);
            SearchFilters.withPhoto = true;
        }

        if (SearchFilters.savedFilters.HOROSCOPEOPT.equals("Y")) {
            onlyProfilesArray.get(1).setSelected(true);
            SearchFilters.withHoroscope = true;
        }

        if (SearchFilters.savedFilters.PREMIUM.equals("Y")) {
            onlyProfilesArray.get(3).setSelected(true);
            SearchFilters.premiumFilter = true;
        }

        // Every branch gives 2 for an empty value, but only the kerala branch also writes "2" back
        // into savedFilters. A non-empty value is parsed as it is.
        if ((SearchFilters.savedFilters.SUDDHAJADHAGAM.equals("")) && mem_domain.equalsIgnoreCase("kerala")) {
            SearchFilters.savedFilters.SUDDHAJADHAGAM = "2";
            SearchFilters.countQ1 = 2;
        } else if (!SearchFilters.savedFilters.SUDDHAJADHAGAM.isEmpty()) {
            SearchFilters.countQ1 = Integer.parseInt(SearchFilters.savedFilters.SUDDHAJADHAGAM);
        } else {
            SearchFilters.countQ1 = 2;
        }

        if (SearchFilters.savedFilters.ANCESTRALSTATE.equals("")) {
            SearchFilters.savedFilters.ANCESTRALSTATE = "0";
        }

        if (SearchFilters.ancestralIds == null) {
            SearchFilters.ancestralIds = new ArrayList<Integer>();
        } else {
            SearchFilters.ancestralIds.clear();
        }

        for (String ans_state_ids : SearchFilters.savedFilters.ANCESTRALSTATE.split("~")) {
            SearchFilters.ancestralIds.add(Integer.parseInt(ans_state_ids));
        }

    }



    /**
     * Builds the ancestral rows from LocalData type 112 into maritalStatusOptions, checked from
     * ancestralIds, and puts an "any" row first. The TreeSet fixes the order before the list is
     * made.
     */
    private void loadAncestrialArrayList() {
        Set<Map.Entry<String, String>> ancestrial = LocalData.getDynamicArray(activity.getApplicationContext(), 112, null, false);
        TreeSet<ChkBoxArrayClass> ancestrialTree = new TreeSet<>();
        if (ancestrial != null) {
            for (Map.Entry<String, String> mcity_old1 : ancestrial) {
                int keyID = Integer.parseInt(mcity_old1.getKey());
                if (SearchFilters.ancestralIds.contains(keyID)) {
                    ancestrialTree.add(new ChkBoxArrayClass(keyID, mcity_old1.getValue(), true));
                } else {
                    ancestrialTree.add(new ChkBoxArrayClass(keyID, mcity_old1.getValue(), false));
                }
            }
            ancestrial.clear();
        }

        if (SearchFilters.maritalStatusOptions != null) {
            SearchFilters.maritalStatusOptions.clear();
        }
        SearchFilters.maritalStatusOptions = new ArrayList<>(ancestrialTree);
        if (SearchFilters.ancestralIds.contains(0)) {
            SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        ancestrialTree.clear();
    }

    /**
     * Builds the mother tongue rows from LocalData type 113 into casteOptions, checked from
     * motherTongueIds, with "any" first.
     */
    private void loadMotherTongueArrayList() {
        Set<Map.Entry<String, String>> mothTongue = LocalData.getDynamicArray(activity.getApplicationContext(), 113, null, false);
        TreeSet<ChkBoxArrayClass> motherTongueTree = new TreeSet<>();
        if (mothTongue != null) {
            for (Map.Entry<String, String> mcity_old1 : mothTongue) {
                int keyID = Integer.parseInt(mcity_old1.getKey());
                if (SearchFilters.motherTongueIds.contains(keyID)) {
                    motherTongueTree.add(new ChkBoxArrayClass(keyID, mcity_old1.getValue(), true));
                } else {
                    motherTongueTree.add(new ChkBoxArrayClass(keyID, mcity_old1.getValue(), false));
                }
            }
            mothTongue.clear();
        }

        if (SearchFilters.casteOptions != null) {
            SearchFilters.casteOptions.clear();
        }
        SearchFilters.casteOptions = new ArrayList<>(motherTongueTree);
        if (SearchFilters.motherTongueIds.contains(0)) {
            SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        motherTongueTree.clear();
    }

    /**
     * Builds the employed-in rows into stateOptions from the edit_occupation_catagory array. Entry
     * 0 is skipped, "Self Employed" gets key 6, "Not Working" key 5, and every other entry its
     * array index; for example, the entry at index 3 gets key 3.
     */
    private void loadEmployedInList() {
        TreeSet<ChkBoxArrayClass> employedInTree = new TreeSet<>();
        LinkedHashMap<String, String> lhm = new LinkedHashMap<>();
        String[] employIn = getResources().getStringArray(R.array.edit_occupation_catagory);
        // Keys go into a LinkedHashMap, so a later entry whose key repeats an earlier one replaces
        // its label while keeping the earlier position.
        for (int i = 1; i < employIn.length; i++) { //Skip index zero
            if (employIn[i].equalsIgnoreCase("Self Employed")) {
                lhm.put("6", employIn[i]);
            } else if (employIn[i].equalsIgnoreCase("Not Working")) {
                lhm.put("5", employIn[i]);
            } else {
                lhm.put(i + "", employIn[i]);
            }
        }
        Set<Map.Entry<String, String>> employIset = lhm.entrySet();
        if (employIset != null) {
            for (Map.Entry<String, String> employIlist : employIset) {
                int keyID = Integer.parseInt(employIlist.getKey());
                if (SearchFilters.employedInIds.contains(keyID)) {
                    employedInTree.add(new ChkBoxArrayClass(keyID, employIlist.getValue().toString(), true));
                } else {
                    employedInTree.add(new ChkBoxArrayClass(keyID, employIlist.getValue().toString(), false));
                }
            }
            employIset.clear();
        }

        if (SearchFilters.stateOptions != null) {
            SearchFilters.stateOptions.clear();
        }
        SearchFilters.stateOptions = new ArrayList<>(employedInTree);
        if (SearchFilters.employedInIds.contains(0)) {
            SearchFilters.stateOptions.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.stateOptions.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        employedInTree.clear();
    }

    /**
     * Builds the city rows from a key to name map into smokingSelections, checked from cityIds. It
     * sorts them by label and then puts "any" first.
     */
    private void loadCityArrayList(Map<String, String> spiritual) {
        if (SearchFilters.smokingSelections != null) {
            SearchFilters.smokingSelections.clear();
        }
        SearchFilters.smokingSelections = new ArrayList<>();
        for (Map.Entry<String, String> spiritual1 : spiritual.entrySet()) {
            int keId = Integer.parseInt(spiritual1.getKey());
            if (SearchFilters.cityIds.contains(keId)) {
                SearchFilters.smokingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), true));
            } else {
                SearchFilters.smokingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), false));
            }
        }

        if (SearchFilters.smokingSelections.size() > 0) {
            Collections.sort(SearchFilters.smokingSelections, new AlphaSort());
        }

        if (SearchFilters.cityIds.contains(0)) {
            SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
    }

    /**
     * Builds the gothra rows into drinkingSelections in the map's order, with no sort, checked
     * from gothraIds. The 998 "all except" row goes first.
     */
    private void loadGothraArrayList(Map<String, String> spiritual) {
        if (SearchFilters.drinkingSelections != null) {
            SearchFilters.drinkingSelections.clear();
        }
        SearchFilters.drinkingSelections = new ArrayList<>();
        for (Map.Entry<String, String> spiritual1 : spiritual.entrySet()) {
            int keId = Integer.parseInt(spiritual1.getKey());
            // gothraIds is not filled by getSavedSrchParams and must be non-null here. This list has
            // no "Any" entry; id 998 is the head entry instead.
            if (SearchFilters.gothraIds.contains(keId)) {
                SearchFilters.drinkingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), true));
            } else {
                SearchFilters.drinkingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), false));
            }
        }

        if (SearchFilters.gothraIds.contains(998)) {
            SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
        } else {
            SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));
        }
    }



    /**
     * Builds the grouped country list into motherTongueOptions from LocalData type 5, which
     * returns group names mapped to country maps. refine_work gets no entries here, so settingsMap
     * is left as an empty map after this load.
     */
    private void loadCountryArrayList() {
        if (refine_work != null) {
            refine_work.clear();
        }
        refine_work = new LinkedHashMap<>();

        Set<Map.Entry<String, LinkedHashMap<String, String>>> refine_LHM = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
        if (SearchFilters.motherTongueOptions != null) {
            SearchFilters.motherTongueOptions.clear();
        }
        SearchFilters.motherTongueOptions = new ArrayList<>();
        // countryIds is null-checked here but dereferenced without a check further down;
        // getSavedSrchParams always fills it, so that method must run before this one.
        if (SearchFilters.countryIds != null && SearchFilters.countryIds.contains(0)) {
            SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        // count: selected entries of the first group, reset once a second group follows;
        // flagA: every entry of the first group is selected
        boolean flagA = false;
        int count = 0, parentcount;
        if (refine_LHM != null) {
            int position = 0;
            for (Map.Entry<String, LinkedHashMap<String, String>> parentchild : refine_LHM) {
                LinkedHashMap<String, String> kLHM = parentchild.getValue();
                parentcount = parentchild.getValue().size();
                if (position == 1) {
                    count = 0;
                }
                position = position + 1;
                for (Map.Entry<String, String> parentCountryIterator : kLHM.entrySet()) {
                    int parentKey = Integer.parseInt(parentCountryIterator.getKey());

                    // Selected entries are added in this first pass, ahead of every header and
                    // unselected entry, so selections sit right under "Any" in the list. The
                    // second loop adds only entries not in countryIds, which keeps each id from
                    // appearing twice.
                    if (SearchFilters.countryIds.contains(parentKey)) {
                        if (position == 1) {
                            count = count + 1;
                        }
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), true));
                    }

                }

                if (position == 1) {
                    flagA = count == parentcount;
                }
            }

        }

        if (refine_LHM != null) {
            int position1 = 0;
            for (Map.Entry<String, LinkedHashMap<String, String>> parentchild : refine_LHM) {
                position1 = position1 + 1;
                LinkedHashMap<String, String> kLHM = parentchild.getValue();
                // The first group's header row is shown only when not all of its countries are
                // selected, the second group always gets one, and later groups get none. For
                // example, with groups {1:A, 2:B} and {3:C} and countryIds [2], the rows are Any,
                // B (checked), header 1, A, header 2, C. With countryIds [1, 2] header 1 is left
                // out.
                if ((position1 == 1) && (count < parentchild.getValue().size()) && (!flagA)) {
                    SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(occupationValue, parentchild.getKey(), true));
                } else if (position1 == 2) {
                    SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(occupationValue, parentchild.getKey(), true));
                }

                for (Map.Entry<String, String> parentCountryIterator : kLHM.entrySet()) {
                    int parentKey = Integer.parseInt(parentCountryIterator.getKey());
                    if (!SearchFilters.countryIds.contains(parentKey)) {
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), false));
                    }
                }
            }
            refine_LHM.clear();
        }

        SearchFilters.settingsMap = refine_work;
    }

    /**
     * Builds the grouped education list into educationOptions from LocalData type 8. It has an
     * "any" row, one unchecked header per group and checked child rows from educationSubIds. A
     * null educationSubIds yields only the "any" row.
     */
    private void loadEducationArrayList() {
        try {
            if (refine_work != null) {
                refine_work.clear();
            }
            refine_work = new LinkedHashMap<>();
            Set<Map.Entry<String, LinkedHashMap<String, String>>> refine_LHM = LocalData.getDynamicArray(activity.getApplicationContext(), 8, null, false);
            if (SearchFilters.educationOptions != null) {
                SearchFilters.educationOptions.clear();
            }
            SearchFilters.educationOptions = new ArrayList<>();
            if (SearchFilters.educationSubIds != null && SearchFilters.educationSubIds.contains(0)) {
                SearchFilters.educationOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilters.educationOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            if (refine_LHM != null && SearchFilters.educationSubIds != null) {
                Boolean popularFlag = false;
                for (Map.Entry<String, LinkedHashMap<String, String>> parentchild : refine_LHM) {
                    LinkedHashMap<String, String> kLHM = parentchild.getValue();
                    // Each header is keyed by the current occupationValue. The child loop maps
                    // that key and each following one to the group in refine_work. For example,
                    // starting from 505050, a group of three children gives header 505050,
                    // refine_work keys 505050 to 505052, and the next header 505053.
                    SearchFilters.educationOptions.add(new ChkBoxArrayClass(occupationValue, parentchild.getKey(), false));
                    for (Map.Entry<String, String> parentCountryIterator : kLHM.entrySet()) {
                        int parentKey = Integer.parseInt(parentCountryIterator.getKey());
                        // When 49 or 50 is selected, the entry with key 4 is marked selected even
                        // if 4 itself is not in educationIds. The flag is cleared as soon as it is
                        // consumed, so it marks only that one entry.
                        if ((SearchFilters.educationSubIds.contains(49) || SearchFilters.educationSubIds.contains(50)) && (parentKey == 4))
                            popularFlag = true;

                        if (SearchFilters.educationSubIds.contains(parentKey) || popularFlag) {
                            popularFlag = false;
                            SearchFilters.educationOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), true));
                        } else {
                            SearchFilters.educationOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), false));
                        }
                        refine_work.put(occupationValue, kLHM);
                        occupationValue++;
                    }
                }
                refine_LHM.clear();
            }
            SearchFilters.settingsMap = refine_work;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Builds the manglik type options for the member's domain
     */

    private void loadNewArrayList(int flag) {
        // Builds the manglik-type rows into drinkingOptions from a domain-specific string array,
        // checked from manglikTypeIds. The other flag values do nothing.
        if (flag == 3) {
            SearchFilters.drinkingOptions = new ArrayList<ChkBoxArrayClass>();
            final String manglik[];
            if(mem_domain.equalsIgnoreCase("tamil")) {

                manglik = getResources().getStringArray(R.array.tamil_manglik);
            }
            else if(mem_domain.equalsIgnoreCase("telugu")) {

                manglik = getResources().getStringArray(R.array.telugu_manglik);
            }
            else if(mem_domain.equalsIgnoreCase("kerala")) {

                manglik = getResources().getStringArray(R.array.kerala_manglik);
            }
            else{
                manglik = getResources().getStringArray(R.array.other_manglik);
            }
            // Keys are assigned by position from this fixed table, so the third label gets key 10.
            // A label array longer than six entries throws on the seventh.
            int[] manglik_val = {4,5,10,20,40,80};
            int val_index =0 ;
            for (String val : manglik) {
                if(SearchFilters.manglikTypeIds == null) {
                    SearchFilters.manglikTypeIds = new ArrayList<Integer>();
                }
                if (SearchFilters.manglikTypeIds.contains(manglik_val[val_index])) {

                    SearchFilters.drinkingOptions.add(new ChkBoxArrayClass(manglik_val[val_index], val, true));
                } else {
                    SearchFilters.drinkingOptions.add(new ChkBoxArrayClass(manglik_val[val_index], val, false));
                }
                val_index++;
            }
        }
    }

    /**
     *  ** Description : Function used to load the occupation data from the local data
     */

    private void loadOccupationArrayList() {
        // Builds the grouped occupation list into religionSelections from LocalData type 12.
        // Header rows are level 1 and children level 2. Each child code is recorded in
        // stateCodeMap against its group header key, and refine_work maps the running keys to the
        // group.
        try {
            refine_work = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
            Set<?> set = LocalData.getDynamicArray(activity.getApplicationContext(), 12, null,false);
            SearchFilters.religionSelections = new ArrayList<ChkBoxArrayClass>();
            SearchFilters.stateCodeMap = new LinkedHashMap<Integer, Integer>();
            // Reset on each load, so occupation header keys always start at 505050, unlike the
            // education load.
            occupationValue = 505050;
            if (SearchFilters.occupationIds.contains(0)) {
                SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            } else {
                SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            }
            if (set != null) {
                int innermapsize = 0;
                for (Entry<String, LinkedHashMap<String, String>> me : (Set<Entry<String, LinkedHashMap<String, String>>>) set) {
                    // temp is the header key for this group. For example, starting at 505050, a
                    // group G with children {7, 8} and occupationIds [7] gives header 505050
                    // unchecked but flagged is_anyone_checked, stateCodeMap {7 to 505050, 8 to
                    // 505050}, and the next header 505052.
                    int temp = occupationValue;
                    int any_txt_checked = 0;
                    LinkedHashMap<String, String> inner = me.getValue();
                    for (Entry<String, String> inner_me : inner.entrySet()) {
                        int code = Integer.parseInt(inner_me.getKey());
                        SearchFilters.stateCodeMap.put(code, temp);
                        if (SearchFilters.occupationIds.contains(code)) {

                            any_txt_checked++;
                        }
                        innermapsize = inner.size();
                    }
                    // The header is checked when every child is selected, flagged as partly
                    // checked when some are, and plain otherwise.
                    if (any_txt_checked == innermapsize) {
                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(temp, me.getKey(), true, 1));
                    } else if (any_txt_checked > 0) {

                        ChkBoxArrayClass temp_chk = new ChkBoxArrayClass(temp, me.getKey(), false, 1);
                        temp_chk.is_anyone_checked = true;
                        SearchFilters.religionSelections.add(temp_chk);
                    } else {

                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(temp, me.getKey(), false, 1));
                    }
                    // Each child also gets a "name (group)" title through setValueWithTitle, so it
                    // stays identifiable outside its group.
                    for (Entry<String, String> inner_me : inner.entrySet()) {
                        int code = Integer.parseInt(inner_me.getKey());
                        ChkBoxArrayClass temp_chk;
                        if (SearchFilters.occupationIds.contains(code)) {

                            temp_chk = new ChkBoxArrayClass(code, inner_me.getValue(), true, 2);
                            temp_chk.setValueWithTitle(inner_me.getValue() + " ("+me.getKey() + ")");
                            SearchFilters.religionSelections.add(temp_chk);
                        }
                        else{

                            temp_chk = new ChkBoxArrayClass(code, inner_me.getValue(), false, 2);
                            temp_chk.setValueWithTitle(inner_me.getValue() + " ("+me.getKey() + ")");
                            SearchFilters.religionSelections.add(temp_chk);
                        }
                        refine_work.put(occupationValue,inner);
                        occupationValue++;
                    }
                }
                set.clear();
            }
            SearchFilters.settingsMap = refine_work;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Sets the refine search form labels to the "any" text where 0 is selected
     */

    private void loadRefineFormItemValues() {
        // Turns selections of 0 into "any" labels for sub-caste, gothra, city, occupation and
        // star. It also refreshes the gothra and city lists' checks when those lists exist. It
        // runs in CustomRunnable 1000.
        if (!isAdded())
            return;
        try {
            if(SearchFilters.subcasteEnabled) {
                if (SearchFilters.subCasteIds.contains(0)) {
                    SearchFilters.subcasteText = getString(R.string.srch_frm_any_txt);
                }
            }
            if(SearchFilters.gothraEnabled){
                if (SearchFilters.gothraIds.contains(0)) {
                    SearchFilters.gothraText = getString(R.string.all_except_gothra);
                }
                if(SearchFilters.drinkingSelections != null){
                    resetGothraArrayList();
                }
            }
            if(SearchFilters.cityEnabled){
                if (SearchFilters.cityIds.contains(0)) {
                    SearchFilters.cityLabel = getString(R.string.srch_frm_any_txt);
                }
                if(SearchFilters.smokingSelections != null){
                    resetCityArrayList();
                }
            }
            if(SearchFilters.occupationIds.contains(0)){
                SearchFilters.occupationLabel = getString(R.string.srch_frm_any_txt);
            }
            if (SearchFilters.starIds.contains(0)) {

                SearchFilters.starLabel = getString(R.string.srch_frm_any_txt);
            }

        }
        catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     *  ** Description : Function used to load the religion data from the local data
     */

    private void loadReligionArrayList() {

        // Rebuilds religionOptions from LocalData type 1 in the order returned, with no sort, and
        // puts the key 0 "any" row first. FindValueinArray relies on that row for religion 0.
        if(SearchFilters.religionOptions != null){
            SearchFilters.religionOptions.clear();
        }
        SearchFilters.religionOptions = new ArrayList<ArrayClass>();
        Set<?> set = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null,false);
        if (set != null) {
            for (Entry<?, ?> me : (Set<Entry<?, ?>>) set) {
                SearchFilters.religionOptions.add(new ArrayClass(Integer.parseInt((String) me.getKey()), me.getValue().toString()));
            }
            set.clear();
        }
        SearchFilters.religionOptions.add(0, new ArrayClass(0, getString(R.string.srch_frm_any_txt)));
    }

    /**
     * Common method to load form text view texts
     */

    private void loadSearchFormTxtViewTxts() {
        // Sets the age, religion, mother tongue, country, state and employed-in labels to "any"
        // when 0 is among their ids. A null list throws, and the catch skips the rest.
        if (!isAdded())
            return;
        try {
            if (SearchFilters.ageIds.contains(0)) {
                SearchFilters.ageLabel = getString(R.string.srch_frm_any_txt);
            }

            if (SearchFilters.religionIds.contains(0)) {

                SearchFilters.religionLabel = getString(R.string.srch_frm_any_txt);
            }

            if (SearchFilters.motherTongueIds.contains(0)) {

                SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
            }

            if (SearchFilters.countryIds.contains(0)) {
                SearchFilters.countryLabel = getString(R.string.srch_frm_any_txt);
            }

            if (SearchFilters.stateIds.contains(0)) {

                SearchFilters.stateLabel = getString(R.string.srch_frm_any_txt);
            }

            if (SearchFilters.employedInIds.contains(0)) {
                SearchFilters.educationLabel = getString(R.string.srch_frm_any_txt);
            }
        }
        catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     *  ** Description : Function used to load the star data from the local data
     */

    private void loadStarArrayList() {
        // Builds the star rows from LocalData type 14 into starOptions, checked from starIds, with
        // "any" first.
        Set<ChkBoxArrayClass> starChkBoxArrayClassSet = new TreeSet<ChkBoxArrayClass>();
        Set<?> set = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null,false);
        if (set != null) {
            for (Entry<?, ?> me : (Set<Entry<?, ?>>) set) {
                int code = Integer.parseInt((String) me.getKey());
                if (SearchFilters.starIds.contains(code)) {

                    starChkBoxArrayClassSet.add(new ChkBoxArrayClass(code, (String) me.getValue(), true));
                } else {

                    starChkBoxArrayClassSet.add(new ChkBoxArrayClass(code, (String) me.getValue(), false));
                }
            }
            set.clear();
        }

        if(SearchFilters.starOptions != null){
            SearchFilters.starOptions.clear();
        }

        SearchFilters.starOptions = new ArrayList<ChkBoxArrayClass>(starChkBoxArrayClassSet);

        if (SearchFilters.starIds.contains(0)) {

            SearchFilters.starOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {

            SearchFilters.starOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        starChkBoxArrayClassSet.clear();
    }


    /**
     *  ** Description : Function used to load the subcaste data from the given map
     */

    @SuppressWarnings("ConstantConditions")
    private void loadSubCasteArrayList(LinkedHashMap<String,LinkedHashMap<String,String>> subcasteMap) {
        // Builds the grouped sub-caste list into eatingSelections. There is an "any" row, then for
        // each caste one level-1 header keyed by caste id plus 505050 and titled from the caste
        // rows in occupationOptions, followed by level-2 sub-caste rows. labelList records each
        // row as "header~key", starting with "0~-1".
        try {
            SearchFilters.eatingSelections = new ArrayList<ChkBoxArrayClass>();
            SearchFilters.labelList = new ArrayList<String>();
            if (SearchFilters.subCasteIds.contains(0)) {
                SearchFilters.eatingSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            } else {

                SearchFilters.eatingSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            }
            SearchFilters.labelList.add("0~-1");
            if (subcasteMap != null) {

                int innermapsize = 0;
                for (Entry<String, LinkedHashMap<String,String>> me : subcasteMap.entrySet()) {
                    // For example, caste "12" gives header key 505062. With sub-castes {101, 102},
                    // labelList gains "505062~505062", "505062~101" and "505062~102".
                    int caste_code= Integer.parseInt(me.getKey())+505050;
                    int one_token = 0;
                    String eating_title="";
                    LinkedHashMap<String,String> inner = me.getValue();
                    int sub_caste_code;
                    SearchFilters.labelList.add(""+caste_code+"~"+caste_code);
                    for (Entry<String, String> inner_me : inner.entrySet()) {

                        sub_caste_code  = Integer.parseInt(inner_me.getKey());
                        SearchFilters.labelList.add(""+caste_code+"~"+sub_caste_code);
                        if (SearchFilters.subCasteIds.contains(sub_caste_code)) {
                            one_token++;
                        }
                        innermapsize = inner.size();
                    }

                    // The header is added only when the caste is found in occupationOptions. It is
                    // checked when every sub-caste is selected and flagged when only some are. Its
                    // title is reused as headerValue on the children.
                    for (ChkBoxArrayClass eating_me : SearchFilters.occupationOptions) {
                        ChkBoxArrayClass temp_chk;
                        if (me.getKey().equalsIgnoreCase(String.valueOf(eating_me.key))) {
                            eating_title = eating_me.Value;
                            if (one_token == innermapsize) {
                                temp_chk = new ChkBoxArrayClass(caste_code, eating_title, true, 1);
                                temp_chk.is_anyone_checked = false;
                                SearchFilters.eatingSelections.add(temp_chk);
                            } else if (one_token != 0) {

                                temp_chk = new ChkBoxArrayClass(caste_code, eating_title, false, 1);
                                temp_chk.is_anyone_checked = true;
                                SearchFilters.eatingSelections.add(temp_chk);
                            }
                            else{
                                temp_chk = new ChkBoxArrayClass(caste_code, eating_title, false, 1);
                                temp_chk.is_anyone_checked = false;
                                SearchFilters.eatingSelections.add(temp_chk);
                            }
                            temp_chk.isExpanded = true;
                            temp_chk.isChildOpened = true;
                            break;
                        }
                    }

                // Children are added even when no header was found. In that case their headerValue
                // is "".
                for (Entry<String, String> inner_me : inner.entrySet()) {
                        sub_caste_code  = Integer.parseInt(inner_me.getKey());
                        ChkBoxArrayClass temp_chk;
                        if (SearchFilters.subCasteIds.contains(sub_caste_code)) {
                            temp_chk = new ChkBoxArrayClass(sub_caste_code, inner_me.getValue(), true, 2);
                        } else {

                            temp_chk = new ChkBoxArrayClass(sub_caste_code, inner_me.getValue(), false, 2);
                        }
                        temp_chk.isExpanded = true;
                        temp_chk.isChildOpened = true;
                    temp_chk.headerValue = eating_title;

                    SearchFilters.eatingSelections.add(temp_chk);

                    }

                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     *  ** Description : Function used to load the top ten data from the local data
     */

    private void loadTopTenArrayList() {
        // Stores the keys of LocalData type 15 in selectedHeights. A null set leaves the previous
        // list untouched.
        Set<?> set = LocalData.getDynamicArray(activity.getApplicationContext(),15,null,false);
        if(set != null) {
            if (SearchFilters.selectedHeights != null) {
                SearchFilters.selectedHeights.clear();
            }
            SearchFilters.selectedHeights = new ArrayList<Integer>();
            for (Entry<?, ?> me : (Set<Entry<?, ?>>) set) {
                SearchFilters.selectedHeights.add(Integer.parseInt((String) me.getKey()));
            }
        }
    }

    /**
     * Common Method used to write all the pp parameter in the string
     */

    private String prepareUrlParamsForSavedSearch() {
        // Builds the saved-search string, stores it in AppState.Member_PP_Url and returns it. It
        // calls setGender, constructUrlForFetchRefineSearchData and setIndOrUsIncome first because
        // the string reads the fields they set.
        setGender();
       constructUrlForFetchRefineSearchData();
        setIndOrUsIncome();
        // Photo and horoscope are always sent, as Y or N. The don't-show and premium options are
        // sent only when set.
        String optionParams = SearchFilters.withPhoto ? "^PHOTO_OPT=Y" : "^PHOTO_OPT=N";
        optionParams = SearchFilters.withHoroscope ? optionParams
                .concat("^HOROSCOPE_OPT=Y") : optionParams.concat("^HOROSCOPE_OPT=N");
        if(SearchFilters.hideContacted) {
            optionParams = optionParams.concat("^CONTACT_OPT=Y");
        }
        if(SearchFilters.hideShortlisted) {
            optionParams = optionParams.concat("^SHORTLIST_OPT=Y");
        }
        if(SearchFilters.hideIgnored) {
            optionParams = optionParams.concat("^IGNORED_OPT=Y");
        }
        if(SearchFilters.hideViewed) {
            optionParams = optionParams.concat("^VIEWED_OPT=Y");
        }

        if(SearchFilters.premiumFilter) {
            optionParams = optionParams.concat("^PREMIUM=1");
        }
        // Open-ended start values (0, 1, or 29 for isIndianIncome and 16 otherwise) send only
        // STANNUALINCOME. Any other start also sends ENDANNUALINCOME.
        if (SearchFilters.isIndianIncome){
            if(SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex == 29) {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.incomeFromIndex);
            }
            else {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.incomeFromIndex);
                optionParams = optionParams.concat("^ENDANNUALINCOME="+ SearchFilters.incomeToIndex);
            }
        }
        else{
            if(SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex == 16) {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.incomeFromIndex);
            }
            else {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.incomeFromIndex);
                optionParams = optionParams.concat("^ENDANNUALINCOME="+ SearchFilters.incomeToIndex);
            }
        }

        // For example, a female search for ages 25 to 30 begins
        // "GENDER=F^STAGE=25^ENDAGE=30^STHEIGHT=...". Marital status and occupation come from
        // genPPUrl.
        String ppParams = "GENDER=" + SearchFilters.gender
                + "^STAGE=" + SearchFilters.ageFrom + "^ENDAGE=" + SearchFilters.ageTo
                + "^STHEIGHT=" + SearchFilters.heightFrom + "^ENDHEIGHT=" + SearchFilters.heightTo
                + "^MARITALSTATUS=" + genPPUrl(8)
                + "^RELIGION=" + SearchFilters.religion
                + "^MOTHERTONGUERIGHT="+ SearchFilters.motherTongue
                + "^COUNTRYRIGHT1=" + SearchFilters.countryId
                + "^EDUCATIONID="+ SearchFilters.educationSubParam+ "^OCCUPATIONSELECTED=" + genPPUrl(3);
        // Caste and star are sent only when a religion is chosen, that is, when religionId is
        // non-zero.
        if (SearchFilters.religionId != 0) {
            ppParams = ppParams.concat("^CASTERIGHT1=" + SearchFilters.caste);
        }
        if (SearchFilters.religionId != 0) {
            ppParams = ppParams.concat("^STARRIGHT=" + genPPUrl(2));
        }
        if(SearchFilters.countO1 >=0) {
            ppParams = ppParams.concat("^HAVECHILDREN=" + SearchFilters.countO1);
        }
        // Only the kerala domain sends SUDDHAJADHAGAM.
        if (mem_domain.equalsIgnoreCase("kerala")) {
            ppParams = ppParams.concat("^SUDDHAJADHAGAM=" + SearchFilters.countQ1);
        }
        // States are sent only when indOrUsCountry is set, through genStateUrl.
        if (SearchFilters.indOrUsCountry) {

            ppParams = ppParams.concat("^RESIDINGSTATERIGHT="
                    + genStateUrl());
        }
        if (SearchFilters.ancestralStateEnabled){

            ppParams = ppParams
                    .concat("^ANCESTRALSTATE="+ genPPUrl(5));
        }
        // SubCaste refine PP

        if (SearchFilters.subcasteEnabled && SearchFilters.religionId != 0) {
            // The sub-caste value comes from Constants.getSubcasteValue over the sub-caste rows
            // and the chosen ids, and only for a non-zero religion.
            ppParams = ppParams
                    .concat("^SUBCASTEID=" + Constants.getSubcasteValue(SearchFilters.eatingSelections,SearchFilters.subCasteIds));
        }

        if(SearchFilters.gothraEnabled){
            ppParams = ppParams
                    .concat("^GOTHRAID=" + genPPUrl(7));
        }

        if(AppState.getInstance().GetMemberGothra() != null && SearchFilters.religionId != 0) {
            ppParams = ppParams
                    .concat("^GOTHRA="+ AppState.getInstance().GetMemberGothra());
        }
        if (SearchFilters.cityEnabled){
            ppParams = ppParams
                    .concat("^RESIDINGCITYRIGHT="+genPPUrl(4));

        }
        // MANGLIK is always part of the saved string. TYPEOFMANGLIK follows only when fieldCountU
        // is 1.
        String refineParams = "^REFINESEARCH=Y^MANGLIK=" + SearchFilters.fieldCountU;
        if (SearchFilters.fieldCountU == 1) {

            refineParams = refineParams
                    .concat("^TYPEOFMANGLIK="+genPPUrl(10));
        }
        AppState.getInstance().Member_PP_Url = ppParams + refineParams + optionParams;
        return AppState.getInstance().Member_PP_Url;
    }

    /**
     * Builds the search string into AppState.Member_Search_Url and starts SearchActivity with it.
     * Compared with the saved string it uses other keys (AGESTART, INCOMESTART, CITY and so on),
     * "=1" flags, and it always sends CASTE and STAR.
     */
    private void prepareUrlParamsForSearch() {
        setGender();
        constructUrlForFetchRefineSearchData();
        setIndOrUsIncome();
        String searchUrlSaved, saveSearchUrl = "";
        String urlParamsPhotoOptions;
        String urlParamsIncome;
        // Each option is added only when set. For example, photo plus hide-viewed gives
        // "^PHOTO_OPT=1^VIEWED=1".
        if (request_type.SearchFilters.withPhoto) urlParamsPhotoOptions = "^PHOTO_OPT=1";
        else urlParamsPhotoOptions = "";
        if (request_type.SearchFilters.withHoroscope) urlParamsPhotoOptions += "^HOROSCOPE_OPT=1";
        if (request_type.SearchFilters.flagX) urlParamsPhotoOptions += "^POWERPACK=1";
        if (request_type.SearchFilters.premiumFilter) urlParamsPhotoOptions += "^PREMIUM=1";
        if (request_type.SearchFilters.hideContacted) urlParamsPhotoOptions += "^CONTACTED=1";
        if (request_type.SearchFilters.hideShortlisted) urlParamsPhotoOptions += "^SHORTLISTED=1";
        if (request_type.SearchFilters.hideIgnored) urlParamsPhotoOptions += "^IGNORED=1";
        if (request_type.SearchFilters.hideViewed) urlParamsPhotoOptions += "^VIEWED=1";
        // The income range end is only sent when the start is not one of the open-ended values
        if (request_type.SearchFilters.isIndianIncome) {
            // With isIndianIncome set, a start of 0, 1 or 29 sends INCOMESTART alone. Any other start also
            // sends INCOMEEND from incomeToIndex. For example, incomeFromIndex 5 and incomeToIndex 9 give
            // "^INCOMESTART=5^INCOMEEND=9".
            if (request_type.SearchFilters.incomeFromIndex != 0 && request_type.SearchFilters.incomeFromIndex != 1 && request_type.SearchFilters.incomeFromIndex != 29) {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.incomeFromIndex + "^INCOMEEND=" + request_type.SearchFilters.incomeToIndex;
            } else {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.incomeFromIndex;
            }
        } else {
            // Without isIndianIncome the start values that drop INCOMEEND are 0, 1 and 16 instead of 29.
            // The two branches are kept separate because the lone-start values differ.
            if (request_type.SearchFilters.incomeFromIndex != 0 && request_type.SearchFilters.incomeFromIndex != 1 && request_type.SearchFilters.incomeFromIndex != 16) {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.incomeFromIndex + "^INCOMEEND=" + request_type.SearchFilters.incomeToIndex;
            } else {
                urlParamsIncome = urlParamsPhotoOptions + "^INCOMESTART=" + request_type.SearchFilters.incomeFromIndex;
            }
        }
        // LOGINGENDER carries the member's own gender, while GENDER carries the opposite one
        // chosen in setGender.
        String urlParamsLoginer = "GENDER=" + request_type.SearchFilters.gender
                + "^AGESTART=" + request_type.SearchFilters.ageFrom
                + "^AGEEND=" + request_type.SearchFilters.ageTo
                + "^HEIGHTSTART=" + request_type.SearchFilters.heightFrom
                + "^HEIGHTEND=" + request_type.SearchFilters.heightTo
                + "^MARITALSTATUS=" + genPPUrl(8)
                + "^RELIGION=" + request_type.SearchFilters.religion
                + "^MOTHERTONGUE=" + request_type.SearchFilters.motherTongue
                + "^COUNTRY=" + request_type.SearchFilters.countryId
                + "^EDUCATIONID=" + request_type.SearchFilters.educationSubParam
                + "^OCCUPATION=" + genPPUrl(3)
                + "^EMPLOYIN=" + request_type.SearchFilters.employedInParam
                + "^LOGINGENDER=" + AppState.getInstance().getMemberGender()
                + "^CASTE=" + request_type.SearchFilters.caste
                + "^STAR=" + genPPUrl(2);

        if (request_type.SearchFilters.countO1 >= 0)
            urlParamsLoginer += "^HAVINGCHILDREN=" + request_type.SearchFilters.countO1;
        if (mem_domain.equalsIgnoreCase("kerala"))
            urlParamsLoginer += "^SUDDHAJADHAGAM=" + request_type.SearchFilters.countQ1;

        if (request_type.SearchFilters.indOrUsCountry) urlParamsLoginer += "^STATE=" + genStateUrl();
        // SUBCASTE is sent only when subcasteEnabled is set, countF is non-zero and both lists passed to
        // getSubcasteValue are non-null.
        if (request_type.SearchFilters.subcasteEnabled && request_type.SearchFilters.religionId != 0 && request_type.SearchFilters.eatingSelections != null && request_type.SearchFilters.subCasteIds != null) {
            String subCaste = Constants.getSubcasteValue(request_type.SearchFilters.eatingSelections, request_type.SearchFilters.subCasteIds);
            urlParamsLoginer += "^SUBCASTE=" + subCaste;
        }
        if (request_type.SearchFilters.gothraEnabled) urlParamsLoginer += "^GOTHRA=" + genPPUrl(7);
        // MYGOTHRA needs the member's gothra from AppState and a non-zero countF. It does not
        // depend on gothraEnabled, so it can be sent without GOTHRA.
        if (AppState.getInstance().GetMemberGothra() != null && request_type.SearchFilters.religionId != 0) {
            urlParamsLoginer += "^MYGOTHRA=" + AppState.getInstance().GetMemberGothra();
        }
        if (request_type.SearchFilters.cityEnabled) urlParamsLoginer += "^CITY=" + genPPUrl(4);
        if (request_type.SearchFilters.ancestralStateEnabled) urlParamsLoginer += "^ANCESTRALSTATE=" + genPPUrl(5);
        String urlParamsRefine;
        // Unlike the saved string, MANGLIK is sent here only when fieldCountU is non-zero.
        if (request_type.SearchFilters.fieldCountU != 0) {
            urlParamsRefine = "^REFINE=1^MANGLIK=" + request_type.SearchFilters.fieldCountU;
        } else {
            urlParamsRefine = "^REFINE=1";
        }
        if (request_type.SearchFilters.fieldCountU == 1)
            urlParamsRefine += "^TYPEOFMANGLIK=" + genPPUrl(10);
        AppState.getInstance().Member_Search_Url = urlParamsLoginer + urlParamsRefine + urlParamsIncome;
        // The saved-search string is built only when online and the form validates; otherwise
        // SAVE_SEARCH_URL is "". validateRefineSearchForm also turns every -1 list back into [0]
        // at this point, after the search string above was built.
        if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
            searchUrlSaved = prepareUrlParamsForSavedSearch();
            saveSearchUrl = searchUrlSaved;
        }

        Intent intent = new Intent(activity, SearchActivity.class);

        intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_Search_Url);
        intent.putExtra("SAVE_SEARCH_URL", saveSearchUrl);

        activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        startActivity(intent);
    }

    /**
     * Runs when the form is shown again after a picker. It clears isFromRefineSearch first, so a
     * later fresh open goes through the full reset in onActivityCreated.
     */
    private void reAssignRefineSrch() {
        try {
            AppState.getInstance().isFromRefineSearch = false;
            // For loadType 312 with a non-null savedFilters, both the default and the search
            // filters are reset. The form is then reloaded by CustomRunnable 1002 instead of being
            // restored right away.
            if (AppState.getInstance().loadType == 312 && request_type.SearchFilters.savedFilters != null) {
                request_type.SearchFilters.resetDefaultFilters();
                request_type.SearchFilters.resetSearchFilters();
                refine_progressbar.setVisibility(View.VISIBLE);
                refine_footer_menu.setVisibility(View.GONE);
                // Reload the form shortly after the filters are reset
                Runnable CustomRunnable = new CustomRunnable(1002);
                handler.postDelayed(CustomRunnable, 500);
            } else {
                storeValueFromMultipleSearchList();
                restoreRefineSearchForm();
                reloadlist();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Reopens the picker for AppState.refineloadtype with a freshly rebuilt list when
     * AppState.filterrefine is set. The flag is cleared first, so this happens once per request.
     */
    private void reloadlist() {
        if (AppState.getInstance().filterrefine && AppState.getInstance().refineloadtype != null) {
            AppState.getInstance().filterrefine = false;
            // Names are matched ignoring case, so "employedIn", set in onClick, reaches the
            // "employedin" branch. "subcaste" has no branch, so that picker is not reopened here.
            if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
                resetMothrTongueArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.casteOptions);
                AppState.getInstance().loadType = 2;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
                resetCasteArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.occupationOptions);
                AppState.getInstance().loadType = 3;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                Constants.VALUE1 = 1;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
                loadCountryArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.motherTongueOptions);
                AppState.getInstance().loadType = 6;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
                resetStarArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.casteSelections);
                AppState.getInstance().loadType = 14;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
                resetStateArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.incomeOptions);
                AppState.getInstance().loadType = 8;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                stateLayout.requestFocus();
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
                // Uses the city map of the last parsed response. objRegisterSecond must have been
                // set by an earlier 1107 or 1108 reply.
                loadCityArrayList(objRegisterSecond.RESIDINGDISTCITY);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.smokingSelections);
                AppState.getInstance().loadType = 9;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
                loadEducationArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.educationOptions);
                AppState.getInstance().loadType = 10;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
                Constants.filtersearch = false;

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
                loadOccupationArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.religionSelections);
                AppState.getInstance().loadType = 11;
                AppState.getInstance().isFromRefineSearch = true;
                Constants.filtersearch = false;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
                resetAncestrialArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.maritalStatusOptions);
                AppState.getInstance().loadType = 17;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) {
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.stateOptions);
                AppState.getInstance().loadType = 18;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
                loadNewArrayList(3);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, request_type.SearchFilters.drinkingOptions);
                AppState.getInstance().loadType = 25;
                AppState.getInstance().isFromRefineSearch = true;
                request_type.SearchFilters.kList = null;
                LoadRightFragment(4);
            }
        }
    }

    /**
     * Unchecks the marital and don't-show boxes without letting their listeners change
     * SearchFilters. Each listener is removed, the box unchecked, and the listener put back. The
     * later SetPartnerPreferenceValueSet and SetRefineValueSet then check the right ones.
     */
    private void removeCheckedEntries() {
        if (mariStat0.isChecked()) {
            mariStat0.setOnCheckedChangeListener(null);
            mariStat0.setChecked(false);
            mariStat0.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat1.isChecked()) {
            mariStat1.setOnCheckedChangeListener(null);
            mariStat1.setChecked(false);
            mariStat1.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat2.isChecked()) {
            mariStat2.setOnCheckedChangeListener(null);
            mariStat2.setChecked(false);
            mariStat2.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat3.isChecked()) {
            mariStat3.setOnCheckedChangeListener(null);
            mariStat3.setChecked(false);
            mariStat3.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (mariStat4.isChecked()) {
            mariStat4.setOnCheckedChangeListener(null);
            mariStat4.setChecked(false);
            mariStat4.setOnCheckedChangeListener(Search_Fragment.this);
        }


        if (refsrchContacted.isChecked()) {
            refsrchContacted.setOnCheckedChangeListener(null);
            refsrchContacted.setChecked(false);
            refsrchContacted.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (refsrchShortlisted.isChecked()) {
            refsrchShortlisted.setOnCheckedChangeListener(null);
            refsrchShortlisted.setChecked(false);
            refsrchShortlisted.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (ignoredprofile.isChecked()) {
            ignoredprofile.setOnCheckedChangeListener(null);
            ignoredprofile.setChecked(false);
            ignoredprofile.setOnCheckedChangeListener(Search_Fragment.this);
        }
        if (refsrchViewed.isChecked()) {
            refsrchViewed.setOnCheckedChangeListener(null);
            refsrchViewed.setChecked(false);
            refsrchViewed.setOnCheckedChangeListener(Search_Fragment.this);
        }
        // Only when ancestralIds holds exactly one id, the ancestral selection goes back to the single
        // "Any" id 0 and its label is reset.
        if (request_type.SearchFilters.ancestralIds.size() == 1) {
            ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" + getString(R.string.srch_frm_any_txt) + "</font>"));
            request_type.SearchFilters.ancestralIds.clear();
            request_type.SearchFilters.ancestralIds.add(0);
            request_type.SearchFilters.ancestralText = "";
        }
    }

    /**
     * Sorts maritalStatusOptions by text and marks each entry checked if its key is in ancestralIds. It
     * then puts an "Any" entry with key 0 at index 0, checked when ancestralIds contains 0. A null list
     * is loaded fresh instead.
     */
    private void resetAncestrialArrayList() {
        if (request_type.SearchFilters.maritalStatusOptions != null) {
            // The list is sorted in place before the loop, so the rebuilt rows are visited in
            // label order.
            TreeSet<ChkBoxArrayClass> ancestrialStatesChkBoxList = CollectionUtil.createSortedSet(0, request_type.SearchFilters.maritalStatusOptions);
            if (request_type.SearchFilters.maritalStatusOptions.size() > 0)
                Collections.sort(request_type.SearchFilters.maritalStatusOptions, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.maritalStatusOptions) {
                if (request_type.SearchFilters.ancestralIds.contains(chk.key))
                    ancestrialStatesChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    ancestrialStatesChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.maritalStatusOptions = FilterListUtil.filterList(request_type.SearchFilters.maritalStatusOptions, ancestrialStatesChkBoxList);
            if (request_type.SearchFilters.ancestralIds.contains(0))
                request_type.SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            ancestrialStatesChkBoxList.clear();
        } else {
            loadAncestrialArrayList();
        }
    }

    /**
     * Same rebuild as the ancestral list, but for occupationOptions with selections taken from
     * casteIds. A null list falls back to LoadCorrespondingCasteArrayList.
     */
    private void resetCasteArrayList() {
        if (request_type.SearchFilters.occupationOptions != null) {
            TreeSet<ChkBoxArrayClass> casteChkBoxList = CollectionUtil.createSortedSet(0, request_type.SearchFilters.occupationOptions);
            if (request_type.SearchFilters.occupationOptions.size() > 0)
                Collections.sort(request_type.SearchFilters.occupationOptions, new AlphaSort());

            for (ChkBoxArrayClass chk : request_type.SearchFilters.occupationOptions) {
                if (request_type.SearchFilters.casteIds.contains(chk.key))
                    casteChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    casteChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.occupationOptions = FilterListUtil.filterList(request_type.SearchFilters.occupationOptions, casteChkBoxList);

            if (request_type.SearchFilters.casteIds.contains(0))
                request_type.SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            casteChkBoxList.clear();
        } else {
            LoadCorrespondingCasteArrayList();
        }
    }

    /**
     * Same rebuild for smokingSelections with cityIds. A null list is left null because this method
     * has no fallback load.
     */
    private void resetCityArrayList() {
        if (request_type.SearchFilters.smokingSelections != null) {
            TreeSet<ChkBoxArrayClass> cityChkBoxList = CollectionUtil.createSortedSet(0, request_type.SearchFilters.smokingSelections);
            if (request_type.SearchFilters.smokingSelections.size() > 0)
                Collections.sort(request_type.SearchFilters.smokingSelections, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.smokingSelections) {
                if (request_type.SearchFilters.cityIds.contains(chk.key))
                    cityChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    cityChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.smokingSelections = FilterListUtil.filterList(request_type.SearchFilters.smokingSelections, cityChkBoxList);
            if (request_type.SearchFilters.cityIds.contains(0))
                request_type.SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            cityChkBoxList.clear();
        }
    }

    /**
     * This rebuild also skips an empty list. Its top entry has key 998, not 0, and is checked when
     * gothraIds contains 998.
     */
    private void resetGothraArrayList() {
        if (request_type.SearchFilters.drinkingSelections != null && !request_type.SearchFilters.drinkingSelections.isEmpty()) {
            TreeSet<ChkBoxArrayClass> gothraChkBoxList = CollectionUtil.createSortedSet(0, request_type.SearchFilters.drinkingSelections);
            if (request_type.SearchFilters.drinkingSelections.size() > 0)
                Collections.sort(request_type.SearchFilters.drinkingSelections, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.drinkingSelections) {
                if (request_type.SearchFilters.gothraIds.contains(chk.key))
                    gothraChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    gothraChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.drinkingSelections = FilterListUtil.filterList(request_type.SearchFilters.drinkingSelections, gothraChkBoxList);
            // 998 is the "all except gothra" entry kept at the top of the list
            if (request_type.SearchFilters.gothraIds.contains(998))
                request_type.SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
            else
                request_type.SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));

            gothraChkBoxList.clear();
        }
    }

    /**
     * Same rebuild for casteOptions with motherTongueIds. A null list is loaded through
     * loadMotherTongueArrayList.
     */
    private void resetMothrTongueArrayList() {
        if (request_type.SearchFilters.casteOptions != null) {
            TreeSet<ChkBoxArrayClass> motherTongueChkBoxList = CollectionUtil.createSortedSet(0, request_type.SearchFilters.casteOptions);
            if (request_type.SearchFilters.casteOptions.size() > 0)
                Collections.sort(request_type.SearchFilters.casteOptions, new AlphaSort());
            for (ChkBoxArrayClass chk : request_type.SearchFilters.casteOptions) {
                if (request_type.SearchFilters.motherTongueIds.contains(chk.key))
                    motherTongueChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
                else
                    motherTongueChkBoxList.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
            }
            request_type.SearchFilters.casteOptions = FilterListUtil.filterList(request_type.SearchFilters.casteOptions, motherTongueChkBoxList);
            if (request_type.SearchFilters.motherTongueIds.contains(0))
                request_type.SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                request_type.SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

            motherTongueChkBoxList.clear();
        } else {
            loadMotherTongueArrayList();
        }
    }

    /**
     * Rebuilds religionSelections in its current order with checked flags from occupationIds. No sort is
     * done and no "Any" entry is added.
     */
    private void resetOccupationArrayList() {
        // The old list's rows are copied with fresh check flags, and the old list is then cleared,
        // so an adapter still holding it sees it empty.
        ArrayList<ChkBoxArrayClass> occupationChkBoxList = request_type.SearchFilters.religionSelections;
        request_type.SearchFilters.religionSelections = new ArrayList<ChkBoxArrayClass>();
        for (ChkBoxArrayClass chk : occupationChkBoxList) {
            if (request_type.SearchFilters.occupationIds.contains(chk.key))
                request_type.SearchFilters.religionSelections.add(new ChkBoxArrayClass(chk.key, chk.Value, true));
            else
                request_type.SearchFilters.religionSelections.add(new ChkBoxArrayClass(chk.key, chk.Value, false));
        }
        occupationChkBoxList.clear();
    }

	@SuppressWarnings("unchecked")
	private void resetStarArrayList() {
		if (SearchFilters.casteSelections != null) {
			TreeSet<ChkBoxArrayClass> treeset = CollectionUtil.createSortedSet(0, SearchFilters.casteSelections);
			if (SearchFilters.casteSelections.size() > 0) {
				Collections.sort(SearchFilters.casteSelections, new AlphaSort());
			}
			for (ChkBoxArrayClass item : SearchFilters.casteSelections) {
				if (SearchFilters.starIds.contains(item.key)) {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, true));
				} else {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, false));
				}
			}
			SearchFilters.casteSelections = FilterListUtil.filterList(SearchFilters.casteSelections, treeset);
			if (SearchFilters.starIds.contains(0))
				SearchFilters.casteSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			else
				SearchFilters.casteSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			treeset.clear();
		} else {
			loadStarArrayList();
		}
	}

	@SuppressWarnings("unchecked")
	private void resetStateArrayList() {
		// Rebuilds the state rows from the current incomeOptions with checks from stateIds, then
		// restores the head rows. A null list is loaded fresh instead.
		if (SearchFilters.incomeOptions != null) {
			// drop the "Any" entry and, for India alone, the highlighted entries added at the top
			if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
				// With only country 98 and more than 37 rows, the first seven rows (any plus six
				// bold rows) are removed. Otherwise only the "any" row is removed. Removing from
				// index 6 down to 0 keeps the remaining indexes unchanged between calls.
				if (SearchFilters.incomeOptions.size() > 37) {
					SearchFilters.incomeOptions.remove(6);
					SearchFilters.incomeOptions.remove(5);
					SearchFilters.incomeOptions.remove(4);
					SearchFilters.incomeOptions.remove(3);
					SearchFilters.incomeOptions.remove(2);
					SearchFilters.incomeOptions.remove(1);
					SearchFilters.incomeOptions.remove(0);
				} else {
					SearchFilters.incomeOptions.remove(0);
				}
			} else {
				SearchFilters.incomeOptions.remove(0);
			}
			TreeSet treeset = new TreeSet();
			if (SearchFilters.incomeOptions.size() > 0) {
				Collections.sort(SearchFilters.incomeOptions, new AlphaSort());
			}
			for (int i = 0; i < SearchFilters.incomeOptions.size(); i++) {
				ChkBoxArrayClass item = SearchFilters.incomeOptions.get(i);

				if (SearchFilters.stateIds.contains(item.key)) {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, true));
				} else {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, false));
				}
			}
			SearchFilters.incomeOptions = FilterListUtil.filterList(SearchFilters.incomeOptions, treeset);
			// With 0 selected, "any" is checked and the bold rows go back unchecked after it.
			// Otherwise each bold row is checked when its key is in stateIds.
			if (SearchFilters.stateIds.contains(0)) {
				SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
				if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
					Set<Map.Entry<Integer, String>> states = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
					if (states != null) {
						int i = 1;
						for (Map.Entry<Integer, String> state : states) {
							int no = OptionKeyAndFormat.intKey(state);
							String name = state.getValue().toString();
							name = Util.StringWrapper.wrap("<b>", name, "</b>");
							SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(no, name, false));
							i++;
						}
					}
				}
			} else {
				SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
				if (SearchFilters.countryIds.contains(98) && SearchFilters.countryIds.size() == 1) {
					Set<Map.Entry<Integer, String>> states = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
					if (states != null) {
						int i = 1;
						for (Map.Entry<Integer, String> state : states) {
							int no = OptionKeyAndFormat.intKey(state);
							String name = state.getValue().toString();
							name = Util.StringWrapper.wrap("<b>", name, "</b>");
							if (SearchFilters.stateIds.contains(no)) {
								SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(no, name, true));
							} else {
								SearchFilters.incomeOptions.add(i, new ChkBoxArrayClass(no, name, false));
							}
							i++;
						}
					}
				}
			}
			treeset.clear();
		} else {
			LoadCorrespondingStateArrayList();
		}
	}

	/**
	 * Rebuilds the sub-caste rows sorted by label with checks from subCasteIds and puts "any"
	 * first. A null list is left null.
	 */
	@SuppressWarnings("unchecked")
	private void resetSubCasteArrayList() {
		if (SearchFilters.eatingSelections != null) {
			TreeSet<ChkBoxArrayClass> treeset = CollectionUtil.createSortedSet(0, SearchFilters.eatingSelections);
			if (SearchFilters.eatingSelections.size() > 0) {
				Collections.sort(SearchFilters.eatingSelections, new AlphaSort());
			}
			for (ChkBoxArrayClass item : SearchFilters.eatingSelections) {
				if (SearchFilters.subCasteIds.contains(item.key)) {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, true));
				} else {
					treeset.add(new ChkBoxArrayClass(item.key, item.Value, false));
				}
			}
			SearchFilters.eatingSelections = FilterListUtil.filterList(SearchFilters.eatingSelections, treeset);
			if (SearchFilters.subCasteIds.contains(0))
				SearchFilters.eatingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			else
				SearchFilters.eatingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			treeset.clear();
		}
	}

	/**
	 * Redraws every row of the form from SearchFilters after picks are stored. Text equal to the
	 * one-space seed of storeValueFromMultipleSearchList, meaning nothing was appended, is shown
	 * as "any". For example, an empty caste pick leaves casteText " ", which becomes "any".
	 */
	private void restoreRefineSearchForm() {
		if (!isAdded()) {
			return;
		}

		try {
			// After a height change, the range is read back from the Constants label arrays: index
			// 1 when the refine came from new matches, index 0 otherwise. The labels are turned
			// into keys through getKeyWithValue.
			if (Constants.heightchanged) {
				if (AppState.getInstance().isRefinedFromNewMatches) {
					SearchFilters.heightFrom = getKeyWithValue(Constants.st_height[1]);
					SearchFilters.heightTo = getKeyWithValue(Constants.end_height[1]);
				} else {
					SearchFilters.heightFrom = getKeyWithValue(Constants.st_height[0]);
					SearchFilters.heightTo = getKeyWithValue(Constants.end_height[0]);
				}
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Age - Refine Search
		try {
			// Equal ends show one value. For example, 25 and 30 give "25 Yrs - 30 Yrs".
			String Agetxt;
			if (SearchFilters.ageFrom == SearchFilters.ageTo) {
				Agetxt = SearchFilters.ageFrom + "";
			} else {
				Agetxt = SearchFilters.ageFrom + " Yrs - " + SearchFilters.ageTo;
			}
			String agetxtval = getString(R.string.srch_frm_lbl_age) + " : <font color=#777777>" + Agetxt + " Yrs</font>";
			age_txt.setText(Constants.fromAppHtml(agetxtval));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}

		//* Height

		try {
			if (SearchFilters.heightFrom < 7)
				SearchFilters.heightFrom = 7;
			if (SearchFilters.heightTo < 7)
				SearchFilters.heightTo = 37;

			String heightTxtValue;
			if (height_list_map.get(SearchFilters.heightFrom).equals(height_list_map.get(SearchFilters.heightTo))) {
				heightTxtValue = height_list_map.get(SearchFilters.heightFrom);
			} else {
				heightTxtValue = height_list_map.get(SearchFilters.heightFrom) + " - " + height_list_map.get(SearchFilters.heightTo);
			}
			height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), heightTxtValue)));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Religion
		/*========= set the Religion ==========*/
		try {
			SearchFilters.religionText = FindValueinArray(SearchFilters.religionOptions, SearchFilters.religionId);
			ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), SearchFilters.religionText)));

			// Religion 0 hides caste, sub-caste and star. Any other religion shows all three, and
			// the sub-caste row is hidden again below when sub-caste is disabled.
			if (SearchFilters.religionId == 0) {
				LinearLayout casteLayout = activity.findViewById(R.id.layout_caste);
				LinearLayout commonStarLayout = activity.findViewById(R.id.layout_commonstar);
				casteLayout.setVisibility(View.GONE);
				subCasteLayout.setVisibility(View.GONE);
				commonStarLayout.setVisibility(View.GONE);
			} else {
				LinearLayout casteLayout = activity.findViewById(R.id.layout_caste);
				LinearLayout commonStarLayout = activity.findViewById(R.id.layout_commonstar);
				casteLayout.setVisibility(View.VISIBLE);
				subCasteLayout.setVisibility(View.VISIBLE);
				commonStarLayout.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Caste
		/*======set the mothertongue ======*/
		try {
			if (SearchFilters.motherTongueText.length() == 1) {
				SearchFilters.motherTongueText = getString(R.string.srch_frm_any_txt);
			}
			MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), SearchFilters.motherTongueText)));
			if (SearchFilters.casteText.length() == 1) {
				SearchFilters.casteText = getString(R.string.srch_frm_any_txt);
			}
			if (SearchFilters.religionId == 3) { // For christian Divsion text
				CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_division), SearchFilters.casteText)));
				Constants.CHRISTIAN_RELI = 3;
			} else {
				CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilters.casteText)));
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Country
		try {
			if (SearchFilters.countryText.length() == 1) {
				SearchFilters.countryText = getString(R.string.srch_frm_any_txt);
			}
			Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), SearchFilters.countryText)));
			if (SearchFilters.educationText.length() == 1) {
				SearchFilters.educationText = getString(R.string.srch_frm_any_txt);
			}
			Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), SearchFilters.educationText)));

			if (SearchFilters.educationLabel.length() == 1) {
				SearchFilters.educationLabel = getString(R.string.srch_frm_any_txt);
			}
			employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), SearchFilters.educationLabel)));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* State - based on the Selected ID's

		try {
			// Country "any" shows "any" for state. Otherwise stateListCheck follows
			// indOrUsCountry, and with it whether the state row opens a picker.
			if (!SearchFilters.countryIds.contains(0)) {
				if (SearchFilters.stateText.length() == 1) {
					SearchFilters.stateText = getString(R.string.srch_frm_any_txt);
				}
				if (SearchFilters.indOrUsCountry) {
					stateLayout.setVisibility(View.VISIBLE);
					// stateListCheck follows SearchFilters.indOrUsCountry, but the state layout is
					// only made visible here, never hidden.
					stateListCheck = true;
					State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilters.stateText)));
				} else {
					stateListCheck = false;
					State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilters.stateText)));
				}
			} else {
				State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
			}
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
		//* Sub caste
		if (SearchFilters.subcasteEnabled) {
			subCasteLayout.setVisibility(View.VISIBLE);
			setSubcasteText();
		} else {
			subCasteLayout.setVisibility(View.GONE);
		}
		//* Gothra
		if (SearchFilters.gothraEnabled) {
			gothraLayout.setVisibility(View.VISIBLE);
			TextView tv = gothraTxtViw;
			OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_gothra), new Object[]{SearchFilters.gothraText}, tv);

		} else {
			gothraLayout.setVisibility(View.GONE);
		}
		// * City
		if (SearchFilters.cityEnabled) {
			cityLayout.setVisibility(View.VISIBLE);
			if (SearchFilters.cityText.length() == 1) {
				SearchFilters.cityText = getString(R.string.srch_frm_any_txt);
			}
			TextView tv = cityTxtViw;
			OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_residing_city), new Object[]{SearchFilters.cityText}, tv);
			// cityListVisible follows cityEnabled. When the city row is hidden, its text still shows
			// "Any".
			cityListVisible = true;
		} else {
			cityListVisible = false;
			TextView tv = cityTxtViw;
			OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_residing_city),
					new Object[]{getString(R.string.srch_frm_any_txt)}, tv);
		}
		//*Occupation
		if (SearchFilters.occupationText.length() == 1) {
			SearchFilters.occupationText = getString(R.string.srch_frm_any_txt);
		}
		TextView tv = occupationTxtViw;
		OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_occupation), new Object[]{SearchFilters.occupationText}, tv);
		//*Annual Income
		ArrayList<Integer> clist = new ArrayList<>();
		clist.add(102);
		clist.add(67);

		int ncount = 0;
		int fcount = 0;

		if (SearchFilters.occupationIds.size() > 0 && SearchFilters.occupationIds.size() < 3) {
			for (int i = 0; i < SearchFilters.occupationIds.size(); i++) {
				if (clist.contains(SearchFilters.occupationIds.get(i))) {
					ncount = ncount + 1;
				} else {
					fcount++;
				}
			}
		}
		annualtxt = SearchFilters.motherTongueLabel;
		annualtxt += SearchFilters.incomeLabel.equals("") ? "" : " - " + SearchFilters.incomeLabel;

		LinearLayout annualLayout = activity.findViewById(R.id.layout_annual);
		if (ncount > 0 && fcount == 0) {
			annualLayout.setVisibility(View.GONE);
			SearchFilters.incomeToIndex = 0;
			SearchFilters.incomeFromIndex = 0;
			SearchFilters.incomeLabel = "";
			SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
		} else if (fcount > 0) {
			annualLayout.setVisibility(View.VISIBLE);
			TextView tv1 = annualIncomeTxtViw;
			OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_annualincome), new Object[]{annualtxt}, tv1);
		} else {
			annualLayout.setVisibility(View.VISIBLE);
			TextView tv1 = annualIncomeTxtViw;
			OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_annualincome), new Object[]{annualtxt}, tv1);
		}
		//*Star
		if (SearchFilters.starText.length() == 1) {
			SearchFilters.starText = getString(R.string.srch_frm_any_txt);
		}

		TextView tv2 = refineStarTxtViw;
		OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_star), new Object[]{SearchFilters.starText}, tv2);
		//*Marital Status

		if (SearchFilters.maritalStatus0 || SearchFilters.maritalStatus1 || SearchFilters.maritalStatus2 || SearchFilters.maritalStatus3 || SearchFilters.maritalStatus4) {
			if (SearchFilters.maritalStatus0) {
				mariStat0.setChecked(true);
			}
			if (SearchFilters.maritalStatus1) {
				mariStat1.setChecked(true);
			}
			if (SearchFilters.maritalStatus2) {
				mariStat2.setChecked(true);
			}
			if (SearchFilters.maritalStatus3) {
				mariStat3.setChecked(true);
			}
			if (SearchFilters.maritalStatus4) {
				mariStat4.setChecked(true);
			}
		} else {
			MaritalStsTxt.setText(Constants.fromAppHtml(getString(R.string.edit_marital) + " : -"));
		}
		//* No of children
		if (SearchFilters.maritalStatus2 || SearchFilters.maritalStatus3 || SearchFilters.maritalStatus4) {
			layout_noofchildren.setVisibility(View.VISIBLE);
			((AppCompatRadioButton) radionoofchildren.getChildAt(SearchFilters.childrenStatus)).setChecked(true);
			if (SearchFilters.childrenStatusText.length() == 1) {
				TextView tv3 = noofchildren;
				OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_children), new Object[]{SearchFilters.childrenStatusText}, tv3);
			}
		}
		//* Dosham
		((AppCompatRadioButton) manglikStatus.getChildAt(SearchFilters.manglikStatus)).setChecked(true);

		// Only show profiles with
		if (SearchFilters.withPhoto || SearchFilters.withHoroscope || SearchFilters.premiumFilter ||
				SearchFilters.onlineOnly) {
			onlyProfilesArray.get(0).setSelected(SearchFilters.withPhoto);
			onlyProfilesArray.get(1).setSelected(SearchFilters.withHoroscope);
			onlyProfilesArray.get(2).setSelected(SearchFilters.premiumFilter);
			onlyProfilesArray.get(3).setSelected(SearchFilters.onlineOnly);
			showPrfAdapter.notifyDataSetChanged();

		} else {
			TextView tv3 = showprofilewith_txt;
			OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{"-"}, tv3);
		}
		// Don't show profiles with
		try {

			if (SearchFilters.hideContacted || SearchFilters.hideShortlisted || SearchFilters.hideIgnored || SearchFilters.hideViewed) {

				// Coming from new matches, the ignored and viewed boxes are unchecked, and their
				// listeners then clear hideIgnored and hideViewed.
				if (SearchFilters.hideIgnored || SearchFilters.hideViewed) {
					if (AppState.getInstance().isRefinedFromNewMatches) {
						ignoredprofile.setChecked(false);
						refsrchViewed.setChecked(false);
					} else {
						if (SearchFilters.hideIgnored) {
							ignoredprofile.setChecked(true);
						}
						if (SearchFilters.hideViewed) {
							refsrchViewed.setChecked(true);
						}
					}
				}

				if (SearchFilters.hideContacted) {
					refsrchContacted.setChecked(true);
				}
				if (SearchFilters.hideShortlisted) {
					refsrchShortlisted.setChecked(true);
				}

				showDontShowProfiles();
			} else {
				dontshowprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_dontshowprofile), "-")));
			}


			// The suddajadhagam radio child is chosen as suddhaJadhagam minus 1, so 1 checks the
			// first child and 2 the second. Value 1 also hides the manglik row.
			if (mem_domain.equalsIgnoreCase("kerala")) {
				layout_suddajadhagam.setVisibility(View.VISIBLE);
				if (!SearchFilters.suddhaJadhagamLabel.equalsIgnoreCase("")) {
					((AppCompatRadioButton) suddajadhagam_radio.getChildAt((SearchFilters.suddhaJadhagam - 1))).setChecked(true);
					suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777>" +
							SearchFilters.suddhaJadhagamLabel + "</font>"));
					if (SearchFilters.suddhaJadhagam == 1) {
						layout_manglik.setVisibility(View.GONE);
					}
				}
			} else {
				layout_suddajadhagam.setVisibility(View.GONE);
			}

			// An empty ancestral text means no choice, so it becomes "any" with ids [0].
			if (SearchFilters.ancestralText.equalsIgnoreCase("")) {
				SearchFilters.ancestralText = getString(R.string.srch_frm_any_txt);
				SearchFilters.ancestralIds.clear();
				SearchFilters.ancestralIds.add(0);
			}
			ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" +
					SearchFilters.ancestralText + "</font>"));
		} catch (Exception e) {
			exe_track.TrackLog(e);
		}
	}

    /**
     * Waits 100 ms on a background thread, then posts the scroll to a Handler made on the calling
     * thread. Called from onClick, that is the main thread, so the scroll runs after the row
     * visibility changes in the same click.
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    exe_track.TrackLog(e);
                }
                handler.post(new Runnable() {
                    public void run() {
                        refineScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        }).start();
    }

    private void setGender() {
        // Search for profiles of the opposite gender
		if (MemberGender.isMemberGender("M")) {
			SearchFilters.gender = "F";
		} else {
			SearchFilters.gender = "M";
		}
	}

    /**
     * Recomputes isIndianIncome from scratch. It is true only when countryIds holds 98 or 0. A null
     * list leaves it false.
     */
    private void setIndOrUsIncome() {

        SearchFilters.isIndianIncome = false;
        if (SearchFilters.countryIds != null) {
            for (int i : SearchFilters.countryIds) {
                if (i == 98 || i == 0) {
                    SearchFilters.isIndianIncome = true;
                    break;
                }
            }
        }
    }

    /**
     * The "any" choice shows the all-sub-castes wording. Any other text is wrapped as the grey
     * value.
     */
    private void setSubcasteText() {

        if (SearchFilters.subcasteText != null && SearchFilters.subcasteText.equalsIgnoreCase(getString(R.string.srch_frm_any_txt))) {
            subCasteTxtViw.setText(Constants.fromAppHtml(getString(R.string.registeration_frm_tv_text_subcaste) + " : <font color=#777777>" + getString(R.string.all_subcastes) + "</font>"));
        } else {
            TextFormatter.appendAndSetText(new StringBuilder("").append(getString(R.string.registeration_frm_tv_text_subcaste)).append(" : <font color=#777777>"), SearchFilters.subcasteText, "</font>", subCasteTxtViw);
        }
    }

    /**
     * Collects the indexes of the active don't-show options (0 contacted, 1 shortlisted, 2
     * ignored, 3 viewed) and joins their labels into casteLabel. For example, contacted plus
     * viewed, outside new matches, gives "label0, label3".
     */
    private void showDontShowProfiles() {
         ArrayList<Integer> chkdDontShowList = new ArrayList<>();

        if (SearchFilters.hideContacted) chkdDontShowList.add(0);
        if (SearchFilters.hideShortlisted) chkdDontShowList.add(1);

        // From new matches, ignored and viewed are never listed, and the NewMatches labels are
        // used.
        if (!AppState.getInstance().isRefinedFromNewMatches) {
            if (SearchFilters.hideIgnored) chkdDontShowList.add(2);
            if (SearchFilters.hideViewed) chkdDontShowList.add(3);
        }

        SearchFilters.casteLabel = "";
        if (chkdDontShowList.size() > 0) {
            int i = 0;
            for (int tmp : chkdDontShowList) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilters.casteLabel += dontShowArray_NewMatches[tmp];
                } else {
                    SearchFilters.casteLabel += dontShowArray_Matches[tmp];
                }
                if (i < chkdDontShowList.size() - 1) {
                    SearchFilters.casteLabel += ", ";
                }
                i++;
            }

            OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_dontshowprofile), new Object[]{SearchFilters.casteLabel}, dontshowprofilewith_txt);
        } else {
            OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_dontshowprofile), new Object[]{"-"}, dontshowprofilewith_txt);
        }
        chkdDontShowList.clear();
        if (GA_dontshowprofiles != null && GA_dontshowprofiles.equals("DontShowProfiles")) {
            Search_list.add(GA_dontshowprofiles);
        }
    }

    /**
     * Copies the picks of the last list picker (SearchFilters.kList, or selectedArrayClass
     * for load type 1) into the id list and label for the field picked by AppState.loadType. After
     * consuming the picks it nulls them, so running this again does nothing until new picks
     * arrive. Any exception is logged and swallowed, which can leave a field half updated.
     */
    private void storeValueFromMultipleSearchList() {
        try {
            // Checked items are sorted by name, except for load types 1 and 4
            if (AppState.getInstance().loadType != 1 && AppState.getInstance().loadType != 4 && SearchFilters.kList != null && SearchFilters.kList.size() > 0) {
                Collections.sort(SearchFilters.kList, new AlphaSort());
            }
            switch (AppState.getInstance().loadType) {
                // A religion pick replaces religionId and its text, then resets mother tongue,
                // caste, sub-caste and gothra, because those depend on the religion.
                case 1:
                    if (SearchFilters.selectedArrayClass != null) {
                        SearchFilters.religionId = SearchFilters.selectedArrayClass.getKey();
                        SearchFilters.religionText = SearchFilters.selectedArrayClass.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilters.selectedArrayClass = null;
                    }

                    break;

                // For example, picks A with key 5 and B with key 9 give casteIds [5, 9] and
                // casteText " A, B". An empty pick gives [-1]. The sub-caste and gothra rows are
                // then reconsidered.
                case 3:
                    if (SearchFilters.kList != null) {
                        SearchFilters.casteText = " ";
                        if (SearchFilters.casteIds == null) {
                            SearchFilters.casteIds = new ArrayList<>();
                        } else {
                            SearchFilters.casteIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.casteIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.casteIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.casteIds.add(tmp_arrayClass.key);
                                    SearchFilters.casteText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.casteText += ", ";
                                    }

                                    i++;
                                }
                            }
                        }
                        checkSubCasteAndGothraVisi();
                        SearchFilters.kList = null;
                    }
                    break;
                // State picks. With only country 98, labels containing "Anywhere" are kept out of
                // the text but their ids are still stored.
                case 8:
                    if (SearchFilters.kList != null) {
                        SearchFilters.stateText = " ";
                        if (SearchFilters.stateIds == null) {
                            SearchFilters.stateIds = new ArrayList<>();
                        } else {
                            SearchFilters.stateIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.stateIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.stateIds.contains(tmp_arrayClass.key)) {
                                    if (SearchFilters.countryIds.contains(98) && (SearchFilters.countryIds.size() == 1)) {
                                        if (!tmp_arrayClass.Value.contains("Anywhere")) {
                                            SearchFilters.stateText = SearchFilters.stateText + tmp_arrayClass.Value;
                                        }
                                        if (i < SearchFilters.kList.size() - 1) {
                                            if (!tmp_arrayClass.Value.contains("Anywhere")) {
                                                SearchFilters.stateText += ", ";
                                            }


                                        }
                                        SearchFilters.stateIds.add(tmp_arrayClass.key);
                                    } else {
                                        SearchFilters.stateText += tmp_arrayClass.Value;
                                        if (i < SearchFilters.kList.size() - 1) {
                                            SearchFilters.stateText += ", ";
                                        }
                                        SearchFilters.stateIds.add(tmp_arrayClass.key);
                                    }
                                    i++;
                                }
                            }

                        }
                        // Specific states for country 98 turn on the city row with "any" ([0]) and
                        // drop the city list so it is fetched again. Any other case turns the city
                        // row off with [-1].
                        if (!SearchFilters.stateIds.contains(0) && !SearchFilters.stateIds.contains(-1) && IsIndia()) {
                            SearchFilters.cityEnabled = true;
                            SearchFilters.cityText = getString(R.string.srch_frm_any_txt);
                            if (SearchFilters.cityIds == null) {
                                SearchFilters.cityIds = new ArrayList<>();
                            } else {
                                SearchFilters.cityIds.clear();
                            }
                            SearchFilters.cityIds.add(0);
                            SearchFilters.smokingSelections = null;
                        } else {
                            SearchFilters.cityEnabled = false;
                            SearchFilters.cityText = " ";
                            if (SearchFilters.cityIds == null) {
                                SearchFilters.cityIds = new ArrayList<>();
                            } else {
                                SearchFilters.cityIds.clear();
                            }
                            SearchFilters.cityIds.add(-1);
                            SearchFilters.smokingSelections = null;
                        }

                        SearchFilters.kList = null;
                    }
                    break;

                // City picks are stored in cityIds and joined into cityText. An empty pick gives
                // [-1].
                case 9:
                    if (SearchFilters.kList != null) {
                        SearchFilters.cityText = " ";
                        if (SearchFilters.cityIds == null) {
                            SearchFilters.cityIds = new ArrayList<>();
                        } else {
                            SearchFilters.cityIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.cityIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.cityIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.cityText = SearchFilters.cityText + tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.cityText += ", ";
                                    }
                                    SearchFilters.cityIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.kList = null;
                    }
                    break;
                // Education picks are stored in educationSubIds, the list both URL builders send
                // as EDUCATIONID.
                case 10:
                    if (SearchFilters.kList != null) {
                        SearchFilters.educationText = " ";
                        if (SearchFilters.educationSubIds == null) {
                            SearchFilters.educationSubIds = new ArrayList<>();
                        } else {
                            SearchFilters.educationSubIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.educationSubIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.educationSubIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.educationText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.educationText += ", ";
                                    }
                                    SearchFilters.educationSubIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.kList = null;
                    }
                    break;
                // With no picks pending, the occupation rows are rebuilt in place so their checks
                // follow occupationIds.
                case 11:
                    if (SearchFilters.kList != null) {
                        SearchFilters.occupationText = " ";
                        if (SearchFilters.occupationIds == null) {
                            SearchFilters.occupationIds = new ArrayList<>();
                        } else {
                            SearchFilters.occupationIds.clear();
                        }
                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.occupationIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.occupationIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.occupationText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.occupationText += ", ";
                                    }
                                    SearchFilters.occupationIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.kList = null;
                    } else {
                        resetOccupationArrayList();
                    }
                    break;
                case 6:
                    if (SearchFilters.kList != null) {
                        SearchFilters.countryText = " ";
                        if (SearchFilters.countryIds == null) {
                            SearchFilters.countryIds = new ArrayList<>();
                        } else {
                            SearchFilters.countryIds.clear();
                        }
                        // A new country choice restarts everything that depends on it. States
                        // become "any" (id 0), cities -1 and hidden, and mother tongue "any".
                        // Income is cleared: label empty, min and max indexes 0, and isIndianIncome
                        // false.
                        SearchFilters.indOrUsCountry = false;
                        if (SearchFilters.stateIds == null) {
                            SearchFilters.stateIds = new ArrayList<>();
                        } else {
                            SearchFilters.stateIds.clear();
                        }
                        SearchFilters.stateIds.add(0);
                        SearchFilters.stateText = getString(R.string.srch_frm_any_txt);
                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.countryIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.countryIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.countryText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.countryText += ", ";
                                    }
                                    // Picking key 98 or 222 sets indOrUsCountry and drops the
                                    // state list, so the next state tap rebuilds it from
                                    // LocalData.
                                    if (tmp_arrayClass.key == 98 || tmp_arrayClass.key == 222) {
                                        SearchFilters.indOrUsCountry = true;
                                        SearchFilters.incomeOptions = null;
                                    }

                                    SearchFilters.countryIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }
                        SearchFilters.cityEnabled = false;
                        SearchFilters.cityText = " ";
                        if (SearchFilters.cityIds == null) {
                            SearchFilters.cityIds = new ArrayList<>();
                        } else {
                            SearchFilters.cityIds.clear();
                        }
                        SearchFilters.cityIds.add(-1);
                        SearchFilters.smokingSelections = null;
                        SearchFilters.motherTongueLabel = getString(R.string.srch_frm_any_txt);
                        SearchFilters.incomeLabel = "";

                        SearchFilters.incomeFromIndex = 0;
                        SearchFilters.incomeToIndex = 0;
                        SearchFilters.isIndianIncome = false;
                        SearchFilters.kList = null;
                    }
                    break;
                case 2:
                    if (SearchFilters.kList != null) {
                        SearchFilters.motherTongueText = " ";
                        if (SearchFilters.motherTongueIds == null) {
                            SearchFilters.motherTongueIds = new ArrayList<>();
                        } else {
                            SearchFilters.motherTongueIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.motherTongueIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.motherTongueIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.motherTongueIds.add(tmp_arrayClass.key);
                                    SearchFilters.motherTongueText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.motherTongueText += ", ";
                                    }
                                    i++;
                                }
                            }
                        }
                        // Mother tongue changes also drop the caste, subcaste and gothra
                        // selections.
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilters.kList = null;
                    }
                    break;
                case 18:
                    if (SearchFilters.kList != null) {
                        SearchFilters.educationLabel = " ";
                        if (SearchFilters.employedInIds == null) {
                            SearchFilters.employedInIds = new ArrayList<>();
                        } else {
                            SearchFilters.employedInIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.employedInIds.add(-1);
                        } else {
                            int i = 0;
                            // Unlike the other cases, employed-in does not skip duplicate keys.
                            // Every pick is appended.
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                SearchFilters.educationLabel = SearchFilters.educationLabel + tmp_arrayClass.Value;
                                if (i < SearchFilters.kList.size() - 1) {
                                    SearchFilters.educationLabel += ", ";
                                }
                                SearchFilters.employedInIds.add(tmp_arrayClass.key);
                                i++;
                            }

                        }

                        SearchFilters.kList = null;
                    }
                    break;
                // Dosham-type picks are stored in manglikTypeIds and sent as TYPEOFMANGLIK when
                // fieldCountU is 1.
                case 25:
                    if (SearchFilters.kList != null) {
                        SearchFilters.doshamTypeText = " ";
                        if (SearchFilters.manglikTypeIds == null) {
                            SearchFilters.manglikTypeIds = new ArrayList<>();
                        } else {
                            SearchFilters.manglikTypeIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.manglikTypeIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.manglikTypeIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.doshamTypeText = SearchFilters.doshamTypeText + tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.doshamTypeText += ", ";
                                    }
                                    SearchFilters.manglikTypeIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }

                        }

                        SearchFilters.kList = null;
                    }
                    break;
                // Ancestral picks are stored in ancestralIds. An empty pick gives [-1].
                case 17:
                    if (SearchFilters.kList != null) {
                        SearchFilters.ancestralText = " ";
                        if (SearchFilters.ancestralIds == null) {
                            SearchFilters.ancestralIds = new ArrayList<>();
                        } else {
                            SearchFilters.ancestralIds.clear();
                        }

                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.ancestralIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.ancestralIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.ancestralIds.add(tmp_arrayClass.key);
                                    SearchFilters.ancestralText += tmp_arrayClass.Value;


                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.ancestralText += ", ";
                                    }
                                    i++;
                                }
                            }

                        }

                        SearchFilters.kList = null;
                    }
                    break;
                // Sub-caste picks are added without skipping duplicates, and the text is built by
                // Constants.FindSubcasteValuesinArray from the current sub-caste rows.
                case 4:
                    if (SearchFilters.kList != null) {
                        SearchFilters.subcasteText = " ";
                        if (SearchFilters.subCasteIds == null) {
                            SearchFilters.subCasteIds = new ArrayList<>();
                        } else {
                            SearchFilters.subCasteIds.clear();
                        }
                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.subCasteIds.add(-1);
                        } else {
                            for (int i = 0; i < SearchFilters.kList.size(); i++) {
                                SearchFilters.subCasteIds.add(SearchFilters.kList.get(i).key);

                            }
                            SearchFilters.subcasteText = Constants.FindSubcasteValuesinArray(SearchFilters.eatingSelections,
                                    SearchFilters.subCasteIds);
                        }
                        SearchFilters.kList = null;
                    }

                    break;
                // Gothra picks are stored in gothraIds. An empty pick gives [-1], which
                // validateRefineSearchForm turns into 0 when gothra is enabled.
                case 5:
                    if (SearchFilters.kList != null) {
                        SearchFilters.gothraText = " ";
                        if (SearchFilters.gothraIds == null) {
                            SearchFilters.gothraIds = new ArrayList<>();
                        } else {
                            SearchFilters.gothraIds.clear();
                        }
                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.gothraIds.add(-1);
                        } else {
                            int i = 0;
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.gothraIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.gothraText += tmp_arrayClass.Value;
                                    if (i < SearchFilters.kList.size() - 1) {
                                        SearchFilters.gothraText += ", ";
                                    }
                                    SearchFilters.gothraIds.add(tmp_arrayClass.key);
                                    i++;
                                }
                            }
                        }

                        SearchFilters.kList = null;
                    }
                    break;
                // Star picks are stored in starIds, counted with z in place of i.
                case 14:
                    if (SearchFilters.kList != null) {
                        SearchFilters.starText = " ";
                        int z = 0;
                        if (SearchFilters.starIds == null) {
                            SearchFilters.starIds = new ArrayList<>();
                        } else {
                            SearchFilters.starIds.clear();
                        }
                        if (SearchFilters.kList.size() == 0) {
                            SearchFilters.starIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass tmp_arrayClass : SearchFilters.kList) {
                                if (!SearchFilters.starIds.contains(tmp_arrayClass.key)) {
                                    SearchFilters.starText = SearchFilters.starText + tmp_arrayClass.Value;
                                    if (z < SearchFilters.kList.size() - 1) {
                                        SearchFilters.starText += ", ";
                                    }
                                    SearchFilters.starIds.add(tmp_arrayClass.key);
                                    z++;
                                }
                            }
                        }

                        SearchFilters.kList = null;
                    }
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * The search runs only when online and the form validates. The analytics events are sent
     * either way.
     */
    private void validateAndSearch() {
        if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
            // Generating Url
            prepareUrlParamsForSearch();
        }
        // Passing through the HashSet drops duplicate field names, so each edited field sends one
        // event. The order of the events follows the set, not the order of the edits.
        hs.addAll(Search_list);
        Search_list.clear();
        Search_list.addAll(hs);
        hs.clear();
        for (int i = 0; i < Search_list.size(); i++) {
            AnalyticsManager.sendEvent("SearchForm-Field-Edit",
                    Search_list.get(i), "Edit-SearchNow");
        }
        Search_list.clear();
    }

    /**
     * Rejects an age span over 22 years. For example, 25 to 48 is 23 and shows the toast, while 25
     * to 47 passes. On success it rewrites every "nothing picked" list, [-1], into [0] ("any") in
     * the shared filters.
     */
    private boolean validateRefineSearchForm() {
        int result = SearchFilters.ageTo - SearchFilters.ageFrom;
        if (result > 22) {
            Config.getInstance().showToast(activity, R.string.age_vali);
            return false;
        } else {
            // A non-null but empty maritalStatusIds forces maritalStatus0 on. A null list
            // leaves the status unchanged.
            if (SearchFilters.maritalStatusIds != null && SearchFilters.maritalStatusIds.size() == 0) {
                SearchFilters.maritalStatus0 = true;
            }
            if (SearchFilters.motherTongueIds.contains(-1)) {
                SearchFilters.motherTongueIds.clear();
                SearchFilters.motherTongueIds.add(0);
            }
            if (SearchFilters.casteIds.contains(-1)) {
                SearchFilters.casteIds.clear();
                SearchFilters.casteIds.add(0);
            }
            if (SearchFilters.countryIds.contains(-1)) {
                SearchFilters.countryIds.clear();
                SearchFilters.countryIds.add(0);
            }
            if (SearchFilters.stateIds.contains(-1)) {
                SearchFilters.stateIds.clear();
                SearchFilters.stateIds.add(0);
            }
            if (SearchFilters.educationIds.contains(-1)) {
                SearchFilters.educationIds.clear();
                SearchFilters.educationIds.add(0);
            }
            if (SearchFilters.educationSubIds.contains(-1)) {
                SearchFilters.educationSubIds.clear();
                SearchFilters.educationSubIds.add(0);
            }
            if (SearchFilters.occupationIds.contains(-1)) {
                SearchFilters.occupationIds.clear();
                SearchFilters.occupationIds.add(0);
            }
            if (SearchFilters.employedInIds.contains(-1)) {
                SearchFilters.employedInIds.clear();
                SearchFilters.employedInIds.add(0);
            }
            if (SearchFilters.starIds.contains(-1)) {
                SearchFilters.starIds.clear();
                SearchFilters.starIds.add(0);
            }
            // Sub-caste, gothra, city and ancestral are normalised only while their rows are
            // enabled. A disabled row keeps -1.
            if (SearchFilters.subcasteEnabled && SearchFilters.subCasteIds.contains(-1)) {
                SearchFilters.subCasteIds.clear();
                SearchFilters.subCasteIds.add(0);
            }
            if (SearchFilters.gothraEnabled && SearchFilters.gothraIds.contains(-1)) {
                SearchFilters.gothraIds.clear();
                SearchFilters.gothraIds.add(0);

            }
            if (SearchFilters.cityEnabled && SearchFilters.cityIds.contains(-1)) {
                SearchFilters.cityIds.clear();
                SearchFilters.cityIds.add(0);

            }
            if (SearchFilters.ancestralStateEnabled && SearchFilters.ancestralIds.contains(-1)) {
                SearchFilters.ancestralIds.clear();
                SearchFilters.ancestralIds.add(0);
            }
            return true;
        }
    }

    /**
     * Stores the picks and redraws the form. Unlike getUserSelectedMultiVal, it does not reopen
     * the list through reloadlist.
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
     * Picks are read from SearchFilters.kList or selectedArrayClass, not from the argument. The
     * form is redrawn, the list may reopen through reloadlist, and the edited field is queued for
     * analytics.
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


    /**
     * The same path as the multi-select callback, for the single-choice religion list.
     */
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

    /**
     * Binds the form and decides how to fill it. checkvalue is raised here, and onResume uses it
     * to tell the first show from later ones.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        handler = new Handler();
        GAVariables.EDIT_FIELD = "";
        PrepareSearchForm();
        // A fresh open clears all filters and any saved search, then fills the form 500 ms later
        // in CustomRunnable 1001 behind the progress bar. A return from a picker goes through
        // reAssignRefineSrch instead and keeps the current filters.
        if (!AppState.getInstance().isFromRefineSearch) {
            SearchFilters.resetDefaultFilters();
            SearchFilters.resetSearchFilters();
            SearchFilters.savedFilters = null;
            refine_progressbar.setVisibility(View.VISIBLE);
            refine_footer_menu.setVisibility(View.GONE);
            handler.postDelayed(new CustomRunnable(1001), 500);
        } else {
            reAssignRefineSrch();
        }
        checkvalue++;
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The save-search dialog returned. Its edited fields are sent once each, as
                // analytics events with the save-search label.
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
                // The activity started for result 1244 returned. Its SAVE_SEARCH_URL, or the
                // current search URL when that is empty, opens SearchResultActivity.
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
                // Any other request code that returns RESULT_OK, such as 1048 from callOwnProfile,
                // reruns the search with the current filters.
                default:
                    prepareUrlParamsForSearch();
                    break;
            }
        }
    }

    /**
     * The context must implement openOptionsDrawer, or the cast throws a ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        Search_Fragment.openOptionsDrawer openoptionsdrawerlistner = (Search_Fragment.openOptionsDrawer) context;
        this.openOptionsDrawerlistner = openoptionsdrawerlistner;

        // canDrag always returns false, so the home app bar cannot be dragged after this point.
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

    /**
     * Keeps the marital and don't-show flags in step with their boxes. Each of the three switches
     * matches a different group of ids, so one event runs one case. Checking a box from inside a
     * case calls this method again for that box.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_marti_status_0:
                // Checking status 0 makes it exclusive. Flags 1 to 4 are cleared and their boxes
                // unchecked, each uncheck running this method again, and the children row is
                // hidden with "doesn't matter" checked.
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
                    // Box 0 is checked only when the other three statuses are already set, and its
                    // handler then clears all four. For example, with 2, 3 and 4 set, checking 1
                    // leaves only status 0. In every other case box 0 is unchecked.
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
                    // Unchecking 2 while 3 and 4 are also off resets the children choice to
                    // "doesn't matter", through that button's listener, and hides the row.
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

        // Each don't-show box stores its flag and redraws the summary. Viewed also mirrors into
        // AppState.ALREADYVIEWED.
        switch (buttonView.getId()) {
            case R.id.already_viewed:
                SearchFilters.hideViewed = isChecked;
                AppState.getInstance().ALREADYVIEWED = isChecked;
                showDontShowProfiles();
                break;
            case R.id.ignored_profile:
                SearchFilters.hideIgnored = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_contacted:
                SearchFilters.hideContacted = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_shortlisted:
                SearchFilters.hideShortlisted = isChecked;
                showDontShowProfiles();
                break;
        }
    }

    /**
     * The form views are looked up on the activity, not on this view, so this layout must end up
     * inside the activity's hierarchy.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_search,container,false);
    }

    /**
     * Handles every row tap. Picker rows prepare a list adapter in AppState, set loadType and
     * isFromRefineSearch, and open page 4 through LoadRightFragment. Toggle rows expand or
     * collapse their options. Any exception is logged.
     */
    @Override
    public void onClick(final View view) {
        try {

            if (activity == null)
                activity = getActivity();

            switch (view.getId()) {
                // Collapses or expands the five marital boxes together and swaps the arrow icon to
                // match.
                case R.id.marital_status_txt:
                    GA_MaritalStatus = "MaritalStatus";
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
                // Shows or hides the manglik radio group and sets the analytics word by domain.
                case R.id.manglik_txt_view:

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
                // SearchFilters.countryIds is treated as "any country", so the toast asks for a specific
                // one instead.
                case R.id.layout_state:
                    GAVariables.EDIT_FIELD = "State";

                    if (!SearchFilters.countryIds.contains(0)) {
                        // stateListCheck is set from indOrUsCountry by
                        // SetPartnerPreferenceValueSet and restoreRefineSearchForm. Without it the
                        // row only shows a toast.
                        if (stateListCheck) {
                            AppState.getInstance().refineloadtype = "state";
                            resetStateArrayList();
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.incomeOptions);
                            AppState.getInstance().loadType = 8;
                            AppState.getInstance().isFromRefineSearch = true;
                            SearchFilters.kList = null;
                            LoadRightFragment(4);
                        } else {
                            Config.getInstance().showToast(activity, "State not available");
                        }
                    } else {
                        Config.getInstance().showToast(activity, "Select specific country");
                    }
                    break;
                // The error row hides on tap. No request is retried here.
                case R.id.refine_errLayout:
                    refine_errLayout.setVisibility(View.GONE);
                    break;
                // Pending picker results are dropped before searching, so a later
                // storeValueFromMultipleSearchList call cannot apply them.
                // RefineNewActivity.refine_applied is cleared too.
                case R.id.refine_frm_srch_btn_second:
                    SearchFilters.selectedArrayClass = null;
                    SearchFilters.kList = null;
                    RefineNewActivity.refine_applied = false;
                    validateAndSearch();
                    break;
                // The reset confirmation is shown with this fragment passed in.
                // resetRefineSearchForm posts the reset job.
                case R.id.refine_search_reset:
                    Show_Common_Alert_Dialog.showAlertDialogForReset(getString(R.string.do_wnt_reset), this);
                    break;
                // Religion uses the single-choice ListAdapter with the current religionId on page
                // 1. selectedArrayClass is cleared so that only a new pick is applied.
                case R.id.layout_region:
                    GAVariables.EDIT_FIELD = "Religion";
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SearchFilters.religionOptions, SearchFilters.religionId);
                    AppState.getInstance().loadType = 1;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.selectedArrayClass = null;
                    LoadRightFragment(1);
                    break;
                case R.id.layout_caste:
                    GAVariables.EDIT_FIELD = "Caste";
                    AppState.getInstance().refineloadtype = "caste";
                    // A single 0 in casteIds selects the caste list tied to the current religion. Any
                    // other selection, including several ids, resets the caste list instead.
                    if (SearchFilters.casteIds.size() == 1 && SearchFilters.casteIds.contains(0)) {
                        LoadCorrespondingCasteArrayList();
                    } else {
                        resetCasteArrayList();

                    }
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.occupationOptions);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    Constants.VALUE1 = 1;
                    LoadRightFragment(4);
                    break;
                // The mother tongue rows are rebuilt so their checks follow motherTongueIds before
                // the picker opens.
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
                // Ancestral rows are rebuilt the same way, and picks return under loadType 17.
                case R.id.ancestrial:
                    GAVariables.EDIT_FIELD = "AncestralOrigin";
                    AppState.getInstance().refineloadtype = "ancestrial";
                    resetAncestrialArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.maritalStatusOptions);
                    AppState.getInstance().loadType = 17;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    break;
                // Star rows in casteSelections are rebuilt with checks from starIds, and picks
                // return under loadType 14.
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
                // The dosham-type rows are rebuilt from manglikTypeIds on each open. No analytics
                // field name is set for this row.
                case R.id.layout_dosham:
                    loadNewArrayList(3);
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.drinkingOptions);
                    AppState.getInstance().refineloadtype = "doshatype";
                    AppState.getInstance().loadType = 25;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilters.kList = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;
                // The country list is rebuilt from LocalData on each open, so the current picks
                // move to the top.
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
                    // first. After that, a 0 in stateIds ("any state") asks for a specific state.
                    if (!SearchFilters.countryIds.contains(0) && !stateListCheck) {
                        Config.getInstance().showToast(activity, "City not available");
                    } else if (!SearchFilters.stateIds.contains(0)) {
                        if (cityListVisible) {
                            AppState.getInstance().refineloadtype = "city";
                            if (SearchFilters.smokingSelections != null && !SearchFilters.smokingSelections.isEmpty()) {
                                resetCityArrayList();
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.smokingSelections);
                                AppState.getInstance().loadType = 9;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilters.kList = null;
                                LoadRightFragment(4);
                            } else {
                                refine_progressbar.setVisibility(View.VISIBLE);
                                refine_footer_menu.setVisibility(View.GONE);
                                constructUrlForFetchCity();
                                handler.postDelayed(new CustomRunnable(1004), 500);
                            }
                        } else {
                            Config.getInstance().showToast(activity, "City not available");
                        }
                    } else {
                        Config.getInstance().showToast(activity, "Select specific state");
                    }
                    break;
                // Education and occupation lists are reloaded from LocalData on each open rather
                // than reset in place.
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
                // Height, income and age open their own pages (10, 8, 9) without a list adapter.
                // Their loadTypes 22, 20 and 21 have no case in storeValueFromMultipleSearchList.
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
                // With no gothra list yet, the list is fetched through CustomRunnable 1003, and
                // the 1107 reply opens the picker because isGothraClicked is set. Otherwise the
                // cached list is re-checked and opened at once.
                case R.id.layout_gothra:
                    GAVariables.EDIT_FIELD = "Gothra";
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
                // With sub-caste rows already present, they are rebuilt from the cached
                // subCaste_Set so the checks follow subCasteIds. Otherwise they are fetched.
                case R.id.layout_subcaste:
                    GAVariables.EDIT_FIELD = "Subcaste";
                    AppState.getInstance().refineloadtype = "subcaste";
                    if (SearchFilters.eatingSelections == null || SearchFilters.eatingSelections.isEmpty()) {
                        isSubCasteCliked = true;
                        isGothraClicked = false;
                        // subCasteIds is replaced with an empty list before refetching, so earlier
                        // subcaste picks are not carried into the new request.
                        SearchFilters.subCasteIds = new ArrayList<>();
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        checkSubCasteAndGothraVisi();
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    } else {
                        if(subCaste_Set!=null)
                            loadSubCasteArrayList(subCaste_Set);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.eatingSelections);
                        AppState.getInstance().loadType = 4;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilters.kList = null;
                        LoadRightFragment(4);
                    }
                    break;
                // The employed-in rows in stateOptions are rebuilt from resources before the
                // picker opens.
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
                // Shows or hides the children radio group and marks the field for analytics.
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
                // Shows or hides the suddajadhagam radio group. No analytics name is set here.
                case R.id.layout_suddajadhagam:
                    if (suddajadhagam_radio.getVisibility() == View.VISIBLE) {
                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        suddajadhagam_radio.setVisibility(View.GONE);
                    } else {
                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        suddajadhagam_radio.setVisibility(View.VISIBLE);
                    }
                    break;
                // The four don't-show boxes toggle together, following the contacted box.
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
                    // From new matches, the ignored and viewed boxes stay hidden even when the
                    // group is expanded.
                    if (AppState.getInstance().isRefinedFromNewMatches) {
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);
                    } else {

                        if (refsrchContacted.getVisibility() == View.GONE) {
                            ignoredprofile.setVisibility(View.GONE);
                            refsrchViewed.setVisibility(View.GONE);
                        } else {
                            ignoredprofile.setVisibility(View.VISIBLE);
                            refsrchViewed.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Shows or hides the only-show list and marks the field for analytics.
                case R.id.showprofilewith_txt:
                    GA_showprofiles = "OnlyShowProfiles";
                    sendScroll();
                    if (shwprfrecyclerView.getVisibility() == View.VISIBLE) {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_arrow_down), null);
                        shwprfrecyclerView.setVisibility(View.GONE);
                    } else {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_up_arrow), null);
                        shwprfrecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                // Offline or invalid forms do nothing. Otherwise the save dialog opens with the
                // saved-search string for result 1018.
                case R.id.refine_sav_frm_srch_btn:
                    SearchFilters.selectedArrayClass = null;
                    SearchFilters.kList = null;

                    if (Config.getInstance().isNetworkAvailable()) {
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
     * Clears Constants.search_by_ID and HomeScreen's toast flag. ApiClient.cancelAll pairs with
     * the calls that CustomRunnable 1003 and 1004 add to ApiClient.pendingCalls.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        Constants.search_by_ID = false;
        RetrofitBase.ApiClient.cancelAll();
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
     * A failed request shows the error row and gives the footer back to the member.
     */
    @Override
    public void onReceiveError(int reason, String message) {
        refine_errLayout.setVisibility(View.VISIBLE);
        refine_progressbar.setVisibility(View.GONE);
        refine_footer_menu.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the reference-data replies. 1108 carries cities and 1107 carries gothra and
     * sub-castes. A null response, or an exception while handling one, shows the error row; the
     * exception path also reports a network problem with the request code.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {

        try {
            if (response == null) {
                refine_errLayout.setVisibility(View.VISIBLE);
                refine_progressbar.setVisibility(View.GONE);
                refine_footer_menu.setVisibility(View.VISIBLE);
            } else {
                switch (requestCode) {
                    // A city map opens the city picker at once. A missing map disables the city
                    // row.
                    case 1108:
                        objRegisterSecond = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                        refine_progressbar.setVisibility(View.GONE);
                        LinkedHashMap<String, String> cityList = objRegisterSecond.RESIDINGDISTCITY;
                        if (cityList != null) {
                            loadCityArrayList(cityList);
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilters.smokingSelections);
                            AppState.getInstance().loadType = 9;
                            AppState.getInstance().isFromRefineSearch = true;
                            SearchFilters.searchParamList=null;
                            LoadRightFragment(4);
                        } else {
                            SearchFilters.cityEnabled = false;
                            cityLayout.setVisibility(View.GONE);
                        }

                    break;
                    // A missing gothra or sub-caste map disables that row. Lists that already
                    // exist are not rebuilt, so their current checks stay.
                    case 1107:
                        objRegisterSecond = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                        refine_progressbar.setVisibility(View.GONE);
                        LinkedHashMap<String, String> gothraList = objRegisterSecond.GOTHRA;
                        if (gothraList != null) {
                            // The picker opens only for the row the member tapped. The other list
                            // is still loaded, ready for its first tap.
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
                            SearchFilters.gothraEnabled = false;
                            gothraLayout.setVisibility(View.GONE);
                        }
                        LinkedHashMap<String, LinkedHashMap<String, String>> subCasteList = objRegisterSecond.SUBCASTE;
                        if (subCasteList != null) {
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
                            SearchFilters.subcasteEnabled = false;
                            subCasteLayout.setVisibility(View.GONE);
                        }
                        break;
                }
                // Shown after any non-null reply, including unknown request codes.
                refine_footer_menu.setVisibility(View.VISIBLE);
            }
        }catch (final Exception exception)
        {
            Config.getInstance().reportNetworkProblem(activity,String.valueOf(requestCode));
            refine_errLayout.setVisibility(View.VISIBLE);
            refine_progressbar.setVisibility(View.GONE);
            refine_footer_menu.setVisibility(View.VISIBLE);
            exe_track.TrackLog(exception);

        }
    }


    /**
     * Sets HomeScreen.Menupos to 5 and, after the first pass, rebuilds the form from partner
     * preferences when the filters are incomplete. The same steps as CustomRunnable 1001 run
     * directly, after removeCheckedEntries.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeScreen.Menupos = 5;
        // checkvalue above 1 means this is not the first resume. See the field comment for how the
        // count reaches 2.
        if (this.checkvalue > 1 && checkSearchVariableisNull()) {
            getPartnerPreferenceValueSet();
            LoadSearchFormValues();
            removeCheckedEntries();
            SetPartnerPreferenceValueSet();
            SetRefineValueSet();
        }
        this.checkvalue++;
    }


    /**
     * Runs before onActivityCreated, so mem_domain is ready when PrepareSearchForm reads it.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if ((AppState.getInstance().Member_PP_AgeFrom == 0 || AppState.getInstance().Member_PP_AgeTo == 0 || AppState.getInstance().Member_PP_HeightFrom == 0 || AppState.getInstance().Member_PP_HeightTo == 0) && !HomeScreen.fromMailer) {
            this.checkvalue++;
        }
        // An absent preference gives "", which matches none of the domain names, so every
        // domain-only row stays hidden.
        this.mem_domain = (String) PreferenceStore.getValue("", "User_Domain");


        search_by_id_edit_text = view.findViewById(R.id.search_by_id_edit_text);
        search_by_id_edit_text_hint = view.findViewById(R.id.search_by_id_edit_text_hint);

        mHandler = new Handler();
    }
    @Override
    public void mailboxfilter() {

    }
    /**
     * Binds the only-show rows to checkboxes. Each check change writes the matching SearchFilters
     * flag by position and redraws the only-show summary.
     */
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


        /**
         * The listener is attached after setChecked, so the check set during binding does not run
         * the new listener.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.showprfitem.setText(listdata.get(position).getHobbies());
            holder.showprfitem.setChecked(listdata.get(position).isSelected());
            // Positions 0 to 3 map to photo, horoscope, premium and online-only. Other positions
            // change only the row's selection.
            holder.showprfitem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listdata.get(position).setSelected(isChecked);
                    if(position==0)
                        request_type.SearchFilters.withPhoto=isChecked;
                    if(position==1)
                        request_type.SearchFilters.withHoroscope=isChecked;
                    if(position==2)
                        request_type.SearchFilters.premiumFilter=isChecked;
                    if(position==3)
                        request_type.SearchFilters.onlineOnly=isChecked;
                    ((Search_Fragment)fragment).showOnlyShowProfiles();

                }
            });
        }
    }
    /**
     * Rebuilds the only-show summary from the selected rows. It shows "-" first, then the joined
     * labels; with nothing selected the text stays " ".
     */
    public void showOnlyShowProfiles() {
        OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{"-"}, showprofilewith_txt);
        SearchFilters.showProfilesText = " ";
        int i = 0;
        for (HobbiesModel hobbiesModel : onlyProfilesArray) {
            if (hobbiesModel.isSelected()) {
                // The separator step runs before each selected row after the first, because i
                // counts only selected rows.
                if (i != 0) {
                    SearchFilters.showProfilesText = Util.StringAppender.appendWithEnd(new StringBuilder(), SearchFilters.showProfilesText, ", ");
                }
                SearchFilters.showProfilesText += hobbiesModel.getHobbies();
                i++;
            }
        }
        OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{SearchFilters.showProfilesText}, showprofilewith_txt);
        if (GA_showprofiles != null && GA_showprofiles.equals("OnlyShowProfiles"))
            Search_list.add(GA_showprofiles);
    }

    @Override
    public void emptyMultiselected() {

    }

    @Override
    public void emptySpinnerselected() {

    }

    /**
     * Shows the progress bar and posts the full reset, CustomRunnable 1005, after 500 ms. handler
     * must exist, which onActivityCreated ensures.
     */
    public void resetRefineSearchForm() {
        if (activity == null) {
            activity = getActivity();
        }
        refine_progressbar.setVisibility(View.VISIBLE);
        refine_footer_menu.setVisibility(View.GONE);
        handler.postDelayed(new CustomRunnable(1005), 500);
    }

    /**
     * Jobs posted on handler, which runs them on the main thread. 1000 redraws from the current
     * filters, 1001 fills from partner preferences, 1002 from a saved search, 1003 and 1004 fetch
     * lists, and 1005 resets everything. Exceptions are logged, which can leave the progress bar
     * showing.
     */
    public class CustomRunnable implements Runnable {
        final int reqType;

        public CustomRunnable(int type) {
            this.reqType = type;
        }

        @Override
        public void run() {
            try {
                switch (reqType) {
                    // Redraws from the current filters: the lists, the "any" labels, the refine
                    // list checks, and then the whole form.
                    case 1000:
                        LoadSearchFormValues();
                        loadSearchFormTxtViewTxts();
                        loadRefineFormItemValues();
                        restoreRefineSearchForm();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    // Fresh fill from partner preferences, in the order values, lists, labels,
                    // refine defaults.
                    case 1001:
                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        // On the first run only, the current searchParamList is copied into the
                        // matches and new-matches filterParams.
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
                    // Saved-search fill. savedFilters is cleared afterwards, so a later return
                    // from a picker does not restore it again.
                    case 1002:
                        getSavedSrchParams();
                        LoadSearchFormValues();
                        SetPartnerPreferenceValueSet();
                        SetSavedRefineValueSet();
                        request_type.SearchFilters.savedFilters=null;
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    // Without a network connection the job only gives the footer back. With one,
                    // the 1107 reply re-enables it in onReceiveResult.
                    case 1003:
                        // Loads sub-caste and gothra lists; the response arrives in onReceiveResult
                        if (Config.getInstance().isNetworkAvailable()) {
                            new Bundle().putString("urlConstant", "subcastegothraload");
                            Call<CommonReferenceData> cityEducationAPI = RetroApiCall.getCityEducationAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                            ApiClient.getInstance().enqueueRequest(cityEducationAPI, mListener, 1107);
                            ApiClient.pendingCalls.add(cityEducationAPI);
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
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
                            ApiClient.pendingCalls.add(call);
                            break;
                        }
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        refine_progressbar.setVisibility(View.GONE);
                        break;
                    // Full reset: clears all filters and any saved search, refills from partner
                    // preferences, unchecks the boxes silently, and redraws.
                    case 1005:
                        request_type.SearchFilters.resetDefaultFilters();
                        request_type.SearchFilters.resetSearchFilters();
                        request_type.SearchFilters.savedFilters=null;
                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        removeCheckedEntries();
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        refine_progressbar.setVisibility(View.GONE);
                        // The reset filters are stored for whichever source the refine came from,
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
