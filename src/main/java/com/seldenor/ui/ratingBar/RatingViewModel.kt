/*
 * Fetches and submits the member's app rating over Retrofit and exposes the parsed replies as
 * LiveData. getRatingApi and ratingSubmit each build a query map from AppState, PreferenceStore
 * and Constants. Each then enqueues its call with this view model as listener, tagged 1991 for
 * fetch and 1990 for submit. onReceiveResult routes each reply by that tag to ResponseParser
 * together with the matching LiveData, which the two getters hand to observers. The rating sent in
 * a submit is also saved under the "RATING" preference, which later fetches read back and send.
 */
package com.seldenor.ui.ratingBar

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.editprof.ResponseParser
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import parser.CommonResponse
import parser.RatingBarResponse

import retrofit2.Response

import storage.PreferenceStore
import webservice.ApiUrlBuilder

class RatingViewModel: ViewModel(), NetRequestListenerNew {
    /**
     * Null when RetroConnectNew yields no Retrofit instance; both request methods then skip
     * enqueueing, so neither LiveData is updated.
     */
    private var mRetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create<ApiInterface>(ApiInterface::class.java)
    private val commonParser = MutableLiveData<CommonResponse>()
    private val RatingRes = MutableLiveData<RatingBarResponse>()
    private val error = MutableLiveData<String>()

    /**
     * Sends the member's ID and its encrypted form, session token, gender, login and install dates
     * and the stored rating state; the reply arrives in onReceiveResult under code 1991.
     */
    fun getRatingApi(){
        val queryParam = ArrayMap<String, String>()
        queryParam["ID"] = AppState.getInstance().getMemberMatriID()
        queryParam["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        PreferenceStore.getInstance()
        queryParam["ENTRYTYPE"] = PreferenceStore.getValue("", "User_Type").toString()
        queryParam["APPVERSION"] = Constants.APPVERSIONCODE.toString()
        queryParam["OUTPUTTYPE"] = "2"
        queryParam["APPTYPE"] = Constants.APPTYPE.toString()
        queryParam["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        queryParam["TOKENID"] = AppState.getInstance().getMemberTokenID()
        queryParam["LOGINGEN"] = AppState.getInstance().getMemberGender()
        queryParam["DEFAULT"] = "1"
        PreferenceStore.getInstance()
        queryParam["RATEPOPUPDATE"] = PreferenceStore.getValue("", "RATINGDATE").toString()
        PreferenceStore.getInstance()
        // Holds the last value saved by ratingSubmit, so after a submit this echoes the submitted
        // rating.
        queryParam["RATING"] = PreferenceStore.getValue("", "RATING").toString()
        queryParam["LASTLOGIN"] = AppState.getInstance().getLastLogin()
        queryParam["INSTLDATE"] = AppState.getInstance().getInstalledDate()
        val call = mRetrofitApiCall?.getRating(queryParam)
        call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it,this,1991) }
    }

    /**
     * Exposes the parsed fetch (1991) reply.
     */
    fun  getRatingReq(): MutableLiveData<RatingBarResponse>{
        return RatingRes
    }

    /**
     * Exposes the parsed submit (1990) reply.
     */
    fun  getRatingRes():MutableLiveData<CommonResponse>{
        return commonParser
    }

    // Request codes: 1990 = rating submit, 1991 = rating fetch
    override fun onReceiveError(method: Int, Error: String, apiurl: String) {
        when(method){
            1990->{
                error.value = Error
            }
        }    }

    /**
     * Codes other than 1990 and 1991 match no branch and are ignored.
     */
    override fun onReceiveResult(method: Int, response: Response<*>, apiurl: String) {
        when(method){
            1990->{
                ResponseParser.parseResponse(RetroConnectNew,response,CommonResponse::class.java,commonParser)
            }
            1991->{
                ResponseParser.parseResponse(RetroConnectNew,response,RatingBarResponse::class.java,RatingRes)
            }
        }
    }
    fun ratingSubmit(rating:String,source:String) {
    val queryParam = ArrayMap<String, String>()
    queryParam["MATRIID"] = AppState.getInstance().getMemberMatriID()
    queryParam["APPTYPE"] = Constants.APPTYPE.toString()
    queryParam["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
    queryParam["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
    queryParam["TOKENID"] = AppState.getInstance().getMemberTokenID()
    queryParam["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
    queryParam["RATING"] = rating
    queryParam["SOURCE"] = source
    PreferenceStore.getInstance()
    // Saved before the request is built, so the stored rating changes even if the submit fails or
    // is never enqueued.
    PreferenceStore.putValue("RATING", rating)
        val call = mRetrofitApiCall?.appRating(queryParam)
    call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it,this,1990) }
}
}
