/*
 * Requests trust badge status on the owner's ON_CREATE event and relays the outcome to
 * java.util.Observable observers. The request goes through RetroConnectNew with this object as the
 * listener, so the result arrives in one of the two callbacks. Each callback wraps the outcome in
 * a CommonResult, flagged 1 for a result and 2 for an error.
 */
package com.seldenor.viewmodel.trustbadge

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
import java.util.Observable
import retrofit2.Response

class BadgeTabsViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * Sent as the only request parameter; it must be set before ON_CREATE fires.
     */
    var landingpage = ""
    private var retrofitApiCall: ApiInterface?=null

    init {
        retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public fun onCreate(): Unit {
        // When offline, no request is sent and observers hear nothing.
        if (ConstantsNew.isNetworkAvailable()) {
            val progs = arrayOf<String>(landingpage)
            val apiparam = UrlparserNew().getAPIParam(RequestTypeNew.GET_TRUST_BADGES_NEW, progs)
            apiparam?.let { retrofitApiCall?.getTrustBadgeStatus(ConstantsNew.memberMatriId, it) }
                ?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.GET_TRUST_BADGES_NEW) }
        }


    }


    override fun onReceiveError(code: Int, Error: String, apiurl: String) {
        setChanged()
        // Unlike the result path, the error text is dropped, so observers get only code and URL.
        notifyObservers(CommonResult(code, null, apiurl, 2, ""))
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }


}
