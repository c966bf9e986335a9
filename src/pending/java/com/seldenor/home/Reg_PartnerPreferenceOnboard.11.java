package com.seldenor.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import request_type.SearchFilters;
import storage.PreferenceStore;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener ,
    RetrofitBase.ApiResponseListener, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
    CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private TextView regMothertongue_pp,regCaste_pp,regReligion_pp,regPhysical_ppStatus, regCaste_pp_textview;
    private int MATCHRELIGION, PHYSICALSTATUS;
    private final ExceptionTrack exe_track;
    private ArrayList<ChkBoxArrayClass> casteArrayList;
    private ArrayList<Integer> MATCHCASTE, PPMOTHERTONGUE, CASTEHAVINGSUBCASTE;
    private boolean gothraVisi, subCastVisi;

    private void subCasteAndGothraVisi() {
        CASTEHAVINGSUBCASTE = new ArrayList<>();

        // Sub-caste lookup only applies when religion key is 1 and no "any" (0) entry is in the
        // caste selection. CASTEHAVINGSUBCASTE is rebuilt from scratch on every call, so it ends
        // up empty in every other case.
        if(MATCHRELIGION == 1 && !MATCHCASTE.contains(0)) {
            subCastVisi = false;

            // Each caste from Constants.casteHavingSubCaste is added at most once, because the
            // inner loop breaks on the first match. Duplicate keys in MATCHCASTE therefore never
            // produce duplicate entries.
            for (int cst : Constants.casteHavingSubCaste) {
                for (int chk_cst : MATCHCASTE) {
                    if (chk_cst == cst) {
                        CASTEHAVINGSUBCASTE.add(cst);
                        subCastVisi = true;
                        break;
                    }
                }
            }
        } else {
            subCastVisi = false;
        }

        // Gothra needs the same religion and caste conditions plus at most one selected caste.
        // With two or more castes, gothraVisi stays false even if one of them is in
        // casteHavingGothra.
        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0) && MATCHCASTE.size() <= 1) {
            gothraVisi = false;
            PreferenceStore.getInstance();
            // The cast to Integer assumes "REG_GOTHRA" was stored as an Integer, with 0 passed as
            // the default. Any other stored type would throw ClassCastException here.
            int regGothra = (Integer) PreferenceStore.getData(0, "REG_GOTHRA");

            // Gothra is shown only when the stored gothra is not one of 0, 999, 9999 or 9998. Any
            // of those values keeps gothraVisi false whatever castes are chosen.
            if (regGothra != 0 && regGothra != 999 && regGothra != 9999 && regGothra != 9998) {

                for (int cst : Constants.casteHavingGothra) {
                    if (MATCHCASTE.contains(cst)) {
                        gothraVisi = true;
                        break;
                    }
                }

            } else {
                gothraVisi = false;
            }
        } else {
            gothraVisi = false;
        }

    }

    /**
     * Copies the shared multi-select result in SearchFilters.kList into the id list and label for
     * the current AppState loadType. Each handled case sets kList back to null, so a second call
     * without a new selection changes nothing.
     */
    private void storeValueFromMultipleSearchList() {

        try {
            // Load type 1 is a single selection that reads selectedArrayClass, so only the
            // multi-select types sort kList. Sorting happens before the switch so that ids and
            // labels come out in case-insensitive alphabetical order.
            if (AppState.getInstance().loadType != 1) {
                if (SearchFilters.kList != null && SearchFilters.kList.size() > 0) {
                    Collections.sort(SearchFilters.kList, new AlphaSort());
                }
            }
            switch (AppState.getInstance().loadType) {

                // A single selection replaces the country-level value. It clears the mother tongue
                // and caste key sets, which depend on it, and consumes selectedArrayClass so it is
                // applied only once.
                case 1:
                    if (SearchFilters.selectedArrayClass != null) {
                        SearchFilters.countF = SearchFilters.selectedArrayClass.getKey();
                        SearchFilters.labelX = SearchFilters.selectedArrayClass.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        SearchFilters.selectedArrayClass = null;
                    }
                    break;

                case 2:
                    if(SearchFilters.kList != null){
                        // Each label starts with a single space and is built by appending values.
                        // For example, selections "A" and "B" give " A, B". Callers that show the
                        // label get this leading space.
                        SearchFilters.labelY = " ";
                        if (SearchFilters.iIds == null) {
                            SearchFilters.iIds = new ArrayList<>();
                        } else {
                            SearchFilters.iIds.clear();
                        }
                        // An empty selection stores the single id -1 rather than leaving the list
                        // empty. Later checks such as nIds.contains(-1) depend on that marker.
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.iIds.add(-1);
                        } else {
                            int sS1=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.iIds.add(chkBoxArrayClass.key);
                                SearchFilters.labelY += chkBoxArrayClass.Value;
                                if (sS1 < SearchFilters.kList.size() - 1) SearchFilters.labelY += ", ";
                                sS1++;
                            }
                        }
                        // Changing this selection invalidates the caste keys, so they are cleared
                        // before kList is consumed.
                        clearCasteKeysSet();
                        SearchFilters.kList = null;
                    }
                    break;

                //Caste multi-select
                case 3:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldA = " ";
                        if (SearchFilters.jIds == null) {
                            SearchFilters.jIds = new ArrayList<>();
                        } else {
                            SearchFilters.jIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.jIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.jIds.add(chkBoxArrayClass.key);
                                SearchFilters.fieldA += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldA += ", ";
                                sS++;
                            }
                        }
                        // After the caste ids are rebuilt, the sub-caste and gothra visibility is
                        // recomputed from the new selection.
                        checkSubCasteAndGothraVisi();
                        SearchFilters.kList = null;
                    }
                    break;

                case 4:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelX0 = " ";
                        if (SearchFilters.lIds0 == null) {
                            SearchFilters.lIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.lIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.lIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.labelX0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.labelX0 += ", ";
                                SearchFilters.lIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                case 5:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelY0 = " ";
                        if (SearchFilters.pIds0 == null) {
                            SearchFilters.pIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.pIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.pIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.labelY0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.labelY0 += ", ";
                                SearchFilters.pIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                case 6:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldB = " ";
                        if (SearchFilters.kIds == null) {
                            SearchFilters.kIds = new ArrayList<>();
                        } else {
                            SearchFilters.kIds.clear();
                        }
                        // Choosing new values for this field resets the dependent fields to their
                        // defaults. nIds becomes the single id 0 with the "any" label, nIds0
                        // becomes -1, and the counters and flags are cleared. Any selection made
                        // earlier for those fields is dropped.
                        SearchFilters.flagZ = false;
                        if (SearchFilters.nIds == null) {
                            SearchFilters.nIds = new ArrayList<>();
                        } else {
                            SearchFilters.nIds.clear();
                        }
                        SearchFilters.nIds.add(0);
                        SearchFilters.fieldC = getString(com.seldenor.R.string.srch_frm_any_txt);

                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.kIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.fieldB += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldB += ", ";
                                // Keys 98 and 222 set flagZ and drop incomeOptions. The flag is
                                // set if either key appears anywhere in the selection, not only
                                // when it is the sole choice.
                                if (chkBoxArrayClass.key == 98 || chkBoxArrayClass.key == 222) {
                                    SearchFilters.flagZ = true;
                                    SearchFilters.incomeOptions = null;
                                }
                                SearchFilters.kIds.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }

                        SearchFilters.flagL1 = false;
                        SearchFilters.labelZ0 = " ";
                        if (SearchFilters.nIds0 == null) {
                            SearchFilters.nIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.nIds0.clear();
                        }
                        SearchFilters.nIds0.add(-1);
                        SearchFilters.smokingSelections = null;
                        SearchFilters.motherTongueLabel = getString(com.seldenor.R.string.srch_frm_any_txt);
                        SearchFilters.incomeLabel = "";
                        SearchFilters.hCount = 0;
                        SearchFilters.iCount = 0;
                        SearchFilters.flagM1 = false;

                        SearchFilters.kList = null;
                    }
                    break;

                case 8:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldC = " ";
                        if (SearchFilters.nIds == null) {
                            SearchFilters.nIds = new ArrayList<>();
                        } else {
                            SearchFilters.nIds.clear();
                        }

                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.nIds.add(-1);

                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                // When kIds holds only 98, entries whose text contains "Anywhere"
                                // are left out of the label but still added to nIds. A trailing ",
                                // " can remain if the last visible entry is followed only by an
                                // "Anywhere" entry.
                                if((SearchFilters.kIds.contains(98)) && SearchFilters.kIds.size() == 1) {
                                    if (!chkBoxArrayClass.Value.contains("Anywhere")) {
                                        SearchFilters.fieldC += chkBoxArrayClass.Value;
                                    }
                                    if (sS < SearchFilters.kList.size() - 1 && !chkBoxArrayClass.Value.contains("Anywhere"))
                                        SearchFilters.fieldC += ", ";
                                    SearchFilters.nIds.add(chkBoxArrayClass.key);
                                } else {
                                    SearchFilters.fieldC += chkBoxArrayClass.Value;
                                    if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldC += ", ";
                                    SearchFilters.nIds.add(chkBoxArrayClass.key);
                                }
                                sS++;
                            }
                        }

                        // The dependent field nIds0 is set to "any" (0) with flagL1 on only when
                        // specific values were chosen and IsIndia() holds. An "any" or empty
                        // selection, or any other country, resets it to -1 with flagL1 off. In
                        // both branches smokingSelections is cleared.
                        if(!SearchFilters.nIds.contains(0) && !SearchFilters.nIds.contains(-1) && IsIndia()) {
                            SearchFilters.flagL1 = true;
                            SearchFilters.labelZ0 = getString(com.seldenor.R.string.srch_frm_any_txt);
                            if (SearchFilters.nIds0 == null) {
                                SearchFilters.nIds0 = new ArrayList<>();
                            } else {
                                SearchFilters.nIds0.clear();
                            }
                            SearchFilters.nIds0.add(0);
                            SearchFilters.smokingSelections = null;
                        } else {
                            SearchFilters.flagL1 = false;
                            SearchFilters.labelZ0 = " ";
                            if (SearchFilters.nIds0 == null) {
                                SearchFilters.nIds0 = new ArrayList<>();
                            } else {
                                SearchFilters.nIds0.clear();
                            }
                            SearchFilters.nIds0.add(-1);
                            SearchFilters.smokingSelections = null;
                        }

                        SearchFilters.kList = null;
                    }
                    break;

                case 9:
                    if(SearchFilters.kList != null){
                        SearchFilters.labelZ0 = " ";
                        if (SearchFilters.nIds0 == null) {
                            SearchFilters.nIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.nIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.nIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.labelZ0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.labelZ0 += ", ";
                                SearchFilters.nIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                case 10:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldE = " ";
                        if (SearchFilters.mIds == null) {
                            SearchFilters.mIds = new ArrayList<>();
                        } else {
                            SearchFilters.mIds.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.mIds.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.fieldE += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldE += ", ";
                                SearchFilters.mIds.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                //Occupation
                case 11:
                    if(SearchFilters.kList != null){
                        SearchFilters.fieldA0 = " ";
                        if (SearchFilters.qIds0 == null) {
                            SearchFilters.qIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.qIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.qIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.fieldA0 += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.fieldA0 += ", ";
                                SearchFilters.qIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    } else {
                        resetOccupationArrayList();
                    }
                    break;

                case 14:
                    if(SearchFilters.kList != null){
                        SearchFilters.loadType14Label = " ";
                        if (SearchFilters.loadType14Ids == null) {
                            SearchFilters.loadType14Ids = new ArrayList<>();
                        } else {
                            SearchFilters.loadType14Ids.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.loadType14Ids.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.loadType14Label += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.loadType14Label += ", ";
                                SearchFilters.loadType14Ids.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                case 25:
                    if(SearchFilters.kList != null){
                        SearchFilters.maritalStatusLabel = " ";
                        if (SearchFilters.wIds0 == null) {
                            SearchFilters.wIds0 = new ArrayList<>();
                        } else {
                            SearchFilters.wIds0.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.wIds0.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.maritalStatusLabel += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.maritalStatusLabel += ", ";
                                SearchFilters.wIds0.add(chkBoxArrayClass.key);
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;

                case 85:
                    if(SearchFilters.kList != null){
                        SearchFilters.loadType85Label = " ";
                        if (SearchFilters.loadType85Ids == null) {
                            SearchFilters.loadType85Ids = new ArrayList<>();
                        } else {
                            SearchFilters.loadType85Ids.clear();
                        }
                        if((SearchFilters.kList.size() == 0)) {
                            SearchFilters.loadType85Ids.add(-1);
                        } else {
                            int sS=0;
                            for (ChkBoxArrayClass chkBoxArrayClass : (ArrayList<ChkBoxArrayClass>) SearchFilters.kList) {
                                SearchFilters.loadType85Ids.add(chkBoxArrayClass.key);
                                SearchFilters.loadType85Label += chkBoxArrayClass.Value;
                                if (sS < SearchFilters.kList.size() - 1) SearchFilters.loadType85Label += ", ";
                                sS++;
                            }
                        }
                        SearchFilters.kList = null;
                    }
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selectedValues) {
        // Only the listed load types are routed to fillUserSelectedMultiVal. For any other load
        // type the drawer closes and the selection is ignored.
        closeDrawer();
        switch (AppState.getInstance().loadType){
            case 24:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 90:
            case 91:
            case 92:
            case 102:
            case 110:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 125:
                fillUserSelectedMultiVal(selectedValues);
                break;
        }

    }

    @Override
    public void getUserSelectedVal(ArrayClass value) {
        closeDrawer();
        // Pending multi-select results are stored first, so the form restore below sees both those
        // results and this single value.
        storeValueFromMultipleSearchList();

        if(AppState.getInstance().loadType == 106) {
            regPhysical_ppStatus.setText(Constants.fromAppHtml(value.getValue()));
            PHYSICALSTATUS = value.getKey();
        }

        if(AppState.getInstance().loadType == 111) {
            regReligion_pp.setText(Constants.fromAppHtml(value.getValue()));
            MATCHRELIGION = value.getKey();

            // Religion key 3 switches the caste field to its alternate label and sets
            // Constants.CHRISTIAN_RELI. That value is global and is reset to 0 for any other
            // religion.
            if (MATCHRELIGION == 3) {
                Constants.CHRISTIAN_RELI = 3;
                regCaste_pp_textview.setText(getResources().getString(com.seldenor.R.string.srch_frm_lbl_caste2).toUpperCase());
            } else {
                Constants.CHRISTIAN_RELI = 0;
                regCaste_pp_textview.setText(getResources().getString(com.seldenor.R.string.srch_frm_lbl_caste).toUpperCase());
            }

            // A religion change resets mother tongue and caste to a single "any" (0) entry. The
            // caste choices loaded for the old religion are dropped, and the sub-caste and gothra
            // state is reset. Stale castes would otherwise stay selected under a new religion.
            if (PPMOTHERTONGUE != null)
            {
                // The old list is cleared before it is replaced. Any other holder of a reference
                // to it will see it empty rather than keeping the old values.
                PPMOTHERTONGUE.clear();
            }
            PPMOTHERTONGUE = new ArrayList<>();
            PPMOTHERTONGUE.add(0);
            regMothertongue_pp.setText(getResources().getString(com.seldenor.R.string.any));

            if (MATCHCASTE != null)
            {
                MATCHCASTE.clear();
            }
            MATCHCASTE = new ArrayList<>();
            MATCHCASTE.add(0);
            regCaste_pp.setText(getResources().getString(com.seldenor.R.string.any));


            if (casteArrayList != null) {
                casteArrayList.clear();
            }
            casteArrayList = null;

            resetSubCasteGothra();
        }
        // The form is restored from SearchFilters and then the list is reloaded, so the refreshed
        // list reflects the values just stored.
        restoreRefineSearchForm();
        reloadlist();
    }

    @Override
    public void emptySpinnerselected() {
        closeDrawer();
    }

    @Override
    public void doneselected() {
        closeDrawer();
        // Done commits the pending multi-select result before the form is redrawn from
        // SearchFilters. Without the store step the form would show the previous values.
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
    }

    @Override
    public void emptyselected() {
        closeDrawer();
    }

    @Override
    public void emptyUserSelVal() {
        closeDrawer();
    }

    @Override
    public void emptyMultiselected() {
        closeDrawer();
    }

    /**
     * Orders entries by their Value text, ignoring case. A null Value would throw
     * NullPointerException during the sort.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {

            return o1.Value.compareToIgnoreCase(o2.Value);
        }
    }
}
