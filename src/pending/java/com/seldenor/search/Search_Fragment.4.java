package com.seldenor.search;

import RetrofitBase.ApiResponseListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.transition.q;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search form fragment: builds request_type.SearchFilters from stored partner preferences,
 * serializes the id lists into "~"-joined request parameters and renders the marital, children and
 * dosham/manglik summaries.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ApiResponseListener,
        CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
        SearchProfileContainerFarg.ChangeFilterValue {
    private String GA_DoshamManglik;
    private String GA_HaveChildren;
    private String GA_MaritalStatus;
    private TextView MaritalStsTxt;
    private LinearLayout gothraLayout;
    private LinkedHashMap<Integer, String> height_list_map;
    private String[] manglikStatArray;
    private TextView manglikTextView;
    private TextView manglikType_txt;
    private String[] maritalStatusArray;
    private String mem_domain;
    private String[] nofochildernarray;
    private TextView noofchildren;
    private LinearLayout subCasteLayout;
    private final ExceptionTrack exe_track;
    private final List<String> Search_list;

/**
 * Returns true when any required filter is unset: a zero age or height bound, an empty or null
 * marital text, or any null id list. It returns false only when all of them are present, so
 * callers read true as "filters still need filling".
 */
private boolean checkSearchVariableisNull() {
    if (request_type.SearchFilters.ageFrom != 0 && request_type.SearchFilters.ageTo != 0
            && request_type.SearchFilters.heightFrom != 0 && request_type.SearchFilters.heightTo != 0) {
        String maritalText = request_type.SearchFilters.maritalStatusText;
        if (maritalText != null && !maritalText.isEmpty() && request_type.SearchFilters.motherTongueIds != null
                && request_type.SearchFilters.casteIds != null && request_type.SearchFilters.countryIds != null
                && request_type.SearchFilters.educationIds != null && request_type.SearchFilters.educationSubIds != null
                && request_type.SearchFilters.stateIds != null && request_type.SearchFilters.gothraIds != null
                && request_type.SearchFilters.subCasteIds != null && request_type.SearchFilters.birthCountryIds != null
                && request_type.SearchFilters.occupationIds != null && request_type.SearchFilters.heightRangeIds != null) {
            return false;
        }
    }
    return true;
}

/**
 * Resets sub-caste to "any" (id 0) and gothra to id 998 with its own label, then recomputes
 * hasSubCaste and hasGothra from the current religion and caste selection.
 */
private void checkSubCasteAndGothraVisi(){
        request_type.SearchFilters.subCasteText = getString(R.string.srch_frm_any_txt);
        if(request_type.SearchFilters.subCasteIds == null ) {
            request_type.SearchFilters.subCasteIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.subCasteIds.clear();
        }
        request_type.SearchFilters.subCasteIds.add(0);
        request_type.SearchFilters.subCasteSelection = null;
        request_type.SearchFilters.gothraText = getString(R.string.all_except_gothra);
        if (request_type.SearchFilters.gothraIds == null) {
            request_type.SearchFilters.gothraIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.gothraIds.clear();
        }
        request_type.SearchFilters.gothraIds.add(998);
        request_type.SearchFilters.gothraSelection = null;

        // Sub-caste lookup runs only for religionId 1 and a concrete caste choice. A casteIds list
        // holding -1 or 0 skips it. casteIds must be non-null here, or contains() throws.
        if (request_type.SearchFilters.religionId == 1 && !request_type.SearchFilters.casteIds.contains(-1)&& !request_type.SearchFilters.casteIds.contains(0))
        {
            boolean foundSubCaste = false;
            request_type.SearchFilters.hasSubCaste = false;
            // Every caste in casteIds that appears in Constants.casteHavingSubCaste is appended to
            // castesWithSubCasteIds. The inner break only stops scanning casteIds for that one
            // constant. That list is never cleared here, so repeated calls can add the same ids
            // again.
            for (int subCaste : Constants.casteHavingSubCaste)
            {
                for (Integer casteId : request_type.SearchFilters.casteIds)
            {
                if (casteId.equals(subCaste)) {
                    request_type.SearchFilters.castesWithSubCasteIds.add(subCaste);
                    foundSubCaste = true;
                    request_type.SearchFilters.hasSubCaste = foundSubCaste;
                    break;
                }
            }
            }
            }else {
                request_type.SearchFilters.hasSubCaste = false;
            }

            // Gothra applies only for religionId 1 with at most one concrete mother tongue and at
            // most one concrete caste, none of them 0 or -1. motherTongueIds and casteIds must
            // both be non-null.
            if (request_type.SearchFilters.religionId == 1 && !request_type.SearchFilters.motherTongueIds.contains(0)&& !request_type.SearchFilters.motherTongueIds.contains(-1) && request_type.SearchFilters.motherTongueIds.size() <= 1 && !request_type.SearchFilters.casteIds.contains(-1)&& !request_type.SearchFilters.casteIds.contains(0) && request_type.SearchFilters.casteIds.size() <= 1) {
                boolean foundGothra = false;
                request_type.SearchFilters.hasGothra = false;
                for (int gothra : Constants.casteHavingGothra)
                {
                    if(request_type.SearchFilters.casteIds.contains(gothra))
                        {
                            foundGothra = true;
                            request_type.SearchFilters.hasGothra = foundGothra;
                            break;
                         }
                }
             }else{
                request_type.SearchFilters.hasGothra = false;
            }
}

/**
 * Collapses the caste selection to the single "any" id 0. It reuses the existing list when there
 * is one, so other holders of that list see the change.
 */
private void clearCasteKeysSet() {
    if (request_type.SearchFilters.casteIds == null) {
        request_type.SearchFilters.casteIds = new ArrayList<>();
    }else{
        request_type.SearchFilters.casteIds.clear();
    }
    request_type.SearchFilters.casteIds.add(0);
    request_type.SearchFilters.casteText = getString(R.string.srch_frm_any_txt);
}

/**
 * Same reset as clearCasteKeysSet, applied to mother tongue.
 */
private void clearMotherTngKeysSet() {
    if (request_type.SearchFilters.motherTongueIds == null) {
        request_type.SearchFilters.motherTongueIds = new ArrayList<>();
    }else{
        request_type.SearchFilters.motherTongueIds.clear();
    }
    request_type.SearchFilters.motherTongueIds.add(0);
    request_type.SearchFilters.motherTongueText = getString(R.string.srch_frm_any_txt);
}

/**
 * Only sections whose layout is currently visible are reset. Each is set to -1 with empty text,
 * which differs from the 0/"any" and 998 defaults used in checkSubCasteAndGothraVisi. Hidden
 * sections keep their previous values.
 */
private void clearSubcasteAndGothraKeysSet() {
    if (subCasteLayout.getVisibility() == View.VISIBLE) {
        request_type.SearchFilters.hasSubCaste = false;
        request_type.SearchFilters.subCasteText = "";
        if(request_type.SearchFilters.subCasteIds == null ) {
            request_type.SearchFilters.subCasteIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.subCasteIds.clear();
        }
        request_type.SearchFilters.subCasteIds.add(-1);
        request_type.SearchFilters.subCasteSelection = null;

    }
    if (gothraLayout.getVisibility() == View.VISIBLE) {
        request_type.SearchFilters.hasGothra = false;
        request_type.SearchFilters.gothraText = "";
        if( request_type.SearchFilters.gothraIds == null) {
            request_type.SearchFilters.gothraIds = new ArrayList<>();
        }else{
            request_type.SearchFilters.gothraIds.clear();
        }
        request_type.SearchFilters.gothraIds.add(-1);
        request_type.SearchFilters.gothraSelection = null;

    }
}

/**
 * Joins ids with "~" and no trailing separator. For example, countryIds [98, 222] gives "98~222"
 * and an empty list gives "". countryIds and stateIds must be non-null.
 */
private void constructUrlForFetchCity() {
    StringBuilder modifiedCob = new StringBuilder();
    StringBuilder modifiedState = new StringBuilder();

    request_type.SearchFilters.countryParam = "";
    int index1 = 0;
    for (Integer cob : request_type.SearchFilters.countryIds) {
        modifiedCob.append(cob);
        if (index1 < request_type.SearchFilters.countryIds.size() - 1) {
            modifiedCob.append("~");
        }
        index1++;
    }
    request_type.SearchFilters.countryParam = modifiedCob.toString();
    request_type.SearchFilters.stateParam = "";
    int index = 0;
    for (Integer stateId : request_type.SearchFilters.stateIds) {
        modifiedState.append(stateId);
        if (index < request_type.SearchFilters.stateIds.size() - 1) {
            modifiedState.append("~");
        }
        index++;
    }
    request_type.SearchFilters.stateParam = modifiedState.toString();
}

/**
 * Builds the mother tongue, caste, religion, country, employed-in and education-sub parameters.
 * The local builder names do not match the fields they serialize, so go by the field being
 * assigned. Every list read here must be non-null.
 */
private void constructUrlForFetchRefineSearchData() {
    StringBuilder modifiedReCaste = new StringBuilder();
    StringBuilder modifiedRePartnerCaste = new StringBuilder();
    StringBuilder modifiedManglik = new StringBuilder();
    StringBuilder modifiedCOB = new StringBuilder();
    StringBuilder modifiedEdu = new StringBuilder();
    request_type.SearchFilters.motherTongueParam = "";
    int index = 0;
    for (Integer reCaste : request_type.SearchFilters.motherTongueIds) {
        modifiedReCaste.append(reCaste);
        if (index < request_type.SearchFilters.motherTongueIds.size() - 1) {
            modifiedReCaste.append("~");
        }
        index++;
    }
    request_type.SearchFilters.motherTongueParam = modifiedReCaste.toString();
    request_type.SearchFilters.casteParam = "";
    int index1 = 0;
    for (Integer rePartnerCaste : request_type.SearchFilters.casteIds) {
        modifiedRePartnerCaste.append(rePartnerCaste);
        if (index1 < request_type.SearchFilters.casteIds.size() - 1) {
            modifiedRePartnerCaste.append("~");
        }
        index1++;
    }
    request_type.SearchFilters.casteParam = modifiedRePartnerCaste.toString();
    request_type.SearchFilters.religionParam = "" + request_type.SearchFilters.religionId;
    request_type.SearchFilters.countryParam = "";
    int index2 = 0;
    for (Integer cob : request_type.SearchFilters.countryIds) {
        modifiedCOB.append(cob);
        if (index2 < request_type.SearchFilters.countryIds.size() - 1) {
            modifiedCOB.append("~");
        }
        index2++;
    }

    request_type.SearchFilters.countryParam = modifiedCOB.toString();

    request_type.SearchFilters.employedInParam = "";
    int index4 = 0;
    for (Integer empInId : request_type.SearchFilters.employedInIds) {
        modifiedEdu.append(empInId);
        if (index4 < request_type.SearchFilters.employedInIds.size() - 1) {
            modifiedEdu.append("~");
        }
        index4++;
    }
    request_type.SearchFilters.employedInParam = modifiedEdu.toString();
    // This loop only calls size() and sets no parameter, so no education parameter is produced
    // here.
    for (Integer edu_id : request_type.SearchFilters.educationIds) {
        request_type.SearchFilters.educationIds.size();
    }
    request_type.SearchFilters.educationSubParam = "";
    int index3 = 0;
    for (Integer manglik : request_type.SearchFilters.educationSubIds) {
        modifiedManglik.append(manglik);
        if (index3 < request_type.SearchFilters.educationSubIds.size() - 1) {
            modifiedManglik.append("~");
        }
        index3++;
    }

    request_type.SearchFilters.educationSubParam = modifiedManglik.toString();

}

/**
 * casteParam is taken from castesWithSubCasteIds, not casteIds, so only castes that have a
 * sub-caste are sent.
 */
private void constructUrlForFetchSubcasteAndGothra() {
    StringBuilder modifiedReCaste = new StringBuilder();
    StringBuilder modifiedRrDosham = new StringBuilder();
    request_type.SearchFilters.religionParam = "" + request_type.SearchFilters.religionId;
    request_type.SearchFilters.motherTongueParam = "";
    int index = 0;
    for (Integer reCaste : request_type.SearchFilters.motherTongueIds) {
        modifiedReCaste.append(reCaste);
        if (index < request_type.SearchFilters.motherTongueIds.size() - 1) {
            modifiedReCaste.append("~");
        }
        index++;
    }
    request_type.SearchFilters.motherTongueParam = modifiedReCaste.toString();
    request_type.SearchFilters.casteParam = "";
    int index1 = 0;
    for (Integer rrdosham : request_type.SearchFilters.castesWithSubCasteIds) {
        modifiedRrDosham.append(rrdosham);
        if (index1 < request_type.SearchFilters.castesWithSubCasteIds.size() - 1) {
            modifiedRrDosham.append("~");
        }
        index1++;
    }
    request_type.SearchFilters.casteParam = modifiedRrDosham.toString();
}

/**
 * doshamStatus values outside 0..2 leave the previous doshamStatusText in place. The tamil, telugu
 * and kerala domains get the dosham label and all other domains get the manglik label. mem_domain
 * must be non-null.
 */
private void genAndAShowManglikStatus() {

    switch (request_type.SearchFilters.doshamStatus) {
        case 0:
            request_type.SearchFilters.doshamStatusText = manglikStatArray[0];
            break;

        case 1:
            request_type.SearchFilters.doshamStatusText = manglikStatArray[1];
            break;

        case 2:
            request_type.SearchFilters.doshamStatusText = manglikStatArray[2];
            break;

    }
    int doshamManglik;
    if(mem_domain.equalsIgnoreCase("tamil") | mem_domain.equalsIgnoreCase("telugu") | mem_domain.equalsIgnoreCase("kerala"))
        doshamManglik = R.string.dosham_txt;
    else
        doshamManglik = R.string.srch_frm_lbl_manglik_others;
    r.d(getResources().getString(R.string.refine_search_manglik), new Object[]{getString(doshamManglik), request_type.SearchFilters.doshamStatusText}, manglikTextView);
    r.d(getResources().getString(R.string.refine_search_doshamtype), new Object[]{getString(doshamManglik), request_type.SearchFilters.doshamTypeText}, manglikType_txt);
    // Search_list grows on every call, so repeated rendering adds duplicate entries.
    if (GA_DoshamManglik != null && (GA_DoshamManglik.equals("Dosham") || GA_DoshamManglik.equals("Manglik"))) {
        Search_list.add(GA_DoshamManglik);
    }
}

/**
 * Rebuilds maritalStatusIds in ascending order from the five selection flags. Each id indexes
 * maritalStatusArray, so that array needs at least five entries.
 */
private void genAndShowMariStatus() {

    request_type.SearchFilters.maritalStatusIds = new ArrayList<>();
    if (request_type.SearchFilters.maritalStatus0Selected) {
        request_type.SearchFilters.maritalStatusIds.add(0);
    }
    if (request_type.SearchFilters.maritalStatus1Selected) {
        request_type.SearchFilters.maritalStatusIds.add(1);
    }
    if (request_type.SearchFilters.maritalStatus2Selected) {
        request_type.SearchFilters.maritalStatusIds.add(2);
    }
    if (request_type.SearchFilters.maritalStatus3Selected) {
        request_type.SearchFilters.maritalStatusIds.add(3);
    }
    if (request_type.SearchFilters.maritalStatus4Selected) {
        request_type.SearchFilters.maritalStatusIds.add(4);
    }

    // The text starts with a space, so flags 0 and 2 yield " A, C". Because it is never empty, the
    // null/empty check in checkSearchVariableisNull passes even when nothing is selected.
    request_type.SearchFilters.maritalStatusText = " ";
    final int M = request_type.SearchFilters.maritalStatusIds.size();
    if (M > 0) {
        int i = 0;
        for (Integer p : request_type.SearchFilters.maritalStatusIds) {
            request_type.SearchFilters.maritalStatusText += maritalStatusArray[p];
            if (i < M - 1)
                request_type.SearchFilters.maritalStatusText += ", ";
            i++;

        }
      TextFormatter.appendAndSetHtml(new StringBuilder("").append(getString(R.string.edit_marital)).append(" : <font color=#777777>"), request_type.SearchFilters.maritalStatusText, "</font>", MaritalStsTxt);
    } else {
        MaritalStsTxt.setText(Constants.fromAppHtml(getString(R.string.edit_marital)+" : -"));
    }
    if (GA_MaritalStatus != null && GA_MaritalStatus.equals("MaritalStatus")) {
        Search_list.add(GA_MaritalStatus);
    }
}

private void genAndShowchildrenStatus() {
    // Bail out when detached, because getResources() and getString() require an attached fragment.
    if (!isAdded()) return;
    switch (request_type.SearchFilters.childrenStatus) {
        case 0:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[0];
            break;

        case 1:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[1];
            break;

        case 2:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[2];
            break;

        case 3:
            request_type.SearchFilters.childrenStatusText = nofochildernarray[3];
            break;

    }
    r.d(getResources().getString(R.string.refine_search_children), new Object[]{request_type.SearchFilters.childrenStatusText}, noofchildren);
    if (GA_HaveChildren != null && GA_HaveChildren.equals("HaveChildren")) {
        Search_list.add(GA_HaveChildren);
    }
}

/**
 * Returns the "~"-joined ids for one parameter slot. Unhandled indexes and empty lists return "",
 * except slot 8, which falls back to "0".
 */
private String genPPUrl(int paraIndex) {
    String PPUrl = "";
    ArrayList<Integer> tempList = new ArrayList<>();

    switch (paraIndex) {
        case 2:
            tempList.addAll(request_type.SearchFilters.heightRangeIds);

            break;
        case 3://Occupation
            tempList.addAll(request_type.SearchFilters.occupationIds);


            break;
        case 4:
            tempList.addAll(request_type.SearchFilters.birthCountryIds);

            break;
        case 5:
            tempList.addAll(request_type.SearchFilters.cityIds);


            break;
        case 6:
            tempList.addAll(request_type.SearchFilters.subCasteIds);

            break;
        case 7:
            // A gothra list holding 0 ("any") sends no gothra parameter at all. The 998 default
            // set elsewhere is still sent.
            if (request_type.SearchFilters.gothraIds.contains(0)) {
                return PPUrl;
            } else {
                tempList.addAll(request_type.SearchFilters.gothraIds);
            }
            break;

        case 8://Marital Status
            PPUrl = "0";
            if (request_type.SearchFilters.maritalStatusIds != null) {
                tempList.addAll(request_type.SearchFilters.maritalStatusIds);
            }
            break;
        case 10:
            tempList.addAll(request_type.SearchFilters.additionalPreferenceIds);

            break;

    }
    int tempLStatus;

    if (tempList.size() > 0) {
        PPUrl = "";
        int i = 0;
        for (Integer t : tempList) {
            // Slot 9 has no case above, so tempList stays empty for it and this substitution never
            // runs.
            if (paraIndex == 9 && t == 20)
                tempLStatus = q.b("M") ? 9 : 8;
            else
                tempLStatus = t;
            PPUrl += tempLStatus;

            if (i < tempList.size() - 1)
                PPUrl += "~";
            i++;

        }

    }
    tempList.clear();

    return PPUrl;
}

/**
 * With country 98 as the only country, the ids 1001 to 1006 are left out of the joined string.
 * Their separators are skipped too, though a trailing "~" can remain. For example, [5, 1001] gives
 * "5" but [1001, 5] gives "5", and [5, 1001, 7] gives "5~7".
 */
private String genStateUrl() {
    String PPUrl = "";
    StringBuilder modifiedState = new StringBuilder();
    if (request_type.SearchFilters.countryIds.contains(98) && request_type.SearchFilters.countryIds.size() == 1) {
        Integer[] StateResID = {1001, 1002, 1003, 1004, 1005, 1006};
        int i = 0;
        for (Integer stateId : request_type.SearchFilters.stateIds) {
            List<Integer> UTlist = Arrays.asList(StateResID);
            if (!UTlist.contains(stateId)) {
                modifiedState.append(stateId);
            }
            if (i < request_type.SearchFilters.stateIds.size() - 1) {
                if (!UTlist.contains(stateId))
                    modifiedState.append("~");
            }
            i++;
        }
        PPUrl = modifiedState.toString();
    } else {
        int i = 0;
        for (Integer stateId : request_type.SearchFilters.stateIds) {
            modifiedState.append(stateId);
            if (i < request_type.SearchFilters.stateIds.size() - 1) {
                modifiedState.append("~");
            }
            i++;
        }
        PPUrl = modifiedState.toString();
    }
    return PPUrl;
}

/**
 * Reverse lookup in the height map. A case-insensitive match keeps the last matching key. It
 * returns null when there is no exact match, because containsValue is case-sensitive. The field
 * height_list_map is reloaded on every call.
 */
private Integer getKeyWithValue(String selDiff) {
    Integer key = null;
    height_list_map = Constants.getEditProfileHeightArr();
    if (height_list_map.containsValue(selDiff)) {
        for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
            if (entry.getValue().toString().equalsIgnoreCase(selDiff)) {
                key = entry.getKey();
            }

        }
    }

    return key;
}

