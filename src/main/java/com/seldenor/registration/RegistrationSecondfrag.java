/*
 * Runs the second registration page as a data-bound fragment that collects marital status,
 * children, caste, subcaste, gothra, dosham and residence answers. Each answer is written into the
 * static holders RegistrationRequestValues, RegistrationProfileDetails,
 * RegistrationFirstStepValues and RegistrationStepChoices, which later steps also read. A profile
 * resumed from a push notification, an SMS flow or an incomplete registration is parsed by
 * setPartialData before the caste list is built and RegistrationPartialInitView sets up the views.
 * List picks arrive through FillSelectedVal_reg2 and FillUserMultiSelectVal, which branch on the
 * AppState.loadType that the opening code in RegtwoAction set, and then run
 * validatePartialRegistration. Network replies come back to onReceiveResult by request code: 1187
 * subcastes and gothras, 1010 cities, 1006 the page submit, 1225 education and occupation before
 * page 3 opens, and 1356 a tracking call whose reply is ignored.
 */
package com.seldenor.registration;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.RegistrationSecondBinding;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.FeedBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parser.BaseResponse;
import parser.CommonReferenceData;
import parser.DynamicLists;
import parser.PhoneRegistration;
import parser.ProfileDetailsResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;
import webservice.RequestParamsBuilder;

/**
 * The fragment listens to its own four spinners and to its own network replies. The layout binding
 * receives it through setClickaction, and the public methods that take a View switch on the
 * clicked view's id.
 */
public class RegistrationSecondfrag extends Fragment implements AdapterView.OnItemSelectedListener, ApiResponseListener {
    /**
     * Set by a country pick that changes the country. setResidentialState then clears the state
     * label, opens the state picker once and resets the flag, so a repeated pick of the same
     * country does not reopen it.
     */
    private boolean stateclick = false;
    /**
     * Set by a state pick that changes the state. The next 1010 reply then shows the city picker,
     * opens it once and resets the flag.
     */
    private boolean cityClick = false;
    /**
     * These four picker lists are rebuilt each time their picker opens, from
     * RegistrationStepChoices or LocalData. Each list is wrapped in a ListAdapter that is stored
     * in AppState for the picker to show.
     */
    private List<ArrayClass> GothraArray;
    private List<ArrayClass> SubcasteArray;
    private List<ArrayClass> StateArray;
    private List<ArrayClass> CityArray;
    /**
     * Keys of the dosham options the user ticked, drawn from 4, 5, 10, 20, 40 and 80 as assigned
     * in check_domain_manglik. It is cleared when the yes/no spinner leaves position 1. It is
     * created in RegistrationPartialInitView, and check_domain_manglik and validation need it to
     * be non-null.
     */
    private ArrayList<Integer> MANGLIKSELECT;
    /**
     * A flat country list that serves both the country picker and the citizenship picker. Each
     * category title appears as a row with key 505050, followed by that category's countries.
     */
    private ArrayList<ArrayClass> countryarray;
    /**
     * Collects the countries of the "FREQUENTLY SELECTED OPTIONS" category while they are read.
     * When the "MORE OPTIONS" category is reached, they are merged into it, so that category lists
     * them as well.
     */
    private LinkedHashMap<String, String> countryFrequentArray;
    /**
     * A separate instance, distinct from activity. It is used here only for its FindKeyinArray and
     * FindValuesinArray helpers.
     */
    private RegistrationActivity registeration_obj;
    /**
     * Names the field the user just picked, such as "country", "state", "city", "citizen",
     * "caste", "subcaste", "gothram" or "manglik". validatePartialRegistration stops and clears it
     * when it reaches that field's rule without an error. Errors are therefore shown only for
     * fields up to the one just picked.
     */
    private String choosedField = "";
    private ExceptionTrack exceptiontrack;
    /**
     * BGprpmptxt fills the regtoppromo2 heading and locationprpmptxt fills the reglocationtitle
     * heading. about_txt is passed to page 3 in the bundle built by the 1225 reply.
     */
    private String BGprpmptxt, locationprpmptxt, about_txt;
    /**
     * Country ids whose residence uses a state picker. setResidentialState, setResidentialCity and
     * the state validation rule check membership in this list.
     */
    private List<Integer> array_find;
    private Activity activity;

    /**
     * loadingRegister_two_Start is stamped just before the 1006 call is enqueued. The 1006 reply
     * stores the elapsed milliseconds in loadingRegister_two_Secs and sends them as a timing
     * event.
     */
    private long loadingRegister_two_Secs = 0;
    private long loadingRegister_two_Start = 0;

    /**
     * A single dialog field shared by every request. Each new request overwrites it, and replies
     * cancel whichever dialog it holds at that moment.
     */
    private ProgressDialog progress;
    /**
     * Posts the scroll runnables so they run after the current message. It also delays each
     * network call by 500 ms after its progress dialog has been shown.
     */
    private final Handler handler = new Handler();
    /**
     * JSON profile strings taken from the arguments. setPartialData parses the first one for the
     * push and SMS flows and the second one when RegIncompletepage is 2.
     */
    private String regCompFrmPushNoti = null, RegiFrmIncmp = null;
    /**
     * Taken from the "RegIncompletepage" argument. The value 2 resumes an incomplete registration
     * on this page, and an absent argument reads as 0.
     */
    private int RegIncompletepage = 0;
    /**
     * Set to 2 for the push or SMS flow. The next submit that passes validation while the network
     * is available sends one "RegScreenTwo-Submit" event, sets AppState.prcasescreen3 and resets
     * this value to 0.
     */
    private int prcase_screen = 0;
    /**
     * Static, so it is shared by every instance and outlives the fragment. setPartialData sets it
     * from the parsed profile, and a caste pick resets it to 0. The 1187 reply clears the subcaste
     * label only when it is not 2, so a resumed profile keeps its prefilled subcaste.
     */
    private static int LANDINGPAGE;
    /**
     * True once the children-living question has an answer, either from a prefill or from a tap.
     * Validation requires it when marital status and child count are both above 1. Moving marital
     * status to 1 or below resets it.
     */
    private boolean children_living_check = false;
    private List<ArrayClass> casteArray;
    private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;
    /**
     * Observable view state bound to the layout through setContent. Its Mem fields hold the label
     * and free-text values that submit and validation read.
     */
    private final RegisterController regContent = new RegisterController();
    /**
     * The resumed profile parsed by setPartialData. It stays null in a fresh flow, and code that
     * reads PROFILEDET checks it first.
     */
    private ProfileDetailsResponse parser;
    /**
     * Holds the chosen subcaste label. When it equals "Others", validation requires subcaste free
     * text of 2 to 60 characters after trimming.
     */
    private String checkOtherSubcaste = "";
    /**
     * Set to true only by submit, and set back to false by any pick or spinner change. While true,
     * validatePartialRegistration checks every rule instead of stopping at the first failure, and
     * reportError and reportSpinnerError may scroll to the top.
     */
    private boolean finalvalidate = false;
    private final ApiResponseListener mListener = this;
    private RegistrationSecondBinding regtwobinnd;

    private static final String TAG = LogBuilder.makeLogTag("RegistrationSecondfrag");

    /**
     * Keeps the context as activity for later use, since the later code needs an Activity. The
     * cast throws if the fragment is attached to a context that is not an Activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Inflates the layout, reads the arguments, sends the screen analytics and records that the
     * page has started. View setup is left to onViewCreated, which needs the binding created here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        regtwobinnd = DataBindingUtil.inflate(inflater, R.layout.registration_second, container, false, null);
        View rootView = regtwobinnd.getRoot();

        AnalyticsManager.sendScreenViewFA(activity, "Registration Screen Two");

        // getArguments() must be non-null, so whoever adds this fragment has to supply the bundle.
        // A missing string key gives null, and a missing RegIncompletepage gives 0.
        regCompFrmPushNoti = getArguments().getString("RegiCompltFrmPN");
        RegiFrmIncmp = getArguments().getString("RegiFrmIncmp");
        RegIncompletepage = getArguments().getInt("RegIncompletepage");
        BGprpmptxt = getArguments().getString("title_reg");
        about_txt = getArguments().getString("about_txt");

        // array_find is a fixed-size list from Arrays.asList. It is only read through contains.
        registeration_obj = new RegistrationActivity();
        array_find = Arrays.asList(222, 98, 195, 13, 39, 221, 80, 220, 161, 17, 18, 173, 129, 114, 185, 189);

        GAVariables.EVENT_ACTION = "Registration Screen Two";
        GAVariables.EVENT_CATEGORY = "Registration";
        AnalyticsManager.sendEvent("Registration", GAVariables.EVENT_ACTION, "Opened");

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

        // A REGISTERTRACKFLAG value of 1 turns on abandonment tracking. A non-empty string from
        // Constants.registration_track(3, 3) is sent as request 1356, which is also added to
        // ApiClient.pendingCalls. onReceiveResult does nothing with its reply.
        PreferenceStore.getInstance();
        if ((int) PreferenceStore.getValue(0, "REGISTERTRACKFLAG") == 1) {
            String regAbandonedParam = Constants.registration_track(3, 3);
            if (regAbandonedParam != null && !regAbandonedParam.equals("")) {
                StringBuilder appVersionParam = new StringBuilder();
                AnalyticsConsumer.appendMatriId(appVersionParam, "~");
                Call<BaseResponse> mCallHttp = ((RegistrationActivity) activity).RetroApiCall.Registrationtracking(appVersionParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{regAbandonedParam})));
                ApiClient.pendingCalls.add(mCallHttp);
                ApiClient.getInstance().enqueueRequest(mCallHttp, mListener, 1356);
            }
        }
        // Marks this page as incomplete and stores the current Unix time in seconds. A successful
        // 1006 reply is what sets both values back to "0".
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_SEC_INCOMPLETE", "1");
        Long tsLong = System.currentTimeMillis() / 1000;
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_INCOMPLETE_TIME", tsLong.toString());
        return rootView;
    }

    /**
     * The order matters here. The country list must exist before prefills, setPartialData may
     * overwrite religion, mother tongue and gender before the caste list and views use them, and
     * the dosham label is chosen last from the final mother tongue.
     */
    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (activity == null) {
            activity = getActivity();
        }

        regtwobinnd.setContent(regContent);
        regtwobinnd.setClickaction(this);
        exceptiontrack = ExceptionTrack.getInstance();

        // The campaign value is copied into two holders, with "" as the default when none has been
        // stored.
        PreferenceStore.getInstance();
        RegistrationRequestValues.source = (String) PreferenceStore.getValue("", "CampaignTypeCustom");
        PreferenceStore.getInstance();
        RegistrationProfileDetails.campaign = (String) PreferenceStore.getValue("", "CampaignTypeCustom");
        // Built before RegistrationPartialInitView because prefillCountry, called from it, looks
        // up the country label in countryarray.
        loadCountryRithtpanelvalues();

