/*
 * Runs a one-time-PIN login: the member enters either an id or e-mail or a mobile number, the
 * shared LoginViewModel is asked to send an OTP, and a PIN panel then takes the code and submits
 * it. Results come back only through the LiveData observers set up in handleLiveData. A send
 * success moves page from 1 to 2. A login result either opens an account picker or stores the
 * tokens, session and profile in AppState and PreferenceStore, then starts the next activity.
 * layoutVisibility disables a button before each request and re-enables all of them when a reply
 * or error arrives, while page and otp_receiver are the state that the back callback and onDestroy
 * undo.
 */
package com.seldenor.revamplogin

import Util.PrivateReceiverRegistrar
import Util.UiUtils
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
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
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import renlenor.renlenor.LoginWithOTPQuery
import renlenor.renlenor.type.LoginSource
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.UserType
import com.seldenor.AppState
import com.seldenor.ListAdapterNew
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.FragmentLoginViaOtpBinding
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.HomeScreen
import com.seldenor.login.LoginDetails
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import storage.PreferenceStore
import parser.ReferenceData
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LoginViaOtpFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView. Nearly every access uses !!, so any code that reaches it before the
     * view is inflated throws.
     */
    internal var otpBinding: FragmentLoginViaOtpBinding? = null
    /**
     * 1 means the entry form is showing and 2 means the PIN panel is showing. It is set to 2 on a
     * successful send and back to 1 by the back callback, and the sendOtpData observer uses it to
     * decide where an error is shown.
     */
    var page = 1
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else in the same
     * activity that asks for LoginViewModel. It is assigned in onCreateView before handleLiveData
     * reads it.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Reset to false when the account picker's Go button is pressed.
     */
    internal var is_otp_received = false

    /**
     * Both drawer fields are looked up from the activity each time back is handled, not when the
     * view is created.
     */
    private var drawerview: DrawerLayout? = null
    private var rightMenuView: FrameLayout? = null
    /**
     * Handler() with no Looper binds to the thread that constructs the fragment. It is used for
     * the delayed SMS receiver registration and for posting toasts from FetchJsonTask, and
     * onDestroy removes everything pending on it.
     */
    private val handler = Handler()
    /**
     * Enabled from the start and added with viewLifecycleOwner, so it is dropped with the view.
     * The toolbar back arrow calls it directly, which makes both back paths behave the same.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            rightMenuView =
                requireActivity().findViewById<FrameLayout>(R.id.forgot_right_menu_frame)
            drawerview = requireActivity().findViewById<DrawerLayout>(R.id.forgot_drawer)
            // If the right-side drawer is open, back only closes it and leaves page and the
            // LiveData untouched.
            if (drawerview!!.isDrawerOpen(rightMenuView!!)) {
                drawerview?.closeDrawer(rightMenuView!!, true)
            } else {
                // On page 2, back returns to the entry form without leaving the fragment. It also
                // stops listening for the SMS and clears the PIN.
                when (page) {
                    2 -> {
                        page = 1
                        otpBinding!!.LoginViaOtpScroll.visibility = View.VISIBLE
                        otpBinding!!.otpPinContainer.visibility = View.GONE
                        if (otp_receiver != null) {
                            requireActivity().unregisterReceiver(otp_receiver)
                            otp_receiver = null
                        }
                        otpBinding!!.OtpPinTxt.setText("")
                        // Posting null means an observer attached later receives null, and the
                        // `data?.let` blocks in the observers skip it. This prevents an old send
                        // or login result from replaying.
                        loginViewModel.sendOtpData.postValue(null)
                        loginViewModel.loginViaOtpData.postValue(null)
                        loginViewModel.error.postValue(null)
                        SplashScreenActivity.emptyTokenValues()
                    }
                    else -> {
                        // On page 1, the same three values are cleared before the fragment is
                        // popped off the navigation back stack.
                        loginViewModel.sendOtpData.postValue(null)
                        loginViewModel.loginViaOtpData.postValue(null)
                        loginViewModel.error.postValue(null)
                        SplashScreenActivity.emptyTokenValues()
                        androidx.navigation.fragment.NavHostFragment.findNavController(this@LoginViaOtpFragment).popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Non-null only while a receiver is registered by otppinreceive. It is unregistered and nulled
     * on back from page 2 and in onDestroy, and it is replaced by the next registration.
     */
    var otp_receiver: BroadcastReceiver? = null

    /**
     * Holds the last trimmed PIN that otpSubmit read from the field.
     */
    private var otp_sent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any SMS code left in AppState each time the fragment is created.
        AppState.getInstance().smscode = ""
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        otpBinding = FragmentLoginViaOtpBinding.inflate(inflater, container, false)

        // The view model is scoped to the activity, and creating the view throws if no activity is
        // attached.
        activity?.let {
            loginViewModel = ViewModelProvider(it).get(LoginViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        otpBinding!!.toolbar.toolbarTitle.setText(R.string.login_via_otp_titile_txt)
        otpBinding!!.toolbar.back.visibility = View.VISIBLE
        AppState.getInstance().fromFileName = "LoginViaOtpFragment"
        // Observers are attached before initview wires the click listeners, so a request fired by
        // a click always has an observer for its result.
        handleLiveData()
        initview()
        return otpBinding!!.root
    }


    /**
     * Registers five observers on viewLifecycleOwner: reference data, OTP send, OTP login,
     * selected country and error. Each is re-registered when the view is recreated, and each
     * receives the current LiveData value on attach.
     */
    private fun handleLiveData() {
        // Receives the result of dynamicPopulateApiCall, which the login observer starts when the
        // catalog versions differ.
        loginViewModel.dynamicDataList.observe(viewLifecycleOwner) { referenceData: ReferenceData ->

            Log.d("TAG", "handleLiveData: callledddonsplash")
            try {
                // Closes the shared loading dialog if it is showing. Any exception from that is
                // swallowed so the result is still handled.
                val progressDialog = UiUtils.loadingDialog
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.cancel()
                    progressDialog.dismiss()
                }
            } catch (e: Exception) {
            }
            // Success is RESPONSECODE 1 with ERRCODE 0. The catalog version is recorded only when
            // every file check passes, so after a partial save the stored version still differs
            // and the next login requests the data again.
            if (referenceData.RESPONSECODE == 1 && referenceData.ERRCODE == 0) {
                VersionControl.saveNewVersionObjectsasJson(requireContext(), referenceData)
                if (VersionControl.CheckAllfileExistance()) {
                    AppState.getInstance().setCatlogueVersion(loginViewModel.catalogVersion)
                } else {
                    Toast.makeText(requireContext(), R.string.no_sup_file, Toast.LENGTH_LONG).show()
                }
            } else {
                AnalyticsManager.sendErrorCode(referenceData.ERRCODE, Constants.str_ExURL, "Login")
            }

            // Cleared whatever the outcome. The login observer is the code that sets it to true.
            AppState.getInstance().New_Version_Update = false
        }

        // A null value, such as the one the back callback posts, is ignored.
        loginViewModel.sendOtpData.observe(viewLifecycleOwner) { data ->
            data?.let {
                val responseCode = it.sendOTP
                Log.d("TAG", "sendOtpData: $responseCode")
                when (responseCode) {
                    // A successful send shows the PIN panel and starts listening for the incoming
                    // SMS after the delay set in otppinreceive.
                    ResponseCode.SUCCESS -> {
                        page = 2
                        otpBinding!!.LoginViaOtpScroll.visibility = View.GONE
                        otpBinding!!.otpPinContainer.visibility = View.VISIBLE
                        Toast.makeText(
                            requireContext(),
                            Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)).toString(), Toast.LENGTH_LONG).show()
                        otppinreceive()
                    }

                    // On page 1, the error appears under the field that matches the input type:
                    // MATRIID or EMAIL use the id label, and PHONE_NUMBER uses the mobile label.
                    // On page 2 (a resend), OTP_LIMIT_EXCEEDED hides the resend row and marks the
                    // PIN field, while INVALID_CREDENTIALS is shown as a toast.
                    ResponseCode.OTP_LIMIT_EXCEEDED, ResponseCode.INVALID_CREDENTIALS -> {
                        Log.d("TAG", "sendOtpData:1 $page")
                        Log.d(
                            "TAG", "sendOtpData:2 ${
                                Config.getInstance().DisplayErrorString(requireActivity(), responseCode.toString(), "")
                            }"
                        )

                        if (page == 1) {
                            if (loginViewModel.userIdType == UserType.MATRIID || loginViewModel.userIdType == UserType.EMAIL) {
                                otpBinding?.errmatriidTxt!!.setText(
                                    Config.getInstance().DisplayErrorString(requireActivity(), responseCode.toString(), "")
                                )
                            }else{
                                otpBinding?.errmblnoTxt!!.setText(Config.getInstance().DisplayErrorString(requireActivity(), responseCode.toString(), ""))
                            }
                        }else{
                            if (responseCode == ResponseCode.OTP_LIMIT_EXCEEDED) {
                                otpBinding!!.resendLayout.visibility = View.GONE
                                otpBinding?.layoutOtpPinTxt!!.error = Config.getInstance().DisplayErrorString(requireActivity(),responseCode.toString(),"")
                            }else{
                                Toast.makeText(
                                    requireContext(),
                                    Config.getInstance().DisplayErrorString(requireActivity(), responseCode.toString(), ""), Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    else -> {
                        // Any other ResponseCode is shown as its enum name, passed through
                        // fromAppHtml.
                        Toast.makeText(
                            requireContext(),
                            Constants.fromAppHtml(responseCode.toString()).toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Every send reply re-enables all three buttons, including the one disabled by the
                // send or resend click.
                layoutVisibility(true, "")
                try {
                    val progressDialog = UiUtils.loadingDialog
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.cancel()
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }



        // Handles the result of loginWithOtp, and may also receive results of other view model
        // calls that post to loginViaOtpData.
        loginViewModel.loginViaOtpData.observe(viewLifecycleOwner) { data ->
            data?.let { loginData ->
                loginData.loginWithOTP?.let {
                    when {
                        // more than one profile is linked to the entered id
                        it.userInfo.size > 1-> {

                            SplashScreenActivity.accessToken = it.tokenInfo?.accessToken.toString()
                            SplashScreenActivity.refreshToken = it.tokenInfo?.refreshToken.toString()
                            SplashScreenActivity.tokenExpiresIn = it.tokenInfo?.expiresIn!!

                            var mulitple_matriid_list = ArrayList<String>()
                            for (i in it.userInfo.indices) {
                                // Replaces characters 3 to 5 of each id with XXX, so "AB1234567"
                                // becomes "AB1XXX567" and is followed by "(name)". An id shorter
                                // than six characters makes substring(6) throw.
                                var matriidWithAsterisk =
                                    it.userInfo[i]!!.matriId.substring(
                                        0,
                                        3
                                    ) + "XXX" + it.userInfo[i]!!.matriId.substring(6)
                                mulitple_matriid_list.add(
                                    matriidWithAsterisk + "(" + it.userInfo[i]!!.name + ")"
                                )
                            }

                            // The picker shows the masked list in order, so position i in the
                            // dialog matches userInfo[i].
                            loginviaotpmultipleids(mulitple_matriid_list, loginData)
                            try {
                                val progressDialog = UiUtils.loadingDialog
                                if (progressDialog != null && progressDialog.isShowing) {
                                    progressDialog.cancel()
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                        }
                        else -> {
                            // Holds whole seconds since the epoch despite its name: 1_234_567 ms
                            // gives 1_234. The same value goes to AppState and to
                            // PreferenceStore's TokenGeneratedOn.
                            val timestampInMillis = System.currentTimeMillis() / 1000
                            AppState.getInstance().logout = false
                            AppState.getInstance().setAccessToken(it.tokenInfo?.accessToken, 1)
                            AppState.getInstance().setAccessRefreshToken(it.tokenInfo?.refreshToken, 1)
                            AppState.getInstance().setAccessTokenExpiresIn(it.tokenInfo?.expiresIn!!, 1)
                            AppState.getInstance()
                                .setAccessTokenGeneratedOn(timestampInMillis.toString(), 1)

                            var catalogueVersion =
                                AppState.getInstance().catlogueVersion.toString()
                            // Compares the stored catalog version with the server's. On a mismatch
                            // it raises New_Version_Update, asks for the reference data, and
                            // downloads the mapping JSON from loginViewModel.url.
                            if (catalogueVersion != it.userInfo[0]?.userDetail!!.catalogVersion) {
                                AppState.getInstance().New_Version_Update = true
                                loginViewModel.catalogVersion = it.userInfo[0]?.userDetail!!.catalogVersion.toString()
                                loginViewModel.dynamicPopulateApiCall()
                                // FetchJsonTask is an inner class. It holds this fragment, and its
                                // toasts are skipped once the fragment has detached. The code
                                // below finishes the activity right away, so that can happen.
                                FetchJsonTask().execute(loginViewModel.url)
                                Log.d(
                                    "TAG",
                                    "catlogueVersion:3 ${
                                        AppState.getInstance().getCatlogueVersion()
                                    }"
                                )
                            }

                            AppState.getInstance().setMemberMatriID(it.userInfo[0]?.matriId)
                            AppState.getInstance().setMemberName(it.userInfo[0]?.name)
                            AppState.getInstance()
                                .setSessionId(it.userInfo[0]?.userDetail!!.sessionId, 1)
                            AppState.getInstance()
                                .setSessionCreatedAt((System.currentTimeMillis() / 1000).toString(), 1)
                            // A missing ipCountry falls back to "IN", and whichever value results
                            // is also saved under ipcountryname.
                            if (it.userInfo[0]?.userDetail!!.ipCountry != null) {
                                AppState.getInstance().CN = it.userInfo[0]?.userDetail!!.ipCountry
                            } else {
                                AppState.getInstance().CN = "IN"
                            }
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("ipcountryname", AppState.getInstance().CN, 1)

                            // Only a rawValue of exactly "MALE" gives "M". Every other gender
                            // value is stored as "F".
                            if (it.userInfo[0]?.userDetail!!.gender!!.rawValue == "MALE") {
                                AppState.getInstance().setMemberGender("M")
                            } else {
                                AppState.getInstance().setMemberGender("F")
                            }

                            // isPaid true gives member type "P", and false gives "F". A null value
                            // throws at the !!.
                            if (it.userInfo[0]?.userDetail!!.isPaid!!) {
                                AppState.getInstance().setMemberType("P")
                            } else {
                                AppState.getInstance().setMemberType("F")
                            }
                            AppState.getInstance().setNotificationflag(1)
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("ChatUrl", it.userInfo[0]?.userDetail!!.chatURL!!)
                            AppState.getInstance().DAYSOFREGISTRATION = it.userInfo[0]?.userDetail!!.daysSinceRegistration!!
                            // The update flag is written as "1" only when an update is available.
                            // A false value leaves whatever was stored before.
                            if(it.userInfo[0]?.userDetail!!.isAppUpdateAvailable!!) {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("Inapp_update", "1")
                            }
                            AppState.getInstance().setPhotoDomain(it.userInfo[0]?.userDetail!!.photoDomain)
                            PreferenceStore.getInstance()
                            // Logs "****" when an AccessToken value is stored, and "null"
                            // otherwise, so the token itself never reaches the log.
                            Log.d("TAG", "handleLiveData: ${PreferenceStore.getValue("", "AccessToken")?.let { "****" }}")
                            AppState.getInstance().setMemberTokenID(it.userInfo[0]?.tokenId)
                            PreferenceStore.getInstance()
                            // UserMatriId must be stored before initCounts is built, because its
                            // MATRIID entry is read back from PreferenceStore.
                            PreferenceStore.putValue("UserMatriId", it.userInfo[0]?.matriId.toString())
                            AppState.getInstance().setencId(it.userInfo[0]?.encId.toString(), 1)
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("TokenGeneratedOn", timestampInMillis)
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue(
                                "User_Token",
                                it.userInfo[0]?.tokenId.toString(),
                                1
                            )
                            // "DIRECT" when the member has no intermediate pages (null or empty
                            // list), otherwise "INTERMEDIATE". It becomes a path segment of
                            // base_url.
                            val regAnalysis = if (it.userInfo[0]?.userDetail!!.intermediatePage.isNullOrEmpty()) "DIRECT" else "INTERMEDIATE"

                            // A JSON array string of the intermediate pages, or "[]". It is
                            // URL-encoded into the last segment of base_url.
                            val intermediatePages = interMediateObj(it.userInfo[0]?.userDetail!!.intermediatePage)
                            // initCounts gathers the session, device, token and profile values
                            // that are encoded into the web-view URLs.
                            val initCounts = JSONObject()
                            val paymentAndShortList = JSONObject()
                            PreferenceStore.getInstance()
                            initCounts.put("MATRIID", PreferenceStore.getValue("", "UserMatriId"))
                            initCounts.put("USERTYPE", loginViewModel.userIdType)
                            initCounts.put("AUTHTYPE", AppState.getInstance().authType)
                            PreferenceStore.getInstance()
                            initCounts.put("NAME", PreferenceStore.getValue("", "User_Name"))
                            initCounts.put("ENCID", AppState.getInstance().getencId())
                            initCounts.put("TOKENID", AppState.getInstance().getMemberTokenID())
                            initCounts.put("DEVICETOKEN", AppState.getInstance().getRegId().toString())
                            initCounts.put("DEVICEDETAILS", UiUtils.getDeviceDetailsJson(requireContext(), 1).toString())
                            initCounts.put("SOURCE", loginViewModel.loginSource)
                            initCounts.put("APPTYPE", 132)
                            initCounts.put("FEATUREFLAGS", it.userInfo[0]?.userDetail!!.featureFlags.toString())
                            initCounts.put("CHATASSISTURL", it.userInfo[0]?.userDetail!!.chatPaymentAssistanceURL)
                            // The four helpline numbers are nested as a JSON string under
                            // HELPLINE, not as a JSON object.
                            paymentAndShortList.put("payment", it.userInfo[0]?.userDetail!!.helpLineNumber!!.payment.toString())
                            paymentAndShortList.put("paid", it.userInfo[0]?.userDetail!!.helpLineNumber!!.paid.toString())
                            paymentAndShortList.put("prime", it.userInfo[0]?.userDetail!!.helpLineNumber!!.prime.toString())
                            paymentAndShortList.put("whatsApp", it.userInfo[0]?.userDetail!!.helpLineNumber!!.whatsApp.toString())
                            initCounts.put("HELPLINE", paymentAndShortList.toString())
                            // FIRSTLOGIN is first set to the current flag, and that is the value
                            // encoded into base_url. After firstLogin is cleared, it is
                            // overwritten with false before the web-apps base URL is built, so the
                            // two URLs can carry different values.
                            initCounts.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)
                            initCounts.put("IPCOUNTRY", it.userInfo[0]?.userDetail!!.ipCountry)
                            initCounts.put("APPVERSION", "11.19")
                            initCounts.put("APPVERSIONCODE", 352)
                            initCounts.put("languageChanged", AppState.getInstance().getsplashLang())
                            initCounts.put("AT", AppState.getInstance().getAccessToken())
                            initCounts.put("RT", AppState.getInstance().getAccessRefreshToken())
                            initCounts.put("ATEXPIREIN", AppState.getInstance().getAccessTokenExpiresIn().toInt())
                            Constants.profilecratedForKeyFromvalue(it.userInfo[0]?.userDetail!!.profileCreatedBy!!.rawValue.toString())
                            // Built as webviewURL + "webviewrevamp/" + regAnalysis + "/" + encoded
                            // initCounts + "/" + encoded intermediate pages. For example, with no
                            // intermediate pages the last segment is the encoding of "[]".
                            val base_url = "${it.userInfo[0]?.userDetail!!.webviewURL}webviewrevamp/$regAnalysis/${Config().bmUrlEncode(initCounts.toString())}/${Config().bmUrlEncode(intermediatePages.toString())}"
                            AppState.getInstance().setClearcacheFlag(it.userInfo[0]?.userDetail!!.webviewURL.toString())

                            SplashScreenActivity.firstLogin = false
                            initCounts.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)
                            // Unlike base_url, this one puts "/" before webviewrevamp and always
                            // uses DIRECT with only the encoded initCounts.
                            AppState.getInstance().setWebAppsBaseUrl("${it.userInfo[0]?.userDetail!!.webviewURL}/webviewrevamp/DIRECT/" + Config().bmUrlEncode(initCounts.toString()))
                            // The common login (1001) as after an OTP login (AUTOLOGIN=OTPLOGIN), with no password: the member's stats and web-app base, as the password login keeps them.
                            LoginDetails.userId = loginViewModel.loginUserName.value
                            // The common login call reads these LoginDetails values, so they must
                            // be set before commonLoginApiCall runs.
                            LoginDetails.password = ""
                            LoginDetails.otpAutoLogin = 1
                            loginViewModel.commonLoginApiCall()
                            // These source and session values are appended as one more encoded
                            // segment, but only to the URL given to SplashScreenActivity on the
                            // verified-phone path.
                            val dynamic_url_params = JSONObject()
                            dynamic_url_params.put("SOURCE", loginViewModel.loginSource)
                            dynamic_url_params.put("SESSIONID", AppState.getInstance().getSessionId().toString())
                            dynamic_url_params.put("SOURCEID", AppState.getInstance().sourceId.toString())
                            dynamic_url_params.put("SUBSOURCEID", AppState.getInstance().sourceType.toString())
                            layoutVisibility(true, "")
                            UiUtils.dismissLoadingDialog()
                            // A verified phone goes to HomeScreen. Otherwise the first
                            // intermediate page's buildParams must be a JSON object with
                            // COUNTRY_CODE and MOBILE_NO, because getString throws JSONException
                            // if either key is missing.
                            if (it.userInfo[0]!!.userDetail!!.isPhoneVerified!!) {
                                SplashScreenActivity.setBaseUrl(base_url + "/" + Config().bmUrlEncode(dynamic_url_params.toString()))
                                val intent = Intent(requireContext(), HomeScreen::class.java)
                                intent.putExtra("From", "revamp")
                                intent.putExtra("url", base_url)
                                AppState.getInstance().FirstLoad = true
                                requireContext().startActivity(intent)
                                // The hosting activity is finished on both paths, so back from the
                                // next screen does not return to this login.
                                requireActivity().finish()
                            } else {
                                var mobiles = it.userInfo[0]!!.userDetail!!.intermediatePage!![0]!!.buildParams!!
                                val json = JSONObject(mobiles)
                                val countrycode = json.getString("COUNTRY_CODE")
                                val contactno = json.getString("MOBILE_NO")
                                Log.d("TAG", "MOBILE_NO: $countrycode")
                                Log.d("TAG", "MOBILE_NO: $contactno")
                                val intent = Intent(activity, UpdateNumberConfirm::class.java)
                                intent.putExtra("passcountrycode", countrycode)
                                intent.putExtra("phonedet", contactno)
                                intent.putExtra("PhoneNonVerified", true)
                                startActivity(intent)
                                requireActivity().finish()
                            }
                        }
                    }
                } ?: run {
                    // A reply without a loginWithOTP object closes the dialog and shows a generic
                    // server-error toast.
                    UiUtils.dismissLoadingDialog()
                    UiUtils.showToast(requireContext(),"server Error")
                }
            }
        }


        // This observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        loginViewModel.countrySelectedVal.observe(viewLifecycleOwner
        ) { selectedValue->
            Log.e("TAG", "handleLiveData: " + loginViewModel.countrySelectedVal.value)
            // Keeps the text between the first "(" and the first ")", so "India (+91)" shows
            // "+91". A value with no parentheses gives substring(0, -1), which throws.
            otpBinding!!.logOtpMobileNoCode!!.setText(
                selectedValue.toString().substring(
                    selectedValue.toString().indexOf("(") + 1,
                    selectedValue.toString().indexOf(")")
                ))
        }

        // Runs even for null. In that case only the buttons are re-enabled and the dialog closed,
        // with nothing shown to the member.
        loginViewModel.error.observe(viewLifecycleOwner) { errorObj ->
            layoutVisibility(true, "")
            errorObj?.let {
                Log.d("TAG", "errorObj: $errorObj ==,${loginViewModel.apiReqType}")
                // "0" is shown as a generic server-error toast. Any other code is matched by name
                // below.
                if(it == "0"){
                    Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG).show()
                }else {
                    when (errorObj) {

                        "CONNECTION_ERROR", "INTERNAL_SERVER_ERROR" -> {
                            Toast.makeText(
                                requireContext(),
                                Config.getInstance()
                                    .DisplayErrorString(requireActivity(), errorObj, ""),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        "BLOCKED_USER", "INVALID_USER", "SUSPENDED_USER" -> {
                            Toast.makeText(
                                requireContext(),
                                Config.getInstance()
                                    .DisplayErrorString(requireActivity(), errorObj, ""),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        "INVALID_OTP" -> {
                            Toast.makeText(
                                requireContext(),
                                Config.getInstance()
                                    .DisplayErrorString(requireActivity(), errorObj, ""),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        "MATRIID_RESTRICTED" -> {
                            // A restricted id is reported under the id field instead of as a
                            // toast, next to the input that caused it.
                            otpBinding?.errmatriidTxt!!.setText(
                                Config.getInstance()
                                    .DisplayErrorString(requireActivity(), errorObj, "")
                            )
                        }

                        else -> {
                            // Unknown codes are shown as the raw error string.
                            Toast.makeText(requireContext(), errorObj, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            } ?: Log.d("LoginTrack", "$errorObj ")

            try {
                val progressDialog = UiUtils.loadingDialog
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.cancel()
                    progressDialog.dismiss()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Turns the intermediate pages into a JSON array string of type, buildParams, url and
     * intermediatePageType. A null or empty list gives "[]", and so does a null element anywhere:
     * for [A, null], the return at the null discards A.
     */
    @Throws(JSONException::class)
    fun interMediateObj(data: List<LoginWithOTPQuery.IntermediatePage?>?): String {
        val interObj = JSONArray()
        if (data != null && data.isNotEmpty()) {
            for (page in data) {
                Log.d("TAG", "secondsss:9 $page")
                val interItem = JSONObject()
                if (page != null) {
                    interItem.put("type", page.type.toString())
                    // buildParams is put as the string it already is, so any JSON inside it
                    // becomes an escaped string in the array.
                    interItem.put("buildParams", page.buildParams)
                    interItem.put("url", page.url.toString())
                    interItem.put("intermediatePageType", page.intermediatePageType.toString())
                    interObj.put(interItem)
                }else{
                    return "[]"
                }
            }
        }else{
            return "[]"
        }
        return interObj.toString()
    }


    /**
     * Sets the country code, picks hint and title texts by the id-restricted flag, wires the click
     * listeners, and adds text watchers that let the member fill only one of the two inputs at a
     * time.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initview(){
        PreferenceStore.getInstance()
        var defaultCountryval = PreferenceStore.getValue("", "ipcountry_code") as String
        if(defaultCountryval !== "") {
            // A stored country value is shown as the text between its parentheses, the same way
            // the country observer parses it. Otherwise the code defaults to "+91".
            otpBinding!!.logOtpMobileNoCode!!.setText(
                defaultCountryval.substring(
                    defaultCountryval.indexOf("(") + 1,
                    defaultCountryval.indexOf(")")
                ))
        }else {
            otpBinding!!.logOtpMobileNoCode!!.setText("+91")
        }
        val matriIdRestrictedFlag: Boolean = AppState.getInstance().getMatriIdRestrictedFlag()

        if (matriIdRestrictedFlag) {
            otpBinding?.logOtpMatriIdHint?.setText(R.string.remove_matriid)
            otpBinding?.LoignViaOtpEmailaddress!!.setHint(R.string.matri_id_email_id_removal)
            otpBinding?.titleSubstring!!.setText(R.string.login_via_otp_str_matri_removal)
        } else {
            otpBinding?.LoignViaOtpEmailaddress!!.setHint(R.string.enter_matri_id)
            otpBinding?.logOtpMatriIdHint?.setText(R.string.matri_id_email_id)
            otpBinding?.titleSubstring!!.setText(R.string.login_via_otp_str)
        }

        otpBinding?.toolbar?.back!!.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        otpBinding?.loginViaOtpSubBtn!!.setOnClickListener(this)
        otpBinding?.logOtpMobileNoCode!!.setOnClickListener(this)
        otpBinding?.otpBtnContinue!!.setOnClickListener(this)
        otpBinding?.otpPinResend!!.setOnClickListener(this)

        // Non-blank id or e-mail text disables the mobile inputs, greys their labels and enables
        // the send button. Clearing the text reverses all of this, so send is enabled only while
        // one input has text.
        otpBinding?.LoignViaOtpEmailaddress!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (otpBinding?.LoignViaOtpEmailaddress!!.text.toString().trim { it <= ' ' }
                        .length > 0) {
                    otpBinding?.logOtpMobileno!!.isEnabled = false
                    otpBinding?.logOtpMobileNoCode!!.isEnabled = false
                    otpBinding!!.fpMobileNoHint.setTextColor(requireContext().resources.getColor(R.color.star_gray))
                    otpBinding?.loginViaOtpSubBtn!!.setEnabled(true)
                    otpBinding!!.logOtpMobileNoCode.setTextColor(requireContext().resources.getColor(R.color.star_gray))
                } else {
                    otpBinding?.logOtpMobileno!!.isEnabled = true
                    otpBinding?.logOtpMobileNoCode!!.isEnabled = true
                    otpBinding!!.fpMobileNoHint.setTextColor(requireContext().resources.getColor(R.color.black))
                    otpBinding!!.logOtpMobileNoCode.setTextColor(requireContext().resources.getColor(R.color.black))
                    otpBinding?.loginViaOtpSubBtn!!.setEnabled(false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        otpBinding?.OtpPinTxt!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit to the PIN removes the error left by otpSubmit or by the limit-exceeded
                // reply.
                otpBinding?.layoutOtpPinTxt!!.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Mirror of the id watcher: non-blank mobile text disables and greys the id field and
        // enables send, and blank text restores it.
        otpBinding?.logOtpMobileno!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (otpBinding?.logOtpMobileno!!.text.toString().trim { it <= ' ' }
                        .length > 0) {
                    otpBinding?.LoignViaOtpEmailaddress!!.isEnabled = false
                    otpBinding!!.logOtpMatriIdHint.setTextColor(requireContext().resources.getColor(R.color.star_gray))
                    otpBinding?.loginViaOtpSubBtn!!.setEnabled(true)
                } else {
                    otpBinding?.LoignViaOtpEmailaddress!!.isEnabled = true
                    otpBinding!!.logOtpMatriIdHint.setTextColor(requireContext().resources.getColor(R.color.black))
                    otpBinding?.loginViaOtpSubBtn!!.setEnabled(false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Touching either input clears both error labels. Returning false lets the touch continue
        // to normal focus and cursor handling.
        otpBinding?.LoignViaOtpEmailaddress?.setOnTouchListener { _, _ ->
            otpBinding!!.errmatriidTxt.setText(" ")
            otpBinding!!.errmblnoTxt.setText("")
            false
        }
        otpBinding?.logOtpMobileno?.setOnTouchListener { _, _ ->
            otpBinding!!.errmblnoTxt.setText("")
            otpBinding!!.errmatriidTxt.setText("")
            false
        }
    }

    /**
     * Returns true only when one identifier is valid. It then sets the view model's userIdType,
     * AppState's id type and loginUserName, which the send request reads after
     * constructloginInput. The id or e-mail field is checked before the mobile field.
     */
    private fun validate_login_OTP(): Boolean {
        if (otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' }.length <= 0
            && otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' }.length <= 0
        ) {
            if (otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' } == ""
                && otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' } == ""
            ) {
                val matriIdRestrictedFlag: Boolean = AppState.getInstance().getMatriIdRestrictedFlag()
                if (matriIdRestrictedFlag) {
                    otpBinding!!.errmatriidTxt.setText("Enter E-Mail ID")
                } else {
                    otpBinding!!.errmatriidTxt.setText("Enter Matri ID / E-Mail ID")
                }
                otpBinding!!.errmblnoTxt.setText(resources.getString(R.string.mbl_empty_msg))
            }
            return false
        }
        // Matri id is tested before e-mail, so text that passes both checks is sent as MATRIID. A
        // valid matri id with no network falls through to false without showing any message.
        if (otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' }.length > 0) {
            if (Config.getInstance().ValidMatriId(otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' })) {
                if (Config.getInstance().isNetworkAvailable()) {
                    loginViewModel.userIdType = UserType.MATRIID
                    AppState.getInstance().setUserIdType("MATRIID")
                    loginViewModel.loginUserName.value = otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim()
                    return true
                }
            } else if (Config.getInstance().ValidEmailId(otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' })) {
                loginViewModel.userIdType = UserType.EMAIL
                AppState.getInstance().setUserIdType("EMAIL")
                loginViewModel.loginUserName.value = otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim()
                return true
            } else {
                val matriIdRestrictedFlag: Boolean = AppState.getInstance().getMatriIdRestrictedFlag()
                if (matriIdRestrictedFlag) {
                    otpBinding!!.errmatriidTxt.setText("Invalid Enter E-Mail ID")
                } else {
                    otpBinding!!.errmatriidTxt.setText("Invalid Enter Matri ID / E-Mail ID")
                }
                // After an invalid id or e-mail, RoutingRunnable is posted with this fragment and
                // 0, to run 3000 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(RoutingRunnable(this, 0), 3000)
            }
        } else if (otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' }.length > 0) {
            if (Config.getInstance().ValidMobileNumber(otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' })) {
                loginViewModel.userIdType = UserType.PHONE_NUMBER
                AppState.getInstance().setUserIdType("PHONE_NUMBER")
                loginViewModel.loginUserName.value = otpBinding!!.logOtpMobileno.text.toString().trim()
                return true
            }
            otpBinding!!.errmblnoTxt.setText(resources.getString(R.string.mblno_invalid_msg))
            // An invalid mobile number is cleared 3 seconds later, after the error has been shown.
            Handler(Looper.getMainLooper()).postDelayed({
                otpBinding!!.logOtpMobileno.setText("")
            }, 3000)
        }
        return false
    }

    /**
     * A false value with "sendotp", "resendotp" or "submit" disables only that button. Every other
     * call, such as (true, "") or (false, "x"), enables all three.
     */
    fun layoutVisibility(value: Boolean,fieldName: String){
    if(!value && fieldName == "sendotp"){
        otpBinding?.loginViaOtpSubBtn!!.isEnabled = false
    }else if(!value && fieldName == "resendotp"){
        otpBinding?.otpPinResend!!.isEnabled = false
    }else if(!value && fieldName == "submit"){
        otpBinding?.otpBtnContinue!!.isEnabled = false
    }else{
        otpBinding?.loginViaOtpSubBtn!!.isEnabled = true
        otpBinding?.otpPinResend!!.isEnabled = true
        otpBinding?.otpBtnContinue!!.isEnabled = true
    }
}

    /**
     * view is dereferenced with !!, so a null view throws.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.log_otp_mobile_no_code -> {
                Log.d("TAG", "onClick: ${AppState.countrycodeArray}")
                for (acn in AppState.countrycodeArray) {
                    Log.d("TAG", "onClickValues:${acn.key} == ${acn.Value}")
                }
                // Builds the country list adapter in AppState and opens the right-hand panel. This
                // requires the host to be SplashScreenActivity, since the cast throws otherwise.
                AppState.getInstance().Search_Array_List_Adpter_New = ListAdapterNew(requireActivity(), AppState.countrycodeArray, *intArrayOf(-99, 99))
                AppState.getInstance().loadType = 7
                (activity as SplashScreenActivity).LoadRightFragment(1)
            }
            R.id.login_via_otp_sub_btn -> {
                // The send button is disabled before validation. If validation fails or there is
                // no network, it is re-enabled here since no response will arrive.
                layoutVisibility(false,"sendotp")
                // The login source and auth type are set before validation, so they are in place
                // when constructloginInput builds the request.
                loginViewModel.loginSource = LoginSource.DIRECT
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.sourceType = 3001
                AppState.getInstance().sourceId = 3
                AppState.getInstance().authType = Constants.AUTHOTP
                loginViewModel.deeplinkData = ""
                if (validate_login_OTP()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        loginViewModel.constructloginInput()
                        UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
                        loginViewModel.sendOTP(OtpType.LOGIN, 132)
                    } else {
                        layoutVisibility(true, "")
                    }
                } else {
                    layoutVisibility(true, "")
                }
            }

            // Resend does nothing without network, so its button stays enabled and no dialog
            // appears. Otherwise the button is disabled until the sendOtpData or error observer
            // re-enables it.
            R.id.otp_pin_resend -> {
                if (Config.getInstance().isNetworkAvailable()) {
                    layoutVisibility(false,"resendotp")
                    UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
                    loginViewModel.sendOTP(OtpType.LOGIN, 132)
                }
            }

            // The continue button is disabled before checking, and every rejection path in
            // otpSubmit re-enables it.
            R.id.otp_btn_continue -> {
                layoutVisibility(false,"submit")
                otpSubmit()
            }
        }
    }

    /**
     * Sends the PIN only if it is non-empty, all digits, 4 to 6 characters long, and the network
     * is available. For example, "12345" is sent, while "123" or "12a4" gets otp_msg_incorrect. No
     * network also gets otp_msg_incorrect, because it shares the digits check.
     */
    fun otpSubmit(){
        Config.getInstance().hideSoftKeyboard(requireActivity())
        otp_sent = otpBinding!!.OtpPinTxt.text.toString().trim()
        if (otp_sent != "") {
            if (TextUtils.isDigitsOnly(otp_sent) && Config.getInstance().isNetworkAvailable()) {
                if (otp_sent.length > 3 && otp_sent.length < 7) {
                    UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
                    loginViewModel.loginWithOtp(otp_sent, OtpType.LOGIN)
                    AnalyticsManager.sendEvent("LoginViaOTP", "LoginvViaOTP – Enter OTP", "Continue")
                }else{
                    otpBinding?.layoutOtpPinTxt!!.error = resources.getString(R.string.otp_msg_incorrect)
                    layoutVisibility(true, "")
                }
            }else{
                otpBinding?.layoutOtpPinTxt!!.error = resources.getString(R.string.otp_msg_incorrect)
                layoutVisibility(true, "")
            }
        }else {
            otpBinding?.layoutOtpPinTxt!!.error = resources.getString(R.string.otp_msg_empty)
            layoutVisibility(true, "")
        }
    }

    private fun otppinreceive() {
        // SMS listening is set up only on API 23 and above, and one second after the send
        // succeeds. Because the delay is posted on handler, onDestroy cancels a registration that
        // is still pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("SMSReceiver", "otppinreceive:1131 " + AppState.getInstance().receiver_timedout)
            handler.postDelayed({
                AppState.getInstance().sendotp_topage = true
                AppState.getInstance().receiver_timedout = false
                (Config.getInstance()).startSmsReceiver(requireActivity())
                Log.d("SMSReceiver", "otppinreceive222 ")
                val filter = IntentFilter()
                filter.addAction("EDITMOBILE_SMSRECEIVED")
                // Any earlier receiver is unregistered before the new one replaces it, so two
                // receivers are never registered for the action at once.
                if (otp_receiver != null) {
                    requireActivity().unregisterReceiver(otp_receiver)
                }
                otp_receiver = OtpSmsBroadcastReceiver(this)
                // API 26 and above register through PrivateReceiverRegistrar. Older versions use
                // the activity's registerReceiver directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PrivateReceiverRegistrar.registerReceiver(requireActivity(), otp_receiver, filter)
                } else {
                    requireActivity().registerReceiver(otp_receiver, filter)
                }
            }, 1000)
        }
    }

    /**
     * Cancels pending handler work first, so a delayed registration cannot run after the receiver
     * cleanup. It then unregisters the receiver through activity?, since the fragment may already
     * be detached.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        if (otp_receiver != null) {
            activity?.unregisterReceiver(otp_receiver)
            otp_receiver = null
        }
        try {
            val progressDialog = UiUtils.loadingDialog
            if (progressDialog != null && progressDialog.isShowing) {
                progressDialog.cancel()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Downloads the mapping JSON off the main thread in doInBackground, then parses and stores it
     * on the main thread in onPostExecute.
     */
    inner class FetchJsonTask : AsyncTask<String, Void?, String>() {
        override fun doInBackground(vararg urls: String): String {
            var json = ""
            try {

                // Only the first URL passed to execute is fetched.
                json = fetchJson(urls[0])
            } catch (e: IOException) {
                json =
                    "Error: " + e.message // the error text is returned instead of the JSON
                // toasts must be shown on the main thread
                handler.post {
                    context?.let { Toast.makeText(it, R.string.no_sup_file, Toast.LENGTH_LONG).show() }
                }

            }
            return json
        }

        /**
         * The result must be a JSON object with NOTIFICATION, MAILER and SMS objects. A missing
         * key, or the "Error: ..." text from doInBackground's error path, raises JSONException and
         * ends in the catch with a toast.
         */
        override fun onPostExecute(result: String) {
            try {
                val jsonObject = JSONObject(result)
                val notification: JSONObject = jsonObject.getJSONObject("NOTIFICATION")
                val mailer: JSONObject = jsonObject.getJSONObject("MAILER")
                val sms: JSONObject = jsonObject.getJSONObject("SMS")
                Log.d("TAG", "getDynamicArray11: $notification")
                Gson().toJson(notification)
                PreferenceStore.getInstance()
                // Each section is stored as a string under a fixed key. setmappingvalue runs only
                // after all three are written.
                PreferenceStore.putValue(
                    "NOTIFICATIONMAPPING_array.json",
                    notification.toString()
                )
                PreferenceStore.getInstance()
                PreferenceStore.putValue(
                    "MAILERMAPPING_array.json",
                    mailer.toString(),
                )
                PreferenceStore.getInstance()
                PreferenceStore.putValue(
                    "SMSMAPPING_array.json",
                    sms.toString(),
                )
                loginViewModel.setmappingvalue()

            } catch (e: JSONException) {
                context?.let { Toast.makeText(it, R.string.no_sup_file, Toast.LENGTH_LONG).show() }
                Log.d("TAG", "Error parsing JSON: " + e.message)
            }
        }
    }

    @Throws(IOException::class)
    private fun fetchJson(urlString: String): String {
        val url = URL(RetrofitBase.HostRedirect.map(urlString))
        val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        val result = StringBuilder()

        try {
            // For error statuses, HttpURLConnection throws an IOException here, which
            // FetchJsonTask turns into its "Error: " text.
            val inputStream: InputStream = urlConnection.getInputStream()
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result.append(line).append("\n")
            }
        } finally {
            // The connection is disconnected whether or not reading succeeds.
            urlConnection.disconnect()
        }

        return result.toString()
    }

    /**
     * Shows a single-choice list of the masked accounts. On Go, it resets the SMS state (API 23
     * and above), refreshes the token values, and requests user info for the encId currently in
     * AppState.
     */
    private fun loginviaotpmultipleids(
        mulitple_matriid_list: List<String>,
        loginResponse: LoginWithOTPQuery.Data
    ) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val items = mulitple_matriid_list.toTypedArray()
        builder.setTitle(resources.getString(R.string.choose_matriid))
        builder.setPositiveButton(
            resources.getString(R.string.go)
        ) { di, i ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppState.getInstance().smscode = ""
                AppState.getInstance().sendotp_topage = false
                is_otp_received = false
                (Config.getInstance()).startSmsReceiver(requireActivity())
            }
            UiUtils.showLoadingDialog(requireContext(), resources.getString(R.string.processing))
            SplashScreenActivity.updateTokenValues()
            // The encId comes from AppState, so the Go button uses whichever account was last
            // selected in the list.
            loginViewModel.getUserInfo(AppState.getInstance().getencId())

            di.cancel()
        }
        builder.setNegativeButton(
            resources.getString(R.string.close)
        ) { di, _ ->
            di.cancel()
        }
        // Picking an item only swaps the encId stored in AppState. The positive button then uses
        // whatever encId is current. If no item is picked, that is the first account's, which
        // starts selected.
        AppState.getInstance().setencId(loginResponse.loginWithOTP!!.userInfo.get(0)!!.encId)
        builder.setSingleChoiceItems(
            items, 0
        ) { dialog, which ->
            AppState.getInstance().setencId(loginResponse.loginWithOTP!!.userInfo.get(which)!!.encId)
        }
        val alert: AlertDialog = builder.create()
        // Buttons are coloured in the show listener because AlertDialog creates them only when the
        // dialog is shown.
        alert.setOnShowListener { dialogInterface ->
            alert.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_orange))
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mat_font_subtitle
                )
            )
        }
        alert.show()

    }


    companion object {
        /** The close button of the account picker (reached through OtpDialogClickListener): closes it. */
        @JvmStatic
        fun cancelDialog(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** Clears the rejected e-mail / id entry (posted through RoutingRunnable). */
        @JvmStatic
        fun clearEmailField(target: LoginViaOtpFragment) {
            target.otpBinding!!.LoignViaOtpEmailaddress.setText("")
        }
    }
}
