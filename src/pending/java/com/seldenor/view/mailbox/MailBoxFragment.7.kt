package com.seldenor.view.mailbox

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import request_type.SearchFilters

class MailBoxFragment : Fragment(),
        MailBoxItemAdapter.OnItemClickListener,
        ChipAdapter.OnItemClickListener,
    MailBoxTabFragment.ResetSelection {

    companion object

    private lateinit var mMailBoxViewModel : MailBoxViewModel
    private var mContext: Context? = null
    private var mListener: OnFragmentInteractionListener? = null

    private var mBinding : UiFragMailboxRefreshLayBinding? = null
    private var chipEndScroll: Boolean = false


    override fun clearSelection() {
        // Sends the back icon through the bottom layout's click handler, so selection is reset the
        // same way as a back tap.
        mBinding?.mbBottomLay?.clickAction?.onClick(mBinding?.mbBottomLay!!.mbBackIcon)
    }

    override fun assistSerVice() {
        mMailBoxViewModel.assistSerViceApiCall()
    }

    interface OnFragmentInteractionListener {
        fun getChips(pChipsList: ArrayList<Chips>)
        fun onMailboxDrawerOpened()
        fun selectionAvail(pFlag: Boolean)
        fun updateNewCount(pIntPChb: Int, pIntEOI: Int, pIntCI: Int, pInitUNREAD: Int)
        fun retainFilterData(pInt: Int, filterProfile: ArrayList<Int>, religionList: ArrayList<Int>,
                             kList: ArrayList<Int>, filterCountryList: ArrayList<Int>, filterStateList: ArrayList<Int>,
                             filterProfileString: String, religionString: String, kListString: String,
                             filterCountrylist: String, filterStateString: String)
    }

    private var mTotalRecordCount: Int = 0
    private var mProfilesFetchedInt: Int = 0
    private var mMailBoxList = ArrayList<MailBoxRecord>()
    private var mAdapter: MailBoxItemAdapter? = null
    private var mIsLongClickBool: Boolean = false

    /**
     * Replaces the list with the error text. The retry button stays hidden.
     */
    private fun noDisplayViews(errorMsg: String?) {
        mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.VISIBLE
        mBinding?.mbProgressBar?.visibility = View.GONE

        mBinding?.mbBottomLay?.root?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbTryAgainBtn?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE

        mBinding?.mbBottomLay?.mbErrorTxt?.text = Constants.fromAppHtml(errorMsg)
    }

    @SuppressLint("SetTextI18n")
    private fun performSelection(pPosInt: Int) {
        // Toggles the tapped row, then recounts across the whole list. Header rows and trust-badge
        // rows never count toward the selection.
        mMailBoxList[pPosInt].isSelected = !mMailBoxList[pPosInt].isSelected
        var isSelected = false
        var checkedCount = 0
        for (i in mMailBoxList) {
            if (!i.isHeader && i.TRUSTBADGE == null) {
                if (i.isSelected) {
                    isSelected = true
                    ++checkedCount
                }
            }
        }

        // Once the last selected row is cleared, selection mode ends and the list header is shown
        // again.
        if (!isSelected) {
            mIsLongClickBool = false
            mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
            mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
        }

        mBinding?.mbBottomLay?.mbSelectCountTxt?.text = "$checkedCount ${getString(R.string.mb_item_selected)}"
        mAdapter?.notifyItemChanged(pPosInt)
        mListener?.selectionAvail(mIsLongClickBool)
    }

    private fun showAlertDialog(pPosInt: Int, message: String) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogStyle)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(R.string.yes) { _, _ ->
            val matriId = mMailBoxList[pPosInt].PROFILE?.MATRIID
            // Both counters drop by one before the row is removed, so the adapter's total matches
            // the shortened list. The server delete is only sent when the network is available, so
            // offline the row disappears locally but is not deleted remotely.
            mTotalRecordCount--
            mProfilesFetchedInt--
            if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                // The position in the unified id list is worked out before the row leaves
                // mMailBoxList, because getMatIDPosition is given the list that still holds it.
                AppState.getInstance().unified_matriId_list.removeAt(
                    mMailBoxViewModel.getMatIDPosition(pPosInt, mMailBoxList))
            }
            mMailBoxList.removeAt(pPosInt)
            mAdapter?.setTotalCount(mTotalRecordCount)
            mAdapter?.notifyDataSetChanged()
            if (mMailBoxList.size == 0) noDisplayViews(getString(R.string.unified_no_msg_err))
            if (ConstantsNew.isNetworkAvailable()) {
                mMailBoxViewModel.mailBoxDelete(matriId!!)
            }
        }
        builder.show()
    }


    fun applyfilterSelected() {
        val filterIdArr = ArrayList<Int>()
        filterIdArr.add(21)
        filterIdArr.add(22)
        filterIdArr.add(18)
        filterIdArr.add(19)
        filterIdArr.add(23)
        filterIdArr.add(24)
        filterIdArr.add(26)
        filterIdArr.add(27)
        filterIdArr.add(28)

        AppState.getInstance().UnifiedFilterCall = 0

        val gaList = ArrayList<Int>()

        // Builds mFilterList as keys joined by "~", skipping the ids in filterIdArr. A key of 0 is
        // sent as 1, but gaList keeps the raw 0. The separator depends on the index, not on
        // whether a later key is kept, so a skipped last key can leave a trailing "~". For
        // example, keys 0, 5 and 21 give "1~5~".
        if (!SearchFilters.kList.isNullOrEmpty() && SearchFilters.kList.size > 0) {
            for ((i, id) in SearchFilters.kList.withIndex()) {
                gaList.add(id.key)
                if (id.key == 0)
                    id.key = 1
                if (!filterIdArr.contains(id.key)) {
                    mMailBoxViewModel.mFilterList = "${mMailBoxViewModel.mFilterList}${id.key}"
                    if (i < SearchFilters.kList.size - 1) mMailBoxViewModel.mFilterList = "${mMailBoxViewModel.mFilterList}~"
                }
            }
        }

        gaTrackUnified(gaList)
        resetValues()
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
        mBinding?.mbProgressBar?.visibility = View.VISIBLE

        // apiCall reads mFilterList, so it must run before the reset on the next line. Clearing it
        // afterwards stops the next filter from appending to stale keys.
        apiCall()
        mMailBoxViewModel.mFilterList = ""

        // Scroll the chip row to the end when any of these filter keys was chosen.
        if (gaList.contains(24) || gaList.contains(28) ||
                gaList.contains(19) || gaList.contains(22)) chipEndScroll = true

        mMailBoxViewModel.filterTrackGA()
        //Clear the launch message type once a filter has been applied
        try{
            // A launch message type of 81, 82 or 1000 is dropped once a filter is applied, so it
            // is not applied again on a later load.
            if(arguments != null){
                if (requireArguments().getInt("messagetype", 0) == 81 ||
                    requireArguments().getInt("messagetype", 0) == 82 ||
                    requireArguments().getInt("messagetype", 0) == 1000){
                    requireArguments().remove("messagetype")
                    requireArguments().remove("notificationType")
                }
            }
        }catch(e:Exception){

        }

    }

    override fun identityBannerReadTrack(pos: Int) {
        // A COMSTATUS of 1 sends the read-track call and shows a dialog. Any other value opens the
        // trust badge screen and flags the mailbox for refresh on return.
        if(mMailBoxList[pos].COMSTATUS==1) {
            showDialog()
            mMailBoxViewModel.identityBannerReadTrackApi()
        }else{
            val intent = Intent(context, TrustBadgeTabsActivity::class.java)
                .putExtra("FromPage", "Intermediate")
            Constants.MAILBOX_REFRESH_FLAG = true
            startActivity(intent)
        }
    }
}
