/*
 * Sends encrypted event batches, screenshots and JSON events over HTTP, and fetches the
 * application and key configuration. Two cookie jars, one for the main host and one for the
 * alternate host, each hold their own copy of the app's extra cookies. Each jar rebuilds its
 * Cookie value before every request, and the HTTP client reads it from the jar passed in. Each
 * public send method picks the host and jar, then a final helper sets cookies, builds the URL,
 * adds headers to one shared map and posts. Configuration fetches go to the configuration host, or
 * else the main host, and the response status is mapped either to the body or to an exception.
 */
package com.soltefen.mobile.transport;

import android.text.TextUtils;
import android.util.Pair;

import com.soltefen.mobile.config.EventEncryptor;
import com.soltefen.mobile.crypto.EncryptionKey;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.exceptions.ConfigurationNotFoundException;
import com.soltefen.mobile.listeners.UploadListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.network.HttpClient;

import java.net.ConnectException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

public class HttpEventSender implements EventSender {

    /**
     * Builds the Cookie value for one host. Each setter overwrites cookieHeader, so value()
     * returns whatever the last setter wrote, and the extra cookies are appended after the fixed
     * fields when any exist.
     */
    public static class CookieJar implements HttpClient.CookieProvider {

        public static final String EVENT_COOKIE_FORMAT = "_cls_s=%s; CLSAPPID=%s; CLSMOBILESID=%s; CLSHITID=%d; CLSEVENT=%s;CLSTYPE=%s";

        public static final String EVENT_COOKIE_FORMAT_WITH_EXTRA = "_cls_s=%s; CLSAPPID=%s; CLSMOBILESID=%s; CLSHITID=%d; CLSEVENT=%s;CLSTYPE=%s;%s";

        public static final String BATCH_COOKIE_FORMAT = "CLSAPPID=%s;CLSMOBILESID=%s;_cls_s=%s;CLSTYPE=%s;CLSBATCH=%d;CLSVER=3";

        public static final String BATCH_COOKIE_FORMAT_WITH_EXTRA = "CLSAPPID=%s;CLSMOBILESID=%s;_cls_s=%s;CLSTYPE=%s;CLSBATCH=%d;CLSVER=3;%s";

        public static final String CLS_S_KEY = "_cls_s";

        public final String appId;
        /**
         * Written by the build and set methods and read by the HTTP client through value(); it is
         * null until one of them runs.
         */
        public String cookieHeader;
        public final Map<String, String> cookies;
        public String sessionId;
        public final boolean mainHost;
        // indexed by the cookie type passed to the setters
        public static final String[] CLS_TYPES = {"a", "s", "c", "d"};
        public CookieJar(String appId,Map<String, String> cookies, boolean mainHost) {
            this.appId = appId;
            // Copies the given cookies, using an empty map for null, so later changes such as the
            // user id, integration id or database flag affect only this jar.
            this.cookies = new HashMap<>(cookies == null ? Collections.<String, String>emptyMap() : cookies);
            this.mainHost = mainHost;
        }

        public static void assignSessionId(CookieJar cookieJar, String sessionId) {
            cookieJar.sessionId = sessionId;
        }

        /**
         * Returns the live map, so a put through it shows up in the next serialized header.
         */
        public static Map<String, String> cookiesOf(CookieJar cookieJar) {
            return cookieJar.cookies;
        }

        /**
         * Example: session m1 with cookies {CUID=u7} gives m1;CUID=u7;_cls_s=m1; with no cookies
         * it gives m1;_cls_s=m1.
         */
        public void buildCookieHeader(String mobileSessionId){
            final String cookies,_cls_s;

            if (hasCookies()){
                cookies =  serializeCookies();
                _cls_s = CLS_S_KEY+"="+mobileSessionId;
                cookieHeader = String.format(Locale.US,"%s;%s;%s",mobileSessionId,cookies,_cls_s);
            }else{
                _cls_s = CLS_S_KEY+"="+mobileSessionId;
                cookieHeader = String.format(Locale.US,"%s;%s",mobileSessionId,_cls_s);
            }

        }


        public Map<String, String> getCookies() {
            return cookies;
        }

        public final boolean hasCookies() {
            return !cookies.isEmpty();
        }

        @Override
        public boolean isMainHost() {
            return mainHost;
        }

