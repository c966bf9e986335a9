/*
 * Loads a member's partner preferences for education, employed-in, occupation and income range,
 * lets the user change them through the right-hand menus of ActivityEditProfile, and saves them.
 * After the view is created it asks the matches API for a count and then fetches the stored
 * preferences as request 1029. That response is parsed into ID lists, which feed the loaders that
 * build checkbox and income lists and fill the text rows. A row click stores an adapter and a
 * loadType code in AppState and opens a menu, and the two public Fill methods switch on that same
 * code to update the ID lists and call constructPP_ProfUrl(1) for a temporary update and a live
 * count. Save validates the income range and calls constructPP_ProfUrl(0), which posts the update
 * as request 1129. Every response is handled in onReceiveResult or onReceiveError, switched on the
 * request code.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.ViewStorageHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.matches.MatchesApiUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import parser.PartnerPrefsProfile;
import parser.ResultMessage;
import parser.SearchResponse;
import parser.SearchUrlBuilder;

import request_type.SearchFilters;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for every row and as the Retrofit response listener for the requests
 * it enqueues through ApiClient. The NetRequestListenerNew field below routes MatchesApiUtil
 * callbacks into the same onReceiveResult.
 */
public class EditPPProfFrag extends Fragment implements RetrofitBase.ApiResponseListener, View.OnClickListener {

    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Handed to ApiClient.enqueueRequest, so fetch, update and search responses come back to
     * onReceiveResult or onReceiveError with the request code given at enqueue time.
     */
    private final RetrofitBase.ApiResponseListener mListener = this;
    /**
     * Runs the match-count requests for the preference meter, both the initial one in
     * onViewCreated and the temporary-preference one in constructPP_ProfUrl.
     */
    private final MatchesApiUtil ppMeterApiCall = new MatchesApiUtil();
    private  TextInputLayout income_row_parent,income2_row_parent;
    /**
     * Static and shared with loadEducation, loadOccupationList and SearchFilters.settingsMap, so
     * it holds whichever list type was loaded last.
     */
    public static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash;
    private static final String TAG = "EditPPProfFrag";
    /**
     * Selected codes parsed from the fetch response or taken from the menus. A list of just 0
     * stands for the "Any" row. The loaders and constructPP_ProfUrl read them, so they must be set
     * before those run.
     */
    private ArrayList<Integer> MATCHEDUCATION, MATCHOCCUPATIONSELECTED, MATCHEMPLOYEDIN, MATCHCOUNTRY;
    private EditText edu_row, occu_row, income_row, income2_row, emp_in_row;
    private LinearLayout progressBar,edit_try_again_layout;
    private TextView runOnnumber;
    private RelativeLayout edit_pp_prof_lay;
    private View view;
    /**
     * occupationValue is the running key counter for group rows in the education and occupation
     * lists and is reset to 505050 before each build. PCSCardPosition comes from the fragment
     * arguments and is used to remove a card after a successful save.
     */
    private int occupationValue = 505050, PCSCardPosition;
    /**
     * Indices into incomeList (its ArrayClass keys), not amounts. The value 0 is also written when
     * the income rows are hidden.
     */
    private int PPSTINCOME, PPENDINCOME;
    private Resources mResources;
    private Activity activity;
    private ArrayList<ArrayClass> incomeList, incomeToList;
    /**
     * Map each child code to the synthetic key of its group row, as built by loadOccupationList
     * and loadEducation.
     */
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap, eduDegreeBranchMap;
    private ImageView viewmeteralign;
    private Handler handler;
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    private SortRefineDataStore sortRefineDataStore;
    /**
     * Chooses between the income_ind and income_us arrays and the matching open-ended start values
     * (29 or 16) used in showHideIncome2Viw and ValidateBasisPPFrag.
     */
    private boolean isInd = true;
    private ArrayList<ChkBoxArrayClass> educationList, occupationList, employedInList;
    /**
     * Filled by ValidateBasisPPFrag when it fails and shown as a toast by the save click.
     */
    public String ValidateMsg = "";
    /**
     * Static, so it outlives a single instance. onViewCreated sets it to true and the first
     * successful 1014 response stores its total into OwnProfileEdit.searchCnt and clears it, so
     * later counts only animate the meter.
     */
    private static boolean getsearchcount;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Adapts MatchesApiUtil callbacks to this fragment's handlers.
     */
    private final NetRequestListenerNew EditPpProfFragListener = new NetRequestListenerNew() {
        @Override
        public void onReceiveResult(int requestType, @NotNull Response<?> appJsonObj, @NotNull String requestURL) {
            System.out.println("onReceiveResult  result");
            // Forwards with a fixed code 1014, so both the initial NODE_ALL_MATCHES request and
            // the 1028 temporary-preference request are handled by the 1014 branch, whatever code
            // arrives here.
            EditPPProfFrag.this.onReceiveResult(1014, appJsonObj, requestURL);
        }

        @Override
        public void onReceiveError(int requestType, @NotNull String volleyError, @NotNull String requestURL) {
            System.out.println("onReceiveResult  Error");
            // The error path is also forced to 1014, which matches neither case in onReceiveError,
            // so it only hides the progress bar.
            EditPPProfFrag.this.onReceiveError(1014, volleyError);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        // Captured before super.onAttach; onClick and onViewCreated fetch it again if it is still
        // null.
        activity = getActivity();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.edit_pp_prof_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (activity == null) {
            activity = getActivity();
        }
        // Each picker row stores an adapter and a loadType code in AppState before opening the
        // menu, and the Fill methods later switch on that code: 90 education, 47 employed-in, 91
        // occupation, 93 income from, 94 income to. loadRightMenu(2) opens a multi-select menu and
        // loadRightMenu(1) a single choice.
        switch (view.getId()) {
            case R.id.edu_row:
                // The list is rebuilt on every open so its check marks follow the current
                // MATCHEDUCATION rather than the last state shown. If MATCHEDUCATION is still
                // null, loadEducation throws inside its own try block and only logs the exception.
                if (educationList != null) {
                    educationList.clear();
                }
                loadEducation();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, educationList);
                AppState.getInstance().loadType = 90;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.emp_in_row:
                try {
                    // employedInList stays null until the 1029 fetch response has been processed,
                    // so a click before then only shows the toast.
                    if (employedInList != null) {
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, employedInList);
                        AppState.getInstance().loadType = 47;
                        ((ActivityEditProfile) activity).loadRightMenu(2);
                    } else {
                        Config.getInstance().showToast(activity, "Unable to load");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.occu_row:
                // Both calls read MATCHOCCUPATIONSELECTED, and loadOccupationList assigns a fresh
                // occupationList before the adapter is created from it.
                resetOccupationList();
                loadOccupationList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, occupationList);
                AppState.getInstance().loadType = 91;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;
            case R.id.income_row:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, incomeList);
                AppState.getInstance().loadType = 93;
                ((ActivityEditProfile) activity).loadRightMenu(1);
                break;
            case R.id.income2_row:
                // Offers the first entry plus only the entries after the chosen start. For
                // example, with PPSTINCOME 5 and 30 entries, the list holds index 0 followed by
                // indices 6 to 29.
                incomeToList.clear();
                incomeToList.add(incomeList.get(0));
                incomeToList.addAll(incomeList.subList(PPSTINCOME + 1, incomeList.size()));
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, incomeToList);
                AppState.getInstance().loadType = 94;
                ((ActivityEditProfile) activity).loadRightMenu(1);
                break;

