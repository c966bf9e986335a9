/*
 * Fetches the member's trust badge status once the observed lifecycle reaches ON_CREATE, then
 * passes the outcome on. Successes and clicked views go to java.util.Observable observers, and
 * failures go only to the callback set through setErrorCallBack.
 */
package com.seldenor.viewmodel.identitybadge

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import retrofit2.Response
import java.util.Observable

class IdentityBadgeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * Null until setErrorCallBack is called; errors that arrive before then are dropped.
     */
    private var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null
    private var retrofitApiCall: ApiInterface? = null

    init {
        retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    /**
     * this method only responsible to notify which button is clicked on view(Context)
     */
    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    fun setErrorCallBack(errorCallBack: OnReceiveErrorUpdate){
        this.onReceiveErrorUpdate = errorCallBack
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs only if this object is registered as an observer of a lifecycle. With no network,
        // no request is sent and nothing is reported.
        if (ConstantsNew.isNetworkAvailable()) {
            // The badge call passes ConstantsNew.memberMatriId as it is, without a version suffix,
            // together with a single empty parameter.
            val callApi =  retrofitApiCall?.getBadgeStatus(ConstantsNew.memberMatriId, UrlparserNew().getAPIParam(RequestTypeNew.GET_TRUST_BADGE, arrayOf("")))
            if (callApi != null) RetroConnectNew.INSTANCE.addToEnqueue(callApi, this, RequestTypeNew.GET_TRUST_BADGE)
        }
    }

    override fun onReceiveError(errorcode: Int, error: String, apiurl: String) {
        onReceiveErrorUpdate?.updateOnreceiveError(errorcode, error, apiurl)
    }

    override fun onReceiveResult(requestType: Int, result: Response<*>, apiurl: String) {
        setChanged()
        // Observers get a CommonResult tagged GET_TRUST_BADGE; setChanged must come first or
        // nothing is delivered.
        notifyObservers(CommonResult(requestType, result, apiurl, 1, ""))
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(errorcode: Int, error: String, apiurl: String)
    }
}
