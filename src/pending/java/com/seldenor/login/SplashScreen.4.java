package com.seldenor.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import parser.ProfileDetails;
import RetrofitBase.ApiResponseListener;
import Util.BackgroundExecutor;
import storage.PreferenceStore;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    /**
     * Set only in the RESPONSECODE 2 / ERRCODE 72 branch, just before showUpdateMobilenumber().
     */
    public static String confirm_mobile, confirm_Tokenid, confirm_Countrycode, confirm_Matriid;
    private final Handler sHandler;
    private RelativeLayout login_container,content_fragment;
    private TextView err_text;
    private LinearLayout splashInitialMainlayout, linearbottom, splash_toolbar;
    private boolean checkLogin;
    private EditText loginUsername;
    private EditText loginPassword;
    private SplashHandlerThread mySplashHandler;
    TextView login_frm_btn_login;
    private int dynamicpopulateflag,callDynamicFlag;
    private ProgressDialog progress;
    private String CurrentErrorMsg;
    public static String PKGBENIFIT;
    public static String PKGBENIFITIMG = "";
    public static String PKGBENIFITTITLE = "";
    /**
     * Both timer flags are set to 1 when a single profile proceeds past the campaign events.
     * Nothing here resets them to 0.
     */
    public static int RetroTimerFlag = 0;
    public static int NodeRetroTimerFlag = 0;
    /**
     * A background thread with its own looper that runs login-result processing off the calling
     * thread. Quitting it in either way also shuts down BackgroundExecutor, so any StorePrefData
     * runnables still queued there stop with it.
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
    /**
     * Processes a login response on a new SplashHandlerThread. All view changes are posted back
     * through the activity's sHandler, not done on this thread. Each call creates and starts a
     * fresh thread, and none of the paths shown quit it.
     */
    private void doCommonLogin(final int type, final ProfileDetails cmmnParser) {
        mySplashHandler = new SplashHandlerThread();

        Runnable CustomRunnable = new Runnable() {
            @Override
            public void run() {

                try {
                    if (cmmnParser.RESPONSECODE == 1 && cmmnParser.ERRCODE == 0) {

                        // On success, the failed-attempt counters in AppState and in
                        // PreferenceStore are both cleared.
                        AppState.getInstance().loginFailedCount = 0;
                        PreferenceStore.getInstance();
                        PreferenceStore.putData("FAILEDCOUNT", 0);
                        AppState.getInstance().RESETIMEOUT = 0;
                        AppState.getInstance().autoLogin = 1;                           //autologin val in AppState
                        // SERVERTIME is turned into a millisecond string by appending three zeros,
                        // e.g. 1234 becomes "1234000".
                        AppState.getInstance().UPDATEACTIVITYTIMESTAMP = cmmnParser.SERVERTIME + "000";
                        AppState.getInstance().frommobverifyskip = 0;


                              /* Code to decide if dynamic request should be made */
                        if (cmmnParser.DYNAMICARRAYFLAG >= 2) {
                            dynamicpopulateflag = 1;
                            if (AppState.getInstance().Version_Update) {
                                // Pending version update: the fixed request string is used once
                                // and the flag is reset, so the next login builds it through
                                // VersionControl instead.
                                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                AppState.getInstance().Version_Update = false;
                            } else {
                                VersionControl.makeVertionRequestString();
                            }

                                        /*Checking Arraflags to perform dynamic calls*/
                            PreferenceStore.getInstance();
                            // REG_UNIQUEID is reset to "0" whenever DYNAMICARRAYFLAG is 2 or more.
                            PreferenceStore.putData("REG_UNIQUEID", "0", 1);
                            PreferenceStore.getInstance();
                            String dynamic_status = (String) PreferenceStore.getData(null, "dynamic");
                            int arrayflag = 0;
                            // A missing "dynamic" preference counts as 0, so any positive
                            // DYNAMICARRAYFLAG from the server is treated as newer.
                            if (dynamic_status != null)
                                arrayflag = Integer.parseInt(dynamic_status);

                            // When no dynamic call is pending and the stored flag is behind the
                            // server's, the stored value is cleared. Otherwise the server's value
                            // is saved. For example, stored "2" and server 3 with callDynamicFlag
                            // 0 clears it, while stored "3" and server 3 stores "3" again.
                            if (callDynamicFlag == 0 && arrayflag < cmmnParser.DYNAMICARRAYFLAG) {
                                PreferenceStore.getInstance();
                                PreferenceStore.putData("dynamic", null, 1);
                            } else {
                                PreferenceStore.getInstance();
                                PreferenceStore.putData("dynamic", Integer.toString(cmmnParser.DYNAMICARRAYFLAG), 1);
                            }

                        }

                        // From here on, the code reads element 0 of the "PROFILEID" list without
                        // checking it. An absent or empty list throws and lands in the outer
                        // catch, which only prints the stack trace.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE != null) {
                            AppState.getInstance().WHATSAPPBANNER = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE;
                        }
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY != null) {
                            AppState.getInstance().COUNTRYKEY = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY;
                        }

                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE != 0) {
                            PreferenceStore.getDefaultInstance();
                            PreferenceStore.putData("UploadHoroScope_available", 0, 1);
                        }
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN != 0) {
                            PreferenceStore.getDefaultInstance();
                            PreferenceStore.putData("LastLogin",cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN, 1);
                        }

                        // More than one profile: the user picks one in MultipleLoginWindow, and
                        // the single-profile setup below is skipped. The else branch tests the
                        // size of the PROFILEIDS map itself, not the size of the "PROFILEID" list.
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
                                // AppsFlyer events are sent only when a non-empty custom campaign
                                // type is stored.
                                if (PreferenceStore.getData("", "CampaignTypeCustom") != null) {
                                    PreferenceStore.getInstance();
                                    if (!PreferenceStore.getData("", "CampaignTypeCustom").equals("")) {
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
                            PreferenceStore.putData("RETROFIT_TIMER", cmmnParser.RETROAPITimer, 1);
                            // Only member statuses 0 to 3 and 6 continue into the home-screen
                            // path. Every other status shows the blocked-account message and
                            // returns.
                            if (cmmnParser.MEMBERSTATUS >= 0 && cmmnParser.MEMBERSTATUS <= 2 || cmmnParser.MEMBERSTATUS == 3 || cmmnParser.MEMBERSTATUS == 6) {
                                // PHONEVERIFY is set to 3 here, which satisfies the check on the
                                // next line.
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
                                    if (cmmnParser.WEBVIEW != null) {
                                        // The WebView settings are written to the package-named
                                        // SharedPreferences only when a WEBVIEW block is present.
                                        // apply() writes asynchronously.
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

                                        // PAYMENTWEBVIEW is stored on every path through this
                                        // block, even when the other WebView fields are null.
                                        edit.putInt("PAYMENT_WEBVIEW", cmmnParser.WEBVIEW.PAYMENTWEBVIEW);

                                        edit.apply();
                                    }
                                    // The AppState values are filled in synchronously before the
                                    // seven background storage tasks are queued.
                                    StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnParser);
                                    // Tasks 1 to 7 run on BackgroundExecutor with no wait for them
                                    // to finish. LoadMyHomeScreen below is called right away, so
                                    // anything it reads must not depend on those tasks having
                                    // completed.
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
                                    // Returning here skips the intermediate-module routing and the
                                    // checkLogin error handling further down.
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
                                // Returning here skips the intermediate-module routing and the
                                // checkLogin error handling further down.
                                return;
                            }

                        }
                              /* Code for WebApps re-routing */

                        if (cmmnParser.WEBVIEW != null) {
                            // Set only when a WEBVIEW block is present. Otherwise the previous
                            // value of this static flag stays as it was.
                            Constants.isWebIntermediateLanding = (cmmnParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1) ? true : false;
                        }


                        // Intermediate-module constants are overwritten only by non-empty values,
                        // so earlier values remain when the server sends blanks.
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
                        PreferenceStore.getDefaultInstance();
                        PreferenceStore.saveData("fblogintype", 0, 1);
                        PreferenceStore.getDefaultInstance();
                        PreferenceStore.saveData("fbmailid", "", 1);
                        PreferenceStore.getDefaultInstance();
                        PreferenceStore.saveData("fbappid", "", 1);
                        PreferenceStore.getDefaultInstance();
                        PreferenceStore.saveData("fbaccesstoken", "", 1);

                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 72) {
                        // Besides updating the views, this posted task sets the static confirm_*
                        // fields and the member MatriID that showUpdateMobilenumber() works with.
                        // The return skips the generic error handling.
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
                                // Mobile number and country code arrive encrypted and are decoded
                                // through Config before being kept.
                                confirm_mobile = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.MOBILENO);
                                confirm_Tokenid = cmmnParser.TOKENID;
                                confirm_Countrycode = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.COUNTRYCODE);
                                // This also reads element 0 of the "PROFILEID" list without
                                // checking it. Since this runs inside the posted task, the outer
                                // catch does not cover an exception here.
                                confirm_Matriid = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID;
                                AppState.getInstance().setMemberMatriID(confirm_Matriid);
                                showUpdateMobilenumber();
                            }
                        });
                        return;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 9) {
                        // Error codes 9, 997 and 998 clear checkLogin. For any other code,
                        // checkLogin keeps whatever value the field already had, including one
                        // left from an earlier call.
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 997) {
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                        checkLogin = false;
                    }
                    // The error path resets the screen to the login form, clears the stored login
                    // details and re-enables the login button.
                    if (!checkLogin) {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.VISIBLE);
                                linearbottom.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.GONE);
                                // DisplayError is called here so that its message is available to
                                // the code-43 toast below.
                                String error = Config.getInstance().DisplayError(SplashScreen.this, cmmnParser.ERRCODE, "");
                                removePrefLoginDetails();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);
                                login_frm_btn_login.setClickable(true);
                                login_frm_btn_login.setEnabled(true);
                                // Code 998 shows the server's ERRORMSG inline and clears the
                                // prefilled username.
                                if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                                    err_text.setVisibility(View.VISIBLE);
                                    err_text.setText(cmmnParser.ERRORMSG);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putData("prefillUsername", "");
                                    login_frm_btn_login.setEnabled(true);
                                    login_frm_btn_login.setClickable(true);
                                } else if (cmmnParser.ERRCODE == 997 || cmmnParser.ERRCODE == 43) {
                                    if (progress.isShowing())
                                        progress.cancel();

                                    // A null ERRMSG is stored as an empty string, so later reads
                                    // of CurrentErrorMsg never see null from this path.
                                    if (cmmnParser.ERRMSG != null)
                                        CurrentErrorMsg = cmmnParser.ERRMSG;
                                    else
                                        CurrentErrorMsg = "";
                                    // The lock update gets the current username and the trimmed
                                    // password from the input fields, together with the server's
                                    // failure count and reset timeout.
                                    updateLoginDetailsOnAccountLock(cmmnParser.FAILURECOUNT, cmmnParser.RESTIMEOUT, loginUsername.getText().toString(), loginPassword.getText().toString().trim());

                                    // The toast is shown only for code 43 when RESTIMEOUT equals
                                    // 2.
                                    if (cmmnParser.ERRCODE == 43 && cmmnParser.RESTIMEOUT == 2) {
                                       Toast.makeText(SplashScreen.this,error, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception raised on this thread ends the run after printing the stack
                    // trace. No view is updated from here.
                    e.printStackTrace();
                }
            }
        };

        // The thread must be started before prepareHandler(), because getLooper() only has a
        // looper once the thread is running. prepareHandler() must in turn come before postTask(),
        // or the inner sHandler is still null.
        mySplashHandler.start();
        mySplashHandler.prepareHandler();
        mySplashHandler.postTask(CustomRunnable);
    }

    
}
