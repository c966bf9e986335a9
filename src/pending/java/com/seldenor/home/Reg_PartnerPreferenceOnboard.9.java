package com.seldenor.home;

import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.CollectionUtil;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.editprof.FilterListUtil;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import request_type.SearchFilters;

public class Reg_PartnerPreferenceOnboard extends BaseActivity
    implements SearchSelectList.SearchListInterface, View.OnClickListener, RetrofitBase.ApiResponseListener,
    MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
    CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface,
    EditProfMultiSrchSelectList.EditMultiSrchListInterface {

  private ArrayList<ChkBoxArrayClass> casteArrayList, cityList, motherTongueArrayList,
      occupationList, stateIndList, gothraArrayList;

  private ArrayList<Integer> MATCHOCCUPATIONSELECTED, PPMOTHERTONGUE, MATCHCASTE, PPGOTHRAID, MATCHINDIANCITY, MATCHINDIANSTATES;

  public class AlphaSort implements Comparator<ChkBoxArrayClass> {
    @Override
    public int compare(ChkBoxArrayClass chec1, ChkBoxArrayClass chec2) {

      // Sorts by display text, ignoring case. A null Value on either side throws a
      // NullPointerException while sorting.
      int returnValue = chec1.Value.compareToIgnoreCase(chec2.Value);
      return returnValue;
    }
  }

  /**
   * Runs only once per refine request. The flag is cleared at the start, so a second call does
   * nothing until filterrefine is set again. Each branch pairs a refineloadtype with a fixed
   * loadType code and option list, and the right-hand fragment reads these when
   * LoadRightFragment(4) runs. Changing a pairing changes which list that fragment shows.
   */
  private void reloadlist() {
    if (AppState.getInstance().filterrefine && AppState.getInstance().refineloadtype != null
        && !AppState.getInstance().refineloadtype.equals("")) {
      AppState.getInstance().filterrefine = false;
      if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
        resetMothrTongueArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.casteOptions);
        AppState.getInstance().loadType = 2;
        AppState.getInstance().isFromRefineSearch = true;
        // The previous refine selection is cleared so the fragment does not carry it over into the
        // newly loaded list. Every branch does the same.
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
        resetCasteArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.occupationOptions);
        AppState.getInstance().loadType = 3;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        // Only the caste branch sets Constants.VALUE1. The education and occupation branches
        // instead reset Constants.filtersearch.
        Constants.VALUE1 = 1;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
        loadCountryArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.motherTongueOptions);
        AppState.getInstance().loadType = 6;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
        resetStarArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.casteSelections);
        AppState.getInstance().loadType = 14;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
        resetStateArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.incomeOptions);
        AppState.getInstance().loadType = 8;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.smokingSelections);
        AppState.getInstance().loadType = 9;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
        loadEducationArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.educationOptions);
        AppState.getInstance().loadType = 10;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
        Constants.filtersearch = false;
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
        loadOccupationArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.religionSelections);
        AppState.getInstance().loadType = 11;
        AppState.getInstance().isFromRefineSearch = true;
        Constants.filtersearch = false;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
        resetAncestrialArrayList();
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.maritalStatusOptions);
        AppState.getInstance().loadType = 17;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) {
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.stateOptions);
        AppState.getInstance().loadType = 18;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
        AppState.getInstance().Search_multi_List_Adpter =
            new MultiSelectListAdapter(this, SearchFilters.drinkingOptions);
        AppState.getInstance().loadType = 25;
        AppState.getInstance().isFromRefineSearch = true;
        SearchFilters.refineSelection = null;
        LoadRightFragment(4);
      }

    }

  }
  /**
   * Passes the value only to the list fragment types known to support it. For any other fragment,
   * or when the frame is empty, nothing happens.
   */
  private void removeEditProgess(int value) {
    Fragment frm = getSupportFragmentManager().findFragmentById(R.id.refine_right_menu_frame);
    if (frm instanceof SearchSelectList) {
      ((SearchSelectList) frm).removeEditProfileProgress(value);
    }else if(frm instanceof EditProfMultiSrchSelectList){
      ((EditProfMultiSrchSelectList) frm).removeEditProfileProgress(value);
    }
  }

  /**
   * Each reset* method rebuilds a list so that every entry's checked state matches the current
   * selected-id list. It sorts alphabetically, marks the entries, then puts an "Any" row with key
   * 0 at index 0. If the list is still null, the loader is called instead. The "Any" row is
   * checked only when 0 is among the selected ids.
   */
  private void resetAncestrialArrayList() {
    if (SearchFilters.maritalStatusOptions != null) {
      // The set is created from the current list before the loop adds rebuilt entries to it.
      // Whether an existing entry is replaced or kept depends on how ChkBoxArrayClass compares,
      // and that decides which checked state survives.
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, SearchFilters.maritalStatusOptions);
      if (SearchFilters.maritalStatusOptions.size() > 0)
        Collections.sort(SearchFilters.maritalStatusOptions, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.maritalStatusOptions) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.ancestralSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.maritalStatusOptions =
        FilterListUtil.fromSet(SearchFilters.maritalStatusOptions, hs);
      if (SearchFilters.ancestralSelectedIds.contains(0)) {
        SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.maritalStatusOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), false));
      }
      // The set is cleared only after fromSet has built the new list from it, so doing this
      // earlier would empty the result.
      hs.clear();
    } else {
      loadAncestrialArrayList();
    }
  }
  private void resetCasteArrayList() {
    if (SearchFilters.occupationOptions != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, SearchFilters.occupationOptions);
      if (SearchFilters.occupationOptions.size() > 0)
        Collections.sort(SearchFilters.occupationOptions, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.occupationOptions) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.casteSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.occupationOptions =
        FilterListUtil.fromSet(SearchFilters.occupationOptions, hs);
      if (SearchFilters.casteSelectedIds.contains(0)) {
        SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.occupationOptions.add(0, new ChkBoxArrayClass(0,
            getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      LoadCorrespondingCasteArrayList();
    }
  }
  private void resetCasteList() {
    if (casteArrayList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, casteArrayList);
      if (casteArrayList.size() > 0)
        Collections.sort(casteArrayList, new AlphaSort());
      for (ChkBoxArrayClass chec : casteArrayList) {
        int key = chec.key;
        String value = chec.Value;
        if (MATCHCASTE.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      casteArrayList = FilterListUtil.fromSet(casteArrayList, hs);
      if (MATCHCASTE.contains(0)) {
        casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadCaste();
    }
  }
  /**
   * Unlike the other resets, this has no fallback loader. A null cityList stays null.
   */
  private void resetCityList() {
    if (cityList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, cityList);
      if (cityList.size() > 0)
        Collections.sort(cityList, new AlphaSort());
      for (ChkBoxArrayClass chec : cityList) {
        int key = chec.key;
        String value = chec.Value;
        if (MATCHINDIANCITY.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      cityList = FilterListUtil.fromSet(cityList, hs);
      if (MATCHINDIANCITY.contains(0)) {
        cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    }
  }
  /**
   * A null gothraArrayList is left null, with no loader called.
   */
  private void resetGothraArrayList() {
    if (gothraArrayList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, gothraArrayList);
      if (gothraArrayList.size() > 0)
        Collections.sort(gothraArrayList, new AlphaSort());
      for (ChkBoxArrayClass chec : gothraArrayList) {
        int key = chec.key;
        String value = chec.Value;
        if (PPGOTHRAID.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      gothraArrayList = FilterListUtil.fromSet(gothraArrayList, hs);
      // The "all except" row is keyed 0 but takes its checked state from id 998, not from 0 as the
      // other lists do. Both ids have to stay in step with how PPGOTHRAID is filled.
      if (PPGOTHRAID.contains(998)) {
        gothraArrayList.add(0, new ChkBoxArrayClass(0,
            getString(R.string.all_except_gothra), true));
      } else {
        gothraArrayList.add(0, new ChkBoxArrayClass(0,
            getString(R.string.all_except_gothra), false));
      }
      hs.clear();
    }
  }
  private void resetIndStateList() {
    if (stateIndList != null) {
      // With more than 37 entries, the first seven entries are dropped; otherwise only the first
      // one is. This assumes the list still carries the leading rows added by an earlier pass, so
      // calling it on a list without them removes real states.
      if (stateIndList.size() > 37) {
        stateIndList.remove(6);
        stateIndList.remove(5);
        stateIndList.remove(4);
        stateIndList.remove(3);
        stateIndList.remove(2);
        stateIndList.remove(1);
        stateIndList.remove(0);
      } else {
        stateIndList.remove(0);
      }
      // This set is built empty, not seeded through CollectionUtil.createSet like the other reset
      // methods, so only the entries added in the loop below end up in the rebuilt list.
      TreeSet<ChkBoxArrayClass> hs = new TreeSet<>();
      if (stateIndList.size() > 0)
        Collections.sort(stateIndList, new AlphaSort());
      for (ChkBoxArrayClass chec : stateIndList) {
        int key = chec.key;
        String value = chec.Value;
        if (MATCHINDIANSTATES.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      stateIndList = FilterListUtil.fromSet(stateIndList, hs);
      // Group entries go in from index 1 onward, right after the "Any" row at index 0. Their order
      // follows the iteration order of the set returned by LocalData.getDynamicArray.
      int c = 1;
      Set<?> set = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
      // When "Any" (key 0) is selected, every group entry is added unchecked regardless of
      // MATCHINDIANSTATES. Otherwise each group entry is checked only if its own id is selected.
      if (MATCHINDIANSTATES.contains(0)) {
        stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        for (Map.Entry<?, ?> map : (Set<Map.Entry<?, ?>>) set) {
          // Group names are wrapped in <b> tags so they can be told apart from plain state rows.
          // Any code that compares Value strings sees the tagged text.
          stateIndList.add(c, new ChkBoxArrayClass(r.c(map), "<b>" + map.getValue().toString() + "</b>", false));
          c++;
        }
      } else {
        stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        for (Map.Entry<?, ?> map : (Set<Map.Entry<?, ?>>) set) {
          int id = r.c(map);
          String name = map.getValue().toString();
          if (MATCHINDIANSTATES.contains(id)) {
            stateIndList.add(c, new ChkBoxArrayClass(id, "<b>" + name + "</b>", true));
          } else {
            stateIndList.add(c, new ChkBoxArrayClass(id, "<b>" + name + "</b>", false));
          }
          c++;
        }
      }

      hs.clear();
    } else {
      loadIndianState();
    }
  }

  private void resetMotherTng() {
    if (motherTongueArrayList != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, motherTongueArrayList);
      if (motherTongueArrayList.size() > 0)
        Collections.sort(motherTongueArrayList, new AlphaSort());
      for (ChkBoxArrayClass chec : motherTongueArrayList) {
        int key = chec.key;
        String value = chec.Value;
        if (PPMOTHERTONGUE.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      motherTongueArrayList = FilterListUtil.fromSet(motherTongueArrayList, hs);
      if (PPMOTHERTONGUE.contains(0)) {
        motherTongueArrayList.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        motherTongueArrayList.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadMotherTng();
    }
  }

  private void resetMothrTongueArrayList() {
    if (SearchFilters.casteOptions != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, SearchFilters.casteOptions);
      if (SearchFilters.casteOptions.size() > 0)
        Collections.sort(SearchFilters.casteOptions, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.casteOptions) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.motherTongueSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.casteOptions = FilterListUtil.fromSet(SearchFilters.casteOptions, hs);
      if (SearchFilters.motherTongueSelectedIds.contains(0)) {
        SearchFilters.casteOptions.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.casteOptions.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadMotherTongueArrayList();
    }
  }

  /**
   * Rebuilds the list in its current order, without sorting or adding an "Any" row.
   * SearchFilters.religionSelections must be non-null here, because the loop reads the old list
   * before anything checks it.
   */
  private void resetOccupationArrayList() {
    ArrayList<ChkBoxArrayClass> division;
    division = SearchFilters.religionSelections;
    SearchFilters.religionSelections = new ArrayList<>();
    for (ChkBoxArrayClass chec : division) {
      int key = chec.key;
      String value = chec.Value;
      if (SearchFilters.occupationSelectedIds.contains(key)) {
        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, value, true));
      } else {
        SearchFilters.religionSelections.add(new ChkBoxArrayClass(key, value, false));
      }
    }
    // The old list is cleared only after it has been copied into a new list. Clearing it empties
    // any other holder that still references the old list object.
    division.clear();
  }
  /**
   * occupationList is replaced with an empty list before the null check. So a null list comes back
   * as empty rather than null, and no loader is called.
   */
  private void resetOccupationList() {
    ArrayList<ChkBoxArrayClass> division;
    division = occupationList;
    occupationList = new ArrayList<ChkBoxArrayClass>();
    if (division == null) {
      return;
    }
    for (ChkBoxArrayClass chec : division) {
      int key = chec.key;
      String value = chec.Value;
      if (MATCHOCCUPATIONSELECTED.contains(key)) {
        occupationList.add(new ChkBoxArrayClass(key, value, true));

      } else {
        occupationList.add(new ChkBoxArrayClass(key, value, false));

      }
    }
    division.clear();
  }
  private void resetStarArrayList() {
    if (SearchFilters.casteSelections != null) {
      TreeSet<ChkBoxArrayClass> hs = CollectionUtil.createSet(0, SearchFilters.casteSelections);
      if (SearchFilters.casteSelections.size() > 0)
        Collections.sort(SearchFilters.casteSelections, new AlphaSort());
      for (ChkBoxArrayClass chec : SearchFilters.casteSelections) {
        int key = chec.key;
        String value = chec.Value;
        if (SearchFilters.starSelectedIds.contains(key)) {
          hs.add(new ChkBoxArrayClass(key, value, true));
        } else {
          hs.add(new ChkBoxArrayClass(key, value, false));
        }
      }
      SearchFilters.casteSelections = FilterListUtil.fromSet(SearchFilters.casteSelections, hs);
      if (SearchFilters.starSelectedIds.contains(0)) {
        SearchFilters.casteSelections.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
      } else {
        SearchFilters.casteSelections.add(0,
            new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
      }
      hs.clear();
    } else {
      loadStarArrayList();
    }
  }

}
