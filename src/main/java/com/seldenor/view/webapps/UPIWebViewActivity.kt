/*
 * Runs one UPI payment inside an activity. It reads a JSON event from the launching intent, asks
 * the backend for order details under request code 1383, and then hands the order to either the
 * PayU UPI SDK or Razorpay's custom checkout, depending on the PAYMODE the backend returns. A
 * successful SDK result goes back to the backend for verification under request code 1384. Both
 * backend replies arrive through onReceiveResult or onReceiveError, which ApiClient calls on this
 * activity as the ApiResponseListener. Outcomes are reported by writing the static
 * paymentStatusFlag, paymentReasonMsg and clearPayFlag fields before finish(), so they outlive
 * this instance.
 */
package com.seldenor.view.webapps

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LoadingDialog

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityUpiWebviewBinding
import com.seldenor.home.BaseActivityNew
import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.google.gson.Gson
import com.payu.upisdk.Upi
import com.payu.upisdk.bean.UpiConfig
import com.payu.upisdk.callbacks.PayUUPICallback
import com.payu.upisdk.generatepostdata.PaymentParamsUpiSdk
import com.payu.upisdk.generatepostdata.PostDataGenerate
import com.razorpay.BaseRazorpay
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.razorpay.ValidationListener

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import parser.CommonResponse
import parser.ErrorResponse
import parser.PaymentRequest

import request_type.PaymentConfig

import storage.PreferenceStore

import webservice.ApiUrlBuilder

import retrofit2.Call
import retrofit2.Response

