/*
 * Fragment that lists office locations as horizontal cards and lets the user narrow them by state
 * and city dropdowns. On view creation it does one of three things: shows a single placeholder
 * card, gets one device location result through the fused location provider after a
 * location-settings check, or goes straight to init, which requests the office list. Responses
 * come back through onReceiveResult. Request id 1114 carries offices plus the state list, which
 * initViews turns into cards and dropdowns; request id 1339 carries the city list for a chosen
 * state. Picking a city or tapping the search icon requests offices again for the selected state
 * and city keys, where "99" stands for no selection. The touch flags keep selections made in code
 * from sending new requests.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;

import Util.LinearlayoutManager;
import Util.AppHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BranchLocator;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import parser.OfficeListResponse;
import parser.ContactEntry;
import parser.ResidingCityResponse;

import retrofit2.Call;
import retrofit2.Response;

public class Retail_Branches extends Fragment implements View.OnClickListener, ApiResponseListener, AdapterView.OnItemSelectedListener{
    /**
     * Retrofit service built once per fragment; every office and city-list call below goes through
     * it, with the member id and app version joined by "~" as the first argument.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Listener handed to ApiClient.enqueueRequest, so results and errors come back to
     * onReceiveResult and onReceiveError of this fragment.
     */
    private final ApiResponseListener mListener = this;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private View view_inflater;
    /**
     * Key/name pairs built from the server maps in map iteration order; a selected name is turned
     * into its key here, and a key back into its name.
     */
    private ArrayList<ArrayClass> CITYARRAYLIST, STATEARRAYLIST;
    private ArrayList<ContactEntry> cont_us_profile;
    /**
     * Offices from the last successful 1114 response, in server order, each with its phones joined
     * into ContactUs_combine; index m here matches index m in LATITUDE_ARRAY.
     */
    private ArrayList<OfficeListResponse.OfficeDetail> cont_us_profile_main;
    private TextView branch_title, try_again_text_view1, city_txt;
    private RelativeLayout title_container, no_loc_found, state_lay;
    private LinearLayout progressBar, TryAgain;
    private ImageView branch_icn_srch;
    /**
     * One string per office in the form latitude~~longitude~~address, passed to the card adapter
     * beside the office list.
     */
    private ArrayList<String> LATITUDE_ARRAY;
    /**
     * Request id used for office-list calls; init sets it to 1114, and onClick and city selection
     * reuse whatever value it holds.
     */
    private int type;
    /**
     * Set true on a finger press on the matching spinner and cleared when the code sets a
     * selection itself, so onItemSelected sends requests only for user choices.
     */
    private boolean state_spinnerTouched = false, city_spinnerTouched = false;
    private AppCompatSpinner branch_city;
    /**
     * State_select and City_select hold the chosen keys as strings; null, "" and "99" all mean
     * nothing is chosen.
     */
    private String branch_titletxt, City_select, State_select, phone, frompage = "";
    private ResidingCityResponse Retail_Branches_list;
    private OfficeListResponse Retail_Branches_list_show;
    /**
     * The lists ending in select are the spinner contents: "Select" at index 0, then city names
     * sorted alphabetically or state names in map order.
     */
    private ArrayList<String> Cityarrayvalues, Cityarraylistselect, Statearrayvalues, Statearraylistselect;
    private ProgressBar city_progress;
    /**
     * Host activity captured in onAttach so that onCreate can build the fused location client
     * before any view exists.
     */
    private Activity Ainstance;
    private View view_city_divider;
    /**
     * Host cast to BranchLocator; its getLocationData value decides in onViewCreated whether a
     * device location is sought.
     */
    private BranchLocator activity;
    private int permissionflag;
    /**
     * These location fields are filled by setLocationRequest, setLocationBuilder and
     * setLocationCallback, which must run in that order before getLocationSettings uses them.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private Location mCurrentLocation;
    private LocationCallback mLocationCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Ainstance = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs Ainstance from onAttach; the same client is later used by stopLocationUpdates and
        // onDestroyView to remove updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Ainstance);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment must be hosted by BranchLocator; any other host makes this cast throw
        // ClassCastException.
        activity = (BranchLocator)getActivity();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        view_inflater = inflater.inflate(R.layout.activity_retail__branches,container,false);
        return view_inflater;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        branch_city = view_inflater.findViewById(R.id.branch_city);
        branch_title = view_inflater.findViewById(R.id.branch_title);
        branch_icn_srch = view_inflater.findViewById(R.id.branch_icn_srch);
        title_container = view_inflater.findViewById(R.id.title_container);
        state_lay = view_inflater.findViewById(R.id.state_lay);
        no_loc_found = view_inflater.findViewById(R.id.no_loc_found);
        city_txt = view_inflater.findViewById(R.id.city_txt);
        view_city_divider = view_inflater.findViewById(R.id.view_city_divider);
        branch_icn_srch.setOnClickListener(this);
        LATITUDE_ARRAY = new ArrayList<String>();
        progressBar = view_inflater.findViewById(R.id.ProgressBar);
        // The progress bar stays visible until a response, an error or the placeholder path hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        TryAgain = view_inflater.findViewById(R.id.try_again_layout);
        try_again_text_view1 = view_inflater.findViewById(R.id.try_again_text_view1);
        city_progress = view_inflater.findViewById(R.id.city_progress);
        if(null == Ainstance){
            Ainstance = getActivity();
        }
        // FROMPAGE is passed through to every card adapter; without it the value stays "".
        if(null != getArguments()){
            if(getArguments().getString("FROMPAGE") != null){
                frompage = getArguments().getString("FROMPAGE");
            }else {
                frompage = "";
            }
        }
        // explore_branch_landing takes the placeholder path with no network request; onDestroy
        // resets the flag.
        if(AppState.getInstance().explore_branch_landing){
            Book_Appointment();
        }else {
            // A getLocationData value of 0 or 1 starts the location flow; on API 23 and above the
            // settings check runs only when Constants.checkPermissions returns 1.
            if(activity.getLocationData() <= 1){
                setLocationRequest();
                setLocationBuilder();
                setLocationCallback();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionflag = Constants.checkPermissions(getActivity(),"LOCATION");
                    if(permissionflag == 1)
                        getLocationSettings();
                }else{
                    getLocationSettings();
                }
            }else {
                // A value of 3 on API 23 and above starts the same location flow without the
                // permission check; every other case loads offices at once through init.
                if(activity.getLocationData() == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setLocationRequest();
                    setLocationBuilder();
                    setLocationCallback();
                    getLocationSettings();
                }else{
                    init();
                }
            }
        }
    }
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.branch_icn_srch:
                    // A state key is required; City_select may still be null, empty or "99" and is
                    // sent as it is.
                    if(State_select != null && !State_select.equals("") && !State_select.equals("99")){
                        progressBar.setVisibility(View.VISIBLE);
                        Call<OfficeListResponse> resultResponseCall = RetroApiCall.appcontactus(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new webservice.ApiUrlBuilder().buildUrl("ContactUs", new String[]{State_select, City_select})));
                        // The response arrives in onReceiveResult under the id held in type,
                        // normally 1114, which rebuilds the cards and dropdowns.
                        RetrofitBase.ApiClient.getInstance().enqueueRequest(resultResponseCall, mListener, type);
                        RetrofitBase.ApiClient.pendingCalls.add(resultResponseCall);
                    }else {
                        Toast.makeText(activity, "Please select State", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            switch (parent.getId()){
                case R.id.branch_city:
                    // Only user touches count; a selection set by code leaves the flag false and
                    // is ignored. Choosing "Select" maps to key 99 and still sends the request.
                    if(city_spinnerTouched == true) {
                        // Example: picking "Agra" where CITYARRAYLIST holds (3,"Agra") sets
                        // City_select to "3".
                        City_select = String.valueOf(FindValueinArray(CITYARRAYLIST, parent.getItemAtPosition(position).toString()));
                        progressBar.setVisibility(View.VISIBLE);
                        Call<OfficeListResponse> resultResponseCall = RetroApiCall.appcontactus(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new webservice.ApiUrlBuilder().buildUrl("ContactUs", new String[]{State_select, City_select})));
                        RetrofitBase.ApiClient.getInstance().enqueueRequest(resultResponseCall, mListener, type);
                        RetrofitBase.ApiClient.pendingCalls.add(resultResponseCall);
                    }
                    break;
                case R.id.branch_state:
                    if(state_spinnerTouched == true){
                        // A name that is not found, such as "Select", yields "99", and then
                        // nothing is requested.
                        State_select = String.valueOf(FindValueinArray(STATEARRAYLIST,parent.getItemAtPosition(position).toString()));
                        if(!State_select.equals("99")){
                            // City controls are hidden and the small city progress is shown until
                            // the 1339 response rebuilds the city spinner.
                            branch_city.setVisibility(View.GONE);
                            city_txt.setVisibility(View.GONE);
                            view_city_divider.setVisibility(View.GONE);
                            city_progress.setVisibility(View.VISIBLE);

                            // City list request for the chosen state, routed back under id 1339.
                            Call<ResidingCityResponse> resultResponseCall = RetroApiCall.apploadbranchcitylist(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new webservice.ApiUrlBuilder().buildUrl(1339, new String[]{State_select})));
                            RetrofitBase.ApiClient.getInstance().enqueueRequest(resultResponseCall, mListener, 1339);
                        }
                    }
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Linear, case-insensitive search by name that returns the key of the first match, or 99 when
     * none matches. Example: with (5,"Kerala") and (7,"Goa"), "goa" gives 7 and "Delhi" gives 99.
     */
    private int FindValueinArray(ArrayList<ArrayClass> datavalue, String value) {
        int result = 99;
        for (ArrayClass contributor : datavalue) {
            if (contributor.getValue().equalsIgnoreCase(value)) {
                result = contributor.getKey();
                break;
            }
        }
        return result;
    }

    @Override
    public void onReceiveResult(int requestId, Response response, String message) {
        // Request ids route each response: 1114 for the office list, 1339 for a state's city list.
        switch (requestId){
            case 1114:
                try {
                    // City controls are hidden on every office response; they reappear only if
                    // initViews finds a loaded city list.
                    progressBar.setVisibility(View.GONE);
                    TryAgain.setVisibility(View.GONE);
                    branch_city.setVisibility(View.GONE);
                    city_txt.setVisibility(View.GONE);
                    view_city_divider.setVisibility(View.GONE);
                    // Rebuilt so that coordinates from an earlier response do not pile up.
                    LATITUDE_ARRAY = new ArrayList<String>();
                    if (response != null) {
                        Retail_Branches_list_show = (OfficeListResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(response, OfficeListResponse.class);
                        // Only two code pairs are handled: 1/0 fills the office list, and 2/1
                        // shows the state picker or the no-location view; any other pair leaves
                        // the screen as set above.
                        if (Retail_Branches_list_show.RESPONSECODE == 1 && Retail_Branches_list_show.ERRCODE == 0) {
                            cont_us_profile_main = new ArrayList<>();
                            if (Retail_Branches_list_show.OFFICEDET != null && Retail_Branches_list_show.OFFICEDET.OFFICEID != null && Retail_Branches_list_show.OFFICEDET.OFFICEID.size() > 0) {
                                int length = Retail_Branches_list_show.OFFICEDET.OFFICEID.size();
                                // Keys sent back by the server replace the current selection only
                                // when both are present, so that initViews presets the spinners to
                                // them.
                                if(Retail_Branches_list_show.STATEKEY != null && Retail_Branches_list_show.CITYKEY != null){
                                    State_select = Retail_Branches_list_show.STATEKEY;
                                    City_select = Retail_Branches_list_show.CITYKEY;
                                }
                                for(int m=0; m<length; m++){
                                    String address = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).ADDRESS;
                                    // Constants.total is a shared static overwritten for each
                                    // office, so after the loop it holds the last office's string.
                                    // Example: 12.9, 77.5 and "MG Road" give "12.9~~77.5~~MG
                                    // Road".
                                    Constants.total = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).LATITUDE + "~~" + Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).LONGITUDE + "~~" + address;
                                    LATITUDE_ARRAY.add(Constants.total);
                                    // Phones are appended to whatever ContactUs_combine already
                                    // holds, with " / " after every phone but the last. Example:
                                    // phones A, B and C append "A / B / C".
                                    int arylength = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).CONTACTNO.size();
                                    for(int j=0;j<arylength;j++){
                                        phone=Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).CONTACTNO.get(j).PHONE;
                                        String str="";
                                        if(arylength>1 && j<arylength-1) {
                                            str = " / ";
                                        }
                                        Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).ContactUs_combine= Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m).ContactUs_combine+phone+str;
                                    }
                                    cont_us_profile_main.add(Retail_Branches_list_show.OFFICEDET.OFFICEID.get(m));
                                }
                            }
                            // The state list is loaded whenever it is present, even when OFFICEDET
                            // brought no offices.
                            if(Retail_Branches_list_show.STATELIST != null){
                                loadstatearraylist(Retail_Branches_list_show.STATELIST);
                            }
                            // contact_location is a shared static flag that initViews checks
                            // before showing offices.
                            Constants.contact_location = true;
                            initViews();
                        }
                        else if (Retail_Branches_list_show.RESPONSECODE == 2 && Retail_Branches_list_show.ERRCODE == 1) {
                            // Only when CN is "IN" is the state picker offered so the user can
                            // search another area; for any other CN the no-location view is shown.
                            if(AppState.getInstance().CN.equals("IN")){
                                if(Retail_Branches_list_show.STATELIST != null){
                                    loadstatearraylist(Retail_Branches_list_show.STATELIST);
                                }
                                if(Retail_Branches_list_show.STATEKEY != null && Retail_Branches_list_show.CITYKEY != null){
                                    State_select = Retail_Branches_list_show.STATEKEY;
                                    City_select = Retail_Branches_list_show.CITYKEY;
                                }
                                // Set true so that a state selection event reaching onItemSelected
                                // is acted on and loads that state's city list.
                                state_spinnerTouched = true;
                                Constants.contact_location = true;
                                initViews();
                            }else {
                                no_loc_found.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            // Loads the city map into the lists and rebuilds the city spinner with the current
            // City_select preselected.
            case 1339:
                try {
                    city_progress.setVisibility(View.GONE);
                    // Only IOException is caught in this case.
                    Retail_Branches_list = (ResidingCityResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(response, ResidingCityResponse.class);
                    if (Retail_Branches_list.RESPONSECODE == 1 && Retail_Branches_list.ERRCODE == 0) {
                        if(Retail_Branches_list.RESIDINGCITY != null){
                            loadcityarraylist(Retail_Branches_list.RESIDINGCITY);
                            branch_city.setVisibility(View.VISIBLE);
                            view_city_divider.setVisibility(View.VISIBLE);
                            // The same view as branch_city, looked up again from the root view.
                            Spinner city_dropdown = view_inflater.findViewById(R.id.branch_city);
                            city_txt.setVisibility(View.VISIBLE);
                            view_city_divider.setVisibility(View.VISIBLE);
                            // The spinner list is sorted by name, so the position of the matching
                            // city is looked up by its name.
                            if(Cityarraylistselect != null && Cityarraylistselect.size()>0) {
                                int city_selected_pos = 0;
                                if (City_select != null && !City_select.equals("") && !City_select.equals("99")) {    //setting city index
                                    // Example: City_select "3", (3,"Agra") in CITYARRAYLIST and
                                    // Cityarraylistselect ["Select","Agra","Pune"] give position
                                    // 1.
                                    for (int i = 0; i < CITYARRAYLIST.size(); ++i) {
                                        if(CITYARRAYLIST.get(i).getKey() ==  Integer.parseInt(City_select)){
                                            city_selected_pos = Cityarraylistselect.indexOf(CITYARRAYLIST.get(i).getValue());
                                            city_spinnerTouched = false;
                                        }
                                    }
                                }
                                branch_city.setVisibility(View.VISIBLE);
                                city_txt.setVisibility(View.VISIBLE);
                                view_city_divider.setVisibility(View.VISIBLE);
                                ArrayAdapter<String> cityadapter = new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Cityarraylistselect);
                                cityadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                city_dropdown.setAdapter(cityadapter);
                                // Because city_spinnerTouched was cleared above, this preset
                                // choice does not send an office request.
                                city_dropdown.setSelection(city_selected_pos,false);
                                // The touch listener returns false so the spinner still opens its
                                // dropdown; it only marks the next selection as user-made.
                                city_dropdown.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                            city_spinnerTouched = true;
                                        }
                                        return false;
                                    }
                                });
                                city_dropdown.setOnItemSelectedListener(this);
                            }
                        }
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int requestId, String message) {
        // Every request id is handled the same way: both progress indicators go away and the
        // try-again layout appears.
        progressBar.setVisibility(View.GONE);
        city_progress.setVisibility(View.GONE);
        TryAgain.setVisibility(View.VISIBLE);
    }
    /**
     * Builds the card list and dropdowns from the fields filled by onReceiveResult, in three
     * cases. When offices exist and contact_location is set, it shows the cards, plus the state
     * and city pickers for CN "IN". When cont_us_profile has entries, it shows cards only. When
     * contact_location is set with no offices, it shows the no-location view and, for "IN", the
     * state picker.
     */
    private void initViews(){
        try {
            RecyclerView mcard_recycler_view = view_inflater.findViewById(R.id.card_recycler_view);
            mcard_recycler_view.setHasFixedSize(true);
            // Cards scroll horizontally through LinearlayoutManager from Util, which is given the
            // RecyclerView orientation constant.
            RecyclerView.LayoutManager linearlayoutmgr = new LinearlayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearlayoutmgr.setItemPrefetchEnabled(true);
            mcard_recycler_view.setLayoutManager(linearlayoutmgr);
            no_loc_found.setVisibility(View.GONE);
            // Hidden first and shown again only for CN "IN" with offices.
            title_container.setVisibility(View.GONE);
            if (Constants.contact_location == true && cont_us_profile_main != null && cont_us_profile_main.size() > 0) {
                // The adapter receives the offices and LATITUDE_ARRAY, whose indices line up, plus
                // cont_us_profile and frompage.
                mcard_recycler_view.setAdapter(new Rtgs_Neft_DataAdapter(this.getActivity(), cont_us_profile_main, LATITUDE_ARRAY,cont_us_profile,frompage));
                if (AppState.getInstance().CN.equals("IN")) { //for Indian
                    title_container.setVisibility(View.VISIBLE);
                    state_lay.setVisibility(View.VISIBLE);
                    int state_selected_pos = 0;
                    if(Statearraylistselect != null && Statearraylistselect.size()>0) {
                        // The position is i + 1 because the state list holds "Select" first and
                        // then names in the same order as STATEARRAYLIST. Example: a match at
                        // index 2 selects position 3.
                        if (State_select != null && !State_select.equals("") && !State_select.equals("99")) {    //setting state index
                            for (int i = 0; i < STATEARRAYLIST.size(); ++i) {
                                if (STATEARRAYLIST.get(i).getKey() == Integer.parseInt(State_select)) {
                                    state_selected_pos = i + 1;
                                    // Cleared so that the preset state does not reload the city
                                    // list.
                                    state_spinnerTouched = false;
                                }
                            }
                        }
                        Spinner statedropdown = view_inflater.findViewById(R.id.branch_state);
                        ArrayAdapter<String> stateadapter = new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Statearraylistselect);
                        stateadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        statedropdown.setAdapter(stateadapter);
                        statedropdown.setSelection(state_selected_pos);
                        statedropdown.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    state_spinnerTouched = true;
                                }
                                return false;
                            }
                        });
                        statedropdown.setOnItemSelectedListener(this);
                    }
                    // With no city list loaded yet, the state flag is set so the next state
                    // selection event fetches cities; with a list, the city flag is cleared so the
                    // preset city does not send a new office request.
                    if(Cityarraylistselect == null) {
                        state_spinnerTouched = true;
                    }else{
                        city_spinnerTouched = false;
                    }
                    if(Cityarraylistselect != null && Cityarraylistselect.size()>0) {
                        int city_selected_pos = 0;
                        String city_name = "";
                        // Unlike the 1339 path, the name is found first and indexOf runs once
                        // after the loop; an unknown key leaves position 0, "Select".
                        if (City_select != null && !City_select.equals("") && !City_select.equals("99")) {    //setting city index
                            for (int i = 0; i < CITYARRAYLIST.size(); ++i) {
                                if (CITYARRAYLIST.get(i).getKey() == Integer.parseInt(City_select)) {
                                    city_name = CITYARRAYLIST.get(i).getValue();
                                    city_spinnerTouched = false;
                                }
                            }
                            if (Cityarraylistselect.indexOf(city_name) > -1) {
                                city_selected_pos = Cityarraylistselect.indexOf(city_name);
                            }
                        }
                        branch_city.setVisibility(View.VISIBLE);
                        city_txt.setVisibility(View.VISIBLE);
                        view_city_divider.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> cityadapter = new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Cityarraylistselect);
                        cityadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        branch_city.setAdapter(cityadapter);
                        branch_city.setSelection(city_selected_pos, false);

                        branch_city.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    city_spinnerTouched = true;
                                }
                                return false;
                            }
                        });
                        branch_city.setOnItemSelectedListener(this);
                    }
                    // The title is a string resource formatted with the app name and rendered as
                    // HTML by Constants.fromAppHtml.
                    branch_titletxt = getResources().getString(R.string.nearestbranch_name, getString(R.string.app_name));
                    branch_title.setText(Constants.fromAppHtml(branch_titletxt));
                }else if(cont_us_profile.size()==0) {
                    no_loc_found.setVisibility(View.VISIBLE);
                }
            } else if(cont_us_profile != null && cont_us_profile.size()>0){
                mcard_recycler_view.setAdapter(new Rtgs_Neft_DataAdapter(this.getActivity(), cont_us_profile_main, LATITUDE_ARRAY,cont_us_profile,frompage));
            }else if(Constants.contact_location ==true) {
                if (AppState.getInstance().CN.equals("IN")) {
                    no_loc_found.setVisibility(View.VISIBLE);
                    int state_selected_pos = 0;
                    if(Statearraylistselect != null && Statearraylistselect.size()>0) {
                        state_lay.setVisibility(View.VISIBLE);
                        if (State_select != null && !State_select.equals("") && !State_select.equals("99")) {    //setting state index
                            for (int i = 0; i < STATEARRAYLIST.size(); ++i) {
                                if (STATEARRAYLIST.get(i).getKey() == Integer.parseInt(State_select)) {
                                    state_selected_pos = i + 1;
                                }
                            }
                        }
                        Spinner statedropdown = view_inflater.findViewById(R.id.branch_state);
                        ArrayAdapter<String> stateadapter = new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Statearraylistselect);
                        stateadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        statedropdown.setAdapter(stateadapter);
                        statedropdown.setSelection(state_selected_pos);

                        statedropdown.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    state_spinnerTouched = true;
                                }
                                return false;
                            }
                        });
                        statedropdown.setOnItemSelectedListener(this);
                    }
                } else if (cont_us_profile_main.size() == 0) {
                    no_loc_found.setVisibility(View.VISIBLE);
                }
            }else{
                no_loc_found.setVisibility(View.VISIBLE);
            }
            // onInterceptTouchEvent returns false, so every touch goes on to the cards themselves.
            mcard_recycler_view.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                //define gesture detector as final
                final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {
                        return true;
                    }
                });
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Example: {"12":"Pune","3":"Agra"} gives CITYARRAYLIST in map iteration order and
     * Cityarraylistselect ["Select","Agra","Pune"]. A non-numeric key throws
     * NumberFormatException, which is logged and leaves the lists filled only up to that entry,
     * without "Select".
     */
    private void loadcityarraylist(Map<String, String> city){
        CITYARRAYLIST = new ArrayList<ArrayClass>();
        Cityarrayvalues = new ArrayList<String>();
        Cityarraylistselect = new ArrayList<String>();
        try{
            for (Map.Entry<String, String> entry : city.entrySet()) {
                java.lang.String key = entry.getKey();
                int idkey = Integer.parseInt(key);
                java.lang.String value = entry.getValue();
                CITYARRAYLIST.add(new ArrayClass(idkey, value));
                Cityarrayvalues.add(value);
            }
            // Sorted so the dropdown is alphabetical; positions are therefore found by name, not
            // by index into CITYARRAYLIST.
            Collections.sort(Cityarrayvalues);
            Cityarraylistselect.add("Select");
            Cityarraylistselect.addAll(Cityarrayvalues);

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Works like loadcityarraylist, but names keep map order so a spinner position equals list
     * index plus one; "Select" is added before parsing, so it is present even if a key fails to
     * parse.
     */
    private void loadstatearraylist(Map<String, String> city){
        STATEARRAYLIST = new ArrayList<ArrayClass>();
        Statearrayvalues = new ArrayList<String>();
        Statearraylistselect = new ArrayList<String>();
        Statearraylistselect.add("Select");
        try{
            for (Map.Entry<String, String> entry : city.entrySet()) {
                java.lang.String key = entry.getKey();
                int idkey = Integer.parseInt(key);
                java.lang.String value = entry.getValue();
                STATEARRAYLIST.add(new ArrayClass(idkey, value));
                Statearrayvalues.add(value);
            }
            Statearraylistselect.addAll(Statearrayvalues);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Shows one placeholder card with empty text and zero coordinates and sends no network
     * request; the list itself is set INVISIBLE and contact_location is set true.
     */
    private void Book_Appointment(){
        try {
            progressBar.setVisibility(View.GONE);
            Constants.contact_location = true;
            ArrayList<OfficeListResponse.OfficeDetail> cont_us_profile = new ArrayList<>();
            ArrayList<String> cont_us_profile_lat = new ArrayList<String>();
            ArrayList<ContactEntry> cont_us_profile_hd = new ArrayList<>();
            OfficeListResponse.OfficeDetail server_profile=new OfficeListResponse.OfficeDetail();
            server_profile.COUNTRY="";
            server_profile.STATE="";
            server_profile.CITY="";
            server_profile.LATITUDE="0.00";
            server_profile.LONGITUDE="0.00";
            server_profile.ContactUs_combine="";
            server_profile.OFFICETIMING="";
            server_profile.CONTACTEMAIL="";
            server_profile.LOCALITY="";
            server_profile.CONTACTNO = new ArrayList<>();
            cont_us_profile.add(server_profile);
            // Same latitude~~longitude~~address format as LATITUDE_ARRAY, with a single space as
            // the address.
            cont_us_profile_lat.add("0.0~~0.0~~ ");
            ContactEntry hd_profile=new ContactEntry();hd_profile.ContactUs_combine="";hd_profile.NAME="";
            cont_us_profile_hd.add(hd_profile);
            RecyclerView mcard_recycler_view = view_inflater.findViewById(R.id.card_recycler_view);
            mcard_recycler_view.setHasFixedSize(true);
            RecyclerView.LayoutManager linearlayoutmgr =
                    new LinearlayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearlayoutmgr.setItemPrefetchEnabled(true);
            mcard_recycler_view.setLayoutManager(linearlayoutmgr);
            mcard_recycler_view.setVisibility(View.INVISIBLE);
            mcard_recycler_view.setAdapter(new Rtgs_Neft_DataAdapter(this.getActivity(), cont_us_profile, cont_us_profile_lat,cont_us_profile_hd,frompage));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Updates are removed together with the view so the callback cannot call init once the
        // views are gone.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Resets the landing flag so the next instance takes the location or init path unless the
        // flag is set again.
        AppState.getInstance().explore_branch_landing=false;
        super.onDestroy();
    }

    /**
     * Asks for updates every 10 seconds, never faster than every 5 seconds, at high accuracy.
     */
    private void setLocationRequest(){
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }
    /**
     * mLocationRequest must already be set; if it is null, the settings request is built with no
     * location requests.
     */
    private void setLocationBuilder(){
        ArrayList<LocationRequest> mLocationRequests=new ArrayList<>();
        if(null!=mLocationRequest)
        {
            mLocationRequests.add(mLocationRequest);
        }
        mLocationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(mLocationRequests).build();
    }
    /**
     * Acts on the first result with a non-null last location: its coordinates go into the static
     * SearchListRequest fields that init reads, offices are requested, and updates are removed.
     * Results with a null last location are ignored and updates go on.
     */
    private void setLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                mCurrentLocation = locationResult.getLastLocation();
                if (mCurrentLocation != null) {
                    com.seldenor.common.SearchListRequest.deviceLatitude = mCurrentLocation.getLatitude();
                    com.seldenor.common.SearchListRequest.deviceLongitude = mCurrentLocation.getLongitude();
                    init();
                    stopLocationUpdates();
                }
            }
        };
    }
    private void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener(Ainstance, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });
        }
    }
    /**
     * Checks that device location settings satisfy mLocationSettingsRequest; with no attached
     * activity it skips the check and calls init.
     */
    private void getLocationSettings(){

        if(null!=getActivity())
        {
            // This GoogleApiClient stays connected while the settings task runs and is
            // disconnected in the completion listener.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
            builder.addApi(LocationServices.API);
            final GoogleApiClient apiClient = builder.build();
            apiClient.connect();
            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(Ainstance)
                    .checkLocationSettings(mLocationSettingsRequest);
            OnSuccessListener<LocationSettingsResponse> successListener = new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    // Without fine or coarse permission the method returns without requesting
                    // updates, so init is not called from this path.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(Ainstance,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission
                            (Ainstance, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Callbacks run on the current thread's looper; the success listener runs on
                    // the main-thread executor, so this is the main looper.
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                            Looper.myLooper());
                }
            };
            // The main-thread executor lets the success and completion listeners touch views and
            // start updates on the main looper.
            Executor TaskExecutor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(TaskExecutor, successListener);
            task.addOnCompleteListener(TaskExecutor, new OnCompleteListener<LocationSettingsResponse>() {
                @Override
                public void onComplete(@NonNull Task<LocationSettingsResponse> completedTask) {
                    apiClient.disconnect();
                }
            });
            task.addOnFailureListener(Ainstance, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Status 6 means the user can resolve the settings through a system dialog.
                    // 8502 means the settings cannot be changed. For 8502 and any other status,
                    // updates stop and offices are loaded without a location fix.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case 6:
                            try {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                // startResolutionForResult shows the system settings dialog; its
                                // result goes to the hosting activity under request code 1247.
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                resolvable.startResolutionForResult(Ainstance
                                        ,1247);
                            } catch (IntentSender.SendIntentException sendEx) {
                                // Ignore the error.
                                e.printStackTrace();
                            }
                            // Updates stop here, and this case sends no office request.
                            stopLocationUpdates();
                            break;
                        case 8502:
                            stopLocationUpdates();
                            Toast.makeText(Ainstance, "Location Services Unavailable", Toast.LENGTH_LONG).show();
                            init();
                            break;
                        default:
                            stopLocationUpdates();
                            init();
                            break;
                    }
                }
            });
        }else {
            init();
        }

    }
    /**
     * Sends the office-list request under id 1114. When both static device coordinates are
     * non-zero, the state and city keys are sent empty; otherwise they come from the
     * PreferenceStore keys PI_state_key and PI_Rescity_key.
     */
    private void init(){
        String state_key="";
        String citykey="";
        progressBar.setVisibility(View.VISIBLE);
        if (com.seldenor.common.SearchListRequest.deviceLatitude!=0.0 && com.seldenor.common.SearchListRequest.deviceLongitude!=0.0) {
            type=1114;
        }else {
            type= 1114;
            storage.PreferenceStore.getInstance();
            state_key= (String) storage.PreferenceStore.getValue("0", "PI_state_key");
            storage.PreferenceStore.getInstance();
            citykey= (String) storage.PreferenceStore.getValue("0", "PI_Rescity_key");
        }
        Call<OfficeListResponse> resultResponseCall = RetroApiCall.appcontactus(AppState.getInstance().getMemberMatriID()+ "~" +Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new webservice.ApiUrlBuilder().buildUrl("ContactUs",new String[]{state_key,citykey})));
        RetrofitBase.ApiClient.getInstance().enqueueRequest(resultResponseCall, mListener, type);
        RetrofitBase.ApiClient.pendingCalls.add(resultResponseCall);

        // Reset to empty; the 1114 handler fills it again.
        LATITUDE_ARRAY =  new ArrayList<String>();

    }

}
