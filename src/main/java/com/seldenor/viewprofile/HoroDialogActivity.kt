/*
 * Shows a dialog-styled screen that decides, from its launch extras, what to show for another
 * member's horoscope or protected photo. It can show a password prompt, an upgrade prompt, an
 * upload notice or a processing notice. onCreate copies the extras into fields and picks a layout.
 * Some branches then enqueue API calls through ApiClient with this activity as the listener.
 * onReceiveResult dispatches on the request code: it opens WebViewActivity or EnlargePhoto, or
 * rewrites the current layout into an error panel. The shared `dialog` acts as the loading
 * spinner, so onCreate must build it before any path shows or dismisses it. A separate
 * express-interest path routes to the interest, reply or message screens, and a blocked or ignored
 * profile first gets a confirmation alert.
 */
package com.seldenor.viewprofile

import RetrofitBase.AnalyticsConsumer
import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LoadingDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import Util.MemberGender

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.common.HoroscopeAccess
import com.seldenor.common.InterestRequest

import parser.BaseResponse
import parser.HoroscopeBannerResponse
import parser.HoroscopeMatchResponse
import parser.ProfileMediaResponse
import parser.ResultMessageResponse

import retrofit2.Response

import storage.PreferenceStore
import renlenor.renlenor.MemberTypeChecker
import webservice.ApiUrlBuilder

import java.util.Locale

/**
HoroDialogActivity
 * Horoscope Dialog
 */
