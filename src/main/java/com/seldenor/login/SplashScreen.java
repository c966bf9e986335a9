/*
 * Runs the launch and login screen. It wires the views, reads deep links, push extras and stored
 * login state, then either refreshes cached reference data or logs the member in with remembered
 * credentials and opens HomeScreen. Each server request is started from a request-type number,
 * mostly in CustomRunnable, and its reply comes back through onReceiveResult or onReceiveError
 * switched on that same number. A successful login stores the profile through StorePrefData
 * runnables run from SplashHandlerThread and BackgroundExecutor, while failures reshape the form
 * through loginFailedUpdate. State is shared through static fields, AppState, LoginDetails and
 * PreferenceStore, so onCreate must find the views and create the progress dialog before
 * pre_marshmallow starts any request.
 */
package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.SortRefineDataStore;
import com.gamooga.livechat.client.n;
import com.google.android.material.textfield.TextInputLayout;
import com.matriclientlib.MatriClient;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import parser.ReferenceData;
import parser.ProfileDetails;
import parser.VersionResponse;
import parser.LoginRestrictionResponse;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import Util.NotificationHelper;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Build;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import com.seldenor.VoipChannelConfigurator;
import androidx.core.content.ContextCompat;
import com.seldenor.Push_notification;
import com.seldenor.registration.RegistrationActivity;
import android.content.SharedPreferences;
import com.appsflyer.AppsFlyerLib;
import java.util.HashMap;
import java.util.Map;
import Util.BackgroundExecutor;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import parser.BaseResponse;
import parser.CommonResponse;
import parser.CountryCodeListResponse;
import android.os.Bundle;
import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.registration.RegistrationRequestValues;
import parser.ProfileDetailsResponse;
import request_type.SearchFilters;
import webservice.RequestParamsBuilder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.ActionBarDrawerToggle;
import Util.AppHelper;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import com.seldenor.ListAdapter;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.Window;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import android.annotation.SuppressLint;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.search.SearchResultFragment;
import java.util.Calendar;
import parser.LoginCredentials;
import retrofit2.Response;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    /**
     * A HandlerThread that runs login post-processing off the main thread. Callers in this class
     * call start(), then prepareHandler(), then postTask(), in that order: getLooper() has no
     * looper to give before the thread runs, and sHandler stays null until prepareHandler assigns
     * it. A fresh instance is created for each reply that needs it, and the latest one is quit in
     * onStop.
     */
    public static class SplashHandlerThread extends HandlerThread {
        /**
         * Handler bound to this thread's looper; it is null until prepareHandler runs, so calling
         * postTask earlier throws a NullPointerException.
         */
        private Handler sHandler;

        /**
         * Constructs a new HandlerThread.
         */
        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        public void postTask(Runnable task) {
            sHandler.post(task);
        }

        public void prepareHandler() {
            // getLooper waits until the started thread has prepared its looper, so this must
            // follow start(); on a thread that was never started it returns null and the Handler
            // constructor fails.
            sHandler = new Handler(getLooper());
        }

        @Override
        public boolean quit() {
            // Both quit variants shut down the shared Util.BackgroundExecutor before stopping the
            // looper, so quitting this thread in onStop also ends the executor that the
            // StorePrefData runnables were queued on.
            Util.BackgroundExecutor.shutdown();
            return super.quit();
        }

        @Override
        public boolean quitSafely() {
            Util.BackgroundExecutor.shutdown();
            return super.quitSafely();
        }
    }

    /**
     * Package benefit text copied from the login reply in doCommonLogin and in onReceiveResult; it
     * is public static, together with the image and title fields below, so it outlives this
     * activity.
     */
    public static String PKGBENIFIT;
    public static String PKGBENIFITIMG = "";
    public static String PKGBENIFITTITLE = "";
    /**
     * Copy of logincount, the stored launch count, made in checkloggedvalues.
     */
    public static int loc_count = 0;
    /**
     * Set to 72 by showUpdateMobilenumber when the server asks for the mobile number to be
     * confirmed before login.
     */
    public static int errorcode_numberupdate = 0;
    /**
     * Last piece of the utm_source pair inside the mailer link's fname parameter; it prefixes many
     * analytics labels in MailerDeepLinking. Being static it keeps its value across instances of
     * this activity, and it stays null when no link has carried utm_source.
     */
    private static String EVENT_PRE_MAILER;
    private static final int mTries = 0;
    private static final String mURL = "";
    private static final int mTriesForException = 0;
    private static final String netInfotype = "";
    private static final int shownetworkstatustoast = 0;
    /**
     * Both timer flags are set to 1 on each successful login, together with RETROFIT_TIMER in
     * PreferenceStore.
     */
    public static int RetroTimerFlag = 0;
    public static int NodeRetroTimerFlag = 0;
    /**
     * Read from the FromPushnotification extra in pre_marshmallow; cleared again when the push was
     * addressed to another member or once a forgot-password push has been handled.
     */
    public static boolean fromPushNotification = false;
    public static boolean fromMailer = false;
    private static final ExceptionTrack exe_Track = ExceptionTrack.getInstance();
    /**
     * Keeps a /pay/i.php link from the launch intent, because pre_marshmallow clears the intent
     * data right after storing it.
     */
    public static String deeplinkingUrl = "";
    /**
     * Both values go into the ForgotPassword request (1002). page_type is 1 for the identifier
     * step and 2 for the PIN step; reset_type is 1 for Continue and 2 for Resend, as onClick sets
     * them.
     */
    private static int reset_type = 1;
    private static int page_type = 0;
    /**
     * Filled when doCommonLogin gets server error 72 and read by showUpdateMobilenumber.
     */
    public static String confirm_Countrycode, confirm_Matriid, confirm_mobile, confirm_Tokenid;
    private static boolean madeloginapicall;
    private SortRefineDataStore sortRefineDataStore;
    /**
     * showPassword true means the password field currently masks its text; afternetworklost marks
     * a login started from btn_login after reconnecting; Multi_id marks that a profile was picked
     * in MultipleLoginWindow.
     */
    private boolean showPassword = true, afternetworklost = false, Multi_id = false;
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    private final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private ProgressDialog progress;
    private EditText loginPassword, getbuildPath, loginUsername;
    private TextView err_text, err_forgot_text;
    private LinearLayout splash_toolbar, logo, linearbottom, splashInitialMainlayout;
    private ScrollView Splash_scroll, Forgot_Splash_scroll, Forgot_pin_Splash_scroll;
    private TextInputLayout loginUsername_hint, loginPassword_hint, layout_forgot_pin_txt;
    private RelativeLayout content_fragment, login_container, resend_layout,
            getBuildPathRelativeLayout;
    private RelativeLayout login_tap_to_retry;
    private FrameLayout rhtFrame;
    private HorizontalDottedProgress loader;
    /**
     * RetroApiCall carries every request of this screen except the error-capture call 1380, which
     * goes through RetroApiCall_lt built from ApiClient's LT Retrofit instance.
     */
    private BmApiInterface RetroApiCall, RetroApiCall_lt;

    /**
     * dynamicpopulateflag 1 means request 1126 was started by LoginMe or doCommonLogin, so
     * processAssestVersion must not start a second, automatic login; getArrayflag 1 means request
     * 1125 came from signUp, and its reply should open registration.
     */
    private int dynamicpopulateflag = 0, getArrayflag = 0;
    private EditText forgot_pass_txt_emailaddress, forgot_pass_txt_mobileno,
            forgot_pass_countrycode, forgot_pass_txt_pin;
    private TextView forgot_pass_btn_continue, forgot_pass_btn_forgotpass, title_substring;
    /**
     * Both flags are true while the reset-password form is shown; onBackPressed checks the first
     * and the toolbar home button checks the second to return to the login form.
     */
    private boolean forgotFlagVisibility = false, forgotFlagVisibility_homeCheck = false;
    private boolean regflag = false;

    private TextView login_error_text, reconnectservertext;

    private DrawerLayout mDrawLayout;

    private final int mailer_cred_flag = 0;


    private TextView matriIdText, mobileNtext;

    /**
     * Lets the temporary-password branch of MailerDeepLinking run until an expired link has been
     * reported once.
     */
    private boolean show_flag = true;
    /**
     * The stored "dynamic" preference as read by loadVersionCheck; null means reference data must
     * be downloaded before logging in.
     */
    private String dynamiccheck = null;

    TextView reset_password, login_frm_btn_login, login_frm_splash_txt_forgotpass;
    TextView matriId_err, mobileno_err;

    /**
     * Flat list built by getCountryCode for the country-code picker; group headers use the id
     * 505050 and entries use their numeric dialling code as id.
     */
    private List<ArrayClass> countrycodeArray;
    private LinkedHashMap<String, String> countrycodeFrequentArray;


    /**
     * Set to "73" for onboarding notifications of message type 6 or 7 and passed on to HomeScreen
     * as "source".
     */
    private String Source = "";

    /**
     * The m parameter of a /c/e.php or /c/l.php link, sent with requests 998 and 997.
     */
    private String queryString = "";

    /**
     * Set by smsDeepLinking and consumed once by CommonLogin, which turns them into requests 998
     * and 997.
     */
    private boolean deeplinkingWithLoginflag, deeplinkingWithLoginDeatflag;

    // Tracks app installs via the Install Referrer API
    private InstallReferrerClient referrerClient;

    /**
     * Stored launch count from PREF_TOTAL_LAUNCH_COUNT; 0 makes showInitalorUsualLoginWindow treat
     * the device as a first launch.
     */
    private int logincount = 0;
    /**
     * Numeric form of the mailer's gval id; passed to HomeScreen and reset to 0 after use.
     */
    private int MailerInvokeType = 0;
    /**
     * Profile ID from the viewedid link parameter, cut at the first '~'; blanked for photo or
     * horoscope request mailers.
     */
    private String FRMMAILERID = null;
    /**
     * mailerflag is true while a mailer link is being handled and makes CommonLogin send request
     * 3001; the two redirect flags go to HomeScreen as extras.
     */
    private boolean mailerflag, PHOTO_MAILER_REDIRECT = false, HORO_MAILER_REDIRECT = false;
    /**
     * loggedid is the link's logged parameter and mailerdelogid the Base64-decoded ID parameter;
     * when both differ from the current member, that member is logged out.
     */
    private String loggedid = "", mailerdelogid = "";


    private BmAppstate appstate;

    /**
     * PIN typed in the reset form, sent with request 1002 and passed on to ResetPasswordActivity.
     */
    private String pin_sent = "";
    /**
     * mailer_src and mailer_ts come from the dLT and dTV link parameters; mailerMSType is set only
     * for photo or horoscope request mailers. All three go into the MailerLogin URL.
     */
    private String mailer_src = "";
    private String mailer_ts = "";
    private String mailerMSType = "";


    /**
     * Main-thread handler for the delayed field clears in validateForgotPass; its pending
     * callbacks are removed in onStop.
     */
    private final Handler weakHandler = new Handler();


    /**
     * Becomes 1 once processAssestVersion has stored new reference data, which makes doCommonLogin
     * keep the server's DYNAMICARRAYFLAG instead of clearing the stored value.
     */
    private int callDynamicFlag = 0;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set to null in onStop; CustomRunnable and makeLoginwithdetCall put this activity back before
     * enqueueing a request.
     */
    private RetrofitBase.ApiResponseListener mListener = this;
    /**
     * Calls added here are cancelled in onStop when they have not yet executed.
     */
    private final List<Call> mCallList = new ArrayList<Call>();
    /**
     * Time at which request 1001 started, used for the loading-time event sent when its reply
     * arrives.
     */
    private long loadingSplashStart = 0;
    /**
     * checkLogin becomes true once doCommonLogin has taken a success path, so its generic error
     * layout is skipped; fromsplashlogin makes back open registration; checkermatriId marks a pick
     * in the reset-password profile dialog; GammogaEnableFlag records that the n.k call has been
     * made.
     */
    private boolean checkLogin = false, fromsplashlogin = false, checkermatriId = false, GammogaEnableFlag = false;
    /**
     * Created with the activity on the main thread, so runnables posted here from
     * SplashHandlerThread run on the UI thread.
     */
    private final Handler sHandler = new Handler();
    private final String mandapsURL = "", photographyURL = "", bazaarURL = "";
    private boolean makeFistAPICall = true;

    /**
     * Latest SplashHandlerThread; replaced for each reply that uses one and quit in onStop.
     */
    private SplashHandlerThread mySplashHandler;
    /**
     * Posts the delayed SMS receiver registration in pinreceive.
     */
    private final Handler handler = new Handler();

    /**
     * is_otp_received lets the SMS receiver fill the PIN only once per request; is_splash true
     * makes the next CustomRunnable(1001) skip showing the progress dialog.
     */
    private boolean is_otp_received = false, is_splash = false;
    /**
     * Timestamp taken in makeLoginwithdetCall and sent with the CommonLogin request; request 997
     * reuses the last value, which is 0 before any 1001 call.
     */
    private long time = 0;
    /**
     * True when the reset request used the Matri ID / e-mail field, so an error in the reply is
     * shown under that field instead of under the mobile field.
     */
    private boolean matriIdFilled = false;
    boolean fromVideoNotify = false;
    /**
     * Server message shown by loginFailedUpdate when the failure count reaches a warning or block
     * threshold.
     */
    private String CurrentErrorMsg = "";

    /**
     * Wipes the session: AppState values, sort and refine state, the in-memory FB fields, search
     * filters and PreferenceStore's editor, then marks the app as logged out. memberLogout calls
     * it before sending the logout request, and the reply to that request (1118) calls it again.
     */
    private void CheckAllVales() {
        try {
            // appstate is filled here when this runs before pre_marshmallow or onStart has set it.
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

            clearFacebookData();

            PreferenceStore.getInstance();
            // commit writes synchronously, so the clear reaches storage before the following puts.
            PreferenceStore.editor.clear().commit();

            // Reset the search filters and default filters
            request_type.SearchFilters.resetSearchFilters();
            request_type.SearchFilters.resetDefaultFilters();

            PreferenceStore.getInstance();
            PreferenceStore.putValue("offervalue", null, 1);
            AppState.getInstance().CN = null;

            AppState.getInstance().loginFailedCount = 0;
            PreferenceStore.getInstance();
            PreferenceStore.putValue("ipcountryname", null, 1);

            PreferenceStore.getInstance();
            PreferenceStore.editor.clear().commit();

            // logout true and AFTERLOGIN 0 record that no member session exists.
            AppState.getInstance().logout = true;
            AppState.getInstance().AFTERLOGIN = 0;

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Automatic login once reference data is ready. It reloads the stored FB mail ID, hides the
     * toolbar, lets prcaselogincheck fill credentials from a PR-case notification, then picks a
     * path: CommonLogin for a known password, loginWithFB for a stored FB mail ID, otherwise the
     * login or registration window. Offline it cancels the progress dialog and shows that window
     * straight away.
     */
    private void CheckRememberMeLoad() {
        if (Config.getInstance().isNetworkAvailable()) {
            progress.setMessage(getString(R.string.acces_prof));
            PreferenceStore.getInstance();
            AppState.getInstance().BM_FBMID = (String) PreferenceStore.getValue("",
                    "fbmailid");
            // Tells CustomRunnable(1001) not to show the progress dialog for this automatic
            // attempt; the flag is cleared there or by showInitalorUsualLoginWindow.
            is_splash = true;
            hideInitalorUsualLoginWindow();
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-hideInitalorUsualLoginWindow-Completed");
            // Must run before the password test below, since it may put the notification's
            // decrypted password into LoginDetails.password.
            prcaselogincheck();
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-prcaselogincheck-Completed");
            PreferenceStore.getInstance();
            // Stored offer value, or null when none was saved.
            AppState.getInstance().StoredOffer = (String) PreferenceStore.getValue(null,
                    "offervalue");
            // For login type 1135 only the stored Facebook mail id is tried; for any other type a
            // non-empty LoginDetails.password goes through CommonLogin first.
            if (AppState.getInstance().BM_Login_Type != 1135) {
                if (LoginDetails.password != null && !LoginDetails.password.equals("")) {
                    CommonLogin();
                } else if (AppState.getInstance().BM_FBMID != null
                        && !AppState.getInstance().BM_FBMID.equals("")) {
                    loginWithFB();
                } else {
                    progress.cancel();

                    showInitalorUsualLoginWindow();
                }
            } else {
                if (AppState.getInstance().BM_FBMID != null
                        && !AppState.getInstance().BM_FBMID.equals("")) {
                    loginWithFB();

                } else {
                    progress.cancel();

                    showInitalorUsualLoginWindow();
                }
            }
        } else {
            progress.cancel();
            showInitalorUsualLoginWindow();
        }
    }

    /**
     * Picks the login request: a /c/e.php link sends 998, a /c/l.php link sends 997, a mailer link
     * sends 3001 and everything else sends 1001. Each link or mailer flag is cleared after use, so
     * a retry falls back to the normal login. Offline it cancels the dialog and shows the login
     * window instead.
     */
    private void CommonLogin() {
        progress.setMessage(getString(R.string.acces_prof));
        if (getIntent().getExtras() != null)
            regflag = getIntent().getExtras().getBoolean("paymentregister", false);
        if (regflag) {
            AppState.getInstance().registration_flag = 1;
            AppState.getInstance().pymtregistration_flag = 1;
        }

        PreferenceStore.getInstance();
        String temp = (String) PreferenceStore.getValue("", "prefillUsername");
        // The prefill is written only when empty, so an existing prefill is kept; the encrypted
        // member ID is stored and marked encrypted so pre_marshmallow decrypts it.
        if (temp.equalsIgnoreCase("")) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("prefillUsername",
                    Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("LoginPrefillEncrypted", true);
        }


        Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CommonLogin--Inside");
        if (Config.getInstance().isNetworkAvailable()) {
            if (deeplinkingWithLoginflag) {
                CustomRunnable(998);
                deeplinkingWithLoginflag = false;
            } else if (deeplinkingWithLoginDeatflag) {
                CustomRunnable(997);
                // The flag is cleared once request 997 is queued, so a later CommonLogin call
                // takes the normal login.
                deeplinkingWithLoginDeatflag = false;
            } else {

                if (!mailerflag) {
                    CustomRunnable(1001);
                    Random random = new Random();
                    // Stores 1, 2 or 3 in AppState.rand for each normal login: nextInt(3) returns
                    // 0 to 2 and one is added.
                    AppState.getInstance().rand = random.nextInt(3) + 1;
                } else if (mailerflag) {

                    // Mailer login without the query string; mailerflag is cleared so a later call
                    // uses request 1001.
                    CustomRunnable(3001);
                    mailerflag = false;
                }
            }
        } else {

            progress.cancel();
            showInitalorUsualLoginWindow();
        }
    }

    /**
     * Turns a request-type number into a Retrofit call and enqueues it with mListener under the
     * same number, which is what onReceiveResult and onReceiveError switch on. The header is the
     * member ID, '~' and the app version code. Type 1001 does not enqueue here but hands off to
     * makeLoginwithdetCall. Numbers without a case do nothing, and any exception is only tracked.
     */
    private void CustomRunnable(int Type) {
        try {

            // onStop nulls mListener, so a request made after the activity comes back would
            // otherwise be enqueued without a receiver.
            if (mListener == null)
                mListener = this;

            switch (Type) {

                // Login-restriction flag; its reply (918) re-runs loginFailedUpdate. This call is
                // not added to mCallList.
                case 918:
                    final Call<LoginRestrictionResponse> matriid_call = RetroApiCall.getMatriIdFlag(Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl("Matriidflag", new String[0])));
                    ApiClient.getInstance().enqueueRequest(matriid_call, mListener, Type);
                    break;
                // CommonLogin with the deep-link query string and the time of the last
                // makeLoginwithdetCall.
                case 997:

                    final Call<ProfileDetails> getloginApi = RetroApiCall.getLoginAPI(AppState
                                    .getInstance().getMemberMatriID()
                                    + "~"
                                    + Constants.APPVERSIONCODE,
                            time,
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl("CommonLogin", new String[]{queryString})));
                    mCallList.add(getloginApi);
                    ApiClient.getInstance().enqueueRequest(getloginApi, mListener, Type);
                    break;
                // MailerLogin carrying the mailer parameters plus the deep-link query string.
                case 998:
                    final Call<ProfileDetails> plm = RetroApiCall.getPushMailerAPI(AppState
                                    .getInstance().getMemberMatriID()
                                    + "~"
                                    + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, queryString})));
                    mCallList.add(plm);
                    ApiClient.getInstance().enqueueRequest(plm, mListener, Type);
                    break;
                // Same MailerLogin call as 998 but with an empty fourth parameter.
                case 3001:
                    final Call<ProfileDetails> plml = RetroApiCall.getPushMailerAPI(AppState
                                    .getInstance().getMemberMatriID()
                                    + "~"
                                    + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, ""})));
                    mCallList.add(plml);
                    ApiClient.getInstance().enqueueRequest(plml, mListener, Type);
                    break;

                case 1001:

                    // Example: CheckRememberMeLoad sets is_splash, so this call shows no dialog
                    // and resets is_splash; a later manual login then shows it. An activity that
                    // is finishing does not show it either.
                    if (!isFinishing() && !is_splash)
                        progress.show();
                    else
                        is_splash = false;
                    progress.setCancelable(false);
                    // When the OTP screen left landsplashscreen at "1", the reset form is hidden
                    // and the login form shown before the request goes out.
                    if (Login_via_otp.landsplashscreen != null && !Login_via_otp.landsplashscreen.equals("") && Login_via_otp.landsplashscreen.equals("1")) {
                        Forgot_Splash_scroll.setVisibility(View.GONE);
                        login_container.setVisibility(View.VISIBLE);
                        setToolbarTitle("LOGIN");
                    }
                    // Start time for the loading-time event sent when reply 1001 arrives.
                    loadingSplashStart = System.currentTimeMillis();
                    Log.d("Login-LoadingTime",
                            "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-DownloadImage--Inside");
                    makeLoginwithdetCall();
                    break;

                // ForgotPassword with page_type, pin_sent and reset_type as strings plus two empty
                // fields, so the server learns which step (identifier, PIN or resend) was taken.
                case 1002:

                    final Call<ProfileDetails> forgotpassword_api = RetroApiCall
                            .appforgotpassword(AppState.getInstance().getMemberMatriID()
                                            + "~"
                                            + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                                            .buildUrl("ForgotPassword", new String[]{String.valueOf(page_type), pin_sent, String.valueOf(reset_type), "", ""})));
                    mCallList.add(forgotpassword_api);
                    ApiClient.getInstance().enqueueRequest(forgotpassword_api, mListener, Type);

                    break;

                // FB login; its reply is handled together with 3001, 997 and 998 in
                // onReceiveResult.
                case 1135:

                    final Call<ProfileDetails> fb_call = RetroApiCall
                            .getFBLoginAPI(AppState.getInstance().getMemberMatriID()
                                            + "~"
                                            + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                                            .buildUrl("LOGINWITHFACEBOOK", new String[0])));
                    mCallList.add(fb_call);
                    ApiClient.getInstance().enqueueRequest(fb_call, mListener, Type);
                    break;

                // Asset version check; its reply decides between refreshing reference data and
                // logging in.
                case 1125:

                    final Call<VersionResponse> version_call = RetroApiCall
                            .getArrayVersionAPI(AppState.getInstance().getMemberMatriID()
                                            + "~"
                                            + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                                            .buildUrl("AssetVersion", new String[0])));
                    mCallList.add(version_call);
                    ApiClient.getInstance().enqueueRequest(version_call, mListener, Type);
                    break;

                // Downloads reference data; processAssestVersion handles the reply.
                case 1126:

                    final Call<ReferenceData> dynamic_populate_call = RetroApiCall
                            .getDynamicPopulateAPI(AppState.getInstance().getMemberMatriID()
                                            + "~"
                                            + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                                            .buildUrl("NewAssetVersion", new String[0])));
                    mCallList.add(dynamic_populate_call);
                    ApiClient.getInstance().enqueueRequest(dynamic_populate_call, mListener, Type);
                    break;

            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Finishes a successful login: records it, makes the n.k call once, stores the accept-match
     * flag, builds the HomeScreen intent, updates the launch, notification-landing and per-user
     * invitation counters, starts HomeScreen and finishes this activity. fbmid is forwarded as the
     * fromFB extra. Any exception stops the remaining steps, but the progress dialog is cancelled
     * in every case.
     */
    private void LoadMyHomeScreen(ProfileDetails profile, int type, boolean fbmid) {
        // Set before the try block so it stays 1 even when a later step fails.
        AppState.getInstance().AFTERLOGIN = 1;
        try {
            // Runs only with a member ID; setting both flags stops checkAndLoadDemoScreen from
            // repeating the call.
            if (!AppState.getInstance().getMemberMatriID().equals("")) {
                n.k
                        .a(getApplicationContext(),
                                AppState.getInstance()
                                        .getgamoogaurl(),
                                AppState.getInstance().getgamoogacdn(),
                                AppState.getInstance().getMemberMatriID());
                GammogaEnableFlag = true;
                AppState.getInstance().isGamoogaCalled = true;
            }
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-OnReceiveResult-LiveChatClient-Completed");
            // An empty or missing flag leaves the stored ACCEPTABLEMATCHFLAG as it was.
            if (profile.ACCEPTMATCHFLAG != null && !profile.ACCEPTMATCHFLAG.equals("")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("ACCEPTABLEMATCHFLAG",
                        profile.ACCEPTMATCHFLAG, 1);
            }
            // Checking and load demo screen
            checkAndLoadDemoScreen();
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-OnReceiveResult-checkAndLoadDemoScreen-Completed");
            try {
                int clientState = MatriClient.initFlag;
                Log.v("GPLIB", "Initialized");
                int clientStateAfterLog = MatriClient.initFlag;
                // Registers with MatriClient using the member ID, '~' and its encrypted form; a
                // failure is tracked and does not stop the navigation.
                MatriClient.register(
                        this,
                        AppState.getInstance().getMemberMatriID()
                                + "~"
                                + ApiUrlBuilder.encrypt(AppState
                                .getInstance().getMemberMatriID()));
            } catch (Exception e) {
                exe_Track.TrackLog(e);
            }
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-OnReceiveResult-cbs");
            Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
            if (fromVideoNotify) {
                intent.putExtra("VideoUploadNotify", fromVideoNotify);
            }
            // profile.MEMBERSTATS is used without a null check; an exception here falls into the
            // outer catch and skips the rest, including opening the home screen.
            if (profile.WEBVIEW != null && profile.WEBVIEW.WEBVIEWROUTER > 0) {
                intent.putExtra("WebviewRouter",
                        profile.WEBVIEW.WEBVIEWROUTER);
            }
            intent.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
            intent.putExtra("FROMPAGE", "SPLASH");
            intent.putExtra("source", Source);
            intent.putExtra("fromFB", fbmid);
            // 0 when the reply carries no WEBVIEW block.
            intent.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, profile.WEBVIEW != null ? profile.WEBVIEW.WEBVIEWINTERMEDIATE : 0);
            PreferenceStore.getInstance();
            // A stored count of 0 starts from the launch count. Example: stored 0 and logincount 4
            // give 4 here, and the increments below store 5 for both counters when the login did
            // not come from a push.
            int notificationLandingCount = (int) PreferenceStore.getValue(0,
                    "NOTIFI_LAND_CNT");
            if (notificationLandingCount == 0) {
                notificationLandingCount = logincount;
            }

            // Reset the sort/refine active flags
            for (int j = 0; j < 4; j++)
                AppState.getInstance().SortRefineActive[j] = false;

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Mailer details reach HomeScreen once; the fields are reset so a later login does not
            // repeat them.
            if (mailerflag) {
                intent.putExtra("MailerFlag", true);
                intent.putExtra("MailerMailId", FRMMAILERID);
                intent.putExtra("MailerLoggedId", loggedid);
                intent.putExtra("FromPushnotification", true);
                intent.putExtra("MailerInvokeType", MailerInvokeType);
                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                MailerInvokeType = 0;

                loggedid = "";
                mailerflag = false;
            }

            // Forward the push notification extras to the home screen
            if (fromPushNotification) {
                intent.putExtras(getIntent());
            } else {
                // Only logins not opened from a push notification add to PREF_TOTAL_LAUNCH_COUNT.
                logincount++;
            }
            notificationLandingCount++;
            // The PR-case marker is forwarded and then removed from the launch intent, so it is
            // passed on only once.
            if (getIntent().getStringExtra("PRCaseNotification") != null) {
                intent.putExtra("PRCaseNotification", "PRCaseNotification");
                getIntent().removeExtra("PRCaseNotification");
            }

            PreferenceStore.getInstance();
            PreferenceStore.putValue("PREF_TOTAL_LAUNCH_COUNT",
                    logincount, 1);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("NOTIFI_LAND_CNT",
                    notificationLandingCount, 1);
            PreferenceStore.getInstance();
            String email_id = Constants.getEncryptText(LoginDetails.userId);

            // The counter is keyed by the encrypted value of LoginDetails.userId and cycles 1, 2, then back to 0:
            // starting from 0 it stores 1, then 2, and on the third login it reaches 3 and is
            // written back as 0.
            int invitation_count = ((Integer) PreferenceStore.getValue(0, email_id)).intValue();
            invitation_count++;
            if (invitation_count < 3) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue(
                        Constants.getEncryptText(LoginDetails.userId),
                        invitation_count, 1);
            } else {
                PreferenceStore.getInstance();
                PreferenceStore.putValue(
                        Constants.getEncryptText(LoginDetails.userId),
                        0, 1);
            }
            // disc_part_pref is 1 when PARTNERPREFSET is "Y" and 0 otherwise.
            if (profile.MEMBERSTATS.PARTNERPREFSET.equals("Y"))
                AppState.getInstance().disc_part_pref = 1;
            else
                AppState.getInstance().disc_part_pref = 0;
            AppState.getInstance().checkLogin = true;
            // Open Home Screen
            overridePendingTransition(R.anim.anim_window_in,
                    R.anim.anim_window_out);

            // DNDENABLED 1 sets AppState.isDNDGamoogaShow; other values leave it unchanged.
            if (profile.DNDENABLED == 1){
                AppState.getInstance().isDNDGamoogaShow = true;
            }
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-OnReceiveResult-HomeScreen-Before Start");

            startActivity(intent);
            finish();

            // User properties are sent only for member type "P".
            if (AppState.getInstance().getMemberType().equals("P")) {
                Constants.sendUserProperty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after success and failure alike, so the dialog never stays up once this method
        // returns.
        progress.cancel();
    }

    /**
     * Manual login from the form. When reference files are missing it first requests them (1126)
     * with dynamicpopulateflag set, so their arrival does not start a second login. It then copies
     * the fields into LoginDetails, validates them and calls CommonLogin; on invalid input the
     * login button, disabled by loginBtnClick, is enabled again.
     */
    private void LoginMe() {
        if (!VersionControl.CheckAllfileExistance()) {
            progress.setMessage(getString(R.string.prepare));
            PreferenceStore.getInstance();
            if (((String) PreferenceStore.getValue("", "prefillUsername")).equalsIgnoreCase("")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("LoginPrefillEncrypted", true);
            }
             if(!isFinishing()) {
                 progress.show();
             }
            progress.setCancelable(false);
            // Version_Update forces the fixed full version string and is consumed here; otherwise
            // VersionControl builds the request string.
            if (AppState.getInstance().Version_Update) {
                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                AppState.getInstance().Version_Update = false;
            } else
                VersionControl.makeVertionRequestString();
            PreferenceStore.getInstance();
            PreferenceStore.putValue("CHATBOTCACHEFLAG", 1);
            dynamicpopulateflag = 1;
            CustomRunnable(1126);
        }
        Config.getInstance().hideSoftKeyboard(this);
        // userId is upper-cased and trimmed, so " ab12 " becomes "AB12", while enteredUserId keeps
        // the typed case through Util.FieldText.trimmedText.
        LoginDetails.enteredUserId = Util.FieldText.trimmedText(loginUsername);
        LoginDetails.userId = loginUsername.getText().toString().toUpperCase().trim();
        LoginDetails.password = Util.FieldText.trimmedText(loginPassword);
        if (validateLogin() && Config.getInstance().isNetworkAvailable()) {
            CommonLogin();
        } else if (!validateLogin()) {
            login_frm_btn_login.setClickable(true);
            login_frm_btn_login.setEnabled(true);

        }
    }

    /**
     * Reads a mailer or shared-profile link from the launch intent. It copies link parameters into
     * fields and AppState, opens ResetPasswordActivity for a fresh temporary-password link (mtype
     * 111), builds the analytics category, action and label from MSTYPE, fname and gval, logs out
     * a member the link does not belong to, and finally clears the intent data so onResume does
     * not parse it again. Called from pre_marshmallow and onResume.
     */
    private void MailerDeepLinking(){
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            String mailerID = "";
            // Only these two link types set the mailer flags; other links still have their
            // parameters read below.
            if ((data != null) && (data.toString().contains("mailerintermediateview.php") || (data.toString().contains("bm.php")))) {
                mailerflag = true;
                fromMailer = true;

                if((data.toString().contains("bm.php"))){
                    AnalyticsManager.sendScreenViewFA(SplashScreen.this,"SharedProfileView");
                }
            }
            if (data != null) {
                String[] vals = data.toString().split("&");
                // Keeps everything after the first '?': "p?a=1" gives "a=1" and "p?a=1?b=2" gives
                // "a=1?b=2".
                String[] mailerparams = data.toString().split("\\?");
                if (mailerparams.length > 2) {
                    AppState.getInstance().Mailerparameter = mailerparams[1] + "?" + mailerparams[2];
                } else if (mailerparams.length == 2) {
                    AppState.getInstance().Mailerparameter = mailerparams[1];
                }
                String host = data.getHost();
                if (data.getQueryParameter("logged") != null) {
                    loggedid = data.getQueryParameter("logged");
                }
                if (data.getQueryParameter("ID") != null) {
                    // The ID parameter is Base64-decoded and turned into a string with the
                    // platform default charset.
                    byte[] tdrcdata = Base64.decode(data.getQueryParameter("ID"), Base64.DEFAULT);
                    String s = new String(tdrcdata);
                    mailerdelogid = s;
                }
                if (data.getQueryParameter("dLT") != null) {
                    mailer_src = data.getQueryParameter("dLT");
                }
                if (data.getQueryParameter("dTV") != null) {
                    mailer_ts = data.getQueryParameter("dTV");
                }
                if (data.getQueryParameter("mhashid") != null) {
                    String mhashid = data.getQueryParameter("mhashid");
                    AppState.getInstance().MHASHID = mhashid;
                }
                // A temporary-password link. The member is first logged out when both link IDs
                // differ from the current one; benc decodes to the member ID and bencdate to a
                // timestamp in seconds.
                if (data.getQueryParameter("mtype") != null && (data.getQueryParameter("mtype").equalsIgnoreCase("111"))) {
                    if (show_flag) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()))
                                memberLogout();
                        }
                        byte[] tdrcdata = Base64.decode(data.getQueryParameter("benc"), Base64.DEFAULT);
                        String mwmid = new String(tdrcdata);
                        tdrcdata = Base64.decode(data.getQueryParameter("bencdate"), Base64.DEFAULT);
                        String reqdate = new String(tdrcdata);
                        if (Config.getInstance().ValidMatriId(mwmid)) {
                            Locale loc = Locale.getDefault();
                            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", loc);
                            Date expiryDate, currentDate;
                            try {
                                // Both times pass through the same format and parse, so they are
                                // compared at whole-second precision. Example: a bencdate 10 hours
                                // old gives numberOfHours 10 and opens the reset screen; one 30
                                // hours old gives the expiry toast.
                                long dttemp = Long.valueOf(reqdate);
                                String d7 = formatter.format(new Date(dttemp * 1000));
                                dttemp = System.currentTimeMillis() / 1000;
                                dttemp = dttemp * 1000;
                                String d8 = formatter.format(new Date(dttemp));
                                currentDate = formatter.parse(d8);
                                expiryDate = formatter.parse(d7);
                                int numberOfHours = (int) ((currentDate.getTime() - expiryDate.getTime()) / (1000 * 60 * 60));
                                if (numberOfHours < 24) {
                                    // Returns right after starting the reset screen, skipping
                                    // analytics and the data clear below.
                                    com.seldenor.login.PasswordResetRequest.loginId = mwmid;
                                    Context context1 = getApplicationContext();
                                    Intent pwdintent = new Intent(context1, ResetPasswordActivity.class);
                                    pwdintent.putExtra("FromPage", "MAIL");
                                    pwdintent.putExtra("fbd", data.getQueryParameter("fbd"));
                                    pwdintent.putExtra("mfp", data.getQueryParameter("mfp"));
                                    overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                    startActivity(pwdintent);
                                    finish();
                                    return;
                                } else {
                                    Toast.makeText(appstate, "Your request for temporary password has been expired.", Toast.LENGTH_SHORT).show();
                                    // Closes this branch for the rest of this activity's life, so
                                    // onResume does not repeat the toast.
                                    show_flag = false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The action prefix is "MWMMailer-" by default, or MSTYPE plus "Mailer-", so
                // MSTYPE "ABC" gives "ABCMailer-".
                String mstype = "MWMMailer-";
                if (data.getQueryParameter("MSTYPE") != null) {
                    mstype = data.getQueryParameter("MSTYPE");
                    mstype = mstype + "Mailer-";
                }
                // The last '='-separated part of a piece starting with gval becomes the mailer id:
                // "gval=202" gives "202". With several such pieces the last one wins.
                for (String s : vals) {
                    if (s.startsWith("gval")) {
                        String mailer_id = "";
                        for (String keyvalue : s.split("=")) {
                            mailer_id = keyvalue;
                        }
                        mailerID = mailer_id;
                    }
                }
                String utmcontent = "";
                if (data.getQueryParameter("fname") != null) {
                    String utm = data.getQueryParameter("fname");
                    String[] fname_parts = utm.split("~");
                    // Each '='-separated part of the utm_source piece is assigned in turn, so
                    // "utm_source=abc" leaves "abc", and the event is sent once per part; the last
                    // part of the utm_content piece becomes utmcontent.
                    for (String s : fname_parts) {
                        if (s.contains("utm_source")) {
                            for (String keyvalue : (s.split("="))) {
                                EVENT_PRE_MAILER = keyvalue;
                                AnalyticsManager.sendEvent("Mailers", s, "LOGIN_FROM");
                            }
                        } else if (s.contains("utm_content")) {
                            for (String keyvalue : (s.split("="))) {
                                utmcontent = keyvalue;
                            }
                        }
                    }
                }

                // Defaults that the switch below may overwrite.
                GAVariables.EVENT_CATEGORY = "Mailers";
                GAVariables.EVENT_ACTION = mstype + utmcontent;
                if (data.getQueryParameter("MSTYPE") != null) {
                    HomeScreen.MSTYPE = data.getQueryParameter("MSTYPE");
                }
                String viewedid = "";
                if (data.getQueryParameter("viewedid") != null) {
                    String utm = data.getQueryParameter("viewedid");
                    viewedid = utm;
                    HomeScreen.pushNotifyMatriId = viewedid;
                }
                // viewedid starts as "" so it is never null here; FRMMAILERID keeps the text
                // before the first '~', so "M1~x" gives "M1".
                if (viewedid != null) {
                    FRMMAILERID = viewedid;
                    try {
                        String[] split = viewedid.split("~");
                        if (split.length > 1)
                            FRMMAILERID = viewedid.split("~")[0];
                    } catch (Exception e) {
                    }
                }
                // Photo and horoscope request mailers, except view-profile links, get a redirect
                // flag and their MSTYPE for the MailerLogin call, and drop the profile ID.
                if (!(data.toString().contains("viewprofile.php"))) {
                    if ((data.getQueryParameter("MSTYPE") != null) && (data.getQueryParameter("MSTYPE").equals("PHOTOREQMAILER"))) {
                        PHOTO_MAILER_REDIRECT = true;
                        mailerMSType = "PHOTOREQMAILER";
                        FRMMAILERID = "";
                    }
                    if ((data.getQueryParameter("MSTYPE") != null) && (data.getQueryParameter("MSTYPE").equals("HOROREQMAILER"))) {
                        HORO_MAILER_REDIRECT = true;
                        mailerMSType = "HOROREQMAILER";
                        FRMMAILERID = "";
                    }
                }
                AppState.getInstance().MAILER_ACTIONTYPE = mailerID;

                // Maps the gval id to analytics labels; ids not listed keep the defaults above and
                // whatever EVENT_LABEL already held.
                switch (mailerID) {
                    case "100":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-EI";
                        break;
                    case "101":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PM";
                        break;
                    case "102":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "PayOnline-Click";
                        break;
                    case "103":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EIAccept-Click";
                        break;
                    case "104":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EIDecline-Click";
                        break;
                    case "105":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "PMReply-Click";
                        break;
                    case "106":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "PMDecline-Click";
                        break;
                    case "107":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "AddHoro-Click";
                        break;
                    case "108":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EISend-Click";
                        break;
                    case "109":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "AddPhoto-Click";
                        break;
                    case "110":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "InfoReq-Click";
                        break;
                    case "200":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-NAME_VP";
                        break;
                    case "201":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PHOTO_VP";
                        break;
                    case "202":
                        // For links containing this marker, ids 202 and 300 send their own event
                        // instead of setting a label, and the general event below is skipped.
                        if ((data.toString()).contains("GoogleNowCard")){
                            AnalyticsManager.sendEvent("Google Now", "ViewProfile", "Click");
                        }
                        else
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_FULL";
                        break;
                    case "203":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_BASIC";
                        break;
                    case "300":
                        if ((data.toString()).contains("GoogleNowCard")){
                            AnalyticsManager.sendEvent("Google Now", "NewMatches", "Click");
                        }
                        else{
                            GAVariables.EVENT_CATEGORY = "Mailers";
                            GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_" + mstype;
                        }

                        break;
                    case "301":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = mstype;
                        GAVariables.EVENT_LABEL = "EDITPP-Clicked";
                        break;
                    case "302":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-MobileNotVerified";
                        break;
                    case "400":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWEXMMailer-MWEXM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWEXM";
                        break;
                    case "500":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWYTVMMailer-MWYTVM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWYTVM";
                        break;
                    case "600":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "WVMPMMailer-WVMPM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_WVMPM";
                        break;
                    case "700":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "PMWMMailer-PMWM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_PMWM";
                        break;
                    case "800":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MLFM";
                        break;
                    case "900":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_YTBV";
                        break;
                    case "1000":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-Matches_Count";
                        break;
                    case "1001":
                        GAVariables.EVENT_LABEL ="PremiumMembers";
                        break;
                    case "1002":
                        GAVariables.EVENT_LABEL = "HoroMatchWatchMailer";
                        break;
                    case "1003":
                        GAVariables.EVENT_LABEL = "SuggestedMatches";
                        break;
                    case "1004":
                        GAVariables.EVENT_LABEL = "Premium Matches";
                        break;
                    case "1005":
                        GAVariables.EVENT_LABEL = "YetToBeViewedMailer";
                        break;
                }


                // A non-numeric id throws NumberFormatException, which ends in the outer catch
                // before the logout check and the data clear.
                if (!mailerID.equals(""))
                    MailerInvokeType = Integer.parseInt(mailerID);
                // The label suffix is the host with two fixed substrings removed.
                String utm_source = host.replaceAll("profile.", "").replaceAll("matrimony.com", "");
                if(!((data.toString()).contains("GoogleNowCard")))
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION + "-" + utm_source, GAVariables.EVENT_LABEL);
                // Any link except a SHAREPROFILE one logs out a member whose ID matches neither
                // logged nor the decoded ID; without an MSTYPE parameter the raw link text is
                // searched for that pair instead.
                if (data.getQueryParameter("MSTYPE") != null) {
                    if (!data.getQueryParameter("MSTYPE").equalsIgnoreCase("SHAREPROFILE")) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()))
                                memberLogout();
                        }
                    }
                } else {
                    if(!(data.toString().contains("MSTYPE"+"="+"SHAREPROFILE"))) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()))
                                memberLogout();
                        }
                    }
                }



                // Clearing the data makes later onResume calls skip this parsing.
                intent.setData(null);
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
            e.printStackTrace();
        }
    }



    /**
     * Lets the member pick one of several profiles matched by the same credentials. Picking a row
     * stores the encrypted ID and name, sets LoginDetails.userId and MHASHID and marks Multi_id;
     * Go then logs in with that profile, or asks for a pick first. Close, or cancelling without a
     * pick, enables the login button again.
     */
    private void MultipleLoginWindow(List<String> profileids1, final ProfileDetails cmmnParser) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        hideInitalorUsualLoginWindow();
        // Rows are "MATRIID(MEMNAME)" strings in the same order as the PROFILEID list, so the
        // clicked index maps straight to a profile.
        final String[] listValues = profileids1.toArray(new String[profileids1.size()]);
        builder.setTitle(getResources().getString(R.string.choose_matriid));
        builder.setPositiveButton(getResources().getString(R.string.go),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Multi_id is cleared after the login starts, so another Go needs a new
                        // pick.
                        if (Multi_id) {
                            CommonLogin();
                            Multi_id = false;
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_matriid), Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        login_frm_btn_login.setEnabled(true);
                        login_frm_btn_login.setClickable(true);
                    }
                });

        builder.setItems(listValues, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceStore.getInstance();
                PreferenceStore.putAll(new String[]{"UserMatriId", "User_Name"},
                        new String[]{Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MATRIID),
                                Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MEMNAME)}, 1);
                LoginDetails.userId = cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MATRIID;
                AppState.getInstance().MHASHID = cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MHASHID;
                Multi_id = true;
            }
        });
        final AlertDialog alertdialog = builder.create();
        // Buttons exist only once the dialog is shown, so their colours are set in the show
        // listener.
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button btnYes = alertdialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnYes.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));

                Button btnNo = alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });
        alertdialog.setOnCancelListener(new DialogInterface.OnCancelListener()

        {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (!Multi_id) {
                    login_frm_btn_login.setEnabled(true);
                    login_frm_btn_login.setClickable(true);
                }
            }
        });
        if (!isFinishing()) {
            alertdialog.show();
        }
    }


    /**
     * Fallback when a reply cannot be handled. With reference files present it shows the login
     * window and, outside mailer flows, reports a network problem and shows error116; a mailer
     * flow just clears mailerflag. Without the files it hides the toolbar and asks the user to try
     * later.
     */
    private void Redirect() {
        if (VersionControl.CheckAllfileExistance()) {
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            showInitalorUsualLoginWindow();

            if(mailerflag==false)
            {
                Config.getInstance().reportNetworkProblem();
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
            }
            else
                mailerflag=false;
        } else {
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            hideInitalorUsualLoginWindow();
            Toast.makeText(this, R.string.try_ltr, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Online, passes the launch link to the conversion-tracking reporters. Offline, it shows the
     * tap-to-retry view; a tap once the network is back starts request 1001 without the progress
     * dialog and swaps the retry view for the loader.
     */
    private void appsflyercheck() {
        //Conversion tracking while no member is logged in
        if (Config.getInstance().isNetworkAvailable()) {
            try {
                // The reporter calls run only when the member ID is an empty string; a null ID
                // skips them too.
                if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID().equals("")) {
                    com.google.ads.conversiontracking.AdWordsConversionReporter.registerReferrer(getApplicationContext(), getIntent().getData());
                    com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(getApplicationContext(), getResources().getString(R.string.conversion_id));
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
        else {
            reconnectservertext.setText(getResources().getString(R.string.pls_try_agian));
            login_tap_to_retry.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            // A tap only acts when the network is back; is_splash keeps the progress dialog hidden
            // for the retried login.
            login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        is_splash = true;
                        CustomRunnable(1001);
                        login_tap_to_retry.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    /**
     * Hands a message type to Push_notification.get; used for the RECEIVEMSG action in
     * pre_marshmallow.
     */
    private void call(int navflag) {
        Push_notification pushNoti = new Push_notification(getApplicationContext(), null);
        pushNoti.get(navflag, getApplicationContext());
    }

    /**
     * Starts request 1002 for the identifier step. onClick has already copied the identifier into
     * PasswordResetRequest.loginId, so the field used can be cleared here; the Reset button stays
     * disabled until reply 1002 enables it. The analytics values set last are sent when that reply
     * succeeds.
     */
    private void callForgotAPI() {
        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
            forgot_pass_txt_emailaddress.setText("");
        } else {
            forgot_pass_txt_mobileno.setText("");
        }
        forgot_pass_btn_forgotpass.setEnabled(false);
        progress.setMessage(getString(R.string.app_loading));
        if (!isFinishing()) {
            progress.show();
        }
        progress.setCancelable(false);
        CustomRunnable(1002);
        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
        GAVariables.EVENT_ACTION = "ForgotYourPassword";
        GAVariables.EVENT_LABEL = "Reset Password";
    }

    /**
     * Opens RegistrationActivity and finishes this screen. From a push or an SMS PR-case flow the
     * reply JSON and landing page go in as RegiCompltFrmPN and RequestType; otherwise pages 1 to 3
     * add RegiFrmIncmp, RequestType and the page, and page 0 adds no extras, as with
     * callRegistrationWindow(null, 0, 0).
     */
    private void callRegistrationWindow(String loginRegIncompFlow, int RequestType, int getpagenoIncomplete) {
        Intent regday = new Intent(getApplicationContext(), RegistrationActivity.class);
        if (AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow) {
            regday.putExtra("RegiCompltFrmPN", loginRegIncompFlow);
            regday.putExtra("RequestType", RequestType);
        } else {
            if (getpagenoIncomplete == 2 || getpagenoIncomplete == 3) {
                regday.putExtra("RegiFrmIncmp", loginRegIncompFlow);
                regday.putExtra("RequestType", RequestType);
                regday.putExtra("RegIncompletepage", getpagenoIncomplete);
            } else if (getpagenoIncomplete == 1) {
                regday.putExtra("RegiFrmIncmp", loginRegIncompFlow);
                regday.putExtra("RequestType", RequestType);
                regday.putExtra("RegIncompletepage", getpagenoIncomplete);
            }
        }
        startActivity(regday);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        finish();
    }

    /**
     * Makes the n.k call when LoadMyHomeScreen has not. On a first launch that is not a
     * registration, it cancels the progress dialog and, outside push launches, stores matprof as
     * true.
     */
    private void checkAndLoadDemoScreen() {
        if (!GammogaEnableFlag) {
            n.k.a(getApplicationContext(), AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(), AppState.getInstance().getMemberMatriID());
            GammogaEnableFlag = true;
            AppState.getInstance().isGamoogaCalled = true;
        }
        if (logincount == 0 &&  AppState.getInstance().registration_flag == 0) {
            progress.cancel();
            if (!fromPushNotification) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("matprof", true);
            }

        }
    }


    /**
     * Loads saved credentials, the failure count, country and launch count into LoginDetails and
     * AppState, and resets RATINGSHOWED. The stored app version code is read twice before any
     * write, so an older stored code sets both New_Version_Update and Version_Update in one run:
     * stored 0 with version 500 sets both and stores 500. Offline neither flag changes.
     */
    private void checkloggedvalues() {
        PreferenceStore.getInstance();
        LoginDetails.userId = (String) PreferenceStore.getValue("", "Username");
        PreferenceStore.getInstance();
        LoginDetails.password = (String) PreferenceStore.getValue("", "Password");

        PreferenceStore.getInstance();
        AppState.getInstance().loginFailedCount = (Integer) PreferenceStore.getValue(0, "FAILEDCOUNT");
        PreferenceStore.getInstance();
        AppState.getInstance().CN = (String) PreferenceStore.getValue(null, "ipcountryname");
        PreferenceStore.getInstance();
        logincount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
        loc_count = logincount;

        PreferenceStore.getInstance();
        PreferenceStore.putValue("RATINGSHOWED", false);

        PreferenceStore.getInstance();
        int oldVersionCode = (int) PreferenceStore.getValue(0, "appVertionCode");

        PreferenceStore.getInstance();
        int imp_oldVersionCode = (int) PreferenceStore.getValue(0, "appVertionCode");

        if (Config.getInstance().isNetworkAvailable() && (imp_oldVersionCode < Config.getInstance().versionCode())) {
            AppState.getInstance().New_Version_Update = true;
            PreferenceStore.getInstance();
            PreferenceStore.putValue("appVertionCode", Config.getInstance().versionCode(), 1);
        }

        if (Config.getInstance().isNetworkAvailable() && oldVersionCode < Config.getInstance().versionCode()) {
            AppState.getInstance().Version_Update = true;
            PreferenceStore.getInstance();
            PreferenceStore.putValue("appVertionCode", Config.getInstance().versionCode(), 1);

        }

    }

    /**
     * Clears the in-memory FB IDs and token and resets the login type to 0; the stored FB
     * preferences are left alone.
     */
    private static void clearFacebookData() {
        AppState.getInstance().BM_FBID = null;
        AppState.getInstance().BM_FBMID = null;
        AppState.getInstance().BM_FBACCESSTOKEN = null;
        AppState.getInstance().BM_Login_Type = 0;
    }

    /**
     * Lowers the badge count by one but not below zero (3 becomes 2, 0 stays 0), then lets
     * Push_notification handle the notification ID.
     */
    private void clearNotification(int navflag) {
        AppState.getInstance().batch_count = AppState.getInstance().getBatchCount();
        if (AppState.getInstance().batch_count > 0) {
            AppState.getInstance().setBatchCount(AppState.getInstance().batch_count - 1);
        }
        Push_notification pushNoti = new Push_notification(getApplicationContext(), null);
        pushNoti.get(navflag, getApplicationContext());
    }




    /**
     * On Android O and later creates four channels from string resources, each configured by
     * VoipChannelConfigurator, then records channel states through getChannlSetting. For a channel
     * ID that already exists Android keeps the user's settings, so repeating this on each launch
     * leaves them as they are.
     */
    private void createNotificationChannels() {

        String channel_User_Comm_Id = getString(R.string.channel_user_comm_id);
        String channel_User_Comm = getString(R.string.channel_user_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel1 = NotificationHelper.createChannel(channel_User_Comm_Id, channel_User_Comm);
            VoipChannelConfigurator.configure(notificationChannel1);
            NotificationManager mgr1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr1.createNotificationChannel(notificationChannel1);
        }

        String channel_System_Comm_Id = getString(R.string.channel_system_comm_id);
        String channel_System_Comm = getString(R.string.channel_system_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel2 = NotificationHelper.createChannel(channel_System_Comm_Id, channel_System_Comm);
            VoipChannelConfigurator.configure(notificationChannel2);
            NotificationManager mgr2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr2.createNotificationChannel(notificationChannel2);
        }

        String channel_Payment_Comm_Id = getString(R.string.channel_payment_comm_id);
        String channel_Payment_Comm = getString(R.string.channel_payment_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel3 = NotificationHelper.createChannel(channel_Payment_Comm_Id, channel_Payment_Comm);
            VoipChannelConfigurator.configure(notificationChannel3);
            NotificationManager mgr3 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr3.createNotificationChannel(notificationChannel3);
        }

        String channel_Wvmp_Comm_Id = getString(R.string.channel_wvmp_comm_id);
        String channel_Wvmp_Comm = getString(R.string.channel_wvmp_comm_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel4 = NotificationHelper.createChannel(channel_Wvmp_Comm_Id, channel_Wvmp_Comm);
            VoipChannelConfigurator.configure(notificationChannel4);
            NotificationManager mgr4 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr4.createNotificationChannel(notificationChannel4);
        }

        getChannlSetting();
    }

    /**
     * When the launch intent is a VoIP missed-call intent, zeroes the stored value under the key
     * Constants builds from that user and type, and cancels the notification whose ID Constants
     * derives from the same pair. Runs from onCreate and onNewIntent; failures are printed.
     */
    private void dismissVoipNotification() {
        try {
            BaseBundle extras = getIntent().getExtras();
            if (null != extras) {
                final String missedCallType = extras.getString("VoipMissedCallType", "");
                final String missedCallUserId = extras.getString("MissedCallUserId", "");
                if (!missedCallType.equals("")) {
                    //Reset the stored missed call value off the main thread
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String missedCallKey = Constants.getVoipMissedCallKey(missedCallUserId, missedCallType);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue(missedCallKey, 0);
                        }
                    });
                    thread.start();


                    int notifyId = Constants.getVoipNotifyId(missedCallUserId, missedCallType);
                    NotificationManager notifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notifyMgr.cancel(notifyId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Handles the reply to request 1001 on a new SplashHandlerThread. On success it resets failure
     * counters, reconciles the stored dynamic flag, reads the first profile, then shows the
     * profile picker for several profiles or, for one allowed profile, stores the data and opens
     * HomeScreen. Error replies choose between FB cleanup, the mobile-update flow (72) and the
     * generic error layout; UI changes are posted to sHandler.
     */
    private void doCommonLogin(final int type, final ProfileDetails cmmnParser) {
        mySplashHandler = new SplashHandlerThread();

        Runnable CustomRunnable = new Runnable() {
            @Override
            public void run() {

                try {
                    if (cmmnParser.RESPONSECODE == 1 && cmmnParser.ERRCODE == 0) {

                        AppState.getInstance().loginFailedCount = 0;
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("FAILEDCOUNT", 0);
                        AppState.getInstance().RESETIMEOUT = 0;
                        AppState.getInstance().autoLogin = 1;                           //autologin val in AppState
                        // SERVERTIME is in seconds; appending "000" gives a millisecond string, so
                        // "123" becomes "123000".
                        AppState.getInstance().UPDATEACTIVITYTIMESTAMP = cmmnParser.SERVERTIME + "000";
                        AppState.getInstance().frommobverifyskip = 0;


                              /* Code to decide if dynamic request should be made */
                        if (cmmnParser.DYNAMICARRAYFLAG >= 2) {
                            dynamicpopulateflag = 1;
                            if (AppState.getInstance().Version_Update) {
                                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                AppState.getInstance().Version_Update = false;
                            } else {
                                VersionControl.makeVertionRequestString();
                            }

                                        /*Checking Arraflags to perform dynamic calls*/
                            PreferenceStore.getInstance();
                            // "0" keeps pre_marshmallow's incomplete-registration check from
                            // firing on the next launch.
                            PreferenceStore.putValue("REG_UNIQUEID", "0", 1);
                            PreferenceStore.getInstance();
                            String dynamic_status = (String) PreferenceStore.getValue(null, "dynamic");
                            int arrayflag = 0;
                            if (dynamic_status != null)
                                arrayflag = Integer.parseInt(dynamic_status);

                            // With no reference data stored in this session and a lower stored
                            // flag, the stored value is removed so loadVersionCheck downloads next
                            // time; otherwise the server's value is kept. Example: stored "1",
                            // server 3 and callDynamicFlag 0 clear it; with callDynamicFlag 1 it
                            // stores "3".
                            if (callDynamicFlag == 0 && arrayflag < cmmnParser.DYNAMICARRAYFLAG) {
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("dynamic", null, 1);
                            } else {
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("dynamic", Integer.toString(cmmnParser.DYNAMICARRAYFLAG), 1);
                            }

                        }

                        // Reads the first profile; a reply with no PROFILEID entry throws here and
                        // ends in the catch at the bottom.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE != null) {
                            AppState.getInstance().WHATSAPPBANNER = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE;
                        }
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY != null) {
                            AppState.getInstance().COUNTRYKEY = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY;
                        }

                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE != 0) {
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UploadHoroScope_available", 0, 1);
                        }
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN != 0) {
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("LastLogin",cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN, 1);
                        }

                        // Several profiles: checkLogin stops the error layout below, and the
                        // picker is shown on the main thread.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").size() > 1) {
                            /* Add Multiple Login details */
                            checkLogin = true;

                            progress.cancel();
                            final List<String> mIdList = new ArrayList<String>();
                            for (int i = 0; i < cmmnParser.PROFILEIDS.get("PROFILEID").size(); i++) {
                                mIdList.add(cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MATRIID + "(" + cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MEMNAME + ")");
                            }

                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MultipleLoginWindow(mIdList, cmmnParser);
                                }
                            });
                        } else if (cmmnParser.PROFILEIDS.size() == 1) {
                            try {
                                AppState.getInstance().MHASHID = "";
                                PreferenceStore.getInstance();
                                // Install-attribution events are logged only when onCreate's
                                // referrer callback has stored a campaign value.
                                if (PreferenceStore.getValue("", "CampaignTypeCustom") != null) {
                                    PreferenceStore.getInstance();
                                    if (!PreferenceStore.getValue("", "CampaignTypeCustom").equals("")) {
                                        if (cmmnParser.PROFILEIDS.get("PROFILEID") != null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0) != null
                                                && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED != null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED.equals("1")) {
                                            Map<String, Object> eventValue = new HashMap<>();
                                            eventValue.put("ValidUer", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED);
                                            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "ValidProfile", eventValue);
                                        }
                                        if (cmmnParser.PROFILEIDS.get("PROFILEID") != null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0) != null
                                                && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE != null && !cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE.equals("")) {
                                            Map<String, Object> eventValue = new HashMap<>();
                                            eventValue.put("PAIDUSER", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE);
                                            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "PaymentStatus", eventValue);
                                        }
                                    }
                                }
                            }catch (Exception e){}

                            // FOR PACKAGEBENIFITS
                            RetroTimerFlag = 1;
                            NodeRetroTimerFlag = 1;
                            PKGBENIFIT = cmmnParser.PKGBENIFIT;
                            PKGBENIFITIMG = cmmnParser.PKGBENIFITIMG;
                            PKGBENIFITTITLE = cmmnParser.PKGBENIFITTITLE;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("RETROFIT_TIMER", cmmnParser.RETROAPITimer, 1);
                            // MEMBERSTATUS 0 to 3 or 6 may log in; 4, 5, any value above 6 and
                            // negatives get the blocked message below.
                            if (cmmnParser.MEMBERSTATUS >= 0 && cmmnParser.MEMBERSTATUS <= 2 || cmmnParser.MEMBERSTATUS == 3 || cmmnParser.MEMBERSTATUS == 6) {
                                cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY = 3;
                                if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY == 0 || cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY == 3) {
                                    checkLogin = true;
                                    if (cmmnParser.PAYMENTOFFER != null) {
                                        AppState.getInstance().ELITEPROMOENABLE = cmmnParser.PAYMENTOFFER.ELITEPROMOENABLE;
                                    }
                                    if (cmmnParser.PAYMENTOFFER != null && cmmnParser.PAYMENTOFFER.COMPAIGNBANNER != null) {
                                        AppState.getInstance().COMPAIGNBANNER = cmmnParser.PAYMENTOFFER.COMPAIGNBANNER;
                                    }
                                    if (cmmnParser.PAYMENTOFFER != null && cmmnParser.PAYMENTOFFER.COMPAIGNBANNERCLICK != null) {
                                        AppState.getInstance().COMPAIGNBANNERCLICK = cmmnParser.PAYMENTOFFER.COMPAIGNBANNERCLICK;
                                    }
                                    AppState.getInstance().Survey_Count = cmmnParser.SURVEYCOUNT;
                                    AppState.getInstance().PPAwareBanner  = cmmnParser.PPAWARENESSBANNER;
                                    Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-OnReceiveResult-Inside");
                                    // Web-view settings go into the package-named
                                    // SharedPreferences with apply, which writes in the
                                    // background.
                                    if (cmmnParser.WEBVIEW != null) {
                                        SharedPreferences.Editor edit = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), Context.MODE_PRIVATE).edit();
                                        if (cmmnParser.WEBVIEW != null && cmmnParser.WEBVIEW.WEBVIEWURL != null) {
                                            Constants.webAppsNotificationUrl = cmmnParser.WEBVIEW.WEBVIEWURL;
                                        }
                                        if(cmmnParser.WEBVIEW != null && cmmnParser.WEBVIEW.WEBVIEWBASEURL != null) {
                                            AppState.getInstance().setWebAppsBaseUrl(cmmnParser.WEBVIEW.WEBVIEWBASEURL);
                                        }
                                        if(cmmnParser.WEBVIEW.CCLRFLAG != null) {
                                            AppState.getInstance().setClearcacheFlag(cmmnParser.WEBVIEW.CCLRFLAG);
                                        }
                                        if (cmmnParser.CHATURL != null) {
                                            edit.putString("ChatUrl", cmmnParser.CHATURL);
                                        }

                                        edit.putInt("PAYMENT_WEBVIEW", cmmnParser.WEBVIEW.PAYMENTWEBVIEW);

                                        edit.apply();
                                    }
                                    // The member data is set synchronously, then seven
                                    // StorePrefData parts are queued on BackgroundExecutor;
                                    // LoadMyHomeScreen runs without waiting for them.
                                    StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnParser);
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 1));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 2));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 3));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 4));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 5));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 6));
                                    BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(type, cmmnParser, getApplicationContext(), 7));

                                    Log.d("Login-LoadingTime", "Splash-pre_marshmallow-OnReceiveResult-ThreadPool-Completed");
                                    LoadMyHomeScreen(cmmnParser, type, true);
                                } else {
                                    sHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progress.cancel();
                                            showInitalorUsualLoginWindow();
                                            splashInitialMainlayout.setVisibility(View.GONE);
                                            content_fragment.setVisibility(View.GONE);
                                            linearbottom.setVisibility(View.GONE);
                                            login_container.setVisibility(View.VISIBLE);
                                            splash_toolbar.setVisibility(View.VISIBLE);
                                            loginFailedUpdate(10);
                                           Toast.makeText(SplashScreen.this, Constants.fromAppHtml(getResources().getString(R.string.error72)), Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                    // Returning skips the generic error handling at the end.
                                    return;

                                }
                            } else {
                                sHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress.cancel();
                                        login_frm_btn_login.setEnabled(true);
                                        login_frm_btn_login.setClickable(true);
                                        showInitalorUsualLoginWindow();
                                        splashInitialMainlayout.setVisibility(View.GONE);
                                        content_fragment.setVisibility(View.GONE);
                                        linearbottom.setVisibility(View.GONE);
                                        login_container.setVisibility(View.VISIBLE);
                                        splash_toolbar.setVisibility(View.VISIBLE);
                                        loginFailedUpdate(11);
                                      Toast.makeText(SplashScreen.this, Constants.fromAppHtml(getResources().getString(R.string.error_blocked)), Toast.LENGTH_SHORT).show();

                                    }
                                });
                                return;
                            }

                        }
                              /* Code for WebApps re-routing */

                        if (cmmnParser.WEBVIEW != null) {
                            Constants.isWebIntermediateLanding = (cmmnParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1) ? true : false;
                        }


                        // The intermediate URL and promo type are copied only with a non-empty
                        // module, and empty values leave earlier ones in place.
                        if(cmmnParser.APP_INTERMEDIATE != null && cmmnParser.APP_INTERMEDIATE.MODULE != null && !cmmnParser.APP_INTERMEDIATE.MODULE.isEmpty())
                        {
                            Constants.INTERMEDIATEMODULE = cmmnParser.APP_INTERMEDIATE.MODULE;
                            if (cmmnParser.APP_INTERMEDIATE.URL != null && !cmmnParser.APP_INTERMEDIATE.URL.isEmpty()) {
                                Constants.INTERMEDIATEURL= cmmnParser.APP_INTERMEDIATE.URL;
                            }
                            if(cmmnParser.APP_INTERMEDIATE.PROMOTYPE != null && !cmmnParser.APP_INTERMEDIATE.PROMOTYPE.isEmpty())
                            {
                                Constants.PROMOTYPE= cmmnParser.APP_INTERMEDIATE.PROMOTYPE;
                            }
                        }

                    } else if (cmmnParser.RESPONSECODE == 2 && type == 1135) {

                        AnalyticsManager.sendErrorCode(cmmnParser.ERRCODE, Constants.str_ExURL, TAG);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("fblogintype", 0, 1);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("fbmailid", "", 1);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("fbappid", "", 1);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("fbaccesstoken", "", 1);

                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 72) {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);
                                loginFailedUpdate(12);
                                confirm_mobile = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.MOBILENO);
                                confirm_Tokenid = cmmnParser.TOKENID;
                                confirm_Countrycode = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.COUNTRYCODE);
                                confirm_Matriid = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID;
                                AppState.getInstance().setMemberMatriID(confirm_Matriid);
                                showUpdateMobilenumber();
                            }
                        });
                        return;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 9) {
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 997) {
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                        checkLogin = false;
                    }
                    if (!checkLogin) {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.VISIBLE);
                                linearbottom.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.GONE);
                                String error = Config.getInstance().DisplayError(SplashScreen.this, cmmnParser.ERRCODE, "");
                                // Blanking the saved credentials stops CheckRememberMeLoad from
                                // retrying them on the next launch.
                                removePrefLoginDetails();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);
                                login_frm_btn_login.setClickable(true);
                                login_frm_btn_login.setEnabled(true);
                                // 998 shows the server's message and clears the prefilled user
                                // name; 997 and 43 update the lock state from the reply, with a
                                // toast for 43 when RESTIMEOUT is 2.
                                if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                                    err_text.setVisibility(View.VISIBLE);
                                    err_text.setText(cmmnParser.ERRORMSG);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("prefillUsername", "");
                                    login_frm_btn_login.setEnabled(true);
                                    login_frm_btn_login.setClickable(true);
                                } else if (cmmnParser.ERRCODE == 997 || cmmnParser.ERRCODE == 43) {
                                    if (progress.isShowing())
                                        progress.cancel();

                                    if (cmmnParser.ERRMSG != null)
                                        CurrentErrorMsg = cmmnParser.ERRMSG;
                                    else
                                        CurrentErrorMsg = "";
                                    // The lock state takes the counts from the reply and the
                                    // current text of both fields.
                                    updateLoginDetailsOnAccountLock(cmmnParser.FAILURECOUNT, cmmnParser.RESTIMEOUT, loginUsername.getText().toString(), loginPassword.getText().toString().trim());

                                    if (cmmnParser.ERRCODE == 43 && cmmnParser.RESTIMEOUT == 2) {
                                       Toast.makeText(SplashScreen.this,error, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // start, prepareHandler and postTask must stay in this order.
        mySplashHandler.start();
        mySplashHandler.prepareHandler();
        mySplashHandler.postTask(CustomRunnable);
    }

    /**
     * A forgot-password push (message type 94) opens the reset form by clicking its link; clearing
     * fromPushNotification stops later onResume calls from doing it again.
     */
    private void forgotPasswordFromNotification() {
        Log.d(TAG, "pushNotify: 1" + fromPushNotification + "type" + getIntent().getIntExtra("messageType", 0));
        if (fromPushNotification && getIntent().getIntExtra("messageType", 0) == 94) {
            Log.d(TAG, "pushNotify: 2" + getIntent().getIntExtra("messageType", 0));
            Log.d(TAG, "pushNotify: 3");
            fromPushNotification = false;
            login_frm_splash_txt_forgotpass.performClick();
        }
    }

    //to return the value for the alert dialogue based on the MATRIids present...
    private void forgotpasswordmultipleids(List<String> lists, final ProfileDetails cmmnParser) {

        // Used when a reset PIN matches several profiles. Picking a row decrypts its ID into
        // PasswordResetRequest.loginId and sets MHASHID and checkermatriId; Go is rebound after
        // show() so the dialog stays open until a row is picked.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        final String[] items = lists.toArray(new String[lists.size()]);
        builder.setTitle(getResources().getString(R.string.choose_matriid));
        // The click of this button is handled after the dialog is shown
        builder.setPositiveButton(getResources().getString(R.string.go),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        //Set the negative option for alert dialog
        builder.setNegativeButton(getResources().getString(R.string.close),new DialogInterface.OnClickListener() {
            //Set the onclick of the Negative option
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //Cancel the dialogue
                dialogInterface.cancel();
            }
        });

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                com.seldenor.login.PasswordResetRequest.loginId = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MATRIID);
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

        // The listener is set after show() because AlertDialog buttons exist only then, and it
        // replaces the default dismiss-on-click.
        alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkermatriId){

                    checkermatriId = false;

                    progress.setMessage(getString(R.string.app_loading));
                    //Check if the activity is not finishing, then show the progress dialog
                    if(!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    Forgot_pin_Splash_scroll.setVisibility(View.GONE);
                    // Finishes this screen and opens ResetPasswordActivity with the PIN sent in
                    // request 1002.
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
     * Builds AppState.channel_status as "name-0~" for each blocked channel and "name-1~" for each
     * other one, so a blocked A and an enabled B give "A-0~B-1~". Before Android O it stays "".
     */
    private void getChannlSetting() {
        try {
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
     * Builds the country-code list from the bundled asset, using COUNTRYCODEREGTM for the "ta"
     * locale. Each group adds a header row with id 505050, then its entries with the numeric code
     * as id. Entries of the frequently-selected group are collected and merged into the "More
     * options" group, which is then sorted by label, so that group picks them up only when it
     * comes after the frequent group in the file. A read failure leaves whatever was built.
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

            LinkedHashMap<String, LinkedHashMap<String, String>> countrycode_arr = locale.equals("ta") ? cpCaste.COUNTRYCODEREGTM : cpCaste.COUNTRYCODEREG;

            for (Map.Entry<String, LinkedHashMap<String, String>> map1 : countrycode_arr.entrySet()) {

                LinkedHashMap<String, String> linkedHashMap1 = map1.getValue();

                countrycodeArray.add(new ArrayClass(505050, map1.getKey()));

                if (map1.getKey().equalsIgnoreCase("More options")) {
                    linkedHashMap1.putAll(countrycodeFrequentArray);
                    linkedHashMap1 = Constants.sortHashMapByValues(linkedHashMap1);
                }

                for (Map.Entry<String, String> map2 : linkedHashMap1.entrySet()) {
                    countrycodeArray.add(new ArrayClass(Integer.parseInt(map2.getKey()), map2.getValue()));

                    if(map1.getKey().equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS"))
                        countrycodeFrequentArray.put(map2.getKey(),map2.getValue());
                }
            }

        } catch (IOException ignored) {

        }
    }

    /**
     * Resets the second-banner flags once shown, sets REGISTERTRACKFLAG to 1, and when no member
     * is logged in and REGTRACK_LOGOUT is 0 sends registration tracking (1356) with
     * Constants.registration_track(0, 0). Values are read through PreferenceStore but written
     * through the package-named SharedPreferences, applied at the end; any failure is tracked.
     */
    private void getDatafromConfig(){
        try{
            SharedPreferences regpref;
            regpref = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor prefseditor = regpref.edit();

            int secondbannerflg = (int)PreferenceStore.getValue(0, "FAILURE_SECOND_BANNER_SHOWED");
            if(secondbannerflg == 1){
                prefseditor.putInt("FAILURE_SECOND_BANNER", 0);
                prefseditor.putInt("FAILURE_SECOND_BANNER_SHOWED", 0);
            }

            int REGTRACK = 1;
            prefseditor.putInt("REGISTERTRACKFLAG", REGTRACK);

            int REGTRACK_LOGOUT = (int)PreferenceStore.getValue(0, "REGTRACK_LOGOUT");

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

    /**
     * Hides only the toolbar; the other containers keep their visibility.
     */
    private void hideInitalorUsualLoginWindow() {
        splash_toolbar.setVisibility(View.GONE);
    }

    /**
     * Chooses between downloading reference data and logging in automatically. Launches returning
     * from registration or home after a network loss skip the download; of those, the registration
     * one shows the matching entry layout, and after a reconnect from btn_login the login form is
     * shown.
     */
    private void loadVersionCheck() {

        boolean onlynetworkLost = getIntent().getBooleanExtra("registration", false);

        boolean onlynetworkLostbackHome = getIntent().getBooleanExtra("homescreen", false);

        if (Config.getInstance().isNetworkAvailable() && onlynetworkLost == false && onlynetworkLostbackHome == false) {
            try {
                // The stored dynamic flag is trusted only when curversion is at least the app's
                // version code, so an app update forces a new download.
                if ((int)PreferenceStore.getValue(0,"curversion") >= Config.getInstance().versionCode()) {
                    dynamiccheck = (String) PreferenceStore.getValue(null, "dynamic");
                }
            } catch (Exception e) {
                dynamiccheck = null;
                exe_track.TrackLog(e);
            }

            if (dynamiccheck == null) {
                // Recorded whenever no dynamic flag is stored.
                PreferenceStore.putValue("FirstLoginTimeForRateus", System.currentTimeMillis(), 1);
            }

            // Files missing: download them; processAssestVersion then starts the automatic login
            // since dynamicpopulateflag is not 1.
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else {
                    VersionControl.makeVertionRequestString();
                }
                CustomRunnable(1126);

            } else {
                // Files and flag present: log in straight away. Files present but no flag: refresh
                // with the fixed full version string first.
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
            if(VersionControl.CheckAllfileExistance()){
                if (Config.getInstance().isNetworkAvailable()) {
                    if(onlynetworkLost==true) {
                        showCorrespondingLoginFromRegistration();
                    } else {
                        showInitalorUsualLoginWindow();
                    }
                }else {
                    // Offline with files present, the login form is shown only when an earlier
                    // btn_login set afternetworklost.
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
     * Online, marks the login as manual, clears MHASHID, disables the button against repeat taps,
     * stores the typed name as encrypted prefill and runs LoginMe. Offline it only shows a toast.
     */
    private void loginBtnClick(){
        if (Config.getInstance().isNetworkAvailable()) {
            AppState.getInstance().autoLogin = 0;
            AppState.getInstance().MHASHID = "";
            login_frm_btn_login.setClickable(false);
            login_frm_btn_login.setEnabled(false);

            PreferenceStore.putValue("prefillUsername",Constants.getEncryptText(loginUsername.getText().toString()),1);
            PreferenceStore.putValue("LoginPrefillEncrypted",true);
            LoginMe();
        } else {
            Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lays out the login form from the stored failure count and reset timeout; tryTimes is only
     * logged. A warning count shows CurrentErrorMsg. A count blocked by hour or month hides the
     * form, shows the reset link and refills the saved user name and password; RESETIMEOUT 2 then
     * restores the form with an empty password, otherwise the login is retried once if retryLogin
     * is set and the form is visible. Any other count shows the plain form.
     */
    private void loginFailedUpdate(Integer tryTimes) {
        //Update UI As per Configuration.
        AppState.getInstance().loginFailedCount = (int) PreferenceStore.getValue(0,"FAILEDCOUNT");

        AppState.getInstance().RESETIMEOUT = (int) PreferenceStore.getValue(0,"timeOutCount");

        final String userName = (String)PreferenceStore.getValue("","user_name");

        // The password is stored encrypted by updateLoginDetailsOnAccountLock and decrypted here
        // for the refill.
        final String password = Constants.getDecryptText((String)PreferenceStore.getValue("","pass_word"));
        Log.d(TAG, "loginFailedUpdate:insideFunc " + tryTimes + " timeoutCount " + AppState.getInstance().RESETIMEOUT + " login count " + AppState.getInstance().loginFailedCount + "restryLogin" + AppState.getInstance().retryLogin + " =uname= " + userName + "block1=>" + AppState.getInstance().LOIGNBLOCKEDBYHOUR);
        login_error_text.setVisibility(View.GONE);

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
                // retryLogin is cleared before the retry so it runs only once.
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
            getSupportActionBar().hide();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            getBuildPathRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Online, shows the progress dialog and sends the FB login (1135); offline it does nothing.
     */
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
     * The login ID comes from LoginDetails.userId unless AppState already holds a member ID.
     */
    private void makeLoginwithdetCall(){
        String memberMatriID = LoginDetails.userId;

        long APIsavedDate = (long)PreferenceStore.getValue(0L,"APIsavedDate");
        if(AppState.getInstance().getMemberMatriID() != null && !AppState.getInstance().getMemberMatriID().equalsIgnoreCase("")){
            memberMatriID = AppState.getInstance().getMemberMatriID();
        }

        if(mListener == null){
            mListener = this;
        }

        try{
            // The same timestamp is sent with this login and with any later request 997.
            time = System.currentTimeMillis();
        }catch(Exception e){}

        try{
            // With multilogintrack set to 1, an error-capture call (1380) goes out through
            // RetroApiCall_lt with a tag of the current stack's method names joined by '-',
            // followed by the member ID and the time. Any failure is ignored and the call is not
            // tracked in mCallList.
            if((int) PreferenceStore.getValue(0,"multilogintrack") == 1){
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
        // The login call is built and enqueued on a new thread; MatriidDet is a final copy of the
        // chosen ID, and the reply arrives as 1001 and goes to doCommonLogin.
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
     * Logs out the current member when a mailer link belongs to someone else: clears the login
     * fields and mailer details, resets the session with CheckAllVales and, online, sends the
     * logout request (1118), whose reply resets the session again.
     */
    private void memberLogout() {
        loginUsername = findViewById(R.id.login_frm_txt_splash_login);
        loginPassword = findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = findViewById(R.id.login_frm_txt_splash_password_hint);

        loginUsername.setText("");
        loginPassword.setText("");

        FRMMAILERID = null;
        MailerInvokeType = 0;
        CheckAllVales();
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder header = new StringBuilder();
            RetrofitBase.AnalyticsConsumer.appendMatriId(header, "~");
            Call<CommonResponse> call = RetroApiCall.getLogoutAPI(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[] {})));
            mCallList.add(call);
            ApiClient.getInstance().enqueueRequest(call,mListener,1118);
        }
    }

    /**
     * On Android M and later, after one second, registers for the EDITMOBILE_SMSRECEIVED
     * broadcast, restarting the SMS receiver first if it timed out. The first broadcast fills the
     * PIN from AppState.smscode and clicks Continue; Resend resets is_otp_received so the next
     * code can fill it again.
     */
    private void pinreceive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.getInstance().sendotp_topage = true;
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false;
                        Config.getInstance().startSmsReceiver(SplashScreen.this);
                    }
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("EDITMOBILE_SMSRECEIVED");
                    BroadcastReceiver receiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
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


    // Prefills the login credentials passed along with a PR case notification
    private void prcaselogincheck() {
        if (getIntent().getStringExtra("PRCaseNotification") != null) {
            String fromLink = null;
            String frompass = null;
            if (getIntent().getStringExtra("loginusername") != null) {
                fromLink = getIntent().getStringExtra("loginusername");
                AppState.getInstance().setMemberMatriID(fromLink);
                LoginDetails.userId =  fromLink;
                LoginDetails.enteredUserId = fromLink;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("LoginPrefillEncrypted", true);
            }
            // The password extra is decrypted with getDecryptedPhoneDetails; CheckRememberMeLoad
            // then logs in with it.
            if (getIntent().getStringExtra("loginpassword") != null) {
                frompass = getIntent().getStringExtra("loginpassword");
                LoginDetails.password =  Config.getInstance().getDecryptedPhoneDetails(frompass);
            }

        }
    }

    /**
     * Main startup pass, also rerun by btn_login and by onResume after a phone update. It
     * dispatches the launch link, reads push extras, resumes an incomplete registration, recreates
     * the progress dialog, resets session and search state, reloads stored login and FB values,
     * then starts the version check or automatic login, handles RECEIVEMSG and fills the user-name
     * field.
     */
    private void pre_marshmallow() {
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        appstate = (BmAppstate) getApplicationContext();
        Log.d("Login-LoadingTime","Splash-AnalyticsManager-Initialise-Completed");

        PreferenceStore.getInstance();
        if (PreferenceStore.getValue("", "CampaignTypeCustom") != null) {
            PreferenceStore.getInstance();
            PreferenceStore.getValue("", "CampaignTypeCustom");
        }

        Uri uri = getIntent().getData();

        if (uri != null) {
            // SMS and short links go to smsDeepLinking, payment links are kept in deeplinkingUrl,
            // and every other link goes to MailerDeepLinking.
            if(uri.toString().contains("/prc/index.php") || uri.toString().contains("/c/e.php") || uri.toString().contains("/c/l.php")){
                smsDeepLinking();
                Log.d("Login-LoadingTime","Splash-smsDeepLinking" + uri + "-Completed");
            } else {
                if (uri.toString().contains("/pay/i.php")) {
                    deeplinkingUrl = uri.toString();
                    getIntent().setData(null);
                    Log.d("Login-LoadingTime","Splash-/pay/i.php-Completed");
                } else {
                    MailerDeepLinking();
                    Log.d("Login-LoadingTime","Splash-MailerDeepLinking-Completed");
                }
            }
        }


        fromPushNotification = getIntent().getBooleanExtra("FromPushnotification", false);
        Constants.notifyIntermediateName = getIntent().getStringExtra("NotifyIntermediateName") != null ? getIntent().getStringExtra("NotifyIntermediateName") : "";
        // A push addressed to another receiver ID is treated as an ordinary launch.
        if (getIntent().getIntExtra("contains_receiverid", 0) == 1) {
            if (!getIntent().getStringExtra("receiverid").equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                fromPushNotification = false;
            }
        }

        int notificationId = getIntent().getIntExtra("notification_Id", 0);
        int messageType = getIntent().getIntExtra("messageType", 0);

        HomeScreen.Notify_PKG_ID = getIntent().getIntExtra("NOTIFY_PKGId", 0);
        HomeScreen.msgType = messageType;

        if (getIntent().getStringExtra("ONBOARDINGDAY") != null) {
            if (messageType == 6 || messageType == 7) {
                Source = "73";
            }
        }

        if (fromPushNotification) {
            AppState.getInstance().MSG_TYPE = messageType;

            if (getIntent() != null) {
                if (getIntent().getStringExtra("receivedate") != null && !getIntent().getStringExtra("receivedate").equals("")) {
                    AppState.getInstance().NOT_REC_DATE = getIntent().getStringExtra("receivedate");
                }
            }
            // A push with a notification ID lowers the badge count and hands the ID to
            // Push_notification.
            if (notificationId != 0) {
                clearNotification(notificationId);
            }
            // For message type 25 the request is only sent when neither LoginDetails.userId nor the AppState
            // member id holds a value. RegID and MotherTongue come from the intent extras.
            if (messageType == 25) {
                String matriid = LoginDetails.userId;
                if ((matriid == null || matriid.equals("")) && AppState.getInstance().getMemberMatriID().isEmpty()) {
                    AppState.getInstance().fromPushNotification = true;
                    Bundle args = new Bundle();
                    args.putString("RegID", getIntent().getStringExtra("RegID"));
                    args.putString("MotherTongue", getIntent().getStringExtra("MotherTongue"));
                    StringBuilder prefix = new StringBuilder();
                    RetrofitBase.AnalyticsConsumer.appendMatriId(prefix, "~");
                    final Call<ProfileDetailsResponse> callApiM0 = RetroApiCall.getRegistrationCompletePushAPI(prefix.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{getIntent().getStringExtra("RegID"), getIntent().getStringExtra("MotherTongue")}));
                    mCallList.add(callApiM0);
                    ApiClient.getInstance().enqueueRequest(callApiM0, mListener, 1260);
                }
            }
        } else {
            // A launch not from a push resets the badge count to zero.
            if (AppState.getInstance().getBatchCount() > 0) {
                AppState.getInstance().batch_count = 0;
                AppState.getInstance().setBatchCount(0);
            }
        }
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-PushnotificationInComplete-Registration-Completed");

        PreferenceStore.getInstance();
        int motherTongueVal = (int) PreferenceStore.getValue(0, "REG_USER_MOTNG");
        PreferenceStore.getInstance();
        String uniqueId = (String) PreferenceStore.getValue("0", "REG_UNIQUEID");
        PreferenceStore.getInstance();
        String incomSecond = (String) PreferenceStore.getValue("0", "REG_SEC_INCOMPLETE");
        PreferenceStore.getInstance();
        String incomThird = (String) PreferenceStore.getValue("0", "REG_THRD_INCOMPLETE");
        // True when the second or third registration page is marked "1", a mother tongue is stored
        // and the unique ID is not "0": "1", 5 and "77" give true.
        boolean incompleteRegVal = ((incomSecond != null && !incomSecond.equals("") && incomSecond.equals("1")) || (incomThird != null && !incomThird.equals("") && incomThird.equals("1"))) && (motherTongueVal > 0 && uniqueId != null && !uniqueId.equals("0"));
        PreferenceStore.getInstance();
        String regInComplete = (String) PreferenceStore.getValue("0","REG_INCOMPLETE_TIME");
        boolean incomRegTime = timecalc(regInComplete);
        // Outside push launches, the registration is resumed (1260) when it is incomplete and
        // under 24 hours old, or older with a unique ID stored and RegistrationActivity.login_tap
        // false.
        if (!fromPushNotification && ((incomRegTime && incompleteRegVal) || (!incomRegTime && uniqueId != null && !uniqueId.equals("0") && !RegistrationActivity.login_tap))) {
            RegistrationActivity.from_incomplete = true;
            StringBuilder prefix = new StringBuilder();
            RetrofitBase.AnalyticsConsumer.appendMatriId(prefix, "~");
            final Call<ProfileDetailsResponse> callApiM0 = RetroApiCall.getRegistrationCompletePushAPI(prefix.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{uniqueId, String.valueOf(motherTongueVal)}));
            mCallList.add(callApiM0);
            ApiClient.getInstance().enqueueRequest(callApiM0, mListener, 1260);
        }

        Log.d("Login-LoadingTime","Splash-pre_marshmallow-DirectInComplete-Registration-Completed");
        progress = new ProgressDialog(this);
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.app_loading));
        // Session values are cleared before checkloggedvalues fills them again from storage.
        AppState.getInstance().ClearAllValues();
        if (sortRefineDataStore == null)
            sortRefineDataStore = SortRefineDataStore.getInstance();

        if (sortRefineDataStore != null)
            sortRefineDataStore.resetSortRefineValue();

        SearchFilters.resetSearchFilters();
        SearchFilters.resetDefaultFilters();
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-SearchFormReq/sortRefineDataStore-Initialise/Clear-Completed");

        // The URL-encoded device ID is computed only while AppState holds none.
        if (AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals(""))
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(getApplicationContext()).toString());

        checkloggedvalues();
        String preloginusername = LoginDetails.enteredUserId;
        if (preloginusername != null)
            loginUsername.setText(preloginusername);

        // FB token and ID are loaded only when empty; the FB mail ID is always reloaded, and the
        // login type only when it is 0.
        if (AppState.getInstance().BM_FBACCESSTOKEN == null || AppState.getInstance().BM_FBACCESSTOKEN.equals("")) {
            PreferenceStore.getInstance();
            AppState.getInstance().BM_FBACCESSTOKEN = (String) PreferenceStore.getValue("", "fbaccesstoken");
        }
        if (AppState.getInstance().BM_FBID == null || AppState.getInstance().BM_FBID.equals("")) {
            PreferenceStore.getInstance();
            AppState.getInstance().BM_FBID = (String) PreferenceStore.getValue("", "fbappid");
        }
        PreferenceStore.getInstance();
        AppState.getInstance().BM_FBMID = (String) PreferenceStore.getValue("", "fbmailid");
        if (AppState.getInstance().BM_Login_Type == 0) {
            PreferenceStore.getInstance();
            AppState.getInstance().BM_Login_Type = (int) PreferenceStore.getValue(0, "fblogintype");
        }
        final boolean updateDynamicPopulate = getIntent().getBooleanExtra("UPDATE_DYNAMIC_POPULATE", false);

        // An EXPIRED launch with files present logs in at once; otherwise, or whenever
        // UPDATE_DYNAMIC_POPULATE is set, reference data is downloaded. Version_Update is cleared
        // only online.
        if (getIntent().getBooleanExtra("EXPIRED", false) || updateDynamicPopulate) {
            if (VersionControl.CheckAllfileExistance() && !updateDynamicPopulate)
                CheckRememberMeLoad();
            else {
                progress.setMessage(getString(R.string.prepare));
                if (!isFinishing()) {
                    progress.show();
                }

                progress.setCancelable(false);
                if (AppState.getInstance().Version_Update || updateDynamicPopulate) {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    if (Config.getInstance().isNetworkAvailable())
                        AppState.getInstance().Version_Update = false;

                } else
                    VersionControl.makeVertionRequestString();

                CustomRunnable(1126);
                Log.d("Login-LoadingTime","Splash-pre_marshmallow-CustomRunnable(RequestType.NEW_ASSET_VERSION)-Completed");
            }
        } else
            loadVersionCheck();

        if (getIntent().getStringExtra("RECEIVEMSG") != null) {
            String intentData = getIntent().getAction();
            int msgtype = 0;
            if (intentData != null) {
                // The action reads "<type>~~..."; "12~~x" hands type 12 to call(), while 0 or a
                // non-numeric type is ignored. The extra is removed so it is handled once.
                String[] dataStr = intentData.split("~~");
                String msgType = dataStr[0];
                try {
                    msgtype = Integer.parseInt(msgType);
                    if (msgtype != 0) {
                        call(msgtype);
                    }
                } catch (NumberFormatException nfex) {

                }
                getIntent().removeExtra("RECEIVEMSG");
            }
        }


        // Fields are cleared unless the account is blocked, in which case loginFailedUpdate
        // refills them.
        if (AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYHOUR && AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            loginUsername.setText("");
            loginPassword.setText("");
        }

        PreferenceStore.getInstance();
        String prePrefUserName = (String) PreferenceStore.getValue("", "prefillUsername");
        if (!prePrefUserName.isEmpty() && !prePrefUserName.equalsIgnoreCase("")) {
            PreferenceStore.getInstance();
            boolean isEncrypted = (boolean) PreferenceStore.getValue(false, "LoginPrefillEncrypted");
            // A prefill stored without encryption is encrypted in place and marked; a valid Matri
            // ID is shown upper-cased.
            if (!isEncrypted) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("prefillUsername", Constants.getEncryptText(prePrefUserName));
                PreferenceStore.getInstance();
                PreferenceStore.putValue("LoginPrefillEncrypted", true);
            }

            String decryptedStr = Constants.getDecryptText(prePrefUserName);
            loginUsername.setText(decryptedStr);
            if (Config.getInstance().ValidMatriId(decryptedStr)) {
                loginUsername.setText(decryptedStr.toUpperCase());
            }
        }
    }

    // Processing the Asset Version Such as New Asset Available, Noasset or Usual Aseet Version
    private void processAssestVersion(ReferenceData object) {
        ReferenceData Assets;
        Assets = object;
        // On success the reference data is saved as JSON; if every file now exists, version data,
        // curversion and "dynamic" are stored and callDynamicFlag is set. CheckRememberMeLoad runs
        // only when dynamicpopulateflag is not 1: coming from loadVersionCheck it logs in, while
        // from LoginMe it only resets the flag because a login is already under way.
        if (Assets.RESPONSECODE == 1 && Assets.ERRCODE == 0) {
            VersionControl.saveNewVersionObjectsasJson(getApplicationContext(), Assets);
            if (VersionControl.CheckAllfileExistance()) {
                VersionControl.storeVersionData(getApplicationContext());
                if (dynamicpopulateflag != 1) {
                    dynamicpopulateflag = 0;
                    CheckRememberMeLoad();
                }
                else
                    dynamicpopulateflag = 0;

                callDynamicFlag = 1;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("curversion", Config.getInstance().versionCode(), 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("dynamic", "5", 1);
            } else {
                progress.cancel();
                hideInitalorUsualLoginWindow();
                Toast.makeText(this, R.string.no_sup_file, Toast.LENGTH_LONG).show();
            }
        } else {
            // A failed reply falls back to existing files with the same flag rule, or reports
            // missing files.
            AnalyticsManager.sendErrorCode(Assets.ERRCODE, Constants.str_ExURL, TAG);
            if (VersionControl.CheckAllfileExistance()) {
                if (dynamicpopulateflag != 1) {
                    dynamicpopulateflag = 0;
                    CheckRememberMeLoad();
                }
                else
                    dynamicpopulateflag = 0;
            }
            else {
                progress.cancel();
                progress.dismiss();
                hideInitalorUsualLoginWindow();
                Toast.makeText(this, R.string.no_sup_file, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Blanks the saved user name and password, so checkloggedvalues later reads empty credentials
     * and no automatic login follows.
     */
    private void removePrefLoginDetails() {
        PreferenceStore.getInstance();
        PreferenceStore.putValue("Username", "", 1);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("Password", "", 1);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("LoginDetailsEncrypted", false, 1);
    }

    private static void sendNetworkPoorStatus(String value) {
        AnalyticsManager.sendEvent("NetworkConnect", value, AppState.getInstance().getMemberMatriID());
    }

    /**
     * A login started from the registration screen shows the initial layout with the toolbar;
     * otherwise the content fragment and bottom bar are shown.
     */
    private void showCorrespondingLoginFromRegistration() {
        if (AppState.getInstance().IsInitialLoginFromRegistration) {
            splashInitialMainlayout.setVisibility(View.VISIBLE);
            content_fragment.setVisibility(View.GONE);
            linearbottom.setVisibility(View.GONE);
            splash_toolbar.setVisibility(View.VISIBLE);
        } else {
            splashInitialMainlayout.setVisibility(View.GONE);
            content_fragment.setVisibility(View.VISIBLE);
            linearbottom.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Routes the user when no automatic login happens; is_splash is cleared first. A NEWSCREEN
     * origin, a mailer or a push shows the login form; without those, a launch whose link has no
     * mtype parameter goes to registration. On later launches a reconnect from btn_login shows the
     * login form directly, while first launches (logincount 0) do not check that flag.
     */
    private void showInitalorUsualLoginWindow() {
        is_splash = false;

        if (logincount == 0) {
            splashInitialMainlayout.setVisibility(View.GONE);
            content_fragment.setVisibility(View.VISIBLE);
            if ((getIntent().getStringExtra("FROMPAGE") != null && getIntent().getStringExtra("FROMPAGE").equals("NEWSCREEN")) || mailerflag || fromPushNotification) {
                fromsplashlogin = true;
                mailerflag = false;
                linearbottom.setVisibility(View.GONE);
                content_fragment.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance();
                AppState.getInstance().loginFailedCount = (int) PreferenceStore.getValue(0, "FAILEDCOUNT");
                loginFailedUpdate(5);
            } else {
                String mailer_data = "";
                Uri uri = getIntent().getData();

                if (uri != null) {
                    try {
                        mailer_data = uri.getQueryParameter("mtype");
                    } catch (NullPointerException ne) {
                        ne.printStackTrace();
                    }
                }
                if (mailer_data == null)
                    mailer_data = "";
                // The test reduces to an empty mtype: no link goes to registration, while any
                // mtype, such as 111, keeps this screen.
                if (mailer_data.equals("") && !mailer_data.equalsIgnoreCase("111")) {

                    linearbottom.setVisibility(View.GONE);
                    Intent regis = new Intent(getApplicationContext(), RegistrationActivity.class);
                    regis.putExtras(getIntent());
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                    startActivity(regis);
                    this.finish();
                }

            }
        } else {
            if (afternetworklost) {
                linearbottom.setVisibility(View.GONE);
                content_fragment.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.VISIBLE);
                loginFailedUpdate(6);
            } else {
                splashInitialMainlayout.setVisibility(View.GONE);
                content_fragment.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.GONE);
                if ((getIntent().getStringExtra("FROMPAGE") != null && getIntent().getStringExtra("FROMPAGE").equals("NEWSCREEN")) || mailerflag || fromPushNotification) {
                    fromsplashlogin = true;
                    mailerflag = false;
                    linearbottom.setVisibility(View.GONE);
                    content_fragment.setVisibility(View.GONE);
                    splash_toolbar.setVisibility(View.VISIBLE);
                    login_container.setVisibility(View.VISIBLE);
                    // Reread from the intent because forgotPasswordFromNotification may have
                    // cleared it; type 94 opens the reset form instead of refreshing the login
                    // form.
                    fromPushNotification = getIntent().getBooleanExtra("FromPushnotification", false);
                    if (fromPushNotification && getIntent().getIntExtra("messageType", 0) == 94) {
                        forgotPasswordFromNotification();
                    } else {
                        loginFailedUpdate(11);
                    }

                    splash_toolbar.setVisibility(View.VISIBLE);
                } else {
                    String mailer_data = "";
                    Uri uri = getIntent().getData();

                    if (uri != null) {
                        try {
                            mailer_data = uri.getQueryParameter("mtype");
                        } catch (NullPointerException ne) {
                            ne.printStackTrace();
                        }
                    }
                    if (mailer_data == null)
                        mailer_data = "";
                    if (mailer_data.equals("") && !mailer_data.equalsIgnoreCase("111")) {
                        finish();
                        linearbottom.setVisibility(View.GONE);
                        Intent regis = new Intent(getApplicationContext(), RegistrationActivity.class);
                        regis.putExtras(getIntent());
                        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                        startActivity(regis);
                    }

                }

            }
        }

    }

    /**
     * Shows the confirm-number screen for error 72, passing the decrypted number and country code;
     * this screen stays open underneath.
     */
    private void showUpdateMobilenumber() {
        errorcode_numberupdate = 72;
        RegistrationRequestValues.mobileNo = confirm_mobile;
        Intent updatephone = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
        updatephone.putExtra("phonedet", confirm_mobile);
        updatephone.putExtra("passcountrycode", confirm_Countrycode);
        updatephone.putExtra("PhoneNonVerified", true);
        startActivity(updatephone);
    }


    // Opens the sign up screen when version data is available, otherwise requests the asset versions first.
    private void signUp() {
        if (Config.getInstance().isNetworkAvailable()) {
            String timestamp = String.valueOf(AppState.getInstance().login_time());
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else
                    VersionControl.makeVertionRequestString();
                CustomRunnable(1126);
            }
            if (timestamp.contains("null") || timestamp.length() <= 0) {
                getArrayflag = 1;
                if (!isFinishing()) {
                    progress.show();
                }

                progress.setCancelable(false);
                progress.setMessage(getString(R.string.app_loading));
                progress.setCancelable(false);
                CustomRunnable(1125);
            } else {
                finish();
                Intent regis = new Intent(getApplicationContext(), RegistrationActivity.class);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                startActivity(regis);
            }
        } else
            Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles SMS links. index.php with a pr parameter of at least three '~' parts sends request
     * 1260 with the first three ("a~b~c~d" uses a, b, c) and marks the SMS PR-case flow; /c/e.php
     * and /c/l.php keep the m parameter and set the flag for request 998 or 997. The intent data
     * is cleared so the link is handled once, and failures are ignored.
     */
    private void smsDeepLinking() {
        try {
            Intent launchIntent = getIntent();
            Uri data = launchIntent.getData();
            if ((data != null)) {
                if (data.toString().contains("index.php")) {

                    String prurlparam = data.getQueryParameter("pr");
                    if ((prurlparam != null) && (prurlparam.length() > 0)) {
                        String ParaSplit[] = prurlparam.split("~");
                        if (ParaSplit.length > 2) {
                            String[] requestParam = new String[3];
                            requestParam[0] = ParaSplit[0];
                            requestParam[1] = ParaSplit[1];
                            requestParam[2] = ParaSplit[2];

                            AppState.getInstance().smsPRcaseFlow = true;

                            Call<ProfileDetailsResponse> profileDetails = RetroApiCall.getRegistrationCompletePushAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                    new RequestParamsBuilder().buildRequestParams("REGISTRATION_COMPLETE_PUSH_NOTI", requestParam));
                            mCallList.add(profileDetails);
                            ApiClient.getInstance().enqueueRequest(profileDetails, mListener, 1260);
                        }
                    }
                    launchIntent.setData(null);
                } else if (data.toString().contains("/c/e.php")) {
                    queryString = data.getQueryParameter("m");
                    deeplinkingWithLoginflag = true;
                    launchIntent.setData(null);
                } else if (data.toString().contains("/c/l.php")) {
                    queryString = data.getQueryParameter("m");
                    deeplinkingWithLoginDeatflag = true;
                    launchIntent.setData(null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Finds and wires the screen's views: clicks go to onClick, text watchers clear errors and
     * keep the e-mail and mobile reset fields exclusive, and the country code defaults from the
     * stored IP country or "+91". It must run before pre_marshmallow, which writes to the login
     * fields, and it ends by loading the country codes.
     */
    private void splashinitview() {
        AppState.getInstance().horomatchMatridIDs.clear();
        AppState.getInstance().horomatchMatridIDs = new ArrayList<>();
        login_container = findViewById(R.id.login_container);
        forgot_pass_txt_emailaddress = findViewById(R.id.forgot_pass_txt_emailaddress);
        forgot_pass_btn_forgotpass = findViewById(R.id.forgot_pass_btn_forgotpass);
        reconnectservertext = findViewById(R.id.reconnectservertext);
        TextView forgot_pass_loginviaotp = findViewById(R.id.forgot_pass_loginviaotp);
        layout_forgot_pin_txt = findViewById(R.id.layout_forgot_pin_txt);
        forgot_pass_btn_continue = findViewById(R.id.forgot_pass_btn_continue);
        TextView forgot_pin_resend = findViewById(R.id.forgot_pin_resend);
        forgot_pass_txt_pin = findViewById(R.id.forgot_pass_txt_pin);
        resend_layout = findViewById(R.id.resend_layout);
        forgot_pass_btn_forgotpass.setOnClickListener(this);
        forgot_pass_loginviaotp.setOnClickListener(this);
        forgot_pass_btn_continue.setOnClickListener(this);
        forgot_pin_resend.setOnClickListener(this);
        splashInitialMainlayout = findViewById(R.id.splash_main_initial_layout);
        content_fragment = findViewById(R.id.content_fragment);
        content_fragment.setOnClickListener(null);
        splash_toolbar = findViewById(R.id.splash_toolbar);
        logo = findViewById(R.id.logo);
        linearbottom = findViewById(R.id.linearbottom);
        if (AppState.getInstance().registration_flag == 1) {
            linearbottom.setVisibility(View.GONE);
        }
        linearbottom.setVisibility(View.GONE);
        login_tap_to_retry = findViewById(R.id.login_tap_to_retry);
        getBuildPathRelativeLayout = findViewById(R.id.getBuildPathRelativeLayout);
        err_text = findViewById(R.id.err_text);
        err_forgot_text = findViewById(R.id.err_forgot_text);
        loader = findViewById(R.id.loader);
        LinearLayout signup = findViewById(R.id.btn_signup);
        signup.setOnClickListener(this);
        Button splash_frm_btn_prelogin = findViewById(R.id.login_frm_btn_inital_login);
        Button login_frm_btn_prereg = findViewById(R.id.login_frm_btn_inital_registration);
        TextView splash_frm_btn_id_register = findViewById(R.id.splash_frm_btn_id_register);
        TextView registertop = findViewById(R.id.registertop);
        TextView tv_login = findViewById(R.id.btn_login);
        tv_login.setOnClickListener(this);
        loginUsername = findViewById(R.id.login_frm_txt_splash_login);
        loginUsername.setSingleLine(true);
        loginPassword = findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = findViewById(R.id.login_frm_txt_splash_password_hint);
        forgot_pass_txt_mobileno = findViewById(R.id.fp_mobileno);
        forgot_pass_countrycode = findViewById(R.id.fp_mobile_no_code);
        matriId_err = findViewById(R.id.errmatriidTxt);
        mobileno_err = findViewById(R.id.errmblnoTxt);
        mDrawLayout = findViewById(R.id.splash_frm_splashscreen);
        rhtFrame = findViewById(R.id.register_right_menu_frame);
        matriIdText = findViewById(R.id.fp_matri_id_hint);
        title_substring = findViewById(R.id.title_substring);
        login_error_text = findViewById(R.id.login_error_text);
        mobileNtext = findViewById(R.id.fp_mobile_no_hint);
        int splash_Screen_width = Config.getInstance().getDeviceWidth(SplashScreen.this);
        // The right drawer takes the full device width.
        rhtFrame.getLayoutParams().width = splash_Screen_width;
        mDrawLayout.closeDrawer(rhtFrame);
        // With Matri IDs restricted, the reset hints and title ask for an e-mail ID only.
        if (AppState.getInstance().getMatriIdRestrictedFlag() == true) {
            forgot_pass_txt_emailaddress.setHint(R.string.remove_matriid);
            matriIdText.setText(R.string.matri_id_email_id_removal);
            title_substring.setText(R.string.fgt_pwd_str_matriId_removal);
        } else {
            forgot_pass_txt_emailaddress.setHint(R.string.enter_matri_id);
            matriIdText.setText(R.string.matri_id_email_id);
            title_substring.setText(R.string.fgt_pwd_str);
        }
        PreferenceStore.getInstance();
        String value = (String) PreferenceStore.getValue(null, "ipcountry_code");
        if (value != null && !value.equals("")) {
            // Keeps the text between the parentheses: "X (+44)" gives "+44".
            String CountryCodeval = value.substring(value.indexOf("(") + 1, value.indexOf(")"));
            forgot_pass_countrycode.setText(CountryCodeval);
        } else {
            forgot_pass_countrycode.setText("+91");
        }
        ActionBarDrawerToggle actionBarDrawerToggle;
        actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawLayout,
                R.string.drawer_open,
                R.string.drawer_close) {
            // Closing the drawer only hides the soft keyboard.
            @Override
            public void onDrawerClosed(View view) {
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null && SplashScreen.this.getCurrentFocus() != null) {
                        inputManager.hideSoftInputFromWindow(SplashScreen.this.getCurrentFocus().getWindowToken(), 0);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };
        mDrawLayout.addDrawerListener(actionBarDrawerToggle);
        mDrawLayout.closeDrawers();

        // Typing clears the user-name error and the server error text.
        loginUsername.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginUsername_hint.setError(null);
                err_text.setVisibility(View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        loginPassword.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginPassword_hint.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        login_frm_btn_login = findViewById(R.id.login_frm_btn_new_login);
        login_frm_splash_txt_forgotpass = findViewById(R.id.login_frm_splash_txt_forgotpass);
        reset_password = findViewById(R.id.reset_password);
        TextView login_frm_splash_txt_loginviaotp = findViewById(R.id.login_frm_splash_txt_loginviaotp);
        TextView need_help_contact = findViewById(R.id.need_help_contact);
        reset_password.setOnClickListener(this);
        splash_frm_btn_id_register.setOnClickListener(this);
        registertop.setOnClickListener(this);
        need_help_contact.setOnClickListener(this);
        forgot_pass_countrycode.setOnClickListener(this);
        // The keyboard Go action calls LoginMe directly, without loginBtnClick's network check or
        // button disabling.
        loginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                if (id == EditorInfo.IME_ACTION_GO) {
                    LoginMe();
                    return true;
                }
                return false;
            }
        });

        Splash_scroll = findViewById(R.id.Splash_scroll);
        Forgot_Splash_scroll = findViewById(R.id.Forgot_Splash_scroll);
        Forgot_pin_Splash_scroll = findViewById(R.id.Forgot_pin_Splash_scroll);
        loginPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forces the keyboard visible with resize and scrolls the form by 140 pixels;
                // returning false lets the field handle the touch normally.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        forgot_pass_txt_emailaddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                err_forgot_text.setVisibility(View.GONE);
                matriId_err.setText(" ");
                if (mobileno_err != null) {
                    mobileno_err.setText(" ");
                }
                Forgot_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        forgot_pass_txt_mobileno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                err_forgot_text.setVisibility(View.GONE);
                mobileno_err.setText(" ");
                if (matriId_err != null) {
                    matriId_err.setText(" ");
                }
                Forgot_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        forgot_pass_txt_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Forgot_pin_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        login_frm_btn_login.setOnClickListener(this);
        login_frm_splash_txt_forgotpass.setOnClickListener(this);
        login_frm_splash_txt_loginviaotp.setOnClickListener(this);
        splash_frm_btn_prelogin.setOnClickListener(this);
        login_frm_btn_prereg.setOnClickListener(this);

        // Text in the e-mail field disables and greys the mobile and country-code inputs and
        // enables Reset; clearing it reverses this. The mobile watcher below does the same for the
        // e-mail field, so only one identifier is sent.
        forgot_pass_txt_emailaddress.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() > 0) {
                    forgot_pass_countrycode.setEnabled(false);
                    forgot_pass_txt_mobileno.setEnabled(false);
                    mobileNtext.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);
                } else {
                    forgot_pass_countrycode.setEnabled(true);
                    forgot_pass_txt_mobileno.setEnabled(true);
                    mobileNtext.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        forgot_pass_txt_mobileno.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_mobileno.getText().toString().trim().length() > 0) {
                    forgot_pass_txt_emailaddress.setEnabled(false);
                    matriIdText.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);
                } else {
                    forgot_pass_txt_emailaddress.setEnabled(true);
                    matriIdText.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        forgot_pass_txt_pin.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout_forgot_pin_txt.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        });
        getCountryCode();
    }

    /**
     * True when the time, in epoch seconds, is less than 24 hours before now. null, "", "0" or a
     * non-numeric value give false; a time 3600 seconds old gives 1 hour and true, one 90000
     * seconds old gives 25 and false, and a future time gives a negative count and true.
     */
    public static boolean timecalc(String time) {
        if (time != null && !time.equals("") && !time.equals("0")) {
            boolean edatStatusCheck = false;
            String edatTime = "";
            DateFormat dateFormat = null;
            dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());

            try {
                long edatCreatetime = Long.valueOf(time);
                edatTime = dateFormat.format(new Date(edatCreatetime * 1000L));

                long currentDateTime = System.currentTimeMillis() / 1000L;
                String currentDate = dateFormat.format(new Date(currentDateTime * 1000L));

                Date currentDateDate = dateFormat.parse(currentDate);
                Date edatCreateDate = dateFormat.parse(edatTime);

                // in milliseconds
                long diff = currentDateDate.getTime() - edatCreateDate.getTime();

                int diffHours = (int) (diff / (60 * 60 * 1000));

                if (diffHours < 24) {
                    edatStatusCheck = true;
                }

            } catch (Exception e) {
            }
            return edatStatusCheck;
        } else
            return false;
    }

    /**
     * Records the lock state from a login reply. When blocked by hour or month, the typed name and
     * encrypted password are saved so loginFailedUpdate can refill them; the counts are stored,
     * the automatic retry is switched off and the layout refreshed.
     */
    private void updateLoginDetailsOnAccountLock(Integer loginFailCount, Integer resetTimeOut, String editUserName, String editPassword) {

        AppState.getInstance().loginFailedCount = loginFailCount;
        AppState.getInstance().RESETIMEOUT = resetTimeOut;
        if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR
                || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("user_name", editUserName);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("pass_word", Constants.getEncryptText(editPassword));
        }
        PreferenceStore.getInstance();
        PreferenceStore.putValue("FAILEDCOUNT", AppState.getInstance().loginFailedCount);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("timeOutCount", AppState.getInstance().RESETIMEOUT);
        AppState.getInstance().retryLogin = false;
        loginFailedUpdate(14);
    }


    /**
     * Checks the reset form. Both fields empty shows required-field errors and returns false. A
     * mobile number alone must be valid, else its error shows and the field clears after three
     * seconds. An e-mail field holding a valid Matri ID needs the network; any other text must be
     * a valid e-mail, else the error shows and the field clears after three seconds.
     */
    private boolean validateForgotPass() {
        if ((forgot_pass_txt_emailaddress.getText().toString().trim().length() == 0) && (forgot_pass_txt_mobileno.getText().toString().trim().length() == 0)) {
            if(forgot_pass_txt_emailaddress.getText().toString().trim().equals("") && forgot_pass_txt_mobileno.getText().toString().trim().equals("")){
                err_forgot_text.setVisibility(View.GONE);
                if (AppState.getInstance().getMatriIdRestrictedFlag()){
                matriId_err.setText("Enter E-Mail ID");}
                else {matriId_err.setText("Enter Matri ID / E-Mail ID");}
                mobileno_err.setText(getResources().getString(R.string.mbl_empty_msg));
                AnalyticsManager.sendEvent("ForgotPassword-Eng","ForgotYourPassword-TryAgain","Reset Password");
                return false;
            }
            return false;
        } else {
            if (forgot_pass_txt_emailaddress.getText().toString().trim().length() == 0)
            {   if (forgot_pass_txt_mobileno.getText().toString().trim().length() == 0) {
                return false;
            }
                if (!Config.getInstance().ValidMobileNumber(forgot_pass_txt_mobileno.getText().toString().trim())) {
                    mobileno_err.setText(getResources().getString(R.string.mblno_invalid_msg));
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forgot_pass_txt_mobileno.setText("");
                        }
                    }, 3000);
                    return false;
                }
            } else {
                if (Config.getInstance().ValidMatriId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                    if (!Config.getInstance().isNetworkAvailable())
                        return false;
                } else {
                    if (!Config.getInstance().ValidEmailId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                        if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                            matriId_err.setText(getResources().getString(R.string.Invalid_email_id_matriId_removal));
                        } else {
                            matriId_err.setText(getResources().getString(R.string.Invalid_email_id));
                        }
                        err_forgot_text.setVisibility(View.GONE);
                        weakHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                forgot_pass_txt_emailaddress.setText("");
                            }
                        }, 3000);
                        return false;
                    }
                }
            }
            return true;
        }
    }


    /**
     * Validates the stored username LoginDetails.userId and password LoginDetails.password, not the text fields directly. A Matri ID
     * needs a valid password and the network. An e-mail or mobile username is accepted without the
     * password rule, and then only the four-character minimum applies.
     */
    private boolean validateLogin() {

        // An empty user name is reported first; its error text depends on whether Matri IDs are
        // restricted.
        if (LoginDetails.userId.equals("") ||
                LoginDetails.password.equals("")) {
            if (LoginDetails.userId.equals(""))
            {
                if (AppState.getInstance().getMatriIdRestrictedFlag()){
                    System.out.println("1840"+AppState.getInstance().getMatriIdRestrictedFlag());
                loginUsername_hint.setError(getResources().getString(R.string.matri_id_removal));}
                else{
                    loginUsername_hint.setError(getResources().getString(R.string.email_empty_msg));
                }
                loginUsername.requestFocus();
            }
            else {
                loginPassword_hint.setError(getResources().getString(R.string.password_empty_msg));
                loginPassword.requestFocus();
            }
            err_text.setVisibility(View.GONE);
            return false;

        } else {
            boolean flag = false;
            // A valid Matri ID with a valid password passes only online; offline it returns false
            // with no error shown.
            if (Config.getInstance().ValidMatriId(LoginDetails.userId) && Config.getInstance().ValidPassword(LoginDetails.password)){
                if(Config.getInstance().isNetworkAvailable()) {
                    flag =  true;
                }
            } else if(Config.getInstance().ValidEmailId(LoginDetails.userId) || Config.getInstance().ValidMobileNumber(LoginDetails.userId)){
                flag =  true;
            } else {
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    loginUsername_hint.setError(getResources().getString(R.string.removalmatri_invalid_msg));
                }else{
                    loginUsername_hint.setError(getResources().getString(R.string.email_invalid_msg));
                }
            }
            if(flag && LoginDetails.password.length() < 4){
                loginPassword_hint.setError(getResources().getString(R.string.password_minlength_msg));
                return false;
            }
            return flag;
        }
    }


    /**
     * Opens the right drawer; mID 1 loads RegSearchSelectList into it, after onClick has put the
     * country-code adapter into AppState.
     */
    public void Call_CC_Fragment(int mID) {
        Config.getInstance().hideSoftKeyboard(this);
        mDrawLayout.openDrawer(rhtFrame);
        if (mID == 1) {


            FragmentManager fm1 = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction tran1 = AppHelper.createTransaction(fm1,fm1);
            tran1.replace(R.id.register_right_menu_frame, new RegSearchSelectList(), null);
            tran1.commit();
        }
    }
    /**
     * Picker callback: closes the drawer and keeps the code between the parentheses, so "X (+1)"
     * fills "+1".
     */
    @Override
    public void getUserSelectedVal(ArrayClass mArr) {
        mDrawLayout.closeDrawer(rhtFrame, true);
        forgot_pass_countrycode.setText(mArr.getValue().substring(mArr.getValue().indexOf("(") + 1, mArr.getValue().indexOf(")")));
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // The request code is 1, matching startActivityForResult in the OTP login case. Result
            // 1001 means the OTP login screen has placed a password in LoginDetails.password, which is then filled
            // in here before login continues.
            if (requestCode == 1 && resultCode == 1001) {
                loginPassword.setText(LoginDetails.password);
                CustomRunnable(1001);
            }
        }


    /**
     * Back from the reset form returns to the login form; a login form reached through a shortcut
     * goes to registration; otherwise the default back runs.
     */
    @Override
    public void onBackPressed() {
        if(forgotFlagVisibility) {
            setToolbarTitle("LOGIN");
            getSupportActionBar().hide();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            reset_type = 1;
            invalidateOptionsMenu();
            login_container.setVisibility(View.VISIBLE);
            loginFailedUpdate(2);
            forgotFlagVisibility = false;
            forgotFlagVisibility_homeCheck = false;
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);


        }
         else if (fromsplashlogin){
            AppState.getInstance().IsInitialLoginFromRegistration = false;
            callRegistrationWindow(null,0,0);
        }
        else  {
            super.onBackPressed();
        }
    }

    /**
     * Sets the analytics action and label, then acts on the clicked view.
     */
    @Override
    public void onClick(View v) {
        GAVariables.EVENT_ACTION = "Splash Screen";
        GAVariables.EVENT_LABEL = "Click";
        switch (v.getId()) {
            // Reloads the stored country name and reruns the version check.
            case R.id.splash_frm_splashscreenimg:
                AppState instance = AppState.getInstance();
                PreferenceStore.getInstance();
                instance.CN = (String) PreferenceStore.getValue((String) null, "ipcountryname");
                loadVersionCheck();
                break;
            case R.id.btn_login:
                AnalyticsManager.sendScreenViewFA(this,"Login Screen");
                PreferenceStore.getInstance();
                int registerTrackFlag = (int)PreferenceStore.getValue(0, "REGISTERTRACKFLAG");
                PreferenceStore.getInstance();
                int logout_user = (int)PreferenceStore.getValue(0, "REGTRACK_LOGOUT");
                // Send the pending registration tracking before login
                if(registerTrackFlag == 1 && logout_user ==0)
                {
                    String regtrack = Constants.registration_track(1,1);
                    if(regtrack!=null && !regtrack.equals(""))
                    {
                        StringBuilder builder = new StringBuilder();
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<BaseResponse> call = RetroApiCall.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{regtrack})));
                        mCallList.add(call);
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1356);

                    }
                }
                // Online, reruns pre_marshmallow; with files, a non-FB login type and a stored
                // password it logs in automatically, otherwise it shows the login form.
                if (Config.getInstance().isNetworkAvailable()) {
                    pre_marshmallow();
                    if (VersionControl.CheckAllfileExistance() && AppState.getInstance().BM_Login_Type != 1135
                            && LoginDetails.password != null && !LoginDetails.password.equals("")) {
                        afternetworklost = true;
                        loadVersionCheck();

                    } else {
                        linearbottom.setVisibility(View.GONE);
                        content_fragment.setVisibility(View.GONE);
                        splash_toolbar.setVisibility(View.VISIBLE);
                        login_container.setVisibility(View.VISIBLE);
                        loginFailedUpdate(3);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the country picker over the list from getCountryCode; loadType 7 marks this
            // use.
            case R.id.fp_mobile_no_code:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(SplashScreen.this, countrycodeArray, -99, 99);
                AppState.getInstance().loadType = 7;
                Call_CC_Fragment(1);
                break;
            // PIN step: the PIN must be non-empty digits; offline shows the same PIN error.
            case R.id.forgot_pass_btn_continue:
                Config.getInstance().hideSoftKeyboard(this);
                page_type = 2;
                reset_type = 1;

                pin_sent = forgot_pass_txt_pin.getText().toString().trim();
                if (pin_sent.equals("") || !TextUtils.isDigitsOnly(pin_sent)) {
                    layout_forgot_pin_txt.setError(getResources().getString(R.string.pin_msg_empty));
                } else {
                    if (Config.getInstance().isNetworkAvailable() ) {
                        progress.setMessage(getString(R.string.app_loading));
                        if (!isFinishing())
                            progress.show();
                        progress.setCancelable(false);
                        CustomRunnable(1002);
                        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
                        GAVariables.EVENT_ACTION = "EnterPin";
                        GAVariables.EVENT_LABEL = "Continue";
                    } else {
                        layout_forgot_pin_txt.setError(getResources().getString(R.string.pin_msg_empty));
                    }
                }
                break;
            // The identifier is captured before callForgotAPI clears the field; matriIdFilled
            // routes the reply's error to the matching field.
            case R.id.forgot_pass_btn_forgotpass:
                Config.getInstance().hideSoftKeyboard(this);
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
                    com.seldenor.login.PasswordResetRequest.loginId = forgot_pass_txt_emailaddress.getText().toString().trim();
                    matriIdFilled = true;
                } else {
                    com.seldenor.login.PasswordResetRequest.loginId = forgot_pass_txt_mobileno.getText().toString().trim();
                }
                page_type = 1;
                if (validateForgotPass()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        callForgotAPI();
                    }
                }
                break;
            case R.id.registertop:
            case R.id.splash_frm_btn_id_register:
                Config.getInstance().hideSoftKeyboard(this);
                GAVariables.EVENT_CATEGORY = "Normal Registration Button";
                AnalyticsManager.sendEvent("Normal Registration Button",GAVariables.EVENT_ACTION,GAVariables.EVENT_LABEL);
                AppState.getInstance().IsInitialLoginFromRegistration = false;
                callRegistrationWindow(null,0,0);
                break;
            case R.id.login_frm_splash_txt_loginviaotp:
            case R.id.forgot_pass_loginviaotp:
                Intent i = new Intent(getApplicationContext(), com.seldenor.revamplogin.SplashScreenActivity.class);
                i.putExtra("fromsplashscreen", "1");
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                // Request code 1 matches onActivityResult, which logs in when the OTP screen
                // returns 1001.
                startActivityForResult(i, 1);
                if (v.getId() == R.id.login_frm_splash_txt_loginviaotp) {
                    AnalyticsManager.sendEvent("LoginViaOTP","Login Screen", "Click");
                } else {
                    AnalyticsManager.sendEvent("LoginViaOTP","Forgot Pwd","Click");
                }
                break;


            // Resend: reset_type 2 with an empty PIN, clearing the received code so the SMS
            // receiver may fill the next one.
            case R.id.forgot_pin_resend:
                Config.getInstance().hideSoftKeyboard(this);
                page_type = 2;
                reset_type = 2;
                pin_sent = "";
                AppState.getInstance().smscode = "";
                AppState.getInstance().sendotp_topage = false;
                is_otp_received = false;
                if (Config.getInstance().isNetworkAvailable() ) {
                    progress.setMessage(getString(R.string.app_loading));
                    if (!isFinishing())
                        progress.show();
                    progress.setCancelable(false);
                    CustomRunnable(1002);
                    GAVariables.EVENT_CATEGORY = "Forgot Password";
                }else{
                    layout_forgot_pin_txt.setError(getResources().getString(R.string.pin_msg_empty));
                }
                break;
            case R.id.login_frm_btn_inital_registration:
                GAVariables.EVENT_CATEGORY = "Initial Registration Button";
                AnalyticsManager.sendEvent("Initial Registration Button", GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                // Starts registration flagged as coming from the initial screen.
                AppState.getInstance().IsInitialLoginFromRegistration = true;
                callRegistrationWindow(null,0,0);
                break;
            // Switches from the initial layout to the content fragment and bottom bar.
            case R.id.login_frm_btn_inital_login:
                GAVariables.EVENT_CATEGORY = "Initial Login Button";
                AnalyticsManager.sendEvent("Initial Login Button", GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                splashInitialMainlayout.setVisibility(View.GONE);
                content_fragment.setVisibility(View.VISIBLE);
                linearbottom.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.GONE);
                break;
            case R.id.need_help_contact:
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getResources().getString(R.string.feedback_assistance_number)));
                startActivity(intent);
                break;
            case R.id.login_frm_btn_new_login:
                loginBtnClick();
                break;
            // showPassword true means masked: a tap shows plain text and the open-eye icon, a
            // second tap masks again.
            case R.id.login_frm_img_show_password:
                ImageView im = findViewById(R.id.login_frm_img_show_password);
                if (showPassword) {
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    showPassword = false;
                    im.setImageResource(R.drawable.icn_eye_1);
                } else {
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showPassword = true;
                    im.setImageResource(R.drawable.eye);
                }
                break;
            // Shows the reset form; the two flags make back and the toolbar home button return to
            // login.
            case R.id.login_frm_splash_txt_forgotpass:
                Forgot_Splash_scroll.setVisibility(View.VISIBLE);
                setToolbarTitle(getResources().getString(R.string.reset_pwd_caps));
                getSupportActionBar().show();
                logo.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                forgotFlagVisibility = true;
                forgotFlagVisibility_homeCheck = true;
                login_container.setVisibility(View.GONE);
                AnalyticsManager.sendEvent("ForgotPassword-Eng", "Login Forgot Password", "Click");
                break;
            case R.id.reset_password:
                login_frm_splash_txt_forgotpass.performClick();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, as window features cannot be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

            setContentView(R.layout.splash);

            Log.d("Login-LoadingTime", "Splash-OnCreate");

            // Clears HomeScreen's pending navigation flags from an earlier session.
            HomeScreen.DashBoardDirectUrl = "";
            HomeScreen.moveToInAppNotify = false;
            HomeScreen.moveToMailbox = false;
            HomeScreen.MovetoMailboxAccept = false;
            HomeScreen.MovetoMailboxpending = false;
            HomeScreen.MovetoMailboxSent = false;
            HomeScreen.explorePrime = false;
            Constants.PRIMEENABLED = 0;
            AppState.getInstance().autoLogin = 1;
            AppState.getInstance().smscode = "";
            AppState.getInstance().isAppBackground = false;
            RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
            RetroApiCall_lt = (BmApiInterface) ApiClient.getInstance().getLtRetrofit().create(BmApiInterface.class);
            createNotificationChannels();
            Log.d("Login-LoadingTime", "Splash-createNotificationChannels-Completed");
            Constants.transparentStatusbar(this);

            Log.d("Splashccc", "called");
            Log.d("NativeBranchName", "Version-9.1(" + Constants.APPVERSION + "/" + Constants.APPVERSIONCODE + ")");
            Log.d("NativeBranchLastRevison", "853c8e9df6cfbd7e0bc60aa98f1681b308e4c8bc");
            try {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("Photo_avail", "N");
            } catch (Exception e) {
            }

            if (getIntent() != null
                    && getIntent().hasExtra("VideoUploadNotify")) {
                fromVideoNotify = getIntent().getBooleanExtra(
                        "VideoUploadNotify", false);
                getIntent().removeExtra("VideoUploadNotify");
            }
            fromMailer = false;
            // A second launcher instance on top of an existing task just closes itself
            if (!isTaskRoot()) {
                final Intent intent = getIntent();
                final String intentAction = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }

            // Reads the install referrer once. On OK the decoded referrer has '=' turned into "$$"
            // and '&' into "~~" ("a=1&b=2" becomes "a$$1~~b$$2"), is stored as CampaignTypeCustom
            // and RegCampaignTypeCustom, and is sent to analytics. Other response codes are
            // ignored.
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            ReferrerDetails response = null;

                            try {
                                response = referrerClient.getInstallReferrer();

                                String referrerUrl = response.getInstallReferrer();
                                referrerUrl = Config.getInstance().bmUrlDecode(referrerUrl);
                                referrerUrl = referrerUrl.replace("=", "$$").replace("&", "~~");

                                if (referrerUrl != null && (!referrerUrl.equals(""))) {
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("CampaignTypeCustom", referrerUrl);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("RegCampaignTypeCustom", referrerUrl);
                                }

                                AnalyticsManager.sendEvent("Campaign", "referrer::" + referrerUrl, "Click");

                                AnalyticsManager.sendCampaign("referrer::" + referrerUrl);
                                referrerClient.endConnection();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
            Log.d("Login-LoadingTime", "Splash-InstallReferrerClient-Completed");


            setToolbarTitle("LOGIN");

                Log.d("Login-LoadingTime", "Splash-setToolbarTitle-Completed");

            PreferenceStore.getInstance();
                PreferenceStore.putValue("GOOGLERATINGPOPUPFLAG", "0");
            // Replaces the platform's up icon when the system id exists and the view is found.
            int id = Resources.getSystem().getIdentifier("up", "id", "android");

            if (id > 0) {
                ImageView up = findViewById(id);
                if (up != null) {
                    up.setImageResource(R.drawable.left);
                }
            }
            SplashScreen.madeloginapicall = false;

            if (HomeScreen.MATCHOFTHEDAYAVAILABLE != 0) {
                HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
            }

            // Views must exist before pre_marshmallow and loginFailedUpdate touch them.
            splashinitview();

            // The progress dialog must exist before request 918 and pre_marshmallow;
            // pre_marshmallow replaces it with its own.
            progress = new ProgressDialog(SplashScreen.this);
            AppState.getInstance().loginFailedCount = (Integer) PreferenceStore.getValue(0, "FAILEDCOUNT");
            CustomRunnable(918);
            Log.d("Login-LoadingTime", "Splash-splashinitview-Completed");

            // Allows one automatic retry from loginFailedUpdate for a blocked account.
            AppState.getInstance().retryLogin = true;

            getDatafromConfig();
            Log.d("Login-LoadingTime", "Splash-getDatafromConfig-Completed");
            pre_marshmallow();
            Log.d("Login-LoadingTime", "Splash-pre_marshmallow-Completed" + getIntent().getIntExtra("messageType", 0));

            // The action bar stays only for forgot-password push launches, message type 94.
            if (getIntent().getIntExtra("messageType", 0) != 94) {
                getSupportActionBar().hide();
            }
            Log.d("Login-LoadingTime", "Splash-getSupportActionBar.hide-Completed");

            appsflyercheck();
            Log.d("Login-LoadingTime", "Splash-appsflyercheck-Completed");

            Constants.loadLocale();
            Log.d("Login-LoadingTime", "Splash-loadLocale-Completed");


        // Resets the stored call and missed-call values off the main thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Integer zeroCount = 0;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("missed_call_count", zeroCount, 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("callerID", null, 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("WebRTCID", null, 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("Webrtc_Matriid", "",  1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("VideoWebrtc_Matriid", "",  1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("video_missed_call_count", zeroCount,  1);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("videocallerID", null,  1);
            }
        });

            dismissVoipNotification();
            Log.d("Login-LoadingTime", "Splash-voice call missed call count reseting values-Completed");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts the shared executor when the screen is destroyed.
        BackgroundExecutor.shutdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the country drawer first, otherwise it goes to onBackPressed; false is
        // returned for every key without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawLayout.isDrawerOpen(rhtFrame)) {
                mDrawLayout.closeDrawer(rhtFrame, true);
            } else {
                onBackPressed();
            }
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as MailerDeepLinking in onResume, see the
        // new intent.
        setIntent(intent);
        dismissVoipNotification();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // The toolbar home button leaves the reset form for the login form, or closes this
            // screen otherwise.
            if (forgotFlagVisibility_homeCheck) {
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                setToolbarTitle("LOGIN");
                getSupportActionBar().hide();
                logo.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.GONE);
                reset_type = 1;
                invalidateOptionsMenu();
                login_container.setVisibility(View.VISIBLE);
                loginFailedUpdate(9);
                forgotFlagVisibility = false;
                forgotFlagVisibility_homeCheck = false;
                Forgot_Splash_scroll.setVisibility(View.GONE);
                Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            }
			else {
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveError(int ReqType, String errorMessage) {

        // Logout (1118) only cancels the dialog; 1002, 1003, 1135, 1260 and 3001 cancel it and
        // clear from_incomplete; 1125 and 1126 hide the toolbar and fall through to 1001, which
        // enables the button and shows a retry link. Other types are ignored.
        switch (ReqType) {
            case 1118:
                this.progress.cancel();
                break;

            case 1002:
            case 1003:
            case 1135:
            case 1260:
            case 3001:
                RegistrationActivity.from_incomplete = false;
                Dialog cancelDialog = this.progress;
                if (cancelDialog != null) {
                    cancelDialog.cancel();
                }
                break;
            case 1125:
            case 1126:
                hideInitalorUsualLoginWindow();
                // falls through to show the retry option
            case 1001:
                this.login_frm_btn_login.setEnabled(true);
                this.login_frm_btn_login.setClickable(true);
                login_tap_to_retry.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                TextView retryText = findViewById(R.id.reconnectservertext);
                SpannableString retryContent = new SpannableString(" We are unable to process your request now. Please try again.");
                // Index 44 is where "Please" starts in this text, so "Please try again." is
                // underlined and bold.
                retryContent.setSpan(new UnderlineSpan(), 44, retryContent.length(), 0);
                retryContent.setSpan(new StyleSpan(Typeface.BOLD), 44, retryContent.length(), 0);
                retryText.setText(retryContent);
                login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry repeats the failed request type without the progress dialog.
                        is_splash = true;
                        CustomRunnable(ReqType);
                        login_tap_to_retry.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                    }
                });
                Dialog retryDialog = this.progress;
                if (retryDialog != null) {
                    retryDialog.cancel();
                }
                break;

            default:
                break;
        }
    }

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

                            // Outside push flows, FromPage is 1 when the incomplete-registration
                            // time is over 24 hours old; within 24 hours it is 2 or 3 by the page
                            // flag set, with 3 winning, or 0 when neither is set. Push flows keep
                            // 0 and mark PR-case tracking.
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
                                    if (REG_SEC_INCOMPLETE != null && !REG_SEC_INCOMPLETE.equals("") && REG_SEC_INCOMPLETE.equals("1"))
                                        FromPage = 2;
                                    if (REG_THRD_INCOMPLETE != null && !REG_THRD_INCOMPLETE.equals("") && REG_THRD_INCOMPLETE.equals("1"))
                                        FromPage = 3;
                                } else
                                    FromPage = 1;
                            }
                            if (AppState.getInstance().fromPushNotification)
                                AppState.getInstance().fromPRcaseTrack = true;
                            RetrofitBase.ApiClient.getInstance().getClass();
                            // The whole reply goes to registration as JSON along with its landing
                            // page.
                            callRegistrationWindow(RetrofitBase.ApiClient.buildGson().toJson(obj_memstats), LANDING_PAGE_MSG, FromPage);
                        }
                    } catch (Exception e) {
                        progress.dismiss();
                        Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
                        Redirect();
                        exe_track.TrackLog(e);

                    }
                    break;

                // Credential reply: decrypts the password, saves the ID and credentials encrypted,
                // then starts the automatic login with them.
                case 1341:
                    if (response != null) {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        LoginCredentials loginCredentials = (LoginCredentials) RetrofitBase.ApiClient.parseResponseBody(response, LoginCredentials.class);
                        if (loginCredentials.RESPONSECODE == 1 && loginCredentials.ERRCODE == 0) {
                            LoginDetails.password = Config.getInstance().getDecryptedPhoneDetails(loginCredentials.PASSWORD);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("UserMatriId", Constants.getEncryptText(loginCredentials.USERID), 1);
                            Constants.saveEncryptedLoginDetails(loginCredentials.USERID, LoginDetails.password);
                            LoginDetails.userId = loginCredentials.USERID;
                            CheckRememberMeLoad();
                        }
                    }
                    break;

                // Asset-version reply. If versions differ, an update is pending or files are
                // missing, the version string is prepared, server time stored, and a signUp
                // request opens registration; otherwise the automatic login starts. A failed reply
                // falls back to existing files or asks to try later.
                case 1125:
                    try {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        VersionResponse verc_res = (VersionResponse) RetrofitBase.ApiClient.parseResponseBody(response, VersionResponse.class);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("CHECK_EMAILBOUNCED_STATUS", 1, 1);
                        if (verc_res.RESPONSECODE == 1 && verc_res.ERRCODE == 0) {
                            VersionControl.fetchAndCompareAssetVersion(verc_res, SplashScreen.this.getApplicationContext()); /**To compare App and Server Asset version**/
                            if (VersionControl.isVersionChanged() || AppState.getInstance().Version_Update || !(VersionControl.CheckAllfileExistance())) {
                                if(AppState.getInstance().Version_Update){
                                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                    AppState.getInstance().Version_Update = false;
                                }else{
                                    VersionControl.makeVertionRequestString();
                                }
                                if (verc_res.SERVERTIME != null && verc_res.SERVERTIME.length() > 0) {
                                    String server = verc_res.SERVERTIME;
                                    String current = Config.getInstance().ServerTimeFormat(server);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertime", verc_res.SERVERTIME, 1);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertimeconvert", current, 1);
                                } else {
                                    // Without server time, the local time is formatted with this
                                    // pattern and parsed back to milliseconds for servertime.
                                    Calendar cal = Calendar.getInstance();
                                    SimpleDateFormat date = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                                    String converteddate = date.format(cal.getTime());
                                    String datetime = String.valueOf(new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault()).parse(converteddate).getTime());
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertime", datetime, 1);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("servertimeconvert", converteddate, 1);
                                }

                                if (getArrayflag > 0) {
                                    getArrayflag = 0;
                                    progress.cancel();
                                    finish();
                                    Intent j = new Intent(getApplicationContext(), RegistrationActivity.class);
                                    overridePendingTransition(com.seldenor.R.anim.anim_window_in, com.seldenor.R.anim.anim_window_out);
                                    startActivity(j);
                                }
                            } else {
                                CheckRememberMeLoad();
                            }
                        } else {
                            AnalyticsManager.sendErrorCode(verc_res.ERRCODE, Constants.str_ExURL, TAG);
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
                // Replies to mailer, deep-link and FB logins. Success stores timers, web-view and
                // intermediate settings, the token and credentials. FB replies store profile data
                // on a SplashHandlerThread and open home through LoadMyHomeScreen with fromFB
                // false; the others handle the promo status, fill the member ID and open
                // HomeScreen here with the mailer extras. Failure shows the login form with the
                // server's message.
                case 3001:
                case 997:
                case 998:
                case 1135:
                    try {
                        final ProfileDetails cmmnLParser;
                        RetrofitBase.ApiClient.getInstance().getClass();
                        cmmnLParser = (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class);

                        if (cmmnLParser.RESPONSECODE == 1 && cmmnLParser.ERRCODE == 0) {
                            RetroTimerFlag = 1;
                            NodeRetroTimerFlag = 1;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("RETROFIT_TIMER", cmmnLParser.RETROAPITimer, 1);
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
                                Constants.isWebIntermediateLanding = cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1;
                            }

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
                            Constants.saveEncryptedLoginDetails(LoginDetails.userId, LoginDetails.password);
                            PKGBENIFIT = cmmnLParser.PKGBENIFIT;
                            PKGBENIFITIMG = cmmnLParser.PKGBENIFITIMG;
                            PKGBENIFITTITLE = cmmnLParser.PKGBENIFITTITLE;
                            NotificationUtil.FROM_LOGIN = true;
                            NotificationUtil.NOTIFY_COUNT = 0;
                            NotificationUtil.LOGINTIME = System.currentTimeMillis();
                            NotificationUtil.getInstance().savetime(2, NotificationUtil.LOGINTIME);

                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("SURVEYURL", cmmnLParser.SURVEYURL, 1);
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("RETRORETRYATTEMPT", cmmnLParser.RETRORETRYATTEMPT, 1);
                            AppState.getInstance().Survey_Count = cmmnLParser.SURVEYCOUNT;

                            if (ResultCode == 1135) {
                                mySplashHandler = new SplashHandlerThread();
                                Runnable myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnLParser);

                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 1));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 2));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 3));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 4));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 5));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 6));
                                        BackgroundExecutor.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, SplashScreen.this.getApplicationContext(), 7));

                                        sHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadMyHomeScreen(cmmnLParser, ResultCode, false);
                                            }
                                        });
                                    }
                                };
                                mySplashHandler.start();
                                mySplashHandler.prepareHandler();
                                mySplashHandler.postTask(myRunnable);
                            } else {
                                int CBSSTATUS = 0;
                                try {
                                    // CBSSTATUS comes from the first profile and is 0 on any
                                    // failure.
                                    CBSSTATUS = cmmnLParser.PROFILEIDS != null ?
                                            cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS : 0;
                                } catch (Exception e) {
                                    CBSSTATUS = 0;
                                }

                                if (CBSSTATUS == 2 || CBSSTATUS == 5) {
                                    try {
                                        // Unless login_time() gives exactly ",", it is replaced by
                                        // now as "<millis>,<formatted date>", and the millis part
                                        // becomes the promo display time.
                                        String login = String.valueOf(AppState.getInstance().login_time());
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
                                            String disp[] = login.split(",");
                                            Long display = Long.valueOf(disp[0]);
                                            // Status 2 updates the promo time only when none is
                                            // set; status 5 does so when cbstimerflag is 0 or
                                            // missing, read with the 10000000 default.
                                            if (CBSSTATUS == 2 && AppState.getInstance().getCbsPromoDisp() == 0) {
                                                AppState.getInstance().updateCbsPromoDisp(display);
                                            } else if (CBSSTATUS == 5) {
                                                PreferenceStore.getInstance();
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

                                // Fills the member ID from the first profile when none is set.
                                if (AppState.getInstance().getMemberMatriID().equals("") || AppState.getInstance().getMemberMatriID() == null)
                                    AppState.getInstance().setMemberMatriID(cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID);
                                try {
                                    Log.v("GPLIB", "Initialized");
                                    com.matriclientlib.ClientLib.init(SplashScreen.this, AppState.getInstance().getMemberMatriID() + "~" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                } catch (Exception e) {
                                    exe_track.TrackLog(e);
                                }

                                Intent HomScreenPage = new Intent(getApplicationContext(), HomeScreen.class);
                                if(fromVideoNotify)
                                    HomScreenPage.putExtra("VideoUploadNotify",fromVideoNotify);
                                if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWROUTER > 0)
                                    HomScreenPage.putExtra("WebviewRouter", cmmnLParser.WEBVIEW.WEBVIEWROUTER);
                                HomScreenPage.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
                                HomScreenPage.putExtra("FROMPAGE", "SPLASH");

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
                                HomScreenPage.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, cmmnLParser.WEBVIEW != null ? cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE : 0);
                                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                                MailerInvokeType = 0;
                                loggedid = "";
                                mailerflag = true;
                                if (cmmnLParser.DNDENABLED == 1) {
                                    AppState.getInstance().isDNDGamoogaShow = true;
                                }
                                startActivity(HomScreenPage);
                                finish();
                                if (AppState.getInstance().getMemberType().equals("P"))
                                    Constants.sendUserProperty();

                            }
                        } else {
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

                // Login reply: doCommonLogin processes it on its own thread, while the
                // notification and search statics are reset at once and the time since
                // loadingSplashStart is reported, whatever the outcome.
                case 1001:
                    RetrofitBase.ApiClient.getInstance().getClass();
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
                    AnalyticsManager.sendTiming("Loading Time", System.currentTimeMillis() - loadingSplashStart, "Time taken from login to matches screen");
                    break;

                // Member-stats reply: success stores web-view settings and profile data on a
                // SplashHandlerThread, then opens home. Failure blanks saved credentials, shows
                // the login window and a toast from the string resource named "error" plus the
                // code, so code 9 looks up "error9".
                case 1003:
                    try {
                        RetrofitBase.ApiClient.getInstance().getClass();
                        final ProfileDetails obj_memstats = (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class);

                        progress.cancel();

                    if (obj_memstats.RESPONSECODE == 1 && obj_memstats.ERRCODE == 0) {
                            mySplashHandler = new SplashHandlerThread();
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if(obj_memstats.WEBVIEW != null){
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
                            removePrefLoginDetails();
                            AnalyticsManager.sendErrorCode(obj_memstats.ERRCODE, Constants.str_ExURL, TAG);
                            showInitalorUsualLoginWindow();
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

                // Reset-password reply. Buttons are enabled and the used field cleared. On success
                // PAGETYPE "1" shows the PIN form and starts the SMS listener; "2" with RESETTYPE
                // "1" goes to the profile picker or ResetPasswordActivity, and any other reset
                // type waits for a new PIN. 998 shows the server message; other errors go under
                // the field used or on the PIN, with 120 also hiding Resend.
                case 1002:
                    try {
                        ProfileDetails cmmnParserForgetPass;

                        progress.cancel();
                        forgot_pass_btn_forgotpass.setEnabled(true);
                        forgot_pass_btn_continue.setEnabled(true);
                        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0)
                            forgot_pass_txt_emailaddress.setText("");
                        else
                            forgot_pass_txt_mobileno.setText("");

                        RetrofitBase.ApiClient.getInstance().getClass();
                        cmmnParserForgetPass = (ProfileDetails) RetrofitBase.ApiClient.parseResponseBody(response, ProfileDetails.class);

                        if (cmmnParserForgetPass.RESPONSECODE == 1 && cmmnParserForgetPass.ERRCODE == 0) {
                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                Config.getInstance().startSmsReceiver(this);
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
                            login_container.setVisibility(View.GONE);

                        } else if (cmmnParserForgetPass.RESPONSECODE == 2 && cmmnParserForgetPass.ERRCODE == 998) {
                            err_forgot_text.setVisibility(View.VISIBLE);
                            err_forgot_text.setText(cmmnParserForgetPass.ERRORMSG);
                        } else {
                            AnalyticsManager.sendErrorCode(cmmnParserForgetPass.ERRCODE, Constants.str_ExURL, TAG);
                            Forgot_Splash_scroll.setVisibility(View.GONE);
                            if (cmmnParserForgetPass.PAGETYPE != null && cmmnParserForgetPass.PAGETYPE.equals("1")) {

                                Forgot_Splash_scroll.setVisibility(View.VISIBLE);
                                if (matriIdFilled) {
                                    err_forgot_text.setVisibility(View.GONE);
                                    matriId_err.setText(Config.getInstance().DisplayError(SplashScreen.this, cmmnParserForgetPass.ERRCODE, ""));
                                    matriIdFilled = false;
                                } else
                                    mobileno_err.setText(Config.getInstance().DisplayError(SplashScreen.this, cmmnParserForgetPass.ERRCODE, ""));
                            } else if (cmmnParserForgetPass.PAGETYPE != null && cmmnParserForgetPass.PAGETYPE.equals("2")) {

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

                // Logout reply: resets the session again and ends the mailer flow.
                case 1118:
                    progress.cancel();
                    CheckAllVales();
                    mailerflag = false;
                    break;

                 // Reference-data reply; the new-version mark is cleared once it is handled.
                 case 1126:
                    RetrofitBase.ApiClient.getInstance().getClass();
                    processAssestVersion((ReferenceData) RetrofitBase.ApiClient.parseResponseBody(response, ReferenceData.class));
                    AppState.getInstance().New_Version_Update = false;
                    break;
                // A successful login-restriction reply re-lays the form from the stored failure
                // count.
                case 918:
                    RetrofitBase.ApiClient.getInstance().getClass();
                    BaseResponse loginRestriction = (LoginRestrictionResponse) RetrofitBase.ApiClient.parseResponseBody(response, LoginRestrictionResponse.class);
                    if (loginRestriction.ERRORCODE == 0 && loginRestriction.RESPONSECODE == 1){
                        loginFailedUpdate(15);
                    }
                    break;
            }
        } catch (Exception e) {
            progress.dismiss();
            Config.getInstance().reportNetworkProblem(SplashScreen.this.getApplicationContext(), String.valueOf(ResultCode));
            Redirect();
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission request 126: any denial stores SMSDENIED "1"; all granted, or none asked,
        // stores "2" and clears Constants.permissionsList. Example: two permissions with the
        // second denied stop at index 1 and store "1". The reset request is sent either way.
        if (requestCode == 126) {
            int i = 0;
            for (; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("SMSDENIED", 1 + "", 1);
                    break;
                }
            }
            if (i == permissions.length) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("SMSDENIED", 2 + "", 1);
                Constants.permissionsList.clear();
            }
            callForgotAPI();
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a phone update the startup pass reruns; otherwise a newly delivered mailer link is
        // checked.
        boolean isFromPhoneUpdate = getIntent().getBooleanExtra("From_PhoneUpdate", false);
        if (isFromPhoneUpdate) {
            pre_marshmallow();
        } else {
            MailerDeepLinking();
        }

        Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + "=from= ");
        if (AppState.getInstance().isAppBackground) {

            Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + " " + fromPushNotification);

            // On return from background, a blocked account with the form showing, outside push
            // launches, retries the login once.
            if ((AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH ||
                    AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR) &&
                    login_container.getVisibility() == View.VISIBLE &&
                    !fromPushNotification) {
                AppState.getInstance().retryLogin = true;
                if (AppState.getInstance().retryLogin) {
                    loginBtnClick();
                    AppState.getInstance().retryLogin = false;
                }
            }
        }
        // Handles a pending forgot-password push.
        forgotPasswordFromNotification();
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appstate == null) {
            appstate = (BmAppstate) getApplicationContext();
        }
        // Custom dimensions 3 and 4 carry AppState.dimensionValue and the app name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        Uri data = getIntent().getData();
        if (data != null) {
            // A referrer parameter in the launch link is stored as CampaignType.
            String location = data.getQueryParameter("referrer");
            if (location != null) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("CampaignType", location, 1);
            }
        }
        // Resets HomeScreen's promotion statics.
        HomeScreen.DISCOVERPROMOTION = 0;
        HomeScreen.DISCOVER_TYPES_PROMO = 0;
    }

    @Override
    public void onStop() {

        super.onStop();

        try {
            // Unbind the live chat client's service connection, if bound
            n chatClient = n.k;
            n.a serviceConnection = chatClient.a;
            if (serviceConnection != null) {
                chatClient.d.unbindService(serviceConnection);
            }
        } catch (Exception e) {

        }
        // Quitting the latest SplashHandlerThread also shuts down BackgroundExecutor.
        if (mySplashHandler != null)
            mySplashHandler.quit();
        if (progress != null)
            progress.dismiss();
        if (mListener != null)
            mListener = null;
        if (weakHandler != null)
            weakHandler.removeCallbacksAndMessages(null);
        // Tracked calls that have not executed are cancelled.
        for (Call c : mCallList) {
            if (c != null && !c.isExecuted()) {
                c.cancel();
            }
        }


    }

}
