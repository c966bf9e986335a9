/*
 * Holds app-wide constants, shared mutable flags and small helpers used across screens. Request
 * URLs from ApiUrlBuilder, whose fields are separated by "^", are split by constructApiUrlMap into
 * posted form fields. That call also records the base URL and the full URL in str_ExURL and
 * str_ExURLWithParams, where later code can read them. Settings that must survive a restart go
 * through PreferenceStore: the app language, the login name, permission deny counts and the seen
 * RTC room ids. Every height list is derived from getEditProfileHeightArr. The gothra maps stay
 * empty until addvaluetoMap and createDomainList have been called.
 */
package com.seldenor.common;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.home.RateBar;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.registration.LocalData;
import com.seldenor.view.confirmEI.ConfirmEIPopup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import parser.ActionResponse;
import parser.NotificationMessage;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * App-wide constants, shared flags and small helpers: request maps, text encoding, images,
 * permissions, locale and the lists the forms offer.
 */
public class Constants {

    /**
     * Sent as the "map" field of the photo-access request built in PhotoAllowAPI.
     */
    public static final int APPTYPE = 2;
    public static final int APPVERSIONCODE = com.seldenor.BuildConfig.VERSION_CODE;
    /**
     * Built from VERSION_NAME with Double.valueOf, so the version name must be a plain decimal
     * such as "4.5". Any other form throws NumberFormatException while this class is being
     * initialised.
     */
    public static final Double APPVERSION = Double.valueOf(com.seldenor.BuildConfig.VERSION_NAME);
    public static final String PACKAGE_NAME = "seldenor";
    public static final String CAPITAL = "APP";

    public static final int AUTHPASSWORD = 1, AUTHOTP = 2, AUTHTOKEN = 3, AUTHURL = 4;

    public static final String ACTION_VIDEO_PROFILE_UPLOAD = "com.seldenor.action.VIDEO_PROFILE_UPLOAD";
    public static final String ID_BADGE_UPLOAD_ACTION = "com.seldenor.action.ID_BADGE_UPLOAD";
    public static final String EDUCATION_BADGE_UPLOAD_ACTION = "com.seldenor.action.EDUCATION_BADGE_UPLOAD";
    public static final String SALARY_BADGE_UPLOAD_ACTION = "com.seldenor.action.SALARY_BADGE_UPLOAD";

    public static final String COUNTRY_CODE_KEY = "COUNTRY_CODE", COUNTRY_SELECTED_KEY = "COUNTRY_SELECTED";
    public static final String PHONE_STATE_ASKED = "PHONE_STATE_ASKED", RESOLUTION_FLAG = "RESOLUTION_FLAG", WEBRTC_FLAG = "WEBRTC_FLAG";
    public static final String DIALERTAG = "DIALERTAG", NOTIFICATIONTAG = "NOTIFICATIONTAG", MATCHES = "MATCHES";
    public static final String TRUST_BADGE_UPLOADED = "TRUST_BADGE_UPLOADED";

    public static final String KEY_ALBUM_NAME = "KEY_ALBUM_NAME", KEY_ALREADY_COPIED = "KEY_ALREADY_COPIED";
    public static final String KEY_CONGRATS_FLAG = "KEY_CONGRATS_FLAG", KEY_DOCUMENT_ID = "KEY_DOCUMENT_ID", KEY_DOCUMENT_NAME = "KEY_DOCUMENT_NAME";
    public static final String KEY_FROM_WEBAPPS_EVENT = "KEY_FROM_WEBAPPS_EVENT", KEY_ID_WEBAPPS_EVENT_DATA = "KEY_ID_WEBAPPS_EVENT_DATA";
    public static final String KEY_HOME_INTERMEDIATE_FLAG = "KEY_HOME_INTERMEDIATE_FLAG", KEY_IN_DOC_ID = "KEY_IN_DOC_ID";
    public static final String KEY_NEED_VIDEO_TRIM = "KEY_NEED_VIDEO_TRIM", KEY_TRIM_START_TIME = "KEY_TRIM_START_TIME", KEY_TRIM_END_TIME = "KEY_TRIM_END_TIME";
    public static final String KEY_PHOTO_PATH = "KEY_PHOTO_PATH", KEY_PROCEED_PHOTO = "KEY_PROCEED_PHOTO", KEY_REPLACE_VIDEO_FLAG = "KEY_REPLACE_VIDEO_FLAG";
    public static final String KEY_TRUST_BADGE_LANDING = "KEY_TRUST_BADGE_LANDING", KEY_TRUST_BADGE_PAGE_FROM = "KEY_TRUST_BADGE_PAGE_FROM";
    public static final String KEY_TRUST_BADGE_PRIME_INTERMEDIATE = "KEY_TRUST_BADGE_PRIME_INTERMEDIATE", KEY_TRUST_BADGE_SELECTED_TAB = "KEY_TRUST_BADGE_SELECTED_TAB";
    public static final String KEY_USER_INPUT_DATA = "KEY_USER_INPUT_DATA", KEY_USER_INPUT_FROM = "KEY_USER_INPUT_FROM";
    public static final String KEY_VIDEO_FILE_PATH = "KEY_VIDEO_FILE_PATH", KEY_VIDEO_FROM = "KEY_VIDEO_FROM";
    public static final String KEY_WEBAPPS_BASE_URL = "KEY_WEBAPPS_BASE_URL", KEY_WEBAPPS_WEBVIEW_URL = "KEY_WEBAPPS_WEBVIEW_URL";
    public static final String KEY_WEBAPPS_MAILER_FLAG = "KEY_WEBAPPS_MAILER_FLAG", KEY_WEBAPPS_NOTIFICATION_FLAG = "KEY_WEBAPPS_NOTIFICATION_FLAG";
    public static final String KEY_WEBAPPS_PAGE_VIEW = "KEY_WEBAPPS_PAGE_VIEW", KEY_WEBAPPS_PAGE_DATA = "KEY_WEBAPPS_PAGE_DATA";
    /**
     * KEY_WEBAPPS_PAGE_MATCHES has the same text as MATCHES, so the two compare equal wherever
     * either is used as a key.
     */
    public static final String KEY_WEBAPPS_PAGE_MAILBOX = "MAILBOX", KEY_WEBAPPS_PAGE_MATCHES = "MATCHES", KEY_WEBAPPS_PAGE_PAYMENT = "PAYMENT";
    public static final String KEY_WEBAPPS_PAGE_VIEWPROFILE = "VIEWPROFILE", KEY_WEBAPPS_PAGE_FROM_BOCKED = "BLOCKED";
    public static final String KEY_WEBAPPS_PAGE_FROM_MACCEPTED = "MAILBOX_ACCEPTED", KEY_WEBAPPS_PAGE_FROM_MPENDING = "MAILBOX_PENDING";
    public static final String KEY_WEBAPPS_PAGE_FROM_MAILBOX_DEC = "MAILBOX_DECLINED", KEY_WEBAPPS_PAGE_FROM_MAILBOX_FILTERED = "MAILBOX_FILTERED";
    public static final String KEY_WEBAPPS_PAGE_FROM_MAILBOX_SENT = "MAILBOX_SENT", KEY_WEBAPPS_PAGE_FROM_NOTIFY = "NOTIFICATION";

