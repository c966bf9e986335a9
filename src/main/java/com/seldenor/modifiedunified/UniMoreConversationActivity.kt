/*
 * Shows the conversation history with one member and drives the follow-up actions on it. onCreate
 * reads the member's details from the launching intent, fills the header and photo, then calls
 * makeapicall. makeapicall posts a delayed request whose reply comes back to onReceiveResult under
 * id 1156 and fills the shared unifyThreadArray behind the RecyclerView adapter. Public methods
 * such as deleteThreadedView, firstTimePMAccept and callExpressSendMail start a request or a child
 * activity, and most child results come back through onActivityResult, which usually reloads the
 * thread. The fields refreshOnResume, returntype and returnIntent are shared by these paths and
 * decide whether a resume reloads and what result backToHome hands back when it finishes the
 * screen.
 */
package com.seldenor.modifiedunified

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LinearlayoutManager
import Util.LoadingDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentCallbacks2
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import Util.MemberGender

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BMThread
import com.seldenor.common.BmToast
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.BaseActivityNew
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.search.ViewUtil
import com.seldenor.viewprofile.BounceEmailDialogActivity
import com.seldenor.viewprofile.EIActivity
import com.seldenor.viewprofile.HoroDialogActivity
import com.seldenor.viewprofile.PMActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.reply_activity
import com.bumptech.glide.Glide
import com.seldenor.common.HoroscopeAccess
import com.seldenor.common.InterestRequest

import renlenor.renlenor.MemberTypeChecker

import parser.CommunicationHistoryResponse
import parser.CommunicationHistoryResponse.CommunicationRecord
import parser.ProfileListResponse
import parser.ResultMessageResponse
import parser.SuccessResponse

import retrofit2.Response

import webservice.ApiUrlBuilder

import java.util.Locale

/**
 * Acts as its own ApiResponseListener, through mListener, and as the click listener for the
 * header, back icon and retry panel, so every request reply and every such tap lands in this
 * instance.
 */
class UniMoreConversationActivity : BaseActivityNew(), ApiResponseListener, View.OnClickListener {
    /**
     * Id of the member whose conversation is shown. It is read from the "MatriId" extra and goes
     * into every request URL and every child intent.
     */
    @JvmField
    var MatriId: String? = null
    @JvmField
    var MatriName: String? = null
    @JvmField
    var THUMBANAME: String? = null
    private var blocked_profile: String? = null
    private var ignored_profile: String? = null
    private var GenderCheckContent: String? = null
    @JvmField
    var county: String? = null
    @JvmField
    var state: String? = null
    @JvmField
    var city: String? = null
    @JvmField
    var height: String? = null
    @JvmField
    var age: String? = null
    private var view_profile_horo_avail: String? = null
    private var view_profile_horo_protect: String? = null
    private var view_profile_horo_gender: String? = null
    @JvmField
    var photoProtected: String? = null
    /**
     * Starts as "" and is forwarded to the reply and dialog screens. finishActivityResult sets it
     * to "1" when a child returns result code 22.
     */
    private var Photoprotected_status: String? = ""
    @JvmField
    var Photo_url: String? = ""
    @JvmField
    var primary_id: Int = 0
    @JvmField
    var secondary_id: Int = 0
    private var view_profile_horo_type: String? = null
    private var Photo_allow: String? = null
    @JvmField
    var photo_available: String? = null
    /**
     * Chooses how onCreate loads the header photo: from Photo_url through Glide when true, or from
     * a bitmap extra otherwise.
     */
    private var fromUnifiedSearch: Boolean = false
    private val exe_track = ExceptionTrack.getInstance()
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Holds only the latest successful thread response, because it is cleared before the single
     * add in onReceiveResult.
     */
    private var threadedArray: ArrayList<CommunicationHistoryResponse> = ArrayList()
    private lateinit var mAdapter: UniMoreConversationAdapterNew
    private lateinit var handler: Handler
    private var Member_Name: String? = null
    /**
     * Index into AppState Basiclist for this member. callExpressSendMail uses it to find a
     * prefilled message. It defaults to 0 when the extra is absent.
     */
    private var search_position = 0
    /**
     * These fields hold details of the first record of the PM accept reply (request 1306).
     * callReplyActivityFirstTime passes them to the reply screen. A string field keeps its
     * previous value when the matching reply field is null.
     */
    private var mDate: String? = null
    private var mTag: String? = null
    private var mHead: String? = null
    private var mActType: Int = 0
    private var mIdPrimary: Int = 0
    private var mIdSec: Int = 0
    private var mPrimaryLabel: String? = null
    private var mSecLabel: String? = null
    private var mPendingCnt: Int = 0
    /**
     * When true, callExpressSendMail skips the Basiclist message lookup and opens the plain PM
     * screen.
     */
    private var frominboxpending: Boolean = false
    /**
     * Header photo view. Its image is compressed into the extras of most child intents through
     * Config CompressImage.
     */
    lateinit var threaded_img: ImageView

    companion object {
        /**
         * Records listed in the RecyclerView. The list lives in the companion object, so all
         * instances share it. onCreate replaces it with a new list, and loadListView hands it to
         * each new adapter.
         */
        private var unifyThreadArray: ArrayList<CommunicationRecord> = ArrayList()
        @JvmField
        var actionTaken: Boolean = false
    }

    //Load The Threaded Adapter
    private fun loadListView() {
        // A new adapter is built on every successful load, so it always wraps the current
        // unifyThreadArray. MatriId and primetab must already be set before this runs.
        mAdapter = UniMoreConversationAdapterNew(unifyThreadArray, this@UniMoreConversationActivity, MatriId, primetab)
        mRecyclerView.setAdapter(mAdapter)
    }