        @Override
        public String value() {
            return cookieHeader;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        public void setIntegrationId(String integrationId) {
            // A null id leaves any earlier integration id in the map, so it is still sent.
            if (integrationId != null) {
                cookies.put("CLSINTEGRID",integrationId);
            }
        }

        /**
         * Batches arrive through sendBatchWithType, which admits only types 0 or 1, so CLSTYPE is
         * a or s. The session id fills both CLSMOBILESID and _cls_s; for example, app A1, session
         * m1, type 0 and chunk 5 with no extras give
         * CLSAPPID=A1;CLSMOBILESID=m1;_cls_s=m1;CLSTYPE=a;CLSBATCH=5;CLSVER=3.
         */
        public void setBatchCookie(String mobileSessionId, int chunkSize, int type) {
            if (hasCookies()){
                cookieHeader = String.format(Locale.US,BATCH_COOKIE_FORMAT_WITH_EXTRA,appId,mobileSessionId,mobileSessionId,CLS_TYPES[type],chunkSize,serializeCookies());
            }else {
                cookieHeader = String.format(Locale.US,BATCH_COOKIE_FORMAT,appId,mobileSessionId,mobileSessionId,CLS_TYPES[type],chunkSize);
            }
        }

        /**
         * Callers here pass 0 for JSON, 1 for screenshots, 2 for the app configuration and 3 for
         * key configuration, giving CLSTYPE a, s, c or d; a type outside 0..3 throws
         * ArrayIndexOutOfBoundsException. CLSEVENT is the event type's toString.
         */
        public void setEventCookie(String mobileSessionId, int hitId, EventType eventType,int type) {
            // Click-map events are labelled as user events in the cookie.
            if (eventType == EventType.clickMap){
                eventType = EventType.userEvent;
            }
            if (hasCookies()){
                cookieHeader = String.format(Locale.US,EVENT_COOKIE_FORMAT_WITH_EXTRA,mobileSessionId,appId,mobileSessionId,hitId,eventType,CLS_TYPES[type],serializeCookies());
            }else {
                cookieHeader = String.format(Locale.US,EVENT_COOKIE_FORMAT,mobileSessionId,appId,mobileSessionId,hitId,eventType,CLS_TYPES[type]);
            }
        }

        public final String serializeCookies() {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                // An entry with a null or empty value is written as its bare key, others as
                // key=value, each followed by a semicolon.
                sb.append(!TextUtils.isEmpty(cookie.getValue()) ? (cookie.getKey() + '=' + cookie.getValue())
                                                                : cookie.getKey())
                                                                .append(';');
            }
            // Drops the final semicolon: {CLSDB=1, X=""} becomes CLSDB=1;X, in HashMap iteration
            // order, which is not fixed.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            return sb.toString();
        }

        public final void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setDatabaseFlag(boolean isDatabase) {
            // Removing the entry when false keeps a flag set by an earlier request on this jar
            // from being sent again.
            if (isDatabase) {
                cookies.put("CLSDB", "1");
            } else if (cookies.containsKey("CLSDB")) {
                cookies.remove("CLSDB");
            }
        }
    }

    public static final Logger LOG = LogFactory.getLogger(HttpEventSender.class);

    /**
     * One map shared by every request, and nothing removes its keys, so a correlation or group
     * header set by an earlier call is still present in later calls that do not set it.
     */
    public final Map<String, String> headers;

    public final ServiceClient.AppInfo appInfo;

    public final HttpClient httpClient;
    public final EventEncryptor payloadCodec;
    public final UrlBuilder urlBuilder;

    /**
     * Used only for batches sent with isMain false; every other request uses mainCookies.
     */
    public final CookieJar altCookies;
    public final CookieJar mainCookies;
    public HttpEventSender(HttpClient httpClient,
                           ServiceClient.AppInfo appInfo,
                           UrlBuilder urlBuilder,
                           EventEncryptor encrypter,
                           String sessionId) {
        this.appInfo = appInfo;
        this.httpClient = httpClient;
        this.urlBuilder = urlBuilder;
        this.payloadCodec = encrypter;

        mainCookies = new CookieJar(appInfo.getAppId(),appInfo.getCookies(),true);
        // Both jars start with the same session id from the constructor.
        CookieJar.assignSessionId(mainCookies,sessionId); 

        altCookies = new CookieJar(appInfo.getAppId(),appInfo.getAltCookies(),false);
        CookieJar.assignSessionId(altCookies,sessionId); 
        this.headers = new HashMap<>();
        headers.put("Content-Type", "application/octet-stream");
    }

    public final boolean sendBatch(String url, boolean mainHost,CookieJar cookies,byte[] metadata,String mobileSessionId, int chunkSize,
                              String encodedKey, int type,UploadListener listener,String integrationId) {
        final HttpClient.Response httpResponse;
        // Cookies are set before posting because the client reads the header from the jar.
        cookies.setIntegrationId(integrationId);
        cookies.setBatchCookie(mobileSessionId, chunkSize,type);
        final String batchUrl = urlBuilder.buildBatchUrl(url, appInfo.getAppId(), mobileSessionId, appInfo.getSessionKey());
        LOG.log('d', "batch url %s main host %b", batchUrl,mainHost);

        headers.put("X-Glassbox-Client-Key", encodedKey);
        httpResponse = httpClient.post(batchUrl, metadata, headers, cookies, listener);
        // When no session key is known yet, the first response supplies it, and later URLs are
        // built with it; this request's URL was built without one.
        if (appInfo.getSessionKey() == null) {
            appInfo.setSessionKey(httpResponse.getSessionKey());
        }
        return httpResponse.isSuccessful();
    }

