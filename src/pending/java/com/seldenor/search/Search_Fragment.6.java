package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;

import request_type.SearchFilters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

public class Search_Fragment extends Fragment implements View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue{
    private final ExceptionTrack exe_track;
    private Activity activity;
    private int occupationValue = 505050;
    private static LinkedHashMap<Integer,LinkedHashMap<String,String>> refine_work;
    private String mem_domain;

    /**
     * Builds the manglik type options for the member's domain
     */

    private void loadNewArrayList(int flag) {
        // Only flag 3 is handled; any other value leaves drinkingOptions untouched.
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
            // These values pair by position with the resource array chosen above, so each manglik
            // array must have at most six entries or indexing will throw.
            int[] manglik_val = {4,5,10,20,40,80};
            int val_index =0 ;
            for (String val : manglik) {
                // A null id list is replaced with an empty one so that every option starts
                // unchecked.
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
        try {
            refine_work = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
            // The source is read from LocalData under key 12; a null set still leaves the "any"
            // row and an empty settingsMap.
            Set<?> set = LocalData.getDynamicArray(activity.getApplicationContext(), 12, null,false);
            SearchFilters.religionSelections = new ArrayList<ChkBoxArrayClass>();
            SearchFilters.stateCodeMap = new LinkedHashMap<Integer, Integer>();
            occupationValue = 505050;
            // The "any" row always comes first with key 0, and it is checked whenever 0 is among
            // the selected occupation ids.
            if (SearchFilters.occupationIds.contains(0)) {
                SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            } else {
                SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            }
            if (set != null) {
                int innermapsize = 0;
                // Each outer entry becomes a level-1 group row keyed by a synthetic code starting
                // at occupationValue, followed by its level-2 child rows, so a group's children
                // always follow it directly in religionSelections.
                for (Entry<String, LinkedHashMap<String, String>> me : (Set<Entry<String, LinkedHashMap<String, String>>>) set) {
                    // temp holds this group's synthetic key before occupationValue is advanced by
                    // the child loop below, so every child of one group maps to the same group
                    // key.
                    int temp = occupationValue;
                    int any_txt_checked = 0;
                    LinkedHashMap<String, String> inner = me.getValue();
                    for (Entry<String, String> inner_me : inner.entrySet()) {
                        int code = Integer.parseInt(inner_me.getKey());
                        // stateCodeMap maps each child code back to its group's synthetic key,
                        // which is the key of the level-1 row added just below.
                        SearchFilters.stateCodeMap.put(code, temp);
                        if (SearchFilters.occupationIds.contains(code)) {

                            any_txt_checked++;
                        }
                        // Set on every pass but only the last value counts; if a group's inner map
                        // is empty, innermapsize keeps the previous group's size.
                        innermapsize = inner.size();
                    }
                    // All children selected marks the group checked; some but not all sets
                    // is_anyone_checked for a partial state; none leaves it unchecked.
                    if (any_txt_checked == innermapsize) {
                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(temp, me.getKey(), true, 1));
                    } else if (any_txt_checked > 0) {

                        ChkBoxArrayClass temp_chk = new ChkBoxArrayClass(temp, me.getKey(), false, 1);
                        temp_chk.is_anyone_checked = true;
                        SearchFilters.religionSelections.add(temp_chk);
                    } else {

                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(temp, me.getKey(), false, 1));
                    }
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
                        // occupationValue advances once per child, not per group, so group keys
                        // are spaced by the child count of the group before. With three children
                        // in the first group, the second group's key is 505053.
                        refine_work.put(occupationValue,inner);
                        occupationValue++;
                    }
                }
                // The set is cleared only after both passes over it are done, so nothing above may
                // read it later.
                set.clear();
            }
            // settingsMap receives the synthetic-key map that was built here, so its keys match
            // the group keys stored in stateCodeMap.
            SearchFilters.settingsMap = refine_work;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Sets the refine search form labels to the "any" text where 0 is selected
     */

