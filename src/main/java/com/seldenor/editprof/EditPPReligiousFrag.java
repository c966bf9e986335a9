/*
 * Edits the religious part of a member's partner preference (religion, mother tongue, caste,
 * subcaste, gothra, star and manglik). It also holds the other preference values (age, height,
 * marital status, habits, physical status) so the whole form can be posted in one request.
 * onViewCreated asks for a match count and fetches the stored preference; the 1029 reply fills the
 * key lists, builds the option lists and writes each row's text. A row tap in onClick stores an
 * adapter and a loadType in AppState and calls the host ActivityEditProfile's loadRightMenu, and
 * fillUserSelectedMultiVal and FillUserSelectedVal switch on that loadType to store the picked
 * keys, refresh the rows that depend on them and call constructBasicPPUrl(1) for a preview count.
 * The save button calls constructBasicPPUrl(0), which posts the form as request 1129, and each
 * reply comes back through onReceiveResult or onReceiveError, keyed by its request code.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import Util.OptionKeyAndFormat;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import parser.CommonReferenceData;
import parser.CasteResponse;
import parser.PartnerPreferenceResponse;
import parser.ResultMessage;
import parser.SearchResponse;
import parser.SearchUrlBuilder;

import request_type.SearchFilters;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the ApiResponseListener for its own Retrofit calls, through mListener, and as the
 * click listener for the rows, the save button and the retry layout. Selections are kept as lists
 * of integer option keys, and for most fields a list holding 0 marks the "Any" choice, which is
 * also the fallback when the user picks nothing.
 */
public class EditPPReligiousFrag extends Fragment implements ApiResponseListener,View.OnClickListener{
    /**
     * Row fields used as tap targets. Their text is written by the show*Txt methods from the
     * matching key list, or from server free text for subcaste and gothra.
     */
    private EditText pp_reli_row, pp_moth_row, pp_caste_row, pp_subcaste_row, pp_gothra_row, pp_star_row, pp_mang_row;
    /**
     * Wrapper layouts. The subcaste and gothra parents are shown and hidden together with their
     * rows, the caste hint changes with the religion key, and the manglik hint takes MANGLIKLABEL
     * from the fetch reply when that label is non-empty.
     */
    private TextInputLayout pp_subcaste_row_parent, pp_gothra_row_parent, pp_caste_row_hint,pp_mang_row_hint;
    /**
     * Marital status keys from the fetched preference, posted unchanged as MARITAL_STATUS joined
     * with "~". In the system-default branch of the fetch reply they are set to just [0].
     */
    private ArrayList<Integer> mstatKeys;
    private static final String TAG = "EditPPReligiousFrag";
    /**
     * Rebuilt by loadSubCasteArrayList as "header~child" strings: first "0~-1" for the Any row,
     * then one "header~header" entry per caste header and one "header~subcaste" entry per child,
     * where header is the caste key plus 505050. It is static, so its contents are shared across
     * instances of this fragment.
     */
    public static ArrayList<String> subCasteMap;
    /**
     * Star and gothra keys. PPGOTHRAID can hold 998, which the gothra option list shows as its
     * first row under key 0; fillUserSelectedMultiVal turns a picked 0 back into 998.
     */
    private  ArrayList<Integer> STARID,PPGOTHRAID;
    /**
     * Selection lists filled from the 1029 reply and joined with "~" into the posted form.
     * CASTEHAVINGSUBCASTE is derived: it collects the picked castes found in
     * Constants.casteHavingSubCaste and is sent as the caste list for the subcaste and gothra
     * lookup.
     */
    private ArrayList<Integer> MATCHSUBCASTE,MANGLIK,PPMOTHERTONGUE,EATINGHABITSPREF,DRINKINGHABITSPREF,SMOKINGHABITSPREF,CASTEHAVINGSUBCASTE;
    /**
     * Scalar preference values posted as they are. STHEIGHT and ENDHEIGHT are keys into
     * Constants.getEditProfileHeightArr, and constructBasicPPUrl raises either one to 7 when it is
     * lower.
     */
    private int STAGE,ENDAGE,STHEIGHT,ENDHEIGHT,PHYSICALSTATUS,HAVINGCHILDREN,MATCHRELIGION;
    private ArrayList<ArrayClass> religionArrayList;
    /**
     * Option lists for the multi-select menu. Each item carries a checked flag that mirrors the
     * matching key list at build time. Setting a list to null makes the next tap on its row load
     * it again, from the server for subcaste and gothra.
     */
    private ArrayList<ChkBoxArrayClass> gothraArrayList,manglikList,starArrayList,motherTongueArrayList,subcasteArrayList,casteArrayList;
    /**
     * Set to 1 and then back to 0 within the caste-row click, so it is 0 each time that click
     * finishes.
     */
    private static int flag6;
    /**
     * Flattened caste list built by refreshCasteList from the cluster reply: selected rows first,
     * then unselected, with an "Any" row at the top. The field is final and is refilled in place,
     * so the reference handed to an adapter stays the same object across refreshes.
     */
    private final ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<>();
    /**
     * Caste key to the key of its cluster header (cluster id plus 505050). A caste that belongs to
     * no cluster maps to itself, and 0 maps to 0. refreshCasteList replaces the whole map each
     * time it runs.
     */
    public static HashMap<Integer, Integer> casteMap = new HashMap<>();
    /**
     * Last parsed reply of request 1615. A caste-row tap rebuilds newCasteList from it only once
     * it is non-null.
     */
    private CasteResponse casteParser;
    /**
     * Records which row started the subcaste and gothra request, so the 1107 reply opens the menu,
     * or closes the drawer on missing data, only for that row.
     */
    private boolean isSubCasteCliked = false,isGothraClicked=false;
    private LinearLayout progressBar;
    private android.app.Activity activity;
    public ArrayList<Integer> MATCHCASTE;
    /**
     * Set to 9999 when the picked castes include key 9999. loadCaste reads it, switches its lookup
     * to religion key 1 with zeroed mother tongues, and resets it to 0.
     */
    private int SHOWMORE_CASTEVALUE =0;
    private SortRefineDataStore sortRefineDataStore;
    private TextView runOnnumber;
    private Resources mResources;
    private RelativeLayout edit_pp_prof_lay;
    private LinearLayout try_again_layout;
    /**
     * Read from the fragment arguments and passed to SearchResultFragment.removePCScard after a
     * successful save.
     */
    private int PCSCardPosition;
    /**
     * Set true in onViewCreated. The first successful 1014 reply copies its total into
     * OwnProfileEdit.searchCnt and clears the flag, so later preview counts only drive the
     * animation.
     */
    private static boolean getsearchcount;
    private ImageView viewmeteralign;
    /**
     * Fetches match counts. Its callback is BasicPPReligiousListener, which forwards the replies
     * here under code 1014.
     */
    private final MatchesApiUtil ppMeterApiCall = new MatchesApiUtil();
    /**
     * Display text for the subcaste and gothra rows taken from the fetch reply. It is shown in
     * place of text built from the key lists until those lists are loaded.
     */
    private String subFreeTxt = "",gothraFreetxt = "";
    private View view;
    /**
     * Created in onViewCreated on the thread running it. It posts the delayed fetch, save and
     * subcaste/gothra requests.
     */
    private Handler handler;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;
    /**
     * Form fields for the save post and the preview. Created in onViewCreated, so
     * constructBasicPPUrl must not run before it. Each call overwrites every key with put rather
     * than starting from a new map.
     */
    private ArrayMap<String,String> nameValuePairs;
    /**
     * Visibility rules for the subcaste and gothra rows, computed by subCasteAndGothraVisi from
     * religion, castes, mother tongues and the member's own gothra value.
     */
    private boolean gothraVisi,subCastVisi;
    /**
     * Raw MATCHSUBCASTE string from the member's own preference. It is posted as SUBCASTE when
     * subcasteArrayList or MATCHCASTE is null. The system-default branch does not set it, so it
     * keeps its earlier value, "" at first.
     */
    private String match_subcaste_value = "";
    /**
     * SUBCASTE map kept from the 1107 reply. A later subcaste-row tap rebuilds subcasteArrayList
     * from it, so the checked flags follow MATCHSUBCASTE without another request.
     */
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;