    //Make Thread List API Call
    private fun makeapicall() {
        // When offline, no request is made and the retry panel appears instead; a tap on it comes
        // back here through onClick. When online, the request is posted with a 500 ms delay on the
        // handler. The first argument is built by appendMatriId with "~" followed by
        // Constants.APPVERSIONCODE, and the URL map comes from the UnifiedInboxThreaded entry with
        // MatriId. Id 1156 selects the branch in onReceiveResult that parses the thread.
        if (Config.getInstance().isNetworkAvailable) {
            handler.postDelayed(object : BMThread() {
                override fun run() {
                    val builder = StringBuilder()
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                    val call = RetroApiCall.communicationhistory(
                        builder.append(Constants.APPVERSIONCODE).toString(), Constants
                            .constructApiUrlMap(
                                ApiUrlBuilder().buildUrl("UnifiedInboxThreaded", *arrayOf(MatriId))
                            )
                    )
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1156)
                }
            }, 500)
        } else {
            //Show Try Again
            ReloadScreen()
        }
    }

    //Finish Ignore and Block Profile
    private fun FinishThreadedView_Ignored() {
        // Reached for result code 1214 after returnIntent has been stored. It does not call
        // setResult itself.
        finish()
    }

    //Show the given message in the try again panel
    private fun NoProfileDisplay(msg: String) {
        // Unlike ReloadScreen, this disables the panel and attaches no listener. An empty thread
        // or a failure code therefore shows a message that a tap does not retry.
        mRecyclerView.visibility = View.GONE
        ProgressBar.visibility = View.GONE
        try_again_layout.visibility = View.VISIBLE
        try_again_layout.isEnabled = false
        try_again_text_head.text = msg
    }

    //Show info panel and error toast
    private fun Redirect(message: String) {
        // Used for every request failure: onReceiveError, a null response, and exceptions while
        // parsing a reply.
        RevealInfopanel()
        BmToast.DisplayToast(this@UniMoreConversationActivity, message, 2)
    }

    // Provide Try Again Screen
    private fun ReloadScreen() {
        // This activity is attached as the click listener, so a tap on the panel retries.
        try_again_layout.setOnClickListener(this)
        // Only reached from makeapicall when the network is unavailable.
        mRecyclerView.visibility = View.GONE
        ProgressBar.visibility = View.GONE
        try_again_layout.visibility = View.VISIBLE
        BmToast.DisplayToast(this@UniMoreConversationActivity, getString(R.string.error70), 2)
    }

    //Show Info panel on Error
    private fun RevealInfopanel() {
        // Shows the same panel as ReloadScreen, but without the toast, and a tap retries through
        // onClick.
        mRecyclerView.visibility = View.GONE
        ProgressBar.visibility = View.GONE
        try_again_layout.visibility = View.VISIBLE
        try_again_layout.setOnClickListener(this)
    }

    //VP Intent
    private fun ViewProfileMenu() {
        // Does nothing when offline. The returnIntent on AppState is cleared before the profile
        // screen opens. fromWhichActivity 1156 is the same id this screen uses for its thread
        // request. The analytics category is "EI" for member type F and "PM" for every other type.
        if (Config.getInstance().isNetworkAvailable) {
            AppState.getInstance().returnIntent = null
            var mInputBundle = ViewProfileIntentData.ViewProfileIntentOf()
            mInputBundle.MatriId = MatriId
            mInputBundle.Member_Name = MatriName
            mInputBundle.fromWhichActivity = 1156
            mInputBundle.inbox_photoviewer = "inbox_photoviewer"
            mInputBundle.toolbarcheck = "hide"
            mInputBundle.DONT_BLOCK = false
            Constants.callViewProfile(this@UniMoreConversationActivity, mInputBundle, false, 2)

            if (AppState.getInstance().memberType == "F")
                AnalyticsManager.sendEvent("EI", "ViewProfile", "Click")
            else
                AnalyticsManager.sendEvent("PM", "ViewProfile", "Click")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        var resultCode = resultCode
        // Successful results of these requests are handled by their request code
        if ((requestCode == 1080 || requestCode == 1081) && resultCode == Activity.RESULT_OK) {
            resultCode = requestCode
        }
        // The when branches on the result code chosen by the child screen, not on the request
        // code, except for the remap above. For example, a child returning 1203 falls into the
        // 1200..1207 range and goes to finishActivityResult, just as 2 or 1144 do.
        when (resultCode) {
            1, 6 -> {
                // ERRCODE 96 in the returned intent suppresses both this reload and the next
                // onResume reload. Any other reply clears the list and reloads, but only when
                // online.
                if (returnIntent != null && returnIntent.getIntExtra("ERRCODE", 0) == 96) {
                    refreshOnResume = false
                } else {
                    if (Config.getInstance().isNetworkAvailable) {
                        unifyThreadArray.clear()
                        if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                        mRecyclerView.visibility = View.GONE
                        ProgressBar.visibility = View.VISIBLE
                        makeapicall()
                    }
                }
            }

            // 111 reloads even when offline, in which case makeapicall shows the retry screen
            // instead.
            111 -> {
                unifyThreadArray.clear()
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                mRecyclerView.visibility = View.GONE
                ProgressBar.visibility = View.VISIBLE
                makeapicall()
            }

            // Stores the child's intent, then ViewMatchingProfiles finishes the screen with result
            // 1184.
            1030 -> {
                this.returnIntent = returnIntent
                ViewMatchingProfiles()
            }

            1214 -> {
                this.returnIntent = returnIntent
                FinishThreadedView_Ignored()
            }

            1374 -> callExpressSendMail()

            // 1377 and 1378 carry Photo_allow in the returned intent, which is read with !! and so
            // must be present. finishActivityResult later checks this value for result 17.
            1377, 1378 -> {
                Photo_allow = returnIntent!!.getStringExtra("Photo_allow")
                callExpressSendMail()
            }

            // For a member of type P with VpCommonDet.mAcceptInterest set, the flag is cleared
            // first so the send screen opens only once for it. The thread then reloads through
            // finishActivityResult.
            7, 17, 30 -> {
                if (VpCommonDet.mAcceptInterest && MemberTypeChecker.isMemberType("P")) {
                    VpCommonDet.mAcceptInterest = false
                    callExpressSendMail()
                }
                finishActivityResult(resultCode, returnIntent)
            }

            // Only logs the skip event. Nothing reloads.
            1379 -> {
                AnalyticsManager.sendEvent("EI", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Skip Confirm Popup ")
            }

            2, 3, 4, 10, 11, 20, 22, 25, 29, 32, 33, 38, 39, 1144 -> finishActivityResult(resultCode, returnIntent)
            in 1200..1207 -> finishActivityResult(resultCode, returnIntent)
        }
    }

    /**
     * Records the child's result code in returntype, which backToHome later passes to setResult
     * unless MAILBOX_UNIFIED forces 1155. It then reloads when online. For result 17 with
     * Photo_allow "1", which is set only by a 1377 or 1378 result, it also sends the photo allow
     * request through mListener.
     */
    private fun finishActivityResult(resultCode: Int, returnIntent: Intent?) {
        returntype = resultCode
        if (resultCode == 22) {
            Photoprotected_status = "1"
        }
        // A null intent keeps the current returnIntent, so the extras already written to it
        // survive.
        if (returnIntent != null) {
            this.returnIntent = returnIntent
        }
        if (Config.getInstance().isNetworkAvailable) {
            unifyThreadArray.clear()
            if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
            mRecyclerView.visibility = View.GONE
            ProgressBar.visibility = View.VISIBLE
            makeapicall()
        }
        if (returntype == 17) {
            if (Photo_allow != null) {
                if (Photo_allow == "1") {
                    Constants.PhotoAllowAPI(MatriId, mListener, RetroApiCall)
                }
            }
        }
    }

    /**
     * The default back handling runs first, then backToHome sets the computed result and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backToHome()
    }

    //Go back to previous view on Back press
    private fun backToHome() {
        // returntype is 0 only when neither a load nor a child result has set it, and 1155 is then
        // used. A successful thread load, a 1181 delete reply and finishActivityResult all
        // overwrite it, so the last of these wins unless MAILBOX_UNIFIED forces 1155. ACTIONTAKEN
        // is written only when absent: true once if setresult_foract is set, which also clears the
        // flag, and false otherwise. A true written by the delete path therefore stays.
        if (returntype == 0) {
            returntype = 1155
        }
        if (AppState.getInstance().MAILBOX_UNIFIED) {
            returntype = 1155
            if (setresult_foract && !returnIntent!!.hasExtra("ACTIONTAKEN")) {
                returnIntent!!.putExtra("ACTIONTAKEN", true)
                setresult_foract = false
            } else if (!setresult_foract && !returnIntent!!.hasExtra("ACTIONTAKEN")) {
                returnIntent!!.putExtra("ACTIONTAKEN", false)
            }
        }

        // Result code and intent are set before finish so the caller receives them. The left slide
        // animation then replaces the default exit transition.
        setResult(returntype, returnIntent)
        finish()
        //Slide Animation
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)

    }


    // Handle profile, back and try again clicks
    override fun onClick(v: View) {
        // Three views route here. chat_linear opens the profile, the back icon leaves, and the
        // retry panel reloads. The retry branch hides the panel first so that makeapicall can show
        // it again if the device is still offline.
        val id = v.id
        if (id == R.id.chat_linear) {
            ViewProfileMenu()
        } else if (id == R.id.iv_backIcon) {
            backToHome()
        } else if (id == R.id.try_again_layout) {
            try_again_layout.visibility = View.GONE
            mRecyclerView.visibility = View.GONE
            ProgressBar.visibility = View.VISIBLE
            makeapicall()
        }
    }

    /**
     * The views used by ReloadScreen and onReceiveResult, try_again_layout and ProgressBar, are
     * assigned just before makeapicall at the end. makeapicall must stay after them, because an
     * offline start calls ReloadScreen at once. The toolbar is already set up by the
     * setContentView override.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_uni_more_conversation)
        GAVariables.EVENT_PRE_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED
        actionTaken = false
        mRecyclerView = findViewById(R.id.recyclerview_unified)
        val layoutManager = LinearlayoutManager(BmAppstate.getInstance().context, 0, 0)
        // Prefetching 4 items lets the layout manager bind rows ahead of scrolling.
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 4
        mRecyclerView.setLayoutManager(layoutManager)
        threaded_img = findViewById(R.id.threaded_img)

        val util = ViewUtil(this)
        // Created in onCreate, so it posts to this thread's looper. It delays the thread and
        // delete requests.
        handler = Handler()

        // All member details come from the launching intent. A string extra that is absent stays
        // null.
        MatriId = intent.getStringExtra("MatriId")
        MatriName = intent.getStringExtra("Member_Name")
        county = intent.getStringExtra("Country")
        state = intent.getStringExtra("State")
        city = intent.getStringExtra("City")
        height = intent.getStringExtra("Height")
        age = intent.getStringExtra("Age")
        view_profile_horo_avail = intent.getStringExtra("Horo_Check")
        view_profile_horo_protect = intent.getStringExtra("Horo_Protected")
        view_profile_horo_gender = intent.getStringExtra("viewprofilegender")
        view_profile_horo_type = intent.getStringExtra("horoavilable")
        photoProtected = intent.getStringExtra("UnifiedPhotoProtected")
        search_position = intent.getIntExtra("position", 0)
        blocked_profile = intent.getStringExtra("Blocked")
        ignored_profile = intent.getStringExtra("Ignored")

        // A missing int extra defaults to 0.
        primary_id = intent.getIntExtra("PrimaryId", 0)
        secondary_id = intent.getIntExtra("SecondaryId", 0)
        // An absent photo extra becomes "" rather than null.
        Photoprotected_status = if (intent.getStringExtra("PHOTOPROTECTED_STATUS") == null) "" else intent.getStringExtra("PHOTOPROTECTED_STATUS")
        Photo_url = if (intent.getStringExtra("MEMBER_PHOTO") == null) "" else intent.getStringExtra("MEMBER_PHOTO")
        // phone_protected keeps its "N" default unless the extra is present.
        if (intent.getStringExtra("phonehidden") != null)  phone_protected = intent.getStringExtra("phonehidden")
        primetab=intent.getIntExtra("Prime",0)
        // If reading the extra fails, the exception is swallowed and viewphonecomstatus keeps 0.
        try {
            viewphonecomstatus=intent.getIntExtra("viewphonecomstatus", 0)
        }
        catch (ex:Exception){

        }
        // Each launch gets fresh lists and a fresh result intent. unifyThreadArray is replaced
        // because the shared companion list would otherwise still hold an earlier screen's
        // records.
        threadedArray = ArrayList()
        unifyThreadArray = ArrayList()
        returnIntent = Intent()


        //Initialize Header View
        val mUserId = findViewById<TextView>(R.id.threaded_id)
        val mUserName = findViewById<TextView>(R.id.threaded_name)
        val mUserChatNow = findViewById<TextView>(R.id.threaded_chat_now)
        val mUserIdDiv = findViewById<View>(R.id.threaded_id_div)


        mUserName.text = Constants.setNameWithBlurEffect(MatriName, "", 1)
        mUserId.text = MatriId
        val Online_status=intent.getStringExtra("Online_status")?:""

        // Chat now and its divider appear only when Online_status is "Y" in any letter case. A
        // missing extra counts as "".
        if(Online_status.equals("Y", ignoreCase = true))
        {
            mUserChatNow.visibility=View.VISIBLE
            mUserIdDiv.visibility=View.VISIBLE
        }
        else
        {
            mUserChatNow.visibility=View.GONE
            mUserIdDiv.visibility=View.GONE
        }

        // The chat handler reads its extras from the intent at tap time and passes "" for each one
        // that is absent.
        mUserChatNow.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val objCommunication=Communication()
                objCommunication.Invokechat(MatriId,MatriName,if(intent.getStringExtra("Photo_available")==null) ""  else intent.getStringExtra("Photo_available")
                    ,if(intent.getStringExtra("UnifiedPhotoProtected")==null) ""  else intent.getStringExtra("UnifiedPhotoProtected"),if(intent.getStringExtra("MEMBER_PHOTO")==null) ""  else intent.getStringExtra("MEMBER_PHOTO")
                ,if(intent.getStringExtra("Blocked")==null) ""  else intent.getStringExtra("Blocked"),if(intent.getStringExtra("Ignored")==null) ""  else intent.getStringExtra("Ignored")
                    ,if(intent.getStringExtra("Online_status")==null) ""  else intent.getStringExtra("Online_status")
                )
            }
        })
        fromUnifiedSearch = intent.getBooleanExtra("FromUnifiedSearch", false)
        if (fromUnifiedSearch) {

            // MemberGender.isMemberGender("M") picks the f avatar when true, otherwise the m avatar. The same choice is
            // made in the bitmap branch below.
            var mImageDrawable = if (MemberGender.isMemberGender("M"))
                R.drawable.add_photo_f_75x75_avatar
            else
                R.drawable.add_photo_m_75x75_avatar

            // Only "N", in any letter case, loads the real photo URL, with the avatar as
            // placeholder and error image. Any other value, or null, shows the avatar only.
            if (photoProtected != null && (photoProtected.equals("N", ignoreCase = true)))
                Constants.loadGlideImage(this, Photo_url!!, threaded_img, mImageDrawable, mImageDrawable, 1)
            else
                Glide.with(this).load(mImageDrawable).into(threaded_img)

        } else {
            // This branch needs the launching intent to have extras and a non-null
            // UnifiedPhotoProtected value, because !! throws otherwise. The bitmap is shown as it
            // is when photoProtected is "N".
            val bitmap_threaded = intent.extras!!.getParcelable<Bitmap>("imagebitmap")
            if (bitmap_threaded != null && photoProtected!!.equals("N", ignoreCase = true)) {
                threaded_img.setImageBitmap(bitmap_threaded)
            } else if ((photoProtected!! == "Y" || photoProtected == "C") && bitmap_threaded != null) {
                if (AppState.getInstance().photoBlurFlag == 2) {
                    threaded_img.setImageBitmap(bitmap_threaded)
                } else {
                    val bitmap = util.blur(bitmap_threaded, 23.0f, threaded_img)
                    threaded_img.setImageBitmap(bitmap)
                }
            } else {
                if (MemberGender.isMemberGender("M")) {
                    val largeIcon = BitmapFactory
                            .decodeResource(resources, R.drawable.add_photo_f_75x75_avatar)
                    threaded_img.setImageBitmap(largeIcon)
                } else {
                    val largeIcon = BitmapFactory
                            .decodeResource(resources, R.drawable.add_photo_m_75x75_avatar)
                    threaded_img.setImageBitmap(largeIcon)
                }
            }
        }

        //Load RecyclerView with Values

        try_again_layout = findViewById(R.id.try_again_layout)
        chat_linear = findViewById(R.id.chat_linear)
        iv_backIcon = findViewById(R.id.iv_backIcon)
        chat_linear.setOnClickListener(this)
        iv_backIcon.setOnClickListener(this)
        try_again_text_head = findViewById<TextView>(R.id.try_again_text_view2)
        try_again_layout.visibility = View.GONE
        // The list stays hidden and the progress view stays visible until onReceiveResult or an
        // error path swaps them.
        ProgressBar = findViewById(R.id.ProgressBar_more)
        mRecyclerView.visibility = View.GONE
        ProgressBar.visibility = View.VISIBLE
        makeapicall()
    }

    //Call Backpress and Home Actions
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed with true. Other keys are passed on to super.
            super.onKeyDown(keyCode, event)
            backToHome()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //Garbage Collector
    override fun onLowMemory() {
        // Asks for a garbage collection and empties Glide's memory cache to release decoded images
        // before the default handling runs.
        System.gc()
        Glide.get(applicationContext).clearMemory()
        super.onLowMemory()
    }

    // Navigate to home page
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow leaves the same way as back, and true is returned to mark the
            // item as handled.
            android.R.id.home -> backToHome()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    //Change the toolbar Opacity
    override fun onPostResume() {
        super.onPostResume()
        // initToolbar runs setSupportActionBar again on each resume and returns the toolbar, whose
        // background alpha 255 makes it fully opaque.
        initToolbar().background.alpha = 255
    }

    /**
     * Every request id ends at the info panel and toast. Only 1306 also has a loading dialog to
     * dismiss.
     */
    override fun onReceiveError(requestId: Int, message: String?) {
        if (requestId == 1306) progressPM?.dismiss()
        Redirect(getString(R.string.error116))
    }

    //Show/Hide Progress Bar and Show/Hide Try again Layouts
    override fun onReceiveResult(requestId: Int, response: Response<*>?, message: String?) {
        // Any non-null response first shows the list and hides progress, whatever the id. An
        // exception while parsing or reading fields reports the request id as a network problem,
        // shows the info panel and is logged.
        try {

            if (response != null) {
                mRecyclerView.visibility = View.VISIBLE
                ProgressBar.visibility = View.GONE
                when (requestId) {
                    1156 -> {
                        val threadResponse =
                                ApiClient.parseResponseBody(response, CommunicationHistoryResponse::class.java) as CommunicationHistoryResponse
                        // Success needs RESPONSECODE 1 and ERRCODE 0. Otherwise the try-later text
                        // is shown without a retry tap. A TOTALREC of 0 is treated as an empty
                        // thread.
                        if (threadResponse.RESPONSECODE == 1 && threadResponse.ERRCODE == 0) {
                            if (threadResponse.TOTALREC != 0) {
                                // Old records are cleared before the new ones are added, so a
                                // reload never duplicates entries.
                                if (!threadedArray.isEmpty()) threadedArray.clear()
                                if (!unifyThreadArray.isEmpty()) unifyThreadArray.clear()
                                threadedArray.add(threadResponse)
                                unifyThreadArray.addAll(threadResponse.RECORDLIST)
                                loadListView()

                                returntype = 1155
                                if (threadResponse.RECORDLIST != null) {

                                    // A negative TOTALREC passes the non-zero check above but is
                                    // stored as 0. For example, -1 gives a TOTALREC_COUNT of 0,
                                    // while 12 gives 12.
                                    if (threadResponse.TOTALREC > 0) {
                                        returnIntent!!.putExtra("TOTALREC_COUNT", threadResponse.TOTALREC)
                                    } else {
                                        returnIntent!!.putExtra("TOTALREC_COUNT", 0)
                                    }
                                    // The result is already set here, and backToHome sets it again
                                    // when it runs.
                                    setResult(1155, returnIntent)
                                }
                            } else {
                                NoProfileDisplay("No Results Found")
                            }
                        } else {
                            NoProfileDisplay(resources.getString(R.string.try_ltr))
                        }
                    }

                    // Result 1181 is set whatever the reply code. On RESPONSECODE 1, the entry at
                    // ThreadPosition, chosen when YES was tapped, is removed. When the last entry
                    // goes, ACTIONTAKEN true is written and the screen closes through backToHome.
                    1181 -> {
                        val commonResponse1 = ApiClient.parseResponseBody(response, SuccessResponse::class.java) as SuccessResponse
                        setResult(1181)
                        returntype = 1181
                        if (commonResponse1.RESPONSECODE == 1) {
                            unifyThreadArray.removeAt(ThreadPosition)
                            mAdapter.notifyDataSetChanged()
                            if (commonResponse1.RESPONSEMSG != null && commonResponse1.RESPONSEMSG != "") {
                                Toast.makeText(this, Constants.fromAppHtml(commonResponse1.RESPONSEMSG), Toast.LENGTH_SHORT).show()
                            }
                            if (unifyThreadArray.size == 0) {

                                returnIntent!!.putExtra("ACTIONTAKEN", true)
                                backToHome()
                            }
                        }
                    }

                    // Only shows RESMESSAGE on success. Nothing else changes.
                    1366 -> {
                        val resultResponse = ApiClient.parseResponseBody(response, ResultMessageResponse::class.java) as ResultMessageResponse

                        if (resultResponse.ERRCODE == 0 && resultResponse.RESPONSECODE == 1) {
                            Toast.makeText(this, Constants.fromAppHtml(resultResponse.RESMESSAGE), Toast.LENGTH_LONG).show()
                        }

                    }

                    // Reply to firstTimePMAccept. Only the first record is read. Its tag, heading
                    // and date replace the stored ones when non-null, and the action type and
                    // pending count are always copied. The primary action id and label are copied
                    // when present, and the first secondary action when that list is non-null. The
                    // reply screen then opens for the record and action id held on
                    // UniMoreConversationAdapterNew.
                    1306 -> {
                        val acceptResponse = ApiClient.parseResponseBody(response, ProfileListResponse::class.java) as ProfileListResponse


                        if (acceptResponse.ERRCODE == 0 && acceptResponse.RESPONSECODE == 1) {
                            progressPM!!.dismiss()
                            if (acceptResponse.RECORDLIST[0].COMACTIONTAG != null) {
                                mTag = acceptResponse.RECORDLIST[0].COMACTIONTAG
                            }

                            mActType = acceptResponse.RECORDLIST[0].COMACTIONTYPE

                            if (acceptResponse.RECORDLIST[0].COMACTIONHEADING != null) {
                                mHead = acceptResponse.RECORDLIST[0].COMACTIONHEADING
                            }

                            if (acceptResponse.RECORDLIST[0].COMDATE != null) {
                                mDate = acceptResponse.RECORDLIST[0].COMDATE
                            }


                            if (acceptResponse.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION != null) {

                                mIdPrimary = acceptResponse.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION.ID

                                mPrimaryLabel = acceptResponse.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION.LABEL

                            }
                            if (acceptResponse.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION != null) {
                                mIdSec = acceptResponse.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION[0].ID
                                mSecLabel = acceptResponse.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION[0].LABEL

                            }
                            mPendingCnt = acceptResponse.RECORDLIST[0].PENDINGCOUNT
                            callReplyActivityFirstTime(UniMoreConversationAdapterNew.mRecord, UniMoreConversationAdapterNew.mActionID)
                        } else {
                            // On failure, the dialog closes and OUTPUTMESSAGE is shown as a toast.
                            progressPM!!.dismiss()
                            Toast.makeText(this, Constants.fromAppHtml("" + acceptResponse.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            } else {
                Redirect(getString(R.string.error116))
            }
        } catch (ex: Exception) {
            Config.getInstance().reportNetworkProblem(this, requestId.toString() + "")
            //Handle the exception by showing the info panel
            Redirect(getString(R.string.error116))
            exe_track.TrackLog(ex)
        }

    }

    /**
     * refreshOnResume starts false, so the resume right after onCreate does not repeat its load
     * and only sets the flag. Later resumes reload. A method that cleared the flag before starting
     * a child (read-more, the promo dialog, or ERRCODE 96) makes exactly one resume skip its
     * reload.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            try_again_layout.visibility = View.GONE
            mRecyclerView.visibility = View.GONE
            ProgressBar.visibility = View.VISIBLE
            makeapicall()
        } else {
            refreshOnResume = true
        }
    }

    //Always forwards the UI hidden trim level
    @SuppressLint("NewApi")
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
    }

    // Set up the toolbar once the layout is set
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initToolbar()
    }

    //Intent for Delete Conversation
    fun deleteThreadedView(partnerId: String?, position: Int) {
        // actionTaken is set as soon as the dialog is requested, even if NO is then chosen. NO
        // resets ThreadPosition to 0. YES, when online, stores the position for the 1181 reply,
        // swaps in the progress view, and after 500 ms sends the delete with the entry's COMTYPE,
        // COMINFOID and COMDATE plus partnerId. When offline, YES does nothing.
        actionTaken = true
        val alertbox = androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        alertbox.setTitle(resources.getString(R.string.mailbox_delete_this_conversation))
        val strVal = resources.getString(R.string.show_alert_delete)
        alertbox.setMessage(strVal)
        alertbox.setNegativeButton(R.string.no) { dialog, which -> ThreadPosition = 0 }
        alertbox.setPositiveButton(R.string.yes) { dialog, which ->
            if (Config.getInstance().isNetworkAvailable) {
                ThreadPosition = position
                mRecyclerView.visibility = View.GONE
                ProgressBar.visibility = View.VISIBLE
                handler.postDelayed(object : BMThread() {
                    override fun run() {
                        val builder = StringBuilder()
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                        val call1 = RetroApiCall.comdelete1(
                                builder.append(Constants.APPVERSIONCODE).toString(), Constants
                                .constructApiUrlMap(
                                        ApiUrlBuilder().buildUrl("UnifiedInboxThreadedDelete",
                                                *arrayOf(
                                                        unifyThreadArray[position].COMTYPE.toString(),
                                                        unifyThreadArray[position].COMINFOID,
                                                        unifyThreadArray[position].COMDATE.toString(),
                                                        partnerId
                                                )
                                        )
                                )
                        )
                        ApiClient.getInstance().enqueueRequest(call1, mListener, 1181)
                    }
                }, 500)
            }
        }
        val alertDialog = alertbox.create()
        // Errors while showing the dialog are logged, not thrown.
        try {
            // The button colours are set in the show listener because the dialog's buttons only
            // exist once it is shown.
            alertDialog.setOnShowListener {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.theme_orange))
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.theme_orange))
            }
            alertDialog.show()
        } catch (exception: Exception) {
            ExceptionTrack.getInstance().TrackLog(exception)
        }

    }

    /**
     * Opens the reply screen in read mode with the full content. refreshOnResume is cleared so
     * that coming back does not reload the thread. It is started with startActivity, so no result
     * returns here.
     */
    fun callReadMoreActivity(content: String?) {
        actionTaken = true
        val intent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
        intent.putExtra("MatriId", MatriId)
        intent.putExtra("Member_Name", MatriName)
        intent.putExtra("UNIFIED_THREADED_ACTION_CONTENT", content)
        intent.putExtra("UNIFIED_THREADED_ACTION_CHECK", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(Config.getInstance().CompressImage(threaded_img))
        refreshOnResume = false
        startActivity(intent)

    }

    /**
     * CallFrom 1 opens own-profile editing with request 1048, and 2 opens profile editing with
     * request 1142. Any other value, or being offline, does nothing. When online, a null MatriId
     * throws at the !! before either branch runs.
     */
    private fun callEditProfile(MatriId: String?, CallFrom: Int) {

        if (Config.getInstance().isNetworkAvailable) {

            ConstantsNew.REQMATRIID = MatriId!!
            if (CallFrom == 1) {
                val bundle = Bundle()
                bundle.putInt("OwnProfile", 1048)
                bundle.putString("HOROSTATUS", "UNIFIED")
                bundle.putString("MatriId", AppState.getInstance().memberMatriID.uppercase(Locale.getDefault()))
                val mIntent = Intent(applicationContext, OwnProfileEdit::class.java)
                mIntent.putExtra("OwnProfileBundle", bundle)
                bundle.putInt("page_type", 1048)
                startActivityForResult(mIntent, 1048)

            } else if (CallFrom == 2) {
                val mIntent: Intent
                mIntent = Intent(applicationContext, ActivityEditProfile::class.java)
                mIntent.putExtra("HOROSTATUS", "YES")
                startActivityForResult(mIntent, 1142)
            }
        }
    }

    //Open the reply screen after the first PM accept
    private fun callReplyActivityFirstTime(record: CommunicationRecord, actionId: Int) {
        // Primary actions 30 and 2 only choose the analytics event. For 30, a member of type F
        // logs the confirm popup event when the stored confirm_EI_falg is 1. The secondary action
        // id is forwarded only when the list is non-null and its first id is positive; otherwise
        // it is 0. The request code is the record's primary action id, and onActivityResult
        // branches on the child's result code.
        val primaryActionId = record.COMMUNICATIONACTION.PRIMARYACTION.ID
        var secondaryActionId = 0
        if (primaryActionId == 30) {
            val status = storage.PreferenceStore.getValue(0, "confirm_EI_falg") as Int
            if (MemberTypeChecker.isMemberType("F")) {
                if (status == 1) {
                    AnalyticsManager.sendEvent("EI", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Send Interest Confirm Popup")
                } else {
                    AnalyticsManager.sendEvent("EI", GAVariables.EVENT_ACTION_MOD_UNIFIED, "New")
                }
            } else {
                AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION_MOD_UNIFIED, "New")
            }
        } else if (primaryActionId == 2) {
            if (MemberTypeChecker.isMemberType("F")) {
                AnalyticsManager.sendEvent("EI", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Replied")
            } else {
                AnalyticsManager.sendEvent("PM Replied", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Replied")
            }
        }
        val intent = Intent(this, reply_activity::class.java)
        val secondaryActions = record.COMMUNICATIONACTION.SECONDARYACTION
        if (secondaryActions != null && secondaryActions[0].ID > 0) {
            secondaryActionId = record.COMMUNICATIONACTION.SECONDARYACTION[0].ID
        }
        intent.putExtra("MatriId", MatriId)
        intent.putExtra("Member_Name", MatriName)
        // CommunicationId is 2 only for action id 2. Any other id sends 30.
        if (actionId == 2) {
            intent.putExtra("CommunicationId", 2)
        } else {
            intent.putExtra("CommunicationId", 30)
        }
        intent.putExtra("firstPMAccept", "firstPMAccept")
        // Concatenating with "" makes each value a String, so a field that is still null is sent
        // as "null".
        intent.putExtra("mTag", "" + mTag)
        intent.putExtra("mHead", "" + mHead)
        intent.putExtra("mDate", "" + mDate)
        intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel)
        intent.putExtra("mSecLabel", "" + mSecLabel)
        intent.putExtra("mActType", mActType)
        intent.putExtra("mIdPrimary", mIdPrimary)
        intent.putExtra("mIdSec", mIdSec)
        intent.putExtra("mPendingCnt", mPendingCnt)
        intent.putExtra("PHOTOPROTECTED_STATUS", Photoprotected_status)
        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", secondaryActionId)
        intent.putExtra("CommunicationMsg", record.COMACTIONCONTENT)
        intent.putExtra("LastCommunicationDate", Config.getInstance().getDate(record.COMDATE))
        intent.putExtras(Config.getInstance().CompressImage(threaded_img))
        startActivityForResult(intent, record.COMMUNICATIONACTION.PRIMARYACTION.ID)
    }

    // Initialize Toolbar Title and back button
    private fun initToolbar(): Toolbar {
        // Sets the unified threaded toolbar as the action bar and clears the title. The toolbar is
        // returned so onPostResume can adjust its background.
        val toolbar = findViewById<Toolbar>(R.id.unified_threaded_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar
        title = null
        return toolbar
    }

    //Action for Send Interested and Send Mail

    fun callExpressSendMail() {
        // Does nothing when AppState Basiclist is null or the device is offline. Members of type F
        // go to EIActivity. Others go to reply_activity with the listed member's COMM_MSG when
        // there is one, or else to PMActivity with draftprefill set.
        if (AppState.getInstance().Basiclist != null) {
            if (Config.getInstance().isNetworkAvailable) {
                val status = storage.PreferenceStore.getValue(0, "confirm_EI_falg") as Int
                if (MemberTypeChecker.isMemberType("F")) {
                    if (status == 1) {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Send Interest Confirm Popup")
                    } else {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_ACTION_MOD_UNIFIED, "New")
                    }
                } else {
                    AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Send")
                }
                var reorderIntent: Intent
                if (MemberTypeChecker.isMemberType("F")) {
                    reorderIntent = Intent(this, EIActivity::class.java)
                } else {
                    var Comm_Msg: String? = ""
                    // The message is only looked up when search_position falls inside Basiclist.
                    // For example, with 5 entries, position 5 gives "" and PMActivity opens, while
                    // position 4 reads the fifth entry.
                    if (frominboxpending || AppState.getInstance().Basiclist.size <= search_position){
                        Comm_Msg=""
                    }
                    else{
                        Comm_Msg=AppState.getInstance().Basiclist.get(search_position).COMM_MSG
                    }

                    if (Comm_Msg!=null&&Comm_Msg.length>0) {
                        reorderIntent = Intent(this, reply_activity::class.java)
                        reorderIntent.putExtra("CommunicationMsg", Comm_Msg)
                    } else {
                        reorderIntent = Intent(this, PMActivity::class.java)
                        AppState.getInstance().draftprefill = true
                    }

                }
                // InterestRequest.receiverId gets the upper-cased id. MatriId must be non-null
                // here.
                InterestRequest.receiverId = MatriId!!.uppercase(Locale.getDefault())
                reorderIntent.putExtra("MatriId", MatriId)
                reorderIntent.putExtra("Member_Name", MatriName)
                // When the member is neither blocked nor ignored as "Y", the child starts for
                // request 1 and the method ends. Its result codes then pass through
                // onActivityResult.
                if (blocked_profile == null || !blocked_profile!!.equals("Y", ignoreCase = true)) {
                    if (ignored_profile == null || !ignored_profile!!.equals("Y", ignoreCase = true)) {
                        reorderIntent.putExtras(Config.getInstance().CompressImage(threaded_img))
                        startActivityForResult(reorderIntent, 1)
                        return
                    }
                }

                // For a blocked or ignored member, the same intent is kept and a confirmation is
                // asked first. reqType 1134 and unblock_type 17 tell showAlertDialog to start the
                // intent for request 1134.
                reqType = 1134
                unblock_type = 17
                reorderIntent.putExtra("type", unblock_type)
                reorderIntent.putExtra("blocked_profile", blocked_profile)
                reorderIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                val getFrom_multiselection = Bundle()
                if (getFrom_multiselection.getString("Status") != null && getFrom_multiselection.getString("Status").equals("Y", ignoreCase = true)) {
                    val i = getFrom_multiselection.getInt("position")
                    reorderIntent.putExtra("position", i)
                }
                // Blocked wins when both are "Y". The suffix "&BLK=1" or "&IGN=1" is passed to
                // showAlertDialog.
                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    var message1 = "Are you sure you want to Unblock this Member :$MatriName("
                    message1 += MatriId
                    message1 += ")?"
                    showAlertDialog(message1, reorderIntent, "&BLK=1")
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    showAlertDialog(getString(R.string.rem_mem_confrm) + MatriName + "(" + MatriId + ") "
                            + getString(R.string.frm_ign_lst), reorderIntent, "&IGN=1")
                }
            }
        }
    }

    /**
     * Set to 17 by callExpressSendMail. showAlertDialog sends a direct unblock request only for 30
     * and otherwise starts the prepared intent.
     */
    private var unblock_type = 0
    /**
     * NO just closes the dialog. YES acts only when reqType is 1134. With unblock_type 30, it
     * posts the unblock request built from MatriId and block_ignore under request id 30; with any
     * other value, it starts the intent for request code 1134.
     */
    private fun showAlertDialog(s: String, intent: Intent, block_ignore: String) {
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        alertDialogBuilder.setMessage(s)
        alertDialogBuilder.setNegativeButton("NO"
        ) { dialog, i -> }
        alertDialogBuilder.setPositiveButton("YES"
        ) { dialog, i ->
            if (reqType == 1134) {
                if (unblock_type == 30) {
                    Handler().post(object : Runnable {
                        override fun run() {
                            val builder = StringBuilder()
                            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                            val call = RetroApiCall.unblockfromChat(builder.append(Constants.APPVERSIONCODE).toString(), Constants
                                    .constructApiUrlMap(Constants
                                            .UnBlockUsers(unblock_type, MatriId, block_ignore)))
                            ApiClient.getInstance().enqueueRequest(call, mListener, unblock_type)
                        }
                    })
                } else {
                    startActivityForResult(intent, 1134)
                }
            }
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Result code that backToHome hands to setResult. 0 means none has been chosen yet.
     */
    private var returntype: Int = 0

    fun callViewHoroscope() {
        // Members of type P open the horoscope dialog with the horoscope extras copied from the
        // launching intent. Others get the upgrade promo with the member's name in the message.
        // viewphonecomstatus is forwarded, as a string, only when it is 1 or 3, and
        // horoimageenable is set on AppState before the promo opens.
        if (MemberTypeChecker.isMemberType("P")) {
            // HoroscopeAccess.memberId is set to the member id before the horoscope dialog opens.
            HoroscopeAccess.memberId = MatriId
            val Horo_intent = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
            Horo_intent.putExtra("Member_Name", MatriName)
            Horo_intent.putExtra("MatriId", MatriId)
            Horo_intent.putExtra("Horo_Check", view_profile_horo_avail)
            Horo_intent.putExtra("Horo_Protected", view_profile_horo_protect)
            Horo_intent.putExtra("viewprofilegender", view_profile_horo_gender)
            Horo_intent.putExtra("horoavilable", view_profile_horo_type)
            startActivity(Horo_intent)
        } else {
            val intent = Intent(applicationContext, ActivityContextualPromo::class.java)
            Member_Name = MatriName
            GenderCheckContent = "To view $Member_Name's horoscope,<br />you need to <b>upgrade!</b>"
            intent.putExtra("CommonMsg", GenderCheckContent)
            intent.putExtra("Member_type", AppState.getInstance().memberType)
            intent.putExtras(Config.getInstance().CompressImage(threaded_img))
            intent.putExtra("fromPage", 2)
                intent.putExtra("phonehidden", phone_protected)
            intent.putExtra("Matriid", MatriId)
            intent.putExtra("Name",MatriName)
            intent.putExtra("Prime",primetab)
            if (viewphonecomstatus == 1 || viewphonecomstatus == 3) {
                intent.putExtra("viewphonecomstatus", viewphonecomstatus.toString())
            }
            AppState.getInstance().horoimageenable = true
            startActivity(intent)
        }

    }

    fun viewCommunicationDialogActivity(b: CommunicationRecord, communicationId: Int, forDecline: Int, position: Int) {
        // The request code is communicationId, so the child's result comes back through
        // onActivityResult. declineText is read from unifyThreadArray at position, which must be a
        // valid index in the current list.
        val intent = Intent(this, ViewCmmnDialogActivity::class.java)
        intent.putExtra("CommunicationId", communicationId)
        intent.putExtra("MatriId", MatriId)
        intent.putExtra("Member_Name", MatriName)
        intent.putExtra("ComInfoId", b.COMINFOID)
        intent.putExtras(Config.getInstance().CompressImage(threaded_img))
        intent.putExtra("forDecline", forDecline)
        intent.putExtra("PHOTOPROTECTED_STATUS", Photoprotected_status)
        intent.putExtra("declineText", unifyThreadArray[position].COMACTIONTAG)
        startActivityForResult(intent, communicationId)
    }

    fun ViewMatchingProfiles() {
        // Ends the screen with result 1184 and no intent, so backToHome's ACTIONTAKEN handling and
        // slide animation are not applied.
        setResult(1184)
        finish()
    }

    fun InvokePaidPromoDialog(Messages: String?) {
        // A null Messages value becomes the text "null" through the "" prefix. refreshOnResume is
        // cleared after the start call, and the return from the promo then skips one reload.
        val intent = Intent(this, ActivityContextualPromo::class.java)
        intent.putExtra("CommonMsg", "" + Messages)
        intent.putExtra("source", "94")
        intent.putExtra("fromPage", 4)
        intent.putExtras(Config.getInstance().CompressImage(threaded_img))
        intent.putExtra("phonehidden", phone_protected)
        intent.putExtra("Matriid", MatriId)
        intent.putExtra("Name",MatriName)
        intent.putExtra("Prime",primetab)
        if (viewphonecomstatus == 1 || viewphonecomstatus == 3) {
            intent.putExtra("viewphonecomstatus", viewphonecomstatus.toString())
        }
        startActivityForResult(intent, 999)
        refreshOnResume = false
    }

    fun firstTimePMAccept(id: String?) {
        // A login member status of 3 opens the bounce email dialog instead and sends nothing.
        // Otherwise, after 1000 ms, a loading dialog is built and stored in loadingDialog and
        // progressPM, then the accept request for id is sent under request id 1306.
        if (AppState.getInstance().getLoginMemberStatus() == 3) {
            val intent = Intent(this, BounceEmailDialogActivity::class.java)
            startActivity(intent)
            return
        }
        Handler().postDelayed(object : BMThread() {

            override fun run() {

                val mInflater = LayoutInflater.from(this@UniMoreConversationActivity)
                val mView = mInflater.inflate(R.layout.dialog_loading, null)
                val mProgressBar = mView.findViewById<android.widget.ProgressBar>(R.id.progress_bar)
                val messageTtView = mView.findViewById<TextView>(R.id.message_text_view)
                val builder = AlertDialog.Builder(this@UniMoreConversationActivity)
                builder.setView(mView)
                val mDialog = builder.create()
                loadingDialog = LoadingDialog(mDialog, messageTtView)
                progressPM = loadingDialog!!.dialog
                // The loading dialog cannot be cancelled. It is dismissed when request 1306 gets a
                // success or an error reply, or fails.
                progressPM!!.setCancelable(false)
                loadingDialog!!.messageView.text = getApplicationContext().getString(R.string.load_pls_w)
                progressPM!!.show()
                val builder2 = StringBuilder()
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder2, "~")
                val call = RetroApiCall.apppmaccept(builder2.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", *arrayOf(id))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1306)
            }
        }, 1000)
    }

    /**
     * Assigned to this in the init block below and passed to every request, so replies return to
     * onReceiveResult and onReceiveError.
     */
    private lateinit var mListener: ApiResponseListener
    /**
     * The service is created once per instance, when the activity object is constructed.
     */
    private val RetroApiCall: BmApiInterface = AppHelper.createService(BmApiInterface::class.java)
    /**
     * Index that is removed when a 1181 delete reply succeeds. The YES button sets it and the NO
     * button resets it to 0.
     */
    private var ThreadPosition: Int = 0
    /**
     * When true, backToHome writes ACTIONTAKEN true once and then clears this flag.
     */
    @JvmField
    var setresult_foract = false
    /**
     * Defaults to "N". It is replaced by the phonehidden extra and forwarded to the promo screens.
     */
    @JvmField
    var phone_protected: String? = "N"
    /**
     * Forwarded to the promo screens only when it is 1 or 3.
     */
    @JvmField
    internal var viewphonecomstatus=0
    /**
     * Read from the Prime extra and given to the adapter and the promo screens.
     */
    @JvmField
    internal var primetab=0

    /**
     * Property initializers and init blocks run in declaration order, so this runs after mListener
     * is declared and before onCreate can start any request.
     */
    init {
        mListener = this
    }

    /**
     * Stays false until the first onResume, which then sets it to true.
     */
    private var refreshOnResume = false

    private lateinit var chat_linear: LinearLayout
    private lateinit var iv_backIcon: AppCompatImageView
    /**
     * Intent passed to setResult. Some result branches replace it with the child's intent, and it
     * carries TOTALREC_COUNT and ACTIONTAKEN.
     */
    private var returnIntent: Intent? = null

    //ProgressBar
    private lateinit var ProgressBar: LinearLayout
    //Try Again
    private lateinit var try_again_layout: LinearLayout

    private lateinit var try_again_text_head: TextView
    /**
     * Set to 1134 by callExpressSendMail. showAlertDialog's YES acts only on that value.
     */
    private var reqType: Int = 0
    /**
     * Dialog shown during the PM accept request. The 1306 success, failure and error paths dismiss
     * it.
     */
    private var progressPM: AlertDialog? = null

    /**
     * Holds the dialog and message view that firstTimePMAccept builds.
     */
    private var loadingDialog: LoadingDialog? = null
}
