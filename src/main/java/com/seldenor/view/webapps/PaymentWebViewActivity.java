/*
 * Opens a payment page in a WebView with JavaScript turned on. The URL comes from the intent
 * extra, and the WebViewClient hides the loader once the page finishes loading.
 */
package com.seldenor.view.webapps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;
import com.seldenor.common.Constants;

/**
 * Web-app payment page: shows the page given in KEY_WEBAPPS_WEBVIEW_URL, with a loader until it
 * has loaded.
 */
public class PaymentWebViewActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);
        View loader = findViewById(R.id.pbLoader);
        WebView webView = findViewById(R.id.wvPaymentWeb);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loader.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL);
        // When there is no URL nothing loads, so onPageFinished is not called and the loader stays
        // visible.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
