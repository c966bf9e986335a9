/*
 * Shows a screen of accepted matches built from param1, the JSON text of a search response.
 * onViewCreated parses it once to show the total count, and the GridAdapter parses it again for
 * each of its four cells to show name, age, city or state and a thumbnail. Tapping a cell opens
 * that profile and finishes the host activity, the upgrade view opens UpgradeMain, and the close
 * view finishes the activity.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.upgrade.UpgradeMain;
import com.google.gson.Gson;

import parser.SearchProfile;
import parser.SearchResponse;

/**
 * Serves as the click listener for the close and upgrade views wired in onViewCreated.
 */
public class AcceptEIPromo extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Raw JSON of the search response; when it is null the count text and the grid cells are left
     * as inflated.
     */
    private String mParam1;

    private TextView upgrade_now, matching_profile;
    private ImageView closeBtn;
    private GridView profileGrid;
    private GridAdapter gridAdapter;

    private OnFragmentInteractionListener mListener;
    private View view;

    public AcceptEIPromo() {
        // Required empty public constructor
    }


    /**
     * Upper-cases the id before passing it to Constants.callViewProfile, then finishes the host
     * activity so this screen does not remain beneath the profile.
     */
    private void callViewProfile(String MatriId) {
        ViewProfileIntentData profileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
        profileIntentData.MatriId = MatriId.toUpperCase();
        profileIntentData.inbox_photoviewer = "inbox_photoviewer";
        Constants.callViewProfile(getActivity(), profileIntentData, false, 2);
        getActivity().finish();
    }

    /**
     * Only param1 is read back, in onCreate.
     */
    public static AcceptEIPromo newInstance(String param1, String param2) {
        AcceptEIPromo fragment = new AcceptEIPromo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_accept_eipromo, container, false);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen logs another view.
        AnalyticsManager.sendScreenViewFA(getActivity(), "EIAcceptedInter");
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getActivity());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        upgrade_now = v.findViewById(R.id.upgrade_now);
        profileGrid = v.findViewById(R.id.profile_grid);
        matching_profile = v.findViewById(R.id.matching_profile);
        closeBtn = v.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this);
        upgrade_now.setOnClickListener(this);

        profileGrid = v.findViewById(R.id.profile_grid);
        gridAdapter = new GridAdapter();
        profileGrid.setAdapter(gridAdapter);

        // A null result from the parse shows 0; for example TOTALRESULTS 12 gives the text 12
        // ACCEPTED MATCHES.
        if (mParam1 != null) {
            Gson gson = RetrofitBase.ApiClient.getInstance().buildGson();
            SearchResponse data = gson.fromJson(mParam1, SearchResponse.class);
            matching_profile.setText(String.valueOf((data != null) ? data.TOTALRESULTS : 0) + " ACCEPTED MATCHES");
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upgrade_now:
                Intent upgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                upgrade.putExtra("source", "85");
                startActivity(upgrade);
                // Called right after startActivity so the custom transition applies to this
                // launch.
                getActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                break;
            case R.id.closeBtn:
                getActivity().finish();
                break;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * getCount is fixed at four, whatever the response holds, and each cell is bound straight from
     * the parsed JSON at its position.
     */
    public class GridAdapter extends BaseAdapter {
        private final LayoutInflater mInflater;
        /**
         * Shared field rather than a local; every getView call assigns it before using it.
         */
        ViewHolder holder;

        {
            // Instance initializer that runs when onViewCreated builds the adapter, while the
            // fragment is attached and getActivity() returns the host.
            mInflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            try {
                // Only a fresh view is inflated and has its child views looked up; a recycled view
                // brings its ViewHolder back through the tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.accepted_single_profile, null);
                    holder.imageview = convertView.findViewById(R.id.prof_image);
                    holder.prof_name = convertView.findViewById(R.id.prof_name);
                    holder.prof_detail = convertView.findViewById(R.id.prof_detail);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                convertView.setId(position);
                if (mParam1 != null) {
                    // The JSON is parsed again on every call, so the truncations below change only
                    // this call's copy and never mParam1.
                    Gson gson = RetrofitBase.ApiClient.getInstance().buildGson();
                    SearchResponse data = gson.fromJson(mParam1, SearchResponse.class);

                    // Names longer than 17 characters keep the first 15 plus three dots, so a
                    // 20-character name shows as 18 characters; names of 16 or 17 characters stay
                    // whole.
                    if (data.SEARCHRES.get("PROFILE").get(position).NAME.length() > 17) {
                        data.SEARCHRES.get("PROFILE").get(position).NAME = data.SEARCHRES.get("PROFILE").get(position).NAME.substring(0, 15) + "...";
                    }
                    // Cities longer than 12 characters keep their first 11, run through
                    // fromAppHtml, with two dots appended; the result goes through fromAppHtml
                    // again when shown below.
                    if (data.SEARCHRES.get("PROFILE").get(position).CITY.length() > 12) {
                        data.SEARCHRES.get("PROFILE").get(position).CITY = (Constants.fromAppHtml(data.SEARCHRES.get("PROFILE").get(position).CITY.substring(0, 11))) + "..";
                    }

                    holder.prof_name.setText(data.SEARCHRES.get("PROFILE").get(position).NAME);

                    // An empty city falls back to the state, so AGE 28 shows as 28 Yrs followed by
                    // either the city or the state.
                    if (!data.SEARCHRES.get("PROFILE").get(position).CITY.equalsIgnoreCase("")) {
                        holder.prof_detail.setText(data.SEARCHRES.get("PROFILE").get(position).AGE + " Yrs, " + (Constants.fromAppHtml(data.SEARCHRES.get("PROFILE").get(position).CITY)));
                    } else {
                        holder.prof_detail.setText(data.SEARCHRES.get("PROFILE").get(position).AGE + " Yrs, " + (Constants.fromAppHtml(data.SEARCHRES.get("PROFILE").get(position).STATE)));
                    }

                    // Only profiles with PHOTOAVAILABLE Y get an image load; other cells keep
                    // whatever image the inflated or recycled view already had.
                    if (data.SEARCHRES.get("PROFILE").get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y")) {
                        String thumbpath = data.SEARCHRES.get("PROFILE").get(position).THUMBNAME;
                        // Y, C and N load with the application context and -1 as the fourth
                        // argument; any other value uses the fragment context and R.color.grey.
                        switch (data.SEARCHRES.get("PROFILE").get(position).PHOTOPROTECTED) {
                            case "Y":
                            case "C":
                            case "N":
                                Constants.loadGlideImage(getActivity().getApplicationContext(), thumbpath, holder.imageview, -1, -1, 1);
                                break;
                            default:
                                Constants.loadGlideImage(getContext(), thumbpath, holder.imageview, -1, R.color.grey, 1);
                        }
                    }

                    // A new listener is made on each bind and captures this position's MATRIID.
                    convertView.setOnClickListener(new profileClick(data.SEARCHRES.get("PROFILE").get(position).MATRIID));
                }

            } catch (Exception e) {
                // Any exception while binding, such as a response with fewer than four profiles,
                // ends here, and the cell is returned with whatever was set before it.
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Keeps one profile id so a tap on its cell passes that id to callViewProfile.
     */
    public class profileClick implements View.OnClickListener {
        String matriId;

        public profileClick(String MatriId) {
            this.matriId = MatriId;
        }

        @Override
        public void onClick(View v) {
            callViewProfile(matriId);
        }
    }

    /**
     * Caches a cell's child views so recycled cells skip the findViewById lookups.
     */
    public class ViewHolder {
        ImageView imageview;
        TextView prof_name, prof_detail;
    }
}
