/*
 * Edits the family section of a member profile: family value, type, status and net worth, parents'
 * occupations, ancestral origin, and counts of brothers and sisters with how many of each are
 * married. After the view is created, it fetches the saved values with request 1029 and turns each
 * returned code into a label through small key/label lists. Tapping a selector field puts a
 * ListAdapter and a loadType number into the shared AppState. The host ActivityEditProfile then
 * opens its right menu, and later calls FillUserSelectedVal, which uses that same loadType to
 * store the picked key. Save checks the codes, builds a parameter map and posts request 1129. On
 * success it records completion flags in PreferenceStore and opens EditSuccessPopup. The host
 * activity must be an ActivityEditProfile, because several paths cast to it.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import parser.FamilyDetailsResponse;
import parser.ResultMessage;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Results for both network calls come back here as ApiResponseListener callbacks: 1029 is the
 * family-details fetch and 1129 is the save. One onClick handles the save button, the retry layout
 * and every selector field.
 */
public class FamilyDetailFrag extends Fragment implements ApiResponseListener, OnClickListener {
    /**
     * Set in onAttach and read again in onViewCreated and onClick when still null. It is cast to
     * ActivityEditProfile for FindValueinArray and loadRightMenu.
     */
    private Activity activity;
    private static final String TAG = "FamilyDetailFrag";
    /**
     * Most of these act as selectors that open a picker on click. edit_ancest_org_txt is always
     * typed text. The two occupation fields are pickers or typed text depending on familyOccType.
     */
    private EditText edit_family_value, edit_family_type, edit_family_status, edit_family_worth, edit_father_occupation, edit_mother_occupation, edit_ancest_org,
            edit_no_brothers, edit_bro_married, edit_no_sisters, edit_sisters_married, edit_ancest_org_txt;
    /**
     * Each of these TextInputLayout parents is hidden or shown together with its EditText, so the
     * whole row disappears rather than only the input.
     */
    private TextInputLayout edit_ancest_org_parent;
    private TextInputLayout edit_ancest_org_txt_parent;
    private TextInputLayout edit_bro_married_parent;
    private TextInputLayout edit_sisters_married_parent;

    /**
     * Keys of the selected list entries, all 0 until the fetch fills them. Validation treats 0 as
     * "not chosen" for value, type and status. 99 in BROTHERS or SISTERS hides the matching
     * married row, and 999 in ANCESTRAL_STATE shows the typed origin field.
     */
    private int ANCESTRAL_STATE, FAMILYVALUE, FAMILYTYPE, FAMILYSTATUS, BROTHERS, BROTHERSMARRIED, SISTERS, SISTERSMARRIED, FAMILYWORTH, FATHEROCCUPATION, MOTHEROCCUPATION;

    private View view;
    /**
     * Each list pairs a numeric key with a label from a string array. They stay null until loaded,
     * and onClick checks this to show "Unable to load" instead of a picker. tempArr is the only
     * one created here: it is scratch space that both married pickers refill on each open, so the
     * shared sibling list itself is never trimmed.
     */
    private ArrayList<ArrayClass> ancestral_state, edit_family_value_list, edit_family_type_list, edit_family_status_list, edit_family_worth_list, edit_father_occu_list, edit_mother_occu_list, edit_no_bro_sis_list, tempArr = new ArrayList<>();
    /**
     * Created in onViewCreated and filled by constructFamilyDeatilUrl; the delayed save request
     * reads it 600 ms later.
     */
    private ArrayMap<String, String> nameValuePairs;
    private LinearLayout edit_family_networth_lay, progressBar, try_again_layout;
    /**
     * Created with no looper argument in onViewCreated, so it binds to the main thread; both
     * requests are posted through it with a 600 ms delay.
     */
    private Handler handler;
    /**
     * Read from the fragment arguments; they only decide which field gets focus when the screen
     * opens.
     */
    private boolean fromunified_ancestralorigin, fromunified_familydetails;
    /**
     * ValidateMsg holds the message of the first failed check and is shown as a toast.
     * ANCESTRALSTATE and ANCESTRALSTATEOLD both receive the ANCESTRALORIGIN text from the fetch;
     * ANCESTRALSTATE is appended after "!~!" in the "ancestral" parameter.
     */
    private String ValidateMsg = "", ANCESTRALSTATE = "", ANCESTRALSTATEOLD = "";
    private static final String ANCESTRALSTATENEW = "";
    /**
     * 1 when the fetched NEWDROPSTATUS is "1": occupations are then chosen from lists and sent as
     * codes. 0 means they are typed as free text.
     */
    private int familyOccType = 0;

    /**
     * Shared tracker that logs any exception caught while handling a response.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service used for both the fetch and the save calls.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to enqueueRequest, so replies arrive in onReceiveResult or onReceiveError of this
     * fragment.
     */
    private final ApiResponseListener mListener = this;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only inflates the layout; all view binding waits for onViewCreated, which receives this
        // same view.
        view = inflater.inflate(R.layout.edit_family_detail_textinputlyt, container, false);


        return view;

    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        // Needed before callWebService below, which posts through it.
        handler = new Handler();


