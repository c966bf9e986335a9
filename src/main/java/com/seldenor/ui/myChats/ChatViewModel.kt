/*
 * Fetches one page of the chat inbox over Retrofit and publishes either the parsed result or the
 * error text as LiveData. myChatList builds the request and hands it to the shared RetroConnectNew
 * connector, tagged MY_CHATLIST. The connector reports back through onReceiveResult or
 * onReceiveError on this listener, and each callback acts only on that request type. The caller
 * supplies the page offset, while the page size is fixed at 20.
 */
package com.seldenor.ui.myChats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import parser.InboxResponse
import retrofit2.Call
import retrofit2.Response
import webservice.ApiUrlBuilder

class ChatViewModel : ViewModel(), NetRequestListenerNew {

    val error = MutableLiveData<String>()
    /**
     * Null when the connector has no Retrofit instance, in which case myChatList sends nothing and
     * neither LiveData ever changes.
     */
    private val mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    /**
     * Variables
     */
    private val buddyObj1 = MutableLiveData<InboxResponse>()

    /**
     * LiveData
     */
    val myChatList: MutableLiveData<InboxResponse>
        get() = buddyObj1

    /**
     * Request to fetch my chat list
     */
    fun myChatList(limit: Int) {
        // The offset is the caller's value and the page size is always 20; for example, limit 40
        // gives "^stlimit=40^endlimit=20".
        val stlimit = "^stlimit=$limit${'^'}endlimit=20"
        var bmatView: Call<InboxResponse>? = null
        if (mRetrofitApiCall != null) {
            val deviceInfo = StringBuilder().apply {
                ViewHelper.appendMemberMatriId(this, '~')
            }.append(Constants.APPVERSIONCODE).toString()
            val apiUrl = ApiUrlBuilder().buildUrl("mychatslist", *arrayOf(stlimit))
            val hashMapQuery = Constants.constructApiUrlMap(apiUrl)
            bmatView = mRetrofitApiCall.appchathistui_1(deviceInfo, hashMapQuery)
        }
        // Stays null when mRetrofitApiCall is null, so nothing is enqueued.
        if (bmatView != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(bmatView, this, RequestTypeNew.MY_CHATLIST)
        }
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        when (requestType) {
            RequestTypeNew.MY_CHATLIST -> {
                this@ChatViewModel.error.value = Error
            }
        }
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        when (requestType) {
            // buddyObj1 is handed to the parser to be filled with the parsed InboxResponse, which
            // reaches observers of myChatList.
            RequestTypeNew.MY_CHATLIST -> ResponseParser.parseResponse(RetroConnectNew, response, InboxResponse::class.java, buddyObj1)
        }
    }
}
