/*
 * Supplies ViewPager pages for a list of profiles held in the AppState singleton:
 * unified_matriId_list when pageType is 1270, otherwise Basiclist. getItem packs the profile at a
 * position into an argument bundle and hands it to createFragmentForPagerFOrFirstTime. That method
 * returns either a real profile fragment or a LoadingFragment placeholder, depending on a stored
 * preference, firstcall, and the temp_tab_flag and next_fragment fields of the host activity.
 * getCount reads the live list size and calls notifyDataSetChanged whenever it drifts from
 * check_count. setAddResult sets positionFlag, which decides through getItemPosition whether
 * existing pages survive a refresh.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.seldenor.AppState
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.LoadingFragment
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity

import storage.PreferenceStore

/**
 * pageType picks the source list and is copied into page bundles; listener reports which pager
 * position is current.
 */
class ViewProfilePagerAdapter(private val mActivity: Activity, fm: FragmentManager, val pageType: Int, val listener: CommunicateAdapter) : FragmentStatePagerAdapter(fm) {
    /**
     * When this is 1, existing fragments keep their place on a refresh; any other value, including
     * the default 0, makes the pager rebuild every page.
     */
    private var positionFlag: Int = 0
    /**
     * Last list size getCount acted on. It is seeded from Basiclist even when pageType is 1270 and
     * the list actually used is unified_matriId_list.
     */
    private var check_count: Int = 0
    /**
     * Read once at construction; 0 means every page gets a real profile fragment straight away.
     */
    private val singleviewprofile: Int

    /**
     * This class only reads the flag. While it is true and the preference is nonzero, pages go
     * through the host activity's next_fragment handling.
     */
    var firstcall = true

    /**
     * Of these members, only pagerposition is called in this class, to mark the page the user
     * opened.
     */
    interface CommunicateAdapter {
        fun removeExtraProfilesfromList()
        fun pagerposition (): Int;

    }


    init {
        check_count = AppState.getInstance().Basiclist.size
        PreferenceStore.getInstance()
        // The stored value is cast to Int, so a value of any other type throws ClassCastException
        // during construction.
        singleviewprofile = PreferenceStore.getValue(0, "viewProfileSinglePageLoad") as Int

    }

    /**
     * Only the page the pager is currently showing gets a real ViewProfileNewFragment. For
     * example, with currentItem 3, position 4 gets a LoadingFragment.
     */
    private fun DummyFragment(position : Int, mBundle : Bundle): Fragment {
        Bundle().putInt("FRAGMENT_POSITION", 0)
        val currentPage = when (mActivity) {
            is ViewProfileDialogActivity -> mActivity.vpViewPager.currentItem
            else ->  (mActivity as ViewProfilePagerActivity).vpViewPager?.currentItem!!
        }

        return if(position == currentPage) {
            ViewProfileNewFragment.newInstance(mBundle)
        }else {
            // This writes into the caller's bundle and replaces any MatriId that getItem stored
            // under viewprof.
            mBundle.putString("viewprof", "viewprof")
            mBundle.putInt("FRAGMENT_POSITION", 0)
            val frag = LoadingFragment()
            frag.setArguments(mBundle)
            frag
        }
    }

