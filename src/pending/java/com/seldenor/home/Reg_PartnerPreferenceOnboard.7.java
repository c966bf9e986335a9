package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import androidx.transition.r;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import request_type.SearchFilters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements  SearchSelectList.SearchListInterface  , View.OnClickListener, RetrofitBase.ApiResponseListener,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
        CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    // Group header entries use keys starting at this offset so they don't clash with real ids
    private int occupationValue = 505050;
    /**
     * Static fields are shared by every instance of this activity and keep their contents after it
     * is gone.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work,occu_hash;
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap;
    private ArrayList<ChkBoxArrayClass> occupationList,motherTongueArrayList;
    private ArrayList<ChkBoxArrayClass> starArrayList;
    private ArrayList<ChkBoxArrayClass> subcasteArrayList;
    private ArrayList<ChkBoxArrayClass>  casteArrayList;
    private ArrayList<ChkBoxArrayClass> stateUsList;
    private ArrayList<ArrayClass> phyStatList;
    private ArrayList<ArrayClass> religionArrayList;
    private ArrayList<Integer> PPMOTHERTONGUE, STARID, MATCHSUBCASTE, MATCHOCCUPATIONSELECTED, MATCHUSSTATES;

    public static ArrayList<String> subCasteMap;

    private final ExceptionTrack exe_track;

    /**
     * Merges the two mother tongue groups, sorts them and puts "Any" first. Selection state comes
     * from PPMOTHERTONGUE, which is created new just before it is checked.
     */
    private void loadMotherTng() {
        Set motherTngSet;
        TreeSet<ChkBoxArrayClass> motherTongueTreeSet = new TreeSet<>();
        motherTngSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        LinkedHashMap<String, String> MoreOptions = new LinkedHashMap<>();
        if (motherTngSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) motherTngSet) {
                String key1 = (String) entry.getKey();
                if (key1.equalsIgnoreCase("MORE OPTIONS")) {
                    // putAll into a LinkedHashMap merges ids that appear in both groups. The later
                    // value wins, and the position from the first insertion is kept.
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
                if (key1.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
            }
        }
        PPMOTHERTONGUE = new ArrayList<Integer>();
        for (Map.Entry<String, String> entry : MoreOptions.entrySet()) {
            int key = r.c(entry);
            if(PPMOTHERTONGUE.contains(key))
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true ));
            else
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false ));
        }
        // clear() empties the old list object in place, so any other holder of that same reference
        // also sees it empty.
        if (motherTongueArrayList != null)
            motherTongueArrayList.clear();
        // The TreeSet orders entries by ChkBoxArrayClass's comparison, and entries that compare
        // equal are kept only once.
        motherTongueArrayList = new ArrayList<ChkBoxArrayClass>(motherTongueTreeSet);
        if(PPMOTHERTONGUE.contains(0)){
            // "Any" is inserted after sorting so it always stays at index 0 with key 0, whatever
            // the sort order.
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        motherTongueTreeSet.clear();

    }


    /**
     * Same merge as loadMotherTng, but it reads the selection from SearchFilters.iIds and writes
     * the result into the shared SearchFilters.casteOptions.
     */
    private void loadMotherTongueArrayList() {
        Set motherTngSet;
        TreeSet<ChkBoxArrayClass> motherTongueTreeSet = new TreeSet<>();
        motherTngSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        LinkedHashMap<String, String> MoreOptions = new LinkedHashMap<String, String>();
        if (motherTngSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) motherTngSet) {
                String key1 = (String) entry.getKey();
                if (key1.equalsIgnoreCase("MORE OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
                if (key1.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    MoreOptions.putAll((Map<String, String>) entry.getValue());
                }
            }
        }
        for (Map.Entry<String, String> entry : MoreOptions.entrySet()) {
            // A non-numeric id throws NumberFormatException, and nothing in this method catches
            // it.
            int key = Integer.parseInt(entry.getKey());
            if(SearchFilters.iIds.contains(key))
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue(),true ));
            else
                motherTongueTreeSet.add(new ChkBoxArrayClass(key, entry.getValue(),false ));
        }
        MoreOptions.clear();
        // Clearing first empties the previous list for anyone else still holding it, before the
        // shared field is replaced.
        if (SearchFilters.casteOptions != null)
            SearchFilters.casteOptions.clear();
        SearchFilters.casteOptions = new ArrayList<>(motherTongueTreeSet);
        if(SearchFilters.iIds.contains(0)){
            SearchFilters.casteOptions.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
        }
        else {
            SearchFilters.casteOptions.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));
        }
        motherTongueTreeSet.clear();
    }

    /**
     * Header entries take the current occupationValue and each child bumps it, so a group's header
     * key equals the previous header key plus that group's child count. With 3 children in the
     * first group and a start of 505050, refine_work gets 505050, 505051 and 505052, and the next
     * header is 505053. This method does not reset occupationValue, so a second call continues
     * from where the last call stopped.
     */
    private void loadOccupationArrayList() {
        if(refine_work != null)
            refine_work.clear();
        refine_work = new LinkedHashMap<>();
        Set occcSet;
        occcSet = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
        if (SearchFilters.religionSelections != null)
            SearchFilters.religionSelections.clear();
        SearchFilters.religionSelections = new ArrayList<>();
        if(SearchFilters.qIds0.contains(0))
            SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true ));
        else
            SearchFilters.religionSelections.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false ));
        if (occcSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) occcSet) {
                LinkedHashMap<String, String> profTNGMap = (LinkedHashMap<String, String>) entry.getValue();
                // Group headers are always added unchecked, whatever is selected under them.
                SearchFilters.religionSelections.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false ));
                for (Map.Entry<String, String> entry1 : profTNGMap.entrySet()) {
                    int key = Integer.parseInt(entry1.getKey());
                    if(SearchFilters.qIds0.contains(key))
                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, entry1.getValue(),true ));
                    else
                        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, entry1.getValue(),false ));
                    // The same group map is stored once per child key, so looking up any key from
                    // this group's range returns the whole group.
                    refine_work.put(occupationValue, profTNGMap);
                    occupationValue++;
                }
            }
            occcSet.clear();
        }
        SearchFilters.settingsMap = refine_work;
    }

    /**
     * Builds a two-level list of level-1 group headers and level-2 occupations. Any failure, such
     * as a non-numeric key, is logged and leaves the lists built only up to that point.
     * MATCHOCCUPATIONSELECTED must already be set, or the first contains() throws and only the log
     * entry remains.
     */
    private void loadOccupationList() {
        try {
            occu_hash = new LinkedHashMap<>();
            Set occcSet;
            occcSet = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
            occupationList = new ArrayList<>();
            OccDegreeBranchMap = new LinkedHashMap<>();
            // Resetting here makes the header keys start again at 505050 on every call, so the
            // same group gets the same key each time the list is rebuilt.
            occupationValue = 505050;
            if(MATCHOCCUPATIONSELECTED.contains(0))
                occupationList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true, 1 ));
            else
                occupationList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false, 1));
            int selectedcount = 0;
            int occupationSize = 0;
            if (occcSet != null) {
                for (Map.Entry entry : (Set<Map.Entry>) occcSet) {
                    // The header key is captured before the children advance occupationValue, so
                    // every child in OccDegreeBranchMap points back to its own group header.
                    int occPostion = occupationValue;
                    LinkedHashMap<String, String> profTNGMap = (LinkedHashMap<String, String>) entry.getValue();
                    for (Map.Entry<String, String> entry1 : profTNGMap.entrySet()) {
                        int key = Integer.parseInt(entry1.getKey());
                        OccDegreeBranchMap.put(key, occPostion);
                        if (MATCHOCCUPATIONSELECTED.contains(key))
                            selectedcount++;
                        occupationSize = profTNGMap.size();
                    }
                    // A header is shown checked only when every child id is in the selection. With
                    // a partial selection it stays unchecked but is flagged with
                    // is_anyone_checked.
                    if (selectedcount == occupationSize) {
                        occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), true, 1 ));
                    } else if (selectedcount > 0) {
                        ChkBoxArrayClass chk = new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false, 1 );
                        chk.is_anyone_checked = true;
                        occupationList.add(chk);
                    }
                    else {
                        occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false, 1));
                    }
                    for (Map.Entry<String, String> entry1 : profTNGMap.entrySet()) {
                        int key = Integer.parseInt(entry1.getKey());

                        if(MATCHOCCUPATIONSELECTED.contains(key)) {
                            ChkBoxArrayClass chk = new ChkBoxArrayClass(key, entry1.getValue(), true, 2);
                            // The group name is added to the title, as in "Engineer (Group)", so a
                            // child can still be identified when it is shown outside its group.
                            chk.setValueWithTitle(entry1.getValue() + " (" + (String) entry.getKey() + ")");
                            occupationList.add(chk);
                        }
                        else {
                            ChkBoxArrayClass chk = new ChkBoxArrayClass(key, entry1.getValue(), false, 2);
                            chk.setValueWithTitle(entry1.getValue() + " (" + (String) entry.getKey() + ")");
                            occupationList.add(chk);
                        }
                        occu_hash.put(occupationValue, profTNGMap);
                        occupationValue++;
                    }
                    // The count is per group and must be reset before the next group's children
                    // are counted.
                    selectedcount = 0;
                }
                occcSet.clear();
            }
            // SearchFilters.settingsMap is shared with loadOccupationArrayList, so whichever of
            // the two ran last decides its contents.
            SearchFilters.settingsMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Keys are positions in the resource array, starting at 0. Reordering that array changes what
     * each stored key means.
     */
    private void loadPhysicalList() {
        phyStatList = new ArrayList<>();
        String[] phystatus = getResources().getStringArray(com.seldenor.R.array.edit_pp_phy_status);
        int i = 0;
        for (String phyStatus : phystatus) {
            phyStatList.add(new ArrayClass(i, phyStatus));
            i++;
        }
    }

    /**
     * The set returned for type 1 must not be null, since it is iterated without a check. "Any"
     * goes in front after loading, so the religion order follows the set's own iteration order.
     */
    private void loadReligion() {
        Set relgionSet;
        religionArrayList = new ArrayList<>();
        relgionSet = LocalData.getDynamicArray(getApplicationContext(), 1, null, false);
        for (Map.Entry entry : (Set<Map.Entry>) relgionSet) {
            religionArrayList.add(new ArrayClass(Integer.parseInt((String) entry.getKey()), entry.getValue().toString()));
        }
        religionArrayList.add(0, new ArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt)));
    }

    /**
     * Selection comes from STARID, which must already be set, or contains() throws.
     */
    private void loadStar() {
        Set starSet;

        TreeSet<ChkBoxArrayClass> starTreeSet = new TreeSet<>();
        starSet = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);

        if (starSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) starSet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(STARID.contains(key))
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true));
                else
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false));
            }
            starSet.clear();
        }
        if (starArrayList != null)
            starArrayList.clear();
        starArrayList = new ArrayList<>(starTreeSet);
        if(STARID.contains(0)){
            starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        starTreeSet.clear();

    }

    /**
     * Same list as loadStar, but it reads the selection from SearchFilters.rIds0 and writes into
     * the shared SearchFilters.casteSelections. Values are cast to String here rather than
     * converted with toString().
     */
    private void loadStarArrayList() {
        Set starSet;
        TreeSet<ChkBoxArrayClass> starTreeSet = new TreeSet<>();
        starSet = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        if (starSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) starSet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(SearchFilters.rIds0.contains(key))
                    starTreeSet.add(new ChkBoxArrayClass(key, (String) entry.getValue(),true));
                else
                    starTreeSet.add(new ChkBoxArrayClass(key, (String) entry.getValue(),false));
            }
            starSet.clear();
        }
        // Clearing first empties the previous list for other holders before the shared field is
        // replaced.
        if (SearchFilters.casteSelections != null)
            SearchFilters.casteSelections.clear();
        SearchFilters.casteSelections  = new ArrayList<>(starTreeSet);
        if(SearchFilters.rIds0.contains(0)){
            SearchFilters.casteSelections.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            SearchFilters.casteSelections.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        starTreeSet.clear();
    }

    /**
     * STARID is created new at the start, so the list is built before any star selection has been
     * recorded.
     */
    private void loadStarfirst() {
        TreeSet<ChkBoxArrayClass> starTreeSet = new TreeSet<>();
        STARID = new ArrayList<Integer>();
        Set starSet;
        starSet = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        if (starSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) starSet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(STARID.contains(key))
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true));
                else
                    starTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false));
            }
            starSet.clear();
        }
        if (starArrayList != null)
            starArrayList.clear();
        starArrayList = new ArrayList<>(starTreeSet);
        if(STARID.contains(0)){
            starArrayList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            starArrayList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        starTreeSet.clear();
    }


    /**
     * Builds level-1 caste headers and level-2 subcastes, and records each pair in subCasteMap as
     * "parent~child". MATCHSUBCASTE and casteArrayList must be set beforehand. Otherwise the
     * exception is caught and logged, and the list holds only what was added before the failure.
     */
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> SubcasteMap) {
        try {
            subcasteArrayList = new ArrayList<>();
            subCasteMap = new ArrayList<>();
            if(MATCHSUBCASTE.contains(0))
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true, 1));
            else
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false, 1));
            // "Any" is recorded with parent 0 and child -1, so it never matches a real subcaste
            // id.
            subCasteMap.add("0~-1");
            int selectedcount = 0;
            String caste_name;
            int subcasteSize = 0;
            if (SubcasteMap != null) {
                Iterator<Map.Entry<String,LinkedHashMap<String, String>>> iter = SubcasteMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, LinkedHashMap<String, String>> entry = iter.next();
                    // Caste ids are shifted by 505050 to keep header keys apart from subcaste ids.
                    // For example, caste 12 becomes 505062 and adds "505062~505062", followed by
                    // "505062~<subcaste>" for each of its subcastes.
                    int key = Integer.parseInt(entry.getKey()) + 505050;
                    LinkedHashMap<String, String> subCasteHashMap = entry.getValue();
                    subCasteMap.add(key + "~" + key);
                    for (Map.Entry<String, String> entry1 : subCasteHashMap.entrySet()) {
                        int subcaste = Integer.parseInt(entry1.getKey());
                        subCasteMap.add(key + "~" + subcaste);
                        if (MATCHSUBCASTE.contains(subcaste))
                            selectedcount++;
                        subcasteSize = subCasteHashMap.size();
                    }
                    ChkBoxArrayClass chk;
                    caste_name = "";
                    // The caste header is only added when the caste is known
                    for(ChkBoxArrayClass casteid : casteArrayList)
                    {
                        // Keys are compared as strings, so a leading zero or extra spacing in
                        // either value stops the match. The break keeps only the first caste that
                        // matches.
                        if(entry.getKey().equalsIgnoreCase(String.valueOf(casteid.key)))
                        {
                            caste_name = casteid.Value;
                            if (selectedcount == subcasteSize) {
                                chk = new ChkBoxArrayClass(key, caste_name, true, 1 );
                                chk.is_anyone_checked = false;
                            } else if (selectedcount != 0) {
                                chk = new ChkBoxArrayClass(key, caste_name, false, 1 );
                                chk.is_anyone_checked = true;
                            } else {
                                chk = new ChkBoxArrayClass(key, caste_name, false, 1 );
                                chk.is_anyone_checked = false;
                            }
                            chk.isExpanded = true;
                            chk.isChildOpened = true;
                            subcasteArrayList.add(chk);
                            break;
                        }
                    }
                    // Children are added even when no caste header was added. In that case their
                    // headerValue is the empty string.
                    for (Map.Entry<String, String> entry1 : subCasteHashMap.entrySet()) {
                        int subcaste = Integer.parseInt(entry1.getKey());
                        if(MATCHSUBCASTE.contains(subcaste))
                            chk = new ChkBoxArrayClass(subcaste, entry1.getValue(), true, 2 );
                        else
                            chk= new ChkBoxArrayClass(subcaste, entry1.getValue(), false, 2 );
                        chk.isExpanded = true;
                        chk.isChildOpened = true;
                        chk.headerValue = caste_name;
                        subcasteArrayList.add(chk);
                    }
                    // The count is per caste and must be reset before the next caste.
                    selectedcount = 0;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Loads the states listed under parent id 222. MATCHUSSTATES is created new at the start, so
     * every entry starts unchecked.
     */
    private void loadUsState() {
        Set UsStateSet;
        TreeSet<ChkBoxArrayClass> stateUsTreeSet = new TreeSet<>();
        MATCHUSSTATES = new ArrayList<Integer>();
        // A null set skips loading, leaving a list that holds only "Any".
        UsStateSet = LocalData.getDynamicArray(getApplicationContext(), 7, "" + 222, false);
        if (UsStateSet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) UsStateSet) {
                int key = r.c(entry);
                if(MATCHUSSTATES.contains(key))
                    stateUsTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),true));
                else
                    stateUsTreeSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(),false));
            }
        }
        if (stateUsList != null)
            stateUsList.clear();
        stateUsList = new ArrayList<>(stateUsTreeSet);
        if(MATCHUSSTATES.contains(0)){
            stateUsList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),true));
        }
        else{
            stateUsList.add(0,new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt),false));
        }
        stateUsTreeSet.clear();
    }
}
