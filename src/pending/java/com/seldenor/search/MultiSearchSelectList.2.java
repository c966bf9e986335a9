package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.BmApiInterface;
import RetrofitBase.StringUtils;
import Util.AppHelper;

import android.app.Activity;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.view.contactfilters.ContactFilterNew;
import com.seldenor.view.matches.MatchesApiUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import parser.CommonReferenceData;
import request_type.SearchFilters;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;

public class MultiSearchSelectList extends Fragment implements
        View.OnClickListener, ApiResponseListener, MultiSelectListAdapter.onItemClickListner {

    /**
     * Callbacks to the host activity. The activity is only cast to this type when it is one of the
     * hosts checked in initializeView.
     */
    public interface MultiSearchListInterface {
        void getUserSelectedMultiVal(List<ChkBoxArrayClass> kList);

        void emptyMultiselected();

        void mailboxfilter();

    }

    /**
     * Static, so it is shared across instances and outlives this fragment. In refine mode it may
     * point at the adapter's own list.
     */
    public static List<ChkBoxArrayClass> tempClear = new ArrayList<>();

    private Activity activity;
    private RecyclerView listview;
    private int sortrefinefor, RequestComesFrom;
    private MultiSearchListInterface interfaceobj;
    private ImageView doneSelect;
    private EditText filterList;
    private RelativeLayout search_submit;
    private int flag4 = 0;
    private TextView no_multi_found_view;
    private final MatchesApiUtil matchapi = new MatchesApiUtil();
    private RelativeLayout selectlist_container;
    private LinearLayout multiselcet_progressbar;

    private int anypos = 0, loadType = 0;
    private boolean sortrefine = false;
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private ImageView multi_search_back_button;

    private void constructUrlForFetchSubcasteAndGothra() {
        String religion_id = mSortrefinedatastore.religionSelectedkey[sortrefinefor]+"";
        StringBuilder castes1 = new StringBuilder();
        StringBuilder gothras1 = new StringBuilder();
        int cnt = 0;
        // Join the MOTHERTONGUE values with "~" and no trailing separator, e.g. [3, 7, 9] gives
        // "3~7~9". An empty set gives "".
        for (Iterator it = mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].iterator(); it.hasNext(); ) {
            castes1.append(it.next());
            if (cnt < mSortrefinedatastore.MOTHERTONGUE[sortrefinefor].size() - 1) {
                castes1.append("~");
            }
            cnt++;
        }
        cnt  =0;
        // Same joining for CASTELIST, which fills the gothra argument.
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
        // The first argument is the matri id, then "~", then the app version code. The endpoint id
        // 1107 must match the one passed to enqueueRequest so the response can be routed.
        Call<CommonReferenceData> call = RetroApiCall.getCityEducationAPI(matriIdBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1107, new String[]{castes1.toString(), gothras1.toString(), religion_id,"1"})));
        ApiClient.getInstance().enqueueRequest(call,mMultiselectlistner,1107);
        // Kept in pendingCalls so the call can be tracked together with other outstanding
        // requests.
        ApiClient.pendingCalls.add(call);
    }

    /**
     * indexOfKey returns a negative value when the key is absent, so any index of 0 or more means
     * the key is present.
     */
    private boolean containsKey(SparseArray<String> key, int value) {
        boolean isExists = false;
        if (key.indexOfKey(value) > -1) {
            isExists = true;
        }
        return isExists;
    }

    private SortRefineDataStore mSortrefinedatastore;
    private final ApiResponseListener mMultiselectlistner = this;
    private final ArrayList<ChkBoxArrayClass> ac = new ArrayList<>();

    private boolean is_error_shown = false;

    private void initializeView(View view) {
        LinearLayout general_list_mainlayout = view.findViewById(R.id.general_multi);
        general_list_mainlayout.setOnClickListener(null);
        multi_search_back_button = (ImageView) view.findViewById(R.id.multi_search_back_button);
        multi_search_back_button.setOnClickListener(this);
        multiselcet_progressbar=view.findViewById(R.id.multiselcet_progressbar);
        multiselcet_progressbar.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            loadType = getArguments().getInt("refineType",0);
            // refine page single & multi select
            sortrefine = getArguments().getBoolean("sortrefine",false);

        }
        if (sortrefine) {
            mSortrefinedatastore = RefineNewActivity.sortRefineDataStore;
            // These arguments are read only in refine mode. getArguments() was already checked,
            // because sortrefine can only be true when the arguments exist.
            sortrefinefor = getArguments().getInt("SearchResultActivity",0);
            RequestComesFrom = getArguments().getInt("RequestFrom",0);
        }


        // interfaceobj is assigned only for these hosts. Any other host leaves it null, and the
        // non-refine done path would then fail inside the try block.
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

        if(AppState.getInstance().UnifiedFilterCall ==1){
            ApplyFilterId.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.GONE);
            ApplyFilterId.setOnClickListener(this);
            search_submit.setVisibility(View.GONE);
        }else {
            ApplyFilterId.setVisibility(View.GONE);
            search_submit.setVisibility(View.VISIBLE);
        }

        if (!Constants.getcurrentlocaleofdevice(1).equals("en")) {
            searchBar.setVisibility(View.GONE);
        } else {
            searchBar.setVisibility(View.VISIBLE);
        }
        if(AppState.getInstance().UnifiedFilterCall == 1){
                searchBar.setVisibility(View.GONE);
        }
        // The custom hint is used only once. VALUE1 is reset so the next opening falls back to the
        // resource hint.
        if (SearchFilters.countF == 3 && Constants.VALUE1 == 1 && flag4 == 0) {
            filterList.setHint("Select Division");
            Constants.VALUE1 = 0;
            flag4 = 1;
        } else {
            flag4 = 0;
            // The hint resource is looked up by name, e.g. loadType 4 looks up "hint4". If the
            // string does not exist, an exception is thrown.
            filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));
        }

        // flag4 is reset unconditionally, so the guard above never carries over to a later call.
        flag4 = 0;

        filterList.requestFocus();
        // The order matters here. The unified-filter cases are checked before the plain
        // INBOXSELECTED == 2 case.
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
        if (!sortrefine) {
            multiselcet_progressbar.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            // An adapter with no values shows the empty-state view instead of an empty list.
            if(AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.values.size()== 0){
                multiselcet_progressbar.setVisibility(View.GONE);
                selectlist_container.setVisibility(View.GONE);
                no_multi_found_view.setVisibility(View.VISIBLE);
            }
            else {
                setlistadapter();
            }

        } else {
            // A non-zero loadType fetches the options from the server and keeps the list hidden
            // until the callback arrives. Zero uses the data that is already loaded.
            if (loadType != 0) {
                multiselcet_progressbar.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                String url = getArguments().getString("url");
                PreferenceStore.getInstance();
                // PIINFO is appended with "^" as the separator, and then every "?" is removed from
                // the whole URL, including any in the base url.
                url += "^PIINFO=" + PreferenceStore.getString("", "PIINFO");
                url = url.replace("?", "");
                matchapi.setMatchesApiUtilCallback(mMultiselectlistnerNew);
                // Asks for up to 10000 rows starting at 0, so the whole list arrives in one
                // response.
                matchapi.callMatchesAPI(RequestComesFrom, 0, 10000, new androidx.collection.ArrayMap<>(), url);

            } else {
                setlistadapter();
                multiselcet_progressbar.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
            }
        }

        // Clear the previous refine result so a cancelled screen does not reuse a stale selection.
        if(sortrefine && mSortrefinedatastore != null && mSortrefinedatastore.ReceiveCommonResult != null) {
            mSortrefinedatastore.ReceiveCommonResult.clear();
        }

        // ac is reused across taps and shared with SearchFilters.kList, so it starts empty for
        // each opening of the view.
        if(ac != null) {
            ac.clear();
        }

        doneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Constants.filtersearch = false;
                    Config.getInstance().hideSoftKeyboard(activity);
                    int counter=0, val=0;
                    // Outside refine mode tempClear is reset on every tap, so the size check below
                    // always passes there.
                    if (!sortrefine && tempClear.size() > 0) {
                        tempClear.clear();
                    }
                if (no_multi_found_view.getVisibility() == View.GONE && AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.dumvalues != null && tempClear!=null && tempClear.size() == 0) {
                    // In refine mode tempClear becomes the adapter's live list. It is then
                    // non-empty, so later taps skip the rebuild until it is cleared on error.
                    if (sortrefine)
                        tempClear = AppState.getInstance().Search_multi_List_Adpter.dumvalues;
                    for (ChkBoxArrayClass chkBoxArrayClass : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {

                            if (AppState.getInstance().loadType == 4) {
                                // keys above 505050 carry an offset that is removed on selection
                                if (chkBoxArrayClass.key > 505050) {
                                    counter++;
                                }
                                if (chkBoxArrayClass.isChecked || chkBoxArrayClass.is_anyone_checked) {
                                    if (chkBoxArrayClass.key > 505050) {
                                        // Strip the offset in place on the adapter's own item,
                                        // e.g. 505062 becomes 12. A later pass over the same list
                                        // therefore sees 12, which no longer counts toward
                                        // counter.
                                        chkBoxArrayClass.key = chkBoxArrayClass.key - 505050;
                                        val ++;
                                    }
                                    ac.add(chkBoxArrayClass);
                                    // Key 0 is an exclusive choice. Once it is checked, every
                                    // other selection is discarded and the scan stops.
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
                                        // Key 0 is exclusive only for these load types. Elsewhere
                                        // it is kept alongside the other checked items.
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
                        // The selection is published only when every offset item (counter) was
                        // also checked (val). For example, three offset items with two checked
                        // give counter 3 and val 2, so nothing is published and an error toast
                        // follows.
                        if(counter == val) {
                            if (!sortrefine) {
                                SearchFilters.kList = ac;
                            } else if (ac.size() > 0) {
                                mSortrefinedatastore.ReceiveCommonResult = ac;
                            }
                        }
                    }

                    // A single unchecked offset item gets the first message. Any other mismatch
                    // gets the second.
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
                        } else {
                            //returns data to the host activity
                            interfaceobj.getUserSelectedMultiVal(SearchFilters.kList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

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
                // The second clause lets loadType 4 rebuild after an error. In sortrefine mode
                // tempClear is not cleared here after a failure, so the first clause alone would
                // block it.
                if ((no_multi_found_view.getVisibility() == View.GONE && AppState.getInstance().Search_multi_List_Adpter != null && AppState.getInstance().Search_multi_List_Adpter.dumvalues != null && tempClear!=null && tempClear.size() == 0) || (is_error_shown && AppState.getInstance().loadType == 4)) {
                    if (sortrefine)
                        tempClear = AppState.getInstance().Search_multi_List_Adpter.dumvalues;
                    // Drop the entries collected on the failed attempt, since ac is a field and
                    // would otherwise keep them.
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
                                        // Unlike the done button, this works on a copy, so the
                                        // adapter item keeps its offset key and a retry after the
                                        // error toast counts it again.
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
                                            // This list also includes 11 and 113, which the done
                                            // button's list does not.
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

                    // Same check as the done button, but it also sets is_error_shown. That lets
                    // the next tap rebuild the list even though tempClear still holds the items.
                    if(counter == 1 && counter != val) {
                        is_error_shown = true;
                        Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg1), Toast.LENGTH_SHORT).show();
                    }
                    else if(counter != val) {
                        is_error_shown = true;
                        Toast.makeText(getActivity(), getResources().getString(R.string.subcaste_error_msg2), Toast.LENGTH_SHORT).show();
                    }
                    else{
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
                // This compares keyCode with ACTION_DOWN, which has the value 0. It matches
                // KEYCODE_UNKNOWN, not the action. The listener returns false, so the key is still
                // handled normally.
                if (keyCode == KeyEvent.ACTION_DOWN
                        || keyCode == KeyEvent.KEYCODE_ENTER) {
                    AppState.getInstance().filterrefine = true;
                }
                return false;
            }
        });

        filterList.addTextChangedListener(ListFilterWatcher);

        // Only these long lists hide the keyboard when the user starts dragging, so that the
        // keyboard does not cover the rows.
        if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 4) {
            listview.k(new RecyclerView.OnScrollListener() {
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


}
