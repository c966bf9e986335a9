package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.viewprofile.PMActivity
import com.seldenor.viewprofile.reply_activity
import storage.PreferenceStore
import java.util.Observable

/**
 * Results reach the screen as IntentResult objects through java.util.Observable. mListener is not
 * called here; it is passed on to the block or ignore confirmation so that flow can report its own
 * request.
 */
class ViewProfileViewModel(private val mListener: NetRequestListenerNew, private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var vpParser: ViewprofileParserNew? = null

    private var page_type = 0
    private var COMMUNICATION_ID = 0

    private var searchlist_position = 0
    private var photoavail: Boolean = false
    private var Block_Check: String? = null
    private var unblock_type: Int? = null

    private var blocked_profile: String? = null
    private var ignored_profile: String? = null
    private var profBasicDetails: String? = null
    private var profileMatriId: String? = null
    private var profileName: String? = null

    private var mDate: String? = null
    private var mTag: String? = null
    private var mHead: String? = null
    private var mPrimaryLabel: String? = null
    private var mSecLabel: String? = null
    private var mActType: Int = 0
    private var mIdPrimary: Int = 0
    private var mIdSec: Int = 0
    private var mPendingCnt: Int = 0
    private var fromPMReplied = false
    private var fromInterestAccept = false
    
    private var SECONDARYACTION = 0

    private var COMM_MSG: String? = null
    private var COMINFOID: String? = null
    
    private var COMM_DATE: String?=null
    private var ReqType: Int = 0


    fun callSendorReplyActivity() {
        // Every exception in this method is caught and only printed, so any failure below means no
        // IntentResult is sent and no alert is shown.
        try {
            val paturnResultIntent: Intent
            // Only ids 2 and 30 update the analytics fields and unblock_type. Any other id leaves
            // the values from the previous event in place.
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION =
                    "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }

            if (COMMUNICATION_ID == 30) {
                paturnResultIntent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else {
                // When fromInterestAccept is set, ids other than 30 also open a new PM with draft
                // prefill instead of the reply screen.
                if (fromInterestAccept == true) {
                    paturnResultIntent = Intent(BmAppstate.getInstance().context,
                        PMActivity::class.java)
                    AppState.getInstance().draftprefill = true
                }else {
                    // This flag is set only on the path that opens reply_activity.
                    fromPMReplied = true
                    paturnResultIntent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
                }
            }

            if (page_type == 1270) {
                paturnResultIntent.putExtra("FROMINBOXPENDING", true)
            }

            paturnResultIntent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            paturnResultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            paturnResultIntent.putExtra("MatriId", profileMatriId)
            paturnResultIntent.putExtra("Member_Name", profileName)
            paturnResultIntent.putExtra("FROMPAGE", "VIEWPROFILE")
            // The target activity receives id 40 as 2, but observers still get the original 40
            // inside IntentResult.
            if (COMMUNICATION_ID == 40) {
                paturnResultIntent.putExtra("CommunicationId", 2)
            } else {
                paturnResultIntent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            paturnResultIntent.putExtra("CommunicationMsg", COMM_MSG)
            paturnResultIntent.putExtra("ComInfoId", COMINFOID)
            paturnResultIntent.putExtra("position", searchlist_position)
            paturnResultIntent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            paturnResultIntent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",SECONDARYACTION)
            // This call runs before profBasicDetails is read on the next line, so any value it
            // sets is the one that gets sent.
            confirm_ei_basicdetails()
            paturnResultIntent.putExtra("profBasicDetails", profBasicDetails)
            // the stored node-call flag decides which thumbnail field holds the member image
            if(photoavail == true && PreferenceStore.getInstance().getData(0, "NodeCallFromApi") as Int == 0 && vpParser?.pROFILEDET?.pHOTOINFO?.tHUMBIMGS?.tHUMBIMG != null && !vpParser?.pROFILEDET?.pHOTOINFO?.tHUMBIMGS?.tHUMBIMG?.get(0).equals("",true)){
                paturnResultIntent.putExtra("MEMBERIMAGE", vpParser?.pROFILEDET?.pHOTOINFO?.tHUMBIMGS?.tHUMBIMG?.get(0))
            } else if(photoavail == true && PreferenceStore.getInstance().getData(0, "NodeCallFromApi") as Int == 1 && vpParser?.pROFILEDET?.pHOTOINFO?.tHUMBIMGSDET != null && !vpParser?.pROFILEDET?.pHOTOINFO?.tHUMBIMGSDET?.get(0).equals("",true)){
                paturnResultIntent.putExtra("MEMBERIMAGE", vpParser?.pROFILEDET?.pHOTOINFO?.tHUMBIMGSDET?.get(0))
            }



            //if "blocked_profile" is "Y", unblock dailogue pop auto is triggered.
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("blocked_profile", blocked_profile)
                // If profileMatriId or Block_Check is null, the !! throws and the catch ends the
                // action without any dialog.
                showBlockIgnoreAlert(
                    activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.unblk_mem_confrm)} $profileName${activity?.resources?.getString(R.string.unblk_mem_confrm_lang)}","&BLK=1",profileMatriId!!,mListener,Block_Check!!)
            } else if (ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                showBlockIgnoreAlert(activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.rem_ignore_confirm_txt)} $profileName ${activity?.resources?.getString(R.string.frm_ign_lst)}","&IGN=1",profileMatriId!!,mListener,Block_Check!!)
            } else {
                // Without setChanged, java.util.Observable skips notifyObservers, and no observer
                // would receive the intent.
                setChanged()
                notifyObservers(IntentResult(paturnResultIntent, COMMUNICATION_ID))
            }

        } catch (jsone: Exception) {
            jsone.printStackTrace()
        }
    }

    /**
     * Same flow as callSendorReplyActivity, but it also carries the first-accept card fields. The
     * screen is chosen from the message text, not from fromInterestAccept.
     */
    fun callSendorReplyActivityFirstTime() {
        try {
            val paturnResultIntent: Intent
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }
            // without a previous message there is nothing to reply to, so a new PM is opened
            paturnResultIntent = if(COMMUNICATION_ID == 30 && COMM_MSG?.trim { it <= ' ' }.isNullOrEmpty()) {
                AppState.getInstance().draftprefill = true
                Intent(BmAppstate.getInstance().context, PMActivity::class.java)
            } else {
                fromPMReplied = true
                Intent(BmAppstate.getInstance().context, reply_activity::class.java)
            }



            if (page_type == 1270) {
                paturnResultIntent.putExtra("FROMINBOXPENDING", true)
            }

            paturnResultIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            paturnResultIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            paturnResultIntent.putExtra("firstPMAccept", "firstPMAccept")
            // Kotlin string concatenation turns a null field into the literal text "null", so
            // these extras are never null.
            paturnResultIntent.putExtra("mTag", "" + mTag)
            paturnResultIntent.putExtra("mHead", "" + mHead)
            paturnResultIntent.putExtra("mDate", "" + mDate)
            paturnResultIntent.putExtra("mPrimaryLabel", "" + mPrimaryLabel)
            paturnResultIntent.putExtra("mSecLabel", "" + mSecLabel)
            paturnResultIntent.putExtra("mActType", mActType)
            paturnResultIntent.putExtra("mIdPrimary", mIdPrimary)
            paturnResultIntent.putExtra("mIdSec", mIdSec)
            paturnResultIntent.putExtra("mPendingCnt", mPendingCnt)

            paturnResultIntent.putExtra("MatriId", profileMatriId)
            // toString on a null chain yields the text "null" rather than a null extra.
            paturnResultIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.pROFILEDET?.cOMMUNICATIONACTION?.sKIPPRIVPWDSENT.toString())

            paturnResultIntent.putExtra("Member_Name", profileName)
            paturnResultIntent.putExtra("FROMPAGE", "VIEWPROFILE")
            if (COMMUNICATION_ID == 40) {
                paturnResultIntent.putExtra("CommunicationId", 2)
            } else {
                paturnResultIntent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            paturnResultIntent.putExtra("CommunicationMsg", COMM_MSG)
            paturnResultIntent.putExtra("ComInfoId", COMINFOID)
            paturnResultIntent.putExtra("position", searchlist_position)
            paturnResultIntent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            paturnResultIntent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",SECONDARYACTION)

            //if "blocked_profile" is "Y", unblock dailogue pop auto is triggered.
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("blocked_profile", blocked_profile)
                // Here Block_Check is passed without !!, so a null value is forwarded.
                // profileMatriId still throws on null.
                showBlockIgnoreAlert(
                    activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.unblk_mem_confrm)} $profileName${activity?.resources?.getString(R.string.unblk_mem_confrm_lang)}","&BLK=1",profileMatriId!!,mListener,Block_Check)
            } else if (ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                showBlockIgnoreAlert(activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.rem_ignore_confirm_txt)} $profileName ${activity?.resources?.getString(R.string.frm_ign_lst)}","&IGN=1",profileMatriId!!,mListener,Block_Check)
            } else {
                setChanged()
                notifyObservers(IntentResult(paturnResultIntent, COMMUNICATION_ID))
            }

        } catch (jsone: Exception) {
            jsone.printStackTrace()
        }
    }


}
