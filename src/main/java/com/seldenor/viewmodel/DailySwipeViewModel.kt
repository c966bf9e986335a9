/*
 * Backs a daily swipe screen with one pattern for every request. Each public request method builds
 * a parameter map from getDefaultParams, adds its own fields, and enqueues a Retrofit call through
 * RetroConnectNew with this object as listener and an integer request type. onReceiveResult uses
 * that request type to send each response to ResponseParser, which fills the MutableLiveData the
 * UI observes. Most requests go through mRetrofitApiCall, and when it is null nothing is sent and
 * no callback follows. A daily interest counter lives in PreferenceStore, and viewed profile IDs
 * are remembered only for the life of this instance.
 */
package com.seldenor.viewmodel

import RetrofitBase.ApiClient

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import Util.RequiredPreference

import com.seldenor.AppState
import com.seldenor.FeatureFlags
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.view.matches.MatchesApiUtil
import com.seldenor.common.InterestRequest

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import parser.ActionResponse
import parser.CommonResponse
import parser.ResultMessageResponse
import parser.SearchResponse
import parser.YetToViewResponse

import retrofit2.Response

import storage.PreferenceStore
import webservice.ApiUrlBuilder

class DailySwipeViewModel : ViewModel(), NetRequestListenerNew {

    /**
     * Kept private and exposed through getSwipeDataList; it is filled only by a DAILY_YETTOVIEW
     * response.
     */
    private val mSwipeDataList = MutableLiveData<YetToViewResponse>()
    var mInterestSuccessRes = MutableLiveData<ActionResponse>()
    var mGrantPhotoAcceptData = MutableLiveData<ResultMessageResponse>()
    var mShortListData = MutableLiveData<CommonResponse>()
    var mMatchesListData = MutableLiveData<SearchResponse>()
    /**
     * Holds the request type of a failed request, which in practice is only ever DAILY_YETTOVIEW.
     */
    var mErrorData = MutableLiveData<Int>()
    /**
     * Holds epoch milliseconds from System.currentTimeMillis, set in makeApiCall and subtracted
     * when the DAILY_YETTOVIEW response arrives.
     */
    private var mLoadTimeSec: Long = 0
    /**
     * Nullable because retrofit() is reached through a safe call, so every use below checks for
     * null before enqueueing.
     */
    private var mRetrofitApiCall: ApiInterface? = null
    /**
     * Used only by viewProfileInsert, and only when the stored NodeCallFromApi flag equals 1.
     */
    private val RetroApiCall_ForNode: ApiInterface
    private var mLanguage = ""
    /**
     * Tracks IDs already reported as viewed so that each ID is sent at most once per ViewModel
     * instance; it is never cleared or persisted.
     */
    private var mViewedIDsList: ArrayList<String> = ArrayList()

    init {
        mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
        RetroApiCall_ForNode = ApiClient.getInstance().nodeRetrofit.create(ApiInterface::class.java)
        // Read once at construction, so a later locale change is not picked up by this instance.
        mLanguage = Constants.getcurrentlocaleofdevice(0)
    }

    fun getSwipeDataList(): MutableLiveData<YetToViewResponse> {
        return mSwipeDataList
    }

    fun getError(): MutableLiveData<Int> {
        return mErrorData
    }

    /**
     * Both branches report to mInterestSuccessRes. Member type "F" sends appeisend2 under request
     * type 17 with the stored daily counter, and other members send sendmsg under 30 with the
     * caller's pos as DAILY6COUNT.
     */
    fun interestApiCall(matriId: String, name: String, pos: Int) {
        // The day-level format makes the counter restart on the first call after local midnight,
        // because the string no longer matches the stored one.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        PreferenceStore.getInstance()
        val swipedDate = PreferenceStore.getValue("", "DAILYSWIPEDDATE")
        PreferenceStore.getInstance()
        // The stored daily count is incremented on every call within the same day. When the
        // stored date is not today, the date is rewritten and the count restarts at 1.
        var intereatCount = PreferenceStore.getValue(0, "DAILYSWIPEPOSITION") as Int
        // On the very first call the stored date is the default "", so this branch runs and the
        // count starts at 1.
        if (currentDate != swipedDate) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("DAILYSWIPEDDATE", currentDate)
            intereatCount = 1
            PreferenceStore.getInstance()
            PreferenceStore.putValue("DAILYSWIPEPOSITION", intereatCount)
        } else {
            // Example: a stored count of 4 with today's date becomes 5 and is written back before
            // any request is built.
            intereatCount++
            PreferenceStore.getInstance()
            PreferenceStore.putValue("DAILYSWIPEPOSITION", intereatCount)
        }

