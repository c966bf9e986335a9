/*
 * Runs a WhatsApp-notification consent screen: it loads the member's stored phone number, then
 * either records consent for that number or takes a new number through an OTP check before
 * recording consent. Every network call goes through ApiClient.enqueueRequest with this activity
 * as listener, and the result comes back to onReceiveResult or onReceiveError keyed by a request
 * code: 1302 for contact details, 1505 for consent, 1506 for registering a new number, 1507 for
 * resending the PIN and 1508 for verifying the OTP. Button clicks arrive through setWhatsappNotify
 * from the view model, and the label on get_notify_text decides which step a click runs. The order
 * is contact details, then optionally register, OTP and verify, then consent, then finish. Fields
 * such as mobileNo, newmobileno, pin_no and sourceType carry state between these asynchronous
 * steps.
 */
package com.seldenor.view.whatsapp

import RetrofitBase.AnalyticsConsumer
import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LoadingDialog

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BMThread
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityWhatsappNotificationBinding
import com.seldenor.viewmodel.whatsapp.WhatsappViewModel

import parser.CommonResponse
import parser.ProfileActionResponse
import parser.ProfileDetails

import storage.PreferenceStore

import webservice.RequestParamsBuilder

import retrofit2.Response

import java.util.Locale

/**
 * Acts as its own ApiResponseListener, so all five request codes share the two listener methods
 * below.
 */
class WhatsappNotification : AppCompatActivity(), WhatsappViewModel.WhatappNotifyCallback, ApiResponseListener {

