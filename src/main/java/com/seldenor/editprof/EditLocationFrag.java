/*
 * Edits a profile's location: country, residing state and city, citizenship, resident status and
 * ancestral origin. On view creation it fetches the saved values with request 1029 and fills local
 * reference lists so that each id can be shown as a label. Tapping a picker row puts a ListAdapter
 * and a loadType code into the shared AppState and asks the host ActivityEditProfile to open its
 * right menu. FillUserSelectedVal takes the picked item and dispatches on that same loadType. City
 * options come from a separate request, 1108, and Save validates the form and then posts it as
 * request 1129. COUNTRYSELECTED decides whether state and city are picked or typed and which
 * resident-status list applies, so changing the country resets the fields that depend on it.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;
import Util.DialogUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import Util.OptionKeyAndFormat;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.trustbadge.DismissCallBackInterface;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parser.CommonReferenceData;
import parser.ResultMessage;
import parser.LocationInfoResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;
import webservice.ApiUrlBuilder;
import request_type.SearchFilters;

public class EditLocationFrag extends Fragment implements ApiResponseListener, View.OnClickListener, AdapterView.OnItemSelectedListener
{
    /**
     * Layout inflated in onCreateView; the views are looked up from the view passed to
     * onViewCreated.
     */
    private View view;
    private static final String TAG = EditLocationFrag.class.getSimpleName();
    /**
     * Host activity, cast to ActivityEditProfile for label lookups, the right menu and progress
     * calls; it is refreshed in onAttach, onViewCreated, onClick and onReceiveError.
     */
    private Activity activity;
    /**
     * Created in onViewCreated, so it posts to the main thread's looper; every network request in
     * this class is posted through it with a 500 or 600 ms delay.
     */
    private Handler handler;
    private LinearLayout progressBar;
    private TextInputLayout resident_status_row_parent,edit_state_row_parent,edit_state_freetxt_row_parent,
            edit_city_row_parent,edit_city_freetxt_row_parent,edit_ancest_org_txt_parent,edit_ancest_org_parent;

    private EditText edit_country_row,edit_state_row,edit_city_row, edit_state_freetxt_row,edit_city_freetxt_row,
            citiship_row,resident_status_row,edit_ancest_org,edit_ancest_org_txt;
    private LinearLayout edit_try_again_layout;
    /**
     * Lists of id/label pairs. Country, state, city and citizenship lists carry a select
     * placeholder with id 0 at index 0; ancestral_state has none because key "0" is skipped, and
     * ancestral_mothertonge is only used to choose which ancestral field to show.
     */
    private ArrayList<ArrayClass> countryArrayList, stateArrayList, cityArrayList,citizenshipList,residentStatusList,ancestral_state,ancestral_mothertonge ;

    /**
     * Id picked from ancestral_state; 0 means nothing picked, and 999 reveals the free-text
     * ancestral field. Both 0 and 999 make the save send the typed text.
     */
    private int ANCESTRAL_STATE;
    /**
     * freeStateVisi and freeCityVisi are true when state or city is typed rather than picked; the
     * showHide methods set them and validation and constructLocationUrl read them.
     * fromunified_ancestralorigin comes from the fragment arguments.
     */
    private boolean freeStateVisi = false,freeCityVisi = false,fromunified_ancestralorigin;
    /**
     * Message from the first failed check in validateLocationFrag, shown as a toast by the save
     * click; it is cleared to "" when every check passes.
     */
    private String ValidateMsg = "";

    /**
     * Country ids whose residing state is picked from a list; any other country gets the free-text
     * state field.
     */
    private List<Integer> array_find;

    /**
     * OLDCOUNTRYSELECTED keeps the country as loaded from the server, so the save can send both
     * new and old values and the success handler can tell whether the country changed.
     */
    private int COUNTRYSELECTED, OLDCOUNTRYSELECTED, RESIDINGSTATE = 0, RESIDINGCITYID = 0,CITIZENSHIP,RESIDENTSTATUS;
    /**
     * Free-text state and city as loaded from the server; the save appends them after "!~!". A
     * country change clears them.
     */
    private String RESIDINGAREA = "", RESIDINGCITY = "";

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * The fragment itself, kept in a field so the delayed anonymous Runnables can pass it as the
     * response listener.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Form sent by the update request. It is created once in onViewCreated and reused by each
     * save, which overwrites the same keys.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    /**
     * Badge status from the arguments; "1" sends a successful save through the trust badge branch.
     */
    private String mBadgeStatusStr = "";
    /**
     * ANCESTRALSTATE and ANCESTRALSTATEOLD hold the free-text origin as loaded. ANCESTRALSTATENEW
     * holds the picker text at save time, and the three are compared after a successful save to
     * detect a first-time ancestral entry.
     */
    private String ANCESTRALSTATE = "",ANCESTRALSTATEOLD = "",ANCESTRALSTATENEW ="";

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onAttach normally sets the host already; getActivity is the fallback.
        if(activity == null)
            activity = getActivity();
        handler = new Handler();

        progressBar = view.findViewById(R.id.ProgressBar);
        // Setting a click listener, even null, marks the overlay clickable, so taps on it stop
        // there instead of reaching the form behind it.
        progressBar.setOnClickListener(null);
        resident_status_row_parent = view.findViewById(R.id.resident_status_row_parent);
        edit_state_row_parent = view.findViewById(R.id.edit_state_row_parent);
        edit_state_freetxt_row_parent = view.findViewById(R.id.edit_state_freetxt_row_parent);
        edit_city_row_parent = view.findViewById(R.id.edit_city_row_parent);
        edit_city_freetxt_row_parent = view.findViewById(R.id.edit_city_freetxt_row_parent);
        edit_country_row = view.findViewById(R.id.edit_country_row);
        edit_country_row.setOnClickListener(this);
        edit_state_row = view.findViewById(R.id.edit_state_row);
        edit_state_row.setOnClickListener(this);
        edit_state_freetxt_row = view.findViewById(R.id.edit_state_freetxt_row);
        edit_city_row = view.findViewById(R.id.edit_city_row);
        edit_city_row.setOnClickListener(this);
        edit_city_freetxt_row = view.findViewById(R.id.edit_city_freetxt_row);
        citiship_row = view.findViewById(R.id.citiship_row);
        citiship_row.setOnClickListener(this);
        resident_status_row = view.findViewById(R.id.resident_status_row);
        resident_status_row.setOnClickListener(this);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_ancest_org_txt_parent = view.findViewById(R.id.edit_ancest_org_txt_parent);
        edit_ancest_org_parent = view.findViewById(R.id.edit_ancest_org_parent);
        edit_ancest_org = view.findViewById(R.id.edit_ancest_org);
        edit_ancest_org.setOnClickListener(this);
        edit_ancest_org_txt = view.findViewById(R.id.edit_ancest_org_txt);
        // Save button; onClick validates the form and then submits it.
        TextView edit_save = view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);

        nameValuePairs = new androidx.collection.ArrayMap<>(2);
        // Membership here decides picker versus free text for state in showHideFreeStateVisi, and
        // whether a state is required in validation.
        array_find = Arrays.asList(222, 98, 195, 13, 39, 221, 80, 220, 161, 17,18,173,129,114,185,189);

        // getArguments must be non-null here; when badge_status is absent mMBadgeStatusStr keeps
        // its default "".
        if(getArguments().getString("badge_status") != null)
            mBadgeStatusStr = getArguments().getString("badge_status");
        // When opened from the unified ancestral origin flow, focus moves straight to the
        // ancestral picker.
        fromunified_ancestralorigin = getArguments().getBoolean("fromunified_ancestralorigin");

        if(fromunified_ancestralorigin){
            edit_ancest_org.requestFocus();
        }

        //editpproffetch service call
        callEditWebService();

        // Filled synchronously here, before the delayed fetch above runs on the same main-thread
        // handler. The 1029 result handler looks up the saved ancestral id in this list.
        ancestral_state = new ArrayList<>();
        loadAncestraloriginList();
    }

    /**
     * Fetches the saved location. When online it shows the progress overlay and, 600 ms later,
     * enqueues fetchprofilelocation under request code 1029, so the result reaches onReceiveResult
     * or onReceiveError. When offline it shows the try-again layout, and tapping that layout calls
     * this method again once the network is back.
     */
    private void callEditWebService() {
        if(Config.getInstance().isNetworkAvailable())
        {
            progressBar.setVisibility(View.VISIBLE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    // The first request argument is whatever AnalyticsConsumer.appendMatriId
                    // writes with the "~" argument, followed by the app version code; every
                    // request in this class uses the same prefix.
                    StringBuilder builder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder,"~");
                    // The URL map is built for "editpproffetch" with the value "4", the same
                    // number that constructLocationUrl sends as EDITFORM.
                    Call<LocationInfoResponse> call = RetroApiCall.fetchprofilelocation(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"4","editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            },600);


        }
        else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Builds the update form and posts it; it is called only after validateLocationFrag passes.
     * Compound values are joined with "!~!". For example, a country changed from 3 to 5 is sent as
     * "5!~!3".
     */
    private void constructLocationUrl()
    {
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE","2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
        nameValuePairs.put("APPVERSION",Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE",Integer.toString(Constants.APPVERSIONCODE));

        nameValuePairs.put("memcountry" ,(COUNTRYSELECTED) +"!~!" + OLDCOUNTRYSELECTED);

        nameValuePairs.put("memcitizen" ,"" + CITIZENSHIP);
        nameValuePairs.put("memresistatus" ,"" + RESIDENTSTATUS);

        // A typed state is sent with the area as loaded, so typing "North" when "South" was loaded
        // gives "North!~!South". A picked state sends its id with an empty tail, such as "12!~!",
        // and also stores the id under PI_state_key.
        if (freeStateVisi) {
            nameValuePairs.put("memresistate", edit_state_freetxt_row.getText().toString().trim() + "!~!" + RESIDINGAREA);
        }
        else {
            nameValuePairs.put("memresistate" ,(RESIDINGSTATE) +"!~!");
            PreferenceStore.putValue("PI_state_key", String.valueOf(RESIDINGSTATE));
        }
        // The same pattern as the state applies here, with the picked city id stored under
        // PI_Rescity_key.
        if (freeCityVisi) {
            nameValuePairs.put("memresicity", edit_city_freetxt_row.getText().toString().trim() + "!~!" + RESIDINGCITY);
        }
        else {
            nameValuePairs.put("memresicity" ,(RESIDINGCITYID) +"!~!");
            PreferenceStore.putValue("PI_Rescity_key", String.valueOf(RESIDINGCITYID));
        }
        // Captured now so the success handler can compare it with ANCESTRALSTATEOLD.
        ANCESTRALSTATENEW = Util.FieldText.trimmedText(edit_ancest_org);
        nameValuePairs.put("ansstate", String.valueOf(ANCESTRAL_STATE));
        // The form map is reused between saves, so "ancestral" is reset first; without this, text
        // sent by an earlier save would be sent again after a list item is picked.
        nameValuePairs.put("ancestral","");
        // Nothing picked (0) or the 999 item sends the typed text, followed by the origin as
        // loaded, for example "Town!~!OldTown".
        if(ANCESTRAL_STATE == 0 || ANCESTRAL_STATE == 999)
        {
            nameValuePairs.put("ancestral", edit_ancest_org_txt.getText().toString().trim() + "!~!" +ANCESTRALSTATE);
        }
        //EDITFORM Value
        nameValuePairs.put("EDITFORM",Integer.toString(4));

        // PID is added only when REQMATRIID is non-empty; otherwise the key is left out.
        if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID",ConstantsNew.Companion.getREQMATRIID());
        }

        String LangSet = "en";
        // The device locale code "ta" maps to "tm"; any other locale sends "en".
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            // Tamil
            LangSet = "tm";
        }
        nameValuePairs.put("Lang", LangSet);


        progressBar.setVisibility(View.VISIBLE);

        // Posted 600 ms later under request code 1129; the overlay shown above stays visible until
        // a result or error handler hides it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder,"~");
                Call<ResultMessage> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(),nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        },600);

        // The flag is set as soon as the request is queued, before its outcome is known.
        AppState.getInstance().EditProfileDetails=1;
    }

    /**
     * Writes the current country and state into static SearchFilters fields. loadcity calls this
     * before building the cityload request, which passes no parameters of its own.
     */
    private void constructUrlForFetchCity() {
        // selected country and state for the cityload request
        SearchFilters.countryId = String.valueOf(COUNTRYSELECTED);
        SearchFilters.stateId = String.valueOf(RESIDINGSTATE);
    }

    /**
     * Flattens reference set 5, where each group name maps to id strings and labels. Each group
     * becomes a header row with id 505050 followed by its members, and the placeholder goes in
     * front. For example, group "A" holding {"4":"X"} gives [Select(0), A(505050), X(4)]. A null
     * set leaves only the placeholder.
     */
    private void loadCountry() {
        Set list = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
        countryArrayList = new ArrayList<>();

        if (list != null) {
            for (Object aList : list) {
                Map.Entry pairs = (Map.Entry) aList;
                String groupName = (String) pairs.getKey();
                LinkedHashMap groupEntries = (LinkedHashMap) pairs.getValue();
                countryArrayList.add(new ArrayClass(505050, groupName));
                Set childSet = groupEntries.entrySet();
                for (Object aChildSet : childSet) {
                    Map.Entry childPairs = (Map.Entry) aChildSet;
                    // Child keys must be numeric strings; any other key throws
                    // NumberFormatException, which onReceiveResult catches.
                    int subGroupName = Integer.parseInt((String) childPairs.getKey());
                    countryArrayList.add(new ArrayClass(subGroupName, (String) childPairs.getValue()));
                }
            }
            list.clear();
        }
        countryArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Rebuilds the state list from set 7, filtered by the current COUNTRYSELECTED, so the country
     * must be set first. OptionKeyAndFormat.intKey supplies each entry's id, and the placeholder
     * is inserted at index 0.
     */
    private void loadState() {
        if (stateArrayList != null)
            stateArrayList.clear();
        stateArrayList = new ArrayList<>();
        Set list = LocalData.getDynamicArray(activity.getApplicationContext(), 7, "" + COUNTRYSELECTED, false);

        for (Object aList : list) {
            Map.Entry pairs = (Map.Entry) aList;
            stateArrayList.add(new ArrayClass(OptionKeyAndFormat.intKey(pairs), pairs.getValue().toString()));
        }
        stateArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }


    /**
     * Reads the same set 5 and uses the same shape as loadCountry. Citizenship ids therefore share
     * the country id space, which lets enableDisableResStatus compare CITIZENSHIP with
     * COUNTRYSELECTED directly.
     */
    private void loadcitizenShipList() {
        Set list = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
        citizenshipList = new ArrayList<>();
        if (list != null) {
            for (Object aList : list) {
                Map.Entry pairs = (Map.Entry) aList;
                String groupName = (String) pairs.getKey();
                LinkedHashMap groupEntries = (LinkedHashMap) pairs.getValue();
                citizenshipList.add(new ArrayClass(505050, groupName));
                Set childSet = groupEntries.entrySet();
                for (Object aChildSet : childSet) {
                    Map.Entry childPairs = (Map.Entry) aChildSet;
                    int subGroupName = Integer.parseInt((String) childPairs.getKey());
                    citizenshipList.add(new ArrayClass(subGroupName, (String) childPairs.getValue()));
                }
            }
        }
        citizenshipList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    /**
     * Pairs the labels of the given string array with fixed codes by position: label i gets
     * ResidenceEncode[i]. For country 220 the codes are 0,2,3,4,5, so the second label gets 2;
     * otherwise they are 0 to 5 and the second label gets 1. The array must not have more labels
     * than codes, or indexing throws.
     */
    private void loadResidentStatus(int whichArray) {
        residentStatusList = new ArrayList<>();
        int[] ResidenceEncode;
        String[] ResidenceDecode;

        ResidenceDecode = getResources().getStringArray(whichArray); //resident_status_uae,edit_resident_status
        if (COUNTRYSELECTED == 220) {
            ResidenceEncode = new int[]{0, 2, 3, 4, 5};
            int i = 0;
            for (String str : ResidenceDecode) {
                residentStatusList.add(new ArrayClass(ResidenceEncode[i], str));
                i++;
            }
        } else {
            ResidenceEncode = new int[]{0, 1, 2, 3, 4, 5};
            int i = 0;
            for (String str : ResidenceDecode) {
                residentStatusList.add(new ArrayClass(ResidenceEncode[i], str));
                i++;
            }
        }
    }

    /**
     * Sets the filters, then 500 ms later enqueues cityload under request code 1108. The 1108
     * result builds cityArrayList and the right-menu adapter, and a failure closes the drawer with
     * a toast.
     */
    private void loadcity()
    {
        constructUrlForFetchCity();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder,"~");
                Call<CommonReferenceData> call = RetroApiCall.getregisterfieldsdet(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
            }
        },500);
    }

    /**
     * Keeps the LinkedHashMap's insertion order for the options, then puts the placeholder at
     * index 0. Keys must be numeric strings.
     */
    private void loadCityArrayList(LinkedHashMap<String, String> cityListdata) {
        Iterator myVeryOwnIterator2 = cityListdata.entrySet().iterator();
        cityArrayList = new ArrayList<>();
        while (myVeryOwnIterator2.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator2.next();
            cityArrayList.add(new ArrayClass(Integer.parseInt((String) pairs.getKey()), (String) pairs.getValue()));
        }
        cityArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Countries in array_find get the state picker and all others get the free-text state field.
     * Both the visibility and freeStateVisi are set here so that the save and validation read the
     * same choice.
     */
    private void showHideFreeStateVisi() {
        if (array_find.contains(COUNTRYSELECTED)) {
            freeStateVisi = false;
            edit_state_row.setVisibility(View.VISIBLE);
            edit_state_row_parent.setVisibility(View.VISIBLE);
            edit_state_freetxt_row.setVisibility(View.GONE);
            edit_state_freetxt_row_parent.setVisibility(View.GONE);

        } else {
            freeStateVisi = true;
            edit_state_row.setVisibility(View.GONE);
            edit_state_row_parent.setVisibility(View.GONE);
            edit_state_freetxt_row.setVisibility(View.VISIBLE);
            edit_state_freetxt_row_parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only country 98 gets the city picker; every other country types its city.
     */
    private void showHideCityVisi() {
        if (COUNTRYSELECTED == 98) {
            freeCityVisi = false;
            edit_city_row.setVisibility(View.VISIBLE);
            edit_city_row_parent.setVisibility(View.VISIBLE);
            edit_city_freetxt_row.setVisibility(View.GONE);
            edit_city_freetxt_row_parent.setVisibility(View.GONE);
        } else {
            freeCityVisi = true;
            edit_city_row.setVisibility(View.GONE);
            edit_city_row_parent.setVisibility(View.GONE);
            edit_city_freetxt_row.setVisibility(View.VISIBLE);
            edit_city_freetxt_row_parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the country equals the citizenship and is not 220, status is forced to 1 and the row is
     * hidden; it returns false so callers skip the label. Otherwise it loads the list for that
     * country, shows the row and returns true. For example, country 5 with citizenship 5 hides the
     * row, while 5 with 7 shows it. Country 220 always shows it.
     */
    private boolean enableDisableResStatus() {
        if (COUNTRYSELECTED == CITIZENSHIP && COUNTRYSELECTED != 220) {
            RESIDENTSTATUS = 1; //Citizen
            resident_status_row.setVisibility(View.GONE);
            resident_status_row_parent.setVisibility(View.GONE);
            return false;
        } else {
            if (COUNTRYSELECTED == 220) {
                loadResidentStatus(R.array.resident_status_uae);
            } else {
                loadResidentStatus(R.array.edit_resident_status);
            }
            resident_status_row.setVisibility(View.VISIBLE);
            resident_status_row_parent.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Looks up the label for RESIDENTSTATUS through the host's FindValueinArray. After a reset to
     * 0 it shows the first label, which carries code 0.
     */
    private void showResidentTxt(){resident_status_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(residentStatusList, RESIDENTSTATUS)));}

    /**
     * Runs the checks in a fixed order (country, state, city, citizenship, resident status,
     * ancestral) and stops at the first failure, leaving its message in ValidateMsg. A state is
     * required only for countries in array_find, and a city only for the country ids listed below.
     */
    private boolean validateLocationFrag() {
        //Country
        if (COUNTRYSELECTED == 0) {
            ValidateMsg = getString(R.string.bas_loc_cont);
            return false;
        }

        //State
        if (freeStateVisi && array_find.contains(COUNTRYSELECTED)) {
            if (edit_state_freetxt_row.getText().toString().trim().equals("")) {
                ValidateMsg = getString(R.string.bas_loc_resstate_free);
                return false;
            }
        } else {
            if (RESIDINGSTATE == 0 && array_find.contains(COUNTRYSELECTED)) {
                ValidateMsg = getString(R.string.bas_loc_resstate);
                return false;
            }
        }

        //City
        if (freeCityVisi && (COUNTRYSELECTED == 222 || COUNTRYSELECTED == 195 || COUNTRYSELECTED == 13 || COUNTRYSELECTED == 39 || COUNTRYSELECTED == 221 || COUNTRYSELECTED == 80)) {
            if (edit_city_freetxt_row.getText().toString().trim().equals("")) {
                ValidateMsg = getString(R.string.bas_loc_rescity_free);
                return false;
            }
        } else {
            if (RESIDINGCITYID == 0 && (COUNTRYSELECTED == 222 || COUNTRYSELECTED == 195 || COUNTRYSELECTED == 13 || COUNTRYSELECTED == 39 || COUNTRYSELECTED == 221 || COUNTRYSELECTED == 80 || COUNTRYSELECTED == 98)) {
                ValidateMsg = getString(R.string.bas_loc_rescity);
                return false;
            }
        }

        //Citizenship
        if (CITIZENSHIP == 0) {
            ValidateMsg = getString(R.string.bas_loc_cityship);
            return false;
        }
        //Res status
        if (RESIDENTSTATUS == 0) {
            ValidateMsg = getString(R.string.bas_loc_resstatus);
            return false;
        }

        //Ancestral
        if (edit_ancest_org_parent.getVisibility() == View.VISIBLE && edit_ancest_org.getVisibility() == View.VISIBLE) {
            if(ANCESTRAL_STATE == 0) {
                ValidateMsg = getString(R.string.bas_loc_ancestral);
                return false;
            }
        }
        // The typed origin is required only while the free-text field is shown, for example after
        // picking 999 or when the mother tongue has no picker.
        if (edit_ancest_org_txt_parent.getVisibility() == View.VISIBLE && edit_ancest_org_txt.getVisibility() == View.VISIBLE) {
            if(edit_ancest_org_txt.getText().toString().isEmpty()) {
                ValidateMsg = getString(R.string.bas_loc_ancestral_txt);
                return false;
            }
        }

        ValidateMsg = "";
        return true;
    }

    /**
     * The host is fetched again because the callback can arrive after the fragment is detached; in
     * that case it returns before touching views or casting the host.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMsg)
    {
        activity = getActivity();
        if(activity == null || !isAdded())
            return;
        progressBar.setVisibility(View.GONE);

        switch (requestCode)
        {
            // A failed fetch leaves the form unusable, so the try-again layout is shown and armed.
            case 1029:
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;

            // City list failure: the host is told removeEditProgess(2), its drawer is closed and a
            // toast is shown.
            case 1108:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity,"Unable to load city list");
                break;

            // A failed save opens EditSuccessPopup with the try-later text.
            case 1129:
                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                it.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(it);
                break;
        }
    }
    @Override
    public void onReceiveResult(int requestCode, Response result, String responseString) {
        try{
            progressBar.setVisibility(View.GONE);
            // A null response is reported as a network problem; the overlay is already hidden.
            if(result == null){
                Config.getInstance().reportNetworkProblem();
                return;
            }

            switch (requestCode) {
                case 1029:
                    LocationInfoResponse locationInfo = (LocationInfoResponse) ApiClient.getInstance().parseResponseBody(result, LocationInfoResponse.class);

                    // Empty ids are turned into "0" before parsing, because Integer.parseInt("")
                    // throws.
                    if (locationInfo.LOCATIONINFO.COUNTRYSELECTED.equals(""))
                        locationInfo.LOCATIONINFO.COUNTRYSELECTED = "0";

                    // The country list must exist before the saved id can be turned into a label.
                    loadCountry();
                    COUNTRYSELECTED = Integer.parseInt(locationInfo.LOCATIONINFO.COUNTRYSELECTED);
                    // Snapshot of the loaded country, used in the saved "new!~!old" value and to
                    // detect a country change after a successful save.
                    OLDCOUNTRYSELECTED = COUNTRYSELECTED;

                    edit_country_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(countryArrayList, COUNTRYSELECTED)));
                    // Visibility is decided first so that only the matching state field, picker or
                    // free text, is filled.
                    showHideFreeStateVisi();
                    if (!freeStateVisi) {
                        if (locationInfo.LOCATIONINFO.RESIDINGSTATE.equals(""))
                            locationInfo.LOCATIONINFO.RESIDINGSTATE = "0";

                        // Loaded after COUNTRYSELECTED is set, because the state set is filtered
                        // by it.
                        loadState();
                        RESIDINGSTATE = Integer.parseInt(locationInfo.LOCATIONINFO.RESIDINGSTATE);
                        edit_state_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(stateArrayList, RESIDINGSTATE)));
                    } else { // State is free text
                        if (locationInfo.LOCATIONINFO.RESIDINGAREA != null) {
                            edit_state_freetxt_row.setText(Constants.fromAppHtml(locationInfo.LOCATIONINFO.RESIDINGAREA));
                            RESIDINGAREA = locationInfo.LOCATIONINFO.RESIDINGAREA;
                        }
                    }
                    showHideCityVisi();
                    if (!freeCityVisi) {
                        if (locationInfo.LOCATIONINFO.RESIDINGCITYID.equals(""))
                            locationInfo.LOCATIONINFO.RESIDINGCITYID = "0";

                        // The city picker shows the server's label directly, because the city list
                        // is fetched only when the city row is tapped.
                        edit_city_row.setText(Constants.fromAppHtml(locationInfo.LOCATIONINFO.RESIDINGCITYVALUE));
                        RESIDINGCITYID = Integer.parseInt(locationInfo.LOCATIONINFO.RESIDINGCITYID);
                    } else { // City is free text
                        if (locationInfo.LOCATIONINFO.RESIDINGCITY != null) {
                            edit_city_freetxt_row.setText(Constants.fromAppHtml(locationInfo.LOCATIONINFO.RESIDINGCITY));
                            RESIDINGCITY = locationInfo.LOCATIONINFO.RESIDINGCITY;
                        }
                    }

                    if (locationInfo.LOCATIONINFO.CITIZENSHIP.equals(""))
                        locationInfo.LOCATIONINFO.CITIZENSHIP = "0";
                    loadcitizenShipList();
                    CITIZENSHIP = Integer.parseInt(locationInfo.LOCATIONINFO.CITIZENSHIP);
                    citiship_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(citizenshipList, CITIZENSHIP)));

                    if (locationInfo.LOCATIONINFO.RESIDENTSTATUS.equals(""))
                        locationInfo.LOCATIONINFO.RESIDENTSTATUS = "0";
                    // The list is chosen by the loaded country. enableDisableResStatus below may
                    // load it again and, when country equals citizenship, overwrite the parsed
                    // status with 1.
                    if (OLDCOUNTRYSELECTED == 220) {
                        loadResidentStatus(R.array.resident_status_uae);
                    } else {
                        loadResidentStatus(R.array.edit_resident_status);
                    }
                    RESIDENTSTATUS = Integer.parseInt(locationInfo.LOCATIONINFO.RESIDENTSTATUS);
                    if (enableDisableResStatus()) {
                        showResidentTxt();
                    }
                    // The watchers are added only after the loaded text is set, so filling the
                    // fields does not mark the form as changed.
                    edit_city_freetxt_row.addTextChangedListener(txtwatcher);
                    edit_state_freetxt_row.addTextChangedListener(txtwatcher);

                    // The id is parsed only when non-empty; otherwise ANCESTRAL_STATE stays 0 and
                    // the lookup runs with 0.
                    if (locationInfo.LOCATIONINFO.ANCESTRALSTATE != null) {
                        if (!locationInfo.LOCATIONINFO.ANCESTRALSTATE.equals(""))
                            ANCESTRAL_STATE = Integer.parseInt(locationInfo.LOCATIONINFO.ANCESTRALSTATE);
                        edit_ancest_org.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(ancestral_state, ANCESTRAL_STATE)));
                    }
                    // A loaded free-text origin is shown and kept in both ANCESTRALSTATE, which is
                    // sent back after "!~!", and ANCESTRALSTATEOLD, which is compared after the
                    // save.
                    if (locationInfo.LOCATIONINFO.ANCESTRALORIGIN != null && !locationInfo.LOCATIONINFO.ANCESTRALORIGIN.isEmpty())
                    {
                        edit_ancest_org_txt.setVisibility(View.VISIBLE);
                        edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
                        edit_ancest_org_txt.setText(Constants.fromAppHtml(locationInfo.LOCATIONINFO.ANCESTRALORIGIN));
                        ANCESTRALSTATEOLD= ANCESTRALSTATE = locationInfo.LOCATIONINFO.ANCESTRALORIGIN;
                    }
                    break;
                case 1108:
                    CommonReferenceData refFields = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(result,CommonReferenceData.class);
                    // With city data the adapter opens with the current city preselected, and
                    // loadType 9 routes the pick to the city in FillUserSelectedVal. Without it,
                    // the same drawer-closing path as a failed request runs.
                    if (refFields.RESIDINGCITY != null){
                        loadCityArrayList(refFields.RESIDINGCITY);
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, cityArrayList,RESIDINGCITYID);
                        AppState.getInstance().loadType = 9;
                        ((ActivityEditProfile) activity).removeEditProgess(1);
                    }else{
                        ((ActivityEditProfile) activity).removeEditProgess(2);
                        ((ActivityEditProfile) activity).closeDrawer();
                        Config.getInstance().showToast(activity,"Unable to load city list");
                    }
                    break;

                case 1129:
                    ResultMessage common = (ResultMessage) ApiClient.getInstance().parseResponseBody(result,ResultMessage.class);
                    // RESPONSECODE 1 means the update succeeded; the country id is stored before
                    // the popup choice.
                    if (common.RESPONSECODE == 1) {
                        PreferenceStore.putValue(Constants.COUNTRY_SELECTED_KEY,COUNTRYSELECTED);
                        if (mBadgeStatusStr.equals("1")) {
                            // With badge status "1", a changed country shows the trust badge
                            // popup, and dismissing it finishes the host activity instead of
                            // showing the success popup.
                            if (OLDCOUNTRYSELECTED != COUNTRYSELECTED) //Country is edited
                            {
                                DialogUtil.INSTANCE.showTrustBadgePopup(activity, getString(R.string.loc_update), getString(R.string.ok), getString(R.string.canc), "", new DismissCallBackInterface() {
                                    @Override
                                    public void dismissCallBack(Dialog dialog) {
                                        dialog.dismiss();
                                        activity.finish();
                                    }
                                });
                            } else {
                                Intent mEditSuccess = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                mEditSuccess.putExtra("editcontent", common.SUCCESSCONTENT);
                                mEditSuccess.putExtra("successFailure", true);
                                //check ancestralorigin based on trust badge
                                if(!ANCESTRALSTATENEW.equalsIgnoreCase(ANCESTRALSTATEOLD) && !ANCESTRALSTATENEW.equals("") && ANCESTRALSTATEOLD.equals("")){
                                    mEditSuccess.putExtra("EditType","124");
                                    mEditSuccess.putExtra("FromPage","EditProfile");
                                    mEditSuccess.putExtra("ReqType","other");
                                }
                                // AncestralOrigin is stored as "Y" when the picker shows any text
                                // and "0" otherwise.
                                if(edit_ancest_org.getText().toString()!=null && !edit_ancest_org.getText().toString().isEmpty())
                                {
                                    PreferenceStore.putValue("AncestralOrigin", "Y");
                                }
                                else
                                {
                                    PreferenceStore.putValue("AncestralOrigin", "0");
                                }

                                activity.startActivityForResult(mEditSuccess, 10);
                            }
                        }else{
                            Intent mEditSuccess = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            mEditSuccess.putExtra("editcontent", common.SUCCESSCONTENT);
                            mEditSuccess.putExtra("successFailure", true);
                            //check ancestralorigin based on profile clarity
                            if(!ANCESTRALSTATENEW.equalsIgnoreCase(ANCESTRALSTATEOLD) && !ANCESTRALSTATENEW.equals("") && ANCESTRALSTATEOLD.equals("")){
                                mEditSuccess.putExtra("EditType","124");
                                mEditSuccess.putExtra("FromPage","EditProfile");
                                mEditSuccess.putExtra("ReqType","other");
                            }

                            if(edit_ancest_org.getText().toString()!=null && !edit_ancest_org.getText().toString().isEmpty())
                            {
                                PreferenceStore.putValue("AncestralOrigin", "Y");
                            }
                            else
                            {
                                PreferenceStore.putValue("AncestralOrigin", "0");
                            }
                            activity.startActivityForResult(mEditSuccess, 10);
                        }
                        // Both success branches end here, storing the country label and id.
                        PreferenceStore.putValue("CountrySelected",edit_country_row.getText().toString().trim());
                        PreferenceStore.putValue("PI_country_key", COUNTRYSELECTED);

                    } else {
                        // Only ERRCODE 2 is reported and shown; any other failure code only hides
                        // the overlay.
                        if(common.ERRCODE == 2){
                            AnalyticsManager.sendErrorCode(common.ERRCODE,Constants.str_ExURL,EditLocationFrag.class.getSimpleName());
                            Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            it.putExtra("editcontent", common.ERRORCONTENT);
                            activity.startActivity(it);
                        }
                    }
            }
        }catch (Exception ex) {
            progressBar.setVisibility(View.GONE);
            switch (requestCode) {
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;

                case 1108:
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    Config.getInstance().showToast(activity,"Unable to load city list");
                    break;

                case 1129:
                    Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    it.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(it);
                    break;
            }
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Each picker row opens the host's right menu over its list with the current id preselected,
     * after setting the loadType that FillUserSelectedVal switches on: 6 country, 8 state, 9 city,
     * 51 citizenship, 120 resident status and 69 ancestral.
     */
    @Override
    public void onClick(View v) {
        if(activity == null)
            activity = getActivity();
        switch (v.getId()) {
            case R.id.edit_country_row:
                if (countryArrayList != null) {
                    AppState.getInstance().isFromRefineSearch = false;
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countryArrayList,COUNTRYSELECTED);
                    AppState.getInstance().loadType = 6;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,"Unable to load");
                }
                break;
            case R.id.edit_state_row:
                // The state list is built on demand, because a country change sets it to null.
                if (stateArrayList == null)
                    loadState();
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, stateArrayList,RESIDINGSTATE);
                AppState.getInstance().loadType = 8;
                ((ActivityEditProfile) activity).loadRightMenu(1);
                break;
            case R.id.edit_city_row:
                // A city can be chosen only after a state whose label is not "-Select-".
                if (edit_state_row.getText() != null && !edit_state_row.getText().toString().isEmpty() && !edit_state_row.getText().toString().equalsIgnoreCase("-Select-")) {
                    // With no city list the menu opens empty and loadcity fetches the options;
                    // when offline nothing opens.
                    if (cityArrayList == null) {
                        // open the right menu with no list; the city list is loaded from the network
                        AppState.getInstance().Search_Array_List_Adpter = null;
                        AppState.getInstance().loadType = 9;
                        if(Config.getInstance().isNetworkAvailable()){
                            ((ActivityEditProfile) activity).loadRightMenu(1);
                            loadcity();
                        }
                    } else {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, cityArrayList,RESIDINGCITYID);
                        AppState.getInstance().loadType = 9;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    Config.getInstance().showToast(activity,getResources().getString(R.string.state_error_txt));
                }
                break;
            case R.id.citiship_row:
                if (citizenshipList != null) {
                    AppState.getInstance().isFromRefineSearch = false;
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, citizenshipList,CITIZENSHIP);
                    AppState.getInstance().loadType = 51;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,"Unable to load");
                }
                break;
            case R.id.resident_status_row:
                if (residentStatusList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, residentStatusList,RESIDENTSTATUS);
                    AppState.getInstance().loadType = 120;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,"Unable to load");
                }
                break;
            case R.id.edit_ancest_org:
                if (ancestral_state != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ancestral_state,ANCESTRAL_STATE);
                    AppState.getInstance().loadType = 69;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,"Unable to load");
                }
                break;
            case R.id.edit_save:
                // The form is posted only when every check passes; otherwise the first failing
                // message is shown.
                if (validateLocationFrag()) {
                    constructLocationUrl();
                } else {
                    Config.getInstance().showToast(activity,ValidateMsg);
                }
                break;
            case R.id.try_again_layout:
                // Retry runs only when online. The layout is hidden and its listener removed so
                // that it cannot start a second fetch.
                if(Config.getInstance().isNetworkAvailable())
                {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebService(); //fetchprofilelocation
                }
                break;

        }
    }
    /**
     * Any edit in the free-text state or city field sets EditFromChanged in AppState; the other
     * two callbacks do nothing.
     */
    private final TextWatcher txtwatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppState.getInstance().EditFromChanged = true;
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Shows the ancestral picker when any label in set 119 equals AppState.MotherTongueValue,
     * ignoring case, and the free-text field otherwise. It then fills ancestral_state from set
     * 118, skipping key "0". Exceptions are printed and swallowed, which can leave the lists
     * partly filled.
     */
    private void loadAncestraloriginList() {
        try {
            boolean mTonge = false;
            ancestral_state = new ArrayList<>();
            ancestral_mothertonge = new ArrayList<>();
            Set list3 = LocalData.getDynamicArray(activity.getApplicationContext(), 119, null, false);
            if (list3 != null && list3.size() > 0) {
                for (Object aList3 : list3) {
                    Map.Entry pairs = (Map.Entry) aList3;
                    ancestral_mothertonge.add(new ArrayClass(Integer.parseInt(pairs.getKey().toString()), pairs.getValue().toString()));
                    if ((String.valueOf(AppState.getInstance().MotherTongueValue)).equalsIgnoreCase(pairs.getValue().toString()))
                    {
                        edit_ancest_org_parent.setVisibility(View.VISIBLE);
                        edit_ancest_org.setVisibility(View.VISIBLE);
                        mTonge = true;
                    }
                }
            }
            if (!mTonge) {
                edit_ancest_org_txt.setVisibility(View.VISIBLE);
                edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
            }

            Set list = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);
            if (list != null && list.size() > 0) {
                for (Object aList : list) {
                    Map.Entry pairs = (Map.Entry) aList;
                    if (!pairs.getKey().toString().equalsIgnoreCase("0")) {
                        ancestral_state.add(new ArrayClass(Integer.parseInt(pairs.getKey().toString()), pairs.getValue().toString()));
                    }
                }
            }
        }catch (Exception ex){ex.printStackTrace();}
    }
    /****************************************** Right menu item OnClick event ********************************************************/
    public void FillUserSelectedVal(ArrayClass selectedvalue) {
        // Applies a right-menu pick. showChoice writes the label into the field and returns the
        // id, and loadType, set by the tap that opened the menu, picks which field receives it.
        int loadType = AppState.getInstance().loadType;
        if (loadType == 6) {
            // A new country recalculates the state and city modes and clears every residing value.
            // The state and city lists are set to null so that the next tap loads them for the new
            // country. Resident status is reset to 0 and recalculated.
            COUNTRYSELECTED = Util.ChoiceField.showChoice(selectedvalue, edit_country_row);
            showHideFreeStateVisi();
            showHideCityVisi();
            RESIDINGAREA = "";
            RESIDINGSTATE = 0;
            RESIDINGCITY = "";
            RESIDINGCITYID = 0;

            if (freeStateVisi) {
                edit_state_freetxt_row.setText("");
            } else {
                edit_state_row.setText(activity.getString(R.string.select_));
                if (stateArrayList != null)
                    stateArrayList.clear();
                stateArrayList = null;
            }
            if (freeCityVisi) {
                edit_city_freetxt_row.setText("");
            }  else {
                edit_city_row.setText(activity.getString(R.string.select_));
                if (cityArrayList != null)
                    cityArrayList.clear();
                cityArrayList = null;
            }
            //residing status
            RESIDENTSTATUS = 0;
            if (enableDisableResStatus()) {
                    showResidentTxt();
            }

        } else if (loadType == 8) {
            // A new state clears the city and drops the city list, so the next city tap fetches
            // cities for this state.
            RESIDINGSTATE = Util.ChoiceField.showChoice(selectedvalue, edit_state_row);
            RESIDINGCITY = "";
            RESIDINGCITYID = 0;

            if (freeCityVisi) {
                edit_city_freetxt_row.setText("");
            }  else {
                edit_city_row.setText(activity.getString(R.string.select_));
                if (cityArrayList != null)
                    cityArrayList.clear();
                cityArrayList = null;
            }

        } else if (loadType == 9) {
            RESIDINGCITYID = Util.ChoiceField.showChoice(selectedvalue, edit_city_row);

        } else if (loadType == 51) {
            // Citizenship takes part in the resident-status rule, so the status is reset and the
            // row recalculated.
            CITIZENSHIP = Util.ChoiceField.showChoice(selectedvalue, citiship_row);

            RESIDENTSTATUS = 0;
            if (enableDisableResStatus()) {
                    showResidentTxt();
            }
        }else if(loadType == 120){
            RESIDENTSTATUS = Util.ChoiceField.showChoice(selectedvalue, resident_status_row);
        }
        else if (loadType == 69) {
            ANCESTRAL_STATE = Util.ChoiceField.showChoice(selectedvalue, edit_ancest_org);
            // Picking 999 reveals an emptied free-text field. Any other pick hides it, and
            // validation then skips it.
            if(ANCESTRAL_STATE == 999) {
                edit_ancest_org_txt.setText("");
                edit_ancest_org_txt.setVisibility(View.VISIBLE);
                edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
            }
            else{
                edit_ancest_org_txt.setVisibility(View.GONE);
                edit_ancest_org_txt_parent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Caches the host for callbacks and for the list loaders that read its application
        // context.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are looked up later in onViewCreated from this layout.
        view = inflater.inflate(R.layout.edit_location_detail_textinputlyt, container, false);

        return view;
    }

    /**
     * Maps a spinner position to a status code by adding 1, so position 0 gives code 1; it reacts
     * only when the selected view's id is resident_status_row.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()) {
            case R.id.resident_status_row:
                RESIDENTSTATUS = position + 1;
                break;
            default:
                break;
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
