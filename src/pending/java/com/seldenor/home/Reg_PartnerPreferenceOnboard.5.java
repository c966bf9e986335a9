package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import RetrofitBase.RequestPrefixHelper;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.transition.r;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.google.android.gms.internal.measurement.W2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import parser.CasteResponse;
import parser.CommonReferenceData;

import request_type.SearchFilters;
import webservice.ApiUrlBuilder;

import retrofit2.Call;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ApiResponseListener,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
        CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface,
        EditProfMultiSrchSelectList.EditMultiSrchListInterface {


    private ArrayList<ChkBoxArrayClass> educationList, ancestralList, cityList, countryList;
    private ArrayList<ArrayClass> ancestral_mothertonge;


    private ArrayList<Integer> MATCHEDUCATION;
    private ArrayList<Integer> MATCHANCESTRALSTATE;
    private ArrayList<Integer> MATCHINDIANCITY;
    private ArrayList<Integer> MATCHCOUNTRY;
    private ArrayList<Integer> PPMOTHERTONGUE;
    private int MATCHRELIGION, SHOWMORE_CASTEVALUE;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;


    private TextView regAncestral_textview, regancestral_pp, regEducation_pp;
    private int occupationValue = 505050;

    private LinkedHashMap<Integer, String> height_list_map;

    private final BmApiInterface RetroApiCall;
    private final ApiResponseListener mListener;


    private String genHabitsUrl(int type) {
        String habitsUrl = "", finalUrl = "";
        if ((SearchFilters.habitIds != null)) {
            for (Integer items : SearchFilters.habitIds) {
                // Habit ids are grouped by hundreds, one block per type: 100-103 for type 1,
                // 200-203 for type 2, 300-303 for type 3. Each matching id is reduced to its
                // offset in the block; for example, 102 with type 1 adds "2~". Ids outside the
                // requested block are skipped.
                if ((type == 1) && ((items >= 100) && (items < 104))) {
                    habitsUrl = habitsUrl + (items % 100) + "~";
                }

                if ((type == 2) && ((items >= 200) && (items < 204))) {
                    habitsUrl = habitsUrl + (items % 200) + "~";
                }

                if ((type == 3) && ((items >= 300) && (items < 304))) {
                    habitsUrl = habitsUrl + (items % 300) + "~";
                }
            }
        }
        // If no id matched, this returns an empty string rather than an empty selection.
        if (!habitsUrl.equals("")) {
            finalUrl = androidx.core.content.d.a(1, habitsUrl, 0);
        }
        return finalUrl;
    }


    /**
     * Returns the key whose height label equals Value, ignoring case, or null when no label
     * matches. If several labels match, the last match in map order wins.
     */
    private Integer getKeyWithValue(String Value) {
        Integer Key = null;
        height_list_map = Constants.getEditProfileHeightArr();
        if (height_list_map.containsValue(Value)) {
            for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
                if (entry.getValue().toString().equalsIgnoreCase(Value)) {
                    Key = entry.getKey();
                }
            }
        }
        return Key;
    }


    private String getLifeStyleText(ArrayList<ChkBoxArrayClass> listValue, ArrayList<Integer> MatchArray) {
        StringBuilder LifeStyle = new StringBuilder();
        if (listValue != null && MatchArray != null) {
            // If 100, 200 and 300 are all present, the text is just "Any" and the list entries are
            // not listed.
            if (MatchArray.contains(100) && MatchArray.contains(200) && MatchArray.contains(300)) {
                LifeStyle.append("Any");
            } else {
                // The separator is decided from the size of MatchArray, not from how many entries
                // actually match listValue. If MatchArray holds ids that are not in listValue, the
                // text ends with a trailing ", ".
                int count = MatchArray.size(),i=0;
                for (ChkBoxArrayClass temp : listValue) {
                    if (MatchArray.contains(temp.key)) {
                        LifeStyle.append(temp.Value);
                        if (i < count - 1) {
                            LifeStyle.append(", ");
                        }
                        i++;
                    }
                }
            }
        }
        return LifeStyle.toString();
    }


    /**
     * The ancestral controls are shown only when two things both hold: some preferred mother
     * tongue appears in list 119, and either W2.V or the user's own mother tongue also appears
     * there.
     */
    private void loadAncestraloriginList() {

        ancestral_mothertonge = new ArrayList<>();
        Set<Map.Entry<String, String>> Ancestral_mothertonge = LocalData.getDynamicArray(getApplicationContext(), 119, null, false);
        if (Ancestral_mothertonge != null && Ancestral_mothertonge.size() > 0) {
            boolean ismatch1 = false, ismatch2 = false;
            for (Map.Entry<String, String> temp : Ancestral_mothertonge) {
                ancestral_mothertonge.add(new ArrayClass(r.c(temp), temp.getValue().toString()));

                for (int j = 0; j < PPMOTHERTONGUE.size(); j++) {
                    if (String.valueOf(PPMOTHERTONGUE.get(j)).equalsIgnoreCase(temp.getValue().toString())) {
                        ismatch1 = true;
                    }

                }

                if (String.valueOf(W2.V).equalsIgnoreCase(temp.getValue().toString())
                        || String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(temp.getValue().toString())) {
                    ismatch2 = true;
                }


            }
            if (ismatch1 && ismatch2) {
                regAncestral_textview.setVisibility(View.VISIBLE);
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }
        // The TreeSet sorts the entries in ChkBoxArrayClass's natural order. Key 0 ("Any") is held
        // apart so it can be put back at index 0 after sorting, and key 999 is dropped.
        TreeSet<ChkBoxArrayClass> data = new TreeSet<>();

        ChkBoxArrayClass Any = null;
        Set<Map.Entry<String, String>> ancestral_option = LocalData.getDynamicArray(getApplicationContext(), 118, null, false);
        if (ancestral_option != null) {
            for (Map.Entry<String, String> temp : ancestral_option) {
                int Key = r.c(temp);
                if (Key == 0) {
                    if (MATCHANCESTRALSTATE.contains(Key)) {
                        Any = new ChkBoxArrayClass(Key, temp.getValue().toString(), true);
                    } else {
                        Any = new ChkBoxArrayClass(Key, temp.getValue().toString(), false);
                    }
                } else if (Key != 999) {
                    if (MATCHANCESTRALSTATE.contains(Key)) {
                        data.add(new ChkBoxArrayClass(Key, temp.getValue().toString(), true));
                    } else {
                        data.add(new ChkBoxArrayClass(Key, temp.getValue().toString(), false));

                    }
                }
            }
        }


        if (ancestralList != null) {
            ancestralList.clear();
        }
        ancestralList = new ArrayList<>(data);
        // If list 118 has no key-0 entry, Any is still null here, and a null element is inserted
        // at index 0.
        ancestralList.add(0, Any);
        data.clear();
    }

    private void loadAncestrialArrayList() {

        ancestral_mothertonge = new ArrayList<>();
        Set<Map.Entry<String, String>> Ancestral_mothertonge = LocalData.getDynamicArray(getApplicationContext(), 119, null, false);
        if (Ancestral_mothertonge != null && Ancestral_mothertonge.size() > 0) {
            boolean ismatch1 = false, ismatch2 = false;
            for (Map.Entry<String, String> temp : Ancestral_mothertonge) {
                ancestral_mothertonge.add(new ArrayClass(r.c(temp), temp.getValue().toString()));

                for (int j = 0; j < SearchFilters.motherTongueIds.size(); j++) {
                    if (String.valueOf(SearchFilters.motherTongueIds.get(j)).equalsIgnoreCase(temp.getValue().toString())) {
                        ismatch1 = true;
                    }

                }

                if (String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(temp.getValue().toString())) {
                    ismatch2 = true;
                }


            }
            if (ismatch1 && ismatch2) {
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }

        TreeSet<ChkBoxArrayClass> data = new TreeSet<>();

        Set<Map.Entry<String, String>> ancestral_option = LocalData.getDynamicArray(getApplicationContext(), 118, null, false);
        if (ancestral_option != null) {
            for (Map.Entry<String, String> temp : ancestral_option) {
                int Key = (Integer.parseInt(temp.getKey()));
                if (SearchFilters.ancestralStateIds.contains(Key)) {
                    data.add(new ChkBoxArrayClass(Key, temp.getValue(), true));
                } else {
                    data.add(new ChkBoxArrayClass(Key, temp.getValue(), false));

                }

            }
            ancestral_option.clear();
        }

        // The sorted ancestral-state options are stored in SearchFilters.maritalStatusOptions,
        // with an "Any" item (key 0) always at index 0.
        if (SearchFilters.maritalStatusOptions != null) {
            SearchFilters.maritalStatusOptions.clear();
        }
        SearchFilters.maritalStatusOptions = new ArrayList<>(data);
        ChkBoxArrayClass Any_item;

        if (SearchFilters.ancestralStateIds.contains(0)) {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
        } else {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
        }
        SearchFilters.maritalStatusOptions.add(0, Any_item);
        data.clear();
    }

    private void loadCaste() {
        String CASTE_ID = "";
        String Motherttongueid = String.valueOf(AppState.getInstance().MotherTongueValue);
        String CASTE_RESPONSE = "", PREFERREDCASTEARRAY = "";
        if (MATCHRELIGION >= 0) {
            int RELIGIONCODE = MATCHRELIGION;
            // A religion value of 0 is sent as code 9.
            RELIGIONCODE = MATCHRELIGION == 0 ? 9 : RELIGIONCODE;
            int len = PPMOTHERTONGUE.size();
            int tposition[] = new int[len];
            for (int i = 0; i < len; i++) {
                tposition[i] = PPMOTHERTONGUE.get(i);
            }
            // The value 9999 means "show more": the flag is reset, every mother-tongue id is sent
            // as 0, and the religion code is forced to 1. The array keeps its length, so the caste
            // id becomes "0~0~..." with one 0 per preferred mother tongue.
            if (SHOWMORE_CASTEVALUE == 9999) {
                SHOWMORE_CASTEVALUE = 0;
                Arrays.fill(tposition, 0);
                RELIGIONCODE = 1;
            }
            // The ids are joined with "~" and no trailing separator; for example, [3, 7] gives
            // "3~7". An empty preference list gives "".
            for (int i = 0; i < len; i++) {
                PREFERREDCASTEARRAY = PREFERREDCASTEARRAY.concat(String.valueOf(tposition[i]));
                int END = i + 1;
                if (END != len) {
                    PREFERREDCASTEARRAY = PREFERREDCASTEARRAY.concat("~");
                }
            }
            CASTE_ID = PREFERREDCASTEARRAY;
            CASTE_RESPONSE = String.valueOf(RELIGIONCODE);

            String casteClusterUrl = new ApiUrlBuilder().buildUrl("GetCasteCluster", new String[]{CASTE_RESPONSE, CASTE_ID, Motherttongueid});
            final int mywebservices = 1615;
            StringBuilder tokenBuilder = new StringBuilder();
            RequestPrefixHelper.appendPrefix(tokenBuilder, "~");
            Call<CasteResponse> remotecall = RetroApiCall.getCasteCluster(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(casteClusterUrl));
            ApiClient.getInstance().enqueueRequest(remotecall, mListener, mywebservices);
            // The call is also tracked in ApiClient.pendingCalls, which the city request below is
            // not.
            ApiClient.pendingCalls.add(remotecall);


        }


    }

    @SuppressWarnings("unchecked")
    private void loadCityArrayList(LinkedHashMap<String, String> regIndianCitylist) {
        Iterator<Map.Entry<String, String>> iterator = regIndianCitylist.entrySet().iterator();

        if (cityList != null) {
            cityList.clear();
        }
        TreeSet<ChkBoxArrayClass> data = new TreeSet<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> temp = iterator.next();
            int Key = Integer.parseInt(temp.getKey());
            // MATCHINDIANCITY decides which cities start out ticked. The "Any" entry (key 0) is
            // added after sorting so it always stays first.
            if ((MATCHINDIANCITY).contains(Key)) {
                data.add(new ChkBoxArrayClass(Key, temp.getValue(), true));
            } else {
                data.add(new ChkBoxArrayClass(Key, temp.getValue(), false));
            }
        }
        cityList = new ArrayList<>(data);
        if ((MATCHINDIANCITY).contains(0)) {
            cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        data.clear();
    }

    private void loadCityFromWebService() {
        constructUrlForFetchCity();
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

                int mywebservices = 1108;
                StringBuilder tokenBuilder = new StringBuilder();
                RequestPrefixHelper.appendPrefix(tokenBuilder, "~");
                Call<CommonReferenceData> remotecall = RetroApiCall.getregisterfieldsdet(tokenBuilder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
                ApiClient.getInstance().enqueueRequest(remotecall, mListener, mywebservices);
            }
        };
        // The city request goes out about 500 ms later on this thread's Looper; the URL built just
        // above is not used by that request.
        handler.postDelayed(runnable, 500);
    }


    private void loadCountryArrayList() {
        if (refine_work != null) {
            refine_work.clear();
        }
        refine_work = new LinkedHashMap<>();
        Set<Map.Entry<String, LinkedHashMap<String, String>>> motherTongueArrayList = LocalData.getDynamicArray(
                getApplicationContext(), 5, null, false);
        if (SearchFilters.motherTongueOptions != null) {
            SearchFilters.motherTongueOptions.clear();
        }
        SearchFilters.motherTongueOptions = new ArrayList<>();
        ChkBoxArrayClass Any_item, trendingItem = null;
        if (SearchFilters.countryIds != null && SearchFilters.countryIds.contains(0)) {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
        } else {
            Any_item = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
        }
        SearchFilters.motherTongueOptions.add(Any_item);
        int trData = 0, NewsData = 0;
        // Selected entries first; NewsData marks whether every entry of the first group is selected
        if (motherTongueArrayList != null) {
            int i = 0;
            // Two passes build the option list: this first pass adds only the selected entries, so
            // every ticked country sits directly under "Any" before any unticked one.
            for (Map.Entry<String, LinkedHashMap<String, String>> tSet : motherTongueArrayList) {

                LinkedHashMap<String, String> choice_value = tSet.getValue();
                int sqz = tSet.getValue().size();
                // The reset runs when the second group starts, so trData keeps only the count of
                // selected entries from the first group. The loop ends without another reset, so
                // after this pass trData still holds that count.
                if (i == 1) {
                    trData = 0;
                }
                ++i;
                for (Map.Entry<String, String> tset_wrk : choice_value.entrySet()) {
                    int TSETKEYS = Integer.parseInt(tset_wrk.getKey());
                    // SearchFilters.countryIds is read with no null check, even though it is
                    // checked for null above.
                    if (SearchFilters.countryIds.contains(TSETKEYS)) {
                        if (i == 1) {
                            trData++;
                        }
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(TSETKEYS,
                                tset_wrk.getValue(), true));
                    }
                }

                if (i == 1) {
                    if (trData == sqz) {
                        NewsData = 1;
                    }
                }
            }
        }



        // Second pass: it adds a header item (key occupationValue) for a group, then that group's
        // unselected entries. The first group gets a header only when some of its entries are
        // still unselected. If all were selected (NewsData == 1), they were already listed in the
        // first pass, and a header with no entries under it would be shown.
        if (motherTongueArrayList != null) {
            int i = 0;
            for (Map.Entry<String, LinkedHashMap<String, String>> tSet : motherTongueArrayList) {

                LinkedHashMap<String, String> choice_value = tSet.getValue();
                ++i;
                if (i == 1) {
                    if (trData < tSet.getValue().size() && NewsData == 0) {
                        trendingItem = new ChkBoxArrayClass(occupationValue, tSet.getKey(), true);
                        SearchFilters.motherTongueOptions.add(trendingItem);
                    }
                } else if (i == 2) {
                    trendingItem = new ChkBoxArrayClass(occupationValue, tSet.getKey(), true);
                    SearchFilters.motherTongueOptions.add(trendingItem);
                }
                for (Map.Entry<String, String> tset_wrk : choice_value.entrySet()) {
                    int TSETKEYS = Integer.parseInt(tset_wrk.getKey());
                    if (!SearchFilters.countryIds.contains(TSETKEYS)) {
                        SearchFilters.motherTongueOptions.add(new ChkBoxArrayClass(TSETKEYS,
                                tset_wrk.getValue(), false));
                    }
                }
            }
            motherTongueArrayList.clear();
        }

        // settingsMap receives the fresh, empty refine_work map; nothing in this method fills it.
        SearchFilters.settingsMap = refine_work;
    }

    private void loadCountryList() {
        ChkBoxArrayClass grouped = null, grouped_item = null;
        Set<Map.Entry<String, LinkedHashMap<String, String>>> countries = LocalData.getDynamicArray(getApplicationContext(),5, null, false);


        if (countryList != null) {
            countryList.clear();
        }
        countryList = new ArrayList<>();
        // A key of 0 in MATCHCOUNTRY means "Any" is selected.
        if (MATCHCOUNTRY.contains(0)) {
            grouped = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true);
        } else {
            grouped = new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false);
        }
        countryList.add(grouped);
        if (countries != null) {
            for (Map.Entry<String, LinkedHashMap<String, String>> temp : countries) {
                String group_header = temp.getKey();
                LinkedHashMap<String, String> group_list = temp.getValue();
                // Group headers use key 505050, the same value as occupationValue, so they can be
                // told apart from real country ids; they are never pre-selected.
                grouped_item = new ChkBoxArrayClass(505050, group_header, false);
                countryList.add(grouped_item);
                for (Map.Entry<String, String> countryChild : group_list.entrySet()) {
                    int CountryChildItems = Integer.parseInt(countryChild.getKey());
                    if (MATCHCOUNTRY.contains(CountryChildItems)) {
                        grouped_item = new ChkBoxArrayClass(CountryChildItems, countryChild.getValue(), true);
                    } else {
                        grouped_item = new ChkBoxArrayClass(CountryChildItems, countryChild.getValue(), false);
                    }
                    countryList.add(grouped_item);
                }


            }
            countries.clear();
        }


    }

    private void loadEduText() {
        String Education_pp = FindEducationValuesinArray(educationList, MATCHEDUCATION);
        regEducation_pp.setText(Constants.fromAppHtml(Education_pp));
    }


}