        // The push-notification or SMS path resumes from the argument string. The SMS flag is
        // cleared after use, so a later recreation of the fragment does not take this path again.
        if (AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow) {
            setPartialData(regCompFrmPushNoti);
            if (AppState.getInstance().fromPushNotification) {
                AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "Click");
            }
            if (AppState.getInstance().smsPRcaseFlow) {
                AppState.getInstance().smsPRcaseFlow = false;
            }
            // Marks this page as reached through the push or SMS flow, so the submit in
            // RegtwoAction can send its one-time event.
            prcase_screen = 2;
        } else if (RegIncompletepage == 2) {
            setPartialData(RegiFrmIncmp);
        }

        // This must run after setPartialData, because the caste list key is built from RegistrationRequestValues.religion and
        // RegistrationRequestValues.motherTongue, which that call may overwrite.
        loadCasteRightpanelvalues();
        RegistrationPartialInitView();

        // Any exception from the domain lookup is swallowed and leaves "", which falls through to
        // the default dosham label.
        String domain_now = "";
        try {
            domain_now = (String) Config.getInstance().domain_name().get(RegistrationProfileDetails.language);
        } catch (Exception ingore) {
        }

        // An ancestral mother tongue uses the "dosh" label. Otherwise the tamil, telugu, kerala
        // and kannada domains use the "dosham" label, and all others use "dosh".
        if (Constants.isAncestralMotherTongue(getActivity(), RegistrationRequestValues.motherTongue)) {
            regtwobinnd.tvDoshamLbl.setText(getString(R.string.reglabel_havingdosh));
        } else if (domain_now != null && (domain_now.equalsIgnoreCase("tamil") || domain_now.equalsIgnoreCase("telugu") || domain_now.equalsIgnoreCase("kerala") || domain_now.equalsIgnoreCase("kannada"))) {
            regtwobinnd.tvDoshamLbl.setText(getString(R.string.reglabel_havingdosham));
        } else {
            regtwobinnd.tvDoshamLbl.setText(getString(R.string.reglabel_havingdosh));
        }
        prefillState();
    }
    private void prefillState() {
    }

    /**
     * Prepares the page from the holders and from any resumed profile. It copies the profile's
     * page-two answers, sets the headings, builds the four spinners, applies the defaults and
     * prefills, and attaches the text watchers. It reads LANDINGPAGE and parser, so it must run
     * after setPartialData.
     */
    private void RegistrationPartialInitView() {
        // Cat_page 2 means the profile came from the server with this screen partly filled.
        // Otherwise the caste id RegistrationRequestValues.caste resets to -1, which validation treats as "not chosen".
        int Cat_page = LANDINGPAGE;
        if ((Cat_page == 2) && (parser != null)) {
            if ((parser.PROFILEDET.CASTE_NORMAL == 0)) {
                RegistrationRequestValues.caste = -1;
            } else {
                // The remaining fields are copied only when the profile has a caste stored. Each
                // one is copied only when it is non-null or nonzero, so blanks keep whatever the
                // holders already had.
                RegistrationRequestValues.caste = parser.PROFILEDET.CASTE_NORMAL;
                if (parser.PROFILEDET.CASTE_FREETEXT != null)
                    RegistrationRequestValues.casteFreeText = parser.PROFILEDET.CASTE_FREETEXT;
                if (parser.PROFILEDET.SUBCASTE != null) {
                    RegistrationProfileDetails.subCaste = parser.PROFILEDET.SUBCASTE;
                }
                if (parser.PROFILEDET.SUBCASTEID != 0) {
                    RegistrationProfileDetails.subCasteId = parser.PROFILEDET.SUBCASTEID;
                }
                if (parser.PROFILEDET.REGRESIDENTSTATUS != 0) {
                    RegistrationRequestValues.residentStatus = parser.PROFILEDET.REGRESIDENTSTATUS;
                }
                if (parser.PROFILEDET.CITIZENSHIP != 0) {
                    RegistrationProfileDetails.citizenship = parser.PROFILEDET.CITIZENSHIP;
                }
                if (parser.PROFILEDET.MARITAL_STATUS != 0) {
                    RegistrationProfileDetails.maritalStatus = parser.PROFILEDET.MARITAL_STATUS;
                }
                if (parser.PROFILEDET.NOOFCHILDREN != 0) {
                    RegistrationProfileDetails.noOfChildrenPosition = parser.PROFILEDET.NOOFCHILDREN;
                }
                if (parser.PROFILEDET.SAMECASTE != null) {
                    RegistrationProfileDetails.casteNoBar = parser.PROFILEDET.SAMECASTE;
                }
                if (parser.PROFILEDET.CHILDLIVINGWITHME != null) {
                    RegistrationProfileDetails.childrenLivingWithMe = parser.PROFILEDET.CHILDLIVINGWITHME;
                }
                if (parser.PROFILEDET.GOTHRA != null) {
                    RegistrationProfileDetails.gothra = parser.PROFILEDET.GOTHRA;
                }
                if (parser.PROFILEDET.GOTHRAID != 0) {
                    RegistrationProfileDetails.gothraId = parser.PROFILEDET.GOTHRAID;
                }

            }
        } else {
            RegistrationRequestValues.caste = -1;
        }

        // Only byWhom values 1, 4, 5, 8, 9, 10 and 11 replace the texts from the arguments. Any
        // other value keeps title_reg and about_txt. The locationprpmptxt set here is replaced a
        // few lines below from RegistrationRequestValues.gender.
        switch (Cat_page) {
            case 2:
                if (parser != null) {
                    switch (parser.PROFILEDET.BYWHOM) {
                        case 1:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_you);

                            locationprpmptxt = parser.PROFILEDET.GENDER.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
                            break;
                        case 4:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_rel);
                            locationprpmptxt = parser.PROFILEDET.GENDER.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_about_relative_title);
                            break;
                        case 5:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_fri);
                            locationprpmptxt = parser.PROFILEDET.GENDER.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_about_friend_title);
                            break;
                        case 8:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_son);
                            locationprpmptxt = getResources().getString(R.string.reg_page_grooms);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_about_son_title);
                            break;
                        case 9:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_dau);
                            locationprpmptxt = getResources().getString(R.string.reg_page_brides);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_about_daughter_title);
                            break;
                        case 10:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_bro);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_about_brother_title);
                            locationprpmptxt = getResources().getString(R.string.reg_page_grooms);
                            break;
                        case 11:
                            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_sis);
                            locationprpmptxt = getResources().getString(R.string.reg_page_brides);
                            about_txt = getResources().getString(R.string.registeration_frm_tv_about_sister_title);
                            break;
                    }

                }
                break;
        }
        // The dosham section starts hidden and is shown for religion ids 1, 15, 16 and 5. Any old
        // dosham error is cleared when it is shown.
        regContent.setdosam(false);
        if (RegistrationRequestValues.religion == 1 || RegistrationRequestValues.religion == 15 || RegistrationRequestValues.religion == 16 || RegistrationRequestValues.religion == 5) {    //comparing id vaues
            regContent.setdosam(true);
            ((RegistrationActivity) activity).clearError(regtwobinnd.regEtDosham, regtwobinnd.errDoshamTxt);
        }

        // With no gender known, the location heading uses the combined brides/grooms text.
        if (RegistrationRequestValues.gender != null) {
            locationprpmptxt = RegistrationRequestValues.gender.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
        } else {
            locationprpmptxt = getResources().getString(R.string.reg_page_brides_grooms);
        }
        regtwobinnd.regToppromotwo.setText(Constants.fromAppHtml(getString(R.string.regtoppromo2, BGprpmptxt)));
        regtwobinnd.locationdet.locationtitle.setText(getString(R.string.reglocationtitle, locationprpmptxt));
        String[] Resident_spinarray;
        // RegistrationFirstStepValues.gender must be non-null here. "M" picks the male
        // marital-status array, and any other value picks the female one.
        if (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) {
            Resident_spinarray = getResources().getStringArray(R.array.reg_martialstatus_male);
        } else {
            Resident_spinarray = getResources().getStringArray(R.array.reg_martialstatus_female);
        }

        // Position 0 of each spinner is a prompt row. It is disabled in the dropdown and shown in
        // grey, while real rows are black at the _14sp dimension. The selected position is stored
        // directly as the answer code, so the order of each string array defines its codes. For
        // example, marital position 2 is stored as maritalStatus 2.
        ArrayAdapter<CharSequence> spinnerAdapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, Resident_spinarray) {

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                return mView;
            }
        };

        // Resident status follows the same prompt-row pattern. Its position is stored as
        // RegistrationRequestValues.residentStatus in onItemSelected, and setSelection(0)
        // elsewhere resets it to the prompt.
        ArrayAdapter<CharSequence> resistatspinnerAdapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.reg_resident_status)) {

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                return mView;
            }
        };

        // The child-count position is stored as RegistrationProfileDetails.noOfChildrenPosition.
        // Positions above 1 show the children-living row.
        ArrayAdapter<CharSequence> noofchildspinnerAdapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.regnoofchildren_array)) {

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                return mView;
            }
        };

        // The dosham yes/no position is stored as RegistrationProfileDetails.manglik. Position 1
        // reveals the dosham detail picker, and validation requires ticked options only in that
        // case.
        ArrayAdapter<CharSequence> havdoshamspinnerAdapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.reg_havdosham)) {

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }

                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                return mView;
            }
        };

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        resistatspinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        noofchildspinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        havdoshamspinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        regtwobinnd.locationdet.regResiStat.setAdapter(resistatspinnerAdapter);
        regtwobinnd.regNoofchild.setAdapter(noofchildspinnerAdapter);
        regtwobinnd.regMaritalStatus.setAdapter(spinnerAdapter);
        regtwobinnd.regEtHavDosham.setAdapter(havdoshamspinnerAdapter);
        regtwobinnd.regMaritalStatus.setOnItemSelectedListener(this);
        regtwobinnd.regNoofchild.setOnItemSelectedListener(this);
        regtwobinnd.locationdet.regResiStat.setOnItemSelectedListener(this);
        regtwobinnd.regEtHavDosham.setOnItemSelectedListener(this);

        // Religion id 3 uses the alternate caste hint, and its second hint is the optional caste
        // text. Other religions get the standard caste hint and the optional subcaste hint. The
        // 1187 reply replaces these hints later.
        if (RegistrationRequestValues.religion == 3) {
            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste2), getResources().getString(R.string.reglabel_caste_optional));
        } else {
            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste), getResources().getString(R.string.reglabel_subcaste_optional));
        }

        // The radio circles are replaced with a transparent drawable, so only each button's own
        // background and text show which one is checked.
        regtwobinnd.childlivingno.setButtonDrawable(android.R.color.transparent);
        regtwobinnd.childlivingyes.setButtonDrawable(android.R.color.transparent);
        regtwobinnd.OthercommNo.setButtonDrawable(android.R.color.transparent);
        regtwobinnd.OthercommYes.setButtonDrawable(android.R.color.transparent);

        // The "other community" default is No, both in the UI and in RegistrationProfileDetails.casteNoBar. Children-living also
        // defaults to "N" until the user answers.
        regtwobinnd.OthercommNo.setChecked(true);
        RegistrationProfileDetails.casteNoBar = "N";

        RegistrationProfileDetails.childrenLivingWithMe = "N";

        // A resumed profile is prefilled from parser. A fresh flow seeds the country from the
        // mobile country code instead. The two branches never both run, because both depend on
        // LANDINGPAGE being or not being 2.
        if ((LANDINGPAGE == 2) && (parser != null)) {
            setPreFilledValues();
        }
        if (LANDINGPAGE != 2) {
            prefillCountry();
        }
        // Created after the prefills and before any dosham pick. check_domain_manglik and
        // validatePartialRegistration call methods on it and need it non-null.
        MANGLIKSELECT = new ArrayList<>();

        // Each watcher clears its field's error as soon as the text is about to change, so typing
        // removes the error state. The other two callbacks do nothing.
        regtwobinnd.regCasteFreeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regtwobinnd.regCasteFreeTxt, regtwobinnd.errCastefreeTxt);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        regtwobinnd.regSubCasteFreeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regtwobinnd.regSubCasteFreeTxt, regtwobinnd.errSubCastefreeTxt);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        regtwobinnd.regGothramFreeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regtwobinnd.regGothramFreeTxt, regtwobinnd.errGothramfreeTxt);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        regtwobinnd.locationdet.regStateFreeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regStateFreeTxt, regtwobinnd.locationdet.errStatefreeTxt);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        regtwobinnd.locationdet.regCityFreeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regCityFreeTxt, regtwobinnd.locationdet.errCityfreeTxt);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Rebuilds select_manglik_ArrayList from a string array chosen by the language domain. Entries
     * are paired in order with the keys in dosham, and those already in MANGLIKSELECT are ticked.
     * For example, MANGLIKSELECT [5, 20] ticks the second and fourth entries. Kannada shares the
     * other_manglik array but keeps its label, and only the final branch changes doshamlabel.
     */
    private void check_domain_manglik() {
        select_manglik_ArrayList = new ArrayList<>();
        String domain_now = (String) Config.getInstance().domain_name().get(RegistrationProfileDetails.language);
        String[] manglik_strings;
        if (domain_now.equalsIgnoreCase("tamil")) {
            manglik_strings = getResources().getStringArray(R.array.tamil_manglik);
        } else if (domain_now.equalsIgnoreCase("telugu")) {
            manglik_strings = getResources().getStringArray(R.array.telugu_manglik);
        } else if (domain_now.equalsIgnoreCase("kerala")) {
            manglik_strings = getResources().getStringArray(R.array.kerala_manglik);
        } else if (domain_now.equalsIgnoreCase("kannada")) {
            manglik_strings = getResources().getStringArray(R.array.other_manglik);
        } else {
            regtwobinnd.doshamlabel.setText(getResources().getString(R.string.dosh_txt));
            manglik_strings = getResources().getStringArray(R.array.other_manglik);
        }
        // Fixed keys given to the options by position. The chosen string array must have at most
        // six entries, or dosham[i] goes out of bounds.
        int[] dosham = new int[]{4, 5, 10, 20, 40, 80};
        int i = 0;
        for (String manglik_string : manglik_strings) {
            if (MANGLIKSELECT.contains(dosham[i])) {
                select_manglik_ArrayList.add(new ChkBoxArrayClass(dosham[i], manglik_string, true));
            } else {
                select_manglik_ArrayList.add(new ChkBoxArrayClass(dosham[i], manglik_string, false));
            }
            i++;
        }
    }

    /**
     * Fills casteArray for the caste picker from LocalData list type 3, keyed by religion and
     * mother tongue. The names are sorted and two fixed rows are appended at the end.
     */
    private void loadCasteRightpanelvalues() {

        // Only religion 1 keys the list by mother tongue. For example, religion 1 with tongue 17
        // gives "1|17", while religion 2 with tongue 17 gives "2|0". With religion 0 the list gets
        // no caste names, only the fixed rows.
        String values_caste = RegistrationRequestValues.religion + "|" + RegistrationRequestValues.motherTongue;
        if (RegistrationRequestValues.religion != 1) {
            values_caste = RegistrationRequestValues.religion + "|0";
        }

        if (casteArray != null) {
            casteArray.clear();
        }
        casteArray = new ArrayList<>();

        Set<Map.Entry<String, String>> map_values_base = LocalData.getDynamicArray(activity.getApplicationContext(), 3, values_caste, true);
        if (RegistrationRequestValues.religion != 0 && map_values_base != null) {
            for (Map.Entry<String, String> entryItem : map_values_base) {
                if (RegistrationRequestValues.religion == 1) {
                    // For religion 1, keys 0, 1000 and 9999 are left out of the sorted names. Keys
                    // 0 and 9999 come back as the fixed last rows below, and 1000 does not appear
                    // at all. Every key must parse as an int.
                    if (Integer.parseInt(entryItem.getKey()) != 0 && Integer.parseInt(entryItem.getKey()) != 1000 && Integer.parseInt(entryItem.getKey()) != 9999) {
                        casteArray.add(new ArrayClass(Integer.parseInt(entryItem.getKey()), entryItem.getValue().toString()));
                    }
                } else if (Integer.parseInt(entryItem.getKey()) != 0) {
                    casteArray.add(new ArrayClass(Integer.parseInt(entryItem.getKey()), entryItem.getValue().toString()));
                }
            }
        }

        // Sorted with RegistrationActivity.NameSorter before the fixed rows are added, so those
        // rows stay at the bottom.
        if (casteArray.size() > 0) {
            Collections.sort(casteArray, new RegistrationActivity.NameSorter());
        }
        // Key 0 means "don't wish to specify". Validation rejects only caste below 0, so this row
        // counts as a valid answer.
        casteArray.add(new ArrayClass(0, getResources().getString(R.string.reg_dont_wish_to_specify)));
        if (RegistrationRequestValues.religion == 1) {
            // The 9999 row appears only for religion 1. Picking it makes FillSelectedVal_reg2 call
            // list_show_more and open the fuller caste list.
            casteArray.add(new ArrayClass(9999, getResources().getString(R.string.reg_show_more_caste)));
        }

    }

    /**
     * Flattens the categorised country data from LocalData list type 5 into countryarray. Each
     * category contributes a header row with key 505050, followed by its countries.
     */
    private void loadCountryRithtpanelvalues() {
        Set<Map.Entry<String, LinkedHashMap<String, String>>> category_array;

        LinkedHashMap<String, String> category_data;
        String category_title;
        Map.Entry<String, LinkedHashMap<String, String>> category_entry;
        category_array = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, true);
        countryarray = new ArrayList<>();
        countryFrequentArray = new LinkedHashMap<>();
        LinkedHashMap<String, String> categorySubpart;
        // Iterates in the map's order. For example, categories "FREQUENTLY SELECTED OPTIONS" {a}
        // then "MORE OPTIONS" {b} yield: frequent header, a, more header, then b and a sorted by
        // value.
        Iterator<Map.Entry<String, LinkedHashMap<String, String>>> category_iterator = category_array.iterator();
        while (category_iterator.hasNext()) {
            category_entry = category_iterator.next();
            category_title = category_entry.getKey();
            category_data = category_entry.getValue();
            countryarray.add(new ArrayClass(505050, category_title));
            categorySubpart = category_data;
            // The frequent countries gathered so far are merged into "MORE OPTIONS" and the map is
            // re-sorted by value. Frequent countries therefore appear in both sections when their
            // category comes first.
            if (category_title.equalsIgnoreCase("MORE OPTIONS")) {
                categorySubpart.putAll(countryFrequentArray);
                categorySubpart = Constants.sortHashMapByValues(categorySubpart);
            }
            for (Map.Entry<String, String> entry : categorySubpart.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                countryarray.add(new ArrayClass(Integer.parseInt(key), value));
                if (category_title.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                    countryFrequentArray.put(key, value);
                }
            }
        }
    }

    private void prefillCountry() {
        // RegistrationRequestValues.mobileCountryCode is the mobile country code. A nonzero value seeds the residing country, its stored
        // preference and the country label.
        if (RegistrationRequestValues.mobileCountryCode != 0) {
            RegistrationRequestValues.country = RegistrationRequestValues.mobileCountryCode;

            String phn_number = String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(countryarray, RegistrationRequestValues.mobileCountryCode)));
            ProfileComplete.CountryName = String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(countryarray, RegistrationRequestValues.mobileCountryCode)));
            RegistrationStepChoices.countryId = RegistrationRequestValues.country;
            PreferenceStore.getInstance();
            PreferenceStore.putValue("REG_USER_COUNTRY", RegistrationRequestValues.country);

            regContent.MemCountry.set(String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(countryarray, RegistrationRequestValues.mobileCountryCode))));
            // Country 98 hides the citizenship and resident-status rows and fixes citizenship at
            // 98 and residentStatus at 1. Any other country clears both, shows citizenship,
            // focuses marital status and scrolls to the top.
            RegistrationRequestValues.residentStatus = 0;
            if (RegistrationRequestValues.country == 98) {
                regContent.setCitizenvis(false);
                regContent.setResistatvis(false);
                RegistrationProfileDetails.citizenship = 98;
                RegistrationRequestValues.residentStatus = 1;
            } else {
                RegistrationProfileDetails.citizenship = 0;
                RegistrationRequestValues.residentStatus = 0;
                regContent.MemCitizen.set("");
                regtwobinnd.locationdet.regResiStat.setSelection(0);
                regContent.setCitizenvis(true);

                regtwobinnd.regMaritalStatus.requestFocus();
                regtwobinnd.scroll.fullScroll(View.FOCUS_UP);
            }
            // State and city are reset for the seeded country. stateclick is false on this path,
            // so no picker opens, and choosedField ends as "country" because it is set after
            // setResidentialState.
            setResidentialState();
            setResidentialCity();
            choosedField = "country";
        }
    }

    /**
     * Marks an EditText with the error background, shows its error label and focuses the label. An
     * empty message keeps the label's current text. A scroll to the top is posted only when the
     * caller passes scroll and a submit is in progress.
     */
    private void reportError(boolean scroll, EditText fierror, String message, final TextView lbl_err) {
        fierror.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));
        lbl_err.setVisibility(View.VISIBLE);
        if (!message.equalsIgnoreCase(""))
            lbl_err.setText(message);
        lbl_err.requestFocus();
        if (scroll && finalvalidate) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    regtwobinnd.scroll.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    /**
     * The spinner version of reportError. It uses the spinner error background and has the same
     * message, focus and scroll rules.
     */
    private void reportSpinnerError(boolean scroll, Spinner fierror, String message, final TextView lbl_err) {
        fierror.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_spinner_error));
        lbl_err.setVisibility(View.VISIBLE);
        if (!message.equalsIgnoreCase(""))
            lbl_err.setText(message);
        lbl_err.requestFocus();
        if (scroll && finalvalidate) {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    regtwobinnd.scroll.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    /**
     * Parses the JSON profile with ApiClient's Gson. Only when PROFILEDET.LANDINGPAGE is 2 does it
     * copy the first-page answers into the holders and request subcastes and gothras as 1187.
     * LANDINGPAGE takes the profile's value even when that is not 2, but stays unchanged when
     * PROFILEDET is null.
     */
    private void setPartialData(String setPartialdataResult) {
        // Cleared first. The 1225 reply opens page 3 only while this flag is false.
        AppState.getInstance().fromPushNotification = false;

        // A null string parses to null, and the method then changes nothing else.
        parser = ApiClient.getInstance().buildGson().fromJson(setPartialdataResult, ProfileDetailsResponse.class);
        if (parser != null) {
            if ((parser.PROFILEDET != null) && ((LANDINGPAGE = parser.PROFILEDET.LANDINGPAGE) == 2)) {
                RegistrationRequestValues.religion = parser.PROFILEDET.RELIGION;
                RegistrationRequestValues.country = parser.PROFILEDET.COUNTRY;
                RegistrationRequestValues.byWhom = parser.PROFILEDET.BYWHOM;
                RegistrationRequestValues.name = parser.PROFILEDET.NAME;
                RegistrationRequestValues.age = parser.PROFILEDET.AGE;
                RegistrationRequestValues.dobDay = parser.PROFILEDET.DOBDAY;
                RegistrationRequestValues.dobMonth = parser.PROFILEDET.DOBMONTH;
                RegistrationRequestValues.dobYear = parser.PROFILEDET.DOBYEAR;
                RegistrationRequestValues.gender = parser.PROFILEDET.GENDER;
                RegistrationRequestValues.mobileCountryCode = parser.PROFILEDET.M_COUNTRYCODE;
                // The mother tongue is written to both RegistrationRequestValues.motherTongue and RegistrationFirstStepValues.motherTongue. RegtwoAction copies RegistrationFirstStepValues.motherTongue
                // back into RegistrationRequestValues.motherTongue at submit, so RegistrationFirstStepValues.motherTongue is the value that wins.
                RegistrationRequestValues.motherTongue = RegistrationFirstStepValues.motherTongue = parser.PROFILEDET.MOTHERTONGUE;
                RegistrationRequestValues.email = parser.PROFILEDET.EMAIL;
                RegistrationRequestValues.password = parser.PROFILEDET.PASSWD1;
                RegistrationRequestValues.mobileNo = parser.PROFILEDET.MOBILENO;
                RegistrationProfileDetails.registrationUniqueId = parser.PROFILEDET.REGVAL;

                // RegistrationFirstStepValues.gender selects the male or female marital-status array in
                // RegistrationPartialInitView, so it must be set before that method runs.
                RegistrationFirstStepValues.gender = parser.PROFILEDET.GENDER;

                // The 1187 request is sent 500 ms after the dialog appears. Without a network a
                // warning is shown and the subcaste and gothra lists stay unloaded.
                if (Config.getInstance().isNetworkAvailable()) {
                    progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                    progress.setContentView(R.layout.custom_progress_bar);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder appVersionParam = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(appVersionParam, "~");
                            Call<DynamicLists> getSubCsate_Call = ((RegistrationActivity) activity).RetroApiCall.getSubcasteGothraAPI(appVersionParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GET_SUBCASTE")));
                            ApiClient.getInstance().enqueueRequest(getSubCsate_Call, mListener, 1187);
                        }
                    }, 500);
                } else {
                    ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                }

                // Applies the same residence defaults as prefillCountry, using the country stored
                // in the profile.
                if (RegistrationRequestValues.country == 98) {
                    RegistrationProfileDetails.citizenship = 98;
                    RegistrationRequestValues.residentStatus = 1;
                } else {
                    RegistrationProfileDetails.citizenship = 0;
                    RegistrationRequestValues.residentStatus = 0;
                    regContent.MemCitizen.set("");
                    regtwobinnd.locationdet.regResiStat.setSelection(0);
                    regContent.setCitizenvis(true);

                }
            }
        }
    }

    /**
     * Shows a resumed profile's answers in the bound labels, spinners and radio buttons, and sets
     * the matching holders. It runs only when LANDINGPAGE is 2 and parser is set, so PROFILEDET is
     * non-null here.
     */
    private void setPreFilledValues() {
        // A caste id of 0 leaves the caste label blank, to match the -1 stored in RegistrationRequestValues.caste.
        if (parser.PROFILEDET.CASTE_NORMAL != 0) {
            regContent.MemCaste.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.CASTETXT)));
        }
        if (parser.PROFILEDET.CASTE_FREETEXT != null && !parser.PROFILEDET.CASTE_FREETEXT.isEmpty()) {
            regContent.castefreetxtvisibility(true);
            regContent.MemCasteTxt.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.CASTE_FREETEXT)));
        }
        // A nonzero subcaste id shows the picker label. Otherwise the free-text row is shown with
        // SUBCASTEFREETXT.
        if (parser.PROFILEDET.SUBCASTEID != 0) {
            regContent.subcastvisibility(true);
            regContent.MemSubCaste.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.SUBCASTETXT)));
        } else {
            regContent.subcastfreetxtvisibility(true);
            regContent.MemSubcasteTxt.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.SUBCASTEFREETXT)));
        }
        // A gothra is shown only when its id is nonzero. The picker label is preferred, and the
        // free text is used only when the label text is null.
        if (parser.PROFILEDET.GOTHRAID != 0) {
            if (parser.PROFILEDET.GOTHRAMTXT != null) {
                regContent.setGothravis(true);
                regContent.MemGothram.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.GOTHRAMTXT)));
            } else if (parser.PROFILEDET.GOTHRAMFREETXT != null) {
                regContent.setGothratxtvis(true);
                regContent.MemGothramTxt.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.GOTHRAMFREETXT)));
            }
        }
        // The stored code doubles as the spinner position, so setSelection shows the matching row.
        if (parser.PROFILEDET.MARITAL_STATUS != 0) {
            RegistrationProfileDetails.maritalStatus = parser.PROFILEDET.MARITAL_STATUS;
            regtwobinnd.regMaritalStatus.setSelection(parser.PROFILEDET.MARITAL_STATUS);

        }
        // Children are shown only for a nonzero count. CHILDLIVINGWITHME "2" means No and any
        // other value means Yes, and it must be non-null here. Either way children_living_check
        // becomes true, so validation treats the question as answered.
        if (parser.PROFILEDET.NOOFCHILDREN != 0) {
            regContent.setChildrenvis(true);
            regtwobinnd.regNoofchild.setSelection(parser.PROFILEDET.NOOFCHILDREN);
            regContent.setChildrenlivingvis(true);
            if ((parser.PROFILEDET.CHILDLIVINGWITHME).equals("2")) {
                children_living_check = true;
                regtwobinnd.childlivingno.setChecked(true);
                regtwobinnd.childlivingyes.setChecked(false);
                RegistrationProfileDetails.childrenLivingWithMe = "N";
            } else {
                children_living_check = true;
                regtwobinnd.childlivingyes.setChecked(true);
                regtwobinnd.childlivingno.setChecked(false);
                RegistrationProfileDetails.childrenLivingWithMe = "Y";
            }

        }
        // SAMECASTE "0" means No. A null value (no answer stored yet) keeps the default No.
        if (parser.PROFILEDET.SAMECASTE == null || (parser.PROFILEDET.SAMECASTE).equals("0")) {
            regtwobinnd.OthercommNo.setChecked(true);
            regtwobinnd.OthercommYes.setChecked(false);
            RegistrationProfileDetails.casteNoBar = "N";
        } else {
            regtwobinnd.OthercommNo.setChecked(false);
            regtwobinnd.OthercommYes.setChecked(true);
            RegistrationProfileDetails.casteNoBar = "Y";
        }

        if (parser.PROFILEDET.COUNTRY != 0) {
            regContent.MemCountry.set(parser.PROFILEDET.COUNTRYTXT);
        }

        // Countries 98 and 222 show the state and city pickers and keep the stored ids. Any other
        // country resets state and city through setResidentialState and setResidentialCity, which
        // clears the profile's stored residence.
        if (parser.PROFILEDET.COUNTRY == 98 || parser.PROFILEDET.COUNTRY == 222) {
            regtwobinnd.locationdet.regEtCountry.setVisibility(View.VISIBLE);
            regContent.setCityselvis(true);
            regContent.setStateselvis(true);
        } else {
            setResidentialState();
            setResidentialCity();
            choosedField = "country";
        }

        // Citizenship other than 0 or 98 shows the citizenship row.
        if (parser.PROFILEDET.CITIZENSHIP != 0 && parser.PROFILEDET.CITIZENSHIP != 98) {
            regContent.setCitizenvis(true);
        }

        // A stored resident status for a country other than 98 shows the row and selects the
        // stored position.
        if (parser.PROFILEDET.REGRESIDENTSTATUS != 0 && parser.PROFILEDET.COUNTRY != 98) {
            regContent.setResistatvis(true);
            regtwobinnd.locationdet.regResiStat.setSelection(parser.PROFILEDET.REGRESIDENTSTATUS);
        }

        if ((parser.PROFILEDET.GENDER).equalsIgnoreCase("M")) {
            locationprpmptxt = getResources().getString(R.string.reg_page_grooms);
        } else {
            locationprpmptxt = getResources().getString(R.string.reg_page_brides);
        }
        // Uses the same byWhom mapping as RegistrationPartialInitView but leaves about_txt
        // unchanged, then redraws both headings. PROFILEDET.GENDER must be non-null for the check
        // above.
        if (parser.PROFILEDET.BYWHOM == 8) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_son);

        } else if (parser.PROFILEDET.BYWHOM == 9) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_dau);

        } else if (parser.PROFILEDET.BYWHOM == 10) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_bro);

        } else if (parser.PROFILEDET.BYWHOM == 11) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_sis);

        } else if (parser.PROFILEDET.BYWHOM == 4) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_rel);

        } else if (parser.PROFILEDET.BYWHOM == 5) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_fri);

        } else if (parser.PROFILEDET.BYWHOM == 1) {
            BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_you);

        }
        regtwobinnd.regToppromotwo.setText(Constants.fromAppHtml(getString(R.string.regtoppromo2, BGprpmptxt)));
        regtwobinnd.locationdet.locationtitle.setText(getString(R.string.reglocationtitle, locationprpmptxt));
    }

    /**
     * Stores the new position of whichever spinner changed and adjusts the dependent rows. It does
     * not run validation itself.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any spinner change ends submit mode, so later checks stop at the first error again and
        // do not scroll.
        finalvalidate = false;
        switch (parent.getId()) {
            // Status 1 and below hide the children rows and wipe the children answers. Above 1
            // shows the child count.
            case R.id.regMaritalStatus:
                // The first callback after a prefill repeats the stored status, which is no change.
                boolean maritalChanged = RegistrationProfileDetails.maritalStatus != parent.getSelectedItemPosition();
                RegistrationProfileDetails.maritalStatus = parent.getSelectedItemPosition();
                ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.regMaritalStatus, regtwobinnd.errMaritalTxt);
                ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.regNoofchild, regtwobinnd.errNoChildTxt);
                // When marital status changes to one above 1, the child count resets to 0, so the
                // children-living row appears only after a child count is chosen. A prefilled
                // count above 1 under an unchanged status keeps its row.
                if (RegistrationProfileDetails.maritalStatus > 1) {
                    if (maritalChanged)
                        RegistrationProfileDetails.noOfChildrenPosition = 0;
                    regContent.setChildrenvis(true);
                    if (RegistrationProfileDetails.noOfChildrenPosition > 1) {
                        regContent.setChildrenlivingvis(true);
                    }
                    if (maritalChanged)
                        regtwobinnd.regNoofchild.setSelection(0);
                } else {
                    regContent.setChildrenvis(false);
                    regContent.setChildrenlivingvis(false);
                    // Never married has no children: a count and living-with picked under another status go too.
                    RegistrationProfileDetails.noOfChildrenPosition = 0;
                    RegistrationProfileDetails.noOfChildren = 0;
                    RegistrationProfileDetails.childrenLivingWithMe = "N";
                    children_living_check = false;
                    regtwobinnd.childlivingyes.setChecked(false);
                    regtwobinnd.childlivingno.setChecked(false);
                }
                break;
            case R.id.regResiStat:
                // The prompt row (position 0) is never stored, so RegistrationRequestValues.residentStatus keeps its last real value.
                if (position > 0)
                    RegistrationRequestValues.residentStatus = parent.getSelectedItemPosition();
                ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.locationdet.regResiStat, regtwobinnd.locationdet.errResistatTxt);
                break;
            // The children-living row shows only for a count position above 1 while marital status
            // is above 1.
            case R.id.regNoofchild:
                RegistrationProfileDetails.noOfChildrenPosition = parent.getSelectedItemPosition();
                ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.regNoofchild, regtwobinnd.errNoChildTxt);
                regContent.setChildrenlivingvis(parent.getSelectedItemPosition() > 1 && RegistrationProfileDetails.maritalStatus > 1);
                break;

            // Position 1 reveals the dosham detail row. Any other position hides it and clears
            // doshamType and the ticked keys, so an earlier pick does not remain in doshamType.
            case R.id.regEtHavDosham:
                RegistrationProfileDetails.manglik = parent.getSelectedItemPosition();
                if (parent.getSelectedItemPosition() == 1) {
                    regContent.seDoshamdetvis(true);
                } else {
                    regContent.seDoshamdetvis(false);
                    RegistrationProfileDetails.doshamType = "";
                    MANGLIKSELECT.clear();
                }
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtDosham, regtwobinnd.errDoshamTxt);
                // Rebuilds the checkbox list so its ticks match MANGLIKSELECT, which may have just
                // been emptied.
                check_domain_manglik();
                break;
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Handles the radio taps. Other-community taps only set casteNoBar, while children-living taps
     * also set both buttons by hand and mark the question answered.
     */
    public void Regcheckaction(View viewId) {
        switch (viewId.getId()) {
            case (R.id.OthercommNo):
                RegistrationProfileDetails.casteNoBar = "N";
                break;

            case (R.id.OthercommYes):
                RegistrationProfileDetails.casteNoBar = "Y";
                break;

            // errNoChildTxt is shared with the child-count error, so a tap here also hides that
            // message.
            case (R.id.childlivingno):
                children_living_check = true;
                regtwobinnd.childlivingno.setChecked(true);
                regtwobinnd.childlivingyes.setChecked(false);
                regtwobinnd.errNoChildTxt.setVisibility(View.GONE);
                RegistrationProfileDetails.childrenLivingWithMe = "N";
                break;

            case (R.id.childlivingyes):
                children_living_check = true;
                regtwobinnd.childlivingno.setChecked(false);
                regtwobinnd.childlivingyes.setChecked(true);
                regtwobinnd.errNoChildTxt.setVisibility(View.GONE);
                RegistrationProfileDetails.childrenLivingWithMe = "Y";
                break;
            default:
                break;

        }
    }

    /**
     * Handles submit and the fields that open pickers. Each picker branch builds an adapter into
     * AppState, sets loadType for FillSelectedVal_reg2 or FillUserMultiSelectVal, and asks the
     * activity to show the list.
     */
    public void RegtwoAction(View v) {
        switch (v.getId()) {
            case R.id.regSubmitTwo:
                RegistrationRequestValues.motherTongue = RegistrationFirstStepValues.motherTongue;
                RegistrationRequestValues.casteFreeText = (regContent.MemCasteTxt.get().trim());

                RegistrationProfileDetails.subCaste = (regContent.MemSubcasteTxt.get().trim());
                RegistrationProfileDetails.gothra = (regContent.MemGothramTxt.get().trim());
                // Typed state and city are copied only when their free-text rows are visible and
                // the country is not 98. Otherwise the holders keep their values.
                if (RegistrationRequestValues.country != 98 && regtwobinnd.locationdet.regStateFreeTxt.isShown()) {
                    RegistrationRequestValues.residingStateText = (regContent.MemStateTxt.get().trim());
                }
                if (RegistrationRequestValues.country != 98 && regtwobinnd.locationdet.regCityFreeTxt.isShown()) {
                    RegistrationProfileDetails.residingCityText = (regContent.MemCityTxt.get().trim());
                }

                Config.getInstance().hideSoftKeyboard(activity);
                finalvalidate = true;
                choosedField = "";
                // choosedField was just set to "" and finalvalidate to true, so every rule runs
                // and errors are shown on all failing fields. The request is sent only when none
                // failed.
                if (validatePartialRegistration()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        if (prcase_screen == 2) {
                            AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "RegScreenTwo-Submit");
                            prcase_screen = 0;
                            AppState.getInstance().prcasescreen3 = true;
                        }
                        progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                        progress.setContentView(R.layout.custom_progress_bar);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Network type and operator name go with the request. Any failure
                                // is logged and leaves "" for that value.
                                String network_operator = "", network_type = "";
                                try {
                                    network_type = FeedBack.getNetworkClass(getActivity());
                                    TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                                    if (!manager.getNetworkOperatorName().equals("")) {
                                        network_operator = manager.getNetworkOperatorName();
                                    }
                                } catch (Exception e) {
                                    exceptiontrack.TrackLog(e);
                                }
                                // Stamped inside the delayed task, so the 1006 timing excludes the
                                // 500 ms delay.
                                loadingRegister_two_Start = System.currentTimeMillis();
                                Call<PhoneRegistration> reg_Call = ((RegistrationActivity) activity).RetroApiCall.getRegistrationPartialAPI(network_type, network_operator, "2", Constants.APPTYPE, "" + Constants.APPVERSIONCODE, new RequestParamsBuilder().buildRequestParams("RegistrationPartial"));
                                ApiClient.getInstance().enqueueRequest(reg_Call, mListener, 1006);
                            }
                        }, 500);
                    } else {
                        ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                    }
                }
                break;

            case R.id.regEtSubCaste:
                if (SubcasteArray != null) {
                    SubcasteArray.clear();
                }
                // RegistrationStepChoices.subcastes holds the subcaste map from the last 1187 reply. It is null until that reply
                // arrives, and then the picker does not open. Every key must parse as an int.
                if (RegistrationStepChoices.subcastes == null) {
                    break;
                }
                Iterator<Map.Entry<String, String>> subcaste_iterator = RegistrationStepChoices.subcastes.entrySet().iterator();
                SubcasteArray = new ArrayList<>();
                while (subcaste_iterator.hasNext()) {
                    Map.Entry<String, String> key_values = subcaste_iterator.next();
                    String key = key_values.getKey();
                    String value = key_values.getValue();
                    SubcasteArray.add(new ArrayClass(Integer.parseInt(key), value));
                }
                // loadType 4 makes FillSelectedVal_reg2 treat the pick as a subcaste.
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SubcasteArray, -99, 99);
                AppState.getInstance().loadType = 4;
                ((RegistrationActivity) activity).LoadRightFragment(1);
                choosedField = "subcaste";
                break;

            // States come from LocalData list type 7, keyed by the country id as a string, for
            // example "13" for country 13. With country 0 or no data the picker opens with an
            // empty list.
            case R.id.regEtState:
                if (StateArray != null) {
                    StateArray.clear();
                }
                StateArray = new ArrayList<>();
                // An int is converted to text here, so the key has no padding or separator.
                String states = Integer.toString(RegistrationRequestValues.country);
                Set<Map.Entry<String, String>> map_values_base = LocalData.getDynamicArray(activity.getApplicationContext(), 7, states, true);
                if (RegistrationRequestValues.country != 0 && map_values_base != null) {
                    for (Map.Entry<String, String> entryItem : map_values_base) {
                        StateArray.add(new ArrayClass(Integer.parseInt(entryItem.getKey()), entryItem.getValue().toString()));
                    }
                }
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, StateArray, -99, 99);
                AppState.getInstance().loadType = 8;
                ((RegistrationActivity) activity).LoadRightFragment(1);
                break;
            // The city picker needs a state label first, and without one only a toast is shown.
            // Cities come from the last 1010 reply and are sorted by name.
            case R.id.regEtCity:
                String state = "";
                if (regtwobinnd.locationdet.regEtState.getText() != null) {
                    state = regtwobinnd.locationdet.regEtState.getText().toString();
                }
                if (state.isEmpty()) {
                    Config.getInstance().showToast(activity, getResources().getString(R.string.state_error_txt));
                    return;
                }
                if (CityArray != null) {
                    CityArray.clear();
                }
                // RegistrationStepChoices.residingCities is null until the 1010 reply arrives. In that case no picker opens.
                LinkedHashMap<String, String> cityLH = RegistrationStepChoices.residingCities;
                if (cityLH != null) {
                    Iterator<Map.Entry<String, String>> city_iterator = cityLH.entrySet().iterator();
                    CityArray = new ArrayList<>();
                    while (city_iterator.hasNext()) {
                        Map.Entry<String, String> key_values = city_iterator.next();
                        String key = key_values.getKey();
                        String value = key_values.getValue();
                        CityArray.add(new ArrayClass(Integer.parseInt(key), value));
                    }
                    // Sorting is skipped for an empty list, and an empty list still opens the
                    // picker.
                    if (CityArray.size() > 0) {
                        Collections.sort(CityArray, new RegistrationActivity.NameSorter());
                    }
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, CityArray, -99, 99);
                    AppState.getInstance().loadType = 9;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                }
                break;
            // Citizenship reuses countryarray, including its 505050 header rows. loadType 6 routes
            // the pick to the citizenship branch.
            case R.id.regEtCitizen:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countryarray, -99, 99);
                AppState.getInstance().loadType = 6;
                ((RegistrationActivity) activity).LoadRightFragment(1);
                choosedField = "citizen";
                break;
            // The options list is rebuilt first, so the multi-select picker shows the current
            // ticks. LoadRightFragment(2) is the multi-select panel, and its result comes back
            // through FillUserMultiSelectVal with loadType 25.
            case R.id.regEtDosham:
                check_domain_manglik();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, select_manglik_ArrayList, 99);
                AppState.getInstance().loadType = 25;
                ((RegistrationActivity) activity).LoadRightFragment(2);
                choosedField = "manglik";
                break;
            case R.id.regEtCountry:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countryarray, -99, 99);
                AppState.getInstance().loadType = 12;
                ((RegistrationActivity) activity).LoadRightFragment(1);
                choosedField = "country";
                break;

            // The adapter wraps whichever casteArray is current. After a "show more" pick, that is
            // the fuller religion-1 list from list_show_more.
            case R.id.regEtCaste:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArray, -99, 99);
                AppState.getInstance().loadType = 3;
                choosedField = "caste";
                ((RegistrationActivity) activity).LoadRightFragment(1);
                break;
            case R.id.regEtGothram:

                // RegistrationStepChoices.gothras may still be null if the gothra list has not loaded. The
                // NullPointerException is caught and logged, and the picker does not open.
                try {
                    if (GothraArray != null) {
                        GothraArray.clear();
                    }
                    Iterator<Map.Entry<String, String>> gothra_iterator = RegistrationStepChoices.gothras.entrySet().iterator();
                    GothraArray = new ArrayList<>();
                    while (gothra_iterator.hasNext()) {
                        Map.Entry<String, String> key_values = gothra_iterator.next();
                        String key = key_values.getKey();
                        String value = key_values.getValue();
                        GothraArray.add(new ArrayClass(Integer.parseInt(key), value));
                    }
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, GothraArray, -99, 99);
                    AppState.getInstance().loadType = 5;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                    choosedField = "gothram";
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A failed request only dismisses the dialog. No message is shown and the holders keep their
     * values.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMsg) {
        if (progress != null)
            progress.cancel();
    }

    /**
     * Dispatches each reply by the request code it was sent with. A null Response returns at once.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result, String data){
        if ( result == null ) {
            return;
        }

        switch (requestCode) {
            // The partial-registration reply. RESPONSECODE 1 with ERRCODE 0 clears the incomplete
            // markers, sends analytics and requests the 1225 lists. RESPONSECODE 2 shows the
            // server error, and other codes only dismiss the dialog.
            case 1006:
                try {
                    AnalyticsManager.sendTiming("Loading Time", (loadingRegister_two_Secs = System.currentTimeMillis() - loadingRegister_two_Start), "Reg Page two to three");
                    PhoneRegistration parser1 = (PhoneRegistration) ApiClient.getInstance().parseResponseBody(result, PhoneRegistration.class);
                    progress.cancel();
                    // A positive FRUADPHONE value is stored as is. Zero or a negative value is
                    // stored as 0.
                    if (parser1.FRUADPHONE > 0) {
                        RegistrationRequestValues.fraudPhone = parser1.FRUADPHONE;
                    } else {
                        RegistrationRequestValues.fraudPhone = 0;
                    }
                    if ((parser1.RESPONSECODE == 1) && (parser1.ERRCODE == 0)) {
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("REG_SEC_INCOMPLETE", "0");
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");
                        trackRegGA();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        // The REGID is sent with the event. The device's ANDROID_ID becomes the
                        // AppsFlyer customer user id, and both run only while the fragment is
                        // attached.
                        hashMap.put("REGID", parser1.REGID);
                        if (getActivity() != null) {
                            if (getActivity().getApplicationContext() != null) {
                                AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), "Registration Second Screen", hashMap);
                                String uniqueID = Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                                AppsFlyerLib.getInstance().setCustomerUserId(uniqueID);
                            }
                        }
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Submit");
                        // These values are copied into RegistrationStepChoices once the server accepts them, for the
                        // steps that follow.
                        RegistrationStepChoices.countryId = RegistrationRequestValues.country;
                        // Mother tongue, religion and caste are copied along with the country, so
                        // the later pages use the accepted values.
                        RegistrationStepChoices.motherTongue = RegistrationRequestValues.motherTongue;
                        RegistrationStepChoices.religion = RegistrationRequestValues.religion;
                        RegistrationStepChoices.caste = RegistrationRequestValues.caste;
                        RegistrationProfileDetails.countryCode = parser1.COUNTRYCODE;
                        // Education and occupation are fetched before page 3 opens. Without a
                        // network the user sees a warning and stays on this page.
                        if (Config.getInstance().isNetworkAvailable()) {
                            progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                            progress.setContentView(R.layout.custom_progress_bar);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Call<CommonReferenceData> GetOccupation_Call = ((RegistrationActivity) activity).RetroApiCall.getCityEducationAPI("" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("REGISTRATION_OCU_EDU")));
                                    ApiClient.getInstance().enqueueRequest(GetOccupation_Call, mListener, 1225);
                                }
                            }, 500);
                        } else {
                            ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                        }
                    } else if (parser1.RESPONSECODE == 2) {
                        // The error code is reported to analytics and shown through
                        // Config.DisplayError.
                        AnalyticsManager.sendErrorCode(parser1.ERRCODE, Constants.str_ExURL, TAG);
                        ((RegistrationActivity) activity).showCommonWarn(Config.getInstance().DisplayError(activity, parser1.ERRCODE, ""), 1);
                    }
                } catch (Exception e) {
                    progress.cancel();
                    exceptiontrack.TrackLog(e);
                }
                break;

            case 1010:
                residing_area(result);
                break;
            // A subcaste list in the reply turns on the picker with non-optional hints. No list
            // turns on the free-text row with optional hints and empty text. Religion 3 uses the
            // caste wording in both cases.
            case 1187:
                try {
                    DynamicLists dataParser = (DynamicLists) ApiClient.getInstance().parseResponseBody(result, DynamicLists.class);
                    if ((dataParser.SUBCASTE_DYNAMIC != null) && (dataParser.SUBCASTE_DYNAMIC.SUBCASTE_DYNAMIC != null)) {
                        regContent.subcastvisibility(true);
                        regContent.subcastfreetxtvisibility(false);
                        if (RegistrationRequestValues.religion == 3) {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste2), getResources().getString(R.string.reglabel_caste));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_caste));
                        } else {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste), getResources().getString(R.string.reglabel_subcaste));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_subcaste));
                        }
                        // A resumed profile keeps its prefilled subcaste label, while any other
                        // case starts blank for the new caste.
                        if (LANDINGPAGE != 2)
                            regContent.MemSubCaste.set("");
                        RegistrationStepChoices.subcastes = dataParser.SUBCASTE_DYNAMIC.SUBCASTE_DYNAMIC;
                    } else {
                        regContent.subcastvisibility(false);
                        regContent.subcastfreetxtvisibility(true);
                        regContent.MemSubcasteTxt.set("");
                        if (RegistrationRequestValues.religion == 3) {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste2), getResources().getString(R.string.reglabel_caste_optional));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_caste));
                        } else {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste), getResources().getString(R.string.reglabel_subcaste_optional));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_subcaste));

                        }
                    }
                    // The gothra picker row shows only when the reply carries a gothra list, and
                    // that list is what the gothra picker later reads.
                    if ((dataParser.GOTHRA_DYNAMIC != null) && (dataParser.GOTHRA_DYNAMIC.GOTHRA_DYNAMIC != null)) {
                        RegistrationStepChoices.gothras = dataParser.GOTHRA_DYNAMIC.GOTHRA_DYNAMIC;
                        regContent.setGothravis(true);
                    } else {
                        regContent.setGothravis(false);
                    }
                    progress.cancel();
                } catch (Exception e) {
                    progress.cancel();
                    exceptiontrack.TrackLog(e);
                }
                break;
            // Page 3 opens only when both education and occupation arrive, with about_txt passed
            // along. A missing list leaves the user on this page with the dialog dismissed.
            case 1225:

                try {
                    CommonReferenceData parser2 = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(result, CommonReferenceData.class);
                    progress.cancel();
                    // The lists are stored for page 3. fromPushNotification was cleared in
                    // setPartialData, so a resumed push profile can still advance.
                    if (parser2.EDUCATION != null && parser2.OCCUPATION != null) {
                        RegistrationStepChoices.education = parser2.EDUCATION;
                        RegistrationStepChoices.occupation = parser2.OCCUPATION;
                        if (!AppState.getInstance().fromPushNotification) {
                            Bundle bundle = new Bundle();
                            bundle.putString("about_txt", about_txt);
                            ((RegistrationActivity) activity).LoadRegPage(3, bundle);

                        }
                    }
                } catch (Exception e) {
                    progress.cancel();
                    exceptiontrack.TrackLog(e);
                }
                break;

            // The reply to the abandonment-tracking call sent from onCreateView is ignored.
            case 1356:
                break;

        }
    }

    /**
     * Applies an item picked from a single-select list. AppState.loadType selects the branch: 3
     * caste, 4 subcaste, 5 gothra, 6 citizenship, 8 state, 9 city, 12 country. Each branch stores
     * the id and label, clears the related errors and runs validatePartialRegistration.
     */
    public void FillSelectedVal_reg2(ArrayClass fp) {
        finalvalidate = false;
        switch (AppState.getInstance().loadType) {
            case 3:
                RegistrationRequestValues.caste = fp.getKey();
                String gothra_name = String.valueOf(Constants.fromAppHtml(fp.getValue()));

                RegistrationStepChoices.caste = RegistrationRequestValues.caste;
                // The "show more" row stores 9999 as the caste and reopens the picker with the
                // fuller list. No subcaste request is made until a real caste is picked.
                if (fp.getKey() == 9999) {

                    list_show_more();

                } else {
                    ((RegistrationActivity) activity).clearError(regtwobinnd.regEtCaste, regtwobinnd.errCasteTxt);
                    ((RegistrationActivity) activity).clearError(regtwobinnd.regEtSubCaste, regtwobinnd.errSubCasteTxt);
                    ((RegistrationActivity) activity).clearError(regtwobinnd.regSubCasteFreeTxt, regtwobinnd.errSubCastefreeTxt);
                    ((RegistrationActivity) activity).clearError(regtwobinnd.regCasteFreeTxt, regtwobinnd.errCastefreeTxt);
                    ((RegistrationActivity) activity).clearError(regtwobinnd.regGothramFreeTxt, regtwobinnd.errGothramfreeTxt);
                    ((RegistrationActivity) activity).clearError(regtwobinnd.regEtGothram, regtwobinnd.errGothramTxt);

                    regContent.MemCaste.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                    // Key 999 shows the caste free-text row, and any other key hides it.
                    regContent.castefreetxtvisibility(fp.getKey() == 999);

                    // Dropping LANDINGPAGE to 0 makes the coming 1187 reply clear the subcaste
                    // label for the new caste.
                    LANDINGPAGE = 0;
                    if (Config.getInstance().isNetworkAvailable()) {
                        progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                        progress.setContentView(R.layout.custom_progress_bar);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The subcaste id, the "Others" marker and the gothra are reset inside
                                // the delayed task, just before the new subcaste request.
                                RegistrationProfileDetails.subCasteId = 0;
                                RegistrationProfileDetails.gothraId = 0;
                                regContent.MemGothram.set("");
                                regContent.MemGothramTxt.set("");
                                regContent.setGothratxtvis(false);
                                PreferenceStore.putValue("REG_GOTHRA", 0);
                                checkOtherSubcaste = "";
                                StringBuilder appVersionParam = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(appVersionParam, "~");
                                Call<DynamicLists> getSubCsate_Call = ((RegistrationActivity) activity).RetroApiCall.getSubcasteGothraAPI(appVersionParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GET_SUBCASTE")));
                                ApiClient.getInstance().enqueueRequest(getSubCsate_Call, mListener, 1187);
                            }
                        }, 500);
                    } else {
                        ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                    }
                }
                // This runs after a caste pick even when the pick was "show more", so with RegistrationRequestValues.caste
                // set to 9999 the caste rule passes.
                validatePartialRegistration();
                break;

            case 4:
                RegistrationProfileDetails.subCasteId = fp.getKey();
                String coolect_data = String.valueOf(Constants.fromAppHtml(fp.getValue()));
                RegistrationProfileDetails.subCaste = coolect_data;
                // The label is kept for validation, which compares it with the literal "Others".
                // The free-text row here is shown when the label equals the reglabel_select_others
                // string.
                checkOtherSubcaste = String.valueOf(Constants.fromAppHtml(fp.getValue()));
                regContent.MemSubcasteTxt.set("");
                regContent.MemSubCaste.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtSubCaste, regtwobinnd.errSubCasteTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regSubCasteFreeTxt, regtwobinnd.errSubCastefreeTxt);
                // Choosing the "others" entry shows the subcaste free-text row with the
                // non-optional hint. Any other entry hides that row.
                if (String.valueOf(Constants.fromAppHtml(fp.getValue().trim())).equalsIgnoreCase(getResources().getString(R.string.reglabel_select_others))) {
                    regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste), getResources().getString(R.string.reglabel_subcaste));
                    regContent.subcastfreetxtvisibility(true);
                } else {
                    regContent.subcastfreetxtvisibility(false);
                }
                validatePartialRegistration();
                break;
            // The gothra id is also saved under REG_GOTHRA. The free-text row shows only when the
            // label equals the reglabel_select_others string.
            case 5:
                RegistrationProfileDetails.gothraId = fp.getKey();
                RegistrationProfileDetails.gothra = String.valueOf(Constants.fromAppHtml(fp.getValue()));

                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_GOTHRA", fp.getKey());
                regContent.MemGothram.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtGothram, regtwobinnd.errGothramTxt);
                regContent.setGothratxtvis(String.valueOf(Constants.fromAppHtml(fp.getValue().trim())).equalsIgnoreCase(getResources().getString(R.string.reglabel_select_others)));
                validatePartialRegistration();
                break;

            // Resident status is reset on every citizenship pick and decided by the comparison
            // below.
            case 6:
                RegistrationProfileDetails.citizenship = fp.getKey();
                regContent.MemCitizen.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCitizen, regtwobinnd.locationdet.errCitizenTxt);
                ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.locationdet.regResiStat, regtwobinnd.locationdet.errResistatTxt);
                RegistrationRequestValues.residentStatus = 0;
                regtwobinnd.locationdet.regResiStat.setSelection(0);
                // Citizenship equal to the residing country fixes residentStatus at 1 and hides
                // the row. A different citizenship shows the row, which must then be chosen. For
                // example, country 13 with citizenship 13 hides it, while citizenship 98 shows it.
                if (RegistrationRequestValues.country == fp.getKey()) {
                    regContent.setResistatvis(false);
                    RegistrationRequestValues.residentStatus = 1;

                } else {
                    regContent.setResistatvis(true);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
                choosedField = "citizen";
                validatePartialRegistration();
                break;

            // A different state sets cityClick so the coming city list opens by itself. The city
            // id and both city texts are cleared for the new state.
            case 8:
                if (RegistrationRequestValues.residingState != fp.getKey()) {
                    cityClick = true;
                }

                int tmp = fp.getKey();
                RegistrationRequestValues.residingState = tmp;
                RegistrationProfileDetails.residingStateId = tmp;
                RegistrationStepChoices.stateId = tmp;
                regContent.MemState.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtState, regtwobinnd.locationdet.errStateTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regCityFreeTxt, regtwobinnd.locationdet.errCityfreeTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCity, regtwobinnd.locationdet.errCityTxt);
                // Clears any city from the old state, so validation asks for a city again.
                RegistrationProfileDetails.residingCityId = 0;
                regContent.MemCity.set("");
                regContent.MemCityTxt.set("");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
                choosedField = "state";
                validatePartialRegistration();
                // The nine listed countries get no city request and their city free-text row is
                // hidden. Every other country fetches cities as 1010 after a 500 ms delay.
                if (RegistrationRequestValues.country != 220 && RegistrationRequestValues.country != 161 && RegistrationRequestValues.country != 17 && RegistrationRequestValues.country != 18 && RegistrationRequestValues.country != 173 && RegistrationRequestValues.country != 129 && RegistrationRequestValues.country != 114 && RegistrationRequestValues.country != 185 && RegistrationRequestValues.country != 189) {
                    progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                    progress.setContentView(R.layout.custom_progress_bar);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Call<CommonReferenceData> getCity = ((RegistrationActivity) activity).RetroApiCall.getCityEducationAPI("" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("RegistrationSecond")));
                            ApiClient.getInstance().enqueueRequest(getCity, mListener, 1010);
                        }
                    }, 500);
                } else {
                    regContent.setCitytxtvis(false);
                }
                break;
            // The city id and label are stored. residingCityText is emptied so an old typed city
            // is not kept alongside the picked one.
            case 9:
                RegistrationProfileDetails.residingCityId = fp.getKey();
                regContent.MemCity.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCity, regtwobinnd.locationdet.errCityTxt);

                // Cleared so that only the picked id remains for this city.
                RegistrationProfileDetails.residingCityText = "";

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);

                    }
                });
                choosedField = "city";
                validatePartialRegistration();
                break;
            // A different country sets stateclick, so setResidentialState opens the state picker
            // for countries in array_find.
            case 12:
                if (RegistrationRequestValues.country != fp.getKey()) {
                    stateclick = true;
                }

                RegistrationRequestValues.country = fp.getKey();

                String phn_number = String.valueOf(Constants.fromAppHtml(fp.getValue()));
                ProfileComplete.CountryName = String.valueOf(Constants.fromAppHtml(fp.getValue()));
                RegistrationStepChoices.countryId = RegistrationRequestValues.country;

                PreferenceStore.getInstance();
                PreferenceStore.putValue("REG_USER_COUNTRY", RegistrationRequestValues.country);

                regContent.MemCountry.set(String.valueOf(Constants.fromAppHtml(fp.getValue())));
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCountry, regtwobinnd.locationdet.errCountryTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regCityFreeTxt, regtwobinnd.locationdet.errCityfreeTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCity, regtwobinnd.locationdet.errCityTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtState, regtwobinnd.locationdet.errStateTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regStateFreeTxt, regtwobinnd.locationdet.errStatefreeTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCitizen, regtwobinnd.locationdet.errCitizenTxt);
                ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.locationdet.regResiStat, regtwobinnd.locationdet.errResistatTxt);

                // Country 98 hides citizenship and resident status and fixes them at 98 and 1. Any
                // other country clears citizenship, resets the spinner to its prompt and shows the
                // citizenship row.
                RegistrationRequestValues.residentStatus = 0;
                if (RegistrationRequestValues.country == 98) {
                    regContent.setCitizenvis(false);
                    regContent.setResistatvis(false);
                    RegistrationProfileDetails.citizenship = 98;
                    RegistrationRequestValues.residentStatus = 1;
                } else {
                    RegistrationProfileDetails.citizenship = 0;
                    RegistrationRequestValues.residentStatus = 0;
                    regContent.MemCitizen.set("");
                    regtwobinnd.locationdet.regResiStat.setSelection(0);
                    regContent.setCitizenvis(true);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
                // The state reset runs before the city reset and may open the state picker.
                // choosedField is then set to "country", so the validation below stops at the
                // country rule.
                setResidentialState();
                setResidentialCity();
                choosedField = "country";
                validatePartialRegistration();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the 1010 city reply. A list shows the picker and opens it when a state pick asked
     * for it. No list falls back to free text for countries other than 98. Parse errors are
     * logged, and the dialog may then stay open.
     */
    private void residing_area(Response result) {
        try {
            CommonReferenceData parser3 = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(result, CommonReferenceData.class);
            if (progress != null && progress.isShowing())
                progress.cancel();
            // Replaces the stored city list, and a reply without cities stores null.
            RegistrationStepChoices.residingCities = parser3.RESIDINGCITY;
            // With a list but no pending state pick, the list is only stored for the next tap on
            // the city field.
            if (RegistrationStepChoices.residingCities != null) {
                if (cityClick) {
                    cityClick = false;
                    regContent.setCityselvis(true);
                    regContent.setCitytxtvis(false);
                    regtwobinnd.locationdet.regEtCity.performClick();
                }
            } else {
                // With no list, the city picker is hidden. Countries other than 98 switch to typed
                // city text with choosedField "city". Country 98 gets neither city row.
                regContent.setCityselvis(false);
                if (RegistrationRequestValues.country != 98) {
                    regContent.setCitytxtvis(true);
                    choosedField = "city";
                    regtwobinnd.locationdet.regEtCity.performClick();

                } else {
                    regContent.setCitytxtvis(false);
                }
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Sends one analytics event for each field that has a value at submit. Each event is decided
     * by its label text, spinner position or holder value.
     */
    private void trackRegGA() {
        if (RegistrationProfileDetails.maritalStatus != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Marital Status-Filled");
        }

        if (RegistrationProfileDetails.noOfChildrenPosition != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "No.of Children-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regEtCaste.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Caste-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regCasteFreeTxt.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Caste Free Text-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regEtSubCaste.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Sub Caste-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regSubCasteFreeTxt.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Sub-Caste Free Text-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtCountry.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Country-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtState.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing State-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regStateFreeTxt.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing State Free Text-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtCity.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing City-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regCityFreeTxt.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing City Free Text-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtCitizen.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Citizenship-Filled");
        }

        if (regtwobinnd.locationdet.regResiStat.getSelectedItemPosition() != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residential Status-Filled");
        }

        // These fire whenever the holder is non-null, which includes the "N" defaults set in
        // RegistrationPartialInitView.
        if (RegistrationProfileDetails.childrenLivingWithMe != null) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "ChildrenLivingStatus-Filled");
        }

        if (RegistrationProfileDetails.casteNoBar != null) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Caste NoBar-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regEtGothram.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Gothra-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regGothramFreeTxt.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Gothra Free Text-Filled");
        }

        // doshamType is dereferenced before its null check, so doshamType must never be null here. onItemSelected
        // sets it to "" to keep that true.
        if (!RegistrationProfileDetails.doshamType.equals("") && RegistrationProfileDetails.doshamType != null) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Having dosam-Filled");
        }

        if (!TextUtils.isEmpty(regtwobinnd.regEtDosham.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Dosam-Filled");
        }
    }

    /**
     * Checks the page's rules in screen order and returns scroll, which starts true and turns
     * false at the first failing rule. Outside submit it returns false at that first failure, or
     * on reaching the rule for choosedField when that rule passes. For example, picking a state
     * while marital status is empty shows only the marital-status error.
     */
    private boolean validatePartialRegistration() {
        boolean scroll = true;

        // A marital status of 0 is the prompt row and fails. The "maritalstatus" branches compare
        // with a value this class never assigns to choosedField.
        if ((RegistrationProfileDetails.maritalStatus <= 0)) {
            scroll = false;
            reportSpinnerError(true, regtwobinnd.regMaritalStatus, getResources().getString(R.string.marital_status_msg), regtwobinnd.errMaritalTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("maritalstatus")) {
            choosedField = "";
            return false;
        }

        // Only statuses above 1 require a child count, and the count position must then be above
        // 0.
        if (RegistrationProfileDetails.maritalStatus > 1) {
            if (RegistrationProfileDetails.noOfChildrenPosition <= 0) {
                scroll = false;
                reportSpinnerError(true, regtwobinnd.regNoofchild, getResources().getString(R.string.no_of_children_msg), regtwobinnd.errNoChildTxt);
                if (!finalvalidate) {
                    return false;
                }
            } else if (choosedField.equalsIgnoreCase("maritalstatus")) {
                choosedField = "";
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("maritalstatus")) {
            choosedField = "";
            return false;
        }
        // Fails when status and child count are both above 1 and no children-living answer was
        // given. This rule scrolls to the top even outside submit, because it calls fullScroll
        // directly.
        if ((RegistrationProfileDetails.maritalStatus > 1) && (RegistrationProfileDetails.noOfChildrenPosition > 1) && !children_living_check) {
            scroll = false;
            regtwobinnd.errNoChildTxt.setVisibility(View.VISIBLE);
            regtwobinnd.errNoChildTxt.setText(getResources().getString(R.string.children_living_status));
            regtwobinnd.childrenLivingStatus.requestFocus();
            regtwobinnd.scroll.fullScroll(View.FOCUS_UP);
            if (!finalvalidate) {
                return false;

            }
        } else if (choosedField.equalsIgnoreCase("childrenliving")) {
            choosedField = "";
            return false;
        }
        // Only a negative caste fails. Key 0 ("don't wish to specify") and 9999 ("show more") both
        // pass.
        if (RegistrationRequestValues.caste < 0) {
            scroll = false;
            if (RegistrationRequestValues.religion == 3) {
                reportError(true, regtwobinnd.regEtCaste, getResources().getString(R.string.division_msg), regtwobinnd.errCasteTxt);
            } else {
                reportError(true, regtwobinnd.regEtCaste, getResources().getString(R.string.caste_msg), regtwobinnd.errCasteTxt);
            }
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("caste")) {
            choosedField = "";
            return false;
        }

        // The caste free text must be 2 to 60 characters while its row is visible. This rule has
        // no choosedField branch.
        if (regtwobinnd.regCasteFreeTxt.isShown()) {
            if (regtwobinnd.regCasteFreeTxt.length() < 2 || regtwobinnd.regCasteFreeTxt.length() > 60) {
                scroll = false;
                reportError(true, regtwobinnd.regCasteFreeTxt, getResources().getString(R.string.enter_caste_msg), regtwobinnd.errCastefreeTxt);
                regtwobinnd.regCasteFreeTxt.requestFocus();
                if (!finalvalidate) {
                    return false;
                }
            }
        }

        if (regtwobinnd.regEtSubCaste.isShown() && RegistrationProfileDetails.subCasteId <= 0) {
            scroll = false;
            reportError(true, regtwobinnd.regEtSubCaste, getResources().getString(R.string.subcaste_msg), regtwobinnd.errSubCasteTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("subcaste")) {
            choosedField = "";
            return false;
        }
        // Uses the stored subcaste label and the trimmed free text. For example, "Others" with
        // "ab" passes and with "a" fails.
        if (checkOtherSubcaste != null && checkOtherSubcaste.equalsIgnoreCase("Others")) {
            if (regContent.MemSubcasteTxt.get().trim().length() < 2 || regContent.MemSubcasteTxt.get().trim().length() > 60) {
                scroll = false;
                reportError(true, regtwobinnd.regSubCasteFreeTxt, getResources().getString(R.string.enter_subcaste_msg), regtwobinnd.errSubCastefreeTxt);
                if (!finalvalidate) {
                    return false;
                }
            }
        }
        if (regtwobinnd.regEtGothram.isShown() && RegistrationProfileDetails.gothraId <= 0) {
            scroll = false;
            reportError(false, regtwobinnd.regEtGothram, getResources().getString(R.string.select_gothra_msg), regtwobinnd.errGothramTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("gothram")) {
            choosedField = "";
            return false;
        }

        // The gothra free text must be 2 to 60 characters while visible. Length counts untrimmed
        // characters here.
        if ((regtwobinnd.regGothramFreeTxt.length() < 2 || regtwobinnd.regGothramFreeTxt.length() > 60) && regtwobinnd.regGothramFreeTxt.isShown()) {
            scroll = false;
            reportError(false, regtwobinnd.regGothramFreeTxt, getResources().getString(R.string.enter_gothra_msg), regtwobinnd.errGothramfreeTxt);
            regtwobinnd.regGothramFreeTxt.requestFocus();
            if (!finalvalidate) {
                return false;
            }
        }

        // Dosham options are required only while the detail row shows and the yes/no spinner is at
        // position 1.
        if (regtwobinnd.regEtDosham.isShown() && RegistrationProfileDetails.manglik == 1) {
            if (MANGLIKSELECT.size() <= 0) {
                scroll = false;
                reportError(false, regtwobinnd.regEtDosham, getResources().getString(R.string.bas_reli_dosham), regtwobinnd.errDoshamTxt);
                if (!finalvalidate) {
                    return false;
                }
            } else if (choosedField.equalsIgnoreCase("manglik")) {
                choosedField = "";
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("manglik")) {
            choosedField = "";
            return false;
        }

        // The country must be a positive id. The 505050 header rows would pass this check if one
        // were picked.
        if (RegistrationRequestValues.country <= 0) {
            scroll = false;
            reportError(false, regtwobinnd.locationdet.regEtCountry, getResources().getString(R.string.country_msg), regtwobinnd.locationdet.errCountryTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("country")) {
            choosedField = "";
            return false;
        }

        // A state is required only for array_find countries while the state picker is visible.
        if (array_find.contains(RegistrationRequestValues.country) && RegistrationRequestValues.residingState <= 0 && regtwobinnd.locationdet.regEtState.isShown()) {
            scroll = false;
            reportError(false, regtwobinnd.locationdet.regEtState, getResources().getString(R.string.residing_state_msg), regtwobinnd.locationdet.errStateTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("state")) {
            choosedField = "";
            return false;
        }

        // The free-text state is checked only for countries other than 98 and 222. RegistrationRequestValues.residingStateText is copied
        // from MemStateTxt only at submit, so during partial checks the trimmed value is not yet
        // stored.
        if (RegistrationRequestValues.country != 98 && RegistrationRequestValues.country != 222 && (RegistrationRequestValues.residingStateText == null || regContent.MemStateTxt.get().length() == 0) && regtwobinnd.locationdet.regStateFreeTxt.isShown()) {
            scroll = false;
            reportError(false, regtwobinnd.locationdet.regStateFreeTxt, getResources().getString(R.string.enter_residing_state_msg), regtwobinnd.locationdet.errStatefreeTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("state")) {
            choosedField = "";
            return false;
        }
        // A picked city is required when the picker is visible, except for the nine listed
        // countries, which get no city list.
        if (regtwobinnd.locationdet.regEtCity.isShown() && RegistrationProfileDetails.residingCityId <= 0) {
            // Shares the nine-country list used when a state is picked.
            if (RegistrationRequestValues.country != 220 && RegistrationRequestValues.country != 161 && RegistrationRequestValues.country != 17 && RegistrationRequestValues.country != 18 && RegistrationRequestValues.country != 173 && RegistrationRequestValues.country != 129 && RegistrationRequestValues.country != 114 && RegistrationRequestValues.country != 185 && RegistrationRequestValues.country != 189) {
                scroll = false;
                reportError(false, regtwobinnd.locationdet.regEtCity, getResources().getString(R.string.city_msg), regtwobinnd.locationdet.errCityTxt);
                if (!finalvalidate) {
                    return false;
                }
            } else if (choosedField.equalsIgnoreCase("city")) {
                choosedField = "";
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("city")) {
            choosedField = "";
            return false;
        }

        /*Residing City free text Validation*/

        if (RegistrationRequestValues.country != 98 && regtwobinnd.locationdet.regCityFreeTxt.isShown()
                && (regContent.MemCityTxt.get().length() < 2 || regContent.MemCityTxt.get().length() > 40)
                && RegistrationRequestValues.country != 220 && RegistrationRequestValues.country != 161 && RegistrationRequestValues.country != 17 && RegistrationRequestValues.country != 18 && RegistrationRequestValues.country != 173 && RegistrationRequestValues.country != 129 && RegistrationRequestValues.country != 114 && RegistrationRequestValues.country != 185 && RegistrationRequestValues.country != 189) {
            // Reached when the city free text is visible and is shorter than 2 or longer than 40
            // characters, for a country other than 98 outside the nine-country list.
            scroll = false;
            reportError(false, regtwobinnd.locationdet.regCityFreeTxt, getResources().getString(R.string.city_enter_msg), regtwobinnd.locationdet.errCityfreeTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("city")) {
            choosedField = "";
            return false;
        }

        // Citizenship must be a positive id while its row is visible. Country 98 hides the row and
        // fixes citizenship at 98.
        if (regtwobinnd.locationdet.regEtCitizen.isShown() && RegistrationProfileDetails.citizenship <= 0) {
            scroll = false;
            reportError(false, regtwobinnd.locationdet.regEtCitizen, getResources().getString(R.string.citizen_msg), regtwobinnd.locationdet.errCitizenTxt);
            if (!finalvalidate) {
                return false;
            }
        } else if (choosedField.equalsIgnoreCase("citizen")) {
            choosedField = "";
            return false;
        }

        // Resident status must be chosen while its row is visible. The prompt position 0 is never
        // stored, so the last real value or the reset 0 applies.
        if (regtwobinnd.locationdet.regResiStat.isShown() && RegistrationRequestValues.residentStatus <= 0) {
            scroll = false;
            reportSpinnerError(false, regtwobinnd.locationdet.regResiStat, getResources().getString(R.string.res_status_msg), regtwobinnd.locationdet.errResistatTxt);
            if (!finalvalidate) {
                return false;

            }
        } else if (choosedField.equalsIgnoreCase("resistat")) {
            choosedField = "";
            return false;
        }

        // True only when no rule failed and no choosedField match stopped the checks early.
        return scroll;
    }

    /**
     * Replaces casteArray with the full religion-1 list under the fixed key "1|0", ignoring mother
     * tongue. It drops key 0, sorts, appends the "don't wish to specify" row without a "show more"
     * row, and reopens the caste picker.
     */
    private void list_show_more() {
        casteArray = new ArrayList<>();
        // Unlike loadCasteRightpanelvalues, keys 1000 and 9999 are kept here if LocalData returns
        // them.
        Set<Map.Entry<String, String>> map_values_base = LocalData.getDynamicArray(activity.getApplicationContext(), 3, "1|0", true);
        if (map_values_base != null) {
            for (Map.Entry<String, String> entryItem : map_values_base) {
                if (Integer.parseInt(entryItem.getKey()) != 0) {
                    casteArray.add(new ArrayClass(Integer.parseInt(entryItem.getKey()), entryItem.getValue().toString()));
                }
            }
        }
        if (casteArray.size() > 0) {
            Collections.sort(casteArray, new RegistrationActivity.NameSorter());
        }

        casteArray.add(new ArrayClass(0, getResources().getString(R.string.reg_dont_wish_to_specify)));
        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArray, -99, 99);
        AppState.getInstance().loadType = 3;
        ((RegistrationActivity) activity).LoadRightFragment(1);
    }

    /**
     * Applies the options ticked in the multi-select picker. MANGLIKSELECT is rebuilt, doshamType
     * and the label are set from it, and validation runs up to the dosham rule.
     */
    public void FillUserMultiSelectVal(ArrayList<ChkBoxArrayClass> multi_array) {
        int arr_value = 0;
        String manlik_align;
        finalvalidate = false;
        switch (AppState.getInstance().loadType) {
            case 25:
                if (MANGLIKSELECT != null) {
                    MANGLIKSELECT.clear();
                }
                MANGLIKSELECT = new ArrayList<>();
                for (ChkBoxArrayClass dosham_keys : multi_array) {
                    MANGLIKSELECT.add(dosham_keys.key);
                }

                // Joins the keys with "~" and no trailing separator. For example, [5, 20, 40]
                // gives "5~20~40", [10] gives "10", and an empty list gives "", which fails the
                // dosham rule.
                StringBuilder abc = new StringBuilder();
                for (int isValue : MANGLIKSELECT) {
                    abc.append(isValue);
                    if (arr_value < MANGLIKSELECT.size() - 1) {
                        abc.append("~");
                        arr_value++;
                    }
                }
                RegistrationProfileDetails.doshamType = abc.toString();
                // The label is built from select_manglik_ArrayList, which check_domain_manglik
                // filled when the picker opened.
                manlik_align = registeration_obj.FindValuesinArray(select_manglik_ArrayList, MANGLIKSELECT);
                regContent.MemDosham.set(manlik_align);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtDosham, regtwobinnd.errDoshamTxt);
                choosedField = "manglik";
                validatePartialRegistration();
                break;

        }
    }

    /**
     * Clears the city id, both city texts and both labels, then picks the city row for the current
     * country.
     */
    private void setResidentialCity() {
        RegistrationProfileDetails.residingCityId = 0;
        RegistrationProfileDetails.residingCityText = "";
        regContent.MemCity.set("");
        regContent.MemCityTxt.set("");
        // For example, country 13 in array_find gets the free-text row, countries 98 and 222 get
        // the picker, and a country outside array_find gets neither.
        if (array_find.contains(RegistrationRequestValues.country)) {
            if (RegistrationRequestValues.country != 98 && RegistrationRequestValues.country != 222) {
                regContent.setCityselvis(false);
                regContent.setCitytxtvis(true);
            } else {
                regContent.setCityselvis(true);
                regContent.setCitytxtvis(false);
            }
        } else {
            regContent.setCityselvis(false);
            regContent.setCitytxtvis(false);
        }
    }

    /**
     * Clears the state id and text, then chooses the state row. array_find countries get the
     * picker, and any other country hides both the state rows and the city rows.
     */
    private void setResidentialState() {
        RegistrationRequestValues.residingStateText = "";
        RegistrationRequestValues.residingState = 0;
        // The state label and free-text error are cleared only after a country change. The prefill
        // paths keep their labels.
        if (stateclick) {
            regContent.MemState.set("");
            regtwobinnd.locationdet.errStatefreeTxt.setText("");
            }
        if (array_find.contains(RegistrationRequestValues.country)) {
            regContent.setStateselvis(true);
            regContent.setStatetxtvis(false);
            // Callers set choosedField to "country" right after this method returns, so this value
            // does not reach validation.
            choosedField = "state";
            if (stateclick) {
                stateclick = false;
                regtwobinnd.locationdet.regEtState.performClick();

            }
        } else {
            regContent.setStateselvis(false);
            regContent.setStatetxtvis(false);
            regContent.setCityselvis(false);
            regContent.setCitytxtvis(false);
        }
    }

}
