/*
 * Sends a social badge request built from a token and an id, and relays the outcome to
 * java.util.Observable observers. The call is enqueued on RetroConnectNew with this object as the
 * listener. The result and error callbacks each wrap the outcome in a CommonResult, flagged 1 for
 * a result and 2 for an error.
 */
package com.seldenor.viewmodel.trustbadge

import RetrofitBase.BmApiInterface
import Util.AppHelper
import androidx.lifecycle.LifecycleObserver
import com.seldenor.common.Constants
import RetrofitBase.AnalyticsConsumer
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import java.util.Observable
import retrofit2.Response
import webservice.RequestParamsBuilder

class SocialBadgeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * The service is created when the object is constructed, and the cast throws if createService
     * returns another type.
     */
    private val retroApiCall = AppHelper.createService(BmApiInterface::class.java) as BmApiInterface

    fun addSocialBadge(fbToken: String, fbId: String) {
        val builder = StringBuilder()
        AnalyticsConsumer.appendMatriId(builder, "~")
        // The builder is filled by appendMatriId with the "~" separator, then the app version code
        // is appended. This becomes the first argument to addSocialBadge.
        val apnavmemberid = builder.append(Constants.APPVERSIONCODE).toString()
        // The token and id are passed in that order under the "SocialBadge" request name.
        val postData = RequestParamsBuilder().buildRequestParams("SocialBadge", *arrayOf(fbToken, fbId))
        val addSocialBadgeApi = retroApiCall.addSocialBadge(apnavmemberid, postData)
        // The request is tagged with the literal 1414 instead of a RequestTypeNew value.
        RetroConnectNew.INSTANCE.addToEnqueue(addSocialBadgeApi, this, 1414)

    }

    override fun onReceiveError(code: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, null, apiurl, 2, ""))
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }
}
