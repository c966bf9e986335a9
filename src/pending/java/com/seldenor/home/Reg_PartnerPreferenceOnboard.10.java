package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.CollectionUtil;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.editprof.FilterListUtil;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import request_type.SearchFilters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, RetrofitBase.ApiResponseListener ,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {


    private final ArrayList<ChkBoxArrayClass> newCasteList;

    private final ExceptionTrack exe_track;
    private TextView reglifestyle_ppStatus, regMaritalStatus_pp, regStateUS_pp, regCity_pp, regIncome_pp,
            regCitizenship_pp, regStateUS_layout, regCitizenship_textview, regState_pp, regCaste_pp, regSubCaste_pp, regGothram_pp, regManglik_pp, regAge_pp, regEmployedIn_pp,
            regCountry_pp, regancestral_pp, regHeight_pp, regMothertongue_pp, regOccupation_pp, regStar_pp, regCity_layout, regState_layout;

    private LinkedHashMap<Integer, String> height_list_map;
    private ArrayList<ChkBoxArrayClass> stateUsList, cityList, occupationList, subcasteArrayList, motherTongueArrayList,
            stateIndList, countryList, starArrayList, ancestralList, employedInList, gothraArrayList, manglikList,
            citizenshipList, mariStateList, lifestyleList;

    private String annualtxt;
    private ArrayList<Integer> mstatKeys, MATCHSUBCASTE, PPMOTHERTONGUE, MATCHCASTE, MANGLIK, MATCHCOUNTRY,
            MATCHINDIANSTATES, MATCHINDIANCITY, MATCHOCCUPATIONSELECTED, MATCHUSSTATES, STARID, PPGOTHRAID,
            MATCHANCESTRALSTATE, MATCHEMPLOYEDIN, MATCHCITIZENSHIP;


    /**
     * Orders entries by their display text, ignoring case, so option lists show alphabetically.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass s1, ChkBoxArrayClass s2) {

            return s1.Value.compareToIgnoreCase(s2.Value);


        }
    }


    private void resetStarList() {
        TreeSet<ChkBoxArrayClass> treeSet;
        if (starArrayList != null) {
            // The old "Any" entry (key 0) is removed first and re-added at index 0 after sorting,
            // so it always stays on top instead of being sorted in by name.
            treeSet = CollectionUtil.removeAndNewTreeSet(0, starArrayList);
            if (starArrayList.size() > 0) {
                Collections.sort(starArrayList, new AlphaSort());
            }

            for (ChkBoxArrayClass starValue : starArrayList) {
                int key = starValue.key;
                String value = starValue.Value;
                if (STARID.contains(key))
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                else
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
            }
            // The list is rebuilt from the set, so each star's checked flag reflects STARID.
            starArrayList = FilterListUtil.fillFromSet(starArrayList, treeSet);
            if (STARID.contains(0))
                starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
            else
                starArrayList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));

            treeSet.clear();
        } else {
            // With no list yet, it is loaded rather than reset; the STARID selection is only
            // applied above.
            loadStar();
        }
    }

    private void resetStateArrayList() {
        TreeSet<ChkBoxArrayClass> treeSet;

        if ((SearchFilters.incomeOptions != null)) {
            // For an India-only selection, the "Any" entry is followed by six grouped entries that are dropped too
            if ((SearchFilters.countryIds.contains(98)) && (SearchFilters.countryIds.size() == 1)) {
                // India-only with more than 37 entries: drop "Any" plus the six entries after it,
                // highest index first so each remove does not shift the ones still to go;
                // otherwise only "Any" at index 0 is dropped.
                if (SearchFilters.incomeOptions.size() > 37) {
                    SearchFilters.incomeOptions.remove(6);
                    SearchFilters.incomeOptions.remove(5);
                    SearchFilters.incomeOptions.remove(4);
                    SearchFilters.incomeOptions.remove(3);
                    SearchFilters.incomeOptions.remove(2);
                    SearchFilters.incomeOptions.remove(1);
                    SearchFilters.incomeOptions.remove(0);
                } else {
                    SearchFilters.incomeOptions.remove(0);
                }
            } else
                SearchFilters.incomeOptions.remove(0);


            treeSet = new TreeSet<>();
            if (SearchFilters.incomeOptions.size() > 0) {
                Collections.sort(SearchFilters.incomeOptions, new AlphaSort());
            }

            for (ChkBoxArrayClass starValue : SearchFilters.incomeOptions) {
                int key = starValue.key;
                String value = starValue.Value;
                if (SearchFilters.stateIds.contains(key))
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                else
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
            }

            // The sorted list is rebuilt from the tree set, so each entry carries a fresh checked
            // flag based on stateIds.
            SearchFilters.incomeOptions = FilterListUtil.fillFromSet(SearchFilters.incomeOptions, treeSet);

            if (SearchFilters.stateIds.contains(0)) {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
                if ((SearchFilters.countryIds.contains(98)) && (SearchFilters.countryIds.size() == 1)) {
                    // For an India-only selection, the grouped entries are re-inserted right after
                    // "Any" from index 1, in set order and in bold, so they sit above the sorted
                    // list.
                    Set belowSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (belowSet != null) {
                        int count = 1;
                        for (Object aBelowSet : belowSet) {
                            Map.Entry entry = (Map.Entry) aBelowSet;
                            int key = r.c(entry);
                            String value = entry.getValue().toString();
                            // Here "Any" is selected, so every grouped entry goes in unselected.
                            SearchFilters.incomeOptions.add(count, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                            count++;
                        }

                    }

                }
            } else {
                SearchFilters.incomeOptions.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));
                if ((SearchFilters.countryIds.contains(98)) && (SearchFilters.countryIds.size() == 1)) {
                    Set belowSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (belowSet != null) {
                        int count = 1;
                        for (Object aBelowSet : belowSet) {
                            Map.Entry entry = (Map.Entry) aBelowSet;
                            int key = r.c(entry);
                            String value = entry.getValue().toString();
                            // Without "Any", a grouped entry keeps its selection if its key is in
                            // stateIds.
                            if (SearchFilters.stateIds.contains(key))
                                SearchFilters.incomeOptions.add(count, new ChkBoxArrayClass(key, "<b>" + value + "</b>", true));
                            else
                                SearchFilters.incomeOptions.add(count, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                            count++;

                        }

                    }

                }
            }
            treeSet.clear();
        } else {
            LoadCorrespondingStateArrayList();
        }
    }


    private void resetSubCasteGothra() {
        if (MATCHSUBCASTE != null) {
            MATCHSUBCASTE.clear();
        }
        // After clearing, the sub-caste selection restarts as just key 0, the "Any" key used by
        // the other lists.
        MATCHSUBCASTE = new ArrayList<>();
        MATCHSUBCASTE.add(0);


        if (PPGOTHRAID != null) {
            PPGOTHRAID.clear();

        }

        if (subcasteArrayList != null) {
            subcasteArrayList.clear();
        }
        // Setting the option lists to null makes them be fetched again, since a caste change makes
        // the old sub-castes and gothras stale.
        subcasteArrayList = null;
        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = null;
    }

    private void resetUsStateList() {
        TreeSet<ChkBoxArrayClass> treeSet;
        if (stateUsList != null) {
            // Same pattern as the star list: drop "Any", sort by name, mark entries found in
            // MATCHUSSTATES, then put "Any" back at index 0.
            treeSet = CollectionUtil.removeAndNewTreeSet(0, stateUsList);
            if (stateUsList.size() > 0) {
                Collections.sort(stateUsList, new AlphaSort());
            }
            for (ChkBoxArrayClass stateUsValue : stateUsList) {
                int key = stateUsValue.key;
                String value = stateUsValue.Value;
                if (MATCHUSSTATES.contains(key))
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                else
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
            }

            stateUsList = FilterListUtil.fillFromSet(stateUsList, treeSet);
            if (MATCHUSSTATES.contains(0))
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), true));
            else
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(com.seldenor.R.string.srch_frm_any_txt), false));
            treeSet.clear();
        } else {
            loadUsState();
        }
    }



    private void restoreRefineSearchForm() {
        try {
            // Heights are only re-read from the saved range after a height change; index 1 holds
            // the range refined from new matches, index 0 the other one.
            if (Constants.heightchanged) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilters.heightFrom = getKeyWithValue(Constants.st_height[1]);
                    SearchFilters.heightTo = getKeyWithValue(Constants.end_height[1]);
                } else {
                    SearchFilters.heightFrom = getKeyWithValue(Constants.st_height[0]);
                    SearchFilters.heightTo = getKeyWithValue(Constants.end_height[0]);
                }
            }
        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }

        try {
            regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + SearchFilters.ageFrom + " Yrs - " + SearchFilters.ageTo + " Yrs" + "</font>"));
        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }

        try {
            // Heights below 7 are out of range: a missing start becomes 7 and a missing end 37, so
            // a 0/0 range shows as 7 - 37.
            if (SearchFilters.heightFrom < 7) {
                SearchFilters.heightFrom = 7;
            }
            if (SearchFilters.heightTo < 7) {
                SearchFilters.heightTo = 37;
            }
            regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(SearchFilters.heightFrom) + " - " + height_list_map.get(SearchFilters.heightTo)));

        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }


        String[] incomeArray = null;

        try {
            setIndOrUsIncome();
            if (SearchFilters.isIndianIncome) {
                incomeArray = getResources().getStringArray(com.seldenor.R.array.income_array);
                // The label is taken from the upper index before the lower index is checked, so a
                // bad upper index throws here and the text stays unset.
                SearchFilters.incomeLabel = incomeArray[SearchFilters.incomeToIndex];
                // Lower indices 0, 1 and 29 in rupees, or 0, 1 and 16 in dollars, drop the upper
                // bound, leaving an open range.
                if (SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex == 29) {
                    SearchFilters.incomeLabel = "";
                    SearchFilters.incomeToIndex = 0;
                }
            } else {
                incomeArray = getResources().getStringArray(com.seldenor.R.array.income_dol_array);
                SearchFilters.incomeLabel = incomeArray[SearchFilters.incomeToIndex];
                if (SearchFilters.incomeFromIndex == 0 || SearchFilters.incomeFromIndex == 1 || SearchFilters.incomeFromIndex == 16) {
                    SearchFilters.incomeLabel = "";
                    SearchFilters.incomeToIndex = 0;
                }

            }


        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }

        try {
            if (incomeArray != null) {
                // The lower income text goes into motherTongueLabel as well as annualtxt.
                String str = incomeArray[SearchFilters.incomeFromIndex];
                if (str != null) {
                    SearchFilters.motherTongueLabel = str;
                    annualtxt = str;
                }
            }

            // A non-zero upper index adds " - upper"; an upper label of "Any" also adds " and
            // Above".
            annualtxt += SearchFilters.incomeToIndex == 0 ? "" : " - " + SearchFilters.incomeLabel;
            if (SearchFilters.incomeLabel.equals("Any"))
                annualtxt += SearchFilters.incomeLabel.equals("Any") ? " and Above" : "";
            regIncome_pp.setText(Constants.fromAppHtml(annualtxt));

        } catch (Exception ignored) {
            exe_track.TrackLog(ignored);

        }


    }


    // Rupee income ranges apply when India (98) or Any (0) is among the selected countries
    private void setIndOrUsIncome() {
        // Reset first, so dollar ranges are the default when countryIds is null or holds neither
        // 98 nor 0.
        SearchFilters.isIndianIncome = false;
        if (SearchFilters.countryIds != null) {
            for (Integer kId : SearchFilters.countryIds) {
                if (kId == 98 || kId == 0) {
                    SearchFilters.isIndianIncome = true;
                    break;
                }
            }
        }
    }

    private void showAncestralText() {
        String ancestralstatus = FindValuesinArray(ancestralList, MATCHANCESTRALSTATE);
        regancestral_pp.setText(Constants.fromAppHtml(ancestralstatus));
    }

    private void showcityText() {
        String city = FindValuesinArray(cityList, MATCHINDIANCITY);
        regCity_pp.setText(Constants.fromAppHtml(city));
    }

    private void showCasteTxt() {
        ArrayList<ChkBoxArrayClass> tempCastarray = new ArrayList<>();
        for (ChkBoxArrayClass caste : newCasteList) {
            // Keys of 505050 and above are left out of the caste text; only lower keys are matched
            // against MATCHCASTE.
            if (caste.key < 505050) {
                tempCastarray.add(caste);
            }
        }
        String Caste = FindValuesinArray(tempCastarray, MATCHCASTE);
        try {
            // A trailing comma is cut from the joined text; on any exception, such as a null
            // result, the text is left unchanged.
            Caste = Caste.trim();
            if (Caste.endsWith(",")) {
                Caste = Caste.substring(0, Caste.length() - 1);
            }
        } catch (Exception ignored) {
        }

        regCaste_pp.setText(Constants.fromAppHtml(Caste));
    }
    private void showMotherTngTxt() {
        String motherTongue = FindValuesinArray(motherTongueArrayList, PPMOTHERTONGUE);
        regMothertongue_pp.setText(Constants.fromAppHtml(motherTongue));
    }
    private void showEmpInText() {
        String empInMatch = FindValuesinArray(employedInList, MATCHEMPLOYEDIN);
        regEmployedIn_pp.setText(Constants.fromAppHtml(empInMatch));
    }

    private void showOccuText() {
        String occupation = FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED);
        regOccupation_pp.setText(Constants.fromAppHtml(occupation));
    }

    private void showUsStateText() {
        String usState = FindValuesinArray(stateUsList, MATCHUSSTATES);
        regStateUS_pp.setText(Constants.fromAppHtml(usState));
    }

    private void showManglikTxt() {
        String manglik = FindValuesinArray(manglikList, MANGLIK);
        regManglik_pp.setText(Constants.fromAppHtml(manglik));
    }

    private void showSubCasteText() {
        String gothraval = Constants.FindSubcasteValuesinArray(subcasteArrayList, MATCHSUBCASTE);
        regSubCaste_pp.setText(Constants.fromAppHtml(gothraval));

    }

    private void showcitizenshipText() {
        String gothraval = FindValuesinArray(citizenshipList, MATCHCITIZENSHIP);
        regCitizenship_pp.setText(Constants.fromAppHtml(gothraval));

    }

    private void showGothraText() {
        // Gothra key 998 shows a fixed string instead of a list of names.
        if (PPGOTHRAID.contains(998))
            regGothram_pp.setText(com.seldenor.R.string.all_except_gothra);
        else {
            String gothraval = FindValuesinArray(gothraArrayList, PPGOTHRAID);
            regGothram_pp.setText(Constants.fromAppHtml(gothraval));
        }
    }


    private void showMariStateText() {
        String mariStatus = FindValuesinArray(mariStateList, mstatKeys);
        regMaritalStatus_pp.setText(Constants.fromAppHtml(mariStatus));
    }

    private void showStarTxt() {
        String star = FindValuesinArray(starArrayList, STARID);
        regStar_pp.setText(Constants.fromAppHtml(star));
    }

    private void showLifestyletxt() {
        // Lifestyle reads its selection from SearchFilters.lifestyleIds, not from a local key
        // list.
        String lifestyle = getLifeStyleText(lifestyleList, SearchFilters.lifestyleIds);
        reglifestyle_ppStatus.setText(Constants.fromAppHtml(lifestyle)); 
    }

    private void showCountryText() {
        String Country = FindValuesinArray(countryList, MATCHCOUNTRY);
        regCountry_pp.setText(Constants.fromAppHtml(Country));
        // countryIds is set to this same list, so later changes to MATCHCOUNTRY show up in
        // SearchFilters too.
        SearchFilters.countryIds = MATCHCOUNTRY;

        // Citizenship is hidden only when the shown country text is exactly "Any" or "India"
        // (ignoring case); any other text, such as several countries, shows it.
        if (regCountry_pp.getText().toString().equalsIgnoreCase("Any") ||
                regCountry_pp.getText().toString().equalsIgnoreCase("India")){
            regCitizenship_pp.setVisibility(View.GONE);
            regCitizenship_textview.setVisibility(View.GONE);

        }else {
            regCitizenship_pp.setVisibility(View.VISIBLE);
            regCitizenship_textview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * City shows only when India (98) is selected and the Indian state choice is not "Any" (0);
     * the return value tells whether it is shown.
     */
    private boolean showHideCityVisi() {
        if (MATCHCOUNTRY.contains(98)) {
            if (MATCHINDIANSTATES.contains(0)) {
                regCity_pp.setVisibility(View.GONE);
                regCity_layout.setVisibility(View.GONE);
                return false;
            } else {
                regCity_pp.setVisibility(View.VISIBLE);
                regCity_layout.setVisibility(View.VISIBLE);
                return true;
            }
        } else {
            regCity_pp.setVisibility(View.GONE);
            regCity_layout.setVisibility(View.GONE);
            return false;
        }
    }


    /**
     * Indian states show whenever India (98) is among the countries, even with others.
     */
    private boolean showHideIndStateVisi() {
        if (MATCHCOUNTRY.contains(98)) {
            regState_pp.setVisibility(View.VISIBLE);
            regState_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regState_pp.setVisibility(View.GONE);
            regState_layout.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * US states show whenever country 222 is among the countries.
     */
    private boolean showHideUsStateVisi() {
        if (MATCHCOUNTRY.contains(222)) {
            regStateUS_pp.setVisibility(View.VISIBLE);
            regStateUS_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regStateUS_pp.setVisibility(View.GONE);
            regStateUS_layout.setVisibility(View.GONE);
            return false;
        }
    }

    private void showIndianStateText() {
        String indian_state = FindIndiainValuesArray(stateIndList, MATCHINDIANSTATES);
        regState_pp.setText(Constants.fromAppHtml(indian_state));
    }

}
