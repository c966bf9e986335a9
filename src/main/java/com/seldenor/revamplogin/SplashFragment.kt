/*
 * Runs the app's first screen. It plays or skips the splash animation, picks the first network
 * step, and then sends the user to the home web view, the phone-confirmation screen, the
 * password-reset screen or the login navigation graph. onCreateView chooses between a token
 * request with the stored password, a mapping-JSON download, the registration-flow request and
 * initView. The LiveData observers registered in handleLiveData then chain each result into the
 * next call, ending in the user-info observer, which builds the web URL and starts the next
 * activity. handleIntents and MailerDeepLinkingNew read the activity's push extras and link Uri
 * and set the landing flags, sourceType and deeplinkData that the user-info observer later turns
 * into a URL path. isAnimationEnded and navigateRunnable hold navigation back while the animation
 * plays: a route chosen during it is stored and run when the animation ends or fails, or when a
 * two-second timeout fires.
 */
package com.seldenor.revamplogin

import Util.UiUtils
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import renlenor.renlenor.GetUserInfoQuery
import renlenor.renlenor.type.LoginSource
import com.seldenor.AppState
import com.seldenor.Push_notification
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ArrayClassNew
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.FragmentSplashBinding
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.HomeScreen
import com.seldenor.login.ResetPasswordActivity
import com.seldenor.notification.NotificationUtil
import com.seldenor.registration.RegistrationActivity
import com.seldenor.login.LoginDetails
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parser.ReferenceData
import storage.PreferenceStore

/**
 * Moves within its navigation graph through three actions: to the login selection screen, to the
 * login screen and to itself. Home, phone confirmation and password reset are started as separate
 * activities instead, and the host activity is finished right after each of those starts.
 */
class SplashFragment: Fragment()
{
    /**
     * Set in onCreateView. tryAgainLayout and the animation setup dereference it with !!, so they
     * rely on onCreateView having already run.
     */
    private var splashBinding: FragmentSplashBinding? = null
    /**
     * Taken from the host activity's ViewModelProvider, so this fragment and its activity share
     * one instance and its LiveData values survive a fragment re-creation through the
     * self-navigation retry.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Set true at the start of initView. The catalogue observer reads it so that a mapping
     * download finishing after initView has run does not call initView or registrationFlow a
     * second time.
     */
    var viewinitialized=false
    /**
     * Holds the "logged" query parameter of a mailer link. It is compared case-insensitively with
     * the stored member id to decide whether the current member must be logged out.
     */
    private var loggedid=""
    /**
     * Holds the Base64-decoded "ID" query parameter of a mailer link. It serves as a second id for
     * the same logout comparison as loggedid.
     */
    private var mailerdelogid=""
    /**
     * Set by MailerDeepLinkingNew. In handleIntents it selects LoginSource.MAIL with sourceId 2,
     * and in the user-info observer it selects the MAILER URL path and is then reset to false.
     */
    var mailerLanding=false
    /**
     * Set for push extras that are not routed to the forgot-password or partial-registration
     * screens. It selects the NOTIFICATION source and URL path and is cleared once that URL is
     * built.
     */
    var notificationLanding=false
    /**
     * Holds the "paymentregister" boolean extra. It is read only when no non-zero messageType
     * extra is present; when true, both registration flags in AppState are set to 1.
     */
    private var regflag : Boolean = false
    /**
     * Set for biodata and SHAREPROFILE links. It maps to LoginSource.SHARE with sourceId 6 and
     * shares the MAILER URL path with mailerLanding.
     */
    var shareLanding=false
    /**
     * Set for "index.php" links with a valid "pr" value and for "/c/" links that are neither
     * biodata nor share links. It maps to LoginSource.SMS with sourceId 5 and the SMS URL path.
     */
    var smsLanding=false
    /**
     * Set to true after the token-age check passes or a refresh arrives, and to false when no
     * token timestamp is stored or after a successful user-info load.
     */
    var autoLogin=true
    /**
     * Raw "notifypayload" extra. The user-info observer parses it again to build the NOTIFICATION
     * URL, so it must be a JSON object whenever notificationLanding is true.
     */
    var notifyData=""
    /**
     * Comes from the "NotifyIntermediateName" extra or the "MSTYPE" link parameter.
     * getMappingValue compares it with the NotificationName or MSType of each entry when a mapping
     * has more than one entry.
     */
    var intermediateName : String?= ""
    /**
     * The text placed inside the MAILER or SMS URL segment: a JSON object string for SMS and share
     * links, the plain link text for mailer links.
     */
    var deeplinkingData=""
    /**
     * Comes from the "messageType" extra; 0 means no push handling. 94 opens forgot-password, 25
     * opens partial registration when no user is stored, and the value also keys notification
     * mapping and analytics.
     */
    var messageType=0
    /**
     * Comes from the "notification_Id" extra. A non-zero id makes handleIntents clear that
     * notification from the tray.
     */
    var NOTIFICATION_ID = 0
    /**
     * While true, the home intent copies all of the host activity's extras. It is reset after
     * either the home or the phone-confirmation intent is prepared.
     */
    var fromPushNotification = false
    var from_reg_incomplete: Int = 0
    /**
     * Owns only delayedRunnable, so removeCallbacks on it cancels just the timer-exceeded tracking
     * call and leaves the navigation timeout alone.
     */
    private lateinit var animationHandler: Handler
    var TAG ="splashLogs"
    /**
     * False while the splash animation plays. It becomes true when the animation ends or fails,
     * when the two-second timeout fires, when animations are skipped, or when the user taps retry.
     * Navigation runs at once only while it is true; otherwise it is parked in navigateRunnable.
     */
    var isAnimationEnded = false
    var TrackTAG ="TrackTAG"
    /**
     * onCreateView declares a local handler with the same name, so the two-second timeout is
     * posted on that local. This field is only cleared by the user-info observer before home is
     * started.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Epoch seconds at the moment the fragment object was constructed.
     */
    val tslong = (System.currentTimeMillis() / 1000)
    /**
     * Parked navigation, checked with isInitialized before it runs. navigate sets it only when it
     * is still unset, while the three activity launches in the user-info observer overwrite any
     * value already stored.
     */
    lateinit var navigateRunnable: Runnable
    /**
     * Set to false by the catalogue observer after a complete mapping download; onCreateView only
     * logs it.
     */
    var dynamicFlag = false
    /**
     * Order matters here: animation setup and timers come first, then the view model, stored-state
     * cleanup, the observers and the tracking call, and only then the first network request, so
     * every result finds its observer registered.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        splashBinding = FragmentSplashBinding.inflate(inflater, container, false)
        // Records this screen's name in the shared AppState singleton.
        AppState.getInstance().fromFileName = "SplashFragment"
        val handler = Handler(Looper.getMainLooper())
        animationHandler = Handler(Looper.getMainLooper())
        // Set to true by the two-second timeout when the animation had not finished and reset by
        // onAnimationEnd, so one slow launch makes the next launch skip the animation.
        val isRemoveAAnimationTrue = PreferenceStore.getValue(false, "isLoadTimeExceeded") as Boolean
        // Animations are skipped when the system transition scale is 0 or the previous launch was
        // slow. Navigation is then unblocked from the start and the logo shows on a static
        // background.
        if (isRemoveAnimationsEnabled(requireContext()) || isRemoveAAnimationTrue) {
            isAnimationEnded = true
            splashBinding!!.lottieAnimationView.visibility = View.GONE
            splashBinding?.domainLogo?.visibility = View.VISIBLE
            splashBinding?.imageView4?.visibility = View.GONE
            splashBinding?.loadingtxt?.visibility = View.GONE
            splashBinding!!.splashContainer.setBackgroundResource(R.drawable.anniversary_bg)
        } else {
            val animationView = splashBinding!!.lottieAnimationView
            // Uses a composition LottiePreloader already loaded when one is available. Otherwise
            // it parses the raw resource here, over the splash_bg background.
            if (LottiePreloader.cachedComposition != null) {
                animationView.setComposition(LottiePreloader.cachedComposition!!)
                animationView.playAnimation()
            } else {
                animationView.setBackgroundResource(R.drawable.splash_bg)
                animationView.setAnimation(R.raw.splash_screen_loader)
                animationView.playAnimation()
            }
            // A failed animation load counts as ended. The timer-exceeded tracking is cancelled
            // and any navigation chosen so far runs at once.
            splashBinding!!.lottieAnimationView.setFailureListener {
                isAnimationEnded = true
                if (this::navigateRunnable.isInitialized) {
                    animationHandler.removeCallbacks(delayedRunnable)
                    navigateRunnable.run()
                }
            }
            val animationView1 = splashBinding!!.lottieAnimationView
            animationView1.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // On start the domain logo is shown and the older image and loading text are
                    // hidden.
                    splashBinding?.domainLogo?.visibility = View.VISIBLE
                    splashBinding?.imageView4?.visibility = View.GONE
                    splashBinding?.loadingtxt?.visibility = View.GONE
                }
                override fun onAnimationEnd(animation: Animator) {
                    // Read before the flag is set, so that if the timeout or failure listener
                    // already ran the stored navigation, it is not run a second time.
                    val alreadyEnded = isAnimationEnded
                    // A normal end means the launch was fast enough, so the next launch plays the
                    // animation again.
                    PreferenceStore.putValue("isLoadTimeExceeded", false)
                    isAnimationEnded = true
                    animationHandler.removeCallbacks(delayedRunnable)
                    if (!alreadyEnded && this@SplashFragment::navigateRunnable.isInitialized) {
                        navigateRunnable.run()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

        }
        // Sends tracking event SPLASH_SCREEN_TIMER_EXCEEDED unless animation end, animation
        // failure or an activity launch removes it first. loginViewModel is assigned further down
        // but well before this can fire.
        delayedRunnable =   Runnable {
            loginViewModel.trackingAPI(2, "SPLASH_SCREEN_TIMER_EXCEEDED",0)
        }
        // 4500 ms, compared with the 2000 ms navigation timeout posted below.
        animationHandler.postDelayed(delayedRunnable, 4500)
        // The block's last expression is a Log.d call that returns a non-null Int, so the elvis
        // throw fires only when the fragment has no activity.
        activity?.let {
            loginViewModel = ViewModelProvider(it)[LoginViewModel::class.java]
            // The stored NOTIFICATION mapping comes from an earlier FetchJsonTask run; when
            // present, the view model loads the mappings without downloading them again.
            if(PreferenceStore.getValue(null, "NOTIFICATIONMAPPING_array.json") !=null){
                loginViewModel.setmappingvalue()
            }
            AppState.getInstance().getCountryCode(requireContext())
            // The token values are parked in temporary storage before a password reset or for
            // suspended, invalid or blocked members. A new launch wipes the tokens, encId and
            // member token id, so the user starts signed out.
            if(AppState.getInstance().getTokenOnTempStorage()){
                AppState.getInstance().setAccessToken("")
                AppState.getInstance().setAccessRefreshToken("")
                AppState.getInstance().setAccessTokenExpiresIn(0)
                AppState.getInstance().setAccessTokenGeneratedOn("0")
                AppState.getInstance().setencId("")
                AppState.getInstance().setMemberTokenID("")
                AppState.getInstance().setTokenOnTempStorage(false)
            }
            // Registers the observers that carry each later network result into the next step.
            handleLiveData()
            Log.d(TrackTAG, "onCreateView: 1")
            // Tracking event 1 marks that the splash screen has loaded.
            loginViewModel.trackingAPI(1, "SPLASH_SCREEN_LOADED",0)
            // Two-second cap on waiting for the animation. If it is still playing, the cap marks
            // the launch as slow, unblocks navigation and runs any parked route; routes chosen
            // after this moment run at once.
            handler.postDelayed({
                if (!isAnimationEnded) {
                    PreferenceStore.putValue("isLoadTimeExceeded",true)
                    isAnimationEnded = true
                    if (this::navigateRunnable.isInitialized) {
                        navigateRunnable.run()
                    } else {
                        isAnimationEnded = true
                    }
                }
            }, 2000)
            // A stored password exists after a password login that has not yet been exchanged for
            // tokens. The token observer clears it after a successful exchange.
            val password= PreferenceStore.getValue("", "Password") as String
            Log.d(TAG, "onCreateView:password  /==/  == ")
            Log.d(TAG, "onCreateView:12 // ${AppState.getInstance().getMemberMatriID()}  /// ")
            // First step: with no token but a member id and a stored password, request tokens.
            // Otherwise, with an empty catalogue version, download the mappings. Otherwise run
            // initView when a token exists, or request the registration flow when it does not.
            if ((AppState.getInstance().getAccessToken().isNullOrEmpty()) && (!AppState.getInstance().getMemberMatriID()
                    .isNullOrEmpty()) && (!(password=="")))
            {
                Log.d(TAG, "onCreateView:123  inside if")
                val loginId =  AppState.getInstance().getMemberMatriID()
                loginViewModel.getATRTApiCall(loginId,password)
            }
            else if((AppState.getInstance().getCatlogueVersion().toString().isNullOrEmpty()))
            {
                // apiCall(1126) shows the same dialog again when the network is up, or shows the
                // retry layout when it is not.
                UiUtils.showLoadingDialog(requireContext(), this@SplashFragment.resources.getString(R.string.processing))
                apiCall(1126)
            }
            else
            {
                if (!AppState.getInstance().getAccessToken().isNullOrEmpty())
                {
                    initView()
                }
                else
                {
                    // Its result reaches the registrationFlagData observer, which stores the
                    // web-app flags and then runs initView.
                    loginViewModel.registrationFlow()
                }
            }
            Log.d(TAG, "onCreateView: login_dets")
            Log.d(TAG, "onCreateView: ${dynamicFlag}")

        }?: throw Exception("Invalid Activity")
        return splashBinding!!.root
    }

    /**
     * Downloads the mapping JSON off the main thread and stores its three sections on the main
     * thread. As an inner class it reaches the fragment's loginViewModel, isAdded and retry
     * layout.
     */
    inner class FetchJsonTask: AsyncTask<String, Void, String>() {
        /**
         * Returns the response body, or an "Error: …" text on IOException. That text then fails to
         * parse in onPostExecute, so a network failure triggers both exception tracking calls and
         * the retry layout twice.
         */
        override fun doInBackground(vararg urls: String): String {
            return try {
                fetchJson(urls[0])
            } catch (e: IOException)
            {
                // The fragment can be detached by the time the download fails; without this check
                // requireActivity would throw on the background thread.
                if (isAdded)
                {
                    requireActivity().runOnUiThread {
                        loginViewModel.trackingAPI(2,"TRACKING_JSON_DOWNLOAD_EXCEPTION",0)
                        tryAgainLayout()
                    }
                }
                "Error: ${e.message}"
            }
        }

        override fun onPostExecute(result: String)
        {
            try
            {
                // The body must be an object with NOTIFICATION, MAILER and SMS objects. Any
                // missing key throws JSONException, which sends tracking and shows the retry
                // layout.
                val jsonObject = JSONObject(result)
                val notificationObj = jsonObject.getJSONObject("NOTIFICATION")
                val mailerObj = jsonObject.getJSONObject("MAILER")
                val smsObj = jsonObject.getJSONObject("SMS")
                Log.d(TAG, "getDynamicArray11: $notificationObj")
                // Stored under file-style keys; onCreateView checks the NOTIFICATION key on later
                // launches to skip the download.
                PreferenceStore.putValue("NOTIFICATIONMAPPING_array.json", notificationObj.toString())
                PreferenceStore.putValue("MAILERMAPPING_array.json", mailerObj.toString())
                PreferenceStore.putValue("SMSMAPPING_array.json", smsObj.toString())
                loginViewModel.setmappingvalue()
                // The flag stays true until the catalogue observer, fed by dynamicPopulateApiCall,
                // resets it after handling the result.
                AppState.getInstance().New_Version_Update=true
                loginViewModel.dynamicPopulateApiCall()
            }
            catch (e: JSONException)
            {
                loginViewModel.trackingAPI(2,"TRACKING_JSON_EXCEPTION",0)
                tryAgainLayout()
                Log.d(TAG, "Error parsing JSON: ${e.message}")
            }
        }
    }

