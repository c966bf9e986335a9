package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import RetrofitBase.ApiClient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.FeatureFlags
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestParamHelper
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.viewprofile.ShortlistDialogActivity
import java.util.Locale
import java.util.Observable

import storage.PreferenceStore
import webservice.ApiUrlBuilder

class ViewProfileViewModel(private val activity: Activity?, private val mListener: NetRequestListenerNew) : Observable(),LifecycleObserver,NetRequestListenerNew {
    private var vpParser: ViewprofileParserNew? = null

    private var profileName: String? = null

    private var profileMatriId: String? = null

    /* Request type */
    private var ReqType: Int = 0

    private var Block_Check : String?=null

    /* Primary Action Type*/
    private var PRIMARYACTION: Int = 0

    private var blocked_profile: String? = "N"

    private var ignored_profile: String? = "N"

    /* Shortlist values*/
    private var vp_shortlist_check: String? = "N"
    private var searchlist_position: Int = -1
    private var marguments: Bundle? = null
    private var photourl: String? = null

    private var page_type: Int = 0

    private var RetroApiCall: BmApiInterface? = null

    /* Opens the shortlist flow, or the unblock / remove-ignore alert for a blocked or ignored profile */
    fun shortlist(vpbinding: FragmentViewprofileBinding) {
        // Without a network connection this does nothing and gives the user no feedback.
        if (Config.getInstance().isNetworkAvailable) {

            val shortlistintent = Intent(BmAppstate.getInstance().context, ShortlistDialogActivity::class.java)
            shortlistintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shortlistintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            com.coremedia.iso.e.N = profileMatriId?.uppercase(Locale.getDefault())
            shortlistintent.putExtra("MatriId", profileMatriId)
            shortlistintent.putExtra("Member_Name", profileName)
            shortlistintent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
            shortlistintent.putExtra("PRIMARYACTION", PRIMARYACTION)
            shortlistintent.putExtra("ACTIONPAGETYPE", 1030)

            if (vpParser?.PROFILEDET?.PHOTOINFO != null && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL != null) {
                val photourl = vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0)
                shortlistintent.putExtra("MEMBER_PHOTO", photourl)
            }

            shortlistintent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))

            // The shortlist screen's TOEI extra defaults to true, and only the branches below turn
            // it off.
            var toei = true
            val skipPrivacy = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY
            val comInfoId = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID
            // With flag "F" on, TOEI stays true only in two cases. One is when either message or
            // interest status is non-zero, and the declined extra is then false. The other is when
            // a COMINFOID other than "0" or "" exists and a message or interest decline is
            // recorded, and the declined extra is then true. Every other case sends false.
            if (FeatureFlags.isEnabled("F")) {
                if (skipPrivacy != null && (skipPrivacy.MESSAGECOMSTATUS != 0 || skipPrivacy.INTERESTCOMSTATUS != 0)) {
                    shortlistintent.putExtra("SHORTLISTTOEIDECLINED", false)
                } else if (comInfoId != "0" && comInfoId != "" && skipPrivacy != null) {
                    if (skipPrivacy.MESSAGECOMDECLINED == 0 && skipPrivacy.INTERESTCOMDECLINED == 0) {
                        toei = false
                    } else {
                        shortlistintent.putExtra("SHORTLISTTOEIDECLINED", true)
                    }
                } else {
                    toei = false
                }
            } else if (skipPrivacy != null && (skipPrivacy.MESSAGECOMSTATUS != 0 || skipPrivacy.INTERESTCOMSTATUS != 0)) {
                toei = false
            } else if (comInfoId != "0" && comInfoId != "" && skipPrivacy != null) {
                toei = skipPrivacy.MESSAGECOMDECLINED == 0 && skipPrivacy.INTERESTCOMDECLINED == 0
            }
            shortlistintent.putExtra("SHORTLISTTOEI", toei)
            if (page_type == 1270) {
                shortlistintent.putExtra("FROMINBOXPENDING", true)
            }

            shortlistintent.putExtra("ACTIONPAGETYPE", 1030)

            shortlistintent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))

            // The arguments bundle must be set before this runs, because every read of marguments
            // here throws on null.
            if (marguments!!.getString("PREV_NEXT") != null){
                shortlistintent.putExtra("position", searchlist_position)
            }


            // Blocked is checked before ignored, so a profile that is both gets only the unblock
            // alert with "&BLK=1".
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true)) {
                ReqType = 1134

                shortlistintent.putExtra("type", 1032)
                shortlistintent.putExtra("blocked_profile", blocked_profile)
                shortlistintent.putExtra("IGNORED_PROFILE", ignored_profile)
                // The position is forwarded only when the "Status" argument is "Y" in any case.
                // This position from the arguments overrides the search-list position put earlier.
                if (marguments!!.getString("Status") != null && marguments!!.getString("Status").equals("Y", ignoreCase = true)) {
                    shortlistintent.putExtra("position", marguments!!.getInt("position"))
                }
                // profileMatriId must be non-null here, or the call throws before the alert is
                // shown.
                showBlockIgnoreAlert(activity, vpParser, ReqType, shortlistintent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)

            } else if (ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                ReqType = 1134

                shortlistintent.putExtra("type", 1032)
                shortlistintent.putExtra("blocked_profile", blocked_profile)
                shortlistintent.putExtra("IGNORED_PROFILE", ignored_profile)
                if (marguments!!.getString("Status") != null && marguments!!.getString("Status").equals("Y", ignoreCase = true)) {
                    shortlistintent.putExtra("position", marguments!!.getInt("position"))
                }
                showBlockIgnoreAlert(activity, vpParser, ReqType, shortlistintent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)

            } else {
                // Bulk-interest and match-of-the-day entries both report the current screen name
                // as the event action. Every other entry reports "ViewProfile".
                if (marguments!!.getString("FROMPAGE") != null && marguments!!.getString("FROMPAGE") == "BULKEI"){
                    GAVariables.EVENT_ACTION = AppState.screenname
                } else if (marguments!!.getString("FROMPAGE") != null && marguments!!.getString("FROMPAGE") == "MATCHOFTHEDAY"){
                    GAVariables.EVENT_ACTION = AppState.screenname
                }else{
                    GAVariables.EVENT_ACTION = "ViewProfile"
                }

                // Only "N" in any case adds a shortlist. Any other value, including null, takes
                // the delete path, because the nullable equals returns false for null.
                if (vp_shortlist_check.equals("N", ignoreCase = true)) {
                    val builder = StringBuilder()
                    RequestParamHelper.appendPrefix(builder, '~')
                    val call = RetroApiCall!!.shortlist(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistProfile", arrayOf<String>(""))))
                    PreferenceStore.getInstance()
                    // The stored value is cast to Int and throws if it holds another type. The
                    // count goes from 0 to 1 once and is never raised again here.
                    val shortlist_cnt = PreferenceStore.getValue(0, "ideal_shortlistcount") as Int
                    if (shortlist_cnt == 0) {
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("ideal_shortlistcount", shortlist_cnt + 1)
                    }
                    // Request code 1032 marks the response to this listener as an add-shortlist
                    // result.
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1032)
                    ApiClient.pendingCalls.add(call)
                } else {
                    val builder = StringBuilder()
                    RequestParamHelper.appendPrefix(builder, '~')
                    val call = RetroApiCall!!.deleteshortlist(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistProfile", arrayOf<String>(""))))
                    // Request code 1021 marks the response as a remove-shortlist result, so it
                    // must stay distinct from 1032.
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1021)
                    ApiClient.pendingCalls.add(call)
                }
            }
        }
    }

}
