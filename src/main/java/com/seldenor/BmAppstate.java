/*
 * Sets up the process-wide application object. onCreate stores itself as the shared instance and
 * keeps its application context. It then starts analytics, queues a login-restriction request when
 * the network is up, adjusts VM policy and TLS on newer or older platform levels, installs a crash
 * handler and registers a broadcast receiver. The request's answer arrives in onReceiveResult with
 * code 918, which stores the restriction flag in AppState and decides whether to start the
 * Glassbox recorder. isAppIsInBackground, getContext and the crash handler reach the context
 * through the static instance, so they depend on onCreate having run first.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.OnAppDestroy;
import com.seldenor.revamplogin.LottiePreloader;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.SessionCallback;
import com.soltefen.mobile.StartupSettings;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import parser.LoginRestrictionResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

import static java.lang.String.format;

/**
 * The type Bm appstate.
 */
public class BmAppstate extends Application implements ApiResponseListener {

    /**
     * Time in milliseconds of the last crash handled by MyExceptionHandler; 0 means none has been
     * handled yet in this process, which lets the first crash through without the one-minute
     * check.
     */
    private long currentMillis = 0;
    /**
     * Application context captured in onCreate; getContext reads it through instance.context, so
     * it is null until onCreate has run.
     */
    private Context context;


    /**
     * The M current activity.
     */
    private Activity mCurrentActivity = null;

    /**
     * Retrofit service built in onCreate from ApiClient's apps client; it sends the request that
     * comes back with code 918.
     */
    private BmApiInterface RetroApiCall;

    /**
     * Assigned to this in onCreate; getInstance only constructs a new object while it is still
     * null.
     */
    private static BmAppstate instance = null;

    private String TAG = "GLASSBOX";



    /**
     * AppsFlyer is set up only when AppState holds a member id that is non-null and equal to ""; a
     * null or non-empty id skips all of it.
     */
    private void appsFlyerInitiate(){
        if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID().equals("")) {
            AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> map) {
                    // On conversion success the customer user id is set again to the device's
                    // ANDROID_ID, then each attribution key and value is logged.
                    String androidID = Settings.Secure.getString(BmAppstate.this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    AppsFlyerLib.getInstance().setCustomerUserId(androidID);

                    for (String attributeKey : map.keySet()) {
                        Log.d("appsFlyer", "attribute: " + attributeKey + " = " + map.get(attributeKey));
                    }

                }

                @Override
                public void onConversionDataFail(String s) {

                }

                @Override
                public void onAppOpenAttribution(Map<String, String> map) {

                }

                @Override
                public void onAttributionFailure(String s) {

                }
            };

