/*
 * Shows a searchable single-choice list and hands the tapped row back to the host activity through
 * SearchListInterface. initializeView, run from onViewCreated, chooses what the list holds from
 * AppState.loadType and the fragment arguments. The choices are fixed local lists, a sort-by list,
 * horoscope state or city lists fetched over Retrofit, or refine-search facet counts fetched
 * through MatchesApiUtil. Network replies reach onReceiveResult, which builds a ListAdapter into
 * an AppState slot, and listviewAction then binds whichever slot matches horo_state_city. Because
 * the adapters live in the shared AppState singleton, the text watcher and onitemclick work on the
 * same slots the list shows.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.LinearlayoutManager;
import Util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.registration.LocalData;
import com.seldenor.view.contactfilters.ContactFilterNew;
import com.seldenor.view.matches.MatchesApiUtil;
import com.seldenor.viewmodel.matches.MatchesViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import parser.SearchResponse;
import parser.CityListResponse;
import parser.StateListResponse;

import request_type.SearchFilters;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own ApiResponseListener for the state and city calls and as the item-click
 * listener of every adapter it binds.
 */
public class SearchSelectList extends Fragment implements View.OnClickListener ,ApiResponseListener, ListAdapter.OnItemCLiCk {

    /**
     * Passed to AnalyticsManager.sendErrorCode when a state or city reply carries a failure code.
     */
    private static final String TAG = "SearchSelectList";
    /**
     * Used only in the refine-facet branch of initializeView, where its callback is set to
     * mListenerNew before callMatchesAPI is invoked.
     */
    private final MatchesApiUtil matchapi = new MatchesApiUtil();
    /**
     * Receives both the chosen row and the back-button event. It is assigned by casting the host
     * activity in onAttach and again in initializeView, so a host that does not implement
     * SearchListInterface fails with ClassCastException. In initializeView that exception is
     * caught by the outer try.
     */
    private SearchListInterface Srch_arr_list;
    private Activity activity;
    /**
     * Read from the "refineType" argument and separate from AppState.loadType. In the reqtype
     * 16/26 reply, a value of 3 selects the profile-created list instead of the religion list.
     */
    private int loadType = 0;
    /**
     * Index of this screen's slot in the per-screen arrays of SortRefineDataStore, such as
     * sortbySelectedkey, SelectedDosham and ReligionArraylist.
     */
    private int sortrefinefor;
    /**
     * Holds the rows behind both the state adapter and the city adapter, and is replaced on each
     * reply.
     */
    private List<ArrayClass> StateArrayList;
    private MatchesViewModel MatchesViewModel;
    private int flag2 = 0;
    /**
     * True only when the arguments set "sortrefine". It makes initializeView pick up the refine
     * data store and possibly request facet counts.
     */
    private boolean sortrefine;

    private TextView no_resultFound_view;
    private RelativeLayout list_container, search_prominence_lay;
    /**
     * Reused for every fixed list and cleared before each fill, so re-running initializeView does
     * not duplicate rows.
     */
    private final List<ArrayClass> arraylist = new ArrayList<>();
    /**
     * Taken from the static RefineNewActivity.sortRefineDataStore, and only when sortrefine is
     * true or loadType is 122. Elsewhere it stays null.
     */
    private SortRefineDataStore mSortrefinedatastore;
    /**
     * progressbar covers the state and city loads, while edit_progressbar covers facet loads and
     * adapters that another screen is still preparing.
     */
    private LinearLayout progressbar, edit_progressbar;
    private RecyclerView listview;
    private final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    /**
     * From the "RequestFrom" argument; forwarded as the first argument of callMatchesAPI.
     */
    private int RequestComesFrom;

    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    /**
     * This fragment is passed to enqueueRequest, so Retrofit replies come back through
     * onReceiveResult and onReceiveError.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Adapts MatchesApiUtil callbacks to this fragment's own ApiResponseListener methods.
     */
    private final NetRequestListenerNew mListenerNew = new NetRequestListenerNew() {
        @Override
        public void onReceiveError(int reqtype, @NotNull String res, @NotNull String iv) {
            System.out.println("onReceiveResult  Error");
            // The extra iv string is dropped; only the request type and message are forwarded.
            SearchSelectList.this.onReceiveError(reqtype, res);
        }

        @Override
        public void onReceiveResult(int reqtype, @NotNull Response<?> response, @NotNull String message) {
            System.out.println("onReceiveResult  result");
            Bundle bundle = getArguments();
            // The request type reported by MatchesApiUtil is ignored. The "reqtype" argument (16,
            // 17, 18, 19 or 26) chooses the branch in onReceiveResult instead, so a reply is
            // parsed as the facet that initializeView asked for.
            int data = bundle.getInt("reqtype");
            SearchSelectList.this.onReceiveResult(data, response, message);
        }
    };