    companion object {
        /**
         * Created once when the companion is first used and shared by every instance of this
         * activity.
         */
        private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java) as BmApiInterface
    }

    private lateinit var mBinding : ActivityWhatsappNotificationBinding
    private lateinit var progress: AlertDialog
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Created in onCreate and bound to the layout; it forwards clicks to setWhatsappNotify.
     */
    private var whatsappViewModel: WhatsappViewModel? = null
    /**
     * The decrypted current number from the 1302 response. Validation compares a new number
     * against it, and registration sends it as the old number.
     */
    private var mobileNo: String? = null
    /**
     * Set to "91" by the get_otp click and later passed to resend as the new country code.
     */
    private var selectedcountry: String? = null
    private var mListener: ApiResponseListener? = null
    /**
     * Used only by pinreceive. onDestroy clears it, but that does not cancel the separate Handler
     * instances created in the request methods.
     */
    private val handler = Handler()
    private var whatsappOTPreceiver: BroadcastReceiver? = null
    /**
     * Lets the broadcast receiver auto-fill the OTP only once. It is reset only on resend.
     */
    private var is_otp_received: Boolean = false
    /**
     * The OTP the user last submitted. It is cleared before each verify attempt and on resend.
     */
    private var pin_sent: String = ""
    private val exe_track = ExceptionTrack.getInstance()
    private var sourceType: String? = null
    /**
     * Stays empty when the 1302 response has no country code.
     */
    private var countryCode:String = ""
    /**
     * The new number and code accepted by validation, reused by resend and verify.
     */
    private var newmobileno:String? = ""
    private var newcountrycode:String? = ""
    /**
     * Holds one validation message and is emptied again after the toast.
     */
    private var warning = ""
    private var mobile_no_subint:Int = 0
    /**
     * The PINNO from a successful 1506 response, sent back by resend.
     */
    private var pin_no = ""

    /**
     * Builds the UI and loading dialog before starting the contact-details request, because that
     * request shows the dialog at once.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView<ActivityWhatsappNotificationBinding>(this, R.layout.activity_whatsapp_notification)

        Constants.transparentStatusbar(this)

        // The view model gets this activity as its click callback before it is bound, so layout
        // clicks reach setWhatsappNotify.
        whatsappViewModel = WhatsappViewModel()
        whatsappViewModel!!.SetWhatsappNotifyCallback(this)
        mBinding.viewModel = whatsappViewModel

        // Captured by the request runnables as the result target.
        mListener = this
        val dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progress_bar = dialog_view.findViewById<ProgressBar>(R.id.progress_bar)
        val message_txt = dialog_view.findViewById<TextView>(R.id.message_text_view)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialog_view)
        val progress_dialog = builder.create()
        loadingDialog = LoadingDialog(progress_dialog,message_txt)
        progress = loadingDialog.dialog

        // The main layout stays hidden until the 1302 result makes whatsappLayout visible.
        call_contact_details()
        // Clears OTP state left by an earlier screen so the receiver does not fill a stale code.
        AppState.getInstance().smscode = ""
        AppState.getInstance().sendotp_topage = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // A pending pinreceive run would unregister the receiver below a second time, which
        // throws, and register a new one after destroy.
        handler.removeCallbacksAndMessages(null)
        if (whatsappOTPreceiver != null) {
            unregisterReceiver(whatsappOTPreceiver)
        }
    }

    /**
     * Picks one warning or one registration call for the number typed by the user. Branches are
     * tested in order, so the first match wins. The shown caller always passes "91", which skips
     * the non-India length checks. Examples: "9876543210" registers; "5876543210" fails the
     * leading-digit check; "987654321" passes that check but fails the 10-digit check. Re-entering
     * the current number gives edit_mobile_warn_2. A success starts register_new_whatsappno with
     * the old number and code plus the new ones.
     */
    private fun ValidateMobilenumber(mobileno: String?, country_code: String?) {
        // Cleared first so a failed check leaves no number from an earlier attempt for resend or
        // verify.
        newmobileno = ""
        newcountrycode = ""

        if (mobileno != null && !mobileno.equals("") && mobileno.length > 0) {
            // Takes only the leading digit, e.g. "9876543210" gives 9. A non-digit first character
            // gives 0.
            mobile_no_subint = mobileno.substring(0, 1).toIntOrNull() ?: 0
        }
        // An empty entry ends here, so the leading-digit value left over from an earlier call is
        // never used for it.
        if (mobileno == null || mobileno.isEmpty()) {
            warning = resources.getString(R.string.edit_mobile_warn_1)
        } else {
            if (mobileNo == mobileno) {
                warning = resources.getString(R.string.edit_mobile_warn_2)
            } else if (country_code != null && country_code != "91" && (mobileno.length>0 && mobileno.length < 4 || mobileno.length>0 && mobileno.length > 13)) {
                warning = resources.getString(R.string.enter_valid_mobile_no)
            } else if ((country_code != null && country_code == "971" ||
                            country_code == "61" || country_code == "60") && mobileno.length < 9) {
                warning = resources.getString(R.string.enter_valid_mobile_no)
            } else if ((country_code == "65" || country_code == "44") && mobileno.length < 8) {
                warning = resources.getString(R.string.enter_valid_mobile_no)
            } else if (country_code == "91" && mobile_no_subint != 6 && mobile_no_subint != 7 &&
                    mobile_no_subint != 8 && mobile_no_subint != 9) {
                warning = resources.getString(R.string.mobile_number_length)
            } else if (mobileno.length != 10) {
                // For non-India codes, the 10-digit rule applies only when selectedcountry holds
                // one of the two country names. Any other value registers the number as typed.
                if (country_code=="91"){
                    warning = resources.getString(R.string.reg_phone_india)
                }else if(selectedcountry != null && (selectedcountry!!.trim() == "United States of America" || selectedcountry!!.trim() == "Canada")){
                    warning = resources.getString(R.string.reg_phone_india)
                }else{
                newmobileno = mobileno
                newcountrycode = country_code
                register_new_whatsappno(mobileNo, countryCode, mobileno, country_code)
                }
            } else {
                newmobileno = mobileno
                newcountrycode = country_code
                register_new_whatsappno(mobileNo, countryCode, mobileno, country_code)
            }
        }
        // Shows at most one toast per call and resets warning so the next validation starts empty.
        if (!warning.isEmpty()) {
            Config.getInstance().showToast(applicationContext, warning)
            warning = ""
        }

    }

    /**
     * Shows the non-cancelable loading dialog, then after 1000 ms requests the contact details for
     * the upper-cased member id as request 1302. Offline, it reports the problem and dismisses the
     * dialog. The result then either fills the subtitle or finishes the activity.
     */
    private fun call_contact_details() {
        if (progress != null) {
            loadingDialog.messageView.text = getString(R.string.app_loading)
            progress.show()
            progress.setCancelable(false)
        }
        if (Config.getInstance().isNetworkAvailable()) {
            // Uses a new Handler on the calling thread, so this delayed request is not removed by
            // onDestroy.
            Handler().postDelayed(object : BMThread() {
                override fun run() {
                    // The first argument is built by appendMatriId followed by the app version
                    // code. Every request in this class builds it the same way.
                    val call = RetroApiCall.modifycontactdet(StringBuilder().also { AnalyticsConsumer.appendMatriId(it, "~") }
                            .append(Constants.APPVERSIONCODE).toString(),
                            RequestParamsBuilder().buildRequestParams("PROFILECONTACTINFO", *arrayOf(AppState.getInstance().memberMatriID.uppercase(Locale.getDefault()))))
                    // The code 1302 routes the response to the contact branch of onReceiveResult
                    // and makes an error close the screen.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1302)
                }
            }, 1000)
        } else {
            Config.getInstance().reportNetworkProblem()
            progress.dismiss()
        }
    }

    /**
     * Arms OTP auto-fill on Android M and newer, one second after the call. It sets
     * sendotp_topage, restarts the SMS receiver if an earlier one timed out, and registers a
     * receiver for "EDITMOBILE_SMSRECEIVED". On older versions nothing is registered, and the user
     * types the OTP.
     */
    private fun pinreceive() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    AppState.getInstance().sendotp_topage = true
                    // The timeout flag is cleared before restarting, so one timeout causes only
                    // one restart.
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false
                        Config.getInstance().startSmsReceiver(this@WhatsappNotification)
                    }
                    val filter = IntentFilter()
                    filter.addAction("EDITMOBILE_SMSRECEIVED")
                    // Each call unregisters and replaces whatsappOTPreceiver, so onDestroy only
                    // needs to unregister the latest one.
                    if (whatsappOTPreceiver != null) {
                        unregisterReceiver(whatsappOTPreceiver)
                    }
                    whatsappOTPreceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            // Later broadcasts are ignored until resend clears is_otp_received.
                            if (!is_otp_received) {
                                is_otp_received = true
                                // The code is read from AppState.smscode, not from the intent.
                                mBinding.whatsappOtpTxt.setText(AppState.getInstance().smscode)
                                if (mBinding.whatsappOtpTxt.getText() != null) {
                                    mBinding.whatsappOtpTxt.setSelection(mBinding.whatsappOtpTxt.getText().toString().length)
                                }
                                // By now the button label is verify_btn, so the click runs the
                                // verify branch with the filled code.
                                mBinding.getNotifyText.performClick()
                            }
                        }
                    }
                    // On Android O and newer, registration goes through WhatsappReceiverRegistrar
                    // instead of the direct call.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        WhatsappReceiverRegistrar.registerReceiver(this@WhatsappNotification, whatsappOTPreceiver, filter)
                    } else {
                        registerReceiver(whatsappOTPreceiver, filter)
                    }

                }
            }, 1000)
        }
    }

    /**
     * Sends the old and new numbers with their country codes as request 1506. A success switches
     * the screen to OTP entry and stores the server PIN in pin_no.
     */
    private fun register_new_whatsappno(mobileno: String?, country_code: String?, new_mobileno: String?, new_country_code: String?) {
        AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "AnotherNo-GetOTP-Click")
        if (progress != null) {
            loadingDialog.messageView.text = getString(R.string.app_loading)
            progress.show()
            progress.setCancelable(false)
        }
        if (Config.getInstance().isNetworkAvailable()) {
            Handler().post(object : Runnable {
                override fun run() {
                    // Posted without delay on a new Handler. The argument order, old number and
                    // code then new number and code, is what the request parameters carry.
                    val call = RetroApiCall.registerwhatsappNo(StringBuilder().also { AnalyticsConsumer.appendMatriId(it, "~") }
                            .append(Constants.APPVERSIONCODE).toString(),
                            RequestParamsBuilder().buildRequestParams("Registerwhatsapp", *arrayOf(mobileno, country_code, new_mobileno, new_country_code)))
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1506)
                }
            })
        } else {
            Config.getInstance().reportNetworkProblem()
            progress.dismiss()
        }

    }

    /**
     * Asks for a new PIN for the new number as request 1507. The pin_sent parameter hides the
     * field of the same name; the shown caller passes pin_no.
     */
    private fun resend_pin_whatsappno(new_mobileno: String?, new_country_code: String?, pin_sent: String?) {
        AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "AnotherNo-ResendOTP-Click")
        if (progress != null) {
            loadingDialog.messageView.text = getString(R.string.app_loading)
            progress.show()
            progress.setCancelable(false)
        }
        if (Config.getInstance().isNetworkAvailable()) {
            Handler().post(object : Runnable {
                override fun run() {
                    // The request sends the new number, its country code and the earlier PIN, in
                    // that order.
                    val call = RetroApiCall.resendPinwhatsappNo(StringBuilder().also { AnalyticsConsumer.appendMatriId(it, "~") }
                            .append(Constants.APPVERSIONCODE).toString(),
                            RequestParamsBuilder().buildRequestParams("ResendPinWhatsapp", *arrayOf(new_mobileno, new_country_code, pin_sent)))
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1507)
                }
            })
        } else {
            Config.getInstance().reportNetworkProblem()
            progress.dismiss()
        }

    }

    /**
     * Records consent as request 1505. Source type "2" means the existing number, from the first
     * button state. Type "3" means the verified new number, sent after a successful 1508. The
     * consent value is "1" and "2" for these two calls.
     */
    private fun send_whatsapp_consent(source_type: String?, consentgivenfor: String?) {
        if (source_type.equals("2", ignoreCase = true)) {
            AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "ExistingNo-GetWhatsappNot-Click")
        }else if (source_type.equals("3", ignoreCase = true)) {
            AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "NewNo-GetWhatsappNot-Click")
        }
        if (progress != null) {
            loadingDialog.messageView.text = getString(R.string.app_loading)
            progress.show()
            progress.setCancelable(false)
        }
        // Stored so the 1505 result knows which success layout to show.
        sourceType = source_type
        if (Config.getInstance().isNetworkAvailable()) {
            Handler().post(object : Runnable {
                override fun run() {
                    val call = RetroApiCall.enableWhatsappnotification(StringBuilder().also { AnalyticsConsumer.appendMatriId(it, "~") }
                            .append(Constants.APPVERSIONCODE).toString(),
                            RequestParamsBuilder().buildRequestParams("EnableWhatsappNotification", *arrayOf(source_type, consentgivenfor)))
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1505)
                }
            })
        } else {
            Config.getInstance().reportNetworkProblem()
            progress.dismiss()
        }

    }

    /**
     * Unlike the other requests, it shows no loading dialog, so the offline branch has nothing to
     * dismiss.
     */
    private fun verify_whatsapp_OTP(new_mobileno: String?, pinno: String?) {
        AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "AnotherNo-Verify")
        if (Config.getInstance().isNetworkAvailable()) {
            Handler().post(object : Runnable {
                override fun run() {
                    val call = RetroApiCall.verifyWhatsappOTP(StringBuilder().also { AnalyticsConsumer.appendMatriId(it, "~") }
                            .append(Constants.APPVERSIONCODE).toString(),
                            RequestParamsBuilder().buildRequestParams("VerifyWhatsappOTP", *arrayOf(new_mobileno, pinno)))
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1508)
                }
            })
        } else {
            Config.getInstance().reportNetworkProblem()
        }
    }

    /**
     * Any failure dismisses the dialog. Without contact details the screen has nothing to show, so
     * 1302 closes it, and the other codes show a try-later toast.
     */
    public override fun onReceiveError(apiCode: Int, errorMsg: String?) {

        if (progress != null && progress.isShowing()) {
            progress.dismiss()
        }

        if(apiCode == 1302){
            finish()
        } else {
            val msg: String = resources.getString(R.string.try_ltr)
            Config.getInstance().showToast(applicationContext, msg)
        }
    }

    /**
     * Handles each successful transport result by request code. A null response does nothing
     * beyond dismissing the dialog. Any exception while parsing or updating views is caught,
     * reported as a network problem and logged.
     */
    public override fun onReceiveResult(apiCode: Int, response: Response<*>?, url: String?) {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss()
            }
            if (response != null) {
                when (apiCode) {
                    1302 -> {
                        // Uses a nullable cast, so a missing body reaches the else branch instead
                        // of throwing.
                        val profileContactResponse: ProfileActionResponse? = ApiClient.parseResponseBody(response, ProfileActionResponse::class.java) as ProfileActionResponse?
                        if (profileContactResponse != null) {
                            // The trim removes spaces and control characters, so a whitespace-only
                            // number counts as missing and closes the screen.
                            if (profileContactResponse.PHONEDET.MOBILENO != null && profileContactResponse.PHONEDET.MOBILENO.trim({ it <= ' ' }).length > 0) {
                                var phonenumber: String
                                if (profileContactResponse.PHONEDET.COUNTRYCODE != null && profileContactResponse.PHONEDET.COUNTRYCODE.trim({ it <= ' ' }).length > 0) {
                                    //To add country code in design
                                    phonenumber = Config.getInstance().getDecryptedPhoneDetails(profileContactResponse.PHONEDET.COUNTRYCODE) +
                                            " " + Config.getInstance().getDecryptedPhoneDetails(profileContactResponse.PHONEDET.MOBILENO)
                                    // Kept for the register request as the old country code.
                                    countryCode = Config.getInstance().getDecryptedPhoneDetails(profileContactResponse.PHONEDET.COUNTRYCODE)
                                } else {
                                    phonenumber = Config.getInstance().getDecryptedPhoneDetails(profileContactResponse.PHONEDET.MOBILENO)
                                }
                                // Stored decrypted so validation can compare it with what the user
                                // types.
                                mobileNo = Config.getInstance().getDecryptedPhoneDetails(profileContactResponse.PHONEDET.MOBILENO)
                                // A "+" is prefixed to the displayed text; for example, a code 91
                                // and number 9876543210 show as "+91 9876543210".
                                mBinding.whatsappSubtileTxt.text = Constants.fromAppHtml(resources.getString(R.string.whatsapp_notifi_sub_title, "+" + phonenumber))
                                mBinding.whatsappLayout.visibility = View.VISIBLE
                            } else {
                                finish()
                            }
                        } else {
                            Config.getInstance().reportNetworkProblem()
                            finish()
                        }
                    }
                    1505 -> {
                        // This cast and the ones below are non-nullable, so a null parse result
                        // throws and lands in the catch block.
                        val currentResponse: CommonResponse = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                        if (currentResponse.RESPONSECODE == 1 && currentResponse.ERRCODE == 0) {
                            // Success is stored both in AppState and in preferences under
                            // REMOVEWHATSAPPBANNER.
                            AppState.getInstance().WHATSAPPBANNER = "1"
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("REMOVEWHATSAPPBANNER", true)
                            // Type "2" hides the number-change controls. Type "3" hides the OTP
                            // controls and shows the verified message.
                            if(sourceType.equals("2", ignoreCase = true)){
                                mBinding.useOtherNoText.visibility = View.GONE
                                mBinding.newNoLayout.visibility = View.GONE
                                mBinding.whatsappSubtileTxt.visibility = View.GONE
                                mBinding.whatsappTileTxt.text =  resources.getString(R.string.whatsapp_success)
                            }else if (sourceType.equals("3", ignoreCase = true)){
                                mBinding.otpLayout.visibility = View.GONE
                                mBinding.resendPinLayout.visibility = View.GONE
                                mBinding.whatsappSubtileTxt.visibility = View.VISIBLE
                                mBinding.whatsappTileTxt.letterSpacing = 0.04F
                                mBinding.whatsappTileTxt.text = resources.getString(R.string.no_verified)
                                mBinding.whatsappSubtileTxt.text = resources.getString(R.string.whatsapp_success)
                            }
                            // Sets the button label to ok, so its next click finishes the
                            // activity.
                            mBinding.getNotifyText.text = resources.getString(R.string.ok)
                        } else {
                            Config.getInstance().showToast(applicationContext, resources.getString(R.string.try_ltr))
                        }
                    }
                    1506 -> {
                        // Success needs RESPONSECODE 1 with ERRCODE 0. Any other pair only shows a
                        // toast and leaves the number-entry layout in place.
                        val pinobj = ApiClient.parseResponseBody(response, ProfileDetails::class.java) as ProfileDetails
                        if (pinobj.RESPONSECODE == 1 && pinobj.ERRCODE == 0) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                // The SMS receiver is started before pinreceive, which restarts it
                                // only if it has timed out.
                                Config.getInstance().startSmsReceiver(this)
                            }
                            Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show()
                            pinreceive()
                            val pin_str = pinobj.PINNO
                            // A null PINNO keeps any earlier pin_no.
                            if (pin_str != null) {
                                pin_no = pin_str
                            }
                            mBinding.newNoLayout.visibility = View.GONE
                            mBinding.otpLayout.visibility = View.VISIBLE
                            mBinding.whatsappSubtileTxt.text = resources.getString(R.string.whatsapp_verify_no)
                            mBinding.whatsappTileTxt.text = resources.getString(R.string.login_via_otp_titile)
                            mBinding.getNotifyText.text = resources.getString(R.string.verify_btn)
                        } else {
                            Config.getInstance().showToast(applicationContext, resources.getString(R.string.try_ltr))
                        }
                    }
                    // Same PIN handling as 1506, but the screen is already in OTP mode and pin_no
                    // is not replaced.
                    1507 -> {
                        val pinobj = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                        if (pinobj.RESPONSECODE == 1 && pinobj.ERRCODE == 0) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                Config.getInstance().startSmsReceiver(this)
                            }
                            Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show()
                            pinreceive()
                        } else {
                            Config.getInstance().showToast(applicationContext, resources.getString(R.string.try_ltr))
                        }
                    }
                    // Success starts the type "3" consent request. The pair 2/1 means a wrong OTP;
                    // any other pair shows nothing.
                    1508 -> {
                        val verifyObj = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                        if (verifyObj.RESPONSECODE == 1 && verifyObj.ERRCODE == 0) {
                            send_whatsapp_consent("3", "2")
                        } else if (verifyObj.RESPONSECODE == 2 && verifyObj.ERRCODE == 1) {
                            Config.getInstance().showToast(applicationContext, resources.getString(R.string.otp_msg_incorrect))
                        }
                    }
                }
            }
        }catch (e : Exception){
            // Dismissed here as well, because an exception can happen before or after the dismiss
            // at the top.
            if (progress != null && progress.isShowing()) {
                progress.dismiss()
            }
            Config.getInstance().reportNetworkProblem()
            exe_track.TrackLog(e)
        }
    }

    /**
     * Receives layout clicks from the view model. get_notify_text is one button whose label holds
     * the screen state: whatsapp_notifi_cta, get_otp, verify_btn or ok.
     */
    override fun setWhatsappNotify(view: View) {
        when (view.id) {
            R.id.whatsapp_closeicon -> {
                finish()
            }
            // Clears every piece of OTP state so the next broadcast can auto-fill again. Offline,
            // the resend is skipped without a message.
            R.id.whatapp_resend_otp -> {
                mBinding.whatsappOtpTxt.setText("")
                Config.getInstance().hideSoftKeyboard(this)
                pin_sent = ""
                AppState.getInstance().smscode = ""
                AppState.getInstance().sendotp_topage = false
                is_otp_received = false
                if (Config.getInstance().isNetworkAvailable()) {
                    resend_pin_whatsappno(newmobileno, selectedcountry, pin_no)
                }
            }
            R.id.country_code_txt -> {
                mBinding.countryCodeTxt.setShowSoftInputOnFocus(false)
            }
            R.id.get_notify_text -> {
            // Labels are compared ignoring case against the string resources. A label that matches
            // none does nothing.
            if (mBinding.getNotifyText.text.toString().equals(resources.getString(R.string.whatsapp_notifi_cta), ignoreCase = true)) {
                send_whatsapp_consent("2", "1")
            } else if (mBinding.getNotifyText.text.toString().equals(resources.getString(R.string.get_otp), ignoreCase = true)) {
                Config.getInstance().hideSoftKeyboard(this)
                // The country is fixed to India here, matching the "+91" text set by
                // use_other_no_text.
                selectedcountry = "91"
                // This compares two constant strings, so it is always false and validation always
                // runs.
                if ("91".equals("", ignoreCase = true)) {
                    Config.getInstance().showToast(getApplicationContext(), "Please enter countrycode.")
                } else {
                    ValidateMobilenumber(mBinding.whatsappNoTxt.text.toString().trim { it <= ' ' }, selectedcountry)
                }
            } else if (mBinding.getNotifyText.text.toString().equals(resources.getString(R.string.verify_btn), ignoreCase = true)) {
                pin_sent = ""
                val otp = mBinding.whatsappOtpTxt.text.toString().trim { it <= ' ' }
                if (otp != "") {
                    // Accepts only digits with a length of 4 to 6, and only when online. For
                    // example, "12345" is sent, while "123", "1234567" or any entry made offline
                    // shows the incorrect-OTP toast. An empty entry shows nothing.
                    if (!TextUtils.isDigitsOnly(otp) || !Config.getInstance().isNetworkAvailable() || otp.length <= 3 || otp.length >= 7) {
                        Config.getInstance().showToast(applicationContext, resources.getString(R.string.otp_msg_incorrect))
                    } else {
                        // Recorded only for a code that passed the checks.
                        pin_sent = otp
                        verify_whatsapp_OTP(newmobileno, otp)
                    }
                }
            } else if (mBinding.getNotifyText.text.toString().equals(resources.getString(R.string.ok), ignoreCase = true)){
                finish()
            }
        }
            // Switches to new-number entry. The country field is disabled and keeps its keyboard
            // hidden, and the button label becomes get_otp.
            R.id.use_other_no_text -> {
            mBinding.countryCodeTxt.setText("+91 - India")
            mBinding.countryCodeTxt.setFocusableInTouchMode(true)
            mBinding.countryCodeTxt.requestFocus()
            mBinding.countryCodeTxt.setEnabled(false)
            mBinding.countryCodeTxt.setShowSoftInputOnFocus(false)
            mBinding.useOtherNoText.visibility = View.GONE
            mBinding.newNoLayout.visibility = View.VISIBLE
            mBinding.whatsappSubtileTxt.text = resources.getString(R.string.otp_via_sms)
            mBinding.whatsappTileTxt.text = resources.getString(R.string.enter_no_for_whatsappnotify)
            mBinding.getNotifyText.text = resources.getString(R.string.get_otp)
        }
        }
    }

}
