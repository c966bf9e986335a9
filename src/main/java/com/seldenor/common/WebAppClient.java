/*
 * A WebViewClient that logs page events under one tag and answers HTTP auth challenges with
 * credentials. It also handles SSL errors, and it sends mailto: and tel: links to outside apps
 * instead of loading them in the WebView.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldenor.AppState;

public class WebAppClient extends WebViewClient {

    private final Context mContext;

    private final Activity activity;

    private final WebView mWebView;

    public WebAppClient(Context context, WebView webView, Activity activity) {
        this.mContext = context;
        this.activity = activity;

        this.mWebView = webView;
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        Log.d("WEBRTC_DATA", "onLoadResource---" + url);
        super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // Load errors are only logged, with nothing shown to the user and no retry.
        Log.d("WEBRTC_DATA", "onReceivedError");
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view,
                                          HttpAuthHandler handler, String host, String realm) {

        Log.d("WEBRTC_DATA", "onReceivedHttpAuthRequest");
        // Stored credentials for this host and realm take precedence over the app's own
        String username = AppState.getInstance().UserName;
        String password = AppState.getInstance().Password;
        // Saved credentials are used only while the handler reports them as suitable, which stops
        // being true once the server has rejected them for this request. In that case the app's
        // own username and password are sent instead.
        if (handler.useHttpAuthUsernamePassword() && view != null) {
            String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
            if (credentials != null && credentials.length == 2) {
                username = credentials[0];
                password = credentials[1];
            }
        }
        // If either value is null, the challenge is cancelled rather than answered with half a
        // pair.
        if (username != null && password != null) {
            handler.proceed(username, password);
        } else {
            handler.cancel();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        Log.d("WEBRTC_DATA", "onReceivedSslError");
        // -1 means no error flag is set
        if (error.getPrimaryError() == -1) {
            handler.proceed();
        }
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("WEBRTC_DATA", "shouldOverrideUrlLoading");

        // Handle Mail
        if (url.startsWith("mailto:")) {
            // The To part of the URL becomes the single EXTRA_EMAIL entry. The message/rfc822 type
            // limits the chooser to email apps.
            String uEmail = MailTo.parse(url).getTo();
            String[] uEmails = new String[]{
                    uEmail
            };
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, uEmails);
            intent.setType("message/rfc822");
            view.getContext().startActivity(intent);
            return true;
        }

        // Handle Phone
        else if (url.contains("tel:")) {
            // The tel: test uses contains, so any URL holding tel: anywhere goes whole to the
            // dialer. ACTION_DIAL only fills in the number and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        // Default
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
