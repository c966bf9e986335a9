package com.seldenor.registration;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.ViewStorageHelper;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;
import webservice.RequestParamsBuilder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import Util.OptionKeyAndFormat;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.RegistrationThirdBinding;
import com.seldenor.home.FeedBack;
import com.seldenor.common.MobileVerificationRequest;

import java.io.IOException;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import parser.BaseResponse;
import parser.ChatSessionInfo;
import parser.CommonReferenceData;
import parser.HobbiesAndTags;
import parser.ProfileDetailsResponse;
import parser.ReferenceData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the three spinners through onItemSelected and every server reply through onReceiveResult
 * and onReceiveError. It must be hosted by RegistrationActivity, because many methods cast the
 * activity to that type to reach RetroApiCall, clearError, LoadRightFragment and showCommonWarn.
 */
public class RegistrationThirdfrag extends Fragment implements AdapterView.OnItemSelectedListener, ApiResponseListener {

    /**
     * Built by LogBuilder.makeLogTag. It is also passed as the source when a RESPONSECODE 2 error
     * code is reported for the submit reply.
     */
    private static final String TAG = LogBuilder.makeLogTag("RegistrationThirdfrag");
    /**
     * Static, so the value read from partial profile data outlives this instance. setPartialData
     * restores most fields only when it is 3.
     */
    private static int LANDINGPAGE;
    /**
     * INCOMECURRENCY_FOR_INDIA holds the key of the picked income range, is reset to 0 on each
     * currency pick and becomes annualIncome on submit for currency 98. annualIncome_flag is set
     * to 1 in onCreateView. memNetWorth holds the picked net-worth key and is zeroed whenever
     * family status moves off position 4.
     */
    private int INCOMECURRENCY_FOR_INDIA, annualIncome_flag, memNetWorth;
    /**
     * about_txt starts from the fragment arguments and may be replaced by setPartialData according
     * to BYWHOM. The other two hold JSON text from the arguments that setPartialData parses after
     * request 1225 returns.
     */
    private String about_txt, regCompFrmPushNoti, RegiFrmIncmp;
    /**
     * Bound to the looper of the thread that constructs the fragment. It defers scrolls until
     * after layout and delays several requests by 500 ms.
     */
    private final Handler handler = new Handler();
    /**
     * moneyString holds the last monthly figure that the income watchers computed. The two tag
     * strings come back from the help screen (request 1031) and are sent to it again on the next
     * open.
     */
    private String moneyString = "", DESCSELECTEDTAGS = "", HOBBSELECTEDTAGS = "";
    private Activity activity;
    /**
     * finalvalidate is true only from submit until the next field-level action; it makes
     * validation check every field and lets errors scroll to the top. incomescroll allows one
     * scroll when the income gets its first character and is re-armed by touching the income
     * field.
     */
    private boolean finalvalidate = false, incomescroll = true;
    /**
     * choosedField names the field whose picker was opened or changed last. During field-level
     * validation, reaching that field while it is valid clears the name and returns false, so
     * checks stop there. gender_err is recomputed before each error but only shows in the about-me
     * message.
     */
    private String choosedField = "", gender_err = "";
    /**
     * Assigned in onViewCreated before any watcher that logs through it is attached.
     */
    private ExceptionTrack exceptiontrack;
    /**
     * Passed to every enqueueRequest call so that all replies come back to this fragment's
     * onReceiveResult and onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Shown before requests 1225 and 1007. It is cancelled in their reply branches and in
     * onReceiveError.
     */
    private ProgressDialog progress;
    /**
     * Inflated in onCreateView. All view access in this class goes through this binding.
     */
    private RegistrationThirdBinding regthirdbind;
    /**
     * Created in onViewCreated and bound as the layout content. Its observable Mem* fields mirror
     * the text fields, and its set*Vis methods switch sections on or off.
     */
    private RegisterController regcontent;
    /**
     * Last partial profile parsed by setPartialData. The submit reply uses a local variable with
     * the same name instead.
     */
    private ProfileDetailsResponse parser;
    /**
     * Backing lists for the right-panel picker. Each one is handed to a new ListAdapter when its
     * field is tapped.
     */
    private ArrayList<ArrayClass> height_list, currencyList, annualIncomeList, ancestral_state, ancestral_mothertonge, emp_list;
    /**
     * OccupationArray is rebuilt on every occupation tap. EducationArray is rebuilt by
     * loadRightPanelvalues.
     */
    private List<ArrayClass> OccupationArray, EducationArray;
    /**
     * The start time is taken just before request 1007 is queued. The elapsed milliseconds are
     * sent as loading time when the reply arrives.
     */
    private long loadingRegister_three_Secs = 0L, loadingRegister_three_Start = 0L;
    /**
     * Carried to LoadRegPage(4) after a successful submit, with loadPageType set to 1008.
     */
    Bundle thirdScreen = new Bundle();


