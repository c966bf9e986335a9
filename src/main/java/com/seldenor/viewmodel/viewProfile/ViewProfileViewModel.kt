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
import androidx.appcompat.app.AlertDialog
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
import android.text.TextUtils
import com.seldenor.AppState
import com.seldenor.MemberIdHelper
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.search.SortActivity
import com.seldenor.common.SearchListRequest
import com.seldenor.common.ShortlistPage
import request_type.SearchFilters
import webservice.ApiUrlBuilder
import android.content.ActivityNotFoundException
import androidx.collection.ArrayMap
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.GAVariables
import com.seldenor.model.api.UrlparserNew
import com.seldenor.search.SearchResultFragment
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.common.InterestRequest
import storage.PreferenceStore
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.seldenor.common.Config
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.BulkEiPromo
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.ui.discover.DiscoverActivity
import com.seldenor.viewprofile.PMActivity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import parser.CallResponse
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.home.RateBar
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.AddDetail.AddDetailPopup
import com.seldenor.view.AddDetail.AddHobbiesPopup
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import parser.ProfileSummary
import retrofit2.Call
import android.content.Context
import android.widget.ImageView
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.search.SearchResultBasicView
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.viewprofile.PaidPromoDialogActivity
import java.io.IOException
import parser.CommonResponse
import parser.EventTriggerResponse
import parser.SearchUrlBuilder
import retrofit2.Response
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.HomeScreen
import com.seldenor.home.OnAppDestroy
import com.seldenor.newviewprofile.Ui_Restrict_Activity
import com.seldenor.viewprofile.AddHoroToViewHoro
import java.util.Locale
import parser.HoroscopeDetailResponse
import android.os.SystemClock
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import com.seldenor.viewprofile.HoroDialogActivity
import com.seldenor.viewprofile.EIActivity
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.viewprofile.ShortlistDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity
import android.os.Build
import android.view.ViewGroup
import com.seldenor.upgrade.PaymentOptions
import request_type.PaymentConfig
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.widget.ImageButton
import com.seldenor.revamplogin.ActivityClickRouter
import com.seldenor.revamplogin.SecondaryClickRouter
import com.seldenor.revamplogin.TertiaryClickRouter
import com.seldenor.view.mailbox.RmChatNowClickListener
import com.seldenor.trustbadge.ObjectClickListener
import com.seldenor.viewprofile.SMSActivity
import kotlin.jvm.internal.Ref
import com.seldenor.viewprofile.reply_activity
import com.seldenor.common.HoroscopeAccess
import parser.ProfileMatchesResponse.MatchProfile
import parser.SimilarProfilesResponse.SimilarProfile
import com.seldenor.model.api.entity.COMMUNICATIONACTION
import com.seldenor.model.api.entity.OTHERINFO
import parser.ActionResponse
import android.annotation.SuppressLint
import android.text.Html
import android.widget.Toolbar
import android.os.Looper
import com.seldenor.common.BMThread
import com.seldenor.viewprofile.BounceEmailDialogActivity
import java.util.Random
import Util.DialogUtil
import android.content.res.Resources
import android.util.Log
import com.seldenor.WebViewActivity
import com.seldenor.model.api.CommonResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldenor.model.api.entity.SECONDARYACTIONN
import com.seldenor.PCScontextualpromo
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import com.seldenor.ui.videocommunication.CommunicationActionRunnable
import com.seldenor.view.viewProfile.ViewProfileTask
import renlenor.renlenor.MemberTypeChecker
import com.google.gson.reflect.TypeToken
import parser.HoroscopeResponse
import android.content.ComponentName
import android.os.Parcelable
import android.provider.Telephony

/**
 * Extends java.util.Observable, so observers are only told of a change after setChanged() is
 * called and then notifyObservers(). It is also a lifecycle observer and receives its own network
 * callbacks through NetRequestListenerNew.
 */
/**
 * View model that builds and enqueues the profile-list request for the current page_type. It is
 * also the listener handed to RetroConnectNew for every call it enqueues.
 */
/**
 * Acts as its own network listener for the requests it enqueues, while mListener is passed on to
 * the request callback.
 */
/*
*
* ViewProfileViewModel manages view profile methods,
* assign photo avatar,view profile conditional check
*
* */
/**
 * Hands results to the screen by notifying observers, and receives network callbacks as a
 * NetRequestListenerNew. It holds the profile and block or ignore state used to pick between the
 * direct action and an undo-first prompt.
 */
/**
 * Results reach the screen as IntentResult objects through java.util.Observable. mListener is not
 * called here; it is passed on to the block or ignore confirmation so that flow can report its own
 * request.
 */
/**
 * This view model is an Observable and a LifecycleObserver. It reads and writes shared lists held
 * by AppState, so changes here touch the state of other screens.
 */
/**
 * The activity is held for the lifetime of this view model. It is used to build MatchesViewModel
 * and is reachable from every callback registered with this as the listener.
 */
/**
 * Observers receive typed event objects such as ProgressBarNew and PeopleAlsoViewedList, each
 * published after setChanged(), because java.util.Observable drops notifications unless the
 * changed flag is set.
 */
/**
 * Holds view-profile state pushed in through setters and applies it to the profile binding; the
 * parsed profile (vpParser) is never assigned in this class, so every parser-dependent step is a
 * null-safe no-op until it is set.
 */
