/*
 * Shows one match list in a RecyclerView backed by MatchesViewModel. The request types come from
 * the fragment arguments, and the first page is asked for as soon as the view is built. Later
 * pages are asked for when scrolling reaches the last row. Every reload resets the view model and
 * sets startIndex and apiRequestType before calling callMatchesAPI. The view model reports back
 * through Observer.update, which refreshes the adapter and passes the totals to the search
 * activity or the tab fragment.
 */
package com.seldenor.view.matches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationSettingsResponse
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.model.api.CommonResult
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.viewmodel.matches.MatchesViewModel
import java.util.Observable
import java.util.Observer

/**
 * One match list (the request type comes in the arguments): loads pages through MatchesViewModel,
 * shows them with MatchesAdapter and reports the counts to the tab header.
 */
class MatchesFragment : Fragment(), Observer {

    /**
     * Each static entry point below only restarts the list from the first page. Their view and
     * result arguments are ignored.
     */
    companion object {
        const val KEY_FROM_PUSH_NOTIFICATION = "FromPushNotification"

        @JvmStatic
        fun getInstance(activity: Activity?): MatchesFragment = MatchesFragment()

        @JvmStatic
        fun checkLocationSettings2(fragment: MatchesFragment, result: LocationSettingsResponse?) {
            fragment.callMatchesFirstTime()
        }

        @JvmStatic
        fun onLoadMatchesRespFirstClick(view: View?, fragment: MatchesFragment) = fragment.callMatchesFirstTime()

        @JvmStatic
        fun onLoadMatchesRespSecondClick(view: View?, fragment: MatchesFragment) = fragment.callMatchesFirstTime()

        @JvmStatic
        fun loadMatchesResponse(view: View?, fragment: MatchesFragment) = fragment.callMatchesFirstTime()

        @JvmStatic
        fun callMatchesFirstTimeHandler(view: View?, fragment: MatchesFragment) = fragment.callMatchesFirstTime()

        @JvmStatic
        fun setUndoActions2(view: View?, fragment: MatchesFragment) = fragment.callMatchesFirstTime()
    }

    lateinit var mViewModel: MatchesViewModel
    private lateinit var mAdapter: MatchesAdapter
    private var faScreenName = ""
    /**
     * apiReqType is the default list. viewedApiReqType is the viewed list picked from the header,
     * and when no such argument is given it equals apiReqType.
     */
    private var apiReqType = 0
    private var viewedApiReqType = 0

