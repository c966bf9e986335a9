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
import com.google.android.gms.common.q;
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

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    /**
     * Background thread with its own Handler. prepareHandler must run after start(), because
     * getLooper() needs the running thread; postTask before that fails on a null handler.
     */
    public static class SplashHandlerThread extends HandlerThread {
        private Handler sHandler;

        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        public void postTask(Runnable runnable) {
            sHandler.post(runnable);
        }

        public void prepareHandler() {
            sHandler = new Handler(getLooper());
        }

        @Override
        public boolean quit() {
            // ThreadMonitor is notified before the looper stops, on both quit paths.
            Util.ThreadMonitor.onThreadQuit();
            return super.quit();
        }

        @Override
        public boolean quitSafely() {
            Util.ThreadMonitor.onThreadQuit();
            return super.quitSafely();
        }
    }

    public static String PKGBENIFIT;
    public static String PKGBENIFITIMG = "";
    public static String PKGBENIFITTITLE = "";
    public static int loc_count = 0;
    public static int errorcode_numberupdate = 0;
    private static String EVENT_PRE_MAILER;
    private static final int mTries = 0;
    private static final String mURL = "";
    private static final int mTriesForException = 0;
    private static final String netInfotype = "";
    private static final int shownetworkstatustoast = 0;
    public static int RetroTimerFlag = 0;
    public static int NodeRetroTimerFlag = 0;
    public static boolean fromPushNotification = false;
    public static boolean fromMailer = false;
    private static final ExceptionTrack exe_Track = ExceptionTrack.getInstance();
    public static String deeplinkingUrl = "";
    private static int reset_type = 1;
    private static int page_type = 0;
    public static String confirm_Countrycode, confirm_Matriid, confirm_mobile, confirm_Tokenid;
    private static boolean madeloginapicall;
    private SortRefineDataStore sortRefineDataStore;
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
    private BmApiInterface RetroApiCall, RetroApiCall_lt;

    private int dynamicpopulateflag = 0, getArrayflag = 0;
    private EditText forgot_pass_txt_emailaddress, forgot_pass_txt_mobileno,
            forgot_pass_countrycode, forgot_pass_txt_pin;
    private TextView forgot_pass_btn_continue, forgot_pass_btn_forgotpass, title_substring;
    private boolean forgotFlagVisibility = false, forgotFlagVisibility_homeCheck = false;
    private boolean regflag = false;

    private TextView login_error_text, reconnectservertext;

    private DrawerLayout mDrawLayout;

    private final int mailer_cred_flag = 0;


    private TextView matriIdText, mobileNtext;

    private boolean show_flag = true;
    private String dynamiccheck = null;

    TextView reset_password, login_frm_btn_login, login_frm_splash_txt_forgotpass;
    TextView matriId_err, mobileno_err;

    private List<ArrayClass> countrycodeArray;
    private LinkedHashMap<String, String> countrycodeFrequentArray;


    private String Source = "";

    private String queryString = "";

    private boolean deeplinkingWithLoginflag, deeplinkingWithLoginDeatflag;

    // Tracks app installs via the Install Referrer API
    private InstallReferrerClient referrerClient;

    private int logincount = 0;
    private int MailerInvokeType = 0;
    private String FRMMAILERID = null;
    private boolean mailerflag, PHOTO_MAILER_REDIRECT = false, HORO_MAILER_REDIRECT = false;
    private String loggedid = "", mailerdelogid = "";


    private BmAppstate appstate;

    private String pin_sent = "";
    private String mailer_src = "";
    private String mailer_ts = "";
    private String mailerMSType = "";


    private final Handler weakHandler = new Handler();


    private int callDynamicFlag = 0;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private RetrofitBase.ApiResponseListener mListener = this;
    private final List<Call> mCallList = new ArrayList<Call>();
    private long loadingSplashStart = 0;
    private boolean checkLogin = false, fromsplashlogin = false, checkermatriId = false, GammogaEnableFlag = false;
    private final Handler sHandler = new Handler();
    private final String mandapsURL = "", photographyURL = "", bazaarURL = "";
    private boolean makeFistAPICall = true;

    private SplashHandlerThread mySplashHandler;
    private final Handler handler = new Handler();

    private boolean is_otp_received = false, is_splash = false;
    private long time = 0;
    private boolean matriIdFilled = false;
    boolean fromVideoNotify = false;
    private String CurrentErrorMsg = "";

    /**
     * Resets session state for a logout: clears the app state, the sort and refine values,
     * Facebook data, search filters and preferences, and marks the app as logged out with
     * AFTERLOGIN at 0. Any exception is logged and the remaining steps are skipped.
     */
    private void CheckAllVales() {
        try {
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

            PreferenceStore.initEditor();
            // The whole preference store is wiped here and again further down, so the two putValue
            // calls in between write null values into a store that is cleared right after.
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

            PreferenceStore.initEditor();
            // This second clear removes the "offervalue" and "ipcountryname" entries written just
            // above, leaving the preference store empty when the method ends.
            PreferenceStore.editor.clear().commit();

            AppState.getInstance().logout = true;
            AppState.getInstance().AFTERLOGIN = 0;

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Picks the login path at startup from stored values. Without a network connection it goes
     * straight back to the login window.
     */
    private void CheckRememberMeLoad() {
        if (Config.getInstance().isNetworkAvailable()) {
            progress.setMessage(getString(R.string.acces_prof));
            PreferenceStore.getInstance();
            AppState.getInstance().BM_FBMID = (String) PreferenceStore.getValue("",
                    "fbmailid");
            // Set before hideInitalorUsualLoginWindow so that request 1001 skips showing the
            // progress dialog once.
            is_splash = true;
            hideInitalorUsualLoginWindow();
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-hideInitalorUsualLoginWindow-Completed");
            prcaselogincheck();
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-prcaselogincheck-Completed");
            PreferenceStore.getInstance();
            AppState.getInstance().StoredOffer = (String) PreferenceStore.getValue(null,
                    "offervalue");
            // For login type 1135 only the stored Facebook mail id is tried; for any other type a
            // non-empty q.N goes through CommonLogin first.
            if (AppState.getInstance().BM_Login_Type != 1135) {
                if (q.N != null && !q.N.equals("")) {
                    CommonLogin();
                } else if (AppState.getInstance().BM_FBMID != null
                        && !AppState.getInstance().BM_FBMID.equals("")) {
                    loginWithFB();
                } else {
                    // Every branch that does not start a login request closes the progress dialog
                    // and shows the login window again.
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
     * Starts the login request that matches how the app was opened: deep link (998), deep link
     * with details (997), mailer (3001) or the normal login (1001). It does nothing but show the
     * login window when offline.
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
        // The prefill name is only written when none is stored, so an existing value is not
        // replaced. LoginPrefillEncrypted marks it as stored in encrypted form.
        if (temp.equalsIgnoreCase("")) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("prefillUsername",
                    Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
            PreferenceStore.getInstance();
            PreferenceStore.putBoolean("LoginPrefillEncrypted", true);
        }


        Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CommonLogin--Inside");
        if (Config.getInstance().isNetworkAvailable()) {
            if (deeplinkingWithLoginflag) {
                CustomRunnable(998);
                deeplinkingWithLoginflag = false;
            } else if (deeplinkingWithLoginDeatflag) {
                CustomRunnable(997);
                // Only deeplinkingWithLoginflag is reset here, so deeplinkingWithLoginDeatflag
                // stays set after request 997 is queued and a later CommonLogin call takes this
                // branch again.
                deeplinkingWithLoginflag = false;
            } else {

                if (!mailerflag) {
                    CustomRunnable(1001);
                    Random random = new Random();
                    // Gives a value from 1 to 3 inclusive, since nextInt(3) returns 0 to 2.
                    AppState.getInstance().rand = random.nextInt(3) + 1;
                } else if (mailerflag) {

                    CustomRunnable(3001);
                    // The mailer login path clears mailerflag once its request is queued, so
                    // LoadMyHomeScreen will not add the mailer extras for this login.
                    mailerflag = false;
                }
            }
        } else {

            progress.cancel();
            showInitalorUsualLoginWindow();
        }
    }

    /**
     * Builds and queues the API request for the given type. The type is also passed as the request
     * id, so responses come back to mListener under the same number. Unknown types do nothing, and
     * any exception is logged and not rethrown.
     */
    private void CustomRunnable(int Type) {
        try {

            if (mListener == null)
                mListener = this;

            switch (Type) {

                case 918:
                    final Call<LoginRestrictionResponse> matriid_call = RetroApiCall.getMatriIdFlag(Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl("Matriidflag", new String[0])));
                    ApiClient.getInstance().enqueueRequest(matriid_call, mListener, Type);
                    break;
                case 997:

                    final Call<ProfileDetails> getloginApi = RetroApiCall.getLoginAPI(AppState
                                    .getInstance().getMemberMatriID()
                                    + "~"
                                    + Constants.APPVERSIONCODE,
                            time,
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl("CommonLogin", new String[]{queryString})));
                    // Queued calls are collected in mCallList. Types 918 and 1001 are not added
                    // here.
                    mCallList.add(getloginApi);
                    ApiClient.getInstance().enqueueRequest(getloginApi, mListener, Type);
                    break;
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
                case 3001:
                    final Call<ProfileDetails> plml = RetroApiCall.getPushMailerAPI(AppState
                                    .getInstance().getMemberMatriID()
                                    + "~"
                                    + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, ""})));
                    // Same endpoint as 998, but the last URL part is empty, so queryString is not
                    // sent on a mailer login.
                    mCallList.add(plml);
                    ApiClient.getInstance().enqueueRequest(plml, mListener, Type);
                    break;

                case 1001:

                    // When is_splash was set by CheckRememberMeLoad the dialog is not shown, and
                    // the flag is cleared so the next 1001 request shows it normally.
                    if (!isFinishing() && !is_splash)
                        progress.show();
                    else
                        is_splash = false;
                    progress.setCancelable(false);
                    // The first two checks are covered by equals("1"); only the value "1" moves
                    // the screen from the forgot-password view to the login form.
                    if (Login_via_otp.landsplashscreen != null && !Login_via_otp.landsplashscreen.equals("") && Login_via_otp.landsplashscreen.equals("1")) {
                        Forgot_Splash_scroll.setVisibility(View.GONE);
                        login_container.setVisibility(View.VISIBLE);
                        setToolbarTitle("LOGIN");
                    }
                    loadingSplashStart = System.currentTimeMillis();
                    Log.d("Login-LoadingTime",
                            "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-DownloadImage--Inside");
                    makeLoginwithdetCall();
                    break;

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
     * Finishes login: sets AFTERLOGIN to 1, sets up live chat and MatriClient, saves counters,
     * then opens HomeScreen and closes this screen. The progress dialog is cancelled even if an
     * exception stops the work partway.
     */
    private void LoadMyHomeScreen(ProfileDetails profile, int type, boolean fbmid) {
        AppState.getInstance().AFTERLOGIN = 1;
        try {
            // Live chat is only set up when a member id is present. GammogaEnableFlag tells the
            // home screen whether it was started.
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
            // profile.WEBVIEW and profile.MEMBERSTATS are used without a null check; an exception
            // here falls into the outer catch and skips the rest, including opening the home
            // screen.
            if (profile.WEBVIEW.WEBVIEWROUTER > 0) {
                intent.putExtra("WebviewRouter",
                        profile.WEBVIEW.WEBVIEWROUTER);
            }
            intent.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
            intent.putExtra("FROMPAGE", "SPLASH");
            intent.putExtra("source", Source);
            intent.putExtra("fromFB", fbmid);
            intent.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, profile.WEBVIEW.WEBVIEWINTERMEDIATE);
            PreferenceStore.getInstance();
            // A stored count of 0 is treated as "never set" and replaced with logincount, so the
            // first landing continues from the launch total instead of starting at zero.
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
            // This replaces the flags set just above, so the intent carries only
            // FLAG_ACTIVITY_CLEAR_TOP; NEW_TASK and CLEAR_TASK are not applied.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (mailerflag) {
                intent.putExtra("MailerFlag", true);
                intent.putExtra("MailerMailId", FRMMAILERID);
                intent.putExtra("MailerLoggedId", loggedid);
                intent.putExtra("FromPushnotification", true);
                intent.putExtra("MailerInvokeType", MailerInvokeType);
                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                // The mailer values are reset after being copied into the intent, so they are not
                // used on a later login.
                MailerInvokeType = 0;

                loggedid = "";
                mailerflag = false;
            }

            // Forward the push notification extras to the home screen
            if (fromPushNotification) {
                // This copies every extra of the launching intent onto the home screen intent, so
                // the keys put above can be replaced by extras of the same name.
                intent.putExtras(getIntent());
            } else {
                // The launch total only grows on logins not opened from a push notification; it is
                // written to PREF_TOTAL_LAUNCH_COUNT below.
                logincount++;
            }
            notificationLandingCount++;
            // The marker is removed from the launching intent after being copied, so a later pass
            // through this method on the same intent does not forward it again.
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
            String email_id = Constants.getEncryptText(q.M);

            // The counter is keyed by the encrypted value of q.M and cycles 1, 2, then back to 0:
            // starting from 0 it stores 1, then 2, and on the third login it reaches 3 and is
            // written back as 0.
            int invitation_count = ((Integer) PreferenceStore.getValue(0, email_id)).intValue();
            invitation_count++;
            if (invitation_count < 3) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue(
                        Constants.getEncryptText(q.M),
                        invitation_count, 1);
            } else {
                PreferenceStore.getInstance();
                PreferenceStore.putValue(
                        Constants.getEncryptText(q.M),
                        0, 1);
            }
            if (profile.MEMBERSTATS.PARTNERPREFSET.equals("Y"))
                AppState.getInstance().disc_part_pref = 1;
            else
                AppState.getInstance().disc_part_pref = 0;
            AppState.getInstance().checkLogin = true;
            // Open Home Screen
            overridePendingTransition(R.anim.anim_window_in,
                    R.anim.anim_window_out);

            if (profile.DNDENABLED == 1){
                AppState.getInstance().isDNDGamoogaShow = true;
            }
            Log.d("Login-LoadingTime",
                    "Splash-pre_marshmallow-OnReceiveResult-HomeScreen-Before Start");

            startActivity(intent);
            // finish follows startActivity so this screen is dropped from the back stack and back
            // does not return to the splash.
            finish();

            if (AppState.getInstance().getMemberType().equals("P")) {
                Constants.sendUserProperty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progress.cancel();
    }

}
