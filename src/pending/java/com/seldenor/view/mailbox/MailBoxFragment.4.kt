package com.seldenor.view.mailbox

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.EachProfile
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import parser.PendingCountsResponse
import storage.PreferenceStore
import com.seldenor.RetrofitBase.ApiClient

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener,
    ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private var mBinding: UiFragMailboxRefreshLayBinding? = null
    private var mMailBoxList: ArrayList<MailBoxRecord> = ArrayList<MailBoxRecord>()
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private var mListener: OnFragmentInteractionListener? = null
    private var mPendingHighlights = 0
    private var mPendingEIPMCnt = 0
    private var mPendingHighLightsImg = ""
    private var EIEXPFLAG = 0
    private var eiFilterLabel: String? = null
    private var mHeaderList: ArrayList<String> = ArrayList()
    private var mTotalRecordCount: Int = 0
    private var mProfilesFetchedInt = 0
    private var mReqHit = false
    private var mAdapter: MailBoxItemAdapter? = null
    private var chipList: ArrayList<Chips> = ArrayList<Chips>()
    private var mChipsAdapter: ChipAdapter? = null
    private var mIsLongClickBool:Boolean = false

    companion object {

    /**
     * Applies one mailbox page response to the fragment. It clears mReqHit first, so another
     * request can go out even when the response is an error.
     */
    private fun handleLiveDataParser(fragment: MailBoxFragment, parser: MailBoxParser) {
        fragment.mReqHit = false
        val pidString: String? = parser.CURRENTTIME
        val isGoodResult = parser.RESPONSECODE == 1 && parser.ERRCODE == 0
        // The server time is stored whenever it is present, even when the result is not good.
        if (pidString != null) {
            ConstantsNew.MAILBOX_LAST_OPENED_TIME = pidString
            ConstantsNew.FINALSAVE_TIME = pidString
        }

        if (isGoodResult) {
            fragment.mMailBoxViewModel.mIsLoadingBoolean = true
            fragment.mTotalRecordCount = parser.TOTALREC
            fragment.EIEXPFLAG = 0
            var type = ""
            if (fragment.mMailBoxViewModel.primeTab == 1) type = "Prime "
            if (fragment.mTotalRecordCount > 0) {
                if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                    // A count above 1 uses one string and exactly 1 uses the other. A zero count
                    // is handled in the else branch below.
                    if (fragment.mTotalRecordCount > 1)
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + type + fragment.getString(R.string.mb_no_pending)
                    else
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + type + fragment.getString(R.string.mb_no_pendings)
                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                    if (fragment.mTotalRecordCount > 1)
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_accept)
                    else
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_accept_single)

                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                    if (fragment.mTotalRecordCount > 1)
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_decline)
                    else
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_decline_single)

                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    fragment.EIEXPFLAG = parser.EIEXPFLAG
                    if (null != parser.EIFILTERLABEL && parser.EIFILTERLABEL != "")
                        fragment.eiFilterLabel = parser.EIFILTERLABEL
                    if (fragment.mTotalRecordCount > 1)
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_sent)
                    else
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_sent_single)
                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
                    if (fragment.mTotalRecordCount > 1)
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_filtered)
                    else
                        fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "${fragment.mTotalRecordCount} " + fragment.getString(R.string.mb_no_filtered_single)
                }
            } else {
                // With no records and an empty-result message, a single placeholder row with
                // status 999 shows that message. It builds and attaches its own adapter.
                if (parser.EMPTYRESULTMSG != null && parser.EMPTYRESULTMSG != "") {
                    // Placeholder profile (status 999) that carries the empty-result message
                    val eachProfile = EachProfile(
                            999, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            parser.EMPTYRESULTMSG, parser.EMPTYRESULTMSGLINK, "", 0
                    )
                    val recordList = MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", eachProfile, null, 0,
                            "", 0, "", false, 0, 0, "", "", "", "", false, "", 0, 0, null)
                    fragment.mMailBoxList.add(recordList)
                    fragment.mAdapter = MailBoxItemAdapter(fragment.activity, fragment.mMailBoxList, fragment)
                    fragment.layoutManager = LinearLayoutManager(fragment.activity)
                    fragment.mBinding?.mbBottomLay?.mbRecyclerView?.layoutManager = fragment.layoutManager
                    fragment.mBinding?.mbBottomLay?.mbRecyclerView?.adapter = fragment.mAdapter
                    fragment.displayViews()
                }
                else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                    fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "No " + fragment.getString(R.string.mb_no_pending)
                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                    fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "No " + fragment.getString(R.string.mb_no_accept)
                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                    fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "No " + fragment.getString(R.string.mb_no_decline)
                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "No " + fragment.getString(R.string.mb_no_sent)
                } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
                    fragment.mBinding?.mbBottomLay?.mbCountTxt?.text = "No " + fragment.getString(R.string.mb_no_filtered)
                }
            }

            if (null != parser.RECORDLIST) {
                var profileEachRecords: MailBoxRecord? = null
                for (rec in parser.RECORDLIST!!) {
                    // A status-999 record is held back instead of being added in place. It is
                    // appended after the paging and ID-list steps, so it always ends up last in
                    // the list.
                    if (rec.PROFILE?.PROFILESTATUS == 999) {
                        profileEachRecords = rec
                    } else {
                        fragment.mMailBoxList.add(rec)
                    }
                }
                // This counts what is in the list at this point. That includes rows from earlier
                // pages, but not headers or banners added below, and not the held-back 999 record.
                fragment.mProfilesFetchedInt = fragment.mMailBoxList.size

                // Check for start limit "0"
                if (fragment.mMailBoxViewModel.mStartLimit == 0) {

                    if (null != parser.COUNTDET) {
                        // COUNTDET is turned back into JSON and read as PendingCountsResponse,
                        // which gives typed fields from whatever shape the parser gave it.
                        val pendingCountsParser = ApiClient.getInstance().buildGson().fromJson(ApiClient.getInstance().buildGson().toJson(parser.COUNTDET), PendingCountsResponse::class.java)

                        fragment.mPendingHighlights = pendingCountsParser.PENDINGHIGHLIGHTS
                        fragment.mPendingEIPMCnt = pendingCountsParser.EIPMPENDINGCNT
                        if (null != pendingCountsParser.PENDINGHIGHLIGHTSIMG) {
                            fragment.mPendingHighLightsImg = pendingCountsParser.PENDINGHIGHLIGHTSIMG
                        }
                        fragment.mListener?.updateNewCount(
                                pendingCountsParser.PENTOTCNT,
                                pendingCountsParser.ACCTOTCNT,
                                pendingCountsParser.PENNEWCNT,
                                pendingCountsParser.ACCNEWCNT
                        )
                    }

                    if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                        AppState.getInstance().TOTALREC = fragment.mTotalRecordCount
                    }
                }
                // Headers are rebuilt on every page, in a fixed order: content 1, content 2,
                // banner 1, banner 2. Empty values are skipped.
                fragment.mHeaderList.clear()
                if (parser.PROMOCONTENT1 != null && parser.PROMOCONTENT1?.length ?: 0 > 0) {
                    fragment.mHeaderList.add(parser.PROMOCONTENT1 ?: "")
                }
                if (parser.PROMOCONTENT2 != null && parser.PROMOCONTENT2?.length ?: 0 > 0) {
                    fragment.mHeaderList.add(parser.PROMOCONTENT2 ?: "")
                }
                if (parser.PROMOBANNER1 != null && parser.PROMOBANNER1?.length ?: 0 > 0) {
                    fragment.mHeaderList.add(parser.PROMOBANNER1 ?: "")
                }
                if (parser.PROMOBANNER2 != null && parser.PROMOBANNER2?.length ?: 0 > 0) {
                    fragment.mHeaderList.add(parser.PROMOBANNER2 ?: "")
                }
                // Add headers
                if (fragment.mMailBoxViewModel.mStartLimit == 0) {
                    fragment.addHeaders()

                    var bannerEnabled = false
                    // A position of 0 means no safety banner, even when a URL is present.
                    if (parser.FEMALESAFETYBANNERURL != null && parser.FEMALESAFETYBANNERURL != "" && parser.FEMALESAFETYBANNERPOSITION != 0) {
                        fragment.addBanner(parser.FEMALESAFETYBANNERPOSITION, true)
                        bannerEnabled = true
                        AppState.getInstance().fms_milboxBanner = parser.FEMALESAFETYBANNERURL
                    }

                    if (PreferenceStore.getInstance().read(false, "CBSBANNER") as Boolean) {
                        if (bannerEnabled)
                            // When the safety banner is shown, the CBS banner goes in the slot
                            // right after it; position 3 puts it at 4. Without the safety banner
                            // it goes at position 0.
                            fragment.addBanner(parser.FEMALESAFETYBANNERPOSITION + 1, bannerEnabled)
                        else
                            fragment.addBanner(0, bannerEnabled)

                    }

                }

                val cBSList = java.util.ArrayList<MailBoxRecord>()
                for (i in 0 until fragment.mMailBoxList.size) {
                    // Only real profile rows go into the shared ID list. Headers and rows that
                    // carry a TRUSTBADGE are left out.
                    if (!fragment.mMailBoxList[i].isHeader() && fragment.mMailBoxList[i].TRUSTBADGE == null) {
                        cBSList.add(fragment.mMailBoxList[i])
                    }
                }
                // The shared list is rebuilt from the whole accumulated list on every page, not
                // just from the new records.
                AppState.getInstance().unified_matriId_list.clear()
                AppState.getInstance().unified_matriId_list.addAll(cBSList)

                val limit:Int = fragment.mMailBoxViewModel.mStartLimit
                // The start offset grows by the full RECORDLIST size, including any held-back 999
                // record. For example, offset 20 plus 10 records gives the next request an offset
                // of 30.
                val profLength = parser.RECORDLIST!!.size
                fragment.mMailBoxViewModel.mStartLimit = limit + profLength

                if (profileEachRecords != null) {
                    fragment.mMailBoxList.add(profileEachRecords)
                }

                var adapter: RecyclerView.Adapter<*>? = fragment.mAdapter
                fragment.mBinding?.mbBottomLay?.mbRecyclerView?.p0()

                // An existing adapter holds the same mMailBoxList instance, so notifying it is
                // enough. A new adapter and layout manager are made only the first time.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                } else {
                    fragment.mAdapter = MailBoxItemAdapter(fragment.activity, fragment.mMailBoxList, fragment)
                    fragment.layoutManager = LinearLayoutManager(fragment.activity)

                    fragment.mBinding?.mbBottomLay?.mbRecyclerView?.layoutManager = fragment.layoutManager
                    fragment.mBinding?.mbBottomLay?.mbRecyclerView?.adapter = fragment.mAdapter
                }

                fragment.mAdapter?.tabType = fragment.mMailBoxViewModel.mRequestType
                // 28 is the ID given to the mutual chip above, so this flag follows whether that
                // filter is selected.
                fragment.mAdapter?.mutualChip =  fragment.mMailBoxViewModel.pendingFilterList.contains(28)
                fragment.mAdapter?.headerList = fragment.mHeaderList
                fragment.mAdapter?.totalCount = fragment.mTotalRecordCount
                fragment.mListener?.selectionAvail(fragment.mIsLongClickBool)
                // While long-click selection is active, displayViews is not called, so the list
                // stays as it is while the user selects.
                if(!fragment.mIsLongClickBool)
                    fragment.displayViews()

            } else {
                // The no-data view is shown only when nothing has been loaded yet. A failed later
                // page leaves the rows already shown.
                if (fragment.mMailBoxList.size == 0)
                    fragment.noDisplayViews(parser.OUTPUTMESSAGE)
            }


            if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                // Inbox chips are built once, from the first response that has FILTERS, and are
                // then reused from the view model. chipList is not cleared here, so a second build
                // would add duplicates.
                if (fragment.mMailBoxViewModel.mInboxChipsList.size == 0 && parser.FILTERS != null) {
                    for (filter in parser.FILTERS!!) {
                        val chip = Chips()
                        chip.PARAMS = filter.PARAMS
                        chip.LABEL = filter.LABEL
                            // The chip ID is set by matching the label against string resources. A
                            // label that matches none of them keeps the default ID of Chips.
                            if (chip.LABEL.equals(fragment.getString(R.string.filter_profiletype_match_pref)))
                            chip.ID = 26
                        else if (chip.LABEL.equals(fragment.getString(R.string.filter_profiletype_premium)))
                            chip.ID = 27
                        else if (chip.LABEL.equals(fragment.getString(R.string.mutal)))
                            chip.ID = 28

                        fragment.chipList.add(chip)
                    }
                    fragment.mListener?.getChips(fragment.chipList)
                    fragment.mMailBoxViewModel.mInboxChipsList = fragment.chipList
                }
                // The chip adapter is dropped so that setChipAdapter builds it again from the
                // stored inbox chips.
                fragment.mChipsAdapter = null
                fragment.setChipAdapter(fragment.mMailBoxViewModel.mInboxChipsList)
            } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                // Accepted, declined and sent chips are rebuilt from scratch on every good
                // response. Clearing first keeps them from piling up across pages.
                fragment.chipList.clear()
                for (i in 0 until 2) {
                    val chip = Chips()
                    if (i == 0) {
                        chip.LABEL = fragment.resources.getString(R.string.filter_accept_by_me)
                        chip.ID = 18
                    }
                    if (i == 1) {
                        chip.LABEL = fragment.resources.getString(R.string.filter_accept_by_others)
                        chip.ID = 19
                    }
                    fragment.chipList.add(chip)
                }
                fragment.setChipAdapter(fragment.chipList)
            } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                fragment.chipList.clear()
                for (i in 0 until 2) {
                    val chip = Chips()
                    if (i == 0) {
                        chip.LABEL = fragment.resources.getString(R.string.filter_declined_by_me)
                        chip.ID = 21
                    }
                    if (i == 1) {
                        chip.LABEL = fragment.resources.getString(R.string.filter_declined_by_others)
                        chip.ID = 22
                    }
                    fragment.chipList.add(chip)
                }
                fragment.setChipAdapter(fragment.chipList)
            } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) {
                fragment.chipList.clear()
                // The sent tab always has three chips: IDs 30, 23 and 24. The wording of the last
                // two depends on the q.b("M") check.
                for (i in 0 until 3) {
                    val chip = Chips()
                    if (i == 0) {
                        chip.LABEL = "Awaiting Reply"
                        chip.ID = 30
                    }
                    if (i == 1) {
                        if (androidx.transition.q.b("M"))
                            chip.LABEL = "Seen By Her"
                        else
                            chip.LABEL = "Seen By Him"
                        chip.ID = 23
                    }
                    if (i == 2) {
                        if (androidx.transition.q.b("M"))
                            chip.LABEL = "Not Seen By Her"
                        else
                            chip.LABEL = "Not Seen By Him"
                        chip.ID = 24
                    }
                    fragment.chipList.add(chip)
                }
                fragment.setChipAdapter(fragment.chipList)
            }
            fragment.mBinding?.mbBottomLay?.mbChipRecyclerView?.setNestedScrollingEnabled(false)
            // Chips are shown for every tab except the filtered one.
            if (fragment.mMailBoxViewModel.mRequestType != RequestTypeNew.FILTERED_UNIFIED)
                fragment.mBinding?.mbBottomLay?.mbChipRecyclerView?.visibility = View.VISIBLE
            else
                fragment.mBinding?.mbBottomLay?.mbChipRecyclerView?.visibility = View.GONE

            // When FILTERAPPLIED is missing, the filter dot keeps its current visibility. Only "1"
            // shows it.
            if (parser.FILTERAPPLIED != null) {
                if (parser.FILTERAPPLIED == "1") {
                    fragment.mBinding?.mbBottomLay?.mbFilterDotImg?.visibility = View.VISIBLE
                } else {
                    fragment.mBinding?.mbBottomLay?.mbFilterDotImg?.visibility = View.GONE
                }
            }
            // All filter lists and strings are passed to the listener after every good response,
            // so the host can restore them.
            fragment.mListener?.retainFilterData(
                fragment.mMailBoxViewModel.mRequestType,
                fragment.mMailBoxViewModel.pendingFilterList,
                fragment.mMailBoxViewModel.acceptedFilterList,
                fragment.mMailBoxViewModel.declinedFilterList,
                fragment.mMailBoxViewModel.sentAllList,
                fragment.mMailBoxViewModel.filteredList,
                fragment.mMailBoxViewModel.mPendingFilterStr,
                fragment.mMailBoxViewModel.mAcceptedFilterStr,
                fragment.mMailBoxViewModel.mDeclinedFilterStr,
                fragment.mMailBoxViewModel.mSentFilterStr,
                fragment.mMailBoxViewModel.mFilterStr)
        }
        if (isGoodResult) {
            // A missing prime-tab flag is treated as 0.
            if (parser.PRIME_TABENABLE == null) {
                fragment.mMailBoxViewModel.primeTabFlag = 0
            } else {
                fragment.mMailBoxViewModel.primeTabFlag = parser.PRIME_TABENABLE
            }

            // The prime view is updated only when this fragment sits inside a MailBoxTabFragment.
            if ((fragment.parentFragment is MailBoxTabFragment))
                (fragment.parentFragment as MailBoxTabFragment).enablePrimeView(parser, fragment.mMailBoxViewModel.primeTab)
        }

    }
    }
    /**
     * Callbacks to the host for counts, chips, saved filter state, the drawer and whether
     * selection is available.
     */
    interface OnFragmentInteractionListener {
        fun updateNewCount(pendingTotalCount: Int, acceptedTotalCount: Int, pendingNewCount: Int, acceptedNewCount: Int)
        fun getChips(chipsList: ArrayList<Chips>)
        fun retainFilterData(requestType: Int, pendingFilterList: ArrayList<Int>, acceptedFilterList: ArrayList<Int>, declinedFilterList: ArrayList<Int>, sentAllList: ArrayList<Int>, filteredList: ArrayList<Int>, mPendingFilterStr: String, mAcceptedFilterStr: String, mDeclinedFilterStr: String, mSentFilterStr: String, mFilterStr: String)
        fun onMailboxDrawerOpened()
        fun selectionAvail(boolean:Boolean)

    }
}
