/*
 * Builds the mailbox's network requests and routes their parsed responses into LiveData fields
 * that the UI observes. Each request method starts from getDefaultParams, adds its own keys, and
 * enqueues the call through RetroConnectNew with a RequestTypeNew tag and this object as listener.
 * onReceiveResult then uses that tag to pick the parser target type and LiveData. getInboxApiCall
 * reads the public paging, tab and filter fields, so the UI sets them before calling it. It also
 * writes tabType, readType, mPendingFilterStr and the shared ConstantsNew.PENDINGREADSTATUS as
 * side effects.
 */
package com.seldenor.viewmodel.mailbox

import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldenor.AppState
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.InboxChipsParser
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.revamplogin.PlayerStateCreator
import parser.BaseResponse
import parser.CommonResponse
import parser.EventTriggerResponse
import parser.PromoResponse
import parser.ResultMessageResponse
import parser.SuccessResponse
import retrofit2.Call
import retrofit2.Response
import storage.PreferenceStore
import webservice.ApiUrlBuilder

/**
 * Registers itself as the NetRequestListenerNew for every call it enqueues, so all results come
 * back to onReceiveResult or onReceiveError on this instance.
 */
class MailBoxViewModel : ViewModel(), NetRequestListenerNew {

    /**
     * Null when RetroConnectNew yields no retrofit instance; every request method calls through ?.
     * so in that case nothing is enqueued and no LiveData changes.
     */
    private var mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    /**
     * Backing field for mailBoxList. It receives every list response, because all list requests
     * are tagged either PENDING_UNIFIED or SENT_UNIFIED.
     */
    private var mMailboxDataList: MutableLiveData<MailBoxParser> = MutableLiveData()
    var mInboxAcceptData: MutableLiveData<MailBoxParser> = MutableLiveData()
    var mGrantPhotoAcceptData: MutableLiveData<ResultMessageResponse> = MutableLiveData()
    var mIdentityReadStatus: MutableLiveData<BaseResponse> = MutableLiveData()
    var mUnBlockProfileData: MutableLiveData<EventTriggerResponse> = MutableLiveData()
    var mMailBoxDelete: MutableLiveData<SuccessResponse> = MutableLiveData()
    var mMarkAsReadData: MutableLiveData<SuccessResponse> = MutableLiveData()

    var mChipsFilters: MutableLiveData<InboxChipsParser> = MutableLiveData()
    var mCbsBanner: MutableLiveData<PromoResponse> = MutableLiveData()

    /**
     * Exposes errorType. This class writes to it only from onReceiveError, and only the value
     * RequestTypeNew.PENDING_UNIFIED.
     */
    val error: MutableLiveData<Int>
        get() {
            return errorType
        }
    private val errorType: MutableLiveData<Int> = MutableLiveData()

    val mailBoxList: MutableLiveData<MailBoxParser>
        get() {
            return mMailboxDataList
        }

    private var mLanguage = ""

    /**
     * Offset sent as START; each list request asks for NOOFREC 20 records from here, so a value of
     * 40 asks for records 40 to 59.
     */
    var mStartLimit = 0
    /**
     * 81 or 82 makes the pending request carry FROMCLUBBED; 1000 lets mNotificationType choose the
     * pending filter in getInboxApiCall.
     */
    var mMessageType = 0
    var mNotificationType = 0
    var mFromDashboard: Boolean = false
    /**
     * Chooses which tab's keys getInboxApiCall builds, which endpoint it calls, and which list
     * filterTrackGA reports.
     */
    var mRequestType = RequestTypeNew.PENDING_UNIFIED
    var mIsLoadingBoolean: Boolean = false
    var mFilterList: String = ""
    /**
     * Selected filter codes per tab; getInboxApiCall turns them into TABTYPE, READTYPE and flag
     * keys, and filterTrackGA labels them (23 Read, 24 Unread in its map).
     */
    var pendingFilterList: ArrayList<Int> = ArrayList()
    var acceptedFilterList: ArrayList<Int> = ArrayList()
    var declinedFilterList: ArrayList<Int> = ArrayList()
    var sentAllList: ArrayList<Int> = ArrayList()
    var filteredList: ArrayList<Int> = ArrayList()

