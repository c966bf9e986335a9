/*
 * Runs a screen where a member confirms a mobile number with a six-digit PIN or a missed call, and
 * where a flagged number is sent to a support layout instead. onCreate reads the number and
 * country code from intent extras and picks the normal or support layout. For a non-verified phone
 * it also asks for a PIN at once. Button taps dial the helpline, resend the PIN, open
 * EditMobileNum, or send the PIN, and every network call carries a request code that
 * onReceiveResult switches on. State passes through static fields of MobileVerificationRequest,
 * MobilePinVerification, EditMobileNum and AppState, and onResume reads what the dialer or
 * EditMobileNum left there.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;
import Util.UiUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.registration.RegistrationRequestValues;
import com.seldenor.common.MobileVerificationRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import parser.OutputMessageResponse;
import parser.ResendPinResponse;
import parser.BaseResponse;
import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;
import request_type.SearchFilters;
import webservice.ApiUrlBuilder;

/**
 * Gets its own API results through ApiResponseListener, matched by the request codes 1009, 1249,
 * 1150 and 1118. It handles its own view clicks through View.OnClickListener.
 */
public class UpdateNumberConfirm extends BaseActivity implements ApiResponseListener, View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("UpdateNumberConfirm");

    private TextView veri_brieftext;

    private Handler handler;
    private TextView veryfy_frm_txt_mobno, set_matri_id;
    /**
     * Number shown in the label and sent in PIN requests and checks. It stays null unless the
     * phonedet and passcountrycode extras are both present, or onResume takes an edited number.
     */
    private String member_phone_number;
    /**
     * Country code parsed from the passcountrycode extra. It is 0 when either extra is missing,
     * when the code is blank or not all digits, or when parsing fails.
     */
    private int membercc;
    private ImageView registration_frm_btn_edit_mobile;
    private CardView invalid_mobilenum, invalid_mobilenum_support;
    /**
     * Set to true just before the dialer opens from the missed-call dialog. onResume reads it
     * once, on return, to ask the server whether the missed call verified the number.
     */
    private boolean missed_call_verify = false;
    /**
     * Taken from the PhoneNonVerified extra. It decides whether MobileVerificationRequest is
     * filled in onCreate, from encId and TOKENID, or on each resend tap, from the encrypted matri
     * ID and member token.
     */
    private boolean phoneNonVerified = false;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Static, so it is shared by all instances and reset by each onCreate. It is used both by the
     * dial buttons and by the support text.
     */
    private static String Helpline_number = "";
    private RelativeLayout relative_top;
    private BmAppstate appstate;
    private SortRefineDataStore sortRefineDataStore;
    /**
     * Country code as text, passed to EditMobileNum and parsed to choose the support layout. It is
     * "" when no country code extra is given, "0" for a blank or non-digit code, and "69" when the
     * FraurdmobNumber extra is "69".
     */
    private String getPass = "";
    private LinearLayout matriid_top, verify_phn_call_validate_layout;
    /**
     * Stays 0 until the PIN check succeeds, then becomes 1304. onDestroy sets it again as the
     * activity result.
     */
    private int returntype = 0;
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call, so every response comes back to this activity's
     * onReceiveResult.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Runs when the logout response (code 1118) arrives. It resets app-wide state, the sort and
     * refine store, search filters and stored preferences, then leaves for the splash screen.
     */
    private void CheckAllVales() {
        try {
            // The application object is cast to BmAppstate, so the app's Application class must be
            // that type or the cast throws into the catch below.
            if (appstate == null)
                appstate = (BmAppstate) getApplicationContext();
            if (appstate != null) {
                AppState.getInstance().ClearAllValues();
            }
            if (sortRefineDataStore == null)
                sortRefineDataStore = SortRefineDataStore.getInstance();
            if (sortRefineDataStore != null) {
                sortRefineDataStore.resetSortRefineValue();
            }

            //reseting [ start ] *********************************************** >>>>>>>>>>
            AppState.getInstance().horo_status = "N";
            AppState.getInstance().setLastSaveSendMsg(null, 1);
            AppState.getInstance().setLastSaveSendMsg(null, 2);
            AppState.getInstance().BM_FBID = null;
            AppState.getInstance().BM_FBMID = null;
            AppState.getInstance().BM_FBACCESSTOKEN = null;
            AppState.getInstance().BM_Login_Type = 0;
            PreferenceStore.getInstance();
            // Removes every stored preference in one commit before the filter resets run.
            PreferenceStore.prefs.clear().commit();
            SearchFilters.resetSearchFilters();
            SearchFilters.resetDefaultFilters();
            PreferenceStore.getInstance();
            PreferenceStore.putValue("offervalue", null);
            AppState.getInstance().CN = null;
            AppState.getInstance().membershipname = "";
            PreferenceStore.getInstance();
            PreferenceStore.putValue("viewtype", false);

            PreferenceStore.getInstance();
            PreferenceStore.putValue("ipcountryname", null);
            PreferenceStore.getInstance();
            PreferenceStore.prefs.clear().commit();
            //reseting [ end ] *********************************************** <<<<<<<<<<


            AppState.getInstance().logout = true;
            // Also clears preferences, finishes this activity and opens the splash screen, so it
            // must be the last step.
            callSplashScreen();
        } catch (Exception e) {
            // A failure part way through the reset still leaves the screen for the splash. The
            // exception is logged only after the splash is started.
            callSplashScreen();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Clears preferences and finishes this activity. It marks the session as logged out, then
     * starts the splash screen with the homescreen extra in a new task.
     */
    private void callSplashScreen() {
        PreferenceStore.getInstance();
        PreferenceStore.prefs.clear().commit();
        finish();
        AppState.getInstance().logout = true;
        Intent cmpage_intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        cmpage_intent.putExtra("homescreen", true);
        // setFlags replaces, not adds, so FLAG_ACTIVITY_CLEAR_TOP is added to keep
        // FLAG_ACTIVITY_NEW_TASK.
        cmpage_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cmpage_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(cmpage_intent);
    }

    /**
     * Builds the screen, wires every clickable view to onClick, resolves the shown number and
     * country code, and chooses between the verification and support layouts. For a non-verified
     * phone it also requests a PIN.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the registration verification layout, whose toolbar is hidden by default and made
        // visible here.
        setContentView(R.layout.registration_verify);
        LinearLayout toolbar = findViewById(R.id.verify_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setToolbarTitle(getResources().getString(R.string.reglabel_verify_num));
        // Looks up the platform "up" view id by name. A result of 0 means no such id exists, and a
        // found view that is not in this layout gives null; in both cases the icon is left
        // unchanged.
        int closeButtonId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (closeButtonId > 0) {
            ImageView closeButton = findViewById(closeButtonId);
            if (closeButton != null) {
                closeButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(UpdateNumberConfirm.this, R.drawable.left));
            }
        }
        appstate = (BmAppstate) getApplicationContext();
        invalid_mobilenum = findViewById(R.id.invalid_mobilenum);
        invalid_mobilenum_support = findViewById(R.id.invalid_mobilenum_support);
        veri_brieftext = findViewById(R.id.veri_brieftext);
        TextView call_now = findViewById(R.id.verify_call_now);
        veryfy_frm_txt_mobno = findViewById(R.id.veryfy_frm_txt_mobno);
        set_matri_id = findViewById(R.id.set_matri_id);
        TextView resendpin = findViewById(R.id.resend_pin);
        TextView verify_missed_call_now = findViewById(R.id.verify_missed_call_now);
        resendpin.setOnClickListener(this);
        verify_missed_call_now.setOnClickListener(this);
        call_now.setOnClickListener(this);
        phoneNonVerified = getIntent().getBooleanExtra("PhoneNonVerified", false);
        // First label uses RegistrationRequestValues.mobileNo. The phonedet extra replaces it just
        // below when both extras are present.
        veryfy_frm_txt_mobno.setText(getResources().getString(R.string.regsmsmobile_new, RegistrationRequestValues.mobileNo));
        matriid_top = findViewById(R.id.matriid_top);
        verify_phn_call_validate_layout = findViewById(R.id.verify_phn_call_validate_layout);
        LinearLayout verify_mobile_layout = findViewById(R.id.mobile_verification);
        relative_top = findViewById(R.id.relative_top);
        LinearLayout matri_id_layout = findViewById(R.id.matriid_head_section);
        matri_id_layout.setVisibility(View.GONE);
        TextView call_now_top = findViewById(R.id.veryfy_frm_call_mobno);
        call_now_top.setOnClickListener(this);
        TextView verifybtn = findViewById(R.id.registration_frm_btn_id_verify);
        TextView callnowupport = findViewById(R.id.callnow_support);
        registration_frm_btn_edit_mobile = findViewById(R.id.registration_frm_btn_edit_mobile);
        registration_frm_btn_edit_mobile.setVisibility(View.VISIBLE);
        registration_frm_btn_edit_mobile.setOnClickListener(this);
        callnowupport.setOnClickListener(this);
        verifybtn.setOnClickListener(this);
        handler = new Handler();
        // The number and country code are taken only when both extras are present; otherwise the
        // text keeps the RegistrationRequestValues.mobileNo value set just above and membercc stays 0.
        if (getIntent().getStringExtra("phonedet") != null && getIntent().getStringExtra("passcountrycode") != null) {
            try {
                // Example: " 91 " becomes "91", so membercc is 91. "+91" fails the digits-only
                // check and becomes "0", and an empty code also becomes "0".
                String cc = "0";
                if (getIntent().getStringExtra("passcountrycode").trim().equals("")) {
                    cc = "0";
                } else {
                    cc = getIntent().getStringExtra("passcountrycode").trim();
                }
                if (!cc.matches("[0-9]+")) {
                    cc = "0";
                }
                member_phone_number = getIntent().getStringExtra("phonedet");
                veryfy_frm_txt_mobno.setText(getResources().getString(R.string.regsmsmobile_new, member_phone_number));
                // A digit string too long for int makes parseInt throw. The catch logs it, leaving
                // membercc at 0 even though the number and label were already set.
                membercc = Integer.parseInt(cc);
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
        // Uses the configured customer-care number when Constants.CCNUM is non-empty, else the
        // fixed number below.
        if (Constants.CCNUM != null && !Constants.CCNUM.equals(""))
            Helpline_number = Constants.CCNUM;
        else
            Helpline_number = "08005550100";

        getPass = "";
        // Same normalisation as above, but kept as a string for EditMobileNum and the
        // support-layout check. With no passcountrycode extra it stays "".
        if (getIntent().getStringExtra("passcountrycode") != null) {
            if (getIntent().getStringExtra("passcountrycode").trim().equals("")) {
                getPass = "0";
            } else {
                getPass = getIntent().getStringExtra("passcountrycode").trim();
            }
            if (!getIntent().getStringExtra("passcountrycode").trim().matches("[0-9]+")) {
                getPass = "0";
            }
        }
        // A FraurdmobNumber extra of exactly "69" overrides any country code, so the support
        // layout is shown below.
        if (getIntent().getStringExtra("FraurdmobNumber") != null && getIntent().getStringExtra("FraurdmobNumber").equals("69")) {
            getPass = getIntent().getStringExtra("FraurdmobNumber");
        }
        // When getPass is "", parseInt throws and the catch only prints it, so the normal
        // verification layout stays.
        try {
            // 69 marks a flagged number: show the support layout instead of verification
            if (Integer.parseInt(getPass) == 69) {
                invalid_mobilenum_support.setVisibility(View.VISIBLE);
                invalid_mobilenum.setVisibility(View.VISIBLE);
                matri_id_layout.setVisibility(View.GONE);
                verify_phn_call_validate_layout.setVisibility(View.GONE);
                verify_mobile_layout.setVisibility(View.GONE);
                // Support text ends with the helpline number so the member can call it.
                String veri_text = getResources().getString(R.string.verify_your_num_brief) + " " + Helpline_number;
                veri_brieftext.setText(veri_text);
                relative_top.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_divide_line_xtra));
                // Shows the current member's matri ID after the success-content label.
                String matriid_display = getResources().getString(R.string.registration_frm_txt_sucesscontent2) + AppState.getInstance().getMemberMatriID();
                set_matri_id.setText(matriid_display);
                setToolbarTitle("VERIFICATION");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a phone that is not yet verified, the MobileVerificationRequest fields are filled from the current session
        // and a PIN is requested at once, without waiting for the user to tap resend.
        if (phoneNonVerified) {
            MobileVerificationRequest.memberId = AppState.getInstance().getMemberMatriID();
            MobileVerificationRequest.mobileNumber = member_phone_number;
            MobileVerificationRequest.countryCode = membercc;
            MobileVerificationRequest.encId = AppState.getInstance().getencId();
            MobileVerificationRequest.tokenId = AppState.getInstance().TOKENID;
            callresendpin();
        }

    }

    /**
     * Sends a resend-PIN request 500 ms later on the main-thread handler, with request code 1249.
     * Callers fill MobileVerificationRequest first.
     */
    private void callresendpin() {

        handler.postDelayed(new Runnable() {
            public void run() {
                StringBuilder builder = new StringBuilder();
                // The builder is passed to AnalyticsConsumer.appendMatriId with "~", then the app
                // version code is appended. The resulting string is the first argument of the API
                // call.
                AnalyticsConsumer.appendMatriId(builder, "~");
                androidx.collection.ArrayMap<String, String> url = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ResendPin"));
                Call<ResendPinResponse> mCall = RetroApiCall.getResendpinAPI(builder.append(Constants.APPVERSIONCODE).toString(), url);
                ApiClient.getInstance().enqueueRequest(mCall, mListener, 1249);
            }

        }, 500L);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Ids not listed do nothing.
        switch (v.getId()) {
            // These three views share one action: ACTION_DIAL opens the dialer with the helpline
            // number filled in but does not place the call.
            case R.id.callnow_support:
            case R.id.verify_call_now:
            case R.id.veryfy_frm_call_mobno:
                Intent phoneintent = new Intent(Intent.ACTION_DIAL);
                phoneintent.setData(Uri.parse("tel:" + Helpline_number));
                startActivity(phoneintent);
                break;
            case R.id.resend_pin:
                // When phoneNonVerified is set, the MobileVerificationRequest fields were already filled in onCreate from
                // the encId and TOKENID, so they are not overwritten here with values derived from
                // the matri ID.
                if (!phoneNonVerified) {
                    MobileVerificationRequest.memberId = AppState.getInstance().getMemberMatriID();
                    MobileVerificationRequest.mobileNumber = member_phone_number;
                    MobileVerificationRequest.countryCode = membercc;
                    MobileVerificationRequest.encId = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
                    MobileVerificationRequest.tokenId = AppState.getInstance().getMemberTokenID();
                }
                // Resend always goes through the same 500 ms delayed request as the automatic one
                // in onCreate.
                callresendpin();
                break;
            // Confirms before dialing for missed-call verification. Only the positive button sets
            // missed_call_verify, so closing the dialog sends no check on resume.
            case R.id.verify_missed_call_now:
                try {
                    androidx.appcompat.app.AlertDialog.Builder diag = new androidx.appcompat.app.AlertDialog.Builder(UpdateNumberConfirm.this, R.style.MyAlertDialogStyle);
                    diag.setMessage(getResources().getString(R.string.registration_success_verify_msg));
                    diag.setPositiveButton(getResources().getString(R.string.contextual_callnow_btn), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent phoneintent = new Intent(Intent.ACTION_DIAL);
                            missed_call_verify = true;
                            // The missed call goes to this fixed number, not to Helpline_number.
                            phoneintent.setData(Uri.parse("tel:" + "+910005550100"));
                            startActivity(phoneintent);
                        }
                    });
                    diag.setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    androidx.appcompat.app.AlertDialog alertdialog = diag.create();
                    // Button colours are set in onShow because AlertDialog buttons exist only once
                    // the dialog is shown. -1 and -2 are the positive and negative button ids.
                    alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            Button pos = alertdialog.getButton(-1);
                            pos.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                            Button neg = alertdialog.getButton(-2);
                            neg.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
                        }
                    });
                    alertdialog.show();
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;

            // Opens EditMobileNum with the confirmed number from the splash screen, encrypted and
            // then URL-encoded, plus getPass as the country code. The new number comes back
            // through EditMobileNum's static fields, which onResume reads.
            case R.id.registration_frm_btn_edit_mobile:
                try {
                    Intent i = new Intent(this, EditMobileNum.class);
                    try {
                        String mobno = "";
                        mobno = SplashScreenActivity.Companion.getConfirm_mobile();
                        String encryptedmobilenumber = Config.getInstance().encryptmymobilenumber(mobno, "");
                        encryptedmobilenumber = URLEncoder.encode(encryptedmobilenumber, "UTF-8");
                        i.putExtra("mobileno", encryptedmobilenumber);
                    } catch (UnsupportedEncodingException e) {
                        exe_track.TrackLog(e);
                        e.printStackTrace();
                    }
                    i.putExtra("countrycode", getPass);
                    startActivityForResult(i, 999);


                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            // Hides the keyboard and checks the PIN. An empty field and a length other than six
            // each show a toast and send nothing.
            case R.id.registration_frm_btn_id_verify:
                Config.getInstance().hideSoftKeyboard(UpdateNumberConfirm.this);
                String pinstring = Util.FieldText.trimmedText((EditText) findViewById(R.id.registration_frm_et_id_verifypin));
                String pintruncated = null;
                int pinString_int = 0;
                if (pinstring.length() == 0) {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.enter_pin_no)), Toast.LENGTH_SHORT).show();
                } else if (pinstring.length() != 6) {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.enter_six_digit_pin)), Toast.LENGTH_SHORT).show();
                } else {
                    com.seldenor.common.MobilePinVerification.memberId = AppState.getInstance().getMemberMatriID();
                    // For a non-verified phone, the matri ID saved in MobileVerificationRequest when the PIN was
                    // requested is used instead of the current one.
                    if (phoneNonVerified)
                        com.seldenor.common.MobilePinVerification.memberId = MobileVerificationRequest.memberId;
                    com.seldenor.common.MobilePinVerification.mobileNumber = member_phone_number;
                    // After the length check the substring is the whole six-character input.
                    // parseInt drops leading zeros, so "012345" is sent as 12345.
                    pintruncated = pinstring.substring(0, 6);
                    pinString_int = Integer.parseInt(pintruncated);
                    com.seldenor.common.MobilePinVerification.pin = pinString_int;
                    String fromPage = "";
                    PreferenceStore.getInstance();
                    // FromPage_SDU, if stored, is passed into the PhoneVerify URL. It is cleared
                    // right after the request is queued, so it applies to one check only.
                    if (PreferenceStore.getValue(null, "FromPage_SDU") != null) {
                        PreferenceStore.getInstance();
                        fromPage = (String) PreferenceStore.getValue(null, "FromPage_SDU");
                    }
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    androidx.collection.ArrayMap<String, String> url = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PhoneVerify", fromPage));
                    Call<CommonResponse> mCall = RetroApiCall.getphoneverifyAPI(builder.append(Constants.APPVERSIONCODE).toString(), url);
                    // Code 1009 routes the PIN-check response to the first case of
                    // onReceiveResult.
                    ApiClient.getInstance().enqueueRequest(mCall, mListener, 1009);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("FromPage_SDU", null);
                }
                break;
        }
    }
    /**
     * Clears the shared registration number so a later screen does not show it. When verification
     * succeeded it sets result 1304 again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RegistrationRequestValues.mobileNo = "";
        if (returntype == 1304) {
            setResult(returntype);
        }

    }
    /**
     * The home arrow finishes the screen at once and queues a logout on the handler. The logout
     * request is sent only when the network is available, so offline the screen just closes with
     * no reset.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The posted runnable runs after this method returns, so it runs after finish has
                // been called.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Config.getInstance().isNetworkAvailable()) {
                            StringBuilder builder = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            androidx.collection.ArrayMap<String, String> url = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("LogOut"));
                            Call<CommonResponse> mCall = RetroApiCall.getLogoutAPI(builder.append(Constants.APPVERSIONCODE).toString(), url);
                            ApiClient.getInstance().enqueueRequest(mCall, mListener, 1118);
                        }
                    }
                });

                finish();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles each response by its request code. A null result is ignored. mResponse is typed as
     * BaseResponse so RESPONSECODE and ERRCODE can be read the same way for each parsed type.
     */
    @Override
    public void onReceiveResult(int requestcode, Response result, String url) {
        if (result != null) {

            BaseResponse mResponse = null;
            switch (requestcode) {
                case 1009:
                    try {
                        mResponse = (CommonResponse) ApiClient.getInstance().parseResponseBody(result, CommonResponse.class);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        break;
                    }
                    // If parsing throws an IOException, the case ends above before mResponse is
                    // read.
                    if (mResponse.RESPONSECODE == 1 && mResponse.ERRCODE == 0) {
                        PreferenceStore.getInstance();
                        // REG_VERIFY_INCOMPLETE is read with a default of "0". Only a stored "1"
                        // switches it to "0" and sets REG_VERIFY_ONBOARD to "1".
                        String offstatus = (String) PreferenceStore.getValue("0", "REG_VERIFY_INCOMPLETE");
                        if (offstatus != null && !offstatus.equals("") && offstatus.equals("1")) {
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "0");
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("REG_VERIFY_ONBOARD", "1");
                        }
                        Toast.makeText(getApplicationContext(), getString(R.string.verification_success), Toast.LENGTH_SHORT).show();
                        // Result 1304 is set before leaving so the caller sees success on either
                        // branch below.
                        returntype = 1304;
                        setResult(returntype);
                        Log.d(TAG, "run: splashcalled");
                        // A non-empty FMS_STATUS, set by an earlier resend-PIN response, opens the
                        // FMS web app and keeps this screen. Otherwise the splash screen opens
                        // with From_PhoneUpdate and this screen finishes.
                        if(!AppState.FMS_STATUS.isEmpty()){
                            UiUtils.launchFmsWebApp();
                        }else {
                            Intent vintent = new Intent(UpdateNumberConfirm.this, SplashScreenActivity.class);
                            vintent.putExtra("From_PhoneUpdate", true);
                            startActivity(vintent);
                            finish();
                        }
                    } else {
                        // ERRCODE 69 switches to the support layout like onCreate does, but it
                        // hides matriid_top rather than the matri ID heading and leaves the mobile
                        // verification layout visible.
                        if (mResponse.ERRCODE == 69) {
                            invalid_mobilenum_support.setVisibility(View.VISIBLE);
                            invalid_mobilenum.setVisibility(View.VISIBLE);
                            matriid_top.setVisibility(View.GONE);
                            verify_phn_call_validate_layout.setVisibility(View.GONE);
                            String veri_text = getResources().getString(R.string.verify_your_num_brief) + " " + Helpline_number;
                            veri_brieftext.setText(veri_text);
                            relative_top.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_divide_line_xtra));
                            String matriid_display = getResources().getString(R.string.registration_frm_txt_sucesscontent2) + AppState.getInstance().getMemberMatriID();
                            set_matri_id.setText(matriid_display);

                        } else if (mResponse.RESPONSECODE == 2 && mResponse.ERRCODE == 0) {
                            Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                        } else if (mResponse.RESPONSECODE == 2) {
                            Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                        } else {
                            Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                        }
                    }

                    break;
                // Resend-PIN response: success needs RESPONSECODE 1 and ERRCODE 0.
                case 1249:
                    ResendPinResponse resresp = null;
                    try {
                        resresp = (ResendPinResponse) ApiClient.getInstance().parseResponseBody(result, ResendPinResponse.class);
                        mResponse = resresp;

                    } catch (IOException ex) {
                        ex.printStackTrace();
                        break;

                    }
                    if(mResponse.RESPONSECODE == 1&& mResponse.ERRCODE == 0){
                        // The FMS fields are copied into AppState only when FMSVERIFY is present.
                        // Otherwise FMS_STATUS keeps its earlier value for the check below.
                        if(resresp.FMSVERIFY!=null) {
                            AppState.FMS_STATUS = resresp.FMSVERIFY;
                            AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = resresp.VERIFY_IDENTITYBADGE_ATTEMPTS;
                            AppState.VERIFY_SELFIE_ATTEMPTS = resresp.VERIFY_SELFIE_ATTEMPTS;
                            AppState.CUSTOMERCARE_MOBILE = resresp.CUSTOMERCARE_MOBILE;
                        }
                        // PROFILE_HOLD opens the FMS web app instead of the toast saying a PIN was
                        // sent.
                        if(AppState.FMS_STATUS.equals("PROFILE_HOLD")){
                            UiUtils.launchFmsWebApp();
                        }else {
                            Config.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.reg_pin_verify_content));
                        }
                    }else{
                        // On failure the server's ERRMSG is shown when present, else a generic
                        // try-later message.
                        if (resresp.ERRMSG!=null){
                            Config.getInstance().showToast(getApplicationContext(),resresp.ERRMSG);
                        }else{
                            Config.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.try_ltr));
                        }
                    }

                    break;

                // Missed-call verification response, requested from onResume after the dialer
                // returns.
                case 1150:
                    OutputMessageResponse mresp = null;
                    try {
                        mresp = (OutputMessageResponse) ApiClient.getInstance().parseResponseBody(result, OutputMessageResponse.class);
                        mResponse = mresp;

                    } catch (IOException ex) {
                        ex.printStackTrace();
                        break;

                    }

                    if(mResponse.RESPONSECODE == 1 && mResponse.ERRCODE == 0){
                        // As with the PIN check, a non-empty FMS_STATUS opens the FMS web app
                        // instead of updating the onboarding flags and showing a toast. Both paths
                        // finish this screen.
                        if(!AppState.FMS_STATUS.isEmpty()){
                            UiUtils.launchFmsWebApp();
                        }else {
                            PreferenceStore.getInstance();
                            String offstatus = (String) PreferenceStore.getValue("0", "REG_VERIFY_INCOMPLETE");
                            if (offstatus != null && !offstatus.equals("") && offstatus.equals("1")) {
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "0");
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("REG_VERIFY_ONBOARD", "1");
                            }
                            // The server message is shown when it is not empty; otherwise the
                            // local success message is shown.
                            if(mresp.OUTPUTMESSAGE!=null&& !mresp.OUTPUTMESSAGE.equals("")){
                                Config.getInstance().showToast(getApplicationContext(), mresp.OUTPUTMESSAGE);
                            }else{
                                Config.getInstance().showToast(getApplicationContext(), "Mobilenumber Verified Successfully");
                            }
                        }
                        finish();
                    }else{
                        // On failure only the server's OUTPUTMESSAGE is shown.
                        Config.getInstance().showToast(getApplicationContext(), mresp.OUTPUTMESSAGE);
                    }
                    break;

                // The logout response, whatever its content, resets local state and goes to the
                // splash screen.
                case 1118:
                    CheckAllVales();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onReceiveError(int requestcode, String error) {
    }
    /**
     * Runs on each return to the screen, including coming back from the dialer or from
     * EditMobileNum.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (missed_call_verify) {
            // The flag is cleared before the post, so later resumes do not send the missed-call
            // check again. The check is sent 500 ms later with code 1150.
            missed_call_verify = false;
            handler.postDelayed(new Runnable() {
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    androidx.collection.ArrayMap<String, String> url = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification"));
                    Call<OutputMessageResponse> mCall = RetroApiCall.getmissedcallverAPI(builder.append(Constants.APPVERSIONCODE).toString(), url);
                    ApiClient.getInstance().enqueueRequest(mCall, mListener, 1150);
                }

            }, 500);
        }
        // Picks up a number changed in EditMobileNum through its static fields: the label, and the
        // number that the PIN check and "Resend PIN" send. Values of 3 characters or fewer are
        // ignored, and both fields are reset after use so this runs only once.
        if (!EditMobileNum.new_mobileno.equals("") && EditMobileNum.new_mobileno.length() > 3) {
            // Applied only when EditMobileNum has also set edit_mob_validation. Otherwise
            // new_mobileno is left as is and checked again on the next resume.
            if(EditMobileNum.edit_mob_validation) {
                veryfy_frm_txt_mobno.setText(getResources().getString(R.string.regsmsmobile_new, EditMobileNum.new_mobileno));
                member_phone_number = EditMobileNum.new_mobileno;
                MobileVerificationRequest.mobileNumber = member_phone_number;
                EditMobileNum.new_mobileno = "";
                EditMobileNum.edit_mob_validation = false;
            }

        }
    }
}
