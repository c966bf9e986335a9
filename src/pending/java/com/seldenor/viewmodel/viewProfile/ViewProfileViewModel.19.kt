package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import com.seldenor.viewmodel.matches.MatchesViewModel
import parser.ProfileMatchesResponse
import parser.SearchResponse
import parser.SimilarProfilesResponse
import java.util.Observable

/**
 * The activity is held for the lifetime of this view model. It is used to build MatchesViewModel
 * and is reachable from every callback registered with this as the listener.
 */
class ViewProfileViewModel(private val activity: Activity) : Observable(), LifecycleObserver,
    NetRequestListenerNew {
    /**
     * VSStartLimit and VSEndLimit start at zero.
     */
    var VSEndLimit : Int = 0
    var ignored_profile: String? = ""
    var profileMatriId: String? = null
    var memPhotoUrl: String? = null
    lateinit var mViewModel: MatchesViewModel
    var page_type = 0
    var mIdSec = 0
    var mDate : String? =null
    var mAudioPerBool = false;
    var mTag : String? = null;
    var mail_to_message = 0;
    var payment_success_progressbar: LinearLayout? = null;
    var horo_payment :Boolean = false
    var show_dialog : Boolean = false;
    var mPendingCnt = 0;
    var MatriId = ""
    var Horo_Check:String ?= null
   var photourl:String ?= null
    var Ignore_Check:String ?= null
     var requestType:String ?= null
     var temp_requestType:String ?= null
     var temp_position  = 0
     var next:Boolean?= false
     var previous : Boolean?= false;
    var vpParser: ViewprofileParserNew? = null
    var nophotoflag :Boolean = false
    var view_status = ""
    var ReqType = 0;
    var mIdPrimary = 0
    var PRIMARYACTION = 0
    var THIRDACTION = 0
    var returntype = 0
    var searchlist_position = 0;
    var SECONDARYACTION = 0
    var status = ""
    var mActType = 0
    var privilege_info = ""
    var invite_info = ""
    var mPartnerRegID = ""
    var mPartnerAppType = ""
    var mPrimaryLabel: String? = ""
    var mSecLabel: String? = ""
    var mPhonePerBool = false;
    var mHead: String? = ""
    var ViewedTrackdata: ArrayList<INAPPINFO> = ArrayList()
    var hidecontrol  = false;
    var photo_view_type: Int = 0;
    var vp_shortlist_check :String?= null;
    var vp_interest_sent_flag :Int = 0;
    var profileName: String? = null
    lateinit var progressPM: ProgressDialog
    var loadingViewprofileStart: Long = 0;
    var loadingViewprofileSecs: Long = 0;
    var vp_phone_hidden = ""
    var PhotoProtected = ""
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter
    var vp_phone_comstatus = 0;
    var vp_phone_number: String? = null;
    var returnIntent: Intent? = null;
    var profileurl = ""
    var mVoipToken = ""
    var request_callback_undo = 0;
    var marguments: Bundle? = null;
    var menu_visible = false;
    var photo_protect_flag = false;
    var Photo_allow:String ?= null
    var uploadHoroscope_available = 0;
    var isdisSamegender = false;
    var photocount = 0
    var profBasicDetails: String? = ""
    var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null
    var memberAlsoViewedProfileList: ArrayList<ProfileMatchesResponse.MatchProfile>? = null
    val viewSimilarProfileList_frst: ArrayList<SimilarProfilesResponse.SimilarProfile> = ArrayList()
    val viewSimilarProfileList_scnd: ArrayList<SimilarProfilesResponse.SimilarProfile> = ArrayList()
    lateinit var text_call: TextView
    var VSStartLimit : Int = 0
    var WVStartLimit : Int = 0
    /**
     * Declared val with value zero, so it can never change.
     */
    val WVEndLimit : Int = 0
    lateinit var text_chat: TextView
   var viewSimilarmavProfileList :  ArrayList<SimilarProfilesResponse.SimilarProfile> ?= null
   var viewSimilarProfileList :  ArrayList<SimilarProfilesResponse.SimilarProfile> ?= null
    var showViewSimilarTopScroll: Boolean = false
    var showViewSimilarTop: Boolean = false
    var unblock_type : Int ?= null
    var selectdiscoverlist = 0
    var PRIMARYLABEL = ""
    var SECONDARYLABEL = ""
    var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null
    var similarProfileAdapter: SimilarProfileAdapter? = null
    var viewSimilarProfiles: SimilarProfilesResponse? = null
    var similarprofreq = 0
    var similarApiCall = false
    lateinit var Rm_number: TextView
    lateinit var Rm_details: TextView
    var Member_Name:String ? =null
    var Photo_protected:String ? =null
    var Horo_Protected:String ? =null
    var mavsimilarprofshown = 0;
    var viewsimilar_totalcnt = 0


    var lastClick : Long = 0;

    var pmunRunnable: Runnable? = null;

    var pmunHandler: Handler? = null;

    var photoavail:Boolean = false;
    var knowmoreDialog:Dialog ? = null;

    var requestunHandler: Handler? = null;
    var requestunRunnable: Runnable? = null;
    var RSM_NAME:String ? =null
    var RSM_NUMBER:String ? =null


    var Photo_available:String ? =null
    var Hobbieinterest = ""
    var Mother_Status:String ? =null
    var Sibling_Details:String ? =null
    var LASTCOMMUNICATIONID:String ? =null
    var showcontrol  = false;
    var view_mobile_flag = false
    var Smoking:String ? =null
    var searchResult: SearchResponse? = null
    var Horoscope_available=0
    var jsonInString = ""

    var RetrofitApiCall: ApiInterface? = null
    var RetrofitApiCallNode: ApiInterface? = null
    /**
     * Declared val and null, so it is always null.
     */
    val RetrofitSearchNode: ApiInterface? = null
    var RetroApiCall: BmApiInterface? = null

    // Loads the viewed member's profile through the GraphQL API.
    fun getViewedMemDetail() {
        // With no network the method returns without doing anything. No request is made,
        // mViewModel is not assigned and no listener is notified.
        if (ConstantsNew.isNetworkAvailable()) {
            // A fresh MatchesViewModel replaces any earlier one on every call. This lateinit
            // property is only assigned here, so reading it before the first call with a network
            // available throws UninitializedPropertyAccessException.
            mViewModel = MatchesViewModel(activity)
            // Parameter order matters: MatriId first, then status. Both default to empty strings,
            // so an empty id is passed through unchanged if it was never set.
            val arr = arrayOf(MatriId, status)
            val urlParams = UrlparserNew()
            val apiParam = urlParams.getAPIParam(
                RequestTypeNew.VIEW_PROFILE,
                arr
            )
            // The safe call leaves callobj null when retroApiCallGraphQl is null. The let below
            // then skips enqueueing, so no callback reaches this listener.
            val callobj = retroApiCallGraphQl?.appviewprofilefromVPGraphQl(apiParam)
            // The request is tagged with RequestTypeNew.VIEW_PROFILE and this view model is passed
            // as the NetRequestListenerNew. Responses are matched back to this request by that
            // tag.
            callobj?.let{RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.VIEW_PROFILE)}
        }
    }

    /**
     * Initialized from the shared RetroConnectNew instance when the view model is constructed. If
     * that yields null, getViewedMemDetail builds the request parameters and then sends nothing.
     */
    val retroApiCallGraphQl: ApiInterface? = RetroConnectNew.INSTANCE.getDirectSearchApi()

    /**
     * Same object as this, exposed as the listener interface type.
     */
    val mListener: NetRequestListenerNew = this


}
