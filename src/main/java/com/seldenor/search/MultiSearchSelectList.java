/*
 * Shows a searchable multi-select checkbox list as a Fragment and returns the ticked rows to the
 * screen that opened it. Outside refine mode the list arrives ready-made in the adapter held by
 * AppState. In refine mode (the sortrefine argument) the fragment first requests facet counts, and
 * some types chain a second request; it then merges the counts with locally stored labels into a
 * per-slot list in RefineNewActivity.sortRefineDataStore, indexed by sortrefinefor, and wraps that
 * list in a new shared adapter. Row taps come back through onItemClick, which picks a handler by
 * AppState.loadType to keep group header rows (keys 505050 and above), the Any row (key 0) and
 * their children consistent. The done, submit, apply and back paths collect the ticked rows into
 * SearchFilters.kList or the store's ReceiveCommonResult and call back the host. The adapter, the
 * filters and several flags are singleton or static state, so the order matters: initializeView,
 * then a load step, then taps.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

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
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.StringUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.Toast;
import androidx.annotation.NonNull;
import com.seldenor.common.Config;
import com.seldenor.common.ConstantsNew;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.view.contactfilters.ContactFilterNew;
import storage.PreferenceStore;
import java.util.Map.Entry;
import java.util.TreeMap;
import com.seldenor.editprof.EditPPReligiousFrag;
import Util.LinearlayoutManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import com.seldenor.common.RecyclerviewItenDecorator;
import java.util.HashMap;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import parser.SearchResponse;

public class MultiSearchSelectList extends Fragment implements View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    /**
     * Runs the refine-mode facet request. initializeView registers mMultiselectlistnerNew on it
     * before calling it, so its replies reach onReceiveResult.
     */
    private final MatchesApiUtil matchapi = new MatchesApiUtil();
    private Activity activity;
    /**
     * Read from the RequestFrom argument in refine mode and passed unchanged as the first argument
     * of callMatchesAPI. Outside refine mode it stays 0.
     */
    private int RequestComesFrom;
    /**
     * Host callback. initializeView casts the activity only when AppState.isFromRefineSearch is
     * set outside refine mode, or when the host is Reg_PartnerPreferenceOnboard or HomeScreen. For
     * any other host it stays null, so the done, back and apply paths that call it depend on one
     * of those hosts.
     */
    private MultiSearchListInterface interfaceobj;
    private ImageView multi_search_back_button;
    /**
     * Mirrors whether the row at anypos is ticked. setlistadapter seeds it from the adapter, and
     * onItemClick and performEducationSelection update it. While it is true, ticking a specific
     * row unticks the remembered anyobj row.
     */
    private boolean anySelectedFlag = false;
    private RelativeLayout selectlist_container;
    private RecyclerView listview;
    private TextView no_multi_found_view;
    private LinearLayout multiselcet_progressbar;
    private int flag4 = 0;
    /**
     * Static, so it outlives this fragment and is shared by every instance. Outside refine mode
     * both done handlers empty it on every tap. In refine mode it holds a copy of the adapter rows
     * taken on the first successful tap, and while it is non-empty later taps do not rebuild the
     * selection.
     */
    public static List<ChkBoxArrayClass> tempClear = new ArrayList<ChkBoxArrayClass>();
    /**
     * Index of the Any/All row in the adapter list. initializeView sets it to 7 for the unified
     * custom filter, 8 for unified inbox mode 1, 4 for inbox mode 2 and 0 otherwise. onItemClick
     * chooses pos from the same flags.
     */
    private int anypos = 0;
    /**
     * Scratch values for the collapse check in onItemClick. ticksize counts ticked rows outside
     * the exempt keys, pos is the Any row index for the current mode, and listsize is the number
     * of rows after that index.
     */
    private int ticksize = 0;
    private EditText filterList;
    private int pos = 0;
    private int listsize = 0;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private RelativeLayout search_submit;
    private ImageView doneSelect;
    /**
     * Copy of the refineType argument, separate from AppState.loadType. In refine mode a non-zero
     * value starts the network load. In the 1107 reply, 20 builds the subcaste list and 27 the
     * gothra list.
     */
    private int loadType = 0;
    private boolean sortrefine = false;
    /**
     * Slot index read from the SearchResultActivity argument. Every per-slot array in the store is
     * indexed by it, so the loaders, the done handlers and RefineNewActivity all read and write
     * the same slot.
     */
    private int sortrefinefor;
    /**
     * Set in initializeView only in refine mode, to the same object as
     * RefineNewActivity.sortRefineDataStore. The loaders use either reference and reach the same
     * arrays; outside refine mode this field stays null.
     */
    private SortRefineDataStore mSortrefinedatastore;
    /**
     * Service built by AppHelper. It creates the second-step requests 1107 (subcaste and gothra
     * names) and 1108 (city names).
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Maps each generated group id (505050, 505051, …) to the child id-to-label map of that group.
     * Education and occupation loading rebuild it. In refine mode checkMultipleCheckBox reads it
     * to learn how many rows follow a tapped header.
     */
    private LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_foreduOcuu;
    /**
     * The row remembered as Any. onItemClick unticks it when a specific row is ticked, and ticks
     * it again when all selectable rows collapse back into the All row.
     */
    private ChkBoxArrayClass anyobj;
    /**
     * For AppState.loadType 3, the rows whose label contains Brahmin. They are captured so that
     * the row keyed 1000 and these rows can be ticked or unticked together.
     */
    private List<ChkBoxArrayClass> brahminAll;
    /**
     * The fragment itself as an ApiResponseListener. It is handed to ApiClient for the second-step
     * requests, whose replies arrive under their own type numbers 1107 and 1108.
     */
    private final ApiResponseListener mMultiselectlistner = this;
    /**
     * Copied from the first-step reply for city, gothra and subcaste. When it is 1, the city and
     * gothra lists show every returned id without a facet count lookup. Any other value keeps only
     * the ids that have a count entry.
     */
    private int SHOWALLVAUES = 0;
    /**
     * Accumulates the rows picked by the done handlers. The list object itself, not a copy, is
     * assigned to SearchFilters.kList or ReceiveCommonResult. A later clear of ac, in
     * onCreateView, onViewCreated, initializeView or a submit retry, therefore empties whichever
     * of those still refers to it.
     */
    private final ArrayList<ChkBoxArrayClass> ac = new ArrayList();
    /**
     * Keys of ticked rows for AppState.loadType 14. Key 0 is kept out, so its size plus one equals
     * the row count exactly when every specific row is ticked. onItemClick uses that test to tick
     * All.
     */
    private final SparseBooleanArray mSelectedFilterIds = new SparseBooleanArray();
    /**
     * Child occupation id to group id, filled by loadOccupationArrayList. Outside refine mode
     * performOccupationSelection replaces it with SearchFilters.stateCodeMap when that map has
     * entries.
     */
    private LinkedHashMap<Integer, Integer> occuCategoryLinkMap = new LinkedHashMap<>();
    /**
     * Group id to the summed facet counts of its occupation children. Example: children with
     * counts 10 and 5 leave 15 under their group id.
     */
    private final LinkedHashMap<Integer, Integer> occuHeaderCount = new LinkedHashMap();
    /**
     * Group id to the number of its occupation children already in the slot's OCCUPATIONLIST.
     * loadOccupationSelection compares it with the group's child total to tick or half-tick the
     * header.
     */
    private final LinkedHashMap<Integer, Integer> occuRowSelectedCount = new LinkedHashMap();
    /**
     * Header id (caste id plus 505050) to the summed counts of the subcastes listed under it.
     */
    private final LinkedHashMap<Integer, Integer> subcasteHeaderCount = new LinkedHashMap();
    /**
     * Header id to the number of its listed subcastes already in SUBCASTEARRAYLIST, read by
     * loadSubcasteSelection.
     */
    private final LinkedHashMap<Integer, Integer> subcasteRowSelectedCount = new LinkedHashMap();
    /**
     * One 'parent~child' string per row, in row order, so entry i describes row i of dumvalues:
     * '0~-1' for the Any row, 'h~h' for a header and 'h~id' for each subcaste under header h.
     * performSubCasteSelection walks it in step with the adapter rows, so both must keep the same
     * length and order.
     */
    private ArrayList<String> subcasteLinkMap = new ArrayList<>();
    /**
     * First-step facet replies kept until the second-step reply arrives: the city counts for 1108,
     * and the subcaste name counts and gothra counts for 1107.
     */
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_CITYLIST;
    private LinkedHashMap<String, ArrayList<SubcasteCount>> FACET_OUTPUT_SUBCASTE;
    private ArrayList<LinkedHashMap<String, String>> FACET_OUTPUT_SUBCASTEGOTHRA;
    /**
     * Set by the submit button after a subcaste mismatch toast. For AppState.loadType 4 it lets
     * the next submit rebuild the selection even though tempClear is not empty, after ac has been
     * emptied.
     */
    private boolean is_error_shown = false;
    /**
     * Adapts MatchesApiUtil's callbacks to this fragment's ApiResponseListener methods. Errors are
     * forwarded with the code MatchesApiUtil supplies; results are re-keyed as shown below.
     */
    private final NetRequestListenerNew mMultiselectlistnerNew = new NetRequestListenerNew() {
        @Override
        public void onReceiveError(int i10, @NotNull String errorMsg, @NotNull String errorReason) {
            System.out.println("onReceiveResult  Error");
            MultiSearchSelectList.this.onReceiveError(i10, errorMsg);
        }

        @Override
        public void onReceiveResult(int i10, @NotNull Response<?> result, @NotNull String tranID) {
            System.out.println("onReceiveResult  result");
            // The reply is routed by the reqtype argument rather than by i10, so the switch in
            // onReceiveResult keys on the type the caller asked for.
            int reqType = MultiSearchSelectList.this.getArguments().getInt("reqtype");
            MultiSearchSelectList.this.onReceiveResult(reqType, result, tranID);
        }
    };

    /**
     * Filters the shared adapter as the user types. Constants.filtersearch is cleared before each
     * change and set afterwards only if text remains, so it reads true exactly while the box is
     * non-empty.
     */
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            Constants.filtersearch = filterList.getText().length() > 0;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            Constants.filtersearch = false;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (AppState.getInstance().Search_multi_List_Adpter != null) {
                // Delegates to the adapter's Filter. With no adapter the filter step is skipped,
                // but filterrefine is still set.
                AppState.getInstance().Search_multi_List_Adpter.getFilter().filter(sequence);
            }
            AppState.getInstance().filterrefine = true;
        }
    };


    /**
     * Builds the caste list for the slot from the facet reply, a map of id strings to counts.
     * Names come from LocalData.DynamicCasteList for the slot's religion, and only ids with a
     * local name appear. Each row is labelled with its count, ticked when CASTELIST holds the id
     * and ordered by the TreeSet; the Any row is then put first. Nothing is rebuilt when sReligion
     * is negative.
     */
    private void LoadCorrespondingCasteArrayList(LinkedHashMap<String, String> linkedHashMap) {
        TreeSet Value;
        String key;
        int[] CopySelectedMatherTongue;
        Value = new TreeSet();

        // sReligion holds a string per slot. Integer.valueOf throws on a non-numeric value, and
        // the exception reaches the catch in onReceiveResult, which shows the empty view.
        if (Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]) >= 0) {
            if (Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]) == 1 && !mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].contains(-1)) {
                CopySelectedMatherTongue = new int[mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].size()];

                for (int i = 0; i < mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].size(); i++) {
                    CopySelectedMatherTongue[i] = mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].get(i);

                }
            }

            int m_Religiion = 9;

            // Religion 0 is looked up as 9, so DynamicCasteList always receives a concrete
            // religion id.
            if (Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]) == 0) {
                m_Religiion = 9;
            } else {
                m_Religiion = Integer.valueOf(mSortrefinedatastore.sReligion[sortrefinefor]);
            }


            // DynamicCasteList yields map entries of id to name. They are copied into mSplitedmap2
            // so that each facet id string can be looked up directly.
            Set mselect_caste_list = LocalData.DynamicCasteList(m_Religiion, new int[]{0}, activity.getApplicationContext(), 0);
            LinkedHashMap mSplitedmap2 = new LinkedHashMap<String, String>();

            if (mselect_caste_list != null) {
                Iterator iterator = mselect_caste_list.iterator();

                while (iterator.hasNext()) {
                    Map.Entry mEntry = (Map.Entry) iterator.next();
                    mSplitedmap2.put((String) mEntry.getKey(), (String) mEntry.getValue());
                }

                Iterator iterator1 = linkedHashMap.entrySet().iterator();

                while (iterator1.hasNext()) {
                    Map.Entry mEntry = (Map.Entry) iterator1.next();
                    // Facet keys are id strings; Integer.parseInt throws on anything else.
                    int keys = Integer.parseInt((String) mEntry.getKey());

                    // Ids that the local caste list does not know are dropped, so the facet reply
                    // can only narrow the list, never add unnamed rows.
                    if (mSplitedmap2.get(String.valueOf(keys)) != null) {
                        key = "";

                        // Example: a count of '45' gives the label 'Name (45)'. A null, empty or
                        // '0' count leaves the bare name.
                        if (mEntry.getValue() != null && !((String) mEntry.getValue()).equalsIgnoreCase("0") && !((String) mEntry.getValue()).isEmpty()) {
                            key = " (" + (String) mEntry.getValue() + ")";
                        }

                        // Id 0 is skipped here because the Any row is inserted separately at the
                        // top.
                        if (keys != 0) {
                            // An id already selected in CASTELIST is always listed. Among
                            // unselected ids, 999 and 9999 are left out, except for religion 1,
                            // where only 9999 is left out.
                            if (mSortrefinedatastore.CASTELIST[sortrefinefor].contains(keys)) {
                                Value.add(new ChkBoxArrayClass(keys, (String) mSplitedmap2.get(String.valueOf(keys)) + key, true));
                            } else if (m_Religiion == 1) {
                                if (keys != 9999) {
                                    Value.add(new ChkBoxArrayClass(keys, (String) mSplitedmap2.get(String.valueOf(keys)) + key, false));
                                }
                            } else if (keys != 999 && keys != 9999) {
                                Value.add(new ChkBoxArrayClass(keys, (String) mSplitedmap2.get(String.valueOf(keys)) + key, false));
                            }
                        }
                    }
                }

                // Empties the set returned by LocalData once its entries have been copied into
                // mSplitedmap2.
                mselect_caste_list.clear();
            }


            if (mSortrefinedatastore.SelectedCasteList[sortrefinefor] != null) {
                mSortrefinedatastore.SelectedCasteList[sortrefinefor].clear();
            }

            // The TreeSet order, from ChkBoxArrayClass's natural ordering, becomes the list order.
            // Entries that compare equal were kept only once.
            mSortrefinedatastore.SelectedCasteList[sortrefinefor] = new ArrayList<ChkBoxArrayClass>(Value);

            //To add Any option at the top of the caste list

            if (mSortrefinedatastore.CASTELIST[sortrefinefor].contains(0)) {
                mSortrefinedatastore.SelectedCasteList[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                mSortrefinedatastore.SelectedCasteList[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }

            Value.clear();
        }
    }


    /**
     * Builds the country list (i10 21) or the citizenship list (any other type, here 51) from the
     * facet reply. LocalData group 5 yields named groups of id-to-name maps. The first two groups
     * get a header row carrying the group name, and each facet id found in a group becomes a row
     * under it, ticked when COUNTRYLIST or CitizenList holds it. The finished list, with Any
     * first, is stored in the slot and wrapped in a new adapter here, so onReceiveResult only
     * attaches it.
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
                // Both header rows share key 505050 and start ticked. Outside AppState.loadType 4
                // the done handlers collect only keys below 505050, so these headers do not reach
                // the selection there.
                if (i11 == 1) {
                    arrayList.add(new ChkBoxArrayClass(505050, (String) entry.getKey(), true));
                } else if (i11 == 2) {
                    arrayList.add(new ChkBoxArrayClass(505050, (String) entry.getKey(), true));
                }
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) entry.getValue();
                // The whole facet map is scanned once per group, so an id present in two groups is
                // listed under each of them.
                Iterator it2 = linkedHashMap.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    int intValue = Integer.valueOf((String) entry2.getKey()).intValue();
                    String str = "";
                    // Same count suffix rule as the other loaders: '12' becomes ' (12)', while
                    // null, empty and '0' add nothing.
                    if (!(entry2.getValue() == null || ((String) entry2.getValue()).equalsIgnoreCase("0") || ((String) entry2.getValue()).isEmpty())) {
                        str = " (" + ((String) entry2.getValue()) + ")";
                    }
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
                // When the last row added is labelled exactly MORE OPTIONS, as a header of that
                // name is when none of its ids matched, it is removed so no empty header is shown.
                if (((ChkBoxArrayClass) arrayList.get(arrayList.size() - 1)).Value.equalsIgnoreCase("MORE OPTIONS")) {
                    arrayList.remove(arrayList.get(arrayList.size() - 1));
                }
            }
            // The Any row is inserted first and ticked when the slot's id list holds 0; the header
            // and item rows are appended after it.
            if (i10 == 21) {
                if (RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor] != null) {
                    RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor].clear();
                }
                RefineNewActivity.sortRefineDataStore.SelectedCountry[sortrefinefor] = new ArrayList();
                if (mSortrefinedatastore.COUNTRYLIST[sortrefinefor].contains(0)) {
                    mSortrefinedatastore.SelectedCountry[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    mSortrefinedatastore.SelectedCountry[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
                mSortrefinedatastore.SelectedCountry[sortrefinefor].addAll(arrayList);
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
            // Empties the set that LocalData returned; the rows built from it keep their own label
            // strings.
            dynamicArray.clear();
        }
        ((ArrayList) arrayList).clear();
    }

    /**
     * Builds the marital-status list. The label array is chosen by
     * MemberGender.isMemberGender("M"): true selects the female array, otherwise the male one.
     * Each facet key is used directly as an index into that array, so every key must lie within
     * its length. Rows are sorted by label with AlphaSort, and the Any row goes on top.
     */
    private void LoadMaritalStatus(LinkedHashMap<String, String> linkedHashMap) {
        TreeSet treeSet;
        String[] names;
        String str;
        if (MemberGender.isMemberGender("M")) {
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
                // Example: facet entry '2' with count '30' gives names[2] + ' (30)', ticked if
                // MARITALSTATUS holds 2.
                treeSet.add(new ChkBoxArrayClass(keys, names[keys] + str, true));
            } else {
                treeSet.add(new ChkBoxArrayClass(keys, names[keys] + str, false));
            }
        }

        if (mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor].clear();
        }

        mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor] = new ArrayList<>(treeSet);

        if (mSortrefinedatastore.SelectedMaritalStatus[sortrefinefor].size() > 0) {
            // Re-sorts by label ignoring case, so the TreeSet's order is replaced by alphabetical
            // order before Any is added at index 0.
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
     * Handles a tap on a group header for AppState.loadType 10. i10 is the tapped position and i11
     * its key. The group's children are found by key in SearchFilters.settingsMap, or in
     * refine_foreduOcuu in refine mode, and are assumed to sit in values directly after the
     * header. After they are set, performEducationSelection toggles the header row and updates the
     * Any row. Exceptions are logged through exe_track, leaving the rows as they were at that
     * point.
     */
    private void checkMultipleCheckBox(int i10, int i11) {
        LinkedHashMap<Integer, LinkedHashMap<String, String>> linkedHashMap = !sortrefine ? SearchFilters.settingsMap : refine_foreduOcuu;
        if (linkedHashMap != null) {
            // First child position. Example: a header at position 3 with four children covers
            // positions 4 to 7.
            int i12 = i10 + 1;
            try {
                ArrayList arrayList = new ArrayList();
                Set<Map.Entry<Integer, LinkedHashMap<String, String>>> entrySet = linkedHashMap.entrySet();

                int i13 = 0;
                boolean z = false;
                for (Map.Entry<Integer, LinkedHashMap<String, String>> entry : entrySet) {
                    if (i11 == entry.getKey().intValue()) {
                        for (Map.Entry<String, String> entry2 : entry.getValue().entrySet()) {
                            // Only the number of children matters; their keys are not matched
                            // against the rows, which are taken by position.
                            arrayList.add(entry2.getKey());
                        }
                        int size = arrayList.size() + i12;
                        for (int i14 = i12; i14 < size; i14++) {
                            // i13 counts ticked children, and z ends up holding the state of the
                            // last child examined.
                            if (AppState.getInstance().Search_multi_List_Adpter.values.get(i14).isChecked) {
                                i13++;
                                z = true;
                            } else {
                                z = false;
                            }
                        }
                        // The result turns on the ticked count: if every child is ticked the whole
                        // group is unticked, otherwise the whole group is ticked.
                        if (!z || i13 > 0) {
                            // Example: with four children and two ticked, the partial case ticks
                            // all four. With all four ticked they are all cleared, and with none
                            // ticked all four are set.
                            if (i13 >= arrayList.size() || i13 == 0) {
                                if (i13 == arrayList.size()) {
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
                        if (AppState.getInstance().loadType != 10) {
                            AppState.getInstance().Search_multi_List_Adpter.values.get(anypos).setIsChecked(false);
                            anySelectedFlag = false;
                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }
                    }
                }
                // Called even when no group key matched, so a tap on a non-header row still
                // toggles that row and refreshes Any. i12 is passed so the callee reads the tapped
                // row at i12 - 1.
                performEducationSelection(i11, i12);
            } catch (Exception e10) {
                exe_track.TrackLog(e10);
                e10.printStackTrace();
            }
        }
    }

    /**
     * Returns the id-to-name map of the region whose key equals num, from LocalData group 115
     * requested with '1001'. num is compared as a string, so 1001 matches the key '1001'. If no
     * entry matches, an empty map is returned; if several match, the last one wins.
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

    /**
     * Second step of the city load, after the type 26 reply. Joins the slot's country ids and
     * state ids with '~' into SearchFilters.selectedCountryId and selectedStateId, then queues the
     * city-name request under type 1108. Example: ids [5, 7] give '5~7', a single id gives '5' and
     * an empty list gives ''. The ids travel through those SearchFilters statics, not through
     * buildUrl's argument array.
     */
    private void constructUrlForFetchCity() {
        SearchFilters.selectedCountryId = "";
        int i = 0;
        Iterator<Integer> it = mSortrefinedatastore.COUNTRYLIST[sortrefinefor].iterator();
        while (it.hasNext()) {
            Integer next = it.next();
            SearchFilters.selectedCountryId += next;
            // The separator follows every id except the last.
            if (i < mSortrefinedatastore.COUNTRYLIST[sortrefinefor].size() - 1) {
                SearchFilters.selectedCountryId += "~";
            }
            i++;
        }
        SearchFilters.selectedStateId = "";
        int i2 = 0;
        Iterator<Integer> it2 = mSortrefinedatastore.STATELIST[sortrefinefor].iterator();
        while (it2.hasNext()) {
            Integer next2 = it2.next();
            SearchFilters.selectedStateId += next2;
            if (i2 < mSortrefinedatastore.STATELIST[sortrefinefor].size() - 1) {
                SearchFilters.selectedStateId += "~";
            }
            i2++;
        }
        StringBuilder versionBuilder = new StringBuilder();
        // The first request argument is built by appendMatriId with '~', followed by
        // Constants.APPVERSIONCODE.
        RetrofitBase.AnalyticsConsumer.appendMatriId(versionBuilder, "~");
        Call<CommonReferenceData> cityFetchReq = RetroApiCall.getregisterfieldsdet(versionBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
        // 1108 identifies the city list response
        ApiClient.getInstance().enqueueRequest(cityFetchReq, mMultiselectlistner, 1108);
        // The call is recorded in ApiClient.pendingCalls as well as queued.
        ApiClient.pendingCalls.add(cityFetchReq);
    }

    /**
     * Implemented by the host activity. emptyMultiselected is called when leaving without a
     * result, getUserSelectedMultiVal receives SearchFilters.kList after the done or submit
     * button, and mailboxfilter is called on the unified filter paths.
     */
    public interface MultiSearchListInterface {

        void emptyMultiselected();

        void getUserSelectedMultiVal(List<ChkBoxArrayClass> multiCheckbox);

        void mailboxfilter();
    }

    /**
     * Orders rows by label ignoring case; LoadMaritalStatus uses it to sort its list before adding
     * Any.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }
    }

    /**
     * Second step of the subcaste and gothra loads. Joins the slot's MOTHERTONGUE ids into castes1
     * and its CASTELIST ids into gothras1 with '~', then passes both with the religion key and '1'
     * to buildUrl for type 1107. The reply reaches case 1107 of onReceiveResult, where the
     * refineType argument decides which list is built.
     */
    private void constructUrlForFetchSubcasteAndGothra() {
        String religion_id = mSortrefinedatastore.religionSelectedkey[sortrefinefor]+"";
        StringBuilder castes1 = new StringBuilder();
        StringBuilder gothras1 = new StringBuilder();
        int cnt = 0;
        for (Iterator it = mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].iterator(); it.hasNext(); ) {
            castes1.append(it.next());
            if (cnt < mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].size() - 1) {
                castes1.append("~");
            }
            cnt++;
        }
        cnt  =0;
        for (Iterator it = mSortrefinedatastore.CASTELIST[sortrefinefor].iterator(); it.hasNext(); ) {
            gothras1.append(it.next());
            if (cnt < mSortrefinedatastore.CASTELIST[sortrefinefor].size() - 1) {
                gothras1.append("~");
            }
            cnt++;
        }
        StringUtils.putBundleString("urlConstant", "subcastegothraload");
        StringBuilder matriIdBuilder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(matriIdBuilder, "~");
        Call<CommonReferenceData> call = RetroApiCall.getCityEducationAPI(matriIdBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1107, new String[]{castes1.toString(), gothras1.toString(), religion_id,"1"})));
        ApiClient.getInstance().enqueueRequest(call,mMultiselectlistner,1107);
        ApiClient.pendingCalls.add(call);
    }

    /**
     * indexOfKey returns a negative index when the key is absent, so any index from 0 upward means
     * present.
     */
    private boolean containsKey(SparseArray<String> key, int value) {
        boolean isExists = false;
        if (key.indexOfKey(value) > -1) {
            isExists = true;
        }
        return isExists;
    }

    /**
     * Wires the views, reads the arguments and starts the first load. Outside refine mode it shows
     * the adapter already held in AppState. In refine mode with a non-zero refineType it starts
     * the facet request and leaves the progress bar up until onReceiveResult installs a list. It
     * also installs the done and submit handlers, the filter box listeners and, for some types, a
     * scroll listener.
     */
    private void initializeView(View view) {
        LinearLayout general_list_mainlayout = view.findViewById(R.id.general_multi);
        // Setting even a null click listener makes the root view clickable, so taps on empty parts
        // of the sheet are consumed here instead of passing to views underneath.
        general_list_mainlayout.setOnClickListener(null);
        multi_search_back_button = view.findViewById(R.id.multi_search_back_button);
        multi_search_back_button.setOnClickListener(this);
        multiselcet_progressbar=view.findViewById(R.id.multiselcet_progressbar);
        // Shown from the start; the load paths hide it once a list or the empty view is ready.
        multiselcet_progressbar.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            loadType = getArguments().getInt("refineType",0);
            // refine page single & multi select
            sortrefine = getArguments().getBoolean("sortrefine",false);

        }
        // The store, slot index and request origin are read only in refine mode; outside it
        // mSortrefinedatastore stays null.
        if (sortrefine) {
            mSortrefinedatastore = RefineNewActivity.sortRefineDataStore;
            sortrefinefor = getArguments().getInt("SearchResultActivity",0);
            RequestComesFrom = getArguments().getInt("RequestFrom",0);
        }


        // A refine-search host outside refine mode is always cast; otherwise the cast depends on
        // the host's class.
        if (AppState.getInstance().isFromRefineSearch && !sortrefine) {
            interfaceobj = (MultiSearchListInterface) activity;
        }
        else {
            if (this.activity instanceof Reg_PartnerPreferenceOnboard) {
                interfaceobj = (MultiSearchListInterface) activity;
            } else if(this.activity instanceof HomeScreen){
                interfaceobj = (MultiSearchListInterface) activity;
            }
        }

        selectlist_container = view.findViewById(R.id.selectlist_container);
        no_multi_found_view = view.findViewById(R.id.no_multi_found_view);
        no_multi_found_view.setVisibility(View.GONE);
        listview = view.findViewById(R.id.multi_list_view);
        filterList = view.findViewById(R.id.cmn_list_edit_txt);
        doneSelect = view.findViewById(R.id.multi_search_button);
        search_submit = view.findViewById(R.id.search_submit);
        RelativeLayout searchBar = view.findViewById(R.id.searchBar);
        RelativeLayout ApplyFilterId = view.findViewById(R.id.ApplyFilter);

        // Unified filter mode swaps the search bar and submit button for the ApplyFilter button,
        // whose taps reach onClick.
        if(AppState.getInstance().UnifiedFilterCall ==1){
            ApplyFilterId.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.GONE);
            ApplyFilterId.setOnClickListener(this);
            search_submit.setVisibility(View.GONE);
        }else {
            ApplyFilterId.setVisibility(View.GONE);
            search_submit.setVisibility(View.VISIBLE);
        }

        // The text filter is offered only when the device locale is English, and never in unified
        // filter mode, which hides the bar again just below.
        if (!Constants.getcurrentlocaleofdevice(1).equals("en")) {
            searchBar.setVisibility(View.GONE);
        } else {
            searchBar.setVisibility(View.VISIBLE);
        }
        if(AppState.getInstance().UnifiedFilterCall == 1){
                searchBar.setVisibility(View.GONE);
        }
        // The Select Division hint is shown once: Constants.VALUE1 is reset to 0 here, so the next
        // opening takes the else branch. Otherwise the hint is the string resource named 'hint'
        // plus AppState.loadType, for example 'hint8' for type 8. getIdentifier returns 0 when no
        // such resource exists, and getString then throws, so each loadType that opens this screen
        // needs its hint string.
        if (SearchFilters.religionId == 3 && Constants.VALUE1 == 1 && flag4 == 0) {
            filterList.setHint("Select Division");
            Constants.VALUE1 = 0;
            flag4 = 1;
        } else {
            flag4 = 0;
            filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));
        }

        flag4 = 0;

        filterList.requestFocus();
        // Fixes where the Any/All row sits: position 7 in the unified custom filter, 8 in unified
        // inbox mode 1, 4 in inbox mode 2, else 0. setlistadapter, checkMultipleCheckBox and
        // performEducationSelection index the list with it.
        if(AppState.getInstance().UnifiedFilterCall ==1 && ConstantsNew.Companion.getUnifiedcustomfilter() == 1){
            anypos = 7;
        } else if(AppState.getInstance().UnifiedFilterCall ==1 && ConstantsNew.Companion.getINBOXSELECTED() == 1){
            anypos = 8;
        }else if(ConstantsNew.Companion.getINBOXSELECTED() == 2){
            anypos = 4;
        }
        else{
            anypos = 0;
        }
        // Outside refine mode the caller has already put the adapter into AppState. An adapter
        // with no rows shows the empty view. A null adapter goes to setlistadapter, which finishes
        // the activity.
        if (!sortrefine) {
            multiselcet_progressbar.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            if(AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.values.size()== 0){
                multiselcet_progressbar.setVisibility(View.GONE);
                selectlist_container.setVisibility(View.GONE);
                no_multi_found_view.setVisibility(View.VISIBLE);
            }
            else {
                setlistadapter();
            }

        } else {
            // Refine mode with a type fetches facet counts first. The URL from the arguments gets
            // '^PIINFO=' plus the stored PIINFO value appended, and every '?' removed.
            // MatchesApiUtil then runs it, and the reply reaches onReceiveResult through
            // mMultiselectlistnerNew under the reqtype argument.
            if (loadType != 0) {
                multiselcet_progressbar.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                String url = getArguments().getString("url");
                PreferenceStore.getInstance();
                url += "^PIINFO=" + PreferenceStore.getValue("", "PIINFO");
                url = url.replace("?", "");
                matchapi.setMatchesApiUtilCallback(mMultiselectlistnerNew);
                matchapi.callMatchesAPI(RequestComesFrom, 0, 10000, new androidx.collection.ArrayMap<>(), url);

            } else {
                setlistadapter();
                multiselcet_progressbar.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
            }
        }

        // Empties any result list left from an earlier pick, so ReceiveCommonResult holds only
        // what a done handler puts there in this session.
        if(sortrefine && mSortrefinedatastore != null && mSortrefinedatastore.ReceiveCommonResult != null) {
            mSortrefinedatastore.ReceiveCommonResult.clear();
        }

        if(ac != null) {
            ac.clear();
        }

        // Done button. Rebuilds ac from the adapter's dumvalues and, for subcastes, checks that
        // every header is at least partly ticked. It then stores the selection and returns it to
        // the host, or in refine mode hands off to RefineNewActivity.doneselected.
        doneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Constants.filtersearch = false;
                    Config.getInstance().hideSoftKeyboard(activity);
                    int counter=0, val=0;
                    // Outside refine mode tempClear is emptied on every tap, so the rebuild below
                    // always runs there.
                    if (!sortrefine && tempClear.size() > 0) {
                        tempClear.clear();
                    }
                // When this test fails, ac is not rebuilt, and the checks further down run with
                // both counters at 0.
                if (no_multi_found_view.getVisibility() == View.GONE && AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.dumvalues != null && tempClear!=null && tempClear.size() == 0) {
                    // In refine mode tempClear becomes a copy of the adapter's list. It is then
                    // non-empty, so later taps skip the rebuild until it is cleared on error.
                    if (sortrefine)
                        tempClear = new ArrayList<>(AppState.getInstance().Search_multi_List_Adpter.dumvalues);
                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                            // AppState.loadType 4: counter counts header rows, keyed above 505050,
                            // and val counts the headers that are ticked or half-ticked. Example:
                            // three headers with two picked give counter 3 and val 2, so the
                            // mismatch toast fires and nothing is stored. When Any is picked
                            // first, the loop breaks before any header, leaving both at 0.
                            if (AppState.getInstance().loadType == 4) {
                                // keys above 505050 carry an offset that is removed on selection
                                if (chkBoxArrayClass.key > 505050) {
                                    counter++;
                                }
                                // Half-ticked headers (is_anyone_checked) are collected along with
                                // fully ticked rows.
                                if (chkBoxArrayClass.isChecked || chkBoxArrayClass.is_anyone_checked) {
                                    ChkBoxArrayClass mNawChkBoxArrayClass = new ChkBoxArrayClass(chkBoxArrayClass.key, chkBoxArrayClass.Value, chkBoxArrayClass.isChecked, chkBoxArrayClass.viewType);
                                    if (chkBoxArrayClass.key > 505050) {
                                        // Strip the offset on a copy, e.g. 505062 becomes 12, so
                                        // the adapter's own item keeps its offset key.
                                        mNawChkBoxArrayClass.key = chkBoxArrayClass.key - 505050;
                                        val ++;
                                    }
                                    ac.add(mNawChkBoxArrayClass);
                                    // Picking Any replaces everything collected so far with the
                                    // Any row alone. The adapter's own row is stored here, not a
                                    // copy.
                                    if (chkBoxArrayClass.key == 0) {
                                        ac.clear();
                                        ac.add(chkBoxArrayClass);
                                        break;
                                    }
                                }
                            } else {
                                // Other types collect only ticked rows below 505050, so group
                                // headers never reach the selection. contains relies on
                                // ChkBoxArrayClass.equals to skip repeats.
                                if (chkBoxArrayClass.key < 505050 ) {
                                    if (chkBoxArrayClass.isChecked) {
                                        //Add the item only if it isn't in the list yet
                                        if (!ac.contains(chkBoxArrayClass)) {
                                            ac.add(chkBoxArrayClass);
                                        }
                                        // For types 10, 14 and 102 a ticked Any row replaces the
                                        // whole selection and ends the scan. For other types it is
                                        // collected like any other row.
                                        if (chkBoxArrayClass.key == 0) {
                                            if (AppState.getInstance().loadType == 10 || AppState.getInstance().loadType == 14 || AppState.getInstance().loadType == 102) {
                                                ac.clear();
                                                ac.add(chkBoxArrayClass);
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        // The selection is stored only when every subcaste header is accounted
                        // for. For other types both counters stay 0, so the selection is always
                        // stored. In refine mode an empty ac leaves ReceiveCommonResult as it was.
                        if(counter == val) {
                            if (!sortrefine) {
                                SearchFilters.kList = ac;
                            } else if (ac.size() > 0) {
                                mSortrefinedatastore.ReceiveCommonResult = ac;
                            }
                        }
                    }

                    // A list with a single header that is not picked gets the first message; any
                    // other mismatch gets the second. In refine mode tempClear is emptied so the
                    // next tap rebuilds the selection.
                    if(counter == 1 && counter != val) {
                        if (sortrefine) {
                            tempClear.clear();
                        }
                        Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg1), Toast.LENGTH_SHORT).show();
                    }
                    else if(counter != val) {
                        if (sortrefine) {
                            tempClear.clear();
                        }
                        Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg2), Toast.LENGTH_SHORT).show();
                    }
                    else if(AppState.getInstance().contactfilter == 1){
                        if(activity instanceof ContactFilterNew) {
                            ((ContactFilterNew)activity).loadRightMenu(2);
                        }else if (activity instanceof contactfilter) {
                            ((contactfilter)activity).loadRightMenu(2);
                        }
                    }
                    else{
                        if (sortrefine) {
                            //hand the selection back to RefineNewActivity
                            ((RefineNewActivity) activity).doneselected();
                        } else if (AppState.getInstance().UnifiedFilterCall == 1) {
                            // the mailbox's filter drawer: the picks (SearchFilters.kList) filter its tab
                            interfaceobj.mailboxfilter();
                        } else {
                            //returns data to the host activity
                            interfaceobj.getUserSelectedMultiVal(SearchFilters.kList);
                        }
                    }
                } catch (Exception e) {
                    // Any failure is only printed, and the sheet stays open.
                    e.printStackTrace();

                }
            }
        });

        // Submit button. It repeats the done logic with three differences. After a shown subcaste
        // error, the next tap rebuilds even in refine mode. Types 11 and 113 also collapse to Any.
        // There is no unified mailbox branch.
        search_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int counter=0, val=0;
                try {
                    Constants.filtersearch = false;
                    Config.getInstance().hideSoftKeyboard(activity);
                    if (!sortrefine && tempClear.size() > 0) {
                        tempClear.clear();
                    }
                // After a subcaste error the rebuild is forced for AppState.loadType 4, bypassing
                // the tempClear test.
                if ((no_multi_found_view.getVisibility() == View.GONE && AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.dumvalues != null && tempClear!=null && tempClear.size() == 0) || (is_error_shown && AppState.getInstance().loadType == 4)) {
                    if (sortrefine)
                        tempClear = new ArrayList<>(AppState.getInstance().Search_multi_List_Adpter.dumvalues);
                    // ac is emptied before the rescan, so rows from the failed attempt are not
                    // collected twice.
                    if (is_error_shown && AppState.getInstance().loadType == 4) {
                        ac.clear();
                        is_error_shown = false;
                    }
                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                            if (AppState.getInstance().loadType == 4) {
                                if (chkBoxArrayClass.key > 505050) {
                                    counter++;
                                }
                                if (chkBoxArrayClass.isChecked || chkBoxArrayClass.is_anyone_checked) {
                                    ChkBoxArrayClass mNawChkBoxArrayClass = new ChkBoxArrayClass(chkBoxArrayClass.key, chkBoxArrayClass.Value, chkBoxArrayClass.isChecked, chkBoxArrayClass.viewType);
                                    if (chkBoxArrayClass.key > 505050) {
                                        mNawChkBoxArrayClass.key = chkBoxArrayClass.key - 505050;
                                        val ++;
                                    }
                                    ac.add(mNawChkBoxArrayClass);
                                    if (chkBoxArrayClass.key == 0) {
                                        ac.clear();
                                        ac.add(chkBoxArrayClass);
                                        break;
                                    }
                                }
                            } else {
                                if (chkBoxArrayClass.key < 505050 ) {
                                    if (chkBoxArrayClass.isChecked) {
                                        //Add the item only if it isn't in the list yet
                                        if (!ac.contains(chkBoxArrayClass)) {
                                            ac.add(chkBoxArrayClass);
                                        }
                                        if (chkBoxArrayClass.key == 0) {
                                            if (AppState.getInstance().loadType == 10 || AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 14 || AppState.getInstance().loadType == 102 || AppState.getInstance().loadType == 113) {
                                                ac.clear();
                                                ac.add(chkBoxArrayClass);
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        if(counter == val) {
                            if (!sortrefine) {
                                SearchFilters.kList = ac;
                            } else if (ac.size() > 0) {
                                mSortrefinedatastore.ReceiveCommonResult = ac;
                            }
                        }
                    }

                    // Mismatches set is_error_shown instead of clearing tempClear, and that flag
                    // is what lets the next submit rebuild.
                    if(counter == 1 && counter != val) {
                        is_error_shown = true;
                        Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg1), Toast.LENGTH_SHORT).show();
                    }
                    else if(counter != val) {
                        is_error_shown = true;
                        Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg2), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // A successful submit clears the error flag before returning the
                        // selection.
                        is_error_shown = false;
                        if(AppState.getInstance().contactfilter == 1){
                            if(activity instanceof ContactFilterNew) {
                                ((ContactFilterNew)activity).loadRightMenu(2);
                            }else if (activity instanceof contactfilter) {
                                ((contactfilter)activity).loadRightMenu(2);
                            }
                        }
                        else{
                            if (sortrefine) {
                                //hand the selection back to RefineNewActivity
                                ((RefineNewActivity) activity).doneselected();
                            } else {
                                //returns data to the host activity
                                interfaceobj.getUserSelectedMultiVal(SearchFilters.kList);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        filterList.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key press (ACTION_DOWN) or the Enter key marks the filter as used. The listener
                // returns false, so the key is still handled normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        || keyCode == KeyEvent.KEYCODE_ENTER) {
                    AppState.getInstance().filterrefine = true;
                }
                return false;
            }
        });

        // Registered once the views exist. It filters whichever adapter AppState holds at the time
        // of typing, including one installed later by a reply.
        filterList.addTextChangedListener(ListFilterWatcher);

        // Only types 11 and 4 get this listener; for them, starting a drag hides the soft keyboard
        // opened by the filter box.
        if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 4) {
            listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        Config.getInstance().hideSoftKeyboard(getActivity());
                    }
                }
            });
        }
    }
    /**
     * Builds the city list from the 1108 reply, an id-to-name map. Unless SHOWALLVAUES is 1, only
     * ids present in the first facet map of FACET_OUTPUT_CITYLIST are kept and labelled with their
     * count, and both facet structures are emptied afterwards. With 1, every id is listed without
     * a count. The Any row goes first, ticked when CITYLIST is empty or holds 0.
     */
    private void loadCityArrayList(Map<String, String> menuList) {
        if(mSortrefinedatastore.SelectedCity[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedCity[sortrefinefor].clear();
        }
        mSortrefinedatastore.SelectedCity[sortrefinefor] = new ArrayList<>();
        if(SHOWALLVAUES != 1) {
            LinkedHashMap<String, String> values = FACET_OUTPUT_CITYLIST.get(0);
            for (Map.Entry mapEntry : menuList.entrySet()) {
                if (values.containsKey(mapEntry.getKey())) {
                    int key = Integer.parseInt((String) mapEntry.getKey());
                    String optVal = "";
                    // Example: a facet count of '8' gives 'City (8)'.
                    if (values.get(mapEntry.getKey()) == null || values.get(mapEntry.getKey()).equalsIgnoreCase("0") || values.get(mapEntry.getKey()).isEmpty()) {
                        optVal = "";
                    } else {
                        optVal = " (" + values.get(mapEntry.getKey()) + ")";
                    }
                    if (   mSortrefinedatastore.CITYLIST[sortrefinefor].contains(key)) {
                        mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, mapEntry.getValue() + optVal, true));
                    } else {
                        mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, mapEntry.getValue() + optVal, false));
                    }
                }
            }
            // Clearing the stored facet output means its counts serve one build; another build
            // needs a new type 26 reply first.
            FACET_OUTPUT_CITYLIST.clear();
            values.clear();
        }else {
            for (Map.Entry mapEntry : menuList.entrySet()) {
                int key = Integer.parseInt((String) mapEntry.getKey());
                if (   mSortrefinedatastore.CITYLIST[sortrefinefor].contains(key)) {
                    mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                } else {
                    mSortrefinedatastore.SelectedCity[sortrefinefor].add( new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
                }

            }
        }

        // Example: CITYLIST [] or [0] ticks Any, while [4, 9] leaves it unticked.
        if (!mSortrefinedatastore.CITYLIST[sortrefinefor].contains(0) && mSortrefinedatastore.CITYLIST[sortrefinefor].size() != 0) {
            mSortrefinedatastore.SelectedCity[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            mSortrefinedatastore.SelectedCity[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
    }

    /**
     * Builds the grouped education list from facet counts. LocalData group 8 yields group name to
     * child id-to-label maps. Each group gets a header row with an id counting up from 505050 and
     * is kept only if at least one child has a facet entry. The Any row goes first, ticked when
     * EDUCATION_IDLIST holds 0, and the matched children are recorded in refine_foreduOcuu under
     * their header id. Exceptions are logged through exe_track.
     */
    private void loadEducationArrayList(final LinkedHashMap<String, String> menuList) {
        try {
            int MAIN_BASE;
            if(this.refine_foreduOcuu != null) this.refine_foreduOcuu.clear();
            else this.refine_foreduOcuu = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();

                MAIN_BASE = 8;


            Set<Entry<String, LinkedHashMap<String, String>>> groupEntries = LocalData.getDynamicArray(activity.getApplicationContext(), MAIN_BASE, null, false);
            if(mSortrefinedatastore.SelectedEducation[sortrefinefor] != null) {
                mSortrefinedatastore.SelectedEducation[sortrefinefor].clear();
            }
            mSortrefinedatastore.SelectedEducation[sortrefinefor] = new ArrayList<>();
            if (groupEntries != null) {
                ArrayList<ChkBoxArrayClass> copyValues = new ArrayList<ChkBoxArrayClass>();
                LinkedHashMap<String,String> copyMap = new LinkedHashMap<>();
                // group header rows get ids from 505050 upwards
                int newGroupId = 505050;
                if (   mSortrefinedatastore.EDUCATION_IDLIST[sortrefinefor].contains(0)) {
                    mSortrefinedatastore.SelectedEducation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    mSortrefinedatastore.SelectedEducation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
                }
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : groupEntries) {
                    LinkedHashMap<String, String> childLink = entry.getValue();
                    copyValues.add(new ChkBoxArrayClass(newGroupId, entry.getKey(), false));
                    boolean isExistChild = false;
                    Iterator<Entry<String, String>> childEntry;
                    for (childEntry = childLink.entrySet().iterator(); childEntry.hasNext(); ) {
                        Entry<String, String> valuesEntry = childEntry.next();
                        final int optionTag = Integer.parseInt(valuesEntry.getKey());
                        String optVal = "";
                        // The count suffix is worked out for every child but used only when the id
                        // is in menuList.
                        if (menuList.get(valuesEntry.getKey()) == null || menuList.get(valuesEntry.getKey()).equalsIgnoreCase("0") || menuList.get(valuesEntry.getKey()).isEmpty()) {
                            optVal = "";
                        } else {
                            optVal = " (" + menuList.get(valuesEntry.getKey()) + ")";
                        }
                        // A child appears only if the facet reply lists its id, even with a count
                        // of 0.
                        if (menuList.containsKey(valuesEntry.getKey())) {
                            isExistChild = true;
                            if (   mSortrefinedatastore.EDUCATION_IDLIST[sortrefinefor].contains(optionTag)) {
                                copyValues.add(new ChkBoxArrayClass( optionTag, valuesEntry.getValue() + optVal, true));
                            } else {
                                copyValues.add(new ChkBoxArrayClass( optionTag, valuesEntry.getValue() + optVal, false));
                            }
                            copyMap.put(valuesEntry.getKey(), valuesEntry.getValue());
                        }
                    }
                    // When a group has no matches, copyMap is empty, so nothing is stored. A
                    // matched group keeps its own map of children, which a tap on its header reads.
                    if(copyMap.size() > 0) {
                        refine_foreduOcuu.put(newGroupId,copyMap);
                    }
                    // The id advances for every group, kept or not, so the n-th LocalData group
                    // always gets 505050 + n - 1. Example: the third group gets 505052 even if the
                    // second was skipped.
                    newGroupId += 1;

                    // copyValues holds the header followed by its children and is added to the
                    // slot only when a child matched. A new copyMap is started because the old one
                    // is now held by refine_foreduOcuu.
                    if (isExistChild) {
                        mSortrefinedatastore.SelectedEducation[sortrefinefor].addAll(copyValues);
                        copyMap = new LinkedHashMap<>();
                    }

                    copyValues.clear();
                }
                groupEntries.clear();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Builds the gothra list from the 1107 reply. Ids 999, 9999 and 9998 are removed from the
     * passed map itself. The first row is keyed 998 with the all-except label, ticked when
     * GOTHRALIST holds 0; onItemClick treats key 998 like Any when AppState.loadType is 5. Unless
     * SHOWALLVAUES is 1, only ids with a gothra facet entry are kept, with their counts, and the
     * facet data is emptied afterwards.
     */
    private void loadGothraArrayList(Map<String, String> menuList) {
        menuList.remove("999");
        menuList.remove("9999");
        menuList.remove("9998");
        if(mSortrefinedatastore.SelectedGothralist[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedGothralist[sortrefinefor].clear();
        }
        mSortrefinedatastore.SelectedGothralist[sortrefinefor] = new ArrayList<>();
        if (mSortrefinedatastore.GOTHRALIST[sortrefinefor].contains(0)) {
            mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( 998, getString(R.string.all_except_gothra), true));
        } else {
            mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( 998, getString(R.string.all_except_gothra), false));
        }

        if(SHOWALLVAUES != 1) {
            LinkedHashMap<String, String> values = FACET_OUTPUT_SUBCASTEGOTHRA.get(0);
            Iterator mapEntry = menuList.entrySet().iterator();
            while (mapEntry.hasNext()) {
                Entry entry = (Entry) mapEntry.next();
                if (values.containsKey(entry.getKey())) {
                    String optVal = "";
                    if (values.get(entry.getKey()) == null || values.get(entry.getKey()).equalsIgnoreCase("0") || values.get(entry.getKey()).isEmpty()) {
                        optVal = "";
                    } else {
                        optVal = " (" + values.get(entry.getKey()) + ")";
                    }
                    int key = Integer.parseInt((String) entry.getKey());

                    // Ticks come from the slot's GOTHRALIST, so an earlier pick survives a reload
                    // of the list.
                    if ( mSortrefinedatastore.GOTHRALIST[sortrefinefor].contains(key)) {
                        mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass(key, entry.getValue() + optVal, true));
                    } else {
                        mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass(key, entry.getValue() + optVal, false));
                    }
                }
            }
            FACET_OUTPUT_SUBCASTEGOTHRA.clear();
            values.clear();
        } else {
            Iterator mapEntry = menuList.entrySet().iterator();
            while (mapEntry.hasNext()) {
                Entry entry = (Entry) mapEntry.next();
                int key = Integer.parseInt((String) entry.getKey());
                if (mSortrefinedatastore.GOTHRALIST[sortrefinefor].contains(key)) {
                    mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( key, (String) entry.getValue(), true));
                } else {
                    mSortrefinedatastore.SelectedGothralist[sortrefinefor].add(new ChkBoxArrayClass( key, (String) entry.getValue(), false));
                }
            }
        }
    }

    /**
     * Builds the mother-tongue list. The labels of LocalData group 2's 'MORE OPTIONS' and
     * 'FREQUENTLY SELECTED OPTIONS' groups are merged into one id-to-name map. An id present in
     * both keeps its first position and the label from the group read later. Each facet id found
     * there becomes a row labelled with its count and ticked from MOTHERTONGUE; rows follow the
     * TreeSet order, with Any first.
     */
    private void loadMotherTongueArrayList(LinkedHashMap<String, String> menulist) {
        LinkedHashMap<String,String> mapEntry = new LinkedHashMap<String,String>();
        TreeSet<ChkBoxArrayClass> mthrtngsetlist = new TreeSet<ChkBoxArrayClass>();
        String optVal = "";
        Iterator<Entry<String, LinkedHashMap<String, String>>> entries = LocalData.getDynamicArray(activity.getApplicationContext(), 2, null, true).iterator();
        LinkedHashMap<String, String> allmothertounge = new LinkedHashMap<>();
        if(entries != null) {
            while (entries.hasNext()) {
                Entry<String, LinkedHashMap<String, String>> entry = entries.next();
                String key = entry.getKey();
                if(key.equalsIgnoreCase("MORE OPTIONS")) {
                    allmothertounge.putAll(entry.getValue());
                }
                if(key.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    allmothertounge.putAll(entry.getValue());
                }
            }
        }
        Iterator checkmotheritr = allmothertounge.entrySet().iterator();
        while (checkmotheritr.hasNext()) {
            Map.Entry allmother = (Map.Entry) checkmotheritr.next();
            mapEntry.put((String) allmother.getKey(), (String) allmother.getValue());
        }
        Iterator itr = menulist.entrySet().iterator();
        while (itr.hasNext()) {

            final Map.Entry entry = (Entry) itr.next();
            final int key = Integer.parseInt((String) entry.getKey());
            // Facet ids without a local label are skipped.
            if (mapEntry.get(entry.getKey()) != null) {
                optVal = "";
                if (entry.getValue() != null && !((String) entry.getValue()).equalsIgnoreCase("0") && !((String) entry.getValue()).isEmpty())
                    optVal = " (" + (String) entry.getValue() + ")";

                if (RefineNewActivity.sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(key)){
                    mthrtngsetlist.add(new ChkBoxArrayClass( key, mapEntry.get(entry.getKey()) + optVal, true));
                }
                else{
                    mthrtngsetlist.add(new ChkBoxArrayClass( key, mapEntry.get(entry.getKey()) + optVal, false));
                }
            }

        }
        allmothertounge.clear();
        if(RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor] != null) {
            RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor].clear();
        }
        RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor] = new ArrayList<>(mthrtngsetlist);
        if (RefineNewActivity.sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(0)) {
            RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor].add( 0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
        } else {
            RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor].add(0, new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));
        }
        mthrtngsetlist.clear();
    }

    /**
     * Builds the grouped occupation list like the education list, but from LocalData group 12 and
     * with counts kept per group. Child rows carry their facet count in matchesCount and a title
     * joining child and group names. occuCategoryLinkMap, occuHeaderCount and occuRowSelectedCount
     * are filled for loadOccupationSelection and performOccupationSelection. Counts are parsed as
     * integers, so a non-numeric count throws out to the catch in onReceiveResult.
     */
    private void loadOccupationArrayList(final LinkedHashMap<String, String> menuList) {
        int MAIN_BASE = 12;


        if(refine_foreduOcuu != null) {
            refine_foreduOcuu.clear();
        } else {
            refine_foreduOcuu = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
        }

        Set<Entry<String, LinkedHashMap<String, String>>> groupEntries = LocalData.getDynamicArray(activity.getApplicationContext(), MAIN_BASE, null, false);
        if(mSortrefinedatastore.SelectedOccupation[sortrefinefor] != null) {
            mSortrefinedatastore.SelectedOccupation[sortrefinefor].clear();
        }
        mSortrefinedatastore.SelectedOccupation[sortrefinefor] = new ArrayList<>();
        if (groupEntries != null) {
            ArrayList<ChkBoxArrayClass> copyValues = new ArrayList<ChkBoxArrayClass>();
            LinkedHashMap<String,String> copyMap = new LinkedHashMap<String, String>();
            // group header rows get ids from 505050 upwards
            int newGroupId = 505050;
            if (mSortrefinedatastore.OCCUPATIONLIST[sortrefinefor].contains(0)) {
                mSortrefinedatastore.SelectedOccupation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true, 1, 0));
            } else {
                mSortrefinedatastore.SelectedOccupation[sortrefinefor].add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false, 1, 0));
            }
            for (Entry<String, LinkedHashMap<String, String>> entry : groupEntries) {
                LinkedHashMap<String, String> childLink = entry.getValue();
                copyValues.add(new ChkBoxArrayClass(newGroupId, entry.getKey(), false, 1, 0));
                boolean isExistChild = false;
                Iterator<Entry<String, String>> childEntry;

                for (childEntry = childLink.entrySet().iterator(); childEntry.hasNext(); ) {
                    Entry<String, String> valuesEntry = childEntry.next();
                    final int optionTag = Integer.parseInt(valuesEntry.getKey());
                    int optVal=0;
                    // Example: a count of '12' parses to 12, while null, empty or '0' give 0.
                    if (menuList.get(valuesEntry.getKey()) == null || menuList.get(valuesEntry.getKey()).equalsIgnoreCase("0") || menuList.get(valuesEntry.getKey()).isEmpty()) {
                        optVal = 0;
                    } else {
                        optVal = Integer.parseInt(menuList.get(valuesEntry.getKey()));
                    }
                    if (menuList.containsKey(valuesEntry.getKey())) {

                        // The count reuses the guarded value above, so a null or empty count adds
                        // 0.
                        int value=optVal;
                        // Example: two children of group 505050 with counts 10 and 5 leave
                        // occuHeaderCount 15 for it. If one of them is in OCCUPATIONLIST,
                        // occuRowSelectedCount holds 1.
                        occuCategoryLinkMap.put(optionTag, newGroupId);
                        if(occuHeaderCount.get(newGroupId)!=null) value+= occuHeaderCount.get(newGroupId);
                        occuHeaderCount.put(newGroupId,value);

                        isExistChild = true;
                        if (  mSortrefinedatastore.OCCUPATIONLIST[sortrefinefor].contains(optionTag)) {
                            ChkBoxArrayClass item = new ChkBoxArrayClass( optionTag, valuesEntry.getValue(), true, 2);
                            item.matchesCount = optVal;
                            item.setValueWithTitle(valuesEntry.getValue() + " (" + entry.getKey() + ")");
                            copyValues.add(item);

                            Integer value_selectedch = occuRowSelectedCount.get(newGroupId);
                            // The first selected child of a group starts its count at 1.
                            value_selectedch=(value_selectedch==null)?1:value_selectedch+1;

                            occuRowSelectedCount.put(newGroupId, value_selectedch);
                        } else {
                            ChkBoxArrayClass item = new ChkBoxArrayClass( optionTag, valuesEntry.getValue(), false, 2);
                            item.matchesCount = optVal;
                            item.setValueWithTitle(valuesEntry.getValue() + " (" + entry.getKey() + ")");
                            copyValues.add(item);
                        }
                        copyMap.put(valuesEntry.getKey(), valuesEntry.getValue());
                    }
                }

                if(copyMap.size() > 0) {
                    refine_foreduOcuu.put(newGroupId,copyMap);
                }
                newGroupId += 1;

                if (isExistChild) {
                    mSortrefinedatastore.SelectedOccupation[sortrefinefor].addAll(copyValues);
                    copyMap = new LinkedHashMap<String, String>();
                }

                copyValues.clear();
            }
            groupEntries.clear();

        }
    }

    /**
     * Sets header ticks on the freshly built occupation adapter. If the first row is a ticked Any,
     * every row is ticked and partial marks are cleared. Otherwise each header is ticked when all
     * its children were preselected, or half-ticked when some were. Example: a group of three with
     * all three preselected is ticked, with one preselected it is half-ticked, and with none it
     * stays as built.
     */
    private void loadOccupationSelection(){

        if(AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() > 0 &&
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).key ==0 &&
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked){

            for(ChkBoxArrayClass values : AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                values.isChecked = true;
                values.is_anyone_checked = false;
            }

        }else {
            {
                // number of options per group header
                LinkedHashMap<Integer,Integer> occuHeaderCountLocal = new LinkedHashMap<Integer,Integer>();
                // Children per group are counted from the child-to-group map, because
                // occuHeaderCount holds summed facet counts, not row counts.
                for(Entry<Integer,Integer> entry : occuCategoryLinkMap.entrySet()){
                    Integer value=occuHeaderCountLocal.get(entry.getValue());
                    value=(value==null)?1:value+1;
                    occuHeaderCountLocal.put(entry.getValue(),value);
                }

                for(ChkBoxArrayClass values : AppState.getInstance().Search_multi_List_Adpter.dumvalues){
                    if ( values.key >= 505050 ) {
                        Integer count1 = occuRowSelectedCount.get(values.key);
                        Integer count2 = occuHeaderCountLocal.get(values.key);
                        if (count1 != null && count2 != null && count1.equals(count2)) {
                            values.isChecked = true;
                        } else if (occuRowSelectedCount.get(values.key) != null && occuRowSelectedCount.get(values.key) > 0) {
                            values.is_anyone_checked = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the star list. Names come from LocalData group 14 plus a fixed '99' entry labelled
     * Not Specified. Facet ids without a name are skipped, and the rest follow the TreeSet order
     * with Any first. If LocalData returns nothing, the slot's SelectedStar is left untouched.
     */
    private void loadStarArrayList(final LinkedHashMap<String, String> mRcvdStarList) {
        TreeSet<ChkBoxArrayClass> starArrayList = new TreeSet<>();
        LinkedHashMap<String, String> starNamesMap;
        Set<Map.Entry<String, String>> getCustomStarList = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);
        starNamesMap = new LinkedHashMap<>();
        if (getCustomStarList != null) {
            for (Map.Entry<String, String> item : getCustomStarList) {
                starNamesMap.put(item.getKey(), item.getValue());
            }
            starNamesMap.put("99", "Not Specified");
            String starCount;
            for (Map.Entry<String, String> received : mRcvdStarList.entrySet()) {
                int starKey = Integer.valueOf(received.getKey());
                if (starNamesMap.get(received.getKey()) != null) {
                    if (received.getValue() != null && !received.getValue().equalsIgnoreCase("0") && !received.getValue().isEmpty())
                        starCount = " (" + received.getValue() + ")";
                    else
                        starCount = "";
                    if (mSortrefinedatastore.STARLIST[sortrefinefor].contains(starKey)) {
                        starArrayList.add(new ChkBoxArrayClass(starKey, starNamesMap.get(received.getKey()) + starCount, true));
                    } else {
                        starArrayList.add(new ChkBoxArrayClass(starKey, starNamesMap.get(received.getKey()) + starCount, false));
                    }
                }
            }
            getCustomStarList.clear();
            if (RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor] != null)
                RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor].clear();

            RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor] = new ArrayList<>(starArrayList);
            if (RefineNewActivity.sortRefineDataStore.STARLIST[sortrefinefor].contains(0))
                RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        starArrayList.clear();
    }

    /**
     * Builds the state list. State names are loaded only for the slot's country ids 98 and 222, so
     * facet states of other countries find no name and are dropped. Rows carry the count suffix
     * and are ticked from STATELIST. Any goes first, ticked when STATELIST is empty or holds 0.
     */
    private void loadStateArrayList(final LinkedHashMap<String, String> mStatesList) {
        TreeSet<ChkBoxArrayClass> RefineStateArrayList = new TreeSet<>();
        LinkedHashMap<String, String> StatesMap = new LinkedHashMap<>();
        if (mSortrefinedatastore.SelectedState[sortrefinefor] != null)
            mSortrefinedatastore.SelectedState[sortrefinefor].clear();

        for (int countryCode : mSortrefinedatastore.COUNTRYLIST[sortrefinefor]) {
            if (countryCode == 98 || countryCode == 222) {
                String countryId = Integer.toString(countryCode);
                Set<Map.Entry<String, String>> getCountryList = LocalData.getDynamicArray(activity.getApplicationContext(), 7, countryId, false);
                if (getCountryList != null) {
                    for (Map.Entry<String, String> entry : getCountryList) {
                        StatesMap.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        String stateCount;
        for (Map.Entry<String, String> entry : mStatesList.entrySet()) {
            int id = Integer.valueOf(entry.getKey());
            if (entry.getValue() != null && !entry.getValue().equalsIgnoreCase("0") && !entry.getValue().isEmpty())
                stateCount = " (" + entry.getValue() + ")";
            else
                stateCount = "";
            if (StatesMap.get(entry.getKey()) != null) {
                if (mSortrefinedatastore.STATELIST[sortrefinefor].contains(id)) {
                    RefineStateArrayList.add(new ChkBoxArrayClass(Integer.parseInt(entry.getKey()), StatesMap.get(entry.getKey()) + stateCount, true));
                } else {
                    RefineStateArrayList.add(new ChkBoxArrayClass(Integer.parseInt(entry.getKey()), StatesMap.get(entry.getKey()) + stateCount, false));
                }
            }
        }
        // Both store references point to one object after initializeView, so this clears the same
        // list again before a new one is set.
        if (RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor] != null)
            RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor].clear();

        RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor] = new ArrayList<>();
        mSortrefinedatastore.SelectedState[sortrefinefor].addAll(RefineStateArrayList);

        if (mSortrefinedatastore.STATELIST[sortrefinefor].contains(0) || mSortrefinedatastore.STATELIST[sortrefinefor].size() == 0)
            mSortrefinedatastore.SelectedState[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        else
            mSortrefinedatastore.SelectedState[sortrefinefor].add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        RefineStateArrayList.clear();
    }

    /**
     * Builds the grouped subcaste list from the 1107 reply (caste id to subcaste id-to-name map)
     * and the first-step name counts. Each caste with a known name and a count list becomes a
     * header keyed caste id + 505050, followed by its subcastes whose name has a non-zero count. A
     * header left with no subcaste is dropped. subcasteLinkMap and both count maps are filled row
     * by row. Exceptions are printed, leaving the list as far as it got.
     */
    private void loadSubcasteArrayList(final LinkedHashMap<String, LinkedHashMap<String, String>> mSubcasteList, LinkedHashMap<String, ArrayList<SubcasteCount>> mGenericSubcasteNameList) {
        try {
            // Ids 1008, 9999 and 9998 are removed from the caller's map before building.
            mSubcasteList.remove("1008");
            mSubcasteList.remove("9999");
            mSubcasteList.remove("9998");
            // The count map is refilled in key order; lookups by name are unaffected, but its
            // iteration becomes sorted.
            TreeMap<String, ArrayList<SubcasteCount>> sorted = new TreeMap<>(mGenericSubcasteNameList);
            mGenericSubcasteNameList.clear();
            mGenericSubcasteNameList.putAll(sorted);
            if (mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor] != null)
                mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].clear();

            mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor] = new ArrayList<>();
            Set<Map.Entry<String, String>> mReligonNameList = LocalData.DynamicCasteList(Integer.parseInt(mSortrefinedatastore.sReligion[sortrefinefor]), new int[]{0}, activity.getApplicationContext(), 2);
            List<ChkBoxArrayClass> mSelectedSubcasteList = new ArrayList<>();

            if (mSortrefinedatastore.SUBCASTEARRAYLIST[sortrefinefor].contains(0))
                mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1, 0));
            else
                mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1, 0));
            // The Any row's link entry makes entry 0 of subcasteLinkMap describe row 0.
            subcasteLinkMap.add("0~-1");
            for (Map.Entry<String, LinkedHashMap<String, String>> item : mSubcasteList.entrySet()) {
                String religionname = "";
                for (Map.Entry<String, String> list : mReligonNameList) {
                    if (item.getKey().equalsIgnoreCase(list.getKey())) {
                        religionname = list.getValue();
                        break;
                    }
                }
                // Names are matched to the count map upper-cased and trimmed, so ' Name ' is
                // looked up as 'NAME'.
                if (!religionname.isEmpty() && mGenericSubcasteNameList.get(religionname.toUpperCase().trim()) != null) {
                    // Header rows are keyed by the caste id offset by 505050 so they never clash with subcaste ids
                    int increment = Integer.parseInt(item.getKey()) + 505050;
                    LinkedHashMap<String, String> child = item.getValue();
                    ChkBoxArrayClass r = new ChkBoxArrayClass(increment,
                            religionname, false, 1, 0);
                    r.isExpanded = true;
                    r.isChildOpened = true;
                    mSelectedSubcasteList.add(r);
                    // Example: caste 12 gives header key 505062 and the link entry
                    // '505062~505062'. The done handler for AppState.loadType 4 subtracts 505050
                    // to send 12 back.
                    subcasteLinkMap.add(increment + "~" + increment);
                    boolean isValuesChecked = false;
                    ArrayList<SubcasteCount> mClidList = mGenericSubcasteNameList.get(religionname.toUpperCase().trim());
                    for (Map.Entry<String, String> childSubcaste : child.entrySet()) {
                        int id = Integer.parseInt(childSubcaste.getKey());
                        for (SubcasteCount subcaste : mClidList) {
                            if (subcaste != null && mGenericSubcasteNameList.containsKey(religionname.toUpperCase().trim())) {
                                // A subcaste is listed once for every count entry whose name
                                // matches it, ignoring case, and only when that count is not '0'.
                                if (subcaste.SUBCASTENAME.equalsIgnoreCase(childSubcaste.getValue())) {
                                    if (!subcaste.COUNT.equalsIgnoreCase("0")) {
                                        int lastsubcasteCount = Integer.parseInt(subcaste.COUNT);
                                        subcasteLinkMap.add(increment + "~" + id);
                                        if (subcasteHeaderCount.get(increment) != null) {
                                            lastsubcasteCount += subcasteHeaderCount.get(increment);
                                            subcasteHeaderCount.put(increment, lastsubcasteCount);
                                        } else {
                                            subcasteHeaderCount.put(increment, lastsubcasteCount);
                                        }
                                        if (mSortrefinedatastore.SUBCASTEARRAYLIST[sortrefinefor].contains(id)) {
                                            ChkBoxArrayClass rc = new ChkBoxArrayClass(id,
                                                    childSubcaste.getValue(), true, 2);
                                            rc.matchesCount = Integer.parseInt(subcaste.COUNT);
                                            rc.isExpanded = true;
                                            rc.isChildOpened = true;
                                            rc.headerValue = religionname;
                                            mSelectedSubcasteList.add(rc);
                                            isValuesChecked = true;
                                            Integer mSelectedCount = subcasteRowSelectedCount.get(increment);
                                            mSelectedCount = (mSelectedCount == null ? 1 : ++mSelectedCount);
                                            subcasteRowSelectedCount.put(increment, mSelectedCount);
                                        } else {
                                            ChkBoxArrayClass rc = new ChkBoxArrayClass(id,
                                                    childSubcaste.getValue(), false, 2);
                                            rc.matchesCount = Integer.parseInt(subcaste.COUNT);
                                            rc.isExpanded = true;
                                            rc.isChildOpened = true;
                                            rc.headerValue = religionname;
                                            mSelectedSubcasteList.add(rc);
                                            isValuesChecked = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // isValuesChecked records that a subcaste row was added, ticked or not.
                    // Without one, the header's link entry is removed, so the map stays aligned
                    // with the rows actually stored.
                    if (isValuesChecked) {
                        mSortrefinedatastore.SelectedSubcasteArraylist[sortrefinefor].addAll(mSelectedSubcasteList);
                    } else {
                        subcasteLinkMap.remove(subcasteLinkMap.size() - 1);
                    }
                    mSelectedSubcasteList.clear();
                }
            }
            mSubcasteList.clear();
        } catch (Exception ep) {
            ep.printStackTrace();
        }
    }

    /**
     * Sets header ticks on the freshly built subcaste adapter. A ticked Any row ticks every row.
     * Otherwise each header's link entries are counted, including its own 'h~h' entry, and its
     * selected-child count is compared with that number minus one. All selected ticks the header,
     * some half-ticks it, and none clears it.
     */
    private void loadSubcasteSelection() {
        if (AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()>0) {
            int keys = AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).key;
            boolean isChecked = AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked;
            if (keys == 0 && isChecked) {
                for (ChkBoxArrayClass subcaste : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    subcaste.isChecked = true;
                    subcaste.is_anyone_checked = false;
                }
            } else {
                LinkedHashMap<Integer, Integer> subcasteRowDuplicateCount = new LinkedHashMap<>();
                for (String linkMap : subcasteLinkMap) {
                    // Example: the entries '505062~505062', '505062~3' and '505062~4' count 3 for
                    // header 505062. Two selected children equal 3 - 1, so the header is ticked.
                    Integer hcount = (Integer) subcasteRowDuplicateCount.get(Integer.parseInt(linkMap.split("~")[0]));
                    hcount = hcount == null ? 1 : ++hcount;
                    subcasteRowDuplicateCount.put(Integer.parseInt(linkMap.split("~")[0]), hcount);
                }
                for (ChkBoxArrayClass subcaste : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (subcaste.key >= 505050) {
                        // A header with no selected child is cleared, and its remaining checks are
                        // skipped.
                        if (subcasteRowSelectedCount.get(subcaste.key) == null) {
                            subcaste.isChecked = false;
                            subcaste.is_anyone_checked = false;
                            continue;
                        }
                        int rwsCount = subcasteRowSelectedCount.get(subcaste.key);
                        if (rwsCount == subcasteRowDuplicateCount.get(subcaste.key) - 1) {
                            subcaste.isChecked = true;
                            subcaste.is_anyone_checked = false;
                        } else if (rwsCount > 0) {
                            subcaste.is_anyone_checked = true;
                            subcaste.isChecked = false;
                        } else {
                            subcaste.is_anyone_checked = false;
                            subcaste.isChecked = false;
                        }
                    }
                }
            }
        }
    }

    // Builds the checkbox list for the given refine filter type, stores it and sets up the shared adapter.
    private void makeArrayList(LinkedHashMap<String, String> Refine_mStr, int Refine_muser) {

        // Refine_muser is the reply's request type. Each branch pairs a fixed id-to-label map with
        // the facet counts: labels come from the map, ticks from the slot's list for that type,
        // and the Any row, where there is one, is ticked only when that list is exactly [0]. The
        // result goes into the slot's Select list for the type and into a new shared adapter.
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

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

            // Any is ticked only for an exact [0]; a list such as [0, 3] leaves it unticked.
            if (RefineNewActivity.sortRefineDataStore.EmpInList[sortrefinefor].size() == 1 && RefineNewActivity.sortRefineDataStore.EmpInList[sortrefinefor].get(0) == 0) {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), true));
            } else {
                multiListRefArrayclass.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.any), false));
            }

            // The facet keys drive the rows, so only ids in the reply appear, in reply order.
            // Example: key '3' with count '20' gives the label stored under '3' plus ' (20)'.
            for (Map.Entry<String, String> entry : Refine_mStr.entrySet()) {
                int pos = Integer.parseInt(entry.getKey());
                String count = "";

                if (entry.getValue() != null
                        && !entry.getValue().equalsIgnoreCase("0")
                        && !entry.getValue().isEmpty()) {
                    count = " (" + entry.getValue() + ")";
                }

                if (RefineNewActivity.sortRefineDataStore.EmpInList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            if (RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectEmpInList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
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

            if (RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectCreatedByList[sortrefinefor]);
        } else if (Refine_muser == 3) {

            // Type 3 uses fixed English labels and adds no Any row, so its list starts with the
            // first facet id.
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

                if (RefineNewActivity.sortRefineDataStore.CreatedOnList[sortrefinefor].contains(pos)) {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, true));
                } else {
                    multiListRefArrayclass.add(new ChkBoxArrayClass(pos, Refine_mStrType.get(entry.getKey()) + count, false));
                }
            }

            if (RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectCreatedOnList[sortrefinefor]);
        } else if (Refine_muser == 4) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    put("0", activity.getResources().getString(R.string.any));
                    // Labels come from the onlyProfiles string array shifted by one, so array
                    // index 0 becomes id '1'. The array is read from resources on every pass.
                    for (int m_i = 0; m_i < getResources().getStringArray(R.array.srch_frm_onlyProfiles_array).length; m_i++)
                        put("" + (m_i + 1), getResources().getStringArray(R.array.srch_frm_onlyProfiles_array)[m_i]);
                }
            };

            for (Map.Entry<String, String> entry : mArrayList.entrySet()) {
                Refine_mStrType.put(entry.getKey(), entry.getValue());
            }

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

            if (RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectPtypeList[sortrefinefor]);
        } else if (Refine_muser == 5) {

            mArrayList = new LinkedHashMap<String, String>() {

                {
                    // In the type 5 map the Any label sits under '49000', while the Any row itself
                    // is added with key 0 below.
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

            if (RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectResStatusList[sortrefinefor]);
        } else if (Refine_muser == 7) {

            // Type 7 adds no Any row, so its list holds only the facet ids.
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

            if (RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor] != null) {
                RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor].clear();
            }

            RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor] = new ArrayList<>(multiListRefArrayclass);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectFamilyStatus[sortrefinefor]);
        } else {
            mArrayList = null;
        }

        mArrayList.clear();
    }

    /**
     * Builds the grouped habits list for type 6 from the reply's hobby output, a map of group key
     * to option id-to-count. Only hav 6 builds anything. Each group gets a ticked caption row,
     * then an Any row keyed 100, 200 or 300 in reply order, then its options labelled from
     * Combinemap with their counts and ticked from HabbitsList.
     */
    private void makeArrayListnew(LinkedHashMap<String, LinkedHashMap<String, String>> arrayList, int hav) {
        ArrayList<ChkBoxArrayClass> arry = new ArrayList<ChkBoxArrayClass>();
        LinkedHashMap<String, String> Combinemap = new LinkedHashMap<>();
        int caste_all = 100;
        if (hav == 6) {
            LinkedHashMap<String, LinkedHashMap<String, String>> habbitssubcl =
                    new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
                        put(getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase(),
                                new LinkedHashMap<String, String>() {{
                                    // Each habit group has its own not-specified id (99, 199,
                                    // 299), so options from different groups never share an id.
                                    put("99", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                                    put("1", getResources().getString(R.string.srch_frm_lbl_eating_veg));
                                    put("2", getResources().getString(R.string.srch_frm_lbl_eating_nonveg));
                                    put("3", getResources().getString(R.string.srch_frm_lbl_eating_egg));
                                }});
                        put(getResources().getString(R.string.drinkinghabits).toUpperCase(),
                                new LinkedHashMap<String, String>() {{
                                    put("199", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                                    put("4", getResources().getString(R.string.drinkinghabits_non));
                                    put("5", getResources().getString(R.string.drinkinghabits_light));
                                    put("6", getResources().getString(R.string.drinkinghabits_regular));
                                }});
                        put(getResources().getString(R.string.smokinghabits).toUpperCase(),
                                new LinkedHashMap<String, String>() {{
                                    put("299", activity.getResources().getString(R.string.refine_srch_dosham_not_spec));
                                    put("7", getResources().getString(R.string.smokinghabits_non));
                                    put("8", getResources().getString(R.string.smokinghabits_light));
                                    put("9", getResources().getString(R.string.smokinghabits_regular));
                                }});
                    }};

            for (Map.Entry<String, LinkedHashMap<String, String>> xx1 : habbitssubcl.entrySet()) {
                // Captions are stored with an empty label and options with theirs, so one map
                // serves every label lookup below.
                Combinemap.put(xx1.getKey(), "");
                if (xx1.getValue().size() > 0) {
                    for (Map.Entry<String, String> entcaste : xx1.getValue().entrySet()) {
                        Combinemap.put(entcaste.getKey(), entcaste.getValue());
                    }
                }
            }

            String lHabitsCaption = "";
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : arrayList.entrySet()) {
                int lHavbitKey = Integer.parseInt(entry.getKey());
                // Keys 505050, 505051 and 505052 pick the eating, drinking and smoking captions.
                // Any other key reuses the previous caption, which starts as ''.
                if (lHavbitKey == 505050)
                    lHabitsCaption = getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase();
                else if (lHavbitKey == 505051)
                    lHabitsCaption = getResources().getString(R.string.drinkinghabits).toUpperCase();
                else if (lHavbitKey == 505052)
                    lHabitsCaption = getResources().getString(R.string.smokinghabits).toUpperCase();
                // Caption rows are always created ticked.
                arry.add(new ChkBoxArrayClass(lHavbitKey, lHabitsCaption, true));

                // "Any" row of this habit group: unchecked while a specific option of the group is selected
                if ((!RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(1) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(2) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(3) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(99)) || lHavbitKey != 505050) {
                    if ((!RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(4) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(5) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(6) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(199)) || lHavbitKey != 505051) {
                        if ((!RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(7) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(8) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(9) && !RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(299)) || lHavbitKey != 505052) {
                            // Example: HabbitsList [100, 5] ticks the eating Any row, since 100 is
                            // there and no eating option is. The drinking Any row stays unticked
                            // because option 5 is selected.
                            if (((RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(100) && lHavbitKey == 505050) || (RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(200) && lHavbitKey == 505051) || (RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(300) && lHavbitKey == 505052)))
                                arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), true));
                            else
                                arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                        } else
                            arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                    } else
                        arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                } else
                    arry.add(new ChkBoxArrayClass(caste_all, activity.getResources().getString(R.string.any), false));
                // The Any key advances once per reply group, giving 100, 200 and 300 in turn. It
                // matches the caption keys only when the reply lists the groups in that order.
                caste_all = caste_all + 100;

                if (entry.getValue().size() > 0) {
                    for (Map.Entry<String, String> entvalue : entry.getValue().entrySet()) {
                        int lintVal = Integer.parseInt(entvalue.getKey());
                        String SmokDrinkCount = "";
                        if (entvalue.getValue() != null && !entvalue.getValue().equalsIgnoreCase("0") && !entvalue.getValue().isEmpty())
                            SmokDrinkCount = " (" + entvalue.getValue() + ")";
                        if (RefineNewActivity.sortRefineDataStore.HabbitsList[sortrefinefor].contains(lintVal)) {
                            arry.add(new ChkBoxArrayClass(lintVal, Combinemap.get(entvalue.getKey()) + SmokDrinkCount, true));
                        } else {
                            arry.add(new ChkBoxArrayClass(lintVal, Combinemap.get(entvalue.getKey()) + SmokDrinkCount, false));
                        }
                    }
                }
            }
            habbitssubcl.clear();
            if (RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor] != null)
                RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor].clear();
            RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor] = new ArrayList<>(arry);
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectHobbies[sortrefinefor]);
        }
    }

    /**
     * Handles taps for AppState.loadType 113, using EditPPReligiousFrag.casteMap (row key to
     * cluster key) to link rows to their cluster header. A tap on the ibEdit view opens or closes
     * the cluster. Any other tap toggles the row and either spreads a cluster tick to its rows or
     * recomputes the cluster header. The Any row at index 0 is then ticked only when every other
     * row is; tapping Any sets every row.
     */
    private void performCasteSelection(View currentview, final Integer pos) {
        int clickclusterid = 0;
        boolean updatevalue = false;
        if (currentview.getId() == R.id.ibEdit) {
            clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
            boolean tmpExpandedParentStatus = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened;
            AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened = tmpExpandedParentStatus;
            // Only non-header rows mapped to this cluster follow the header's open state.
            for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                for (Map.Entry<Integer, Integer> entry : EditPPReligiousFrag.casteMap.entrySet()) {
                    if (vech.key < 505050 && vech.key == entry.getKey() && entry.getValue() == clickclusterid)
                        vech.isExpanded = tmpExpandedParentStatus;
                }
            }

            if (tmpExpandedParentStatus) {
                // When expanding, the list scrolls to the row after the header following a 100 ms
                // delay, and only if such a row exists.
                listview.postDelayed(new Runnable() {
                    public void run() {
                        if (AppState.getInstance().Search_multi_List_Adpter.values.size() > (pos + 1)) {
                            if (listview.getLayoutManager() != null)
                                listview.getLayoutManager().scrollToPosition(pos + 1);
                        }
                    }
                }, 100);
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        } else {

            if (AppState.getInstance().Search_multi_List_Adpter.values.size() > 0 && AppState.getInstance().Search_multi_List_Adpter.values.size() >= pos && pos >= 0) {
                clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
                updatevalue = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked;
            }

            if (clickclusterid != 0) {
                if (clickclusterid > 505050) { // CHECKED ON CLUSTER LEVEL
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).is_anyone_checked = false;
                    ChkBoxArrayClass vech;
                    for (Iterator<ChkBoxArrayClass> iterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator(); iterator.hasNext(); ) {
                        vech = iterator.next();
                        Integer entry = EditPPReligiousFrag.casteMap.get(vech.key);
                        if (entry != null && entry == clickclusterid)
                            vech.isChecked = updatevalue;
                    }
                } else {
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    Integer tmpCst = EditPPReligiousFrag.casteMap.get(AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key);
                    // Only rows mapped to a cluster key different from their own key are counted
                    // as children; a row that is its own cluster is left out.
                    if (tmpCst != null && tmpCst != AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key) {
                        int clustertotalcount = 0, clusterselectedcount = 0;
                        ChkBoxArrayClass vech;
                        for (Iterator<ChkBoxArrayClass> iterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator(); iterator.hasNext(); ) {
                            vech = iterator.next();
                            if (tmpCst.equals(EditPPReligiousFrag.casteMap.get(vech.key))) {
                                if (!tmpCst.equals(vech.key)) {
                                    clustertotalcount++;
                                    if (vech.isChecked)
                                        clusterselectedcount++;
                                }
                            }
                        }
                        for (Iterator<ChkBoxArrayClass> iterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator(); iterator.hasNext(); ) {
                            vech = iterator.next();
                            if (vech.key == tmpCst) {
                                // Example: a cluster of four rows with two ticked is half-ticked,
                                // four ticked tick it, and none clears it.
                                if (clusterselectedcount == 0) {
                                    vech.isChecked = false;
                                    vech.is_anyone_checked = false;
                                } else if (clustertotalcount == clusterselectedcount) {
                                    vech.isChecked = true;
                                    vech.is_anyone_checked = false;
                                } else {
                                    vech.is_anyone_checked = true;
                                    vech.isChecked = false;
                                }
                                break;
                            }
                        }
                    }
                }
                // The Any row at index 0 stays ticked only while every row with a non-zero key is
                // ticked, headers included.
                boolean lAllCheckedFlag = true;
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (vech.key != 0 && !vech.isChecked) {
                        lAllCheckedFlag = false;
                        break;
                    }
                }
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = lAllCheckedFlag;
            } else {
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    vech.isChecked = updatevalue;
                    vech.is_anyone_checked = false;
                }
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only for AppState.loadType 10. pos is one past the tapped row, so the tapped row is
     * values[pos - 1]; it is toggled, and a tap on key 0 sets every row. The Any row at anypos is
     * then ticked only if no child was just unticked and every row keyed between 0 and 505050 is
     * ticked.
     */
    private void performEducationSelection(int clickclusterid, int pos) {
        boolean updatevalue = false;
        boolean tempupdate = false;
        if (AppState.getInstance().loadType == 10) {
            updatevalue = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos - 1).isChecked;
            tempupdate = updatevalue;
            AppState.getInstance().Search_multi_List_Adpter.values.get(pos - 1).setIsChecked(updatevalue);
            if (clickclusterid == 0) {
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    vech.setIsChecked(updatevalue);
                }
            } else {
                // Unticking a child can only clear Any, so no scan is needed. Ticking a child, or
                // toggling a header either way, rescans.
                if (!updatevalue && clickclusterid < 505050) {
                    tempupdate = false;
                } else {
                    boolean lAllCheckedFlag = true;
                    for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        if (!vech.isChecked && vech.key != 0 && vech.key < 505050) {
                            lAllCheckedFlag = false;
                            break;
                        }
                    }
                    tempupdate = lAllCheckedFlag;
                }
            }
            // Example: with anypos 0 and five children, ticking the last unticked child ticks Any,
            // and unticking any child unticks it.
            AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(anypos).setIsChecked(tempupdate);
            anySelectedFlag = tempupdate;
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }
    }

    /**
     * Handles taps for AppState.loadType 11. ibEdit taps open or close a group, and other taps
     * toggle a row. A header tap sets all its children. A child tap recomputes its header as
     * ticked, half-ticked or unticked from its siblings. Tapping Any sets every row; after any
     * other tap, Any is ticked only when every non-zero row is.
     */
    private void performOccupationSelection(View currentview, final Integer pos) {

        if (!sortrefine) {
            if (SearchFilters.stateCodeMap != null && SearchFilters.stateCodeMap.size() > 0) {
                // Outside refine mode the child-to-group links come from
                // SearchFilters.stateCodeMap when it has entries, replacing any links built here.
                occuCategoryLinkMap = SearchFilters.stateCodeMap;
            }
        }
        boolean updatevalue = false;
        if (currentview.getId() == R.id.ibEdit) {
            int clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
            boolean tmpExpandedParentStatus = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened;
            AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChildOpened = tmpExpandedParentStatus;
            for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                for (Map.Entry<Integer, Integer> entry : occuCategoryLinkMap.entrySet()) {
                    if (vech.key == entry.getKey() && entry.getValue() == clickclusterid)
                        vech.isExpanded = tmpExpandedParentStatus;
                }
            }

            if (tmpExpandedParentStatus) {
                listview.postDelayed(new Runnable() {
                    public void run() {

                        if (AppState.getInstance().Search_multi_List_Adpter.values.size() > (pos + 1)) {
                            if (listview.getLayoutManager() != null)
                                listview.getLayoutManager().scrollToPosition(pos + 1);
                        }
                    }
                }, 100);
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        } else {
            int clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
            updatevalue = !AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked;
            if (clickclusterid != 0) {
                if (clickclusterid >= 505050) {
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).is_anyone_checked = false;
                    for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                        for (Map.Entry<Integer, Integer> entry : occuCategoryLinkMap.entrySet()) {
                            if (vech.key == entry.getKey() && entry.getValue() == clickclusterid)
                                vech.isChecked = updatevalue;
                        }
                    }
                } else {
                    AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked = updatevalue;
                    Integer tmpCst = occuCategoryLinkMap.get(clickclusterid);
                    if (tmpCst != null) {
                        // tmpLowerNoCheck stays true until an unticked sibling is seen, and
                        // tmpnoChecked turns true at the first ticked one. The scan stops once
                        // both are settled.
                        boolean tmpLowerNoCheck = true, tmpnoChecked = false;
                        for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                            if (!vech.isChecked && tmpCst.equals(occuCategoryLinkMap.get(vech.key)) && occuCategoryLinkMap.containsKey(vech.key)) {
                                if (tmpLowerNoCheck) {
                                    tmpLowerNoCheck = false;
                                }
                            } else if (vech.isChecked && tmpCst.equals(occuCategoryLinkMap.get(vech.key)) && occuCategoryLinkMap.containsKey(vech.key)) {
                                if (!tmpnoChecked) {
                                    tmpnoChecked = true;
                                }
                            }

                            if (tmpnoChecked && !tmpLowerNoCheck)
                                break;
                        }
                        for (ChkBoxArrayClass entry : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                            if (entry.key == tmpCst) {
                                // Example: three siblings all ticked tick the header, one of three
                                // ticked half-ticks it, and none clears both flags.
                                entry.isChecked = tmpLowerNoCheck;
                                if (tmpLowerNoCheck)
                                    entry.is_anyone_checked = false;
                                else {
                                    entry.is_anyone_checked = tmpnoChecked;
                                }
                                break;
                            }
                        }
                    }
                }
                boolean lAllCheckedFlag = true;
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (vech.key != 0 && !vech.isChecked) {
                        lAllCheckedFlag = false;
                        break;
                    }
                }
                // Any is never half-ticked; it is either ticked with all rows or cleared.
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).is_anyone_checked = false;
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = lAllCheckedFlag;

            } else {
                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    vech.isChecked = updatevalue;
                    vech.is_anyone_checked = false;
                }
            }
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }
    }

    /**
     * Handles taps for the contact-filter state list (AppState.loadType 81 outside refine mode).
     * The tapped row is toggled. Tapping Any sets every row, and a region row keyed 1001 to 1006
     * sets every state that clusterkeys lists for it. Other rows update the region rows through
     * updateStateSelectionUI. Any at index 0 finally shows whether every non-zero row is ticked.
     */
    private void performStateSelection(final Integer pos) {
        int clickclusterid = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).key;
        boolean updatevalue = false;
        boolean currClickcheckedStatus;
        currClickcheckedStatus = AppState.getInstance().Search_multi_List_Adpter.values.get(pos).isChecked;
        updatevalue = !currClickcheckedStatus;
        AppState.getInstance().Search_multi_List_Adpter.values.get(pos).setIsChecked(updatevalue);
        if (clickclusterid == 0) {
            for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                vech.isChecked = updatevalue;
            }
        } else {
            boolean allCheckedStatus = true;
            // Region rows set their states, and the same pass checks whether every non-zero row is
            // ticked.
            if (clickclusterid == 1001 || clickclusterid == 1002
                    || clickclusterid == 1003 || clickclusterid == 1004
                    || clickclusterid == 1005 || clickclusterid == 1006) {
                LinkedHashMap<String, String> map = clusterkeys(clickclusterid);

                for (ChkBoxArrayClass vech : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    Iterator<String> iterator = map.keySet().iterator();
                    while (iterator.hasNext()) {
                        int key = Integer.parseInt(iterator.next());
                        if ((key == vech.key) && vech.key != 0) {
                            vech.setIsChecked(updatevalue);
                        }
                    }

                    if (vech.key != 0 && !vech.isChecked && allCheckedStatus) {
                        allCheckedStatus = false;
                    }
                }
                updatevalue = allCheckedStatus;
            } else {
                updatevalue = updateStateSelectionUI();
            }
        }
        AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(updatevalue);
        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
    }

	/**
	 * Handles taps for AppState.loadType 4. Row i of dumvalues is matched to entry i of
	 * subcasteLinkMap, whose 'parent~child' form links subcastes to their header; outside refine
	 * mode the map comes from SearchFilters.labelList when it has entries. Header taps set every
	 * linked row, subcaste taps recompute the header's tick or half-tick, and the Any row at index
	 * 0 then reflects whether every other row is ticked.
	 */
	private void performSubCasteSelection(Integer position) {
		Integer subCastParentId = 0;
		if (!sortrefine && SearchFilters.labelList != null && SearchFilters.labelList.size() > 0) {
			subcasteLinkMap = SearchFilters.labelList;
		}
		int id = AppState.getInstance().Search_multi_List_Adpter.values.get(position).key;
		boolean state = AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked;
		boolean currentbool = !state;
		if (id != 0)//All
		{
			if (id > 505050) { // group entry: toggles every item linked to it
				AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = currentbool;
				AppState.getInstance().Search_multi_List_Adpter.values.get(position).is_anyone_checked = false;
				int subCasteIdx = 0;
				for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
					// The header's own 'h~h' entry also matches, so the header row is set in the
					// same pass.
					if (subcasteLinkMap.get(subCasteIdx).split("~")[0].equalsIgnoreCase(String.valueOf(id))) {
						castObj.isChecked = currentbool;
					}
					subCasteIdx++;
				}
			} else {
				AppState.getInstance().Search_multi_List_Adpter.values.get(position).isChecked = currentbool;
				int subCasteIdx = 0;
				for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
					// The parent comes from the link entry whose child part equals the tapped id;
					// if several match, the last one wins.
					if (subcasteLinkMap.get(subCasteIdx).split("~")[1].equalsIgnoreCase(String.valueOf(id))) {
						subCastParentId = Integer.parseInt(subcasteLinkMap.get(subCasteIdx).split("~")[0]);
					}
					subCasteIdx++;
				}
				if (subCastParentId != null) {
					subCasteIdx = 0;
					int subcastIdx = 0;
					int checkedCount = 0;
					for (ChkBoxArrayClass castsubObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
						// Entries whose child part equals the parent are the header itself and are
						// not counted as siblings.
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
							// Example: a header with three subcastes and two ticked is
							// half-ticked, and all three ticked tick it.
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
			boolean isAllchecked = true;
			for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
				if ((castObj.key != 0) && (!castObj.isChecked)) {
					isAllchecked = false;
					break;
				}
			}
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = isAllchecked;
		} else {
			for (ChkBoxArrayClass castObj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
				castObj.isChecked = currentbool;
				castObj.is_anyone_checked = false;
			}
		}
		AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
	}

	/**
	 * Attaches the shared adapter to the list and derives the Any state. If AppState holds no
	 * adapter, the hosting activity is finished instead. The method records whether the row at
	 * anypos is ticked and resets brahminAll. It refreshes region rows for the contact-filter
	 * state list, and for some types ticks every row when Any is ticked and records ticked keys
	 * for type 14.
	 */
	private void setlistadapter() {
		if (AppState.getInstance().Search_multi_List_Adpter == null) {
			getActivity().finish();
			return;
		}
		LinearlayoutManager linearlayoutManager = new LinearlayoutManager(activity, 1, false);
		listview.setLayoutManager(linearlayoutManager);
		RecyclerviewItenDecorator updateprofiledivider = new RecyclerviewItenDecorator(androidx.core.content.ContextCompat.getDrawable(activity.getApplication(), R.drawable.list_divider_no_padding));
		// Type 11 gets no divider.
		if (AppState.getInstance().loadType != 11) {
			listview.addItemDecoration(updateprofiledivider);
		}
		AppState.getInstance().Search_multi_List_Adpter.setOnclicklistner(this);
		listview.setAdapter(AppState.getInstance().Search_multi_List_Adpter);
		listview.setVisibility(View.VISIBLE);

		if(AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.values != null) {
			// The row at anypos decides anySelectedFlag, so anypos must be a valid index in the
			// current list.
			anySelectedFlag = AppState.getInstance().Search_multi_List_Adpter.values.get(anypos).isChecked;
		}

		if (anySelectedFlag) {
			anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(anypos);
		}
		if (brahminAll != null && !brahminAll.isEmpty())
			brahminAll.clear();
		brahminAll = new ArrayList<>();
		if (!sortrefine && AppState.getInstance().contactfilter == 1 && AppState.getInstance().loadType == 81 && !anySelectedFlag) {
			updateStateSelectionUI();
		}
		// && binds before ||, so the !sortrefine test applies only to type 11; types 10, 14 and
		// 102 enter in either mode.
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
			// Key 0 is removed so that mSelectedFilterIds holds only specific rows, matching the
			// size test in onItemClick.
			mSelectedFilterIds.delete(0);
		}
	}

	/**
	 * Recomputes the six region rows from their states and reports whether every non-zero row is
	 * ticked. A region counts as ticked when each of its states present in the list is ticked.
	 * States not in the list are ignored, so a region with none of its states listed counts as
	 * ticked. The flags are written by position to rows 1 to 6, and only when the list has more
	 * than six rows.
	 */
	private boolean updateStateSelectionUI() {
		LinkedHashMap<String, String> northStates = clusterkeys(1001);
		LinkedHashMap<String, String> southStates = clusterkeys(1002);
		LinkedHashMap<String, String> eastStates = clusterkeys(1003);
		LinkedHashMap<String, String> westStates = clusterkeys(1004);
		LinkedHashMap<String, String> centralStates = clusterkeys(1005);
		LinkedHashMap<String, String> NE = clusterkeys(1006);
		HashMap<String, Boolean> stateStatusMap = new HashMap<>();
		// A snapshot of ticks by key string, taken before the region rows are updated.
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
		// Positions 1 to 6 must hold the north, south, east, west, central and NE rows, in that
		// order, for the flags to land on the right rows.
		if (AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() > 6) {
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(1).setIsChecked(northCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(2).setIsChecked(southCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(3).setIsChecked(eastCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(4).setIsChecked(westCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(5).setIsChecked(centralCheckedFlag);
			AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(6).setIsChecked(neCheckedFlag);
		}

		// Example: all north states ticked but one south state not gives row 1 ticked and row 2
		// unticked, and the method returns false.
		for (ChkBoxArrayClass obj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
			if ((obj.key != 0) && (!obj.isChecked)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// The activity is cached here and used by every later step, so the fragment must be
		// attached before initializeView runs.
		super.onAttach(context);
		activity = getActivity();
	}

	/**
	 * Handles the back button and the unified ApplyFilter button.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Back leaves without collecting a selection. Refine mode tells RefineNewActivity through
		// emptySpinnerselected, and the contact filter reloads its menu. Other hosts get
		// emptyMultiselected, and unified mode calls mailboxfilter.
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
			} else {
				// the mailbox's filter drawer, as its key-back path
				interfaceobj.mailboxfilter();
			}
		} else if (id == R.id.ApplyFilter) {
			// ApplyFilter builds a fresh list, separate from ac, of the ticked rows keyed below
			// 505050.
			Config.getInstance().hideSoftKeyboard(activity);
			// Collect the checked items, skipping group entries (keys of 505050 and above)
			Iterator<ChkBoxArrayClass> iter = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();

			ArrayList<ChkBoxArrayClass> templist = new ArrayList<ChkBoxArrayClass>();

			while (iter.hasNext()) {
				ChkBoxArrayClass container = iter.next();
				if (container.key < 505050) {
					if (container.isChecked) {
						templist.add(container);
					}
				}

			}
			iter = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
			// With nothing ticked, the rows labelled ALL are sent instead. The label is matched
			// ignoring case only when AppState.loadType is 0, and exactly otherwise, so the host
			// receives a value whenever such a row exists.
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

			SearchFilters.kList = templist;

			interfaceobj.mailboxfilter();
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ac is emptied each time the view is created, and again in initializeView and
		// onViewCreated.
		ac.clear();
		// Hides the soft keyboard of whatever view had focus in the activity.
		View __curfocus = this.activity.getCurrentFocus();
		if (__curfocus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(__curfocus.getWindowToken(), 0);
		}
		return inflater.inflate(R.layout.form_multi_option_list_textinputlyt, container, false);
	}


    /**
     * Entry point for row taps from the adapter. The parameter named loadType is used as the
     * tapped row's index into values, and -1 is ignored. AppState.loadType then picks the handler:
     * performOccupationSelection for 11, performSubCasteSelection for 4, performStateSelection for
     * 81 in the contact filter and performCasteSelection for 113. Every other type goes through
     * the generic toggle below.
     */
    @Override
    public void onItemClick(View v, Integer loadType) {

        if(loadType != -1){
            if (AppState.getInstance().loadType == 11)
                performOccupationSelection(v, loadType);
            else if (AppState.getInstance().loadType == 4)
                performSubCasteSelection(loadType);
            else if(sortrefine==false && AppState.getInstance().contactfilter == 1 && AppState.getInstance().loadType == 81) {
                    performStateSelection(loadType);
            } else if(AppState.getInstance().loadType == 113) {
                performCasteSelection(v,loadType);
            }else {
                // The generic path reads the row's own checkbox view to decide whether this tap
                // unticks or ticks.
                CompoundButton unifiedbox = (CheckBox) v.findViewById(R.id.multi_check_box);
                // Type 10 taps are handled entirely by checkMultipleCheckBox; the toggle below is
                // skipped for that type.
                if(AppState.getInstance().loadType == 10)
                    checkMultipleCheckBox(loadType, AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key);

                if(AppState.getInstance().loadType != 10) {
                    if (unifiedbox.isChecked()) {
                        // Type 14: unticking a specific row clears the All row at index 0 and
                        // drops the row's key. Unticking All clears every recorded key.
                        if(AppState.getInstance().loadType == 14) {

                            int key=AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key;

                            if (key != 0) {
                                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).isChecked = false;
                            }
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

                        // Type 8: unticking a region row (keys 1001 to 1006) also unticks every
                        // state that clusterkeys lists for it.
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

                        // Type 3: on the first untick, the rows still ticked whose label contains
                        // Brahmin are captured; the tapped row is already unticked by then.
                        // Unticking the row keyed 1000 then unticks all captured rows, and
                        // unticking any other row unticks 1000.
                        if (AppState.getInstance().loadType == 3) {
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
                        // Unticking Any, or the 998 row for type 5, clears the whole list.
                        // Otherwise a ticked Any row at index 0 is unticked.
                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 0 || (AppState.getInstance().loadType == 5 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 998)) {
                            for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                boxval.setIsChecked(false);
                            }
                            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        } else {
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

                            // Example: with eight rows and row 0 as All, the seventh recorded key
                            // makes size + 1 equal 8. All is then ticked, and isUnifiedCall stops
                            // it from being cleared below.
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
                        if (AppState.getInstance().Search_multi_List_Adpter.values.size() > 0)
                            AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).setIsChecked(true);

                        // Type 8: ticking a region row also ticks each of its states.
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


                        // Type 24 keeps each Any key exclusive with its options: 100 with 101 to
                        // 103, 1 to 3 and 99; 200 with 201 to 203, 4 to 6 and 199; 300 with 301 to
                        // 303, 7 to 9 and 299. Example: ticking 100 unticks a ticked 2, and
                        // ticking 5 unticks a ticked 200.
                        if (AppState.getInstance().loadType == 24) {
                            Iterator<ChkBoxArrayClass> CheckValues = AppState.getInstance().Search_multi_List_Adpter.values.iterator();
                            while (CheckValues.hasNext()) {
                                ChkBoxArrayClass boxval = CheckValues.next();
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
                        // Type 3: ticking the row keyed 1000 ticks every row whose label contains
                        // Brahmin. Ticking any other row ticks 1000 once every such row except
                        // 1000 is ticked. Example: with three such rows besides 1000, ticking the
                        // last of them ticks 1000.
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
                        // Type 119 never unticks the remembered Any row when a specific row is
                        // ticked.
                        if(AppState.getInstance().loadType == 119){
                            anySelectedFlag = false;
                        }

                        boolean refreshFlag = false;
                        // Ticking Any, or 998 for type 5, makes that row the remembered Any row
                        // and triggers the clearing pass below.
                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 0 ||
                                (AppState.getInstance().loadType == 5 && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key == 998)){
                            refreshFlag = true;
                            anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(loadType);
                            anySelectedFlag = true;
                        }
                        // Ticking a specific row unticks the remembered Any row. The exceptions
                        // are keys 18, 19 and 21 to 24 in the custom unified filter, and keys 23,
                        // 24 and 26 to 28 in unified inbox modes 1 and 2.
                        if (anySelectedFlag && (!refreshFlag) && !isUnifiedCall && AppState.getInstance().loadType != 10) {
                                if (ConstantsNew.Companion.getUnifiedcustomfilter() == 1) {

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

                            // Ticking Any clears every other row except the current mode's exempt
                            // keys: 18, 19, 21 to 24 and 26 to 28 in the custom filter, and 23, 24
                            // and 26 to 28 in the inbox modes. For type 5 every row except 998 is
                            // cleared.
                            if (refreshFlag) {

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

                        // Collapse check: when every selectable row after the Any position is
                        // ticked, those rows are replaced by the Any row. Example: in the custom
                        // unified filter pos is 7, so a 20-row list needs 12 ticked non-exempt
                        // rows. Reaching that count unticks them and ticks row 7.
                        if (ConstantsNew.Companion.getUnifiedcustomfilter() == 1 || (ConstantsNew.Companion.getUnifiedcustomfilter() == 2  && AppState.getInstance().Search_multi_List_Adpter.values.get(loadType).key != 0)) {

                            ticksize = 0;
                            for (ChkBoxArrayClass boxval : AppState.getInstance().Search_multi_List_Adpter.values) {
                                if (boxval.isChecked) {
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

                                ticksize = 0;
                                refreshFlag = true;
                                anySelectedFlag = true;
                                anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(pos);
                                anyobj.setIsChecked(true);
                            }
                        }
                        // When key 0 is ticked, every row is ticked and each non-zero key is
                        // recorded, keeping mSelectedFilterIds in step with the rows.
                        if (AppState.getInstance().loadType == 10 || AppState.getInstance().loadType == 14) {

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
                            // Other types refresh only when Any changed, since the row's own
                            // checkbox view is already set.
                            if (refreshFlag || anySelectedFlag)
                                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                        }
                    }
                }
                if (AppState.getInstance().loadType == 102)
                {
                    // keep the "All" entry in sync with the other entries
                    boolean all=true;
                    // Tapping All copies its new state to every row. Tapping any other row leaves
                    // All ticked only while every non-zero row is ticked. Example: one unticked
                    // row among five clears All.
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
                    if(AppState.getInstance().Search_multi_List_Adpter.dumvalues.size()>0) {
                        AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(all);
                        AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    /**
     * Receives the facet replies and the second-step replies. Each branch parses the body, builds
     * the slot's list with the matching loader, installs a new shared adapter and calls
     * setlistadapter. An error code or empty facet output shows the empty view instead. Types 27,
     * 20 and 26 are first steps that save their facet data and send the second request, leaving
     * the progress bar up. Any exception in a branch ends in the empty view.
     */
    @Override
    public void onReceiveResult(int requestType, Response response, String errorStatus) {
        try {
            switch (requestType) {
                // 21 builds the country list and 51 the citizenship list. LoadCountryList installs
                // the adapter itself, so this branch only attaches it.
                case 51, 21 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    // Success needs RESPONSECODE 1, ERRCODE 0 and at least one facet map; only the
                    // first facet map is used.
                    if (!(searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) || searchResponse.FACETOUTPUT == null || searchResponse.FACETOUTPUT.size() <= 0) {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                        return;
                    }
                    LoadCountryList(searchResponse.FACETOUTPUT.get(0), requestType);
                    setlistadapter();
                }
                case 15 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadMotherTongueArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedMothertongue[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                // Types with fixed labels go through makeArrayList.
                case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 28 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0)) {
                        // Request 6 may carry the hobby facets in their own grouped output
                        if (requestType == 6 && searchResponse.FACET_HOBB_OUTPUT != null) {
                            makeArrayListnew(searchResponse.FACET_HOBB_OUTPUT.HOBB_OUTPUT, requestType);
                            setlistadapter();
                        } else {
                            if (searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                                makeArrayList(searchResponse.FACETOUTPUT.get(0), requestType);
                                setlistadapter();
                            } else {
                                selectlist_container.setVisibility(View.GONE);
                                no_multi_found_view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                // City names for the ids counted in the type 26 reply. With no RESIDINGDISTCITY,
                // the adapter already in AppState is shown again.
                case 1108 -> {
                    CommonReferenceData commonData = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                    if (commonData.RESIDINGDISTCITY != null) {
                        loadCityArrayList(commonData.RESIDINGDISTCITY);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedCity[sortrefinefor]);
                    }
                    multiselcet_progressbar.setVisibility(View.GONE);
                    setlistadapter();
                }
                case 1107 -> {
                    CommonReferenceData commonData = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    // Here success is RESPONSECODE 0, unlike the facet replies, which need 1.
                    if (!(commonData.RESPONSECODE == 0 && commonData.ERRCODE == 0)) {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    } else {
                        // The refineType argument, not the request type, decides which list this
                        // reply fills: 20 for subcastes and 27 for gothras. Any other value only
                        // reattaches the adapter already in AppState.
                        if (loadType == 20) {
                            if (commonData.SUBCASTE != null) {
                                loadSubcasteArrayList(commonData.SUBCASTE, FACET_OUTPUT_SUBCASTE);
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedSubcasteArraylist[sortrefinefor]);
                                // Header ticks are computed on the new adapter's rows, so they are
                                // set after the adapter is created.
                                loadSubcasteSelection();
                            } else {
                                selectlist_container.setVisibility(View.GONE);
                                no_multi_found_view.setVisibility(View.VISIBLE);
                            }
                        } else if (loadType == 27) {
                            if (commonData.GOTHRA != null) {
                                loadGothraArrayList(commonData.GOTHRA);
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedGothralist[sortrefinefor]);
                            } else {
                                selectlist_container.setVisibility(View.GONE);
                                no_multi_found_view.setVisibility(View.VISIBLE);
                            }
                        }
                        setlistadapter();
                    }
                }
                case 24 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadOccupationArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedOccupation[sortrefinefor]);
                        // loadOccupationSelection works on the new adapter's rows, so it runs
                        // after the adapter is created and before it is attached.
                        loadOccupationSelection();
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 23 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadEducationArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedEducation[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 22 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadStateArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedState[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 27 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        // First step of the gothra load: keep the counts and SHOWALLVAUES, then
                        // fetch the names with request 1107. The progress bar stays up until that
                        // reply.
                        FACET_OUTPUT_SUBCASTEGOTHRA = searchResponse.FACETOUTPUT;
                        SHOWALLVAUES = searchResponse.SHOWALLVAUES;
                        constructUrlForFetchSubcasteAndGothra();
                    } else {
                        multiselcet_progressbar.setVisibility(View.GONE);
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 20 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.CASTESUBCASTELIST != null && searchResponse.CASTESUBCASTELIST.size() > 0) {
                        // First step of the subcaste load, reading CASTESUBCASTELIST rather than
                        // FACETOUTPUT.
                        FACET_OUTPUT_SUBCASTE = searchResponse.CASTESUBCASTELIST;
                        SHOWALLVAUES = searchResponse.SHOWALLVAUES;
                        constructUrlForFetchSubcasteAndGothra();
                    } else {
                        multiselcet_progressbar.setVisibility(View.GONE);
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 26 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    if ((searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        // First step of the city load; constructUrlForFetchCity sends request
                        // 1108.
                        FACET_OUTPUT_CITYLIST = searchResponse.FACETOUTPUT;
                        SHOWALLVAUES = searchResponse.SHOWALLVAUES;
                        constructUrlForFetchCity();
                    } else {
                        multiselcet_progressbar.setVisibility(View.GONE);
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 19 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        LoadMaritalStatus(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedMaritalStatus[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 18 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        loadStarArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedStar[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
                case 17 -> {
                    SearchResponse searchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(response, SearchResponse.class);
                    multiselcet_progressbar.setVisibility(View.GONE);
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.FACETOUTPUT != null && searchResponse.FACETOUTPUT.size() > 0) {
                        LoadCorrespondingCasteArrayList(searchResponse.FACETOUTPUT.get(0));
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, RefineNewActivity.sortRefineDataStore.SelectedCasteList[sortrefinefor]);
                        setlistadapter();
                    } else {
                        selectlist_container.setVisibility(View.GONE);
                        no_multi_found_view.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Parsing or building failures show the empty view rather than a partial list.
            e.printStackTrace();
            multiselcet_progressbar.setVisibility(View.GONE);
            selectlist_container.setVisibility(View.GONE);
            no_multi_found_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiveError(int requestType, String errorStatus) {
    }

    /**
     * Wires the view, then makes the root focusable and focused so that its key listener receives
     * the back key.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        ac.clear();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back outside unified mode acts as the refine back button in refine mode and as
                // the done button otherwise. Leaving with back outside refine mode therefore still
                // returns the current picks. In unified mode back calls mailboxfilter, and the key
                // is consumed either way.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (AppState.getInstance().UnifiedFilterCall != 1) {
                        if (sortrefine) {
                            multi_search_back_button.performClick();
                        } else {
                            doneSelect.performClick();
                        }
                    } else {
                        interfaceobj.mailboxfilter();
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
