/*
 * Sends the member's hobby selections as one update request and relays the outcome. updateHobbies
 * drives setParams through the groups in order using the shared array_pos cursor, packs the joined
 * ids into the editrequestcall body and enqueues it under REQUEST_UPDATE. Successes and clicks
 * reach Observable observers, while errors go only to the OnReceiveErrorUpdate callback.
 */
package com.seldenor.viewmodel.adddetail

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import RetrofitBase.AnalyticsConsumer
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.ui.addhobbies.HobbiesModel
import com.seldenor.view.AddDetail.HobbiesIntermediateActivity

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

import webservice.RequestParamsBuilder

class HobbiesIntemediateViewModel(activity: Activity) : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    /**
     * Becomes true once any group yields a selected id, and updateHobbies does not reset it.
     */
    var is_hobbies_added = false
    var array_pos = 0

    var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null

    var RetrofitApiCall: com.seldenor.model.api.entity.ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(com.seldenor.model.api.entity.ApiInterface::class.java)
    val mListener : NetRequestListenerNew = this

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(RequestCode: Int, ErrorMsg: String, apiUrl : String)
    }

    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    fun updateHobbies(hobbiesArray: ArrayList<HobbiesIntermediateActivity.HobbiesIntermediateModel>){

        // The cursor must restart at zero because each of the nine setParams calls below reads
        // list[array_pos] and then advances it, so the list needs at least nine groups or the last
        // call indexes past the end.
        array_pos = 0
        // The selected hobbies are only collected when the API client is available
        val call = RetrofitApiCall?.let { apiInterface ->
            val builder = StringBuilder()
            AnalyticsConsumer.appendMatriId(builder, "~")
            // Array elements are evaluated left to right, so groups 0 through 8 fill the nine
            // slots after "5" in list order.
            val data = RequestParamsBuilder().buildRequestParams("requestupdate",
                *arrayOf(
                    "5", setParams(hobbiesArray),
                    setParams(hobbiesArray), setParams(hobbiesArray),
                    setParams(hobbiesArray), setParams(hobbiesArray),
                    setParams(hobbiesArray), setParams(hobbiesArray),
                    setParams(hobbiesArray), setParams(hobbiesArray),
                    "hobbiesdetupdate", 8.toString()))
            apiInterface.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), data)
        }

        if(call!=null)
            RetroConnectNew.INSTANCE.addToEnqueue(call, this,RequestTypeNew.REQUEST_UPDATE)

    }


    /**
     * Joins the hobbiesId of every selected entry in the current group with "~", so selected ids 4
     * and 11 give "4~11". If nothing is selected it returns an empty string. Each element must be
     * a HobbiesModel or the cast throws.
     */
    private fun setParams(list: ArrayList<HobbiesIntermediateActivity.HobbiesIntermediateModel>): String {
        var isAppended = false
        val builder = StringBuilder()

        for (i in 0 until list[array_pos].hobbiesViewList.size) {

            if ((list[array_pos].hobbiesViewList[i] as HobbiesModel).isSelected) {

                if (isAppended)
                    builder.append("~")

                builder.append((list[array_pos].hobbiesViewList[i] as HobbiesModel).hobbiesId)
                isAppended = true
            }
        }

        // The cursor advances even when nothing is selected, so an empty group still takes its
        // slot.
        array_pos++

        if (builder.toString().isEmpty()) {
            return ""
        }
        else {
            is_hobbies_added = true
            return builder.toString()
        }
    }

    override fun onReceiveResult(RequestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(RequestCode,response, apiurl, 1, ""))
    }

    override fun onReceiveError(RequestCode: Int, Error: String, apiurl: String) {
        onReceiveErrorUpdate?.updateOnreceiveError(RequestCode,Error,apiurl)
    }

}
