/*
 * Shows a web page in a WebView and lets that page drive native navigation. onCreate reads the
 * page URL and a Landing code from the launching Intent, styles the toolbar and configures the
 * WebView. It registers onSafetyClickFun under the JavaScript name onSafetyClick before loading
 * the URL, so the page can call onResponse once its script runs. onResponse turns a JSON type code
 * into a dial screen, another activity, a reset to the home screen, or closing this screen.
 * Landing 5 hides the action bar and tints the status bar instead.
 */
package com.seldenor.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.HomeScreen;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.view.privacy.PrivacyTab;

import org.json.JSONObject;

public class push_in_app extends BaseActivityNew {
    public static final String TAG = LogBuilder.makeLogTag("push_in_app");
    /**
     * Landing code read from the Intent extra of the same name. It is 0 when the extra is absent,
     * and only the value 5 changes behaviour (see the end of onCreate).
     */
    private int Landing = 0;
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        try{
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch(Exception ignore){}
    }
    /**
     * Makes the status bar draw an opaque colour parsed from bck_color. Clearing
     * FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
     * setStatusBarColor take effect. A string that Color.parseColor cannot read throws
     * IllegalArgumentException, which the catch swallows, leaving the bar unchanged.
     */
    private void statusbartransparent(String bck_color)
    {
        try
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.parseColor(bck_color));
            // Only pure white, in any letter case, switches to dark status-bar icons. The
            // "#ffe9f3" passed from onCreate is not white, so its icons stay light.
            // setSystemUiVisibility replaces the whole flag set rather than adding one flag.
            if(bck_color.equalsIgnoreCase("#FFFFFF"))
            {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        catch(Exception e)
        {}
    }
    private Toolbar toolbar;
    private TextView toolbar_title;
    private WebView myWebView;

    /**
     * Requests a garbage collection before the normal finish. Every close path in this class,
     * including the JavaScript callbacks and the options menu, goes through this override.
     */
    public void finish() {
        System.gc();
        super.finish();
    }
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(push_in_app.this);
        setContentView(R.layout.webview);
        // Null when the extra is missing; the value is passed straight to loadUrl below.
        String url = getIntent().getStringExtra("url");
        Landing = getIntent().getIntExtra("Landing",0);

        // Looks up the framework's own "up" view id. getIdentifier returns 0 when no such id
        // exists, so the check below runs before the app's left-arrow drawable is swapped in.
        int res = Resources.getSystem().getIdentifier("up", "id", "android");
        if (res > 0) {
            ImageView simpleImageView = findViewById(res);
            if (simpleImageView != null) {
                simpleImageView.setImageDrawable(ContextCompat.getDrawable(push_in_app.this, R.drawable.left));
            }
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar.setAlpha(1);
        toolbar.setBackgroundColor(ContextCompat.getColor(push_in_app.this, R.color.themegreen));
        toolbar_title.setText(getString(R.string.app_name));
        myWebView = findViewById(R.id.webView1);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        // MyWebViewClient receives both the WebView and this activity, so the handling of page
        // navigation lives in that class.
        myWebView.setWebViewClient(new MyWebViewClient(this, myWebView, push_in_app.this));
        myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Registered before loadUrl so the bridge object is present when the page first runs its
        // script; the page reaches it as onSafetyClick.onResponse(...).
        myWebView.addJavascriptInterface(new onSafetyClickFun(),"onSafetyClick");
        myWebView.loadUrl(url);

        // Applied after loading has started; it changes only the window chrome, not the page.
        if(Landing == 5)
        {
            getSupportActionBar().hide();
            statusbartransparent("#ffe9f3");
        }
    }

    public class onSafetyClickFun {

        private onSafetyClickFun() {
        }

        @JavascriptInterface
        public void onResponse(String params) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String type = jsonObject.getString("type");
                switch (type) {
                    case "1":
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + getString(R.string.mobile)));
                        startActivity(callIntent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "CallCustSupport");
                        break;
                    case "2":
                        Intent SafeIntent = new Intent(getApplicationContext(), SafeMatrimonyActivity.class);
                        SafeIntent.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                        startActivity(SafeIntent);
                        break;
                    case "3":
                        Intent branch = new Intent(getApplicationContext(), BranchLocator.class);
                        branch.putExtra("FROMPAGE", "SETTINGS");
                        startActivity(branch);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "VisitBranch");
                        break;
                    case "4":
                        Intent report = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                        report.putExtra("FRM_VIEWPROFILE_MATRIID", "");
                        report.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                        startActivity(report);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "ReportProfile");
                        break;
                    case "5":
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "Confident");
                        Intent mainIntnt = new Intent(getApplicationContext(), HomeScreen.class);
                        // NEW_TASK together with CLEAR_TASK empties the current task so HomeScreen
                        // becomes its root; finish then ends this activity as well.
                        mainIntnt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mainIntnt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntnt);
                        finish();
                        break;
                    case "6":
                        Intent intent = new Intent(getApplicationContext(), PrivacyTab.class);
                        startActivity(intent);
                        // Called right after startActivity so the custom animations replace the
                        // default transition into PrivacyTab.
                        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                        AnalyticsManager.sendScreenViewFA(getApplicationContext(), "PrivacySettings");
                        break;
                    case "7":
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // myWebView is assigned in onCreate, so destroy releases the WebView after the activity's
        // own teardown.
        super.onDestroy();
        myWebView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item without an icon closes the screen. The item is still passed to super in every
        // case.
        if (item.getIcon() == null) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
