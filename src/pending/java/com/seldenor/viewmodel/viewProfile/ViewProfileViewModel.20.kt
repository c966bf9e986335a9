package com.seldenor.viewmodel.viewProfile

import Util.DialogUtil
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import java.util.Observable
import parser.CallResponse
import parser.CommonResponse
import retrofit2.Response

class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {
    private var vpParser: ViewprofileParserNew? = null

    var next: Boolean? = null

    var previous: Boolean? = null
    var marguments: Bundle? = null
    private var page_type = 0
    var searchlist_position = 0

    private var mPartnerRegID: String = ""
    private var mPartnerAppType: String = ""
    private var mVoipToken: String = ""
    private var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null

    var profileMatriId: String? = null

    var profileName : String? = null
    var photourl: String? = null
    var returnIntent: Intent? = null

    var returntype = 0
    fun ignoreProfile(ignore_parser: CommonResponse) {
        try {
            if (ignore_parser.RESPONSECODE == 1) {
                ViewProfileNewFragment.de_block = true
                Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_ignore_confrm) + " " + profileName), Toast.LENGTH_SHORT).show()
                // next!! throws when is_next() has not set next (no PREV_NEXT argument); the catch
                // below then swallows it and none of the list updates or the result code happen.
                if (next!!) {
                    // The total is decremented before the per-tab count is stored, so the tab
                    // reflects the profile just ignored.
                    AppState.getInstance().SEARCH_TOTAL_CNT--
                    AppState.getInstance().setProfileListTotalCount(HomeScreen.tab_selected, AppState.getInstance().SEARCH_TOTAL_CNT)
                    // Page type 1270 keeps its profiles in unified_matriId_list instead of
                    // Basiclist, so only that list is trimmed here and no ignore broadcast is
                    // sent.
                    if (page_type == 1270) {
                        AppState.getInstance().unified_matriId_list.removeAt(searchlist_position)
                    } else {
                        // The suggestion state must be cleared before removeAt, because the
                        // comparison reads the MATRIID at searchlist_position, which the removal
                        // would shift to the next profile.
                        if (AppState.getInstance().POST_EI_APICALL_FOR != null && AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, ignoreCase = true)) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                            AppState.getInstance().POST_EI_APICALL_FOR = ""
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                        }

                        // Removing at searchlist_position shifts later entries down by one, so the
                        // same index now points at the following profile.
                        AppState.getInstance().Basiclist.removeAt(searchlist_position)