        progressBar = view.findViewById(R.id.ProgressBar);
        // Setting any listener, even null, makes the layout clickable, so the visible progress
        // overlay takes taps instead of letting them reach the fields behind it.
        progressBar.setOnClickListener(null);
        // The initial capacity is only a hint; the map grows to hold the roughly twenty keys put
        // on save.
        nameValuePairs = new ArrayMap<> (2);
        //---------SAVE BUTTON--------

        ((TextView) view.findViewById(R.id.edit_save)).setOnClickListener(this);


        edit_ancest_org_txt_parent = view.findViewById(R.id.edit_ancest_org_txt_parent);
        edit_ancest_org_parent = view.findViewById(R.id.edit_ancest_org_parent);
        edit_bro_married_parent = view.findViewById(R.id.edit_bro_married_parent);
        edit_sisters_married_parent = view.findViewById(R.id.edit_sisters_married_parent);

        // Assumes the fragment was created with an arguments Bundle; a missing key reads as false,
        // so no field is given focus.
        fromunified_familydetails = getArguments().getBoolean("fromunified_familydetails");
        fromunified_ancestralorigin = getArguments().getBoolean("fromunified_ancestralorigin");

        try_again_layout = view.findViewById(R.id.try_again_layout);

        edit_family_value = view.findViewById(R.id.edit_famil_value);
        edit_family_value.setOnClickListener(this);

        edit_family_type = view.findViewById(R.id.edit_famil_type);
        edit_family_type.setOnClickListener(this);

        edit_family_status = view.findViewById(R.id.edit_family_status);
        edit_family_status.setOnClickListener(this);

        edit_family_networth_lay = view.findViewById(R.id.edit_family_networth_lay);

        edit_family_worth = view.findViewById(R.id.edit_family_networth);
        edit_family_worth.setOnClickListener(this);

        edit_father_occupation = view.findViewById(R.id.edit_father_occupation);
        edit_father_occupation.setOnClickListener(this);

        edit_mother_occupation = view.findViewById(R.id.edit_mother_occupation);
        edit_mother_occupation.setOnClickListener(this);

        edit_ancest_org = view.findViewById(R.id.edit_ancest_org);
        edit_ancest_org.setOnClickListener(this);
        edit_ancest_org_txt = view.findViewById(R.id.edit_ancest_org_txt);

        edit_no_brothers = view.findViewById(R.id.edit_no_brothers);
        edit_no_brothers.setOnClickListener(this);

        edit_bro_married = view.findViewById(R.id.edit_bro_married);
        edit_bro_married.setOnClickListener(this);

        edit_no_sisters = view.findViewById(R.id.edit_no_sisters);
        edit_no_sisters.setOnClickListener(this);

        edit_sisters_married = view.findViewById(R.id.edit_sisters_married);
        edit_sisters_married.setOnClickListener(this);


