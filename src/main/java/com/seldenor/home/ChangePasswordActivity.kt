/*
 * Runs a two-step password change. The first step verifies a one-time PIN and the second submits a
 * new password. frompage holds the current step and picks which layout is visible, and
 * setChangePasswordView receives button clicks through ChangePasswordViewModel. CallOTPPinSendAPI
 * and callresetpasswordapi both enqueue under code 1002, and onReceiveResult branches on the
 * reply's PAGETYPE to move to the next step, listen for an SMS, or finish with saved login
 * details. A launch with a FromPage extra sets fromloginviaotp, and leaving the password step then
 * calls CallRediskeyDeleteAPI, whose 1413 reply closes the screen with result 1001.
 */
package com.seldenor.home

import RetrofitBase.AnalyticsConsumer
import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.LoadingDialog
import Util.UiUtils

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.login.PasswordResetRequest
import com.seldenor.databinding.ActivityChangepasswordBinding
import com.seldenor.viewmodel.changepassword.ChangePasswordViewModel
import com.seldenor.login.LoginDetails

import parser.ProfileDetails

import storage.PreferenceStore

import webservice.ApiUrlBuilder

import retrofit2.Response

/**
 * Implements both the view-model click callback and ApiResponseListener, so this one instance
 * receives button clicks as well as network replies.
 */
class ChangePasswordActivity : BaseExtendActivity(), ChangePasswordViewModel.SetChangePasswordCallback, ApiResponseListener {

    /**
     * Passed to every enqueueRequest call, so each reply comes back to onReceiveResult with the
     * request code it was sent under.
     */
    private val mListener: ApiResponseListener = this
    /**
     * Value 1 shows the PIN layout and 2 shows the password layout. It stays 1 unless the intent's
     * FromPage says otherwise, or a PAGETYPE 2 reply with RESETTYPE 1 moves it to 2.
     */
    private var frompage = 1
    /**
     * Goes into both request URLs. It is cleared before a resend and before a typed PIN is
     * checked, and callresetpasswordapi sends nothing while it is null or empty.
     */
    private var pin_sent: String? = ""
    private var new_passwd_txt: String? = null
    private var confirm_passwd_txt: String? = null
    private var RetroApiCall: BmApiInterface? = null
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var progress: AlertDialog
    private lateinit var changePasswordViewModel: ChangePasswordViewModel
    private lateinit var mBinding: ActivityChangepasswordBinding
    private val handler = Handler()
    /**
     * Makes sure only the first SMS broadcast fills the field and submits it. The resend button
     * sets it back to false.
     */
    private var is_otp_received = false
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Set whenever the intent carries FromPage. It selects the reset request type, what back and
     * close do on the password step, and how a successful reset finishes.
     */
    private var fromloginviaotp = false

    /**
     * On the password step of the OTP-login flow, back does not leave at once. It calls
     * CallRediskeyDeleteAPI, and the 1413 reply finishes the screen.
     */
    override fun onBackPressed() {
        if(frompage == 2 && fromloginviaotp){
            CallRediskeyDeleteAPI()
        }else{
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContentView on the next lines, because Android rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword)

        changePasswordViewModel = ChangePasswordViewModel()
        changePasswordViewModel.ChangePasswordCallback(this)

        // Every API call below dereferences RetroApiCall with !!, so those calls rely on onCreate
        // having run first.
        RetroApiCall =
            ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface::class.java)

        /* Progress */
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
        val messageTextView = dialogView.findViewById<TextView>(R.id.message_text_view)

        // progress is the dialog inside LoadingDialog. Each reply and error handler dismisses it.
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val dialog = builder.create()
        loadingDialog = LoadingDialog(dialog, messageTextView)
        progress = (loadingDialog).dialog
        loadingDialog.messageView.text = resources.getString(R.string.processing)