    /**
     * If the preference is 0, or firstcall is false, the result is a real fragment. Otherwise a
     * fragment the activity prepared is reused once, or a DummyFragment result is built and stored
     * back on the activity.
     */
    private fun createFragmentForPagerFOrFirstTime(mBundle: Bundle, position : Int): Fragment {
        if (singleviewprofile == 0) {
            return if(mActivity is ViewProfileDialogActivity) {
                ViewProfileDialogActivity.newInstance(mBundle)
            }else {
                ViewProfileNewFragment.newInstance(mBundle)
            }
        }
        else {
           if(!firstcall) {
               return if(mActivity is ViewProfileDialogActivity) {
                   ViewProfileDialogActivity.newInstance(mBundle)

               }else {
                   ViewProfileNewFragment.newInstance(mBundle)
               }
           }else {
               if(mActivity is ViewProfilePagerActivity){
               // A LoadingFragment in next_fragment is never reused. Clearing the flag means a
               // prepared fragment is returned at most once per time the flag is set.
               if (mActivity.temp_tab_flag && mActivity.next_fragment !is LoadingFragment) {
                   mActivity.temp_tab_flag = false
                   return mActivity.next_fragment!!
               }

               else {
                   // The result is kept on the activity, so the activity can see which fragment
                   // the pager received for this page.
                   mActivity.next_fragment = DummyFragment(position, mBundle)
                   return (mActivity as ViewProfilePagerActivity).next_fragment!!
               }
               }else{
                   // This is the same reuse-or-build rule as the pager-activity branch, applied to
                   // ViewProfileDialogActivity's fields.
                   if((mActivity as ViewProfileDialogActivity).temp_tab_flag && (mActivity as ViewProfileDialogActivity).next_fragment !is LoadingFragment){
                       (mActivity as ViewProfileDialogActivity).temp_tab_flag = false
                       return (mActivity as ViewProfileDialogActivity).next_fragment!!
                   }

                   else {
                       (mActivity as ViewProfileDialogActivity).next_fragment = DummyFragment(position, mBundle)
                       return (mActivity as ViewProfileDialogActivity).next_fragment!!
                   }
               }
           }

        }
    }

    /**
     * The index is used unchecked, so a position past the end of the list throws. Unlike getCount,
     * nothing here catches that.
     */
    override fun getItem(position: Int): Fragment {

        if (pageType == 1270) {
            val dt = Bundle()
            // If PROFILE is null, these keys are stored with null values.
            dt.putString("MatriId", AppState.getInstance().unified_matriId_list.get(position).PROFILE?.MATRIID)
            dt.putString("Member_Photo", AppState.getInstance().unified_matriId_list.get(position).PROFILE?.THUMBNAME)
            dt.putString("Member_Name", AppState.getInstance().unified_matriId_list.get(position).PROFILE?.NAME)
            dt.putString("Status", AppState.getInstance().unified_matriId_list.get(position).PROFILE?.BLOCKED)
            dt.putInt("position", position)
            dt.putInt("page_type", pageType)
            dt.putString("viewprofile_prev_next", "viewprofile_prev_next")
            dt.putString("PREV_NEXT", "PREV_NEXT")
            if (listener != null) {
                // viewprof gets the MatriId only on the page the listener reports as current,
                // which marks the opened profile.
                if (position == listener?.pagerposition()) {
                    dt.putString("viewprof", AppState.getInstance().unified_matriId_list.get(listener?.pagerposition()!!).PROFILE?.MATRIID)
                }
            }
            return createFragmentForPagerFOrFirstTime(dt, position)

        } else {
            val matchBundle = Bundle()
            matchBundle.putString("MatriId", AppState.getInstance().Basiclist.get(position).MATRIID)
            matchBundle.putString("Member_Photo", AppState.getInstance().Basiclist.get(position).THUMBNAME)
            matchBundle.putString("Member_Name", AppState.getInstance().Basiclist.get(position).NAME)
            matchBundle.putString("Status", AppState.getInstance().Basiclist.get(position).BLOCKED)
            matchBundle.putInt("position", position)
            // page_type is added only for the listed types; for any other type the fragment
            // receives no page_type key.
            if (pageType == RequestTypeNew.WHO_VIEWED_MYPROFILE || pageType == RequestTypeNew.DASHBOARD_WHO_VIEWED_MY_PROFILE ||
                    pageType == RequestTypeNew.SHORTLISTED_PROFILE_LIST || pageType == RequestTypeNew.WHO_SHORTLIST_MYPROFILE ||
                    pageType == 1024 || pageType == 1386 ||
                    pageType == RequestTypeNew.SEARCH_IN_CITY || pageType == RequestTypeNew.NODE_PREMIUM_MATCHES ||
                    pageType == 1389 || pageType == RequestTypeNew.DASHBOARD_ONLINE_MATCHES ||
                    pageType == 1388 || pageType == RequestTypeNew.SEARCH_MATCHING_PROFILES ||
                    pageType == RequestTypeNew.NODE_EXTENDED_MATCHES ||pageType == RequestTypeNew.NODE_MUTUAL_MATCHES ||
                    pageType == RequestTypeNew.SEARCH_PROFILES || pageType == RequestTypeNew.NODE_ALL_MATCHES ) {
                matchBundle.putInt("page_type", pageType)
            }
            matchBundle.putString("viewprofile_prev_next", "viewprofile_prev_next")
            matchBundle.putString("PREV_NEXT", "PREV_NEXT")
            if (listener != null) {
                if (position == listener?.pagerposition()) {
                    matchBundle.putString("viewprof", AppState.getInstance().Basiclist.get(listener?.pagerposition()!!).MATRIID)
                }
            }
            return createFragmentForPagerFOrFirstTime(matchBundle, position)
        }

    }

