/*
 * Shows the entry screen where the user chooses between logging in and creating an account. It can
 * also skip that choice: arguments "to" and "data" read once in onCreate send the user straight to
 * a web flow or to the login fragment. onCreateView sets up the binding, the back-press dialog,
 * the activity-scoped LoginViewModel, the language toggle and both buttons. Flags on the AppState
 * singleton decide each time whether a web flow is launched or native navigation is used. onResume
 * can replay the Create Account tap, which runs the companion's onRegisterClick.
 */
package com.seldenor.revamplogin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.Show_Common_Alert_Dialog
import com.seldenor.databinding.FragmentLoginSelectionBinding
import com.seldenor.registration.RegistrationActivity

class LoginSelectionFragment : Fragment() {

    /**
     * Scoped to the activity and assigned only in onCreateView, so click handlers can use it but
     * nothing earlier in the lifecycle can.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Set in onCreateView and read with !! everywhere, so any access before the view exists
     * throws.
     */
    private var selectionBinding: FragmentLoginSelectionBinding? = null
    /**
     * Filled from the "to" argument; the empty default matches no branch of the when below.
     */
    var toPage = ""
    var data = ""
    /**
     * Enabled from the start, so back presses show the exit confirmation dialog instead of leaving
     * this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Show_Common_Alert_Dialog.showAlertDialogWebApps(
                getString(R.string.do_want_exit), requireActivity()
            )
        }
    }

    /**
     * Used by the language toggle when it switches away from "en".
     */
    private fun languageSwitch() {
        AppState.getInstance().setsplashLang("ml")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation, not on restore, so a rotation does not launch the
        // redirect a second time; missing arguments do nothing.
        if (savedInstanceState == null) arguments?.let {
            toPage = it.getString("to", "")
            data = it.getString("data", "")

            when (toPage) {
                "partialRegister" -> {
                    Util.UiUtils.launchRegistrationWeb(requireActivity(), "registration", "")
                }
                "login" -> {
                    // The login flag chooses web login over the native login fragment; the Login
                    // button below uses the same rule.
                    if (AppState.getInstance().getLoginFlag()){
                        Util.UiUtils.launchRegistrationWeb(requireActivity(), "login", "")
                    }else{
                        findNavController().navigate(R.id.action_loginSelectionFragment_to_loginFragment, null)
                    }
                }
                "forgot_Password" -> {
                    // Only this branch and partial_reg pass data, URL-encoded through
                    // Config().bmUrlEncode; the other branches pass an empty string.
                    Util.UiUtils.launchRegistrationWeb(requireActivity(), "forgot_Password",Config().bmUrlEncode(data))
                }
                "partial_reg" -> {
                    Util.UiUtils.launchRegistrationWeb(requireActivity(), "partial_reg",Config().bmUrlEncode(data))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectionBinding =
            FragmentLoginSelectionBinding.inflate(inflater, container, false)
        selectionBinding!!.configBtn.visibility = View.GONE
        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again
        // each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Throws when the fragment has no activity; otherwise it shares one ViewModel instance
        // with the activity's other fragments.
        loginViewModel =
            activity?.let { ViewModelProvider(it).get(LoginViewModel::class.java) }
                ?: throw Exception("Invalid Activity")
        // The language toggle is shown only when the vernacular flag is set.
        if (AppState.getInstance().getVernacularFlag()){ selectionBinding!!.langSelectionContent.visibility = View.VISIBLE}
        else{ selectionBinding!!.langSelectionContent.visibility = View.GONE}
        // Per the companion's doc comment, this listener leads to onRegisterClick.
        selectionBinding!!.createAccount.setOnClickListener(LoginSelectionOrVideoCallClickListener(this, 0))

        selectionBinding!!.langSelectionContent.setOnClickListener {
            // Any language other than "en" switches to English, and "en" switches back through
            // languageSwitch; for example "ml" becomes "en" on one tap and "ml" again on the next.
            if(AppState.getInstance().getsplashLang() != "en") {
                selectionBinding!!.bottomLinear.orientation = LinearLayout.HORIZONTAL
                AppState.getInstance().setsplashLang("en")
                selectionBinding!!.btnLogin.text = resources.getString(R.string.login_lowercase)
                selectionBinding!!.newUser.text =
                    resources.getString(R.string.new_user_default)
                selectionBinding!!.or.text = resources.getString(R.string.or_lowercase_default)
                selectionBinding!!.alreadyRegister.text =
                    resources.getString(R.string.already_registered_default)
                selectionBinding!!.createAccount.text =
                    resources.getString(R.string.create_ac_lowercase)
                selectionBinding!!.desc.text = resources.getString(R.string.selection_default_content)
                selectionBinding!!.descHeading.text = resources.getString(R.string.app_name)
                selectionBinding!!.langSelectionContent.text =
                    resources.getString(R.string.lang_selection_content)

                // The cast assumes btnLogin sits in a LinearLayout; reassigning the params is what
                // makes the new weight take effect.
                val param = selectionBinding!!.btnLogin.layoutParams as LinearLayout.LayoutParams
                param.weight = 0f
                selectionBinding!!.btnLogin.layoutParams = param
            } else{
                selectionBinding!!.bottomLinear.orientation = LinearLayout.VERTICAL
                languageSwitch()
                selectionBinding!!.btnLogin.text =
                    resources.getString(R.string.selection_login_cta)
                selectionBinding!!.createAccount.text =
                    resources.getString(R.string.selection_reg_cta)
                selectionBinding!!.desc.text = resources.getString(R.string.selection_content)
                selectionBinding!!.descHeading.text = resources.getString(R.string.selection_title)
                selectionBinding!!.langSelectionContent.text =
                    resources.getString(R.string.default_lang_content)
                selectionBinding!!.newUser.text = resources.getString(R.string.new_user)
                selectionBinding!!.or.text = resources.getString(R.string.or_lowercase)
                selectionBinding!!.alreadyRegister.text =
                    resources.getString(R.string.already_registered)
                val params =
                    selectionBinding!!.btnLogin.layoutParams as LinearLayout.LayoutParams
                val alParams =
                    selectionBinding!!.alreadyRegister.layoutParams as LinearLayout.LayoutParams
                // Both views get equal weight and centred gravity, undoing the weight of 0 set by
                // the English branch.
                params.weight = 1f
                alParams.weight = 1f
                params.gravity = Gravity.CENTER
                alParams.gravity = Gravity.CENTER
                selectionBinding!!.btnLogin.layoutParams = params
                selectionBinding!!.alreadyRegister.layoutParams = alParams
            }
            // Logged after either branch, so every toggle is tracked.
            loginViewModel.trackingSessionId("Language_Selection")
        }

        selectionBinding!!.btnLogin.setOnClickListener {
            if(AppState.getInstance().getLoginFlag()){
                Util.UiUtils.launchRegistrationWeb(requireActivity(), "login", "")
            }else{
                findNavController().navigate(R.id.action_loginSelectionFragment_to_loginFragment, null)
            }

            loginViewModel.trackingSessionId("Login_Clicked")
        }

        // Runs on every view creation, not just the first.
        Constants.checkPermissions(requireActivity(),"PUSH_NOTIFICATION")

        return selectionBinding!!.root
    }

    /**
     * Goes to the build config destination with no arguments.
     */
    private fun openBuildConfig(view: View) {
        findNavController().navigate(R.id.action_loginSelectionFragment_to_buildConfigFragment, null)
    }

    override fun onResume() {
        super.onResume()
        Log.d("checking", "lsOnResume: "+AppState.getInstance().regback)
        // Binding is already set here because onResume follows onCreateView; with a stored partial
        // registration id and regback "1", the Create Account tap is replayed.
        if (!AppState.getInstance().getPartialRegId().isNullOrEmpty() && AppState.getInstance().regback == "1") {
            selectionBinding!!.createAccount.performClick()
        }
    }

    /**
     * Handles navigation based on information received from an Intent.
     */
    fun updateIntent(intent: Intent?) {
        // A null intent, or any From value other than "register_top", is ignored.
        intent?.let {
            val bundle = Bundle()

            if (intent.hasExtra("From") && intent.getStringExtra("From") == "register_top") {
                bundle.putString("to", "login")
                bundle.putString("from", "register_top")
                findNavController().navigate(R.id.action_loginSelectionFragment_to_loginFragment, bundle)
            }
        }
    }


    companion object {
        /** The handler of this button (reached through LoginSelectionOrVideoCallClickListener). */
        @JvmStatic
        fun onRegisterClick(target: LoginSelectionFragment, view: View?) {
            // with(target) makes requireActivity and startActivity act on the given fragment; the
            // registration flag picks the web flow over RegistrationActivity.
            with(target) {
                if (AppState.getInstance().getRegistrationFlag()){
                    Util.UiUtils.launchRegistrationWeb(requireActivity(), "registration", "")
                }else{
                    val intent = Intent(activity, RegistrationActivity::class.java)
                    startActivity(intent)
                    // Called right after startActivity so the custom enter and exit animations
                    // apply to this transition.
                    requireActivity().overridePendingTransition(
                        R.anim.anim_window_in, R.anim.anim_window_out
                    )
                }
            }
        }
    }
}
