/*
 * Shows one tab of the unified mailbox (pending, accepted, declined, sent or filtered, picked by
 * the ApiRequestType argument) as a paged RecyclerView backed by MailBoxViewModel. onCreateView
 * reads the tab's filter state from the arguments, calls apiCall and observes the view model's
 * live data. The results go to the companion handlers: handleLiveDataParser appends each page to
 * mMailBoxList, inserts header and banner rows, builds filter chips and reports counts and filter
 * state to the host through OnFragmentInteractionListener. Row taps reach onAdapItemClick, which
 * starts actions through MailBoxActionUtil and records the tapped row, and onActivityResult then
 * edits, moves or removes that row or reloads. ContinuousScroll pages through the shared counters
 * mStartLimit, mTotalRecordCount and mProfilesFetchedInt, and every full reload calls resetValues
 * before apiCall so the next page starts from offset 0.
 */
package com.seldenor.view.mailbox

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldenor.AppState
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.Communication
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import org.json.JSONObject
import parser.PromoResponse
import storage.PreferenceStore
import android.view.View
import androidx.core.content.ContextCompat
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.ConstantsNew
import java.util.ArrayList
import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.model.api.entity.EachProfile
import com.seldenor.model.api.entity.MailBoxParser
import parser.PendingCountsResponse
import RetrofitBase.ApiClient
import android.widget.Toast
import com.seldenor.MailBoxActionUtil
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BmToast
import com.seldenor.common.GAVariables
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import parser.BaseResponse
import parser.EventTriggerResponse
import parser.RatingInfo
import parser.ResultMessageResponse
import parser.SuccessResponse
import kotlin.text.Regex
import com.seldenor.common.ChkBoxArrayClass
import request_type.SearchFilters
import androidx.appcompat.app.AlertDialog
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.newviewprofile.VpCommonDet
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.os.bundleOf
import Util.RequiredPreference
import com.seldenor.modifiedunified.ReplyView
import com.seldenor.revamplogin.PlayerStateCreator
import com.seldenor.viewprofile.BounceEmailDialogActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.seldenor.home.HomeScreen
import com.seldenor.quickresponse.quick_response_main
import com.seldenor.registration.RegistrationCallbackAdapter
import com.seldenor.search.SearchResultFragment
import com.seldenor.trustbadge.ContextClickListener
import com.seldenor.trustbadge.FragmentDispatchClickListener

/**
 * Implements the item and chip callbacks of its two adapters and
 * MailBoxTabFragment.ResetSelection, so the list adapter, the chip adapter and the parent tab
 * fragment all call back into this fragment with a row or chip position that indexes mMailBoxList
 * or the chip list.
 */
class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener, ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {
    /**
     * Callbacks into the host activity, which onAttach requires to implement this interface. The
     * fragment pushes its chips, selection mode, counts and the full filter state of every tab
     * outward through it after loads and selection changes.
     */
    interface OnFragmentInteractionListener {
        fun getChips(chips: ArrayList<Chips>)

        fun onMailboxDrawerOpened()

        /**
         * Called after each good page with the request type, the five filter ID lists and the five
         * filter strings, in exactly the order handleLiveDataParser reads them from the view
         * model.
         */
        fun retainFilterData(requestType: Int, pendingList: ArrayList<Int>, acceptedList: ArrayList<Int>,
                             declinedList: ArrayList<Int>, sentList: ArrayList<Int>, filteredList: ArrayList<Int>,
                             pendingFilter: String, acceptedFilter: String, declinedFilter: String,
                             sentFilter: String, filterStr: String)

        fun selectionAvail(available: Boolean)

        /**
         * handleLiveDataParser fills the four arguments, in order, with PENTOTCNT, ACCTOTCNT,
         * PENNEWCNT and ACCNEWCNT taken from the count details of a first page.
         */
        fun updateNewCount(pendingCount: Int, acceptedCount: Int, declinedCount: Int, sentCount: Int)
    }