    private void loadRefineFormItemValues() {
        // getString needs an attached fragment, so nothing is relabelled before then.
        if (!isAdded())
            return;
        try {
            if(SearchFilters.subcasteEnabled) {
                if (SearchFilters.subcasteIds.contains(0)) {
                    SearchFilters.subcasteLabel = getString(R.string.srch_frm_any_txt);
                }
            }
            if(SearchFilters.gothraEnabled){
                if (SearchFilters.gothraIds.contains(0)) {
                    SearchFilters.gothraLabel = getString(R.string.all_except_gothra);
                }
                // The gothra and city lists are rebuilt only once their selection lists exist.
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

        if(SearchFilters.religionOptions != null){
            SearchFilters.religionOptions.clear();
        }
        // The "any" entry is inserted at index 0 after the loop, so it comes before every loaded
        // religion whatever order the set returns.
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

            if (SearchFilters.educationIds.contains(0)) {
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
        // A TreeSet sorts the stars by ChkBoxArrayClass's natural ordering and removes any entries
        // that compare equal.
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

            // "Any" is always placed first, ahead of the sorted stars.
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
        try {
            SearchFilters.eatingSelections = new ArrayList<ChkBoxArrayClass>();
            SearchFilters.labelList = new ArrayList<String>();
            if (SearchFilters.subcasteIds.contains(0)) {
                SearchFilters.eatingSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            } else {

                SearchFilters.eatingSelections.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            }
            // labelList entries take the form "parent~child". The "any" row is "0~-1", each caste
            // header repeats its own code, and each subcaste is "casteCode~subcasteCode", so
            // labelList runs in the same order as eatingSelections.
            SearchFilters.labelList.add("0~-1");
            if (subcasteMap != null) {

                int innermapsize = 0;
                for (Entry<String, LinkedHashMap<String,String>> me : subcasteMap.entrySet()) {
                    // Adding 505050 keeps caste header keys apart from the subcaste codes in the
                    // same list. Caste 12, for example, becomes 505062.
                    int caste_code= Integer.parseInt(me.getKey())+505050;
                    int one_token = 0;
                    String eating_title="";
                    LinkedHashMap<String,String> inner = me.getValue();
                    int sub_caste_code;
                    SearchFilters.labelList.add(""+caste_code+"~"+caste_code);
                    for (Entry<String, String> inner_me : inner.entrySet()) {

                        sub_caste_code  = Integer.parseInt(inner_me.getKey());
                        SearchFilters.labelList.add(""+caste_code+"~"+sub_caste_code);
                        if (SearchFilters.subcasteIds.contains(sub_caste_code)) {
                            one_token++;
                        }
                        innermapsize = inner.size();
                    }

                    // A header is added only when occupationOptions has an entry whose key matches
                    // this caste. If none matches, the subcaste rows are still added, with an
                    // empty headerValue.
                    for (ChkBoxArrayClass eating_me : SearchFilters.occupationOptions) {
                        ChkBoxArrayClass temp_chk;
                        if (me.getKey().equalsIgnoreCase(String.valueOf(eating_me.key))) {
                            eating_title = eating_me.Value;
                            // The check state follows the same rule as the occupation groups: all
                            // children selected, some selected, or none.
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

                // Subcaste rows are added after their caste header and carry the header title,
                // which ties them to it.
                for (Entry<String, String> inner_me : inner.entrySet()) {
                        sub_caste_code  = Integer.parseInt(inner_me.getKey());
                        ChkBoxArrayClass temp_chk;
                        if (SearchFilters.subcasteIds.contains(sub_caste_code)) {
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
        Set<?> set = LocalData.getDynamicArray(activity.getApplicationContext(),15,null,false);
        if(set != null) {
            // selectedHeights is replaced only when LocalData returns a set; if it returns null,
            // the previous list is kept.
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
        // Gender, refine data and income are set first because the parameters below read the
        // SearchFilters fields they fill in.
        setGender();
       constructUrlForFetchRefineSearchData();
        setIndOrUsIncome();
        // Parameters take the form KEY=VALUE and are joined with '^'. The photo and horoscope
        // options are always written as Y or N; the other options appear only when they are set.
        String optionParams = SearchFilters.photoOpt ? "^PHOTO_OPT=Y" : "^PHOTO_OPT=N";
        optionParams = SearchFilters.horoscopeOpt ? optionParams
                .concat("^HOROSCOPE_OPT=Y") : optionParams.concat("^HOROSCOPE_OPT=N");
        if(SearchFilters.contactOpt) {
            optionParams = optionParams.concat("^CONTACT_OPT=Y");
        }
        if(SearchFilters.shortlistOpt) {
            optionParams = optionParams.concat("^SHORTLIST_OPT=Y");
        }
        if(SearchFilters.ignoredOpt) {
            optionParams = optionParams.concat("^IGNORED_OPT=Y");
        }
        if(SearchFilters.viewedOpt) {
            optionParams = optionParams.concat("^VIEWED_OPT=Y");
        }

        if(SearchFilters.premiumOpt) {
            optionParams = optionParams.concat("^PREMIUM=1");
        }
        if (SearchFilters.extendedIncomeRange){
            // These start values are sent without an end value. The extended range treats 29 this
            // way and the normal range treats 16; 0 and 1 behave the same in both.
            if(SearchFilters.startIncome == 0 || SearchFilters.startIncome == 1 || SearchFilters.startIncome == 29) {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.startIncome);
            }
            else {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.startIncome);
                optionParams = optionParams.concat("^ENDANNUALINCOME="+ SearchFilters.endIncome);
            }
        }
        else{
            if(SearchFilters.startIncome == 0 || SearchFilters.startIncome == 1 || SearchFilters.startIncome == 16) {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.startIncome);
            }
            else {
                optionParams = optionParams.concat("^STANNUALINCOME=" + SearchFilters.startIncome);
                optionParams = optionParams.concat("^ENDANNUALINCOME="+ SearchFilters.endIncome);
            }
        }

        String ppParams = "GENDER=" + SearchFilters.gender
                + "^STAGE=" + SearchFilters.startAge + "^ENDAGE=" + SearchFilters.endAge
                + "^STHEIGHT=" + SearchFilters.startHeight + "^ENDHEIGHT=" + SearchFilters.endHeight
                + "^MARITALSTATUS=" + genPPUrl(8)
                + "^RELIGION=" + SearchFilters.religionParam
                + "^MOTHERTONGUERIGHT="+ SearchFilters.motherTongueParam
                + "^COUNTRYRIGHT1=" + SearchFilters.countryParam
                + "^EDUCATIONID="+ SearchFilters.educationParam+ "^OCCUPATIONSELECTED=" + genPPUrl(3);
        // Caste and star are sent only when a caste is chosen, that is, when casteValue is
        // non-zero.
        if (SearchFilters.casteValue != 0) {
            ppParams = ppParams.concat("^CASTERIGHT1=" + SearchFilters.casteParam);
        }
        if (SearchFilters.casteValue != 0) {
            ppParams = ppParams.concat("^STARRIGHT=" + genPPUrl(2));
        }
        // A negative haveChildren leaves the parameter out.
        if(SearchFilters.haveChildren >=0) {
            ppParams = ppParams.concat("^HAVECHILDREN=" + SearchFilters.haveChildren);
        }
        if (mem_domain.equalsIgnoreCase("kerala")) {
            ppParams = ppParams.concat("^SUDDHAJADHAGAM=" + SearchFilters.suddhaJadhagam);
        }
        if (SearchFilters.stateEnabled) {

            ppParams = ppParams.concat("^RESIDINGSTATERIGHT="
                    + genStateUrl());
        }
        if (SearchFilters.ancestralStateEnabled){

            ppParams = ppParams
                    .concat("^ANCESTRALSTATE="+ genPPUrl(5));
        }
        // SubCaste refine PP

        if (SearchFilters.subcasteEnabled && SearchFilters.casteValue != 0) {
            ppParams = ppParams
                    .concat("^SUBCASTEID=" + Constants.getSubcasteValue(SearchFilters.eatingSelections,SearchFilters.subcasteIds));
        }

        if(SearchFilters.gothraEnabled){
            ppParams = ppParams
                    .concat("^GOTHRAID=" + genPPUrl(7));
        }

        // The member's own gothra is added only when it is known and a caste is set.
        if(AppState.getInstance().GetMemberGothra() != null && SearchFilters.casteValue != 0) {
            ppParams = ppParams
                    .concat("^GOTHRA="+ AppState.getInstance().GetMemberGothra());
        }
        if (SearchFilters.cityEnabled){
            ppParams = ppParams
                    .concat("^RESIDINGCITYRIGHT="+genPPUrl(4));

        }
        // TYPEOFMANGLIK is sent only when manglikValue is 1.
        String refineParams = "^REFINESEARCH=Y^MANGLIK=" + SearchFilters.manglikValue;
        if (SearchFilters.manglikValue == 1) {

            refineParams = refineParams
                    .concat("^TYPEOFMANGLIK="+genPPUrl(10));
        }
        // The full string is kept on AppState as well as being returned.
        AppState.getInstance().Member_PP_Url = ppParams + refineParams + optionParams;
        return AppState.getInstance().Member_PP_Url;
    }


}
