package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.RequestParams;
import Util.AppHelper;
import request_type.SearchFilters;
import webservice.ApiUrlBuilder;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.q;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.registration.LocalData;
import com.seldenor.view.matches.MatchesApiUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import parser.SubcasteCount;
import parser.CommonReferenceData;

import retrofit2.Call;
import retrofit2.Response;

public class MultiSearchSelectList extends s implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    private final MatchesApiUtil matchapi = new MatchesApiUtil();
    private Activity activity;
    private int RequestComesFrom;
    private MultiSearchListInterface interfaceobj;
    private ImageView multi_search_back_button;
    private boolean anySelectedFlag = false;
    private RelativeLayout selectlist_container;
    private RecyclerView listview;
    private TextView no_multi_found_view;
    private LinearLayout multiselcet_progressbar;
    private int flag4 = 0;
    public static List<ChkBoxArrayClass> tempClear = new ArrayList<ChkBoxArrayClass>();
    private int anypos = 0;
    private int ticksize = 0;
    private EditText filterList;
    private int pos = 0;
    private int listsize = 0;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private RelativeLayout search_submit;
    private ImageView doneSelect;
    private int loadType = 0;
    private boolean sortrefine = false;
    private int sortrefinefor;
    private SortRefineDataStore mSortrefinedatastore;
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_foreduOcuu;
    private ChkBoxArrayClass anyobj;
    private List<ChkBoxArrayClass> brahminAll;
    private final ApiResponseListener mMultiselectlistner = this;
    private int SHOWALLVAUES = 0;
    private final ArrayList<ChkBoxArrayClass> ac = new ArrayList();
    private final SparseBooleanArray mSelectedFilterIds = new SparseBooleanArray();
    private LinkedHashMap<Integer, Integer> occuCategoryLinkMap = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, Integer> occuHeaderCount = new LinkedHashMap();
    private final LinkedHashMap<Integer, Integer> occuRowSelectedCount = new LinkedHashMap();
    private final LinkedHashMap<Integer, Integer> subcasteHeaderCount = new LinkedHashMap();
    private final LinkedHashMap<Integer, Integer> subcasteRowSelectedCount = new LinkedHashMap();
    private ArrayList<String> subcasteLinkMap = new ArrayList<>();
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_CITYLIST;
    private LinkedHashMap<String, ArrayList<SubcasteCount>> FACET_OUTPUT_SUBCASTE;
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_SUBCASTEGOTHRA;
    private boolean is_error_shown = false;
    private final NetRequestListenerNew mMultiselectlistnerNew = new NetRequestListenerNew() {
        @Override
        public void onReceiveError(int i10, @NotNull String errorMsg, @NotNull String errorReason) {
            System.out.println("onReceiveResult  Error");
            MultiSearchSelectList.this.onReceiveError(i10, errorMsg);
        }

        @Override
        public void onReceiveResult(int i10, @NotNull Response<?> result, @NotNull String tranID) {
            System.out.println("onReceiveResult  result");
            // The request type comes from the fragment arguments, not from i10. The result is
            // routed by the type this screen was opened with, and getArguments() must not be null
            // here.
            int reqType = MultiSearchSelectList.this.getArguments().getInt("reqtype");
            MultiSearchSelectList.this.onReceiveResult(reqType, result, tranID);
        }
    };

    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // filtersearch is true only while the filter box holds text. beforeTextChanged resets
            // it on every edit.
            Constants.filtersearch = filterList.getText().length() > 0;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            Constants.filtersearch = false;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Filtering only runs once a list adapter has been published to AppState. Before that,
            // typing just sets filterrefine.
            if (AppState.getInstance().Search_multi_List_Adpter != null) {
                AppState.getInstance().Search_multi_List_Adpter.getFilter().filter(sequence);
            }
            AppState.getInstance().filterrefine = true;
        }
    };


    /**
     * Rebuilds the caste list for the current slot. Nothing is rebuilt when the stored religion
     * value is negative.
     */
    private void LoadCorrespondingCasteArrayList(LinkedHashMap<String, String> linkedHashMap) {
        TreeSet Value;
        String key;
        int[] CopySelectedMatherTongue;
        Value = new TreeSet();

        if (Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]) >= 0) {
            if (Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]) == 1 && !mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].contains(-1)) {
                CopySelectedMatherTongue = new int[mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].size()];

                for (int i = 0; i < mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].size(); i++) {
                    CopySelectedMatherTongue[i] = mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].get(i);

                }
            }

            int m_Religiion = 9;

            // A religion value of 0 is looked up as 9. Any other non-negative value is passed to
            // the caste lookup as it stands.
            if (Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]) == 0) {
                m_Religiion = 9;
            } else {
                m_Religiion = Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]);
            }


            Set mselect_caste_list = LocalData.DynamicCasteList(m_Religiion, new int[]{0}, activity.getApplicationContext(), 0);
            LinkedHashMap mSplitedmap2 = new LinkedHashMap<String, String>();

            // The local caste set is first copied into an id-to-name map. Only facet keys that
            // appear in that map become rows, so facet ids with no local name are dropped.
            if (mselect_caste_list != null) {
                Iterator iterator = mselect_caste_list.iterator();

                while (iterator.hasNext()) {
                    Map.Entry mEntry = (Map.Entry) iterator.next();
                    mSplitedmap2.put((String) mEntry.getKey(), (String) mEntry.getValue());
                }

                Iterator iterator1 = linkedHashMap.entrySet().iterator();

                while (iterator1.hasNext()) {
                    Map.Entry mEntry = (Map.Entry) iterator1.next();
                    int keys = Integer.parseInt((String) mEntry.getKey());

                    if (mSplitedmap2.get(String.valueOf(keys)) != null) {
                        key = "";

                        // A count is shown only when it is present, not empty and not "0". For
                        // example, a facet value of "12" gives "Name (12)", while "0" gives just
                        // "Name".
                        if (mEntry.getValue() != null && !((String) mEntry.getValue()).equalsIgnoreCase("0") && !((String) mEntry.getValue()).isEmpty()) {
                            key = " (" + (String) mEntry.getValue() + ")";
                        }

                        // Key 0 is skipped here because the Any row is inserted separately at
                        // index 0 below.
                        if (keys != 0) {
                            // Ids already selected are always kept and ticked. The 999 and 9999
                            // exclusions below only apply to unselected rows.
                            if (mSortrefinedatastore.CASTELIST[sortrefinefor].contains(keys)) {
                                Value.add(new ChkBoxArrayClass(keys, (String) mSplitedmap2.get(String.valueOf(keys)) + key, true));
                            } else if (m_Religiion == 1) {
                                // For religion 1 only 9999 is left out. For every other religion
                                // both 999 and 9999 are left out.
                                if (keys != 9999) {
                                    Value.add(new ChkBoxArrayClass(keys, (String) mSplitedmap2.get(String.valueOf(keys)) + key, false));
                                }
                            } else if (keys != 999 && keys != 9999) {
                                Value.add(new ChkBoxArrayClass(keys, (String) mSplitedmap2.get(String.valueOf(keys)) + key, false));
                            }
                        }
                    }
                }

                mselect_caste_list.clear();
            }


            if (mSortrefinedatastore.SelectedCasteList[sortrefinefor] != null) {
                mSortrefinedatastore.SelectedCasteList[sortrefinefor].clear();
            }

            // The list is built from the TreeSet, so its order and de-duplication follow the set's
            // ordering of ChkBoxArrayClass.
            mSortrefinedatastore.SelectedCasteList[sortrefinefor] = new ArrayList<ChkBoxArrayClass>(Value);

            //To add Any option at the top of the caste list

            if (mSortrefinedatastore.CASTELIST[sortrefinefor].contains(0)) {
                // Any always sits at index 0. It is ticked only when CASTELIST holds id 0.
                mSortrefinedatastore.SelectedCasteList[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                mSortrefinedatastore.SelectedCasteList[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }

            Value.clear();
        }
    }


    /**
     * When i10 is 21 this fills the country list from COUNTRYLIST. Any other value fills the
     * citizenship list from CitizenList.
     */
    private void LoadCountryList(LinkedHashMap<String, String> linkedHashMap, int i10) {
        List arrayList = new ArrayList();
        Set dynamicArray = LocalData.getDynamicArray(activity.getApplicationContext(), 5, (String) null, false);
        if (dynamicArray != null) {
            int i11 = 0;
            Iterator it = dynamicArray.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                i11++;
                // Only the first two groups of the dynamic array get a header row. That row uses
                // the group key as its label and the shared id 505050, and it is marked ticked.
                if (i11 == 1) {
                    arrayList.add(new ChkBoxArrayClass(505050, (String) entry.getKey(), true));
                } else if (i11 == 2) {
                    arrayList.add(new ChkBoxArrayClass(505050, (String) entry.getKey(), true));
                }
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) entry.getValue();
                Iterator it2 = linkedHashMap.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    int intValue = Integer.valueOf((String) entry2.getKey()).intValue();
                    String str = "";
                    if (!(entry2.getValue() == null || ((String) entry2.getValue()).equalsIgnoreCase("0") || ((String) entry2.getValue()).isEmpty())) {
                        str = " (" + ((String) entry2.getValue()) + ")";
                    }
                    // A facet entry becomes a row only if the current group's map has a name for
                    // that id, so each id lands under the group that names it.
                    if (linkedHashMap2.get(entry2.getKey()) != null) {
                        if (i10 == 21) {
                            if (mSortrefinedatastore.COUNTRYLIST[sortrefinefor].contains(intValue)) {
                                arrayList.add(new ChkBoxArrayClass(intValue, ((String) linkedHashMap2.get(entry2.getKey())) + str, true));
                            } else {
                                arrayList.add(new ChkBoxArrayClass(intValue, ((String) linkedHashMap2.get(entry2.getKey())) + str, false));
                            }
                        } else if (mSortrefinedatastore.CitizenList[sortrefinefor].contains(intValue)) {
                            arrayList.add(new ChkBoxArrayClass(intValue, ((String) linkedHashMap2.get(entry2.getKey())) + str, true));
                        } else {
                            arrayList.add(new ChkBoxArrayClass(intValue, ((String) linkedHashMap2.get(entry2.getKey())) + str, false));
                        }
                    }
                }
                // A trailing "MORE OPTIONS" row is removed after each group is processed, so it
                // never reaches the list.
                if (((ChkBoxArrayClass) arrayList.get(arrayList.size() - 1)).Value.equalsIgnoreCase("MORE OPTIONS")) {
                    arrayList.remove(arrayList.get(arrayList.size() - 1));
                }
            }
            if (i10 == 21) {
                // The old selection list is cleared before being replaced. Code still holding the
                // old list will see it empty.
                if (RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor] != null) {
                    RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor].clear();
                }
                RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor] = new ArrayList();
                // The Any row goes in first, and the grouped rows are appended after it, so Any is
                // always at index 0.
                if (mSortrefinedatastore.COUNTRYLIST[sortrefinefor].contains(0)) {
                    mSortrefinedatastore.SelectedCountry[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    mSortrefinedatastore.SelectedCountry[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
                mSortrefinedatastore.SelectedCountry[sortrefinefor].addAll(arrayList);
                // The new adapter is published through AppState. The filter watcher and the toggle
                // logic work on this shared adapter.
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor]);
            } else {
                if (RefineNewActivity.sortRefineDataStore.SelectCitizenList[sortrefinefor] != null) {
                    RefineNewActivity.sortRefineDataStore.SelectCitizenList[sortrefinefor].clear();
                }
                RefineNewActivity.sortRefineDataStore.SelectCitizenList[sortrefinefor] = new ArrayList();
                if (mSortrefinedatastore.CitizenList[sortrefinefor].contains(0)) {
                    mSortrefinedatastore.SelectCitizenList[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    mSortrefinedatastore.SelectCitizenList[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
                mSortrefinedatastore.SelectCitizenList[sortrefinefor].addAll(arrayList);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectCitizenList[sortrefinefor]);
            }
            dynamicArray.clear();
        }
        ((ArrayList) arrayList).clear();
    }

    /**
     * Marital status rows are labelled by indexing the names array with the facet key. Every key
     * must therefore be a valid index into that array.
     */
    private void LoadMaritalStatus(LinkedHashMap<String, String> linkedHashMap) {
        TreeSet treeSet;
        String[] names;
        String str;
        if (q.b("M")) {
            names = getResources().getStringArray(R.array.martialstatus_female_array);
        } else {
            names = getResources().getStringArray(R.array.martialstatus_male_array);
        }
        treeSet = new TreeSet();

        Iterator<Map.Entry<String, String>> iterator = linkedHashMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> mEntry = iterator.next();
            int keys = Integer.parseInt(mEntry.getKey());

            str = "";

            if (mEntry.getValue() != null && !mEntry.getValue().equalsIgnoreCase("0") && !mEntry.getValue().isEmpty()) {
                str = " (" + mEntry.getValue() + ")";
            }

            if (mSortrefinedatastore.MARITALSTATUS[sortrefinefor].contains(keys)) {
                treeSet.add(new ChkBoxArrayClass(keys, names[keys] + str, true));
            } else {
                treeSet.add(new ChkBoxArrayClass(keys, names[keys] + str, false));
            }
        }

        // Any previous list for this slot is cleared before being replaced.
        if (mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor].clear();
        }

        mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor] = new ArrayList<>(treeSet);

        if (mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor].size() > 0) {
            // The rows are sorted by label with AlphaSort before Any is inserted, so Any stays
            // first and is not sorted among them.
            Collections.sort(mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor], new AlphaSort());
        }

        if (mSortrefinedatastore.MARITALSTATUS[sortrefinefor].contains(0)) {
            mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }

        treeSet.clear();
    }

    /**
     * Toggles the children of a group header. i10 is the header's adapter position and i11 is the
     * group key in the settings map. The children are assumed to occupy the positions directly
     * after the header, one per entry in that group.
     */
    private void checkMultipleCheckBox(int i10, int i11) {
        // Search screens read the static SearchFilters.settingsMap, while sort/refine reads
        // refine_foreduOcuu. A null map makes this a no-op.
        LinkedHashMap<Integer, LinkedHashMap<String, String>> linkedHashMap = !sortrefine ? SearchFilters.settingsMap : refine_foreduOcuu;
        if (linkedHashMap != null) {
            int i12 = i10 + 1;
            try {
                ArrayList arrayList = new ArrayList();
                Set<Map.Entry<Integer, LinkedHashMap<String, String>>> entrySet = linkedHashMap.entrySet();

                int i13 = 0;
                boolean z = false;
                for (Map.Entry<Integer, LinkedHashMap<String, String>> entry : entrySet) {
                    if (i11 == entry.getKey().intValue()) {
                        for (Map.Entry<String, String> entry2 : entry.getValue().entrySet()) {
                            arrayList.add(entry2.getKey());
                        }
                        // size is an end index, not a count. For example, with the header at 4 and
                        // 3 children, i12 is 5 and size is 8, so positions 5 to 7 are scanned.
                        int size = arrayList.size() + i12;
                        // i13 counts the ticked children, while z only reflects the last child
                        // scanned.
                        for (int i14 = i12; i14 < size; i14++) {
                            if (AppState.getInstance().Search_multi_List_Adpter.values.get(i14).isChecked) {
                                i13++;
                                z = true;
                            } else {
                                z = false;
                            }
                        }
                        // i13 can never reach size, because size is the count plus i12 and i12 is
                        // at least 1. The result therefore turns on the last child alone: if it is
                        // ticked the whole group is unticked, otherwise the whole group is ticked.
                        if (!z || i13 >= size) {
                            if (i13 >= size || i13 == 0) {
                                if (i13 == size) {
                                    for (int i15 = i12; i15 < size; i15++) {
                                        AppState.getInstance().Search_multi_List_Adpter.values.get(i15).setIsChecked(false);
                                    }
                                } else if (i13 == 0) {
                                    for (int i16 = i12; i16 < size; i16++) {
                                        AppState.getInstance().Search_multi_List_Adpter.values.get(i16).setIsChecked(true);
                                    }
                                }
                            } else {
                                for (int i17 = i12; i17 < size; i17++) {
                                    AppState.getInstance().Search_multi_List_Adpter.values.get(i17).setIsChecked(true);
                                }
                            }
                        } else {
                            for (int i18 = i12; i18 < size; i18++) {
                                AppState.getInstance().Search_multi_List_Adpter.values.get(i18).setIsChecked(false);
                            }
                            z = false;
                        }
                        // Unless loadType is 10, toggling a group also unticks the Any row at
                        // anypos.
                        if (AppState.getInstance().loadType != 10) {
                            AppState.getInstance().Search_multi_List_Adpter.values.get(anypos).setIsChecked(false);
                            anySelectedFlag = false;
                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }
                    }
                }
                // This runs even when no key matched i11. Any exception from the adapter lookups
                // is logged and swallowed.
                performEducationSelection(i11, i12);
            } catch (Exception e10) {
                exe_track.TrackLog(e10);
                e10.printStackTrace();
            }
        }
    }

    /**
     * Returns the cluster map stored under num in the local data. If no key matches, the result is
     * an empty map; if several keys match, the last one wins.
     */
    private LinkedHashMap<String, String> clusterkeys(Integer num) {
        Set dynamicArray = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1001", false);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = dynamicArray.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey().toString().equals(num.toString())) {
                linkedHashMap = (LinkedHashMap) entry.getValue();
            }
        }
        return linkedHashMap;
    }

    private void constructUrlForFetchCity() {
        // The selected country and state ids are joined with "~" and no trailing separator. For
        // example, ids 98 and 222 give "98~222", and an empty selection gives "". These are static
        // fields, so the values are shared beyond this fragment.
        SearchFilters.selectedCountryIds = "";
        int i = 0;
        Iterator<Integer> it = mSortrefinedatastore.COUNTRYLIST[sortrefinefor].iterator();
        while (it.hasNext()) {
            Integer next = it.next();
            SearchFilters.selectedCountryIds += next;
            if (i < mSortrefinedatastore.COUNTRYLIST[sortrefinefor].size() - 1) {
                SearchFilters.selectedCountryIds += "~";
            }
            i++;
        }
        SearchFilters.selectedStateIds = "";
        int i2 = 0;
        Iterator<Integer> it2 = mSortrefinedatastore.STATELIST[sortrefinefor].iterator();
        while (it2.hasNext()) {
            Integer next2 = it2.next();
            SearchFilters.selectedStateIds += next2;
            if (i2 < mSortrefinedatastore.STATELIST[sortrefinefor].size() - 1) {
                SearchFilters.selectedStateIds += "~";
            }
            i2++;
        }
        StringBuilder versionBuilder = new StringBuilder();
        // The version argument is the common prefix, then "~", then the app version code.
        RequestParams.appendCommonPrefix(versionBuilder, "~");
        Call<CommonReferenceData> cityFetchReq = RetroApiCall.getregisterfieldsdet(versionBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
        // 1108 identifies the city list response
        ApiClient.getInstance().enqueueRequest(cityFetchReq, mMultiselectlistner, 1108);
        // The call is also recorded in ApiClient.pendingCalls, so it can be tracked alongside
        // other in-flight requests.
        ApiClient.pendingCalls.add(cityFetchReq);
    }

    /**
     * Callbacks to the host: an empty selection, the final ticked list, or the mailbox filter
     * path.
     */
    public interface MultiSearchListInterface {

        void emptyMultiselected();

        void getUserSelectedMultiVal(List<ChkBoxArrayClass> multiCheckbox);

        void mailboxfilter();
    }

    /**
     * Orders rows by label, ignoring case. The Value field must be non-null for both rows.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }
    }
}
