package com.seldenor.login;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.gamooga.livechat.client.n;
import java.util.List;
import storage.PreferenceStore;

import retrofit2.Call;

public class SplashScreen extends BaseActivity implements View.OnClickListener, RetrofitBase.ApiResponseListener, RegSearchSelectList.RegSearchListInterface {
    private final static String TAG = LogBuilder.makeLogTag("SplashScreen");
    public static boolean fromPushNotification = false;
    private BmAppstate appstate;
    private ProgressDialog progress;

    private RelativeLayout login_container;

    private final List<Call> mCallList;

    private SplashHandlerThread mySplashHandler;
    private RetrofitBase.ApiResponseListener mListener;
    private final Handler weakHandler;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 126) {
            int i = 0;
            // The loop index survives the loop: it equals permissions.length only when no result
            // was denied, which the check after the loop relies on.
            for (; i < permissions.length; i++) {
                // A single denial stores "1" and stops scanning; all grants store "2" below.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    PreferenceStore.edit();
                    PreferenceStore.put("SMSDENIED", 1 + "", 1);
                    break;
                }
            }
            // Reached only when every requested permission was granted, including an empty
            // permissions array.
            if (i == permissions.length) {
                PreferenceStore.edit();
                PreferenceStore.put("SMSDENIED", 2 + "", 1);
                Constants.permissionsList.clear();
            }
            // Runs whether or not permissions were granted, so the forgot-password flow continues
            // after a denial.
            callForgotAPI();
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isFromPhoneUpdate = getIntent().getBooleanExtra("From_PhoneUpdate", false);
        if (isFromPhoneUpdate) {
            pre_marshmallow();
        } else {
            MailerDeepLinking();
        }

        Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + "=from= ");
        if (AppState.getInstance().isAppBackground) {

            Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + " " + fromPushNotification);

            // Retries login on return from background only when the failed count equals one of the
            // two blocked states, the login form is showing and the launch did not come from a
            // push notification.
            if ((AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH ||
                    AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR) &&
                    login_container.getVisibility() == View.VISIBLE &&
                    !fromPushNotification) {
                // The flag is set and then checked at once, so the login click always runs here
                // and the flag is cleared afterwards.
                AppState.getInstance().retryLogin = true;
                if (AppState.getInstance().retryLogin) {
                    loginBtnClick();
                    AppState.getInstance().retryLogin = false;
                }
            }
        }
        forgotPasswordFromNotification();
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appstate == null) {
            appstate = (BmAppstate) getApplicationContext();
        }
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // A "referrer" query parameter on the launching link is stored as the campaign type; links
        // without it leave the stored value unchanged.
        Uri data = getIntent().getData();
        if (data != null) {
            String location = data.getQueryParameter("referrer");
            if (location != null) {
                PreferenceStore.edit();
                PreferenceStore.put("CampaignType", location, 1);
            }
        }
        HomeScreen.DISCOVERPROMOTION = 0;
        HomeScreen.DISCOVER_TYPES_PROMO = 0;
    }

    @Override
    public void onStop() {

        super.onStop();

        // Any exception while unbinding is swallowed so the remaining cleanup in onStop still
        // runs.
        try {
            // Unbind the live chat client's service connection, if bound
            n chatClient = n.k;
            n.a serviceConnection = chatClient.a;
            if (serviceConnection != null) {
                chatClient.d.unbindService(serviceConnection);
            }
        } catch (Exception e) {

        }
        if (mySplashHandler != null)
            mySplashHandler.quit();
        if (progress != null)
            progress.dismiss();
        if (mListener != null)
            mListener = null;
        // Passing null removes every pending callback and message posted to this handler.
        if (weakHandler != null)
            weakHandler.removeCallbacksAndMessages(null);
        // Only calls that have not started are cancelled; executed calls are left in the list as
        // they are.
        for (Call c : mCallList) {
            if (c != null && !c.isExecuted()) {
                c.cancel();
            }
        }


    }

    public static class SplashHandlerThread extends HandlerThread {
        private Handler sHandler;

        /**
         * Constructs a new HandlerThread.
         */
        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        /**
         * prepareHandler must run after start(), since getLooper() needs the running thread; until
         * then sHandler is null and posting fails.
         */
        public void postTask(Runnable task) {
            sHandler.post(task);
        }

        public void prepareHandler() {
            sHandler = new Handler(getLooper());
        }

        /**
         * Both quit paths also shut down the shared background executor, so tasks queued there
         * stop along with this thread.
         */
        @Override
        public boolean quit() {
            Util.BackgroundExecutor.shutdown();
            return super.quit();
        }

        @Override
        public boolean quitSafely() {
            Util.BackgroundExecutor.shutdown();
            return super.quitSafely();
        }
    }
}
