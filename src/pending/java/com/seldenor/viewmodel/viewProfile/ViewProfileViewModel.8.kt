package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewprofile.HoroDialogActivity
import storage.PreferenceStore
import java.util.Observable

/*
*
* ViewProfileViewModel manages view profile methods,
* assign photo avatar,view profile conditional check
*
* */

class ViewProfileViewModel(private val mListener :NetRequestListenerNew,private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var lastClick: Long = 0
    var marguments: Bundle? = null
    private var memPhotoUrl: String? = null
    var photo_protect_flag = false
    private var blr_photo: String? = null
    private var blur_value: String? = null
    var mMatriId:String? = ""
    var mName:String? = ""
    var checkGender: String? = null

    var profileName: String? = null
    var profileMatriId: String? = null

    var profBasicDetails: String? = null
    private var mUnViewedCommCount: String? = null
    private var mInboundOfDate: String? = null
    private var mIsEi: String? = null
    var vpParser: ViewprofileParserNew? = null
    var page_type = 0
    private var SECONDARYACTION = 0
    private var PRIMARYACTION = 0
    private var COMM_MSG: String? = null
    private lateinit var PhotoProtected:String
    private var ReqType = 0
    private var blocked_profile: String? = null
    private var ignored_profile: String? = null
    var photo_view_type = 0
    var fromDaily6 = false
    private var COMMUNICATION_ID = 0
    private var searchlist_position = 0
    var vp_shortlist_check: String? = null
    var photoavail = false
    var Block_Check: String?=null
    private var COMM_DATE: String? = null
    private var LASTCOMMUNICATIONID: String? = null
    private var COMINFOID: String? = null
    var photocount:Int = 0

    /**
     * Opens the enlarged photo view when the profile has photos, otherwise sends a photo request
     * or opens HoroDialogActivity for protected photos
     */

    fun callEnlargePhoto(vpbinding: FragmentViewprofileBinding, Tapped_photo: Int) {
        try {
            if (!photoavail) {
                if(vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                    && (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.PHOTOREQCOMSTATUS ==1
                            || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.PHOTOREQCOMSTATUS ==3)){
                    val label = if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) "her" else "him"
                    Toast.makeText(activity!!.applicationContext, Constants.fromAppHtml("You already sent a request to $label"), Toast.LENGTH_SHORT).show()
                }else{
                    COMMUNICATION_ID = 1200
                    // ignore repeated taps within a second
                    if (SystemClock.elapsedRealtime() - lastClick < 1000) {
                        return
                    }
                    lastClick = SystemClock.elapsedRealtime()
                    if (Block_Check != null && !Block_Check.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        viewCommunicationDialogActivity(activity!!, vpParser,vpbinding)
                    }else if(Block_Check!=null && Block_Check.equals("Y",ignoreCase = true )){
                        Toast.makeText(activity,"You have blocked this member. Unblock and request photo",Toast.LENGTH_SHORT).show()
                    }
                    return
                }
            }
            if (Config.getInstance().isNetworkAvailable) {
                if (photo_view_type == 1079 && photocount > 0) {
                    val intent = Intent(
                        BmAppstate.getInstance().context,
                        EnlargePhoto::class.java
                    )
                    intent.putExtra("SEARCH_ENLARGE_VIEW", true)
                    intent.putExtra("page_type", photo_view_type)
                    intent.putExtra("MatriId", profileMatriId)
                    setChanged()
                    notifyObservers(IntentResult(intent,photo_view_type))
                } else if (photo_view_type == 1078) {
                    if (PhotoProtected=="C") {
                        val intent = Intent(
                            BmAppstate.getInstance().context,
                            HoroDialogActivity::class.java
                        )
                        if (page_type == 1270) {
                            intent.putExtra("FROMINBOXPENDING", true)
                        }
                        if (AppState.getInstance().profileFromRefineSearch || AppState
                                .getInstance().fromSearchById || HomeScreen.fromPushNotification
                        ) {
                            intent.putExtra("comm_msg", COMM_MSG)
                            intent.putExtra("blocked_profile", blocked_profile)
                            intent.putExtra("IGNORED_PROFILE", ignored_profile)
                            intent.putExtra("frompushnotif", HomeScreen.fromPushNotification)
                        }
                        confirm_ei_basicdetails()
                        intent.putExtra("Prof_Basicdetails", profBasicDetails)
                        intent.putExtra("memPhotoUrl", memPhotoUrl)
                        intent.putExtra("blur_value", blur_value)
                        intent.putExtra("MailerFlag", marguments!!.getBoolean("MailerFlag", false))
                        intent.putExtra("MatriId", profileMatriId)
                        intent.putExtra("position", marguments!!.getInt("position", 0))
                        if (marguments!!.getString("inbox_photoviewer") != null) {
                            intent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                        }
                        intent.putExtra("Member_Name", profileName)
                        intent.putExtra(
                            "ONLINESTATUS",
                            vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS
                        )
                        intent.putExtra("LASTLOGIN", vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN)
                        intent.putExtra("Horo_Check", "Y")
                        if (vp_shortlist_check == null) vp_shortlist_check = "N"
                        intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
                        intent.putExtra("Horo_Protected", PhotoProtected)
                        intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
                        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
                        if (marguments!!.getString("viewprofile_prev_next") != null) {
                            intent.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                        }
                        intent.putExtra("page_type", 1078)
                        intent.putExtras(
                            Config.getInstance().CompressImage(
                                vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                            )
                        )
                        AppState.getInstance().ViewMemberProfile = true
                        if (blocked_profile == null || !blocked_profile.equals(
                                "Y",
                                ignoreCase = true
                            )
                        ) {
                            if (ignored_profile == null || !ignored_profile.equals(
                                    "Y",
                                    ignoreCase = true
                                )
                            ) {
                                setChanged()
                                notifyObservers(IntentResult(intent,17))
                                return
                            }
                        }
                        ViewProfileNewFragment.unblock_intent = intent
                        ReqType = 1134
                        if (blocked_profile.equals("Y", ignoreCase = true)) {
                            showBlockIgnoreAlert(
                                activity,
                                vpParser,
                                ReqType,
                                ViewProfileNewFragment.unblock_intent,
                                activity?.getResources()
                                    ?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.getResources()
                                    ?.getString(
                                        R.string.unblk_mem_confrm_lang
                                    ),
                                "&BLK=1",
                                profileMatriId!!,
                                mListener,
                                Block_Check
                            )
                        } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                            showBlockIgnoreAlert(
                                activity,
                                vpParser,
                                ReqType,
                                ViewProfileNewFragment.unblock_intent,
                                activity?.getResources()
                                    ?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.getResources()
                                    ?.getString(
                                        R.string.frm_ign_lst
                                    ),
                                "&IGN=1",
                                profileMatriId!!,
                                mListener,
                                Block_Check
                            )
                        }
                    } else if (PhotoProtected =="Y") {
                        if (blocked_profile == null || !blocked_profile.equals(
                                "Y",
                                ignoreCase = true
                            )
                        ) {
                            if (ignored_profile == null || !ignored_profile.equals(
                                    "Y",
                                    ignoreCase = true
                                )
                            ) {
                                COMMUNICATION_ID =
                                    1201
                                viewCommunicationDialogActivity(activity!!,vpParser,vpbinding)
                                return
                            }
                        }
                        ViewProfileNewFragment.unblock_intent = Intent()
                        if (blocked_profile.equals("Y", ignoreCase = true)) {
                            showBlockIgnoreAlert(
                                activity,
                                vpParser,
                                0,
                                ViewProfileNewFragment.unblock_intent,
                                activity?.getResources()
                                    ?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.getResources()
                                    ?.getString(
                                        R.string.unblk_mem_confrm_lang
                                    ),
                                "&BLK=1",
                                profileMatriId!!,
                                mListener,
                                Block_Check
                            )
                        } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                            photo_protect_flag = true
                            ShowCommonAlertDialog.instanceOf().setIgnoreAlert(activity!!,
                                activity?.getResources()
                                    ?.getString(R.string.ignore_confirm_txt) + " " + profileMatriId + " " + activity?.getResources()
                                    ?.getString(
                                        R.string.rem_frm_ignore_confirm_txt
                                    ),
                                mListener,
                                profileMatriId!!,
                                1
                            )
                        }
                    } else if (photocount > 0) {
                        val intent = Intent(
                            BmAppstate.getInstance().context,
                            EnlargePhoto::class.java
                        )
                        intent.putExtra("SEARCH_ENLARGE_VIEW", true)
                        intent.putExtra("MatriId", profileMatriId)
                        if (fromDaily6) {
                            intent.putExtra("DAILY6_YETTOVIEW", "DAILY6_YETTOVIEW")
                        } else {
                            intent.putExtra("FROM_VIEWPROFILE", "FROM_VIEWPROFILE")
                        }
                        intent.putExtra("Horo_Protected", PhotoProtected)
                        intent.putExtra("Tapped_photo", Tapped_photo)
                        if (marguments!!.getString("PREV_NEXT") != null) {
                            if (page_type == 1270) {
                                if (AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                                    intent.putExtra(
                                        "LastCommunication",
                                        AppState.getInstance().unified_matriId_list.get(
                                            searchlist_position
                                        ).LASTCOMMUNICATION
                                    )
                                }
                            } else {
                                if (AppState.getInstance().Basiclist.size > searchlist_position) {
                                    intent.putExtra(
                                        "LastCommunication",
                                        AppState.getInstance().Basiclist.get(searchlist_position).LASTCOMMUNICATION
                                    )
                                }
                            }
                        } else {
                            if (PRIMARYACTION != 0) {
                                if (COMINFOID!!.isNotEmpty()) {
                                    intent.putExtra(
                                        "LastCommunication",
                                        PRIMARYACTION + COMINFOID?.toInt()!!
                                    )
                                } else {
                                    intent.putExtra("LastCommunication", PRIMARYACTION)
                                }
                            } else {
                                if (LASTCOMMUNICATIONID != null) intent.putExtra(
                                    "LastCommunication", LASTCOMMUNICATIONID!!
                                        .toInt()
                                )
                            }
                        }
                        intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
                        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
                        intent.putExtra("CHECKGENDER", checkGender)
                        if (vp_shortlist_check == null) vp_shortlist_check = "N"
                        intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
                        if (marguments!!.getInt("position", 0) != 0) intent.putExtra(
                            "position",
                            marguments!!.getInt("position",0)
                        )
                        if (page_type == 1270) intent.putExtra("FROMINBOXPENDING", true)
                        intent.putExtra("Member_Name", profileName)
                        intent.putExtra("page_type", photo_view_type)
                        intent.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                        if (marguments!!.getString("inbox_photoviewer") != null) {
                            intent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                        }
                        intent.putExtra(
                            "ONLINESTATUS",
                            vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS
                        )
                        intent.putExtra("LASTLOGIN", vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN)
                        PreferenceStore.getInstance()
                        val IMGDET: String?
                        if ((PreferenceStore.getData(0, "NodeCallFromApi") as Int) == 1){
                            IMGDET = vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0)
                        }else{
                            IMGDET = vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                        }
                        intent.putExtras(
                            Config.getInstance().CompressImage(
                                vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                            )
                        )
                        intent.putExtra("fromSingleviewprofile",true)
                        intent.putExtra("MemPhoto", IMGDET)

                        intent.putExtra("Country", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("State", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("City", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("Height", vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT)
                        intent.putExtra("Age", "")

                        if (blocked_profile == null || !blocked_profile.equals(
                                "Y",
                                ignoreCase = true
                            )
                        ) {
                            if (ignored_profile == null || !ignored_profile.equals(
                                    "Y",
                                    ignoreCase = true
                                )
                            ) {
                                setChanged()
                                notifyObservers(IntentResult(intent,1078))
                                return
                            }
                        }
                        ViewProfileNewFragment.unblock_intent = intent
                        ReqType = 0
                        if (blocked_profile.equals("Y", ignoreCase = true)) {
                            showBlockIgnoreAlert(
                                activity,
                                vpParser,
                                ReqType,
                                intent,
                                activity?.getResources()
                                    ?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.getResources()
                                    ?.getString(
                                        R.string.unblk_mem_confrm_lang
                                    ),
                                "&BLK=1",
                                profileMatriId!!,
                                mListener,
                                Block_Check
                            )
                        } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                            showBlockIgnoreAlert(
                                activity,
                                vpParser,
                                ReqType,
                                intent,
                                activity?.getResources()
                                    ?.getString(
                                        R.string.rem_ignore_confirm_txt
                                    ) + " " + profileName + " from Ignored List?", "&IGN=1", profileMatriId!!,
                                mListener,
                                Block_Check
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
