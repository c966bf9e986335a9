/*
 * Shows another member's photos full screen and lets the viewer act on that profile from the same
 * screen. onCreate binds the layout, hands it an EnlargePhotoViewModel, registers as that model's
 * Observer, reads intent extras and stored preferences, and then requests the photo details. Every
 * later event comes back through update(): View objects are dispatched by id, CommonResult objects
 * by reqType, and failed requests arrive in updateOnreceiveError. Action outcomes from responses
 * and from onActivityResult are written into AppState lists, local broadcasts, returntype and
 * returnIntent, and finish() turns those into the caller's result. Interest and message toasts
 * share one Handler: the pending action is sent only when its 4-second runnable fires, unless an
 * undo removes the runnable first.
 */
package com.seldenor.view.enlargePhoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import Util.RequiredPreference
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.seldenor.AppState
import com.seldenor.FeatureFlags
import com.seldenor.PCScontextualpromo
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.common.RequestTypeNew
import com.seldenor.daily6.daily6_action
import com.seldenor.databinding.ActivityEnlargePhotoBinding
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.enlarge.SmoothViewpager
import com.seldenor.home.BaseActivityNew
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.newviewprofile.Ui_Restrict_Activity
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.pcsUpdate
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.BlurTransformation
import com.seldenor.revamplogin.PlayerStateCreator
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.search.SearchResultFragment
import com.seldenor.view.AddDetail.AddDetailPopup
import com.seldenor.view.AddDetail.AddHobbiesPopup
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel
import com.seldenor.viewprofile.ShortlistDialogActivity
import com.seldenor.common.InterestRequest

import java.util.Observable
import java.util.Observer

import parser.ActionResponse
import parser.CommonResponse
import parser.ProfileMediaResponse
import parser.SearchProfile

import storage.PreferenceStore

/**
 * Implements Observer, which receives view-model notifications in update(), and
 * OnReceiveErrorUpdate, which receives failures. Most of its state lives in mutable fields and in
 * the AppState, Constants and HomeScreen globals, so what a handler does depends on which earlier
 * callbacks have already run.
 */
@Suppress("UNCHECKED_CAST")
class EnlargePhoto : BaseActivityNew(), Observer, EnlargePhotoViewModel.OnReceiveErrorUpdate {
    /**
     * Taken from the "page_type" extra. The value 1079 switches init_views to the preview label
     * and hidden bottom bar and makes actionViewProfile go back. The value 1078 enables the
     * view-profile navigation, and other values make actionViewProfile do nothing.
     */
    private var req_type: Int = 0
    /**
     * Compared with 30 when a reqType 30 response arrives: equal means the body is parsed as a
     * CommonResponse unblock reply, otherwise as an ActionResponse. It starts at 0 and is also
     * passed to showAlertDialog.
     */
    private var unblock_type: Int = 0
    private val exe_track = ExceptionTrack.getInstance()
    private val TAG = LogBuilder.makeLogTag("PhotoViewer")
    /**
     * Assigned only in setPager, after a successful photo response with TOTALPHOTOS above 0.
     * Earlier access throws UninitializedPropertyAccessException, which the try around
     * notifyDataSetChanged in onResume absorbs.
     */
    lateinit var photoViewerAdapter: PhotoViewerAdapter
    lateinit var enlargePhotoViewModel: EnlargePhotoViewModel
    /**
     * True when the DAILY6_YETTOVIEW extra is present. It routes the yes and message buttons to
     * sendInterestorMsgDaily6, shows the bottom bar in init_views, and changes how finish() picks
     * its result.
     */
    private var fromDaily6 = false
    /**
     * Selects AppState.unified_matriId_list instead of Basiclist as the list whose entries are
     * updated after actions and undos.
     */
    private var frominboxpending = false
    /**
     * Holds "Y" or "N". It chooses the filled or empty star, and ShortListProfileInvoke uses
     * request code 1032 when it is "N" and 1021 otherwise, including when it is null.
     */
    private var shrtlist_profile_check: String? = null
    /**
     * List index used by later responses and results. Only ShortListProfileInvoke sets it (from
     * position), so before a shortlist tap it is 0 and the undo and message branches update entry
     * 0.
     */
    private var temp_position: Int = 0
    /**
     * MatriId extra of the profile being viewed. It is matched against Constants.EISENT_ID, sent
     * in broadcasts, and passed to every view-model action.
     */
    var viewId: String? = ""
    /**
     * Set to "Y" after an interest, message or shortlist succeeds. ShortListProfileInvoke only
     * takes the ignored-profile confirmation path while this is still null.
     */
    private var blocked_status: String? = null
    private var ReqType: Int = 0
    /**
     * Read from the LastCommunication extra, with -1 as the absent marker. setActionIcon consults
     * it only for member type "P", where 11 or 7 hides the bottom bar.
     */
    private var LASTCOMMUNICATION: Int = 0
    private var ignore_profile: String? = null
    private var blocked_profile: String? = null
    private lateinit var enlargePhotoBinding: ActivityEnlargePhotoBinding
    /**
     * The single pending undo runnable shared by the interest and message toasts. Cancelling it
     * with removeCallbacks is how both undo buttons stop the deferred send.
     */
    private var showEiUndoRunnable: Runnable? = null
    private var showEiUndoHandler: Handler? = null
    /**
     * Index of this profile in the caller's list, from the "position" extra. Interest responses
     * and daily6 calls index Basiclist or the daily6 list with it.
     */
    private var position: Int = 0
    private var Horoscope_available: Int = 0
    private var uploadHoroscope_available: Int = 0
    private var photo_Protected: String? = null
    /**
     * Result code that finish() reports unless the requestType rule applies. The response and
     * result branches overwrite it with the outcome of the last action.
     */
    private var returntype: Int = 0
    /**
     * Stored MAILTOMESSAGE flag. When it is 1, the message button and the sent-toast use the
     * message-style strings instead of the mail ones.
     */
    private var mail_to_message: Int = 0
    private var CheckGender: String? = null
    private var fromPage: String? = null
    /**
     * Parsed ENLARGE_PHOTO response. It is null until that response arrives, which is why click
     * handlers reach it through ?. or explicit null checks.
     */
    private var obj_enlrg_poto: ProfileMediaResponse? = null
    companion object {
        /**
         * Set in initValues to 1 when FROM_VIEWPROFILE is non-null and non-empty, else 0. As a
         * companion field it is shared by all instances, and finish() uses it to decide whether
         * requestType is reported.
         */
        @JvmStatic
        var fromVpPhoto: Int = 0
        /**
         * Companion reference to the pager's temporary thumbnail view, handed to
         * daily6_action.ExpressInterestInvoke. onDestroy clears it so the static field stops
         * holding the view.
         */
        @SuppressLint("StaticFieldLeak")
        var temp_image: ImageView? = null

        /**
         * Runs when the interest undo window expires: it hides the toast, sets ViewMemberProfile,
         * and only then asks the view model to send the interest. The my_ei_undo branch cancels
         * this runnable, so an undone interest is never sent.
         */
        private fun hideUndoAndSendEi(eiAcceptUndo: View, enlargePhoto: EnlargePhoto) {
            eiAcceptUndo.visibility = View.GONE
            AppState.getInstance().ViewMemberProfile = true
            enlargePhoto.enlargePhotoViewModel.sendEI(enlargePhoto.viewId)
        }

        /**
         * A non-null tag on eiAcceptUndo means a message is still pending for viewId. When the
         * 4-second window ends, the tag is cleared and the message is sent with an empty status;
         * after my_pm_undo has nulled the tag, nothing is sent.
         */
        private fun hidePmUndoToast(enlargePhoto: EnlargePhoto) {
            enlargePhoto.enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
            if (enlargePhoto.enlargePhotoBinding.toastLayout.eiAcceptUndo.tag != null) {
                enlargePhoto.enlargePhotoBinding.toastLayout.eiAcceptUndo.tag = null
                enlargePhoto.sendInterestorMsgDaily6("")
            }
        }

        /**
         * Acts only when the interest just sent was for this profile and started from the photo
         * screen. It clears the three Constants flags so the popup cannot repeat, picks
         * AddHobbiesPopup, AddDetailPopup or AddPhotoScreen from show_self_pcs, and finishes the
         * activity whether or not a popup was opened.
         */
        private fun showSelfPcsPopup(enlargePhoto: EnlargePhoto) {
            if (Constants.EISENT_ID == enlargePhoto.viewId && Constants.clickedFromPhoto) {
                Constants.EISENT_ID = ""
                Constants.clicked = false
                Constants.clickedFromPhoto = false
                if (Constants.show_self_pcs.equals("hobbies", ignoreCase = true)) {
                    val intent = Intent(enlargePhoto, AddHobbiesPopup::class.java)
                    enlargePhoto.startActivity(intent)
                } else if (Constants.show_self_pcs.equals("lifestyle", ignoreCase = true)) {
                    val intent = Intent(enlargePhoto, AddDetailPopup::class.java)
                    intent.putExtra("ADDDETAIL", "1")
                    enlargePhoto.startActivity(intent)
                } else if (Constants.show_self_pcs.equals("photo", ignoreCase = true)) {
                    val intent = Intent(enlargePhoto, AddPhotoScreen::class.java)
                    enlargePhoto.startActivity(intent)
                }
            }
            enlargePhoto.finish()
        }
    }

    /**
     * The order matters. The binding must exist before the view model is bound to it, the observer
     * must be registered before the request so the response reaches update(), and initValues must
     * run first because it sets viewId and the progress bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.transparentStatusbar(this)
        enlargePhotoBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_enlarge_photo
        )
        enlargePhotoViewModel = EnlargePhotoViewModel(this)
        enlargePhotoBinding.viewmodel = enlargePhotoViewModel
        enlargePhotoViewModel.addObserver(this)
        Constants.transparentStatusbar(this)
        initValues()
        // The second argument to getEnlargePhotoDetail is "1" for search-originated views and
        // empty otherwise. Both calls fetch the same profile.
        if (intent.getBooleanExtra("SEARCH_ENLARGE_VIEW", false)) {
            enlargePhotoViewModel.getEnlargePhotoDetail(viewId, "1")
        } else {
            enlargePhotoViewModel.getEnlargePhotoDetail(viewId, "")
        }
    }

    /**
     * Clears Glide's memory cache and drops the static temp_image so the companion field no longer
     * refers to this activity's view. Any exception here is swallowed so super.onDestroy still
     * runs.
     */
    override fun onDestroy() {
        try {
            Constants.clickedFromPhoto = false
            com.bumptech.glide.Glide.get(applicationContext).clearMemory()
            System.gc()
            AppState.getInstance().BM_FBID = null
            temp_image = null
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // On KEYCODE_BACK it finishes. Returning false after finish lets other keys fall through
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 0
            finish()
        }
        return false
    }

    /**
     * Handlers later index AppState.Basiclist and unified_matriId_list. If either is null on
     * restart, the activity finishes and relaunches SplashScreenActivity with homescreen=false
     * instead of continuing.
     */
    override fun onRestart() {
        if (null == AppState.getInstance().Basiclist || AppState.getInstance().unified_matriId_list == null) {
            finish()
            val i = Intent(this.applicationContext, SplashScreenActivity::class.java)
            i.putExtra("homescreen", false)
            startActivity(i)
        }
        super.onRestart()
    }