        // Clears any leftover SMS code so that an earlier value is not copied into the PIN field
        // by the receiver.
        AppState.getInstance().smscode = ""
        val intent = intent
        // FromPage is parsed with Integer.parseInt, so a non-numeric value throws here. For
        // example, "2" opens the password layout directly with pin_sent taken from PINNO. Values
        // other than 1 or 2 change neither layout's visibility.
        if (intent != null && intent.getStringExtra("FromPage") != null) {
            frompage = Integer.parseInt(intent.getStringExtra("FromPage"))
            pin_sent = intent.getStringExtra("PINNO")
            // Both PasswordResetRequest.loginId and LoginDetails.userId get the member id passed in. CallOTPPinSendAPI later overwrites PasswordResetRequest.loginId
            // from AppState.
            PasswordResetRequest.loginId = intent.getStringExtra("Memberid")
            LoginDetails.userId = PasswordResetRequest.loginId
            fromloginviaotp = true
        }

        // Step 1 asks for a PIN at once with requestFrom 1 and otpMode 1, but only when the
        // network is available. Otherwise the PIN layout shows and no request is sent.
        if (frompage == 1) {
            if (Config.getInstance().isNetworkAvailable) {
                CallOTPPinSendAPI(1, 1)
            }
            mBinding.otpLayout.visibility = View.VISIBLE
            mBinding.passwordLayout.visibility = View.GONE
        } else if (frompage == 2) {
            mBinding.otpLayout.visibility = View.GONE
            mBinding.passwordLayout.visibility = View.VISIBLE
        }

