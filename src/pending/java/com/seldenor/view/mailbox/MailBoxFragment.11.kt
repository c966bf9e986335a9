package com.seldenor.view.mailbox

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.quickresponse.quick_response_main
import com.seldenor.registration.RegistrationCallbackAdapter
import com.seldenor.search.SearchResultFragment
import com.seldenor.trustbadge.ContextClickListener
import com.seldenor.trustbadge.FragmentDispatchClickListener
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import storage.PreferenceStore

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener ,
        ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mBinding: UiFragMailboxRefreshLayBinding? = null
    private var mPreviousTotalInt = 0
    private var mProfilesFetchedInt = 0
    private var mListener: OnFragmentInteractionListener? = null
    private val mMailBoxList = ArrayList<MailBoxRecord>()
    private var mAdapter: MailBoxItemAdapter? = null
    private var mPrimaryActionBool = false
    private var mIsLongClickBool = false

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.ui_frag_mailbox_refresh_lay, group, false, null
        )

        mMailBoxViewModel = MailBoxViewModel()
        mMailBoxViewModel =
            ViewModelProviders.of(this).get(MailBoxViewModel::class.java)

        val bundleArg = arguments
        bundleArg?.let {
            mMailBoxViewModel.setPrimeTab(it.getInt("PrimeTab"))
            mMailBoxViewModel.setMRequestType(it.getInt("ApiRequestType"))
            // Each `!!` here requires the key to be present whenever arguments are supplied; a
            // missing list or string throws instead of falling back.
            mMailBoxViewModel.setPendingFilterList(it.getIntegerArrayList("PendingFilerList")!!)
            mMailBoxViewModel.setAcceptedFilterList(it.getIntegerArrayList("AcceptedFilterList")!!)
            mMailBoxViewModel.setDeclinedFilterList(it.getIntegerArrayList("DeclinedFilterList")!!)
            mMailBoxViewModel.setSentAllList(it.getIntegerArrayList("SentFilterList")!!)
            mMailBoxViewModel.setFilteredList(it.getIntegerArrayList("Filtered")!!)
            changePrimeTabColor()

            mMailBoxViewModel.setMPendingFilterStr(it.getString("Pending")!!)
            mMailBoxViewModel.setMAcceptedFilterStr(it.getString("Accepted")!!)
            mMailBoxViewModel.setMDeclinedFilterStr(it.getString("Declined")!!)
            mMailBoxViewModel.setMSentFilterStr(it.getString("Sent")!!)
            mMailBoxViewModel.setMFilterStr(it.getString("Filter")!!)
            mMailBoxViewModel.setMFromDashboard(it.getBoolean("FROMDASHBOARD", false))

            // NOTIFICATION TYPE COMES HERE
            mMailBoxViewModel.setMFromLeftMenu(it.getBoolean("FROMLEFTMENU", false))
            mMailBoxViewModel.setMNotificationType(it.getInt("NOTIFICATION", 0))

            // MESSAGETYPE comes here
            mMailBoxViewModel.setMMessageType(it.getInt("MESSAGETYPE", 0))

            if (it.getSerializable("GETCHIPS") != null) {
                mMailBoxViewModel.setMInboxChipsList(it.getSerializable("GETCHIPS") as ArrayList<Chips>)
                // Removed after reading so that a later read of the same arguments, such as after
                // view re-creation, does not apply this chip list again.
                it.remove("GETCHIPS")
            }
            // Request types not listed leave EVENT_ACTION_MOD_UNIFIED at whatever value it already
            // held, and the next two lines copy that value.
            when (mMailBoxViewModel.getMRequestType()) {
                RequestTypeNew.PENDING_UNIFIED -> GAVariables.EVENT_ACTION_MOD_UNIFIED =
                    "InboxPending"
                RequestTypeNew.ACCEPTED_UNIFIED -> GAVariables.EVENT_ACTION_MOD_UNIFIED =
                    "InboxAccepted"
                RequestTypeNew.DECLINED_UNIFIED -> GAVariables.EVENT_ACTION_MOD_UNIFIED =
                    "InboxDeclined"
                RequestTypeNew.SENT_UNIFIED -> GAVariables.EVENT_ACTION_MOD_UNIFIED =
                    "InboxSent"
                RequestTypeNew.FILTERED_UNIFIED -> GAVariables.EVENT_ACTION_MOD_UNIFIED =
                    "InboxFiltered"
            }
            // Both globals share the screen name picked above, so they must be set after the
            // `when`.
            SearchResultFragment.currentScreen = GAVariables.EVENT_ACTION_MOD_UNIFIED
            GAVariables.EVENT_PRE_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED
        }

        mBinding?.mbBottomLay?.setClickAction(this)

        // Progress bar shows
        mBinding?.mbProgressBar?.visibility = View.VISIBLE

        // Filter Click
        mBinding?.mbBottomLay?.mbFilterImg?.setOnClickListener(ContextClickListener(this, 2))

        // CBS BANNER AVOIDED
        PreferenceStore.getInstance()
        // The banner preference is forced off each time this view is created.
        PreferenceStore.putValue("CBSBANNER", false)
        mBinding?.mbBottomLay?.mbTryAgainBtn?.setOnClickListener(
            FragmentDispatchClickListener(this,
                1)
        )

        // With prime enabled, only prime tab 1 fetches and observes data here; other tabs show the
        // progress bar without loading.
        if (Constants.PRIMEENABLED == 1) {
            if (mMailBoxViewModel.getPrimeTab() == 1) {
                apiCall()
                handleLiveData()
            }
        } else {
            apiCall()
            handleLiveData()
        }

        (activity as HomeScreen).registerApplyFiler(
            RegistrationCallbackAdapter(
                this
            )
        )

        // Scrolling drives loading of further pages, using the counters that resetValues clears.
        mBinding?.mbBottomLay?.mbRecyclerView?.addOnScrollListener(ContinuousScroll())

        // For interface
        ConstantsNew.setMClearSelectionInterface(this)

        return mBinding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is dropped on detach so the fragment stops referencing the detached host.
        mListener = null
    }

    override fun onEndOfResultClick() {
        (parentFragment as MailBoxTabFragment).changeRegularTab()
    }

    override fun onLongClick(view: View, position: Int) {
        mBinding?.mbBottomLay?.mbListHeader?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.VISIBLE
        // The flag is set before performSelection so that the selection runs in long-click mode.
        mIsLongClickBool = true;
        performSelection(position)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so that each primary action triggers one refresh,
        // and only for request type 1271.
        if (mMailBoxViewModel.getMRequestType() == 1271 && mPrimaryActionBool) {
            mPrimaryActionBool = false
            resetValues()

            // The list is hidden while the progress bar shows, until the new data arrives.
            mBinding?.mbBottomLay?.root?.visibility = View.GONE
            mBinding?.mbProgressBar?.visibility = View.VISIBLE
            apiCall()

        }
        // This global flag is cleared by whichever fragment resumes first, so only that instance
        // reloads.
        if (Constants.MAILBOX_REFRESH_FLAG) {
            Constants.MAILBOX_REFRESH_FLAG = false
            // The reset must come before apiCall so the request starts from limit 0 with empty
            // counters.
            resetValues()

            mBinding?.mbBottomLay?.root?.visibility = View.GONE
            mBinding?.mbProgressBar?.visibility = View.VISIBLE
            apiCall()
        }
    }

    override fun openPopupHighlight() {
        val intent = Intent(activity, quick_response_main::class.java)
        intent.putExtra("FROMHIGHLIGHTTYPE", 1)
        startActivityForResult(intent, 222)
        AnalyticsManager.sendScreenViewFA(context, "InboxPending/Quick Response")
    }




    /**
     * Clears the list and paging state so the next fetch starts from the first page, and leaves
     * long-click selection mode.
     */
    fun resetValues() {
        mMailBoxList.clear()
        // The adapter is notified right after clearing so it does not keep positions for removed
        // records.
        mAdapter?.notifyDataSetChanged()
        mMailBoxViewModel.setMStartLimit(0)
        mProfilesFetchedInt = 0
        mPreviousTotalInt = 0
        mIsLongClickBool = false
    }
}
