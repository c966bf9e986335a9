/*
 * Shows a horizontal strip of match-category tabs, each backed by its own child MatchesFragment,
 * above a bottom sheet that holds whichever child is selected. onCreateView inflates the binding,
 * reads the starting tab and push flag from the arguments and creates the sheet behavior.
 * onActivityCreated then builds the tab list, shows the first child and sizes the sheet once
 * layout has been measured, so the two must run in that order before any public setter touches the
 * sheet. Tab clicks go through onItemClick and changeFragment, which share mMatchesTabList and
 * selectedIndex. The "yet to view" and "viewed" chips forward to the selected child's
 * callMatchesApiFromHeader, while setHeaderText and the other public setters let callers update
 * the counts and the sheet.
 */
package com.seldenor.view.matches

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.MatchesTabFragmentBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.MatchesTabDAO
import com.seldenor.viewmodel.matches.MatchesTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList
import java.util.LinkedHashSet

import parser.SearchProfile

import retrofit2.Response

class MatchesTabFragment : Fragment(), MatchesTabAdapter.OnRecyclerViewClickListener, NetRequestListenerNew {
    companion object {
        val KEY_SELECTED_TAB = "SelectedTab"
        val KEY_FROM_PUSH_NOTIFICATION = "FromPushNotification"

        @JvmStatic
        fun selectViewedTab(fragment: MatchesTabFragment, view: View) = fragment.selectViewedTab(view)

        @JvmStatic
        fun selectYetToViewTab(fragment: MatchesTabFragment, view: View) = fragment.selectYetToViewTab(view)
    }

    private lateinit var mMatchesTabAdapter: MatchesTabAdapter
    private lateinit var mViewModel: MatchesTabViewModel
    private lateinit var mBinding: MatchesTabFragmentBinding
    private val mMatchesTabList = ArrayList<MatchesTabDAO>()
    /**
     * The tab to open first. It is read from KEY_SELECTED_TAB in onCreateView, and getInt gives 0
     * when the key is absent.
     */
    private var index: Int = 0
    /**
     * -1 means no child has been shown yet. changeFragment sets it, and the chip handlers and
     * setHomeScreenTabSelectedValues all index the tab list with it.
     */
    private var selectedIndex = -1
    /**
     * Holds the tab selected before the latest click. scrollTabPosition compares against it to
     * decide which way to scroll.
     */
    private var mPrevSelectedIndex = -1
    /**
     * Stays 0 until setApiRequestType is called. It picks the header wording in setTotalCountText
     * and the chip in performViewedClick.
     */
    private var apiRequestType = 0
    private var fromPushNotification = false
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Peek height restored by setBottomSheetAlwaysExpand(false). It first takes the layout value
     * and is replaced by the measured value in onActivityCreated.
     */
    private var defPeekHeight: Int = 0
    private var mBottomSheetCallback: AppBottomSheetCallback? = null

    /**
     * Does nothing when the index is already shown, so re-clicking a tab does not recreate its
     * child. Any other index must be inside mMatchesTabList or get() throws.
     */
    private fun changeFragment(selectedIndex: Int) {
        if (this.selectedIndex != selectedIndex) {
            // The count and both chips stay hidden until setHeaderText or showHideViewedTabs makes
            // them visible again for the new tab.
            mBinding.lvTxtMatchesCount.visibility = View.INVISIBLE
            mBinding.lvTxtYetToView.visibility = View.INVISIBLE
            mBinding.lvTxtViewed.visibility = View.INVISIBLE
            // Every tab switch resets the chips to "yet to view" selected, which matches the
            // bold/normal styling set in selectYetToViewTab.
            mBinding.lvTxtYetToView.setBackgroundResource(R.drawable.lv_matches_chip_selected)
            mBinding.lvTxtViewed.setBackgroundResource(R.drawable.lv_matches_chip_unselected)
            mBinding.lvTxtYetToView.setTypeface(mBinding.lvTxtYetToView.getTypeface(), Typeface.BOLD)
            mBinding.lvTxtViewed.setTypeface(mBinding.lvTxtViewed.getTypeface(), Typeface.NORMAL)
            val mFragmentTransaction = childFragmentManager.beginTransaction()
            mFragmentTransaction.replace(mBinding.flMatchesContainer.id, mMatchesTabList.get(selectedIndex).fragment)
            mFragmentTransaction.commit()
            this.selectedIndex = selectedIndex
            // Posted so the scroll runs after the adapter has rebound for the new selection.
            mBinding.lvRVMatchTabs.post { scrollTabPosition() }
        }
    }

