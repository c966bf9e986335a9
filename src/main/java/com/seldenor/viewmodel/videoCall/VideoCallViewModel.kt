/*
 * Sends one intermediate video call request about another profile and passes its outcome on.
 * callInterMediateAPI shows a blocking progress dialog, builds form parameters from AppState,
 * Constants and the given profile ID, and enqueues the Retrofit call with this object as listener.
 * Results and view clicks reach java.util.Observable observers, which must tell a View from a
 * CommonResult by type. Errors go only to onReceiveErrorUpdate, which here must be assigned
 * directly because no setter exists.
 */
package com.seldenor.viewmodel.videoCall

import android.app.Activity
import android.app.ProgressDialog
import android.os.Build
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import java.util.Observable
import retrofit2.Response
import webservice.ApiUrlBuilder

class VideoCallViewModel(activity : Activity?) : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    var retrofitApiCall: ApiInterface? = null
    /**
     * Only assigned inside callInterMediateAPI; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressPM: ProgressDialog
    init {
        // Call interface
        retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    val mListener: NetRequestListenerNew = this
    var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null
    /**
     * The non-null assertion makes construction with a null activity throw NullPointerException.
     */
    val activity: Activity = activity!!

    fun callInterMediateAPI(profileMatriId: String) {
        try{
            progressPM = ProgressDialog(activity)
            progressPM.isIndeterminate = true
            progressPM.setCancelable(false)
            progressPM.setMessage(activity.resources.getString(R.string.load_pls_w))
            progressPM.show()

            var params = ArrayMap<String, String>()
            params["OUTPUTTYPE"] = "2"
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["ID"] = AppState.getInstance().memberMatriID
            params["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
            // The only request field taken from the caller; all others come from shared state.
            params["OPPOSITEID"] = profileMatriId
            params["TOKENID"] = AppState.getInstance().memberTokenID
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            params["ENCID"] =
                ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
            params["BUILDVERSION"] = Build.VERSION.SDK_INT.toString()
            params["ENTRYTYPE"] = AppState.getInstance().memberType
            // The path argument is member ID, tilde, version code, e.g. "A1~5". A null
            // retrofitApiCall leaves call null, so nothing is enqueued.
            val call = retrofitApiCall?.videoInterMediateApiCall(
                AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, params
            )
            call?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIDEO_INTER_MEDIATE)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun onClick(view: View) {
        // setChanged is required before notifyObservers, or Observable sends nothing.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestCode: Int, Error: String, apiurl: String) {
        // Nothing happens unless onReceiveErrorUpdate was assigned.
        onReceiveErrorUpdate?.updateOnreceiveError(requestCode,Error,apiurl)
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode,response,apiurl,1,""))

    }


    interface OnReceiveErrorUpdate{
        fun updateOnreceiveError(errorCode: Int, error: String, apiurl: String)
    }

}
