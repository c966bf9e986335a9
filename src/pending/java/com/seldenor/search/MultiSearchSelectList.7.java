package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import request_type.SearchFilters;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.contactfilter;
import com.seldenor.view.contactfilters.ContactFilterNew;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiSearchSelectList extends Fragment implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {
	private boolean anySelectedFlag = false;
	private int anypos = 0;
	private Activity activity;
	private RecyclerView listview;
	private MultiSearchListInterface interfaceobj;
	private ChkBoxArrayClass anyobj;
	private List<ChkBoxArrayClass> brahminAll;
	private boolean sortrefine = false;
	private final ArrayList<ChkBoxArrayClass> ac = new ArrayList<>();
	private final SparseBooleanArray mSelectedFilterIds = new SparseBooleanArray();
	private ArrayList<String> subcasteLinkMap = new ArrayList<>();

	private void performSubCasteSelection(Integer position) {
		Integer subCastParentId = 0;
		// In refine mode the link map is not taken from SearchFilters.labelList, so it keeps
		// whatever it held before, an empty list on first use.
		if (!sortrefine && SearchFilters.labelList != null && SearchFilters.labelList.size() > 0) {
			subcasteLinkMap = SearchFilters.labelList;
		}
		// values supplies the clicked row's key and state, but the cascades walk dumvalues, so a
		// position is only meaningful in values.
		int id = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
		boolean state = AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
		boolean currentbool = !state;
		if (id != 0)//All
		{
			// Keys above 505050 are group entries; checking one sets every row in dumvalues whose
			// link entry has this key as its parent part (before "~") to the same state. Row and
			// link entry are matched by position, so subcasteLinkMap must hold one "parent~child"
			// string per dumvalues row, in the same order.
			if (id > 505050) { // group entry: toggles every item linked to it
				AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = currentbool;
				AppState.getInstance().Search_multi_List_Adpter.values.get(position).is_anyone_checked = false;
				int subCasteIdx = 0;
				for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
					if (subcasteLinkMap.get(subCasteIdx).split("~")[0].equalsIgnoreCase(String.valueOf(id))) {
						castObj.isChecked = currentbool;
					}
					subCasteIdx++;
				}
			} else {
				AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = currentbool;
				// Child toggle: find the parent of this key by matching the child part (after
				// "~"); if several link entries match, the last one wins.
				int subCasteIdx = 0;
				for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
					if (subcasteLinkMap.get(subCasteIdx).split("~")[1].equalsIgnoreCase(String.valueOf(id))) {
						subCastParentId = Integer.parseInt(subcasteLinkMap.get(subCasteIdx).split("~")[0]);
					}
					subCasteIdx++;
				}
				// subCastParentId starts at 0 and is never set to null, so this branch always
				// runs; with no match it looks for a parent with key 0.
				if (subCastParentId != null) {
					subCasteIdx = 0;
					int subcastIdx = 0;
					int checkedCount = 0;
					// Count the real children of the parent (link entries whose child part differs
					// from the parent) and how many of them are checked, so the parent can show
					// all, none or partial.
					for (ChkBoxArrayClass castsubObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
						if (subCastParentId == Integer.parseInt(subcasteLinkMap.get(subCasteIdx).split("~")[0])) {
							if (subCastParentId != Integer.parseInt(subcasteLinkMap.get(subCasteIdx).split("~")[1])) {
								subcastIdx++;
								if (castsubObj.isChecked)
									checkedCount++;
							}
						}
						subCasteIdx++;
					}
					for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
						if (castObj.key == subCastParentId) {
							// None checked clears the parent, all checked sets it, and anything in
							// between marks it partial through is_anyone_checked with isChecked
							// false.
							if (checkedCount == 0) {
								castObj.isChecked = false;
								castObj.is_anyone_checked = false;
							} else if (subcastIdx == checkedCount) {
								castObj.isChecked = true;
								castObj.is_anyone_checked = false;
							} else {
								castObj.is_anyone_checked = true;
								castObj.isChecked = false;
							}
							break;
						}
					}
				}
			}
			// Row 0 is the "All" entry; it is checked only when every non-zero key is checked,
			// including group rows.
			boolean isAllchecked = true;
			for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
				if ((castObj.key != 0) && (!castObj.isChecked)) {
					isAllchecked = false;
					break;
				}
			}
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = isAllchecked;
		} else {
			// Toggling "All" (key 0) sets every row, itself included, and clears any partial
			// marks.
			for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
				castObj.isChecked = currentbool;
				castObj.is_anyone_checked = false;
			}
		}
		AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
	}

	private void setlistadapter() {
		// Without a shared adapter there is nothing to show, so the hosting screen is closed.
		if (AppState.getInstance().Search_multi_List_Adpter == null) {
			getActivity().finish();
			return;
		}
		LinearlayoutManager linearlayoutManager = new LinearlayoutManager(activity, 0, false);
		listview.setLayoutManager(linearlayoutManager);
		RecyclerviewItenDecorator updateprofiledivider = new RecyclerviewItenDecorator(androidx.core.content.ContextCompat.getDrawable(activity.getApplication(), R.drawable.list_divider_no_padding));
		if (AppState.getInstance().loadType != 11) {
			listview.addItemDecoration(updateprofiledivider);
		}
		AppState.getInstance().Search_multi_List_Adpter.setOnclicklistner(this);
		listview.setAdapter(AppState.getInstance().Search_multi_List_Adpter);
		listview.setVisibility(View.VISIBLE);

		// Row anypos (0) is treated as the "any" entry; when it is checked, every row in values is
		// checked further down.
		if(AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.values != null) {
			anySelectedFlag = AppState.getInstance().Search_multi_List_Adpter.values.get(anypos).isChecked;
		}

		if (anySelectedFlag) {
			anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(anypos);
		}
		if (brahminAll != null && !brahminAll.isEmpty())
			brahminAll.clear();
		brahminAll = new ArrayList<>();
		// For contact filters with loadType 81, region rows are brought in line with their states
		// unless "any" is already checked.
		if (!sortrefine && AppState.getInstance().contactfilter == 1 && AppState.getInstance().loadType == 81 && !anySelectedFlag) {
			updateStateSelectionUI();
		}
		// && binds tighter than ||, so sortrefine only guards loadType 11; types 10, 14 and 102
		// enter even in refine mode.
		if (!sortrefine && AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 10 || AppState.getInstance().loadType == 14 || AppState.getInstance().loadType == 102) {
			Iterator<ChkBoxArrayClass> iter = AppState.getInstance().Search_multi_List_Adpter.values.iterator();
			while (iter.hasNext()) {
				ChkBoxArrayClass container = iter.next();
				if (anySelectedFlag) {
					container.setIsChecked(true);
				}
				if (container.isChecked) {
					if (AppState.getInstance().loadType == 14) {
						mSelectedFilterIds.append(container.key, true);
					}
				}
			}
			// Key 0, the "All" row, is never kept as a selected filter id.
			mSelectedFilterIds.delete(0);
		}
	}

	/**
	 * Rows 1 to 6 of dumvalues are taken as the region groups 1001 to 1006 in that order; each is
	 * checked when every one of its states that appears in the list is checked. A region with no
	 * listed states stays checked.
	 */
	private boolean updateStateSelectionUI() {
		LinkedHashMap<String, String> northStates = clusterkeys(1001);
		LinkedHashMap<String, String> southStates = clusterkeys(1002);
		LinkedHashMap<String, String> eastStates = clusterkeys(1003);
		LinkedHashMap<String, String> westStates = clusterkeys(1004);
		LinkedHashMap<String, String> centralStates = clusterkeys(1005);
		LinkedHashMap<String, String> NE = clusterkeys(1006);
		HashMap<String, Boolean> stateStatusMap = new HashMap<>();
		for (ChkBoxArrayClass obj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
			stateStatusMap.put(String.valueOf(obj.key), obj.isChecked);
		}

		boolean northCheckedFlag = true;
		for (Map.Entry<String, String> entry : northStates.entrySet()) {
			if (stateStatusMap.containsKey(entry.getKey())) {
				if (!stateStatusMap.get(entry.getKey())) {
					northCheckedFlag = false;
					break;
				}
			}
		}
		boolean southCheckedFlag = true;
		for (Map.Entry<String, String> entry : southStates.entrySet()) {
			if (stateStatusMap.containsKey(entry.getKey())) {
				if (!stateStatusMap.get(entry.getKey())) {
					southCheckedFlag = false;
					break;
				}
			}
		}
		boolean eastCheckedFlag = true;
		for (Map.Entry<String, String> entry : eastStates.entrySet()) {
			if (stateStatusMap.containsKey(entry.getKey())) {
				if (!stateStatusMap.get(entry.getKey())) {
					eastCheckedFlag = false;
					break;
				}
			}
		}
		boolean westCheckedFlag = true;
		for (Map.Entry<String, String> entry : westStates.entrySet()) {
			if (stateStatusMap.containsKey(entry.getKey())) {
				if (!stateStatusMap.get(entry.getKey())) {
					westCheckedFlag = false;
					break;
				}
			}
		}
		boolean centralCheckedFlag = true;
		for (Map.Entry<String, String> entry : centralStates.entrySet()) {
			if (stateStatusMap.containsKey(entry.getKey())) {
				if (!stateStatusMap.get(entry.getKey())) {
					centralCheckedFlag = false;
					break;
				}
			}
		}
		boolean neCheckedFlag = true;
		for (Map.Entry<String, String> entry : NE.entrySet()) {
			if (stateStatusMap.containsKey(entry.getKey())) {
				if (!stateStatusMap.get(entry.getKey())) {
					neCheckedFlag = false;
					break;
				}
			}
		}
		// Region rows are written only when the list reaches index 6, which avoids an index error
		// on short lists.
		if (AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() > 6) {
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(1).setIsChecked(northCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(2).setIsChecked(southCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(3).setIsChecked(eastCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(4).setIsChecked(westCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(5).setIsChecked(centralCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(6).setIsChecked(neCheckedFlag);
		}

		// Returns true only when every non-zero row is checked; callers here ignore the result.
		for (ChkBoxArrayClass obj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
			if ((obj.key != 0) && (!obj.isChecked)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		activity = getActivity();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.multi_search_back_button) {
			if (sortrefine) {
				Config.getInstance().hideSoftKeyboard(activity);
				((RefineNewActivity) activity).emptySpinnerselected();
			} else if (AppState.getInstance().contactfilter == 1) {
				Config.getInstance().hideSoftKeyboard(activity);
				if (activity instanceof ContactFilterNew) {
					((ContactFilterNew) activity).loadRightMenu(2);
				} else if (activity instanceof contactfilter) {
					((contactfilter) activity).loadRightMenu(2);
				}

			} else if (AppState.getInstance().UnifiedFilterCall != 1) {
				Config.getInstance().hideSoftKeyboard(activity);
				interfaceobj.emptyMultiselected();
			}
		} else if (id == R.id.ApplyFilter) {
			Config.getInstance().hideSoftKeyboard(activity);
			// Collect the checked items, skipping group entries (keys of 505050 and above)
			Iterator<ChkBoxArrayClass> iter = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();

			ArrayList<ChkBoxArrayClass> templist = new ArrayList<ChkBoxArrayClass>();

			while (iter.hasNext()) {
				ChkBoxArrayClass container = iter.next();
				// Group entries (keys of 505050 and above) are left out, so only leaf items are
				// applied as filters.
				if (container.key < 505050) {
					if (container.isChecked) {
						templist.add(container);
					}
				}

			}
			iter = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
			// An empty selection falls back to the "ALL" row; only loadType 0 matches its label
			// without regard to case.
			if (templist.size() == 0) {
				while (iter.hasNext()) {
					ChkBoxArrayClass container = iter.next();
					if (AppState.getInstance().loadType == 0) {
						if (container.Value.equalsIgnoreCase("ALL")) {
							templist.add(container);
						}
					} else if (container.Value.equals("ALL")) {
						templist.add(container);
					}
				}
			}

			// The selection is handed over through a static field before the callback reads it.
			SearchFilters.selectedItemList = templist;

			interfaceobj.mailboxfilter();
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ac is a retained field, so it is cleared on each view creation to avoid keeping items
		// from an earlier view.
		ac.clear();
		// Hides the keyboard left open by the previous screen; activity is set in onAttach, which
		// runs before this.
		View __curfocus = this.activity.getCurrentFocus();
		if (__curfocus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(__curfocus.getWindowToken(), 0);
		}
		return inflater.inflate(R.layout.form_multi_option_list_textinputlyt, container, false);
	}
}
