/*
 * Builds and sends the app's match-list, discover and search requests, and passes their replies on
 * to one callback. callMatchesAPI stores the start index, extra parameters and request type in
 * fields, then picks a builder by request type. Most builders start from getMatchesDefaultParams,
 * which turns a caret-separated "KEY=value" string into a map and adds member and session fields.
 * They then merge mDiffParams and enqueue a Retrofit call with this object as listener.
 * onReceiveResult forwards every reply to mCallback except the horoscope id list, which drives a
 * paging loop through horoIdsList, callHoroMatches and getHoroMatchesIds.
 * setMatchesApiUtilCallback must run before any reply arrives.
 */
package com.seldenor.view.matches

import RetrofitBase.ApiClient

import android.os.Build
import android.text.TextUtils

import androidx.collection.ArrayMap

import com.seldenor.AppState
import com.seldenor.TextFormatter
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.notification.NotificationUtil
import com.seldenor.search.SortActivity
import com.seldenor.common.ShortlistPage

import parser.DiscoverListResponse
import parser.SearchResponse
import parser.SearchResultResponse
import parser.ShortlistResponse

import retrofit2.Call
import retrofit2.Response

import storage.PreferenceStore
import webservice.ApiUrlBuilder

class MatchesApiUtil : NetRequestListenerNew {
    /**
     * Errors for every request type are forwarded unchanged. No horoscope bookkeeping happens
     * here, so an error on an id page ends that paging loop with nothing further enqueued.
     */
    override fun onReceiveError(requestType: Int, error: String, apiurl: String) {
        mCallback.onReceiveError(requestType, error, apiurl)
    }

    /**
     * Only NODE_HORO_IDS_LIST is handled locally. Every other type, including NODE_HORO_MATCHES
     * for the batched horoscope details, goes straight to mCallback with the original response
     * object.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {

        if (requestType == RequestTypeNew.NODE_HORO_IDS_LIST) {
            // The body is parsed only to read the status codes and the id list; the callback is
            // still given the raw response, not this parsed object.
            val res = ApiClient.parseResponseBody(response, SearchResultResponse::class.java) as SearchResultResponse
            // Success needs both RESPONSECODE 1 and ERRCODE 0. Any other combination is forwarded
            // to the callback unchanged in the outer else branch, and the paging stops there.
            if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                // Only the reply for the first page, with offset 0, is reported to the callback.
                // Replies for later id pages are consumed here and only feed the buffer.
                if (horoIdStartIndex == 0) {
                    mCallback.onReceiveResult(requestType, response, apiurl)
                }
                // A limit of 0 would keep horoIdStartIndex on the same page forever, so it falls
                // back to 40 before it is used as the page step. With the fallback, two non-empty
                // pages move the offset 0 → 40 → 80.
                if(AppState.getInstance().HOROSCOPE_PROFILE_LIMIT==0){
                    AppState.getInstance().HOROSCOPE_PROFILE_LIMIT=40
                }
                if (res.RESULT.isNotEmpty()) {
                    // Each entry is the MatriId and PPER joined by "~". getHoroMatches later joins
                    // these entries with commas into a single HOROSCOPEIDS value.
                    res.RESULT.forEach { resultItem ->
                        horoIdsList.add(resultItem.MatriId + "~" + resultItem.PPER)
                    }
                    // The offset moves forward before callHoroMatches, so any id page it requests
                    // next starts at the new position. Passing true lets callHoroMatches reset
                    // apiHitcount when it goes on to fetch ids, so a non-empty page restarts the
                    // empty-page budget.
                    horoIdStartIndex += AppState.getInstance().HOROSCOPE_PROFILE_LIMIT
                    callHoroMatches(true)
                } else {
                    // An empty page skips ahead one page and retries, but at most APIHITLIMIT
                    // times in a row. Once the budget is spent, the ids still buffered are asked
                    // for; with none left, the empty response goes to the callback so loading can end.
                    if(apiHitcount<AppState.getInstance().APIHITLIMIT){
                        // Passing false keeps apiHitcount, so consecutive empty pages add up. With
                        // APIHITLIMIT 3, the first fetch brings the count to 1, and two more empty
                        // pages bring it to 3. The third empty reply then fails the check and
                        // falls through to the flush or to the callback.
                        horoIdStartIndex +=AppState.getInstance().HOROSCOPE_PROFILE_LIMIT
                        callHoroMatches(false)
                    }else if (horoIdsList.isNotEmpty()) {
                        // These are the ids that were too few to send as a batch; they are sent
                        // now because no more pages will be asked for.
                        getHoroMatches(horoIdsList)
                        // TextUtils.join inside getHoroMatches has already turned the list into
                        // the request string, so clearing the shared buffer here does not change
                        // the request that was sent.
                        horoIdsList.clear()
                    }else{
                        // With the budget spent and nothing buffered, the empty id response itself
                        // goes to the callback, so the caller sees the end of the horoscope list.
                        mCallback.onReceiveResult(requestType, response, apiurl)
                    }
                }
            } else {
                mCallback.onReceiveResult(requestType, response, apiurl)
            }
        } else{
            mCallback.onReceiveResult(requestType, response, apiurl)
        }
    }

    /**
     * Every reply and error is forwarded through this callback. Kotlin throws
     * UninitializedPropertyAccessException if a reply arrives before setMatchesApiUtilCallback has
     * assigned it.
     */
    lateinit var mCallback: NetRequestListenerNew
    /**
     * This value is sent as START or STLIMIT by most builders. The shortlist builder reads
     * ShortlistPage.startIndex instead.
     */
    var mStartIndex: Int = 0
    var mApiRequestType = 0
    var mEndIndex = 0
    /**
     * Builders merge this map only after checking isInitialized, so calling one directly before
     * callMatchesAPI skips the merge. Where the map is merged decides priority: after the defaults
     * it overrides them, but in the discover builders the fixed keys written afterwards override
     * it.
     */
    lateinit var mDiffParams: Map<String, String>
    /**
     * This is the offset sent with each horoscope id page request. It grows by
     * HOROSCOPE_PROFILE_LIMIT each time a page is consumed.
     */
    var horoIdStartIndex=0
    /**
     * This list buffers the "MatriId~PPER" entries that are waiting to be sent in batches. It is
     * shared between onReceiveResult and callHoroMatches.
     */
    var horoIdsList = ArrayList<String>()
    /**
     * Each of the three interfaces comes from a different Retrofit builder in init. If a builder
     * returns null, the interface stays null, every ?. call on it yields null, and addToEnqueue is
     * skipped.
     */
    private var retroSearchNodeApiCall: ApiInterface? = null
    private var retroViewedSearchNodeApiCall: ApiInterface? = null
    private var retroApiCall: ApiInterface? = null
    /**
     * The stored search URL is used when a search is started without a changed URL. The
     * save-search branch rewrites this field in place.
     */
    var searchResultUrl = ""

