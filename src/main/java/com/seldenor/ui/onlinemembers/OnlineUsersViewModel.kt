/*
 * Fetches the online buddy list over Retrofit and publishes either the parsed result or an error
 * message through LiveData. getPreferredOnlineUsers enqueues a request tagged
 * CHAT_BUDDYLIST_SL_AC_PM with this ViewModel as its listener. Both callbacks ignore any other
 * request type.
 */
package com.seldenor.ui.onlinemembers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import parser.BuddyListResponse

import retrofit2.Response

import webservice.ApiUrlBuilder

class OnlineUsersViewModel : ViewModel(), NetRequestListenerNew {
    /**
     * This stays null when retrofit() returns null, and in that case getPreferredOnlineUsers sends
     * nothing and posts no error.
     */
    private var mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    private val buddyObj1 = MutableLiveData<BuddyListResponse>()
    /**
     * Observers get the same instance the parser writes to.
     */
    public val onLineUsers: MutableLiveData<BuddyListResponse>
        get() = buddyObj1

    val error = MutableLiveData<String>()

    fun getPreferredOnlineUsers() {
        // The first argument joins what appendMemberMatriId writes, given '~', with the app
        // version code.
        val response1 = mRetrofitApiCall?.appbuddylistsphinx_sub(
            (StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString()),
            Constants.constructApiUrlMap(
                ApiUrlBuilder().buildUrl(
                    "ChatBuddyListSLACPM"
                )
            )
        )
        response1?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM) }
    }

    override fun onReceiveError(requestType: Int, errorMessage: String, apiurl: String) {
        if (requestType == RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM) {
            // setValue requires the main thread, so this callback must arrive there.
            error.value = errorMessage
        }
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        if (requestType == RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM) {
            // The raw response, target type and LiveData go to ResponseParser, and onLineUsers
            // observers see whatever it writes into buddyObj1.
            ResponseParser.postParsedResponse(RetroConnectNew, response, BuddyListResponse::class.java, buddyObj1)
        }
    }
}
