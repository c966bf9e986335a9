package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ViewHelper
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.view.matches.DialogDismissTask
import java.util.Observable
import storage.PreferenceStore
import webservice.ApiUrlBuilder

class ViewProfileViewModel(private val activity: Activity) : Observable(),
    NetRequestListenerNew, LifecycleObserver {
    private var RetrofitApiCallNode: ApiInterface? = null

    private var profileMatriId: String? = null

    // Photo & VP Parser data hold
    private var vpParser: ViewprofileParserNew? = null
    private var profBasicDetails: String? = null
    private var memPhotoUrl: String? = null

    // BlurValue
    private var blur_value: String? = null
    private var mPhonePerBool = false
    private var mAudioPerBool = false

    fun callgetSavedNotes_ContentAPI() {
        if (Config.getInstance().isNetworkAvailable) {
            val urlBuilder = ApiUrlBuilder()
            val builder = StringBuilder()
            ViewHelper.appendMemberMatriId(builder, '~')
            val postParamJsonObj = builder
                .append(Constants.APPVERSIONCODE)
                .toString()
            // Both RetrofitApiCallNode and profileMatriId must be set before calling, or !!
            // throws; nothing is sent when the network is unavailable.
            val callPost = RetrofitApiCallNode!!.saveNotesAPI(
                postParamJsonObj,
                Constants.constructApiUrlMap(urlBuilder.buildUrl("GetSavedNotes", profileMatriId!!, "Single"))
            )
            // 1364 is the request id handed back to this listener so the response can be matched
            // to this call.
            RetroConnectNew.INSTANCE.addToEnqueue(callPost, this, 1364)
            // Tracked in pendingCalls alongside the enqueue.
            ApiClient.pendingCalls.add(callPost)
        }
    }

    // Check voice call permissions before opening the voice call screen
    fun checkVoiceCallPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both permission flags are cleared before every check; the voice screen opens
                // only when checkPermissions returns 1.
                mPhonePerBool = false
                mAudioPerBool = false
                if (Constants.checkPermissions(activity, "VOICE") == 1) {
                    moveVoiceCallActivity()
                }
            } else {
                moveVoiceCallActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds the profile basics and picks the member photo and its blur state
    fun confirm_ei_basicdetails() {
        try {
            profBasicDetails = vpParser?.getPROFILEDET()?.getPERSONALINFO()?.getAGEHEIGHT()
            // If the age/height value is null, string concatenation yields the text "null" here,
            // and a null location also appends "null" after the comma.
            profBasicDetails += ", " + vpParser?.getPROFILEDET()?.getLOCATIONINFO()?.getLIVESIN()
            // The trailing !! throws when PHOTOPROTECTED is null; the catch below swallows it,
            // leaving memPhotoUrl and blur_value as they were.
            if (vpParser?.getPROFILEDET()?.getPHOTOINFO() != null && this.vpParser?.getPROFILEDET()
                    ?.getPHOTOINFO()?.getPHOTOAVAILABLE() == "Y" && this.vpParser?.getPROFILEDET()
                    ?.getPHOTOINFO()?.getPHOTOPROTECTED()?.equals("N", ignoreCase = true)!!
            ) {
                // NodeCallFromApi picks the thumbnail source: 0 reads THUMBIMGS.THUMBIMG, 1 reads
                // THUMBIMGSDET, and any other value leaves memPhotoUrl unchanged.
                if (PreferenceStore.getInstance()
                        .getValue(0, "NodeCallFromApi") as Int == 0 && vpParser?.getPROFILEDET()?.getPHOTOINFO()
                        ?.getTHUMBIMGS() != null
                ) {
                    memPhotoUrl =
                        vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()?.getTHUMBIMG()
                            ?.get(0)
                } else if (PreferenceStore.getInstance()
                        .getValue(0, "NodeCallFromApi") as Int == 1 && vpParser?.getPROFILEDET()?.getPHOTOINFO()
                        ?.getTHUMBIMGSDET() != null
                ) {
                    memPhotoUrl =
                        vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()?.get(0)
                }
            }
            // Runs after the unprotected-photo block, so for protected ("Y") or "C" photos the
            // thumbnail is chosen again here and blur is forced to "1"; for "N" this block is
            // skipped and blur stays unset.
            if (vpParser?.getPROFILEDET()?.getPHOTOINFO() != null && this.vpParser?.getPROFILEDET()
                    ?.getPHOTOINFO()?.getPHOTOAVAILABLE() == "Y" && (this.vpParser?.getPROFILEDET()
                    ?.getPHOTOINFO()?.getPHOTOPROTECTED()
                    ?.equals("Y", ignoreCase = true)!! || this.vpParser?.getPROFILEDET()?.getPHOTOINFO()
                    ?.getPHOTOPROTECTED()?.equals("C", ignoreCase = true)!!)
            ) {
                if (PreferenceStore.getInstance()
                        .getValue(0, "NodeCallFromApi") as Int == 0 && vpParser?.getPROFILEDET()?.getPHOTOINFO()
                        ?.getTHUMBIMGS() != null
                ) {
                    memPhotoUrl =
                        vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()?.getTHUMBIMG()
                            ?.get(0)
                } else if (PreferenceStore.getInstance()
                        .getValue(0, "NodeCallFromApi") as Int == 1 && vpParser?.getPROFILEDET()?.getPHOTOINFO()
                        ?.getTHUMBIMGSDET() != null
                ) {
                    // An empty THUMBIMGSDET list throws IndexOutOfBounds here, so blur_value = "1"
                    // is skipped and the "0" default applies instead.
                    memPhotoUrl =
                        vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()!!.get(0)
                }
                blur_value = "1"
            }
            // blur_value is never reset to null in this class, so once set to "1" it stays "1" on
            // later calls even if the photo becomes unprotected.
            if (blur_value == null) {
                blur_value = "0"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun dialogClose(dialog: Dialog) {
        val handler = Handler(Looper.getMainLooper())
        // Dismisses the dialog after 60000 ms (one minute) on the main thread.
        handler.postDelayed(DialogDismissTask(dialog, 1), 60000)
    }
}
