/*
 * Verifies the member's mobile number inside a popup activity, either by PIN or by missed call,
 * and lets the member change the number first. Clicks from the layout reach VerifyAction, which
 * either switches panels through the three observable flags and the views, or posts a Retrofit
 * call tagged with a request code (1249 resend PIN, 1009 PIN check, 1150 missed-call check, 1304
 * number edit). ApiClient returns each result to onReceiveResult, which branches on that same
 * code. State is shared through AppState's current number and country code, through static request
 * holders filled just before a call, and through the new number fields that edit_done sets and the
 * 1304 result commits. A successful edit can register an SMS receiver that types in the PIN, and
 * onDestroy cancels calls and removes that receiver.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.UiUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BmToast;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.MobileverifyPopupBinding;
import com.seldenor.editprof.EditProfileParams;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegistrationVerifyfrag;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.login.LoginDetails;
import com.seldenor.registration.RegistrationStepChoices;
import com.seldenor.registration.RegistrationProfileDetails;
import com.seldenor.common.MobileVerificationRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.OutputMessageResponse;
import parser.ResendPinResponse;
import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * Acts as its own ApiResponseListener, so every call it enqueues reports back to onReceiveResult
 * or onReceiveError with the request code it was sent under.
 */
public class MobileVerificationPopup extends Activity implements RetrofitBase.ApiResponseListener {
    /**
     * Written only by the country-code picker, and only to fill the edit field's text; edit_done
     * reads the code back from that text, not from this field.
     */
    private static String ccode;
    private static final String TAG = LogBuilder.makeLogTag("MobileVerificationPopup");
    /**
     * Constructed with the activity, so it posts to the main thread; each network call waits 500
     * ms on it before it is built and enqueued, except the PIN check.
     */
    private final Handler handler = new Handler();
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Holds a reference to the activity for the anonymous Runnables, where "this" would mean the
     * Runnable rather than the listener.
     */
    private final RetrofitBase.ApiResponseListener mListener = this;
    /**
     * Backed by mCountryArray, so the index the picker dialog passes back indexes mCountryArray
     * directly.
     */
    private ArrayAdapter<String> edit_countrycode_adapter;
    private String[] mCountryArray;
    private MobileverifyPopupBinding mob_binding;
    private ExceptionTrack exceptiontrack;
    /**
     * Created only by resendpin and cancelled by the 1249 result or the 1249 error, so it stays up
     * until one of them arrives.
     */
    private ProgressDialog progress;
    /**
     * Set by edit_done from the edit field and read again by the 1304 result, where it is parsed
     * into AppState.COUNTYCODE; it must not change while that request is in flight.
     */
    private String new_countrycode;
    /**
     * Set by edit_done and committed to AppState.MOBILENO only when the 1304 edit succeeds.
     */
    private String new_mobileno;
    /**
     * Remains null until an edit succeeds with READ_SMS granted, so onDestroy and later edits
     * check for null before unregistering.
     */
    private BroadcastReceiver smsreceiver;
    /**
     * Created once in onCreate and reused by every edit; each edit puts its keys again before the
     * 1304 request is posted.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Set by the call_now button and consumed once in onResume, so the missed-call check runs when
     * the member comes back from the dialer.
     */
    private boolean missed_call_verify = false;

    /**
     * Bound in the layout; set to false while the number is being edited and back to true after a
     * valid edit or on opening the missed-call panel.
     */
    public final ObservableBoolean verifyopt_visibility = new ObservableBoolean(true);
    /**
     * Bound in the layout; true only while the missed-call panel is open.
     */
    public final ObservableBoolean missedcall_visibility = new ObservableBoolean(false);
    /**
     * Bound in the layout; cleared only while the number edit panel is showing.
     */
    public final ObservableBoolean verify_visibility = new ObservableBoolean(true);