    /**
     * Reacts to state that other screens leave in globals while this one is paused: a finished
     * photo upload, a pending promo popup, and an interest that was sent for this profile.
     */
    override fun onResume() {
        super.onResume()
        // img_upload_flag 1 refreshes every page, because the adapter returns POSITION_NONE, and
        // the adapter then treats photos as unrestricted. The analytics label is picked by the
        // rule described at the screenname check below.
        if (OwnProfileEdit.img_upload_flag == 1) {
            try {
                photoViewerAdapter.notifyDataSetChanged()
            } catch (e: Exception) {

            }
            // Analytics label rule, repeated throughout the class. On the ViewProfile,
            // ListviewEisuggested or MutualMatches screens, the label starts with EVENT_PRE_ACTION
            // only when it equals "ViewprofilePPSec", and otherwise with the fixed "ViewProfile".
            // On any other screen it starts with EVENT_PRE_ACTION.
            if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                    "ListviewEisuggested"
                ) || AppState.screenname!!.contains("MutualMatches")
            ) {
                if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                    AnalyticsManager.sendEvent("Add photo", "AddPhotoToViewPhoto", "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto-Add photo-Done")
                } else {
                    AnalyticsManager.sendEvent("Add photo", "AddPhotoToViewPhoto", "ViewProfile/EnlargePhoto-Add photo-Done")
                }
            } else {
                AnalyticsManager.sendEvent("Add photo", "AddPhotoToViewPhoto", "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto-Add photo-Done")
            }
        }
        // Opens pcsUpdate at most once: show_popup and both pcs strings are cleared before the
        // start, so the next resume does not match again.
        if (Constants.show_popup) {
            if (Constants.show_self_pcs.equals("photo", ignoreCase = true) || Constants.show_parent_pcs.equals(
                    "horo",
                    ignoreCase = true
                )
            ) {
                Constants.show_popup = false
                Constants.show_self_pcs = ""
                Constants.show_parent_pcs = ""
                startActivity(Intent(this, pcsUpdate::class.java))
            }
        }
        // Both EISENT_ID checks require the sent id to be this profile and split on
        // clickedFromPhoto. One path shows the undo toast and resets the id; the other sends the
        // interest at once and leaves EISENT_ID for showSelfPcsPopup or the delayed parent check
        // to reset.
        if (Constants.EISENT_ID == viewId && !Constants.clickedFromPhoto) {
            showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
            Constants.EISENT_ID = ""
            Constants.clicked = false
        }
        if (Constants.EISENT_ID == viewId && Constants.clickedFromPhoto) {
            AppState.getInstance().ViewMemberProfile = true
            Constants.clicked = false
            enlargePhotoViewModel.sendEI(viewId)
        }
    }


    /**
     * Set in onStart and subtracted when the photo response arrives, so the timing is in
     * milliseconds. For example, a start of 10000 and a response at 11250 gives loadingPhotoSecs
     * 1250.
     */
    private var loadingPhotoStart: Long = 0
    private var loadingPhotoSecs: Long = 0

    override fun onStart() {
        super.onStart()
        loadingPhotoStart = System.currentTimeMillis()
    }

    /**
     * Chooses the result code. If requestType is 17 or 30 and the screen came from view profile
     * (fromVpPhoto 1) outside daily6, that requestType is reported; otherwise returntype is. For
     * example, requestType 30 with fromVpPhoto 0 reports returntype. fromdaily6mail 1 then
     * overrides everything with 1078 and a fresh intent whose action is "Success".
     */
    override fun finish() {
        // returnIntent may have been replaced by a null Intent in onActivityResult. The ?. call
        // skips the extra in that case, and setResult then receives null data.
        returnIntent?.putExtra("FromPage", "Enlarge")
        if (enlargePhotoBinding.viewPager != null) {
            if (requestType == 17 || requestType == 30) {
                if (fromVpPhoto == 1 && !fromDaily6) {
                    setResult(requestType!!, returnIntent)
                } else {
                    setResult(returntype, returnIntent)
                }
            } else {
                setResult(returntype, returnIntent)
            }
            if (fromdaily6mail == 1) {
                val successIntent = Intent()
                successIntent.action = "Success"
                setResult(1078, successIntent)
            }
            System.gc()
        }
        super.finish()
    }

    /**
     * Reads the intent and stored profile state. extras!! throws if the activity was started with
     * no extras at all. The parent and self values loaded here are compared with "0" and "N" later
     * in sendInterest and in the delayed popups.
     */
    fun initValues() {
        req_type = intent.extras!!.getInt("page_type")
        viewId = intent.extras!!.getString("MatriId")
        frominboxpending = intent.getBooleanExtra("FROMINBOXPENDING", false)
        position = intent.getIntExtra("position", 0)
        if (intent.getStringExtra("FromPage") != null) fromPage = intent.getStringExtra("FromPage")
        if (intent.getStringExtra("ShortlistProfileCheck") != null) shrtlist_profile_check =
            intent.getStringExtra("ShortlistProfileCheck")
        if (intent.getStringExtra("CHECKGENDER") != null) {
            CheckGender = intent.getStringExtra("CHECKGENDER")
        }
        // fromDaily6 depends only on the extra's presence, while fromVpPhoto also treats an empty
        // FROM_VIEWPROFILE as absent.
        fromDaily6 = intent.getStringExtra("DAILY6_YETTOVIEW") != null
        fromVpPhoto = if (intent.getStringExtra("FROM_VIEWPROFILE") == null || intent.getStringExtra("FROM_VIEWPROFILE") == "") 0 else 1
        Father_Status = PlayerStateCreator.getStoredOrThrow("0", "FatherOccupation", "null cannot be cast to non-null type kotlin.String") as String
        Mother_Status = PlayerStateCreator.getStoredOrThrow("0", "MotherOccupation", "null cannot be cast to non-null type kotlin.String") as String
        Sibling_Details = PlayerStateCreator.getStoredOrThrow("0", "Sibling_Details", "null cannot be cast to non-null type kotlin.String") as String
        Hobbieinterest = RequiredPreference.getRequiredKeyFirst("HOBBIESINTEREST", "N", "null cannot be cast to non-null type kotlin.String") as String
        Smoking = PlayerStateCreator.getStoredOrThrow("0", "Smoking", "null cannot be cast to non-null type kotlin.String") as String
        Drinking = PlayerStateCreator.getStoredOrThrow("0", "Drinking", "null cannot be cast to non-null type kotlin.String") as String
        eating = PlayerStateCreator.getStoredOrThrow("0", "Eating", "null cannot be cast to non-null type kotlin.String") as String
        Photo_available = PlayerStateCreator.getStoredOrThrow("N", "Photo_available", "null cannot be cast to non-null type kotlin.String") as String
        PreferenceStore.getInstance()
        // Each PreferenceStore.getValue result is cast to the type of its default. The Int casts
        // here hold only while these keys store Int values.
        Horoscope_available = PreferenceStore.getValue(0, "Horoscope_available") as Int
        PreferenceStore.getInstance()
        uploadHoroscope_available = PreferenceStore.getValue(0, "UploadHoroScope_available") as Int
        Constants.reset_preference(
            Photo_available,
            Hobbieinterest,
            Horoscope_available,
            uploadHoroscope_available,
            eating,
            Drinking,
            Smoking,
            Father_Status,
            Mother_Status,
            Sibling_Details
        )
        PreferenceStore.getInstance()
        mail_to_message = PreferenceStore.getValue(0, "MAILTOMESSAGE") as Int
        if (intent.getStringExtra("blocked_profile") != null) {
            blocked_profile = intent.getStringExtra("blocked_profile")
        }
        if (intent.getStringExtra("IGNORED_PROFILE") != null) ignore_profile =
            intent.getStringExtra("IGNORED_PROFILE")
        photo_Protected = intent.getStringExtra("Horo_Protected")
        // Handler() with no looper argument binds to the calling thread's looper, here the main
        // thread. showPMUndo dereferences this handler with !!, so it must be created before any
        // toast is shown.
        showEiUndoHandler = Handler()
        // Stays visible until the photo response or an error hides it in update() or
        // updateOnreceiveError.
        enlargePhotoBinding.ProgressBar.visibility = View.VISIBLE
        init_views()
    }

    /**
     * Layers three visibility rules in order: preview mode (req_type 1079) hides the bottom bar,
     * daily6 shows it with member-type-specific buttons, and a viewer whose gender equals
     * CheckGender loses the shortlist and action layouts. The later rules win where they overlap.
     */
    fun init_views() {
        if (req_type == 1079) {
            enlargePhotoBinding.viewProfileText.text = resources.getString(R.string.preview)
            enlargePhotoBinding.enlargeBottomLay.visibility = View.GONE
        }
        if (fromDaily6) {
            enlargePhotoBinding.enlargeBottomLay.visibility = View.VISIBLE
            // Member type "F" gets the yes button, while other types get the message button
            // instead, labelled by mail_to_message like setActionViews("3").
            if (AppState.getInstance().getMemberType() == "F") {
                enlargePhotoBinding.yesbtn.visibility = View.VISIBLE
                enlargePhotoBinding.likeText.visibility = View.VISIBLE
                enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
            } else {
                enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
                enlargePhotoBinding.likeText.visibility = View.VISIBLE
                enlargePhotoBinding.yesbtn.visibility = View.GONE
                enlargePhotoBinding.actionMsg.visibility = View.VISIBLE
                enlargePhotoBinding.actionMsg.text = resources.getString(R.string.srch_basic_mail)
                if (mail_to_message == 1) {
                    enlargePhotoBinding.actionMsg.text =
                        resources.getString(R.string.mail_to_message_text)
                }
            }
        }
        if (AppState.getInstance().getMemberGender() == CheckGender) {
            enlargePhotoBinding.shortlistLay.visibility = View.GONE
            enlargePhotoBinding.enlargeActionLayout.visibility = View.GONE
        }
        loadPhotoViewerActionBarView()
    }

    /**
     * Resets the star and AppState.shortlistStauts to "N" first, then switches both to "Y" only
     * when ShortlistProfileCheck was "Y". The icon and the global therefore always agree after
     * this runs.
     */
    private fun loadPhotoViewerActionBarView() {
        try {
            if (intent.getIntExtra("position", 0) != 0) {
                position = intent.getIntExtra("position", 0)
            }
            enlargePhotoBinding.shortlistIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_star_grey
                )
            )
            enlargePhotoBinding.shortlistText.text =
                resources.getString(R.string.srch_basic_shortlist)
            AppState.getInstance().shortlistStauts = "N"
            if (null != shrtlist_profile_check && shrtlist_profile_check == "Y") {
                enlargePhotoBinding.shortlistIcon.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_grey_fill
                    )
                )
                enlargePhotoBinding.shortlistText.text =
                    resources.getString(R.string.srch_basic_shortlisted)
                AppState.getInstance().shortlistStauts = "Y"
            }
            // -1 is used as the absent marker, so the field keeps 0 when the extra is missing. A
            // value of 11 or 7 later hides the bar for member type "P".
            if (intent.getIntExtra("LastCommunication", -1) != -1) {
                LASTCOMMUNICATION = intent.getIntExtra("LastCommunication", 0)
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * Single entry point for view-model notifications. View objects are dispatched by id;
     * CommonResult objects carry an API reply and are dispatched by reqType, and a null response
     * body shows the retry view.
     */
    override fun update(observable: Observable?, `object`: Any?) {
        // EVENT_LABEL and EVENT_ACTION are set before dispatch so any analytics call in the
        // branches below reads this screen's context.
        if (`object` is View) {
            GAVariables.EVENT_LABEL = "Click"
            if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                GAVariables.EVENT_ACTION = "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto"
            } else {
                GAVariables.EVENT_ACTION = "" + SearchResultFragment.currentScreen + "/EnlargePhoto"
            }
            when (`object`.id) {
                // Reloads the screen by restarting it with its own intent. Zero transition
                // animations and FLAG_ACTIVITY_NO_ANIMATION keep the finish-and-restart from being
                // visible.
                R.id.PhotoTabToRetry -> {
                    val intent = intent
                    overridePendingTransition(0, 0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    finish()

                    overridePendingTransition(0, 0)
                    startActivity(intent)
                }
                // In daily6 the message is sent at once with status "1". Elsewhere showPMUndo
                // shows a toast and defers the send for 4 seconds.
                R.id.actionMsg -> if (fromDaily6) {
                    sendInterestorMsgDaily6("1")
                } else {
                    showPMUndo()
                }
                R.id.backicon -> {
                    HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 0
                    finish()
                }
                // The call and message buttons both open InvokeCommonDialog: the call button
                // passes type 1 and the contactOn text built from the profile name, the message
                // button type 4 and empty text.
                R.id.callbtn -> {
                    if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                            "ListviewEisuggested"
                        ) || AppState.screenname!!.contains("MutualMatches")
                    ) {
                        if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                            AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "callicon-click")
                        } else {
                            AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "ViewProfile/EnlargePhoto", "callicon-click")
                        }
                    } else {
                        AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "callicon-click")
                    }
                    enlargePhotoViewModel.InvokeCommonDialog(
                        this,
                        obj_enlrg_poto?.NAME,
                        viewId,
                        resources?.getString(R.string.contactOn, obj_enlrg_poto?.NAME),
                        1
                    )
                }
                R.id.messagebtn -> try {
                    if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                            "ListviewEisuggested"
                        ) || AppState.screenname!!.contains("MutualMatches")
                    ) {
                        if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                            AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "messageicon-click")
                        } else {
                            AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "ViewProfile/EnlargePhoto", "messageicon-click")
                        }
                    } else {
                        AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "messageicon-click")
                    }
                    enlargePhotoViewModel.InvokeCommonDialog(
                        this,
                        obj_enlrg_poto?.NAME,
                        viewId,
                        "",
                        4
                    )
                } catch (e: Exception) {

                }
                // Only acts with network. It cancels the pending runnable, so hideUndoAndSendEi
                // never runs and the interest is not sent, then reverts the local state that
                // sendInterest and the toast had set.
                R.id.my_ei_undo -> if (Config.getInstance().isNetworkAvailable) {

                    enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                    if (obj_enlrg_poto != null) {
                        // Takes back the increment sendInterest made to the per-member parent or
                        // self counter, flooring at 0. An undone interest therefore does not
                        // advance the promo cadence, for example a parent count of 3 returns to 2.
                        if (obj_enlrg_poto!!.PROFILECREATEDFOR.equals(
                                "parents",
                                true
                            )
                        ) {
                            var EIParentCount =
                                PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "_EI_PARENT") as Int
                            if (EIParentCount > 0) {
                                EIParentCount--
                                PreferenceStore.putValue("${AppState.getInstance().getMemberMatriID()}_EI_PARENT", EIParentCount)
                            }
                        }
                        if (obj_enlrg_poto!!.PROFILECREATEDFOR.equals("myself", true)) {
                            var EIselfCount =
                                PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "_EI_SELF") as Int
                            if (EIselfCount > 0) {
                                EIselfCount--
                                PreferenceStore.putValue("${AppState.getInstance().getMemberMatriID()}_EI_SELF", EIselfCount)
                            }
                        }
                    }

                    if (null != showEiUndoHandler) showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
                    showEiUndoRunnable = null
                    // Uses temp_position, which only ShortListProfileInvoke sets, to reset the
                    // matching list entry's LASTCOMMUNICATION to 0.
                    if (frominboxpending) {
                        AppState.getInstance().unified_matriId_list[temp_position].LASTCOMMUNICATION = 0
                    } else {
                        AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 0
                    }
                    InterestRequest.receiverId = ""
                    InterestRequest.interestId = ""
                    // When EIEXPFLAG is 1, the cancel toast uses the server's UNDOEICANCELTEXT,
                    // falling back to undo_consider when it is null or empty. Otherwise it uses
                    // swipe_exp_int_cancelled.
                    if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1) {
                        if (obj_enlrg_poto!!.UNDOEICANCELTEXT == null || obj_enlrg_poto!!.UNDOEICANCELTEXT == "") {
                            Config.getInstance()
                                .showToast(this, getString(R.string.undo_consider))
                        } else {
                            Config.getInstance().showToast(this, obj_enlrg_poto?.UNDOEICANCELTEXT)
                        }
                    } else {
                        Config.getInstance().showToast(this, R.string.swipe_exp_int_cancelled)
                    }
                    // Restores the yes, like and shortlist views that an interest state would have
                    // hidden.
                    setActionViews("1")
                    if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                            "ListviewEisuggested"
                        ) || AppState.screenname!!.contains("MutualMatches")
                    ) {
                        if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                            AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Undo Interest")
                        } else {
                            AnalyticsManager.sendEvent("EI", "ViewProfile/EnlargePhoto", "Undo Interest")
                        }
                    } else {
                        AnalyticsManager.sendEvent("EI", "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Undo Interest")
                    }
                    enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                }
                // Cancels the deferred message and clears the toast tag. A later showPMUndo then
                // finds no pending message to flush.
                R.id.my_pm_undo -> if (Config.getInstance().isNetworkAvailable) {
                    enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                    if (showEiUndoRunnable != null && showEiUndoHandler != null) {
                        showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
                    }
                    // Resets only the entry at position, and only when Basiclist is non-empty.
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                        AppState.getInstance().Basiclist[position].LASTCOMMUNICATION = 0
                    }
                    // POST_EI_* state is cleared only when it was recorded for this profile, so
                    // suggestions prepared for another profile are kept.
                    if (AppState.getInstance().POST_EI_APICALL_FOR.equals(viewId, true)) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                        AppState.getInstance().POST_EI_APICALL_FOR = ""
                        AppState.getInstance().POST_EI_SUGGESTIONS = 0
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                        AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                    }
                    enlargePhotoBinding.toastLayout.eiAcceptUndo.tag = null
                }
                // Shortlists against HomeScreen.MATCHOFTHEDAYLIST when the screen was opened from
                // match of the day, otherwise against Basiclist. An empty Basiclist is created if
                // it is null because ShortListProfileInvoke dereferences the list with !!.
                R.id.shortlistLay -> try {
                    GAVariables.Enlarge_EI = "EnlargePhoto-After-EI/ViewProfile"
                    if (HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO == 1) {
                        ShortListProfileInvoke(HomeScreen.MATCHOFTHEDAYLIST, position)
                    } else {
                        if (AppState.getInstance().Basiclist == null) {
                            AppState.getInstance().Basiclist = ArrayList<SearchProfile>()
                        }
                        ShortListProfileInvoke(AppState.getInstance().Basiclist, position)
                    }
                    GAVariables.EVENT_CATEGORY = "Shortlist Profile"
                    GAVariables.EVENT_LABEL = "New"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                R.id.viewProfileText -> actionViewProfile()
                // In daily6 the yes button goes through the daily6 path; elsewhere only member
                // type "F" sends an interest and other types do nothing.
                R.id.yesbtn -> if (fromDaily6) {
                    sendInterestorMsgDaily6("1")
                } else if (FeatureFlags.isMemberType("F")) {
                    sendInterest()
                }
            }
        } else if (`object` is CommonResult) {
            if (`object`.response != null) {
                try {
                    // Handles the photo details. Only RESPONSECODE 1 with ERRCODE 0 builds the
                    // pager and labels; any other code shows an error text looked up by ERRCODE.
                    if (`object`.reqType == RequestTypeNew.ENLARGE_PHOTO) {
                        enlargePhotoBinding.ProgressBar.visibility = View.GONE
                        obj_enlrg_poto =
                            `object`.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, ProfileMediaResponse::class.java) }
                        if (null != obj_enlrg_poto) {
                            if (obj_enlrg_poto!!.RESPONSECODE == 1
                                && obj_enlrg_poto!!.ERRCODE == 0) {
                                try {
                                    // For member type "F" with non-empty restriction content, each
                                    // load increments USER_VIEWED_COUNT_PHOTO. onPageSelected
                                    // reads that count to decide whether to show the restriction
                                    // popup.
                                    if (AppState.getInstance().getMemberType() == "F" && obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != null && obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != "") {
                                        PreferenceStore.getInstance()
                                        var USER_VIEWED_COUNT_PHOTO = PreferenceStore.getValue(0, "USER_VIEWED_COUNT_PHOTO") as Int
                                        USER_VIEWED_COUNT_PHOTO++
                                        PreferenceStore.getInstance()
                                        PreferenceStore.putValue("USER_VIEWED_COUNT_PHOTO", USER_VIEWED_COUNT_PHOTO)
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                                // TOTALPHOTOS!! throws if the field is absent, and the outer catch
                                // then stops the rest of this branch. With 0 photos no pager is
                                // built but the labels below are still set.
                                if (obj_enlrg_poto!!.TOTALPHOTOS!! > 0) {
                                    setPager()
                                }
                                // The like text comes from the server's LIKELABEL when EIEXPFLAG
                                // is 1. Otherwise it is chosen by the viewer's gender ("M" selects
                                // the her-profile string), and upgardeText follows the same gender
                                // rule.
                                if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1) {
                                    enlargePhotoBinding.likeText.text = obj_enlrg_poto!!.LIKELABEL
                                } else {
                                    if (AppState.getInstance().getMemberGender().equals(
                                            "M",
                                            true
                                        )
                                    ) {
                                        enlargePhotoBinding.likeText.text =
                                            resources.getString(R.string.like_her_profile_onboard_bulkei)
                                    } else {
                                        enlargePhotoBinding.likeText.text =
                                            resources.getString(R.string.like_his_profile_onboard_bulkei)
                                    }
                                }
                                if (AppState.getInstance().getMemberGender().equals(
                                        "M",
                                        ignoreCase = true
                                    )
                                ) {
                                    enlargePhotoBinding.upgardeText.text =
                                        resources.getString(R.string.sticky_promo_male)
                                } else {
                                    enlargePhotoBinding.upgardeText.text =
                                        resources.getString(R.string.sticky_promo_female)
                                }
                            } else {
                                // The error text is the string resource named "error" plus
                                // ERRCODE, found at runtime. For example, ERRCODE 236 resolves to
                                // R.string.error236.
                                AnalyticsManager.sendErrorCode(
                                    obj_enlrg_poto!!.ERRCODE,
                                    Constants.str_ExURL,
                                    TAG
                                )
                                enlargePhotoBinding.PhotoInfo.setText(resources.getIdentifier(
                                    "error" + obj_enlrg_poto!!.ERRCODE,
                                    "string", packageName
                                ))
                                enlargePhotoBinding.PhotoInfo.visibility = View.VISIBLE
                            }
                            // Runs for both success and error codes, as long as the response
                            // parsed, so every photo load reports one timing.
                            loadingPhotoSecs =
                                System.currentTimeMillis() - loadingPhotoStart
                            AnalyticsManager.sendTiming(
                                "Loading Time",
                                loadingPhotoSecs,
                                "Time taken to load enlarge photo"
                            )
                        }
                    } else if (`object`.reqType == 17) {
                        val apiResp =
                            `object`.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, ActionResponse::class.java) }
                        if (null != apiResp) {
                            if (apiResp.RESPONSECODE == 1) {
                                // The list entry at position is updated only outside the inbox
                                // photo viewer and only when position is inside Basiclist.
                                // LASTCOMMUNICATION becomes 9 and EIPMDET 2, matching the "2"
                                // broadcast value.
                                if (intent.getStringExtra("inbox_photoviewer") == null && AppState.getInstance().Basiclist.size != 0 && position < AppState.getInstance().Basiclist.size) {
                                    AppState.getInstance().Basiclist[position].LASTCOMMUNICATION = 9
                                    AppState.getInstance().Basiclist[position].EIPMDET = 2
                                    sendCommunicationBroadcast(
                                        ConstantsNew.COMMUNICATION_INTEREST_SENT,
                                        "2"
                                    )
                                }
                                blocked_status = "Y"
                                returntype = 17
                                setComminucationDetail(apiResp)
                                setActionViews("2")
                                requestType =
                                    `object`.reqType
                                if (apiResp.RECORDLIST.COMACTIONHEADING != null) {
                                    enlargePhotoBinding.toastLayout.myEiResult.text =
                                        Constants.fromAppHtml(apiResp.RECORDLIST.COMACTIONHEADING)
                                }
                                // Photo_allow is set from a result extra in onActivityResult. When
                                // it is "1", photoAllowAPI runs for the profile at position, and
                                // the promo checks below are skipped.
                                if (null != Photo_allow && Photo_allow == "1") {
                                    var MatriId = AppState.getInstance().Basiclist[position].MATRIID
                                    ConstantsNew.photoAllowAPI(
                                        MatriId,
                                        enlargePhotoViewModel.mListener, enlargePhotoViewModel.RetrofitApiCall
                                    )
                                } else {
                                    PreferenceStore.getInstance()
                                    var EIParentCount = PreferenceStore.getValue(0, AppState.getInstance().memberMatriID+"_EI_PARENT") as Int
                                    PreferenceStore.getInstance()
                                    var EISelfCount = PreferenceStore.getValue(0, AppState.getInstance().memberMatriID+"_EI_SELF") as Int
                                    // Parent cadence: a popup is due when EIParentCount is 1 or a
                                    // multiple of 3 (0 also matches) and the interest started from
                                    // the photo. For example, 6 schedules the popup and 4 does
                                    // not. After 500 ms it rechecks EISENT_ID and
                                    // clickedFromPhoto, because onResume or another path may have
                                    // cleared them.
                                    if (obj_enlrg_poto != null && obj_enlrg_poto!!.PROFILECREATEDFOR.equals(
                                            "parents",
                                            true
                                        ) && (EIParentCount == 1 || EIParentCount % 3 == 0) && Constants.clickedFromPhoto
                                    ) {
                                        val handler = Handler()
                                        handler.postDelayed({
                                            if (Constants.EISENT_ID == viewId && Constants.clickedFromPhoto) {
                                                Constants.EISENT_ID = ""
                                                Constants.clicked = false
                                                Constants.clickedFromPhoto = false
                                                if (Constants.show_parent_pcs.equals(
                                                        "family",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    val intent = Intent(
                                                        this@EnlargePhoto,
                                                        AddDetailPopup::class.java
                                                    )
                                                    // ADDDETAIL is chosen by the first of father, mother
                                                    // and sibling that is still "0". If none is "0",
                                                    // AddDetailPopup starts without the extra.
                                                    if (Father_Status.equals("0")) {
                                                        intent.putExtra("ADDDETAIL", "2")
                                                    } else if (Mother_Status.equals("0")) {
                                                        intent.putExtra("ADDDETAIL", "3")
                                                    } else if (Sibling_Details.equals("0")) {
                                                        intent.putExtra("ADDDETAIL", "4")
                                                    }
                                                    startActivity(intent)
                                                } else if (Constants.show_parent_pcs.equals(
                                                        "horo",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    val intent = Intent(
                                                        this@EnlargePhoto,
                                                        ActivityEditProfile::class.java
                                                    )
                                                    intent.putExtra("HOROSTATUS", "YES")
                                                    startActivityForResult(intent, 1142)
                                                    overridePendingTransition(
                                                        R.anim.left_right,
                                                        R.anim.right_left
                                                    )
                                                }
                                            }
                                            // Runs even when neither popup matched, so the
                                            // scheduled check always closes this screen 500 ms
                                            // after the interest.
                                            this@EnlargePhoto.finish()
                                        }
                                            , 500)
                                    } else {
                                        // Self cadence: a popup is due when EISelfCount is 2 or a
                                        // multiple of 5 and the interest started from the photo.
                                        // For example, 10 schedules showSelfPcsPopup after 500 ms
                                        // and 3 does not.
                                        if (obj_enlrg_poto != null && obj_enlrg_poto!!.PROFILECREATEDFOR.equals(
                                            "myself",
                                            true
                                        )
                                            && (EISelfCount == 2 || EISelfCount % 5 == 0) && Constants.clickedFromPhoto
                                        ) {
                                            val handler = Handler()
                                            handler.postDelayed(
                                                Runnable { showSelfPcsPopup(this@EnlargePhoto) },
                                                500
                                            )
                                        }
                                    }
                                }
                                // The event label depends on confirm_EI_falg: 1 reports the
                                // confirm-popup send, anything else a plain send.
                                PreferenceStore.getInstance()
                                val confirmFlag =
                                    PreferenceStore.getValue(0, "confirm_EI_falg") as Int
                                val eventStr =
                                    if (confirmFlag == 1) "Send Interest Confirm Popup" else "Send Interest"
                                if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                                        "ListviewEisuggested"
                                    ) || AppState.screenname!!.contains("MutualMatches")
                                ) {
                                    if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", eventStr)
                                    } else {
                                        AnalyticsManager.sendEvent("EI", "ViewProfile/EnlargePhoto", eventStr)
                                    }
                                } else {
                                    AnalyticsManager.sendEvent(
                                        "EI",
                                        GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto",
                                        eventStr
                                    )
                                }
                                // The user property receives EIEXPFLAG when it is 1, and 0 in
                                // every other case, including a missing response.
                                if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1) {

                                    Constants.sendEIUserProperty(obj_enlrg_poto!!.EIEXPFLAG)

                                } else {
                                    Constants.sendEIUserProperty(0)
                                }
                                VpCommonDet.mfromEnlargeEi = true
                            } else if (apiResp.RESPONSECODE == 2) {
                                if (frominboxpending) {
                                    AppState.getInstance().unified_matriId_list[position].LASTCOMMUNICATION = 0
                                } else {
                                    AppState.getInstance().Basiclist[position].LASTCOMMUNICATION =
                                        0
                                }
                                InterestRequest.receiverId = ""
                                InterestRequest.interestId = ""
                                if (apiResp.OUTPUTMESSAGE == null || apiResp.OUTPUTMESSAGE == "") {
                                    if (apiResp.ERRCODE == 235 || apiResp.ERRCODE == 236) {
                                        Config.getInstance()
                                            .showToast(
                                                applicationContext,
                                                R.string.error236
                                            )
                                    }
                                } else {
                                    Config.getInstance()
                                        .showToast(
                                            applicationContext,
                                            apiResp.OUTPUTMESSAGE
                                        )
                                }
                            }
                        }
                    } else if (`object`.reqType == RequestTypeNew.EI_SEND_UNDO) {
                        if (frominboxpending) {
                            AppState.getInstance().unified_matriId_list[temp_position].LASTCOMMUNICATION = 0
                        } else {
                            AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 0
                        }
                        InterestRequest.receiverId = ""
                        InterestRequest.interestId = ""
                        val apiResp =
                            `object`.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, ActionResponse::class.java) }
                        if (null != apiResp) {
                            if (apiResp.RESPONSECODE == 1 && apiResp.ERRCODE == 0) {
                                if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1) {
                                    if (obj_enlrg_poto!!.UNDOEICANCELTEXT == null || obj_enlrg_poto!!.UNDOEICANCELTEXT == "") {
                                        Config.getInstance()
                                            .showToast(this, getString(R.string.undo_consider))
                                    } else {
                                        Config.getInstance()
                                            .showToast(this, obj_enlrg_poto?.UNDOEICANCELTEXT)
                                    }
                                } else {
                                    Config.getInstance()
                                        .showToast(this, R.string.swipe_exp_int_cancelled)
                                }
                                setActionViews("1")
                                // The immediate setResult reports the reqType, but finish() calls
                                // setResult again. The code seen by the caller is therefore 1047
                                // from returntype, unless requestType is 17 or 30 with fromVpPhoto
                                // 1 outside daily6.
                                returntype = 1047
                                setResult(`object`.reqType, returnIntent)
                                if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                                        "ListviewEisuggested"
                                    ) || AppState.screenname!!.contains("MutualMatches")
                                ) {
                                    if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                                        AnalyticsManager.sendEvent(
                                            "EI",
                                            GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto",
                                            "Undo Interest"
                                        )
                                    } else {
                                        AnalyticsManager.sendEvent("EI", "ViewProfile/EnlargePhoto", "Undo Interest")
                                    }
                                } else {
                                    AnalyticsManager.sendEvent(
                                        "EI",
                                        GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto",
                                        "Undo Interest"
                                    )
                                }
                            } else if (apiResp.RESPONSECODE == 2) {
                                // On RESPONSECODE 2 the toast falls back to swipe_exp_int_error
                                // when OUTPUTMESSAGE is empty, and the error code is sent to
                                // analytics.
                                if (apiResp.OUTPUTMESSAGE == null || apiResp.OUTPUTMESSAGE == "") {
                                    Config.getInstance()
                                        .showToast(this, R.string.swipe_exp_int_error)
                                } else {
                                    Config.getInstance()
                                        .showToast(applicationContext, apiResp.OUTPUTMESSAGE)
                                }
                                AnalyticsManager.sendErrorCode(
                                    apiResp.ERRCODE,
                                    Constants.str_ExURL,
                                    TAG
                                )
                            }
                        }
                        // The toast is hidden whatever the reply was.
                        enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE


                    } else if (`object`.reqType == 30) {
                        // Unblock reply. On success the entry at temp_position is marked BLOCKED
                        // "N" and ViewProfileNewFragment.unblock_intent is started with request
                        // code 30, so its result returns to onActivityResult's 30 branch.
                        if (unblock_type == 30) {
                            var x1 = `object`.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, CommonResponse::class.java) }
                            if (null != x1) {
                                if (x1.RESPONSECODE == 1 && x1.ERRCODE == 0) {

                                    AppState.getInstance().Basiclist[temp_position].BLOCKED = "N"
                                    startActivityForResult(
                                        ViewProfileNewFragment.unblock_intent!!,
                                        30
                                    )
                                } else {
                                    AnalyticsManager.sendErrorCode(
                                        x1.ERRCODE,
                                        Constants.str_ExURL,
                                        TAG
                                    )
                                    // The server's OUTPUTMESSAGE is shown when present, otherwise
                                    // the generic error131 text.
                                    if (x1.OUTPUTMESSAGE != null && x1.OUTPUTMESSAGE != "") {
                                        Config.getInstance()
                                            .showToast(
                                                applicationContext,
                                                x1.OUTPUTMESSAGE
                                            )
                                    } else {
                                        Config.getInstance().showToast(
                                            applicationContext,
                                            resources.getString(R.string.error131)
                                        )
                                    }
                                }
                            }
                        } else {
                            // Message reply. On success daily6 sets fromdaily6mail so finish()
                            // reports 1078 "Success". The entry at temp_position becomes EIPMDET
                            // and LASTCOMMUNICATION 5, with a matching COMMUNICATION_MESSAGE_SENT
                            // broadcast, and requestType becomes 30.
                            val apiResp =
                                `object`.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, ActionResponse::class.java) }
                            if (null != apiResp) {
                                if (apiResp.RESPONSECODE == 1 && apiResp.ERRCODE == 0) {
                                    if (fromDaily6) {
                                        fromdaily6mail = 1
                                    }
                                    // The update and broadcast are skipped when Basiclist is null
                                    // or temp_position is past its end, while the toast and
                                    // returnIntent details still go ahead.
                                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position) {
                                        AppState.getInstance().Basiclist[temp_position].EIPMDET = 5
                                        AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION =
                                            5
                                        sendCommunicationBroadcast(
                                            ConstantsNew.COMMUNICATION_MESSAGE_SENT,
                                            "5"
                                        )
                                    }
                                    Config.getInstance()
                                        .showToast(this,"Message has been sent to ${obj_enlrg_poto?.NAME}")
                                    setComminucationDetail(apiResp)
                                    requestType = `object`.reqType
                                } else {
                                    AnalyticsManager.sendErrorCode(
                                        apiResp.ERRCODE,
                                        Constants.str_ExURL,
                                        TAG
                                    )
                                    if (apiResp.OUTPUTMESSAGE != null && apiResp.OUTPUTMESSAGE != "") {
                                        Config.getInstance()
                                            .showToast(
                                                applicationContext,
                                                apiResp.OUTPUTMESSAGE
                                            )
                                    } else {
                                        Config.getInstance().showToast(
                                            applicationContext,
                                            resources.getString(R.string.pls_try_agian)
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A CommonResult with no response body hides the spinner and offers
                // PhotoTabToRetry, the same as a failed request.
                try {
                    enlargePhotoBinding.ProgressBar.visibility = View.GONE
                    enlargePhotoBinding.PhotoTabToRetry.visibility =
                        View.VISIBLE
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            }
        }
    }

    /**
     * Shows the retry view for a failure of any reqType, including action requests made after the
     * photos loaded.
     */
    override fun updateOnreceiveError(reqType: Int, error: String, apiurl: String) {
        try {
            enlargePhotoBinding.ProgressBar.visibility = View.GONE
            enlargePhotoBinding.PhotoTabToRetry.visibility = View.VISIBLE
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * 1 after a successful daily6 message. It makes finish() replace the result with 1078 and an
     * intent whose action is "Success".
     */
    private var fromdaily6mail = 0

    /**
     * Starts as an empty Intent and collects the extras from setComminucationDetail.
     * onActivityResult replaces it with the child screen's data, which may be null, so every use
     * goes through ?.
     */
    private var returnIntent: Intent? = Intent()

    private var eating: String = "0"
    private var Smoking: String? = null
    private var Drinking: String? = null
    private var Photo_allow: String? = null
    private var Mother_Status: String? = null
    private var Father_Status: String? = null
    private var Sibling_Details: String? = null
    private var Hobbieinterest: String? = null
    private var Photo_available: String = "N"
    /**
     * reqType of the last successful action response (17 or 30). finish() reports it in place of
     * returntype under the fromVpPhoto rule, and callShortlisttoEIPromo receives it with !!.
     */
    private var requestType: Int? = 0
    /**
     * Only page types 1078 and 1079 do anything. 1079 behaves like back; 1078 either opens the
     * full profile or, when the screen came from an inbox, view-profile or daily6 flow, simply
     * finishes to return there.
     */
    private fun actionViewProfile() {
        if (req_type == 1078) {
            AppState.getInstance().forVSP_EI = false
            GAVariables.EVENT_LABEL = "Click"
            // Inside the inbox photo viewer the activity finishes first. It then opens the inbox
            // view profile only when it did not come from view profile.
            if (intent.getStringExtra("inbox_photoviewer") != null) {
                finish()
                if (intent.getStringExtra("FROM_VIEWPROFILE") != null) {
                    finish()
                } else {
                    ViewProfileCall_Inbox()
                }
            } else if (intent.getStringExtra("FROM_VIEWPROFILE") == null && intent.getStringExtra(
                    "DAILY6_YETTOVIEW"
                ) == null
            ) {
                // Match of the day opens the first MATCHOFTHEDAYLIST entry with mode 2, and the
                // viewed flags are set even without network. Every other source opens the profile
                // at position through ViewProfileCall.
                if (fromPage == "Matchoftheday" || fromPage.equals(
                        "Matchoftheday",
                        ignoreCase = true
                    )
                ) {

                    if (Config.getInstance().isNetworkAvailable) {
                        val PIData = ViewProfileIntentData.ViewProfileIntentOf()
                        PIData.MatriId = HomeScreen.MATCHOFTHEDAYLIST[0].MATRIID
                        PIData.Member_Name = HomeScreen.MATCHOFTHEDAYLIST[0].NAME
                        PIData.FromPage = "MATCHOFTHEDAY"
                        PIData.inbox_photoviewer = "inbox_photoviewer"
                        Constants.callViewProfile(this, PIData, false, 2)
                    }
                    HomeScreen.MATCHOFTHEDAY_VIEWED = 1
                    HomeScreen.MATCHOFTHEDAYAVAILABLE = 0
                    AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0
                } else {
                    ViewProfileCall(position)
                }
            } else {
                finish()
            }
        } else if (req_type == 1079) {
            onBackPressed()
        }
    }

    /**
     * Child results arrive here. data replaces returnIntent so the child's extras flow on to this
     * screen's caller. Any result resets the blocked and ignored flags to "N", so the next
     * shortlist tap skips the unblock or unignore confirmation.
     */
    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        returnIntent = data

        if (null != blocked_profile && blocked_profile!!.equals("Y", ignoreCase = true)) {
            blocked_profile = "N"
        }
        if (ignore_profile != null && ignore_profile.equals("Y", ignoreCase = true)) {
            ignore_profile = "N"
        }
        // The daily6 flow only acts on results whose data action is "Success". Several of these
        // codes finish immediately with the child's code as returntype.
        if (intent.getStringExtra("DAILY6_YETTOVIEW") != null) {
            if (data != null && data.action != null && data.action == "Success") {
                if (resultCode == 30) {
                    returntype = resultCode
                    finish()
                    return
                } else if (resultCode == 1377 || resultCode == 1378) {
                    Photo_allow = data.getStringExtra("Photo_allow")
                    if (fromDaily6)
                        daily6_action.ExpressInterestInvoke(position, temp_image, this)
                    else
                        showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                } else if (resultCode == 1374) {
                    if (fromDaily6)
                        daily6_action.ExpressInterestInvoke(position, temp_image, this)
                    else
                        showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                } else if (resultCode == 1379) {
                    if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                            "ListviewEisuggested"
                        ) || AppState.screenname!!.contains("MutualMatches")
                    ) {
                        if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                            AnalyticsManager.sendEvent(
                                "EI",
                                GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto",
                                "Skip Confirm Popup "
                            )
                        } else {
                            AnalyticsManager.sendEvent("EI", "ViewProfile/EnlargePhoto", "Skip Confirm Popup ")
                        }
                    } else {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Skip Confirm Popup ")
                    }
                } else if (resultCode == 17 || resultCode == 1032 || resultCode == 1148) {
                    if (Photo_allow != null && Photo_allow == "1") {
                        var MatriId = AppState.getInstance().Basiclist[position].MATRIID
                        ConstantsNew.photoAllowAPI(
                            MatriId,
                            enlargePhotoViewModel.mListener, enlargePhotoViewModel.RetrofitApiCall
                        )
                    }
                    returntype = resultCode
                    finish()
                }
            }

        } else {
            // Mirrors the reqType 17 response path but indexes temp_position and reads the heading
            // from the result data. data!! assumes the child always returns data with this code,
            // and the undo toast then defers the actual send.
            if (resultCode == 17) {
                if (intent.getStringExtra("inbox_photoviewer") == null && AppState.getInstance().Basiclist.size != 0 && temp_position < AppState.getInstance().Basiclist.size) {
                    AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 9
                    AppState.getInstance().Basiclist[temp_position].EIPMDET = 2
                    sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_INTEREST_SENT, "2")
                }
                blocked_status = "Y"
                returntype = 17
                setActionViews("2")
                if (data!!.getStringExtra("ComActionHeading") != null) {
                    enlargePhotoBinding.toastLayout.myEiResult.text =
                        Constants.fromAppHtml(data.getStringExtra("ComActionHeading"))
                }
                showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
            } else if (resultCode == 30) {
                if (intent.getStringExtra("inbox_photoviewer") == null) {
                    if (frominboxpending) {
                        if (temp_position != 0 && AppState.getInstance().unified_matriId_list.size != 0 && temp_position < AppState.getInstance().unified_matriId_list.size) {
                            AppState.getInstance().unified_matriId_list[temp_position].LASTCOMMUNICATION = 5
                        }
                    } else {
                        if (temp_position != 0 && AppState.getInstance().Basiclist.size != 0 && temp_position < AppState.getInstance().Basiclist.size) {
                            AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 5
                        }
                        AppState.getInstance().Basiclist[temp_position].EIPMDET = 5
                        sendCommunicationBroadcast(
                            ConstantsNew.COMMUNICATION_MESSAGE_SENT, "5"
                        )
                    }
                }
                blocked_status = "Y"
                returntype = 30
                setActionViews("3")
                // When the screen was opened from match of the day, that card is marked viewed and
                // no longer available.
                if (HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO == 1) {
                    HomeScreen.MATCHOFTHEDAY_VIEWED = 1
                    HomeScreen.MATCHOFTHEDAYAVAILABLE = 0
                    AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0
                }
            } else if (resultCode == 1021) {
                AppState.getInstance().shortlistStauts = "N"
                returntype = 1021
                enlargePhotoBinding.shortlistIcon.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_grey
                    )
                )
                enlargePhotoBinding.shortlistText.text =
                    resources.getString(R.string.srch_basic_shortlist)
                shrtlist_profile_check = "N"
                sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_SHORTLIST, "N")
            } else if (resultCode == 1032) {
                blocked_status = "Y"
                AppState.getInstance().shortlistStauts = "Y"
                returntype = 1032
                enlargePhotoBinding.shortlistIcon.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_grey_fill
                    )
                )
                // Defaults keep the promo call working before the photo response has arrived.
                val EIEXPFLAG = obj_enlrg_poto?.EIEXPFLAG ?: 0
                val LIKELABEL = obj_enlrg_poto?.LIKELABEL ?: ""
                VpCommonDet.instanceOf()
                    .callShortlisttoEIPromo(
                        null,
                        this,
                        obj_enlrg_poto?.NAME,
                        viewId,
                        (obj_enlrg_poto?.PHOTODET?.PHOTO?.get(0)?.PHOTOTHUMB),
                        2,
                        requestType!!,
                        EIEXPFLAG,
                        LIKELABEL
                    )
                sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_SHORTLIST, "Y")
                enlargePhotoBinding.shortlistText.text =
                    resources.getString(R.string.srch_basic_shortlisted)
                shrtlist_profile_check = "Y"
                // Non-inbox updates for the value 5 go to the same list the shortlist tap used,
                // match of the day or Basiclist. The value 9 always updates Basiclist.
                val basiclist =
                    if (HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO == 1) HomeScreen.MATCHOFTHEDAYLIST else AppState.getInstance().Basiclist
                if (frominboxpending) {
                    if (AppState.getInstance().ShortlistEI == 5) {
                        if (temp_position != 0 && AppState.getInstance().unified_matriId_list.size != 0 && temp_position < AppState.getInstance().unified_matriId_list.size) {
                            AppState.getInstance().unified_matriId_list[temp_position].LASTCOMMUNICATION = 5
                        }
                        blocked_status = "Y"
                        returntype = 30
                        setActionViews("3")
                    } else if (AppState.getInstance().ShortlistEI == 9) {
                        if (temp_position != 0 && AppState.getInstance().unified_matriId_list.size != 0 && temp_position < AppState.getInstance().unified_matriId_list.size) {
                            AppState.getInstance().unified_matriId_list[temp_position].LASTCOMMUNICATION = 9
                        }
                        blocked_status = "Y"
                        returntype = 17
                        setActionViews("2")
                        // After the "2" layout, setActionViews("1") makes the yes, like and
                        // shortlist views visible again while leaving visible the upgrade views
                        // that "2" turned on.
                        if (AppState.getInstance().EI_UNDO_POPUP == 0) {
                            setActionViews("1")
                        } else {
                            setActionViews("1")
                        }
                    }
                } else {
                    if (AppState.getInstance().ShortlistEI == 5) {
                        if (temp_position != 0 && basiclist.size != 0 && temp_position < basiclist.size) {
                            basiclist[temp_position].LASTCOMMUNICATION = 5
                        }
                        blocked_status = "Y"
                        returntype = 30
                        setActionViews("3")
                        HomeScreen.MATCHOFTHEDAY_VIEWED = 1
                        HomeScreen.MATCHOFTHEDAYAVAILABLE = 0
                        AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0
                    } else if (AppState.getInstance().ShortlistEI == 9) {
                        if (temp_position != 0 && AppState.getInstance().Basiclist.size != 0 && temp_position < AppState.getInstance().Basiclist.size) {
                            AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 9
                        }
                        blocked_status = "Y"
                        returntype = 17
                        setActionViews("2")
                        // Outside the inbox, EI_UNDO_POPUP 0 re-shows the yes, like and shortlist
                        // views, while any other value keeps the "2" layout.
                        if (AppState.getInstance().EI_UNDO_POPUP == 0) {
                            setActionViews("1")
                        } else {
                            setActionViews("2")
                        }
                    }
                }
            } else if (resultCode == 1079) {
                returntype = 1083
                setResult(returntype, Intent())
            } else if (resultCode == 1144) {
                returntype = 1144
                finish()
            } else if (resultCode == 1374) {
                if (fromDaily6)
                    daily6_action.ExpressInterestInvoke(temp_position, temp_image, this)
                else {
                    showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                }
            } else if (resultCode == 1377 || resultCode == 1378) {
                Photo_allow = data!!.getStringExtra("Photo_allow")
                if (fromDaily6)
                    daily6_action.ExpressInterestInvoke(temp_position, temp_image, this)
                else {
                    val view =
                        enlargePhotoBinding.toastLayout.eiAcceptUndo
                    showUndo(view)
                }
            }
        }
    }

    /**
     * Limits the restriction popup to once per activity instance, however many times the user
     * pages back and forth.
     */
    private var Restrict_popup_shown = false
    /**
     * Set by Confirm_EI_popup_PhotoURL to "0" or "1" and passed to the confirm-interest popup. It
     * stays null when photo_Protected is none of "N", "Y" or "C".
     */
    private var blur_value: String? = null
    /**
     * Builds the pager after a successful photo response. It sets the action buttons, the page
     * indicator, the temporary thumbnail and the adapter, optionally jumps to the tapped photo,
     * and installs a listener that keeps the indicator and margins current.
     */
    fun setPager() {

        try {
            if (AppState.getInstance().getMemberType() == "P") {
                setActionViews("3")
            }
            // The action icon is skipped in daily6 and preview mode because init_views already set
            // those layouts. The LASTCOMMUNICATION string is converted to Int with 0 for empty,
            // and SENTSTATUS!! is required in both cases.
            if (intent.getStringExtra("DAILY6_YETTOVIEW") == null && req_type != 1079) {
                var lastCommunication =
                    obj_enlrg_poto?.LASTCOMMUNICATION
                if (null != lastCommunication && lastCommunication.isNotEmpty()) {
                    setActionIcon(
                        lastCommunication.toInt(),
                        obj_enlrg_poto?.SENTSTATUS!!.toInt()
                    )
                } else {
                    setActionIcon(0, obj_enlrg_poto?.SENTSTATUS!!.toInt())
                }
            }
            // Starts at "1/N", where N is the number of photos in PHOTODET, for example "1/4".
            enlargePhotoBinding.indicator.visibility = View.VISIBLE
            enlargePhotoBinding.indicator.text =
                "1/" + obj_enlrg_poto?.PHOTODET?.PHOTO?.size
            if (obj_enlrg_poto?.PHOTODET?.PHOTO!![0]?.PHOTOTHUMB != null) {
                com.bumptech.glide.Glide.with(applicationContext)
                    .load(obj_enlrg_poto?.PHOTODET?.PHOTO!![0]?.PHOTOTHUMB).into(enlargePhotoBinding.tempImageview)

            }
            // The companion keeps the thumbnail view so daily6_action can use it after the pager
            // changes.
            temp_image = enlargePhotoBinding.tempImageview
            photoViewerAdapter = PhotoViewerAdapter(
                this,
                obj_enlrg_poto?.PHOTODET?.PHOTO!!, enlargePhotoBinding.viewPager, obj_enlrg_poto, photo_Protected
            )
            enlargePhotoBinding.viewPager.adapter = photoViewerAdapter
            try {
                // The jump is made before the listener is added, so onPageSelected does not run
                // for it and the indicator is set here. For example, Tapped_photo 2 of 5 photos
                // shows "3/5"; 0 leaves the first page and "1/N".
                if (intent.getIntExtra("Tapped_photo", 0) != 0) {
                    enlargePhotoBinding.viewPager.currentItem =
                        intent.getIntExtra("Tapped_photo", 0)
                    var position = intent.getIntExtra("Tapped_photo", 0) + 1
                    enlargePhotoBinding.indicator.text =
                        "$position/" + obj_enlrg_poto?.PHOTODET?.PHOTO?.size
                }
            } catch (e: Exception) {

            }

            enlargePhotoBinding.viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Receives the 0-based page index and shows it 1-based. For member type "F" with
                // restriction content, reaching the second photo shows Ui_Restrict_Activity once
                // when the stored view count is 1 or a multiple of 5, for example 10.
                override fun onPageSelected(position: Int) {
                    var position = position + 1
                    if (FeatureFlags.isMemberType("F")) {
                        if (obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != null && obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != "") {
                            val USER_VIEWED_COUNT_PHOTO =
                                RequiredPreference.getRequired(0, "USER_VIEWED_COUNT_PHOTO", "null cannot be cast to non-null type kotlin.Int") as Int
                            if (position - 1 == 1 && ((USER_VIEWED_COUNT_PHOTO % 5 == 0) || USER_VIEWED_COUNT_PHOTO == 1) && !Restrict_popup_shown) {
                                val intent = Intent(
                                    this@EnlargePhoto,
                                    Ui_Restrict_Activity::class.java
                                )
                                intent.putExtra("From_page", "PHOTO")
                                intent.putExtra(
                                    "content_1",
                                    obj_enlrg_poto?.RESTRICTIONPROMOCONTENT
                                )
                                Restrict_popup_shown = true
                                startActivity(intent)
                            }
                        }
                    }
                    enlargePhotoBinding.indicator.text =
                        "" + position + '/' + obj_enlrg_poto?.PHOTODET?.PHOTO?.size
                    // Restores the 40sdp top and 60sdp bottom margins. A zoomed page had set them
                    // to 0 through onImageZoom, and swiping to a new page must bring back the
                    // normal frame.
                    val layoutParams =
                        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.setMargins(0,
                        resources.getDimension(R.dimen._40sdp).toInt(),
                        0,
                        resources.getDimension(R.dimen._60sdp).toInt())
                    enlargePhotoBinding.viewPager!!.layoutParams = layoutParams
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * PagerAdapter that creates one page per PhotoItem, using the page view itself as the page
     * key. It listens to zoom changes so paging can be locked while a photo is zoomed.
     */
    class PhotoViewerAdapter(
        private val mcontext: Activity,
        private val PhotoCollection: ArrayList<ProfileMediaResponse.PhotoItem>, pager: SmoothViewpager, private val obj_enlrg_poto: ProfileMediaResponse?,
        private val photo_Protected: String?) : PagerAdapter(), ImageZoom.ZoomImageView.OnImageZoomListener {
        var smoothViewpager: SmoothViewpager
        var pos: Int = 0
        private val exe_track = ExceptionTrack.getInstance()
        /**
         * Shared by every page and recomputed at the start of each instantiateItem. Its value only
         * describes the page most recently built.
         */
        var is_blur: Boolean = false

        init {
            smoothViewpager = pager


        }

        /**
         * instantiateItem returns the added view as the key, so identity comparison is enough.
         */
        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            return view == `object`
        }


        override fun getCount(): Int {
            return PhotoCollection.size
        }

        /**
         * Builds a page in two stages. First the inflated layout and a zoomable image view are
         * created, returning "" with no view added if that fails. Then the photo's status and the
         * restriction state decide what the page shows, and the chosen view is added at index 0 of
         * the container and returned.
         */
        override fun instantiateItem(
            container: ViewGroup, position: Int
        ): Any {

            var photoviewcontainer: View
            val photoviewerContainer: LinearLayout
            val blur_image: ImageView
            val gender_content_text: TextView
            val sub_content_text: TextView
            val upgrade_button: TextView
            val imageView: ImageZoom.ZoomImageView
            val anim: com.bumptech.glide.request.RequestOptions
            try {
                val inflater = LayoutInflater.from(container.context)
                photoviewcontainer = inflater.inflate(R.layout.enlarge_photo_item, container, false)
                photoviewerContainer =
                    photoviewcontainer.findViewById<LinearLayout>(R.id.photoviewerContainer)
                blur_image = photoviewcontainer.findViewById<ImageView>(R.id.blurImage)
                gender_content_text =
                    photoviewcontainer.findViewById<TextView>(R.id.gender_content)
                sub_content_text = photoviewcontainer.findViewById<TextView>(R.id.subContent)
                upgrade_button = photoviewcontainer.findViewById<TextView>(R.id.upgrade_btn)
                // The zoom view is created for every page but is used as the page only for
                // unblurred photos and for the status placeholder.
                imageView = ImageZoom.ZoomImageView(blur_image.context)
                imageView.doubleTapEnabled = true
                imageView.scaleEnabled = true
                imageView.scrollEnabled = true
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                imageView.setDisplayType(ImageZoom.ZoomImageBase.DisplayType.FIT_TO_SCREEN)
                imageView.setAdjustViewBounds(true)
                imageView.setOnTouchListenerrr(this@PhotoViewerAdapter)
                anim = com.bumptech.glide.request.RequestOptions()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            try {
                // RESTRICTIONCREATEDDAYS is read as a string and Photo_available as the viewer's
                // own photo flag. A finished upload (img_upload_flag 1) forces "1" and "Y", which
                // never blur.
                PreferenceStore.getInstance()
                var icount = PreferenceStore.getValue("", "RESTRICTIONCREATEDDAYS").toString()
                PreferenceStore.getInstance()
                var photo_Note = PreferenceStore.getValue("", "Photo_available") as String
                if (OwnProfileEdit.img_upload_flag == 1) {
                    icount = "1"
                    photo_Note = "Y"
                }
                // PHOTOSTATUS 0 or 1 shows the real photo, possibly blurred. Any other status
                // shows the gender placeholder drawable instead.
                if (PhotoCollection[position].PHOTOSTATUS == 0 || PhotoCollection[position].PHOTOSTATUS == 1) {
                    // For photos not protected ("Y" or "C"), the initial blur rule is: icount "2"
                    // blurs pages at or past RESTRICTEDPHOTOPOS, and icount "0" blurs every page.
                    // For example, with icount "2" and RESTRICTEDPHOTOPOS 2, page 3 blurs and page
                    // 1 does not; icount "1" never blurs.
                    if (!photo_Protected.equals(
                            "Y",
                            ignoreCase = true
                        ) && !photo_Protected.equals("C", ignoreCase = true)
                    ) {

                        is_blur = if (icount == "2" && (position >= obj_enlrg_poto?.RESTRICTEDPHOTOPOS!!)) {
                            true
                        } else icount == "0"
                        if (is_blur) {
                            // The blur is kept only while the viewer has no photo of their own
                            // ("N"). In that case the restriction label and expiry text are filled
                            // in; otherwise the blur is lifted.
                            if (photo_Note.equals("N", ignoreCase = true)) {
                                if (obj_enlrg_poto?.RESTRICTIONLABEL != null) {
                                    if (obj_enlrg_poto.RESTRICTIONLABEL.isNotEmpty()) {
                                        upgrade_button.text =
                                            Constants.fromAppHtml(obj_enlrg_poto.RESTRICTIONLABEL)
                                    }
                                }
                                if (AppState.getInstance().getMemberGender() == "F") {
                                    sub_content_text.visibility = View.VISIBLE
                                }
                                if (obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT != null && obj_enlrg_poto!!.RESTRICTIONEXPIRYCONTENT.length > 0) {
                                    // The expiry content is split on "~". For example "A~B" puts A
                                    // in the gender text and B in the now-visible sub text, while
                                    // content with no "~" goes entirely into the gender text.
                                    if (obj_enlrg_poto.RESTRICTIONEXPIRYCONTENT.split(
                                            "~"
                                        ).size > 1
                                    ) {
                                        gender_content_text.text =
                                            Constants.fromAppHtml(obj_enlrg_poto.RESTRICTIONEXPIRYCONTENT.split(
                                                    "~")[0])
                                        sub_content_text.text =
                                            Constants.fromAppHtml(obj_enlrg_poto.RESTRICTIONEXPIRYCONTENT.split(
                                                    "~")[1])
                                        sub_content_text.visibility = View.VISIBLE
                                    } else {
                                        gender_content_text.text =
                                            Constants.fromAppHtml(obj_enlrg_poto.RESTRICTIONEXPIRYCONTENT)
                                    }
                                }

                                is_blur = true
                            } else {
                                is_blur = false
                            }
                        }
                        // A blurred page keeps the inflated layout with its overlay and a blurred
                        // photo. An unblurred page swaps in the zoom view with rounded corners as
                        // the page itself.
                        if (is_blur) {
                            photoviewerContainer.visibility = View.VISIBLE
                            com.bumptech.glide.Glide.with(mcontext)
                                .load(PhotoCollection[position].PHOTOURL)
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(BlurTransformation(25, 6))).into(blur_image)
                        } else {
                            photoviewerContainer.visibility = View.GONE
                            com.bumptech.glide.Glide.with(mcontext.applicationContext).load(
                                    PhotoCollection[position].PHOTOURL)
                                .apply(anim.transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(mcontext.resources.getDimension(R.dimen._5sdp).toInt()))).into(imageView)
                            photoviewcontainer = imageView
                        }
                    } else {
                        // Protected photos are always loaded blurred, without the restriction
                        // overlay or its text.
                        photoviewerContainer.visibility = View.GONE
                        com.bumptech.glide.Glide.with(mcontext)
                            .load(PhotoCollection[position].PHOTOURL)
                            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(BlurTransformation(25, 6))).into(blur_image)
                    }
                    // The upgrade button opens AddPhotoScreen tagged with the EnlargePhoto source
                    // and logs a click with the usual screen-based label. It is only visible when
                    // the inflated layout is the page.
                    upgrade_button.setOnClickListener {
                        val intent = Intent(mcontext, AddPhotoScreen::class.java)
                        intent.putExtra("AddPhotoPageSource", "EnlargePhoto")
                        mcontext.startActivity(intent)
                        if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname!!.contains(
                                "ListviewEisuggested"
                            ) || AppState.screenname!!.contains("MutualMatches")
                        ) {
                            if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec") {
                                AnalyticsManager.sendEvent(
                                    "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto",
                                    "Add photo",
                                    "Click"
                                )
                            } else {
                                AnalyticsManager.sendEvent(
                                    "ViewProfile/EnlargePhoto", "Add photo", "Click"
                                )
                            }
                        } else {
                            AnalyticsManager.sendEvent(
                                "" + GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto",
                                "Add photo",
                                "Click"
                            )
                        }
                    }
                } else {
                    // Placeholder depends on the viewer's gender: "F" gets the female drawable and
                    // any other value the male one.
                    imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.male_under_val))
                    if (AppState.getInstance().getMemberGender() == "F") {
                        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mcontext, R.drawable.female_under_val))
                    }
                    photoviewcontainer = imageView
                }

                (container).addView(photoviewcontainer, 0)
                return photoviewcontainer
            } catch (e: Exception) {
                // If building the page fails after the first stage, the partly built view is
                // returned as the key without being added to the container.
                try {
                    exe_track.TrackLog(e)
                    e.printStackTrace()
                    return photoviewcontainer
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return ""
            }

        }

        /**
         * Removes the view that instantiateItem returned as the key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
         * the restriction and blur rules are re-evaluated, for example after img_upload_flag
         * becomes 1.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Zooming in drops the pager margins to 0 and disables paging so drags pan the image.
         * Zooming out restores the 40sdp and 60sdp margins and re-enables paging.
         */
        override fun onImageZoom(value: Boolean) {
            val layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(0,
                mcontext.resources.getDimension(R.dimen._40sdp).toInt(),
                0,
                mcontext.resources.getDimension(R.dimen._60sdp).toInt()
            )
            if (value) {
                layoutParams.setMargins(0, 0, 0, 0)
                smoothViewpager.disableScroll(true)

            } else {
                smoothViewpager.disableScroll(false)
            }
            smoothViewpager.layoutParams = layoutParams
        }
    }

    /**
     * Announces the outcome of an action for viewId through LocalBroadcastManager, so only
     * receivers registered in this process with that manager receive it.
     */
    private fun sendCommunicationBroadcast(type: String, value: String) {
        val broadcastIntent = Intent(ConstantsNew.ACTION_COMMUNICATION)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_MATRI_ID, viewId)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_TYPE, type)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_VALUE, value)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
    }

    /**
     * Copies the action record into returnIntent for the caller. Optional fields are added only
     * when non-null, and PendingCount falls back to "0" when it is missing or empty.
     */
    private fun setComminucationDetail(apiResp: ActionResponse?) {
        if (null != apiResp && null != apiResp.RECORDLIST) {
            if (null != apiResp.RECORDLIST.COMACTIONTAG) {
                returnIntent?.putExtra("ComActionTag", apiResp.RECORDLIST.COMACTIONTAG)
            }
            returnIntent?.putExtra("ComActionType", apiResp.RECORDLIST.COMACTIONTYPE)
            if (null != apiResp.RECORDLIST.COMACTIONHEADING) {
                returnIntent?.putExtra("ComActionHeading", apiResp.RECORDLIST.COMACTIONHEADING)
            }
            if (null != apiResp.RECORDLIST.COMACTIONCONTENT) {
                returnIntent?.putExtra("ComActionContent", apiResp.RECORDLIST.COMACTIONCONTENT)
            }
            if (null != apiResp.RECORDLIST.COMDATE) {
                returnIntent?.putExtra("ComDate", apiResp.RECORDLIST.COMDATE)
            }
            if (null != apiResp.RECORDLIST.COMINFOID) {
                returnIntent?.putExtra("ComInfoId", apiResp.RECORDLIST.COMINFOID)
            }
            if (null != apiResp.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION) {
                returnIntent?.putExtra(
                    "PrimaryId",
                    apiResp.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID
                )
                returnIntent?.putExtra(
                    "PrimaryLabel",
                    apiResp.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL
                )
            }
            if (null != apiResp.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION) {
                returnIntent?.putExtra(
                    "SecondaryId",
                    apiResp.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID
                )
                returnIntent?.putExtra(
                    "SecondaryLabel",
                    apiResp.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL
                )
            }
            if (null != apiResp.RECORDLIST.PENDINGCOUNT && "" != apiResp.RECORDLIST.PENDINGCOUNT) {
                returnIntent?.putExtra("PendingCount", apiResp.RECORDLIST.PENDINGCOUNT)
            } else {
                returnIntent?.putExtra("PendingCount", "0")
            }
        }
    }

    /**
     * Does nothing without network, leaving this screen open. The mailer flow finishes before
     * opening the profile with mode 2 and the mailer fields; otherwise the profile at position
     * opens with mode 1 and this screen finishes afterwards.
     */
    private fun ViewProfileCall(position: Int) {
        if (Config.getInstance().isNetworkAvailable) {
            val PIData = ViewProfileIntentData.ViewProfileIntentOf()
            if (HomeScreen.fromMailer) {
                PIData.MatriId = viewId
                PIData.messagetype = HomeScreen.msgType
                PIData.inbox_photoviewer = "inbox_photoviewer"
                PIData.MailerFlag = HomeScreen.fromMailer
                PIData.toolbarcheck = "hide"
                finish()
                Constants.callViewProfile(this, PIData, true, 2)
            } else {
                PIData.position = position
                Constants.callViewProfile(this, PIData, true, 1)
                finish()
            }
        }
    }


    /**
     * Opens the profile from the inbox photo viewer using the PHOTOURL, MatriId and Member_Name
     * extras, then finishes. Failures are logged instead of propagated.
     */
    private fun ViewProfileCall_Inbox() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val PIData = ViewProfileIntentData.ViewProfileIntentOf()
                PIData.PHOTOURL = intent.getStringExtra("PHOTOURL")
                if (intent.getStringExtra("MatriId") != null) {
                    PIData.MatriId = intent.getStringExtra("MatriId")
                }
                if (intent.getStringExtra("Member_Name") != null) {
                    PIData.Member_Name = intent.getStringExtra("Member_Name")
                }
                PIData.inbox_photoviewer = "inbox_photoviewer"
                Constants.callViewProfile(this, PIData, true, 2)
                finish()
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * Records temp_position and then either asks for unblock or unignore confirmation or starts
     * ShortlistDialogActivity for a result. The result comes back to onActivityResult as 1021 or
     * 1032.
     */
    private fun ShortListProfileInvoke(list: List<SearchProfile>?, temp_position: Int) {
        this.temp_position = temp_position
        val intent = Intent(applicationContext, ShortlistDialogActivity::class.java)

        // MEMBER_PHOTO is the first photo's URL, added only once the photo response has reported
        // at least one photo.
        if (obj_enlrg_poto != null && obj_enlrg_poto?.PHOTODET != null && obj_enlrg_poto?.TOTALPHOTOS!! > 0) {
            intent.putExtra("MEMBER_PHOTO", obj_enlrg_poto?.PHOTODET?.PHOTO?.get(0)?.PHOTOURL)
        }

        if (null != this.intent.getStringExtra("MatriId") && null != this.intent.getStringExtra("Member_Name") && null != this.intent.getStringExtra("ShortlistProfileCheck")) {
            com.seldenor.common.ShortlistRequest.profileId = this.intent.getStringExtra("MatriId")
            intent.putExtra("MatriId", this.intent.getStringExtra("MatriId"))
            intent.putExtra("Member_Name", this.intent.getStringExtra("Member_Name"))

            if (null != this.intent.getStringExtra("inbox_photoviewer")) {
                intent.putExtra("inbox_photoviewer", this.intent.getStringExtra("inbox_photoviewer"))
            }
            if (null != shrtlist_profile_check) {
                intent.putExtra("ShortlistProfileCheck", shrtlist_profile_check)
            }
        }
        // LASTCOMM comes from the first list entry in the inbox-pending flow and from the entry at
        // temp_position otherwise. 0 is sent when the list is empty.
        if (frominboxpending){
            if (AppState.getInstance().unified_matriId_list.size > 0 && list!!.size > 0) {
                intent.putExtra("LASTCOMM", list[0].LASTCOMMUNICATION)
            } else {
                intent.putExtra("LASTCOMM", 0)
            }

            intent.putExtra("PHOTOVIEWER_SHORTLIST", "PHOTOVIEWER_SHORTLIST")
            intent.putExtra("FROMINBOXPENDING", true)
        } else {

            if (list!!.size > 0) {
                intent.putExtra("LASTCOMM", list[temp_position].LASTCOMMUNICATION)

            } else {
                intent.putExtra("LASTCOMM", 0)
            }

            intent.putExtra("PHOTOVIEWER_SHORTLIST", "PHOTOVIEWER_SHORTLIST")

        }

        if (null != this.intent.getStringExtra("FROM_VIEWPROFILE")) {
            intent.putExtra("FROM_VIEWPROFILE_PHOTO", "FROM_VIEWPROFILE_PHOTO")
        }
        com.seldenor.common.ShortlistRequest.shortlistState = shrtlist_profile_check
        // Every extra this screen received is copied into the dialog's intent, so the dialog sees
        // the same MatriId, names and flags.
        val temp = this.intent.extras
        temp!!.putParcelable("imagebitmap", temp.getParcelable<Bitmap>("imagebitmap"))
        intent.putExtras(temp)
        if (this.intent.getStringExtra("inbox_photoviewer") == null) {
            intent.putExtra("position", temp_position)
        }

        // && binds tighter than ||: the confirmation path runs when the profile is blocked, or
        // when it is ignored and no action has set blocked_status yet. For example, blocked "N",
        // ignored "Y" and blocked_status "Y" goes straight to the shortlist dialog.
        if (null != blocked_profile && blocked_profile!!.equals(
                "Y",
                ignoreCase = true
            ) || ignore_profile != null && ignore_profile.equals(
                "Y",
                ignoreCase = true
            ) && blocked_status == null
        ) {
            // The dialog intent is handed to showAlertDialog with type 1032 and the matching query
            // suffix, &BLK=1 for blocked and &IGN=1 for ignored, together with ReqType 1134.
            ReqType = 1134
            intent.putExtra("type", 1032)
            intent.putExtra("position", temp_position)
            intent.putExtra("IGNORED_PROFILE", ignore_profile)
            intent.putExtra("blocked_profile", blocked_profile)

            if (null != blocked_profile && blocked_profile!!.equals(
                    "Y",
                    ignoreCase = true
                )
            ) {
                enlargePhotoViewModel.showAlertDialog(
                    this,
                    getString(R.string.unblk_mem_confrm) + this.intent.getStringExtra("Member_Name") + "(" + this.intent.getStringExtra(
                        "MatriId"
                    ) + ") " + resources.getString(R.string.unblk_mem_confrm_lang),
                    intent,
                    "&BLK=1",
                    ReqType, unblock_type
                )
            } else if (null != ignore_profile && ignore_profile!!.equals(
                    "Y",
                    ignoreCase = true
                )
            ) {
                enlargePhotoViewModel.showAlertDialog(
                    this, getString(R.string.rem_mem_confrm) + this.intent.getStringExtra("Member_Name") + "(" + this.intent.getStringExtra(
                        "MatriId"
                    ) + ") " + resources.getString(R.string.frm_ign_lst), intent, "&IGN=1",
                    ReqType,
                    unblock_type
                )
            }

        } else if (shrtlist_profile_check != null && shrtlist_profile_check.equals(
                "N",
                ignoreCase = true
            )
        ) {
            startActivityForResult(intent, 1032)
        } else {
            startActivityForResult(intent, 1021)
        }
    }

    /**
     * "N" maps to blur "0", and "Y" or "C" map to "1". Any other value leaves blur_value as it
     * was.
     */
    private fun Confirm_EI_popup_PhotoURL() {
        if (photo_Protected.equals("N", ignoreCase = true)) {
            blur_value = "0"
        }
        if (photo_Protected.equals("Y", ignoreCase = true) || photo_Protected.equals("C", ignoreCase = true)) {
            blur_value = "1"
        }
    }

    /**
     * When confirm_EI_falg is not 1 and the viewer's own photo is not protected, the interest goes
     * through the promo cadence and the undo toast, which sends it after 4 seconds. Otherwise the
     * confirm popup opens, built from the intent's location, height and age extras.
     */
    fun sendInterest() {
        GAVariables.Enlarge_EI = "EnlargePhoto-After-EI/ViewProfile"
        PreferenceStore.getInstance()
        val confirmFlag = PreferenceStore.getValue(0, "confirm_EI_falg") as Int
        PreferenceStore.getInstance()
        val memPhotoProtected = PreferenceStore.getValue(null, "Mem_Photo_protected") as String
        if (confirmFlag != 1 && memPhotoProtected != "Y") {
            val EIParentCount =
                PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "_EI_PARENT") as Int
            val EISelfCount =
                PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "_EI_SELF") as Int
            if (obj_enlrg_poto != null && obj_enlrg_poto!!.PROFILECREATEDFOR.equals("parents", true)) {
                // The counter is stored before the decision, so the first interest to a
                // parent-created profile gives 1 and triggers the promo check.
                val parentCount = EIParentCount + 1
                PreferenceStore.putValue("${AppState.getInstance().getMemberMatriID()}_EI_PARENT", parentCount)
                // Reads as EIEXPFLAG 1, or the viewer's family and horoscope details are complete,
                // or the count is neither 1 nor a multiple of 3. For example, count 4 goes to the
                // toast, and count 3 with Father_Status "0" opens PCScontextualpromo with
                // FAMILYVAL.
                if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1 || Father_Status != "0"
                    && Mother_Status != "0" && !Sibling_Details.equals("0", true)
                    && (Horoscope_available != 0 || uploadHoroscope_available != 0) || parentCount != 1 && parentCount % 3 != 0
                ) {
                    showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                } else {
                    val intent = Intent(this, PCScontextualpromo::class.java)
                    intent.putExtra("Member_Name", obj_enlrg_poto?.NAME)
                    intent.putExtra("UPDATEFORFIELD", "FAMILY")
                    if (Horoscope_available == 0 && uploadHoroscope_available == 0) {
                        intent.putExtra("HOROVAL", 1)
                    }
                    if (Father_Status == "0" || Mother_Status == "0" || Sibling_Details.equals("0", true)) {
                        intent.putExtra("FAMILYVAL", 1)
                    }
                    intent.putExtra("MatriId", viewId)
                    startActivity(intent)
                }
            } else if (obj_enlrg_poto != null && obj_enlrg_poto!!.PROFILECREATEDFOR.equals("myself", true)) {
                val selfCount = EISelfCount + 1
                PreferenceStore.putValue("${AppState.getInstance().getMemberMatriID()}_EI_SELF", selfCount)
                // Reads as EIEXPFLAG 1, or the count is neither 2 nor a multiple of 5, or hobbies,
                // lifestyle and photo are all filled. For example, count 5 with Smoking "0" opens
                // PCScontextualpromo with LIFESTYLE 1.
                if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1 || selfCount != 2 && selfCount % 5 != 0
                    || !Hobbieinterest.equals("N", true) && !Smoking.equals("0", true) && !Drinking.equals("0", true)
                    && !eating.equals("0", true) && !Photo_available.equals("N", true)
                ) {
                    showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                } else {
                    val intent = Intent(this, PCScontextualpromo::class.java)
                    intent.putExtra("Member_Name", obj_enlrg_poto?.NAME)
                    intent.putExtra("UPDATEFORFIELD", "HOBBIES")
                    if (Smoking.equals("0", true) || Drinking.equals("0", true) || eating.equals("0", true)) {
                        intent.putExtra("LIFESTYLE", 1)
                    }
                    intent.putExtra("MatriId", viewId)
                    startActivity(intent)
                }
            } else {
                // Profiles created for anyone else skip the counters and go straight to the undo
                // toast.
                showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
            }
        } else {
            val basicDetails = Constants.Confirm_EI_popup_BasicDetails(
                intent.getStringExtra("Country"),
                intent.getStringExtra("State"), intent.getStringExtra("City"),
                intent.getStringExtra("Height"), intent.getStringExtra("Age")
            )
            Confirm_EI_popup_PhotoURL()
            Constants.openConfirmEIpoup(
                this, null, viewId, intent.getStringExtra("Member_Name"), basicDetails,
                intent.getStringExtra("MemPhoto"), blur_value
            )
        }
        GAVariables.EVENT_CATEGORY = "EI"
        GAVariables.EVENT_LABEL = "Send Interest"
    }

    /**
     * Does nothing without network. Member type "F" sends an interest through daily6_action, or
     * through the confirm popup under the same flags as sendInterest. Other types send a message
     * built from the saved MAIL_DRAFT or the default template.
     */
    fun sendInterestorMsgDaily6(status: String) {
        if (Config.getInstance().isNetworkAvailable) {
            if (FeatureFlags.isMemberType("F")) {
                val confirmFlag = RequiredPreference.getRequired(0, "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int
                PreferenceStore.getInstance()
                val memPhotoProtected = PreferenceStore.getValue(null, "Mem_Photo_protected") as String
                if (confirmFlag != 1 && memPhotoProtected != "Y") {
                    daily6_action.ExpressInterestInvoke(temp_position, temp_image, this)
                } else {
                    val basicDetails = Constants.Confirm_EI_popup_BasicDetails(
                        intent.getStringExtra("Country"),
                        intent.getStringExtra("State"), intent.getStringExtra("City"),
                        intent.getStringExtra("Height"), intent.getStringExtra("Age")
                    )
                    Confirm_EI_popup_PhotoURL()
                    Constants.openConfirmEIpoup(
                        this, null, viewId, intent.getStringExtra("Member_Name"), basicDetails,
                        intent.getStringExtra("MemPhoto"), blur_value
                    )
                }
            } else {
                val mailDraft = RequiredPreference.getRequiredKeyFirst("MAIL_DRAFT", "", "null cannot be cast to non-null type kotlin.String") as String
                if (mailDraft != "") {
                    InterestRequest.message = mailDraft
                } else {
                    InterestRequest.message = resources.getString(R.string.mailer_def_temp)
                }
                // status is "1" for direct taps and empty for the message sent when the deferred
                // toast expires.
                enlargePhotoViewModel.sendMail(viewId, status)
            }
        }
    }

    /**
     * Applies one of three button layouts: "1" offers interest, "2" shows the upgrade views after
     * an interest, and "3" offers a message. "1" only turns views on, so views that an earlier
     * call showed stay visible, and an unknown status changes nothing.
     */
    fun setActionViews(status: String) {
        if (status == "1") {
            enlargePhotoBinding.yesbtn.visibility = View.VISIBLE
            enlargePhotoBinding.likeText.visibility = View.VISIBLE
            enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
        } else if (status == "2") {
            enlargePhotoBinding.likeText.visibility = View.GONE
            enlargePhotoBinding.upgardeText.visibility = View.VISIBLE
            enlargePhotoBinding.yesbtn.visibility = View.GONE
            enlargePhotoBinding.shortlistLay.visibility = View.GONE
            enlargePhotoBinding.upgradeLay.visibility = View.VISIBLE
        } else if (status == "3") {
            enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
            enlargePhotoBinding.likeText.visibility = View.VISIBLE
            enlargePhotoBinding.yesbtn.visibility = View.GONE
            enlargePhotoBinding.actionMsg.visibility = View.VISIBLE
            enlargePhotoBinding.actionMsg.text = resources.getString(R.string.srch_basic_mail)
            if (mail_to_message == 1) {
                enlargePhotoBinding.actionMsg.text =
                    resources.getString(R.string.mail_to_message_text)
            }
        }
    }

    /**
     * Defers a message by 4 seconds. If a previous message is still pending (the tag is non-null),
     * it is sent now and its runnable cancelled before the toast is reused. The tag set to viewId
     * then marks the new message as pending.
     */
    fun showPMUndo() {
        try {
            if (enlargePhotoBinding.toastLayout.eiAcceptUndo.tag != null) {
                sendInterestorMsgDaily6("")
                if (showEiUndoRunnable != null) {
                    showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
                }
            }
            enlargePhotoBinding.toastLayout.myPmUndo.visibility = View.VISIBLE
            enlargePhotoBinding.toastLayout.myEiUndo.visibility = View.GONE
            enlargePhotoBinding.toastLayout.ViewUndo.visibility = View.GONE
            enlargePhotoBinding.toastLayout.eiAcceptUndo.tag = viewId
            // The mail text's %1$s receives the name. Names longer than 10 characters are cut to
            // their first 10 followed by "...", so a 13-character name shows 10 characters and
            // "...".
            val sentMessage = if (mail_to_message == 1) {
                resources?.getString(R.string.Msg_Sent).toString()
            } else {
                "Mail sent to %1\$s"
            }
            if (obj_enlrg_poto?.NAME!!.length > 10) {
                enlargePhotoBinding.toastLayout.myEiResult.text =
                    String.format(sentMessage, obj_enlrg_poto?.NAME!!.substring(0, 10) + "...")
            } else {
                enlargePhotoBinding.toastLayout.myEiResult.text =
                    String.format(sentMessage, obj_enlrg_poto?.NAME)
            }
            enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.VISIBLE
            showEiUndoRunnable = Runnable { hidePmUndoToast(this) }
            showEiUndoHandler!!.postDelayed(showEiUndoRunnable!!, 4000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the interest toast and schedules hideUndoAndSendEi in 4 seconds, which is when the
     * interest is actually sent. When confirm_EI_falg is 1 the undo button and divider are hidden,
     * but the toast and the delayed send stay the same.
     */
    private fun showUndo(view: View) {
        view.visibility = View.VISIBLE
        PreferenceStore.getInstance()
        val confirmFlag = PreferenceStore.getValue(0, "confirm_EI_falg") as Int
        // With EIEXPFLAG 1 the server's UNDOEITEXT is used with ##NAME## replaced by the name.
        // Otherwise Int_sent is formatted with the name, or with viewId when the name is empty.
        if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1) {
            enlargePhotoBinding.toastLayout.myEiResult.text =
                obj_enlrg_poto!!.UNDOEITEXT?.replace("##NAME##", obj_enlrg_poto!!.NAME!!)
        } else {
            if (obj_enlrg_poto?.NAME != null && obj_enlrg_poto?.NAME != "") {
                enlargePhotoBinding.toastLayout.myEiResult.text = Constants.fromAppHtml(String.format(
                    resources.getString(R.string.Int_sent), obj_enlrg_poto?.NAME
                )
                )
            } else {
                enlargePhotoBinding.toastLayout.myEiResult.text = Constants.fromAppHtml(String.format(
                    resources.getString(R.string.Int_sent), viewId
                )
                )
            }
            enlargePhotoBinding.toastLayout.myEiUndo.text =
                getString(R.string.vp_shortl_undo)
        }
        if (confirmFlag == 1) {
            enlargePhotoBinding.toastLayout.myEiUndo.visibility = View.GONE
            enlargePhotoBinding.toastLayout.toastDivider.visibility = View.GONE
        } else {
            enlargePhotoBinding.toastLayout.myEiUndo.visibility = View.VISIBLE
            enlargePhotoBinding.toastLayout.toastDivider.visibility = View.VISIBLE
        }
        showEiUndoRunnable = Runnable { hideUndoAndSendEi(view, this) }
        showEiUndoHandler?.postDelayed(showEiUndoRunnable!!, 4000.toLong())
    }


    /**
     * Picks the button layout from the last communication. 6 and 16 leave only the shortlist
     * button. For member type "F", a positive value with SENTSTATUS 1 or 2 gives "2", so 9 with 1
     * gives "2" and 9 with 0 gives "1". Member type "P" checks the field from the intent rather
     * than the argument, and other types change nothing.
     */
    private fun setActionIcon(lastcommunication: Int, sentstatus: Int) {
        when (lastcommunication) {
            6, 16 -> {
                enlargePhotoBinding.enlargeBottomLay.visibility = View.VISIBLE
                enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
                enlargePhotoBinding.likeText.visibility = View.GONE
                enlargePhotoBinding.upgardeText.visibility = View.GONE
                enlargePhotoBinding.enlargeActionLayout.visibility = View.GONE
            }
            else -> {
                if (FeatureFlags.isMemberType("F")) {
                    if (lastcommunication > 0 && (sentstatus == 1 || sentstatus == 2)) {
                        setActionViews("2")
                    } else {
                        setActionViews("1")
                    }
                } else if (FeatureFlags.isMemberType("P")
                ) {
                    if (LASTCOMMUNICATION == 11 || LASTCOMMUNICATION == 7) {
                        enlargePhotoBinding.enlargeBottomLay.visibility = View.GONE
                    } else {
                        setActionViews("3")
                    }

                }
            }
        }
    }
}
