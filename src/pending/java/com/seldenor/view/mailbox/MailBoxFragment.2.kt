package com.seldenor.view.mailbox

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import java.util.ArrayList

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener,
    ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private var mBinding: UiFragMailboxRefreshLayBinding? = null
    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mMailBoxList = ArrayList<MailBoxRecord>()

    private var mListener: OnFragmentInteractionListener? = null
    private var mAdapter: MailBoxItemAdapter? = null
    private var mIsLongClickBool: Boolean = false
    private var mProfilesFetchedInt = 0
    private var mTotalRecordCount = 0
    private var iscbsapicalled = false
    private var mReqHit = false


    /**
     * mReqHit is set before the network check, so it also marks attempts that fall back to the
     * retry view.
     */
    private fun apiCall() {
        mReqHit= true
        if (ConstantsNew.isNetworkAvailable()){
            mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.GONE
            // The CBS banner request is skipped once iscbsapicalled is set. The inbox is fetched
            // on every call.
            if (!iscbsapicalled) {
                mMailBoxViewModel.cbsBannerApi()
            }
            mMailBoxViewModel.getInboxApiCall()
        } else {
            netWorkFailureViews(requireContext().getString(R.string.Tap_to_Retry_advance))
        }
    }

    private fun changePrimeTabColor() {
        // A prime tab value of 1 selects the prime header colour. Any other value uses the default
        // colour.
        if(mMailBoxViewModel.getPrimeTab() == 1){
            mBinding?.mbBottomLay?.cnslMailboxParent?.setBackgroundColor(ContextCompat.getColor(BmAppstate.getInstance().context,R.color.prime_mailbox_top_color))
        } else {
            mBinding?.mbBottomLay?.cnslMailboxParent?.setBackgroundColor(ContextCompat.getColor(BmAppstate.getInstance().context,R.color.mailbox_top_color))
        }
    }

    /**
     * Handling EI POPUP PHOTO URL
     */
    // EI  Popup
    private fun confirmEIPopUpPhotoUrl(mailBoxRecord: MailBoxRecord): Pair<String, String> {
        // Only an unprotected photo ("N", ignoring case) gives a plain URL here. Every other case
        // starts out as "".
        var photoUrl = if (mailBoxRecord.PROFILE?.PHOTOAVAILABLE == "Y") {
            if (mailBoxRecord.PROFILE?.THUMBNAME != null) {
                if(mailBoxRecord.PROFILE?.PHOTOPROTECTED.equals("N",true)){
                    mailBoxRecord.PROFILE!!.THUMBNAME!!
                } else {
                    ""
                }
            } else {
                ""
            }
        } else if (mailBoxRecord.PROFILE?.PHOTOAVAILABLE == "N") {
            ""
        } else ""
        // Protected photos ("Y" or "C") still return the thumbnail, flagged "1" so it is shown
        // watermarked. Unprotected photos get "0".
        val isWaterMark = if (mailBoxRecord.PROFILE?.PHOTOAVAILABLE == "Y" && mailBoxRecord.PROFILE?.THUMBNAME != null) {
            if (mailBoxRecord.PROFILE?.PHOTOPROTECTED.equals("Y",true)) {
                photoUrl = mailBoxRecord.PROFILE?.THUMBNAME!!
                "1"
            } else if(mailBoxRecord.PROFILE?.PHOTOPROTECTED.equals("C",true)) {
                photoUrl = mailBoxRecord.PROFILE?.THUMBNAME!!
                "1"
            } else {
                "0"
            }
        } else "0"
        return Pair(photoUrl,isWaterMark)
    }

    /**
     * Builds a '~'-joined string of the selected profiles' MATRIIDs. When isDelete is true it also
     * removes those rows and updates the counts. It returns "" when the list is empty.
     */
    private fun deleteOrMark(isDelete: Boolean): String {
        var matriIds = ""
        if (mMailBoxList.size > 0) {
            val tempIndexList = ArrayList<Int>()
            for (i in mMailBoxList.indices) {
                val item = mMailBoxList[i]
                println("the element at $i is $item")
                if (item.isSelected) {
                    matriIds += item.PROFILE?.MATRIID + '~'
                    tempIndexList.add(i)
                }
            }
            // remove from the highest index down so the remaining indices stay valid
            if(tempIndexList.size >1){
                tempIndexList.sort()
            }
            // Removing in descending order keeps the lower indices still pending valid. For
            // selected indices 1, 3 and 4, removing 4 then 3 then 1 deletes exactly those rows.
            tempIndexList.reverse()
            if(isDelete) {
                for (k in tempIndexList){
                    if(mMailBoxViewModel.mRequestType== RequestTypeNew.PENDING_UNIFIED){
                        // The unified id list is indexed by its own positions, so the mailbox
                        // index is mapped through getMatIDPosition before removal. The mapping has
                        // to happen before the record at k is removed from mMailBoxList.
                        AppState.getInstance().unified_matriId_list.removeAt(mMailBoxViewModel.getMatIDPosition(k,mMailBoxList))
                    }
                    mMailBoxList.removeAt(k)
                    // The total and fetched counts drop by one per deleted row, so the adapter
                    // footer and paging still match the shrunken list.
                    mTotalRecordCount--
                    mProfilesFetchedInt--
                }
            }

            if( mMailBoxList.size == 0){
                noDisplayViews(getString(R.string.unified_no_msg_err))
            }

            // Clearing the selection on every remaining item ends multi-select mode. When marking
            // instead of deleting, COMSTATUS is also reset to 0.
            for (item in mMailBoxList) {
                item.isSelected = false
                if(!isDelete){
                    item.COMSTATUS =0
                }
            }
            mAdapter?.setTotalCount(mTotalRecordCount)
            mAdapter?.notifyDataSetChanged()
            mIsLongClickBool = false
            mListener?.selectionAvail(false)
            mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
            mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
            // Drops the trailing '~' added after every selected id, so two picks "A~B~" become
            // "A~B". This runs only when the list was non-empty, and it assumes at least one item
            // was selected.
            matriIds = matriIds.substring(0, matriIds.length - 1)
            return matriIds
        } else
            return matriIds
    }

    private fun displayViews() {
        mBinding?.mbProgressBar?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.root?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.GONE
    }

    /**
     * Saves the current filter string and the chip ids under whichever unified tab is active.
     * Other request types are left unchanged.
     */
    private fun gaTrackUnified(filterArr: ArrayList<Int>) {
        if (mMailBoxViewModel.mRequestType== RequestTypeNew.PENDING_UNIFIED) {
            mMailBoxViewModel.mPendingFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.setPendingFilterList(filterArr)
        } else if (mMailBoxViewModel.mRequestType== RequestTypeNew.ACCEPTED_UNIFIED) {
            mMailBoxViewModel.mAcceptedFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.setAcceptedFilterList(filterArr)
        } else if (mMailBoxViewModel.mRequestType== RequestTypeNew.DECLINED_UNIFIED) {
            mMailBoxViewModel.mDeclinedFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.setDeclinedFilterList(filterArr)
        } else if (mMailBoxViewModel.mRequestType== RequestTypeNew.SENT_UNIFIED) {
            mMailBoxViewModel.mSentFilterStr = mMailBoxViewModel.mFilterList
            // Keeps 30 in the sent filter when it was already there, so applying new chips doesn't
            // drop it.
            if (mMailBoxViewModel.getSentAllList().contains(30)){
                filterArr.add(30)
            }
            mMailBoxViewModel.setSentAllList(filterArr)
        }else if (mMailBoxViewModel.mRequestType== RequestTypeNew.FILTERED_UNIFIED) {
            mMailBoxViewModel.mFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.setFilteredList(filterArr)
        }
    }

    interface OnFragmentInteractionListener {
        fun getChips(chipList: ArrayList<Chips>)
        fun retainFilterData(
            i: Int,
            myActionList: ArrayList<Int>,
            pendingFilterList: ArrayList<Int>,
            acceptedFilterList: ArrayList<Int>,
            declinedFilterList: ArrayList<Int>,
            sentFilterList: ArrayList<Int>,
            filterStr: String,
            pendingFilterStr: String,
            acceptedFilterStr: String,
            declinedFilterStr: String,
            sentFilterStr: String
        )
        fun updateNewCount(
            newRecCount: Int,
            pendingNewCountint: Int,
            acceptedNewCountint: Int,
            declineNewCountint: Int
        )

        fun selectionAvail(isAvail: Boolean)
        fun onMailboxDrawerOpened()
    }

}