    public final void addUserIdCookie() {
        // Only the main jar receives the user id, so alternate-host batches never carry it; a JSON
        // read failure is logged and the cookie is left out.
        if (appInfo.getUserData().has("CUID")) {
            try {
                String userId = appInfo.getUserData().getString("CUID");
                CookieJar.cookiesOf(mainCookies).put("CUID", userId);
                LOG.log('d',"put cookie %s=%s","CUID", userId);
            } catch (JSONException e) {
                LOG.log('e',"failed add user id into cookie", e);
            }
        }
    }

    public final String buildMainUrl() {
        String base = appInfo.getConfigurationHost();
        // Configuration host when set, otherwise the main host; buildKeyConfigUrl uses the same
        // fallback.
        base = base == null ? appInfo.getMainHost() : base;
        return urlBuilder.buildConfigurationUrl(base,appInfo.getAppId());
    }

    public final String buildKeyConfigUrl() {
        String base = appInfo.getConfigurationHost();
        base = base == null ? appInfo.getMainHost() : base;
        return urlBuilder.buildKeyConfigurationUrl(base,appInfo.getAppId());
    }

    @Override
    public boolean sendBatchWithType(byte[] metadata, String mobileSessionId, int chunkSize,
                                     String encodedKey, int batchType,UploadListener listener,String integrationId,boolean isMain) {
        // Rejects a null payload and any batch type other than 0 or 1 before any cookie or header
        // is touched.
        if (metadata == null) {
            throw new NullPointerException("metadata");
        }
        if (batchType != 0 && batchType != 1) {
            throw new IllegalArgumentException("Type "+batchType+" is not supported");
        }
        final String batchBase = isMain ? appInfo.getMainHost() : appInfo.getAltHost();

        return sendBatch(batchBase, isMain,isMain ? mainCookies : altCookies,metadata, mobileSessionId, chunkSize, encodedKey,batchType, listener,integrationId);

    }

    public final boolean sendScreenshot(String base, boolean mainHost, CookieJar cookies , byte[] data, String mobileSessionId,
                                   int hitId, String encodedKey, UUID correlationUUID,UploadListener listener,
                                   String integrationId) {
        final String screenshotUrl = urlBuilder.buildScreenshotUrl(base, appInfo.getAppId(), mobileSessionId,appInfo.getSessionKey(), hitId);
        LOG.log('d', "screenshot url %s main host: %b",screenshotUrl,mainHost);
        cookies.setIntegrationId(integrationId);
        // Screenshots always use the user event type with cookie type 1 (CLSTYPE s).
        cookies.setEventCookie(mobileSessionId, hitId, EventType.userEvent,1);

        headers.put("X-Glassbox-Client-Key", encodedKey);
        // The correlation header is added only when a UUID is given.
        if(correlationUUID != null)
            headers.put("X-Glassbox-Correlation-UUID", correlationUUID.toString());
        final HttpClient.Response httpResp = httpClient.post(screenshotUrl, data, headers,cookies, listener);
        return httpResp.isSuccessful();
    }

    @Override
    public boolean sendScreenshotData(byte[] screenData, String mobileSessionId, int hitId,
                                      String encodedKey, UUID correlationUUID,UploadListener listener,String integrationId) {
        return sendScreenshot(appInfo.getMainHost(), true,mainCookies, screenData, mobileSessionId, hitId,
                                                   encodedKey, correlationUUID,listener,integrationId);
    }

    public final boolean sendJsonRequest(String url, boolean mainHost, CookieJar cookies, byte[] data, String mobileSessionId,
                                    int hitId, EventType eventKind, String encodedKey,
                                    UUID correlationUUID, String group,UploadListener listener,
                                    String integrationId,boolean isDatabase) {
        cookies.setIntegrationId(integrationId);
        // The database flag is set or cleared on every JSON request, so it reflects only this
        // call.
        cookies.setDatabaseFlag(isDatabase);
        cookies.setEventCookie(mobileSessionId, hitId, eventKind,0);

        final String jsonUrl = urlBuilder.buildJsonUrl(url, appInfo.getAppId(), mobileSessionId,appInfo.getSessionKey(), hitId);
        LOG.log('d', "Json url %s is main host %b", jsonUrl,mainHost);
        headers.put("X-Glassbox-Client-Key", encodedKey);
        if(correlationUUID != null)
            headers.put("X-Glassbox-Correlation-UUID", correlationUUID.toString());
        // The group header is added only for a non-empty group.
        if (!TextUtils.isEmpty(group))
            headers.put("X-Glassbox-Group-Key", group);
        return httpClient.post(jsonUrl, data, headers, cookies,listener).isSuccessful();
    }

