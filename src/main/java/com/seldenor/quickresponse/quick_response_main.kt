/*
 * Shows the member's pending communications (interests, messages and requests) as a swipeable card
 * stack and acts on each card as it is swiped or as its buttons are tapped. onCreate starts a
 * server request with code 1321; onReceiveResult sorts the returned records into
 * quickresponse_data, the list object that Quick_res_StackAdapter also reads, so swipe positions
 * index the same list the cards were drawn from. A right swipe runs a card's primary action and a
 * left swipe its secondary action, either as a server request answered in onReceiveResult or by
 * opening another screen whose result, in onActivityResult, removes the top card or closes this
 * one. The flags closeactivity and msg_reply decide whether a server response, the reply screen's
 * result or onStackEmpty closes the screen after the last card. The connectivity receiver is built
 * in onCreate, registered in onResume and unregistered in onPause.
 */
package com.seldenor.quickresponse

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface
import Util.AppHelper
import Util.LoadingDialog
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.MemberGenderUtil
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BMThread
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.dailyswipe.SwipeStack
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.home.BaseActivityNew
import com.seldenor.modifiedunified.Communication
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewprofile.BounceEmailDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.reply_activity
import parser.ProfileListResponse
import retrofit2.Response
import storage.PreferenceStore
import webservice.ApiUrlBuilder
import java.util.Locale

/**
 * The activity is its own ApiResponseListener through mListener, so every request it enqueues
 * returns to onReceiveResult, where the request code chooses the handling. It is also both
 * SwipeStack listeners, so swipe start, progress, end and direction arrive here with the card's
 * position in quickresponse_data.
 */
class quick_response_main : BaseActivityNew(), ApiResponseListener, SwipeStack.SwipeStackListener, SwipeStack.SwipeProgressListener, View.OnClickListener {
    private var quickswipeStack: SwipeStack? = null
    private var quick_response_progress: LinearLayout? = null
    private var quick_response_error: LinearLayout? = null
    private var quick_response_reload_btn: TextView? = null
    private var quick_coach_mark: FrameLayout? = null
    private var dailyrecmainlay: RelativeLayout? = null
    private var backarrowimg: ImageView? = null
    private var rewards_points_lay: RelativeLayout? = null
    /**
     * One service instance is created per activity and used for every request this screen sends.
     */
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    /**
     * Assigned in onCreate even when the screen finishes there, so that onResume and onPause never
     * touch an uninitialised receiver.
     */
    private lateinit var network_receiver: BroadcastReceiver
    private lateinit var Ainstance: Activity
    private val mListener: ApiResponseListener = this
    private var quick_res_adapter: Quick_res_StackAdapter? = null
    /**
     * Cards in display order: interests first, then messages, then all other types. Every handler
     * that receives a swipe position reads the card from this list.
     */
    private var quickresponse_data: ArrayList<ProfileListResponse.CommunicationRecord> = ArrayList()
    /**
     * Working buckets filled by quickresponse_sorting. They are concatenated into
     * quickresponse_data in the order interest, message, request.
     */
    private val interest_array_data: ArrayList<ProfileListResponse.CommunicationRecord> = ArrayList()
    private val message_array_data: ArrayList<ProfileListResponse.CommunicationRecord> = ArrayList()
    private val request_array_data: ArrayList<ProfileListResponse.CommunicationRecord> = ArrayList()
    /**
     * Set to true when a card button starts the action, so the analytics event can tell a tap from
     * a swipe. The handler that sends the event sets it back to false.
     */
    private var fromclick: Boolean = false
    /**
     * Set during a swipe of a request card whose primary action id is outside 60..76. Together
     * with req_swipe it decides whether a right swipe opens the add-request screen. onSwipeStart
     * clears it.
     */
    private var req_avail: Boolean = false
    /**
     * Marks the current gesture as a request card, which keeps the first-time accept alert from
     * appearing for it. Cleared in onSwipeStart.
     */
    private var alert_req: Boolean = false
    /**
     * Lets the add-request screen open at most once between two onResume calls. onResume sets it
     * to true again, so a new request swipe works after returning from that screen.
     */
    private var req_swipe: Boolean = true
    /**
     * False while a finger drag is in progress. Card buttons and the message VIEW link ignore taps
     * until onSwipeEnd sets it back to true.
     */
    private var swipe_flag: Boolean = true
    /**
     * Becomes false when the last card hands off to the reply screen. onStackEmpty then leaves the
     * screen open, and the reply result closes it instead.
     */
    private var msg_reply: Boolean = true
    /**
     * Set when the last card in the list is swiped. The next server response for codes 4, 7, 11,
     * 1284, 1306 or 1321 then closes the screen.
     */
    private var closeactivity: Boolean = false
    /**
     * show_flag and show_dec_flag keep each first-time alert to one appearance per screen
     * instance. show_one_pop allows at most one alert per gesture.
     */
    private var show_flag = true
    private var show_dec_flag = true
    private var show_one_pop = true

    /**
     * The three values are loaded from preferences in display_coach_marks. 0 means the coach mark
     * or alert has never been shown on this device. They are not re-read after the alerts write 1
     * back.
     */
    private var quick_disp_coach: Int = 0
    private var quick_disp_alert: Int = 0
    private var quick_dec_disp_alert: Int = 0
    /**
     * Launch extras. onCreate accepts only FROMHIGHLIGHTTYPE 1 or 3, or FROMREMINDERNOTIFY 1. Both
     * values are also sent as request parameters in makeapicall.
     */
    private var FROMHIGHLIGHTTYPE: Int = 0
    private var FROMREMINDERNOTIFY: Int = 0
    private var toolbar_title: TextView? = null
    /**
     * When true, makeapicall requests filter "3", whatever the other extras are.
     */
    private var EI_pending_filterType = false
    private var filter_type: String? = null
    /**
     * Position of the card being forwarded to the reply screen. callReplyActivityFirstTime reads
     * this field rather than a parameter, so callers must set it first.
     */
    private var temp_pos_accept: Int = 0
    /**
     * mTag through mPendingCnt are copied from the first record of a 1306 response. They are
     * forwarded as first-accept extras to the reply screen.
     */
    private var mTag: String? = null
    private var mHead: String? = null
    private var mDate: String? = null
    private var mPrimaryLabel: String? = null
    private var mSecLabel: String? = null
    private var mActType: Int = 0
    private var mIdPrimary: Int = 0
    private var mIdSec: Int = 0
    private var mPendingCnt: Int = 0
    /**
     * Only assigned when a card's action id is 40. The 1306 handler dismisses it, so that handler
     * assumes the id-40 path has already run.
     */
    private lateinit var progressPM: AlertDialog
    private lateinit var add_req_arr:List<Int>
    private lateinit var add_req_array:List<Int>
    private lateinit var req_notify_arr:List<Int>
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Opens the full profile of the card at this position. That screen's result is handled under
     * request code 1030.
     */
    override fun OnViewClicked(position: Int) {
        ViewProfileCall(position)
    }