    public static final float font_scale_small = 0.85f, font_scale_normal = 1.0f, font_scale_large = 1.15f, font_scale_huge = 1.3f;
    /**
     * These are public and not final, so a write from any caller changes the values every later
     * reader sees.
     */
    public static float maxWidth = 612.0f, maxHeight = 816.0f;
    public static int quality = 80;

    /**
     * createDomainList stores this same array object under three domain keys. Any change to its
     * elements shows up in all three entries of DomainGothra.
     */
    public static int[] casteHavingGothra = {100}, casteHavingSubCaste = {100, 101}, casteHavingSubCasteforFaciting = {100, 101};
    /**
     * Maps a mother-tongue id to its domain ids. It is empty until addvaluetoMap fills it.
     */
    public static HashMap<Integer, int[]> MotherTongueDomainForGothra = new HashMap<>();
    public static HashMap<Integer, int[]> DomainGothra = new HashMap<>();

    /**
     * constructApiUrlMap overwrites the first two on each non-null call, so they describe the most
     * recently parsed request URL.
     */
    public static String str_ExURL = "", str_ExURLWithParams = "", strApiurl = "";
    public static String versionString = "", memberMatriId = "", Gender = "";
    public static String EISENT_ID = "", SHORTLIST_PROFILE_ID = "", CCNUM = "", FeedBackHeader = "", total = "";
    public static String FRESHCHAT_APPID = "", FRESHCHAT_APPKEY = "";
    public static String INTERMEDIATEMODULE = "", INTERMEDIATEURL = "", PROMOTYPE = "", webAppsNotificationUrl = "";
    public static String notifyIntermediateName = "", notification_content = "", CALLDUARTION = "", mCallInitiateServerTime = "";
    public static String VOIP_RECEIVER_ID = "", VOIP_RECEIVER_NAME = "", VOIP_RECEIVER_IMAGE = "", voipSocketResult;
    public static String show_self_pcs = "", show_parent_pcs = "";
    public static String education = "", occupation = "", occupation_lifestyle = "";
    public static String ANCESTRALSTATE_lifestyle = "", ANCESTRALORIGIN_lifestyle = "", gothram_lifestyle = "", gothram_empty_lifestyle = "";
    public static String[] st_height = new String[2], end_height = new String[2];
    public static NotificationMessage pushparser;
    /**
     * Each checkPermissions call rewrites this list. Afterwards it holds exactly the permissions
     * that call found missing.
     */
    public static ArrayList<String> permissionsList = new ArrayList<>();

    public static int CurrentReqType, CHRISTIAN_RELI, PRIMEENABLED, VALUE1, NOTIFICATION_TYPE, IS_MATCHES_FROM_PUSH;
    public static int CHAT_POPUP_INTEREST, CHAT_UPDATE_FLAG, CHAT_REFRESH_LIST_POSITION, VIDEO_CALL_UPDATE_FLAG, VIDEOCALLINITATE;
    public static int COMTYPE, COMPRIMARYID, COMSECONDARYID, OWN_PROFILE_PREVIEW_FLAG, KEY_SELECTED_VALUE_POSITION;
    public static int UserInWebApps, WebAppsFullyLoaded, viewnoalreadyviewed, viewphonenopage;
    public static boolean clicked, clickedFromPhoto, contact_location, filtersearch, heightchanged, search_by_ID, show_popup;
    public static boolean fromWVMPnotification, isWebIntermediateLanding, is_ancestral, survry_flag, MAILBOX_REFRESH_FLAG, VOIP_CALLEND;

    private static final String VOIP_CHANNEL_TAG = "VOIPCALL";
    /**
     * Starts at 0, so the first preventDoubleClick call is always accepted.
     */
    private static long lastClickTime;

    /**
     * Goes through the BmAppstate singleton, so every helper that calls this needs BmAppstate to
     * already hold a context.
     */
    private static Context context() {
        return BmAppstate.getInstance().getContext();
    }

