package com.seldenor.search;

import RetrofitBase.ApiResponseListener;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ConstantsNew;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Click handler for a multi-select filter list. It changes the row flags held in the shared
 * adapter in AppState and keeps "All" and group entries consistent with the individual rows.
 */
public class MultiSearchSelectList extends Fragment implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {


    /**
     * anySelectedFlag and anyobj remember a ticked "All" entry, so a later specific tick can clear
     * it.
     */
    private boolean anySelectedFlag = false;
    private ChkBoxArrayClass anyobj;
    private int ticksize = 0;
    private int pos = 0, listsize = 0;
    private boolean sortrefine = false;

    /**
     * Keys of the selected rows in loadType 14, used to detect when every row is chosen. Key 0 is
     * never stored.
     */
    private final SparseBooleanArray mSelectedFilterIds = new SparseBooleanArray();

    private List<ChkBoxArrayClass> brahminAll;


    @Override
    public void onItemClick(View v, Integer loadType) {

        // A position of -1 means nothing was tapped, so no selection changes.
        if(loadType != -1){
            // Some loadTypes have their own selection routines. Because the branches are tried in
            // order, loadType 81 reaches performStateSelection only without sortrefine and with
            // contactfilter 1, and otherwise falls to the generic path.
            if (AppState.getInstance().loadType == 11)
                performOccupationSelection(v, loadType);
            else if (AppState.getInstance().loadType == 4)
                performSubCasteSelection(loadType);
            else if(sortrefine==false && AppState.getInstance().contactfilter == 1 && AppState.getInstance().loadType == 81) {
                    performStateSelection(loadType);
            } else if(AppState.getInstance().loadType == 113) {
                performCasteSelection(v,loadType);
            }else {
                CompoundButton unifiedbox = (CheckBox) v.findViewById(R.id.multi_check_box);
                // For loadType 10, checkMultipleCheckBox does the toggle for this row, and the
                // generic check/uncheck path below is skipped.
                if(AppState.getInstance().loadType == 10)
                    checkMultipleCheckBox(loadType, AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key);

                if(AppState.getInstance().loadType != 10) {
                    // The checkbox's current state decides the action: a ticked box is unticked,
                    // and an unticked box is ticked.
                    if (unifiedbox.isChecked()) {
                        if(AppState.getInstance().loadType == 14) {

                            int key=AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key;

                            if (key != 0) {
                                // Unticking any real row means not everything is selected any
                                // more, so the first dumvalues entry ("All") is cleared. Key 0
                                // itself falls through to the clear below.
                                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = false;
                            }
                            // On uncheck the key is dropped from the id set, and key 0 clears the
                            // whole set. This keeps the set's size usable by the "all selected"
                            // test on the check path.
                            if (mSelectedFilterIds.get(key)) {
                                mSelectedFilterIds.delete(key);
                            }
                            if(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key ==0) {
                                anySelectedFlag = false;
                                mSelectedFilterIds.clear();
                            }
                        }
                        unifiedbox.setChecked(false);
                        AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).setIsChecked(false);

                        if(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key ==0) {
                            anySelectedFlag = false;
                        }

                        // For loadType 8, keys 1001–1006 stand for clusters. clusterkeys returns
                        // the member ids as String keys, which are parsed and matched against
                        // dumvalues, so every member follows the cluster tick. A non-numeric key
                        // would throw NumberFormatException.
                        if(AppState.getInstance().loadType == 8 && (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1001
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1002
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1003
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1004
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1005
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1006)) {

                            LinkedHashMap<String, String> uncheckids = clusterkeys(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key);
                            for (ChkBoxArrayClass tempbox: AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                                for (String keys: uncheckids.keySet()) {
                                    if (Integer.parseInt(keys) == tempbox.key) {
                                        tempbox.setIsChecked(false);
                                    }
                                }
                            }
                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }

                        if (AppState.getInstance().loadType == 3) {
                            // The Brahmin group is rebuilt from the currently ticked rows when it
                            // was empty, for example after a fresh screen. Otherwise an uncheck
                            // would have no group to work with.
                            if (brahminAll == null|| (brahminAll != null && brahminAll.size()==0)) {
                                brahminAll = new ArrayList<>();
                                for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                    if (boxval.Value.contains("Brahmin") && boxval.isChecked) {
                                        brahminAll.add(new ChkBoxArrayClass(boxval.key, boxval.Value, true));
                                    }
                                }
                            }
                            if (brahminAll!=null && brahminAll.size() > 0) {
                                for (int i = 0; i < brahminAll.size(); i++) {
                                    // Unticking key 1000 unticks every remembered Brahmin row.
                                    // Unticking any member only unticks key 1000, because the
                                    // group is then no longer complete. The outer loop repeats the
                                    // same work once per group member.
                                    if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1000) {
                                        for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                            if (boxval.key == brahminAll.get(i).key) {
                                                boxval.setIsChecked(false);
                                            }
                                        }
                                    } else {
                                        for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                            if (boxval.key == 1000) {
                                                boxval.setIsChecked(false);
                                            }
                                        }
                                    }
                                }
                                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                            }
                        }
                        // Unticking key 0, or key 998 in loadType 5, clears every row in values,
                        // so no partial selection stays behind.
                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 0 || (AppState.getInstance().loadType == 5 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 998)) {
                            for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                boxval.setIsChecked(false);
                            }
                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        } else {
                            // Any other uncheck clears a key-0 row at index 0, since "All" cannot
                            // stay ticked once one entry is off.
                            if (AppState.getInstance().Search_multi_List_Adpter.values.size() > 0) {
                                ChkBoxArrayClass others = AppState.getInstance().Search_multi_List_Adpter.values.get(0);
                                if (others.key == 0) {
                                    if (others.isChecked)
                                        others.setIsChecked(false);
                                }
                                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        boolean isUnifiedCall=false;
                        if(AppState.getInstance().loadType == 14) {

                            int key=AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key;

                            // SparseBooleanArray.append is used as a set of selected keys. The
                            // guard avoids duplicates, which would throw the size comparison below
                            // off.
                            if (!mSelectedFilterIds.get(key) && key != 0) {
                                mSelectedFilterIds.append(key, true);

                                if (mSelectedFilterIds.indexOfKey(0) == -1) {
                                    // every entry except "All" is now selected
                                    if (mSelectedFilterIds.size() + 1 == AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()) {
                                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(0).key == 0) {
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(0).setIsChecked(true);
                                            anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(0);
                                            anySelectedFlag = true;
                                        }
                                        isUnifiedCall=true;
                                    }
                                }
                            }
                        }

                        unifiedbox.setChecked(true);
                        // The size check guards only this one set. The lookups at loadType below
                        // assume values is not empty.
                        if (AppState.getInstance().Search_multi_List_Adpter.values.size() > 0)
                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).setIsChecked(true);

                        if(AppState.getInstance().loadType == 8 && (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1001
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1002
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1003
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1004
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1005
                                || AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1006)) {

                            LinkedHashMap<String, String> checkids = clusterkeys(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key);
                            for (ChkBoxArrayClass tempbox: AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                                for (String keys: checkids.keySet()) {
                                    if (Integer.parseInt(keys) == tempbox.key) {
                                        tempbox.setIsChecked(true);
                                    }
                                }
                            }

                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }


                        if (AppState.getInstance().loadType == 24) {
                            Iterator<ChkBoxArrayClass> CheckValues = AppState.getInstance().Search_multi_List_Adpter.values.iterator();
                            while (CheckValues.hasNext()) {
                                ChkBoxArrayClass boxval = CheckValues.next();
                                // loadType 24 treats 100, 200 and 300 as group heads. Ticking a
                                // head clears its members (101–103, 1–3, 99 for 100, and likewise
                                // for the others). Ticking a member clears its head, so a head and
                                // its members are never ticked together.
                                if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 100) {
                                    if (boxval.key == 101 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 102 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 103 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 1 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 2 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 3 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 99 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    }
                                } else if ((AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key >= 101 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key <= 103)
                                        || (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key >= 1 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key <= 3)
                                        || (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 99)) {
                                    if(boxval.key == 100 && boxval.isChecked){
                                        boxval.setIsChecked(false);
                                    }
                                }
                                if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 200) {
                                    if (boxval.key == 201 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 202 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 203 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 4 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 5 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 6 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 199 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    }
                                } else if ((AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key >= 201 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key <= 203)
                                        || (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key >= 4 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key <= 6)
                                        || (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 199)) {
                                    if(boxval.key == 200 && boxval.isChecked){
                                        boxval.setIsChecked(false);
                                    }
                                }
                                if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 300) {
                                    if (boxval.key == 301 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 302 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 303 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 7 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 8 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 9 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    } else if (boxval.key == 299 && boxval.isChecked) {
                                        boxval.setIsChecked(false);
                                    }
                                } else if ((AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key >= 301 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key <= 303)
                                        || (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key >= 7 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key <= 9)
                                        || (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 299)) {
                                    if(boxval.key == 300 && boxval.isChecked){
                                        boxval.setIsChecked(false);
                                    }
                                }
                            }
                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }
                        // The group list is rebuilt on each check, so it always reflects the rows
                        // whose Value contains "Brahmin" in the current list.
                        if (AppState.getInstance().loadType == 3) {
                            if (brahminAll != null && !brahminAll.isEmpty()) {
                                brahminAll.clear();
                            }
                            brahminAll = new ArrayList<>();
                            if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 1000) {
                                for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                    if (boxval.Value.contains("Brahmin")) {
                                        boxval.setIsChecked(true);
                                        brahminAll.add(new ChkBoxArrayClass(boxval.key, boxval.Value, true));
                                    }
                                }
                            } else {
                                int brahminTick = 0;
                                for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                    if (boxval.Value.contains("Brahmin")) {
                                        if (boxval.key != 1000) {
                                            brahminAll.add(new ChkBoxArrayClass(boxval.key, boxval.Value, true));
                                            if (boxval.isChecked)
                                                brahminTick++;
                                        }
                                    }
                                }
                                // Key 1000 is ticked only when every other "Brahmin" row is
                                // ticked. For example, 3 members with 3 ticks gives equal counts.
                                // If there are no such rows, 0 == 0 also ticks it.
                                if (brahminAll.size() == brahminTick) {
                                    for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                        if (boxval.key == 1000) {
                                            boxval.setIsChecked(true);
                                        }
                                    }
                                }
                            }

                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }
                        // In loadType 119, ticking a row never leaves an earlier "All" entry to be
                        // cleared.
                        if(AppState.getInstance().loadType == 119){
                            anySelectedFlag = false;
                        }

                        boolean refreshFlag = false;
                        // Ticking key 0 (or 998 for loadType 5) makes it the remembered "All"
                        // entry. refreshFlag then tells the dumvalues loop below to untick the
                        // other rows.
                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 0 ||
                                (AppState.getInstance().loadType == 5 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 998)){
                            refreshFlag = true;
                            anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(loadType);
                            anySelectedFlag = true;
                        }
                        // This runs only when an "All" entry was ticked earlier, the current tap
                        // is not itself an "All" tap, and the loadType 14 path did not just
                        // re-tick "All". Without the isUnifiedCall check, "All" would be cleared
                        // straight after being set.
                        if (anySelectedFlag && (!refreshFlag) && !isUnifiedCall && AppState.getInstance().loadType != 10) {
                                if (ConstantsNew.Companion.getUnifiedcustomfilter() == 1) {

                                    // With unifiedcustomfilter 1, picking one of these keys leaves
                                    // the "All" entry ticked. Every other key clears it, because a
                                    // specific choice replaces "All".
                                    if(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 18 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 19 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 21 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 22 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 23 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 24) {
                                        anyobj.setIsChecked(false);
                                    }
                                } else if ((ConstantsNew.Companion.getINBOXSELECTED() == 1 && AppState.getInstance().UnifiedFilterCall == 1)
                                        || (ConstantsNew.Companion.getINBOXSELECTED() == 2 && AppState.getInstance().UnifiedFilterCall == 1)) {
                                    // This inbox branch keeps a shorter exempt set (23, 24, 26–28)
                                    // than the custom filter branch, so keys 18, 19, 21 and 22 do
                                    // clear "All" here.
                                    if(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 23 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 24 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 26 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 27 &&
                                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 28) {
                                        anyobj.setIsChecked(false);
                                    }
                                 } else {
                                        anyobj.setIsChecked(false);
                                }
                            }

                        Iterator<ChkBoxArrayClass> CheckValues = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
                        while(CheckValues.hasNext()) {
                            ChkBoxArrayClass boxval = CheckValues.next();

                            if (refreshFlag) {

                                // In loadType 5 only 998 survives a refresh. Elsewhere key 0 and
                                // the exempt keys of the active filter mode survive, and the rest
                                // are unticked.
                                if (AppState.getInstance().loadType == 5) {
                                    if (boxval.key != 998)
                                        boxval.setIsChecked(false);
                                } else if (boxval.key != 0) {

                                    if (ConstantsNew.Companion.getUnifiedcustomfilter() == 1) {

                                        if(boxval.key != 18 && boxval.key != 19
                                                && boxval.key != 21 &&
                                                boxval.key != 22 &&
                                                boxval.key != 23 &&
                                                boxval.key != 24 &&
                                                boxval.key != 26 &&
                                                boxval.key != 27 &&
                                                boxval.key != 28) {
                                            boxval.setIsChecked(false);
                                        }
                                    } else if ((ConstantsNew.Companion.getINBOXSELECTED() == 1 && AppState.getInstance().UnifiedFilterCall == 1)
                                            || (ConstantsNew.Companion.getINBOXSELECTED() == 2 && AppState.getInstance().UnifiedFilterCall == 1)) {
                                        if(boxval.key != 23 && boxval.key != 24 && boxval.key != 26 &&
                                                boxval.key != 27 &&
                                                boxval.key != 28) {
                                            boxval.setIsChecked(false);
                                        }

                                    } else {
                                        boxval.setIsChecked(false);
                                    }
                                }
                            }
                        }

                        // With unifiedcustomfilter 2, tapping key 0 skips the collapse check,
                        // because key 0 was already handled as "All" above.
                        if (ConstantsNew.Companion.getUnifiedcustomfilter() == 1 || (ConstantsNew.Companion.getUnifiedcustomfilter() == 2  && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 0)) {

                            ticksize = 0;
                            for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                if (boxval.isChecked) {
                                    // Keys 18, 19, 21–24 and 26–28 are left out of the count, so
                                    // ticking them never makes a selection collapse into "All".
                                    // This set must match the exclusion list in the dumvalues
                                    // loops.
                                    if (boxval.key != 18 &&
                                            boxval.key != 19 &&
                                            boxval.key != 21 &&
                                            boxval.key != 22 &&
                                            boxval.key != 23 &&
                                            boxval.key != 24 &&
                                            boxval.key != 26 &&
                                            boxval.key != 27 &&
                                            boxval.key != 28) {
                                        ticksize++;
                                    }
                                }
                            }
                            // The offsets keep pos and listsize in step: pos is always listsize's
                            // subtracted count minus one (7/8, 8/9, 4/5, 0/1). Changing the list
                            // layout in one branch means changing both numbers together.
                            if (ConstantsNew.Companion.getUnifiedcustomfilter() == 1) {
                                pos = 7;
                                listsize = AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() - 8;
                            } else if (AppState.getInstance().UnifiedFilterCall == 1 && ConstantsNew.Companion.getINBOXSELECTED() == 1) {
                                pos = 8;
                                listsize = AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() - 9;
                            } else if (ConstantsNew.Companion.getINBOXSELECTED() == 2) {
                                pos = 4;
                                listsize = AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() - 5;
                            }  else {
                                pos = 0;
                                listsize = (AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()-1);
                            }

                            // all selectable entries are ticked: replace them with the "All" entry at pos
                            if (ticksize == listsize) {

                                Iterator<ChkBoxArrayClass> CheckValues3 = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
                                while (CheckValues3.hasNext()) {

                                    ChkBoxArrayClass boxval = CheckValues3.next();
                                    if (boxval.key != 18 &&
                                            boxval.key != 19 &&
                                            boxval.key != 21 &&
                                            boxval.key != 22 &&
                                            boxval.key != 23 &&
                                            boxval.key != 24 &&
                                            boxval.key != 26 &&
                                            boxval.key != 27 &&
                                            boxval.key != 28) {
                                        boxval.setIsChecked(false);
                                    }
                                }

                                // After the collapse, ticksize is reset and anyobj points at the
                                // new "All" row, so a later specific tick can untick it through
                                // the block above.
                                ticksize = 0;
                                refreshFlag = true;
                                anySelectedFlag = true;
                                anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(pos);
                                anyobj.setIsChecked(true);
                            }
                        }
                        if (AppState.getInstance().loadType == 10 || AppState.getInstance().loadType == 14) {

                            // For loadType 10 and 14, tapping key 0 ticks every row and records
                            // every non-zero key in the id set, keeping the set in step with the
                            // "all selected" test.
                            boolean all = false;
                            if(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 0)
                                all = true;
                            if (refreshFlag ||  anySelectedFlag || all) {
                                if(all)
                                {
                                    for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                        boxval.setIsChecked(true);
                                        if(boxval.key != 0)
                                            mSelectedFilterIds.append(boxval.key,true);
                                    }
                                }
                                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                            }
                        } else {
                            if (refreshFlag || anySelectedFlag)
                                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }
                    }
                }
                if (AppState.getInstance().loadType == 102)
                {
                    // keep the "All" entry in sync with the other entries
                    boolean all=true;
                    // For loadType 102, tapping key 0 copies its new state to every row. Any other
                    // tap re-ticks the first dumvalues row only when every non-zero row is ticked.
                    if(AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 0) {
                        all = AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).isChecked;
                        for(ChkBoxArrayClass values:AppState.getInstance().Search_multi_List_Adpter.dumvalues)
                        {
                            values.setIsChecked(all);
                        }
                    }
                    else
                    {
                        Iterator<ChkBoxArrayClass> Check = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
                        while (Check.hasNext()) {
                            ChkBoxArrayClass values = Check.next();
                            if (values.key == 0)
                                continue;
                            if (values.isChecked == false) {
                                all = false;
                                break;
                            } else {
                                all = true;
                            }
                        }
                    }
                    // Index 0 of dumvalues is taken to be the "All" row. The size check avoids an
                    // IndexOutOfBoundsException on an empty list.
                    if(AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()>0) {
                        AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(all);
                        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                    }
                }
            }

        }
    }
}
