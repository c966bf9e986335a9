/*
 * Drives a registration step that collects optional profile details (habits, body type, weight,
 * family occupations, star, raasi, gothram, ancestral origin, institution, organisation, alternate
 * mobile and birth place and time) and submits the filled ones in one edit request. Each picker
 * field opens a right-hand drawer holding a SearchSelectList fragment. Before opening it, the
 * field sets the shared AppState loadType and list adapter. The fragment reports back through
 * getUserSelectedVal, which hands off to FillUserSelectedVal; that method branches on loadType to
 * store the chosen key and redraw the field's text. Two delayed requests started in onCreate
 * supply the star-to-raasi maps and the country list, and onReceiveResult routes their replies by
 * request code. Submitting or skipping clears the incomplete-registration flags in PreferenceStore
 * and moves on to Reg_PartnerPreferenceOnboard.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.DialogUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchSelectList;
import com.seldenor.viewprofile.AddHoroFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.DobDetailsResponse;
import parser.ProfileFieldInfo;
import parser.ResultMessage;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileComplete extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ApiResponseListener, AdapterView.OnItemSelectedListener {
    /**
     * Country name matched case-insensitively against the country map values in getCountryList to
     * preselect mCountry; this class only reads it.
     */
    public static String CountryName = "";
    /**
     * Birth date parts, like Gender and Mothertongue, are only read here, in constructCmpleteUrl,
     * and only sent when country, state and city keys are all non-zero.
     */
    public static int DOBDay = 0;
    public static int DOBMonth = 0;
    public static int DOBYear = 0;
    public static String Gender = "";
    public static final String TAG = "ProfileComplete";
    public static int Mothertongue = 0;

    /**
     * Holds every country key from the last country map, parsed to Integer; only the TopCountry
     * comparator inside getCountryList reads it.
     */
    private ArrayList<Integer> tpArray;
    private Activity activity;
    private int mHour = 0;
    private int mMinute = 0;
    /**
     * Starts at 1, which equals the value onItemSelected derives for the spinner's first position
     * (position + 1), so an untouched spinner and a first-item choice send the same
     * HOROTIMECORRECTION.
     */
    private int mTimecorrect = 1;
    /**
     * Location keys of the birth place; 0 means not chosen. The city picker needs both mCountry
     * and mState non-zero, and the state picker needs mCountry non-zero.
     */
    private int mCountry = 0;
    private int mState = 0;
    private int mCity = 0;
    /**
     * Hour, zero-padded minute and AM/PM session produced by handleMessage; each is sent as
     * HOROHOUR, HOROMINUTE and HOROSESSION only when non-empty.
     */
    private String getHrs = "";
    private String getTime = "";
    private String getAMPM = "";
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    private LinearLayout edit_try_again_layout;
    private LinearLayout occupation_container;
    private EditText horo_country;
    private EditText horo_state;
    private EditText horo_city;
    private EditText horo_time;
    /**
     * TimeHandler passed to the time picker fragment, whose result message reaches handleMessage
     * through it.
     */
    private Handler mHandler;

    /**
     * Request parameters for the edit call, created once in onCreate and filled by
     * constructCmpleteUrl; it is never cleared, so keys put by an earlier submission stay in the
     * map.
     */
    private ArrayMap<String, String> nameValuePairs;
    private EditText registration_frm_et_drinking;
    private EditText registration_frm_et_body;
    private EditText registration_frm_et_weigh;
    private EditText registration_frm_et_smoking;
    private EditText registration_frm_et_eating_habits;
    private EditText registration_frm_et_ancestral;
    private TextView registration_frm_et_ancestral_layout;
    private EditText registration_frm_et_father;
    private EditText registration_frm_et_mother;
    private EditText registration_frm_et_gothram;
    private TextView registration_frm_et_gothram_layout;
    private EditText registration_frm_et_institute;
    private EditText registration_frm_et_occu;
    private EditText registration_frm_et_star;
    private EditText registration_frm_et_raasi;
    private EditText registration_frm_et_complexion;
    private EditText registration_frm_et_id_alternate_mobileno;
    private EditText registration_frm_tv_id_alternate_countrycode;
    /**
     * Digits last pulled out of a country code entry by showCountryTxt; starts as "91".
     */
    private String MOBILECOUNTRYCODE_VALUE = "91";
    private Spinner horo_timecorrect;
    private TextView time_correcttxt;
    private TextView skip_pcs;
    /**
     * Ids returned by the organisation and institution popups, sent beside the typed names; they
     * stay "0" until a popup selection replaces them.
     */
    private String mOrgDocID = "0";
    private String mInstDocID = "0";
    /**
     * Country list in the order built by getCountryList, used as the adapter source when the
     * country field is clicked.
     */
    private List<ArrayClass> countryArray;
    private ArrayList<ArrayClass> eatHabList;
    private ArrayList<ArrayClass> smokeList;
    private ArrayList<ArrayClass> drinkList;
    private ArrayList<ArrayClass> edit_bodytype_list;
    private ArrayList<ArrayClass> edit_father_occu_list;
    private ArrayList<ArrayClass> edit_mother_occu_list;
    private ArrayList<ArrayClass> complexionList;
    private ArrayList<ArrayClass> weightList;
    private ArrayList<ArrayClass> starArrayList;
    /**
     * Raasi choices for the current STARID, rebuilt by createSubRasiList; index 0 is always the
     * placeholder entry with key 0.
     */
    private ArrayList<ArrayClass> subRasiArrayList;
    private ArrayList<ArrayClass> countryArrayList;
    private LinearLayout errMobileLayout;
    private TextView textError;
    private TextView mobileTextHead;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private Handler handler;
    private final BmApiInterface RetroApiCall;
    private final ApiResponseListener mListener;

    /**
     * Raasi id to name map from the 1029 reply; createSubRasiList looks up the names here for the
     * ids listed in domainRasiMap.
     */
    private LinkedHashMap<String, String> rasiWholeMap;

    /**
     * Star id (as a string) to its list of raasi ids, from the 1029 reply; until that reply
     * arrives, the raasi list holds only the placeholder.
     */
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;
    /**
     * True from the constructor until any picker selection or typed occupation, institution or
     * mobile text clears it; while true, skip leaves without submitting or asking.
     */
    private boolean skipform;
    /**
     * Keys chosen in each picker; each is sent only when the matching text field is non-empty, so
     * a stored key with a cleared field is not sent.
     */
    private int EATINGHABITSPREF;
    private int DRINKINGHABITSPREF;
    private int SMOKINGHABITSPREF;
    private int COMPLEXIONLISTPREF;
    private int BODYLISTPREF;
    private int WEIGHTLISTPREF;
    private int RAASILISTPREF;
    private int FATHEROCCLISTPREF;
    private int MOTHEROCCLISTPREF;
    private int MOBILECOUNTRYCODE;
    private int STARID;

    /**
     * Applies one picked entry according to AppState loadType: 8 state, 9 city, 12 country, 53
     * body, 67 father, 68 mother, 107 eating, 108 drinking, 109 smoking, 116 star, 117 mobile
     * code, 192 weight, 193 raasi. Any other type returns without change.
     */
    private void FillUserSelectedVal(ArrayClass pref) {
        // Cleared before the branch, so any returned selection, even one with an unhandled
        // loadType, makes skip ask before leaving.
        this.skipform = false;
        switch (AppState.getInstance().loadType) {
            case 8:
                ArrayClass arrayClass = pref;
                this.mState = arrayClass.getKey();
                this.horo_state.setText(arrayClass.getValue());
                // Picking a state opens the city list 100 ms later by clicking horo_city. Picking
                // a country does the same for the state list, chaining country, state and city in
                // one pass.
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        ProfileComplete.this.horo_city.performClick();
                    }
                }, 100);
                return;
            case 9:
                ArrayClass arrayClass1 = pref;
                this.horo_city.setText(arrayClass1.getValue());
                this.mCity = arrayClass1.getKey();
                return;
            case 12:
                this.mCountry = pref.getKey();
                this.horo_country.setText(pref.getValue());
                // The time correction label and spinner are shown for every country key except 87,
                // where both are hidden; onReceiveResult applies the same rule to the preselected
                // country.
                if (this.mCountry != 87) {
                    this.time_correcttxt.setVisibility(View.VISIBLE);
                    this.horo_timecorrect.setVisibility(View.VISIBLE);
                } else {
                    this.time_correcttxt.setVisibility(View.GONE);
                    this.horo_timecorrect.setVisibility(View.GONE);
                }
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        ProfileComplete.this.horo_state.performClick();
                    }
                }, 100);
                return;
            case 53:
                this.BODYLISTPREF = pref.getKey();
                showBodyText();
                return;
            case 67:
                this.FATHEROCCLISTPREF = pref.getKey();
                showText(AppState.getInstance().loadType);
                return;
            case 68:
                this.MOTHEROCCLISTPREF = pref.getKey();
                showText(AppState.getInstance().loadType);
                return;
            case 107:
                this.EATINGHABITSPREF = pref.getKey();
                showEatText();
                return;
            case 108:
                this.DRINKINGHABITSPREF = pref.getKey();
                showDrinkText();
                return;
            case 109:
                this.SMOKINGHABITSPREF = pref.getKey();
                showSmokeText();
                return;
            case 116:
                // The star changes which raasi values are valid, so the raasi list is rebuilt
                // before the star text is shown and the raasi text cleared.
                this.STARID = pref.getKey();
                createSubRasiList();
                showStarTxt();
                return;
            case 117:
                this.MOBILECOUNTRYCODE = pref.getKey();
                showCountryTxt();
                return;
            case 192:
                this.WEIGHTLISTPREF = pref.getKey();
                showWeightText();
                return;
            case 193:
                this.RAASILISTPREF = pref.getKey();
                showText(AppState.getInstance().loadType);
                return;
            default:
                return;
        }
    }

    /**
     * Finds each run of digits, with an optional leading minus, in the chosen entry's text; the
     * loop keeps the last match. For an entry reading "Name +44", the match is "44" and the label
     * shows "+(44)".
     */
    private void showCountryTxt() {
        Matcher matcher = Pattern.compile("-?\\d{1,}").matcher(FindValueinArray(this.countryArrayList, this.MOBILECOUNTRYCODE));
        while (matcher.find()) {
            this.MOBILECOUNTRYCODE_VALUE = matcher.group();
            this.registration_frm_tv_id_alternate_countrycode.setText(Constants.fromAppHtml("+(" + matcher.group() + ")"));
        }
    }

    private void showWeightText() {
        this.registration_frm_et_weigh.setText(FindValueinArray(this.weightList, this.WEIGHTLISTPREF));
    }

    private void showBodyText() {
        this.registration_frm_et_body.setText(FindValueinArray(this.edit_bodytype_list, this.BODYLISTPREF));
    }

    private void showSmokeText() {
        this.registration_frm_et_smoking.setText(FindValueinArray(this.smokeList, this.SMOKINGHABITSPREF));
    }

    private void showDrinkText() {
        this.registration_frm_et_drinking.setText(FindValueinArray(this.drinkList, this.DRINKINGHABITSPREF));
    }

    private void showEatText() {
        this.registration_frm_et_eating_habits.setText(FindValueinArray(this.eatHabList, this.EATINGHABITSPREF));
    }

    /**
     * Only raasi (193), father (67) and mother (68) are drawn here; other load types do nothing.
     */
    private void showText(int loadtype) {
        if (loadtype != 193) {
            switch (loadtype) {
                case 67:
                    this.registration_frm_et_father.setText(FindValueinArray(this.edit_father_occu_list, this.FATHEROCCLISTPREF));
                    return;
                case 68:
                    this.registration_frm_et_mother.setText(FindValueinArray(this.edit_mother_occu_list, this.MOTHEROCCLISTPREF));
                    return;
                default:
                    return;
            }
        } else {
            this.registration_frm_et_raasi.setText(FindValueinArray(this.subRasiArrayList, this.RAASILISTPREF));
        }
    }

    /**
     * The star value is passed through Constants.fromAppHtml before display, unlike the plain
     * habit values.
     */
    private void showStarTxt() {
        this.registration_frm_et_star.setText(Constants.fromAppHtml(FindValueinArray(this.starArrayList, this.STARID)));
        // Clearing the raasi text means constructCmpleteUrl skips memraasi until a raasi from the
        // new star's list is picked.
        this.registration_frm_et_raasi.getText().clear();
    }

    /**
     * Linear search returning the value of the first entry whose key matches, or "" when none
     * does; the list must be non-null. Example: weightList with key 65 gives "65 kgs".
     */
    private String FindValueinArray(ArrayList<ArrayClass> array, int key) {
        Iterator<ArrayClass> it = array.iterator();
        while (it.hasNext()) {
            ArrayClass arrayClass = (ArrayClass) it.next();
            if (arrayClass.getKey() == key) {
                return arrayClass.getValue();
            }
        }
        return "";
    }

    /**
     * Builds the Retrofit service once per instance and keeps this as the listener for every
     * enqueued request; skipform starts true, so a fresh screen can be skipped without a prompt.
     */
    public ProfileComplete() {
        BmApiInterface bmApiInterface = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        this.RetroApiCall = bmApiInterface;
        this.mListener = this;
        this.skipform = true;
    }

    /**
     * Binds the views, sets visibility from values held in Constants and AppState, and starts the
     * two lookups the pickers depend on. It also marks the registration as incomplete with a
     * timestamp until skip or submit clears it.
     */
    @Override
    @SuppressLint({"StringFormatInvalid"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_complete);
        this.activity = this;

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        setToolbarTitle(getResources().getString(R.string.profile_complete_title), new String[0]);

        // Looks up the platform's up-button view id; when that view exists, its icon is replaced
        // with R.drawable.left.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");

        if (id > 0) {
            ImageView imageView = findViewById(id);
            if (imageView != null) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.left);
                imageView.setImageDrawable(drawable);
            }
        }


        // Hides the up arrow when the screen is reached straight from registration or after
        // skipping mobile verification.
        if (AppState.getInstance().registration_flag == 1 || AppState.getInstance().frommobverifyskip == 1) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }


        this.edit_try_again_layout = findViewById(R.id.try_again_layout);
        this.occupation_container = findViewById(R.id.occupation_container);

        this.skip_pcs = findViewById(R.id.skip_pcs);
        this.skip_pcs.setOnClickListener(this);


        TextView eduValue = findViewById(R.id.tv_selected_edu_value);
        TextView occuValue = findViewById(R.id.tv_selected_occu_value);
        TextView headerTV = findViewById(R.id.heading);
        PreferenceStore.getInstance();
        // Reads who the profile is for. "myself", matched without case, fills the heading with
        // "your"; any other value gives, say, "Son" becoming "your son's".
        String mCreatedForString = (String) PreferenceStore.getValue("", "PROFILECREATEDFOR");

        if (mCreatedForString.equalsIgnoreCase("myself")) {
            headerTV.setText(String.format(getResources().getString(R.string.add_these_details_to_complete_your_profile_and_get_more_responses), "your"));
        } else {
            headerTV.setText(String.format(getResources().getString(R.string.add_these_details_to_complete_your_profile_and_get_more_responses), "your" + " " + mCreatedForString.concat("'s").toLowerCase()));
        }

        occuValue.setText(Constants.fromAppHtml(Constants.occupation));
        eduValue.setText(Constants.fromAppHtml(Constants.education));

        this.registration_frm_et_ancestral = findViewById(R.id.registration_frm_et_ancestral);
        this.registration_frm_et_ancestral_layout = findViewById(R.id.registration_frm_et_ancestral_layout);
        TextView basic_det = findViewById(R.id.basic_det);
        TextView reg_btn_complete = findViewById(R.id.reg_btn_complete);
        TextView otherinformation = findViewById(R.id.otherinformation);
        this.registration_frm_et_institute = findViewById(R.id.registration_frm_et_institute);
        this.registration_frm_et_occu = findViewById(R.id.registration_frm_et_occu);
        EditText registration_frm_et_weight = findViewById(R.id.registration_frm_et_weight);
        TextView registration_frm_et_weight_layout = findViewById(R.id.registration_frm_et_weight_layout);
        this.registration_frm_et_eating_habits = findViewById(R.id.registration_frm_et_eating_habits);
        this.registration_frm_et_smoking = findViewById(R.id.registration_frm_et_smoking);
        this.registration_frm_et_drinking = findViewById(R.id.registration_frm_et_drinking);
        this.registration_frm_et_body = findViewById(R.id.registration_frm_et_body);
        this.registration_frm_et_weigh = findViewById(R.id.registration_frm_et_weigh);
        this.registration_frm_et_raasi = findViewById(R.id.registration_frm_et_raasi);
        this.registration_frm_et_father = findViewById(R.id.registration_frm_et_father);
        this.registration_frm_et_mother = findViewById(R.id.registration_frm_et_mother);
        this.registration_frm_et_star = findViewById(R.id.registration_frm_et_star);
        this.registration_frm_et_gothram = findViewById(R.id.registration_frm_et_gothram);

        this.horo_time = findViewById(R.id.horo_time);
        this.horo_country = findViewById(R.id.horo_country);
        this.horo_state = findViewById(R.id.horo_state);
        this.horo_city = findViewById(R.id.horo_city);
        this.time_correcttxt = findViewById(R.id.time_correcttxt);
        this.horo_timecorrect = findViewById(R.id.horo_time_corec);

        this.registration_frm_et_gothram_layout = findViewById(R.id.registration_frm_et_gothram_layout);
        this.registration_frm_et_id_alternate_mobileno = findViewById(R.id.registration_frm_et_id_alternate_mobileno);
        this.mobileTextHead = findViewById(R.id.mobileTextHead);
        this.textError = findViewById(R.id.errmobiletxt);
        this.errMobileLayout = findViewById(R.id.errMobileLayout);

        this.registration_frm_et_institute.setOnClickListener(this);
        this.registration_frm_et_occu.setOnClickListener(this);

        // Institution entry is hidden only for that exact education text, compared without case.
        if (Constants.education.equalsIgnoreCase("Higher Secondary School / High School")) {
            registration_frm_et_institute.setVisibility(View.GONE);
        } else {
            registration_frm_et_institute.setVisibility(View.VISIBLE);
        }

        this.handler = new Handler();

        // The religion field fetch, tagged 1029, is only posted when the network is up. The DOB
        // fetch below, tagged 1137, is posted either way; onReceiveResult tells the replies apart
        // by these tags.
        if (Config.getInstance().isNetworkAvailable()) {
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    // Lowers the priority of the thread that runs this posted task while it
                    // builds the request, and restores it afterwards.
                    int prevPriority = Process.getThreadPriority(Process.myTid());
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    StringBuilder builder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<ProfileFieldInfo> mClient = RetroApiCall.fetchprofilereligion(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"3", "editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(mClient, mListener, 1029);
                    Process.setThreadPriority(prevPriority);
                }
            }, 500);
        }

        // Its reply carries the country map from which getCountryList builds countryArray and
        // preselects mCountry from CountryName.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                Call<DobDetailsResponse> mClient = RetroApiCall.genhoroscopedet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("OWN_DOB", new String[0])));
                ApiClient.getInstance().enqueueRequest(mClient, mListener, 1137);
            }
        }, 500);

        // Any edit to the alternate mobile hides the error and restores the normal background set
        // by failed validation.
        this.registration_frm_et_id_alternate_mobileno.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProfileComplete.this.errMobileLayout.setVisibility(View.GONE);
                ProfileComplete.this.registration_frm_et_id_alternate_mobileno.setBackground(ContextCompat.getDrawable(ProfileComplete.this.activity, R.drawable.reg_edittextbg_normal));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Profile-for value 1 shows the alternate mobile section, including errMobileLayout, which
        // is otherwise only shown on a validation error.
        if (AppState.getInstance().MemProfilecreatedfor == 1) {
            otherinformation.setVisibility(View.VISIBLE);
            errMobileLayout.setVisibility(View.VISIBLE);
            registration_frm_et_id_alternate_mobileno.setVisibility(View.VISIBLE);
            mobileTextHead.setVisibility(View.VISIBLE);
        }

        // The weight picker is registration_frm_et_weigh. This separate registration_frm_et_weight
        // field and its label are always hidden.
        registration_frm_et_weight.setVisibility(View.GONE);
        registration_frm_et_weight_layout.setVisibility(View.GONE);
        this.registration_frm_et_eating_habits.setOnClickListener(this);
        this.registration_frm_et_star.setOnClickListener(this);
        this.registration_frm_et_smoking.setOnClickListener(this);
        this.registration_frm_et_drinking.setOnClickListener(this);
        this.registration_frm_et_body.setOnClickListener(this);
        this.registration_frm_et_weigh.setOnClickListener(this);
        this.registration_frm_et_raasi.setOnClickListener(this);
        this.registration_frm_et_father.setOnClickListener(this);
        this.registration_frm_et_mother.setOnClickListener(this);
        this.horo_time.setOnClickListener(this);
        this.horo_country.setOnClickListener(this);
        this.horo_state.setOnClickListener(this);
        this.horo_city.setOnClickListener(this);
        reg_btn_complete.setOnClickListener(this);

        this.mDrawerLayout = findViewById(R.id.profile_comp);
        this.rightFrame = findViewById(R.id.right_menu_frame);
        // Sets the right drawer frame's layout width to the device width from Config, so the
        // selection list spans the screen.
        ViewGroup.LayoutParams layoutParams = this.rightFrame.getLayoutParams();
        layoutParams.width = Config.getInstance().getDeviceWidth(this);
        ((LinearLayout) findViewById(R.id.prof_head)).setOnClickListener(this);
        this.mDrawerLayout.closeDrawer(this.rightFrame);


        // The toggle is only used for its close callback, which hides the keyboard; failures there
        // are logged, not thrown.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, this.mDrawerLayout, (int) R.string.drawer_open, (int) R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                try {
                    Config.getInstance().hideKeyboard(ProfileComplete.this.mDrawerLayout);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }

            public void onDrawerOpened(View view) {
            }
        };
        this.mDrawerLayout.addDrawerListener(mDrawerToggle);

        this.nameValuePairs = new ArrayMap<>(2);

        // Occupation entry is hidden when the occupation text is "Not Working" or "Student", or
        // when occupation_lifestyle is "67" or "0".
        if (Constants.occupation.equalsIgnoreCase("Not Working") || Constants.occupation.equalsIgnoreCase("Student") || Constants.occupation_lifestyle.equals("67") || Constants.occupation_lifestyle.equals("0")) {
            this.occupation_container.setVisibility(View.GONE);
            this.registration_frm_et_occu.setVisibility(View.GONE);
        }
        // Gothram entry is shown only when gothram_lifestyle is "999" and gothram_empty_lifestyle
        // is empty.
        if (Constants.gothram_lifestyle.equals("999") && Constants.gothram_empty_lifestyle.equals("")) {
            this.registration_frm_et_gothram.setVisibility(View.VISIBLE);
            this.registration_frm_et_gothram_layout.setVisibility(View.VISIBLE);
        }

        // Ancestral entry and its heading are shown when the state value is "0" or "9999" and
        // origin is empty. They are hidden for any other state value. With "0" or "9999" and a
        // non-empty origin, their layout visibility is left as is.
        if (Constants.ANCESTRALSTATE_lifestyle.equals("0") || Constants.ANCESTRALSTATE_lifestyle.equals("9999")) {
            if (Constants.ANCESTRALORIGIN_lifestyle.equals("")) {
                this.registration_frm_et_ancestral.setVisibility(View.VISIBLE);
                this.registration_frm_et_ancestral_layout.setVisibility(View.VISIBLE);
                basic_det.setVisibility(View.VISIBLE);
            }
        } else {
            this.registration_frm_et_ancestral.setVisibility(View.GONE);
            this.registration_frm_et_ancestral_layout.setVisibility(View.GONE);
            basic_det.setVisibility(View.GONE);
        }

        // Must be built before horo_time can be clicked, since the time picker fragment receives
        // this handler.
        this.mHandler = new TimeHandler(this);

        // Drop-down rows are drawn in black; the spinner's first position maps to time correction
        // 1 in onItemSelected.
        ArrayAdapter<CharSequence> spadapt = new ArrayAdapter<CharSequence>(this.activity, R.layout.regspinner_style, getResources().getStringArray(R.array.horotimecorrect_array)) {
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View dropdownView = super.getDropDownView(position, convertView, parent);
                ((TextView) dropdownView).setTextColor(Color.BLACK);
                return dropdownView;
            }
        };
        spadapt.setDropDownViewResource(R.layout.spinner_dropdown_item);
        horo_timecorrect.setAdapter(spadapt);
        horo_timecorrect.setOnItemSelectedListener(this);

        PreferenceStore.getInstance();
        // Marks registration as incomplete with the current time in epoch seconds; skip and submit
        // both reset these keys to "0".
        PreferenceStore.putValue("REG_INCOMPLETE_PROFILE", "1");
        Long tsLong = System.currentTimeMillis() / 1000;
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_INCOMPLETE_TIME", tsLong.toString());

    }

    /**
     * Inflates the menu but keeps its item hidden and retitled "SKIP"; onOptionsItemSelected still
     * handles it, leaving for the partner preference screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.signup, menu);
        MenuItem item = menu.findItem(R.id.signup_me);
        item.setTitle("SKIP");
        item.setVisible(false);
        return true;
    }

    /**
     * Up (android.R.id.home) only finishes. The signup_me item finishes and opens the partner
     * preference screen. Either way the item goes on to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home) {
            if (id == R.id.signup_me) {
                finish();
                startActivity(new Intent(this.activity, Reg_PartnerPreferenceOnboard.class));
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
            }
        }  else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. An open drawer is closed first and the event consumed.
     * Next, unsaved picker changes bring a cancel-confirm dialog. Otherwise the skip flow runs,
     * and the event still reaches the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            if (this.mDrawerLayout == null) {
                this.mDrawerLayout = findViewById(R.id.profile_comp);
            }
            if (this.rightFrame == null) {
                this.rightFrame = findViewById(R.id.right_menu_frame);
            }
            if (this.mDrawerLayout.isDrawerOpen(this.rightFrame)) {
                closeDrawer();
                return true;
            } else if (AppState.getInstance().EditFromChanged) {
                Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this);
                return true;
            } else {
                // Records RESULT_CANCELED (0) before the skip handler decides whether to leave,
                // confirm or show a mobile error.
                setResult(0);
                this.skip_pcs.performClick();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Dispatches by view id through nested switches. Each picker branch builds its list, publishes
     * it as the shared adapter with its loadType and opens the drawer. Popups, the time picker,
     * validation, skip and retry are handled in place.
     */
    @Override
    public void onClick(View v) {
        // Reset on every click so only the state and city branches leave a list marker in AppState
        // for the fragment.
        AppState.getInstance().horo_state_city = null;
        int id = v.getId();

        switch (id) {
            // The city list needs state text; without it a toast asks for the state. With text but
            // mCountry or mState still 0, the click does nothing.
            case R.id.horo_city:
                if (this.horo_state.getText().length() != 0) {
                    if (!(this.mCountry == 0 || this.mState == 0)) {
                        AppState.getInstance().loadType = 9;
                        Bundle bundle = new Bundle();
                        bundle.putInt("CountryKey", this.mCountry);
                        bundle.putInt("StateKey", this.mState);
                        AppState.getInstance().horo_state_city = "CITYLIST";
                        AppState.getInstance().horo_state_city_selector_flag = "CITYLIST";
                        bundle.putString("HORO_STATELIST", "HORO_STATELIST");
                        loadRightMenu(1, bundle);
                        return;
                    }
                    return;
                }
                Activity activity2 = this.activity;
                Toast.makeText(activity2, "Select State", Toast.LENGTH_SHORT).show();
                return;
            // Country uses countryArray from the 1137 reply and blanks the state/city selector
            // flag; the bundle marks the list as horoscope country.
            case R.id.horo_country:
                AppState.getInstance().loadType = 12;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("horoCountry", 1);
                AppState.getInstance().horo_state_city = null;
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this.activity, this.countryArray);
                AppState.getInstance().horo_state_city_selector_flag = "";
                loadRightMenu(1, bundle2);
                return;
            case R.id.prof_head:
                Config.getInstance().hideSoftKeyboard(this);
                return;
            case R.id.reg_btn_complete:
                // An empty alternate number passes. A non-empty one must be 6 to 19 characters:
                // "12345" (5) fails and "123456" passes. A failure shows error130 and the error
                // background without submitting. With no network the click does nothing.
                if (!this.registration_frm_et_id_alternate_mobileno.getText().toString().equalsIgnoreCase("") && (this.registration_frm_et_id_alternate_mobileno.getText().toString().length() <= 5 || this.registration_frm_et_id_alternate_mobileno.getText().toString().length() >= 20)) {
                    this.errMobileLayout.setVisibility(View.VISIBLE);
                    this.textError.setText(Constants.fromAppHtml(this.activity.getResources().getString(R.string.error130)));
                    this.registration_frm_et_id_alternate_mobileno.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.reg_edittext_error));
                    return;
                } else if (Config.getInstance().isNetworkAvailable()) {
                    constructCmpleteUrl();
                    AnalyticsManager.sendEvent("RegProfileComp", "Complete", "Click");
                    return;
                } else {
                    return;
                }
            case R.id.registration_frm_et_body:
                loadBodyTypeList(R.array.edit_body_type);
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.edit_bodytype_list);
                AppState.getInstance().loadType = 53;
                loadRightMenu(1, null);
                return;
            // Skip first reads the three free-text fields, since any text there counts as entered
            // data just like a picker selection.
            case R.id.skip_pcs:
                String str_occu = this.registration_frm_et_occu.getText().toString();
                String str_institute = this.registration_frm_et_institute.getText().toString();
                String str_alternate_mobile = this.registration_frm_et_id_alternate_mobileno.getText().toString();

                // The incomplete flags are reset before deciding, so they are cleared even when
                // the skip ends in an error or a dialog.
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_PROFILE", "0");
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_VERIFY_ONBOARD", "0");
                // Any text in occupation, institution or alternate mobile counts as entered data
                // and forces the confirm path below.
                if (!str_occu.equalsIgnoreCase("") || !str_institute.equalsIgnoreCase("") || !str_alternate_mobile.equalsIgnoreCase("")) {
                    this.skipform = false;
                }

                // With nothing entered, it leaves without a request. Otherwise a bad mobile length
                // shows the same error as submit. With valid data, a dialog asks to confirm, and
                // Yes submits through constructCmpleteUrl when online.
                if (this.skipform) {
                    finish();
                    startActivity(new Intent(this.activity, Reg_PartnerPreferenceOnboard.class));
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("RegProfileComp", "Skip", "Click");
                } else if (!str_alternate_mobile.equalsIgnoreCase("") && (str_alternate_mobile.length() <= 5 || str_alternate_mobile.length() >= 20)) {
                    this.errMobileLayout.setVisibility(View.VISIBLE);
                    this.textError.setText(Constants.fromAppHtml(this.activity.getResources().getString(R.string.error130)));
                    this.registration_frm_et_id_alternate_mobileno.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.reg_edittext_error));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.MyAlertDialogStyle);
                    builder.setMessage("Details provided so far have been saved. Are you sure you want to skip ?");
                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (Config.getInstance().isNetworkAvailable()) {
                                ProfileComplete.this.constructCmpleteUrl();
                                AnalyticsManager.sendEvent("RegProfileComp", "Complete", "Click");
                            }
                        }
                    });
                    final AlertDialog alert = builder.create();
                    try {
                        // Tints both dialog buttons (-1 positive, -2 negative) once shown, since
                        // getButton needs the dialog showing; a failure while showing is logged
                        // and the click ends.
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            public void onShow(DialogInterface arg0) {
                                Button positive = alert.getButton(-1);
                                positive.setTextColor(ContextCompat.getColor(ProfileComplete.this.getApplicationContext(), R.color.theme_orange));
                                Button negative = alert.getButton(-2);
                                negative.setTextColor(ContextCompat.getColor(ProfileComplete.this.getApplicationContext(), R.color.theme_orange));
                            }
                        });
                        alert.show();
                        return;
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                        return;
                    }
                }
                return;
            // Retry only hides the error panel and removes its listener when online; it enqueues
            // no request itself.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    this.edit_try_again_layout.setVisibility(View.GONE);
                    this.edit_try_again_layout.setOnClickListener(null);
                    return;
                }
                return;
            default:
                switch (id) {
                    // The state list needs country text and a non-zero mCountry; without text a
                    // toast asks for the country. The bundle passes the country key to the list
                    // fragment.
                    case R.id.horo_state:
                        if (this.horo_country.getText().length() != 0) {
                            if (this.mCountry != 0) {
                                AppState.getInstance().loadType = 8;
                                Bundle bundle3 = new Bundle();
                                bundle3.putInt("CountryKey", this.mCountry);
                                AppState.getInstance().horo_state_city = "STATELIST";
                                AppState.getInstance().horo_state_city_selector_flag = "STATELIST";
                                bundle3.putString("HORO_STATELIST", "HORO_STATELIST");
                                loadRightMenu(1, bundle3);
                                return;
                            }
                            return;
                        }
                        Activity activity3 = this.activity;
                        Toast.makeText(activity3, "Select Country", Toast.LENGTH_SHORT).show();
                        return;
                    // Opens the time picker at 00:00 with mHandler; the chosen time comes back as
                    // a message handled by handleMessage.
                    case R.id.horo_time:
                        Bundle bundle4 = new Bundle();
                        bundle4.putInt("set_hour", 0);
                        bundle4.putInt("set_minute", 0);
                        Fragment time = new AddHoroFragment.TimePickerDialogFragment(this.mHandler);
                        time.setArguments(bundle4);
                        FragmentManager fm1 = getSupportFragmentManager();
                        FragmentTransaction ft1 = fm1.beginTransaction();
                        ft1.add(time, "time_picker");
                        ft1.commit();
                        return;
                    default:
                        switch (id) {
                            case R.id.registration_frm_et_drinking:
                                loadDrinkList();
                                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.drinkList);
                                AppState.getInstance().loadType = 108;
                                loadRightMenu(1, null);
                                return;
                            case R.id.registration_frm_et_eating_habits:
                                loadEatList();
                                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.eatHabList);
                                AppState.getInstance().loadType = 107;
                                loadRightMenu(1, null);
                                return;
                            case R.id.registration_frm_et_father:
                                AppState.getInstance().Search_Array_List_Adpter_Horo_City = null;
                                AppState.getInstance().Search_Array_List_Adpter_Horo = null;
                                loadFatherOccupation(R.array.edit_father_occupation);
                                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.edit_father_occu_list);
                                AppState.getInstance().loadType = 67;
                                loadRightMenu(1, null);
                                return;
                            default:
                                switch (id) {
                                    case R.id.registration_frm_et_institute:
                                        // Institution and organisation pickers are popups, not the
                                        // drawer; the callback stores the returned id, fills the
                                        // text and keeps the keyboard hidden.
                                        DialogUtil.INSTANCE.showOrgInstitutionPopup(ProfileComplete.this, 1, new DialogUtil.SelectionListener() {
                                            @Override
                                            public void getSelectedValue(String selectedId, String selectedValue) {
                                                mInstDocID = selectedId;
                                                registration_frm_et_institute.setText(selectedValue);
                                                if (ProfileComplete.this.getWindow()!=null){
                                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                                }
                                            }
                                        });
                                        return;
                                    case R.id.registration_frm_et_mother:
                                        AppState.getInstance().Search_Array_List_Adpter_Horo_City = null;
                                        AppState.getInstance().Search_Array_List_Adpter_Horo = null;
                                        loadMotherOccupation(R.array.edit_mother_occupation);
                                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.edit_mother_occu_list);
                                        AppState.getInstance().loadType = 68;
                                        loadRightMenu(1, null);
                                        return;
                                    case R.id.registration_frm_et_occu:
                                        DialogUtil.INSTANCE.showOrgInstitutionPopup(this, 0, new DialogUtil.SelectionListener() {
                                            @Override
                                            public void getSelectedValue(String selectedId, String selectedValue) {
                                                mOrgDocID = selectedId;
                                                registration_frm_et_occu.setText(selectedValue);
                                                if (ProfileComplete.this.getWindow()!=null){
                                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                                }
                                            }
                                        });
                                        return;
                                    case R.id.registration_frm_et_raasi:
                                        // Raasi needs a star first, since its choices come from
                                        // STARID. Without one, EditPopUp opens with the star and
                                        // raasi labels to explain the dependency.
                                        if (this.STARID != 0) {
                                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.subRasiArrayList);
                                            AppState.getInstance().loadType = 193;
                                            loadRightMenu(1, null);
                                            return;
                                        }
                                        Intent dep = new Intent(this.activity.getApplicationContext(), EditPopUp.class);
                                        dep.putExtra("depcon1", this.activity.getResources().getString(R.string.vp_profile_star));
                                        dep.putExtra("depcon2", this.activity.getResources().getString(R.string.vp_profile_raasi));
                                        dep.putExtra("depcencon", ", you need to select your ");
                                        dep.putExtra("popuptype", 2);
                                        startActivity(dep);
                                        return;
                                    case R.id.registration_frm_et_smoking:
                                        loadSmokeList();
                                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.smokeList);
                                        AppState.getInstance().loadType = 109;
                                        loadRightMenu(1, null);
                                        return;
                                    case R.id.registration_frm_et_star:
                                        // The star list is rebuilt on every click; the null check
                                        // guards the drawer, and a null list only shows "Unable to
                                        // load".
                                        loadStar();
                                        if (this.starArrayList != null) {
                                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.starArrayList);
                                            AppState.getInstance().loadType = 116;
                                            loadRightMenu(1, null);
                                            return;
                                        }
                                        Config.getInstance().showToast(getApplicationContext(), "Unable to load");
                                        return;
                                    case R.id.registration_frm_et_weigh:
                                        loadWeightList();
                                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.weightList);
                                        AppState.getInstance().loadType = 192;
                                        loadRightMenu(1, null);
                                        return;
                                    default:
                                        return;
                                }
                        }
                }
        }
    }

    /**
     * Keys follow each entry's position in the resource array, not in the built list. Entries
     * equal to R.string.reg_profile_com_body_select are dropped, but x still advances. For
     * ["placeholder", "A", "B"], A gets key 1 and B key 2. The array may hold at most 7 entries.
     */
    private void loadMotherOccupation(int resId) {
        this.edit_mother_occu_list = new ArrayList<>();
        String[] mother_occu_list = getResources().getStringArray(resId);
        int[] motherOccuId = {0, 1, 2, 3, 4, 5, 6};
        int x = 0;
        for (String eduName : mother_occu_list) {
            if (!eduName.equals(getResources().getString(R.string.reg_profile_com_body_select))) {
                this.edit_mother_occu_list.add(new ArrayClass(motherOccuId[x], eduName));
            }
            x++;
        }
    }

    /**
     * Builds keys 41 to 140 with values like "41 kgs"; the key is the weight in kg, so
     * WEIGHTLISTPREF 65 shows as "65 kgs".
     */
    private void loadWeightList() {
        this.weightList = new ArrayList<>();
        for (int i = 41; i < 141; i++) {
            this.weightList.add(new ArrayClass(i, i + "" + " kgs"));
        }
    }

    private void loadFatherOccupation(int resId) {
        this.edit_father_occu_list = new ArrayList<>();
        String[] father_occu_list = getResources().getStringArray(resId);
        int[] fatherOccuId = {0, 1, 2, 3, 4, 5, 6};
        int x = 0;
        for (String eduName : father_occu_list) {
            if (!eduName.equals(getResources().getString(R.string.reg_profile_com_body_select))) {
                this.edit_father_occu_list.add(new ArrayClass(fatherOccuId[x], eduName));
            }
            x++;
        }
    }

    /**
     * Each entry key must be a numeric string, since it is parsed to an int; the value's toString
     * becomes the label. The call reads LocalData's dynamic array 14.
     */
    private void loadStar() {
        this.starArrayList = new ArrayList<>();
        for (Entry entry : (Set<Entry>) LocalData.getDynamicArray(this.activity.getApplicationContext(), 14, null, true)) {
            this.starArrayList.add(new ArrayClass(Integer.parseInt((String) entry.getKey()), entry.getValue().toString()));
        }
    }

    /**
     * Smoking and drinking read the same resource array with keys 0 to 3 by position, so it may
     * hold at most 4 entries. No placeholder entry is dropped here.
     */
    private void loadSmokeList() {
        this.smokeList = new ArrayList<>();
        String[] smoke_list = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        int[] smokeId = {0, 1, 2, 3};
        int x = 0;
        for (String smokeName : smoke_list) {
            this.smokeList.add(new ArrayClass(smokeId[x], smokeName));
            x++;
        }
    }

    private void loadDrinkList() {
        this.drinkList = new ArrayList<>();
        String[] drink_list = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        int[] drinkId = {0, 1, 2, 3};
        int x = 0;
        for (String drinkName : drink_list) {
            this.drinkList.add(new ArrayClass(drinkId[x], drinkName));
            x++;
        }
    }

    private void loadEatList() {
        this.eatHabList = new ArrayList<>();
        String[] eating_habits_list = getResources().getStringArray(R.array.edit_eating_habits);
        int[] eatHabId = {0, 1, 2, 3};
        int x = 0;
        for (String eatHabName : eating_habits_list) {
            this.eatHabList.add(new ArrayClass(eatHabId[x], eatHabName));
            x++;
        }
    }

    /**
     * Same scheme as the occupation lists: keys by original position, placeholder dropped, at most
     * 5 entries.
     */
    private void loadBodyTypeList(int resID) {
        this.edit_bodytype_list = new ArrayList<>();
        String[] body_type_list = getResources().getStringArray(resID);
        int[] bodyId = {0, 1, 2, 3, 4};
        int x = 0;
        for (String bodyType : body_type_list) {
            if (!bodyType.equals(getResources().getString(R.string.reg_profile_com_body_select))) {
                this.edit_bodytype_list.add(new ArrayClass(bodyId[x], bodyType));
            }
            x++;
        }
    }

    /**
     * Same scheme with at most 6 entries. It fills complexionList, which getUserSelectedVal checks
     * for null.
     */
    private void loadComplexionList(int resID) {
        this.complexionList = new ArrayList<>();
        String[] cmprel_list = getResources().getStringArray(resID);
        int[] complexionId = {0, 1, 2, 3, 4, 5};
        int x = 0;
        for (String complexionName : cmprel_list) {
            if (!complexionName.equals(getResources().getString(R.string.reg_profile_com_body_select))) {
                this.complexionList.add(new ArrayClass(complexionId[x], complexionName));
            }
            x++;
        }
    }

    /**
     * Collects the current field texts and fills nameValuePairs with identity keys plus every
     * non-empty field. It writes some choices to PreferenceStore and posts the edit request 500 ms
     * later with tag 1129. It then clears the incomplete flags and moves to the partner preference
     * screen.
     */
    private void constructCmpleteUrl() {
        String occu = this.registration_frm_et_occu.getText().toString();
        String gothram = this.registration_frm_et_gothram.getText().toString();
        String institute = this.registration_frm_et_institute.getText().toString();
        String ancestral = this.registration_frm_et_ancestral.getText().toString();
        String body = this.registration_frm_et_body.getText().toString();
        String weight = this.registration_frm_et_weigh.getText().toString();
        // The weight text is stripped of "kgs" only for its emptiness check. The value sent is
        // WEIGHTLISTPREF, so "65 kgs" sends 65.
        if (!weight.equalsIgnoreCase("")) {
            weight = weight.replace("kgs", "").trim();
        }
        String raasi = this.registration_frm_et_raasi.getText().toString();
        String fatherocc = this.registration_frm_et_father.getText().toString();
        String motherocc = this.registration_frm_et_mother.getText().toString();
        String alternateNumber = this.registration_frm_et_id_alternate_mobileno.getText().toString();

        // Member id, output type, app type, ENCID, TOKENID and app version fields go in on every
        // call, before any profile field.
        Util.MemberIdRequestParam.putMemberId("MATRIID", this.nameValuePairs);
        this.nameValuePairs.put("OUTPUTTYPE", "2");
        this.nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        EditProfileParams.putEncId("ENCID", this.nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", this.nameValuePairs);
        this.nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
        this.nameValuePairs.put("APPVERSIONCODE",Integer.toString(Constants.APPVERSIONCODE));

        // Institution and organisation send the typed text plus the popup id. The same pair is
        // saved to PreferenceStore, with an empty id saved as "0".
        if (!institute.equals("")) {

            this.nameValuePairs.put("college", institute);
            this.nameValuePairs.put("collegeid", this.mInstDocID);

            PreferenceStore.getInstance();
            PreferenceStore.putValue("Institution_Name", institute);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Institiude_id", this.mInstDocID);
            if (this.mInstDocID.isEmpty()) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("Institiude_id", "0");
            }
        }
        if (!occu.equals("")) {

            this.nameValuePairs.put("organisation", occu);
            this.nameValuePairs.put("organisationid", this.mOrgDocID);

            PreferenceStore.getInstance();
            PreferenceStore.putValue("Organization_name", occu);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Organization_id", this.mOrgDocID);
            if (this.mOrgDocID.isEmpty()) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("Organization_id", "0");
            }

        }
        // Each habit and star field sends its stored key only when its text is non-empty; eating,
        // drinking and smoking also save that key to PreferenceStore.
        if (!EditProfileGravityResolver.textEquals(this.registration_frm_et_eating_habits, "") && this.registration_frm_et_eating_habits.getText().toString().length() > 0) {

            this.nameValuePairs.put("memeatingval", Integer.toString(this.EATINGHABITSPREF));

            PreferenceStore.getInstance();
            PreferenceStore.putValue("Eating", Integer.toString(this.EATINGHABITSPREF));
        }
        if (!EditProfileGravityResolver.textEquals(this.registration_frm_et_drinking, "") && this.registration_frm_et_drinking.getText().toString().length() > 0) {


            this.nameValuePairs.put("memdrinkingval", Integer.toString(this.DRINKINGHABITSPREF));

            PreferenceStore.getInstance();
            PreferenceStore.putValue("Drinking", Integer.toString(this.DRINKINGHABITSPREF));
        }
        if (!EditProfileGravityResolver.textEquals(this.registration_frm_et_smoking, "") && this.registration_frm_et_smoking.getText().toString().length() > 0) {

            this.nameValuePairs.put("memsmokingval", this.SMOKINGHABITSPREF + "");

            PreferenceStore.getInstance();
            PreferenceStore.putValue("Smoking", Integer.toString(this.SMOKINGHABITSPREF));
        }
        if (!EditProfileGravityResolver.textEquals(this.registration_frm_et_star, "") && this.registration_frm_et_star.getText().toString().length() > 0) {

            this.nameValuePairs.put("memstar", Integer.toString(this.STARID));
        }
        if (!EditProfileGravityResolver.textEquals(this.registration_frm_et_ancestral, "") && this.registration_frm_et_ancestral.getText().toString().length() > 0) {

            this.nameValuePairs.put("ancestral", ancestral);
        }
        if (!EditProfileGravityResolver.textEquals(this.registration_frm_et_gothram, "") && this.registration_frm_et_gothram.getText().toString().length() > 0) {

            this.nameValuePairs.put("memgothra", gothram);
        }
        // Body, weight, raasi and family occupation send keys, not text. Father and mother
        // occupation also set a PreferenceStore flag to "1".
        if (!body.equals("") && body.length() > 0) {

            this.nameValuePairs.put("membodytype", Integer.toString(this.BODYLISTPREF));
        }
        if (!weight.equals("") && weight.length() > 0) {

            this.nameValuePairs.put("memwtkgs", Integer.toString(this.WEIGHTLISTPREF));
        }
        if (!raasi.equals("") && raasi.length() > 0) {

            this.nameValuePairs.put("memraasi", Integer.toString(this.RAASILISTPREF));
        }
        if (!fatherocc.equals("") && fatherocc.length() > 0) {

            this.nameValuePairs.put("fatherocc", Integer.toString(this.FATHEROCCLISTPREF));
            PreferenceStore.getInstance();
            PreferenceStore.putValue("FatherOccupation", "1");
        }
        if (!motherocc.equals("") && motherocc.length() > 0) {

            this.nameValuePairs.put("motherocc", Integer.toString(this.MOTHEROCCLISTPREF));
            PreferenceStore.getInstance();
            PreferenceStore.putValue("MotherOccupation", "1");
        }


        // An empty alternate number is sent as an empty string, overwriting any earlier value in
        // the reused map. A non-empty one goes through Config.encryptmymobilenumber first.
        if (alternateNumber != null && alternateNumber.equals("")) {
            this.nameValuePairs.put("alternateNo", "");
        } else if (alternateNumber != null && !alternateNumber.equals("")) {
            this.nameValuePairs.put("alternateNo", Config.getInstance().encryptmymobilenumber(alternateNumber, ""));
        }

        // Each location part sends its key and its URL-encoded name, and only when its key is
        // non-zero.
        if (this.mCountry != 0) {
            this.nameValuePairs.put("HOROCOUNTRY", Integer.toString(this.mCountry));
            this.nameValuePairs.put("THISCOUNTRY", Config.getInstance().bmUrlEncode(this.horo_country.getText().toString()));
        }
        if (this.mState != 0) {
            this.nameValuePairs.put("HOROSTATE", Integer.toString(this.mState));
            this.nameValuePairs.put("THISSTATE", Config.getInstance().bmUrlEncode(this.horo_state.getText().toString()));
        }
        if (this.mCity != 0) {
            // For country key 87 the city is sent by its encoded name under HOROCITY; for any
            // other country, by its numeric key.
            if (this.mCountry == 87) {
                this.nameValuePairs.put("HOROCITY", Config.getInstance().bmUrlEncode(this.horo_city.getText().toString()));
            } else {
                this.nameValuePairs.put("HOROCITY", Integer.toString(this.mCity));
            }
            this.nameValuePairs.put("THISCITY", Config.getInstance().bmUrlEncode(this.horo_city.getText().toString()));
        }

        // Birth details, time correction, mother tongue and gender are sent only with a full
        // country, state and city. This is also the only case that sets Horoscope_available to 1.
        if (!(this.mCountry == 0 || this.mState == 0 || this.mCity == 0)) {
            this.nameValuePairs.put("HOROTIMECORRECTION", Integer.toString(this.mTimecorrect));
            this.nameValuePairs.put("MOTHERTONGUE", String.valueOf(Mothertongue));
            this.nameValuePairs.put("DOBDAY", String.valueOf(DOBDay));
            this.nameValuePairs.put("DOBMONTH", String.valueOf(DOBMonth));
            this.nameValuePairs.put("DOBYEAR", String.valueOf(DOBYear));
            this.nameValuePairs.put("GENDER", Gender);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Horoscope_available", 1);
        }
        // Birth time parts are added independently, so a set time without a birth place still
        // sends HOROHOUR, HOROMINUTE and HOROSESSION.
        if (!this.getHrs.equalsIgnoreCase("")) {

            this.nameValuePairs.put("HOROHOUR", this.getHrs);
        }
        if (!this.getTime.equalsIgnoreCase("")) {

            this.nameValuePairs.put("HOROMINUTE", this.getTime);
        }
        if (!this.getAMPM.equalsIgnoreCase("")) {

            this.nameValuePairs.put("HOROSESSION", this.getAMPM);
        }

        this.nameValuePairs.put("EDITFORM", Integer.toString(15));

        // Device language "ta" sends Lang "tm"; every other locale sends "en".
        String getCurrentLang = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
        this.nameValuePairs.put("Lang", getCurrentLang);

        // The request runs from the handler after finish below, using the map already filled here.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ResultMessage> mClient = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), ProfileComplete.this.nameValuePairs);
                ApiClient.getInstance().enqueueRequest(mClient, mListener, 1129);
            }
        }, 500);

        // Clears the incomplete registration flags set in onCreate, like the skip path, so the
        // onboarding state no longer points back here.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_INCOMPLETE_PROFILE", "0");
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_VERIFY_ONBOARD", "0");

        // Leaves for the partner preference screen right away, with the same transition as skip.
        finish();
        startActivity(new Intent(this.activity, Reg_PartnerPreferenceOnboard.class));
        overridePendingTransition(R.anim.left_right, R.anim.right_left);
    }

    /**
     * Holds the activity through a WeakReference so a queued time message does not keep a finished
     * activity alive. Messages that arrive after it is collected are dropped.
     */
    public static class TimeHandler extends Handler {

        private final WeakReference<ProfileComplete> activityRef;

        public TimeHandler(ProfileComplete activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProfileComplete activity = this.activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Reads set_hour (0 to 23) and set_minute and converts to 12-hour form. 0 becomes 12 AM, 12
     * stays 12 PM, 13 to 23 lose 12 and get PM, and 1 to 11 stay AM.
     */
    private void handleMessage(Message msg) {
        Bundle b = msg.getData();
        this.mHour = b.getInt("set_hour");
        this.mMinute = b.getInt("set_minute");

        // Converts the 24-hour picker value to a 12-hour value with its session
        String suffix = "AM";

        if (this.mHour == 0) {
            this.mHour = 12;
        } else if (this.mHour >= 12) {
            if (this.mHour == 12) {
                suffix = "PM";
            } else if (this.mHour > 12) {
                this.mHour -= 12;
                suffix = "PM";
            } else {
                suffix = "";
            }
        }

        String hours = Integer.toString(this.mHour);
        String minutes = Integer.toString(this.mMinute);

        this.getHrs = Integer.toString(this.mHour);

        // Hours and minutes under 10 are padded separately. 15:05 becomes hour 3, shown as "03 :
        // 05 PM". getHrs keeps the unpadded "3" and getTime the padded "05".
        if (this.mHour < 10 || this.mMinute < 10) {

            hours = this.mHour < 10 ? "0" + hours : hours;
            minutes = this.mMinute < 10 ? "0" + minutes : minutes;
        }
        this.getTime = minutes;
        this.horo_time.setText(hours + " : " + minutes + " " + suffix);
        this.getAMPM = suffix;
    }

    /**
     * Dispatches by request tag: 1137 loads the country list, and 1029 loads the raasi maps. A
     * parse failure logs and shows the retry panel. A null response and other tags do nothing.
     */
    @Override
    public void onReceiveResult(int resultCode, Response response, String resultMessage) {

        if (response != null) {

            switch (resultCode) {
                case 1137:

                    try {

                        DobDetailsResponse dobDetResp = (DobDetailsResponse) ApiClient.getInstance().parseResponseBody(response, DobDetailsResponse.class);

                        // Only RESPONSECODE 1 with ERRCODE 0 builds the country list; other codes
                        // leave the country field empty with no retry panel.
                        if (dobDetResp.RESPONSECODE == 1) {
                            if (dobDetResp.ERRCODE == 0) {

                                // getCountryList may set mCountry from CountryName. Only then is
                                // the country text filled, and the time correction controls follow
                                // the same key-87 rule as a manual pick.
                                getCountryList(dobDetResp.COUNTRY);

                                if (this.mCountry != 0) {
                                    this.horo_country.setText(CountryName);
                                }
                                if (this.mCountry != 87) {
                                    this.time_correcttxt.setVisibility(View.VISIBLE);
                                    this.horo_timecorrect.setVisibility(View.VISIBLE);
                                } else {
                                    this.time_correcttxt.setVisibility(View.GONE);
                                    this.horo_timecorrect.setVisibility(View.GONE);
                                }

                            }
                        }

                    } catch (Exception e) {
                        // Any failure while reading the reply shows the retry panel and makes it
                        // clickable through onClick.
                        this.exe_track.TrackLog(e);
                        this.edit_try_again_layout.setVisibility(View.VISIBLE);
                        this.edit_try_again_layout.setOnClickListener(this);
                    }
                    return;

                case 1029:

                    try {

                        // Each raasi map is replaced only when the reply carries it, so a missing
                        // map keeps the earlier one.
                        ProfileFieldInfo profileFieldInfo = (ProfileFieldInfo) ApiClient.getInstance().parseResponseBody(response, ProfileFieldInfo.class);

                        ProfileFieldInfo.ReligionInfo relinf = profileFieldInfo.RELIGIONINFO;

                        if (relinf.DOMAINRAASIDETAILS != null) {
                            this.domainRasiMap = relinf.DOMAINRAASIDETAILS;
                        }

                        if (relinf.DOMAINRAASIVALUE != null) {
                            this.rasiWholeMap = relinf.DOMAINRAASIVALUE;
                        }

                    } catch (Exception e) {
                        this.exe_track.TrackLog(e);
                        this.edit_try_again_layout.setVisibility(View.VISIBLE);
                        this.edit_try_again_layout.setOnClickListener(this);
                    }
                    return;
            }


        }

    }

    /**
     * Any transport error, for either lookup or the submit, shows the retry panel.
     */
    @Override
    public void onReceiveError(int resourceCode, String errorMessage) {
        this.edit_try_again_layout.setVisibility(View.VISIBLE);
        this.edit_try_again_layout.setOnClickListener(this);
    }

    /**
     * Turns the country map into countryArray for the picker, keeping map order. While iterating
     * it sets mCountry to the key whose value matches CountryName, ignoring case; with several
     * matches the last one wins.
     */
    private void getCountryList(LinkedHashMap<String, String> response) {

        Set<Entry<String, String>> set = response.entrySet();
        this.tpArray = new ArrayList<>();
        for (Entry<String, String> me : set) {
            this.tpArray.add(Integer.valueOf(Integer.parseInt(me.getKey())));
        }
        // Every key in the map is also in tpArray, so compare returns 1 for each pair. Each new
        // element therefore sorts after all existing ones, and no two entries are merged as equal.
        class TopCountry implements Comparator<ArrayClass> {
            TopCountry() {
            }

            public int compare(ArrayClass arg0, ArrayClass arg1) {
                if (ProfileComplete.this.tpArray.contains(Integer.valueOf(arg0.getKey())) && !ProfileComplete.this.tpArray.contains(Integer.valueOf(arg1.getKey()))) {
                    return 0;
                }
                return 1;
            }
        }
        // Example: entries added as 5, 2, 9 come out as 5, 2, 9, the map's own order.
        Set<ArrayClass> set0 = new TreeSet<>(new TopCountry());
        Config.getInstance().hideSoftKeyboard(this);
        for (Entry me1 : response.entrySet()) {
            set0.add(new ArrayClass(Integer.parseInt((String) me1.getKey()), me1.getValue().toString()));
            // CountryName must equal a map value, ignoring case, or mCountry keeps its earlier
            // value (0 on a fresh screen).
            if (me1.getValue().toString().equalsIgnoreCase(CountryName)) {
                this.mCountry = Integer.parseInt((String) me1.getKey());
            }
        }

        // The old list is emptied before a new one replaces it and becomes the shared adapter
        // source.
        if (this.countryArray != null) {
            this.countryArray.clear();
        }
        this.countryArray = new ArrayList(set0);
        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.countryArray);
    }

    /**
     * Rebuilds subRasiArrayList for STARID. It needs both raasi maps from the 1029 reply and an
     * entry for the star; otherwise only the placeholder remains.
     */
    private void createSubRasiList() {

        if (this.subRasiArrayList != null) {
            this.subRasiArrayList.clear();
        }

        this.subRasiArrayList = new ArrayList<>();
        // The star key is looked up as a string. With STARID 5 and "5" mapped to ["3", "4"], the
        // list becomes placeholder 0, then 3 and 4 with their names from rasiWholeMap.
        if (this.STARID != 0 && this.domainRasiMap != null && this.rasiWholeMap != null && this.domainRasiMap.get("" + this.STARID) != null) {
            Iterator<String> it = this.domainRasiMap.get("" + this.STARID).iterator();

            while (it.hasNext()) {
                String splitId = (String) it.next();
                this.subRasiArrayList.add(new ArrayClass(Integer.parseInt(splitId), this.rasiWholeMap.get(splitId)));
            }
        }

        // The placeholder with key 0 is inserted at index 0 in every case, so the list is never
        // empty.
        this.subRasiArrayList.add(0, new ArrayClass(0, this.activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this,"ProfileCompleteness");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK it leaves for the partner preference screen, just as skip
        // does.
        if (resultCode == Activity.RESULT_OK) {
            finish();
            startActivity(new Intent(this.activity, Reg_PartnerPreferenceOnboard.class));
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
        }
    }

    /**
     * Both drawer helpers look the views up again when the fields are null, so they work before
     * onCreate has stored them.
     */
    private void openDrawer() {
        if (this.mDrawerLayout == null) {
            this.mDrawerLayout = findViewById(R.id.profile_comp);
        }
        if (this.rightFrame == null) {
            this.rightFrame = findViewById(R.id.right_menu_frame);
        }
        this.mDrawerLayout.openDrawer(this.rightFrame);
    }

    private void closeDrawer() {
        if (this.mDrawerLayout == null) {
            this.mDrawerLayout = findViewById(R.id.profile_comp);
        }
        if (this.rightFrame == null) {
            this.rightFrame = findViewById(R.id.right_menu_frame);
        }
        this.mDrawerLayout.closeDrawer(this.rightFrame, true);
    }

    /**
     * Opens the drawer before loading the list. Position 1 is the only value that builds a
     * fragment: it replaces the drawer contents with a new SearchSelectList carrying the optional
     * bundle. Other positions only hide the keyboard, and failures are logged.
     */
    private void loadRightMenu(int position, Bundle bundle) {
        openDrawer();
        try {
            if (position == 1) {
                Fragment newBundle = new SearchSelectList();

                if (bundle != null) {
                    newBundle.setArguments(bundle);
                }

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.right_menu_frame, newBundle, null);
                ft.commit();

            }
            Config.getInstance().hideSoftKeyboard(this);
        } catch (Exception e) {
            this.exe_track.TrackLog(e);
        }
    }

    /**
     * Called by the list fragment with the picked entry. It closes the drawer and marks the form
     * changed. It hands off to FillUserSelectedVal whenever any local list has been built or
     * loadType is 12, 8 or 9, and loadType alone picks the field.
     */
    @Override
    public void getUserSelectedVal(ArrayClass selectedPref) {
        closeDrawer();
        AppState.getInstance().EditFromChanged = true;
        if (this.starArrayList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.eatHabList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.drinkList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.smokeList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.countryArrayList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.edit_bodytype_list != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.weightList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.complexionList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.subRasiArrayList != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.edit_father_occu_list != null) {
            FillUserSelectedVal(selectedPref);
        } else if (this.edit_mother_occu_list != null) {
            FillUserSelectedVal(selectedPref);
        } else if (AppState.getInstance().loadType == 12 || AppState.getInstance().loadType == 8 || AppState.getInstance().loadType == 9) {
            FillUserSelectedVal(selectedPref);
        }
    }


    @Override
    public void emptyselected() {
    }

    /**
     * Only the time correction spinner updates state; position 0 gives 1, position 2 gives 3.
     */
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (arg0.getId() == R.id.horo_time_corec) {
            this.mTimecorrect = arg0.getSelectedItemPosition() + 1;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
