/*
 * Drives a screen that verifies an OTP of type RESET_PASSWORD and sets a new password through
 * LoginViewModel. onCreate builds the view, wires the field checks and click routers, and
 * subscribes to the view model's LiveData before seeding the user id from the stored prefill
 * username. Button presses land in the companion handlers, which validate the fields and call
 * sendOTP, loginWithOtp or changePassword; the matching observers then close the loading dialog,
 * toast the outcome and switch frompage. After a sent OTP, a delayed runnable registers a
 * broadcast receiver that copies the SMS code from AppState into the OTP field and presses submit
 * itself.
 */
package com.seldenor.revamplogin

import Util.UiUtils
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import renlenor.renlenor.type.LoginSource
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.UserId
import com.apollographql.apollo3.api.Optional
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityChangepasswordBinding
import com.seldenor.home.BaseActivity
import storage.PreferenceStore

/**
 * Runs in one of two modes chosen by frompage: 1 takes the OTP from the user and logs in with it,
 * 2 sets a new password. It starts in mode 2, a sent OTP switches it to mode 1, and a successful
 * OTP login puts it back there.
 */
class ChangePasswordActivityNew: BaseActivity() {

    /**
     * Set in onCreate; every later use unwraps it with !!, so nothing may touch it before onCreate
     * has run.
     */
    var mBinding: ActivityChangepasswordBinding? = null
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Holds the OTP last submitted in mode 1; it is cleared at the start of each mode-1 submit, so
     * a rejected entry leaves it empty.
     */
    private var pin_sent = ""
    /**
     * Mode switch read by onSubmitClick; only the two observers in handleLiveData change it.
     */
    private var frompage = 2
    /**
     * Shared by the focus listener and onSubmitClick, each of which reloads it from the field
     * before use.
     */
    private var new_passwd_txt = ""
    private var confirm_passwd_txt = ""
    /**
     * Latch for the SMS receiver: the first broadcast sets it and fills the OTP, and since nothing
     * shown resets it, later broadcasts do nothing.
     */
    var is_otp_received = false

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are created here, before any listener or observer can reach mBinding.
        mBinding = ActivityChangepasswordBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mBinding!!.otpLayout.visibility = View.GONE
        mBinding!!.passwordLayout.visibility = View.VISIBLE
        // Records this screen's name in the shared AppState.
        AppState.getInstance().fromFileName = "ChangePasswordActivityNew"
        // Listeners are attached before any LiveData observer exists, so button handlers are ready
        // when results come back.
        initView()
        // Cleared so the SMS receiver set up later can only fill in a code delivered after this
        // screen opened.
        AppState.getInstance().smscode = ""
        PreferenceStore.getInstance()
        // Reads the stored prefillUsername and decrypts it; Optional.presentIfNotNull below sends
        // it as Absent when the result is null.
        val prefillUserNm = Constants.getDecryptText(
            PreferenceStore.getValue(
                "",
                "prefillUsername"
            ).toString()
        )