    /**
     * This counts the id-page requests made since the last reset. Both onReceiveResult and
     * getHoroMatchesIds compare it with APIHITLIMIT.
     */
    var apiHitcount=0
    /**
     * The SDK level is read once, when the object is built, and is sent as DOS by every builder.
     */
    private val deviceOS: String = Build.VERSION.SDK_INT.toString()

    /**
     * The Retrofit proxies are created once, in init, and every request from this object reuses
     * them.
     */
    init {
        retroSearchNodeApiCall = RetroConnectNew.INSTANCE.retrofitForSearchNode()?.create(ApiInterface::class.java)
        retroViewedSearchNodeApiCall = RetroConnectNew.INSTANCE.retrofitForViewedSearchNode()?.create(ApiInterface::class.java)
        retroApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    /**
     * Call this before the first request; it is the only place mCallback is assigned.
     */
    fun setMatchesApiUtilCallback(callback: NetRequestListenerNew) {
        mCallback = callback
    }

    /****************************************************************
     * function name : callMatchesAPI

     * Description : call matches API's based on ApiRequestType

     * Input parameters : int apiRequestType, int startIndex, int endIndex, map for diffParams, changed pp url

     * Return parameters : NA
     ****************************************************************/
    fun callMatchesAPI(mApiRequestType: Int, mStartIndex: Int, mEndIndex: Int, diffParams: ArrayMap<String, String>, changedPPUrl: String) {
        // The arguments are stored in fields first because the builders read mStartIndex,
        // mDiffParams and mApiRequestType from the fields rather than from parameters.
        this.mStartIndex = mStartIndex
        this.mEndIndex = mEndIndex
        mDiffParams = diffParams
        this.mApiRequestType = mApiRequestType

        // A non-null, non-empty Member_Search_Url replaces searchResultUrl. Otherwise the value
        // from an earlier call, or the initial "", stays.
        if (AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url != "") {
            searchResultUrl = AppState.getInstance().Member_Search_Url
        }

        // A request type with no matching branch sends nothing. The branches keyed by bare numbers
        // pass the same number to addToEnqueue, so the callback receives the value that selected
        // the builder.
        when (mApiRequestType) {
            RequestTypeNew.NODE_VIEWED_BY_YOU_ALL_MATCHES, RequestTypeNew.NODE_ALL_MATCHES
            -> getAllMatches(changedPPUrl)
            RequestTypeNew.NODE_NEW_MATCHES
            -> getNewMatches(changedPPUrl)
            RequestTypeNew.NODE_PREMIUM_MATCHES
            -> getPremiumMatches(changedPPUrl)
            RequestTypeNew.NODE_MUTUAL_MATCHES
            -> getMutualMatches(changedPPUrl)
            RequestTypeNew.NODE_MLFM_MATCHES
            -> getMLFMMatches(changedPPUrl)
            RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES -> getShortlistedMeMatches()
            RequestTypeNew.NODE_VIEWED_ME_MATCHES -> getViewedMeMatches()
            RequestTypeNew.NODE_NEARBY_MATCHES -> getNearbyMatches(changedPPUrl)
            // The horoscope flow first tries buffered ids. Only when too few are buffered does it
            // reset apiHitcount and ask for a page of ids.
            RequestTypeNew.NODE_HORO_MATCHES -> callHoroMatches(true)
            RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES,
            RequestTypeNew.NODE_VIEWED_ALL_MATCHES
            -> getViewedAllMatches(changedPPUrl)
            RequestTypeNew.NODE_VIEWED_NEW_MATCHES
            -> getViewedNewMatches(changedPPUrl)
            RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES
            -> getViewedPremiumMatches(changedPPUrl)
            RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES
            -> getViewedMutualMatches(changedPPUrl)
            RequestTypeNew.NODE_VIEWED_MLFM_MATCHES
            -> getViewedMLFMMatches(changedPPUrl)
            RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES
            -> getViewedNearbyMatches(changedPPUrl)
            RequestTypeNew.NODE_EXTENDED_MATCHES
            -> getExtendedMatches(changedPPUrl)
            1386
            -> getNewMatches_dash(changedPPUrl)
            1389
            -> getPremiumMatches_dash(changedPPUrl)
            1388
            -> getExtendMatchesDashboard(changedPPUrl)
            1403
            -> getAllMatches_dash(changedPPUrl)
            1016
            -> getshortlistmatches()
            1526
            -> getshortlistmatches_dashboard()
            1301
            -> getrecently_viewed()
            1349
            -> getDiscover_dash(changedPPUrl)
            RequestTypeNew.SEARCH_PROFILES ->
                if (changedPPUrl == "" && searchResultUrl != "") {
                    getSearchResult(searchResultUrl, 0)
                } else {
                    getSearchResult(changedPPUrl, 0)
                }
            RequestTypeNew.NODE_PPMETER -> getPPMeterCount(changedPPUrl)
            RequestTypeNew.NODE_SAVE_SEARCH_RESULT -> {
                // The field itself is rewritten, so the change persists after this call, even when
                // changedPPUrl is the one used. Because getSearchResult splits on "^", a stored
                // "A=1&B=2" becomes two pairs, A=1 and B=2.
                searchResultUrl = searchResultUrl.replace("&", "^")
                if (changedPPUrl == "") {
                    getSearchResult(searchResultUrl, 1)
                } else {
                    getSearchResult(changedPPUrl, 1)
                }
            }
            RequestTypeNew.NODE_MATCH_OF_THE_DAY -> getMatchOfDayMatch()
            RequestTypeNew.NODE_RECENTLY_JOINED -> getRecentlyJointedMatches()
            RequestTypeNew.NODE_YESTERDAY_VERIFIED -> getYesterdayVerifiedMatches()
            RequestTypeNew.NODE_DISCOVER_LOCATION -> getDiscoverLocation()
            RequestTypeNew.NODE_DISCOVER_PROFESSION -> getDiscoverProfession()
            RequestTypeNew.NODE_DISCOVER_STAR -> getDiscoverStar()
            RequestTypeNew.NODE_DISCOVER_EDUCATION -> getDiscoverEducation()
            RequestTypeNew.NODE_DISCOVER_FEATURE -> getDiscoverFeatures()
            1612 -> getInAppMatchesList()
            1387 -> getOnlineMatches()
        }
    }

    /**
     * This sends buffered ids in batches of LISTVIEWLIMIT and asks for more ids only when too few
     * remain. With a limit of 6 and 14 ids, the first call sends 6 and leaves 8. The next sends 6
     * and leaves 2, and the call after that requests a new id page.
     */
    private fun callHoroMatches(firstAttempt: Boolean) {
       // A zero or negative limit would make subList empty or throw, so it is forced to 6 first.
       if(AppState.getInstance().LISTVIEWLIMIT<=0){
           AppState.getInstance().LISTVIEWLIMIT=6
        }
        if(horoIdsList.size>=AppState.getInstance().LISTVIEWLIMIT) {
            val mHoroList = ArrayList<String>()
            mHoroList.addAll(horoIdsList.subList(0, AppState.getInstance().LISTVIEWLIMIT))
            getHoroMatches(mHoroList)
            // removeAll removes entries by equality, so a duplicate of a sent id that sits later
            // in the buffer is dropped as well.
            horoIdsList.removeAll(mHoroList)
        }  else if (horoIdsList.size > 2 && horoIdsList.size < AppState.getInstance().LISTVIEWLIMIT ) {
        getHoroMatches(horoIdsList)
            horoIdsList.clear()
        }else{
            // Only a fresh start resets the counter. Retries after empty pages pass false, so they
            // count toward APIHITLIMIT.
            if(firstAttempt){apiHitcount=0 }
            getHoroMatchesIds()
        }
    }

    /**
     * Function that requests matri ids based on your horoscope details at
     * DASHBOARD_HORO_MATRIIDS_NODE.
     * The basic details of the received ids are fetched at
     * DASHBOARD_HORO_BASIC_VIEW_NODE.
     */


    private fun getHoroMatchesIds() {
        // If the member node URL is null or blank, nothing is enqueued and no reply comes back.
        // The horoscope loop simply stops without notifying the callback.
        val horoParams = AppState.getInstance().getMemberNodePPUrl()
        if (horoParams != null) {
            // The lambda trims every character at or below a space. The counter check also guards
            // here, so calls from callHoroMatches cannot go past APIHITLIMIT.
            if (horoParams.trim { it <= ' ' } != "" && apiHitcount<AppState.getInstance().APIHITLIMIT) {
                // The counter goes up before the call is built. With APIHITLIMIT 3, a fourth
                // request in a row is refused here.
                apiHitcount++
                val horoscopeIdsAPI: Call<SearchResultResponse>? = retroSearchNodeApiCall?.getHoroMatridIdsList(AppState.getInstance().memberMatriID, AppState.getInstance().memberMatriID, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DASHBOARD_HORO_MATRIIDS_NODE", *arrayOf(horoParams, horoIdStartIndex.toString()))))
                if (horoscopeIdsAPI != null) {
                    // NODE_HORO_IDS_LIST is the type onReceiveResult checks to run the paging
                    // logic on the reply.
                    RetroConnectNew.INSTANCE.addToEnqueue(horoscopeIdsAPI, this, RequestTypeNew.NODE_HORO_IDS_LIST)
                }
                TextFormatter.trackCall(RetroConnectNew, horoscopeIdsAPI, horoscopeIdsAPI!!)
            }
        }
    }

    /**
     * Function that fetches horoscope details for the given matches at
     * DASHBOARD_HORO_BASIC_VIEW_NODE.
     */

    private fun getHoroMatches(horoMatches: List<String>) {
        // The ids are joined with commas and added as a HOROSCOPEIDS pair to the node URL string.
        // For example, the entries "A1~5" and "B2~7" give "...^HOROSCOPEIDS=A1~5,B2~7".
        val horoMatchParams = AppState.getInstance().getMemberNodePPUrl()
        if (horoMatchParams != null) {
            if (horoMatchParams.trim { it <= ' ' } != "") {
                val horoscopeMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getHoroMatchesList(AppState.getInstance().memberMatriID, AppState.getInstance().memberMatriID, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", *arrayOf(horoMatchParams + "^HOROSCOPEIDS=" + TextUtils.join(",", horoMatches)))))
                if (horoscopeMatches != null) {
                    // The detail reply is tagged NODE_HORO_MATCHES, which onReceiveResult forwards
                    // to mCallback without further handling.
                    RetroConnectNew.INSTANCE.addToEnqueue(horoscopeMatches, this, RequestTypeNew.NODE_HORO_MATCHES)
                }
                TextFormatter.trackCall(RetroConnectNew, horoscopeMatches, horoscopeMatches!!)

            }
        }
    }

    /*=============================================================================
     *    FUNCTION NAME     : getrecently_viewed
     *    PURPOSE           : to get recently viewed matches
     *==============================================================================*/
    private fun getrecently_viewed() {
        // PIINFO is re-read from preferences into AppState on each request, so the value sent is
        // the one stored at that moment.
        AppState.getInstance().piinfo = Util.RequiredPreference.getRequiredKeyFirst("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val params = ArrayMap<String, String>()

        params["ID"] = AppState.getInstance().memberMatriID
        params["GENDER"] = AppState.getInstance().memberGender
        // This request pages with STLIMIT from mStartIndex and a fixed RECCNT of 20.
        params["STLIMIT"] = mStartIndex.toString()
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["TOKENID"]=AppState.getInstance().memberTokenID
        params["LOGINGEN"] = AppState.getInstance().memberGender
        params["PIINFO"] = AppState.getInstance().piinfo
        params["APPVERSION"] = "11.19"
        // ArrayMap keeps one entry per key, so a key written twice, such as APPTYPE or OUTPUTTYPE,
        // ends with the last value written.
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["APPVERSIONCODE"] = "352"
        params["RECCNT"] = "20"
        params["TIMECREATED"] = AppState.getInstance().profileTimeCreated
        params["DOS"] = deviceOS
        // A memberType of "P", in any case, sends "R" for both LOGINENTRY and LOGINTYPE; any other
        // value sends "F". The other builders repeat the same rule.
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            params["LOGINENTRY"] = "R"
            params["LOGINTYPE"] = "R"
        } else {
            params["LOGINENTRY"] = "F"
            params["LOGINTYPE"] = "F"
        }

        val recentlyViewAPI: Call<SearchResponse>? = retroApiCall?.getRecentlyViewAPI(AppState.getInstance().memberMatriID, params)
        if (recentlyViewAPI != null) {
            // The reply is tagged 1301, the same value that selected this builder in
            // callMatchesAPI.
            RetroConnectNew.INSTANCE.addToEnqueue(recentlyViewAPI, this, 1301)
        }
        TextFormatter.trackCall(RetroConnectNew, recentlyViewAPI, recentlyViewAPI!!)
    }

    /*=============================================================================
    *    FUNCTION NAME     : getshortlistmatches
    *    PURPOSE           : to get shortlisted profiles
    *==============================================================================*/
    private fun getshortlistmatches() {
        AppState.getInstance().piinfo = Util.RequiredPreference.getRequiredKeyFirst("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["GENDER"] = AppState.getInstance().memberGender
        // This offset comes from ShortlistPage.startIndex, not mStartIndex, so the shortlist page
        // position is kept outside this object.
        params["STLIMIT"] = ShortlistPage.startIndex.toString()
        // The page size of 8 is sent under two keys, RECCNT and NOOFREC.
        params["RECCNT"] = "8"
        params["NOOFREC"] = "8"
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["TOKENID"]=AppState.getInstance().memberTokenID
        params["LOGINGEN"] = AppState.getInstance().memberGender
        params["PIINFO"] = AppState.getInstance().piinfo
        params["APPVERSION"] = "11.19"
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["APPVERSIONCODE"] = "352"
        // latest lastlogin updated
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard)
                    params["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()

        params["TIMECREATED"] = AppState.getInstance().profileTimeCreated
        params["DOS"] = deviceOS
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            params["LOGINENTRY"] = "R"
            params["LOGINTYPE"] = "R"
        } else {
            params["LOGINENTRY"] = "F"
            params["LOGINTYPE"] = "F"
        }

        val recentlyViewAPI: Call<ShortlistResponse>? = retroApiCall?.viewshortlistids(AppState.getInstance().memberMatriID, params)
        if (recentlyViewAPI != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(recentlyViewAPI, this, 1016)
        }
        TextFormatter.trackCall(RetroConnectNew, recentlyViewAPI, recentlyViewAPI!!)
    }

    /**
     * The dashboard shortlist variant pages with START from mStartIndex, asks for 20 records and
     * sends no LASTLOGIN. Its reply is tagged 1526.
     */
    private fun getshortlistmatches_dashboard() {
        AppState.getInstance().piinfo = Util.RequiredPreference.getRequiredKeyFirst("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["GENDER"] = AppState.getInstance().memberGender
        params["START"] = mStartIndex.toString()
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["TOKENID"]=AppState.getInstance().memberTokenID
        params["LOGINGEN"] = AppState.getInstance().memberGender
        params["PIINFO"] = AppState.getInstance().piinfo
        params["APPVERSION"] = "11.19"
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["APPVERSIONCODE"] = "352"
        params["NOOFREC"]="20"
        params["TIMECREATED"] = AppState.getInstance().profileTimeCreated
        params["DOS"] = deviceOS
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            params["LOGINENTRY"] = "R"
            params["LOGINTYPE"] = "R"
        } else {
            params["LOGINENTRY"] = "F"
            params["LOGINTYPE"] = "F"
        }
        val recentlyViewAPI: Call<ShortlistResponse>? = retroApiCall?.viewshortlistids(AppState.getInstance().memberMatriID, params)
        if (recentlyViewAPI != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(recentlyViewAPI, this, 1526)
        }
        TextFormatter.trackCall(RetroConnectNew, recentlyViewAPI, recentlyViewAPI!!)
    }
    /**
     * Function to fetch all matches
     * */
    fun getAllMatches(changedPPUrl: String) {
        // The defaults are built first; the mDiffParams merge that follows overrides any key they
        // share. For example, a LIMIT in mDiffParams replaces API_MATCHES_LIMIT.
        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getAllMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            // mApiRequestType is used as the tag, so the two request types routed here come back
            // under their own values.
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, mApiRequestType)
        }
        TextFormatter.trackCall(RetroConnectNew, allMatches, allMatches!!)
    }

    /*=============================================================================
    *    FUNCTION NAME     : getAllMatches_dash
    *    PURPOSE           : to get all matches for dashbaoard
    *==============================================================================*/

    fun getAllMatches_dash(changedPPUrl: String) {

        // changedPPUrl is ignored and "" is passed instead, so the pairs come from the stored
        // member node URL. mDiffParams is not merged here.
        val args = getMatchesDefaultParams("")
        // These keys overwrite the defaults: BANNERFLAG goes from "1" to "0", and LIMIT goes from
        // API_MATCHES_LIMIT to "3".
        args["BANNERFLAG"] = "0"
        args["APIFOR"] = "DASHBOARD"
        args["LIMIT"] = "3"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            args["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getAllMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, 1403)
        }

        TextFormatter.trackCall(RetroConnectNew, allMatches, allMatches!!)

    }

    /**
     * The discover builders skip getMatchesDefaultParams and assemble their own map. mDiffParams
     * goes in first, so every fixed key written after it wins. For example, a LIMIT in mDiffParams
     * is replaced by API_MATCHES_LIMIT.
     */
    fun getDiscoverLocation() {

        val args = ArrayMap<String, String>()
        PreferenceStore.getInstance()
        // The cast fails if the stored value is not a String. The same value is sent as
        // TIMECREATED further down.
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        args["START"] = mStartIndex.toString()
        args["TIMECREATED"] = timeCreated
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["BLOCKED"] = "1"
        args["IGNORED"] = "1"
        args["BANNERFLAG"]="1"
        args["CONTACTED"] = "1"
        args["VIEWED"] = "1"
        args["SHORTLISTED"] = "1"
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["REFINE"] = "1"
        args["DOS"] = deviceOS
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getLocationDiscoverMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, RequestTypeNew.NODE_DISCOVER_LOCATION)
        }
    }

    /**
     * This builds the same map as the location discover request. Only the interface method and the
     * reply tag, NODE_DISCOVER_PROFESSION, differ.
     */
    private fun getDiscoverProfession() {

        val args = ArrayMap<String, String>()
        PreferenceStore.getInstance()
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        args["START"] = mStartIndex.toString()
        args["TIMECREATED"] = timeCreated
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["BLOCKED"] = "1"
        args["IGNORED"] = "1"
        args["CONTACTED"] = "1"
        args["VIEWED"] = "1"
        args["BANNERFLAG"]="1"
        args["SHORTLISTED"] = "1"
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["REFINE"] = "1"
        args["DOS"] = deviceOS
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getDiscoverProfessionMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, RequestTypeNew.NODE_DISCOVER_PROFESSION)
        }

    }

    /**
     * This builds the same map as the other discover requests, with the reply tagged
     * NODE_DISCOVER_STAR.
     */
    private fun getDiscoverStar() {

        val args = ArrayMap<String, String>()
        PreferenceStore.getInstance()
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        args["START"] = mStartIndex.toString()
        args["TIMECREATED"] = timeCreated
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["BLOCKED"] = "1"
        args["IGNORED"] = "1"
        args["CONTACTED"] = "1"
        args["VIEWED"] = "1"
        args["BANNERFLAG"]="1"
        args["SHORTLISTED"] = "1"
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["REFINE"] = "1"
        args["DOS"] = deviceOS
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getDiscoverStarMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, RequestTypeNew.NODE_DISCOVER_STAR)
        }

    }
    /**
     * This builds the same map as the other discover requests, with the reply tagged
     * NODE_DISCOVER_EDUCATION.
     */
    private fun getDiscoverEducation() {

        val args = ArrayMap<String, String>()
        PreferenceStore.getInstance()
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        args["START"] = mStartIndex.toString()
        args["TIMECREATED"] = timeCreated
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["BLOCKED"] = "1"
        args["IGNORED"] = "1"
        args["CONTACTED"] = "1"
        args["VIEWED"] = "1"
        args["BANNERFLAG"]="1"
        args["SHORTLISTED"] = "1"
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["REFINE"] = "1"
        args["DOS"] = deviceOS
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getDiscoverEducationMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, RequestTypeNew.NODE_DISCOVER_EDUCATION)
        }

    }

    /**
     * Unlike the other discover builders, this one never merges mDiffParams, so only the fixed
     * keys below are sent.
     */
    private fun getDiscoverFeatures() {

        PreferenceStore.getInstance()
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        val args = ArrayMap<String, String>()
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        args["START"] = mStartIndex.toString()
        args["TIMECREATED"] = timeCreated
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["BLOCKED"] = "1"
        args["IGNORED"] = "1"
        args["CONTACTED"] = "1"
        args["VIEWED"] = "1"
        args["SHORTLISTED"] = "1"
        args["BANNERFLAG"]="1"
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["REFINE"] = "1"
        args["DOS"] = deviceOS
        val allMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getDiscoverFeaturesMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, RequestTypeNew.NODE_DISCOVER_FEATURE)
        }

    }

    /**
     * The in-app list reads its version values from Constants rather than the literal strings used
     * elsewhere. The reply is tagged with mApiRequestType.
     */
    private fun getInAppMatchesList() {
        val args = ArrayMap<String, String>()
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["ID"] = AppState.getInstance().memberMatriID
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = Constants.APPTYPE.toString()
        args["APPVERSION"] = Constants.APPVERSION.toString()
        args["ENCID"] =  ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        args["TOKENID"] = AppState.getInstance().memberTokenID;
        args["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        args["FROMINAPP"] = "1"
        args["DOS"]= deviceOS;
        args["TIMECREATED"] = AppState.getInstance().profileTimeCreated

        // GENDER is set to the opposite of the member's. "m" or "M" gives "F"; "F" or any other
        // value gives "M".
        args["GENDER"] = "M"
        if(AppState.getInstance().memberGender.equals("M", ignoreCase = true))
        {
            args["GENDER"]= "F"
        }
        // The first argument is built by ViewHelper.appendMemberMatriId with the '~' separator,
        // followed by Constants.APPVERSIONCODE.
        val inAppApi: Call<SearchResponse>? = retroApiCall?.getInAppMatches(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), args)
        if (inAppApi != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(inAppApi, this, mApiRequestType)
        }
    }

    private fun getOnlineMatches() {
        // The online list is requested only when Member_PP_Matching_Url is non-null and not blank;
        // otherwise nothing is sent and no reply arrives.
        val onlineMatches=AppState.getInstance().Member_PP_Matching_Url;
        if(onlineMatches!=null && onlineMatches.trim() != ""){
            // The request is built from the "OnlineMatches" key with three values: the matching
            // URL, mStartIndex and a page size of "20".
            var onlineMatchesAPI: Call<SearchResponse>? = retroApiCall?.getDashboardOnlineMembers(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("OnlineMatches",*arrayOf(onlineMatches, mStartIndex.toString(),"20"))))
            if (onlineMatchesAPI != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(onlineMatchesAPI,this,mApiRequestType)
            }
            TextFormatter.trackCall(RetroConnectNew, onlineMatchesAPI, onlineMatchesAPI!!)
        }

    }

    /**
     * The viewed variants use the viewed-search interface. getMatchesDefaultParams sets CONTACTED,
     * SHORTLISTED and VIEWED to "0" when ConstantsNew.isViewedMatchesApi accepts mApiRequestType.
     */
    fun getViewedAllMatches(changedPPUrl: String) {
        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val allMatches: Call<SearchResponse>? = retroViewedSearchNodeApiCall?.getAllViewedMatches(AppState.getInstance().memberMatriID, args)
        if (allMatches != null) {
            // The tag is mApiRequestType, so NODE_VIEWED_BY_YOU_MATCHES and
            // NODE_VIEWED_ALL_MATCHES each come back under their own type.
            RetroConnectNew.INSTANCE.addToEnqueue(allMatches, this, mApiRequestType)
        }

        TextFormatter.trackCall(RetroConnectNew, allMatches, allMatches!!)

    }

    /**
     * This is the viewed-search variant of the new-matches request. Its reply is always tagged
     * NODE_VIEWED_NEW_MATCHES, whatever mApiRequestType is.
     */
    fun getViewedNewMatches(changedPPUrl: String) {

        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val newMatches: Call<SearchResponse>? = retroViewedSearchNodeApiCall?.getViewedNewMatches(AppState.getInstance().memberMatriID, args)
        if (newMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatches, this, RequestTypeNew.NODE_VIEWED_NEW_MATCHES)
        }
        TextFormatter.trackCall(RetroConnectNew, newMatches, newMatches!!)
    }

    /*=============================================================================
    *    FUNCTION NAME     : getNewMatches_dash
    *    PURPOSE           : to get new matches for dashbaoard
    *==============================================================================*/

    fun getNewMatches_dash(changedPPUrl: String) {

        // Unlike the all-matches dashboard request, this one parses changedPPUrl. It does not
        // merge mDiffParams and asks for 8 records.
        val args = getMatchesDefaultParams(changedPPUrl)
        args["BANNERFLAG"] = "0"
        args["LIMIT"] = "8"
        args["APIFOR"] = "DASHBOARD"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            args["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }

        val newMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getNewMatches(AppState.getInstance().memberMatriID, args)
        if (newMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatches, this, 1386)
        }

        TextFormatter.trackCall(RetroConnectNew, newMatches, newMatches!!)

    }

    /*=============================================================================
    *    FUNCTION NAME     : getPremiumMatches_dash
    *    PURPOSE           : to get Premium matches for dashbaoard
    *==============================================================================*/

    fun getPremiumMatches_dash(changedPPUrl: String) {

        // The premium dashboard request asks for 3 records and is tagged 1389.
        val args = getMatchesDefaultParams(changedPPUrl)
        args["BANNERFLAG"] = "0"
        args["LIMIT"] = "3"
        args["APIFOR"] = "DASHBOARD"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            args["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val premiumMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getPremiumMatches(AppState.getInstance().memberMatriID, args)
        if (premiumMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(premiumMatches, this, 1389)
        }

        TextFormatter.trackCall(RetroConnectNew, premiumMatches, premiumMatches!!)

    }

    /**
     * This dashboard request sends no APIFOR key, unlike the other dashboard builders. Its reply
     * is tagged 1388.
     */
    fun getExtendMatchesDashboard(changedPPUrl: String) {

        val args = getMatchesDefaultParams(changedPPUrl)
        args["BANNERFLAG"] = "0"
        args["LIMIT"] = "8"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            args["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }

        val extendedMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getExtendedMatchesProfile(AppState.getInstance().memberMatriID, args)
        if (extendedMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(extendedMatches, this, 1388)
        }

        TextFormatter.trackCall(RetroConnectNew, extendedMatches, extendedMatches!!)

    }

    /**
     * The parameters come from four sources, each overriding the one before. First the
     * sortRefinePPUrl pairs, then the API_URL pairs with the appended SORT and PIINFO, then
     * mDiffParams, and last the fixed fields. For example, a sortRefinePPUrl of "AGE=20" and an
     * API_URL of "AGE=25^X=1" send AGE=25.
     */
    fun getSearchResult(API_URL: String, type: Int) {
        PreferenceStore.getInstance()
        AppState.getInstance().piinfo = PreferenceStore.getValue("", "PIINFO") as String
        // SORT here comes from sortByArray[3], while getMatchesDefaultParams uses index 0. PIINFO
        // is read from PreferenceStore, not from Util.RequiredPreference.
        var encodeurl = API_URL + "^SORT=" + SortActivity.sortByArray[3] + "^PIINFO=" + AppState.getInstance().piinfo
        val args = ArrayMap<String, String>()
        val updatedPPset = encodeurl.split("^")
        if (AppState.getInstance().sortRefinePPUrl != null && AppState.getInstance().sortRefinePPUrl != "") {
            val sortRefinePPUrl = AppState.getInstance().sortRefinePPUrl
            val updatedPreFinePPset = sortRefinePPUrl.split("^")
            for (i in updatedPreFinePPset.indices) {
                val diffset = updatedPreFinePPset[i].split("=")
                // A pair with an empty key or an empty value is skipped, so "^^" or "KEY=" adds
                // nothing. Only the text between the first and second "=" is kept, so "A=b=c"
                // stores A as "b".
                if (diffset[0] != "" && diffset[1] != "")
                    args[diffset[0]] = diffset[1]
            }
        }

        // The API_URL pairs are written after the refine pairs, so a key in both ends with the
        // API_URL value.
        for (i in updatedPPset.indices) {
            val diffset = updatedPPset[i].split("=")
            if (diffset[0] != "" && diffset[1] != "")
                args[diffset[0]] = diffset[1]
        }

        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        // START and LIMIT come after all the parsed pairs, so a START or LIMIT inside the URL is
        // always replaced.
        args["START"] = mStartIndex.toString()
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["BLOCKED"] = "1"
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            args["LOGINENTRY"] = "R"
            args["LOGINTYPE"] = "R"
        } else {
            args["LOGINENTRY"] = "F"
            args["LOGINTYPE"] = "F"
        }
        PreferenceStore.getInstance()
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        args["TIMECREATED"] = timeCreated
        args["DOS"] = deviceOS
        var searchNowCall: Call<SearchResponse>? = null
        // Type 0 runs the search and tags the reply SEARCH_PROFILES. Any other value fetches the
        // saved-search profile and tags it NODE_SAVE_SEARCH_RESULT. callMatchesAPI only passes 0
        // or 1.
        if (type == 0) {
            searchNowCall = retroSearchNodeApiCall?.getSearchNow(AppState.getInstance().memberMatriID, args)
            if (searchNowCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(searchNowCall, this, RequestTypeNew.SEARCH_PROFILES)
            }
            TextFormatter.trackCall(RetroConnectNew, searchNowCall, searchNowCall!!)
        } else {
            searchNowCall = retroSearchNodeApiCall?.getSavedSearchProfile(AppState.getInstance().memberMatriID, args)
            if (searchNowCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(searchNowCall, this, RequestTypeNew.NODE_SAVE_SEARCH_RESULT)
            }
            TextFormatter.trackCall(RetroConnectNew, searchNowCall, searchNowCall!!)
        }
    }

    /**
     * mDiffParams overrides the defaults here, and the reply is tagged NODE_NEW_MATCHES whatever
     * mApiRequestType is.
     */
    fun getNewMatches(changedPPUrl: String) {
        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val newMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getNewMatches(AppState.getInstance().memberMatriID, args)
        if (newMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatches, this, RequestTypeNew.NODE_NEW_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, newMatches, newMatches!!)

    }

    /**
     * This is the viewed-search version of the MLFM request. Unlike getMLFMMatches, it also merges
     * mDiffParams over the defaults.
     */
    fun getViewedMLFMMatches(changedPPUrl: String) {
        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val mlfmMatches: Call<SearchResponse>? = retroViewedSearchNodeApiCall?.getViewedMLFMMatches(AppState.getInstance().memberMatriID, args)

        if (mlfmMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(mlfmMatches, this, RequestTypeNew.NODE_VIEWED_MLFM_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, mlfmMatches, mlfmMatches!!)

    }

    /**
     * This is the viewed-search version of the premium request, tagged
     * NODE_VIEWED_PREMIUM_MATCHES.
     */
    fun getViewedPremiumMatches(changedPPUrl: String) {

        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val premiumMatches: Call<SearchResponse>? = retroViewedSearchNodeApiCall?.getViewedPremiumMatches(AppState.getInstance().memberMatriID, args)
        if (premiumMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(premiumMatches, this, RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, premiumMatches, premiumMatches!!)

    }

    /**
     * This is the viewed-search version of the mutual request. Unlike getMutualMatches, it merges
     * mDiffParams.
     */
    fun getViewedMutualMatches(changedPPUrl: String) {

        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val mutualMatches: Call<SearchResponse>? = retroViewedSearchNodeApiCall?.getViewedMutualMatches(AppState.getInstance().memberMatriID, args)
        if (mutualMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(mutualMatches, this, RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, mutualMatches, mutualMatches!!)

    }

    private fun getViewedNearbyMatches(shareprefix: String) {

        val args = getMatchesDefaultParams(shareprefix)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        // NEARBY is written after the merge, so mDiffParams cannot turn it off.
        args["NEARBY"] = "1"

        val nearbyMatches: Call<SearchResponse>? = retroViewedSearchNodeApiCall?.getViewedNearbyMatches(AppState.getInstance().memberMatriID, args)
        if (nearbyMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(nearbyMatches, this, RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, nearbyMatches, nearbyMatches!!)

    }


    /**
     * Only the defaults are sent here; mDiffParams is not merged.
     */
    fun getExtendedMatches(changedPPUrl: String) {

        val extendedMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getExtendedMatchesProfile(AppState.getInstance().memberMatriID, getMatchesDefaultParams(changedPPUrl))
        if (extendedMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(extendedMatches, this, RequestTypeNew.NODE_EXTENDED_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, extendedMatches, extendedMatches!!)

    }

    /**
     * Function to fetch nearby matches
     */


    private fun getNearbyMatches(shareprefix: String) {
        // This follows the same order as the viewed nearby request: defaults, then mDiffParams,
        // then NEARBY=1 as the final word.
        val args = getMatchesDefaultParams(shareprefix)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        args["NEARBY"] = "1"
        val nearbyMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getNearbyMatches(AppState.getInstance().memberMatriID, args)
        if (nearbyMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(nearbyMatches, this, RequestTypeNew.NODE_NEARBY_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, nearbyMatches, nearbyMatches!!)

    }

    /**
     * Function to fetch members who shortlisted you
     * */
    private fun getShortlistedMeMatches() {
        // The shortlisted-me request builds its own map and pages with STLIMIT and RECCNT 20. Its
        // reply is parsed as ShortlistResponse rather than SearchResponse.
        AppState.getInstance().piinfo = Util.RequiredPreference.getRequiredKeyFirst("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["GENDER"] = AppState.getInstance().memberGender
        params["STLIMIT"] = mStartIndex.toString()
        params["BANNERFLAG"] = "1"
        params["RECCNT"] = "20"

        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["TOKENID"]=AppState.getInstance().memberTokenID
        params["LOGINGEN"] = AppState.getInstance().memberGender
        params["PIINFO"] = AppState.getInstance().piinfo
        params["APPVERSION"] = "11.19"
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["APPVERSIONCODE"] = "352"
        params["TIMECREATED"] = AppState.getInstance().profileTimeCreated
        params["DOS"] = deviceOS

        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            params["LOGINENTRY"] = "R"
            params["LOGINTYPE"] = "R"
        } else {
            params["LOGINENTRY"] = "F"
            params["LOGINTYPE"] = "F"
        }

        val shortlistedMeApi: Call<ShortlistResponse>? = retroApiCall?.getShortlistMeProfiles(AppState.getInstance().memberMatriID, params)

        if (shortlistedMeApi != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(shortlistedMeApi, this, RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, shortlistedMeApi, shortlistedMeApi!!)

    }

    /**
     * Function to fetch matches who viewed your profiles
     * */

    private fun getViewedMeMatches() {
        // The viewed-me request sends the member id as MID, not ID.
        AppState.getInstance().piinfo = Util.RequiredPreference.getRequiredKeyFirst("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val params = ArrayMap<String, String>()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["TOKENID"]=AppState.getInstance().memberTokenID
        params["PIINFO"] = AppState.getInstance().piinfo
        params["RECCNT"] = "20"
        params["LOGINGEN"] = AppState.getInstance().memberGender
        params["STLIMIT"] = mStartIndex.toString()
        params["APPVERSION"] = "11.19"
        params["BANNERFLAG"] = "1"
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["APPVERSIONCODE"] = "352"
        params["MID"] = AppState.getInstance().memberMatriID
        params["GENDER"] = AppState.getInstance().memberGender
        params["TIMECREATED"] = AppState.getInstance().profileTimeCreated
        params["DOS"] = deviceOS

        // Landing ids left by a notification add in-app filters once. LANDING_IDS is then cleared,
        // so only the next request carries them. For example, LANDING_IDS "X1,X2" sends
        // FROMINAPP=1 and INAPPIDS=X1,X2, and a later call sends neither.
        if (NotificationUtil.LANDING_IDS != null && !NotificationUtil.LANDING_IDS.equals("", ignoreCase = true)) {
            params["FROMINAPP"] = "1"
            params["INAPPIDS"] = NotificationUtil.LANDING_IDS
            params["CONTACTED"] = "0"
            params["VIEWED"] = "0"
            params["SHORTLISTED"] = "0"
            NotificationUtil.LANDING_IDS = ""
        }
        // This flag is also one-shot. It is reset to false after PUSHNOTIFICATION is added, so
        // repeated loads do not keep sending it.
        if (Constants.fromWVMPnotification) {
            params["PUSHNOTIFICATION"] = "1"
            Constants.fromWVMPnotification = false
        }
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            params["LOGINENTRY"] = "R"
            params["LOGINTYPE"] = "R"
        } else {
            params["LOGINENTRY"] = "F"
            params["LOGINTYPE"] = "F"
        }
        val shortlistedMeApi: Call<SearchResponse>? = retroApiCall?.getViewedMyProfiles(AppState.getInstance().memberMatriID, params)

        if (shortlistedMeApi != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(shortlistedMeApi, this, RequestTypeNew.NODE_VIEWED_ME_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, shortlistedMeApi, shortlistedMeApi!!)

    }

    /**
     * Function to fetch mutual matches
     * */

    fun getMutualMatches(changedPPUrl: String) {
        // The mutual request sends only the defaults built from changedPPUrl, tagged
        // NODE_MUTUAL_MATCHES.
        val mutalApi: Call<SearchResponse>? = retroSearchNodeApiCall?.getMutualMatches(AppState.getInstance().memberMatriID, getMatchesDefaultParams(changedPPUrl))
        if (mutalApi != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(mutalApi, this, RequestTypeNew.NODE_MUTUAL_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, mutalApi, mutalApi!!)

    }

    /**
     * Function to fetch premium matches
     * */

    fun getPremiumMatches(changedPPUrl: String) {

        // The premium request merges mDiffParams over the defaults; the dashboard premium request
        // does not.
        val args = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized) {
            args.putAll(mDiffParams)
        }
        val newMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getPremiumMatches(AppState.getInstance().memberMatriID, args)
        if (newMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatches, this, RequestTypeNew.NODE_PREMIUM_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, newMatches, newMatches!!)

    }

    /**
     * Function to fetch MLFM matches
     * */
    fun getMLFMMatches(changedPPUrl: String) {

        // The MLFM request sends only the defaults, without mDiffParams.
        val newMatches: Call<SearchResponse>? = retroSearchNodeApiCall?.getMLFMMatches(AppState.getInstance().memberMatriID, getMatchesDefaultParams(changedPPUrl))
        if (newMatches != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatches, this, RequestTypeNew.NODE_MLFM_MATCHES)
        }

        TextFormatter.trackCall(RetroConnectNew, newMatches, newMatches!!)

    }

    fun getPPMeterCount(changedPPUrl: String) {

        // The PP meter request sends the same defaults as a match list, with the reply tagged
        // NODE_PPMETER.
        val ppMeterApi: Call<SearchResponse>? = retroSearchNodeApiCall?.getPPMeterCount(AppState.getInstance().memberMatriID, getMatchesDefaultParams(changedPPUrl))
        if (ppMeterApi != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(ppMeterApi, this, RequestTypeNew.NODE_PPMETER)
        }

        TextFormatter.trackCall(RetroConnectNew, ppMeterApi, ppMeterApi!!)

    }

    private fun getRecentlyJointedMatches() {
        // Passing "" makes the defaults come from the stored member node URL, whatever URL the
        // caller gave.
        val recentlyJointedAPI: Call<SearchResponse>? = retroSearchNodeApiCall?.getRecentlyJoinedMatches(AppState.getInstance().memberMatriID, getMatchesDefaultParams(""))
        if (recentlyJointedAPI != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(recentlyJointedAPI, this, RequestTypeNew.NODE_RECENTLY_JOINED)
        }

        TextFormatter.trackCall(RetroConnectNew, recentlyJointedAPI, recentlyJointedAPI!!)

    }

    private fun getYesterdayVerifiedMatches() {
        // This also always uses the stored member node URL, through the "" argument.
        val yesterdayVerifiedAPI: Call<SearchResponse>? = retroSearchNodeApiCall?.getYesterdayMatches(AppState.getInstance().memberMatriID, getMatchesDefaultParams(""))
        if (yesterdayVerifiedAPI != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(yesterdayVerifiedAPI, this, RequestTypeNew.NODE_YESTERDAY_VERIFIED)
        }

        TextFormatter.trackCall(RetroConnectNew, yesterdayVerifiedAPI, yesterdayVerifiedAPI!!)

    }

    private fun getMatchOfDayMatch() {

        // Match of the day has its own small map. It uses the BLOCKEDFLAG and IGNOREDFLAG keys
        // instead of BLOCKED and IGNORED, and sends no START or LIMIT.
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        params["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        params["APPVERSION"] = "11.19"
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        params["APPVERSIONCODE"] = "352"
        params["TOKENID"]=AppState.getInstance().memberTokenID
        params["BLOCKEDFLAG"] = "1"
        params["IGNOREDFLAG"] = "1"
        params["VIEWED"] = "1"
        params["DOS"] = deviceOS
        params["TIMECREATED"] = AppState.getInstance().profileTimeCreated
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            params["LOGINENTRY"] = "R"
            params["LOGINTYPE"] = "R"

        } else {
            params["LOGINENTRY"] = "F"
            params["LOGINTYPE"] = "F"
        }

        val matchOfTheDayAPI: Call<SearchResponse>? = retroSearchNodeApiCall?.getMatchoftheDayAPI(AppState.getInstance().memberMatriID, params)
        if (matchOfTheDayAPI != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(matchOfTheDayAPI, this, RequestTypeNew.NODE_MATCH_OF_THE_DAY)
        }

        TextFormatter.trackCall(RetroConnectNew, matchOfTheDayAPI, matchOfTheDayAPI!!)

    }

    fun getDiscover_dash(changedPPUrl: String) {

        val args = getMatchesDefaultParams(changedPPUrl)
        args["BANNERFLAG"] = "0"
        args["REFINE"] = "1"
        // PHOTO_OPT and HOROSCOPE_OPT are set to empty strings, which replaces any value the
        // parsed URL carried.
        args["PHOTO_OPT"] = ""
        args["HOROSCOPE_OPT"] = ""
        args["LIMIT"] = "8"
        args["APIFOR"] = "DASHBOARD"

        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            args["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }


        // The discover reply is parsed as DiscoverListResponse and tagged 1349.
        val discoverAPI: Call<DiscoverListResponse>? = retroSearchNodeApiCall?.getDiscover(AppState.getInstance().memberMatriID, args)
        if (discoverAPI != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(discoverAPI, this, 1349)
        }

        TextFormatter.trackCall(RetroConnectNew, discoverAPI, discoverAPI!!)

    }

    /**
     * Function to fetch params for fetching the Match details from server like Group_Id,Match_type
     * @return the arraymap that serves the params for getting the corresponding matches
     */
    fun getMatchesDefaultParams(changedPPUrl: String): ArrayMap<String, String> {
        // An empty changedPPUrl falls back to the stored member node URL. For example, "A=1^B=2"
        // gives two entries, A and B.
        var ppinfo = changedPPUrl
        val MemberStoredPP = AppState.getInstance().memberNodePPUrl
        if (ppinfo == "") {
            ppinfo = MemberStoredPP
        }
        val args = ArrayMap<String, String>()
        val updatedPPset = ppinfo.split("^")
        for (i in updatedPPset.indices) {
            val diffset = updatedPPset[i].split("=")
            if (diffset[0] != "" && diffset[1] != "")
                args[diffset[0]] = diffset[1]

        }
        // PIINFO is refreshed into AppState here, so every builder that uses these defaults sends
        // the current stored value.
        AppState.getInstance().piinfo = Util.RequiredPreference.getRequiredKeyFirst("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        // The parsed pairs go in first, so each fixed field written from here on replaces a
        // same-named pair from the URL. For example, a START in the URL is replaced by
        // mStartIndex.
        args["SORT"] = SortActivity.sortByArray[0].toString()

        args["FREEMEMPROMOCHECK"] = AppState.getInstance().FREEMEMPROMOCHECK.toString()
        args["ID"] = AppState.getInstance().memberMatriID
        args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        PreferenceStore.getInstance()
        args["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type") as String
        args["APPVERSION"] = "11.19"
        args["OUTPUTTYPE"] = "2"
        args["APPTYPE"] = com.seldenor.common.Constants.APPTYPE.toString()
        args["APPVERSIONCODE"] = "352"
        args["TOKENID"]=AppState.getInstance().memberTokenID
        args["START"] = mStartIndex.toString()
        args["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        args["BLOCKED"] = "1"
        args["IGNORED"] = "1"
        args["BANNERFLAG"]="1"
        args["PIINFO"] = AppState.getInstance().piinfo
        args["LOGINGEN"] = AppState.getInstance().memberGender
        args["DOS"] = deviceOS
        if (AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
            args["LOGINENTRY"] = "R"
            args["LOGINTYPE"] = "R"
        } else {
            args["LOGINENTRY"] = "F"
            args["LOGINTYPE"] = "F"
        }
        // This is a substring test on the raw string. A URL carrying "VIEWED=0" lacks "VIEWED=1",
        // so it is overwritten with "1". A URL carrying "VIEWED=1" already has that pair parsed
        // in.
        if (!ppinfo.contains("VIEWED=1")) {
            args["VIEWED"] = "1"
        }
        if (AppState.getInstance().memberStats != null && FrameEventRelay.getMemberStat("PARTNERPREFSET") != null) {
            args["PPSET"] = AppState.getInstance().memberStats["PARTNERPREFSET"]?.toString()
        }
        // PPSET ends as "1" only when the stat equals "Y", ignoring case. A null stat compares as
        // not equal through Kotlin's nullable equals, giving "0".
        if ((FrameEventRelay.getMemberStat("PARTNERPREFSET") as String?).equals("Y", ignoreCase = true)) {
            args["PPSET"] = "1"
        } else {
            args["PPSET"] = "0"
        }
        // PAID_MATCHES acts as a one-shot flag. When it is 1, it is sent as PaidMatches=1 and the
        // preference is written back to 0, so later requests leave it out.
        val paidMatches = Util.RequiredPreference.getRequired(0, "PAID_MATCHES", "null cannot be cast to non-null type kotlin.Int") as Int
        if (paidMatches == 1) {
            args["PaidMatches"] = paidMatches.toString()
            PreferenceStore.getInstance()
            PreferenceStore.putValue("PAID_MATCHES", 0)  /*again make it as 0*/
        }
        val strictPP = Util.RequiredPreference.getRequiredKeyFirst("EXCLUDEOCCUPATIONIDS", "", "null cannot be cast to non-null type kotlin.String") as String
        // STRICTPP is always present and is sent as "" when nothing is stored under
        // EXCLUDEOCCUPATIONIDS.
        args["STRICTPP"] = strictPP
        PreferenceStore.getInstance()
        val timeCreated = PreferenceStore.getValue("0", "TIMECREATED") as String
        args["TIMECREATED"] = timeCreated
        args["APIVERSION"] = ConstantsNew.API_VERSION
        args["LANG"] = ConstantsNew.API_LANGUAGE
        // This runs after the VIEWED rule above, so viewed request types always send "0" for
        // CONTACTED, SHORTLISTED and VIEWED, whatever the URL held.
        if (ConstantsNew.isViewedMatchesApi(mApiRequestType)) {
            args["CONTACTED"] = "0"
            args["SHORTLISTED"] = "0"
            args["VIEWED"] = "0"
        }

        // Match of the day
        if (AppState.getInstance().modMatriId != null)
            // MATCHOFTHEDAY is always present and is sent as "" when modMatriId is null.
            args["MATCHOFTHEDAY"] = AppState.getInstance().modMatriId
        else
            args["MATCHOFTHEDAY"] = ""

        // A new map is built on each call, so callers can add or overwrite keys without affecting
        // other requests.
        return args
    }

}
