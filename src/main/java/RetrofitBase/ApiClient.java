/*
 * Holds a shared client that builds cached Retrofit instances for four hosts, enqueues calls with
 * ApiCallback and carries the retry and error state that callback reads. enqueueRequest checks
 * connectivity, resets the retry counters, rolls daily preference counters when the date changes,
 * and then enqueues the call with the current Constants.strApiurl captured. Each OkHttp client
 * from createHttpClient adds auth and session headers from AppState on every request, plus a
 * HostRedirect interceptor and a shared timeout; on old Android versions it also enables TLS 1.2.
 * Static helpers parse response bodies, mail network-error reports from a background thread and
 * map server error types to screens or analytics events.
 */
package RetrofitBase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.LogoutActivity;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.viewprofile.CommonErrorMsgActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

public final class ApiClient {

    /**
     * Cached per host: the apps instance is rebuilt while the splash retro timer flag is 1, node
     * and mg while the node timer flag is 1, and lt only when it is null.
     */
    private Retrofit appsRetrofit;
    private Retrofit nodeRetrofit;
    private Retrofit ltRetrofit;
    private Retrofit defaultRetrofit;
    private Retrofit mgRetrofit;

    /** Hands Retrofit's answers to the main thread, as Retrofit does by itself on a device. */
    public static final java.util.concurrent.Executor MAIN_THREAD =
            command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    /**
     * Reassigned on every getInstance call, so callbacks that use it rely on getInstance having
     * run at least once.
     */
    public static ExceptionTrack exceptionTrack;
    /**
     * Last non-200 HTTP status, written by ApiCallback and read in handleServerCode type 2.
     */
    public static int lastErrorCode;

    /**
     * Retry counters shared by all requests enqueued through the same client; enqueueRequest
     * resets them and ApiCallback.onFailure increments them.
     */
    public int retryCount;
    public int timeoutRetryCount;

    public boolean refreshInProgress;
    public String hostIp;
    public boolean isIpv6;
    public String pendingTag;

    public static final java.util.ArrayList<retrofit2.Call<?>> pendingCalls = new java.util.ArrayList<>();

    public static void cancelAll() {
        if (pendingCalls.size() > 0) {
            for (retrofit2.Call<?> pendingCall : pendingCalls) {
                // isExecuted is true once enqueue or execute was called, so calls that have
                // already started keep running and are only dropped from the list.
                if (pendingCall != null && !pendingCall.isExecuted()) {
                    pendingCall.cancel();
                }
            }
            // The list is emptied even of calls that were left running, so a later cancelAll no
            // longer reaches them.
            pendingCalls.clear();
        }
    }

    // Fetches a fresh member token and hands the result to TokenRefreshCallback
    public static void refreshMemberToken(int requestType, ApiResponseListener listener, ApiClient client, String apiUrl, String endpointUrl) {
        // The refresh always goes to the apps host. The token argument joins the member id twice
        // and the app version code with "~"; for example, id M1 and version 5 give "M1~M1~5".
        BmApiInterface apiInterface = client.getAppsRetrofit().create(BmApiInterface.class);
        String refreshUrl = new ApiUrlBuilder().buildUrl("RefreshToken", new String[]{AppState.getInstance().getMemberMatriID()});
        apiInterface.getMemTokenAPI(AppState.getInstance().getMemberMatriID() + "~" + AppState.getInstance().getMemberMatriID()
                + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(refreshUrl))
                .enqueue(new TokenRefreshCallback(apiUrl, apiInterface, endpointUrl, listener, requestType));
    }

    /**
     * The holder class creates the instance once, on its first access; this method only refreshes
     * exceptionTrack before returning it.
     */
    public static ApiClient getInstance() {
        exceptionTrack = ExceptionTrack.getInstance();
        return InstanceHolder.INSTANCE;
    }