    /**
     * The URL first passes through RetrofitBase.HostRedirect.map, and the connection is wrapped by
     * Firebase Performance monitoring. An HTTP status of 400 or above makes inputStream throw, and
     * that IOException reaches FetchJsonTask.
     */
    @Throws(IOException::class)
    private fun fetchJson(url_str: String): String {
        val result = StringBuilder()
        val url = URL(RetrofitBase.HostRedirect.map(url_str))
        val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            val bufferedReader = BufferedReader(InputStreamReader(urlConnection.inputStream))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                result.append(line).append("\n")
            }
        } finally {
            // Runs whether reading finished or threw, so the connection is released either way.
            urlConnection.disconnect()
        }
        return result.toString()
    }

    /**
     * Assigned in onCreateView, before either animation callback can call removeCallbacks with it.
     */
    lateinit var delayedRunnable: Runnable

    /**
     * Records the request type in the view model first, so the error observers can log which call
     * failed. Types other than 1125 and 1126 only set that field, and any exception here is
     * printed and swallowed.
     */
    private fun apiCall(Action: Int) {
        try {
            loginViewModel.apiReqType = Action
            when (Action) {
                1125 ->{ loginViewModel.assetVersionApiCall() }
                1126->{ 
                    if(Config.getInstance().isNetworkAvailable())
                    { 
                        UiUtils.showLoadingDialog(requireContext() , this@SplashFragment.resources.getString(R.string.processing))
                        // The download URL is supplied by the view model; the result is handled in
                        // FetchJsonTask.onPostExecute.
                        FetchJsonTask().execute(loginViewModel.url)
                    }
                    else
                    {
                        tryAgainLayout()
                    }
                }

            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Chooses between link and push handling and resuming a partial registration. With a token,
     * handleIntents runs directly. Without one, a registration left less than 24 hours ago with a
     * stored partialRegId resumes at the login selection screen; anything else also goes to
     * handleIntents.
     */
    private fun initView() {
        viewinitialized=true
        val compalreg_flag = PreferenceStore.getValue(0, "REG_USER_MOTNG") as Int
        val compalreg_uniqueid = PreferenceStore.getValue("0", "REG_UNIQUEID") as String
        val incomplete_email = PreferenceStore.getValue("0", "REG_SEC_INCOMPLETE") as String
        val incomplete_thrd = PreferenceStore.getValue("0", "REG_THRD_INCOMPLETE") as String
        var incomplete_reg =
            ((incomplete_email != "" && incomplete_email == "1") || (incomplete_thrd != "" && incomplete_thrd == "1")) && compalreg_flag > 0 && (compalreg_uniqueid != "0")
        // timecalc is true only for a stored epoch-seconds value under 24 hours old; the default
        // "0" gives false.
        val time = timecalc(PreferenceStore.getValue("0", "REG_INCOMPLETE_TIME") as String)
        Log.d(TAG, "onCreateView: = $time $incomplete_reg $incomplete_email $incomplete_thrd = ${AppState.getInstance().isRegistrationOnboardingCompleted}")


        if (!(AppState.getInstance().getAccessToken().isNullOrEmpty())
            && (AppState.getInstance().getAccessToken() != ""))
        {
            handleIntents()
        }
        else {
            Log.d(TAG, "onCreateView:11 $compalreg_uniqueid  = ${RegistrationActivity.login_tap} = from_reg_incomplete")
            // Goes through navigate, so while the animation plays this route is parked and wins
            // over any later navigate call.
            if (time == true && (AppState.getInstance().partialRegId != "")) {
                navigate(
                    R.id.action_splashFragment_to_loginSelectionFragment,
                    bundleOf(Pair("to", "partialRegister")),
                )
            }
            else{
                handleIntents()
            }
        }
        // Cleared here so the token observer, which skips user-info loading while logout is true,
        // can proceed.
        AppState.getInstance().logout=false
    }

    /**
     * Reads the push extras and the link Uri into landing flags, sourceType and deeplinkData. With
     * a member id stored, it then fixes loginSource, authType and sourceId and builds the login
     * input; without one it goes straight to the token-age check.
     */
    private fun handleIntents() {
        val appLinkData: Uri? = requireActivity().intent.data
        val extras: Bundle? = requireActivity().intent.extras
        val extras1: Bundle? = requireActivity().intent.extras
        Log.d(TAG, "handleIntents: $appLinkData $extras")
        extras1?.let {
            for (key in extras1.keySet()) {
                android.util.Log.e(TAG, "$key : ${extras1.get(key) ?: "NULL"}")
            }

        }
        if(extras != null){
            // Push handling runs only when messageType is present and non-zero; otherwise only the
            // payment-registration flag is read.
            if (requireActivity().intent.hasExtra("messageType") && requireActivity().intent.getIntExtra("messageType",0) != 0){
                messageType = requireActivity().intent.getIntExtra("messageType",0)
                if(requireActivity().intent.hasExtra("NotifyIntermediateName")){
                    intermediateName = requireActivity().intent.getStringExtra("NotifyIntermediateName").toString()
                }
                notifyData = requireActivity().intent.getStringExtra("notifypayload").toString()
                //jsonObject
                val notifyJsonObject = JSONObject(notifyData)
                notifyJsonObject.remove("message")
                notifyJsonObject.remove("title")
                if (requireActivity().intent.getIntExtra("messageType",0) == 94)
                {
                    // changePwdPage
                    navigate(R.id.action_splashFragment_to_loginSelectionFragment,bundleOf(Pair("to" , "forgot_Password"), Pair("data" , "[$notifyJsonObject]")))
                }
                else if(messageType ==25 && (LoginDetails.userId ==null || LoginDetails.userId == "")&& (AppState.getInstance().getMemberMatriID() == ""))
                {
                    //PartialPage
                    navigate(R.id.action_splashFragment_to_loginSelectionFragment,bundleOf(Pair("to" , "partial_reg"), Pair("data" , "[$notifyJsonObject]")))
                }
                else{

                    notifyData = requireActivity().intent.getStringExtra("notifypayload").toString()
                    NOTIFICATION_ID = requireActivity().intent.getIntExtra("notification_Id", 0)
                    // Zero, the extra's default, means no notification id was passed, so nothing
                    // is cleared.
                    if (NOTIFICATION_ID != 0) {
                        clearNotification(NOTIFICATION_ID)
                    }
                    fromPushNotification = true
                    Log.d(TAG,"handleIntents:NOTIFICATION_ID $NOTIFICATION_ID")
                    //jsonObject
                    val jsonObject = JSONObject(notifyData)
                    jsonObject.remove("message")
                    jsonObject.remove("title")

                    try {
                        // deeplinkData has the form {"data": payload} for pushes and {"data":
                        // {"url": link}} for links.
                        val notpfromTracking = JSONObject()
                        notpfromTracking.put("data", jsonObject)
                        loginViewModel.deeplinkData = notpfromTracking.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    notificationLanding=true
                    // FindValueinnotifyArray returns "0" rather than null when the type is not
                    // listed, so the null check always passes. getMappingValue then fails to read
                    // "0" as an array and yields 0, which means an unlisted type gets sourceType
                    // 0.
                    if(!AppState.notification_mapping.isNullOrEmpty()){

                        val sourcetypData =FindValueinnotifyArray(AppState.notification_mapping!!, messageType.toString())
                        if(sourcetypData !=null){
                            AppState.getInstance().sourceId=1
                            loginViewModel.sourceType = getMappingValue(sourcetypData,"notification")!!
                        }
                    }else{
                        AppState.getInstance().sourceId=1
                        loginViewModel.sourceType = 0
                    }
                    Log.d("sourceType", "handleIntents: ${loginViewModel.sourceType}")
                }


                // Landing is the day type passed to analytics, for example 3, 4 or 5 for the
                // payment reminders.
                val Landing= requireActivity().intent.getIntExtra("Landing", 0)

                var day="0"
                // The onboarding day is read only for types 6 and 7; every other type reports "0".
                if((requireActivity().intent.getStringExtra("ONBOARDINGDAY") != null) && (messageType == 6|| messageType == 7)){
                    day = requireActivity().intent.getStringExtra("ONBOARDINGDAY").toString()
                }

                notificationTracking(messageType,day,Landing)
            }
            else{
                regflag = requireActivity().intent.getBooleanExtra("paymentregister", false)
                if(regflag)
                {
                    AppState.getInstance().registration_flag=1
                    AppState.getInstance().pymtregistration_flag=1

                }
            }
        }
        // Links fall into four kinds: "index.php" links with a "pr" value, "/c/e.php" and
        // "/c/l.php" links, other links containing SHAREPROFILE, and everything else, which is
        // treated as a mailer link.
        if (appLinkData != null) {
            if(appLinkData.toString().contains("index.php")){

               if(appLinkData.getQueryParameter("pr") !=null && appLinkData.getQueryParameter("pr")!!.isNotEmpty())
               {
                   // The "pr" value needs more than two "~"-separated fields after trailing empty
                   // fields are dropped. "a~b~c" gives 3 and is accepted, "a~b~" gives 2 and is
                   // ignored.
                   if(appLinkData.getQueryParameter("pr")!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size > 2)
                   {
                       val intent = JSONObject()
                       intent.put("data", appLinkData.getQueryParameter("pr"))
                       intent.put("deeplinkdata", appLinkData.toString())
                       smsLanding = true
                       try {
                           val notpfromTracking = JSONObject()
                           val objData = JSONObject()
                           objData.put("url", appLinkData.toString())
                           notpfromTracking.put("data", objData)
                           loginViewModel.deeplinkData = notpfromTracking.toString()
                       }catch (e: Exception){
                           e.printStackTrace()
                       }
                       deeplinkingData = intent.toString()
                   }
               }
            }
            else if(appLinkData.toString().contains("/c/e.php") || appLinkData.toString().contains("/c/l.php"))
            {
                val intent = JSONObject()
                intent.put("data", appLinkData?.getQueryParameter("m"))
                intent.put("deeplinkdata", appLinkData.toString())
                // Biodata links map to type 7 and share-profile links to type 8. Any other "/c/"
                // link is an SMS link whose type is its third "~" field, so "…~x~12~y" gives "12";
                // such a link needs at least two "~" characters.
                val type = if(appLinkData.toString().contains("biodata")){
                    shareLanding = true
                    "7"
                }else if(appLinkData.toString().contains("SHAREPROFILE"))
                {
                    shareLanding = true
                    "8"
                }else{
                    smsLanding = true
                    appLinkData.toString().split("~")[2]
                }

                // Uses "notification" mode, so when the SMS mapping has several entries they are
                // matched by NotificationName against intermediateName.
                if (!AppState.sms_mapping.isNullOrEmpty()) {
                    val sourcetypData = FindValueinnotifyArray(AppState.sms_mapping!!, type.toString())
                    if (sourcetypData != null) {
                        loginViewModel.sourceType = getMappingValue(sourcetypData,"notification")!!
                    }
                } else {
                    loginViewModel.sourceType = 0
                }

                try {
                    val notpfromTracking = JSONObject()
                    val objData = JSONObject()
                    objData.put("url", appLinkData.toString())
                    notpfromTracking.put("data", objData)
                    loginViewModel.deeplinkData = notpfromTracking.toString()
                }catch (e: Exception){
                    e.printStackTrace()
                }
                deeplinkingData = intent.toString()
            }
            else if(appLinkData.toString().contains("SHAREPROFILE")){
                val shareobject = JSONObject()
                val objData = JSONObject()
                objData.put("url", appLinkData.toString())
                shareobject.put("data", objData)
                shareLanding=true
                // Same lookup as above with the share type fixed at "8".
                if(!AppState.sms_mapping.isNullOrEmpty()){
                    val sourcetypData = FindValueinnotifyArray(AppState.sms_mapping!!, "8")

                    if (sourcetypData != null) {
                        loginViewModel.sourceType = getMappingValue(sourcetypData,"notification")!!
                    }
                }else{
                    loginViewModel.sourceType = 0
                }

                try {
                    val notpfromTracking = JSONObject()
                    val objData = JSONObject()
                    objData.put("url", appLinkData.toString())
                    notpfromTracking.put("data", objData)
                    loginViewModel.deeplinkData = notpfromTracking.toString()
                }catch (e: Exception){
                    e.printStackTrace()
                }
                deeplinkingData = shareobject.toString()
            }
            else {
                // Any link not matched above, including one that fails the "pr" test, is not
                // passed on here; only links outside the three patterns reach the mailer parser.
                MailerDeepLinkingNew()
            }

        }
        // Landing precedence is SMS, share, mailer, notification, then stay-logged-in. Link
        // landings use URL auth and push and plain launches use token auth; sourceIds are 5, 6, 2,
        // 1 and 7.
        if(AppState.getInstance().memberMatriID != ""){
            Log.d(TAG,"handleIntents:11 ${loginViewModel.deeplinkData}")
                if(smsLanding){
                    loginViewModel.loginSource = LoginSource.SMS
                    AppState.getInstance().authType=Constants.AUTHURL
                    AppState.getInstance().sourceId = 5
                }
                else if(shareLanding){
                    loginViewModel.loginSource = LoginSource.SHARE
                    AppState.getInstance().authType=Constants.AUTHURL
                    AppState.getInstance().sourceId = 6
                }
                else if(mailerLanding){
                    loginViewModel.loginSource = LoginSource.MAIL
                    AppState.getInstance().authType=Constants.AUTHURL
                    AppState.getInstance().sourceId = 2

                }
                else if(notificationLanding){
                    loginViewModel.loginSource = LoginSource.NOTIFICATION
                    AppState.getInstance().authType=Constants.AUTHTOKEN
                    AppState.getInstance().sourceId = 1
                }
                else{
                    // A plain launch clears any deep-link data and uses sourceType 0, which the
                    // token observer treats as needing a new session.
                    AppState.getInstance().authType=Constants.AUTHTOKEN
                    loginViewModel.deeplinkData = ""
                    loginViewModel.loginSource = LoginSource.STAYLOGIN
                    AppState.getInstance().sourceId = 7
                    loginViewModel.sourceType = 0
                }
            AppState.getInstance().loginSource=loginViewModel.loginSource
            Log.d(TAG,"handleIntents:12 ${loginViewModel.deeplinkData}")
            // Builds the login input and then runs the token-age check, which leads to user-info
            // loading, a token refresh or the login screens.
            loginInput()
        }
        else{
            // With no member id the check usually finds no token timestamp and sends the user to
            // the login screens.
            tokenExpiryCheck(4)
        }
    }

    /**
     * Observers owned by the view lifecycle end with this view. The token, refresh, user-info and
     * loginlogdata observers are owned by the activity and stay registered as long as it lives.
     */
    private fun handleLiveData()
    {
        /* registration and login flow flags */
        loginViewModel.registrationFlagData.observe(viewLifecycleOwner)
        {
            // A null registration-flow result is ignored, leaving the loading dialog and screen as
            // they are.
            if (it?.getRegistrationFlow != null) {
                try {
                    if(UiUtils.loadingDialog!=null && UiUtils.loadingDialog!!.isShowing){
                        UiUtils.loadingDialog!!.cancel()
                        UiUtils.loadingDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                }
                // Any missing flag defaults to false and a missing folder name to an empty string.
                AppState.getInstance().registrationFlag = it.getRegistrationFlow?.isRegistrationWithWebapp ?: false
                AppState.getInstance().loginFlag = it.getRegistrationFlow?.isLoginWithWebapp ?: false
                AppState.getInstance().vernacularFlag = it.getRegistrationFlow?.isVernacular ?: false
                AppState.getInstance().regRevampFolderPath = it.getRegistrationFlow?.webAppFolderName ?: ""
                // When vernacular is off, the splash language is forced to English.
                if(!AppState.getInstance().vernacularFlag){
                    AppState.getInstance().setsplashLang("en")
                }
                initView() }
        }

        // Receives the result of dynamicPopulateApiCall, which FetchJsonTask starts after storing
        // the mappings.
        loginViewModel.dynamicDataList.observe(
            viewLifecycleOwner) { value: ReferenceData ->
            Log.d(TAG, "handleLiveData: callledddonsplash")
            try {
                if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                    UiUtils.loadingDialog!!.cancel()
                    UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }

            // Success needs RESPONSECODE 1 and ERRCODE 0; anything else shows the retry layout and
            // sends the error code to analytics.
            if (value.RESPONSECODE == 1 && value.ERRCODE == 0) {
                VersionControl.saveNewVersionObjectsasJson(
                    requireContext(),
                    value
                )
                // If any catalogue file is still missing after saving, the retry layout and a long
                // toast are shown and the version is left unchanged.
                if (VersionControl.CheckAllfileExistance()) {
                    if(!viewinitialized){
                        if(AppState.getInstance().accessToken.isNullOrEmpty()){
                            loginViewModel.registrationFlow()
                        }
                        else{
                            initView()
                        }
                    }
                    dynamicFlag=false
                    // The version the user-info observer put in the view model is committed only
                    // after a complete download.
                    AppState.getInstance().catlogueVersion=loginViewModel.catalogVersion
                } else {
                    tryAgainLayout()
                    Toast.makeText(
                        requireContext(),
                        R.string.no_sup_file,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                tryAgainLayout()
                AnalyticsManager.sendErrorCode(
                    value.ERRCODE,
                    Constants.str_ExURL,
                    "SplashScreen"
                )
            }
            // Reset on success and failure alike.
            AppState.getInstance().New_Version_Update = false

        }



        /* ATRT Control */
        loginViewModel.ATRTData.observe(requireActivity()) { responseParser: ATRTParser ->
            Log.d("LoginTrack", " ATRT => Inside Observer")
            try {
                if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                    UiUtils.loadingDialog!!.cancel()
                    UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
            // RESPONSECODE 1 with loginWithPassword data stores the token set; 1 without it only
            // runs the age check; any other code logs the member out.
            if (responseParser.RESPONSECODE == 1)
            {
                if (responseParser.data?.loginWithPassword != null)
                {
                    Log.d("TAG", "handleLivteData: ${responseParser.data?.loginWithPassword}")
                    AppState.getInstance().setAccessToken(responseParser!!.data?.loginWithPassword!!.tokenInfo?.accessToken,1)
                    AppState.getInstance().setAccessRefreshToken(responseParser!!.data?.loginWithPassword!!.tokenInfo?.refreshToken,1)
                    AppState.getInstance().setAccessTokenExpiresIn(responseParser!!.data?.loginWithPassword!!.tokenInfo?.expiresIn!!,1)
                    // Tokens are stamped with the current time in epoch seconds.
                    AppState.getInstance().setAccessTokenGeneratedOn((System.currentTimeMillis()/1000).toString(),1)
                    AppState.getInstance().setencId(responseParser!!.data?.loginWithPassword!!.userInfo?.get(0)?.encId.toString(),1)
                    // Once exchanged for tokens, the password is no longer kept.
                    PreferenceStore.putValue("Password", "")
                    tokenExpiryCheck(8)
                }else{
                    tokenExpiryCheck(9)
                }
            }
            else {
                memberLogout()
            }
        }


        loginViewModel.refreshTokenData.observe(requireActivity())
        {  RefreshAccessToken->
            Log.d("TAG", "handleLiveData: ")
            // Stores the new token set and then sets isTokenActive to true, which re-enters the
            // token observer and loads user info. A null refresh result changes nothing but
            // autoLogin.
            if(RefreshAccessToken.refreshAccessToken !=null) {
                RefreshAccessToken.refreshAccessToken?.let {
                    AppState.getInstance().setAccessToken(it.accessToken,1)
                    AppState.getInstance().setAccessRefreshToken(it.refreshToken,1)
                    AppState.getInstance().setAccessTokenExpiresIn(it.expiresIn!!,1)
                    AppState.getInstance().setAccessTokenGeneratedOn((System.currentTimeMillis()/1000).toString(),1)
                    AppState.getInstance().setencId(it.encId,1)
                    loginViewModel.isTokenActive.value = true
                }
            }
            autoLogin = true
        }


        /* user info response */
        loginViewModel.getUserInfoData.observe(requireActivity())
        {  myProfileParser->
                Log.d("LoginTrack", " userInfo => Inside Observer")
                UiUtils.dismissLoadingDialog()
                // A null user list shows a "Server Error" toast and nothing else happens.
                if (myProfileParser.getUserInfo != null)
                {
                    // When the temporary-storage flag is set, the token id is parked again and the
                    // user goes to ResetPasswordActivity; the next launch's onCreateView wipes the
                    // parked tokens.
                    if(!AppState.getInstance().getTokenOnTempStorage()){
                        val lastlogin_Date = Constants.convertDate((System.currentTimeMillis()/1000).toString())
                        PreferenceStore.putValue("LASTLOGINDATE", lastlogin_Date)
                        loginViewModel.deeplinkData = ""
                        NotificationUtil.FROM_LOGIN = true
                        NotificationUtil.NOTIFY_COUNT = 0
                        NotificationUtil.LOGINTIME = System.currentTimeMillis()
                        NotificationUtil.getInstance()
                            .savetime(2, NotificationUtil.LOGINTIME)
                        AppState.getInstance().logout = false
                        autoLogin = false
                        AppState.getInstance().setMemberTokenID(myProfileParser.getUserInfo!![0].tokenId)
                        Log.d(TAG, "catlogueVersion:1 ${AppState.getInstance().catlogueVersion}")
                        // When the server's catalogue version differs from the stored one, the
                        // mappings are downloaded again. Because viewinitialized is already true,
                        // the catalogue observer then only commits the new version.
                        if (AppState.getInstance().catlogueVersion.toString() != myProfileParser.getUserInfo!![0].userDetail!!.catalogVersion.toString())
                        {
                            AppState.getInstance().New_Version_Update = true
                            Log.d(TAG, "catlogueVersion:2 ${AppState.getInstance().catlogueVersion}")
                            loginViewModel.catalogVersion = myProfileParser.getUserInfo!![0].userDetail!!.catalogVersion.toString()
                            apiCall(1126)
                            Log.d(TAG, "catlogueVersion:3 ${AppState.getInstance().catlogueVersion}")
                        }
                        AppState.getInstance().setMemberMatriID(myProfileParser.getUserInfo!![0].matriId)
                        AppState.getInstance().setencId(myProfileParser.getUserInfo!![0].encId)
                        AppState.getInstance().setPhotoDomain(myProfileParser.getUserInfo!![0].userDetail!!.photoDomain)
                        AppState.getInstance().setMemberName(myProfileParser.getUserInfo!![0].name)
                        // A null ipCountry defaults to "IN"; the result is also written to
                        // preferences.
                        if (myProfileParser.getUserInfo!![0].userDetail!!.ipCountry!=null)
                        {
                            AppState.getInstance().CN=myProfileParser.getUserInfo!![0].userDetail!!.ipCountry
                        }
                        else
                        {
                            AppState.getInstance().CN = "IN"
                        }
                        PreferenceStore.putValue("ipcountryname",AppState.getInstance().CN, 1)
                        // Only the raw value "MALE" gives "M"; every other value gives "F".
                        if (myProfileParser.getUserInfo!![0].userDetail!!.gender!!.rawValue == "MALE") {
                            AppState.getInstance().setMemberGender("M")
                        } else {
                            AppState.getInstance().setMemberGender("F")
                        }
                        // A paid member gets type "P", anyone else "F".
                        if (myProfileParser.getUserInfo!![0].userDetail!!.isPaid!!) {
                            AppState.getInstance().setMemberType("P")
                        } else {
                            AppState.getInstance().setMemberType("F")
                        }
                        AppState.getInstance().notificationflag = 1

                        PreferenceStore.putValue("ChatUrl",myProfileParser.getUserInfo!![0].userDetail!!.chatURL!!)

                        AppState.getInstance().DAYSOFREGISTRATION= myProfileParser.getUserInfo!![0].userDetail!!.daysSinceRegistration!!
                        //Inapp update check
                        if (myProfileParser.getUserInfo!![0].userDetail!!.isAppUpdateAvailable!!)
                            PreferenceStore.putValue("Inapp_update", "1")

                        // sessionFlag was computed by the token observer before getUserInfo ran,
                        // so a new session is stamped with the current time here.
                        if (AppState.getInstance().sessionFlag) {
                            AppState.getInstance().setSessionCreatedAt((System.currentTimeMillis()/1000).toString(),1)
                        }
                          AppState.getInstance().setSessionId(myProfileParser.getUserInfo!![0].userDetail!!.sessionId,1)
                        PreferenceStore.putValue("ChatUrl", myProfileParser.getUserInfo!![0].userDetail!!.chatURL)
                        PreferenceStore.putValue("UserMatriId",Constants.getEncryptText(myProfileParser.getUserInfo!![0].matriId),1)
                        PreferenceStore.putValue("User_Token",myProfileParser.getUserInfo!![0].tokenId)
                        // Start parameters for the web app, URL-encoded into the URL path; they
                        // include the access and refresh tokens.
                        val dataObj = JSONObject()
                        val helplineobj = JSONObject()
                        dataObj.put("MATRIID", myProfileParser.getUserInfo!![0].matriId)
                        dataObj.put("USERTYPE", loginViewModel.userIdType)
                        dataObj.put("AUTHTYPE", AppState.getInstance().authType)
                        dataObj.put("NAME", myProfileParser.getUserInfo!![0].name.toString())
                        dataObj.put("ENCID", AppState.getInstance().getencId())
                        dataObj.put("TOKENID",myProfileParser.getUserInfo!![0].tokenId)
                        dataObj.put("DEVICETOKEN",AppState.getInstance().getRegId().toString())
                        dataObj.put("DEVICEDETAILS" , UiUtils.getDeviceDetailsJson(requireContext() ,1).toString())
                        dataObj.put("SOURCE",loginViewModel.loginSource)
                        dataObj.put("APPTYPE",132)
                        dataObj.put("FEATUREFLAGS",myProfileParser.getUserInfo!![0].userDetail!!.featureFlags.toString())
                        dataObj.put("CHATASSISTURL", myProfileParser.getUserInfo!![0].userDetail!!.chatPaymentAssistanceURL)
                        helplineobj.put("payment",myProfileParser.getUserInfo!![0].userDetail!!.helpLineNumber!!.payment.toString())
                        helplineobj.put("paid",myProfileParser.getUserInfo!![0].userDetail!!.helpLineNumber!!.paid.toString())
                        helplineobj.put("prime",myProfileParser.getUserInfo!![0].userDetail!!.helpLineNumber!!.prime.toString())
                        helplineobj.put("whatsApp", myProfileParser.getUserInfo!![0].userDetail!!.helpLineNumber!!.whatsApp.toString())
                        dataObj.put("HELPLINE", helplineobj.toString())
                        // FIRSTLOGIN carries the activity's value into the launch URL. It is set
                        // to false further down and put again, so only the stored web-apps base
                        // URL carries false.
                        dataObj.put("FIRSTLOGIN",SplashScreenActivity.firstLogin)
                        dataObj.put("IPCOUNTRY", myProfileParser.getUserInfo!![0].userDetail!!.ipCountry)
                        dataObj.put("APPVERSION", "11.19")
                        dataObj.put("APPVERSIONCODE", 352)
                        dataObj.put("languageChanged",AppState.getInstance().getsplashLang())
                        dataObj.put("AT",AppState.getInstance().accessToken)
                        dataObj.put("RT",AppState.getInstance().accessRefreshToken)
                        dataObj.put("ATEXPIREIN",AppState.getInstance().accessTokenExpiresIn.toInt())
                        Constants.profilecratedForKeyFromvalue(myProfileParser.getUserInfo!![0].userDetail!!.profileCreatedBy!!.rawValue.toString())

                        val data= interMediateObj(myProfileParser.getUserInfo!![0].userDetail!!.intermediatePage).toString()
                        var interMediate=""
                        // "INTERMEDIATE" when the server sent intermediate pages, "DIRECT"
                        // otherwise; the FMS check below can also force "INTERMEDIATE".
                        interMediate = if (!(myProfileParser.getUserInfo!![0].userDetail!!.intermediatePage.isNullOrEmpty())) {
                            "INTERMEDIATE"
                        } else {
                            "DIRECT"
                        }
                        val clearCache =  (myProfileParser.getUserInfo!![0].userDetail!!.webviewURL.toString())
                        Log.d(TAG, "handleLiveData:11 $clearCache")
                        val txt = PreferenceStore.getValue("", "SaveBuildPath") as String
                        Log.d(TAG, "handleLiveData:11 $txt")
                        Log.d(TAG, "handleLiveData:11 $clearCache")
                        AppState.getInstance().setClearcacheFlag(clearCache)
                        // Each branch of the landing choice below reassigns base, so the final URL
                        // shape comes from there.
                        var base = "${clearCache}webviewrevamp/$interMediate/${Config().bmUrlEncode(dataObj.toString())}/${Config().bmUrlEncode(data.toString())}/"
                        Log.d(TAG, "handleLiveData:11 ")
                        // An FMS_VERIFICATION first page overrides every landing: all four flags
                        // are cleared, so the last branch builds the INTERMEDIATE URL with the
                        // page list.
                        if (!myProfileParser.getUserInfo!![0].userDetail!!.intermediatePage.isNullOrEmpty() && myProfileParser.getUserInfo!![0].userDetail!!.intermediatePage!![0]!!.type!!.rawValue == "FMS_VERIFICATION") {
                            notificationLanding=false
                            mailerLanding=false
                            shareLanding=false
                            smsLanding=false
                            interMediate ="INTERMEDIATE"
                        }
                        // Push URL: <webviewURL>webviewrevamp/NOTIFICATION/<encoded
                        // dataObj>/<encoded "[payload]">, with message and title removed from the
                        // payload.
                        if (notificationLanding) {
                        val pushJsonObject = JSONObject(notifyData)
                        pushJsonObject.remove("message")
                        pushJsonObject.remove("title")
                        val appendUrl =
                            "${clearCache.toString()}webviewrevamp/NOTIFICATION/${Config().bmUrlEncode(dataObj.toString())}/${Config().bmUrlEncode("[$pushJsonObject]")}"
                        base = appendUrl
                        Log.d(TAG, "handleLiveData: baseee")
                        notificationLanding = false
                            deepLinkLanding= true
                        } else if (mailerLanding || shareLanding) {
                            Log.d(TAG, "handleLiveData: insideMailerLand")
                            val dataObj2 = JSONObject()
                            dataObj2.put("deeplinkData", deeplinkingData)
                            val mailerbase =
                                "${clearCache.toString()}webviewrevamp/MAILER/${Config().bmUrlEncode(dataObj.toString())}/${Config().bmUrlEncode("[$dataObj2]")}"
                            base = mailerbase
                            mailerLanding = false
                            shareLanding = false
                            deepLinkLanding= true

                        }else if (smsLanding) {
                            val mailerbase =
                                "${clearCache.toString()}webviewrevamp/SMS/${Config().bmUrlEncode(dataObj.toString())}/${Config().bmUrlEncode("[${deeplinkingData}]")}"
                                base = mailerbase
                                smsLanding = false
                                deepLinkLanding = true
                        } else {
                            // The plain path has no trailing slash, so appending "/" and the
                            // properties segment gives single separators.
                            base = clearCache.toString() + "webviewrevamp/${interMediate}/" +
                                    Config().bmUrlEncode(dataObj.toString()) + "/" + Config().bmUrlEncode(data)
                        }

                        SplashScreenActivity.firstLogin = false
                        dataObj.put("FIRSTLOGIN",SplashScreenActivity.firstLogin)

                        // The stored base URL always uses the DIRECT path, whatever landing was
                        // taken.
                        AppState.getInstance().setWebAppsBaseUrl(clearCache.toString() + "webviewrevamp/DIRECT/" + Config().bmUrlEncode(dataObj.toString()))
                        PreferenceStore.putValue(Constants.KEY_WEBAPPS_BASE_URL, AppState.getInstance().getWebAppsBaseUrl())
                        // The member's own stats, photo and profile values for the screens.
                        loginViewModel.commonLoginApiCall()

                        // Source, session id, sourceId and subsource become the final URL segment
                        // on the home path.
                        val PropertyName = JSONObject()

                        PropertyName.put("SOURCE",loginViewModel.loginSource)
                        PropertyName.put("SESSIONID", AppState.getInstance().getSessionId().toString())

                        PropertyName.put( "SOURCEID" , "${AppState.getInstance().sourceId}" )
                        PropertyName.put("SUBSOURCEID" , "${loginViewModel.sourceType}" )

                        // A verified phone leads home; otherwise the phone-confirmation screen
                        // opens with the country code and number from the first intermediate page.
                        if(myProfileParser.getUserInfo!![0].userDetail!!.isPhoneVerified!!){
                            SplashScreenActivity.baseUrl =  base + "/" + Config().bmUrlEncode(PropertyName.toString())
                            handler.removeCallbacksAndMessages(null)
                            val intent = Intent(requireContext(), HomeScreen::class.java).apply {
                                // A push's extras go on to home, which opens the push's screen.
                                if (fromPushNotification) putExtras(requireActivity().intent)
                                putExtra("From", "revamp")
                                putExtra("url", SplashScreenActivity.baseUrl.toString())
                                // NEW_TASK with CLEAR_TASK replaces the whole task, so back does
                                // not return to the splash screen.
                                flags =
                                    (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                flags =
                                    flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                            AppState.getInstance().FirstLoad = true

                            // Unlike navigate, this branch overwrites any parked route, so the
                            // home launch replaces a route stored earlier.
                            if (isAnimationEnded) {
                                animationHandler.removeCallbacks(delayedRunnable)
                                startActivity(intent)
                                requireActivity().finish() // Finish the current activity
                            } else {
                                navigateRunnable = Runnable {
                                    startActivity(intent)
                                    requireActivity().finish()
                                }
                            }
                        }
                        else{
                           // buildParams must be a JSON object with COUNTRY_CODE and MOBILE_NO;
                           // getString throws JSONException when either key is missing.
                           val number =  JSONObject(myProfileParser.getUserInfo!![0].userDetail!!.intermediatePage!![0]!!.buildParams!!)
                            Log.d(TAG, "MOBILE_NO: ${number.getString("COUNTRY_CODE")}")
                            Log.d(TAG, "MOBILE_NO: ${number.getString("MOBILE_NO")}")
                            AppState.FmsFromPage = "Splash"
                            SplashScreenActivity.confirm_mobile = number.getString("MOBILE_NO")
                            val intent = Intent(activity, UpdateNumberConfirm::class.java).apply {
                                putExtra("passcountrycode", number.getString("COUNTRY_CODE"))
                                putExtra("phonedet", number.getString("MOBILE_NO"))
                                putExtra("PhoneNonVerified", true)
                            }
                            if (isAnimationEnded) {
                                animationHandler.removeCallbacks(delayedRunnable)
                                startActivity(intent)
                                requireActivity().finish() // Finish the current activity
                            } else {
                                navigateRunnable = Runnable {
                                    startActivity(intent)
                                    requireActivity().finish()
                                }
                            }
                             }
                        fromPushNotification = false
                         }
                        else{

                            AppState.getInstance().setMemberTokenID(myProfileParser.getUserInfo!![0].tokenId)
                            AppState.getInstance().setTokenOnTempStorage(true)

                            val intent = Intent(requireContext(), ResetPasswordActivity::class.java).apply {
                                putExtra("From", "revamp")
                                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }

                            if (isAnimationEnded) {
                                animationHandler.removeCallbacks(delayedRunnable)
                                startActivity(intent)
                                requireActivity().finish() // Finish the current activity
                            } else {
                                navigateRunnable = Runnable {
                                    startActivity(intent)
                                    requireActivity().finish()
                                }
                            }

                        }

                }
                else{
                    UiUtils.showToast(requireContext() , "Server Error")
                }
        }

        /* Live data to check the Token Active or not */
        loginViewModel.isTokenActive.observe(viewLifecycleOwner) { tokenActive: Boolean? ->
            Log.d(
                TAG,
                "tokenExpiryCheck6: tokenActive $tokenActive "
            )
            if (loginViewModel.isTokenActive.value!!) {
                if(!AppState.getInstance().logout) {
                    UiUtils.showLoadingDialog(
                        requireContext(),
                        this@SplashFragment.resources.getString(R.string.processing)
                    )
                    Log.d(
                        "SourceDetails",
                        " appstate:${AppState.getInstance().sourceType} current : ${loginViewModel.sourceType}"
                    )
                    if (Config.getInstance().isNetworkAvailable()) {

                        val currentSessionCreatedAt =
                            AppState.getInstance().getSessionCreatedAt()
                        // A new session is needed when no session id exists, the session is over
                        // 60 minutes old, the source type changed or it is 0. For example, a
                        // 30-minute-old session with the same non-zero type is reused, while a
                        // 61-minute-old one is replaced.
                        AppState.getInstance().sessionFlag =
                            if (AppState.getInstance().getSessionId()
                                    .isNullOrEmpty()
                            ) true else !(UiUtils.getTokenExpiryTime(
                                currentSessionCreatedAt,
                                "min"
                            ) <= 60) || AppState.getInstance().sourceType != loginViewModel.sourceType || loginViewModel.sourceType == 0

                        // Saved so the next launch can compare its source type with this one.
                        AppState.getInstance().sourceType = loginViewModel.sourceType
                        // Constructing the input
                        loginViewModel.constructloginInput()
                        val encId = AppState.getInstance().getencId()
                        loginViewModel.getUserInfo(encId)
                    } else {
                        tryAgainLayout()
                    }
                }
            } else {
                Log.d(
                    TAG,
                    "tokenExpiryCheck5: "
                )

                val refreshToken = PreferenceStore.getValue("", "AccessRefreshToken").toString()
                if (refreshToken.isNullOrEmpty())
                {
                    val bundle = Bundle()
                    // The "From" extra picks the route: reset and register_top choose the
                    // selection or login screen by loginFlag, logout always goes to selection, and
                    // any other value goes to selection with an empty bundle.
                    if (requireActivity().intent.hasExtra("From") && requireActivity().intent.getStringExtra("From") == "reset")
                    {
                        bundle.putString("to", "login")
                        bundle.putString("from", "forgot")
                        if (AppState.getInstance().loginFlag){
                            navigate(R.id.action_splashFragment_to_loginSelectionFragment,bundle)
                        }
                        else{
                            navigate(R.id.action_splashFragment_to_loginFragment, bundle)
                        }
                    } else if (requireActivity().intent.hasExtra("From") && requireActivity().intent.getStringExtra("From") == "register_top")
                    {
                        bundle.putString("to", "login")
                        bundle.putString("from", "register_top")
                        if (AppState.getInstance().loginFlag){
                            navigate(R.id.action_splashFragment_to_loginSelectionFragment,bundle)
                        }
                        else{
                            navigate(R.id.action_splashFragment_to_loginFragment, bundle)
                        }
                    }
                    else if(requireActivity().intent.hasExtra("From") && requireActivity().intent.getStringExtra("From") == "logout")
                    {
                        bundle.putString("to", "login")
                        bundle.putString("from", "logout")
                        navigate(R.id.action_splashFragment_to_loginSelectionFragment, bundle)
                    }
                    else {
                        navigate(R.id.action_splashFragment_to_loginSelectionFragment, bundle)
                    }
                }
                else{
                    // The refresh result arrives in the refreshTokenData observer, which sets
                    // isTokenActive true and brings the flow back here.
                    if (Config.getInstance().isNetworkAvailable())
                    {
                        val refreshToken = PreferenceStore.getValue("", "AccessRefreshToken").toString()
                        loginViewModel.refreshAccessToken(refreshToken)
                    } else {
                        tryAgainLayout()
                    }
                }
            }
        }

        /* error handling data block */
        loginViewModel.error.observe(
            viewLifecycleOwner
        ) { errorObj: String? ->
            Log.d("LoginTrack", " error => Inside Observer")
            // Codes "0", connection and server errors show the retry layout. Expired or invalid
            // access tokens trigger a refresh with the session id cleared. Refresh-token errors
            // log the member out, and suspended, invalid or blocked members are logged out with a
            // toast.
            if (errorObj != null)
            {
                Log.d("TAG", "errorObj: $errorObj == ${loginViewModel.apiReqType}")
                when (errorObj)
                {
                    "0" -> tryAgainLayout()
                    "AT_INVALID" -> {
                        val refreshToken = PreferenceStore.getValue("", "AccessRefreshToken").toString()
                        loginViewModel.refreshAccessToken(refreshToken)
                        // Clearing the session id makes the next token pass open a new session.
                        AppState.getInstance().setSessionId("",1)
                    }
                    "CONNECTION_ERROR","INTERNAL_SERVER_ERROR" ->
                    {
                        Toast.makeText(
                            requireContext(),
                            Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""),
                            Toast.LENGTH_LONG
                        ).show()
                        tryAgainLayout()
                    }
                    "RT_INVALID" -> memberLogout()
                    "RT_EXPIRED" -> memberLogout()
                    "SUSPENDED_USER","INVALID_USER","BLOCKED_USER" ->{
                        // Parks the token so the next launch wipes it. invalidlogout makes
                        // memberLogout keep encId and the access token, and logout happens only
                        // when a member id is stored.
                        AppState.getInstance().setTokenOnTempStorage(true)
                        Toast.makeText(
                            requireContext(),
                            Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""),
                            Toast.LENGTH_LONG
                        ).show()
                        val cid =  AppState.getInstance().getMemberMatriID()
                        if (!cid.isNullOrEmpty()){
                            AppState.getInstance().invalidlogout =true
                            memberLogout()
                        }
                    }
                    "AT_EXPIRED" ->{
                        val refreshToken = PreferenceStore.getValue("", "AccessRefreshToken").toString()
                        loginViewModel.refreshAccessToken(refreshToken)
                        AppState.getInstance().setSessionId("",1)
                    }
                    else -> {
                        Toast.makeText(
                            requireContext(),
                            "Server Error",
                            Toast.LENGTH_LONG
                        ).show()
                        tryAgainLayout()
                    }
                }
            } else {
                Log.d("LoginTrack", "$errorObj ")
            }
            // Every error path ends by dismissing the loading dialog.
            try {
                if(UiUtils.loadingDialog!=null && UiUtils.loadingDialog!!.isShowing){
                    UiUtils.loadingDialog!!.cancel()
                    UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        loginViewModel.errorType.observe(
            viewLifecycleOwner
        ) { eType: Int? ->
            Log.d("LoginTrack", " errortype => Inside Observer $eType")
            try {
                if(UiUtils.loadingDialog!=null && UiUtils.loadingDialog!!.isShowing){
                    UiUtils.loadingDialog!!.cancel()
                    UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
            // 1421 logs the member out, 1125 and 1126 show the retry layout, and other codes only
            // dismiss the dialog.
            when (eType) {
                1421 -> memberLogout()
                1125 -> tryAgainLayout()
                1126 -> tryAgainLayout()
            }
        }
        loginViewModel.loginlogdata.observe(requireActivity()) {
        }
    }

    /**
     * Only the account-bound paths of handleIntents come here; the view model builds the request
     * before the token age is checked.
     */
    private fun loginInput() {
        Log.d(TAG,"handleIntents:13 ${loginViewModel.deeplinkData}")
        loginViewModel.constructloginInput()
        Log.d(TAG,"handleIntents:14 ${loginViewModel.loginInput.value}")
        tokenExpiryCheck(2)
    }

    /**
     * Parses a mailer link. With mtype 111 it is a temporary-password link, valid for 24 hours;
     * otherwise it may log out a different member and then marks a mailer landing with its action
     * type and mapping.
     */
    private fun MailerDeepLinkingNew()
    {
        Log.d(TAG,"MailerDeepLinkingNew:1 $mailerLanding")
        var gval = ""
        val appLinkData: Uri? = requireActivity().intent?.data
        if (appLinkData != null) {
            Log.d(TAG, "MailerDeepLinkingNew:2 $mailerLanding")
            val str = appLinkData.toString()
            // The first piece holds the scheme and path, so gval is found only after an '&'. For
            // "gval=45" the last "=" piece, "45", is kept.
            val url_array: Array<String> =
                str.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            Log.d(TAG, "MailerDeepLinkingNew:3 $url_array")
            for (u in url_array) {
                if (u.startsWith("gval")) {
                    val g_array =
                        u.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (g in g_array) {
                        gval = g
                    }
                }
            }
            if (appLinkData.getQueryParameter("logged") !=null){
                loggedid = appLinkData.getQueryParameter("logged").toString()
            }
            if(appLinkData.getQueryParameter("ID") != null){
                mailerdelogid = String(Base64.decode(appLinkData.getQueryParameter("ID"), Base64.DEFAULT), Charsets.UTF_8)
            }
            if(appLinkData.getQueryParameter("MSTYPE") != null){
                intermediateName =
                    appLinkData.getQueryParameter("MSTYPE").toString()
            }
            if (appLinkData.getQueryParameter("mtype") != null &&  appLinkData.getQueryParameter("mtype").equals("111", ignoreCase = true) ) {
                // When neither the logged nor the decoded ID value equals the stored member id,
                // the current member is logged out; with a token present, the link and logout
                // reasons are kept in AppState first.
                if(!loggedid.equals(AppState.getInstance().memberMatriID, ignoreCase = true) && !mailerdelogid.equals(AppState.getInstance().memberMatriID, ignoreCase = true)){
                    if(AppState.getInstance().getAccessToken() != "") {
                        AppState.getInstance().uridata = appLinkData.toString()
                        AppState.getInstance().invalidlogout = true
                        AppState.getInstance().mailerlogout = true
                    }
                    memberLogout()
                }
                val matriid = String(Base64.decode(appLinkData.getQueryParameter("benc"), Base64.DEFAULT), Charsets.UTF_8)
                val date1 = String(Base64.decode(appLinkData.getQueryParameter("bencdate"),Base64.DEFAULT),Charsets.UTF_8)
                // benc must hold a valid member id and bencdate an epoch-seconds value, both
                // Base64-encoded.
                if (Config.getInstance().ValidMatriId(matriid)) {
                    val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                    try {
                        // Both times are formatted and reparsed at second precision before being
                        // subtracted. Whole hours are truncated: a link 23 h 59 min old gives 23
                        // and is accepted, one 30 hours old shows the expiry toast.
                        val d2: Date = sdf.parse(sdf.format(Date(date1.toLong() * 1000)))!!
                        val d3: Date =
                            sdf.parse(sdf.format(Date(System.currentTimeMillis() / 1000 * 1000)))!!
                        val diff5: Long = (d3.time - d2.time) / (60 * 60 * 1000)
                        val i = diff5.toInt()
                        if (i < 24) {
                            val intent = JSONObject()
                            val objData = JSONObject()
                            objData.put("url", appLinkData.toString())
                            intent.put("data", objData)
                            navigate(R.id.action_splashFragment_to_loginSelectionFragment,bundleOf(Pair("to" , "forgot_Password"),Pair("data" , "[$intent]")))
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Your request for temporary password has been expired.",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
            else{
                if(!loggedid.equals(AppState.getInstance().memberMatriID,ignoreCase = true) && !mailerdelogid.equals(AppState.getInstance().memberMatriID, ignoreCase = true)){
                    // Links containing "bm.php" never log out a different member in this branch.
                    if(!appLinkData.toString().contains("bm.php")){
                        if(AppState.getInstance().getAccessToken() != "") {
                            AppState.getInstance().uridata = appLinkData.toString()
                            AppState.getInstance().invalidlogout = true
                            AppState.getInstance().mailerlogout = true
                        }
                        memberLogout()
                    }
                }
                // A mailer landing needs a gval value or a "bm.php" link. Lookup uses "mail" mode,
                // so several entries are matched by MSType against intermediateName.
                if(gval != "" || appLinkData.toString().contains("bm.php")){
                    AppState.getInstance().MAILER_ACTIONTYPE = gval
                    mailerLanding=true
                    try{
                        val notificationObj = JSONObject()
                        val objData = JSONObject()
                        objData.put("url", appLinkData.toString())
                        notificationObj.put("data", objData)
                        loginViewModel.deeplinkData = notificationObj.toString()
                        if(!AppState.mailer_mapping.isNullOrEmpty()){
                            val sourcetypData  =FindValueinnotifyArray(AppState.mailer_mapping!!,gval )
                            if(sourcetypData !=null){
                                loginViewModel.sourceType = getMappingValue(sourcetypData,"mail")!!
                                AppState.getInstance().sourceId=2
                            }
                        }else{
                            loginViewModel.sourceType = 0
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    Log.d(TAG, "MailerDeepLinkingNew: $mailerLanding")
                    // For mailer links the raw link text is passed on, not a JSON wrapper.
                    deeplinkingData = appLinkData.toString()
                }
            }
        }
    }

    /**
     * Cancels the notification's group by id and message type, then passes the same id to
     * Push_notification.get.
     */
    private fun clearNotification( notificationId: Int) {
        val context= requireContext()
        Log.d(TAG, "clearNotification: $notificationId")
        val push_notification = Push_notification(context.applicationContext, null)
        push_notification.cancelGroupNotification(requireContext() , notificationId ,messageType)
        push_notification.get( notificationId , context.applicationContext)
    }

    /**
     * The action number is only logged. No stored timestamp, or "0", means inactive. Otherwise the
     * token is active when its age in days is 5 or less: 3 days gives true and leads to user info,
     * 6 days gives false and leads to a refresh or login.
     */
    private fun tokenExpiryCheck(action:Int){
        Log.d("tokenExpiryCheck", "tokenExpiryCheck1: $action == ${PreferenceStore.getValue("", "TokenGeneratedOn")}")
        if( PreferenceStore.getValue("", "TokenGeneratedOn").toString().isNullOrEmpty() ||  PreferenceStore.getValue("", "TokenGeneratedOn") =="0"){
            autoLogin = false
            loginViewModel.isTokenActive.value = false
        }
        else{
            val dateUpdate = UiUtils.getTokenExpiryTime(
                PreferenceStore.getValue("", "TokenGeneratedOn")
                    .toString(), "day"
            )
            loginViewModel.isTokenActive.value = dateUpdate <= 5
            Log.d("tokenExpiryCheck", "tokenExpiryCheck2:$dateUpdate ")
            autoLogin = true
            Log.d("tokenExpiryCheck", "tokenExpiryCheck3:$dateUpdate ")
        }
    }

    /**
     * Clears identity, tokens, session and stored password, then opens login selection with
     * from=logout. When invalidlogout is set, encId and the access token survive. While the
     * animation plays, the route is parked and yields to any route stored earlier.
     */
    private fun memberLogout() {
        AppState.getInstance().logout = true
        AppState.getInstance().sourceType = 0
        AppState.getInstance().setUserIdType("MATRIID")
        AppState.getInstance().sessionFlag = true
        AppState.getInstance().preSessionId = ""
        AppState.getInstance().setMemberMatriID("")
        AppState.getInstance().setMemberTokenID("")
        if(!AppState.getInstance().invalidlogout){
            AppState.getInstance().setencId("")
            AppState.getInstance().setAccessToken("",1)
        }
        AppState.getInstance().ClearAllValues()
        PreferenceStore.putValue("Password", "")
        Log.d("Bearear check", "splash-987: ")
        AppState.getInstance().setAccessRefreshToken("",1)
        AppState.getInstance().setAccessTokenExpiresIn(0,1)
        AppState.getInstance().setAccessTokenGeneratedOn("",1)
        AppState.getInstance().setSessionId("",1)
        AppState.getInstance().setSessionCreatedAt("",1)
        val bundle = Bundle()
        bundle.putString("to", "login")
        bundle.putString("from", "logout")
        navigate(R.id.action_splashFragment_to_loginSelectionFragment, bundle)
    }

    /**
     * Turns intermediate pages into a JSON array string of type, buildParams, url and
     * intermediatePageType. A null or empty list gives "[]", and so does any null element: [page,
     * null] returns "[]", dropping the page already added.
     */
    @Throws(JSONException::class)
    fun interMediateObj(data: List<GetUserInfoQuery.IntermediatePage?>?):String {
        val intermediateArr = JSONArray()
        if(!data.isNullOrEmpty()) {
            for (item in data) {
                Log.d("TAG", "secondsss:9 $item")
                val objectIntermidate = JSONObject()
                if (item != null) {
                    objectIntermidate.put("type", item.type.toString())
                    objectIntermidate.put("buildParams", item.buildParams)
                    objectIntermidate.put("url", item.url.toString())
                    objectIntermidate.put("intermediatePageType", item.intermediatePageType.toString())
                    intermediateArr.put(objectIntermidate)
                }
                else
                {
                    return "[]"
                }
            }
            return intermediateArr.toString()
        }
        else
        {
            return "[]"

        }
    }
    /**
     * True only when time holds epoch seconds under 24 hours old. Null, empty, "0" or non-numeric
     * input gives false. A timestamp 25 hours old gives 25 and false; a future one gives a
     * negative count and true.
     */
    fun timecalc(time: String?): Boolean {
        if (time != null && time != "" && time.toString() != "0") {
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
            return try {
                val d2 = sdf.parse(sdf.format(Date(time.toLong() * 1000)))
                val d3 = sdf.parse(sdf.format(Date(System.currentTimeMillis() / 1000 * 1000)))
                val diff5: Long = (d3.time - d2.time) / (60 * 60 * 1000)
                val i = diff5.toInt()
                i < 24
            } catch (e: Exception) {
                false
            }
        }
        return false
    }

    /**
     * Before the animation ends, this only stores the first navigation in navigateRunnable, as
     * after it the first one stands. Navigation errors, such as a repeat navigation, are logged and
     * ignored.
     */
    private fun navigate(id: Int, bundle: Bundle? = null) {
        try {
            if (!isAnimationEnded) {
                if (!this::navigateRunnable.isInitialized) navigateRunnable = Runnable {
                    // The permission prompt runs only when navigation actually happens, and only
                    // for signed-out users.
                    checkNotificationPermission()
                    val navController = findNavController()
                    navController.navigate(id, bundle)
                }
            } else {
                checkNotificationPermission()
                val navController = findNavController()
                navController.navigate(id, bundle)
            }
        } catch (e: Exception) {
            Log.d("NAVI ERR", "already navigated or path mismatch error")
        }
    }

    /**
     * The PUSH_NOTIFICATION permission is requested through Constants.checkPermissions only while
     * no access token is stored.
     */
    private fun checkNotificationPermission() {
        // Check if the user is not logged in
        if (AppState.getInstance().getAccessToken().isNullOrEmpty()) {
            Constants.checkPermissions(requireActivity(), "PUSH_NOTIFICATION")
        }
    }


    /**
     * Only the first matching branch sends an event. For example, type 88 arriving with a
     * "payments" extra and day "0" takes the payments branch and never reaches the 88 event. Types
     * 63, 6, 72, 58 and 74 report their real Landing; other types report day type 3.
     */
    private  fun notificationTracking(messageType: Int,day:String?,Landing:Int){
        when {
            (messageType == 92) -> {
                AnalyticsManager.sendEvent("Push Notification Hits",
                    "Photo MatchWatch-Weekly",
                    "Click")
            }
            (messageType == 93) -> {
                AnalyticsManager.sendEvent("Push Notification Hits" , Constants.notifyIntermediateName,
                    "Click")
            }
            (requireActivity().intent.getStringExtra("photo_intermediate")!=null )->{
                AnalyticsManager.sendEvent("Push Notification Hits" , "In App Browser",
                    "Add Photo")
            }
            (requireActivity().intent.getStringExtra("payments")!=null && day !="2")->{
                // Landing values other than 3, 4 and 5 send no payment event.
                if(Landing==3){
                    AnalyticsManager.sendEvent("Push Notification Hits","EPR6hours","Click")
                }
                if(Landing==4){
                    AnalyticsManager.sendEvent("Push Notification Hits","EPR22hours","Click")
                }
                if(Landing==5){
                    AnalyticsManager.sendEvent("Push Notification Hits","Reg30-3DBef-PayPromo","Click")
                }
            }
            (messageType == 88) -> {
                AnalyticsManager.sendEvent("Push Notification Hits",
                    "Type-WVMP-Instant",
                    "Click")
            }
            (messageType == 83) -> {
                AnalyticsManager.sendEvent("Push Notification Hits",
                    "Type-RenewalPush",
                    "Click")
            }
            (requireActivity().intent.getStringExtra("REWARDS_DETAIL")!=null) -> {
                AnalyticsManager.sendEvent("Push Notification Hits",
                    "Type-Matrimonyrewards",
                    "Click")
            }
            requireActivity().intent.getBooleanExtra("TrustBadgeNotify",false)->{
                val trustBadgeSatus = PreferenceStore.getValue( "0","TrustBadgeStatus") as String
                val Verified = PreferenceStore.getValue( "0","IdentityBadgeVerified") as String
                // Day-specific trust-badge labels need status "1", an unverified identity and
                // Landing 2, 3 or 7; status "1" alone sends the plain TrustBadge event.
                if((trustBadgeSatus != "" && trustBadgeSatus == "1") && Verified=="0" &&(Landing==2 || Landing==3 || Landing==7)){
                    AnalyticsManager.sendEvent("Push Notification Hits", if(Landing==2) "trustbadgeDay2" else if (Landing ==7) "trustbadgeDay7" else  "trustbadgepromotion", "Click")
                }else if(trustBadgeSatus != "" && trustBadgeSatus == "1") {
                    AnalyticsManager.sendEvent("Push Notification Hits", "TrustBadge", "Click")
                }
            }

            ((messageType != 63) && (messageType != 6) && (messageType != 72) && (messageType != 58)&&(messageType != 74))->{
                Constants.trackGA(messageType /*NotificationType*/, day, 3,"Push Notification Hits")
            }
            else->{
                Constants.trackGA(messageType /* Notification type*/,day /*onboarding days*/,Landing /* Day type*/,"Push Notification Hits")
            }
        }
    }

    /**
     * An access token without a refresh token is cleared before any view work, so onCreateView
     * sees no token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TrackTAG", "onCreateView: 16")
        if(AppState.getInstance().getAccessToken() !="" && AppState.getInstance().getAccessRefreshToken() == ""){
            Log.d("TrackTAG", "onCreateView: 13")

            SplashScreenActivity.emptyTokenValues()
        }
    }

    private fun isRemoveAnimationsEnabled(context: Context): Boolean {
        // Reads the system transition animation scale, defaulting to 1 when unset; 0 means
        // animations are turned off.
        return Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f) == 0f
    }

    /**
     * Dismisses any loading dialog and shows the retry area. The message text starts with a space,
     * so index 44 is where "Please" begins, and only "Please try again." is underlined and bold.
     */
    private fun tryAgainLayout()
    {
        try{
            if(UiUtils.loadingDialog !=null && UiUtils.loadingDialog!!.isShowing){
                UiUtils.loadingDialog!!.cancel()
                UiUtils.loadingDialog!!.dismiss()
            }
        } catch (_: java.lang.Exception){}
        splashBinding!!.loginTapToRetry.setVisibility(View.VISIBLE)
        splashBinding!!.loadingtxt.setVisibility(View.GONE)
        val content = " We are unable to process your request now. Please try again."
        val spannableString = SpannableString(content)
        val redundantTextEndIndex = 44
        spannableString.setSpan(UnderlineSpan(), redundantTextEndIndex, spannableString.length, 0)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), redundantTextEndIndex, spannableString.length, 0)
        splashBinding!!.reconnectservertext.setText(spannableString)
        splashBinding!!.reconnectservertext.setOnClickListener {
            // Marking the animation as ended makes the self-navigation run at once; it re-creates
            // the fragment, which starts the whole flow again.
            isAnimationEnded = true
            navigate(R.id.action_splashFragment_self)
            splashBinding!!.loginTapToRetry.setVisibility(View.GONE)
        }
    }

    /**
     * Returns the Value of the first entry whose key equals value, or "0" when none matches. For
     * example, an unlisted type "99" gives "0". A matching entry with a null Value throws.
     */
    fun FindValueinnotifyArray(list: ArrayList<ArrayClassNew>, value: String): String {
        for (acn in list) {
            if (acn.key == value) {
                return acn.Value!!
            }
        }
        return "0"
    }

    /**
     * A single entry returns its MappingValue whatever its name. Several entries are matched by
     * NotificationName for "notification" or by MSType otherwise. No match, an empty array or text
     * that is not an array, such as "0", gives 0, and optInt turns a missing MappingValue into 0,
     * so the result is never null.
     */
    fun getMappingValue(jsonArrayString: String, from: String): Int? {
        try {
            val array = JSONArray(jsonArrayString)
            if (array.length() > 0) {
                if (array.length() == 1) {
                    return array.getJSONObject(0).optInt("MappingValue")
                }
                if (from == "notification") {
                    for (i in 0 until array.length()) {
                        if (array.getJSONObject(i).optString("NotificationName") == intermediateName) {
                            return array.getJSONObject(i).optInt("MappingValue")
                        }
                    }
                } else {
                    for (i in 0 until array.length()) {
                        if (array.getJSONObject(i).optString("MSType") == intermediateName) {
                            return array.getJSONObject(i).optInt("MappingValue")
                        }
                    }
                }
                return 0
            }
            return 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    companion object {
        /**
         * Shared by all instances; set to true when the user-info observer builds a push, mailer,
         * share or SMS URL.
         */
        var deepLinkLanding = false
    }


}
