package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.PCScontextualpromo
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet
import java.util.ArrayList
import java.util.Observable
import parser.SimilarProfilesResponse
import storage.PreferenceStore

class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {
    lateinit var COMDATE: String
    lateinit var COMACTIONHEADING: String
    lateinit var COMACTIONCONTENT: String
    lateinit var COMACTIONTAG: String
    var COMACTIONTYPE: Int = 0
    var COMINFOID: String? = null
    var COMM_DATE: String? = null
    var COMM_MSG: String? = null
    var COMMUNICATION_ID: Int = 0

    var BasicDet: String? = null
    var Block_Check: String? = null
    var CATEGORY: String? = null
    var CATEGORY_ACTION: String? = null
    private var Photo_protected: String? = null
    var assisted_pop: LinearLayout?= null
    var blocked_profile: String? = null
    var blur_value: String? = null
    var checkGender: String? = null
    var chk: Boolean = false
    private var memPhotoUrl: String? = null

    private var profileMatriId: String? = null
    private var profileName: String? = null
    var profBasicDetails: String? = null
    private var vpParser: ViewprofileParserNew? = null
    private var confirm_ei_flg: Int = 0
    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var VSStartLimit: Int = 0

    private var fromawaiting = false
    private var frombulkei = false

    private var Father_Status: String = ""    //parent
    private var Mother_Status: String? = null     //parent
    private var Sibling_Details: String? = null
    private var uploadHoroscope_available: Int = 0
    private var Horoscope_available: Int = 0

    private var similarApiCall: Boolean = false
    private var viewSimilarProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile> ?= null

    //profile completeness

    private var Smoking: String? = null
    private var Drinking: String? = null
    private var eating: String? = null
    private var Photo_available: String? = null
    private var Hobbieinterest: String = ""

