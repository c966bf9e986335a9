package com.seldenor.view.mailbox

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.viewmodel.mailbox.MailBoxViewModel

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener, ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mMailBoxList = ArrayList<MailBoxRecord>()
    private var mChipsAdapter: ChipAdapter? = null
    private var mAdapter: MailBoxItemAdapter? = null
    private var mContext: Context? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var mIsLongClickBool: Boolean = false
    private var mBinding: UiFragMailboxRefreshLayBinding? = null
    private var mReqHit: Boolean = false
    private var chipEndScroll: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        mListener = context
    }

    override fun onChipClick(position: Int, dataList: ArrayList<Chips>) {
        // A chip tap is ignored entirely while mReqHit is set, so the selection state, filter
        // lists and request stay in step.
        if(!mReqHit) {
            // The toggle happens before branching, so the branch below sees the new state:
            // selected means add the ID to a filter list, deselected means remove it.
            dataList[position].isSelected = !dataList[position].isSelected
            if (dataList[position].isSelected) {
                // Each tab keeps its own filter list, and only IDs listed under the current
                // request type are acted on; a chip with any other ID flips its highlight but
                // changes no filter.
                when (mMailBoxViewModel.mRequestType) {
                    RequestTypeNew.PENDING_UNIFIED -> {
                        if (dataList[position].ID == 26) {
                            // Adding does not check for an existing entry, so the list relies on
                            // the toggle to never add the same ID twice in a row.
                            mMailBoxViewModel.pendingFilterList.add(26)
                            AnalyticsManager.sendEvent("InboxTags", "InboxPending-MMP", "Clicked")
                        }
                        if (dataList[position].ID == 27) {
                            mMailBoxViewModel.pendingFilterList.add(27)
                            AnalyticsManager.sendEvent("InboxTags", "InboxPending-Premium", "Clicked")
                        }
                        if (dataList[position].ID == 28) {
                            mMailBoxViewModel.pendingFilterList.add(28)
                            AnalyticsManager.sendEvent("InboxTags", "InboxPending-Mutual", "Clicked")
                        }
                    }
                    RequestTypeNew.ACCEPTED_UNIFIED -> {
                        if (dataList[position].ID == 18) {
                            mMailBoxViewModel.acceptedFilterList.add(18)
                            AnalyticsManager.sendEvent("InboxTags", "InboxAccepted-Accepted By Me", "Clicked")
                        }
                        if (dataList[position].ID == 19) {
                            mMailBoxViewModel.acceptedFilterList.add(19)
                            AnalyticsManager.sendEvent("InboxTags", "InboxAccepted-Accepted By Others", "Clicked")
                        }
                    }
                    RequestTypeNew.DECLINED_UNIFIED -> {
                        if (dataList[position].ID == 21) {
                            mMailBoxViewModel.declinedFilterList.add(21)
                            AnalyticsManager.sendEvent("InboxTags", "InboxDeclined-Declined By Me", "Clicked")
                        }
                        if (dataList[position].ID == 22) {
                            mMailBoxViewModel.declinedFilterList.add(22)
                            AnalyticsManager.sendEvent("InboxTags", "InboxDeclined-Declined By Others", "Clicked")
                        }
                    }
                    RequestTypeNew.SENT_UNIFIED -> {
                        if (dataList[position].ID == 23) {
                            mMailBoxViewModel.sentAllList.add(23)
                            AnalyticsManager.sendEvent("InboxTags", "InboxSent-Seen By", "Clicked")
                        }
                        if (dataList[position].ID == 24) {
                            mMailBoxViewModel.sentAllList.add(24)
                            AnalyticsManager.sendEvent("InboxTags", "InboxSent-Not Seen By", "Clicked")
                        }
                        if (dataList[position].ID == 30) {
                            mMailBoxViewModel.sentAllList.add(30)
                            AnalyticsManager.sendEvent("InboxTags", "InboxSent-Awaiting", "Clicked")
                        }
                    }
                }
            } else {
                when (mMailBoxViewModel.mRequestType) {
                    RequestTypeNew.PENDING_UNIFIED -> {
                        if (dataList[position].ID == 26) {
                            // remove(26) here takes an Int argument on an ArrayList<Int>, which is
                            // expected to remove the element 26 rather than the element at index
                            // 26.
                            mMailBoxViewModel.pendingFilterList.remove(26)
                        }
                        if (dataList[position].ID == 27) {
                            mMailBoxViewModel.pendingFilterList.remove(27)
                        }
                        if (dataList[position].ID == 28) {
                            mMailBoxViewModel.pendingFilterList.remove(28)
                        }
                    }
                    RequestTypeNew.ACCEPTED_UNIFIED -> {
                        if (dataList[position].ID == 18) {
                            mMailBoxViewModel.acceptedFilterList.remove(18)
                        }
                        if (dataList[position].ID == 19) {
                            mMailBoxViewModel.acceptedFilterList.remove(19)
                        }
                    }
                    RequestTypeNew.DECLINED_UNIFIED -> {
                        if (dataList[position].ID == 21) {
                            mMailBoxViewModel.declinedFilterList.remove(21)
                        }
                        if (dataList[position].ID == 22) {
                            mMailBoxViewModel.declinedFilterList.remove(22)
                        }
                    }
                    RequestTypeNew.SENT_UNIFIED -> {
                        if (dataList[position].ID == 23) {
                            mMailBoxViewModel.sentAllList.remove(23)
                        }
                        if (dataList[position].ID == 24) {
                            mMailBoxViewModel.sentAllList.remove(24)
                        }
                        if (dataList[position].ID == 30) {
                            mMailBoxViewModel.sentAllList.remove(30)
                        }
                    }
                }
            }
            // Tapping the last chip sets chipEndScroll, which remembers that the chip row was
            // scrolled to its end.
            if (position == dataList.size - 1) {
                chipEndScroll = true
            }

            // The list is reset and hidden behind the progress bar before the new request, so rows
            // from the old filter are not shown while the filtered result loads.
            resetValues()
            mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
            mBinding?.mbProgressBar?.visibility = View.VISIBLE
            apiCall()

            // The chip adapter is refreshed last so the toggled highlight is drawn after the
            // request has started.
            mChipsAdapter?.notifyDataSetChanged()
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.mbBackIcon -> {
                // With an empty list there is nothing to deselect, so the selection mode and
                // header stay as they are.
                if (mMailBoxList.size > 0) {
                    for (i in mMailBoxList) {
                        i.isSelected = false
                    }
                    // Leaving selection mode clears the long-click flag and tells the host that no
                    // selection remains, then swaps the selection bar back for the list header.
                    mIsLongClickBool = false
                    mListener?.selectionAvail(false)
                    mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
                    mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
                    mAdapter?.notifyDataSetChanged()
                }
            }
            R.id.mbSelectAllTxt -> if (mMailBoxList.size > 0) {
                // Only rows that are actually selected are counted; for example 10 rows with 2
                // headers and 1 trust-badge row give "7" followed by the item-selected text.
                var count = 0
                for (i in mMailBoxList.indices) {
                    // Header rows and trust-badge rows cannot be selected
                    if (!mMailBoxList[i].isHeader && mMailBoxList[i].TRUSTBADGE == null) {
                        mMailBoxList[i].isSelected = true
                        count++
                    }
                }
                if (mBinding?.mbBottomLay?.mbSelectCountTxt != null)
                    mBinding?.mbBottomLay?.mbSelectCountTxt?.text = count.toString() + " " + getString(R.string.mb_item_selected)
                mAdapter?.notifyDataSetChanged()
            }
            // Delete and mark-as-read do nothing when offline; deleteOrMark(true) builds the
            // delete request and deleteOrMark(false) the mark-as-read one.
            R.id.mbDeleteTxt -> if (ConstantsNew.isNetworkAvailable)
                mMailBoxViewModel.mailBoxDelete(deleteOrMark(true))
            R.id.mbMarkRead -> if (ConstantsNew.isNetworkAvailable)
                mMailBoxViewModel.markAsReadApi(deleteOrMark(false))
        }

    }

    /**
     * The host activity must implement this; onAttach throws if it does not.
     */
    interface OnFragmentInteractionListener {
        fun getChips(dataList: ArrayList<Chips>)
        fun onMailboxDrawerOpened()
        /**
         * The filter lists are handed over so the host can keep the active tab and chip
         * selections.
         */
        fun retainFilterData(activeTab: Int, pendingFilter: ArrayList<Int>, acceptedFilter: ArrayList<Int>,
                             declinedFilter: ArrayList<Int>, sentFilterAll: ArrayList<Int>, sentFilterNotification: ArrayList<Int>,
                             dummy1: String, dummy2: String, dummy3: String, dummy4: String, dummy5: String)
        fun updateNewCount(pendingNew: Int, acceptedNew: Int, declinedNew: Int, sentNew: Int)
        /**
         * Lets the host react when the mailbox enters or leaves multi-select mode.
         */
        fun selectionAvail(isselected: Boolean)
    }
}