    /**
     * Scrolls one tab past the selection in the direction of travel so the neighbouring tab stays
     * visible. With 11 tabs, moving from 2 to 4 scrolls to 5, and moving from 6 to 4 scrolls to 3.
     * The first and last tabs (0 and 10) have no neighbour on the far side, so they scroll to
     * themselves.
     */
    private fun scrollTabPosition() {
        try {
            if (selectedIndex > -1) {
                if (selectedIndex == 0 || selectedIndex == mMatchesTabList.size - 1) {
                    mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex)
                } else {
                    if (selectedIndex > mPrevSelectedIndex)
                        mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex + 1)
                    else
                        mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex - 1)
                }
            }
        } catch (e: Exception) {
            // If the scroll throws, it falls back to the selected position itself.
            mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex)
        }
    }

    /**
     * An empty string is written for a zero or negative count. For example, NODE_NEW_MATCHES with
     * count 1 gives "<formatted 1> New Match based on your preferences", and count 5 uses "New
     * Matches".
     */
    private fun setTotalCountText(totalCount: Int) {
        var tabName: String? = null
        // The "members looking for you" types have no singular form and skip the "based on your
        // preferences" suffix.
        if (apiRequestType == RequestTypeNew.NODE_MLFM_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES) {
            if (totalCount > 0) {
                tabName = "Members looking for you"

                mBinding.lvTxtMatchesCount.text= AppState.getInstance().formatMatchCount(totalCount) + " " + tabName
            }else{
                mBinding.lvTxtMatchesCount.text=""
            }
        } else {
            if (apiRequestType == RequestTypeNew.NODE_PREMIUM_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES) {
                if (totalCount > 1)
                    tabName = "Premium Matches"
                else
                    tabName = "Premium Match"
            } else if (apiRequestType == RequestTypeNew.NODE_NEW_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_NEW_MATCHES) {
                if (totalCount > 1)
                    tabName = "New Matches"
                else
                    tabName = "New Match"
            } else if (apiRequestType == RequestTypeNew.NODE_MUTUAL_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES) {
                if (totalCount > 1)
                    tabName = "Mutual Matches"
                else
                    tabName = "Mutual Match"
            } else if (apiRequestType == RequestTypeNew.NODE_HORO_MATCHES) {
                if (totalCount > 1)
                    tabName = "Horoscope Matches"
                else
                    tabName = "Horoscope Match"
            } else if (apiRequestType == RequestTypeNew.NODE_NEARBY_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) {
                if (totalCount > 1)
                    tabName="Nearby Matches"
                else
                    tabName="Nearby Match"
            } else {
                if (totalCount > 1)
                    tabName = "Matches"
                else
                    tabName = "Match"
            }
            if (totalCount > 0) {
                tabName = AppState.getInstance().formatMatchCount(totalCount) + " " + tabName + " based on your preferences"
                mBinding.lvTxtMatchesCount.text= tabName
            } else {
                mBinding.lvTxtMatchesCount.text=""
            }
        }
    }

    /**
     * Must run before any method that uses the lateinit mBottomSheetBehavior. onCreateView calls
     * it.
     */
    private fun setupBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.llMatchesContainer)
        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // State changes are only forwarded once setAppBottomSheetCallback has supplied a
                // listener. Until then they are dropped.
                mBottomSheetCallback?.onStateChanged(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("test","test")
            }
        })
        defPeekHeight = mBottomSheetBehavior.peekHeight
    }

    /**
     * Each entry carries a title, an icon, an initial selected flag (true only for the first), a
     * request type and its "viewed" request type. Several tabs use the same type for both.
     */
    private fun setupMatchesTab() {
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_all_matches), R.drawable.lv_all_matches, true, RequestTypeNew.NODE_ALL_MATCHES, RequestTypeNew.NODE_VIEWED_ALL_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_new_matches), R.drawable.lv_new_matches, false, RequestTypeNew.NODE_NEW_MATCHES, RequestTypeNew.NODE_VIEWED_NEW_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_prem_matches), R.drawable.lv_prem_matches, false, RequestTypeNew.NODE_PREMIUM_MATCHES, RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_mutual_matches), R.drawable.lv_mutual_matches, false, RequestTypeNew.NODE_MUTUAL_MATCHES, RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_viewed_you_matches), R.drawable.lv_viewed_me_matches, false, RequestTypeNew.NODE_VIEWED_ME_MATCHES, RequestTypeNew.NODE_VIEWED_ME_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_shortlisted_you_matches), R.drawable.lv_shortlisted_me_matches, false, RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES, RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_mlfm_matches), R.drawable.lv_mlfm_matches, false, RequestTypeNew.NODE_MLFM_MATCHES, RequestTypeNew.NODE_VIEWED_MLFM_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_horo_matches), R.drawable.lv_horo_matches, false, RequestTypeNew.NODE_HORO_MATCHES, RequestTypeNew.NODE_HORO_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_viewed_by_you_matches), R.drawable.lv_all_matches, false, RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES, RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_shortlist_by_you_matches), R.drawable.lv_shortlisted_me_matches, false, 1526, 1526));
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_nearby_matches), R.drawable.lv_near_matches, false, RequestTypeNew.NODE_NEARBY_MATCHES, RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES));

        // Each tab gets its own MatchesFragment configured with the tab's request types
        for (matchesTabDAO in mMatchesTabList) {
            val bundle = Bundle()
            bundle.putInt("ApiRequestType", matchesTabDAO.apiReqType)
            bundle.putInt("ViewedApiRequestType", matchesTabDAO.viewedApiReqType)
            // The push flag is copied into every child. onItemClick later strips it from a child
            // once the user leaves that tab.
            bundle.putBoolean(MatchesFragment.KEY_FROM_PUSH_NOTIFICATION, fromPushNotification)
            // Children are created once here and kept in the DAOs. changeFragment reuses these
            // instances when switching tabs.
            val matchesFragment = MatchesFragment.getInstance(activity)
            matchesFragment.setArguments(bundle)
            matchesTabDAO.fragment = matchesFragment
        }
        mMatchesTabAdapter = MatchesTabAdapter(activity, mMatchesTabList)
        mMatchesTabAdapter.setOnRecyclerViewClickListener(this)
        mBinding.lvRVMatchTabs.setAdapter(mMatchesTabAdapter)
    }

    /**
     * The order matters here: the tab list must exist before changeFragment indexes it, and the
     * adapter must exist before notifyDataSetChanged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupMatchesTab()
        changeFragment(index)
        // Only the first tab starts marked as selected, so a different starting tab needs the
        // flags moved and the strip rebound.
        if (index != 0) {
            mMatchesTabList.get(0).isSelected = false
            mMatchesTabList.get(index).isSelected = true
            mMatchesTabAdapter.notifyDataSetChanged()
        }

        // Size the sheet and its peek height once the header has been measured
        mBinding.cnslHeaderContainer.post {
            // The post can run after the fragment has been detached, and resources would then
            // throw, so the work is skipped in that case.
            if (isAdded && activity != null) {
                val heightHeader: Int = mBinding.cnslHeaderContainer.measuredHeight
                val layoutParams: ViewGroup.LayoutParams = mBinding.llMatchesContainer.layoutParams
                // The sheet fills the root below the tab strip. For example, a 1000 px root with
                // an 80 px strip gives a 920 px sheet.
                layoutParams.height = mBinding.root.measuredHeight - mBinding.lvRVMatchTabs.measuredHeight
                // The peek leaves the header visible, less an overlap of _10sdp. A 1000 px root, a
                // 300 px header and 20 px for _10sdp give a peek of 1000 − (300 − 20) = 720.
                mBottomSheetBehavior.setPeekHeight(mBinding.root.measuredHeight - (heightHeader - resources.getDimension(R.dimen._10sdp).toInt()))
                defPeekHeight = mBottomSheetBehavior.peekHeight
            }
        }
        mBinding.lvTxtYetToView.setOnClickListener { selectYetToViewTab(it) }
        mBinding.lvTxtViewed.setOnClickListener { selectViewedTab(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here, before onActivityCreated, which reads it.
        mBinding = DataBindingUtil.inflate<MatchesTabFragmentBinding>(inflater, R.layout.matches_tab_fragment, container, false, null)
        val bundle = arguments
        if (bundle != null) {
            index = bundle.getInt(KEY_SELECTED_TAB)
            fromPushNotification = bundle.getBoolean(KEY_FROM_PUSH_NOTIFICATION, false)
        }
        mViewModel = MatchesTabViewModel()
        mBinding.viewModel = mViewModel
        mBinding.lvRVMatchTabs.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        setupBottomSheet()
        return mBinding.root
    }

    /**
     * Moves the selected flag to the clicked tab and removes the push flag from the outgoing
     * child's arguments. That way, when that child is shown again, it no longer behaves as if it
     * was opened from a notification.
     */
    override fun onItemClick(clickView: View, position: Int) {
        for (matchesTabDAO in mMatchesTabList) {
            matchesTabDAO.isSelected = false
        }
        mMatchesTabList.get(position).isSelected = true
        mMatchesTabAdapter.notifyDataSetChanged()
        if (selectedIndex >= 0 && mMatchesTabList.size > selectedIndex) {
            val args = mMatchesTabList.get(selectedIndex).fragment.arguments
            args?.remove(MatchesFragment.KEY_FROM_PUSH_NOTIFICATION)
        }
        // Recorded before changeFragment, because the scroll it posts reads mPrevSelectedIndex to
        // pick a direction.
        mPrevSelectedIndex = selectedIndex
        changeFragment(position)
    }

    /**
     * Both network callbacks only log the URL. No state in this fragment changes.
     */
    override fun onReceiveError(apiReqType: Int, Error: String, apiurl: String) {
        Log.d("errorreceived", apiurl)
    }

    override fun onReceiveResult(apiReqType: Int, response: Response<*>, apiurl: String) {
        Log.d("received", apiurl)
    }

    /**
     * Implemented by whoever calls setAppBottomSheetCallback to observe sheet state changes.
     */
    interface AppBottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only to the MatchesFragment children held by the child manager at that moment,
        // which is normally just the one currently shown.
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is MatchesFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    fun setApiRequestType(apiRequestType: Int) {
        this.apiRequestType = apiRequestType
    }

    fun setAppBottomSheetCallback(callback: AppBottomSheetCallback) {
        this.mBottomSheetCallback = callback
    }

    /**
     * true pins the peek to the full sheet height, so a collapsed sheet still shows completely.
     * false restores defPeekHeight.
     */
    fun setBottomSheetAlwaysExpand(isAlwaysExpand: Boolean) {
        if (isAlwaysExpand) {
            mBottomSheetBehavior.setPeekHeight(mBinding.llMatchesContainer.layoutParams.height)
        } else {
            mBottomSheetBehavior.setPeekHeight(defPeekHeight)
        }
    }

    fun setBottomSheetState(sheetState: Int) {
        mBottomSheetBehavior.setState(sheetState)
    }

    /**
     * A Yet2ViewCount of -1 hides the "yet to view" chip (GONE), while 0 still shows it with a
     * zero count. A viewedCount of 0 or less makes the viewed chip INVISIBLE and disabled, so it
     * keeps its space but cannot be clicked.
     */
    fun setHeaderText(totCount: Int, Yet2ViewCount: Int, viewedCount: Int, isMatches: Boolean) {
        mBinding.lvTxtMatchesCount.visibility = View.VISIBLE
        // setTotalCountText uses apiRequestType, so setApiRequestType should be called before this
        // for the wording to match the current tab.
        setTotalCountText(totCount)
            if(isMatches) {
                if (Yet2ViewCount > -1) {
                    mBinding.lvTxtYetToView.visibility = View.VISIBLE
                    mBinding.lvTxtYetToView.text=getString(R.string.yet_to_view_matches_count, AppState.getInstance().formatMatchCount(Yet2ViewCount))
                } else {
                    mBinding.lvTxtYetToView.visibility = View.GONE
                    mBinding.lvTxtYetToView.text=""
                }
                if (viewedCount > 0) {
                    mBinding.lvTxtViewed.visibility = View.VISIBLE
                    mBinding.lvTxtViewed.isEnabled=true
                    mBinding.lvTxtViewed.text=getString(R.string.viewed_matches_count, AppState.getInstance().formatMatchCount(viewedCount))
                } else {
                    mBinding.lvTxtViewed.visibility = View.INVISIBLE
                    mBinding.lvTxtViewed.isEnabled=false
                    mBinding.lvTxtViewed.text=""
                }
            }else{
                mBinding.lvTxtYetToView.visibility = View.GONE
                mBinding.lvTxtYetToView.text=""
                mBinding.lvTxtViewed.visibility = View.INVISIBLE
                mBinding.lvTxtViewed.isEnabled=false
                mBinding.lvTxtViewed.text=""
            }
    }

    /**
     * Clicks the viewed chip only when a non-viewed request type is active. Otherwise, including
     * while the type is still 0, it clicks the "yet to view" chip, going through the same handlers
     * as a user tap.
     */
    fun performViewedClick() {
        if (apiRequestType > 0 && !ConstantsNew.isViewedMatchesApi(apiRequestType)) {
            mBinding.lvTxtViewed.performClick()
        } else {
            mBinding.lvTxtYetToView.performClick()
        }
    }

    /**
     * Assumes a child is already shown: selectedIndex is -1 before changeFragment runs, and
     * get(-1) throws.
     */
    private fun selectYetToViewTab(v: View) {
        mMatchesTabList.get(selectedIndex).fragment.callMatchesApiFromHeader(false)
        mBinding.lvTxtYetToView.setBackgroundResource(R.drawable.lv_matches_chip_selected)
        mBinding.lvTxtViewed.setBackgroundResource(R.drawable.lv_matches_chip_unselected)
        mBinding.lvTxtYetToView.setTypeface(mBinding.lvTxtYetToView.getTypeface(), Typeface.BOLD)
        mBinding.lvTxtViewed.setTypeface(mBinding.lvTxtViewed.getTypeface(), Typeface.NORMAL)
    }

    private fun selectViewedTab(v: View) {
        mMatchesTabList.get(selectedIndex).fragment.callMatchesApiFromHeader(true)
        mBinding.lvTxtYetToView.setBackgroundResource(R.drawable.lv_matches_chip_unselected)
        mBinding.lvTxtViewed.setBackgroundResource(R.drawable.lv_matches_chip_selected)
        mBinding.lvTxtYetToView.setTypeface(mBinding.lvTxtYetToView.getTypeface(), Typeface.NORMAL)
        mBinding.lvTxtViewed.setTypeface(mBinding.lvTxtViewed.getTypeface(), Typeface.BOLD)
    }

    /**
     * Stores the loaded page under the selected tab's index, with an empty LinkedHashSet, and
     * records that index in HomeScreen.tab_selected.
     */
    fun setHomeScreenTabSelectedValues(matchesList: ArrayList<SearchProfile>, totCount: Int, totPages: Int) {
        HomeScreen.tab_selected = selectedIndex
        AppState.getInstance().setProfileArrayList(selectedIndex, matchesList, LinkedHashSet(), totPages)
        AppState.getInstance().setProfileListTotalCount(selectedIndex, totCount)
    }

    /**
     * Casts the host activity to HomeScreen, so this throws if the fragment is hosted elsewhere.
     */
    fun showDemoView() {
        (activity as HomeScreen).showDemo(false, 1, mBinding.lvTxtViewed, getString(R.string.viewed_matches_demo_desc), resources.getString(R.string.secondary_txt))
    }

    /**
     * Unlike setHeaderText, this hides a viewed chip with a zero count as GONE rather than
     * INVISIBLE, so the chip gives up its space.
     */
    fun showHideViewedTabs(visibility: Boolean, viewedCount: Int) {
        if (visibility) {
            mBinding.lvTxtYetToView.visibility = View.VISIBLE
            if (viewedCount > 0) mBinding.lvTxtViewed.visibility = View.VISIBLE else mBinding.lvTxtViewed.visibility = View.GONE
        } else {
            mBinding.lvTxtYetToView.visibility = View.GONE
            mBinding.lvTxtViewed.visibility = View.GONE
        }
    }
}
