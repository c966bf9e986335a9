package com.seldenor.login;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.ApiClient;
import RetrofitBase.RequestHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.search.SortRefineDataStore;
import com.google.android.gms.common.q;
import com.google.android.gms.internal.measurement.W2;
import java.util.List;

import parser.ProfileDetailsResponse;
import parser.ReferenceData;
import storage.PreferenceStore;
import request_type.SearchFilters;
import webservice.RequestParamsBuilder;

import retrofit2.Call;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {
    public static int errorcode_numberupdate = 0;
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    private boolean is_splash;
    private EditText loginUsername, loginPassword;
    private BmApiInterface RetroApiCall;
    public static boolean fromPushNotification = false;
    private int callDynamicFlag;
    private RelativeLayout login_container,content_fragment;
    private boolean mailerflag;
    public static String confirm_mobile, confirm_Countrycode;
    private LinearLayout linearbottom, splash_toolbar, splashInitialMainlayout;
    private boolean fromsplashlogin;
    private ApiResponseListener mListener;
    private final List<Call> mCallList;
    private int dynamicpopulateflag = 0;
    private int getArrayflag;
    private int logincount;
    public static String deeplinkingUrl = "";
    private String Source;
    private boolean afternetworklost = false;
    private SortRefineDataStore sortRefineDataStore;
    private BmAppstate appstate;
    private ProgressDialog progress;


    // Prefills the login credentials passed along with a PR case notification
    private void prcaselogincheck() {
        // This only runs when the intent carries the PRCaseNotification extra. Username and
        // password are each applied only when present.
        if (getIntent().getStringExtra("PRCaseNotification") != null) {
            String fromLink = null;
            String frompass = null;
            if (getIntent().getStringExtra("loginusername") != null) {
                fromLink = getIntent().getStringExtra("loginusername");
                AppState.getInstance().setMemberMatriID(fromLink);
                q.M =  fromLink;
                q.O = fromLink;
                PreferenceStore.open();
                // The username is stored encrypted, and the flag marks it encrypted so the
                // plaintext migration in pre_marshmallow does not encrypt it a second time.
                PreferenceStore.setValueWithMode("prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
                PreferenceStore.open();
                PreferenceStore.setValue("LoginPrefillEncrypted", true);
            }
            if (getIntent().getStringExtra("loginpassword") != null) {
                frompass = getIntent().getStringExtra("loginpassword");
                // The password extra arrives encoded and is decoded before it is stored for
                // prefill.
                q.N =  Config.getInstance().getDecryptedPhoneDetails(frompass);
            }

        }
    }

    private void pre_marshmallow() {
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        appstate = (BmAppstate) getApplicationContext();
        Log.d("Login-LoadingTime","Splash-AnalyticsManager-Initialise-Completed");

        PreferenceStore.open();
        if (PreferenceStore.getValue("", "CampaignTypeCustom") != null) {
            PreferenceStore.open();
            PreferenceStore.getValue("", "CampaignTypeCustom");
        }

        Uri uri = getIntent().getData();

        if (uri != null) {
            // These link paths go to SMS deep linking. Payment links are saved for later, and any
            // other URI is treated as a mailer link.
            if(uri.toString().contains("/prc/index.php") || uri.toString().contains("/c/e.php") || uri.toString().contains("/c/l.php")){
                smsDeepLinking();
                Log.d("Login-LoadingTime","Splash-smsDeepLinking" + uri + "-Completed");
            } else {
                if (uri.toString().contains("/pay/i.php")) {
                    deeplinkingUrl = uri.toString();
                    // The data is cleared so the payment link is not handled again when this
                    // intent is read later.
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
        if (getIntent().getIntExtra("contains_receiverid", 0) == 1) {
            // The push is only treated as a push when its receiver id matches the member id stored
            // here, compared ignoring case. A notification for another account falls back to the
            // normal launch path.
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
            if (notificationId != 0) {
                clearNotification(notificationId);
            }
            // For message type 25 the request is only sent when neither q.M nor the AppState
            // member id holds a value. RegID and MotherTongue come from the intent extras.
            if (messageType == 25) {
                String matriid = q.M;
                if ((matriid == null || matriid.equals("")) && AppState.getInstance().getMemberMatriID().isEmpty()) {
                    AppState.getInstance().fromPushNotification = true;
                    Bundle args = new Bundle();
                    args.putString("RegID", getIntent().getStringExtra("RegID"));
                    args.putString("MotherTongue", getIntent().getStringExtra("MotherTongue"));
                    StringBuilder prefix = new StringBuilder();
                    // The request prefix is built as the matri id, then "~", then the app version
                    // code.
                    RequestHelper.appendMatriId(prefix, "~");
                    final Call<ProfileDetailsResponse> callApiM0 = RetroApiCall.getRegistrationCompletePushAPI(prefix.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{getIntent().getStringExtra("RegID"), getIntent().getStringExtra("MotherTongue")}));
                    // Calls are kept in mCallList so they stay tracked after being queued. The
                    // response arrives through mListener with request type 1260.
                    mCallList.add(callApiM0);
                    ApiClient.getInstance().enqueueRequest(callApiM0, mListener, 1260);
                }
            }
        } else {
            // Outside a push launch, any pending batch count is reset both in the field and
            // through the setter.
            if (AppState.getInstance().getBatchCount() > 0) {
                AppState.getInstance().batch_count = 0;
                AppState.getInstance().setBatchCount(0);
            }
        }
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-PushnotificationInComplete-Registration-Completed");

        PreferenceStore.open();
        int motherTongueVal = (int) PreferenceStore.getValue(0, "REG_USER_MOTNG");
        PreferenceStore.open();
        String uniqueId = (String) PreferenceStore.getValue("0", "REG_UNIQUEID");
        PreferenceStore.open();
        String incomSecond = (String) PreferenceStore.getValue("0", "REG_SEC_INCOMPLETE");
        PreferenceStore.open();
        String incomThird = (String) PreferenceStore.getValue("0", "REG_THRD_INCOMPLETE");
        // Incomplete registration needs the second or third step flagged as "1", a mother tongue
        // above 0 and a stored unique id other than the default "0". The null and empty checks
        // only guard the equals("1") test.
        boolean incompleteRegVal = ((incomSecond != null && !incomSecond.equals("") && incomSecond.equals("1")) || (incomThird != null && !incomThird.equals("") && incomThird.equals("1"))) && (motherTongueVal > 0 && uniqueId != null && !uniqueId.equals("0"));
        PreferenceStore.open();
        String regInComplete = (String) PreferenceStore.getValue("0","REG_INCOMPLETE_TIME");
        boolean incomRegTime = timecalc(regInComplete);
        // The registration-complete request is sent when a recent incomplete registration is fully
        // recorded, or when the time check fails but a unique id exists and the user did not tap
        // login from registration. Push launches are skipped because that branch sends its own
        // request.
        if (!fromPushNotification && ((incomRegTime && incompleteRegVal) || (!incomRegTime && uniqueId != null && !uniqueId.equals("0") && !RegistrationActivity.login_tap))) {
            RegistrationActivity.from_incomplete = true;
            StringBuilder prefix = new StringBuilder();
            RequestHelper.appendMatriId(prefix, "~");
            final Call<ProfileDetailsResponse> callApiM0 = RetroApiCall.getRegistrationCompletePushAPI(prefix.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{uniqueId, String.valueOf(motherTongueVal)}));
            mCallList.add(callApiM0);
            ApiClient.getInstance().enqueueRequest(callApiM0, mListener, 1260);
        }

        Log.d("Login-LoadingTime","Splash-pre_marshmallow-DirectInComplete-Registration-Completed");
        progress = new ProgressDialog(this);
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.app_loading));
        // ClearAllValues runs before the device detail, Facebook and login-type values are
        // reloaded below, so those reloads are not wiped.
        AppState.getInstance().ClearAllValues();
        if (sortRefineDataStore == null)
            sortRefineDataStore = SortRefineDataStore.getInstance();

        if (sortRefineDataStore != null)
            sortRefineDataStore.resetSortRefineValue();

        SearchFilters.resetSearchFilters();
        SearchFilters.resetDefaultFilters();
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-SearchFormReq/sortRefineDataStore-Initialise/Clear-Completed");

        // The device id is URL-encoded once and then cached on AppState.
        if (AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals(""))
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(getApplicationContext()).toString());

        checkloggedvalues();
        String preloginusername = q.O;
        if (preloginusername != null)
            loginUsername.setText(preloginusername);

        if (AppState.getInstance().BM_FBACCESSTOKEN == null || AppState.getInstance().BM_FBACCESSTOKEN.equals("")) {
            PreferenceStore.open();
            AppState.getInstance().BM_FBACCESSTOKEN = (String) PreferenceStore.getValue("", "fbaccesstoken");
        }
        if (AppState.getInstance().BM_FBID == null || AppState.getInstance().BM_FBID.equals("")) {
            PreferenceStore.open();
            AppState.getInstance().BM_FBID = (String) PreferenceStore.getValue("", "fbappid");
        }
        PreferenceStore.open();
        AppState.getInstance().BM_FBMID = (String) PreferenceStore.getValue("", "fbmailid");
        // The login type is only read from preferences while it is still 0, so a value already set
        // in this process is kept.
        if (AppState.getInstance().BM_Login_Type == 0) {
            PreferenceStore.openEditor();
            AppState.getInstance().BM_Login_Type = (int) PreferenceStore.getIntValue(0, "fblogintype");
        }
        final boolean updateDynamicPopulate = getIntent().getBooleanExtra("UPDATE_DYNAMIC_POPULATE", false);

        // An expired launch with all version files present goes straight to remember-me. A missing
        // file or a forced dynamic-populate update requests asset versions first, behind a
        // non-cancelable progress dialog.
        if (getIntent().getBooleanExtra("EXPIRED", false) || updateDynamicPopulate) {
            if (VersionControl.CheckAllfileExistance() && !updateDynamicPopulate)
                CheckRememberMeLoad();
            else {
                progress.setMessage(getString(R.string.prepare));
                if (!isFinishing()) {
                    progress.show();
                }

                progress.setCancelable(false);
                // A pending version update or a forced repopulate requests the full fixed version
                // list. Version_Update is only cleared when the network is up, so an offline
                // attempt tries again next time.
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
                // The intent action is expected as "<msgType>~~...". A non-numeric prefix is
                // ignored, and message type 0 triggers no call.
                String[] dataStr = intentData.split("~~");
                String msgType = dataStr[0];
                try {
                    msgtype = Integer.parseInt(msgType);
                    if (msgtype != 0) {
                        call(msgtype);
                    }
                } catch (NumberFormatException nfex) {

                }
                // RECEIVEMSG is removed only when an action was present, so the message is not
                // handled again on the same intent.
                getIntent().removeExtra("RECEIVEMSG");
            }
        }


        // The credential fields are cleared unless the failed count equals one of the block
        // states. When blocked, the typed values stay visible.
        if (AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYHOUR && AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            loginUsername.setText("");
            loginPassword.setText("");
        }

        PreferenceStore.open();
        String prePrefUserName = (String) PreferenceStore.getValue("", "prefillUsername");
        // A plaintext username saved earlier is encrypted in place and flagged. Decryption below
        // still uses the value just read.
        if (!prePrefUserName.isEmpty() && !prePrefUserName.equalsIgnoreCase("")) {
            PreferenceStore.open();
            boolean isEncrypted = (boolean) PreferenceStore.getValue(false, "LoginPrefillEncrypted");
            if (!isEncrypted) {
                PreferenceStore.open();
                PreferenceStore.setValue("prefillUsername", Constants.getEncryptText(prePrefUserName));
                PreferenceStore.open();
                PreferenceStore.setValue("LoginPrefillEncrypted", true);
            }

            String decryptedStr = Constants.getDecryptText(prePrefUserName);
            loginUsername.setText(decryptedStr);
            // Valid matri ids are shown in upper case. Any other text is shown as decrypted.
            if (Config.getInstance().ValidMatriId(decryptedStr)) {
                loginUsername.setText(decryptedStr.toUpperCase());
            }
        }
    }

    // Processing the Asset Version Such as New Asset Available, Noasset or Usual Aseet Version
    private void processAssestVersion(ReferenceData object) {
        ReferenceData Assets;
        Assets = object;
        // Only RESPONSECODE 1 with ERRCODE 0 saves the new version objects. On any other response
        // the error code is reported, and the screen continues only if the stored files already
        // exist.
        if (Assets.RESPONSECODE == 1 && Assets.ERRCODE == 0) {
            VersionControl.saveNewVersionObjectsasJson(getApplicationContext(), Assets);
            if (VersionControl.CheckAllfileExistance()) {
                VersionControl.storeVersionData(getApplicationContext());
                // A dynamicpopulateflag of 1 means this response came from a repopulate, so
                // remember-me loading is skipped. The flag is reset to 0 on both paths.
                if (dynamicpopulateflag != 1) {
                    dynamicpopulateflag = 0;
                    CheckRememberMeLoad();
                }
                else
                    dynamicpopulateflag = 0;

                // The current app version code and dynamic marker are stored only after the
                // version data has been saved.
                callDynamicFlag = 1;
                PreferenceStore.open();
                PreferenceStore.setValueWithMode("curversion", Config.getInstance().versionCode(), 1);
                PreferenceStore.open();
                PreferenceStore.setValueWithMode("dynamic", "5", 1);
            } else {
                // When required files are still missing, the login window is hidden and the user
                // is told that the supporting files are unavailable.
                progress.cancel();
                hideInitalorUsualLoginWindow();
                Toast.makeText(this, R.string.no_sup_file, Toast.LENGTH_LONG).show();
            }
        } else {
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
     * Saved credentials are blanked and the encrypted flag is reset, so a later read does not try
     * to decrypt empty values.
     */
    private void removePrefLoginDetails() {
        PreferenceStore.openEditor();
        PreferenceStore.putValueWithMode("Username", "", 1);
        PreferenceStore.openEditor();
        PreferenceStore.putValueWithMode("Password", "", 1);
        PreferenceStore.openEditor();
        PreferenceStore.putValueWithMode("LoginDetailsEncrypted", false, 1);
    }

    private static void sendNetworkPoorStatus(String value) {
        AnalyticsManager.sendEvent("NetworkConnect", value, AppState.getInstance().getMemberMatriID());
    }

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

    private void showInitalorUsualLoginWindow() {
        is_splash = false;

        // logincount 0 is the first-launch path. A push, mailer or NEWSCREEN entry shows the login
        // form, and any other entry without an mtype query goes to registration and closes this
        // screen.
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
                PreferenceStore.open();
                // The stored failed count is restored before loginFailedUpdate so the block state
                // carries over between launches.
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
                // The second test never changes the result because an empty string cannot equal
                // "111". Registration only opens when mtype is missing or empty.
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
            // After a network loss the login form is shown again instead of re-running the entry
            // routing.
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
                    // The push flag is read again from the intent here. Message type 94 opens
                    // forgot-password in place of the usual failed-login update.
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

    private void showUpdateMobilenumber() {
        // Error code 72 is recorded before opening the update screen so the state stays set while
        // that screen is open.
        errorcode_numberupdate = 72;
        W2.c0 = confirm_mobile;
        Intent updatephone = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
        updatephone.putExtra("phonedet", confirm_mobile);
        updatephone.putExtra("passcountrycode", confirm_Countrycode);
        updatephone.putExtra("PhoneNonVerified", true);
        startActivity(updatephone);
    }


    // Opens the sign up screen when version data is available, otherwise requests the asset versions first.
    private void signUp() {
        // The sign-up flow needs the network. Without it, only a toast is shown.
        if (Config.getInstance().isNetworkAvailable()) {
            String timestamp = String.valueOf(AppState.getInstance().login_time());
            // Missing version files start an asset-version request before the login-time check.
            // Both requests can be queued in the same tap.
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else
                    VersionControl.makeVertionRequestString();
                CustomRunnable(1126);
            }
            // A login time that is empty or contains "null" means reference data is not loaded.
            // getArrayflag 1 marks that registration should follow once request 1125 returns.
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

}
