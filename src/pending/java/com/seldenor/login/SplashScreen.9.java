package com.seldenor.login;

import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.BackgroundExecutor;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import storage.PreferenceStore;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.seldenor.AppState;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ApiResponseListener, RegSearchSelectList.RegSearchListInterface {

    public static boolean fromMailer = false;
    private static boolean madeloginapicall = false;
    private static int reset_type = 1;
    private ProgressDialog progress;
    private TextView reconnectservertext;
    private RelativeLayout login_container;
    TextView login_frm_btn_login;
    private BmApiInterface RetroApiCall;
    private BmApiInterface RetroApiCall_lt;
    private LinearLayout logo;
    private HorizontalDottedProgress loader;
    private DrawerLayout mDrawLayout;
    private InstallReferrerClient referrerClient;
    private FrameLayout rhtFrame;
    private boolean forgotFlagVisibility;
    private LinearLayout splash_toolbar;
    private ScrollView Forgot_Splash_scroll;
    private ScrollView Forgot_pin_Splash_scroll;
    private RelativeLayout login_tap_to_retry;
    private boolean forgotFlagVisibility_homeCheck;
    private boolean is_splash;
    boolean fromVideoNotify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is attached, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

            setContentView(R.layout.splash);

            Log.d("Login-LoadingTime", "Splash-OnCreate");

            // These statics outlive the activity, so each fresh launch clears the navigation
            // targets and flags a previous session left on HomeScreen.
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

            // The extra is read once and then removed, so a later read of this same intent no
            // longer reports it.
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

            // The referrer lookup is asynchronous; the callback may arrive after the rest of
            // onCreate has finished.
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Only OK is handled; any other response code leaves the campaign preferences
                    // untouched.
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            ReferrerDetails response = null;

                            try {
                                response = referrerClient.getInstallReferrer();

                                String referrerUrl = response.getInstallReferrer();
                                referrerUrl = Config.getInstance().bmUrlDecode(referrerUrl);
                                // The decoded referrer is stored with "=" turned into "$$" and "&"
                                // into "~~", so "a=1&b=2" becomes "a$$1~~b$$2".
                                referrerUrl = referrerUrl.replace("=", "$$").replace("&", "~~");

                                // Both campaign keys receive the same value and are only written
                                // for a non-empty referrer.
                                if (referrerUrl != null && (!referrerUrl.equals(""))) {
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("CampaignTypeCustom", referrerUrl);
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("RegCampaignTypeCustom", referrerUrl);
                                }

                                // The analytics events are sent even when the referrer is empty.
                                AnalyticsManager.sendEvent("Campaign", "referrer::" + referrerUrl, "Click");

                                AnalyticsManager.sendCampaign("referrer::" + referrerUrl);
                                // The connection is closed only when everything above succeeds; an
                                // exception skips this call.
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
            // getIdentifier returns 0 when the platform has no "up" id, so the custom arrow is
            // then skipped.
            int id = Resources.getSystem().getIdentifier("up", "id", "android");

            if (id > 0) {
                ImageView up = (ImageView) findViewById(id);
                if (up != null) {
                    up.setImageResource(R.drawable.left);
                }
            }
            // Reset on every create, because a static flag would otherwise survive from an earlier
            // instance.
            SplashScreen.madeloginapicall = false;

            if (HomeScreen.MATCHOFTHEDAYAVAILABLE != 0) {
                HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
            }

            splashinitview();

            progress = new ProgressDialog(SplashScreen.this);
            // The failed-login count is loaded before the first request so retry logic starts from
            // the stored value.
            AppState.getInstance().loginFailedCount = (Integer) androidx.datastore.preferences.protobuf.e.c(0, "FAILEDCOUNT");
            CustomRunnable(918);
            Log.d("Login-LoadingTime", "Splash-splashinitview-Completed");

            AppState.getInstance().retryLogin = true;

            getDatafromConfig();
            Log.d("Login-LoadingTime", "Splash-getDatafromConfig-Completed");
            pre_marshmallow();
            Log.d("Login-LoadingTime", "Splash-pre_marshmallow-Completed" + getIntent().getIntExtra("messageType", 0));

            // The action bar stays visible only for messageType 94; every other launch, including
            // no extra (default 0), hides it.
            if (getIntent().getIntExtra("messageType", 0) != 94) {
                getSupportActionBar().hide();
            }
            Log.d("Login-LoadingTime", "Splash-getSupportActionBar.hide-Completed");

            appsflyercheck();
            Log.d("Login-LoadingTime", "Splash-appsflyercheck-Completed");

            Constants.loadLocale();
            Log.d("Login-LoadingTime", "Splash-loadLocale-Completed");


        // Clearing the voice and video call state is file I/O, so it runs off the main thread; the
        // counts go back to 0 and the caller IDs to null or "".
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Integer zeroCount = 0;
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("missed_call_count", zeroCount, 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("callerID", null, 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("WebRTCID", null, 1);
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("Webrtc_Matriid", "",  1);
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("VideoWebrtc_Matriid", "",  1);
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("video_missed_call_count", zeroCount,  1);
                PreferenceStore.getInstance();
                PreferenceStore.putValueInFile("videocallerID", null,  1);
            }
        });

            dismissVoipNotification();
            Log.d("Login-LoadingTime", "Splash-voice call missed call count reseting values-Completed");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared executor is shut down with this activity, so work queued on it afterwards may
        // not run.
        BackgroundExecutor.shutdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open right-hand drawer and only otherwise falls back to normal
            // back handling.
            if (mDrawLayout.isDrawerOpen(rhtFrame)) {
                mDrawLayout.closeDrawer(rhtFrame, true);
            } else {
                onBackPressed();
            }
        }
        // Every key, including a handled Back, is reported as not consumed.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see the newest launch data rather
        // than the one that created the activity.
        setIntent(intent);
        dismissVoipNotification();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // While a forgot-password or PIN screen is showing, Home returns to the login form
            // instead of leaving the activity.
            if (forgotFlagVisibility_homeCheck) {
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                setToolbarTitle("LOGIN");
                getSupportActionBar().hide();
                logo.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.GONE);
                // reset_type is static, so going back to 1 here also affects any later instance.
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

        switch (ReqType) {
            case 1118:
                // This case dereferences progress without the null check the other cases use.
                this.progress.cancel();
                break;

            case 1002:
            case 1003:
            case 1135:
            case 1260:
            case 3001:
                RegistrationActivity.from_incomplete = false;
                // progress can be null if an error arrives before onCreate assigns it, hence the
                // check.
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
                TextView retryText = (TextView) findViewById(R.id.reconnectservertext);
                SpannableString retryContent = new SpannableString(" We are unable to process your request now. Please try again.");
                // Offset 44 is where "Please try again." begins, so only that sentence is
                // underlined and bolded.
                retryContent.setSpan(new UnderlineSpan(), 44, retryContent.length(), 0);
                retryContent.setSpan(new StyleSpan(Typeface.BOLD), 44, retryContent.length(), 0);
                retryText.setText(retryContent);
                // A fresh listener is set on each error, replacing the previous one, so a tap
                // retries only the latest failed request.
                login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        is_splash = true;
                        // ReqType is captured from the failed call, so the retry repeats that same
                        // request.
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
}
