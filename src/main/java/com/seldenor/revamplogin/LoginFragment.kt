/*
 * Runs the password login screen: it checks the typed user name and password, sorts the user name
 * into a matri id, email or phone number, saves prefill values and asks the activity-scoped
 * LoginViewModel to submit. Results come back as LiveData. One account has its ids stored before a
 * user-info request, several accounts open a picker whose choice feeds the same request, and
 * failure codes change which fields and messages show. State passes through the view model, the
 * AppState and PreferenceStore singletons, and token fields on SplashScreenActivity. onCreate may
 * redirect to registration first, onCreateView wires the view and observers, and onDestroy removes
 * the one observer tied to the activity.
 */
package com.seldenor.revamplogin

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import renlenor.renlenor.LoginWithPasswordQuery
import renlenor.renlenor.type.AppTypeEnum
import renlenor.renlenor.type.LoginSource
import renlenor.renlenor.type.UserId
import renlenor.renlenor.type.UserType

import com.apollographql.apollo3.api.Optional
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.FragmentLoginBinding
import com.seldenor.registration.RegistrationActivity
import com.seldenor.login.LoginDetails
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import storage.PreferenceStore

class LoginFragment : Fragment() {
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so every fragment of the
     * same activity shares this instance; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * Set in onCreateView and read with !! everywhere, so it is only usable while the fragment has
     * a view.
     */
    private var loginBinding: FragmentLoginBinding? = null
    var CurrentErrorMsg = ""
    val tslong: Long = System.currentTimeMillis() / 1000
    /**
     * Turned true when a row of the account picker is tapped and read and reset by its Go button,
     * so Go only goes on after a choice.
     */
    private var Multi_id = false
    /**
     * Set in onCreate from the arguments; only the value "register_top" changes what the back
     * button does.
     */
    var from = ""
    /**
     * Kept as a field so the same observer instance is registered on every view creation and can
     * be removed in onDestroy.
     */
    private var userNameObserver: androidx.lifecycle.Observer<Any?>? = null
    /**
     * Registered in onCreateView against viewLifecycleOwner, so it intercepts back only while this
     * view exists. Coming from "register_top", back opens registration (web or activity, chosen by
     * the registration flag) instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (from == "register_top") {
                if (AppState.getInstance().getRegistrationFlag()) {
                    Util.UiUtils.launchRegistrationWeb(
                        requireActivity(),
                        "registration",
                        ""
                    )
                } else {
                    val intent = Intent(activity, RegistrationActivity::class.java)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
                }
            } else {
                // Every other origin just pops this fragment off the navigation stack.
                findNavController().popBackStack()
            }
        }
    }
    /**
     * Shows a single-choice picker of the accounts returned by one login. The rows of array are
     * built in the same order as loginWithPassword.userInfo, so the tapped index which picks the
     * matching userInfo entry. loginWithPassword and userInfo are read with !!, so both must be
     * present.
     */
    fun MultipleLoginWindow(array: List<String>, cmmnParser: LoginWithPasswordQuery.Data) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val CS = array.toTypedArray<CharSequence>()
        builder.setTitle(resources!!.getString(R.string.choose_matriid))
        builder.setPositiveButton(resources.getString(R.string.go), DialogInterface.OnClickListener { dialog, which ->
            if (Multi_id) {
                SplashScreenActivity.updateTokenValues()
                loginViewModel.getUserInfo(AppState.getInstance().getencId())
                // Cleared so a later showing of the picker needs a new choice.
                Multi_id = false
            } else {
                Toast.makeText(requireContext(), resources.getString(R.string.select_matriid), Toast.LENGTH_SHORT).show()
            }
            // Runs in both branches, so Go without a choice shows the message and also closes the
            // picker.
            dialog.cancel()
        })
        builder.setNegativeButton(
            resources.getString(R.string.close),
            DialogInterface.OnClickListener { dialog, which -> dialog.cancel() }
        )
        // Checked item -1 opens the list with nothing selected. Each tap writes at once: the
        // encrypted matri id and name go to PreferenceStore and encId and matri id go to AppState.
        // A later tap overwrites them, and the writes stay even if the picker is then closed.
        builder.setSingleChoiceItems(CS, -1, DialogInterface.OnClickListener { dialog, which ->
            PreferenceStore.getInstance()
            PreferenceStore.putAll(
                arrayOf("UserMatriId", "User_Name"),
                arrayOf(
                    Constants.getEncryptText(cmmnParser.loginWithPassword!!.userInfo!![which]!!.matriId),
                    Constants.getEncryptText(cmmnParser.loginWithPassword.userInfo!![which]!!.name)
                ),
                1
            )
            AppState.getInstance().setencId(cmmnParser.loginWithPassword.userInfo!![which]!!.encId)
            AppState.getInstance().setMemberMatriID(cmmnParser.loginWithPassword.userInfo!![which]!!.matriId)
            Multi_id = true
        })
        val alert = builder.create()
        // Button colours are set in the show listener because AlertDialog only returns its buttons
        // from getButton once the dialog is shown.
        alert.setOnShowListener { dialog ->
            alert.getButton(
                AlertDialog.BUTTON_POSITIVE
            ).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_orange
                )
            )
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mat_font_subtitle
                    )
                )
        }
        // A dialog cannot be attached to the window of an activity that is finishing, so the
        // picker is skipped then.
        if (!requireActivity().isFinishing) {
            alert.show()
        }
    }

    /**
     * Blocking download of a text body, so it must run off the main thread (Android rejects
     * network on the main thread). Lines are read until readLine returns null, and each is
     * appended with "\n", so a two-line body "a","b" comes back as "a\nb\n". Any IOException from
     * opening or reading goes up to the caller, and the connection is disconnected in every case.
     */
    @Throws(IOException::class)
    private fun fetchJson(url: String): String {
        val result = StringBuilder()
        // The address is passed through RetrofitBase.HostRedirect.map before it is opened.
        val urlObj = URL(RetrofitBase.HostRedirect.map(url))
        // The connection is wrapped by the performance monitoring library so the request is
        // recorded; the cast assumes an http or https address.
        val conn = FirebasePerfUrlConnection.instrument(urlObj.openConnection()) as HttpURLConnection
        try {
            val reader = BufferedReader(InputStreamReader(conn.inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result.append(line).append("\n")
            }
        } finally {
            conn.disconnect()
        }
        return result.toString()
    }

    /**
     * Inner class so the task can reach fetchJson, the fragment's activity and context, and
     * loginViewModel. The URL is fetched in the background and the result is parsed on the main
     * thread.
     */
    inner class FetchJsonTask : AsyncTask<String, Void, String>() {
        /**
         * Only urls[0] is used. On IOException a toast is posted through runOnUiThread, because
         * toasts need the main thread, and a text like "Error: timeout" is returned. That text is
         * not JSON, so onPostExecute then takes its JSONException branch.
         */
        override fun doInBackground(vararg urls: String): String {
            return try {
                fetchJson(urls[0])
            } catch (e: IOException) {
                activity?.let { a -> a.runOnUiThread { Toast.makeText(a, R.string.no_sup_file, Toast.LENGTH_LONG)
                    .show() } }
                "Error: " + e.message
            }
        }

        override fun onPostExecute(result: String) {
            try {
                // The body must be a JSON object holding NOTIFICATION, MAILER and SMS objects. All
                // three are looked up before anything is stored, so a body missing any of them
                // stores none of the three.
                val jsonRootObject = JSONObject(result)
                val listing = jsonRootObject.getJSONObject("NOTIFICATION")
                val listing1 = jsonRootObject.getJSONObject("MAILER")
                val listing2 = jsonRootObject.getJSONObject("SMS")

                Log.d("TAG", "getDynamicArray11: $listing")
                PreferenceStore.getInstance()
                // Each section is stored as JSON text under its own key, and setmappingvalue is
                // called only after all three are written.
                PreferenceStore.putValue(
                    "NOTIFICATIONMAPPING_array.json",
                    listing.toString()
                )
                PreferenceStore.getInstance()
                PreferenceStore.putValue(
                    "MAILERMAPPING_array.json",
                    listing1.toString()
                )
                PreferenceStore.getInstance()
                PreferenceStore.putValue(
                    "SMSMAPPING_array.json",
                    listing2.toString()
                )
                loginViewModel.setmappingvalue()

            } catch (e: JSONException) {
                // context may be null by now if the fragment was detached while the task ran, so
                // the toast is skipped then.
                context?.let { Toast.makeText(it, R.string.no_sup_file, Toast.LENGTH_LONG)
                    .show() }
                Log.d("TAG", "Error parsing JSON: ${e.message}")
            }
        }
    }

    /**
     * Called from onCreateView on every view creation. Observers bound to viewLifecycleOwner are
     * dropped when the view is destroyed, so registering them again does not stack them. The
     * user-name observer is bound to the activity instead and is built only once.
     */
    private fun handleLiveData() {
        loginViewModel.dynamicDataList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            Log.d("TAG", "handleLiveData: callledddonsplash")
            // Closes the shared loading dialog if it is up; any exception while closing is
            // swallowed so the handler goes on.
            try {
                if (Util.UiUtils.loadingDialog != null && Util.UiUtils.loadingDialog!!.isShowing) {
                    Util.UiUtils.loadingDialog!!.cancel()
                    Util.UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
            // Counts as success only when RESPONSECODE is 1 and ERRCODE is 0. The version objects
            // are saved first, and the catalogue version is recorded only if every file they
            // describe exists; otherwise a toast shows.
            if (it.RESPONSECODE == 1 && it.ERRCODE == 0) {
                VersionControl.saveNewVersionObjectsasJson(requireContext(), it)
                if (VersionControl.CheckAllfileExistance()) {
                    AppState.getInstance().setCatlogueVersion(loginViewModel.catalogVersion)
                } else {
                    Toast.makeText(requireContext(), R.string.no_sup_file, Toast.LENGTH_LONG).show()
                }
            } else {
                // Failed responses report their ERRCODE with Constants.str_ExURL and the "Login"
                // label.
                AnalyticsManager.sendErrorCode(
                    it.ERRCODE,
                    Constants.str_ExURL,
                    "Login"
                )
            }
            // Cleared after every response, whether it succeeded or not.
            AppState.getInstance().New_Version_Update = false
        })

        // Observed for the activity's life: the OTP and forgot-password screens set the user name
        // after this screen's view is gone, and read the user id made from it.
        if (userNameObserver == null) userNameObserver = androidx.lifecycle.Observer<Any?> {
            Log.d("TAG", "handleLiveData: " + loginViewModel.loginUserName.value)
            when (loginViewModel.userIdType) {
                UserType.MATRIID -> {
                    loginViewModel.userId.value = UserId(
                        type = loginViewModel.userIdType,
                        id = Optional.presentIfNotNull(loginViewModel.loginUserName.value)
                    )
                }
                UserType.PHONE_NUMBER -> {
                    // Phone logins always get INDIA as country, both on the view model and inside
                    // the UserId.
                    loginViewModel.country = AppTypeEnum.INDIA
                    loginViewModel.userId.value = UserId(
                        type = loginViewModel.userIdType,
                        phone = Optional.presentIfNotNull(loginViewModel.loginUserName.value),
                        country = Optional.presentIfNotNull(loginViewModel.country)
                    )
                }
                UserType.EMAIL -> {
                    loginViewModel.userId.value = UserId(
                        type = loginViewModel.userIdType,
                        email = Optional.presentIfNotNull(loginViewModel.loginUserName.value)
                    )
                }
                else -> {
                    // Any other type leaves userId unchanged and only shows a toast.
                    Toast.makeText(requireContext(), "Invalid User Type", Toast.LENGTH_LONG).show()
                }
            }
        }
        // LiveData ignores a second observe call with the same observer and the same owner, and
        // throws if the owner differs. Passing the activity and the one stored instance each time
        // therefore keeps a single registration.
        loginViewModel.loginUserName.observe(requireActivity(), userNameObserver!!)

        // it!! means a null restriction value throws. The hint text switches between the
        // restricted and default wording.
        loginViewModel.MatriIdRestriction.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it!!) {
                // The restricted wording replaces the usual user name hint.
                loginBinding!!.loginFrmTxtSplashLoginHint.hint =
                    resources.getString(R.string.matri_id_removal)
            } else {
                loginBinding!!.loginFrmTxtSplashLoginHint.hint =
                    resources.getString(R.string.default_usernametxt)

            }
        })

        // The view model outlives the view, and LiveData replays its last value to a new observer.
        // That is why the error branches post null here: a recreated view then gets null and does
        // nothing instead of repeating the last login.
        loginViewModel.loginDataList.observe(viewLifecycleOwner) {
            Util.UiUtils.dismissLoadingDialog()
            if (it != null) {
                Log.d("loginLogs", "onCreateView: ${it.loginWithPassword!!.userInfo}")
                // The tokens wait on SplashScreenActivity until the account is known (one, or the one picked).
                SplashScreenActivity.accessToken = it.loginWithPassword.tokenInfo?.accessToken.toString()
                SplashScreenActivity.refreshToken = it.loginWithPassword.tokenInfo?.refreshToken.toString()
                // A missing expiresIn is stored as 0.
                SplashScreenActivity.tokenExpiresIn = it.loginWithPassword.tokenInfo?.expiresIn ?: 0
                // More than one profile opens the picker, which sets the account and makes the
                // user-info call itself. A single profile takes the else branch and does all of
                // that at once.
                if (it.loginWithPassword.userInfo!!.size > 1) {

                    // One "name,matriId,gender" line per profile
                    val multvalue: List<String> = it.loginWithPassword.userInfo.map { info ->
                        listOf(
                            info!!.name,
                            info.matriId,
                            info.userDetail?.gender
                        ).joinToString(separator = ",")
                    }
                    // The whole response is handed over so the picker can read the chosen
                    // profile's ids by index.
                    MultipleLoginWindow(multvalue, it)
                } else {
                    val keys = arrayOf(
                        "UserMatriId",
                        "User_Name"
                    )
                    // Matri id and name are stored encrypted under the same keys the picker uses.
                    val values = arrayOf(
                        Constants.getEncryptText(it.loginWithPassword.userInfo!![0]!!.matriId),
                        Constants.getEncryptText(it.loginWithPassword.userInfo[0]!!.name)
                    )
                    PreferenceStore.getInstance()
                    PreferenceStore.putAll(keys, values,1)

                    AppState.getInstance()
                        .setencId(it.loginWithPassword.userInfo[0]!!.encId)
                    AppState.getInstance()
                        .setMemberMatriID(it.loginWithPassword.userInfo[0]!!.matriId)
                    // The tokens are moved on only after the chosen account's ids are in AppState.
                    SplashScreenActivity.updateTokenValues()
                    AppState.getInstance().encId =
                        it.loginWithPassword.userId.toString()
                    // This assignment comes after the userId one, so the first profile's encId, as
                    // text, is what encId holds when the request below runs with getencId().
                    AppState.getInstance().encId = it.loginWithPassword.userInfo.let { data ->
                        data[0]!!.encId.toString()
                    }
                    loginViewModel.getUserInfo(AppState.getInstance().getencId())

                }
            }

        }

        // Error codes arrive as strings. The texts "0" and "null" get a generic message. Codes
        // from a password login (apiReqType 1) go to loginFailedUpdate, and other request types
        // get a toast with the display string for the code.
        loginViewModel.error.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                Log.d("TAG", "errorObj: ${it} ==," + loginViewModel.apiReqType.toString())

                if (it != "0" && it != "null") {
                    if (loginViewModel.apiReqType == 1) {
                        loginFailedUpdate(it)
                    } else {
                        when (it) {
                            "CONNECTION_ERROR" -> {
                                Toast.makeText(
                                    requireContext(),
                                    Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            "BLOCKED_USER" -> {
                                Toast.makeText(
                                    requireContext(),
                                    Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                                    Toast.LENGTH_LONG
                                ).show()
                                // Both values are posted, not set, so they reach observers later
                                // on the main thread. The null error comes back into this
                                // observer, which then only logs and closes the loading dialog.
                                loginViewModel.loginDataList.postValue(null)
                                loginViewModel.error.postValue(null)
                            }
                            "SUSPENDED_USER" -> {
                                Toast.makeText(
                                    requireContext(),
                                    Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                                    Toast.LENGTH_LONG
                                ).show()
                                // Same clearing as for a blocked user, so a recreated view does
                                // not replay this login or its error.
                                loginViewModel.loginDataList.postValue(null)
                                loginViewModel.error.postValue(null)

                            }
                            "INVALID_USER", "INTERNAL_SERVER_ERROR" -> {
                                Toast.makeText(
                                    requireContext(),
                                    Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                // Codes not listed above fall back to a fixed text instead of a
                                // looked-up message.
                                Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG).show()
                }
            } else {
                Log.d("LoginTrack", " login Frag -544 => " + "${it} ")
            }

            // Runs for every emission, null included, so the loading dialog is also closed after
            // the clearing posts above.
            try {
                if (Util.UiUtils.loadingDialog != null && Util.UiUtils.loadingDialog!!.isShowing) {
                    Util.UiUtils.loadingDialog!!.cancel()
                    Util.UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Fills the user name field from the stored prefillUsername when ValidMatriId rejects the
     * stored text. The check runs on the stored (encrypted) value, and the field shows its
     * decrypted form.
     */
    private fun initView() {

        PreferenceStore.getInstance()
        Log.d("TAG", "initView: ${PreferenceStore.getValue("", "prefillUsername")}")
        PreferenceStore.getInstance()
        if (!Config.getInstance()
                .ValidMatriId(PreferenceStore.getValue("", "prefillUsername").toString())
        ) {
            PreferenceStore.getInstance()
            loginBinding!!.loginFrmTxtSplashLogin.setText(
                Constants.getDecryptText( PreferenceStore.getValue("", "prefillUsername") as String)
            )
        }



        loginBinding!!.loginFrmBtnNewLogin.setOnClickListener(LoginOrVideoTrimClickListener(this, 0))
        // Starts the same registration flow as the back button does for "register_top", but with
        // no transition animation.
        loginBinding!!.registertop.setOnClickListener {
            if (AppState.getInstance().getRegistrationFlag()) {
                Util.UiUtils.launchRegistrationWeb(
                    requireActivity(),
                    "registration",
                    ""
                )
            } else {
                startActivity(Intent(activity, RegistrationActivity::class.java))
            }
        }
        // Both the reset-password button and the forgot-password text go to the same destination.
        loginBinding!!.resetPassword.setOnClickListener {
            navigate_to_ForgotPass()
        }

        // Reaches onRegisterClick in the companion through the listener object.
        loginBinding!!.splashFrmBtnIdRegister.setOnClickListener(LoginOrHobbiesClickListener(this, 0))



        loginBinding!!.loginFrmSplashTxtLoginviaotp.setOnClickListener {
            navigate_to_loginOTPFragment()
        }

        loginBinding!!.loginFrmSplashTxtForgotpass.setOnClickListener {
            navigate_to_ForgotPass()
        }
        loginBinding!!.loginFrmTxtSplashLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Typing in the user name clears its error and hides errText, so a MATRIID_RESTRICTED
            // message goes away once the name is edited.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginBinding!!.loginFrmTxtSplashLoginHint.setError(null)
                loginBinding!!.errText.setVisibility(View.GONE)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        loginBinding!!.loginFrmTxtSplashPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Typing in the password only clears the password error.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginBinding!!.loginFrmTxtSplashPasswordHint.setError(null)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Changes the screen for a failed password login code. The saved user_name and pass_word,
     * which onLoginClick writes before submitting, are read first for the blocked case. The code
     * is kept in AppState.failureCounts, where onResume reads it back. pass_word is stored
     * encrypted and decrypted here, while user_name is stored as typed.
     */
    private fun loginFailedUpdate(obj: String) {
        PreferenceStore.getInstance()
        val userNamevalue =
            PreferenceStore.getValue("", "user_name") as String
        PreferenceStore.getInstance()
        val passworsValue =
            Constants.getDecryptText(PreferenceStore.getValue("", "pass_word") as String)
        loginViewModel.loginSource = LoginSource.DIRECT
        AppState.getInstance().loginSource = LoginSource.DIRECT
        AppState.getInstance().sourceType = 3001
        loginBinding!!.loginErrorText.visibility = View.GONE
        AppState.getInstance().failureCounts = obj
        // Attempts 1, 2 and 5 restore the full form with a toast. Attempts 3 and 6 only show the
        // inline error. The two blocked codes hide the form and offer reset password. The two
        // unblocked codes clear the saved login and show the form again.
        when (obj) {
            "LOGIN_FAILED_ATTEMPT_1", "LOGIN_FAILED_ATTEMPT_2", "LOGIN_FAILED_ATTEMPT_5" -> {
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.VISIBLE
                loginBinding!!.resetPassword.visibility = View.GONE
                loginBinding!!.loginErrorText.visibility = View.GONE
                loginBinding!!.getBuildPathRelativeLayout.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    Config.getInstance().DisplayErrorString(requireActivity(), obj, ""),
                    Toast.LENGTH_LONG
                ).show()
            }
            "LOGIN_FAILED_ATTEMPT_3", "LOGIN_FAILED_ATTEMPT_6" -> {
                loginBinding!!.loginErrorText.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.text = Config.getInstance().DisplayErrorString(requireActivity(), obj, "")
            }
            "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS", "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_BLOCKED_30DAYS" -> {
                // Setting loginUserName fires the activity-scoped observer, so userId is rebuilt
                // from the saved name before constructloginInput runs.
                loginViewModel.loginUserName.value = userNamevalue
                if (obj == "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS") {
                    // failureCount takes the attempt number from the code: 4 for the 30-minute
                    // block and 7 for the 30-day block.
                    AppState.getInstance().failureCount = 4
                } else {
                    AppState.getInstance().failureCount = 7
                }
                loginViewModel.loginSource = LoginSource.DIRECT
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.deeplinkData = ""
                loginViewModel.constructloginInput()
                loginBinding!!.getBuildPathRelativeLayout.visibility = View.GONE
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.GONE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.GONE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.GONE
                loginBinding!!.resetPassword.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.text = Config.getInstance().DisplayErrorString(requireActivity(), obj, "")
                // The fields are refilled with the saved values so that onResume can submit them
                // again.
                loginBinding!!.loginFrmTxtSplashLogin.setText(userNamevalue)
                loginBinding!!.loginFrmTxtSplashPassword.setText(passworsValue)
            }
            "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_UNBLOCKED_AFTER30MINS", "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_UNBLOCKED_AFTER30DAYS" -> {
                // An unblocked profile starts counting from 0 again.
                AppState.getInstance().failureCount = 0
                loginViewModel.loginSource = LoginSource.DIRECT
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.deeplinkData = ""
                loginViewModel.constructloginInput()
                PreferenceStore.getInstance()
                // Stored credentials are cleared, so a later blocked code has empty values to
                // refill with.
                PreferenceStore.putValue("user_name", "")
                PreferenceStore.getInstance()
                PreferenceStore.putValue("pass_word", "")
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.visibility = View.GONE
                loginBinding!!.resetPassword.visibility = View.GONE
                loginBinding!!.loginFrmBtnNewLogin.text = resources!!.getString(R.string.login)
                // Only the password is cleared; the user name stays as typed.
                loginBinding!!.loginFrmTxtSplashPassword.setText("")
            }
            "CONNECTION_ERROR" -> {
                Toast.makeText(
                    requireContext(),
                    Config.getInstance().DisplayErrorString(requireActivity(), obj, ""),
                    Toast.LENGTH_LONG
                ).show()
            }
            "MATRIID_RESTRICTED" -> {
                // Shown in errText, which the user name text watcher hides again on the next edit.
                loginBinding!!.errText!!.visibility = View.VISIBLE
                loginBinding!!.errText!!.text = Config.getInstance().DisplayErrorString(requireActivity(), obj, "")
            }
            else -> {
                // Unknown codes get the same form and toast as the early failed attempts.
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.VISIBLE
                loginBinding!!.resetPassword.visibility = View.GONE
                loginBinding!!.loginErrorText.visibility = View.GONE
                loginBinding!!.getBuildPathRelativeLayout.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    Config.getInstance().DisplayErrorString(requireActivity(), obj, ""),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun navigate_to_loginOTPFragment() {
        findNavController()
            .navigate(R.id.action_loginFragment_to_loginViaOtpFragment, null)
    }

    private fun navigate_to_ForgotPass() {
        findNavController()
            .navigate(R.id.action_loginFragment_to_forgotPasswordFragment, null)
    }

    /**
     * Checks the form and returns whether to submit. The name goes through ValidMatriId, then
     * ValidEmailId, then ValidMobileNumber, and the first match sets userIdType and loginUserName.
     * Because loginUserName is set before the password check, a name that passes with the password
     * "abc" still updates the name (and through the observer the userId), then fails because 3 <
     * 4.
     */
    private fun validateLogin(): Boolean {
        var valid = true
        Log.d(
            loginViewModel.TAG,
            "validateLogin: :" + Config.getInstance().ValidMobileNumber(loginBinding!!.loginFrmTxtSplashLogin.text.toString())
        )
        Util.UiUtils.showLoadingDialog(
            requireContext(),
            "progress"
        )
        // Either field empty after trimming. The name is checked first, so when both are empty
        // only the name gets an error.
        if (loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim().isEmpty()
            || loginBinding!!.loginFrmTxtSplashPassword.text.toString().trim()
                .isEmpty()
        ) {
            if (loginBinding!!.loginFrmTxtSplashLogin.text.isNullOrBlank()) {
                // With the restriction on, the hint explains the restriction and focus is not
                // moved; otherwise the empty-name message shows and the name field gets focus.
                if (loginViewModel.MatriIdRestriction.value!!) {
                    loginBinding!!.loginFrmTxtSplashLoginHint.setError(
                        resources!!.getString(
                            R.string.matri_id_removal
                        )
                    )
                } else {
                    loginBinding!!.loginFrmTxtSplashLoginHint.setError(
                        resources!!.getString(
                            R.string.email_empty_msg
                        )
                    )
                    loginBinding!!.loginFrmTxtSplashLogin.requestFocus()
                }
            } else {
                loginBinding!!.loginFrmTxtSplashPasswordHint.setError(
                    resources!!.getString(R.string.password_empty_msg)
                )
                loginBinding!!.loginFrmTxtSplashPassword.requestFocus()
            }
            valid = false
        } else if (Config.getInstance().ValidMatriId(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())) {
            loginViewModel.userIdType = UserType.MATRIID
            AppState.getInstance().setUserIdType("MATRIID")
            loginViewModel.loginUserName.value = loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim()


        } else if (Config.getInstance().ValidEmailId(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())) {
            loginViewModel.userIdType = UserType.EMAIL
            AppState.getInstance().setUserIdType("EMAIL")
            loginViewModel.loginUserName.value = loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim()

        } else if (Config.getInstance().ValidMobileNumber(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())) {
            loginViewModel.userIdType = UserType.PHONE_NUMBER
            // AppState keeps the type as text alongside the enum on the view model.
            AppState.getInstance().setUserIdType("PHONE_NUMBER")
            loginViewModel.loginUserName.value = loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim()

        } else if (AppState.getInstance().getMatriIdRestrictedFlag()) {
            loginBinding!!.loginFrmTxtSplashLoginHint
                .setError(
                    resources!!.getString(
                        R.string.removalmatri_invalid_msg
                    )
                )
            valid = false
        } else {
            loginBinding!!.loginFrmTxtSplashLoginHint
                .setError(
                    resources!!.getString(
                        R.string.email_invalid_msg
                    )
                )
            valid = false
        }
        if (valid) {
            // Length is counted after trimming, so "abc " counts as 3 and is rejected.
            if (loginBinding!!.loginFrmTxtSplashPassword.text!!.toString().trim().length < 4) {
                loginBinding!!.loginFrmTxtSplashPasswordHint.setError(
                    resources!!.getString(R.string.password_minlength_msg)
                )
                valid = false
            }
        }
        Util.UiUtils.dismissLoadingDialog()
        return valid
    }

    /**
     * Reads the "to" argument, which defaults to "splash". "register" opens registration straight
     * away, and "partialRegister" hands off to callRegistrationWindow, which finishes the
     * activity. Any other value only looks at "from" to mark the back-button case.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        if (args != null) {
            Log.d("TAG", "onCreate: ${args.getString("to", "splash")}")
            if (args.getString("to", "splash") == "register") {

                from = "register"
                if (AppState.getInstance().getRegistrationFlag()) {
                    Util.UiUtils.launchRegistrationWeb(
                        requireActivity(),
                        "registration",
                        ""
                    )
                } else {
                    startActivity(Intent(activity, RegistrationActivity::class.java))
                }
            } else if (args.getString("to", "splash") == "partialRegister") {
                // splashResult, req and reg_incomplete are passed on unchanged; the two ints
                // default to 0.
                from = "partialRegister"
                callRegistrationWindow(
                    args.getString("splashResult", null),
                    args.getInt("req", 0),
                    args.getInt("reg_incomplete", 0)
                )
            } else {
                if (args.getString("from", "splash") == "register_top") {
                    from = "register_top"
                }

            }
        }

    }

    /**
     * Starts RegistrationActivity with SINGLE_TOP and then finishes this activity. With the
     * push-notification or SMS flag set, the result goes under RegiCompltFrmPN. Otherwise pages 1,
     * 2 and 3 send RegiFrmIncmp plus the page number. For example, RegIncompletePage 0 with both
     * flags false starts the activity with no extras.
     */
    fun callRegistrationWindow(splashResult: String, RequestType: Int, RegIncompletePage: Int) {
        val rintent =
            Intent(requireContext(), RegistrationActivity::class.java)
        rintent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        Log.d(
            "TAG",
            "callRegistrationWindow: $splashResult == $RegIncompletePage  == $RequestType "
        )
        if (AppState.getInstance().fromPushNotification
            || AppState.getInstance().smsPRcaseFlow
        ) {
            rintent.putExtra("RegiCompltFrmPN", splashResult)
            rintent.putExtra("RequestType", RequestType)
        } else {
            if (RegIncompletePage == 2 || RegIncompletePage == 3) {
                rintent.putExtra("RegiFrmIncmp", splashResult)
                rintent.putExtra("RequestType", RequestType)
                rintent.putExtra("RegIncompletepage", RegIncompletePage)
            } else if (RegIncompletePage == 1) {
                rintent.putExtra("RegiFrmIncmp", splashResult)
                rintent.putExtra("RequestType", RequestType)
                rintent.putExtra("RegIncompletepage", RegIncompletePage)
            }
        }
        startActivity(rintent)
        // The transition is set right after startActivity so it applies to this switch, before
        // finish is called.
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
        requireActivity().finish()
    }

    /**
     * The order matters: the view model is obtained before initView and handleLiveData use it, and
     * the restriction value is seeded only after its observer exists. The local flag is therefore
     * what the hint shows until MatriIdRestrictionFlagApiCall changes it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loginBinding = FragmentLoginBinding.inflate(inflater, container, false)
        // Uses the activity as ViewModelStoreOwner, so the OTP and forgot-password screens see the
        // same LoginViewModel.
        activity?.let {
            loginViewModel = ViewModelProvider(it)[LoginViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        loginBinding!!.toolbar.toolbarTitle.setText(R.string.login)
        initView()
        // Records this screen as the current one in AppState.
        AppState.getInstance().fromFileName = "LoginFragment"
        handleLiveData()
        loginViewModel.MatriIdRestriction.value = AppState.getInstance().getMatriIdRestrictedFlag()
        loginViewModel.MatriIdRestrictionFlagApiCall()
        Log.d(
            "TrackTAG",
            "onCreateView: 8"
        )
        // A logout flagged both invalid and from a mailer sends a tracking call with the code
        // "MAILER_MATRIID_MISMATCH" and the stored uri data; an invalid logout alone only empties
        // the token values on SplashScreenActivity.
        if (AppState.getInstance().invalidlogout && AppState.getInstance().mailerlogout) {
            loginViewModel.logouttrackingAPI(
                2,
                AppState.getInstance().uridata.toString(),
                "MAILER_MATRIID_MISMATCH"
            )
        } else if (AppState.getInstance().invalidlogout) {
            SplashScreenActivity.emptyTokenValues()
        }

        return loginBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume:loginnnn " + from)
        // Tokens marked as temporary are wiped on every resume, along with encId and member token
        // id, and the mark is cleared so this runs once per marking.
        if (AppState.getInstance().getTokenOnTempStorage()) {
            AppState.getInstance().accessToken = ""
            AppState.getInstance().accessRefreshToken = ""
            AppState.getInstance().accessTokenExpiresIn = 0
            AppState.getInstance().accessTokenGeneratedOn = "0"
            AppState.getInstance().setencId("")
            AppState.getInstance().setMemberTokenID("")
            AppState.getInstance().setTokenOnTempStorage(false)
        }
        // After a blocked failure code, the saved name and decrypted password are put back and the
        // login button is clicked in code. performClick runs the listener even while the blocked
        // branch has hidden the button, so returning to the screen submits the login again. A
        // server that still answers blocked sets the same code again.
        if (AppState.getInstance()
                .getFailureCounts() == "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS" || AppState.getInstance()
                .getFailureCounts() == "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_BLOCKED_30DAYS"
        ) {
            PreferenceStore.getInstance()
            loginBinding!!.loginFrmTxtSplashLogin.setText(
                PreferenceStore.getValue("", "user_name").toString()
            )
            PreferenceStore.getInstance()
            loginBinding!!.loginFrmTxtSplashPassword.setText(
            Constants.getDecryptText(PreferenceStore.getValue("", "pass_word").toString())
            )
            loginBinding!!.loginFrmBtnNewLogin.performClick()
        }

    }

    override fun onDestroy() {
        // The activity-scoped observer would otherwise keep calling into this destroyed fragment.
        userNameObserver?.let { loginViewModel.loginUserName.removeObserver(it) }
        super.onDestroy()
    }

    @Throws(JSONException::class)
    fun interMediateObj(interMediatePages: List<LoginWithPasswordQuery.IntermediatePage?>?): String { // Check if data is null or empty
        var jsonArray = "[]"
        if (!interMediatePages.isNullOrEmpty()) {
            val array = JSONArray()
            // Iterate over the list and create JSON objects
            for (page: LoginWithPasswordQuery.IntermediatePage? in interMediatePages) {
                Log.d("TAG", "secondsss:9 $page")
                val jsonObject = JSONObject()
                if (page != null) {
                    jsonObject.put("type", page.type.toString())
                    jsonObject.put("buildParams", page.buildParams)
                    jsonObject.put("url", page.url.toString())
                    jsonObject.put("intermediatePageType", page.intermediatePageType.toString())
                } else {
                    return jsonArray
                }
                array.put(jsonObject)

            }
            jsonArray = array.toString()

        }

        return jsonArray
    }



    /**
     * Static handlers that take the fragment as target, so the listener classes can call them
     * without holding the fragment's methods.
     */
    companion object {
        /** The close button of the account picker (reached through LoginDialogClickListener): closes it. */
        @JvmStatic
        fun onCancelClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** The handler of this button (reached through LoginOrHobbiesClickListener). */
        @JvmStatic
        fun onRegisterClick(target: LoginFragment, view: View?) {
            // with(target) lets the body use the fragment's activity and startActivity as if it
            // ran inside the fragment.
            with(target) {
                if (AppState.getInstance().getRegistrationFlag()) {
                    Util.UiUtils.launchRegistrationWeb(
                        requireActivity(),
                        "registration",
                        ""
                    )
                } else {
                    val intent = Intent(activity, RegistrationActivity::class.java)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
                }
            }
        }

        /** The handler of this button (reached through LoginOrVideoTrimClickListener). */
        @JvmStatic
        fun onLoginClick(target: LoginFragment, view: View?) {
            // Submits only when validateLogin passes. By then loginUserName is set, and the
            // activity-scoped observer has rebuilt userId, before constructloginInput is called.
            // The source fields are written to both the view model and AppState.
            with(target) {
                Log.d("loginLogs", "validateLogin: " + validateLogin())
                if (validateLogin()) {
                    Log.d("loginLogs", "validateLogin: " + validateLogin())
                    loginViewModel.loginSource = LoginSource.DIRECT
                    AppState.getInstance().loginSource = LoginSource.DIRECT
                    loginViewModel.sourceType = 3001
                    AppState.getInstance().sourceType = 3001
                    AppState.getInstance().sourceId = 3
                    AppState.getInstance().authType = Constants.AUTHPASSWORD
                    loginViewModel.deeplinkData = ""
                    Log.d("loginLogs", "LoginSource: " + LoginSource.DIRECT)
                    loginViewModel.constructloginInput()
                    Log.d("loginLogs", "loginInput: " + loginViewModel.loginInput.value)
    
                    Util.UiUtils.showLoadingDialog(
                        requireContext(),
                        resources.getString(R.string.processing)
                    )
    
                    // LoginDetails holds the name and trimmed password for the rest of the flow.
                    LoginDetails.userId = loginViewModel.loginUserName.value
                    LoginDetails.password = loginBinding!!.loginFrmTxtSplashPassword.text.toString().trim()
    
                    Log.d("loginLogs", "initView: " + LoginDetails.userId)
                    PreferenceStore.getInstance()
                    // Saved encrypted with LoginPrefillEncrypted set, and read back by initView to
                    // prefill the next visit.
                    PreferenceStore.putValue(
                        "prefillUsername",
                        Constants.getEncryptText(LoginDetails.userId.toString().trim())
                    )
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue(
                        "LoginPrefillEncrypted",
                        true
                    )
                    PreferenceStore.getInstance()
                    Log.d(
                        "loginLogs",
                        "initView: " + PreferenceStore.getValue("", "prefillUsername") as String
                    )
                    PreferenceStore.getInstance()
                    // user_name is stored as typed and pass_word encrypted; loginFailedUpdate and
                    // onResume read both back after a blocked code.
                    PreferenceStore.putValue("user_name", LoginDetails.userId)
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("pass_word", Constants.getEncryptText(LoginDetails.password.toString()))
    
                    // With no network the request is not sent and only a message shows.
                    if (Config.getInstance().isNetworkAvailable) {
                        loginViewModel.loginSubmit(loginBinding!!.loginFrmTxtSplashPassword.text.toString().trim())
                    } else {
                        Util.UiUtils.showToast(
                            requireContext(),
                            resources!!
                                .getString(R.string.we_are_unable_to_connect_to_the_server_please_try_again)
                        )
                    }
    
                }
            }
        }
    }
}