    /**
     * For free members ("F"), decides between the confirm-interest popup, a profile-completeness
     * promo screen, or the interest undo bar. Other members go to mail compose. Afterwards it may
     * start loading similar profiles.
     */
    fun sendinterestOrsendmail(vpbinding: FragmentViewprofileBinding, activity: Activity, fragment: Fragment) {
        try {
            if (AppState.getInstance().memberType == "F") {
                // Confirm flag 1 or a photo-protected profile ("Y") routes through the confirm
                // popup instead of sending directly.
                if (confirm_ei_flg == 1 || Photo_protected != null && Photo_protected == "Y") { //--Pass/confirm ei
                    confirm_ei_basicdetails()
                    // An ignored member blocks the interest with a toast, so no popup opens and no
                    // counter changes.
                    if (vpParser?.getPROFILEDET()?.getOTHERINFO() != null && vpParser?.getPROFILEDET()?.getOTHERINFO()?.getIGNORED() != null
                        && vpParser?.getPROFILEDET()?.getOTHERINFO()?.getIGNORED().equals("Y", ignoreCase = true))
                    {
                        Toast.makeText(activity,"You ignored the member.Remove from ignore list to send interest.",Toast.LENGTH_SHORT).show()
                    } else {
                        Constants.openConfirmEIpoup(null, fragment, profileMatriId, profileName, profBasicDetails,
                            memPhotoUrl, blur_value)
                    }
                } else {
                    // The same ignore check applies on the direct-send path before any counter is
                    // touched.
                    if(vpParser?.getPROFILEDET()?.getOTHERINFO() != null && vpParser?.getPROFILEDET()?.getOTHERINFO()?.getIGNORED() != null
                        && vpParser?.getPROFILEDET()?.getOTHERINFO()?.getIGNORED().equals("Y", ignoreCase = true))
                    {
                        Toast.makeText(activity,"You ignored the member.Remove from ignore list to send interest.",Toast.LENGTH_SHORT).show()
                    } else {
                        PreferenceStore.edit()
                        // Both counters are read before branching, keyed by the logged-in member's
                        // id, and default to 0. The parent and self counts are kept apart so each
                        // promo has its own cadence.
                        val parent_eicount = PreferenceStore[0, AppState.getInstance().memberMatriID + "_EI_PARENT"] as Int
                        PreferenceStore.edit()
                        val self_eicount = PreferenceStore[0, AppState.getInstance().memberMatriID + "_EI_SELF"] as Int
                        // Only a profile created by "parent" and not flagged EIEXPFLAG 1 drives
                        // the family promo count.
                        if (vpParser?.getPROFILEDET()?.getPERSONALINFO() != null && vpParser?.getPROFILEDET()?.getPERSONALINFO()?.getPROFILECREATEDBY()
                                ?.equals("parent", ignoreCase = true)!! && vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION() != null
                            && vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getEIEXPFLAG() != 1
                        ) {                                      //Count for Express Interest pop-up
                            PreferenceStore.edit()
                            // The new count is saved before the promo check, so every send counts
                            // toward the cadence whether or not the promo appears.
                            PreferenceStore.putInt(AppState.getInstance().memberMatriID + "_EI_PARENT", parent_eicount + 1)
                            PreferenceStore.apply()
                            val verified = PreferenceStore["0", "IdentityBadgeVerified"] as String
                            // The family promo opens only when a detail is missing and this is the
                            // 1st send or a multiple of 3 (1st, 3rd, 6th, 9th...). Otherwise the
                            // undo bar shows. The missing detail can be father, mother, siblings,
                            // both horoscope flags or the identity badge.
                            if (!(Father_Status == "0" || Mother_Status == "0" || Sibling_Details.equals("0", ignoreCase = true)
                                        || (uploadHoroscope_available == 0 && Horoscope_available == 0)
                                        || verified == "0")
                                || !(parent_eicount + 1 == 1 || (parent_eicount + 1) % 3 == 0)
                            ) {
                                showEIUndo(1,vpbinding)
                            } else {
                                val intentCompletenessPC = Intent(activity, PCScontextualpromo::class.java)
                                intentCompletenessPC.putExtra("Member_Name", profileName)
                                intentCompletenessPC.putExtra("UPDATEFORFIELD", "FAMILY")
                                // HOROVAL is added only when neither horoscope flag is set.
                                if (Horoscope_available == 0 && uploadHoroscope_available == 0) {
                                    intentCompletenessPC.putExtra("HOROVAL", 1)
                                }
                                // FAMILYVAL marks that at least one family field is still "0".
                                if (Father_Status == "0" || Mother_Status == "0" || Sibling_Details.equals("0", ignoreCase = true)
                                ) {
                                    intentCompletenessPC.putExtra("FAMILYVAL", 1)
                                }
                                // IDENTITY is passed only for an unverified badge ("0").
                                if (verified == "0") {
                                    intentCompletenessPC.putExtra("IDENTITY", verified)
                                }
                                intentCompletenessPC.putExtra("MatriId", profileMatriId)
                                activity.startActivity(intentCompletenessPC)
                            }
                        } else if (vpParser?.getPROFILEDET()?.getPERSONALINFO() != null && vpParser?.getPROFILEDET()?.getPERSONALINFO()
                                ?.getPROFILECREATEDBY().equals("self", ignoreCase = true) && vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION() != null
                            && vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getEIEXPFLAG() != 1
                        ) { //Count for Required Hobbies pop-up
                            PreferenceStore.edit()
                            PreferenceStore.putInt(AppState.getInstance().memberMatriID + "_EI_SELF", self_eicount + 1)
                            PreferenceStore.apply()
                            val verified = PreferenceStore["0", "IdentityBadgeVerified"] as String
                            // The hobbies promo opens only on the 2nd send or a multiple of 5
                            // (2nd, 5th, 10th...), and only when hobbies, smoking, drinking,
                            // eating, photo or identity is still unset. In every other case the
                            // undo bar shows.
                            if (!((self_eicount + 1) == 2 || (self_eicount + 1) % 5 == 0)
                                || (!Hobbieinterest.equals("N", ignoreCase = true)
                                        && !Smoking.equals("0", ignoreCase = true)
                                        && !Drinking.equals("0", ignoreCase = true)
                                        && !eating.equals("0", ignoreCase = true) && !Photo_available.equals("N", ignoreCase = true)
                                        && verified != "0")
                            ) {
                                showEIUndo(1,vpbinding)
                            } else {
                                val intentHobbies = Intent(activity, PCScontextualpromo::class.java)
                                intentHobbies.putExtra("Member_Name", profileName)
                                intentHobbies.putExtra("UPDATEFORFIELD", "HOBBIES")
                                intentHobbies.putExtra("MatriId", profileMatriId)
                                // LIFESTYLE marks that smoking, drinking or eating is still "0".
                                // Hobbies and photo get no extra.
                                if (Smoking.equals("0", ignoreCase = true) || Drinking.equals("0", ignoreCase = true)
                                    || eating.equals("0", ignoreCase = true)
                                ) {
                                    intentHobbies.putExtra("LIFESTYLE", 1)
                                }
                                if (verified == "0") {
                                    intentHobbies.putExtra("IDENTITY", verified)
                                }
                                activity.startActivity(intentHobbies)
                            }
                        } else {
                            // Any other creator, or EIEXPFLAG 1, skips the promo counting and goes
                            // straight to the undo bar.
                            showEIUndo(1,vpbinding)
                        }
                    }
                }
            } else {
                // Non-free members use communication id 30 for the mail compose action.
                COMMUNICATION_ID = 30
                AnalyticsManager.sendEvent("PM", AppState.screenname, "Compose Mail-Click")
                ChooseAction(vpbinding,fragment)
            }
            // Similar profiles load once, while no adapter exists. They are skipped when coming
            // from a shortlist notification, a bulk interest or the awaiting list.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify
                && !frombulkei && !fromawaiting
            ) {
                // Paging restarts from 0 with an emptied list and the call flag cleared, so the
                // request starts a fresh first page.
                VSStartLimit = 0
                if (viewSimilarProfileList != null) {
                    viewSimilarProfileList!!.clear()
                }
                similarApiCall = false
                viewSimilarRequest(activity, fragment)
            }
        } catch (e: Exception) {
            // Any exception is only printed. The user gets no message and any steps after the
            // failure are skipped.
            e.printStackTrace()
        }
    }
}
