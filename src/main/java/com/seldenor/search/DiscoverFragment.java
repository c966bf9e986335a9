/*
 * Builds a filter string for a discover-matches request from shared AppState lists and stored
 * preference values, sends it, and shows the returned sections in a horizontal list. onViewCreated
 * reloads preference values and calls Getdiscovermatchesprof, which rewrites a base URL from
 * AppState with location, education, occupation, PIINFO and star segments and enqueues it under
 * request code 1349 with this fragment as listener. onReceiveResult parses the reply, copies
 * profile name and thumbnail onto each section, stores the result in AppState and builds the list
 * through initViews. A failed or unsuccessful reply shows a try-again layout that is looked up in
 * the host activity. Multi-value filters are joined with "~" by genDisPPUrl, which reads the
 * fragment's list fields, so those lists must be filled before each call to it.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import java.util.ArrayList;
import java.util.Arrays;

import parser.DiscoverList;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class DiscoverFragment extends Fragment implements View.OnClickListener,ApiResponseListener, AdapterView.OnItemSelectedListener {
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Service proxy built once per fragment instance; its Discovermatches call produces the
     * request that Getdiscovermatchesprof enqueues.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Passed as the callback to ApiClient.enqueueRequest; onDetach sets it to null.
     */
    private ApiResponseListener mListener = this;
    /**
     * Set in onAttach; initViews builds nothing while it is null.
     */
    private Activity Ainstance;
    private DiscoverList Discover_matches_list;
    /**
     * Sections handed to the adapter; replaced by a new list on every successful reply.
     */
    private ArrayList<DiscoverList.DiscoverSection> Discover_matches_list_all;
    /**
     * Looked up again each time they are used; the two try-again views come from the activity,
     * while the progress bar comes from this fragment's view.
     */
    private LinearLayout tryagain_button_search, TryAgain, progressBar;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * state, country and city ids are filled during URL building, and any that the preference
     * store returns as null are turned into "0" before use.
     */
    private String state_id = null;
    private String country_id = null;
    private String city_id = null;

    private View view;
    /**
     * Set to true after the first request is sent, which stops onResume from reloading preference
     * values again.
     */
    private boolean shut_loadpp_sec = false;


    /**
     * Inputs to genDisPPUrl: locations for case 0, education ids for case 3, occupation ids for
     * case 1.
     */
    private final ArrayList<String> Discover_loc_array = new ArrayList<>();
    private final ArrayList<Integer> Discover_edu_array = new ArrayList<>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<>();

    public DiscoverFragment() {
    }

    /**
     * To get discover matches profile
     */
    private void Getdiscovermatchesprof() {
        try {
            String Gender = "";
            String Aurl = "";
            // Without a network the try-again screen is shown and the problem reported; no request
            // is built.
            if (Config.getInstance().isNetworkAvailable()) {
                progressBar = view.findViewById(R.id.ProgressBar);
                progressBar.setVisibility(View.VISIBLE);
                // When this base URL is null or empty nothing is sent and the progress bar made
                // visible just above stays on.
                Aurl = AppState.getInstance().Getdiscovermatchesprof();
                // Picks the gender opposite the member's, so "M" gives "F" and "F" gives "M"; any
                // other value leaves Gender empty.
                if (AppState.getInstance().getMemberGender().equals("M"))
                    Gender = "F";
                else if (AppState.getInstance().getMemberGender().equals("F"))
                    Gender = "M";

                if (Aurl != null && !Aurl.equalsIgnoreCase("")) {
                    // drop the opposite-gender filter from the url
                    Aurl = Aurl.replace("GENDER=" + Gender, "");
                    PreferenceStore.getInstance();
                    // Read up front because the education step later searches the URL for
                    // "^EDUCATIONID=" followed by this value.
                    String PPEducation = (String) PreferenceStore.getValue(null,"PPEducationId");

                    // Taken only for exactly one preferred country that is not 0, e.g. [98] or
                    // [5]; a null list, an empty list, [0] or several countries fall through to
                    // the personal-info branch below.
                    if (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size() == 1 && !AppState.getInstance().Member_PP_country.get(0).equals(0)) {
                        String country_code = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                        // Only the code "98" gets state and city handling; any other single
                        // country sends state 0 and city 0.
                        if (country_code.equals("98")){
                            // This branch is taken when no preferred state list is set, when more
                            // than one preferred state is set, or exactly one state whose first
                            // element equals 0. The list-based state
                            // and city filters are used only for a single non-zero state.
                            if(AppState.getInstance().Member_PP_state == null || (AppState.getInstance().Member_PP_state != null && AppState.getInstance().Member_PP_state.size()>1)||(AppState.getInstance().Member_PP_state.size()==1 && AppState.getInstance().Member_PP_state.indexOf(0)==0)){
                                PreferenceStore.getInstance();
                                String PICountry_key = (String) PreferenceStore.getValue(null,"PI_country_key");
                                PreferenceStore.getInstance();
                                state_id = (String) PreferenceStore.getValue(null,"PI_state_key");
                                PreferenceStore.getInstance();
                                city_id = (String) PreferenceStore.getValue(null,"PI_city_key");
                                PreferenceStore.getInstance();
                                String PPState = (String) PreferenceStore.getValue(null,"PPState");

                                // Missing keys become "0" so the appended segment reads
                                // "^RESIDINGCITY=0" instead of ending in "null".
                                if (state_id == null)
                                    state_id = "0";
                                if (city_id == null)
                                    city_id = "0";
                                // Example: with PPState "12" and state_id "3", "^RESIDINGSTATE=12"
                                // becomes "^RESIDINGSTATE=3", then "^RESIDINGCITY=" plus the city
                                // id is appended; each replace changes the URL only if that exact
                                // text is present.
                                Aurl = Aurl.replace("^RESIDINGSTATE=" + PPState, "^RESIDINGSTATE=" + state_id).replace("^COUNTRYRIGHT1=" + country_code, "^COUNTRYRIGHT1=" + PICountry_key) + "^RESIDINGCITY=" + city_id;
                            }
                            else {
                                // The location and education lists are fields, so they are cleared
                                // before the preference values are added on each call.
                                Discover_loc_array.clear();
                                Discover_loc_array.addAll(AppState.getInstance().Discover_loc_array_pp);
                                // Joins the copied locations with "~", e.g. ["4","9"] gives "4~9";
                                // an empty list gives "".
                                String cityvalue = genDisPPUrl(0);
                                PreferenceStore.getInstance();
                                String PPState = (String) PreferenceStore.getValue(null,"PPState");
                                // The state id comes from the first and only element of the
                                // preferred state list.
                                state_id = Integer.toString(AppState.getInstance().Member_PP_state.get(0));
                                if (state_id == null)
                                    state_id = "0";

                                // The country replace puts the same code back, so only the state
                                // is substituted here and the joined locations become the city
                                // segment.
                                Aurl = Aurl.replace("^RESIDINGSTATE=" + PPState, "^RESIDINGSTATE=" + state_id).replace("^COUNTRYRIGHT1=" + country_code, "^COUNTRYRIGHT1=" + country_code) + "^RESIDINGCITY=" + cityvalue;
                            }
                        }
                        else{
                            PreferenceStore.getInstance();
                            String PPState = (String) PreferenceStore.getValue(null, "PPState");
                            // A missing PPState turns into "0", so the search text is
                            // "^RESIDINGSTATE=0" rather than one ending in "null".
                            if (PPState == null) {
                                PPState = "0";
                            }
                            // State and city are both sent as 0 for a single country other than
                            // "98".
                            Aurl = Aurl.replace("^COUNTRYRIGHT1=" + country_code, "^COUNTRYRIGHT1=" + country_code).replace("^RESIDINGSTATE=" + PPState, "^RESIDINGSTATE=" + 0)+"^RESIDINGCITY="+0;
                        }
                    } else {
                        // Personal-info keys replace the stored preferred country and state in the
                        // URL, and the personal city is appended.
                        PreferenceStore.getInstance();
                        String PPState = (String) PreferenceStore.getValue(null,"PPState");
                        PreferenceStore.getInstance();
                        String PPCountry = (String) PreferenceStore.getValue(null,"PPCountry");
                        PreferenceStore.getInstance();
                        country_id = (String) PreferenceStore.getValue(null,"PI_country_key");
                        PreferenceStore.getInstance();
                        state_id = (String) PreferenceStore.getValue(null,"PI_state_key");
                        PreferenceStore.getInstance();
                        city_id = (String) PreferenceStore.getValue(null,"PI_city_key");

                        if (state_id == null)
                            state_id = "0";
                        if (city_id == null)
                            city_id = "0";

                        Aurl = Aurl.replace("^RESIDINGSTATE=" + PPState, "^RESIDINGSTATE=" + state_id).replace("^COUNTRYRIGHT1=" + PPCountry, "^COUNTRYRIGHT1=" + country_id) + "^RESIDINGCITY=" + city_id;
                    }

                    // indexOf(0)==0 means the first element is 0; a list of exactly [0] uses the
                    // member's own education value, while e.g. [2,5] is copied and sent as "2~5".
                    if (AppState.getInstance().Member_PP_education_id != null && AppState.getInstance().Member_PP_education_id.size() == 1 && AppState.getInstance().Member_PP_education_id.indexOf(0)==0) {
                        PreferenceStore.getInstance();
                        String Member_Education = (String) PreferenceStore.getValue(null,"Education");
                        Aurl = Aurl.replace("^EDUCATIONID=" + PPEducation, "^EDUCATIONID=" + Member_Education);

                    } else {
                        Discover_edu_array.clear();
                        if (AppState.getInstance().Member_PP_education_id != null)
                            Discover_edu_array.addAll(AppState.getInstance().Member_PP_education_id);
                        Aurl = Aurl.replace("^EDUCATIONID=" + PPEducation, "^EDUCATIONID=" + genDisPPUrl(3));

                    }


                    // Same rule as education: exactly [0] sends the member's own occupation,
                    // anything else (including null, sent as "") is joined by genDisPPUrl(1).
                    if (AppState.getInstance().Discover_Occu_array_pp != null && AppState.getInstance().Discover_Occu_array_pp.size() == 1 && AppState.getInstance().Discover_Occu_array_pp.indexOf(0)==0) {
                        PreferenceStore.getInstance();
                        String Occupationid = (String) PreferenceStore.getValue(null,"Occupationid");
                        Aurl += "^OCCUPATIONCATEGORY=" + Occupationid;
                    } else {
                        // This holds a reference to the shared AppState list rather than a copy
                        // (an empty list when it is unset), and genDisPPUrl(1) reads it right after.
                        Discover_occu_array = AppState.getInstance().Discover_Occu_array_pp != null ? AppState.getInstance().Discover_Occu_array_pp : new ArrayList<>();
                        Aurl += "^OCCUPATIONCATEGORY=" + genDisPPUrl(1);
                    }

                    PreferenceStore.getInstance();
                    String Piinfo = (String) PreferenceStore.getValue("","PIINFO");
                    // PIINFO is appended on every request, whatever the branches above chose.
                    Aurl += "^PIINFO=" + Piinfo;

                    // When a star URL string exists, its commas become "~" and it is split to
                    // rebuild the star list, e.g. "3,7~9" becomes ["3","7","9"] and then "3~7~9";
                    // both results are written back to AppState.
                    if (AppState.getInstance().Discover_Star_array_pp != null) {
                        if (AppState.getInstance().Discover_PP_Star_Url!=null){
                            AppState.getInstance().Discover_PP_Star_Url = AppState.getInstance().Discover_PP_Star_Url.replace(",","~");
                            String[] ppStarArray = AppState.getInstance().Discover_PP_Star_Url.split("~");
                            AppState.getInstance().Discover_Star_array_pp = new ArrayList<>(Arrays.asList(ppStarArray));
                        }
                        String starvalue = genDisPPUrl(2);
                        Aurl = Aurl + "^STARRIGHT=" + starvalue;
                    } else
                        Aurl = Aurl + "^STARRIGHT=0";

                    // The member id and the finished filter string go through ApiUrlBuilder under
                    // 1349, the same code onReceiveResult switches on.
                    Call<DiscoverList> call = RetroApiCall.Discovermatches(AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1349, new String[]{Aurl})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1349);
                }
            } else {
                // Same try-again setup as onReceiveError, plus a network-problem report that only
                // this offline path makes.
                tryagain_button_search = getActivity().findViewById(R.id.try_again_window);
                TryAgain = getActivity().findViewById(R.id.try_again_layout);
                progressBar = view.findViewById(R.id.ProgressBar);
                progressBar.setVisibility(View.GONE);
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                TextView tryAgain_text = tryagain_button_search.findViewById(R.id.try_again_text_view1);
                tryAgain_text.setText(getActivity().getResources().getString(R.string.srch_no_profiles_discover));
                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                ImageView Err_img =  tryagain_button_search.findViewById(R.id.error_img);
                Config.getInstance().reportNetworkProblem();
                Err_img.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_error_screen));
            }

        } catch (Exception e) {
            // Any exception is only logged, so the screen keeps whatever state it had reached,
            // such as a visible progress bar.
            exe_track.TrackLog(e);
        }

    }

    /**
     * Joins the list picked by position with "~" between items and none trailing: 0 locations, 1
     * occupations, 2 AppState stars, 3 education. count is the current index, so [1,4,6] gives
     * "1~4~6"; an empty list or any other position returns "".
     */
    private String genDisPPUrl(int position) {

        StringBuilder data = new StringBuilder();
        String data_str = "";
        int count = 0;
        switch (position) {
            case 0:
                if (Discover_loc_array.size() > 0) {
                    data = new StringBuilder();
                    for (String location : Discover_loc_array) {
                        data.append(location);
                        if (count < Discover_loc_array.size() - 1)
                            data.append("~");
                        count++;
                    }
                    data_str = data.toString();
                }
                break;
            case 1:
                if (Discover_occu_array.size() > 0) {
                    data = new StringBuilder();
                    for (int occupation : Discover_occu_array) {
                        data.append(occupation);
                        if (count < Discover_occu_array.size() - 1)
                            data.append("~");
                        count++;
                    }
                    data_str = data.toString();
                }
                break;


            case 2:
                // Reads AppState directly; the only caller reaches this case after checking the
                // star list is not null.
                if (AppState.getInstance().Discover_Star_array_pp.size() > 0) {
                    data = new StringBuilder();
                    for (String star : AppState.getInstance().Discover_Star_array_pp) {
                        data.append(star);
                        if (count < AppState.getInstance().Discover_Star_array_pp.size() - 1)
                            data.append("~");
                        count++;
                    }
                    data_str = data.toString();
                }
                break;
            case 3:
                if (Discover_edu_array.size() > 0) {
                    data = new StringBuilder();
                    for (int education : Discover_edu_array) {
                        data.append(education);
                        if (count < Discover_edu_array.size() - 1)
                            data.append("~");
                        count++;
                    }
                    data_str = data.toString();
                }
                break;

        }
        return data_str;
    }

    /**
     * These spinner callbacks and onClick have empty bodies.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sets up the horizontal discover list with the loaded matches
     */
    private void initViews() {
        // Without the activity reference nothing is built and the list keeps its previous adapter,
        // if any.
        if (Ainstance != null) {

            RecyclerView rv_discover = view.findViewById(R.id.discover_list);
            // Horizontal and not reversed; the adapter gets the section list from the latest
            // successful reply, which may be empty.
            LinearlayoutManager llm = new LinearlayoutManager(Ainstance.getApplicationContext(), RecyclerView.HORIZONTAL, false);
            rv_discover.setHasFixedSize(true);
            llm.setItemPrefetchEnabled(true);
            rv_discover.setLayoutManager(llm);
            DiscoverHomeAdapter viewPagerAdapter = new DiscoverHomeAdapter(Ainstance, Discover_matches_list_all);
            rv_discover.setAdapter(viewPagerAdapter);

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // At attach time getActivity() returns the host activity, which initViews uses for the
        // layout manager and adapter.
        Ainstance = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
         // Kept in a field because the request and reply handlers find the progress bar through
         // it, so they depend on this having run.
         view = inflater.inflate(R.layout.fragment_discover_sub_list, container, false);
         return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Any request enqueued after this point would be given a null listener.
        mListener = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onReceiveError(int errorCode, String error) {
        try {

            // Also reached for replies without a success code; if the fragment has no activity,
            // getActivity() returns null and the resulting exception is only logged.
            tryagain_button_search = getActivity().findViewById(R.id.try_again_window);
            TryAgain = getActivity().findViewById(R.id.try_again_layout);
            progressBar = view.findViewById(R.id.ProgressBar);
            progressBar.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            TextView tryAgain_text = tryagain_button_search.findViewById(R.id.try_again_text_view1);
            tryAgain_text.setText(getActivity().getResources().getString(R.string.srch_no_profiles_discover));
            // The second try-again line is hidden so only the no-profiles message shows.
            tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
            ImageView Err_img =  tryagain_button_search.findViewById(R.id.error_img);
            Err_img.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_error_screen));
        } catch (Exception ew) {
            exe_track.TrackLog(ew);
        }


    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        // A null response is ignored and the progress bar is left as it was.
        if (response != null) {
            try {
                switch (requestCode) {
                    case 1349:
                        // The reply body is parsed into a DiscoverList; a parse failure lands in
                        // the catch below.
                        Discover_matches_list = (DiscoverList) ApiClient.getInstance().parseResponseBody(response, DiscoverList.class);

                        // Results are shown only when RESPONSECODE is 1 and ERRCODE is 0. Any
                        // other reply shows the try-again screen.
                        if (Discover_matches_list.RESPONSECODE == 1 && Discover_matches_list.ERRCODE==0) {
                            progressBar = view.findViewById(R.id.ProgressBar);
                            progressBar.setVisibility(View.GONE);
                            Discover_matches_list_all = new ArrayList<>();
                            int Thumbsize = 0;
                            // An empty or missing section list shows the try-again screen, yet
                            // initViews still runs afterwards with the empty list.
                            if (Discover_matches_list.DISCOVERLISTALL != null && Discover_matches_list.DISCOVERLISTALL.size() > 0) {
                                for (int i = 0; i < Discover_matches_list.DISCOVERLISTALL.size(); i++) {
                                    Thumbsize = Discover_matches_list.DISCOVERLISTALL.get(i).PROFILEDET.size();
                                    // Each pass overwrites the section's NAME and THUMBNAME, so
                                    // with three profiles the third one's values remain; a section
                                    // with no profiles keeps its own.
                                    for (int j = 0; j < Thumbsize; j++) {

                                        Discover_matches_list.DISCOVERLISTALL.get(i).NAME = Discover_matches_list.DISCOVERLISTALL.get(i).PROFILEDET.get(j).NAME;
                                        Discover_matches_list.DISCOVERLISTALL.get(i).THUMBNAME = Discover_matches_list.DISCOVERLISTALL.get(i).PROFILEDET.get(j).THUMBNAME;

                                    }
                                    Discover_matches_list_all.add(Discover_matches_list.DISCOVERLISTALL.get(i));

                                }



                                // Results are saved to AppState only when at least one section
                                // came back.
                                AppState.getInstance().storeDiscoverResults(Discover_matches_list);
                            } else {
                                tryagain_button_search = getActivity().findViewById(R.id.try_again_window);
                                TryAgain = getActivity().findViewById(R.id.try_again_layout);
                                progressBar = view.findViewById(R.id.ProgressBar);
                                progressBar.setVisibility(View.GONE);
                                TryAgain.setVisibility(View.VISIBLE);
                                TryAgain.setEnabled(true);
                                TextView tryAgain_text = tryagain_button_search.findViewById(R.id.try_again_text_view1);
                                tryAgain_text.setText(getActivity().getResources().getString(R.string.srch_no_profiles_discover));
                                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                                ImageView Err_img =  tryagain_button_search.findViewById(R.id.error_img);
                                Err_img.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_error_screen));
                            }
                            initViews();
                        } else {
                            // Passes an empty message; onReceiveError ignores both arguments and
                            // only shows the try-again screen.
                            onReceiveError(requestCode, "");
                        }
                        break;

                }

            } catch (Exception ew) {
                exe_track.TrackLog(ew);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skipped once the first request has been sent in onViewCreated.
        if(!shut_loadpp_sec){
            Constants.getppprefvalues();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Preference values are reloaded before the request because Getdiscovermatchesprof reads
        // them from the preference store and AppState.
        Constants.getppprefvalues();
        Getdiscovermatchesprof();
        shut_loadpp_sec = true;

    }



}