    /**
     * Sent as FILTERTYPE for the matching tab. mPendingFilterStr is overwritten when mMessageType
     * is 1000 and keeps that value on later calls.
     */
    var mPendingFilterStr = "1"
    var mAcceptedFilterStr = "1"
    var mDeclinedFilterStr = "1"
    var mSentFilterStr = "1"
    var mFilterStr = "1"
    var mFromLeftMenu = false
    var mInboxChipsList: ArrayList<Chips> = arrayListOf()
    /**
     * Hold the last TABTYPE and READTYPE values built by getInboxApiCall. The filtered branch does
     * not reset readType, so it keeps whatever an earlier call left.
     */
    var tabType = ""
    var readType = ""
    /**
     * Sent as PRIME on every list request, whatever the tab.
     */
    var primeTab = 0
    var primeTabFlag : Int?= 0

    init {
        // Locale is read once when the ViewModel is created, so a later device locale change is
        // not seen by this instance.
        mLanguage = Constants.getcurrentlocaleofdevice(0)
    }

    /**
     * Returns a fresh map on each call, so keys a request method adds never leak into another
     * request. A stored preference that is not a String makes the as-String cast throw, and the
     * exception propagates to the calling request method. ENCID is the stored UserMatriId passed
     * through ApiUrlBuilder.encrypt.
     */
    private fun getDefaultParams(): ArrayMap<String, String> {
        PreferenceStore.getInstance()
        var lastLoginValue: String = PreferenceStore.getValue("", "TIMECREATED") as String

        val resultData = ArrayMap<String, String>()
        resultData["ID"] = AppState.getInstance().getMemberMatriID()
        resultData["APPTYPE"] = "132"
        resultData["APPVERSIONCODE"] = "352"
        resultData["OUTPUTTYPE"] = "2"
        resultData["ENTRYTYPE"] = AppState.getInstance().getMemberType()
        resultData["TIMECREATED"] = lastLoginValue
        resultData["APPVERSION"] = "11.19"
        resultData["LOGINGEN"] = AppState.getInstance().getMemberGender()
        PreferenceStore.getInstance()
        resultData["TOKENID"] = PreferenceStore.getValue("", "User_Token") as String
        PreferenceStore.getInstance()
        resultData["ENCID"] = ApiUrlBuilder.encrypt(PreferenceStore.getValue("", "UserMatriId") as String)
        return resultData
    }

