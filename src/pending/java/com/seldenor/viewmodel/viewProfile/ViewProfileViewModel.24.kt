package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.ui.videocommunication.CommunicationActionRunnable
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.view.viewProfile.ViewProfileTask
import java.util.Observable
import parser.ActionResponse
import storage.PreferenceStore

class ViewProfileViewModel internal constructor(private val activity: Activity?) : Observable(), NetRequestListenerNew, LifecycleObserver {

    var lastClick: Long = 0
    var vpParser: ViewprofileParserNew? = null
    var knowmoreDialog: Dialog? = null

    var mIdPrimary: Int = 0

    var mIdSec: Int = 0

    private var temp_position: Int = 0
    private val mListener: NetRequestListenerNew = this
    private var RetrofitApiCall: ApiInterface? = null

    private var COMACTIONTYPE: Int = 0
    private lateinit var COMACTIONTAG: String
    private lateinit var COMACTIONHEADING: String
    private lateinit var COMACTIONCONTENT: String
    private lateinit var COMDATE: String

    private var CATEGORY_ACTION: String? = null

    var factory: LayoutInflater? = null

    var loadingViewprofileSecs: Long = 0
    private var Photo_allow: String? = null

    private var marguments: Bundle? = null

    var LASTCOMMUNICATIONID: String? = null
    var eating: String? = null

    var isdisSamegender: Boolean = false
    var hidecontrol: Boolean = false
    var eipmsubflag: Boolean = false
    var eiHandler: Handler? = null
    var eiRunnable: Runnable? = null
    var eiunHandler: Handler? = null
    var eiunRunnable: Runnable? = null
    var fromPMReplied=false/*From PM Chat Replied*/
    var fromInterestAccept=false
    var fromDaily6 = false
    var fromswipelay = false
    var fromawaiting = false
    var frombulkei=false
    var fromownprofile = false
    var fromdiscover = false
    var fromparentcontact = false
    var HidePromo=false
    var confirm_ei_flg=0

    var mDate: String? = null
    lateinit var invite_info: String
    var mHead: String? = null
    var Ignore_Check: String? = null

    var mActType: Int = 0
    var PRIMARYACTION: Int = 0
    var SECONDARYACTION: Int = 0
    var Horoscope_available: Int = 0

    var HOROSCOPEURL: String? = null
    var HOROSCOPERESULT_CALLBACK: Int = 0
    var HOROSCOPETYPE_CALLBACK: Int = 0
    var Horo_Check: String? = null
    var horo_payment = false
    var Horo_Protected: String? = null

    var GenderCheckContent: String? = null

    private var isBounceEmail: Int = 0

    var mAudioPerBool = false/*Checking Audio Permission State */

    var lastCategory = ""
    var lastButton = ""
    var ignored_profile: String? = null
    lateinit var mPartnerAppType: String
    lateinit var Father_Status: String
    lateinit var Hobbieinterest: String
    lateinit var jsonInString: String

