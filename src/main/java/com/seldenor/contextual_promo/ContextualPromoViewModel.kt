/*
 * Requests paid-promotion data for a profile and passes every network outcome to
 * java.util.Observable observers. Callers fill the public profile fields, then call
 * getPaymentData, which builds the request from those fields. It queues the request through
 * RetroConnectNew with this object as the listener. onReceiveResult and onReceiveError wrap each
 * outcome in a CommonResult with status 1 for success or 2 for error, and errors also go to the
 * optional OnReceiveErrorUpdate callback. Clicks from bound views reach observers through the same
 * channel, as the View itself.
 */
package com.seldenor.contextual_promo

import android.view.View
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import androidx.lifecycle.LifecycleObserver
import java.util.Observable
import retrofit2.Response

class ContextualPromoViewModel : Observable(), NetRequestListenerNew, LifecycleObserver{
    private val retroApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    private var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null
    var profileid :String= ""
    var profileName :String= ""
    var fromPage :String= "0"
    var phone_protected :String= "N"
    var prime :Int = 0

    fun onClick(view: View) {
        // java.util.Observable only notifies observers after setChanged, so every notifyObservers
        // here comes after it.
        setChanged()
        notifyObservers(view)
    }

  fun getPaymentData(){
        try {
            // When no network is available, nothing is sent and no observer hears anything.
            if (ConstantsNew.isNetworkAvailable()) {
                // The five fields go to getAPIParam in this fixed order, with prime sent as text,
                // so 0 becomes "0".
                val arr= arrayOf(profileid,profileName,fromPage,phone_protected,prime.toString())
                val url = UrlparserNew().getAPIParam(RequestTypeNew.PAYMENT_PROMOTION, arr)

                val call =
                    retroApiCall?.getPaidPromotions("${AppState.getInstance().memberMatriID}~${Constants.APPVERSIONCODE}", url!!)

                call?.let {
                    RetroConnectNew.INSTANCE.addToEnqueue(it, this,
                        RequestTypeNew.PAYMENT_PROMOTION)}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType,null,apiurl, 2, Error))
        onReceiveErrorUpdate?.updateOnreceiveError(requestType,Error,apiurl)
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType,response,apiurl, 1, ""))
    }

    fun setCallback(onReceiveErrorUpdate: OnReceiveErrorUpdate) {
        this.onReceiveErrorUpdate = onReceiveErrorUpdate
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(requestType: Int, error: String, url: String)
    }
}
