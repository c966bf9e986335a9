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
import androidx.fragment.app.s;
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

public class Search_Fragment extends s implements View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    private EditText search_by_id_edit_text;
    private TextInputLayout search_by_id_edit_text_hint;

    private TextView age_txt,height_txt, MaritalStsTxt, ReligionTxt, MotherTngTxt, CasteTxt, manglikType_txt, annualIncomeTxtViw,
            showprofilewith_txt, dontshowprofilewith_txt, ancestrial, State_txt, cityTxtViw, Country_txt;
    private  TextView Education_txt, employedInTxtViw,occupationTxtViw, suddajadhagam_txt,
            manglikTextView, type_dosham_txt, gothraTxtViw, refineStarTxtViw, subCasteTxtViw, refineSrchBtn_second;


    private int checkvalue = 0;
private String annualtxt="";
    private TextView noofchildren;
    private LinearLayout layout_manglik, layout_type_dosham, gothraLayout,manglikTypeLayout, subCasteLayout,cityLayout, stateLayout
            ,layout_suddajadhagam,layout_noofchildren;
    private boolean isSubCasteCliked = false,isGothraClicked=false,stateListCheck=false,cityListVisible = false;


    private Handler mHandler;
    private openOptionsDrawer openOptionsDrawerlistner;
    private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    private String[] maritalStatusArray, manglikStatArray,nofochildernarray;
    private String GA_dontshowprofiles, GA_showprofiles,GA_MaritalStatus,GA_HaveChildren,GA_DoshamManglik ;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;
    private FrameLayout refine_footer_menu;
    private AppCompatCheckBox ignoredprofile;
    private LinkedHashMap<String,LinkedHashMap<String,String>> subCaste_Set;

    private LinearLayout refine_progressbar, refine_errLayout;
    private CommonReferenceData objRegisterSecond;

    private String API_URL = "";

    ShowPrfAdapter showPrfAdapter;
    private RecyclerView shwprfrecyclerView;

    private LinkedHashMap<Integer, String> height_list_map;
    private RadioGroup radionoofchildren,suddajadhagam_radio,manglikStatus;
    private AppCompatRadioButton noofchildren0,manglikNtMt,suddajadhagam_radio_no;
    private ScrollView refineScroll;
    private String[] dontShowArray_Matches, dontShowArray_NewMatches;


    private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;

    private Handler handler;
    private String mem_domain;

    private Activity activity;

    private AppCompatCheckBox refsrchViewed, refsrchShortlisted, refsrchContacted;

    private int occupationValue = 505050;

    private final String SearchID = "";

    /**
     * Exception track is defined here
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    private final List<String> Search_list = new ArrayList<>();
    private final Set<String> hs = new HashSet<>();

    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);

    private final ApiResponseListener mListener = this;

    public Search_Fragment() {
    }

    /**
     * Returns the value of the last entry whose key matches, or an empty string when none does.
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
     * The separator count is based on the number of selected ids, so an id with no matching entry
     * can leave a trailing ", ". For example, ids {1,2,3} with only 1 and 2 present give "A, B, ".
     */
    private String FindValuesinArray(ArrayList<ChkBoxArrayClass> Array_List, ArrayList<Integer> Array_Values_list) {
        String Value_String = "";
        int i = 0;
        if (Array_List != null && Array_Values_list != null) {
            int no_values = Array_Values_list.size();
            for (ChkBoxArrayClass ac : Array_List) {

                if (Array_Values_list.contains(ac.key)) {
                    Value_String += ac.Value;

                    if (i < no_values - 1) {
                        Value_String += ", ";
                    }
                    i++;
                }
            }
        }

        return Value_String;
    }

    /**
     * True only when kIds is non-null and contains 98.
     */
    private boolean IsIndia() {

        if (SearchFilters.kIds != null) {
            for (int country_value : SearchFilters.kIds) {
                if (country_value == 98) {
                    return true;
                }
            }
        }
        return false;
    }


    private void LoadCorrespondingCasteArrayList() {
        TreeSet<ChkBoxArrayClass> occupation_Set = new TreeSet<>();

        // countF selects which caste set DynamicCasteList returns; a negative count skips the
        // whole rebuild, so occupationOptions keeps its previous contents.
        int income_cnt = SearchFilters.countF;
        if (income_cnt >= 0) {
            // The array filled here is local and never read, so this branch changes no state.
            if (income_cnt == 1 && !SearchFilters.iIds.contains(-1)) {
                int[] partrenBased = new int[SearchFilters.iIds.size()];
                for (int id = 0; id < SearchFilters.iIds.size(); id++) {
                    partrenBased[id] = SearchFilters.iIds.get(id);
                }
            }
            // A count of zero is looked up as 9, and since 9 is not 1, the later filters drop both
            // 999 and 9999.
            if (income_cnt == 0) {
                income_cnt = 9;
            }
            int[] starArray = new int[1];
            starArray[0] = 0;
            Set<Map.Entry<String, String>> anyOccupationEntry = LocalData.DynamicCasteList(income_cnt, starArray, activity.getApplicationContext(),0);
            if (anyOccupationEntry != null) {
                // Keys must parse as integers; a non-numeric key throws NumberFormatException,
                // which LoadSearchFormValues catches and logs, leaving the list unbuilt.
                for (Map.Entry casteMap : anyOccupationEntry) {

                    int key_id = Integer.parseInt(casteMap.getKey().toString());
                    // Key 0 is skipped here because an "any" entry with key 0 is always inserted
                    // at the head of the list after sorting.
                    if(key_id == 0){
                        continue;
                    }else if(SearchFilters.jIds.contains(key_id)){
                        occupation_Set.add(new ChkBoxArrayClass(key_id, casteMap.getValue().toString(),true));
                    }else {
                        // With a count of 1 only 9999 is hidden and 999 is kept; with any other
                        // count both are hidden.
                        if(income_cnt == 1){
                            if(key_id != 9999){
                                occupation_Set.add(new ChkBoxArrayClass(key_id, casteMap.getValue().toString(),false));
                            }
                        }else if(key_id != 999 && key_id != 9999){
                            occupation_Set.add(new ChkBoxArrayClass(key_id, casteMap.getValue().toString(),false));
                        }
                    }

                }

                // Clearing the returned set empties whatever collection DynamicCasteList handed
                // back, not only this local view.
                anyOccupationEntry.clear();
            }
            if (SearchFilters.occupationOptions != null) {
                SearchFilters.occupationOptions.clear();
            }
            // The TreeSet orders and de-duplicates by ChkBoxArrayClass's own ordering; the list is
            // then re-sorted by name with AlphaSort.
            SearchFilters.occupationOptions = new ArrayList<>(occupation_Set);
            if (SearchFilters.occupationOptions.size() > 0) {
                Collections.sort(SearchFilters.occupationOptions, new AlphaSort());
            }
            // The "any" row goes in after sorting so it stays first; it is checked only when key 0
            // is among the selected jIds.
            if(SearchFilters.jIds.contains(0)){
                SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
            }else {
                SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
            }
            occupation_Set.clear();
        }
    }



    private void LoadCorrespondingStateArrayList() {

        TreeSet<ChkBoxArrayClass> State_Set = new TreeSet<>();
        // kIds is read without a null check here, unlike IsIndia; only country keys 98 and 222
        // contribute states.
        for (int kIds : SearchFilters.kIds) {
            if (kIds == 98 || kIds == 222) {
                String country = Integer.toString(kIds);
                Set<Map.Entry<String, String>> all_States = LocalData.getDynamicArray(activity.getApplicationContext(), 7, country, false);
                if (all_States != null) {

                    // The label lets a match in nIds move on to the next state, so each state is
                    // added once, either checked or unchecked.
                    loop1:
                    for (Map.Entry states : all_States) {
                        int key_id = Integer.parseInt(states.getKey().toString());

                        /*mark as user choose as state*/

                        for (int t = 0; t < SearchFilters.nIds.size(); t++) {
                            if (SearchFilters.nIds.get(t) == key_id) {
                                State_Set.add(new ChkBoxArrayClass(key_id, states.getValue().toString(),true));
                                continue loop1;
                            }
                        }
                        State_Set.add(new ChkBoxArrayClass(key_id, states.getValue().toString(),false));
                    }
                }
            }
        }
        if (SearchFilters.incomeOptions != null) {
            SearchFilters.incomeOptions.clear();
        }
        SearchFilters.incomeOptions = new ArrayList<>(State_Set);
        // The loop adds exactly one "any" row at index 0: checked if nIds contains 0, otherwise
        // unchecked once the iterator runs out.
        Iterator iterator = SearchFilters.nIds.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
                break;
            }
            int rasi_map_id = (int) iterator.next();
            if (rasi_map_id == 0) {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));

    /*dynamicaly loaded list data*/
                if (SearchFilters.kIds.contains(98) && SearchFilters.kIds.size() == 1) {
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


    private void LoadRightFragment(int pageId) {
        /*Loads the right side layout activity*/
openOptionsDrawerlistner.loadRifhtFragment(pageId);
    }

    private void LoadSearchFormValues() {

        // Returns early when the fragment is not attached, because the loaders call getString and
        // need the activity.
        if (!isAdded()) {
            return;
        }

        // Any exception in one loader is logged and the loaders after it are skipped.
        try {

            loadReligionArrayList();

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

    public interface openOptionsDrawer {
        void loadRifhtFragment(int pageId);
    }

    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass cbac, ChkBoxArrayClass anotherCast) {
            return cbac.Value.compareToIgnoreCase(anotherCast.Value);
        }
    }
}
