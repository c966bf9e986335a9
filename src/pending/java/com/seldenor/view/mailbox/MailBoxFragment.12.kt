package com.seldenor.view.mailbox

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.viewmodel.mailbox.MailBoxViewModel

class MailBoxFragment : Fragment(), ChipAdapter.OnItemClickListener,
    MailBoxItemAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private var layoutManager: LinearLayoutManager? = null
    private var mMailBoxList: ArrayList<MailBoxRecord> = ArrayList()
    private var mItemClickedPos: Int = 0
    private var mPreviousTotalInt: Int = 0
    private var mTotalRecordCount: Int = 0
    private var mBinding: UiFragMailboxRefreshLayBinding? = null

    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mProfilesFetchedInt: Int = 0
    private var mChipsAdapter: ChipAdapter? = null
    private var chipEndScroll: Boolean = false
    private var mDialog: Dialog? = null

    companion object

    inner class ContinuousScroll : RecyclerView.OnScrollListener() {

        private var loading: Boolean = true
        private val visibleThreshold = 4


        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // layoutManager is force-unwrapped here; any exception, including a null manager, is
            // printed and the scroll event is otherwise ignored.
            try {
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager!!.itemCount
                val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                val mFirstScrollVisibleposition = layoutManager!!.findLastVisibleItemPosition()

                // Paging only starts once the last visible row is within 3 rows of
                // mProfilesFetchedInt. Example: with 20 fetched, reaching position 17 qualifies.
                if (mFirstScrollVisibleposition + 3 >= mProfilesFetchedInt) {
                    if (loading) {
                        // Recording the grown item count lets the next comparison detect when
                        // another page has actually been appended.
                        if (totalItemCount > mPreviousTotalInt) {
                            loading = false
                            mPreviousTotalInt = totalItemCount
                        }
                    }

                    // A further page is requested only while fewer rows are loaded than
                    // mTotalRecordCount. The first visible row must also be within
                    // visibleThreshold (4) rows of the last off-screen row. Example: 40 loaded
                    // with 6 visible means firstVisibleItem must reach 30.
                    if (mTotalRecordCount > totalItemCount && (totalItemCount - visibleItemCount) <= firstVisibleItem + visibleThreshold) {
                        if (mTotalRecordCount > mMailBoxViewModel.mStartLimit) {
                            // mIsLoadingBoolean is cleared right after apiCall(), so repeated
                            // onScrolled callbacks cannot fire a second request before the view
                            // model sets it again.
                            if (mMailBoxViewModel.mIsLoadingBoolean) {
                                // A start limit of 0 never triggers a request from scrolling.
                                if (mMailBoxViewModel.mStartLimit != 0) {
                                    apiCall()
                                    loading = true
                                    mMailBoxViewModel.mIsLoadingBoolean = false
                                }
                            }
                        }
                    }
                }

            } catch (fe: Exception) {
                fe.printStackTrace()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Settling events are skipped; the flag is reset only when scrolling goes idle or is
            // being dragged.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                try {
                    if (mTotalRecordCount > mMailBoxViewModel.mStartLimit) {
                        if (loading && loading) {
                            loading = false
                        }
                    }
                } catch (fe: Exception) {
                    fe.printStackTrace()
                }
            }
        }
    }


    /**
     * Marks each chip selected when the current tab's filter list holds the matching filter ID.
     * Pending, accepted and declined chips are matched by label text, sent chips by their own ID.
     * An empty list leaves selection untouched but still refreshes or creates the adapter.
     */
    fun setChipAdapter(list: ArrayList<Chips>) {
        if (list.size > 0) {

            for (i in 0 until list.size) {
                if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                    list[i].selected = (mMailBoxViewModel.pendingFilterList.contains(26) && list[i].LABEL.equals(getString(R.string.filter_profiletype_match_pref))) || (mMailBoxViewModel.pendingFilterList.contains(27) && list[i].LABEL.equals(getString(R.string.filter_profiletype_premium))) || (mMailBoxViewModel.pendingFilterList.contains(28) && list[i].LABEL.equals(getString(R.string.mutal)))
                } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                    list[i].selected = (mMailBoxViewModel.acceptedFilterList.contains(18) && list[i].LABEL.equals(getString(R.string.filter_accept_by_me))) || (mMailBoxViewModel.acceptedFilterList.contains(19) && list[i].LABEL.equals(getString(R.string.filter_accept_by_others)))
                } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                    list[i].selected = (mMailBoxViewModel.declinedFilterList.contains(21) && list[i].LABEL.equals(getString(R.string.filter_declined_by_me))) || (mMailBoxViewModel.declinedFilterList.contains(22) && list[i].LABEL.equals(getString(R.string.filter_declined_by_others)))
                } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    list[i].selected = (mMailBoxViewModel.sentAllList.contains(23) && list[i].ID == 23) ||
                            (mMailBoxViewModel.sentAllList.contains(24) && list[i].ID == 24) ||
                            (mMailBoxViewModel.sentAllList.contains(30) && list[i].ID == 30)
                }

            }
        }

        // Refresh the existing adapter, or create it and attach it to the chip list the first time
        mChipsAdapter?.notifyDataSetChanged() ?: run {
            mChipsAdapter = ChipAdapter(activity, list, this, mMailBoxViewModel, mMailBoxViewModel.mRequestType)
            val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mBinding?.mbBottomLay?.mbChipRecyclerView?.layoutManager = manager
            mBinding?.mbBottomLay?.mbChipRecyclerView?.adapter = mChipsAdapter
        }

        // chipEndScroll is consumed here, so an end scroll happens for one call only, and every
        // other call returns the row to its start.
        if (chipEndScroll) {
            chipEndScroll = false
            // Scroll the chip row to its end
            mBinding?.mbBottomLay?.mbChipHorizontalLay?.post {
                mBinding?.mbBottomLay?.mbChipHorizontalLay?.fullScroll(View.FOCUS_RIGHT)
            }
        } else {
            // Scroll the chip row back to its start
            mBinding?.mbBottomLay?.mbChipHorizontalLay?.post {
                mBinding?.mbBottomLay?.mbChipHorizontalLay?.fullScroll(View.FOCUS_LEFT)
            }
        }
    }

    fun showDialog() {
        val alertDialog2 = AlertDialog.Builder(requireActivity())
        // The dialog body is the load-more footer layout reused as a "please wait" view.
        alertDialog2.setView(R.layout.load_more_footer)
        val notify_dialog = alertDialog2.create()
        mDialog = notify_dialog
        // The view is looked up before show(); if it is not yet inflated the lookup yields null
        // and the text is silently not set.
        val mProgres_text = mDialog?.findViewById<View>(R.id.load_more_tab_view) as TextView?
        mProgres_text?.visibility = View.VISIBLE
        mProgres_text?.text = getString(R.string.load_pls_w)
        mDialog?.show()
    }

    override fun unBlockProfile(mItemClickedPos: Int) {
        // The clicked position is stored before the API call, presumably so the result handler can
        // locate the row; it must be a valid index into mMailBoxList.
        this.mItemClickedPos = mItemClickedPos
        val profile = mMailBoxList[mItemClickedPos].PROFILE
        mMailBoxViewModel.unblockProfileApi(profile?.MATRIID)
    }


    interface OnFragmentInteractionListener {
        fun getChips(mmChipsList: ArrayList<Chips>)
        fun retainFilterData(
            mRequest: Int, mList1: ArrayList<Int>, mList2: ArrayList<Int>,
            mList3: ArrayList<Int>, mList4: ArrayList<Int>, mList5: ArrayList<Int>,
            mText1: String, mText2: String, mText3: String, mText4: String, mText5: String,
        )

        fun updateNewCount(
            mPendingCount: Int, mAcceptedCount: Int,
            mDeclinedCount: Int, mSentCount: Int,
        )

        fun onMailboxDrawerOpened()
        fun selectionAvail(selectionAvail: Boolean)
    }

}
