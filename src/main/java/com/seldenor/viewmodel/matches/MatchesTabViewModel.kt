/*
 * Declares a view model that is a java.util.Observable, a lifecycle observer and a network-result
 * listener, implementing the listener's error and result callbacks.
 */
package com.seldenor.viewmodel.matches

import androidx.lifecycle.LifecycleObserver
import com.seldenor.model.api.NetRequestListenerNew
import java.util.Observable
import retrofit2.Response

class MatchesTabViewModel : Observable(), NetRequestListenerNew, LifecycleObserver {

    override fun onReceiveError(code: Int, Error: String, apiurl: String) {
        TODO("not implemented")
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        TODO("not implemented")
    }


}
