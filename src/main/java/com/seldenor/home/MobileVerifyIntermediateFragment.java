/*
 * Shows the member's stored phone number, lets them keep it or switch to edit mode to change the
 * country code and number, checks the input, and posts an edit-contact request. onViewCreated
 * binds the views and then schedules a profile-contact request (code 1302), whose reply fills the
 * fields and sets ext_countrycode and ext_mobileno. The confirm button's text at click time picks
 * the flow. Text "Confirm", or a number equal to the existing one, sends SDUCONFIRM; any other
 * number is sent as a new one, and success opens UpdateNumberConfirm. Both requests are posted
 * with a delay and answered through onReceiveResult, keyed by request code.
 */
package com.seldenor.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.registration.RegistrationRequestValues;
import com.seldenor.common.MobileVerificationRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.CommonResponse;
import parser.ProfileActionResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class MobileVerifyIntermediateFragment extends Fragment implements View.OnClickListener, RetrofitBase.ApiResponseListener {

    private Context mContext;
    /**
     * The anonymous runnables pass this field to enqueueRequest, so both replies reach this
     * fragment's onReceiveResult.
     */
    private final RetrofitBase.ApiResponseListener mListener = this;

    private EditText mobile_no;
    private TextView country_code;


    private TextView edit_btn;

    private View view;

    private ArrayAdapter<String> edit_countrycode_adapter;
    /**
     * Static, so these values are shared by all instances and outlive a single fragment;
     * new_countrycode can still hold an earlier value when the digit search on a later click finds
     * nothing.
     */
    private static String ccode, new_countrycode;
    private static String new_mobileno = "";
    /**
     * Set only when a country is picked in the dialog: the entry split at "(", so element 0 is the
     * text before the first parenthesis. verifynewmobileno reads it for the United States and
     * Canada rule.
     */
    private String[] selectedcountry;
    private String[] mCountryArray;
    private TextView header_text, header_text2;
    private ArrayMap<String, String> nameValuePairs;
    /**
     * ext_countrycode and ext_mobileno come from the 1302 reply; verifyType is the button text
     * captured on the confirm click and read again when the 1304 reply arrives.
     */
    private String ext_countrycode, verifyType, ext_mobileno;
    private TextView sendingotp;
    private RelativeLayout verify_container;
    private LinearLayout mProgressBar;
    private ProgressBar progress;
    private TextView verify_confirm_btn;
    /**
     * First digit of the new number, used only by the India (91) rule in verifynewmobileno.
     */
    private int mobile_no_subint;


    /*
    * Fragment Instance creation.
    */
    public static MobileVerifyIntermediateFragment newInstance(Activity activity) {
        MobileVerifyIntermediateFragment fragment = new MobileVerifyIntermediateFragment();

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mobile_no = view.findViewById(R.id.verify_mobile_no);
        verify_confirm_btn = view.findViewById(R.id.verify_mobile_confirm_btn);
        edit_btn = view.findViewById(R.id.mobile_no_edit);
        header_text = view.findViewById(R.id.header_text);
        header_text2 = view.findViewById(R.id.header_text2);
        country_code = view.findViewById(R.id.verify_country_code);
        mProgressBar = view.findViewById(R.id.ProgressBar);
        verify_container = view.findViewById(R.id.verify_container);
        progress = view.findViewById(R.id.progress);
        sendingotp = view.findViewById(R.id.progress_msg);

        // Must follow the findViewById calls, because it toggles verify_container and progress.
        // loadCountryCode relies on mContext, which is set in onAttach.
        call_contact_details();
        loadCountryCode();

        // The country code is never typed: with no input type and no key listener it can only
        // change through the country dialog.
        country_code.setInputType(InputType.TYPE_NULL);
        country_code.setKeyListener(null);

        // The country code field gets its click listener only in edit mode, so the dialog cannot
        // open before Edit is pressed.
        edit_btn.setOnClickListener(this);
        verify_confirm_btn.setOnClickListener(this);

        header_text.setText("Welcome back " + AppState.getInstance().getMemberName() + "!");
        header_text2.setText(getResources().getString(R.string.confirm_mobile_no));

        // This map is reused across submissions and is cleared before each one.
        nameValuePairs = new ArrayMap<>(2);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field as well as returned.
        view = inflater.inflate(R.layout.mobile_verification_after_30days, container, false);
        return view;
    }

    /*
    * onAttach() - assign fragment context to Activity Context
    * */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Later cast to Activity for hiding the keyboard and finishing, so the host must be an
        // Activity.
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Edit mode makes both fields editable, enables the country dialog and changes the button
        // text to verify_btn; that text later steers callVerifyMobileAPI and the 1304 handling.
        if (id == R.id.mobile_no_edit) {
            country_code.setFocusableInTouchMode(true);
            mobile_no.setFocusableInTouchMode(true);
            country_code.setOnClickListener(this);
            verify_confirm_btn.setText(getResources().getString(R.string.verify_btn));
            header_text2.setText(getResources().getString(R.string.new_mobile_no_verify));
            mobile_no.requestFocus();
            mobile_no.setSelection(mobile_no.getText().length());

            AnalyticsManager.sendEvent("ConfirmMobile", "Interemdiate","Edit");
        }else if(id == R.id.verify_country_code){
            AlertDialog.Builder mCountryDialog = new AlertDialog.Builder(mContext);
            mCountryDialog.setTitle("Country Code");
            // Checked index -1 means no row is preselected; `which` indexes mCountryArray because
            // the adapter was built from that same array.
            mCountryDialog.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Takes the first run of digits, with an optional leading minus. For an entry
                    // such as "India (91)" the code is 91, the field shows "+(91)" and
                    // selectedcountry[0] is "India ". With no digits, nothing changes, but the
                    // dialog still closes.
                    Pattern p = Pattern.compile("-?\\d+");
                    Matcher m = p.matcher(mCountryArray[which]);
                    if (m.find()) {
                        ccode = m.group();
                        country_code.setText("+("+ccode+")");
                        selectedcountry = mCountryArray[which].split("\\(");
                    }
                    dialog.cancel();

                }
            });

            AlertDialog mCountryAlert = mCountryDialog.create();
            mCountryAlert.show();
        }
        else if (id == R.id.verify_mobile_confirm_btn) {
            // Captured before the request because the reply handler compares it with "Confirm" and
            // "Verify".
            verifyType = verify_confirm_btn.getText().toString();
            Config.getInstance().hideSoftKeyboard((Activity) mContext);

            // Pulls the digits back out of the displayed text, either "+ 91 " from the 1302 reply
            // or "+(91)" from the dialog.
            Pattern p = Pattern.compile("-?\\d+");
            Matcher m = p.matcher(country_code.getText().toString());
            if (m.find()) {
                new_countrycode = m.group();
            }

            new_mobileno = mobile_no.getText().toString();
            // Checks in order: empty code field shows a toast, empty number shows a field error,
            // and only then are both parsed values required to be non-empty.
            if (country_code.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(mContext, "Enter Country code", Toast.LENGTH_SHORT).show();
            } else if (mobile_no.getText().toString().equalsIgnoreCase("")) {
                mobile_no.setError("Enter mobile number");
            } else if ((new_countrycode != null) && (new_mobileno != null) && !new_mobileno.equalsIgnoreCase("") && !new_countrycode.equalsIgnoreCase("")) {
                try {
                    // A failed format check or no network means nothing is sent.
                    // MOBILE_VERIFY_CLOSE is stored once the request is scheduled, before any
                    // reply.
                    if (verifynewmobileno()) {
                        if (Config.getInstance().isNetworkAvailable()) {
                            callVerifyMobileAPI(verify_confirm_btn.getText().toString());
                            PreferenceStore.putValue("MOBILE_VERIFY_CLOSE", 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sent on every confirm click, whether or not a request was made.
            AnalyticsManager.sendEvent("ConfirmMobile", "Interemdiate","Confirm");
        }
    }


    /**
     * To Fetch the country Code list
     */
    private void loadCountryCode() {

        // Keeps each entry whose value text, before its first "=", contains a digit; the whole
        // value string is what the dialog lists.
        ArrayList<String> mCountryCodeList = new ArrayList<>();

        Set<Map.Entry> mDefaultCCList = (Set<Map.Entry>) LocalData.getDynamicArray(mContext, 6, null, false);
        String[] ccstr = null;

        for (Map.Entry newlabel : mDefaultCCList) {
            ccstr = newlabel.getValue().toString().split("=");
            if (!ccstr[0].equalsIgnoreCase("")) {
                Pattern pat = Pattern.compile("-?\\d+");
                Matcher match = pat.matcher(ccstr[0]);
                if (match.find())
                    mCountryCodeList.add(newlabel.getValue().toString());
            }
        }

        // Array order follows the set's iteration order and becomes the dialog order.
        mCountryArray = mCountryCodeList.toArray(new String[mCountryCodeList.size()]);

        edit_countrycode_adapter = new ArrayAdapter<>(mContext, R.layout.editmobile_spinner, mCountryArray);

    }

    /*
     * Fetching Contact Details using ProfileAction API
     */
    private void call_contact_details() {

        // Hides the form and shows the spinner, then posts the request on a Handler of the calling
        // thread after 1000 ms; request code 1302 routes the reply to onReceiveResult.
        if (Config.getInstance().isNetworkAvailable()) {
            verify_container.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new BMThread() {
                @Override
                public void run() {

                    StringBuilder urlBuilder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                    // The URL key starts with appendMatriId joined by "~" and then APPVERSIONCODE;
                    // the member ID is upper-cased for PROFILECONTACTINFO.
                    Call<ProfileActionResponse> mProfileApiResponse = SearchResultFragment.RetroApiCall.modifycontactdet(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().
                            buildUrl("PROFILECONTACTINFO", new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));
                    RetrofitBase.ApiClient.getInstance().enqueueRequest(mProfileApiResponse, mListener, 1302);
                }
            }, 1000);

        } else {
            Config.getInstance().reportNetworkProblem();
            progress.setVisibility(View.GONE);
        }
    }

    /*
     * Checking the new mobile number's format based on subint and length values
     */
    private boolean verifynewmobileno() {
        // Rules are tried in order and the first match decides; each failure sets an error on the
        // number field and returns false.
        boolean validmobno = false;
        if (new_mobileno != null && !new_mobileno.equals("") && new_mobileno.length() > 0) {
            // Reads the first character as a digit; a non-digit such as "+" throws
            // NumberFormatException.
            mobile_no_subint = Integer.parseInt(new_mobileno.substring(0, 1));
        }
        if (new_mobileno != null && !new_mobileno.equals("")) {
            // Here a true result from checkMobileNoFormat is treated as a format error.
            if (Config.getInstance().checkMobileNoFormat(new_mobileno)) {
                String error = getResources().getString(R.string.mobile_number_length);
                mobile_no.setError(error);
            } else if ((new_countrycode.equals("971") || new_countrycode.equals("61") || new_countrycode.equals("60")) && new_mobileno.length() < 9) {
                String error = getResources().getString(R.string.enter_valid_mobile_no);
                mobile_no.setError(error);
            } else if ((new_countrycode.equals("65") || new_countrycode.equals("44")) && new_mobileno.length() < 8) {
                String error = getResources().getString(R.string.enter_valid_mobile_no);
                mobile_no.setError(error);
            } else if (new_countrycode.equals("91") && !(mobile_no_subint == 6 || mobile_no_subint == 7 || mobile_no_subint == 8 || mobile_no_subint == 9)) {
                String error = getResources().getString(R.string.mobile_number_length);
                mobile_no.setError(error);
            } else if (new_mobileno.length() == 10) {
                validmobno = true;
            } else if (new_countrycode.equals("91")) {
                String error = getResources().getString(R.string.reg_phone_india);
                mobile_no.setError(error);
            } else if (selectedcountry != null && selectedcountry[0] != null && (selectedcountry[0].trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada"))) {
                String error = getResources().getString(R.string.reg_phone_india);
                mobile_no.setError(error);
            } else {
                validmobno = true;
            }
        } else {
            mobile_no.setError("Enter new mobile number");
        }
        return validmobno;
    }


    /** To verify SDU Mobile number
     *
     */
    private void callVerifyMobileAPI(String verify_confirm_type) {
        try {
            // Cleared so keys from an earlier submission, such as SDUCONFIRM, are not sent again.
            nameValuePairs.clear();

            /**
             * Two scenarios. User click confirm mobile number from SDU/Pre SDU
             * While both time we are calling same API for verify OTP enabled/Disabled
             */
            if (verify_confirm_type.equalsIgnoreCase("Confirm")  || new_mobileno.equalsIgnoreCase(ext_mobileno)) {
                nameValuePairs.put("SDUCONFIRM", "1");
                verify_container.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                sendingotp.setText(getResources().getString(R.string.app_loading));
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                sendingotp.setVisibility(View.VISIBLE);
                verify_container.setVisibility(View.GONE);
                sendingotp.setText("You will receive an OTP on \n"+new_countrycode + " " + new_mobileno + " shortly");
            }

            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            // Falls back to MobileVerificationRequest.tokenId when the member has no token.
            if (!AppState.getInstance().getMemberTokenID().equals("")) {
                nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            } else {
                nameValuePairs.put("TOKENID", MobileVerificationRequest.tokenId);
            }
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
            if (ext_mobileno != null && !ext_mobileno.equals("")) {
                nameValuePairs.put("EXISTINGMOBILENO", ext_mobileno);
            }
            if (new_mobileno != null && !new_mobileno.equals("")) {
                nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
            }
            // ext_countrycode still carries the trailing space added while parsing the 1302 reply,
            // and is encrypted with it.
            if (ext_countrycode != null && !ext_countrycode.equals("")) {
                nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(ext_countrycode, ""));
            }
            if (new_countrycode != null && !new_countrycode.equals("")) {
                // Of the fields, only the new country code is also URL-encoded; an encoding
                // failure is caught below.
                nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""),"UTF-8"));
            }
            nameValuePairs.put("EDITPHONE", "1");
            String mLanguage;
            /*update based on user locale for other than English*/
            if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
                mLanguage = "tm";
            } else {
                mLanguage = "en";
            }


            nameValuePairs.put("Lang", mLanguage);

            // The handler is stored in HomeScreen's static field. The runnable reads
            // nameValuePairs when it runs after 500 ms, so the map must not change in between.
            HomeScreen.handler = new Handler();
            HomeScreen.handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    StringBuilder urlBuilder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                    Call<CommonResponse> mApiResponse = SearchResultFragment.RetroApiCall.editcontactinfo(urlBuilder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    RetrofitBase.ApiClient.getInstance().enqueueRequest(mApiResponse, mListener, 1304);

                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReceiveError(int requestCode, String msg) {
        /**
         * no need to write anything here*/
    }

    @Override
    public void onReceiveResult(int requestCode, Response result, String retro_method) {
        // A null response is ignored for both codes.
        if (result != null) {
            switch (requestCode) {
                case 1302: {
                    try {

                        verify_container.setVisibility(View.VISIBLE);

                        String mob_country_code;
                        ProfileActionResponse mParser = (ProfileActionResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(result, ProfileActionResponse.class);

                        if (mParser.PHONEDET.COUNTRYCODE != null && mParser.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                            mob_country_code = Config.getInstance().getDecryptedPhoneDetails(mParser.PHONEDET.COUNTRYCODE) + " ";
                        } else {
                            mob_country_code = Config.getInstance().getDecryptedPhoneDetails(mParser.PHONEDET.COUNTRYCODE) + " ";
                        }
                        // A trailing space is added: a decrypted "91" is stored as "91 " and shown
                        // as "+ 91 ", and the confirm click recovers 91 from it.
                        ext_countrycode = mob_country_code;

                        country_code.setText("+ " + mob_country_code);
                        if (mParser.PHONEDET.PHONENO != null && mParser.PHONEDET.PHONENO.trim().length() > 0) {
                            if (mParser.PHONEDET.PHONENO.trim().equals("0")) {
                                String landline_phone_no;
                                landline_phone_no = mob_country_code + Config.getInstance().getDecryptedPhoneDetails(mParser.PHONEDET.AREACODE) + " " + Config.getInstance().getDecryptedPhoneDetails(mParser.PHONEDET.PHONENO);
                                ext_mobileno = landline_phone_no;
                                mobile_no.setText(Constants.fromAppHtml(landline_phone_no));
                            }
                        }
                        // Assigned after the landline branch, so a present mobile number overrides
                        // any landline value.
                        if (mParser.PHONEDET.MOBILENO != null && mParser.PHONEDET.MOBILENO.trim().length() > 0) {
                            ext_mobileno = Config.getInstance().getDecryptedPhoneDetails(mParser.PHONEDET.MOBILENO);
                            mobile_no.setText(Constants.fromAppHtml(ext_mobileno));
                        }

                        // The fields stay read-only until Edit is pressed.
                        mobile_no.setFocusableInTouchMode(false);
                        country_code.setFocusableInTouchMode(false);
                    } catch (Exception e) {
                        progress.setVisibility(View.GONE);
                        Config.getInstance().reportNetworkProblem();
                    }
                }
                break;

                case 1304: {
                    // The form is shown again before the outcome is checked, whatever the result.
                    mProgressBar.setVisibility(View.GONE);
                    verify_container.setVisibility(View.VISIBLE);
                    CommonResponse verify_mobile_parser = null;
                    try {
                        verify_mobile_parser = (CommonResponse) RetrofitBase.ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Success is RESPONSECODE 1 with ERRCODE 0. A confirmed or unchanged number
                    // finishes the host activity; a "Verify" submission hands the new number and
                    // code to UpdateNumberConfirm and marks FromPage_SDU.
                    if (verify_mobile_parser != null && verify_mobile_parser.RESPONSECODE == 1 && verify_mobile_parser.ERRCODE == 0) {
                        if (verifyType.equals("Confirm") || new_mobileno.equalsIgnoreCase(ext_mobileno)) {
                            Activity activity = (Activity) mContext;
                            activity.finish();
                        } else if (verifyType.equals("Verify")) {
                            RegistrationRequestValues.mobileNo = new_mobileno;
                            Intent updatephone = new Intent(mContext, UpdateNumberConfirm.class);
                            updatephone.putExtra("phonedet", new_mobileno);
                            updatephone.putExtra("passcountrycode", new_countrycode);
                            PreferenceStore.putValue("FromPage_SDU", "SDU");

                            startActivity(updatephone);
                            Activity activity = (Activity) mContext;
                            activity.finish();
                        }

                    } else if (verify_mobile_parser != null && verify_mobile_parser.RESPONSECODE == 2 && verify_mobile_parser.ERRCODE == 2) {
                        new_mobileno = "";
                        if (verify_mobile_parser.MESSAGE != null && !verify_mobile_parser.MESSAGE.equalsIgnoreCase("")) {
                            sendingotp.setText(verify_mobile_parser.MESSAGE);
                        } else {
                            sendingotp.setText(getResources().getString(R.string.update_failed));
                        }
                        progress.setVisibility(View.GONE);

                    } else if (verify_mobile_parser != null && verify_mobile_parser.ERRCODE == 69) {
                        Intent verify_frd_mob = new Intent(mContext, UpdateNumberConfirm.class);
                        verify_frd_mob.putExtra("FraurdmobNumber", "69");
                        PreferenceStore.putValue("FromPage_SDU", "SDU");

                        startActivity(verify_frd_mob);
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    } else {
                        new_mobileno = "";
                        sendingotp.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        if (verify_mobile_parser != null && verify_mobile_parser.MESSAGE != null && !verify_mobile_parser.MESSAGE.equalsIgnoreCase("")) {
                            sendingotp.setText(verify_mobile_parser.MESSAGE);
                            Toast.makeText(getActivity(), Constants.fromAppHtml(verify_mobile_parser.MESSAGE), Toast.LENGTH_SHORT).show();
                        } else {
                            sendingotp.setText(getResources().getString(R.string.update_failed));
                            Toast.makeText(getActivity(), Constants.fromAppHtml(getActivity().getResources().getString(R.string.update_failed)), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        }
    }
}
