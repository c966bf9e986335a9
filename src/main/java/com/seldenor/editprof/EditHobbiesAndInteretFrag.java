/*
 * Lets the user view and edit nine multi-select profile categories: hobbies, interests, music,
 * reading, movies, sports, food, dress style and spoken languages. Each category holds a list of
 * selected item keys and a free-text extra. When the view is created, the fragment fetches the
 * saved values (request 1029), turns each '~'-separated key string into an Integer list, rebuilds
 * that category's checkbox list from a string-array resource and writes a readable summary into
 * the matching field. Tapping a field parks an adapter and a category code in the AppState
 * singleton and opens the host activity's right-side menu; the picks come back through
 * fillUserSelectedMultiVal, which uses that code to find the category. Saving joins every list
 * back into '~' strings and posts request 1129, and EditSuccessPopup shows the success or error
 * message.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;

import java.util.ArrayList;

import parser.HobbiesResponse;
import parser.ResultMessage;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ApiResponseListener so ApiClient delivers both the fetch and the save replies to
 * onReceiveResult or onReceiveError, told apart only by the request id passed to enqueueRequest.
 * Implements OnClickListener so one onClick handles every field, the save button and the retry
 * layout.
 */
public class EditHobbiesAndInteretFrag extends Fragment implements ApiResponseListener, View.OnClickListener {
    private static final String TAG = "EditHobbiesAndInteretFrag";
    private View view;
    /**
     * Host activity, captured in onAttach and fetched again in onViewCreated and onClick if still
     * null. onClick casts it to ActivityEditProfile, so hosting this fragment in any other
     * activity makes a field tap throw ClassCastException.
     */
    private Activity activity;
    /**
     * Created in onViewCreated on the thread that runs it, and used to delay both network calls by
     * 600 ms.
     */
    private Handler handler;
    /**
     * The fields act only as tap targets and summary displays; their text is never sent, but
     * checkHobbiesStatus reads eight of them after a successful save.
     */
    private EditText edit_hobies, edit_interests, edit_music, edit_read, edit_movies, edit_sports, edit_cusine, edit_dress, edit_language;