        if (FeatureFlags.isMemberType("F")) {
            val mInterestApiParams: ArrayMap<String, String> = getDefaultParams()
            mInterestApiParams.put("DAILY6", "1")
            mInterestApiParams.put("EISENDFROM", "1")
            PreferenceStore.getInstance()
            // Reads back the value written just above, so this is the updated count, for example
            // 5.
            mInterestApiParams.put("DAILY6COUNT", PreferenceStore.getValue(0, "DAILYSWIPEPOSITION").toString())
            PreferenceStore.getInstance()
            // The cast requires RATINGDATE to be stored as a String; any other stored type throws
            // here.
            mInterestApiParams.put("RATEPOPUPDATE", PreferenceStore.getValue("", "RATINGDATE") as String)
            PreferenceStore.getInstance()
            mInterestApiParams.put("RATING", PreferenceStore.getValue("", "RATING").toString())
            mInterestApiParams.put("USERTIMEDET", "${System.currentTimeMillis()}")
            mInterestApiParams.put("EIOPTID", "1")
            mInterestApiParams.put("BLOCKFLAG", "1")
            mInterestApiParams.put("RECEIVERID", matriId)
            mInterestApiParams.put("IGNOREFLAG", "1")
            mInterestApiParams.put("ACTION", "1")
            mInterestApiParams.put("LASTLOGIN", AppState.getInstance().lastLogin)
            mInterestApiParams.put("INSTLDATE", AppState.getInstance().installedDate)
            mInterestApiParams.get(mLanguage)
            val call = mRetrofitApiCall?.appeisend2(AppState.getInstance().memberMatriID, mInterestApiParams)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, 17)
            }
        } else {
            val mInterestApiParams: ArrayMap<String, String> = getDefaultParams()

            // A draft message is used only for memberType "P". Otherwise InterestRequest.message keeps whatever value
            // it already held and is sent as MESSAGE.
            if (AppState.getInstance().memberType!!.contentEquals("P") ){
                // An empty draft counts as no draft and leads to the fixed default text.
                val oldMessage = RequiredPreference.getRequiredKeyFirst("MAIL_DRAFT", "", "null cannot be cast to non-null type kotlin.String") as String
                if (oldMessage != ""){
                    InterestRequest.message = oldMessage
                } else {
                    InterestRequest.message = "Hi, I am interested in your profile. Would you like to communicate further?"
                }
            }
            mInterestApiParams.put("ACTION", "11")
            mInterestApiParams.put("DAILY6", "1")
            mInterestApiParams.put("DAILY6COUNT", pos.toString())
            PreferenceStore.getInstance()
            mInterestApiParams.put("RATEPOPUPDATE", PreferenceStore.getValue("", "RATINGDATE") as String)
            PreferenceStore.getInstance()
            mInterestApiParams.put("RATING", PreferenceStore.getValue("", "RATING").toString())
            mInterestApiParams.put("RECEIVERID", matriId)
            // InterestRequest.message is shared state, so a value set elsewhere is sent for
            // non-"P" members.
            mInterestApiParams.put("MESSAGE", InterestRequest.message)
            mInterestApiParams.put("LASTLOGIN", AppState.getInstance().lastLogin)
            mInterestApiParams.put("INSTLDATE", AppState.getInstance().installedDate)
            val call = mRetrofitApiCall?.sendmsg(AppState.getInstance().memberMatriID, mInterestApiParams)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, 30)
            }
        }
    }

    /**
     * The start time is recorded before enqueueing, so the timing reported in onReceiveResult
     * includes the network round trip.
     */
    fun makeApiCall() {
        val params = getDefaultParams()
        mLoadTimeSec = System.currentTimeMillis()
        params.put("DAILY6" ,"1")
        params.put("USERTIMEDET", "$mLoadTimeSec")
        params.put("MEMBERID", AppState.getInstance().memberMatriID)
        params.get(mLanguage)

        val call = mRetrofitApiCall?.yetTobeViewed(AppState.getInstance().memberMatriID, params)
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.DAILY_YETTOVIEW)
        }
    }

    /**
     * A new map is built for each call, so action-specific keys added by one request never carry
     * into another. The token, the encrypted UserMatriId and TIMECREATED (default "0") are read
     * fresh from PreferenceStore each time.
     */
    private fun getDefaultParams(): ArrayMap<String, String> {
        val mParams = ArrayMap<String, String>()
        mParams.put("ID", AppState.getInstance().memberMatriID)
        mParams.put("APPTYPE", "132")
        mParams.put("APPVERSIONCODE", "352")
        mParams.put("OUTPUTTYPE", "2")
        mParams.put("APPVERSION", "11.19")
        mParams.put("LOGINGEN", AppState.getInstance().memberGender)
        PreferenceStore.getInstance()
        mParams.put("TOKENID", PreferenceStore.getValue("", "User_Token") as String)
        PreferenceStore.getInstance()
        mParams.put("ENCID", ApiUrlBuilder.encrypt(PreferenceStore.getValue("", "UserMatriId") as String))
        PreferenceStore.getInstance()
        mParams.put("TIMECREATED", PreferenceStore.getValue("0", "TIMECREATED") as String)
        return mParams
    }

    /**
     * Request types with no branch here are ignored. DAILY6_NO responses are accepted but not
     * parsed.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        when (requestType) {
            RequestTypeNew.DAILY_YETTOVIEW -> {
                val mCurTime = System.currentTimeMillis()
                // Elapsed milliseconds between the request and its response; a start of 1000 and a
                // response at 1750 reports 750.
                AnalyticsManager.sendTiming("Loading Time", mCurTime - mLoadTimeSec, "Time taken for Daily Recommendations")
                ResponseParser.parseResponse(RetroConnectNew, response, YetToViewResponse::class.java, mSwipeDataList)
            }
            // Both interest branches fill the same LiveData, so observers cannot tell from the
            // channel whether 17 or 30 answered.
            17, 30 -> {
                ResponseParser.parseResponse(RetroConnectNew, response, ActionResponse::class.java, mInterestSuccessRes)
            }
            RequestTypeNew.GRANT_PHOTO_ACCESS -> {
                ResponseParser.parseResponse(RetroConnectNew, response, ResultMessageResponse::class.java, mGrantPhotoAcceptData)
            }
            RequestTypeNew.DAILY6_NO->{
                // the viewed-profile response is not used
            }
            RequestTypeNew.SHORTLIST_PROFILE -> {
                ResponseParser.parseResponse(RetroConnectNew, response, CommonResponse::class.java, mShortListData)
            }
            // 1403 is the request type that callMatchesApi passes to callMatchesAPI, so matches
            // results land in mMatchesListData.
            1403 -> {
                ResponseParser.parseResponse(RetroConnectNew, response, SearchResponse::class.java, mMatchesListData)
            }
        }
    }

    /**
     * The first argument to grantPhotoAccess is whatever ViewHelper.appendMemberMatriId writes
     * with '~', followed by Constants.APPVERSIONCODE. The same construction is used by
     * profileShortList and viewProfileInsert.
     */
    fun photoAllowApi(viewId: String) {
        val params = getDefaultParams()
        params.put("PhotoAccess", "1")
        params.put("matriId", AppState.getInstance().memberMatriID)
        params.put("viewid", viewId)
        params.put("mode", "1")
        params.put("map", Constants.APPTYPE.toString())
        val call = mRetrofitApiCall?.let { api ->
            val builder = StringBuilder()
            ViewHelper.appendMemberMatriId(builder, '~')
            api.grantPhotoAccess(builder.append(Constants.APPVERSIONCODE).toString(), params)
        }
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.GRANT_PHOTO_ACCESS)
        }
    }

    /**
     * Sends an empty COMMENTS field and a fresh USERTIMEDET timestamp; the result reaches
     * mShortListData through SHORTLIST_PROFILE.
     */
    fun profileShortList(matriID: String) {
        val params = getDefaultParams()
        params.put("SHLSTID", matriID)
        params.put("USERTIMEDET", "${System.currentTimeMillis()}")
        params.put("COMMENTS", "")
        params.put("DAILY6" ,"1")
        val call = mRetrofitApiCall?.let { api ->
            val builder = StringBuilder()
            ViewHelper.appendMemberMatriId(builder, '~')
            api.shortlistProfile(builder.append(Constants.APPVERSIONCODE).toString(), params)
        }
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.SHORTLIST_PROFILE)
        }
    }

    /**
     * Only DAILY_YETTOVIEW failures are published, and errors for other requests are dropped.
     * Setting value directly requires this callback to run on the main thread.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        when (requestType) {
            RequestTypeNew.DAILY_YETTOVIEW -> {
                mErrorData.value = requestType
            }
        }
    }

    /**
     * This object is passed as the callback. The request type 1403 given here is the one
     * onReceiveResult maps to mMatchesListData.
     */
    fun callMatchesApi() {
        val conciergeHomeApiUtil = MatchesApiUtil()
        conciergeHomeApiUtil.setMatchesApiUtilCallback(this)
        conciergeHomeApiUtil.callMatchesAPI(1403, 0, 8, ArrayMap(), "")
    }

    fun viewProfileInsert(matriId: String) {
        // The ID is recorded before the request is sent, so a request that fails is not retried
        // for the same ID in this instance.
        if (!mViewedIDsList.contains(matriId)){
            mViewedIDsList.add(matriId)
            val params = getDefaultParams()
            params.put("VIEWEDID", matriId)
            params.put("DAILY6" ,"1")

            PreferenceStore.getInstance()
            // A stored value of 1 sends the request through the node client without ACTION. Any
            // other value uses mRetrofitApiCall and adds ACTION "3".
            if (PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 1) {
                val builder = StringBuilder()
                ViewHelper.appendMemberMatriId(builder, '~')
                val call = RetroApiCall_ForNode.appviewedprofileinsertNode(builder.append(Constants.APPVERSIONCODE).toString(), params)
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.DAILY6_NO)
                }
            } else {
                params.put("ACTION", "3")
                val call = mRetrofitApiCall?.let { api ->
                    val builder = StringBuilder()
                    ViewHelper.appendMemberMatriId(builder, '~')
                    api.appviewprofile(builder.append(Constants.APPVERSIONCODE).toString(), params)
                }
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.DAILY6_NO)
                }
            }
        }
    }
}