/**
 * Seeds every filter from the member's stored partner preference. Each list is copied, so edits do
 * not touch AppState, and a missing list becomes [0], meaning "any". Any exception is logged and
 * leaves the filters partially filled.
 */
private void getPartnerPreferenceValueSet() {

    try {
        // Age
        if (checkAppstatevalue()) {
            AppState.getInstance().reinitializePPFromSharedPref(3);
        }
        request_type.SearchFilters.ageFrom = AppState.getInstance().Member_PP_AgeFrom;
        request_type.SearchFilters.ageTo = AppState.getInstance().Member_PP_AgeTo;
        // If either age bound is missing, both are replaced by 21..70, so a single stored bound is
        // discarded.
        if (request_type.SearchFilters.ageFrom == 0 || request_type.SearchFilters.ageTo == 0) {
            request_type.SearchFilters.ageFrom = 21;
            request_type.SearchFilters.ageTo = 70;
        }
        //Height
        request_type.SearchFilters.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
        request_type.SearchFilters.heightTo = AppState.getInstance().Member_PP_HeightTo;
        //marital status
        for (int pp_val : AppState.getInstance().Member_PP_MaritalStatus) {

            switch (pp_val) {
                case 0:
                    request_type.SearchFilters.maritalStatus0Selected = true;
                    break;
                case 1:
                    request_type.SearchFilters.maritalStatus1Selected = true;
                    break;

                case 2:
                    request_type.SearchFilters.maritalStatus2Selected = true;
                    break;
                case 3:
                    request_type.SearchFilters.maritalStatus3Selected = true;
                    break;
                case 4:
                    request_type.SearchFilters.maritalStatus4Selected = true;
                    break;
            }
        }
        //religion
        request_type.SearchFilters.religionId = AppState.getInstance().Member_PP_Religion;
        // Mother tongue
        if (AppState.getInstance().Member_PP_MotherTongue != null) {
            request_type.SearchFilters. motherTongueIds = new ArrayList<>(AppState.getInstance().Member_PP_MotherTongue);
        } else {
            request_type.SearchFilters.motherTongueIds = new ArrayList<>();
            request_type.SearchFilters.motherTongueIds.add(0);
        }
        // Caste
        if (AppState.getInstance().Member_PP_Caste != null) {
            request_type.SearchFilters.casteIds = new ArrayList<>(AppState.getInstance().Member_PP_Caste);
        } else {
            request_type.SearchFilters.casteIds = new ArrayList<>();
            request_type.SearchFilters.casteIds.add(0);
        }
        // country
        if (AppState.getInstance().Member_PP_country != null) {
            request_type.SearchFilters.countryIds = new ArrayList<>(AppState.getInstance().Member_PP_country);
        } else {
            request_type.SearchFilters.countryIds = new ArrayList<>();
            request_type.SearchFilters.countryIds.add(0);
        }

        // education
        if (AppState.getInstance().Member_PP_education != null) {
            request_type.SearchFilters. educationIds = new ArrayList<>(AppState.getInstance().Member_PP_education);
        } else {
            request_type.SearchFilters.educationIds = new ArrayList<>();
            request_type.SearchFilters.educationIds.add(0);
        }
        //education sub id
        if (AppState.getInstance().Member_PP_education_id != null) {
            request_type.SearchFilters.educationSubIds = new ArrayList<>(AppState.getInstance().Member_PP_education_id);
        } else {
            request_type.SearchFilters.educationSubIds = new ArrayList<>();
            request_type.SearchFilters.educationSubIds.add(0);
        }
        //occupation
        storage.PreferenceStore.init();
        // Occupation is applied only when the strict-filter preference equals 1. Otherwise it
        // stays "any", even if stored values exist.
        if (((Integer) storage.PreferenceStore.getValue(Integer.valueOf(0), "OCCUPATIONSTRICTFILTER")).intValue()
                == 1 && AppState.getInstance().Member_PP_occupation != null) {
            request_type.SearchFilters.occupationIds = new ArrayList<>(AppState.getInstance().Member_PP_occupation);
        } else {
            request_type.SearchFilters.occupationIds = new ArrayList<>();
            request_type.SearchFilters.occupationIds.add(0);
        }
        //state
        if (AppState.getInstance().Member_PP_state != null) {
            request_type.SearchFilters.stateIds = new ArrayList<>(AppState.getInstance().Member_PP_state);
        } else {
            request_type.SearchFilters.stateIds = new ArrayList<>();
            request_type.SearchFilters.stateIds.add(0);
        }
        //Employ In
        if (AppState.getInstance().Member_PP_employdIn != null) {
            request_type.SearchFilters.employedInIds = new ArrayList<>(AppState.getInstance().Member_PP_employdIn);
        } else {
            request_type.SearchFilters.employedInIds = new ArrayList<>();
            request_type.SearchFilters.employedInIds.add(0);
        }
        // Gothra, sub-caste, birth country and height range are never taken from preferences and
        // always start at [0].
        request_type.SearchFilters.gothraIds = new ArrayList<>();
        request_type.SearchFilters.gothraIds.add(0);
        request_type.SearchFilters.subCasteIds = new ArrayList<>();
        request_type.SearchFilters.subCasteIds.add(0);
        request_type.SearchFilters.birthCountryIds = new ArrayList<>();
        request_type.SearchFilters.birthCountryIds.add(0);
        request_type.SearchFilters.heightRangeIds = new ArrayList<>();
        request_type.SearchFilters.heightRangeIds.add(0);


    } catch (Exception ex) {
        exe_track.TrackLog(ex);
    }
}}
