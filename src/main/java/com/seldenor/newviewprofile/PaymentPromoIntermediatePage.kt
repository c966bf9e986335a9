/*
 * Shows a promotional payment page in a WebView and turns the page's JavaScript callbacks into
 * native navigation toward the payment-options screen. onCreate reads the intent's "fromPage" and
 * URL extras, takes the status-bar colour from a query parameter in the URL, appends member and
 * app parameters chosen by fromPage, and loads the page. If AppState has no cached package
 * details, it requests them shortly after. The bridge objects on the WebView call makePayment,
 * close the page, reopen this activity for an add-on, or start a dashboard request that ends in
 * subscribeMemberShip. Each exit path moves WebAppsFragment.InterMediatePageStatus from 1 to 2
 * before finishing.
 */
package com.seldenor.newviewprofile

import RetrofitBase.BmApiInterface
import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.StringUtils

import Util.AppHelper
import Util.LoadingDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.MyWebViewClient
import com.seldenor.upgrade.PaymentOptions
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.view.webapps.WebAppsFragment

import org.json.JSONException
import org.json.JSONObject

import parser.CommonResponse
import parser.MembershipResponse
import parser.PackageResponse

import retrofit2.Call
import retrofit2.Response

import request_type.PaymentConfig
import storage.PreferenceStore
import webservice.ApiUrlBuilder

/**
 * The close icon's clicks arrive through View.OnClickListener. Network replies come back through
 * ApiResponseListener.onReceiveResult with the request id that was passed to enqueueRequest.
 */
class PaymentPromoIntermediatePage : AppCompatActivity(), View.OnClickListener, ApiResponseListener {

    private lateinit var mWebView: WebView
    /**
     * The final page URL. The extras are checked in order SegmentWebUrl, EPRpatmentUrl, then
     * ADDONURL, so a later one present in the intent wins. isPageHost also uses this URL as the
     * reference host for every link check.
     */
    private var webViewUrl: String? = null
    private lateinit var close: ImageView
    /**
     * Set by the page through the "callBackRequired" event. The value "1" makes the next back
     * press go to the page's appBackEventHandler instead of closing.
     */
    private var callbackKey: String? = null
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    /**
     * mListener is this activity, handed to every enqueueRequest so the replies reach
     * onReceiveResult.
     */
    private val mListener = this; private var loadingDialog: LoadingDialog?=null
    /**
     * pckname, pckid, pckrate and pckgdiscountrate are filled by onAddonStatusClick just before
     * the dashboard request. subscribeMemberShip reads them when that reply arrives. The lateinit
     * ones throw if read before they are set.
     */
    private lateinit var pckname: String
    private var pckid: Int=0
    private var pckrate: Int=0
    private lateinit var pckgdiscountrate: String
    /**
     * The intent must carry a "fromPage" extra. This field is lateinit and is read unconditionally
     * further down onCreate and in several helpers.
     */
    private lateinit var fromPage: String
    /**
     * The launch count is read from preferences, with 0 when unset. It is only appended to the URL
     * when fromPage is "intermediate".
     */
    private var loginCount: Int = 0
    /**
     * The dialog created by this instance. onDestroy uses it to tell whether the shared companion
     * mDialog still belongs to this instance.
     */
    private var ownDialog: AlertDialog? = null
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.seldenor.common.Constants.disableScreenshot(this)
        setContentView(R.layout.viewprofileswipepromo)
        mWebView = findViewById(R.id.segment_webView)
        close = findViewById(R.id.close)
        close.setOnClickListener(this)
        PreferenceStore.getInstance()
        // getValue takes the default first and returns an untyped value, so the result is cast to
        // Int.
        loginCount = PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT") as Int

