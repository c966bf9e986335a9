/*
 * Receives network outcomes as a listener and republishes them to java.util.Observable observers
 * as a CommonResult. A result is flagged 1 and an error 2. Both carry an empty message.
 */
package com.seldenor.viewmodel.trustbadge

import androidx.lifecycle.LifecycleObserver
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import java.util.Observable
import retrofit2.Response

class IdBadgeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var retrofitApiCall: ApiInterface?=null

    init {
        retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }
    /**
     * setChanged must run before notifyObservers or observers are skipped.
     */
    override fun onReceiveError(code: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, null, apiurl, 2, ""))
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }
}