        // The login source is set before constructloginInput builds the view model's input.
        loginViewModel.loginSource = LoginSource.DIRECT
        loginViewModel.constructloginInput()
        // Observers are registered before userId is assigned, so any result the view model posts
        // from here on reaches this screen.
        handleLiveData()
        loginViewModel.userId.value = UserId(loginViewModel.userIdType , Optional.Absent, Optional.presentIfNotNull(prefillUserNm ) )
    }

    private fun handleLiveData() {
        loginViewModel.sendOtpData.observe(this) {
            // Closes the shared loading dialog directly and swallows any exception, unlike the
            // changePassword and error observers, which call UiUtils.dismissLoadingDialog.
            try { if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                UiUtils.loadingDialog!!.cancel()
                UiUtils.loadingDialog!!.dismiss()
            }} catch (e: Exception) {}

            when (it.sendOTP) {
                ResponseCode.SUCCESS -> {
                    // Switching to mode 1 makes the next submit press send the OTP field instead
                    // of the password fields.
                    frompage = 1
                    mBinding!!.otpLayout.visibility = View.VISIBLE
                    if (VERSION.SDK_INT >= VERSION_CODES.M) {
                        // The SMS receiver is started only on API 23 and above; pinreceive has the
                        // same guard.
                        Config.getInstance().startSmsReceiver(this)
                    }
                    Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show()
                    pinreceive()
                }
                // A separate message for the OTP limit; every other code is shown as its own text.
                ResponseCode.OTP_LIMIT_EXCEEDED -> Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.error120)), Toast.LENGTH_LONG).show()
                else -> Toast.makeText(this, Constants.fromAppHtml(it.sendOTP.toString()), Toast.LENGTH_LONG).show()
            }
        }

        loginViewModel.loginViaOtpData.observe(this) {
            try { if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                UiUtils.loadingDialog!!.cancel()
                UiUtils.loadingDialog!!.dismiss()
            }} catch (e: Exception) {}

                // Runs only when the response carries a loginWithOTP result; a null result closes
                // the dialog and changes nothing.
                it.loginWithOTP?.let {
                    // Back to mode 2, so the next submit press changes the password using the
                    // session stored below.
                    frompage = 2
                    AppState.getInstance().setAccessToken(it.tokenInfo?.accessToken, 1)
                    AppState.getInstance().setAccessRefreshToken(it.tokenInfo?.refreshToken, 1)
                    // The !! makes this observer throw when tokenInfo or expiresIn is missing, and
                    // the steps after it do not run.
                    AppState.getInstance().setAccessTokenExpiresIn(it.tokenInfo?.expiresIn!!, 1)
                    // Millisecond clock divided down to whole seconds, e.g. 1234567 ms becomes
                    // 1234.
                    val curTimeInSec = System.currentTimeMillis() / 1000

                    AppState.getInstance().setAccessTokenGeneratedOn(curTimeInSec.toString(), 1)

                    // Only the first userInfo entry is used; toString on a null encId stores the
                    // text "null".
                    AppState.getInstance().setMemberTokenID(it.userInfo[0]?.tokenId)
                    AppState.getInstance().setencId(it.userInfo[0]?.encId.toString())
                }
        }

        loginViewModel.changePasswordData.observe(this) {
            UiUtils.dismissLoadingDialog()
            // On success both password fields are emptied so the same values cannot be sent twice
            // by accident.
            when (it!!.changePassword) {
                ResponseCode.SUCCESS -> {
                    mBinding!!.newpasswordTxt.setText("")
                    mBinding!!.confirmpasswordTxt.setText("")
                    Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.fgt_pwd_reset_success)), Toast.LENGTH_SHORT).show()
                }
                else -> UiUtils.showToast(this, it.changePassword.toString())
            }
        }

        // Catches failures from every view model call; it closes the dialog and shows the error's
        // text.
        loginViewModel.error.observe(this) { errorObj ->
            Log.d("TAG", "errorObj: $errorObj ==")
            UiUtils.dismissLoadingDialog()
            UiUtils.showToast(this, errorObj.toString())
        }
    }

    private fun initView() {

        mBinding!!.layoutOtpTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any edit clears the error left by onSubmitClick on the OTP field.
                mBinding!!.otpTxtInputLayout.error = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // When the confirm field gains focus, a new password of 1 to 7 characters gets the
        // minimum-length error; an empty one is not flagged here.
        mBinding!!.confirmpasswordTxt.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            when (b) {
                true -> {
                    new_passwd_txt = mBinding!!.newpasswordTxt.text.toString().trim()
                    if (new_passwd_txt != "" && new_passwd_txt.length < 8) {
                        mBinding!!.newPasswordInputLay.error =
                            resources.getString(R.string.password_min_eight_msg)
                    }
                }
                false -> {}
            }
        }

        mBinding!!.newpasswordTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // start is where the edit begins, not the text length: typing a sixth character
                // after "abcde" gives start 5 and clears the error, while a paste at position 0
                // never does.
                if (start >= 5) {
                    mBinding!!.newPasswordInputLay.error = null
                }
            }
        })

        mBinding!!.confirmpasswordTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (start >= 5) {
                    mBinding!!.confirmPasswordInputLay.error = null
                }
            }
        })

        // Each button goes through its own router; the companion handlers below are the code they
        // reach.
        mBinding!!.changepassResend.setOnClickListener(ActivityClickRouter(this, 0))

        mBinding!!.closeBtn.setOnClickListener(SecondaryClickRouter(this, 0))
        mBinding!!.changepassAction.setOnClickListener(TertiaryClickRouter(this, 0))
    }


    private fun pinreceive() {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            // Posted on the main looper, so the runnable and the receiver registration run on the
            // UI thread one second after the OTP is sent.
            val handler = Handler(mainLooper)

            val checkpinreceive = Runnable {
                AppState.getInstance().sendotp_topage = true
                // A timed-out SMS receiver is restarted before the broadcast receiver is
                // registered.
                if(AppState.getInstance().receiver_timedout){
                    AppState.getInstance().receiver_timedout = false
                    Config.getInstance().startSmsReceiver(this)
                }
                val swipe_filter = IntentFilter()
                // The receiver only listens for this custom action name.
                swipe_filter.addAction("EDITMOBILE_SMSRECEIVED")
                val otp_receiver: BroadcastReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Fill in the OTP read from the SMS once and submit it
                        when {
                            !is_otp_received -> {
                                is_otp_received = true
                                mBinding!!.layoutOtpTxt.setText(
                                    AppState.getInstance().smscode
                                )
                                // Moves the cursor to the end, then the click submits through
                                // onSubmitClick while frompage is still 1.
                                mBinding!!.layoutOtpTxt.setSelection(mBinding!!.layoutOtpTxt.text.toString().length)
                                mBinding!!.changepassAction.performClick()
                            }
                        }
                    }
                }
                if (VERSION.SDK_INT >= VERSION_CODES.O) {
                    // On API 26 and above registration goes through ReceiverRegistrar; below that
                    // the plain registerReceiver is used.
                    ReceiverRegistrar.registerOtpReceiver(this, otp_receiver, swipe_filter);
                } else {
                    registerReceiver(otp_receiver, swipe_filter)
                }
            }
            // Each successful sendOTP calls pinreceive again and so registers another receiver.
            handler.postDelayed(checkpinreceive, 1000)
        }
    }

    companion object {
        /** The handler of this button (reached through TertiaryClickRouter). */
        @JvmStatic
        fun onSubmitClick(target: ChangePasswordActivityNew, view: View?) {
            with(target) {
                // Any frompage value other than 1 or 2 makes the press do nothing.
                when (frompage) {
                    1 -> {
                        pin_sent = ""
                        val txtotptxt = mBinding!!.layoutOtpTxt.text.toString().trim()
    
                        when {
                            txtotptxt == "" -> {
                                // A blank error string marks the field without showing message
                                // text.
                                mBinding!!.otpTxtInputLayout.error = " "
                            }
                            // A non-digit OTP and a missing network connection both produce the
                            // same incorrect-OTP message.
                            !TextUtils.isDigitsOnly(txtotptxt) || !Config.getInstance()
                                .isNetworkAvailable() -> {
                                mBinding!!.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
                            }
                            // Accepts 4 to 6 digits only: "123" and "1234567" are rejected,
                            // "12345" passes.
                            txtotptxt.length <= 3 || txtotptxt.length >= 7 -> {
                                mBinding!!.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
                            }
                            else -> {
                                mBinding!!.otpTxtInputLayout.error = null
                                pin_sent = txtotptxt
                                UiUtils.showLoadingDialog(this, resources.getString(R.string.processing))
                                // The result arrives through loginViaOtpData, which returns the
                                // screen to mode 2.
                                loginViewModel.loginWithOtp(pin_sent, OtpType.RESET_PASSWORD)
                            }
                        }
                    }
                    2 -> {
                        new_passwd_txt = mBinding!!.newpasswordTxt.text.toString().trim()
                        confirm_passwd_txt = mBinding!!.confirmpasswordTxt.text.toString().trim()
    
                        if (new_passwd_txt == "" || confirm_passwd_txt == ""
                            || new_passwd_txt.length < 8 || confirm_passwd_txt.length < 8) {
    
                            // When a field is empty, the empty-field message goes on the OTP
                            // field, and only the first empty password field gets a blank error.
                            if (new_passwd_txt == "" || confirm_passwd_txt == "") {
    
                                mBinding!!.otpTxtInputLayout.error =
                                    resources.getString(R.string.otp_msg_empty)
    
                                if (new_passwd_txt == "") {
                                    mBinding!!.newPasswordInputLay.error = " "
                                } else if (confirm_passwd_txt == "") {
                                    mBinding!!.confirmPasswordInputLay.error = " "
                                }
                            } else {
    
                                // Both length checks run independently, so both fields can show
                                // the error at once.
                                if (new_passwd_txt.length < 8) {
                                    mBinding!!.newPasswordInputLay.error = resources.getString(R.string.password_min_eight_msg)
                                }
    
                                if (confirm_passwd_txt.length < 8) {
                                    mBinding!!.confirmPasswordInputLay.error = resources.getString(R.string.password_min_eight_msg)
                                }
                            }
                        } else {
                            // Comparison is on trimmed text, so "abcdefgh " and "abcdefgh" count
                            // as equal.
                            if (new_passwd_txt != confirm_passwd_txt) {
                                mBinding!!.confirmPasswordInputLay.error = resources.getString(R.string.fgt_pwd_did_match)
                            } else {
                                mBinding!!.newPasswordInputLay.error = null
                                mBinding!!.confirmPasswordInputLay.error = null
    
                                UiUtils.showLoadingDialog(
                                    this,
                                    resources.getString(R.string.processing)
                                )
    
                                // The result arrives through changePasswordData or error, and both
                                // of them close the dialog shown here.
                                loginViewModel.changePassword(new_passwd_txt)
                            }
                        }
    
                    }
                }
            }
        }

        /** The handler of this button (reached through SecondaryClickRouter). */
        @JvmStatic
        fun onCloseClick(target: ChangePasswordActivityNew, view: View?) {
            // Closes the activity with no further checks.
            with(target) { finish()
            }
        }

        /** The handler of this button (reached through ActivityClickRouter). */
        @JvmStatic
        fun onResendClick(target: ChangePasswordActivityNew, view: View?) {
            with(target) {
                UiUtils.showLoadingDialog(
                    this,
                    resources.getString(R.string.processing)
                )
                // Asks for a new OTP; on SUCCESS the sendOtpData observer switches to mode 1 and
                // sets up another SMS receiver.
                loginViewModel.sendOTP(OtpType.RESET_PASSWORD, 132)
            }
        }
    }
}
