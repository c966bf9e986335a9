package com.seldenor.view.mailbox

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.MailBoxActionUtil
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import storage.PreferenceStore
import java.util.ArrayList

/**
 * Mailbox list screen. It reacts to results from the screens it opens and keeps the list, the
 * adapter and the counters in step. It also resets its state when the tab changes.
 */
class MailBoxFragment: Fragment(),
        MailBoxItemAdapter.OnItemClickListener,
        ChipAdapter.OnItemClickListener,
        MailBoxTabFragment.ResetSelection // on tab item switched to reset data at MailBoxFragment
{
    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mBinding: UiFragMailboxRefreshLayBinding? = null // sets the data binding passed through xmal
    private var mItemClickedPos = 0
    private lateinit var mImageView: ImageView
    private var mProfileItemObj: MailBoxRecord? = null
    private var AcceptedString: String? = null
    private var mMailBoxList: ArrayList<MailBoxRecord> = arrayListOf()
    private var mProfilesFetchedInt: Int = 0
    private var mAdapter: MailBoxItemAdapter? = null
    private var mTotalRecordCount = 0
    private var mSecondaryActionBool = false
    private var mPhotoAllowStr = ""
    private val mExceptionTrack = ExceptionTrack.getInstance()

    // The request type decides how a result is read. SENT_UNIFIED and PENDING/FILTERED_UNIFIED
    // switch on requestCode, while every other type switches on resultCode. Any exception is
    // caught at the end and logged together with requestCode, so a bad result never reaches the
    // caller.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The pending message is shown once and then cleared, so a later result does not
            // repeat it.
            if (AcceptedString != null && AcceptedString != "") {
                Toast.makeText(BmAppstate.getInstance().context, AcceptedString, Toast.LENGTH_SHORT).show()
                AcceptedString = null
            }
            // mItemClickedPos was stored before the other screen opened. The list may have shrunk
            // since then, so a stale index skips all handling instead of going out of range.
            if (mItemClickedPos < mMailBoxList.size) {
                val mRequestType = mMailBoxViewModel.mRequestType
                // For sent items the clicked row is updated in place from the returned extras.
                // Codes 1 and 6 with no data reload the whole list instead.
                if (mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    when (requestCode) {
                        1, 6 -> if (data == null) {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        1030, 1155 -> {
                            // A missing "PrimaryId" reads as 0, and 0 is taken as "not sent", so
                            // the existing ID is kept.
                            data?.getIntExtra("PrimaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.ID =
                                        data!!.getIntExtra("PrimaryId", 0)
                                }
                            }
                            data?.getIntExtra("SecondaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    // Only the first secondary action is updated. The row must
                                    // already have a secondary action list here.
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![0].ID =
                                        data!!.getIntExtra("SecondaryId", 0)
                                }
                            }

                            data?.getStringExtra("PrimaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.LABEL =
                                    data!!.getStringExtra("PrimaryLabel")!!
                            }

                            data?.getStringExtra("SecondaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![0].LABEL =
                                    data!!.getStringExtra("SecondaryLabel")!!
                            }

                            data?.getStringExtra("ComActionContent")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONCONTENT =
                                    data!!.getStringExtra("ComActionContent")
                            }

                            data?.getStringExtra("ComActionHeading")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONHEADING =
                                    data!!.getStringExtra("ComActionHeading")!!
                            }

                            data?.getStringExtra("ComActionTag")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONTAG =
                                    data!!.getStringExtra("ComActionTag")!!
                            }

                            // "PendingCount" arrives as a string and must parse as an integer.
                            // "TOTALREC_COUNT" below then overrides it when it is non-zero. For
                            // example, PendingCount "3" with TOTALREC_COUNT 5 leaves
                            // COMTOTALACTION at 5.
                            data?.getStringExtra("PendingCount")?.let {
                                mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                    data!!.getStringExtra("PendingCount")!!.toInt()
                            }

                            data?.getIntExtra("TOTALREC_COUNT", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                        data!!.getIntExtra("TOTALREC_COUNT", 0)
                                }
                            }

                            // The default is true, so a result without "ACTIONTAKEN" is treated as
                            // an action taken.
                            if (data!!.getBooleanExtra("ACTIONTAKEN", true)) {
                                mMailBoxList[mItemClickedPos].let { mTempMailObj ->
                                    if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                        AppState.getInstance().unified_matriId_list.remove(
                                            mMailBoxViewModel.getMatIDPosition(
                                                mItemClickedPos,
                                                mMailBoxList
                                            )
                                        )
                                    }
                                    // The total and fetched counters drop together with the list,
                                    // so the adapter's total stays equal to what remains to page
                                    // through.
                                    mTotalRecordCount--
                                    mProfilesFetchedInt--
                                    mMailBoxList.removeAt(mItemClickedPos)
                                    // The same record is put back at the top rather than dropped,
                                    // so the list size does not change in this branch.
                                    mMailBoxList.add(0, mTempMailObj)
                                    mAdapter?.setTotalCount(mTotalRecordCount)
                                    mAdapter?.notifyDataSetChanged()
                                    if (mMailBoxList.size == 0) {
                                        noDisplayViews(getString(R.string.unified_no_msg_err))
                                    }
                                }
                            }
                        }

                        1374  -> {
                            // The confirm screen signals "go ahead" by returning the request code
                            // itself as the result code.
                            if (resultCode == requestCode) {
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                            }
                        }

                        1377, 1378 -> {
                            if (resultCode == 1377 || resultCode == 1378) {
                                if (data != null) {
                                    // "Photo_allow" must be present when data is returned. The
                                    // value is kept for the later resultCode 17 check.
                                    mPhotoAllowStr = data.getStringExtra("Photo_allow")!!
                                    MailBoxActionUtil.INSTANCE.callExpressSendMail(
                                        requireActivity(),
                                        mProfileItemObj!!,
                                        mImageView
                                    )
                                }
                            }
                        }
                    }
                } else if (mRequestType == RequestTypeNew.PENDING_UNIFIED || mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
                    when (requestCode) {
                        // Code 222 always triggers a full reload, whatever the result or data.
                        222 -> {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        1030,100, 1155 -> data?.let {
                            // Unlike the sent branch, a missing "ACTIONTAKEN" here counts as no
                            // action, so nothing changes.
                            if (it.hasExtra("ACTIONTAKEN") && it.getBooleanExtra(
                                    "ACTIONTAKEN",
                                    false
                                )
                            ) {
                                val mComType = mMailBoxList[mItemClickedPos].COMTYPE.toInt()
                                val mCommAction = mMailBoxList[mItemClickedPos].COMMUNICATIONACTION

                                when (mComType) {
                                    // For these communication types the row stays in the list even
                                    // after an action.
                                    128, 132, 124, 112, 120, 116, 96, 60 -> {
                                    }
                                    else -> {
                                        // Primary action ID 30 also keeps the row. Any other ID
                                        // removes it from the pending/filtered list.
                                        if (mCommAction?.PRIMARYACTION?.ID != 30) {
                                            if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                                // Only the pending view mirrors its rows in the
                                                // shared matriId list, so only it removes the entry
                                                // there.
                                                AppState.getInstance().unified_matriId_list.remove(
                                                    mMailBoxViewModel.getMatIDPosition(
                                                        mItemClickedPos,
                                                        mMailBoxList
                                                    )
                                                )
                                            }
                                            mTotalRecordCount--
                                            mProfilesFetchedInt--
                                            mMailBoxList.removeAt(mItemClickedPos)
                                            // The empty view is shown once the last row goes. The
                                            // adapter is still told the new total after that.
                                            if (mMailBoxList.size == 0) {
                                                noDisplayViews(getString(R.string.unified_no_msg_err))
                                            }
                                            mAdapter?.setTotalCount(mTotalRecordCount)
                                            mAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }

                        1374 -> {
                            if (resultCode == requestCode) {
                                AnalyticsManager.sendEvent(
                                    "EI",
                                    GAVariables.EVENT_ACTION_MOD_UNIFIED,
                                    "Send Interest Confirm Popup"
                                )
                                // The analytics event is sent before the express mail call, so the
                                // confirm is recorded even if that call throws.
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                            }
                        }

                        1377, 1378 -> {
                            if (resultCode == 1377 || resultCode == 1378) {
                                if (data != null) {
                                    mPhotoAllowStr = data.getStringExtra("Photo_allow")!!
                                    MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                                }
                            }
                        }

                        else -> {
                            // COMTYPE is stored as a string and must be numeric. The catch below
                            // handles a parse failure.
                            val mComType = mMailBoxList[mItemClickedPos].COMTYPE.toInt()

                            // This flag is set elsewhere and consumed once here. It only leads to
                            // the express mail call for member type "P", compared
                            // case-sensitively.
                            if (VpCommonDet.mAcceptInterest && requestCode == 7) {
                                VpCommonDet.mAcceptInterest = false
                                if (AppState.getInstance().memberType.equals("P", ignoreCase = false) && mProfileItemObj != null) {
                                    MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                                }
                            }

                            // When no secondary action was taken, the listed types and primary ID
                            // 30 only clear COMSTATUS and return early. The row stays in the list.
                            if (!mSecondaryActionBool) {
                                when (mComType) {
                                    128, 132, 124, 112, 120, 116, 96, 60 -> {
                                        mMailBoxList[mItemClickedPos].COMSTATUS = 0
                                        mAdapter?.notifyDataSetChanged()
                                        mSecondaryActionBool = false
                                        return
                                    }
                                    else -> {
                                        if (mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.ID == 30) {
                                            mMailBoxList[mItemClickedPos].COMSTATUS = 0
                                            mAdapter?.notifyDataSetChanged()
                                            mSecondaryActionBool = false
                                            return
                                        }
                                    }
                                }
                            }

                            // Type 100 is removed only on an explicit ACTIONTAKEN=true. Otherwise
                            // it is only marked with COMSTATUS 0.
                            if (!mSecondaryActionBool && mComType == 100) {
                                if (data != null && data.getBooleanExtra("ACTIONTAKEN", false)) {
                                    if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                        AppState.getInstance().unified_matriId_list.remove(
                                            mMailBoxViewModel.getMatIDPosition(
                                                mItemClickedPos,
                                                mMailBoxList
                                            )
                                        )
                                    }
                                    mTotalRecordCount--
                                    mProfilesFetchedInt--
                                    mMailBoxList.removeAt(mItemClickedPos)
                                    if (mMailBoxList.size == 0) {
                                        noDisplayViews(getString(R.string.unified_no_msg_err))
                                    }
                                    mAdapter?.setTotalCount(mTotalRecordCount)
                                    mAdapter?.notifyDataSetChanged()
                                } else {
                                    mMailBoxList[mItemClickedPos].COMSTATUS = 0
                                    mAdapter?.notifyDataSetChanged()
                                }
                            } else {
                                // A secondary action with ID 13 leaves the list untouched.
                                if (mSecondaryActionBool == true && mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![0].ID == 13) {
                                    mSecondaryActionBool = false
                                    return
                                } else {
                                    // Here a missing "ACTIONTAKEN" defaults to true, so any
                                    // returned data removes the row.
                                    if (data != null && data.getBooleanExtra("ACTIONTAKEN", true)) {
                                        if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                            AppState.getInstance().unified_matriId_list.remove(
                                                mMailBoxViewModel.getMatIDPosition(
                                                    mItemClickedPos,
                                                    mMailBoxList
                                                )
                                            )
                                        }
                                        mTotalRecordCount--
                                        mProfilesFetchedInt--
                                        mMailBoxList.removeAt(mItemClickedPos)
                                    }
                                    // The total and the refresh run even when nothing was removed.
                                    mAdapter?.setTotalCount(mTotalRecordCount)
                                    mAdapter?.notifyDataSetChanged()

                                    if (mMailBoxList.size == 0) {
                                        noDisplayViews(getString(R.string.unified_no_msg_err))
                                    }
                                }
                            }
                            // The flag is reset on every path that reaches here, so the next
                            // result starts clean.
                            mSecondaryActionBool = false
                        }
                    }
                } else {
                    when (resultCode) {
                        // These result codes update the clicked row in place from the returned
                        // extras and never remove it.
                        6, 7, 10, 29, 33, 30, 32, 38, 39, 1156,
                        17, 20, 22, 25, 1030, 1144, 1181, 1211, in 1200 .. 1207 -> {
                            data?.getIntExtra("PrimaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.ID =
                                        data!!.getIntExtra("PrimaryId", 0)
                                }
                            }
                            data?.getIntExtra("SecondaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    // As in the sent branch, only the first secondary action is
                                    // written.
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![
                                        0
                                    ].ID =
                                        data!!.getIntExtra("SecondaryId", 0)
                                }
                            }

                            data?.getStringExtra("PrimaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.LABEL =
                                    data!!.getStringExtra("PrimaryLabel")!!
                            }

                            data?.getStringExtra("SecondaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![
                                    0
                                ].LABEL =
                                    data!!.getStringExtra("SecondaryLabel")!!
                            }

                            data?.getStringExtra("ComActionContent")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONCONTENT =
                                    data!!.getStringExtra("ComActionContent")
                            }

                            data?.getStringExtra("ComActionHeading")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONHEADING =
                                    data!!.getStringExtra("ComActionHeading")!!
                            }

                            data?.getStringExtra("ComActionTag")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONTAG =
                                    data!!.getStringExtra("ComActionTag")!!
                            }

                            // This parse fails on a non-numeric value. The exception is then
                            // caught and logged below.
                            data?.getStringExtra("PendingCount")?.let {
                                mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                    Integer.parseInt(data!!.getStringExtra("PendingCount"))
                            }

                            data?.getIntExtra("TOTALREC_COUNT", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                        data!!.getIntExtra("TOTALREC_COUNT", 0)
                                }
                            }

                            // Photo access is granted only for result 17 when an earlier 1377/1378
                            // result stored "1".
                            if (resultCode == 17 && mPhotoAllowStr == "1") {
                                val mProfileObj = mMailBoxList[mItemClickedPos].PROFILE
                                mMailBoxViewModel.grantPhotoAccessApiCall(mProfileObj?.MATRIID)
                            }
                            PreferenceStore.getInstance()
                            // The stored flag defaults to 0. Only then does the list refresh here.
                            val flag = PreferenceStore.getData(0, "confirm_EI_falg") as Int
                            if (flag == 0) {
                                mAdapter?.notifyDataSetChanged()
                            }
                        }

                        1155 -> {
                            // This is a static flag on the conversation screen that tells whether
                            // anything changed. Without it no reload is done.
                            if (UniMoreConversationActivity.actionTaken) {
                                resetValues()
                                mBinding?.mbBottomLay?.root?.visibility = View.GONE
                                mBinding?.mbProgressBar?.visibility = View.VISIBLE
                                apiCall()
                            }
                        }

                        1374 -> {
                            // In this branch the result code alone triggers the express mail. No
                            // confirm check is made.
                            MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                        }

                        1377, 1378 -> {
                            if (data != null) {
                                mPhotoAllowStr = data.getStringExtra("Photo_allow")!!
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(
                                    requireActivity(),
                                    mProfileItemObj!!,
                                    mImageView
                                )
                            }
                        }

                        // These result codes discard the current page and fetch the list again
                        // from the start.
                        1, 2, 3, 4, 11, 1282, 1283, 1284 -> {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        111 ->  {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        1185 -> {
                            // The row must carry a PROFILE. Otherwise the !! throws and is caught
                            // below.
                            val mProfileObj = mMailBoxList[mItemClickedPos].PROFILE
                            MailBoxActionUtil.INSTANCE.callEditProfile(
                                requireActivity(),
                                mProfileObj!!.MATRIID,
                                1
                            )
                        }

                        1379 -> {
                            // This only records that the confirm popup was skipped. No list change
                            // follows.
                            AnalyticsManager.sendEvent(
                                "EI",
                                GAVariables.EVENT_ACTION_MOD_UNIFIED,
                                "Skip Confirm Popup "
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Both trackers get the exception, and the second one also receives requestCode to
            // tell which result failed.
            e.printStackTrace()
            mExceptionTrack.TrackLog(e)
            mExceptionTrack.MailBoxFragmentTrackLog(e, requestCode)
        }
    }

}
