package com.seldenor.view.mailbox

import android.view.View
import androidx.fragment.app.Fragment

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import request_type.SearchFilters

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener,
    ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {
    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mBinding: UiFragMailboxRefreshLayBinding? = null
    private val exe_track = ExceptionTrack.getInstance()
    private lateinit var mCheckTick:ArrayList<Int>
    private var EIEXPFLAG = 0
    private var eiFilterLabel:String? = null
    private fun loadFilterList() {
        try {
            mCheckTick = ArrayList()
            // The map is shared through ConstantsNew, so it is cleared first; without the clear,
            // entries left from a tab opened earlier would show up as options on this one.
            ConstantsNew.UNIFIEDCOMMONFILTERLIST.clear()
            if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                mCheckTick = mMailBoxViewModel.pendingFilterList
                ConstantsNew.unifiedcustomfilter = 2
                // The keys in the 505050 range are not filter ids but section headings; the same
                // key holds a different heading on each tab, such as read status here and accepted
                // by on the accepted tab.
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505050] =
                    resources.getString(R.string.filter_readstatus)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[23] =
                    resources.getString(R.string.filter_read)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[24] =
                    resources.getString(R.string.filter_unread)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505053] =
                    resources.getString(R.string.filter_profiletype)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[26] =
                    resources.getString(R.string.filter_profiletype_match_pref)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[27] =
                    resources.getString(R.string.filter_profiletype_premium)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[28] =
                    resources.getString(R.string.filter_profiletype_mutual_match)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505051] =
                    resources.getString(R.string.filter_conversationtype)
            }
            else if (mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                mCheckTick = mMailBoxViewModel.acceptedFilterList
                ConstantsNew.unifiedcustomfilter = 1
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505050] =
                    resources.getString(R.string.filter_accept_by)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[18] =
                    resources.getString(R.string.filter_accept_by_me)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[19] =
                    resources.getString(R.string.filter_accept_by_others)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505051] =
                    resources.getString(R.string.filter_readstatus)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[23] =
                    resources.getString(R.string.filter_read)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[24] =
                    resources.getString(R.string.filter_unread)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505052] =
                    resources.getString(R.string.filter_conversationtype)
            }
            else if (mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                mCheckTick = mMailBoxViewModel.declinedFilterList
                ConstantsNew.unifiedcustomfilter = 1
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505050] =
                    resources.getString(R.string.filter_declined_by)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[21] =
                    resources.getString(R.string.filter_declined_by_me)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[22] =
                    resources.getString(R.string.filter_declined_by_others)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505051] = resources.getString(R.string.filter_readstatus)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[23] = resources.getString(R.string.filter_read)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[24] = resources.getString(R.string.filter_unread)
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505052] =
                    resources.getString(R.string.filter_conversationtype)
            }
            else if (mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) {
                ConstantsNew.unifiedcustomfilter = 2
                mCheckTick = mMailBoxViewModel.sentAllList
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505051] =
                    resources.getString(R.string.filter_seenstatus)
                // The gender word is formatted into the seen and not-seen labels; any memberGender
                // other than "M", null included, gives "Him".
                val gender = if (AppState.getInstance().memberGender.equals("M")) "Her" else "Him"
                // The formatted string is run through fromAppHtml and converted back to plain
                // text, so the stored label holds no markup.
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[23] = Constants.fromAppHtml(
                    String.format(
                        resources.getString(R.string.filter_seen_by),
                        gender
                    )
                ).toString()
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[24] = Constants.fromAppHtml(
                    String.format(resources.getString(R.string.filter_seen_not_seen), gender)
                ).toString()
                ConstantsNew.UNIFIEDCOMMONFILTERLIST[505052] =
                    resources.getString(R.string.filter_conversationtype)
            }
            else if (mMailBoxViewModel.mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
                // This tab adds no tab-specific entries, so only the common filters below are
                // offered on it.
                ConstantsNew.unifiedcustomfilter = 2
                mCheckTick = mMailBoxViewModel.filteredList
            }
            // The common filters are added after the tab-specific ones, so in the map's iteration
            // order they follow the tab entries.
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[0] =
                resources.getString(R.string.filter_all)
            // With EIEXPFLAG equal to 1, key 3 shows eiFilterLabel, or the considered label when
            // that is null or empty; any other value of the flag shows the interests label.
            if (EIEXPFLAG == 1) {
                if (eiFilterLabel.isNullOrEmpty())
                    ConstantsNew.UNIFIEDCOMMONFILTERLIST[3] =
                        resources.getString(R.string.filter_considered)
                else
                    ConstantsNew.UNIFIEDCOMMONFILTERLIST[3] =
                        eiFilterLabel!!
            } else ConstantsNew.UNIFIEDCOMMONFILTERLIST[3] =
                resources.getString(R.string.filter_interests)
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[2] =
                resources.getString(R.string.filter_messages)
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[11] =
                resources.getString(R.string.filter_photo_req)
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[12] =
                resources.getString(R.string.filter_horo_req)
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[8] =
                resources.getString(R.string.filter_phone_no_view)
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[13] =
                resources.getString(R.string.filter_other_req)

            // Tick "All" when none of the common filters is selected
            if (!mCheckTick.contains(0)) {
                // These six keys are the common filters added for every tab; if none of them is
                // ticked and 0 is absent, 0 is added so "All" shows as ticked.
                if (!mCheckTick.contains(3) &&
                    !mCheckTick.contains(2) &&
                    !mCheckTick.contains(11) &&
                    !mCheckTick.contains(12) &&
                    !mCheckTick.contains(8) &&
                    !mCheckTick.contains(13)
                ) {
                    // mCheckTick refers to the view model's list in the four tab cases, so this
                    // add also changes that list, not only a local copy.
                    mCheckTick.add(0)
                }
            }

            // This map is never filled, so settingsMap is always set to an empty map here.
            val prefeatingOptionv1_vall = LinkedHashMap<Int, LinkedHashMap<String, String>>()
            // A new list is assigned instead of clearing the old one, so any code still holding
            // the previous list keeps its previous checkboxes.
            SearchFilters.eatingOptions = ArrayList()
            // Every entry of the shared map becomes one checkbox, in insertion order, ticked when
            // its key is in mCheckTick, so the display order is the order in which the keys were
            // put in above.
            for ((key, value) in ConstantsNew.UNIFIEDCOMMONFILTERLIST) {
                val id = key
                val title = value
                val ischeck = mCheckTick.contains(id)
                SearchFilters.eatingOptions.add(ChkBoxArrayClass(id, title, ischeck))
            }
            SearchFilters.settingsMap = prefeatingOptionv1_vall
        } catch (e: Exception) {
            // Any exception, including one from a lateinit view model that has not been set, is
            // logged and swallowed, which can leave the shared filter map half filled.
            exe_track.TrackLog(e)
        }
    }

    /**
     * The progress bar and list are hidden and the retry controls are shown with the given
     * message; each access is null-safe, so nothing happens once the binding has been cleared.
     */
    private fun netWorkFailureViews(message: String) {
        mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbTryAgainBtn?.visibility = View.VISIBLE
        mBinding?.mbProgressBar?.visibility = View.GONE
        mBinding?.mbBottomLay?.root?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbErrorTxt?.text = message
    }

}
