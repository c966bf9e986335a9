package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.ui.addhobbies.HobbiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import request_type.SearchFilters;

public class Search_Fragment extends Fragment implements
        View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    private Activity activity;
    private final ExceptionTrack exe_track;
    private String mem_domain;
    private final ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();


    // Id given to group header entries; also used as the key in refine_work
    private int occupationValue = 505050;

    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;


    /**
     * Orders entries by display text, ignoring case. Value must be non-null.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass cbac, ChkBoxArrayClass t1) {
            return cbac.Value.compareToIgnoreCase(t1.Value);
        }
    }

    private void getSavedSrchParams() {

        // Restore the filter values from the saved search

        SearchFilters.countB = SearchFilters.savedFilters.STAGE;
        SearchFilters.countC = SearchFilters.savedFilters.ENDAGE;
        SearchFilters.countD = SearchFilters.savedFilters.STHEIGHT;
        // Start height is never allowed below 7.
        if(SearchFilters.countD < 7)    {
            SearchFilters.countD = 7;
        }
        SearchFilters.countE = SearchFilters.savedFilters.ENDHEIGHT;

        // An empty saved value becomes "0", the "Any" id, so split and parseInt always get at
        // least one token. A token that is not a number still throws NumberFormatException. The
        // same defaulting is used for each field below.
        if (SearchFilters.savedFilters.MARITALSTATUS.equals("")) {
            SearchFilters.savedFilters.MARITALSTATUS = "0";
        }
        String[] locInput = SearchFilters.savedFilters.MARITALSTATUS.split("~");


        if (SearchFilters.savedFilters.HAVECHILDREN.equals("")) {
            SearchFilters.savedFilters.HAVECHILDREN = "0";
        }
        SearchFilters.countO1 = Integer.parseInt(SearchFilters.savedFilters.HAVECHILDREN);

        // Marital ids 0-4 each set their own flag, and other ids are ignored. Flags are only set
        // here, never cleared, so flags from an earlier load stay set.
        for(String maritalId:locInput) {
            switch(Integer.parseInt(maritalId)) {
                case 0:
                    SearchFilters.flagA0 = true;
                    break;
                case 1:
                    SearchFilters.flagB0 = true;
                    break;
                case 2:
                    SearchFilters.flagC0 = true;
                    break;
                case 3:
                    SearchFilters.flagD0 = true;
                    break;
                case 4:
                    SearchFilters.flagE0 = true;
                    break;
                default:
            }
        }

        if (SearchFilters.savedFilters.RELIGION.equals("")) {
            SearchFilters.savedFilters.RELIGION = "0";
        }
        SearchFilters.countF = Integer.parseInt(SearchFilters.savedFilters.RELIGION);

        if (SearchFilters.savedFilters.MOTHERTONGUE.equals("")) {
            SearchFilters.savedFilters.MOTHERTONGUE = "0";
        }
        // Each id list is reused and cleared when present, so a second load replaces the old ids
        // instead of adding to them.
        if (SearchFilters.iIds == null) {
            SearchFilters.iIds = new ArrayList<Integer>();
        } else {
            SearchFilters.iIds.clear();
        }

        for (String m_tongue : SearchFilters.savedFilters.MOTHERTONGUE.split("~")) {
            SearchFilters.iIds.add(Integer.parseInt(m_tongue));
        }


        if (SearchFilters.savedFilters.CASTE.equals("")) {
            SearchFilters.savedFilters.CASTE = "0";
        }
        if (SearchFilters.jIds == null) {
            SearchFilters.jIds = new ArrayList<Integer>();
        } else {
            SearchFilters.jIds.clear();
        }

        for (String casteid : SearchFilters.savedFilters.CASTE.split("~")) {
            SearchFilters.jIds.add(Integer.parseInt(casteid));
        }


        if (SearchFilters.savedFilters.EMPLOYIN.equals("")) {
            SearchFilters.savedFilters.EMPLOYIN = "0";
        }
        if (SearchFilters.tIds0 == null) {
            SearchFilters.tIds0 = new ArrayList<Integer>();
        } else {
            SearchFilters.tIds0.clear();
        }

        for (String empin_id : SearchFilters.savedFilters.EMPLOYIN.split("~")) {
            SearchFilters.tIds0.add(Integer.parseInt(empin_id));
        }


        if (SearchFilters.savedFilters.COUNTRY.equals("")) {
            SearchFilters.savedFilters.COUNTRY = "0";
        }
        if (SearchFilters.kIds == null) {
            SearchFilters.kIds = new ArrayList<Integer>();
        } else {
            SearchFilters.kIds.clear();
        }

        for (String motclg_id : SearchFilters.savedFilters.COUNTRY.split("~")) {
            SearchFilters.kIds.add(Integer.parseInt(motclg_id));
        }

        if (SearchFilters.savedFilters.EDUCATIONID.equals("")) {
            SearchFilters.savedFilters.EDUCATIONID = "0";
        }
        if (SearchFilters.mIds == null) {
            SearchFilters.mIds = new ArrayList<Integer>();
        } else {
            SearchFilters.mIds.clear();
        }

        for (String edu_id : SearchFilters.savedFilters.EDUCATIONID.split("~")) {
            SearchFilters.mIds.add(Integer.parseInt(edu_id));
        }


        // India and USA residing ids are joined with '~' only when both are present, then parsed
        // like the other lists. An empty result becomes "0", the "Any" id. For example, "12" and
        // "7" give [12, 7].
        String m_val = "";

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

        if (SearchFilters.nIds == null) {
            SearchFilters.nIds = new ArrayList<Integer>();
        } else {
            SearchFilters.nIds.clear();
        }

        for (String pre_cntry_id : m_cntryId) {
            SearchFilters.nIds.add(Integer.parseInt(pre_cntry_id));
        }


        if (SearchFilters.nIds0 == null) {
            SearchFilters.nIds0 = new ArrayList<Integer>();
        } else {
            SearchFilters.nIds0.clear();
        }
        if (!SearchFilters.savedFilters.RESIDINGDISTRICT.equals("")) {
            for (String pre_Dist_id : SearchFilters.savedFilters.RESIDINGDISTRICT.split("~")) {
                // Each district token must look like "a#b"; only the part after '#' is parsed as
                // the id. A token with no '#' throws ArrayIndexOutOfBoundsException.
                String[] PreferredDistrict = pre_Dist_id.split("#");
                SearchFilters.nIds0.add(Integer.parseInt(PreferredDistrict[1]));
            }
        } else {
            SearchFilters.nIds0.add(0);
        }


        if (SearchFilters.savedFilters.STAR.equals("")) {
            SearchFilters.savedFilters.STAR = "0";
        }
        if (SearchFilters.rIds0 == null) {
            SearchFilters.rIds0 = new ArrayList<Integer>();
        } else {
            SearchFilters.rIds0.clear();
        }

        for (String remp_id : SearchFilters.savedFilters.STAR.split("~")) {
            SearchFilters.rIds0.add(Integer.parseInt(remp_id));
        }


        if (SearchFilters.savedFilters.OCCUPATIONSELECTED.equals("")) {
            SearchFilters.savedFilters.OCCUPATIONSELECTED = "0";
        }


        if (SearchFilters.qIds0 == null) {
            SearchFilters.qIds0 = new ArrayList<Integer>();
        } else {
            SearchFilters.qIds0.clear();
        }

        for (String qoccp_ids : SearchFilters.savedFilters.OCCUPATIONSELECTED.split("~")) {
            SearchFilters.qIds0.add(Integer.parseInt(qoccp_ids));
        }

        if (SearchFilters.savedFilters.MANGLIK.equals("")) {
            SearchFilters.savedFilters.MANGLIK = "0";
        }
        SearchFilters.fieldCountU = Integer.parseInt(SearchFilters.savedFilters.MANGLIK);

        if (SearchFilters.savedFilters.STANNUALINCOME.equals("")) {
            SearchFilters.savedFilters.STANNUALINCOME = "0";
        }
        if (SearchFilters.savedFilters.ENDANNUALINCOME.equals("")) {
            SearchFilters.savedFilters.ENDANNUALINCOME = "0";
        }
        SearchFilters.iCount = Integer.parseInt(SearchFilters.savedFilters.STANNUALINCOME);
        SearchFilters.hCount = Integer.parseInt(SearchFilters.savedFilters.ENDANNUALINCOME);

        // These index into onlyProfilesArray by fixed position (0, 1 and 3), so it must already
        // hold at least four entries before this runs, or get throws IndexOutOfBoundsException.
        if (SearchFilters.savedFilters.PHOTOOPT.equals("Y")) {
            onlyProfilesArray.get(0).setSelected(true);
            SearchFilters.flagV = true;
        }

        if (SearchFilters.savedFilters.HOROSCOPEOPT.equals("Y")) {
            onlyProfilesArray.get(1).setSelected(true);
            SearchFilters.flagW = true;
        }

        if (SearchFilters.savedFilters.PREMIUM.equals("Y")) {
            onlyProfilesArray.get(3).setSelected(true);
            SearchFilters.flagC1 = true;
        }

        // An empty value defaults to 2 in every case. Only the kerala domain also writes the 2
        // back into savedFilters. mem_domain must be non-null here.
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

        if (SearchFilters.sIds0 == null) {
            SearchFilters.sIds0 = new ArrayList<Integer>();
        } else {
            SearchFilters.sIds0.clear();
        }

        for (String ans_state_ids : SearchFilters.savedFilters.ANCESTRALSTATE.split("~")) {
            SearchFilters.sIds0.add(Integer.parseInt(ans_state_ids));
        }

    }



    private void loadAncestrialArrayList() {
        Set<Map.Entry<String, String>> ancestrial = LocalData.getDynamicArray(activity.getApplicationContext(), 112, null, false);
        // The TreeSet orders entries by ChkBoxArrayClass's natural ordering, and entries it sees
        // as equal are dropped. "Any" (id 0) is then put first by the add at index 0.
        TreeSet<ChkBoxArrayClass> ancestrialTree = new TreeSet<>();
        if (ancestrial != null) {
            for (Map.Entry<String, String> mcity_old1 : ancestrial) {
                int keyID = Integer.parseInt(mcity_old1.getKey());
                if (SearchFilters.sIds0.contains(keyID)) {
                    ancestrialTree.add(new ChkBoxArrayClass(keyID, mcity_old1.getValue(), true));
                } else {
                    ancestrialTree.add(new ChkBoxArrayClass(keyID, mcity_old1.getValue(), false));
                }
            }
            ancestrial.clear();
        }

        // The old list is cleared before it is replaced, which also empties it for anyone still
        // holding a reference to it.
        if (SearchFilters.maritalStatusOptions != null) {
            SearchFilters.maritalStatusOptions.clear();
        }
        SearchFilters.maritalStatusOptions = new ArrayList<>(ancestrialTree);
        if (SearchFilters.sIds0.contains(0)) {
            SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        ancestrialTree.clear();
    }

    private void loadMotherTongueArrayList() {
        Set<Map.Entry<String, String>> mothTongue = LocalData.getDynamicArray(activity.getApplicationContext(), 113, null, false);
        TreeSet<ChkBoxArrayClass> motherTongueTree = new TreeSet<>();
        if (mothTongue != null) {
            for (Map.Entry<String, String> mcity_old1 : mothTongue) {
                int keyID = Integer.parseInt(mcity_old1.getKey());
                if (SearchFilters.iIds.contains(keyID)) {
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
        if (SearchFilters.iIds.contains(0)) {
            SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.casteOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        motherTongueTree.clear();
    }

    private void loadEmployedInList() {
        TreeSet<ChkBoxArrayClass> employedInTree = new TreeSet<>();
        LinkedHashMap<String, String> lhm = new LinkedHashMap<>();
        String[] employIn = getResources().getStringArray(R.array.edit_occupation_catagory);
        // Index 0 of the array is skipped. "Self Employed" and "Not Working" are given fixed ids 6
        // and 5 instead of their array position, and every other entry uses its index as its id.
        // If one of them sits at index 5 or 6, a later put with the same key overwrites that slot.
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
                if (SearchFilters.tIds0.contains(keyID)) {
                    employedInTree.add(new ChkBoxArrayClass(keyID, employIlist.getValue().toString(), true));
                } else {
                    employedInTree.add(new ChkBoxArrayClass(keyID, employIlist.getValue().toString(), false));
                }
            }
            // This clears a view of the local map only, so it does not touch the lists built from
            // it.
            employIset.clear();
        }

        if (SearchFilters.stateOptions != null) {
            SearchFilters.stateOptions.clear();
        }
        SearchFilters.stateOptions = new ArrayList<>(employedInTree);
        if (SearchFilters.tIds0.contains(0)) {
            SearchFilters.stateOptions.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.stateOptions.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        employedInTree.clear();
    }

    private void loadCityArrayList(Map<String, String> spiritual) {
        if (SearchFilters.smokingSelections != null) {
            SearchFilters.smokingSelections.clear();
        }
        SearchFilters.smokingSelections = new ArrayList<>();
        for (Map.Entry<String, String> spiritual1 : spiritual.entrySet()) {
            int keId = Integer.parseInt(spiritual1.getKey());
            if (SearchFilters.nIds0.contains(keId)) {
                SearchFilters.smokingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), true));
            } else {
                SearchFilters.smokingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), false));
            }
        }

        // These are sorted by Value alphabetically, ignoring case, before "Any" is put at index 0,
        // so "Any" stays first whatever its text.
        if (SearchFilters.smokingSelections.size() > 0) {
            Collections.sort(SearchFilters.smokingSelections, new AlphaSort());
        }

        if (SearchFilters.nIds0.contains(0)) {
            SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilters.smokingSelections.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
    }

    private void loadGothraArrayList(Map<String, String> spiritual) {
        if (SearchFilters.drinkingSelections != null) {
            SearchFilters.drinkingSelections.clear();
        }
        SearchFilters.drinkingSelections = new ArrayList<>();
        for (Map.Entry<String, String> spiritual1 : spiritual.entrySet()) {
            int keId = Integer.parseInt(spiritual1.getKey());
            // pIds0 is not filled by getSavedSrchParams and must be non-null here. This list has
            // no "Any" entry; id 998 is the head entry instead.
            if (SearchFilters.pIds0.contains(keId)) {
                SearchFilters.drinkingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), true));
            } else {
                SearchFilters.drinkingSelections.add(new ChkBoxArrayClass(keId, spiritual1.getValue(), false));
            }
        }

        if (SearchFilters.pIds0.contains(998)) {
            SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
        } else {
            SearchFilters.drinkingSelections.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));
        }
    }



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
        // kIds is null-checked here but dereferenced without a check further down;
        // getSavedSrchParams always fills it, so that method must run before this one.
        if (SearchFilters.kIds != null && SearchFilters.kIds.contains(0)) {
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
                // count is reset when the second group starts, so after the loop it holds only the
                // first group's selected total, which the header check below relies on. With a
                // first group of 5 entries and 5 selected, flagA is true and that group's header
                // is left out.
                if (position == 1) {
                    count = 0;
                }
                position = position + 1;
                for (Map.Entry<String, String> parentCountryIterator : kLHM.entrySet()) {
                    int parentKey = Integer.parseInt(parentCountryIterator.getKey());

                    // Selected entries are added in this first pass, ahead of every header and
                    // unselected entry, so selections sit right under "Any" in the list. The
                    // second loop adds only entries not in kIds, which keeps each id from
                    // appearing twice.
                    if (SearchFilters.kIds.contains(parentKey)) {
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
                // The first group gets a header only when some of its entries are still unselected
                // (count below its size and flagA false); the second group always gets one. Groups
                // after the second get no header. Every header uses the same occupationValue, so
                // all headers share one id here.
                if ((position1 == 1) && (count < parentchild.getValue().size()) && (!flagA)) {
                    SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(occupationValue, parentchild.getKey(), true));
                } else if (position1 == 2) {
                    SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(occupationValue, parentchild.getKey(), true));
                }

                for (Map.Entry<String, String> parentCountryIterator : kLHM.entrySet()) {
                    int parentKey = Integer.parseInt(parentCountryIterator.getKey());
                    if (!SearchFilters.kIds.contains(parentKey)) {
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), false));
                    }
                }
            }
            refine_LHM.clear();
        }

        SearchFilters.settingsMap = refine_work;
    }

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
            if (SearchFilters.mIds != null && SearchFilters.mIds.contains(0)) {
                SearchFilters.educationOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilters.educationOptions.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            if (refine_LHM != null && SearchFilters.mIds != null) {
                Boolean popularFlag = false;
                for (Map.Entry<String, LinkedHashMap<String, String>> parentchild : refine_LHM) {
                    LinkedHashMap<String, String> kLHM = parentchild.getValue();
                    // Each group header is added unselected, whatever its entries hold.
                    SearchFilters.educationOptions.add(new ChkBoxArrayClass(occupationValue, parentchild.getKey(), false));
                    for (Map.Entry<String, String> parentCountryIterator : kLHM.entrySet()) {
                        int parentKey = Integer.parseInt(parentCountryIterator.getKey());
                        // When 49 or 50 is selected, the entry with key 4 is marked selected even
                        // if 4 itself is not in mIds. The flag is cleared as soon as it is
                        // consumed, so it marks only that one entry.
                        if ((SearchFilters.mIds.contains(49) || SearchFilters.mIds.contains(50)) && (parentKey == 4))
                            popularFlag = true;

                        if (SearchFilters.mIds.contains(parentKey) || popularFlag) {
                            popularFlag = false;
                            SearchFilters.educationOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), true));
                        } else {
                            SearchFilters.educationOptions.add(new ChkBoxArrayClass(parentKey, parentCountryIterator.getValue(), false));
                        }
                        // The same kLHM is stored under every id that occupationValue takes while
                        // walking its group, and occupationValue keeps growing across calls. A
                        // group of 3 entries starting at 505050 puts that group under 505050,
                        // 505051 and 505052, and its header gets only the first of those ids.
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


}
