package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import request_type.SearchFilters;
import storage.PreferenceStore;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Index into every per-slot array of sortRefineDataStore, so all reads and writes here touch
     * one slot only.
     */
    private int sortrefinefor;
    /**
     * Static, so the selections live across instances of this screen and are shared by every slot
     * index.
     */
    public static SortRefineDataStore sortRefineDataStore;
    private boolean initialize_to_PP;
    private TextView PhysicalStatusfilter;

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
            ArrayList<Integer> sStarList = convertStringtoList((String) PreferenceStore.load("", "RefinePPStar"));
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
            ArrayList<Integer> physical_status = convertStringtoList((String) PreferenceStore.load("", "RefinePPPhysicalstatus"));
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
            ArrayList<Integer> sp_citizenlist = convertStringtoList((String) PreferenceStore.load("", "RefinePPCitizenship"));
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
            ArrayList<Integer> sp_havechildren = convertStringtoList((String) PreferenceStore.load("", "RefinePPHaveChildren"));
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
            ArrayList<Integer> sp_physical = convertStringtoList((String) PreferenceStore.load("", "RefinePPPhysicalstatus"));
            if (sp_physical != null && sp_physical.size() > 0) {
                for (Integer phy : sp_physical) {
                    sortRefineDataStore.PhyStatusList[sortrefinefor].add(phy + 1);
                }
                sp_physical.clear();
            }

            PreferenceStore.getInstance();
            sortRefineDataStore.sPhys[sortrefinefor] = (String) PreferenceStore.load("", "RefinePPPhysicalstatus");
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
            ArrayList<Integer> sp_gothra = convertStringtoList((String) PreferenceStore.load("", "RefinePPGothram"));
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
            String subcaste = (String) PreferenceStore.load("", "RefinePPSubCaste");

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
            ArrayList<Integer> sp_citylist = convertStringtoList((String) PreferenceStore.load("", "RefinePPCity"));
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
            ArrayList<Integer> sp_occuplist = convertStringtoList((String) PreferenceStore.load("", "RefinePPOccupation"));
            if (sp_occuplist != null && sp_occuplist.size() > 0) {
                sortRefineDataStore.OCCUPATIONLIST[sortrefinefor].addAll(sp_occuplist);
                sp_occuplist.clear();
            }

            PreferenceStore.getInstance();
            sortRefineDataStore.sDosham[sortrefinefor] = (String) PreferenceStore.load("", "RefinePPDosham");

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
                            if (key == 1 && SearchFilters.excludeContacted) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else if (key == 2 && SearchFilters.excludeShortlisted) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else if (key == 3 && SearchFilters.excludeIgnored) {
                                itemList.add(new ChkBoxArrayClass(key, entry.getValue(), true));
                            } else if (key == 4 && SearchFilters.excludeViewed) {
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

    private ArrayList<ArrayClass> incomeList;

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
}
