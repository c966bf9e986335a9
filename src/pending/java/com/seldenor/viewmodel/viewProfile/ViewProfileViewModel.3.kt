package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.search.SearchResultFragment
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.VpCommonDetNew
import com.google.android.gms.measurement.internal.j0
import storage.PreferenceStore
import webservice.ApiUrlBuilder
import java.util.Observable

/**
 * Acts as its own network listener for the requests it enqueues, while mListener is passed on to
 * the request callback.
 */
class ViewProfileViewModel(private val activity: Activity, private val mListener: NetRequestListenerNew) :
    Observable(), LifecycleObserver, NetRequestListenerNew{

    private var payment_success_progressbar: LinearLayout? = null

    private val RmDialAction: View.OnClickListener = View.OnClickListener {
        val deal_intent = Intent(Intent.ACTION_DIAL)
        // The RM number goes through fromAppHtml before it is placed in the tel: URI. ACTION_DIAL
        // only opens the dialer and never places the call.
        deal_intent.data = Uri.parse("tel:" + Constants.fromAppHtml(RSM_NUMBER))
        activity?.startActivity(deal_intent)
    }

    /**
     * Same dial as RmDialAction, but it also logs a CallNow-Click event.
     */
    private val RmDialActionWithTracker: View.OnClickListener = View.OnClickListener {
        val deal_intent = Intent(Intent.ACTION_DIAL)
        deal_intent.data = Uri.parse("tel:" + Constants.fromAppHtml(RSM_NUMBER))
        activity?.startActivity(deal_intent)
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "CallNow-Click")
    }

    private var assisted_pop: LinearLayout? = null

    private val RmRequestCallbackAction = View.OnClickListener {
        // Request callback needs assisted_pop, payment_success_progressbar and profileMatriId to
        // be set before this click, because each is force-unwrapped and throws if still null.
        VpCommonDetNew.instanceOf().call_Request_CallBack(assisted_pop!!, payment_success_progressbar!!, profileMatriId!!, mListener)
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "Request-Callback")
    }

    private var RSM_NUMBER: String? = null

    private fun sendRequestInfo(request_info: String){

        // Parameter order is request type, viewed profile id, then requested info. profileMatriId
        // must be non-null or this throws.
        var arrayOfAny = arrayOf("send_info_request", this.profileMatriId!!, request_info)
        var bundle: Bundle = Bundle()
        bundle.putString("MatriId",this.profileMatriId)
        bundle.putString("send_info_request",request_info)
        bundle.putString("urlConstant","send_info_request")

        val params = UrlparserNew().getAPIParam(RequestTypeNew.SEND_INFO_REQUEST, arrayOfAny)
        // The header is the member id and version code joined by '~', for example "M123~45". If
        // RetrofitApiCall is null, no call is built and nothing is sent.
        val callSendInfoRequest = RetrofitApiCall?.getSendInfoRequest(
            ConstantsNew.memberMatriId+"~"+Constants.APPVERSIONCODE.toString(),
            params
        )
        if (callSendInfoRequest != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(callSendInfoRequest,this,RequestTypeNew.SEND_INFO_REQUEST)
        }
    }


    private var RetrofitApiCall: ApiInterface? = null

    private fun sendPmInfo(pm:String, memMatriId:String) {
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        params["OUTPUTTYPE"] = "2"
        params["SINGLECLICK"] = "1"
        params["APPDEFAULT"] = pm
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["TOKENID"] = AppState.getInstance().memberTokenID
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        params["DEVICEDET"] = AppState.getInstance().DeviceDetail
        params["RECEIVERID"] = memMatriId

        PreferenceStore.getInstance()
        // The stored RATINGDATE is cast to String, so any other stored type, or null, throws here.
        params["RATEPOPUPDATE"] = PreferenceStore.getValue("", "RATINGDATE") as String
        params["MESSAGE"] = j0.N
        params["FROMPAGE"] = "VIEWPROFILE"
        // Daily6 fields are added only when the profile came from Daily6 and not from the swipe
        // layout.
        if (fromDaily6 && !fromswipelay) {
            params["ACTION"] = "11"
            params["DAILY6"] = "1"
        }
        // RetroApiCall is force-unwrapped, so it must be assigned before a PM is sent. The header
        // is the member id and version code joined by '~'.
        val callSendPM = RetroApiCall!!.sendmsg(AppState.getInstance().memberMatriID + '~' + Constants.APPVERSIONCODE, params)
        if (callSendPM != null) {
            // The response comes back to this object under request type 30.
            RetroConnectNew.INSTANCE.addToEnqueue(callSendPM, this, 30)
        }
    }

    private var RetroApiCall: BmApiInterface? = null
    private var profileMatriId: String? = null
    private var fromswipelay: Boolean = false
    private var fromDaily6: Boolean = false
    private var deleteDialog: AlertDialog? = null

    private val rmWhatsAppAction = View.OnClickListener {
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "WhatsAPP-ChatNow-Click")
        openWhatsApp(Constants.fromAppHtml(RSM_NUMBER).toString(),true)

    }

    private val rmCloseAction = View.OnClickListener {
        if (AppState.getInstance().memberType == "F"){
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "FREE", "Close")
        } else {
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "OTHERS", "Close")
        }
        // The dismiss call is null-safe, so close works even when no dialog was stored.
        deleteDialog?.dismiss() }

    private val rmIconAction = View.OnClickListener {
        if (AppState.getInstance().memberType == "F"){
            // The know-more listener is attached only for free members ("F"), so for other member
            // types the text gets no action here. rmTxtKnowMore is lateinit and must be
            // initialised before this icon is clicked.
            rmTxtKnowMore.setOnClickListener(knowMoreAction)
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "FREE", "Icon")
        } else {
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "OTHERS", "Icon")
        }
    }

    private val knowMoreAction = View.OnClickListener {
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "Know-more")
        deleteDialog?.dismiss()
        val upgradeintent = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)
        upgradeintent.putExtra("source", "96")
        // The flag is set before the upgrade screen starts, so that screen can see it on launch.
        AppState.getInstance().viewprofile_assisted = true
        activity?.startActivity(upgradeintent)
    }

    private lateinit var rmTxtKnowMore: TextView

    // Opens the WebView store page in the Play Store app, or in the browser when the app is missing.
    private fun webViewPlayStoreAction(dialog1: Dialog) = View.OnClickListener {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")))
        }
        // The dialog is cancelled only after one of the launches succeeds. If the browser fallback
        // also throws, the exception propagates and the dialog stays open.
        dialog1.cancel()
    }

    private fun dismissDialogAction(dialog1: Dialog) = View.OnClickListener {
        dialog1.cancel()
    }

}
