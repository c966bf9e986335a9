package com.seldenor.view.mailbox

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.MailBoxActionUtil
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BmToast
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import parser.BaseResponse
import parser.EventTriggerResponse
import parser.PromoResponse
import parser.RatingInfo
import parser.ResultMessageResponse
import parser.SuccessResponse
import storage.PreferenceStore
import kotlin.text.Regex

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener, ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private var mMailBoxList: ArrayList<MailBoxRecord> = ArrayList<MailBoxRecord>()
    private  var mReqHit: Boolean = false
    private  var iscbsapicalled: Boolean = false
    private var  mItemClickedPos: Int = 0
    private var mAdapter: MailBoxItemAdapter? = null
    private var mDialog: Dialog? = null
    private var mProfileItemObj: MailBoxRecord? = null
    private var mBinding: UiFragMailboxRefreshLayBinding? = null

    private lateinit var mMailBoxViewModel: MailBoxViewModel

    /**
     * Opens a row's profile only when the index is inside the list, the status is 0, 3 or 6, the
     * profile is not blocked ("N") and the phone is verified ("Y"). Both flag checks ignore case.
     */
    private fun invokeViewProfileCall(position: Int) {

        if (position < mMailBoxList.size) {
            val blocked = mMailBoxList[position].PROFILE?.BLOCKED
            val phoneverified = mMailBoxList[position].PROFILE?.PHONEVERIFIED

            // Only profiles with status 0, 3 or 6 are opened
            if (mMailBoxList[position].PROFILE?.PROFILESTATUS == 0 ||
                            mMailBoxList[position].PROFILE?.PROFILESTATUS == 3 ||
                            mMailBoxList[position].PROFILE?.PROFILESTATUS == 6) {

                if (blocked != null && blocked.equals("N", ignoreCase = true) && phoneverified != null && phoneverified.equals("Y", ignoreCase = true)) {
                    // A row whose COMTYPE is absent from the app-wide COMTYPE set has its
                    // COMSTATUS cleared to 0 before opening.
                    if (!AppState.getInstance().COMTYPE.contains(mMailBoxList[position].COMTYPE))
                        mMailBoxList[position].COMSTATUS = 0
                    //Storing Location

                    var location = ""
                    val state = mMailBoxList[position].PROFILE?.STATE
                    if (state != null && state.length > 0) {
                        location = state
                    }
                    // Country is read after state, so a non-empty country wins. State "Kerala"
                    // with country "India" gives "India"; an empty country keeps "Kerala".
                    val country = mMailBoxList[position].PROFILE?.COUNTRY
                    if (country != null && country.length > 0) {
                        location = country
                    }

                    val pageData = Constants.getPageData(mMailBoxList[position].PROFILE?.MATRIID, mMailBoxList[position].PROFILE?.NAME,
                            mMailBoxList[position].PROFILE?.PHOTOIMAGE, mMailBoxList[position].PROFILE?.AGE, mMailBoxList[position].PROFILE?.HEIGHT, location, mMailBoxList[position].PROFILE?.GENDER)
                    // In the pending unified view the adapter index is translated by the view
                    // model before opening. Every other view uses the index as it is.
                    if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                        ViewProfileCall(mMailBoxViewModel.getMatIDPosition(position, mMailBoxList), pageData)
                    } else {
                        ViewProfileCall(position, pageData)
                    }
                }
            }
        }
        // The adapter is refreshed even when no profile was opened, so a COMSTATUS reset above
        // always reaches the view.
        mAdapter?.notifyDataSetChanged()
    }

    companion object {

        /**
         * Every handler clears mReqHit first, which allows the next request whether or not this
         * one succeeded.
         */
        private fun handleParserResponse(fragment: MailBoxFragment, parser: MailBoxParser) {
            fragment.mReqHit = false
            if (parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                var replyActionType: Int

                if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                    fragment.mDialog?.dismiss()
                }
                // Only the first record is read. RECORDLIST must be non-null and non-empty here,
                // or the !! accesses throw.
                val replyDateTime = if (parser.RECORDLIST?.get(0)?.COMACTIONTAG != null) parser.RECORDLIST!![0].COMACTIONTAG else ""
                val comActionType = parser.RECORDLIST!![0].COMACTIONTYPE
                val replyDateTime2 = if (parser.RECORDLIST?.get(0)?.COMACTIONHEADING != null) parser.RECORDLIST!![0].COMACTIONHEADING else ""
                val replyTime = if (parser.RECORDLIST?.get(0)?.COMDATE != null) parser.RECORDLIST!![0].COMDATE else ""
                val replyActionName = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.PRIMARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.PRIMARYACTION!!.LABEL else ""
                // Missing actions fall back to id 0. That id is passed on as the string "0", not
                // as an empty value.
                val replyid = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.PRIMARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.PRIMARYACTION!!.ID else 0
                // Only the first secondary action is used. A non-null but empty SECONDARYACTION
                // list throws.
                val replyActionNameSEC = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.SECONDARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.SECONDARYACTION!![0].LABEL else ""
                val replyidSEC = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.SECONDARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.SECONDARYACTION!![0].ID else 0
                val pendingCount = parser.RECORDLIST!![0].PENDINGCOUNT

                AnalyticsManager.sendEvent("PM Accept", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Accepted")
                // Both branches use reply type 2. When no rating details come back, an empty
                // RatingInfo is sent instead of null.
                if (parser.RATINGBARDET != null) {
                    replyActionType = 2
                    // In this branch the reply screen is started before AcceptedString is set. In
                    // the other branch AcceptedString is set first.
                    MailBoxActionUtil.INSTANCE.callReplyActivityFirstTime(fragment.requireActivity(), fragment.mProfileItemObj, parser.RATINGBARDET, replyActionType, replyDateTime, replyDateTime2, replyTime, replyActionName, replyActionNameSEC,
                            comActionType, replyActionId = replyid.toString(), replyActionSecId = replyidSEC.toString(), pendingInvitationCount = pendingCount.toString())
                    fragment.resetValues()
                    // The list is cleared and reloaded so the accepted item leaves the pending
                    // view.
                    fragment.apiCall()
                    if (parser.OUTPUTMESSAGE != null && parser.OUTPUTMESSAGE != "")
                        // "%NAME%" becomes NAME followed directly by "(MATRIID)". For example,
                        // "Asha" and "M123" give "Asha(M123)". The other branch puts a space
                        // before the bracket and one after it.
                        fragment.AcceptedString = parser.OUTPUTMESSAGE!!.replace("%NAME%", "" + parser.NAME + "" + "(" + parser.MATRIID + ")", false)
                } else {
                    val rateobject = RatingInfo()
                    replyActionType = 2
                    if (parser.OUTPUTMESSAGE != null && parser.OUTPUTMESSAGE != "")
                        fragment.AcceptedString = parser.OUTPUTMESSAGE!!.replace("%NAME%", "" + parser.NAME + " " + "(" + parser.MATRIID + ") ", false)
                    MailBoxActionUtil.INSTANCE.callReplyActivityFirstTime(fragment.requireActivity(), fragment.mProfileItemObj, rateobject, replyActionType, replyDateTime, replyDateTime2, replyTime, replyActionName, replyActionNameSEC,
                            comActionType, replyActionId = replyid.toString(), replyActionSecId = replyidSEC.toString(), pendingInvitationCount = pendingCount.toString())
                    fragment.resetValues()
                    fragment.apiCall()

                }
                // Prime view updates only happen when this fragment is hosted inside the mailbox
                // tab fragment.
                if (fragment.parentFragment is MailBoxTabFragment) {
                    val mailboxtabfrag = fragment.parentFragment as MailBoxTabFragment
                    mailboxtabfrag.enablePrimeView(parser, fragment.mMailBoxViewModel.getPrimeTab())
                }
            } else {
                // Both branches dismiss the dialog the same way. The error toast shows
                // OUTPUTMESSAGE rendered as HTML, and a null message is shown as the text "null".
                if (parser.RATINGBARDET == null) {
                    if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                        fragment.mDialog?.dismiss()
                    }
                } else {
                    if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                        fragment.mDialog?.dismiss()
                    }
                }
                val errormsgparts = parser.OUTPUTMESSAGE
                Toast.makeText(fragment.activity, Constants.fromAppHtml("" + errormsgparts), Toast.LENGTH_SHORT).show()
            }
        }

        private fun handleResponseChange(fragment: MailBoxFragment, response: ResultMessageResponse) {
            fragment.mReqHit = false
            if (response.ERRCODE == 0 && response.RESPONSECODE == 1) {
                Toast.makeText(fragment.activity, Constants.fromAppHtml("" + response.RESMESSAGE),Toast.LENGTH_SHORT).show()
            }
        }

        private fun handleSuccessIds(fragment: MailBoxFragment, response: SuccessResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1) {

                var successIds = response.SUCCESSIDS
                // Server ids are "~"-separated. For example, "M1~M2" is shown as "M1, M2". A null
                // SUCCESSIDS throws.
                if (successIds!!.contains("~")) {
                    successIds = successIds.replace(Regex("~"), ", ")
                }
                BmToast.DisplayToast(fragment.requireActivity(), successIds + " " + response.RESPONSEMSG, Toast.LENGTH_LONG)
            }
        }

        private fun handleCommonResponse(fragment: MailBoxFragment, response: BaseResponse) {
            fragment.mReqHit = false
            if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                fragment.mDialog?.dismiss()
            }
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                val intent = Intent(fragment.activity, TrustBadgeTabsActivity::class.java)
                intent.putExtra("FromPage", "Intermediate")
                // The refresh flag is raised before the trust badge screen starts, so the mailbox
                // reloads when the user returns.
                Constants.MAILBOX_REFRESH_FLAG = true
                fragment.startActivity(intent)
            }
        }

        private fun handleUnblockResponse(fragment: MailBoxFragment, response: EventTriggerResponse) {
            fragment.mReqHit = false
            // The toast uses the name at mItemClickedPos. It must be read here, before resetValues
            // and apiCall rebuild the list.
            if (response.RESPONSECODE == 1 && response.UNBLOCK == 1) {
                Toast.makeText(BmAppstate.getInstance().context, Constants.fromAppHtml("" + fragment.getString(R.string.is_unblock_confrm) + " " + fragment.getString(R.string.mem) + " " + fragment.mMailBoxList[fragment.mItemClickedPos].PROFILE?.NAME + " " + fragment.getString(R.string.is_unblock_confrm_after)),
                        Toast.LENGTH_SHORT).show()
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_BLOCKUNBLOCK, "Unblock", "Inbox")
                fragment.resetValues()
                // The bottom bar is hidden and the progress bar is shown while the reload runs.
                fragment.mBinding?.mbBottomLay?.root?.visibility = View.GONE
                fragment.mBinding?.mbProgressBar?.visibility = View.VISIBLE
                fragment.apiCall()
            }
        }

        private fun handleMarkViewedResponse(fragment: MailBoxFragment, response: SuccessResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                var successIds = response.SUCCESSIDS
                if (successIds!!.contains("~")) {
                    successIds = successIds.replace(Regex("~"), ", ")
                }
                BmToast.DisplayToast(fragment.requireActivity(), successIds + " " + response.RESPONSEMSG, Toast.LENGTH_LONG)
                AnalyticsManager.sendEvent("MarkAsviewed", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Selected")
            }
        }

        private fun handleCbsResponse(fragment: MailBoxFragment, response: PromoResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                PreferenceStore.getInstance().saveData("CBSBANNER", true)
            }
            // The promo call is marked done even on failure. Only a success stores the banner
            // flag.
            fragment.iscbsapicalled = true
        }

        private fun handleRequestTypeResult(fragment: MailBoxFragment, integer: Int?) {
            fragment.mReqHit = false
            // A null result type throws here. Only the unified mailbox types below turn into the
            // tap-to-retry failure view.
            val intValue: Int = integer!!

            if (intValue == RequestTypeNew.PENDING_UNIFIED
                    || intValue == RequestTypeNew.ACCEPTED_UNIFIED
                    || intValue == RequestTypeNew.UNIFIED_INBOX_PMACCEPT
                    || intValue == RequestTypeNew.DECLINED_UNIFIED
                    || intValue == RequestTypeNew.SENT_UNIFIED
                    || intValue == RequestTypeNew.FILTERED_UNIFIED) {
                if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                    fragment.mDialog?.dismiss()
                }
                fragment.netWorkFailureViews(fragment.getString(R.string.TAP_TO_RETRY_NEW))
            }
        }

        /**
         * The static entry points are exposed for Java callers. Each one forwards to a private
         * handler that takes the fragment explicitly.
         */
        @JvmStatic
        fun onRequestTypeResult(fragment: MailBoxFragment, integer: Int?) {
            handleRequestTypeResult(fragment, integer)
        }

        @JvmStatic
        fun onMarkViewedResult(fragment: MailBoxFragment, response: SuccessResponse) {
            handleMarkViewedResponse(fragment, response)
        }

        @JvmStatic
        fun onRefreshRequested(fragment: MailBoxFragment) {
            onCreateViewRefresh(fragment)
        }

        @JvmStatic
        fun onChipSelectionChanged(fragment: MailBoxFragment) {
            setChipAdapterSelection(fragment)
        }

    }
    private var AcceptedString: String? = null

}
