/*
 * Backs an enlarged-photo screen: it sends photo-detail, sendEI (type 17) and sendMail (type 30)
 * requests through the shared Retrofit queue and reports back through java.util.Observable.
 * Observers receive the clicked View from onClick, a CommonResult for every successful response,
 * and an IntentResult when the confirm dialog hands an intent back. Failures skip the observers
 * and go only to onReceiveErrorUpdate. Each request header is the member's matri ID joined to the
 * app version code with "~".
 */
package com.seldenor.viewmodel.enlargePhoto

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.view.enlargePhoto.EnlargePhoto
import retrofit2.Response
import java.util.Observable

class EnlargePhotoViewModel(activity: Activity): Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * Receives every failed request from onReceiveError; while it is null, errors are dropped and
     * observers never hear of them.
     */
    var onReceiveErrorUpdate : EnlargePhotoViewModel.OnReceiveErrorUpdate? = null
    var RetrofitApiCall: ApiInterface? = null
    val mListener: NetRequestListenerNew = this
    private var unblock_intent: Intent? = null

    init {
        // Built once per instance; if retrofit() yields null, callApi stays null in every request
        // method below, so nothing is enqueued.
        RetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    fun onClick(view: View) {
        // setChanged must come first, otherwise java.util.Observable's notifyObservers delivers
        // nothing.
        setChanged()
        notifyObservers(view)
    }

    fun getEnlargePhotoDetail(matriId: String?, intProId: String?) {
        try {
            if (ConstantsNew.isNetworkAvailable()) {
                // The parameter array has three slots with an empty middle one. A null matriId or
                // intProId throws here and is swallowed by the catch, so no request goes out. With
                // no network, the method does nothing.
                val input = arrayOf(matriId!!, "", intProId!!)
                val apiUtil = UrlparserNew()
                val req = apiUtil.getAPIParam(RequestTypeNew.ENLARGE_PHOTO, input)

                val callApi = RetrofitApiCall?.enlargephoto(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, req!!)
                if (callApi != null) {
                    // The response comes back through onReceiveResult or onReceiveError, tagged
                    // ENLARGE_PHOTO so observers can tell it apart.
                    RetroConnectNew.INSTANCE.addToEnqueue(callApi, mListener, RequestTypeNew.ENLARGE_PHOTO)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onReceiveError(errorcode: Int, error: String, apiurl: String) {
        onReceiveErrorUpdate?.updateOnreceiveError(errorcode, error, apiurl)
    }

    override fun onReceiveResult(requestType: Int, result: Response<*>, apiurl: String) {
        setChanged()
        // Every success is wrapped in a CommonResult with the request type, response and URL, so
        // observers must switch on the type to tell the request kinds apart.
        notifyObservers(CommonResult(requestType, result, apiurl, 1, ""))
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(errorcode: Int, error: String, apiurl: String)
    }

    fun sendEI(matriId: String?) {
        try {

            if (ConstantsNew.isNetworkAvailable()) {
                val input = arrayOf(matriId!!, "GALLERY")
                val apiUtil = UrlparserNew()
                // Request type 17 both builds the parameters and tags the queued call, so its
                // result reaches observers as a CommonResult with type 17.
                val req = apiUtil.getAPIParam(17, input)

                val callApi = RetrofitApiCall?.appeisend2(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, req!!)
                if (callApi != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(callApi, mListener, 17)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun sendMail(matriId: String?, msg: String?) {
        try {
            // Unlike sendEI, this checks no network state. The request is built and enqueued 500
            // ms later on the Handler's looper, so it must be called on a thread that has a
            // Looper.
            val handler = Handler()
            handler.postDelayed({
                val input = arrayOf(matriId!!, "GALLERY", msg!!)
                val apiUtil = UrlparserNew()

                val req = apiUtil.getAPIParam(30, input)

                val callApi = RetrofitApiCall?.sendmsg(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, req!!)
                if (callApi != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(callApi, mListener, 30)
                }
            }, 500)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showAlertDialog(activity: Activity, msg: String, intent: Intent, profileid: String,  position: Int, reqType: Int) {
        val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        builder.setMessage(msg)
        // "NO" only dismisses the dialog
        builder.setNegativeButton("NO") { dialog, which -> onEmptyDialogClick(dialog, which) }
        builder.setPositiveButton("YES") { dialog, which ->
            if (position == 1134) {
               if (reqType == 30) {
                    unblock_intent = intent
                    // With reqType 30, an unblock request is enqueued under that same type, so its
                    // answer arrives as a CommonResult with type 30. Any other reqType instead
                    // hands the intent back to observers as an IntentResult tagged 1134.
                    val callApi = RetrofitApiCall?.unblockfromChat(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(Constants.UnBlockUsers(reqType, "MatriId", profileid)))
                    if (callApi != null) RetroConnectNew.INSTANCE.addToEnqueue(callApi, mListener, reqType)
                }else{
                    setChanged()
                    notifyObservers(IntentResult(intent, 1134))
                }
            }

        }
        builder.create().show()
    }

    fun InvokeCommonDialog(activity: Activity, img: String?, matriid: String?, commonMsgTitle: String?, fromPageType: Int) {
        //Invoking the common dialog
        try {
            val intent = Intent(BmAppstate.getInstance().context, ActivityContextualPromo::class.java)
            intent.putExtra("CommonMsg", "" + commonMsgTitle)
            // Extras from the compressed EnlargePhoto.temp_image are merged into the intent, so
            // that static image must be set before this call.
            intent.putExtras(Config.getInstance().CompressImage(EnlargePhoto.temp_image))
            intent.putExtra("fromparentcontact", false)
            intent.putExtra("frm_src", "Chat")
            intent.putExtra("source", "")
            intent.putExtra("Matriid", matriid)
            intent.putExtra("Name", img)
            intent.putExtra("flag", 0)
            intent.putExtra("fromPage", fromPageType)
            // flag starts at 0 and becomes 1 only for a non-empty title: "Hi" gives 1, while ""
            // keeps 0.
            if (commonMsgTitle?.length!! > 0) {
                intent.putExtra("flag", 1)
            }
            intent.putExtra("MakeApiCall", true)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        /** The NO button: the dialog closes and nothing else happens. */
        @JvmStatic
        fun onEmptyDialogClick(dialog: DialogInterface, which: Int) {
        }
    }
}