    /**
     * Wires adapters, watchers, touch handlers and listeners. It must run after regcontent and
     * exceptiontrack exist, which is why onViewCreated calls it last. It also starts the delayed
     * currency request, whose reply sets the default currency.
     */
    private void RegistrationCompleteInitView() {

        height_list = new ArrayList<ArrayClass>();

        // The height picker offers this list. Validation treats any height key below 7 as not
        // chosen.
        height_list = Constants.getHeightlist(7);

        //Physical Status Adapter setup
        ArrayAdapter<CharSequence> ptvadapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.physicalstatus_array)) {

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                // Every dropdown row is forced to black text. Unlike the two family spinners, this
                // adapter leaves row 0 enabled, so any position can be stored as
                // physicalStatusPosition.
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(Color.BLACK);
                return mView;
            }
        };

        // The closed spinner uses regspinner_style, while the open list rows use
        // spinner_dropdown_item.
        ptvadapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        regthirdbind.regPhysicalStatus.setAdapter(ptvadapter);


        // The employed-in list is loaded here and loaded again by loadRightPanelvalues. The
        // regEmployedin tap shows a toast instead of the picker when it is null.
        emp_list = Constants.getemployedin(activity);


        // Family status spinner full set
        ArrayAdapter<CharSequence> fstadapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.regfamilystatus_array)) {

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                // Row 0 is the grey prompt, and isEnabled(0) is false, so it cannot be picked from
                // the open list. familyStatus therefore becomes positive only after a real choice,
                // and validation rejects values of 0 or below.
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };

        fstadapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        regthirdbind.regFamilyStat.setAdapter(fstadapter);
        // The touch handler hides the soft keyboard and returns false, so the spinner still
        // receives the touch and opens.
        regthirdbind.regFamilyStat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Config.getInstance().hideSoftKeyboard(activity);
                return false;
            }
        });


        // Family value spinner full set
        ArrayAdapter<CharSequence> fvladapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.regfamilyvalue_array)) {

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };

        fvladapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        regthirdbind.regFamilyVal.setAdapter(fvladapter);

        // Both ancestral lists are emptied before loadAncestraloriginList fills them and sets
        // which ancestral input is visible.
        ancestral_state = new ArrayList<ArrayClass>();
        ancestral_mothertonge = new ArrayList<ArrayClass>();
        loadAncestraloriginList();

        // The currency list request is delayed by 500 ms and answered with request code 1110. The
        // reply sets the default currency from RegistrationRequestValues.country and switches which income field is visible.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Retrofit interface is taken from the host activity at run time, 500 ms after
                // init, rather than stored, so a host change is picked up.
                BmApiInterface reginterface = ((RegistrationActivity) activity).RetroApiCall;
                StringBuilder builder = new StringBuilder();
                // The first request argument is built as the value appended by appendMatriId, then
                // "~", then the app version code. The other requests in this class build it the
                // same way.
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ReferenceData> call = reginterface.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload")));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1110);
            }
        }, 500);

        // The unemployed section starts hidden. Picking employed-in value 5 shows it.
        regcontent.setUnemployedvis(false);

        // Whenever the currency code text changes, for example after a currency pick or the 1110
        // reply, the monthly label is rebuilt from the typed yearly income. Example: 125000 / 12
        // is 10416 in long division, so the label shows 10,416 in Indian grouping with the
        // currency code in front.
        regthirdbind.regEtCcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Only a non-blank income produces a label. A blank one empties the label and
                    // hides the view.
                    if (!regcontent.MemIncome.get().trim().equals("") && regcontent.MemIncome.get().trim().length() > 0) {

                        regcontent.setcurrencyConvert("");

                        Format format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

                        // Commas are stripped before parsing. Any other non-digit character throws
                        // NumberFormatException, which is logged below and leaves the label empty
                        // from the line above.
                        Long mydec = Long.parseLong(regcontent.MemIncome.get().replace(",", "")) / 12;

                        moneyString = format.format(mydec);

                        // The formatted currency string is cut to its digits by dropping a fixed
                        // prefix chosen by API level and the last three characters, which are the
                        // two-place decimal part. The income watcher below chooses its prefix by
                        // looking for "Rs" instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            moneyString = moneyString.substring(2, moneyString.length() - 3);
                        } else {
                            moneyString = moneyString.substring(4, moneyString.length() - 3);
                        }

                        // "Select" is the unchosen-currency placeholder, so the label falls back
                        // to the "Rs." prefix.
                        if (regcontent.MemCurrency.get().equals("Select")) {
                            regcontent.setcurrencyConvert("(Rs. " + moneyString + " per month)");
                        } else {
                            regcontent.setcurrencyConvert("(" + regcontent.MemCurrency.get().trim() + " " + moneyString + " per month)");
                        }

                    } else {
                        regcontent.setcurrencyConvert("");
                        regthirdbind.currencyConvert.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
            }
        });


        // Chooses the starting income input from the currency known at init. The 1110 reply and
        // currency picks (loadType 49) switch the two fields again later, under the same
        // annualIncome_flag and value 98 test.
        if (annualIncome_flag == 1 && RegistrationProfileDetails.incomeCurrency == 98) {
            regthirdbind.regEtIncome.setVisibility(View.GONE);
            regthirdbind.regEtIncomeRI.setVisibility(View.VISIBLE);
        } else {
            regthirdbind.regEtIncome.setVisibility(View.VISIBLE);
            regthirdbind.regEtIncomeRI.setVisibility(View.GONE);

            // Attached before the monthly-figure watcher. The second watcher strips commas before
            // parsing, so comma-grouped text in the field is accepted.
            regthirdbind.regEtIncome.addTextChangedListener(new NumberTextWatcher(regthirdbind.regEtIncome));

            regthirdbind.regEtIncome.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Any edit to the typed income first clears its error display through the host
                // activity.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    ((RegistrationActivity) activity).clearError(regthirdbind.regEtIncome, regthirdbind.errannualIncome);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The first character typed scrolls the form down 65 px once. Touching the
                        // income field sets incomescroll back to true, so the scroll can happen
                        // again.
                        if (regcontent.MemIncome.get().length() == 1 && incomescroll) {
                            incomescroll = false;
                            // Smooth Scrolling down
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    regthirdbind.regCompleteScroll.scrollTo(0, regthirdbind.regCompleteScroll.getScrollY() + 65);
                                }
                            });
                        }
                        // Same yearly-to-monthly division as the currency watcher, for example
                        // 60000 becomes 5000. An empty field hides the label.
                        if (regcontent.MemIncome.get().length() > 0) {

                            Format format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

                            Long mydec = Long.parseLong(regcontent.MemIncome.get().replaceAll(",", "")) / 12;

                            regthirdbind.currencyConvert.setVisibility(View.VISIBLE);

                            moneyString = format.format(mydec);

                            // If the formatted string contains "Rs", four leading characters are
                            // dropped; otherwise two are dropped. The last three characters go in
                            // both cases.
                            if (moneyString.indexOf("Rs") >= 0)
                                moneyString = moneyString.substring(4, moneyString.length() - 3);
                            else
                                moneyString = moneyString.substring(2, moneyString.length() - 3);

                            // An empty currency and the "Select" placeholder both fall back to the
                            // "Rs." label. Any other currency text is trimmed and used as the
                            // prefix.
                            if (!regcontent.MemCurrency.get().equals("")) {
                                if (regcontent.MemCurrency.get().equals("Select")) {
                                    regcontent.setcurrencyConvert("(Rs. " + moneyString + " per month)");
                                } else {
                                    regcontent.setcurrencyConvert("(" + regcontent.MemCurrency.get().trim() + " " + moneyString + " per month)");
                                }
                            } else {
                                regcontent.setcurrencyConvert("(Rs. " + moneyString + " per month)");
                            }
                        } else {
                            regcontent.setcurrencyConvert("");
                            regthirdbind.currencyConvert.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                }
            });
        }

        regthirdbind.regEtAboutme.setFocusableInTouchMode(true);

        regthirdbind.regEtAboutme.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (v != null && v.getId() == R.id.registeration_frm_et_id_description) {
                        regthirdbind.regEtAboutme.setFocusableInTouchMode(true);
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                ViewGroup frmReg = (ViewGroup) v.getParent().getParent().getParent();
                                if (frmReg != null) {
                                    frmReg.requestDisallowInterceptTouchEvent(false);
                                }
                                break;
                            case MotionEvent.ACTION_DOWN:
                                ViewGroup frmReg1 = (ViewGroup) v.getParent().getParent().getParent();
                                if (frmReg1 != null) {
                                    frmReg1.requestDisallowInterceptTouchEvent(true);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                return false;
            }
        });
        // Defers a full scroll down and then a focus request until after the touch is handled. It
        // returns false so the text field still gets the touch for cursor placement.
        regthirdbind.regEtAboutme.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Smooth Scrolling down
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regthirdbind.regEtAboutme.requestFocus();
                    }
                });

                return false;
            }
        });
        // Touching the income field re-arms the one-time scroll that the income watcher performs
        // on the first character.
        regthirdbind.regEtIncome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                incomescroll = true;
                return false;
            }
        });


        // Keeps the character counter under the about-me field in step with the text.
        regthirdbind.regEtAboutme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // setText resets the counter before any suffix is appended, so suffixes never pile
                // up. Example: one character gives "1" plus the min_character string, and 60
                // characters give "60" plus min_characters.
                regthirdbind.descriptionCount.setText(String.valueOf(s.length()).trim());

                // The count label has the same text for every length above 1. Only lengths from 50
                // to 2000 also clear the about-me error, which lines up with the 50 to 2000 range
                // that validateCompleteRegistration enforces.
                if (s.length() == 0) {

                    regthirdbind.descriptionCount.setVisibility(View.GONE);
                } else if (s.length() == 1) {

                    regthirdbind.descriptionCount.setVisibility(View.VISIBLE);
                    regthirdbind.descriptionCount.append(" " + getResources().getString(R.string.min_character));
                } else if (s.length() >= 50 && s.length() <= 2000) {

                    regthirdbind.descriptionCount.setVisibility(View.VISIBLE);
                    regthirdbind.descriptionCount.append(" " + getResources().getString(R.string.min_characters));
                    ((RegistrationActivity) activity).clearError(regthirdbind.regEtAboutme, regthirdbind.errAboutmeTxt);
                } else {
                    regthirdbind.descriptionCount.setVisibility(View.VISIBLE);
                    regthirdbind.descriptionCount.append(" " + getResources().getString(R.string.min_characters));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The three spinners share onItemSelected, which tells them apart by parent view id.
        regthirdbind.regPhysicalStatus.setOnItemSelectedListener(this);
        regthirdbind.regFamilyStat.setOnItemSelectedListener(this);
        regthirdbind.regFamilyVal.setOnItemSelectedListener(this);

        // Clears the education free-text error before each change. Its 2 to 80 length rule is
        // checked in validateCompleteRegistration.
        regthirdbind.regEducationFreeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regthirdbind.regEducationFreeTxt, regthirdbind.errEducationFreeTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A transparent button drawable hides the radio circle. radioAction shows the selection by
        // swapping the backgrounds of the two buttons.
        regthirdbind.regJointfam.setButtonDrawable(android.R.color.transparent);
        regthirdbind.regNuclearfam.setButtonDrawable(android.R.color.transparent);

    }

    /**
     * Stores under "User_Photo_Domain" a host name chosen by the first character of the member id.
     * A first character outside the table stores the null that Map.get returns. matriid must be
     * non-empty, or charAt(0) throws.
     */
    private void getMemberPhotoDomain(String matriid) {

        Map<Character, String> member_photo_domain = new HashMap<Character, String>();
        member_photo_domain.put('H', "photo-h.media.example");
        member_photo_domain.put('P', "photo-p.media.example");
        member_photo_domain.put('U', "photo-u.media.example");
        member_photo_domain.put('S', "photo-s.media.example");
        member_photo_domain.put('A', "photo-a.media.example");
        member_photo_domain.put('T', "photo-t.media.example");
        member_photo_domain.put('C', "photo-c.media.example");
        member_photo_domain.put('K', "photo-k.media.example");
        member_photo_domain.put('E', "photo-e.media.example");
        member_photo_domain.put('Y', "photo-y.media.example");
        member_photo_domain.put('R', "photo-r.media.example");
        member_photo_domain.put('G', "photo-g.media.example");
        member_photo_domain.put('B', "photo-b.media.example");
        member_photo_domain.put('M', "photo-m.media.example");
        member_photo_domain.put('D', "photo-d.media.example");
        char photo_char_arr = matriid.charAt(0);
        // As elsewhere in this class, getInstance is called before the static put, get or remove.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("User_Photo_Domain", member_photo_domain.get(photo_char_arr));
    }

    /**
     * Builds the mother-tongue list (dynamic list 119) and the ancestral-state list (dynamic list
     * 118). It also decides whether the ancestral picker or the free-text field is shown. Entries
     * come back as string pairs, and every key used must parse as an int.
     */
    private void loadAncestraloriginList() {
        try {

            ancestral_state = new ArrayList<ArrayClass>();
            ancestral_mothertonge = new ArrayList<ArrayClass>();
            // Records whether any mother tongue matched the one from the first step.
            boolean motherTongueFlagset = false;

            Set<Map.Entry<String, String>> ancestralmothertongeLT = LocalData.getDynamicArray(activity.getApplicationContext(), 119, null, false);

            if (ancestralmothertongeLT != null && ancestralmothertongeLT.size() > 0) {

                for (Map.Entry<String, String> item : ancestralmothertongeLT) {
                    // Keys must be numeric; one bad key throws, and the catch below abandons the
                    // rest of both lists. When a mother tongue matches RegistrationRequestValues.motherTongue, the ancestral-origin
                    // picker is shown; otherwise the free-text field is shown.
                    ancestral_mothertonge.add(new ArrayClass(Integer.parseInt(item.getKey().toString()), item.getValue().toString()));

                    // Compares the text form of RegistrationRequestValues.motherTongue with each
                    // entry's display value, ignoring case, rather than with its key. A match
                    // shows the ancestral picker, which validation then requires whenever it is
                    // visible.
                    if (String.valueOf(RegistrationRequestValues.motherTongue).equalsIgnoreCase(item.getValue().toString())) {
                        regcontent.setAncesVis(true);
                        motherTongueFlagset = true;
                    }
                }
            }

            // With no match, or an empty or null list, only the free-text field is made visible.
            if (!motherTongueFlagset) {
                regcontent.setAncestxtVis(true);
            }

            // States are loaded whatever the mother-tongue outcome, so the picker list is ready if
            // it is shown later.
            Set<Map.Entry<String, String>> ancestral = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);

            if (ancestral != null && ancestral.size() > 0) {
                for (Map.Entry<String, String> item : ancestral) {

                    // Key "0" is skipped, so the picker never offers that entry.
                    if (!item.getKey().toString().equalsIgnoreCase("0"))
                        ancestral_state.add(new ArrayClass(Integer.parseInt(item.getKey().toString()), item.getValue().toString()));
                }
            }
        } catch (Exception e) {
            // Failures are only printed. Entries added before the failure stay in the lists.
            e.printStackTrace();
        }
    }


    /**
     * Fills the income-range list from dynamic list 116, with keys read through
     * OptionKeyAndFormat.intKey. Callers load it lazily, only while annualIncomeList is null, so
     * it is built at most once per instance.
     */
    private void loadAnnualIncomeList() {
        annualIncomeList = new ArrayList<ArrayClass>();

        Set<Map.Entry<String, String>> mparentArray = LocalData.getDynamicArray(activity.getApplicationContext(), 116, null, false);
        if (mparentArray != null && mparentArray.size() > 0) {
            for (Map.Entry<String, String> item : mparentArray) {
                annualIncomeList.add(new ArrayClass(OptionKeyAndFormat.intKey(item), item.getValue().toString()));
            }
        }
    }


    /**
     * Converts the server's currency map into picker items, parsing each key as an int, and sorts
     * them by display text ignoring case. An empty map still yields a non-null empty list, so
     * later currency taps open the picker instead of fetching again.
     */
    private void loadCurrencyList(Map<String, String> currencylist) {
        currencyList = new ArrayList<ArrayClass>();
        for (Map.Entry<String, String> item : currencylist.entrySet()) {
            currencyList.add(new ArrayClass(Integer.parseInt(item.getKey()), item.getValue()));
        }

        if (currencyList.size() > 0) {
            class AlphaSort implements Comparator<ArrayClass> {
                @Override
                public int compare(ArrayClass o1, ArrayClass o2) {
                    return (o1.getValue().compareToIgnoreCase(o2.getValue()));
                }
            }
            // Sorting ignores case, so for example "aud" sorts before "BRL". The server map order
            // is not kept.
            Collections.sort(currencyList, new AlphaSort());
        }
    }

    /**
     * Method to load occupation category when employed in not working
     */
    private void loadOccupationNotWorking(int loc_id) {

        // Builds the occupation list used when employedIn is 5, from a string array given by
        // resource id.
        OccupationArray = new ArrayList<ArrayClass>();

        String[] job_category = getResources().getStringArray(loc_id);
        // Each array entry is paired by position with these keys, so the array may hold at most
        // four entries. Keys 67 and 102 are the same ones the regular occupation list leaves out.
        int[] job_value_id = new int[]{0, 67, 72, 102};

        int cat_val = 0;
        for (String jb_ct : job_category) {
            OccupationArray.add(new ArrayClass(job_value_id[cat_val], jb_ct));
            cat_val++;
        }
        // Drops the first pairing, the entry with key 0. Example: four entries give three items
        // with keys 67, 72 and 102. An empty array makes this remove throw.
        OccupationArray.remove(0);
    }


    /**
     * Method to load data to Right Panel
     */
    private void loadRightPanelvalues() {


        // Flattens the grouped education map into one list: each group name becomes a header item
        // with key 505050, followed by its children. Example: {"G": {"3": "X"}} gives (505050,
        // "G") and then (3, "X"). Child keys must parse as int.
        if (RegistrationStepChoices.education != null && RegistrationStepChoices.education.size() > 0) {

            // When RegistrationStepChoices.stateId is not positive, the old education list is cleared before it is rebuilt. It
            // is always replaced with a new list when RegistrationStepChoices.education is present.
            if (RegistrationStepChoices.stateId <= 0) {
                if (EducationArray != null) {
                    EducationArray.clear();
                }
            }
            Set<Map.Entry<String, LinkedHashMap<String, String>>> mparentArray = RegistrationStepChoices.education.entrySet();
            Iterator<Map.Entry<String, LinkedHashMap<String, String>>> mainIterator = mparentArray.iterator();

            EducationArray = new ArrayList<ArrayClass>();

            while (mainIterator.hasNext()) {
                Map.Entry<String, LinkedHashMap<String, String>> mentry = mainIterator.next();

                String parentKey = mentry.getKey();


                LinkedHashMap<String, String> mchildArray = mentry.getValue();

                // Header items share key 505050, which the list adapter receives like any other
                // key.
                EducationArray.add(new ArrayClass(505050, parentKey));


                Set<Map.Entry<String, String>> mchildArrayentry = mchildArray.entrySet();
                for (final Map.Entry<String, String> go : mchildArrayentry) {
                    final int childIntKey = Integer.parseInt(go.getKey());
                    final String childValue = go.getValue();
                    EducationArray.add(new ArrayClass(childIntKey, childValue));
                }
            }
        }
        // Runs whether or not education data exists, so the employed-in picker is ready either
        // way.
        emp_list = Constants.getemployedin(activity);
    }

    /**
     * Education and Occupation array
     */
    private void makecallforEduOcc() {
        // Fetches the education and occupation lists used by flows that resume an unfinished
        // registration. When offline it shows a warning, and the partial data is not restored. If
        // the request fails, onReceiveError sends the user to the first registration page.
        if (Config.getInstance().isNetworkAvailable()) {
            // The dialog is shown with no title and its content is swapped for a custom layout.
            // Only the 1225 reply or onReceiveError dismisses it.
            progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
            progress.setContentView(R.layout.custom_progress_bar);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final BmApiInterface reginterface = ((RegistrationActivity) activity).RetroApiCall;

                    // Unlike most requests here, its first argument is only the version code,
                    // without the appendMatriId prefix.
                    Call<CommonReferenceData> call = reginterface.getCityEducationAPI(Constants.APPVERSIONCODE + "", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("REGISTRATION_OCU_EDU")));

                    ApiClient.getInstance().enqueueRequest(call, mListener, 1225);
                }
            }, 500);
        } else {
            ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
        }
    }

    /**
     * Requests a suggested about-me text with request code 1226, and the reply rewrites the first
     * paragraph of the description. Education, occupation, employed-in, family status, family
     * value and family type changes each call it, so every such change sends a new request. There
     * is no network check before it is sent.
     */
    private void preFillAboutme() {
        final BmApiInterface reginterface = ((RegistrationActivity) activity).RetroApiCall;

        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        // Both the URL key and the reply code are 1226.
        Call<HobbiesAndTags> call = reginterface.getaboutmeAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1226)));

        ApiClient.getInstance().enqueueRequest(call, mListener, 1226);
    }

    /**
     * Marks a text field as wrong: error background, visible error label, and focus on the label.
     * An empty message keeps whatever text the label already had. It scrolls to the top only when
     * scroll is true and a full submit check is running.
     */
    private void reportError(boolean scroll, EditText myEditText, String message, TextView text_error) {
        myEditText.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));
        text_error.setVisibility(View.VISIBLE);

        if (!message.equalsIgnoreCase("")) {
            text_error.setText(message);
        }

        // Focus goes to the error label, not the field. The field keeps its text and the user is
        // not put into editing.
        text_error.requestFocus();
        if (scroll && finalvalidate) {
            // Smooth Scrolling up
            handler.post(new Runnable() {
                @Override
                public void run() {
                    regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    /**
     * Error display for choices that have no field to outline. It only shows the label and sets
     * its text when a message is given, with no focus and no scroll.
     */
    private void reportRadioError(String message, TextView text_error) {
        text_error.setVisibility(View.VISIBLE);
        if (!message.equalsIgnoreCase("")) {
            text_error.setText(message);
        }
    }

    /**
     * Spinner version of reportError, with the spinner error background. All callers in the
     * validation pass scroll as false, so the top-scroll branch does not run for them.
     */
    private void reportSpinnerError(boolean scroll, Spinner spin, String message, TextView text_error) {
        spin.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.reg_spinner_error));
        text_error.setVisibility(View.VISIBLE);

        if (!message.equalsIgnoreCase("")) {
            text_error.setText(message);
        }

        text_error.requestFocus();
        if (scroll && finalvalidate) {
            // Smooth Scrolling up
            handler.post(new Runnable() {
                @Override
                public void run() {
                    regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    /**
     * Restores registration values from a saved partial profile JSON into the shared static
     * holders. Gson returns null for null input, so an absent argument leaves everything
     * unchanged. Most fields are restored only when LANDINGPAGE is 3. The copies into
     * RegistrationStepChoices at the end run whenever PROFILEDET is present.
     */
    private void setPartialData(String partialData) {
        parser = ApiClient.buildGson().fromJson(partialData, ProfileDetailsResponse.class);
        if (parser != null && parser.PROFILEDET != null) {
            LANDINGPAGE = parser.PROFILEDET.LANDINGPAGE;
            if (LANDINGPAGE == 3) {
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
                // One assignment sets the mother tongue in both RegistrationRequestValues and
                // RegistrationFirstStepValues.
                RegistrationRequestValues.motherTongue = RegistrationFirstStepValues.motherTongue = parser.PROFILEDET.MOTHERTONGUE;
                RegistrationRequestValues.email = parser.PROFILEDET.EMAIL;
                RegistrationRequestValues.password = parser.PROFILEDET.PASSWD1;
                RegistrationRequestValues.mobileNo = parser.PROFILEDET.MOBILENO;


                RegistrationProfileDetails.registrationUniqueId = parser.PROFILEDET.REGVAL;
                RegistrationFirstStepValues.gender = RegistrationRequestValues.gender;
                RegistrationProfileDetails.doshamType = parser.PROFILEDET.DOSHAMTYPE;
                RegistrationProfileDetails.manglik = parser.PROFILEDET.DOSHAM;

                // Country 98 defaults to citizenship 98 and resident status 1; other countries
                // default to 0 for both. Non-zero REGRESIDENTSTATUS and CITIZENSHIP values below
                // override these defaults.
                if (RegistrationRequestValues.country == 98) {
                    RegistrationProfileDetails.citizenship = 98;
                    RegistrationRequestValues.residentStatus = 1;

                } else {
                    RegistrationProfileDetails.citizenship = 0;
                    RegistrationRequestValues.residentStatus = 0;
                }

                // Caste fields are restored only when CASTE_NORMAL is non-zero; otherwise caste is
                // -1. In this branch, null strings and zero ids are skipped, so the earlier static
                // values stay.
                if ((LANDINGPAGE == 3) && (parser.PROFILEDET.CASTE_NORMAL != 0)) {
                    RegistrationRequestValues.caste = RegistrationStepChoices.caste = parser.PROFILEDET.CASTE_NORMAL;
                    if (parser.PROFILEDET.CASTE_FREETEXT != null) {
                        RegistrationRequestValues.casteFreeText = parser.PROFILEDET.CASTE_FREETEXT;
                    }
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
                } else {
                    RegistrationRequestValues.caste = -1;
                }

                // These assignments run after the SAMECASTE and CHILDLIVINGWITHME copies above and
                // overwrite them. childrenLivingWithMe becomes "Y" only when NOOFCHILDREN is
                // non-zero and CHILDLIVINGWITHME is not "2". Example: 1 child with "1" gives "Y",
                // and with "2" gives "N". CHILDLIVINGWITHME must be non-null whenever NOOFCHILDREN
                // is non-zero.
                RegistrationProfileDetails.casteNoBar = "N";
                RegistrationProfileDetails.childrenLivingWithMe = "N";

                if (parser.PROFILEDET.NOOFCHILDREN != 0) {
                    if (!parser.PROFILEDET.CHILDLIVINGWITHME.equals("2")) {
                        RegistrationProfileDetails.childrenLivingWithMe = "Y";
                    } else {
                        RegistrationProfileDetails.childrenLivingWithMe = "N";
                    }
                }

            }

            // Applies for every LANDINGPAGE. Zero and negative values are both stored as 0.
            if (parser.PROFILEDET.FRUADPHONE > 0) {
                RegistrationRequestValues.fraudPhone = parser.PROFILEDET.FRUADPHONE;
            } else {
                RegistrationRequestValues.fraudPhone = 0;
            }

            // The residing state is stored as a number and as its text form. stateId is also set,
            // and loadRightPanelvalues reads it later to decide whether to clear the old education
            // list.
            if (LANDINGPAGE == 3) {
                RegistrationRequestValues.residingStateText = String.valueOf(parser.PROFILEDET.RESIDINGSTATE);
                RegistrationRequestValues.residingState = parser.PROFILEDET.RESIDINGSTATE;

                RegistrationProfileDetails.residingCityId = parser.PROFILEDET.RESIDINGCITYID;
                RegistrationProfileDetails.residingCityText = parser.PROFILEDET.RESIDINGCITY;


                RegistrationStepChoices.stateId = RegistrationRequestValues.residingState;

                // Picks the about-me heading from BYWHOM. Values not listed leave about_txt as it
                // was. The regcontent label was set from the earlier about_txt in onViewCreated;
                // the value set here is used by the need-help action.
                switch (parser.PROFILEDET.BYWHOM) {
                    case 1:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
                        break;
                    case 8:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_son_title);
                        break;
                    case 9:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_daughter_title);
                        break;
                    case 10:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_brother_title);
                        break;
                    case 11:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_sister_title);
                        break;
                    case 4:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_relative_title);
                        break;
                    case 5:
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_friend_title);
                        break;
                }

            }

            // These copies run whenever PROFILEDET is present, whatever LANDINGPAGE is. That means
            // the RegistrationStepChoices fields can be overwritten with earlier RegistrationRequestValues values.
            RegistrationStepChoices.countryId = RegistrationRequestValues.country;
            RegistrationStepChoices.motherTongue = RegistrationRequestValues.motherTongue;
            RegistrationStepChoices.religion = RegistrationRequestValues.religion;
            RegistrationStepChoices.caste = RegistrationRequestValues.caste;


            RegistrationProfileDetails.countryCode = RegistrationRequestValues.mobileCountryCode;

        }
    }

    /**
     * Sends one analytics event for each field that holds a value, checking the text of the
     * text-backed fields and non-zero stored values for the rest. It runs only after a successful
     * submit reply.
     */
    private void trackRegGA() {


        if (!TextUtils.isEmpty(regthirdbind.regEtHeight.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Height-Filled");
        }
        if (RegistrationProfileDetails.physicalStatusPosition != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Physical Status-Filled");
        }
        if (!TextUtils.isEmpty(regthirdbind.regEtEducation.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Education-Filled");
        }
        if (!TextUtils.isEmpty(regthirdbind.regEtOccupation.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Occupation-Filled");
        }
        if (!TextUtils.isEmpty(regthirdbind.regEmployedin.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Employed In-Filled");
        }
        if (!TextUtils.isEmpty(regthirdbind.regEtCcode.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Currency-Filled");
        }
        if (!TextUtils.isEmpty(regthirdbind.regEtIncome.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Annual Income-Filled");
        }
        if (RegistrationProfileDetails.familyStatus != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Family Status-Filled");
        }

        if (RegistrationProfileDetails.familyType != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Family Type-Filled");
        }
        if (RegistrationProfileDetails.familyValue != 0) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Family Value-Filled");
        }

        // The ancestral event depends only on MemAncestrial being non-null. The free-text event
        // also needs the picked value to be "Others" and a non-null free text.
        if (regcontent.MemAncestrial.get() != null) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Ancestrial Origin-Filled");
        }
        if (regcontent.MemAncestrial.get().equalsIgnoreCase("Others") && regcontent.MemAncestrialTxt.get() != null) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Ancestrial Origin Free Text-Filled");
        }
        if (!TextUtils.isEmpty(regthirdbind.regEtAboutme.getText())) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "About me-Filled");
        }
    }

    /**
     * Checks the fields in screen order: height, education, education text, occupation,
     * employed-in, family status, type and value, net worth, income, ancestral and about-me. When
     * finalvalidate is false, it returns false at the first invalid field or at the valid field
     * named by choosedField. Example: after an occupation pick with height unset, only the height
     * error shows. On submit (finalvalidate true) every error is reported, and the result is true
     * only if all fields pass.
     */
    private boolean validateCompleteRegistration() {
        // Normalises RegistrationProfileDetails.gender. The checks below read
        // RegistrationFirstStepValues.gender and call equals on it, so that value must be
        // non-null.
        if (RegistrationProfileDetails.gender == null) {
            RegistrationProfileDetails.gender = "";
        }

        // Turns false only in full-check mode. In field mode each failure returns at once.
        boolean isValid = true;

        // Height keys below 7 count as not chosen. The height selection handler uses the same
        // threshold before it derives RegistrationProfileDetails.height.
        if (RegistrationProfileDetails.heightKey < 7) {
            // An empty gender gives the bride-or-groom wording, "M" gives groom and anything else
            // gives bride. Each failing block repeats this so the about-me message can use it.
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportError(true, regthirdbind.regEtHeight, getResources().getString(R.string.enter_height), regthirdbind.errHeightTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("height")) {
                choosedField = "";
                return false;
            }
        }


        // Zero or negative means no education was picked. A pick stores the item key.
        if (RegistrationProfileDetails.education <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }

            reportError(true, regthirdbind.regEtEducation, getResources().getString(R.string.education_msg), regthirdbind.errEducationTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("education")) {
                choosedField = "";
                return false;
            }
        }

        // The free text is valid at 2 to 80 characters, or whenever it is not on screen. isShown
        // also needs every parent to be visible. Example: a visible one-character "B" fails with
        // the education-detail message.
        if ((regthirdbind.regEducationFreeTxt.length() >= 2
                && regthirdbind.regEducationFreeTxt.length() <= 80)
                || !regthirdbind.regEducationFreeTxt.isShown()) {
            if (choosedField.equalsIgnoreCase("education")) {
                choosedField = "";
                return false;
            }
        } else {
            reportError(true, regthirdbind.regEducationFreeTxt, getResources().getString(R.string.enter_educationindet_msg), regthirdbind.errEducationFreeTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        }


        if (RegistrationProfileDetails.occupation <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportError(true, regthirdbind.regEtOccupation, getResources().getString(R.string.occupation_msg), regthirdbind.errOccupationTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("occupation")) {
                choosedField = "";
                return false;
            }
        }

        // Employed-in is required only while its field is shown. A hidden field never blocks
        // submit.
        if (regthirdbind.regEmployedin.isShown() && RegistrationProfileDetails.employedIn <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportError(true, regthirdbind.regEmployedin, getResources().getString(R.string.select_emp_in), regthirdbind.errEmployedinTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("employ")) {
                choosedField = "";
                return false;
            }
        }

        // Family status is the raw spinner position, so position 0, the disabled prompt row,
        // fails.
        if (RegistrationProfileDetails.familyStatus <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportSpinnerError(false, regthirdbind.regFamilyStat, getResources().getString(R.string.family_status_msg), regthirdbind.errFamilyStatTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("familystat")) {
                choosedField = "";
                return false;
            }
        }

        // familyType is 1 or 2, set by radioAction. 0 means neither button is checked.
        if (RegistrationProfileDetails.familyType <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportRadioError(getResources().getString(R.string.family_type_msg), regthirdbind.errFamilytypTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("familytype")) {
                choosedField = "";
                return false;
            }
        }

        if (RegistrationProfileDetails.familyValue <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportSpinnerError(false, regthirdbind.regFamilyVal, getResources().getString(R.string.family_values_msg), regthirdbind.errFamilyValTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("familyvalue")) {
                choosedField = "";
                return false;
            }
        }

        // Net worth is required only when the family status spinner is at position 4, the same
        // position that shows the worth layout. It reads RegistrationProfileDetails.netWorth,
        // which only the submit handler copies from memNetWorth.
        if (RegistrationProfileDetails.familyStatus == 4 && RegistrationProfileDetails.netWorth <= 0) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportError(true, regthirdbind.regFamilyWorth, getResources().getString(R.string.networth_msg), regthirdbind.errFamilyWorthTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;

        } else {
            if (choosedField.equalsIgnoreCase("networth")) {
                choosedField = "";
                return false;
            }
        }

        // For currency 98 with gender "M" and the income layout shown, this fails when the range
        // field still reads "Select" or annualIncome is "" or "0". annualIncome is only set in the
        // submit handler.
        if (regthirdbind.incomeLay.isShown() && RegistrationProfileDetails.incomeCurrency == 98 && RegistrationFirstStepValues.gender.equals("M") && (regthirdbind.regEtIncomeRI.getText().toString().equalsIgnoreCase("Select") || RegistrationProfileDetails.annualIncome.equals("") || RegistrationProfileDetails.annualIncome.equals("0"))) {
            reportError(true, regthirdbind.regEtIncomeRI, getResources().getString(R.string.check_income), regthirdbind.errannualIncome);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else if (regthirdbind.incomeLay.isShown() && RegistrationFirstStepValues.gender.equals("M") && RegistrationProfileDetails.incomeCurrency != 98 && regthirdbind.regEtIncome.getText().length() <= 3) {
            reportError(true, regthirdbind.regEtIncome, getResources().getString(R.string.check_income), regthirdbind.errannualIncome);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else if (RegistrationProfileDetails.incomeCurrency == 98 || regthirdbind.regEtIncome.getText().length() == 0 || regthirdbind.regEtIncome.getText().length() > 3) {
            if (choosedField.equalsIgnoreCase("annualIncome")) {
                choosedField = "";
                return false;
            }
        } else {
            // Reached with one to three typed characters when the earlier branches did not apply,
            // for example gender not "M" or a hidden layout. Example: a female user typing "500"
            // with a currency other than 98 gets the income error.
            reportError(true, regthirdbind.regEtIncome, getResources().getString(R.string.check_income), regthirdbind.errannualIncome);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        }


        // Needed only while the ancestral picker is visible. The stored state string must be
        // non-null for isEmpty. A pick stores the item key as a string.
        if (regthirdbind.regEtAncestrial.getVisibility() == View.VISIBLE && RegistrationProfileDetails.ancestralState.isEmpty()) {
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }
            reportRadioError(getResources().getString(R.string.ancestral_msg), regthirdbind.errAncestrialTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            if (choosedField.equalsIgnoreCase("ancestral")) {
                choosedField = "";
                return false;
            }
        }


        // The about-me text must be 50 to 2000 characters after trimming. The submit handler has
        // already replaced "#" with "&#35;", which makes the text longer.
        if (RegistrationProfileDetails.aboutMe.trim().length() < 50) {
            // Under 50 characters, the message joins the about_txt format filled with gender_err
            // and a minimum-length hint.
            if (RegistrationFirstStepValues.gender.equals("")) {
                gender_err = getResources().getString(R.string.reg_page_bride_groom);
            } else {
                gender_err = (RegistrationFirstStepValues.gender.equalsIgnoreCase("M")) ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
            }

            reportError(false, regthirdbind.regEtAboutme, ViewStorageHelper.concat(String.format(getResources().getString(R.string.about_txt), gender_err), " ").append(getResources().getString(R.string.min_char_length)).toString(), regthirdbind.errAboutmeTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else if (RegistrationProfileDetails.aboutMe.trim().length() > 2000) {
            reportError(false, regthirdbind.regEtAboutme, getResources().getString(R.string.max_char_length_2000), regthirdbind.errAboutmeTxt);
            if (!finalvalidate) {
                return false;
            }
            isValid = false;
        } else {
            // A valid about-me text clears its error, unless it is the field just chosen, in which
            // case validation stops here with false.
            if (choosedField.equalsIgnoreCase("desc")) {
                choosedField = "";
                return false;
            } else {
                ((RegistrationActivity) activity).clearError(regthirdbind.regEtAboutme, regthirdbind.errAboutmeTxt);
            }
        }


        // In field mode this is true only when no early return fired. Only the submit handler uses
        // the result.
        return isValid;
    }

    /**
     * Receives the item picked in the right panel. It finds out which field the item belongs to
     * from AppState.loadType, set by the tap that opened the panel. It stores the key and display
     * text, clears that field's error and, for most fields, runs field-level validation.
     */
    public void FillSelectedVal_reg3(ArrayClass item) {

        // Forces field-level validation, so a pick never sets off the full submit check and its
        // scroll to the top.
        finalvalidate = false;

        switch (AppState.getInstance().loadType) {
            case 10:

                // Stores the picked item's key. A group header item would store 505050.
                RegistrationProfileDetails.education = item.getKey();

                preFillAboutme();

                ((RegistrationActivity) activity).clearError(regthirdbind.regEtEducation, regthirdbind.errEducationTxt);
                ((RegistrationActivity) activity).clearError(regthirdbind.regEducationFreeTxt, regthirdbind.errEducationFreeTxt);

                // The display text goes through fromAppHtml. The raw value is kept in
                // Constants.education.
                regcontent.MemEducation.set(String.valueOf(Constants.fromAppHtml(item.getValue())));
                Constants.education = item.getValue();

                // The listed education keys show the education free-text field. Any other key
                // hides it and, after validation, opens the employed-in picker through
                // performClick, so the two pickers follow one another.
                switch (RegistrationProfileDetails.education) {
                    case 83:
                    case 84:
                    case 85:
                    case 86:
                    case 87:
                    case 88:
                    case 89:
                    case 90:
                    case 91:
                    case 92:
                    case 94:
                    case 96:
                    case 97:
                        regcontent.setEduOthersVis(true);
                        validateCompleteRegistration();
                        break;
                    default:
                        regcontent.setEduOthersVis(false);
                        validateCompleteRegistration();
                        regthirdbind.regEmployedin.performClick();
                        break;
                }

                break;
            case 11:
                // Occupation picks do not open another picker. Validation then stops at
                // occupation, the field set as choosedField when its picker opened.
                RegistrationProfileDetails.occupation = item.getKey();

                preFillAboutme();

                ((RegistrationActivity) activity).clearError(regthirdbind.regEtOccupation, regthirdbind.errOccupationTxt);
                regcontent.MemOccupation.set(String.valueOf(Constants.fromAppHtml(item.getValue())));
                Constants.occupation = item.getValue();

                validateCompleteRegistration();

                break;
            // An employed-in pick resets occupation to -1 and empties its text, so a new
            // occupation must be picked. performClick opens the occupation picker at once.
            case 18:
                ((RegistrationActivity) activity).clearError(regthirdbind.regEmployedin, regthirdbind.errEmployedinTxt);

                RegistrationProfileDetails.employedIn = item.getKey();
                regcontent.MemEmployedin.set(item.getValue());
                // The occupation category is derived from the employed-in key through
                // Config.employedin_array_value.
                RegistrationProfileDetails.occupationCategory = Config.getInstance().employedin_array_value(item.getKey());
                regthirdbind.regEtOccupation.setText("");
                RegistrationProfileDetails.occupation = -1;
                regthirdbind.regEtOccupation.performClick();

                preFillAboutme();

                ((RegistrationActivity) activity).clearError(regthirdbind.regEtIncomeRI, regthirdbind.errannualIncome);
                ((RegistrationActivity) activity).clearError(regthirdbind.regEtIncome, regthirdbind.errannualIncome);

                // Employed-in value 5 hides the monthly label and shows the unemployed section.
                // The next occupation tap then uses the fixed list from loadOccupationNotWorking.
                if (RegistrationProfileDetails.employedIn == 5) {
                    regthirdbind.currencyConvert.setVisibility(View.GONE);
                    regcontent.setUnemployedvis(true);
                } else {
                    regcontent.setUnemployedvis(false);
                    regthirdbind.currencyConvert.setVisibility(View.VISIBLE);
                }
                // This branch calls no validation. choosedField is left as "employ" for the next
                // check.
                choosedField = "employ";


                break;

            // An ancestral pick stores the key as a string. Key 999 shows the free-text field. Any
            // earlier free text, and its stored copy, is cleared whichever state is picked.
            case 13:

                regcontent.MemAncestrial.set(item.getValue());

                RegistrationProfileDetails.ancestralState = Integer.toString(item.getKey());
                regcontent.setAncestxtVis((item.getKey() == 999));
                ((RegistrationActivity) activity).clearError(regthirdbind.regEtAncestrial, regthirdbind.errAncestrialTxt);

                // Exceptions from clearing the free text are ignored. The stored ancestralOrigin
                // is reset first either way.
                try {
                    RegistrationProfileDetails.ancestralOrigin = "";
                    regthirdbind.regAncestrialTxt.getText().clear();
                } catch (Exception e) {
                }

                break;

            case 49:

                RegistrationProfileDetails.incomeCurrency = item.getKey();
                // Only the text before the first "-" is kept, trimmed. Example: "ABC - Name" gives
                // "ABC".
                String[] splcurrency = item.getValue().split("-");
                regcontent.MemCurrency.set(splcurrency[0].trim());
                ((RegistrationActivity) activity).clearError(regthirdbind.regEtIncome, regthirdbind.errannualIncome);
                // A currency change resets the picked range and empties the typed income, so an
                // old amount is not kept under a new currency.
                INCOMECURRENCY_FOR_INDIA = 0;
                regthirdbind.regEtIncome.setText("");

                // For currency 98 the typed field is hidden and the non-focusable range field
                // shows "Select". Other currencies show the typed field.
                if (annualIncome_flag == 1) {
                    if (RegistrationProfileDetails.incomeCurrency == 98) {
                        regthirdbind.regEtIncomeRI.setFocusable(false);
                        regthirdbind.regEtIncomeRI.setVisibility(View.VISIBLE);
                        regthirdbind.regEtIncomeRI.setText(activity.getString(R.string.select));
                        regthirdbind.regEtIncome.getText().clear();
                        regthirdbind.regEtIncome.setVisibility(View.GONE);
                    } else {
                        regthirdbind.regEtIncome.setVisibility(View.VISIBLE);
                        regthirdbind.regEtIncomeRI.setVisibility(View.GONE);
                    }
                }

                break;

            // Stores the income-range key. The submit handler copies it to annualIncome when the
            // currency is 98.
            case 121:
                regcontent.MemIncomeRI.set(String.valueOf(Constants.fromAppHtml(item.getValue())));
                INCOMECURRENCY_FOR_INDIA = item.getKey();
                ((RegistrationActivity) activity).clearError(regthirdbind.regEtIncomeRI, regthirdbind.errannualIncome);
                break;


            // The net-worth key is held locally until submit copies it to
            // RegistrationProfileDetails.netWorth.
            case 127:
                regcontent.MemWorth.set(String.valueOf(Constants.fromAppHtml(item.getValue())));
                memNetWorth = item.getKey();
                ((RegistrationActivity) activity).clearError(regthirdbind.regFamilyWorth, regthirdbind.errFamilyWorthTxt);
                break;

            // Converts the picked height text into a compact form. Keys below 7 store an empty
            // height.
            case 191:
                regcontent.MemHeight.set(item.getValue());
                ((RegistrationActivity) activity).clearError(regthirdbind.regEtHeight, regthirdbind.errHeightTxt);


                try {
                    RegistrationProfileDetails.heightKey = item.getKey();
                    if (RegistrationProfileDetails.heightKey >= 7) {
                        // Lowercases the text, turns "ft" into "-", drops "in" and all spaces.
                        // Example: "5 ft 6 in" becomes "5-6", and "5 ft" becomes "5-", whose
                        // trailing dash is removed below to give "5".
                        String height = regcontent.MemHeight.get().toLowerCase().trim().replace("ft", "-").trim().replace("in", "").trim().replace(" ", "").trim();
                        RegistrationProfileDetails.height = (height.endsWith("-")) ? height.replace("-", "") : height;
                    } else {
                        RegistrationProfileDetails.height = "";
                    }

                } catch (NumberFormatException ignored) {
                    exceptiontrack.TrackLog(ignored);
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreateView assigns activity again from getActivity.
        activity = (Activity) context;
    }


    /**
     * Inflates the layout, clears cached help-screen outputs, records the screen in analytics,
     * reads about_txt from the arguments and marks the registration as incomplete. Arguments and a
     * support action bar are required, since both are used without null checks.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        regthirdbind = (RegistrationThirdBinding) DataBindingUtil.inflate(inflater, R.layout.registration_third, container, false, null);
        View rootView = regthirdbind.getRoot();

        activity = getActivity();

        // Loads the net-worth list into AppState, where the regFamilyWorth tap reads
        // AppState.edit_family_worth_list.
        AppState.loadNetWorthList(activity);

        PreferenceStore.getInstance();
        // Clears the cached hobbies and description outputs so that older values are not used for
        // this screen.
        PreferenceStore.remove("HOBBIESAPIOUTPUT");
        PreferenceStore.getInstance();
        PreferenceStore.remove("DESCRIPEAPIOUTPUT");


        AnalyticsManager.sendScreenViewFA(activity, "Registration Screen Three");

        // Must be set before onViewCreated runs RegistrationCompleteInitView, which reads it to
        // choose the income field.
        annualIncome_flag = 1;

        about_txt = getArguments().getString("about_txt");

        // These static analytics names are shared. The submit reply later changes EVENT_CATEGORY.
        GAVariables.EVENT_ACTION = "Registration Screen Three";
        GAVariables.EVENT_CATEGORY = "Registration";
        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Opened");
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

        PreferenceStore.getInstance();
        // The stored tracking flag defaults to 0. Only 1 sends a tracking request.
        if (((Integer) PreferenceStore.getValue(Integer.valueOf(0), "REGISTERTRACKFLAG")).intValue() == 1) {
            // The tracking request is sent only when registration_track returns a non-empty
            // string. The call is also added to ApiClient.pendingCalls before it is queued.
            String result = Constants.registration_track(4, 4);
            if (result != null && !result.equals("")) {
                BmApiInterface reginterface = ((RegistrationActivity) activity).RetroApiCall;
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<BaseResponse> call = reginterface.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, result)));
                ApiClient.pendingCalls.add(call);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1356);
            }
        }

        // "REG_THRD_INCOMPLETE" = "1" and the time in epoch seconds mark this screen as
        // incomplete. A successful submit reply sets both back to "0".
        PreferenceStore.getInstance();
        PreferenceStore.putValue("REG_THRD_INCOMPLETE", "1");
        Long secnow = System.currentTimeMillis() / 1000;

        PreferenceStore.getInstance();

        PreferenceStore.putValue("REG_INCOMPLETE_TIME", secnow.toString());


        return rootView;
    }

    /**
     * Stores the raw spinner position for each spinner. Physical status only records its position.
     * The two family spinners also clear their errors, set choosedField and request a new about-me
     * text, but do not validate.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.regPhysicalStatus:
                RegistrationProfileDetails.physicalStatusPosition = parent.getSelectedItemPosition();
                break;
            case R.id.regFamilyStat:
                Config.getInstance().hideSoftKeyboard(activity);
                ((RegistrationActivity) activity).clearSpinnerError(regthirdbind.regFamilyStat, regthirdbind.errFamilyStatTxt);
                RegistrationProfileDetails.familyStatus = parent.getSelectedItemPosition();
                choosedField = "familystat";

                // Position 4 shows the net-worth picker. Any other position hides it and clears
                // the picked worth, so a stale worth is never submitted.
                if (parent.getSelectedItemPosition() == 4) {
                    regthirdbind.regFamilyWorthLay.setVisibility(View.VISIBLE);
                } else {
                    regcontent.MemWorth.set("");
                    memNetWorth = 0;
                    regthirdbind.regFamilyWorthLay.setVisibility(View.GONE);
                }

                preFillAboutme();

                break;

            case R.id.regFamilyVal:
                ((RegistrationActivity) activity).clearSpinnerError(regthirdbind.regFamilyVal, regthirdbind.errFamilyValTxt);
                RegistrationProfileDetails.familyValue = parent.getSelectedItemPosition();

                choosedField = "familyvalue";

                preFillAboutme();

                break;

            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Binds this fragment as the click handler and creates regcontent and exceptiontrack before
     * anything that uses them. The field lists are then either fetched or built, and
     * RegistrationCompleteInitView wires the views last.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        regthirdbind.setClickaction(this);
        Log.d(TAG, "onCreate:39 thirdfrag  ");

        regcontent = new RegisterController();
        regthirdbind.setContent(regcontent);

        exceptiontrack = ExceptionTrack.getInstance();

        // The heading is shown uppercased only when about_txt is non-empty. Otherwise the layout
        // default stays.
        if (about_txt != null && !about_txt.equalsIgnoreCase(""))
            regcontent.aboutmelabel.set(about_txt.toUpperCase());

        regCompFrmPushNoti = getArguments().getString("RegiCompltFrmPN");
        RegiFrmIncmp = getArguments().getString("RegiFrmIncmp");
        // getInt returns 0 when the key is absent, so only an explicit 3 selects the fetch path.
        int RegIncompletepage = getArguments().getInt("RegIncompletepage");

        // Flows that resume a registration fetch education and occupation first (request 1225),
        // and the reply restores the partial data. Otherwise, the lists are built from data
        // already in RegistrationStepChoices.education.
        if (AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow || (RegIncompletepage == 3)) {
            makecallforEduOcc();
        } else {
            loadRightPanelvalues();
        }

        RegistrationCompleteInitView();
    }

    /**
     * Opens the income-range picker, but only when the currency is 98, loading the list on first
     * use. Unlike the regEtIncomeRI tap, it passes the current range key and 99 as two separate
     * ints to ListAdapter.
     */
    public void RegRIIncome() {
        if (RegistrationProfileDetails.incomeCurrency == 98) {
            if (annualIncomeList == null) {
                loadAnnualIncomeList();
                AppState.getInstance().loadType = 121;
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, INCOMECURRENCY_FOR_INDIA, 99);
                ((RegistrationActivity) activity).LoadRightFragment(1);
            } else {
                AppState.getInstance().loadType = 121;
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, INCOMECURRENCY_FOR_INDIA, 99);
                ((RegistrationActivity) activity).LoadRightFragment(1);
            }
        }
    }

    /**
     * Dispatches clicks by view id. Picker fields set an adapter and AppState.loadType and open
     * the right panel. Most of them set choosedField even when their list is missing. The submit
     * button gathers, checks and sends the final request.
     */
    public void RegThreeActions(View v) {
        switch (v.getId()) {
            case R.id.need_help:
                AnalyticsManager.sendEvent("Need Help Link", "Registration Screen Three", "Click");
                Intent needhelpintent = new Intent(getActivity().getApplicationContext(), NeedHelpReg.class);
                // The cached API outputs are read from the "RememberPassword" preferences file.
                // about_txt must be non-null here. The result arrives in onActivityResult with
                // request code 1031.
                SharedPreferences nhreginput = activity.getSharedPreferences("RememberPassword", Context.MODE_PRIVATE);
                needhelpintent.putExtra("aboutme", about_txt.toUpperCase());
                needhelpintent.putExtra("DESCSELECTEDTAGS", DESCSELECTEDTAGS);
                needhelpintent.putExtra("HOBBSELECTEDTAGS", HOBBSELECTEDTAGS);
                needhelpintent.putExtra("HobbieAPI", nhreginput.getString("HOBBIESAPIOUTPUT", ""));
                needhelpintent.putExtra("DescribeAPI", nhreginput.getString("DESCRIPEAPIOUTPUT", ""));
                startActivityForResult(needhelpintent, 1031);
                break;

            case R.id.regEtEducation:
                // Education can be picked only after the education data exists. Otherwise a
                // warning is shown, yet choosedField still becomes "education".
                if (RegistrationStepChoices.education != null && RegistrationStepChoices.education.size() > 0) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, EducationArray, new int[]{-99, 99});
                    AppState.getInstance().loadType = 10;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.residing_state_msg), 1);
                }
                choosedField = "education";
                break;
            case R.id.regEtOccupation:
                if (RegistrationStepChoices.occupation != null && RegistrationStepChoices.occupation.size() > 0) {
                    // Employed-in value 5 uses the fixed list. Any other value rebuilds the list
                    // from the grouped occupation data with header items keyed 505050.
                    if (RegistrationProfileDetails.employedIn == 5) {
                        loadOccupationNotWorking(R.array.edit_not_working_occupation_category);
                    } else {
                        if (OccupationArray != null) {
                            OccupationArray.clear();
                        }

                        Set<Map.Entry<String, LinkedHashMap<String, String>>> mparentArray = RegistrationStepChoices.occupation.entrySet();
                        Iterator<Map.Entry<String, LinkedHashMap<String, String>>> mainIterator = mparentArray.iterator();

                        OccupationArray = new ArrayList<ArrayClass>();

                        while (mainIterator.hasNext()) {
                            Map.Entry<String, LinkedHashMap<String, String>> mentry = mainIterator.next();

                            String parentKey = mentry.getKey();


                            LinkedHashMap<String, String> mchildArray = mentry.getValue();

                            OccupationArray.add(new ArrayClass(505050, parentKey));


                            Set<Map.Entry<String, String>> mchildArrayentry = mchildArray.entrySet();
                            for (final Map.Entry<String, String> go : mchildArrayentry) {

                                final int childIntKey = Integer.parseInt(go.getKey());
                                final String childValue = go.getValue();
                                // Keys 67, 888 and 102 are left out of the regular list.
                                if ((childIntKey != 67) && (childIntKey != 888) && (childIntKey != 102)) {
                                    OccupationArray.add(new ArrayClass(childIntKey, childValue));
                                }

                            }

                        }

                        ArrayList<ArrayClass> occupationList = Constants.frequentOccupationList(activity, RegistrationRequestValues.gender);
                        if (occupationList != null && occupationList.size() > 0) {
                            // Frequent occupations for the user's gender go first. Example:
                            // frequent [A, B] before [header, c] gives [A, B, header, c].
                            OccupationArray.addAll(0, occupationList);
                        }
                    }

                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, OccupationArray, new int[]{-99, 99});
                    AppState.getInstance().loadType = 11;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.residing_state_msg), 1);
                }
                choosedField = "occupation";
                break;

            case R.id.regEmployedin:
                // A null employed-in list gives a toast instead of a picker.
                if (emp_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, emp_list, new int[]{-99, 99});
                    AppState.getInstance().loadType = 18;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
                }
                choosedField = "employ";
                break;

            case R.id.regEtAncestrial:
                if (ancestral_state != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ancestral_state, new int[]{-99, 99});
                    AppState.getInstance().loadType = 13;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
                }
                choosedField = "ancestral";
                break;
            // Tapping the free-text field clears the stored ancestral text. Submit copies it back
            // from MemAncestrialTxt when that is non-empty.
            case R.id.regAncestrialTxt:
                RegistrationProfileDetails.ancestralOrigin = "";
                break;
            case R.id.regEtCcode:

                // Without a loaded list, the panel opens with a null adapter under loadType 49,
                // and the currency list is fetched 500 ms later if online. When offline nothing
                // opens. The 1110 reply also resets the currency to the country default.
                if (currencyList == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 49;

                    if (Config.getInstance().isNetworkAvailable()) {
                        ((RegistrationActivity) activity).LoadRightFragment(1);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final BmApiInterface reginterface = ((RegistrationActivity) activity).RetroApiCall;
                                StringBuilder builder = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(builder, "~");
                                Call<ReferenceData> call = reginterface.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload")));
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1110);
                            }
                        }, 500);
                    }
                } else {
                    // A loaded list, even an empty one, opens at once with no fetch.
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, currencyList, new int[]{-99, 99});
                    AppState.getInstance().loadType = 49;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                }
                break;

            case R.id.regEtIncomeRI:
                if (RegistrationProfileDetails.incomeCurrency == 98) {
                    ((RegistrationActivity) activity).clearError(regthirdbind.regEtIncomeRI, regthirdbind.errannualIncome);
                    if (annualIncomeList == null) {
                        loadAnnualIncomeList();
                        AppState.getInstance().loadType = 121;
                        // Here the range key and 99 go to ListAdapter as one int array, unlike
                        // RegRIIncome, which passes them as two ints.
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, new int[]{INCOMECURRENCY_FOR_INDIA, 99});
                        ((RegistrationActivity) activity).LoadRightFragment(1);
                    } else {
                        AppState.getInstance().loadType = 121;
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, new int[]{INCOMECURRENCY_FOR_INDIA, 99});
                        ((RegistrationActivity) activity).LoadRightFragment(1);
                    }
                }
                break;

            // The worth list comes from AppState, loaded in onCreateView.
            case R.id.regFamilyWorth:
                if (AppState.edit_family_worth_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, AppState.edit_family_worth_list, new int[]{-99, 99});
                    AppState.getInstance().loadType = 127;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
                }
                choosedField = "networth";
                break;

            // height_list is set during init, so the toast branch only matters if that failed.
            case R.id.regEtHeight:
                if (height_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, height_list, new int[]{-99, 99});
                    AppState.getInstance().loadType = 191;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
                }
                choosedField = "height";
                break;

            case R.id.regSubmitThree:

                // Reads the typed income. The value shown in the range field is not read here.
                String anualincome = regcontent.MemIncome.get();

                // Currency 98 submits the selected range key. Other currencies submit the typed
                // income without commas, and a hidden income layout submits "0". With an empty
                // non-98 income, RegistrationProfileDetails.annualIncome keeps its previous value.
                if (annualIncome_flag == 1 && RegistrationProfileDetails.incomeCurrency == 98) {
                    if (regthirdbind.incomeLay.isShown()) {
                        RegistrationProfileDetails.annualIncome = String.valueOf(INCOMECURRENCY_FOR_INDIA);
                    } else {
                        RegistrationProfileDetails.annualIncome = "0";
                    }

                } else if (!anualincome.equals("")) {
                    if (regthirdbind.incomeLay.isShown()) {
                        RegistrationProfileDetails.annualIncome = anualincome.replaceAll(",", "");
                    } else {
                        RegistrationProfileDetails.annualIncome = "0";
                    }
                }

                // The only place where the picked net worth reaches RegistrationProfileDetails.
                // Validation of net worth depends on it.
                RegistrationProfileDetails.netWorth = memNetWorth;

                // Copies the earlier steps' values from RegistrationRequestValues into
                // RegistrationProfileDetails, which the submit request is built from.
                RegistrationProfileDetails.name = RegistrationRequestValues.name;
                RegistrationProfileDetails.age = RegistrationRequestValues.age;
                RegistrationProfileDetails.dobDay = RegistrationRequestValues.dobDay;
                RegistrationProfileDetails.dobMonth = RegistrationRequestValues.dobMonth;
                RegistrationProfileDetails.dobYear = RegistrationRequestValues.dobYear;
                RegistrationProfileDetails.gender = RegistrationRequestValues.gender;
                RegistrationProfileDetails.religion = RegistrationRequestValues.religion;
                RegistrationProfileDetails.motherTongue = RegistrationRequestValues.motherTongue;
                RegistrationProfileDetails.caste = RegistrationRequestValues.caste;
                RegistrationProfileDetails.casteOthers = RegistrationRequestValues.casteFreeText;
                RegistrationProfileDetails.country = RegistrationRequestValues.country;
                RegistrationProfileDetails.password = RegistrationRequestValues.password;

                RegistrationProfileDetails.residingStateId = RegistrationRequestValues.residingState;
                RegistrationProfileDetails.residingStateText = RegistrationRequestValues.residingStateText;

                // Physical status is submitted as the raw spinner position.
                RegistrationProfileDetails.physicalStatus = RegistrationProfileDetails.physicalStatusPosition;
                RegistrationProfileDetails.residentStatus = RegistrationRequestValues.residentStatus;

                // A stored position is one more than the child count. Example: position 3 submits
                // 2 children. Position 0 leaves noOfChildren as it was.
                if (RegistrationProfileDetails.noOfChildrenPosition != 0) {
                    RegistrationProfileDetails.noOfChildren = RegistrationProfileDetails.noOfChildrenPosition - 1;
                }


                // The free-text education is included only while it is on screen. Otherwise
                // otherEducationAvailable and otherEducation keep their earlier values.
                if (regthirdbind.regEducationFreeTxt.isShown()) {
                    RegistrationProfileDetails.otherEducationAvailable = 1;
                    RegistrationProfileDetails.otherEducation = regcontent.MemEducationTxt.get();
                }

                if (!regcontent.MemAncestrialTxt.get().isEmpty()) {
                    RegistrationProfileDetails.ancestralOrigin = regcontent.MemAncestrialTxt.get();
                }

                // Each "#" becomes "&#35;" before the length check, adding four characters each.
                // Example: 48 characters with one "#" become 52 and pass the minimum of 50.
                RegistrationProfileDetails.aboutMe = regcontent.MemDescription.get().replaceAll("#", "&#35;").trim();
                Config.getInstance().hideSoftKeyboard(activity);

                // Switches validation to full-check mode and clears choosedField so that no early
                // return can cut the check short.
                finalvalidate = true;
                choosedField = "";
                // The request is sent only when every field passes and the network is available.
                // The 500 ms delay lets the dialog appear first.
                if (validateCompleteRegistration()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                        progress.setContentView(R.layout.custom_progress_bar);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The network class and operator name are optional. Any failure
                                // reading them is logged, and the request is sent with empty
                                // strings.
                                String networkClass = "";
                                String params_two = "";
                                try {
                                    networkClass = FeedBack.getNetworkClass(getActivity());
                                    TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                                    if (!manager.getNetworkOperatorName().equals("")) {
                                        params_two = manager.getNetworkOperatorName();
                                    }
                                } catch (Exception e) {
                                    exceptiontrack.TrackLog(e);
                                }

                                // Taken just before the call is queued, so the measured time
                                // covers request and reply.
                                loadingRegister_three_Start = System.currentTimeMillis();
                                final BmApiInterface reginterface = ((RegistrationActivity) activity).RetroApiCall;
                                // The request parameters come from RequestParamsBuilder under
                                // "RegistrationComplete". The reply is handled under request code
                                // 1007.
                                Call<ChatSessionInfo> call = reginterface.getRegcompleteAPI(networkClass, params_two, Constants.APPVERSIONCODE + "", new RequestParamsBuilder().buildRequestParams("RegistrationComplete"));
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1007);
                            }
                        }, 500);
                    } else {
                        ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                    }
                }

                break;
        }
    }

    /**
     * Handles the help screen's result (request 1031 with RESULT_OK). It copies the tags and the
     * about-me text back into the form and validates the description. data and its
     * "ABOUTMECONTENTWITHTAG" extra must be non-null, since the text is trimmed directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {

            DESCSELECTEDTAGS = data.getStringExtra("DESCSELECTEDTAGS");
            HOBBSELECTEDTAGS = data.getStringExtra("HOBBSELECTEDTAGS");

            // This copy is not "#"-escaped. Submit rebuilds aboutMe from MemDescription anyway.
            RegistrationProfileDetails.aboutMe = data.getStringExtra("ABOUTMECONTENTWITHTAG").trim();
            RegistrationProfileDetails.personalityTags = data.getStringExtra("DESCSELECTEDTAGS");
            RegistrationProfileDetails.hobbyTags = data.getStringExtra("HOBBSELECTEDTAGS");
            RegistrationProfileDetails.personalTags = data.getStringExtra("PERSONALTAGSARRAY");


            regcontent.MemDescription.set(data.getStringExtra("ABOUTMECONTENTWITHTAG"));
            regthirdbind.regEtAboutme.setText(data.getStringExtra("ABOUTMECONTENTWITHTAG"));
            // Moves the cursor to the end and lets the field grow to fit the returned text.
            regthirdbind.regEtAboutme.setSelection(regthirdbind.regEtAboutme.length());
            regthirdbind.regEtAboutme.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((RegistrationActivity) activity).clearError(regthirdbind.regEtAboutme, regthirdbind.errAboutmeTxt);

            // Smooth Scrolling down
            handler.post(new Runnable() {
                @Override
                public void run() {
                    regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });

            // Validation with choosedField "desc" stops at the about-me check, after earlier
            // invalid fields have shown their errors.
            finalvalidate = false;
            choosedField = "desc";

            validateCompleteRegistration();
        }
    }

    /**
     * regJointfam stores family type 1 and regNuclearfam stores 2, swapping the two backgrounds to
     * show the choice. The regJointfam branch sets choosedField and requests the about-me text
     * whether or not it is checked. The regNuclearfam branch does so only when checked.
     */
    public void radioAction(View v) {
        // Is the button now checked?
        boolean checked = ((RadioButton) v).isChecked();
        // Forces field-level validation for the call at the end.
        finalvalidate = false;

        // Check which radio button was clicked
        switch (v.getId()) {
            case R.id.regJointfam:
                if (checked) {
                    RegistrationProfileDetails.familyType = 1;
                    regthirdbind.regJointfam.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.reg_third_radio_selected));
                    regthirdbind.regNuclearfam.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
                    ((RegistrationActivity) activity).clearRadioError(regthirdbind.errFamilytypTxt);
                }
                choosedField = "familytype";
                preFillAboutme();
                break;
            case R.id.regNuclearfam:
                if (checked) {
                    RegistrationProfileDetails.familyType = 2;
                    regthirdbind.regJointfam.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
                    regthirdbind.regNuclearfam.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.reg_third_radio_selected));
                    ((RegistrationActivity) activity).clearRadioError(regthirdbind.errFamilytypTxt);
                    choosedField = "familytype";
                    preFillAboutme();
                }
                break;
            // Any other view id resets the family type to 0, which fails validation.
            default:
                RegistrationProfileDetails.familyType = 0;
                break;
        }

        validateCompleteRegistration();

    }

    /**
     * Handles replies by request code. A null Response skips all handling, including closing the
     * progress dialog.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result, String message) {
        if (result != null) {
            switch (requestCode) {
                case 1007:
                    try {
                        // The elapsed time is stored in loadingRegister_three_Secs and sent in the
                        // same call.
                        AnalyticsManager.sendTiming("Loading Time", loadingRegister_three_Secs = System.currentTimeMillis() - loadingRegister_three_Start, "Reg Page three to four");
                        ChatSessionInfo parser = (ChatSessionInfo) ApiClient.getInstance().parseResponseBody(result, ChatSessionInfo.class);

                        // Cancelled only after parsing succeeds. A parse failure goes to the catch
                        // below.
                        progress.cancel();

                        // ERRCODE 69 counts as success too. It only sets RegistrationProfileDetails.registrationOnHold to 1 instead of
                        // handling FMS verification.
                        if ((parser.RESPONSECODE == 1) && ((parser.ERRCODE == 0) || (parser.ERRCODE == 69))) {

                            // Clears the incomplete-registration markers set in onCreateView.
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("REG_THRD_INCOMPLETE", "0");

                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");

                            // Analytics for filled fields run before the stored name, mail and
                            // mobile are cleared.
                            trackRegGA();
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("reg_user_name", "");
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("reg_user_mail", "");
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("reg_user_mobile", "");

                            if (parser.WEBVIEWBASEURL != null) {
                                AppState.getInstance().setWebAppsBaseUrl(parser.WEBVIEWBASEURL);
                            } else {
                                AppState.getInstance().setWebAppsBaseUrl("");
                            }

                            // ERRCODE 69 marks the registration as on hold. Otherwise FMS values
                            // are copied only when FMSVERIFY is non-null, and on-hold is set to 0.
                            if (parser.ERRCODE == 69) {
                                RegistrationProfileDetails.registrationOnHold = 1;
                            } else {
                                if (parser.FMSVERIFY != null) {
                                    AppState.FmsFromPage = "registration";
                                    AppState.FMS_STATUS = parser.FMSVERIFY;
                                    AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = parser.VERIFY_IDENTITYBADGE_ATTEMPTS;
                                    AppState.VERIFY_SELFIE_ATTEMPTS = parser.VERIFY_SELFIE_ATTEMPTS;
                                    AppState.CUSTOMERCARE_MOBILE = parser.CUSTOMERCARE_MOBILE;
                                }
                                RegistrationProfileDetails.registrationOnHold = 0;
                            }

                            // Resets the height key so a later registration starts with no height
                            // chosen.
                            RegistrationProfileDetails.heightKey = 0;
                            RegisteredMember.matriId = parser.MATRIID;
                            // MATRIID must be non-null. A non-empty id is stored encrypted
                            // together with the token.
                            if (!RegisteredMember.matriId.equals("")) {
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("UserMatriId", Constants.getEncryptText(parser.MATRIID));
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("User_Token", parser.TOKENID);
                            }
                            // Copies the new member id, mobile number and password into the
                            // verification and login holders. The user id is uppercased and
                            // trimmed, and encId is made from it with ApiUrlBuilder.encrypt.
                            com.seldenor.common.MobilePinVerification.memberId = parser.MATRIID;
                            com.seldenor.common.MobilePinVerification.mobileNumber = RegistrationRequestValues.mobileNo;
                            com.seldenor.login.LoginDetails.userId = com.seldenor.common.MobilePinVerification.memberId.toUpperCase().trim();
                            com.seldenor.login.LoginDetails.password = RegistrationRequestValues.password.trim();
                            MobileVerificationRequest.tokenId = parser.TOKENID;
                            MobileVerificationRequest.encId = ApiUrlBuilder.encrypt(com.seldenor.login.LoginDetails.userId);
                            if (AppState.getInstance().prcasescreen3) {
                                AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "RegScreenThree-Submit-" + com.seldenor.login.LoginDetails.userId);
                                AppState.getInstance().prcasescreen3 = false;
                            }
                            // Stores the photo domain chosen by the first letter of the id.
                            getMemberPhotoDomain(parser.MATRIID);
                            thirdScreen.putInt("loadPageType", 1008);

                            try {
                                if (!parser.MATRIID.equals("")) {
                                    GAVariables.EVENT_CATEGORY = "RegCompleted-DM";
                                    // Gender "M" selects the male events. Any other value,
                                    // including empty, counts as female.
                                    boolean isGenderMale = RegistrationFirstStepValues.gender.equals("M");
                                    if (isGenderMale) {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Gender", "Male");
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Matri-id", parser.MATRIID);
                                    } else {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Gender", "Female");
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Matri-id", parser.MATRIID);
                                    }
                                    AppsFlyerLib.getInstance().setCustomerUserId(parser.MATRIID);
                                    HashMap<String, Object> eventValues = new HashMap<String, Object>();
                                    String event = isGenderMale ? "Registration Male" : "Registration FeMale";
                                    int age = RegistrationRequestValues.age;
                                    if (isGenderMale) {
                                        eventValues.put("Gender", "Male");
                                        // Male ages above 23 are "Matured". Example: 24 is
                                        // "Matured" and 23 is "Not Matured".
                                        if (age > 23) {
                                            eventValues.put("Maturity Level", "Matured");
                                        } else {
                                            eventValues.put("Maturity Level", "Not Matured");
                                        }
                                    } else {
                                        eventValues.put("Gender", "Female");
                                        // Female ages above 17 are "Matured". Example: 18 is
                                        // "Matured" and 17 is "Not Matured".
                                        if (age > 17) {
                                            eventValues.put("Maturity Level", "Matured");
                                        } else {
                                            eventValues.put("Maturity Level", "Not Matured");
                                        }
                                    }
                                    // The events are logged only while the fragment is still
                                    // attached to an activity.
                                    if (getActivity() != null && getActivity().getApplicationContext() != null && eventValues.size() > 0) {
                                        AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), event, eventValues);
                                        AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), "Registration Third Screen", eventValues);
                                    }
                                }
                            } catch (Exception e) {
                                // analytics failures do not stop the registration flow
                            }
                            // EVENT_CATEGORY is "RegCompleted-DM" here only when MATRIID was
                            // non-empty. Otherwise it is still "Registration" from onCreateView.
                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            AnalyticsManager.sendEvent("regscreenthreeconv", "screen", "SERVED");
                            // Logs a purchase event with currency "INR" and revenue "0" through
                            // AppsFlyer.
                            HashMap<String, Object> eventValues = new HashMap<String, Object>();
                            eventValues.put(AFInAppEventParameterName.CURRENCY, "INR");
                            eventValues.put(AFInAppEventParameterName.REVENUE, "0");
                            AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), AFInAppEventType.PURCHASE, eventValues);

                            // Session tokens are stored only when AT is present. ATEXPIREIN must
                            // parse as an int. Any exception up to the navigation below goes to
                            // the catch, which logs it, and the move to page 4 does not happen.
                            if (parser.AT != null) {
                                AppState.getInstance().setAccessToken(parser.AT, 1);
                                AppState.getInstance().setAccessRefreshToken(parser.RT, 1);
                                AppState.getInstance().setSessionId(parser.SESSIONID, 1);
                                // rejects expiry values whose day count does not fit in an int
                                long expiresInDays = TimeUnit.SECONDS.toDays(Long.parseLong(parser.ATEXPIREIN));
                                if (expiresInDays != (int) expiresInDays) {
                                    throw new ArithmeticException();
                                }
                                AppState.getInstance().setAccessTokenExpiresIn(Integer.parseInt(parser.ATEXPIREIN), 1);
                                // The token and session times are stored as epoch seconds in text
                                // form.
                                Long secnow = System.currentTimeMillis() / 1000;
                                AppState.getInstance().setAccessTokenGeneratedOn(secnow.toString(), 1);
                                AppState.getInstance().setSessionCreatedAt(secnow.toString(), 1);
                                AppState.getInstance().setencId(parser.ENCID, 1);
                                AppState.getInstance().setMemberMatriID(parser.MATRIID);
                                AppState.getInstance().setMemberTokenID(parser.TOKENID);
                            }
                            ((RegistrationActivity) activity).LoadRegPage(4, thirdScreen);
                            // Saves the restored sub-caste id after the move to the next page has
                            // been requested.
                            AppState.getInstance().setPISubCasteId(RegistrationProfileDetails.subCasteId);
                        } else if (parser.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(parser.ERRCODE,Constants.str_ExURL,TAG);
                            ((RegistrationActivity) activity).showCommonWarn(parser.MESSAGE, 1);
                        }
                        // Cleared after every parsed reply, whatever its code.
                        RegistrationRequestValues.source = "";
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;
                case 1110:
                    try {
                        // Fills the currency list and sets the starting currency from the country.
                        // This code can arrive from the init request or from a currency tap.
                        ReferenceData parser2 = (ReferenceData) ApiClient.getInstance().parseResponseBody(result, ReferenceData.class);

                        // A missing currency map shows a toast. currencyList stays null, so the
                        // next currency tap fetches again.
                        if (parser2.INCOMECURRENCYHASH != null) {

                            loadCurrencyList(parser2.INCOMECURRENCYHASH.CURRENCY);
                        } else {
                            Toast.makeText(activity, "Unable to load currency list", Toast.LENGTH_SHORT).show();
                        }

                        // When INCOMECURRENCYHASH is null, no initial is looked up and the
                        // currency text is left empty. The initial cut assumes a " - "
                        // separator, and a value with no "-" throws.
                        String curencyinitial = parser2.INCOMECURRENCYHASH != null ? parser2.INCOMECURRENCYHASH.CURRENCY.get(Integer.toString(RegistrationRequestValues.country)) : null;

                        // Example: "ABC - Name" has its "-" at index 4, so substring(0, 3) gives
                        // "ABC".
                        if (curencyinitial != null) {
                            curencyinitial = curencyinitial.substring(0, curencyinitial.indexOf("-") - 1);
                        } else {
                            curencyinitial = "";
                        }
                        // The currency key is taken to be the country value itself, whether or not
                        // that key exists in the map.
                        int currencyvalue = RegistrationRequestValues.country;

                        regcontent.MemCurrency.set(curencyinitial);
                        RegistrationProfileDetails.incomeCurrency = currencyvalue;

                        // Mirrors the currency-pick branch: value 98 shows the non-focusable range
                        // field with "Select" and empties the typed income; any other value shows
                        // the typed field.
                        if (annualIncome_flag == 1) {
                            if (currencyvalue == 98) {
                                regthirdbind.regEtIncome.setVisibility(View.GONE);

                                regthirdbind.regEtIncomeRI.setFocusable(false);
                                regthirdbind.regEtIncomeRI.setVisibility(View.VISIBLE);
                                regthirdbind.regEtIncomeRI.setText(activity.getResources().getString(R.string.select));
                                regthirdbind.regEtIncome.getText().clear();
                            } else {
                                regthirdbind.regEtIncome.setVisibility(View.VISIBLE);
                                regthirdbind.regEtIncomeRI.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }

                    break;
                // Stores the education and occupation data and builds the education list. Only
                // then does it restore the partial profile, from the push or SMS argument if
                // either flag is set, else from the incomplete-registration argument. Both flags
                // are cleared after use.
                case 1225:
                    try {
                        CommonReferenceData commonData = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(result, CommonReferenceData.class);

                        progress.cancel();

                        // If either list is missing, the dialog is dismissed and nothing is
                        // restored.
                        if (commonData.EDUCATION != null && commonData.OCCUPATION != null) {
                            RegistrationStepChoices.education = commonData.EDUCATION;
                            RegistrationStepChoices.occupation = commonData.OCCUPATION;
                            // Runs before setPartialData, so its stateId test sees the value from
                            // before the restore.
                            loadRightPanelvalues();

                            if (AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow) {
                                setPartialData(regCompFrmPushNoti);
                                if (AppState.getInstance().fromPushNotification) {
                                    AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "Click");
                                    AppState.getInstance().fromPushNotification = false;
                                }
                                if (AppState.getInstance().smsPRcaseFlow) {
                                    AppState.getInstance().smsPRcaseFlow = false;
                                }
                            } else
                                setPartialData(RegiFrmIncmp);


                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;
                // Merges a suggested about-me text into the description.
                case 1226:
                    try {
                        HobbiesAndTags parser = (HobbiesAndTags) ApiClient.getInstance().parseResponseBody(result, HobbiesAndTags.class);

                        if (parser.CONTENT != null) {
                            // When the description has a blank-line separator, only its first
                            // paragraph is replaced by CONTENT. Example: "old\n\nB\n\nC" becomes
                            // CONTENT, then B, then C. Only the second and third segments are
                            // kept, so "a\n\nb\n\nc\n\nd" loses "d".
                            if (!regcontent.MemDescription.get().equalsIgnoreCase("") && regcontent.MemDescription.get().contains("\n\n")) {
                                // The -1 limit keeps trailing empty segments, so str[1] exists
                                // whenever the separator is present.
                                String[] str = regcontent.MemDescription.get().split("\n\n", -1);
                                String descriptionaboutme = parser.CONTENT + "\n\n" + str[1];
                                if (str.length > 2)
                                    if (null != str[2]) descriptionaboutme += "\n\n" + str[2];
                                regthirdbind.regEtAboutme.setText(descriptionaboutme);
                                regcontent.MemDescription.set(descriptionaboutme);
                            } else {
                                regthirdbind.regEtAboutme.setText(parser.CONTENT);
                                regcontent.MemDescription.set(parser.CONTENT);
                            }

                        } else {
                            // With no CONTENT, a non-empty description is left as typed.
                            if (regcontent.MemDescription.get().equalsIgnoreCase("")) {
                                regthirdbind.regEtAboutme.setText("");
                                regcontent.MemDescription.set("");
                            }

                        }
                    } catch (IOException e) {
                        // A read failure empties the description, unlike other exceptions, which
                        // are only logged.
                        exceptiontrack.TrackLog(e);
                        regthirdbind.regEtAboutme.setText("");
                        regcontent.MemDescription.set("");
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;
            }
        }
    }

    /**
     * Handles failed requests: it closes any open progress dialog, and only a failure with errCode
     * 1225 triggers further action.
     */
    @Override
    public void onReceiveError(int errCode, String message) {
        if (progress != null) {
            progress.cancel();
        }

        // Without education and occupation data the screen cannot continue, so the host is asked
        // to open the first registration page.
        if (errCode == 1225) {
            ((RegistrationActivity) activity).openFirstRegPage();
        }
    }

}