            case R.id.edit_save:
                // MATCHEMPLOYEDIN is assigned only by the fetch response or by an employed-in
                // selection, which itself needs the fetch, so null means the preferences are not
                // loaded and nothing is sent.
                if (MATCHEMPLOYEDIN == null) {
                    Config.getInstance().showToast(activity, "Unable to load");
                } else if (!ValidateBasisPPFrag()) {
                    Config.getInstance().showToast(activity, ValidateMsg);

                } else {
                    // Code 0 builds and posts the real update. The Fill methods use 1, which only
                    // updates the temporary preview.
                    constructPP_ProfUrl(0);
                }
                break;
            case R.id.try_again_layout:
                // The retry layout is hidden and unhooked only when the network is back. Otherwise
                // it stays visible and clickable.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callWebService();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        // The Handler is built on the thread running this callback, the main thread, so the
        // delayed runnables in callWebService and constructPP_ProfUrl run there and may touch
        // views.
        mResources = activity.getResources();
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);
        // getArguments() must not be null here. A missing key gives 0 from Bundle.getInt.
        PCSCardPosition = getArguments().getInt("PCSCardPosition");
        income_row_parent = view.findViewById(R.id.income_row_parent);
        income2_row_parent = view.findViewById(R.id.income2_row_parent);
        viewmeteralign = view.findViewById(R.id.viewmeteralign);
        // Counts from 21 to 99 show meter_04 and counts from 0 to 20 show meter_05. Any other
        // count keeps the image set in the layout.
        if (OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt > 20){
            viewmeteralign.setImageDrawable(activity.getResources().getDrawable(R.drawable.meter_04));
        }
        else if(OwnProfileEdit.searchCnt >=0 && OwnProfileEdit.searchCnt <= 20){
            viewmeteralign.setImageDrawable(activity.getResources().getDrawable(R.drawable.meter_05));
        }
        edu_row = view.findViewById(R.id.edu_row);
        edu_row.setOnClickListener(this);

        emp_in_row = view.findViewById(R.id.emp_in_row);
        emp_in_row.setOnClickListener(this);
        occu_row = view.findViewById(R.id.occu_row);
        occu_row.setOnClickListener(this);

        income_row = view.findViewById(R.id.income_row);
        income_row.setOnClickListener(this);

        income2_row = view.findViewById(R.id.income2_row);
        income2_row.setOnClickListener(this);

        edit_try_again_layout = view.findViewById(R.id.try_again_layout);


        TextView save = view.findViewById(R.id.edit_save);

        runOnnumber = view.findViewById(R.id.runonNumber);

        edit_pp_prof_lay = view.findViewById(R.id.edit_pp_prof_lay);

        // The meter section is shown only when the stored editppmeter value is 1.
        // constructPP_ProfUrl checks the same value before it requests a temporary count.
        int val = (Integer) ViewStorageHelper.getStoredValue(1, "editppmeter");
        if (val == 1)
            edit_pp_prof_lay.setVisibility(View.VISIBLE);
        else
            edit_pp_prof_lay.setVisibility(View.GONE);

        // Counts above 1 use the plural string and 0 or 1 the singular. The mask drops the alpha
        // byte so the color prints as six hex digits, for example 0xFF123456 becomes "#123456".
        if(OwnProfileEdit.searchCnt > 1){
            runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & activity.getResources().getColor(R.color.bm_black)) + "><b><big>" + OwnProfileEdit.searchCnt + "</big></b></font>" + "&nbsp;" + activity.getResources().getString(R.string.PPmeter_matches)));
        }
        else
        {
            runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & activity.getResources().getColor(R.color.bm_black)) + "><b><big>" + OwnProfileEdit.searchCnt + "</big></b></font>" + "&nbsp;" + activity.getResources().getString(R.string.PPmeter_match)));
        }
        save.setOnClickListener(this);
        // Created once per view and reused by every constructPP_ProfUrl call, which only adds or
        // overwrites keys.
        nameValuePairs = new androidx.collection.ArrayMap<>(2);
        getsearchcount = true;
        ppMeterApiCall.setMatchesApiUtilCallback(EditPpProfFragListener);
        // The first count is requested before the preference fetch. With getsearchcount true, its
        // total is stored as the saved count.
        ppMeterApiCall.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(), 0, 1, new androidx.collection.ArrayMap<>(), "");

        callWebService();

    }

    private void callWebService() {
        // Without a network the retry layout is shown instead, and its click calls this method
        // again.
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            // The fetch is posted 600 ms later. Code 1029 routes the response to the
            // preference-parsing branch.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The ID is sent as member ID and app version code joined by "~".
                    String MATRIID = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
                    ApiUrlBuilder mApiConstruction = new ApiUrlBuilder();
                    Call<PartnerPrefsProfile> call = RetroApiCall.fetchppeducation(MATRIID, Constants.constructApiUrlMap(mApiConstruction.buildUrl("editpproffetch", new String[]{"10", "editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600L);

        } else
        {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    @Override
    public void onReceiveResult(int requestType, Response object, String requestURL) {
        SearchUrlBuilder ppObj;
        try {
            if (object != null) {
                switch (requestType) {
                    case 1129: // partner preference update
                        progressBar.setVisibility(View.GONE);
                        ApiClient.getInstance();
                        // A successful update is RESPONSECODE 1. ERRCODE 2 shows the server's
                        // error text. Other results show no popup.
                        final ResultMessage obj_resultmessage = (ResultMessage) ApiClient.parseResponseBody(object, ResultMessage.class);
                        // A pending temporary count is promoted to the saved count when the
                        // update succeeded.
                        if (OwnProfileEdit.tempCnt > 0 && obj_resultmessage.RESPONSECODE == 1)
                            OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;
                        if (obj_resultmessage.RESPONSECODE == 1) {
                            if (sortRefineDataStore == null)
                                sortRefineDataStore = SortRefineDataStore.getInstance();

                            // The sort and refine values are reset so later searches do not keep
                            // the state from before the edit.
                            if (sortRefineDataStore != null)
                                sortRefineDataStore.resetSortRefineValue();

                            Intent editResult;
                            editResult = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            editResult.putExtra("editcontent", obj_resultmessage.SUCCESSCONTENT);
                            editResult.putExtra("successFailure", true);
                            // Started for a result with request code 10 on the hosting activity,
                            // and PP_Status is stored as "1" after the popup is launched.
                            activity.startActivityForResult(editResult, 10);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("PP_Status", "1");
                        } else if (obj_resultmessage.ERRCODE == 2) {
                            AnalyticsManager.sendErrorCode(obj_resultmessage.ERRCODE, Constants.str_ExURL, "EditPPProfFrag");
                            Intent editResult;
                            editResult = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            editResult.putExtra("editcontent", obj_resultmessage.ERRORCONTENT);
                            activity.startActivity(editResult);
                        }
                        // The preference card is removed only when the save succeeded, a card
                        // pager exists, the card is flagged available and profileComp has entries,
                        // and then the flag is cleared so this happens once.
                        if (obj_resultmessage.RESPONSECODE == 1 && SearchResultFragment.cardPagerAdapter != null) {
                            if (CardPagerAdapter.PP_CARD_AVAILABLE == 1) {
                                if (HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0) {
                                    SearchResultFragment.removePCScard(PCSCardPosition);
                                    PreferenceStore.putValue("PP_Status ", "1");
                                    CardPagerAdapter.PP_CARD_AVAILABLE = 0;
                                }
                            }
                        }
                        break;

                    case 1029: // partner preference fetch
                        progressBar.setVisibility(View.GONE);
                        ApiClient.getInstance();
                        final PartnerPrefsProfile mobj_pp = (PartnerPrefsProfile) ApiClient.parseResponseBody(object, PartnerPrefsProfile.class);
                        // PARTNERPREFSET "1" means the member saved preferences, so the MATCH
                        // fields are read. Otherwise the SYS-prefixed fields are used throughout
                        // this branch.
                        boolean PartnerPrefSet = mobj_pp.PARTNERPREFPROFINFO.PARTNERPREFSET.equals("1");
                        if (PartnerPrefSet) {
                            // The ID field is used when it is neither empty nor "0", else the name
                            // field. An empty string becomes "0", so the list is at least [0], the
                            // "Any" row.
                            if (!mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATIONID.equals("") && !mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATIONID.equals("0")) {
                                if (mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATIONID.equals(""))
                                    mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATIONID = "0";
                                MATCHEDUCATION = new ArrayList<>();
                                // Tokens are split on "~" and trimmed before parsing, so "3~
                                // 12~45" gives [3, 12, 45]. A non-numeric token throws
                                // NumberFormatException, which the catch block turns into the
                                // retry layout.
                                String[] toke = mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATIONID.split("~");
                                for (String tok : toke) {
                                    MATCHEDUCATION.add(Integer.parseInt(tok.trim()));
                                }
                            } else {
                                if (mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATION.equals(""))
                                    mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATION = "0";
                                MATCHEDUCATION = new ArrayList<>();
                                String[] toke = mobj_pp.PARTNERPREFPROFINFO.MATCHEDUCATION.split("~");
                                for (String tok : toke) {
                                    MATCHEDUCATION.add(Integer.parseInt(tok.trim()));
                                }
                            }
                        } else {
                            if (!mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.equals("") && !mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.equals("0")) {
                                if (mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.equals(""))
                                    mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID = "0";
                                MATCHEDUCATION = new ArrayList<>();
                                String[] toke = mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.split("~");
                                for (String tok : toke) {
                                    MATCHEDUCATION.add(Integer.parseInt(tok.trim()));
                                }
                            } else {
                                if (mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATION.equals(""))
                                    mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATION = "0";
                                MATCHEDUCATION = new ArrayList<>();
                                String[] toke = mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEDUCATION.split("~");
                                for (String tok : toke) {
                                    MATCHEDUCATION.add(Integer.parseInt(tok.trim()));
                                }
                            }
                        }
                        // Each loader reads the list parsed just before it, so each parse must
                        // come before its loader and text setter.
                        loadEducation();
                        loadEduText();

                        if (PartnerPrefSet) {
                            if (mobj_pp.PARTNERPREFPROFINFO.MATCHOCCUPATIONSELECTED.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.MATCHOCCUPATIONSELECTED = "0";
                            MATCHOCCUPATIONSELECTED = new ArrayList<>();
                            String[] toke = mobj_pp.PARTNERPREFPROFINFO.MATCHOCCUPATIONSELECTED.split("~");
                            for (String tok : toke) {
                                MATCHOCCUPATIONSELECTED.add(Integer.parseInt(tok.trim()));
                            }
                        } else {
                            if (mobj_pp.PARTNERPREFPROFINFO.SYSMATCHOCCUPATIONSELECTED.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.SYSMATCHOCCUPATIONSELECTED = "0";
                            MATCHOCCUPATIONSELECTED = new ArrayList<>();
                            String[] toke = mobj_pp.PARTNERPREFPROFINFO.SYSMATCHOCCUPATIONSELECTED.split("~");
                            for (String tok : toke) {
                                MATCHOCCUPATIONSELECTED.add(Integer.parseInt(tok.trim()));
                            }
                        }
                        loadOccupationList();
                        showOccuText();
                        if (PartnerPrefSet) {
                            // A null or empty value becomes "0", giving [0] ("Any").
                            if (mobj_pp.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN != null && !mobj_pp.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN = mobj_pp.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN;
                            else
                                mobj_pp.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN = "0";
                            MATCHEMPLOYEDIN = new ArrayList<>();
                            String[] toke = mobj_pp.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN.split("~");
                            for (String tok : toke) {
                                MATCHEMPLOYEDIN.add(Integer.parseInt(tok.trim()));
                            }
                        } else {
                            if (mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN != null && !mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN = mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN;
                            else
                                mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN = "0";
                            MATCHEMPLOYEDIN = new ArrayList<>();
                            String[] toke = mobj_pp.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN.split("~");
                            for (String tok : toke) {
                                MATCHEMPLOYEDIN.add(Integer.parseInt(tok.trim()));
                            }
                        }
                        loadEmployedInList();
                        showEmployedInText();
                        if (PartnerPrefSet) {
                            // Empty income values become "0", the first income entry.
                            if (mobj_pp.PARTNERPREFPROFINFO.PPSTINCOME.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.PPSTINCOME = "0";
                            PPSTINCOME = Integer.parseInt(mobj_pp.PARTNERPREFPROFINFO.PPSTINCOME);
                        } else {
                            if (mobj_pp.PARTNERPREFPROFINFO.SYSPPSTINCOME.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.SYSPPSTINCOME = "0";
                            PPSTINCOME = Integer.parseInt(mobj_pp.PARTNERPREFPROFINFO.SYSPPSTINCOME);
                        }
                        if (PartnerPrefSet) {
                            if (mobj_pp.PARTNERPREFPROFINFO.PPENDINCOME.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.PPENDINCOME = "0";
                            PPENDINCOME = Integer.parseInt(mobj_pp.PARTNERPREFPROFINFO.PPENDINCOME);
                        } else {
                            if (mobj_pp.PARTNERPREFPROFINFO.SYSPPENDINCOME.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.SYSPPENDINCOME = "0";
                            PPENDINCOME = Integer.parseInt(mobj_pp.PARTNERPREFPROFINFO.SYSPPENDINCOME);
                        }
                        if (PartnerPrefSet) {
                            if (mobj_pp.PARTNERPREFPROFINFO.MATCHCOUNTRY.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.MATCHCOUNTRY = "0";
                            MATCHCOUNTRY = new ArrayList<>();
                            String[] toke = mobj_pp.PARTNERPREFPROFINFO.MATCHCOUNTRY.split("~");
                            for (String tok : toke) {
                                MATCHCOUNTRY.add(Integer.parseInt(tok.trim()));
                            }
                        } else {
                            if (mobj_pp.PARTNERPREFPROFINFO.SYSMATCHCOUNTRY.equals(""))
                                mobj_pp.PARTNERPREFPROFINFO.SYSMATCHCOUNTRY = "0";
                            MATCHCOUNTRY = new ArrayList<>();
                            String[] toke = mobj_pp.PARTNERPREFPROFINFO.SYSMATCHCOUNTRY.split("~");
                            for (String tok : toke) {
                                MATCHCOUNTRY.add(Integer.parseInt(tok.trim()));
                            }
                        }
                        // loadIncomeList needs MATCHCOUNTRY to choose the array.
                        // showHideIncome2Viw needs incomeToList, PPSTINCOME and
                        // MATCHOCCUPATIONSELECTED, and may set both incomes to 0 before
                        // showIncome1Text reads PPSTINCOME.
                        loadIncomeList();
                        showHideIncome2Viw();
                        showIncome1Text();

                        break;
                    case 1014: // match count for the preference meter
                        ApiClient.getInstance();
                        SearchResponse obj_search = (SearchResponse) ApiClient.parseResponseBody(object, SearchResponse.class);
                        final SearchResponse objsearch = obj_search;
                        // Any response that is not RESPONSECODE 1 with ERRCODE 0 is ignored and
                        // leaves the meter unchanged.
                        if (objsearch.RESPONSECODE != 1 || objsearch.ERRCODE != 0)
                            return;
                        if (getsearchcount) {
                            OwnProfileEdit.searchCnt = objsearch.TOTALRESULTS;
                            getsearchcount = false;
                        }
                        // Every successful count animates the meter from the returned total,
                        // including the temporary counts from constructPP_ProfUrl(1).
                        ActivityEditProfile.startCountAnimation(runOnnumber,objsearch.TOTALRESULTS,viewmeteralign,mResources);
                        break;
                    case 1013: // member preference details
                        ApiClient.getInstance();
                        ppObj = (SearchUrlBuilder) ApiClient.parseResponseBody(object, SearchUrlBuilder.class);
                        // Copies the member's preferences into AppState and falls back to defaults
                        // for missing parts: height 1 to 37, marital status [1], religion 1, and
                        // [0] for each code list.
                        if (ppObj.RESPONSECODE == 1 && ppObj.ERRCODE == 0) {
                            AppState.getInstance().Member_PP_AgeFrom = ppObj.MEMBERPREF.AGE.FROM;
                            AppState.getInstance().Member_PP_AgeTo = ppObj.MEMBERPREF.AGE.TO;

                            if (ppObj.MEMBERPREF.HEIGHT.FROM != null && !ppObj.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(ppObj.MEMBERPREF.HEIGHT.FROM);
                            else
                                AppState.getInstance().Member_PP_HeightFrom = 1;

                            if (ppObj.MEMBERPREF.HEIGHT.TO != null && !ppObj.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(ppObj.MEMBERPREF.HEIGHT.TO);
                            else
                                AppState.getInstance().Member_PP_HeightTo = 37;

                            // Only the first element is checked for emptiness, so a list whose
                            // first value is "" takes the default even when later values exist.
                            if (ppObj.MEMBERPREF.MARITALSTATUS != null && !ppObj.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[ppObj.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < ppObj.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(ppObj.MEMBERPREF.MARITALSTATUS.get(i));
                                }
                            } else
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};

                            if (ppObj.MEMBERPREF.RELIGION != null && !ppObj.MEMBERPREF.RELIGION.get(0).equals("")) {
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(ppObj.MEMBERPREF.RELIGION.get(0));
                            } else
                                AppState.getInstance().Member_PP_Religion = 1;

                            // The AppState lists are cleared and refilled in place, not replaced,
                            // so any holders of the same list objects see the new values.
                            if (AppState.getInstance().Member_PP_MotherTongue == null)
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
                            else
                                AppState.getInstance().Member_PP_MotherTongue.clear();

                            if (ppObj.MEMBERPREF.MOTHERTONGUE != null && !ppObj.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                for (String toke : ppObj.MEMBERPREF.MOTHERTONGUE)
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(toke));
                            } else
                                AppState.getInstance().Member_PP_MotherTongue.add(0);

                            if (AppState.getInstance().Member_PP_Caste == null)
                                AppState.getInstance().Member_PP_Caste = new ArrayList<>();
                            else
                                AppState.getInstance().Member_PP_Caste.clear();

                            if (ppObj.MEMBERPREF.CASTE != null && !ppObj.MEMBERPREF.CASTE.get(0).equals("")) {
                                for (String toke : ppObj.MEMBERPREF.CASTE)
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(toke));
                            } else
                                AppState.getInstance().Member_PP_Caste.add(0);

                            if (AppState.getInstance().Member_PP_country == null)
                                AppState.getInstance().Member_PP_country = new ArrayList<>();
                            else
                                AppState.getInstance().Member_PP_country.clear();

                            if (ppObj.MEMBERPREF.COUNTRY != null && !ppObj.MEMBERPREF.COUNTRY.get(0).equals("")) {
                                for (String toke : ppObj.MEMBERPREF.COUNTRY)
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(toke));
                            } else
                                AppState.getInstance().Member_PP_country.add(0);

                            if (AppState.getInstance().Member_PP_education == null)
                                AppState.getInstance().Member_PP_education = new ArrayList<>();
                            else
                                AppState.getInstance().Member_PP_education.clear();

                            if (ppObj.MEMBERPREF.EDUCATION != null && !ppObj.MEMBERPREF.EDUCATION.get(0).equals("")) {
                                for (String toke : ppObj.MEMBERPREF.EDUCATION)
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(toke));
                            } else
                                AppState.getInstance().Member_PP_education.add(0);

                            if (AppState.getInstance().Member_PP_state == null)
                                AppState.getInstance().Member_PP_state = new ArrayList<>();
                            else
                                AppState.getInstance().Member_PP_state.clear();

                            if (ppObj.MEMBERPREF.RESIDINGSTATE != null && !ppObj.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                                for (String toke : ppObj.MEMBERPREF.RESIDINGSTATE)
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(toke));
                            } else
                                AppState.getInstance().Member_PP_state.add(0);

                            // All the matching URLs are rebuilt from the same MEMBERPREF. The city
                            // URL is also stored in PreferenceStore.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(ppObj.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(ppObj.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(ppObj.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(ppObj.MEMBERPREF);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            String MATRIID = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
                            ApiUrlBuilder mApiConstruction = new ApiUrlBuilder();
                            // "^VIEWED=1" is appended to the matching URL. The search is enqueued
                            // as 1014 so its total feeds the meter, and the call is tracked in
                            // ApiClient.pendingCalls.
                            String searchUrl = AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1";
                            Call<SearchResponse> call = RetroApiCall.getSearchResultAPI(MATRIID, Constants.constructApiUrlMap(mApiConstruction.buildUrl("SearchResults", new String[]{searchUrl})));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1014);
                            ApiClient.pendingCalls.add(call);
                        }
                        break;
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // Recovery follows the request code: a failed fetch (1029) offers retry, and a failed
            // update (1129) shows the try-later popup before reaching default.
            progressBar.setVisibility(View.GONE);
            switch (requestType) {
                case 1029:

                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;

                case 1129:
                    Intent editResult = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    editResult.putExtra("editcontent", activity.getResources().getString(R.string.edit_try_later));
                    activity.startActivity(editResult);
                default:
                    break;
            }
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestType, String volleyError) {
        // Mirrors the catch path of onReceiveResult. Any other code only hides the progress bar.
        progressBar.setVisibility(View.GONE);
        switch (requestType) {
            case 1029:

                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;

            case 1129:
                Intent editResult = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                editResult.putExtra("editcontent", activity.getResources().getString(R.string.edit_try_later));
                activity.startActivity(editResult);
            default:
                break;
        }
    }

    /**
     * Builds the employed-in checkbox list from a string array, with an "Any" row (key 0) first
     * and each row checked when MATCHEMPLOYEDIN holds its key.
     */
    private void loadEmployedInList() {

        TreeSet<ChkBoxArrayClass> mEmployedInList = new TreeSet<>();

        LinkedHashMap<String, String> mEmployedInMap = new LinkedHashMap<>();
        String[] employedArray = activity.getResources().getStringArray(R.array.edit_occupation_catagory);
        // Index 0 is skipped. Each label is keyed by its array index, except "Self Employed" (6)
        // and "Not Working" (5), compared ignoring case. If another label already holds that key,
        // put replaces its label.
        for (int i = 1; i < employedArray.length; i++) {
            if (employedArray[i].equalsIgnoreCase("Self Employed")) {
                mEmployedInMap.put("6", employedArray[i]);
            } else if (employedArray[i].equalsIgnoreCase("Not Working")) {
                mEmployedInMap.put("5", employedArray[i]);
            } else
                mEmployedInMap.put("" + i, employedArray[i]);

        }

        // The TreeSet orders entries by ChkBoxArrayClass's own ordering and drops those that
        // compare equal, so the list order need not follow the array.
        Set<Map.Entry<String, String>> employedEntries = mEmployedInMap.entrySet();
        if (employedEntries != null) {
            for (Map.Entry<String, String> fi : employedEntries) {
                int key = Integer.parseInt(fi.getKey());
                if (MATCHEMPLOYEDIN.contains(key)) {
                    mEmployedInList.add(new ChkBoxArrayClass(key, fi.getValue().toString(), true));
                } else {
                    mEmployedInList.add(new ChkBoxArrayClass(key, fi.getValue().toString(), false));
                }
            }
            // Clearing the entry set view empties mEmployedInMap.
            employedEntries.clear();
        }
        if (employedInList != null)
            employedInList.clear();
        employedInList = new ArrayList<>(mEmployedInList);

        // The "Any" row goes at index 0 after the sorted rows are copied, so it always stays
        // first.
        if (MATCHEMPLOYEDIN.contains(0))
            employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        else
            employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));

        mEmployedInList.clear();

    }

    /**
     * Joins the labels of selected items with ", ". The 555 and 666 aggregate entries are never
     * shown. A separator is written only between shown labels.
     */
    private String FindEducationValuesinArray(ArrayList<ChkBoxArrayClass> arg, ArrayList<Integer> selectedIdList) {
        // Example: with items 0 "Any", 555, 12 "X" and 14 "Y" and selection [555, 12, 14], the
        // result is "X, Y". Because i counts only shown labels, the skipped 555 adds no separator.
        StringBuilder selected_value = new StringBuilder();

        if (arg != null && selectedIdList != null) {
            final int selectedIdCount = selectedIdList.size();
            int i = 0;
            for (ChkBoxArrayClass chkBoxArrayClass : arg) {
                if (selectedIdList.contains(chkBoxArrayClass.key)) {
                    if (chkBoxArrayClass.key == 555 || chkBoxArrayClass.key == 666) {
                        continue;
                    }
                    if (i > 0) {
                        selected_value.append(", ");
                    }
                    selected_value.append(chkBoxArrayClass.Value);
                    i++;
                }
            }
        }
        return selected_value.toString();
    }

    private void showEmployedInText() {
        // The label text comes from ActivityEditProfile.FindValuesinArray for the current list and
        // selection, then goes through Constants.fromAppHtml.
        emp_in_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
    }

    /**
     * Builds the two-level occupation list from the dynamic array of type 12: an "Any" row, then
     * for each group a group row keyed from occupationValue followed by its child rows keyed by
     * their own codes. Group rows get 1 and child rows 2 as the last constructor argument.
     */
    private void loadOccupationList() {
        try {
            occu_hash = new LinkedHashMap<>();
            Set<Map.Entry<String, LinkedHashMap<String, String>>> entrySet = LocalData.getDynamicArray(activity.getApplicationContext(), 12, null, false);
            occupationList = new ArrayList<>();
            OccDegreeBranchMap = new LinkedHashMap<>();
            // Group keys restart at 505050 on each build, the same base loadEducation uses.
            occupationValue = 505050;
            if (MATCHOCCUPATIONSELECTED.contains(0)) {
                occupationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true, 1));
            } else {
                occupationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false, 1));
            }
            if (entrySet != null) {
                // keeps the last group's size when a group has no children
                int parentLayersize = 0;
                // The group key goes up by one per child, so the next group's key is the previous
                // one plus its child count. For example, a group of 3 children at 505050 leaves
                // the next group at 505053.
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : entrySet) {
                    int key = occupationValue;
                    LinkedHashMap<String, String> occuHashMap = entry.getValue();
                    Iterator<Map.Entry<String, String>> it = occuHashMap.entrySet().iterator();
                    int selectedChildren = 0;
                    while (it.hasNext()) {

                        Map.Entry<String, String> entry1 = it.next();
                        int key1 = Integer.parseInt(entry1.getKey());
                        // Records which group row each child code belongs to.
                        OccDegreeBranchMap.put(key1, key);
                        if (MATCHOCCUPATIONSELECTED.contains(key1)) {
                            selectedChildren++;
                        }
                        parentLayersize = occuHashMap.size();
                    }
                    // All children selected gives a checked group row, some gives an unchecked row
                    // with is_anyone_checked set, and none gives a plain unchecked row.
                    if (selectedChildren == parentLayersize) {
                        occupationList.add(new ChkBoxArrayClass(key, entry.getKey(), true, 1));

                    } else if (selectedChildren > 0) {
                        ChkBoxArrayClass parentObj = new ChkBoxArrayClass(key, entry.getKey(), false, 1);
                        parentObj.is_anyone_checked = true;
                        occupationList.add(parentObj);
                    } else {
                        occupationList.add(new ChkBoxArrayClass(key, entry.getKey(), false, 1));
                    }
                    for (Map.Entry<String, String> entry1 : occuHashMap.entrySet()) {
                        int key1 = Integer.parseInt(entry1.getKey());

                        if (MATCHOCCUPATIONSELECTED.contains(key1)) {
                            ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(key1, entry1.getValue(), true, 2);
                            // Child rows also carry a "label (group)" title.
                            chkBoxArrayClass.setValueWithTitle(entry1.getValue() + " (" + entry.getKey() + ")");
                            occupationList.add(chkBoxArrayClass);

                        } else {
                            ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(key1, entry1.getValue(), false, 2);
                            chkBoxArrayClass.setValueWithTitle(entry1.getValue() + " (" + entry.getKey() + ")");
                            occupationList.add(chkBoxArrayClass);
                        }
                        // Written once per child, so occu_hash maps every key from the group key
                        // up to the next group's key minus one to the same child map.
                        occu_hash.put(key, occuHashMap);
                        key++;
                    }
                    occupationValue = key;
                }
                entrySet.clear();
            }
            // A failure partway, for example a non-numeric code or a null MATCHOCCUPATIONSELECTED,
            // is logged and occupationList keeps whatever rows were added.
            SearchFilters.settingsMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Rebuilds occupationList from its current keys and labels with check marks recomputed from
     * MATCHOCCUPATIONSELECTED, giving every row 1 as the last constructor argument. Before the
     * first load the list is null and nothing happens.
     */
    private void resetOccupationList() {
        if (occupationList == null)
            return;
        ArrayList<ChkBoxArrayClass> occupationListTemp = occupationList;
        occupationList = new ArrayList<>();
        for (ChkBoxArrayClass cls : occupationListTemp) {
            int key = cls.key;
            String value = cls.Value;
            if (MATCHOCCUPATIONSELECTED.contains(key)) {
                occupationList.add(new ChkBoxArrayClass(key, value, true, 1));
            } else {
                occupationList.add(new ChkBoxArrayClass(key, value, false, 1));
            }
        }
        occupationListTemp.clear();
    }

    private void showOccuText() {
        occu_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
    }

    /**
     * Builds the education list from the dynamic array of type 8: "Any" (0), two aggregate rows
     * 555 and 666, then for each cluster a group row keyed from occupationValue and its degree
     * rows keyed by degree code.
     */
    private void loadEducation() {

        try {
            if (occu_hash != null)
                occu_hash.clear();
            occu_hash = new LinkedHashMap<>();

            Set<Map.Entry<String, LinkedHashMap<String, String>>> entrySet = LocalData.getDynamicArray(activity.getApplicationContext(), 8, null, false);

            if (educationList != null)
                educationList.clear();
            educationList = new ArrayList<>();
            eduDegreeBranchMap = new LinkedHashMap<>();
            // Uses the same counter and 505050 base as loadOccupationList, so education and
            // occupation group keys can coincide.
            occupationValue = 505050;
            if (MATCHEDUCATION.contains(0)) {
                educationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));

            } else {
                educationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            }
            // Aggregate rows are checked when their code is in MATCHEDUCATION.
            // FindEducationValuesinArray and constructPP_ProfUrl both leave 555 and 666 out.
            if (MATCHEDUCATION.contains(555)) {
                educationList.add(new ChkBoxArrayClass(555, activity.getResources().getString(R.string.Edit_pp_prof_bac), true));
            } else {
                educationList.add(new ChkBoxArrayClass(555, activity.getResources().getString(R.string.Edit_pp_prof_bac), false));
            }
            if (MATCHEDUCATION.contains(666)) {
                educationList.add(new ChkBoxArrayClass(666, activity.getResources().getString(R.string.Edit_pp_prof_mas), true));
            } else {
                educationList.add(new ChkBoxArrayClass(666, activity.getResources().getString(R.string.Edit_pp_prof_mas), false));
            }
            if (entrySet != null) {
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : entrySet) {
                    int key = occupationValue;
                    LinkedHashMap<String, String> eduHashMap = entry.getValue();

                    // For the clusters named by edu_cluster_exc_1 to _5 the full-selection target
                    // is one less than the cluster size, and for edu_cluster_exc_6 two less. For
                    // example, a 6-degree cluster from the first group is full when 5 of its
                    // counted degrees are selected.
                    int parentLayerSize, selectedChildren = 0;

                    // these clusters contain excluded degrees, which don't count towards a full selection
                    if (entry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_1))
                            || entry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_2))
                            || entry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_3))
                            || entry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_4))
                            || entry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_5)))
                        parentLayerSize = eduHashMap.size() - 1;
                    else if ((entry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_6))))
                        parentLayerSize = eduHashMap.size() - 2;
                    else
                        parentLayerSize = eduHashMap.size();


                    Iterator<Map.Entry<String, String>> it = eduHashMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> fetchString = it.next();
                        int degreeCode = Integer.parseInt(fetchString.getKey());
                        //check if the current degree is to be added to child in filter
                        if (degreeCode == 4 || degreeCode == 1 || degreeCode == 2 || degreeCode == 34
                                || degreeCode == 41 || degreeCode == 40 || degreeCode == 42) {
                            continue;
                        }
                        eduDegreeBranchMap.put(degreeCode, key);
                        if (MATCHEDUCATION.contains(degreeCode)) {
                            selectedChildren++;
                        }
                    }
                    // A group row is checked only when the count meets the target exactly. There
                    // is no partly-checked state here, unlike the occupation list.
                    if (selectedChildren == parentLayerSize)
                        educationList.add(new ChkBoxArrayClass(key, entry.getKey(), true));
                    else
                        educationList.add(new ChkBoxArrayClass(key, entry.getKey(), false));


                    for (Map.Entry<String, String> fetchString : eduHashMap.entrySet()) {
                        int degreeCode = Integer.parseInt(fetchString.getKey());

                        //check if the current degree is to be added to child in filter
                        if (degreeCode != 4 && degreeCode != 1 && degreeCode != 2 && degreeCode != 34
                                && degreeCode != 41 && degreeCode != 40 && degreeCode != 42) {
                            if (MATCHEDUCATION.contains(degreeCode))
                                educationList.add(new ChkBoxArrayClass(degreeCode, fetchString.getValue(), true));
                            else
                                educationList.add(new ChkBoxArrayClass(degreeCode, fetchString.getValue(), false));
                        }
                        // The key advances for every degree, including skipped ones, so group keys
                        // are spaced by full cluster size and occu_hash covers all of those keys.
                        occu_hash.put(key, eduHashMap);
                        key++;
                    }

                    occupationValue = key;
                }
                entrySet.clear();
            }
            SearchFilters.settingsMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void loadEduText() {
        // The label omits the 555 and 666 rows, unlike the Find helper used for the other rows.
        edu_row.setText(Constants.fromAppHtml(FindEducationValuesinArray(educationList, MATCHEDUCATION)));
    }

    /**
     * Rebuilds both income lists from one string array, with each entry keyed by its array
     * position.
     */
    private void loadIncomeList() {
        ArrayClass ac;
        incomeList = new ArrayList<>();
        incomeToList = new ArrayList<>();
        // A country list containing 98 or 0 selects income_ind, and any other selects income_us.
        if (MATCHCOUNTRY.contains(98) || MATCHCOUNTRY.contains(0))
            isInd = true;
        else
            isInd = false;
        int arrayid = isInd ? R.array.income_ind : R.array.income_us;
        int ic = 0;
        String[] incomePoundsArray = activity.getResources().getStringArray(arrayid);
        // Keys follow array order, so the third string gets key 2. PPSTINCOME and PPENDINCOME
        // index this list.
        for (String anIncomePoundsArray : incomePoundsArray) {
            ac = new ArrayClass(ic, anIncomePoundsArray);
            incomeList.add(ac);
            ic++;
        }
        // incomeToList starts as a full copy. The income-to click later narrows it to entries
        // after the start.
        incomeToList.addAll(incomeList);

    }

    private void showIncome1Text() {
        // PPSTINCOME is looked up in incomeList, and PPENDINCOME below in incomeToList, so the end
        // label depends on incomeToList's current contents.
        income_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(incomeList, PPSTINCOME)));
    }

    private void showIncome2Text() {
        income2_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(incomeToList, PPENDINCOME)));
    }

    /**
     * Sets income row visibility from the occupation selection and the start income.
     */
    private void showHideIncome2Viw() {
        int noOfOccupationSelected = 0;
        int non_occuPattern_2_102 = 0;
        int occuPattern_2_102 = 0;
        // Only selections of one or two codes are counted. Three or more, or none, leave both
        // counters at 0 and fall to the last branch.
        if (MATCHOCCUPATIONSELECTED.size() > 0 && MATCHOCCUPATIONSELECTED.size() < 3) {
            noOfOccupationSelected = MATCHOCCUPATIONSELECTED.size();
            for (int i = 0; i < noOfOccupationSelected; i++) {
                if (MATCHOCCUPATIONSELECTED.get(i).equals(102) || MATCHOCCUPATIONSELECTED.get(i).equals(67)) {
                    occuPattern_2_102++;
                } else {
                    non_occuPattern_2_102++;
                }
            }
        }

        // If every counted code is 102 or 67, both income rows are hidden and both incomes reset
        // to 0, so 0 is what gets sent. For example, [102] or [67, 102] hides them, and [102, 5]
        // shows the start row.
        if (occuPattern_2_102 > 0 && non_occuPattern_2_102 == 0) {
            income2_row_parent.setVisibility(View.GONE);
            income_row_parent.setVisibility(View.GONE);
            PPSTINCOME = 0;
            PPENDINCOME = 0;
        }
        else if (non_occuPattern_2_102 > 0){
            income_row_parent.setVisibility(View.VISIBLE);
        }
        else {
            income_row_parent.setVisibility(View.VISIBLE);
        }

        if (isInd) {
            // Start values 0, 1 and the last open-ended entry (29 for income_ind, 16 for
            // income_us) hide the end row and use the single "Annual Income" hint. Any other start
            // shows the end row and its current label.
            if (PPSTINCOME == 0 || PPSTINCOME == 1 || PPSTINCOME == 29) {
                income2_row.setVisibility(View.GONE);
                income2_row_parent.setVisibility(View.GONE);
                income_row.setHint("Annual Income");
            } else {
                income2_row.setVisibility(View.VISIBLE);
                income2_row_parent.setVisibility(View.VISIBLE);
                income_row.setHint("Annual Income From");
                showIncome2Text();
            }
        } else {
            if (PPSTINCOME == 0 || PPSTINCOME == 1 || PPSTINCOME == 16) {
                income2_row.setVisibility(View.GONE);
                income2_row_parent.setVisibility(View.GONE);
                income_row.setHint("Annual Income");
            } else {
                income2_row.setVisibility(View.VISIBLE);
                income2_row_parent.setVisibility(View.VISIBLE);
                income_row.setHint("Annual Income From");
                showIncome2Text();
            }
        }
    }

    /**
     * Applies a single-choice income pick according to the loadType set by the row click, then
     * requests a temporary count through constructPP_ProfUrl(1).
     */
    public void FillUserSelectedVal(ArrayClass arrayClass) {
        switch (AppState.getInstance().loadType) {
            case 93: // income from
                PPSTINCOME = arrayClass.getKey();
                // A new start clears the end to 0, so an end chosen for the old start is never
                // kept, and showHideIncome2Viw then decides whether the end row shows.
                income_row.setText(Constants.fromAppHtml(arrayClass.getValue()));PPENDINCOME = 0;
                showHideIncome2Viw();constructPP_ProfUrl(1);
                break;
            case 94: // income to
                PPENDINCOME = arrayClass.getKey();
                income2_row.setText(Constants.fromAppHtml(arrayClass.getValue()));
                constructPP_ProfUrl(1);
                break;
        }
    }

    /**
     * Replaces the selected code list for the menu given by loadType with the keys of the passed
     * items, shows the new label, and requests a temporary count.
     */
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> items) {
        switch (AppState.getInstance().loadType) {
            case 90: // education
                if (MATCHEDUCATION != null)
                    MATCHEDUCATION.clear();
                MATCHEDUCATION = new ArrayList<>();
                for (ChkBoxArrayClass parentObj : items) {
                    MATCHEDUCATION.add(parentObj.key);
                }

                // An empty selection becomes [0], the "Any" value, so later joins always have at
                // least one code.
                if (MATCHEDUCATION.isEmpty())
                    MATCHEDUCATION.add(0);

                loadEduText();
                constructPP_ProfUrl(1);

                break;
            case 47: // employed in
                if (MATCHEMPLOYEDIN != null)
                    MATCHEMPLOYEDIN.clear();

                MATCHEMPLOYEDIN = new ArrayList<>();
                for (ChkBoxArrayClass parentObj : items) {
                    MATCHEMPLOYEDIN.add(parentObj.key);
                }
                if (MATCHEMPLOYEDIN.isEmpty())
                    MATCHEMPLOYEDIN.add(0);

                showEmployedInText();
                constructPP_ProfUrl(1);
                break;
            case 91: // occupation

                if (MATCHOCCUPATIONSELECTED != null)
                    MATCHOCCUPATIONSELECTED.clear();
                MATCHOCCUPATIONSELECTED = new ArrayList<>();
                for (ChkBoxArrayClass parentObj : items) {
                    MATCHOCCUPATIONSELECTED.add(parentObj.key);
                }
                if (MATCHOCCUPATIONSELECTED.isEmpty())
                    MATCHOCCUPATIONSELECTED.add(0);

                int noOfOccupationSelected = 0;
                int non_occuPattern_2_102 = 0;
                int occuPattern_2_102 = 0;
                // Repeats the visibility test from showHideIncome2Viw. Here the start label is
                // refreshed whenever the rows stay visible, and the end row is left as it was.
                if (MATCHOCCUPATIONSELECTED.size() > 0 && MATCHOCCUPATIONSELECTED.size() < 3) {
                    noOfOccupationSelected = MATCHOCCUPATIONSELECTED.size();
                    for (int i = 0; i < noOfOccupationSelected; i++) {
                        if (MATCHOCCUPATIONSELECTED.get(i).equals(102) || MATCHOCCUPATIONSELECTED.get(i).equals(67)) {
                            occuPattern_2_102++;
                        } else {
                            non_occuPattern_2_102++;
                        }
                    }
                }

                if (occuPattern_2_102 > 0 && non_occuPattern_2_102 == 0) {
                    income2_row_parent.setVisibility(View.GONE);
                    income_row_parent.setVisibility(View.GONE);
                    PPSTINCOME = 0;
                    PPENDINCOME = 0;
                }
                else if (non_occuPattern_2_102 > 0){
                    income_row_parent.setVisibility(View.VISIBLE);
                    showIncome1Text();
                }
                else {
                    income_row_parent.setVisibility(View.VISIBLE);
                    showIncome1Text();
                }

                showOccuText();constructPP_ProfUrl(1);
                break;
        }
    }

    /**
     * Fails only when the start income allows an end (not 0, 1 or the open-ended 29/16) and a
     * nonzero end lies below it. For example, start 10 with end 7 fails and sets ValidateMsg,
     * while start 10 with end 0 passes.
     */
    public boolean ValidateBasisPPFrag() {

        boolean validate_success = true;

        if (isInd) {
            if (PPSTINCOME != 0 && PPSTINCOME != 1 && PPSTINCOME != 29) {
                if (PPENDINCOME != 0 && PPENDINCOME < PPSTINCOME) {
                    validate_success = false;
                    ValidateMsg = activity.getResources().getString(R.string.pp_loc_inv_income);

                }
            }
        } else {
            if (PPSTINCOME != 0 && PPSTINCOME != 1 && PPSTINCOME != 16) {
                if (PPENDINCOME != 0 && PPENDINCOME < PPSTINCOME) {
                    validate_success = false;
                    ValidateMsg = activity.getResources().getString(R.string.pp_loc_inv_income);

                }
            }
        }
        return validate_success;
    }

    /**
     * Fills nameValuePairs with the current selections and hands the same values to EditUpdatePP
     * when oprevent is 0 or EditTempPPUpdate otherwise. Only 0 posts the update, and 1 may request
     * a temporary match count.
     */
    public void constructPP_ProfUrl(int oprevent) {
        // Keys are only added or overwritten on this shared map, so a PID put by an earlier call
        // stays in it.
        nameValuePairs.put("MATRIID", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }
        EditUpdatePP editpp = new EditUpdatePP();
        EditTempPPUpdate temppp = new EditTempPPUpdate();
        StringBuilder musername = new StringBuilder();
        StringBuilder musername2 = new StringBuilder();
        StringBuilder musername3 = new StringBuilder();
        int i = 0;


        // Codes 555 and 666 are skipped but the separator test uses the full list size. For
        // example, [3, 5, 555] builds "3~5~" and the trim below gives "3~5". If every code is 555
        // or 666, the value is empty.
        if (MATCHEDUCATION != null) {
            for (Integer tok : MATCHEDUCATION) {
                if (tok == 555 || tok == 666)
                    continue;
                musername.append(tok);
                if (i < MATCHEDUCATION.size() - 1)
                    musername.append("~");
                i++;
            }
        }

        if (musername.toString().endsWith("~"))
            musername = new StringBuilder(musername.substring(0, musername.length() - 1));
        if (oprevent == 0)
            editpp.setppEducationId(musername.toString());
        else {
            temppp.setppEducationId(musername.toString());
        }
        nameValuePairs.put("MATCHEDUCATIONID", musername.toString());

        i = 0;
        // Codes are joined with "~" in list order, so [1, 6] becomes "1~6".
        for (Integer tok : MATCHEMPLOYEDIN) {

            musername2.append(tok);
            if (i < MATCHEMPLOYEDIN.size() - 1) {
                musername2.append("~");
                i++;
            }
        }

        if (oprevent == 0)
            editpp.setppEmployedIn(musername2.toString());
        else
            temppp.setppEmployedIn(musername2.toString());
        nameValuePairs.put("MATCHEMPLOYEDIN", musername2.toString());

        i = 0;
        // The Discover occupation list is cleared and refilled with the same codes on every call,
        // including temporary ones.
        AppState.getInstance().Discover_Occu_array_pp.clear();
        for (Integer tok : MATCHOCCUPATIONSELECTED) {


            musername3.append(tok);
            if (i < MATCHOCCUPATIONSELECTED.size() - 1) {
                musername3.append("~");
                i++;
            }
            AppState.getInstance().Discover_Occu_array_pp.add(tok);
        }
        // Only a real save stores the occupation string in AppState and PreferenceStore.
        if (oprevent == 0) {

            editpp.setPpOccupationId(musername3.toString());

            AppState.getInstance().Discover_PP_Occupation_Url = musername3.toString();
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Discover_PP_Occupation_Url", AppState.getInstance().Discover_PP_Occupation_Url);

        } else if (oprevent == 1) {
            // For a temporary update, the occupation is passed to EditTempPPUpdate only when the
            // stored OCCUPATIONSTRICTFILTER value is 1.
            int user_prefer_occu = (Integer) PreferenceStore.getValue(0, "OCCUPATIONSTRICTFILTER");

            if (user_prefer_occu == 1) {

                temppp.setPpOccupationId(musername3.toString());
            }
        }

        // The income values are the list indices held in PPSTINCOME and PPENDINCOME.
        nameValuePairs.put("OCCUPATION", musername3.toString());
        nameValuePairs.put("FROMINCOME", "" + PPSTINCOME);
        nameValuePairs.put("TOINCOME", "" + PPENDINCOME);
        if (oprevent == 0) {
            editpp.setppStartIncome(PPSTINCOME);
            editpp.setppEndIncome(PPENDINCOME);

        } else {
            temppp.setppStartIncome(PPSTINCOME);
            temppp.setppEndIncome(PPENDINCOME);
        }
        nameValuePairs.put("EDITFORM", Integer.toString(10));
        String currentLocale = Constants.getcurrentlocaleofdevice(1);
        // A device locale of "ta" sends "tm". Every other locale sends "en".
        if (currentLocale.equals("ta"))
            nameValuePairs.put("Lang", "tm");
        else
            nameValuePairs.put("Lang", "en");

        if (oprevent == 0) {
            editpp.onEditUpdatePP();
        } else {
            temppp.onEditUpdatePP();
        }

        int val = (Integer) ViewStorageHelper.getStoredValue(1, "editppmeter");
        if (oprevent == 0) {
            progressBar.setVisibility(View.VISIBLE);
            if (PreferenceStore.getValue("DASHBOARD_PP") != null) {
                if (((String) PreferenceStore.getValue("DASHBOARD_PP")).equalsIgnoreCase("Y"))
                    AnalyticsManager.sendEvent("Dashboard", "Partner preference", "Edit PP");
            }
            // The map is read when the runnable runs 600 ms later, so any change to nameValuePairs
            // in that time is included. Code 1129 routes the response to the update branch.
            handler.postDelayed(new Runnable() {
                public void run() {
                    String MATRIID = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
                    Call<ResultMessage> call = RetroApiCall.editProfileUpdate(MATRIID, nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
                }

            }, 600L);
            AppState.getInstance().EditProfileDetails = 1;
        }else if(val == 1 && oprevent == 1) {
            if(AppState.getInstance().Member_PP_Temp_Url != null && !AppState.getInstance().Member_PP_Temp_Url.equals("")) {
                ppMeterApiCall.setMatchesApiUtilCallback(EditPpProfFragListener);
                ppMeterApiCall.callMatchesAPI(1028, 0, 1, new androidx.collection.ArrayMap<>(), AppState.getInstance().Member_PP_Temp_Url);
            }
        }

    }
}
