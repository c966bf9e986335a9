package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.viewprofile.EIActivity
import com.seldenor.viewprofile.PMActivity
import com.google.android.gms.measurement.internal.j0
import java.util.Locale
import java.util.Observable

class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var COMMUNICATION_ID = 0
    private var vpParser: ViewprofileParserNew? = null
    private var ReqType = 0
    private var ignored_profile: String? = null
    private var blocked_profile: String? = null
    private var profileName: String? = null
    private var profileMatriId: String? = null
    private var activity: Activity? = null
    private var marguments: Bundle? = null
    private var searchlist_position = 0
    private var request_callback_undo = 0
    private var Block_Check: String? = null
    private var unblock_type: Int? = null
    private lateinit var mListener: NetRequestListenerNew

    // Opens the interest or mail screen; a blocked or ignored profile is first confirmed for unblocking
    fun callExpressSendMail() {
        try {
            // With no network, nothing happens and observers are not notified.
            if (Config.getInstance().isNetworkAvailable) {
                // Reset on every attempt, so an undo state from an earlier request never carries
                // over.
                request_callback_undo = 0
                lateinit var mailIntent: Intent
                // Member type "F" goes to the interest screen, and any other type goes to the mail
                // screen.
                if (AppState.getInstance().memberType == "F") {
                    GAVariables.EVENT_CATEGORY = "EI"
                    // The tracked action keeps the enlarge source when that was the previous
                    // action, and otherwise it records a profile view.
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send Interest"
                    mailIntent = Intent(BmAppstate.getInstance().context, EIActivity::class.java)
                } else {
                    GAVariables.EVENT_CATEGORY = "PM"
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send"
                    mailIntent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                    // The draft flag is set only on the mail path, before either the direct or the
                    // confirmed launch.
                    AppState.getInstance().draftprefill = true
                }
                mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This second setFlags replaces the first, so only FLAG_ACTIVITY_CLEAR_TOP stays
                // set on the intent.
                mailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Throws if profileMatriId is null; the catch below then logs it and no screen
                // opens.
                j0.M = profileMatriId!!.uppercase(Locale.getDefault())
                mailIntent.putExtra("MatriId", profileMatriId)
                mailIntent.putExtra("Member_Name", profileName)
                mailIntent.putExtra("ACTIONPAGETYPE", 1030)
                mailIntent.putExtra("CommunicationId", COMMUNICATION_ID)
                mailIntent.putExtra("position", searchlist_position)
                // The screen opens at once only when neither flag is "Y" (case ignored); null
                // counts as not blocked or not ignored.
                if (blocked_profile == null || !blocked_profile!!.equals("Y", ignoreCase = true)) {
                    if (ignored_profile == null || !ignored_profile!!.equals("Y", ignoreCase = true)) {
                        setChanged()
                        notifyObservers(IntentResult(mailIntent, 1))
                        return
                    }
                }
                // From here on, the profile is blocked or ignored and the intent waits until the
                // user confirms in the alert.
                ReqType = 1134
                if (AppState.getInstance().memberType == "F") {
                    // The type is stored here and also sent in the intent, so the unblock request
                    // and the opened screen use the same value.
                    unblock_type = 17
                    mailIntent.putExtra("type", 17)
                } else {
                    unblock_type = 30
                    mailIntent.putExtra("type", 30)
                }
                mailIntent.putExtra("blocked_profile", blocked_profile)
                mailIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                mailIntent.putExtra("FROMPAGE", "VIEWPROFILE")
                // The position from the arguments overrides the search list position only when the
                // "Status" argument is "Y".
                if (marguments?.getString("Status") != null
                    && marguments?.getString("Status").equals("Y", true)
                ) {
                    mailIntent.putExtra("position", marguments?.getInt("position"))
                }
                // When both flags are "Y", only the unblock prompt is shown, since the block check
                // comes first.
                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity,
                        vpParser,
                        ReqType,
                        mailIntent,
                        (activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName
                                + (activity as Context?)?.resources?.getString(R.string.unblk_mem_confrm_lang)),
                        "&BLK=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check!!
                    )
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity,
                        vpParser,
                        ReqType,
                        mailIntent,
                        (activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " "
                                + (activity as Context?)?.resources?.getString(R.string.frm_ign_lst)),
                        "&IGN=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check!!
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
