package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.LifecycleObserver
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.SECONDARYACTIONN
import com.seldenor.model.api.entity.ViewprofileParserNew
import parser.ActionResponse
import retrofit2.Call
import java.util.ArrayList
import java.util.Observable

/**
 * Observers receive typed event objects such as ProgressBarNew and PeopleAlsoViewedList, each
 * published after setChanged(), because java.util.Observable drops notifications unless the
 * changed flag is set.
 */
class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    var profileMatriId : String? = null
    var WVStartLimit = 0
    val WVEndLimit = 4
    var RetrofitApiCallNode: ApiInterface? = null
    var vpParser: ViewprofileParserNew? = null

    override fun onInternetFailure(pRequestType: RequestTypeNew) {
        val lObj = RetroConnectNew(this, false)
        lObj.onConnectionFailure(pRequestType)
    }

    override fun onSuccess(response: Any?, pRequestType: RequestTypeNew) {
        val lObj = RetroConnectNew(this, false)
        lObj.processGatewayResponse(response, pRequestType)
    }

    override fun onPreExecute(message: String) {
        // show the progress bar
        setChanged()
        notifyObservers(ProgressBarNew(true))
    }

    override fun onFailed(errorResponseCode: String, errorResponseShortDesc: String, errorResponseLongDesc: String, pRequestType: RequestTypeNew) {
    }


    override fun onSendErrorResponse(errorResponse: String, pRequestType: RequestTypeNew) {
    }


    override fun onNoResultsFound(responseCode: String, responseMessage: String, responseLongDesc: String) {
    }


    override fun onError(message: String) {
    }
    // ------- PeopleAlsoViewed
    override fun onPostExecute(response: Any, reqCode: RequestTypeNew) {
        // Only PEOPLE_ALSO_VIEWED is handled. Other request types reach this point and are
        // ignored.
        when (reqCode) {
            RequestTypeNew.PEOPLE_ALSO_VIEWED -> {
                setChanged()
                // The response is cast unchecked to SimilarParser. Any other type throws
                // ClassCastException here.
                notifyObservers(PeopleAlsoViewedList(response as SimilarParser))
            }
        }
    }


    override fun onSessionOut() {
    }

    // PeopleAlsoViewed Call Request
    fun peopleAlsoViewedRequest(vpn: ViewprofileParserNew?) {
        // Sending the json post parameters to URl
        var call1: Call<*>? = null
        val vpParser = vpn?.PROFILEDET
        // This writes into the passed parser, so the caller's profile data is changed too, not
        // only this request.
        vpParser?.PERSONALINFO?.MOTHERTONGUEVAL = "Tamil"
        // profileMatriId, the mother tongue and every step leading to it are forced non-null, so a
        // missing profile or personal info throws here. Values go in the order id, start, end,
        // mother tongue, the order getAPIParam receives for PEOPLE_ALSO_VIEWED.
        val lPostValues = arrayOf(profileMatriId!!, "$WVStartLimit", "$WVEndLimit", vpn?.PROFILEDET?.PERSONALINFO?.MOTHERTONGUEVAL!!)
        val param_builder = UrlparserNew()
        val lPostJsonParams = param_builder.getAPIParam(RequestTypeNew.PEOPLE_ALSO_VIEWED, lPostValues)
        // Without an ApiInterface assigned, no call is built and nothing is enqueued.
        if (RetrofitApiCallNode != null) {
            // The header value is the member id and the app version code joined by "~".
            call1 = (RetrofitApiCallNode)!!.apppeoplealsoviewed(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, lPostJsonParams)
        }
        if (call1 != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call1, this, RequestTypeNew.PEOPLE_ALSO_VIEWED)
        }
        // Advance the window by the page size after every call, even when no request was enqueued:
        // 0, 4, 8, ... A skipped call still moves past those four rows.
        WVStartLimit += WVEndLimit
    }


    // to save communication action details
    fun savePMorEIResponse(eiparser: ActionResponse) {
        // Updates only the class-level vpParser. If it or its communication block is null, every
        // assignment is skipped silently.
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT = eiparser.RECORDLIST.COMACTIONCONTENT
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = eiparser.RECORDLIST.COMINFOID
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTYPE = eiparser.RECORDLIST.COMACTIONTYPE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE = eiparser.RECORDLIST.COMDATE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.MESSAGECOMSTATUS = eiparser.RECORDLIST.COMSTATUS
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION = eiparser.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION
        // The response carries one secondary action, which replaces the whole stored list with a
        // single-element list.
        val secondaryActionNList = ArrayList<SECONDARYACTIONN>()
        secondaryActionNList.add(eiparser.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION)
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION = secondaryActionNList
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING = eiparser.RECORDLIST.COMACTIONHEADING
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG = eiparser.RECORDLIST.COMACTIONTAG
    }

    // Send communication details as a local broadcast
    fun sendCommunicationBroadcast(activity: Activity, MatriId: String?, communicationType: String, value: String) {
        // The local broadcast stays within this app's process. The matri id extra may be null.
        Intent(ConstantsNew.ACTION_COMMUNICATION).apply {
            putExtra(ConstantsNew.KEY_COMMUNICATION_MATRI_ID, MatriId)
            putExtra(ConstantsNew.KEY_COMMUNICATION_TYPE, communicationType)
            putExtra(ConstantsNew.KEY_COMMUNICATION_VALUE, value)
        }.also { intent ->
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }


}
