/*
 * Loads the cities for the member's preferred state and country and exposes the parsed result or
 * the error message through LiveData for observers. getCityListApi builds the request and enqueues
 * it with this object as the callback. The two callbacks route responses tagged 1108 into cityList
 * or error.
 */
package com.seldenor.view.search

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ViewHelper
import com.seldenor.search.SearchResultFragment

import parser.CommonReferenceData

import retrofit2.Call
import retrofit2.Response

import webservice.ApiUrlBuilder

class SearchViewModel : ViewModel(), ApiResponseListener {

    val cityList = MutableLiveData<CommonReferenceData>()

    val error = MutableLiveData<String>()

    /**
     * Returns the same LiveData instance as cityList, so observers of either one see the same
     * updates.
     */
    fun getCityResponse(): MutableLiveData<CommonReferenceData> {
        return cityList
    }

    fun getCityListApi(){
        // The request sends the preferred state first, then the preferred country
        val commonMap = Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1350, *arrayOf(AppState.getInstance().Member_PP_state[0].toInt().toString(),AppState.getInstance().Member_PP_country[0].toInt().toString())))
        // The first argument is built by letting ViewHelper.appendMemberMatriId fill the builder,
        // with '~' passed in, and then appending the app version code.
        val builder = StringBuilder()
        ViewHelper.appendMemberMatriId(builder, '~')
        val call: Call<CommonReferenceData> = SearchResultFragment.RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), commonMap)
        // 1108 identifies the city list request in the callbacks below
        ApiClient.getInstance().enqueueRequest(call, this, 1108)
    }


    /**
     * Errors for any other request code are dropped.
     */
    override fun onReceiveError(requestCode: Int, message: String?) {
        when(requestCode){
            1108 -> error.value = message
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?, message: String?) {
        when(requestCode){
            1108-> {
                // The parsed body is cast to a nullable type, so a body that parses to null is
                // posted as a null value.
                cityList.value = ApiClient.parseResponseBody(response,CommonReferenceData::class.java) as CommonReferenceData?
            }
        }
    }

}
