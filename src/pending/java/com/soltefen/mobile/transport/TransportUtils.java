/*
 * Assembles the HTTP event sender and the strings it needs. createSender pulls configuration,
 * storage, remote settings, context, encryptor and device info from the service locator. It builds
 * an HTTP client factory whose user agent comes from buildUserAgent, resolves correlation cookies,
 * and hands all of it to newSender. The shared urlBuilder formats configuration, key and report
 * URLs, appending the query from buildQuery to report URLs, while isTablet, encodeAppName and
 * trimHost feed the user agent string.
 */
package com.soltefen.mobile.transport;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.soltefen.mobile.configuration.Configuration;
import com.soltefen.mobile.configuration.EventEncryptor;
import com.soltefen.mobile.configuration.RemoteSettings;
import com.soltefen.mobile.cookies.CookieProvider;
import com.soltefen.mobile.cookies.CookieProviders;
import com.soltefen.mobile.device.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.network.DefaultHttpClientFactory;
import com.soltefen.mobile.network.HttpClientFactory;
import com.soltefen.mobile.network.NetworkStorage;
import com.soltefen.mobile.window.ServiceLocator;
import com.soltefen.mobile.util.ConstructorMarker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public class TransportUtils {

    /**
     * Example: base B and config id 42 give B/thickclient/configuration/42.
     */
    public static final String CONFIG_URL_FORMAT = "%s/thickclient/configuration/%s";
    public static final String QUERY_FORMAT = "?_cls_s=%s&pv=2";
    public static final String QUERY_ERROR_FORMAT = QUERY_FORMAT + "&cls_e=%s";

    public static final String KEY_URL_FORMAT = "%s/thickclient/key/%s";
    public static final String USER_AGENT_FORMAT = "SoltefenSDK/%s %s/%s Android/%s %s DeviceType/%s";

    public static final String MOBILE_DEVICE = "mobile";
    public static final String TABLET_DEVICE = "tablet";
    public static final float TABLET_MIN_INCHES = 7.0f;
    public static final String UNKNOWN_VALUE = "unknown";
    public static final Logger LOGGER = LogFactory.getLogger(TransportUtils.class);

    /**
     * Stateless and shared by every sender built here; the report-part URL and the report URL with
     * an id use the same format, and the appName argument fills the _cls_s slot of the query.
     */
    public static UrlBuilder urlBuilder = new UrlBuilder() {
        public static final String REPORT_FORMAT = "%s/thickclient/report/%s/%d%s";
        public static final String REPORT_SHORT_FORMAT = "%s/thickclient/report/%s%s";

        @Override
        public String buildConfigurationUrl(String baseUrl, String configId) {
            return String.format(Locale.US,CONFIG_URL_FORMAT,baseUrl,configId);
        }

        @Override
        public String buildKeyUrl(String baseUrl, String keyId) {
            return String.format(Locale.US,KEY_URL_FORMAT,baseUrl,keyId);
        }

        @Override
        public String buildReportPartUrl(String baseUrl, String reportId, String appName, String query, int id) {
            return String.format(Locale.US, REPORT_FORMAT, baseUrl, reportId, id, buildQuery(appName,query));
        }

        @Override
        public String buildReportUrl(String baseUrl, String reportId, String appName, String query) {
            // Short form without an id, e.g. base B, report r, app a and no query give
            // B/thickclient/report/r?_cls_s=a&pv=2.
            return String.format(Locale.US, REPORT_SHORT_FORMAT, baseUrl, reportId, buildQuery(appName,query));
        }

        @Override
        public String buildReportUrl(String baseUrl, String reportId, String appName, String query, int id) {
            return String.format(Locale.US, REPORT_FORMAT, baseUrl, reportId,id, buildQuery(appName, query));
        }
    };

    public static EventSender createSender(TransportOptions.AppInfo appInfo, ServiceLocator serviceLocator) {
        Configuration config = (Configuration) serviceLocator.getService(11);
        NetworkStorage storage = (NetworkStorage) serviceLocator.getService(15);
        RemoteSettings ab = (RemoteSettings) serviceLocator.getService(18);
        Context context = (Context) serviceLocator.getService(6);
        EventEncryptor encryptor = (EventEncryptor) serviceLocator.getService(20);
        DeviceInfo info =  (DeviceInfo) serviceLocator.getService(13);
        DefaultHttpClientFactory clientInfo = new DefaultHttpClientFactory(buildUserAgent(context, info),storage, context, ab, config);
        // Providers are looked up only when correlation cookie names are configured; with none, no
        // provider is asked and cookies stays null.
        Collection<String> cookieNames = config.get("correlationCookies", Collections.emptySet());
        String cookies = findCorrelationCookies(cookieNames.isEmpty() ? Collections.<CookieProvider>emptyList() : CookieProviders.getProviders(context),cookieNames);
        // Passes a read timeout of 10000 to client creation; the result is null when creation
        // fails.
        EventSender eventSender = newSender(appInfo, clientInfo,urlBuilder, encryptor, 10000, cookies);
        return eventSender;
    }
    /**
     * client sends query param in format of ?_cls_s=${sessionId}&pv=2&cls_e=${errorMessage}
     * @param sessionId - sessionId of current recording
     * @param errorMessage - error message to add to query param
     * @return query param to append to URL for current session
     */
    public static String buildQuery(String sessionId, String errorMessage) {
        // A null or empty error message drops cls_e, e.g. session s1 gives ?_cls_s=s1&pv=2;
        // neither value is URL-encoded here.
        return (TextUtils.isEmpty(errorMessage)) ?
                String.format(QUERY_FORMAT,sessionId) : String.format(QUERY_ERROR_FORMAT,sessionId,errorMessage) ;
    }

    /**
     * Any exception from creating the client or the sender is logged and turned into null, so
     * callers must handle a null sender.
     */
    public static EventSender newSender(final TransportOptions.AppInfo appInfo, final HttpClientFactory clientInfo, final UrlBuilder urlBuilder, EventEncryptor encryptor, int readTimeout, String correlationCookies)  {
        try {
            return new HttpEventSender(clientInfo.createClient(readTimeout, appInfo.getConnectTimeout(), appInfo.getWriteTimeout()), appInfo,  urlBuilder, encryptor, correlationCookies);
        } catch (Exception e) {
            LOGGER.log('e', e.getMessage(), e);
            return null;
        }
    }

    public static String buildUserAgent(Context context , DeviceInfo info) {
        boolean isTablet = isTablet(context);
        // Only major.minor goes into the agent, so this yields 7.2202.
        String soltefenVersion = trimHost("7.2202.0");
        String appName = info.getAppName();
        String process = info.getAppVersion();
        String version = info.getOsVersion();
        String model = info.getDeviceModel();
        String deviceType = isTablet ? TABLET_DEVICE : MOBILE_DEVICE;
        // e.g. SoltefenSDK/7.2202 MyApp/1.0 Android/13 Model DeviceType/mobile.
        return String.format(USER_AGENT_FORMAT, soltefenVersion, encodeAppName(appName), process, version, model, deviceType);
    }

    public static String encodeAppName(String appName) {
        // Null or empty names become unknown; otherwise the name is URL-encoded as UTF-8 (a space
        // becomes +), and on any encoding failure the unencoded name is returned.
        if (TextUtils.isEmpty(appName)) {
            return UNKNOWN_VALUE;
        }
        try {
            appName = URLEncoder.encode(appName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOGGER.log('e', "URLEncoder.encode unsupportedEncoding exception %s", e.getMessage());
        } catch (Exception e) {
            LOGGER.log('e', "Unexpected exception %s while trying to encode app name", e.getMessage());
        }
        return appName;
    }

    public static boolean isTablet(Context context) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            DisplayManager displayManager = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
            // Physical size in inches is pixels divided by dots per inch on each axis, using the
            // real metrics of the default display.
            displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics);
            float xDpi = context.getResources().getDisplayMetrics().xdpi;
            float yDpi = context.getResources().getDisplayMetrics().ydpi;
            float screenWidth = 0, screenHeight = 0;
            // Non-positive dpi leaves both sizes at 0, which falls through to phone with a
            // warning.
            if (xDpi > 0 && yDpi > 0){
                screenWidth = metrics.widthPixels / xDpi;
                screenHeight = metrics.heightPixels / yDpi;
            }
            // A tablet needs at least one side of 7 inches or more, e.g. 1200 px at 160 dpi is 7.5
            // inches; any exception also yields phone.
            if (screenWidth < TABLET_MIN_INCHES && screenHeight < TABLET_MIN_INCHES) {
                if(screenWidth == 0){
                    LOGGER.log('w', "DisplayMetrics calculation return invalid results fall back to device is a Phone");
                }
                return false;
            }
            return true;
        } catch (Exception e) {
            LOGGER.log('e', "Exception %s when trying to calculate if device is a Tablet", e.getMessage());
        }
        return false;
    }

    // keeps only the major and minor parts of a dotted version string
    @ConstructorMarker
    public static String trimHost(String versionString) {
        // For 7.2202.0 the dots are at 1 and 6, giving 7.2202; with fewer than two dots, e.g. 7 or
        // 7.1, the input is returned unchanged.
        int labelIndex = versionString.indexOf(".");
        int minorIndex = versionString.indexOf(".", labelIndex + 1);
        if (minorIndex != -1) {
            return versionString.substring(0, minorIndex);
        }
        return versionString;
    }

    public static String findCorrelationCookies(Collection<CookieProvider> webCookieProviders, Collection<String> cookieNamesCollection) {
        // The first provider returning non-null wins, so provider order decides the result; no
        // match or no providers gives null.
        for (CookieProvider provider : webCookieProviders) {
            String result = provider.findCookies(cookieNamesCollection);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
