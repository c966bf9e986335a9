/*
 * Hosts a pager of trust badge pages, one for each badge the server returns, with a tab strip
 * above it and a header label and image that follow the shown page. onCreate reads launch extras
 * into the mode fields and registers this activity as an observer of BadgeTabsViewModel. The view
 * model's CommonResult then arrives in update, which parses the badge list, builds the pages and
 * adapter, and picks the starting page. When fromPage contains "Intermediate", only the badge with
 * id 1 is shown, the tabs are hidden and a close button appears. Permission and activity results
 * are passed down to the hosted fragments.
 */
package com.seldenor.trustbadge

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityTrustbadgeTabsBinding
import com.seldenor.databinding.TrustBadgeTabViewBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.model.api.entity.TrustBadgeParserNew
import com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel
import com.google.android.material.tabs.TabLayout
import java.util.Observable
import java.util.Observer

/**
 * Page state is filled only in update, after a successful badge response, so members that read
 * mBadgeParser, such as moveTab, need that response to have arrived first.
 */
class TrustBadgeTabsActivity :  BaseActivityNew(), Observer, LifecycleOwner {


    lateinit var mBinding: ActivityTrustbadgeTabsBinding
    lateinit var mViewModel: BadgeTabsViewModel
    lateinit var mPagerAdapter : TrustBadgeTabsAdapter
    lateinit var mBadgeParser: TrustBadgeParserNew
    /**
     * Pages backing the adapter, in server order. In the Intermediate flow it holds only the badge
     * with id 1, so its indices then differ from those of BADGEORDER.
     */
    var mPagesList = ArrayList<BadgeOrder>()
    /**
     * Launch source. A case-insensitive "Intermediate" substring switches to the single-badge
     * promo layout, and a TRUST_BADGE_UPLOADED substring lets intentSelectedTabId choose the
     * opening page.
     */
    var fromPage = ""
    var fromPrimePage = ""
    private var fromWebAppEvent = false
    /**
     * Holds a badge id, not a pager index; update maps it to the index of the matching entry in
     * BADGEORDER.
     */
    var intentSelectedTabId: Int = 0
    private var webAppEventData: String =""
    private var prevDocId: String =""


    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trustbadge_tabs)
        mViewModel = BadgeTabsViewModel()
        mBinding.viewModel = mViewModel
        // The view model's notifications reach update. The next line registers the view model for
        // this activity's lifecycle events.
        mViewModel.addObserver(this)

        lifecycle.addObserver(mViewModel)
        statusbartransparentBase()
        // Registered before any tab exists, so selections made while the tabs are built already
        // toggle the bold title.
        setTabSelectionListener()
        // Without extras the fields keep their defaults (empty strings, tab id 0, false), which
        // gives the normal tabbed flow.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            fromPage = bundle.getString(Constants.KEY_TRUST_BADGE_PAGE_FROM, "")
            fromPrimePage = bundle.getString(Constants.KEY_TRUST_BADGE_PRIME_INTERMEDIATE, "")
            mViewModel.landingpage = bundle.getString(Constants.KEY_TRUST_BADGE_LANDING, "")
            intentSelectedTabId = intent.getIntExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, 0)
            bundle.remove(Constants.KEY_TRUST_BADGE_PRIME_INTERMEDIATE)
            fromWebAppEvent = intent.getBooleanExtra(Constants.KEY_FROM_WEBAPPS_EVENT, false)
            webAppEventData = bundle.getString(Constants.KEY_ID_WEBAPPS_EVENT_DATA,"")
            prevDocId = bundle.getString(Constants.KEY_IN_DOC_ID,"")
        }
        mBinding.vpTrustBadge.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the header in step with swiping. The label shows the page's TOPCONTENT, and
            // only VERIFIEDSTATUS "1" gets the verified top image.
            override fun onPageSelected(position: Int) {
                mBinding.tvTrustTopLbl.text = mPagesList[position].TOPCONTENT

                if (mPagesList[position].VERIFIEDSTATUS == "1") {
                    mBinding.ivTopImage.setImageResource(R.drawable.badge_verified_top)
                } else {
                    mBinding.ivTopImage.setImageResource(R.drawable.ic_trust_badge_top)
                }
            }

        })
        try
        {
            // Tints the loader; any failure here is ignored and the loader keeps its default look.
            mBinding!!.pbLoader.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, R.color.trust_badge_progress), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        catch (ex:Exception)
        {

        }

    }

    override fun update(observable: Observable?, data: Any?) {
       // The loader is hidden for every CommonResult, but pages are built only for a success
       // (responseType 1) of the badge request.
       if(data is CommonResult) {
            mBinding.pbLoader.visibility = View.GONE
            if (data.responseType == 1 && data.reqType == RequestTypeNew.GET_TRUST_BADGES_NEW) {
                mBadgeParser = RetroConnectNew.INSTANCE
                        .dataConverter(data.response!!, TrustBadgeParserNew::class.java)

                // Example: with badge ids [3, 1, 5] and SELECTEDTABID "1", the normal flow gets
                // index 1. The Intermediate flow has badge 1 as its only page, so it gets index 0.
                var mSelectedItemId = 0
                mPagesList.clear()
                // Rebuilds the page list from the server's badge order and records the index of
                // the badge whose id matches SELECTEDTABID; without a match, or in the
                // Intermediate flow, the first page is shown.
                for ((i, order) in mBadgeParser.BADGEORDER.withIndex()) {
                    if (mBadgeParser.SELECTEDTABID == order.BADGEID.toString())
                        mSelectedItemId = if (fromPage.contains("Intermediate", ignoreCase = true)) 0 else i

                    if (fromPage.contains("Intermediate", ignoreCase = true))
                    {
                        if (order.BADGEID == 1) {
                            mBinding.tlTrustTabs.visibility = View.GONE
                            mPagesList.add(order)
                        }
                    }
                    else
                    {
                        // Only the first tab added is selected, so the strip starts on index 0.
                        mBinding.tlTrustTabs.addTab(mBinding.tlTrustTabs.newTab().setText(order.BADGENAME),
                                mBinding.tlTrustTabs.tabCount == 0)
                        mPagesList.add(order)
                    }
                }

                // Passes the adapter a non-null gesture image value.
                if (mBadgeParser.GESTUREIMG == null || mBadgeParser.GESTUREIMG.isEmpty())
                    mBadgeParser.GESTUREIMG = ""

                mPagerAdapter = TrustBadgeTabsAdapter(supportFragmentManager, mPagesList, mBadgeParser.INVOIDFLAG,
                        mBadgeParser.LIVENESSFLAG, mBadgeParser.PDFFLAG, mBadgeParser.GESTUREIMG,
                        fromPage, fromPrimePage, fromWebAppEvent,webAppEventData, prevDocId)
                mBinding.vpTrustBadge.adapter = mPagerAdapter

                if (!fromPage.contains("Intermediate", ignoreCase = true)) {
                    mBinding.divider.visibility = View.VISIBLE
                    // setupWithViewPager rebuilds the tab strip from the pager, so
                    // setCustomTabView has to run after it to attach custom views to those tabs by
                    // index.
                    mBinding.tlTrustTabs.setupWithViewPager(mBinding.vpTrustBadge)
                    setCustomTabView()
                }
                else
                {
                    // This Served event and the Closed event in onCloseClicked track the promo for
                    // analytics.
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Served")
                    mBinding.ivIntermediateClose.visibility = View.VISIBLE
                    mBinding.ivIntermediateClose.setOnClickListener { onCloseClicked(this, it) }
                }

                // In the uploaded flow, the badge id from the intent overrides the server's
                // selection. With ids [3, 1, 5] and intentSelectedTabId 5, the start index becomes
                // 2; if nothing matches, the earlier index stays.
                if(fromPage.contains(Constants.TRUST_BADGE_UPLOADED, ignoreCase = true))
                {
                    for ((i, order) in mBadgeParser.BADGEORDER.withIndex()) {
                        if(intentSelectedTabId.toString() == order.BADGEID.toString())
                            mSelectedItemId = i
                    }
                }

                // The header is set here directly as well as through onPageSelected, so the
                // opening page shows its label and image.
                mBinding.vpTrustBadge.currentItem = mSelectedItemId
                mBinding.tvTrustTopLbl.text = mPagesList[mSelectedItemId].TOPCONTENT

                if (mPagesList[mSelectedItemId].VERIFIEDSTATUS == "1") {
                    mBinding.ivTopImage.setImageResource(R.drawable.badge_verified_top)
                } else {
                    mBinding.ivTopImage.setImageResource(R.drawable.ic_trust_badge_top)
                }
                // Bolds the chosen tab's title even if no selection event reaches the tab
                // listener.
                setTabBoldView(mSelectedItemId)
            }
        }
    }

    /**
     * Walks BADGEORDER in step with the tab indices. Each tab gets a view holding a plain title, a
     * bold title and a status icon, and getTabAt returning null leaves a missing tab untouched.
     */
    private fun setCustomTabView() {
        var i= 0
        for (order in mBadgeParser.BADGEORDER) {

            var binding : TrustBadgeTabViewBinding? = null
            binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.trust_badge_tab_view, null, false);

            binding!!.tvTabTitle.text = order.BADGENAME
            binding!!.tvTabTitleSelected.text = order.BADGENAME
            binding!!.ivVerifiedStatus.visibility = View.GONE
            mBinding.tlTrustTabs.getTabAt(i)?.customView = binding.root


            // Status codes map to icons: "1" is verified, "2" and "6" are rejected, and "4" is
            // pending. Any other code clears the image and leaves it hidden.
            when (order.VERIFIEDSTATUS){
                "1"->{
                    binding!!.ivVerifiedStatus.setImageResource(R.drawable.badge_verified_tab)
                    binding!!.ivVerifiedStatus.visibility = View.VISIBLE
                }
                "2"->{
                    binding!!.ivVerifiedStatus.setImageResource(R.drawable.ic_rejected_tab)
                    binding!!.ivVerifiedStatus.visibility = View.VISIBLE
                }
                "4"->{
                    binding!!.ivVerifiedStatus.setImageResource(R.drawable.ic_pending_tab)
                    binding!!.ivVerifiedStatus.visibility = View.VISIBLE
                }
                "6"->{
                    binding!!.ivVerifiedStatus.setImageResource(R.drawable.ic_rejected_tab)
                    binding!!.ivVerifiedStatus.visibility = View.VISIBLE
                }
                else ->{
                    binding!!.ivVerifiedStatus.setImageResource(0)
                }
            }

            i++
        }
    }

    // Shows the plain title on every tab, then the bold title on the selected one
    private fun setTabBoldView(i: Int) {
        val iterator = 0..mBinding.tlTrustTabs.tabCount
        // A tab without the custom view is passed over, because its lookups yield null.
        for (set in iterator) {
            val tab = mBinding.tlTrustTabs.getTabAt(set)
            val customView = tab?.customView
            val titleTab: View? = customView?.findViewById(R.id.tvTabTitle)
            val titleBoldTab: View? = customView?.findViewById(R.id.tvTabTitleSelected)
            titleTab?.visibility = View.VISIBLE
            titleBoldTab?.visibility = View.GONE
        }

        val tab = mBinding.tlTrustTabs.getTabAt(i)
        val customView = tab?.customView
        val titleTab: View? = customView?.findViewById(R.id.tvTabTitle)
        val titleBoldTab: View? = customView?.findViewById(R.id.tvTabTitleSelected)
        titleTab?.visibility = View.GONE
        titleBoldTab?.visibility = View.VISIBLE
    }

    private fun setTabSelectionListener() {
        mBinding.tlTrustTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) { }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position equals the pager page once setupWithViewPager has linked them.
                setTabBoldView(tab.position)
            }
        })
    }

    /**
     * Selects the page for a badge id. The Intermediate flow has only one page, so the activity
     * restarts itself in the uploaded flow with that id, and the new instance opens on the badge
     * once its data loads.
     */
    fun moveTab(tabId:Int)
    {
        if (fromPage.contains("Intermediate", ignoreCase = true))
        {
            val intent = Intent(this@TrustBadgeTabsActivity , TrustBadgeTabsActivity::class.java)
            intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
            intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB , tabId)
            startActivity(intent)
            finish()
        }
        else
        {
            // The index stays 0 when no badge matches, and with duplicate ids the last match wins.
            // BADGEORDER indices fit mPagesList here because outside the Intermediate flow every
            // badge becomes a page.
            var selectedItemId = 0
            for ((i, order) in mBadgeParser.BADGEORDER.withIndex()) {
                if(tabId == order.BADGEID) {
                    selectedItemId = i
                }
            }
            mBinding.vpTrustBadge.currentItem = selectedItemId
            mBinding.tvTrustTopLbl.text = mPagesList[selectedItemId].TOPCONTENT

            if (mPagesList[selectedItemId].VERIFIEDSTATUS == "1") {
                mBinding.ivTopImage.setImageResource(R.drawable.badge_verified_top)
            } else {
                mBinding.ivTopImage.setImageResource(R.drawable.ic_trust_badge_top)
            }
        }
    }

    @Override
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Only the fragment whose position in the fragment manager's list equals the current
            // pager item gets the result, so this relies on that list following page order. Errors
            // during forwarding are ignored.
            for ((i,fragment) in supportFragmentManager.fragments.withIndex()) {
                if (i == mBinding.vpTrustBadge.currentItem) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        } catch (e:Exception){}
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unlike permission results, activity results go to every attached fragment, so any
        // fragment may see a requestCode it did not issue.
        for (fragment  in supportFragmentManager.fragments){
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClicked(activity: TrustBadgeTabsActivity, view: View) {
            with(activity) {
                AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Closed")
                finish()
            }
        }
    }
}