    /**
     * Registers IntegerTypeAdapter for both boxed and primitive int, so empty or "null" strings
     * deserialize to 0 instead of failing.
     */
    public static Gson buildGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
        gsonBuilder.registerTypeAdapter(int.class, new IntegerTypeAdapter());
        return gsonBuilder.create();
    }

    /**
     * type picks the Basic credential pair: 1 for apps, 2 for a colon alone, 3 and 4 for node; any
     * other value encodes an empty string.
     */
    public static okhttp3.OkHttpClient createHttpClient(final int type) {
        okhttp3.OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder();
        // The timeout defaults to 60 seconds and is read from preferences only while the splash
        // retro timer flag is 1; the flag is then cleared, so later builds use 60 unless it is set
        // again.
        int interval = 60;
        try {
            if (SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
                PreferenceStore.getInstance();
                interval = (Integer) PreferenceStore.getValue(60, "RETROFIT_TIMER");
            }
            SplashScreenActivity.Companion.setRetroTimerFlag(0);
        } catch (Exception ignored) {
        }

        httpClient.addInterceptor(new okhttp3.Interceptor() {
            @androidx.annotation.NonNull
            @Override
            public okhttp3.Response intercept(@androidx.annotation.NonNull okhttp3.Interceptor.Chain chain) throws java.io.IOException {
                okhttp3.Request original = chain.request();
                okhttp3.HttpUrl originalHttpUrl = original.url();

                okhttp3.HttpUrl url = originalHttpUrl.newBuilder().build();

                String creds = "";
                if (type == 1) {
                    creds = "APPS_API_USER:APPS_API_PASSWORD";
                } else if (type == 2) {
                    creds = ":";
                } else if (type == 3 || type == 4) {
                    creds = "NODE_API_USER:NODE_API_PASSWORD";
                }
                // NO_WRAP keeps the encoded value on one header line; for example, type 2 encodes
                // ":" as "Og==".
                String basic = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

                // Before login, when the access token is empty, the pre-session id is sent; after
                // login the session id is sent.
                String session = AppState.getInstance().getAccessToken().isEmpty() ?
                        AppState.getInstance().preSessionId : AppState.getInstance().getSessionId();

                // Headers are built inside the interceptor, so each request picks up the current
                // AppState values rather than those at client creation.
                okhttp3.Request request = original.newBuilder()
                        .addHeader("Authorization", basic)
                        .addHeader("bearer", AppState.getInstance().getAccessToken())
                        .addHeader("refreshtoken", AppState.getInstance().getAccessRefreshToken())
                        .addHeader("sessionid", session)
                        .addHeader("tokenid", AppState.getInstance().getMemberTokenID())
                        .addHeader("src", AppState.getInstance().getencId())
                        .addHeader("isprimetab", String.valueOf(AppState.getInstance().primeTab))
                        .addHeader("transactionsource", AppState.getInstance().transactionSource)
                        .addHeader("transactionsubsource", AppState.getInstance().transactionSubSource)
                        .addHeader("matriid", AppState.getInstance().getMemberMatriID())
                        .addHeader("User-Agent", "android")
                        .method(original.method(), original.body())
                        .url(url)
                        .build();

                return chain.proceed(request);
            }
        });

        // Interceptors run in the order they were added, so HostRedirect sees the request with the
        // headers above.
        httpClient.addInterceptor(new HostRedirect());

        httpClient.connectTimeout(interval, TimeUnit.SECONDS)
                .readTimeout(interval, TimeUnit.SECONDS)
                .writeTimeout(interval, TimeUnit.SECONDS);

        enableTls12(httpClient);

        return httpClient.build();
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseResponseBody(retrofit2.Response response, Class<T> clazz) throws IOException {
        return response.body() instanceof String ?
                (ApiClient.buildGson()).fromJson(response.body().toString(), clazz) : (T) response.body();
    }

    /**
     * Utility function to enable TLS12 for APIs 16 thru 21
     */
    public static void enableTls12(okhttp3.OkHttpClient.Builder client) {
        // Below API 22, TLS 1.2 is available but not on by default. Sockets are therefore wrapped
        // in Tls12SocketFactory and paired with the platform's default trust manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);

                TrustManagerFactory trustManagerFactory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);

                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp needs the X509TrustManager passed in explicitly. Any other set of
                // managers aborts before the builder is touched, and the catch leaves its
                // defaults.
                if (trustManagers.length != 1 ||
                        !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:"
                            + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()), trustManager);

                okhttp3.ConnectionSpec cs = new okhttp3.ConnectionSpec.Builder(okhttp3.ConnectionSpec.MODERN_TLS)
                        .tlsVersions(okhttp3.TlsVersion.TLS_1_2)
                        .build();

                // Connection specs form a fallback order: TLS 1.2 only, then compatible TLS, then
                // cleartext for plain http URLs.
                ArrayList<okhttp3.ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(okhttp3.ConnectionSpec.COMPATIBLE_TLS);
                specs.add(okhttp3.ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception ignored) {
            }
        }
    }

    public final void enqueueRequest(Call call, ApiResponseListener listener, final int requestType) {

        // NOTIFICATION_TYPE 79 skips the connectivity check once and resets the flag to 0.
        // Otherwise, with no network, the call is dropped and no listener callback is sent.
        if (Constants.NOTIFICATION_TYPE == 79) {
            Constants.NOTIFICATION_TYPE = 0;
        } else if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }

        Uri url = Uri.parse(Constants.strApiurl);
        final String apiUrl = Constants.strApiurl;
        final String endPoint = url.getScheme() + "://" + url.getHost() + url.getPath();

        // Counters reset here so each new request starts with a full retry budget; retries enqueue
        // clones directly and do not pass through this method.
        retryCount = 0;
        timeoutRetryCount = 0;
        // Resets the daily counters once the date changes
        try {
            if(!AppState.getInstance().getMemberMatriID().equalsIgnoreCase("")) {
                // Seconds since the epoch are converted by Constants.convertDate into a date
                // string, which is compared with the stored LASTLOGINDATE.
                Long tsLong = System.currentTimeMillis() / 1000;
                String dateString = Long.valueOf(tsLong).toString();
                dateString = Constants.convertDate(dateString);
                PreferenceStore.getInstance();
                String lastLoginDate = (String) PreferenceStore.getValue("0", "LASTLOGINDATE");
                if (!lastLoginDate.equals(dateString)) {
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("LASTLOGINDATE", dateString);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("DAILY6VISIT", "0");
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("DAILY6PROMOSHOWN", "0");
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("MATCHOFTHEDAY_VIEWD", 0);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PAID_MATCHES", 1);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("MATCHOFTHEDAY_ID", null);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("CALLAPIONCE", 0);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PORTFOLIOCALL", "0");
                    HomeScreen.callUserStatus();
                    Constants.removeRtcIdValues();
                }
                // Horoscope upload poll
                PreferenceStore.getInstance();
                // Once an upload timestamp is stored, more than 3600 seconds after it marks the
                // upload unavailable; for example, stored 1000 and now 4700 give 3700, so the flag
                // becomes 0.
                if ((Long) PreferenceStore.getValue(0, "UploadHoroScope_CurrentTime") != 0) {
                    PreferenceStore.getInstance();
                    if ((tsLong - (Long) PreferenceStore.getValue(0, "UploadHoroScope_CurrentTime")) > 3600L) { //60 min
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("UploadHoroScope_available", 0);
                    }
                }
            }
        }catch (Exception e)
        {}

        // Reached even if the date bookkeeping threw, because that catch is empty.
        call.enqueue(new ApiCallback(requestType, listener, this, apiUrl, endPoint));
    }

    /**
     * Initialization-on-demand holder: the static block runs once, when INSTANCE is first read,
     * which gives lazy creation that is safe across threads.
     */
    public static final class InstanceHolder {
        public static final ApiClient INSTANCE;

        static {
            ApiClient client = new ApiClient();
            client.appsRetrofit = null;
            client.nodeRetrofit = null;
            client.ltRetrofit = null;
            client.defaultRetrofit = null;
            client.mgRetrofit = null;
            client.retryCount = 0;
            client.timeoutRetryCount = 0;
            client.refreshInProgress = false;
            client.pendingTag = "";
            INSTANCE = client;
        }
    }

    /**
     * Rebuilt when null or while the retro timer flag is 1. createHttpClient clears that flag, so
     * the next call reuses the instance built here.
     */
    public final Retrofit getAppsRetrofit() {
        if (appsRetrofit == null || SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
            okhttp3.OkHttpClient httpClient = createHttpClient(1);
            // PlainTextConverterFactory is registered first, so Retrofit asks it before Gson for
            // each body type.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://apps.service.example")
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(ApiClient.buildGson()))
                    .callbackExecutor(MAIN_THREAD)
                    .client(httpClient);
            appsRetrofit = builder.build();
        }
        return appsRetrofit;
    }

    /**
     * Built once and never rebuilt, so it keeps the timeout in effect at its first use.
     */
    public final Retrofit getLtRetrofit() {
        okhttp3.OkHttpClient httpClient = null;
        if (ltRetrofit == null) {
            httpClient = createHttpClient(2);

            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://lt.service.example")
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(ApiClient.buildGson()))
                    .callbackExecutor(MAIN_THREAD)
                    .client(httpClient);
            ltRetrofit = builder.build();
        }
        return ltRetrofit;
    }

    public final Retrofit getNodeRetrofit() {
        okhttp3.OkHttpClient httpClient = null;
        // Node and mg check the node timer flag, which createHttpClient does not clear, so both
        // are rebuilt on every call while that flag stays 1.
        if (nodeRetrofit == null || SplashScreenActivity.Companion.getNodeRetroTimerFlag() == 1) {
            httpClient = createHttpClient(3);

            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://ng.service.example")
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(ApiClient.buildGson()))
                    .callbackExecutor(MAIN_THREAD)
                    .client(httpClient);
            nodeRetrofit = builder.build();
        }
        return nodeRetrofit;
    }

    public final Retrofit getMgRetrofit() {
        okhttp3.OkHttpClient httpClient = null;
        if (mgRetrofit == null || (SplashScreenActivity.Companion.getNodeRetroTimerFlag() == 1)) {
            httpClient = createHttpClient(4);
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://mg.service.example")
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(ApiClient.buildGson()))
                    .callbackExecutor(MAIN_THREAD)
                    .client(httpClient);
            mgRetrofit = builder.build();
        }
        return mgRetrofit;
    }

    /**
     * Builds an error report with network, member and request details and hands it
     * to ErrorReporter on a background thread.
     */
    public static void reportErrorByMail(ApiClient client,final String str_apiurl, final Integer requestType, final Throwable t) {
        Log.d("LoginTrack"," captureErrorinMail   => "+t.toString()+" ReqType=>  "+requestType);
        Thread thread;
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z", Locale.getDefault());
            Date date = new Date();
            String dispalyDate;
            // The timestamp is formatted in the IST zone using the device locale.
            dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
            dispalyDate = dateFormat.format(date);

            String networkStatus2 = FeedBack.getNetworkClass(BmAppstate.getInstance().getContext());
            TelephonyManager manager = (TelephonyManager) BmAppstate.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && !manager.getNetworkOperatorName().equals("")) {
                networkStatus2 = networkStatus2 + "@" + manager.getNetworkOperatorName();
            }
            // Replaces ^ and ? with @, and = with %, before URL-encoding; for example, a^b?c=1
            // becomes a@b@c%1.
            String str_apiurlerr = str_apiurl.replace("^", "@").replace("?", "@").replace("=", "%");

            final String mailBody = "Network" + networkStatus2 +
                               "##Matriid : " + AppState.getInstance().getMemberMatriID() + "##APIURL" + URLEncoder.encode(str_apiurlerr, "UTF-8") +
                               "##ERROR:" + t + "##Time:" + dispalyDate +
                               "##APPTYPE" + Constants.APPTYPE;


            // ErrorReporter runs on a new thread for each report, off the main thread that
            // callbacks use.
            thread = new  Thread(new ErrorReporter(client,mailBody));
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles server-side error types: 1 shows the connection error screen,
     * 2 and 3 send error analytics, 4 opens the logout screen.
     */
    public static void handleServerCode(ApiClient client, int msgType) {
        // Any msgType other than 1 to 4 does nothing.
        switch (msgType) {
            case 1:
                // server connection problem ,offline case
                Intent connectIntent = new Intent(BmAppstate.getInstance().getContext(), CommonErrorMsgActivity.class);
                connectIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                connectIntent.putExtra("NOCONNECTIVITY", "1");
                connectIntent.putExtra("COMMON_ERROR_MSG", BmAppstate.getInstance().getContext().getString(R.string.common_error_msg));
                connectIntent.putExtra("SERVER_PROB", "SERVER_PROB");
                BmAppstate.getInstance().getContext().startActivity(connectIntent);
                break;
            case 3:
                // For the login url, the event label is the member id, " - " and then the url.
                if (Constants.str_ExURL.contains("loginwithdet.php")) {
                    final StringBuilder eventTextBuilder = new StringBuilder();                    AnalyticsConsumer.appendMatriId(eventTextBuilder, " - ");
                    eventTextBuilder.append(Constants.str_ExURL);
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002", eventTextBuilder.toString());
                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002", Constants.str_ExURL);
                }
                break;
            case 4:
                //Need to navigate to the login page
                Intent logoutIntent = new Intent(BmAppstate.getInstance().getContext(), LogoutActivity.class);
                logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BmAppstate.getInstance().getContext().startActivity(logoutIntent);
                break;
            case 2:
                // For login urls the label joins member id, status and url with "-"; for example,
                // id M1, status 502 and url u give M1-502-u.
                if (Constants.str_ExURL.contains("loginwithdet.php") || Constants.str_ExURLWithParams.contains("loginwithdet.php")) {
                    final StringBuilder eventTextBuilder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(eventTextBuilder, "-");
                    eventTextBuilder.append(lastErrorCode);
                    eventTextBuilder.append("-");
                    eventTextBuilder.append(Constants.str_ExURL);
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", eventTextBuilder.toString());
                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", lastErrorCode + " - " + Constants.str_ExURL);
                }
                break;
        }

    }
}
