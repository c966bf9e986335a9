package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

public class MultiSearchSelectList extends Fragment implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_CITYLIST;
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_SUBCASTEGOTHRA;
    private int SHOWALLVAUES,sortrefinefor;
    private Activity activity;
    private LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_foreduOcuu;
    private LinkedHashMap<Integer,Integer> occuCategoryLinkMap = new LinkedHashMap<Integer,Integer>();
    private final LinkedHashMap<Integer,Integer> occuHeaderCount = new LinkedHashMap<Integer,Integer>();
    private final LinkedHashMap<Integer,Integer> occuRowSelectedCount = new LinkedHashMap<Integer,Integer>();
    private SortRefineDataStore mSortrefinedatastore;
    private void loadCityArrayList(Map<String, String> menuList) {
        if(mSortrefinedatastore.SelectedCity[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedCity[sortrefinefor].clear();
        }
        mSortrefinedatastore.SelectedCity[sortrefinefor] = new ArrayList<>();
        if(SHOWALLVAUES != 1) {
            // Only cities present in the first facet map are listed. Both the facet list and that
            // map are cleared afterwards, so they cannot be reused.
            LinkedHashMap<String, String> values = FACET_OUTPUT_CITYLIST.get(0);
            for (Map.Entry mapEntry : menuList.entrySet()) {
                if (values.containsKey(mapEntry.getKey())) {
                    int key = Integer.parseInt((String) mapEntry.getKey());
                    String optVal = "";
                    if (values.get(mapEntry.getKey()) == null || values.get(mapEntry.getKey()).equalsIgnoreCase("0") || values.get(mapEntry.getKey()).isEmpty()) {
                        optVal = "";
                    } else {
                        optVal = " (" + values.get(mapEntry.getKey()) + ")";
                    }
                    if (   mSortrefinedatastore.CITYLIST[sortrefinefor].contains(key)) {
                        mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, mapEntry.getValue() + optVal, true));
                    } else {
                        mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, mapEntry.getValue() + optVal, false));
                    }
                }
            }
            FACET_OUTPUT_CITYLIST.clear();
            values.clear();
        }else {
            for (Map.Entry mapEntry : menuList.entrySet()) {
                int key = Integer.parseInt((String) mapEntry.getKey());
                if (   mSortrefinedatastore.CITYLIST[sortrefinefor].contains(key)) {
                    mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                } else {
                    mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
                }

            }
        }

        // "Any" is unticked only when some cities are saved and 0 is not among them. An empty
        // saved list ticks "any".
        if (!mSortrefinedatastore.CITYLIST[sortrefinefor].contains(0) && mSortrefinedatastore.CITYLIST[sortrefinefor].size() != 0) {
            // The "any" row is inserted at index 0 after the loop, so it always heads the list.
            mSortrefinedatastore.SelectedCity[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            mSortrefinedatastore.SelectedCity[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
    }

    private void loadEducationArrayList(final LinkedHashMap<String, String> menuList) {
        try {
            int MAIN_BASE;
            if(this.refine_foreduOcuu != null) this.refine_foreduOcuu.clear();
            else this.refine_foreduOcuu = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();

                MAIN_BASE = 8;


            Set<Entry<String, LinkedHashMap<String, String>>> groupEntries = LocalData.getDynamicArray(activity.getApplicationContext(), MAIN_BASE, null, false);
            if(mSortrefinedatastore.SelectedEducation[sortrefinefor] != null) {
                mSortrefinedatastore.SelectedEducation[sortrefinefor].clear();
            }
            mSortrefinedatastore.SelectedEducation[sortrefinefor] = new ArrayList<>();
            if (groupEntries != null) {
                ArrayList<ChkBoxArrayClass> copyValues = new ArrayList<ChkBoxArrayClass>();
                LinkedHashMap<String,String> copyMap = new LinkedHashMap<>();
                // group header rows get ids from 505050 upwards
                int newGroupId = 505050;
                // The "any" row (key 0) always comes first and is ticked when 0 is among the saved
                // education ids.
                if (   mSortrefinedatastore.EDUCATION_IDLIST[sortrefinefor].contains(0)) {
                    mSortrefinedatastore.SelectedEducation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    mSortrefinedatastore.SelectedEducation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
                }
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : groupEntries) {
                    LinkedHashMap<String, String> childLink = entry.getValue();
                    // The header row is added first, so it comes before its children in
                    // copyValues. It is only kept if isExistChild becomes true.
                    copyValues.add(new ChkBoxArrayClass(newGroupId, entry.getKey(), false));
                    boolean isExistChild = false;
                    Iterator<Entry<String, String>> childEntry;
                    for (childEntry = childLink.entrySet().iterator(); childEntry.hasNext(); ) {
                        Entry<String, String> valuesEntry = childEntry.next();
                        final int optionTag = Integer.parseInt(valuesEntry.getKey());
                        String optVal = "";
                        // An empty suffix is used when the count is missing, "0" or empty.
                        // Otherwise the label gets " (n)", for example "B.E (12)".
                        if (menuList.get(valuesEntry.getKey()) == null || menuList.get(valuesEntry.getKey()).equalsIgnoreCase("0") || menuList.get(valuesEntry.getKey()).isEmpty()) {
                            optVal = "";
                        } else {
                            optVal = " (" + menuList.get(valuesEntry.getKey()) + ")";
                        }
                        if (menuList.containsKey(valuesEntry.getKey())) {
                            isExistChild = true;
                            if (   mSortrefinedatastore.EDUCATION_IDLIST[sortrefinefor].contains(optionTag)) {
                                copyValues.add(new ChkBoxArrayClass( optionTag, valuesEntry.getValue() + optVal, true));
                            } else {
                                copyValues.add(new ChkBoxArrayClass( optionTag, valuesEntry.getValue() + optVal, false));
                            }
                            copyMap.put(valuesEntry.getKey(), valuesEntry.getValue());
                        }
                    }
                    // When a group has no matches, copyMap is not cleared, but it is empty, so
                    // nothing is stored. Matched groups store the same copyMap instance, which is
                    // then cleared on the next line, so the entries stored in refine_foreduOcuu
                    // end up empty.
                    if(copyMap.size() > 0) {
                        refine_foreduOcuu.put(newGroupId,copyMap);
                    }
                    // The header id advances for every group, including empty ones, so ids stay
                    // tied to the group's position in the LocalData order.
                    newGroupId += 1;

                    // A header row and its children are copied out only when at least one child
                    // appears in menuList. Groups with no matches therefore show no header.
                    if (isExistChild) {
                        mSortrefinedatastore.SelectedEducation[sortrefinefor].addAll(copyValues);
                        copyMap.clear();
                    }

                    copyValues.clear();
                }
                groupEntries.clear();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void loadGothraArrayList(Map<String, String> menuList) {
        // These ids are dropped before building the list, so they never appear as gothra options.
        // Because this calls remove on the caller's map, the caller's data is changed too.
        menuList.remove("999");
        menuList.remove("9999");
        menuList.remove("9998");
        if(mSortrefinedatastore.SelectedGothralist[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedGothralist[sortrefinefor].clear();
        }
        mSortrefinedatastore.SelectedGothralist[sortrefinefor] = new ArrayList<>();
        if (mSortrefinedatastore.GOTHRALIST[sortrefinefor].contains(0)) {
            // Id 998 is the first row here, and it is ticked when 0 is saved in GOTHRALIST.
            mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( 998, getString(R.string.all_except_gothra), true));
        } else {
            mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( 998, getString(R.string.all_except_gothra), false));
        }

        if(SHOWALLVAUES != 1) {
            // Facet counts come only from the first element of the list. The list and that map are
            // cleared after use, so a second call in this mode would fail on get(0).
            LinkedHashMap<String, String> values = FACET_OUTPUT_SUBCASTEGOTHRA.get(0);
            Iterator mapEntry = menuList.entrySet().iterator();
            while (mapEntry.hasNext()) {
                Entry entry = (Entry) mapEntry.next();
                // Only gothras that have a facet entry are listed, whereas show-all mode lists
                // every entry in menuList.
                if (values.containsKey(entry.getKey())) {
                    String optVal = "";
                    if (values.get(entry.getKey()) == null || values.get(entry.getKey()).equalsIgnoreCase("0") || values.get(entry.getKey()).isEmpty()) {
                        optVal = "";
                    } else {
                        optVal = " (" + values.get(entry.getKey()) + ")";
                    }
                    int key = Integer.parseInt((String) entry.getKey());

                    if ( mSortrefinedatastore.GOTHRALIST[sortrefinefor].contains(key)) {
                        mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass(key, entry.getValue() + optVal, true));
                    } else {
                        mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass(key, entry.getValue() + optVal, false));
                    }
                }
            }
            FACET_OUTPUT_SUBCASTEGOTHRA.clear();
            values.clear();
        } else {
            Iterator mapEntry = menuList.entrySet().iterator();
            while (mapEntry.hasNext()) {
                Entry entry = (Entry) mapEntry.next();
                int key = Integer.parseInt((String) entry.getKey());
                if (mSortrefinedatastore.GOTHRALIST[sortrefinefor].contains(key)) {
                    mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( key, (String) entry.getValue(), true));
                } else {
                    mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( key, (String) entry.getValue(), false));
                }
            }
        }
    }

    private void loadMotherTongueArrayList(LinkedHashMap<String, String> menulist) {
        LinkedHashMap<String,String> mapEntry = new LinkedHashMap<String,String>();
        // The TreeSet orders and de-duplicates rows by ChkBoxArrayClass's comparison, not by the
        // order of menulist.
        TreeSet<ChkBoxArrayClass> mthrtngsetlist = new TreeSet<ChkBoxArrayClass>();
        String optVal = "";
        Iterator<Entry<String, LinkedHashMap<String, String>>> entries = LocalData.getDynamicArray(activity.getApplicationContext(), 2, null, true).iterator();
        LinkedHashMap<String, String> allmothertounge = new LinkedHashMap<>();
        if(entries != null) {
            while (entries.hasNext()) {
                Entry<String, LinkedHashMap<String, String>> entry = entries.next();
                String key = entry.getKey();
                // Options from the two named groups are merged. A later putAll overwrites the
                // label of any id present in both.
                if(key.equalsIgnoreCase("MORE OPTIONS")) {
                    allmothertounge.putAll(entry.getValue());
                }
                if(key.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    allmothertounge.putAll(entry.getValue());
                }
            }
        }
        Iterator checkmotheritr = allmothertounge.entrySet().iterator();
        while (checkmotheritr.hasNext()) {
            Map.Entry allmother = (Map.Entry) checkmotheritr.next();
            mapEntry.put((String) allmother.getKey(), (String) allmother.getValue());
        }
        Iterator itr = menulist.entrySet().iterator();
        while (itr.hasNext()) {

            final Map.Entry entry = (Entry) itr.next();
            final int key = Integer.parseInt((String) entry.getKey());
            // Only ids known to the local mother tongue data are shown. In menulist the value is
            // the match count, not the label.
            if (mapEntry.get(entry.getKey()) != null) {
                optVal = "";
                if (entry.getValue() != null && !((String) entry.getValue()).equalsIgnoreCase("0") && !((String) entry.getValue()).isEmpty())
                    optVal = " (" + (String) entry.getValue() + ")";

                // Unlike the other loaders, this one reads and writes
                // RefineNewActivity.sortRefineDataStore directly rather than mSortrefinedatastore.
                if (RefineNewActivity.sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(key)){
                    mthrtngsetlist.add(new ChkBoxArrayClass( key, mapEntry.get(entry.getKey()) + optVal, true));
                }
                else{
                    mthrtngsetlist.add(new ChkBoxArrayClass( key, mapEntry.get(entry.getKey()) + optVal, false));
                }
            }

        }
        allmothertounge.clear();
        if(RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor] != null) {
            RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor].clear();
        }
        // A new list is built from the sorted set, and "any" is then inserted at index 0 ahead of
        // the sorted rows.
        RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor] = new ArrayList<>(mthrtngsetlist);
        if (RefineNewActivity.sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(0)) {
            RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor].add( 0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
        } else {
            RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor].add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
        }
        mthrtngsetlist.clear();
    }

    private void loadOccupationArrayList(final LinkedHashMap<String, String> menuList) {
        int MAIN_BASE = 12;


        if(refine_foreduOcuu != null) {
            refine_foreduOcuu.clear();
        } else {
            refine_foreduOcuu = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
        }

        Set<Entry<String, LinkedHashMap<String, String>>> groupEntries = LocalData.getDynamicArray(activity.getApplicationContext(), MAIN_BASE, null, false);
        if(mSortrefinedatastore.SelectedOccupation[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedOccupation[sortrefinefor].clear();
        }
        mSortrefinedatastore.SelectedOccupation[sortrefinefor] = new ArrayList<>();
        if (groupEntries != null) {
            ArrayList<ChkBoxArrayClass> copyValues = new ArrayList<ChkBoxArrayClass>();
            LinkedHashMap<String,String> copyMap = new LinkedHashMap<String, String>();
            // group header rows get ids from 505050 upwards
            int newGroupId = 505050;
            if (mSortrefinedatastore.OCCUPATIONLIST[sortrefinefor].contains(0)) {
                // The "any" row uses type 1 and count 0, the same as group headers, so only real
                // options carry type 2.
                mSortrefinedatastore.SelectedOccupation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true, 1, 0));
            } else {
                mSortrefinedatastore.SelectedOccupation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false, 1, 0));
            }
            for (Entry<String, LinkedHashMap<String, String>> entry : groupEntries) {
                LinkedHashMap<String, String> childLink = entry.getValue();
                copyValues.add(new ChkBoxArrayClass(newGroupId, entry.getKey(), false, 1, 0));
                boolean isExistChild = false;
                Iterator<Entry<String, String>> childEntry;

                for (childEntry = childLink.entrySet().iterator(); childEntry.hasNext(); ) {
                    Entry<String, String> valuesEntry = childEntry.next();
                    final int optionTag = Integer.parseInt(valuesEntry.getKey());
                    int optVal=0;
                    if (menuList.get(valuesEntry.getKey()) == null || menuList.get(valuesEntry.getKey()).equalsIgnoreCase("0") || menuList.get(valuesEntry.getKey()).isEmpty()) {
                        optVal = 0;
                    } else {
                        // matchesCount stays 0 when the facet count is missing, empty or "0".
                        // Otherwise it is the parsed number, so a non-numeric count throws.
                        optVal = Integer.parseInt(menuList.get(valuesEntry.getKey()));
                    }
                    if (menuList.containsKey(valuesEntry.getKey())) {

                        // The count is parsed again here without the null or empty guard above. A
                        // key present with a null, empty or non-numeric value throws
                        // NumberFormatException, which is not caught in this method.
                        int value=Integer.parseInt(menuList.get(valuesEntry.getKey()));
                        occuCategoryLinkMap.put(optionTag, newGroupId);
                        // Match counts add up per header id across calls, since occuHeaderCount is
                        // never cleared in this class. The same is true of occuRowSelectedCount
                        // and occuCategoryLinkMap.
                        if(occuHeaderCount.get(newGroupId)!=null) value+= occuHeaderCount.get(newGroupId);
                        occuHeaderCount.put(newGroupId,value);

                        isExistChild = true;
                        if (  mSortrefinedatastore.OCCUPATIONLIST[sortrefinefor].contains(optionTag)) {
                            // The trailing 2 marks option rows, while header and "any" rows use 1.
                            // The meaning of these values depends on ChkBoxArrayClass.
                            ChkBoxArrayClass item = new ChkBoxArrayClass( optionTag, valuesEntry.getValue(), true, 2);
                            item.matchesCount = optVal;
                            // Each option is shown with its group name appended. For example, an
                            // option "Engineer" under group "IT" reads "Engineer (IT)".
                            item.setValueWithTitle(valuesEntry.getValue() + " (" + entry.getKey() + ")");
                            copyValues.add(item);

                            Integer value_selectedch = occuRowSelectedCount.get(newGroupId);
                            value_selectedch=(value_selectedch==null)?1:value_selectedch+1;

                            occuRowSelectedCount.put(newGroupId, value_selectedch);
                        } else {
                            ChkBoxArrayClass item = new ChkBoxArrayClass( optionTag, valuesEntry.getValue(), false, 2);
                            item.matchesCount = optVal;
                            item.setValueWithTitle(valuesEntry.getValue() + " (" + entry.getKey() + ")");
                            copyValues.add(item);
                        }
                        copyMap.put(valuesEntry.getKey(), valuesEntry.getValue());
                    }
                }

                if(copyMap.size() > 0) {
                    refine_foreduOcuu.put(newGroupId,copyMap);
                }
                newGroupId += 1;

                if (isExistChild) {
                    mSortrefinedatastore.SelectedOccupation[sortrefinefor].addAll(copyValues);
                    copyMap.clear();
                }

                copyValues.clear();
            }
            groupEntries.clear();

        }
    }

    private void loadOccupationSelection(){

        // If the first row is the "any" entry (key 0) and it is ticked, every row is marked
        // checked and the partial flag is cleared. The per-group counting below is then skipped.
        if(AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() > 0 &&
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).key ==0 &&
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked){

            for(ChkBoxArrayClass values : AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                values.isChecked = true;
                values.is_anyone_checked = false;
            }

        }else {
            {
                // number of options per group header
                LinkedHashMap<Integer,Integer> occuHeaderCountLocal = new LinkedHashMap<Integer,Integer>();
                // This builds the number of options per header from occuCategoryLinkMap, which
                // maps option id to header id. Because that map is keyed by option id, an option
                // seen again only overwrites its header and is never counted twice.
                for(Entry<Integer,Integer> entry : occuCategoryLinkMap.entrySet()){
                    Integer value=occuHeaderCountLocal.get(entry.getValue());
                    value=(value==null)?1:value+1;
                    occuHeaderCountLocal.put(entry.getValue(),value);
                }

                for(ChkBoxArrayClass values : AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    // Any id of 505050 or more is a group header row, because both grouped loaders
                    // number their headers from 505050 upwards. A real option id in that range
                    // would be treated as a header here.
                    if ( values.key >= 505050 ) {
                        Integer count1 = occuRowSelectedCount.get(values.key);
                        Integer count2 = occuHeaderCountLocal.get(values.key);
                        // A header is ticked only when every option under it is selected, meaning
                        // the selected count equals the option count. For example, 3 of 3 ticks
                        // the header, while 1 of 3 only sets is_anyone_checked.
                        if (count1 != null && count2 != null && count1.equals(count2)) {
                            values.isChecked = true;
                        } else if (occuRowSelectedCount.get(values.key) != null && occuRowSelectedCount.get(values.key) > 0) {
                            values.is_anyone_checked = true;
                        }
                    }
                }
            }
        }
    }
}