@SuppressLint("SetJavaScriptEnabled")
class HoroDialogActivity : Activity(), View.OnClickListener,
    ApiResponseListener {
    // View
    private lateinit var vp_horo_layout: LinearLayout
    /**
     * Lateinit and assigned only in the onCreate branches that inflate vp_horo_get_pwd for an
     * automatic call; the failure branches of onReceiveResult read it, and reading it before
     * assignment throws, as with any lateinit.
     */
    private lateinit var vp_horo_details_layout: LinearLayout
    /**
     * Assigned only in the password-prompt branch of onCreate; onClick and the non-"C" failure
     * branches of onReceiveResult write their inline errors into it.
     */
    private lateinit var txtView_vp_horo_err: TextView
    /**
     * Wraps the same AlertDialog as `dialog` plus its message view; here it is used only to set
     * the "please wait" text once in onCreate.
     */
    private lateinit var loadingDialog: LoadingDialog // common loading
    /**
     * Receives every exception caught in this activity through TrackLog.
     */
    private val exe_track = ExceptionTrack.getInstance() // Exception Tracking
    // Variables
    private var profileMatriId : String?= null
    private var profileName : String?= null
    /**
     * Index into AppState's Basiclist or unified_matriId_list, read from the "position" extra;
     * getInt gives 0 when the extra is missing.
     */
    private var position = 0
    /**
     * Id of the profile being viewed; comparing it with the logged-in member's id decides the
     * own-profile branches and the SameGender flags.
     */
    private var MatriId : String?= null
    private var Member_Name : String?= null
    /**
     * A value of "Y", compared case-insensitively, makes ExpressInterestInvoke ask for unblock
     * confirmation; it starts from the intent extra and may be overwritten from the list entry.
     */
    private var blocked_profile: String? = null
    private var Prof_Basicdetails: String? = null
    private var memPhotoUrl: String? = null
    private var blur_value: String? = null
    /**
     * Same role as blocked_profile for the ignore list; blocked is checked first, so a profile
     * flagged both ways gets only the unblock alert.
     */
    private var ignored_profile: String? = null
    /**
     * Drives the layout choice in onCreate: "Y" is a password-protected horoscope, "C" takes the
     * automatic path, and any other value, including null, falls to the plain branch.
     */
    private var Horo_Protected: String? = null
    /**
     * From the "page_type" extra; 1078 and 1079 switch the password and "C" flows from the
     * horoscope service to the EnlargePhoto request.
     */
    private var ReqType = 0
    private var checkGender : String?= null
    /**
     * When true, ExpressInterestInvoke reads names, ids and flags from unified_matriId_list
     * instead of Basiclist.
     */
    private var frominboxpending = false
    /**
     * Parsed from the string extra "FROMOWNVIEW"; only the value 1 is forwarded to
     * WebViewActivity.
     */
    private var fromownview = 0
    /**
     * Recreated in onCreate and used to delay the horoscope service calls by 500 ms.
     */
    private var handler = Handler()
    private var fromPushNotification = false
    /**
     * The value 2 means the caller already has the horoscope, so callWebviewActivity opens it from
     * the callback extras without any network call.
     */
    private var HOROSCOPERESULT_CALLBACK = 0
    /**
     * Selects how callWebviewActivity builds its content: 3 passes HOROSCOPEURL through as-is,
     * while 1 or 2 wrap it in an HTML page as an image.
     */
    private var HOROSCOPETYPE_CALLBACK = 0
    private var HOROSCOPEURL : String? = null
    /**
     * Read from the "horoavilable" extra and sent as the last argument of the horomatch URL.
     */
    private var Horo_type : String? = null
    private var VpGender : String? = null
    /**
     * Set only when a 1078 failure rebuilds the "C" layout; ExpressInterestInvoke packs its image
     * into the outgoing intent through Config.CompressImage.
     */
    private var paid_image: ImageView? = null
    /**
     * Non-cancelable loading dialog built in onCreate; every response path dismisses it, so it
     * must exist before any request is enqueued.
     */
    private lateinit var dialog: AlertDialog

    // Wsl call
    val RetroApiCall = AppHelper.createService(BmApiInterface::class.java) as BmApiInterface // wsl interface
    /**
     * Passed to every enqueueRequest call, so all responses come back to onReceiveError or
     * onReceiveResult below.
     */
    val mListener: ApiResponseListener = this // ApiResponseListener for listening ws response
    /* Controls */
    private lateinit var comm_left_action_close: TextView
    private lateinit var btn_upgrade: TextView // button
    private lateinit var comm_left_action: TextView
    private lateinit var comm_paid_det_lay: LinearLayout
    private lateinit var pmember_txt: TextView
    private lateinit var offer_layout: RelativeLayout
    private lateinit var offer_txt: TextView

    companion object {
        /**
         * Passed to AnalyticsManager.sendErrorCode when a 1078 or 1034 response reports a failure.
         */
        private val TAG: String = LogBuilder.makeLogTag("HoroDialogActivity")
    }

    /**
     * Requests garbage collection, which the JVM treats only as a hint, before the normal finish.
     */
    override fun finish() {
        System.gc()
        super.finish()
    }

    /**
     * Branches on resultCode, not requestCode. 17 and 30 pass the result and data up to this
     * screen's caller and close it, while 1374, 1377 and 1378 rerun the express-interest flow. Any
     * exception, such as a null `data` hitting `!!` on the 1377/1378 path, is logged and otherwise
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (resultCode) {
                17-> {
                    setResult(17, data)
                    finish()
                }
                30 -> {
                    setResult(30, data)
                    finish()
                }
                1374-> {
                    ExpressInterestInvoke(position, paid_image)
                }
                1377, 1378 -> {
                    ExpressInterestInvoke(position, paid_image)
                    // For 1377/1378, an extra "Photo_allow" equal to "1" also triggers
                    // Constants.PhotoAllowAPI for the viewed profile, and its response reaches
                    // this activity's listener.
                    val message : String? = data!!.getStringExtra("Photo_allow")
                    if(message !=null && message.equals("1")){
                        Constants.PhotoAllowAPI(MatriId, mListener,RetroApiCall)
                    }
                }
            }
        } catch (e: Exception){
            // Tracking
            exe_track.TrackLog(e)
        }
    }
    /**
     * Chooses the next screen and fills its extras. Free members (type "F") go to EIActivity.
     * Others go to reply_activity when a communication message exists, otherwise to PMActivity
     * with draft prefill. The receiver id and name come from the list entry, the mailer extras or
     * the fields, depending on where the profile was opened. A blocked or ignored profile is
     * routed through a confirmation alert instead of being started directly.
     */
    private fun ExpressInterestInvoke(pos : Int, paid_image : ImageView?){
        try {
            var className : Intent?= null
            var commMsg: String? = ""
        if (AppState.getInstance().getMemberType().equals("F")) {
            // Sets the shared GAVariables that the 1034 success path later sends as a generic
            // analytics event.
            GAVariables.EVENT_CATEGORY = "EI"
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION
            GAVariables.EVENT_LABEL = "Send Interest"
            className = Intent(applicationContext, EIActivity::class.java)
        } else {
            // Profiles opened from a list take the message from Basiclist at pos; refine search,
            // search by id, push and inbox-pending launches skip this lookup.
            if (!(AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification ||
                        frominboxpending)) {
                commMsg = AppState.getInstance().Basiclist[pos].COMM_MSG
            }
            // For refine search, search by id and push launches, the "comm_msg" extra supplies the
            // message instead; inbox-pending launches get neither, so commMsg stays "" and
            // PMActivity is chosen.
            if(AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification){
                commMsg = intent.getStringExtra("comm_msg")
            }
            // A null or empty message, for example "", selects PMActivity; any non-empty text
            // opens reply_activity with the message and CommunicationId 30.
            if (commMsg != null && commMsg.isNotEmpty()) {
                className = Intent(applicationContext, reply_activity::class.java)
                className.putExtra("CommunicationMsg", commMsg)
                className.putExtra("CommunicationId", 30)
            } else {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION
                GAVariables.EVENT_LABEL = "Send"
                className = Intent(applicationContext, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            }
        }
        // List-sourced launches take the receiver from the list entry. When MailerFlag is set and
        // the launch is not inbox-pending, the receiver comes from the intent fields instead.
        // `intent.extras!!` throws when the launch intent has no extras, and the outer catch logs
        // that.
        if (!(AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification)) {
            if (frominboxpending) {
                InterestRequest.receiverId = AppState.getInstance().unified_matriId_list[pos].PROFILE!!.MATRIID
                className.putExtra(
                    "MatriId",
                    AppState.getInstance().unified_matriId_list[pos].PROFILE!!.MATRIID
                )
                className.putExtra(
                    "Member_Name",
                    AppState.getInstance().unified_matriId_list[pos].PROFILE!!.NAME
                )
            } else if(intent.extras!!.getBoolean("MailerFlag",false)){ //from mailer side
                InterestRequest.receiverId = MatriId
                className.putExtra("MatriId", InterestRequest.receiverId)
                className.putExtra("Member_Name", Member_Name)
            }
            else {
                // InterestRequest.receiverId is shared static state, so it always holds the id
                // chosen by the latest call.
                InterestRequest.receiverId = AppState.getInstance().Basiclist[pos].MATRIID
                className.putExtra("MatriId", AppState.getInstance().Basiclist[pos].MATRIID)
                className.putExtra("Member_Name", AppState.getInstance().Basiclist[pos].NAME)
            }
        }
        // The three external sources use the MatriId and Member_Name fields read from the launch
        // intent.
        if(AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification) {
            InterestRequest.receiverId = MatriId
            className.putExtra("MatriId", InterestRequest.receiverId)
            className.putExtra("Member_Name", Member_Name)
        }
            className.putExtra("position", pos)
            // Adds the compressed image of the passed ImageView, which is paid_image when called
            // from here, to the outgoing intent.
            className.putExtras(Config.getInstance().CompressImage(paid_image))
            // Non-external launches overwrite the intent's blocked and ignored flags with the list
            // entry's values. Mailer launches are not excluded here, so they read Basiclist at pos
            // as well.
            if (!(AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification)) {
                if (frominboxpending) {
                    // For inbox-pending profiles, every field comes from unified_matriId_list at
                    // position pos.
                    blocked_profile = AppState.getInstance().unified_matriId_list[pos].PROFILE!!.BLOCKED
                    ignored_profile = AppState.getInstance().unified_matriId_list[pos].PROFILE!!.IGNORED
                    profileName = AppState.getInstance().unified_matriId_list[pos].PROFILE!!.NAME
                    profileMatriId = AppState.getInstance().unified_matriId_list[pos].PROFILE!!.MATRIID
                } else {
                    blocked_profile = AppState.getInstance().Basiclist[pos].BLOCKED
                    ignored_profile = AppState.getInstance().Basiclist[pos].IGNORED
                    profileName = AppState.getInstance().Basiclist[pos].NAME
                    profileMatriId = AppState.getInstance().Basiclist[pos].MATRIID
                }
            }
            // External launches keep the flags read in onCreate and only take the name and id from
            // the fields.
            if(AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification) {
                profileName = Member_Name
                profileMatriId = MatriId
            }

            // Either flag equal to "Y" diverts to a confirmation alert instead of starting the
            // screen. For example, BLOCKED "y" and IGNORED "N" gives the unblock message with
            // "&BLK=1".
            if (blocked_profile.equals("Y", ignoreCase = true) || ignored_profile.equals("Y", ignoreCase = true)) {
                var alertMessage = ""
                val blockIgnore: String
                if (AppState.getInstance().getMemberType().equals("F")) {
                    // Free members get type 17 and others get type 1134 on the outgoing intent.
                    className.putExtra("type", 17)
                } else {
                    className.putExtra("type", 1134)
                }
                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    className.putExtra("blocked_profile", blocked_profile)
                    alertMessage = getString(R.string.unblk_mem_confrm) + (profileName + "(" + profileMatriId + ") ") + resources.getString(
                        R.string.unblk_mem_confrm_lang
                    )
                    blockIgnore = "&BLK=1"
                    // Both alert calls here pass reqType 1134, so a confirmation always starts the
                    // target screen for result code 1134 rather than calling the unblock API.
                    showBlockIgnoreAlert(1134, className, this, alertMessage, blockIgnore, profileMatriId)
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    className.putExtra("IGNORED_PROFILE", ignored_profile)
                    alertMessage =
                        getString(R.string.rem_mem_confrm) + (profileName + "(" + profileMatriId + ") ") + resources.getString(R.string.frm_ign_lst)
                    blockIgnore = "&IGN=1"
                    showBlockIgnoreAlert(1134, className, this, alertMessage, blockIgnore, profileMatriId)
                }
            } else {
                // Request code 17; a resultCode of 17 or 30 coming back is forwarded upward by
                // onActivityResult.
                startActivityForResult(className, 17)
            }
        } catch (e: Exception) {
            // Tracking exception
            exe_track.TrackLog(e)
        }
    }
    /**
     * Handles the shared click listener for the password prompt, the upgrade prompt and the notice
     * layouts; ids without a case do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
        R.id.btn_vp_horo_ok ->{
            val horoPwd =  findViewById<EditText>(R.id.editText_vp_horo_pwd).getText().toString()

            // trim with `it <= ' '` strips leading and trailing spaces and control characters, so
            // an input of "   " counts as empty and shows the "please enter" error.
            if (horoPwd.trim{it <= ' '}.isNotEmpty()) {
                // Without a network, the loading dialog is not shown and no request is made; the
                // network message appears in the inline error view instead.
                if(Config.getInstance().isNetworkAvailable()){
                    dialog.show()
                    // In the photo flows the password is sent straight inside the EnlargePhoto
                    // URL, and the result comes back as 1078. The early return skips
                    // HoroscopeAccess and the horoscope calls.
                    if (ReqType == 1078 || ReqType == 1079) {
                        // Handler() without arguments binds to the current thread's looper, so the
                        // request is built and enqueued on the main thread after this click
                        // returns.
                        Handler().post {
                            val struilder = StringBuilder()
                            AnalyticsConsumer.appendMatriId(struilder, "~")
                            val searchImage = RetroApiCall.enlargephoto(
                                struilder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("EnlargePhoto",*arrayOf(MatriId, horoPwd, "")))
                            )
                            ApiClient.getInstance().enqueueRequest(searchImage, mListener, 1078)
                        }
                        return
                    }
                    // Stored in the shared HoroscopeAccess object before the delayed horoscope
                    // calls are made.
                    HoroscopeAccess.password = horoPwd
                    // After 500 ms both horoscope requests are enqueued, and the dialog shown
                    // above stays up until a response dismisses it.
                    handler.postDelayed({
                        callViewHoroscopeWebServ()
                    }, 500)
                }
                else {
                    txtView_vp_horo_err.visibility = View.VISIBLE
                    txtView_vp_horo_err.setText(R.string.check_network_connection)
                }
            }else{
                txtView_vp_horo_err.visibility = View.VISIBLE
                txtView_vp_horo_err.setText(R.string.pls_ent_ps)
            }

        }
        R.id.vp_horo_close -> {
            finish()
        }
        R.id.paid_mem_close ->{
            finish()
        }
        // Only free members are sent to UpgradeMain; for other member types this button does
        // nothing here. The 1078 failure path replaces this listener with its own.
        R.id.comm_right_action ->{
            if (MemberTypeChecker.isMemberType("F")) {
                finish()
                val intent = Intent(applicationContext, UpgradeMain::class.java)
                startActivity(intent)
            }
        }
        R.id.comm_left_action_close ->{
            finish()
        }
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        R.id.calltoservice ->{
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100"))
            startActivity(intent)
        }
        // Behaves the same as the upgrade button: free members close this dialog and open
        // UpgradeMain.
        R.id.offer_layout ->{
            if (MemberTypeChecker.isMemberType("F")) {
                finish()
                val intent = Intent(applicationContext, UpgradeMain::class.java)
                startActivity(intent)
            }
        }
        else -> {
        }
    }
    }
    /*
    call horoscope web service
     */
    private fun callViewHoroscopeWebServ() {
            val appverUrl = StringBuilder()
            AnalyticsConsumer.appendMatriId(appverUrl, "~")

            val searchResponseCall1 = RetroApiCall.apphoromatch(
                appverUrl.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1267, *arrayOf("horomatch", MatriId, VpGender, Horo_type)))
            )
            ApiClient.getInstance()
                .enqueueRequest(searchResponseCall1, mListener, 1267)

        // Viewhoroscopecall
            val appverUrl2 = StringBuilder()
            AnalyticsConsumer.appendMatriId(appverUrl2, "~")
            val searchResponseCall2 = RetroApiCall.editviewhoroscopecall(
                appverUrl2.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ViewHoroscope",*arrayOf(Horo_Protected)))
            )
            ApiClient.getInstance().enqueueRequest(searchResponseCall2, mListener, 1034)
    }
    /**
     * Runs in three stages, and their order matters. First the extras go into the fields, then the
     * loading dialog is built, then a layout is chosen. The later stages post calls and show
     * `dialog`, which needs the fields and the dialog to exist. When "Horo_Check" is missing, none
     * of the branches runs, so no content view is set.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.initializeAnalyticsTracker(applicationContext)
        // Must come before any setContentView call, because Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        /* Get intent values */
        frominboxpending = intent.getBooleanExtra("FROMINBOXPENDING",false)
        MatriId = intent.getStringExtra("MatriId")
        Member_Name = intent.getStringExtra("Member_Name")
        // Optional extras are copied only when present, so fields keep their null defaults
        // otherwise.
        if(intent.getStringExtra("blocked_profile")!=null){
            blocked_profile = intent.getStringExtra("blocked_profile")
        }
        if(intent.getStringExtra("IGNORED_PROFILE")!=null){
            ignored_profile = intent.getStringExtra("IGNORED_PROFILE")
        }
        val horo_visible = intent.getStringExtra("Horo_Check")
        Horo_Protected = intent.getStringExtra("Horo_Protected")
        checkGender = intent.getStringExtra("CHECKGENDER")
        Horo_type = intent.getStringExtra("horoavilable")
        VpGender = intent.getStringExtra("viewprofilegender")
        fromPushNotification = intent.getBooleanExtra("frompushnotif",false)
        if (intent.getStringExtra("FROMOWNVIEW") != null) {
            // The extra must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException on any other text.
            fromownview =
                Integer.parseInt(intent.getStringExtra("FROMOWNVIEW"))
        }
        if(intent.getStringExtra("Prof_Basicdetails")!=null){
            Prof_Basicdetails = intent.getStringExtra("Prof_Basicdetails")
        }
        if(intent.getStringExtra("memPhotoUrl")!=null){
            memPhotoUrl = intent.getStringExtra("memPhotoUrl")
        }
        if(intent.getStringExtra("blur_value")!=null){
            blur_value = intent.getStringExtra("blur_value")
        }

        // getInt returns 0 for missing keys, so an absent page_type or callback value acts as 0
        // and matches none of the special cases.
        ReqType = intent.extras!!.getInt("page_type")
        position = intent.extras!!.getInt("position")
        HOROSCOPERESULT_CALLBACK = intent.extras!!.getInt("HOROSCOPERESULT_CALLBACK")
        HOROSCOPETYPE_CALLBACK = intent.extras!!.getInt("HOROSCOPETYPE_CALLBACK")
        if(intent.getStringExtra("HOROSCOPEURL_CALLBACK")!=null){
            HOROSCOPEURL = intent.getStringExtra("HOROSCOPEURL_CALLBACK")
        }
        handler = Handler()

        // loading layout
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progress_bar)
        val messageTextView: TextView = dialogView.findViewById(R.id.message_text_view)
        // Create a new AlertDialog and set the custom layout
         dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        loadingDialog = LoadingDialog(dialog, messageTextView)
        // Non-cancelable, so back presses cannot dismiss the spinner while a request is pending.
        dialog.setCancelable(false)
        loadingDialog.messageView.text = getString(R.string.load_pls_w)

        // The placeholder names "Later" and "OnRequest", in any letter case, are shown as the
        // generic member word instead.
        if(Member_Name.equals("Later",ignoreCase = true) || Member_Name.equals("OnRequest",ignoreCase = true)){
            Member_Name = getString(R.string.mem)
        }
        // Example: with a name of "Anu", the text is the "view horoscope" string, then Anu, then
        // the "become paid member" string, joined by single spaces.
        val MsgTxtVal: String = "${getString(R.string.viw_mat_horo)} $Member_Name ${getString(R.string.bec_p_mem_nw)}"
        if (horo_visible != null) {
            // "Y" means a horoscope exists. Any value other than "processing" shows the upload
            // notice, and "processing" shows the validation notice.
            if (horo_visible.equals("Y")){
                // Protected horoscope of someone else: paid members, callback 2 and photo flow
                // 1078 get the password prompt, and everyone else gets the upgrade prompt.
                if(Horo_Protected != null && Horo_Protected.equals("Y") && !AppState.getInstance().getMemberMatriID().equals(MatriId)) {
                    // Need to check Paid member or not
                    if(MemberTypeChecker.isMemberType("P") || HOROSCOPERESULT_CALLBACK == 2 || ReqType == 1078){
                        setContentView(R.layout.vp_horo_get_pwd)
                        // view set
                        val close: ImageButton =
                            findViewById(R.id.vp_horo_close)
                        val okButton: Button =
                            findViewById(R.id.btn_vp_horo_ok)
                        val txtView_vp_horo_det: TextView = findViewById(R.id.txtView_vp_horo_det)
                        val txtView_vp_horo_title: TextView = findViewById(R.id.txtView_vp_horo_title)
                        val txtView_vp_horo_sub_det: TextView =
                            findViewById(R.id.txtView_vp_horo_sub_det)
                        txtView_vp_horo_err = findViewById(R.id.txtView_vp_horo_err)
                        // Builds the "Name (id)" title through Constants.setNameWithBlurEffect
                        // with the name to treat and mode 2.
                        val TitleText = Constants.setNameWithBlurEffect(
                            Member_Name,
                            "$Member_Name ($MatriId)", 2
                        )
                        txtView_vp_horo_det.setText(TitleText)

                        if (ReqType == 1078) {
                            txtView_vp_horo_title.setText(resources.getString(R.string.photo_pswrd_dialog_title))
                            txtView_vp_horo_sub_det.setText(resources.getString(R.string.photo_pswrd_dialog_info))
                        } else {
                            txtView_vp_horo_title.setText(resources.getString(R.string.horo_pswrd_dialog_title))
                            txtView_vp_horo_sub_det.setText(resources.getString(R.string.horo_pswrd_dialog_info))
                        }
                        // Listener
                        close.setOnClickListener(this)
                        okButton.setOnClickListener(this)
                    }else{
                        // Upgrade prompt: the left action is hidden and the close action is shown,
                        // and the message reuses MsgTxtVal.
                        setContentView(R.layout.paidmember)
                        // Controls
                        val paidheader_image = findViewById<ImageView>(R.id.comm_image)
                        pmember_txt = findViewById(R.id.comm_msg_det)
                        pmember_txt.text = MsgTxtVal
                        btn_upgrade = findViewById(R.id.comm_right_action)
                        btn_upgrade.setOnClickListener(this)
                        comm_left_action = findViewById(R.id.comm_left_action)
                        comm_left_action.visibility = View.GONE

                        comm_left_action_close = findViewById(R.id.comm_left_action_close)
                        comm_left_action_close.visibility = View.VISIBLE
                        comm_left_action_close.setOnClickListener(this)
                        // paid memberdata
                        val bitmapimg = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                        if(bitmapimg!=null){
                            paidheader_image.setImageBitmap(bitmapimg)
                        }else{
                            // When the member's gender is "M", the female placeholder is shown;
                            // otherwise the male one.
                            if(MemberGender.isMemberGender("M")){
                                paidheader_image.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                            }
                            else{
                                paidheader_image.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                            }
                        }
                        offer_layout = findViewById<View>(R.id.offer_layout) as RelativeLayout
                        offer_txt = findViewById(R.id.offer_txt)
                        offer_layout.setOnClickListener(this)
                        // The offer strip appears only for a non-null, non-empty stored offer, and
                        // tapping it behaves like the upgrade button.
                        if (AppState.getInstance().StoredOffer != null && AppState.getInstance().StoredOffer != "") {
                            offer_layout.visibility = View.VISIBLE
                            offer_txt.visibility = View.VISIBLE
                            offer_txt.text = AppState.getInstance().StoredOffer
                        } else {
                            offer_layout.visibility = View.GONE
                            offer_txt.visibility = View.GONE
                        }
                    }
                }
                else if(Horo_Protected != null && Horo_Protected!!.equals("Y") && AppState.getInstance().getMemberMatriID().equals(
                        MatriId
                    )
                ) {
                    // View HoroscopeService Call
                    setContentView(R.layout.vp_horo_get_pwd)
                    vp_horo_details_layout = findViewById(R.id.vp_horo_details_layout)
                    vp_horo_layout = findViewById(R.id.vp_horo_layout)
                    vp_horo_details_layout.visibility = View.GONE
                    vp_horo_layout.visibility = View.GONE
                    // With callback 2, the horoscope opens from the extras at once and this
                    // activity finishes; otherwise both service calls run after 500 ms.
                    if(HOROSCOPERESULT_CALLBACK == 2){
                        callWebviewActivity()
                    }else{
                        handler.postDelayed({
                            callViewHoroscopeWebServ()
                        }, 500)
                    }
                    dialog.show()
                }else if (Horo_Protected != null && Horo_Protected!!.equals("C")) {
                    if (ReqType == 1078 || ReqType == 1079) {
                        setContentView(R.layout.vp_horo_get_pwd)
                        vp_horo_details_layout = findViewById(R.id.vp_horo_details_layout)
                        vp_horo_layout = findViewById(R.id.vp_horo_layout)
                        vp_horo_details_layout.visibility = View.GONE
                        vp_horo_layout.visibility = View.GONE
                        Handler().post {
                            val appverUrl = StringBuilder()
                            AnalyticsConsumer.appendMatriId(appverUrl, "~")
                            val searchImage = RetroApiCall.enlargephoto(
                                appverUrl.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("EnlargePhoto",*arrayOf(MatriId, "", "")))
                            )
                            ApiClient.getInstance().enqueueRequest(searchImage, mListener, 1078)
                            ApiClient.pendingCalls.add(searchImage)
                        }
                        dialog.show()
                    }
                    else if(MemberTypeChecker.isMemberType("P") || HOROSCOPERESULT_CALLBACK == 2 || AppState.getInstance().getMemberMatriID().equals(MatriId)){
                        // View Horoscope Service Call
                        setContentView(R.layout.vp_horo_get_pwd)
                        vp_horo_details_layout = findViewById(R.id.vp_horo_details_layout)
                        vp_horo_layout = findViewById(R.id.vp_horo_layout)
                        vp_horo_details_layout.visibility = View.GONE
                        vp_horo_layout.visibility = View.GONE
                        if(HOROSCOPERESULT_CALLBACK == 2){
                            callWebviewActivity()
                        }else{
                            handler.postDelayed({
                                callViewHoroscopeWebServ()
                            }, 500)
                        }
                        dialog.show()
                    }else{
                        setContentView(R.layout.paidmember)
                        // Controls
                        val paidheader_image = findViewById<ImageView>(R.id.comm_image)
                        pmember_txt = findViewById(R.id.comm_msg_det)
                        pmember_txt.text = MsgTxtVal
                        btn_upgrade = findViewById(R.id.comm_right_action)
                        btn_upgrade.setOnClickListener(this)
                        comm_left_action = findViewById(R.id.comm_left_action)
                        comm_left_action.visibility = View.GONE

                        comm_left_action_close = findViewById(R.id.comm_left_action_close)
                        comm_left_action_close.visibility = View.VISIBLE
                        comm_left_action_close.setOnClickListener(this)
                        // paid memberdata
                        val bitmapimg = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                        if(bitmapimg!=null){
                            paidheader_image.setImageBitmap(bitmapimg)
                        }else{
                            if(MemberGender.isMemberGender("M")){
                                paidheader_image.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                            }
                            else{
                                paidheader_image.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                            }
                        }
                        offer_layout = findViewById<View>(R.id.offer_layout) as RelativeLayout
                        offer_txt = findViewById(R.id.offer_txt)
                        offer_layout.setOnClickListener(this)
                        if (AppState.getInstance().StoredOffer != null && AppState.getInstance().StoredOffer != "") {
                            offer_layout.visibility = View.VISIBLE
                            offer_txt.visibility = View.VISIBLE
                            offer_txt.text = AppState.getInstance().StoredOffer
                        } else {
                            offer_layout.visibility = View.GONE
                            offer_txt.visibility = View.GONE
                        }
                    }
                }else{
                    // Need to check Paid member or not
                    if(MemberTypeChecker.isMemberType("P") || HOROSCOPERESULT_CALLBACK == 2 || AppState.getInstance().getMemberMatriID().equals(MatriId)){
                        // View Horoscope Service Call
                        setContentView(R.layout.vp_horo_get_pwd)
                        vp_horo_details_layout = findViewById(R.id.vp_horo_details_layout)
                        vp_horo_layout = findViewById(R.id.vp_horo_layout)
                        vp_horo_details_layout.visibility = View.GONE
                        vp_horo_layout.visibility = View.GONE
                        if(HOROSCOPERESULT_CALLBACK == 2){
                            callWebviewActivity()
                        }else{
                            handler.postDelayed({
                                callViewHoroscopeWebServ()
                            }, 500)
                        }
                        dialog.show()
                    }else{
                        setContentView(R.layout.paidmember)
                        // Controls
                        val paidheader_image = findViewById<ImageView>(R.id.comm_image)
                        comm_left_action = findViewById(R.id.comm_left_action)
                        comm_left_action.visibility = View.GONE
                        comm_left_action_close = findViewById(R.id.comm_left_action_close)
                        comm_left_action_close.visibility = View.VISIBLE
                        comm_left_action_close.setOnClickListener(this)
                        pmember_txt = findViewById(R.id.comm_msg_det)
                        pmember_txt.text = MsgTxtVal
                        btn_upgrade = findViewById(R.id.comm_right_action)
                        btn_upgrade.setOnClickListener(this)
                        // paid memberdata
                        val bitmapimg = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                        if(bitmapimg!=null){
                            paidheader_image.setImageBitmap(bitmapimg)
                        }else{
                            if(MemberGender.isMemberGender("M")){
                                paidheader_image.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                            }
                            else{
                                paidheader_image.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                            }
                        }
                        offer_layout = findViewById<View>(R.id.offer_layout) as RelativeLayout
                        offer_txt = findViewById(R.id.offer_txt)
                        offer_layout.setOnClickListener(this)
                        if (AppState.getInstance().StoredOffer != null && AppState.getInstance().StoredOffer != "") {
                            offer_layout.visibility = View.VISIBLE
                            offer_txt.visibility = View.VISIBLE
                            offer_txt.text = AppState.getInstance().StoredOffer
                        } else {
                            offer_layout.visibility = View.GONE
                            offer_txt.visibility = View.GONE
                        }
                    }
                }
            }else if (!horo_visible.equals("processing")){
                // no horoscope yet: show the upload message
                setContentView(R.layout.vp_horo_get_pwd)
                val paidheader_image = findViewById<ImageView>(R.id.comm_image)
                vp_horo_details_layout = findViewById(R.id.vp_horo_details_layout)
                pmember_txt = findViewById(R.id.comm_msg_det)
                pmember_txt.text = resources.getString(R.string.vp_horo_upload)
                vp_horo_layout = findViewById(R.id.vp_horo_layout)
                vp_horo_details_layout.visibility = View.GONE
                vp_horo_layout.visibility = View.VISIBLE
                val close: ImageButton =
                    findViewById(R.id.vp_horo_close)
                close.setOnClickListener(this)

                // paid memberdata
                val bitmapimg = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                if(bitmapimg!=null){
                    paidheader_image.setImageBitmap(bitmapimg)
                }else{
                    if(MemberGender.isMemberGender("M")){
                        paidheader_image.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                    }
                    else{
                        paidheader_image.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                    }
                }

                offer_layout = findViewById<View>(R.id.offer_layout) as RelativeLayout
                offer_txt = findViewById(R.id.offer_txt)
                offer_layout.visibility = View.GONE
                offer_txt.visibility = View.GONE

                comm_paid_det_lay = findViewById(R.id.comm_paid_det_lay)
                comm_paid_det_lay.visibility = View.GONE
                btn_upgrade = findViewById(R.id.comm_right_action)
                btn_upgrade.visibility = View.GONE
                  // Controls
                comm_left_action = findViewById(R.id.comm_left_action)
                comm_left_action.visibility = View.GONE
                comm_left_action_close = findViewById(R.id.comm_left_action_close)
                comm_left_action_close.visibility = View.VISIBLE
                comm_left_action_close.setOnClickListener(this)
            }else{
                // horoscope is still being processed
                setContentView(R.layout.all_common_errormessage)
                val errorText = findViewById<TextView>(R.id.all_error_txt)
                val errorCall = findViewById<TextView>(R.id.error_call)
                errorCall.visibility = View.VISIBLE
                findViewById<TextView>(R.id.all_error_close).visibility = View.GONE
                findViewById<ImageView>(R.id.alert_sucess).visibility = View.GONE
                PreferenceStore.getInstance()
                // The preference defaults to 0 and is cast to Int, so a stored value of another
                // type throws here; only 1 selects horo_under_validation.
                if ((PreferenceStore.getValue(0, "UploadHoroScope_available") as Int) == 1) {
                    errorText.text = getString(R.string.horo_under_validation)
                } else {
                    errorText.text = getString(R.string.horo_under_val)
                }
                errorCall.text = resources.getString(R.string.close_caps)
                errorCall.setOnClickListener { finish() }
            }
        }
    }
    override fun onDestroy() {
        // Cancels pending ApiClient requests before the activity is torn down.
        ApiClient.cancelAll()
        super.onDestroy()
    }

    /**
     * Any failed request, whatever its code, shows the error116 string, dismisses the spinner and
     * closes the dialog. A failure of the 1267 match call therefore also closes the screen while
     * 1034 may still be pending.
     */
    override fun onReceiveError(apiCode: Int, msg: String?) {
        Config.getInstance().showToast(this, resources.getIdentifier("error116", "string", packageName))
        dialog.dismiss()
        finish()
    }

    /**
     * Dispatches by the request code given at enqueue time. A null Response only dismisses the
     * spinner and closes the dialog. Any exception while parsing or updating views is reported as
     * a network problem for that code, and the dialog is closed.
     */
    override fun onReceiveResult(apiCode: Int, result: Response<*>?, msg: String?) {
        if (result != null) {
            try {
                when (apiCode) {
                    1078 -> {
                        val bmPojo: BaseResponse = ApiClient.parseResponseBody(result, ProfileMediaResponse::class.java) as ProfileMediaResponse
                        dialog.dismiss()
                        // Success needs both RESPONSECODE 1 and ERRCODE 0; for example,
                        // RESPONSECODE 1 with ERRCODE 107 takes the failure branch.
                        if (bmPojo .RESPONSECODE == 1 && bmPojo.ERRCODE == 0) {// Success
                            // Forwards the identity, flags and caller-supplied extras to
                            // EnlargePhoto, with page_type fixed to 1078.
                            val it = Intent(applicationContext, EnlargePhoto::class.java)
                            it.putExtra("MatriId", MatriId)
                            it.putExtra("position", position)
                            if ((intent.getStringExtra("inbox_photoviewer")) != null) { // From inbox the request will be coming
                                it.putExtra("inbox_photoviewer", "inbox_photoviewer")
                            }
                            // Reading the bitmap is guarded separately, so a failure here is
                            // logged without stopping the photo screen from opening.
                            try {
                                val bitmapdata = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                                it.putExtra("imagebitmap", bitmapdata)
                            }catch (e: Exception) {
                                // Tracking exception
                                exe_track.TrackLog(e)
                            }
                            it.putExtra("CHECKGENDER", checkGender)
                            it.putExtra("ONLINESTATUS", intent.getStringExtra("ONLINESTATUS"))
                            it.putExtra("page_type", 1078)
                            it.putExtra("Horo_Protected", Horo_Protected)
                            if ((intent.getStringExtra("viewprofile_prev_next")) != null) {
                                it.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                            }
                            it.putExtra("Member_Name", Member_Name)
                            it.putExtra("LastCommunicationDate", intent.getStringExtra("LastCommunicationDate"))
                            it.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", intent.getIntExtra("UNIFIED_REPLY_ACTIVITY_ACTION",0))
                            it.putExtra("LastCommunication", intent.getIntExtra("LastCommunication",0))
                            if ((intent.getStringExtra("ShortlistProfileCheck")) != null) {
                                it.putExtra("ShortlistProfileCheck", intent.getStringExtra("ShortlistProfileCheck"))
                            }
                            // Overwrites the position put above only when the launch extra is
                            // non-zero, which is the same value the field already holds.
                            if (intent.getIntExtra("position", 0) != 0) {
                                it.putExtra("position", intent.getIntExtra("position", 0))
                            }
                            if ((intent.getStringExtra("blocked_profile")) != null) {
                                it.putExtra("blocked_profile", intent.getStringExtra("blocked_profile"))
                            }
                            if (intent.getStringExtra("ignore_profile") != null) {
                                it.putExtra("ignore_profile", intent.getStringExtra("ignore_profile"))
                            }
                            // finish() only marks this activity as finishing, so startActivity
                            // still runs and EnlargePhoto replaces the dialog.
                            finish()
                            startActivity(it)
                        }
                        else{
                            AnalyticsManager.sendErrorCode(bmPojo.ERRCODE, Constants.str_ExURL, TAG)

                            // A null Horo_Protected throws at `!!` and lands in the catch below,
                            // which reports and closes. "C" rebuilds the already inflated
                            // vp_horo_get_pwd layout into a message panel.
                            if(Horo_Protected!!.equals("C")) {
                                val close: ImageButton =
                                    findViewById(R.id.vp_horo_close)
                                close.setOnClickListener(this)
                                vp_horo_details_layout.visibility = View.GONE
                                vp_horo_layout.visibility = View.VISIBLE

                                pmember_txt = findViewById(R.id.comm_msg_det)
                                comm_left_action = findViewById(R.id.comm_left_action)
                                comm_left_action.visibility = View.GONE

                                comm_paid_det_lay = findViewById(R.id.comm_paid_det_lay)
                                comm_paid_det_lay.visibility = View.GONE

                                btn_upgrade = findViewById(R.id.comm_right_action)
                                // Non-free members get the send mail option
                                if (!AppState.getInstance().getMemberType().equals("F")) {
                                    btn_upgrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_mail,0,0,0);
                                    btn_upgrade.text = resources.getString(R.string.srch_basic_mail)
                                }
                                btn_upgrade.visibility = View.VISIBLE
                                btn_upgrade.setTextColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.theme_orange))
                                btn_upgrade.textSize = 13f

                                paid_image = findViewById<ImageView>(R.id.comm_image)
                                val bitmapimg = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                                if(bitmapimg!=null){
                                    paid_image!!.setImageBitmap(bitmapimg)

                                }else{
                                    if (AppState.getInstance().getMemberGender().equals("M")) {
                                        paid_image!!.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                                    } else {
                                        paid_image!!.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                                    }
                                }
                                // Replaces the shared click handler. A confirmation popup opens
                                // when the confirm flag is 1 for a free member or the member's
                                // photo is protected "Y"; otherwise the express-interest flow
                                // starts directly.
                                btn_upgrade.setOnClickListener(View.OnClickListener {
                                    val confirm_EI_flag: Int = PreferenceStore.getValue(0, "confirm_EI_falg") as Int
                                    PreferenceStore.getInstance()
                                    val mem_Photo_Protected: String? =
                                        PreferenceStore.getValue(null, "Mem_Photo_protected") as String?
                                    if ((confirm_EI_flag == 1 && MemberTypeChecker.isMemberType("F")) || (mem_Photo_Protected != null && mem_Photo_Protected.equals("Y"))) {
                                        Constants.openConfirmEIpoup(this@HoroDialogActivity, null, MatriId, Member_Name,Prof_Basicdetails,memPhotoUrl,blur_value)
                                    } else {
                                        ExpressInterestInvoke(position,paid_image)
                                    }
                                    // The dialog stays after tapping, because the popup, alert or
                                    // started screen runs on top of it and returns here.
                                })

// Controls
                                comm_left_action_close = findViewById(R.id.comm_left_action_close)
                                comm_left_action_close.visibility = View.VISIBLE
                                comm_left_action_close.setPadding(100, 14, 0, 0);
                                comm_left_action_close.textSize = 13f
                                comm_left_action_close.setOnClickListener(this)

                                offer_layout = findViewById<View>(R.id.offer_layout) as RelativeLayout
                                offer_txt = findViewById(R.id.offer_txt)
                                offer_layout.setOnClickListener(this)
                                if (AppState.getInstance().StoredOffer != null && AppState.getInstance().StoredOffer != "") {
                                    offer_layout.visibility = View.VISIBLE
                                    offer_txt.visibility = View.VISIBLE
                                    offer_txt.text = AppState.getInstance().StoredOffer
                                } else {
                                    offer_layout.visibility = View.GONE
                                    offer_txt.visibility = View.GONE
                                }

                                // Picks "her" when the member's gender is "M" and "his" otherwise,
                                // for the restriction sentence below.
                                val pronoun : String = if (AppState.getInstance().getMemberGender().equals("M")) "her" else  "his"

                                // ERRCODE 107 keeps the action button and shows the uppercased
                                // name, id and restriction text. Any other code hides the button
                                // and shows the string resource named "error" plus the code, for
                                // example error105.
                                if(bmPojo.ERRCODE == 107){// Restricted Error Code
                                    pmember_txt.text = Constants.fromAppHtml("<Font color='#4ab883'> " + Member_Name!!.uppercase(Locale.getDefault())
                                            + "</Font><Font color='#4ab883'>  (" + MatriId + ")\n</Font> \nhas chosen to show " + pronoun
                                            + " photo to only contacted members.")
                                    pmember_txt.textSize = 13f
                                } else {
                                    btn_upgrade.visibility = View.GONE
                                    // getIdentifier returns 0 when no such string exists, and
                                    // setText(0) then throws; the outer catch reports the problem
                                    // and closes the dialog.
                                    pmember_txt.setText(resources.getIdentifier("error" + bmPojo.ERRCODE, "string", packageName))
                                }
                            }
                            else{
                                // Outside "C" the password prompt is on screen, so the error
                                // appears inline under the field and the prompt stays open for
                                // another try.
                                txtView_vp_horo_err.visibility = View.VISIBLE
                                txtView_vp_horo_err.setText(resources.getIdentifier("error" + bmPojo.ERRCODE, "string", packageName))
                            }

                        }
                    }
                    // ViewHoroscope response: on success the horoscope opens in WebViewActivity
                    // and this dialog closes; on failure the error is shown in the current layout.
                    1034 ->{
                        val bmPojo: HoroscopeBannerResponse = ApiClient.parseResponseBody(result,  HoroscopeBannerResponse::class.java) as HoroscopeBannerResponse
                        dialog.dismiss()
                        if (bmPojo.RESPONSECODE == 1 && bmPojo.ERRCODE == 0) {// Success
                            // finish() only marks the activity as finishing, so the view lookups
                            // and startActivity below still run in this call.
                            // The page that asked hears that the horoscope is shown.
                            setResult(RESULT_OK, Intent())
                            finish()
                            vp_horo_details_layout = findViewById(R.id.vp_horo_details_layout)
                            vp_horo_layout = findViewById(R.id.vp_horo_layout)
                            vp_horo_details_layout.visibility = View.GONE
                            vp_horo_layout.visibility = View.GONE
                            var webViewVal: String? = ""
                            // HOROTYPE 1 or 2 wraps the URL in an HTML page as an image, and 3
                            // passes the URL itself. Any other type leaves webViewVal as "".
                            val hortype: Int = bmPojo.HORODET.HOROTYPE
                            val horourl: String? = bmPojo.HORODET.HOROURL
                            if (hortype == 1 || hortype == 2) { // success msg
                                // Name, id and URL are HTML-encoded by htmlText before being
                                // placed into the markup and the src attribute.
                                webViewVal =
                                    "<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.0 Transitional//EN'><HTML><HEAD><TITLE>Horoscope</TITLE></HEAD><BODY><center><table border='0' cellpadding='4' cellspacing='0' class='brownpopclr' width='700' bgcolor='#FFFFFF' align='center'><tr><td valign='top'><table width=640 border='0' cellpadding='0' cellspacing='0' align='center'><tr><td align=center><font>Horoscope of " + htmlText(bmPojo.NAME) + " (" + htmlText(MatriId) + ")</font></td></tr><tr><td><br><img src='" + htmlText(horourl) + "' GALLERYIMG='no'  oncontextmenu='return false'></td></tr></table></td></tr></table></center></BODY></HTML>"
                            } else if (hortype == 3) {
                                webViewVal = horourl
                            }

                            val it = Intent(applicationContext, WebViewActivity::class.java)
                            it.putExtra("HoroType", hortype)
                            it.putExtra("FROMPAGE", 1)
                            it.putExtra("DOWNLOAD", true)
                            it.putExtra("ISASTROBANNER",bmPojo.ASTROBANNER)
                            it.putExtra("DOWNLOADURL", horourl)
                            it.putExtra("DISPLAYPOP", false)
                            it.putExtra("VIEWMATRIID", MatriId)
                            it.putExtra("MEM_NAME", Member_Name)
                            // The own-profile case adds SameGender and FromViewToWeb, both 1, so
                            // WebViewActivity can tell it apart.
                            if (AppState.getInstance().getMemberMatriID().equals(MatriId)) {
                                it.putExtra("SameGender", 1)
                                it.putExtra("FromViewToWeb", 1)
                            }
                            if (fromownview == 1) {
                                it.putExtra("FROMOWNVIEW", fromownview)
                            }
                            it.putExtra("HoroUrlData", webViewVal)
                            it.putExtra("WebViewTymlivepe", 1034)
                            startActivity(it)
                            AnalyticsManager.sendScreenViewFA(this,"ViewHoroscope")
                            // A pending DiscoverPromo_8thPosition marker sends a dedicated event
                            // and is cleared, so it fires once. Otherwise the shared GAVariables
                            // category, action and label are sent as they stand.
                            if(GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition",ignoreCase = true)){
                                AnalyticsManager.sendEvent("View Horoscope", AppState.screenname, "ViewHoroscope")
                                GAVariables.DISCOVER_PROMO_8th = ""
                            }else{
                                // For GA
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                            }
                        }
                        else{
                            AnalyticsManager.sendErrorCode(bmPojo.ERRCODE, Constants.str_ExURL, TAG)

                            // The "C" failure rebuilds the panel with the error string for the
                            // returned code and hides the upgrade button, unlike the 1078
                            // restricted case.
                            if(Horo_Protected!!.equals("C")) {
                                val close: ImageButton =
                                    findViewById(R.id.vp_horo_close)
                                close.setOnClickListener(this)
                                vp_horo_details_layout.visibility = View.GONE
                                vp_horo_layout.visibility = View.VISIBLE
                                pmember_txt = findViewById(R.id.comm_msg_det)
                                pmember_txt.setText(resources.getIdentifier("error" + bmPojo.ERRCODE, "string", packageName))
                                comm_left_action = findViewById(R.id.comm_left_action)
                                comm_left_action.visibility = View.GONE

                                comm_paid_det_lay = findViewById(R.id.comm_paid_det_lay)
                                comm_paid_det_lay.visibility = View.GONE
                                /* Control manipulation. */
                                btn_upgrade = findViewById(R.id.comm_right_action)
                                btn_upgrade.visibility = View.GONE
                                val paidheader_image = findViewById<ImageView>(R.id.comm_image)
                                val bitmapimg = intent.extras!!.getParcelable<android.graphics.Bitmap?>("imagebitmap")
                                if(bitmapimg!=null){
                                    paidheader_image.setImageBitmap(bitmapimg)
                                }else{
                                    if(AppState.getInstance().getMemberGender().equals("M")){
                                        paidheader_image.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                                    }else{
                                        paidheader_image.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                                    }
                                }
                                // Controls
                                comm_left_action_close = findViewById(R.id.comm_left_action_close)
                                comm_left_action_close.visibility = View.VISIBLE
                                comm_left_action_close.setOnClickListener(this)

                                offer_layout = findViewById<View>(R.id.offer_layout) as RelativeLayout
                                offer_txt = findViewById(R.id.offer_txt)
                                offer_layout.setOnClickListener(this)
                                if (AppState.getInstance().StoredOffer != null && AppState.getInstance().StoredOffer != "") {
                                    offer_layout.visibility = View.VISIBLE
                                    offer_txt.visibility = View.VISIBLE
                                    offer_txt.text = AppState.getInstance().StoredOffer
                                } else {
                                    offer_layout.visibility = View.GONE
                                    offer_txt.visibility = View.GONE
                                }
                            }else{
                                // Outside "C" the password prompt is showing, so the error is
                                // written inline.
                                txtView_vp_horo_err.visibility = View.VISIBLE
                                txtView_vp_horo_err.setText(resources.getIdentifier("error" + bmPojo.ERRCODE, "string", packageName))
                            }

                        }
                    }

                    // Resets the shared percentage to 0 first, so any response without
                    // RESPONSECODE 1 leaves 0 rather than a previous profile's value.
                    1267 ->{
                        val bmpojo: HoroscopeMatchResponse = ApiClient
                            .parseResponseBody(result, HoroscopeMatchResponse::class.java) as HoroscopeMatchResponse
                        AppState.getInstance().Horoscope_per = 0
                        if(bmpojo.RESPONSECODE == 1){
                            AppState.getInstance().Horoscope_per = bmpojo.HOROPERCENTAGE
                        }
                    }
                    // Shows the server's HTML-formatted RESMESSAGE as a long toast only when
                    // ERRCODE is 0 and RESPONSECODE is 1; other outcomes are silent.
                    1366 ->{
                        val searchResponse: ResultMessageResponse = ApiClient
                            .parseResponseBody(result, ResultMessageResponse::class.java) as ResultMessageResponse
                        if(searchResponse.ERRCODE == 0 && searchResponse.RESPONSECODE == 1){
                            Toast.makeText(applicationContext,Constants.fromAppHtml(searchResponse.RESMESSAGE),Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } catch (e: Exception) {
                // Tracking exception
                Config.getInstance().reportNetworkProblem(
                    this,
                    apiCode.toString()
                )
                dialog.dismiss()
                finish()
                exe_track.TrackLog(e)
            }
        }
        else{
            // A null result closes the dialog; the catch covers exceptions from dismiss or finish.
            try {
                dialog.dismiss()
                finish()
            } catch (e: Exception) {
                // Tracking exception
                Config.getInstance().reportNetworkProblem(
                    this,
                    apiCode.toString()
                )
                dialog.dismiss()
                finish()
                exe_track.TrackLog(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the same analytics initialisation as onCreate each time the dialog comes back to
        // the foreground.
        AnalyticsManager.initializeAnalyticsTracker(applicationContext)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Opens the horoscope from data the caller supplied instead of a service response.
     * ADDHOROTOVIEWHORO marks this route. The viewer starts first, then the spinner is dismissed,
     * RESULT_OK is set and this dialog finishes.
     */
    private fun callWebviewActivity(){
        var webViewVal: String? = ""
        // HOROSCOPETYPE_CALLBACK 3 passes the URL as-is, while 1 or 2 wrap it as an image page;
        // any other value, such as 0 from a missing extra, sends "".
        if(HOROSCOPETYPE_CALLBACK == 3)
            webViewVal = HOROSCOPEURL
        else if (HOROSCOPETYPE_CALLBACK == 1 || HOROSCOPETYPE_CALLBACK == 2){
            webViewVal =
                "<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.0 Transitional//EN'><HTML><HEAD><TITLE>Horoscope</TITLE></HEAD><BODY><center><table border='0' cellpadding='4' cellspacing='0' class='brownpopclr' width='700' bgcolor='#FFFFFF' align='center'><tr><td valign='top'><table width=640 border='0' cellpadding='0' cellspacing='0' align='center'><tr><td align=center><font>Horoscope of ${htmlText(Member_Name)} (${htmlText(MatriId)})</font></td></tr><tr><td><br><img src='" + htmlText(HOROSCOPEURL) + "' GALLERYIMG='no'  oncontextmenu='return false'></td></tr></table></td></tr></table></center></BODY></HTML>"
        }
        val it = Intent(applicationContext, WebViewActivity::class.java)
        it.putExtra("HoroType", HOROSCOPETYPE_CALLBACK)
        it.putExtra("FROMPAGE", 1)
        it.putExtra("ADDHOROTOVIEWHORO", 1)
        it.putExtra("DOWNLOAD", true)
        it.putExtra("DOWNLOADURL", HOROSCOPEURL)
        it.putExtra("DISPLAYPOP", false)
        it.putExtra("VIEWMATRIID", MatriId)
        it.putExtra("MEM_NAME", Member_Name)
        if (AppState.getInstance().getMemberMatriID().equals(MatriId)) {
            it.putExtra("SameGender", 1)
            it.putExtra("FromViewToWeb", 1)
        }
        if (fromownview == 1) {
            it.putExtra("FROMOWNVIEW", fromownview)
        }
        it.putExtra("HoroUrlData", webViewVal)
        it.putExtra("WebViewTymlivepe", 1034)
        startActivity(it)
        dialog.dismiss()
        setResult(RESULT_OK, Intent())
        finish()
    }
    /**
     * Applies TextUtils.htmlEncode to escape HTML markup characters. `value.toString()` on a null
     * Any? yields the text "null", so a missing name becomes "null" in the page.
     */
    private fun htmlText(value: Any?): String {
        return TextUtils.htmlEncode(value.toString())
    }
    /**
     * Shows a non-cancelable Yes/No confirmation. "No" only cancels the alert. "Yes" adds
     * Block_Ignore to the prepared intent. With reqType 1134 it starts that intent for result code
     * 1134; any other reqType instead enqueues the unblockfromChat request under code 1134.
     */
    private fun showBlockIgnoreAlert(
        reqType: Int,
        intent: Intent,
        mContext: Activity,
        alert_message: String,
        Block_Ignore: String,
        profileMatriId: String?
    ) {
        // Asks to confirm removal from the block/ignore list before going on
        val alertBld =
            androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle)
        alertBld.setTitle(resources.getString(R.string.app_name))
        alertBld.setMessage(alert_message)
        alertBld.setCancelable(false)
        alertBld.setNegativeButton("No", DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
        alertBld.setPositiveButton(
            "Yes",
            DialogInterface.OnClickListener { dialog, which ->
                Handler().post(Runnable {
                    intent.putExtra("Block_Ignore", Block_Ignore)
                    if (reqType == 1134) {
                        startActivityForResult(intent, 1134)
                    } else {
                        Handler().post(Runnable {
                            val appverUrl = StringBuilder()
                            AnalyticsConsumer.appendMatriId(appverUrl, "~")
                            appverUrl.append(Constants.APPVERSIONCODE)
                            // Constants.UnBlockUsers builds the request parameters from the
                            // profile id and the "&BLK=1" or "&IGN=1" marker.
                            val postUrl =  Constants.UnBlockUsers(1134,
                                profileMatriId,Block_Ignore)
                            val searchResponseCall = RetroApiCall.unblockfromChat(
                                appverUrl.toString(),
                                Constants.constructApiUrlMap(postUrl)
                            )
                            ApiClient.getInstance()
                                .enqueueRequest(searchResponseCall, mListener, 1134)
                        })
                    }
                })
            })
        val alert11 = alertBld.create()
        // Any exception from show() is caught and logged, so the flow simply stops without the
        // alert.
        try {
            alert11.show()
        } catch (e: Exception) {
            // Tracking exception
            exe_track.TrackLog(e)
        }
    }
}