        // Editing the PIN clears any error left from a previous check.
        mBinding.layoutOtpTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.otpTxtInputLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // When focus moves to the confirm field, a new password of 1 to 5 characters is flagged.
        // An empty one is not flagged here.
        mBinding.confirmpasswordTxt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                new_passwd_txt = mBinding.newpasswordTxt.text.toString().trim({ it <= ' ' })
                if (!new_passwd_txt!!.equals("") && new_passwd_txt!!.length < 6) {
                    mBinding.newPasswordInputLay.error = resources.getString(R.string.password_length_msg)
                }
            }
        }

        mBinding.newpasswordTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // start is the index where the edit begins, so start >= 5 means the edit is at the
                // sixth character or later. Typing the "f" of "abcdef" has start 5 and clears the
                // length error. Deleting back below six characters does not set the error again.
                if (start >= 5) {
                    mBinding.newPasswordInputLay.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.confirmpasswordTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (start >= 5) {
                    mBinding.confirmPasswordInputLay.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A pending pinreceive run would otherwise register a receiver after destroy.
        handler.removeCallbacksAndMessages(null)
        // Removes the receiver that pinreceive registered last, if one was registered.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    /**
     * Null responses are not handled. Request code 1002 covers the PIN send, the PIN check and the
     * password reset, and PAGETYPE says which stage answered.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?, tag: String?) {
        if (response != null) {
            when (requestCode) {
                1002 -> {
                    try {
                        progress.dismiss()
                        // A parse or cast failure lands in the catch below, which only dismisses
                        // the dialog.
                        val res = ApiClient.parseResponseBody(response, ProfileDetails::class.java) as ProfileDetails
                        if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // On API 23 and above, the SMS receiver is started on every
                                // successful 1002 reply, before its stage is handled.
                                Config.getInstance().startSmsReceiver(this)
                            }
                            // PAGETYPE 1 means a PIN was sent, so the user is told and pinreceive
                            // starts listening.
                            if (res.PAGETYPE != null && res.PAGETYPE.equals("1")) {
                                Toast.makeText(this@ChangePasswordActivity, Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show()
                                pinreceive()
                            } else if (res.PAGETYPE != null && res.PAGETYPE.equals("2")) {
                                // For PAGETYPE 2, RESETTYPE 1 accepts the PIN and switches to the
                                // password step. Any other RESETTYPE means another PIN was sent,
                                // so listening starts again.
                                if (res.RESETTYPE != null && res.RESETTYPE.equals("1")) {
                                    frompage = 2
                                    mBinding.otpLayout.visibility = View.GONE
                                    mBinding.passwordLayout.visibility = View.VISIBLE
                                } else {
                                    pinreceive()
                                    Toast.makeText(this@ChangePasswordActivity, Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show()
                                }
                            } else if (res.PAGETYPE != null && res.PAGETYPE.equals("3")) {
                                // PAGETYPE 3 is a successful reset.
                                AppState.getInstance().MHASHID = ""
                                // Reads the new password before the fields are cleared just below;
                                // it is then saved as the login details together with LoginDetails.userId.
                                LoginDetails.password = mBinding.newpasswordTxt.text.toString().trim { it <= ' ' }
                                mBinding.newpasswordTxt.setText("")
                                mBinding.confirmpasswordTxt.setText("")

                                Toast.makeText(this@ChangePasswordActivity, Constants.fromAppHtml(resources.getString(R.string.fgt_pwd_reset_success)), Toast.LENGTH_SHORT).show()
                                // Saves the encrypted credentials, then resets the failed-login
                                // count both in AppState and in preferences.
                                Constants.saveEncryptedLoginDetails(LoginDetails.userId, LoginDetails.password)
                                AppState.getInstance().loginFailedCount = 0
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("FAILEDCOUNT", 0)

                                // In the OTP-login flow, the screen returns result 1001 to its
                                // caller with otpAutoLogin set to 1. Otherwise it opens HomeScreen
                                // and clears the existing task.
                                if(fromloginviaotp){
                                    fromloginviaotp = false
                                    LoginDetails.otpAutoLogin = 1
                                    setResult(1001)
                                    finish()
                                }else {
                                    val intent = Intent(this@ChangePasswordActivity, HomeScreen::class.java)

                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        } else if (res.RESPONSECODE == 2 && res.ERRCODE == 998) {
                            // RESPONSECODE 2 with ERRCODE 998 shows the server's ERRORMSG on the
                            // PIN field, whatever the PAGETYPE.
                            mBinding.otpTxtInputLayout.error = res.ERRORMSG
                        } else if (res.PAGETYPE != null && res.PAGETYPE.equals("1")) {
                            // Other failures are routed by PAGETYPE. For PAGETYPE 1, the error
                            // text from DisplayError goes on the PIN field.
                            mBinding.otpTxtInputLayout.error = Config.getInstance().DisplayError(this, res.ERRCODE, "")
                        } else if (res.PAGETYPE != null && res.PAGETYPE.equals("2")) {
                            // For PAGETYPE 2, ERRCODE 120 shows its own toast. Otherwise a
                            // non-empty MESSAGE is toasted, and failing both, the DisplayError
                            // text goes on the PIN field.
                            if (res.ERRCODE == 120) {
                                Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.error120)), Toast.LENGTH_LONG).show()
                            } else if (res.MESSAGE != null && !res.MESSAGE.equals("")) {
                                Toast.makeText(this, Constants.fromAppHtml(res.MESSAGE), Toast.LENGTH_SHORT).show()
                            } else {
                                mBinding.otpTxtInputLayout.error = Config.getInstance().DisplayError(this, res.ERRCODE, "")
                            }
                        } else if (res.PAGETYPE != null && res.PAGETYPE.equals("3")) {
                            // A failed reset at PAGETYPE 3 empties both password fields, so the
                            // user must type them again.
                            mBinding.newpasswordTxt.setText("")
                            mBinding.confirmpasswordTxt.setText("")
                            Toast.makeText(this, Constants.fromAppHtml(res.MESSAGE), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        progress.dismiss()
                    }
                }
                // Any non-null reply to CallRediskeyDeleteAPI finishes the screen the same way a
                // successful OTP-login reset does. Its contents are not read.
                1413 -> {
                    try {
                        progress.dismiss()
                        fromloginviaotp = false
                        LoginDetails.otpAutoLogin = 1
                        setResult(1001)
                        finish()
                    } catch (e: Exception) {
                        progress.dismiss()
                    }
                }
            }
        }
    }

    override fun onReceiveError(requestCode: Int, error: String) {
        // Errors only dismiss the dialog. frompage and pin_sent are left as they are, so the user
        // can retry.
        progress.dismiss()
    }

    override fun setChangePasswordView(view: View) {
        when (view.id) {
            R.id.closeBtn -> {
                if (frompage == 2 && fromloginviaotp){
                    CallRediskeyDeleteAPI()
                }else {
                    finish()
                }
            }

            // Resets all PIN state, including is_otp_received so the next broadcast fills the
            // field again, then requests a new PIN with requestFrom 2 and otpMode 2.
            R.id.changepass_resend -> {
                mBinding.otpTxtInputLayout.error = null
                mBinding.layoutOtpTxt.setText("")
                Config.getInstance().hideSoftKeyboard(this)
                pin_sent = ""
                AppState.getInstance().smscode = ""
                AppState.getInstance().sendotp_topage = false
                is_otp_received = false
                if (Config.getInstance().isNetworkAvailable) {
                    CallOTPPinSendAPI(2, 2)
                }
            }

            R.id.changepass_action -> {
                Config.getInstance().hideSoftKeyboard(this)
                // The PIN must be 4 to 6 digits with the network available. For example, "12345"
                // passes, while "123" or "12a4" gets otp_msg_incorrect. No network gives the same
                // error. An empty entry gets a single-space error, which marks the field without
                // showing text.
                if (frompage == 1) {
                    pin_sent = ""
                    val s: String = mBinding.layoutOtpTxt.text!!.toString().trim { it <= ' ' }
                    if (!s.equals("")) {
                        if (TextUtils.isDigitsOnly(s) && Config.getInstance().isNetworkAvailable
                                && s.length > 3 && s.length < 7) {
                            mBinding.otpTxtInputLayout.error = null
                            pin_sent = s
                            // Sends the check with requestFrom 1 and otpMode 2, with pin_sent
                            // holding the typed PIN.
                            CallOTPPinSendAPI(1, 2)
                        } else {
                            mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
                        }
                    } else {
                        mBinding.otpTxtInputLayout.error = " "
                    }
                } else if (frompage == 2) {
                    // Both passwords must be non-empty, at least six characters long, and equal.
                    // For example, "secret1" and "secret2" fail on the match, while "abc" and
                    // "abcdef" flag only the new-password field.
                    new_passwd_txt = mBinding.newpasswordTxt.text.toString().trim({ it <= ' ' })
                    confirm_passwd_txt = mBinding.confirmpasswordTxt.text.toString().trim({ it <= ' ' })
                    if (!new_passwd_txt!!.equals("") && !confirm_passwd_txt!!.equals("")) {
                        if (new_passwd_txt!!.length >= 6 && confirm_passwd_txt!!.length >= 6) {
                            if (new_passwd_txt.equals(confirm_passwd_txt)) {
                                mBinding.newPasswordInputLay.error = null
                                mBinding.confirmPasswordInputLay.error = null
                                callresetpasswordapi()
                            } else {
                                mBinding.confirmPasswordInputLay.error = resources.getString(R.string.fgt_pwd_did_match)
                            }
                        } else {
                            if (new_passwd_txt!!.length < 6) {
                                mBinding.newPasswordInputLay.error = resources.getString(R.string.password_length_msg)
                            }
                            if (confirm_passwd_txt!!.length < 6) {
                                mBinding.confirmPasswordInputLay.error = resources.getString(R.string.password_length_msg)
                            }
                        }
                    } else {
                        // If either field is empty, the PIN field also gets otp_msg_empty. Only
                        // the first empty password field is marked.
                        mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_empty)
                        if (new_passwd_txt.equals("")) {
                            mBinding.newPasswordInputLay.error = " "
                        } else if (confirm_passwd_txt.equals("")) {
                            mBinding.confirmPasswordInputLay.error = " "
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces PasswordResetRequest.loginId with memberMatriID, and sends nothing when that value
     * is null. The first argument is the matri-id text from appendMatriId with "~", followed by
     * APPVERSIONCODE. The URL arguments go in this order: otpMode, pin_sent, requestFrom, two
     * empty strings, then "PASSWORD".
     */
    private fun CallOTPPinSendAPI(requestFrom: Int, otpMode: Int) {
        UiUtils.showLoadingDialog(this, getString(R.string.app_loading))
        PasswordResetRequest.loginId = AppState.getInstance().memberMatriID
        if (PasswordResetRequest.loginId != null) {
            val builder = StringBuilder()
            AnalyticsConsumer.appendMatriId(builder, "~")
            val call = RetroApiCall!!.appforgotpassword(builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ForgotPassword", *arrayOf(otpMode.toString(), pin_sent, requestFrom.toString(), "", "", "PASSWORD"))))
            ApiClient.getInstance().enqueueRequest(call, mListener, 1002)
        }
    }

    /**
     * Reads both fields again at send time and passes "3" as the first URL argument. The request
     * type is LOGINVIAOTP in the OTP-login flow and PASSWORD otherwise. Nothing is sent, and no
     * reply follows, when there is no network or pin_sent is empty.
     */
    private fun callresetpasswordapi() {
        if (Config.getInstance().isNetworkAvailable) {
            UiUtils.showLoadingDialog(this, getString(R.string.app_loading))
            new_passwd_txt = mBinding.newpasswordTxt.text.toString().trim({ it <= ' ' })
            confirm_passwd_txt = mBinding.confirmpasswordTxt.text.toString().trim({ it <= ' ' })
            val mRequestType = if (!fromloginviaotp) "PASSWORD" else "LOGINVIAOTP"
            if (pin_sent != null && !pin_sent.equals("")) {
                val builder = StringBuilder()
                AnalyticsConsumer.appendMatriId(builder, "~")
                val call = RetroApiCall!!.appresetpassword(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ForgotPassword", *arrayOf(3.toString(), "", "", new_passwd_txt, confirm_passwd_txt, pin_sent, mRequestType))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1002)
            }
        }
    }

    /**
     * Auto-fill works only on API 23 and above. Below that, the user must type the PIN.
     */
    private fun pinreceive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Waits 1 s before listening. Each successful PAGETYPE 1/2 reply replaces the
            // receiver, so onDestroy only needs to unregister the latest one.
            handler.postDelayed({
                // Sets sendotp_topage. If receiver_timedout is set, it clears that flag and starts
                // the SMS receiver again.
                AppState.getInstance().sendotp_topage = true
                if (AppState.getInstance().receiver_timedout) {
                    AppState.getInstance().receiver_timedout = false
                    Config.getInstance().startSmsReceiver(this)
                }

                val filter = IntentFilter()
                filter.addAction("EDITMOBILE_SMSRECEIVED")
                if (mReceiver != null) {
                    unregisterReceiver(mReceiver)
                }
                mReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Copies the stored SMS code into the PIN field, moves the cursor to its
                        // end, and clicks the action button. The PIN is then checked exactly as if
                        // the user had tapped it.
                        if (!is_otp_received) {
                            is_otp_received = true
                            mBinding.layoutOtpTxt.setText(AppState.getInstance().smscode)
                            mBinding.layoutOtpTxt.setSelection(mBinding.layoutOtpTxt.getText().toString().length)
                            mBinding.changepassAction.performClick()
                        }
                    }
                }

                // On API 26 and above, registration goes through ReceiverRegistrar. Older versions
                // register the receiver directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ReceiverRegistrar.registerReceiver(this, mReceiver, filter)
                } else {
                    this.registerReceiver(mReceiver, filter)
                }
            }, 1000)
        }
    }

    /**
     * Uses the header "loginId~APPVERSIONCODE" and builds the URL from 1413 and loginId, then
     * enqueues under 1413. Exceptions are swallowed, and a null loginId sends nothing, which
     * leaves the screen open.
     */
    private fun CallRediskeyDeleteAPI() {
        try {
            UiUtils.showLoadingDialog(this, getString(R.string.app_loading))
            if(PasswordResetRequest.loginId != null) {
                val call = RetroApiCall!!.OTPLoginRediskeyDelete("${PasswordResetRequest.loginId}~${Constants.APPVERSIONCODE}",
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1413, *arrayOf(PasswordResetRequest.loginId))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1413)
            }
        } catch (e: Exception) {
        }
    }

}
