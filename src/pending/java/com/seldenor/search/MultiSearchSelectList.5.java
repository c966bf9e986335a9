package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

    /**
     * Dialog that shows a multi-select checkbox list for one refine filter. It reads the saved
     * choices from RefineNewActivity.sortRefineDataStore and writes the built rows back into it.
     */
    public class MultiSearchSelectList extends Fragment implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    /**
     * Index into every per-slot array in sortRefineDataStore. The same index is used to read the
     * saved choices and to store the built rows.
     */
    private int sortrefinefor;

    private Activity activity;

    // Builds the checkbox list for the given refine filter type, stores it and sets up the shared adapter.
    private void makeArrayList(LinkedHashMap<String, String> Refine_mStr, int Refine_muser) {

        ArrayList<ChkBoxArrayClass> multiListRefArrayclass = new ArrayList<>();
        LinkedHashMap<String, String> Refine_mStrType = new LinkedHashMap<>();
        LinkedHashMap<String, String> mArrayList;
        if (Refine_muser == 1) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_employed_government));
                    put("2", activity.getResources().getString(R.string.refine_employed_defence));
                    put("3", activity.getResources().getString(R.string.refine_employed_private));
                    put("4", activity.getResources().getString(R.string.refine_employed_business));
                    put("6", activity.getResources().getString(R.string.refine_employed_self));
                    put("5", activity.getResources().getString(R.string.not_working));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            // Row order comes from Refine_mStr's iteration order, not from this label map. This
            // map is only used to look up labels.
            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // The Any row is ticked only when the saved list is exactly [0]. A saved list of [0,
            // 3], or an empty one, leaves it unticked.
            if (RefineNewActivity.sortRefineDataStore.EmpInList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.EmpInList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            // Each Refine_mStr entry becomes one row. If the server sends no entries, the list
            // holds only the Any row.
            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                // Keys must be plain integer strings. Anything else makes Integer.parseInt throw
                // NumberFormatException and the list is not built.
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                // A count is shown only when it is non-null, non-empty and not "0". For example,
                // "12" becomes the suffix " (12)", while "0" shows the bare label.
                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                // A row is ticked when its id is in the saved list. If an id repeats in
                // Refine_mStr, the map key is unique, so no duplicate row appears.
                if (RefineNewActivity.sortRefineDataStore.EmpInList[sortrefinefor].contains(pos)) {
                    // If the key has no label in Refine_mStrType, get returns null and string
                    // concatenation shows the text "null" plus the count.
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The old list is emptied before the new one replaces it. Anything still holding the
            // old list, such as a previous adapter, will then see no rows.
            if (RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor].clear();
            }

            // A copy is stored, so later changes to multiListRefArrayclass do not reach the stored
            // list.
            RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            // The adapter is kept in the AppState singleton, so whichever filter was built last is
            // the one that instance holds. It wraps the stored list itself, so ticking a row
            // changes sortRefineDataStore directly.
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor]);
        } else if (Refine_muser == 2) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_srch_prof_cre_by_self));
                    put("2", activity.getResources().getString(R.string.refine_srch_prof_cre_by_parents));
                    put("3", activity.getResources().getString(R.string.refine_srch_prof_cre_by_sibling));
                    put("4", activity.getResources().getString(R.string.refine_srch_prof_cre_by_relative));
                    put("5", activity.getResources().getString(R.string.refine_srch_prof_cre_by_friend));
                    put("99", activity.getResources().getString(R.string.refine_srch_child_notspec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to CreatedByList.
            if (RefineNewActivity.sortRefineDataStore.CreatedByList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.CreatedByList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.CreatedByList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The same clear-then-replace step, for the created-by slot.
            if (RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor]);
        } else if (Refine_muser == 3) {

            // This filter adds no Any row, so the list contains only the rows from Refine_mStr.
            // The labels are fixed English text rather than string resources.
            mArrayList = new LinkedHashMap<String, String>() {
                {
                    put("1", "Within a day");
                    put("2", "Within a week");
                    put("3", "Within a month");
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                // Saved choices for this filter come from CreatedOnList.
                if (RefineNewActivity.sortRefineDataStore.CreatedOnList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The same clear-then-replace step, for the created-on slot.
            if (RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor]);
        } else if (Refine_muser == 4) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    // Labels come from the string array, keyed "1", "2" and so on in array order,
                    // after "0" for Any. For example, array item 0 gets key "1". The array is
                    // fetched again on every pass of the loop.
                    for (int m_i = 0; m_i < getResources().getStringArray(R.array.srch_frm_onlyProfiles_array).length; m_i++)
                        put("" + (m_i + 1), getResources().getStringArray(R.array.srch_frm_onlyProfiles_array)[m_i]);
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to PtypeList.
            if (RefineNewActivity.sortRefineDataStore.PtypeList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.PtypeList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.PtypeList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The same clear-then-replace step, for the profile-type slot.
            if (RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor]);
        } else if (Refine_muser == 5) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    // In this label map Any is keyed "49000". The checkbox row added below still
                    // uses id 0.
                    put("49000", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_resident_status_citizen));
                    put("2", activity.getResources().getString(R.string.refine_resident_status_permanent));
                    put("3", activity.getResources().getString(R.string.refine_resident_status_work));
                    put("4", activity.getResources().getString(R.string.refine_resident_status_student));
                    put("5", activity.getResources().getString(R.string.refine_resident_status_temporary));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to ResStatusList.
            if (RefineNewActivity.sortRefineDataStore.ResStatusList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.ResStatusList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.ResStatusList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The same clear-then-replace step, for the resident-status slot.
            if (RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor]);
        } else if (Refine_muser == 7) {

            // This label map has no Any entry, but an Any row with id 0 is still added below.
            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("1", activity.getResources().getString(R.string.srch_frm_lbl_physical_nrml));
                    put("2", activity.getResources().getString(R.string.srch_frm_lbl_physical_chal));
                    put("3", activity.getResources().getString(R.string.srch_frm_lbl_physical_ntmt));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to PhyStatusList.
            if (RefineNewActivity.sortRefineDataStore.PhyStatusList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.PhyStatusList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.PhyStatusList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The same clear-then-replace step, for the physical-status slot.
            if (RefineNewActivity.sortRefineDataStore.SelectPhyStatusList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectPhyStatusList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectPhyStatusList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectPhyStatusList[sortrefinefor]);
        } else if (Refine_muser == 8) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_srch_color_very_fair));
                    put("2", activity.getResources().getString(R.string.refine_srch_color_fair));
                    put("3", activity.getResources().getString(R.string.refine_srch_color_wheatish));
                    put("4", activity.getResources().getString(R.string.refine_srch_color_wheatish_brown));
                    put("5", activity.getResources().getString(R.string.refine_srch_color_dark));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to COMPLEXION.
            if (RefineNewActivity.sortRefineDataStore.COMPLEXION[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.COMPLEXION[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.COMPLEXION[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            // The same clear-then-replace step, for the complexion slot.
            if (RefineNewActivity.sortRefineDataStore.SelectComplesion[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectComplesion[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectComplesion[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectComplesion[sortrefinefor]);
        } else if (Refine_muser == 9) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_srch_body_type_ave));
                    put("2", activity.getResources().getString(R.string.refine_srch_body_type_ath));
                    put("3", activity.getResources().getString(R.string.refine_srch_body_type_slim));
                    put("4", activity.getResources().getString(R.string.refine_srch_body_type_heavy));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to BodyTypeList.
            if (RefineNewActivity.sortRefineDataStore.BodyTypeList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.BodyTypeList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.BodyTypeList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }

            }

            // The same clear-then-replace step, for the body-type slot.
            if (RefineNewActivity.sortRefineDataStore.SelectBodyType[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectBodyType[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectBodyType[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectBodyType[sortrefinefor]);
        } else if (Refine_muser == 10) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_srch_fam_type_ortho));
                    put("2", activity.getResources().getString(R.string.refine_srch_fam_type_trad));
                    put("3", activity.getResources().getString(R.string.refine_srch_fam_type_mod));
                    put("4", activity.getResources().getString(R.string.refine_srch_fam_type_lib));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to FamilyValList.
            if (RefineNewActivity.sortRefineDataStore.FamilyValList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.FamilyValList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.FamilyValList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }

            }

            // The same clear-then-replace step, for the family-values slot.
            if (RefineNewActivity.sortRefineDataStore.SelectFamilyVal[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectFamilyVal[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectFamilyVal[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectFamilyVal[sortrefinefor]);
        } else if (Refine_muser == 11) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_srch_fam_joint));
                    put("2", activity.getResources().getString(R.string.refine_srch_fam_nuc));
                    put("3", activity.getResources().getString(R.string.refine_srch_fam_others));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to FamilyTypeList.
            if (RefineNewActivity.sortRefineDataStore.FamilyTypeList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.FamilyTypeList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.FamilyTypeList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }

            }

            // The same clear-then-replace step, for the family-type slot.
            if (RefineNewActivity.sortRefineDataStore.SelectFamilyType[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectFamilyType[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectFamilyType[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectFamilyType[sortrefinefor]);
        } else if (Refine_muser == 28) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    put("1", activity.getResources().getString(R.string.refine_srch_fam_statue_middle));
                    put("2", activity.getResources().getString(R.string.refine_srch_fam_statue_upper));
                    put("3", activity.getResources().getString(R.string.refine_srch_fam_statue_rich));
                    put("4", activity.getResources().getString(R.string.refine_srch_fam_statue_affl));
                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Same exactly-[0] rule for the Any row, applied to FamilyStatusList.
            if (RefineNewActivity.sortRefineDataStore.FamilyStatusList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.FamilyStatusList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.FamilyStatusList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }

            }

            // The same clear-then-replace step, for the family-status slot.
            if (RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor]);
        } else {
            mArrayList = null;
        }

        // The label map is only needed while building the rows. The stored rows keep their own
        // label strings, so emptying it does not change them.
        mArrayList.clear();
    }

}
