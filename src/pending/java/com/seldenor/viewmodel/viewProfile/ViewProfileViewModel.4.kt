package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.ViewHelper
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.BulkEiPromo
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.ui.discover.DiscoverActivity
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewprofile.PMActivity
import com.google.android.gms.measurement.internal.j0
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Observable
import parser.CallResponse
import parser.SimilarProfilesResponse
import storage.PreferenceStore
import webservice.ApiUrlBuilder

class ViewProfileViewModel(private val mListener: NetRequestListenerNew,
                           private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {
    private var profileName: String? = null
    private var vpParser: ViewprofileParserNew? = null
    private var profileMatriId: String? = null
    private var marguments: Bundle? = null
    private var searchlist_position: Int = 0
    private var eipmsubflag: Boolean = false
    private var COMACTIONCONTENT: String = ""
    private var PRIMARYLABEL: String = ""
    private var SECONDARYLABEL: String = ""
    private var PRIMARYACTION: Int = 0
    private var SECONDARYACTION: Int = 0
    private var COMACTIONTAG: String = ""
    private var COMACTIONHEADING: String = ""
    private var COMACTIONTYPE: Int = 0
    private var vp_interest_sent_flag: Int = 0
    private var COMDATE: String = ""
    private var deleteDialog: AlertDialog? = null
    private var viewSimilarProfiles: SimilarProfilesResponse? = null
    private var showViewSimilarTop: Boolean = false
    private var showViewSimilarTopScroll: Boolean = false
    private var RetrofitApiCall: ApiInterface? = null
    private var COMM_MSG: String? = null

    private var COMINFOID: String? = null

    private var selectdiscoverlist: Int = 0

    @Throws(UnsupportedEncodingException::class)
    private fun intremedaiteLambda19(model: ViewProfileViewModel, callParser: CallResponse, dialog: Dialog?)
    {
        if (Config.getInstance().isNetworkAvailable()) {
            var params = ArrayMap<String, String>()
            // Both IDs are encrypted and then URL-encoded as UTF-8; the encoding call can throw
            // UnsupportedEncodingException, which is declared on this method and on
            // onCallPatchingSubmit.
            params["ID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().getMemberMatriID(), ""), "UTF-8")
            params["RECEIVERID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(model.profileMatriId, ""), "UTF-8");
            params["OUTPUTTYPE"] = "2"
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
            params["TOKENID"] = AppState.getInstance().getMemberTokenID()
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            // When RetrofitApiCall is null, call is null and that null is what reaches
            // enqueueRequest.
            val call = model.RetrofitApiCall?.let { apiInterface ->
                apiInterface.callPatchingAPI(buildString { ViewHelper.appendMemberMatriId(this,'~') }+Constants.APPVERSIONCODE.toString(), params) }
            // 1410 is the request code this call is enqueued under; IntremedaiteListener receives
            // the reply with the model, dialog and parser.
            ApiClient.getInstance().enqueueRequest(call, IntremedaiteListener(model,dialog,callParser), 1410)

        } else {
            Toast.makeText(model.activity, model.activity?.resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun intremedaiteLambda20(callParser: CallResponse,model: ViewProfileViewModel,dialog: Dialog?)
    {
        // CALLATTEMPT of 1 is logged as a repeat connect, anything else as a first connect; toInt
        // throws if the value is not numeric.
        AnalyticsManager.sendEvent("WebRTC", "VOIP", if (callParser.CALLATTEMPT.toInt() == 1) "ConnectAgain-Submit" else "ConnectFirstTime-Submit")
        model.checkVoiceCallPermissions()
    }

    private fun intremedaiteLambda21(callParser: CallResponse,model: ViewProfileViewModel,vpbinding: FragmentViewprofileBinding,dialog: Dialog?)
    {
        GAVariables.EVENT_CATEGORY = "PM"

        // Both checks can match, in which case ACTION_SEND_FLOW ends as "LateTime" because that
        // assignment comes second.
        if (callParser.CALLCONTENT?.contains("limitcrossed", ignoreCase = true) == true) {
            AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-PM-Submit")
            GAVariables.ACTION_SEND_FLOW = "Call Patching"
        }

        if (callParser.CALLCONTENT?.contains("latenight", ignoreCase = true) == true) {
            AnalyticsManager.sendEvent("WebRTC", "LateTime", "PM-Submit")
            GAVariables.ACTION_SEND_FLOW = "LateTime"
        }

        var intent = Intent(model.activity, PMActivity::class.java)

        // The matri ID is stored in j0.M before being passed as the intent extra.
        j0.M = model.profileMatriId
        intent.putExtra("MatriId",j0.M )
        intent.putExtra("Member_Name", model.profileName)
        intent.putExtra("position", model.searchlist_position)
        intent.putExtra("FROMPAGE", "VIEWPROFILE")
        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg))
        model.setChanged()
        // The PM screen is not started here; observers receive the intent with request code 999
        // and launch it, which is why setChanged must come first.
        model.notifyObservers(IntentResult(intent, 999))
    }

    private fun dialogCloseLambda51(dialog: Dialog?)
    {
        dialog?.dismiss()
    }

    private fun displayDiscoverListLambda3(activity: Activity, model: ViewProfileViewModel, view: View)
    {
        // The counter is bumped before launching, so it counts every "view all" tap from this
        // screen.
        AppState.getInstance().viewmorefromDiscoverCount++
        val intent = Intent(activity, DiscoverActivity::class.java)
        intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url)
        intent.putExtra("FROM_SEC_DISCOVER", model.selectdiscoverlist)
        intent.putExtra("FROM_DISCOVER", true)
        intent.putExtra("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[1] + "/ViewAll")
        activity.startActivity(intent)
    }

    private fun  openWhatsApp(phoneNumber: String, dismissDialog: Boolean) {
        // activity is force-unwrapped, so calling this with a null activity throws before the
        // WhatsApp check.
        var pm=activity!!.packageManager
        var waIntent = Intent(Intent.ACTION_VIEW)
        try {
            // A missing WhatsApp package throws NameNotFoundException, which the outer catch turns
            // into a toast; errors while building or starting the intent are only printed.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            try {
                val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=" + URLEncoder.encode(activity?.resources?.getString(R.string.chat_msg,profileMatriId,AppState.getInstance().getMemberMatriID()), "UTF-8")
                waIntent.setPackage("com.whatsapp")
                waIntent.data = Uri.parse(url)
                // The dialog is dismissed and the chat tracked only when an activity resolves the
                // intent; otherwise nothing visible happens.
                if (waIntent.resolveActivity(pm) != null) {
                    if(dismissDialog){
                        deleteDialog?.cancel()
                    }
                    activity.startActivity(waIntent)
                    // profileMatriId is force-unwrapped here, after the chat has already been
                    // started.
                    VpCommonDetNew.instanceOf().callRMWhatsapptrack(profileMatriId!!, mListener)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (e: PackageManager.NameNotFoundException) {
            Config.getInstance().showToast(activity,activity?.resources?.getString(R.string.whatsApp_not_installed))
        }
    }

    companion object
    {
        fun onHoroCompatibilityClick(model: ViewProfileViewModel, vpbinding: View)
        {
            showHoroCompatibilityLambda13(model, vpbinding)
        }

        fun dismissDialogOnClick(dialog: Dialog?, vpbinding: View)
        {
            callIntentForResultLambda49(dialog, vpbinding)
        }

        fun resetEIUndo(model: ViewProfileViewModel)
        {
            setEIUndoLambda54(model)
        }

        fun setEIUndo3(model: ViewProfileViewModel)
        {
            setEIUndoLambda56(model)
        }

        fun onVoiceCallSubmit(model: ViewProfileViewModel, dialog: Dialog?, callParser: CallResponse)
        {
            model.intremedaiteLambda20(callParser, model, dialog)
        }

        @Throws(UnsupportedEncodingException::class)
        fun onCallPatchingSubmit(model: ViewProfileViewModel, dialog: Dialog?, callParser: CallResponse)
        {
            model.intremedaiteLambda19(model, callParser, dialog)
        }

        private fun callforactivityresultLambda59(model: ViewProfileViewModel,vpbinding: FragmentViewprofileBinding,fragment: Fragment,finalData: Intent){
            // A "BULKEI" origin short-circuits everything below: it flags
            // BulkEiPromo.ViewProfileActionTaken and closes the activity, so none of the header or
            // similar-profile updates run for that flow.
            if (model.marguments?.getString("FROMPAGE") != null && model.marguments?.getString("FROMPAGE") == "BULKEI") {
                BulkEiPromo.ViewProfileActionTaken = 1
                model.activity?.finish()
                return
            }

            // Similar profiles are only shown when a response exists, TOTAL_FOUND is above zero
            // and the SIMILARPROFILES list is present; both top flags are set before
            // callSimilarProfile so it sees them.
            if (model.viewSimilarProfiles != null && model.viewSimilarProfiles!!.TOTAL_FOUND > 0 && model.viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES != null) {
                model.showViewSimilarTop = true
                model.showViewSimilarTopScroll = true
                model.callSimilarProfile(model.activity, model.viewSimilarProfiles!!, vpbinding, fragment)
            }

            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility =  View.GONE
            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility =  View.GONE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility =  View.VISIBLE

            // After the result the profile is treated as contacted: the interest-sent flag becomes
            // 1 and COMINFOID is set to "1" on both the model and the parsed profile so they stay
            // in step.
            model.eipmsubflag = false
            model.COMINFOID = "1"
            model.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID="1"
            // Replaces the whole SKIPPRIVACY block with a fixed ten-value set rather than editing
            // one field; any earlier values in it are lost.
            model.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY = SKIPPRIVACY(0,0,0,0,1,0,0,0,0,0)
            model.vp_interest_sent_flag = 1
            // Missing int extras default to 0, which the action blocks below read as "no action":
            // primary hides, secondary goes INVISIBLE.
            model.PRIMARYACTION = finalData.getIntExtra("PrimaryId", 0)
            model.SECONDARYACTION = finalData.getIntExtra("SecondaryId", 0)
            // String extras overwrite the stored labels only when present, so a missing extra
            // keeps the previous value instead of clearing it.
            if (finalData.getStringExtra("PrimaryLabel") != null)
                model.PRIMARYLABEL = finalData.getStringExtra("PrimaryLabel")!!
            if (finalData.getStringExtra("SecondaryLabel") != null)
                model.SECONDARYLABEL = finalData.getStringExtra("SecondaryLabel")!!
            model.COMACTIONTYPE = finalData.getIntExtra("ComActionType", 0)
            if (finalData.getStringExtra("ComActionTag") != null)
                model.COMACTIONTAG = finalData.getStringExtra("ComActionTag")!!
            if (finalData.getStringExtra("ComActionHeading") != null)
                model.COMACTIONHEADING = finalData.getStringExtra("ComActionHeading")!!
            if (finalData.getStringExtra("ComActionContent") != null)
                model.COMACTIONCONTENT = finalData.getStringExtra("ComActionContent")!!
            if (finalData.getStringExtra("ComDate") != null)
                model.COMDATE = finalData.getStringExtra("ComDate")!!

            // COMM_MSG mirrors the action content after the null-guarded copy, so it holds the
            // last non-null content.
            model.COMM_MSG  = model.COMACTIONCONTENT

            if (model.activity is ViewProfilePagerActivity) {
                // The stored preference is read through getBoolVal but cast to Int and compared
                // with 1, so the cast must match the type actually stored under
                // "viewProfileSinglePageLoad" or it throws ClassCastException.
                if ((PreferenceStore.getInstance().getBoolVal(0,"viewProfileSinglePageLoad") as Int) == 1 ) {
                        // getFirstcall() is force-unwrapped, so a pager activity whose
                        // mPagerAdapter is null throws here when the single-page preference is 1.
                        if( (model.activity as ViewProfilePagerActivity).mPagerAdapter?.getFirstcall()!!){
                            model.setCommunicationvalue(finalData, model.COMACTIONCONTENT)
                        }
                }
            }
            if (model.COMACTIONTAG.isNotEmpty()) {
                // The tag is trimmed of leading and trailing control characters and spaces before
                // HTML parsing.
                vpbinding.vpHeaderLayout.vpSecsubicons.conType.text = Constants.fromAppHtml(model.COMACTIONTAG.trim { it <= ' ' })
            }

            if (model.COMACTIONHEADING.isNotEmpty()) {
                vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text = Constants.fromAppHtml(model.COMACTIONHEADING)
            }

            if (model.PRIMARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
            } else if (model.PRIMARYACTION == 18) {
                if (model.PRIMARYLABEL.isNotEmpty())
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml("&nbsp;" + model.PRIMARYLABEL)
            } else {
                if (model.PRIMARYLABEL.isNotEmpty())
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml(model.PRIMARYLABEL)
            }

            if (model.SECONDARYACTION == 0) {
                // INVISIBLE rather than GONE keeps the secondary button's space in the layout.
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
            } else if (model.SECONDARYACTION == 13) {
                if (model.SECONDARYLABEL.isNotEmpty()) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(model.SECONDARYLABEL)
                }
            } else {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                if (model.SECONDARYLABEL.isNotEmpty())
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(model.SECONDARYLABEL)
            }

            if (model.COMDATE.isNotEmpty()) {
                // The date is prefixed with a spaced dash so it reads as a suffix after the
                // preceding header text.
                vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text = "  -  " + Constants.fromAppHtml(VpCommonDet.instanceOf().formatDate(model.COMDATE))
            }

            val pendingCount: Int
            if (finalData.getStringExtra("PendingCount") != null && finalData.getStringExtra("PendingCount") != "") {
                // PendingCount arrives as a string and is reduced by one, so "3" shows "2 more"; a
                // count of "1" or lower hides nothing and shows nothing. A non-numeric value
                // throws NumberFormatException from toInt.
                pendingCount = finalData.getStringExtra("PendingCount")!!.toInt() - 1
                if (pendingCount > 0) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text = Constants.fromAppHtml(String.format(model.activity?.resources?.getString(R.string.more_conversation_vp)!!, pendingCount.toString()))
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
                }
            }
        }
    }
}