    /**
     * POSITION_NONE makes the pager destroy and re-create each fragment on notifyDataSetChanged.
     * That reruns getItem and its loading-or-real choice.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (positionFlag == 1) {
            return PagerAdapter.POSITION_UNCHANGED
        } else {
            return PagerAdapter.POSITION_NONE
        }
    }

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        if (bundle != null) {
            // Nulls the saved fragment-state array, so pages restored from this bundle start
            // without their earlier fragment state.
            bundle.putParcelableArray("states", null)
        }
        return bundle
    }

    /**
     * Example: with check_count 10, if the list grows to 15, check_count becomes 15, the adapter
     * notifies, and 15 is returned. If the list then empties, the second branch notifies once more
     * and 0 is returned. Any exception yields 0.
     */
    override fun getCount(): Int {
        try {
            if (pageType == 1270) {
                if (AppState.getInstance().unified_matriId_list == null || AppState.getInstance().unified_matriId_list == null) {
                    // A missing list is replaced with an empty one, so the size reads below don't
                    // throw.
                    AppState.getInstance().unified_matriId_list = ArrayList(
                            LinkedHashSet())
                }
                // This amounts to size non-zero and different from check_count. check_count is
                // updated before notifying, so the getCount call the pager makes during the
                // refresh sees equal sizes and does not notify again.
                if (AppState.getInstance().unified_matriId_list.size != 0 && (check_count < AppState.getInstance().unified_matriId_list.size || check_count > AppState.getInstance().unified_matriId_list.size)) {
                    check_count = AppState.getInstance().unified_matriId_list.size
                    notifyDataSetChanged()
                } else if (AppState.getInstance().unified_matriId_list.size == 0 && check_count > AppState.getInstance().unified_matriId_list.size) {
                    check_count = AppState.getInstance().unified_matriId_list.size
                    notifyDataSetChanged()
                }
                return AppState.getInstance().unified_matriId_list.size

            } else {
                if (AppState.getInstance().Basiclist == null || AppState.getInstance().Basiclist == null) {
                    AppState.getInstance().Basiclist = ArrayList(
                            LinkedHashSet())
                }
                if (AppState.getInstance().Basiclist.size != 0 && (check_count < AppState.getInstance().Basiclist.size || check_count > AppState.getInstance().Basiclist.size)) {
                    check_count = AppState.getInstance().Basiclist.size
                    notifyDataSetChanged()
                } else if (AppState.getInstance().Basiclist.size == 0 && check_count > AppState.getInstance().Basiclist.size) {
                    check_count = AppState.getInstance().Basiclist.size
                    notifyDataSetChanged()
                }
                return AppState.getInstance().Basiclist.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }

    }

    /**
     * Pass 1 to keep current pages in place on the next refresh; any other value forces them to be
     * rebuilt.
     */
    fun setAddResult(status: Int) {
        positionFlag = status
    }

}