    /**
     * Api Call for AssistService
     */
    fun assistSerViceApiCall() {
        val resultData = getDefaultParams()
        resultData["ASSIST"] = "1"
        var langValue = resultData[mLanguage]
        var request: Call<CommonResponse>? = null
        request = mRetrofitApiCall?.getAssistedAPI(
            StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
            resultData
        )
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.ASSISTED) }
    }

    /**
     * Builds its own map instead of using getDefaultParams, taking ENCIDFORCBS and
     * NUMBEROFPAYMENTS from preferences. Any exception while building or enqueuing is caught and
     * dropped, so a failure leaves mCbsBanner unchanged.
     */
    fun cbsBannerApi(){
        try {
            val mMap = ArrayMap<String, String>()
            var mEncryptId: String
            PreferenceStore.getInstance()
            mEncryptId = PreferenceStore.getValue("", "ENCIDFORCBS") as String
            PreferenceStore.getInstance()

            val mTempNop: String = PreferenceStore.getValue("", "NUMBEROFPAYMENTS") as String

            mMap["EncryptMatriId"] = mEncryptId
            mMap["APPTYPE"] = "132"
            mMap["APPVERSIONCODE"] = "352"
            mMap["APPVERSION"] = "11.19"
            PreferenceStore.getInstance()
            mMap["TOKENID"] = PreferenceStore.getValue("", "User_Token") as String
            mMap["NUMBEROFPAYMENTS"] = mTempNop


            var mCustomRequestService = mRetrofitApiCall

            mCustomRequestService?.let {
                var call: Call<PromoResponse> = it.cbsbanner(
                        AppState.getInstance().getMemberMatriID(), mMap)
                RetroConnectNew.INSTANCE.addToEnqueue(call, this@MailBoxViewModel, RequestTypeNew.CBSBANNER)
            }
        }catch (e:Exception)
        {

        }
    }

    /**
     * Api Call for Track Identity Badge
     */
    fun identityBannerReadTrackApi() {
        var request = mRetrofitApiCall?.badgeReadStatus(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE)
            .toString(), getDefaultParams())
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.REQUEST_IDENTITY_BADGE_READ) }
    }


    /**
     * Api Call for InboxUi
     */
    fun getInboxApiCall() {
        if (ConstantsNew.isNetworkAvailable()) {
            Log.d("LIMITTTT",mStartLimit.toString())
            mIsLoadingBoolean = true
            // Read before any params are built; the value is sent only with the pending tab as
            // TRUSTBADGE.
            var trustBadge :String = PlayerStateCreator.getStoredOrThrow("IdentityBadgeVerified", "",
                    "null cannot be cast to non-null type kotlin.String") as String

            var eiFromNotification = "";
            if (mMessageType == 81 || mMessageType == 82) {
                eiFromNotification = "CLUBBED"
            }

            // A notification opens the pending list filtered by the notification's kind
            if (mMessageType == 1000) {
                // Example: mNotificationType 16 stores "11", while any code not listed, such as 2,
                // stores "13".
                when (mNotificationType) {
                    1 -> {
                        mPendingFilterStr = "2"
                    }
                    3 -> {
                        mPendingFilterStr = "3"
                    }
                    61 -> {
                        mPendingFilterStr = "8"
                    }
                    16 -> {
                        mPendingFilterStr = "11"
                    }
                    17 -> {
                        mPendingFilterStr = "12"
                    }
                    else -> {
                        mPendingFilterStr = "13"
                    }
                }
            }

            // page is always 0 here; paging is carried by START and NOOFREC instead.
            val resultData = getDefaultParams()
            resultData["page"] = "0"
            resultData["START"] = mStartLimit.toString()
            resultData["NOOFREC"] = "20"
            var langValue = resultData[mLanguage]
            var request: Call<MailBoxParser>? = null

            if (mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                resultData["LISTTYPE"] = "1"
                resultData["TRUSTBADGE"] = trustBadge
                if (eiFromNotification == "1") {
                    resultData["FromEIIntermediate"] = eiFromNotification
                }
                if (eiFromNotification == "CLUBBED") {
                    resultData["FROMCLUBBED"] = eiFromNotification
                }
                resultData["FROMMAILBOX"] = "1"
                resultData["TABTYPE"] = "16"
                resultData["PROFILEHIGHLIGHTS"] = "2"
                resultData["FROMMAILBOX"] = "1"
                resultData["LASTLOGIN"] = ConstantsNew.MAILBOX_LAST_OPENED_TIME
                resultData["FILTERTYPE"] = mPendingFilterStr
                tabType = "16"
                readType = ""
                // PENDINGREADSTATUS is shared state that is cleared and refilled on every pending
                // request. With neither 23 nor 24 selected it ends up holding both codes, while
                // READTYPE is sent empty.
                ConstantsNew.PENDINGREADSTATUS.clear()
                // Example: selecting 23 and 24 gives READTYPE "23~24"; selecting only 23 gives
                // "23~".
                if (pendingFilterList.contains(23)) {
                    readType = readType + "23" + "~"
                    ConstantsNew.PENDINGREADSTATUS.add(23)
                }
                if (pendingFilterList.contains(24)) {
                    readType = readType + "24"
                    ConstantsNew.PENDINGREADSTATUS.add(24)
                }
                if (readType.isEmpty()) {
                    ConstantsNew.PENDINGREADSTATUS.clear()
                    ConstantsNew.PENDINGREADSTATUS.add(23)
                    ConstantsNew.PENDINGREADSTATUS.add(24)
                }
                resultData["READTYPE"] = readType

                // Codes 26, 27 and 28 each add one flag key set to "1"; an unselected code leaves
                // its key out of the map entirely.
                when {
                    pendingFilterList.contains(26) -> {
                        resultData["PREFERENCE"] = "1"
                    }
                }
                when {
                    pendingFilterList.contains(27) -> {
                        resultData["PREMIUM"] = "1"
                    }
                }
                when {
                    pendingFilterList.contains(28) -> {
                        resultData["MUTUAL"] = "1"
                    }
                }

            }

            // Starts a new if chain, but since mRequestType holds a single value, at most one tab
            // branch runs.
            if (mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                resultData["LISTTYPE"] = "1"
                resultData["FILTERTYPE"] = mAcceptedFilterStr
                resultData["LASTLOGIN"] = ConstantsNew.MAILBOX_LAST_OPENED_TIME
                tabType = ""
                // Example: selecting 18 and 19 gives TABTYPE "18~19~", only 19 gives "19~", and
                // neither gives "17".
                when {
                    acceptedFilterList.contains(18) || acceptedFilterList.contains(19) -> {
                        when {
                            acceptedFilterList.contains(18) -> {
                                tabType = tabType + "18" + "~"
                            }
                        }
                        when {
                            acceptedFilterList.contains(19) -> {
                                tabType = tabType + "19" + "~"
                            }
                        }
                    }
                    else -> {
                        tabType = "17"
                    }
                }
                readType = ""
                when {
                    acceptedFilterList.contains(23) -> {
                        readType = readType + "23" + "~"
                    }
                }
                when {
                    acceptedFilterList.contains(24) -> {
                        readType = readType + "24"
                    }
                }
                resultData["READTYPE"] = readType
                resultData["TABTYPE"] = tabType

            } else if (mRequestType == RequestTypeNew.DECLINED_UNIFIED) {

                resultData["LISTTYPE"] = "1"
                resultData["FILTERTYPE"] = mDeclinedFilterStr
                resultData["LASTLOGIN"] = ConstantsNew.MAILBOX_LAST_OPENED_TIME
                tabType = ""
                // Example: selecting 21 and 22 gives TABTYPE "21~22", only 22 gives "22", and
                // neither gives "20".
                when {
                    declinedFilterList.contains(21) || declinedFilterList.contains(22) -> {
                        when {
                            declinedFilterList.contains(21) -> {
                                tabType = tabType + "21" + "~"
                            }
                        }
                        when {
                            declinedFilterList.contains(22) -> {
                                tabType = tabType + "22"
                            }
                        }
                    }
                    else -> {
                        tabType = "20"
                    }
                }
                readType = ""
                when {
                    declinedFilterList.contains(23) -> {
                        readType = readType + "23" + "~"
                    }
                }
                when {
                    declinedFilterList.contains(24) -> {
                        readType = readType + "24"
                    }
                }
                resultData["READTYPE"] = readType
                resultData["TABTYPE"] = tabType

            } else if (mRequestType == RequestTypeNew.SENT_UNIFIED) {

                // The sent list uses LISTTYPE 2 and, unlike the inbox tabs, sends no LASTLOGIN.
                resultData["LISTTYPE"] = "2"
                resultData["FILTERTYPE"] = mSentFilterStr
                readType = ""
                when {
                    sentAllList.contains(23) -> {
                        readType = readType + "23" + "~"
                    }
                }
                when {
                    sentAllList.contains(24) -> {
                        readType = readType + "24"
                    }
                }
                // Only when both flags are set is APIFOR added; ENTRYTYPE and LOGINGEN are
                // rewritten with the same AppState values getDefaultParams already put in.
                if (mFromDashboard && mFromLeftMenu) {
                    resultData["APIFOR"] = "UNIFIEDLISTALL"
                    resultData["ENTRYTYPE"] = AppState.getInstance().getMemberType()
                    resultData["LOGINGEN"] = AppState.getInstance().getMemberGender()
                }
                when {
                    sentAllList.contains(30) -> {
                        resultData["TABTYPE"] = "8"
                        tabType = "8"
                    }
                    else ->{
                        resultData["TABTYPE"] = "1"
                        tabType = "1"
                    }
                }
                resultData["READTYPE"] = readType

            } else if (mRequestType == RequestTypeNew.FILTERED_UNIFIED){
                resultData["LASTLOGIN"] = ConstantsNew.MAILBOX_LAST_OPENED_TIME
                resultData["FILTERTYPE"] = mFilterStr
                resultData["LISTTYPE"] = "3"
                resultData["TABTYPE"] = "16"
                resultData["FILTER"] = "1"
                tabType = "16"
            }
                resultData["PRIME"] = primeTab.toString()
                // Only the sent list goes to appSentboxUi. Accepted, declined, filtered and
                // pending all go to appInboxUI tagged PENDING_UNIFIED, so their results and errors
                // take the pending path.
                if (mRequestType == RequestTypeNew.SENT_UNIFIED) {

                    if (mRetrofitApiCall != null)
                        request = mRetrofitApiCall?.appSentboxUi(AppState.getInstance().getMemberMatriID(), resultData)

                    request?.let {
                        RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.SENT_UNIFIED)
                    }
                } else {

                    if (mRetrofitApiCall != null)
                        request = mRetrofitApiCall?.appInboxUI(AppState.getInstance().getMemberMatriID(), resultData)

                    request?.let {
                        RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.PENDING_UNIFIED)
                    }
                }
            }
    }

    /**
     * Api Call for Accept
     */
    fun pmAcceptApiCall(senderId: String?) {
        val resultData = getDefaultParams()
        resultData["SENDERID"] = senderId
        PreferenceStore.getInstance()
        val ratingPopupDate: String = PreferenceStore.getValue("", "RATINGDATE") as String
        resultData["RATEPOPUPDATE"] = ratingPopupDate
        PreferenceStore.getInstance()
        resultData["RATING"] = PreferenceStore.getValue("", "RATING").toString()
        resultData["LASTLOGIN"] = AppState.getInstance().getLastLogin()
        resultData["INSTLDATE"] = AppState.getInstance().getInstalledDate()

        var request: Call<MailBoxParser>? = null
        request = mRetrofitApiCall?.appPmAccept(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE)
            .toString(), resultData)
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.UNIFIED_INBOX_PMACCEPT) }
    }

    /**
     * Api Call for GrantPhotoAccess
     */
    fun grantPhotoAccessApiCall(viewId: String?) {
        val resultData = getDefaultParams()
        resultData["PhotoAccess"] = "1"
        resultData["matriId"] = AppState.getInstance().getMemberMatriID()
        resultData["viewid"] = viewId
        resultData["mode"] = "1"
        resultData["map"] = Constants.APPTYPE.toString()
        var request: Call<ResultMessageResponse>? = null
        request = mRetrofitApiCall?.grantPhotoAccess(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE)
            .toString(), resultData)
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.GRANT_PHOTO_ACCESS) }
    }

    /**
     * Api Call for UnBlockProfileApi
     */
    fun unblockProfileApi(unblockId: String?) {
        val resultData = getDefaultParams()
        resultData["UNBLOCKID"] = unblockId
        resultData["BLK"] = "1"
        var langValue = resultData[mLanguage]
        var request: Call<EventTriggerResponse>? = null
        request = mRetrofitApiCall?.unblockfromVP(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE)
            .toString(), resultData)
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.UNBLOCK_PROFILE) }
    }

    /**
     * Api Call for MailBoxDelete
     */
    fun mailBoxDelete(deletedIds: String) {
        val resultData = getDefaultParams()
        resultData["PARTNERID"] = deletedIds
        resultData["MULTIPLE"] = "1"
        var langValue = resultData[mLanguage]
        var request: Call<SuccessResponse>? = null
        request = mRetrofitApiCall?.inboxDelete(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE)
            .toString(), resultData)
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.UNIFIED_MULTIPLE_DELETE) }
    }

    /**
     * Api Call for MarkAsRead
     */
    fun markAsReadApi(readedIds: String) {
        val resultData = getDefaultParams()
        resultData["MATRIIDS"] = readedIds
        var request: Call<BaseResponse>? = null
        request = mRetrofitApiCall?.inboxMarkAsRead(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE)
            .toString(), resultData)
        request?.let { RetroConnectNew.INSTANCE.addToEnqueue(request, this, RequestTypeNew.UNIFIED_MARKS_READ) }
    }


    /**
     * Response of Api Call
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {

        mIsLoadingBoolean = true
        if (requestType == RequestTypeNew.PENDING_UNIFIED || requestType == RequestTypeNew.SENT_UNIFIED) {
            ResponseParser.parseResponse(RetroConnectNew, response, MailBoxParser::class.java, mMailboxDataList)
        } else if (requestType == RequestTypeNew.UNIFIED_INBOX_PMACCEPT) {
            ResponseParser.parseResponse(RetroConnectNew, response, MailBoxParser::class.java, mInboxAcceptData)
        } else if (requestType == RequestTypeNew.GRANT_PHOTO_ACCESS) {
            ResponseParser.parseResponse(RetroConnectNew, response, ResultMessageResponse::class.java, mGrantPhotoAcceptData)
        } else if (requestType == RequestTypeNew.REQUEST_IDENTITY_BADGE_READ) {
            ResponseParser.parseResponse(RetroConnectNew, response, BaseResponse::class.java, mIdentityReadStatus)
        } else if (requestType == RequestTypeNew.UNBLOCK_PROFILE) {
            ResponseParser.parseResponse(RetroConnectNew, response, EventTriggerResponse::class.java, mUnBlockProfileData)
        } else if (requestType == RequestTypeNew.UNIFIED_MULTIPLE_DELETE) {
            ResponseParser.parseResponse(RetroConnectNew, response, SuccessResponse::class.java, mMailBoxDelete)
        } else if (requestType == RequestTypeNew.UNIFIED_MARKS_READ) {
            ResponseParser.parseResponse(RetroConnectNew, response, SuccessResponse::class.java, mMarkAsReadData)
        } else if (requestType == RequestTypeNew.INBOX_CHIPS) {
            ResponseParser.parseResponse(RetroConnectNew, response, InboxChipsParser::class.java, mChipsFilters)
        }else if (requestType == RequestTypeNew.CBSBANNER) {
            ResponseParser.parseResponse(RetroConnectNew, response, PromoResponse::class.java, mCbsBanner)
        }
    }

    /**
     * Error Response of Api Call
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        if (requestType == RequestTypeNew.PENDING_UNIFIED) {
            errorType.value = requestType
        }
    }

    /**
     * Maps a row index in the shown list to the index of the same profile in AppState's
     * unified_matriId_list. Example: if row 2's MATRIID equals entry 5's, it returns 5. With no
     * match, or an empty shared list, it returns unifiedPosition unchanged.
     */
    fun getMatIDPosition(unifiedPosition: Int, mailBoxList: List<MailBoxRecord>): Int {
        try {
            if (AppState.getInstance().unified_matriId_list.size > 0) {
                var mPosition = 0
                for (singleProfile in AppState.getInstance().unified_matriId_list) {
                    // Kotlin's nullable equals treats two nulls as equal, so a row without a
                    // PROFILE matches the first shared entry that also lacks one.
                    if (mailBoxList.get(unifiedPosition).PROFILE?.MATRIID
                            .equals(AppState.getInstance().unified_matriId_list.get(mPosition).PROFILE?.MATRIID)
                    ) {
                        return mPosition // if it matches done
                    }
                    mPosition++
                }
            }
            return unifiedPosition

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return unifiedPosition
    }



    /**
     * FilterType Track for GA Purpose
     */
    fun filterTrackGA() {
        // Maps filter codes to analytics labels. A selected code missing from this map, such as
        // 26, sends a null label.
        var filterTypes = mutableMapOf<Int, String>()
        filterTypes[0] = "All"
        filterTypes[3] = "Interest"
        filterTypes[2] = "messages"
        filterTypes[11] = "Photo"
        filterTypes[12] = "Horoscope"
        filterTypes[8] = "Phone No"
        filterTypes[13] = "Other"
        filterTypes[23] = "Read"
        filterTypes[24] = "Unread"
        filterTypes[18] = "Accepted by me"
        filterTypes[19] = "Accepted by other"
        filterTypes[21] = "Declined by me"
        filterTypes[22] = "Declined by other"

        // Sends one analytics event per selected code in the current tab's list, in list order; an
        // empty list sends none.
        if (mRequestType == RequestTypeNew.PENDING_UNIFIED) {
            for (singleFilter in pendingFilterList) {
                AnalyticsManager.sendEvent("Mailbox-Filters", GAVariables.EVENT_ACTION_MOD_UNIFIED,
                    filterTypes[singleFilter])
            }
        } else if (mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
            for (singleFilter in acceptedFilterList) {
                AnalyticsManager.sendEvent("Mailbox-Filters", GAVariables.EVENT_ACTION_MOD_UNIFIED,
                    filterTypes[singleFilter])
            }
        } else if (mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
            for (singleFilter in declinedFilterList) {
                AnalyticsManager.sendEvent("Mailbox-Filters", GAVariables.EVENT_ACTION_MOD_UNIFIED,
                    filterTypes[singleFilter])
            }
        } else if (mRequestType == RequestTypeNew.SENT_UNIFIED) {
            for (singleFilter in sentAllList) {
                AnalyticsManager.sendEvent("Mailbox-Filters", GAVariables.EVENT_ACTION_MOD_UNIFIED,
                    filterTypes[singleFilter])
            }
        } else if (mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
            for (singleFilter in filteredList) {
                AnalyticsManager.sendEvent("Mailbox-Filters", GAVariables.EVENT_ACTION_MOD_UNIFIED,
                    filterTypes[singleFilter])
            }
        }
    }
}
