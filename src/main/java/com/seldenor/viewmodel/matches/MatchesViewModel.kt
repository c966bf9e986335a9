/*
 * Loads a paginated list of profile matches, with banner and title rows mixed in, and reports each
 * result to observers. callMatchesAPI builds a parameter map from refine strings, the viewed-page
 * cursor, the user's location or the discover map, and hands it with the current request type and
 * start index to a MatchesApiUtil that has this object as its callback. onReceiveResult then
 * parses the response by request type, updates the shared counters and mMatchesList, and calls
 * setChanged and notifyObservers with a CommonResult carrying 1 or 2 as its status. Some responses
 * start the next call: match of the day and the viewed count both lead into callMatchesAPI, and on
 * the push path the recently joined list leads into the yesterday verified list. The other call
 * methods enqueue single requests whose answers come back through the same dispatcher.
 */
package com.seldenor.viewmodel.matches

import RetrofitBase.ApiClient
import RetrofitBase.StringUtils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_BANNER_FEMALE_SAFETY
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_DYNAMIC_PAYMENT_PROMO
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_EI_ACCEPT
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_EI_PENDING
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_EMPTY
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_END_OF_MATCHES
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_FOOTER
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_MATCHES
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_MATCH_OF_THE_DAY
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_PP_AWARENESS_BANNER
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_PP_AWARENESS_CARD
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_THIRD_BANNER
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_TITLE
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_TITLE_CONTENT
import com.seldenor.view.matches.MatchesAdapter.Companion.VIEW_TYPE_WEDDING_PROMO_BANNER
import com.seldenor.view.matches.MatchesApiUtil
import com.seldenor.common.InterestRequest

import java.util.Observable

import parser.CommonReferenceData
import parser.CommonResponse
import parser.EventTriggerResponse
import parser.ProfileDetails
import parser.SearchProfile
import parser.SearchResponse
import parser.SearchResultResponse
import parser.ShortlistResponse
import parser.SimilarProfilesResponse

import retrofit2.Call
import retrofit2.Response

import storage.PreferenceStore

import webservice.ApiUrlBuilder

