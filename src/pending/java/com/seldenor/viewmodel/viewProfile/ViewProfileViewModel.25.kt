package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import com.seldenor.viewmodel.matches.MatchesViewModel
import java.util.ArrayList
import java.util.Observable
import parser.ProfileMatchesResponse
import parser.SearchResponse
import parser.SimilarProfilesResponse

/**
 * Holds the state of one viewed profile and is shared by the screen. It extends
 * java.util.Observable, so observers hear nothing unless setChanged() is called before
 * notifyObservers().
 */
class ViewProfileViewModel : Observable(), androidx.lifecycle.LifecycleObserver, NetRequestListenerNew {
    var page_type = 0
    var viewsimilar_totalcnt: Int = 0

    var RetrofitApiCall: ApiInterface? = null
    var RetrofitApiCallNode: ApiInterface? = null
    var RetroApiCall: BmApiInterface? = null
    var MatriId: String = ""
    var profileMatriId: String? = null
    var status: String = ""
    var photoavail: Boolean = false
    var profBasicDetails: String? = null
    var marguments: Bundle? = null
    var memPhotoUrl: String? = null
    var photocount: Int = 0
    var photourl: String? = null
    /**
     * This is lateinit and has no default, so it must be assigned before first use or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MatchesViewModel
    var returnIntent: Intent? = null
    /**
     * This is nullable but starts as false, so callers need to treat null and false the same way.
     */
    var next: Boolean? = false
    var previous: Boolean? = false

    var view_status: String = ""

    var pmunRunnable: Runnable? = null
    var pmunHandler: Handler? = null
    var requestunRunnable: Runnable? = null
    var requestunHandler: Handler? = null

    var Member_Name: String? = null

    var vpParser: ViewprofileParserNew? = null

    var photo_view_type: Int = 0
    var mTag: String? = null
    var selectdiscoverlist: Int = 0
    var photo_protect_flag: Boolean = false
    var viewSimilarProfiles: SimilarProfilesResponse? = null
    var viewSimilarProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? = null
    var viewSimilarmavProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? = null
    var VSStartLimit: Int = 0
    var VSEndLimit: Int = 0
    var requestType: String? = null
    var mPartnerRegID: String = ""
    var mVoipToken: String = ""

    var request_callback_undo: Int = 0
    var mSecLabel: String? = null
    var mPrimaryLabel: String? = null
    var payment_success_progressbar: LinearLayout? = null
    /**
     * This starts empty rather than null, so callers can append to it without a null check.
     */
    var ViewedTrackdata: ArrayList<INAPPINFO> = ArrayList()


    var profileurl: String = ""
    var Photo_allow: String? = null
    var Photo_protected: String? = null
    var Mother_Status: String? = null

    var similarApiCall: Boolean = false

    var temp_requestType: String? = null
    var Sibling_Details: String? = null
    var mavsimilarprofshown: Int = 0
    var similarprofreq: Int = 0

    var temp_position: Int = 0
    /**
     * These views are lateinit and set from outside. Reading any of them before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var Rm_number: TextView
    lateinit var Rm_details: TextView
    lateinit var text_call: TextView
    lateinit var text_chat: TextView

    var mail_to_message = 0

    var memberAlsoViewedProfileList: ArrayList<ProfileMatchesResponse.MatchProfile>? = null

    var unblock_type: Int? = null

    var show_dialog: Boolean = false
    var showcontrol: Boolean = false
    var mPendingCnt = 0
    var uploadHoroscope_available: Int = 0
    var privilege_info = ""
    var similarProfileAdapter: SimilarProfileAdapter? = null
    var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null


    var searchResult: SearchResponse? = null
    var profileName: String? = null
    var searchlist_position: Int = 0
    var nophotoflag = false
    /**
     * This is lateinit and must be assigned before it is shown or dismissed.
     */
    lateinit var progressPM: ProgressDialog
    var view_mobile_flag: Boolean = false

    var showViewSimilarTop: Boolean = false
    var showViewSimilarTopScroll: Boolean = false
    var returntype: Int = 0
    var menu_visible: Boolean = false
    //contact filters
    var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null
    var PhotoProtected: String = ""

    // Marks the request for the given profile detail as sent on the loaded profile
    fun setRequestSentSuccefullyValue(requestsentfor:Int){
        // Codes with no branch (6, 12 to 18, and any code above 19) change nothing. The mapping is
        // positional, so new request kinds need a code that is not used yet.
        when(requestsentfor) {
            1 -> {
                // Every branch goes through safe calls, so nothing is recorded when no profile has
                // been parsed into vpParser yet. The caller gets no signal that the flag was not
                // set.
                vpParser?.profiledet?.requestinfo?.eatinghabitsrequest = "1"
            }
            2 -> {
                vpParser?.profiledet?.requestinfo?.drinkinghabitsrequest = "1"
            }
            3 -> {
                vpParser?.profiledet?.requestinfo?.smokinghabitsrequest = "1"
            }
            4 -> {
                vpParser?.profiledet?.requestinfo?.gothrarequest = "1"
            }
            5 -> {
                vpParser?.profiledet?.requestinfo?.starrasirequest = "1"
            }
            7 -> {
                vpParser?.profiledet?.requestinfo?.educationdetailrequest = "1"
            }
            8 -> {
                vpParser?.profiledet?.requestinfo?.occupationdetailrequest = "1"
            }
            9 -> {
                vpParser?.profiledet?.requestinfo?.annualincomerequest = "1"
            }
            10 -> {
                vpParser?.profiledet?.requestinfo?.ancestraloriginrequest = "1"
            }
            11 -> {
                vpParser?.profiledet?.requestinfo?.aboutfamilyrequest = "1"
            }
            // Code 19 writes an Int status on skipprivacy instead of a "1" string on requestinfo.
            // It is also the only branch that checks its parent for null first, though the safe
            // calls already make it a no-op when skipprivacy is null.
            19 -> {
                if (vpParser?.profiledet?.otherinfo?.skipprivacy != null) {
                    vpParser?.profiledet?.otherinfo?.skipprivacy?.horoscopereqcomstatus = 1
                }
            }
        }
    }
    var SECONDARYACTION: Int = 0
    var PRIMARYACTION: Int = 0
    var RSM_NUMBER: String? = null
    var RSM_NAME: String? = null
    var SECONDARYLABEL: String = ""
    var PRIMARYLABEL: String = ""
    var THIRDACTION: Int = 0
    var Photo_available: String? = null
    var ReqType: Int = 0
    var mPhonePerBool: Boolean = false
    var Smoking: String? = null


}