    /**
     * Shows a progress dialog at once, then builds the ResendPin request 500 ms later and enqueues
     * it under code 1249. The dialog is closed by the matching case in onReceiveResult or by
     * onReceiveError. The first path argument is whatever appendMatriId writes with the "~"
     * separator, followed by the app version code.
     */
    private void resendpin() {
        progress = ProgressDialog.show(this, getResources().getString(R.string.registration), getResources().getString(R.string.generate_pin), true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder urlBuilder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                Call<ResendPinResponse> call = RetroApiCall.getResendpinAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ResendPin")));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1249);
                // This call is also kept in ApiClient.pendingCalls, which the PIN check,
                // missed-call and edit calls are not.
                ApiClient.pendingCalls.add(call);
            }
        }, 500);
    }

    /**
     * Runs the checks in order and stops at the first one that fails, putting its message on the
     * edit hint; it returns true only when every check passes. Example: code "91" and "98765432"
     * is 8 characters, so it gets past the length-below-8 test, then fails the 10-digit rule and
     * shows reg_phone_india; the same number with code "44" passes as long as checkMobileNoFormat
     * returns false.
     */
    private boolean verifynewmobileno() {
        boolean flag = false;
        if (new_mobileno.equals("") || new_mobileno == null) {
            mob_binding.editmobileHint.setError("Enter new mobile number");
        } else if (Config.getInstance().checkMobileNoFormat(new_mobileno) || new_mobileno.length() < 8) {
            String numVerifyMsg = getResources().getString(R.string.mobile_number_length);
            mob_binding.editmobileHint.setError(numVerifyMsg);
        } else if (new_mobileno.length() != 10 && new_countrycode.equals("91")) {
            String errorMsg = getResources().getString(R.string.reg_phone_india);
            mob_binding.editmobileHint.setError(errorMsg);
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Dispatches by the clicked view's id; onCreate passes this activity to the layout with
     * setAction, which lets the layout route clicks here.
     */
    public void VerifyAction(View view) {
        switch (view.getId()) {

            // Switches to edit mode. All three panel flags are cleared, and the edit field is
            // filled with the current number with the cursor placed after its last character.
            case R.id.displaymobile:
                verifyopt_visibility.set(false);
                verify_visibility.set(false);
                missedcall_visibility.set(false);
                mob_binding.editMobile.setVisibility(View.VISIBLE);
                mob_binding.editMobileno.setText(AppState.getInstance().MOBILENO);
                mob_binding.editMobileno.setSelection(AppState.getInstance().MOBILENO.length());
                mob_binding.editCountrycode.setText("+(" + AppState.getInstance().COUNTYCODE + ")");
                mob_binding.editMobileno.requestFocus();
                break;

            // Works only when the network is available, and does nothing otherwise. The shared
            // request fields are filled from AppState before resendpin posts the ResendPin call.
            case R.id.resend_pin:
                if (Config.getInstance().isNetworkAvailable()) {
                    LoginDetails.password = RegistrationProfileDetails.password;
                    // MobileVerificationRequest.memberId is set twice. The member ID assigned a few lines later is the value
                    // that stays.
                    MobileVerificationRequest.memberId = com.seldenor.common.MobilePinVerification.memberId;
                    MobileVerificationRequest.mobileNumber = String.valueOf(AppState.getInstance().MOBILENO);
                    MobileVerificationRequest.countryCode = AppState.getInstance().COUNTYCODE;
                    MobileVerificationRequest.memberId = AppState.getInstance().getMemberMatriID();
                    // The encrypted ID is derived from the same matri ID assigned to memberId just
                    // above.
                    MobileVerificationRequest.encId = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
                    MobileVerificationRequest.tokenId = AppState.getInstance().getMemberTokenID();

                    resendpin();
                }
                break;

            // Opens the missed-call panel and hides the verify options and the PIN hint. The hint
            // text puts the number to call and the member's own "code number" into missedcall_txt,
            // then adds a fixed English ending.
            case R.id.verifyMissedcall:
                verify_visibility.set(true);
                verifyopt_visibility.set(true);
                missedcall_visibility.set(true);
                mob_binding.mobilePinno.clearFocus();
                mob_binding.missedcallLayout.setVisibility(View.VISIBLE);
                Resources res = getResources();
                String mobile_num = AppState.getInstance().COUNTYCODE + " " + AppState.getInstance().MOBILENO;
                String missed_call_msg = res.getString(R.string.missedcall_txt, RegistrationVerifyfrag.customer_mobile_number, mobile_num);
                missed_call_msg += " to proceed further.";
                mob_binding.missedcallHint.setText(Constants.fromAppHtml(missed_call_msg));
                mob_binding.verifyoptions.setVisibility(View.GONE);
                mob_binding.pinHint.setVisibility(View.GONE);
                break;

            // Undoes the missed-call panel and puts focus back on the PIN field.
            case R.id.call_close:
                missedcall_visibility.set(false);
                verify_visibility.set(true);
                mob_binding.mobilePinno.requestFocus();
                mob_binding.missedcallHint.setText("");
                mob_binding.verifyoptions.setVisibility(View.VISIBLE);
                mob_binding.pinHint.setVisibility(View.VISIBLE);
                break;

            // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
            // flag makes onResume send the missed-call check when the member returns.
            case R.id.call_now:
                missed_call_verify = true;
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + RegistrationVerifyfrag.customer_mobile_number));
                startActivity(callIntent);
                break;

            // Opens a single-choice list with nothing preselected (-1). The chosen entry's first
            // run of digits, with an optional leading minus, becomes the code: an entry like
            // "India (+91)" yields "91" and shows "+(91)". When an entry has no digits the field
            // stays as it was, but the dialog still closes.
            case R.id.edit_countrycode:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.reglabel_ccode));
                builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        Pattern p = Pattern.compile("-?\\d+");
                        Matcher m = p.matcher(mCountryArray[item]);
                        if (m.find()) {
                            ccode = m.group();
                            mob_binding.editCountrycode.setText("+(" + ccode + ")");
                        }
                        dialog.cancel();
                    }
                });
                builder.create().show();
                break;

            // Sends the missed-call check 500 ms after the tap under code 1150, the same request
            // onResume sends after the dialer.
            case R.id.tap_done:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder urlBuilder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                        Call<OutputMessageResponse> call = RetroApiCall.getmissedcallverAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification")));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1150);

                    }
                }, 500);
                break;

            // Reads the code back from the field text, so "+(91)" yields "91". If the text has no
            // digits, new_countrycode keeps the value it had before.
            case R.id.edit_done:
                Config.getInstance().hideSoftKeyboard(this);
                Pattern p = Pattern.compile("-?\\d+");
                Matcher m = p.matcher(mob_binding.editCountrycode.getText().toString());
                if (m.find()) {
                    new_countrycode = m.group();
                }

                new_mobileno = mob_binding.editMobileno.getText().toString();
                if (!new_countrycode.equalsIgnoreCase("")
                        && new_countrycode != null && verifynewmobileno()) {
                    // Nothing happens when offline. Once online, the display shows the new number
                    // right away; if the 1304 edit fails, the result handler puts the AppState
                    // number back.
                    if (Config.getInstance().isNetworkAvailable()) {
                        verifyopt_visibility.set(true);
                        verify_visibility.set(true);
                        missedcall_visibility.set(false);
                        mob_binding.editMobile.setVisibility(View.GONE);
                        mob_binding.displaymobile.setText("");
                        mob_binding.displaymobile.append("+" + new_countrycode);
                        mob_binding.displaymobile.append(" " + new_mobileno);

                        Util.MemberIdRequestParam.putMemberId("ID", nameValuePairs);
                        nameValuePairs.put("OUTPUTTYPE", "2");
                        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
                        EditProfileParams.putEncId("ENCID", nameValuePairs);
                        nameValuePairs.put("TOKENID", MobileVerificationRequest.tokenId);
                        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                        // Number and country values go through encryptmymobilenumber. The existing
                        // values are added only when AppState holds a non-empty number and a
                        // non-zero country code.
                        if (AppState.getInstance().MOBILENO != null && !AppState.getInstance().MOBILENO.equals("")) {
                            nameValuePairs.put("EXISTINGMOBILENO", Config.getInstance().encryptmymobilenumber(AppState.getInstance().MOBILENO, ""));
                        }
                        if (new_mobileno != null && !new_mobileno.equals("")) {
                            nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
                        }
                        if (AppState.getInstance().COUNTYCODE != 0) {
                            nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(String.valueOf(AppState.getInstance().COUNTYCODE), ""));
                        }
                        // Only the new country code is also URL-encoded as UTF-8. If that throws,
                        // the exception is logged and the key is left out, but the request is
                        // still sent.
                        try {
                            if (new_countrycode != null && !new_countrycode.equals("")) {
                                nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));
                            }
                        } catch (Exception e) {
                            exceptiontrack.TrackLog(e);
                        }
                        nameValuePairs.put("EDITPHONE", "1");
                        nameValuePairs.put("FROMREG", "1");
                        // Device language "ta" is sent as "tm", and every other language as "en".
                        String Lang = Constants.getcurrentlocaleofdevice(1);
                        if (Lang.equals("ta"))
                            Lang = "tm";
                        else
                            Lang = "en";
                        nameValuePairs.put("Lang", Lang);
                        // Posts the edit 500 ms later under code 1304, sending the map itself as
                        // the request parameters.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder urlBuilder = new StringBuilder();
                                RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                                Call<CommonResponse> call = RetroApiCall.editcontactinfo(urlBuilder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1304);
                            }
                        }, 500);
                    }
                }
                break;

            // Checks the PIN locally: it must not be empty and must be exactly 6 digits. Only
            // then are the PIN, the member and the number shown stored where the PhoneVerify
            // request is built from.
            case R.id.mobileVerify:
                Config.getInstance().hideSoftKeyboard(this);
                boolean error = false;
                String errormessage = "";
                // Example: "12345" or "12a456" gets enter_six_digit_pin, and "" gets enter_pin_no.
                // "012345" passes and is stored as the int 12345, so the leading zero is lost.
                String verifypin = Util.FieldText.trimmedText(mob_binding.mobilePinno);
                if (verifypin.length() == 0) {
                    error = true;
                    errormessage = getResources().getString(R.string.enter_pin_no);
                } else if (verifypin.length() != 6 || !verifypin.matches("[0-9]+")) {
                    error = true;
                    errormessage = getResources().getString(R.string.enter_six_digit_pin);
                } else {
                    // Both the length and the content are checked above, so parseInt gets six
                    // digits here.
                    com.seldenor.common.MobilePinVerification.pin = Integer.parseInt(verifypin);
                    com.seldenor.common.MobilePinVerification.memberId = AppState.getInstance().getMemberMatriID();
                    com.seldenor.common.MobilePinVerification.mobileNumber = AppState.getInstance().MOBILENO;
                }

                if (error) {
                    if (!errormessage.equals(""))
                        BmToast.DisplayToast(this, errormessage, Toast.LENGTH_LONG);
                } else {
                    // run() is called directly, so this call is built and enqueued at once on the
                    // current thread, with no 500 ms delay and no progress dialog, unlike the
                    // other requests.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder urlBuilder = new StringBuilder();
                            RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                            Call<CommonResponse> call = RetroApiCall.getphoneverifyAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PhoneVerify", "")));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1009);
                        }
                    };
                    runnable.run();
                }

                break;
        }
    }

    /**
     * Builds the popup: slide animations, data binding with this activity as the action target,
     * and no closing on outside taps. It then builds the country list for the picker and fills the
     * display and edit fields from AppState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        mob_binding = DataBindingUtil.setContentView(this, R.layout.mobileverify_popup);
        mob_binding.setAction(this);
        setFinishOnTouchOutside(false);

        exceptiontrack = ExceptionTrack.getInstance();
        // Starts with room for 2 entries and grows as edit_done adds its parameters.
        nameValuePairs = new ArrayMap<>(2);
        ArrayList<String> list = new ArrayList<String>();

        // Keeps only entries whose value has non-empty, digit-bearing text before its first "=",
        // and stores the whole value string. Example: "X 91=Y" is kept as "X 91=Y", while "=Z" and
        // "Abc=1" are dropped.
        Set<Map.Entry<String, Object>> keyset = LocalData.getDynamicArray(getApplicationContext(), 6, null, false);
        for (Map.Entry<String, Object> entry : keyset) {
            String[] Array = entry.getValue().toString().split("=");
            if (!Array[0].equalsIgnoreCase("")) {
                Pattern p = Pattern.compile("-?\\d+");
                Matcher m = p.matcher(Array[0]);
                if (m.find()) {
                    list.add(entry.getValue().toString());
                }
            }
        }
        // The missed-call option is shown only when RegistrationStepChoices.countryId is 98. After the number is edited, the
        // 1304 handler decides this again by country code 91 instead.
        if (RegistrationStepChoices.countryId != 98) {
            mob_binding.verifyMissedcall.setVisibility(View.GONE);
            findViewById(R.id.or_view).setVisibility(View.GONE);
        } else {
            mob_binding.verifyMissedcall.setVisibility(View.VISIBLE);
            findViewById(R.id.or_view).setVisibility(View.VISIBLE);
        }
        // The array is sized to the filtered list, so the picker index and the adapter position
        // line up.
        mCountryArray = new String[list.size()];
        mCountryArray = list.toArray(mCountryArray);
        edit_countrycode_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);
        mob_binding.displaymobile.append("+" + AppState.getInstance().COUNTYCODE);
        mob_binding.displaymobile.append(" " + AppState.getInstance().MOBILENO);
        mob_binding.editCountrycode.setText("+(" + AppState.getInstance().COUNTYCODE + ")");
        mob_binding.editMobileno.setText(AppState.getInstance().MOBILENO);
        // Any typing clears the error that verifynewmobileno put on the hint.
        mob_binding.editMobileno.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mob_binding.editmobileHint.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Skips the superclass and reports every key as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Cancels outstanding calls so no result arrives after the activity is gone, and unregisters
     * the SMS receiver if one was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiClient.cancelAll();
        if (smsreceiver != null) {
            unregisterReceiver(smsreceiver);
        }
    }

    /**
     * A null result is ignored for every request code, so no toast is shown and the resend
     * progress dialog is not closed here.
     */
    @Override
    public void onReceiveResult(int nResultCode, Response result, String successMsg) {
        if (result != null) {
            switch (nResultCode) {
                case 1249:
                    try {
                        progress.cancel();
                        ResendPinResponse resendpin = ApiClient.getInstance().parseResponseBody(result, ResendPinResponse.class);
                        // Success needs RESPONSECODE 1 and ERRCODE 0. Any other response shows
                        // ERRMSG if there is one, and otherwise shows nothing.
                        if (resendpin.RESPONSECODE == 1 && resendpin.ERRCODE == 0) {
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.login_otp_str)), Toast.LENGTH_LONG).show();
                        } else if (resendpin.ERRMSG != null) {
                            Toast.makeText(this, Constants.fromAppHtml("" + resendpin.ERRMSG), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;

                // If the body cannot be parsed, verify stays null. Every test then fails and the
                // final else branch shows the not-verified message.
                case 1009:
                    try {
                        CommonResponse verify = null;
                        try {
                            verify = ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Success needs RESPONSECODE 1 and ERRCODE 0. It marks registration and
                        // the mobile number as verified in AppState, then leaves 3000 ms later.
                        if (verify != null && verify.RESPONSECODE == 1 && verify.ERRCODE == 0) {
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.verification_success)), Toast.LENGTH_SHORT).show();

                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            // Login details are saved only when LoginDetails.userId was set beforehand.
                            if (LoginDetails.userId != null) {
                                storage.PreferenceStore.putValue("check", true);
                                Constants.saveEncryptedLoginDetails(LoginDetails.userId, LoginDetails.password);
                            }
                            // These AppState flags record that registration finished with a
                            // verified mobile and that verification was not skipped.
                            AppState.getInstance().registration_flag = 1;
                            AppState.getInstance().frommobverifyskip = 0;
                            AppState.getInstance().verifiedmobile = true;
                            // After the delay, a non-empty FMS_STATUS launches the FMS web app
                            // instead of finishing. The splash screen then starts unless the
                            // launching intent has the FromWebEvent extra.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (!AppState.FMS_STATUS.isEmpty()) {
                                        UiUtils.launchFmsWebApp();
                                    } else {
                                        finish();
                                    }
                                    if (!getIntent().hasExtra("FromWebEvent")) {
                                        Intent Home_intent = new Intent(MobileVerificationPopup.this, SplashScreenActivity.class);
                                        startActivity(Home_intent);
                                    }
                                }
                            }, 3000);
                        } else if (verify != null && verify.RESPONSECODE == 2 && verify.ERRCODE == 0) {
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.enter_valid_pin)), Toast.LENGTH_SHORT).show();
                        } else if (verify != null && verify.RESPONSECODE == 2) {
                            Toast.makeText(this, verify.MESSAGE, Toast.LENGTH_SHORT).show();
                            AnalyticsManager.sendErrorCode(verify.ERRCODE, Constants.str_ExURL, TAG);
                        } else {
                            // Also reached when RESPONSECODE is 1 but ERRCODE is not 0, or when
                            // RESPONSECODE is neither 1 nor 2.
                            Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;

                // Missed-call result. A null parse result shows the not-verified message. On
                // success it finishes after 3 s with no FMS check, unlike the PIN path.
                case 1150:
                    try {
                        OutputMessageResponse missedcallver = null;
                        try {
                            missedcallver = ApiClient.getInstance().parseResponseBody(result, OutputMessageResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (missedcallver != null && missedcallver.RESPONSECODE == 1 && missedcallver.ERRCODE == 0) {
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.verification_success)), Toast.LENGTH_SHORT).show();

                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            if (LoginDetails.userId != null) {
                                storage.PreferenceStore.putValue("check", true);
                                Constants.saveEncryptedLoginDetails(LoginDetails.userId, LoginDetails.password);
                            }
                            AppState.getInstance().registration_flag = 1;
                            AppState.getInstance().frommobverifyskip = 0;
                            AppState.getInstance().verifiedmobile = true;
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    finish();
                                    if (!getIntent().hasExtra("FromWebEvent")) {
                                        Intent Home_intent = new Intent(MobileVerificationPopup.this, SplashScreenActivity.class);
                                        startActivity(Home_intent);
                                    }
                                }
                            }, 3000);
                        } else if (missedcallver != null) {
                            AnalyticsManager.sendErrorCode(missedcallver.ERRCODE, Constants.str_ExURL, TAG);
                            Toast.makeText(this, Constants.fromAppHtml(missedcallver.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show();
                        } else {
                            Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;

                // The number edit result. On success it copies the FMS fields when present,
                // commits the new number and code to AppState, and updates the missed-call option.
                // It also starts SMS listening when READ_SMS is granted. On failure the display
                // goes back to the AppState number that edit_done replaced.
                case 1304:
                    try {
                        CommonResponse editphonereg = null;
                        try {
                            editphonereg = ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (editphonereg != null && editphonereg.RESPONSECODE == 1 && editphonereg.ERRCODE == 0) {
                            if (editphonereg.FMSVERIFY != null) {
                                AppState.FMS_STATUS = editphonereg.FMSVERIFY;
                                AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = editphonereg.VERIFY_IDENTITYBADGE_ATTEMPTS;
                                AppState.VERIFY_SELFIE_ATTEMPTS = editphonereg.VERIFY_SELFIE_ATTEMPTS;
                                AppState.CUSTOMERCARE_MOBILE = editphonereg.CUSTOMERCARE_MOBILE;
                            }
                            try {
                                // The number is assigned before parseInt, so a code that fails to
                                // parse leaves MOBILENO updated and COUNTYCODE unchanged, and
                                // skips the rest of this block.
                                AppState.getInstance().MOBILENO = new_mobileno;
                                AppState.getInstance().COUNTYCODE = Integer.parseInt(new_countrycode);
                                boolean permintbuild = Constants.checkPermission(getApplicationContext(), "android.permission.READ_SMS");
                                // When the status is "PROFILE_HOLD" the FMS web app opens and the
                                // missed-call option keeps its previous visibility.
                                if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                                    UiUtils.launchFmsWebApp();
                                } else {
                                    if (AppState.getInstance().COUNTYCODE == 91) {
                                        mob_binding.verifyMissedcall.setVisibility(View.VISIBLE);
                                        findViewById(R.id.or_view).setVisibility(View.VISIBLE);
                                    } else {
                                        mob_binding.verifyMissedcall.setVisibility(View.GONE);
                                        findViewById(R.id.or_view).setVisibility(View.GONE);
                                    }
                                }
                                // Listening for SMS PINs is set up only when READ_SMS is granted.
                                // A second successful edit unregisters the earlier receiver before
                                // creating a new one, and onDestroy unregisters the latest.
                                if (permintbuild == true) {
                                    if (smsreceiver != null) {
                                        unregisterReceiver(smsreceiver);
                                    }
                                    IntentFilter filter = new IntentFilter();
                                    filter.addAction("android.provider.Telephony.SMS_RECEIVED");
                                    // Fills in the PIN from an incoming verification SMS
                                    smsreceiver = new BroadcastReceiver() {
                                        @Override
                                        public void onReceive(Context context, Intent intent) {
                                            Bundle bundle = intent.getExtras();
                                            SmsMessage[] msgs;
                                            String msg = "";
                                            if (bundle != null) {
                                                try {
                                                    // Each PDU's body is searched on its own. The PIN
                                                    // marker must appear after the start of the body
                                                    // (index > 0), and the word after "Your PIN Number
                                                    // is " is captured. Example: "...Your PIN Number is
                                                    // 482913. Thanks" gives "482913", which is all
                                                    // digits and fills the PIN field; a non-numeric word
                                                    // is ignored.
                                                    Object[] pdus = (Object[]) bundle.get("pdus");
                                                    msgs = new SmsMessage[pdus.length];
                                                    for (int i = 0; i < msgs.length; i++) {
                                                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                                                        msg = msgs[i].getMessageBody();
                                                        int index = msg.indexOf(getString(R.string.app_name) + ".com! Your PIN Number is");
                                                        if (index > 0) {
                                                            Pattern p = Pattern.compile("Your PIN Number is (\\w+).*");
                                                            Matcher m = p.matcher(msg);
                                                            m.find();
                                                            String pin = m.group(1);
                                                            if (pin.matches("[0-9]+")) {
                                                                mob_binding.mobilePinno.setText(pin);
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    exceptiontrack.TrackLog(e);
                                                }
                                            }
                                        }
                                    };
                                    registerReceiver(smsreceiver, filter);
                                }
                            } catch (Exception e) {
                                exceptiontrack.TrackLog(e);
                            }
                        } else if (editphonereg != null && editphonereg.RESPONSECODE == 2 && editphonereg.ERRCODE == 2) {
                            mob_binding.displaymobile.setText("");
                            mob_binding.displaymobile.append("+" + AppState.getInstance().COUNTYCODE);
                            mob_binding.displaymobile.append(" " + AppState.getInstance().MOBILENO);
                            if (editphonereg.MESSAGE != null && !editphonereg.MESSAGE.equalsIgnoreCase("")) {
                                Toast.makeText(this, Constants.fromAppHtml(editphonereg.MESSAGE), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.update_failed)), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mob_binding.displaymobile.setText("");
                            mob_binding.displaymobile.append("+" + AppState.getInstance().COUNTYCODE);
                            mob_binding.displaymobile.append(" " + AppState.getInstance().MOBILENO);
                            if (editphonereg != null && editphonereg.MESSAGE != null && !editphonereg.MESSAGE.equalsIgnoreCase("")) {
                                Toast.makeText(this, Constants.fromAppHtml(editphonereg.MESSAGE), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.update_failed)), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                    break;
            }
        }
    }


    /**
     * A transport error on the resend request closes its progress dialog. Other errors are
     * ignored.
     */
    @Override
    public void onReceiveError(int nResultCode, String ErrrorMsg) {
        if (nResultCode == 1249 && progress != null) {
            progress.cancel();
        }
    }

    /**
     * The flag is cleared before posting, so only the first resume after call_now sends the
     * missed-call check, 500 ms later under code 1150; other resumes, including the first start,
     * send nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (missed_call_verify) {
            missed_call_verify = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
                    Call<OutputMessageResponse> call = RetroApiCall.getmissedcallverAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification")));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1150);
                }
            }, 500);
        }
    }

}
