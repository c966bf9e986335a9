package com.seldenor.login;

import RetrofitBase.BmApiInterface;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.gms.common.q;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import parser.BaseResponse;
import parser.CommonResponse;
import parser.CountryCodeListResponse;
import parser.ProfileDetails;

import retrofit2.Call;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.HeaderBuilder;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    // UI references.
    private RelativeLayout getBuildPathRelativeLayout, login_container, content_fragment;
    public static boolean fromPushNotification = false;
    private String dynamiccheck, CurrentErrorMsg, FRMMAILERID;
    TextView login_frm_splash_txt_forgotpass, reset_password;
    private TextView login_error_text,forgot_pass_btn_continue;
    TextView login_frm_btn_login;
    private EditText forgot_pass_txt_pin;
    private LinearLayout linearbottom;
    private ScrollView Forgot_pin_Splash_scroll;
    private List<ArrayClass> countrycodeArray;
    private String pin_sent;
    private EditText loginPassword, loginUsername;
    private TextInputLayout loginPassword_hint, loginUsername_hint;
    private ProgressDialog progress;
    private BmApiInterface RetroApiCall, RetroApiCall_lt;
    private LinearLayout logo;
    private final Handler handler;
    private LinkedHashMap<String, String> countrycodeFrequentArray;
    private int MailerInvokeType;
    private long time;
    private final ExceptionTrack exe_track;
    private boolean is_otp_received;
    private final List<Call> mCallList;
    private boolean checkermatriId;
    private LinearLayout splash_toolbar;
    private ApiResponseListener mListener;
    private boolean afternetworklost = false;

    private void forgotPasswordFromNotification() {
        Log.d(TAG, "pushNotify: 1" + fromPushNotification + "type" + getIntent().getIntExtra("messageType", 0));
        // Only push type 94 opens forgot-password. The static flag is cleared before the click so
        // the same push triggers it only once.
        if (fromPushNotification && getIntent().getIntExtra("messageType", 0) == 94) {
            Log.d(TAG, "pushNotify: 2" + getIntent().getIntExtra("messageType", 0));
            Log.d(TAG, "pushNotify: 3");
            fromPushNotification = false;
            login_frm_splash_txt_forgotpass.performClick();
        }
    }

    //to return the value for the alert dialogue based on the MATRIids present...
    private void forgotpasswordmultipleids(List<String> lists, final ProfileDetails cmmnParser) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        final String[] items = lists.toArray(new String[lists.size()]);
        builder.setTitle(getResources().getString(R.string.choose_matriid));
        // The click of this button is handled after the dialog is shown
        builder.b(getResources().getString(R.string.go),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        //Set the negative option for alert dialog
        builder.a(getResources().getString(R.string.close),new DialogInterface.OnClickListener() {
            //Set the onclick of the Negative option
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //Cancel the dialogue
                dialogInterface.cancel();
            }
        });

        // Tapping a list row only records the choice: it stores that profile's decrypted details
        // and MHASHID and sets checkermatriId. The row index i matches the order of PROFILEIDS
        // "PROFILEID", since items was built from the same list.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ch.qos.logback.core.helpers.b.M = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MATRIID);
                checkermatriId = true;
                AppState.getInstance().MHASHID = cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MHASHID;
            }
        });

        final AlertDialog alertdialog = builder.create();

        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });

        //Check if the activity is not finishing, then show the dialogue
        if(!isFinishing()) {
            alertdialog.show();
        }

        // The Go handler is attached only after show(), because getButton() returns a button only
        // once the dialog is shown. Replacing the listener this way keeps the dialog open when no
        // ID has been picked yet.
        alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go proceeds only after a row was tapped. Otherwise it shows a toast and leaves
                // the dialog open.
                if(checkermatriId){

                    // The flag is cleared first, so a second tap during the transition cannot
                    // launch ResetPasswordActivity twice.
                    checkermatriId = false;

                    progress.setMessage(getString(R.string.app_loading));
                    //Check if the activity is not finishing, then show the progress dialog
                    if(!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    Forgot_pin_Splash_scroll.setVisibility(View.GONE);
                    // This screen is finished before the reset screen starts, so Back from
                    // ResetPasswordActivity does not return here. The PIN already sent travels
                    // along as PINNO.
                    finish();
                    Intent ResetPwdIntent = new Intent(getApplicationContext(),ResetPasswordActivity.class);
                    ResetPwdIntent.putExtra("FromPage", "SMS");
                    ResetPwdIntent.putExtra("PINNO", pin_sent);
                    overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);
                    startActivity(ResetPwdIntent);
                    alertdialog.dismiss();;
                }else{
                    Toast.makeText(SplashScreen.this,"Please select corresponding MatriId.",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * This builds channel_status as "name-state~" entries, with 0 for a channel whose importance
     * is NONE and 1 for any other. For example, a blocked "Chat" and an enabled "Offers" give
     * "Chat-0~Offers-1~". Below Android O it stays the empty string. An exception partway through
     * leaves the entries built so far.
     */
    private void getChannlSetting() {
        try {
            // The status is reset first so repeated calls do not append onto an older result.
            AppState.getInstance().channel_status = "";
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                for (NotificationChannel notificationChannel : notificationChannels) {
                    if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        AppState.getInstance().channel_status = AppState.getInstance().channel_status.concat(notificationChannel.getName().toString()).concat("-" + 0+ "~");
                    } else {
                        AppState.getInstance().channel_status = AppState.getInstance().channel_status.concat(notificationChannel.getName().toString()).concat("-" + 1+ "~");
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The list is rebuilt from the bundled asset on every call. Each group key is added as a row
     * with id 505050, followed by that group's code/name rows.
     */
    private void getCountryCode(){

        if(countrycodeArray != null){
            countrycodeArray.clear();
        }

        countrycodeArray = new ArrayList<ArrayClass>();
        countrycodeFrequentArray = new LinkedHashMap<>();

        String locale = Constants.getcurrentlocaleofdevice(1);

        try {
            //Read the country codes from the bundled json
            InputStreamReader is = new InputStreamReader(getApplicationContext().getAssets().open("COUNTRYCODE.json"));

            CountryCodeListResponse cpCaste = ApiClient.getInstance().buildGson().fromJson(is, CountryCodeListResponse.class);

            // The Tamil locale reads the separate TM map, and every other locale reads
            // COUNTRYCODEREG.
            LinkedHashMap<String, LinkedHashMap<String, String>> countrycode_arr = locale.equals("ta") ? cpCaste.COUNTRYCODEREGTM : cpCaste.COUNTRYCODEREG;

            for (Map.Entry<String, LinkedHashMap<String, String>> map1 : countrycode_arr.entrySet()) {

                LinkedHashMap<String, String> linkedHashMap1 = map1.getValue();

                countrycodeArray.add(new ArrayClass(505050, map1.getKey()));

                // The "More options" group absorbs the frequent entries and is then sorted by
                // value. This only works if "FREQUENTLY SELECTED OPTIONS" comes earlier in the
                // map's iteration order. Otherwise countrycodeFrequentArray is still empty when
                // this group is reached.
                if (map1.getKey().equalsIgnoreCase("More options")) {
                    linkedHashMap1.putAll(countrycodeFrequentArray);
                    linkedHashMap1 = Constants.sortHashMapByValues(linkedHashMap1);
                }

                for (Map.Entry<String, String> map2 : linkedHashMap1.entrySet()) {
                    // Every inner key must be numeric. parseInt throws NumberFormatException,
                    // which the IOException catch below does not handle.
                    countrycodeArray.add(new ArrayClass(Integer.parseInt(map2.getKey()), map2.getValue()));

                    if(map1.getKey().equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS"))
                        countrycodeFrequentArray.put(map2.getKey(),map2.getValue());
                }
            }

        } catch (IOException ignored) {

        }
    }

    /**
     * All preference edits go through one editor and are committed together by apply() at the end.
     * An exception before that discards every edit made here.
     */
    private void getDatafromConfig(){
        try{
            SharedPreferences regpref;
            regpref = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor prefseditor = regpref.edit();

            int secondbannerflg = (int)PreferenceStore.getInstance().getValue(0, "FAILURE_SECOND_BANNER_SHOWED");
            // Once the second failure banner has been shown, both banner flags are reset to 0.
            if(secondbannerflg == 1){
                prefseditor.putInt("FAILURE_SECOND_BANNER", 0);
                prefseditor.putInt("FAILURE_SECOND_BANNER_SHOWED", 0);
            }

            int REGTRACK = 1;
            prefseditor.putInt("REGISTERTRACKFLAG", REGTRACK);

            int REGTRACK_LOGOUT = (int)PreferenceStore.getInstance().getValue(0, "REGTRACK_LOGOUT");

            // A registration-tracking request is sent only when no member is logged in and
            // REGTRACK_LOGOUT is still 0. It is also skipped when the track string is null or
            // empty.
            if((AppState.getInstance().getMemberMatriID() == null || AppState.getInstance().getMemberMatriID().equals("")) && REGTRACK_LOGOUT == 0) {
                String postdata = Constants.registration_track(0, 0);
                if(postdata != null && !postdata.equals("")) {
                    Call<BaseResponse> call = RetroApiCall.Registrationtracking(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{postdata})));
                    mCallList.add(call);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1356);
                }
            }
            prefseditor.apply();
        }catch(Exception e){
            exe_track.TrackLog(e);
        }
    }

    private void hideInitalorUsualLoginWindow() {
        splash_toolbar.setVisibility(View.GONE);
    }

    /**
     * Intent extras "registration" or "homescreen" force the offline branch even when the network
     * is up.
     */
    private void loadVersionCheck() {

        boolean onlynetworkLost = getIntent().getBooleanExtra("registration", false);

        boolean onlynetworkLostbackHome = getIntent().getBooleanExtra("homescreen", false);

        if (Config.getInstance().isNetworkAvailable() && onlynetworkLost == false && onlynetworkLostbackHome == false) {
            try {
                // The cached "dynamic" value is used only when the stored curversion is at least
                // the running version code. After an upgrade, dynamiccheck stays null and the full
                // data request is made.
                if ((int)PreferenceStore.getInstance().getValue(0,"curversion") >= Config.getInstance().versionCode()) {
                    dynamiccheck = (String) PreferenceStore.getInstance().getValue(null, "dynamic");
                }
            } catch (Exception e) {
                dynamiccheck = null;
                exe_track.TrackLog(e);
            }

            // A null dynamiccheck is treated as a fresh setup, so the rate-us timer starts now.
            if (dynamiccheck == null) {
                PreferenceStore.getInstance().putValue("FirstLoginTimeForRateus", System.currentTimeMillis(), 1);
            }

            // If any required file is missing, the version request string is rebuilt. After a
            // forced update, all sections are requested at once.
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else {
                    VersionControl.makeVertionRequestString();
                }
                CustomRunnable(1126);

            } else {
                // Files are present but dynamic data is not. A progress dialog is shown and every
                // section is requested.
                if (dynamiccheck != null) {
                    CheckRememberMeLoad();
                } else {
                    progress.setMessage(getString(R.string.prepare));
                    //Check if the activity is not finishing, then show the progress dialog
                    if(!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    if (AppState.getInstance().Version_Update) {
                        AppState.getInstance().Version_Update = false;
                    }
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    CustomRunnable(1126);
                }
            }
        }else{
            // Without a usable network, nothing happens unless all files already exist.
            if(VersionControl.CheckAllfileExistance()){
                if (Config.getInstance().isNetworkAvailable()) {
                    if(onlynetworkLost==true) {
                        showCorrespondingLoginFromRegistration();
                    } else {
                        showInitalorUsualLoginWindow();
                    }
                }else {
                    // The offline login layout is shown only after an earlier network loss has
                    // been recorded.
                    if (afternetworklost && !Config.getInstance().isNetworkAvailable()) {
                        linearbottom.setVisibility(View.GONE);
                        content_fragment.setVisibility(View.GONE);
                        splash_toolbar.setVisibility(View.VISIBLE);
                        login_container.setVisibility(View.VISIBLE);
                        loginFailedUpdate(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The login button is disabled to block double submission. loginFailedUpdate re-enables it in
     * the blocked-but-not-timed-out case.
     */
    private void loginBtnClick(){
        if (Config.getInstance().isNetworkAvailable()) {
            AppState.getInstance().autoLogin = 0;
            AppState.getInstance().MHASHID = "";
            login_frm_btn_login.setClickable(false);
            login_frm_btn_login.setEnabled(false);

            // The username is stored encrypted, and LoginPrefillEncrypted tells readers to decrypt
            // it.
            PreferenceStore.getInstance().putValue("prefillUsername",Constants.getEncryptText(loginUsername.getText().toString()),1);
            PreferenceStore.getInstance().saveValue("LoginPrefillEncrypted",true);
            LoginMe();
        } else {
            Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * tryTimes is only logged. The state comes from the stored FAILEDCOUNT and timeOutCount.
     */
    private void loginFailedUpdate(Integer tryTimes) {
        //Update UI As per Configuration.
        AppState.getInstance().loginFailedCount = (int) PreferenceStore.getInstance().getValue(0,"FAILEDCOUNT");

        AppState.getInstance().RESETIMEOUT = (int) PreferenceStore.getInstance().getValue(0,"timeOutCount");

        final String userName = (String)PreferenceStore.getInstance().getValue("","user_name");

        final String password = (String)PreferenceStore.getInstance().getValue("","pass_word");
        Log.d(TAG, "loginFailedUpdate:insideFunc " + tryTimes + " timeoutCount " + AppState.getInstance().RESETIMEOUT + " login count " + AppState.getInstance().loginFailedCount + "restryLogin" + AppState.getInstance().retryLogin + " =uname= " + userName + "block1=>" + AppState.getInstance().LOIGNBLOCKEDBYHOUR);
        login_error_text.setVisibility(View.GONE);

        // At a warning count the form stays visible, and the server message is shown if there is
        // one.
        if(AppState.getInstance().loginFailedCount == AppState.getInstance().LOGINRESTRICTIONWARNING1  || AppState.getInstance().loginFailedCount == AppState.getInstance().LOGINRESTRICTIONWARNING2) {
            if (CurrentErrorMsg != null && !CurrentErrorMsg.equals("")) {
                login_error_text.setVisibility(View.VISIBLE);
                login_error_text.setText(CurrentErrorMsg);
            }
        } else if(AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH){
            getBuildPathRelativeLayout.setVisibility(View.GONE);

            loginUsername_hint.setVisibility(View.GONE);
            loginPassword_hint.setVisibility(View.GONE);
            login_frm_btn_login.setVisibility(View.GONE);
            reset_password.setVisibility(View.VISIBLE);
            if(CurrentErrorMsg != null && !CurrentErrorMsg.equals("")) {
                login_error_text.setVisibility(View.VISIBLE);
                login_error_text.setText(CurrentErrorMsg);
            }

            loginUsername.setText(userName);
            loginPassword.setText(password);

            // A timeout count of 2 lifts the block in the UI: the form returns and the password is
            // cleared.
            if(AppState.getInstance().RESETIMEOUT == 2) {
                loginUsername_hint.setVisibility(View.VISIBLE);
                loginPassword_hint.setVisibility(View.VISIBLE);
                login_frm_btn_login.setVisibility(View.VISIBLE);
                login_error_text.setVisibility(View.GONE);
                reset_password.setVisibility(View.GONE);
                login_frm_btn_login.setText(getResources().getString(R.string.login));
                loginPassword.setText("");
            } else {
                login_frm_btn_login.setClickable(true);
                login_frm_btn_login.setEnabled(true);
                // retryLogin is consumed once, and only while the login container is visible. This
                // auto-submits the refilled credentials.
                if (AppState.getInstance().retryLogin && login_container.getVisibility() == View.VISIBLE) {
                    AppState.getInstance().retryLogin = false;
                    loginBtnClick();
                }
            }
        } else {
            loginUsername_hint.setVisibility(View.VISIBLE);
            loginPassword_hint.setVisibility(View.VISIBLE);
            login_frm_btn_login.setVisibility(View.VISIBLE);
            reset_password.setVisibility(View.GONE);
            login_error_text.setVisibility(View.GONE);
            getSupportActionBar().f();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            getBuildPathRelativeLayout.setVisibility(View.GONE);
        }
    }

    private void loginWithFB(){

        if (Config.getInstance().isNetworkAvailable()) {

            progress.setMessage(getString(R.string.acces_prof));


            //Check if the activity is not finishing, then show the progress dialog
            if(!isFinishing()) {
                progress.show();
            }
            progress.setCancelable(false);
            CustomRunnable(1135);

        }
    }

    /**
     * The login ID comes from q.M unless AppState already holds a member ID.
     */
    private void makeLoginwithdetCall(){
        String memberMatriID = q.M;

        long APIsavedDate = (long)PreferenceStore.getInstance().getValue(0L,"APIsavedDate");
        if(AppState.getInstance().getMemberMatriID() != null && !AppState.getInstance().getMemberMatriID().equalsIgnoreCase("")){
            memberMatriID = AppState.getInstance().getMemberMatriID();
        }

        if(mListener == null){
            mListener = this;
        }

        try{
            // time is captured once and sent with both the tracking call and the login call, so
            // the server can match them.
            time = System.currentTimeMillis();
        }catch(Exception e){}

        try{
            // When multilogintrack is 1, the current call stack's method names are joined with "-"
            // and followed by "<matriId>-<time>". This is sent as a diagnostic request. Failures
            // here are swallowed so login still proceeds.
            if((int) PreferenceStore.getInstance().getValue(0,"multilogintrack") == 1){
                StringBuilder my_tag = new StringBuilder();
                try {
                    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
                    for (StackTraceElement element : stackTraceElements) {
                        my_tag.append(element.getMethodName()).append("-");
                    }
                } catch (Exception e) {
                    my_tag.append("catch");
                }
                String urlParam =new ApiUrlBuilder().buildUrl(1380, new String[] {AppState.getInstance().getMemberMatriID(), my_tag.append(AppState.getInstance().getMemberMatriID()).append("-").append(time).toString()});
                Call<BaseResponse> call = RetroApiCall_lt.LtErrorCapture(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(urlParam));
                ApiClient.getInstance().enqueueRequest(call,mListener, 1380);
            }
        }catch (Exception e) {
        }

        Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-makeLoginwithdetCall--Inside");
        final String MatriidDet = memberMatriID;
        // The login request is built and enqueued on a new background thread. mCallList is
        // therefore also modified from that thread.
        Thread thread = new Thread(new Runnable(){
            public void run() {
                    Call<ProfileDetails> call = RetroApiCall.getLoginAPI(MatriidDet + "~" + Constants.APPVERSIONCODE, time, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("CommonLogin", new String[]{})));
                    mCallList.add(call);
                    ApiClient.getInstance().enqueueRequest(call,mListener, 1001);
            }
        });
        thread.start();
    }

    /**
     * The views are looked up again before clearing, so this works even if the fields were never
     * bound.
     */
    private void memberLogout() {
        loginUsername = findViewById(R.id.login_frm_txt_splash_login);
        loginPassword = findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = findViewById(R.id.login_frm_txt_splash_password_hint);

        loginUsername.setText("");
        loginPassword.setText("");

        // The mailer state is cleared so a later login is not treated as coming from a mailer
        // link.
        FRMMAILERID = null;
        MailerInvokeType = 0;
        CheckAllVales();
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder header = new StringBuilder();
            // The header starts with the prefix and then "~" plus the app version, the same
            // "id~version" shape used by the other calls.
            HeaderBuilder.appendPrefix(header, "~");
            Call<CommonResponse> call = RetroApiCall.getLogoutAPI(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[] {})));
            mCallList.add(call);
            ApiClient.getInstance().enqueueRequest(call,mListener,1118);
        }
    }

    /**
     * This applies only on Android M and above. The receiver is registered after a 1-second delay.
     */
    private void pinreceive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.getInstance().sendotp_topage = true;
                    // The SMS receiver is restarted only if it had timed out earlier.
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false;
                        Config.getInstance().startSmsReceiver(SplashScreen.this);
                    }
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("EDITMOBILE_SMSRECEIVED");
                    BroadcastReceiver receiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // is_otp_received makes the autofill and the continue click happen
                            // once, even if several broadcasts arrive. Each call to this method
                            // registers a new receiver.
                            if (!is_otp_received) {
                                is_otp_received = true;
                                forgot_pass_txt_pin.setText(AppState.getInstance().smscode);
                                forgot_pass_txt_pin.setSelection(forgot_pass_txt_pin.getText().toString().length());
                                forgot_pass_btn_continue.performClick();
                            }
                        }
                    };
                    registerReceiver(receiver, intentFilter);
                }
            }, 1000);
        }
    }

}