    /**
     * Holds the argument keys for the bundle that onCreateView reads (onCreateView uses the same
     * texts as literals), plus the static handlers that the view model observers and outside click
     * listeners call with the fragment passed in; being in the companion, the handlers reach the
     * fragment's private state directly.
     */
    companion object {
        const val KEY_ACCEPTED_FILTER_LIST = "AcceptedFilterList"

        const val KEY_ACCEPT_FILTER = "Accepted"

        const val KEY_API_REQUEST_TYPE = "ApiRequestType"

        const val KEY_DECLINED_FILTER_LIST = "DeclinedFilterList"

        const val KEY_DECLINE_FILTER = "Declined"

        const val KEY_FILTER = "Filter"

        const val KEY_FILTERED_LIST = "Filtered"

        const val KEY_FROM_DASHBOARD = "FROMDASHBOARD"

        const val KEY_FROM_LEFT_MENU = "FROMLEFTMENU"

        const val KEY_FROM_MSGTYPE = "MESSAGETYPE"

        const val KEY_FROM_NOTIFICATION = "NOTIFICATION"

        const val KEY_GET_CHIPS = "GETCHIPS"

        const val KEY_PENDIG_FILTER = "Pending"

        /**
         * The value is spelled "PendingFilerList", and onCreateView reads that same literal, so a
         * change to the spelling has to be made in both places.
         */
        const val KEY_PENDING_FILTER_LIST = "PendingFilerList"

        const val KEY_PRIME_TAB = "PrimeTab"

        const val KEY_SENTD_FILTER_LIST = "SentFilterList"

        const val KEY_SENT_FILTER = "Sent"
    /**
     * Handles one page of the list request. It clears mReqHit and stores the server time; on
     * success it writes the count text, appends rows, adds headers and banners on a first page,
     * refreshes the list adapter and the chips and pushes the filter state to the host. Both the
     * live data observer set in handleLiveData and onParserLoaded route here, so the fragment must
     * still have its binding and view model set up.
     */
    private fun handleLiveDataParser(fragment: MailBoxFragment, parser: MailBoxParser) {
        fragment.mReqHit = false
        // CURRENTTIME is copied into both global timestamps whenever it is present, even when the
        // response codes report a failure.
        val pidString: String? = parser.CURRENTTIME
        // Success needs RESPONSECODE 1 together with ERRCODE 0. Any other pair skips all list work
        // and leaves mIsLoadingBoolean as it was, so after a failed page ContinuousScroll stays
        // held until a good page arrives.
        val isGoodResult = parser.RESPONSECODE == 1 && parser.ERRCODE == 0
        if (pidString != null) {
            ConstantsNew.MAILBOX_LAST_OPENED_TIME = pidString
            ConstantsNew.FINALSAVE_TIME = pidString
        }

        if (isGoodResult) {
            // Setting mIsLoadingBoolean arms ContinuousScroll again; ContinuousScroll clears it
            // when it asks for the next page, so only one page request is open at a time.
            fragment.mMailBoxViewModel.mIsLoadingBoolean = true
            fragment.mTotalRecordCount = parser.TOTALREC
            // EIEXPFLAG is reset on every good page and only the sent tab copies the server value
            // back, so loadFilterList sees 1 only after a sent-tab load.
            fragment.EIEXPFLAG = 0
            var type = ""
            // The word "Prime " only goes into the pending count text. For TOTALREC 5 on the prime
            // pending tab the text becomes "5 Prime " followed by mb_no_pending, and for a total
            // of 1 the other pending string, mb_no_pendings, is used.
            if (fragment.mMailBoxViewModel.primeTab == 1) type = "Prime "
            if (fragment.mTotalRecordCount > 0) {
                if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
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
                    // A null or empty EIFILTERLABEL keeps whatever label an earlier sent load
                    // stored instead of clearing it.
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
                // With no records and a server empty-result message, one placeholder row is shown
                // through a newly built adapter and layout manager instead of a count text;
                // without a message only the "No ..." text for the tab is written.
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
                    // A new adapter replaces any earlier one here, so the notify and setter calls
                    // further down in this method reach this adapter.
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
                // Rows with PROFILESTATUS 999 are held back and appended after the page's other
                // rows, headers and banners. If one page holds several, each overwrites the last,
                // so only the last one is kept.
                for (rec in parser.RECORDLIST!!) {
                    if (rec.PROFILE?.PROFILESTATUS == 999) {
                        profileEachRecords = rec
                    } else {
                        fragment.mMailBoxList.add(rec)
                    }
                }
                // mProfilesFetchedInt is taken before header and banner rows are inserted, so on a
                // first page it counts loaded records only; ContinuousScroll compares the last
                // visible position with it.
                fragment.mProfilesFetchedInt = fragment.mMailBoxList.size

                // Check for start limit "0"
                if (fragment.mMailBoxViewModel.mStartLimit == 0) {

                    if (null != parser.COUNTDET) {
                        // COUNTDET is turned into a PendingCountsResponse by writing it out as
                        // JSON and reading it back with the Gson instance that ApiClient builds.
                        val pendingCountsParser = ApiClient.buildGson().fromJson(ApiClient.buildGson().toJson(parser.COUNTDET), PendingCountsResponse::class.java)

                        fragment.mPendingHighlights = pendingCountsParser.PENDINGHIGHLIGHTS
                        fragment.mPendingEIPMCnt = pendingCountsParser.EIPMPENDINGCNT
                        // A null highlight image keeps the previous value in the non-null String
                        // field instead of overwriting it.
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
                        // Only the pending tab publishes its total to AppState, and only from a
                        // first page.
                        AppState.getInstance().TOTALREC = fragment.mTotalRecordCount
                    }
                }
                // mHeaderList is rebuilt on each good page from up to four non-empty promo
                // strings, in the order content 1, content 2, banner 1, banner 2; addHeaders
                // counts these entries to decide on the accepted tab's header row.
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
                    // addHeaders runs before the banners, so banner positions are counted in a
                    // list that already holds any header row at index 0.
                    fragment.addHeaders()

                    var bannerEnabled = false
                    // The safety banner needs a non-empty URL and a non-zero position; the CBS
                    // banner then goes one slot below it, or at index 0 when there is no safety
                    // banner. With 10 rows and position 4 the safety banner lands at index 4 and
                    // the CBS banner at 5. addBanner only inserts on the pending tab.
                    if (parser.FEMALESAFETYBANNERURL != null && parser.FEMALESAFETYBANNERURL != "" && parser.FEMALESAFETYBANNERPOSITION != 0) {
                        fragment.addBanner(parser.FEMALESAFETYBANNERPOSITION, true)
                        bannerEnabled = true
                        AppState.getInstance().fms_milboxBanner = parser.FEMALESAFETYBANNERURL
                    }

                    // onCreateView sets CBSBANNER to false and handleCbsResponse sets it to true
                    // after a successful promo call, so the CBS row appears only on first pages
                    // loaded after that call succeeded.
                    if (PreferenceStore.getValue(false, "CBSBANNER") as Boolean) {
                        if (bannerEnabled)
                            fragment.addBanner(parser.FEMALESAFETYBANNERPOSITION + 1, bannerEnabled)
                        else
                            fragment.addBanner(0, bannerEnabled)

                    }

                }

                // Rows that are not headers and carry no TRUSTBADGE are copied into
                // AppState.unified_matriId_list, which is rebuilt in full on each page; the
                // removal paths in this class index that list with getMatIDPosition before
                // removing a row.
                val cBSList = java.util.ArrayList<MailBoxRecord>()
                for (i in 0 until fragment.mMailBoxList.size) {
                    if (!fragment.mMailBoxList[i].isHeader && fragment.mMailBoxList[i].TRUSTBADGE == null) {
                        cBSList.add(fragment.mMailBoxList[i])
                    }
                }
                AppState.getInstance().unified_matriId_list.clear()
                AppState.getInstance().unified_matriId_list.addAll(cBSList)

                // mStartLimit advances by the page's full RECORDLIST size, any 999 row included,
                // and is the offset for the next page. A first page of 20 records moves it from 0
                // to 20.
                val limit:Int = fragment.mMailBoxViewModel.mStartLimit
                val profLength = parser.RECORDLIST!!.size
                fragment.mMailBoxViewModel.mStartLimit = limit + profLength

                if (profileEachRecords != null) {
                    fragment.mMailBoxList.add(profileEachRecords)
                }
                // COMMUNICATION is replaced by one Receiver per list row; header and banner rows
                // have no PROFILE, so their receivers get a null MATRIID.
                Communication.COMMUNICATION = fragment.mMailBoxList.mapTo(ArrayList()) { Communication.Receiver(it.PROFILE?.MATRIID) }

                var adapter: RecyclerView.Adapter<*>? = fragment.mAdapter
                // stopScroll halts any fling before the adapter rebinds rows that have just
                // changed under it.
                fragment.mBinding?.mbBottomLay?.mbRecyclerView?.stopScroll()

                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                } else {
                    fragment.mAdapter = MailBoxItemAdapter(fragment.activity, fragment.mMailBoxList, fragment)
                    fragment.layoutManager = LinearLayoutManager(fragment.activity)

                    fragment.mBinding?.mbBottomLay?.mbRecyclerView?.layoutManager = fragment.layoutManager
                    fragment.mBinding?.mbBottomLay?.mbRecyclerView?.adapter = fragment.mAdapter
                }

                // On every good page the adapter gets the tab type, whether the mutual chip (ID
                // 28) is on in the pending filters, the header strings and the server total,
                // whether it was just built or reused.
                fragment.mAdapter?.setTabType(fragment.mMailBoxViewModel.mRequestType)
                fragment.mAdapter?.setMutualChip(fragment.mMailBoxViewModel.pendingFilterList.contains(28))
                fragment.mAdapter?.setHeaderList(fragment.mHeaderList)
                fragment.mAdapter?.setTotalCount(fragment.mTotalRecordCount)
                // In selection mode displayViews is skipped, since it would hide the selection bar
                // and show the list header.
                fragment.mListener?.selectionAvail(fragment.mIsLongClickBool)
                if(!fragment.mIsLongClickBool)
                    fragment.displayViews()

            } else {
                // A good response without RECORDLIST shows the server message only when nothing is
                // loaded yet; rows already shown stay.
                if (fragment.mMailBoxList.size == 0)
                    fragment.noDisplayViews(parser.OUTPUTMESSAGE)
            }


            if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                // Pending chips are built once from the server FILTERS and cached in
                // mInboxChipsList. Their IDs come from matching each label against string
                // resources (26, 27, 28), so a label that matches none keeps the ID Chips() starts
                // with.
                if (fragment.mMailBoxViewModel.mInboxChipsList.size == 0 && parser.FILTERS != null) {
                    for (filter in parser.FILTERS!!) {
                        val chip = Chips()
                        chip.PARAMS = filter.PARAMS
                        chip.LABEL = filter.LABEL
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
                // Nulling mChipsAdapter makes setChipAdapter build a new adapter over
                // mInboxChipsList; a kept adapter would only be notified and would keep showing
                // the list it was built with.
                fragment.mChipsAdapter = null
                fragment.setChipAdapter(fragment.mMailBoxViewModel.mInboxChipsList)
            } else if (fragment.mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                // chipList is cleared and refilled in place, so an existing chip adapter built
                // over this same list object sees the new chips when setChipAdapter notifies it.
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
                // two depends on the MemberGender.isMemberGender("M") check.
                for (i in 0 until 3) {
                    val chip = Chips()
                    if (i == 0) {
                        chip.LABEL = "Awaiting Reply"
                        chip.ID = 30
                    }
                    if (i == 1) {
                        if (Util.MemberGender.isMemberGender("M"))
                            chip.LABEL = "Seen By Her"
                        else
                            chip.LABEL = "Seen By Him"
                        chip.ID = 23
                    }
                    if (i == 2) {
                        if (Util.MemberGender.isMemberGender("M"))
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
            // The filtered tab builds no chips, so the chip row is hidden for it and shown for
            // every other tab.
            if (fragment.mMailBoxViewModel.mRequestType != RequestTypeNew.FILTERED_UNIFIED)
                fragment.mBinding?.mbBottomLay?.mbChipRecyclerView?.visibility = View.VISIBLE
            else
                fragment.mBinding?.mbBottomLay?.mbChipRecyclerView?.visibility = View.GONE

            // FILTERAPPLIED "1" shows the filter dot, any other value hides it, and a missing
            // value leaves it as it was.
            if (parser.FILTERAPPLIED != null) {
                if (parser.FILTERAPPLIED == "1") {
                    fragment.mBinding?.mbBottomLay?.mbFilterDotImg?.visibility = View.VISIBLE
                } else {
                    fragment.mBinding?.mbBottomLay?.mbFilterDotImg?.visibility = View.GONE
                }
            }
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
        // Runs after the list work. A null PRIME_TABENABLE becomes 0, and when the parent is a
        // MailBoxTabFragment it is told, with the parser and primeTab, to show or hide its prime
        // view.
        if (isGoodResult) {
            if (parser.PRIME_TABENABLE == null) {
                fragment.mMailBoxViewModel.primeTabFlag = 0
            } else {
                fragment.mMailBoxViewModel.primeTabFlag = parser.PRIME_TABENABLE
            }

            if ((fragment.parentFragment is MailBoxTabFragment))
                (fragment.parentFragment as MailBoxTabFragment).enablePrimeView(parser, fragment.mMailBoxViewModel.primeTab)
        }

    }
        /**
         * Handles the answer to a PM accept. On success it reads the first returned record's tag,
         * heading, date, primary and first secondary action and pending count, opens the reply
         * screen with them, then resets and reloads the list. On failure it only dismisses the
         * loading dialog from showDialog and toasts the server message.
         */
        private fun handleParserResponse(fragment: MailBoxFragment, parser: MailBoxParser) {
            fragment.mReqHit = false
            if (parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                var replyActionType: Int

                if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                    fragment.mDialog?.dismiss()
                }
                // Each value falls back to "" or 0 when the first record lacks it, but the first
                // record itself is read with !!, so a success response has to carry at least one
                // record.
                val replyDateTime = if (parser.RECORDLIST?.get(0)?.COMACTIONTAG != null) parser.RECORDLIST!![0].COMACTIONTAG else ""
                val comActionType = parser.RECORDLIST!![0].COMACTIONTYPE
                val replyDateTime2 = if (parser.RECORDLIST?.get(0)?.COMACTIONHEADING != null) parser.RECORDLIST!![0].COMACTIONHEADING else ""
                val replyTime = if (parser.RECORDLIST?.get(0)?.COMDATE != null) parser.RECORDLIST!![0].COMDATE else ""
                val replyActionName = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.PRIMARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.PRIMARYACTION!!.LABEL else ""
                val replyid = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.PRIMARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.PRIMARYACTION!!.ID else 0
                // Only the first entry of SECONDARYACTION is passed on, as its label and ID.
                val replyActionNameSEC = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.SECONDARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.SECONDARYACTION!![0].LABEL else ""
                val replyidSEC = if (parser.RECORDLIST?.get(0)?.COMMUNICATIONACTION?.SECONDARYACTION != null) parser.RECORDLIST!![0].COMMUNICATIONACTION?.SECONDARYACTION!![0].ID else 0
                val pendingCount = parser.RECORDLIST!![0].PENDINGCOUNT

                AnalyticsManager.sendEvent("PM Accept", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Accepted")
                if (parser.RATINGBARDET != null) {
                    // Both branches pass replyActionType 2; with RATINGBARDET the server rating
                    // details go to the reply screen, without it an empty RatingInfo does.
                    replyActionType = 2
                    MailBoxActionUtil.INSTANCE.callReplyActivityFirstTime(fragment.requireActivity(), fragment.mProfileItemObj, parser.RATINGBARDET, replyActionType, replyDateTime, replyDateTime2, replyTime, replyActionName, replyActionNameSEC,
                            comActionType, replyActionId = replyid.toString(), replyActionSecId = replyidSEC.toString(), pendingInvitationCount = pendingCount.toString())
                    fragment.resetValues()
                    fragment.apiCall()
                    if (parser.OUTPUTMESSAGE != null && parser.OUTPUTMESSAGE != "")
                        // AcceptedString is toasted by onActivityResult when the reply screen
                        // returns. With OUTPUTMESSAGE "%NAME% accepted", NAME "A" and MATRIID "X1"
                        // this branch gives "A(X1) accepted", while the other branch gives "A (X1)
                        // accepted" with the extra spaces.
                        fragment.AcceptedString = parser.OUTPUTMESSAGE!!.replace("%NAME%", "" + parser.NAME + "" + "(" + parser.MATRIID + ")", false)
                } else {
                    val rateobject = RatingInfo()
                    replyActionType = 2
                    if (parser.OUTPUTMESSAGE != null && parser.OUTPUTMESSAGE != "")
                        fragment.AcceptedString = parser.OUTPUTMESSAGE!!.replace("%NAME%", "" + parser.NAME + " " + "(" + parser.MATRIID + ") ", false)
                    MailBoxActionUtil.INSTANCE.callReplyActivityFirstTime(fragment.requireActivity(), fragment.mProfileItemObj, rateobject, replyActionType, replyDateTime, replyDateTime2, replyTime, replyActionName, replyActionNameSEC,
                            comActionType, replyActionId = replyid.toString(), replyActionSecId = replyidSEC.toString(), pendingInvitationCount = pendingCount.toString())
                    fragment.resetValues()
                    fragment.apiCall()

                }
                // As in handleLiveDataParser, a MailBoxTabFragment parent gets the parser and
                // primeTab to update its prime view.
                if (fragment.parentFragment is MailBoxTabFragment) {
                    val mailboxtabfrag = fragment.parentFragment as MailBoxTabFragment
                    mailboxtabfrag.enablePrimeView(parser, fragment.mMailBoxViewModel.primeTab)
                }
            } else {
                // Both branches dismiss a showing dialog in the same way, with or without rating
                // details.
                if (parser.RATINGBARDET == null) {
                    if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                        fragment.mDialog?.dismiss()
                    }
                } else {
                    if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                        fragment.mDialog?.dismiss()
                    }
                }
                val errormsgparts = parser.OUTPUTMESSAGE
                // fromAppHtml renders the server message as HTML before the short toast.
                Toast.makeText(fragment.activity, Constants.fromAppHtml("" + errormsgparts), Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Handles the result observed on mGrantPhotoAcceptData: only a success (ERRCODE 0,
         * RESPONSECODE 1) toasts the server message; failures are silent.
         */
        private fun handleResponseChange(fragment: MailBoxFragment, response: ResultMessageResponse) {
            fragment.mReqHit = false
            if (response.ERRCODE == 0 && response.RESPONSECODE == 1) {
                Toast.makeText(fragment.activity, Constants.fromAppHtml("" + response.RESMESSAGE),Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Handles the delete result observed on mMailBoxDelete. With RESPONSECODE 1 the IDs,
         * joined by "~", are shown comma separated before the server message, so "X1~X2" becomes
         * "X1, X2" followed by a space and RESPONSEMSG. The rows were already removed locally by
         * deleteOrMark or showAlertDialog, so nothing is reloaded.
         */
        private fun handleSuccessIds(fragment: MailBoxFragment, response: SuccessResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1) {

                var successIds = response.SUCCESSIDS
                if (successIds!!.contains("~")) {
                    successIds = successIds.replace(Regex("~"), ", ")
                }
                BmToast.DisplayToast(fragment.requireActivity(), successIds + " " + response.RESPONSEMSG, Toast.LENGTH_LONG)
            }
        }

        /**
         * Handles the result observed on mIdentityReadStatus: it dismisses the loading dialog that
         * identityBannerReadTrack showed and, on success, opens the trust badge screen;
         * MAILBOX_REFRESH_FLAG makes onResume reload the list on return.
         */
        private fun handleCommonResponse(fragment: MailBoxFragment, response: BaseResponse) {
            fragment.mReqHit = false
            if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                fragment.mDialog?.dismiss()
            }
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                val intent = Intent(fragment.activity, TrustBadgeTabsActivity::class.java)
                intent.putExtra("FromPage", "Intermediate")
                Constants.MAILBOX_REFRESH_FLAG = true
                fragment.startActivity(intent)
            }
        }

        /**
         * Relies on mItemClickedPos set by unBlockProfile, so the toast names the profile of that
         * row. Success also needs UNBLOCK 1; the list is then hidden behind the progress bar and
         * reloaded from offset 0.
         */
        private fun handleUnblockResponse(fragment: MailBoxFragment, response: EventTriggerResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1 && response.UNBLOCK == 1) {
                Toast.makeText(BmAppstate.getInstance().context, Constants.fromAppHtml("" + fragment.getString(R.string.is_unblock_confrm) + " " + fragment.getString(R.string.mem) + " " + fragment.mMailBoxList[fragment.mItemClickedPos].PROFILE?.NAME + " " + fragment.getString(R.string.is_unblock_confrm_after)),
                        Toast.LENGTH_SHORT).show()
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_BLOCKUNBLOCK, "Unblock", "Inbox")
                fragment.resetValues()
                fragment.mBinding?.mbBottomLay?.root?.visibility = View.GONE
                fragment.mBinding?.mbProgressBar?.visibility = View.VISIBLE
                fragment.apiCall()
            }
        }

        /**
         * The rows were already marked read and unselected locally by deleteOrMark(false); this
         * handler only reports the server result and logs the event.
         */
        private fun handleMarkViewedResponse(fragment: MailBoxFragment, response: SuccessResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                var successIds = response.SUCCESSIDS
                if (successIds!!.contains("~")) {
                    successIds = successIds.replace(Regex("~"), ", ")
                }
                BmToast.DisplayToast(fragment.requireActivity(), successIds + " " + response.RESPONSEMSG, Toast.LENGTH_LONG)
                AnalyticsManager.sendEvent("MarkAsviewed", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Selected")
            }
        }

        /**
         * iscbsapicalled is set whatever the result, so apiCall asks for the promo banner at most
         * once per fragment instance, even after a failure; CBSBANNER only turns true on success.
         */
        private fun handleCbsResponse(fragment: MailBoxFragment, response: PromoResponse) {
            fragment.mReqHit = false
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                PreferenceStore.putValue("CBSBANNER", true)
            }
            fragment.iscbsapicalled = true
        }

        /**
         * Handles the error live data, whose value is the request type that failed. For the five
         * tab types and the PM accept type it dismisses a showing loading dialog and switches to
         * the retry view; clearing mReqHit lets chip taps work again.
         */
        private fun handleRequestTypeResult(fragment: MailBoxFragment, integer: Int?) {
            fragment.mReqHit = false
            val intValue: Int = integer!!

            if (intValue == RequestTypeNew.PENDING_UNIFIED
                    || intValue == RequestTypeNew.ACCEPTED_UNIFIED
                    || intValue == RequestTypeNew.UNIFIED_INBOX_PMACCEPT
                    || intValue == RequestTypeNew.DECLINED_UNIFIED
                    || intValue == RequestTypeNew.SENT_UNIFIED
                    || intValue == RequestTypeNew.FILTERED_UNIFIED) {
                if (fragment.mDialog != null && fragment.mDialog?.isShowing!!) {
                    fragment.mDialog?.dismiss()
                }
                fragment.netWorkFailureViews(fragment.getString(R.string.TAP_TO_RETRY_NEW))
            }
        }

        /**
         * Static entry points for callers outside this class, such as the click listener objects
         * built in onCreateView; each only forwards to the matching private handler or fragment
         * method.
         */
        @JvmStatic
        fun onRequestTypeResult(fragment: MailBoxFragment, integer: Int?) {
            handleRequestTypeResult(fragment, integer)
        }

        @JvmStatic
        fun onMarkViewedResult(fragment: MailBoxFragment, response: SuccessResponse) {
            handleMarkViewedResponse(fragment, response)
        }

        @JvmStatic
        fun onRefreshRequested(fragment: MailBoxFragment) {
            fragment.applyfilterSelected()
        }

        @JvmStatic
        fun onParserLoaded(fragment: MailBoxFragment, parser: MailBoxParser) {
            handleLiveDataParser(fragment, parser)
        }

        @JvmStatic
        fun onParserRefreshed(fragment: MailBoxFragment, parser: MailBoxParser) {
            handleParserResponse(fragment, parser)
        }

        /**
         * Forwards a promo banner result to handleCbsResponse, as the mCbsBanner observer does.
         */
        @JvmStatic
        fun handleLiveData2(fragment: MailBoxFragment, response: PromoResponse) {
            handleCbsResponse(fragment, response)
        }

        /** Filter: fills the filter options of the current tab and opens the host's filter drawer. */
        @JvmStatic
        fun onFilterClick(fragment: MailBoxFragment, view: View) {
            fragment.loadFilterList()
            fragment.mListener?.onMailboxDrawerOpened()
        }

        /** Try again: hides the retry controls and loads the list again. */
        @JvmStatic
        fun onViewClicked(fragment: MailBoxFragment, view: View) {
            fragment.mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.GONE
            fragment.mBinding?.mbProgressBar?.visibility = View.VISIBLE
            fragment.apiCall()
        }

        /**
         * Reapplies the filter marks to the cached pending chips and refreshes or builds the chip
         * adapter through setChipAdapter.
         */
        @JvmStatic
        fun onChipSelectionChanged(fragment: MailBoxFragment) {
            fragment.setChipAdapter(fragment.mMailBoxViewModel.mInboxChipsList)
        }
    }

    /**
     * Image view of the last tapped row, set in onAdapItemClick and passed to the express-send
     * calls in onActivityResult; being lateinit, those calls need a row tap first.
     */
    private lateinit var mImageView: ImageView

    /**
     * Shared with ContinuousScroll, which reads it with !!; it is set whenever the list adapter is
     * built in handleLiveDataParser.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Built over mMailBoxList and then reused; each change to mMailBoxList in this class is
     * followed by a notify call on it.
     */
    private var mAdapter: MailBoxItemAdapter? = null

    private var mBinding: UiFragMailboxRefreshLayBinding? = null

    private var mChipsAdapter: ChipAdapter? = null

    private var mContext: Context? = null

    /**
     * Loading dialog from showDialog; the accept, identity and error handlers dismiss it when it
     * is showing.
     */
    private var mDialog: Dialog? = null

    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var mMailBoxViewModel: MailBoxViewModel

    /**
     * Row index of the last tap or unblock request; onActivityResult and handleUnblockResponse act
     * on the row at this index, and onActivityResult skips its row work once the index is no
     * longer inside the list.
     */
    private var mItemClickedPos: Int = 0

    /**
     * True while multi-select mode is on; taps then toggle selection instead of opening anything,
     * and a loaded page leaves the visible views as they are.
     */
    private var mIsLongClickBool: Boolean = false

    private val exe_track = ExceptionTrack.getInstance()

    /**
     * Records whether the last tap was the secondary action button; set at the end of
     * onAdapItemClick, read and then cleared by the pending and filtered branch of
     * onActivityResult.
     */
    private var mSecondaryActionBool: Boolean = false

    /**
     * Promo strings from the last good page, handed to the adapter and counted by addHeaders for
     * the accepted tab.
     */
    private var mHeaderList = ArrayList<String>()

    /**
     * The "Photo_allow" value returned with results 1377 and 1378; a later result 17 with value
     * "1" grants photo access to the tapped profile and clears it.
     */
    private var mPhotoAllowStr = ""

    /**
     * Set when the plain primary button is tapped; onResume uses it once to reload when the
     * request type is 1271.
     */
    private var mPrimaryActionBool = false

    /**
     * Assigned the current tab's filter ID list from the view model in loadFilterList and used
     * there to mark the checked drawer options.
     */
    private lateinit var mCheckTick:ArrayList<Int>

    /**
     * Chips for the current tab; cleared and refilled in place for accepted, declined and sent,
     * while for pending it becomes the cached mInboxChipsList.
     */
    private var chipList = ArrayList<Chips>()

    /**
     * Every row shown, in display order: records, header rows, banners and an optional 999
     * placeholder. The adapter is built over this list, and this class only mutates it in place
     * and never reassigns it.
     */
    private var mMailBoxList = ArrayList<MailBoxRecord>()

    /**
     * Row tapped last; onActivityResult passes it to the express-send calls and compares it by
     * identity with the row still at mItemClickedPos.
     */
    private var mProfileItemObj: MailBoxRecord? = null

    private val mExceptionTrack = ExceptionTrack.getInstance()

    /**
     * Item count ContinuousScroll saw when it last cleared its loading latch; resetValues sets it
     * back to 0.
     */
    private var mPreviousTotalInt: Int = 0

    /**
     * Server TOTALREC for the tab, decremented on each local removal so the count text and the
     * adapter total stay in step; ContinuousScroll keeps paging while it exceeds the adapter's
     * item count.
     */
    private var mTotalRecordCount = 0

    /**
     * Counts from the first page's count details, read by addHeaders when it saves preferences and
     * decides on the highlight header.
     */
    private var mPendingEIPMCnt: Int = 0

    private var mPendingHighLightsImg: String = ""

    /**
     * addHeaders adds the pending highlight header only when this is at least 3.
     */
    private var mPendingHighlights: Int = 0

    /**
     * Rows in mMailBoxList after the last page was appended, minus local removals;
     * ContinuousScroll starts checking once the last visible position is within 3 of it.
     */
    private var mProfilesFetchedInt: Int = 0

    /**
     * 1 only after a sent-tab page whose server flag is 1; with eiFilterLabel it decides the label
     * for filter key 3 in loadFilterList.
     */
    private var EIEXPFLAG: Int = 0

    /**
     * True from apiCall until a response handler clears it; onChipClick ignores taps while it is
     * set, so chip taps cannot start a second reload.
     */
    private var mReqHit: Boolean = false

    private var eiFilterLabel: String? = null

    /**
     * Set by handleCbsResponse; apiCall skips the promo banner call once it is true.
     */
    private var iscbsapicalled:Boolean = false

    /**
     * Asks setChipAdapter to scroll the chip row to its right end once; set when the last chip is
     * tapped or an applied filter includes 24, 28, 19 or 22, and cleared after use.
     */
    private var chipEndScroll: Boolean = false

    /**
     * Accept confirmation text built by handleParserResponse and toasted once by the next
     * onActivityResult.
     */
    private var AcceptedString: String? = null

    /**
     * Method call for common VIEWPROFILE screen
     */
    private fun ViewProfileCall(int: Int, vpfrom: String?) {
        // Opens the profile at index int. On the pending tab int is the value from
        // getMatIDPosition and goes to the profile screen with the mailbox parameters; the other
        // tabs read mMailBoxList[int] to build a web view URL, so there int must be a list index.
        AppState.getInstance().vpLanding = 0

        var labelId = ""
        var pagefrom: String? = ""

        var prime_tab = mMailBoxViewModel.tabType
        var read_type = mMailBoxViewModel.readType

            // labelId and pagefrom carry the tab group and its active filter string with the
            // request: pending, accepted and declined send "1", sent "2" and filtered "3".
            when (mMailBoxViewModel.mRequestType) {
                RequestTypeNew.PENDING_UNIFIED -> {
                    labelId = "1"
                    pagefrom = mMailBoxViewModel.mPendingFilterStr
                }
                RequestTypeNew.ACCEPTED_UNIFIED -> {
                    labelId = "1"

                    pagefrom = mMailBoxViewModel.mAcceptedFilterStr
                }
                RequestTypeNew.DECLINED_UNIFIED -> {
                    labelId = "1"
                    pagefrom = mMailBoxViewModel.mDeclinedFilterStr
                }
                RequestTypeNew.SENT_UNIFIED -> {
                    labelId = "2"
                    pagefrom = mMailBoxViewModel.mSentFilterStr

                }

                RequestTypeNew.FILTERED_UNIFIED -> {
                    labelId = "3"
                    pagefrom = mMailBoxViewModel.mFilterStr

                }
            }

        if(mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED)
        {
            val intentData = ViewProfileIntentData.ViewProfileIntentOf()
            intentData.position = int
            intentData.page_type = 1270
            intentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_MPENDING
            AppState.getInstance().pending_pos = int
            intentData.page_data = vpfrom
            // primeTabFlag is read with !!, so it must be set first, which handleLiveDataParser
            // does on each good response.
            intentData.mailboxParam = Constants.getMailBoxData(labelId, pagefrom, prime_tab, read_type, mMailBoxViewModel.primeTabFlag!!).toString()
            Constants.callViewProfile(activity, intentData, false, 1)
            // VIEW_PROFILE_FLAG is flipped on each pending open, not set to a fixed value.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG
        } else if(Config.getInstance().isNetworkAvailable){

            // The other tabs open WebAppsActivity only when the network is up; with no network
            // nothing happens.
            var from_module = ""
            when (mMailBoxViewModel.mRequestType) {
                RequestTypeNew.ACCEPTED_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MACCEPTED
                RequestTypeNew.DECLINED_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MAILBOX_DEC
                RequestTypeNew.FILTERED_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MAILBOX_FILTERED
                RequestTypeNew.SENT_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MAILBOX_SENT
            }
            // A row whose MATRIID equals "" (any case) opens nothing.
            if (mMailBoxList[int].PROFILE?.MATRIID.equals("", ignoreCase = true))
                   return

                // The global web-app state flags are set before the viewer JSON is built and the
                // activity starts.
                Constants.UserInWebApps = 1

                Constants.WebAppsFullyLoaded = 0
                val viewerDataJson = JSONObject()
                viewerDataJson.put("ViewerID", mMailBoxList[int].PROFILE?.MATRIID)
                viewerDataJson.put("Position", int)
                viewerDataJson.put("FROM_APP", "1")
                viewerDataJson.put("FROM_MODULE", from_module)

                viewerDataJson.put("mailboxParam", Constants.getMailBoxData(labelId, pagefrom, prime_tab, read_type, mMailBoxViewModel.primeTabFlag!!))

                // Location is the country when present, else the state, else "";
                // invokeViewProfileCall uses the same rule.
                var vpCity = if (mMailBoxList[int].PROFILE?.STATE != null && mMailBoxList[int].PROFILE?.STATE!!.isNotEmpty()) mMailBoxList[int].PROFILE?.STATE else ""
                if (mMailBoxList[int].PROFILE?.COUNTRY != null && mMailBoxList[int].PROFILE?.COUNTRY!!.isNotEmpty()) vpCity = mMailBoxList[int].PROFILE?.COUNTRY

                val pageData = Constants.getPageData(mMailBoxList[int].PROFILE?.MATRIID, mMailBoxList[int].PROFILE?.NAME, mMailBoxList[int].PROFILE?.PHOTOIMAGE, mMailBoxList[int].PROFILE?.AGE, mMailBoxList[int].PROFILE?.HEIGHT, vpCity, mMailBoxList[int].PROFILE?.GENDER)

                val intent = Intent(activity, WebAppsActivity::class.java)
                // The URL is the stored web-apps base URL, then "/3/", then the URL-encoded viewer
                // JSON, then "/".
                val baseUrl = PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String + "/3/" + Config.getInstance().bmUrlEncode(viewerDataJson.toString()) + "/"
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, baseUrl)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_VIEWPROFILE)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_DATA, pageData)
                activity?.startActivity(intent)

            }

    }

    private fun addBanner(int: Int, featureAd: Boolean) {
        // Inserts a banner row on the pending tab only. featureAd true builds a placeholder that
        // carries the position int; false builds one that carries the current CBS PromoResponse
        // from the view model.
        if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
            try {
                // Placement: with 10 rows and int 4 the row goes to index 4; with exactly int rows
                // it goes to index int-1; with int-1 rows it is appended at index int-1; with
                // fewer rows nothing is added. int 0 on an empty list asks for index -1, which
                // throws and is only printed by the catch.
                var obj: MailBoxRecord
                if (featureAd)
                    obj = MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", false, "", int, 0, null)
                else {
                    var PromoObj = mMailBoxViewModel.mCbsBanner.value as PromoResponse?
                    obj = MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", false, "", 0, 0, PromoObj)
                }

                // Falls back to the previous slot when the list is too short for the requested position
                if (mMailBoxList.size > int) mMailBoxList.add(/*index = */int, /*element = */obj)
                else if (mMailBoxList.size >= int) mMailBoxList.add(/*index = */(int - 1), /*element = */obj)
                else if (mMailBoxList.size >= int - 1) mMailBoxList.add(/*index = */(int - 1), /*element = */obj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun addHeaders() {
        // Called only from handleLiveDataParser for a first page, after that page's rows are
        // appended; when the tab's test holds, one header row (isHeader true) is inserted at index
        // 0.
        if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {

            if (mMailBoxViewModel.mStartLimit == 0)
                // The highlight and EI/PM pending counts are saved to preferences for the pending
                // tab. The header needs a non-prime tab and at least 3 highlights; with 3
                // highlights one header row carrying mPendingHighLightsImg goes to index 0.
                PreferenceStore.putValue("PENDINGHIGHLIGHT_CNT", mPendingHighlights)
            PreferenceStore.putValue("EIPMPENDINGCNT",mPendingEIPMCnt.toString())
            if (mMailBoxViewModel.primeTab.equals(1).not() && mPendingHighlights >= 3) {
                var obj:MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", mPendingHighLightsImg, "", "", true, "", 0, 0, null))
                mMailBoxList.add(0,/*element = */obj)
            }
        } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
            // The accepted tab gets a header when exactly one promo string arrived, or when the
            // member type is "F" (any case) and all four did; with two or three promo strings
            // there is none.
            if ((AppState.getInstance().memberType.equals("F", ignoreCase = true) && (mHeaderList.size == 4)) || mHeaderList.size == 1) {
                var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                mMailBoxList.add(0,/*element = */obj)
            }
        } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
            // The declined tab needs at least 3 rows. The parity of MAILBOX_VISIT_COUNT picks one
            // of two branches, and either adds the header when the member's decline-promo count is
            // 0, or when the profile-analyzer count is 0 and the member lacks a photo, a horoscope
            // or a star value.
            if (mMailBoxList.size >= 3) {

                val freemiumHoroscopeAvailable = PreferenceStore.getValue(0, "Horoscope_available") as Int

                val predictionStarMatiri = PreferenceStore.getValue("", "Star") as String
                val moreInfoCount = PreferenceStore.getValue(0,AppState.getInstance().memberMatriID+"_Profile_Analyzer") as Int

                val freemiumBannerCount = PreferenceStore.getValue(0,AppState.getInstance().memberMatriID+"_Assist_decline_promo") as Int
                val condition1 = ((AppState.getInstance().MAILBOX_VISIT_COUNT)) % 2 == 0

                if (condition1) {
                    // A null memberStats makes the photo clause false, leaving the horoscope and
                    // star tests to decide.
                    if ((moreInfoCount == 0 && ((AppState.getInstance().memberStats != null && AppState.getInstance().memberStats.get("PHOTOAVAILABLE") != "Y") || (freemiumHoroscopeAvailable == 0) || predictionStarMatiri == "" || predictionStarMatiri.equals("0"))) || freemiumBannerCount == 0) {
                        var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                        mMailBoxList.add(0, /*element = */obj)

                    }


                } else {
                    if (freemiumBannerCount == 0 || (moreInfoCount == 0 && ((AppState.getInstance().memberStats != null && AppState.getInstance().memberStats.get("PHOTOAVAILABLE") != "Y") || (freemiumHoroscopeAvailable == 0) || predictionStarMatiri == "" || predictionStarMatiri.equals("0"))) || freemiumBannerCount == 0) {
                        var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                        mMailBoxList.add(0, /*element = */obj)
                    }


                }

          }

         }else if (mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED){
           // The sent tab gets a header when the member has no PHOTOTHUMB stat and the visit count
           // is even.
           val isProfilephotoUploaded = FrameEventRelay.getMemberStat("PHOTOTHUMB")
            if (isProfilephotoUploaded == null && (AppState.getInstance().MAILBOX_VISIT_COUNT) % 2 == 0) {
                var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                mMailBoxList.add(0,/*element = */obj)
            }
        }
    }

    private fun apiCall() {
        // mReqHit is set before the network check, so it stays true offline until a handler clears
        // it. The promo banner is requested only while iscbsapicalled is false, then the inbox
        // request goes out; its results arrive through the observers set in handleLiveData.
        mReqHit= true
        if (ConstantsNew.isNetworkAvailable()){
            mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.GONE
            if (!iscbsapicalled) {
                mMailBoxViewModel.cbsBannerApi()
            }
            mMailBoxViewModel.getInboxApiCall()
        } else {
            // Offline, the retry view shows a different message from the one
            // handleRequestTypeResult uses after a failed request.
            netWorkFailureViews(requireContext().getString(R.string.Tap_to_Retry_advance))
        }
    }

    /**
     * The background depends only on primeTab; onCreateView calls this right after primeTab is
     * read from the arguments.
     */
    private fun changePrimeTabColor() {
        if(mMailBoxViewModel.primeTab == 1){
            mBinding?.mbBottomLay?.cnslMailboxParent?.setBackgroundColor(ContextCompat.getColor(BmAppstate.getInstance().context,R.color.prime_mailbox_top_color))
        } else {
            mBinding?.mbBottomLay?.cnslMailboxParent?.setBackgroundColor(ContextCompat.getColor(BmAppstate.getInstance().context,R.color.mailbox_top_color))
        }
    }

    /**
     * Handling EI POPUP PHOTO URL
     */
    // EI  Popup
    private fun confirmEIPopUpPhotoUrl(mailBoxRecord: MailBoxRecord): Pair<String, String> {
        // Returns the thumbnail URL and a watermark flag for the confirm popup. With photo "Y" and
        // a thumbnail, protection N gives (thumb, "0"), Y or C gives (thumb, "1"), and anything
        // else ("", "0"); no photo or no thumbnail gives ("", "0"). Protection is compared
        // ignoring case.
        var photoUrl = if (mailBoxRecord.PROFILE?.PHOTOAVAILABLE == "Y") {
            if (mailBoxRecord.PROFILE?.THUMBNAME != null) {
                if(mailBoxRecord.PROFILE?.PHOTOPROTECTED.equals("N",true)){
                    mailBoxRecord.PROFILE!!.THUMBNAME!!
                } else {
                    ""
                }
            } else {
                ""
            }
        } else if (mailBoxRecord.PROFILE?.PHOTOAVAILABLE == "N") {
            ""
        } else ""
        val isWaterMark = if (mailBoxRecord.PROFILE?.PHOTOAVAILABLE == "Y" && mailBoxRecord.PROFILE?.THUMBNAME != null) {
            if (mailBoxRecord.PROFILE?.PHOTOPROTECTED.equals("Y",true)) {
                photoUrl = mailBoxRecord.PROFILE?.THUMBNAME!!
                "1"
            } else if(mailBoxRecord.PROFILE?.PHOTOPROTECTED.equals("C",true)) {
                photoUrl = mailBoxRecord.PROFILE?.THUMBNAME!!
                "1"
            } else {
                "0"
            }
        } else "0"
        return Pair(photoUrl,isWaterMark)
    }

    private fun deleteOrMark(isDelete: Boolean): String {
        // Collects the selected rows' MATRIIDs joined by "~" for the delete or mark-read request,
        // updates the list locally first, then leaves selection mode. Rows 2 and 5 selected with
        // X1 and X2 return "X1~X2"; with isDelete, index 5 is removed before index 2, so the
        // second index still points at the right row.
        var matriIds = ""
        if (mMailBoxList.size > 0) {
            val tempIndexList = ArrayList<Int>()
            for (i in mMailBoxList.indices) {
                val item = mMailBoxList[i]
                println("the element at $i is $item")
                if (item.isSelected) {
                    matriIds += item.PROFILE?.MATRIID + '~'
                    tempIndexList.add(i)
                }
            }
            // remove from the highest index down so the remaining indices stay valid
            if(tempIndexList.size >1){
                tempIndexList.sort()
            }
            tempIndexList.reverse()
            if(isDelete) {
                for (k in tempIndexList){
                    // On the pending tab the matching unified list entry goes first, while row k
                    // is still in mMailBoxList for getMatIDPosition to find.
                    if(mMailBoxViewModel.mRequestType== RequestTypeNew.PENDING_UNIFIED){
                        AppState.getInstance().unified_matriId_list.removeAt(mMailBoxViewModel.getMatIDPosition(k,mMailBoxList))
                    }
                    mMailBoxList.removeAt(k)
                    // Both counters drop by one per removed row, keeping the count text, the
                    // adapter total and the ContinuousScroll threshold in step with the list.
                    mTotalRecordCount--
                    mProfilesFetchedInt--
                }
            }

            if( mMailBoxList.size == 0){
                noDisplayViews(getString(R.string.unified_no_msg_err))
            }

            // Clearing the selection on every remaining item ends multi-select mode. When marking
            // instead of deleting, the picked rows' COMSTATUS is first reset to 0 (read).
            for (item in mMailBoxList) {
                if(!isDelete && item.isSelected){
                    item.COMSTATUS =0
                }
                item.isSelected = false
            }
            // The adapter total and the count text are refreshed after removals so the header
            // matches the remaining rows.
            mAdapter?.setTotalCount(mTotalRecordCount)
            writeCountTxt()
            mAdapter?.notifyDataSetChanged()
            mIsLongClickBool = false
            mListener?.selectionAvail(false)
            mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
            mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
            // Drops the trailing "~" left by the loop.
            matriIds = matriIds.substring(0, matriIds.length - 1)
            return matriIds
        } else
            return matriIds
    }

    /**
     * Shows the list and hides the progress bar, the retry layout and the selection bar;
     * handleLiveDataParser calls it after a good page when selection mode is off.
     */
    private fun displayViews() {
        mBinding?.mbProgressBar?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.root?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.GONE
    }

    /**
     * Saves the mFilterList string just built and the drawer's selected IDs into the current tab's
     * fields in the view model, replacing the previous list. For the sent tab, 30 is carried into
     * the new list when it was set before, because the sent drawer built by loadFilterList has no
     * entry 30 and would otherwise drop the Awaiting Reply chip.
     */
    private fun gaTrackUnified(filterArr: ArrayList<Int>) {
        if (mMailBoxViewModel.mRequestType== RequestTypeNew.PENDING_UNIFIED) {
            mMailBoxViewModel.mPendingFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.pendingFilterList = filterArr
        } else if (mMailBoxViewModel.mRequestType== RequestTypeNew.ACCEPTED_UNIFIED) {
            mMailBoxViewModel.mAcceptedFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.acceptedFilterList = filterArr
        } else if (mMailBoxViewModel.mRequestType== RequestTypeNew.DECLINED_UNIFIED) {
            mMailBoxViewModel.mDeclinedFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.declinedFilterList = filterArr
        } else if (mMailBoxViewModel.mRequestType== RequestTypeNew.SENT_UNIFIED) {
            mMailBoxViewModel.mSentFilterStr = mMailBoxViewModel.mFilterList
            if (mMailBoxViewModel.sentAllList.contains(30)){
                filterArr.add(30)
            }
            mMailBoxViewModel.sentAllList = filterArr
        }else if (mMailBoxViewModel.mRequestType== RequestTypeNew.FILTERED_UNIFIED) {
            mMailBoxViewModel.mFilterStr = mMailBoxViewModel.mFilterList
            mMailBoxViewModel.filteredList = filterArr
        }
    }

    // Wires the live data of the mailbox view model to the handlers that react to each result.
    @SuppressLint("SetTextI18n")
    private fun handleLiveData() {
        // The observers are tied to viewLifecycleOwner, so they stop with the view; onCreateView
        // calls this only where it also calls apiCall. Each result type goes to its companion
        // handler, and every one of those handlers clears mReqHit.
        mMailBoxViewModel.mailBoxList.observe(viewLifecycleOwner) { handleLiveDataParser(this, it) }
        mMailBoxViewModel.mInboxAcceptData.observe(viewLifecycleOwner) { handleParserResponse(this, it) }
        mMailBoxViewModel.mGrantPhotoAcceptData.observe(viewLifecycleOwner) { handleResponseChange(this, it) }

        mMailBoxViewModel.mMailBoxDelete.observe(
            viewLifecycleOwner,
            { result ->
                handleSuccessIds(
                    this@MailBoxFragment,
                    result
                )
            })
        mMailBoxViewModel.mIdentityReadStatus.observe(
            viewLifecycleOwner,
            { result ->
                handleCommonResponse(
                    this@MailBoxFragment,
                    result
                )
            })
        mMailBoxViewModel.mUnBlockProfileData.observe(
            viewLifecycleOwner,
            { result ->
                handleUnblockResponse(
                    this@MailBoxFragment,
                    result
                )
            })
        mMailBoxViewModel.mMarkAsReadData.observe(viewLifecycleOwner) { handleMarkViewedResponse(this, it) }
        mMailBoxViewModel.mCbsBanner.observe(viewLifecycleOwner) { handleCbsResponse(this, it) }
        mMailBoxViewModel.error.observe(viewLifecycleOwner) { handleRequestTypeResult(this, it) }
    }
    private fun invokeViewProfileCall(position: Int) {

        // Opens a profile only for a row inside the list whose PROFILESTATUS is 0, 3 or 6, BLOCKED
        // "N" and PHONEVERIFIED "Y" (both ignoring case); header rows have no PROFILE and fail
        // these tests.
        if (position < mMailBoxList.size) {
            val blocked = mMailBoxList[position].PROFILE?.BLOCKED
            val phoneverified = mMailBoxList[position].PROFILE?.PHONEVERIFIED

            // Only profiles with status 0, 3 or 6 are opened
            if (mMailBoxList[position].PROFILE?.PROFILESTATUS == 0 ||
                            mMailBoxList[position].PROFILE?.PROFILESTATUS == 3 ||
                            mMailBoxList[position].PROFILE?.PROFILESTATUS == 6) {

                if (blocked != null && blocked.equals("N", ignoreCase = true) && phoneverified != null && phoneverified.equals("Y", ignoreCase = true)) {
                    // The row is marked read (COMSTATUS 0) unless its COMTYPE is listed in
                    // AppState.COMTYPE.
                    if (!AppState.getInstance().COMTYPE.contains(mMailBoxList[position].COMTYPE))
                        mMailBoxList[position].COMSTATUS = 0
                    //Storing Location

                    var location = ""
                    val state = mMailBoxList[position].PROFILE?.STATE
                    if (state != null && state.length > 0) {
                        location = state
                    }
                    val country = mMailBoxList[position].PROFILE?.COUNTRY
                    if (country != null && country.length > 0) {
                        location = country
                    }

                    val pageData = Constants.getPageData(mMailBoxList[position].PROFILE?.MATRIID, mMailBoxList[position].PROFILE?.NAME,
                            mMailBoxList[position].PROFILE?.PHOTOIMAGE, mMailBoxList[position].PROFILE?.AGE, mMailBoxList[position].PROFILE?.HEIGHT, location, mMailBoxList[position].PROFILE?.GENDER)
                    // The pending tab passes the position mapped by getMatIDPosition, the other
                    // tabs the list position itself.
                    if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                        ViewProfileCall(mMailBoxViewModel.getMatIDPosition(position, mMailBoxList), pageData)
                    } else {
                        ViewProfileCall(position, pageData)
                    }
                }
            }
        }
        // The adapter is notified even when nothing opened, so a COMSTATUS change shows at once.
        mAdapter?.notifyDataSetChanged()
    }

    private fun loadFilterList() {
        // Fills the global UNIFIEDCOMMONFILTERLIST and SearchFilters.eatingOptions before
        // onFilterClick opens the drawer: tab entries first, shared ones after. The 5050xx keys
        // hold heading strings such as the read-status and conversation-type titles; the smaller
        // keys hold option labels by filter ID. unifiedcustomfilter is 2 for pending, sent and
        // filtered and 1 for accepted and declined.
        try {
            mCheckTick = ArrayList()
            ConstantsNew.UNIFIEDCOMMONFILTERLIST.clear()
            if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                mCheckTick = mMailBoxViewModel.pendingFilterList
                ConstantsNew.unifiedcustomfilter = 2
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
                // Sent-tab labels use "Her" when the member's gender is "M" and "Him" otherwise,
                // filled into the seen and not-seen format strings.
                val gender = if (AppState.getInstance().memberGender.equals("M")) "Her" else "Him"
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
                ConstantsNew.unifiedcustomfilter = 2
                mCheckTick = mMailBoxViewModel.filteredList
            }
            ConstantsNew.UNIFIEDCOMMONFILTERLIST[0] =
                resources.getString(R.string.filter_all)
            // Key 3 takes the sent tab's EI label when EIEXPFLAG is 1, falling back to
            // filter_considered when that label is empty; otherwise it reads filter_interests.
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
                // With pendingFilterList [26], none of 3, 2, 11, 12, 8 and 13 is present, so 0 is
                // added and the drawer opens with All ticked.
                if (!mCheckTick.contains(3) &&
                    !mCheckTick.contains(2) &&
                    !mCheckTick.contains(11) &&
                    !mCheckTick.contains(12) &&
                    !mCheckTick.contains(8) &&
                    !mCheckTick.contains(13)
                ) {
                    mCheckTick.add(0)
                }
            }

            // Each map entry becomes a ChkBoxArrayClass holding its ID, label and whether
            // mCheckTick contains the ID; settingsMap is replaced by an empty map.
            val prefeatingOptionv1_vall = LinkedHashMap<Int, LinkedHashMap<String, String>>()
            SearchFilters.eatingOptions = ArrayList()
            for ((key, value) in ConstantsNew.UNIFIEDCOMMONFILTERLIST) {
                val id = key
                val title = value
                val ischeck = mCheckTick.contains(id)
                SearchFilters.eatingOptions.add(ChkBoxArrayClass(id, title, ischeck))
            }
            SearchFilters.settingsMap = prefeatingOptionv1_vall
        } catch (e: Exception) {
            // Any exception is only logged, so the drawer data may be left partly filled.
            exe_track.TrackLog(e)
        }
    }

    /**
     * Retry state: shows the retry layout and its button with the given message, hides the
     * progress bar and the list.
     */
    private fun netWorkFailureViews(message: String) {
        mBinding?.mbBottomLay?.mbTryAgainLay?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbTryAgainBtn?.visibility = View.VISIBLE
        mBinding?.mbProgressBar?.visibility = View.GONE
        mBinding?.mbBottomLay?.root?.visibility = View.VISIBLE
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbErrorTxt?.text = message
    }

    /**
     * Simulates a tap on the back icon through the binding's click action, which onCreateView set
     * to this fragment, so onClick clears every selection.
     */
    override fun clearSelection() {
        mBinding?.mbBottomLay?.clickAction?.onClick(mBinding?.mbBottomLay!!.mbBackIcon)
    }

    override fun assistSerVice() {
        mMailBoxViewModel.assistSerViceApiCall()
    }

    /** Writes the header's count again, as a loaded list writes it, after a row leaves the list here. */
    private fun writeCountTxt() {
        // Writes the same count text as handleLiveDataParser from mTotalRecordCount; an unknown
        // tab type leaves the text alone. When a removal brings the accepted total from 2 to 1 the
        // text becomes "1 " plus mb_no_accept_single, and at 0 it becomes "No " plus mb_no_accept.
        val (many, one) = when (mMailBoxViewModel.mRequestType) {
            RequestTypeNew.PENDING_UNIFIED -> Pair(R.string.mb_no_pending, R.string.mb_no_pendings)
            RequestTypeNew.ACCEPTED_UNIFIED -> Pair(R.string.mb_no_accept, R.string.mb_no_accept_single)
            RequestTypeNew.DECLINED_UNIFIED -> Pair(R.string.mb_no_decline, R.string.mb_no_decline_single)
            RequestTypeNew.SENT_UNIFIED -> Pair(R.string.mb_no_sent, R.string.mb_no_sent_single)
            RequestTypeNew.FILTERED_UNIFIED -> Pair(R.string.mb_no_filtered, R.string.mb_no_filtered_single)
            else -> return
        }
        val type = if (mMailBoxViewModel.primeTab == 1 && many == R.string.mb_no_pending) "Prime " else ""
        mBinding?.mbBottomLay?.mbCountTxt?.text = if (mTotalRecordCount > 0) "$mTotalRecordCount $type" + getString(if (mTotalRecordCount > 1) many else one) else "No " + getString(many)
    }

    /**
     * Empty state: like the retry view, but with the retry button and the selection bar hidden and
     * the message rendered as HTML.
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
        // Toggles the row, then recounts selected rows among those that are not headers and have
        // no TRUSTBADGE. If none is left, selection mode ends and the list header returns; the
        // count text is written either way and the host learns whether selection mode is still on.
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
        // Confirms a single-row delete. On yes the row is removed locally first (unified list
        // entry on pending, then the row, then counts and text), and the delete request goes out
        // only when the network is available; no just closes the dialog.
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogStyle)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(R.string.yes) { _, _ ->
            val matriId = mMailBoxList[pPosInt].PROFILE?.MATRIID
            mTotalRecordCount--
            mProfilesFetchedInt--
            if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                AppState.getInstance().unified_matriId_list.removeAt(
                    mMailBoxViewModel.getMatIDPosition(pPosInt, mMailBoxList))
            }
            mMailBoxList.removeAt(pPosInt)
            mAdapter?.setTotalCount(mTotalRecordCount)
            writeCountTxt()
            mAdapter?.notifyDataSetChanged()
            if (mMailBoxList.size == 0) noDisplayViews(getString(R.string.unified_no_msg_err))
            if (ConstantsNew.isNetworkAvailable()) {
                mMailBoxViewModel.mailBoxDelete(matriId!!)
            }
        }
        builder.show()
    }


    fun applyfilterSelected() {
        // Applies the drawer's choices. Every ID in SearchFilters.kList goes to gaList, and IDs
        // not in filterIdArr (the chip IDs) are joined with "~" into mFilterList, with key 0
        // rewritten to 1 in the kList entry itself. Keys 0, 26, 3 give gaList [0, 26, 3] and
        // mFilterList "1~3".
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

        // gaTrackUnified stores mFilterList and gaList for the tab before the reload; mFilterList
        // is cleared right after apiCall starts the request.
        gaTrackUnified(gaList)
        resetValues()
        mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
        mBinding?.mbProgressBar?.visibility = View.VISIBLE

        apiCall()
        mMailBoxViewModel.mFilterList = ""

        // Choosing 24, 28, 19 or 22 makes the next setChipAdapter scroll the chip row to its end.
        if (gaList.contains(24) || gaList.contains(28) ||
                gaList.contains(19) || gaList.contains(22)) chipEndScroll = true

        mMailBoxViewModel.filterTrackGA()
        //Clear the launch message type once a filter has been applied
        try{
            // After a filter is applied, a launch message type of 81, 82 or 1000 and the
            // notification type are removed from the arguments, so a recreated view reads neither;
            // any error here is ignored.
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
        // Unread banners (COMSTATUS 1) first report the read behind a loading dialog, and
        // handleCommonResponse opens the trust badge screen on success; read banners open it at
        // once. Both paths set MAILBOX_REFRESH_FLAG so onResume reloads the list.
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
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A pending accept message from handleParserResponse is toasted once, whatever request
            // returned.
            if (AcceptedString != null && AcceptedString != "") {
                Toast.makeText(BmAppstate.getInstance().context, AcceptedString, Toast.LENGTH_SHORT).show()
                AcceptedString = null
            }
            // All later work reads the row at mItemClickedPos; if the list shrank below it, for
            // example after a reload, nothing else runs. The sent, pending and filtered tabs
            // switch on requestCode, the other tabs on resultCode.
            if (mItemClickedPos < mMailBoxList.size) {
                val mRequestType = mMailBoxViewModel.mRequestType
                if (mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    when (requestCode) {
                        // On the sent tab, codes 1 and 6 reload only when no data came back.
                        1, 6 -> if (data == null) {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        1030, 1155 -> {
                            // Codes 1030 and 1155 copy the returned action IDs, labels, content,
                            // heading, tag and counts onto the row; zero IDs and missing strings
                            // leave the row's values. COMTOTALACTION takes PendingCount and then
                            // TOTALREC_COUNT when that is non-zero.
                            data?.getIntExtra("PrimaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.ID =
                                        data!!.getIntExtra("PrimaryId", 0)
                                }
                            }
                            data?.getIntExtra("SecondaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![0].ID =
                                        data!!.getIntExtra("SecondaryId", 0)
                                }
                            }

                            data?.getStringExtra("PrimaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.LABEL =
                                    data!!.getStringExtra("PrimaryLabel")!!
                            }

                            data?.getStringExtra("SecondaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![0].LABEL =
                                    data!!.getStringExtra("SecondaryLabel")!!
                            }

                            data?.getStringExtra("ComActionContent")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONCONTENT =
                                    data!!.getStringExtra("ComActionContent")
                            }

                            data?.getStringExtra("ComActionHeading")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONHEADING =
                                    data!!.getStringExtra("ComActionHeading")!!
                            }

                            data?.getStringExtra("ComActionTag")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONTAG =
                                    data!!.getStringExtra("ComActionTag")!!
                            }

                            data?.getStringExtra("PendingCount")?.let {
                                mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                    data!!.getStringExtra("PendingCount")!!.toInt()
                            }

                            data?.getIntExtra("TOTALREC_COUNT", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                        data!!.getIntExtra("TOTALREC_COUNT", 0)
                                }
                            }

                            // ACTIONTAKEN defaults to true here; when set, the row moves to the
                            // top of the list.
                            if (data!!.getBooleanExtra("ACTIONTAKEN", true)) {
                                mMailBoxList[mItemClickedPos].let { mTempMailObj ->
                                    if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                        AppState.getInstance().unified_matriId_list.removeAt(
                                            mMailBoxViewModel.getMatIDPosition(
                                                mItemClickedPos,
                                                mMailBoxList
                                            )
                                        )
                                    }
                                    // The total and fetched counters stay as they are, since the
                                    // row is moved rather than removed from the list.
                                    mMailBoxList.removeAt(mItemClickedPos)
                                    mMailBoxList.add(0, mTempMailObj)
                                    mAdapter?.setTotalCount(mTotalRecordCount)
                                    mAdapter?.notifyDataSetChanged()
                                    if (mMailBoxList.size == 0) {
                                        noDisplayViews(getString(R.string.unified_no_msg_err))
                                    }
                                }
                            }
                        }

                        1374  -> {
                            // 1374 goes on to the express send only when the result code equals
                            // the request code.
                            if (resultCode == requestCode) {
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                            }
                        }

                        1377, 1378 -> {
                            // The photo-permission codes store "Photo_allow" for a later result
                            // 17, then continue to the express send for the tapped row.
                            if (resultCode == 1377 || resultCode == 1378) {
                                if (data != null) {
                                    mPhotoAllowStr = data.getStringExtra("Photo_allow")!!
                                    MailBoxActionUtil.INSTANCE.callExpressSendMail(
                                        requireActivity(),
                                        mProfileItemObj!!,
                                        mImageView
                                    )
                                }
                            }
                        }
                    }
                } else if (mRequestType == RequestTypeNew.PENDING_UNIFIED || mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
                    when (requestCode) {
                        // Codes 222 and 111 (the add-details popup, whose bulk accept may answer several
                        // rows) always trigger a full reload, whatever the result or data.
                        222, 111 -> {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        // Codes 1030, 100 and 1155 remove the row when ACTIONTAKEN is true, unless
                        // its COMTYPE is one of the listed types or its primary action ID is 30,
                        // which stay in place. On pending the unified list entry is removed first,
                        // while the row still exists.
                        1030,100, 1155 -> data?.let {
                            if (it.hasExtra("ACTIONTAKEN") && it.getBooleanExtra(
                                    "ACTIONTAKEN",
                                    false
                                )
                            ) {
                                val mComType = mMailBoxList[mItemClickedPos].COMTYPE.toInt()
                                val mCommAction = mMailBoxList[mItemClickedPos].COMMUNICATIONACTION

                                when (mComType) {
                                    128, 132, 124, 112, 120, 116, 96, 60 -> {
                                    }
                                    else -> {
                                        if (mCommAction?.PRIMARYACTION?.ID != 30) {
                                            if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                                AppState.getInstance().unified_matriId_list.removeAt(
                                                    mMailBoxViewModel.getMatIDPosition(
                                                        mItemClickedPos,
                                                        mMailBoxList
                                                    )
                                                )
                                            }
                                            mTotalRecordCount--
                                            mProfilesFetchedInt--
                                            mMailBoxList.removeAt(mItemClickedPos)
                                            if (mMailBoxList.size == 0) {
                                                noDisplayViews(getString(R.string.unified_no_msg_err))
                                            }
                                            mAdapter?.setTotalCount(mTotalRecordCount)
                                            writeCountTxt()
                                            mAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }

                        1374 -> {
                            if (resultCode == requestCode) {
                                AnalyticsManager.sendEvent(
                                    "EI",
                                    GAVariables.EVENT_ACTION_MOD_UNIFIED,
                                    "Send Interest Confirm Popup"
                                )
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                            }
                        }

                        1377, 1378 -> {
                            if (resultCode == 1377 || resultCode == 1378) {
                                if (data != null) {
                                    mPhotoAllowStr = data.getStringExtra("Photo_allow")!!
                                    MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                                }
                            }
                        }

                        else -> {
                            val mComType = mMailBoxList[mItemClickedPos].COMTYPE.toInt()

                            // Request 7 with VpCommonDet.mAcceptInterest set clears that flag and
                            // continues to the express send when the member type is exactly "P"
                            // and a row was tapped.
                            if (VpCommonDet.mAcceptInterest && requestCode == 7) {
                                VpCommonDet.mAcceptInterest = false
                                if (AppState.getInstance().memberType.equals("P", ignoreCase = false) && mProfileItemObj != null) {
                                    MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                                }
                            }

                            // Without a secondary tap, rows of the listed COMTYPEs or with primary
                            // action ID 30 are only marked read (COMSTATUS 0) and the method
                            // returns.
                            if (!mSecondaryActionBool) {
                                when (mComType) {
                                    128, 132, 124, 112, 120, 116, 96, 60 -> {
                                        mMailBoxList[mItemClickedPos].COMSTATUS = 0
                                        mAdapter?.notifyDataSetChanged()
                                        mSecondaryActionBool = false
                                        return
                                    }
                                    else -> {
                                        if (mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.ID == 30) {
                                            mMailBoxList[mItemClickedPos].COMSTATUS = 0
                                            mAdapter?.notifyDataSetChanged()
                                            mSecondaryActionBool = false
                                            return
                                        }
                                    }
                                }
                            }

                            // COMTYPE 100 without a secondary tap: ACTIONTAKEN (default false
                            // here) removes the row and updates the counts, otherwise the row is
                            // only marked read.
                            if (!mSecondaryActionBool && mComType == 100) {
                                if (data != null && data.getBooleanExtra("ACTIONTAKEN", false)) {
                                    if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                        AppState.getInstance().unified_matriId_list.removeAt(
                                            mMailBoxViewModel.getMatIDPosition(
                                                mItemClickedPos,
                                                mMailBoxList
                                            )
                                        )
                                    }
                                    mTotalRecordCount--
                                    mProfilesFetchedInt--
                                    mMailBoxList.removeAt(mItemClickedPos)
                                    if (mMailBoxList.size == 0) {
                                        noDisplayViews(getString(R.string.unified_no_msg_err))
                                    }
                                    mAdapter?.setTotalCount(mTotalRecordCount)
                                    writeCountTxt()
                                    mAdapter?.notifyDataSetChanged()
                                } else {
                                    mMailBoxList[mItemClickedPos].COMSTATUS = 0
                                    mAdapter?.notifyDataSetChanged()
                                }
                            } else {
                                // A secondary tap on an action whose first secondary ID is 13
                                // returns without changing the row.
                                if (mSecondaryActionBool == true && mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![0].ID == 13) {
                                    mSecondaryActionBool = false
                                    return
                                } else {
                                    // Here a missing "ACTIONTAKEN" defaults to true, so any
                                    // returned data removes the row, if the list still holds it
                                    // (a message's accept reloads the list before its reply returns).
                                    if (data != null && data.getBooleanExtra("ACTIONTAKEN", true) && mMailBoxList.getOrNull(mItemClickedPos) === mProfileItemObj) {
                                        if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                                            AppState.getInstance().unified_matriId_list.removeAt(
                                                mMailBoxViewModel.getMatIDPosition(
                                                    mItemClickedPos,
                                                    mMailBoxList
                                                )
                                            )
                                        }
                                        mTotalRecordCount--
                                        mProfilesFetchedInt--
                                        mMailBoxList.removeAt(mItemClickedPos)
                                    }
                                    mAdapter?.setTotalCount(mTotalRecordCount)
                                    writeCountTxt()
                                    mAdapter?.notifyDataSetChanged()

                                    if (mMailBoxList.size == 0) {
                                        noDisplayViews(getString(R.string.unified_no_msg_err))
                                    }
                                }
                            }
                            // The secondary flag is cleared so the next result starts from a plain
                            // tap.
                            mSecondaryActionBool = false
                        }
                    }
                } else {
                    // The accepted, declined and other tabs switch on resultCode. The listed codes
                    // copy the returned action fields onto the row as the sent branch does,
                    // without moving or removing it.
                    when (resultCode) {
                        6, 7, 10, 29, 33, 30, 32, 38, 39, 1156,
                        17, 20, 22, 25, 1030, 1144, 1181, 1211, in 1200 .. 1207 -> {
                            data?.getIntExtra("PrimaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.ID =
                                        data!!.getIntExtra("PrimaryId", 0)
                                }
                            }
                            data?.getIntExtra("SecondaryId", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![
                                        0
                                    ].ID =
                                        data!!.getIntExtra("SecondaryId", 0)
                                }
                            }

                            data?.getStringExtra("PrimaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.PRIMARYACTION?.LABEL =
                                    data!!.getStringExtra("PrimaryLabel")!!
                            }

                            data?.getStringExtra("SecondaryLabel")?.let {
                                mMailBoxList[mItemClickedPos].COMMUNICATIONACTION?.SECONDARYACTION!![
                                    0
                                ].LABEL =
                                    data!!.getStringExtra("SecondaryLabel")!!
                            }

                            data?.getStringExtra("ComActionContent")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONCONTENT =
                                    data!!.getStringExtra("ComActionContent")
                            }

                            data?.getStringExtra("ComActionHeading")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONHEADING =
                                    data!!.getStringExtra("ComActionHeading")!!
                            }

                            data?.getStringExtra("ComActionTag")?.let {
                                mMailBoxList[mItemClickedPos].COMACTIONTAG =
                                    data!!.getStringExtra("ComActionTag")!!
                            }

                            data?.getStringExtra("PendingCount")?.let {
                                mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                    Integer.parseInt(data!!.getStringExtra("PendingCount"))
                            }

                            data?.getIntExtra("TOTALREC_COUNT", 0).let { primaryIDInt ->
                                if (primaryIDInt != 0) {
                                    mMailBoxList[mItemClickedPos].COMTOTALACTION =
                                        data!!.getIntExtra("TOTALREC_COUNT", 0)
                                }
                            }

                            // Result 17 with Photo_allow "1" grants photo access to the row's
                            // profile, then clears the stored value.
                            if (resultCode == 17 && mPhotoAllowStr == "1") {
                                val mProfileObj = mMailBoxList[mItemClickedPos].PROFILE
                                mMailBoxViewModel.grantPhotoAccessApiCall(mProfileObj?.MATRIID)
                                mPhotoAllowStr = ""
                            }
                            PreferenceStore.getInstance()
                            val flag = PreferenceStore.getValue(0, "confirm_EI_falg") as Int
                            // The list is redrawn only when the confirm_EI_falg preference is 0.
                            if (flag == 0) {
                                mAdapter?.notifyDataSetChanged()
                            }
                        }

                        1155 -> {
                            // Result 1155 reloads only when the conversation screen recorded an
                            // action.
                            if (UniMoreConversationActivity.actionTaken) {
                                resetValues()
                                mBinding?.mbBottomLay?.root?.visibility = View.GONE
                                mBinding?.mbProgressBar?.visibility = View.VISIBLE
                                apiCall()
                            }
                        }

                        1374 -> {
                            // On these tabs 1374 goes to the express send without comparing
                            // request and result codes.
                            MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), mProfileItemObj!!, mImageView)
                        }

                        1377, 1378 -> {
                            if (data != null) {
                                mPhotoAllowStr = data.getStringExtra("Photo_allow")!!
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(
                                    requireActivity(),
                                    mProfileItemObj!!,
                                    mImageView
                                )
                            }
                        }

                        // These results and 111 below reset the paging state and reload the whole
                        // list behind the progress bar.
                        1, 2, 3, 4, 11, 1282, 1283, 1284 -> {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        111 ->  {
                            resetValues()
                            mBinding?.mbBottomLay?.root?.visibility = View.GONE
                            mBinding?.mbProgressBar?.visibility = View.VISIBLE
                            apiCall()
                        }

                        1185 -> {
                            // Result 1185 opens profile editing for the row's MATRIID with mode 1.
                            val mProfileObj = mMailBoxList[mItemClickedPos].PROFILE
                            MailBoxActionUtil.INSTANCE.callEditProfile(
                                requireActivity(),
                                mProfileObj!!.MATRIID,
                                1
                            )
                        }

                        1379 -> {
                            AnalyticsManager.sendEvent(
                                "EI",
                                GAVariables.EVENT_ACTION_MOD_UNIFIED,
                                "Skip Confirm Popup "
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and logged with the request code; the list keeps whatever
            // changes were made before it.
            e.printStackTrace()
            mExceptionTrack.TrackLog(e)
            mExceptionTrack.MailBoxFragmentTrackLog(e, requestCode)
        }
    }
    // Handles taps on a mailbox item and on its action buttons
    override fun onAdapItemClick(
        view: View,
        position: Int,
        profile: MailBoxRecord,
        childViewType: Int,
        imageView: ImageView
    ) {
        // The tapped row, index and image view are stored first, because onActivityResult and the
        // express-send calls read them when the started screen returns.
        mProfileItemObj = profile
        mItemClickedPos = position
        mImageView = imageView

        // communicationType is "55" on the sent tab, "53" on the accepted tab and "" elsewhere,
        // and is passed to the call display and paid promo dialogs.
        val communicationType = if(mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) "55" else if(mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) "53" else ""

        profile.VIEWPHONECOMSTATUS

        // In selection mode any tap, on a row or a button, only toggles that row.
        if (mIsLongClickBool) {
            performSelection(position)
        } else {
            when (view.id) {
                R.id.mbChildParentLay -> {
                    invokeViewProfileCall(position)
                }
                R.id.mbPrimaryAction, R.id.mbPendingPrimaryAction, R.id.mbPendingSecondaryAction, R.id.mbSecondaryAction -> {
                    // childViewType from the adapter picks the action; types not listed do
                    // nothing.
                    when (childViewType) {
                        // Send a reminder for the pending request
                        1, 4, 7, 11, 22, 25, 32, 33 -> {
                            AnalyticsManager.sendEvent("PM Reminder", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Reminder Sent")
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,0,"")
                        }
                        //to Reply TO FOR PM REQUEST
                        2 -> {
                            MailBoxActionUtil.INSTANCE.callReplyActivity(1, this, requireActivity(), childViewType, profile, imageView)
                        }
                        6 -> {
                            AnalyticsManager.sendEvent(" EIReminder","InboxSent","Sent")
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,0,"57")
                        }
                        10 -> {
                            MailBoxActionUtil.INSTANCE.callReplyActivity(1, this, requireActivity(), childViewType, profile, imageView)
                        }
                        13 -> {
                            // Type 13: for member type "F" whose VIEWPHONECOMSTATUS is neither 1
                            // nor 3 the call display dialog opens, otherwise the profile view.
                            if (AppState.getInstance().memberType.equals("F", true) && profile.VIEWPHONECOMSTATUS != 1 && profile.VIEWPHONECOMSTATUS != 3) {
                                MailBoxActionUtil.INSTANCE.viewCallDisplay(requireActivity(), profile.PROFILE!!.NAME, mImageView, communicationType, profile, mMailBoxViewModel.primeTab)
                            } else {
                                MailBoxActionUtil.INSTANCE.viewProfileCall(requireActivity(), profile.PROFILE!!.MATRIID, profile.PROFILE!!.NAME)
                            }
                        }
                        17 -> {

                            // The confirm popup is shown when the confirm_EI_falg preference is 1
                            // or the member's photo is protected ("Y"); otherwise the interest
                            // goes out at once through callExpressSendMail.
                            val confirm_EI_flag = RequiredPreference.getRequired(0, "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int
                            val mem_photo_protected= PlayerStateCreator.getStoredOrThrow("Mem_Photo_protected", "", "null cannot be cast to non-null type kotlin.String") as String

                            if (confirm_EI_flag == 1 || mem_photo_protected.equals("Y"))
                            {
                                val basic_data = Constants.Confirm_EI_popup_BasicDetails(profile.PROFILE?.COUNTRY,profile.PROFILE?.STATE,profile.PROFILE?.CITY,profile.PROFILE?.HEIGHT,profile.PROFILE?.AGE)
                                confirmEIPopUpPhotoUrl(profile).apply {
                                    MailBoxActionUtil.INSTANCE.openConfirmEIPopup(requireActivity(),profile,basic_data!!,this.first,this.second)
                                }
                            }
                            else
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), profile, imageView)
                        }
                        18 -> {
                            MailBoxActionUtil.INSTANCE.InvokePaidPromoDialog(
                                requireActivity(),
                                "",
                                imageView,
                                communicationType,
                                profile,
                                mMailBoxViewModel.primeTab
                            )
                        }
                        30 -> {
                            MailBoxActionUtil.INSTANCE.sendEmailActivity(requireActivity(),1, profile, childViewType)
                        }
                        40 -> {
                            // Type 40: loginMemberStatus 3 opens the bounce email screen;
                            // otherwise the loading dialog is shown and the accept is requested,
                            // and handleParserResponse dismisses that dialog.
                            if (AppState.getInstance().loginMemberStatus == 3)
                                startActivity(Intent(activity, BounceEmailDialogActivity::class.java))
                            else {
                                showDialog()
                                mMailBoxViewModel.pmAcceptApiCall(profile.PROFILE?.MATRIID)
                            }
                        }
                        // These two ranges open the same communication dialog and differ only in
                        // the 0 or 1 passed as its sixth argument.
                        58,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76 -> {
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,0,"")
                        }
                        41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,59,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93 -> {
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,1,"")
                        }

                        24 -> {
                            MailBoxActionUtil.INSTANCE.callViewHoroscope(requireActivity(),profile,imageView,mMailBoxViewModel.primeTab)
                        }

                        23 -> {
                            AnalyticsManager.sendEvent("Horoscope Request", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Click")
                            MailBoxActionUtil.INSTANCE.callEditProfile(requireActivity(), profile.PROFILE!!.MATRIID, 2)
                        }

                        20 -> {
                            MailBoxActionUtil.INSTANCE.addPhotoDialog(requireActivity(), profile.PROFILE!!.MATRIID)
                        }

                        37,21 -> {
                            // COMSTATUS 1 becomes 2 before the profile opens; other values stay.
                            if(profile.COMSTATUS == 1) profile.COMSTATUS = 2
                            MailBoxActionUtil.INSTANCE.viewProfileCall(requireActivity(), profile.PROFILE!!.MATRIID,profile.PROFILE!!.NAME)
                        }

                        36 -> {
                            // COMTYPE and MATRIID are kept in AppState before particularFrag opens
                            // the add-information screen.
                            AppState.getInstance().UNIFIED_COMTYPE_ADD = profile.COMTYPE
                            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = profile.PROFILE?.MATRIID
                            MailBoxActionUtil.INSTANCE.particularFrag(requireActivity(),profile.COMTYPE.toInt(),profile.PROFILE!!.MATRIID,true)
                        }
                    }
                }
                R.id.mbMoreConTxt -> {
                    if (profile.COMSTATUS == 1) {profile.COMSTATUS = 2}
                    // The row's GENDER is set to the opposite of the member's ("F" for a member
                    // with gender "M", else "M") before the thread view opens.
                    profile.PROFILE?.GENDER = if(AppState.getInstance().memberGender == "M") "F" else "M"
                    MailBoxActionUtil.INSTANCE.InvokeThreadView(requireActivity(), position, profile, imageView,mMailBoxViewModel.primeTab)
                    AnalyticsManager.sendScreenViewFA(context, GAVariables.EVENT_ACTION_MOD_UNIFIED+"/ThreadedView")
                }
                R.id.mbMessageTxt -> {
                    profile.COMMUNICATIONACTION?.PRIMARYACTION
                    AnalyticsManager.sendScreenViewFA(
                        activity,
                        GAVariables.EVENT_ACTION_MOD_UNIFIED + "/ReadMore"
                    )
                    // Primary action 2 or 40 opens ReplyView with request code 100 and the action
                    // as JSON; the pending and filtered branch of onActivityResult handles 100.
                    // Other messages show in a dialog whose text is selectable from Android O,
                    // with phone numbers linked below it.
                    val shownAction = if (profile.COMMUNICATIONACTION?.PRIMARYACTION?.ID == 2 || profile.COMMUNICATIONACTION?.PRIMARYACTION?.ID == 40) {
                        val rv = ApiClient.buildGson().toJson(profile.COMMUNICATIONACTION)
                        val rvIntent = Intent(BmAppstate.getInstance().getContext(), ReplyView::class.java)
                        val bundle = bundleOf("BUNDLEDATA" to rv)
                        rvIntent.putExtra("MEMBERNAME", profile.PROFILE?.NAME)
                        rvIntent.putExtra("MEMBERID", profile.PROFILE?.MATRIID)
                        rvIntent.putExtra("BUNDLESTRING", bundle)
                        rvIntent.putExtra("MEMBERMESSAGE",profile.COMACTIONCONTENT)
                        rvIntent.putExtra("PHOTOPROTECTED_STATUS",profile.SKIPPRIVPWDSENT)
                        rvIntent.putExtra("MEMBERPHOTO",profile.PROFILE?.THUMBNAME)
                        startActivityForResult(rvIntent, 100)
                        activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                    } else {
                        AlertDialog.Builder(requireContext(),R.style.TransAlertTheme).apply {
                            setMessage(Constants.fromAppHtml(profile.COMACTIONCONTENT))
                            setPositiveButton(getString(R.string.ok), null)
                        }.show().findViewById<TextView>(android.R.id.message)!!.apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setTextIsSelectable(true)
                            } else {
                                movementMethod = LinkMovementMethod.getInstance()
                                Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                            }
                        }
                    }
                    // Plain message dialog when no activity was there for the transition
                    if (shownAction == null) {
                        AlertDialog.Builder(requireContext()).apply {
                            setMessage(Constants.fromAppHtml(profile.COMACTIONCONTENT))
                            setPositiveButton("OK", null)
                        }.show().findViewById<TextView>(android.R.id.message)!!.apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setTextIsSelectable(true)
                            } else {
                                movementMethod = LinkMovementMethod.getInstance()
                                Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                            }
                        }
                    }
                }
            }

            // Handling Secondary and Primary Action Taps
            when (view.id) {
                // Only the plain primary and secondary buttons set these flags; the pending
                // variants leave them as they were.
                R.id.mbPrimaryAction -> {
                    mPrimaryActionBool = true
                    mSecondaryActionBool = false
                }
                R.id.mbSecondaryAction -> {
                    mSecondaryActionBool = true
                    mPrimaryActionBool = false
                }
            }
        }
    }
    override fun onAttach(context: Context) {
        // The host activity must implement OnFragmentInteractionListener; otherwise attaching
        // throws.
        super.onAttach(context)
        mContext = context
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        mListener = context
    }

    override fun onChipClick(position: Int, dataList: ArrayList<Chips>) {
        // Ignored while a request runs (mReqHit). Otherwise the chip flips, its ID is added to or
        // removed from the tab's list in the view model, and the list is reset and reloaded.
        // Selecting Premium on pending, for example, adds 27 and logs an analytics event.
        if(!mReqHit) {
            dataList[position].isSelected = !dataList[position].isSelected
            if (dataList[position].isSelected) {
                when (mMailBoxViewModel.mRequestType) {
                    RequestTypeNew.PENDING_UNIFIED -> {
                        if (dataList[position].ID == 26) {
                            mMailBoxViewModel.pendingFilterList.add(26)
                            AnalyticsManager.sendEvent("InboxTags", "InboxPending-MMP", "Clicked")
                        }
                        if (dataList[position].ID == 27) {
                            mMailBoxViewModel.pendingFilterList.add(27)
                            AnalyticsManager.sendEvent("InboxTags", "InboxPending-Premium", "Clicked")
                        }
                        if (dataList[position].ID == 28) {
                            mMailBoxViewModel.pendingFilterList.add(28)
                            AnalyticsManager.sendEvent("InboxTags", "InboxPending-Mutual", "Clicked")
                        }
                    }
                    RequestTypeNew.ACCEPTED_UNIFIED -> {
                        if (dataList[position].ID == 18) {
                            mMailBoxViewModel.acceptedFilterList.add(18)
                            AnalyticsManager.sendEvent("InboxTags", "InboxAccepted-Accepted By Me", "Clicked")
                        }
                        if (dataList[position].ID == 19) {
                            mMailBoxViewModel.acceptedFilterList.add(19)
                            AnalyticsManager.sendEvent("InboxTags", "InboxAccepted-Accepted By Others", "Clicked")
                        }
                    }
                    RequestTypeNew.DECLINED_UNIFIED -> {
                        if (dataList[position].ID == 21) {
                            mMailBoxViewModel.declinedFilterList.add(21)
                            AnalyticsManager.sendEvent("InboxTags", "InboxDeclined-Declined By Me", "Clicked")
                        }
                        if (dataList[position].ID == 22) {
                            mMailBoxViewModel.declinedFilterList.add(22)
                            AnalyticsManager.sendEvent("InboxTags", "InboxDeclined-Declined By Others", "Clicked")
                        }
                    }
                    RequestTypeNew.SENT_UNIFIED -> {
                        if (dataList[position].ID == 23) {
                            mMailBoxViewModel.sentAllList.add(23)
                            AnalyticsManager.sendEvent("InboxTags", "InboxSent-Seen By", "Clicked")
                        }
                        if (dataList[position].ID == 24) {
                            mMailBoxViewModel.sentAllList.add(24)
                            AnalyticsManager.sendEvent("InboxTags", "InboxSent-Not Seen By", "Clicked")
                        }
                        if (dataList[position].ID == 30) {
                            mMailBoxViewModel.sentAllList.add(30)
                            AnalyticsManager.sendEvent("InboxTags", "InboxSent-Awaiting", "Clicked")
                        }
                    }
                }
            } else {
                when (mMailBoxViewModel.mRequestType) {
                    RequestTypeNew.PENDING_UNIFIED -> {
                        if (dataList[position].ID == 26) {
                            mMailBoxViewModel.pendingFilterList.remove(26)
                        }
                        if (dataList[position].ID == 27) {
                            mMailBoxViewModel.pendingFilterList.remove(27)
                        }
                        if (dataList[position].ID == 28) {
                            mMailBoxViewModel.pendingFilterList.remove(28)
                        }
                    }
                    RequestTypeNew.ACCEPTED_UNIFIED -> {
                        if (dataList[position].ID == 18) {
                            mMailBoxViewModel.acceptedFilterList.remove(18)
                        }
                        if (dataList[position].ID == 19) {
                            mMailBoxViewModel.acceptedFilterList.remove(19)
                        }
                    }
                    RequestTypeNew.DECLINED_UNIFIED -> {
                        if (dataList[position].ID == 21) {
                            mMailBoxViewModel.declinedFilterList.remove(21)
                        }
                        if (dataList[position].ID == 22) {
                            mMailBoxViewModel.declinedFilterList.remove(22)
                        }
                    }
                    RequestTypeNew.SENT_UNIFIED -> {
                        if (dataList[position].ID == 23) {
                            mMailBoxViewModel.sentAllList.remove(23)
                        }
                        if (dataList[position].ID == 24) {
                            mMailBoxViewModel.sentAllList.remove(24)
                        }
                        if (dataList[position].ID == 30) {
                            mMailBoxViewModel.sentAllList.remove(30)
                        }
                    }
                }
            }
            // Tapping the last chip makes the next setChipAdapter scroll the row to its end.
            if (position == dataList.size - 1) {
                chipEndScroll = true
            }

            resetValues()
            mBinding?.mbBottomLay?.mbRecyclerView?.visibility = View.GONE
            mBinding?.mbProgressBar?.visibility = View.VISIBLE
            apiCall()

            // The chip adapter is notified after apiCall, so the flipped state shows before the
            // new page arrives.
            mChipsAdapter?.notifyDataSetChanged()
        }
    }

    fun onClick(v: View) {
        // Handles the selection bar buttons bound through setClickAction in onCreateView.
        when (v.id) {
            R.id.mbBackIcon -> {
                // The back icon clears every row's selection and leaves selection mode.
                if (mMailBoxList.size > 0) {
                    for (i in mMailBoxList) {
                        i.isSelected = false
                    }
                    mIsLongClickBool = false
                    mListener?.selectionAvail(false)
                    mBinding?.mbBottomLay?.mbListHeader?.visibility = View.VISIBLE
                    mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.GONE
                    mAdapter?.notifyDataSetChanged()
                }
            }
            // Select all marks every selectable row and shows the count: 12 rows with one header
            // give "11 " plus mb_item_selected.
            R.id.mbSelectAllTxt -> if (mMailBoxList.size > 0) {
                var count = 0
                for (i in mMailBoxList.indices) {
                    // Header rows and trust-badge rows cannot be selected
                    if (!mMailBoxList[i].isHeader && mMailBoxList[i].TRUSTBADGE == null) {
                        mMailBoxList[i].isSelected = true
                        count++
                    }
                }
                if (mBinding?.mbBottomLay?.mbSelectCountTxt != null)
                    mBinding?.mbBottomLay?.mbSelectCountTxt?.text = count.toString() + " " + getString(R.string.mb_item_selected)
                mAdapter?.notifyDataSetChanged()
            }
            // Delete and mark-read do nothing offline; online, deleteOrMark updates the list first
            // and its joined IDs go with the request.
            R.id.mbDeleteTxt -> if (ConstantsNew.isNetworkAvailable())
                mMailBoxViewModel.mailBoxDelete(deleteOrMark(true))
            R.id.mbMarkRead -> if (ConstantsNew.isNetworkAvailable())
                mMailBoxViewModel.markAsReadApi(deleteOrMark(false))
        }

    }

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
        // The view model comes from ViewModelProviders scoped to this fragment; the instance built
        // on the line before is replaced.
        mMailBoxViewModel =
            ViewModelProviders.of(this).get(MailBoxViewModel::class.java)

        // When arguments exist, the filter lists and strings are read with !!, so the caller has
        // to supply all of them. GETCHIPS is removed once read.
        val bundleArg = arguments
        bundleArg?.let {
            mMailBoxViewModel.primeTab = it.getInt("PrimeTab")
            mMailBoxViewModel.mRequestType = it.getInt("ApiRequestType")
            mMailBoxViewModel.pendingFilterList = it.getIntegerArrayList("PendingFilerList")!!
            mMailBoxViewModel.acceptedFilterList = it.getIntegerArrayList("AcceptedFilterList")!!
            mMailBoxViewModel.declinedFilterList = it.getIntegerArrayList("DeclinedFilterList")!!
            mMailBoxViewModel.sentAllList = it.getIntegerArrayList("SentFilterList")!!
            mMailBoxViewModel.filteredList = it.getIntegerArrayList("Filtered")!!
            changePrimeTabColor()

            mMailBoxViewModel.mPendingFilterStr = it.getString("Pending")!!
            mMailBoxViewModel.mAcceptedFilterStr = it.getString("Accepted")!!
            mMailBoxViewModel.mDeclinedFilterStr = it.getString("Declined")!!
            mMailBoxViewModel.mSentFilterStr = it.getString("Sent")!!
            mMailBoxViewModel.mFilterStr = it.getString("Filter")!!
            mMailBoxViewModel.mFromDashboard = it.getBoolean("FROMDASHBOARD", false)

            // NOTIFICATION TYPE COMES HERE
            mMailBoxViewModel.mFromLeftMenu = it.getBoolean("FROMLEFTMENU", false)
            mMailBoxViewModel.mNotificationType = it.getInt("NOTIFICATION", 0)

            // MESSAGETYPE comes here
            mMailBoxViewModel.mMessageType = it.getInt("MESSAGETYPE", 0)

            if (it.getSerializable("GETCHIPS") != null) {
                mMailBoxViewModel.mInboxChipsList = it.getSerializable("GETCHIPS") as ArrayList<Chips>
                it.remove("GETCHIPS")
            }
            // The analytics module name is set per tab in a shared static and copied into the
            // search screen name and the previous action.
            when (mMailBoxViewModel.mRequestType) {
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
        // CBSBANNER starts false for each view, so the CBS row waits for handleCbsResponse to
        // report success.
        PreferenceStore.putValue("CBSBANNER", false)
        mBinding?.mbBottomLay?.mbTryAgainBtn?.setOnClickListener(
            FragmentDispatchClickListener(this,
                1)
        )

        // With prime enabled only the prime-tab instance loads and observes; otherwise every
        // instance does. The host activity must be a HomeScreen, which receives this fragment to
        // apply filters.
        if (Constants.PRIMEENABLED == 1) {
            if (mMailBoxViewModel.primeTab == 1) {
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

        // ContinuousScroll drives paging for the life of this RecyclerView.
        mBinding?.mbBottomLay?.mbRecyclerView?.addOnScrollListener(ContinuousScroll())

        // For interface
        ConstantsNew.mClearSelectionInterface = this

        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The global interface is cleared only while it still points at this fragment, since
        // another mailbox fragment may have set it since.
        if (ConstantsNew.mClearSelectionInterface === this) {
            ConstantsNew.mClearSelectionInterface = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * The parent must be a MailBoxTabFragment; the cast throws otherwise.
     */
    override fun onEndOfResultClick() {
        (parentFragment as MailBoxTabFragment).changeRegularTab()
    }

    /**
     * A long press shows the selection bar, turns on selection mode and selects the pressed row.
     */
    override fun onLongClick(view: View, position: Int) {
        mBinding?.mbBottomLay?.mbListHeader?.visibility = View.GONE
        mBinding?.mbBottomLay?.mbSelectItemLay?.visibility = View.VISIBLE
        mIsLongClickBool = true;
        performSelection(position)
    }

    override fun onResume() {
        super.onResume()
        // Request type 1271 with a primary button tapped earlier reloads once on return.
        if (mMailBoxViewModel.mRequestType == 1271 && mPrimaryActionBool) {
            mPrimaryActionBool = false
            resetValues()

            mBinding?.mbBottomLay?.root?.visibility = View.GONE
            mBinding?.mbProgressBar?.visibility = View.VISIBLE
            apiCall()

        }
        // MAILBOX_REFRESH_FLAG, set by the trust badge paths, forces one reload and is cleared
        // first.
        if (Constants.MAILBOX_REFRESH_FLAG) {
            Constants.MAILBOX_REFRESH_FLAG = false
            resetValues()

            mBinding?.mbBottomLay?.root?.visibility = View.GONE
            mBinding?.mbProgressBar?.visibility = View.VISIBLE
            apiCall()
        }
    }

    override fun openPopupHighlight() {
        // Request 222 comes back to the pending and filtered branch of onActivityResult, which
        // reloads the list.
        val intent = Intent(activity, quick_response_main::class.java)
        intent.putExtra("FROMHIGHLIGHTTYPE", 1)
        startActivityForResult(intent, 222)
        AnalyticsManager.sendScreenViewFA(context, "InboxPending/Quick Response")
    }




    /**
     * Empties the list and paging counters before a full reload; mTotalRecordCount and the adapter
     * instance stay, and the next good page overwrites the total. mStartLimit 0 is what makes
     * handleLiveDataParser treat the next page as a first page.
     */
    fun resetValues() {
        mMailBoxList.clear()
        mAdapter?.notifyDataSetChanged()
        mMailBoxViewModel.mStartLimit = 0
        mProfilesFetchedInt = 0
        mPreviousTotalInt = 0
        mIsLongClickBool = false
    }
    /**
     * Requests the next page while the user scrolls, reading the fragment's layoutManager and the
     * shared paging counters.
     */
    inner class ContinuousScroll : RecyclerView.OnScrollListener() {

        private var loading: Boolean = true
        /**
         * Number of rows before the end at which a further page may be asked for.
         */
        private val visibleThreshold = 4


        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager!!.itemCount
                val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                val mFirstScrollVisibleposition = layoutManager!!.findLastVisibleItemPosition()

                // With 20 rows fetched, the check starts once the last visible position reaches
                // 17; mPreviousTotalInt then records the item count so the latch clears only when
                // the count grows.
                if (mFirstScrollVisibleposition + 3 >= mProfilesFetchedInt) {
                    if (loading) {
                        if (totalItemCount > mPreviousTotalInt) {
                            loading = false
                            mPreviousTotalInt = totalItemCount
                        }
                    }

                    // Total 50, 21 items, 6 on screen, first visible 12: 21-6=15 is at most
                    // 12+4=16 and mStartLimit 20 is below 50, so a request goes out if the last
                    // page armed mIsLoadingBoolean. With mStartLimit 0 no page is asked for here.
                    if (mTotalRecordCount > totalItemCount && (totalItemCount - visibleItemCount) <= firstVisibleItem + visibleThreshold) {
                        if (mTotalRecordCount > mMailBoxViewModel.mStartLimit) {
                            if (mMailBoxViewModel.mIsLoadingBoolean) {
                                if (mMailBoxViewModel.mStartLimit != 0) {
                                    apiCall()
                                    loading = true
                                    mMailBoxViewModel.mIsLoadingBoolean = false
                                }
                            }
                        }
                    }
                }

            } catch (fe: Exception) {
                fe.printStackTrace()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // When scrolling is not settling and more records remain on the server, the loading
            // latch is cleared.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                try {
                    if (mTotalRecordCount > mMailBoxViewModel.mStartLimit) {
                        if (loading && loading) {
                            loading = false
                        }
                    }
                } catch (fe: Exception) {
                    fe.printStackTrace()
                }
            }
        }
    }


    fun setChipAdapter(list: ArrayList<Chips>) {
        // Marks each chip selected when its ID (sent) or label (other tabs) matches an ID in the
        // tab's filter list; pending, accepted and declined compare labels with string resources,
        // so a chip's label must equal the resource text. Chips on the filtered tab are left as
        // they are.
        if (list.size > 0) {

            for (i in 0 until list.size) {
                if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                    list[i].isSelected = (mMailBoxViewModel.pendingFilterList.contains(26) && list[i].LABEL.equals(getString(R.string.filter_profiletype_match_pref))) || (mMailBoxViewModel.pendingFilterList.contains(27) && list[i].LABEL.equals(getString(R.string.filter_profiletype_premium))) || (mMailBoxViewModel.pendingFilterList.contains(28) && list[i].LABEL.equals(getString(R.string.mutal)))
                } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                    list[i].isSelected = (mMailBoxViewModel.acceptedFilterList.contains(18) && list[i].LABEL.equals(getString(R.string.filter_accept_by_me))) || (mMailBoxViewModel.acceptedFilterList.contains(19) && list[i].LABEL.equals(getString(R.string.filter_accept_by_others)))
                } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                    list[i].isSelected = (mMailBoxViewModel.declinedFilterList.contains(21) && list[i].LABEL.equals(getString(R.string.filter_declined_by_me))) || (mMailBoxViewModel.declinedFilterList.contains(22) && list[i].LABEL.equals(getString(R.string.filter_declined_by_others)))
                } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    list[i].isSelected = (mMailBoxViewModel.sentAllList.contains(23) && list[i].ID == 23) ||
                            (mMailBoxViewModel.sentAllList.contains(24) && list[i].ID == 24) ||
                            (mMailBoxViewModel.sentAllList.contains(30) && list[i].ID == 30)
                }

            }
        }

        // Refresh the existing adapter, or create it and attach it to the chip list the first time
        mChipsAdapter?.notifyDataSetChanged() ?: run {
            // notifyDataSetChanged returns Unit, so this block runs only when mChipsAdapter is
            // null; the adapter keeps the list it was built with.
            mChipsAdapter = ChipAdapter(activity, list, this, mMailBoxViewModel, mMailBoxViewModel.mRequestType)
            val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mBinding?.mbBottomLay?.mbChipRecyclerView?.layoutManager = manager
            mBinding?.mbBottomLay?.mbChipRecyclerView?.adapter = mChipsAdapter
        }

        // The scroll is posted so it runs after the chip row has been laid out, and chipEndScroll
        // is used only once.
        if (chipEndScroll) {
            chipEndScroll = false
            // Scroll the chip row to its end
            mBinding?.mbBottomLay?.mbChipHorizontalLay?.post {
                mBinding?.mbBottomLay?.mbChipHorizontalLay?.fullScroll(View.FOCUS_RIGHT)
            }
        } else {
            // Scroll the chip row back to its start
            mBinding?.mbBottomLay?.mbChipHorizontalLay?.post {
                mBinding?.mbBottomLay?.mbChipHorizontalLay?.fullScroll(View.FOCUS_LEFT)
            }
        }
    }

    /**
     * Builds and shows the loading dialog that the response handlers dismiss through mDialog; a
     * newer call replaces the reference.
     */
    fun showDialog() {
        val alertDialog2 = AlertDialog.Builder(requireActivity())
        alertDialog2.setView(R.layout.load_more_footer)
        val notify_dialog = alertDialog2.create()
        mDialog = notify_dialog
        val mProgres_text = mDialog?.findViewById<View>(R.id.load_more_tab_view) as TextView?
        mProgres_text?.visibility = View.VISIBLE
        mProgres_text?.text = getString(R.string.load_pls_w)
        mDialog?.show()
    }

    /**
     * Stores the row index for the toast in handleUnblockResponse and asks the view model to
     * unblock that row's profile.
     */
    override fun unBlockProfile(mItemClickedPos: Int) {
        this.mItemClickedPos = mItemClickedPos
        val profile = mMailBoxList[mItemClickedPos].PROFILE
        mMailBoxViewModel.unblockProfileApi(profile?.MATRIID)
    }

}