    /**
     * Turns a request URL of {@link ApiUrlBuilder} ("https://host/path?ID=1^ENCID=x^...") into the
     * form fields that are posted. DEVICEDET and SOURCE carry "=" written as "$$".
     */
    public static ArrayMap<String, String> constructApiUrlMap(String apiUrl) {
        // A null URL returns an empty map and leaves str_ExURL and str_ExURLWithParams as they
        // were.
        ArrayMap<String, String> fields = new ArrayMap<>();
        if (apiUrl == null) return fields;
        str_ExURLWithParams = apiUrl;
        int query = apiUrl.indexOf('?');
        // With no '?', the whole string is treated as the base URL and no fields are returned.
        str_ExURL = query < 0 ? apiUrl : apiUrl.substring(0, query);
        if (query < 0) return fields;
        for (String pair : apiUrl.substring(query + 1).split("\\^")) {
            if (pair.isEmpty()) continue;
            // The split is at the first '=' only, so a value may itself contain '='. Empty pairs,
            // such as those produced by "^^", are skipped.
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (key.equals("DEVICEDET") || key.equals("SOURCE")) value = value.replace("$$", "=");
            // Pairs with an empty key are dropped. When a key repeats, the later value replaces
            // the earlier one.
            if (!key.isEmpty()) fields.put(key, value);
        }
        return fields;
    }