    /**
     * One checkbox list per category. Each is rebuilt from its resource array every time its load
     * method runs, so its checked flags always mirror the matching selected-key list at that
     * moment.
     */
    private ArrayList<ChkBoxArrayClass> hobbiesArrayList ,spokeLanguageArrayList, interestArrayList, readArrayList, moviesArrayList, sportsArrayList, musicArrayList, cusineArrayList, dressArrayList;
    /**
     * Selected keys per category, as 1-based positions in the resource arrays. They stay null
     * until the fetch reply is parsed or the user picks from that category, and save refuses to
     * run while any of the nine is null.
     */
    private ArrayList<Integer> HOBBIESSELECTED, BOOKSSELECTED, INTERESTSSELECTED, LANGUAGESSELECTED, MOVIESSELECTED, SPORTSSELECTED, FOODSELECTED, MUSICSELECTED, DRESSSTYLESELECTED;
    /**
     * Free text per category. Each starts empty and is replaced only when the fetch reply carries
     * a non-null value; fillUserSelectedMultiVal never changes it. It is appended to the summary
     * and sent on save.
     */
    private String HOBBIESOTHER = "", INTERESTOTHER = "", MUSICOTHER = "", BOOKSOTHER = "", MOVIESOTHER = "", SPORTOTHER = "", FOODOTHER = "", DRESSSTYLEOTHER = "", LANGUAGESOTHER = "";
    /**
     * progressBar covers the form while a request is pending; try_again_layout appears when the
     * fetch cannot start or fails.
     */
    private LinearLayout progressBar, try_again_layout;
    /**
     * Form fields for the save request. The map is created once per view and refilled by
     * constructUrl on each save; each put overwrites a key of the same name.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Held in a field because inside the anonymous Runnables a bare `this` would mean the
     * Runnable, not the fragment.
     */
    private final ApiResponseListener mListener = this;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Captures the host as early as possible so the later callbacks have it even before the
        // view exists.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.edit_hobbies_interest_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (activity == null) {
            activity = getActivity();
        }

        // A no-argument Handler binds to the looper of the current thread, which here is the UI
        // thread running onViewCreated, so the posted Runnables run on it too.
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        // Setting even a null listener makes the overlay clickable, so taps while it shows are
        // consumed and do not reach the fields underneath.
        progressBar.setOnClickListener(null);
        edit_hobies = view.findViewById(R.id.edit_hobies);
        edit_interests = view.findViewById(R.id.edit_interests);
        edit_music = view.findViewById(R.id.edit_music);
        edit_read = view.findViewById(R.id.edit_read);
        edit_movies = view.findViewById(R.id.edit_movies);
        edit_sports = view.findViewById(R.id.edit_sports);
        edit_cusine = view.findViewById(R.id.edit_cusine);
        edit_dress = view.findViewById(R.id.edit_dress);
        edit_language = view.findViewById(R.id.edit_language);

        // The retry layout gets its click listener only when it is shown, in callWebService,
        // onReceiveError or the catch block of onReceiveResult.
        try_again_layout = view.findViewById(R.id.try_again_layout);

        TextView edit_save = view.findViewById(R.id.edit_save);

        // Every view shares this fragment as listener; onClick tells them apart by view id.
        edit_save.setOnClickListener(this);
        edit_hobies.setOnClickListener(this);
        edit_interests.setOnClickListener(this);
        edit_music.setOnClickListener(this);
        edit_read.setOnClickListener(this);
        edit_movies.setOnClickListener(this);
        edit_sports.setOnClickListener(this);
        edit_cusine.setOnClickListener(this);
        edit_dress.setOnClickListener(this);
        edit_language.setOnClickListener(this);

        // The initial capacity of 2 is only a starting size; ArrayMap grows as constructUrl adds
        // its roughly twenty-five keys.
        nameValuePairs = new androidx.collection.ArrayMap<>(2);

        // Starts the fetch at once, so the fields keep their layout text until the 1029 reply
        // arrives.
        callWebService();
    }

    /**
     * Fetches the saved values. Offline, it queues nothing and shows the retry layout. Online, it
     * shows the progress overlay and, after 600 ms, enqueues the call under id 1029.
     */
    private void callWebService() {
        if(Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The first path argument is whatever appendMatriId writes into the builder
                    // with "~", followed by the app version code.
                    StringBuilder builder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<HobbiesResponse> call = RetroApiCall.appfetchprofilehobbies(builder.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"8", "editpproffetch"})));
                    // Id 1029 is what onReceiveResult and onReceiveError switch on to treat this
                    // reply as the fetch.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            // The layout is listened to here so a tap can retry through the try_again_layout case
            // in onClick.
            try_again_layout.setVisibility(View.VISIBLE);
            try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Builds the checkbox list from the string array. Keys are 1-based array positions, so the
     * third entry has key 3. Those positions must match the numbers the server returns and
     * accepts, so reordering the array changes which items are selected. A null HOBBIESSELECTED
     * leaves every item unchecked.
     */
    private void loadHobbies() {
        if (hobbiesArrayList != null) {
            hobbiesArrayList.clear();
        }
        hobbiesArrayList = new ArrayList<>();
        String tempValueArray[]= getResources().getStringArray(R.array.hobbies);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            // contains boxes chkBoxKey and compares by Integer.equals, so the keys parsed from the
            // server match the positions counted here.
            if(HOBBIESSELECTED != null && HOBBIESSELECTED.contains(chkBoxKey)) {
                hobbiesArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                hobbiesArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }

    }

    /**
     * Builds the music list the same way as loadHobbies, over R.array.music. For example, with
     * three entries and MUSICSELECTED [3], it yields keys 1, 2 and 3 with only key 3 checked.
     */
    private void loadMusic() {
        musicArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.music);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(MUSICSELECTED != null && MUSICSELECTED.contains(chkBoxKey)) {
                musicArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                musicArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }

    }

    /**
     * Dress-style counterpart of loadHobbies: keys are 1-based positions in R.array.dress, checked
     * when DRESSSTYLESELECTED contains them.
     */
    private void loadDress() {
        dressArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.dress);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(DRESSSTYLESELECTED != null && DRESSSTYLESELECTED.contains(chkBoxKey)) {
                dressArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                dressArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }
    }

    /**
     * Food counterpart of loadHobbies, keyed by position in R.array.food and checked from
     * FOODSELECTED; a null list leaves every entry unchecked.
     */
    private void loadfood()
    {
        cusineArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.food);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(FOODSELECTED != null && FOODSELECTED.contains(chkBoxKey)) {
                cusineArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                cusineArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }
    }

    /**
     * Builds the spoken-language list. With type 1 it also reads the stored mother tongue. If no
     * languages are saved, the array entry whose text exactly equals that mother tongue starts
     * checked, so the picker opens with one suggestion. Type 0 skips the preference read.
     */
    private void loadLanguage(int type) {
        spokeLanguageArrayList = new ArrayList<>();
        String motherTongue = "";
        if (type == 1) {
            PreferenceStore.getInstance();
            motherTongue = (String) PreferenceStore.getValue("", "PI_MOTHERTONGUE");
        }
        String tempValueArray[]= getResources().getStringArray(R.array.spoken_language);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            // Saved keys take priority. The mother-tongue branch fires only when LANGUAGESSELECTED
            // is null or empty, and an empty or missing stored value checks nothing.
            if(LANGUAGESSELECTED != null && LANGUAGESSELECTED.contains(chkBoxKey)) {
                spokeLanguageArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else if((LANGUAGESSELECTED == null || LANGUAGESSELECTED.size()==0) && motherTongue!=null && !motherTongue.equals("") && motherTongue.equals(tempString)) {
                spokeLanguageArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                spokeLanguageArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }
    }
    /**
     * Reading counterpart of loadHobbies, keyed by position in R.array.readbook and checked from
     * BOOKSSELECTED.
     */
    private void loadBook()
    {
        readArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.readbook);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(BOOKSSELECTED != null && BOOKSSELECTED.contains(chkBoxKey)) {
                readArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                readArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }
    }

    /**
     * Movies counterpart of loadHobbies, keyed by position in R.array.movies and checked from
     * MOVIESSELECTED.
     */
    private void loadMovies()
    {
        moviesArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.movies);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(MOVIESSELECTED != null && MOVIESSELECTED.contains(chkBoxKey)) {
                moviesArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                moviesArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }
    }

    /**
     * Sports counterpart of loadHobbies, keyed by position in R.array.sports and checked from
     * SPORTSSELECTED.
     */
    private void loadSports()
    {
        sportsArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.sports);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(SPORTSSELECTED != null && SPORTSSELECTED.contains(chkBoxKey)) {
                sportsArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                sportsArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }

    }

    /**
     * Interests counterpart of loadHobbies, keyed by position in R.array.interests and checked
     * from INTERESTSSELECTED.
     */
    private void loadInterests()
    {
        interestArrayList = new ArrayList<>();

        String tempValueArray[]= getResources().getStringArray(R.array.interests);

        int chkBoxKey =1;
        for (String tempString : tempValueArray) {
            if(INTERESTSSELECTED != null && INTERESTSSELECTED.contains(chkBoxKey)) {
                interestArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, true));
            } else {
                interestArrayList.add(new ChkBoxArrayClass(chkBoxKey, tempString, false));
            }
            chkBoxKey ++;
        }
    }

    /**
     * Transport-level failure for either request. The overlay is hidden first so the form is
     * usable again. A failed save shows the try-later popup, a failed fetch shows the retry
     * layout, and any other id is ignored.
     */
    @Override
    public void onReceiveError(int requestId, String errorMessage) {
        this.progressBar.setVisibility(View.GONE);
        switch (requestId) {
            case 1129:
                Intent successpopup = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                successpopup.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(successpopup);
                break;
            case 1029://"editpproffetch"
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_layout.setOnClickListener(this);
                break;
        }
    }

    /**
     * Handles both replies. Any exception thrown while parsing or updating views lands in the
     * catch block, which reacts per request id like onReceiveError.
     */
    @Override
    public void onReceiveResult(int requestId, Response result, String responseString) {
        try {
            this.progressBar.setVisibility(View.GONE);
            // A null Response only triggers the shared network-problem report; neither the retry
            // layout nor a popup is shown.
            if (result != null) {
                switch (requestId) {
                    case 1129:
                        ResultMessage editresponse = (ResultMessage) ApiClient.getInstance().parseResponseBody(result, ResultMessage.class);
                        // RESPONSECODE 1 means the save succeeded. The status flag is recomputed
                        // from the field texts before the popup opens. The popup is started
                        // through the activity with request code 10, so the activity's
                        // onActivityResult, not this fragment's, receives its result.
                        if (editresponse.RESPONSECODE == 1) {
                            checkHobbiesStatus();
                            Intent successpopup = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            successpopup.putExtra("editcontent", editresponse.SUCCESSCONTENT);
                            successpopup.putExtra("successFailure", true);
                            activity.startActivityForResult(successpopup, 10);
                        } else if (editresponse.ERRCODE == 2) {
                            String LogParam = "EditHobbiesAndInteretFrag";
                            AnalyticsManager.sendErrorCode(editresponse.ERRCODE, Constants.str_ExURL, LogParam);
                            Intent successpopup = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            successpopup.putExtra("editcontent", editresponse.ERRORCONTENT);
                            activity.startActivity(successpopup);
                        }
                        break;
                    case 1029://"editpproffetch"
                        // Every category below follows the same steps: parse keys, keep the free
                        // text, rebuild the checkbox list, then write the summary.
                        HobbiesResponse hobbiesResponse = (HobbiesResponse) ApiClient.getInstance().parseResponseBody(result, HobbiesResponse.class);
                        // A fresh empty list is made even when the reply has no keys, so every
                        // category ends non-null and the save guard in onClick can pass.
                        HOBBIESSELECTED = new ArrayList<>();
                        // The empty-string check matters because "".split("~") yields [""], and
                        // parseInt would throw. Example: "3~7~12" becomes [3, 7, 12], and " 4" is
                        // trimmed to 4. A non-numeric piece throws NumberFormatException, which
                        // shows the retry layout.
                        if (hobbiesResponse.HOBBIESINFO.HOBBIESSELECTED!=null && !hobbiesResponse.HOBBIESINFO.HOBBIESSELECTED.equals("")) {
                            String HOBBIESSElected[] = hobbiesResponse.HOBBIESINFO.HOBBIESSELECTED.split("~");
                            for (String temp : HOBBIESSElected) { HOBBIESSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        // A null free text keeps whatever value the field already held, which is
                        // "" on first load.
                        if (hobbiesResponse.HOBBIESINFO.HOBBIESOTHERS!=null) {
                            HOBBIESOTHER = hobbiesResponse.HOBBIESINFO.HOBBIESOTHERS;
                        }
                        // loadHobbies must run before showHobbiesText, because FindValuesinArray
                        // returns "" for a null list and the field would show the placeholder.
                        loadHobbies();
                        showHobbiesText();

                        INTERESTSSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.INTERESTSSELECTED!=null && !hobbiesResponse.HOBBIESINFO.INTERESTSSELECTED.equals("")) {
                            String INtereSelected[] = hobbiesResponse.HOBBIESINFO.INTERESTSSELECTED.split("~");
                            for (String temp : INtereSelected) { INTERESTSSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.INTERESTSOTHERS!=null) {
                            INTERESTOTHER = hobbiesResponse.HOBBIESINFO.INTERESTSOTHERS;
                        }
                        loadInterests();
                        showInterestText();

                        MUSICSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.MUSICSELECTED!=null && !hobbiesResponse.HOBBIESINFO.MUSICSELECTED.equals("")) {
                            String Musicelected[] = hobbiesResponse.HOBBIESINFO.MUSICSELECTED.split("~");
                            for (String temp : Musicelected) { MUSICSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.MUSICOTHERS!=null) {
                            MUSICOTHER = hobbiesResponse.HOBBIESINFO.MUSICOTHERS;
                        }
                        loadMusic();
                        showMusicText();

                        BOOKSSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.BOOKSSELECTED!=null && !hobbiesResponse.HOBBIESINFO.BOOKSSELECTED.equals("")) {
                            String BOOKSSieselected[] = hobbiesResponse.HOBBIESINFO.BOOKSSELECTED.split("~");
                            for (String temp : BOOKSSieselected) { BOOKSSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.BOOKSOTHERS!=null) {
                            BOOKSOTHER = hobbiesResponse.HOBBIESINFO.BOOKSOTHERS;
                        }
                        loadBook();
                        showBookText();

                        MOVIESSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.MOVIESSELECTED!=null && !hobbiesResponse.HOBBIESINFO.MOVIESSELECTED.equals("")) {
                            String movieselected[] = hobbiesResponse.HOBBIESINFO.MOVIESSELECTED.split("~");
                            for (String temp : movieselected) { MOVIESSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.MOVIESOTHERS!=null) {
                            MOVIESOTHER = hobbiesResponse.HOBBIESINFO.MOVIESOTHERS;
                        }
                        loadMovies();
                        showMoviesText();

                        SPORTSSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.SPORTSSELECTED!=null && !hobbiesResponse.HOBBIESINFO.SPORTSSELECTED.equals("")) {
                            String sports[] = hobbiesResponse.HOBBIESINFO.SPORTSSELECTED.split("~");
                            for (String temp : sports) { SPORTSSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.SPORTSOTHERS!=null) {
                            SPORTOTHER = hobbiesResponse.HOBBIESINFO.SPORTSOTHERS;
                        }
                        loadSports();
                        showSportsText();

                        FOODSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.FOODSELECTED!=null && !hobbiesResponse.HOBBIESINFO.FOODSELECTED.equals("")) {
                            String food[] = hobbiesResponse.HOBBIESINFO.FOODSELECTED.split("~");
                            for (String temp : food) { FOODSELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.FOODOTHERS!=null) {
                            FOODOTHER = hobbiesResponse.HOBBIESINFO.FOODOTHERS;
                        }
                        loadfood();
                        showFoodText();

                        DRESSSTYLESELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.DRESSSTYLESELECTED!=null && !hobbiesResponse.HOBBIESINFO.DRESSSTYLESELECTED.equals("")) {
                            String dressSelected[] = hobbiesResponse.HOBBIESINFO.DRESSSTYLESELECTED.split("~");
                            for (String temp : dressSelected) { DRESSSTYLESELECTED.add(Integer.parseInt(temp.trim())); }
                        }
                        if (hobbiesResponse.HOBBIESINFO.DRESSSTYLEOTHERS!=null) {
                            DRESSSTYLEOTHER = hobbiesResponse.HOBBIESINFO.DRESSSTYLEOTHERS;
                        }
                        loadDress();
                        showDressText();

                        LANGUAGESSELECTED = new ArrayList<>();
                        if (hobbiesResponse.HOBBIESINFO.LANGUAGESSELECTED!=null && !hobbiesResponse.HOBBIESINFO.LANGUAGESSELECTED.equals("")) {
                            String[] attr = hobbiesResponse.HOBBIESINFO.LANGUAGESSELECTED.split("~");
                            for (String temp : attr) {
                                LANGUAGESSELECTED.add(Integer.parseInt(temp.trim()));
                            }
                        }
                        if (hobbiesResponse.HOBBIESINFO.LANGUAGESOTHERS!=null) {
                            LANGUAGESOTHER = hobbiesResponse.HOBBIESINFO.LANGUAGESOTHERS;
                        }
                        // Type 0 skips the mother-tongue lookup. The summary is built from
                        // LANGUAGESSELECTED alone, so a suggested mother tongue would not appear
                        // in it anyway.
                        loadLanguage(0);
                        showSpokenLanguage();
                        break;
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            switch (requestId) {
                case 1129:
                    Intent successpopup = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    successpopup.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(successpopup);
                    break;
                case 1029://"editpproffetch"
                    try_again_layout.setVisibility(View.VISIBLE);
                    try_again_layout.setOnClickListener(this);
                    break;
            }
            // The exception is logged after the UI reaction, so a logging failure cannot stop the
            // popup or retry layout from showing.
            exe_track.TrackLog(e);
        }
    }

    /**
     * Runs only after a successful save. It stores "Y" in AppState and preferences under
     * HOBBIESINTEREST if any of the eight listed fields has text other than "-Select-"
     * (case-insensitive), and "N" otherwise. The language field is not part of the check.
     */
    private void checkHobbiesStatus() {
        if (!edit_hobies.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_interests.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_music.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_read.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_movies.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_sports.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_cusine.getText().toString().equalsIgnoreCase("-Select-") ||
                !edit_dress.getText().toString().equalsIgnoreCase("-Select-")) {
            AppState.getInstance().hobbiesinterest = "Y";
            PreferenceStore.getInstance();
            PreferenceStore.putValue("HOBBIESINTEREST", "Y");
        } else {
            AppState.getInstance().hobbiesinterest = "N";
            PreferenceStore.getInstance();
            PreferenceStore.putValue("HOBBIESINTEREST", "N");
        }
    }

    /**
     * Fills nameValuePairs for the save: identity and app fields, PID only when REQMATRIID is
     * non-empty, then each category's keys joined with "~" and its free-text field. It iterates
     * every selected list, so it must run only after the null guard in onClick.
     */
    private void constructUrl() {
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

        ConstantsNew.Companion companion = ConstantsNew.Companion;
        // With an empty REQMATRIID no PID is put, but a PID from an earlier save in the same view
        // stays in the reused map.
        if(!companion.getREQMATRIID().equalsIgnoreCase("")){
            nameValuePairs.put("PID", companion.getREQMATRIID());
        }

        StringBuilder temphobbi = new StringBuilder();
        StringBuilder tempinterest = new StringBuilder();
        StringBuilder tempmusic = new StringBuilder();
        StringBuilder tempbook = new StringBuilder();
        StringBuilder tempmovies = new StringBuilder();
        StringBuilder tempsports = new StringBuilder();
        StringBuilder tempdressstyle = new StringBuilder();
        StringBuilder tempfood = new StringBuilder();
        StringBuilder templanguage = new StringBuilder();

        // Joins the keys with "~" between them. i counts the separators written, so the last value
        // gets none. Example: [3, 7, 12] gives "3~7~12", and an empty list gives "".
        int i = 0;
        for(Integer value : HOBBIESSELECTED) {
            temphobbi.append(value);
            if (i < HOBBIESSELECTED.size()-1) {
                temphobbi.append("~");
                i++;
            }
        }
        nameValuePairs.put("hobbies",temphobbi.toString());
        // The free text is sent on both sides of "!~!". For example, "Origami" becomes
        // "Origami!~!Origami" and an empty text becomes "!~!".
        nameValuePairs.put("hobbiesdesc",HOBBIESOTHER+"!~!"+HOBBIESOTHER);

        i = 0;
        for(Integer value : INTERESTSSELECTED) {
            tempinterest.append(value);
            if (i < INTERESTSSELECTED.size()-1) {
                tempinterest.append("~");
                i++;
            }
        }
        nameValuePairs.put("interest",tempinterest.toString());
        nameValuePairs.put("interestdesc",INTERESTOTHER+"!~!"+INTERESTOTHER);

        i = 0;
        for(Integer value : MUSICSELECTED) {
            tempmusic.append(value);
            if (i < MUSICSELECTED.size()-1) {
                tempmusic.append("~");
                i++;
            }
        }
        nameValuePairs.put("music",tempmusic.toString());
        nameValuePairs.put("musicdesc",MUSICOTHER+"!~!"+MUSICOTHER);

        i = 0;
        for(Integer value : BOOKSSELECTED) {
            tempbook.append(value);
            if (i < BOOKSSELECTED.size()-1) {
                tempbook.append("~");
                i++;
            }
        }
        nameValuePairs.put("read",tempbook.toString());
        nameValuePairs.put("readdesc",BOOKSOTHER+"!~!"+BOOKSOTHER);

        i = 0;
        for(Integer value : MOVIESSELECTED) {
            tempmovies.append(value);
            if (i < MOVIESSELECTED.size()-1) {
                tempmovies.append("~");
                i++;
            }
        }
        nameValuePairs.put("movie",tempmovies.toString());
        nameValuePairs.put("moviedesc",MOVIESOTHER+"!~!"+MOVIESOTHER);

        i = 0;
        for(Integer value : SPORTSSELECTED) {
            tempsports.append(value);
            if (i < SPORTSSELECTED.size()-1) {
                tempsports.append("~");
                i++;
            }
        }
        nameValuePairs.put("sports",tempsports.toString());
        nameValuePairs.put("sportsdesc",SPORTOTHER+"!~!"+SPORTOTHER);

        i = 0;
        for(Integer value : DRESSSTYLESELECTED) {
            tempdressstyle.append(value);
            if (i < DRESSSTYLESELECTED.size()-1) {
                tempdressstyle.append("~");
                i++;
            }
        }
        nameValuePairs.put("dress",tempdressstyle.toString());
        nameValuePairs.put("dressdesc",DRESSSTYLEOTHER+"!~!"+DRESSSTYLEOTHER);

        i = 0;
        for(Integer value : FOODSELECTED) {
            tempfood.append(value);
            if (i < FOODSELECTED.size()-1) {
                tempfood.append("~");
                i++;
            }
        }
        nameValuePairs.put("food",tempfood.toString());
        nameValuePairs.put("fooddesc",FOODOTHER+"!~!"+FOODOTHER);

        i = 0;
        // Languages are joined the same way, into "lang". The "Lang" key set below is a separate
        // entry, because ArrayMap keys are case-sensitive.
        for (Integer temp : LANGUAGESSELECTED) {
            templanguage.append(temp);
            if (i < LANGUAGESSELECTED.size()-1) {
                templanguage.append("~");
                i++;
            }
        }
        nameValuePairs.put("lang", templanguage.toString());
        nameValuePairs.put("langdesc", LANGUAGESOTHER+"!~!"+LANGUAGESOTHER);

        nameValuePairs.put("EDITFORM", Integer.toString(8));
        // A device locale of "ta" sends "tm"; every other locale sends "en".
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            nameValuePairs.put("Lang", "tm");
        } else {
            nameValuePairs.put("Lang", "en");
        }
    }

    /**
     * activity is re-read here as well, since a click can arrive before onViewCreated has filled
     * it.
     */
    @Override
    public void onClick(View v) {
        if (activity == null) {
            activity = getActivity();
        }

        switch (v.getId()) {
            // Each field case rebuilds that category's checkbox list from the current keys, stores
            // a new adapter and a category code (70–78) in AppState, and opens right menu 2. The
            // codes must match the cases in fillUserSelectedMultiVal, or the picks will land in
            // the wrong category.
            case R.id.edit_interests:
                loadInterests();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, interestArrayList);
                AppState.getInstance().loadType = 71;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_hobies:
                loadHobbies();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, hobbiesArrayList);
                AppState.getInstance().loadType = 70;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_read:
                loadBook();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, readArrayList);
                AppState.getInstance().loadType = 73;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_music:
                loadMusic();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, musicArrayList);
                AppState.getInstance().loadType = 72;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_movies:
                loadMovies();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, moviesArrayList);
                AppState.getInstance().loadType = 74;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_sports:
                loadSports();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, sportsArrayList);
                AppState.getInstance().loadType = 75;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_dress:
                loadDress();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, dressArrayList);
                AppState.getInstance().loadType = 77;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;
            case R.id.edit_cusine:
                loadfood();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, cusineArrayList);
                AppState.getInstance().loadType = 76;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;

            case R.id.edit_language:
                // Type 1 lets the stored mother tongue be pre-checked when no language has been
                // chosen yet.
                loadLanguage(1);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, spokeLanguageArrayList);
                AppState.getInstance().loadType = 78;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;

            case R.id.edit_save:
                // Any null list means the fetch reply was never parsed for that category, so
                // nothing is sent and only the try-later popup appears.
                if (HOBBIESSELECTED == null || INTERESTSSELECTED == null || MUSICSELECTED == null || BOOKSSELECTED == null || MOVIESSELECTED == null
                        || SPORTSSELECTED == null || FOODSELECTED == null || DRESSSTYLESELECTED == null || LANGUAGESSELECTED == null) {
                    Intent tryLaterPopup = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    tryLaterPopup.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(tryLaterPopup);
                    break;
                }
                // The map is filled before the delay, so it is complete when the Runnable builds
                // the request 600 ms later; a second tap within that window refills the same map.
                constructUrl();
                PreferenceStore.getInstance();
                // The dashboard event fires only when the stored DASHBOARD_HOBBIES value is "Y",
                // compared case-insensitively.
                if (PreferenceStore.getValue("DASHBOARD_HOBBIES") != null) {
                    PreferenceStore.getInstance();
                    String dash_hobby = (String) PreferenceStore.getValue("DASHBOARD_HOBBIES");
                    if (dash_hobby.equalsIgnoreCase("Y")) {
                        AnalyticsManager.sendEvent("Dashboard", "Hobbies", "Add hobbies");
                    }
                }
                progressBar.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<ResultMessage> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                        // Id 1129 routes the reply to the save branches of onReceiveResult and
                        // onReceiveError.
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
                    }
                }, 600);
                // Set as soon as the save is scheduled, before any reply, so it reads 1 even if
                // the save later fails.
                AppState.getInstance().EditProfileDetails = 1;
                break;
            case R.id.try_again_layout:
                // Without a network the tap does nothing and the layout stays visible for another
                // try.
                if (Config.getInstance().isNetworkAvailable()) {
                    try_again_layout.setVisibility(View.GONE);
                    try_again_layout.setOnClickListener(null);
                    callWebService();
                }
                break;
        }
    }

    /**
     * Builds the interests summary: chosen item names, then the free text after ", ". Example:
     * names "Art, Travel" plus "Origami" gives "Art, Travel, Origami". With no names, only the
     * free text is shown.
     */
    private void showInterestText() {
        String interest = FindValuesinArray(interestArrayList, INTERESTSSELECTED);
        if(!INTERESTOTHER.equals("")) {
            if(!interest.equals(""))
                interest = interest.concat(", ").concat(INTERESTOTHER);
            else
                interest = interest.concat(INTERESTOTHER);
        }
        // An empty summary shows the select placeholder string instead of leaving the field blank.
        edit_interests.setText(interest.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):interest);
    }

    /**
     * Hobbies version of showInterestText, reading hobbiesArrayList, HOBBIESSELECTED and
     * HOBBIESOTHER.
     */
    private void showHobbiesText() {
        String val = FindValuesinArray(hobbiesArrayList, HOBBIESSELECTED);
        if(!HOBBIESOTHER.equals("")){
            if(!val.equals(""))
                val = val.concat(", ").concat(HOBBIESOTHER);
            else
                val = val.concat(HOBBIESOTHER);
        }
        edit_hobies.setText(val.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):val);
    }

    /**
     * Reading version of showInterestText, filling edit_read.
     */
    private void showBookText() {
        String book = FindValuesinArray(readArrayList, BOOKSSELECTED);
        if(!BOOKSOTHER.equals("")){
            if(!book.equals(""))
                book = book.concat(", ").concat(BOOKSOTHER);
            else
                book = book.concat(BOOKSOTHER);
        }
        edit_read.setText(book.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):book);
    }

    /**
     * Movies version of showInterestText, filling edit_movies.
     */
    private void showMoviesText() {
        String movies = FindValuesinArray(moviesArrayList, MOVIESSELECTED);
        if(!MOVIESOTHER.equals("")){
            if(!movies.equals(""))
                movies = movies.concat(", ").concat(MOVIESOTHER);
            else
                movies = movies.concat(MOVIESOTHER);
        }
        edit_movies.setText(movies.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):movies);
    }

    /**
     * Sports version of showInterestText, filling edit_sports.
     */
    private void showSportsText() {
        String sports = FindValuesinArray(sportsArrayList, SPORTSSELECTED);
        if(!SPORTOTHER.equals("")){
            if(!sports.equals(""))
                sports = sports.concat(", ").concat(SPORTOTHER);
            else
                sports = sports.concat(SPORTOTHER);
        }
        edit_sports.setText(sports.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):sports);
    }

    /**
     * Food version of showInterestText, filling edit_cusine.
     */
    private void showFoodText() {
        String food = FindValuesinArray(cusineArrayList, FOODSELECTED);
        if(!FOODOTHER.equals("")){
            if(!food.equals(""))
                food = food.concat(", ").concat(FOODOTHER);
            else
                food = food.concat(FOODOTHER);
        }
        edit_cusine.setText(food.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):food);
    }

    /**
     * Dress-style version of showInterestText, filling edit_dress.
     */
    private void showDressText() {
        String style = FindValuesinArray(dressArrayList, DRESSSTYLESELECTED);
        if(!DRESSSTYLEOTHER.equals("")){
            if(!style.equals(""))
                style = style.concat(", ").concat(DRESSSTYLEOTHER);
            else
                style = style.concat(DRESSSTYLEOTHER);
        }
        edit_dress.setText(style.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):style);
    }

    /**
     * Music version of showInterestText, filling edit_music.
     */
    private void showMusicText() {
        String music = FindValuesinArray(musicArrayList, MUSICSELECTED);
        if(!MUSICOTHER.equals("")){
            if(!music.equals(""))
                music = music.concat(", ").concat(MUSICOTHER);
            else
                music = music.concat(MUSICOTHER);
        }
        edit_music.setText(music.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):music);
    }

    /**
     * Spoken-language version of showInterestText, filling edit_language from LANGUAGESSELECTED
     * and LANGUAGESOTHER.
     */
    private void showSpokenLanguage() {
        String language = FindValuesinArray(spokeLanguageArrayList, LANGUAGESSELECTED);
        if(!LANGUAGESOTHER.equals("")){
            if(!language.equals(""))
                language = language.concat(", ").concat(LANGUAGESOTHER);
            else
                language = language.concat(LANGUAGESOTHER);
        }
        edit_language.setText(language.equals("")?activity.getResources().getString(R.string.reg_profile_com_body_select):language);
    }

    /**
     * Returns the names of checkbox entries whose key is in selected, joined with ", ", in array
     * order rather than selection order. Example: entries 1..5 named A..E with selected [4, 2]
     * give "B, D". A null list or null selection returns "".
     */
    private String FindValuesinArray(ArrayList<ChkBoxArrayClass> stringArrayList, ArrayList<Integer> selected) {
        StringBuilder text = new StringBuilder();

        if (stringArrayList != null && selected != null) {
            int size = selected.size();
            int i = 0;
            for (ChkBoxArrayClass value : stringArrayList) {
                if (selected.contains(value.key)) {
                    String item = value.Value;
                    text.append(item);
                    // The separator test counts matches against selected's size, so when every
                    // selected key exists in the list, the last matched name gets no trailing ",
                    // ".
                    if (i < size-1) {
                        text.append(", ");
                    }
                    i++;
                }
            }
        }
        return text.toString();
    }

    /**
     * Receives the items picked in the right-side menu and stores their keys in the category
     * chosen by AppState.loadType, as set by the last field tap in onClick. The category's free
     * text is left as it is. An unknown loadType changes nothing.
     */
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selectedVals) {
        switch(AppState.getInstance().loadType) {
            case 70:
                if(HOBBIESSELECTED != null) {
                    HOBBIESSELECTED.clear();
                }
                // The old list is replaced by a new one filled in selectedVals order. An empty
                // selection leaves an empty, non-null list, and the field then shows the free text
                // or the placeholder.
                HOBBIESSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    HOBBIESSELECTED.add(chkBoxArrayClass.key);
                }
                showHobbiesText();
                break;
            case 71:
                if(INTERESTSSELECTED != null) {
                    INTERESTSSELECTED.clear();
                }
                // Same replacement for interests, code 71 from the edit_interests tap.
                INTERESTSSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    INTERESTSSELECTED.add(chkBoxArrayClass.key);
                }
                showInterestText();
                break;
            case 72:
                if(MUSICSELECTED != null) {
                    MUSICSELECTED.clear();
                }
                // Same replacement for music, code 72.
                MUSICSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    MUSICSELECTED.add(chkBoxArrayClass.key);
                }
                showMusicText();
                break;
            case 73:
                if(BOOKSSELECTED != null) {
                    BOOKSSELECTED.clear();
                }
                // Same replacement for reading, code 73.
                BOOKSSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    BOOKSSELECTED.add(chkBoxArrayClass.key);
                }
                showBookText();
                break;
            case 74:
                if(MOVIESSELECTED != null) {
                    MOVIESSELECTED.clear();
                }
                // Same replacement for movies, code 74.
                MOVIESSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals) {
                    MOVIESSELECTED.add(chkBoxArrayClass.key);
                }
                showMoviesText();
                break;
            case 75:
                if(SPORTSSELECTED != null) {
                    SPORTSSELECTED.clear();
                }
                // Same replacement for sports, code 75.
                SPORTSSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    SPORTSSELECTED.add(chkBoxArrayClass.key);
                }
                showSportsText();
                break;
            case 76:
                if(FOODSELECTED != null) {
                    FOODSELECTED.clear();
                }
                // Same replacement for food, code 76.
                FOODSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    FOODSELECTED.add(chkBoxArrayClass.key);
                }
                showFoodText();
                break;
            case 77:
                if(DRESSSTYLESELECTED != null) {
                    DRESSSTYLESELECTED.clear();
                }
                // Same replacement for dress style, code 77.
                DRESSSTYLESELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    DRESSSTYLESELECTED.add(chkBoxArrayClass.key);
                }
                showDressText();
                break;
            case 78:
                if(LANGUAGESSELECTED != null) {
                    LANGUAGESSELECTED.clear();
                }
                // Same replacement for spoken languages, code 78. A mother tongue that was
                // pre-checked is kept only if it is among the returned items.
                LANGUAGESSELECTED = new ArrayList<>();
                for(ChkBoxArrayClass chkBoxArrayClass : selectedVals){
                    LANGUAGESSELECTED.add(chkBoxArrayClass.key);
                }
                showSpokenLanguage();
                break;
        }
    }
}
