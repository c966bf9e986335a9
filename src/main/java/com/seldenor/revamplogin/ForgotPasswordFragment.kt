/*
 * Runs a two-step password reset. First the user enters a matri ID, an email or a mobile number
 * and an OTP is requested; then the PIN, typed or filled in from SMS, is sent back to log in and
 * open ResetPasswordActivity. onClick validates the input and calls the activity-scoped
 * LoginViewModel. The replies come back through the LiveData observers in handleLiveData, which
 * switch layouts, place errors and close the shared loading dialog that onClick opened. The page
 * field records which layout is showing and steers back handling and where errors appear.
 * otp_receiver and is_otp_received are shared by pinreceive, the back handler and onDestroyView.
 */
package com.seldenor.revamplogin

import storage.PreferenceStore
import Util.PrivateReceiverRegistrar
import Util.UiUtils
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import renlenor.renlenor.LoginWithOTPQuery
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.UserType
import com.seldenor.AppState
import com.seldenor.ListAdapterNew
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentForgotPasswordBinding
import com.seldenor.login.ResetPasswordActivity

/**
 * Also serves as the click listener for its own buttons; every id handled in onClick is registered
 * in initForgotView.
 */
class ForgotPasswordFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    lateinit var forgotBinding: FragmentForgotPasswordBinding

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Both views are looked up from the activity only when back is pressed, because the drawer
     * lives in the activity layout rather than in this fragment's binding.
     */
    private var drawerview: DrawerLayout? = null
    private var rightMenuView: FrameLayout? = null
    /**
     * Built with no Looper argument, so posted work runs on the thread that created the fragment;
     * only the delayed clearing of an invalid mobile number uses it.
     */
    val weakHandler = Handler()
    /**
     * 1 while the identifier form is shown, 2 once an OTP was sent and the PIN form is shown; only
     * the sendOtpData SUCCESS branch sets 2, and only the back handler sets 1 again.
     */
    var page = 1

    /**
     * Non-null only between registration in pinreceive and removal by the back handler,
     * onDestroyView or the next pinreceive; nulling it after each unregister keeps a later path
     * from unregistering it twice.
     */
    var otp_receiver: BroadcastReceiver? = null

    private val handler = Handler()
    /**
     * Lets the receiver auto-submit at most once per registration; reset before each new receiver
     * and when an account is chosen in the picker.
     */
    var is_otp_received = false

    /**
     * Enabled from the start and registered in onCreateView against viewLifecycleOwner, so it
     * stops intercepting back once the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            rightMenuView = requireActivity().findViewById(R.id.forgot_right_menu_frame)
            drawerview = requireActivity().findViewById(R.id.forgot_drawer)

            when {
                // An open right drawer is closed and nothing else happens on that press; the PIN
                // screen or the back stack is only handled on a later press.
                drawerview!!.isDrawerOpen(rightMenuView!!) -> drawerview?.closeDrawer(rightMenuView!!, true)
                page == 2 -> {
                    page = 1
                    forgotBinding.ForgotSplashScroll.setVisibility(View.VISIBLE)
                    forgotBinding.ForgotPinSplashScroll.setVisibility(View.GONE)
                    // The PIN screen is being left, so its SMS receiver goes too; a later OTP
                    // SUCCESS registers a new one.
                    if (otp_receiver != null) {
                        requireActivity().unregisterReceiver(otp_receiver)
                        otp_receiver = null
                    }
                    forgotBinding.forgotPassTxtPin.setText("")
                    // LiveData replays its latest value to new observers, so posting null keeps a
                    // stale success or error from firing again when the form or screen is shown
                    // next; the observers skip nulls.
                    loginViewModel.sendOtpData.postValue(null)
                    loginViewModel.loginViaOtpData.postValue(null)
                    loginViewModel.error.postValue(null)
                    SplashScreenActivity.emptyTokenValues()
                }
                else -> {
                    // Same clearing before the fragment is popped, because the activity-scoped
                    // view model outlives this fragment.
                    loginViewModel.error.postValue(null)
                    loginViewModel.sendOtpData.postValue(null)
                    loginViewModel.loginViaOtpData.postValue(null)
                    SplashScreenActivity.emptyTokenValues()
                    findNavController().popBackStack()
                }
            }

        }
    }


    /**
     * The receiver writes into forgotBinding and clicks its button, so it is removed with the
     * view; the null check covers a receiver never registered or already removed by the back
     * handler.
     */
    override fun onDestroyView() {
        if (otp_receiver != null) {
            requireActivity().unregisterReceiver(otp_receiver)
            otp_receiver = null
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        forgotBinding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        // Scoped to the activity, so every fragment of that activity asking for LoginViewModel
        // gets this same instance and its LiveData values.
        loginViewModel = ViewModelProvider(
            activity ?: throw Exception("Invalid Activity")
        )[LoginViewModel::class.java] ?: throw Exception("Invalid Activity")

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        AppState.getInstance().fromFileName = "ForgotPasswordFragment"

        forgotBinding.toolbar.toolbarTitle.setText(R.string.reset_pwd_caps)
        forgotBinding.toolbar.back.visibility = View.VISIBLE

        // Must run after loginViewModel is assigned above; the observers use viewLifecycleOwner,
        // so they detach when the view is destroyed.
        handleLiveData()

        initForgotView()

        return forgotBinding.root
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initForgotView() {

        // The stored value is cut between its parentheses: "India (+91)" has "(" at 6 and ")" at
        // 10, so substring(7, 10) gives "+91". A blank value falls back to "+91".
        val countryCode = PreferenceStore.getValue("", "ipcountry_code") as String
        if (countryCode != "")
            forgotBinding.fpMobileNoCode.setText(countryCode.substring(countryCode.indexOf("(") + 1, countryCode.indexOf(")")))
        else
            forgotBinding.fpMobileNoCode.setText("+91")


        forgotBinding.toolbar.back.setOnClickListener(MatchesClickRouter(this, 0))

        // The flag changes only text: the field label, title and input hint come from the _removal
        // string resources when it is set.
        if (AppState.getInstance().MATRIDLOGINRESTRICTED) {
            forgotBinding.fpMatriIdHint.setText(resources.getString(R.string.matri_id_email_id_removal))
            forgotBinding.titleSubstring.text = resources.getString(R.string.fgt_pwd_str_matriId_removal)
            forgotBinding.forgotPassTxtEmailaddress.hint = resources.getString(R.string.remove_matriid)
        } else {
            forgotBinding.fpMatriIdHint.setText(resources.getString(R.string.matri_id_email_id))
            forgotBinding.titleSubstring.text = resources.getString(R.string.fgt_pwd_str)
            forgotBinding.forgotPassTxtEmailaddress.hint = resources.getString(R.string.enter_matri_id)
        }

        forgotBinding.forgotPassLoginviaotp.setOnClickListener(this)
        forgotBinding.fpMobileNoCode.setOnClickListener(this)
        forgotBinding.forgotPassBtnForgotpass.setOnClickListener(this)
        forgotBinding.forgotPassBtnContinue.setOnClickListener(this)
        forgotBinding.forgotPinResend.setOnClickListener(this)

        // Touching either field blanks both error labels; returning false leaves the touch
        // unconsumed so the EditText still takes focus and places the cursor.
        forgotBinding.forgotPassTxtEmailaddress.setOnTouchListener { _, _ ->
            forgotBinding.errmatriidTxt.text = " "
            forgotBinding.errmblnoTxt?.text = " "
            false
        }


        forgotBinding.fpMobileno.setOnTouchListener { _, _ ->
            forgotBinding.errmblnoTxt.text = " "
            forgotBinding.errmatriidTxt?.text = " "
            false
        }

        // The two watchers make the fields exclusive. Text here disables and greys the mobile
        // field and code and enables the reset button; emptying it reverses that. Whitespace-only
        // text counts as empty because of trim, so "  " leaves the button disabled.
        forgotBinding.forgotPassTxtEmailaddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (forgotBinding.forgotPassTxtEmailaddress.text.toString().trim().length > 0) {
                    forgotBinding.fpMobileNoCode.setEnabled(false)
                    forgotBinding.fpMobileno.setEnabled(false)
                    forgotBinding.fpMobileNoHint.setTextColor(resources.getColor(R.color.star_gray))
                    forgotBinding.fpMobileNoCode.setTextColor(resources.getColor(R.color.star_gray))
                    forgotBinding.forgotPassBtnForgotpass.setEnabled(true)
                } else {
                    forgotBinding.fpMobileNoCode.setEnabled(true)
                    forgotBinding.fpMobileno.setEnabled(true)
                    forgotBinding.fpMobileNoHint.setTextColor(resources.getColor(R.color.black))
                    forgotBinding.fpMobileNoCode.setTextColor(resources.getColor(R.color.black))
                    forgotBinding.forgotPassBtnForgotpass.setEnabled(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // Mirror of the watcher above for the mobile field; it toggles only the email field and
        // its label, not the country code.
        forgotBinding.fpMobileno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (forgotBinding.fpMobileno.text.toString().trim().length > 0) {
                    forgotBinding.forgotPassTxtEmailaddress.setEnabled(false)
                    forgotBinding.fpMatriIdHint.setTextColor(resources.getColor(R.color.star_gray))
                    forgotBinding.forgotPassBtnForgotpass.setEnabled(true)
                } else {
                    forgotBinding.forgotPassTxtEmailaddress.setEnabled(true)
                    forgotBinding.fpMatriIdHint.setTextColor(resources.getColor(R.color.black))
                    forgotBinding.forgotPassBtnForgotpass.setEnabled(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }


    /**
     * Shows a single-choice picker of masked accounts from a multi-account OTP login. namelist[i]
     * was built from userInfo[i] in the same order, so the tapped row index selects the matching
     * encId in cmmnParser.
     */
    private fun loginviaotpmultipleids(namelist: List<String>, cmmnParser: LoginWithOTPQuery.Data) {
        val AlertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val simpleArray = namelist.toTypedArray()
        AlertDialogBuilder!!.setTitle(resources.getString(R.string.choose_matriid))
        // On API 23 and later the last SMS code and the received flag are reset and the SMS
        // receiver is started again; then the loading dialog opens and the chosen account's info
        // is requested.
        AlertDialogBuilder!!.setPositiveButton(resources.getString(R.string.go)) { di: DialogInterface, i: Int ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppState.getInstance().smscode = ""
                AppState.getInstance().sendotp_topage = false
                is_otp_received = false
                Config.getInstance().startSmsReceiver(requireActivity())
            }

            UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))

            // Reads the encId chosen in the item list. If no row was tapped, it uses the first
            // account, which starts selected.
            loginViewModel.getUserInfo(AppState.getInstance().getencId())

            di.cancel()
        }
        AlertDialogBuilder!!.setNegativeButton(resources.getString(R.string.close)) { di: DialogInterface, _: Int ->
            di.cancel()
        }
        AppState.getInstance().setencId(cmmnParser.loginWithOTP!!.userInfo[0]!!.encId.toString())
        AlertDialogBuilder!!.setSingleChoiceItems(simpleArray, 0) { _: DialogInterface?, which: Int ->
            AppState.getInstance().setencId(cmmnParser.loginWithOTP!!.userInfo[which]!!.encId.toString())
        }
        val alertDialog: AlertDialog? = AlertDialogBuilder.create()
        // getButton has buttons to return only once the dialog is shown, so the colours are set in
        // the show listener rather than after create.
        alertDialog!!.setOnShowListener { arg0: DialogInterface? ->
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), com.seldenor.R.color.theme_orange))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), com.seldenor.R.color.mat_font_subtitle))
        }
        alertDialog.show()
    }

    override fun onClick(v: View?) {
        // v!! relies on the listeners from initForgotView, which always pass the clicked view.
        when (v!!.id) {

            R.id.fp_mobile_no_code -> {
                // fpMobileNoCode is not changed here; the countrySelectedVal observer in
                // handleLiveData writes the selected code into it.
                AppState.getInstance().Search_Array_List_Adpter_New = ListAdapterNew(
                    requireActivity(), AppState.countrycodeArray, *intArrayOf(-99, 99)
                )
                AppState.getInstance().loadType = 7
                (activity as SplashScreenActivity).LoadRightFragment(1)
            }

            R.id.forgot_pass_loginviaotp -> {
                findNavController().navigate(R.id.action_forgotPasswordFragment_to_loginViaOtpFragment, null)
            }

            R.id.forgot_pass_btn_forgotpass -> {
                // validateForgotPass stores userIdType and loginUserName on the view model, so it
                // runs before sendOTP; the sendOtpData observer later reads userIdType to choose
                // the error label. Offline, nothing is sent and no message appears.
                val validate = validateForgotPass()
                if (validate && Config.getInstance().isNetworkAvailable) {
                    UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
                    loginViewModel.sendOTP(OtpType.RESET_PASSWORD, 132)
                }
            }

            R.id.forgot_pass_btn_continue -> {

                // Trimming drops leading and trailing characters up to ' ' (spaces, tabs, control
                // characters): " 1234 " becomes "1234" and passes, but "12 34" fails isDigitsOnly.
                // An offline device gets the same PIN error as bad input.
                val strOtp =
                    forgotBinding.forgotPassTxtPin.text
                        .toString().trim { it <= ' ' }
                if (strOtp == "" || !TextUtils.isDigitsOnly(strOtp) || !Config.getInstance().isNetworkAvailable) {
                    forgotBinding.layoutForgotPinTxt.error = resources.getString(R.string.pin_msg_empty)
                } else {
                    UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
                    loginViewModel.loginWithOtp(strOtp, OtpType.RESET_PASSWORD)
                }
            }

            // Same request as the reset button; a SUCCESS reply goes through the sendOtpData
            // observer again, which calls pinreceive and so replaces the receiver.
            R.id.forgot_pin_resend -> {
                if (Config.getInstance().isNetworkAvailable) {
                    UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
                    loginViewModel.sendOTP(OtpType.RESET_PASSWORD, 132)

                }
            }
        }
    }


    /**
     * Arms SMS auto-fill only on API 23 and later; below that the user types the PIN. The work
     * waits 1000 ms on the main looper and is dropped if the view was destroyed meanwhile, since
     * it needs forgotBinding and requireActivity.
     */
    private fun pinreceive() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Handler(Looper.getMainLooper()).postDelayed({
                if (view == null) return@postDelayed
                AppState.getInstance().sendotp_topage = true
                if (AppState.getInstance().receiver_timedout) {
                    AppState.getInstance().receiver_timedout = false
                    Config.getInstance().startSmsReceiver(activity)
                }
                val filter = IntentFilter()
                filter.addAction("EDITMOBILE_SMSRECEIVED")
                // An earlier receiver, such as one from before a resend, is removed first so two
                // receivers cannot both fill the PIN and press continue.
                if (otp_receiver != null) {
                    requireActivity().unregisterReceiver(otp_receiver)
                    otp_receiver = null
                }
                is_otp_received = false
                // Copies AppState.smscode into the PIN field, moves the cursor to its end and
                // clicks continue, so the code passes the same checks as a manual tap. After the
                // first broadcast the flag blocks resubmission until pinreceive or the picker
                // resets it.
                otp_receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (!is_otp_received) {
                            is_otp_received = true
                            forgotBinding.forgotPassTxtPin.setText(AppState.getInstance().smscode)
                            forgotBinding.forgotPassTxtPin.setSelection(forgotBinding.forgotPassTxtPin.text.toString().length)
                            forgotBinding.forgotPassBtnContinue.performClick()
                        }
                    }
                }

                // From API 26 registration goes through PrivateReceiverRegistrar; older versions
                // register directly on the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PrivateReceiverRegistrar.registerReceiver(requireActivity(), otp_receiver, filter)
                } else {
                    requireActivity().registerReceiver(otp_receiver, filter)
                }
            }, 1000)
    }


    private fun handleLiveData() {

        // Handles non-null replies to sendOTP from both the reset and resend buttons; the nulls
        // posted by the back handler are skipped.
        loginViewModel.sendOtpData.observe(viewLifecycleOwner, { data ->

            data?.let { response ->
                when (response.sendOTP) {

                    ResponseCode.SUCCESS -> {
                        page = 2
                        AnalyticsManager.sendEvent(
                            GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,
                            GAVariables.EVENT_LABEL
                        )

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            Config.getInstance().startSmsReceiver(activity)

                        forgotBinding.ForgotSplashScroll.visibility = View.GONE
                        forgotBinding.ForgotPinSplashScroll.visibility = View.VISIBLE

                        Toast.makeText(requireContext(), Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)).toString(), Toast.LENGTH_LONG).show()
                        pinreceive()
                    }


                    // Placement depends on page. On the form the text goes under the field
                    // matching userIdType: matri ID and email share errmatriidTxt, any other type
                    // uses errmblnoTxt. On the PIN screen a limit error hides resend and marks the
                    // PIN field, while bad credentials only raise a toast.
                    ResponseCode.OTP_LIMIT_EXCEEDED, ResponseCode.INVALID_CREDENTIALS -> {
                        if (page == 1)
                            when (loginViewModel.userIdType) {
                                UserType.MATRIID -> forgotBinding.errmatriidTxt.text =
                                    Config.getInstance().DisplayErrorString(requireActivity(), response.sendOTP.toString(), "")
                                UserType.EMAIL -> forgotBinding.errmatriidTxt.text =
                                    Config.getInstance().DisplayErrorString(requireActivity(), response.sendOTP.toString(), "")
                                else -> forgotBinding.errmblnoTxt.text =
                                    Config.getInstance().DisplayErrorString(requireActivity(), response.sendOTP.toString(), "")
                            }
                        else {
                            if (response.sendOTP == ResponseCode.OTP_LIMIT_EXCEEDED) {
                                forgotBinding.resendLayout.visibility = View.GONE
                                forgotBinding.layoutForgotPinTxt.error =
                                    Config.getInstance().DisplayErrorString(requireActivity(), response.sendOTP.toString(), "")
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    Config.getInstance().DisplayErrorString(requireActivity(), response.sendOTP.toString(), ""),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    else -> Toast.makeText(requireContext(), Constants.fromAppHtml(response.sendOTP.toString()).toString(), Toast.LENGTH_LONG).show()
                }
                // Each non-null reply ends by closing the loading dialog opened in onClick;
                // exceptions while closing are caught so the observer finishes.
                try {
                    val progressDialog = UiUtils.loadingDialog
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.cancel()
                        progressDialog.dismiss()
                    }
                } catch (ex: Exception) {

                }
            }
        })


        // Handles the reply to loginWithOtp. With more than one userInfo entry the tokens go to
        // temporary storage and the user picks an account; otherwise the single account is stored
        // and the reset screen opens.
        loginViewModel.loginViaOtpData.observe(viewLifecycleOwner, { data ->

            data?.let { response ->

                response.loginWithOTP?.let { loginData ->


                    if (loginData.userInfo.size > 1) {
                        AppState.getInstance().setAccessToken(loginData.tokenInfo?.accessToken.toString(), 1)
                        AppState.getInstance().setAccessRefreshToken(loginData.tokenInfo?.refreshToken.toString(), 1)
                        AppState.getInstance().setAccessTokenExpiresIn(loginData.tokenInfo?.expiresIn!!, 1)
                        AppState.getInstance().setTokenOnTempStorage(true)

                        // Mask the middle of each matri ID before listing it
                        val decode_name = ArrayList<String>()
                        for (i in loginData.userInfo.indices) {
                            // Keeps characters 0 to 2 and 6 onward, so each matriId needs at least
                            // six characters: "ABC123456" is listed as "ABCXXX456(name)".
                            val name = loginData.userInfo[i]!!.matriId.substring(0, 3) + "XXX" +
                                    loginData.userInfo[i]!!.matriId.substring(6)
                            val id_name =
                                name + "(" + loginData.userInfo[i]!!.name + ")"
                            decode_name.add(id_name)
                        }
                        loginviaotpmultipleids(decode_name, response)
                        try {
                            val progressDialog = UiUtils.loadingDialog
                            if (progressDialog != null && progressDialog.isShowing) {
                                progressDialog.cancel()
                                progressDialog.dismiss()
                            }
                        } catch (ex: Exception) {

                        }
                    } else {

                        // One account: its tokens, encId and tokenId are stored in AppState before
                        // ResetPasswordActivity starts.
                        AppState.getInstance().setAccessToken(loginData.tokenInfo?.accessToken.toString(), 1)
                        AppState.getInstance().setAccessRefreshToken(loginData.tokenInfo?.refreshToken.toString(), 1)
                        AppState.getInstance().setAccessTokenExpiresIn(loginData.tokenInfo?.expiresIn!!)
                        AppState.getInstance().setencId(loginData.userInfo[0]?.encId.toString())
                        AppState.getInstance().setMemberTokenID(loginData.userInfo[0]?.tokenId.toString())

                        AppState.getInstance().setTokenOnTempStorage(true)
                        try {
                            val progressDialog = UiUtils.loadingDialog
                            if (progressDialog != null && progressDialog.isShowing) {
                                progressDialog.cancel()
                                progressDialog.dismiss()
                            }
                        } catch (ex: Exception) {

                        }

                        // NEW_TASK with CLEAR_TASK makes the reset screen the only activity in a
                        // fresh task, and finish() also ends this activity; "From" = "revamp" is
                        // passed as an extra.
                        val intent = Intent(requireContext(), ResetPasswordActivity::class.java)
                        intent.putExtra("From", "revamp")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }

        })


        // Same cut as in initForgotView: the text between the parentheses of the selected entry,
        // so "India (+91)" sets "+91".
        loginViewModel.countrySelectedVal.observe(viewLifecycleOwner, {
            forgotBinding.fpMobileNoCode.setText(it.toString().substring(it!!.indexOf("(") + 1, it.indexOf(")")))
        })

        // Errors arrive as strings. "0" and any code not listed show a generic "Server Error"
        // toast, MATRIID_RESTRICTED appears under the matri ID field, and the other listed codes
        // toast their DisplayErrorString text. The null posted when leaving the screen is only
        // logged.
        loginViewModel.error.observe(viewLifecycleOwner, { errorObj ->
            if (errorObj != null) {
                Log.d("TAG", "errorObj: $errorObj == ${loginViewModel.apiReqType}")
                if (errorObj == "0") {
                    Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG).show()

                } else {

                    when (errorObj) {
                        "BLOCKED_USER" -> {
                            Toast.makeText(requireContext(), Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG)
                                    .show()

                        }
                        "CONNECTION_ERROR" -> {
                            Toast.makeText(requireContext(), Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG)
                                    .show()

                        }
                        "INTERNAL_SERVER_ERROR" -> {
                            Toast.makeText(requireContext(), Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG)
                                    .show()

                        }
                        "INVALID_OTP" -> {
                            Toast.makeText(requireContext(), Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG)
                                    .show()
                        }
                        "MATRIID_RESTRICTED" -> forgotBinding.errmatriidTxt.text =
                                Config.getInstance().DisplayErrorString(requireActivity(), errorObj, "")

                        "INVALID_USER" -> {
                            Toast.makeText(requireContext(), Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG)
                                    .show()

                        }
                        "SUSPENDED_USER" -> {
                            Toast.makeText(requireContext(), Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG)
                                    .show()
                        }
                        else -> {

                            Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG)
                                    .show()

                        }
                    }
                }

            } else {
                Log.d("LoginTrack", "$errorObj ")
            }
            // Runs for null as well, so clearing the error on back also closes any loading dialog
            // still showing.
            try {
                val progressDialog = UiUtils.loadingDialog
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.cancel()
                    progressDialog.dismiss()
                }
            } catch (ex: Exception) {

            }
        })


    }

    /**
     * Accepts one identifier: the matri ID or email field is checked first, and the mobile field
     * only when that one is blank. A true result means userIdType, the AppState user id type and
     * loginUserName have all been set.
     */
    private fun validateForgotPass(): Boolean {
        // Both fields are blank after trimming: both labels get messages, an analytics event is
        // sent and no request is made.
        if (forgotBinding.forgotPassTxtEmailaddress.text.toString().trim().isEmpty() &&
                forgotBinding.fpMobileno.text.toString().trim().isEmpty() ||
                forgotBinding.forgotPassTxtEmailaddress.text.toString()
                        .trim() == "" && forgotBinding.fpMobileno.text.toString()
                        .trim() == ""
        ) {
            val fetchRestrictedFlag = AppState.getInstance().getMatriIdRestrictedFlag()
            if (fetchRestrictedFlag) {
                forgotBinding.errmatriidTxt.text = "Enter E-Mail ID"
            } else {
                forgotBinding.errmatriidTxt.text = "Enter Matri ID / E-Mail ID"
            }

            forgotBinding.errmblnoTxt.text = resources.getString(R.string.mbl_empty_msg)
            AnalyticsManager.sendEvent(
                "ForgotPassword-Eng", "ForgotYourPassword-TryAgain",
                "Reset Password"
            )
            return false
        }
        if (forgotBinding.forgotPassTxtEmailaddress.text.toString().trim().isNotEmpty()) {
            // ValidMatriId is tried before ValidEmailId, so text both accept is sent as a MATRIID.
            // If neither accepts it the field is emptied, and the watcher then re-enables the
            // mobile field and disables the reset button.
            if (Config.getInstance().ValidMatriId(forgotBinding.forgotPassTxtEmailaddress.text.toString().trim())) {
                loginViewModel.userIdType = UserType.MATRIID
                AppState.getInstance().setUserIdType("MATRIID")
                loginViewModel.loginUserName.value = forgotBinding.forgotPassTxtEmailaddress.text.toString().trim()
            } else if (Config.getInstance().ValidEmailId(forgotBinding.forgotPassTxtEmailaddress.text.toString().trim())) {
                loginViewModel.userIdType = UserType.EMAIL
                AppState.getInstance().setUserIdType("EMAIL")
                loginViewModel.loginUserName.value = forgotBinding.forgotPassTxtEmailaddress.text.toString().trim()
            } else {
                val fetchRestrictedFlag = AppState.getInstance().getMatriIdRestrictedFlag()
                if (fetchRestrictedFlag) {
                    forgotBinding.errmatriidTxt.text =
                        resources.getString(R.string.Invalid_email_id_matriId_removal)
                } else {
                    forgotBinding.errmatriidTxt.text = resources.getString(R.string.Invalid_email_id)
                }

                forgotBinding.forgotPassTxtEmailaddress.setText("")
                return false
            }
        } else if (forgotBinding.fpMobileno.text.toString().trim().isNotEmpty()) {
            if (!Config.getInstance().ValidMobileNumber(forgotBinding.fpMobileno.text.toString().trim())) {
                forgotBinding.errmblnoTxt.text = resources.getString(R.string.mblno_invalid_msg)
                // The invalid number stays visible with its error for 3000 ms before it is
                // cleared; the mobile watcher then re-enables the email field and disables the
                // reset button.
                weakHandler.postDelayed(Runnable {
                    forgotBinding.fpMobileno.setText("")
                }, 3000)
                return false
            } else {
                loginViewModel.userIdType = UserType.PHONE_NUMBER
                AppState.getInstance().setUserIdType("PHONE_NUMBER")
                loginViewModel.loginUserName.value = forgotBinding.fpMobileno.text.toString().trim()
            }
        } else
            return false
        return true
    }



    companion object {
        /** The close button of the account picker (reached through ForgotPasswordDialogClickListener): closes it. */
        @JvmStatic
        fun cancelDialog(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** The handler of this button (reached through MatchesClickRouter). */
        @JvmStatic
        fun onToolbarBackClicked(target: ForgotPasswordFragment, view: View?) {
            // Runs the back callback's logic, so the toolbar arrow closes the drawer, leaves the
            // PIN screen or pops the fragment exactly as system back does.
            with(target) { onBackPressedCallback.handleOnBackPressed()
            }
        }
    }
}
