package com.seldenor.login;

import Util.BackgroundExecutor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.search.SearchResultFragment;
import com.google.android.gms.common.q;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import parser.BaseResponse;
import parser.LoginCredentials;
import parser.LoginRestrictionResponse;
import parser.ProfileDetails;
import parser.ProfileDetailsResponse;
import parser.ReferenceData;
import parser.VersionResponse;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

public class SplashScreen extends BaseActivity implements View.OnClickListener, RetrofitBase.ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    private final ExceptionTrack exe_track;
    boolean fromVideoNotify = false;
    private final Handler sHandler;
    private ProgressDialog progress;
    private SplashHandlerThread mySplashHandler;
    private boolean PHOTO_MAILER_REDIRECT, HORO_MAILER_REDIRECT;
    private TextView err_forgot_text;
    private TextView forgot_pass_btn_forgotpass, forgot_pass_btn_continue;
    private LinearLayout splashInitialMainlayout, linearbottom, splash_toolbar;
    private RelativeLayout content_fragment, login_container, resend_layout;
    private EditText forgot_pass_txt_emailaddress, forgot_pass_txt_mobileno;
    private TextInputLayout layout_forgot_pin_txt;
    private ScrollView Forgot_Splash_scroll, Forgot_pin_Splash_scroll;
    private int MailerInvokeType, getArrayflag;
    private String pin_sent, FRMMAILERID, loggedid;
    private boolean GammogaEnableFlag;
    public static int RetroTimerFlag = 0;
    public static int NodeRetroTimerFlag = 0;
    private boolean mailerflag;
    private boolean matriIdFilled;
    TextView matriId_err, mobileno_err;

    private long loadingSplashStart;

    public static String PKGBENIFIT;
    public static String PKGBENIFITIMG = "";
    public static String PKGBENIFITTITLE = "";
    public static boolean fromPushNotification = false;

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onReceiveResult(int ResultCode, Response response, String ErrorMsg) {
        try {

            switch (ResultCode) {
                case 1260:
                    try {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        ProfileDetailsResponse obj_memstats = (ProfileDetailsResponse) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetailsResponse.class);

                        if (obj_memstats.ERRORCODE == 0 && obj_memstats.RESPONSECODE == 1) {
                            ProfileDetailsResponse responseObj = obj_memstats;
                            int LANDING_PAGE_MSG = responseObj.PROFILEDET.LANDINGPAGE;

                            int FromPage = 0;

                            if (!AppState.getInstance().fromPushNotification) {
                                PreferenceStore.getInstance();
                                String REG_SEC_INCOMPLETE = (String) PreferenceStore.getValue("0", "REG_SEC_INCOMPLETE");
                                PreferenceStore.getInstance();
                                String REG_THRD_INCOMPLETE = (String) PreferenceStore.getValue("0", "REG_THRD_INCOMPLETE");
                                PreferenceStore.getInstance();
                                String REG_INCOMPLETE_TIME = (String) PreferenceStore.getValue("0", "REG_INCOMPLETE_TIME");
                                boolean ResetExist = timecalc(REG_INCOMPLETE_TIME);
                                if (ResetExist) {
                                    // The third-step flag is checked second, so it wins when both
                                    // are "1". FromPage ends up 0 when opened from a push
                                    // notification, 1 when timecalc reports false, and otherwise
                                    // 0, 2 or 3.
                                    if (REG_SEC_INCOMPLETE != null && !REG_SEC_INCOMPLETE.equals("") && REG_SEC_INCOMPLETE.equals("1"))
                                        FromPage = 2;
                                    if (REG_THRD_INCOMPLETE != null && !REG_THRD_INCOMPLETE.equals("") && REG_THRD_INCOMPLETE.equals("1"))
                                        FromPage = 3;
                                } else
                                    FromPage = 1;
                            }
                            // This is set after FromPage is computed, so the push case always
                            // passes FromPage 0 to callRegistrationWindow.
                            if (AppState.getInstance().fromPushNotification)
                                AppState.getInstance().fromPRcaseTrack = true;
                            RetrofitBase.ApiClient.getInstance().getClass();
                            // The response is serialised back to JSON so callRegistrationWindow
                            // receives it as a string.
                            callRegistrationWindow(RetrofitBase.ApiClient.buildGson().j(obj_memstats), LANDING_PAGE_MSG, FromPage);
                        }
                    } catch (Exception e) {
                        // A parse or field failure in this case goes to the same recovery as the
                        // outer catch.
                        progress.dismiss();
                        Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
                        Redirect();
                        exe_track.TrackLog(e);

                    }
                    break;

                case 1341:
                    if (response != null) {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        LoginCredentials loginCredentials = (LoginCredentials) RetrofitBase.ApiClient.parseResponseBody(response, LoginCredentials.class);
                        if (loginCredentials.RESPONSECODE == 1 && loginCredentials.ERRCODE == 0) {
                            // The decrypted password must be set before saveEncryptedLoginDetails,
                            // which reads it back in the next lines.
                            q.N = Config.getInstance().getDecryptedPhoneDetails(loginCredentials.PASSWORD);
                            PreferenceStore.getStringInstance();
                            // Only the encrypted form of the user id is written under
                            // "UserMatriId".
                            PreferenceStore.putStringValue("UserMatriId", Constants.getEncryptText(loginCredentials.USERID), 1);
                            Constants.saveEncryptedLoginDetails(loginCredentials.USERID, q.N);
                            q.M = loginCredentials.USERID;
                            // Continues through remember-me loading only when both RESPONSECODE is
                            // 1 and ERRCODE is 0. Otherwise nothing further happens for this
                            // response.
                            CheckRememberMeLoad();
                        }
                    }
                    break;

                case 1125:
                    try {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        VersionResponse verc_res = (VersionResponse) RetrofitBase.ApiClient.parseResponseBody(response, VersionResponse.class);
                        PreferenceStore.getInstance();
                        // This is written on every 1125 response, before the success check, so it
                        // is set even when the version call fails.
                        PreferenceStore.putValue("CHECK_EMAILBOUNCED_STATUS", 1, 1);
                        if (verc_res.RESPONSECODE == 1 && verc_res.ERRCODE == 0) {
                            VersionControl.fetchAndCompareAssetVersion(verc_res, SplashScreen.this.getApplicationContext()); /**To compare App and Server Asset version**/
                            // Asset data is refreshed when the server version differs, when an
                            // update was forced, or when any local asset file is missing.
                            // Otherwise login continues through remember-me.
                            if (VersionControl.isVersionChanged() || AppState.getInstance().Version_Update || !(VersionControl.CheckAllfileExistance())) {
                                // A forced update uses the fixed version request string and clears
                                // the flag, so the next 1125 response falls back to the computed
                                // string.
                                if(AppState.getInstance().Version_Update){
                                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                    AppState.getInstance().Version_Update = false;
                                }else{
                                    VersionControl.makeVertionRequestString();
                                }
                                // Without a server time, local time is used instead. It is
                                // formatted with the same pattern and parsed back to epoch millis,
                                // so the stored value has whole-second precision. For example,
                                // 10:15:30.789 is stored as ...30000.
                                if (verc_res.SERVERTIME != null && verc_res.SERVERTIME.length() > 0) {
                                    String server = verc_res.SERVERTIME;
                                    String current = Config.getInstance().ServerTimeFormat(server);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertime", verc_res.SERVERTIME, 1);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertimeconvert", current, 1);
                                } else {
                                    Calendar cal = Calendar.getInstance();
                                    SimpleDateFormat date = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                                    String converteddate = date.format(cal.getTime());
                                    String datetime = String.valueOf(new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault()).parse(converteddate).getTime());
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertime", datetime, 1);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertimeconvert", converteddate, 1);
                                }

                                // getArrayflag is reset before opening registration, so a later
                                // 1125 response does not open it again.
                                if (getArrayflag > 0) {
                                    getArrayflag = 0;
                                    progress.cancel();
                                    finish();
                                    Intent j = new Intent(getApplicationContext(), RegistrationActivity.class);
                                    // The transition is requested before startActivity, right
                                    // after finish().
                                    overridePendingTransition(com.seldenor.R.anim.anim_window_in, com.seldenor.R.anim.anim_window_out);
                                    startActivity(j);
                                }
                            } else {
                                CheckRememberMeLoad();
                            }
                        } else {
                            AnalyticsManager.sendErrorCode(verc_res.ERRCODE, Constants.str_ExURL, TAG);
                            // On a failed version call, login still continues if every asset file
                            // is already on disk. Otherwise the login window is shown with a retry
                            // message.
                            if (VersionControl.CheckAllfileExistance()) {
                                CheckRememberMeLoad();
                            } else {
                                progress.cancel();
                                hideInitalorUsualLoginWindow();
                                Toast.makeText(SplashScreen.this, com.seldenor.R.string.try_ltr, Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        progress.dismiss();
                        Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
                        Redirect();
                        exe_track.TrackLog(e);
                    }
                    break;
                case 3001:
                case 997:
                case 998:
                case 1135:
                    try {
                        final ProfileDetails cmmnLParser;
                        RetrofitBase.ApiClient.getInstance().getClass();
                        cmmnLParser = (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class);

                        if (cmmnLParser.RESPONSECODE == 1 && cmmnLParser.ERRCODE == 0) {
                            // Both static timer flags switch to 1 only after a successful login
                            // response.
                            RetroTimerFlag = 1;
                            NodeRetroTimerFlag = 1;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("RETROFIT_TIMER", cmmnLParser.RETROAPITimer, 1);
                            // Each WEBVIEW field is applied only when non-null, so missing fields
                            // keep their earlier values.
                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWURL != null){
                                Constants.webAppsNotificationUrl = cmmnLParser.WEBVIEW.WEBVIEWURL;
                            }
                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWBASEURL != null){
                                AppState.getInstance().setWebAppsBaseUrl(cmmnLParser.WEBVIEW.WEBVIEWBASEURL);
                            }
                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWNOTIFICATION != null){
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue(Constants.KEY_WEBAPPS_NOTIFICATION_FLAG, cmmnLParser.WEBVIEW.WEBVIEWNOTIFICATION);
                            }
                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWMAILER != null){
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue(Constants.KEY_WEBAPPS_MAILER_FLAG, cmmnLParser.WEBVIEW.WEBVIEWMAILER);
                            }
                            if(cmmnLParser.WEBVIEW != null){
                                // Intermediate landing is true only when WEBVIEWINTERMEDIATE
                                // equals 1. Any other value turns it off.
                                Constants.isWebIntermediateLanding = cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1;
                            }

                            // URL and PROMOTYPE are considered only when MODULE is non-empty. An
                            // empty URL or PROMOTYPE keeps the previous constant.
                            if (cmmnLParser.APP_INTERMEDIATE != null && cmmnLParser.APP_INTERMEDIATE.MODULE != null && !cmmnLParser.APP_INTERMEDIATE.MODULE.isEmpty()) {
                                Constants.INTERMEDIATEMODULE = cmmnLParser.APP_INTERMEDIATE.MODULE;
                                if(cmmnLParser.APP_INTERMEDIATE.URL != null && !cmmnLParser.APP_INTERMEDIATE.URL.isEmpty()) {
                                    Constants.INTERMEDIATEURL = cmmnLParser.APP_INTERMEDIATE.URL;
                                }
                                if (cmmnLParser.APP_INTERMEDIATE.PROMOTYPE != null && !cmmnLParser.APP_INTERMEDIATE.PROMOTYPE.isEmpty()) {
                                    Constants.PROMOTYPE = cmmnLParser.APP_INTERMEDIATE.PROMOTYPE;
                                }
                            }
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("NodeCallFromApi", cmmnLParser.NODECALL, 1);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("GraphQlCallFromApi", cmmnLParser.GRAPHQLFLAG, 1);
                            AppState.getInstance().setMemberTokenID(cmmnLParser.TOKENID);
                            // The stored login details are saved again after the token id is set.
                            Constants.saveEncryptedLoginDetails(q.M, q.N);
                            PKGBENIFIT = cmmnLParser.PKGBENIFIT;
                            PKGBENIFITIMG = cmmnLParser.PKGBENIFITIMG;
                            PKGBENIFITTITLE = cmmnLParser.PKGBENIFITTITLE;
                            NotificationUtil.FROM_LOGIN = true;
                            NotificationUtil.NOTIFY_COUNT = 0;
                            // The login time is kept in memory and also stored through savetime
                            // with type 2.
                            NotificationUtil.LOGINTIME = System.currentTimeMillis();
                            NotificationUtil.getInstance().savetime(2, NotificationUtil.LOGINTIME);

                            PreferenceStore.getStringInstance();
                            PreferenceStore.putStringValue("SURVEYURL", cmmnLParser.SURVEYURL, 1);
                            PreferenceStore.getStringInstance();
                            PreferenceStore.putStringValue("RETRORETRYATTEMPT", cmmnLParser.RETRORETRYATTEMPT, 1);
                            AppState.getInstance().Survey_Count = cmmnLParser.SURVEYCOUNT;

                            // Only 1135 goes through the worker thread and LoadMyHomeScreen. The
                            // codes 3001, 997 and 998 build the HomeScreen intent directly below.
                            if (ResultCode == 1135) {
                                mySplashHandler = new SplashHandlerThread();
                                Runnable myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // This runs on this worker thread before any executor task
                                        // is queued, so the AppState values are set before the
                                        // parallel stores start.
                                        StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnLParser);

                                        // Task ids 1 to 7 each select one slice of the response
                                        // for StorePrefData to persist. All seven get the same
                                        // parser object and result code.
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 1));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 2));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 3));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 4));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 5));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 6));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 7));

                                        // The seven store tasks above are only submitted to the
                                        // executor, not awaited. LoadMyHomeScreen is posted
                                        // through the activity's sHandler and may run before they
                                        // finish.
                                        sHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadMyHomeScreen(cmmnLParser, ResultCode, false);
                                            }
                                        });
                                    }
                                };
                                // This order is required: start the thread, bind the handler to
                                // its looper, then post. Swapping any two steps leaves the handler
                                // unbound or null.
                                mySplashHandler.start();
                                mySplashHandler.prepareHandler();
                                mySplashHandler.postTask(myRunnable);
                            } else {
                                // CBSSTATUS falls back to 0 when PROFILEIDS is null or its first
                                // entry cannot be read.
                                int CBSSTATUS = 0;
                                try {
                                    CBSSTATUS = cmmnLParser.PROFILEIDS != null ?
                                            cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS : 0;
                                } catch (Exception e) {
                                    CBSSTATUS = 0;
                                }

                                // Only statuses 2 and 5 update the promo display time and store
                                // CBSSTATUS in AppState.
                                if (CBSSTATUS == 2 || CBSSTATUS == 5) {
                                    try {
                                        String login = String.valueOf(AppState.getInstance().login_time());
                                        // When a stored login time exists, it is replaced with the
                                        // current time as "millis,formatted date". For example,
                                        // "1700000000000,14:November:2023 ...".
                                        if (!login.equals(",")) {
                                            Calendar call = Calendar.getInstance();
                                            SimpleDateFormat dateformat = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                                            String converteddate = dateformat.format(call.getTime());
                                            try {
                                                login = String.valueOf(new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault()).parse(converteddate).getTime());
                                                login += "," + converteddate;
                                            } catch (Exception e) {

                                            }
                                        }
                                        if (login != null) {
                                            // The first comma-separated field must be epoch
                                            // millis, since it is parsed as a Long. A parse
                                            // failure is absorbed by the surrounding catch.
                                            String disp[] = login.split(",");
                                            Long display = Long.valueOf(disp[0]);
                                            // Status 2 sets the display time only once, while the
                                            // stored promo display is still 0.
                                            if (CBSSTATUS == 2 && AppState.getInstance().getCbsPromoDisp() == 0) {
                                                AppState.getInstance().updateCbsPromoDisp(display);
                                            } else if (CBSSTATUS == 5) {
                                                PreferenceStore.getInstance();
                                                // 10000000L is the default when "cbstimerflag" was
                                                // never stored. Status 5 resets the display time in
                                                // that case or when the value is 0.
                                                AppState.getInstance().CBSPAGEDISP = (Long) PreferenceStore.getValue(10000000L, "cbstimerflag");
                                                if (AppState.getInstance().CBSPAGEDISP == 0 || AppState.getInstance().CBSPAGEDISP == 10000000L)
                                                    AppState.getInstance().updateCbsPromoDisp(display);
                                            }
                                            AppState.getInstance().CBSSTATUS = CBSSTATUS;
                                            AppState.getInstance().IntermediateCall = 0;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // When no matri id is held yet, the first PROFILEID entry supplies
                                // it.
                                if (AppState.getInstance().getMemberMatriID().equals("") || AppState.getInstance().getMemberMatriID() == null)
                                    AppState.getInstance().setMemberMatriID(cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID);
                                try {
                                    Log.v("GPLIB", "Initialized");
                                    // The library gets the id and its encrypted form joined by
                                    // "~". A failure here is logged and does not stop navigation.
                                    com.matriclientlib.ClientLib.init(SplashScreen.this, AppState.getInstance().getMemberMatriID() + "~" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                } catch (Exception e) {
                                    exe_track.TrackLog(e);
                                }

                                Intent HomScreenPage = new Intent(getApplicationContext(), HomeScreen.class);
                                if(fromVideoNotify)
                                    HomScreenPage.putExtra("VideoUploadNotify",fromVideoNotify);
                                if(cmmnLParser.WEBVIEW.WEBVIEWROUTER > 0)
                                    HomScreenPage.putExtra("WebviewRouter", cmmnLParser.WEBVIEW.WEBVIEWROUTER);
                                HomScreenPage.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
                                HomScreenPage.putExtra("FROMPAGE", "SPLASH");

                                // The first four sort/refine flags are cleared so the home screen
                                // opens without refine state left over from a previous session.
                                for (int i = 0; i < 4; i++) {
                                    AppState.getInstance().SortRefineActive[i] = false;
                                }
                                HomScreenPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                HomScreenPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                HomScreenPage.putExtra("MailerFlag", true);
                                HomScreenPage.putExtra("MailerMailId", FRMMAILERID);
                                HomScreenPage.putExtra("photo_mailer_redirect", PHOTO_MAILER_REDIRECT);
                                HomScreenPage.putExtra("horo_mailer_redirect", HORO_MAILER_REDIRECT);
                                HomScreenPage.putExtra("MailerLoggedId", loggedid);
                                HomScreenPage.putExtra("FromPushnotification", false);
                                HomScreenPage.putExtra("MailerInvokeType", MailerInvokeType);
                                HomScreenPage.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE);
                                // Mailer values are copied into the intent and AppState first,
                                // then cleared, so a later login does not resend them.
                                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                                MailerInvokeType = 0;
                                loggedid = "";
                                mailerflag = true;
                                // The DND flag is only ever raised here, never cleared.
                                if (cmmnLParser.DNDENABLED == 1) {
                                    AppState.getInstance().isDNDGamoogaShow = true;
                                }
                                startActivity(HomScreenPage);
                                finish();
                                // User properties are sent only for member type "P", after the
                                // home screen is started.
                                if (AppState.getInstance().getMemberType().equals("P"))
                                    Constants.sendUserProperty();

                            }
                        } else {
                            // On a failed login, the splash and content views are hidden and the
                            // login container is shown. The error is reported through
                            // loginFailedUpdate(4) and a toast.
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progress.cancel();
                                    splashInitialMainlayout.setVisibility(View.GONE);
                                    content_fragment.setVisibility(View.VISIBLE);
                                    linearbottom.setVisibility(View.VISIBLE);
                                    splash_toolbar.setVisibility(View.GONE);
                                    String Msg = Config.getInstance().DisplayError(SplashScreen.this, cmmnLParser.ERRCODE, "");
                                    splashInitialMainlayout.setVisibility(View.GONE);
                                    content_fragment.setVisibility(View.GONE);
                                    linearbottom.setVisibility(View.GONE);
                                    login_container.setVisibility(View.VISIBLE);
                                    loginFailedUpdate(4);
                                    splash_toolbar.setVisibility(View.VISIBLE);
                                    Toast.makeText(SplashScreen.this, Msg, Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                    } catch (Exception e) {
                        /** To cancel the dialog on network failure **/
                        progress.dismiss();
                        Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
                        Redirect();
                        exe_track.TrackLog(e);
                    }
                    break;

                case 1001:
                    RetrofitBase.ApiClient.getInstance().getClass();
                    // 1001 hands the parsed profile to doCommonLogin, then resets the session
                    // counters and the extended-match search state for the new login.
                    doCommonLogin(ResultCode, (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class));
                    AppState.getInstance().MAILBOX_VISIT_COUNT = 0;
                    NotificationUtil.FROM_LOGIN = true;
                    NotificationUtil.NOTIFY_COUNT = 0;
                    NotificationUtil.LOGINTIME = System.currentTimeMillis();
                    NotificationUtil.getInstance().savetime(2, NotificationUtil.LOGINTIME);
                    SearchResultFragment.extendedmatches = 0;
                    SearchResultFragment.extendedmatches_pos = 0;
                    SearchResultFragment.makeextendedapicall = false;
                    SearchResultFragment.extendedapicall = false;
                    SearchResultFragment.extendedapicalled = false;
                    // Elapsed time is measured from loadingSplashStart to this response.
                    AnalyticsManager.sendTiming("Loading Time", System.currentTimeMillis() - loadingSplashStart, "Time taken from login to matches screen");
                    break;

                case 1003:
                    try {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        final ProfileDetails obj_memstats = (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class);

                        // The progress dialog is cancelled before the result is checked, so it
                        // closes on both success and failure.
                        progress.cancel();

                    if (obj_memstats.RESPONSECODE == 1 && obj_memstats.ERRCODE == 0) {
                            mySplashHandler = new SplashHandlerThread();
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if(obj_memstats.WEBVIEW != null){
                                        // The editor is created only when WEBVIEW is present, and
                                        // apply() writes asynchronously. ChatUrl and
                                        // PAYMENT_WEBVIEW are stored only on this path.
                                        SharedPreferences.Editor editor = (SharedPreferences.Editor) BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), BmAppstate.getInstance().getContext().MODE_PRIVATE).edit();
                                        if(obj_memstats.WEBVIEW != null && obj_memstats.WEBVIEW.WEBVIEWURL != null){
                                            Constants.webAppsNotificationUrl = obj_memstats.WEBVIEW.WEBVIEWURL;
                                        }
                                        if(obj_memstats.WEBVIEW != null && obj_memstats.WEBVIEW.WEBVIEWBASEURL != null){
                                            AppState.getInstance().setWebAppsBaseUrl(obj_memstats.WEBVIEW.WEBVIEWBASEURL);
                                        }
                                        if(obj_memstats.WEBVIEW.CCLRFLAG != null){
                                            AppState.getInstance().setClearcacheFlag(obj_memstats.WEBVIEW.CCLRFLAG);
                                        }
                                        if(obj_memstats.CHATURL != null){
                                            editor.putString("ChatUrl",obj_memstats.CHATURL);
                                        }
                                        editor.putInt("PAYMENT_WEBVIEW",obj_memstats.WEBVIEW.PAYMENTWEBVIEW);
                                        editor.apply();
                                    }
                                    StorePrefData.getInstance().setUserMemDetAppStatevalue(obj_memstats);
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 1));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 2));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 3));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 4));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 5));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 6));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, obj_memstats, SplashScreen.this.getApplicationContext(), 7));
                                    // The home screen is loaded through sHandler, not from this
                                    // worker thread. The third argument is true here and false on
                                    // the 1135 path.
                                    sHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadMyHomeScreen(obj_memstats, ResultCode, true);
                                        }
                                    });
                                }
                            };
                            mySplashHandler.start();
                            mySplashHandler.prepareHandler();
                            mySplashHandler.postTask(myRunnable);
                        } else {
                            // A rejected stored login clears the saved credentials before the
                            // login window is shown.
                            removePrefLoginDetails();
                            AnalyticsManager.sendErrorCode(obj_memstats.ERRCODE, Constants.str_ExURL, TAG);
                            showInitalorUsualLoginWindow();
                            // The message resource is looked up by the name "error" followed by
                            // the code, for example "error120".
                            Toast.makeText(SplashScreen.this, getResources().getIdentifier("error" + obj_memstats.ERRCODE, "string", getPackageName()), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        /** To cancel the dialog on network failure **/
                        progress.dismiss();
                        Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
                        Redirect();
                        exe_track.TrackLog(e);
                    }
                    break;

                case 1002:
                    try {
                        ProfileDetails cmmnParserForgetPass;

                        progress.cancel();
                        forgot_pass_btn_forgotpass.setEnabled(true);
                        forgot_pass_btn_continue.setEnabled(true);
                        // Only the field that was used is cleared: the email field when it has
                        // text, otherwise the mobile field.
                        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0)
                            forgot_pass_txt_emailaddress.setText("");
                        else
                            forgot_pass_txt_mobileno.setText("");

                        RetrofitBase.ApiClient.getInstance().getClass();
                        cmmnParserForgetPass = (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class);

                        if (cmmnParserForgetPass.RESPONSECODE == 1 && cmmnParserForgetPass.ERRCODE == 0) {
                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            // The SMS receiver is started only on API 23 and above.
                            if (Build.VERSION.SDK_INT >= 23)
                                Config.getInstance().startSmsReceiver(this);
                            // PAGETYPE "1" moves to pin entry. PAGETYPE "2" with RESETTYPE "1"
                            // leads to reset: a chooser when more than one profile matches,
                            // otherwise the reset page with the sent pin.
                            if (cmmnParserForgetPass.PAGETYPE != null && cmmnParserForgetPass.PAGETYPE.equals("1")) {

                                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.messageForgetPassword)), Toast.LENGTH_LONG).show();
                                Forgot_Splash_scroll.setVisibility(View.GONE);
                                Forgot_pin_Splash_scroll.setVisibility(View.VISIBLE);
                                pinreceive();
                            } else if (cmmnParserForgetPass.PAGETYPE != null && cmmnParserForgetPass.PAGETYPE.equals("2")) {

                                if (cmmnParserForgetPass.RESETTYPE != null && cmmnParserForgetPass.RESETTYPE.equals("1")) {
                                    if (cmmnParserForgetPass.PROFILEIDS != null && cmmnParserForgetPass.PROFILEIDS.get("PROFILEID").size() > 1) {
                                        List<String> matriid = new ArrayList<>();
                                        for (int i = 0; i < cmmnParserForgetPass.PROFILEIDS.get("PROFILEID").size(); i++) {
                                            // Each chooser entry is the decrypted id followed by
                                            // the member name in parentheses, for example
                                            // "X123(Name)".
                                            String ids = Config.getInstance().getDecryptedPhoneDetails(cmmnParserForgetPass.PROFILEIDS.get("PROFILEID").get(i).MATRIID) + "(" + cmmnParserForgetPass.PROFILEIDS.get("PROFILEID").get(i).MEMNAME + ")";
                                            matriid.add(ids);
                                        }
                                        forgotpasswordmultipleids(matriid, cmmnParserForgetPass);
                                    } else {
                                        Forgot_pin_Splash_scroll.setVisibility(View.GONE);
                                        finish();
                                        Intent resetpassword = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                                        resetpassword.putExtra("FromPage", "SMS");
                                        resetpassword.putExtra("PINNO", pin_sent);
                                        overridePendingTransition(com.seldenor.R.anim.anim_window_in, com.seldenor.R.anim.anim_window_out);
                                        startActivity(resetpassword);
                                    }
                                } else {
                                    pinreceive();
                                    Toast.makeText(this, Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.messageForgetPassword)), Toast.LENGTH_LONG).show();
                                }
                            }
                            // After any successful forgot-password step, the login container is
                            // hidden.
                            login_container.setVisibility(View.GONE);

                        } else if (cmmnParserForgetPass.RESPONSECODE == 2 && cmmnParserForgetPass.ERRCODE == 998) {
                            err_forgot_text.setVisibility(View.VISIBLE);
                            err_forgot_text.setText(cmmnParserForgetPass.ERRORMSG);
                        } else {
                            AnalyticsManager.sendErrorCode(cmmnParserForgetPass.ERRCODE, Constants.str_ExURL, TAG);
                            Forgot_Splash_scroll.setVisibility(View.GONE);
                            if (cmmnParserForgetPass.PAGETYPE != null && cmmnParserForgetPass.PAGETYPE.equals("1")) {

                                Forgot_Splash_scroll.setVisibility(View.VISIBLE);
                                // matriIdFilled decides which field shows the error. It is cleared
                                // after use, so the next error goes to the mobile field unless it
                                // is set again.
                                if (matriIdFilled) {
                                    err_forgot_text.setVisibility(View.GONE);
                                    matriId_err.setText(Config.getInstance().DisplayError(SplashScreen.this, cmmnParserForgetPass.ERRCODE, ""));
                                    matriIdFilled = false;
                                } else
                                    mobileno_err.setText(Config.getInstance().DisplayError(SplashScreen.this, cmmnParserForgetPass.ERRCODE, ""));
                            } else if (cmmnParserForgetPass.PAGETYPE != null && cmmnParserForgetPass.PAGETYPE.equals("2")) {

                                // Error 120 hides the resend option instead of marking the pin
                                // field.
                                if (cmmnParserForgetPass.ERRCODE == 120) {
                                    resend_layout.setVisibility(View.GONE);
                                    Toast.makeText(this, Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.error120)), Toast.LENGTH_LONG).show();
                                } else
                                    layout_forgot_pin_txt.setError(Config.getInstance().DisplayError(SplashScreen.this, cmmnParserForgetPass.ERRCODE, ""));
                            }
                        }
                    } catch (Exception e) {

                        /** To cancel the dialog on network failure **/
                        progress.dismiss();
                        Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
                        Redirect();

                        exe_track.TrackLog(e);
                    }
                    break;

                case 1118:
                    progress.cancel();
                    // 1118 re-runs the checks and clears the mailer flag that the login path set.
                    CheckAllVales();
                    mailerflag = false;
                    break;

                 case 1126:
                    RetrofitBase.ApiClient.getInstance().getClass();
                    processAssestVersion((ReferenceData) RetrofitBase.ApiClient.parseResponseBody(response, ReferenceData.class));
                    // The update flag is cleared only after the reference data has been processed.
                    AppState.getInstance().New_Version_Update = false;
                    break;
                case 918:
                    RetrofitBase.ApiClient.getInstance().getClass();
                    BaseResponse loginRestriction = (LoginRestrictionResponse) RetrofitBase.ApiClient.parseResponseBody(response, LoginRestrictionResponse.class);
                    // A successful restriction response reports failure type 15 to the login UI.
                    if (loginRestriction.ERRORCODE == 0 && loginRestriction.RESPONSECODE == 1){
                        loginFailedUpdate(15);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception not caught by a case lands here. The dialog is dismissed, the result
            // code is reported and Redirect() runs.
            progress.dismiss();
            Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
            Redirect();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Worker thread for post-login storage. start() must run before prepareHandler(), because the
     * Handler is built on getLooper(), which only has a looper once the thread is running.
     * postTask() must come after prepareHandler(), because sHandler stays null until then.
     */
    public static class SplashHandlerThread extends HandlerThread {
        private Handler sHandler;

        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        public void postTask(Runnable task) {
            sHandler.post(task);
        }

        public void prepareHandler() {
            sHandler = new Handler(getLooper());
        }

        /**
         * Stopping this thread also shuts down the shared BackgroundExecutor, so any store tasks
         * still queued there are affected too.
         */
        @Override
        public boolean quit() {
            BackgroundExecutor.shutdown();
            return super.quit();
        }

        @Override
        public boolean quitSafely() {
            BackgroundExecutor.shutdown();
            return super.quitSafely();
        }
    }
}
