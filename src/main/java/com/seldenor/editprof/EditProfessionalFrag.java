/*
 * Loads a member's education, occupation and income details into an edit form, lets the user pick
 * values from lists, and posts the changes back. onViewCreated binds the views and calls
 * callEditWebServie. Its response, request code 1029, fills the fields and keeps each loaded value
 * twice, as a current field and an OLD copy, so the save request can send both. Pickers work
 * through shared AppState: onClick stores a ListAdapter and a loadType there and calls
 * loadRightMenu(1), and the public FillUserSelectedVal later reads loadType to decide which field
 * the chosen ArrayClass updates. Saving runs validateProfessionalFrag and then
 * constructProfessionalUrl, and the 1129 response decides which follow-up screen or popup appears.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.AnalyticsConsumer;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import Util.MemberGender;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import parser.EducationInfoResponse;
import parser.ReferenceData;
import parser.CommonReferenceData;
import parser.ResultMessage;
import parser.EducationDetailsResponse;
import webservice.ApiUrlBuilder;
import storage.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own ApiResponseListener and click listener. Every network callback is routed
 * through the request-code switches in onReceiveResult and onReceiveError, and every tapped row
 * through the view-id switch in onClick, so a new request or row needs a matching case in those
 * switches.
 */
public class EditProfessionalFrag extends Fragment implements ApiResponseListener, android.view.View.OnClickListener {

    private static final String TAG = "EditProfessionalFrag";
    /**
     * Currently selected currency key. OLDICOMECURRENCY keeps the key loaded from the server, and
     * both go into the currencytype parameter on save.
     */
    private int INCOMECURRENCY;
    /**
     * Key of the chosen annualIncomeList entry. It is used instead of a typed amount when
     * annualIncome_flag is 1 and INCOMECURRENCY is 98, and validation copies it into ANNUALINCOME.
     * Picking a new currency resets it to 0.
     */
    private int INCOMECURRENCY_FOR_INDIA_KEY;
    /**
     * Selected education key. OLEDUCATIONID keeps the loaded key, and after a save the two are
     * compared to choose between the education popup and the badge messages.
     */
    private int EDUCATIONID;
    private int OLEDUCATIONID;
    /**
     * Key of the additional degree. It is reset to 0 each time the add-on list is refetched with
     * request 2109, so a stale add-on never survives an education change.
     */
    private int ADDONDEGREE;
    /**
     * Employed-in key. The value 5 swaps the occupation list for the not-working list and makes
     * DisableWidgets clear the income, currency and organisation fields.
     */
    private int OCCUPATIONCATEGORY;
    private int OCCUPATIONSELECTED;
    /**
     * Value sent as currencyval. It is loaded from the server, overwritten by
     * validateProfessionalFrag, and zeroed by DisableWidgets. In range mode it holds an
     * annualIncomeList key rather than an amount.
     */
    private int ANNUALINCOME;
    /**
     * Detail text from the server. It stays null until a non-empty value is loaded, and it is
     * passed as the old value when educationdetail is built.
     */
    private String EDUCATION;
    private String OCCUPATION;
    /**
     * Institution name as loaded. It is sent as oldcollege, while OLDINSTITUTIONNAME is kept
     * separately for the post-save comparison.
     */
    private String INSTITUTIONNAME = "";
    private String OLDINSTITUTIONNAME = "";
    /**
     * The NEW* strings are filled only in constructProfessionalUrl, at submit time. They are
     * compared with the OLD* strings in the 1129 handler to build the EditType codes.
     */
    private String NEWINSTITUTIONNAME = "";
    private String OLDEDUCATION = "";
    private String NEWEDUCATION = "";
    private int OLDOCCUPATIONCATEGROY;
    private String OLDOCCUPATION = "";
    private String NEWOCCUPATION = "";
    /**
     * Income text as first displayed. When a salary badge is active, the save path compares it
     * with the current enter_income text, not with ANNUALINCOME, to decide whether income changed.
     */
    private String OLDANNUALINCOMNETXT;
    /**
     * Income value loaded from the server, in the same unit as ANNUALINCOME. NEWANUALINCOME copies
     * ANNUALINCOME at submit time, and a change from 0 to non-zero adds the ~120 code.
     */
    private int OLDANUALINCOME = 0;
    private int NEWANUALINCOME = 0;
    /**
     * Holds the first failed rule's message from validateProfessionalFrag, which onClick shows as
     * a toast. Validation resets it to empty when it passes.
     */
    private String ValidateMsg = "";
    private int OLDICOMECURRENCY;
    /**
     * Set to "1" when INSTITUTEFBVALID comes back empty and to "0" otherwise. It is sent unchanged
     * as profilemodFlg.
     */
    private String profilemodFlg = "";
    /**
     * Income period code, sent as annualincome. When it equals 1, the loaded yearly amount is
     * shown divided by 12. DisableWidgets resets it to 0.
     */
    private int INCOMETYPE = 0;
    /**
     * Set to 1 in onViewCreated. Together with currency 98 it switches enter_income from a typed
     * amount to a range picker.
     */
    private int annualIncome_flag;
    /**
     * Institution and organisation ids default to "0". They are replaced by non-empty server
     * values or by a selection in the org/institution popup.
     */
    private String INSTITUDEID = "0";
    private String ORGANISATIONID = "0";
    private String ORGANISATIONNAME = "";
    /**
     * True only when the add-on row started the 2109 request, so the response opens the side menu
     * itself. It is false when the refetch follows an education pick, so no menu opens then.
     */
    private boolean addonflag = false;
    private Activity activity;
    private EditText edit_college, edit_education_row, edit_edu_detail;
    private EditText edit_addon_education_row, edit_occupation_row, edit_occu_detail, emp_in_row, income_type_row, currency_row, enter_income;
    private EditText edit_organization_name;
    private TextInputLayout  edit_org_hint, edit_occu_hint,edit_addon_education_row_parent,edit_college_detail_hint,edit_edu_detail_hint;
    private LinearLayout progressBar, edit_try_again_layout;
    /**
     * Created in onViewCreated. Every request is posted through it with a 500 or 600 ms delay, so
     * it must exist before any call method runs.
     */
    private Handler handler;
    /**
     * Parameters for the save request. The map is created once in onViewCreated and reused across
     * saves; keys are overwritten, not cleared, so a conditionally added key such as PID stays
     * from an earlier save.
     */
    private ArrayMap<String, String> nameValuePairs;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private View view;