    /**
     * Request codes match the screens this activity starts. 111 is the edit-profile or add-request
     * screen, 1030 is the profile view, and 2, 10 or 30 is the reply screen, whose request code is
     * the communication type. A result of 0 is Activity.RESULT_CANCELED, so backing out of the
     * reply screen also closes this screen when the last card was handed off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 111 && resultCode == 111) {
            quickswipeStack?.removeTopView()
        } else if (requestCode == 1030) {
            if (resultCode == 1214 || resultCode == 1261) {
                quickswipeStack?.removeTopView()
            }
        }else if ((requestCode == 2 || requestCode == 10 || requestCode == 30) && (resultCode == requestCode || resultCode == 0)) {
            if(!msg_reply) {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("PENDINGHIGHLIGHT_CNT", 0)
                finish()
            }
        }

        // This static flag is set elsewhere. It is checked after every result, whatever the
        // request code. Clearing it right away makes each setting remove only one card.
        if (ViewCmmnDialogActivity.quick_remove_card) {
            quickswipeStack?.removeTopView()
            ViewCmmnDialogActivity.quick_remove_card = false
            ViewProfileNewFragment.setFromviewprofileflag(false)
        }
    }

    /**
     * finish is called after super.onBackPressed, and the slide-out animation is applied after
     * finish so the closing transition uses it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
    }

    /**
     * Handles the back arrow, the reload button after a failed load, and a tap on the coach-mark
     * overlay, which dismisses it for good because display_coach_marks has already stored it as
     * seen.
     */
    override fun onClick(view: View?) {
        if (Constants.preventDoubleClick() == "") {
            return
        }
        when (view?.id) {
            R.id.backarrowimg -> onBackPressed()

            R.id.quick_response_reload_btn -> makeapicall()
            R.id.quick_coach_mark -> {
                quick_coach_mark!!.visibility = View.GONE
            }

        }
    }

    /**
     * Setup order: bind views, read the launch extras, either finish or start the 1321 load, size
     * the stack, attach the adapter and listeners, then build the connectivity receiver.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.quick_response_header)

        toolbar_title = findViewById(R.id.toolbar_title)
        toolbar_title?.visibility = View.VISIBLE
        toolbar_title?.text = resources.getString(R.string.dash_awaiting_your_response).uppercase(Locale.getDefault())
        toolbar_title?.setTextColor(androidx.core.content.ContextCompat.getColor( this,R.color.mat_font_title))

        backarrowimg = findViewById(R.id.backarrowimg)
        backarrowimg?.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.abc_ic_ab_back_material) )
        backarrowimg?.setOnClickListener(this)
        rewards_points_lay = findViewById(R.id.rewards_points_lay)
        rewards_points_lay?.visibility = View.GONE
        quickswipeStack = findViewById<View>(R.id.quickswipeStack) as SwipeStack?
        Ainstance = this
        quick_response_progress = findViewById(R.id.ProgressBar)
        quick_response_error = findViewById(R.id.quick_response_error)
        quick_response_reload_btn = findViewById(R.id.quick_response_reload_btn)
        quick_coach_mark = findViewById(R.id.quick_coach_mark)
        dailyrecmainlay = findViewById(R.id.dailyrecmainlay)
        quick_response_reload_btn?.setOnClickListener(this)
        // Missing extras default to 0 or false. A launch without them therefore takes the finish
        // branch below.
        FROMHIGHLIGHTTYPE = intent.getIntExtra("FROMHIGHLIGHTTYPE", 0)
        FROMREMINDERNOTIFY = intent.getIntExtra("FROMREMINDERNOTIFY", 0)
        EI_pending_filterType = intent.getBooleanExtra("EI_pending_filterType", false)
        // The screen is only meaningful for highlight types 1 or 3, or for a reminder
        // notification. Any other entry closes it. Setup still runs below, which is what lets
        // onResume and onPause use network_receiver without failing.
        if ((FROMHIGHLIGHTTYPE != 1) && (FROMHIGHLIGHTTYPE != 3) && (FROMREMINDERNOTIFY != 1)) {
            finish()
        } else {
            makeapicall()
        }
        // Makes the stack taller than the screen is wide. For example, a 1080-pixel-wide screen
        // gives a height of 1580. Any exception, such as layout params that are not RelativeLayout
        // params, is swallowed and the layout's own height is kept.
        try {
            val displayMetrics = resources.displayMetrics
            val params = quickswipeStack?.layoutParams as RelativeLayout.LayoutParams
            params.height = displayMetrics.widthPixels + 500
            quickswipeStack?.layoutParams = params
        } catch (e: Exception) {
        }

        // set the new variable and values
        quickresponse_data = ArrayList()
        // The adapter keeps a reference to this same list object. Records that
        // quickresponse_sorting appends later are therefore the ones the adapter binds.
        quick_res_adapter = Quick_res_StackAdapter(quickresponse_data)
        quickswipeStack?.setAdapter(quick_res_adapter)
        quickswipeStack?.setListener(this)
        quickswipeStack?.setSwipeProgressListener(this)
        // On each connectivity broadcast, swiping is enabled only when the active network is both
        // connected and available. Otherwise the stack is disabled and a toast is shown. The
        // application context from BmAppstate is queried, not the context passed to onReceive.
        network_receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val cm = BmAppstate.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                if (null != activeNetwork && activeNetwork.isConnected && activeNetwork.isAvailable) {
                    quickswipeStack?.setEnabled(true)
                } else {
                    quickswipeStack?.setEnabled(false)
                    Toast.makeText(Ainstance, resources.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The overlay becomes visible only through display_coach_marks. Tapping it routes to
        // onClick, which hides it.
        quick_coach_mark!!.setOnClickListener(this)
        Constants.statusbartransparent(this,1)
    }

    /**
     * Clears Glide's memory cache, which holds the profile photos the adapter loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        com.bumptech.glide.Glide.get(applicationContext).clearMemory()

    }

    override fun onPause() {
        super.onPause()
        // This unregisters the receiver that onResume registered. Each onResume registers it
        // again, so the registrations and unregistrations stay paired; a screen that finishes in
        // onCreate is never resumed and has nothing to unregister.
        unregisterReceiver(network_receiver)
    }

    /**
     * The home button goes through onBackPressed, which finishes the screen. The superclass result
     * is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if ((item.itemId == android.R.id.home)) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Failed requests get no handling here. The progress view shown by makeapicall is hidden only
     * on a non-null 1321 result.
     */
    override fun onReceiveError(requestCode: Int, resultData: String?) {

    }

