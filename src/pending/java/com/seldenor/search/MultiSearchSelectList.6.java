package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.editprof.EditPPReligiousFrag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import request_type.SearchFilters;

public class MultiSearchSelectList extends Fragment implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    private int sortrefinefor;
    private RecyclerView listview;
    private Activity activity;
    private int anypos = 0;
    private boolean anySelectedFlag = false;
    private boolean sortrefine = false;
    private LinkedHashMap<Integer, Integer> occuCategoryLinkMap = new LinkedHashMap<>();

    /**
     * Builds the checkbox rows for habits (hav == 6 only): for each group from arrayList, a
     * caption row, an "Any" row, then one row per option, with checked state taken from
     * HabbitsList for the current sortrefinefor slot.
     */
    private void makeArrayListnew(LinkedHashMap<String, LinkedHashMap<String, String>> arrayList, int hav) {
        ArrayList<ChkBoxArrayClass> arry = new ArrayList<ChkBoxArrayClass>();
        LinkedHashMap<String, String> Combinemap = new LinkedHashMap<>();
        int caste_all = 100;
        if (hav == 6) {
            LinkedHashMap<String, LinkedHashMap<String, String>> habbitssubcl =
                    new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
                        put(getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase(),
                                new LinkedHashMap<String, String>() {{
                                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                                    put("1", getResources().getString(R.string.srch_frm_lbl_eating_veg));
                                    put("2", getResources().getString(R.string.srch_frm_lbl_eating_nonveg));
                                    put("3", getResources().getString(R.string.srch_frm_lbl_eating_egg));
                                }});
                        put(getResources().getString(R.string.drinkinghabits).toUpperCase(),
                                new LinkedHashMap<String, String>() {{
                                    put("199", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                                    put("4", getResources().getString(R.string.drinkinghabits_non));
                                    put("5", getResources().getString(R.string.drinkinghabits_light));
                                    put("6", getResources().getString(R.string.drinkinghabits_regular));
                                }});
                        put(getResources().getString(R.string.smokinghabits).toUpperCase(),
                                new LinkedHashMap<String, String>() {{
                                    put("299", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                                    put("7", getResources().getString(R.string.smokinghabits_non));
                                    put("8", getResources().getString(R.string.smokinghabits_light));
                                    put("9", getResources().getString(R.string.smokinghabits_regular));
                                }});
                    }};

            // Flattens the three groups into one lookup from option key to label; group captions
            // are stored with an empty value so the map also carries the group order.
            for (Map.Entry<String, LinkedHashMap<String, String>> xx1 : habbitssubcl.entrySet()) {
                Combinemap.put(xx1.getKey(), "");
                if (xx1.getValue().size() > 0) {
                    for (Map.Entry<String, String> entcaste : xx1.getValue().entrySet()) {
                        Combinemap.put(entcaste.getKey(), entcaste.getValue());
                    }
                }
            }

            // Keeps the caption from the previous entry if a key is not one of 505050, 505051 or
            // 505052, so an unknown group is shown under the last known caption.
            String lHabitsCaption = "";
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : arrayList.entrySet()) {
                // Group keys must parse as integers; a non-numeric key throws
                // NumberFormatException and aborts building the list.
                int lHavbitKey = Integer.parseInt(entry.getKey());
                if (lHavbitKey == 505050)
                    lHabitsCaption = getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase();
                else if (lHavbitKey == 505051)
                    lHabitsCaption = getResources().getString(R.string.drinkinghabits).toUpperCase();
                else if (lHavbitKey == 505052)
                    lHabitsCaption = getResources().getString(R.string.smokinghabits).toUpperCase();
                arry.add(new ChkBoxArrayClass(lHavbitKey, lHabitsCaption, true));

                // "Any" row of this habit group: unchecked while a specific option of the group is selected
                if ((!RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(1) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(2) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(3) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(99)) || lHavbitKey != 505050) {
                    // Each of the three nested guards covers one habit group: the "Any" row can be
                    // checked only when no specific option of that group (veg/non-veg/egg 1–3 or
                    // 99, drinking 4–6 or 199, smoking 7–9 or 299) is in HabbitsList, and a guard
                    // is skipped entirely for the other groups' header keys.
                    if ((!RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(4) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(5) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(6) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(199)) || lHavbitKey != 505051) {
                        if ((!RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(7) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(8) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(9) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(299)) || lHavbitKey != 505052) {
                            // The stored "Any" keys are 100, 200 and 300, matching caste_all as it
                            // advances by 100 per group, so this check only holds when the groups
                            // arrive in the order 505050, 505051, 505052.
                            if (((RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(100) && lHavbitKey == 505050) || (RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(200) && lHavbitKey == 505051) || (RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(300) && lHavbitKey == 505052)))
                                arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), true));
                            else
                                arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                        } else
                            arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                    } else
                        arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                } else
                    arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                // caste_all gives each group's "Any" row its own key: the first group gets 100,
                // the second 200, the third 300; a fourth group would get 400, which no check
                // above recognises.
                caste_all = caste_all + 100;

                if (entry.getValue().size() > 0) {
                    for (Map.Entry<String, String> entvalue : entry.getValue().entrySet()) {
                        int lintVal = Integer.parseInt(entvalue.getKey());
                        String SmokDrinkCount = "";
                        // A count of "0", empty or null is left off the label, so the row shows
                        // only the option name; otherwise "Veg" with count 12 becomes "Veg (12)".
                        if (entvalue.getValue() != null && !entvalue.getValue().equalsIgnoreCase("0") && !entvalue.getValue().isEmpty())
                            SmokDrinkCount = " (" + entvalue.getValue() + ")";
                        if (RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(lintVal)) {
                            // Combinemap.get returns null for an option key not among the
                            // hard-coded ones, and the label then starts with the text "null".
                            arry.add(new ChkBoxArrayClass(lintVal, Combinemap.get(entvalue.getKey()) + SmokDrinkCount, true));
                        } else {
                            arry.add(new ChkBoxArrayClass(lintVal, Combinemap.get(entvalue.getKey()) + SmokDrinkCount, false));
                        }
                    }
                }
            }
            habbitssubcl.clear();
            // The old list is cleared before being replaced, so any adapter still holding that
            // list instance is emptied rather than left with stale rows.
            if (RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor] != null)
                RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor].clear();
            RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor] = new ArrayList<>(arry);
            // The shared adapter in AppState is replaced here; later selection handlers read and
            // mutate this instance through AppState.
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor]);
        }
    }

    /**
     * Handles a click in the caste list; the ibEdit button toggles expansion of a cluster, any
     * other view toggles a check and then re-derives cluster and "select all" states.
     */
    private void performCasteSelection(View currentview, final Integer pos) {
        int clickclusterid = 0;
        boolean updatevalue = false;
        if (currentview.getId() == R.id.ibEdit) {
            clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
            boolean tmpExpandedParentStatus = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened;
            AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened = tmpExpandedParentStatus;
            for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                for (Map.Entry<Integer, Integer> entry : EditPPReligiousFrag.casteMap.entrySet()) {
                    // Only rows with keys below 505050 are children; a child belongs to the
                    // clicked cluster when casteMap maps it to that cluster key.
                    if (vech.key < 505050 && vech.key == entry.getKey() && entry.getValue() == clickclusterid)
                        vech.isExpanded = tmpExpandedParentStatus;
                }
            }

            if (tmpExpandedParentStatus) {
                // The scroll is delayed by 100 ms so it runs after notifyDataSetChanged below has
                // laid out the newly expanded children; it then shows the first child at pos + 1.
                listview.postDelayed(new Runnable() {
                    public void run() {
                        if (AppState.getInstance().Search_multi_List_Adpter.values.size() > (pos + 1)) {
                            if (listview.getLayoutManager() != null)
                                listview.getLayoutManager().scrollToPosition(pos + 1);
                        }
                    }
                }, 100);
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        } else {

            // The bound check uses >=, so pos equal to the list size passes and get(pos) throws
            // IndexOutOfBoundsException.
            if (AppState.getInstance().Search_multi_List_Adpter.values.size() > 0 && AppState.getInstance().Search_multi_List_Adpter.values.size() >= pos && pos >= 0) {
                clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
                updatevalue = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked;
            }

            // A key of 0 is the "select all" row; when clickclusterid stays 0 because the bounds
            // check failed, the else branch also runs and sets every row to updatevalue, which is
            // then false.
            if (clickclusterid != 0) {
                // Only keys strictly greater than 505050 are treated as clusters here, while the
                // occupation handler uses >= 505050.
                if (clickclusterid > 505050) { // CHECKED ON CLUSTER LEVEL
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).is_anyone_checked = false;
                    ChkBoxArrayClass vech;
                    for (Iterator<ChkBoxArrayClass> iterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator(); iterator.hasNext(); ) {
                        vech = iterator.next();
                        Integer entry = EditPPReligiousFrag.casteMap.get(vech.key);
                        if (entry != null && entry == clickclusterid)
                            vech.isChecked = updatevalue;
                    }
                } else {
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    Integer tmpCst = EditPPReligiousFrag.casteMap.get(AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key);
                    // A row that casteMap maps to itself is a cluster and is not rolled up into a
                    // parent.
                    if (tmpCst != null && tmpCst != AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key) {
                        int clustertotalcount = 0, clusterselectedcount = 0;
                        ChkBoxArrayClass vech;
                        for (Iterator<ChkBoxArrayClass> iterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator(); iterator.hasNext(); ) {
                            vech = iterator.next();
                            if (tmpCst.equals(EditPPReligiousFrag.casteMap.get(vech.key))) {
                                if (!tmpCst.equals(vech.key)) {
                                    clustertotalcount++;
                                    if (vech.isChecked)
                                        clusterselectedcount++;
                                }
                            }
                        }
                        for (Iterator<ChkBoxArrayClass> iterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator(); iterator.hasNext(); ) {
                            vech = iterator.next();
                            // Cluster state from its children: none checked clears it, all checked
                            // checks it, and a partial selection sets is_anyone_checked while
                            // leaving it unchecked, e.g. 2 of 5 children gives the partial mark.
                            if (vech.key == tmpCst) {
                                if (clusterselectedcount == 0) {
                                    vech.isChecked = false;
                                    vech.is_anyone_checked = false;
                                } else if (clustertotalcount == clusterselectedcount) {
                                    vech.isChecked = true;
                                    vech.is_anyone_checked = false;
                                } else {
                                    vech.is_anyone_checked = true;
                                    vech.isChecked = false;
                                }
                                break;
                            }
                        }
                    }
                }
                boolean lAllCheckedFlag = true;
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (vech.key != 0 && !vech.isChecked) {
                        lAllCheckedFlag = false;
                        break;
                    }
                }
                // Row 0 is assumed to be the "select all" row; it is checked only if every other
                // non-zero-key row is checked, and get(0) throws on an empty list.
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = lAllCheckedFlag;
            } else {
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    vech.isChecked = updatevalue;
                    vech.is_anyone_checked = false;
                }
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }
    }

    /**
     * Applies only when loadType is 10; pos is one-based here, so values is read at pos - 1, and
     * pos 0 would throw.
     */
    private void performEducationSelection(int clickclusterid, int pos) {
        boolean updatevalue = false;
        boolean tempupdate = false;
        if (AppState.getInstance().loadType == 10) {
            updatevalue = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos - 1).isChecked;
            tempupdate = updatevalue;
            AppState.getInstance().Search_multi_List_Adpter.values.get(pos - 1).setIsChecked(updatevalue);
            if (clickclusterid == 0) {
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    vech.setIsChecked(updatevalue);
                }
            } else {
                // Unchecking a child always unchecks "Any"; checking any row re-tests whether
                // every child (non-zero key below 505050) is now checked.
                if (!updatevalue && clickclusterid < 505050) {
                    tempupdate = false;
                } else {
                    boolean lAllCheckedFlag = true;
                    for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        if (!vech.isChecked && vech.key != 0 && vech.key < 505050) {
                            lAllCheckedFlag = false;
                            break;
                        }
                    }
                    tempupdate = lAllCheckedFlag;
                }
            }
            // The "Any" row is located by anypos in dumvalues, not by position 0 as in the other
            // handlers.
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(anypos).setIsChecked(tempupdate);
            anySelectedFlag = tempupdate;
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }
    }

    private void performOccupationSelection(View currentview, final Integer pos) {

        // Outside sort-refine mode, the category links come from SearchFilters.stateCodeMap when
        // it has entries; otherwise the map set earlier is kept.
        if (!sortrefine) {
            if (SearchFilters.stateCodeMap != null && SearchFilters.stateCodeMap.size() > 0) {
                occuCategoryLinkMap = SearchFilters.stateCodeMap;
            }
        }
        boolean updatevalue = false;
        if (currentview.getId() == R.id.ibEdit) {
            int clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
            boolean tmpExpandedParentStatus = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened;
            AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened = tmpExpandedParentStatus;
            for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                for (Map.Entry<Integer, Integer> entry : occuCategoryLinkMap.entrySet()) {
                    // The Integer values are compared with ==, which unboxes against the int
                    // cluster key, so equal numbers match.
                    if (vech.key == entry.getKey() && entry.getValue() == clickclusterid)
                        vech.isExpanded = tmpExpandedParentStatus;
                }
            }

            if (tmpExpandedParentStatus) {
                listview.postDelayed(new Runnable() {
                    public void run() {

                        if (AppState.getInstance().Search_multi_List_Adpter.values.size() > (pos + 1)) {
                            if (listview.getLayoutManager() != null)
                                listview.getLayoutManager().scrollToPosition(pos + 1);
                        }
                    }
                }, 100);
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        } else {
            int clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
            updatevalue = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked;
            if (clickclusterid != 0) {
                if (clickclusterid >= 505050) {
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).is_anyone_checked = false;
                    for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        for (Map.Entry<Integer, Integer> entry : occuCategoryLinkMap.entrySet()) {
                            if (vech.key == entry.getKey() && entry.getValue() == clickclusterid)
                                vech.isChecked = updatevalue;
                        }
                    }
                } else {
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    Integer tmpCst = occuCategoryLinkMap.get(clickclusterid);
                    if (tmpCst != null) {
                        // tmpLowerNoCheck stays true only if every child of the category is
                        // checked; tmpnoChecked becomes true once any child is checked; the loop
                        // stops as soon as both are decided.
                        boolean tmpLowerNoCheck = true, tmpnoChecked = false;
                        for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                            if (!vech.isChecked && tmpCst.equals(occuCategoryLinkMap.get(vech.key)) && occuCategoryLinkMap.containsKey(vech.key)) {
                                if (tmpLowerNoCheck) {
                                    tmpLowerNoCheck = false;
                                }
                            } else if (vech.isChecked && tmpCst.equals(occuCategoryLinkMap.get(vech.key)) && occuCategoryLinkMap.containsKey(vech.key)) {
                                if (!tmpnoChecked) {
                                    tmpnoChecked = true;
                                }
                            }

                            if (tmpnoChecked && !tmpLowerNoCheck)
                                break;
                        }
                        for (ChkBoxArrayClass entry : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                            if (entry.key == tmpCst) {
                                // The category is checked when all its children are; otherwise it
                                // carries the partial mark only if at least one child is checked.
                                entry.isChecked = tmpLowerNoCheck;
                                if (tmpLowerNoCheck)
                                    entry.is_anyone_checked = false;
                                else {
                                    entry.is_anyone_checked = tmpnoChecked;
                                }
                                break;
                            }
                        }
                    }
                }
                boolean lAllCheckedFlag = true;
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (vech.key != 0 && !vech.isChecked) {
                        lAllCheckedFlag = false;
                        break;
                    }
                }
                // The "select all" row never carries a partial mark; it is either fully checked or
                // unchecked.
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).is_anyone_checked = false;
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = lAllCheckedFlag;

            } else {
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    vech.isChecked = updatevalue;
                    vech.is_anyone_checked = false;
                }
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles a state row; key 0 toggles all rows, keys 1001 to 1006 are regions that toggle their
     * member states from clusterkeys, and any other key defers to updateStateSelectionUI for the
     * "all" state.
     */
    private void performStateSelection(final Integer pos) {
        int clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
        boolean updatevalue = false;
        boolean currClickcheckedStatus;
        currClickcheckedStatus = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked;
        updatevalue = !currClickcheckedStatus;
        AppState.getInstance().Search_multi_List_Adpter.values.get(pos).setIsChecked(updatevalue);
        if (clickclusterid == 0) {
            for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                vech.isChecked = updatevalue;
            }
        } else {
            boolean allCheckedStatus = true;
            if (clickclusterid == 1001 || clickclusterid == 1002
                    || clickclusterid == 1003 || clickclusterid == 1004
                    || clickclusterid == 1005 || clickclusterid == 1006) {
                LinkedHashMap<String, String> map = clusterkeys(clickclusterid);

                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    Iterator<String> iterator = map.keySet().iterator();
                    while (iterator.hasNext()) {
                        int key = Integer.parseInt(iterator.next());
                        // Member keys from clusterkeys must parse as integers; each matching
                        // non-zero row takes the region's new state.
                        if ((key == vech.key) && vech.key != 0) {
                            vech.setIsChecked(updatevalue);
                        }
                    }

                    // The scan for an unchecked row runs over the whole list in the same pass, so
                    // "all" is checked only when every non-zero row ends up checked.
                    if (vech.key != 0 && !vech.isChecked && allCheckedStatus) {
                        allCheckedStatus = false;
                    }
                }
                updatevalue = allCheckedStatus;
            } else {
                updatevalue = updateStateSelectionUI();
            }
        }
        // Row 0 of dumvalues is the "all" row; for a key-0 click this restates the value already
        // set above.
        AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(updatevalue);
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
    }

}
