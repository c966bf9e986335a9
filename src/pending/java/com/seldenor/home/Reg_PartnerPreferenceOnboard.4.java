package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import java.util.ArrayList;
import request_type.SearchFilters;

 public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, RetrofitBase.ApiResponseListener, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface{

    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<ChkBoxArrayClass> gothraArrayList,subcasteArrayList;
    private ArrayList<Integer> MATCHINDIANSTATES,MATCHINDIANCITY;

    private ArrayList<Integer> MATCHEDUCATION,MATCHOCCUPATIONSELECTED;
    private ArrayList<Integer> MATCHCITIZENSHIP,MATCHANCESTRALSTATE,MATCHCOUNTRY;
    private ArrayList<Integer>  MATCHCASTE,MANGLIK, PPMOTHERTONGUE,MATCHEMPLOYEDIN;
    private ArrayList<Integer> MATCHSUBCASTE,PPGOTHRAID;
    private ArrayList<Integer> STARID;



    private String eatingPP_Str,drinkingPP_Str,smokingPP_Str;
    private TextView regCity_pp;
    private TextView regSubCaste_textview,regGothram_textview,regAncestral_textview;


    private TextView regSubCaste_pp,regGothram_pp;


    private ArrayList<ChkBoxArrayClass> stateIndList;
    private ArrayList<ChkBoxArrayClass> stateUsList;


   private ArrayList<Integer> MATCHUSSTATES;
    private boolean subCastVisi,gothraVisi;

    private ArrayList<Integer> mstatKeys;



    private TextView regancestral_pp;


    private final ArrayList<ChkBoxArrayClass> newCasteList;
    private int SHOWMORE_CASTEVALUE;




    /**
     * Stores the items checked in a multi-select list into the preference list picked by AppState
     * loadType, then refreshes that field's caption. An empty selection is always stored as the
     * single key 0, which the fields treat as Any.
     */
    private void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> checkedList) {
        switch (AppState.getInstance().loadType) {
           case 80:
                if (MATCHCOUNTRY != null) {
                    MATCHCOUNTRY.clear();
                }
                MATCHCOUNTRY = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHCOUNTRY.add(arraycls.key);
                }
                if (MATCHCOUNTRY.isEmpty()) {
                    MATCHCOUNTRY.add(0);
                }
                showCountryText();


                // A new country choice resets Indian states, US states and cities to Any.
                // Selections made under the old country are not kept.
                if (MATCHINDIANSTATES != null) {
                    MATCHINDIANSTATES.clear();
                }
                MATCHINDIANSTATES = new ArrayList<>();
                MATCHINDIANSTATES.add(0);

                if (showHideIndStateVisi()) {
                    if (stateIndList == null) {
                        loadIndianState();
                    }
                    showIndianStateText();
                }

                if (MATCHUSSTATES != null) {
                    MATCHUSSTATES.clear();
                }
                MATCHUSSTATES = new ArrayList<>();
                MATCHUSSTATES.add(0);

                if (showHideUsStateVisi()) {
                    if (stateUsList == null) {
                        loadUsState();
                    }
                    showUsStateText();
                }

                if (MATCHINDIANCITY != null) {
                    MATCHINDIANCITY.clear();
                }
                MATCHINDIANCITY = new ArrayList<>();
                MATCHINDIANCITY.add(0);

                // The cached city list is dropped and the caption reset to Any whenever the city
                // field is shown, so old city choices are not offered again.
                if (showHideCityVisi()) {
                    if (cityList != null) {
                        cityList.clear();
                    }
                    cityList = null;
                    regCity_pp.setText(getResources().getString(R.string.any));
                }
                break;
           case 81:
                if (MATCHINDIANSTATES != null) {
                    MATCHINDIANSTATES.clear();
                }
                MATCHINDIANSTATES = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHINDIANSTATES.add(arraycls.key);
                }
                if (MATCHINDIANSTATES.isEmpty()) {
                    MATCHINDIANSTATES.add(0);
                }
                showIndianStateText();

                // Changing Indian states always resets cities to Any, because the chosen cities
                // may belong to states no longer selected.
                if (MATCHINDIANCITY != null) {
                    MATCHINDIANCITY.clear();
                }
                MATCHINDIANCITY = new ArrayList<>();
                MATCHINDIANCITY.add(0);
                if (showHideCityVisi()) {
                    if (cityList != null) {
                        cityList.clear();
                    }
                    cityList = null;
                    regCity_pp.setText(getResources().getString(R.string.any));
                }
                break;
           case 82:
                if (MATCHUSSTATES != null) {
                    MATCHUSSTATES.clear();
                }
                MATCHUSSTATES = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHUSSTATES.add(arraycls.key);
                }

                if (MATCHUSSTATES.isEmpty()) {
                    MATCHUSSTATES.add(0);
                }

               showUsStateText();
                break;
           case 83:
                if (MATCHINDIANCITY != null) {
                    MATCHINDIANCITY.clear();
                }
                MATCHINDIANCITY = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHINDIANCITY.add(arraycls.key);
                }

                if (MATCHINDIANCITY.isEmpty()) {
                    MATCHINDIANCITY.add(0);
                }

               showcityText();
                break;
           case 84:
                if (MATCHCITIZENSHIP != null) {
                    MATCHCITIZENSHIP.clear();
                }
                MATCHCITIZENSHIP = new ArrayList<>();
               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHCITIZENSHIP.add(arraycls.key);
                }

                if (MATCHCITIZENSHIP.isEmpty()) {
                    MATCHCITIZENSHIP.add(0);
                }

               showcitizenshipText();
                break;
           // Both load types fill the same ancestral state list.
           case 85:
           case 118:

               if (MATCHANCESTRALSTATE != null) {
                    MATCHANCESTRALSTATE.clear();
                }
                MATCHANCESTRALSTATE = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHANCESTRALSTATE.add(arraycls.key);
                }

               if (MATCHANCESTRALSTATE.isEmpty()) {
                    MATCHANCESTRALSTATE.add(0);
                }

               showAncestralText();
                break;
           case 90:
                if (MATCHEDUCATION != null) {
                    MATCHEDUCATION.clear();
                }
                MATCHEDUCATION = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHEDUCATION.add(arraycls.key);
                }

               if (MATCHEDUCATION.isEmpty() ) {
                    MATCHEDUCATION.add(0);
                }
                loadEduText();
                break;
           case 91:
                if (MATCHOCCUPATIONSELECTED != null) {
                    MATCHOCCUPATIONSELECTED.clear();
                }
                MATCHOCCUPATIONSELECTED = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHOCCUPATIONSELECTED.add(arraycls.key);
                }

               if (MATCHOCCUPATIONSELECTED.isEmpty()) {
                    MATCHOCCUPATIONSELECTED.add(0);
                }

               showOccuText();
                break;
           case 92:
                if (MATCHEMPLOYEDIN != null) {
                    MATCHEMPLOYEDIN.clear();
                }
                MATCHEMPLOYEDIN = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHEMPLOYEDIN.add(arraycls.key);
                }

               if (MATCHEMPLOYEDIN.isEmpty()) {
                    MATCHEMPLOYEDIN.add(0);
                }

               showEmpInText();
                break;
           case 112:

               ArrayList<Integer> oldmotherArl = new ArrayList<>();


               if (PPMOTHERTONGUE != null){
                    oldmotherArl.addAll(PPMOTHERTONGUE);

                    PPMOTHERTONGUE.clear();
                }
                // Marks the mother tongue selection as changed when the count differs or, in the
                // loop below, when any new key is missing from the old list. For example, old
                // [1,2] and new [1,3] is a change, but old [1,2] and new [2,1] is not.
                boolean motmatchidschd = oldmotherArl.size() != checkedList.size();

               PPMOTHERTONGUE = new ArrayList<>();


               for(ChkBoxArrayClass arraycls: checkedList){
                    PPMOTHERTONGUE.add(arraycls.key);

                    if (!oldmotherArl.contains(arraycls.key) && !motmatchidschd) {
                        motmatchidschd = true;
                    }
                }


               if (PPMOTHERTONGUE.isEmpty()) {
                    PPMOTHERTONGUE.add(0);
                }

               showMotherTngTxt();

                // A mother tongue change always resets ancestral origin to Any and hides both its
                // views before the origin list is reloaded.
                MATCHANCESTRALSTATE = new ArrayList<>();
                MATCHANCESTRALSTATE.add(0);
                regancestral_pp.setVisibility(View.GONE);
                regAncestral_textview.setVisibility(View.GONE);
                loadAncestraloriginList();

               // The caste choice is reset to Any only when the mother tongue set really changed.
               // Reselecting the same tongues keeps the chosen castes, but loadCaste still runs
               // either way.
               if (motmatchidschd) {
                    if (MATCHCASTE != null) {
                        MATCHCASTE.clear();
                    } else {
                        MATCHCASTE = new ArrayList<>();
                    }
                    MATCHCASTE.add(0);
                    showCasteTxt();
                }
                loadCaste();
                break;
           // Lifestyle choices go straight into the shared SearchFilters fields rather than into a
           // field of this screen.
           case 24:
                if (SearchFilters.lifestyleValues != null)
                    SearchFilters.eatingDrinkingSmokingLabel = " ";
                if (SearchFilters.lifestyleIds != null) {
                    SearchFilters.lifestyleIds.clear();
                }
                SearchFilters.lifestyleIds = new ArrayList<>();
                // keys 1xx are eating, 2xx drinking and 3xx smoking; 100, 200 and 300 stand for Any
                boolean eatAny = false, drinkAny = false, smokeAny = false;
                for (ChkBoxArrayClass arraycls : checkedList) {
                    // Each flag is set by the first checked key found in its band, checking bands
                    // in order: below 200, below 300, then below 400. For example, checked keys
                    // 101 and 302 set eatAny and smokeAny but leave drinkAny false.
                    if (arraycls.key < 200 && arraycls.isChecked && !eatAny) {
                        eatAny = true;
                    } else if (arraycls.key < 300 && arraycls.isChecked && !drinkAny) {
                        drinkAny = true;
                    } else if (arraycls.key < 400 && arraycls.isChecked && !smokeAny) {
                        smokeAny = true;
                    }
                    SearchFilters.lifestyleIds.add(arraycls.key);
                }
                // A band with no checked key gets its Any marker (100, 200 or 300) instead.
                if (!eatAny) {
                    SearchFilters.lifestyleIds.add(100);
                }
                if (!drinkAny) {
                    SearchFilters.lifestyleIds.add(200);
                }
                if (!smokeAny) {
                    SearchFilters.lifestyleIds.add(300);
                }
                // Drops the specific keys of any band whose Any marker is in the list, so Any is
                // never sent together with specific keys of the same band.
                for (ChkBoxArrayClass arraycls : checkedList) {
                    if (SearchFilters.lifestyleIds.contains(100) && SearchFilters.lifestyleIds.contains(arraycls.key) && arraycls.key > 100 && arraycls.key < 200) {
                        SearchFilters.lifestyleIds.remove((Integer) arraycls.key);
                    } else if (SearchFilters.lifestyleIds.contains(200) && SearchFilters.lifestyleIds.contains(arraycls.key) && arraycls.key > 200 && arraycls.key < 300) {
                        SearchFilters.lifestyleIds.remove((Integer) arraycls.key);
                    } else if (SearchFilters.lifestyleIds.contains(300) && SearchFilters.lifestyleIds.contains(arraycls.key) && arraycls.key > 300 && arraycls.key < 400) {
                        SearchFilters.lifestyleIds.remove((Integer) arraycls.key);
                    }
                }
                // When no band has a checked key, 0 is also added for an overall Any.
                if (!eatAny && !drinkAny && !smokeAny) {
                    SearchFilters.lifestyleIds.add(0);
                }
                // A length of 1 means the label is still the single space set at the top of this
                // case. In that case it falls back to the all-Any caption.
                if (SearchFilters.eatingDrinkingSmokingLabel.length() == 1) {
                    SearchFilters.eatingDrinkingSmokingLabel = "Eating - Any / Drinking - Any / Smoking - Any";
                }
                showLifestyletxt();
                // to display the caption
                eatingPP_Str = "";
                drinkingPP_Str = "";
                smokingPP_Str = "";
                for (ChkBoxArrayClass arraycls : checkedList) {
                    // Only keys 101–103, 201–203 and 301–303 go into the captions. Each value is
                    // followed by a comma that is trimmed below.
                    if (arraycls.key > 100 && arraycls.key < 104) {
                        eatingPP_Str += arraycls.Value + ",";
                    } else if (arraycls.key > 200 && arraycls.key < 204) {
                        drinkingPP_Str += arraycls.Value + ",";
                    } else if (arraycls.key > 300 && arraycls.key < 304) {
                        smokingPP_Str += arraycls.Value + ",";
                    }
                    SearchFilters.lifestyleIds.add(arraycls.key);
                }
                if (eatingPP_Str.equals("")) {
                    eatingPP_Str = "Any,";
                }
                if (drinkingPP_Str.equals("")) {
                    drinkingPP_Str = "Any,";
                }
                if (smokingPP_Str.equals("")) {
                    smokingPP_Str = "Any,";
                }

                // Each string is never empty here because of the "Any," fallbacks, so cutting one
                // character is safe. For example, "Veg,Egg," becomes "Veg,Egg".
                String eatTxt = eatingPP_Str.substring(0, eatingPP_Str.length() - 1);
                String drinkTxt = drinkingPP_Str.substring(0, drinkingPP_Str.length() - 1);
                String smokTxt = smokingPP_Str.substring(0, smokingPP_Str.length() - 1);
                SearchFilters.eatingDrinkingSmokingLabel = "Eating - " + eatTxt + " / Drinking - " + drinkTxt + " / Smoking - " + smokTxt;
                break;
           case 110:
           case 113:
           case 125:
                if (MATCHCASTE != null) {
                    MATCHCASTE.clear();
                }
                MATCHCASTE = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MATCHCASTE.add(arraycls.key);
                }

               if (MATCHCASTE.isEmpty()) {
                    MATCHCASTE.add(0);
                }

               // 9999 is the "show more" entry: reopen the list with the full caste list
               if (MATCHCASTE.contains(9999)) {
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste();
                    // Reopens the same multi-select with the full caste list and sets loadType to
                    // 113, so the next selection comes back into this case. The early return skips
                    // the subcaste and gothra updates until a real caste set is chosen.
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, newCasteList);
                    AppState.getInstance().loadType = 113;
                    LoadRightFragment(2);
                    return;
                }
                showCasteTxt();
                // subCasteAndGothraVisi sets subCastVisi and gothraVisi for the new caste set.
                // Both fields then restart at their defaults rather than keeping old values.
                subCasteAndGothraVisi();
                if (subCastVisi) {
                    regSubCaste_pp.setVisibility(View.VISIBLE);
                    regSubCaste_textview.setVisibility(View.VISIBLE);
                    regSubCaste_pp.setText(R.string.srch_frm_any_txt);
                    // Dropping the cached subcaste list makes the next subcaste pick start from
                    // the new caste set.
                    subcasteArrayList = null;
                } else {
                    regSubCaste_pp.setVisibility(View.GONE);
                    regSubCaste_textview.setVisibility(View.GONE);
                }
                resetSubCasteGothra();
                if (gothraVisi) {
                    regGothram_pp.setVisibility(View.VISIBLE);
                    regGothram_textview.setVisibility(View.VISIBLE);
                    regGothram_pp.setText(R.string.all_except_gothra);
                    if (PPGOTHRAID != null) {
                        PPGOTHRAID.clear();
                    }
                    // The gothra default is 998 in both the screen list and SearchFilters, which
                    // matches the "all except" caption set above.
                    PPGOTHRAID.add(998);
                    SearchFilters.gothraIds.add(998);
                    gothraArrayList = null;
                } else {
                    if (PPGOTHRAID != null) {
                        PPGOTHRAID.clear();
                    }
                    regGothram_pp.setVisibility(View.GONE);
                    regGothram_textview.setVisibility(View.GONE);
                }
                break;
           case 102:
                if (mstatKeys != null) {
                    mstatKeys.clear();
                }
                mstatKeys = new ArrayList<>();

                for (ChkBoxArrayClass arraycls : checkedList) {
                    mstatKeys.add(arraycls.key);
                }


                if (mstatKeys.isEmpty()) {
                    mstatKeys.add(0);
                }

                showMariStateText();
                break;
           case 117:

               if (MANGLIK != null){
                    MANGLIK.clear();
                }
                MANGLIK = new ArrayList<>();

               for (ChkBoxArrayClass arraycls : checkedList) {
                    MANGLIK.add(arraycls.key);
                }

               if (MANGLIK.isEmpty()) {
                    MANGLIK.add(0);
                }
                showManglikTxt();
                break;
           case 116:
                // A new list replaces the old star selection outright.
                STARID = new ArrayList<>();

               for(ChkBoxArrayClass arraycls: checkedList){
                    STARID.add(arraycls.key);
                }

               if (STARID.isEmpty()) {
                    STARID.add(0);
                }
                showStarTxt();
                break;
           case 114:
                if (MATCHSUBCASTE != null){
                    MATCHSUBCASTE.clear();
                }
                MATCHSUBCASTE = new ArrayList<>();

               for(ChkBoxArrayClass arraycls: checkedList){
                    MATCHSUBCASTE.add(arraycls.key);
                }

                if(MATCHSUBCASTE.isEmpty()){
                    MATCHSUBCASTE.add(0);
                }

                showSubCasteText();
                break;
           case 115:
                if (PPGOTHRAID != null) {
                    PPGOTHRAID.clear();
                }
                PPGOTHRAID = new ArrayList<>();

               for(ChkBoxArrayClass arraycls: checkedList){
                   //Do not remove AnyID for no Gothra
                   if(arraycls.key == 0){
                       // This rewrites the key on the checked item itself, so checkedList also
                       // holds 998 afterwards. No fallback is added when the list is empty, so
                       // PPGOTHRAID can stay empty.
                       arraycls.key = 998;
                   }
                   PPGOTHRAID.add(arraycls.key);
               }


                showGothraText();
                break;
           default:
               break;
        }
    }

}
