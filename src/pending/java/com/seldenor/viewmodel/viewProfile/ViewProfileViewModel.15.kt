package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.COMMUNICATIONACTION
import com.seldenor.model.api.entity.OTHERINFO
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.google.android.gms.measurement.internal.j0
import java.util.Observable

import parser.ActionResponse

import retrofit2.Call

import storage.PreferenceStore

import webservice.ApiUrlBuilder

class ViewProfileViewModel : Observable(),LifecycleObserver, NetRequestListenerNew {
    private var GenderCheckContent: String? = null
    private var RetroApiCall: BmApiInterface? = null
    private var vpParser: ViewprofileParserNew? = null
    private var profileurl = ""
    private var fromparentcontact: Boolean = false
    private var vp_phone_number: String? = null
    private var vp_phone_comstatus: Int = 0
    private var vp_phone_hidden = ""
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private val activity: Activity? = null
    private var temp_requestType: String? = null
    private var photourl: String? = null
    private var lastClick: Long = 0

    /*
    ####################### VIEW PHONE #######################
   */
    fun callViewPhone(paymentTrack: String,vpbinding: FragmentViewprofileBinding) {
        try {
            // The time of the click is stored so later calls can measure the gap from it;
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
            lastClick = SystemClock.elapsedRealtime()
            GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "" + profileName)
            if (vpParser != null && vpParser?.PROFILEDET?.PHOTOINFO != null) {
                // Only the first entry of PHOTOURL is used; an empty list throws here and the
                // outer catch swallows it, so no dialog or screen opens.
                profileurl = vpParser?.PROFILEDET!!.PHOTOINFO!!.PHOTOURL!![0]
            }
            // Status 0 or 2, or no SKIPPRIVACY at all, counts as "phone not yet unlocked"; only in
            // that case can a free member be stopped by the dialog below.
            if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null
                || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                && (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 0 || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 2)
            ) {
                // Free members ("F", any case) get the common dialog instead of the phone screen
                // and return early; paid members fall through to the routing below.
                if (AppState.getInstance().getMemberType().equals("F", ignoreCase = true)) {
                    // The number is blanked so the dialog never receives a phone number for a free
                    // member.
                    this.vp_phone_number = ""
                    GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "" + profileName)
                    AppState.getInstance().FREE_MEM = 1
                    if (vpParser != null && vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                    ) {
                        // The cast needs a non-null status; the null checks above make sure
                        // SKIPPRIVACY exists before it is read.
                        vp_phone_comstatus =
                            vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS as Int

                    }
                    // activity is never assigned in this class, so this line throws and the catch
                    // below swallows it; the dialog only opens if activity holds a value.
                    InvokeCommonDialog(
                        activity!!,
                        vp_phone_number,
                        profileMatriId,
                        profileName,
                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                        GenderCheckContent!!,
                        true,
                        fromparentcontact,
                        paymentTrack,
                        1,
                        vp_phone_hidden,
                        "" + vp_phone_comstatus
                    )
                    return


                }
            }

            // Status 1 or 3 opens the screen with request type 1, the same as the final else; only
            // a hidden flag of "V" (any case) changes the type to 6.
            if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                && (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1 || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3)
            ) {
                callIntentForResult(
                    1,
                    profileMatriId,
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    vp_phone_hidden,
                    "",
                    0,
                    0,
                    true
                )
            } else if (vp_phone_hidden.equals("V", ignoreCase = true)) {
                callIntentForResult(
                    6,
                    profileMatriId,
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    vp_phone_hidden,
                    "",
                    0,
                    0,
                    true
                )
            } else {
                callIntentForResult(
                    1,
                    profileMatriId,
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    vp_phone_hidden,
                    "",
                    0,
                    0,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun call_Request_Info(requestType: String,vpbinding: FragmentViewprofileBinding) {
        try {
            // The tag on the undo view is cleared so a later undo cannot act on the previous
            // request.
            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)
           // The request type is kept for use after the response arrives, because the posted block
           // below runs later.
           temp_requestType = requestType
            val handler = Handler()
            // The client is created on a later pass of the current thread's looper, so
            // RetroApiCall is still unset when this method returns.
            handler.post {
                if (Constants.search_by_ID) {  // View by ID
                    // Both branches build the same client, so the photo IP flag does not change
                    // the result.
                    if (AppState.getInstance().getPhotoIpFlag() == 0
                    ) {
                        RetroApiCall = ApiClient.RetroApiInstance
                            .getInstance()
                            .create(BmApiInterface::class.java)

                    }else{
                        RetroApiCall = ApiClient.RetroApiInstance
                            .getInstance()
                            .create(BmApiInterface::class.java)
                    }


                }else{
                    RetroApiCall = ApiClient.RetroApiInstance
                        .getInstance()
                        .create(BmApiInterface::class.java)
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }


/*
 SKIPPING PRIVACY FOR THE USERS
 */
    fun call_PM_Info(receiverid: String,vpbinding: FragmentViewprofileBinding) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)

            PreferenceStore.getInstance()
            // The cast to String fails if the stored value has another type; the catch below
            // swallows that and nothing is sent.
            val mail_draft = PreferenceStore.getData("", "MAIL_DRAFT") as String
            PreferenceStore.getInstance()
            val appdefault = PreferenceStore.getData("0", "APPDEFAULT") as String

           // A saved draft replaces the default interest message; an empty draft falls back to the
           // fixed text.
           if (!mail_draft.equals("")) {
                j0.N = mail_draft
            } else {
                j0.N= "Hi, I am interested in your profile. Would you like to communicate further?"
            }

            var mcomminfo: COMMUNICATIONACTION? = null
            if (vpParser?.PROFILEDET != null) {
                mcomminfo = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION
            }
            if (mcomminfo != null) {
                // The communication info is marked with "1" on the parsed profile in place, so
                // later reads of this parser see the change.
                mcomminfo.COMINFOID = "1"
            }
            var mOtherinfo: OTHERINFO? = null
            if (vpParser?.PROFILEDET != null) {
                mOtherinfo = vpParser!!.PROFILEDET!!.OTHERINFO
            }
            if (mOtherinfo != null) {
                // The new privacy record is built only when the profile has OTHERINFO; its eighth
                // field is the only one set to 1.
                com.seldenor.model.api.entity.SKIPPRIVACY =
                    SKIPPRIVACY(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        1,
                        0,
                        0
                    )
            }
            val handler = Handler()
            handler.post {
                // Search by ID sends with the "SENDPMINFO" tag, otherwise with "SENDPM"; both use
                // the "send" action.
                if (Constants.search_by_ID){
                    RetroApiCall = Common.initRetrofitApi("SENDPMINFO", "send")

                }else {
                    RetroApiCall = Common.initRetrofitApi("SENDPM", "send")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     ####################### EI INFO #######################

    */
    fun call_EI_Info(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)

            // RetroApiCall must already be set by an earlier call; if it is still null, this
            // throws and nothing is sent.
            val call: Call<ActionResponse>?  =
                RetroApiCall!!.appeisend2(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                            17,
                            arrayOf(receiverid, "VIEWPROFILE")
                        )
                    ),
                )
            if (call != null) {
                // Request code 17 matches the URL built above, so the response can be told apart
                // in the listener.
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, 17)
            }
            // The call is tracked even when it is null, so whatever reads pendingCalls must expect
            // null entries.
            ApiClient.pendingCalls.add(call)
            // The contextual prompt is checked only for free members who reached this profile by
            // ID search.
            if (AppState.getInstance().getMemberType() == "F" && Constants.search_by_ID){
                Constants.checkContextualEnable(
                    activity,
                    "IDEI",
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,  "", null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
