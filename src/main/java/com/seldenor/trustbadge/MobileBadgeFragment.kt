/*
 * Displays one BadgeOrder passed in the fragment arguments. onCreateView inflates the binding, and
 * onActivityCreated, which runs after it, reads the arguments and fills that binding. The verified
 * panel appears only when VERIFIEDSTATUS is "1". Within it, the horizontal next-set list appears
 * only when NEXTSETPROMOTIONS has at least one entry. Tapping an entry asks the host activity to
 * switch to that badge's tab.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentMobileBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder

class MobileBadgeFragment : Fragment(), NextSetBadgeAdapter.OnNextSetItemClickListener {

    private lateinit var mBinding: FragmentMobileBadgeBinding
    /**
     * badgeData is set in onActivityCreated, and onNextSetClick can only fire afterwards because
     * the adapter is created there.
     */
    lateinit var badgeData: BadgeOrder

    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must contain a BadgeOrder under "BadgeData", otherwise this throws.
        badgeData = arguments?.getParcelable<BadgeOrder>("BadgeData")!!
        if (badgeData.VERIFIEDSTATUS == "1") {
            mBinding.verifiedView.root.visibility = View.VISIBLE
            mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
            // The section is hidden first and revealed only for a non-empty list. A null or empty
            // NEXTSETPROMOTIONS leaves it hidden.
            mBinding.cnslNextBadges.root.visibility = View.GONE
            if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS?.size!! > 0) {
                mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                mNextSetAdapter.setOnNextSetItemClickListener(this)
                mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity,RecyclerView.HORIZONTAL,false)
                mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_badge, container, false)
        return mBinding.root
    }

    /**
     * The host must be a TrustBadgeTabsActivity or the cast throws. The position indexes the same
     * list the adapter was built from.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!![position].BADGEID)
    }
}
