package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.provider.Telephony
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import java.util.ArrayList
import java.util.Observable

import parser.SimilarProfilesResponse

import retrofit2.Call

import storage.PreferenceStore

import webservice.ApiUrlBuilder

class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var COMMUNICATION_ID = 0
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var vp_phone_hidden:String = ""

    private var RetrofitApiCall: ApiInterface? = null
    private var RetrofitApiCallNode: ApiInterface? = null


    private var VSStartLimit = 0
    private var VSEndLimit = 0
    private var viewSimilarProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? = null
    private var viewSimilarmavProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? = null
    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var mavsimilarprofshown = 0
    private var viewsimilar_totalcnt = 0

    //this unblock change action bar layout when user unblock other person
    fun unblockLayoutChange(vpbinding: FragmentViewprofileBinding){
        try {
            // Every secondary icon is brought back to full opacity and the primary, secondary and
            // pending action buttons are enabled again.
            val childCount = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0 until childCount) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i).alpha = 1f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss
                .setBackgroundColor(ContextCompat.getColor(activity!!.applicationContext, R.color.bm_unblock_communication))
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.alpha = 1f
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = true
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = true
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateSavedNotes(text:String) {
        val hashMap = ArrayMap<String, String?>()
        hashMap["ID"] = AppState.getInstance().memberMatriID
        hashMap["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        // The version is sent as a decimal string, so a value of 5 is sent as "5.0".
        hashMap["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        hashMap["OUTPUTTYPE"] = "2"
        hashMap["APPTYPE"] = Constants.APPTYPE.toString()
        hashMap["TOKENID"] = AppState.getInstance().memberTokenID
        hashMap["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        hashMap["VIEWEDID"] = profileMatriId
        hashMap["COMMENTS"] = text
        hashMap["METHOD"] = "UPDATE"

        // The notes request is only sent when a network is available; otherwise the text is
        // dropped without notice.
        if(Config.getInstance().isNetworkAvailable()) {
            val builder = StringBuilder()
            ViewHelper.appendMemberMatriId(builder, '~')
            // The path key is the member matri id, a '~' separator, and the app version code.
            val call = RetrofitApiCallNode!!.saveNotesAPI(builder.append(Constants.APPVERSIONCODE).toString(), hashMap)
            // 1363 is the request type for saving notes
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1363)
            // The call is tracked in pendingCalls so it can be found later while still in flight.
            ApiClient.pendingCalls.add(call)
        }
    }

    fun viewCommunicationDialogActivity(activity: Activity, vpn: ViewprofileParserNew?,vpbinding:FragmentViewprofileBinding) {
        try {
            if(Config.getInstance().isNetworkAvailable()) {
                // COMMUNICATION_ID chooses the action; any id not matched by a branch does
                // nothing, and nothing happens at all when the network is unavailable.
                when (COMMUNICATION_ID) {
                    13 //This is to view Contact Details
                    -> callViewPhone("50",vpbinding)
                    36 //This is to call Edit Profile Option 2
                    -> callEditProfile(2)
                    21 -> {
                        callEnlargePhoto(vpbinding, 0)
                    }
                    20 //This is to add Photo
                    -> {
                        AnalyticsManager.sendEvent("AddPhoto", "ViewProfile", "Click")
                        VpCommonDet.instanceOf().AddPhotoDialog(activity, profileMatriId)
                    }

                    23 //This is to add Horoscope
                    -> {
                        AnalyticsManager.sendEvent("Add My Horoscope", "ViewProfile", "Click")
                        callEditProfile(1)
                    }
                    24 //This is to view Horoscope
                    -> callViewHoroscope(activity, vpn,vpbinding)
                    // These actions open the communication dialog
                    1, 4, 6, 7, 11, 22, 25, 32, 33, 38, 39 -> {

                        VpCommonDet.instanceOf().chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(2, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true)
                    }

                    in 1200..1207 -> {
                        VpCommonDet.instanceOf().chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(2, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun viewCommunicationDialogActivity(matriId: String?, memberName: String?, ComInfoId: Int, actionTag: String, image: ImageView, Decline: Int) {
        try {
            if(Config.getInstance().isNetworkAvailable()) {
                VpCommonDet.instanceOf().chooseGAType(ComInfoId)
                val i = Intent(BmAppstate.getInstance().context, ViewCmmnDialogActivity::class.java)
                i.putExtra("CommunicationId", ComInfoId)
                i.putExtra("MatriId", matriId)
                i.putExtra("Member_Name", memberName)
                i.putExtra("ComInfoId", ComInfoId)
                // The compressed header image is added as extras so the dialog can show the
                // member's photo.
                i.putExtras(Config.getInstance().CompressImage(image))
                i.putExtra("forDecline", Decline)
                i.putExtra("declineText", actionTag)
                // Observable only delivers notifyObservers after setChanged, so dropping this call
                // would silently lose the intent.
                setChanged()
                notifyObservers(IntentResult(i, ComInfoId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //Get Similar Profiles
    fun viewSimilarRequest(activity: Activity?, fragment: Fragment){
        try {
            // Items already fetched and waiting in viewSimilarmavProfileList are shown once before
            // any new network request; mavsimilarprofshown being non-zero forces a fresh fetch
            // instead.
            if (viewSimilarmavProfileList != null && viewSimilarmavProfileList!!.size > 0 && mavsimilarprofshown == 0) {

                if (viewSimilarProfileList != null)
                    viewSimilarProfileList!!.addAll(viewSimilarmavProfileList!!)

                if (null == similarProfileAdapter) {
                    similarProfileAdapter =
                            SimilarProfileAdapter(activity, viewSimilarProfileList, fragment)
                } else {
                    similarProfileAdapter!!.notifyDataSetChanged()
                }

                // When the merged list reaches the total count reported for similar profiles, the
                // adapter stops offering a "view more" entry.
                if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == viewsimilar_totalcnt) {
                    if (similarProfileAdapter != null) {
                        similarProfileAdapter!!.VIEWMOREAVAILABLE = false
                    }
                }

                // The buffered items are cleared after merging so the same profiles are never
                // appended twice.
                viewSimilarmavProfileList?.clear()
            } else {
                // The first page asks for 40 items and later pages ask for 20; VSStartLimit is the
                // offset for the next request, so after the first call it is 40, then 60, 80 and
                // so on.
                VSEndLimit = if (VSStartLimit == 0) {
                    40
                } else {
                    20
                }
                val inputParams = arrayOf(profileMatriId!!, VSStartLimit.toString(), VSEndLimit.toString())
                val profObj = UrlparserNew()
                val apiparam = profObj.getAPIParam(
                        RequestTypeNew.VIEW_SIMILAR_PROFILES,
                    inputParams
                )
                // The stored NodeCallFromApi flag picks which API client serves the request; if
                // that client is null, nothing is queued but the offset still advances.
                val NodeCallFromApi = PreferenceStore.load()
                    .getInt(0, "NodeCallFromApi") as Int

                var call:Call<*>? = null
                if (NodeCallFromApi == 1) {
                    if (null != RetrofitApiCallNode) {
                        call = RetrofitApiCallNode!!.appviewsimilarprofileNode(ConstantsNew.getMemberMatriId() + "~" + Constants.APPVERSIONCODE,apiparam)
                    }
                    if (call != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIEW_SIMILAR_PROFILES)
                    }

                } else {
                    if (null != RetrofitApiCall) {
                        call = RetrofitApiCall!!.appviewsimilarprofile(
                            ConstantsNew.getMemberMatriId() + "~" + Constants.APPVERSIONCODE, apiparam
                        )
                    }
                    if (call != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIEW_SIMILAR_PROFILES)
                    }
                }

                // The offset moves forward as soon as the request is queued, before any response
                // arrives, so a failed call skips that page on the next request.
                VSStartLimit += VSEndLimit

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //Share the profile link through messaging and mail apps
    fun vpshareProfile(activity: Activity?, vpn: ViewprofileParserNew?) {
        try {
             AnalyticsManager.sendEvent("ProfileShare-"+ (activity?.getString(R.string.app_name)), "View Profile", "Clicked")
            val alShare = ArrayList<Intent>()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"

            val resInfo = activity?.packageManager?.queryIntentActivities(sendIntent, 0)
            // A null activity makes resInfo null, and the non-null assertion then throws into the
            // catch block, so no share happens.
            if (!resInfo?.isEmpty()!!) {
                for (info in resInfo) {
                    val packagename = info.activityInfo.packageName
                    val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(activity!!.applicationContext)
                    // Only messaging, mail and document apps matching these package names, plus
                    // the device's default SMS app, are offered as share targets.
                    if (packagename.contains("com.whatsapp")
                        || (defaultSmsPackage != null && packagename.contains(defaultSmsPackage))
                        || packagename.contains("com.android.email")
                        || packagename.contains("com.bsb.hike")
                        || packagename.contains("com.google.android.gm") /* Gmail Application */
                        || packagename.contains("com.tencent.mm")
                        || packagename.contains("com.google.android.apps.docs")
                    ) {
                        val intent = Intent()
                        intent.component = ComponentName(packagename, info.activityInfo.name)
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"


                        // A null or empty share URL is replaced with a default link, so the text
                        // and subject below always have a value.
                        if (vpn?.profiledet?.otherinfo?.shareurl == null || vpn.profiledet.otherinfo.shareurl.equals("", ignoreCase = true)) {
                            vpn?.profiledet?.otherinfo?.shareurl = "http://m.profiles.example"
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, vpn?.profiledet?.otherinfo?.shareurl)
                        // The subject is the text before the first "http" in the share URL; a URL
                        // starting with "http" gives an empty subject, and a missing "http" gives
                        // -1, which makes substring throw and is caught below.
                        val index = vpn?.profiledet?.otherinfo?.shareurl?.indexOf("http") as Int
                        val subject = vpn?.profiledet?.otherinfo?.shareurl?.substring(0, index)
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        intent.setPackage(packagename)
                        // The Drive upload activity matches the package filter but is left out of
                        // the chooser list.
                        if (!info.activityInfo.name.equals("com.google.android.apps.docs.shareitem.UploadSharedItemActivity", ignoreCase = true)) {
                            alShare.add(intent)
                        }
                    }
                }
                if (!alShare.isEmpty() && vpn?.profiledet?.otherinfo?.shareurl?.isNotEmpty()!!) {
                    var chooserIntent = Intent()
                    // Below Android Q the first matching intent becomes the chooser's main target
                    // and is removed so it does not appear twice; from Q on, the last intent in
                    // the list is used while the whole list also goes in as initial intents.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        chooserIntent = Intent.createChooser(alShare.removeAt(0), "Share profile with")
                    } else {
                        for (intent in alShare) {
                            chooserIntent = Intent.createChooser(intent, "Share profile with")
                        }
                    }

                    // The remaining intents are shown as extra entries in the chooser.
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, alShare.toTypedArray<Parcelable>())
                    // The shared profile's name, phone and first photo are saved so later screens
                    // can read them from preferences.
                    PreferenceStore.load().putString("SHARE_NAME", vpn!!.profiledet.personalinfo?.name)
                    PreferenceStore.load().putString("SHARE_MOBILE", vpn.profiledet.otherinfo?.phoneno)
                    if (vpn.profiledet.photoinfo != null && vpn.profiledet.photoinfo.photourl[0] != null) {
                        PreferenceStore.load().putString("SHARE_PHOTO", vpn.profiledet.photoinfo.photourl[0])
                    }
                    // The chooser is handed to observers as an IntentResult with code 222 instead
                    // of being launched from here.
                    setChanged()
                    notifyObservers(IntentResult(chooserIntent, 222))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
