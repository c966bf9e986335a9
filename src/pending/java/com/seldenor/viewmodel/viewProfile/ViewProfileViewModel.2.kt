package com.seldenor.viewmodel.viewProfile

import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.MemberIdHelper
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.search.SortActivity
import com.seldenor.view.matches.MatchesApiUtil
import com.bumptech.glide.load.engine.cache.b
import com.google.android.gms.internal.measurement.G3
import java.util.Observable
import request_type.SearchFilters
import webservice.ApiUrlBuilder

/**
 * View model that builds and enqueues the profile-list request for the current page_type. It is
 * also the listener handed to RetroConnectNew for every call it enqueues.
 */
class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private val matchapi = MatchesApiUtil()
    private var page_type: Int = 0
    private val RetrofitSearchNode: ApiInterface? = null
    private var RetrofitApiCall: ApiInterface? = null

    /* Enqueues the request for the next set of profiles of the current page type */
    private fun fetchNextSetProfiles(StartIndex : Int, ProfileModel: ViewProfileViewModel) {
        /* reset LLTIMESTAMP when loading the first page */
        if (StartIndex == 0) {
            // The first page resets LLTIMESTAMP so the listing starts fresh. Later pages keep the
            // stored timestamp.
            AppState.getInstance().LLTIMESTAMP = 0
        }
        // Records the start index on every call, including the first page.
        b.M = StartIndex

        if (ProfileModel.page_type == RequestTypeNew.PENDING_UNIFIED) {
            var readStatus = ""
            var readStatus23: String = ""
            if (ConstantsNew.PENDINGREADSTATUS.contains(23)) {
                readStatus23 = "23~"
            }
            var readStatus24: String = ""
            if (ConstantsNew.PENDINGREADSTATUS.contains(24)) {
                readStatus24 = "24"
            }
            // Builds the value from whichever of 23 and 24 are in PENDINGREADSTATUS. Both present
            // gives "23~24", only 23 gives "23~", and only 24 gives "24".
            readStatus = readStatus23 + readStatus24
            // When neither 23 nor 24 is in PENDINGREADSTATUS, both statuses are requested as
            // "23~24".
            if (readStatus == "")
                readStatus = "23~24"
            val PendingcallFetch = ProfileModel.RetrofitApiCall?.appinboxui(
                StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        1270, "1", "16", ConstantsNew.PENDINGREADSTATUS.toString(),
                        readStatus, StartIndex.toString(), "1"
                    )
                )
            )
            if (PendingcallFetch != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(PendingcallFetch, ProfileModel, RequestTypeNew.PENDING_UNIFIED)
            }
        }
        // This starts a separate if chain, not an else-if. A page_type handled by the
        // PENDING_UNIFIED block above still goes through this chain and its final else.
        if (ProfileModel.page_type == RequestTypeNew.WHO_VIEWED_MYPROFILE || ProfileModel.page_type == RequestTypeNew.DASHBOARD_WHO_VIEWED_MY_PROFILE) {
            val WhoViewedMyProfileCall =
                ProfileModel.RetrofitApiCall?.appwhoviewedprofile(
                    StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder()
                            .buildUrl("WHO_VIEWED_MYPROFILE", "")
                    )
                )
            if (WhoViewedMyProfileCall != null) {
                // DASHBOARD_WHO_VIEWED_MY_PROFILE is enqueued under the WHO_VIEWED_MYPROFILE tag,
                // so the response handler sees both page types as the same request.
                RetroConnectNew.INSTANCE.addToEnqueue(WhoViewedMyProfileCall, ProfileModel, RequestTypeNew.WHO_VIEWED_MYPROFILE)
            }
        } else if (ProfileModel.page_type == 1016) {
            // The start index is recorded here only for the two shortlist branches.
            G3.N = StartIndex
            val ShortListedCall =
                ProfileModel.RetrofitApiCall?.viewshortlistids(
                    StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder()
                            .buildUrl("ShortlistedProfileList", "", "")
                    )
                )
            if (ShortListedCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(ShortListedCall, ProfileModel, RequestTypeNew.SHORTLISTED_PROFILE_LIST)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY) {
            G3.N = StartIndex
            val ShortListedCall = ProfileModel.RetrofitApiCall?.viewshortlistids(StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistedProfileListNotify", "", "")))
            if (ShortListedCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(ShortListedCall, ProfileModel, RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.WHO_SHORTLIST_MYPROFILE) {
            val WhoShortListedMyProfileCall = ProfileModel.RetrofitApiCall?.whoshortlistedme(StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("WhoShortistMe", "")))
            if (WhoShortListedMyProfileCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(WhoShortListedMyProfileCall, ProfileModel, RequestTypeNew.WHO_SHORTLIST_MYPROFILE)
            }
        } else if (ProfileModel.page_type == 1015) {
            val SearchResultsCityCall = ProfileModel.RetrofitApiCall?.appsearchresCity(
                StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder()
                        .buildUrl("SearchResultsCity", "")
                )
            )
            if (SearchResultsCityCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(SearchResultsCityCall, ProfileModel, RequestTypeNew.SEARCH_IN_CITY)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.DASHBOARD_ONLINE_MATCHES) {
            var posValue: String = ""
            // A null matching URL is sent as an empty post value.
            if (AppState.getInstance().Member_PP_Matching_Url != null) {
                posValue = AppState.getInstance().Member_PP_Matching_Url
            }
            // ST_LIMIT is converted to a string by concatenating it with "".
            val callDashBoardOnlineMembersCall = ProfileModel.RetrofitApiCall?.getDashboardOnlineMembers(StringBuilder().also { ViewHelper.getMemberMatriID(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DashboardOnlineMatches", posValue, "" + AppState.getInstance().ST_LIMIT)))
            if (callDashBoardOnlineMembersCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(callDashBoardOnlineMembersCall, ProfileModel, RequestTypeNew.DASHBOARD_ONLINE_MATCHES)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.NODE_MUTUAL_MATCHES) {
            val posValue: String? = AppState.getInstance().memberNodePPUrl
            // Only the empty string is excluded here. A null memberNodePPUrl still passes and
            // reaches buildUrl, unlike the blank checks in the MLFM and horoscope branches.
            if (posValue != "") {
                val call = ProfileModel.RetrofitSearchNode?.getMutualMatchesList(MemberIdHelper.getMemberMatriID("getMemberMatriID(...)"),
                    MemberIdHelper.getMemberMatriID("getMemberMatriID(...)"), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
                            "MUTUAL_MATCHES_NODE", posValue,
                            "" + AppState.getInstance().ST_LIMIT
                        )
                    )
                )
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, ProfileModel, RequestTypeNew.NODE_MUTUAL_MATCHES)
                }
            }
        } else if (ProfileModel.page_type == RequestTypeNew.MLFM_MATCHES_NODE) {
            val posValue: String? = AppState.getInstance().memberNodePPUrl
            // A null, empty or whitespace-only value counts as blank, and blank means no request
            // is sent.
            val isBlank = posValue?.trim { it <= ' ' }?.isEmpty() ?: true
            if (isBlank == false) {
                val call = ProfileModel.RetrofitSearchNode?.getMLFMList(MemberIdHelper.getMemberMatriID("getMemberMatriID(...)"),
                    MemberIdHelper.getMemberMatriID("getMemberMatriID(...)"), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
                            "MLFM_MATCHES_NODE", posValue,
                            "" + AppState.getInstance().ST_LIMIT
                        )
                    )
                )
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, ProfileModel, RequestTypeNew.MLFM_MATCHES_NODE)
                }
            }
        } else if (ProfileModel.page_type == RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE) {
            val posValue: String? = AppState.getInstance().memberNodePPUrl
            val isBlank = posValue?.trim { it <= ' ' }?.isEmpty() ?: true
            if (isBlank == false) {
                // Sends at most the first 6 horoscope match IDs. For example, with 9 IDs stored,
                // only indices 0 to 5 are joined. subList returns a view of the stored list, not a
                // copy.
                var limit_size = if (AppState.getInstance().horomatchMatridIDs.count() < 6)
                    AppState.getInstance().horomatchMatridIDs
                else AppState.getInstance().horomatchMatridIDs.subList(
                    0,
                    6
                )
                // The IDs are appended to the node post value. For example, a post value "P" with
                // IDs a and b becomes "P^HOROSCOPEIDS=a,b".
                val horoIDPostValue = posValue.plus(
                    "^HOROSCOPEIDS=" + TextUtils.join(
                        ",",
                        limit_size
                    )
                )
                val call = ProfileModel.RetrofitSearchNode?.getHoroMatchesList(
                    MemberIdHelper.getMemberMatriID("getMemberMatriID(...)"),
                    MemberIdHelper.getMemberMatriID("getMemberMatriID(...)"),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                            "DASHBOARD_HORO_BASIC_VIEW_NODE",
                            horoIDPostValue,
                            "" + AppState.getInstance().ST_LIMIT
                        )
                    )
                )
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, ProfileModel, RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE)
                }
            }
        } else {
            // The start index is stored on matchapi before any of the getMatchesDefaultParams
            // calls below build the request parameters.
            ProfileModel.matchapi.setMStartIndex(StartIndex)
            if (ProfileModel.page_type == RequestTypeNew.NODE_ALL_MATCHES) {
                /* Sortrefine refinesearch apply */
                if (AppState.getInstance().SortRefineActive[0]) {
                    // This appends to the stored AppState string on every call. Each fetch with
                    // this flag set, such as each further page, adds another "^OptionSelected="
                    // segment to SortRefine_Matches.
                    AppState.getInstance().SortRefine_Matches += "^OptionSelected=" + SortActivity.sortByArray[0]
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Matches)
                    // BANNERFLAG is set to "0" on the default params for every node matches
                    // request in this chain except the final fallback.
                    PostValue.put("BANNERFLAG", "0")
                    val callAllMatches = ProfileModel.RetrofitSearchNode?.getAllMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callAllMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callAllMatches, ProfileModel, RequestTypeNew.NODE_ALL_MATCHES)
                    }
                } else {
                    val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                    PostValue.put("BANNERFLAG", "0")
                    val callAllMatches = ProfileModel.RetrofitSearchNode?.getAllMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callAllMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callAllMatches, ProfileModel, RequestTypeNew.NODE_ALL_MATCHES)
                    }
                }
                // These flags are set whenever this branch runs, even if no call was enqueued
                // because the interface was null.
                AppState.getInstance().yetobeviewednotify = false
                SearchFilters.matchesRequestSent = true
            } else if (ProfileModel.page_type == RequestTypeNew.NODE_NEW_MATCHES || ProfileModel.page_type == 1386 ) {
                /* mailer push for stype apply */
                if (AppState.getInstance().isMailerPushForSTYPE) {
                    // A mailer push for STYPE takes precedence over an active sort-refine for new
                    // matches, so the refine string is ignored in that case.
                    val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                    PostValue.put("BANNERFLAG", "0")
                    val callNewMatches = ProfileModel.RetrofitSearchNode?.getNewMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callNewMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callNewMatches, ProfileModel, RequestTypeNew.NODE_NEW_MATCHES)
                    }
                } else {
                    /* Sortrefine refinesearch apply*/
                    if (AppState.getInstance().SortRefineActive[1]) {
                        val PostValue =
                            ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_NewMatches)
                        PostValue.put("BANNERFLAG", "0")
                        // When sort-refine is active, new matches go through getPremiumMatches.
                        // The response is still tagged NODE_NEW_MATCHES, so it is handled as a
                        // new-matches result.
                        val callPremiumMatches = ProfileModel.RetrofitSearchNode?.getPremiumMatches(
                            AppState.getInstance().getMemberMatriID(),
                            PostValue
                        )
                        if (callPremiumMatches != null) {
                            RetroConnectNew.INSTANCE.addToEnqueue(callPremiumMatches, ProfileModel, RequestTypeNew.NODE_NEW_MATCHES)
                        }
                    } else {
                        val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                        PostValue.put("BANNERFLAG", "0")
                        val callNewMatches = ProfileModel.RetrofitSearchNode?.getNewMatches(
                            AppState.getInstance().getMemberMatriID(),
                            PostValue
                        )
                        if (callNewMatches != null) {
                            RetroConnectNew.INSTANCE.addToEnqueue(callNewMatches, ProfileModel, RequestTypeNew.NODE_NEW_MATCHES)
                        }
                    }
                }
                SearchFilters.matchesRequestSent = true
            } else if (ProfileModel.page_type == RequestTypeNew.NODE_PREMIUM_MATCHES || ProfileModel.page_type == 1389) {
                /* Sortrefine refinesearch apply*/
                if (AppState.getInstance().SortRefineActive[4]) {
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Premium)
                    PostValue.put("BANNERFLAG", "0")
                    val callPremiumMatches = ProfileModel.RetrofitSearchNode?.getPremiumMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callPremiumMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callPremiumMatches, ProfileModel, RequestTypeNew.NODE_PREMIUM_MATCHES)
                    }
                } else {
                    val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                    PostValue.put("BANNERFLAG", "0")
                    val callPremiumMatches = ProfileModel.RetrofitSearchNode?.getPremiumMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callPremiumMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callPremiumMatches, ProfileModel, RequestTypeNew.NODE_PREMIUM_MATCHES)
                    }
                }
                SearchFilters.matchesRequestSent = true
            } else if (ProfileModel.page_type == 1388 || ProfileModel.page_type == RequestTypeNew.NODE_EXTENDED_MATCHES) {
                val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                PostValue.put("BANNERFLAG", "0")
                val callExtendedMatchesProfileCall = ProfileModel.RetrofitSearchNode?.getExtendedMatchesProfile(
                    AppState.getInstance().getMemberMatriID(),
                    PostValue
                )
                if (callExtendedMatchesProfileCall != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(callExtendedMatchesProfileCall, ProfileModel, RequestTypeNew.NODE_EXTENDED_MATCHES)
                }
            } else if (ProfileModel.page_type == RequestTypeNew.SEARCH_PROFILES) {
                // A non-empty SortRefine_SearchNow takes precedence over Member_Search_Url. If
                // both are null or empty, no search request is sent.
                if (AppState.getInstance().SortRefine_SearchNow != null && AppState.getInstance().SortRefine_SearchNow != "") {
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_SearchNow)
                    PostValue.put("BANNERFLAG", "0")
                    val callSearchNow = ProfileModel.RetrofitSearchNode?.getSearchNow(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callSearchNow != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callSearchNow, ProfileModel, RequestTypeNew.SEARCH_PROFILES)
                    }
                } else if (AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url != "") {
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().Member_Search_Url)
                    PostValue.put("BANNERFLAG", "0")
                    val callSearchNow = ProfileModel.RetrofitSearchNode?.getSearchNow(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callSearchNow != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callSearchNow, ProfileModel, RequestTypeNew.SEARCH_PROFILES)
                    }
                }
            } else {
                // Any other page_type falls back to the all-matches request with default
                // parameters. Unlike the branches above, this request carries no BANNERFLAG.
                val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                val callAllMatches = ProfileModel.RetrofitSearchNode?.getAllMatches(
                    AppState.getInstance().getMemberMatriID(),
                    PostValue
                )
                if (callAllMatches != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(callAllMatches, ProfileModel, RequestTypeNew.NODE_ALL_MATCHES)
                }
            }
        }
    }
}