        // Builds a loading dialog and shows it right away. It is stored both in the shared
        // mDialog, which onPageFinished dismisses, and in ownDialog for cleanup in onDestroy.
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
        val loadTV = dialogView.findViewById<TextView>(R.id.message_text_view)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        loadingDialog = LoadingDialog(dialog, loadTV)
        mDialog = dialog
        ownDialog = dialog
        loadTV.text =  getString(R.string.load_pls_w)
        mDialog!!.show()
        if (intent != null && intent.getStringExtra("fromPage") != null)
            fromPage = intent.getStringExtra("fromPage")!!
        if (intent != null && intent.getStringExtra("SegmentWebUrl") != null)
            webViewUrl = intent.getStringExtra("SegmentWebUrl")

        // The promotion URL is only taken for the "intermediateEPR" and "Dashboard" origins.
        // Taking it also records that the promotion was viewed and sends an analytics event.
        if (intent != null && intent.getStringExtra("EPRpatmentUrl") != null && (fromPage.equals("intermediateEPR", ignoreCase = true) || fromPage.equals("Dashboard", ignoreCase = true))) {
            webViewUrl = intent.getStringExtra("EPRpatmentUrl")
            PreferenceStore.getInstance()
            PreferenceStore.putValue("EPRPAYMENTVIEWED", true)
            AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "EPR-Promotion", "EPR-PromotionPopupServed")
        }
        // ADDONURL is checked last, so it replaces any URL chosen above. This is the extra that
        // onnriPromotionClick sets when it reopens this activity.
        if (intent != null && intent.getStringExtra("ADDONURL") != null) {
            webViewUrl = intent.getStringExtra("ADDONURL")
        }
        PreferenceStore.getInstance()
        // The stored offer value defaults to an empty string, in which case the appended
        // OFFERVALUE parameter is empty.
        val OFFERVALUE = PreferenceStore.getValue("", "Segment_OFFERVALUE") as String
        // The colour is read from webViewUrl before any parameters are appended. "viewprofile"
        // also shows the close icon. "intermediateEPR" and "Dashboard" take the colour from the
        // URL, and every other origin uses white.
        if (fromPage.equals("viewprofile", ignoreCase = true)) {
            close.visibility = View.VISIBLE
            statusbartransparent(getBGColor(webViewUrl))
        } else {
            close.visibility = View.GONE
            if (fromPage.equals("intermediateEPR", ignoreCase = true) || fromPage.equals("Dashboard", ignoreCase = true)) {
                statusbartransparent(getBGColor(webViewUrl))
            } else
                statusbartransparent("#FFFFFF")
        }
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.builtInZoomControls = false
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.displayZoomControls=false
        // Each object is exposed to the page under the given name, so the page calls, for example,
        // EPRPaymentResponseCls.EPRPromoResponse(...). These methods run on the WebView's
        // JavaScript thread, not the main thread.
        mWebView.addJavascriptInterface(PackagedetResponse(), "PackagedetResponse")
        mWebView.addJavascriptInterface(SegmentpageResponse(), "SegmentpageResponse")
        mWebView.addJavascriptInterface(EPRPaymentResponse(), "EPRPaymentResponseCls")
        mWebView.addJavascriptInterface(onnriPromotionClick(), "onnriPromotionClick")
        mWebView.addJavascriptInterface(onAddonStatusClick(), "onAddonStatusClick")
        mWebView.webViewClient = object : MyWebViewClient(this@PaymentPromoIntermediatePage,mWebView,this@PaymentPromoIntermediatePage) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if(mWebView!=null) {
                    // Both the client's own dialog and the shared loading dialog are dismissed
                    // each time a page finishes, whichever of them is still showing.
                    if (MyWebViewClient.dialog?.isShowing() == true) {
                        MyWebViewClient.dialog?.dismiss()
                    }
                    if ((mDialog != null) && mDialog!!.isShowing()) {
                        mDialog!!.dismiss()
                    }
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            // Any load error ends the activity, after marking the intermediate status as done.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2
                }
                finish()
            }

            // A link on the same host as webViewUrl stays in the WebView. Any other link is handed
            // to the system as ACTION_VIEW, and returning true stops the WebView from loading it.
            // If no app can handle it, the link is dropped silently.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isPageHost(url)) {
                    view.loadUrl(url)
                    return false
                }
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        // If AppState has no CN, IPCNTRY is sent empty.
        var phoneCountry = ""
        if (AppState.getInstance().CN != null) {
            phoneCountry = AppState.getInstance().CN
        }
        if (fromPage.equals("intermediateEPR", ignoreCase = true)) {
            webViewUrl = webViewUrl + "&OFFERVALUE=" + OFFERVALUE + "&EPRPAYMENTURL=1" + "&EPRPAGEVAL=" + 1 + "&IPCNTRY=" + phoneCountry + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        } else if (fromPage.equals("Dashboard", ignoreCase = true)) {
            webViewUrl = webViewUrl + "&OFFERVALUE=" + OFFERVALUE + "&EPRPAYMENTURL=1" + "&EPRPAGEVAL=" + 2 + "&IPCNTRY=" + phoneCountry + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        } else if (fromPage.equals("intermediateAddOn", ignoreCase = true)) {
            webViewUrl = webViewUrl + "&ID=" + AppState.getInstance().getMemberMatriID() + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&APPVERSION=" + Constants.APPVERSION + "&OUTPUTTYPE=2" + "&APPTYPE=" + Constants.APPTYPE + "&TOKENID=" + AppState.getInstance().getMemberTokenID() + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail
        } else {
            webViewUrl = webViewUrl + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&TOKENID=" + AppState.getInstance().getMemberTokenID() + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&OFFERVALUE=" + OFFERVALUE + "&ENTRYTYPE=" + AppState.getInstance().getMemberType()

        }
        // "intermediate" has already received the generic parameters in the else branch above, and
        // now also gets the plain ID and the login count.
        if (fromPage.equals("intermediate", ignoreCase = true)) {
            webViewUrl = webViewUrl + "&ID=" + AppState.getInstance().getMemberMatriID() + "&logincount=" + loginCount
        }
        mWebView.loadUrl(webViewUrl!!)
        // The package details are fetched only when they are not cached. makePayment forwards this
        // cached value to PaymentOptions, so until the request succeeds it forwards null. The
        // reply arrives in onReceiveResult under request id 1111.
        if (AppState.getInstance().mobPaymentPKGDetails == null) {
            Handler().postDelayed({
                StringUtils.putBundleString("urlConstant", "payments")
                val builder = StringBuilder()
                // The builder receives whatever appendMatriId writes, followed by the app version
                // code, and the result is sent as the first argument of the request.
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                val call: Call<PackageResponse> = RetroApiCall.getpaymentpackagesdet(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1111, *arrayOf("OTHERPAYSOURCE"))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1111)
            }, 100)
        }
    }


    /**
     * Only the close icon is handled. It marks the intermediate status as done and closes.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2
                }
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * The page passes a package JSON string, which makePayment parses for "PackageId".
     */
    inner class PackagedetResponse{
        @JavascriptInterface
        fun PackageResponse(packagedet: String?) {
            makePayment(packagedet)
        }
    }

    /**
     * Lets the page close this activity, after marking the intermediate status as done.
     */
    inner class SegmentpageResponse{
        @JavascriptInterface
        fun SegmentRedirect() {
            if (WebAppsFragment.InterMediatePageStatus == 1) {
                WebAppsFragment.InterMediatePageStatus = 2
            }
            finish()
        }
    }

    /**
     * The first argument selects the action. "Close" finishes the activity. "Payment" either
     * starts payment, when eventType is a JSON string containing "PackageId", or opens UpgradeMain
     * with source "2" and the page's paymentMode. This activity stays open in the UpgradeMain
     * case, and any other first argument does nothing.
     */
    inner class EPRPaymentResponse{
        @JavascriptInterface
        fun EPRPromoResponse(DaynamicProdestr: String?, eventType: String?, paymentMode: String?) {
            if (DaynamicProdestr != null && DaynamicProdestr.equals("Close", ignoreCase = true)) {
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2
                }
                finish()
            } else if (DaynamicProdestr != null && DaynamicProdestr.equals("Payment", ignoreCase = true)) {
                if (eventType != null && eventType.contains("PackageId")) {
                    makePayment(eventType)
                    AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "EPR-Promotion", "EPR-PromotionPopupGetitNow")

                } else {//on clicking View All plans
                    AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "EPR-Promotion", "EPR-PromotionPopupViewAllPlans")
                    val mIntent = Intent(this@PaymentPromoIntermediatePage, UpgradeMain::class.java)
                    mIntent.putExtra("source", "2")
                    mIntent.putExtra("paymentMode", paymentMode)
                    startActivity(mIntent)
                    overridePendingTransition(R.anim.left_right, R.anim.right_left)
                }
            }
        }
    }



    /**
     * Back is always consumed. When callbackKey is "1", the page gets the event once and the key
     * is reset to "0", so the next back press closes the activity unless the page sends
     * "callBackRequired" again. Other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The page asked to handle the back key itself
            if (callbackKey != null && callbackKey == "1") {
                mWebView.loadUrl("javascript:appBackEventHandler()")
                callbackKey = "0"
            } else {
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2
                }
                finish()
            }
            return true
        }
        return false
    }

    /**
     * Home behaves like close, and the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (WebAppsFragment.InterMediatePageStatus == 1) {
                WebAppsFragment.InterMediatePageStatus = 2
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This instance's own dialog is dismissed so its window does not outlive the activity. The
     * shared mDialog is cleared only if it still points to that dialog, since another instance,
     * such as the one opened for an add-on, may have replaced it.
     */
    override fun onDestroy() {
        if (ownDialog?.isShowing == true) {
            ownDialog?.dismiss()
        }
        if (mDialog === ownDialog) {
            mDialog = null
        }
        ownDialog = null
        super.onDestroy()
    }

    private fun isPageHost(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        val pageHost = Uri.parse(webViewUrl ?: return false).host ?: return false
        return host.equals(pageHost, ignoreCase = true)
    }

    private fun getBGColor(Url: String?): String {
        var BgColor = ""
        if (Url != null && !Url.equals("")) {
            if(fromPage.equals("intermediateEPR", ignoreCase = true) || fromPage.equals("Dashboard", ignoreCase = true)) {
                val arrSplit = Url.split("EPRVPBGcolor=")
                BgColor = "#" + arrSplit[1]
            }else{
                val arrSplit = Url.split("SegmentVPBGcolor=")
                BgColor = "#" + arrSplit[1]
            }
        }
        return BgColor
    }

    /**
     * Color.parseColor throws on an empty or malformed colour. The exception is swallowed, so the
     * status bar keeps its old colour, although the window flags above may already be applied.
     * White also switches the status bar to dark icons.
     */
    private fun statusbartransparent(color: String) {
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(color)
            if(fromPage.equals("intermediateEPR", ignoreCase = true) || fromPage.equals("Dashboard", ignoreCase = true)) {
                mWebView.setBackgroundColor(Color.parseColor(color))
            }
            if (color.equals("#FFFFFF", ignoreCase = true)) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } catch (e: Exception) {
        }

    }
    /**
     * For request 1111, a reply with RESPONSECODE 1 and ERRCODE 0 is cached as JSON in AppState,
     * where makePayment reads it. PaymentConfig takes the first PKG entry's id and the helpline,
     * using PHONENO1 or else PHONENO2. Request 1259 goes to subscribeMemberShip. Other ids,
     * including the tracking call 1219, are ignored. Any exception, including a null parsed body,
     * is reported as a network problem with the request id.
     */
    override fun onReceiveResult(requestId: Int, response: Response<*>?, responseHeaders: String?) {
        try {
            if (response != null && requestId == 1111) {
                val PaymentResponse = ApiClient.parseResponseBody(response, PackageResponse::class.java)
                if (PaymentResponse!!.RESPONSECODE == 1 && PaymentResponse.ERRCODE == 0) {
                    val APIResult = ApiClient.buildGson().toJson(PaymentResponse)
                    AppState.getInstance().mobPaymentPKGDetails = APIResult
                    PaymentConfig.packageId = PaymentResponse.PKGINFO["PKG"]!![0].PKGID
                    PaymentConfig.applyPaymentConfig(PaymentResponse)

                    val paymentPlanIntent = Intent(this, PaymentOptions::class.java)

                    val bundle = Bundle()
                    bundle.putString("APIResults", APIResult)
                    paymentPlanIntent.putExtra("upgrade_payment_plan", bundle)

                    val paymentHelpline = PaymentResponse!!.PAYMENTHELPLINE
                    val helplineNo1 = paymentHelpline.PHONENO1
                    if (helplineNo1 != null) {
                        PaymentConfig.helplinePhone = helplineNo1
                    } else {
                        val helplineNo2 = paymentHelpline.PHONENO2
                        if (helplineNo2 != null)
                            PaymentConfig.helplinePhone = helplineNo2
                    }
                    AnalyticsManager.sendScreenViewFA(this, "UpgradeMembership")

                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 8", "REGPAYMENTPAGE")
                }
            } else if (response != null && requestId == 1259) {
                subscribeMemberShip(ApiClient.parseResponseBody(response, MembershipResponse::class.java))
            }
        } catch (e: Exception) {
            Config.getInstance().reportNetworkProblem(this, requestId.toString())
        }

    }

    override fun onReceiveError(requestId: Int, responseHeaders: String?) {

    }

    /**
     * Handles JSON events from the page. "addon_nripromotion" sets the country code to CN, or "IN"
     * when CN is empty. It then reopens this activity with the add-on URL and fromPage
     * "intermediateAddOn" and finishes this one. "callBackRequired" stores callbackKey for
     * onKeyDown. Malformed JSON or a missing key is only printed.
     */
    inner class onnriPromotionClick
    {
        @JavascriptInterface fun onResponse(elementName: String?)
        {
            try
            {
                val element = JSONObject(elementName)
                val eventName = element.getString("event_name")
                if (eventName != null && eventName.equals("addon_nripromotion", ignoreCase = true))
                {
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN != "")
                    {
                        PaymentConfig.countryCode = AppState.getInstance().CN
                    }
                    else
                    {
                        PaymentConfig.countryCode = "IN"
                    }
                    val addonUrl = element.getString("url")
                    var url=addonUrl.replace("https://portal.example", "https://portal.example")
                    // The next page gets the member's id and token, so only a page of this host may be opened.
                    if (!isPageHost(url)) return
                    // The label is chosen by the first substring found, checked in the order TP,
                    // PH, AM. A URL containing both "TP" and "AM" gets the top-placement label,
                    // and a URL with none of them sends an empty label.
                    val addonName = if (addonUrl.contains("TP")) {
                        "Inter-TopPlacement-NRI"
                    } else if (addonUrl.contains("PH")) {
                        "Inter-ProfileHiglighter-NRI"
                    } else if (addonUrl.contains("AM")) {
                        "Inter-AstroMatch-NRI"
                    } else {
                        ""
                    }
                    AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", addonName, "Clicked")
                    val intent = Intent(this@PaymentPromoIntermediatePage, PaymentPromoIntermediatePage::class.java)
                    intent.putExtra("ADDONURL", url)
                    intent.putExtra("fromPage", "intermediateAddOn")
                    startActivity(intent)
                    if (WebAppsFragment.InterMediatePageStatus == 1)
                        WebAppsFragment.InterMediatePageStatus = 2
                    finish()
                }
                else if (eventName != null && eventName.equals("callBackRequired", ignoreCase = true))
                {
                    callbackKey = element.getString("callbackKey")
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }

        }
    }

    /**
     * The page sends JSON with escaped, quoted inner objects. For example,
     * {"STATUS":"Failed","D":"{\"k\":1}"} loses its backslashes, then "{ becomes { and }" becomes
     * }, which gives {"STATUS":"Failed","D":{"k":1}}. "Success" shows MESSAGE as a toast and
     * closes.
     */
    inner class onAddonStatusClick
    {
        @JavascriptInterface fun onResponse(elementName: String?)
        {
            try
            {
                val str = elementName!!.replace("\\", "")
                val rep = str.replace("\"{", "{")
                val rep1 = rep.replace("}\"", "}")
                val element = JSONObject(rep1)
                val status = element.getString("STATUS")
                if (status != null && status.equals("Success", ignoreCase = true))
                {
                    if (element.getString("MESSAGE") != null)
                        Config.getInstance().showToast(this@PaymentPromoIntermediatePage, element.getString("MESSAGE"))
                    else
                        Config.getInstance().showToast(this@PaymentPromoIntermediatePage, "Your payment is successful")

                    if (WebAppsFragment.InterMediatePageStatus == 1)
                        WebAppsFragment.InterMediatePageStatus = 2
                    finish()
                }
                else
                {
                    // Any other status stores the package details first, then requests the member
                    // dashboard with id 1259. Its reply reaches subscribeMemberShip, which reads
                    // these fields.
                    pckid = Integer.parseInt(element.getString("PKGID"))
                    pckname = element.getString("PKGNAME")
                    pckrate = Integer.parseInt(element.getString("PKGRATE"))
                    pckgdiscountrate = element.getString("PKGDISCOUNTEDRATE")
                    val params = Bundle()
                    params.putString("urlConstant", "")
                    val call = RetroApiCall.memberdashboard(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1259, *arrayOf<String>())))
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1259)
                }

            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
     /**
      * Runs on the dashboard reply. It saves the package id, sends a tracking request (1219) whose
      * reply onReceiveResult ignores, and copies country, currency, gateway and card flags,
      * helpline and contact details into PaymentConfig and preferences. It then opens
      * PaymentOptions with the package extras and closes. A missing nested field throws into
      * onReceiveResult's catch.
      */
     private fun subscribeMemberShip(memberDashBoard: MembershipResponse) {
        PreferenceStore.getInstance()
        PreferenceStore.putValue("UpgradePackageIDForPay", pckid)
        val params = Bundle()
        params.putString("urlConstant", "subscriptions")
        PaymentConfig.packageId = pckid

        // Only the three listed package ids get a tracking code. For example, pckid 54 sends "81",
        // and any other id sends an empty code.
        val pckCode = when (pckid) {
            101 ->
                "82"
            54 ->
                "81"
            270 ->
                "99"
            else ->
                ""
        }

        val builder = StringBuilder()
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
        val call: Call<CommonResponse> = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("2", "", pckCode))))
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219)

        if (AppState.getInstance().CN != null && AppState.getInstance().CN != "") {
            PaymentConfig.countryCode = AppState.getInstance().CN
        } else {
            PaymentConfig.countryCode = "IN"
        }
        PaymentConfig.paymentNumber = memberDashBoard.ADDONPKGINFO.PKGCURRENCY
        PaymentConfig.razorpayUpiFlag = memberDashBoard.RAZORPAYUPI
        val paymentPlanIntent = Intent(applicationContext, PaymentOptions::class.java)
        val helplineNo1 = memberDashBoard.PAYMENTHELPLINE.PHONENO1
        // Unlike the 1111 path in onReceiveResult, only PHONENO1 is used here, so a null PHONENO1
        // leaves the previous helplinePhone in place.
        if (helplineNo1 != null) {
            PaymentConfig.helplinePhone = helplineNo1
        }
        AppState.getInstance().removal_flag = memberDashBoard.REMOVALFLAG
        PaymentConfig.citrusGatewayStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS
        if (memberDashBoard.MOBILENO != null) {
            PreferenceStore.getInstance()
            // The contact details are stored through Constants.getEncryptText, and only when the
            // dashboard returns them.
            PreferenceStore.putValue("Mem_Mobile", Constants.getEncryptText(memberDashBoard.MOBILENO))
        }
        if (memberDashBoard.EMAILID != null) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("Mem_Email", Constants.getEncryptText(memberDashBoard.EMAILID))
        }
        PaymentConfig.citrusDebitCardStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS
        PaymentConfig.citrusCreditCardStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS
        PaymentConfig.citrusNetBankingStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS
        PaymentConfig.mastercardCreditStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS
        PaymentConfig.visaCreditStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS
        PaymentConfig.mastercardoCreditStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS
        PaymentConfig.amexCreditStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS
        PaymentConfig.discoverCreditStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS
        PaymentConfig.mastercardDebitStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS
        PaymentConfig.visaDebitStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS
        PaymentConfig.mastercardoDebitStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS
        PaymentConfig.amexDebitStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS
        PaymentConfig.discoverDebitStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS
        PaymentConfig.juspayCreditStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.JUSPAYCREDITCARDSTATUS
        PaymentConfig.juspayDebitStatus = memberDashBoard.ADDONPKGINFO.CITRUSPAY.JUSPAYDEBITCARDSTATUS

        paymentPlanIntent.putExtra("PCKGNAME", pckname)
        paymentPlanIntent.putExtra("PCKGCURRENCY", memberDashBoard.ADDONPKGINFO.PKGCURRENCY)
        paymentPlanIntent.putExtra("PCKGPRICE", pckrate)
        paymentPlanIntent.putExtra("PCKGPRICEVALUE", pckgdiscountrate)
        paymentPlanIntent.putExtra("PKGID", pckid)
        startActivity(paymentPlanIntent)
         if (WebAppsFragment.InterMediatePageStatus == 1)
             WebAppsFragment.InterMediatePageStatus = 2
        finish()

    }

    /**
     * For example, {"PackageId":"54"} sets PaymentConfig.packageId to 54 and opens PaymentOptions
     * with the cached package details. An empty PackageId does nothing, and a missing one is only
     * printed. Unlike subscribeMemberShip, this activity is not finished.
     */
    private fun makePayment(packageData: String?) {
        try {
            val obj = JSONObject(packageData)
            val packageId = obj.getString("PackageId")
            if (packageId != null && !packageId.equals("", ignoreCase = true)) {
                if (AppState.getInstance().CN != null && AppState.getInstance().CN != "") {
                    PaymentConfig.countryCode = AppState.getInstance().CN
                } else {
                    PaymentConfig.countryCode = "IN"
                }
                PaymentConfig.packageId = Integer.parseInt(packageId)
                val paymentPlanIntent = Intent(applicationContext, PaymentOptions::class.java)
                // FROM_SEGMENT and the matching analytics event apply only to the "intermediate"
                // and "viewprofile" origins.
                if (fromPage.equals("intermediate", ignoreCase = true) || fromPage.equals("viewprofile", ignoreCase = true))
                    paymentPlanIntent.putExtra("FROM_SEGMENT", true)
                val bundle = Bundle()
                bundle.putString("APIResults", AppState.getInstance().mobPaymentPKGDetails)
                paymentPlanIntent.putExtra("upgrade_payment_plan", bundle)
                startActivity(paymentPlanIntent)
                if (fromPage.equals("intermediate", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "LoginInterSegZero-one", "Clicked")
                }
                else if(fromPage.equals("viewprofile", ignoreCase = true)){
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "VP-SegZero-one", "Clicked")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * mDialog is static, so it is shared by every instance. It holds whichever instance's loading
     * dialog was created last.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        @JvmField
        var mDialog: AlertDialog? = null

        /**
         * Sets or clears the given bits in the window's flags and writes the attributes back. For
         * example, flags 0b0101 with bits 0b0100 and on=false become 0b0001. Any exception is
         * ignored.
         */
        @JvmStatic
        fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
            try {
                val win = activity.window
                val winParams = win.attributes
                if (on) {
                    winParams.flags = winParams.flags or bits
                } else {
                    winParams.flags = winParams.flags and bits.inv()
                }
                win.attributes = winParams
            } catch (e: Exception) {
            }

        }
    }
}