    fun setFaScreenName(name: String) {
        faScreenName = name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewModel = MatchesViewModel(activity)
        // Registering as observer is how update() learns about each finished request.
        // onDestroyView removes it again.
        mViewModel.addObserver(this)
        apiReqType = arguments?.getInt("ApiRequestType", 0) ?: 0
        viewedApiReqType = arguments?.getInt("ViewedApiRequestType", apiReqType) ?: apiReqType
        mViewModel.fromPushNotification = arguments?.getBoolean(KEY_FROM_PUSH_NOTIFICATION, false) ?: false
        val recycler = RecyclerView(requireContext())
        val layoutManager = LinearLayoutManager(activity)
        recycler.layoutManager = layoutManager
        // The adapter holds the view model's own mMatchesList, so notifyDataSetChanged shows
        // whatever the view model has put into it.
        mAdapter = MatchesAdapter(requireActivity(), mViewModel.mMatchesList) { item ->
            val data = ViewProfileIntentData.ViewProfileIntentOf()
            data.MatriId = item.profile.MATRIID
            data.Member_Name = item.profile.NAME
            data.FromPage = "MATCHES"
            // The profile pager pages over AppState.Basiclist: the listed profiles, opened at the tapped one.
            AppState.getInstance().Basiclist = ArrayList(mViewModel.mMatchesList.filter { it.viewType == MatchesAdapter.VIEW_TYPE_MATCHES || it === item }.map { it.profile })
            data.position = AppState.getInstance().Basiclist.indexOf(item.profile)
            Constants.callViewProfile(activity, data, false, 2)
        }
        recycler.adapter = mAdapter
        // The next page is asked for when the last row shows.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // A page is requested only when no request is running, the server has not flagged
                // the end, the last row is visible and fewer rows are loaded than
                // totalMatchesCount.
                if (!mViewModel.isLoading && !mViewModel.isEndResult && layoutManager.findLastVisibleItemPosition() == mAdapter.itemCount - 1
                    && mViewModel.mMatchesList.size < mViewModel.totalMatchesCount) {
                    // The next page starts at the count already loaded. For example, 20 loaded
                    // rows ask from index 20.
                    mViewModel.startIndex = mViewModel.mMatchesList.size
                    mViewModel.callMatchesAPI()
                }
            }
        })
        callMatchesFirstTime()
        return recycler
    }

    /**
     * The order matters: the request helper is reset, paging goes back to 0 and the default type
     * is set before the call.
     */
    fun callMatchesFirstTime() {
        mViewModel.initMatchesApiUtil()
        mViewModel.startIndex = 0
        mViewModel.apiRequestType = apiReqType
        mViewModel.callMatchesAPI()
    }

    /** The header chips: viewed (true) loads the viewed list, otherwise the yet-to-view list. */
    fun callMatchesApiFromHeader(viewed: Boolean) {
        // The header can call this before onCreateView has created the view model, so it returns
        // early then.
        if (!::mViewModel.isInitialized) return
        mViewModel.initMatchesApiUtil()
        mViewModel.startIndex = 0
        mViewModel.apiRequestType = if (viewed) viewedApiReqType else apiReqType
        mViewModel.callMatchesAPI()
    }

    /** Discover refine: the chips' selection goes with the section's request type, from the first page. */
    fun callDiscoverAPI(section: Int, params: androidx.collection.ArrayMap<String, String>) {
        // The discover parameters stay on the view model, so later page loads keep using them.
        mViewModel.mDiscoverMap = params
        mViewModel.startIndex = 0
        mViewModel.apiRequestType = apiReqType
        mViewModel.callMatchesAPI()
    }

    /** The refine screen (1327) returns its values as URL ("" when unchanged): the list reloads with them from the first page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reload happens only when both codes are 1327 and the result carries RefineDone as
        // true.
        if (requestCode == 1327 && resultCode == 1327 && data?.getBooleanExtra("RefineDone", false) == true) {
            mViewModel.isSortRefineCall = true
            mViewModel.sortRefineChangedUrl = data.getStringExtra("URL") ?: ""
            (activity as? com.seldenor.view.search.SearchActivity)?.setFilterIcon(mViewModel.sortRefineChangedUrl != "")
            callMatchesFirstTime()
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notifications that do not carry a CommonResult are ignored.
        val result = arg as? CommonResult ?: return
        // The UI is changed through runOnUiThread, and nothing happens if the fragment has no
        // activity.
        activity?.runOnUiThread {
            mAdapter.notifyDataSetChanged()
            // Only responseType 1 updates the title count and the tab header.
            if (result.responseType == 1) (activity as? com.seldenor.view.search.SearchActivity)?.setTitleText(mViewModel.totalMatchesCount)
            val tab = parentFragment as? MatchesTabFragment
            if (result.responseType == 1 && tab != null) {
                tab.setApiRequestType(mViewModel.apiRequestType)
                tab.setHeaderText(mViewModel.totalMatchesCount, mViewModel.yetToViewMatchesCount,
                    mViewModel.fromApiViewedMatchesCount, !ConstantsNew.isViewedMatchesApi(mViewModel.apiRequestType) || viewedApiReqType != apiReqType)
            }
        }
    }

    override fun onDestroyView() {
        // Removing the observer stops updates from reaching a fragment whose view is gone.
        mViewModel.deleteObserver(this)
        super.onDestroyView()
    }
}