class MatchesViewModel(val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * Created from RetroConnectNew's retrofit instance in init and may be null, so each call site
     * here reaches it through a safe call.
     */
    private var retroApiCall: ApiInterface? = null
    /**
     * Used only by viewSimilarRequest, and only when the stored NodeCallFromApi preference is 1.
     */
    private val retroApiCallNode: ApiInterface?
    private val RetroApiCall_lt :ApiInterface
    /**
     * These counters are filled from the SearchResponse totals in onReceiveResult. For example,
     * with ALLRESULTS 150 and TOTALRESULTS 100, allResultMatchesCount becomes 150,
     * yetToViewMatchesCount 100 and fromApiViewedMatchesCount 50.
     */
    var totalMatchesCount = 0
    var yetToViewMatchesCount = 0
    var yesterdayMatchesCount = 0
    var allResultMatchesCount = 0
    var fromApiViewedMatchesCount = 0
    /**
     * Assigned only in the NODE_VIEWED_BY_YOU_ALL_MATCHES branch, from fromApiViewedMatchesCount.
     * It is sent as VIEWEDAPIMATCHCOUNT, and "0" is sent when it is not positive.
     */
    var viewedMatchesCount = 0
    /**
     * The rows the list shows. A first page with startIndex 0 clears it, except for yesterday
     * verified pages. Later pages drop a trailing footer row and then append.
     */
    var mMatchesList = ArrayList<MatchesListDAO>()
    var apiHitcount = 0
    private var viewedApiMatchCount = 0
    /**
     * Offset sent with each page request, which this class only reads. A value of 0 marks a first
     * page, which resets the list and the counters.
     */
    var startIndex = 0
    /**
     * Picks the branch in callMatchesAPI and the banner rules in returnBannerTypes. Responses are
     * routed by their own request type, but several checks in onReceiveResult read this field
     * instead.
     */
    var apiRequestType = -1
    var yetToViewRequestType = -1
    var viewedApiRequestType = -1
    /**
     * Until a recently joined response sets it to 0, the yesterday first-page test in
     * onReceiveResult fails for NODE_YESTERDAY_VERIFIED. While it holds -20 that test cannot pass.
     */
    var yesterdayStartIndex = -20
    /**
     * Set again for every profile row parsed, so after a page it reflects only that page's last
     * profile: true only if that profile had PROFILESTATUS 999.
     */
    var isEndResult = false
    /**
     * Filled by the NODE_MATCH_OF_THE_DAY response. Every use first checks isInitialized, because
     * an uninitialized lateinit read throws.
     */
    lateinit var modProfile: MatchesListDAO
    /**
     * Row index used by the shortlist response and by callPhotoAllowAPI. It must point at a valid
     * row before those run, because the default -1 is out of range for mMatchesList.
     */
    var tempPosition = -1
    /** for similar profiles alert check it is for similar */
    var similarProfilesFor = ""
    lateinit var matchesApiUtil: MatchesApiUtil
    /** for handling refine list from edit */
    var sortRefineChangedUrl = ""
    /** whether the yesterday verified matches are being loaded */
    var isYesterdayApiCalled = false
    /** ignored profile pending removal from the ignored list */
    var ignoreRemovedId = ""
    /**
     * Name and row index of the profile being unignored. The 1262 response reads them and then
     * resets all three fields whatever the outcome.
     */
    var ignoreRemovedName = ""
    var ignoreRemovedPosition = 0

    /** temp variable for handling apicall from push notification */
    var fromPushNotification = false
    /**
     * Holds the TOTALRESULTS of the first yesterday verified page when that total is positive.
     */
    var recentJoinedTotalCount :Int = 0

    /**
     * Banner rows keyed by list position. When a plain match row is about to land at a stored
     * position, the banner for that position is inserted first. initMatchesApiUtil replaces the
     * map with an empty one.
     */
    var removedBannersMap = ArrayMap<Int,MatchesListDAO>()

    /** near U Options */
    var nearUCityCheckBox = LinkedHashMap<String,String>()
    /**
     * Set to true and the city map refilled when a CITY_LOAD response succeeds. A LinkedHashMap
     * keeps the cities in the order the response gives them.
     */
    var nearUStateLoaed = false
    /**
     * When true, nearby first pages with results get a header row about the residing city.
     */
    var showNearUBanner = false
    /**
     * Coordinates are sent only when userLat is positive. Otherwise both LAT and LNG go out as
     * "0", so a valid non-positive latitude is also sent as "0".
     */
    var userLat = 0.0
    var userLng = 0.0

    /**
     * When true, callMatchesAPI adds REFINE=1 plus the key=value pairs parsed from the two refine
     * strings.
     */
    var isSortRefineCall = false

    /**
     * Used as the whole parameter map for the five discover request types. Refine, viewed and
     * location parameters are not sent with those requests.
     */
    var mDiscoverMap = ArrayMap<String,String>()

    /**
     * Kotlin runs initializers in textual order. initMatchesApiUtil therefore sets viewedTS and
     * viewedPage before their own initializers below run, and those initializers then assign the
     * same "0" and "1".
     */
    init {
        retroApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
        retroApiCallNode = RetroConnectNew.INSTANCE.retrofitNode()?.create(ApiInterface::class.java)
        RetroApiCall_lt = ApiClient.getInstance().ltRetrofit.create(ApiInterface::class.java)
        initMatchesApiUtil()
    }

    /**
     * Recomputed by setFetchCount at the start of each callMatchesAPI: 20, or LISTVIEWLIMIT for
     * horoscope matches.
     */
    var fetchNextCount = 20
    /**
     * Cursor for the viewed APIs. It is sent as VIEWEDAPITIMESTAMP and VIEWEDAPIPAGE, replaced
     * from each successful viewed response, and reset to "0" and "1" by initMatchesApiUtil.
     */
    private var viewedTS = "0"
    private var viewedPage = "1"
    /**
     * Becomes false when a viewed page returns zero results, when a viewed-all or viewed-by-you
     * call fails, or when either of those errors.
     */
    var needViewedScroll = true

    /**
     * Rotating counters that returnBannerTypes advances each time it picks the accepted or pending
     * interest promo.
     */
    private var acceptpromoshowedcount = 0
    private var pendingPromoshowedcount = 0
    /**
     * Sent as INAPPIDS only when apiRequestType is 1612.
     */
    var inappIds = ""

    /**
     * Marks loading, then builds the parameter map in a fixed order: refine pairs, removal of the
     * facet keys, viewed cursor, in-app ids. It then chooses which request type and map go to
     * MatchesApiUtil. The url argument is not read. A refine string such as "AGE=20^HEIGHT=150"
     * splits on "^" and then on "=" into AGE→20 and HEIGHT→150. Each piece must contain "=", and
     * pieces with an empty key or value are skipped.
     */
    fun callMatchesAPI(url: String = "") {
        isLoading = true
        setFetchCount()
        val urlParams = ArrayMap<String,String>()

        if (isSortRefineCall) {
            urlParams.put("REFINE", "1")
            if (AppState.getInstance().sortRefinePPUrl != null && AppState.getInstance().sortRefinePPUrl != "") {
                val data = AppState.getInstance().sortRefinePPUrl.split("^")
                for (str in data) {
                    val arr = str.split("=")
                    if (arr[0] != "" && arr[1] != "") {
                        urlParams.put(arr[0], arr[1])
                    }
                }
            }
            // Applied after the stored refine string, so for a key in both strings put keeps this
            // string's value.
            if (sortRefineChangedUrl != "") {
                val data = sortRefineChangedUrl.split("^")
                for (str in data) {
                    val arr = str.split("=")
                    if (arr[0] != "" && arr[1] != "") {
                        urlParams.put(arr[0], arr[1])
                    }
                }
            }
        }
        // Removed after both refine strings are merged, so FACET and FACETCATEGORY are never sent
        // from either source.
        if (urlParams.containsKey("FACET")) {
            urlParams.remove("FACET")
        }
        if (urlParams.containsKey("FACETCATEGORY")) {
            urlParams.remove("FACETCATEGORY")
        }
        // Viewed APIs page by the server's timestamp and page cursor, plus the locally known
        // viewed count.
        if (ConstantsNew.isViewedMatchesApi(apiRequestType)) {
            urlParams.put("VIEWEDAPITIMESTAMP", viewedTS)
            urlParams.put("VIEWEDAPIPAGE", viewedPage)
            viewedMatchesCount = this.viewedMatchesCount
            if (viewedMatchesCount > 0) {
                urlParams.put("VIEWEDAPIMATCHCOUNT", viewedMatchesCount.toString())
            } else {
                urlParams.put("VIEWEDAPIMATCHCOUNT", "0")
            }
        }
        if (this.apiRequestType == 1612) {
            urlParams.put("INAPPIDS", inappIds)
        }
        // On the push path the stored request type only gates the branch. The flag then decides
        // the call: recently joined at startIndex, or yesterday verified at yesterdayStartIndex
        // once the recently joined list has been fully shown.
        if (fromPushNotification &&  (apiRequestType == RequestTypeNew.NODE_NEW_MATCHES || apiRequestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED)) {
            if (isYesterdayApiCalled) {
                matchesApiUtil.callMatchesAPI(RequestTypeNew.NODE_YESTERDAY_VERIFIED, yesterdayStartIndex, 20, urlParams, "")
            } else {
                matchesApiUtil.callMatchesAPI(RequestTypeNew.NODE_RECENTLY_JOINED, startIndex, 20, urlParams, "")
            }
        } else if (apiRequestType == RequestTypeNew.NODE_NEARBY_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) {
            if (userLat > 0) {
                urlParams.put("LAT", userLat.toString())
                urlParams.put("LNG", userLng.toString())
            } else {
                urlParams.put("LAT", "0")
                urlParams.put("LNG", "0")
            }
            matchesApiUtil.callMatchesAPI(apiRequestType, startIndex, 20, urlParams, "")
        } else if(apiRequestType == RequestTypeNew.NODE_DISCOVER_LOCATION || apiRequestType == RequestTypeNew.NODE_DISCOVER_PROFESSION || apiRequestType == RequestTypeNew.NODE_DISCOVER_STAR || apiRequestType == RequestTypeNew.NODE_DISCOVER_EDUCATION || apiRequestType == RequestTypeNew.NODE_DISCOVER_FEATURE ){
            matchesApiUtil.callMatchesAPI(apiRequestType, startIndex, 20, mDiscoverMap, "")
        } else {
            matchesApiUtil.callMatchesAPI(apiRequestType, startIndex, 20, urlParams, "")
        }
    }

    /**
     * Asks for the viewed-by-you totals. Its response sets viewedMatchesCount and then calls
     * callMatchesAPI, so a viewed list started this way sends the real VIEWEDAPIMATCHCOUNT.
     */
    fun callMatchesCount() {
        matchesApiUtil.callMatchesAPI(RequestTypeNew.NODE_VIEWED_BY_YOU_ALL_MATCHES, 0, 20, ArrayMap<String,String>(), "")
    }

    /**
     * Fetches the match of the day only once. Its response stores modProfile and always continues
     * with callMatchesAPI. If that request errors, onReceiveError continues only for
     * NODE_ALL_MATCHES.
     */
    fun callMatchOfTheDayApi() {
        if (!::modProfile.isInitialized) {
            matchesApiUtil.callMatchesAPI(RequestTypeNew.NODE_MATCH_OF_THE_DAY, 0, 0, ArrayMap<String,String>(), "")
        } else {
            callMatchesAPI()
        }
    }

    fun initMatchesApiUtil() {
        // Pending calls are cancelled and a fresh util is created, so late responses from the old
        // util do not reach this list. The viewed cursor, banner map, end flag and the push path's
        // recently-joined flag are reset with it.
        RetroConnectNew.INSTANCE.cancelAsyncTask()
        matchesApiUtil = MatchesApiUtil()
        matchesApiUtil.setMatchesApiUtilCallback(this)
        viewedTS = "0"
        viewedPage = "1"
        viewedApiMatchCount = 0
        removedBannersMap = ArrayMap<Int,MatchesListDAO>()
        isEndResult = false
        isYesterdayApiCalled = false
    }

    /**
     * True from the start of callMatchesAPI until a reply. onReceiveError always clears it.
     * onReceiveResult clears it in the search, shortlisted-me, 1526 and 1301 branches, but not in
     * the others.
     */
    var isLoading = false

    /** Dispatches API responses by request type and updates the matches list. */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        // Every one of these request types returns a SearchResponse. dataConverter may give null,
        // so the code reads it through safe calls and a null goes to the failure path.
        if (requestType == RequestTypeNew.NODE_ALL_MATCHES || requestType == RequestTypeNew.NODE_NEW_MATCHES ||
                requestType == RequestTypeNew.NODE_PREMIUM_MATCHES || requestType == RequestTypeNew.NODE_MUTUAL_MATCHES ||
                requestType == RequestTypeNew.NODE_MLFM_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES ||
                requestType == RequestTypeNew.NODE_NEARBY_MATCHES || requestType == RequestTypeNew.NODE_HORO_MATCHES ||
                requestType == RequestTypeNew.NODE_VIEWED_ALL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES ||
                requestType == RequestTypeNew.NODE_VIEWED_NEW_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES ||
                requestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES ||
                requestType == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES || requestType == RequestTypeNew.SEARCH_PROFILES
                || requestType == RequestTypeNew.NODE_EXTENDED_MATCHES || requestType == RequestTypeNew.NODE_SAVE_SEARCH_RESULT
                || requestType == RequestTypeNew.NODE_RECENTLY_JOINED || requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED
                || requestType == RequestTypeNew.NODE_DISCOVER_LOCATION || requestType == RequestTypeNew.NODE_DISCOVER_PROFESSION
                || requestType == RequestTypeNew.NODE_DISCOVER_STAR || requestType == RequestTypeNew.NODE_DISCOVER_EDUCATION
                || requestType == RequestTypeNew.NODE_DISCOVER_FEATURE || requestType == 1612
                || requestType == 1387) {
            val mSearchResult = RetroConnectNew.INSTANCE.dataConverter(response, SearchResponse::class.java)
            if (mSearchResult?.RESPONSECODE == 1 && mSearchResult.ERRCODE == 0) {
                // && binds tighter than ||, so this is a first page when startIndex is 0, or when
                // a yesterday verified response arrives with yesterdayStartIndex 0. For example, a
                // yesterday page at startIndex 40 with yesterday index 0 still takes this branch.
                if (startIndex == 0 || requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED && yesterdayStartIndex == 0) {
                    // The list is not cleared for yesterday pages, so the recently joined rows
                    // already shown stay above them.
                    if (startIndex == 0 && requestType != RequestTypeNew.NODE_YESTERDAY_VERIFIED) {
                        mMatchesList.clear()
                    }
                    if (requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED) {
                        // A footer left after today's rows is dropped before the yesterday title
                        // and rows are added.
                        removeFooterView()
                    }
                    if (requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED) {
                        if (yesterdayStartIndex == 0) {
                            val yesterdayMatchesCount = mSearchResult.TOTALRESULTS
                            if (yesterdayMatchesCount > 0) {
                                // For example, with totalMatchesCount 30 and 12 yesterday results,
                                // yesterdayMatchesCount becomes 43 and recentJoinedTotalCount 12.
                                this.yesterdayMatchesCount = totalMatchesCount + yesterdayMatchesCount + 1
                                this.recentJoinedTotalCount = yesterdayMatchesCount
                                val dao = MatchesListDAO(VIEW_TYPE_TITLE)
                                dao.title = "Recently Joined Profiles (" + AppState.getInstance().formatMatchCount(mSearchResult.TOTALRESULTS) + ")"
                                mMatchesList.add(dao)
                            }
                        }
                    } else {
                        if (ConstantsNew.isViewedMatchesApi(apiRequestType)) {
                            totalMatchesCount = mSearchResult.TOTALRESULTS
                            AppState.getInstance().SEARCH_TOTAL_CNT = totalMatchesCount
                        } else {
                            // URLs containing ".php" and SEARCH_PROFILES take the all-results
                            // count from TOTALRESULTS. Other URLs use ALLRESULTS, so
                            // fromApiViewedMatchesCount is 0 for the former.
                            allResultMatchesCount = if (apiurl.contains(".php") || requestType == RequestTypeNew.SEARCH_PROFILES) {
                                mSearchResult.TOTALRESULTS
                            } else {
                                mSearchResult.ALLRESULTS
                            }
                            yetToViewMatchesCount = mSearchResult.TOTALRESULTS
                            fromApiViewedMatchesCount = allResultMatchesCount - yetToViewMatchesCount
                            AppState.getInstance().SEARCH_TOTAL_CNT = yetToViewMatchesCount
                            // These checks read the field apiRequestType rather than the
                            // response's type. For viewed-me, MATCHINGCOUNT overrides all three
                            // counts. For horoscope, the values set just above are kept. Every
                            // other type takes TOTALRESULTS and sets yesterdayMatchesCount one
                            // higher.
                            if (apiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES || apiRequestType == RequestTypeNew.NODE_HORO_MATCHES) {
                                if (apiRequestType != RequestTypeNew.NODE_HORO_MATCHES) {
                                    totalMatchesCount = mSearchResult.MATCHINGCOUNT
                                    yetToViewMatchesCount = totalMatchesCount
                                    allResultMatchesCount = totalMatchesCount
                                }
                            } else {
                                totalMatchesCount = mSearchResult.TOTALRESULTS
                                yesterdayMatchesCount = totalMatchesCount + 1
                                yetToViewMatchesCount = totalMatchesCount
                            }
                        }
                        // Recently joined pages start with a "Today Matches" title that carries
                        // the total count.
                        if (requestType == RequestTypeNew.NODE_RECENTLY_JOINED && mSearchResult.TOTALRESULTS > 0) {
                            val dao = MatchesListDAO(VIEW_TYPE_TITLE)
                            dao.title = "Today Matches (" + AppState.getInstance().formatMatchCount(totalMatchesCount) + ")"
                            mMatchesList.add(dao)
                        }
                    }
                    // Header rows appear only on a first page that has results, after any title
                    // row added above.
                    if (showNearUBanner && (requestType == RequestTypeNew.NODE_NEARBY_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) && mSearchResult.TOTALRESULTS > 0) {
                        val dao = MatchesListDAO(VIEW_TYPE_TITLE_CONTENT)
                        dao.headerContent = "Matches are currently being displayed as per your residing city."
                        mMatchesList.add(dao)
                    }
                    if (requestType == RequestTypeNew.NODE_MUTUAL_MATCHES && mSearchResult.TOTALRESULTS > 0) {
                        val dao = MatchesListDAO(VIEW_TYPE_TITLE_CONTENT)
                        dao.headerContent = "These are members whose preferences match your profile and vice versa."
                        mMatchesList.add(dao)
                    }
                    if (requestType == RequestTypeNew.NODE_MLFM_MATCHES && mSearchResult.TOTALRESULTS > 0) {
                        val dao = MatchesListDAO(VIEW_TYPE_TITLE_CONTENT)
                        dao.headerContent = "These are members whose preferences match your profile."
                        mMatchesList.add(dao)
                    }
                    if (requestType == RequestTypeNew.NODE_HORO_MATCHES && mSearchResult.TOTALRESULTS > 0) {
                        val dao = MatchesListDAO(VIEW_TYPE_TITLE_CONTENT)
                        dao.headerContent = "Profiles with horoscopes matching your horoscope."
                        mMatchesList.add(dao)
                    }
                    if (requestType == RequestTypeNew.NODE_NEW_MATCHES && mSearchResult.TOTALRESULTS > 0) {
                        val dao = MatchesListDAO(VIEW_TYPE_TITLE_CONTENT)
                        dao.headerContent = "These are new members matching your preferences who have joined in the last one month."
                        mMatchesList.add(dao)
                    }
                    if (requestType == RequestTypeNew.NODE_PREMIUM_MATCHES && mSearchResult.TOTALRESULTS > 0) {
                        val dao = MatchesListDAO(VIEW_TYPE_TITLE_CONTENT)
                        dao.headerContent = "This section contains premium members along with members who were once premium."
                        mMatchesList.add(dao)
                    }
                } else {
                    // On later pages the trailing footer row is removed, so the new rows follow
                    // the last profile directly.
                    removeFooterView()
                }
                //Store preference values for Refine all Matches Section
                if (requestType == RequestTypeNew.NODE_ALL_MATCHES || requestType == RequestTypeNew.NODE_NEW_MATCHES || requestType == RequestTypeNew.NODE_PREMIUM_MATCHES) {
                    mSearchResult.MEMBERPREF?.let { storeppvaluesforrefine(it) }
                }
                val mSearchResultMap = mSearchResult.SEARCHRES
                if (mSearchResultMap != null) {
                    // The unchecked cast requires PROFILE to hold a list of SearchProfile, or this
                    // throws out of the method.
                    val profiles = mSearchResultMap["PROFILE"] as ArrayList<SearchProfile>
                    for (eachprofile in profiles) {
                        var matchesListDAO: MatchesListDAO

                        // Row type is chosen in this order: banner slot first, then match of the
                        // day, then PROFILESTATUS 999 as the end row, otherwise a plain match. A
                        // banner slot that returnBannerTypes maps to VIEW_TYPE_EMPTY produces no
                        // row.
                        if (eachprofile.BANNERSLOT != null && eachprofile.BANNERSLOT.trim().toString() != "") {
                            matchesListDAO = MatchesListDAO(returnBannerTypes(eachprofile))
                        } else if (eachprofile.MATCHOFTHEDAY != null && eachprofile.MATCHOFTHEDAY == "1") {
                            matchesListDAO = MatchesListDAO(VIEW_TYPE_MATCH_OF_THE_DAY)
                        } else if (eachprofile.PROFILESTATUS == 999) {
                            isEndResult = true
                            matchesListDAO = MatchesListDAO(VIEW_TYPE_END_OF_MATCHES)
                        } else {
                            isEndResult = false
                            matchesListDAO = MatchesListDAO(VIEW_TYPE_MATCHES)
                        }

                        // For members of type "P", a match-of-the-day row shows modProfile's
                        // profile, or is dropped as empty if none has been loaded. Every other
                        // row, and every row for other member types, keeps the server's profile.
                        if (AppState.getInstance().memberType.equals("P", true)) {
                            if (matchesListDAO.viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
                                if (::modProfile.isInitialized)
                                // without a loaded match of the day the slot stays empty
                                    matchesListDAO.profile = modProfile.profile
                                else
                                    matchesListDAO = MatchesListDAO(VIEW_TYPE_EMPTY)
                            } else {
                                matchesListDAO.profile = eachprofile
                            }
                        } else {
                            matchesListDAO.profile = eachprofile
                        }

                        if (matchesListDAO.viewType != VIEW_TYPE_EMPTY) {
                            // For example, if the map holds key 10 and the list has 10 rows when a
                            // match row arrives, the banner goes to index 10 and the match to
                            // index 11. Only plain match rows trigger this.
                            if (matchesListDAO.viewType == VIEW_TYPE_MATCHES && removedBannersMap.containsKey(mMatchesList.size)) {
                                removedBannersMap.get(mMatchesList.size)?.let { mMatchesList.add(it) }
                            }
                            mMatchesList.add(matchesListDAO)
                        }
                    }
                }
                // Taking the cursor from each response makes the next viewed page continue from
                // the server's position. A page with zero results stops further viewed scrolling.
                if (ConstantsNew.isViewedMatchesApi(requestType)) {
                    viewedPage = mSearchResult.VIEWEDAPIPAGE
                    viewedTS = mSearchResult.VIEWEDAPITIMESTAMP
                    needViewedScroll = mSearchResult.TOTALRESULTS > 0
                }
                // java.util.Observable notifies only after setChanged, so each notifyObservers
                // here is paired with one.
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            } else {
                // A failed viewed-all or viewed-by-you page stops further viewed paging. Every
                // failure is still reported with status 2.
                if (requestType == RequestTypeNew.NODE_VIEWED_ALL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES) {
                    needViewedScroll = false
                }
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
            }
            isLoading = false
            // On the push path, once today's matches are all listed the recently joined follow from their first page.
            if (requestType == RequestTypeNew.NODE_RECENTLY_JOINED && mSearchResult?.RESPONSECODE == 1 && mMatchesList.count { it.viewType == VIEW_TYPE_MATCHES } >= totalMatchesCount) {
                // This routes the push branch of callMatchesAPI to NODE_YESTERDAY_VERIFIED at
                // index 0, which the first-page test accepts. It does so only while
                // fromPushNotification is set and apiRequestType is new matches or yesterday
                // verified. For example, 30 match rows against a total of 30 trigger it.
                isYesterdayApiCalled = true
                yesterdayStartIndex = 0
                callMatchesAPI()
            }
        } else if (requestType == RequestTypeNew.CITY_LOAD) {
            // A successful reply replaces the city map wholesale. Observers get status 1 even when
            // the reply failed.
            val mCommonReferenceData = RetroConnectNew.INSTANCE.dataConverter(response, CommonReferenceData::class.java)
            if (mCommonReferenceData?.RESPONSECODE == 1 && mCommonReferenceData.ERRCODE == 0) {
                if (nearUCityCheckBox.isNotEmpty()){
                    nearUCityCheckBox.clear()
                }
                nearUStateLoaed = true
                mCommonReferenceData.RESIDINGDISTCITY?.let { nearUCityCheckBox.putAll(it) }
            }
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if (requestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
            isLoading = false
            val mShortlistResult = RetroConnectNew.INSTANCE.dataConverter(response, ShortlistResponse::class.java)
            if (mShortlistResult != null && mShortlistResult.RESPONSECODE == 1 && mShortlistResult.ERRCODE == 0) {
                if (startIndex == 0) {
                    mMatchesList.clear()
                    totalMatchesCount = mShortlistResult.TOTALSHORTLIST
                    yetToViewMatchesCount = totalMatchesCount
                    allResultMatchesCount = totalMatchesCount
                    fromApiViewedMatchesCount = 0
                } else {
                    removeFooterView()
                }
                allResultMatchesCount = mShortlistResult.TOTALSHORTLIST
                AppState.getInstance().SEARCH_TOTAL_CNT = mShortlistResult.TOTALSHORTLIST
                // If the second parse or the entry cast throws, the exception is dropped and no
                // observer is notified for this reply.
                try {
                    val mShortlistParsed = ApiClient.parseResponseBody(response, ShortlistResponse::class.java)
                    totalMatchesCount = mShortlistParsed.TOTALSHORTLIST
                    if (mShortlistResult.RESPONSECODE == 1 && mShortlistResult.ERRCODE == 0) {
                        if (mShortlistParsed.SHORTLISTEDIDS != null) {
                            val shortlistEntryArrayList = mShortlistParsed.SHORTLISTEDIDS!!["SHLSTID"]!! as ArrayList<ShortlistResponse.ShortlistEntry>
                            for (entry in shortlistEntryArrayList) {
                                // Unlike the search branch, a banner entry is added even when
                                // returnBannerTypes gives VIEW_TYPE_EMPTY. No removed-banner
                                // insertion happens here.
                                if (entry.PROFILE.BANNERSLOT != null && entry.PROFILE.BANNERSLOT.trim().toString() != "") {
                                    val mMatchesListDAO = MatchesListDAO(returnBannerTypes(entry.PROFILE))
                                    mMatchesListDAO.profile = entry.PROFILE
                                    mMatchesList.add(mMatchesListDAO)
                                } else {
                                    val mMatchesListDAO = MatchesListDAO(VIEW_TYPE_MATCHES)
                                    mMatchesListDAO.profile = entry.PROFILE
                                    mMatchesList.add(mMatchesListDAO)
                                }
                            }
                        }
                        setChanged()
                        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                    }
                } catch (e: Exception) {

                }
            }
        } else if (requestType == RequestTypeNew.NODE_HORO_IDS_LIST) {
            // A non-empty id list only updates totalMatchesCount and notifies nobody. An empty
            // list removes the footer and reports status 1.
            val mResultResponse = ApiClient.parseResponseBody(response, SearchResultResponse::class.java)

            if (mResultResponse.RESPONSECODE == 1 && mResultResponse.ERRCODE == 0) {
                if (mResultResponse.RESULT.size > 0) {
                    totalMatchesCount = mResultResponse.TOTAL_FOUND
                } else {
                    removeFooterView()
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                }
            } else {
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
            }

        } else if (requestType == 1032) {
            // Reply to callShortlistAPI. On success it shows a toast, marks the row at
            // tempPosition as shortlisted and flags the dashboard. On failure it shows the server
            // message or the string resource named "error" plus ERRCODE, for example "error5".
            // Both outcomes report status 1.
            val mCommonResponse = ApiClient.parseResponseBody(response, CommonResponse::class.java)
            if (mCommonResponse.RESPONSECODE == 1 && mCommonResponse.ERRCODE == 0) {
                // Read before the write below, so the toast choice sees the old value. The first
                // successful shortlist gets the long explanatory toast, and later ones get the
                // server message with ##RECEIVERNAME## replaced.
                val firstshortlistcount = PreferenceStore.getValue(0, "first_shortlist_count") as Int
                if (firstshortlistcount == 0)
                    PreferenceStore.putValue("first_shortlist_count", 1)
                if (HomeScreen.MATCHOFTHEDAY_SHORTLISTED == 1)
                    AnalyticsManager.sendEvent("Shortlist", "Matchoftheday", "Shortlisted")

                if (firstshortlistcount == 0) {
                    Toast.makeText(activity?.applicationContext, mMatchesList[tempPosition].profile.NAME + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show()
                } else {
                    val mMessage = mCommonResponse.MESSAGE.replace("##RECEIVERNAME##",
                            mMatchesList[tempPosition].profile.NAME)
                    Config.getInstance().showToast(activity?.applicationContext, mMessage)
                }

                mMatchesList[tempPosition].profile.PROFILESHORTLISTED = "Y"
                AppState.getInstance().shortlisted_chk_dash = true
            } else {
                if (mCommonResponse.MESSAGE != null && mCommonResponse.MESSAGE != "") {
                    Config.getInstance().showToast(activity?.applicationContext, mCommonResponse.MESSAGE)
                } else {
                    Config.getInstance().showToast(activity?.applicationContext, activity?.resources!!.getIdentifier(
                            "error${mCommonResponse.ERRCODE}", "string", activity.packageName))
                }
            }
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if (requestType == 1280) {
            // Reply to viewSimilarRequest. Matches are appended to the shared suggestion list,
            // which is created if null. If the list then holds fewer than 3 entries, or the call
            // failed or found nothing, the list is cleared and the POST_EI target and flag are
            // reset. For example, 2 matches leave an empty list.
            val mSimilarProfilesRes = ApiClient.parseResponseBody(response, SimilarProfilesResponse::class.java)
            if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null) {
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST = ArrayList()
            }
            if (mSimilarProfilesRes.RESPONSECODE == 1 && mSimilarProfilesRes.ERRCODE == 0) {
                val mSimilarProfiles = if (mSimilarProfilesRes.TOTAL_FOUND > 0)
                    mSimilarProfilesRes.PROFILEDET.SIMILARPROFILES else null
                if (mSimilarProfiles != null) {
                    if (mSimilarProfiles.MATCHES.size > 0)
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.addAll(mSimilarProfilesRes.PROFILEDET.SIMILARPROFILES.MATCHES)
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size < 3) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                        AppState.getInstance().POST_EI_APICALL_FOR = ""
                        AppState.getInstance().POST_EI_SUGGESTIONS = 0
                    }
                } else {
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                    AppState.getInstance().POST_EI_APICALL_FOR = ""
                    AppState.getInstance().POST_EI_SUGGESTIONS = 0
                }
            } else {
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                AppState.getInstance().POST_EI_APICALL_FOR = ""
                AppState.getInstance().POST_EI_SUGGESTIONS = 0
            }
            AnalyticsManager.sendEvent("Scenario-Block-View", "PST-After-SHT-EI", "")
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if (requestType == 17) {
            // Replies to callSendEIApi (17) and callSendMailApi (30) are passed straight to
            // observers.
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if (requestType == 30) {
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if (requestType == RequestTypeNew.NODE_MATCH_OF_THE_DAY) {
            // Each profile in the reply overwrites modProfile, so the last one wins. Parse
            // failures are swallowed, and the matches list is requested next in every case.
            try {
                val mSearchResult = ApiClient.parseResponseBody(response, SearchResponse::class.java)
                if (mSearchResult.RESPONSECODE == 1 && mSearchResult.ERRCODE == 0) {

                    val mSearchResultMap = mSearchResult.SEARCHRES
                    val profiles = mSearchResultMap["PROFILE"] as ArrayList<SearchProfile>
                    for (eachprofile in profiles) {
                        val matchesListDAO = MatchesListDAO(VIEW_TYPE_MATCH_OF_THE_DAY)
                        matchesListDAO.profile = eachprofile
                        modProfile = matchesListDAO
                    }
                }
                if (::modProfile.isInitialized && modProfile.profile != null && modProfile.profile.MATRIID != null)
                    AppState.getInstance().modMatriId = modProfile.profile.MATRIID
            } catch (e: Exception) {
            }

            callMatchesAPI()
        } else if (requestType == 1526) {
            // Unlike the search branches, a first page here does not clear mMatchesList. It only
            // sets the totals. Any exception reports status 2.
            try {
                val mShortlistResult = ApiClient.parseResponseBody(response, ShortlistResponse::class.java)
                if (mShortlistResult != null && mShortlistResult.RESPONSECODE == 1 && mShortlistResult.ERRCODE == 0) {
                    if (startIndex != 0) {
                        removeFooterView()
                    } else {
                        totalMatchesCount = mShortlistResult.TOTALSHORTLIST
                        yetToViewMatchesCount = totalMatchesCount
                    }
                    if (mShortlistResult.SHORTLISTEDIDS != null) {
                        val shortlistEntryArrayList = mShortlistResult.SHORTLISTEDIDS!!["SHLSTID"]!! as ArrayList<ShortlistResponse.ShortlistEntry>
                        for (entry in shortlistEntryArrayList) {
                            val mMatchesListDAO = MatchesListDAO(VIEW_TYPE_MATCHES)
                            mMatchesListDAO.profile = entry.PROFILE
                            mMatchesList.add(mMatchesListDAO)
                        }
                    }
                }
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                isLoading = false
            } catch (e: Exception) {
                isLoading = false
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
            }

        } else if (requestType == 1301) {
            // The counts are taken from TOTALRESULTS before the success check, so a failed reply
            // that still parses overwrites them. A null PROFILE list throws and reports status 2.
            try {
                val mSearchResult = ApiClient.parseResponseBody(response, SearchResponse::class.java)
                yetToViewMatchesCount = mSearchResult.TOTALRESULTS
                totalMatchesCount = yetToViewMatchesCount
                if(mSearchResult.RESPONSECODE == 1 && mSearchResult.ERRCODE == 0){
                    if (startIndex != 0) {
                        removeFooterView()
                    }
                    val mSearchResultMap = mSearchResult.SEARCHRES
                    val profiles = mSearchResultMap["PROFILE"] as ArrayList<SearchProfile>?

                    for (eachprofile in profiles!!) {
                        val matchesListDAO = MatchesListDAO(VIEW_TYPE_MATCHES)
                        matchesListDAO.profile = eachprofile
                        mMatchesList.add(matchesListDAO)
                    }
                }
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                isLoading = false
            }catch (e:Exception){
                isLoading = false
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
            }
        } else if (requestType == 1021) {
            // Replies to callUnShortlistAPI (1021) and callMarkAsViewedProfile (1320) carry no
            // local state changes.
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if (requestType == 1320) {
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        } else if(requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_ALL_MATCHES){
            val mSearchResult = ApiClient.parseResponseBody(response, SearchResponse::class.java)
            if (mSearchResult.RESPONSECODE == 1 && mSearchResult.ERRCODE == 0) {
                allResultMatchesCount = mSearchResult.ALLRESULTS
                yetToViewMatchesCount = mSearchResult.TOTALRESULTS
                fromApiViewedMatchesCount = allResultMatchesCount - yetToViewMatchesCount
                viewedMatchesCount = fromApiViewedMatchesCount
                callMatchesAPI()
            }
        } else if(requestType == 1262){
            // UNBLOCK 1 marks the stored row as not ignored and shows a toast. The pending
            // unignore fields are cleared whatever the reply was.
            val mResposne = ApiClient.parseResponseBody(response, EventTriggerResponse::class.java)
            if(mResposne.RESPONSECODE == 1 && mResposne.UNBLOCK == 1){
                mMatchesList[ignoreRemovedPosition].profile.IGNORED = "N"
                Config.getInstance().showToast(activity,ignoreRemovedName +" removed from Ignored list")
            }
            ignoreRemovedId = ""
            ignoreRemovedName = ""
            ignoreRemovedPosition = 0
            setChanged()
            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
        }
    }

    /**
     * Maps a row's banner slot to a view type using apiRequestType, member type and AppState
     * flags, and returns VIEW_TYPE_EMPTY when no rule matches. For example, slot "1003" on new
     * matches gives empty. The female-safety URL is stored before any check, so slot "1007" tests
     * the value from this same profile. A push with message type 5 always gives empty.
     */
    private fun returnBannerTypes(eachprofile: SearchProfile): Int {
        val bannerSlot = eachprofile.BANNERSLOT
        AppState.getInstance().fms_listviewBanner = eachprofile.FEMALESAFETYBANNERURL
        if (HomeScreen.fromPushNotification) {
            if (HomeScreen.msgType == 5) {
                return VIEW_TYPE_EMPTY
            }
        }
        if (bannerSlot != null)
            when (bannerSlot) {
                "1001" -> {
                    if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) {
                        // Slot "1001" becomes a match-of-the-day row on all matches only when the
                        // member is type "P" or the profile is flagged, and a match of the day has
                        // been loaded.
                        if (AppState.getInstance().memberType.equals("P", true) || (eachprofile.MATCHOFTHEDAY != null && eachprofile.MATCHOFTHEDAY == "1")) {
                            if (::modProfile.isInitialized) {
                                return VIEW_TYPE_MATCH_OF_THE_DAY
                            }
                        }
                    }
                }
                "1002" -> {
                    if (((apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) || apiRequestType == RequestTypeNew.NODE_NEW_MATCHES)) {
                        // The dynamic promo needs a non-empty promoList and more than 4 rows
                        // already listed. A slot arriving when the list holds exactly 4 rows falls
                        // through to the checks below.
                        val gtfourItems = mMatchesList.size > 4
                        if (AppState.getInstance().promoList.size > 0 && gtfourItems)
                            return VIEW_TYPE_DYNAMIC_PAYMENT_PROMO
                        else if (((AppState.getInstance().Acceptedpromolistcount >= 2
                                        && AppState.getInstance().Pendingpromolistcount >= 2)
                                        || (AppState.getInstance().Acceptedpromolistcount >= 2
                                        && AppState.getInstance().Pendingpromolistcount <= 2))
                                && AppState.getInstance().memberType.equals("F", true)) {
                            // With Acceptedpromolistcount 3, successive picks move the counter
                            // 0→1→2→3, then 3 is above 2 and it resets to 0.
                            if (acceptpromoshowedcount <= AppState.getInstance().Acceptedpromolistcount - 1)
                                acceptpromoshowedcount = acceptpromoshowedcount + 1
                            else if (acceptpromoshowedcount == AppState.getInstance().Acceptedpromolistcount - 1)
                                acceptpromoshowedcount = 0
                            else
                                acceptpromoshowedcount = 0
                            return VIEW_TYPE_EI_ACCEPT
                        } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && AppState.getInstance().memberType.equals("F", true) && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                            if (pendingPromoshowedcount <= AppState.getInstance().Pendingpromolistcount - 1)
                                pendingPromoshowedcount = pendingPromoshowedcount + 1
                            else if (pendingPromoshowedcount == AppState.getInstance().Pendingpromolistcount - 1)
                                pendingPromoshowedcount = 0
                            else
                                pendingPromoshowedcount = 0
                            return VIEW_TYPE_EI_PENDING
                        } else if (AppState.getInstance().paymentmatchespromo != null)
                            return VIEW_TYPE_THIRD_BANNER
                        else if (AppState.getInstance().paymentmatchespromocard != null)
                            return VIEW_TYPE_THIRD_BANNER
                    }
                }
                "1003" -> {
                    if (HomeScreen.PP_AWARENESS_CARD == 1 && apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) {
                        return VIEW_TYPE_PP_AWARENESS_CARD
                    }
                }
                "1005" -> {
                    if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) {
                        // The wedding promo banner needs a non-blank paymentmatchespromo string.
                        if (AppState.getInstance().paymentmatchespromo != null && AppState.getInstance().paymentmatchespromo.trim().toString() != "") {
                            return VIEW_TYPE_WEDDING_PROMO_BANNER
                        }
                    }
                }
                "1006" -> {
                    if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES || apiRequestType == RequestTypeNew.NODE_NEW_MATCHES) {
                        if (AppState.getInstance().PPAwareBanner != null && AppState.getInstance().PPAwareBanner.trim().toString() != "") {
                            return VIEW_TYPE_PP_AWARENESS_BANNER
                        }
                    }
                }
                "1007" -> {
                    // The female-safety banner applies only to the viewed-me and shortlisted-me
                    // lists.
                    if (apiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES || apiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
                        if (AppState.getInstance().fms_listviewBanner != null && AppState.getInstance().fms_listviewBanner.trim().toString() != "") {
                            return VIEW_BANNER_FEMALE_SAFETY
                        }
                    }
                }
            }

        return VIEW_TYPE_EMPTY
    }

    /**
     * Records which profile the suggestions are for and resets the suggestion scroll position. It
     * then enqueues request 1280 through the alternate client when the NodeCallFromApi preference
     * is 1, and through the standard client otherwise.
     */
    fun viewSimilarRequest(similarFor: String) {
        similarProfilesFor = similarFor
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
        AppState.getInstance().POST_EI_APICALL_FOR = similarFor
        if(PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 1) {
            retroApiCallNode?.appviewsimilarprofileNode("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}", Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1280,similarFor,"0","15")))?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(it,this,1280)
            }

        } else {
            retroApiCall?.appviewsimilarprofile("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}", Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1280,similarFor,"0","15")))?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(it,this,1280)
            }
        }
    }

    fun callSendEIApi(key: String) {
        retroApiCall?.appeisend2("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(17,key)))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 17)
        }
    }

    /**
     * Marks the ideal_shortlistcount preference on first use and enqueues the shortlist request as
     * 1032. For a non-empty id outside the viewed-me list and type 1016, it also clears the
     * suggestion list and requests similar profiles, so two replies follow. That clear needs the
     * list to exist already.
     */
    fun callShortlistAPI(profileMatriId: String) {
        val getshCount = PreferenceStore.getValue(0, "ideal_shortlistcount") as Int
        if (getshCount == 0)
            PreferenceStore.putValue("ideal_shortlistcount", 1)
        retroApiCall?.shortlistProfile("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistProfile", "")))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 1032)
        }

        if (profileMatriId != "") {
            if (apiRequestType != RequestTypeNew.NODE_VIEWED_ME_MATCHES && apiRequestType != 1016) {
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                viewSimilarRequest(profileMatriId)
            }
        }
    }

    fun callUnShortlistAPI() {
        retroApiCall?.unShortlistProfile("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortListDelete")))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 1021)
        }
    }

    /**
     * Enqueued as 1200, which has no branch in onReceiveResult, so its reply does not reach
     * observers.
     */
    fun callPhotoRequest(key: String) {
            retroApiCall?.commanRequestByViewCmmn(Constants.constructApiUrlSchema(ApiUrlBuilder().buildUrl(1200,key)),Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
            1200,key)))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 1200)
        }

    }

    /**
     * tempPosition indexes the suggestion list or mMatchesList. For the suggestion list, it
     * returns without a request when the list is null or not longer than that index.
     */
    fun callPhotoAllowAPI(isfromEiList: Boolean) {
        val matriId = if (isfromEiList) {
            if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size > tempPosition)
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST[tempPosition].ID
            else
                return
        } else {
            mMatchesList[tempPosition].profile.MATRIID
        }
        ConstantsNew.photoAllowAPI(matriId,this,retroApiCall)
    }

    /**
     * Does nothing on an empty list or when the last row is not a footer.
     */
    private fun removeFooterView() {
        if (mMatchesList.size > 0 && mMatchesList[mMatchesList.size - 1].viewType == VIEW_TYPE_FOOTER) {
            mMatchesList.removeAt(mMatchesList.size - 1)
        }
    }

    /**
     * Writes the member's partner preferences into the "RememberPassword" preferences for the
     * refine screen. Each list is joined with "~", so ["A","B"] becomes "A~B", and subcaste also
     * turns "!" into "~". Height and income strings go through toInt. A non-numeric value throws
     * before apply, so none of the keys from this call are saved.
     */
    private fun storeppvaluesforrefine(memberPref: ProfileDetails.MemberPreferences) {
        try {
            val preferenceReader: SharedPreferences.Editor = BmAppstate.getInstance().context.getSharedPreferences("RememberPassword", Context.MODE_PRIVATE).edit()
            memberPref.AGE?.let {
                preferenceReader.putInt("RefinePPAgeFrom", memberPref.AGE.FROM)
                preferenceReader.putInt("RefinePPAgeTo", memberPref.AGE.TO)
            }
            if (memberPref.HEIGHT != null && memberPref.HEIGHT.FROM != "" && memberPref.HEIGHT.TO != "") {
                preferenceReader.putInt("RefinePPHeightFrom", memberPref.HEIGHT.FROM.toInt())
                preferenceReader.putInt("RefinePPHeightTo", memberPref.HEIGHT.TO.toInt())
            }
            if (memberPref.MARITALSTATUS != null) {
                preferenceReader.putString("RefinePPMaritalStattus", TextUtils.join("~", memberPref.MARITALSTATUS))
            }
            if (memberPref.PHYSICALSTATUS != null) {
                preferenceReader.putString("RefinePPPhysicalstatus", TextUtils.join("~", memberPref.PHYSICALSTATUS))
            }
            if (memberPref.LIFESTYLE != null && memberPref.LIFESTYLE.EATING != null) {
                preferenceReader.putString("RefinePPEating", TextUtils.join("~", memberPref.LIFESTYLE.EATING))
            }
            if (memberPref.LIFESTYLE != null && memberPref.LIFESTYLE.SMOKING != null) {
                preferenceReader.putString("RefinePPSmoking", TextUtils.join("~", memberPref.LIFESTYLE.SMOKING))
            }
            if (memberPref.LIFESTYLE != null && memberPref.LIFESTYLE.DRINKING != null) {
                preferenceReader.putString("RefinePPDrinking", TextUtils.join("~", memberPref.LIFESTYLE.DRINKING))
            }
            if (memberPref.RELIGION != null) {
                preferenceReader.putString("RefinePPReligion", TextUtils.join("~", memberPref.RELIGION))
            }
            if (memberPref.MOTHERTONGUE != null) {
                preferenceReader.putString("RefinePPMotherTongue", TextUtils.join("~", memberPref.MOTHERTONGUE))
            }
            if (memberPref.CASTE != null) {
                preferenceReader.putString("RefinePPCaste", TextUtils.join("~", memberPref.CASTE))
            }
            if (memberPref.SUBCASTE != null) {
                preferenceReader.putString("RefinePPSubCaste", TextUtils.join("~", memberPref.SUBCASTE).replace("!", "~"))
                preferenceReader.putString("RefinePPSubcasteValues", memberPref.SUBCASTEVALUES)
            }
            if (memberPref.STARPREF != null) {
                preferenceReader.putString("RefinePPStar", TextUtils.join("~", memberPref.STARPREF))
            }
            if (memberPref.GOTHRAIDRIGHT1 != null) {
                preferenceReader.putString("RefinePPGothram", TextUtils.join("~", memberPref.GOTHRAIDRIGHT1))
            }
            if (memberPref.DOSHAM != null) {
                preferenceReader.putString("RefinePPDosham", TextUtils.join("~", memberPref.DOSHAM))
            }
            if (memberPref.EDUCATION != null) {
                preferenceReader.putString("RefinePPEducation", TextUtils.join("~", memberPref.EDUCATION))
            }
            if (memberPref.EDUCATIONID != null) {
                preferenceReader.putString("RefinePPEducationId", TextUtils.join("~", memberPref.EDUCATIONID))
            }
            if (memberPref.MATCHOCCUPATION != null) {
                preferenceReader.putString("RefinePPOccupation", TextUtils.join("~", memberPref.MATCHOCCUPATION))
            }
            if (memberPref.INCOMEPREF != null && memberPref.INCOMEPREF.STINCOME != null && memberPref.INCOMEPREF.ENDINCOME != null) {
                preferenceReader.putInt("RefinePPIncomeFrom", memberPref.INCOMEPREF.STINCOME.toInt())
                preferenceReader.putInt("RefinePPIncomeTo", memberPref.INCOMEPREF.ENDINCOME.toInt())
            }
            if (memberPref.COUNTRY != null) {
                preferenceReader.putString("RefinePPCountry", TextUtils.join("~", memberPref.COUNTRY))
            }
            if (memberPref.RESIDINGSTATE != null) {
                preferenceReader.putString("RefinePPState", TextUtils.join("~", memberPref.RESIDINGSTATE))
            }
            if (memberPref.RESIDINGCITY != null) {
                preferenceReader.putString("RefinePPCity", TextUtils.join("~", memberPref.RESIDINGCITY))
            }
            if (memberPref.CITIZENSHIP != null) {
                preferenceReader.putString("RefinePPCitizenship", TextUtils.join("~", memberPref.CITIZENSHIP))
            }
            if (memberPref.HAVINGCHILDREN != null) {
                preferenceReader.putString("RefinePPHaveChildren", TextUtils.join("~", memberPref.HAVINGCHILDREN))
            }
            if (memberPref.EMPLOYIN != null) {
                preferenceReader.putString("RefinePPEmployedIn", TextUtils.join("~", memberPref.EMPLOYIN))
            }
            preferenceReader.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A failed match-of-the-day request still loads the list, but only for all matches. Viewed-all
     * and viewed-by-you failures just stop viewed paging without notifying. Every other failure
     * reports status 2 with a null response and the error text.
     */
    override fun onReceiveError(requestType: Int, error: String, apiurl: String) {
        isLoading = false
        if (requestType == RequestTypeNew.NODE_MATCH_OF_THE_DAY) {
            if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) {
                callMatchesAPI()
            }
        } else if (requestType != RequestTypeNew.NODE_VIEWED_ALL_MATCHES && requestType != RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES) {
            setChanged()
            notifyObservers(CommonResult(requestType, null, apiurl, 2, error))
        } else {
            needViewedScroll = false
        }
    }

    /**
     * java.util.Observable's no-argument notifyObservers passes null as the argument, so observers
     * must accept a null payload here.
     */
    fun onSortRefineClick() {
        setChanged()
        notifyObservers()
    }

    /**
     * For horoscope matches, a LISTVIEWLIMIT of 0 or below is first replaced by 6 in AppState, and
     * fetchNextCount then takes that limit.
     */
    private fun setFetchCount() {
        if (apiRequestType == RequestTypeNew.NODE_HORO_MATCHES) {
            if (AppState.getInstance().LISTVIEWLIMIT <= 0) {
                AppState.getInstance().LISTVIEWLIMIT = 6
            }
            fetchNextCount = AppState.getInstance().LISTVIEWLIMIT
        } else {
            fetchNextCount = 20
        }
    }

    /**
     * Enqueued as 1219, which has no branch in onReceiveResult, so no observer hears of its reply.
     */
    fun callSubscription() {
        retroApiCall?.paymenttrack("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219,"2","")))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 1219)
        }

    }

    /**
     * The stored urlConstant bundle string is cleared before request 1259 is enqueued. That type
     * also has no branch in onReceiveResult.
     */
    fun callMemberShipApi() {
        StringUtils.putBundleString("urlConstant", "")
        retroApiCall?.memberdashboard("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1259)))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 1259)
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one. The request is built and enqueued as 1320 when that Looper runs the
     * posted block.
     */
    fun callMarkAsViewedProfile(viewed_ids: String, requestCode: Int) {
        Handler().post {
            var viewedProfileAPI:Call<CommonResponse>? = null
            retroApiCall?.let {
                val memberMatriId = "${Constants.memberMatriId}~${Constants.APPVERSIONCODE}"
                val mUrl = ApiUrlBuilder().buildUrl("VIEWED_PROFILE",viewed_ids)
                viewedProfileAPI = it.getViewedProfileAPI(memberMatriId,Constants.constructApiUrlMap(mUrl))
            }
            viewedProfileAPI?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(it,this,1320)
            }

        }
    }

    /**
     * Builds the full parameter map here instead of through ApiUrlBuilder, including encrypted id,
     * device, rating and install details. The reply arrives as 30. The APPDEFAULT and RATINGDATE
     * casts require both stored values to be strings.
     */
    fun callSendMailApi(receiverId: String) {
        val appDefaultValue = PreferenceStore.getValue("0","APPDEFAULT") as String
        val urlParams = ArrayMap<String,String>()
        urlParams.put("ID",AppState.getInstance().memberMatriID)
        urlParams.put("ENCID",ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID))
        urlParams.put("APPVERSION",Constants.APPVERSION.toString())
        urlParams.put("OUTPUTTYPE","2")
        urlParams.put("SINGLECLICK","1")
        urlParams.put("APPDEFAULT",appDefaultValue)
        urlParams.put("APPTYPE", Constants.APPTYPE.toString())
        urlParams.put("TOKENID", AppState.getInstance().memberTokenID)
        urlParams.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
        urlParams.put("DEVICEDET", AppState.getInstance().DeviceDetail)
        urlParams.put("RATEPOPUPDATE",PreferenceStore.getValue("","RATINGDATE") as String)
        urlParams.put("RATING",PreferenceStore.getValue("","RATING").toString())
        urlParams.put("RECEIVERID",receiverId)
        urlParams.put("MESSAGE", InterestRequest.message)
        urlParams.put("LASTLOGIN",AppState.getInstance().lastLogin)
        urlParams.put("INSTLDATE",AppState.getInstance().installedDate)

        retroApiCall?.sendmsg("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",urlParams)?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this,30)
        }
    }

    /**
     * Uses the separate client built from ApiClient's ltRetrofit, passing this object as the
     * listener.
     */
    fun callPPStarAPI(ratingPosition: Int) {
        ConstantsNew.callSubmitRatingAPI(true,RetroApiCall_lt,ratingPosition,this)
    }

    /**
     * Enqueued as 1262. Its reply reads ignoreRemovedPosition and ignoreRemovedName, so those must
     * be set before this call.
     */
    fun callUnblockAPI(profileMatriId: String) {
        retroApiCall?.unblockfromVP("${Constants.memberMatriId}~${Constants.APPVERSIONCODE}",Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("UnBlockUsers" , profileMatriId,"IGN=1")))?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, 1262)
        }

    }
}
