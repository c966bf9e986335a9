package com.seldenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.upgrade.PaymentFailure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Web page host: payment gateway pages (posted form data, type 1223), horoscope downloads and
 * other pages. A payment page ends in PaymentSuccess or PaymentFailure by its URL.
 */
public class WebViewActivity extends AppCompatActivity {
    public static int WebViewType;
    public static WebView mWebView;
    public static int sTabFocus;
    public String download_url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        WebViewType = intent.getIntExtra("WebViewTymlivepe", 0);
        mWebView = findViewById(R.id.webView1);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient(this, mWebView, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (WebViewType != 1223) return;
                if (url.contains("success")) {
                    startActivity(new Intent(getApplicationContext(), PaymentSuccess.class));
                    finish();
                } else if (url.contains("failure")) {
                    startActivity(new Intent(getApplicationContext(), PaymentFailure.class));
                    finish();
                }
            }
        });
        if (intent.getBooleanExtra("DOWNLOAD", false)) {
            download_url = intent.getStringExtra("DOWNLOADURL");
            runOnUiThread(new WebViewActivity7(this));
        }
        String url = intent.getStringExtra("HoroUrlData");
        String postData = intent.getStringExtra("PAY_POST_DATA");
        if (url == null) return;
        if (postData != null) {
            mWebView.postUrl(url, postData.getBytes());
        } else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        mWebView = null;
        super.onDestroy();
    }

    /** The call of the page has ended (push, landing 2): the call page closes. */
    public void callEndScreen(String rtcId) {
        finish();
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /** Saves the file at the given URL in the app's download folder. */
    public class DownloadFileFromURL extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                File file = new File(getExternalFilesDir(null), lastSegment(urls[0]));
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                }
                return file.getPath();
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static String lastSegment(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