    /**
     * Adapts the match-count callback to this fragment's handlers. It passes 1014 whatever request
     * code arrived, so the count requested at start-up (NODE_ALL_MATCHES) and the preview request
     * (1028) both land in the 1014 branch.
     */
    private final NetRequestListenerNew BasicPPReligiousListener = new NetRequestListenerNew() {
        @Override
        public void onReceiveError(int requestCode, @NotNull String mesage, @NotNull String url) {
            System.out.println("onReceiveResult  Error");
            // onReceiveError has no 1014 case, so a failed count only hides the progress bar.
            EditPPReligiousFrag.this.onReceiveError(1014, mesage);
        }

        @Override
        public void onReceiveResult(int requestCode, @NotNull Response<?> response, @NotNull String url) {
            System.out.println("onReceiveResult  result");
            EditPPReligiousFrag.this.onReceiveResult(1014, response, url);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Cached for building intents, loading resources and casting to ActivityEditProfile.
        // onClick and onViewCreated fill it again from getActivity when it is null.
        activity = getActivity();
    }

    /**
     * postVal 0 posts the form: it shows progress and enqueues editProfileUpdate as request 1129
     * after 600 ms. Any other value runs a preview count on the stored template URL, but only when
     * "editppmeter" is 1 and the URL is non-empty. Every list field must be non-null before the
     * call, because each one is iterated without a null check.
     */
    public void constructBasicPPUrl(int postVal) {

        // One builder is reused for every joined field and emptied with setLength(0) before each
        // new join.
        StringBuilder matchReligion = new StringBuilder();

        // Both helpers are created, but only updatePP (postVal 0) or tempPPUpdate (other values)
        // receives the setters and, near the end, the onEditUpdatePP call.
        EditUpdatePP updatePP = new EditUpdatePP();

        EditTempPPUpdate tempPPUpdate = new EditTempPPUpdate();

        // MID //
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);

        // OUTPUTTYPE //

        nameValuePairs.put("OUTPUTTYPE", "2");

        // APPTYPE //

        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));

        // APPVERSION //

        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));

        // APPVERSIONCODE

        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

        // ENCID //

        EditProfileParams.putEncId("ENCID",nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID",nameValuePairs);

        // PID is added only when ConstantsNew holds a non-empty REQMATRIID. Otherwise a PID left
        // from an earlier call stays in the reused map.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase(""))
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        // RELIGION//
        nameValuePairs.put("RELIGION", matchReligion.append(MATCHRELIGION).toString());

        // PP MOTHERTONGUE //

        matchReligion.setLength(0);
        // The religion value goes to the helper after it has been written to the form.
        if (postVal == 0) {
            updatePP.setppReligion(MATCHRELIGION);
        } else {
            tempPPUpdate.setppReligion(MATCHRELIGION);
        }

        // Joins with "~" between items. count grows only when a separator is appended, so the last
        // item gets none. Example: [5, 12, 30] gives "5~12~30", [0] gives "0", and an empty list
        // gives "".
        int count = 0;
        for (int i : PPMOTHERTONGUE) {
            matchReligion.append(i);
            if (count < PPMOTHERTONGUE.size() - 1) {
                matchReligion.append("~");
                count++;
            }
        }
        if (postVal == 0) {
            updatePP.setppMotherTongue(matchReligion.toString());
            } else {
            tempPPUpdate.setppMotherTongue(matchReligion.toString());
            }
        nameValuePairs.put("MOTHERTONGUE", matchReligion.toString());

        // Caste //

        String subcaste_value = "0";

        matchReligion.setLength(0);
        Integer casteCnt = 0;
        // Same join for castes. If MATCHCASTE still holds the key 9999 picked in the caste menu,
        // it is posted with the others.
        for (Integer i : MATCHCASTE) {
            matchReligion.append(i);
            if (casteCnt < MATCHCASTE.size() - 1) {
                matchReligion.append("~");
                casteCnt++;
            }
        }
        if (postVal == 0) {
            updatePP.setppCaste(matchReligion.toString());
         } else {
            tempPPUpdate.setppCaste(matchReligion.toString());
            }
        nameValuePairs.put("CASTE", matchReligion.toString());

        // Subcaste

        if (subcasteArrayList != null && MATCHCASTE != null){
            // Once subcasteArrayList is loaded, Constants.getSubcasteValue builds the value from
            // it and MATCHSUBCASTE. Before that, the raw server string kept in
            // match_subcaste_value is posted as it came.
            subcaste_value = Constants.getSubcasteValue(subcasteArrayList,MATCHSUBCASTE);
        }else{
            // subcaste_value keeps "0" only when match_subcaste_value is null.
            if(match_subcaste_value != null) {
                subcaste_value = match_subcaste_value;
            }
        }

        nameValuePairs.put("SUBCASTE",subcaste_value);
        if (postVal == 0) {
            updatePP.setppSubCaste(subcaste_value);
        }else{
            tempPPUpdate.setppSubcaste(subcaste_value);
        }
        // Gothra //

        matchReligion.setLength(0);
        int gothraCnt = 0;
        // PPGOTHRAID is cleared when the gothra row is hidden, so GOTHRA is posted as "" in that
        // case.
        for (int i : PPGOTHRAID) {
            matchReligion.append(i);
            if (gothraCnt < PPGOTHRAID.size() - 1) {
                matchReligion.append("~");
                gothraCnt++;
            }
        }
        nameValuePairs.put("GOTHRA", matchReligion.toString());
        if (postVal == 0) {
            updatePP.setPpgothra(matchReligion.toString());
        } else {
            tempPPUpdate.setPpgothra(matchReligion.toString());
        }
        // Star //

        matchReligion.setLength(0);
        int starCnt = 0;
        for (Integer i : STARID) {
            matchReligion.append(i);
            if (starCnt < STARID.size() - 1) {
                matchReligion.append("~");
                starCnt++;
            }
        }
        nameValuePairs.put("STAR", matchReligion.toString());
        if (postVal == 0) {
            updatePP.setPpStar(matchReligion.toString());
        } else {
            tempPPUpdate.setPpStar(matchReligion.toString());
        }
        // Manglik //

        matchReligion.setLength(0);
        int mangalikCnt = 0;
        for (int i : MANGLIK) {
            matchReligion.append(i);
            if (mangalikCnt < MANGLIK.size() - 1) {
                matchReligion.append("~");
                mangalikCnt++;
            }
        }
        nameValuePairs.put("MANGLIK", matchReligion.toString());
        if (postVal == 0) {
            updatePP.setPpdosham(matchReligion.toString());
        } else {
            tempPPUpdate.setPpdosham(matchReligion.toString());
        }
        // STAGE //

        matchReligion.setLength(0);
        // The builder is emptied just before, so STAGE is posted as the plain number. ENDAGE is
        // posted under the key "ENAGE".
        nameValuePairs.put("STAGE", matchReligion.append(STAGE).toString());

        // ENDAGE //

        nameValuePairs.put("ENAGE", ENDAGE + "");

        // Marital Status //

        matchReligion.setLength(0);
        int mStatCnt = 0;
        for (int i : mstatKeys) {
            matchReligion.append(i);
            if (mStatCnt < mstatKeys.size() - 1) {
                matchReligion.append("~");
                mStatCnt++;
            }
        }
        nameValuePairs.put("MARITAL_STATUS", matchReligion.toString());

        // HAVE CHILDREN //

        nameValuePairs.put("HAVECHILDREN", HAVINGCHILDREN + "");

        // STHEIGHT //
        String height;
        // A height key below 7 is raised to 7, and the field itself keeps the raised value. The
        // map label is then stripped of "Ft" and "In", trimmed, and a double space becomes "-"
        // before posting as FROMFEET and TOFEET.
        LinkedHashMap<Integer, String> mHeightMap = Constants.getEditProfileHeightArr();
        if (STHEIGHT < 7)
            STHEIGHT = 7;
        height = mHeightMap.get(STHEIGHT).replace("Ft", "").trim().replace("In", "").trim().replace("  ", "-").trim();
        nameValuePairs.put("FROMFEET", height);

        // ENDHEIGHT //
        if (ENDHEIGHT < 7)
            ENDHEIGHT = 7;
        height = mHeightMap.get(ENDHEIGHT).replace("Ft", "").trim().replace("In", "").trim().replace("  ", "-").trim();
        nameValuePairs.put("TOFEET", height);

        // PHYSICALSTATUS //
        nameValuePairs.put("PHYSICALSTATUS", PHYSICALSTATUS + "");

        // EATINGHABITSPREF //
        matchReligion.setLength(0);
        int eatCnt = 0;
        for (int i : EATINGHABITSPREF) {
            matchReligion.append(i);
            if (eatCnt < EATINGHABITSPREF.size() - 1) {
                matchReligion.append("~");
                eatCnt++;
            }
        }

        nameValuePairs.put("EATINGHABITS", matchReligion.toString());

        // DRINKINGHABITSPREF //
        matchReligion.setLength(0);
        int drinkCnt = 0;
        for (int i : DRINKINGHABITSPREF) {
            matchReligion.append(i);
            if (drinkCnt < DRINKINGHABITSPREF.size() - 1) {
                matchReligion.append("~");
                drinkCnt++;
            }
        }

        nameValuePairs.put("DRINKING", matchReligion.toString());

        // SMOKINGHABITSPREF //

        matchReligion.setLength(0);
        int smokeCnt = 0;
        for (int i : SMOKINGHABITSPREF) {
            matchReligion.append(i);
            if (smokeCnt < SMOKINGHABITSPREF.size() - 1) {
                matchReligion.append("~");
                smokeCnt++;
            }
        }

        nameValuePairs.put("SMOKING", matchReligion.toString());

        // EDITFORM //

        nameValuePairs.put("EDITFORM", Integer.toString(9));

        // "ta" as the device locale is sent as "tm"; every other locale is sent as "en".
        String currentLanguage = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";

        nameValuePairs.put("Lang", currentLanguage);

        if (postVal == 0) {
            updatePP.onEditUpdatePP();
        } else {
            tempPPUpdate.onEditUpdatePP();
        }
        // Stored flag that also decides, in onViewCreated, whether the meter layout is shown.
        // Previews run only when it is 1.
        int viewedProf = (int) ViewStorageHelper.getStoredValue(1,"editppmeter");

        if (postVal == 0) {
            progressBar.setVisibility(View.VISIBLE);
            PreferenceStore.getInstance();
            // The dashboard analytics event is sent only when DASHBOARD_PP is stored as "Y"
            // (compared ignoring case).
            if (PreferenceStore.getValue("DASHBOARD_PP") != null){
                PreferenceStore.getInstance();
                if (((String) PreferenceStore.getValue("DASHBOARD_PP")).equalsIgnoreCase("Y")) {
                    AnalyticsManager.sendEvent("Dashboard", "Partner preference", "Edit PP");
                }
            }
            // The request is built inside the Runnable 600 ms later, so it reads nameValuePairs as
            // they stand when it runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The header value is the member id and Constants.APPVERSIONCODE joined with
                    // "~". The same form is used for the other requests in this class.
                    Call<ResultMessage> editProfile = RetroApiCall.editProfileUpdate(AppState.getInstance().getMemberMatriID()+"~"+Constants.APPVERSIONCODE,nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(editProfile, mListener, 1129);
                }
            },600);
            // Set as soon as the post is scheduled, before any reply arrives.
            AppState.getInstance().EditProfileDetails = Integer.valueOf(1);

        } else {
            /*** Reload the pp list using template url **/

            if ((viewedProf == 1) && (postVal == 1) &&
                    AppState.getInstance().Member_PP_Temp_Url != null &&
                    !AppState.getInstance().Member_PP_Temp_Url.equals("")) {

                // The suffix is added to a copy of the stored URL, so the stored URL stays the
                // same between preview calls.
                String ppTempUrl = AppState.getInstance().Member_PP_Temp_Url +
                        "^VIEWED=1^PPMETER=1^PPSET=" + (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^FROMPAGE=0^RECENT=1";

                // The callback is set again before each preview, so the count always comes back
                // through BasicPPReligiousListener as 1014.
                ppMeterApiCall.setMatchesApiUtilCallback(BasicPPReligiousListener);
                // Code 1028 is passed here, but the listener reports the result as 1014, which
                // updates the count animation.
                ppMeterApiCall.callMatchesAPI(1028, 0, 1, new ArrayMap<>(), ppTempUrl);
            }
        }
    }

    /**
     * Builds the single-select religion list from LocalData dynamic array 1 in the set's order.
     * Keys are parsed with Integer.parseInt, so a non-numeric key throws into the caller's catch.
     * "Any" with key 0 is then put at the top.
     */
    private void loadReligion() {
        // init
        religionArrayList = new ArrayList<ArrayClass>();

        Set data = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null, false);
        for (Object entry : data) {
            Map.Entry mapdata = (Map.Entry) entry;
            // load the array list
            religionArrayList.add(new ArrayClass(Integer.parseInt((String) mapdata.getKey()), mapdata.getValue().toString()));
        }
        // init the first value as any
        religionArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt)));
    }

    /**
     * Merges the "MORE OPTIONS" and "FREQUENTLY SELECTED OPTIONS" groups into one map keyed by
     * option key. A key found in both groups appears once, with the value of the group read later.
     * The TreeSet then orders the items by ChkBoxArrayClass's own ordering, and "Any" (key 0) is
     * put at index 0, checked when PPMOTHERTONGUE contains 0.
     */
    private void loadMotherTng() {
        // init
        Set<ChkBoxArrayClass> matchMotherArrayList = new TreeSet<ChkBoxArrayClass>();

        Iterator arryIterator = LocalData.getDynamicArray(activity.getApplicationContext(), 2, null, true).iterator();
        LinkedHashMap<String, Object> motherToungeArrayList = new LinkedHashMap<String, Object>();
        if (arryIterator != null) {
            while (arryIterator.hasNext()) {
                Map.Entry<String, Object> e = (Map.Entry<String, Object>) arryIterator.next();
                if (e.getKey().equalsIgnoreCase("MORE OPTIONS")) {
                    motherToungeArrayList.putAll((Map<String, Object>) e.getValue());
                }
                if (e.getKey().equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    motherToungeArrayList.putAll((Map<String, Object>) e.getValue());
                }
            }
        }

        // load the array list
        for (Map.Entry<String, Object> mapdata : motherToungeArrayList.entrySet()) {
            // Checked when the key is already in PPMOTHERTONGUE, so the menu opens showing the
            // current selection.
            int getkey = OptionKeyAndFormat.intKey(mapdata);
            if (PPMOTHERTONGUE.contains((int) (getkey))) {
                matchMotherArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), true));
            } else {
                matchMotherArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), false));
            }
        }

        // The previous list object is emptied before the field points at a new list built from the
        // sorted set.
        if (motherTongueArrayList != null) {
            motherTongueArrayList.clear();
        }

        motherTongueArrayList = new ArrayList<ChkBoxArrayClass>(matchMotherArrayList);

        // init anyone the first value
        if (PPMOTHERTONGUE.contains(0))
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        else
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));

        // The ArrayList copy constructor has already copied the elements, so clearing the set
        // leaves motherTongueArrayList as it is.
        matchMotherArrayList.clear();
        for (int i = 0; i < motherTongueArrayList.size(); i++) {
            Log.d("aaaavvvvv", motherTongueArrayList.get(i).Value);
        }
    }

    /**
     * Requests the caste clusters for the current religion and mother tongues as request 1615;
     * refreshCasteList handles the reply. A religion of 0 is looked up as 9. With
     * SHOWMORE_CASTEVALUE at 9999 the lookup uses religion 1 and zero mother tongues. Example:
     * religion 0 and tongues [5, 12] give mCaste 9 and casteval "5~12"; with the flag set they
     * give 1 and "0~0".
     */
    private void loadCaste() {
        String casteval = "";

        if (MATCHRELIGION >= 0) {

            String tongueVlue;

            int mCaste = MATCHRELIGION;

            if (mCaste == 0)
                mCaste = 9;

            int[] motherTongues;
            motherTongues = new int[PPMOTHERTONGUE.size()];
            for (int i = 0; i < PPMOTHERTONGUE.size(); i++) {
                motherTongues[i] = PPMOTHERTONGUE.get(i);
            }

            // The flag is reset here, before showCasteValues runs, so showCasteValues builds its
            // local list without its own 9999 override.
            if (SHOWMORE_CASTEVALUE == 9999) {
                mCaste = 1;
                SHOWMORE_CASTEVALUE = 0;
                Arrays.fill(motherTongues, 0);
            }

            for (int i=0; i < motherTongues.length; i++) {
                casteval = casteval.concat(String.valueOf(motherTongues[i]));
                if (i+1 != motherTongues.length)
                {
                    casteval = casteval.concat("~");
                }
            }

            // The third URL argument comes from AppState.MotherTongueValue rather than from the
            // picked mother tongues.
            tongueVlue = AppState.getInstance().MotherTongueValue + "";
            Log.d("MycasteTeest",MATCHRELIGION+"~"+casteval);
            // Builds casteArrayList from local data at once, so code that needs caste names, such
            // as the subcaste headers, has them before the server reply arrives.
            showCasteValues();

            Call<CasteResponse> getCasteCLuster = RetroApiCall.getCasteCluster(AppState.getInstance().getMemberMatriID()+"~"+Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetCasteCluster", new String[]{mCaste + "", casteval, tongueVlue })));
            ApiClient.getInstance().enqueueRequest(getCasteCLuster, mListener, 1615);
            // The call is also added to ApiClient.pendingCalls.
            ApiClient.pendingCalls.add(getCasteCLuster);

        }
    }

    /**
     * Rebuilds newCasteList from casteParser. Plain castes go into a selected or an unselected
     * group. Each cluster becomes a header row (cluster id plus 505050) followed by its castes.
     * The result is the selected group, then the unselected group, with "Any" at the top, and
     * casteMap is refilled with caste-to-header links. Callers must have set casteParser and
     * MATCHCASTE first.
     */
    private void refreshCasteList() {
        newCasteList.clear();
        // A new map object replaces the static one rather than being cleared.
        casteMap=new HashMap<>();

        ArrayList<ChkBoxArrayClass> casteList = new ArrayList<>();
        ArrayList<ChkBoxArrayClass> newCasteArrayList = new ArrayList<>();
        HashMap<Integer, String> mCasteClusterTitle = new HashMap<>();

        for (Map.Entry<String, String> caste : casteParser.CASTE.entrySet()) {
            int key = Integer.parseInt(caste.getKey());
            ChkBoxArrayClass casteBean = new ChkBoxArrayClass(key, caste.getValue(), false, 1);
            casteBean.setValueWithTitle(caste.getValue());
            casteBean.isExpanded = true;

            // Key 0 from the server is left out, because the "Any" row is added at the end.
            if (casteBean.key != 0) {
                if (MATCHCASTE.contains(casteBean.key)) {
                    casteList.add(casteBean);
                } else {
                    newCasteArrayList.add(casteBean);
                }
                casteMap.put(key,key);
            }
        }

        Collections.sort(casteList, new AlphaSort());
        Collections.sort(newCasteArrayList, new AlphaSort());

        if (casteParser.CASTECLUSTERING != null && casteParser.CASTECLUSTERING.size() > 0) {
            HashMap<Integer, HashMap<String, String>> mCasteDataList = new HashMap<>();

            for (Map.Entry<String, LinkedHashMap<String, String>> namesclustering : casteParser.CASTECLUSTERING.entrySet()) {
                // Cluster header keys are offset by 505050 to keep them apart from caste keys
                int mHeaderKey = Integer.parseInt(namesclustering.getKey().split("~")[0]) + 505050;
                // Cluster keys have the form "id~title", and the part after "~" becomes the header
                // text.
                String headerTitle = namesclustering.getKey().split("~")[1];

                try {
                    // Example: "NORTH-ALL" becomes "north-all" and then "North - All". An empty
                    // title makes substring throw; the exception is swallowed and the lower-cased
                    // text is kept.
                    headerTitle = headerTitle.toLowerCase();
                    headerTitle = headerTitle.substring(0, 1).toUpperCase() + headerTitle.substring(1).replace("-all", " - All");
                } catch (Exception ignored) {
                }

                // Counts how many of the cluster's castes are picked. Example with three castes: 3
                // picked gives a checked header, 1 picked gives an unchecked header flagged
                // is_anyone_checked, and 0 picked gives a plain unchecked header.
                int counter = 0;
                ChkBoxArrayClass castes = null;
                for (Map.Entry<String, String> nonCluster : namesclustering.getValue().entrySet()) {
                    int key = Integer.parseInt(nonCluster.getKey());
                    if (MATCHCASTE.contains(key)) {
                        counter++;
                    }
                }
                if (counter == namesclustering.getValue().size()) {
                    castes = new ChkBoxArrayClass(mHeaderKey, headerTitle, true, 1);
                } else if (counter > 0) {
                    castes = new ChkBoxArrayClass(mHeaderKey, headerTitle, false, 1);
                    castes.is_anyone_checked = true;
                } else {
                    castes = new ChkBoxArrayClass(mHeaderKey, headerTitle, false, 1);
                }
                castes.isChildOpened = true;

                // A header with at least one picked caste goes into the selected group, so partly
                // picked clusters are listed first.
                if (counter > 0) {
                    casteList.add(castes);
                } else {
                    newCasteArrayList.add(castes);
                }

                // The map key comes from CasteKeyHelper.resolveKey. The loops below insert a
                // cluster's castes only under a row whose key equals that map key.
                mCasteDataList.put(CasteKeyHelper.resolveKey(mHeaderKey, casteMap, mHeaderKey, mHeaderKey), namesclustering.getValue());
                mCasteClusterTitle.put(mHeaderKey, headerTitle);
            }

            Collections.sort(casteList, new AlphaSort());
            Collections.sort(newCasteArrayList, new AlphaSort());

            // For each cluster, finds its header in the selected group and inserts its castes
            // right after it.
            for (Map.Entry<Integer, HashMap<String, String>> child : mCasteDataList.entrySet()) {
                for (int i = 0; i < casteList.size(); i++) {
                    if (child.getKey() == casteList.get(i).key) {

                        ArrayList<ChkBoxArrayClass> tempCaste = new ArrayList<>();
                        ArrayList<ChkBoxArrayClass> keepList = new ArrayList<>();
                        ChkBoxArrayClass Castes;

                        /*** New Caste ArrayList ***/

                        for (Map.Entry<String, String> mapCaste : child.getValue().entrySet()) {
                            int key = Integer.parseInt(mapCaste.getKey());
                            Castes = new ChkBoxArrayClass(key, mapCaste.getValue(), false, 2);
                            Castes.isExpanded = true;
                            Castes.setValueWithTitle(mapCaste.getValue() + " (" + mCasteClusterTitle.get(child.getKey()) + ")");

                            if (MATCHCASTE.contains(key)) {
                                tempCaste.add(Castes);
                            } else {
                                keepList.add(Castes);
                            }
                            casteMap.put(key, child.getKey());
                        }
                        Collections.sort(tempCaste, new AlphaSort());
                        Collections.sort(keepList, new AlphaSort());
                        // keepList is inserted first and tempCaste afterwards at the same index,
                        // so the picked castes end up directly under the header, ahead of the
                        // unpicked ones.
                        casteList.addAll(i + 1, keepList);
                        casteList.addAll(i + 1, tempCaste);
                    }
                }

                // Headers in the unselected group get their castes inserted unchecked and sorted
                // by name, since none of them is picked.
                for (int i = 0; i < newCasteArrayList.size(); i++) {

                    if (child.getKey() == newCasteArrayList.get(i).key) {

                        ArrayList<ChkBoxArrayClass> tempList = new ArrayList<>();
                        ChkBoxArrayClass childCaste;

                        /*** New Caste ArrayList ***/

                        for (Map.Entry<String, String> mapCaste : child.getValue().entrySet()) {
                            int key = Integer.parseInt(mapCaste.getKey());

                            childCaste = new ChkBoxArrayClass(key, mapCaste.getValue(), false, 2);
                            childCaste.isExpanded = true;
                            childCaste.setValueWithTitle(mapCaste.getValue() + " (" + mCasteClusterTitle.get(child.getKey()) + ")");

                            tempList.add(childCaste);
                            casteMap.put(key, child.getKey());
                        }

                        Collections.sort(tempList, new AlphaSort());
                        newCasteArrayList.addAll(i + 1, tempList);
                    }
                }
            }

        }

        // Selected rows come first, so the current picks open at the top of the menu.
        newCasteList.addAll(casteList);
        newCasteList.addAll(newCasteArrayList);

        boolean isAllSelected = true;
        // When MATCHCASTE contains 0, every row is checked and isAllSelected stays true. Otherwise
        // header keys above 505050 are reduced by that offset before the lookup, and any unmatched
        // non-zero key clears isAllSelected.
        for (ChkBoxArrayClass casteBean : newCasteList) {
            if (MATCHCASTE.contains(0)) {
                casteBean.isChecked = true;
                continue;
            }

            /**** Checking with Clustering ****/
            int mCaste = casteBean.key;
            if (mCaste > 505050) {
                mCaste = mCaste - 505050;
            }
            if (MATCHCASTE.contains(mCaste)) {
                casteBean.isChecked = true;
            } else if (mCaste != 0) {
                isAllSelected = false;
            }
        }
        // The "Any" row is added checked only when no other row cleared isAllSelected. Its label
        // is the literal "Any", not a string resource.
        ChkBoxArrayClass Caste = new ChkBoxArrayClass(0, "Any", isAllSelected, 1);
        newCasteList.add(0, Caste);
        casteMap.put(0,0);
        // The caste text is refreshed here because the row text is built from newCasteList.
        showCasteTxt();

        Log.e("Mytestest~af",newCasteList.size()+"");

    }

    /**
     * Three fixed options with keys 0, 1 and 2, each checked when MANGLIK contains its key. The
     * list is rebuilt on each manglik tap, so the checks follow the current selection.
     */
    private void loadManglikList() {
        // init
        manglikList = new ArrayList<ChkBoxArrayClass>();

        if (MANGLIK.contains(0))
            manglikList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.refine_srch_dosham_does), true));
        else
            manglikList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.refine_srch_dosham_does), false));

        if (MANGLIK.contains(1))
            manglikList.add(new ChkBoxArrayClass(1, activity.getResources().getString(R.string.yes), true));
        else
            manglikList.add(new ChkBoxArrayClass(1, activity.getResources().getString(R.string.yes), false));
        if (MANGLIK.contains(2))
            manglikList.add(new ChkBoxArrayClass(2, activity.getResources().getString(R.string.no), true));
        else
            manglikList.add(new ChkBoxArrayClass(2, activity.getResources().getString(R.string.no), false));
    }

    /**
     * Builds the star list from LocalData dynamic array 14, sorts it through a TreeSet and puts
     * "Any" (key 0) at the top, checked when STARID contains 0. The set returned by LocalData is
     * emptied after reading.
     */
    private void loadStar() {
        // init
        Set<ChkBoxArrayClass> matchStarArrayList = new TreeSet<ChkBoxArrayClass>();

        Set arryStarList = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);

        if (arryStarList != null) {
            // load the array list
            for (Object entry : arryStarList) {
                Map.Entry mapdata = (Map.Entry) entry;
                int getkey = Integer.parseInt((String) mapdata.getKey());
                if (STARID.contains(getkey))
                    matchStarArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), true));
                else

                    matchStarArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), false));
            }
            arryStarList.clear();

        }

        if (starArrayList != null) {
            starArrayList.clear();
        }

        starArrayList = new ArrayList<ChkBoxArrayClass>(matchStarArrayList);

        // init anyone the first value

        if (STARID.contains(0))
            starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        else
            starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        matchStarArrayList.clear();
    }

    /**
     * Takes the checked items from the multi-select menu and applies them to the field chosen by
     * AppState.loadType (112 to 117). Each case stores the keys, refreshes the row text and calls
     * constructBasicPPUrl(1) for a preview. A loadType outside these cases does nothing.
     */
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> list) {
        switch (AppState.getInstance().loadType) {
            /*** start of MotherTongue ****/
            case 112: {
                // A mother-tongue change counts as changed when the sizes differ or a new key is
                // missing from the old list. Example: old [5, 12] and new [5, 30] are the same
                // size, but 30 is new, so the result is true; [12, 5] against [5, 12] counts as
                // unchanged.
                boolean ischanged = false;
                ArrayList<Integer> oldMotherTongue = new ArrayList<Integer>();
                if (PPMOTHERTONGUE != null)
                    oldMotherTongue.addAll(PPMOTHERTONGUE);
                if (PPMOTHERTONGUE != null)
                    PPMOTHERTONGUE.clear();
                if (oldMotherTongue.size() == list.size())
                    ischanged = false;
                else
                    ischanged = true;
                // A fresh list replaces the cleared one, so nothing kept from the old field sees
                // the new keys.
                PPMOTHERTONGUE = new ArrayList<Integer>();
                for (ChkBoxArrayClass mothTng : list) {
                    PPMOTHERTONGUE.add(mothTng.key);
                    if (!oldMotherTongue.contains(mothTng.key) && !ischanged)
                        ischanged = true;
                }
                if (PPMOTHERTONGUE.isEmpty())
                    PPMOTHERTONGUE.add(0);  // If no item selected then send 0
                showMotherTngTxt();
                // The preview runs before the caste reset below, so it is built with the previous
                // caste keys.
                constructBasicPPUrl(1);
                // After a real change the caste selection drops to [0] ("Any"), since castes are
                // offered per mother tongue.
                if (ischanged) {
                    if (MATCHCASTE != null) {
                        MATCHCASTE.clear();
                    } else {
                        MATCHCASTE = new ArrayList<Integer>();
                    }
                    MATCHCASTE.add(0);
                    showCasteTxt();
                }
                // The cluster lookup runs again after each mother-tongue pick, changed or not.
                loadCaste();
                break;
            }
            /*** end of MotherTongue ****/

            /*** start of Caste ****/
            case 113: {
                if (MATCHCASTE != null) {
                    MATCHCASTE.clear();

                } else {
                    MATCHCASTE = new ArrayList<Integer>();

                }

                for (ChkBoxArrayClass caste : list) {
                    MATCHCASTE.add(caste.key);
                }

                if (MATCHCASTE.isEmpty())
                    MATCHCASTE.add(0);  // If no item selected then send 0

                // Key 9999 in the picks sets SHOWMORE_CASTEVALUE, starts a new cluster request and
                // reopens the caste menu on newCasteList. The method returns before any text or
                // preview update, and MATCHCASTE keeps 9999 among its keys.
                if (MATCHCASTE.contains(9999)) {
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste();

                    // The adapter gets newCasteList at once; the 1615 reply later refills that
                    // same list object through refreshCasteList.
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, newCasteList);

                    AppState.getInstance().loadType = 113;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                    return;
                }
                showCasteTxt();
                // Recomputes subCastVisi and gothraVisi from the new castes before the rows are
                // shown or hidden.
                subCasteAndGothraVisi();

                if (subCastVisi) {
                    pp_subcaste_row.setVisibility(View.VISIBLE);
                    pp_subcaste_row_parent.setVisibility(View.VISIBLE);
                    // The row shows the "all subcastes" text, and the list is nulled so the next
                    // tap fetches subcastes for the new castes.
                    ResTextHelper.setResText(activity, R.string.all_subcastes, pp_subcaste_row);
                    subcasteArrayList = null;
                } else {
                    pp_subcaste_row.setVisibility(View.GONE);
                    pp_subcaste_row_parent.setVisibility(View.GONE);
                }
                // Resets MATCHSUBCASTE to [0], empties PPGOTHRAID and nulls both lists. It must
                // run before the gothra step below, which adds 998 to the emptied PPGOTHRAID.
                resetSubCasteGothra();

                if (gothraVisi) {
                    pp_gothra_row.setVisibility(View.VISIBLE);
                    pp_gothra_row_parent.setVisibility(View.VISIBLE);
                    pp_gothra_row.setText(R.string.all_except_gothra);
                    // After the reset, PPGOTHRAID becomes [998], the value the gothra list shows
                    // as its key-0 first row.
                    PPGOTHRAID.add(998);
                    gothraArrayList = null;
                } else {
                    // A hidden gothra row leaves PPGOTHRAID empty, so GOTHRA is posted as "".
                    if (PPGOTHRAID != null)
                        PPGOTHRAID.clear();
                    pp_gothra_row.setVisibility(View.GONE);
                    pp_gothra_row_parent.setVisibility(View.GONE);
                }

                for (ChkBoxArrayClass caste : list) {
                    Util.AppendedDebugLog.logAppended(new StringBuilder().append(caste.key).append(" ~ "), caste.Value, "MycasteTest");
                }

                constructBasicPPUrl(1);

                break;
            }
            /*** end of Caste ****/

            /*** start of Subcaste ****/
            case 114: {
                // Subcaste keys are stored as picked and fall back to [0] when empty.
                if (MATCHSUBCASTE != null) {
                    MATCHSUBCASTE.clear();

                } else {
                    MATCHSUBCASTE = new ArrayList<Integer>();

                }

                for (ChkBoxArrayClass subCaste : list) {
                    MATCHSUBCASTE.add(subCaste.key);
                }
                if (MATCHSUBCASTE.isEmpty())
                    MATCHSUBCASTE.add(0);  // If no item selected then send 0
                showSubCasteText();
                constructBasicPPUrl(1);
                break;
            }
            /*** end of Subcaste ****/

            /*** start of Gothra ****/
            case 115: {
                // Key 0 is rewritten to 998 on the picked item itself before it is stored. This
                // case has no empty fallback, so no picks leaves PPGOTHRAID empty.
                if (PPGOTHRAID != null) {
                    PPGOTHRAID.clear();
                } else {
                    PPGOTHRAID = new ArrayList<Integer>();
                }
                for (ChkBoxArrayClass Gothra : list) {
                    if (Gothra.key == 0)
                        Gothra.key = 998;

                    PPGOTHRAID.add(Gothra.key);
                }
                showGothraText();
                constructBasicPPUrl(1);
                break;
            }
            /*** start of Star ****/
            case 116: {
                // Star keys are stored as picked and fall back to [0] when empty.
                if (STARID != null) {
                    STARID.clear();
                } else {
                    STARID = new ArrayList<Integer>();
                }
                for (ChkBoxArrayClass Star : list) {
                    STARID.add(Star.key);
                }
                if (STARID.isEmpty())
                    STARID.add(0);  // If no item selected then send 0
                showStarTxt();
                constructBasicPPUrl(1);
                break;
            }
            /*** end of Star ****/

            /*** start of Manglik ****/
            case 117: {
                // Manglik keys are stored as picked and fall back to [0] when empty.
                if (MANGLIK != null) {
                    MANGLIK.clear();
                } else {
                    MANGLIK = new ArrayList<Integer>();
                }
                for (ChkBoxArrayClass Manglik : list) {
                    MANGLIK.add(Manglik.key);
                }
                if (MANGLIK.isEmpty())
                    MANGLIK.add(0);  // If no item selected then send 0
                showManglikTxt();
                constructBasicPPUrl(1);
                break;
            }
            /*** end of Manglik ****/
        }
    }

    /**
     * Subcaste is shown only for religion 1 with a specific caste that appears in
     * Constants.casteHavingSubCaste; each such caste is collected once in CASTEHAVINGSUBCASTE.
     * Gothra is shown only for religion 1, one specific caste and one specific mother tongue, a
     * member gothra value other than 0, 999, 9999 and 9998, and a picked caste in
     * Constants.casteHavingGothra.
     */
    private void subCasteAndGothraVisi() {

        CASTEHAVINGSUBCASTE = new ArrayList<Integer>();

        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0)) {
            subCastVisi = false;
            for (int casteHaveSubCaste : Constants.casteHavingSubCaste) {
                for (Integer matchcaste : MATCHCASTE) {
                    if (matchcaste == casteHaveSubCaste) {
                        CASTEHAVINGSUBCASTE.add(casteHaveSubCaste);
                        subCastVisi = true;
                        // The break only leaves the inner loop, so each listed caste is checked
                        // and added at most once.
                        break;
                    }
                }
            }
        } else {
            subCastVisi = false;
        }

        boolean showselectspritual = false;
        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0) && !PPMOTHERTONGUE.contains(0) && PPMOTHERTONGUE.size() <= 1 && MATCHCASTE.size() <= 1) {
            int pSpiritual = 0;

            gothraVisi = false;
            try {
                // An unparsable member gothra value leaves pSpiritual at 0, which keeps the gothra
                // row hidden.
                pSpiritual = Integer.parseInt(AppState.getInstance().GetMemberGothra());
            } catch (NumberFormatException e) {
            }
            if (pSpiritual != 0 && pSpiritual != 999 && pSpiritual != 9999 && pSpiritual != 9998) {
                for (int casteGotra : Constants.casteHavingGothra) {
                    if (MATCHCASTE.contains(casteGotra)) {
                        showselectspritual = true;
                        break;
                    }
                }
            }
            gothraVisi = showselectspritual;
        } else {
            gothraVisi = false;
        }

    }

    /**
     * Fills the SearchFilters statics first, then after 500 ms enqueues the "subcastegothraload"
     * request as 1107. One reply carries both the gothra and the subcaste data.
     */
    private void callSubcasteGothraWebService(){
        constructUrlForFetchSubcasteAndGothra();
        /*** Calling Service ***/
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Call<CommonReferenceData> reference = RetroApiCall.getCityEducationAPI(AppState.getInstance().getMemberMatriID()+"~"+Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                ApiClient.getInstance().enqueueRequest(reference, mListener, 1107);
            }
        },500);

    }

    /**
     * Writes the current religion, the mother tongues joined with "~" and CASTEHAVINGSUBCASTE
     * joined with "~" into static SearchFilters fields. Example: CASTEHAVINGSUBCASTE [4, 7] gives
     * "4~7"; a null list leaves "".
     */
    private void constructUrlForFetchSubcasteAndGothra() {

        SearchFilters.religion = MATCHRELIGION;
        SearchFilters.motherTongue = "";

        for (int i = 0; i < PPMOTHERTONGUE.size(); i++) {
            SearchFilters.motherTongue += String.valueOf(PPMOTHERTONGUE.get(i));
            if (i < PPMOTHERTONGUE.size() - 1)
                SearchFilters.motherTongue += "~";
        }

        SearchFilters.subcasteCasteIds = "";
        if (CASTEHAVINGSUBCASTE != null) {
            int i = 0;
            for (Integer caste_subcastlist : CASTEHAVINGSUBCASTE) {
                SearchFilters.subcasteCasteIds = SearchFilters.subcasteCasteIds.concat(caste_subcastlist.toString());
                if (i < CASTEHAVINGSUBCASTE.size() - 1) {
                    SearchFilters.subcasteCasteIds = SearchFilters.subcasteCasteIds.concat("~");
                }
                i++;
            }
        }
    }

    /**
     * Applies a single-select pick only for loadType 111 (religion). A religion change resets
     * mother tongue and caste to [0], hides the subcaste and gothra rows, clears their selections,
     * runs a preview and starts a new cluster lookup.
     */
    public void FillUserSelectedVal(ArrayClass selectedVal) {
        if (AppState.getInstance().loadType == 111) {
            MATCHRELIGION = Util.ChoiceField.showChoice(selectedVal, pp_reli_row);
            // Religion key 3 switches the caste hint to the second caste label and sets the shared
            // Constants.CHRISTIAN_RELI to 3; any other key sets it back to 0.
            if (MATCHRELIGION==3) {
                Constants.CHRISTIAN_RELI = 3;
                pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste2));
            }else{
                Constants.CHRISTIAN_RELI = 0;
                pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste));
            }

            if (PPMOTHERTONGUE != null) {
                PPMOTHERTONGUE.clear();
            } else {
                PPMOTHERTONGUE = new ArrayList<Integer>();
            }
            PPMOTHERTONGUE.add(0);
            ResTextHelper.setResText(activity, R.string.any, pp_moth_row);

            if (MATCHCASTE != null) {
                MATCHCASTE.clear();
            } else {
                MATCHCASTE = new ArrayList<Integer>();
            }
            MATCHCASTE.add(0);
            ResTextHelper.setResText(activity, R.string.any, pp_caste_row);

            if(casteArrayList != null)
                casteArrayList.clear();

            // The old caste list is dropped; loadCaste below rebuilds it through showCasteValues.
            casteArrayList = null;

            pp_subcaste_row.setVisibility(View.GONE);
            pp_subcaste_row_parent.setVisibility(View.GONE);
            pp_gothra_row.setVisibility(View.GONE);
            pp_gothra_row_parent.setVisibility(View.GONE);
            resetSubCasteGothra();
            // The preview runs before loadCaste, with castes already reset to [0].
            constructBasicPPUrl(1);
            loadCaste();
        }
    }

    private void showReliText() {
        // Looks up the label for MATCHRELIGION in religionArrayList through the host activity.
        pp_reli_row.setText(Constants.fromAppHtml(((com.seldenor.editprof.ActivityEditProfile) activity).FindValueinArray(religionArrayList, MATCHRELIGION)));
    }

    /**
     * Builds casteArrayList from LocalData.DynamicCasteList for the religion key (0 looked up as
     * 9). Picked castes are checked. For a key other than 1, caste 999 is left out unless it is
     * picked, and key 0 is skipped so that "Any" can be put at the top.
     */
    private void showCasteValues() {
        if(MATCHRELIGION >=0){
            int[] motherTongues;

            int mCaste = MATCHRELIGION;

            if(mCaste == 0)
                mCaste = 9;

            if (mCaste == 1) {
                motherTongues = new int[PPMOTHERTONGUE.size()];
                for(int i =0;i<PPMOTHERTONGUE.size();i++){
                    motherTongues[i] = PPMOTHERTONGUE.get(i);
                }
            }else{
                motherTongues = new int[1];
                motherTongues[0] = 0;
            }

            if(SHOWMORE_CASTEVALUE ==9999){
                mCaste = 1;
                SHOWMORE_CASTEVALUE =0;
                Arrays.fill(motherTongues, 0);
            }

            // The mother-tongue argument passed here is {0}.
            Set arryCasteList = LocalData.DynamicCasteList(mCaste,new int[]{0}, activity.getApplicationContext(), 2);
            // init
            Set<ChkBoxArrayClass> matchCasteArrayList = new TreeSet<ChkBoxArrayClass>();
            if (arryCasteList != null) {
                // load the array list
                for (Object entry : arryCasteList) {
                    Map.Entry mapdata = (Map.Entry) entry;
                    int getkey = Integer.parseInt((String) mapdata.getKey());
                    if(getkey !=0) {
                        // A picked caste is added checked, whatever the religion.
                        if (MATCHCASTE.contains(getkey)) {
                            matchCasteArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), true));
                        } else {
                            if (mCaste == 1) {
                                matchCasteArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), false));
                            } else {
                                if (getkey != 999)
                                    matchCasteArrayList.add(new ChkBoxArrayClass(getkey, mapdata.getValue().toString(), false));
                            }
                        }
                    }

                }
                arryCasteList.clear();
            }

            // The previous list object is emptied before the field points at a new list.
            if (casteArrayList != null) {
                casteArrayList.clear();
            }

            casteArrayList = new ArrayList<ChkBoxArrayClass>(matchCasteArrayList);

            // init anyone the first value
            if (MATCHCASTE.contains(0))
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            else
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            matchCasteArrayList.clear();

        }
    }

    /**
     * Sets the caste hint by religion (division label for 3), then builds the text from
     * newCasteList without cluster headers, whose keys are at or above 505050. A trailing comma is
     * cut off: "A, B," becomes "A, B".
     */
    private void showCasteTxt() {

        if (MATCHRELIGION==3)
            pp_caste_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_division));
        else
            pp_caste_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_caste));

        ArrayList<ChkBoxArrayClass> listOfMainCaste = new ArrayList<>();
        for (ChkBoxArrayClass mcaste : newCasteList) {
            // Skip cluster headers, whose keys are offset by 505050
            if (mcaste.key < 505050)
                listOfMainCaste.add(mcaste);
        }
        String results = ((ActivityEditProfile) activity).FindValuesinArray(listOfMainCaste, MATCHCASTE);
        try {
            results = results.trim();
            if (results.endsWith(",")) {
                results = results.substring(0, results.length() - 1);
            }
        } catch (Exception ignored) {
        }

        pp_caste_row.setText(Constants.fromAppHtml(results));
    }

    private void showMotherTngTxt() {

        // Joins the labels of the picked mother tongues from motherTongueArrayList, through the
        // host activity.
        pp_moth_row.setText(Constants.fromAppHtml(((com.seldenor.editprof.ActivityEditProfile) activity).FindValuesinArray(motherTongueArrayList, PPMOTHERTONGUE)));
    }

    /**
     * Builds the grouped subcaste list: an "Any" row (checked when MATCHSUBCASTE contains 0), then
     * for each caste a header row keyed caste plus 505050, then that caste's subcastes as level-2
     * rows. It needs casteArrayList for the header names. Any exception is logged and leaves the
     * list partly built.
     */
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> subcaste) {

        try
        {
            subcasteArrayList = new ArrayList<>();
            subCasteMap = new ArrayList<>();

            if (MATCHSUBCASTE.contains(0)) {
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            }
            else {
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            }
            subCasteMap.add(0 + "~" + -1);
            if(subcaste != null) {
                int mSubCasteSize = 0;
                for (Map.Entry<String, LinkedHashMap<String, String>> casteEntry : subcaste.entrySet()) {

                    // Caste header keys are offset by 505050
                    int mCastekey = Integer.parseInt(casteEntry.getKey()) + 505050;

                    LinkedHashMap<String, String> subCastLinkedHashMap = casteEntry.getValue();

                    subCasteMap.add(mCastekey + "~" + mCastekey);

                    ChkBoxArrayClass subCasteListData;

                    // Counts the caste's subcastes found in MATCHSUBCASTE to set the header's
                    // state, as in the caste clusters: all picked means checked, some means
                    // is_anyone_checked, none means unchecked.
                    int counter = 0;
                    mSubCasteSize = subCastLinkedHashMap.size();
                    String mHeaderValue = "";

                    for (Map.Entry<String, String> subCasteChildArray : subCastLinkedHashMap.entrySet()) {
                        int subcastekey = Integer.parseInt(subCasteChildArray.getKey());

                        subCasteMap.add(mCastekey + "~" + subcastekey);

                        if (MATCHSUBCASTE.contains(subcastekey)) {
                            counter++;
                        }
                        mSubCasteSize = subCastLinkedHashMap.size();
                    }

                    // The header row is added only when casteArrayList holds the caste key.
                    // Otherwise the subcastes are still added, with an empty headerValue.
                    for (ChkBoxArrayClass newMatchCastelist : casteArrayList) {
                        if (casteEntry.getKey().equalsIgnoreCase(String.valueOf(newMatchCastelist.key))) {
                            mHeaderValue = newMatchCastelist.Value;

                            if(counter == mSubCasteSize) {
                                subCasteListData = new ChkBoxArrayClass(mCastekey, mHeaderValue, true, 1);
                                subCasteListData.is_anyone_checked = false;
                            }else if(counter != 0) {
                                subCasteListData = new ChkBoxArrayClass(mCastekey, mHeaderValue, false, 1);
                                subCasteListData.is_anyone_checked = true;
                            }else {
                                subCasteListData = new ChkBoxArrayClass(mCastekey, mHeaderValue, false, 1);
                                subCasteListData.is_anyone_checked = false;
                            }

                            subCasteListData.isExpanded = true;
                            subCasteListData.isChildOpened = true;
                            subcasteArrayList.add(subCasteListData);
                            break;
                        }
                    }

                    for (Map.Entry<String, String> subCasteData : subCastLinkedHashMap.entrySet()) {
                        int mSubcastkey = Integer.parseInt(subCasteData.getKey());

                        if (MATCHSUBCASTE.contains(mSubcastkey)) {
                            subCasteListData = new ChkBoxArrayClass(mSubcastkey, subCasteData.getValue(), true, 2);
                        } else {
                            subCasteListData = new ChkBoxArrayClass(mSubcastkey, subCasteData.getValue(), false, 2);
                        }
                        subCasteListData.isExpanded = true;
                        subCasteListData.isChildOpened = true;
                        // Each child carries its caste name in headerValue.
                        subCasteListData.headerValue = mHeaderValue;
                        subcasteArrayList.add(subCasteListData);

                    }
                }
            }
        }
        catch (Exception e){
            exe_track.TrackLog(e);
        }

    }

    private void showSubCasteText() {
        // Constants.FindSubcasteValuesinArray joins the labels for MATCHSUBCASTE from the grouped
        // list.
        String results = Constants.FindSubcasteValuesinArray(subcasteArrayList, MATCHSUBCASTE);
        pp_subcaste_row.setText(Constants.fromAppHtml(results));
    }

    /**
     * Builds the gothra list in the reply's map order. The first row has key 0 and the "all
     * except" label, and is checked when PPGOTHRAID contains 998. A non-numeric key throws into
     * the 1107 handler's catch.
     */
    private void loadGothraArrayList(LinkedHashMap<String, String> map) {

        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();

        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = new ArrayList<>();

        if(PPGOTHRAID.contains(998))
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
        else
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            int mKey = Integer.parseInt(entry.getKey());
            if (PPGOTHRAID.contains(mKey)) {
                gothraArrayList.add(new ChkBoxArrayClass(mKey, entry.getValue(), true));
            } else {
                gothraArrayList.add(new ChkBoxArrayClass(mKey, entry.getValue(), false));
            }
        }
    }

    private void showGothraText() {
        // 998 shows the fixed "all except" text; otherwise the picked gothra labels are joined
        // from gothraArrayList.
        if(PPGOTHRAID.contains(998))
            pp_gothra_row.setText(R.string.all_except_gothra);
        else
            pp_gothra_row.setText(Constants.fromAppHtml(((com.seldenor.editprof.ActivityEditProfile) activity).FindValuesinArray(gothraArrayList, PPGOTHRAID)));
    }

    private void showStarTxt() {
        // Joins the picked star labels from starArrayList through the host activity.
        pp_star_row.setText(Constants.fromAppHtml(((com.seldenor.editprof.ActivityEditProfile) activity).FindValuesinArray(starArrayList, STARID)));
    }

    private void showManglikTxt() {
        // Joins the picked manglik labels from manglikList through the host activity.
        pp_mang_row.setText(Constants.fromAppHtml(((com.seldenor.editprof.ActivityEditProfile) activity).FindValuesinArray(manglikList, MANGLIK)));
    }

    /**
     * Orders rows by Value ignoring case; it is used for every alphabetical sort in this class.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }
    }

    /**
     * Each row case sets the adapter and loadType before calling loadRightMenu, so the selection
     * handler knows which field the picks belong to. loadRightMenu(1) opens the single-select menu
     * used for religion; (2) opens the multi-select menu.
     */
    @Override
    public void onClick(View v) {
        if (activity == null)
            activity = getActivity();

         switch (v.getId()) {
            case R.id.pp_reli_row:
                // religionArrayList is built by the 1029 reply. Until then the tap shows "Unable
                // to load".
                if (religionArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, religionArrayList, MATCHRELIGION);
                    AppState.getInstance().loadType = 111;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.pp_moth_row:

                // Check states are refreshed from PPMOTHERTONGUE before the adapter is created, or
                // the list is loaded when it does not exist yet.
                resetMotherTng();
                AppState.getInstance().isFromRefineSearch = false;

                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, motherTongueArrayList);

                AppState.getInstance().loadType = 112;
                ((com.seldenor.editprof.ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.pp_caste_row:


                // Before the first 1615 reply, newCasteList is shown as it stands, which is empty
                // at first.
                if (casteParser != null)
                    refreshCasteList();

                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, newCasteList);

                AppState.getInstance().loadType = 113;

                // Because each caste tap ends by setting flag6 back to 0, the first branch is
                // taken whenever MATCHRELIGION is 3.
                if (MATCHRELIGION == 3 && flag6 == 0) {
                    flag6 = 1;
                    Constants.CHRISTIAN_RELI = 3;
                    pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste2));
                } else {
                    flag6 = 0;
                    Constants.CHRISTIAN_RELI = 0;
                    pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste));
                }

                flag6 = 0;

                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;
            case R.id.pp_subcaste_row:

                // With no list loaded, the menu opens with a null adapter and a fetch starts; the
                // 1107 reply fills the adapter. Without a network nothing opens.
                if (subcasteArrayList == null) {
                    isSubCasteCliked = true;
                    isGothraClicked = false;
                    AppState.getInstance().loadType = 114;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if(Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(2);
                        callSubcasteGothraWebService();
                    }
                } else {
                    // Rebuilding from the kept map refreshes the checked flags from MATCHSUBCASTE.
                    if (subCaste_Set != null) {
                        loadSubCasteArrayList(subCaste_Set);
                    }
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, subcasteArrayList);
                    AppState.getInstance().loadType = 114;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                break;
            case R.id.pp_gothra_row:
                // Same flow as the subcaste row: fetch when the list is null, otherwise refresh
                // the check states and open the menu.
                if (gothraArrayList == null) {
                    isSubCasteCliked = false;
                    isGothraClicked = true;
                    AppState.getInstance().loadType = 115;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(2);
                        callSubcasteGothraWebService();
                    }

                } else {

                    resetGothraArrayList();

                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, gothraArrayList);
                    AppState.getInstance().loadType = 115;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                break;

            case R.id.pp_star_row:
                // starArrayList is built by the 1029 reply; before that the tap shows "Unable to
                // load".
                if (starArrayList != null) {

                    resetStarList();

                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, starArrayList);
                    AppState.getInstance().loadType = 116;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.pp_mang_row:

                if (manglikList != null) {


                    // Rebuilt on each tap so the checked flags follow MANGLIK. The null check
                    // above relies on the first build in the 1029 reply.
                    loadManglikList();

                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, manglikList);
                    AppState.getInstance().loadType = 117;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.edit_save:
                PreferenceStore.getInstance();
                // CASTEMORETHAN30 stored as 1 allows any number of castes, and 0 allows at most
                // 30. Any other value makes the tap do nothing. Example: 31 castes with the flag
                // at 0 shows the limit toast and nothing is posted.
                int max_caste_cnt = (int)PreferenceStore.getValue(0, "CASTEMORETHAN30");
                if(max_caste_cnt == 1){
                    constructBasicPPUrl(0);
                }else if(max_caste_cnt == 0){
                    if(MATCHCASTE.size() <=30){
                        constructBasicPPUrl(0);
                    }else{
                        Config.getInstance().showToast(activity,"you can select only up to 30 castes");
                    }
                }
                break;

            case R.id.try_again_layout:
                // With a network, the retry layout is hidden and stops listening before the fetch
                // is repeated; without one the tap does nothing.
                if(Config.getInstance().isNetworkAvailable()) {
                    try_again_layout.setVisibility(View.GONE);
                    try_again_layout.setOnClickListener(null);
                    callEditWebservice();
                }
                break;

        }
    }

    /**
     * Same check-state refresh as resetMotherTng, applied to casteArrayList against MATCHCASTE.
     * When casteArrayList is null it starts a cluster lookup instead.
     */
    private void resetCasteList() {

        if (casteArrayList != null) {
            // The sorted-set copy collects rows with fresh check states. filterList then produces
            // the list used from here on.
            TreeSet<ChkBoxArrayClass> matchCasteArrayList = CollectionUtil.createSortedSet(0, casteArrayList);
            if (casteArrayList.size() > 0) {
                // Sorted by name before the loop, so the rows are visited alphabetically.
                Collections.sort(casteArrayList,new AlphaSort());
            }
            for (ChkBoxArrayClass key : casteArrayList) {
                int getkey = key.key;
                String getval = key.Value;
                if (MATCHCASTE.contains(getkey))
                    matchCasteArrayList.add(new ChkBoxArrayClass(getkey, getval, true));
                else
                    matchCasteArrayList.add(new ChkBoxArrayClass(getkey, getval, false));
            }
            // FilterListUtil.filterList returns the list used from here on, and "Any" is then put
            // at index 0 with a state taken from MATCHCASTE.
            casteArrayList = FilterListUtil.filterList(casteArrayList, matchCasteArrayList);
            if (MATCHCASTE.contains(0))
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            else
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            matchCasteArrayList.clear();
        } else {
            loadCaste();
        }
    }

    /**
     * Refreshes the checked flags of motherTongueArrayList from PPMOTHERTONGUE. Each row is
     * re-created with its new state, the list is rebuilt through FilterListUtil.filterList, and
     * "Any" is put back at index 0. Example: PPMOTHERTONGUE [0] gives a checked "Any" row. When
     * the list is null it is loaded from local data.
     */
    private void resetMotherTng() {

        if (motherTongueArrayList != null) {
            TreeSet<ChkBoxArrayClass> matchMotherArrayList = CollectionUtil.createSortedSet(0, motherTongueArrayList);
            if (motherTongueArrayList.size() > 0) {
                Collections.sort(motherTongueArrayList,new AlphaSort());
            }
            for (ChkBoxArrayClass key : motherTongueArrayList) {
                int getkey = key.key;
                String getval = key.Value;
                if (PPMOTHERTONGUE.contains((int) (getkey)))
                    matchMotherArrayList.add(new ChkBoxArrayClass(getkey, getval, true));
                else
                    matchMotherArrayList.add(new ChkBoxArrayClass(getkey, getval, false));
            }
            motherTongueArrayList = FilterListUtil.filterList(motherTongueArrayList, matchMotherArrayList);
            // init anyone the first value

            if (PPMOTHERTONGUE.contains(0))
                motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            else
                motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            matchMotherArrayList.clear();
        } else {
            loadMotherTng();
        }
    }

    /**
     * Refreshes the gothra list the same way against PPGOTHRAID. The first row is re-created with
     * key 0, checked when PPGOTHRAID contains 998. A null list is left alone.
     */
    private void resetGothraArrayList() {
        if(gothraArrayList != null) {
            TreeSet<ChkBoxArrayClass> PP_GotraLIst = CollectionUtil.createSortedSet(0, gothraArrayList);

            if (gothraArrayList.size() > 0) {
                Collections.sort(gothraArrayList,new AlphaSort());
            }
            for (ChkBoxArrayClass key : gothraArrayList) {
                int getkey = key.key;
                String getval = key.Value;
                if (PPGOTHRAID.contains(getkey))
                    PP_GotraLIst.add(new ChkBoxArrayClass(getkey, getval, true));
                else
                    PP_GotraLIst.add(new ChkBoxArrayClass(getkey, getval, false));
            }

            gothraArrayList = FilterListUtil.filterList(gothraArrayList, PP_GotraLIst);
            // init anyone the first value

                if (PPGOTHRAID.contains(998))
                    gothraArrayList.add(0, new ChkBoxArrayClass(0,getString(R.string.all_except_gothra), true));
                else
                    gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
                PP_GotraLIst.clear();
        }
    }

    /**
     * Returns subcaste and gothra to their start state after a caste or religion change:
     * MATCHSUBCASTE becomes a new [0], PPGOTHRAID is emptied (not replaced), and both option lists
     * are nulled so the next tap fetches them again.
     */
    private void resetSubCasteGothra(){

            if (MATCHSUBCASTE != null) {
                MATCHSUBCASTE.clear();
            }
            MATCHSUBCASTE = new ArrayList<Integer>();
            MATCHSUBCASTE.add(0);

            if (PPGOTHRAID != null) {
                PPGOTHRAID.clear();
            }
            if (subcasteArrayList != null)
                subcasteArrayList.clear();
            subcasteArrayList = null;

            if (gothraArrayList != null)
                gothraArrayList.clear();
            gothraArrayList = null;



    }

    /**
     * Refreshes the star list against STARID like the other reset methods, with "Any" put back at
     * index 0. A null list is loaded from local data.
     */
    private void resetStarList() {

        if (starArrayList != null) {
            TreeSet<ChkBoxArrayClass> PPStarArrayList = CollectionUtil.createSortedSet(0, starArrayList);
            if (starArrayList.size() > 0) {
                Collections.sort(starArrayList,new AlphaSort());
            }
            for (ChkBoxArrayClass key : starArrayList) {
                int getkey = key.key;
                String getval = key.Value;
                if (STARID.contains(getkey))
                    PPStarArrayList.add(new ChkBoxArrayClass(getkey, getval, true));
                else
                    PPStarArrayList.add(new ChkBoxArrayClass(getkey, getval, false));
            }
            starArrayList = FilterListUtil.filterList(starArrayList, PPStarArrayList);
            // init anyone the first value

            if (STARID.contains(0))
                starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            else
                starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            PPStarArrayList.clear();
        } else {
            loadStar();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the field and returned.
        view = inflater.inflate(R.layout.edit_pp_religious_textinputlyt, container, false);
        return view;
    }

    /**
     * Wires the views, shows the last known match count and meter image, creates nameValuePairs,
     * asks for the current match count, then fetches the stored preference. The fetch reply sets
     * the key lists that the click handlers and constructBasicPPUrl read.
     */
    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (activity == null)
            activity = getActivity();
        mResources = getResources();
        handler = new Handler();
        progressBar = v.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);

        Bundle   bundle = getArguments();
        // The fragment needs an arguments Bundle. Without a PCSCardPosition entry, Bundle.getInt
        // gives 0.
        PCSCardPosition = bundle.getInt("PCSCardPosition");
        try_again_layout = v.findViewById(R.id.try_again_layout);
        pp_gothra_row_parent = v.findViewById(R.id.pp_gothra_row_parent);
        pp_subcaste_row_parent = v.findViewById(R.id.pp_subcaste_row_parent);
        pp_reli_row = v.findViewById(R.id.pp_reli_row);
        pp_moth_row = v.findViewById(R.id.pp_moth_row);
        runOnnumber = v.findViewById(R.id.runonNumber);
        edit_pp_prof_lay = v.findViewById(R.id.edit_pp_prof_lay);
        // The meter layout is shown only when "editppmeter" is 1; the same flag enables previews
        // in constructBasicPPUrl.
        int editvisible = (int)ViewStorageHelper.getStoredValue(1,"editppmeter");
        if (editvisible == 1)
            edit_pp_prof_lay.setVisibility(View.VISIBLE);
        else
            edit_pp_prof_lay.setVisibility(View.GONE);
        // A count above 1 uses the plural label; 0 and 1 use the singular.
        if (OwnProfileEdit.searchCnt > 1){
            // Masking with 0xFFFFFF drops the alpha byte, so a colour of 0xFF000000 is written as
            // "#000000".
            runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>" + OwnProfileEdit.searchCnt + "</big></b></font>&nbsp;" + getResources().getString(R.string.PPmeter_matches)));
        }else{
            runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>" + OwnProfileEdit.searchCnt + "</big></b></font>&nbsp;" + getResources().getString(R.string.PPmeter_match)));
        }
        viewmeteralign = v.findViewById(R.id.viewmeteralign);
        // Counts from 21 to 99 show meter_04 and counts from 0 to 20 show meter_05; other counts
        // keep the layout's image.
        if (OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt > 20)
            viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_04));
        else if (OwnProfileEdit.searchCnt >= 0 && OwnProfileEdit.searchCnt <= 20)
            viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_05));
        pp_caste_row = v.findViewById(R.id.pp_caste_row);
        pp_caste_row_hint = v.findViewById(R.id.pp_caste_row_hint);
        pp_subcaste_row = v.findViewById(R.id.pp_subcaste_row);
        pp_gothra_row = v.findViewById(R.id.pp_gothra_row);
        pp_star_row = v.findViewById(R.id.pp_star_row);
        pp_mang_row = v.findViewById(R.id.pp_mang_row);
        pp_mang_row_hint= v.findViewById(R.id.pp_mang_row_hint);
        TextView saveBtn = v.findViewById(R.id.edit_save);
        saveBtn.setOnClickListener(this);
        pp_reli_row.setOnClickListener(this);
        pp_moth_row.setOnClickListener(this);
        pp_caste_row.setOnClickListener(this);
        pp_subcaste_row.setOnClickListener(this);
        pp_gothra_row.setOnClickListener(this);
        pp_star_row.setOnClickListener(this);
        pp_mang_row.setOnClickListener(this);
        // Created here, before any call to constructBasicPPUrl can run.
        nameValuePairs = new ArrayMap<>(2);
        // Lets the first count reply update OwnProfileEdit.searchCnt.
        getsearchcount = true;
        ppMeterApiCall.setMatchesApiUtilCallback(BasicPPReligiousListener);
        // The start-up count goes through BasicPPReligiousListener and is handled as 1014.
        ppMeterApiCall.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(),0,1,new ArrayMap<>(),"");
        callEditWebservice();
    }

    /**
     * Fetches the stored preference as request 1029 after 600 ms, with the progress bar shown.
     * Offline it shows the retry layout instead, and a retry tap calls this again.
     */
    private void callEditWebservice() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    Call<PartnerPreferenceResponse> fetchPPBasicInfo = RetroApiCall.appfetchppbasic(AppState.getInstance().getMemberMatriID()+"~"+Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[] {"9","editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(fetchPPBasicInfo, mListener, 1029);
                }
            }, 600);
        } else {
            try_again_layout.setVisibility(View.VISIBLE);
            try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Dispatches replies by request code. Each branch parses inside its own try, and a failure
     * there goes to onReceiveError with the same code. A null reply only reports a network
     * problem.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result,String url) {

        if(result!=null) {
            switch (requestCode) {
                case 1029: {
                    try {

                        // The progress bar is hidden before parsing, so a parse failure still
                        // leaves it hidden.
                        progressBar.setVisibility(View.GONE);
                        ApiClient.getInstance();
                        PartnerPreferenceResponse partprefBasicParser = (PartnerPreferenceResponse) ApiClient.parseResponseBody(result, PartnerPreferenceResponse.class);

                            /*** Use the member's own partner preference when it is set, else the system defaults ***/

                            if (partprefBasicParser.PARTNERPREFBASICINFO.PARTNERPREFSET.equals("1")) {
                                // When PARTNERPREFSET is "1" the member's own values are used,
                                // otherwise the SYS values. An empty value becomes its default
                                // before parsing, and lists are split on "~" with each part
                                // trimmed: "5~ 12" gives [5, 12]. A non-numeric part throws to the
                                // outer catch, which shows the retry layout.
                                if (partprefBasicParser.PARTNERPREFBASICINFO.MATCHRELIGION.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.MATCHRELIGION = "0";
                                MATCHRELIGION = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.MATCHRELIGION);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.PPMOTHERTONGUE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.PPMOTHERTONGUE = "0";
                                PPMOTHERTONGUE = new ArrayList<Integer>();

                                for (String mother_tng : partprefBasicParser.PARTNERPREFBASICINFO.PPMOTHERTONGUE.split("~")) {
                                    PPMOTHERTONGUE.add(Integer.parseInt(mother_tng.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.MATCHCASTE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.MATCHCASTE = "0";
                                MATCHCASTE = new ArrayList<Integer>();
                                for (String caste : partprefBasicParser.PARTNERPREFBASICINFO.MATCHCASTE.split("~")) {
                                    MATCHCASTE.add(Integer.parseInt(caste.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE = "0";
                                MATCHSUBCASTE = new ArrayList<Integer>();
                                CASTEHAVINGSUBCASTE = new ArrayList<Integer>();

                                // The raw string is kept so it can be posted unchanged before the
                                // subcaste list is loaded.
                                match_subcaste_value = partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE;

                                try {
                                    // With "!", entries are separated by "$$", each as
                                    // "caste!sub~sub". The caste key goes into CASTEHAVINGSUBCASTE
                                    // and into MATCHSUBCASTE ahead of its subcastes. Example:
                                    // "4!41~42$$7!71" gives CASTEHAVINGSUBCASTE [4, 7] and
                                    // MATCHSUBCASTE [4, 41, 42, 7, 71]. A parse error is logged
                                    // and the lists keep what was read up to that point.
                                    if (partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE.contains("!")) {
                                        String[] matchSubCaste = partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("\\$\\$");
                                        if (matchSubCaste.length > 0) {
                                            for (String PPSubCaste : matchSubCaste) {
                                                String[] csplit = PPSubCaste.split("!");
                                                CASTEHAVINGSUBCASTE.add(Integer.parseInt(csplit[0]));
                                                MATCHSUBCASTE.add(Integer.parseInt(csplit[0]));
                                                for (String subcaste : csplit[1].split("~")) {
                                                    MATCHSUBCASTE.add(Integer.parseInt(subcaste));
                                                }
                                            }
                                        } else {
                                            String[] csplit = partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("!");
                                            CASTEHAVINGSUBCASTE.add(Integer.parseInt(csplit[0]));
                                            MATCHSUBCASTE.add(Integer.parseInt(csplit[0]));
                                            for (String subcaste : csplit[1].split("~")) {
                                                MATCHSUBCASTE.add(Integer.parseInt(subcaste));
                                            }
                                        }
                                    } else {
                                        // Without "!", the value is a plain list: "41~42" gives
                                        // [41, 42].
                                        String[] csplit = partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("~");

                                        for (String subcaste : csplit) {
                                            MATCHSUBCASTE.add(Integer.parseInt(subcaste.trim()));
                                        }
                                    }
                                } catch (Exception ex) {
                                    exe_track.TrackLog(ex);
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.PPGOTHRAID.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.PPGOTHRAID = "0";
                                PPGOTHRAID = new ArrayList<Integer>();
                                for (String gothra : partprefBasicParser.PARTNERPREFBASICINFO.PPGOTHRAID.split("~")) {
                                    PPGOTHRAID.add(Integer.parseInt(gothra.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.STARID.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.STARID = "0";
                                STARID = new ArrayList<Integer>();
                                for (String star : partprefBasicParser.PARTNERPREFBASICINFO.STARID.split("~")) {
                                    STARID.add(Integer.parseInt(star.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.MANGLIK.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.MANGLIK = "0";

                                // An empty label keeps the layout's hint.
                                if (!partprefBasicParser.PARTNERPREFBASICINFO.MANGLIKLABEL.equals(""))
                                    pp_mang_row_hint.setHint(Constants.fromAppHtml(partprefBasicParser.PARTNERPREFBASICINFO.MANGLIKLABEL));

                                MANGLIK = new ArrayList<Integer>();
                                for (String manglik : partprefBasicParser.PARTNERPREFBASICINFO.MANGLIK.split("~")) {
                                    MANGLIK.add(Integer.parseInt(manglik.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.STAGE.equals("")) {
                                    // An empty start age becomes 18 for member gender "M" and 21
                                    // otherwise. An empty end age becomes 70.
                                    partprefBasicParser.PARTNERPREFBASICINFO.STAGE = "" + (AppState.getInstance().getMemberGender().equals("M") ? 18 : 21);
                                }
                                STAGE = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.STAGE);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.ENDAGE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.ENDAGE = "70";
                                ENDAGE = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.ENDAGE);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.MATCHMARITALSTATUS = "0";
                                mstatKeys = new ArrayList<>();
                                for (String maritalStatus : partprefBasicParser.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.split("~")) {
                                    mstatKeys.add(Integer.parseInt(maritalStatus.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.HAVINGCHILDREN.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.HAVINGCHILDREN = "0";
                                HAVINGCHILDREN = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.HAVINGCHILDREN);

                                // A start height of "" or "1" becomes 7, the lowest key
                                // constructBasicPPUrl posts; an empty end height becomes 37.
                                if (partprefBasicParser.PARTNERPREFBASICINFO.PPSTARTINCHFEET.equals("") || partprefBasicParser.PARTNERPREFBASICINFO.PPSTARTINCHFEET.equals("1"))
                                    partprefBasicParser.PARTNERPREFBASICINFO.PPSTARTINCHFEET = "7";
                                STHEIGHT = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.PPSTARTINCHFEET);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.PPENDINCHFEET.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.PPENDINCHFEET = "37";
                                ENDHEIGHT = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.PPENDINCHFEET);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.PHYSICALSTATUS.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.PHYSICALSTATUS = "0";
                                PHYSICALSTATUS = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.PHYSICALSTATUS);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.EATINGHABITSPREF.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.EATINGHABITSPREF = "0";
                                EATINGHABITSPREF = new ArrayList<Integer>();
                                for (String eatings : partprefBasicParser.PARTNERPREFBASICINFO.EATINGHABITSPREF.split("~")) {
                                    EATINGHABITSPREF.add(Integer.parseInt(eatings.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.DRINKINGHABITSPREF = "0";
                                DRINKINGHABITSPREF = new ArrayList<Integer>();
                                for (String drinkings : partprefBasicParser.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.split("~")) {
                                    DRINKINGHABITSPREF.add(Integer.parseInt(drinkings.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SMOKINGHABITSPREF = "0";
                                SMOKINGHABITSPREF = new ArrayList<Integer>();
                                for (String Smokings : partprefBasicParser.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.split("~")) {
                                    SMOKINGHABITSPREF.add(Integer.parseInt(Smokings.trim()));

                                }
                                // The server's subcaste and gothra texts are kept only when
                                // present, so earlier text stays otherwise.
                                if (null != partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTEVALUES)
                                    subFreeTxt = partprefBasicParser.PARTNERPREFBASICINFO.MATCHSUBCASTEVALUES;
                                if (null != partprefBasicParser.PARTNERPREFBASICINFO.PPGOTHRAVALUES)
                                    gothraFreetxt = partprefBasicParser.PARTNERPREFBASICINFO.PPGOTHRAVALUES;
                            } else {
                                // System-default branch. It parses the SYS fields the same way,
                                // but sets star, marital status, smoking and drinking to [0]
                                // instead of reading them, and leaves match_subcaste_value
                                // unchanged.
                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHRELIGION.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHRELIGION = "0";
                                MATCHRELIGION = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHRELIGION);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE = "0";
                                PPMOTHERTONGUE = new ArrayList<>();
                                for (String mother_tng : partprefBasicParser.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.split("~")) {
                                    PPMOTHERTONGUE.add(Integer.parseInt(mother_tng.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHCASTE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHCASTE = "0";
                                MATCHCASTE = new ArrayList<Integer>();
                                for (String caste : partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHCASTE.split("~")) {
                                    MATCHCASTE.add(Integer.parseInt(caste.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE = "0";
                                MATCHSUBCASTE = new ArrayList<Integer>();
                                CASTEHAVINGSUBCASTE = new ArrayList<Integer>();
                                try {
                                    if (partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.contains("!")) {
                                        String[] matchSubCaste = partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.split("\\$\\$");
                                        if (matchSubCaste.length > 0) {
                                            for (String PPSubCaste : matchSubCaste) {
                                                String[] csplit = PPSubCaste.split("!");
                                                CASTEHAVINGSUBCASTE.add(Integer.parseInt(csplit[0]));
                                                MATCHSUBCASTE.add(Integer.parseInt(csplit[0]));
                                                for (String subcaste : csplit[1].split("~")) {
                                                    MATCHSUBCASTE.add(Integer.parseInt(subcaste));
                                                }
                                            }
                                        } else {
                                            String[] csplit = partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.split("!");
                                            CASTEHAVINGSUBCASTE.add(Integer.parseInt(csplit[0]));
                                            MATCHSUBCASTE.add(Integer.parseInt(csplit[0]));
                                            for (String subcaste : csplit[1].split("~")) {
                                                MATCHSUBCASTE.add(Integer.parseInt(subcaste));
                                            }
                                        }
                                    } else {
                                        String[] csplit = partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.split("~");

                                        for (String subcaste : csplit) {
                                            MATCHSUBCASTE.add(Integer.parseInt(subcaste.trim()));
                                        }
                                    }
                                } catch (Exception ex) {
                                    exe_track.TrackLog(ex);
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSPPGOTHRAID.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSPPGOTHRAID = "0";
                                PPGOTHRAID = new ArrayList<Integer>();
                                for (String gothra : partprefBasicParser.PARTNERPREFBASICINFO.SYSPPGOTHRAID.split("~")) {
                                    PPGOTHRAID.add(Integer.parseInt(gothra.trim()));
                                }

                                STARID = new ArrayList<Integer>();
                                STARID.add(0);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSMANGLIK.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSMANGLIK = "0";
                                MANGLIK = new ArrayList<Integer>();
                                for (String manglik : partprefBasicParser.PARTNERPREFBASICINFO.SYSMANGLIK.split("~")) {
                                    MANGLIK.add(Integer.parseInt(manglik.trim()));
                                }

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSSTAGE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSSTAGE = ""+(AppState.getInstance().getMemberGender().equals("M")?18:21);
                                STAGE = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSSTAGE);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSENDAGE.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSENDAGE = "70";
                                ENDAGE = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSENDAGE);

                                mstatKeys = new ArrayList<>();
                                mstatKeys.add(0);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN = "0";
                                HAVINGCHILDREN = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET.equals("") || partprefBasicParser.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET.equals("1"))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET = "7";
                                STHEIGHT = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSPPENDINCHFEET.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSPPENDINCHFEET = "37";
                                ENDHEIGHT = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSPPENDINCHFEET);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS = "0";
                                PHYSICALSTATUS = Integer.parseInt(partprefBasicParser.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS);

                                if (partprefBasicParser.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.equals(""))
                                    partprefBasicParser.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF = "0";
                                EATINGHABITSPREF = new ArrayList<Integer>();
                                for (String eatings : partprefBasicParser.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.split("~")) {
                                    EATINGHABITSPREF.add(Integer.parseInt(eatings.trim()));
                                }

                                SMOKINGHABITSPREF = new ArrayList<Integer>();
                                SMOKINGHABITSPREF.add(0);

                                DRINKINGHABITSPREF = new ArrayList<Integer>();
                                DRINKINGHABITSPREF.add(0);

                                if (null != partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTEVALUES)
                                    subFreeTxt = partprefBasicParser.PARTNERPREFBASICINFO.SYSMATCHSUBCASTEVALUES;
                                if (null != partprefBasicParser.PARTNERPREFBASICINFO.SYSPPGOTHRAVALUES)
                                    gothraFreetxt = partprefBasicParser.PARTNERPREFBASICINFO.SYSPPGOTHRAVALUES;
                            }
                            // The order matters. The option lists must exist before their texts
                            // are shown, loadCaste needs PPMOTHERTONGUE and MATCHCASTE, and the
                            // visibility rules read the castes and mother tongues set above.
                            loadReligion();
                            showReliText();
                            loadMotherTng();
                            showMotherTngTxt();
                            loadCaste();
                            showCasteTxt();
                            subCasteAndGothraVisi();

                            if (subCastVisi) {
                                pp_subcaste_row.setVisibility(View.VISIBLE);
                                pp_subcaste_row_parent.setVisibility(View.VISIBLE);
                                // "-" or an empty server text shows the "Any" label.
                                if (subFreeTxt.equalsIgnoreCase("-") || subFreeTxt.equalsIgnoreCase(""))
                                    subFreeTxt = activity.getResources().getString(R.string.srch_frm_any_txt);
                                pp_subcaste_row.setText(Constants.fromAppHtml(subFreeTxt));
                                 // Nulled so the first tap on the subcaste row fetches the list.
                                 subcasteArrayList = null;
                            } else {
                                pp_subcaste_row.setVisibility(View.GONE);
                                pp_subcaste_row_parent.setVisibility(View.GONE);
                            }

                            if (gothraVisi) {
                                pp_gothra_row.setVisibility(View.VISIBLE);
                                pp_gothra_row_parent.setVisibility(View.VISIBLE);
                                // With no server text, the gothra text is built from the key
                                // lists; gothraArrayList is still null here, so only the 998 case
                                // gives the "all except" text.
                                if (gothraFreetxt.isEmpty() || gothraFreetxt.equalsIgnoreCase("-"))
                                    showGothraText();
                                else
                                    pp_gothra_row.setText(Constants.fromAppHtml(gothraFreetxt));
                                gothraArrayList = null;
                            } else {
                                // When the gothra row is hidden, PPGOTHRAID is emptied, so GOTHRA
                                // is posted as "".
                                if (PPGOTHRAID != null)
                                    PPGOTHRAID.clear();
                                pp_gothra_row.setVisibility(View.GONE);
                                pp_gothra_row_parent.setVisibility(View.GONE);
                            }
                            loadStar();
                            showStarTxt();
                            loadManglikList();
                            showManglikTxt();

                    } catch (Exception ex) {
                        onReceiveError(requestCode, ex.getMessage());
                        exe_track.TrackLog(ex);
                    }
                    break;
                }
                // One reply carries both GOTHRA and SUBCASTE. A list is built from the reply only
                // while it is still null, and the menu gets it only when its row started the
                // request. A section missing from the reply hides its row and resets its
                // selection.
                case 1107: {
                    try {
                        ApiClient.getInstance();
                        CommonReferenceData cParserValues = (CommonReferenceData) ApiClient.parseResponseBody(result, CommonReferenceData.class);

                            LinkedHashMap<String, String> GOTHRA = cParserValues.GOTHRA;
                            if (GOTHRA!=null) {
                                // Only the first reply after the list is nulled builds it; later
                                // replies leave an existing list alone.
                                if(gothraArrayList ==null) {
                                    loadGothraArrayList(GOTHRA);
                                    if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, gothraArrayList);
                                    AppState.getInstance().loadType = 115;
                                    ((ActivityEditProfile) activity).removeEditProgess(1);
                                    }
                                }
                            } else {
                                // For a tapped gothra row with no data, the menu progress is
                                // removed and the drawer closed.
                                if (isGothraClicked) {
                                    ((ActivityEditProfile) activity).removeEditProgess(2);
                                    ((ActivityEditProfile) activity).closeDrawer();
                                }
                                pp_gothra_row.setVisibility(View.GONE);
                                pp_gothra_row_parent.setVisibility(View.GONE);
                                if (PPGOTHRAID != null)
                                    PPGOTHRAID.clear();
                            }

                            LinkedHashMap<String, LinkedHashMap<String, String>> SUBCASTE = cParserValues.SUBCASTE;
                            if (SUBCASTE!=null) {
                                if(subcasteArrayList ==null) {
                                    // The map is kept so later taps can rebuild the list without
                                    // another request.
                                    subCaste_Set = SUBCASTE;
                                    loadSubCasteArrayList(SUBCASTE);
                                    if (isSubCasteCliked) {
                                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, subcasteArrayList);
                                        AppState.getInstance().loadType = 114;
                                        ((ActivityEditProfile) activity).removeEditProgess(1);
                                    }
                                }
                            } else {
                                if (isSubCasteCliked) {
                                    ((ActivityEditProfile) activity).removeEditProgess(2);
                                    ((ActivityEditProfile) activity).closeDrawer();
                                }
                                pp_subcaste_row.setVisibility(View.GONE);
                                pp_subcaste_row_parent.setVisibility(View.GONE);
                                if (MATCHSUBCASTE != null) {
                                    MATCHSUBCASTE.clear();
                                }
                                // With no subcaste data, the selection goes back to [0].
                                MATCHSUBCASTE = new ArrayList<Integer>();
                                MATCHSUBCASTE.add(0);
                            }
                        }catch (Exception ex){
                            onReceiveError(requestCode, ex.getMessage());
                            exe_track.TrackLog(ex);
                        }
                    break;
                }
                // Save reply. OwnProfileEdit.tempCnt, when above 0, becomes the shown count.
                // RESPONSECODE 1 resets the stored sort and refine values, opens the success popup
                // for a result with request code 10 and stores PP_Status "1".
                case 1129: {
                    try {
                        progressBar.setVisibility(View.GONE);

                        ApiClient.getInstance();
                        ResultMessage PPSuccess = (ResultMessage) ApiClient.parseResponseBody(result, ResultMessage.class);

                        if(OwnProfileEdit.tempCnt>0){
                            OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;
                        }
                        if (PPSuccess.RESPONSECODE == 1) {
                            if (sortRefineDataStore == null) {
                                sortRefineDataStore = SortRefineDataStore.getInstance();
                            }
                            if (sortRefineDataStore != null) {
                                sortRefineDataStore.resetSortRefineValue();
                            }
                            Intent i = new Intent(activity.getApplicationContext(), com.seldenor.editprof.EditSuccessPopup.class);
                            i.putExtra("editcontent", PPSuccess.SUCCESSCONTENT);
                            i.putExtra("successFailure", true);
                            activity.startActivityForResult(i,10);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("PP_Status", "1");

                        } else {
                            // Only ERRCODE 2 is handled: it reports the code to analytics and
                            // shows the error content in the popup. Other codes show nothing.
                            switch (PPSuccess.ERRCODE) {
                                case 2: {
                                    AnalyticsManager.sendErrorCode(PPSuccess.ERRCODE,Constants.str_ExURL,"EditPPReligiousFrag");
                                    Intent i = new Intent(activity.getApplicationContext(), com.seldenor.editprof.EditSuccessPopup.class);
                                    i.putExtra("editcontent", PPSuccess.ERRORCONTENT);
                                    activity.startActivity(i);
                                    break;
                                }
                            }
                        }
                        // After the save reply, the partner-preference card at PCSCardPosition is
                        // removed when the search pager exists, PP_CARD_AVAILABLE is 1 and
                        // HomeScreen.profileComp is non-empty.
                        if (SearchResultFragment.cardPagerAdapter != null) {
                            if (CardPagerAdapter.PP_CARD_AVAILABLE == 1) {
                                if (HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0) {
                                    SearchResultFragment.removePCScard(PCSCardPosition);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("PP_Status ", "1");
                                    CardPagerAdapter.PP_CARD_AVAILABLE = 0;
                                }
                            }
                        }
                        }catch (Exception ex){
                            onReceiveError(requestCode, ex.getMessage());
                            exe_track.TrackLog(ex);
                        }
                        break;
                    }
                // On success, copies MEMBERPREF into the AppState partner-preference fields,
                // rebuilds the search URLs from it and starts a search, handled as 1014. Empty
                // values take defaults: height from 1 and to 37, marital status [1], religion 1,
                // and [0] for the lists.
                case 1013: {
                    try {
                        ApiClient.getInstance();
                        SearchUrlBuilder searchUrlBuilderParser = (SearchUrlBuilder)ApiClient.parseResponseBody(result,SearchUrlBuilder.class);

                        if (searchUrlBuilderParser.RESPONSECODE == 1 && searchUrlBuilderParser.ERRCODE == 0) {
                            AppState.getInstance().Member_PP_AgeFrom = searchUrlBuilderParser.MEMBERPREF.AGE.FROM;
                            AppState.getInstance().Member_PP_AgeTo = searchUrlBuilderParser.MEMBERPREF.AGE.TO;

                            if (searchUrlBuilderParser.MEMBERPREF.HEIGHT.FROM != null && !searchUrlBuilderParser.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchUrlBuilderParser.MEMBERPREF.HEIGHT.FROM);
                            else
                                AppState.getInstance().Member_PP_HeightFrom = 1;

                            if (searchUrlBuilderParser.MEMBERPREF.HEIGHT.TO != null && !searchUrlBuilderParser.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchUrlBuilderParser.MEMBERPREF.HEIGHT.TO);
                            else
                                AppState.getInstance().Member_PP_HeightTo = 37;

                            // Only the first element is tested for "", so a list whose first entry
                            // is non-empty is parsed in full.
                            if (searchUrlBuilderParser.MEMBERPREF.MARITALSTATUS != null && !searchUrlBuilderParser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[searchUrlBuilderParser.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < searchUrlBuilderParser.MEMBERPREF.MARITALSTATUS.size(); i++)
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchUrlBuilderParser.MEMBERPREF.MARITALSTATUS.get(i));
                            } else
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};

                            if (searchUrlBuilderParser.MEMBERPREF.RELIGION != null && !searchUrlBuilderParser.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchUrlBuilderParser.MEMBERPREF.RELIGION.get(0));
                            else
                                AppState.getInstance().Member_PP_Religion = 1;

                            // Existing AppState lists are cleared and refilled rather than
                            // replaced.
                            if (AppState.getInstance().Member_PP_MotherTongue == null)
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_MotherTongue.clear();

                            if (searchUrlBuilderParser.MEMBERPREF.MOTHERTONGUE != null && !searchUrlBuilderParser.MEMBERPREF.MOTHERTONGUE.get(0).equals(""))
                                for (String motherTongue : searchUrlBuilderParser.MEMBERPREF.MOTHERTONGUE)
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(motherTongue));
                            else
                                AppState.getInstance().Member_PP_MotherTongue.add(0);

                            if (AppState.getInstance().Member_PP_Caste == null)
                                AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_Caste.clear();

                            if (searchUrlBuilderParser.MEMBERPREF.CASTE != null && !searchUrlBuilderParser.MEMBERPREF.CASTE.get(0).equals(""))
                                for (String caste : searchUrlBuilderParser.MEMBERPREF.CASTE)
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(caste));
                            else
                                AppState.getInstance().Member_PP_Caste.add(0);

                            if (AppState.getInstance().Member_PP_country == null)
                                AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_country.clear();

                            if (searchUrlBuilderParser.MEMBERPREF.COUNTRY != null && !searchUrlBuilderParser.MEMBERPREF.COUNTRY.get(0).equals(""))
                                for (String country : searchUrlBuilderParser.MEMBERPREF.COUNTRY)
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(country));
                            else
                                AppState.getInstance().Member_PP_country.add(0);

                            if (AppState.getInstance().Member_PP_education == null)
                                AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_education.clear();

                            if (searchUrlBuilderParser.MEMBERPREF.EDUCATION != null && !searchUrlBuilderParser.MEMBERPREF.EDUCATION.get(0).equals(""))
                                for (String education : searchUrlBuilderParser.MEMBERPREF.EDUCATION)
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(education));
                            else
                                AppState.getInstance().Member_PP_education.add(0);

                            if (AppState.getInstance().Member_PP_state == null)
                                AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_state.clear();

                            if (searchUrlBuilderParser.MEMBERPREF.RESIDINGSTATE != null && !searchUrlBuilderParser.MEMBERPREF.RESIDINGSTATE.get(0).equals(""))
                                for (String state : searchUrlBuilderParser.MEMBERPREF.RESIDINGSTATE)
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(state));
                            else
                                AppState.getInstance().Member_PP_state.add(0);

                            // After resetting the Member_PP_Values we have to reconstruct url values
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchUrlBuilderParser.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(searchUrlBuilderParser.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(searchUrlBuilderParser.MEMBERPREF);

                            // Both matching URLs are set to the rebuilt partner-preference URL.
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;

                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchUrlBuilderParser.MEMBERPREF);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            // The search uses the matching URL with "^VIEWED=1" added.
                            Call<SearchResponse> fetchresults = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID()+"~"+Constants.APPVERSIONCODE,Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url+"^VIEWED=1"})));
                            ApiClient.getInstance().enqueueRequest(fetchresults, mListener, 1014);
                            ApiClient.pendingCalls.add(fetchresults);
                        }
                    }catch (Exception ex){
                        onReceiveError(requestCode, ex.getMessage());
                        exe_track.TrackLog(ex);
                    }
                    break;

                }
                // Count reply: on success it animates the total into the meter text and image.
                // Only the first success after onViewCreated writes OwnProfileEdit.searchCnt.
                case 1014: {
                    try {
                        ApiClient.getInstance();
                        SearchResponse searchResponse = (SearchResponse)ApiClient.parseResponseBody(result,SearchResponse.class);
                        if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                            if (getsearchcount) {
                                OwnProfileEdit.searchCnt = searchResponse.TOTALRESULTS;
                                getsearchcount = false;
                            }
                            ActivityEditProfile.startCountAnimation(runOnnumber, searchResponse.TOTALRESULTS, viewmeteralign, mResources);
                        }
                        }catch (Exception ex){
                            onReceiveError(requestCode, ex.getMessage());
                            exe_track.TrackLog(ex);
                        }
                        break;

                    }
                case 1615: {
                    try {
                        ApiClient.getInstance();
                        // The parsed clusters are kept for later caste-row taps and applied at
                        // once through refreshCasteList.
                        casteParser = (CasteResponse)ApiClient.parseResponseBody(result,CasteResponse.class);

                        refreshCasteList();
                    } catch (Exception ex) {
                        onReceiveError(requestCode, ex.getMessage());
                        exe_track.TrackLog(ex);
                    }
                    break;
                }

            }
        }else{
            try {
                Config.getInstance().reportNetworkProblem();
            } catch (Exception ex) {
                onReceiveError(requestCode, ex.getMessage());
                exe_track.TrackLog(ex);
            }
        }
    }

    /**
     * Hides the progress bar for every code. 1129 opens the popup with the try-later text, 1107
     * closes the menu and shows a toast, and 1029 shows the retry layout. Other codes, such as
     * 1014 or 1615, do nothing more.
     */
    @Override
    public void onReceiveError(int requestCode, String message) {
        progressBar.setVisibility(View.GONE);
        switch (requestCode) {
            case 1129: {
                Intent i = new Intent(activity.getApplicationContext(), com.seldenor.editprof.EditSuccessPopup.class);
                i.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(i);
                break;
            }
            case 1107:{
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity,"Unable to load subcaste or gothra(m) list");
                break;
            }
            case 1029:{
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_layout.setOnClickListener(this);
                break;
            }
        }
    }
}
