package com.seldenor.viewmodel.viewProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import storage.PreferenceStore
import parser.SimilarProfilesResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.search.SearchResultFragment
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import java.util.ArrayList
import java.util.Observable

class ViewProfileViewModel(@field:SuppressLint("StaticFieldLeak") private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {
    
     var marguments: Bundle? = null

    
     var profileMatriId: String? = null
     var profileName: String? = null

    private var vp_shortlist_check: String? = null
    private var blocked_profile: String? = null
    private var ignored_profile: String? = null

    
     var fromownprofile: Boolean = false

    
     var photourl: String? = null

    // Comm.. information
    private var COMACTIONTYPE: Int = 0
    private var PRIMARYACTION: Int = 0
    private var SECONDARYACTION: Int = 0

     var COMINFOID: String? = null
     var PhotoProtected = ""

     var COMM_MSG: String? = null
    private var COMACTIONTAG = ""
    private var COMACTIONHEADING = ""
    private var COMACTIONCONTENT = ""
    private var PRIMARYLABEL = ""
    private var SECONDARYLABEL = ""
    private var COMDATE = ""

     var returnIntent: Intent? = null
    private var fromPMReplied: Boolean = false
    private var fromInterestAccept: Boolean = false

    
     var vpParser: ViewprofileParserNew? = null

    
     var temp_position: Int = 0
     var isdisSamegender: Boolean = false

     var eiunHandler: Handler? = null
     var eiHandler: Handler? = null

    
    var eiunRunnable: Runnable? = null
     var eiRunnable: Runnable? = null
     var viewSimilarProfiles: SimilarProfilesResponse? = null
     var showViewSimilarTopScroll: Boolean = false
     var showViewSimilarTop: Boolean = false

    
     var eipmsubflag: Boolean = false

    // Handles the results returned to the view-profile screen
     fun callforactivityresult(data: Intent, requestCode: Int, fragment: Fragment,vpbinding: FragmentViewprofileBinding) {
        // Requests 1200 and 1204 share the EI promo check below, but only 1200 resets the photo
        // pager to the "request sent" state.
        if (requestCode == 1200 || requestCode == 1204) {
            try {
                if (requestCode == 1200) {
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                        AppState.getInstance().Basiclist[temp_position].PHOTOREQUESTSENT = 1
                    }

                    val photoList = ArrayList<String>()
                    // A single empty URL gives the pager exactly one page, so it shows only the
                    // "request sent" text in place of the photos.
                    photoList.add("")
                    vpPhotoPagerAdapter = VPPhotoPagerAdapter(activity!!, photoList, PhotoProtected, fromownprofile, isdisSamegender, activity.resources?.getString(R.string.sent_request_vp)!!, "", -1, "")
                    vpbinding.vpPhotoLayout.pager.adapter = vpPhotoPagerAdapter
                }

                // The EI promo is considered only when the returning screen sets CONTEXTUAL to
                // "0". A missing extra compares unequal, so the promo is skipped.
                if (data.getStringExtra("CONTEXTUAL") == "0") {

                    // EI promo only when SKIPPRIVACY shows no communication status and no decline
                    if ((vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS == 0))
                            && (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "0" || vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "" || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED == 0))
                    ) {
                        PreferenceStore.getInstance()
                        // The stored id is keyed by the logged-in member. When it equals this
                        // profile, the promo is not offered again for the same profile.
                        val REQTOEI_ID = PreferenceStore.getStoredString("", "REQTOEI_" + AppState.getInstance().getMemberMatriID()) as String
                        var EIEXPFLAG = 0
                        var LIKELABEL = ""
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                            EIEXPFLAG = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG
                            LIKELABEL = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                        }

                        if (REQTOEI_ID != profileMatriId) {
                            VpCommonDet.instanceOf().callShortlisttoEIPromo(fragment, activity, profileName, profileMatriId, photourl, 3, requestCode, EIEXPFLAG, LIKELABEL)
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Any failure here skips the rest of the handling, including returnIntent and the
                // broadcasts below.
                return
            }

        }
        if (requestCode == 1201) {

            try {
                // The `!!` throws when PHOTOURL is null. The empty catch then leaves the existing
                // pager adapter in place.
                vpPhotoPagerAdapter = VPPhotoPagerAdapter(activity!!, vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL!!, PhotoProtected, fromownprofile, isdisSamegender, activity.resources?.getString(R.string.sent_request_vp)!!, "", -1, "")
                vpbinding.vpPhotoLayout.pager.adapter = vpPhotoPagerAdapter
            } catch (e: Exception) {
            }

        }
        try {
            val intent: Intent?
            if (requestCode != 1032 && !AppState.getInstance().FROM_VIEWPROFILE_PHOTO) {
                intent = data

            } else {
                AppState.getInstance().FROM_VIEWPROFILE_PHOTO = false
                val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
                // Without a toolbar menu the shortlist updates are skipped and the incoming data
                // is used as the intent unchanged.
                if (toolbar?.menu != null) {

                    if(vpParser?.PROFILEDET?.OTHERINFO!=null) {
                        vpParser?.PROFILEDET?.OTHERINFO!!.PROFILESHORTLISTED = "Y"
                    }

                    // A blocked or ignored profile is marked unblocked only when the result
                    // carries an action.
                    if (blocked_profile != null && blocked_profile == "Y" || ignored_profile != null && ignored_profile == "Y") {
                        if (data.action != null) {
                            blocked_profile = "N"
                            ignored_profile = "N"
                        }
                    }
                    vp_shortlist_check = "Y"

                    if ((vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS == 0))
                            && (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "0" || vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "" || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED == 0))) {

                        // In this path the promo opens only on an explicit OPEN_EI_PROMO of
                        // "TRUE". Any other value, or none, leaves it closed.
                        if (data.getStringExtra("OPEN_EI_PROMO") != null && (data.getStringExtra("OPEN_EI_PROMO") == "TRUE")) {
                            var EIEXPFLAG = 0
                            var LIKELABEL = ""
                            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                EIEXPFLAG = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG
                                LIKELABEL = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                            }

                            VpCommonDet.instanceOf().callShortlisttoEIPromo(fragment, activity, profileName, profileMatriId, photourl, 2, 0, EIEXPFLAG, LIKELABEL)
                        }
                    }
                    // Reset the cached profile lists of every tab except the selected one
                    val tabCount = AppState.getInstance().HomeScreenTabCount
                    // This walks tabs 0 through tabCount inclusive and skips the selected tab. For
                    // example, tabCount 3 with tab 1 selected resets tabs 0, 2 and 3. A negative
                    // count resets nothing.
                    var teb = 0
                    if (tabCount >= 0) {
                        while (true) {
                            if ((HomeScreen.tab_selected != teb))
                                AppState.getInstance().resetProfileArrayList(teb)
                            if (teb == tabCount)
                                break
                            teb += 1
                        }
                    }
                    // The intent becomes the data stored by the shortlist popup, and the stored
                    // copy is cleared so a later result cannot reuse it. If it was null, the block
                    // below is skipped.
                    intent = AppState.getInstance().SHORTLIST_POPUP_RETURNDATA
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null
                } else {
                    intent = data
                }

                val profileShortListed = vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED
                if (profileShortListed != null) {
                    sendCommunicationBroadcast(fragment.requireActivity(), profileMatriId, ConstantsNew.COMMUNICATION_SHORTLIST, profileShortListed)
                }


            }
            // This is stored even when null, so a stale intent from an earlier result is replaced.
            AppState.getInstance().returnIntent = intent

            if (intent != null) {

                if (requestCode == 17) {
                    AppState.getInstance().ViewMemberProfile = false
                    if (AppState.getInstance().Basiclist.size > 0) {
                        AppState.getInstance().Basiclist[temp_position].EIPMDET = 2
                    }
                    // ViewMemberProfile was just set to false, so this check always passes here.
                    if (!AppState.getInstance().ViewMemberProfile) {
                        if (AppState.getInstance().memberType == "F") {
                            if (vpParser?.PROFILEDET?.OTHERINFO != null) {
                                val highLightStr = vpParser?.PROFILEDET?.OTHERINFO?.HIGHLIGHTTYPE
                                if (highLightStr.equals("AM", ignoreCase = true)) {
                                    val prefPartImg = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                                    InvokeAssistedDialog(prefPartImg, profileMatriId)
                                }
                            }
                        }
                    }
                    // The `!!` throws when marguments is null. The outer catch then aborts the
                    // rest of this result.
                    val cardViewPos = marguments?.getInt("CARDVIEWPOSITION", -1)!!
                    if (cardViewPos >= 0) {
                        if (marguments?.getString("FROMPAGE") != null) {
                            if (marguments?.getString("FROMPAGE") == "SHORTLIST2EICARDVIEW") {
                                val cardPos = marguments?.getInt("CARDVIEWPOSITION", -1)
                                SearchResultFragment.removeShortListToEIPage(cardPos!!)
                            }
                        }
                    }

                    if (eiHandler != null) {
                        eiRunnable = Runnable {
                            AppState.getInstance().FROM_VIEWPROFILE_PHOTO = false
                        }
                        // After 4 seconds the photo flag is cleared again. The runnable is kept in
                        // eiRunnable so it can be removed from the handler.
                        eiHandler!!.postDelayed(eiRunnable!!, 4000L)
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                    }

                    val runnable = Runnable {
                        if (vpParser?.PROFILEDET != null) {
                            unblockLayoutChange(vpbinding)
                            vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE = 5
                        }
                        // The runnable runs after a delay, so the fragment may already be
                        // detached. The alert is shown only while it is still added.
                        if (fragment.isAdded) {
                            VpCommonDet.instanceOf().MailSendAlert(activity, intent.getStringExtra("ComActionContent"), vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction)
                        }
                    }
                    eiunRunnable = runnable
                    // Search by ID runs the update at once. Otherwise it waits 1 second.
                    if (Constants.search_by_ID) {
                        if (eiunHandler != null) {
                            eiunHandler!!.postDelayed(runnable, 0L)
                        }
                    } else {
                        if (eiunHandler != null) {
                            eiunHandler!!.postDelayed(runnable, 1000)
                        }
                    }

                    // The size check keeps temp_position inside Basiclist before it is indexed.
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position) {
                        sendCommunicationBroadcast(fragment.requireActivity(), profileMatriId, ConstantsNew.COMMUNICATION_INTEREST_SENT, AppState.getInstance().Basiclist[temp_position].EIPMDET.toString())
                    }
                } else {
                    if (requestCode == 30) {
                        vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE = 5

                        // Integer.valueOf throws on a non-numeric TOTAL_FOUND. That lands in the
                        // outer catch and skips everything after it.
                        if (viewSimilarProfiles != null && Integer.valueOf(viewSimilarProfiles!!.TOTAL_FOUND) > 0
                                && viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES != null) {
                            showViewSimilarTop = true
                            showViewSimilarTopScroll = true
                            callSimilarProfile(activity, viewSimilarProfiles!!, vpbinding, fragment);
                        }

                        if (AppState.getInstance().Basiclist.size > 0) AppState.getInstance().Basiclist[temp_position].EIPMDET = 5
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE

                    }
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE

                    unblockLayoutChange(vpbinding)
                    eipmsubflag = false
                    COMINFOID = "1"
                    vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
                    // Privacy state is replaced with fixed values, and COMINFOID is forced to "1".
                    // Later checks on this profile read these values, not the server's.
                    vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY = SKIPPRIVACY(0, 0, 0, 0, 0, 0, 0, 1, 0, 0)
                    // Missing int extras fall back to 0, which hides the matching action button
                    // below.
                    PRIMARYACTION = intent.getIntExtra("PrimaryId", 0)
                    SECONDARYACTION = intent.getIntExtra("SecondaryId", 0)
                    // Missing string extras keep the previous label rather than clearing it.
                    if (intent.getStringExtra("PrimaryLabel") != null)
                        PRIMARYLABEL = intent.getStringExtra("PrimaryLabel")!!
                    if (intent.getStringExtra("SecondaryLabel") != null)
                        SECONDARYLABEL = intent.getStringExtra("SecondaryLabel")!!
                    COMACTIONTYPE = intent.getIntExtra("ComActionType", 0)
                    if (intent.getStringExtra("ComActionTag") != null)
                        COMACTIONTAG = intent.getStringExtra("ComActionTag")!!
                    if (intent.getStringExtra("ComActionHeading") != null)
                        COMACTIONHEADING = intent.getStringExtra("ComActionHeading")!!
                    if (intent.getStringExtra("ComActionContent") != null)
                        COMACTIONCONTENT = intent.getStringExtra("ComActionContent")!!
                    if (intent.getStringExtra("ComDate") != null)
                        COMDATE = intent.getStringExtra("ComDate")!!
                    COMM_MSG = COMACTIONCONTENT

                    if (activity is ViewProfilePagerActivity){

                        PreferenceStore.getSharedInstance()
                        // The communication value is set only in single-page load mode (pref value
                        // 1), and only on the pager adapter's first call.
                        if ((PreferenceStore.getStoredInt(0, "viewProfileSinglePageLoad") as Int) == 1) {
                            if ((activity.mPagerAdapter?.firstcall)!!) {
                                setCommunicationvalue(intent, COMACTIONCONTENT)
                            }
                        }
                    }
                    // An absent heading yields an empty string, so setText below never receives
                    // null.
                    val COMACTIONTAGSMS = if (intent.getStringExtra("ComActionHeading") != null) intent.getStringExtra("ComActionHeading")!! else ""

                    if (COMACTIONTAG.isNotEmpty())
                        vpbinding.vpHeaderLayout.vpSecsubicons.conType.text = Constants.fromAppHtml(COMACTIONTAG.trim { it <= ' ' })

                    if (COMACTIONHEADING.isNotEmpty()) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text = Constants.fromAppHtml(COMACTIONHEADING)
                    }

                    // Action 0 hides the primary button. Action 18 renders its label with
                    // Html.fromHtml, while every other action uses Constants.fromAppHtml.
                    if (PRIMARYACTION == 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
                    } else if (PRIMARYACTION == 18) {
                        if (PRIMARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Html.fromHtml(PRIMARYLABEL)
                        }
                    } else {
                        if (PRIMARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml(PRIMARYLABEL)
                        }
                    }
                    // Secondary action 0 uses INVISIBLE rather than GONE, so the layout keeps its
                    // space. Action 13 shows the button only when a label exists, while other
                    // actions always show it.
                    if (SECONDARYACTION == 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
                    } else if (SECONDARYACTION == 13) {
                        if (SECONDARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(SECONDARYLABEL)
                        }
                    } else {
                        vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                        if (SECONDARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(SECONDARYLABEL)
                        }
                    }
                    if (COMDATE.isNotEmpty()) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text = "  -  " + VpCommonDet.instanceOf().formatDate(COMDATE)
                    }
                    if (intent.getStringExtra("PendingCount") != null && intent.getStringExtra("PendingCount") != "") {

                        // The current conversation is excluded from the count. For example,
                        // PendingCount "3" shows 2 more, and "1" shows nothing. A non-numeric
                        // value throws into the outer catch.
                        var actCount = Integer.parseInt(intent.getStringExtra("PendingCount")!!)
                        actCount -= 1

                        if (actCount > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text = Constants.fromAppHtml(String.format(activity?.resources?.getString(R.string.more_conversation_vp)!!, (actCount).toString()))
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
                        }
                    }

                    if (intent.getBooleanExtra("MOVE_NEXT_PROFILE", false)) {
                        vpbinding.vpToastLayout.myEiResult.setText(COMACTIONTAGSMS)
                    }

                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position) {
                        sendCommunicationBroadcast(fragment.requireActivity(), profileMatriId, ConstantsNew.COMMUNICATION_MESSAGE_SENT, AppState.getInstance().Basiclist[temp_position].EIPMDET.toString())
                    }
                }
                if (requestCode == 30) {

                    if (intent.getStringExtra("ComInfoId") != null && intent.getStringExtra("ComInfoId") != "") {
                        // Set to the returned ComInfoId, or to "1" when none is present.
                        com.google.android.gms.internal.location.h.O = intent.getStringExtra("ComInfoId")
                        // The parser's COMINFOID is overwritten only when it already holds a
                        // value.
                        if (vpParser != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != null) {
                            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = intent.getStringExtra("ComInfoId")!!
                        }

                    } else
                        com.google.android.gms.internal.location.h.O = "1"
                    VpCommonDet.instanceOf().MailSendAlert(activity, intent.getStringExtra("ComActionContent"), vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction)
                } else if (requestCode == 2 && fromPMReplied) {
                    AnalyticsManager.sendEvent("PM Replied", "ViewProfile", "Replied")
                    fromPMReplied = false
                }

                // In unified mailbox mode the activity result is 1030, with ACTIONTAKEN set on the
                // same intent.
                if (AppState.getInstance().MAILBOX_UNIFIED) {
                    intent.putExtra("ACTIONTAKEN", true)
                    activity?.setResult(1030, intent)
                }

                // mAcceptInterest is a one-shot flag. It is cleared before the reply screen opens
                // so the next result does not repeat it.
                if (VpCommonDet.mAcceptInterest && requestCode == 7 && AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {


                    fromInterestAccept = true
                    VpCommonDet.mAcceptInterest = false
                    callSendorReplyActivity()

                }

                // For 1204 the sent-request state is set with value 19 before returning.
                if (requestCode == 1204) {
                    setRequestSentSuccefullyValue(19)

                    return


                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }


}