                        if (activity != null) {
                            sendCommunicationBroadcast(activity,
                                    profileMatriId, ConstantsNew.COMMUNICATION_IGNORED, "1")
                        }
                    }
                    // The pager is told the index that was removed so it can show the profile that
                    // moved into that slot.
                    if (activity is ViewProfilePagerActivity) {
                        (activity as ViewProfilePagerActivity).Ignore_next(searchlist_position)
                    }


                } else {
                    // Both lists are trimmed when non-empty; a position past the end still throws
                    // and is swallowed by the catch.
                    if (AppState.getInstance().unified_matriId_list.size >= 1) {
                        AppState.getInstance().unified_matriId_list.removeAt(searchlist_position)
                    }
                    if (AppState.getInstance().Basiclist.size >= 1) {
                        if (AppState.getInstance().POST_EI_APICALL_FOR != null && AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, ignoreCase = true)) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                            AppState.getInstance().POST_EI_APICALL_FOR = ""
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                        }
                        AppState.getInstance().Basiclist.removeAt(searchlist_position)

                        if (activity != null) {
                            sendCommunicationBroadcast(activity,
                                    profileMatriId, ConstantsNew.COMMUNICATION_IGNORED, "1")
                        }
                    }
                    // A non-zero inbox or sentbox page type returns to home; otherwise the screen
                    // closes with result 1214 and returnIntent for the caller to react to.
                    if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0) {
                        if (activity is ViewProfilePagerActivity) {
                            (activity as ViewProfilePagerActivity).backToHome()
                        }
                    } else {
                        returntype = 1214
                        activity?.setResult(1214, returnIntent)
                        activity?.finish()
                    }
                }

                // Cached extra data belongs to the profile just ignored, so it is dropped after
                // any successful ignore.
                if (activity is ViewProfilePagerActivity) {
                    (activity as ViewProfilePagerActivity).store_extra_obj = null
                    (activity as ViewProfilePagerActivity).store_extra_obj_matriid = null
                }
            } else if (ignore_parser.MESSAGE != null) {
                if (activity is ViewProfilePagerActivity) {
                    (activity as ViewProfilePagerActivity).showCommonWarn(profileMatriId + " is " + ignore_parser.MESSAGE, 2)
                }
            } else {
                // The error text is looked up by name as "error" plus ERRCODE; an unknown code
                // gives identifier 0, which makes Toast throw, and the catch swallows that.
                AnalyticsManager.sendErrorCode(ignore_parser.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                if (activity != null) {
                    val resources: Resources? = activity.resources
                    resources?.let {
                        val errMessage = it.getIdentifier("error" + ignore_parser.ERRCODE, "string", activity.packageName)
                        Toast.makeText(activity.applicationContext, errMessage, Toast.LENGTH_SHORT).show()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Routes a call-intermediate response by CALLTYPE: 3 shows a blocked or limited popup, 0 a
     * call-again popup, 1 call patching, and 2 opens the call screen.
     */
    fun intremedaite(mCallInterMediateParserObj: CallResponse, vpbinding: FragmentViewprofileBinding,photoCount :String?, interMed1Pos : Int? ) {
        try {
            if (mCallInterMediateParserObj.RESPONSECODE == 1) {
                var photourl = ""
                var isPhotoUrl = vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL

                if (isPhotoUrl != null) {
                    // Only the first photo URL is used; an empty first entry leaves photourl as an
                    // empty string.
                    if (isPhotoUrl[0]?.length!! > 0) {
                        photourl = vpParser?.PROFILEDET?.PHOTOINFO!!.PHOTOURL[0]!!
                    }
                } else {
                    photourl = ""
                }

                // CALLTYPE selects which call dialog or screen follows
                when(mCallInterMediateParserObj.CALLTYPE){
                    "3" ->  {
                        // CALLCONTENT only picks which analytics event is logged; the same popup
                        // shows for every CALLTYPE 3 response.
                        if (mCallInterMediateParserObj.CALLCONTENT != null && mCallInterMediateParserObj.CALLCONTENT.equals("limitcrossed", ignoreCase = true))
                            AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-Opened")

                        if (mCallInterMediateParserObj.CALLCONTENT != null && mCallInterMediateParserObj.CALLCONTENT.equals("latenight", ignoreCase = true))
                            AnalyticsManager.sendEvent("WebRTC", "LateTime",
                                    "Opened")

                        DialogUtil.showVoiceCallPopup(activity, profileName, photourl,mCallInterMediateParserObj.ERRORMSG) { dialog ->
                            handleCallPopupAction(mCallInterMediateParserObj, this, vpbinding, dialog)
                        }
                    }

                    "0" -> {
                        mPartnerRegID = mCallInterMediateParserObj.REGID
                        mPartnerAppType = mCallInterMediateParserObj.APPTYPE
                        // A missing VOIPTOKEN keeps the previous token instead of clearing it.
                        mVoipToken = mCallInterMediateParserObj.VOIPTOKEN ?: mVoipToken

                        DialogUtil.showVoiceCallAgainPopup(activity, profileName, photourl, mCallInterMediateParserObj.CALLATTEMPT, mCallInterMediateParserObj,
                                ViewProfileVoiceCallbackAlt(this , mCallInterMediateParserObj))

                    }
                    "1" -> {
                        DialogUtil.showCallPatchingPopup(activity, profileName, photourl,
                                mCallInterMediateParserObj.CALLDURATION, mCallInterMediateParserObj.PHONENOCOUNT, mCallInterMediateParserObj.CALLATTEMPT, mCallInterMediateParserObj.CALLPATCHNO,
                                ViewProfileVoiceCallback(this , mCallInterMediateParserObj))
                    }
                    "2" -> {
                        callIntentForResult(1, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, "Y", "", 0, 0, true,photoCount, interMed1Pos)
                    }

                }

            } else {
                Toast.makeText(activity, mCallInterMediateParserObj.ERRORMSG, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun is_next() {
        try {
            // next and previous stay null when the arguments have no PREV_NEXT entry.
            if (marguments?.getString("PREV_NEXT") != null) {
                // Both stay false only at position 0 when the active list has that same size, i.e.
                // an empty list; && binds tighter than ||, so the page type check applies only to
                // the unified list comparison.
                if ((searchlist_position == 0) && (searchlist_position == AppState.getInstance().Basiclist.size || searchlist_position == AppState.getInstance().unified_matriId_list.size && page_type == 1270)) {
                    previous = false
                    next = false
                } else {
                    // For example, position 4 in a Basiclist of size 5 gives previous true and
                    // next false.
                    previous = searchlist_position != 0
                    if (searchlist_position == AppState.getInstance().Basiclist.size - 1) {
                        next = false
                    } else if (page_type == 1270 && searchlist_position == AppState.getInstance().unified_matriId_list.size -1) {
                        next = false
                    } else if (searchlist_position == AppState.getInstance().SEARCH_TOTAL_CNT - 1) {
                        next = false
                    } else if (AppState.getInstance().POST_EI_VP && searchlist_position == (AppState.getInstance().Basiclist.size - 1)) {
                        next = false
                    } else {
                        // Single-profile views opened from VSP or Discover turn next off at the
                        // last loaded entry.
                        next = !((AppState.getInstance().fromVSPForSingleVP && searchlist_position == (AppState.getInstance().Basiclist.size - 1)) || (AppState.getInstance().fromDiscoverSingleVp && searchlist_position == (AppState.getInstance().Basiclist.size - 1)))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun moveVoiceCallActivity() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                Constants.VOIP_RECEIVER_ID = profileMatriId
                Constants.VOIP_RECEIVER_NAME = profileName
                Constants.VOIP_RECEIVER_IMAGE = photourl
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("EXTRA_VIDEO_CALL", false)
                // The room id joins the member id, partner id and current millis, so repeated
                // calls to the same partner get distinct rooms.
                intent.putExtra("EXTRA_ROOMID", AppState.getInstance().memberMatriID + "_" + profileMatriId + System.currentTimeMillis() + "_voice")
                intent.putExtra("EXTRA_SENDER_ID", AppState.getInstance().memberMatriID)
                intent.putExtra("EXTRA_RECEIVER_ID", profileMatriId)
                // These partner values come from the last CALLTYPE 0 response; before one arrives
                // they are empty strings.
                intent.putExtra("EXTRA_PARTNER_REG_ID", mPartnerRegID)
                intent.putExtra("EXTRA_PARTNER_APP_TYPE", mPartnerAppType)
                intent.putExtra("EXTRA_PARTNER_VOIP_TOKEN", mVoipToken)
                intent.putExtra("EXTRA_PARTNER_ID", profileMatriId)

                var ppImag = vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL
                var imgUrl = ""

                if (ppImag != null) {
                    if (ppImag[0]?.length!! > 0) {
                        imgUrl = ppImag[0].toString()
                        intent.putExtra("EXTRA_USER_IMG", imgUrl)
                    } else {
                        intent.putExtra("EXTRA_USER_IMG", "")
                    }
                } else {
                    intent.putExtra("EXTRA_USER_IMG", "")
                }
                intent.putExtra("EXTRA_USER_NAME", profileName)

                // 1406 tells WebViewActivity to open the voice call flow.
                intent.putExtra("WebViewTymlivepe", 1406)

                activity?.startActivity(intent)
            } else {
                val errMessage = activity?.resources?.getString(R.string.check_network_connection)

                Toast.makeText(activity, errMessage, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onClick(view: View) {
        // setChanged must come before notifyObservers, or java.util.Observable sends nothing.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(code: Int, error: String, apiUrl: String) {
        Log.d("Errorrrr", "{$error}")
        // Errors go only to a registered listener; with none set they are logged and dropped.
        onReceiveErrorUpdate?.updateOnreceiveError(code, error, apiUrl)
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiUrl: String) {
        setChanged()
        // Results are wrapped in CommonResult and pushed to observers, which tell responses apart
        // by code and apiUrl.
        notifyObservers(CommonResult(code, response, apiUrl, 1, ""))
    }



}