    /**
     * A null response shows error116 whatever the request code. A non-null response is dispatched
     * by code. Codes that have no branch, such as 1283 from the request-info accept, are ignored.
     */
    public override fun onReceiveResult(requestCode: Int, response: Response<*>?, `object`: String?) {
        if (response != null) {

            when (requestCode) {
                // Codes 4, 7 and 11 come from PrimarySecondaryAction, which uses the action id as
                // the request code, and 1284 comes from Req_decline_action. The body is not read;
                // the only effect is closing the screen after the last card.
                4, 7, 11, 1284 -> try {
                    if (closeactivity) {
                        finish()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Config.getInstance().reportNetworkProblem(this@quick_response_main, requestCode.toString())
                }
                // Response to firstTimePMAccept. Only the first record is read, so an empty
                // RECORDLIST throws, the exception is caught and reported, and progressPM stays
                // open.
                1306 -> {
                    try {
                        val profileresponse = ApiClient.parseResponseBody(response, ProfileListResponse::class.java) as ProfileListResponse
                        if (profileresponse.ERRCODE == 0 && profileresponse.RESPONSECODE == 1) {
                            progressPM.dismiss()
                            if (profileresponse.RECORDLIST[0].COMACTIONTAG!=null)
                                mTag= profileresponse.RECORDLIST[0].COMACTIONTAG!!

                            mActType = profileresponse.RECORDLIST[0].COMACTIONTYPE
                            if (profileresponse.RECORDLIST[0].COMACTIONHEADING!=null)
                                mHead= profileresponse.RECORDLIST[0].COMACTIONHEADING!!
                            if (profileresponse.RECORDLIST[0].COMDATE!=null)
                                mDate = profileresponse.RECORDLIST[0].COMDATE!!
                            if(profileresponse.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION!=null) {
                                mIdPrimary = profileresponse.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION!!.ID
                                mPrimaryLabel = profileresponse.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION!!.LABEL
                            }
                            if(profileresponse.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION!=null) {
                                // Only the first secondary action is forwarded to the reply
                                // screen.
                                mIdSec = profileresponse.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION!![0].ID
                                mSecLabel = profileresponse.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION!![0].LABEL
                            }
                            mPendingCnt = profileresponse.RECORDLIST[0].PENDINGCOUNT
                            // Opens the reply screen with communication type 2 as the request
                            // code. Its result is then handled by the 2, 10 and 30 branch of
                            // onActivityResult.
                            callReplyActivityFirstTime(2, 1)
                            if (closeactivity) {
                                finish()
                            }
                        } else {
                            // On failure the reply screen does not open. If this was the last
                            // card, whose path set msg_reply to false, the screen is closed here
                            // instead.
                            Toast.makeText(this, "" + profileresponse.OUTPUTMESSAGE, (Toast.LENGTH_SHORT)).show()
                            progressPM.dismiss()
                            if (!msg_reply) {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("PENDINGHIGHLIGHT_CNT", 0)
                                finish()
                            }

                        }
                    }catch (e:Exception)
                    {
                        e.printStackTrace()
                        Config.getInstance().reportNetworkProblem(this@quick_response_main, requestCode.toString())
                    }
                }
            1321 -> try {
                // Both indicator views are hidden before parsing, so a failed parse leaves neither
                // the progress view nor the error view visible.
                quick_response_progress!!.visibility = View.GONE
                quick_response_error!!.visibility = View.GONE
                val quickrespon = ApiClient.parseResponseBody(response, ProfileListResponse::class.java) as ProfileListResponse
                val resultData: List<*>? = quickrespon.RECORDLIST
                // Success needs RESPONSECODE 1, ERRCODE 0 and at least one record. Only then is
                // the card background set and the list filled.
                if (quickrespon.RESPONSECODE == 1 && quickrespon.ERRCODE == 0 && (resultData != null) && resultData.size > 0) {
                    dailyrecmainlay!!.background = androidx.core.content.ContextCompat.getDrawable(this,R.drawable.dailyrecbg)
                    quickresponse_sorting(quickrespon.RECORDLIST)
                } else if (quickrespon.RECORDLIST == null || quickrespon.RECORDLIST!!.size == 0) {
                    dailyrecmainlay!!.background = null
                    Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.error89)), Toast.LENGTH_SHORT).show()
                } else {
                    // A non-empty list with a failing code shows error116 and reveals the error
                    // panel, whose reload button calls makeapicall again.
                    dailyrecmainlay!!.background = null
                    Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.error116)), Toast.LENGTH_SHORT).show()
                    quick_response_error!!.visibility = View.VISIBLE
                }

                if (closeactivity) {
                    finish()
                }


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Config.getInstance().reportNetworkProblem(this@quick_response_main, requestCode.toString())
            }
        }
        } else {
            // Only the shared error toast is shown. Any exception it raises is reported under the
            // request code.
            try {
                Config.getInstance().showToast(Ainstance, R.string.error116)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Config.getInstance().reportNetworkProblem(this@quick_response_main, requestCode.toString())
            }
        }
    }


    public override fun onResume() {
        // Reset before super.onResume so the add-request screen can open again after this screen
        // returns to the foreground.
        req_swipe = true
        try
        {
            super.onResume()
            // Listens for the CONNECTIVITY_CHANGE broadcast action. Any exception from registering
            // is swallowed silently.
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(network_receiver, filter)
        }catch (e:Exception)
        {
        }
    }

    override fun onStackEmpty() {
        // The screen closes on an empty stack only when no reply screen is pending. While
        // msg_reply is false, the reply screen's result does the closing instead.
        if(msg_reply) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("PENDINGHIGHLIGHT_CNT", 0)
            finish()
        }
    }

    /**
     * Ends a drag: buttons work again and the next gesture may show an alert. The swipe indicators
     * and tint on the current top card are cleared.
     */
    override fun onSwipeEnd(position: Int) {
        swipe_flag = true
        show_one_pop = true
        var topview = quickswipeStack!!.topView
        topview.findViewById<View>(R.id.item_swipe_right_indicator).alpha = 0f
        topview.findViewById<View>(R.id.item_swipe_left_indicator).alpha = 0f
        topview.findViewById<View>(R.id.background_view).alpha = 0f
    }

    /**
     * A positive progress is a rightward drag and lights the left-hand indicator, the same one the
     * primary button lights before swiping right. A negative progress lights the right-hand
     * indicator. Inside the ±0.05 dead zone both indicators are hidden, while the background tint
     * keeps its last value. For example, 0.03 hides both indicators, and 0.2 shows the left
     * indicator and the tint.
     */
    override fun onSwipeProgress(position: Int, progress: Float, hi:View) {
        swipe_flag = false
        var topview = quickswipeStack!!.topView
        topview.findViewById<View>(R.id.item_swipe_right_indicator).alpha = if (progress < -0.05) 1f else 0f
        topview.findViewById<View>(R.id.item_swipe_left_indicator).alpha = if (progress > 0.05) 1f else 0f
        if(progress>0.05) {
            topview.findViewById<View>(R.id.background_view).alpha = if (progress > 0.05) 1f else 0f
        }else if(progress<-0.05){
            topview.findViewById<View>(R.id.background_view).alpha = if (progress < -0.05) 1f else 0f
        }

        // COMTYPE is a string, and a value that is not numeric throws NumberFormatException here.
        val template = quickresponse_data[position].COMTYPE.toInt()
        add_req_array=listOf(
            128, 195, 84, 173, 88, 175, 92, 177, 96, 179, 100, 181, 104, 183,
            108, 185, 112, 187, 116, 189, 120, 191, 124, 193, 132, 197, 136, 199
        )

        // Request cards always set alert_req. req_avail is set only when the primary action id
        // falls outside 60..76. For example, template 84 with primary id 80 sets both, while
        // primary id 62 sets only alert_req.
        if (template in (add_req_array)) {
            alert_req = true
            val valId = quickresponse_data[position].COMMUNICATIONACTION.PRIMARYACTION.ID

            req_notify_arr= listOf(
                60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76
            )
            if (!(valId in (req_notify_arr))) {
                req_avail = true
            }
        }

        // The accept alert needs a rightward drag past 0.15, no earlier alert on this screen
        // instance, a stored QUICK_ALERT_MSG of 0, a card that is not a request, and no alert yet
        // in this gesture. Swiping is disabled until one of the dialog's buttons is pressed.
        if (progress > 0.15 && show_flag && quick_disp_alert == 0 && !alert_req && show_one_pop) {
            show_flag = false
            quickswipeStack!!.setEnabled(false)
            showAlertfirstime(position, 0)
            show_one_pop = false
        }

        // The decline alert applies to every card type, request cards included. It is gated by the
        // separate QUICK_DEC_ALERT_MSG value and show_dec_flag.
        if (progress < -0.15 && show_dec_flag && quick_dec_disp_alert == 0 && show_one_pop) {
            show_dec_flag = false
            quickswipeStack!!.setEnabled(false)
            showAlertfirstime(position, 1)
            show_one_pop = false
        }

        // For a request card that qualifies, dragging right past 0.15 opens the add-request or
        // edit-profile screen before the swipe completes. The stack stays disabled here.
        if (progress > 0.15 && req_avail && req_swipe) {
            req_swipe = false
            quickswipeStack!!.setEnabled(false)
            PrimarySecondaryAction_request(position)
        }
    }

    /**
     * Clears the request state at the start of every gesture, so each card is evaluated afresh in
     * onSwipeProgress.
     */
    override fun onSwipeStart(position: Int) {
        req_avail = false
        alert_req = false
    }

    /**
     * A left swipe does nothing when there is no network. Request templates use their own decline
     * call; every other card runs its first secondary action.
     */
    override fun onViewSwipedToLeft(position: Int) {
        if (Config.getInstance().isNetworkAvailable()) {
            val template = quickresponse_data[position].COMTYPE.toInt()

            add_req_arr= listOf(
                128, 195, 84, 173, 88, 175, 92, 177, 96, 179, 100, 181, 104, 183,
                108, 185, 112, 187, 116, 189, 120, 191, 124, 193, 132, 197, 136, 199
            )

            if (template in (add_req_arr)) {
                Req_decline_action(position)
            } else {
                PrimarySecondaryAction(position,1)
            }
            // Swiping the last position marks the screen to close on the next handled server
            // response.
            if (quickresponse_data.size - 1 == position) {
                closeactivity = true
            }
        }
    }

    override fun onViewSwipedToRight(position: Int) {
        // Primary action ids 2, 10 and 30 go to the reply screen instead of sending a request. The
        // id also becomes the request code.
        if (Config.getInstance().isNetworkAvailable()) {
            val valId = quickresponse_data[position].COMMUNICATIONACTION.PRIMARYACTION.ID
            if (2 == valId || 10 == valId || 30 == valId) {
                temp_pos_accept=position
                // For the last card, msg_reply is set to false. Then onStackEmpty does not finish
                // the screen before the reply screen returns; the reply screen's result
                // finishes it instead.
                if(quickresponse_data.size - 1 == position){
                    msg_reply = false
                    closeactivity=true
                }
                // callReplyActivityFirstTime sends a second "PM Replied" event for this same
                // swipe, labelled by fromclick.
                AnalyticsManager.sendEvent("PM Replied","PendingHighlighter","Replied")
                callReplyActivityFirstTime(valId, 0)
            }else {
                // For every other primary action, closeactivity is set before the action runs.
                if (quickresponse_data.size - 1 == position) {
                    closeactivity = true
                }
                PrimarySecondaryAction(position,0)
            }
        }
    }

    override fun onViewSwipedToTop(position: Int) {}
    // do nothing

    // Adapter class
    inner class Quick_res_StackAdapter(private val quickresponse_data: ArrayList<ProfileListResponse.CommunicationRecord>) : BaseAdapter() {

        /**
         * The count follows the shared list, so records appended by quickresponse_sorting change
         * what the stack can show.
         */
        override fun getCount(): Int {
            return quickresponse_data.size
        }

        override fun getItem(position: Int): ProfileListResponse.CommunicationRecord {
            return quickresponse_data[position]
        }

        /**
         * The position doubles as the item id. Ids therefore follow list order, not record
         * identity.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when one is given, and otherwise inflates the card layout. Every bind
         * fills all fields and sets every click listener again, so the listeners capture this
         * call's position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var quick_view = convertView
            if (null == quick_view) {
                quick_view = layoutInflater.inflate(R.layout.quick_response_swipe, parent, false)
            }
            val item = quickresponse_data[position]

            val quick_mainPic = quick_view!!.findViewById<ImageView>(R.id.quick_mainPic)
            val quick_photocount = quick_view.findViewById<TextView>(R.id.photocount)
            val quick_premiumTag = quick_view.findViewById<ImageView>(R.id.premiumTag)
            val quick_memberName = quick_view.findViewById<TextView>(R.id.memberName)
            val quick_matriId = quick_view.findViewById<TextView>(R.id.matriId)
            val quick_basicDetails = quick_view.findViewById<TextView>(R.id.basicDetails)
            val quick_comTitle = quick_view.findViewById<TextView>(R.id.comTitle)
            val quick_comDate = quick_view.findViewById<TextView>(R.id.comDate)
            val quick_comContent = quick_view.findViewById<TextView>(R.id.comContent)
            val quick_primary_action = quick_view.findViewById<TextView>(R.id.quick_primary_action)
            val quick_primary_action_add = quick_view.findViewById<TextView>(R.id.quick_primary_action_add)
            val quick_secondary_action = quick_view.findViewById<TextView>(R.id.quick_secondary_action)
            val quick_primary_action_reply = quick_view.findViewById<TextView>(R.id.quick_primary_action_reply)
            val quick_bottom_action = quick_view.findViewById<LinearLayout>(R.id.bottomAction)
            val quick_Skip_view = quick_view.findViewById<View>(R.id.item_swipe_right_indicator)
            val quick_Interest_view = quick_view.findViewById<View>(R.id.item_swipe_left_indicator)
            val quick_background_view = quick_view.findViewById<View>(R.id.background_view)

            // Sizes the photo and tint overlay from the screen width before the image loads.
            setimageheightwidth(quick_view)

            // A member gender of "M" picks the _f_ placeholder; any other value, null included,
            // keeps the _m_ placeholder.
            val gender = AppState.getInstance().memberGender
            var default = R.drawable.add_photo_m_75x75_avatar
            if ("M" == gender) {
                default = R.drawable.add_photo_f_75x75_avatar
            }
            var photo_count = 0

            val profile = item.PROFILE
            // The photo URL is used only when PHOTOAVAILABLE is "Y" in any case and PHOTOIMAGE is
            // non-null. Otherwise an empty URL is loaded, so only the placeholder appears. The
            // photo count is shown only when it is above 0.
            if (profile.PHOTOAVAILABLE.equals("Y", ignoreCase = true) && profile.PHOTOIMAGE != null) {
                photo_count = profile.PHOTOCOUNT.toInt()
                Constants.loadGlideImage(applicationContext, item.PROFILE.PHOTOIMAGE, quick_mainPic!!, default, -1, 1)
            }else{
                Constants.loadGlideImage(applicationContext, "", quick_mainPic!!, default, -1, 1)
            }
            if (photo_count > 0) {
                quick_photocount.visibility = View.VISIBLE
                quick_photocount.text = Constants.fromAppHtml(photo_count.toString())
            } else {
                quick_photocount.visibility = View.GONE
            }

            // Highlight types CPM, C, CS, CP and CA get the premium tag, and AM gets the assisted
            // tag. In both cases NRITAG "1" picks the NRI variant, and any other type hides the
            // tag.
            val highlighttype = item.PROFILE.HIGHLIGHTTYPE
            if (highlighttype != null && (highlighttype.equals("CPM", ignoreCase = true) || item.PROFILE.HIGHLIGHTTYPE.equals("C", ignoreCase = true) || item.PROFILE.HIGHLIGHTTYPE.equals("CS", ignoreCase = true) || item.PROFILE.HIGHLIGHTTYPE.equals("CP", ignoreCase = true) || item.PROFILE.HIGHLIGHTTYPE.equals("CA", ignoreCase = true))) {
                quick_premiumTag.visibility = View.VISIBLE
                val NRITAG = item.PROFILE.NRITAG
                if (NRITAG != null && NRITAG == "1") {
                    quick_premiumTag.setImageResource(R.drawable.vp_tag_premium_nri)
                } else {
                    quick_premiumTag.setImageResource(R.drawable.vp_tag_premium)
                }
            } else if (highlighttype != null && highlighttype.equals("AM", ignoreCase = true)) {
                quick_premiumTag.visibility = View.VISIBLE
                val NRITAG = item.PROFILE.NRITAG
                quick_premiumTag.setImageResource(if (NRITAG != null && NRITAG == "1") R.drawable.vp_tag_assisted_nri else R.drawable.vp_tag_assisted)
            } else {
                quick_premiumTag.visibility = View.GONE
            }

            quick_matriId.text = " (" + item.PROFILE.MATRIID + ")"

            // Names over 16 characters are cut to 16 plus "..", and the result is written back
            // into the record. The reply and profile screens therefore receive the shortened name.
            // Binding again gives the same text, because the first 16 characters are unchanged.
            val name = item.PROFILE.NAME
            if (null != name) {
                if (name.length > 16) {
                    profile.NAME = item.PROFILE.NAME.substring(0, 16) + ".."
                }
            }

            quick_memberName.text = Constants.fromAppHtml(item.PROFILE.NAME)
            val height = item.PROFILE.HEIGHT
            // Only the text before the first "/" of HEIGHT is shown. For example, "5 Ft 6 In / 167
            // Cms" becomes "5 Ft 6 In ".
            val finalHeight = height.split("/".toRegex()).toTypedArray()
            val age = item.PROFILE.AGE
            // Empty or "-" fields are skipped, and caste is joined with " : ". For example, age
            // "28", the height above, religion "Hindu" and caste "-" give "28 Yrs, 5 Ft 6 In ,
            // Hindu". With no age the text starts with ", ".
            var detail = if (age != "" && age != "-") {
                age + " Yrs"
            } else {
                ""
            }
            detail = detail + ", " + finalHeight[0]

            val religion = item.PROFILE.RELIGION
            if (religion != "" && religion != "-") {
                detail = detail + ", " + item.PROFILE.RELIGION
            }
            val caste = item.PROFILE.CASTE
            if (caste != "" && caste != "-") {
                detail = detail + " : " + item.PROFILE.CASTE
            }

            val education = item.PROFILE.EDUCATION
            if (education != "" && education != "-") {
                detail = detail + ", " + item.PROFILE.EDUCATION
            }
            val occupation = item.PROFILE.OCCUPATION
            if (occupation != "" && occupation != "-") {
                detail = detail + ", " + item.PROFILE.OCCUPATION
            }
            val city = item.PROFILE.CITY
            if (city != "" && city != "-") {
                detail = detail + ", " + item.PROFILE.CITY
            }
            val state = item.PROFILE.STATE
            if (state != "" && state != "-") {
                detail = detail + ", " + item.PROFILE.STATE
            }
            val country = item.PROFILE.COUNTRY
            if (country != "" && country != "-") {
                detail = detail + ", " + item.PROFILE.COUNTRY
            }

            quick_basicDetails.text = Constants.fromAppHtml(detail)
            quick_comTitle!!.text = Constants.fromAppHtml(item.COMACTIONTAG)
            quick_comDate!!.text = item.COMDATETIME
            // Only message cards, COMTYPE "2", get the VIEW link. It opens the full message in a
            // dialog with clickable phone numbers, and does nothing while a drag is in progress.
            if (item.COMTYPE == "2") {
                val inbmsg = item.COMACTIONCONTENT
                quick_comContent.text = Constants.fromAppHtml(item.COMACTIONHEADING + "<font color='#ff973e'> VIEW</font>")
                quick_comContent.setOnClickListener {
                    if (swipe_flag) {
                        val messageDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(Ainstance, R.style.ActivityAsDialog))
                        messageDialogBuilder.setMessage(Constants.fromAppHtml(inbmsg))
                        messageDialogBuilder.setPositiveButton("OK", null)
                        val tx = messageDialogBuilder.show().findViewById<TextView>(android.R.id.message)
                        if (tx != null) {
                            tx.movementMethod = LinkMovementMethod.getInstance()
                        }
                        if (tx != null) {
                            Linkify.addLinks(tx, Linkify.PHONE_NUMBERS)
                        }
                    }
                }
            } else {
                quick_comContent.text = Constants.fromAppHtml(item.COMACTIONHEADING)
            }

            // The primary label is compared with string resources to pick the button set. The
            // view-reply label hides every button except reply. In the other two branches the
            // secondary button's visibility is left as it is.
            if (item.COMMUNICATIONACTION.PRIMARYACTION.LABEL!=null && item.COMMUNICATIONACTION.PRIMARYACTION.LABEL==resources.getString(R.string.mailbox_add_detail)) {
                quick_primary_action.visibility = View.GONE
                quick_primary_action_add?.visibility = View.VISIBLE
            } else if(item.COMMUNICATIONACTION.PRIMARYACTION.LABEL!=null && item.COMMUNICATIONACTION.PRIMARYACTION.LABEL==resources.getString(R.string.mailbox_view_reply)){
                quick_primary_action.visibility = View.GONE
                quick_secondary_action?.visibility = View.GONE
                quick_primary_action_add?.visibility = View.GONE
                quick_primary_action_reply?.visibility = View.VISIBLE
            }else {
                quick_primary_action.visibility = View.VISIBLE
                quick_primary_action_add?.visibility = View.GONE
            }

            // Imitates a right swipe: the indicator and tint are lit at once, and 500 ms later the
            // stack's top view is swiped right, which reaches onViewSwipedToRight. fromclick is
            // set before the double-click check, so it stays true even when the tap is dropped.
            quick_primary_action.setOnClickListener {
                if (swipe_flag && Config.getInstance().isNetworkAvailable()) {
                    fromclick = true
                    if (Constants.preventDoubleClick() == "") {
                        return@setOnClickListener
                    }
                    quick_Interest_view!!.alpha = 1f
                    quick_Skip_view!!.alpha = 0f
                    quick_background_view!!.alpha = 1f
                    val handler = Handler()
                    handler.postDelayed(Runnable { quickswipeStack!!.swipeTopViewToRight() }, 500)
                }
            }

            // Opens the add-request or edit-profile screen directly for this card, without a swipe
            // and without the req_swipe gate.
            quick_primary_action_add?.setOnClickListener {
                if (swipe_flag && Config.getInstance().isNetworkAvailable()) {
                    fromclick = true
                    if (Constants.preventDoubleClick() == "") {
                        return@setOnClickListener
                    }
                    PrimarySecondaryAction_request(position)
                }
            }

            // Mirror of the primary button: it lights the left-swipe visuals and, after 500 ms,
            // swipes the top view left into onViewSwipedToLeft.
            quick_secondary_action.setOnClickListener {
                if (swipe_flag && Config.getInstance().isNetworkAvailable()) {
                    fromclick = true
                    if (Constants.preventDoubleClick() == "") {
                        return@setOnClickListener
                    }
                    quick_Interest_view!!.alpha = 0f
                    quick_Skip_view!!.alpha = 1f
                    quick_background_view!!.alpha = 1f
                    val handler = Handler()
                    handler.postDelayed(Runnable { quickswipeStack!!.swipeTopViewToLeft() }, 500)
                }
            }

            // Behaves like the primary button. It exists because the view-reply branch above hides
            // the primary button.
            quick_primary_action_reply?.setOnClickListener {
                if (swipe_flag && Config.getInstance().isNetworkAvailable()) {
                    fromclick = true
                    if (Constants.preventDoubleClick() == "") {
                        return@setOnClickListener
                    }
                    quick_Interest_view!!.alpha = 1f
                    quick_Skip_view!!.alpha = 0f
                    quick_background_view!!.alpha = 1f
                    val handler = Handler()
                    handler.postDelayed(Runnable { quickswipeStack!!.swipeTopViewToRight() }, 500)
                }
            }




            return quick_view
        }
    }

    // background image height,width change
    private fun setimageheightwidth(gridView: View) {
        try {
            val density = resources.displayMetrics.widthPixels
            val userimg = gridView.findViewById<ImageView>(R.id.quick_mainPic)
            val background_view = gridView.findViewById<View>(R.id.background_view)
            val imgparams = userimg.layoutParams as RelativeLayout.LayoutParams
            val bckparams =
                background_view.layoutParams as RelativeLayout.LayoutParams
            val aspecRatio = 0.9
            imgparams.height = (density * aspecRatio).toInt()
            val bckheight = imgparams.height
            imgparams.width = density
            bckparams.height = bckheight
            bckparams.width = density
            userimg.layoutParams = imgparams
            background_view.layoutParams = bckparams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // make api call
    private fun makeapicall() {

        if (Config.getInstance().isNetworkAvailable()) {
            val ViewType = "0"
            // The filter is chosen in this order: EI_pending_filterType gives "3", otherwise a
            // reminder launch gives "1", otherwise "3~13".
            filter_type = if(EI_pending_filterType){"3"}else if(this.FROMREMINDERNOTIFY==1){"1"}else{"3~13"}
            if (quick_response_progress != null) {
                quick_response_progress!!.visibility = View.VISIBLE
            }
            quick_response_error!!.visibility = View.GONE
            // The header value is the member id followed by "~", as appended by AnalyticsConsumer,
            // and then the app version code.
            val prefix = StringBuilder()
            RetrofitBase.AnalyticsConsumer.appendMatriId(prefix, "~")
            val call = RetroApiCall.profilehighlight(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1321, *arrayOf(ViewType, filter_type, FROMHIGHLIGHTTYPE.toString(), FROMREMINDERNOTIFY.toString()))))
            ApiClient.getInstance().enqueueRequest(call, mListener, 1321)
        } else {
            quick_response_error!!.visibility = View.VISIBLE
        }
    }

    // sorting the response array

    private fun quickresponse_sorting(profileresposerecord: List<ProfileListResponse.CommunicationRecord>) {
        display_coach_marks()
        val length = profileresposerecord.size
        for (i in 0..length - 1) {
            val str = profileresposerecord[i].COMTYPE.toInt()
            if (str == 12 || str == 10 || str == 22)
                interest_array_data.add(profileresposerecord[i])
            else if (str == 2)
                message_array_data.add(profileresposerecord[i])
            else
                request_array_data.add(profileresposerecord[i])
        }

        quickresponse_data.addAll(interest_array_data)
        quickresponse_data.addAll(message_array_data);
        quickresponse_data.addAll(request_array_data)

    }

    // display condition
    private fun display_coach_marks() {
        PreferenceStore.getInstance()
        quick_disp_coach = PreferenceStore.getValue(0, "QUICK_COACH_MARK") as Int
        PreferenceStore.getInstance()
        quick_disp_alert = PreferenceStore.getValue(0, "QUICK_ALERT_MSG") as Int
        PreferenceStore.getInstance()
        quick_dec_disp_alert = PreferenceStore.getValue(0, "QUICK_DEC_ALERT_MSG") as Int
        if (quick_disp_coach == 0) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("QUICK_COACH_MARK", 1)
            quick_coach_mark!!.visibility = View.VISIBLE
        } else {
            quick_coach_mark!!.visibility = View.GONE
        }
    }

    // show alert for first time
    private fun showAlertfirstime(position: Int, showfrom: Int) {
        var message = ""
        var subtitle = ""
        val str = quickresponse_data[position].COMTYPE.toInt()
        message = if (str == 2) {
            "message."
        } else if (str == 12 || str == 10 || str == 22) {
            "interest."
        } else {
            "request."
        }
        if (showfrom == 1) {
            subtitle = "By swiping left, you are declining " + (if (MemberGenderUtil.isMemberGender("M")) "her " else "his ") + message
            PreferenceStore.getInstance()
            PreferenceStore.putValue("QUICK_DEC_ALERT_MSG", 1)
            message = "Note: From now on, swiping left will be considered as decline."
        } else {
            subtitle = "By swiping right, you are accepting " + (if (MemberGenderUtil.isMemberGender("M")) "her " else "his ") + message
            PreferenceStore.getInstance()
            PreferenceStore.putValue("QUICK_ALERT_MSG", 1)
            message = "Note: From now on, swiping right would be a confirmation of your acceptance."
        }
        val alertBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.quick_onetime_alert, null)
        val alert_title = dialogLayout.findViewById<TextView>(R.id.alert_title)
        val alert_note = dialogLayout.findViewById<TextView>(R.id.alert_note)
        val alert_cancel = dialogLayout.findViewById<TextView>(R.id.alert_cancel)
        val alert_ok = dialogLayout.findViewById<TextView>(R.id.alert_ok)

        alert_title.text = Constants.fromAppHtml(subtitle)
        alert_note.text = Constants.fromAppHtml(message)
        alertBuilder.setView(dialogLayout)
        // The dialog cannot be dismissed from outside. The stack, disabled by onSwipeProgress, is
        // re-enabled only through one of the two buttons.
        alertBuilder.setCancelable(false)
        val alertDialog = alertBuilder.create()
        alertDialog.show()

        alert_cancel.setOnClickListener {
            quickswipeStack!!.setEnabled(true)
            alertDialog.dismiss()
        }

        // OK re-enables the stack and completes the swipe in the chosen direction, which reaches
        // the matching onViewSwiped handler. Cancel only re-enables the stack.
        alert_ok.setOnClickListener {
            quickswipeStack!!.setEnabled(true)
            alertDialog.dismiss()
            if (showfrom == 0) {
                quickswipeStack!!.swipeTopViewToRight()
            } else if (showfrom == 1) {
                quickswipeStack!!.swipeTopViewToLeft()
            }
        }
    }

    // Primary and Secondary action calls

    private fun PrimarySecondaryAction(position: Int, actionType: Int) {
        var action_id = 0
        if (actionType == 0) {
            action_id = quickresponse_data[position].COMMUNICATIONACTION.PRIMARYACTION.ID
        } else if (actionType == 1) {
            action_id = quickresponse_data[position].COMMUNICATIONACTION.SECONDARYACTION!!.get(0).ID
        }
        val matriids = quickresponse_data[position].PROFILE.MATRIID
        if (quickresponse_data[position].COMTYPE.toInt() == 2 && actionType == 1) {
            if (fromclick) {
                AnalyticsManager.sendEvent("PM Decline","PendingHighlighter","Declined")
                fromclick = false
            }else {
                AnalyticsManager.sendEvent("PM Decline","PendingHighlighter","Declined-swipe-left")
            }
            Toast.makeText(this,"You have declined "+(if (MemberGenderUtil.isMemberGender("M")) "her " else "his ")+"message.", (Toast.LENGTH_SHORT)).show()

        } else if (quickresponse_data[position].COMTYPE.toInt() == 12 || quickresponse_data[position].COMTYPE.toInt() == 22 || quickresponse_data[position].COMTYPE.toInt() == 10) {
            if(actionType==0) {
                if (fromclick) {
                    AnalyticsManager.sendEvent("EI Accept","PendingHighlighter","Accepted")
                    fromclick = false
                }else{
                    AnalyticsManager.sendEvent("EI Accept","PendingHighlighter","Accepted-swipe-right")
                }
                Toast.makeText(this,"You have accepted "+(if (MemberGenderUtil.isMemberGender("M")) "her " else "his ")+"interest.", (Toast.LENGTH_SHORT) ).show()
            }else{
                if (fromclick) {
                    AnalyticsManager.sendEvent("EI Decline","PendingHighlighter","Declined")
                    fromclick = false
                }else {
                    AnalyticsManager.sendEvent("EI Decline","PendingHighlighter","Declined-swipe-left")
                }
                Toast.makeText(this,"You have declined "+(if (MemberGenderUtil.isMemberGender("M")) "her " else "his ")+"interest.", (Toast.LENGTH_SHORT) ).show()
            }
        }
        // Ids 3, 5 and 31 send nothing. For example, id 40 shows a loading dialog and starts the
        // accept flow, id 60 goes to request 1283, and id 4 is sent as a generic request with
        // request code 4.
        if (action_id != 3 && action_id != 5 && action_id != 31) {
            // Id 40 saves the position for the reply screen and, on the last card, clears
            // msg_reply, so the reply result closes the screen rather than onStackEmpty.
            if (action_id == 40) {
                val inflater = LayoutInflater.from(this)
                val dialogLayout = inflater.inflate(R.layout.dialog_loading, null)
                val dialogProgressBar = dialogLayout.findViewById<ProgressBar>(R.id.progress_bar)
                val dialogMessage = dialogLayout.findViewById<TextView>(R.id.message_text_view)
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setView(dialogLayout)
                val alertDialog = alertDialogBuilder.create()
                loadingDialog = LoadingDialog(alertDialog, dialogMessage)
                progressPM=alertDialog
                progressPM.setCancelable(false)
                loadingDialog.messageView.text = getString(R.string.load_pls_w)
                progressPM.show()
                temp_pos_accept = position
                if (quickresponse_data.size - 1 == position) {
                    msg_reply = false
                }
                firstTimePMAccept(matriids)
            }
            else if (action_id == 8 || action_id == 9 || action_id == 18 || action_id == 19 || action_id == 26 || action_id == 27 ||
                action_id == 34 || action_id == 35 || action_id in 12..16) {
                // no request is sent for these actions
            }
            else if(action_id in 58..76){
                val prefix = StringBuilder()
                RetrofitBase.AnalyticsConsumer.appendMatriId(prefix, "~")
                val call = RetroApiCall.apprequestinfoaccept(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1283,*arrayOf(matriids, Communication.NotifyInfoAdded(action_id).toString()))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1283)
            }else if(action_id!=0) {
                val call = RetroApiCall.commanRequestByViewCmmn(Constants.constructApiUrlSchema(ApiUrlBuilder().buildUrl(action_id, *arrayOf(matriids))), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(action_id, *arrayOf(matriids))))
                ApiClient.getInstance().enqueueRequest(call, mListener, action_id)
            }
        }

    }

    /**
     * Members whose login status is 3 are sent to the bounce-email screen and nothing is
     * requested. Otherwise, after 1000 ms the handler calls the object's run method on this thread
     * and request 1306 is sent.
     */
    private fun firstTimePMAccept(id:String) {
        if (AppState.getInstance().loginMemberStatus == 3) {
            val bouncedIntent = Intent(Ainstance, BounceEmailDialogActivity::class.java)
            Ainstance.startActivity(bouncedIntent)
            return
        }
        AnalyticsManager.sendEvent("PM Accept", "PendingHighlighter", "Accepted-swipe-right")
        val handler = Handler()
        handler.postDelayed(object : BMThread() {
            override fun run() {
                val prefix = StringBuilder()
                RetrofitBase.AnalyticsConsumer.appendMatriId(prefix, "~")
                val call = RetroApiCall.apppmaccept(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", *arrayOf(id))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1306)
            }
        }, 1000)

    }



    /**
     * Templates 136, 199, 132, 185, 197 and 108 open the profile editor, and all others open the
     * add-request popup. The extras come in pairs of templates. For example, 84 gives
     * fromunified_eating, ADDREQUEST 3 and editpart 2, while 108 gives only editpart 5. It is
     * started with request code 111, and a result of 111 removes the card.
     */
    private fun PrimarySecondaryAction_request(position: Int) {
        val template = quickresponse_data[position].COMTYPE.toInt()
        var intent: Intent?=null

        if (template == 136 || template == 199 || template == 132 ||
            template == 185 || template == 197 || template == 108) {
            intent = Intent(Ainstance, ActivityEditProfile::class.java)
        } else {
            intent = Intent(Ainstance, AddRequestPopup::class.java)
        }

        if (template == 84 || template == 173) {
            intent.putExtra("fromunified_eating", true)
            intent.putExtra("ADDREQUEST", 3)
            intent.putExtra("editpart", 2)
        } else if (template == 88 || template == 175) {
            intent.putExtra("fromunified_drinking", true)
            intent.putExtra("ADDREQUEST", 2)
            intent.putExtra("editpart", 2)
        } else if (template == 92 || template == 177) {
            intent.putExtra("fromunified_smoking", true)
            intent.putExtra("ADDREQUEST", 1)
            intent.putExtra("editpart", 2)
        } else if (template == 96 || template == 179) {
            intent.putExtra("fromunified_gothram", true)
            intent.putExtra("ADDREQUEST", 10)
            intent.putExtra("editpart", 3)
        } else if (template == 100 || template == 181) {
            intent.putExtra("fromunified_star", true)
            intent.putExtra("ADDREQUEST", 4)
            intent.putExtra("editpart", 3)
        } else if (template == 104 || template == 183) {
            intent.putExtra("fromunified_raasi", true)
            intent.putExtra("ADDREQUEST", 5)
            intent.putExtra("editpart", 3)
        } else if (template == 108 || template == 185) {
            intent.putExtra("editpart", 5)
        } else if (template == 112 || template == 187) {
            intent.putExtra("fromunified_education", true)
            intent.putExtra("ADDREQUEST", 7)
            intent.putExtra("editpart", 5)
        } else if (template == 116 || template == 189) {
            intent.putExtra("fromunified_occupation", true)
            intent.putExtra("ADDREQUEST", 8)
            intent.putExtra("editpart", 5)
        } else if (template == 120 || template == 191) {
            intent.putExtra("fromunified_income", true)
            intent.putExtra("ADDREQUEST", 9)
            intent.putExtra("editpart", 5)
        } else if (template == 124 || template == 193) {
            intent.putExtra("fromunified_ancestralorigin", true)
            intent.putExtra("ADDREQUEST", 6)
            intent.putExtra("editpart", 6)
        } else if (template == 128 || template == 195) {
            intent.putExtra("fromunified_desc", true)
            intent.putExtra("ADDREQUEST", 11)
            intent.putExtra("editpart", 7)
        } else if (template == 132) {
            intent.putExtra("fromunified_familydetails", true)
            intent.putExtra("editpart", 6)
        }else if(template == 136 || template == 199){
            intent.putExtra("editpart", 8)
        }else if(template == 197){
            intent.putExtra("editpart", 6) }
        Ainstance.startActivityForResult(intent, 111)
    }

    /**
     * Declines a request card using its first secondary action id, converted by
     * Communication.NotInterestValue, and sends it as request 1284 with the profile's id and an
     * empty picture value. The toast uses the card's lower-cased tag.
     */
    private fun Req_decline_action(position: Int) {
        var matriid = ""
        var profile_pic = ""
        matriid = quickresponse_data[position].PROFILE.MATRIID
        profile_pic = ""

        val action_id = quickresponse_data[position].COMMUNICATIONACTION.SECONDARYACTION!!.get(0).ID
        Toast.makeText(this,"You have declined "+Constants.fromAppHtml(quickresponse_data[position].COMACTIONTAG.lowercase(Locale.getDefault())), (Toast.LENGTH_SHORT)).show()
        val prefix = StringBuilder()
        RetrofitBase.AnalyticsConsumer.appendMatriId(prefix, "~")
        val call = RetroApiCall.apprequestinfodecline(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1284,*arrayOf(matriid, profile_pic, Communication.NotInterestValue(action_id).toString()))))
        ApiClient.getInstance().enqueueRequest(call, mListener, 1284)

    }


    /**
     * Nothing happens without a network. With fromswipeaccept 1, called after a 1306 response, the
     * saved first-accept fields are added. Because of the "" + prefix, a field that is still null
     * is sent as the text "null".
     */
    private fun callReplyActivityFirstTime(communicationtype: Int, fromswipeaccept: Int) {
        if (Config.getInstance().isNetworkAvailable()) {
            val intent = Intent(this, reply_activity::class.java)
            if (fromswipeaccept == 1) {
                intent.putExtra("firstPMAccept", "firstPMAccept")
                intent.putExtra("mTag", "" + mTag)
                intent.putExtra("mHead", "" + mHead)
                intent.putExtra("mDate", "" + mDate)

                intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel)
                intent.putExtra("mSecLabel", "" + mSecLabel)

                intent.putExtra("mActType", mActType)
                intent.putExtra("mIdPrimary", mIdPrimary)
                intent.putExtra("mIdSec", mIdSec)
                intent.putExtra("mPendingCnt", mPendingCnt)
            }
            // With fromswipeaccept 0, called for a right swipe on ids 2, 10 or 30, only the
            // analytics event is added. It is labelled by fromclick, which is then reset.
            if (fromswipeaccept == 0) {
                if (fromclick) {
                    AnalyticsManager.sendEvent("PM Replied","PendingHighlighter","Replied")
                    fromclick = false
                }else {
                    AnalyticsManager.sendEvent("PM Replied","PendingHighlighter","Replied-swipe-right")
                }
            }

            // Card details come from temp_pos_accept, not from a parameter. The reply action is
            // the first secondary action id when it is positive, and 0 otherwise.
            intent.putExtra("MatriId", (quickresponse_data[this.temp_pos_accept].PROFILE.MATRIID))
            intent.putExtra("Member_Name", (quickresponse_data[this.temp_pos_accept].PROFILE.NAME))
            intent.putExtra("CommunicationId", communicationtype)
            if (quickresponse_data[this.temp_pos_accept].COMACTIONCONTENT!=null) {
            intent.putExtra("CommunicationMsg", (quickresponse_data[this.temp_pos_accept].COMACTIONCONTENT))}
            intent.putExtra("LastCommunicationDate", (quickresponse_data[this.temp_pos_accept].COMDATE))
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", if (quickresponse_data[this.temp_pos_accept].COMMUNICATIONACTION.SECONDARYACTION != null && quickresponse_data[this.temp_pos_accept].COMMUNICATIONACTION.SECONDARYACTION!!.get(0).ID > 0) (quickresponse_data[this.temp_pos_accept].COMMUNICATIONACTION.SECONDARYACTION!!.get(0).ID) else 0)
            // The request code equals communicationtype. Codes 2, 10 and 30 are handled when the
            // result comes back.
            startActivityForResult(intent, communicationtype)
        }
    }

    /**
     * Sets the shared request type to 1162, clears any pending return intent, and packs the card's
     * id and name into the view-profile parcel. It is started with request code 1030, and results
     * 1214 or 1261 remove the card.
     */
    private fun ViewProfileCall(position: Int) {
        if (Config.getInstance().isNetworkAvailable()) {
            Constants.CurrentReqType = 1162
            AppState.getInstance().returnIntent = null
            val viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf()
            viewProfileIntentData.MatriId = quickresponse_data[position].PROFILE.MATRIID
            viewProfileIntentData.Member_Name = quickresponse_data[position].PROFILE.NAME
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer"
            viewProfileIntentData.FromPage = "AWAITING"
            viewProfileIntentData.toolbarcheck = "hide"

            GAVariables.EVENT_PRE_ACTION = "PendingHighlighter"
            val vpIntet = Intent(Ainstance, ViewProfileActivity::class.java)
            val args = Bundle()
            args.putParcelable("parcelVpData", viewProfileIntentData)
            vpIntet.putExtra("vpdetails", args)
            startActivityForResult(vpIntet, 1030)
        }

    }
}
