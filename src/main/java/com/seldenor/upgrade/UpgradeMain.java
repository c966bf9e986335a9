/*
 * Shows a loading screen that fetches payment package data and then sends the user on to the next
 * payment screen. onCreate copies the launch extras into fields. If a web-apps base URL is set, it
 * forwards to WebAppsActivity with a URL-encoded JSON of landing details. Otherwise it posts a
 * delayed package request whose outcome arrives in onReceiveResult or onReceiveError. The success
 * handler copies response flags into the static PaymentConfig and AppState singletons, then uses
 * the saved extras and the ENABLESEGMENT preference to choose among ChooseUpgradePackages,
 * WebViewActivity and PaymentOptions before finishing. onCreate also sets
 * PaymentConfig.countryCode from two lookup tables, and tapping the error screen repeats the
 * request.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.ApiClient;
import RetrofitBase.StringUtils;
import RetrofitBase.AnalyticsConsumer;
import Util.AppHelper;
import webservice.ApiUrlBuilder;
import storage.PreferenceStore;
import request_type.PaymentConfig;
import parser.PackageResponse;
import parser.RatingBarDetail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegistrationProfileDetails;
import com.seldenor.view.webapps.WebAppsActivity;
import com.gamooga.livechat.client.n;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UpgradeMain extends BaseActivity implements View.OnClickListener, ApiResponseListener {

    private final static String TAG = LogBuilder.makeLogTag("UpgradeMain");
    /**
     * Launch-extra values that stay 0 when the extra is absent; msgtype, landing and toi_enable
     * choose the request variant, and the two promo flags are later copied onto an outgoing
     * intent.
     */
    private int msgtype, landing, toi_enable, elite_promo_enable, assisted_promo_enable,bywhom;
    private int enableSegment;
    /**
     * value defaults to "" and is compared against "" and "1" after a successful response; Source
     * becomes null when the "source" extra is missing, and that null is then passed as a URL
     * parameter.
     */
    private String value = "", Source = "", dashboard_slot10;
    private boolean regsource = false;
    /**
     * Main-thread Handler used to run the package request 500 ms later, both from onCreate and
     * from the retry tap.
     */
    private final Handler handler = new Handler();
    private LinearLayout upgradeProgressbar, upgrade_error_screen;
    private TextView try_again_text_view1;
    /**
     * Holds the most recently parsed package response; each result callback replaces it.
     */
    private PackageResponse pymnt_obj;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * The activity itself, captured so the anonymous Runnables can pass it to enqueueRequest as
     * the result listener.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Package id from the RETRY_PKG_ID extra; any nonzero value takes priority both in the
     * web-apps landing JSON and in the targetPackage extra for ChooseUpgradePackages.
     */
    private int RETRY_PKG_ID;
    private RatingBarDetail ratingDet;
    private String paymentMode = "";
    /**
     * Defaults to 1 and is overwritten only when extras exist; it is always written into the
     * web-apps JSON.
     */
    private int InApp = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and the method returns true for every key, so all key
        // events are reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // The exit confirmation appears only when exactly one fragment back-stack entry is
            // counted after super.onKeyDown has run.
            if (count == 1)
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
        }
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the launch intent has no extras at all, every field keeps its declared default, for
        // example InApp 1 and value "".
        if (getIntent().getExtras() != null) {
            value = getIntent().getExtras().getString("value", "");
            Source = getIntent().getExtras().getString("source");
            regsource = getIntent().getExtras().getBoolean("parentreg", false);
            msgtype = getIntent().getExtras().getInt("msgtype", 0);
            elite_promo_enable = getIntent().getExtras().getInt("elitepromo", 0);
            landing = getIntent().getExtras().getInt("landing", 0);
            assisted_promo_enable = getIntent().getExtras().getInt("asistedpromo", 0);
            toi_enable = getIntent().getExtras().getInt("toipayment", 0);
            dashboard_slot10 = getIntent().getStringExtra("dashboard_assisted");
            RETRY_PKG_ID = getIntent().getExtras().getInt("RETRY_PKG_ID", 0);
            InApp=getIntent().getExtras().getInt("InApp",1);
            // paymentMode is replaced only when the extra is present, so it never becomes null and
            // the later equalsIgnoreCase("") check stays valid.
            if(getIntent().hasExtra("paymentMode")) {
                paymentMode=getIntent().getExtras().getString("paymentMode","");
            }
            ratingDet = (RatingBarDetail) getIntent().getSerializableExtra("ratingBar");
            bywhom = getIntent().getExtras().getInt("bywhom", 0);
        }

        // When a web-apps base URL is configured, the payment flow moves to WebAppsActivity and
        // this activity finishes. Execution still continues through the rest of onCreate after
        // finish(), so the layout and the country setup below still run, while the delayed
        // package request is skipped.
        String webAppsBaseUrl = AppState.getInstance().getWebAppsBaseUrl();
        if (!webAppsBaseUrl.equals("")) {
            PreferenceStore.getInstance();
            // A stored package id saved under "UpgradePackageIDForPay"; 0 here means no fallback
            // package for the landing JSON.
            int fposseg_pkgid = (Integer) PreferenceStore.getValue(0, "UpgradePackageIDForPay");
            {
                try {

                    String URL = "";
                    JSONObject data = new JSONObject();
                    data.put("InApp", InApp);
                    // "landing" is added only for a non-empty paymentMode, so an absent extra
                    // leaves the key out of the JSON.
                    if(!paymentMode.equalsIgnoreCase("")) {
                        data.put("landing", paymentMode);
                    }
                    // LandingPackageId priority: a nonzero RETRY_PKG_ID first, then the PackageId
                    // string extra, then the stored id. For example, with RETRY_PKG_ID 0, no
                    // PackageId extra and a stored id of 7, the JSON gets LandingPackageId 7.
                    if (RETRY_PKG_ID != 0) {
                        data.put("LandingPackageId", RETRY_PKG_ID);
                    } else if (getIntent() != null && getIntent().getStringExtra("PackageId") != null) {
                        data.put("LandingPackageId", getIntent().getStringExtra("PackageId"));
                    } else if( fposseg_pkgid!=0 ){
                        data.put("LandingPackageId", fposseg_pkgid);
                    }
                    if (getIntent() != null && getIntent().getStringExtra("LandingSection") != null) {
                        data.put("LandingSection", getIntent().getStringExtra("LandingSection"));
                    }
                    if (regsource) {
                        data.put("FromRegistration", "1");
                    }
                    // Builds base + "/5/" + the URL-encoded JSON text + "/", so every landing
                    // field reaches the web app as one path segment instead of separate query
                    // parameters.
                    URL = webAppsBaseUrl + "/" + 5 + "/" + Config.getInstance().bmUrlEncode(data.toString()) + "/";
                    Intent webApps_intent = new Intent(getApplicationContext(), WebAppsActivity.class);
                    webApps_intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_PAYMENT);
                    webApps_intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, URL);
                    webApps_intent.putExtra("bywhom", bywhom);
                    startActivity(webApps_intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // onResume finishes the activity whenever this flag is true, and onResume always runs
        // after onCreate, so the flag is cleared here to keep an old true value from closing the
        // screen at once.
        AppState.getInstance().doorstep_confirmed = false;
        setContentView(R.layout.upgrade_container);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // Looks up the framework's "up" view id by name; on devices where that id or view is
        // missing, the default back arrow is left as it is.
        int backId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (backId > 0) {
            ImageView backImage = findViewById(backId);
            if (backImage != null) {
                backImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        if (regsource) {
            setToolbarTitle("PREMIUM MEMBERSHIP", new String[0]);

            // When either registration flag is 1, the onboarding entry hides the up button so the
            // user cannot navigate back.
            if (AppState.getInstance().registration_flag == 1 || AppState.getInstance().frommobverifyskip == 1) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            GAVariables.EVENT_PRE_ACTION = "PaymentOnBoarding";
        } else {
            setToolbarTitle(getString(R.string.member_packages), new String[0]);
        }
        // Runs only once per AppState instance, because isGamoogaCalled is set right after the
        // call, and only when frommobverifyskip is 1 and a member id exists.
        if (AppState.getInstance().frommobverifyskip == 1 && !AppState.getInstance().isGamoogaCalled && !AppState.getInstance().getMemberMatriID().equals("")) {
            n.k.a(BmAppstate.getInstance().getContext(), AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(), AppState.getInstance().getMemberMatriID());
            AppState.getInstance().isGamoogaCalled = true;
        }
        // Hides the up button on every entry path, whatever the branches above set.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        upgradeProgressbar = findViewById(R.id.upgradeProgressbar);
        upgrade_error_screen = findViewById(R.id.upgrade_error_screen);
        try_again_text_view1 = findViewById(R.id.try_again_text_view1);
        upgrade_error_screen.setOnClickListener(this);
        PreferenceStore.getInstance();
        // Segment mode from preferences: 0 opens ChooseUpgradePackages after a successful
        // response, 1 can open WebViewActivity instead.
        enableSegment = (Integer) PreferenceStore.getValue(0, "ENABLESEGMENT");
        // Without a network nothing is requested and no error screen is shown here, so the layout
        // stays as inflated.
        if (Config.getInstance().isNetworkAvailable() && !isFinishing()) {
            upgradeProgressbar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                public void run() {
                    StringUtils.putBundleString("urlConstant", "payments");
                    // The branches are checked in order, so msgtype 6 with landing 13 uses the
                    // OTHERPAYSOURCE variant even when toi_enable is also 1.
                    if ((msgtype == 6 && (landing == 2 || landing == 13)))
                    {
                        StringBuilder builder = new StringBuilder();
                        // The first call argument is what appendMatriId writes with the "~"
                        // separator, followed by Constants.APPVERSIONCODE; all three branches
                        // build it the same way.
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(builder.append( Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", Source})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
                    }
                    else if(toi_enable == 1)
                    {
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        // The 1375 code passed here and to enqueueRequest is the same value
                        // onReceiveResult checks to choose the direct PaymentOptions path.
                        Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(builder.append( Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1375, new String[]{Source})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1375);
                    }
                    else
                    {
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        // The default variant sends regsource as the text "true" or "false"
                        // together with Source.
                        Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(builder.append( Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{String.valueOf(regsource), Source})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
                    }
                }
            }, 500);
        }

        // country id -> lowercase ISO country code
        final SimpleArrayMap<String, String> country_code_map = new ArrayMap<>();
        country_code_map.put("1", "af");
        country_code_map.put("2", "al");
        country_code_map.put("3", "dz");
        country_code_map.put("4", "as");
        country_code_map.put("5", "ad");
        country_code_map.put("6", "ao");
        country_code_map.put("7", "ai");
        country_code_map.put("8", "aq");
        country_code_map.put("9", "ag");
        country_code_map.put("10", "ar");
        country_code_map.put("11", "am");
        country_code_map.put("12", "aw");
        country_code_map.put("13", "au");
        country_code_map.put("14", "at");
        country_code_map.put("15", "az");
        country_code_map.put("16", "bs");
        country_code_map.put("17", "bh");
        country_code_map.put("18", "bd");
        country_code_map.put("19", "bb");
        country_code_map.put("20", "by");
        country_code_map.put("21", "be");
        country_code_map.put("22", "bz");
        country_code_map.put("23", "bj");
        country_code_map.put("24", "bm");
        country_code_map.put("25", "bt");
        country_code_map.put("26", "bo");
        country_code_map.put("27", "ba");
        country_code_map.put("28", "bw");
        country_code_map.put("29", "bv");
        country_code_map.put("30", "br");
        country_code_map.put("31", "io");
        country_code_map.put("32", "vg");
        country_code_map.put("33", "bn");
        country_code_map.put("34", "bg");
        country_code_map.put("35", "bf");
        country_code_map.put("36", "bi");
        country_code_map.put("37", "kh");
        country_code_map.put("38", "cm");
        country_code_map.put("39", "ca");
        country_code_map.put("40", "cv");
        country_code_map.put("41", "ky");
        country_code_map.put("42", "cf");
        country_code_map.put("43", "td");
        country_code_map.put("44", "cl");
        country_code_map.put("45", "cn");
        country_code_map.put("46", "cx");
        country_code_map.put("47", "cc");
        country_code_map.put("48", "co");
        country_code_map.put("49", "km");
        country_code_map.put("50", "cg");
        country_code_map.put("51", "ck");
        country_code_map.put("52", "cr");
        country_code_map.put("53", "hr");
        country_code_map.put("54", "cu");
        country_code_map.put("55", "cy");
        country_code_map.put("56", "cz");
        country_code_map.put("57", "dk");
        country_code_map.put("58", "dj");
        country_code_map.put("59", "dm");
        country_code_map.put("60", "do");
        country_code_map.put("61", "tp");
        country_code_map.put("62", "ec");
        country_code_map.put("63", "eg");
        country_code_map.put("64", "sv");
        country_code_map.put("65", "gq");
        country_code_map.put("66", "er");
        country_code_map.put("67", "ee");
        country_code_map.put("68", "et");
        country_code_map.put("69", "fk");
        country_code_map.put("70", "fo");
        country_code_map.put("71", "fj");
        country_code_map.put("72", "fi");
        country_code_map.put("73", "fr");
        country_code_map.put("74", "gf");
        country_code_map.put("75", "pf");
        country_code_map.put("76", "tf");
        country_code_map.put("77", "ga");
        country_code_map.put("78", "gm");
        country_code_map.put("79", "ge");
        country_code_map.put("80", "de");
        country_code_map.put("81", "gh");
        country_code_map.put("82", "gi");
        country_code_map.put("83", "gr");
        country_code_map.put("84", "gl");
        country_code_map.put("85", "gd");
        country_code_map.put("86", "gp");
        country_code_map.put("87", "gu");
        country_code_map.put("88", "gt");
        country_code_map.put("89", "gn");
        country_code_map.put("90", "gw");
        country_code_map.put("91", "gy");
        country_code_map.put("92", "ht");
        country_code_map.put("93", "hm");
        country_code_map.put("94", "hn");
        country_code_map.put("95", "hk");
        country_code_map.put("96", "hu");
        country_code_map.put("97", "is");
        country_code_map.put("98", "in");
        country_code_map.put("99", "id");
        country_code_map.put("100", "ir");
        country_code_map.put("101", "iq");
        country_code_map.put("102", "ie");
        country_code_map.put("103", "il");
        country_code_map.put("104", "it");
        country_code_map.put("105", "ci");
        country_code_map.put("106", "jm");
        country_code_map.put("107", "jp");
        country_code_map.put("108", "jo");
        country_code_map.put("109", "kz");
        country_code_map.put("110", "ke");
        country_code_map.put("111", "ki");
        country_code_map.put("112", "kp");
        country_code_map.put("113", "kr");
        country_code_map.put("114", "kw");
        country_code_map.put("115", "kg");
        country_code_map.put("116", "la");
        country_code_map.put("117", "lv");
        country_code_map.put("118", "lb");
        country_code_map.put("119", "ls");
        country_code_map.put("120", "lr");
        country_code_map.put("121", "ly");
        country_code_map.put("122", "li");
        country_code_map.put("123", "lt");
        country_code_map.put("124", "lu");
        country_code_map.put("125", "mo");
        country_code_map.put("126", "mk");
        country_code_map.put("127", "mg");
        country_code_map.put("128", "mw");
        country_code_map.put("129", "my");
        country_code_map.put("130", "mv");
        country_code_map.put("131", "ml");
        country_code_map.put("132", "mt");
        country_code_map.put("133", "mh");
        country_code_map.put("134", "mq");
        country_code_map.put("135", "mr");
        country_code_map.put("136", "mu");
        country_code_map.put("137", "yt");
        country_code_map.put("138", "mx");
        country_code_map.put("139", "fm");
        country_code_map.put("140", "md");
        country_code_map.put("141", "mc");
        country_code_map.put("142", "mn");
        country_code_map.put("143", "ms");
        country_code_map.put("144", "ma");
        country_code_map.put("145", "mz");
        country_code_map.put("146", "mm");
        country_code_map.put("147", "na");
        country_code_map.put("148", "nr");
        country_code_map.put("149", "np");
        country_code_map.put("150", "nl");
        country_code_map.put("151", "an");
        country_code_map.put("152", "nc");
        country_code_map.put("153", "nz");
        country_code_map.put("154", "ni");
        country_code_map.put("155", "ne");
        country_code_map.put("156", "ng");
        country_code_map.put("157", "nu");
        country_code_map.put("158", "nf");
        country_code_map.put("159", "mp");
        country_code_map.put("160", "no");
        country_code_map.put("161", "om");
        country_code_map.put("162", "pk");
        country_code_map.put("163", "pw");
        country_code_map.put("164", "pa");
        country_code_map.put("165", "pg");
        country_code_map.put("166", "py");
        country_code_map.put("167", "pe");
        country_code_map.put("168", "ph");
        country_code_map.put("169", "pn");
        country_code_map.put("170", "pl");
        country_code_map.put("171", "pt");
        country_code_map.put("172", "pr");
        country_code_map.put("173", "qa");
        country_code_map.put("174", "re");
        country_code_map.put("175", "ro");
        country_code_map.put("176", "ru");
        country_code_map.put("177", "rw");
        country_code_map.put("178", "gs");
        country_code_map.put("179", "kn");
        country_code_map.put("180", "lc");
        country_code_map.put("181", "vc");
        country_code_map.put("182", "ws");
        country_code_map.put("183", "sm");
        country_code_map.put("184", "st");
        country_code_map.put("185", "sa");
        country_code_map.put("186", "sn");
        country_code_map.put("187", "sc");
        country_code_map.put("188", "sl");
        country_code_map.put("189", "sg");
        country_code_map.put("190", "sk");
        country_code_map.put("191", "si");
        country_code_map.put("192", "so");
        country_code_map.put("193", "za");
        country_code_map.put("194", "es");
        country_code_map.put("195", "lk");
        country_code_map.put("196", "sh");
        country_code_map.put("197", "pm");
        country_code_map.put("198", "sd");
        country_code_map.put("199", "sr");
        country_code_map.put("200", "sj");
        country_code_map.put("201", "sz");
        country_code_map.put("202", "se");
        country_code_map.put("203", "ch");
        country_code_map.put("204", "sy");
        country_code_map.put("205", "tw");
        country_code_map.put("206", "tj");
        country_code_map.put("207", "tz");
        country_code_map.put("208", "th");
        country_code_map.put("209", "tg");
        country_code_map.put("210", "tk");
        country_code_map.put("211", "to");
        country_code_map.put("212", "tt");
        country_code_map.put("213", "tn");
        country_code_map.put("214", "tr");
        country_code_map.put("215", "tm");
        country_code_map.put("216", "tc");
        country_code_map.put("217", "tv");
        country_code_map.put("218", "ug");
        country_code_map.put("219", "ua");
        country_code_map.put("220", "ae");
        country_code_map.put("221", "gb");
        country_code_map.put("222", "us");
        country_code_map.put("223", "uy");
        country_code_map.put("224", "uz");
        country_code_map.put("225", "vu");
        country_code_map.put("226", "va");
        country_code_map.put("227", "ve");
        country_code_map.put("228", "vn");
        country_code_map.put("229", "vi");
        country_code_map.put("230", "wf");
        country_code_map.put("231", "eh");
        country_code_map.put("232", "ye");
        country_code_map.put("233", "yu");
        country_code_map.put("234", "zr");
        country_code_map.put("235", "zm");
        country_code_map.put("236", "zw");

        // uppercase country code -> country id of its payment plan
        final Map<String, String> payment_plane_cn_map = new ArrayMap<String, String>();
        // "UK" and "GB" both map to 221. "TR" is put twice, and the later put replaces the earlier
        // one, so "TR" ends up as "21".
        payment_plane_cn_map.put("IN", "98");
        payment_plane_cn_map.put("US", "222");
        payment_plane_cn_map.put("UK", "221");
        payment_plane_cn_map.put("GB", "221");
        payment_plane_cn_map.put("MY", "129");
        payment_plane_cn_map.put("BH", "220");
        payment_plane_cn_map.put("CY", "220");
        payment_plane_cn_map.put("EG", "220");
        payment_plane_cn_map.put("IR", "220");
        payment_plane_cn_map.put("IQ", "220");
        payment_plane_cn_map.put("IL", "220");
        payment_plane_cn_map.put("JO", "220");
        payment_plane_cn_map.put("KW", "220");
        payment_plane_cn_map.put("LB", "220");
        payment_plane_cn_map.put("OM", "220");
        payment_plane_cn_map.put("QA", "220");
        payment_plane_cn_map.put("SA", "220");
        payment_plane_cn_map.put("SY", "220");
        payment_plane_cn_map.put("TR", "220");
        payment_plane_cn_map.put("AE", "220");
        payment_plane_cn_map.put("YE", "220");
        payment_plane_cn_map.put("AL", "21");
        payment_plane_cn_map.put("AD", "21");
        payment_plane_cn_map.put("AT", "21");
        payment_plane_cn_map.put("BY", "21");
        payment_plane_cn_map.put("BE", "21");
        payment_plane_cn_map.put("BA", "21");
        payment_plane_cn_map.put("BG", "21");
        payment_plane_cn_map.put("HR", "21");
        payment_plane_cn_map.put("CZ", "21");
        payment_plane_cn_map.put("DK", "21");
        payment_plane_cn_map.put("EE", "21");
        payment_plane_cn_map.put("FI", "21");
        payment_plane_cn_map.put("FR", "21");
        payment_plane_cn_map.put("DE", "21");
        payment_plane_cn_map.put("GR", "21");
        payment_plane_cn_map.put("HU", "21");
        payment_plane_cn_map.put("IS", "21");
        payment_plane_cn_map.put("IE", "21");
        payment_plane_cn_map.put("IT", "21");
        payment_plane_cn_map.put("LV", "21");
        payment_plane_cn_map.put("LI", "21");
        payment_plane_cn_map.put("LU", "21");
        payment_plane_cn_map.put("MO", "21");
        payment_plane_cn_map.put("MT", "21");
        payment_plane_cn_map.put("MD", "21");
        payment_plane_cn_map.put("MC", "21");
        payment_plane_cn_map.put("NL", "21");
        payment_plane_cn_map.put("PL", "21");
        payment_plane_cn_map.put("PT", "21");
        payment_plane_cn_map.put("RO", "21");
        payment_plane_cn_map.put("RU", "21");
        payment_plane_cn_map.put("SM", "21");
        payment_plane_cn_map.put("SK", "21");
        payment_plane_cn_map.put("SI", "21");
        payment_plane_cn_map.put("ES", "21");
        payment_plane_cn_map.put("SE", "21");
        payment_plane_cn_map.put("CH", "21");
        payment_plane_cn_map.put("TR", "21");
        payment_plane_cn_map.put("UA", "21");


        // Reverse lookup from the registration country id to a code. Every key whose value matches
        // overwrites CN, so when several share an id, such as the many "220" entries, the key
        // iterated last wins. ArrayMap iterates in its own internal order, which need not match
        // insertion order. An id of 98 gives "IN"; an id not in the table leaves CN unchanged.
        if (RegistrationProfileDetails.country != 0 && regsource) {

             /*RUS    176
            UK    221
            SVK   190
            TUR   214
            CYP   55 */
            for (Map.Entry<String, String> entry : payment_plane_cn_map.entrySet()) {
                if (entry.getValue().equalsIgnoreCase(String.valueOf(RegistrationProfileDetails.country))) {
                    AppState.getInstance().CN = entry.getKey();
                }
            }

        }
        // Without a CN the country code falls back to "US". With a CN, that CN is kept unless its
        // lowercase form appears in country_code_map and it is not a key of payment_plane_cn_map.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
            // Examples: "IN" gives "in", which is listed and is a plan key, so "IN" is kept. "JP"
            // gives "jp", which is listed but is not a plan key, so it becomes "US". "UK" gives
            // "uk", which is not a listed value, so "UK" stays.
            if (country_code_map.containsValue(AppState.getInstance().CN.toLowerCase())) {
                if (payment_plane_cn_map.containsKey(AppState.getInstance().CN)) {
                    PaymentConfig.countryCode = AppState.getInstance().CN;
                } else {
                    PaymentConfig.countryCode = "US";
                }
            }
        } else {
            PaymentConfig.countryCode = "US";

        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The error screen is the only view registered with this listener; a tap retries only when
        // a network is available, and otherwise the error screen stays up.
        if (id == R.id.upgrade_error_screen) {
            if (Config.getInstance().isNetworkAvailable()) {
                upgradeProgressbar.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        StringUtils.putBundleString("urlConstant", "payments");
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        // The retry always uses code 1111 with one empty parameter, whatever
                        // msgtype, toi_enable or regsource were at launch, so a response after a
                        // retry never takes the 1375 path.
                        Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(builder.append( Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{""})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
                    }
                }, 500);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.registration_actionbar, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                int count = getSupportFragmentManager().getBackStackEntryCount();
                // With 1 entry the exit dialog is shown, with 2 or 3 the top entry is popped, and
                // with 0 or 4 or more the exit dialog is shown again.
                if (count == 1)
                    Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
                else if (count >= 2 && count < 4)
                    getSupportFragmentManager().popBackStack();
                else
                    Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
                break;

        }
        // super is called for every item, including home after the handling above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (regsource) {
            // Sends the onboarding screen view on each resume, not only the first, for the
            // registration entry.
            AnalyticsManager.sendScreenViewFA(this, "PaymentOnBoarding");
        }
        // A true flag means this screen should close when the user returns to it. The flag is
        // cleared either way, so it takes effect only once.
        if (AppState.getInstance().doorstep_confirmed) {
            finish();
        }
        AppState.getInstance().doorstep_confirmed = false;

    }

    @Override
    public void onReceiveResult(int resultCode, Response response, String jsonString) {
        // Any exception thrown while reading the parsed response lands in the catch below.
        // Examples are a null nested object such as PAYMENTHELPLINE or CITRUSPAY, or an empty PKG
        // or card list. The catch shows the error screen and reports the result code.
        try {
            // Both overlays are hidden first, so a response code that matches no branch below
            // leaves a blank screen rather than a spinner.
            upgrade_error_screen.setVisibility(View.GONE);
            upgradeProgressbar.setVisibility(View.GONE);
            // A null response shows the error screen with the error116 text; tapping it runs
            // onClick's retry.
            if (response != null) {
                pymnt_obj = ApiClient.parseResponseBody(response, PackageResponse.class);
                // The parsed object is serialized back to JSON so the next screen gets the whole
                // response as the "APIResults" string in a Bundle.
                String apiResult = ApiClient.buildGson().toJson(pymnt_obj);
                if (resultCode == 1375) {
                    if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE==0) {
                        // The package chosen for this path is the PKGID of the first entry in the
                        // "PKG" list of PKGINFO.
                        PaymentConfig.selectedPackageId = pymnt_obj.PKGINFO.get("PKG").get(0).PKGID;
                        Intent payOptionsIntent = new Intent(this, PaymentOptions.class);
                        Bundle b = new Bundle();
                        b.putString("APIResults", apiResult);
                        b.putInt("toi_payment_plan", 1);
                        payOptionsIntent.putExtra("upgrade_payment_plan", b);
                        startActivity(payOptionsIntent);
                        // PHONENO1 is preferred and PHONENO2 is the fallback; when both are null
                        // the helpline keeps its earlier value.
                        if (pymnt_obj.PAYMENTHELPLINE.PHONENO1 != null) {
                            PaymentConfig.helplinePhone = pymnt_obj.PAYMENTHELPLINE.PHONENO1;
                        } else if (pymnt_obj.PAYMENTHELPLINE.PHONENO2 != null) {
                            PaymentConfig.helplinePhone = pymnt_obj.PAYMENTHELPLINE.PHONENO2;
                        }
                        finish();
                        AnalyticsManager.sendScreenViewFA(this, "UpgradeMembership");
                    } else {
                        // Any response on this path other than RESPONSECODE 1 with ERRCODE 0 logs
                        // the same ERRORCODE 8 event and closes the screen.
                        AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 8", "REGPAYMENTPAGE");
                        finish();
                    }
                } else {
                    // Skips all navigation when the activity is already finishing, for example
                    // after onCreate handed off to WebAppsActivity.
                    if (!isFinishing()) {
                        if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE == 0) {
                            PreferenceStore.getInstance();
                            String paymentoption = (String) PreferenceStore.getValue("", "NUMBEROFPAYMENTS");

                            if (pymnt_obj.GAMOOGATAG != null && !pymnt_obj.GAMOOGATAG.equalsIgnoreCase("")) {
                                PaymentConfig.gamoogaTag = pymnt_obj.GAMOOGATAG;
                            }
                            // The prefix is "R" plus the stored count, so a stored "3" gives "R3";
                            // a null or empty value leaves the earlier prefix in place.
                            if (paymentoption != null && !paymentoption.equalsIgnoreCase("")) {
                                PaymentConfig.paymentPrefix = "R" + paymentoption;
                            }
                            PaymentConfig.recurringEnabled = pymnt_obj.RECURRINGENABLE;
                            PaymentConfig.razorpayUpiFlag = pymnt_obj.RAZORPAYUPI;
                            PaymentConfig.twinPackTitle = pymnt_obj.TWINPACKTITLE;
                            PreferenceStore.putValue("PAYCTA", pymnt_obj.PAYCTA);
                            AppState.getInstance().paypalflag = pymnt_obj.PAYPALENABLE;
                            PaymentConfig.curatedFlag = pymnt_obj.CURATEDFLAG;
                            if (pymnt_obj.MOBILENO != null) {
                                PreferenceStore.getInstance();
                                // Mobile number and email are passed through
                                // Constants.getEncryptText before being saved, and are only
                                // written when the response carries them.
                                PreferenceStore.putValue("Mem_Mobile", Constants.getEncryptText(pymnt_obj.MOBILENO));
                            }
                            if (pymnt_obj.EMAILID != null) {
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("Mem_Email", Constants.getEncryptText(pymnt_obj.EMAILID));
                            }
                            AppState.getInstance().removal_flag = pymnt_obj.REMOVALFLAG;

                            if (AppState.getInstance().getMemberType().equals("F")) {
                                // For member type "F", a stored promo display time earlier than
                                // now is moved forward to the current time. A stored 0, for
                                // example, becomes the current epoch milliseconds.
                                if (AppState.getInstance().PAYMENTPROMOPAGEDISP < System.currentTimeMillis()) {
                                    AppState.getInstance().updatePaymentPromoDisp(System.currentTimeMillis());
                                }
                            }

                            if (pymnt_obj.PAYMENTHELPLINE.PHONENO1 != null) {
                                PaymentConfig.helplinePhone = pymnt_obj.PAYMENTHELPLINE.PHONENO1;
                            } else if (pymnt_obj.PAYMENTHELPLINE.PHONENO2 != null) {
                                PaymentConfig.helplinePhone = pymnt_obj.PAYMENTHELPLINE.PHONENO2;
                            }
                            Intent upgradeIntent = new Intent();
                            Bundle b;
                            upgradeIntent.putExtra("elitepromo", elite_promo_enable);
                            upgradeIntent.putExtra("asistedpromo", assisted_promo_enable);
                            if (dashboard_slot10 != null) {
                                upgradeIntent.putExtra("dashboard_assisted", dashboard_slot10);
                            }
                            if (ratingDet != null) {
                                upgradeIntent.putExtra("ratingBar", ratingDet);
                                ratingDet = null;
                            }
                            if (getIntent() != null && getIntent().getExtras()!= null && getIntent().getExtras().getString("GA_track") != null )
                                upgradeIntent.putExtra("GA_track", getIntent().getExtras().getString("GA_track"));


                            Intent intent_upgradeplan = new Intent(this, ChooseUpgradePackages.class);
                            // ENABLEGAMOOGA and IntermediateCall are read with default 0, so only
                            // an explicit 1 forwards them; IntermediateCall copies every incoming
                            // extra.
                            if (getIntent().getIntExtra("ENABLEGAMOOGA", 0) == 1) {
                                intent_upgradeplan.putExtra("ENABLEGAMOOGA", 1);
                            }
                            if (getIntent().getIntExtra("IntermediateCall", 0) == 1) {
                                intent_upgradeplan.putExtras(getIntent().getExtras());
                            }
                            if (regsource) {
                                intent_upgradeplan.putExtra("parentreg", true);
                            }
                            b = new Bundle();
                            b.putString("APIResults", apiResult);
                            intent_upgradeplan.putExtra("upgrade_change_plane", b);
                            // Target package priority: ASSISTED 1 gives "48" with promolanding
                            // true, then FRM_EXPLORE 1 gives the PackageId extra, and otherwise a
                            // nonzero RETRY_PKG_ID or AppState's TARGETPACKAGEID is used.
                            if (getIntent().getIntExtra("ASSISTED", 0) == 1) {
                                intent_upgradeplan.putExtra("targetPackage", "48");
                                intent_upgradeplan.putExtra("promolanding", true);
                            } else if (getIntent().getIntExtra("FRM_EXPLORE", 0) == 1) {
                                intent_upgradeplan.putExtra("targetPackage", getIntent().getStringExtra("PackageId"));
                            } else {
                                intent_upgradeplan.putExtra("targetPackage", RETRY_PKG_ID != 0 ? String.valueOf(RETRY_PKG_ID) : AppState.getInstance().TARGETPACKAGEID);
                                intent_upgradeplan.putExtra("promolanding", AppState.getInstance().promolanding);
                            }
                            intent_upgradeplan.putExtra("regsource", regsource);
                            // Adds hotlineassisted only for an ACTION_VIEW launch whose data URI
                            // text contains "assistedservice" at any position after the first
                            // character.
                            if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData().toString().indexOf("assistedservice") > 0) {
                                intent_upgradeplan.putExtra("hotlineassisted", true);
                            }
                            // All incoming extras are copied in last, so an incoming extra with
                            // the same name, such as "targetPackage" or "parentreg", replaces the
                            // value set above.
                            intent_upgradeplan.putExtras(getIntent());
                            // With segment mode 0 the package list opens first. Any PaymentOptions
                            // started further down is launched later, so it appears on top of the
                            // list.
                            if (enableSegment == 0) {
                                startActivity(intent_upgradeplan);
                            }
                            PreferenceStore.getInstance();
                            int fposseg_pkgid = (Integer) PreferenceStore.getValue(0, "UpgradePackageIDForPay");
                            // Cleared on every success, so only the curated branch below leaves it
                            // true.
                            AppState.getInstance().offer_fromPushNotification = false;

                            // The segment path needs segment mode 1, no "payment" extra and a
                            // value of exactly "". Any other case falls to the else branch,
                            // including segment mode 0.
                            if (enableSegment == 1 && getIntent().getStringExtra("payment") == null && value != null && value.equals("")) {
                                Bundle bpaymPlan;

                                if (String.valueOf(pymnt_obj.CITRUSPAY.WAPREGIONALFLAG) != null) {
                                    PaymentConfig.wapRegionalFlag = pymnt_obj.CITRUSPAY.WAPREGIONALFLAG;
                                }

                                // The list is split only when it contains "~". "A~B" becomes
                                // {"A","B"}, while a single entry without "~" leaves
                                // NON_BANK_CITRUS unchanged.
                                if (pymnt_obj.CITRUSPAY.DISABLENETBANKINGLIST != null && pymnt_obj.CITRUSPAY.DISABLENETBANKINGLIST.contains("~")) {
                                    ChooseUpgradePackages.NON_BANK_CITRUS = pymnt_obj.CITRUSPAY.DISABLENETBANKINGLIST.split("~");
                                }
                                PaymentConfig.citrusGatewayStatus = pymnt_obj.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
                                PaymentConfig.citrusDebitCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
                                PaymentConfig.citrusCreditCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
                                PaymentConfig.citrusNetBankingStatus = pymnt_obj.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
                                PaymentConfig.juspayCreditStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                PaymentConfig.juspayDebitStatus = pymnt_obj.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
                                // Card-brand flags are read only from the first element of the
                                // credit and debit card lists. An empty list throws, and the catch
                                // above then shows the error screen.
                                PaymentConfig.mastercardCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.visaCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.mastercardoCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.amexCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.discoverCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.mastercardDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.visaDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.mastercardoDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.amexDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.discoverDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;

                                Intent bi = new Intent(this, WebViewActivity.class);
                                bpaymPlan = new Bundle();
                                bi.putExtra("FROM_SEGMENT", true);
                                bpaymPlan.putString("APIResults", apiResult);
                                // The 1223 value and the FROM_SEGMENT flag travel with the full
                                // response string to WebViewActivity.
                                bi.putExtra("WebViewTymlivepe", 1223);
                                bi.putExtra("upgrade_payment_plan", bpaymPlan);
                                startActivity(bi);
                            } else {


                                // a curated promo landing opens the payment options directly and skips the generic payment check
                                if (fposseg_pkgid != 0 && ((msgtype == 6 && (landing == 2 || landing == 13)) || msgtype == 74)
                                        && pymnt_obj.CURATEDFLAG == 1) {
                                    AppState.getInstance().offer_fromPushNotification = true;
                                    PaymentConfig.selectedPackageId = fposseg_pkgid;
                                    PaymentConfig.juspayCreditStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                    Intent payOptionsIntent = new Intent(this, PaymentOptions.class);
                                    b = new Bundle();
                                    b.putString("APIResults", apiResult);
                                    payOptionsIntent.putExtra("upgrade_payment_plan", b);
                                    startActivity(payOptionsIntent);
                                    AnalyticsManager.sendScreenViewFA(this, "UpgradeMembership");
                                } else if (getIntent().getStringExtra("payment") != null && fposseg_pkgid != 0) {
                                    PaymentConfig.selectedPackageId = fposseg_pkgid;
                                    PaymentConfig.juspayCreditStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                    Intent payOptionsIntent = new Intent(this, PaymentOptions.class);
                                    b = new Bundle();
                                    b.putString("APIResults", apiResult);
                                    payOptionsIntent.putExtra("upgrade_payment_plan", b);
                                    startActivity(payOptionsIntent);
                                }
                            }
                            // value "1" opens the payment options only when some package id is
                            // already set in PaymentConfig, either by the branches above or from
                            // an earlier run, since the field is static.
                            if (value != null && value.equals("1")) {
                                if (PaymentConfig.selectedPackageId != 0) {
                                    Intent payOptionsIntent = new Intent(this, PaymentOptions.class);
                                    b = new Bundle();
                                    b.putString("APIResults", apiResult);
                                    payOptionsIntent.putExtra("upgrade_payment_plan", b);
                                    startActivity(payOptionsIntent);
                                }
                            }
                            // Every success path ends by closing this screen, whichever screens
                            // were started above.
                            finish();
                        } else if (pymnt_obj.RESPONSECODE == 2 && pymnt_obj.ERRCODE == 8) {
                            if (regsource) {
                                AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 8", "REGPAYMENTPAGE");
                                finish();
                            }
                        }

                    }
                }

            } else {
                upgrade_error_screen.setVisibility(View.VISIBLE);
                try_again_text_view1.setText(Constants.fromAppHtml(getString(R.string.error116)));
            }
        } catch (Exception e) {
            upgrade_error_screen.setVisibility(View.VISIBLE);
            Config.getInstance().reportNetworkProblem(this, String.valueOf(resultCode));
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int resultCode, String jsonString) {
        // Network or parse errors from the request hide the spinner and show the tappable error
        // screen, so the user can retry through onClick.
        upgradeProgressbar.setVisibility(View.GONE);
        upgrade_error_screen.setVisibility(View.VISIBLE);
        try_again_text_view1.setText(Constants.fromAppHtml(getString(R.string.error116)));
    }
}