        if (fromunified_familydetails) {
            edit_family_value.setFocusable(true);
            edit_family_value.requestFocus();
        }
        if (fromunified_ancestralorigin) {
            edit_ancest_org.requestFocus();
        }
        // The fetch runs before ancestral_state is created, but its reply comes after the 600 ms
        // delay, by which time the list is filled.
        callWebService();
        ancestral_state = new ArrayList<>();
        // SparseArray keeps its keys in ascending order, so the picker lists the states in key
        // order.
        SparseArray<String> ancestral = Constants.loadAncestraloriginList(activity.getApplicationContext());
        // The "0" key is left out of the picker's states, as in the location editor.
        for (int i = 0; i < ancestral.size(); i++) {
            if (ancestral.keyAt(i) != 0)
                ancestral_state.add(new ArrayClass(ancestral.keyAt(i), ancestral.valueAt(i)));
        }
    }

    // Marks the edit form as changed when the user types
    private final TextWatcher txtwatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Sets a global flag that the form was edited. The listener is attached after each
            // field's initial setText, so filling in fetched values does not set the flag; only
            // later typing does.
            AppState.getInstance().EditFromChanged = true;
        }
    };

    /**
     * Copies the current codes and texts into nameValuePairs, shows progress, logs an analytics
     * event, and posts the update request with code 1129 after 600 ms. Called only after
     * validateFramilyDetFrag passes.
     */
    private void constructFamilyDeatilUrl() {
        nameValuePairs.put("MATRIID", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        nameValuePairs.put("ENCID", Constants.getEncryptMatriID(activity));
        nameValuePairs.put("TOKENID", PreferenceStore.getTokenId());
        // Codes are sent as decimal strings; for example FAMILYSTATUS 4 becomes "4".
        nameValuePairs.put("familystatus", FAMILYSTATUS + "");
        nameValuePairs.put("NETWORTH",FAMILYWORTH + "");
        nameValuePairs.put("familytype", FAMILYTYPE + "");
        nameValuePairs.put("familyval", FAMILYVALUE + "");
        // PID is added only when a requested id is set; otherwise the key is not put.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase(""))
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        // In list mode each occupation goes out as code then 0, e.g. FATHEROCCUPATION 3 gives
        // "3!~!0", along with NEWDROPSTATUS "1". In typed mode the trimmed text comes first and
        // the code second; the code stays 0 because the occupation pickers only open in list mode.
        // So typing "Teacher" sends "Teacher!~!0".
        if (familyOccType == 1) {
            nameValuePairs.put("fatherocc", FATHEROCCUPATION + "!~!" + 0);
            nameValuePairs.put("motherocc", MOTHEROCCUPATION + "!~!" + 0);
            nameValuePairs.put("NEWDROPSTATUS", "1");
        } else {
            nameValuePairs.put("fatherocc", edit_father_occupation.getText().toString().trim() + "!~!" + FATHEROCCUPATION);
            nameValuePairs.put("motherocc", edit_mother_occupation.getText().toString().trim() + "!~!" + MOTHEROCCUPATION);
        }
        nameValuePairs.put("sisterVal", SISTERS + "");
        nameValuePairs.put("sistermarriedVal", SISTERSMARRIED + "");
        nameValuePairs.put("brotherVal", BROTHERS + "");
        nameValuePairs.put("brothermarriedVal", BROTHERSMARRIED + "");
        // The picked state key always goes out, even when the picker row is hidden.
        nameValuePairs.put("ansstate", String.valueOf(ANCESTRAL_STATE));
        // The typed origin is sent while its field is shown, with the origin first loaded, as the
        // location editor sends it; a hidden field sends it empty.
        nameValuePairs.put("ancestral", edit_ancest_org_txt.getVisibility() == View.VISIBLE ? edit_ancest_org_txt.getText().toString().trim() + "!~!" + ANCESTRALSTATE : "");
        // 6 is the same section number passed to the fetch's URL builder.
        nameValuePairs.put("EDITFORM", Integer.toString(6));
        // The unified-mailbox values are copied into the request and then blanked in AppState, so
        // they go out with only this one save.
        if (AppState.getInstance().MAILBOX_UNIFIED) {
            nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
            AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
        }
        // Language is "tm" only when the device locale code is "ta"; every other locale sends
        // "en".
        String lang = "en";
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            lang = "tm";
        } else {
            lang = "en";
        }
        nameValuePairs.put("Lang", lang);
        // Hidden again in onReceiveResult, whatever the result.
        progressBar.setVisibility(View.VISIBLE);

        // Each preference is null-checked before the cast. The parent flag is checked first, so
        // when both flags are "Y" only the parent event is sent.
        if (PreferenceStore.getValue("DASHBOARD_PARENT") != null && ((String) PreferenceStore.getValue("DASHBOARD_PARENT")).equalsIgnoreCase("Y")) {
            AnalyticsManager.sendEvent("Dashboard", "Parent Details", "Add parent details");
        }else if (PreferenceStore.getValue("DASHBOARD_SIBLINGS") != null && ((String) PreferenceStore.getValue("DASHBOARD_SIBLINGS")).equalsIgnoreCase("Y")) {
            AnalyticsManager.sendEvent("Dashboard", "Sibling details", "Add Sibling details");
        }

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The path part is the encrypted member id with "~", then "~" and the version
                // code. nameValuePairs is read here, when the delayed runnable runs, not when the
                // save was tapped.
                Call<ResultMessage> call = RetroApiCall.editProfileUpdate(Constants.getOPTOEncrpty(AppState.getInstance().getMemberMatriID(),"~")+"~"+Constants.APPVERSIONCODE, nameValuePairs);

                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600);

        // Set as soon as the save is posted, before any reply arrives.
        AppState.getInstance().EditProfileDetails = 1;
    }

    /**
     * A failed fetch shows the retry layout, whose click runs callWebService again. A failed save
     * opens EditSuccessPopup with the try-later text. Other request codes are ignored.
     */
    @Override
    public void onReceiveError(int requestCode, String Msg) {
        switch (requestCode) {
            case 1029:
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_layout.setOnClickListener(this);
                break;
            case 1129:
                Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                intent.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String path) {

        // Any exception from here on, such as parseInt on a non-numeric code or a missing field,
        // falls to the catch block. That block shows the same retry or try-later UI as
        // onReceiveError.
        try {

            progressBar.setVisibility(View.GONE);
            // A null response only reports a network problem; it shows neither the retry layout
            // nor a popup.
            if (response == null)
                Config.getInstance().reportNetworkProblem();
            else {
                switch (requestCode) {
                    case 1029:
                        FamilyDetailsResponse FamilyDetails = (FamilyDetailsResponse) ApiClient.getInstance().parseResponseBody(response, FamilyDetailsResponse.class);

                        // An empty code becomes "0" so parseInt cannot throw; 0 then shows the
                        // list's first label and later fails validation as "not chosen".
                        if (FamilyDetails.FAMILYINFO.FAMILYVALUE.equals(""))
                            FamilyDetails.FAMILYINFO.FAMILYVALUE = "0";
                        // The list must exist before FindValueinArray, which looks up the label
                        // whose key equals the code. Each fetch rebuilds the list.
                        loadFamilyValueList(R.array.edit_family_value);
                        FAMILYVALUE = Integer.parseInt(FamilyDetails.FAMILYINFO.FAMILYVALUE);
                        edit_family_value.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_family_value_list, FAMILYVALUE)));

                        if (FamilyDetails.FAMILYINFO.FAMILYTYPE.equals(""))
                            FamilyDetails.FAMILYINFO.FAMILYTYPE = "0";
                        loadFamilyTypeList(R.array.edit_family_type);
                        FAMILYTYPE = Integer.parseInt(FamilyDetails.FAMILYINFO.FAMILYTYPE);
                        edit_family_type.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_family_type_list, FAMILYTYPE)));

                        if (FamilyDetails.FAMILYINFO.FAMILYSTATUS.equals(""))
                            FamilyDetails.FAMILYINFO.FAMILYSTATUS = "0";
                        loadFamilyStatusList(R.array.edit_family_status);
                        FAMILYSTATUS = Integer.parseInt(FamilyDetails.FAMILYINFO.FAMILYSTATUS);
                        edit_family_status.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_family_status_list, FAMILYSTATUS)));

                        // Only status "4" shows the net-worth row here. Other statuses leave the
                        // row as the layout defines it; FillUserSelectedVal hides it when a non-4
                        // status is picked.
                        if (FamilyDetails.FAMILYINFO.FAMILYSTATUS.equals("4")) {
                            edit_family_networth_lay.setVisibility(View.VISIBLE);
                        }

                        if (FamilyDetails.FAMILYINFO.NETWORTH.equals(""))
                            FamilyDetails.FAMILYINFO.NETWORTH = "0";
                        // The net-worth list lives in AppState, not in this fragment, so it is
                        // loaded there and looked up through AppState.
                        AppState.loadNetWorthList(activity);
                        FAMILYWORTH = Integer.parseInt(FamilyDetails.FAMILYINFO.NETWORTH);
                        edit_family_worth.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(AppState.getInstance().edit_family_worth_list, FAMILYWORTH)));

                        // A null NEWDROPSTATUS counts as typed mode, just as any value other than
                        // "1" does.
                        String familyOcc = FamilyDetails.FAMILYINFO.NEWDROPSTATUS;
                        if (familyOcc != null && familyOcc.equals("1")) {
                            // Making the fields unfocusable stops the keyboard from opening, so a
                            // tap only opens the occupation picker. The right-arrow icons set
                            // below mark them as pickers.
                            edit_father_occupation.setFocusable(false);
                            edit_mother_occupation.setFocusable(false);
                            familyOccType = 1;
                            if (FamilyDetails.FAMILYINFO.FATHEROCCUPATION.equals(""))
                                FamilyDetails.FAMILYINFO.FATHEROCCUPATION = "0";
                            if (FamilyDetails.FAMILYINFO.MOTHEROCCUPATION.equals(""))
                                FamilyDetails.FAMILYINFO.MOTHEROCCUPATION = "0";
                            loadFatherOccupation(R.array.edit_father_occupation);
                            FATHEROCCUPATION = Integer.parseInt(FamilyDetails.FAMILYINFO.FATHEROCCUPATION);
                            edit_father_occupation.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_father_occu_list, FATHEROCCUPATION)));

                            loadMotherOccupation(R.array.edit_mother_occupation);
                            MOTHEROCCUPATION = Integer.parseInt(FamilyDetails.FAMILYINFO.MOTHEROCCUPATION);
                            edit_mother_occupation.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_mother_occu_list, MOTHEROCCUPATION)));
                            edit_mother_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                            edit_father_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                        } else {
                            // In typed mode a missing occupation becomes an empty string, not "0",
                            // because the value is shown as text rather than looked up as a code.
                            if (FamilyDetails.FAMILYINFO.FATHEROCCUPATION == null)
                                FamilyDetails.FAMILYINFO.FATHEROCCUPATION = "";
                            if (FamilyDetails.FAMILYINFO.MOTHEROCCUPATION == null)
                                FamilyDetails.FAMILYINFO.MOTHEROCCUPATION = "";

                            edit_mother_occupation.setText(Constants.fromAppHtml(FamilyDetails.FAMILYINFO.MOTHEROCCUPATION));
                            edit_mother_occupation.addTextChangedListener(txtwatcher);
                            edit_mother_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            edit_father_occupation.setText(Constants.fromAppHtml(FamilyDetails.FAMILYINFO.FATHEROCCUPATION));
                            edit_father_occupation.addTextChangedListener(txtwatcher);
                            edit_father_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        //Ancestral origin

                        if (FamilyDetails.FAMILYINFO.ANCESTRALSTATE != null) {
                            if (!FamilyDetails.FAMILYINFO.ANCESTRALSTATE.equals("")) {
                                ANCESTRAL_STATE = Integer.parseInt(FamilyDetails.FAMILYINFO.ANCESTRALSTATE);
                            }
                            // ancestral_state is filled in onViewCreated from the stored state list.
                            edit_ancest_org.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(ancestral_state, ANCESTRAL_STATE)));

                        }


                        // Mother tongue 17 with state 999 shows the typed field next to the
                        // picker. Any other mother tongue shows only the typed field and hides the
                        // picker. Mother tongue 17 with any other state leaves both as the layout
                        // defines them.
                        if (ANCESTRAL_STATE == 999 && AppState.getInstance().MotherTongueValue == 17) {
                            edit_ancest_org_txt.setVisibility(View.VISIBLE);
                            edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
                        } else if (AppState.getInstance().MotherTongueValue != 17) {
                            edit_ancest_org_txt.setVisibility(View.VISIBLE);
                            edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
                            edit_ancest_org.setVisibility(View.GONE);
                            edit_ancest_org_parent.setVisibility(View.GONE);
                        }

                        // The fetched origin text fills the typed field and also becomes
                        // ANCESTRALSTATE, which the save sends after "!~!".
                        if (FamilyDetails.FAMILYINFO.ANCESTRALORIGIN != null) {
                            String ANCESTRALORIGIN = FamilyDetails.FAMILYINFO.ANCESTRALORIGIN;
                            edit_ancest_org_txt.setText(Constants.fromAppHtml(ANCESTRALORIGIN));
                            ANCESTRALSTATEOLD = ANCESTRALSTATE = FamilyDetails.FAMILYINFO.ANCESTRALORIGIN;
                        }

                        // One list serves all four sibling fields; its keys are 0, 99, 1 to 6.
                        loadBrotherSisterList(R.array.edit_brothers_sisters);
                        if (FamilyDetails.FAMILYINFO.BROTHERS.equals(""))
                            FamilyDetails.FAMILYINFO.BROTHERS = "0";
                        BROTHERS = Integer.parseInt(FamilyDetails.FAMILYINFO.BROTHERS);
                        // 99 hides the married row. The married code is still read below and sent,
                        // but the row cannot be changed.
                        if (BROTHERS == 99) {
                            edit_bro_married.setVisibility(View.GONE);
                            edit_bro_married_parent.setVisibility(View.GONE);
                        }
                        edit_no_brothers.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, BROTHERS)));

                        if (FamilyDetails.FAMILYINFO.BROTHERSMARRIED.equals(""))
                            FamilyDetails.FAMILYINFO.BROTHERSMARRIED = "0";
                        BROTHERSMARRIED = Integer.parseInt(FamilyDetails.FAMILYINFO.BROTHERSMARRIED);
                        edit_bro_married.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, BROTHERSMARRIED)));

                        if (FamilyDetails.FAMILYINFO.SISTERS.equals(""))
                            FamilyDetails.FAMILYINFO.SISTERS = "0";
                        SISTERS = Integer.parseInt(FamilyDetails.FAMILYINFO.SISTERS);
                        if (SISTERS == 99) {
                            edit_sisters_married.setVisibility(View.GONE);
                            edit_sisters_married_parent.setVisibility(View.GONE);
                        }
                        edit_no_sisters.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, SISTERS)));

                        if (FamilyDetails.FAMILYINFO.SISTERSMARRIED.equals(""))
                            FamilyDetails.FAMILYINFO.SISTERSMARRIED = "0";
                        SISTERSMARRIED = Integer.parseInt(FamilyDetails.FAMILYINFO.SISTERSMARRIED);
                        edit_sisters_married.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, SISTERSMARRIED)));

                        // Attached after every setText above, so loading does not mark the form
                        // changed.
                        edit_ancest_org.addTextChangedListener(txtwatcher);
                        break;
                    case 1129:
                        // RESPONSECODE 1 counts as success and ERRCODE 2 as an error with a
                        // message. Any other combination shows nothing beyond hiding the progress
                        // overlay.
                        ResultMessage rm = (ResultMessage) ApiClient.getInstance().parseResponseBody(response, ResultMessage.class);
                        if (rm.RESPONSECODE == 1) {

                            Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            intent.putExtra("editcontent", rm.SUCCESSCONTENT);
                            intent.putExtra("successFailure", true);
                            if (!ANCESTRALSTATENEW.equalsIgnoreCase(ANCESTRALSTATEOLD)) {
                            }
                            // Completion flags are written before the popup starts, from the
                            // values as they were saved.
                            savepref();
                            // Started through the host activity with request code 10, so the
                            // popup's result goes to the activity, not to this fragment.
                            activity.startActivityForResult(intent, 10);
                        } else if (rm.ERRCODE == 2) {
                            AnalyticsManager.sendErrorCode(rm.ERRCODE, Constants.str_ExURL, "FamilyDetailFrag");
                            Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            intent.putExtra("editcontent", rm.ERRORCONTENT);
                            activity.startActivity(intent);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Same handling as onReceiveError, so a bad payload looks to the user like a failed
            // call.
            switch (requestCode) {
                case 1029:
                    try_again_layout.setVisibility(View.VISIBLE);
                    try_again_layout.setOnClickListener(this);
                    break;
                case 1129:
                    Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    intent.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(intent);
                    break;
            }
            exe_track.TrackLog(e);
        }
    }

    /**
     * Writes "1" or "0" flags for father occupation, mother occupation and sibling details. An
     * occupation counts only when its text is non-empty and does not contain the resource string
     * R.string.select.
     */
    private void savepref() {

        if ((edit_father_occupation.getText().toString() != null) && (!edit_father_occupation.getText().toString().isEmpty()) && (!edit_father_occupation.getText().toString().contains(activity.getResources().getString(R.string.select)))) {
            PreferenceStore.putValue("FatherOccupation", "1");
        } else {
            PreferenceStore.putValue("FatherOccupation", "0");
        }

        if ((edit_mother_occupation.getText().toString() != null) && (!edit_mother_occupation.getText().toString().isEmpty()) && (!edit_mother_occupation.getText().toString().contains(activity.getResources().getString(R.string.select)))) {
            PreferenceStore.putValue("MotherOccupation", "1");
        } else {
            PreferenceStore.putValue("MotherOccupation", "0");
        }

        // Each side passes only when its count is not 0 and is either 99 or has a married value
        // other than 0. For example, SISTERS 99 with BROTHERS 2 and BROTHERSMARRIED 1 gives "1",
        // while BROTHERS 2 with BROTHERSMARRIED 0 gives "0".
        boolean isSiblingSuccess = !(SISTERS == 0 || (SISTERS != 99 && SISTERSMARRIED == 0)) && !(BROTHERS == 0 || (BROTHERS != 99 && BROTHERSMARRIED == 0));
        if (isSiblingSuccess) {
            PreferenceStore.putValue("Sibling_Details", "1");
        } else {
            PreferenceStore.putValue("Sibling_Details", "0");
        }



    }


    /**
     * Every selector case follows one pattern: it puts an adapter, with the current key marked,
     * into AppState, sets loadType, and asks the host to open its right menu. The chosen entry
     * comes back through FillUserSelectedVal, which uses that loadType.
     */
    @Override
    public void onClick(View v) {
        // Clicks can arrive while the fragment holds no activity, so it is fetched again before
        // any cast.
        if (activity == null)
            activity = getActivity();
        switch (v.getId()) {
            case R.id.try_again_layout:
                // Without a network the retry layout stays visible and keeps its listener, so the
                // user can tap again.
                if (Config.getInstance().isNetworkAvailable()) {
                    try_again_layout.setVisibility(View.GONE);
                    try_again_layout.setOnClickListener(null);
                    callWebService();
                }
                break;

            case R.id.edit_save:
                // Only a form that passes validation is sent; otherwise the first failed rule's
                // message is toasted.
                if (validateFramilyDetFrag()) {
                    constructFamilyDeatilUrl();
                } else {
                    Config.getInstance().showToast(activity, ValidateMsg);
                }
                break;

            case R.id.edit_no_brothers:
                if (edit_no_bro_sis_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_no_bro_sis_list, new int[]{BROTHERS});
                    AppState.getInstance().loadType = 63;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_bro_married:
                if (edit_no_bro_sis_list != null) {
                    // The full list is copied first so that clearing the subList only changes
                    // tempArr. When BROTHERS is 6 the cut starts at 8, the list size, so nothing
                    // is removed. A BROTHERS of 99 would start the cut beyond the list, but the
                    // row is hidden in that case.
                    tempArr.clear();
                    tempArr.addAll(edit_no_bro_sis_list);
                    // The married picker reuses the full sibling list, trimmed to its first
                    // BROTHERS + 2 entries. The list keys run 0, 99, 1, 2, ..., so with BROTHERS =
                    // 3 the kept entries have keys 0, 99, 1, 2 and 3.
                    tempArr.subList(BROTHERS + 2, tempArr.size()).clear();
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, tempArr, new int[]{BROTHERSMARRIED});
                    AppState.getInstance().loadType = 64;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_no_sisters:
                if (edit_no_bro_sis_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_no_bro_sis_list, new int[]{SISTERS});
                    AppState.getInstance().loadType = 65;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_sisters_married:
                if (edit_no_bro_sis_list != null) {
                    tempArr.clear();
                    tempArr.addAll(edit_no_bro_sis_list);
                    // Same trimming as for brothers. With SISTERS = 2 the first four entries
                    // stay, with keys 0, 99, 1 and 2. tempArr is shared by both married pickers, so
                    // it is cleared and refilled on every open.
                    tempArr.subList(SISTERS + 2, tempArr.size()).clear();
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, tempArr, new int[]{SISTERSMARRIED});
                    AppState.getInstance().loadType = 66;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_famil_value:
                if (edit_family_value_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_family_value_list, new int[]{FAMILYVALUE});
                    AppState.getInstance().loadType = 60;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_famil_type:
                if (edit_family_type_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_family_type_list, new int[]{FAMILYTYPE});
                    AppState.getInstance().loadType = 61;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_family_status:
                if (edit_family_status_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_family_status_list, new int[]{FAMILYSTATUS});
                    AppState.getInstance().loadType = 62;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;

            case R.id.edit_family_networth:
                if (AppState.getInstance().edit_family_worth_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, AppState.getInstance().edit_family_worth_list, new int[]{FAMILYWORTH});
                    AppState.getInstance().loadType = 127;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;


            case R.id.edit_father_occupation:
                // In typed mode the tap does nothing here, and the focusable field simply takes
                // typed text.
                if (familyOccType == 1) {
                    if (edit_father_occu_list != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_father_occu_list, new int[]{FATHEROCCUPATION});
                        AppState.getInstance().loadType = 67;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else
                        unableToLoad();
                }
                break;


            case R.id.edit_mother_occupation:
                if (familyOccType == 1) {
                    if (edit_mother_occu_list != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_mother_occu_list, new int[]{MOTHEROCCUPATION});
                        AppState.getInstance().loadType = 68;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else
                        unableToLoad();
                }
                break;

            case R.id.edit_ancest_org:
                // ancestral_state is built in onViewCreated, so after setup this check always
                // passes.
                if (ancestral_state != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ancestral_state, new int[]{ANCESTRAL_STATE});
                    AppState.getInstance().loadType = 69;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else
                    unableToLoad();
                break;
        }
    }

    // Shown when a selection list has not been loaded
    private void unableToLoad() {
        Config.getInstance().showToast(activity, "Unable to load");
    }

    // Validation function for the Edit Family Detail screen
    private boolean validateFramilyDetFrag() {
        //value
        if (FAMILYVALUE == 0) {
            ValidateMsg = getString(R.string.bas_fam_val);
            return false;
        }
        //type
        if (FAMILYTYPE == 0) {
            ValidateMsg = getString(R.string.bas_fam_type);
            return false;
        }
        //status
        if (FAMILYSTATUS == 0) {
            ValidateMsg = getString(R.string.bas_fam_stat);
            return false;
        }
        //net worth
        if (FAMILYSTATUS == 4) {
            if (FAMILYWORTH == 0) {
                ValidateMsg = getString(R.string.bas_fam_networth);
                return false;
            }
        }

        // Brothers fail in three cases: married set while BROTHERS is 0; BROTHERS 99 with married
        // other than 0 or 99; or married, when not 0 or 99, greater than BROTHERS. For example
        // BROTHERS 2 with married 3 fails, while 3 with 3 passes.
        if (((BROTHERS == 0) && (BROTHERSMARRIED != 0))
                || ((BROTHERS == 99) && (BROTHERSMARRIED != 99) && (BROTHERSMARRIED != 0))
                || ((BROTHERSMARRIED != 0) && (BROTHERSMARRIED != 99) && (BROTHERS < BROTHERSMARRIED))) {
            ValidateMsg = getString(R.string.bas_fam_brot);
            return false;
        }
        // The same three rules apply to sisters; for example SISTERS 99 with SISTERSMARRIED 1
        // fails.
        if (((SISTERS == 0) && (SISTERSMARRIED != 0))
                || ((SISTERS == 99) && (SISTERSMARRIED != 99) && (SISTERSMARRIED != 0))
                || ((SISTERSMARRIED != 0) && (SISTERSMARRIED != 99) && (SISTERS < SISTERSMARRIED))) {
            ValidateMsg = getString(R.string.bas_fam_sist);
            return false;
        }
        return true;
    }


    /**
     * Called by the host after the user picks an entry. It dispatches on the loadType that onClick
     * set, and the value returned by Constants.FillUserSelectedVal becomes the stored code. A
     * loadType not listed here changes nothing.
     */
    public void FillUserSelectedVal(ArrayClass na) {
        switch (AppState.getInstance().loadType) {
            case 60:
                FAMILYVALUE = Constants.FillUserSelectedVal(na, edit_family_value);
                break;

            case 61:
                FAMILYTYPE = Constants.FillUserSelectedVal(na, edit_family_type);
                break;

            case 62:
                FAMILYSTATUS = Constants.FillUserSelectedVal(na, edit_family_status);
                // Choosing any status other than 4 clears the net-worth code and text and hides
                // the row, so no stale worth is sent or checked.
                if (na.getKey() == 4)
                    edit_family_networth_lay.setVisibility(View.VISIBLE);
                else {
                    FAMILYWORTH = 0;
                    edit_family_worth.setText("");
                    edit_family_networth_lay.setVisibility(View.GONE);
                }
                break;
            case 63:
                BROTHERS = Constants.FillUserSelectedVal(na, edit_no_brothers);
                tempArr.clear();
                // 99 hides the married row and sets its code to 0, which passes the 99 rule in
                // validation. Any other count shows the row but keeps the old married code, so
                // validation rejects it if it now exceeds the new count.
                if (na.getKey() == 99) {
                    edit_bro_married.setVisibility(View.GONE);
                    edit_bro_married_parent.setVisibility(View.GONE);
                    BROTHERSMARRIED = 0;
                } else {
                    edit_bro_married.setVisibility(View.VISIBLE);
                    edit_bro_married_parent.setVisibility(View.VISIBLE);
                }
                break;

            case 64:
                BROTHERSMARRIED = Constants.FillUserSelectedVal(na, edit_bro_married);
                break;

            case 65:
                SISTERS = Constants.FillUserSelectedVal(na, edit_no_sisters);
                tempArr.clear();
                // Same handling as for brothers: 99 hides the sisters-married row and zeroes its
                // code.
                if (na.getKey() == 99) {
                    edit_sisters_married.setVisibility(View.GONE);
                    edit_sisters_married_parent.setVisibility(View.GONE);
                    SISTERSMARRIED = 0;
                } else {
                    edit_sisters_married.setVisibility(View.VISIBLE);
                    edit_sisters_married_parent.setVisibility(View.VISIBLE);
                }
                break;

            case 66:
                SISTERSMARRIED = Constants.FillUserSelectedVal(na, edit_sisters_married);
                break;

            case 67:
                FATHEROCCUPATION = Constants.FillUserSelectedVal(na, edit_father_occupation);
                break;

            case 68:
                MOTHEROCCUPATION = Constants.FillUserSelectedVal(na, edit_mother_occupation);
                break;

            case 69:
                ANCESTRAL_STATE = Constants.FillUserSelectedVal(na, edit_ancest_org);
                // 999 shows an emptied typed field for the origin. Any other state hides it, and a
                // hidden field makes the save send "ancestral" as empty.
                if (ANCESTRAL_STATE == 999) {
                    edit_ancest_org_txt.setText("");
                    edit_ancest_org_txt.setVisibility(View.VISIBLE);
                    edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
                } else {
                    edit_ancest_org_txt.setVisibility(View.GONE);
                    edit_ancest_org_txt_parent.setVisibility(View.GONE);
                }
                break;

            case 127:
                FAMILYWORTH = Constants.FillUserSelectedVal(na, edit_family_worth);
                break;

        }
    }

    // Calls a webservice to fetch family details of the user
    private void callWebService() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // The parameter map comes from ApiUrlBuilder with the action "editpproffetch"
                    // and section "6"; the path part is the same encrypted id and version code
                    // used by the save.
                    Call<FamilyDetailsResponse> call = RetroApiCall.fetchprofilefamily(Constants.getOPTOEncrpty(AppState.getInstance().getMemberMatriID(),"~") + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"6", "editpproffetch"})));

                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            try_again_layout.setVisibility(View.VISIBLE);
            try_again_layout.setOnClickListener(this);
        }

    }

    // Loads the list of brothers and sisters
    private void loadBrotherSisterList(int array) {
        String arr[];
        edit_no_bro_sis_list = new ArrayList<>();
        arr = getResources().getStringArray(array);
        // This key order is what the married-picker trimming in onClick depends on: keeping the
        // first count + 2 entries keeps keys 0, 99 and 1 up to the count.
        int arrayVal[] = new int[]{0, 99, 1, 2, 3, 4, 5, 6};
        int i = 0;
        for (String temp : arr) {
            edit_no_bro_sis_list.add(new ArrayClass(arrayVal[i++], temp));
        }

    }

    // Loads the list of Family Value
    private void loadFamilyValueList(int array) {

        String arr[];
        edit_family_value_list = new ArrayList<>();
        arr = getResources().getStringArray(array);
        // Keys run 0 to 4 in label order, and 0 is the "not chosen" value that validation rejects;
        // more than five labels would throw.
        int arrayVal[] = new int[]{0, 1, 2, 3, 4};
        int i = 0;
        for (String temp : arr) {
            edit_family_value_list.add(new ArrayClass(arrayVal[i++], temp));
        }

    }


    // Loads the Family Status list
    private void loadFamilyStatusList(int array) {
        edit_family_status_list = new ArrayList<>();
        String arr[] = getResources().getStringArray(array);
        // Status key 4 is the one that shows the net-worth row and makes net worth required.
        int arrayVal[] = new int[]{0, 1, 2, 3, 4};
        int i = 0;
        for (String temp : arr) {
            edit_family_status_list.add(new ArrayClass(arrayVal[i++], temp));
        }

    }

    // Loads the Family Type list
    private void loadFamilyTypeList(int array) {
        //Family Type
        String arr[];
        edit_family_type_list = new ArrayList<>();
        arr = getResources().getStringArray(array);
        // Four keys, 0 to 3; the type array must not hold more labels than that.
        int arrayVal[] = new int[]{0, 1, 2, 3};
        int i = 0;
        for (String temp : arr) {
            edit_family_type_list.add(new ArrayClass(arrayVal[i++], temp));
        }

    }

    // Occupation for Father
    private void loadFatherOccupation(int array) {
        edit_father_occu_list = new ArrayList<>();
        String arr[];
        arr = getResources().getStringArray(array);
        // Used only in list mode; the picked key is sent as the first part of "fatherocc".
        int arrayVal[] = new int[]{0, 1, 2, 3, 4, 5, 6};
        int i = 0;
        for (String temp : arr) {
            edit_father_occu_list.add(new ArrayClass(arrayVal[i++], temp));
        }

    }

    // Occupation for Mother
    private void loadMotherOccupation(int array) {
        edit_mother_occu_list = new ArrayList<>();
        String arr[];
        arr = getResources().getStringArray(array);
        // Same seven keys as the father list; the picked key is sent as the first part of
        // "motherocc".
        int arrayVal[] = new int[]{0, 1, 2, 3, 4, 5, 6};
        int i = 0;
        for (String temp : arr) {
            edit_mother_occu_list.add(new ArrayClass(arrayVal[i++], temp));
        }

    }



}
