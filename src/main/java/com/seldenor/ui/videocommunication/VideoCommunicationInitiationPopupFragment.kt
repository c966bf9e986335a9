/*
 * Shows a bottom sheet that offers to start a video call, filling its texts and the other member's
 * profile from LiveData in a VideoCommunicationViewModel shared with the host activity. A primary
 * tap either closes the sheet or opens a four-second undo toast through showUndo or showPMUndo.
 * pmunHandler holds that toast's pending pmunRunnable, and the eiAcceptUndo tag marks a send still
 * in progress. When the view model's EI parser emits, the response is copied into returnIntent and
 * used as the activity result, and the activity finishes. Skip, back and cancel also finish the
 * host activity.
 */
package com.seldenor.ui.videocommunication

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import Util.RequiredPreference
import com.seldenor.AppState
import com.seldenor.FeatureFlags
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentVideoCommunicationIntiationPopupBinding
import com.seldenor.common.InterestRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import parser.ActionResponse

class VideoCommunicationInitiationPopupFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so the click handlers and runnables that use it must not run
     * before the view exists.
     */
    private lateinit var mBinding: FragmentVideoCommunicationIntiationPopupBinding
    /**
     * Scoped to the activity, so data the activity posts reaches this sheet through the same
     * instance.
     */
    var mSharedViewModel: VideoCommunicationViewModel? = null

    /**
     * Primary action ID from the video communication parser; the value 0 makes a primary tap just
     * close the sheet.
     */
    private var mCtaAction: Int = 0
    /**
     * Stays 0 until onPrimaryActionClick sets 17 or 30, and becomes the result code that the EI
     * observer passes to setResult.
     */
    private var mRequestType : Int? = 0

    /**
     * Read only in onEiUndoClick, which cancels showEiUndoRunnable when both are set.
     */
    private var showEiUndoHandler: Handler? = null
    /**
     * Only the value 1 switches the undo toast text to a string resource; any other value keeps
     * the built-in format.
     */
    var mail_to_message = 0

    /**
     * Created on the main thread in onCreateView, so runnables posted here run on the main thread.
     */
    var pmunHandler: Handler? = null
    /**
     * Holds only the latest undo runnable, and each showUndo or showPMUndo call replaces it.
     */
    var pmunRunnable: Runnable? = null
    private var showEiUndoRunnable: Runnable? = null
    /**
     * Opposite member ID, compared with AppState.POST_EI_APICALL_FOR in onEiSubmitClick.
     */
    private var viewId: String? = ""
    private var mGAction : String = ""

    /**
     * Starts empty and is replaced by the user details observer; showUndo and showPMUndo read the
     * name with !!, so that data must arrive before a primary tap.
     */
    private var profieDetailsParser : OppositeMemberUserDetailsParser =  OppositeMemberUserDetailsParser()
    /**
     * Collects extras in setComminucationDetail and is handed to setResult when the EI response
     * arrives.
     */
    private var returnIntent: Intent = Intent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_communication_intiation_popup, container, false)
        // Passing the same flag as value and mask turns watch-outside-touch on for the host
        // activity's window.
        activity!!.window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        mSharedViewModel = ViewModelProvider(activity!!).get(VideoCommunicationViewModel::class.java)
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here.
        pmunHandler       = Handler()
        showEiUndoHandler = Handler()
        // The stored preference value is cast to Int before it is compared with 1 in the undo
        // methods.
        mail_to_message = RequiredPreference.getRequired(0, "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int
        // The activity is the lifecycle owner, so this observer stays registered for as long as
        // the activity lives, not just the view.
        mSharedViewModel?.getVideoCommunicationParser()?.observe(activity!!, Observer {
            it?.let {
                mBinding.vcContent1.text = it.CONTENT1
                mBinding.vcContent2.text = it.CONTENT2
                mBinding.deviceSelectionSubmitTv.text = it.PRIMARYACTION.LABEL
                mCtaAction = it.PRIMARYACTION.ID
            }
        })
        // Besides filling the header, it caches the parser and viewId for the undo methods and
        // onEiSubmitClick.
        mSharedViewModel?.getuserDetailsParser()?.observe(activity!!, Observer {
            it?.let {
                profieDetailsParser = it
                mBinding.vcProfileNameTv.text = it.oppsiteMemberName
                mBinding.vcProfileIdTv.text = it.oppositeMemberId
                viewId = it.oppositeMemberId
                
                // A member gender of "M" picks the ic_f placeholder, and any other value,
                // including null, picks the ic_m one.
                val placeHolderId  = if(AppState.getInstance().getMemberGender() == "M"){
                    R.drawable.ic_f_avadhar_dash
                } else{
                    R.drawable.ic_m_avadhar_dash
                }
                Constants.loadGlideImage(context, it.profilePhoto, mBinding.vcProfileCiv, placeHolderId, -1, 1)
            }
        })
        // An EI response completes the flow: it sets a global flag, logs analytics, fills
        // returnIntent, sets the result, then dismisses and finishes.
        mSharedViewModel?.getEIParser()?.observe (activity!!, Observer { m ->
            m?.let{
                Constants.VIDEOCALLINITATE = 1
                mGAction = "VideoCommunicationInitiationPopup"
                AnalyticsManager.sendEvent("PM", "VideoCommunicationInitiationPopup", "Send-VideoCall")
                mBinding.eiPMSubmitLoader.visibility = View.GONE

                // Runs before setResult so the intent already carries the extras when it is
                // returned.
                setComminucationDetail (m)

                if(mRequestType != null && (mRequestType == 17 || mRequestType == 30)){
                    // The result code is 17 or 30 after a primary tap, or 0 if the response
                    // arrives before one.
                    activity!!.setResult(mRequestType!!, returnIntent)
                } else{
                    activity!!.setResult(mRequestType!!, returnIntent)
                }

                dismiss()
                activity!!.finish()

            }
        })

        // The companion handlers take the fragment explicitly, so the lambdas pass this.
        mBinding.videoCallIntiationPopupCloseIv.setOnClickListener { onSkipClick(this, it) }
        mBinding.vpToastLayout.myEiUndo.setOnClickListener { onEiUndoClick(this, it) }
        // The undo button inside the toast is bound to onEiSubmitClick, which cancels the pending
        // send.
        mBinding.vpToastLayout.myPmUndo.setOnClickListener { onEiSubmitClick(this, it) }
        mBinding.deviceSelectionBgHolder.setOnClickListener { onPrimaryActionClick(this, it) }

        // Only the back key is consumed and ends the flow like Skip; returning false lets every
        // other key through.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                activity!!.finish()

                mGAction = "VideoCommunicationInitiationPopup"
                AnalyticsManager.sendEvent("PM", "VideoCommunicationInitiationPopup", "Skip-VideoCall")

                true
            } else {
                false
            }
        }
        return mBinding.getRoot()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the sheet also closes the host activity, so it never stays open without the
        // sheet.
        activity!!.finish()
    }

    override fun onDestroyView() {
        // Drops any pending undo runnable so it cannot touch the binding after the view is
        // destroyed.
        pmunRunnable?.let { pmunHandler?.removeCallbacks(it) }
        super.onDestroyView()
    }
    /**
     * Does nothing for a null response or a null RECORDLIST; optional fields are added only when
     * they are non-null.
     */
    private fun setComminucationDetail (m: ActionResponse?){
        m?.let {
            if (m.RECORDLIST != null) {
                if (m.RECORDLIST.COMACTIONTAG != null)
                    returnIntent.putExtra("ComActionTag", m.RECORDLIST.COMACTIONTAG)

                // The action type is always added and also stored globally in Constants.COMTYPE,
                // even when it is null.
                returnIntent.putExtra("ComActionType", m.RECORDLIST.COMACTIONTYPE)
                Constants.COMTYPE = m.RECORDLIST.COMACTIONTYPE
                if (m.RECORDLIST.COMACTIONHEADING != null)
                    returnIntent.putExtra("ComActionHeading", m.RECORDLIST.COMACTIONHEADING)
                if (m.RECORDLIST.COMACTIONCONTENT != null)
                    returnIntent.putExtra("ComActionContent", m.RECORDLIST.COMACTIONCONTENT)
                if (m.RECORDLIST.COMDATE != null)
                    returnIntent.putExtra("ComDate", m.RECORDLIST.COMDATE)
                if (m.RECORDLIST.COMINFOID != null)
                    returnIntent.putExtra("ComInfoId", m.RECORDLIST.COMINFOID)
                if (m.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                    Constants.COMPRIMARYID = m.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID
                    returnIntent.putExtra("PrimaryId", m.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID)
                    returnIntent.putExtra("PrimaryLabel", m.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                }
                if (m.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                    Constants.COMSECONDARYID = m.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID
                    returnIntent.putExtra("SecondaryId", m.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID)
                    returnIntent.putExtra("SecondaryLabel", m.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
                }
                // A null or empty count becomes "0", so "" returns "0" and "3" returns "3".
                if (m.RECORDLIST.PENDINGCOUNT != null && m.RECORDLIST.PENDINGCOUNT != "") {
                    returnIntent.putExtra("PendingCount", m.RECORDLIST.PENDINGCOUNT)
                } else {
                    returnIntent.putExtra("PendingCount", "0")
                }
            }
        }
    }
    /**
     * Opens the interest undo toast; if the tag shows a send still in progress, it calls sendMail
     * first and cancels the older runnable.
     */
    private fun showUndo() {
        mBinding.deviceSelectionBgHolder.visibility = View.GONE
        
        var oppositeMemberId = profieDetailsParser.oppositeMemberId
        if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
            mSharedViewModel?.sendMail (oppositeMemberId,mBinding)
            if (pmunRunnable != null) {
                pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }
        }
        mBinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
        mBinding.vpToastLayout.myEiUndo.visibility = View.GONE
        mBinding.vpToastLayout.ViewUndo.visibility = View.GONE
        // The tag marks this send as in progress; onEiSubmitClick sets it to null, which stops the
        // runnable from sending.
        mBinding.vpToastLayout.eiAcceptUndo.tag = oppositeMemberId
        // %1$s is filled with the profile name by String.format below.
        var str = "Mail sent to %1\$s"
        if (mail_to_message == 1)
            str = activity!!.resources?.getString(R.string.Int_sent).toString()
        
        var profileName = profieDetailsParser.oppsiteMemberName
        val myEiResult = mBinding.vpToastLayout.myEiResult
        // Names longer than ten characters are cut and given an ellipsis, so a twelve-letter
        // "ABCDEFGHIJKL" shows as "ABCDEFGHIJ..." while shorter names stay whole.
        if (profileName!!.length > 10) {
            profileName = profileName.substring(0, 10)
            val name = String.format(str, "$profileName...")
            myEiResult.text = name
        } else {
            val name = String.format(str, profileName)
            myEiResult.text = name
        }
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
        // When the undo window ends, it hides the toast and, if the tag is still set, shows the
        // sent text and calls sendEI with the ID shown in vcProfileIdTv.
        pmunRunnable = Runnable {
            // The background thread priority is applied only when the
            // runnable runs on a thread other than the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
                mBinding.eiPMSubmitLoader.visibility = View.GONE
                mBinding.eiPMsentContent.visibility = View.VISIBLE
                mSharedViewModel?.sendEI (mBinding.vcProfileIdTv.text.toString())
                mBinding.eiPMsentContent.text = getString(R.string.lv_interest_sent)
            }
        }
        // 4 * 1000 gives a 4000 ms undo window.
        pmunHandler!!.postDelayed(
            pmunRunnable!!,
            (4 * 1000).toLong()
        )
    }

    /**
     * Works like showUndo, but uses the Msg_Sent text and its runnable calls sendMail instead of
     * sendEI.
     */
    fun showPMUndo() {
        val oppositeMemberId = profieDetailsParser.oppositeMemberId

        mBinding.deviceSelectionBgHolder.visibility = View.GONE
        if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
            mSharedViewModel?.sendMail (oppositeMemberId,mBinding)
            if (pmunRunnable != null) {
                pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }
        }
        mBinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
        mBinding.vpToastLayout.myEiUndo.visibility = View.GONE
        mBinding.vpToastLayout.ViewUndo.visibility = View.GONE
        mBinding.vpToastLayout.eiAcceptUndo.tag = oppositeMemberId
        var str = "Mail sent to %1\$s"
        if (mail_to_message == 1)
            str = activity!!.resources?.getString(R.string.Msg_Sent).toString()
        var profileName = profieDetailsParser.oppsiteMemberName
        val myEiResult = mBinding.vpToastLayout.myEiResult
        if (profileName!!.length > 10) {
            profileName = profileName.substring(0, 10)
            val name = String.format(str, "$profileName...")
            myEiResult.text = name
        } else {
            val name = String.format(str, profileName)
            myEiResult.text = name
        }
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
        // The runnable keeps the oppositeMemberId read when showPMUndo was called, even if the
        // observer later replaces the parser.
        pmunRunnable = Runnable {
            if (Looper.myLooper() != Looper.getMainLooper()) Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
                mBinding.deviceSelectionBgHolder.visibility = View.GONE
                mBinding.eiPMSubmitLoader.visibility = View.GONE
                mBinding.eiPMsentContent.visibility = View.VISIBLE
                mSharedViewModel?.sendMail (oppositeMemberId,mBinding)
                mBinding.eiPMsentContent.text = getString(R.string.mail_to_message_text_sent)
            }
        }
        pmunHandler!!.postDelayed(
            pmunRunnable!!,
            (4 * 1000).toLong()
        )
    }

    companion object {
        @JvmStatic
        fun onSkipClick(fragment: VideoCommunicationInitiationPopupFragment, view: View) {
            with(fragment) {
                dismiss()
                activity!!.finish()

                mGAction = "VideoCommunicationInitiationPopup"
                AnalyticsManager.sendEvent("PM", "VideoCommunicationInitiationPopup", "Skip-VideoCall")
            }
        }

        @JvmStatic
        fun onEiUndoClick(fragment: VideoCommunicationInitiationPopupFragment, view: View) {
            with(fragment) {
                // With no network the tap does nothing; otherwise it hides the toast, cancels
                // showEiUndoRunnable and clears the global InterestRequest IDs.
                if(Config.getInstance().isNetworkAvailable()) {
                    mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                    if(showEiUndoRunnable != null && showEiUndoHandler != null)
                        showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
                    showEiUndoRunnable = null
                    InterestRequest.receiverId = ""
                    InterestRequest.interestId = ""
                    mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun onEiSubmitClick(fragment: VideoCommunicationInitiationPopupFragment, view: View) {
            with(fragment) {
                run {
                    mBinding.deviceSelectionBgHolder.visibility = View.VISIBLE
                    mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                    if(pmunRunnable != null && pmunHandler != null)
                        pmunHandler!!.removeCallbacks(pmunRunnable!!)
                    // The case-insensitive match resets AppState's post-EI suggestion state only
                    // when that state was recorded for this profile.
                    if (AppState.getInstance().POST_EI_APICALL_FOR.equals(viewId,true)) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                        AppState.getInstance().POST_EI_APICALL_FOR = ""
                        AppState.getInstance().POST_EI_SUGGESTIONS = 0
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                        AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                    }
                    mBinding.vpToastLayout.eiAcceptUndo.tag = null
                }
            }
        }

        @JvmStatic
        fun onPrimaryActionClick(fragment: VideoCommunicationInitiationPopupFragment, view: View) {
            with(fragment) {
                if(mCtaAction == 0){
                    dismiss()
                    activity!!.finish()
                }else if(FeatureFlags.isMemberType("F")){
                    mRequestType = 17
                    showUndo()
                } else {
                    mRequestType = 30
                    showPMUndo()
                }
            }
        }

        /** The deferred send that showUndo posts. */
        @JvmStatic
        fun sendEiAfterUndo(fragment: VideoCommunicationInitiationPopupFragment) {
            // Runs whichever runnable showUndo or showPMUndo last stored, at once on the caller's
            // thread; it does nothing when none is stored.
            fragment.pmunRunnable?.run()
        }
    }
}
