/*
 * Sends one request for intermediate video notification content and passes its outcome on.
 * getInterMediateVideoContent shows a blocking progress dialog, builds form parameters from
 * AppState and Constants, and enqueues the Retrofit call with this object as listener. Successful
 * results and view clicks both go to java.util.Observable observers, so observers must tell a View
 * from a CommonResult by type. Errors go only to the OnReceiveErrorUpdate callback that
 * setCallback installs.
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

class VideoCallNotificationViewModel(activity : Activity?) : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    var retrofitApiCall: ApiInterface? = null
    /**
     * Only assigned inside getInterMediateVideoContent; reading it before the first call throws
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

    fun getInterMediateVideoContent(frompage: String){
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
            params["TOKENID"] = AppState.getInstance().memberTokenID
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            params["ENCID"] =
                ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
            params["BUILDVERSION"] = Build.VERSION.SDK_INT.toString()
            params["ENTRYTYPE"] = AppState.getInstance().memberType
            params["FROMPAGE"] = frompage

            // The path argument joins member ID and version code with a tilde, e.g. ID A1 and code
            // 5 give "A1~5". When retrofitApiCall is null, the safe calls leave call null and
            // nothing is enqueued.
            val call = retrofitApiCall?.videoNotificationInterMediate(
                AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, params
            )
            call?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIDEO_INTER_MEDIATE_NOTIFICATION)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    fun onClick(view: View) {
        // setChanged must come first, otherwise Observable skips notifying observers.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestCode: Int, Error: String, apiurl: String) {
       // Arguments pass through in the same order; nothing happens when no callback is set.
       onReceiveErrorUpdate?.updateOnreceiveError(requestCode,Error,apiurl)
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(requestCode,response,apiurl,1,""))

    }

    fun setCallback(onReceiveErrorUpdate : OnReceiveErrorUpdate ) {
        this.onReceiveErrorUpdate = onReceiveErrorUpdate
    }

    interface OnReceiveErrorUpdate{
        fun updateOnreceiveError(requestCode: Int, error_msg: String, error_code: String)
    }

}