    /**
     * Handles the send-interest response
     */
    fun setEIUndo(response: ActionResponse?, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {
        try {
            if (response?.RECORDLIST != null && response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                val parentIndent = Intent()
                if (response.RECORDLIST.COMACTIONTAG != null) {
                    parentIndent.putExtra("ComActionTag", response.RECORDLIST.COMACTIONTAG)
                }
                parentIndent.putExtra("ComActionType",response.RECORDLIST.COMACTIONTYPE)
                if (response.RECORDLIST.COMACTIONHEADING != null) {
                    parentIndent.putExtra("ComActionHeading", response.RECORDLIST.COMACTIONHEADING)
                }
                if (response.RECORDLIST.COMACTIONCONTENT != null) {
                    parentIndent.putExtra("ComActionContent", response.RECORDLIST.COMACTIONCONTENT)
                }
                if (response.RECORDLIST.COMDATE != null) {
                    parentIndent.putExtra("ComDate", response.RECORDLIST.COMDATE)
                }

                if (response.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                    parentIndent.putExtra("PrimaryId", response.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID)
                    parentIndent.putExtra("PrimaryLabel", response.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                }
                if (response.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                    parentIndent.putExtra("SecondaryId", response.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID)
                    parentIndent.putExtra("SecondaryLabel", response.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
                }

                // An absent or empty pending count is sent as "0" so the receiver always finds a
                // value under this key.
                if (response.RECORDLIST.PENDINGCOUNT != null && !response.RECORDLIST.PENDINGCOUNT.equals("")) {
                    parentIndent.putExtra("PendingCount", response.RECORDLIST.PENDINGCOUNT)
                }else{
                    parentIndent.putExtra("PendingCount", "0")
                }

                // Request code 17 tags this result for the caller; it is sent before the rate-us
                // and analytics steps, so a failure in those steps cannot stop it.
                callforactivityresult(parentIndent, 17, fragment, vpbinding)

                /* Rate us is shown after 10 sent interests, or on the 3rd interest after opening from a push notification on the matches tab, at most once per 15 days */
                AppState.getInstance().Interest_count = AppState.getInstance().Interest_count + 1
                PreferenceStore.getInstance()
                PreferenceStore.saveData("EIActivityRateusCount" +
                        AppState.getInstance().getMemberMatriID(),
                        AppState.getInstance().Interest_count)

                // The labelled run block lets the push-notification branch return early, so the
                // ten-interest check below is skipped once the popup has been shown that way.
                run rateUs@{
                    if (HomeScreen.tab_selected ==1 && HomeScreen.fromPushNotification)  {
                        AppState.getInstance().RateUs_newMatches = AppState.getInstance().RateUs_newMatches + 1
                        // Checked with == rather than >=, so this branch fires only on the exact
                        // third interest and never again while the counter keeps rising past 3.
                        if(AppState.getInstance().RateUs_newMatches == 3)  {
                            val currentTime = System.currentTimeMillis()
                            // 1296000000 ms is 15 days (15 × 24 × 3600 × 1000); the popup shows
                            // only when more than that has passed since the stored last-shown
                            // time, and a missing time reads as 0, so the first check always
                            // passes.
                            val nextrateus_timer = 1296000000  /* 15 Days Rate us Timer */
                            PreferenceStore.getInstance()
                            val lastshown_time = PreferenceStore.getData(0L,"LastRateUsShownTime" + AppState.getInstance().getMemberMatriID()) as Long
                            val lastShown_duration = currentTime - lastshown_time
                            if (lastShown_duration > nextrateus_timer) {
                                activity!!.runOnUiThread { showRaterUsPopup() }
                                return@rateUs
                            }
                        }
                    }

                    // Fires only when the count equals exactly 10; the count is reset to 0 in
                    // memory and in preferences just before the popup, so the next prompt needs
                    // another ten interests.
                    if(AppState.getInstance().Interest_count == 10)  {
                        val currentTime = System.currentTimeMillis()
                        val nextrateus_timer = 1296000000 //15 Days Rate us Timer
                        PreferenceStore.getInstance()
                        val lastshown_time = PreferenceStore.getData(0L,"LastRateUsShownTime" + AppState.getInstance().getMemberMatriID()) as Long
                        val lastShown_duration = currentTime - lastshown_time
                        if (lastShown_duration > nextrateus_timer) {
                            PreferenceStore.getInstance()
                            PreferenceStore.saveData("EIActivityRateusCount" +
                                    AppState.getInstance().getMemberMatriID(), 0)   //To Start the Count once again after Showing the Rate US Popup
                            AppState.getInstance().Interest_count = 0
                            activity!!.runOnUiThread( CommunicationActionRunnable(this, 1) )
                        }
                    }
                }
                // Uses temp_position into AppState's Basiclist, so that index must still point at
                // the viewed profile when the response arrives.
                if (Photo_allow != null && Photo_allow.equals("1")) {
                    val photoMatriid: String
                    photoMatriid = AppState.getInstance().Basiclist[temp_position].MATRIID
                    ConstantsNew.photoAllowAPI(photoMatriid, mListener, RetrofitApiCall)
                }

                // Only the first matching branch sends an event; each GA flag that matches is
                // cleared so it is counted once and does not label later interests.
                if (this.marguments?.getString("FROMPAGE") != null && this.marguments?.getString("FROMPAGE") == "BULKEI") {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send")
                }else if(GAVariables.POST_SHORTLIST_VP.equals("PostShortlist_VP", ignoreCase = true)){
                    AnalyticsManager.sendEvent("EI", "PostShortlist_VP", "Send Interest")
                    GAVariables.POST_SHORTLIST_VP = ""
                }else if (GAVariables.POST_REQUEST_VP.equals("PostRequest", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("EI", GAVariables.POST_REQUEST_DETAILS, "Send Interest")
                    GAVariables.POST_REQUEST_VP=""
                }else if (GAVariables.SHORTLISTTOEI.equals("SHORTLISTTOEI", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.SHORTLISTTOEI = ""
                }else if (GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.DISCOVER_PROMO_8th = ""
                }else if(fromswipelay){
                    AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Send")
                }else if (CATEGORY_ACTION != null && CATEGORY_ACTION.equals("MatchScore", ignoreCase = true)) {
                    // confirm_ei_flg == 1 marks an interest sent from the confirmation popup,
                    // which gets its own event label.
                    if(confirm_ei_flg==1){
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest Confirm Popup")
                    }else {
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest")
                    }
                    // CATEGORY_ACTION is cleared after use so a later interest falls through to
                    // the plain ViewProfile event.
                    CATEGORY_ACTION = ""
                }else if (CATEGORY_ACTION != null && CATEGORY_ACTION.equals("Notes", ignoreCase = true)) {
                    if(confirm_ei_flg==1){
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest Confirm Popup")
                    }else {
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest")
                    }
                    CATEGORY_ACTION = ""
                } else {
                    if(confirm_ei_flg==1){
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send Interest Confirm Popup")
                    } else {
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send")
                    }
                }

                // A missing expiry flag is reported as 0 so the user property is always sent.
                if (vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getEIEXPFLAG() != null) {
                    Constants.sendEIUserProperty(vpParser!!.getPROFILEDET()?.getCOMMUNICATIONACTION()!!.getEIEXPFLAG())
                }else{
                    Constants.sendEIUserProperty(0)
                }

                // Stored interest counts decide on the delayed follow-up for parent- and self-created profiles
                PreferenceStore.getInstance()
                // Both counts default to 0 when nothing is stored yet; 0 % 3 and 0 % 5 are 0, so a
                // zero count also meets the modulo test.
                val eiParentCount = PreferenceStore.getData(0, AppState.getInstance().getMemberMatriID() + "_EI_PARENT") as Int
                PreferenceStore.getInstance()
                val eiSelfCount = PreferenceStore.getData(0, AppState.getInstance().getMemberMatriID() + "_EI_SELF") as Int
                // Follow-up for parent-created profiles fires on the first interest and on every
                // multiple of 3 (3, 6, 9...), and only while Constants.clicked is set; the 500 ms
                // delay lets the result handling above finish first.
                if (vpParser != null && vpParser!!.getPROFILEDET() != null && vpParser!!.getPROFILEDET()?.getPERSONALINFO() != null && vpParser!!.getPROFILEDET()?.getPERSONALINFO()!!.getPROFILECREATEDBY().equals("parent", ignoreCase = true) && (eiParentCount == 1 || eiParentCount % 3 == 0) && Constants.clicked) {
                    android.os.Handler().postDelayed(
                        ViewProfileTask(
                            this,
                            1
                        ), 500)
                } else if (vpParser != null
                        && vpParser!!.getPROFILEDET() != null
                        && vpParser!!.getPROFILEDET()?.getPERSONALINFO() != null
                        && vpParser!!.getPROFILEDET()?.getPERSONALINFO()!!.getPROFILECREATEDBY().equals("self", ignoreCase = true)
                        && (eiSelfCount == 2 || eiSelfCount % 5 == 0)
                        && Constants.clicked) {
                    android.os.Handler().postDelayed({
                        showMerAssistPopUp(2)
                    }, 500)

                }
            } else if (response != null && response.RESPONSECODE == 2) {
                AnalyticsManager.sendErrorCode(response.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                // Member status 3 is saved first; if the bounced-email check then handles it, the
                // method returns before the toast and before the list entry is reset.
                if(response.MEMBERSTATUS==3){
                    Config.getInstance().updateMemberStatusInShared(response.MEMBERSTATUS,activity)
                    if(Config.getInstance().bouncedEmailCheck(activity)) {
                        return
                    }
                }
                if (response.OUTPUTMESSAGE != null) {
                    Config.getInstance().showToast(activity, response.OUTPUTMESSAGE)
                }
                // Clears the last-communication and EI/PM markers on the list entry so the profile
                // no longer shows as contacted after the failed send.
                AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 0
                AppState.getInstance().Basiclist[temp_position].EIPMDET = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the layout height equal to the screen width in pixels, giving a square area; for
     * example, a 1080 px wide screen gives 1080 × 1080.
     */
    fun setFullDetails(mActivity: Activity, layout: RelativeLayout) {
        val displayMetrics = mActivity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val params = layout.layoutParams
        params.height = screenWidth
        layout.layoutParams = params
    }

}