    /**
     * Each list is null until first built, and null makes onClick fetch or refuse. Once built,
     * index 0 holds key 0 (a select row or the first resource entry). Education and occupation
     * lists also contain heading rows keyed 505050.
     */
    private ArrayList<ArrayClass> educationList, occupationList, occupationTypeList, annualIncomeList, currencyList, addondegreelist;
    /**
     * Read from the fragment arguments and used only to decide which field gets focus when the
     * view is created.
     */
    private boolean fromunified_occupation, fromunified_education, fromunified_income;
    /**
     * Badge statuses from the arguments, where "1" means active. If either is "1", the save result
     * may show the trust badge popup instead of the usual success screen.
     */
    private String mBadgeStatusStr = "";
    private String mSalary_status = "";
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Refers to this fragment so the anonymous Runnables can pass it to enqueueRequest as the
     * callback.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Fetches the current professional details 600 ms after showing the progress bar, tagged 1029
     * so the form-filling branch of onReceiveResult handles them. Without a network it shows the
     * retry layout instead, and tapping that layout calls this method again.
     */
    private void callEditWebServie() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    // The first argument of every request is built the same way: AnalyticsConsumer
                    // appends its id text with the "~" separator, followed by
                    // Constants.APPVERSIONCODE.
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<EducationInfoResponse> call = RetroApiCall.fetchprofileeducation(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"5", "editpproffetch"})));
                    // Code 1029 ties this call to the form-filling branch on success and to the
                    // retry layout on failure or on a thrown exception.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Sets the shared AppState.EditFromChanged flag on any text change. It is attached only after
     * the 1029 branch has filled the fields, so those initial fills do not set it; later
     * programmatic setText calls on the watched fields do.
     */
    private final TextWatcher txtwatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppState.getInstance().EditFromChanged = true;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds nameValuePairs from the current fields and their loaded OLD values, stores the chosen
     * education and occupation ids in PreferenceStore, records the NEW* values for the later
     * comparison, and posts the update as request 1129 after 600 ms. onClick calls it only after
     * validateProfessionalFrag returns true, because validation is what sets ANNUALINCOME.
     */
    private void constructProfessionalUrl() {
        Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
        // Current and loaded education keys go under separate names so the server receives both
        // the new and the old value.
        Util.AppendedRequestParam.putAppended(new StringBuilder(""), EDUCATIONID, nameValuePairs, "eductioncatg");
        Util.AppendedRequestParam.putAppended(new StringBuilder(""), OLEDUCATIONID, nameValuePairs, "oldeductioncatg");
        // College is sent as typed, only trimmed, even though INSTITUDEID may come from a popup
        // pick. oldcollege carries the loaded name.
        nameValuePairs.put("college", edit_college.getText().toString().trim());

        PreferenceStore.getInstance();
        PreferenceStore.putValue("Education", String.valueOf(EDUCATIONID));
        // The NEW* values are captured at submit time, so the 1129 handler compares what was
        // actually sent against what was loaded.
        NEWINSTITUTIONNAME = Util.FieldText.trimmedText(edit_college);
        nameValuePairs.put("oldcollege", INSTITUTIONNAME.trim());
        nameValuePairs.put("collegeAvail", "1");
        nameValuePairs.put("autocmplytvalid", "0");
        nameValuePairs.put("profilemodFlg", profilemodFlg);

        // Detail values are sent as "new!~!old"
        Util.AppendedRequestParam.putAppended(new StringBuilder().append(edit_edu_detail.getText().toString().trim()).append("!~!"), EDUCATION, nameValuePairs, "educationdetail");
        NEWEDUCATION = Util.FieldText.trimmedText(edit_edu_detail);
        // ADDONDEGREE is 0 when no add-on was chosen or after a 2109 refetch reset it.
        Util.AppendedRequestParam.putAppended(new StringBuilder(""), ADDONDEGREE, nameValuePairs, "addondegree");

        nameValuePairs.put("organisation", edit_organization_name.getText().toString().trim());
        nameValuePairs.put("organisationid", ORGANISATIONID);
        nameValuePairs.put("oldorganisation", ORGANISATIONNAME);
        nameValuePairs.put("collegeid", INSTITUDEID);
        // occupationcatg carries OCCUPATIONSELECTED, the occupation itself. The employed-in
        // category is sent as employedin and oldemployedin below.
        nameValuePairs.put("occupationcatg", "" + OCCUPATIONSELECTED);

        PreferenceStore.getInstance();
        PreferenceStore.putValue("Occupationid", String.valueOf(OCCUPATIONSELECTED));
        // Same pairing as educationdetail: the trimmed field text followed by "!~!" is the prefix,
        // and the loaded OCCUPATION is passed alongside it.
        Util.AppendedRequestParam.putAppended(new StringBuilder().append(edit_occu_detail.getText().toString().trim()).append("!~!"), OCCUPATION, nameValuePairs, "occupationdetail");
        NEWOCCUPATION = Util.FieldText.trimmedText(edit_occu_detail);

        Util.AppendedRequestParam.putAppended(new StringBuilder(""), OCCUPATIONCATEGORY, nameValuePairs, "employedin");
        Util.AppendedRequestParam.putAppended(new StringBuilder(""), OLDOCCUPATIONCATEGROY, nameValuePairs, "oldemployedin");
        Util.AppendedRequestParam.putAppended(new StringBuilder(""), INCOMETYPE, nameValuePairs, "annualincome");
        // The currency pair follows the detail pattern: the new key with "!~!" as the prefix and
        // the loaded key as the value.
        Util.AppendedRequestParam.putAppended(new StringBuilder().append(INCOMECURRENCY).append("!~!"), OLDICOMECURRENCY, nameValuePairs, "currencytype");

        // Example: a typed amount of 120000 against a loaded 0 builds the prefix "120000!~!" with
        // 0. In range mode the prefix holds the picked range key instead.
        Util.AppendedRequestParam.putAppended(new StringBuilder().append(ANNUALINCOME).append("!~!"), OLDANUALINCOME, nameValuePairs, "currencyval");
        NEWANUALINCOME = ANNUALINCOME;

        nameValuePairs.put("EDITFORM", Integer.toString(5));
        // Device locale "ta" sends "tm"; every other locale sends "en".
        String lang = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
        nameValuePairs.put("Lang", lang);
        progressBar.setVisibility(View.VISIBLE);

        // PID is added only when REQMATRIID is non-empty.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }
        // The unified mailbox values are copied into the request and then cleared in AppState.
        if(AppState.getInstance().MAILBOX_UNIFIED) {
            nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
            AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ResultMessage> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600);
        // Set right after posting the request, before any response arrives.
        AppState.getInstance().EditProfileDetails = 1;
    }

    /**
     * Handles failures using the same request codes as onReceiveResult. Codes 2109 and 1370 have
     * no case, so their failures only hide the progress bar.
     */
    @Override
    public void onReceiveError(int what, String errorstring) {
        progressBar.setVisibility(View.GONE);
        switch (what) {
            // The side menu was opened with loadRightMenu(1) before the request in onClick, so a
            // failed list load calls removeEditProgess(2) and closeDrawer and shows a toast
            // instead of a list.
            case 1109:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load education list");
                break;
            case 1029:
                // A failed fetch of the details leaves the form empty and offers the retry layout,
                // whose click handler calls callEditWebServie again.
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;

            case 1110:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load currency list");
                break;
            case 1129:
                // A failed save opens EditSuccessPopup with the try-later text in the editcontent
                // extra.
                Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                String s = getString(R.string.edit_try_later);
                i.putExtra("editcontent", s);
                activity.startActivity(i);
                break;

        }
    }

    /**
     * Fetches additional degrees for the current EDUCATIONID as request 2109 after 500 ms. It runs
     * when the add-on row is tapped with no list and after every education pick, so the add-on
     * row's visibility follows the newly chosen education.
     */
    private void callAddonWebService() {
        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<EducationDetailsResponse> call = RetroApiCall.addondegree(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(2109, new String[]{Integer.toString(EDUCATIONID)})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 2109);
            }
        }, 500);
    }

    /**
     * Loads education reference data as request 1109. The 1109 branch builds educationList and
     * installs an adapter marked with EDUCATIONID.
     */
    private void callEducationWebServ() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<CommonReferenceData> call = RetroApiCall.getCityEducationAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("eduload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1109);
            }
        }, 500);
    }

    /**
     * Loads the currency list as request 1110. The 1110 branch sorts it by name and installs it
     * for loadType 49.
     */
    private void callCurrencyWebServ() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ReferenceData> call = RetroApiCall.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1110);
            }
        }, 500);
    }

    /**
     * Uses the same getCurrency endpoint with the annualincomerangeload key. The 1370 branch reads
     * ANNUALINCOMEARRAY from the returned ReferenceData.
     */
    private void callAnnualIncomeArrayAPI() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ReferenceData> call = RetroApiCall.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("annualincomerangeload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1370);
            }
        }, 500);
    }

    /**
     * Dispatches each response on its request code. An exception in any branch, including a
     * NumberFormatException from Integer.parseInt on a server string or a null field, falls to the
     * catch block. That block repeats the onReceiveError handling for 1109, 1029, 1110 and 1129
     * and then logs the exception.
     */
    @Override
    public void onReceiveResult(int what, Response response, String basic) {
        try {
            progressBar.setVisibility(View.GONE);
            // A null response only reports a network problem. Lists and fields keep their previous
            // state.
            if (response == null) {
                Config.getInstance().reportNetworkProblem();
                return;
            }
            switch (what) {
                case 1029: {
                    EducationInfoResponse educationUnMarshal = (EducationInfoResponse) ApiClient.getInstance().parseResponseBody(response, EducationInfoResponse.class);
                    // An empty EDUCATIONID is replaced with "0" so parseInt succeeds. A 0 key
                    // later fails validation with the education message.
                    if (educationUnMarshal.EDUCATIONINFO.EDUCATIONID.equals("")) educationUnMarshal.EDUCATIONINFO.EDUCATIONID = "0";
                    EDUCATIONID = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.EDUCATIONID);
                    OLEDUCATIONID = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.EDUCATIONID);
                    // Key 47 hides the college hint. FillUserSelectedVal applies the same rule
                    // when education is picked again.
                    if(EDUCATIONID == 47) {
                        edit_college_detail_hint.setVisibility(View.GONE);
                    } else {
                        edit_college_detail_hint.setVisibility(View.VISIBLE);
                    }
                    // A null or "-" HIGHESTEDUCATION leaves the education row text unchanged.
                    if(educationUnMarshal.EDUCATIONINFO.HIGHESTEDUCATION != null && !educationUnMarshal.EDUCATIONINFO.HIGHESTEDUCATION.equals("-")){
                        edit_education_row.setText(Constants.fromAppHtml(educationUnMarshal.EDUCATIONINFO.HIGHESTEDUCATION));
                    }

                    // The add-on row starts hidden and is shown only when ADDONDGEFLAG is "1". In
                    // that case ADDITIONALDEGREE is shown and EDUCATIONADDON is parsed into
                    // ADDONDEGREE.
                    edit_addon_education_row.setVisibility(View.GONE);
                    edit_addon_education_row_parent.setVisibility(View.GONE);
                    if (educationUnMarshal.EDUCATIONINFO.ADDONDGEFLAG.equals("1")) {
                        edit_addon_education_row.setVisibility(View.VISIBLE);
                        edit_addon_education_row_parent.setVisibility(View.VISIBLE);
                        edit_addon_education_row.setText(Constants.fromAppHtml(educationUnMarshal.EDUCATIONINFO.ADDITIONALDEGREE));
                        ADDONDEGREE = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.EDUCATIONADDON);
                    }

                    if (educationUnMarshal.EDUCATIONINFO.INSTITUTIONNAME != null) {
                        OLDINSTITUTIONNAME = educationUnMarshal.EDUCATIONINFO.INSTITUTIONNAME;
                        INSTITUTIONNAME = educationUnMarshal.EDUCATIONINFO.INSTITUTIONNAME;
                        edit_college.setText(Constants.fromAppHtml(educationUnMarshal.EDUCATIONINFO.INSTITUTIONNAME));
                    }
                    // An empty INSTITUTEFBVALID gives "1"; any other value gives "0".
                    if (educationUnMarshal.EDUCATIONINFO.INSTITUTEFBVALID.equals(""))
                        profilemodFlg = "1";
                    else
                        profilemodFlg = "0";

                    // Education keys 83 to 92, 94, 96 and 97 prefill the detail field with a fixed
                    // string. The next block overwrites it when the server sent a detail, and
                    // hides the field when it did not. The same key set makes the detail required
                    // in validateProfessionalFrag.
                    if ((EDUCATIONID >= 83 && EDUCATIONID <= 92) || EDUCATIONID == 94 || EDUCATIONID == 96 || EDUCATIONID == 97) {
                        edit_edu_detail.setText(R.string.edit_education_detail);
                    }
                    if (educationUnMarshal.EDUCATIONINFO.EDUCATION != null && !educationUnMarshal.EDUCATIONINFO.EDUCATION.equals("")) {
                        OLDEDUCATION = educationUnMarshal.EDUCATIONINFO.EDUCATION;
                        EDUCATION = educationUnMarshal.EDUCATIONINFO.EDUCATION;
                        edit_edu_detail.setText(Constants.fromAppHtml(educationUnMarshal.EDUCATIONINFO.EDUCATION));
                        edit_edu_detail.setVisibility(View.VISIBLE);
                        edit_edu_detail_hint.setVisibility(View.VISIBLE);
                    } else {
                        edit_edu_detail.setVisibility(View.GONE);
                        edit_edu_detail_hint.setVisibility(View.GONE);

                    }

                    // Empty ids become "0" so the parseInt calls below do not throw.
                    if (educationUnMarshal.EDUCATIONINFO.EDUCATIONADDON.equals(""))
                        educationUnMarshal.EDUCATIONINFO.EDUCATIONADDON = "0";
                    if (educationUnMarshal.EDUCATIONINFO.OCCUPATIONSELECTED.equals(""))
                        educationUnMarshal.EDUCATIONINFO.OCCUPATIONSELECTED = "0";

                    OCCUPATIONSELECTED = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.OCCUPATIONSELECTED);

                    // occupationList must exist before FindValueinArray looks up the occupation
                    // text. loadAnnualIncomeList starts a 1370 request when its local data is
                    // empty.
                    loadOccupationList();
                    loadAnnualIncomeList();
                    edit_occupation_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationList, OCCUPATIONSELECTED)));
                    // For occupations 67 and 102 the income fields are cleared and disabled. The
                    // category, currency and income are read again below, so their values are
                    // reloaded from the server. The disabled state of the detail, currency and
                    // income-type fields remains.
                    if (OCCUPATIONSELECTED == 67 || OCCUPATIONSELECTED == 102) {
                        DisableWidgets(OCCUPATIONSELECTED, false);
                    }

                    // With no occupation detail from the server, the detail field and its hint
                    // stay hidden and OCCUPATION stays null.
                    if (educationUnMarshal.EDUCATIONINFO.OCCUPATION == null || educationUnMarshal.EDUCATIONINFO.OCCUPATION.isEmpty()) {
                        edit_occu_hint.setVisibility(View.GONE);
                        edit_occu_detail.setVisibility(View.GONE);
                    } else {
                        OLDOCCUPATION = educationUnMarshal.EDUCATIONINFO.OCCUPATION;
                        OCCUPATION = educationUnMarshal.EDUCATIONINFO.OCCUPATION;
                        edit_occu_detail.setText(Constants.fromAppHtml(educationUnMarshal.EDUCATIONINFO.OCCUPATION));
                        edit_occu_hint.setVisibility(View.VISIBLE);
                        edit_occu_detail.setVisibility(View.VISIBLE);
                    }


                    // Current and loaded employed-in keys start out equal. occupationTypeList is
                    // built next so the row text can be looked up by key.
                    if (educationUnMarshal.EDUCATIONINFO.OCCUPATIONCATEGORY.equals(""))
                        educationUnMarshal.EDUCATIONINFO.OCCUPATIONCATEGORY = "0";
                    OCCUPATIONCATEGORY = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.OCCUPATIONCATEGORY);
                    OLDOCCUPATIONCATEGROY = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.OCCUPATIONCATEGORY);
                    loadOccupationTypeList(R.array.edit_occupation_catagory);
                    emp_in_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationTypeList, OCCUPATIONCATEGORY)));

                    if (educationUnMarshal.EDUCATIONINFO.INCOMECURRENCY.equals(""))
                        educationUnMarshal.EDUCATIONINFO.INCOMECURRENCY = "0";
                    INCOMECURRENCY = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.INCOMECURRENCY);
                    OLDICOMECURRENCY = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.INCOMECURRENCY);


                    // When the currency key is 0, the select string is shown instead of the
                    // server's currency name.
                    if (educationUnMarshal.EDUCATIONINFO.INCOMECURRENCYVALUE != null) {
                        String selectCurrencyTxt = INCOMECURRENCY == 0 ? activity.getResources().getString(R.string.reg_profile_com_body_select) : educationUnMarshal.EDUCATIONINFO.INCOMECURRENCYVALUE;
                        currency_row.setText(Constants.fromAppHtml(selectCurrencyTxt));
                    }

                    // In range mode, currency 98 turns enter_income into a non-focusable picker
                    // with an arrow, opened through onClick. Any other currency makes it a typed,
                    // focusable field with no icon.
                    if (annualIncome_flag == 1) {
                        if (INCOMECURRENCY == 98) {
                            enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                            enter_income.setFocusable(false);
                            enter_income.setOnClickListener(this);
                            enter_income.setText("");
                        } else {
                            enter_income.setFocusable(true);
                            enter_income.setEnabled(true);
                            enter_income.setFocusableInTouchMode(true);
                            enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                    }

                    // Ids and the organisation name change only for non-empty server values, so
                    // their defaults ("0" and empty) survive otherwise.
                    if (educationUnMarshal.EDUCATIONINFO.INSTITUTIONID != null && !educationUnMarshal.EDUCATIONINFO.INSTITUTIONID.isEmpty()) {
                        INSTITUDEID = educationUnMarshal.EDUCATIONINFO.INSTITUTIONID;
                    }
                    if (educationUnMarshal.EDUCATIONINFO.ORGANISATIONID != null && !educationUnMarshal.EDUCATIONINFO.ORGANISATIONID.isEmpty()) {
                        ORGANISATIONID = educationUnMarshal.EDUCATIONINFO.ORGANISATIONID;
                    }
                    if (educationUnMarshal.EDUCATIONINFO.ORGANISATIONNAME != null && !educationUnMarshal.EDUCATIONINFO.ORGANISATIONNAME.isEmpty()) {
                        ORGANISATIONNAME = educationUnMarshal.EDUCATIONINFO.ORGANISATIONNAME;
                    }
                    edit_organization_name.setText(ORGANISATIONNAME);

                    // ANNUALINCOME must be numeric when present; a non-numeric value throws into
                    // the catch block, which shows the retry layout for 1029.
                    if (educationUnMarshal.EDUCATIONINFO.ANNUALINCOME != null) {
                        int annualIncome = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.ANNUALINCOME);
                        ANNUALINCOME = annualIncome;
                        OLDANUALINCOME = annualIncome;

                        // In range mode with currency 98, ANNUALINCOMEININR is a key into
                        // annualIncomeList. The field shows that entry's text, and both
                        // ANNUALINCOME and OLDANUALINCOME become the key, so the save compares
                        // keys rather than amounts.
                        if (annualIncome_flag == 1 && INCOMECURRENCY == 98 && educationUnMarshal.EDUCATIONINFO.ANNUALINCOMEININR != null) {
                            INCOMECURRENCY_FOR_INDIA_KEY = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.ANNUALINCOMEININR);
                            enter_income.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(annualIncomeList, INCOMECURRENCY_FOR_INDIA_KEY)));
                            OLDANNUALINCOMNETXT = enter_income.getText().toString();
                            ANNUALINCOME = Integer.parseInt(educationUnMarshal.EDUCATIONINFO.ANNUALINCOMEININR);
                            OLDANUALINCOME = ANNUALINCOME;
                        } else {
                            // Example: with INCOMETYPE 1, a yearly 120000 is shown as 10000. A
                            // zero amount shows an empty field rather than "0".
                            if (INCOMETYPE == 1) {
                                annualIncome /= 12;
                            }
                            enter_income.setText("" + (annualIncome == 0 ? "" : annualIncome));
                            OLDANNUALINCOMNETXT = enter_income.getText().toString();
                        }
                    }
                    // Watchers are attached only now, after the fields are filled.
                    edit_occu_detail.addTextChangedListener(txtwatcher);
                    edit_edu_detail.addTextChangedListener(txtwatcher);
                    edit_college.addTextChangedListener(txtwatcher);

                    // Category 5 replaces the occupation list with the not-working list, keyed 0,
                    // 67, 72 and 102, and looks up the occupation text again in it. It then clears
                    // income, currency and organisation through DisableWidgets.
                    if (OCCUPATIONCATEGORY == 5) {
                        loadOccupationNotWorking(R.array.edit_not_working_occupation_category);
                        edit_occupation_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationList, OCCUPATIONSELECTED)));
                        DisableWidgets(OCCUPATIONCATEGORY, true);
                    }
                    break;
                }

                // ADDONDEGREE is reset and the row hidden before the status is checked. An
                // education with no add-on list therefore drops any earlier add-on choice and
                // hides the row.
                case 2109: {
                    EducationDetailsResponse educationDetailsApiResponse = (EducationDetailsResponse) ApiClient.getInstance().parseResponseBody(response, EducationDetailsResponse.class);
                    ADDONDEGREE=0;
                    edit_addon_education_row.setVisibility(View.GONE);
                    edit_addon_education_row_parent.setVisibility(View.GONE);
                    if (educationDetailsApiResponse.RESPONSECODE == 1) {
                        try {
                            if (educationDetailsApiResponse.ADDITIONALDEGREESTATUS.equalsIgnoreCase("1")) {
                                edit_addon_education_row.setVisibility(View.VISIBLE);
                                edit_addon_education_row_parent.setVisibility(View.VISIBLE);
                                // The add-on list is sorted by name and its adapter stored in
                                // AppState. The side menu is opened here only when the add-on row
                                // started the request.
                                loadAddonDegreeList(educationDetailsApiResponse.ADDTIONALDEGREELIST.ADDTIONALDEGREE);
                                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, addondegreelist);
                                if (addonflag) {
                                    AppState.getInstance().loadType = 50;
                                    ((ActivityEditProfile) activity).loadRightMenu(1);
                                }
                            }
                        } catch (Exception e) {
                            // A failure while reading the add-on status is logged here, so the row
                            // stays hidden and no menu opens.
                            exe_track.TrackLog(e);
                        }
                    }
                    break;
                }

                case 1109: {
                    // On success the education adapter marks EDUCATIONID, and loadType 45 routes
                    // the next pick to the education branch of FillUserSelectedVal. A missing
                    // EDUCATION block is treated like a network error.
                    CommonReferenceData commonReferenceData = (CommonReferenceData) ApiClient.getInstance().parseResponseBody(response, CommonReferenceData.class);

                    if (commonReferenceData.EDUCATION != null) {
                        loadEducationList(commonReferenceData.EDUCATION);
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, educationList, EDUCATIONID);

                        AppState.getInstance().loadType = 45;
                        ((ActivityEditProfile) activity).removeEditProgess(1);

                    } else {
                        ((ActivityEditProfile) activity).removeEditProgess(2);
                        ((ActivityEditProfile) activity).closeDrawer();
                        Config.getInstance().showToast(activity, "Unable to load education list");
                    }
                    break;
                }
                case 1110: {
                    // The currency list comes from INCOMECURRENCYHASH.CURRENCY, and loadType 49
                    // routes the pick to the currency branch.
                    ReferenceData referenceDataModel = (ReferenceData) ApiClient.getInstance().parseResponseBody(response, ReferenceData.class);

                    if (referenceDataModel.INCOMECURRENCYHASH != null) {
                        loadCurrencyList(referenceDataModel.INCOMECURRENCYHASH.CURRENCY);
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, currencyList, INCOMECURRENCY);

                        AppState.getInstance().loadType = 49;
                        ((ActivityEditProfile) activity).removeEditProgess(1);
                    } else {
                        ((ActivityEditProfile) activity).removeEditProgess(2);
                        ((ActivityEditProfile) activity).closeDrawer();
                        Config.getInstance().showToast(activity, "Unable to load currency list");
                    }
                    break;
                }
                case 1370: {
                    // Range entries are appended to annualIncomeList as it already stands, then a
                    // key-0 select row is inserted at index 0. The adapter marks
                    // INCOMECURRENCY_FOR_INDIA_KEY, and loadType 121 stores the pick in that key.
                    ReferenceData referenceDataModel = (ReferenceData) ApiClient.getInstance().parseResponseBody(response, ReferenceData.class);
                    if (referenceDataModel.ANNUALINCOMEARRAY != null) {
                        for (Map.Entry<String, String> country : referenceDataModel.ANNUALINCOMEARRAY.ANNUALINCOME.entrySet()) {
                            annualIncomeList.add(new ArrayClass(Integer.parseInt(country.getKey()), country.getValue()));
                        }
                        annualIncomeList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, INCOMECURRENCY_FOR_INDIA_KEY);
                        AppState.getInstance().loadType = 121;
                        ((ActivityEditProfile) activity).removeEditProgess(1);

                    } else {
                        ((ActivityEditProfile) activity).removeEditProgess(2);
                        ((ActivityEditProfile) activity).closeDrawer();
                        Config.getInstance().showToast(activity, "Unable to load annual income list");
                    }
                    break;
                }

                // A successful save starts from an EditSuccessPopup intent carrying
                // SUCCESSCONTENT. EditType codes are added only for fields that went from empty to
                // non-empty; a change between two non-empty values adds nothing.
                case 1129: {
                    ApiClient.getInstance();
                    ResultMessage resultMessage = (ResultMessage) ApiClient.parseResponseBody(response, ResultMessage.class);
                    String str;
                    Intent i;
                    if (resultMessage.RESPONSECODE == 1) {
                        i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        str = resultMessage.SUCCESSCONTENT;
                        i.putExtra("editcontent", str);
                        String EditType = "";
                        // College comparison ignores case. "~108" is added only when the loaded
                        // name was empty and the sent name is not.
                        boolean NewFlag = NEWINSTITUTIONNAME.equalsIgnoreCase(OLDINSTITUTIONNAME);
                        if (!NewFlag && !NEWINSTITUTIONNAME.equals("") && OLDINSTITUTIONNAME.equals("")) {
                            EditType += "~108";
                        }
                        if (!NEWEDUCATION.equalsIgnoreCase(OLDEDUCATION)) {
                            if (!NEWEDUCATION.equals("") && OLDEDUCATION.equals("")) {
                                EditType += "~112";
                            }
                        }
                        if (!NEWOCCUPATION.equalsIgnoreCase(OLDOCCUPATION)) {
                            if (!NEWOCCUPATION.equals("") && OLDOCCUPATION.equals("")) {
                                EditType += "~116";
                            }
                        }
                        // Income moving from 0 to any non-zero value adds "~120" and stores
                        // Annual_income as 1L in PreferenceStore.
                        if (NEWANUALINCOME != OLDANUALINCOME) {
                            if (NEWANUALINCOME != 0) {
                                if (OLDANUALINCOME == 0) {
                                    EditType += "~120";
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("Annual_income", 1L);
                                }
                            }
                        }
                        // Drops the leading separator. Example: "~108~120" becomes "108~120", and
                        // an empty EditType stays empty.
                        if (!EditType.equals("")) {
                            if (EditType.charAt(0) == '~') {
                                EditType = EditType.substring(1);
                            }
                        }

                        // With no active badge, a change of education to key 47 opens
                        // EditProfilePopup with the education message and sets
                        // Constants.PRIMEENABLED to 0, without EditType extras. Any other case
                        // opens the success popup, adding the EditType extras only when some code
                        // was collected.
                        if (!mBadgeStatusStr.equals("1") && !mSalary_status.equals("1")) {
                            if (EDUCATIONID == 47 && OLEDUCATIONID != EDUCATIONID) {
                                Constants.PRIMEENABLED=0;
                                i = new Intent(activity.getApplicationContext(), EditProfilePopup.class);
                                i.putExtra("FromPage", "Education");
                                i.putExtra("MSG", activity.getResources().getString(R.string.popup_text_edu));
                                i.putExtra("editcontent", str);
                                activity.startActivityForResult(i, 10);
                            }else{
                                if (!EditType.equals("")) {
                                    i.putExtra("EditType", EditType);
                                    i.putExtra("FromPage", "EditProfile");
                                    i.putExtra("ReqType", "other");
                                    i.putExtra("ReqTitle", "Professional");
                                }
                                i.putExtra("successFailure", true);
                                activity.startActivityForResult(i, 10);
                            }
                        } else {
                            // Trust badge or salary badge is active: changed details need re-verification
                            String CTATXT = "Verify now";
                            // Default button text and image type. Only the salary-only case below
                            // replaces them, with R.string.ctatxt and "3".
                            String ImgType = "4";
                            String txt;
                            // Messages are checked in order: both badges with education and income
                            // text changed, then trust badge with education changed, then salary
                            // badge with income text changed. If none matches, txt stays empty and
                            // the normal success popup opens.
                            if (mBadgeStatusStr.equals("1") && mSalary_status.equals("1") && OLEDUCATIONID != EDUCATIONID && !enter_income.getText().toString().equals(OLDANNUALINCOMNETXT)) {
                                txt = getString(R.string.edu_sal_update);
                            } else if (mBadgeStatusStr.equals("1") && OLEDUCATIONID != EDUCATIONID) {
                                txt = getString(R.string.edu_update);
                            } else if (mSalary_status.equals("1") && !enter_income.getText().toString().equals(OLDANNUALINCOMNETXT)) {
                                txt = getString(R.string.sal_update);
                                CTATXT = getString(R.string.ctatxt);
                                ImgType = "3";
                            } else {
                                txt = "";
                            }
                            if (!txt.isEmpty()) {
                                // Dismissing the trust badge popup closes it and finishes the host
                                // activity.
                                DialogUtil.INSTANCE.showTrustBadgePopup(activity, txt, CTATXT, getString(R.string.canc),ImgType, new DismissCallBackInterface() {
                                    @Override
                                    public void dismissCallBack(Dialog dialogPopup) {
                                        dialogPopup.dismiss();
                                        activity.finish();
                                    }
                                });
                            } else {
                                if (!EditType.equals("")) {
                                    i.putExtra("EditType", EditType);
                                    i.putExtra("FromPage", "EditProfile");
                                    i.putExtra("ReqType", "other");
                                    i.putExtra("ReqTitle", "Professional");
                                }
                                i.putExtra("successFailure", true);
                                activity.startActivityForResult(i, 10);
                            }
                        }
                    } else {
                        // On failure only ERRCODE 2 produces a screen: the error is sent to
                        // AnalyticsManager and ERRORCONTENT is shown in EditSuccessPopup. Other
                        // codes show nothing once the progress bar is hidden.
                        if (resultMessage.ERRCODE == 2) {
                            AnalyticsManager.sendErrorCode(resultMessage.ERRCODE, Constants.str_ExURL, "EditProfessionalFrag");
                            i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            String s = resultMessage.ERRORCONTENT;
                            i.putExtra("editcontent", s);
                            activity.startActivity(i);
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Mirrors onReceiveError so a parse failure looks the same as a transport failure.
            // Codes 2109 and 1370 are only logged.
            progressBar.setVisibility(View.GONE);
            switch (what) {
                case 1109:
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    Config.getInstance().showToast(activity, "Unable to load education list");
                    break;
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;
                case 1110:
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    Config.getInstance().showToast(activity, "Unable to load currency list");
                    break;
                case 1129:
                    Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    i.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(i);
                    break;
            }
            exe_track.TrackLog(e);
        }
    }

    /**
     * Rebuilds occupationList from local dynamic array 12. Each group name becomes a heading row
     * keyed 505050, followed by its occupations, skipping 67, 72 and 102, which appear only in the
     * not-working list. Frequent occupations for the member's gender go before all groups, and the
     * key-0 select row goes before those. Any exception is swallowed, leaving whatever was added
     * so far.
     */
    private void loadOccupationList() {
        try {
            occupationList = new ArrayList<>();
            Set data = LocalData.getDynamicArray(activity.getApplicationContext(), 12, null, false);
            if (data != null) {
                Iterator i = data.iterator();
                while (i.hasNext()) {
                    Map.Entry me = (Map.Entry) i.next();
                    String key = (String) me.getKey();
                    @SuppressWarnings("unchecked")
                    LinkedHashMap<String, String> test = ((LinkedHashMap<String, String>) me.getValue());
                    occupationList.add(new ArrayClass(505050, key));
                    for (Map.Entry country : test.entrySet()) {
                        // Option keys must be numeric strings; a non-numeric key throws and ends
                        // the build early through the empty catch below.
                        int countryId = Integer.parseInt((String) country.getKey());
                        if (countryId != 67 && countryId != 72 && countryId != 102) {
                            occupationList.add(new ArrayClass(countryId, (String) country.getValue()));
                        }
                    }
                }
                data.clear();
            }
            String memberGender = AppState.getInstance().getMemberGender();
            ArrayList<ArrayClass> frequentOccupationList = Constants.frequentOccupationList(activity, memberGender);
            // addAll at index 0 followed by the select insert gives the order: select row,
            // frequent occupations, then the grouped list.
            if (frequentOccupationList != null && frequentOccupationList.size() > 0) {
                occupationList.addAll(0, frequentOccupationList);
            }
            occupationList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
        } catch (Exception ignored) {

        }
    }

    /**
     * Builds annualIncomeList from local array 116. When that data is missing or empty, it starts
     * request 1370 and the list holds only the select row until that response appends the ranges.
     */
    private void loadAnnualIncomeList() {
        annualIncomeList = new ArrayList<>();
        Set data = LocalData.getDynamicArray(activity.getApplicationContext(), 116, null, false);
        if (data != null && data.size() > 0) {
            for (Map.Entry country : (Set<Map.Entry>) data) {
                annualIncomeList.add(new ArrayClass(OptionKeyAndFormat.intKey(country), country.getValue().toString()));
            }
            data.clear();
        } else {
            callAnnualIncomeArrayAPI();
        }
        annualIncomeList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Pairs resource strings with keys by position, so the sixth string gets key 6 and the seventh
     * gets key 5. The resource may hold at most seven strings, since an eighth would index past
     * keys.
     */
    private void loadOccupationTypeList(int resId) {
        occupationTypeList = new ArrayList<>();
        String[] temp = getResources().getStringArray(resId);
        int[] keys = new int[]{0, 1, 2, 3, 4, 6, 5};
        int i = 0;
        for (String country : temp) {
            occupationTypeList.add(new ArrayClass(keys[i], country));
            i++;
        }
    }

    /**
     * Keys 0, 67, 72 and 102 are matched to the not-working resource strings by position. At most
     * four strings fit.
     */
    private void loadOccupationNotWorking(int resId) {
        occupationList = new ArrayList<>();
        String[] temp = getResources().getStringArray(resId);
        int[] keys = new int[]{0, 67, 72, 102};
        int i = 0;
        for (String country : temp) {
            occupationList.add(new ArrayClass(keys[i], country));
            i++;
        }
    }

    /**
     * Each top-level group adds a heading row keyed 505050, followed by its entries in map order.
     * Entry keys must parse as integers. The select row is inserted last, at index 0.
     */
    private void loadEducationList(Map<String, LinkedHashMap<String, String>> dynamicData) {
        educationList = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, String>> eduParent : dynamicData.entrySet()) {
            String key = eduParent.getKey();
            LinkedHashMap<String, String> educationsParent = eduParent.getValue();
            educationList.add(new ArrayClass(505050, key));
            for (Map.Entry<String, String> education : educationsParent.entrySet()) {
                String key1 = education.getKey();
                String value = education.getValue();
                educationList.add(new ArrayClass(Integer.parseInt(key1), value));
            }
        }
        educationList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Currencies are sorted by display name ignoring case, and the select row is inserted after
     * sorting so it stays first. Example: "usd", "AED", "Euro" sort as "AED", "Euro", "usd".
     */
    private void loadCurrencyList(Map<String, String> dynamicData) {
        currencyList = new ArrayList<>();
        for (Map.Entry<String, String> currency : dynamicData.entrySet()) {
            currencyList.add(new ArrayClass(Integer.parseInt(currency.getKey()), currency.getValue()));
        }
        if (currencyList.size() > 0) {
            class AlphaSort implements Comparator<ArrayClass> {
                @Override
                public int compare(ArrayClass o1, ArrayClass o2) {
                    return (o1.getValue().compareToIgnoreCase(o2.getValue()));
                }
            }
            Collections.sort(currencyList, new AlphaSort());
        }
        currencyList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Built the same way as the currency list: sorted by name ignoring case, with the key-0 select
     * row placed at the top after sorting.
     */
    private void loadAddonDegreeList(Map<String, String> dynamicData) {
        addondegreelist = new ArrayList<>();
        for (Map.Entry<String, String> addonduty : dynamicData.entrySet()) {
            addondegreelist.add(new ArrayClass(Integer.parseInt(addonduty.getKey()), addonduty.getValue()));
        }
        if (addondegreelist.size() > 0) {
            class AlphaSort implements Comparator<ArrayClass> {
                @Override
                public int compare(ArrayClass o1, ArrayClass o2) {
                    return (o1.getValue().compareToIgnoreCase(o2.getValue()));
                }
            }
            Collections.sort(addondegreelist, new AlphaSort());
        }
        addondegreelist.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Routes taps by view id. A list row follows one pattern: if the list is built, wrap it in a
     * ListAdapter marked with the current key, set loadType and call loadRightMenu(1); if not,
     * clear the adapter, set loadType and fetch, letting the response install the adapter.
     * activity falls back to getActivity when it is still null.
     */
    @Override
    public void onClick(View v) {
        if (activity == null) {
            activity = getActivity();
        }
        DialogUtil dialogUtil = DialogUtil.INSTANCE;
        switch (v.getId()) {
            case R.id.try_again_layout:
                // Without a network the tap does nothing and the retry layout stays visible.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebServie();
                }
                break;

            case R.id.edit_oraganization_name:
                // The popup type argument is 0 for organisation and 1 for institution. The picked
                // id and text replace ORGANISATIONID or INSTITUDEID and the field text.
                dialogUtil.showOrgInstitutionPopup(activity, 0, new DialogUtil.SelectionListener() {
                    @Override
                    public void getSelectedValue(String id, String value) {
                        ORGANISATIONID = id;
                        edit_organization_name.setText(value);
                    }
                });
                break;

            case R.id.edit_college:
                dialogUtil.showOrgInstitutionPopup(activity, 1, new DialogUtil.SelectionListener() {
                    @Override
                    public void getSelectedValue(String id, String value) {
                        INSTITUDEID = id;
                        edit_college.setText(value);
                    }
                });
                break;

            case R.id.edit_save:
            case R.id.edit_cancel:
                // Both ids validate first. On success the request is built and sent; on failure
                // the message left in ValidateMsg is shown.
                if (validateProfessionalFrag()) {
                    constructProfessionalUrl();
                } else {
                    Config.getInstance().showToast(activity, ValidateMsg);
                }
                break;

            case R.id.edit_education_row:
                // Cleared so that a later 2109 response triggered by an education pick does not
                // open the add-on menu.
                addonflag = false;
                if (educationList == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 45;
                    // Here the side menu opens before the request, and the 1109 response then
                    // fills it. Without a network nothing opens.
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                        callEducationWebServ();
                    }
                } else {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, educationList, EDUCATIONID);
                    AppState.getInstance().loadType = 45;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                break;

            case R.id.edit_addon_education_row:
                addonflag = true;
                if (addondegreelist == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 50;
                    if (Config.getInstance().isNetworkAvailable()) {
                        // The add-on request goes out before the menu opens. With addonflag true,
                        // the 2109 response calls loadRightMenu(1) again once the list exists.
                        callAddonWebService();
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, addondegreelist);
                    AppState.getInstance().loadType = 50;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                break;
            case R.id.enter_income:
                // Acts only for currency 98. Without a built range list it only requests 1370, and
                // that response installs the adapter without calling loadRightMenu.
                if (INCOMECURRENCY == 98) {
                    if (annualIncomeList != null) {
                        AppState.getInstance().loadType = 121;
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, INCOMECURRENCY_FOR_INDIA_KEY);
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else {
                        callAnnualIncomeArrayAPI();
                    }
                }
                break;
            case R.id.edit_occupation_row:
                // The occupation list is built locally in the 1029 branch, so it has no fetch
                // fallback; a null list only shows a toast.
                if (occupationList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, occupationList, OCCUPATIONSELECTED);
                    AppState.getInstance().loadType = 46;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.emp_in_row:
                if (occupationTypeList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, occupationTypeList, OCCUPATIONCATEGORY);
                    AppState.getInstance().loadType = 47;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.currency_row:
                // Same pattern as education: the menu opens first when online, and the 1110
                // response supplies the sorted currency list.
                if (currencyList == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 49;
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                        callCurrencyWebServ();
                    }
                } else {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, currencyList, INCOMECURRENCY);
                    AppState.getInstance().loadType = 49;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                break;

        }
    }

    /**
     * Applies a picked ArrayClass to the field chosen by AppState.loadType, which must still hold
     * the value set when the list was opened. Util.ChoiceField.showChoice receives the pick and
     * the row, and the key it returns becomes the new selection. Unknown loadType values are
     * ignored.
     */
    public void FillUserSelectedVal(ArrayClass ac) {
        int temploadType = AppState.getInstance().loadType;
        switch (temploadType) {
            case 45:
                // An education pick resets the detail hint, shows or hides the college hint by key
                // 47 and the detail field by the 83 to 97 key set, clears the detail text, and
                // refetches the add-on list for the new key.
                EDUCATIONID = Util.ChoiceField.showChoice(ac, edit_education_row);
                edit_edu_detail_hint.setHint(activity.getResources().getString(R.string.vp_profile_educationindetail));
                if(EDUCATIONID == 47 ){
                    edit_college_detail_hint.setVisibility(View.GONE);
                }else{
                    edit_college_detail_hint.setVisibility(View.VISIBLE);
                }
                if ((EDUCATIONID >= 83 && EDUCATIONID <= 92) || EDUCATIONID == 94 || EDUCATIONID == 96 || EDUCATIONID == 97) {
                    edit_edu_detail_hint.setHint(activity.getResources().getString(R.string.vp_profile_educationindetail));
                    edit_edu_detail.setVisibility(View.VISIBLE);
                    edit_edu_detail_hint.setVisibility(View.VISIBLE);
                } else {
                    edit_edu_detail.setVisibility(View.GONE);
                    edit_edu_detail_hint.setVisibility(View.GONE);
                }
                edit_edu_detail.setText("");
                callAddonWebService();
                break;
            case 50:
                ADDONDEGREE = Util.ChoiceField.showChoice(ac, edit_addon_education_row);
                break;
            case 46:
                // A new occupation clears its detail text. Under category 5 the not-working state
                // is reapplied; otherwise DisableWidgets disables income for occupations 67 and
                // 102 and re-enables it for any other key.
                OCCUPATIONSELECTED = Util.ChoiceField.showChoice(ac, edit_occupation_row);
                edit_occu_detail.setText("");
                if (OCCUPATIONCATEGORY == 5) {
                    DisableWidgets(OCCUPATIONCATEGORY, true);
                } else {
                    DisableWidgets(ac.getKey(), false);
                }
                break;

            case 47:
                // Category 5 loads the not-working list; any other category reloads the full list.
                // OCCUPATIONSELECTED then drops to 0, so validation rejects the save until an
                // occupation is picked again.
                OCCUPATIONCATEGORY = Util.ChoiceField.showChoice(ac, emp_in_row);
                if (OCCUPATIONCATEGORY == 5) {
                    loadOccupationNotWorking(R.array.edit_not_working_occupation_category);
                    DisableWidgets(ac.getKey(), true);
                } else {
                    DisableWidgets(ac.getKey(), false);
                    loadOccupationList();
                }
                OCCUPATIONSELECTED = 0;
                edit_occupation_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationList, OCCUPATIONSELECTED)));
                break;
            case 49:
                // A new currency clears the range key. In range mode, currency 98 clears the field
                // and calls performClick, which runs the enter_income case of onClick and opens
                // the range picker straight away.
                INCOMECURRENCY = Util.ChoiceField.showChoice(ac, currency_row);
                INCOMECURRENCY_FOR_INDIA_KEY = 0;
                if (annualIncome_flag == 1) {
                    if (INCOMECURRENCY == 98) {
                        enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                        enter_income.setFocusable(false);
                        enter_income.setOnClickListener(this);
                        enter_income.setText("");
                        enter_income.performClick();
                    } else {
                        enter_income.setFocusable(true);
                        enter_income.setEnabled(true);
                        enter_income.setText("");
                        enter_income.setFocusableInTouchMode(true);
                        enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                enter_income.requestFocus();
                break;
            case 121:
                // Stores the picked range key; validation later copies it into ANNUALINCOME.
                INCOMECURRENCY_FOR_INDIA_KEY = Util.ChoiceField.showChoice(ac, enter_income);
                break;
            default:
                break;
        }
    }

    /**
     * First re-enables every income-related field and shows the organisation field, then clears a
     * subset depending on the mode. With t true and key 5, it empties and disables income, income
     * type and currency and hides the organisation with ORGANISATIONID "0". With t false and key
     * 102 or 67, it does the same for income and also clears the category. Any other key leaves
     * everything enabled. Example: DisableWidgets(67, false) zeroes OCCUPATIONCATEGORY,
     * INCOMETYPE, INCOMECURRENCY and ANNUALINCOME.
     */
    private void DisableWidgets(int key, boolean t) {
        edit_occu_detail.setEnabled(true);
        enter_income.setEnabled(true);
        emp_in_row.setEnabled(true);
        income_type_row.setEnabled(true);
        currency_row.setEnabled(true);
        edit_org_hint.setVisibility(View.VISIBLE);
        edit_organization_name.setVisibility(View.VISIBLE);
        if (t) {
            if (key == 5) {
                edit_occu_detail.setEnabled(false);
                enter_income.setEnabled(false);
                income_type_row.setEnabled(false);
                currency_row.setEnabled(false);
                enter_income.setText("");
                ANNUALINCOME = 0;
                income_type_row.setText(activity.getString(R.string.select_));
                INCOMETYPE = 0;
                currency_row.setText(activity.getString(R.string.select_));
                INCOMECURRENCY = 0;
                INCOMECURRENCY_FOR_INDIA_KEY = 0;

                edit_org_hint.setVisibility(View.GONE);
                edit_organization_name.setVisibility(View.GONE);
                edit_organization_name.setText("");
                ORGANISATIONID = "0";
            }
        } else {
            if (key == 102 || key == 67) {
                edit_occu_detail.setEnabled(false);
                enter_income.setEnabled(false);
                income_type_row.setEnabled(false);
                currency_row.setEnabled(false);
                enter_income.setText("");
                ANNUALINCOME = 0;
                emp_in_row.setText(activity.getString(R.string.select_));
                OCCUPATIONCATEGORY = 0;
                income_type_row.setText(activity.getString(R.string.select_));
                INCOMETYPE = 0;
                currency_row.setText(activity.getString(R.string.select_));
                INCOMECURRENCY = 0;
                INCOMECURRENCY_FOR_INDIA_KEY = 0;
            }
        }
    }

    /**
     * Checks the rules in order and stops at the first failure, leaving its message in
     * ValidateMsg: education, required detail, category, occupation, then currency and income
     * consistency. As a side effect it sets ANNUALINCOME, which constructProfessionalUrl sends.
     */
    private boolean validateProfessionalFrag() {
        if (EDUCATIONID == 0) {
            ValidateMsg = getString(R.string.bas_prof_educat);
            return false;
        }
        if (((EDUCATIONID >= 83 && EDUCATIONID <= 92) || EDUCATIONID == 94 || EDUCATIONID == 96 || EDUCATIONID == 97) && edit_edu_detail.getText().toString().trim().length() == 0) {
            ValidateMsg = getString(R.string.bas_prof_educat_in_det);
            return false;
        }
        if (OCCUPATIONCATEGORY == 0) {
            ValidateMsg = getString(R.string.bas_prof_occucat);
            return false;
        }
        if (OCCUPATIONSELECTED == 0) {
            ValidateMsg = getString(R.string.bas_prof_occu);
            return false;
        }
        String income = Util.FieldText.trimmedText(enter_income);
        // Commas are stripped from typed amounts, that is for every currency other than 98. An
        // input like "1,20,000" becomes "120000".
        if (annualIncome_flag != 1 || INCOMECURRENCY != 98) {
            income = income.replace(",", "");
            income = income.trim();
        }

        // A typed income with no currency is rejected, and so is a currency with an empty income.
        if (INCOMECURRENCY == 0 && income.length() > 0) {
            ValidateMsg = getString(R.string.bas_prof_currtype);
            return false;
        }
        if (income.equals("") && INCOMECURRENCY > 0) {
            ValidateMsg = getString(R.string.bas_prof_income);
            return false;
        }

        // In range mode with currency 98, a range key must have been picked. The field may still
        // show the select text, which counts as empty here.
        if (annualIncome_flag == 1 && (income.equals("") || income.equals(activity.getResources().getString(R.string.reg_profile_com_body_select))) && INCOMECURRENCY == 98 && INCOMECURRENCY_FOR_INDIA_KEY == 0) {
            ValidateMsg = getString(R.string.bas_prof_income);
            return false;
        }
        // Example: with a currency other than 98 and the text "120000", ANNUALINCOME becomes
        // 120000. "0" or "-5" fails with the valid-income message, and "abc" throws
        // NumberFormatException, caught below with the same message.
        if (INCOMECURRENCY > 0) {
            try {
                if (annualIncome_flag == 1 && INCOMECURRENCY == 98) {
                    ANNUALINCOME = INCOMECURRENCY_FOR_INDIA_KEY;
                } else {
                    ANNUALINCOME = Integer.parseInt(income);

                    if (ANNUALINCOME <= 0) {
                        ValidateMsg = getString(R.string.bas_prof_val_income);
                        return false;
                    }
                }
            } catch (NumberFormatException nfe) {
                ValidateMsg = getString(R.string.bas_prof_val_income);
                exe_track.TrackLog(nfe);
                return false;
            }
        }

        // Male members must give an income unless the category is 5.
        if (MemberGender.isMemberGender("M")) {
            if (INCOMECURRENCY == 0 && income.equals("") && OCCUPATIONCATEGORY != 5) {
                ValidateMsg = getString(R.string.bas_prof_income);
                return false;
            }
        }

        // With no currency the income is forced to 0, whatever was parsed or loaded earlier.
        if (INCOMECURRENCY == 0 && (income.equals("") || ANNUALINCOME == 0)) {
            ANNUALINCOME = 0;
        }
        ValidateMsg = "";
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.edit_professional_textinputlyt, container, false);
        return view;
    }

    /**
     * Binds the views, reads the arguments and ends by calling callEditWebServie, so handler,
     * progressBar and nameValuePairs must be set before that call. getArguments() is dereferenced
     * directly, so a fragment added without an arguments Bundle throws NullPointerException here.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        // Always 1 here, which turns on range-picker mode for currency 98 throughout the fragment.
        annualIncome_flag = 1;
        edit_addon_education_row_parent = view.findViewById(R.id.edit_addon_education_row_parent);

        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        // setOnClickListener makes the view clickable even when given null, so while visible the
        // progress layout consumes taps on its own area.
        progressBar.setOnClickListener(null);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_education_row = view.findViewById(R.id.edit_education_row);
        edit_education_row.setOnClickListener(this);
        edit_addon_education_row = view.findViewById(R.id.edit_addon_education_row);
        edit_addon_education_row.setOnClickListener(this);
        edit_college = view.findViewById(R.id.edit_college);
        edit_edu_detail = view.findViewById(R.id.edit_edu_detail);
        edit_organization_name = view.findViewById(R.id.edit_oraganization_name);
        edit_org_hint = view.findViewById(R.id.edit_org_hint);
        edit_organization_name.setOnClickListener(this);
        edit_college.setOnClickListener(this);
        edit_occupation_row = view.findViewById(R.id.edit_occupation_row);
        edit_occupation_row.setOnClickListener(this);
        edit_occu_detail = view.findViewById(R.id.edit_occu_detail);
        edit_occu_hint = view.findViewById(R.id.edit_occu_hint);

        edit_edu_detail_hint = view.findViewById(R.id.edit_edu_detail_hint);
        edit_college_detail_hint = view.findViewById(R.id.edit_college_detail_hint);



        emp_in_row = view.findViewById(R.id.emp_in_row);
        emp_in_row.setOnClickListener(this);
        fromunified_occupation = getArguments().getBoolean("fromunified_occupation");
        fromunified_education = getArguments().getBoolean("fromunified_education");
        fromunified_income = getArguments().getBoolean("fromunified_income");
        if (getArguments().getString("badge_status") != null) {
            mBadgeStatusStr = getArguments().getString("badge_status");
        }
        if (getArguments().getString("badge_sal_status") != null) {
            mSalary_status = getArguments().getString("badge_sal_status");
        }


        income_type_row = view.findViewById(R.id.income_type_row);
        income_type_row.setOnClickListener(this);
        currency_row = view.findViewById(R.id.currency_row);
        currency_row.setOnClickListener(this);
        enter_income = view.findViewById(R.id.enter_income);
        TextView edit_save = view.findViewById(R.id.edit_save);
        // Focus requests run in order, so when several flags are true the last one wins, and
        // income focus takes precedence.
        if(fromunified_education) {
            edit_edu_detail.requestFocus();
        }
        if(fromunified_occupation) {
            edit_occu_detail.requestFocus();
        }
        if(fromunified_income){
            enter_income.requestFocus();
        }
        edit_save.setOnClickListener(this);
        // Starts with capacity 2 and grows as constructProfessionalUrl adds parameters.
        nameValuePairs = new ArrayMap<String, String>(2);
        callEditWebServie();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Caches the host activity, which the casts to ActivityEditProfile and the resource
        // lookups throughout the fragment rely on.
        activity = getActivity();
    }


}
