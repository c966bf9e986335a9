/*
 * Loads and updates the member's contact filter settings and fetches the caste, city and
 * subcaste/gothra lists the filter screen needs. Each request is built from shared SearchFilters
 * and AppState values and sent through the ApiInterface created at construction. It is enqueued
 * with RetroConnectNew under a request code that identifies it in the callback. Success and
 * failure both reach Observable observers as a CommonResult: status 1 carries the response and
 * status 2 carries the error text. City loading first writes the state list into SearchFilters,
 * and both the city and subcaste/gothra requests are posted 500 ms later on a Handler.
 */
package com.seldenor.viewmodel.contactfilters

import android.os.Handler
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew

import java.util.ArrayList
import java.util.Observable

import request_type.SearchFilters

import retrofit2.Response

import webservice.ApiUrlBuilder

class ContactFilterNewViewModel : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    private var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null
    /**
     * This is null when RetroConnectNew has no Retrofit instance, and in that case every request
     * below is skipped without notice.
     */
    private var retrofitApiCall: com.seldenor.model.api.entity.ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(com.seldenor.model.api.entity.ApiInterface::class.java)

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(RequestCode: Int, ErrorMsg: String, apiUrl: String)
    }

    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Runs only when a lifecycle this object observes reaches ON_CREATE. With no network, nothing
     * is requested.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (ConstantsNew.isNetworkAvailable()) {

            val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.SELECTCONTACTFILTER,  arrayOf(""))
            val call = retrofitApiCall?.selectcontactfilterinfo(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.SELECTCONTACTFILTER)
            }
        }
    }

    //call GetCasteCluster
    fun getCasteList(){
        // Filter selections take precedence. The member's values from AppState are used only when
        // the SearchFilters list is null or empty.
        val motherTongueArray: IntArray
        var motherTongueId = 0

        if (SearchFilters.motherTongueIds != null && SearchFilters.motherTongueIds.size != 0) {
            motherTongueArray = IntArray(SearchFilters.motherTongueIds.size)
            for (i in SearchFilters.motherTongueIds.indices) {
                motherTongueArray[i] = SearchFilters.motherTongueIds[i]
            }
        } else {
            motherTongueArray = IntArray(AppState.getInstance().Member_PP_MotherTongue.size)
            for (i in AppState.getInstance().Member_PP_MotherTongue.indices) {
                motherTongueArray[i] = AppState.getInstance().Member_PP_MotherTongue[i]
            }
        }

        // Despite its name, motherTongueId holds the first selected religion id, or the member's
        // religion when none is selected. A value of 0 is replaced by 9.
        if (SearchFilters.religionIds != null && SearchFilters.religionIds.size != 0) {
            motherTongueId = SearchFilters.religionIds[0]
        } else {
            motherTongueId = AppState.getInstance().Member_PP_Religion
        }

        if (motherTongueId == 0) {
            motherTongueId = 9
        }

        // Joins without a trailing separator, so [3, 7, 12] gives "3~7~12" and an empty array
        // gives "".
        var motherTongueAnother = ""
        for (j in motherTongueArray.indices) {
            motherTongueAnother = motherTongueAnother + motherTongueArray[j]
            if (j + 1 != motherTongueArray.size) {
                motherTongueAnother = "$motherTongueAnother~"
            }
        }

        val motherTongueValue =   AppState.getInstance().MotherTongueValue

        val addValue =  ""

        val call = retrofitApiCall?.let { apiInterface ->
            val builder = StringBuilder()
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
            val request_param = ApiUrlBuilder().buildUrl("GetCasteCluster",
                *arrayOf(motherTongueId.toString(), motherTongueAnother, motherTongueValue.toString() + addValue)
                )
            apiInterface.getCasteCluster(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(request_param))
        }

        if (call != null) {
            // This request is enqueued under the literal code 1615 rather than a RequestTypeNew
            // constant, so observers must match that number.
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1615)
        }
    }

    fun updateFilter(selectedoption: String, selectedEducationsList: ArrayList<Int>, subcaste: String) {
        try {

            if (ConstantsNew.isNetworkAvailable()) {

                // Every id is followed by "~", so [2, 5] gives "2~5~" and an empty list gives "".
                var eduids = ""
                for (i in selectedEducationsList) {
                    eduids = eduids + i + "~"
                }

                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.UPDATECONTACTFILTER, arrayOf(selectedoption,eduids, subcaste ))
                val call = retrofitApiCall?.updatecontactfilterinfo(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.UPDATECONTACTFILTER)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun constructUrlForFetchCity() {
        // Overwrites the shared country and state selections. For example, stateIds [10, 21]
        // become "10~21".
        SearchFilters.selectedCountryId = "98"
        SearchFilters.selectedStateId = ""
        for (i in SearchFilters.stateIds.indices) {
            SearchFilters.selectedStateId = SearchFilters.selectedStateId + SearchFilters.stateIds[i].toString()
            if (i < SearchFilters.stateIds.size - 1) {
                SearchFilters.selectedStateId = SearchFilters.selectedStateId + '~'
            }
        }
    }

    fun loadCityFromWebService() {
        constructUrlForFetchCity()
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler().postDelayed({ loadCityRequest() }, 500L)
    }

    fun callSubcasteGothraWebService() {
        Handler().postDelayed({ callSubcasteGothraRequest() }, 500L)
    }

    /**
     * Writes the type and the "~"-joined mother tongue and caste lists into SearchFilters, so
     * castes [40, 41] give "40~41". It sends no request itself.
     */
    fun constructUrlForFetchSubcasteAndGothra(motherTongueId: Int, MOTHERTONGUE: ArrayList<Int>, CASTEHAVINGSUBCASTE: ArrayList<Int>) {
        SearchFilters.subcasteGothraType = "" + motherTongueId
        SearchFilters.subcasteGothraCastes = ""
        SearchFilters.subcasteGothraMotherTongues = ""
        for (i in MOTHERTONGUE.indices) {
            SearchFilters.subcasteGothraMotherTongues = SearchFilters.subcasteGothraMotherTongues + MOTHERTONGUE[i]
            if (i < MOTHERTONGUE.size - 1) {
                SearchFilters.subcasteGothraMotherTongues = SearchFilters.subcasteGothraMotherTongues + '~'
            }
        }
        var i = 0
        for (nState in CASTEHAVINGSUBCASTE) {
            SearchFilters.subcasteGothraCastes = SearchFilters.subcasteGothraCastes + nState
            if (i < CASTEHAVINGSUBCASTE.size - 1) {
                SearchFilters.subcasteGothraCastes = SearchFilters.subcasteGothraCastes + '~'
            }
            i++
        }
    }

    private fun callSubcasteGothraRequest() {

        if (ConstantsNew.isNetworkAvailable()) {
            val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.SUBCASTE_GOTHRA_LOAD, arrayOf("1"))
            // This goes through getCityEducationAPI but is tagged SUBCASTE_GOTHRA_LOAD, so its
            // result is identified by that code.
            val call = retrofitApiCall?.getCityEducationAPI(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.SUBCASTE_GOTHRA_LOAD)
            }
        }
    }

    private fun loadCityRequest() {
        val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.CITY_LOAD, arrayOf(""))
        val call = retrofitApiCall?.getregisterfieldsdet(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.CITY_LOAD)
        }
    }

    /**
     * Errors go both to the optional callback and to observers as a CommonResult with status 2,
     * the error message and a null response.
     */
    override fun onReceiveError(RequestCode: Int, Error: String, apiurl: String) {
        onReceiveErrorUpdate?.updateOnreceiveError(RequestCode,Error,apiurl)
        setChanged()
        notifyObservers(CommonResult(RequestCode, null, apiurl, 2, Error))
    }

    override fun onReceiveResult(RequestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(RequestCode,response, apiurl, 1, ""))
    }

    companion object {
        @JvmStatic
        fun invokeCallSubcasteGothra(viewModel: ContactFilterNewViewModel) = viewModel.callSubcasteGothraRequest()
    }
}