    public static ArrayMap<String, String> constructApiUrlMap(Map<String, String> fields) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.putAll(fields);
        return map;
    }

    /** The part of a request URL before its fields, for calls that post to a full URL. */
    public static String constructApiUrlSchema(String apiUrl) {
        // Gives the same base URL as constructApiUrlMap, but without writing the shared static
        // fields.
        int query = apiUrl.indexOf('?');
        return query < 0 ? apiUrl : apiUrl.substring(0, query);
    }

    public static String UnBlockUsers(int requestType, String matriId, String flag) {
        // Puts matriId and flag into the URL as the request's two parameters, in that order.
        return new ApiUrlBuilder().buildUrl(requestType, new String[]{matriId, flag});
    }

    public static String getEncryptText(String text) {
        return TextCodec.encode(text);
    }

    public static String getDecryptText(String text) {
        return TextCodec.decode(text);
    }

    public static String getEncryptedLoginPassword(String password) {
        return TextCodec.encode(password);
    }

    public static String getEncryptedUserName(String userName) {
        return TextCodec.encode(userName);
    }

    public static String getEncryptMatriID(Context context) {
        // The member id is read from AppState, not from the context argument, and then encrypted
        // with ApiUrlBuilder.encrypt.
        return ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
    }

    public static String getOPTOEncrpty(String value, String separator) {
        return TextCodec.encode(value);
    }

    public static void saveEncryptedLoginDetails(String userName, String password) {
        // getInstance runs before the static putValue and remove calls; its return value is not
        // kept.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("LOGIN_USERNAME", TextCodec.encode(userName));
        // The password is not kept in the preferences, where any stored form of it could be read back.
        PreferenceStore.remove("LOGIN_PASSWORD");
    }

    public static Spanned fromAppHtml(String html) {
        // A null string becomes an empty Spanned. The two-argument Html.fromHtml used here exists
        // only from API 24.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void PhotoAllowAPI(String viewId, ApiResponseListener listener, BmApiInterface api) {
        // The current member's id is used three times: as a field, as the first part of the path
        // argument, and encrypted as ENCID.
        String matriId = AppState.getInstance().getMemberMatriID();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("PhotoAccess", "1");
        params.put("matriId", matriId);
        params.put("viewid", viewId);
        params.put("mode", "1");
        params.put("map", String.valueOf(APPTYPE));
        params.put("APPVERSION", String.valueOf(APPVERSION));
        params.put("APPVERSIONCODE", String.valueOf(APPVERSIONCODE));
        params.put("ENCID", ApiUrlBuilder.encrypt(matriId));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        // The first argument has the form "<matriId>~<version code>". 1366 is passed to
        // enqueueRequest along with the listener.
        ApiClient.getInstance().enqueueRequest(api.grantphotoaccess(matriId + "~" + APPVERSIONCODE, params), listener, 1366);
    }

    public static void showAllowPhotopopup(int position, Activity activity, String image, String name, String matriId, String details,
                                           ApiResponseListener listener, BmApiInterface api, AllowPhotoListener allowListener, ActionResponse response) {
        // The name goes into the message as it is, so a null name prints as "null".
        new AlertDialog.Builder(activity)
                .setMessage("Allow " + name + " to view your photo?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener's onPhotoAllow runs straight after the request is queued,
                    // without waiting for the server's reply.
                    PhotoAllowAPI(matriId, listener, api);
                    allowListener.onPhotoAllow(response, matriId, position);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> allowListener.onPhotoDecline(response, position))
                .show();
    }

    public static void SHOWOVERLAYDIALOGVP(String matriId, Object action, String photo, Object key, Intent intent, Object extra,
                                           String message, String source, Activity activity) {
        // Shows the message as HTML, with an OK button that only closes the dialog.
        new AlertDialog.Builder(activity).setMessage(fromAppHtml(message)).setPositiveButton(android.R.string.ok, null).show();
    }

    public static Bitmap loadGlideImage(Context context, String url, ImageView view, int placeholder, int error, int type) {
        // Passing -1 for placeholder or error skips that drawable. Passing type 2 crops the image
        // to a circle.
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url);
        if (placeholder != -1) request = request.placeholder(placeholder);
        if (error != -1) request = request.error(error);
        if (type == 2) request = request.circleCrop();
        request.into(view);
        // The image reaches the view asynchronously through Glide, and this method's return value
        // is null.
        return null;
    }

    public static Bitmap loadGlideImage(Context context, String url, ImageView view, int placeholder, int error, int type, String tag) {
        // Performs the same load as the six-argument form.
        return loadGlideImage(context, url, view, placeholder, error, type);
    }

    /** Loads the picture at url, or the drawable defaultRes when url is empty; waits for it. */
    public static Bitmap loadImage(Context context, String url, int defaultRes) {
        try {
            // For an empty or null URL, the bundled drawable is decoded synchronously and
            // returned.
            if (url == null || url.isEmpty()) return BitmapFactory.decodeResource(context.getResources(), defaultRes);
            // submit().get() blocks until the download finishes. Glide does not allow this
            // blocking get on the main thread, so this must run on a background thread.
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            // Any failure, including a failed download, is logged and returns null.
            ExceptionTrack.getInstance().TrackLog(e);
            return null;
        }
    }

    public static void callViewProfile(Context context, ViewProfileIntentData data, boolean fromSuggestion, int pageType) {
        // Opens the profile with requestType 0.
        callViewProfile(context, data, fromSuggestion, pageType, 0);
    }

    public static void callViewProfile(Context context, ViewProfileIntentData data, boolean fromSuggestion, int pageType, int requestType) {
        Intent intent = new Intent(context, ViewProfilePagerActivity.class);
        Bundle bundle = new Bundle();
        // The profile data is nested in a Bundle under "vpdetails", so the receiver must read that
        // bundle before it reads "parcelVpData".
        bundle.putParcelable("parcelVpData", data);
        intent.putExtra("vpdetails", bundle);
        intent.putExtra("fromSuggestion", fromSuggestion);
        intent.putExtra("pageType", pageType);
        intent.putExtra("requestType", requestType);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, Android throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getPageData(String matriId, String name, String photo, String age, String height, String state, String gender) throws JSONException {
        // JSONObject.put with a null value removes the key, so any null argument is simply missing
        // from the JSON string.
        JSONObject page = new JSONObject();
        page.put("MATRIID", matriId);
        page.put("NAME", name);
        page.put("PHOTO", photo);
        page.put("AGE", age);
        page.put("HEIGHT", height);
        page.put("STATE", state);
        page.put("GENDER", gender);
        return page.toString();
    }

    public static JSONObject getMailBoxData(Object labelId, Object pageFrom, Object primeTab, Object readType, Object primeTabFlag) throws JSONException {
        JSONObject data = new JSONObject();
        // As in getPageData, a null argument leaves its key out of the object.
        data.put("LABELID", labelId);
        data.put("PAGEFROM", pageFrom);
        data.put("PRIMETAB", primeTab);
        data.put("READTYPE", readType);
        data.put("PRIMETABFLAG", primeTabFlag);
        return data;
    }

    public static String Confirm_EI_popup_BasicDetails(String country, String state, String city, String height, String age) {
        StringBuilder details = new StringBuilder();
        // Worked example: age "27", height "5 Ft 4 In", city "Chennai", state "" and country
        // "India" give "27 yrs, 5 Ft 4 In, Chennai, India".
        if (age != null && !age.isEmpty()) details.append(age).append(" yrs");
        // The state is preferred; the country is used only when the state is null or empty. Empty
        // parts are skipped, so no separator is ever doubled.
        for (String part : new String[]{height, city, state != null && !state.isEmpty() ? state : country}) {
            if (part == null || part.isEmpty()) continue;
            if (details.length() > 0) details.append(", ");
            details.append(part);
        }
        return details.toString();
    }

    public static void openConfirmEIpoup(Activity activity, Fragment fragment, String matriId, String name, String details, String photoUrl, String blur) {
        // The fragment is used only when activity is null. If both are null, this line throws.
        Activity host = activity != null ? activity : fragment.requireActivity();
        Intent intent = new Intent(host, ConfirmEIPopup.class);
        intent.putExtra("MEMBER_MATRIID", matriId);
        intent.putExtra("MEMBER_NAME", name);
        intent.putExtra("MEMBER_DETAILS", details);
        intent.putExtra("MEMBER_IMAGE_URL", photoUrl);
        intent.putExtra("MEMBER_IMAGE_BLUR", blur);
        host.startActivity(intent);
    }

    public static void checkContextualEnable(Activity activity, String source, String name, String image, String matriId, Object extra) {
        // The member's photo is passed as the "image" string extra, next to "Name" and "Matriid".
        Intent intent = new Intent(activity, ActivityContextualPromo.class);
        intent.putExtra("source", source);
        intent.putExtra("Name", name);
        intent.putExtra("Matriid", matriId);
        intent.putExtra("image", image);
        activity.startActivity(intent);
    }

    /** The same promo with the member's photo taken from an image view. */
    public static void checkContextualEnable(Activity activity, String source, String name, ImageView image, String matriId, Object extra) {
        Intent intent = new Intent(activity, ActivityContextualPromo.class);
        intent.putExtra("source", source);
        intent.putExtra("Name", name);
        intent.putExtra("Matriid", matriId);
        // CompressImage returns a Bundle, and its entries are merged into the intent's extras in
        // place of the "image" string.
        intent.putExtras(Config.getInstance().CompressImage(image));
        activity.startActivity(intent);
    }

    public static void openRatingPop(Activity activity, Object ratingInfo) {
        // Opens RateBar with no extras.
        activity.startActivity(new Intent(activity, RateBar.class));
    }

    /** Returns "" when called again within a second of the last accepted click. */
    public static String preventDoubleClick() {
        // The one-second window is measured from the last accepted click; rejected clicks do not
        // move it. With clicks at 0, 600 and 1200 ms, the first and third are accepted.
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so changing the device time shifts the
        // window.
        if (now - lastClickTime < 1000) return "";
        lastClickTime = now;
        return "1";
    }

    public static SpannableString setNameWithBlurEffect(String name, String content, int type) {
        // "{NAME}" in the content is replaced by the name; empty content yields the name alone.
        // Worked example: name "Asha" and content "{NAME} viewed you" give "Asha viewed you".
        String text = content == null || content.isEmpty() ? name : content.replace("{NAME}", name == null ? "" : name);
        SpannableString result = new SpannableString(text == null ? "" : text);
        int start = name == null || name.isEmpty() ? -1 : result.toString().indexOf(name);
        // Only the first occurrence of the name is made bold, even when the surrounding text also
        // contains the name.
        if (start >= 0) result.setSpan(new StyleSpan(Typeface.BOLD), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static SpannableString setNameWithBlurEffect(String name, String content, int type, String notificationType) {
        // Formats the text exactly as the three-argument form does.
        return setNameWithBlurEffect(name, content, type);
    }

    public static String getcurrentlocaleofdevice(int type) {
        // The saved "APP_LANGUAGE" value wins; the device language is used only when none is
        // saved.
        String language = (String) PreferenceStore.getValue("", "APP_LANGUAGE");
        if (language == null || language.isEmpty()) language = Locale.getDefault().getLanguage();
        // Type 0 returns a field ready to append to a "^"-separated request URL, such as
        // "^LANGUAGE=ta", in the form constructApiUrlMap splits. Any other type returns the bare
        // code.
        return type == 0 ? "^LANGUAGE=" + language : language;
    }

    public static void changeLocale(String language, int save) {
        // Only save 1 stores the language, so the choice survives a restart through loadLocale.
        if (save == 1) PreferenceStore.putValue("APP_LANGUAGE", language);
        Locale locale = new Locale(language);
        // Changes both the JVM default locale and the resources of the application context.
        Locale.setDefault(locale);
        Configuration config = context().getResources().getConfiguration();
        config.setLocale(locale);
        // Views already showing text are not redrawn by this call; only text loaded later uses the
        // new locale.
        context().getResources().updateConfiguration(config, context().getResources().getDisplayMetrics());
    }

    public static void loadLocale() {
        String language = (String) PreferenceStore.getValue("", "APP_LANGUAGE");
        // Reapplies the saved language with save 0, so the same value is not written again.
        if (language != null && !language.isEmpty()) changeLocale(language, 0);
    }

    public static String convertDate(String epochSeconds) {
        // The input is a count of seconds as text, multiplied by 1000 to get milliseconds. It is
        // formatted in the device's time zone, so "0" gives "01-01-1970" only where the offset is
        // zero or positive. Non-numeric input throws NumberFormatException.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(Long.parseLong(epochSeconds) * 1000));
    }

    /** Seconds by which the first time is later than the second. */
    public static long compareTwoTimeStamps(Timestamp first, Timestamp second) {
        // Integer division truncates toward zero: a gap of 1500 ms gives 1, and -1500 ms gives -1.
        return (first.getTime() - second.getTime()) / 1000;
    }

    public static int convertDp(int dimenRes) {
        // Takes a dimension resource id, not a raw dp number, and returns its size in whole
        // pixels.
        return context().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getColorCodeFromString(int colorRes, Context context) {
        // colorRes is a color resource id; the result is the packed ARGB int.
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getDeviceDensity() {
        return String.valueOf(context().getResources().getDisplayMetrics().densityDpi);
    }

    public static void disableScreenshot(Activity activity) {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void transparentStatusbar(Activity activity) {
        // The layout flags let the content draw under the status bar, which then becomes
        // transparent.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void statusbartransparent(Activity activity, int lightIcons) {
        // This must run first, because setSystemUiVisibility there replaces the flags; the light
        // flag is then ORed onto that result.
        transparentStatusbar(activity);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status-bar icons, for use over a light
        // background.
        if (lightIcons == 1) activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int checkPermissions(Activity activity, String type) {
        return checkPermissions(activity, type, true);
    }

    /** Returns 1 when every permission the feature needs is granted; otherwise asks for the rest (when request) and returns 0. */
    public static int checkPermissions(Activity activity, String type, boolean request) {
        // The type strings are compared case-sensitively. An unknown type needs nothing and
        // returns 1; a null type throws.
        List<String> needed = new ArrayList<>();
        if (type.equals("VOICE") || type.equals("VIDEO")) needed.add(Manifest.permission.RECORD_AUDIO);
        if (type.equals("VIDEO") || type.equals("PHOTO") || type.equals("CAMERA")) needed.add(Manifest.permission.CAMERA);
        // From Android 13, gallery access uses READ_MEDIA_IMAGES in place of
        // READ_EXTERNAL_STORAGE.
        if (type.equals("PHOTO") || type.equals("STORAGE")) needed.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        if (type.equals("LOCATION")) needed.addAll(java.util.Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        permissionsList.clear();
        // Worked example: for "VIDEO" with only CAMERA missing, permissionsList becomes [CAMERA]
        // and the request below uses code 132.
        for (String permission : needed) if (!checkPermission(activity, permission)) permissionsList.add(permission);
        if (permissionsList.isEmpty()) return 1;
        // The request code depends only on type: STORAGE 129, VOICE or VIDEO 132, LOCATION 125,
        // and every other type 100. The user's answer comes back to the activity's
        // onRequestPermissionsResult with that code.
        if (request) ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[0]), type.equals("STORAGE") ? 129 : (type.equals("VOICE") || type.equals("VIDEO")) ? 132 : type.equals("LOCATION") ? 125 : 100);
        return 0;
    }

    public static void showPermissionpathpopup(Activity activity, String type) {
        // OK leads to this app's settings page; Cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(type + " permission is needed. Allow it in the app settings.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> settngsRedirection(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void settngsRedirection(Activity activity) {
        // The "package" URI with this app's package name opens this app's own details page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static int getpermissiondenycount(String permission) {
        // An unsaved key gives the default 0. A stored value that is not an Integer would fail
        // this cast.
        return (int) PreferenceStore.getValue(0, "DENY_" + permission);
    }

    public static void savepermissiondenycount(String permission) {
        // Read, add one, write back, under the key "DENY_" plus the permission name.
        PreferenceStore.putValue("DENY_" + permission, getpermissiondenycount(permission) + 1);
    }

    public static String getVoipMissedCallKey(String userId, String callType) {
        // Worked example: user "u1" and type "video" give "VOIP_MISSED_u1_video".
        return "VOIP_MISSED_" + userId + "_" + callType;
    }

    public static int getVoipNotifyId(String userId, String callType) {
        // Derives the notification id from the key's hashCode, so the same user and call type
        // always map to the same id.
        return getVoipMissedCallKey(userId, callType).hashCode();
    }

    public static void cancelVoipCallNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(VOIP_CHANNEL_TAG, 0);
    }

    public static void autoCancelVoipNotification(Context context) {
        // Runs the cancel on the main thread after 60000 ms, that is, one minute. The Handler is
        // not kept, so the delayed cancel cannot be withdrawn.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> cancelVoipCallNotification(context), 60000);
    }

    public static boolean isNotificationVisible(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any active notification of this app counts, not only VoIP ones. getActiveNotifications
        // needs API 23 or later.
        return manager.getActiveNotifications().length > 0;
    }

    /** Remembers the room of a call; false when the room was already seen. */
    public static boolean saveRtcRoomId(String roomId) {
        String rooms = (String) PreferenceStore.getValue("", "RTC_ROOM_IDS");
        // The ids are stored as "a,b," with a trailing comma, and a comma is added in front before
        // the check, so only whole ids match. With "12,3," stored, looking up "2" tests ",12,3,"
        // for ",2," and fails.
        if (("," + rooms).contains("," + roomId + ",")) return false;
        // The list keeps growing until removeRtcIdValues clears it.
        PreferenceStore.putValue("RTC_ROOM_IDS", rooms + roomId + ",");
        return true;
    }

    public static void removeRtcIdValues() {
        PreferenceStore.putValue("RTC_ROOM_IDS", "");
    }

    public static void setISAPPFOREGROUND(boolean foreground) {
        // Writes the AppState flag directly, so every reader of APP_IS_FORGRND sees the change.
        AppState.getInstance().APP_IS_FORGRND = foreground;
    }

    public static void exceptionHandle(Context context, Exception e, String where) {
        ExceptionTrack.getInstance().TrackLog(e);
    }

    public static void sendEIUserProperty(int eiExpFlag) {
        // trackFirebaseUserProperty takes the value first and the property name second.
        AnalyticsManager.trackFirebaseUserProperty(String.valueOf(eiExpFlag), "EIEXPFLAG");
    }

    public static void sendUserProperty() {
        AnalyticsManager.trackFirebaseUserProperty(AppState.getInstance().getMemberType(), "MEMBERTYPE");
    }

    public static void trackGA(Object messageType, Object day, Object landing, String category) {
        // The event label joins day and landing with "-", for example "3-home".
        AnalyticsManager.sendEvent(category, String.valueOf(messageType), day + "-" + landing);
    }

    /** Push services of the chat vendor are not part of this build. */
    public static void openGamooga(Context context, String type, String data) {
    }

    public static void openGamoogaChat(Context context, String type, String data, String from) {
        // FLAG_ACTIVITY_NEW_TASK lets any context start the chat page, which is
        // ExploreWebViewActivity with "frompage" set to "chatbot".
        context.startActivity(new Intent(context, com.seldenor.ExploreWebViewActivity.class).putExtra("frompage", "chatbot").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String registration_track(int stage, int action) {
        String matriId = AppState.getInstance().getMemberMatriID();
        // With no member id the result is "". Otherwise "<id>~<stage>~<action>" is encoded through
        // TextCodec.
        return matriId.isEmpty() ? "" : getEncryptText(matriId + "~" + stage + "~" + action);
    }

    public static void profilecratedForKeyFromvalue(String value) {
        for (ArrayClass option : getproflist(context())) {
            // The label is matched without regard to case. If nothing matches,
            // MemProfilecreatedfor is left unchanged; if several match, the last one wins.
            if (option.getValue().equalsIgnoreCase(value)) AppState.getInstance().MemProfilecreatedfor = option.getKey();
        }
    }

    public static void getppprefvalues() {
        // Reloads the partner-preference values from shared preferences with argument 0.
        AppState.getInstance().reinitializePPFromSharedPref(0);
    }

    public static void updateFilter() {
        // The stored value and the in-memory AppState value are reset together, so the two agree
        // after this call.
        PreferenceStore.putValue("CONTACTFILTER", 0);
        AppState.getInstance().contactfilter = 0;
    }

    public static void reset_preference(String photo, String hobbies, int horoscope, int uploadHoroscope, String eating, String drinking,
                                        String smoking, String fatherStatus, String motherStatus, String siblings) {
        // Each argument is written under its own preference key; nothing is validated or encoded
        // first.
        PreferenceStore.putValue("Photo_available", photo);
        PreferenceStore.putValue("Hobbieinterest", hobbies);
        PreferenceStore.putValue("Horoscope_available", horoscope);
        PreferenceStore.putValue("uploadHoroscope_available", uploadHoroscope);
        PreferenceStore.putValue("eating", eating);
        PreferenceStore.putValue("Drinking", drinking);
        PreferenceStore.putValue("Smoking", smoking);
        PreferenceStore.putValue("Father_Status", fatherStatus);
        PreferenceStore.putValue("Mother_Status", motherStatus);
        PreferenceStore.putValue("Sibling_Details", siblings);
    }

    public static int FillUserSelectedVal(ArrayClass selected, EditText field) {
        // The field shows the option's label, and the caller gets back its numeric key to store.
        field.setText(selected.getValue());
        return selected.getKey();
    }

    public static ArrayList<Integer> covertSubcastestringtoArray(String ids) {
        ArrayList<Integer> result = new ArrayList<>();
        // Splits on '~' or ','. Worked example: "3~5, 7" gives [3, 5, 7]. Non-numeric parts throw
        // NumberFormatException, and a null string throws.
        for (String id : ids.split("[~,]")) if (!id.trim().isEmpty()) result.add(Integer.parseInt(id.trim()));
        return result;
    }

    public static String getSubcasteValue(ArrayList<ChkBoxArrayClass> options, ArrayList<Integer> selectedIds) {
        // no sub-caste preference yet: nothing to send (the callers skip a null value)
        if (selectedIds == null) return null;
        StringBuilder ids = new StringBuilder();
        // Joins the ids with '~' in the list's order. Worked example: [3, 5] gives "3~5".
        for (Integer id : selectedIds) ids.append(ids.length() == 0 ? "" : "~").append(id);
        // An empty list gives "0", which is distinct from the null returned for a missing list.
        return ids.length() == 0 ? "0" : ids.toString();
    }

    public static String FindSubcasteValuesinArray(ArrayList<ChkBoxArrayClass> options, ArrayList<Integer> selectedIds) {
        StringBuilder names = new StringBuilder();
        for (ChkBoxArrayClass option : options) {
            // The names come out in the order of options, not of selectedIds, separated by ", ".
            if (selectedIds.contains(option.key)) names.append(names.length() == 0 ? "" : ", ").append(option.Value);
        }
        return names.toString();
    }

    public static LinkedHashMap<Integer, String> getEditProfileHeightArr() {
        LinkedHashMap<Integer, String> heights = new LinkedHashMap<>();
        // Inches 48 to 84 give 37 entries keyed 1 to 37. Key 1 is "4 Ft 0 In / 122 Cms" (48 × 2.54
        // = 121.92, rounded), and key 17 (64 inches) is "5 Ft 4 In / 163 Cms".
        for (int inches = 48, key = 1; inches <= 84; inches++, key++) {
            heights.put(key, (inches / 12) + " Ft " + (inches % 12) + " In / " + Math.round(inches * 2.54) + " Cms");
        }
        return heights;
    }

    public static String[] getHeightArray() {
        // The labels are in key order, so array index i holds key i + 1.
        return getEditProfileHeightArr().values().toArray(new String[0]);
    }

    public static ArrayList<ArrayClass> getHeightlist(int fromKey) {
        ArrayList<ArrayClass> list = new ArrayList<>();
        // fromKey is inclusive; any value of 1 or less returns all 37 heights.
        for (Map.Entry<Integer, String> height : getEditProfileHeightArr().entrySet()) if (height.getKey() >= fromKey) list.add(new ArrayClass(height.getKey(), height.getValue()));
        return list;
    }

    public static LinkedHashMap<String, Integer> getHeightByKey() {
        // Uses type 0, the labels with a trailing space.
        return getHeightByKey(0);
    }

    /** Height labels to keys; type 1 writes the feet-and-inches part with "-" in place of spaces ("5-Ft-4-In"), type 0 with the trailing space the partner-preference form looks them up with. */
    public static LinkedHashMap<String, Integer> getHeightByKey(int type) {
        LinkedHashMap<String, Integer> keys = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> height : getEditProfileHeightArr().entrySet()) keys.put(type == 1 ? height.getValue().split(" / ")[0].replace(" ", "-") : height.getValue() + " ", height.getKey());
        return keys;
    }

    public static LinkedHashMap<String, String> sortHashMapByValues(Map<String, String> map) {
        List<Map.Entry<String, String>> entries = new ArrayList<>(map.entrySet());
        // Sorts by value without regard to case. List.sort is stable, so equal values keep their
        // input order, and the keys are carried along unchanged.
        entries.sort(Map.Entry.comparingByValue(String.CASE_INSENSITIVE_ORDER));
        LinkedHashMap<String, String> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : entries) sorted.put(entry.getKey(), entry.getValue());
        return sorted;
    }

    private static ArrayList<ArrayClass> options(String... values) {
        ArrayList<ArrayClass> list = new ArrayList<>();
        // Keys are assigned from 1 in the order the labels are given.
        for (int i = 0; i < values.length; i++) list.add(new ArrayClass(i + 1, values[i]));
        return list;
    }

    public static ArrayList<ArrayClass> getproflist(Context context) {
        // The keys the registration pages switch on: 1 myself, 8 son, 9 daughter, 10 brother, 11 sister, 4 relative, 5 friend.
        ArrayList<ArrayClass> list = new ArrayList<>();
        int[] keys = {1, 8, 9, 10, 11, 4, 5};
        String[] values = {"Myself", "Son", "Daughter", "Brother", "Sister", "Relative", "Friend"};
        for (int i = 0; i < keys.length; i++) list.add(new ArrayClass(keys[i], values[i]));
        return list;
    }

    public static ArrayList<ArrayClass> getemployedin(Context context) {
        // Keys run from 1 (Government/PSU) to 6 (Not Working).
        return options("Government/PSU", "Private", "Business", "Defence", "Self Employed", "Not Working");
    }

    public static ArrayList<ArrayClass> getcontactpreference(Context context) {
        // Keys run from 1 (Anyone can contact) to 3 (Only members matching my preference).
        return options("Anyone can contact", "Only premium members", "Only members matching my preference");
    }

    public static ArrayList<ArrayClass> getAbuseArray() {
        // Keys run from 1 (Fake profile) to 9 (Other).
        return options("Fake profile", "Offensive content", "Asking for money", "Already married",
                "Phone number is wrong", "Misleading profile details", "Phone number is not reachable",
                "Phone number belongs to someone else", "Other");
    }

    public static ArrayList<ArrayClass> frequentOccupationList(Context context, String gender) {
        ArrayList<ArrayClass> list = new ArrayList<>();
        // The top professions come grouped by gender ("M", "F"): the member's group is offered first.
        Set<Map.Entry<String, LinkedHashMap<String, String>>> top = LocalData.getDynamicArray(context, LocalData.DYN_ARRAY_TOPPROFESSIONLIST_INDEX, null, true);
        // A missing table gives an empty list. Only the group whose key matches gender, ignoring
        // case, is added; the other groups are not added at all.
        if (top != null) for (Map.Entry<String, LinkedHashMap<String, String>> group : top) {
            if (!group.getKey().equalsIgnoreCase(gender)) continue;
            // Keys are parsed as ints, so a non-numeric key throws NumberFormatException.
            for (Map.Entry<String, String> entry : group.getValue().entrySet()) list.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
        }
        return list;
    }

    public static boolean isAncestralMotherTongue(Context context, int motherTongue) {
        Set<Map.Entry<String, String>> tongues = LocalData.getDynamicArray(context, LocalData.DYN_ARRAY_ANCESTRALMOTHERTONGUE_INDEX, null, true);
        if (tongues == null) return false;
        // Compares the table's string keys with the decimal text of motherTongue; a missing table
        // gives false.
        for (Map.Entry<String, String> entry : tongues) if (entry.getKey().equals(String.valueOf(motherTongue))) return true;
        return false;
    }

    public static boolean checkAncestralVisibility(Context context) {
        // Checks the member's own mother tongue, held in AppState.MotherTongueValue.
        return isAncestralMotherTongue(context, AppState.getInstance().MotherTongueValue);
    }

    public static SparseArray<String> loadAncestraloriginList(Context context) {
        SparseArray<String> origins = new SparseArray<>();
        Set<Map.Entry<String, String>> entries = LocalData.getDynamicArray(context, LocalData.DYN_ARRAY_ANCESTRALORIGIN_INDEX, null, true);
        // Keys are parsed as ints, so a non-numeric key throws; a missing table gives an empty
        // array.
        if (entries != null) for (Map.Entry<String, String> entry : entries) origins.put(Integer.parseInt(entry.getKey()), entry.getValue());
        return origins;
    }

    /** The domains of each mother tongue (the app's DOMAINMAP: Tamil 1, Malayalam 3, Hindi 5). */
    public static void addvaluetoMap() {
        // Calling this again simply overwrites the same three keys.
        MotherTongueDomainForGothra.put(47, new int[] {1});
        MotherTongueDomainForGothra.put(31, new int[] {3});
        MotherTongueDomainForGothra.put(10, new int[] {5});
    }

    /** The castes of each domain that have gothras. */
    public static void createDomainList() {
        // All three domains share the casteHavingGothra array.
        DomainGothra.put(1, casteHavingGothra);
        DomainGothra.put(3, casteHavingGothra);
        DomainGothra.put(5, casteHavingGothra);
    }

    private static String copyToInternal(Context context, Uri uri, String name) {
        // The copy is written to the app's private files directory under the given name. A file
        // that already has that name is overwritten.
        File target = new File(context.getFilesDir(), name);
        // The stream from openInputStream may be null; the resulting NullPointerException is
        // caught below and turns into "".
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
            // On success the absolute path is returned; on any failure the result is "".
            return target.getAbsolutePath();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return "";
        }
    }

    public static String copyGalleryImageoInternalStorage(Context context, Uri uri) {
        // The file name comes from the current milliseconds, so two copies with the same prefix in
        // the same millisecond share a name, and the second overwrites the first.
        return copyToInternal(context, uri, "gallery_" + System.currentTimeMillis() + ".jpg");
    }

    public static String copyCameraImageoInternalStorage(Context context, Uri uri) {
        return copyToInternal(context, uri, "camera_" + System.currentTimeMillis() + ".jpg");
    }

    public static String copyPDFToInternalStorage(Context context, Uri uri) {
        return copyToInternal(context, uri, "document_" + System.currentTimeMillis() + ".pdf");
    }

    public static void deleteOldVideos(Context context, String folder) {
        // listFiles returns null when the folder is missing, and then nothing is deleted. Only
        // entries directly in the folder are removed; a subfolder that still holds files stays,
        // because File.delete fails on it.
        File[] files = new File(context.getFilesDir(), folder).listFiles();
        if (files != null) for (File file : files) file.delete();
    }

    public static void deleteOldTrimVideos(Context context) {
        // Clears the "TrimVideos" folder under the app's files directory.
        deleteOldVideos(context, "TrimVideos");
    }
}
