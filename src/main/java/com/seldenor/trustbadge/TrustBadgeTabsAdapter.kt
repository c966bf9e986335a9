/*
 * Builds one badge page fragment for each BadgeOrder in the given list, choosing the fragment
 * class by BADGEID and titling the tab with BADGENAME. Every fragment receives a bundle with the
 * same keys, filled from the constructor values.
 */
package com.seldenor.trustbadge

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.BadgeOrder

/**
 * One page per badge of the server's badge order: 1 identity, 2 photo (selfie), 3 education,
 * 4 salary, 5 mobile. Each page gets its badge and the screen's flags as arguments.
 */
class TrustBadgeTabsAdapter(
    fm: FragmentManager, private val pages: ArrayList<BadgeOrder>, private val invoidFlag: Int,
    private val livenessFlag: Int, private val pdfFlag: Int, private val gestureImg: String,
    private val fromPage: String, private val fromPrimePage: String, private val fromWebAppEvent: Boolean,
    private val webAppEventData: String, private val prevDocId: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    /**
     * Tab titles come straight from each badge's BADGENAME.
     */
    override fun getPageTitle(position: Int): CharSequence = pages[position].BADGENAME

    override fun getItem(position: Int): Fragment {
        // Ids 1 to 4 pick their fragment; any other id, not only 5, gets MobileBadgeFragment.
        val fragment: Fragment = when (pages[position].BADGEID) {
            ID_BADGE -> IdBadgeFragment()
            PHOTO_BADGE -> ProfileBadgeFragment()
            EDUCATION_BADGE -> EducationBadgeFragment()
            SALARY_BADGE -> SalaryBadgeFragment()
            else -> MobileBadgeFragment()
        }
        val args = Bundle()
        // The "BadgeData" key is what IdBadgeFragment reads back in onViewCreated; the other keys
        // pass the screen's flags and entry data along unchanged.
        args.putParcelable("BadgeData", pages[position])
        args.putInt("INVOIDFLAG", invoidFlag)
        args.putInt("LIVENESSFLAG", livenessFlag)
        args.putInt("PDFflag", pdfFlag)
        args.putString("GESTUREIMG", gestureImg)
        args.putString(Constants.KEY_TRUST_BADGE_PAGE_FROM, fromPage)
        args.putString(Constants.KEY_TRUST_BADGE_PRIME_INTERMEDIATE, fromPrimePage)
        args.putBoolean(Constants.KEY_FROM_WEBAPPS_EVENT, fromWebAppEvent)
        args.putString(Constants.KEY_ID_WEBAPPS_EVENT_DATA, webAppEventData)
        args.putString(Constants.KEY_IN_DOC_ID, prevDocId)
        fragment.arguments = args
        return fragment
    }

    /**
     * getItem matches these ids against BadgeOrder.BADGEID; the mobile page has no constant and is
     * the fallback.
     */
    companion object {
        const val ID_BADGE = 1
        const val PHOTO_BADGE = 2
        const val EDUCATION_BADGE = 3
        const val SALARY_BADGE = 4
    }
}
