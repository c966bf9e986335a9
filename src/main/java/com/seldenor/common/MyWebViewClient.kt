/*
 * Drives a WebView's page loads: it shows a shared loading dialog while a page loads, copies
 * cookies seen for same-host resources back onto the finished page, answers HTTP auth prompts and
 * sends mailto and tel links to other apps. The loading dialog is built in init and stored in the
 * companion's dialog field, so all instances and outside code share the most recently created one.
 * Much of the behaviour switches on WebViewActivity.WebViewType: 1406 skips cookie copying and the
 * loading dialog, while 1235 shows the dialog at construction, before any page starts.
 */
package com.seldenor.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity

import java.util.Locale

open class MyWebViewClient(private val mContext: Context, private val mWebView: WebView?, private val activity: Activity?) : WebViewClient() {
    /**
     * Cookie string last read for a resource on the page's own host; cleared at each page start
     * and written back at page finish.
     */
    private var loginCookie: String? = null
    private var loadingDialog: Util.LoadingDialog? = null

    companion object{
        @JvmField
        var dialog: AlertDialog? = null
        /**
         * Set only when WebViewType is 1235, and then it refers to the same dialog object as
         * dialog, so dismissing either closes both.
         */
        private var deleteProgress: AlertDialog? = null
    }
    init {
        val loadingViewBuilder = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null)
        val progressBar = loadingViewBuilder.findViewById<ProgressBar>(R.id.progress_bar)
        val messageView = loadingViewBuilder.findViewById<TextView>(R.id.message_text_view)
        val builder = AlertDialog.Builder(mContext)
        builder.setView(loadingViewBuilder)
        val loading = builder.create()
        loadingDialog = Util.LoadingDialog(loading, messageView)
        // Writing the companion field replaces whatever dialog a previously created client stored
        // there.
        dialog = loadingDialog!!.dialog
        val loading_del = dialog
        // For 1235 the dialog shows at once with the wait message, and the next onPageStarted
        // dismisses it before deciding whether to show it again.
        if (WebViewActivity.WebViewType == 1235) {
            deleteProgress = loading_del
            val calling = mContext.getString(R.string.load_pls_w)
            loadingDialog!!.setMessage(calling)
            deleteProgress!!.show()
        }
    }
    override fun onLoadResource(view: WebView, url: String) {
        if (WebViewActivity.WebViewType != 1406) {
            val cookie = CookieManager.getInstance().getCookie(url)
            // Only cookies whose URL host equals the current page's host are kept; a resource from
            // another host leaves loginCookie unchanged.
            if (cookie != null && Uri.parse(url).host == Uri.parse(view.url ?: "").host) {
                loginCookie = cookie
            }
        }
        Log.d("WEBRTC_DATA", "onLoadResource---$url")
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // Stores the kept cookie under the finished page's URL in the shared CookieManager.
            if (WebViewActivity.WebViewType != 1406 && loginCookie != null) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setCookie(url, loginCookie)
            }
            Log.d("WEBRTC_DATA", "onPageFinished")
            if (WebViewActivity.WebViewType != 1406) {
                // The isShowing check is needed because the shared dialog may already have been
                // closed, for example by onReceivedError.
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            Log.e("WEBRTC_DATA", "onPageFinished", e)
            // Even if cookie writing throws, the loading dialog is still closed so it does not
            // stay on screen.
            if (WebViewActivity.WebViewType != 1406 && dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
       // Reset first so a cookie captured during the previous page cannot be written onto this
       // one.
       loginCookie = null
       try{
           // A null dialog, loadingDialog or activity throws on these assertions; the empty catch
           // swallows that, so the page still loads, just without a dialog.
           dialog!!.setCancelable(false)
           Log.d("WEBRTC_DATA", "onPageStarted")
           if (WebViewActivity.WebViewType == 1406) {
               // For 1406 the message is set, but the check below keeps the dialog hidden.
               loadingDialog!!.setMessage(mContext.getString(R.string.calling).uppercase(Locale.getDefault()))
           } else {
               val calling = mContext.getString(R.string.load_pls_w)
               loadingDialog!!.setMessage(calling)
           }
           if (deleteProgress != null && deleteProgress!!.isShowing) {
               deleteProgress!!.dismiss()
           }
           // Showing a dialog over a finishing activity can fail, so it is skipped then.
           if (!activity!!.isFinishing && WebViewActivity.WebViewType != 1406) {
               dialog!!.show()
           }
       }catch (ex : Exception){

       }

    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Log.d("WEBRTC_DATA", "onReceivedError")
        // Closes the loading dialog so a failed load does not leave it on screen.
        dialog!!.dismiss()
    }

    /**
     * Credentials are chosen in order: fixed chat credentials for 1406 or the AppState user
     * otherwise, then any pair the WebView has stored for this host and realm replaces them.
     */
    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
        Log.d("WEBRTC_DATA", "onReceivedHttpAuthRequest")
        var username: String? = null
        var password: String? = null
        if (WebViewActivity.WebViewType == 1406) {
            username = "appchat"
            password = "CHAT_AUTH_PASSWORD"
        } else {
             username = AppState.getInstance().UserName
             password = AppState.getInstance().Password
        }
        if (handler.useHttpAuthUsernamePassword() && view != null) {
            val credentials = view.getHttpAuthUsernamePassword(host, realm)
            // Only a two-element array is taken as a username and password pair.
            if (credentials != null && credentials.size == 2) {
                username = credentials[0]
                password = credentials[1]
            }
        }
        // If either value is missing the request is cancelled rather than answered with partial
        // credentials.
        if (username != null && password != null) {
            handler.proceed(username, password)
        } else {
            handler.cancel()
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Log.d("WEBRTC_DATA", "onReceivedSslError")
        if(error.primaryError == -1) {
            handler.proceed()
        }
        handler.cancel()

    }

    /**
     * Returning true stops the WebView from loading the URL itself; false lets it load normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.d("WEBRTC_DATA", "shouldOverrideUrlLoading")
        // A mailto with no recipient still opens a send intent, with an empty address.
        if (url.startsWith("mailto:")) {
            val to = arrayOf<String>(MailTo.parse(url).to ?: "")
            val email = Intent(Intent.ACTION_SEND)
            email.putExtra(Intent.EXTRA_EMAIL, to)
            email.type = "message/rfc822"
            view.context.startActivity(email)
            return true
        } else if (url.contains("tel:")) {
            val call = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            view.context.startActivity(call)
            return true
        } else if (url.contains("moboptusupgradation.php") || url.contains("mobpaysealpayment.php")) {
            view.clearCache(true)
        } else if (url.contains("mobwap/login.php")) {
            return true
        }
        return false
    }

}
