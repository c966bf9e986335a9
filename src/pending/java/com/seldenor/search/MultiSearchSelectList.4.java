package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.registration.LocalData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import parser.SubcasteCount;

public class MultiSearchSelectList extends Fragment implements View.OnClickListener,
        ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    private Activity activity;
    private int sortrefinefor;
    private SortRefineDataStore mSortrefinedatastore;
    private final LinkedHashMap<Integer, Integer> subcasteHeaderCount = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, Integer> subcasteRowSelectedCount = new LinkedHashMap<>();
    private ArrayList<String> subcasteLinkMap = new ArrayList<>();

    private void loadStarArrayList(final LinkedHashMap<String, String> mRcvdStarList) {
        TreeSet<ChkBoxArrayClass> starArrayList = new TreeSet<>();
        LinkedHashMap<String, String> starNamesMap;
        Set<Map.Entry<String, String>> getCustomStarList = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);
        starNamesMap = new LinkedHashMap<>();
        if (getCustomStarList != null) {
            for (Map.Entry<String, String> item : getCustomStarList) {
                starNamesMap.put(item.getKey(), item.getValue());
            }
            // "99" is added so a received count for key 99 still gets a row even though the local
            // star table has no entry for it.
            starNamesMap.put("99", "Not Specified");
            String starCount;
            for (Map.Entry<String, String> received : mRcvdStarList.entrySet()) {
                int starKey = Integer.valueOf(received.getKey());
                // Received stars without a local name are dropped.
                if (starNamesMap.get(received.getKey()) != null) {
                    // A count is shown in brackets only when it is present and not "0". Example:
                    // "12" gives "Ashwini (12)", while "0" gives just "Ashwini".
                    if (received.getValue() != null && !received.getValue().equalsIgnoreCase("0") && !received.getValue().isEmpty())
                        starCount = " (" + received.getValue() + ")";
                    else
                        starCount = "";
                    if (mSortrefinedatastore.STARLIST[sortrefinefor].contains(starKey)) {
                        starArrayList.add(new ChkBoxArrayClass(starKey, starNamesMap.get(received.getKey()) + starCount, true));
                    } else {
                        starArrayList.add(new ChkBoxArrayClass(starKey, starNamesMap.get(received.getKey()) + starCount, false));
                    }
                }
            }
            getCustomStarList.clear();
            if (RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor] != null)
                RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor].clear();

            // The TreeSet orders rows through ChkBoxArrayClass's ordering; the "Any" row is then
            // put first at index 0.
            RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor] = new ArrayList<>(starArrayList);
            // "Any" starts checked only if 0 is among the chosen star ids.
            if (RefineNewActivity.sortRefineDataStore.STARLIST[sortrefinefor].contains(0))
                RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        starArrayList.clear();
    }

    private void loadStateArrayList(final LinkedHashMap<String, String> mStatesList) {
        TreeSet<ChkBoxArrayClass> RefineStateArrayList = new TreeSet<>();
        LinkedHashMap<String, String> StatesMap = new LinkedHashMap<>();
        if (mSortrefinedatastore.SelectedState[sortrefinefor] != null)
            mSortrefinedatastore.SelectedState[sortrefinefor].clear();

        for (int countryCode : mSortrefinedatastore.COUNTRYLIST[sortrefinefor]) {
            // States are loaded only for countries 98 and 222; state ids from other countries find
            // no name and are dropped.
            if (countryCode == 98 || countryCode == 222) {
                String countryId = Integer.toString(countryCode);
                Set<Map.Entry<String, String>> getCountryList = LocalData.getDynamicArray(activity.getApplicationContext(), 7, countryId, false);
                if (getCountryList != null) {
                    for (Map.Entry<String, String> entry : getCountryList) {
                        StatesMap.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        String stateCount;
        for (Map.Entry<String, String> entry : mStatesList.entrySet()) {
            int id = Integer.valueOf(entry.getKey());
            if (entry.getValue() != null && !entry.getValue().equalsIgnoreCase("0") && !entry.getValue().isEmpty())
                stateCount = " (" + entry.getValue() + ")";
            else
                stateCount = "";
            if (StatesMap.get(entry.getKey()) != null) {
                if (mSortrefinedatastore.STATELIST[sortrefinefor].contains(id)) {
                    RefineStateArrayList.add(new ChkBoxArrayClass(Integer.parseInt(entry.getKey()), StatesMap.get(entry.getKey()) + stateCount, true));
                } else {
                    RefineStateArrayList.add(new ChkBoxArrayClass(Integer.parseInt(entry.getKey()), StatesMap.get(entry.getKey()) + stateCount, false));
                }
            }
        }
        if (RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor] != null)
            RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor].clear();

        // SelectedState is rebuilt from scratch, so earlier rows never carry over between loads.
        RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor] = new ArrayList<>();
        mSortrefinedatastore.SelectedState[sortrefinefor].addAll(RefineStateArrayList);

        // "Any" is also checked when no state is chosen, so an empty selection reads as "Any".
        if (mSortrefinedatastore.STATELIST[sortrefinefor].contains(0) || mSortrefinedatastore.STATELIST[sortrefinefor].size() == 0)
            mSortrefinedatastore.SelectedState[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        else
            mSortrefinedatastore.SelectedState[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        RefineStateArrayList.clear();
    }

    private void loadSubcasteArrayList(final LinkedHashMap<String, LinkedHashMap<String, String>> mSubcasteList, LinkedHashMap<String, ArrayList<SubcasteCount>> mGenericSubcasteNameList) {
        try {
            // These caste keys are never shown as headers.
            mSubcasteList.remove("1008");
            mSubcasteList.remove("9999");
            mSubcasteList.remove("9998");
            // Re-inserting through a TreeMap leaves the caller's map in ascending key order.
            TreeMap<String, ArrayList<SubcasteCount>> sorted = new TreeMap<>(mGenericSubcasteNameList);
            mGenericSubcasteNameList.clear();
            mGenericSubcasteNameList.putAll(sorted);
            if (mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor] != null)
                mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].clear();

            mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor] = new ArrayList<>();
            Set<Map.Entry<String, String>> mReligonNameList = LocalData.DynamicCasteList(Integer.parseInt(mSortrefinedatastore.sReligion[sortrefinefor]), new int[]{0}, activity.getApplicationContext(), 2);
            List<ChkBoxArrayClass> mSelectedSubcasteList = new ArrayList<>();

            // The "Any" row always comes first, with a link of "0~-1" that points to no header.
            if (mSortrefinedatastore.SUBCASTEARRAYLIST[sortrefinefor].contains(0))
                mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1, 0));
            else
                mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1, 0));
            // Every row the adapter shows is recorded as "header~id"; loadSubcasteSelection counts
            // these links per header to decide the header's check state.
            subcasteLinkMap.add("0~-1");
            for (Map.Entry<String, LinkedHashMap<String, String>> item : mSubcasteList.entrySet()) {
                String religionname = "";
                for (Map.Entry<String, String> list : mReligonNameList) {
                    if (item.getKey().equalsIgnoreCase(list.getKey())) {
                        religionname = list.getValue();
                        break;
                    }
                }
                // A caste appears only when its name maps to a religion name and that upper-cased,
                // trimmed name has an entry in the generic count list; otherwise it and its
                // subcastes are skipped.
                if (!religionname.isEmpty() && mGenericSubcasteNameList.get(religionname.toUpperCase().trim()) != null) {
                    // Header rows are keyed by the caste id offset by 505050 so they never clash with subcaste ids
                    int increment = Integer.parseInt(item.getKey()) + 505050;
                    LinkedHashMap<String, String> child = item.getValue();
                    ChkBoxArrayClass r = new ChkBoxArrayClass(increment,
                            religionname, false, 1, 0);
                    r.isExpanded = true;
                    r.isChildOpened = true;
                    mSelectedSubcasteList.add(r);
                    subcasteLinkMap.add(increment + "~" + increment);
                    boolean isValuesChecked = false;
                    ArrayList<SubcasteCount> mClidList = mGenericSubcasteNameList.get(religionname.toUpperCase().trim());
                    for (Map.Entry<String, String> childSubcaste : child.entrySet()) {
                        int id = Integer.parseInt(childSubcaste.getKey());
                        for (SubcasteCount subcaste : mClidList) {
                            if (subcaste != null && mGenericSubcasteNameList.containsKey(religionname.toUpperCase().trim())) {
                                if (subcaste.SUBCASTENAME.equalsIgnoreCase(childSubcaste.getValue())) {
                                    // Subcastes with a count of "0" are left out entirely, so they
                                    // add neither a row, a link nor a header total.
                                    if (!subcaste.COUNT.equalsIgnoreCase("0")) {
                                        int lastsubcasteCount = Integer.parseInt(subcaste.COUNT);
                                        subcasteLinkMap.add(increment + "~" + id);
                                        // The header total is the sum of the counts of its shown
                                        // subcastes, built up over all matching names.
                                        if (subcasteHeaderCount.get(increment) != null) {
                                            lastsubcasteCount += subcasteHeaderCount.get(increment);
                                            subcasteHeaderCount.put(increment, lastsubcasteCount);
                                        } else {
                                            subcasteHeaderCount.put(increment, lastsubcasteCount);
                                        }
                                        if (mSortrefinedatastore.SUBCASTEARRAYLIST[sortrefinefor].contains(id)) {
                                            ChkBoxArrayClass rc = new ChkBoxArrayClass(id,
                                                    childSubcaste.getValue(), true, 2);
                                            rc.matchesCount = Integer.parseInt(subcaste.COUNT);
                                            rc.isExpanded = true;
                                            rc.isChildOpened = true;
                                            rc.headerValue = religionname;
                                            mSelectedSubcasteList.add(rc);
                                            isValuesChecked = true;
                                            // Counts selected subcastes per header; this is
                                            // compared later against the number of links to choose
                                            // between a full and a partial header check.
                                            Integer mSelectedCount = subcasteRowSelectedCount.get(increment);
                                            mSelectedCount = (mSelectedCount == null ? 1 : ++mSelectedCount);
                                            subcasteRowSelectedCount.put(increment, mSelectedCount);
                                        } else {
                                            ChkBoxArrayClass rc = new ChkBoxArrayClass(id,
                                                    childSubcaste.getValue(), false, 2);
                                            rc.matchesCount = Integer.parseInt(subcaste.COUNT);
                                            rc.isExpanded = true;
                                            rc.isChildOpened = true;
                                            rc.headerValue = religionname;
                                            mSelectedSubcasteList.add(rc);
                                            isValuesChecked = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The header row and its children are added only if at least one subcaste
                    // survived the filters, so empty headers never appear.
                    if (isValuesChecked) {
                        mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].addAll(mSelectedSubcasteList);
                    }
                    mSelectedSubcasteList.clear();
                }
            }
            mSubcasteList.clear();
        } catch (Exception ep) {
            ep.printStackTrace();
        }
    }

    private void loadSubcasteSelection() {
        if (AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()>0) {
            int keys = AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).key;
            boolean isChecked = AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked;
            // When the leading "Any" row (key 0) is checked, every row is shown as checked and no
            // header keeps a partial mark.
            if (keys == 0 && isChecked) {
                for (ChkBoxArrayClass subcaste : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    subcaste.isChecked = true;
                    subcaste.is_anyone_checked = false;
                }
            } else {
                // Counts how many links start with each header key. The "0~-1" entry adds a count
                // for key 0, which the loop below never reads because it only handles keys at or
                // above 505050.
                LinkedHashMap<Integer, Integer> subcasteRowDuplicateCount = new LinkedHashMap<>();
                for (String linkMap : subcasteLinkMap) {
                    Integer hcount = (Integer) subcasteRowDuplicateCount.get(Integer.parseInt(linkMap.split("~")[0]));
                    hcount = hcount == null ? 1 : ++hcount;
                    // Header rows are the only keys at or above 505050; subcaste rows keep their
                    // own ids and are left untouched here.
                    subcasteRowDuplicateCount.put(Integer.parseInt(linkMap.split("~")[0]), hcount);
                }
                for (ChkBoxArrayClass subcaste : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (subcaste.key >= 505050) {
                        // No selected row was recorded for this header while loading, so it starts
                        // cleared.
                        if (subcasteRowSelectedCount.get(subcaste.key) == null) {
                            subcaste.isChecked = false;
                            subcaste.is_anyone_checked = false;
                            continue;
                        }
                        int rwsCount = subcasteRowSelectedCount.get(subcaste.key);
                        // Each header contributes one self-link ("h~h") plus one link per listed
                        // subcaste, so the duplicate count minus one is the number of subcastes.
                        // Example: header 505060 with links for itself and three subcastes gives a
                        // count of 4; three selected rows (4 - 1) check the header fully.
                        if (rwsCount == subcasteRowDuplicateCount.get(subcaste.key) - 1) {
                            subcaste.isChecked = true;
                            subcaste.is_anyone_checked = false;
                        } else if (rwsCount > 0) {
                            subcaste.is_anyone_checked = true;
                            subcaste.isChecked = false;
                        } else {
                            subcaste.is_anyone_checked = false;
                            subcaste.isChecked = false;
                        }
                    }
                }
            }
        }
    }
}