/**
 * Holds the state of one viewed profile and is shared by the screen. It extends
 * java.util.Observable, so observers hear nothing unless setChanged() is called before
 * notifyObservers().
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

    /** "Y" when the viewed member has a horoscope (the profile's HORODET), read by callViewHoroscope. */
    var Horo_Check: String? = null

    /** The profile's HOROSCOPEPROTECTED: "Y" asks for the horoscope password. */
    var Horo_Protected: String? = null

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

    var blocked_profile: String? = null

    private var blur_value: String? = null

    private var capturedImageUri: Uri? = null

    private var confirm_ei_flg: Int = 0

    private var deleteDialog: AlertDialog? = null

    private var deleteDialogView: View? = null

    private var discoversimilarProfileAdapter: SimilarProfileAdapter? = null

    private var eiHandler: Handler? = Handler(Looper.getMainLooper())

    private var eiRunnable: Runnable? = null

    private var eipmsubflag: Boolean = false

    var eiunHandler: Handler? = null

    var eiunRunnable: Runnable? = null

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

    private var knowmoreDialog: Dialog? = activity?.let { Dialog(it, R.style.Theme_D1NoTitleDim) }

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

    var marguments: Bundle? = null

    private var mavsimilarprofshown = 0

    private var memPhotoUrl: String? = null

    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null

    private var menu_visible: Boolean = false

    private var nophotoflag: Boolean = false

    private var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null

    var page_type: Int = 0

    private var payment_success_progressbar: LinearLayout? = null

    private var photo_protect_flag: Boolean = false

    var photo_view_type: Int = 0

    var photoavail: Boolean = false

    var photocount: Int = 0

    private var pmunHandler: Handler? = Handler(Looper.getMainLooper())

    private var pmunRunnable: Runnable? = null

    private var profBasicDetails: String? = null

    var profileMatriId: String? = null

    var profileName: String? = null

    lateinit var progressPM: ProgressDialog

    private var requestType: String? = null

    private var request_callback_undo: Int = 0

    private var requestunHandler: Handler? = null

    private var requestunRunnable: Runnable? = null

    private var returnIntent: Intent? = null

    private var returntype: Int = 0

    private var scrollListener: RecyclerView.OnScrollListener? = null

    private var searchResult: SearchResponse? = null

    var searchlist_position: Int = 0

    var selectdiscoverlist: Int = 0

    private var showViewSimilarTop: Boolean = false

    private var showViewSimilarTopScroll: Boolean = false

    private var show_dialog: Boolean = false

    private var showcontrol: Boolean = false

    private var similarProfileAdapter: SimilarProfileAdapter? = null

    private var similarprofreq: Int = 0

    // The viewed profile's entry in Basiclist: the page's list position. A page of the mailbox's
    // pending list (1270) has its position in unified_matriId_list, not Basiclist, so 0 stands there.
    private val temp_position: Int get() = if (page_type != 1270) searchlist_position else 0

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

    var vpParser: ViewprofileParserNew? = null

    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter

    private var vp_interest_sent_flag: Int = 0

    private var vp_phone_comstatus: Int = 0

    private var vp_phone_number: String? = null

    var vp_shortlist_check: String? = null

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
    var MatriId: String = ""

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
    var Block_Check: String? = "N"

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
    var memberAlsoViewedProfileList: ArrayList<ProfileMatchesResponse.MatchProfile>? =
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

    var viewSimilarProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? =
        ArrayList()

    private var invite_info = ""

    private var mPartnerRegID = ""

    private var mPartnerAppType = ""

    private var mVoipToken = ""

    private var profileurl = ""

    private var vp_phone_hidden = "N"

    var PhotoProtected = "N"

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
            showBlockIgnoreAlertLambda4(dialogInterface, which)
        }

        @JvmStatic
        fun dismissDialog(dialog: Dialog) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onRmDetailClick(viewModel: ViewProfileViewModel, view: View) {
            callRmDetail(viewModel, view)
        }
        fun onHoroCompatibilityClick(model: ViewProfileViewModel, vpbinding: View)
        {
            showHoroCompatibilityLambda13(model, vpbinding)
        }

        @JvmStatic
        fun dismissDialogOnClick(dialog: Dialog?, vpbinding: View)
        {
            dialog?.dismiss()
        }

        @JvmStatic
        fun resetEIUndo(model: ViewProfileViewModel)
        {
            setEIUndoLambda54(model)
        }

        fun setEIUndo3(model: ViewProfileViewModel)
        {
            setEIUndoLambda56(model)
        }

        @JvmStatic
        fun submitCallAnalytics(model: ViewProfileViewModel, dialog: Dialog?, callParser: CallResponse)
        {
            model.intremedaiteLambda20(callParser, model, dialog)
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun requestCallPatching(model: ViewProfileViewModel, dialog: Dialog?, callParser: CallResponse)
        {
            model.intremedaiteLambda19(model, callParser, dialog)
        }

        private fun callforactivityresultLambda59(model: ViewProfileViewModel,vpbinding: FragmentViewprofileBinding,fragment: Fragment,finalData: Intent){
            // A "BULKEI" origin short-circuits everything below: it flags
            // BulkEiPromo.ViewProfileActionTaken and closes the activity, so none of the header or
            // similar-profile updates run for that flow.
            if (model.marguments?.getString("FROMPAGE") != null && model.marguments?.getString("FROMPAGE") == "BULKEI") {
                BulkEiPromo.ViewProfileActionTaken = 1
                model.activity?.finish()
                return
            }

            // Similar profiles are only shown when a response exists, TOTAL_FOUND is above zero
            // and the SIMILARPROFILES list is present; both top flags are set before
            // callSimilarProfile so it sees them.
            if (model.viewSimilarProfiles != null && model.viewSimilarProfiles!!.TOTAL_FOUND > 0 && model.viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES != null) {
                model.showViewSimilarTop = true
                model.showViewSimilarTopScroll = true
                model.callSimilarProfile(model.activity, model.viewSimilarProfiles!!, vpbinding, fragment)
            }

            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility =  View.GONE
            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility =  View.GONE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility =  View.VISIBLE

            // After the result the profile is treated as contacted: the interest-sent flag becomes
            // 1 and COMINFOID is set to "1" on both the model and the parsed profile so they stay
            // in step.
            model.eipmsubflag = false
            model.COMINFOID = "1"
            model.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID="1"
            // Replaces the whole SKIPPRIVACY block with a fixed ten-value set rather than editing
            // one field; any earlier values in it are lost.
            model.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY = SKIPPRIVACY(0,0,0,0,1,0,0,0,0,0)
            model.vp_interest_sent_flag = 1
            // Missing int extras default to 0, which the action blocks below read as "no action":
            // primary hides, secondary goes INVISIBLE.
            model.PRIMARYACTION = finalData.getIntExtra("PrimaryId", 0)
            model.SECONDARYACTION = finalData.getIntExtra("SecondaryId", 0)
            // String extras overwrite the stored labels only when present, so a missing extra
            // keeps the previous value instead of clearing it.
            if (finalData.getStringExtra("PrimaryLabel") != null)
                model.PRIMARYLABEL = finalData.getStringExtra("PrimaryLabel")!!
            if (finalData.getStringExtra("SecondaryLabel") != null)
                model.SECONDARYLABEL = finalData.getStringExtra("SecondaryLabel")!!
            model.COMACTIONTYPE = finalData.getIntExtra("ComActionType", 0)
            if (finalData.getStringExtra("ComActionTag") != null)
                model.COMACTIONTAG = finalData.getStringExtra("ComActionTag")!!
            if (finalData.getStringExtra("ComActionHeading") != null)
                model.COMACTIONHEADING = finalData.getStringExtra("ComActionHeading")!!
            if (finalData.getStringExtra("ComActionContent") != null)
                model.COMACTIONCONTENT = finalData.getStringExtra("ComActionContent")!!
            if (finalData.getStringExtra("ComDate") != null)
                model.COMDATE = finalData.getStringExtra("ComDate")!!

            // COMM_MSG mirrors the action content after the null-guarded copy, so it holds the
            // last non-null content.
            model.COMM_MSG  = model.COMACTIONCONTENT

            if (model.activity is ViewProfilePagerActivity) {
                // The stored preference is read through getBoolVal but cast to Int and compared
                // with 1, so the cast must match the type actually stored under
                // "viewProfileSinglePageLoad" or it throws ClassCastException.
                if ((PreferenceStore.getValue(0,"viewProfileSinglePageLoad") as Int) == 1 ) {
                        // getFirstcall() is force-unwrapped, so a pager activity whose
                        // mPagerAdapter is null throws here when the single-page preference is 1.
                        if( (model.activity as ViewProfilePagerActivity).mPagerAdapter?.firstcall!!){
                            model.setCommunicationvalue(finalData, model.COMACTIONCONTENT)
                        }
                }
            }
            if (model.COMACTIONTAG.isNotEmpty()) {
                // The tag is trimmed of leading and trailing control characters and spaces before
                // HTML parsing.
                vpbinding.vpHeaderLayout.vpSecsubicons.conType.text = Constants.fromAppHtml(model.COMACTIONTAG.trim { it <= ' ' })
            }

            if (model.COMACTIONHEADING.isNotEmpty()) {
                vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text = Constants.fromAppHtml(model.COMACTIONHEADING)
            }

            if (model.PRIMARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
            } else if (model.PRIMARYACTION == 18) {
                if (model.PRIMARYLABEL.isNotEmpty())
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml("&nbsp;" + model.PRIMARYLABEL)
            } else {
                if (model.PRIMARYLABEL.isNotEmpty())
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml(model.PRIMARYLABEL)
            }

            if (model.SECONDARYACTION == 0) {
                // INVISIBLE rather than GONE keeps the secondary button's space in the layout.
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
            } else if (model.SECONDARYACTION == 13) {
                if (model.SECONDARYLABEL.isNotEmpty()) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(model.SECONDARYLABEL)
                }
            } else {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                if (model.SECONDARYLABEL.isNotEmpty())
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(model.SECONDARYLABEL)
            }

            if (model.COMDATE.isNotEmpty()) {
                // The date is prefixed with a spaced dash so it reads as a suffix after the
                // preceding header text.
                vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text = "  -  " + Constants.fromAppHtml(VpCommonDet.instanceOf().formatDate(model.COMDATE))
            }

            val pendingCount: Int
            if (finalData.getStringExtra("PendingCount") != null && finalData.getStringExtra("PendingCount") != "") {
                // PendingCount arrives as a string and is reduced by one, so "3" shows "2 more"; a
                // count of "1" or lower hides nothing and shows nothing. A non-numeric value
                // throws NumberFormatException from toInt.
                pendingCount = finalData.getStringExtra("PendingCount")!!.toInt() - 1
                if (pendingCount > 0) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text = Constants.fromAppHtml(String.format(model.activity?.resources?.getString(R.string.more_conversation_vp)!!, pendingCount.toString()))
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
                }
            }
        }
        // Static entry points used by the click listeners
        @JvmStatic
        fun setEIUndo2(vpViewModel: ViewProfileViewModel) {
            setEIUndoLambda55(vpViewModel)
        }

        @JvmStatic
        fun onPaymentClick(vpViewModel: ViewProfileViewModel, view: View) {
            showHoroCompatibilityLambda14(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick62(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda62(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick65(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda65(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick61(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda61(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick63(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda63(vpViewModel, view)
        }

        // The relationship manager dialog's buttons (callRmDetail): chat on WhatsApp, dial from
        // the number, call now, request a call back, close.
        private fun callRmDetailLambda61(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.rmWhatsAppAction.onClick(view)
        }

        private fun callRmDetailLambda62(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.RmDialAction.onClick(view)
        }

        private fun callRmDetailLambda63(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.RmDialActionWithTracker.onClick(view)
        }

        private fun callRmDetail(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.RmRequestCallbackAction.onClick(view)
        }

        private fun callRmDetailLambda65(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.rmCloseAction.onClick(view)
        }

        private fun setEIUndoLambda53(vpViewModel: ViewProfileViewModel) {
            val i = Intent(BmAppstate.getInstance().context, RateBar::class.java)
            i.putExtra("Content", 4)
            i.putExtra("latertext", vpViewModel.activity!!.getString(R.string.later_text))
            i.putExtra("submittext", vpViewModel.activity!!.getString(R.string.Rate_Now))
            i.putExtra("visibility", View.VISIBLE)
            vpViewModel.activity!!.startActivity(i)
        }

        private fun setEIUndoLambda54(vpViewModel: ViewProfileViewModel) {
            val i = Intent(BmAppstate.getInstance().context, RateBar::class.java)
            i.putExtra("Content", 3)
            i.putExtra("latertext", vpViewModel.activity!!.getString(R.string.may_be_later))
            i.putExtra("submittext", vpViewModel.activity!!.getString(R.string.Rate))

            i.putExtra("visibility", View.VISIBLE)
            vpViewModel.activity!!.startActivity(i)
        }

        private fun setEIUndoLambda55(vpViewModel: ViewProfileViewModel) {
            // Runs only once, for the profile an interest was just sent to and only after a click.
            // The shared flags are cleared first so a second call does nothing.
            if (Constants.EISENT_ID == vpViewModel.profileMatriId && Constants.clicked) {
                Constants.EISENT_ID = ""
                Constants.clicked = false
                Constants.clickedFromPhoto = false
                if (Constants.show_parent_pcs.equals("family", ignoreCase = true)) {
                    val intent = Intent(vpViewModel.activity, AddDetailPopup::class.java)
                    // Only the first missing item is asked for, in the order father, mother,
                    // siblings; if none is "0" the popup opens without ADDDETAIL.
                    if (vpViewModel.Father_Status == "0") {
                        intent.putExtra("ADDDETAIL", "2")
                    } else if (vpViewModel.Mother_Status == "0") {
                        intent.putExtra("ADDDETAIL", "3")
                    } else if (vpViewModel.Sibling_Details == "0") {
                        intent.putExtra("ADDDETAIL", "4")
                    }
                    vpViewModel.activity?.startActivity(intent)
                } else if (Constants.show_parent_pcs.equals("horo", ignoreCase = true)) {
                    val intent = Intent(vpViewModel.activity, ActivityEditProfile::class.java)
                    intent.putExtra("HOROSTATUS", "YES")
                    // The horoscope edit screen is not started here. Observers receive the intent
                    // with request code 1142 and must call setChanged first, or notifyObservers
                    // does nothing.
                    vpViewModel.setChanged()
                    vpViewModel.notifyObservers(IntentResult(intent, 1142))
                    vpViewModel.activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                } else if (Constants.show_parent_pcs.equals("identity", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "PCS-Popup-GetIdBadge-Click")
                    val intent = Intent(vpViewModel.activity, TrustBadgeTabsActivity::class.java)
                    intent.putExtra("FromPage", "Intermediate")
                    vpViewModel.activity?.startActivity(intent)
                }

            }

        }

        private fun setEIUndoLambda56(vpViewModel: ViewProfileViewModel) {
            // Unlike setEIUndoLambda55, the shared flags are cleared unconditionally, whichever
            // profile was involved.
            Constants.EISENT_ID = ""
            Constants.clicked = false
            Constants.clickedFromPhoto = false
            if (Constants.show_self_pcs.equals("hobbies", ignoreCase = true)) {
                val intent = Intent(vpViewModel.activity, AddHobbiesPopup::class.java)
                vpViewModel.activity?.startActivity(intent)
            } else if (Constants.show_self_pcs.equals("lifestyle", ignoreCase = true)) {
                val intent = Intent(vpViewModel.activity, AddDetailPopup::class.java)
                intent.putExtra("ADDDETAIL", "1")
                vpViewModel.activity?.startActivity(intent)
            } else if (Constants.show_self_pcs.equals("photo", ignoreCase = true)) {
                val intent = Intent(vpViewModel.activity, AddPhotoScreen::class.java)
                vpViewModel.activity?.startActivity(intent)
            } else if (Constants.show_self_pcs.equals("identity", ignoreCase = true)) {
                AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "PCS-Popup-GetIdBadge-Click")
                val intent = Intent(vpViewModel.activity, TrustBadgeTabsActivity::class.java)
                intent.putExtra("FromPage", "Intermediate")
                vpViewModel.activity?.startActivity(intent)
            }
        }

        private fun showEIUndoLambda72(vpbinding: FragmentViewprofileBinding, vpViewModel: ViewProfileViewModel, receiverid: String) {
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            // A tag on the undo view marks a pending action; with no tag the toast is only hidden
            // and no info call is made.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                vpViewModel.call_EI_Info(vpbinding, receiverid)
            }
        }

        private fun showPMUndoLambda74(vpbinding: FragmentViewprofileBinding, vpViewModel: ViewProfileViewModel, receiverid: String) {
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                vpViewModel.call_PM_Info(receiverid, vpbinding)
            }
        }

        private fun showHoroCompatibilityLambda13(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.knowmoreDialog?.dismiss()
        }

        private fun showHoroCompatibilityLambda14(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.callPayment()
        }

        private fun showBlockIgnoreAlertLambda4(dialog: DialogInterface, id: Int) {
            dialog.cancel()
        }

        private fun showBlockIgnoreAlertLambda7(blockedFlag: String?, profileMatriId: String, vpViewModel: ViewProfileViewModel,
                                                intent: Intent?, block_ignore: String, requestType: Int, vpParser: ViewprofileParserNew?,
                                                activity: Activity, dialog: DialogInterface, which: Int) {
            // The work is posted to run after the dialog click returns, not inside it. Handler()
            // binds to the current thread's looper, so this must be called on a thread that has
            // one.
            Handler().post {
                showBlockIgnoreAlertLambda7Lambda6(blockedFlag, profileMatriId, vpViewModel, intent, block_ignore,
                        requestType, vpParser, activity)
            }
        }

        private fun showBlockIgnoreAlertLambda7Lambda6(blockedFlag: String?, profileMatriId: String, vpViewModel: ViewProfileViewModel,
                                                       intent: Intent?, block_ignore: String, requestType: Int,
                                                       vpParser: ViewprofileParserNew?, activity: Activity) {
            // A blocked profile ("Y") is unblocked through a service call with request code 1262;
            // the intent is ignored in that case.
            if (blockedFlag != null && blockedFlag == "Y") {
                val bundle = Bundle()
                bundle.putString("urlConstant", "unblock_profile")
                bundle.putString("UnBlockMatriId", profileMatriId)
                VpCommonDetNew.instanceOf().callVPService(bundle, 1262, vpViewModel.mListener)
            } else {
                intent?.putExtra("Block_Ignore", block_ignore)
                // Request 1134 clears the ignore locally (parser, ignored_profile and Ignore_Check
                // all set to "N") and hands the intent to observers; the !! requires a non-null
                // intent here.
                if (requestType == 1134) {
                    vpParser?.PROFILEDET?.OTHERINFO?.IGNORED = "N"
                    vpViewModel.ignored_profile = "N"
                    vpViewModel.Ignore_Check = "N"
                    vpViewModel.setChanged()
                    vpViewModel.notifyObservers(IntentResult(intent!!, 1134))
                } else {
                    val ss = arrayOf(profileMatriId, block_ignore)
                    val un = UrlparserNew()
                    val apiParam = un.getAPIParam(RequestTypeNew.UNBLOCK, ss)
                    // The member id and app version are joined with "~" into one key. If
                    // RetrofitApiCall is still null, no call is made and no error is raised.
                    val call: Call<*>? = vpViewModel.RetrofitApiCall?.unblockfromChat(
                            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
                    if (call != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(call, vpViewModel, RequestTypeNew.UNBLOCK)
                    }
                }
                // The options menu is rebuilt after an ignore or unblock, but not after the 1262
                // path above.
                activity.invalidateOptionsMenu()
            }
        }

        private fun showBlockIgnoreAlertLambda8(alertDialog: AlertDialog, activity: Activity, dialog: DialogInterface) {
            // Button colours can only be set once the dialog is shown, because getButton returns
            // null before that.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.theme_orange))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.mat_font_subtitle))
        }
    }
    /* Enqueues the request for the next set of profiles of the current page type */
    private fun fetchNextSetProfiles(StartIndex : Int, ProfileModel: ViewProfileViewModel) {
        /* reset LLTIMESTAMP when loading the first page */
        if (StartIndex == 0) {
            // The first page resets LLTIMESTAMP so the listing starts fresh. Later pages keep the
            // stored timestamp.
            AppState.getInstance().LLTIMESTAMP = 0
        }
        // Records the start index on every call, including the first page.
        SearchListRequest.startLimit = StartIndex

        if (ProfileModel.page_type == RequestTypeNew.PENDING_UNIFIED) {
            var readStatus = ""
            var readStatus23: String = ""
            if (ConstantsNew.PENDINGREADSTATUS.contains(23)) {
                readStatus23 = "23~"
            }
            var readStatus24: String = ""
            if (ConstantsNew.PENDINGREADSTATUS.contains(24)) {
                readStatus24 = "24"
            }
            // Builds the value from whichever of 23 and 24 are in PENDINGREADSTATUS. Both present
            // gives "23~24", only 23 gives "23~", and only 24 gives "24".
            readStatus = readStatus23 + readStatus24
            // When neither 23 nor 24 is in PENDINGREADSTATUS, both statuses are requested as
            // "23~24".
            if (readStatus == "")
                readStatus = "23~24"
            val PendingcallFetch = ProfileModel.RetrofitApiCall?.appinboxui(
                StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        1270, "1", "16", ConstantsNew.PENDINGREADSTATUS.toString(),
                        readStatus, StartIndex.toString(), "1"
                    )
                )
            )
            if (PendingcallFetch != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(PendingcallFetch, ProfileModel, RequestTypeNew.PENDING_UNIFIED)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.WHO_VIEWED_MYPROFILE || ProfileModel.page_type == RequestTypeNew.DASHBOARD_WHO_VIEWED_MY_PROFILE) {
            val WhoViewedMyProfileCall =
                ProfileModel.RetrofitApiCall?.appwhoviewedprofile(
                    StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder()
                            .buildUrl("WHO_VIEWED_MYPROFILE", "")
                    )
                )
            if (WhoViewedMyProfileCall != null) {
                // DASHBOARD_WHO_VIEWED_MY_PROFILE is enqueued under the WHO_VIEWED_MYPROFILE tag,
                // so the response handler sees both page types as the same request.
                RetroConnectNew.INSTANCE.addToEnqueue(WhoViewedMyProfileCall, ProfileModel, RequestTypeNew.WHO_VIEWED_MYPROFILE)
            }
        } else if (ProfileModel.page_type == 1016) {
            // The start index is recorded here only for the two shortlist branches.
            ShortlistPage.startIndex = StartIndex
            val ShortListedCall =
                ProfileModel.RetrofitApiCall?.viewshortlistids(
                    StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder()
                            .buildUrl("ShortlistedProfileList", "", "")
                    )
                )
            if (ShortListedCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(ShortListedCall, ProfileModel, RequestTypeNew.SHORTLISTED_PROFILE_LIST)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY) {
            ShortlistPage.startIndex = StartIndex
            val ShortListedCall = ProfileModel.RetrofitApiCall?.viewshortlistids(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistedProfileListNotify", "", "")))
            if (ShortListedCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(ShortListedCall, ProfileModel, RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.WHO_SHORTLIST_MYPROFILE) {
            val WhoShortListedMyProfileCall = ProfileModel.RetrofitApiCall?.whoshortlistedme(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("WhoShortistMe", "")))
            if (WhoShortListedMyProfileCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(WhoShortListedMyProfileCall, ProfileModel, RequestTypeNew.WHO_SHORTLIST_MYPROFILE)
            }
        } else if (ProfileModel.page_type == 1015) {
            val SearchResultsCityCall = ProfileModel.RetrofitApiCall?.appsearchresCity(
                StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder()
                        .buildUrl("SearchResultsCity", "")
                )
            )
            if (SearchResultsCityCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(SearchResultsCityCall, ProfileModel, RequestTypeNew.SEARCH_IN_CITY)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.DASHBOARD_ONLINE_MATCHES) {
            var posValue: String = ""
            // A null matching URL is sent as an empty post value.
            if (AppState.getInstance().Member_PP_Matching_Url != null) {
                posValue = AppState.getInstance().Member_PP_Matching_Url
            }
            // ST_LIMIT is converted to a string by concatenating it with "".
            val callDashBoardOnlineMembersCall = ProfileModel.RetrofitApiCall?.getDashboardOnlineMembers(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DashboardOnlineMatches", posValue, "" + AppState.getInstance().ST_LIMIT)))
            if (callDashBoardOnlineMembersCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(callDashBoardOnlineMembersCall, ProfileModel, RequestTypeNew.DASHBOARD_ONLINE_MATCHES)
            }
        } else if (ProfileModel.page_type == RequestTypeNew.NODE_MUTUAL_MATCHES) {
            val posValue: String? = AppState.getInstance().memberNodePPUrl
            // Only the empty string is excluded here. A null memberNodePPUrl still passes and
            // reaches buildUrl, unlike the blank checks in the MLFM and horoscope branches.
            if (posValue != "") {
                val call = ProfileModel.RetrofitSearchNode?.getMutualMatchesList(MemberIdHelper.getMemberMatriId("getMemberMatriID(...)"),
                    MemberIdHelper.getMemberMatriId("getMemberMatriID(...)"), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
                            "MUTUAL_MATCHES_NODE", posValue,
                            "" + AppState.getInstance().ST_LIMIT
                        )
                    )
                )
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, ProfileModel, RequestTypeNew.NODE_MUTUAL_MATCHES)
                }
            }
        } else if (ProfileModel.page_type == RequestTypeNew.MLFM_MATCHES_NODE) {
            val posValue: String? = AppState.getInstance().memberNodePPUrl
            // A null, empty or whitespace-only value counts as blank, and blank means no request
            // is sent.
            val isBlank = posValue?.trim { it <= ' ' }?.isEmpty() ?: true
            if (isBlank == false) {
                val call = ProfileModel.RetrofitSearchNode?.getMLFMList(MemberIdHelper.getMemberMatriId("getMemberMatriID(...)"),
                    MemberIdHelper.getMemberMatriId("getMemberMatriID(...)"), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
                            "MLFM_MATCHES_NODE", posValue,
                            "" + AppState.getInstance().ST_LIMIT
                        )
                    )
                )
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, ProfileModel, RequestTypeNew.MLFM_MATCHES_NODE)
                }
            }
        } else if (ProfileModel.page_type == RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE) {
            val posValue: String? = AppState.getInstance().memberNodePPUrl
            val isBlank = posValue?.trim { it <= ' ' }?.isEmpty() ?: true
            if (isBlank == false) {
                // Sends at most the first 6 horoscope match IDs. For example, with 9 IDs stored,
                // only indices 0 to 5 are joined. subList returns a view of the stored list, not a
                // copy.
                var limit_size = if (AppState.getInstance().horomatchMatridIDs.count() < 6)
                    AppState.getInstance().horomatchMatridIDs
                else AppState.getInstance().horomatchMatridIDs.subList(
                    0,
                    6
                )
                // The IDs are appended to the node post value. For example, a post value "P" with
                // IDs a and b becomes "P^HOROSCOPEIDS=a,b".
                val horoIDPostValue = posValue.plus(
                    "^HOROSCOPEIDS=" + TextUtils.join(
                        ",",
                        limit_size
                    )
                )
                val call = ProfileModel.RetrofitSearchNode?.getHoroMatchesList(
                    MemberIdHelper.getMemberMatriId("getMemberMatriID(...)"),
                    MemberIdHelper.getMemberMatriId("getMemberMatriID(...)"),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                            "DASHBOARD_HORO_BASIC_VIEW_NODE",
                            horoIDPostValue,
                            "" + AppState.getInstance().ST_LIMIT
                        )
                    )
                )
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, ProfileModel, RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE)
                }
            }
        } else {
            // The start index is stored on matchapi before any of the getMatchesDefaultParams
            // calls below build the request parameters.
            ProfileModel.matchapi.mStartIndex = StartIndex
            if (ProfileModel.page_type == RequestTypeNew.NODE_ALL_MATCHES) {
                /* Sortrefine refinesearch apply */
                if (AppState.getInstance().SortRefineActive[0]) {
                    // This appends to the stored AppState string on every call. Each fetch with
                    // this flag set, such as each further page, adds another "^OptionSelected="
                    // segment to SortRefine_Matches.
                    AppState.getInstance().SortRefine_Matches += "^OptionSelected=" + SortActivity.sortByArray[0]
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Matches)
                    // BANNERFLAG is set to "0" on the default params for every node matches
                    // request in this chain except the final fallback.
                    PostValue.put("BANNERFLAG", "0")
                    val callAllMatches = ProfileModel.RetrofitSearchNode?.getAllMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callAllMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callAllMatches, ProfileModel, RequestTypeNew.NODE_ALL_MATCHES)
                    }
                } else {
                    val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                    PostValue.put("BANNERFLAG", "0")
                    val callAllMatches = ProfileModel.RetrofitSearchNode?.getAllMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callAllMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callAllMatches, ProfileModel, RequestTypeNew.NODE_ALL_MATCHES)
                    }
                }
                // These flags are set whenever this branch runs, even if no call was enqueued
                // because the interface was null.
                AppState.getInstance().yetobeviewednotify = false
                SearchFilters.matchesRequestSent = true
            } else if (ProfileModel.page_type == RequestTypeNew.NODE_NEW_MATCHES || ProfileModel.page_type == 1386 ) {
                /* mailer push for stype apply */
                if (AppState.getInstance().isMailerPushForSTYPE) {
                    // A mailer push for STYPE takes precedence over an active sort-refine for new
                    // matches, so the refine string is ignored in that case.
                    val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                    PostValue.put("BANNERFLAG", "0")
                    val callNewMatches = ProfileModel.RetrofitSearchNode?.getNewMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callNewMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callNewMatches, ProfileModel, RequestTypeNew.NODE_NEW_MATCHES)
                    }
                } else {
                    /* Sortrefine refinesearch apply*/
                    if (AppState.getInstance().SortRefineActive[1]) {
                        val PostValue =
                            ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_NewMatches)
                        PostValue.put("BANNERFLAG", "0")
                        // When sort-refine is active, new matches go through getPremiumMatches.
                        // The response is still tagged NODE_NEW_MATCHES, so it is handled as a
                        // new-matches result.
                        val callPremiumMatches = ProfileModel.RetrofitSearchNode?.getPremiumMatches(
                            AppState.getInstance().getMemberMatriID(),
                            PostValue
                        )
                        if (callPremiumMatches != null) {
                            RetroConnectNew.INSTANCE.addToEnqueue(callPremiumMatches, ProfileModel, RequestTypeNew.NODE_NEW_MATCHES)
                        }
                    } else {
                        val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                        PostValue.put("BANNERFLAG", "0")
                        val callNewMatches = ProfileModel.RetrofitSearchNode?.getNewMatches(
                            AppState.getInstance().getMemberMatriID(),
                            PostValue
                        )
                        if (callNewMatches != null) {
                            RetroConnectNew.INSTANCE.addToEnqueue(callNewMatches, ProfileModel, RequestTypeNew.NODE_NEW_MATCHES)
                        }
                    }
                }
                SearchFilters.matchesRequestSent = true
            } else if (ProfileModel.page_type == RequestTypeNew.NODE_PREMIUM_MATCHES || ProfileModel.page_type == 1389) {
                /* Sortrefine refinesearch apply*/
                if (AppState.getInstance().SortRefineActive[4]) {
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Premium)
                    PostValue.put("BANNERFLAG", "0")
                    val callPremiumMatches = ProfileModel.RetrofitSearchNode?.getPremiumMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callPremiumMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callPremiumMatches, ProfileModel, RequestTypeNew.NODE_PREMIUM_MATCHES)
                    }
                } else {
                    val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                    PostValue.put("BANNERFLAG", "0")
                    val callPremiumMatches = ProfileModel.RetrofitSearchNode?.getPremiumMatches(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callPremiumMatches != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callPremiumMatches, ProfileModel, RequestTypeNew.NODE_PREMIUM_MATCHES)
                    }
                }
                SearchFilters.matchesRequestSent = true
            } else if (ProfileModel.page_type == 1388 || ProfileModel.page_type == RequestTypeNew.NODE_EXTENDED_MATCHES) {
                val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                PostValue.put("BANNERFLAG", "0")
                val callExtendedMatchesProfileCall = ProfileModel.RetrofitSearchNode?.getExtendedMatchesProfile(
                    AppState.getInstance().getMemberMatriID(),
                    PostValue
                )
                if (callExtendedMatchesProfileCall != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(callExtendedMatchesProfileCall, ProfileModel, RequestTypeNew.NODE_EXTENDED_MATCHES)
                }
            } else if (ProfileModel.page_type == RequestTypeNew.SEARCH_PROFILES) {
                // A non-empty SortRefine_SearchNow takes precedence over Member_Search_Url. If
                // both are null or empty, no search request is sent.
                if (AppState.getInstance().SortRefine_SearchNow != null && AppState.getInstance().SortRefine_SearchNow != "") {
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_SearchNow)
                    PostValue.put("BANNERFLAG", "0")
                    val callSearchNow = ProfileModel.RetrofitSearchNode?.getSearchNow(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callSearchNow != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callSearchNow, ProfileModel, RequestTypeNew.SEARCH_PROFILES)
                    }
                } else if (AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url != "") {
                    val PostValue =
                        ProfileModel.matchapi.getMatchesDefaultParams(AppState.getInstance().Member_Search_Url)
                    PostValue.put("BANNERFLAG", "0")
                    val callSearchNow = ProfileModel.RetrofitSearchNode?.getSearchNow(
                        AppState.getInstance().getMemberMatriID(),
                        PostValue
                    )
                    if (callSearchNow != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(callSearchNow, ProfileModel, RequestTypeNew.SEARCH_PROFILES)
                    }
                }
            } else {
                // Any other page_type falls back to the all-matches request with default
                // parameters. Unlike the branches above, this request carries no BANNERFLAG.
                val PostValue = ProfileModel.matchapi.getMatchesDefaultParams("")
                val callAllMatches = ProfileModel.RetrofitSearchNode?.getAllMatches(
                    AppState.getInstance().getMemberMatriID(),
                    PostValue
                )
                if (callAllMatches != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(callAllMatches, ProfileModel, RequestTypeNew.NODE_ALL_MATCHES)
                }
            }
        }
    }
    private val RmDialAction: View.OnClickListener = View.OnClickListener {
        val deal_intent = Intent(Intent.ACTION_DIAL)
        // The RM number goes through fromAppHtml before it is placed in the tel: URI. ACTION_DIAL
        // only opens the dialer and never places the call.
        deal_intent.data = Uri.parse("tel:" + Constants.fromAppHtml(RSM_NUMBER))
        activity?.startActivity(deal_intent)
    }

    /**
     * Same dial as RmDialAction, but it also logs a CallNow-Click event.
     */
    private val RmDialActionWithTracker: View.OnClickListener = View.OnClickListener {
        val deal_intent = Intent(Intent.ACTION_DIAL)
        deal_intent.data = Uri.parse("tel:" + Constants.fromAppHtml(RSM_NUMBER))
        activity?.startActivity(deal_intent)
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "CallNow-Click")
    }

    private val RmRequestCallbackAction = View.OnClickListener {
        // Request callback needs assisted_pop, payment_success_progressbar and profileMatriId to
        // be set before this click, because each is force-unwrapped and throws if still null.
        VpCommonDetNew.instanceOf().call_Request_CallBack(assisted_pop!!, payment_success_progressbar!!, profileMatriId!!, mListener)
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "Request-Callback")
    }

    private fun sendRequestInfo(request_info: String){

        // Parameter order is request type, viewed profile id, then requested info. profileMatriId
        // must be non-null or this throws.
        var arrayOfAny = arrayOf("send_info_request", this.profileMatriId!!, request_info)
        var bundle: Bundle = Bundle()
        bundle.putString("MatriId",this.profileMatriId)
        bundle.putString("send_info_request",request_info)
        bundle.putString("urlConstant","send_info_request")

        val params = UrlparserNew().getAPIParam(RequestTypeNew.SEND_INFO_REQUEST, arrayOfAny)
        // The header is the member id and version code joined by '~', for example "M123~45". If
        // RetrofitApiCall is null, no call is built and nothing is sent.
        val callSendInfoRequest = RetrofitApiCall?.getSendInfoRequest(
            ConstantsNew.memberMatriId+"~"+Constants.APPVERSIONCODE.toString(),
            params
        )
        if (callSendInfoRequest != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(callSendInfoRequest,this,RequestTypeNew.SEND_INFO_REQUEST)
        }
    }

    private fun sendPmInfo(pm:String, memMatriId:String) {
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        params["OUTPUTTYPE"] = "2"
        params["SINGLECLICK"] = "1"
        params["APPDEFAULT"] = pm
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["TOKENID"] = AppState.getInstance().memberTokenID
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        params["DEVICEDET"] = AppState.getInstance().DeviceDetail
        params["RECEIVERID"] = memMatriId

        PreferenceStore.getInstance()
        // The stored RATINGDATE is cast to String, so any other stored type, or null, throws here.
        params["RATEPOPUPDATE"] = PreferenceStore.getValue("", "RATINGDATE") as String
        params["MESSAGE"] = InterestRequest.message
        params["FROMPAGE"] = "VIEWPROFILE"
        // Daily6 fields are added only when the profile came from Daily6 and not from the swipe
        // layout.
        if (fromDaily6 && !fromswipelay) {
            params["ACTION"] = "11"
            params["DAILY6"] = "1"
        }
        // RetroApiCall is force-unwrapped, so it must be assigned before a PM is sent. The header
        // is the member id and version code joined by '~'.
        val callSendPM = RetroApiCall!!.sendmsg(AppState.getInstance().memberMatriID + '~' + Constants.APPVERSIONCODE, params)
        if (callSendPM != null) {
            // The response comes back to this object under request type 30.
            RetroConnectNew.INSTANCE.addToEnqueue(callSendPM, this, 30)
        }
    }

    private val rmWhatsAppAction = View.OnClickListener {
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "WhatsAPP-ChatNow-Click")
        openWhatsApp(Constants.fromAppHtml(RSM_NUMBER).toString(),true)

    }

    private val rmCloseAction = View.OnClickListener {
        if (AppState.getInstance().memberType == "F"){
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "FREE", "Close")
        } else {
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "OTHERS", "Close")
        }
        // The dismiss call is null-safe, so close works even when no dialog was stored.
        deleteDialog?.dismiss() }

    private val rmIconAction = View.OnClickListener {
        if (AppState.getInstance().memberType == "F"){
            // The know-more listener is attached only for free members ("F"), so for other member
            // types the text gets no action here. rmTxtKnowMore is lateinit and must be
            // initialised before this icon is clicked.
            rmTxtKnowMore.setOnClickListener(knowMoreAction)
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "FREE", "Icon")
        } else {
            AnalyticsManager.sendEvent(GAVariables.CATEGORY_RMPOPUP, "OTHERS", "Icon")
        }
    }

    private val knowMoreAction = View.OnClickListener {
        AnalyticsManager.sendEvent("ContactRM-" + activity?.resources?.getString(R.string.app_name), SearchResultFragment.currentScreen + ": viewprofile", "Know-more")
        deleteDialog?.dismiss()
        val upgradeintent = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)
        upgradeintent.putExtra("source", "96")
        // The flag is set before the upgrade screen starts, so that screen can see it on launch.
        AppState.getInstance().viewprofile_assisted = true
        activity?.startActivity(upgradeintent)
    }

    private lateinit var rmTxtKnowMore: TextView

    // Opens the WebView store page in the Play Store app, or in the browser when the app is missing.
    private fun webViewPlayStoreAction(dialog1: Dialog) = View.OnClickListener {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview")))
        } catch (e: ActivityNotFoundException) {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")))
        }
        // The dialog is cancelled only after one of the launches succeeds. If the browser fallback
        // also throws, the exception propagates and the dialog stays open.
        dialog1.cancel()
    }

    private fun dismissDialogAction(dialog1: Dialog) = View.OnClickListener {
        dialog1.cancel()
    }
    @Throws(UnsupportedEncodingException::class)
    private fun intremedaiteLambda19(model: ViewProfileViewModel, callParser: CallResponse, dialog: Dialog?)
    {
        if (Config.getInstance().isNetworkAvailable()) {
            var params = ArrayMap<String, String>()
            // Both IDs are encrypted and then URL-encoded as UTF-8; the encoding call can throw
            // UnsupportedEncodingException, which is declared on this method and on
            // onCallPatchingSubmit.
            params["ID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().getMemberMatriID(), ""), "UTF-8")
            params["RECEIVERID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(model.profileMatriId, ""), "UTF-8");
            params["OUTPUTTYPE"] = "2"
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
            params["TOKENID"] = AppState.getInstance().getMemberTokenID()
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            // When RetrofitApiCall is null, call is null and that null is what reaches
            // enqueueRequest.
            val call = model.RetrofitApiCall?.let { apiInterface ->
                apiInterface.callPatchingAPI(buildString { ViewHelper.appendMemberMatriId(this,'~') }+Constants.APPVERSIONCODE.toString(), params) }
            // 1410 is the request code this call is enqueued under; IntremedaiteListener receives
            // the reply with the model, dialog and parser.
            ApiClient.getInstance().enqueueRequest(call, IntremedaiteListener(model,dialog,callParser), 1410)

        } else {
            Toast.makeText(model.activity, model.activity?.resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun intremedaiteLambda20(callParser: CallResponse,model: ViewProfileViewModel,dialog: Dialog?)
    {
        // CALLATTEMPT of 1 is logged as a repeat connect, anything else as a first connect; toInt
        // throws if the value is not numeric.
        AnalyticsManager.sendEvent("WebRTC", "VOIP", if (callParser.CALLATTEMPT.toInt() == 1) "ConnectAgain-Submit" else "ConnectFirstTime-Submit")
        model.checkVoiceCallPermissions()
    }

    private fun intremedaiteLambda21(callParser: CallResponse,model: ViewProfileViewModel,vpbinding: FragmentViewprofileBinding,dialog: Dialog?)
    {
        GAVariables.EVENT_CATEGORY = "PM"

        // Both checks can match, in which case ACTION_SEND_FLOW ends as "LateTime" because that
        // assignment comes second.
        if (callParser.CALLCONTENT?.contains("limitcrossed", ignoreCase = true) == true) {
            AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-PM-Submit")
            GAVariables.ACTION_SEND_FLOW = "Call Patching"
        }

        if (callParser.CALLCONTENT?.contains("latenight", ignoreCase = true) == true) {
            AnalyticsManager.sendEvent("WebRTC", "LateTime", "PM-Submit")
            GAVariables.ACTION_SEND_FLOW = "LateTime"
        }

        var intent = Intent(model.activity, PMActivity::class.java)

        // The matri ID is stored in InterestRequest.receiverId before being passed as the intent extra.
        InterestRequest.receiverId = model.profileMatriId
        intent.putExtra("MatriId",InterestRequest.receiverId )
        intent.putExtra("Member_Name", model.profileName)
        intent.putExtra("position", model.searchlist_position)
        intent.putExtra("FROMPAGE", "VIEWPROFILE")
        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg))
        model.setChanged()
        // The PM screen is not started here; observers receive the intent with request code 999
        // and launch it, which is why setChanged must come first.
        model.notifyObservers(IntentResult(intent, 999))
    }

    private fun dialogCloseLambda51(dialog: Dialog?)
    {
        dialog?.dismiss()
    }

    private fun displayDiscoverListLambda3(activity: Activity, model: ViewProfileViewModel, view: View)
    {
        // The counter is bumped before launching, so it counts every "view all" tap from this
        // screen.
        AppState.getInstance().viewmorefromDiscoverCount++
        val intent = Intent(activity, DiscoverActivity::class.java)
        intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url)
        intent.putExtra("FROM_SEC_DISCOVER", model.selectdiscoverlist)
        intent.putExtra("FROM_DISCOVER", true)
        intent.putExtra("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[1] + "/ViewAll")
        activity.startActivity(intent)
    }

    private fun  openWhatsApp(phoneNumber: String, dismissDialog: Boolean) {
        // activity is force-unwrapped, so calling this with a null activity throws before the
        // WhatsApp check.
        var pm=activity!!.packageManager
        var waIntent = Intent(Intent.ACTION_VIEW)
        try {
            // A missing WhatsApp package throws NameNotFoundException, which the outer catch turns
            // into a toast; errors while building or starting the intent are only printed.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            try {
                val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=" + URLEncoder.encode(activity?.resources?.getString(R.string.chat_msg,profileMatriId,AppState.getInstance().getMemberMatriID()), "UTF-8")
                waIntent.setPackage("com.whatsapp")
                waIntent.data = Uri.parse(url)
                // The dialog is dismissed and the chat tracked only when an activity resolves the
                // intent; otherwise nothing visible happens.
                if (waIntent.resolveActivity(pm) != null) {
                    if(dismissDialog){
                        deleteDialog?.cancel()
                    }
                    activity.startActivity(waIntent)
                    // profileMatriId is force-unwrapped here, after the chat has already been
                    // started.
                    VpCommonDetNew.instanceOf().callRMWhatsapptrack(profileMatriId!!, mListener)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (e: PackageManager.NameNotFoundException) {
            Config.getInstance().showToast(activity,activity?.resources?.getString(R.string.whatsApp_not_installed))
        }
    }

    private fun setRecyclerViewScrollListener(recyclerView: RecyclerView, toolbar: CardView) {
        val listener = object : RecyclerView.OnScrollListener() {}
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    public fun Confirm_EI_popup_PhotoURL(profile: ProfileSummary) {
        try {
            // A visible photo only counts when it is available, has a URL and is not protected;
            // protected ("Y" or "C") photos are handled below and get blurred.
            if (profile.PHOTOAVAILABLE == "Y" && profile.PHOTOURL != null && profile.PHOTOPROTECTED.equals("N", ignoreCase = true)) {
                memPhotoUrl = profile.PHOTOURL
            } else if (profile.PHOTOAVAILABLE == "N") {
                // When no photo is available the URL is cleared to an empty string; for any other
                // PHOTOAVAILABLE value the previous URL is kept.
                memPhotoUrl = ""
            }
            // Protected photos still pass their URL but set blur_value to "1" so the popup shows
            // them blurred.
            if (profile.PHOTOAVAILABLE == "Y" && profile.PHOTOURL != null && (profile.PHOTOPROTECTED.equals("Y", ignoreCase = true) || profile.PHOTOPROTECTED.equals("C", ignoreCase = true))) {
                memPhotoUrl = profile.PHOTOURL
                blur_value = "1"
            }
            // blur_value is only defaulted here and never reset to "0", so a "1" from an earlier
            // protected profile stays set for later calls.
            if (blur_value == null) {
                blur_value = "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public fun ChooseAction(vpbinding: FragmentViewprofileBinding, fragment: Fragment) {
        try {
            // The !! throws when the parser, profile details or action tag is missing; the catch
            // below then swallows it, so no action is taken at all.
            val ACTIONTAG = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG!!
            // COMMUNICATION_ID picks the action for the main button. Several ids share a branch,
            // and any id not listed falls through to the generic communication dialog.
            when (COMMUNICATION_ID) {
                // Id 17 shows the confirm popup when confirmation was flagged or the viewer's
                // photo is protected; otherwise it goes straight to the undo toast.
                17 -> if (confirm_ei_flg == 1 || (Photo_protected != null
                                && Photo_protected == "Y")) {
                    confirm_ei_basicdetails()
                    Constants.openConfirmEIpoup(null, fragment, profileMatriId, profileName,
                            profBasicDetails, memPhotoUrl, blur_value)
                } else {
                    showEIUndo(1, vpbinding)
                }

                // These ids open the communication dialog with the first secondary action; get(0)
                // throws when the secondary list is empty, which the catch swallows.
                41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 59, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92,
                93 -> {
                    val seconary_action_id = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.get(0)?.ID
                    viewCommunicationDialogActivity(profileMatriId, profileName, seconary_action_id!!, ACTIONTAG, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, 1)
                }

                // These ids use the primary action instead, and pass 0 rather than 1 as the last
                // argument.
                58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75,
                76 -> {
                    val primary_action_id = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.ID
                    viewCommunicationDialogActivity(profileMatriId, profileName, primary_action_id!!, ACTIONTAG, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, 0)
                }

                // Id 40 opens the send/reply screen only when msgtype is 1 and the arguments carry
                // InterestPromo = 1; every other case accepts the message directly.
                40 -> if (ViewProfileNewFragment.msgtype == 1 && marguments?.getInt("InterestPromo", 0) == 1) {
                    callSendorReplyActivityFirstTime()
                } else {
                    firstTimePMAccept(profileMatriId)
                }

                5 -> VpCommonDet.instanceOf().viewMatchingProfile(activity, returnIntent)

                35 -> {
                    VpCommonDet.instanceOf().viewMatchingProfile(activity, returnIntent)
                }

                20 -> VpCommonDet.instanceOf().AddPhotoDialog(activity, profileMatriId)

                30, 2 -> callSendorReplyActivity()

                18 -> {
                    // Phone contact passes the fixed code "43" and mode 4 together with the stored
                    // phone status values.
                    InvokeCommonDialog(activity!!, vp_phone_number, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, "", false,
                            fromparentcontact, "43", 4, vp_phone_hidden, vp_phone_comstatus.toString())
                }

                else -> {
                    viewCommunicationDialogActivity(activity!!, vpParser, vpbinding)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * Appends the verified, active profiles of the next search page to the pager list
     */
    fun ConstructSearchResult(searchResponse: SearchResponse?, activity: Context, requestId: Int, response: Response<*>) {
        try {
            if (searchResponse != null && searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.TOTALRESULTS > 0) {
                val searchres = searchResponse.SEARCHRES
                // A missing PROFILE list gives a size of 0, so the loop adds nothing, but the
                // adapter is still told a result arrived.
                val searchlist_size = (searchres?.get("PROFILE") as ArrayList<*>?)?.size ?: 0
                // For page type 1213 the total shown is MATCHINGCOUNT; every other page type uses
                // TOTALRESULTS.
                if (page_type == 1213) {
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.MATCHINGCOUNT
                } else {
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS
                }
                // LLTIMESTAMP is captured only on the first page, while ST_LIMIT is still 0, so
                // later pages keep the first page's timestamp.
                if (AppState.getInstance().ST_LIMIT == 0) {
                    AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP
                }
                // ST_LIMIT grows by the raw number of profiles returned, not by how many pass the
                // filter below, so it keeps tracking the server offset. For example, 20 returned
                // with 5 dropped still adds 20.
                AppState.getInstance().ST_LIMIT += searchResponse.SEARCHRES["PROFILE"]?.size ?: 0
                for (i in 0 until searchlist_size) {
                    val search_bean = searchResponse.SEARCHRES["PROFILE"]?.get(i)
                    // Only phone-verified profiles with status 0, 3 or 6 are kept. Others still
                    // count toward ST_LIMIT but never reach the pager list.
                    if (search_bean != null && search_bean.PHONEVERIFIED == "Y" && (search_bean.PROFILESTATUS == 0 || search_bean.PROFILESTATUS == 3 || search_bean.PROFILESTATUS == 6)) {
                        search_bean.BasicDetails = SearchResultBasicView.SearchBasicView(search_bean, activity)
                        //Duplicate Removing Array
                        if (AppState.getInstance().check_matriId.size > 0) {
                            if (!AppState.getInstance().check_matriId.contains(search_bean.MATRIID)) {
                                AppState.getInstance().Basiclist.add(search_bean)
                                AppState.getInstance().check_matriId.add(search_bean.MATRIID)
                            }
                        } else {
                            AppState.getInstance().check_matriId.add(search_bean.MATRIID)
                            AppState.getInstance().Basiclist.add(search_bean)
                        }
                    }
                }
                (activity as ViewProfilePagerActivity).mPagerAdapter?.setAddResult(1)
            }
        } catch (e: IOException) {
            exe_track.TrackResponseCatch(e, "$requestId", response)
        }

    }

    /*
     * Posts the next-page fetch to the main thread when the network is available
     */
    fun FetchNextSetProfiles(basic_type: Int) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val model = this
                // Handler() binds to the looper of the calling thread, so the load runs after the
                // current message on that thread.
                Handler().post { fetchNextSetProfiles(basic_type, model) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun InvokeAssistedDialog(pref_part_img: ImageView, matriid: String?) {
        try {
            var commonMsg: String
            // A male member sees a message about her manager, and any other gender sees his.
            if (AppState.getInstance().getMemberGender() == "M") {
                commonMsg = "Contact her Relationship Manager right away- "
            } else {
                commonMsg = "Contact his Relationship Manager right away - "
            }
            val PaidIntent = Intent(BmAppstate.getInstance().context, PaidPromoDialogActivity::class.java)
            PaidIntent.putExtra("CommonMsg", commonMsg)
            PaidIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            PaidIntent.putExtra("flag_assisted", 1)
            PaidIntent.putExtra("Matriid", matriid)
            PaidIntent.putExtra("fromparentcontact", fromparentcontact)
            // Observable drops notifyObservers calls unless setChanged was called first. Observers
            // receive the intent with request code 999.
            setChanged()
            notifyObservers(IntentResult(PaidIntent, 999))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun InvokeCommonDialog(activity: Activity, horoProtected: String?, matriid: String?, name: String?, pref_part_img: ImageView, display_msg: String, makeApiCallFlag: Boolean, fromParentContact: Boolean, PaymentTrack: String, fromPage: Int, vararg phone_hidden: String) {
        try {
            var PaidIntent = Intent(BmAppstate.getInstance().context, ActivityContextualPromo::class.java)

            PaidIntent.putExtra("CommonMsg", display_msg + "")
            PaidIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            PaidIntent.putExtra("fromparentcontact", fromParentContact)
            PaidIntent.putExtra("frm_src", "Chat")
            PaidIntent.putExtra("source", PaymentTrack)
            PaidIntent.putExtra("fromPage", fromPage)
            PaidIntent.putExtra("Matriid", matriid)
            PaidIntent.putExtra("Name", name)

            // A first phone_hidden value of "N" is not passed on; any other value is sent as
            // phonehidden.
            if (phone_hidden != null && phone_hidden.isNotEmpty() && phone_hidden[0] != "N")
                PaidIntent.putExtra("phonehidden", phone_hidden[0])
            // viewphonecomstatus is sent only when the second value is "1" or "3".
            if (phone_hidden != null && phone_hidden.isNotEmpty() && phone_hidden[1] != "" && (phone_hidden[1] == "1" || phone_hidden[1] == "3"))
                PaidIntent.putExtra("viewphonecomstatus", phone_hidden[1])

            // FREE_MEM is cleared once the API-call extras are added, so they go out only once
            // until FREE_MEM is set non-zero again.
            if (makeApiCallFlag && horoProtected != null && AppState.getInstance().FREE_MEM != 0) {
                PaidIntent.putExtra("Horo_Protected", horoProtected)
                PaidIntent.putExtra("flag", 1)
                PaidIntent.putExtra("MakeApiCall", true)
                AppState.getInstance().FREE_MEM = 0
            }
            setChanged()
            notifyObservers(IntentResult(PaidIntent, 999))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * Retrofit query for the partner preference
     */
    fun MakePartPrefQuery() {
        var call: Call<SearchUrlBuilder>? = null
        if (Config.getInstance().isNetworkAvailable) {
            val buss = Bundle()
            buss.putString("urlConstant", "PartnerPreference")
            buss.putString("classname", "SearchResultFragment")

            // With no RetrofitApiCall, call stays null and nothing is enqueued.
            if (RetrofitApiCall != null) {
                val builder = StringBuilder()
                // The request key is the '~' prefix followed by APPVERSIONCODE, built the same way
                // for each call here.
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                val key = builder.append(Constants.APPVERSIONCODE).toString()
                val map = Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("PartnerPreference"))
                call = RetrofitApiCall?.getSearchPartnerPrefAPI(key, map)
            }
            call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this@ViewProfileViewModel, RequestTypeNew.SEARCH_PARTNERPREFERENCE) }

        }

    }

    /*
     * Applies the unblock result to the view and the cached lists
     */
    fun UnblockProfile(unBlock_response: EventTriggerResponse?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (unBlock_response != null && unBlock_response.RESPONSECODE == 1 && unBlock_response.UNBLOCK == 1) {
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_BLOCKUNBLOCK, "Unblock", "View Profile")

                if (unBlock_response.EVENTTRIGGER != null && unBlock_response.EVENTTRIGGER == "1") {
                    Toast.makeText(activity?.applicationContext, profileName + " removed from Ignored list", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_unblock_confrm) + " " + activity?.resources?.getString(R.string.mem) + " " + profileName + " " + activity?.resources?.getString(R.string.is_unblock_confrm_after)), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.sendEvent("Block", "Viewprofile", "Unblock")
                }
                // The parser, the local flags and the chat window are all set to "N" before the
                // layout change, so the redrawn view reads the unblocked state.
                vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED = "N"
                Block_Check = "N"
                blocked_profile = "N"
                SocketChatWindow.BLOCKED = "N"
                unblockLayoutChange(vpbinding)

                // Page type 1270 does not mirror the unblock into Basiclist. Otherwise the size
                // check keeps searchlist_position within the list before writing.
                if (page_type != 1270 && AppState.getInstance().Basiclist.size > searchlist_position) {
                    AppState.getInstance().Basiclist[searchlist_position].BLOCKED = "N"
                }
                if (activity is ViewProfilePagerActivity) {
                    activity.mPagerAdapter?.notifyDataSetChanged()
                } else if (activity is ViewProfileDialogActivity) {
                    activity.mPagerAdapter.notifyDataSetChanged()
                }
                setEIPMdetails(vpbinding)
            } else {
                Block_Check = "Y"
                blocked_profile = "Y"
                SocketChatWindow.BLOCKED = "Y"
                activity?.invalidateOptionsMenu()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * Retrofit call for Viewed profile
     */
    fun ViewedEntryCapture(ViewedId: String) {
        var call: Call<CommonResponse>? = null
        // The viewed call is built and enqueued only when RetrofitApiCallNode exists; otherwise
        // map is null and nothing is sent.
        val map = if (RetrofitApiCallNode != null) {
            val builder = StringBuilder()
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
            val key = builder.append(Constants.APPVERSIONCODE).toString()
            call = RetrofitApiCallNode?.appviewedprofileinsertGraphQl(key, VpViewedPostParams(AppState.getInstance().ViewdDataCont[ViewedId]?.get(0) as INAPPINFO?, ViewedId))
            call
        } else {
            null
        }
        map?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this@ViewProfileViewModel, RequestTypeNew.MAKEVIEWED_GRAPHQL) }
    }

    /*
     * Viewed profile post param
     */
    fun VpViewedPostParams(Viewedbean: INAPPINFO?, matriid: String): ArrayMap<String, String>? {
        try {
            // Every field comes from the first entry stored under matriid in ViewdDataCont. A
            // missing entry throws, and the catch returns null params.
            val VIEWFLAG = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).VIEWFLAG.toString()
            val AGEFLAG = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).AGEFLAG.toString()
            val NAME = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).NAME.toString()
            val UAGE = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).UAGE.toString()
            val HEIGHT = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).HEIGHT.toString()
            val STATUS = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).STATUS.toString()
            val THUMBIMGS = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).THUMBIMGS.toString()
            val PHOTOPROT = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).PHOTOPROT.toString()
            val TIMECREATED = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).TIMECREATED.toString()
            val PHOTOAVL = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).PHOTOAVL.toString()
            val CMCFLAG = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).CMCFLAG.toString()
            val DAILY6 = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).FROMDAILY6.toString()
            val params = ArrayMap<String, String>()
            params["VIEWFLAG"] = VIEWFLAG
            params["AGEFLAG"] = AGEFLAG
            params["NAME"] = NAME
            params["UAGE"] = UAGE
            params["HEIGHT"] = HEIGHT
            params["STATUS"] = STATUS
            params["THUMBIMGS"] = THUMBIMGS
            params["PHOTOPROT"] = PHOTOPROT
            params["TIMECREATED"] = TIMECREATED
            params["PHOTOAVL"] = PHOTOAVL
            (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).CMCFLAG
            params["CMCFLAG"] = CMCFLAG
            // VIEWEDID is the profile being viewed, while ID and TOKENID identify the logged-in
            // member.
            params["VIEWEDID"] = matriid
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["ID"] = AppState.getInstance().getMemberMatriID()
            // ENCID carries the member's own MatriID in encrypted form, next to the plain ID.
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
            params["TOKENID"] = AppState.getInstance().getMemberTokenID()
            params["LOGINGEN"] = AppState.getInstance().getMemberGender()
            params["APPVERSION"] = Constants.APPVERSION.toString()
            params["DAILY6"] = DAILY6
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            return params
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            return null
        }

    }
    fun addtoviewHoroscope(horoResponse: HoroscopeDetailResponse?, vpn: ViewprofileParserNew?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (horoResponse != null && horoResponse.RESPONSECODE == 1) {
                var HOROSCOPERESTRICTCONTENT = ""
                var HOROSCOPERESTRICTCONTENTNOTE = ""
                PreferenceStore.getInstance()
                // The view-horoscope limit flag is stored per member, with the member's MatriId as
                // the key prefix. A value of 1 applies the restriction flow; any other value,
                // including the default 0, opens the add-horoscope screen instead.
                val View_Horo_limit = PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "ViewHoroLimit") as Int
                if (View_Horo_limit == 1) {
                    if (horoResponse.RESTRICTIONFLOWENABLE == 1) {
                        HOROSCOPERESULT_CALLBACK = horoResponse.HOROSCOPERESULT
                        HOROSCOPEURL = horoResponse.HOROSCOPEURL
                        HOROSCOPETYPE_CALLBACK = horoResponse.HOROSCOPETYPE

                        // HOROSCOPEPROMO is read at indexes 0 and 3, so when it is present it must
                        // hold at least four entries.
                        if (horoResponse.HOROSCOPEPROMO != null) {
                            HOROSCOPERESTRICTCONTENT = horoResponse.HOROSCOPEPROMO[0]
                            HOROSCOPERESTRICTCONTENTNOTE = horoResponse.HOROSCOPEPROMO[3]
                        }
                        try {
                            // Every second horoscope view opens the restriction screen instead
                            PreferenceStore.getInstance()
                            // The counter is stored under one fixed key for all members, so views
                            // of different profiles share the same count toward the restriction
                            // screen.
                            var viewHoroCount = PreferenceStore.getValue(0, "USER_VIEWED_COUNT_HORO") as Int
                            viewHoroCount += 1
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("USER_VIEWED_COUNT_HORO", viewHoroCount)
                            // On reaching 2 the counter is reset to 0 before the restriction
                            // screen opens, so the pattern repeats: one direct view, then one
                            // restriction screen, then a direct view again.
                            if (viewHoroCount >= 2) {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("USER_VIEWED_COUNT_HORO", 0)
                                val intent = Intent(activity, Ui_Restrict_Activity::class.java)
                                intent.putExtra("From_page", "HORO")
                                intent.putExtra("content_1", HOROSCOPERESTRICTCONTENT)
                                intent.putExtra("content_note", HOROSCOPERESTRICTCONTENTNOTE)
                                if (activity != null) {
                                    setChanged()
                                    notifyObservers(IntentResult(intent, 1514))
                                }
                            } else {
                                callViewHoroscope(this.activity!!,vpn,vpbinding)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // Placeholder names such as "Later" or "OnRequest" are replaced by a
                        // generic member label, so the upgrade prompt never reads "Later's
                        // horoscope".
                        if (!this.profileName.equals("Later", true) && !this.profileName.equals("OnRequest", true)) {
                            Member_Name = this.profileName
                        } else run { Member_Name = activity?.resources?.getString(R.string.mem) }

                        GenderCheckContent = "To view " + Member_Name + "'s horoscope," +
                                "<br />you need to <b>upgrade!</b>"

                        // This flag is set before the common dialog opens, so the dialog can read
                        // it while it sets itself up.
                        AppState.getInstance().horoimageenable = true
                        InvokeCommonDialog(this.activity!!, vp_phone_number, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                                GenderCheckContent!!, false, fromparentcontact, "93", 7, vp_phone_hidden, vp_phone_comstatus.toString())
                    }
                } else {
                    val horoIntent = Intent(activity, AddHoroToViewHoro::class.java)
                    if (horoResponse.HOROSCOPEURL != null)
                        horoIntent.putExtra("HOROSCOPEURL", horoResponse.HOROSCOPEURL)
                    horoIntent.putExtra("HOROSCOPETYPE", horoResponse.HOROSCOPETYPE)
                    horoIntent.putExtra("HOROSCOPERESULT", horoResponse.HOROSCOPERESULT)
                    if (horoResponse.HOROSCOPEPROMO != null)
                        horoIntent.putExtra("HOROSCOPERESTRICTCONTENT", horoResponse.HOROSCOPEPROMO[0])
                    horoIntent.putExtra("MatriId", this.profileMatriId)
                    horoIntent.putExtra("Member_Name", this.profileName)
                    horoIntent.putExtra("Member_Photo", profileurl)
                    horoIntent.putExtra("Member_type", AppState.getInstance().getMemberType())
                    horoIntent.putExtra("viewprofilegender", AppState.getInstance().getMemberGender())
                    // The header photo is compressed into the extras so the add-horoscope screen
                    // can show it.
                    horoIntent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                    setChanged()
                    notifyObservers(IntentResult(horoIntent, 1399))

                }
            } else {
                // A null response or a non-success code with no message is ignored without any
                // feedback to the user.
                if (horoResponse?.MESSAGE != null)
                    Toast.makeText(activity?.applicationContext, horoResponse.MESSAGE, Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fades every action icon to 20% opacity and turns off the primary, secondary and pending
     * actions, so a blocked profile keeps its layout but cannot be acted on.
     */
    fun blockLayoutChange(vpbinding: FragmentViewprofileBinding) {
        try {
            var len = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0 until len) {
                val v = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i)
                v.alpha = 0.2f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.setBackgroundColor(ContextCompat.getColor(this.activity!!.applicationContext, R.color.unblock_transparent))
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun blockProfile(block_parser: CommonResponse, vpbinding: FragmentViewprofileBinding) {
        try {
            when (block_parser.RESPONSECODE) {
                1 -> {
                    // The fragment reads this flag from a shared static field to know that a block
                    // has already taken place.
                    ViewProfileNewFragment.de_block = true
                    Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_block_confrm) + " " + this.profileName), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.sendEvent("Block", "Viewprofile", "Block")
                    if (AppState.getInstance().chat_block)
                        AppState.getInstance().chat_block = false
                    Block_Check = "Y"

                    vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED = "Y"
                    // The chat window's shared BLOCKED flag is updated along with this profile's
                    // data, so an open chat treats the member as blocked.
                    SocketChatWindow.BLOCKED = "Y"
                    blocked_profile = "Y"
                    // When the viewer can step to another profile, the blocked entry is removed
                    // from the shared list at searchlist_position and the total count drops by
                    // one, so the pager and dialog screens are told to advance from that same
                    // index.
                    if (next!!) {
                        AppState.getInstance().SEARCH_TOTAL_CNT--
                        AppState.getInstance().setProfileListTotalCount(HomeScreen.tab_selected, AppState.getInstance().SEARCH_TOTAL_CNT)
                        // Page type 1270 keeps its profiles in the unified MatriId list rather
                        // than Basiclist, so only that list is shortened and no blocked broadcast
                        // is sent from this branch.
                        if (page_type == 1270) {
                            AppState.getInstance().unified_matriId_list.removeAt(searchlist_position)

                        } else {
                            if (AppState.getInstance().POST_EI_APICALL_FOR != null) {
                                // If the blocked profile is the one the post-interest suggestions
                                // were loaded for, the suggestion state is cleared so those
                                // suggestions are not shown for a profile that is now blocked.
                                if (AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, true)) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                    AppState.getInstance().POST_EI_APICALL_FOR = ""
                                    AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                    AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                                }
                            }
                            AppState.getInstance().Basiclist.removeAt(searchlist_position)
                            activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                        }

                        when (activity) {
                            is ViewProfilePagerActivity -> {
                                val vpPagerActivity = activity
                                vpPagerActivity.Ignore_next(searchlist_position)
                            }
                            is ViewProfileDialogActivity -> {
                                val vpDialogActivity = activity
                                vpDialogActivity.next()
                            }
                        }


                    } else {

                        // Without a next profile, the list is trimmed only for results that did
                        // not come from refine search; refine-search results stay in place and the
                        // screen is greyed out instead of closing.
                        if (AppState.getInstance().Basiclist.size >= 1 && !AppState.getInstance().profileFromRefineSearch) {
                            if (page_type != 1270) {
                                if (AppState.getInstance().POST_EI_APICALL_FOR != null) {
                                    if (AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, true)) {
                                        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                        AppState.getInstance().POST_EI_APICALL_FOR = ""
                                        AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                        AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                                    }
                                }
                                AppState.getInstance().Basiclist.removeAt(searchlist_position)
                                activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                            }

                            when (activity) {
                                is ViewProfilePagerActivity -> {
                                    val vp_pager = activity
                                    vp_pager.Ignore_next(searchlist_position)
                                }
                                is ViewProfileDialogActivity -> {
                                    val vp_dialog = activity
                                    vp_dialog.next()
                                }
                            }


                        }


                        // Refine-search results keep this screen open with the block applied;
                        // other sources leave it, either back to home for the unified inbox or
                        // sent box, or by finishing with result code 1261.
                        if (AppState.getInstance().profileFromRefineSearch) {
                            setEIPMdetails(vpbinding)
                            blockLayoutChange(vpbinding)
                        } else {
                            if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0) {
                                when (activity) {
                                    is ViewProfilePagerActivity -> {
                                        val obj = activity
                                        obj.backToHome()
                                    }
                                }
                            } else {
                                returntype = 1261
                                activity?.setResult(1261, returnIntent)
                                activity?.finish()
                            }
                        }
                    }
                    // The stored extra object belongs to the profile that was just blocked, so the
                    // pager drops it whatever branch ran above.
                    when (activity) {
                        is ViewProfilePagerActivity -> {
                            val vp_pager = activity
                            vp_pager.store_extra_obj = null
                            vp_pager.store_extra_obj_matriid = null
                        }
                    }
                }
                else -> if (block_parser.MESSAGE != null) {
                    when (activity) {
                        is ViewProfilePagerActivity -> {
                            val vpPagerActivity = activity
                            // A server message is shown in the warning banner with the MatriId in
                            // front. This happens only on the pager screen.
                            vpPagerActivity.showCommonWarn(profileMatriId+" is "+block_parser.MESSAGE, 2)
                        }
                    }
                } else {
                    // If the block fails without a message, the profile is marked as not blocked
                    // here and in the chat window.
                    Block_Check = "N"
                    blocked_profile = "N"
                    SocketChatWindow.BLOCKED = "N"
                    AnalyticsManager.sendErrorCode(block_parser.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                    if (activity?.resources != null) {
                        // The toast text is looked up by resource name, built as "error" followed
                        // by the parsed profile's ERRCODE, so every error code needs a matching
                        // string resource.
                        val errorCode = activity.resources.getIdentifier("error" + vpParser?.ERRCODE?.toString(), "string", activity!!.packageName)
                        Toast.makeText(activity!!.applicationContext, errorCode, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun callAddhoroscopetoViewHoroscope() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                PreferenceStore.getInstance()
                // Four arguments are passed for URL request 1393, in this order: profile MatriId,
                // horoscope protection flag, horoscope availability icon and account creation
                // time.
                val horo = arrayOfNulls<String>(4)
                // Unlike the view limit, the horoscope-available value and the creation time are
                // read from the shared preference instance. If they are missing, 0 and "0" are
                // sent.
                val icon = PreferenceStore.getValue(0, "Horoscope_available") as Int
                PreferenceStore.getInstance()
                val time = PreferenceStore.getValue("0", "TIMECREATED") as String
                val allotApiCall = RetroApiCall
                // The request header is the member MatriId and the app version code, joined by
                // "~".
                val headerMap = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE
                val api = ApiUrlBuilder()
                horo[0] = profileMatriId!!
                horo[1] = Horo_Protected!!
                horo[2] = icon.toString()
                horo[3] = time
                val allot = allotApiCall!!.apphorotoviewhoro(headerMap, Constants.constructApiUrlMap(api.buildUrl(1393, *horo)))
                if (allot != null)
                    // The response comes back through this listener under request id 1393.
                    RetroConnectNew.INSTANCE.addToEnqueue(allot, this, 1393)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun callEditProfile(profileType: Int) {
        try {
            if (profileType == 1)
                AnalyticsManager.sendEvent("Add My Horoscope", "ViewProfile", "Click")

            val comType = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.COMTYPE

            // These communication types open the add-request popup instead of own profile editing
            if (comType != null && (comType == 92 || comType == 88 || comType == 84 || comType == 100 || comType == 104 || comType == 124
                            || comType == 112 || comType == 116 || comType == 120 || comType == 96 || comType == 128 || comType == 189
                            || comType == 187 || comType == 191 || comType == 193 || comType == 195 || comType == 181 || comType == 179
                            || comType == 173 || comType == 175 || comType == 177 || comType == 183)) {

                val addRequestIntent = Intent(activity, AddRequestPopup::class.java)
                // Two COMTYPE values share each request number, for example 92 and 177 both give
                // ADDREQUEST 1 and 128 and 195 both give 11.
                when (comType) {
                    92,177 -> addRequestIntent.putExtra("ADDREQUEST", 1)
                    88,175 -> addRequestIntent.putExtra("ADDREQUEST", 2)
                    84,173 -> addRequestIntent.putExtra("ADDREQUEST", 3)
                    100,181 -> addRequestIntent.putExtra("ADDREQUEST", 4)
                    104,183 -> addRequestIntent.putExtra("ADDREQUEST", 5)
                    124,193 -> addRequestIntent.putExtra("ADDREQUEST", 6)
                    112,187 -> addRequestIntent.putExtra("ADDREQUEST", 7)
                    116,189 -> addRequestIntent.putExtra("ADDREQUEST", 8)
                    120,191 -> addRequestIntent.putExtra("ADDREQUEST", 9)
                    96,179 -> addRequestIntent.putExtra("ADDREQUEST", 10)
                    128,195 -> addRequestIntent.putExtra("ADDREQUEST", 11)
                }
                setChanged()
                notifyObservers(IntentResult(addRequestIntent, 111))

            } else {
                val bundle = Bundle()
                // Both OwnProfile and page_type are set to 1048, which is also the request code
                // this edit screen is launched with.
                bundle.putInt("OwnProfile", 1048)
                bundle.putInt("page_type", 1048)
                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().uppercase(Locale.getDefault()))
                val addHoroscopeIntent = Intent(BmAppstate.getInstance().getContext(), OwnProfileEdit::class.java)
                addHoroscopeIntent.putExtra("OwnProfileBundle", bundle)
                setChanged()
                notifyObservers(IntentResult(addHoroscopeIntent, 1048))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private var blr_photo: String? = null

    var mMatriId:String? = ""

    var mName:String? = ""

    private var mUnViewedCommCount: String? = null

    private var mInboundOfDate: String? = null

    private var mIsEi: String? = null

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
                        if ((PreferenceStore.getValue(0, "NodeCallFromApi") as Int) == 1){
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
    // Opens the interest or mail screen; a blocked or ignored profile is first confirmed for unblocking
    fun callExpressSendMail() {
        try {
            // With no network, nothing happens and observers are not notified.
            if (Config.getInstance().isNetworkAvailable) {
                // Reset on every attempt, so an undo state from an earlier request never carries
                // over.
                request_callback_undo = 0
                lateinit var mailIntent: Intent
                // Member type "F" goes to the interest screen, and any other type goes to the mail
                // screen.
                if (AppState.getInstance().memberType == "F") {
                    GAVariables.EVENT_CATEGORY = "EI"
                    // The tracked action keeps the enlarge source when that was the previous
                    // action, and otherwise it records a profile view.
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send Interest"
                    mailIntent = Intent(BmAppstate.getInstance().context, EIActivity::class.java)
                } else {
                    GAVariables.EVENT_CATEGORY = "PM"
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send"
                    mailIntent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                    // The draft flag is set only on the mail path, before either the direct or the
                    // confirmed launch.
                    AppState.getInstance().draftprefill = true
                }
                mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This second setFlags replaces the first, so only FLAG_ACTIVITY_CLEAR_TOP stays
                // set on the intent.
                mailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Throws if profileMatriId is null; the catch below then logs it and no screen
                // opens.
                InterestRequest.receiverId = profileMatriId!!.uppercase(Locale.getDefault())
                mailIntent.putExtra("MatriId", profileMatriId)
                mailIntent.putExtra("Member_Name", profileName)
                mailIntent.putExtra("ACTIONPAGETYPE", 1030)
                mailIntent.putExtra("CommunicationId", COMMUNICATION_ID)
                mailIntent.putExtra("position", searchlist_position)
                // The screen opens at once only when neither flag is "Y" (case ignored); null
                // counts as not blocked or not ignored.
                if (blocked_profile == null || !blocked_profile!!.equals("Y", ignoreCase = true)) {
                    if (ignored_profile == null || !ignored_profile!!.equals("Y", ignoreCase = true)) {
                        setChanged()
                        notifyObservers(IntentResult(mailIntent, if (AppState.getInstance().memberType == "F") 17 else 30))
                        return
                    }
                }
                // From here on, the profile is blocked or ignored and the intent waits until the
                // user confirms in the alert.
                ReqType = 1134
                if (AppState.getInstance().memberType == "F") {
                    // The type is stored here and also sent in the intent, so the unblock request
                    // and the opened screen use the same value.
                    unblock_type = 17
                    mailIntent.putExtra("type", 17)
                } else {
                    unblock_type = 30
                    mailIntent.putExtra("type", 30)
                }
                mailIntent.putExtra("blocked_profile", blocked_profile)
                mailIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                mailIntent.putExtra("FROMPAGE", "VIEWPROFILE")
                // The position from the arguments overrides the search list position only when the
                // "Status" argument is "Y".
                if (marguments?.getString("Status") != null
                    && marguments?.getString("Status").equals("Y", true)
                ) {
                    mailIntent.putExtra("position", marguments?.getInt("position"))
                }
                // When both flags are "Y", only the unblock prompt is shown, since the block check
                // comes first.
                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity,
                        vpParser,
                        ReqType,
                        mailIntent,
                        (activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName
                                + (activity as Context?)?.resources?.getString(R.string.unblk_mem_confrm_lang)),
                        "&BLK=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check!!
                    )
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity,
                        vpParser,
                        ReqType,
                        mailIntent,
                        (activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " "
                                + (activity as Context?)?.resources?.getString(R.string.frm_ign_lst)),
                        "&IGN=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check!!
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
//If the web view is enabled, then check the webview version updated or not and open the dialogue based on that

    fun callIntentForResult(EI_type: Int, ProfId: String?, Name: String?, pref_part_img: ImageView, extraParam1: String, extraParam2: String, ActionPageType: Int, position: Int, from_fragment: Boolean, GaSource: String? = null, Position: Int? = null) {
        // Set only by type 6; every other branch returns before the WebView check below, so the
        // code after the when runs for type 6 alone.
        var majorVersion = 0
        try {
            // With no network nothing is sent to observers and no dialog opens, so the call is
            // silently dropped.
            if (!Config.getInstance().isNetworkAvailable()) {
                return
            }
            when (EI_type) {
                1 -> {
                    val phoneNumbIntent = Intent(BmAppstate.getInstance().context, ViewPhoneNoDialogActivity::class.java)
                    ProfId?.uppercase(Locale.getDefault())
                    phoneNumbIntent.putExtra("MatriId", ProfId)
                    phoneNumbIntent.putExtra("Member_Name", Name)
                    phoneNumbIntent.putExtra("Member_Photo", profileurl)
                    phoneNumbIntent.putExtra("Member_type", AppState.getInstance().memberType)
                    phoneNumbIntent.putExtra("viewprofilegender", AppState.getInstance().memberGender)
                    phoneNumbIntent.putExtra("Horo_Protected", extraParam1)
                    // "R" replaces extraParam1 when the privacy status is 1 or 3, or when
                    // Constants.viewnoalreadyviewed is 1; in every other case extraParam1 is kept.
                    if (null != vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY) {
                        if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1) {
                            phoneNumbIntent.putExtra("Horo_Protected", "R")
                        } else if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3) {
                            phoneNumbIntent.putExtra("Horo_Protected", "R")
                        } else {
                            if (Constants.viewnoalreadyviewed != 1) {
                                phoneNumbIntent.putExtra("Horo_Protected", extraParam1)
                            } else {
                                phoneNumbIntent.putExtra("Horo_Protected", "R")
                            }
                        }
                    } else {
                        if (Constants.viewnoalreadyviewed != 1) {
                            phoneNumbIntent.putExtra("Horo_Protected", extraParam1)
                        } else {
                            phoneNumbIntent.putExtra("Horo_Protected", "R")
                        }
                    }
                    phoneNumbIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    phoneNumbIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // setChanged must come before notifyObservers, since java.util.Observable only
                    // delivers to observers while the changed flag is set, then clears it.
                    setChanged()
                    // Observers receive the intent paired with a code (1031 here) and start it
                    // themselves; this class never starts these activities.
                    notifyObservers(IntentResult(phoneNumbIntent, 1031))
                    return
                }
                2 -> {
                    val callServiceIntent = Intent(BmAppstate.getInstance().context, ViewCmmnDialogActivity::class.java)
                    callServiceIntent.putExtra("CommunicationId", ActionPageType)
                    callServiceIntent.putExtra("MatriId", ProfId)
                    callServiceIntent.putExtra("Member_Name", Name)
                    // toString on a null value produces the text "null", so that string is sent
                    // when the parser or the field is absent.
                    callServiceIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SKIPPRIVPWDSENT.toString())
                    // ComInfoId is only attached for communication type 1, and falls back to a
                    // fixed value when the parser has none.
                    if (ActionPageType == 1) {
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != null) {
                            callServiceIntent.putExtra("ComInfoId", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID)
                        } else {
                            callServiceIntent.putExtra("ComInfoId", com.seldenor.viewmodel.viewProfile.CallRequest.communicationId)
                        }
                    }
                    callServiceIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    // Matching is case-sensitive, and a null GaSource never matches, so the card
                    // position is only sent for exactly "EICARDVIEW".
                    if (GaSource.equals("EICARDVIEW", ignoreCase = false)) {
                        callServiceIntent.putExtra("CARDVIEWPOSITION", Position)
                    }
                    setChanged()
                    // For this branch the request code is the caller's ActionPageType, not a fixed
                    // number.
                    notifyObservers(IntentResult(callServiceIntent, ActionPageType))
                    return
                }
                3 -> {
                    val p = Intent(BmAppstate.getInstance().context, PaidPromoDialogActivity::class.java)
                    p.putExtra("CommonMsg", "" + extraParam1)
                    p.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    if (ActionPageType == 1) {
                        p.putExtra("Matriid", ProfId)
                        p.putExtra("Name", Name)
                        p.putExtra("flag_request", ActionPageType)
                        p.putExtra("requestType", extraParam2)
                    }
                    setChanged()
                    notifyObservers(IntentResult(p, 999))
                    return
                }
                4 -> {
                    val masConversationIntent = Intent(BmAppstate.getInstance().context, UniMoreConversationActivity::class.java)
                    masConversationIntent.putExtra("MatriId", ProfId)
                    // A page_type of 1270 marks the conversation as opened from pending inbox
                    // items.
                    if (page_type == 1270) {
                        masConversationIntent.putExtra("FROMINBOXPENDING", true)
                    }
                    masConversationIntent.putExtra("position", ActionPageType)
                    masConversationIntent.putExtra("Member_Name", Name)
                    masConversationIntent.putExtra("fromWhichActivity", 1030)
                    masConversationIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SKIPPRIVPWDSENT.toString())
                    if (null != vpParser?.PROFILEDET?.HORODET) {
                        masConversationIntent.putExtra("Horo_Check", Horo_Check)
                        masConversationIntent.putExtra("Horo_Protected", Horo_Protected)
                        masConversationIntent.putExtra("viewprofilegender", view_status)
                        masConversationIntent.putExtra("horoavilable", vpParser?.PROFILEDET?.HORODET?.HOROTYPE)
                    }
                    if (from_fragment) {
                        masConversationIntent.putExtra("UnifiedPhotoProtected", extraParam1)
                    } else {
                        masConversationIntent.putExtra("UnifiedPhotoProtected", "NO")
                    }
                    masConversationIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    // The photo extra is added only for a non-empty URL; a missing PHOTOINFO or
                    // URL just leaves it out.
                    if (null != vpParser?.PROFILEDET?.PHOTOINFO && null != vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL && !vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.isEmpty()!!) {
                        masConversationIntent.putExtra("MEMBER_PHOTO", vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL)
                    }
                    val conversationCountry = vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
                    masConversationIntent.putExtra("Country", conversationCountry)
                    masConversationIntent.putExtra("State", "")
                    masConversationIntent.putExtra("City", "")
                    masConversationIntent.putExtra("Height", "")
                    masConversationIntent.putExtra("Age", "")
                    setChanged()
                    notifyObservers(IntentResult(masConversationIntent, 1155))
                    return
                }
                5 -> {
                    val shortListIntent = Intent(BmAppstate.getInstance().context, ShortlistDialogActivity::class.java)
                    shortListIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // This assignment replaces the previous one, so only FLAG_ACTIVITY_CLEAR_TOP
                    // stays set.
                    shortListIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    com.seldenor.common.ShortlistRequest.profileId = ProfId?.uppercase(Locale.getDefault())
                    shortListIntent.putExtra("MatriId", ProfId)
                    shortListIntent.putExtra("Member_Name", Name)
                    shortListIntent.putExtra("ShortlistProfileCheck", extraParam1)
                    shortListIntent.putExtra("PRIMARYACTION", ActionPageType)
                    shortListIntent.putExtra("ACTIONPAGETYPE", 1030)
                    if (null != vpParser?.PROFILEDET?.PHOTOINFO && null != vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL) {
                        shortListIntent.putExtra("MEMBER_PHOTO", vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL)
                    }
                    if (GaSource.equals("BULKEI", ignoreCase = false)) {
                        GAVariables.EVENT_ACTION = AppState.screenname
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    // "N", in either case, is sent with request code 1032 and labelled "New"; any
                    // other value uses 1021 and "Undo".
                    if (extraParam1.equals("N", true)) {
                        // The observer is notified before the GA category and label are set, so
                        // anything reading GAVariables during the notification still sees the
                        // earlier values.
                        setChanged()
                        notifyObservers(IntentResult(shortListIntent, 1032))
                        GAVariables.EVENT_CATEGORY = "Shortlist"
                        GAVariables.EVENT_LABEL = "New"
                    } else {
                        setChanged()
                        notifyObservers(IntentResult(shortListIntent, 1021))
                        GAVariables.EVENT_CATEGORY = "Shortlist"
                        GAVariables.EVENT_LABEL = "Undo"
                    }
                    return
                }
                6 -> {
                    try {
                        val pInfo = BmAppstate.getInstance().context.packageManager.getPackageInfo("com.google.android.webview", 0)
                        if (pInfo.applicationInfo.enabled) {
                            val version = pInfo.versionName.replace(".", "#")
                            pInfo.versionName = version
                            val split = version.split("#".toRegex()).dropLastWhile {
                                it.isEmpty()
                            }.toTypedArray()
                            // Dots are turned into "#" and split, so the first field is the major
                            // version: "120.0.6099" becomes ["120","0","6099"] and gives 120. This
                            // also writes the altered name back into pInfo.versionName.
                            majorVersion = Math.round(split[0].toInt().toFloat())
                        } else {
                            // When the WebView package is disabled, Chrome's version is read
                            // instead, taking the text before the first dot: "119.0.1" gives 119.
                            // A name without a dot makes indexOf return -1 and substring throw,
                            // which the outer catch turns into an early return, so no dialog is
                            // shown.
                            val pinfo = BmAppstate.getInstance().context.packageManager.getPackageInfo("com.android.chrome", 0)
                            val index = pinfo.versionName.indexOf(".", 0)
                            val version = pinfo.versionName.substring(0, index)
                            majorVersion = version.toInt()
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        majorVersion = 0
                    } catch (e: NumberFormatException) {
                        majorVersion = 0
                    }
                }
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Network availability is checked again, since the package lookup runs between this
            // check and the first one.
            if (Config.getInstance().isNetworkAvailable()) {
                // Only a parsed major version of 46 or higher goes on to callInterMediateAPI; 0,
                // which every failed or unrecognised lookup yields, always shows the update
                // dialog.
                if (majorVersion >= 46) {
                    callInterMediateAPI()
                } else {
                    // Older web view: ask the user to update it
                    val updateWebView = Dialog(activity!!, R.style.Theme_D1NoTitleDim)
                    updateWebView.setContentView(R.layout.updatewebview)
                    val cancel = updateWebView.findViewById<TextView>(R.id.cancel)
                    val okButton = updateWebView.findViewById<TextView>(R.id.okbutton)
                    okButton.setOnClickListener {
                        // The market: scheme opens the store's page for the system WebView
                        // package.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"))
                        activity?.startActivity(browserIntent)
                        updateWebView.dismiss()
                    }
                    cancel.setOnClickListener { updateWebView.dismiss() }
                    updateWebView.show()
                }
            } else {
                Toast.makeText(activity, activity?.resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun callInterMediateAPI() {
        try {
            // The dialog cannot be cancelled, so it stays on screen until the INTER_MEDIATE
            // response handler dismisses it.
            progressPM = ProgressDialog(activity)
            progressPM.isIndeterminate = true
            progressPM.setCancelable(false)
            progressPM.setMessage(activity?.getString(R.string.load_pls_w))
            progressPM.show()

            val mParams = ArrayMap<String, String?>()
            mParams["OUTPUTTYPE"] = "2"
            mParams["APPTYPE"] = Constants.APPTYPE.toString()
            mParams["ID"] = AppState.getInstance().memberMatriID
            // The version is parsed to a Double and printed again, so a value like "9" is sent as
            // "9.0".
            mParams["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
            mParams["OPPOSITEID"] = profileMatriId
            mParams["TOKENID"] = AppState.getInstance().memberTokenID

            mParams["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            mParams["ENCID"] =
                ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
            mParams["BUILDVERSION"] = Build.VERSION.SDK_INT.toString()
            // The first argument joins the member id and app version code with "~". The same form
            // is used in callPayment.
            val mCall= RetrofitApiCall?.interMediateApiCall(AppState.getInstance().memberMatriID +"~"+Constants.APPVERSIONCODE,mParams as ArrayMap<String, String>)

            // The request is queued only when RetrofitApiCall is set; if it is null the progress
            // dialog stays shown and nothing is queued.
            if (mCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(mCall, this, RequestTypeNew.INTER_MEDIATE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callMemberAlsoViewed(
        activity: Activity?,
        matchProfileResponse: ProfileMatchesResponse?,
        vpbinding: FragmentViewprofileBinding,
        fragment: ViewProfileNewFragment
    ) {
        try {
            vpbinding.vpMAVLayout.vpMavCardview.setCardElevation(0f)
            // Every later branch depends on these null checks; matchProfileResponse, PROFILES and
            // WHOVIEWEDALSOVIEWED must all be present and TOTALFOUND positive before MATCHES is
            // read.
            if (matchProfileResponse!= null && matchProfileResponse.PROFILES != null && matchProfileResponse.PROFILES.WHOVIEWEDALSOVIEWED != null && matchProfileResponse.TOTALFOUND > 0) {
                if (matchProfileResponse.PROFILES.WHOVIEWEDALSOVIEWED.MATCHES.size > 0) {
                    // memberAlsoViewedProfileList is never assigned in this class, so while it
                    // stays null this append does nothing and the size checks below cannot reach
                    // TOTALFOUND.
                    memberAlsoViewedProfileList?.addAll(matchProfileResponse.PROFILES.WHOVIEWEDALSOVIEWED.MATCHES)
                    // The adapter is built once on the first non-empty page; later pages reuse it
                    // and only call notifyDataSetChanged, so the adapter must keep the same list
                    // instance.
                    if (memberAlsoViewedAdapter == null) {
                        vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE
                        memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                            activity,
                            memberAlsoViewedProfileList, fragment
                        )

                        // When the list already holds every match the server reports, the
                        // adapter's view-more option is switched off. For example, 6 loaded
                        // against a TOTALFOUND of 6 hides it; 6 against 10 keeps it.
                        if(memberAlsoViewedProfileList?.size == matchProfileResponse.TOTALFOUND){
                            memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                        }
                        vpbinding.vpMAVLayout.mavRecycler.adapter = memberAlsoViewedAdapter

                        // Both branches set MATCH_PARENT width and WRAP_CONTENT height, so a
                        // TOTALFOUND below 4 gives the same layout as any larger count.
                        if (matchProfileResponse.TOTALFOUND < 4) {
                            val params = vpbinding.vpMAVLayout.mavRecycler.layoutParams as ViewGroup.LayoutParams
                            params.width = RecyclerView.LayoutParams.MATCH_PARENT
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                            vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                        } else {
                            val params = vpbinding.vpMAVLayout.mavRecycler.layoutParams as ViewGroup.LayoutParams
                            params.width = RecyclerView.LayoutParams.MATCH_PARENT
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                            vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                        }
                    } else {
                        if(memberAlsoViewedProfileList?.size == matchProfileResponse.TOTALFOUND){
                            memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                        }
                        memberAlsoViewedAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty page after earlier pages ends paging: the view-more option is
                    // turned off and the list redrawn. The !! throws if the list is null, and the
                    // catch below swallows it.
                    if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                        memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                        memberAlsoViewedAdapter?.notifyDataSetChanged()
                    }
                }
            } else if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                memberAlsoViewedAdapter?.notifyDataSetChanged()
            } else {
                // Nothing loaded yet: fall back to the similar profiles, or hide the section
                if(memberAlsoViewedProfileList != null && memberAlsoViewedProfileList!= null && memberAlsoViewedProfileList!!.size == 0 && viewSimilarmavProfileList != null){
                    if(viewSimilarmavProfileList!!.size >0){
                        showsimilarmemberalsoviewed(activity, vpbinding, fragment)
                    }else{
                        vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                    }
                }else{
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                }

            }

            // The scroll listener is attached on every call, including calls that hid the section,
            // so each new page passes through it again.
            setRecyclerViewScrollListener(
                vpbinding.vpMAVLayout.mavRecycler,
                vpbinding.vpMAVLayout.vpMavCardview
            )
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    //region callPayment
    fun callPayment() {
        try {

            RetrofitApiCall?.let {
                val apiurlBuilder = ApiUrlBuilder()
                val mParams = Constants.constructApiUrlMap(
                    apiurlBuilder.buildUrl(
                        1219,
                        *arrayOf("2", "", "84")
                    )
                )

                val mCall = it.paymenttrack(
                    AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                    mParams
                )

                mCall?.let { it1 ->
                    RetroConnectNew.INSTANCE.addToEnqueue(it1, this, RequestTypeNew.SUBSCRIPTION)
                }
            }

            // The stored upgrade package id is replaced with the astro-match package id before
            // payment, so the PaymentOptions flow reads this add-on rather than an earlier choice.
            PreferenceStore.getInstance()
            PreferenceStore.putValue(
                "UpgradePackageIDForPay",
                AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID
            )

            AnalyticsManager.sendEvent("Horoscope", "Astro Match-BuyNow", "Click")

            // A null or empty CN falls back to the "IN" country code.
            if (AppState.getInstance().CN != null && AppState.getInstance().CN != "") {
                PaymentConfig.countryCode =
                    AppState.getInstance().CN
            } else {
                PaymentConfig.countryCode = "IN"
            }

            // paymentNumber gets the package currency here and again below; only the last write
            // counts.
            PaymentConfig.paymentNumber =
                AppState.getInstance().ADDONPKGINFO.PKGCURRENCY

            PaymentConfig.packageId = AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID

            PaymentConfig.paymentNumber =
                AppState.getInstance().ADDONPKGINFO.PKGCURRENCY

            val intent = Intent(activity, PaymentOptions::class.java)
            intent.putExtra("PCKGNAME", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGNAME)
            intent.putExtra("PCKGCURRENCY",  AppState.getInstance().ADDONPKGINFO.PKGCURRENCY)
            intent.putExtra("PCKGPRICE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGRATE)
            intent.putExtra("PCKGPRICEVALUE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE)
            intent.putExtra("PKGID", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID)
            // The payment screen is not started here. The intent is handed to observers with
            // request code 1111, and the observer starts it and handles the result.
            setChanged()
            notifyObservers(IntentResult(intent,1111))
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    //endregion
    fun callRmDetail(vpbinding: FragmentViewprofileBinding) {
        val intent = Intent()

        // String?.equals with ignoreCase returns false for null, so a null flag counts as not
        // blocked or ignored and the relationship manager dialog is shown.
        if (!blocked_profile.equals("Y", ignoreCase = true) && !ignored_profile.equals("Y", ignoreCase = true)) {

            val factory = LayoutInflater.from(vpbinding.vpPIinfo.vpRMContact.context)
            deleteDialogView = factory.inflate(R.layout.custom_popup_assisted, null)
            assisted_pop = deleteDialogView!!.findViewById(R.id.assisted_pop)
            val linear_assisted_lay = deleteDialogView!!.findViewById<View>(R.id.linear_assisted_lay) as LinearLayout
            val image_cross = deleteDialogView!!.findViewById<View>(R.id.image_cross) as ImageButton
            val rm_know_more = Ref.ObjectRef<TextView>()
            rm_know_more.element = deleteDialogView!!.findViewById<View>(R.id.assist_know_more) as TextView
            val build = AlertDialog.Builder(vpbinding.vpPIinfo.vpRMContact.context)

            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
            // The transparent background is inset by 20 px on every side, so the dialog content
            // keeps a margin from the window edges.
            val insetDrawable = InsetDrawable(colorDrawable, 20)

            deleteDialog = build.create()
            val window = deleteDialog?.window
            window?.setBackgroundDrawable(insetDrawable)
            deleteDialog?.setView(deleteDialogView)
            payment_success_progressbar = deleteDialogView!!.findViewById(R.id.payment_success_progressbar)

            val rm_profile_photo = deleteDialogView!!.findViewById(R.id.image_add_assisted) as ImageView
            val profilePhotolayout = deleteDialogView?.findViewById<LinearLayout>(R.id.bottomlayout)
           // Copying the header photo is best effort. Any failure is only logged, and the dialog
           // still opens without it.
           try {
                if (vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg != null) {
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg.buildDrawingCache()
                    var bitmap: Bitmap = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg.drawingCache
                    rm_profile_photo.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
            // The bottom photo layout is always hidden, whether or not the photo copy succeeded.
            profilePhotolayout!!.visibility = View.GONE

            val rm_assist_get = deleteDialogView!!.findViewById<TextView>(R.id.rm_assist_get)
            val rm_call_back = deleteDialogView!!.findViewById<TextView>(R.id.call_back)

            Rm_details = deleteDialogView!!.findViewById<TextView>(R.id.Rm_details)
            text_chat = deleteDialogView!!.findViewById<TextView>(R.id.text_chat)
            val rm_chat_now = deleteDialogView!!.findViewById<TextView>(R.id.rm_chat_now)
            text_call = deleteDialogView!!.findViewById<TextView>(R.id.text_call)
            Rm_number = deleteDialogView!!.findViewById<TextView>(R.id.Rm_number)
            val rm_call_now = deleteDialogView!!.findViewById<TextView>(R.id.rm_call_now)

            // The API call fills the dialog and toggles its progress bar. A null profileMatriId
            // throws here, before any listener is attached.
            VpCommonDetNew.instanceOf().callAPI(payment_success_progressbar!!, assisted_pop!!, profileMatriId!!, mListener)

            rm_chat_now.setOnClickListener(RmChatNowClickListener(this,1))

            Rm_number!!.setOnClickListener(ActivityClickRouter(this,4))
            rm_call_now.setOnClickListener(SecondaryClickRouter(this,4))
            rm_call_back.setOnClickListener(TertiaryClickRouter(this,3))

            // A member with gender "M" sees the "her relationship manager" text. Any other value,
            // including an empty one, gets the "his" text.
            if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                Rm_details!!.text = (profileName + " " + activity?.resources?.getString(R.string.you_can_contact_this_member_through_her_relationship_manager)).toString()
            } else {
                Rm_details!!.text = (profileName + " " + activity?.resources?.getString(R.string.you_can_contact_this_member_through_his_relationship_manager)).toString()
            }

            // Only an exact, case-sensitive match on "Assisted Matrimony" hides the upgrade
            // prompt, the assisted layout and the close button.
            if(AppState.getInstance().membershipname.equals("Assisted Matrimony")){
                rm_assist_get.visibility = View.GONE
            linear_assisted_lay.visibility = View.GONE
                image_cross.visibility = View.GONE

           }

            image_cross.setOnClickListener(ObjectClickListener(this,2))
            rmTxtKnowMore = rm_know_more.element
            rm_profile_photo.setOnClickListener(rmIconAction)

                deleteDialog?.show()


            // The early return keeps the unblock or unignore prompt below from running after the
            // dialog is shown.
            return
        }
        // Blocked or ignored profile: ask the user to undo that first
        ReqType = 1134
        intent.putExtra("type", 1036)
        intent.putExtra("blocked_profile", blocked_profile)
        intent.putExtra("IGNORED_PROFILE", ignored_profile)
        // The search list position is passed only when the "Status" argument is "Y", ignoring
        // case.
        if (marguments?.getString("Status") != null) {
            if (marguments?.getString("Status")?.equals("Y", ignoreCase = true) == true) {
                intent.putExtra("position", marguments?.getInt("position"))
            }
        }
        if (blocked_profile.equals("Y", ignoreCase = true)) {
            // Block_Check!! throws if the block check value was never set.
            showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang).toString(), "&BLK=1", profileMatriId!!, mListener, Block_Check!!)
        } else if (ignored_profile.equals("Y", ignoreCase = true)) {
            // Setting this flag marks that the mobile view was interrupted by the ignore prompt.
            view_mobile_flag = true
            val remove_from_ignore_list = ShowCommonAlertDialog.instanceOf()
            remove_from_ignore_list.setIgnoreAlert(activity!!, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.rem_frm_ignore_confirm_txt).toString(), mListener, profileMatriId!!, 1)
        }
    }



      fun callSMSActivity(activity: Activity,vpParser: ViewprofileParserNew, vpbinding:FragmentViewprofileBinding) {

        try {
            // With no network the method does nothing and gives the user no feedback.
            if (Config.getInstance().isNetworkAvailable) {
                val smsIntent = Intent(BmAppstate.getInstance().context, SMSActivity::class.java)

                smsIntent.putExtra("MatriId", profileMatriId)
                smsIntent.putExtra("Member_Name", profileName)
                smsIntent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))

                // For a blocked or ignored profile, the SMS intent is kept in the fragment so it
                // can be launched after the user confirms the unblock or unignore.
                if (blocked_profile.equals("Y", ignoreCase = true) || ignored_profile.equals("Y", ignoreCase = true)) {
                    unblock_type = 1211
                    smsIntent.putExtra("type", 1211)
                    smsIntent.putExtra("blocked_profile", blocked_profile)
                    smsIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                    // The position is added only when status is exactly "Y". Unlike the arguments
                    // check above, this one is case-sensitive.
                    if (status.isNotEmpty() && status == "Y") {
                        smsIntent.putExtra("position", searchlist_position)
                    }
                    if (blocked_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.unblock_intent = smsIntent
                        showBlockIgnoreAlert(activity, vpParser, ReqType, smsIntent, activity.resources.getString(R.string.unblk_mem_confrm) + " " + profileName + activity.resources.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)
                    } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.unblock_intent = smsIntent
                        showBlockIgnoreAlert(activity,vpParser, ReqType, smsIntent, activity.resources.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity.resources.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)
                    }
                } else {
                    // java.util.Observable drops notifyObservers unless setChanged was called
                    // first, so this order is required. Observers receive the SMS intent wrapped
                    // with code 1 and launch it.
                    setChanged()
                    notifyObservers(IntentResult(smsIntent, 1))
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failure here leaves the screen unchanged.
            e.printStackTrace()
        }

    }

    fun callSendorReplyActivity() {
        // Every exception in this method is caught and only printed, so any failure below means no
        // IntentResult is sent and no alert is shown.
        try {
            val paturnResultIntent: Intent
            // Only ids 2 and 30 update the analytics fields and unblock_type. Any other id leaves
            // the values from the previous event in place.
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION =
                    "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }

            if (COMMUNICATION_ID == 30) {
                paturnResultIntent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else {
                // When fromInterestAccept is set, ids other than 30 also open a new PM with draft
                // prefill instead of the reply screen.
                if (fromInterestAccept == true) {
                    paturnResultIntent = Intent(BmAppstate.getInstance().context,
                        PMActivity::class.java)
                    AppState.getInstance().draftprefill = true
                }else {
                    // This flag is set only on the path that opens reply_activity.
                    fromPMReplied = true
                    paturnResultIntent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
                }
            }

            if (page_type == 1270) {
                paturnResultIntent.putExtra("FROMINBOXPENDING", true)
            }

            paturnResultIntent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            paturnResultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            paturnResultIntent.putExtra("MatriId", profileMatriId)
            paturnResultIntent.putExtra("Member_Name", profileName)
            paturnResultIntent.putExtra("FROMPAGE", "VIEWPROFILE")
            // The target activity receives id 40 as 2, but observers still get the original 40
            // inside IntentResult.
            if (COMMUNICATION_ID == 40) {
                paturnResultIntent.putExtra("CommunicationId", 2)
            } else {
                paturnResultIntent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            paturnResultIntent.putExtra("CommunicationMsg", COMM_MSG)
            paturnResultIntent.putExtra("ComInfoId", COMINFOID)
            paturnResultIntent.putExtra("position", searchlist_position)
            paturnResultIntent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            paturnResultIntent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",SECONDARYACTION)
            // This call runs before profBasicDetails is read on the next line, so any value it
            // sets is the one that gets sent.
            confirm_ei_basicdetails()
            paturnResultIntent.putExtra("profBasicDetails", profBasicDetails)
            // the stored node-call flag decides which thumbnail field holds the member image
            if(photoavail == true && PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 0 && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG != null && !vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0).equals("",true)){
                paturnResultIntent.putExtra("MEMBERIMAGE", vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0))
            } else if(photoavail == true && PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 1 && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null && !vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0).equals("",true)){
                paturnResultIntent.putExtra("MEMBERIMAGE", vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0))
            }



            //if "blocked_profile" is "Y", unblock dailogue pop auto is triggered.
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("blocked_profile", blocked_profile)
                // If profileMatriId or Block_Check is null, the !! throws and the catch ends the
                // action without any dialog.
                showBlockIgnoreAlert(
                    activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.unblk_mem_confrm)} $profileName${activity?.resources?.getString(R.string.unblk_mem_confrm_lang)}","&BLK=1",profileMatriId!!,mListener,Block_Check!!)
            } else if (ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                showBlockIgnoreAlert(activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.rem_ignore_confirm_txt)} $profileName ${activity?.resources?.getString(R.string.frm_ign_lst)}","&IGN=1",profileMatriId!!,mListener,Block_Check!!)
            } else {
                // Without setChanged, java.util.Observable skips notifyObservers, and no observer
                // would receive the intent.
                setChanged()
                notifyObservers(IntentResult(paturnResultIntent, COMMUNICATION_ID))
            }

        } catch (jsone: Exception) {
            jsone.printStackTrace()
        }
    }

    /**
     * Same flow as callSendorReplyActivity, but it also carries the first-accept card fields. The
     * screen is chosen from the message text, not from fromInterestAccept.
     */
    fun callSendorReplyActivityFirstTime() {
        try {
            val paturnResultIntent: Intent
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }
            // without a previous message there is nothing to reply to, so a new PM is opened
            paturnResultIntent = if(COMMUNICATION_ID == 30 && COMM_MSG?.trim { it <= ' ' }.isNullOrEmpty()) {
                AppState.getInstance().draftprefill = true
                Intent(BmAppstate.getInstance().context, PMActivity::class.java)
            } else {
                fromPMReplied = true
                Intent(BmAppstate.getInstance().context, reply_activity::class.java)
            }



            if (page_type == 1270) {
                paturnResultIntent.putExtra("FROMINBOXPENDING", true)
            }

            paturnResultIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            paturnResultIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            paturnResultIntent.putExtra("firstPMAccept", "firstPMAccept")
            // Kotlin string concatenation turns a null field into the literal text "null", so
            // these extras are never null.
            paturnResultIntent.putExtra("mTag", "" + mTag)
            paturnResultIntent.putExtra("mHead", "" + mHead)
            paturnResultIntent.putExtra("mDate", "" + mDate)
            paturnResultIntent.putExtra("mPrimaryLabel", "" + mPrimaryLabel)
            paturnResultIntent.putExtra("mSecLabel", "" + mSecLabel)
            paturnResultIntent.putExtra("mActType", mActType)
            paturnResultIntent.putExtra("mIdPrimary", mIdPrimary)
            paturnResultIntent.putExtra("mIdSec", mIdSec)
            paturnResultIntent.putExtra("mPendingCnt", mPendingCnt)

            paturnResultIntent.putExtra("MatriId", profileMatriId)
            // toString on a null chain yields the text "null" rather than a null extra.
            paturnResultIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SKIPPRIVPWDSENT.toString())

            paturnResultIntent.putExtra("Member_Name", profileName)
            paturnResultIntent.putExtra("FROMPAGE", "VIEWPROFILE")
            if (COMMUNICATION_ID == 40) {
                paturnResultIntent.putExtra("CommunicationId", 2)
            } else {
                paturnResultIntent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            paturnResultIntent.putExtra("CommunicationMsg", COMM_MSG)
            paturnResultIntent.putExtra("ComInfoId", COMINFOID)
            paturnResultIntent.putExtra("position", searchlist_position)
            paturnResultIntent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            paturnResultIntent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",SECONDARYACTION)

            //if "blocked_profile" is "Y", unblock dailogue pop auto is triggered.
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("blocked_profile", blocked_profile)
                // Here Block_Check is passed without !!, so a null value is forwarded.
                // profileMatriId still throws on null.
                showBlockIgnoreAlert(
                    activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.unblk_mem_confrm)} $profileName${activity?.resources?.getString(R.string.unblk_mem_confrm_lang)}","&BLK=1",profileMatriId!!,mListener,Block_Check)
            } else if (ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                paturnResultIntent.putExtra("type", 30)
                ReqType = 1134
                paturnResultIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                showBlockIgnoreAlert(activity,vpParser,ReqType,paturnResultIntent, "${activity?.resources?.getString(R.string.rem_ignore_confirm_txt)} $profileName ${activity?.resources?.getString(R.string.frm_ign_lst)}","&IGN=1",profileMatriId!!,mListener,Block_Check)
            } else {
                setChanged()
                notifyObservers(IntentResult(paturnResultIntent, COMMUNICATION_ID))
            }

        } catch (jsone: Exception) {
            jsone.printStackTrace()
        }
    }
    fun callSimilarProfile(activity: Activity?,similarResponse:SimilarProfilesResponse?,vpbinding:FragmentViewprofileBinding,fragment: Fragment){
        try {
            if (similarResponse != null && similarResponse.PROFILEDET?.SIMILARPROFILES != null && similarResponse.TOTAL_FOUND > 0) {
                if (similarResponse.PROFILEDET.SIMILARPROFILES.MATCHES.size > 0) {
                    if (!showViewSimilarTopScroll)
                        // While the top-scroll flag is set, matches are not appended, so repeating
                        // the call does not add the same profiles twice.
                        viewSimilarProfileList?.addAll(similarResponse.PROFILEDET.SIMILARPROFILES.MATCHES)

                    // The split runs once per instance, because similarprofreq is set to 1 here.
                    // With 35 profiles, 20 stay in the visible list and 15 go to
                    // viewSimilarmavProfileList.
                    if (viewSimilarProfileList?.size!! > 20 && similarprofreq == 0) {
                        similarprofreq = 1

                        // The first 20 profiles are shown now, the rest are kept aside
                        for (a in viewSimilarProfileList!!.indices) {
                            if (a < 20)
                                viewSimilarProfileList_frst.add(viewSimilarProfileList!![a])
                            else
                                viewSimilarProfileList_scnd.add(viewSimilarProfileList!![a])
                        }

                        // This is a reference to viewSimilarProfileList_scnd itself, not a copy.
                        viewSimilarmavProfileList = viewSimilarProfileList_scnd
                        // Clearing empties the old list object only after its entries were copied
                        // into the first and second lists, so nothing is lost.
                        viewSimilarProfileList?.clear()


                        // From here on, later addAll calls grow viewSimilarProfileList_frst.
                        viewSimilarProfileList = viewSimilarProfileList_frst
                    }
                    if(similarProfileAdapter == null) {
                        similarProfileAdapter = SimilarProfileAdapter(activity, viewSimilarProfileList,fragment)
                    }else {
                        similarProfileAdapter!!.notifyDataSetChanged()
                    }

                    // This end-of-list check compares against the raw total, before the
                    // member-also-viewed adjustment below.
                    if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == similarResponse.TOTAL_FOUND) {
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    }

                    if (mavsimilarprofshown == 1) {

                        // This changes TOTAL_FOUND on the response object itself. For example, 30
                        // found minus 5 also-viewed gives 25. If memberAlsoViewedProfileList is
                        // null while the flag is 1, this line throws and the catch hides both
                        // lists.
                        similarResponse.TOTAL_FOUND = (similarResponse.TOTAL_FOUND - memberAlsoViewedProfileList!!.size)
                    }

                    if (viewSimilarProfileList?.size == similarResponse.TOTAL_FOUND) {
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    }
                    // Keeps the adjusted total when the adjustment was applied.
                    viewsimilar_totalcnt = similarResponse.TOTAL_FOUND
                    if (showViewSimilarTop) {
                        // Names longer than 15 characters are cut to 15 and "..." is added. A
                        // 20-character name shows its first 15 characters.
                        if (profileName!!.length > 15) {

                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources!!.getString(R.string.tv_vp_more_profiles_similar), profileName!!.substring(0, 15) + "...")
                        } else {

                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources!!.getString(R.string.tv_vp_more_profiles_similar), profileName)
                        }
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.VISIBLE



                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.adapter = similarProfileAdapter

                        var tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION

                        // On the top layout, tempPos is the same value with or without this
                        // branch.
                        if (similarProfileAdapter!!.VIEWMOREPOSITION >= 20) {
                            tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION
                        }
                        if (showViewSimilarTopScroll) {
                            // Clears the scroll flag after 500 ms, so the next call appends
                            // matches again.
                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.postDelayed(object : Runnable {
                                override fun run() {

                                    showViewSimilarTopScroll = false
                                }
                            }, 500)
                        }
                    }
                    else {
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.VISIBLE

                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE

                        vpbinding.vpPMLLayout.vpPML.adapter = similarProfileAdapter

                        var tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION

                        // Below 20, the list is positioned at VIEWMOREPOSITION. From 20 up, it
                        // goes three rows earlier, so 24 becomes 21.
                        if (similarProfileAdapter!!.VIEWMOREPOSITION >= 20) {
                            tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION-3

                        }
                        vpbinding.vpPMLLayout.vpPML.scrollToPosition(tempPos)
                    }
                }else {
                    // With a positive total but no matches, both containers are hidden.
                    vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                    vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
                }
            }
            else{

                vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
            }

            // The analytics label follows whichever container ended up visible. If neither is
            // visible, EVENT_SIMILAR keeps its previous value.
            if( vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility == View.VISIBLE){
                GAVariables.EVENT_SIMILAR = "EISuggestion"
            }
            else if(vpbinding.vpPMLLayout.vpPMLlistContainer.visibility==View.VISIBLE){
                GAVariables.EVENT_SIMILAR = "VSP"
            }
        }
        catch (e:Exception){
            e.printStackTrace()
            // Any failure while binding hides both lists, so no half-filled section stays on
            // screen.
            vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
        }
    }

    fun callViewHoroscope(activity: Activity,vpn:ViewprofileParserNew?,vpbinding:FragmentViewprofileBinding){
        try{
            // Without a network connection, this method does nothing.
            if(Config.getInstance().isNetworkAvailable()) {
                if(Horo_Check == "Y"){
                    if(Horo_Protected == "Y"){
                        // COMMUNICATION_ID is set before the dialog call. It is 1205 on this
                        // password-protected path and 1204 when Horo_Check is not "Y".
                        COMMUNICATION_ID = 1205
                        vpbinding.vpPIinfo.vpViewHoroscope.text = vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUEST
                        // The label changes to the "requested" text only when the password request
                        // status is exactly 1.
                        if(vpn?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vpn?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS == 1){
                            vpbinding.vpPIinfo.vpViewHoroscope.text = vpn.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED
                        }
                        viewCommunicationDialogActivity(activity,vpn,vpbinding)
                    }else{
                        // The viewer opens when HOROSCOPERESULT_CALLBACK is 2 or the member type
                        // is "P". Otherwise the upgrade dialog is shown.
                        if(HOROSCOPERESULT_CALLBACK == 2 || AppState.getInstance().getMemberType() == "P") {
                            // The default is "F". Only a gender of "Male", ignoring case, gives
                            // "M", and a null gender stays "F".
                            view_status = "F"
                            val pp_gender = vpn?.PROFILEDET?.PERSONALINFO?.GENDER
                            if (pp_gender.equals("Male", ignoreCase = true))
                                view_status = "M"

                            val intent = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
                            HoroscopeAccess.memberId = profileMatriId?.uppercase(Locale.getDefault())
                            intent.putExtra("Member_Name",profileName)
                            intent.putExtra("MatriId",profileMatriId)
                            intent.putExtra("Horo_Check",Horo_Check)
                            intent.putExtra("Horo_Protected",Horo_Protected)
                            intent.putExtra("viewprofilegender",view_status)
                            intent.putExtra("HOROSCOPERESULT_CALLBACK",HOROSCOPERESULT_CALLBACK)
                            // A type of 0 is treated as unset and is not passed.
                            if(HOROSCOPETYPE_CALLBACK != 0){
                                intent.putExtra("HOROSCOPETYPE_CALLBACK",HOROSCOPETYPE_CALLBACK)
                            }
                            // A null URL is not passed, but an empty string still is.
                            if(HOROSCOPEURL != null){
                                intent.putExtra("HOROSCOPEURL_CALLBACK",HOROSCOPEURL)
                            }
                            intent.putExtra("horoavilable",vpn?.PROFILEDET?.HORODET?.HOROTYPE)

                            // Started for its result: once the horoscope was shown, the page offers its match (callforactivityresult).
                            setChanged()
                            notifyObservers(IntentResult(intent, RequestTypeNew.VIEW_ASTROMATCH))
                        }
                        else {
                            var compname: String? = profileName
                            // The placeholder names "Later" and "OnRequest" are replaced by a
                            // generic label in the message.
                            if (profileName.equals("Later", ignoreCase = true) || profileName.equals("OnRequest",ignoreCase = true))
                                compname = activity.resources.getString(R.string.mem)

                            // The message contains HTML tags, so whatever displays it has to
                            // render markup.
                            var message = "To view $compname's horoscope,<br />you need to <b>upgrade!</b>"
                            AppState.getInstance().horoimageenable = true
                            InvokeCommonDialog(activity, vp_phone_number,profileMatriId,profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, message, false,fromparentcontact,"93",2,vp_phone_hidden,vp_phone_comstatus.toString())

                        }

                    }

                }
                else{
                    COMMUNICATION_ID = 1204
                    viewCommunicationDialogActivity(activity,vpn,vpbinding)
                    // The analytics fields are set after the request dialog is opened, and only on
                    // this path.
                    GAVariables.EVENT_CATEGORY = "Horoscope Request"
                    GAVariables.EVENT_ACTION = "Viewprofile"
                    GAVariables.EVENT_LABEL = "Send"
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
    /*
    ####################### VIEW PHONE #######################
   */
    fun callViewPhone(paymentTrack: String,vpbinding: FragmentViewprofileBinding) {
        try {
            // The time of the click is stored so later calls can measure the gap from it;
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
            lastClick = SystemClock.elapsedRealtime()
            GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "" + profileName)
            if (vpParser != null && vpParser?.PROFILEDET?.PHOTOINFO != null) {
                // Only the first entry of PHOTOURL is used; an empty list throws here and the
                // outer catch swallows it, so no dialog or screen opens.
                profileurl = vpParser?.PROFILEDET!!.PHOTOINFO!!.PHOTOURL!![0]
            }
            // Status 0 or 2, or no SKIPPRIVACY at all, counts as "phone not yet unlocked"; only in
            // that case can a free member be stopped by the dialog below.
            if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null
                || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                && (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 0 || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 2)
            ) {
                // Free members ("F", any case) get the common dialog instead of the phone screen
                // and return early; paid members fall through to the routing below.
                if (AppState.getInstance().getMemberType().equals("F", ignoreCase = true)) {
                    // The number is blanked so the dialog never receives a phone number for a free
                    // member.
                    this.vp_phone_number = ""
                    GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "" + profileName)
                    AppState.getInstance().FREE_MEM = 1
                    if (vpParser != null && vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                    ) {
                        // The cast needs a non-null status; the null checks above make sure
                        // SKIPPRIVACY exists before it is read.
                        vp_phone_comstatus =
                            vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS as Int

                    }
                    // activity is never assigned in this class, so this line throws and the catch
                    // below swallows it; the dialog only opens if activity holds a value.
                    InvokeCommonDialog(
                        activity!!,
                        vp_phone_number,
                        profileMatriId,
                        profileName,
                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                        GenderCheckContent!!,
                        true,
                        fromparentcontact,
                        paymentTrack,
                        1,
                        vp_phone_hidden,
                        "" + vp_phone_comstatus
                    )
                    return


                }
            }

            // Status 1 or 3 opens the screen with request type 1, the same as the final else; only
            // a hidden flag of "V" (any case) changes the type to 6.
            if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null
                && (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1 || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3)
            ) {
                callIntentForResult(
                    1,
                    profileMatriId,
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    vp_phone_hidden,
                    "",
                    0,
                    0,
                    true
                )
            } else if (vp_phone_hidden.equals("V", ignoreCase = true)) {
                callIntentForResult(
                    6,
                    profileMatriId,
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    vp_phone_hidden,
                    "",
                    0,
                    0,
                    true
                )
            } else {
                callIntentForResult(
                    1,
                    profileMatriId,
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    vp_phone_hidden,
                    "",
                    0,
                    0,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun call_Request_Info(requestType: String,vpbinding: FragmentViewprofileBinding) {
        try {
            // The tag on the undo view is cleared so a later undo cannot act on the previous
            // request.
            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)
           // The request type is kept for use after the response arrives, because the posted block
           // below runs later.
           temp_requestType = requestType
            val handler = Handler()
            // The client is created on a later pass of the current thread's looper, so
            // RetroApiCall is still unset when this method returns.
            handler.post {
                if (Constants.search_by_ID) {  // View by ID
                    // Both branches build the same client, so the photo IP flag does not change
                    // the result.
                    if (AppState.getInstance().getPhotoBlurFlag() == 0
                    ) {
                        RetroApiCall = ApiClient.getInstance()
                            .getAppsRetrofit()
                            .create(BmApiInterface::class.java)

                    }else{
                        RetroApiCall = ApiClient.getInstance()
                            .getAppsRetrofit()
                            .create(BmApiInterface::class.java)
                    }


                }else{
                    RetroApiCall = ApiClient.getInstance()
                        .getAppsRetrofit()
                        .create(BmApiInterface::class.java)
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }


/*
 SKIPPING PRIVACY FOR THE USERS
 */
    fun call_PM_Info(receiverid: String,vpbinding: FragmentViewprofileBinding) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)

            PreferenceStore.getInstance()
            // The cast to String fails if the stored value has another type; the catch below
            // swallows that and nothing is sent.
            val mail_draft = PreferenceStore.getValue("", "MAIL_DRAFT") as String
            PreferenceStore.getInstance()
            val appdefault = PreferenceStore.getValue("0", "APPDEFAULT") as String

           // A saved draft replaces the default interest message; an empty draft falls back to the
           // fixed text.
           if (!mail_draft.equals("")) {
                InterestRequest.message = mail_draft
            } else {
                InterestRequest.message= "Hi, I am interested in your profile. Would you like to communicate further?"
            }

            var mcomminfo: COMMUNICATIONACTION? = null
            if (vpParser?.PROFILEDET != null) {
                mcomminfo = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION
            }
            if (mcomminfo != null) {
                // The communication info is marked with "1" on the parsed profile in place, so
                // later reads of this parser see the change.
                mcomminfo.COMINFOID = "1"
            }
            var mOtherinfo: OTHERINFO? = null
            if (vpParser?.PROFILEDET != null) {
                mOtherinfo = vpParser!!.PROFILEDET!!.OTHERINFO
            }
            if (mOtherinfo != null) {
                // The new privacy record is built only when the profile has OTHERINFO; its eighth
                // field is the only one set to 1.
                mOtherinfo.SKIPPRIVACY =
                    SKIPPRIVACY(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        1,
                        0,
                        0
                    )
            }
            val handler = Handler()
            handler.post {
                // Search by ID sends with the "SENDPMINFO" tag, otherwise with "SENDPM"; both use
                // the "send" action.
                if (Constants.search_by_ID){
                    RetroApiCall = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface::class.java)

                }else {
                    RetroApiCall = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     ####################### EI INFO #######################

    */
    fun call_EI_Info(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)
            OnAppDestroy.EISentMatriids.remove(receiverid)

            // RetroApiCall must already be set by an earlier call; if it is still null, this
            // throws and nothing is sent.
            val call: Call<ActionResponse>?  =
                RetroApiCall!!.appeisend2(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                            17,
                            *arrayOf(receiverid, "VIEWPROFILE")
                        )
                    ),
                )
            if (call != null) {
                // Request code 17 matches the URL built above, so the response can be told apart
                // in the listener.
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, 17)
            }
            // The call is tracked even when it is null, so whatever reads pendingCalls must expect
            // null entries.
            ApiClient.pendingCalls.add(call)
            // The contextual prompt is checked only for free members who reached this profile by
            // ID search.
            if (AppState.getInstance().getMemberType() == "F" && Constants.search_by_ID){
                Constants.checkContextualEnable(
                    activity,
                    "IDEI",
                    profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,  "", null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Handles the results returned to the view-profile screen
     fun callforactivityresult(data: Intent, requestCode: Int, fragment: Fragment,vpbinding: FragmentViewprofileBinding) {
        // Back from the member's horoscope: its match percentage (HoroDialogActivity's 1267 answer).
        if (requestCode == RequestTypeNew.VIEW_ASTROMATCH) showHoroCompatibility(AppState.getInstance().Horoscope_per, vpbinding)
        // Requests 1200 and 1204 share the EI promo check below, but only 1200 resets the photo
        // pager to the "request sent" state.
        if (requestCode == 1200 || requestCode == 1204) {
            try {
                // The answer's word that the request went (as the dialog hands it on).
                Config.getInstance().showToast(activity, data.getStringExtra("MSGCONTENT"))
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
                        val REQTOEI_ID = PreferenceStore.getValue("", "REQTOEI_" + AppState.getInstance().getMemberMatriID()) as String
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
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.VISIBLE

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

                        PreferenceStore.getInstance()
                        // The communication value is set only in single-page load mode (pref value
                        // 1), and only on the pager adapter's first call.
                        if ((PreferenceStore.getValue(0, "viewProfileSinglePageLoad") as Int) == 1) {
                            if ((activity.mPagerAdapter?.firstcall)!!) {
                                setCommunicationvalue(intent, COMACTIONCONTENT)
                            }
                        }
                    }
                    // An absent heading yields an empty string, so setText below never receives
                    // null.
                    val COMACTIONTAGSMS = if (intent.getStringExtra("ComActionHeading") != null) intent.getStringExtra("ComActionHeading")!! else ""

                    // Each row of the strip shows once its text is set.
                    if (COMACTIONTAG.isNotEmpty()) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conType.text = Constants.fromAppHtml(COMACTIONTAG.trim { it <= ' ' })
                        vpbinding.vpHeaderLayout.vpSecsubicons.conType.visibility = View.VISIBLE
                    }

                    if (COMACTIONHEADING.isNotEmpty()) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text = Constants.fromAppHtml(COMACTIONHEADING)
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.visibility = View.VISIBLE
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
                    // Secondary action 0 hides the button (gone, so the primary one takes its
                    // row). Action 13 shows the button only when a label exists,
                    // while other actions always show it.
                    if (SECONDARYACTION == 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.GONE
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
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDate.visibility = View.VISIBLE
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
                        com.seldenor.viewmodel.viewProfile.CallRequest.communicationId = intent.getStringExtra("ComInfoId")
                        // The parser's COMINFOID is overwritten only when it already holds a
                        // value.
                        if (vpParser != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != null) {
                            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = intent.getStringExtra("ComInfoId")!!
                        }

                    } else
                        com.seldenor.viewmodel.viewProfile.CallRequest.communicationId = "1"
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
            profBasicDetails = vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT
            // If the age/height value is null, string concatenation yields the text "null" here,
            // and a null location also appends "null" after the comma.
            profBasicDetails += ", " + vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
            // The trailing !! throws when PHOTOPROTECTED is null; the catch below swallows it,
            // leaving memPhotoUrl and blur_value as they were.
            if (vpParser?.PROFILEDET?.PHOTOINFO != null && this.vpParser?.PROFILEDET
                    ?.PHOTOINFO?.PHOTOAVAILABLE == "Y" && this.vpParser?.PROFILEDET
                    ?.PHOTOINFO?.PHOTOPROTECTED?.equals("N", ignoreCase = true)!!
            ) {
                // NodeCallFromApi picks the thumbnail source: 0 reads THUMBIMGS.THUMBIMG, 1 reads
                // THUMBIMGSDET, and any other value leaves memPhotoUrl unchanged.
                if (PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 0 && vpParser?.PROFILEDET?.PHOTOINFO
                        ?.THUMBIMGS != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG
                            ?.get(0)
                } else if (PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 1 && vpParser?.PROFILEDET?.PHOTOINFO
                        ?.THUMBIMGSDET != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0)
                }
            }
            // Runs after the unprotected-photo block, so for protected ("Y") or "C" photos the
            // thumbnail is chosen again here and blur is forced to "1"; for "N" this block is
            // skipped and blur stays unset.
            if (vpParser?.PROFILEDET?.PHOTOINFO != null && this.vpParser?.PROFILEDET
                    ?.PHOTOINFO?.PHOTOAVAILABLE == "Y" && (this.vpParser?.PROFILEDET
                    ?.PHOTOINFO?.PHOTOPROTECTED
                    ?.equals("Y", ignoreCase = true)!! || this.vpParser?.PROFILEDET?.PHOTOINFO
                    ?.PHOTOPROTECTED?.equals("C", ignoreCase = true)!!)
            ) {
                if (PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 0 && vpParser?.PROFILEDET?.PHOTOINFO
                        ?.THUMBIMGS != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG
                            ?.get(0)
                } else if (PreferenceStore.getValue(0, "NodeCallFromApi") as Int == 1 && vpParser?.PROFILEDET?.PHOTOINFO
                        ?.THUMBIMGSDET != null
                ) {
                    // An empty THUMBIMGSDET list throws IndexOutOfBounds here, so blur_value = "1"
                    // is skipped and the "0" default applies instead.
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET!!.get(0)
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
        handler.postDelayed({ dialogCloseLambda51(dialog) }, 60000)
    }
    // Shows one of the discover lists picked at random; when the picked list is empty,
    // stores a fallback choice for the current profile and tries again.
    fun displayDiscoverList(activity: Activity, fragment: Fragment, vpbinding:FragmentViewprofileBinding){
        // Any exception in this method is printed and swallowed, so the discover section can stay
        // hidden with no error reaching the caller.
        try {
            // nextInt(5) returns 0 to 4, one value for each branch below. A new index is drawn on
            // every call, including each retry.
            selectdiscoverlist = Random().nextInt(5)
                when(selectdiscoverlist){
                    // Branch 0 shows the preferred location list only when it is non-null and has
                    // at least one entry.
                    0 -> {
                        if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_loc_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverPreferredLocation, fragment, true, selectdiscoverlist)
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            // The fallback takes the first non-empty list in this fixed order:
                            // profession, star, education, featured. If none is non-empty,
                            // selectdiscoverlist keeps the value 0 from the draw.
                            if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            }else if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            }
                            else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            // The fallback is saved on the row at searchlist_position. The unified
                            // inbox list is used only when page_type is PENDING_UNIFIED, and
                            // Basiclist otherwise. Both branches check size > searchlist_position,
                            // so an empty or shorter list is skipped rather than indexed out of
                            // range.
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            // The retry only runs when at least one of the other four lists is
                            // non-null. The choice stored above is kept, but the next call draws a
                            // fresh random index and does not read it back. The retry sees the
                            // same shared lists this call checked.
                            if(AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 1 shows the preferred profession list under the same non-null and
                    // non-empty rule.
                    1 -> {
                        if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_prof_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverPreferredProf, fragment, true, selectdiscoverlist)
                            // The adapter is kept in discoversimilarProfileAdapter so other
                            // members can reach the list now on screen. Branches 2 to 4 do the
                            // same, but branch 0 does not.
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            // Each branch falls back in its own order. In this one, star comes
                            // before education, location and featured.
                            if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            }else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 2 shows the compatible star list. Its fallback order is profession,
                    // location, education, featured.
                    2 -> {
                        if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_star_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverCompatibleStar, fragment, true, selectdiscoverlist)
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            } else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            } else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 3 shows the education list. Its fallback order is star, profession,
                    // location, featured.
                    3 -> {
                        if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_edu_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverPreferredEduc, fragment, true, selectdiscoverlist)
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            }else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 4 shows the featured list. Its fallback order is star, profession,
                    // location, education.
                    4 -> {
                        if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_featured))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverFeaturedProfiles, fragment, true, selectdiscoverlist)
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            }else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverCompatibleStar != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
            // The See All listener is set after the when block on every call, so a retry sets it
            // again. The last call leaves it set even when no list was shown.
            vpbinding.vpDiscoverLayout.seeAllDiswcover.setOnClickListener {
                displayDiscoverListLambda3(activity, this, it)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun firstTimePMAccept(id: String?)
    {
        try {
            // A login member status of 3 opens the bounce email screen instead of sending the
            // accept request. The Intent is built from the application context but started from
            // activity, which is skipped when activity is null.
            if(AppState.getInstance().loginMemberStatus  == 3)
            {
                var i = Intent(BmAppstate.getInstance().getContext(), BounceEmailDialogActivity::class.java)
                activity?.startActivity(i)
            }
            else {
                // The request is posted one second later on the Handler of the calling thread. The
                // ProgressDialog created inside must therefore be shown on a thread with a Looper,
                // normally the main one.
                val handler = Handler()
                handler.postDelayed(object : BMThread() {
                    override fun run() {
                        // progressPM is lateinit and is set only here. Code that dismisses it must
                        // run after this delayed block, or reading it throws
                        // UninitializedPropertyAccessException.
                        progressPM = ProgressDialog(activity)
                        progressPM.isIndeterminate = true
                        progressPM.setCancelable(false)
                        // If activity is null, setMessage receives null.
                        progressPM.setMessage(activity?.getString(R.string.load_pls_w))
                        progressPM.show()
                        val myBundle = Bundle()
                        // 1306 is stored under the key and also passed as the request type to
                        // callVPService. The urlConstant string and the sender id key both use the
                        // same UNIFIED_INBOX_PMACCEPT name, so these values must be changed
                        // together.
                        myBundle.putInt("UNIFIED_INBOX_PMACCEPT", 1306)
                        myBundle.putString("urlConstant", "UNIFIED_INBOX_PMACCEPT")
                        myBundle.putString("UNIFIED_INBOX_PMACCEPT_SENDERID", id)
                        // The response comes back through mListener, the NetRequestListenerNew
                        // callback.
                        VpCommonDetNew.instanceOf().callVPService(myBundle, 1306, mListener)
                    }
                }, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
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

                        DialogUtil.INSTANCE.showVoiceCallPopup(activity, profileName, photourl,mCallInterMediateParserObj.ERRORMSG) { dialog ->
                            intremedaiteLambda21(mCallInterMediateParserObj, this, vpbinding, dialog)
                        }
                    }

                    "0" -> {
                        mPartnerRegID = mCallInterMediateParserObj.REGID
                        mPartnerAppType = mCallInterMediateParserObj.APPTYPE
                        // A missing VOIPTOKEN keeps the previous token instead of clearing it.
                        mVoipToken = mCallInterMediateParserObj.VOIPTOKEN ?: mVoipToken

                        DialogUtil.INSTANCE.showVoiceCallAgainPopup(activity, profileName, photourl, mCallInterMediateParserObj.CALLATTEMPT, mCallInterMediateParserObj,
                                ViewProfileVoiceCallbackAlt(this , mCallInterMediateParserObj))

                    }
                    "1" -> {
                        DialogUtil.INSTANCE.showCallPatchingPopup(activity, profileName, photourl,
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
        // The strip's actions answer what the member sent, as ChooseAction does for their ids:
        // Accept and Decline in the dialog that asks first (a message's Accept at once), Reply on
        // the reply screen.
        val comm = vpParser?.PROFILEDET?.COMMUNICATIONACTION
        val action = when (view.id) {
            R.id.vpViewcmmnPrimaryAction -> comm?.PRIMARYACTION?.ID
            R.id.vpViewcmmnSecondaryAction -> comm?.SECONDARYACTION?.firstOrNull()?.ID
            else -> null
        }
        when (action) {
            40 -> return firstTimePMAccept(profileMatriId)
            7, 11, 4 -> return viewCommunicationDialogActivity(profileMatriId, profileName, action, comm!!.ACTIONTAG, null, if (action == 11 || action == 4) 1 else 0)
            2 -> {
                COMMUNICATION_ID = 2
                return callSendorReplyActivity()
            }
        }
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
    // PeopleAlsoViewed Call Request
    fun peopleAlsoViewedRequest(vpn: ViewprofileParserNew?) {
        // Sending the json post parameters to URl
        var call1: Call<*>? = null
        val vpParser = vpn?.PROFILEDET
        // This writes into the passed parser, so the caller's profile data is changed too, not
        // only this request.
        vpParser?.PERSONALINFO?.MOTHERTONGUEVAL = "Tamil"
        // profileMatriId, the mother tongue and every step leading to it are forced non-null, so a
        // missing profile or personal info throws here. Values go in the order id, start, end,
        // mother tongue, the order getAPIParam receives for PEOPLE_ALSO_VIEWED.
        val lPostValues = arrayOf(profileMatriId!!, "$WVStartLimit", "$WVEndLimit", vpn?.PROFILEDET?.PERSONALINFO?.MOTHERTONGUEVAL!!)
        val param_builder = UrlparserNew()
        val lPostJsonParams = param_builder.getAPIParam(RequestTypeNew.PEOPLE_ALSO_VIEWED, lPostValues)
        // Without an ApiInterface assigned, no call is built and nothing is enqueued.
        if (RetrofitApiCallNode != null) {
            // The header value is the member id and the app version code joined by "~".
            call1 = (RetrofitApiCallNode)!!.apppeoplealsoviewed(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, lPostJsonParams)
        }
        if (call1 != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call1, this, RequestTypeNew.PEOPLE_ALSO_VIEWED)
        }
        // Advance the window by the page size after every call, even when no request was enqueued:
        // 0, 4, 8, ... A skipped call still moves past those four rows.
        WVStartLimit += WVEndLimit
    }


    // to save communication action details
    fun savePMorEIResponse(eiparser: ActionResponse) {
        // Updates only the class-level vpParser. If it or its communication block is null, every
        // assignment is skipped silently.
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT = eiparser.RECORDLIST.COMACTIONCONTENT
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = eiparser.RECORDLIST.COMINFOID
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTYPE = eiparser.RECORDLIST.COMACTIONTYPE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE = eiparser.RECORDLIST.COMDATE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.MESSAGECOMSTATUS = eiparser.RECORDLIST.COMSTATUS
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION = eiparser.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION
        // The response carries one secondary action, which replaces the whole stored list with a
        // single-element list.
        val secondaryActionNList = ArrayList<SECONDARYACTIONN>()
        secondaryActionNList.add(eiparser.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION)
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION = secondaryActionNList
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING = eiparser.RECORDLIST.COMACTIONHEADING
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG = eiparser.RECORDLIST.COMACTIONTAG
    }

    // Send communication details as a local broadcast
    fun sendCommunicationBroadcast(activity: Activity, MatriId: String?, communicationType: String, value: String) {
        // The local broadcast stays within this app's process. The matri id extra may be null.
        Intent(ConstantsNew.ACTION_COMMUNICATION).apply {
            putExtra(ConstantsNew.KEY_COMMUNICATION_MATRI_ID, MatriId)
            putExtra(ConstantsNew.KEY_COMMUNICATION_TYPE, communicationType)
            putExtra(ConstantsNew.KEY_COMMUNICATION_VALUE, value)
        }.also { intent ->
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }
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
                    if (vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null
                        && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED.equals("Y", ignoreCase = true))
                    {
                        Toast.makeText(activity,"You ignored the member.Remove from ignore list to send interest.",Toast.LENGTH_SHORT).show()
                    } else {
                        Constants.openConfirmEIpoup(null, fragment, profileMatriId, profileName, profBasicDetails,
                            memPhotoUrl, blur_value)
                    }
                } else {
                    // The same ignore check applies on the direct-send path before any counter is
                    // touched.
                    if(vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null
                        && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED.equals("Y", ignoreCase = true))
                    {
                        Toast.makeText(activity,"You ignored the member.Remove from ignore list to send interest.",Toast.LENGTH_SHORT).show()
                    } else {
                        PreferenceStore.getInstance()
                        // Both counters are read before branching, keyed by the logged-in member's
                        // id, and default to 0. The parent and self counts are kept apart so each
                        // promo has its own cadence.
                        val parent_eicount = PreferenceStore.getValue(0, AppState.getInstance().memberMatriID + "_EI_PARENT") as Int
                        PreferenceStore.getInstance()
                        val self_eicount = PreferenceStore.getValue(0, AppState.getInstance().memberMatriID + "_EI_SELF") as Int
                        // Only a profile created by "parent" and not flagged EIEXPFLAG 1 drives
                        // the family promo count.
                        if (vpParser?.PROFILEDET?.PERSONALINFO != null && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY
                                ?.equals("parent", ignoreCase = true)!! && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null
                            && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != 1
                        ) {                                      //Count for Express Interest pop-up
                            PreferenceStore.getInstance()
                            // The new count is saved before the promo check, so every send counts
                            // toward the cadence whether or not the promo appears.
                            PreferenceStore.putValue(AppState.getInstance().memberMatriID + "_EI_PARENT", parent_eicount + 1)
                            PreferenceStore.getInstance()
                            val verified = PreferenceStore.getValue("0", "IdentityBadgeVerified") as String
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
                        } else if (vpParser?.PROFILEDET?.PERSONALINFO != null && vpParser?.PROFILEDET?.PERSONALINFO
                                ?.PROFILECREATEDBY.equals("self", ignoreCase = true) && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null
                            && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != 1
                        ) { //Count for Required Hobbies pop-up
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue(AppState.getInstance().memberMatriID + "_EI_SELF", self_eicount + 1)
                            PreferenceStore.getInstance()
                            val verified = PreferenceStore.getValue("0", "IdentityBadgeVerified") as String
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
    fun setCommunicationvalue(data: Intent, userID: String?) {
        try {
            // Missing int extras default to 0, so an absent PrimaryId or SecondaryId overwrites
            // the stored ID with 0 rather than leaving it unchanged.
            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.ID = data.getIntExtra("PrimaryId", 0)
            // Only the first secondary action is updated; an empty list makes get(0) throw, which
            // the catch below absorbs and which also skips every later field.
            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.get(0)?.ID = data.getIntExtra("SecondaryId", 0)
            // String extras are applied only when present, so absent labels keep their previous
            // values, unlike the int fields above.
            if (data.getStringExtra("PrimaryLabel") != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.LABEL = data.getStringExtra("PrimaryLabel")!!
            if (data.getStringExtra("SecondaryLabel") != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.get(0)?.LABEL = data.getStringExtra("SecondaryLabel")!!
            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTYPE = data.getIntExtra("ComActionType", 0)
            if (data.getStringExtra("ComActionTag") != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG = data.getStringExtra("ComActionTag")!!
            if (data.getStringExtra("ComActionHeading") != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING = data.getStringExtra("ComActionHeading")!!
            if (data.getStringExtra("ComActionContent") != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT = data.getStringExtra("ComActionContent")!!
            if (data.getStringExtra("ComDate") != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE = data.getStringExtra("ComDate")!!
            // A non-null userID is written after ComActionContent, so it always replaces any
            // content taken from the intent.
            if (userID != null)
                vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT = userID

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setConfirm_ei_flg(confirm_ei_flg: Int) {
        this.confirm_ei_flg = confirm_ei_flg
    }

    fun setDeleteDialog(deleteDialog: AlertDialog?) {
        this.deleteDialog = deleteDialog
    }

    fun setDeleteDialogView(deleteDialogView: View?) {
        this.deleteDialogView = deleteDialogView
    }

    fun setDiscoversimilarProfileAdapter(discoversimilarProfileAdapter: SimilarProfileAdapter?) {
        this.discoversimilarProfileAdapter = discoversimilarProfileAdapter
    }

    fun setDisplayDiscover(displayDiscover: Int) {
        this.displayDiscover = displayDiscover
    }

    fun setDrinking(Drinking: String?) {
        this.Drinking = Drinking
    }

    fun setEIPMdetails(vpbinding: FragmentViewprofileBinding) {
        try {
            // Only a "Y" value in any case counts as blocked; null, empty or any other value falls
            // to the else branch.
            if (Block_Check != null && !Block_Check.equals("") && Block_Check.equals("Y", ignoreCase = true)) {
                vpbinding.vpsupeimpLayout.vpSubiconsContainer.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.VISIBLE)
                vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub.setVisibility(View.VISIBLE)
                vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub.setGravity(Gravity.CENTER)

            } else {
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.GONE)
                PreferenceStore.getInstance()
                // The stored value is cast to Int, so a non-Int stored under MAILTOMESSAGE throws
                // and the catch skips the rest of this method.
                mail_to_message = PreferenceStore.getValue(0, "MAILTOMESSAGE") as Int
                var hisher = activity?.getResources()?.getString(R.string.his)
                // The pronoun targets the viewed profile, so a member of gender "M" gets "her" and
                // every other gender value keeps "his".
                if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)) {
                    hisher = activity?.getResources()?.getString(R.string.her)
                }
                // For member type "P" viewing someone else's profile, the single-click mail button
                // replaces the yes/no pair.
                if (AppState.getInstance().getMemberType() == "P" && !fromownprofile) {
                    vpbinding.vpsupeimpLayout.singleclick.setVisibility(View.VISIBLE)
                    vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.VISIBLE)
                    // The !! throws if activity is null; the exception is caught and no later view
                    // updates run.
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.getResources()?.getDimension(R.dimen.font_size_xsmall)!!)
                    vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.GONE)
                    vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.GONE)
                    vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.GONE)
                    if (mail_to_message == 1)
                        vpbinding.vpsupeimpLayout.actionSingleclick.setText(R.string.mail_to_message_text)
                    else
                        vpbinding.vpsupeimpLayout.actionSingleclick.setText(R.string.srch_basic_mail)
                } else {
                    vpbinding.vpsupeimpLayout.singleclick.setVisibility(View.GONE)
                    // Resets the shared shortlist flag on VpCommonDet whenever the yes/no layout
                    // is chosen.
                    VpCommonDet.mFromShortlist = false

                    // Yes/no buttons show only when ACTIONBUTTONENABLE is exactly 1; otherwise the
                    // icon and mail subtitle show instead.
                    if (vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.ACTIONBUTTONENABLE == 1) {
                        vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.GONE)
                    } else {
                        vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.VISIBLE)
                    }
                }
                // Only the English locale reads the stored VP_BTM_TXT; other locales always use
                // the localized string, e.g. "his"/"her" inserted into like_profile.
                if (Constants.getcurrentlocaleofdevice(1) == "en") {
                    PreferenceStore.getInstance()
                    AppState.getInstance().vp_btm_txt = PreferenceStore.getValue("", "VP_BTM_TXT") as String
                    // Fall back to the localized text when no stored text exists
                    if (AppState.getInstance().vp_btm_txt == "") {
                        AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, hisher) }
                    }
                } else {
                    AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, hisher) }
                }
                // When EIEXPFLAG is 1 the server-provided LIKELABEL overrides the bottom text
                // computed above, though vp_btm_txt is still updated.
                if (vpParser?.PROFILEDET?.COMMUNICATIONACTION != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1) {
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setText(vpParser?.PROFILEDET?.COMMUNICATIONACTION?.LIKELABEL)

                } else {
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setText(AppState.getInstance().vp_btm_txt)

                }
                showCommunication(vpbinding)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The conversation strip as the page opens: what last passed between the two members
     * (COMMUNICATIONACTION), its tag, date and heading, and the actions it leaves (Accept and
     * Decline of what the member sent, Reply); each row shows only with its text. The bottom bar's
     * "Like her profile?" is hidden then, as the page hides it once an interest goes.
     */
    private fun showCommunication(vpbinding: FragmentViewprofileBinding) {
        val comm = vpParser?.PROFILEDET?.COMMUNICATIONACTION
        if (comm == null || comm.COMINFOID == "0") return
        val strip = vpbinding.vpHeaderLayout.vpSecsubicons
        val date = VpCommonDet.instanceOf().formatDate(comm.COMMUNICATIONDATE)
        strip.vpSubiconss.visibility = View.VISIBLE
        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE // the strip answers, as after an interest sent from the page
        for ((row, text) in listOf(strip.conType to comm.ACTIONTAG, strip.conDate to (if (date.isEmpty()) "" else "  -  $date"), strip.conDesc to comm.ACTIONHEADING,
                strip.vpViewcmmnPrimaryAction to comm.PRIMARYACTION.LABEL, strip.vpViewcmmnSecondaryAction to (comm.SECONDARYACTION.firstOrNull()?.LABEL ?: ""))) {
            row.text = Constants.fromAppHtml(text)
            row.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }
    private var isBounceEmail: Int = 0

    var lastCategory = ""

    var lastButton = ""

    /**
     * Handles the send-interest response
     */
    fun setEIUndo(response: ActionResponse?, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {
        try {
            if (response?.RECORDLIST != null && response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                val parentIndent = Intent()
                if (response.RECORDLIST.COMACTIONTAG != null) {
                    parentIndent.putExtra("ComActionTag", response.RECORDLIST.COMACTIONTAG)
                }
                parentIndent.putExtra("ComActionType",response.RECORDLIST.COMACTIONTYPE)
                if (response.RECORDLIST.COMACTIONHEADING != null) {
                    parentIndent.putExtra("ComActionHeading", response.RECORDLIST.COMACTIONHEADING)
                }
                if (response.RECORDLIST.COMACTIONCONTENT != null) {
                    parentIndent.putExtra("ComActionContent", response.RECORDLIST.COMACTIONCONTENT)
                }
                if (response.RECORDLIST.COMDATE != null) {
                    parentIndent.putExtra("ComDate", response.RECORDLIST.COMDATE)
                }

                if (response.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                    parentIndent.putExtra("PrimaryId", response.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID)
                    parentIndent.putExtra("PrimaryLabel", response.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                }
                if (response.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                    parentIndent.putExtra("SecondaryId", response.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID)
                    parentIndent.putExtra("SecondaryLabel", response.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
                }

                // An absent or empty pending count is sent as "0" so the receiver always finds a
                // value under this key.
                if (response.RECORDLIST.PENDINGCOUNT != null && !response.RECORDLIST.PENDINGCOUNT.equals("")) {
                    parentIndent.putExtra("PendingCount", response.RECORDLIST.PENDINGCOUNT)
                }else{
                    parentIndent.putExtra("PendingCount", "0")
                }

                // Request code 17 tags this result for the caller; it is sent before the rate-us
                // and analytics steps, so a failure in those steps cannot stop it.
                callforactivityresult(parentIndent, 17, fragment, vpbinding)

                /* Rate us is shown after 10 sent interests, or on the 3rd interest after opening from a push notification on the matches tab, at most once per 15 days */
                AppState.getInstance().Interest_count = AppState.getInstance().Interest_count + 1
                PreferenceStore.getInstance()
                PreferenceStore.putValue("EIActivityRateusCount" +
                        AppState.getInstance().getMemberMatriID(),
                        AppState.getInstance().Interest_count)

                // The labelled run block lets the push-notification branch return early, so the
                // ten-interest check below is skipped once the popup has been shown that way.
                run rateUs@{
                    if (HomeScreen.tab_selected ==1 && HomeScreen.fromPushNotification)  {
                        AppState.getInstance().RateUs_newMatches = AppState.getInstance().RateUs_newMatches + 1
                        // Checked with == rather than >=, so this branch fires only on the exact
                        // third interest and never again while the counter keeps rising past 3.
                        if(AppState.getInstance().RateUs_newMatches == 3)  {
                            val currentTime = System.currentTimeMillis()
                            // 1296000000 ms is 15 days (15 × 24 × 3600 × 1000); the popup shows
                            // only when more than that has passed since the stored last-shown
                            // time, and a missing time reads as 0, so the first check always
                            // passes.
                            val nextrateus_timer = 1296000000  /* 15 Days Rate us Timer */
                            PreferenceStore.getInstance()
                            val lastshown_time = PreferenceStore.getValue(0L,"LastRateUsShownTime" + AppState.getInstance().getMemberMatriID()) as Long
                            val lastShown_duration = currentTime - lastshown_time
                            if (lastShown_duration > nextrateus_timer) {
                                activity!!.runOnUiThread { setEIUndoLambda53(this) }
                                return@rateUs
                            }
                        }
                    }

                    // Fires once the count reaches 10; the count is reset to 0 in
                    // memory and in preferences just before the popup, so the next prompt needs
                    // another ten interests.
                    if(AppState.getInstance().Interest_count >= 10)  {
                        val currentTime = System.currentTimeMillis()
                        val nextrateus_timer = 1296000000 //15 Days Rate us Timer
                        PreferenceStore.getInstance()
                        val lastshown_time = PreferenceStore.getValue(0L,"LastRateUsShownTime" + AppState.getInstance().getMemberMatriID()) as Long
                        val lastShown_duration = currentTime - lastshown_time
                        if (lastShown_duration > nextrateus_timer) {
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("EIActivityRateusCount" +
                                    AppState.getInstance().getMemberMatriID(), 0)   //To Start the Count once again after Showing the Rate US Popup
                            AppState.getInstance().Interest_count = 0
                            activity!!.runOnUiThread( CommunicationActionRunnable(this, 1) )
                        }
                    }
                }
                // Uses temp_position into AppState's Basiclist, so that index must still point at
                // the viewed profile when the response arrives.
                if (Photo_allow != null && Photo_allow.equals("1")) {
                    val photoMatriid: String
                    photoMatriid = AppState.getInstance().Basiclist[temp_position].MATRIID
                    ConstantsNew.photoAllowAPI(photoMatriid, mListener, RetrofitApiCall)
                }

                // Only the first matching branch sends an event; each GA flag that matches is
                // cleared so it is counted once and does not label later interests.
                if (this.marguments?.getString("FROMPAGE") != null && this.marguments?.getString("FROMPAGE") == "BULKEI") {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send")
                }else if(GAVariables.POST_SHORTLIST_VP.equals("PostShortlist_VP", ignoreCase = true)){
                    AnalyticsManager.sendEvent("EI", "PostShortlist_VP", "Send Interest")
                    GAVariables.POST_SHORTLIST_VP = ""
                }else if (GAVariables.POST_REQUEST_VP.equals("PostRequest", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("EI", GAVariables.POST_REQUEST_DETAILS, "Send Interest")
                    GAVariables.POST_REQUEST_VP=""
                }else if (GAVariables.SHORTLISTTOEI.equals("SHORTLISTTOEI", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.SHORTLISTTOEI = ""
                }else if (GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.DISCOVER_PROMO_8th = ""
                }else if(fromswipelay){
                    AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Send")
                }else if (CATEGORY_ACTION != null && CATEGORY_ACTION.equals("MatchScore", ignoreCase = true)) {
                    // confirm_ei_flg == 1 marks an interest sent from the confirmation popup,
                    // which gets its own event label.
                    if(confirm_ei_flg==1){
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest Confirm Popup")
                    }else {
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest")
                    }
                    // CATEGORY_ACTION is cleared after use so a later interest falls through to
                    // the plain ViewProfile event.
                    CATEGORY_ACTION = ""
                }else if (CATEGORY_ACTION != null && CATEGORY_ACTION.equals("Notes", ignoreCase = true)) {
                    if(confirm_ei_flg==1){
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest Confirm Popup")
                    }else {
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest")
                    }
                    CATEGORY_ACTION = ""
                } else {
                    if(confirm_ei_flg==1){
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send Interest Confirm Popup")
                    } else {
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send")
                    }
                }

                // A missing expiry flag is reported as 0 so the user property is always sent.
                if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                    Constants.sendEIUserProperty(vpParser!!.PROFILEDET?.COMMUNICATIONACTION!!.EIEXPFLAG)
                }else{
                    Constants.sendEIUserProperty(0)
                }

                // Stored interest counts decide on the delayed follow-up for parent- and self-created profiles
                PreferenceStore.getInstance()
                // Both counts default to 0 when nothing is stored yet; 0 % 3 and 0 % 5 are 0, so a
                // zero count also meets the modulo test.
                val eiParentCount = PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "_EI_PARENT") as Int
                PreferenceStore.getInstance()
                val eiSelfCount = PreferenceStore.getValue(0, AppState.getInstance().getMemberMatriID() + "_EI_SELF") as Int
                // Follow-up for parent-created profiles fires on the first interest and on every
                // multiple of 3 (3, 6, 9...), and only while Constants.clicked is set; the 500 ms
                // delay lets the result handling above finish first.
                if (vpParser != null && vpParser!!.PROFILEDET != null && vpParser!!.PROFILEDET?.PERSONALINFO != null && vpParser!!.PROFILEDET?.PERSONALINFO!!.PROFILECREATEDBY.equals("parent", ignoreCase = true) && (eiParentCount == 1 || eiParentCount % 3 == 0) && Constants.clicked) {
                    android.os.Handler().postDelayed(
                        ViewProfileTask(
                            this,
                            1
                        ), 500)
                } else if (vpParser != null
                        && vpParser!!.PROFILEDET != null
                        && vpParser!!.PROFILEDET?.PERSONALINFO != null
                        && vpParser!!.PROFILEDET?.PERSONALINFO!!.PROFILECREATEDBY.equals("self", ignoreCase = true)
                        && (eiSelfCount == 2 || eiSelfCount % 5 == 0)
                        && Constants.clicked) {
                    android.os.Handler().postDelayed({
                        setEIUndo3(this)
                    }, 500)

                }
            } else if (response != null && response.RESPONSECODE == 2) {
                AnalyticsManager.sendErrorCode(response.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                // Member status 3 is saved first; if the bounced-email check then handles it, the
                // method returns before the toast and before the list entry is reset.
                if(response.MEMBERSTATUS==3){
                    Config.getInstance().updateMemberStatusInShared(response.MEMBERSTATUS,activity)
                    if(Config.getInstance().bouncedEmailCheck(activity)) {
                        return
                    }
                }
                if (response.OUTPUTMESSAGE != null) {
                    Config.getInstance().showToast(activity, response.OUTPUTMESSAGE)
                }
                // Clears the last-communication and EI/PM markers on the list entry so the profile
                // no longer shows as contacted after the failed send.
                AppState.getInstance().Basiclist[temp_position].LASTCOMMUNICATION = 0
                AppState.getInstance().Basiclist[temp_position].EIPMDET = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the layout height equal to the screen width in pixels, giving a square area; for
     * example, a 1080 px wide screen gives 1080 × 1080.
     */
    fun setFullDetails(mActivity: Activity, layout: RelativeLayout) {
        val displayMetrics = mActivity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val params = layout.layoutParams
        params.height = screenWidth
        layout.layoutParams = params
    }
    // Marks the request for the given profile detail as sent on the loaded profile
    fun setRequestSentSuccefullyValue(requestsentfor:Int){
        // Codes with no branch (6, 12 to 18, and any code above 19) change nothing. The mapping is
        // positional, so new request kinds need a code that is not used yet.
        when(requestsentfor) {
            1 -> {
                // Every branch goes through safe calls, so nothing is recorded when no profile has
                // been parsed into vpParser yet. The caller gets no signal that the flag was not
                // set.
                vpParser?.PROFILEDET?.REQUESTINFO?.EATINGHABITSREQUEST = "1"
            }
            2 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.DRINKINGHABITSREQUEST = "1"
            }
            3 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.SMOKINGHABITSREQUEST = "1"
            }
            4 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.GOTHRAREQUEST = "1"
            }
            5 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.STARRAASIREQUEST = "1"
            }
            7 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.EDUCATIONDETAILREQUEST = "1"
            }
            8 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.OCCUPATIONDETAILREQUEST = "1"
            }
            9 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.ANNUALINCOMEREQUEST = "1"
            }
            10 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.ANCESTRALORIGINREQUEST = "1"
            }
            11 -> {
                vpParser?.PROFILEDET?.REQUESTINFO?.ABOUTFAMILYREQUEST = "1"
            }
            // Code 19 writes an Int status on skipprivacy instead of a "1" string on requestinfo.
            // It is also the only branch that checks its parent for null first, though the safe
            // calls already make it a no-op when skipprivacy is null.
            19 -> {
                if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS = 1
                }
            }
        }
    }

    // Shows the cached discover lists, or requests the discover matches when none are cached.
    fun setVpDiscoverList(activity: Activity, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {
        // Nothing here runs while VpCommonDet.mFromshortlistNotify is set.
        if (!VpCommonDet.mFromshortlistNotify) {
            try {
                // Cached lists are shown only when displayDiscover is 1, at least one discover
                // list is non-empty, and the profile was not opened from awaiting, own profile,
                // Daily6, discover, search results or a same-gender discover view.
                if (displayDiscover == 1 && ((AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0)
                                || (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0)
                                || (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0)
                                || (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0)
                                || (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0)) && !fromawaiting && !fromownprofile
                                && !fromDaily6 && !fromdiscover && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender) {
                    displayDiscoverList(activity, fragment, vpbinding)
                } else if (displayDiscover == 1 && (AppState.getInstance().DiscoverPreferredEduc == null || AppState.getInstance().DiscoverPreferredEduc.size == 0)
                        && (AppState.getInstance().DiscoverPreferredLocation == null || AppState.getInstance().DiscoverPreferredLocation.size == 0)
                        && (AppState.getInstance().DiscoverPreferredProf == null || AppState.getInstance().DiscoverPreferredProf.size == 0)
                        && (AppState.getInstance().DiscoverCompatibleStar == null || AppState.getInstance().DiscoverCompatibleStar.size == 0)
                        && (AppState.getInstance().DiscoverFeaturedProfiles == null || AppState.getInstance().DiscoverFeaturedProfiles.size == 0) && !fromawaiting && !fromownprofile
                        && !fromDaily6 && !fromdiscover
                        && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender) {

                    // Refreshes the preference values before the discover matches URL is read.
                    Constants.getppprefvalues()
                    var strMatchUrl = AppState.getInstance().Getdiscovermatchesprof()
                    // A null or empty URL means no request is sent, and no error is reported.
                    if (strMatchUrl != null && strMatchUrl != "") {
                        val aRequestParams = arrayOf(strMatchUrl)
                        val obj_param = UrlparserNew()
                        val mApiParam = obj_param.getAPIParam(RequestTypeNew.DISCOVERMATCHES, aRequestParams)
                        val apiCall = RetrofitApiCall?.Discovermatches(ConstantsNew.memberMatriId, mApiParam)
                        // The answer's lists are stored, as the discover screen stores them, and shown as the cached ones are.
                        apiCall?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, object : NetRequestListenerNew by this {
                            override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
                                val lists = RetroConnectNew.INSTANCE.dataConverter(response, parser.DiscoverList::class.java)
                                AppState.getInstance().storeDiscoverResults(lists)
                                if (lists.DISCOVERLISTALL.orEmpty().any { !it.PROFILEDET.isNullOrEmpty() }) displayDiscoverList(activity, fragment, vpbinding)
                            }
                        }, RequestTypeNew.DISCOVERMATCHES) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // exe_track is a val set to null, so only the stack trace is printed.
                if (exe_track != null)
                    exe_track.TrackLog(e)
            }
        }
    }

    /**
     * Copies the member's partner preference into the AppState fields, then rebuilds the
     * preference, featured, node and city URLs from it. Any parse failure is printed and
     * swallowed, so fields already written keep their new values while later ones keep their old
     * ones.
     */
    fun setpartneprefvalues(obj_mem_pp: SearchUrlBuilder) {
        try {
            AppState.getInstance().Member_PP_AgeFrom = obj_mem_pp.MEMBERPREF.AGE.FROM
            AppState.getInstance().Member_PP_AgeTo = obj_mem_pp.MEMBERPREF.AGE.TO
            if (obj_mem_pp.MEMBERPREF.HEIGHT.FROM != null && obj_mem_pp.MEMBERPREF.HEIGHT.FROM != "")
                // toInt throws on a non-numeric value, which jumps to the catch and leaves every
                // later field unchanged.
                AppState.getInstance().Member_PP_HeightFrom = obj_mem_pp.MEMBERPREF.HEIGHT.FROM.toInt()
            else
                AppState.getInstance().Member_PP_HeightFrom = 1
            if (obj_mem_pp.MEMBERPREF.HEIGHT.TO != null && obj_mem_pp.MEMBERPREF.HEIGHT.TO != "")
                AppState.getInstance().Member_PP_HeightTo = obj_mem_pp.MEMBERPREF.HEIGHT.TO.toInt()
            else
                AppState.getInstance().Member_PP_HeightTo = 37
            // Only element 0 is tested for blank, so a list like ["", "2"] counts as no
            // preference, while ["1", ""] reaches toInt on the blank entry, throws, and ends the
            // copy at this field.
            if (obj_mem_pp.MEMBERPREF.MARITALSTATUS != null && obj_mem_pp.MEMBERPREF.MARITALSTATUS[0] != "") {
                AppState.getInstance().Member_PP_MaritalStatus = IntArray(obj_mem_pp.MEMBERPREF.MARITALSTATUS.size)
                for (i in obj_mem_pp.MEMBERPREF.MARITALSTATUS.indices)
                    AppState.getInstance().Member_PP_MaritalStatus[i] = obj_mem_pp.MEMBERPREF.MARITALSTATUS[i].toInt()
            } else
                AppState.getInstance().Member_PP_MaritalStatus = intArrayOf(1)
            // Only the first religion is kept; any further RELIGION entries are ignored.
            if (obj_mem_pp.MEMBERPREF.RELIGION != null && obj_mem_pp.MEMBERPREF.RELIGION[0] != "")
                AppState.getInstance().Member_PP_Religion = obj_mem_pp.MEMBERPREF.RELIGION[0].toInt()
            else
                AppState.getInstance().Member_PP_Religion = 1
            // The list is cleared in place when it exists, so other holders of the same list see
            // the new values instead of a stale copy.
            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                AppState.getInstance().Member_PP_MotherTongue = ArrayList()
            } else {
                AppState.getInstance().Member_PP_MotherTongue.clear()
            }
            if (obj_mem_pp.MEMBERPREF.MOTHERTONGUE != null && obj_mem_pp.MEMBERPREF.MOTHERTONGUE[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.MOTHERTONGUE) {
                    AppState.getInstance().Member_PP_MotherTongue.add(i.toInt())
                }
            } else {
                // With no mother tongue given, the list holds the single value 0 rather than being
                // empty. Caste, country, education and state below follow the same rule.
                AppState.getInstance().Member_PP_MotherTongue.add(0)
            }
            if (AppState.getInstance().Member_PP_Caste == null) {
                AppState.getInstance().Member_PP_Caste = ArrayList()
            } else {
                AppState.getInstance().Member_PP_Caste.clear()
            }
            if (obj_mem_pp.MEMBERPREF.CASTE != null && obj_mem_pp.MEMBERPREF.CASTE[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.CASTE) {
                    AppState.getInstance().Member_PP_Caste.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_Caste.add(0)
            }
            if (AppState.getInstance().Member_PP_country == null) {
                AppState.getInstance().Member_PP_country = ArrayList()
            } else {
                AppState.getInstance().Member_PP_country.clear()
            }
            if (obj_mem_pp.MEMBERPREF.COUNTRY != null && obj_mem_pp.MEMBERPREF.COUNTRY[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.COUNTRY) {
                    AppState.getInstance().Member_PP_country.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_country.add(0)
            }
            if (AppState.getInstance().Member_PP_education == null) {
                AppState.getInstance().Member_PP_education = ArrayList()
            } else {
                AppState.getInstance().Member_PP_education.clear()
            }
            if (obj_mem_pp.MEMBERPREF.EDUCATION != null && obj_mem_pp.MEMBERPREF.EDUCATION[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.EDUCATION) {
                    AppState.getInstance().Member_PP_education.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_education.add(0)
            }
            if (AppState.getInstance().Member_PP_state == null) {
                AppState.getInstance().Member_PP_state = ArrayList()
            } else {
                AppState.getInstance().Member_PP_state.clear()
            }
            if (obj_mem_pp.MEMBERPREF.RESIDINGSTATE != null && obj_mem_pp.MEMBERPREF.RESIDINGSTATE[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.RESIDINGSTATE) {
                    AppState.getInstance().Member_PP_state.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_state.add(0)
            }
            // These URL builders run only after every field above is filled. An exception earlier
            // skips them, so the stored URLs keep their previous values.
            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(obj_mem_pp.MEMBERPREF)
            // The returned values of these two calls are not used here.
            SearchUrlBuilder.ConstructFeaturedPPUrl(obj_mem_pp.MEMBERPREF)
            SearchUrlBuilder.constructNodePPUrl(obj_mem_pp.MEMBERPREF)
            // Both matching URLs start out equal to the preference URL built just above.
            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(obj_mem_pp.MEMBERPREF)
            // The returned instance is discarded; the call appears only to make sure the store
            // exists before saveValue.
            PreferenceStore.getInstance()
            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /* Opens the shortlist flow, or the unblock / remove-ignore alert for a blocked or ignored profile */
    fun shortlist(vpbinding: FragmentViewprofileBinding) {
        // Without a network connection this does nothing and gives the user no feedback.
        if (Config.getInstance().isNetworkAvailable) {

            val shortlistintent = Intent(BmAppstate.getInstance().context, ShortlistDialogActivity::class.java)
            shortlistintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shortlistintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            com.seldenor.common.ShortlistRequest.profileId = profileMatriId?.uppercase(Locale.getDefault())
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
            if (MemberTypeChecker.isMemberType("F")) {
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
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                    val call = RetroApiCall!!.shortlist(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistProfile", *arrayOf<String>(""))))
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
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                    val call = RetroApiCall!!.deleteshortlist(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistProfile", *arrayOf<String>(""))))
                    // Request code 1021 marks the response as a remove-shortlist result, so it
                    // must stay distinct from 1032.
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1021)
                    ApiClient.pendingCalls.add(call)
                }
            }
        }
    }
    /**
     * Shows a yes/no confirmation alert with the given text
     */
    fun showBlockIgnoreAlert(activity: Activity?, vpn:ViewprofileParserNew?, action: Int, intent: Intent?, text: String, block_ignore: String, profileMatriId: String, receiver: NetRequestListenerNew, interestTaginfo: String?){
        try {

            val builder = AlertDialog.Builder(activity!!, R.style.MyAlertDialogStyle)
            val ab = Constants.fromAppHtml(text)
            builder.setMessage(ab)
                    .setCancelable(false)
                    .setNegativeButton(activity.resources.getString(R.string.no), ViewProfileClickListener())
                    .setPositiveButton(activity.resources.getString(R.string.yes)) { dialog, which ->
                        // interestTaginfo carries the profile's blocked flag (callers pass Block_Check).
                        showBlockIgnoreAlertLambda7(interestTaginfo, profileMatriId, this, intent, block_ignore, action, vpn, activity, dialog, which)
                    }
            val alert = builder.create()
			// Showing the dialog can fail once the activity is gone; that failure is logged and
			// not rethrown.
			try {
			alert.setOnShowListener {
                val buttonPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                buttonPositive.setTextColor(Constants.getColorCodeFromString(R.color.ppor_red_color, activity));

                val buttonNegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                buttonNegative.setTextColor(Color.RED);
            }
			alert.show()
			}catch(e:Exception){
			   ExceptionTrack.getInstance().TrackLog(e)
			}
        } catch(e:Exception){
            e.printStackTrace()
        }

    }




    fun showEIUndo(eiState: Int,vpbinding : FragmentViewprofileBinding) {
        try{
            // Throws when no profile id is set; the outer catch then swallows it and no undo toast
            // appears.
            val reciveId = profileMatriId!!

        // A non-null tag means an earlier undo toast is still showing; its pending action is run
        // now and its timer cancelled, so that action fires once and not again later.
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            call_EI_Info(vpbinding, reciveId)

            if (eiunRunnable != null)
                eiunHandler!!.removeCallbacks(eiunRunnable!!)
            }

            vpbinding.vpToastLayout.myPmUndo.visibility = View.GONE

            if (eiState == 1) {
                vpbinding.vpToastLayout.myEiUndo.visibility = View.VISIBLE
            }

            if (eiState == 2)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE

            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE

            // The tag marks the toast as active until the delayed runnable clears it.
            vpbinding.vpToastLayout.eiAcceptUndo.tag = reciveId
            // Held until sent, so an interest in its undo window still goes if the app is closed.
            OnAppDestroy.EISentMatriids[reciveId] = eiState

            // Names longer than ten characters are cut to the first ten plus "...", so a
            // twelve-letter name shows as ten letters and an ellipsis.
            if (profileName!!.length > 10) {
                vpbinding.vpToastLayout.myEiResult.text = Constants.fromAppHtml(String.format(activity?.resources?.getString(R.string.Int_sent)!!,profileName!!.substring(0,10) + "..."))
            } else
                vpbinding.vpToastLayout.myEiResult.text = Constants.fromAppHtml(String.format(activity?.resources?.getString(R.string.Int_sent)!!, profileName))

            // When this flag is 1, the server's undo text replaces the default message, with
            // ##NAME## swapped for the full, untrimmed name.
            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1) {
                vpbinding.vpToastLayout.myEiResult.text = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.UNDOEITEXT?.replace("##NAME##", profileName!!)
            }

            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE

            // After the delay the toast is hidden, its tag cleared and the interest action is
            // sent, so an undo tap has to land within that window.
            eiunRunnable = Runnable {
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                vpbinding.vpToastLayout.eiAcceptUndo.tag = null
                call_EI_Info(vpbinding, reciveId)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE
            }

            // The undo toast stays for four seconds
            eiunHandler!!.postDelayed(eiunRunnable!!, 4000)
        }
        catch (e: Exception){e.printStackTrace()}
    }

    /**
     * called to Show HoroCompatibility
     */
    fun showHoroCompatibility(profileMatchPercentage: Int, vpbinding: FragmentViewprofileBinding) {
        try {
            // Paid members with an active astro add-on, meaning both match count and duration are
            // non-zero, get the know-more dialog; other paid members trigger the astro-match
            // request.
            if (AppState.getInstance().memberType == "P") {
                if (AppState.getInstance().Astrocheck && AppState.getInstance().ADDONPKGINFO != null && AppState.getInstance().ADDONPKGINFO.ASTROMATCH != null &&
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT != 0 &&
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION != 0) {


                    knowmoreDialog?.setContentView(R.layout.know_more_am)
                    knowmoreDialog?.show()
                    val knowMoreContent = knowmoreDialog?.findViewById<TextView>(R.id.know_more_content) as TextView
                    knowMoreContent.text = activity?.resources?.getString(R.string.astrocheck, profileName, "$profileMatchPercentage%")
                    val astroValidity = knowmoreDialog?.findViewById<TextView>(R.id.astro_validity) as TextView
                    astroValidity.visibility = View.VISIBLE
                    astroValidity.text = activity?.resources?.getString(R.string.validity_am, AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT.toString(),
                            AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION.toString())
                    val knowMoreClose = knowmoreDialog?.findViewById<TextView>(R.id.know_more_close) as TextView
                    val knowMoreBuy = knowmoreDialog?.findViewById<TextView>(R.id.know_more_buy) as TextView
                    knowMoreBuy.visibility = View.VISIBLE
                    knowMoreClose.setOnClickListener { onHoroCompatibilityClick(this, it) }
                    knowMoreBuy.setOnClickListener { onPaymentClick(this, it) }

                } else {
                    var call: Call<HoroscopeResponse>? = null
                    if (RetrofitApiCall != null)
                        // The first argument joins the member id and app version with "~".
                        call = RetrofitApiCall!!.appgenhoromatchastrovision(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ViewAstroMatch", *arrayOf(profileMatriId!!, "0"))));
                    // No request is queued when the API interface is not set.
                    // The answer brings the match report when the member has Astro Match (shown then), else its message.
                    if (call != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(call, object : NetRequestListenerNew by this {
                            override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
                                val answer = RetroConnectNew.INSTANCE.dataConverter(response, HoroscopeResponse::class.java)
                                AppState.getInstance().Astrocheck = !answer.HOROMATCHURL.isNullOrEmpty()
                                if (AppState.getInstance().Astrocheck) activity?.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("HoroUrlData", answer.HOROMATCHURL))
                                else Config.getInstance().showToast(activity, answer.HOROERRORMESSAGE)
                            }
                        }, RequestTypeNew.VIEW_ASTROMATCH)
                }

            } else {
                Member_Name = profileName
                // Placeholder names "Later" and "OnRequest", matched without regard to case, are
                // replaced with the generic member label.
                if (Member_Name.equals("Later", true) || Member_Name.equals("OnRequest", true))
                    Member_Name = activity?.resources?.getString(R.string.mem)
                GenderCheckContent = "To view " + Member_Name + "\'s horoscope compatibility report,<br />you need to <b>upgrade!</b>"

                // This flag is set before the upgrade dialog opens.
                AppState.getInstance().horoimageenable = true

				InvokeCommonDialog(activity!!,vp_phone_number,profileMatriId,profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
								GenderCheckContent!!,false,fromparentcontact,"93", 7 , vp_phone_hidden , vp_phone_comstatus.toString());
            }

        } catch (e:Exception){e.printStackTrace()}
    }


    /**
     * PM undo button fun
     */
    fun showPMUndo(vpbinding: FragmentViewprofileBinding, activity: Activity, fragment: Fragment) {
        try{
            val receiverId = profileMatriId!!
            // This checks the same tag the interest undo uses, so a pending interest toast is
            // flushed through call_PM_Info, not call_EI_Info.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                call_PM_Info(receiverId, vpbinding)
                if (pmunRunnable != null)
                    pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }

            vpbinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
            vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE
            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE

            vpbinding.vpToastLayout.eiAcceptUndo.tag = receiverId
            val msgtext =
                    if (mail_to_message == 1) {
                        activity.resources?.getString(R.string.Msg_Sent).toString()
                    } else {
                        "Mail sent to %1\$s"
                    }
            if (profileName!!.length > 10) {

                vpbinding.vpToastLayout.myEiResult.text = String.format(msgtext, profileName!!.substring(0,10) + "...")
            } else
                vpbinding.vpToastLayout.myEiResult.text = String.format(msgtext, profileName)

            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE

            pmunRunnable = Runnable {
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                vpbinding.vpToastLayout.eiAcceptUndo.tag = null
                call_PM_Info(receiverId, vpbinding)
                vpbinding.vpToastLayout.myPmUndo.visibility = View.GONE
            }

            // A fresh similar-profiles request is made only when no adapter exists and the screen
            // was not opened from a shortlist notification; paging resets to the first page.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify) {
                viewSimilarProfileList?.clear()
                VSStartLimit = 0
                similarApiCall = false
                viewSimilarRequest(activity, fragment)
            }

            // The undo toast stays for four seconds
            pmunHandler!!.postDelayed(pmunRunnable!!, 4000)
        } catch (e:Exception){e.printStackTrace()}

    }















    /**
     * Shows the "members also viewed" list built from the similar profiles
     */


    fun showsimilarmemberalsoviewed(activity: Activity?, vpbinding: FragmentViewprofileBinding, fragment: ViewProfileNewFragment) {
        try {
            // The list is only read when it exists and holds at least one entry; otherwise the
            // whole "members also viewed" block is hidden.
            if(viewSimilarmavProfileList!=null && viewSimilarmavProfileList?.size!! > 0){
                // The similar-profile list is converted to MatchProfile entries by serialising it
                // to JSON and parsing it back with the same Gson instance, so only fields whose
                // JSON names match between the two types carry over.
                memberAlsoViewedProfileList = ApiClient
                        .buildGson().fromJson<java.util.ArrayList<MatchProfile>>(
                                ApiClient.buildGson()
                                        .toJson(viewSimilarmavProfileList),
                                object : TypeToken<java.util.ArrayList<MatchProfile>>() {
                                }.type
                        )

                // The adapter is built only once; later calls with a non-empty list reuse it and
                // just refresh it, so the list reference handed to the adapter stays the first one
                // built.
                if (memberAlsoViewedProfileList?.size!! > 0 && memberAlsoViewedAdapter == null) {
                    mavsimilarprofshown = 1
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE

                    memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                            activity,
                            memberAlsoViewedProfileList, fragment
                    )
                    vpbinding.vpMAVLayout.mavRecycler.setAdapter(memberAlsoViewedAdapter)
                    // The "view more" footer is always switched off here, both on first build and
                    // on refresh.
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false

                    val params = vpbinding.vpMAVLayout.mavRecycler.getLayoutParams()

                    // The recycler is set to full width and to wrap its content so it grows with
                    // its items inside the page scroll view.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    vpbinding.vpMAVLayout.mavRecycler.setLayoutParams(params)
                    vpbinding.vpScroll.setSmoothScrollingEnabled(true)

                    memberAlsoViewedAdapter?.notifyDataSetChanged()

                } else if(memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0){
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                    memberAlsoViewedAdapter?.notifyDataSetChanged()
                }else{
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                }
            }else {
                vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
            }
        }
        catch (e: Exception) {e.printStackTrace()
            exe_track.TrackLog(e)
        }
    }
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
            val call = RetrofitApiCallNode!!.saveNotesAPI(builder.append(Constants.APPVERSIONCODE).toString(), hashMap as ArrayMap<String, String>)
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

    fun viewCommunicationDialogActivity(matriId: String?, memberName: String?, ComInfoId: Int, actionTag: String, image: ImageView?, Decline: Int) {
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
                val NodeCallFromApi = PreferenceStore.getValue(0, "NodeCallFromApi") as Int

                var call:Call<*>? = null
                if (NodeCallFromApi == 1) {
                    if (null != RetrofitApiCallNode) {
                        call = RetrofitApiCallNode!!.appviewsimilarprofileNode(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE,apiparam)
                    }
                    if (call != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIEW_SIMILAR_PROFILES)
                    }

                } else {
                    if (null != RetrofitApiCall) {
                        call = RetrofitApiCall!!.appviewsimilarprofile(
                            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiparam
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
                        if (vpn?.PROFILEDET?.OTHERINFO?.SHAREURL == null || vpn.PROFILEDET.OTHERINFO.SHAREURL.equals("", ignoreCase = true)) {
                            vpn?.PROFILEDET?.OTHERINFO?.SHAREURL = "http://m.profiles.example"
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, vpn?.PROFILEDET?.OTHERINFO?.SHAREURL)
                        // The subject is the text before the first "http" in the share URL; a URL
                        // starting with "http" gives an empty subject, and a missing "http" gives
                        // -1, which makes substring throw and is caught below.
                        val index = vpn?.PROFILEDET?.OTHERINFO?.SHAREURL?.indexOf("http") as Int
                        val subject = vpn?.PROFILEDET?.OTHERINFO?.SHAREURL?.substring(0, index)
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        intent.setPackage(packagename)
                        // The Drive upload activity matches the package filter but is left out of
                        // the chooser list.
                        if (!info.activityInfo.name.equals("com.google.android.apps.docs.shareitem.UploadSharedItemActivity", ignoreCase = true)) {
                            alShare.add(intent)
                        }
                    }
                }
                if (!alShare.isEmpty() && vpn?.PROFILEDET?.OTHERINFO?.SHAREURL?.isNotEmpty()!!) {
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
                    PreferenceStore.putValue("SHARE_NAME", vpn!!.PROFILEDET.PERSONALINFO?.NAME)
                    PreferenceStore.putValue("SHARE_MOBILE", vpn.PROFILEDET.OTHERINFO?.PHONENO)
                    if (vpn.PROFILEDET.PHOTOINFO != null && vpn.PROFILEDET.PHOTOINFO.PHOTOURL[0] != null) {
                        PreferenceStore.putValue("SHARE_PHOTO", vpn.PROFILEDET.PHOTOINFO.PHOTOURL[0])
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
