/*
 * Gathers helpers behind a lazily created singleton; the only state it keeps is the ringtone that
 * startRingTone starts and stopRingTone stops. Calls that are given no context use the application
 * context from BmAppstate. Dates move between three forms, the server's "yyyy-MM-dd HH:mm:ss"
 * text, epoch seconds and epoch milliseconds, and each method expects one of them. Values for
 * requests go through TextCodec and then URL encoding, and callSubmitRatingAPI builds and queues
 * the rating request 1411.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.registration.LocalData;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Device and form helpers: network state, toasts, keyboard, validation, dates and the encodings
 * used in requests.
 */
public class Config {

    private static Config instance;
    private Ringtone ringtone;

    /**
     * synchronized keeps two threads from each creating an instance on the first call.
     */
    public static synchronized Config getInstance() {
        if (instance == null) instance = new Config();
        return instance;
    }

    /**
     * Returns the application context, so these helpers need no Activity.
     */
    private static Context context() {
        return BmAppstate.getInstance().getContext();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no service or no active network the result is false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** With showToast, also tells the member when there is no connection. */
    public boolean isNetworkAvailable(boolean showToast) {
        boolean available = isNetworkAvailable();
        // The toast appears only when offline and when it was asked for.
        if (!available && showToast) Toast.makeText(context(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
        return available;
    }

    public void reportNetworkProblem(int... errors) {
        AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", Constants.str_ExURL);
    }

    public void reportNetworkProblem(Context context, String requestCode) {
        AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", requestCode);
    }

    public void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void toast(Context context, int message) {
        toast(context, message, Toast.LENGTH_SHORT, 0);
    }

    public void toast(Context context, int message, int duration, int unused) {
        Toast.makeText(context, message, duration).show();
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Nothing happens when no view has focus.
        if (focus != null) hideKeyboard(focus);
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles, so a keyboard that is already showing is hidden.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public String bmUrlEncode(String value) {
        try {
            // null is encoded as an empty string, and spaces become +, so "a b&c" gives "a+b%26c".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }

    public String bmUrlDecode(String value) {
        try {
            // + decodes to a space, the reverse of bmUrlEncode.
            return URLDecoder.decode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String setEncrypt(String value) throws UnsupportedEncodingException {
        // The TextCodec output is URL-encoded so it can sit in a query string.
        return URLEncoder.encode(TextCodec.encode(value), "UTF-8");
    }

    public String encryptmymobilenumber(String value, String unused) {
        return TextCodec.encode(value);
    }

    public String getDecryptedPhoneDetails(String value) {
        return TextCodec.decode(value);
    }

    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing id gives an empty string.
        return id != null ? id : "";
    }

    public int getDeviceWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public int versionCode() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            // If the package lookup fails, the built-in Constants.APPVERSIONCODE is used.
            return Constants.APPVERSIONCODE;
        }
    }

    /** The message of a server error code: the string resource "error&lt;code&gt;", or a general one. */
    public String DisplayError(Context context, int errorCode, String fallback) {
        return DisplayErrorString(context, String.valueOf(errorCode), fallback);
    }

    public String DisplayErrorString(Context context, Object errorCode, String fallback) {
        // Code 404 looks up the resource error404; getIdentifier returns 0 when there is no such
        // resource.
        int id = context.getResources().getIdentifier("error" + errorCode, "string", context.getPackageName());
        if (id != 0) return context.getString(id);
        // Next comes a non-empty fallback, and last the common_error_msg resource.
        if (fallback != null && !fallback.isEmpty()) return fallback;
        return context.getString(context.getResources().getIdentifier("common_error_msg", "string", context.getPackageName()));
    }

    public Bundle CompressImage(ImageView view) {
        Bundle bundle = new Bundle();
        // A null view, or a drawable that is not a BitmapDrawable, leaves the bundle empty.
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 70, out);
            bundle.putByteArray("image", out.toByteArray());
        }
        return bundle;
    }

    public void startSmsReceiver(Context context) {
        SmsRetriever.getClient(context).startSmsRetriever();
    }

    public boolean ValidMatriId(String matriId) {
        // One to four letters, then three to nine digits, after trimming: "AB1234" passes, while
        // "ABCDE123" and "A12" fail.
        return matriId != null && Pattern.matches("[A-Za-z]{1,4}[0-9]{3,9}", matriId.trim());
    }

    public boolean ValidEmailId(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public boolean ValidMobileNumber(String mobile) {
        // Digits only, six to fifteen of them after trimming, so a leading + fails.
        return mobile != null && Pattern.matches("[0-9]{6,15}", mobile.trim());
    }

    public boolean ValidPassword(String password) {
        // Only the length is checked.
        return password != null && password.length() >= 6;
    }

    /** True when the number is too short or too long to be a mobile number. */
    public boolean checkMobileNoFormat(String mobile) {
        // The sense is reversed: true means invalid. Only the length is tested, without trimming,
        // and the digits are not checked.
        return mobile == null || mobile.length() < 6 || mobile.length() > 15;
    }

    public String validateCard(String number) {
        // Prefixes are tried in order and the first match wins: "37…" gives AmeX, "4…" Visa,
        // "51"–"55" or "22"–"27" Master, "60", "65", "81", "82" or "508" RuPay, and anything else
        // Other.
        if (number.startsWith("34") || number.startsWith("37")) return "AmeX";
        if (number.startsWith("4")) return "Visa";
        if (number.matches("5[1-5].*|2[2-7].*")) return "Master";
        if (number.matches("60.*|65.*|81.*|82.*|508.*")) return "RuPay";
        return "Other";
    }

    private String format(String date, String pattern) {
        try {
            // The input must follow the server form; a string that does not parse is returned
            // unchanged, and null becomes empty.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date == null ? "" : date;
        }
    }

    public String getDate(String date) {
        return format(date, "dd MMM yyyy");
    }

    /** Formats a time in seconds. */
    public String getDate(long seconds) {
        // The seconds are multiplied by 1000 for Date, and the device's time zone applies.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(seconds * 1000));
    }

    public String InbroundOfDate(String date) {
        return format(date, "dd MMM");
    }

    /** Formats a time in milliseconds as the hour of day. */
    public String roundOfDate(String millis) {
        // The argument is in milliseconds; a non-numeric value throws NumberFormatException, which
        // is not caught here.
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(Long.parseLong(millis)));
    }

    /** Formats a server time in seconds. */
    public String ServerTimeFormat(String seconds) {
        // Turns seconds into the server's text form, in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(Long.parseLong(seconds) * 1000));
    }

    public boolean bouncedEmailCheck(Activity activity) {
        // Only the stored value "1" counts as bounced.
        return "1".equals(PreferenceStore.getValue("", "BOUNCEDEMAIL"));
    }

    public void updateMemberStatusInShared(Object status, Context context) {
        // String.valueOf turns null into "null".
        PreferenceStore.putValue("Member_Status", String.valueOf(status));
    }

    public void saveShortList2EIDate() {
        // Stores today's date in the yyyy-MM-dd form.
        PreferenceStore.putValue("SHORTLIST2EIDATE", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
    }

    public void EINotify(String image, String name) {
        AnalyticsManager.sendEvent("EI", "Notify", name);
    }

    public void callSubmitRatingAPI(boolean mwpSearch, BmApiInterface api, int rating, ApiResponseListener listener, String... feedback) {
        // When offline, no request is sent and the listener hears nothing.
        if (!isNetworkAvailable()) return;
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // The text is the prefix, @ and the matri id, then gender, time and rating joined by |_|,
        // plus the first feedback when one is given. Rating 4 without feedback ends in "|_|4"; any
        // further feedback values are dropped.
        String text = (mwpSearch ? "MWPSRCH" : "DAILY") + "@" + AppState.getInstance().getMemberMatriID() + "|_|"
                + AppState.getInstance().getMemberGender() + "|_|" + date + "|_|" + rating + (feedback.length > 0 ? "|_|" + feedback[0] : "");
        ArrayMap<String, String> params = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1411, new String[]{text}));
        // The listener gets the answer under 1411; the first argument joins Constants.CAPITAL and
        // APPVERSIONCODE with ~.
        ApiClient.getInstance().enqueueRequest(api.LtratingCapture(Constants.CAPITAL + "~" + Constants.APPVERSIONCODE, params), listener, 1411);
    }

    /** The regional domains by id (the DOMAINMAP reference list maps each mother tongue to one of these ids). */
    public Map<Integer, String> domain_name() {
        Map<Integer, String> domains = new HashMap<>();
        String[] names = {"tamil", "telugu", "kerala", "kannada", "hindi", "marathi", "bengali", "gujarati", "punjabi", "oriya", "urdu"};
        // Ids start at 1: 1 is tamil and 11 is urdu.
        for (int i = 0; i < names.length; i++) domains.put(i + 1, names[i]);
        return domains;
    }

    public String employedin_array_value(int key) {
        // The first option whose key matches wins; no match gives an empty string.
        for (ArrayClass option : Constants.getemployedin(context())) if (option.getKey() == key) return option.getValue();
        return "";
    }

    public void unbindDrawables(View view) {
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        // AdapterView does not support removeAllViews, so its children are left in place.
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            // Children are unbound depth-first before the group is emptied.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) unbindDrawables(((ViewGroup) view).getChildAt(i));
            ((ViewGroup) view).removeAllViews();
        }
    }

    public void startRingTone(Context context) {
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // getRingtone can return null, in which case nothing plays.
        if (ringtone != null) ringtone.play();
    }

    public void stopRingTone(Context context) {
        // Stops the ringtone kept from the last startRingTone call.
        if (ringtone != null) ringtone.stop();
    }
}