    /**
     * Fills the list according to loadType and arguments. It runs after the view is inflated, and
     * each branch ends by binding an adapter, showing a spinner until a reply arrives, or starting
     * a request.
     */
    private void initializeView(View  view) {

        try {
            // Fills activity in case onAttach left it null.
            if (activity == null) {
                activity = getActivity();
            }
            // Any host other than HomeScreen must implement SearchListInterface.
            if (!(activity instanceof HomeScreen)) {
                Srch_arr_list = (SearchListInterface) activity;
            }
            if (activity instanceof com.seldenor.editprof.ProfileComplete) {
                Srch_arr_list = (SearchListInterface) activity;
            }
            if (activity instanceof ContactFilterNew) {
                Srch_arr_list = (SearchListInterface) activity;
            }
            Handler handler = new Handler();

            // Setting a null listener still marks the view clickable, so taps on the list's root
            // are consumed there instead of reaching views underneath.
            view.findViewById(R.id.general_single).setOnClickListener(null);
            progressbar = view.findViewById(R.id.vp_ProgressBar);
            TextView progress_text = view.findViewById(R.id.progress_text);
            edit_progressbar = view.findViewById(R.id.edit_progressbar);

            ImageView multi_search_back_button = view.findViewById(R.id.multi_search_back_button);
            list_container = view.findViewById(R.id.list_container);
            search_prominence_lay = view.findViewById(R.id.search_prominence_lay);
            no_resultFound_view = view.findViewById(R.id.no_found_view);
            no_resultFound_view.setVisibility(View.GONE);
            // Without arguments, loadType keeps its earlier value and sortrefine is false, so
            // every later branch that needs arguments is skipped.
            if (getArguments() != null) {
                loadType = getArguments().getInt("refineType", 0);
                sortrefine = getArguments().getBoolean("sortrefine", false);
            } else {
                sortrefine = false;
            }

            // sortrefine can be true only when arguments exist, so the getArguments calls below
            // are not null here.
            if (sortrefine) {
                mSortrefinedatastore = RefineNewActivity.sortRefineDataStore;
                sortrefinefor = getArguments().getInt("SearchResultActivity", 0);
                RequestComesFrom = getArguments().getInt("RequestFrom", 0);
            }

            // The back button appears only in the refine-search flow, and its click calls
            // emptyselected on the host.
            if (AppState.getInstance().isFromRefineSearch) {
                multi_search_back_button.setOnClickListener(this);
            } else {
                multi_search_back_button.setVisibility(View.GONE);
            }

            EditText srh_edtxt = view.findViewById(R.id.cmn_list_edit_txt_single);
            srh_edtxt.requestFocus();

            // The prominence layout is shown only when the device locale code is "en".
            if (!(Constants.getcurrentlocaleofdevice(1).equals("en"))) {
                search_prominence_lay.setVisibility(View.GONE);

            } else {
                search_prominence_lay.setVisibility(View.VISIBLE);
            }
            // Fixed lists are built in place, each with keys given here, and installed as the
            // shared adapter. Chart styles use keys 1 to 4.
            if (AppState.getInstance().loadType == 20) {
                srh_edtxt.setHint("Search ChartStyle");
                arraylist.clear();
                String list_item1 = activity.getResources().getString(R.string.south_indian);
                arraylist.add(new ArrayClass(1, list_item1));
                String list_item2 = activity.getResources().getString(R.string.north_indian);
                arraylist.add(new ArrayClass(2, list_item2));
                String list_item3 = activity.getResources().getString(R.string.east_indian);
                arraylist.add(new ArrayClass(3, list_item3));
                String list_item4 = activity.getResources().getString(R.string.kerala);
                arraylist.add(new ArrayClass(4, list_item4));
                // An empty selection array is passed, unlike the sort-by branch, which passes the
                // stored selected key.
                int[] temp_arr = new int[0];
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, arraylist, temp_arr);
            } else if (AppState.getInstance().loadType == 50) {
                // Only the hint is set here. The adapter must come from elsewhere, and if it is
                // still null the check further down shows edit_progressbar until
                // removeEditProfileProgress runs.
                srh_edtxt.setHint("Search Additional degree");
            } else if (AppState.getInstance().loadType == 30) {
                srh_edtxt.setHint("Search Language");
                arraylist.clear();
                String list_item1 = activity.getResources().getString(R.string.english);
                // Language keys run on from 5 to 13 rather than restarting at 1.
                arraylist.add(new ArrayClass(5, list_item1));
                String list_item2 = activity.getResources().getString(R.string.tamil);
                arraylist.add(new ArrayClass(6, list_item2));
                String list_item3 = activity.getResources().getString(R.string.malayalam);
                arraylist.add(new ArrayClass(7, list_item3));
                String list_item4 = activity.getResources().getString(R.string.kannada);
                arraylist.add(new ArrayClass(8, list_item4));
                String list_item5 = activity.getResources().getString(R.string.telugu);
                arraylist.add(new ArrayClass(9, list_item5));
                String list_item6 = activity.getResources().getString(R.string.hindi);
                arraylist.add(new ArrayClass(10, list_item6));
                String list_item7 = activity.getResources().getString(R.string.marati);
                arraylist.add(new ArrayClass(11, list_item7));
                String list_item8 = activity.getResources().getString(R.string.gujarati);
                arraylist.add(new ArrayClass(12, list_item8));
                String list_item10 = activity.getResources().getString(R.string.bengali);
                arraylist.add(new ArrayClass(13, list_item10));
                int[] temp_arr = new int[0];
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, arraylist, temp_arr);
            } else if (AppState.getInstance().loadType == 31) {
                srh_edtxt.setHint("Select Gender");
                arraylist.clear();
                arraylist.add(new ArrayClass(1, "Male"));
                arraylist.add(new ArrayClass(2, "Female"));


                int[] temp_arr = new int[0];


                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, arraylist, temp_arr);
            } else if (AppState.getInstance().loadType == 32) {
                srh_edtxt.setHint("Select Relationship");
                arraylist.clear();
                arraylist.add(new ArrayClass(1, "Relative"));
                arraylist.add(new ArrayClass(2, "Friend"));
                arraylist.add(new ArrayClass(3, "Colleague"));
                arraylist.add(new ArrayClass(4, "Others"));


                int[] temp_arr = new int[0];


                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, arraylist, temp_arr);

            } else if (AppState.getInstance().loadType == 33) {
                srh_edtxt.setHint("Years known to me");
                arraylist.clear();
                arraylist.add(new ArrayClass(1, "Less than 1 year"));
                arraylist.add(new ArrayClass(2, "1 year"));
                arraylist.add(new ArrayClass(3, "2 year"));
                arraylist.add(new ArrayClass(4, "3 year"));
                arraylist.add(new ArrayClass(5, "4 year"));
                arraylist.add(new ArrayClass(6, "5 year"));
                arraylist.add(new ArrayClass(7, "6 year"));
                arraylist.add(new ArrayClass(8, "7 year"));
                arraylist.add(new ArrayClass(9, "8 year"));
                arraylist.add(new ArrayClass(10, "9 year"));
                arraylist.add(new ArrayClass(11, "10 year"));
                arraylist.add(new ArrayClass(12, "more than 10 year"));


                int[] temp_arr = new int[0];


                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, arraylist, temp_arr);

            } else if (AppState.getInstance().loadType == 1000) {
                srh_edtxt.setHint("Time Correction");
                arraylist.clear();
                // Keys start at 0 here. This type also clears the horoscope state/city flags
                // further down, so listviewAction binds the general adapter.
                arraylist.add(new ArrayClass(0, "Standard Time"));
                arraylist.add(new ArrayClass(1, "Daylight Saving"));


                int[] temp_arr = new int[0];


                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, arraylist, temp_arr);
            } else if (AppState.getInstance().loadType == 122) {
                srh_edtxt.setHint("Search Sort By");
                // The sort-by list is the static SortbyList for this screen slot, and the
                // one-element array carries the key stored in sortbySelectedkey for that slot.
                sortrefinefor = getArguments().getInt("SearchResultActivity", 0);
                mSortrefinedatastore = RefineNewActivity.sortRefineDataStore;

                int[] temp = new int[1];
                temp[0] = mSortrefinedatastore.sortbySelectedkey[sortrefinefor];

                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SortRefineDataStore.SortbyList[sortrefinefor], temp);
            }
            else {
                // Covers any other loadType. A failing hint lookup falls back to "Select" instead
                // of aborting the whole setup.
                try {
                    // Christian division hint: applies only when loadType is 3,
                    // Constants.CHRISTIAN_RELI equals 3 and flag2 is still 0.
                    if (AppState.getInstance().loadType == 3 && Constants.CHRISTIAN_RELI == 3 && flag2 == 0) {
                        flag2 = 1;
                        srh_edtxt.setHint("Select Division");
                    } else if (AppState.getInstance().loadType == 12 && getArguments() != null && getArguments().getInt("horoCountry", 0) == 1) {
                        flag2 = 0;
                        srh_edtxt.setHint("Search Country");
                    } else {
                        flag2 = 0;
                        // Looks up a string resource named "hint" followed by loadType; for
                        // loadType 7 the name is hint7. A missing name yields id 0, and setHint(0)
                        // throws Resources.NotFoundException, which the catch turns into "Select".
                        srh_edtxt.setHint(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName()));
                    }
                    flag2 = 0;
                } catch (Exception e) {
                    srh_edtxt.setHint("Select"); //commonly used hint in refine list option
                    exceptiontrack.TrackLog(e);
                }

            }

            listview = view.findViewById(R.id.single_recyclerview);
            Drawable d = ContextCompat.getDrawable(activity, R.drawable.list_divider_no_padding);
            RecyclerviewItenDecorator decoration = new RecyclerviewItenDecorator(d);
            listview.addItemDecoration(decoration);
            LinearlayoutManager manager = new LinearlayoutManager(activity);
            listview.setLayoutManager(manager);
            // Reads the state/city flag before the time-correction case clears it, and the local
            // copy is cleared along with it.
            String horoflag = AppState.getInstance().horo_state_city;
            if (AppState.getInstance().loadType == 1000) {
                AppState.getInstance().horo_state_city_selector_flag = "";
                AppState.getInstance().horo_state_city = "";
                horoflag = "";
            }
            // Branches are tried in order: an adapter still being prepared elsewhere, then
            // horoscope states, then cities, then refine facets, and finally binding whatever
            // adapter already exists.
            if (AppState.getInstance().Search_Array_List_Adpter == null && (AppState.getInstance().loadType == 49 || AppState.getInstance().loadType == 45
                    || AppState.getInstance().loadType == 50 || AppState.getInstance().loadType == 4 || AppState.getInstance().loadType == 5 || AppState.getInstance().loadType == 9)) {
                edit_progressbar.setVisibility(View.VISIBLE);
            } else if (horoflag != null && horoflag.equals("STATELIST")) {
                // getInt gives 0 when "CountryKey" is absent, so the request would then carry "0".
                String horoCountryCode = Integer.valueOf(getArguments().getInt("CountryKey")).toString();
                srh_edtxt.setHint("Search State");
                listview.setVisibility(View.GONE);
                progressbar.setVisibility(View.VISIBLE);
                progress_text.setVisibility(View.GONE);

                // The request is sent after a 500 ms delay with request code 1138, which
                // onReceiveResult routes to the state parser. The list stays hidden behind
                // progressbar until getStateList shows it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("urlConstant", "HORO_STATELIST");
                        bundle.putString("countrycode", horoCountryCode);
                        StringBuilder builder = new StringBuilder();
                        // The first call argument is a string built by appendMatriId with a "~"
                        // separator, followed by APPVERSIONCODE.
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<StateListResponse> call = RetroApiCall.apphoroloadstates(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("HORO_STATELIST", new String[]{horoCountryCode})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1138);
                    }
                }, 500);
            } else if (horoflag != null && horoflag.equals("CITYLIST")) {
                String horoCountryCode = Integer.valueOf(getArguments().getInt("CountryKey")).toString();
                srh_edtxt.setHint("Search City");
                String horoStateCode = Integer.valueOf(getArguments().getInt("StateKey")).toString();
                listview.setVisibility(View.GONE);
                progressbar.setVisibility(View.VISIBLE);
                progress_text.setVisibility(View.GONE);
                // Same flow as the state list, but the URL carries both country and state codes
                // and the request code 1139 routes the reply to getCityList.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("urlConstant", "HORO_CITYLIST");
                        bundle.putString("countrycode", horoCountryCode);
                        bundle.putString("statecode", horoStateCode);
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<CityListResponse> call = RetroApiCall.apphoroloadcities(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("HORO_CITYLIST", new String[]{horoCountryCode, horoStateCode})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1139);
                    }
                }, 500);
            } else if (sortrefine) {
                // A reqtype of 0 sends no request and binds nothing, so the list stays empty.
                int reqtype = getArguments().getInt("reqtype", 0);
                switch (reqtype) {
                    case 16:
                        srh_edtxt.setHint("Search Religion");
                        break;
                    case 17:
                        srh_edtxt.setHint("Search " + getArguments().getString("title"));
                        break;
                    case 18:
                        srh_edtxt.setHint("Search SuddhaJadhagam");
                        break;
                    case 26:
                        srh_edtxt.setHint("Search Profile Created Within");
                        break;
                    default:

                        break;
                }
                if (reqtype != 0) {
                    edit_progressbar.setVisibility(View.VISIBLE);
                    String refineSearchUrl = getArguments().getString("url");
                    PreferenceStore.getInstance();
                    // Appends the stored PIINFO value with a "^" separator, then removes every "?"
                    // in the whole string. For example, "a?b=1" becomes "ab=1^PIINFO=x" when the
                    // stored value is x.
                    refineSearchUrl += "^PIINFO=" + PreferenceStore.getValue("", "PIINFO");
                    refineSearchUrl = refineSearchUrl.replace("?", "");
                    matchapi.setMatchesApiUtilCallback(mListenerNew);
                    // The reply returns through mListenerNew, which dispatches on the "reqtype"
                    // argument, not on the code passed here.
                    matchapi.callMatchesAPI(RequestComesFrom, 0, 10000, new androidx.collection.ArrayMap<>(), refineSearchUrl);
                }
            } else {
                listviewAction();
            }


            // The watcher is added after setup, so a hint or list change made above never triggers
            // filtering.
            srh_edtxt.addTextChangedListener(ListFilterWatcher);

        } catch (Exception ex) {
            exceptiontrack.TrackLog(ex);

        }


    }

    // Filter Class By user Search Starts Here
    private final TextWatcher ListFilterWatcher = new TextWatcher() {

        // Picks the adapter to filter from horo_state_city_selector_flag, not from
        // horo_state_city, which listviewAction uses. When neither horoscope case matches, it
        // falls back to the general adapter.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //filter values based on state or city selection flag horo_state_city_selector_flag
            if (AppState.getInstance().Search_Array_List_Adpter_Horo != null && AppState.getInstance().horo_state_city_selector_flag.equals("STATELIST"))
                AppState.getInstance().Search_Array_List_Adpter_Horo.getFilter().filter(s);
            else if (AppState.getInstance().Search_Array_List_Adpter_Horo_City != null && AppState.getInstance().horo_state_city_selector_flag.equals("CITYLIST"))
                AppState.getInstance().Search_Array_List_Adpter_Horo_City.getFilter().filter(s);
            else if (AppState.getInstance().Search_Array_List_Adpter != null)
                AppState.getInstance().Search_Array_List_Adpter.getFilter().filter(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    // Filter Class By user Search Ends Here

    private void listviewAction() {
        //if flag STATELIST set values from state list adapter
        //if flag CITYLIST set values from city list adapter
        if (AppState.getInstance().horo_state_city != null && AppState.getInstance().horo_state_city.equals("STATELIST") && AppState.getInstance().Search_Array_List_Adpter_Horo != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter_Horo);
            AppState.getInstance().Search_Array_List_Adpter_Horo.setonitmclick(this);
        } else if (AppState.getInstance().horo_state_city != null && AppState.getInstance().horo_state_city.equals("CITYLIST") && AppState.getInstance().Search_Array_List_Adpter_Horo != null && AppState.getInstance().Search_Array_List_Adpter_Horo_City != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter_Horo_City);
            AppState.getInstance().Search_Array_List_Adpter_Horo_City.setonitmclick(this);
        } else if (AppState.getInstance().horo_state_city != null && AppState.getInstance().horo_state_city.equals("CITYLIST") && AppState.getInstance().Search_Array_List_Adpter_Horo_City != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter_Horo_City);
            AppState.getInstance().Search_Array_List_Adpter_Horo_City.setonitmclick(this);
        } else if (AppState.getInstance().Search_Array_List_Adpter != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter);
            AppState.getInstance().Search_Array_List_Adpter.setonitmclick(this);
        }

    }

    /**
     * Called by the host once an adapter prepared elsewhere is ready. A value of 1 hides the
     * spinner and binds the list, 2 only hides the spinner, and any other value does nothing.
     */
    public void removeEditProfileProgress(int value) {
        switch (value) {
            case 1:
                edit_progressbar.setVisibility(View.GONE);
                listviewAction();
                break;
            case 2:
                edit_progressbar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onitemclick(int position) {

        // Hides the keyboard before handing back the selection, so the host screen is not left
        // covered.
        Config.getInstance().hideSoftKeyboard(activity);

        // Reads the tapped row from the values list of the adapter that matches horo_state_city,
        // and each branch checks the position against that list's size first.
        if (AppState.getInstance().horo_state_city != null && AppState.getInstance().horo_state_city.equals("STATELIST") && AppState.getInstance().Search_Array_List_Adpter_Horo.values.size() > position) {
            Srch_arr_list.getUserSelectedVal(AppState.getInstance().Search_Array_List_Adpter_Horo.values.get(position));
        } else if (AppState.getInstance().horo_state_city != null && AppState.getInstance().horo_state_city.equals("CITYLIST") && AppState.getInstance().Search_Array_List_Adpter_Horo_City.values.size() > position) {
            Srch_arr_list.getUserSelectedVal(AppState.getInstance().Search_Array_List_Adpter_Horo_City.values.get(position));
        } else if (AppState.getInstance().Search_Array_List_Adpter.values.size() > position && AppState.getInstance().Search_Array_List_Adpter.values.get(position).getKey() != 505050) {
            if (AppState.getInstance().isFromRefineSearch && activity instanceof HomeScreen) {

                // In refine search hosted by HomeScreen, the choice is also stored in the static
                // SearchFilters.selectedArrayClass before the host is told.
                SearchFilters.selectedArrayClass = AppState.getInstance().Search_Array_List_Adpter.values.get(position);

                Srch_arr_list.getUserSelectedVal(SearchFilters.selectedArrayClass);

            } else
                Srch_arr_list.getUserSelectedVal(AppState.getInstance().Search_Array_List_Adpter.values.get(position));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Reads the same arguments as initializeView so that sortrefine is known before the host
        // is cast.
        activity = getActivity();
        if (getArguments() != null) {
            loadType = getArguments().getInt("refineType", 0);
            sortrefine = getArguments().getBoolean("sortrefine", false);
        } else {
            sortrefine = false;
        }
        // The first matching branch casts the host to SearchListInterface. This happens before
        // super.onAttach and outside any try block, so a host lacking the interface throws here.
        if (activity instanceof com.seldenor.editprof.ProfileComplete) {
            Srch_arr_list = (SearchListInterface) activity;
        } else if (activity instanceof RefineNewActivity) {
            Srch_arr_list = (SearchListInterface) activity;
        } else if (activity instanceof Reg_PartnerPreferenceOnboard) {
            Srch_arr_list = (SearchListInterface) activity;
        } else if (!(activity instanceof HomeScreen)) {
            Srch_arr_list = (SearchListInterface) activity;
        } else if (!(activity instanceof ContactFilterNew)) {
            Srch_arr_list = (SearchListInterface) activity;
        } else if ((activity instanceof HomeScreen) && AppState.getInstance().isFromRefineSearch && !sortrefine) {
            Srch_arr_list = (SearchListInterface) activity;
        }
        super.onAttach(context);
    }

    /**
     * Contract for the host: emptyselected is called from the back button, and getUserSelectedVal
     * receives the tapped row.
     */
    public interface SearchListInterface {
        void emptyselected();

        void getUserSelectedVal(ArrayClass selobj);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.multi_search_back_button:
                Srch_arr_list.emptyselected();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Hides the keyboard for whatever view has focus before the list appears. It relies on
        // activity having been set in onAttach.
        View curfoc = activity.getCurrentFocus();
        if (curfoc != null) {
            InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.hideSoftInputFromWindow(curfoc.getWindowToken(), 0);
        }
        final View view = inflater.inflate(R.layout.form_option_list, container, false);

        return view;
    }

    /**
     * Rebuilds SelectedDosham for this screen from a facet map of key to count. A count-free key-0
     * row comes first, then one row per facet key that has a label. For example,
     * {"1":"12","2":"0","5":"3"} gives the key-0 row, then "Yes (12)" and a plain "No"; key 5 has
     * no label and is skipped.
     */
    private void LoadDoshamArrayList(LinkedHashMap<String, String> mArrTemp) {
        // The old list is emptied before being replaced, so any holder of the previous list object
        // also sees it empty.
        if (SortRefineDataStore.SelectedDosham[sortrefinefor] != null) {
            SortRefineDataStore.SelectedDosham[sortrefinefor].clear();
        }
        SortRefineDataStore.SelectedDosham[sortrefinefor] = new ArrayList<>();
        LinkedHashMap<Integer, String> tempMap = new LinkedHashMap<Integer, String>();
        tempMap.put(0, activity.getResources().getString(R.string.refine_srch_dosham_does));
        tempMap.put(1, activity.getResources().getString(R.string.refine_srch_dosham_yes));
        tempMap.put(2, activity.getResources().getString(R.string.refine_srch_dosham_no));
        tempMap.put(99, activity.getResources().getString(R.string.refine_srch_dosham_not_spec));//Does not Specify
        SortRefineDataStore.SelectedDosham[sortrefinefor].add(new ArrayClass(0, activity.getResources().getString(R.string.refine_srch_dosham_does)));


        for (Map.Entry<String, String> entry : mArrTemp.entrySet()) {
            String countVal = "";

            // A count of "0", an empty count or a null count adds no suffix.
            if (entry.getValue() != null && !(entry.getValue().equalsIgnoreCase("0")) && !entry.getValue().isEmpty()) {
                countVal = " (" + entry.getValue() + ")";
            }

            // Integer.valueOf throws on a non-numeric key, and the exception reaches the catch in
            // onReceiveResult.
            if (tempMap.get(Integer.valueOf(entry.getKey())) != null)
                SortRefineDataStore.SelectedDosham[sortrefinefor].add(new ArrayClass(Integer.parseInt(entry.getKey()), tempMap.get(Integer.valueOf(entry.getKey())) + countVal));
        }
        tempMap.clear();
    }

    /**
     * Rebuilds SelectedHaveChildren for this screen from a facet map of key to count, appending
     * each labelled key with its count.
     */
    private void LoadHAveChildrenArrayList(final LinkedHashMap<String, String> mArrHaveChild) {
        if (SortRefineDataStore.SelectedHaveChildren[sortrefinefor] != null) {
            SortRefineDataStore.SelectedHaveChildren[sortrefinefor].clear();
        }
        SortRefineDataStore.SelectedHaveChildren[sortrefinefor] = new ArrayList<>();
        LinkedHashMap<Integer, String> tempMap = new LinkedHashMap<Integer, String>();
        tempMap.put(0, getResources().getString(R.string.refine_srch_child_does));
        tempMap.put(1, getResources().getString(R.string.refine_srch_child_living));
        tempMap.put(2, getResources().getString(R.string.refine_srch_child_not_living));
        tempMap.put(3, getResources().getString(R.string.refine_srch_child_no));
        tempMap.put(99, getResources().getString(R.string.refine_srch_child_notspec));


        // When this check passes, a key-0 row is put first with "(0)" as a placeholder, and its
        // count is filled in after the loop.
        if (!mArrHaveChild.containsKey(0) && tempMap.get(0) != null)
            SortRefineDataStore.SelectedHaveChildren[sortrefinefor].add(new ArrayClass(0, getResources().getString(R.string.refine_srch_child_does) + " (0)"));

        int childCount = 0;
        for (Map.Entry<String, String> entry : mArrHaveChild.entrySet()) {
            String countVal = "";
            if (entry.getValue() != null && !(entry.getValue().equalsIgnoreCase("0")) && !entry.getValue().isEmpty()) {
                countVal = " (" + entry.getValue() + ")";
                // Adds every non-zero count from the facet, whatever its key, including 99. For
                // example, {"1":"4","3":"6"} gives a total of 10.
                childCount += Integer.parseInt(entry.getValue());
            }

            if (tempMap.get(Integer.valueOf(entry.getKey())) != null)
                SortRefineDataStore.SelectedHaveChildren[sortrefinefor].add(new ArrayClass(Integer.parseInt(entry.getKey()), tempMap.get(Integer.valueOf(entry.getKey())) + countVal));
        }

        // Overwrites the first row with the total, such as "(10)" for the example above. The same
        // condition as the placeholder guarantees that row exists.
        if (!mArrHaveChild.containsKey(0) && tempMap.get(0) != null)
            SortRefineDataStore.SelectedHaveChildren[sortrefinefor].set(0, new ArrayClass(0, getResources().getString(R.string.refine_srch_child_does) + " (" + childCount + ")"));
        tempMap.clear();
    }

    @Override
    public void onReceiveError(int reqtype, String error) {

        edit_progressbar.setVisibility(View.GONE);
        no_resultFound_view.setVisibility(View.VISIBLE);
        list_container.setVisibility(View.GONE);

    }

    @Override
    public void onReceiveResult(final int reqtype, final Response result, String message) {
        if (result != null) {
            try {
                StateListResponse mStateResponse;
                SearchResponse mSearchResponse;
                CityListResponse mCityResponse;
                switch (reqtype) {
                    case 17:
                    case 19:
                    case 18:
                    case 16:
                    case 26:

                        // All five facet types share one SearchResponse parse and differ only in
                        // how FACETOUTPUT.get(0) is turned into rows.
                        mSearchResponse = (SearchResponse) ApiClient.getInstance().parseResponseBody(result, SearchResponse.class);

                        // Religion (16) and profile-created (26) facets share the same handling
                        if (reqtype == 26 || reqtype == 16) {
                            if (mSearchResponse.RESPONSECODE == 1 && mSearchResponse.ERRCODE == 0 && mSearchResponse.FACETOUTPUT != null && mSearchResponse.FACETOUTPUT.size() > 0) {
                                // When the "refineType" argument is 3, the reply fills the
                                // profile-created list instead of the religion list.
                                if (loadType == 3) {
                                    if (mSortrefinedatastore.Pcreatearray != null) {
                                        mSortrefinedatastore.Pcreatearray[sortrefinefor].clear();
                                    }
                                    mSortrefinedatastore.Pcreatearray[sortrefinefor] = new ArrayList<>();
                                    // Labels for keys "0" to "3" are copied into a second map.
                                    // Facet keys without a label are skipped.
                                    LinkedHashMap<String, String> tempMap = new LinkedHashMap<String, String>() {{
                                        put("0", activity.getResources().getString(R.string.any));
                                        put("1", activity.getResources().getString(R.string.refine_srch_prof_cre_day));
                                        put("2", activity.getResources().getString(R.string.refine_srch_prof_cre_week));
                                        put("3", activity.getResources().getString(R.string.refine_srch_prof_cre_month));

                                    }};
                                    LinkedHashMap<String, String> mArrCharacStyle = new LinkedHashMap<String, String>();
                                    for (Map.Entry<String, String> entry : tempMap.entrySet()) {
                                        mArrCharacStyle.put(entry.getKey(), entry.getValue());
                                    }
                                    for (Map.Entry<String, String> entry : mSearchResponse.FACETOUTPUT.get(0).entrySet()) {
                                        String countVal = "";
                                        if (entry.getValue() != null && !(entry.getValue().equalsIgnoreCase("0")) && !entry.getValue().isEmpty()) {
                                            countVal = " (" + entry.getValue() + ")";
                                        }

                                        if (mArrCharacStyle.get(entry.getKey()) != null) {
                                            mSortrefinedatastore.Pcreatearray[sortrefinefor].add(new ArrayClass(Integer.parseInt(entry.getKey()), mArrCharacStyle.get(entry.getKey()) + countVal));

                                        }
                                        // The adapter is recreated on every loop pass, so the one
                                        // bound is the one built after the last facet entry, with
                                        // Latest for this slot as the selected key.
                                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, mSortrefinedatastore.Pcreatearray[sortrefinefor], new int[]{mSortrefinedatastore.Latest[sortrefinefor]});

                                    }
                                    mArrCharacStyle.clear();

                                } else {
                                    loadReligionArrayList(mSearchResponse.FACETOUTPUT.get(0));
                                    // The selected key comes from religionSelectedkey for this
                                    // slot.
                                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SortRefineDataStore.ReligionArraylist[sortrefinefor], new int[]{mSortrefinedatastore.religionSelectedkey[sortrefinefor]});
                                }
                                edit_progressbar.setVisibility(View.GONE);
                                listviewAction();


                            } else {
                                edit_progressbar.setVisibility(View.GONE);
                                no_resultFound_view.setVisibility(View.VISIBLE);
                                list_container.setVisibility(View.GONE);

                            }

                        } else if (reqtype == 17) {

                            if (mSearchResponse.RESPONSECODE == 1 && mSearchResponse.ERRCODE == 0 && mSearchResponse.FACETOUTPUT != null && mSearchResponse.FACETOUTPUT.size() > 0) {
                                if (mSearchResponse.FACETOUTPUT != null) {
                                    LoadDoshamArrayList(mSearchResponse.FACETOUTPUT.get(0));
                                    int selectedbasestateKey = 0;
                                    try {
                                        // A missing or non-numeric stored dosham value leaves the
                                        // selected key at 0.
                                        selectedbasestateKey = Integer.parseInt(mSortrefinedatastore.sDosham[sortrefinefor]);
                                    } catch (Exception e) {
                                    }
                                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SortRefineDataStore.SelectedDosham[sortrefinefor], new int[]{selectedbasestateKey});
                                }
                                edit_progressbar.setVisibility(View.GONE);
                                listviewAction();

                            } else {
                                edit_progressbar.setVisibility(View.GONE);
                                no_resultFound_view.setVisibility(View.VISIBLE);
                                list_container.setVisibility(View.GONE);
                            }

                        }
                        else if (reqtype == 18) {
                            edit_progressbar.setVisibility(View.GONE);
                            if (mSearchResponse.RESPONSECODE == 1 && mSearchResponse.ERRCODE == 0 && mSearchResponse.FACETOUTPUT != null && mSearchResponse.FACETOUTPUT.size() > 0) {
                                if (mSearchResponse.FACETOUTPUT != null) {
                                    LoadSudhjadgam(mSearchResponse.FACETOUTPUT.get(0));
                                    // The stored suddha jadhagam value is parsed without a guard;
                                    // a bad value reaches the outer catch and reports a network
                                    // problem.
                                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor], new int[]{Integer.parseInt(mSortrefinedatastore.sSuddhaJadhagam[sortrefinefor])});
                                }
                                listviewAction();

                            } else {
                                edit_progressbar.setVisibility(View.GONE);
                                no_resultFound_view.setVisibility(View.VISIBLE);
                                list_container.setVisibility(View.GONE);
                            }

                        } else if (reqtype == 19) {
                            edit_progressbar.setVisibility(View.GONE);
                            if (mSearchResponse.RESPONSECODE == 1 && mSearchResponse.ERRCODE == 0 && mSearchResponse.FACETOUTPUT != null && mSearchResponse.FACETOUTPUT.size() > 0) {
                                if (mSearchResponse.FACETOUTPUT != null) {
                                    LoadHAveChildrenArrayList(mSearchResponse.FACETOUTPUT.get(0));
                                    // As with suddha jadhagam, sHavechildren must hold a number,
                                    // or the outer catch takes over.
                                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SortRefineDataStore.SelectedHaveChildren[sortrefinefor], new int[]{Integer.parseInt(mSortrefinedatastore.sHavechildren[sortrefinefor])});
                                }
                                listviewAction();

                            } else {
                                edit_progressbar.setVisibility(View.GONE);
                                no_resultFound_view.setVisibility(View.VISIBLE);
                                list_container.setVisibility(View.GONE);
                            }

                        }
                        break;

                    case 1138:
                        mStateResponse = (StateListResponse) ApiClient.getInstance().parseResponseBody(result, StateListResponse.class);
                        // The list is filled only when RESPONSECODE is 1 and ERRCODE is 0.
                        // Otherwise the error code is logged and the "no result" view replaces
                        // the spinner.
                        if (mStateResponse.RESPONSECODE == 1 && mStateResponse.ERRCODE == 0) {
                            // On success, getStateList hides the spinner and shows the list.
                            getStateList(mStateResponse.STATE);
                        } else {
                            progressbar.setVisibility(View.GONE);
                            no_resultFound_view.setVisibility(View.VISIBLE);
                            AnalyticsManager.sendErrorCode(mStateResponse.ERRCODE, Constants.str_ExURL, TAG);
                        }
                        break;

                    case 1139:
                        mCityResponse = (CityListResponse) ApiClient.getInstance().parseResponseBody(result, CityListResponse.class);
                        if (mCityResponse.RESPONSECODE == 1 && mCityResponse.ERRCODE == 0) {
                            // City replies are handled like state replies but keep the server's
                            // order.
                            getCityList(mCityResponse.CITY);
                        } else {
                            progressbar.setVisibility(View.GONE);
                            no_resultFound_view.setVisibility(View.VISIBLE);
                            AnalyticsManager.sendErrorCode(mCityResponse.ERRCODE, Constants.str_ExURL, TAG);
                        }
                        break;

                }
            } catch (Exception e) {
                Config.getInstance().reportNetworkProblem(activity, String.valueOf(reqtype));
                exceptiontrack.TrackLog(e);
                e.printStackTrace();

            }
        }
    }

    /**
     * Builds the state adapter from a code-to-name map. The rows are re-inserted into a TreeSet
     * ordered by TopCountry, and the final list follows the set's iteration order.
     */
    private void getStateList(LinkedHashMap<Integer, String> mArrTemp) {

        StateArrayList = new ArrayList<>();

        for (Map.Entry<Integer, String> entry : mArrTemp.entrySet()) {

            StateArrayList.add(new ArrayClass(entry.getKey(), entry.getValue()));
        }
        class TopCountry implements Comparator<ArrayClass> {
            @Override
            public int compare(ArrayClass lhs, ArrayClass rhs) {
                return (StateArrayList.contains(lhs) && !StateArrayList.contains(rhs) ? 0 : 1);
            }
        }
        TreeSet<ArrayClass> result = new TreeSet<ArrayClass>(new TopCountry());
        for (Map.Entry<Integer, String> entry : mArrTemp.entrySet()) {
            result.add(new ArrayClass(entry.getKey(), entry.getValue()));
        }
        if (null != StateArrayList) {
            StateArrayList.clear();
        }

        StateArrayList = new ArrayList<>(result);

        Config.getInstance().hideSoftKeyboard(activity);
        // Stored in the state slot; listviewAction then binds it because horo_state_city is
        // "STATELIST" in this flow.
        AppState.getInstance().Search_Array_List_Adpter_Horo = new ListAdapter(activity, StateArrayList);
        listview.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        listviewAction();

    }

    /**
     * Reuses the StateArrayList field for city rows in map order and stores them in the city slot.
     */
    private void getCityList(LinkedHashMap<Integer, String> mArrTemp) {

        StateArrayList = new ArrayList<>();

        for (Map.Entry<Integer, String> entry : mArrTemp.entrySet()) {

            StateArrayList.add(new ArrayClass(entry.getKey(), entry.getValue()));
        }

        Config.getInstance().hideSoftKeyboard(activity);
        // City values are kept in their own adapter, separate from the state list adapter
        AppState.getInstance().Search_Array_List_Adpter_Horo_City = new ListAdapter(activity, StateArrayList);
        listview.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        listviewAction();

    }

    /**
     * Rebuilds the suddha jadhagam list. Labels exist only for keys 1 and 2, so only those facet
     * keys are added, each followed by its count.
     */
    private void LoadSudhjadgam(LinkedHashMap<String, String> mArrTempSudhjadgam) {
        if (SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor] != null) {
            SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].clear();
        }
        SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor] = new ArrayList<>();
        LinkedHashMap<Integer, String> tempMap = new LinkedHashMap<Integer, String>();
        tempMap.put(1, activity.getResources().getString(R.string.refine_srch_dosham_yes));//Has Sudhajadagam
        tempMap.put(2, activity.getResources().getString(R.string.refine_srch_dosham_no));//Does not have Sudhajadagam
        for (Map.Entry<String, String> entry : mArrTempSudhjadgam.entrySet()) {
            String countVal = "";
            if (entry.getValue() != null && !(entry.getValue().equalsIgnoreCase("0")) && !entry.getValue().isEmpty()) {
                countVal = " (" + entry.getValue() + ")";
            }

            if (tempMap.get(Integer.valueOf(entry.getKey())) != null)
                SortRefineDataStore.SelectedSuddhaJadhagam[sortrefinefor].add(new ArrayClass(Integer.parseInt(entry.getKey()), tempMap.get(Integer.valueOf(entry.getKey())) + countVal));
        }
        tempMap.clear();
    }

    /**
     * Rebuilds ReligionArraylist for this screen. An "any" row with key 0 comes first, then each
     * facet key that has a name in the local religion data, with its count. For example,
     * {"1":"25","4":"0"} gives Any, then the name for 1 with "(25)", then the plain name for 4.
     */
    private void loadReligionArrayList(LinkedHashMap<String, String> mArrTempReligion) {
        if (SortRefineDataStore.ReligionArraylist[sortrefinefor] != null) {
            SortRefineDataStore.ReligionArraylist[sortrefinefor].clear();
        }
        SortRefineDataStore.ReligionArraylist[sortrefinefor] = new ArrayList<>();
        // If the local data returns null, the list stays empty and the adapter shows no rows.
        Set<Map.Entry<String, String>> mSet = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null, false);
        if (null != mSet) {
            LinkedHashMap<String, String> mArrReligious = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : mSet) {
                mArrReligious.put(entry.getKey(), entry.getValue());
            }
            SortRefineDataStore.ReligionArraylist[sortrefinefor].clear();
            SortRefineDataStore.ReligionArraylist[sortrefinefor].add(new ArrayClass(0, activity.getResources().getString(R.string.any)));

            // The returned set is emptied once its entries are copied into mArrReligious.
            mSet.clear();
            String countVal = "";
            // Rows follow the facet map's order, not the local data's order.
            for (Map.Entry<String, String> entry : mArrTempReligion.entrySet()) {
                if (null != mArrReligious.get(entry.getKey())) {
                    if (null != entry.getValue() && !(entry.getValue().equalsIgnoreCase("0")) && !entry.getValue().isEmpty()) {
                        countVal = " (" + entry.getValue() + ")";
                    } else {
                        countVal = "";
                    }

                    SortRefineDataStore.ReligionArraylist[sortrefinefor].add(new ArrayClass(Integer.parseInt(entry.getKey()), mArrReligious.get(entry.getKey()) + countVal));
                }
            }
        }

    }


}
