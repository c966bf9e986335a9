/*
 * Shows a holding screen before a video call with another member. Depending on the intent, it
 * either shows a message popup or checks the WebView version and asks the view model for the
 * call's intermediate data. The view model reports taps and API replies back through update
 * (java.util.Observer). A VIDEO_INTER_MEDIATE reply can lead to a promo screen, a message popup, a
 * call-initiation dialog fragment, or the permission step. Once permissions pass,
 * moveVoiceCallActivity sets global Constants fields and starts WebViewActivity with the partner
 * data gathered by intremedaite. Most outcomes finish this activity.
 */
package com.seldenor.view.videoCall

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.databinding.ActivityVideoCallImtermedaiteBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.ui.videocommunication.OppositeMemberUserDetailsParser
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.videoCall.VideoCallViewModel

import java.util.Observable
import java.util.Observer

import parser.CallResponse
import storage.PreferenceStore

class VideoCallImtermedaite : AppCompatActivity(), Observer, LifecycleOwner, VideoCallViewModel.OnReceiveErrorUpdate {

    /**
     * Built with this activity and bound to the layout. It is also registered as a lifecycle
     * observer and as the Observable whose notifications reach update.
     */
    lateinit var videoCallViewModel: VideoCallViewModel
    private lateinit var videoCallImtermedaiteBinding: ActivityVideoCallImtermedaiteBinding
    /**
     * Holds the last parsed intermediate reply, so the later branches of update and intremedaite
     * read the same object.
     */
    private var mCallInterMediateParserObj: CallResponse? = null
    private val exe_track = ExceptionTrack.getInstance()
    /**
     * Starts as an empty string and is replaced only when the intent carries a non-null extra of
     * the matching key.
     */
    private var photourl: String? = ""
    private var profileName: String? = ""
    private var profileMatriId: String? = ""
    /**
     * Activity-scoped shared view model. It hands the opposite member's details and the
     * call-initiation data to VideoCommunicationInitiationPopupFragment.
     */
    var mSharedViewModel: VideoCommunicationViewModel? = null