            // Setup runs in order: init with the dev key and listener, set the currency, turn off
            // the SDK's own IMEI and Android ID collection, set ANDROID_ID as the customer id,
            // then start with the application object.
            AppsFlyerLib.getInstance().init(AppState.getInstance().af_dev_key, conversionDataListener, getApplicationContext());
            AppsFlyerLib.getInstance().setCurrencyCode("INR");
            AppsFlyerLib.getInstance().setCollectIMEI(false);
            AppsFlyerLib.getInstance().setCollectAndroidID(false);
            String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            AppsFlyerLib.getInstance().setCustomerUserId(androidID);
            AppsFlyerLib.getInstance().start((BmAppstate) getApplicationContext());
        }

    }
    /** The logged-in member's id, as stored (encrypted) under "UserMatriId". */
    public static String getMatriid(SharedPreferences prefs) {
        // A missing key gives "" as the input to Constants.getDecryptText.
        return Constants.getDecryptText(prefs.getString("UserMatriId", ""));
    }

    /** The password kept for the old stored login, under "Password". */
    public static String getPassword(SharedPreferences prefs) {
        return prefs.getString("Password", "");
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static BmAppstate getInstance() {
        // If this runs before onCreate assigns instance, it builds a bare object whose context
        // field is null, so getContext on it returns null.
        if (instance == null) {
            instance = new BmAppstate();
        }
        return instance;
    }

    /**
     * Called from onReceiveResult when the server's flag is set. A GlassboxRecordingException is
     * only logged, so startup continues without the recorder.
     */
    private void glassBoxInitiate(){
        try{
            StartupSettings startupSettings = StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                    .withApplicationCtx(BmAppstate.this)

                    .withReportUrl("https://report.c1101.gbqofs.io")

                    .withAppId("GLASSBOX_APP_ID")

                    .withCuid("GLASSBOX_CUID")

                    .hybridMode()

                    .build();
            Glassbox.start(startupSettings);
            Log.d(TAG, "glassBoxInitiated: ");
        } catch (GlassboxRecordingException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Logs each session event under TAG; onConfigurationUpdated does nothing.
     */
    private SessionCallback sessionCallback = new SessionCallback() {
        @Override
        public void onSessionStarted(Map<String, Object> configuration) {
            Log.d(TAG, format("onSessionStarted, configuration=%s", configuration));
        }

        @Override
        public void onSessionInitialized() {
            Log.d(TAG, "onSessionInitialized");
        }

        @Override
        public void onConfigurationUpdated(Map<String, Object> updatedConfig) {

        }

        @Override
        public void onSessionStopped() {
            Log.d(TAG, "onSessionStopped");
        }

        @Override
        public void onSessionFailed(Throwable throwable) {
            Log.d(TAG, format("onSessionStarted, throwable=%s", throwable));
        }

        @Override
        public void onSessionWarning(String warning) {
            Log.d(TAG, format("onSessionStarted, warning=%s", warning));
        }

        @Override
        public void onSessionExcluded(String reason, Map<String, Object> configuration) {

            Log.d(TAG, format("onSessionStarted, reason=%s, configuration=%s", reason, configuration));
        }
    };

    /**
     * Is app is in background boolean.
     *
     * @return the boolean
     */
    public static boolean isAppIsInBackground() {
        // Starts as true, so an exception caught below or no matching foreground process both
        // report background.
        boolean isInBackground = true;
        try {
            ActivityManager am = (ActivityManager) BmAppstate.getInstance().getContext()
                    .getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (runningProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    // Only a process at IMPORTANCE_FOREGROUND whose package list contains this
                    // app's package name sets the result to false; scanning continues after a
                    // match.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(BmAppstate.getInstance().getContext().getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }

                }
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
        return isInBackground;
    }

    @Override
    public void attachBaseContext(Context context) {
        // MultiDex.install comes after super.attachBaseContext because it needs the base context
        // to be attached.
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    /**
     * Gets context.
     *
     * @return the context
     */
    public Context getContext() {
        // Reads from the static instance rather than from this object, so any BmAppstate returns
        // the context that onCreate stored.
        return instance.context;
    }

    /**
     * Gets current activity.
     *
     * @return the current activity
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // instance and context are set first because the network check, isAppIsInBackground and
        // the crash handler read them later.
        instance = this;
        context = getApplicationContext();

        LottiePreloader.INSTANCE.preloadLottieAnimation(getApplicationContext());
        RetroApiCall = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface.class);
        appsFlyerInitiate();
        // The flag request is queued only when Config reports a network, with code 918 and this
        // object as listener, so its answer reaches onReceiveResult.
        if (Config.getInstance().isNetworkAvailable()) {
            Call<LoginRestrictionResponse> response = RetroApiCall.getMatriIdFlag(Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("Matriidflag")));
            ApiClient.getInstance().enqueueRequest(response, this, 918);
        }
        // APP_IS_FORGRND starts as false each time the process starts.
        AppState.getInstance().APP_IS_FORGRND = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Above API 23, installs a VmPolicy built with no detections or penalties, replacing
            // the policy that was in place.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Below API 22, asks Play services to update the security provider and initialises a
        // TLSv1.2 SSLContext with default managers; each failure is printed and onCreate carries
        // on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                ProviderInstaller.installIfNeeded(getApplicationContext());
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                try {
                    sslContext.init(null, null, null);
                    SSLEngine engine = sslContext.createSSLEngine();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }

            } catch (GooglePlayServicesRepairableException e) {
                // Indicates that Google Play services is out of date, disabled, etc.
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                // Indicates a non-recoverable error; the ProviderInstaller is not able
                // to install an up-to-date Provider.
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

      // If the app is not in the foreground and OnAppDestroy.onAppdestroyed is 1, the process
      // exits here, before the crash handler and receiver are set up.
      if (isAppIsInBackground() && OnAppDestroy.onAppdestroyed == 1)
            System.exit(0);

        //Uncaught exception
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(SplashScreenActivity.class));
        registerVolumeReceiver();
    }
    /**
     * Any screen-on, screen-off or volume-change broadcast stops the ringtone through Config. From
     * API 26 registration goes through CompatUtils.registerReceiverWithFlags, otherwise through
     * registerReceiver, and an exception while registering is ignored.
     */
    private void registerVolumeReceiver() {
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                    com.seldenor.common.Config.getInstance().stopRingTone(context);
            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CompatUtils.registerReceiverWithFlags(BmAppstate.this, mReceiver, new IntentFilter(intentFilter));
            }else{
                registerReceiver(mReceiver, new IntentFilter(intentFilter));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String requestType) {

        // Only code 918 is handled, and only when ERRORCODE is 0 and RESPONSECODE is 1. For
        // example, a body with ERRORCODE 0, RESPONSECODE 1 and the glass box flag true stores the
        // restriction flag, sets GlassBoxFlag to true and starts the recorder. Any other codes
        // leave both flags unchanged.
        if (requestCode == 918) {
            try {
                LoginRestrictionResponse res = (LoginRestrictionResponse) ApiClient.getInstance().parseResponseBody(response, LoginRestrictionResponse.class);
                if (res.ERRORCODE == 0 && res.RESPONSECODE == 1) {
                    AppState.getInstance().setMatriIdRestrictedFlag(res.getMATRIDLOGINRESTRICTED());
                    Log.d(TAG, "onReceiveResult: 1");
                    if (res.getGlassBox()){
                        AppState.getInstance().setGlassBoxFlag(true);
                        glassBoxInitiate();
                    }
                    else
                        AppState.getInstance().setGlassBoxFlag(false);
                }
            } catch (IOException e) {
                // An IOException while parsing the body is rethrown as an unchecked exception.
                throw new RuntimeException(e);
            }

        }

    }

    /**
     * A failed request leaves AppState's restriction and recorder flags as they were.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMsg) {

    }

    /**
     * Sets current activity.
     *
     * @param _mCurrentActivity the m current activity
     */
    public void setCurrentActivity(Activity _mCurrentActivity) {
        mCurrentActivity = _mCurrentActivity;
    }


    /**
     * The type My exception handler.
     */
//handles uncaught exception
    public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

        /**
         * Activity class started after a crash; onCreate passes SplashScreenActivity.
         */
        private final Class<?> myActivityClass;

        /**
         * Instantiates a new My exception handler.
         *
         * @param c the activity to restart after a crash
         */
        public MyExceptionHandler(Class<?> c) {
            myActivityClass = c;
        }

        /**
         * It allows you to handle uncaught (unexpected) exceptions.
         *
         * @param t the thread
         * @param e the uncaught exception
         */
        @Override
        public void uncaughtException(Thread t, Throwable e) {

            // The first crash is always handled; a later one only if more than 60000 ms have
            // passed since the last handled crash. For example, with a crash handled at 1,000,000
            // ms, one at 1,050,000 fails the test because 1,060,000 is not below it, and the
            // method returns doing nothing. One at 1,070,000 passes.
            if (currentMillis == 0)
                handleExceptione(e);
            else {
                //Checks last logged time to last uncaught exception with time lapse duration of 1min.
                if (currentMillis + 60000 < System.currentTimeMillis())
                    handleExceptione(e);


            }

        }

        /**
         * Handle exceptione.
         *
         * @param e the uncaught exception
         */
        private void handleExceptione(Throwable e) {
            // The time is recorded before anything else so the throttle in uncaughtException
            // counts this crash.
            currentMillis = System.currentTimeMillis();
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            e.printStackTrace(printWriter);

            // The relaunch intent carries FromCrash = true.
            Intent intent = new Intent(BmAppstate.getInstance().getContext(), myActivityClass);
            intent.putExtra("FromCrash", true);
            PendingIntent pendingIntent = null;
            // FLAG_IMMUTABLE exists only from API 23, so older levels pass FLAG_UPDATE_CURRENT
            // alone. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
            // refreshes its extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(
                        getBaseContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getActivity(
                        getBaseContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

            }

            // The alarm is held by the system, so it can still start the activity once System.exit
            // below has ended this process.
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1, pendingIntent);


            // The crash is logged through ExceptionTrack with level 1 before the process exits.
            ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();
            exceptionTrack.TrackLog(e, 1);
            System.exit(0);
        }

    }


}