class UPIWebViewActivity :  BaseActivityNew(), ApiResponseListener{
    /**
     * Retrofit service behind both backend calls; each request built from it is enqueued through
     * ApiClient, which routes the reply back by request code.
     */
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java) as BmApiInterface
    /**
     * Same object as this; passed as the listener for the order request so its reply comes back to
     * onReceiveResult.
     */
    private val mListener = this
    /**
     * Wraps the same AlertDialog that progressDialog holds; the dialog is shown and dismissed only
     * through progressDialog here.
     */
    private var loadingDialog: LoadingDialog? = null
    private var progressDialog: AlertDialog? = null
    private lateinit var mBinding: ActivityUpiWebviewBinding
    /**
     * Razorpay key from the event; left null when the event names another payment_sdk, in which
     * case startUPIPayment falls back to the app's default Razorpay key.
     */
    private var merchantKey: String? = null
    /**
     * Target UPI app package from the event's AppPkgName; PayU always receives it, while Razorpay
     * receives it only when forUpiApp is true.
     */
    private var upiAppPkgName: String? = null
    private var forUpiApp: Boolean = false
    /**
     * Created only in startUPIPayment, so it stays uninitialized on the PayU path and on every
     * early exit; onActivityResult checks that before use.
     */
    private lateinit var razorpay: Razorpay
    /**
     * Intent extra keys this activity reads, and the two values it writes into paymentStatusFlag.
     */
    companion object {

        const val KEY_UPI_EVENT_OBJECT = "UPIEventObj"
        const val KEY_FOR_UPI_APP = "ForUpiApp"
        const val PAYMENT_SUCCESS = 1
        const val PAYMENT_FAILURE = 2
        /**
         * Starts at 0, which is neither PAYMENT_SUCCESS nor PAYMENT_FAILURE; being static, a value
         * from an earlier payment remains until this activity overwrites it.
         */
        @JvmField
        var paymentStatusFlag = 0
        /**
         * Set to 1 on back press, when no network or UPI app is available, and when the order
         * request fails; this class never resets it to 0.
         */
        @JvmField
        var clearPayFlag = 0
        /**
         * Reason text paired with paymentStatusFlag: a server or SDK message when one can be read,
         * otherwise the razor_pay_error string; null when the PayU SDK passes a null errorMsg.
         */
        @JvmField
        var paymentReasonMsg: String? = null
    }
    /**
     * PayU transaction id copied from the order reply's TXNID.
     */
    private var payUOrderId: String? = null
    /**
     * Assigned in onCreate just before the order request is sent, so it is always set by the time
     * the 1383 reply reaches startUPIPayment, which reads it.
     */
    private lateinit var recurringflag: String
    /**
     * Receives PayU UPI SDK results for the payment started in startPayUPayment; success goes on
     * to backend verification, while failures and UPI errors finish with PAYMENT_FAILURE.
     */
    private val callback = object : PayUUPICallback() {
        override fun onPaymentSuccess(response: String?, payuResponse: String?) {
            super.onPaymentSuccess(response, payuResponse)
            Log.d("PAYULOG","SUCCESS $response")
            // Forwards the raw success JSON; verifyOrderPayU reads the fields of its "result"
            // object.
            verifyOrderPayU(response)
        }

        override fun onPaymentFailure(response: String?, payuResponse: String?) {
            super.onPaymentFailure(response, payuResponse)
            Log.d("PAYULOG","FAILURE $response")
            // The reason is read from result.error_Message; a null response, or one that does not
            // parse, falls back to the razor_pay_error text.
            if (response != null) {
                try {
                    val jsonObject = JSONObject(response)
                    paymentStatusFlag = PAYMENT_FAILURE
                    paymentReasonMsg = jsonObject.getJSONObject("result").getString("error_Message")
                    finish()
                } catch (e: JSONException) {
                    paymentStatusFlag = PAYMENT_FAILURE
                    paymentReasonMsg = resources.getString(R.string.razor_pay_error)
                    finish()
                }
            } else {
                paymentStatusFlag = PAYMENT_FAILURE
                paymentReasonMsg = resources.getString(R.string.razor_pay_error)
                finish()
            }
        }

        // errorMsg is stored as given, so a null message leaves paymentReasonMsg null.
        override fun onUpiErrorReceived(errorCode: Int, errorMsg: String?) {
            super.onUpiErrorReceived(errorCode, errorMsg)
            Log.d("PAYULOG","FAILUREMSG $errorCode$errorMsg")
            paymentStatusFlag = PAYMENT_FAILURE
            paymentReasonMsg = errorMsg
            finish()
        }
    }
    /**
     * super.onBackPressed() finishes the activity first; the flags written afterwards still take
     * effect because they are static, marking the payment as cleared and failed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        clearPayFlag = 1
        paymentStatusFlag = PAYMENT_FAILURE
        paymentReasonMsg = resources.getString(R.string.razor_pay_error)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        // The binding must exist before Razorpay is given wvUpiPay and before the view tracking at
        // the end of onCreate.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upi_webview)
        Constants.transparentStatusbar(this)
        // One AlertDialog inflated from dialog_loading serves as the progress dialog for both
        // backend calls.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
        val messageTextView = dialogView.findViewById<TextView>(R.id.message_text_view)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        loadingDialog = LoadingDialog(alertDialog, messageTextView)

        progressDialog = alertDialog
        messageTextView.text = "Loading..."

        // A missing extra skips the whole payment setup, so no request is sent and the activity
        // stays open on its layout.
        var mDataEvent = intent.getStringExtra(KEY_UPI_EVENT_OBJECT)
        forUpiApp = intent.getBooleanExtra(KEY_FOR_UPI_APP, false)
        if (mDataEvent != null) {
            try {
                val eventObj = JSONObject(mDataEvent)
                // The optString defaults keep missing keys from throwing; a missing payment_sdk
                // counts as RAZORPAY.
                upiAppPkgName = eventObj.optString("AppPkgName", "")
                val paymentSdk = eventObj.optString("payment_sdk", "RAZORPAY")
                // If payment SDK is RAZORPAY, use merchant key
                if (paymentSdk.equals("RAZORPAY", ignoreCase = true)) {
                    merchantKey = eventObj.optString("merchant_key", "")
                }
                // Mobile and email are stored encrypted under Mem_Mobile and Mem_Email, and
                // startUPIPayment reads them back to fill the Razorpay contact fields.
                PreferenceStore.getInstance()
                PreferenceStore.putValue("Mem_Mobile", Constants.getEncryptText(eventObj.optString("MOBILENO", "")))
                PreferenceStore.getInstance()
                PreferenceStore.putValue("Mem_Email", Constants.getEncryptText(eventObj.optString("EMAILID", "")))
                // Needs both a network and at least one installed UPI-capable app; Razorpay's
                // helper is used even if PayU is chosen later, because the SDK is decided only by
                // the 1383 reply.
                if (Config.getInstance().isNetworkAvailable() && BaseRazorpay.getAppsWhichSupportUpi(this).isNotEmpty()) {
                    var addonParam: String? = ""
                    // Unlike the other keys, ADDONPARAM is read with getString, so a missing key
                    // raises JSONException, which the catch below handles by finishing the
                    // activity.
                    addonParam = if (eventObj.getString("ADDONPARAM") != null) {
                        eventObj.getString("ADDONPARAM")
                    } else {
                        ""
                    }
                    // Sent as the pay-with value in the order request whichever SDK the backend
                    // later picks.
                    val paywithapp = "Razorpay"
                    AppState.getInstance().WEB_APPSA_PAYMENT_PARAMS = eventObj.optString("ADDONKEY", "")
                    recurringflag = eventObj.optString("recurringofferflag", "0")
                    // Shown before enqueueing; onReceiveResult and onReceiveError both dismiss it
                    // for code 1383.
                    if (progressDialog != null && !progressDialog!!.isShowing) {
                        progressDialog!!.show()
                    }
                    // The first argument joins the member id and app version with "~". The URL for
                    // code 1383 takes PACKAGE, addonParam, paywithapp and recurringflag; for
                    // example, ADDONPARAM "x" with PACKAGE and recurringofferflag missing gives
                    // "0", "x", "Razorpay", "0".
                    val requestCall: Call<PaymentRequest> = RetroApiCall.generatePayTMChecksum(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1383, *arrayOf(eventObj.optString("PACKAGE", "0"), addonParam, paywithapp, recurringflag))))
                    ApiClient.getInstance().enqueueRequest(requestCall, mListener, 1383)
                } else {
                    // Nothing is sent here: the payment is marked cleared, the error_upi toast is
                    // shown, and the activity closes without setting paymentStatusFlag.
                    clearPayFlag = 1
                    Toast.makeText(this, resources.getString(R.string.error_upi), Toast.LENGTH_SHORT).show()
                    finish()
                }
            } catch (e: JSONException) {
                // A malformed event JSON closes the activity without touching the static flags.
                finish()
            }
        }
        // Tracking errors are only printed and do not stop the payment flow.
        if (AppState.getInstance().glassBoxFlag) {
            try {
                Glassbox.trackView(mBinding.wvUpiPay);
            } catch (e: GlassboxRecordingException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Fills PayU's UPI SDK parameters from the backend order. MERCHANT_ID serves as both the
     * params key and the UpiConfig merchant key, and TXNID, kept in payUOrderId, is used as txnId.
     * The hash is taken from the order as received.
     */
    private fun startPayUPayment(model: PaymentRequest) {
        payUOrderId = model.TXNID
        val accessKey = model.MERCHANT_ID
        val paymentParamsUpiSdk = PaymentParamsUpiSdk()
        paymentParamsUpiSdk.key = accessKey
        paymentParamsUpiSdk.productInfo = model.PRODUCTINFO
        paymentParamsUpiSdk.firstName = model.FIRSTNAME
        paymentParamsUpiSdk.email = model.EMAIL
        paymentParamsUpiSdk.txnId = payUOrderId
        paymentParamsUpiSdk.amount = model.AMOUNT
        paymentParamsUpiSdk.surl = model.SURL
        paymentParamsUpiSdk.furl = model.FURL
        // The five user-defined fields are set to empty strings, and userCredentials is set to
        // "default".
        paymentParamsUpiSdk.udf1 = ""
        paymentParamsUpiSdk.udf2 = ""
        paymentParamsUpiSdk.udf3 = ""
        paymentParamsUpiSdk.udf4 = ""
        paymentParamsUpiSdk.udf5 = ""
        paymentParamsUpiSdk.userCredentials = "default"
        paymentParamsUpiSdk.phone = model.PHONE
        paymentParamsUpiSdk.hash = model.HASH
        // Recurring parameters are attached only when SI equals "1" case-insensitively and
        // SI_DETAILS is present, which is why the !! below cannot see null.
        if (model.SI.equals("1", ignoreCase = true) && model.SI_DETAILS != null) {
            val paramsBuilder = com.payu.paymentparamhelper.siparams.b()
            paramsBuilder.O = false
            val params: com.payu.paymentparamhelper.siparams.c = getSiParamsDetails(model.SI_DETAILS!!)
            paramsBuilder.P = params
            paymentParamsUpiSdk.siParams = paramsBuilder
        }

        // The order's BANKCODE sets the payment mode, and the built object's toString() is the
        // post data string handed to UpiConfig.
        val generatePostData: PostDataGenerate = PostDataGenerate.PostDataBuilder(this)
            .setPaymentMode(model!!.BANKCODE)
            .setPaymentParamUpiSdk(paymentParamsUpiSdk)
            .build()
        val postData = generatePostData.toString()
        val upiConfig = UpiConfig()
        upiConfig.merchantKey = accessKey
        upiConfig.payuPostData = postData
        upiConfig.packageNameForSpecificApp = upiAppPkgName
        // Results arrive in the callback field declared above.
        Upi.getInstance().makePayment(callback, this@UPIWebViewActivity, upiConfig)

    }
    /* Generate Si Params Details
    * */
    private fun getSiParamsDetails(subscriptionDetails: PaymentRequest.SubscriptionDetails): com.payu.paymentparamhelper.siparams.c {
        // Copies the subscription's amount, currency, cycle, start and end dates and interval onto
        // a new object, then adds two fixed enum values. BILLINGINTERVAL must be numeric: "3"
        // becomes 3, while a non-numeric value throws NumberFormatException out of
        // startPayUPayment.
        val siDetails = com.payu.paymentparamhelper.siparams.c()
        siDetails.O = subscriptionDetails.BILLINGAMOUNT
        siDetails.P = subscriptionDetails.BILLINGCURRENCY
        val billingCycle: com.payu.paymentparamhelper.siparams.enums.b = getBillingCycle(subscriptionDetails.BILLINGCYCLE)
        siDetails.M = billingCycle
        siDetails.Q = subscriptionDetails.PAYMENTSTARTDATE
        siDetails.R = subscriptionDetails.PAYMENTENDDATE
        siDetails.N = subscriptionDetails.BILLINGINTERVAL.toInt()
        siDetails.T = com.payu.paymentparamhelper.siparams.enums.c.ON
        siDetails.U = com.payu.paymentparamhelper.siparams.enums.d.EXACT
        return siDetails
    }

    /**
     * Matches the backend's cycle name case-insensitively, so "monthly" gives MONTHLY; any value
     * outside the five listed names gives ONCE.
     */
    private fun getBillingCycle(billingCycle: String): com.payu.paymentparamhelper.siparams.enums.b {
        return when {
            billingCycle.equals("YEARLY", ignoreCase = true) -> com.payu.paymentparamhelper.siparams.enums.b.YEARLY
            billingCycle.equals("MONTHLY", ignoreCase = true) -> com.payu.paymentparamhelper.siparams.enums.b.MONTHLY
            billingCycle.equals("WEEKLY", ignoreCase = true) -> com.payu.paymentparamhelper.siparams.enums.b.WEEKLY
            billingCycle.equals("DAILY", ignoreCase = true) -> com.payu.paymentparamhelper.siparams.enums.b.DAILY
            billingCycle.equals("ADHOC", ignoreCase = true) -> com.payu.paymentparamhelper.siparams.enums.b.ADHOC
            else -> com.payu.paymentparamhelper.siparams.enums.b.ONCE
        }
    }
    /**
     * Sets up Razorpay's custom checkout in wvUpiPay and submits a UPI payment for the backend
     * order. The fields are validated first, and only a passing validation submits; success goes
     * on to verifyOrder, and an error finishes with PAYMENT_FAILURE.
     */
    private fun startUPIPayment(model: PaymentRequest) {
        // A non-empty merchant key from the event wins; a null or empty one falls back to
        // DEFAULT_RAZORPAY_KEY.
        if (merchantKey != null && merchantKey!!.isNotEmpty()) {
            razorpay = Razorpay(this, merchantKey)
        } else {
            razorpay = Razorpay(this, AppState.getInstance().DEFAULT_RAZORPAY_KEY)
        }
        PaymentConfig.razorpayUpiFlag = 1
        // Razorpay renders its checkout into the layout's wvUpiPay WebView.
        razorpay!!.setWebView(this@UPIWebViewActivity.mBinding.wvUpiPay)
        PreferenceStore.getInstance()
        // Reads back the encrypted mobile and email stored in onCreate and decrypts them; each
        // then passes through Config's getDecryptedPhoneDetails before going into the options.
        var mobileValues = Constants.getDecryptText(PreferenceStore.getValue("9000000000", "Mem_Mobile") as String?)
        PreferenceStore.getInstance()
        var emailValues = Constants.getDecryptText(PreferenceStore.getValue("user@mail.example", "Mem_Email") as String?)
        try {
            val options = JSONObject()
            // TXN_AMOUNT, CURRENCY and ORDER_ID come straight from the 1383 reply, tying this
            // checkout to the order the backend created.
            options.put("amount", model!!.TXN_AMOUNT)
            options.put("currency", model.CURRENCY)
            options.put("order_id", model!!.ORDER_ID)
            emailValues = Config.getInstance().getDecryptedPhoneDetails(emailValues)
            options.put("email", emailValues)
            // Sent only for a flag other than "0": recurringofferflag "1" adds "recurring":"1",
            // while a missing flag defaults to "0" in onCreate and adds nothing.
            if (!recurringflag.equals("0")) {
                options.put("recurring", recurringflag)
            }
            options.put("customer_id", model.CUST_ID)
            mobileValues = Config.getInstance().getDecryptedPhoneDetails(mobileValues)
            options.put("contact", mobileValues)
            // Requests the UPI method in the intent flow; when forUpiApp is set,
            // upi_app_package_name names the app to use.
            options.put("method", "upi")
            options.put("_[flow]", "intent")

            if (forUpiApp) {
                options.put("upi_app_package_name", upiAppPkgName)
            }

            Log.d("TAG", "startUPIPayment: $options")


            // submit runs only after validation passes; a validation error only shows a toast with
            // the field and description, and the activity stays open.
            razorpay!!.validateFields(options, object : ValidationListener {
                override fun onValidationSuccess() {
                    try {
                        razorpay!!.submit(options, object : PaymentResultListener {
                            // A JSON error string is parsed into ErrorResponse and its
                            // error.description becomes the reason; any other string gets the
                            // razor_pay_error text.
                            override fun onPaymentError(errorcode: Int, s: String?) {
                                try {
                                    Log.d("upi", "onPaymentError: $s")
                                    // Throws JSONException when the error is not JSON
                                    JSONObject(s)
                                    val werrorresponse = Gson().fromJson(s, ErrorResponse::class.java)
                                    paymentStatusFlag = PAYMENT_FAILURE
                                    paymentReasonMsg = werrorresponse.error.description
                                    finish()
                                } catch (e: JSONException) {
                                    Log.d("upi", "onPaymentError: exception " + e.message)
                                    paymentStatusFlag = PAYMENT_FAILURE
                                    paymentReasonMsg = resources.getString(R.string.razor_pay_error)
                                    finish()
                                }

                            }

                            override fun onPaymentSuccess(rzpPaymentId: String?) {
                                Log.d("upi", "onPaymentSuccess: $rzpPaymentId")
                                // The id Razorpay returns goes to the backend for verification;
                                // the activity finishes when that reply arrives.
                                verifyOrder(rzpPaymentId)
                            }
                        }
                        )
                    } catch (e: Exception) {

                    }

                }

                override fun onValidationError(error: Map<String, String>) {
                    Toast.makeText(this@UPIWebViewActivity.applicationContext, "Validation: " + error["field"] + " " + error["description"],Toast.LENGTH_SHORT).show()
                }
            })

        } catch (e: Exception) {
            // A failure while building or validating the options shows the exception message in a
            // toast; the activity is not finished here.
            Toast.makeText(applicationContext, "Error in payment: " + e.message,
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }

    }

    /**
     * Sends the Razorpay payment id as the only parameter of a 1384 URL; the reply is handled in
     * onReceiveResult under 1384. Unlike verifyOrderPayU, this method does not show the progress
     * dialog.
     */
    private fun verifyOrder(razorpayOrderId: String?) {
        val apiName = ApiUrlBuilder().buildUrl(1384,
            *arrayOf(razorpayOrderId))
        val call: Call<CommonResponse> = RetroApiCall.verifyPayTMChecksum(
            Constants.constructApiUrlMap(apiName))
        ApiClient.getInstance().enqueueRequest(call, this, 1384)
    }
    /**
     * Builds the PayU verification request from the SDK's result object and sends it under the
     * same 1384 code as the Razorpay path, so both paths share one verification handler.
     */
    private fun verifyOrderPayU(payUResponse: String?) {

        try {
            // Verify API parameters taken from the PayU result object
            val apiParams = arrayOfNulls<String>(9)
            // optString turns missing keys into ""; txnid fills both slot 0 and slot 2, and the
            // nine slots reach the URL builder in this order.
            val result = JSONObject(payUResponse).getJSONObject("result")
            apiParams[0] = result.optString("txnid")
            apiParams[1] = result.optString("hash")
            apiParams[2] = result.optString("txnid")
            apiParams[3] = result.optString("mihpayid")
            apiParams[4] = result.optString("status")
            apiParams[5] = result.optString("email")
            apiParams[6] = result.optString("firstname")
            apiParams[7] = result.optString("productinfo")
            apiParams[8] = result.optString("amount")
            val apiName = ApiUrlBuilder().buildUrl(1384, *apiParams)
            val call: Call<CommonResponse> = RetroApiCall.verifyPayTMChecksum(
                Constants.constructApiUrlMap(apiName))
            ApiClient.getInstance().enqueueRequest(call, this, 1384)
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } catch (pEx: Exception) {
            // Any parse or request failure is only logged: no flag is set and the activity stays
            // open.
            Log.e("API CALL EXE", pEx.message.toString())
        }
    }

    /**
     * ApiClient delivers both backend replies here, told apart by the request code each was
     * enqueued with.
     */
    override fun onReceiveResult(pRequestCode: Int, response: Response<*>?, responseResult: String?) {
        when (pRequestCode) {
            1383 -> try {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                ApiClient.getInstance()
                // If the parse result is null, RESPONSECODE is not 1 or ERRCODE is not 0, the code
                // only shows ERRMESSAGE in a toast and leaves the activity open.
                val paymentResponse = ApiClient.parseResponseBody(response, PaymentRequest::class.java) as PaymentRequest?
                this@UPIWebViewActivity.runOnUiThread {
                    mBinding.wvUpiPay.loadUrl("javascript:ClearPayment()")
                }

                if (paymentResponse != null && paymentResponse.RESPONSECODE == 1 && paymentResponse.ERRCODE == 0) {
                    // PAYMODE "PAYU", in any letter case, picks PayU; any other value, null
                    // included, picks Razorpay.
                    if (paymentResponse.PAYMODE != null && paymentResponse.PAYMODE.equals("PAYU", ignoreCase = true)) {
                        startPayUPayment(paymentResponse)
                    } else {
                        startUPIPayment(paymentResponse)
                    }
                } else {
                    Toast.makeText(this@UPIWebViewActivity.applicationContext, paymentResponse?.ERRMESSAGE, Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            1384 -> try {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                ApiClient.getInstance()
                // Success requires RESPONSECODE 1 and ERRCODE 0; either way the server's MESSAGE
                // becomes the reason and the activity finishes.
                val verifyResponse = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                if (verifyResponse!!.RESPONSECODE == 1 && verifyResponse.ERRCODE == 0) {
                    paymentStatusFlag = PAYMENT_SUCCESS
                    paymentReasonMsg = verifyResponse.MESSAGE
                    finish()
                } else {
                    paymentStatusFlag = PAYMENT_FAILURE
                    paymentReasonMsg = verifyResponse.MESSAGE
                    finish()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A failed order request marks the payment cleared without setting a status, while a failed
     * verification marks it failed with the razor_pay_error text; both close the activity.
     */
    override fun onReceiveError(pRequestCode: Int, _error: String?) {

        when (pRequestCode) {
            1383 -> {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                clearPayFlag = 1
                finish()
            }

            1384 -> {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                paymentStatusFlag = PAYMENT_FAILURE
                paymentReasonMsg = resources.getString(R.string.razor_pay_error)
                finish()
            }
        }
    }
    /**
     * Forwards activity results to Razorpay so its checkout can complete; skipped when razorpay
     * was never created, as on the PayU path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(::razorpay.isInitialized){
            razorpay.onActivityResult(requestCode, resultCode, data)
        }
    }
}