    @Override
    public boolean sendJsonBytes(byte[] zippedPayload, String mobileSessionId, int hitId, EventType eventKind,
                                 String encodedKey, UUID correlationUUID, String groupKey,
                                 UploadListener listener,String integrationId,boolean isDatabase) {
        if (zippedPayload == null) {
            throw new NullPointerException("metadata");
        }
        return sendJsonRequest(appInfo.getMainHost(), true,mainCookies,zippedPayload, mobileSessionId, hitId, eventKind,
                                encodedKey, correlationUUID, groupKey,listener,integrationId,isDatabase);
    }

    @Override
    public boolean sendEncodedScreenshot(byte[] zipped, String mobileSessionId, int hitId,
                                         UUID correlationUUID,UploadListener listener,String integrationId) {
        // The pair's first value is the encoded key sent in the client-key header; the second is
        // the key used to encrypt the payload.
        final Pair<String, EncryptionKey> controlData = payloadCodec.createClientKey();
        final byte[] data = payloadCodec.encrypt(zipped, controlData.second);
        return sendScreenshotData(data, mobileSessionId, hitId, controlData.first, correlationUUID,listener,integrationId);
    }

    @Override
    public boolean sendJson(String jsonData, String mobileSessionId, int hitId, EventType eventKind,
                            UUID correlationUUID, String groupKey,UploadListener listener,String integrationId) {
        if (jsonData == null) {
            throw new NullPointerException("json");
        }
        final Pair<String, EncryptionKey> controlData = payloadCodec.createClientKey();
        final byte[] data = payloadCodec.encrypt(jsonData, controlData.second);
        // JSON sent through here is never flagged as database data.
        return sendJsonBytes(data, mobileSessionId, hitId, eventKind, controlData.first, correlationUUID, groupKey,listener,integrationId,false);
    }

    @Override
    public String getUrl(Map<String, String> rr) throws ConfigurationNotFoundException, ConnectException {
        final String configUtl = buildMainUrl();
        LOG.log('d',"Application Configuration url %s", configUtl);
        // Adds the user id cookie and marks the request as configuration, hit id 0 and type 2
        // (CLSTYPE c), before the GET; rr is passed to the client as given.
        addUserIdCookie();
        mainCookies.setEventCookie(appInfo.getMobileSessionId(), 0, EventType.configuration,2);
        final HttpClient.Response configResp = httpClient.get(configUtl, mainCookies, rr);
        return parseConfigResponse(configResp);
    }

    @Override
    public String getBaseUrl() throws ConnectException, ConfigurationNotFoundException {
        final String configUtl = buildKeyConfigUrl();
        LOG.log('d',"Key Config Url %s", configUtl);
        // Key configuration uses type 3 (CLSTYPE d), passes null in place of the extra map and
        // skips the user id step.
        mainCookies.setEventCookie(appInfo.getMobileSessionId(), 0, EventType.configuration,3);
        final HttpClient.Response configResp = httpClient.get(configUtl, mainCookies, null);
        return parseConfigResponse(configResp);
    }


    public final String parseConfigResponse(HttpClient.Response configResp) throws ConfigurationNotFoundException, ConnectException {
        final int respStatus = configResp.getStatusCode();
        // Status is logged only when positive, so the -1 failure case logs just its error body
        // below.
        if (respStatus > 0) {
            LOG.log('i',"Fetch app configuration result %d", respStatus);
        }
        switch (respStatus) {
            // -1 means the request itself failed; the body then holds the error
            case -1:
                LOG.log('e',"Error fetching application configuration: %s", configResp.getBody());
                throw new ConnectException(configResp.getBody());
            case 200:
                final String content = configResp.getBody();
                // A 200 with a null or empty body counts as no configuration.
                if (TextUtils.isEmpty(content)) {
                    throw new ConfigurationNotFoundException(content);
                }
                return content;
            default:
                // 404 means this app has no configuration; every other status, such as 500,
                // becomes a ConnectException naming the status.
                if (respStatus == 404) {
                    LOG.log('w',"No application configuration for app %s", appInfo.getAppId());
                    throw new ConfigurationNotFoundException(appInfo.getAppId());
                }
                LOG.log('w',"Unexpected state, response should be 200");
                throw new ConnectException("Error fetching application configuration: HTTP error "+respStatus);
        }
    }

    @Override
    public boolean isReady() {
        // Uses the same URL and cookie type as getUrl but only checks reachability, and does not
        // call addUserIdCookie.
        String configurationUrl = buildMainUrl();

        mainCookies.setEventCookie(appInfo.getMobileSessionId(), 0, EventType.configuration,2);
        return httpClient.isReachable(configurationUrl, mainCookies);
    }
}
