package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import RetrofitBase.ApiClient

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.h
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.common.ExceptionTrack
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.view.matches.MatchesApiUtil
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import com.seldenor.viewmodel.matches.MatchesViewModel
import java.util.ArrayList
import java.util.Observable

import parser.ProfileMatchesResponse
import parser.SimilarProfilesResponse
import parser.SearchResponse

/**
 * Extends java.util.Observable, so observers are only told of a change after setChanged() is
 * called and then notifyObservers(). It is also a lifecycle observer and receives its own network
 * callbacks through NetRequestListenerNew.
 */
class ViewProfileViewModel(activity: Activity?) : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    private var CATEGORY: String? = null
    private var CATEGORY_ACTION: String? = null
    private var COMACTIONTYPE: Int = 0
    private var COMMUNICATION_ID: Int = 0
    private var COMM_DATE: String? = null
    private var GenderCheckContent: String? = null
    private var HOROSCOPERESULT_CALLBACK: Int = 0
    private var HOROSCOPETYPE_CALLBACK: Int = 0
    private var HOROSCOPEURL: String? = null
    private var HidePromo: Boolean = false
    private var Horo_Check: String? = null
    private var Horo_Protected: String? = null
    private var Horoscope_available: Int = 0
    private var LASTCOMMUNICATIONID: String? = null
    private var Member_Name: String? = null
    private var PRIMARYACTION = 0
    private var Photo_allow: String? = null
    private var Photo_protected: String? = null
    private var RSM_NAME: String? = null
    private var RSM_NUMBER: String? = null
    private var ReqType: Int = 0
    /**
     * Any lateinit property here throws UninitializedPropertyAccessException if it is read before
     * it has been assigned.
     */
    lateinit var Rm_details: TextView
    lateinit var Rm_number: TextView
    private var SECONDARYACTION = 0
    private var THIRDACTION = 0
    private var VSStartLimit = 0
    private var WVStartLimit = 0
    private var assisted_pop: LinearLayout? = null
    private var blocked_profile: String? = null
    private var blur_value: String? = null
    private var capturedImageUri: Uri? = null
    private var confirm_ei_flg: Int = 0
    private var deleteDialog: h? = null
    private var deleteDialogView: View? = null
    private var discoversimilarProfileAdapter: SimilarProfileAdapter? = null
    private var eiHandler: Handler? = null
    private var eiRunnable: Runnable? = null
    private var eipmsubflag: Boolean = false
    private var eiunHandler: Handler? = null
    private var eiunRunnable: Runnable? = null
    private var factory: LayoutInflater? = null
    private var fromDaily6: Boolean = false
    private var fromInterestAccept: Boolean = false
    private var fromPMReplied: Boolean = false
    private var fromawaiting: Boolean = false
    private var frombulkei: Boolean = false
    private var fromdiscover: Boolean = false
    private var fromownprofile: Boolean = false
    private var fromparentcontact: Boolean = false
    private var fromswipelay: Boolean = false
    private var hidecontrol: Boolean = false
    private var horo_payment: Boolean = false
    private var ignored_profile: String? = null
    private var isdisSamegender: Boolean = false
    private var knowmoreDialog: Dialog? = null
    /**
     * Starts at 0, so the first time comparison against lastClick always counts as a fresh click.
     */
    private var lastClick: Long = 0
    private var loadingViewprofileSecs: Long = 0
    private var loadingViewprofileStart: Long = 0
    private var mActType: Int = 0
    private var mAudioPerBool: Boolean = false
    private var mDate: String? = null
    private var mHead: String? = null
    private var mIdPrimary: Int = 0
    private var mIdSec: Int = 0
    private var mPendingCnt: Int = 0
    private var mPhonePerBool: Boolean = false
    private var mPrimaryLabel: String? = null
    private var mSecLabel: String? = null
    private var mTag: String? = null
    lateinit var mViewModel: MatchesViewModel
    private var mail_to_message: Int = 0
    private var marguments: Bundle? = null
    private var mavsimilarprofshown = 0
    private var memPhotoUrl: String? = null
    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null
    private var menu_visible: Boolean = false
    private var nophotoflag: Boolean = false
    private var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null
    private var page_type: Int = 0
    private var payment_success_progressbar: LinearLayout? = null
    private var photo_protect_flag: Boolean = false
    private var photo_view_type: Int = 0
    private var photoavail: Boolean = false
    private var photocount: Int = 0
    private var pmunHandler: Handler? = null
    private var pmunRunnable: Runnable? = null
    private var profBasicDetails: String? = null
    private var profileMatriId: String? = null
    private var profileName: String? = null
    lateinit var progressPM: ProgressDialog
    private var requestType: String? = null
    private var request_callback_undo: Int = 0
    private var requestunHandler: Handler? = null
    private var requestunRunnable: Runnable? = null
    private var returnIntent: Intent? = null
    private var returntype: Int = 0
    private var scrollListener: RecyclerView.q? = null
    private var searchResult: SearchResponse? = null
    private var searchlist_position: Int = 0
    private var selectdiscoverlist: Int = 0
    private var showViewSimilarTop: Boolean = false
    private var showViewSimilarTopScroll: Boolean = false
    private var show_dialog: Boolean = false
    private var showcontrol: Boolean = false
    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var similarprofreq: Int = 0
    private var temp_position: Int = 0
    private var temp_requestType: String? = null
    lateinit var text_call: TextView
    lateinit var text_chat: TextView
    /**
     * Nullable Int, so "no unblock type set" (null) is kept distinct from a type value of 0.
     */
    private var unblock_type: Int? = null
    private var uploadHoroscope_available: Int = 0
    private var viewSimilarProfiles: SimilarProfilesResponse? = null
    private var view_mobile_flag: Boolean = false
    private var viewsimilar_totalcnt: Int = 0
    private var vpParser: ViewprofileParserNew? = null
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter
    private var vp_interest_sent_flag: Int = 0
    private var vp_phone_comstatus: Int = 0
    private var vp_phone_number: String? = null
    private var vp_shortlist_check: String? = null

    /**
     * These five clients are declared without initializers and assigned in the init block below.
     * If the matching Retrofit instance is null, the `?.create` call leaves the client null, so
     * every caller must null-check before making a request.
     */
    private val retroApiCallGraphQl: ApiInterface?
    private var RetrofitApiCall: ApiInterface?
    private var RetrofitApiCallNode: ApiInterface?
    private val RetrofitSearchNode: ApiInterface?
    private var RetroApiCall: BmApiInterface?

    init {
        // Kotlin runs property initializers and init blocks in the order they are written. Fields
        // declared after this block, such as mListener, matchapi and the list defaults, are still
        // unset while it runs, so nothing in this block may read them.
        val retrofit = RetroConnectNew.INSTANCE.retrofitForGraphQl()
        retroApiCallGraphQl = retrofit?.create(ApiInterface::class.java)
        val retrofit1 = RetroConnectNew.INSTANCE.retrofit()
        RetrofitApiCall = retrofit1?.create(ApiInterface::class.java)
        val retrofit3 = RetroConnectNew.INSTANCE.retrofitNode()
        RetrofitApiCallNode = retrofit3?.create(ApiInterface::class.java)
        val retrofit4 = RetroConnectNew.INSTANCE.retrofitForSearchNode()
        RetrofitSearchNode = retrofit4?.create(ApiInterface::class.java)
        val retrofit5 = ApiClient.getInstance().appsRetrofit
        RetroApiCall = retrofit5?.create(BmApiInterface::class.java)
    }

    private val matchapi = MatchesApiUtil()
    private val exe_track = ExceptionTrack.getInstance()
    /**
     * Holds this same instance as its own request listener. It is assigned after the init block,
     * so it is only usable once construction has finished.
     */
    private val mListener: NetRequestListenerNew = this
    /**
     * MatriId starts as an empty string and stays empty until a profile id is assigned.
     */
    private var MatriId: String = ""
    private var status = ""
    /**
     * The activity can be null. Any code that inflates views or starts intents through it must
     * guard against that.
     */
    private val activity: Activity? = activity
    private var checkGender: String? = ""
    private var displayDiscover = 1
    private var chk = true
    private var photourl: String? = ""
    private var BasicDet: String? = ""
    /**
     * Block and ignore flags default to "N", and the profile-state string fields below follow the
     * same "N" or "0" convention. Code that compares them should expect these values rather than
     * null or empty.
     */
    private var Block_Check: String? = "N"
    private var Ignore_Check: String? = "N"
    private var next: Boolean? = false
    private var previous: Boolean? = false
    /**
     * Starts as the four-character text "null", not a Kotlin null. An `== null` check will not see
     * it as unset; only a string comparison will.
     */
    private var COMINFOID: String? = "null"
    private var view_status = ""
    private var ViewedTrackdata = ArrayList<INAPPINFO>()
    /**
     * Paging window for the member-also-viewed list. It runs from WVStartLimit (0) to a fixed end
     * of 20, so the first page covers entries 0 to 20.
     */
    private val WVEndLimit = 20
    /**
     * The result lists start as empty lists, not null. An empty list and a missing response
     * therefore look the same until a reply replaces them.
     */
    private var memberAlsoViewedProfileList: ArrayList<ProfileMatchesResponse.MatchProfile>? =
        ArrayList()
    private val viewSimilarProfileList_frst = ArrayList<SimilarProfilesResponse.SimilarProfile>()
    private val viewSimilarProfileList_scnd = ArrayList<SimilarProfilesResponse.SimilarProfile>()
    /**
     * Unlike WVEndLimit, this end is a var, so the view-similar window's upper bound can be moved
     * during paging. It starts at 20, with VSStartLimit at 0.
     */
    private var VSEndLimit = 20
    private var viewSimilarmavProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? =
        ArrayList()
    private var viewSimilarProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? =
        ArrayList()
    private var invite_info = ""
    private var mPartnerRegID = ""
    private var mPartnerAppType = ""
    private var mVoipToken = ""
    private var profileurl = ""
    private var vp_phone_hidden = "N"
    private var PhotoProtected = "N"
    private var COMM_MSG: String? = ""
    private var Father_Status = "0"
    private var Mother_Status: String? = "0"
    private var Sibling_Details: String? = "0"
    private var COMACTIONTAG = ""
    private var COMACTIONHEADING = ""
    private var COMACTIONCONTENT = ""
    private var PRIMARYLABEL = ""
    private var SECONDARYLABEL = ""
    private var COMDATE = ""
    private var similarApiCall = true
    private var privilege_info = ""
    private var Hobbieinterest = "N"
    private var Smoking: String? = "0"
    private var Drinking: String? = "0"
    private var eating: String? = "0"
    private var Photo_available: String? = "N"
    private var jsonInString = ""

    companion object {

        // Static entry points that forward to the dialog and click listener bodies.
        @JvmStatic
        fun onBlockIgnoreAlertClick(dialogInterface: DialogInterface, which: Int) {
            showBlockIgnoreAlert(dialogInterface, which)
        }

        @JvmStatic
        fun dismissDialog(dialog: Dialog) {
            dialogClose(dialog)
        }

        @JvmStatic
        fun onRmDetailClick(viewModel: ViewProfileViewModel, view: View) {
            callRmDetail(viewModel, view)
        }
    }
}