    /**
     * Filled by intremedaite from a reply with VIDEO == "1" and a non-empty REGID, then forwarded
     * as extras by moveVoiceCallActivity. Until then they stay empty.
     */
    var mPartnerRegID = ""
    var mPartnerAppType = ""
    var mVoipToken = ""
    /**
     * Each flag is set to true in onRequestPermissionsResult when a permission whose name contains
     * PHONE, AUDIO or CAMERA is denied. checkVoiceCallPermissions resets them before asking again.
     */
    var mAudioPerBool = false
    var mPhonePerBool = false
    var mCameraPerBool = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)

        videoCallImtermedaiteBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_imtermedaite)
        // The binding needs the view model first. Registering this activity as its observer must
        // happen before makeVideoChat, so that the API reply reaches update.
        videoCallViewModel = VideoCallViewModel(this)
        videoCallImtermedaiteBinding.videoviewmodel = videoCallViewModel
        lifecycle.addObserver(videoCallViewModel)
        videoCallViewModel.addObserver(this)
        mSharedViewModel = ViewModelProvider(this).get(VideoCommunicationViewModel::class.java)

        if (intent.getStringExtra("PHOTOURL") != null) {
            photourl = intent.getStringExtra("PHOTOURL")
        }
        if (intent.getStringExtra("PROFILENAME") != null) {
            profileName = intent.getStringExtra("PROFILENAME")
        }
        if (intent.getStringExtra("MATRIID") != null) {
            profileMatriId = intent.getStringExtra("MATRIID")
        }

        // With a non-empty "Message", only the popup is shown and the button is relabelled
        // call_nowtxt. The call starts when the user taps it (see update); without the extra it
        // starts at once.
        val shortUpgradeMessage = intent.getStringExtra("Message")
        if (!shortUpgradeMessage.isNullOrEmpty()) {
            videoCallImtermedaiteBinding.upgradeMessage.text = intent.getStringExtra("Message")
            videoCallImtermedaiteBinding.freememPopLayout.visibility = View.VISIBLE
            videoCallImtermedaiteBinding.chProfileCiv.visibility = View.GONE
            videoCallImtermedaiteBinding.chProfileBgCiv.visibility = View.GONE
            videoCallImtermedaiteBinding.memberName.visibility = View.GONE
            videoCallImtermedaiteBinding.chOnlineMembersTv.text = resources.getString(R.string.call_nowtxt)
        } else {
            makeVideoChat()
        }
    }

    /**
     * Two kinds of notification arrive here: a View for taps and a CommonResult for API replies.
     * Anything else is ignored.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data is View) {
            when (data.id) {
                R.id.ch_online_members_holder -> {
                    // The action is chosen by comparing the button's current label to string
                    // resources. upgrade_now opens UpgradeMain and call_nowtxt starts the call.
                    // Any other label, such as the ok set after a message reply, closes the
                    // screen.
                    if (videoCallImtermedaiteBinding.chOnlineMembersTv.text == resources.getString(R.string.upgrade_now)) {
                        startActivity(Intent(this, UpgradeMain::class.java))
                        finish()
                    } else if(videoCallImtermedaiteBinding.chOnlineMembersTv.text==resources.getString(R.string.call_nowtxt)){
                        videoCallImtermedaiteBinding.freememPopLayout.visibility=View.INVISIBLE
                        // Without a member id there is nobody to call, so the screen closes
                        // instead.
                        if (!profileMatriId.isNullOrEmpty()) {
                            makeVideoChat()
                        } else {
                            finish()
                        }

                    }else {
                        finish()
                    }
                }
            }
        } else if (data is CommonResult) {
            // A CommonResult with a null response closes the screen. Replies of other request
            // types are ignored.
            if (data.response != null) {
                when (data.reqType) {
                    RequestTypeNew.VIDEO_INTER_MEDIATE -> {
                        videoCallViewModel.progressPM.dismiss()
                        mCallInterMediateParserObj = data.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, CallResponse::class.java) }

                        // The branches are tried in order: RESPONSECODE 1 with ERRCODE 0, then
                        // ERRCODE 0 alone, then a VIDEOCALLINTIATION payload, then a toast of
                        // MESSAGE. For example, RESPONSECODE 2 with ERRCODE 0 takes the second
                        // branch and closes, even if VIDEOCALLINTIATION is present.
                        if (mCallInterMediateParserObj != null && mCallInterMediateParserObj!!.RESPONSECODE == 1 && mCallInterMediateParserObj!!.ERRCODE == 0) {
                            // On success, a non-empty MESSAGE leads to either the promo screen or
                            // an information popup. An empty one goes straight to intremedaite.
                            if (!mCallInterMediateParserObj!!.MESSAGE.isNullOrEmpty()) {

                                val gender =AppState.getInstance().memberGender
                                if(gender=="M"){

                                }
                                if (mCallInterMediateParserObj?.MESSAGE != null && mCallInterMediateParserObj?.MESSAGE != "") {

                                    // The message is rendered as HTML through
                                    // Constants.fromAppHtml before display.
                                    videoCallImtermedaiteBinding.upgradeMessage.text = Constants.fromAppHtml(mCallInterMediateParserObj?.MESSAGE)
                                }
                                if (mCallInterMediateParserObj?.PAYMENTPROMO == 1) {
                                    // The bitmap extra is optional. A missing extras bundle or a
                                    // value of another type throws, and the exception is
                                    // swallowed, leaving the image view unchanged.
                                    try {
                                        val extras=intent.extras!!
                                        val imgBitmap = extras.getParcelable("imagebitmap") as Bitmap?
                                        if (imgBitmap != null) {
                                            videoCallImtermedaiteBinding.chProfileCiv.setImageBitmap(imgBitmap)
                                        }

                                    } catch (e1: Exception) {
                                    }
                                    if (profileName != null) {
                                        videoCallImtermedaiteBinding.memberName.text = profileName
                                    }
                                    val video_intent = Intent(applicationContext, ActivityContextualPromo::class.java)
                                    video_intent.putExtra("source", RequestTypeNew.VIDEO_INTER_MEDIATE)
                                    if (profileName != null) {
                                        video_intent.putExtra("Name", profileName)
                                    }
                                    video_intent.putExtra("Matriid", profileMatriId)
                                    // The image view was filled from the intent bitmap above, so
                                    // the compressed bundle passed to the promo screen carries
                                    // that photo when one was given.
                                    video_intent.putExtras(Config.getInstance().CompressImage(videoCallImtermedaiteBinding.chProfileCiv))
                                    video_intent.putExtra("fromPage", 6)
                                    if (intent.getStringExtra("phonehidden") != null) {
                                        video_intent.putExtra("phonehidden", intent.getStringExtra("phonehidden"))
                                    }
                                    if (intent.getStringExtra("viewphonecomstatus") != null) {
                                        video_intent.putExtra("viewphonecomstatus", intent.getStringExtra("viewphonecomstatus"))
                                    }
                                    startActivity(video_intent)
                                    finish()
                                } else {

                                    // Shows the message with the label ok. The next tap then
                                    // reaches the final else in update and closes the screen.
                                    videoCallImtermedaiteBinding.freememPopLayout.visibility = View.VISIBLE
                                    videoCallImtermedaiteBinding.chProfileCiv.visibility = View.GONE
                                    videoCallImtermedaiteBinding.chProfileBgCiv.visibility = View.GONE
                                    videoCallImtermedaiteBinding.memberName.visibility = View.GONE
                                    videoCallImtermedaiteBinding.chOnlineMembersTv.text = resources.getString(R.string.ok)
                                    videoCallImtermedaiteBinding.upgradeMessage.gravity=Gravity.LEFT
                                }

                            } else {
                                // The reply is non-null here because the enclosing condition
                                // checked it.
                                intremedaite(mCallInterMediateParserObj!!)
                            }
                        } else if (mCallInterMediateParserObj != null && mCallInterMediateParserObj!!.ERRCODE == 0) {
                            finish()
                        } else if (mCallInterMediateParserObj?.VIDEOCALLINTIATION != null) {
                            val oppositeMemberUserDetailsParser = OppositeMemberUserDetailsParser()
                            oppositeMemberUserDetailsParser.oppositeMemberId = profileMatriId
                            oppositeMemberUserDetailsParser.profilePhoto = photourl
                            oppositeMemberUserDetailsParser.oppsiteMemberName = profileName
                            // The fragment reads its data from the shared view model, so both
                            // values are set before it is shown.
                            mSharedViewModel?.setuserDetailsParser(oppositeMemberUserDetailsParser)
                            mSharedViewModel?.setVideoCommunicationParser(mCallInterMediateParserObj?.VIDEOCALLINTIATION!!)
                            val openVideoCallPreviewDialogFragment = VideoCommunicationInitiationPopupFragment()
                            openVideoCallPreviewDialogFragment.show(supportFragmentManager, openVideoCallPreviewDialogFragment.tag)
                        } else {
                            Toast.makeText(this, mCallInterMediateParserObj?.MESSAGE, Toast.LENGTH_LONG).show()
                            finish()
                        }

                    }
                    else -> {
                    }
                }
            } else {
                finish()
            }

        }
    }

    /**
     * Every error reported by the view model closes the screen. A failure while finishing is only
     * logged.
     */
    override fun updateOnreceiveError(error_code: Int, error: String, apiurl: String) {
        try {
            finish()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }


    // Reads the major version of the system WebView (or of Chrome when the WebView is disabled)
    // and only starts the call when it is recent enough.
    private fun makeVideoChat() {
        val webViewVersionLimit = 46
        // Stays 0 when the package is missing or its version text is not a number, so those cases
        // fall through to the update dialog.
        var webViewMajorVersion = 0
        try {
            val pInfo = BmAppstate.getInstance().context.packageManager.getPackageInfo(
                    "com.google.android.webview", 0)
            if (pInfo.applicationInfo.enabled) {
                // Dots become '#' before splitting. A versionName of "120.0.6099.43" gives
                // versions[0] = "120", so the major version is 120. Math.round on the float of an
                // int returns that same int.
                pInfo.versionName = pInfo.versionName.replace(".", "#")
                val versions = pInfo.versionName.split("#").dropLastWhile(String::isEmpty).toTypedArray()
                webViewMajorVersion = Math.round(versions[0].toInt().toFloat())

            } else {
                // The Chrome fallback takes the text before the first dot, so "85.0.4183" gives
                // 85.
                val pInfo2 = BmAppstate.getInstance().context.packageManager.getPackageInfo("com.android.chrome", 0)
                val versionPosition = pInfo2.versionName.indexOf(".")
                webViewMajorVersion = pInfo2.versionName.substring(0, versionPosition).toInt()
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (nfe: NumberFormatException) {
        }

        // Network availability is checked first. When offline, only a toast is shown and the
        // screen stays open.
        try {
            if (Config.getInstance().isNetworkAvailable) {
                if (webViewMajorVersion >= webViewVersionLimit) {
                    videoCallViewModel.callInterMediateAPI(profileMatriId.toString())
                } else {
                    val dialog = Dialog(this, R.style.Theme_D1NoTitleDim)
                    dialog.setContentView(R.layout.updatewebview)
                    val tvNo = dialog.findViewById<View>(R.id.cancel) as TextView
                    val tvYes = dialog.findViewById<View>(R.id.okbutton) as TextView
                    tvYes.setOnClickListener {
                        val appPackageName = "com.google.android.webview"
                        // The market URI opens the store app. If no activity handles it, the web
                        // page for the same package is opened instead, and the dialog is cancelled
                        // either way.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")))
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                        }

                        dialog.cancel()
                    }
                    // Cancels through the companion helper, which ignores the clicked view.
                    tvNo.setOnClickListener { cancelDialog(dialog, it) }
                    dialog.show()
                }
            } else {
                Toast.makeText(this, resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * On M and above, the flags are cleared and the call proceeds only when
     * Constants.checkPermissions returns 1. Otherwise it continues only from
     * onRequestPermissionsResult. Below M there are no runtime permissions, so it goes straight
     * on.
     */
    fun checkVoiceCallPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAudioPerBool = false
                mPhonePerBool = false
                mCameraPerBool = false
                if (Constants.checkPermissions(this, "VIDEO") == 1) {
                    moveVoiceCallActivity()
                }
            } else {
                moveVoiceCallActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only VIDEO == "1" proceeds. Any other value does nothing and leaves the screen open, while
     * an empty REGID closes it. VOIPTOKEN keeps its empty default when the reply has none.
     */
    fun intremedaite(mCallInterMediateParserObj: CallResponse) {
        try {
            if (mCallInterMediateParserObj.VIDEO == "1") {
                if (mCallInterMediateParserObj.REGID != "") {
                    mPartnerRegID = mCallInterMediateParserObj.REGID
                    mPartnerAppType = mCallInterMediateParserObj.APPTYPE
                    if (mCallInterMediateParserObj.VOIPTOKEN != null) {
                        mVoipToken = mCallInterMediateParserObj.VOIPTOKEN
                    }
                    checkVoiceCallPermissions()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the receiver's id, name and image plus two update flags into global Constants for
     * other screens. It then starts WebViewActivity and closes this one.
     */
    fun moveVoiceCallActivity() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val partnerChatId = profileMatriId

                Constants.VOIP_RECEIVER_ID = partnerChatId
                Constants.VOIP_RECEIVER_NAME = profileName
                Constants.VOIP_RECEIVER_IMAGE = photourl

                val webCallIntent = Intent(this, WebViewActivity::class.java)
                webCallIntent.putExtra("EXTRA_VIDEO_CALL", false)
                // The room id is own id, "_", partner id, the current time in milliseconds, then
                // "_video". For example, ids A1 and B2 at 123 ms give "A1_B2123_video", so each
                // call attempt gets a different room.
                webCallIntent.putExtra("EXTRA_ROOMID", AppState.getInstance().memberMatriID + "_" +
                        profileMatriId + System.currentTimeMillis() + "_video")
                webCallIntent.putExtra("EXTRA_SENDER_ID", AppState.getInstance().memberMatriID)
                Constants.CHAT_UPDATE_FLAG = 1
                Constants.VIDEO_CALL_UPDATE_FLAG = 1
                webCallIntent.putExtra("EXTRA_RECEIVER_ID", profileMatriId)
                webCallIntent.putExtra("EXTRA_PARTNER_REG_ID", mPartnerRegID)
                webCallIntent.putExtra("EXTRA_PARTNER_APP_TYPE", mPartnerAppType)
                webCallIntent.putExtra("EXTRA_PARTNER_VOIP_TOKEN", mVoipToken)
                webCallIntent.putExtra("VoipCallType", "3")
                webCallIntent.putExtra("EXTRA_PARTNER_ID", profileMatriId)
                // A null or empty photo URL is sent as an empty string, so the extra is always a
                // non-null string.
                if (photourl != null && photourl.toString().isNotEmpty()) {
                    webCallIntent.putExtra("EXTRA_USER_IMG", photourl)
                } else {
                    webCallIntent.putExtra("EXTRA_USER_IMG", "")
                }
                webCallIntent.putExtra("EXTRA_USER_NAME", profileName)
                webCallIntent.putExtra("WebViewTymlivepe", 1406)
                startActivity(webCallIntent)
                finish()
            } else {
                Toast.makeText(this, resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 132 is handled; results for other codes are ignored.
        if (requestCode == 132) {
            // A cancelled request gives empty arrays; it closes the screen as a denial does.
            if (grantResults.isEmpty()) { finish(); return }
            // A denial is classified by substring of the permission name. For example, a denied
            // android.permission.RECORD_AUDIO sets mAudioPerBool and android.permission.CAMERA
            // sets mCameraPerBool.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (permissions[i].contains("PHONE")) {
                        mPhonePerBool = true
                    }
                    if (permissions[i].contains("AUDIO")) {
                        mAudioPerBool = true
                    }
                    if (permissions[i].contains("CAMERA")) {
                        mCameraPerBool = true
                    }
                }
            }
            // Records that the phone-state question was asked, whatever the outcome.
            PreferenceStore.getInstance()
            PreferenceStore.putValue(Constants.PHONE_STATE_ASKED, 1)
            // Any denial closes the screen. Only when all are granted does the call start, after
            // which Constants.permissionsList is cleared.
            if (mPhonePerBool || mAudioPerBool || mCameraPerBool) {
                finish()
            } else {
                moveVoiceCallActivity()
                Constants.permissionsList.clear()
            }
        }
    }



    companion object {
        /**
         * Lets Java callers use the helper as a static method of the activity class.
         */
        @JvmStatic
        fun cancelDialog(dialog: Dialog, view: View) = dialog.cancel()
    }
}
