/*
 * Lets the signed-in member view and edit their own profile. It fetches the profile over the
 * network, hands the returned JSON to an edit fragment, animates a completeness percentage and
 * builds a swipeable row of cards, each prompting for one missing detail. Control starts in
 * onCreate, which calls callownprofile; the delayed request answers through onReceiveResult under
 * tag 1048, which runs init, sets the photo, horoscope and badge state, and rebuilds profileComp
 * and its pager adapter. Card buttons, header buttons and broadcast receivers launch other
 * screens, and their outcomes come back through onActivityResult, onResume flags or broadcasts,
 * most of which call callownprofile again. Public companion flags such as horo_generated_flag and
 * aadhaar_verified_flag are only cleared here; onResume reads them to drop cards without a reload.
 */
package com.seldenor.editprof

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface
import Util.AppHelper
import Util.DialogUtil
import Util.LoadingDialog
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import Util.MemberGender
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BMThread
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.home.BaseActivity
import com.seldenor.home.BulkAcceptActivity
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.ManagePhotos
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.viewprofile.HoroDialogActivity
import com.bumptech.glide.Glide
import com.seldenor.common.HoroscopeAccess
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import parser.BaseResponse
import parser.CommonResponse
import parser.ProfileDetailResponse
import parser.ResultMessage
import parser.SearchResponse
import parser.SearchUrlBuilder
import retrofit2.Response
import storage.PreferenceStore
import webservice.ApiUrlBuilder

/**
 * Serves as its own ApiResponseListener and click listener. Every request it enqueues passes an
 * int tag, and replies are routed by that tag in onReceiveResult and onReceiveError.
 */
class OwnProfileEdit : BaseActivity(), ApiResponseListener, View.OnClickListener {
    /**
     * Last percentage drawn by the completeness animation; it is written only from runnables
     * posted to handler, so it changes on the main thread.
     */
    private var progressStatus = 0
    /**
     * Background thread that steps the completeness bar. It is interrupted before a new one
     * starts, so two counts never write to the bar at once.
     */
    private var progressThread: Thread? = null
    /**
     * Assigned only in callownprofile. updateField and the progress animation post to it, so they
     * rely on callownprofile having run first, which onCreate does.
     */
    private lateinit var handler: Handler
    /**
     * onActivityResult compares this with the card count and moves the pager to the page after it.
     */
    private var positionmove = 0
    /**
     * Set to this in onCreate and used as the Context and Activity for intents, dialogs and the
     * fragment check in init.
     */
    private lateinit var Ainstance: Activity
    private var progressBar: ProgressBar? = null
    private var profile_percent_comp: TextView? = null
    private lateinit var tvAddHoro: AppCompatTextView
    private lateinit var tvAddPhoto: AppCompatTextView
    private lateinit var tvEditContact: AppCompatTextView
    private lateinit var view_top: LinearLayout
    private lateinit var edit_procomp_lay: LinearLayout
    private var profileName: String? = null
    private val submit_data = arrayOfNulls<TextView>(11)
    /**
     * Cards for missing details, in page order. It is null until the first successful profile
     * reply and is rebuilt on each one; the adapter reads it directly, so each removal here is
     * followed by notifyDataSetChanged.
     */
    private var profileComp: ArrayList<CompProftext>? = null
    /**
     * Number of times this screen has been opened, read back from the EDITCOUNT preference after
     * onCreate increments it.
     */
    private var edprof_pagecount = 0
    /**
     * Card counter kept in the EDITVIEWCOUNT preference; onReceiveResult advances, resets or
     * derives it when it rebuilds the cards.
     */
    private var viewpager_count = 0
    private var editcpadapter: EditCompleteProfileAdapter? = null
    /**
     * Number of thumbnails in the last profile reply; a value of exactly 40 makes the photo button
     * show the limit alert instead of opening ManagePhotos.
     */
    private var photocount = 0
    private lateinit var ed_view_pager: ViewPager
    private lateinit var ed_top_layout: LinearLayout
    private lateinit var toolbar: Toolbar
    /**
     * Photo URL from the last profile reply. It stays empty until one arrives, and setProfilePic
     * loads it only when the thumbnail stored in member stats is usable.
     */
    private var vp_photourl = ""
    private lateinit var profimage: ImageView
    private lateinit var ownprofile_progressbar: LinearLayout
    private lateinit var edit_try_again_layout: LinearLayout
    private lateinit var img_view_place: View
    private lateinit var add_photo_under_valid: ImageView
    /**
     * Recreated by every init call and swapped into register_frame, so each reload gives the
     * fragment fresh arguments.
     */
    private lateinit var reg_frag: OwnProfileEditFragment
    lateinit var editscroll: NestedScrollView
    /**
     * The badge status fields below are copied from TRUSTBADGE on each successful profile reply
     * and keep their previous values when the reply has no TRUSTBADGE.
     */
    @JvmField
    var mIdentityStats: String? = null
    @JvmField
    var mProfileBadgeStats: String? = null
    @JvmField
    var mProfessBadgeStats: String? = null
    @JvmField
    var mEducationStats: String? = null
    @JvmField
    var mSalaryStats: String? = null
    private var mSocialBadgeStats: String? = null
    /**
     * The same AlertDialog that loadingDialog wraps; onActivityResult and the tag 1129 reply
     * dismiss it.
     */
    private var progress: AlertDialog? = null
    private var receive_bundle: Bundle? = null
    /**
     * Holds "Y" when the reply reports a horoscope, and "NA" when it reports none or after the
     * horoscope editor returns 1142. The horoscope button reads it to choose between the dialog
     * and the editor.
     */
    private var Horo_Check: String? = null
    private var Horo_Protected: String? = null
    /**
     * JSON re-serialisation of the last profile reply. init passes it to the fragment under
     * EDITPROFILEDATA, so it must be set before init runs.
     */
    private var edit_result_output = ""
    private var MatriId = ""
    private var PCSCardPosition = 0
    private var fromRatingCard = false
    private var fromMatches = false
    /**
     * Last update query built by updateField. The tag 1190 reply checks its text to pick the
     * request detail it sends on.
     */
    private var QueryString = ""
    /**
     * Stays 0 until any child activity returns. After that, init stops forwarding the launch flags
     * (fromEditPreference, StrictFilterClick, fromBadge), so later reloads pass 0 for them.
     */
    private var onActivityResult = 0
    /**
     * Set before AddPhotoScreen opens, so the next onResume re-runs setProfilePic once and clears
     * it.
     */
    private var checkProfPicOnResume = false
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    private val mListener: ApiResponseListener = this
    private var generate_horoscope_view: ImageView? = null
    /**
     * Completeness percentage from the last reply, or 1 when the reply gives none; it bounds the
     * animation and decides whether cards are built.
     */
    private var pcompvalue = 0
    @JvmField
    var mIdentityAddedOrNot = ""
    @JvmField
    var profileVideoAdded = ""
    /**
     * Upload receiver, created lazily by registerUploadReceiver and unregistered in onDestroy when
     * it exists.
     */
    private var myReceiver: BroadcastReceiver? = null
    private var videoReceiver: BroadcastReceiver? = null
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Static state shared with other screens. It outlives any single instance of this activity, so
     * values set by one visit can still hold on the next.
     */
    companion object {
        private val TAG = LogBuilder.makeLogTag("OwnProfile")
        @JvmField
        var member_age = 0
        /**
         * Total results from the last tag 1014 search reply; it is 0 when that reply fails or
         * reports no results.
         */
        @JvmField
        var searchCnt = 0
        @JvmField
        var tempCnt = 0
        /**
         * Set when preview is chosen from the menu and cleared by every onResume.
         */
        @JvmField
        var frompreview = false
        /**
         * True from onCreate until onDestroy of this screen.
         */
        @JvmField
        var FromEditprofile = false
        @JvmField
        var horo_generated_flag = 0
        /**
         * When 1, setProfilePic treats the photo as pending. Each setProfilePic call resets it to
         * 0.
         */
        @JvmField
        var img_upload_flag = 0
        @JvmField
        var aadhaar_verified_flag = 0
        @JvmField
        var showPPAwarenessBanner = true
        /**
         * When 1, leaving by back or home goes through backToHome, which turns off the awareness
         * banner and marks isPPChanged.
         */
        @JvmField
        var homepage_reload_ppsave = 0
        @JvmField
        var isPPChanged = false
        /**
         * Read from the launch bundle's messageType. Value 17 makes init open the horoscope editor
         * once and then reset it to 0; being static, it would otherwise carry over to the next
         * visit.
         */
        private var msgtype: Int = 0
    }

    private val exe_track = ExceptionTrack.getInstance()

    /** Popup Menu Item Selected */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The preview item flags preview mode and opens the member's own profile view. The home
        // item leaves the screen by the same path as back, with the same slide animation.
        when (item.itemId) {
            R.id.edit_profile_preview -> {
                frompreview = true
                Constants.OWN_PROFILE_PREVIEW_FLAG = 1
                ViewProfileCall()
            }
            android.R.id.home -> {
                if (fromRatingCard || homepage_reload_ppsave == 1)
                    backToHome()
                else
                    finish()
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
            }
        }
        // Returns the base class result, so both items also reach the superclass handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing offline. It builds the view-profile request data from the member's own id and
     * flips VIEW_PROFILE_FLAG; onRestart and every onReceiveResult set that flag back to true.
     */
    private fun ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable()) {
            Ainstance.getFragmentManager().popBackStack()
            val data = ViewProfileIntentData.ViewProfileIntentOf()
            // The predicate trims leading and trailing characters up to and including space, so "
            // ab12 " becomes "AB12" after uppercasing.
            data.MatriId = AppState.getInstance().getMemberMatriID().trim({ it <= ' ' }).uppercase(Locale.getDefault())
            data.inbox_photoviewer = "inbox_photoviewer"
            data.DONT_BLOCK = true
            data.from_refine_search = true
            data.FromPage = "OWNPROFILE"
            Constants.callViewProfile(Ainstance, data, false, 2)
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG
        }
    }

    // Inflate the menu, it adds the items to action bar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.editprofilepreview, menu)
        // Only the first menu item is decorated. Its first title character is replaced by the
        // preview drawable, so the title from the menu resource must be at least one character
        // long for setSpan to accept the range 0 to 1.
        val menuItem: MenuItem = menu.getItem(0)
        val title = SpannableString(menuItem.title)
        val drawable = ContextCompat.getDrawable(Ainstance, R.drawable.profile_preview_img)!!
        // ImageSpan draws inside the drawable's bounds; without setting them to the intrinsic
        // size, the icon would have no area to draw into.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        title.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        menuItem.title = title

        return super.onCreateOptionsMenu(menu)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Always finishes. When homepage_reload_ppsave is 1, it first turns off the awareness banner,
     * clears that flag and sets isPPChanged, so home can see that partner preferences changed.
     */
    private fun backToHome() {
        fromRatingCard = false
        if(homepage_reload_ppsave == 1) {
            OwnProfileEdit.showPPAwarenessBanner = false
            OwnProfileEdit.homepage_reload_ppsave = 0
            OwnProfileEdit.isPPChanged = true
        }
        finish()
    }

    /**
     * Uses the same exit choice as the toolbar home button: backToHome for rating-card or
     * preference-save launches, finish otherwise.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fromRatingCard || homepage_reload_ppsave == 1)
            backToHome()
        else
            finish()
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.own_profile)
        toolbar = findViewById(R.id.toolbar)
        setToolbarTitle(resources.getString(R.string.lp_edit_prof))
        Ainstance = this
        // Cleared before the first load so that the onResume following onCreate does not start a
        // second callownprofile on top of the one issued below.
        AppState.getInstance().EditProfileRefresh = 0
        FromEditprofile = true
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, Ainstance.getString(R.string.app_name))
        // getIdentifier returns 0 when the platform has no view with the id "up", hence the check
        // before looking the view up and swapping its arrow drawable.
        val resId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (resId > 0) {
           val upArrow = findViewById<ImageView>(resId)
            if (upArrow != null) {
                upArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left))
            }
        }
        // Deep-link launches carry no OwnProfileBundle. Only other launches read messageType and
        // the member name from it.
        if (Intent.ACTION_VIEW != intent.action) {
            val bundleExtra = intent.getBundleExtra("OwnProfileBundle")
            receive_bundle = bundleExtra
            if (bundleExtra != null) {
                msgtype = bundleExtra.getInt("messageType", 0)
                profileName = receive_bundle!!.getString("Member_Name", "")
            }
        }
        fromRatingCard = intent.getBooleanExtra("fromRatingCard",false)
        PCSCardPosition = intent.getIntExtra("PCSCardPosition",0)
          fromMatches = intent.getBooleanExtra("FromMatches",false)
        /**casting the views from xml*/
        editscroll = findViewById(R.id.editscroll)
        tvEditContact = findViewById(R.id.tvEditContact)
        tvAddPhoto = findViewById(R.id.tvAddPhoto)
        tvAddHoro= findViewById(R.id.tvAddHoro)
        AppState.getInstance().isFromRefineSearch = false
        // Normalised once here and reused for the horoscope dialog extras and
        // HoroscopeAccess.memberId.
        MatriId = AppState.getInstance().getMemberMatriID().trim({ it <= ' ' }).uppercase(Locale.getDefault())
        AppState.getInstance().CURRENT_PAGE_TYPE = 1048
        progressBar = findViewById(R.id.progressBar2)
        profile_percent_comp = findViewById(R.id.profile_percent_comp)
        ownprofile_progressbar = findViewById(R.id.ownprofile_progressbar)
        edit_try_again_layout = findViewById(R.id.try_again_layout)
            view_top =findViewById(R.id.view_top)
            // The card strip and main content stay hidden until a profile reply arrives; init and
            // onReceiveResult reveal them.
            view_top?.setVisibility(View.GONE)
            ed_top_layout= findViewById(R.id.ed_top_layout)
        ed_top_layout?.setVisibility(View.GONE)
        edit_procomp_lay = findViewById(R.id.edit_procomp_lay)
        add_photo_under_valid = findViewById(R.id.add_photo_under_valid)
        img_view_place = findViewById(R.id.img_view_place)
        tvAddHoro.setOnClickListener(this)
        tvEditContact.setOnClickListener(this)
        tvAddPhoto.setOnClickListener(this)
        edit_procomp_lay.setOnClickListener(this)

        /** prgress dialog initialized */
        val builder = AlertDialog.Builder(Ainstance)
        val inflater = LayoutInflater.from(Ainstance)
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
        val messageTextView = dialogView.findViewById<TextView>(R.id.message_text_view)
        builder.setView(dialogView)
        val dialog = builder.create()
         loadingDialog = LoadingDialog(dialog,messageTextView)
        progress = dialog
        checkProfPicOnResume = false
        // count how many times the edit profile page has been opened
        PreferenceStore.getInstance()
        // EDITCOUNT is incremented and read back, so the first open gives 1 and the third gives 3;
        // onReceiveResult advances the card counter only when this count is a multiple of 3.
        PreferenceStore.getInstance()
        val count = PreferenceStore.getValue(0, "EDITCOUNT") as Int
        PreferenceStore.putValue("EDITCOUNT", count + 1)
        edprof_pagecount = PreferenceStore.getValue(0, "EDITCOUNT") as Int
        viewpager_count = PreferenceStore.getValue(0, "EDITVIEWCOUNT") as Int
        // Starts the first profile load; its reply, tagged 1048, drives all further setup.
        callownprofile(1)
        val action = Constants.ACTION_VIDEO_PROFILE_UPLOAD
        val intentFilter = IntentFilter(action)
        // The video upload's outcome: the profile is fetched again, or the refusal is shown.
        videoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent makes the comparison false, so the failure branch runs and shows
                // the generic upload-failed text when no message is supplied.
                if (intent?.getIntExtra("status", 0) == 1) callownprofile(0)
                else Config.getInstance().showToast(applicationContext, intent?.getStringExtra("message") ?: getString(R.string.video_upload_failed))
            }
        }
        // Registered for the whole life of the screen; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(videoReceiver!!, intentFilter)
    }

    /**
     * Does nothing offline. It sets HoroscopeAccess.memberId before launching and passes the
     * caller's check value ("Y" or "processing" from onClick) along with Horo_Protected from the
     * last reply.
     */
    private fun call_HoroDialogActivity(Horscope_Check: String?) {
        if (Config.getInstance().isNetworkAvailable) {
            val k = Intent(this@OwnProfileEdit, HoroDialogActivity::class.java)
            HoroscopeAccess.memberId = MatriId.uppercase(Locale.getDefault())
            k.putExtra("Member_Name", profileName)
            k.putExtra("MatriId", MatriId)
            k.putExtra("Horo_Check", Horscope_Check)
            k.putExtra("Horo_Protected", Horo_Protected)
            startActivity(k)
            overridePendingTransition(R.anim.left_right, R.anim.right_left)
        }
    }

    /**
     * Online, it hides the content, shows the spinner and clears EditProfileDetails, then enqueues
     * the OwnProfile request one second later with tag 1048. Offline, it reports the network
     * problem and sets VIEW_PROFILE_FLAG without requesting.
     */
    private fun callownprofile(Reload: Int) {
        if (Config.getInstance().isNetworkAvailable()) {
            ed_top_layout.setVisibility(View.GONE)
            ownprofile_progressbar.setVisibility(View.VISIBLE)
            AppState.getInstance().EditProfileDetails = 0
            // A new main-thread Handler replaces the field on each call; later posts from
            // updateField and the progress thread go to the newest one.
            handler = Handler()
            handler.postDelayed(object:BMThread(){
                override fun run(){
                    val builder = StringBuilder()
                    // appendMatriId fills the builder with the member id and the "~" separator,
                    // and the app version code is appended after it to form the first argument of
                    // the call.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                    val call = RetroApiCall.appownprofile(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("OwnProfile", *arrayOf(AppState.getInstance().memberMatriID.uppercase(Locale.getDefault())))))
                    // Tag 1048 routes the reply or error back to the profile branches of
                    // onReceiveResult and onReceiveError.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1048)
                }
            }, 1000L)
        } else {
            Config.getInstance().reportNetworkProblem()
            AppState.getInstance().VIEW_PROFILE_FLAG = true
        }
    }

    /**
     * Runs on each successful profile reply. It reveals the top layout, hides the pending-photo
     * marker and swaps in a fresh edit fragment built from the reply JSON and the launch flags.
     */
    private fun init() {
        AppState.getInstance().EditDetails = 0
        ed_top_layout.visibility = View.VISIBLE
        add_photo_under_valid.visibility = View.GONE
        profimage=findViewById(R.id.profimage)
        profimage.setOnClickListener(this)
        val bundle = Bundle()
        // Each launch flag is forwarded only while onActivityResult is 0. After the first child
        // result, reloads send 0, so the fragment sees the flag only on loads before that result.
        if (intent.getIntExtra("fromEditPreference", 0) == 1 && onActivityResult == 0) {
            bundle.putInt("fromEditPreference", 1)
        } else
             bundle.putInt("fromEditPreference", 0)
        if (intent.getIntExtra("StrictFilterClick", 0) == 1 && onActivityResult == 0) {
            bundle.putInt("StrictFilterClick", 1)
        } else
            bundle.putInt("StrictFilterClick", 0)
        if (intent.getIntExtra("fromBadge", 0) == 1 && onActivityResult == 0) {
            bundle.putInt("fromBadge", 1)
        } else
             bundle.putInt("fromBadge", 0)
        bundle.putInt("PCSCardPosition",PCSCardPosition)
        bundle.putString("EDITPROFILEDATA", edit_result_output)
        reg_frag = OwnProfileEditFragment()
        reg_frag.setArguments(bundle)
        // The reply can arrive after the activity starts finishing, so the transaction is skipped
        // then; commitAllowingStateLoss lets it commit even after state has been saved.
        if (!Ainstance.isFinishing) {

                    val fm = supportFragmentManager
                    val fragmentTransaction = AppHelper.createTransaction(fm, fm)
                    fragmentTransaction.replace(R.id.register_frame, reg_frag, null)
                    fragmentTransaction.commitAllowingStateLoss()
                }

        // A push with messageType 17 opens the horoscope editor with request 1142 once; msgtype is
        // reset so later reloads in this process do not reopen it.
        if (msgtype == 17) {
            val i = Intent(Ainstance, ActivityEditProfile::class.java)
            i.putExtra("HOROSTATUS", "YES")
            startActivityForResult(i, 1142)
            Ainstance.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
            AnalyticsManager.sendEvent("Push Notification Hits", "Horoscope", "Action 2")
            msgtype = 0
        }
    }

    /**
     * Picks the avatar and photo button text. A photo that is available with a usable thumbnail
     * loads vp_photourl. An available photo whose thumbnail is empty or under /tmp/, or a missing
     * photo with img_upload_flag 1, shows the gender placeholder, labels the button as manage and
     * drops the upload card. Any other state shows the placeholder with the add label.
     */
    private fun setProfilePic() {
        val default_photo = if (MemberGender.isMemberGender("M")) R.drawable.edit_avatar_male else R.drawable.edit_avatar_female
        if ((FrameEventRelay.getMemberStat("PHOTOAVAILABLE") as String).equals("Y", ignoreCase = true)) {
            if ((FrameEventRelay.getMemberStat("PHOTOTHUMB") as String).isEmpty() || (FrameEventRelay.getMemberStat("PHOTOTHUMB") as String).contains("/tmp/")) {
                // photo marked available but the thumbnail is missing or still temporary
                add_photo_under_valid.visibility = View.VISIBLE
                tvAddPhoto.text = resources.getString(R.string.edit_new_managephoto)
                // Only the first card is compared. When the identity card was added before it, the
                // upload card sits at index 1 and is left in place. An empty list hides the strip.
                if (this.profileComp != null && this.profileComp!!.size > 0) {
                    if (this.profileComp!![0].but_name.equals(resources.getString(R.string.UPLOAD_PHOTO))) {
                        this.profileComp!!.removeAt(0)
                        editcpadapter!!.notifyDataSetChanged()
                    }
                    if (this.profileComp!!.size == 0) {
                        view_top.visibility = View.GONE
                    }
                }
                Constants.loadGlideImage(applicationContext, "", profimage, default_photo, default_photo, 1)
            } else {
                Constants.loadGlideImage(applicationContext, vp_photourl, profimage, default_photo, -1, 1)
            }
        } else if (img_upload_flag == 1) {
            add_photo_under_valid.visibility = View.VISIBLE
            tvAddPhoto.text = resources.getString(R.string.edit_new_managephoto)
            // if size is 0 then view top layout will be disabled
            if (this.profileComp != null && this.profileComp!!.size > 0) {
                if (this.profileComp!![0].but_name.equals(resources.getString(R.string.UPLOAD_PHOTO))) {
                    this.profileComp!!.removeAt(0)
                    editcpadapter!!.notifyDataSetChanged()
                }
                if (this.profileComp!!.size == 0) {
                    view_top.visibility = View.GONE
                }
            }
            Constants.loadGlideImage(applicationContext, "", profimage, default_photo, default_photo, 1)
        } else {
            Constants.loadGlideImage(applicationContext, "", profimage, default_photo, default_photo, 1)
            tvAddPhoto.text = resources.getString(R.string.edit_new_addphoto)
        }
        // The pending-upload flag is consumed by this call whichever branch ran.
        img_upload_flag = 0
        profimage.setOnClickListener(this)
    }

    /**
     * Request 1085; a child that returns result code 1085 makes onActivityResult restart this
     * screen.
     */
    private fun InvokeMyPhotos() {
        GAVariables.EVENT_PRE_ACTION = "Add Photos"
        startActivityForResult(Intent(this, ManagePhotos::class.java), 1085)
    }

    @SuppressLint("DefaultLocale")
    override fun onClick(view: View) {
        when(view.id) {
            // Retries only online. The retry layout is hidden and loses its listener until
            // onReceiveError or onReceiveResult shows it again, which prevents repeated taps from
            // queuing loads.
            R.id.try_again_layout -> if (Config.getInstance().isNetworkAvailable()) {
                edit_try_again_layout.setVisibility(View.GONE)
                edit_try_again_layout.setOnClickListener(null)
                callownprofile(0)
            }
            /** Start Horoscope Activity */
            R.id.tvAddHoro -> {
                // An empty result from preventDoubleClick is treated as a repeated tap and
                // ignored.
                if (Constants.preventDoubleClick() == "")
                    return
                // Decision order: a reported horoscope with no pending upload opens the dialog
                // with "Y". A pending upload (preference 1) opens it with "processing". A "Y" horo
                // status from either source also gives "processing". Otherwise the horoscope
                // editor opens with request 1142.
                if (Horo_Check != null && Horo_Check.equals("Y")) {
                    if (PreferenceStore.getValue(0, "UploadHoroScope_available") as Int == 0) {
                        call_HoroDialogActivity(Horo_Check)
                        return
                    }
                }
                if (PreferenceStore.getValue(0, "UploadHoroScope_available") as Int == 1) {
                    call_HoroDialogActivity("processing")
                } else {
                    // && binds tighter than ||, so a "Y" from either horo_status or GetHoroStatus
                    // is enough.
                    if (AppState.getInstance().horo_status != null && AppState.getInstance().horo_status.equals("Y") || AppState.getInstance().GetHoroStatus() != null && AppState.getInstance().GetHoroStatus().equals("Y"))
                        call_HoroDialogActivity("processing")
                   else {
                        val i = Intent(Ainstance, ActivityEditProfile::class.java)
                        i.putExtra("HOROSTATUS", "YES")
                        startActivityForResult(i, 1142)
                        Ainstance.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
                    }
                }
            }
            /** To call edit contact information popup  */
            R.id.tvEditContact -> {
                val k = Intent(Ainstance, ProfileContactInfo::class.java)
                startActivity(k)
                overridePendingTransition(R.anim.left_right, R.anim.right_left)
            }

            // With a photo available, it opens ManagePhotos. Otherwise, under 40 photos, it opens
            // AddPhotoScreen and arms checkProfPicOnResume; at 40 or more it only shows a toast. A
            // profile reply with thumbnails replaces tvAddPhoto's listener with the 40-photo alert
            // check.
            R.id.profimage,R.id.tvAddPhoto->
                if (Config.getInstance().isNetworkAvailable()) {
                    if (AppState.getInstance().getMemberStats() != null && (FrameEventRelay.getMemberStat("PHOTOAVAILABLE") as String).equals("Y")) {
                        InvokeMyPhotos()
                    } else if (AppState.getInstance().total_photo_count < 40) {
                        checkProfPicOnResume = true
                        val intent = Intent(applicationContext, AddPhotoScreen::class.java)
                        intent.putExtra("AddPhotoPageSource", "OwnProfileEdit")
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show()
                    }
                }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCodeIn: Int, data: Intent?) {
        var resultCode = resultCodeIn
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if(progress != null)
                progress?.dismiss()
            onActivityResult = 1
            // A successful return from request 1080 or 1081 copies the request code into
            // resultCode. Any other request or result keeps the real result code, and a result
            // code of 1085 restarts the screen when online.
            if ((requestCode != 1080 && requestCode != 1081) || resultCode != RESULT_OK) {
                if (resultCode == 1085) {
                    if (AppState.getInstance().leftmenuRefresh) {
                        AppState.getInstance().leftmenuRefresh = false
                    }
                    if (Config.getInstance().isNetworkAvailable()) {
                        finish()
                        // finish followed by startActivity with the same intent relaunches this
                        // screen from scratch with its original extras.
                        startActivity(intent)
                    }
                }
            } else {
                // a successful photo screen reports its request code as the result
                resultCode = requestCode
            }
            // Request 111 reloads only when the child also returns 111 as its result code; a plain
            // RESULT_OK (-1) from request 111 does not reload.
            if (requestCode == 111 && resultCode == 111)
                callownprofile(0)
            // Result 1142 marks the horoscope as not reported and, when there are more cards than
            // positionmove, moves the pager one page past it. A null profileComp throws here and
            // is logged by the catch.
            if(resultCode == 1142) {
                Horo_Check="NA"
                if(profileComp!!.size>positionmove)
                    ed_view_pager.setCurrentItem((positionmove+1),true)
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * One card: a drawable resource, a prompt, a button label, a hint and the action code that the
     * adapter's button dispatches on.
     */
    inner class CompProftext (var photo:Int, var text:String, var but_name:String, var texthint_value:String, var button_action:Int)

    /**
     * Pages map one-to-one onto profileComp. getItemPosition returns POSITION_NONE, so every
     * notifyDataSetChanged makes the ViewPager rebuild all pages; that is how card removals in
     * onResume and setProfilePic show up at once.
     */
    inner class EditCompleteProfileAdapter : PagerAdapter() {


        override fun getCount(): Int {
            return profileComp!!.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
        /**
         * Page index offset from the pager's current page.
         */
        private fun getItem(i: Int): Int {
            return ed_view_pager.currentItem + i
        }

        @NonNull
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutInflater = container.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view =
                layoutInflater.inflate(R.layout.editcompleteprofile, container, false)
            val pc_image = view.findViewById<View>(R.id.pc_image) as ImageView
            val pc_text = view.findViewById<View>(R.id.pc_text) as TextView
            // The buttons are kept in an 11-slot array indexed by page position, so the card list
            // must not exceed 11 pages.
            submit_data[position] = view.findViewById<View>(R.id.pc_submit_data) as TextView
            pc_text.text = profileComp!![position].text
            submit_data[position]?.text = profileComp!![position].but_name

            /** image loading for list horizontal slide */
            try {
                pc_image.setBackgroundResource(profileComp!![position].photo)
                // Scales from 0 to full size about the view's centre in 300 ms; the overshoot
                // interpolator pushes past full size before settling.
                val anim = ScaleAnimation(
                    0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
                    .5f, Animation.RELATIVE_TO_SELF, .5f
                )
                anim.duration = 300
                anim.interpolator = OvershootInterpolator()
                pc_image.startAnimation(anim)
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }

            // Sets OWNPROFPAGER and stores the action code in OWNPROFPAGERPOS; after the next
            // profile reload, onReceiveResult uses them to derive the card counter. Codes 3 and 6
            // open the organisation or institution picker and send the choice through updateField
            // with flag 0 or 1, code 13 opens the video web app, and the other listed codes go to
            // performSubmitAction.
            submit_data[position]?.setOnClickListener { v: View? ->
                AppState.getInstance().OWNPROFPAGER = true
                if (profileComp!![position].button_action==0) {
                    performSubmitAction(0)
                    AppState.getInstance().OWNPROFPAGERPOS = 0
                } else if (profileComp!![position].button_action==1) {
                    performSubmitAction(1)
                    AppState.getInstance().OWNPROFPAGERPOS = 1
                } else if (profileComp!![position].button_action==2) {
                    performSubmitAction(2)
                    AppState.getInstance().OWNPROFPAGERPOS = 2
                } else if (profileComp!![position].button_action==3) {
                    AppState.getInstance().OWNPROFPAGERPOS = 3
                    DialogUtil.INSTANCE.showOrgInstitutionPopup(this@OwnProfileEdit,0,object :DialogUtil.SelectionListener{
                        override
                        fun getSelectedValue(id: String, textValue: String) {
                           updateField(0,id, textValue)
                        }
                    })
                } else if (profileComp!![position].button_action==4)
                {
                        AppState.getInstance().OWNPROFPAGERPOS = 4
                        performSubmitAction(4)

                } else if (profileComp!![position].button_action==5) {
                    AppState.getInstance().OWNPROFPAGERPOS = 5
                    performSubmitAction(5)
                } else if (profileComp!![position].button_action==6) {
                    AppState.getInstance().OWNPROFPAGERPOS = 6
                    DialogUtil.INSTANCE.showOrgInstitutionPopup(this@OwnProfileEdit,1,object :DialogUtil.SelectionListener{
                        override
                        fun getSelectedValue(id: String, textValue: String) {
                           updateField(1,id, textValue)
                        }
                    })
                } else if (profileComp!![position].button_action==7) {
                    AppState.getInstance().OWNPROFPAGERPOS = 7
                    performSubmitAction(7)
                } else if (profileComp!![position].button_action==8) {
                    AppState.getInstance().OWNPROFPAGERPOS = 8
                    performSubmitAction(8)
                }else if (profileComp!![position].button_action==9) {
                    AppState.getInstance().OWNPROFPAGERPOS = 9
                    performSubmitAction(9)
                } else if (profileComp!![position].button_action==11) {
                    AppState.getInstance().OWNPROFPAGERPOS = 11
                    performSubmitAction(11)
                } else if (profileComp!![position].button_action == 12) {
                    AppState.getInstance().OWNPROFPAGERPOS = 12
                    performSubmitAction(12)

                } else if (profileComp!![position].button_action == 13) {
                    val layoutId = "20"
                    val paramData = "{\"InApp\":1}"
                   // The URL is the web-apps base, then "/", the layout id, "/" and the JSON
                   // parameter string.
                   val  webappsurl = AppState.getInstance().getWebAppsBaseUrl() + "/" + layoutId + "/" + paramData
                    val intent = Intent(applicationContext, WebAppsActivity::class.java)
                    intent.putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, "0")
                    intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webappsurl)
                    startActivity(intent)
                    AnalyticsManager.sendEvent("AddVideoProfilePromo", "Banner", "EditProfileAddVideoButton-Click")
                }
            }


            // Added at index 0 of the container; the ViewPager locates pages by the returned key
            // rather than by child order.
            container.addView(view, 0)


            return view
        }


        /**
         * Does nothing offline. Otherwise it maps the action code to a screen: 0 adds a photo, 1
         * opens trust badges after registering the upload receiver, 2 opens the horoscope editor,
         * 3, 4, 5 and 6 open AddRequestPopup with request 111, 7 to 9 open the family section of
         * the editor, 11 opens the web view and 12 opens trust badges.
         */
        fun performSubmitAction(buttonAction:Int){
            if (Config.getInstance().isNetworkAvailable()) {
                when(buttonAction)
                {
                    0->
                    {
                        checkProfPicOnResume = true
                        val intent = Intent(applicationContext, AddPhotoScreen::class.java)
                        intent.putExtra("AddPhotoPageSource", "OwnProfileEdit")
                        startActivity(intent)
                    }
                    /** Start Identity Badge Activity */
                    1 ->{
                        AnalyticsManager.sendEvent("TrustBadgePromo",
                            "trust badge promo source", "EP-MemberTrustAdd-Click")
                        // Registered before the badge screen starts so that the upload broadcast
                        // reloads this profile; registerUploadReceiver registers only once.
                        registerUploadReceiver()
                        val idbadgistent = Intent(this@OwnProfileEdit, TrustBadgeTabsActivity::class.java)
                        idbadgistent.putExtra("FromPage", "Intermediate")
                        startActivity(idbadgistent)
                    }

                    2-> {
                        val i = Intent(Ainstance, ActivityEditProfile::class.java)
                        i.putExtra("HOROSTATUS", "YES")
                        startActivityForResult(i, 1142)
                        Ainstance.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                    }
                    3 -> {
                        val organization = Intent(Ainstance, AddRequestPopup::class.java)
                        organization.putExtra("ADDREQUEST", 8)
                        // The popups use request 111, which onActivityResult reloads only when the
                        // result code is also 111.
                        startActivityForResult(organization, 111)
                    }
                    4 -> {
                        val annualincome = Intent(Ainstance, AddRequestPopup::class.java)
                        annualincome.putExtra("ADDREQUEST", 9)
                        startActivityForResult(annualincome, 111)
                    }
                    6 -> {
                        val college = Intent(Ainstance, AddRequestPopup::class.java)
                        college.putExtra("ADDREQUEST", 7)
                        startActivityForResult(college, 111)
                    }
                    5 -> {
                        val star = Intent(Ainstance, AddRequestPopup::class.java)
                        star.putExtra("ADDREQUEST", 4)
                        startActivityForResult(star, 111)
                    }
                    7,8,9-> {
                        val l = Intent(
                            this@OwnProfileEdit
                                .Ainstance.applicationContext, ActivityEditProfile::class.java
                        )
                        // Codes 7, 8 and 9 (father, mother, siblings) all open the same editor
                        // section.
                        l.putExtra("editpart", 6)
                        startActivityForResult(l, 20)
                    }
                    11->{
                        val k = Intent(BmAppstate.getInstance().getContext(), WebViewActivity::class.java)
                        k.putExtra("WebViewTymlivepe", 1371)
                        startActivity(k)
                        AnalyticsManager.sendEvent("Aadhar-Add", "Edit Profile Card", "Clicked")
                    }
                    12->{
                        val k = Intent(this@OwnProfileEdit,TrustBadgeTabsActivity::class.java)
                        startActivity(k)
                        AnalyticsManager.sendEvent("TrustBadge", "trust badge source", " editprofile-Click")
                    }
                }
            }
        }
    }

    /**
     * Clears FromEditprofile, empties Glide's memory cache and unregisters whichever receivers
     * were registered.
     */
    override fun onDestroy() {
        super.onDestroy()

        FromEditprofile = false
        Glide.get(applicationContext).clearMemory()
        if (myReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver!!)
        }
        if (videoReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(videoReceiver!!)
        }

    }

    /**
     * Restores VIEW_PROFILE_FLAG, which ViewProfileCall flips when preview opens.
     */
    override fun onRestart() {
        super.onRestart()
        AppState.getInstance().VIEW_PROFILE_FLAG = true
    }

    /**
     * Applies changes made by other screens: it reloads when EditProfileDetails or
     * EditProfileRefresh is 1, refreshes the avatar after an add-photo visit, and drops the
     * horoscope, Aadhaar and video cards according to the companion flags, preferences and upload
     * state.
     */
    override fun onResume() {
        super.onResume()
        frompreview = false
        toolbar.background.alpha = 255
        AnalyticsManager.sendScreenViewFA(this, "EditProfile")

        // callownprofile resets EditProfileDetails to 0, so this reload runs once per time another
        // screen sets it back to 1. Both branches reload; only the argument differs.
        if (AppState.getInstance().EditProfileDetails == 1) {
            if (AppState.getInstance().PpMeterChanges == 1) {
                callownprofile(1)
            } else {
                callownprofile(0)
            }
        }

        if (AppState.getInstance().EditProfileRefresh == 1) {
            callownprofile(0)
            AppState.getInstance().EditProfileRefresh = 0
        }
        if (checkProfPicOnResume) {
            checkProfPicOnResume = false
            setProfilePic()
        }
        // if horoscope generated then view top layout will be disabled
        if (horo_generated_flag == 1) {
            horo_generated_flag = 0
            tvAddHoro.text = resources.getString(R.string.edit_new_managehoroscope)
            if (this.profileComp != null && this.profileComp!!.size > 0) {
                // Cards are matched by the same button label string used when they were added in
                // onReceiveResult, and the adapter is told after each removal.
                var j = 0
                while (j < this.profileComp!!.size) {
                    if (this.profileComp!![j].but_name.equals(resources.getString(R.string.add_horo))) {
                        this.profileComp!!.removeAt(j)
                        editcpadapter!!.notifyDataSetChanged()
                    }
                    j++
                }
            }
            // With no cards left, the strip is hidden.
            if (this.profileComp != null && this.profileComp!!.size==0) {
                view_top.visibility = View.GONE
            }
        }
        if (aadhaar_verified_flag == 1) {
            aadhaar_verified_flag = 0
            if (this.profileComp != null && this.profileComp!!.size > 0) {
                var j = 0
                while (j < this.profileComp!!.size) {
                    if (this.profileComp!![j].but_name.equals(resources.getString(R.string.add_aadhaar))) {
                        this.profileComp!!.removeAt(j)
                        editcpadapter!!.notifyDataSetChanged()
                    }
                    j++
                }
            }
        }
        // With both the horoscope and upload-pending preferences at 0, the button reads as add
        // rather than manage.
        if(PreferenceStore.getValue(0, "Horoscope_available") as Int  == 0) {
            if(PreferenceStore.getValue(0, "UploadHoroScope_available") as Int  == 0) {
                tvAddHoro.text = resources.getString(R.string.edit_new_addhoroscope)
            }
        }

        // An in-progress or completed video upload removes the add-video card without waiting for
        // a reload.
        if (AppState.getInstance().videoProfileUploading != null &&
            (AppState.getInstance().videoProfileUploading.equals(AppState.STATUS_UPLOAD_INPROGRESS) ||AppState.getInstance().videoProfileUploading.equals(AppState.STATUS_UPLOAD_COMPLETED) ) ) {
            if (this.profileComp != null && this.profileComp!!.size > 0) {
                var j = 0
                while (j < this.profileComp!!.size) {
                    if (this.profileComp!!.get(j).but_name.equals(resources.getString(R.string.add_video))) {
                        this.profileComp!!.removeAt(j)
                        editcpadapter!!.notifyDataSetChanged()
                    }
                    j++
                }
            }
        }
    }

    /**
     * Only the profile request (tag 1048) is handled: the spinner is hidden, the error text is set
     * and the retry layout becomes visible and clickable. Errors for other tags are ignored.
     */
    public override fun onReceiveError(requestCode: Int, errMsg: String?) {
        if (requestCode == 1048) {
            ownprofile_progressbar.setVisibility(View.GONE)
            findViewById<TextView>(R.id.try_again_text_view2).setText(getResources().getString(R.string.err_msg))
            edit_try_again_layout.setVisibility(View.VISIBLE)
            edit_try_again_layout.setOnClickListener(this)
        }
        if (requestCode == 1048) {
            ownprofile_progressbar.setVisibility(View.GONE)
            edit_try_again_layout.setVisibility(View.VISIBLE)
            edit_try_again_layout.setOnClickListener(this)
        }
    }

    @SuppressLint("InlinedApi")
    public override fun onReceiveResult(requestCode: Int, response: Response<*>?, headers: String?) {
        AppState.getInstance().VIEW_PROFILE_FLAG = true
        try {
            ownprofile_progressbar.setVisibility(View.GONE)
            if (response != null) {
                if (requestCode == 1048) {
                    // The parsed profile is stored in AppState.vp_obj for the rest of the app and
                    // re-serialised to JSON for the edit fragment.
                    AppState.getInstance().vp_obj = ApiClient.parseResponseBody(response,ProfileDetailResponse::class.java) as ProfileDetailResponse
                    edit_result_output = ApiClient.buildGson().toJson(AppState.getInstance().vp_obj)
                    // Success requires RESPONSECODE 1 and ERRCODE 0. RESPONSECODE 2 logs the error
                    // code and shows retry; any other code only hides the spinner.
                    if (AppState.getInstance().vp_obj.RESPONSECODE == 1 && AppState.getInstance().vp_obj.ERRCODE == 0) {
                        init()
                        PreferenceStore.putValue("PROF_HT", AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.HEIGHT, 1)
                        if (AppState.getInstance().vp_obj.PROFILEDET.PHOTOINFO != null) {
                            if (AppState.getInstance().vp_obj.PROFILEDET.PHOTOINFO.THUMBIMGS != null) {
                              photocount=AppState.getInstance().vp_obj.PROFILEDET.PHOTOINFO.THUMBIMGS.THUMBIMG.size
                                vp_photourl = AppState.getInstance().vp_obj.PROFILEDET.PHOTOINFO.PHOTOURL
                                // Member stats get the server photo URL, so later setProfilePic
                                // checks of PHOTOTHUMB see it instead of a temporary path.
                                AppState.getInstance().getMemberStats().put("PHOTOTHUMB", vp_photourl);
                                img_view_place.visibility = View.VISIBLE
                                // With thumbnails present, the photo button shows the limit alert
                                // at exactly 40 photos and opens ManagePhotos otherwise.
                                tvAddPhoto.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        if (photocount == 40) {
                                            /** Invoke Profile Photo */
                                            showInvokePhotoAlert()
                                        } else {
                                            InvokeMyPhotos()
                                        }
                                    }
                                })

                            }
                            // A missing PHOTOAVAILABLE entry makes the String cast throw; the
                            // outer catch then shows retry.
                            if ((AppState.getInstance().getMemberStats().get("PHOTOAVAILABLE") as String).equals("Y")) {
                                val default_photo = if (AppState.getInstance().getMemberGender().equals("M")) R.drawable.edit_avatar_male else R.drawable.edit_avatar_female
                                Constants.loadGlideImage(applicationContext, vp_photourl, profimage, default_photo, -1, 1)
                                profimage.setOnClickListener(this)
                            }
                        } else {
                            // With no photo info in the reply, setProfilePic decides from member
                            // stats alone.
                            setProfilePic()
                        }
                        if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE != null){
                            mIdentityStats = AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE.IDENTITYBADGE
                            mProfileBadgeStats = AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE.PROFILEBADGE
                            mProfessBadgeStats = AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE.PROFESSIONALBADGE
                            mSocialBadgeStats = AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE.SOCIALBADGE
                            mEducationStats = AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE.EDUCATIONALSTATUS
                            mSalaryStats = AppState.getInstance().vp_obj.PROFILEDET.TRUSTBADGE.SALARYSTATUS
                        }

                        val profileStatus = AppState.getInstance().vp_obj.PROFILEDET.PROFILECOMPVAL
                        // Null, "" or "()" give 1, and any other value is parsed, so "65" gives
                        // 65; a non-numeric value throws into the outer catch.
                        if (profileStatus != null && !profileStatus.equals("") && !profileStatus.equals("()")) {
                            pcompvalue = Integer.parseInt(profileStatus)
                        } else
                            pcompvalue = 1

                        // The stored value takes pcompvalue, so the fallback value of 1 is
                        // written back as well.
                        if (AppState.getInstance().getMemberProfileCompleteness() != pcompvalue) {
                            AppState.getInstance().setMemberProfileCompleteness(pcompvalue)
                        }
                        progressStatus = 0
                        // The previous animation is interrupted first, so a reload restarts the
                        // count from 0 instead of running two counters.
                        progressThread?.interrupt()
                        // Captured in a local so that a later reply changing pcompvalue does not
                        // change the target of a count already running.
                        val progressTarget = pcompvalue
                        // Start long-running operation in a background thread
                        progressThread = Thread(
                            Runnable { // Update the progress status
                                var status = 0
                                // Steps 1 to the target at 15 ms per step, so 65 takes about 975
                                // ms. Each step is posted to the main thread, and shown keeps each
                                // posted runnable on its own value.
                                while (status < progressTarget && !Thread.currentThread().isInterrupted) {
                                    status += 1
                                    val shown = status
                                    // Update the progress bar and display the current value in text view
                                    handler.post(Runnable {
                                        progressStatus = shown
                                        progressBar?.setProgress(shown)
                                        profile_percent_comp?.setText("$shown%")
                                    })
                                    try {
                                        // Just to display the progress slowly
                                        Thread.sleep(15)
                                    } catch (e: InterruptedException) {
                                        exe_track.TrackLog(e)
                                        break
                                    }
                                }
                            })
                        progressThread!!.start()
                        // The age is parsed only when present and written both to AppState and to
                        // the static member_age.
                        if (!TextUtils.isEmpty(AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AGE)) {
                            AppState.getInstance().Mem_Age = Integer.parseInt(AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AGE)
                            member_age = Integer.parseInt(AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AGE)
                        }
                        profileName = AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.NAME
                        // Names over 30 characters are cut to 28 plus "..", so a 35-character name
                        // is shown as 30 characters.
                        if (profileName != null && profileName!!.length > 30) {
                            profileName = profileName!!.substring(0, 28) + ".."
                        }


                        // A reported horoscope stores the protection flag, resets HOROSTATUS to
                        // "N", sets Horo_Check, clears the upload-pending preference and stores
                        // HOROTYPE as Horoscope_available. Otherwise a "Y" horo status or a
                        // pending upload still shows the manage label, and only when neither holds
                        // is the add label shown with Horo_Check "NA".
                        if (AppState.getInstance().vp_obj.PROFILEDET.HORODET != null && AppState.getInstance().vp_obj.PROFILEDET.HORODET.HOROSCOPEAVAILABLE.equals("Y")) {
                            /** set horostatus for horoscope dialog activity */
                            Horo_Protected = AppState.getInstance().vp_obj.PROFILEDET.HORODET.HOROSCOPEPROTECTED
                            PreferenceStore.putValue("HOROSTATUS", "N")
                            AppState.getInstance().horo_status = "N"
                            Horo_Check = AppState.getInstance().vp_obj.PROFILEDET.HORODET.HOROSCOPEAVAILABLE
                            tvAddHoro.text = resources.getString(R.string.edit_new_managehoroscope)
                            PreferenceStore.putValue("UploadHoroScope_available", 0)
                            PreferenceStore.putValue("Horoscope_available", Integer.parseInt(AppState.getInstance().vp_obj.PROFILEDET.HORODET.HOROTYPE))

                        } else if (AppState.getInstance().horo_status != null && AppState.getInstance().horo_status.equals("Y") || AppState.getInstance().GetHoroStatus() != null && AppState.getInstance().GetHoroStatus().equals("Y")) {
                            tvAddHoro.text = resources.getString(R.string.edit_new_managehoroscope)
                        }else if (PreferenceStore.getValue(0, "UploadHoroScope_available") as Int  == 1) {
                            tvAddHoro.text = resources.getString(R.string.edit_new_managehoroscope)
                        }else {
                            Horo_Check="NA"  ;                        tvAddHoro.text = resources.getString(R.string.edit_new_addhoroscope)
                        }
                        /** profile completeness calculation */

                        if (pcompvalue <= 100) {
                            profileComp = ArrayList()
                            val verified = PreferenceStore.getValue("0", "TrustBadgeVerified") as String
                            val trustBadgeStatus = PreferenceStore.getValue("0", "TrustBadgeStatus") as String
                            mIdentityAddedOrNot = PreferenceStore.getValue("0", "IdentityBadgeVerified") as String
                            if (trustBadgeStatus == "1" && mIdentityAddedOrNot=="0")
                            {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_identity_badge, resources.getString(R.string.dash_slot2_identity_title), resources.getString(R.string.verify_btn), "", 1))
                            }
                            if (!(AppState.getInstance().getMemberStats().get("PHOTOAVAILABLE") as String).equals("Y")) {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_add_photo_ed, resources.getString(R.string.EDIT_ADDPHOTO), resources.getString(R.string.UPLOAD_PHOTO), "", 0))
                            }
                            // The safe call makes a missing VIDEOINFO count as no video, so the
                            // add-video card is shown then.
                            if (AppState.getInstance().vp_obj.PROFILEDET.VIDEOINFO?.VIDEOAVAILABLE != "Y") {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.ic_video, resources.getString(R.string.add_video_title), resources.getString(R.string.add_video), "", 13))
                            }
                            // The horoscope card needs a known star (not empty, not "Not
                            // Specified"), no reported horoscope and no pending upload.
                            if (AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO.STAR != null && (!AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO.STAR.equals("") && !AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO.STAR.equals("Not Specified", ignoreCase = true)) && (AppState.getInstance().vp_obj.PROFILEDET.HORODET == null || (AppState.getInstance().vp_obj.PROFILEDET.HORODET != null && !AppState.getInstance().vp_obj.PROFILEDET.HORODET.HOROSCOPEAVAILABLE.equals("Y")))) {
                                if( PreferenceStore.getValue(0, "UploadHoroScope_available") as Int == 0) {
                                    (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_horoscope_ed, resources.getString(R.string.find_horo), resources.getString(R.string.add_horo), "", 2))
                                }
                            }
                            /** occupation Name */
                            if (AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN  != null &&!  AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN.equals(resources.getString(R.string.not_working), ignoreCase = true) && (AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONNAME == null || AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONNAME.equals("") || AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONNAME.equals(resources.getString(R.string.tv_vp_not_specified)))) {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_occupation_ed, resources.getString(R.string.add_organization), resources.getString(R.string.Adddetail), resources.getString(R.string.PCS_OCCUPATION_HINT), 3))
                            }
                            /** Income  */
                            if (AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME == null || AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME.equals("") || AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME.equals(resources.getString(R.string.tv_vp_not_specified))) {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_income_ed, resources.getString(R.string.add_annualInc), resources.getString(R.string.Adddetail), resources.getString(R.string.add_annualIncbt), 4))
                            }
                            // The star card appears only when STAR is present but empty or
                            // unspecified; a null STAR gives neither this card nor the horoscope
                            // card.
                            if (AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO.STAR != null && (AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO.STAR.equals("") || AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO.STAR.equals(resources.getString(R.string.tv_vp_not_specified), ignoreCase = true))) {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_horoscope_ed, resources.getString(R.string.PCS_STAR), resources.getString(R.string.Adddetail), "", 5))
                            }

                            // The college card needs a missing or unspecified institution name and
                            // an EDUCATIONID other than "47".
                            if ((AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME == null || AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME.equals("") || AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME.equals(resources.getString(R.string.tv_vp_not_specified))) && !AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO.EDUCATIONID.equals("47")) {
                                (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_education_ed, resources.getString(R.string.Edit_college_institude), resources.getString(R.string.Adddetail), resources.getString(R.string.PCS_Education_HINT), 6))
                            }

                            // The family cards and the Aadhaar check run only when FAMILYINFO is
                            // present; without it, no Aadhaar card is added either.
                            if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO != null) {
                                if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION == null || AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION.equals("") || AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION.equals(resources.getString(R.string.tv_vp_not_specified))) {
                                    (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_family_status_ed, resources.getString(R.string.PCS_FATHER_OCC), resources.getString(R.string.Adddetail), "", 7))
                                }
                                if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION == null || AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION.equals("") || AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION.equals(resources.getString(R.string.tv_vp_not_specified))) {
                                    (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_family_status_ed, resources.getString(R.string.PCS_MOTHER_OCC), resources.getString(R.string.Adddetail), "", 8))
                                }
                                if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS == null || AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS.equals("")|| AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS.equals("-") || AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS.equals(resources.getString(R.string.tv_vp_not_specified))) {
                                    (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.img_family_status_ed, resources.getString(R.string.EDIT_SIBLING), resources.getString(R.string.Adddetail), "", 9))
                                }
                                // An unverified or unknown Aadhaar value adds the card; any other
                                // value is saved under the Aadhar preference instead.
                                if (AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED == null || AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals("0") || AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals("") || AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals("-") || AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals(resources.getString(R.string.tv_vp_not_specified))) {
                                    (profileComp as ArrayList<CompProftext>).add(CompProftext(R.drawable.adhar, resources.getString(R.string.becomeVerified), resources.getString(R.string.PCS_AADHAAR_btn), "", 11))
                                } else  if (AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED != null && !AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals("0") && !AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals("") && !AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals("-") && !AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED.equals(resources.getString(R.string.tv_vp_not_specified))) {
                                    PreferenceStore.putValue("Aadhar",AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.AADHAARVERIFIED)
                                }
                            }

                            // A new adapter is built for each reply, so pages never hold cards
                            // from an earlier list.
                            editcpadapter = null

                            ed_view_pager = findViewById(R.id.ed_view_pager)
                            ed_view_pager?.setClipToPadding(false)
                            // Converts dp to pixels and rounds them: at density 2.0 the padding is
                            // 10 px left and 16 px right, and the page margin is -16 px, so
                            // neighbouring cards overlap the edges of the current one.
                            ed_view_pager.setPadding((5 * Ainstance.getResources().getDisplayMetrics().density + 0.5).toInt(), 0, (8 * Ainstance.getResources().getDisplayMetrics().density + 0.5).toInt(), 0);
                            ed_view_pager.setPageMargin(-(8 * Ainstance.getResources().getDisplayMetrics().density + 0.5).toInt())
                            editcpadapter = EditCompleteProfileAdapter()
                            ed_view_pager.setAdapter(editcpadapter)
                            // Equal to the card count: the stored counter resets to 0. Greater, on
                            // every third open and not after a card action other than 0: the
                            // counter advances and is stored, resetting to 0 once it reaches the
                            // count. After a card action with a nonzero code: OWNPROFPAGER is
                            // cleared and the counter is derived from that code.
                            if(profileComp!!.size ==viewpager_count) {
                                PreferenceStore.putValue("EDITVIEWCOUNT",0)
                                editcpadapter!!.notifyDataSetChanged()
                            }else if(profileComp!!.size >viewpager_count&& edprof_pagecount>0 && edprof_pagecount%3 == 0 && (!AppState.getInstance().OWNPROFPAGER || AppState.getInstance().OWNPROFPAGERPOS == 0)){
                                viewpager_count += 1
                                if (viewpager_count == profileComp!!.size)
                                    PreferenceStore.putValue("EDITVIEWCOUNT", 0)
                                else
                                    PreferenceStore.putValue("EDITVIEWCOUNT", viewpager_count)
                                editcpadapter!!.notifyDataSetChanged()
                            }else if(AppState.getInstance().OWNPROFPAGER && AppState.getInstance().OWNPROFPAGERPOS !=0) {
                                AppState.getInstance().OWNPROFPAGER = false
                                if (profileComp!!.size < 8)
                                {
                                  // With fewer than 8 cards, the offset is 8 minus the count, so
                                  // action 7 with 5 cards gives 7 - 3 = 4; with 8 or more cards it
                                  // is the action code minus 1.
                                  var   position = 8-profileComp!!.size
                                    viewpager_count=(AppState.getInstance().OWNPROFPAGERPOS-position)
                                }else
                                    viewpager_count = AppState.getInstance().OWNPROFPAGERPOS-1
                                editcpadapter!!.notifyDataSetChanged()
                        }
                            // The strip is shown only when at least one card remains.
                            if (this.profileComp!!.size > 0) {
                                view_top.visibility = View.VISIBLE
                            } else {
                                view_top.visibility = View.GONE
                            }
                        }

                        if ("android.intent.action.VIEW" == intent.action) {
                            // indexOf must be greater than 0, so "addhoroscope" anywhere but at
                            // the very start of the deep-link data opens the horoscope flow as if
                            // the button were tapped.
                            if (intent.data.toString().indexOf("addhoroscope") > 0 ) {
                                tvAddHoro.performClick()
                            }
                        }

                        if (AppState.getInstance().vp_obj.PROFILEDET.PHOTOINFO != null) {
                            val numImages =AppState.getInstance().vp_obj.PROFILEDET.PHOTOINFO.THUMBIMGS

                        }
                    } else if (AppState.getInstance().vp_obj.RESPONSECODE == 2) {
                        AnalyticsManager.sendErrorCode(AppState.getInstance().vp_obj.ERRCODE,Constants.str_ExURL, TAG)
                        edit_try_again_layout.setVisibility(View.VISIBLE)
                        edit_try_again_layout.setOnClickListener(this)
                    }
                    // This sits outside the success check, so a chatbot launch asking for
                    // Managehoro triggers the horoscope button on any profile reply.
                    if (intent.getStringExtra("chatbotaction") != null && intent.getStringExtra("chatbotaction").equals("Managehoro", ignoreCase = true)) {
                        tvAddHoro.performClick()
                    }

                } else if (requestCode == 1013) {
                    // Partner preferences are copied into AppState with defaults for missing
                    // parts: height from 1, height to 37, marital status [1], religion 1 and a
                    // single 0 for each list. A list counts as missing when it is null or its
                    // first element is empty.
                    val mMemberPrefResponse = ApiClient.parseResponseBody(response, SearchUrlBuilder::class.java) as SearchUrlBuilder
                    if (mMemberPrefResponse.RESPONSECODE == 1 && mMemberPrefResponse.ERRCODE == 0) {
                        AppState.getInstance().Member_PP_AgeFrom = mMemberPrefResponse.MEMBERPREF.AGE.FROM
                        AppState.getInstance().Member_PP_AgeTo = mMemberPrefResponse.MEMBERPREF.AGE.TO
                        val height_From = mMemberPrefResponse.MEMBERPREF.HEIGHT.FROM
                        if (height_From != null && !height_From.equals("")) {
                            AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(mMemberPrefResponse.MEMBERPREF.HEIGHT.FROM)
                        } else {
                            AppState.getInstance().Member_PP_HeightFrom = 1
                        }
                        val height_To = mMemberPrefResponse.MEMBERPREF.HEIGHT.TO
                        if (height_To != null && !height_To.equals("")) {
                            AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(mMemberPrefResponse.MEMBERPREF.HEIGHT.TO)
                        } else {
                            AppState.getInstance().Member_PP_HeightTo = 37
                        }
                        val maritalStatus = mMemberPrefResponse.MEMBERPREF.MARITALSTATUS
                        if (maritalStatus != null && (!maritalStatus[0].equals(""))) {
                            AppState.getInstance().Member_PP_MaritalStatus = IntArray(mMemberPrefResponse.MEMBERPREF.MARITALSTATUS.size)
                            for (iLoopVar in 0 until mMemberPrefResponse.MEMBERPREF.MARITALSTATUS.size) {
                                AppState.getInstance().Member_PP_MaritalStatus[iLoopVar] = Integer.parseInt(mMemberPrefResponse.MEMBERPREF.MARITALSTATUS[iLoopVar])
                            }
                        } else {
                            AppState.getInstance().Member_PP_MaritalStatus = intArrayOf(1)
                        }

                        val religion = mMemberPrefResponse.MEMBERPREF.RELIGION
                        if (religion != null && (!religion[0].equals(""))) {
                            AppState.getInstance().Member_PP_Religion = Integer.parseInt(mMemberPrefResponse.MEMBERPREF.RELIGION[0])
                        } else {
                            AppState.getInstance().Member_PP_Religion = 1
                        }

                        // Existing lists are cleared rather than replaced, so the same list
                        // objects stay in AppState and are refilled.
                        if (AppState.getInstance().Member_PP_MotherTongue == null) {
                            AppState.getInstance().Member_PP_MotherTongue = ArrayList()
                        } else {
                            AppState.getInstance().Member_PP_MotherTongue.clear()
                        }

                        val mottetr = mMemberPrefResponse.MEMBERPREF.MOTHERTONGUE
                        if (mottetr != null && (!mottetr[0].equals(""))) {
                            for (iLoopVar in mMemberPrefResponse.MEMBERPREF.MOTHERTONGUE) {
                                AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(iLoopVar))
                            }
                        } else {
                            AppState.getInstance().Member_PP_MotherTongue.add(0)
                        }

                        if (AppState.getInstance().Member_PP_Caste == null) {
                            AppState.getInstance().Member_PP_Caste = ArrayList()
                        } else {
                            AppState.getInstance().Member_PP_Caste.clear()
                        }

                        val caste = mMemberPrefResponse.MEMBERPREF.CASTE
                        if (caste != null && (!caste[0].equals(""))) {
                            for (iLoopVar in mMemberPrefResponse.MEMBERPREF.CASTE) {
                                AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(iLoopVar))
                            }
                        } else {
                            AppState.getInstance().Member_PP_Caste.add(0)
                        }

                        if (AppState.getInstance().Member_PP_country == null) {
                            AppState.getInstance().Member_PP_country = ArrayList()
                        } else {
                            AppState.getInstance().Member_PP_country.clear()
                        }

                        val country = mMemberPrefResponse.MEMBERPREF.COUNTRY
                        if (country != null && (!country[0].equals(""))) {
                            for (iLoopVar in mMemberPrefResponse.MEMBERPREF.COUNTRY) {
                                AppState.getInstance().Member_PP_country.add(Integer.parseInt(iLoopVar))
                            }
                        } else {
                            AppState.getInstance().Member_PP_country.add(0)
                        }

                        if (AppState.getInstance().Member_PP_education == null) {
                            AppState.getInstance().Member_PP_education = ArrayList()
                        } else {
                            AppState.getInstance().Member_PP_education.clear()
                        }
                        val degree = mMemberPrefResponse.MEMBERPREF.EDUCATION
                        if (degree != null && (!degree[0].equals(""))) {

                            for (iLoopVar in mMemberPrefResponse.MEMBERPREF.EDUCATION) {
                                AppState.getInstance().Member_PP_education.add(Integer.parseInt(iLoopVar))
                            }
                        } else {
                            AppState.getInstance().Member_PP_education.add(0)
                        }

                        if (AppState.getInstance().Member_PP_state == null) {
                            AppState.getInstance().Member_PP_state = ArrayList()
                        } else {
                            AppState.getInstance().Member_PP_state.clear()
                        }
                        val state = mMemberPrefResponse.MEMBERPREF.RESIDINGSTATE
                        if (state != null && (!state[0].equals(""))) {
                            for (iLoopVar in mMemberPrefResponse.MEMBERPREF.RESIDINGSTATE) {
                                AppState.getInstance().Member_PP_state.add(Integer.parseInt(iLoopVar))
                            }
                        } else {
                            AppState.getInstance().Member_PP_state.add(0)
                        }

                        AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(mMemberPrefResponse.MEMBERPREF)

                        SearchUrlBuilder.ConstructFeaturedPPUrl(mMemberPrefResponse.MEMBERPREF)
                        SearchUrlBuilder.constructNodePPUrl(mMemberPrefResponse.MEMBERPREF)

                        // Both matching URLs take the same partner-preference URL that the search
                        // below uses.
                        AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url
                        AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url
                        AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(mMemberPrefResponse.MEMBERPREF)
                        PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url)
                        val SearchNewUrl = AppState.getInstance().Member_PP_Matching_Url

                        // The search query appends "^VIEWED=1^PPMETER=1^PPSET=" and the member's
                        // PARTNERPREFSET to the preference URL; the reply comes back as tag 1014,
                        // and the call is also added to pendingCalls.
                        val CallObj = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID()+"~"+Constants.APPVERSIONCODE,Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("SearchResults", *arrayOf(SearchNewUrl + "^VIEWED=1^PPMETER=1^PPSET=" + AppState.getInstance().getMemberStats()["PARTNERPREFSET"] as String?))))
                        ApiClient.getInstance().enqueueRequest(CallObj, mListener, 1014)
                        ApiClient.pendingCalls.add(CallObj);
                    }
                } else if (requestCode == 1014) {
                    // parsing the search response
                    val searchParser = ApiClient.parseResponseBody(response, SearchResponse::class.java) as SearchResponse
                    if (searchParser.RESPONSECODE == 1 && searchParser.ERRCODE == 0) {
                        // Counts above 0 are kept; zero or negative totals store 0.
                        val count = searchParser.TOTALRESULTS
                        if (count > 0) {
                            searchCnt = count
                        }
                        else
                            searchCnt = 0
                    }
                    else
                        searchCnt= 0
                } else if (requestCode == 1190) {
                // Reply to updateField's request. On success, it opens BulkAcceptActivity with
                // request 111, picking the detail by whether QueryString mentions college, and
                // toasts the server's success text.
                var x1:CommonResponse? = null
                    try {
                    x1=  ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    if (x1!!.RESPONSECODE == 1 && x1.ERRCODE == 0) {
                        val identifyString =if (QueryString.contains("college")) "108" else "119"
                        val submit = Intent(this@OwnProfileEdit, BulkAcceptActivity::class.java)
                        submit.putExtra("reqType", "other")
                        submit.putExtra("reqDetail", identifyString)
                        submit.putExtra("FromSource", "MailBox")
                        submit.putExtra("FullFillMent", ConstantsNew.REQMATRIID)
                        startActivityForResult(submit, 111)
                        Toast.makeText(this@OwnProfileEdit, Constants.fromAppHtml(x1.SUCCESSCONTENT), Toast.LENGTH_LONG).show()
                    }
                } else if(requestCode == 1129)
                {
                // The result-message reply dismisses the loading dialog. RESPONSECODE 1 toasts and
                // reloads the profile, ERRCODE 2 shows the error toast, and any other outcome
                // shows nothing.
                var s: BaseResponse = ApiClient.parseResponseBody(response, ResultMessage::class.java) as ResultMessage
                    if (progress != null)
                        progress?.dismiss()
                    if( s.RESPONSECODE == 1)
                    {
                        Toast.makeText(Ainstance,"Updated successfully", Toast.LENGTH_SHORT).show()
                        callownprofile(0)
                    }
                    else if(s.ERRCODE == 2)
                        Toast.makeText(Ainstance,"Oops! Something went wrong.", Toast.LENGTH_SHORT).show()
                }
            }else {
                // A null response is treated as a failed load and offers retry.
                edit_try_again_layout.setVisibility(View.VISIBLE)
                edit_try_again_layout.setOnClickListener(this)
            }
        } catch (e: Exception) {
            // Every tag reports the problem, but only the profile load shows the retry layout.
            Config.getInstance().reportNetworkProblem(Ainstance, requestCode.toString())
            if (requestCode == 1048) {
                edit_try_again_layout.setVisibility(View.VISIBLE)
                edit_try_again_layout.setOnClickListener(this)
            }
            exe_track.TrackLog(e)
        }
    }

    /**
     * Shown when exactly 40 photos exist. Cancel closes the dialog without action; the positive
     * button still opens ManagePhotos.
     */
    private fun showInvokePhotoAlert() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(Ainstance, R.style.MyAlertDialogStyle)
        builder.setTitle("Manage Photos")
        builder.setMessage("Looks like you've reach the max limit on the no of photos allowed")
        builder.setNegativeButton(
            "Cancel"
        ) { _, _ -> }
        builder.setPositiveButton(
            resources.getString(R.string.edit_photos)
        ) { arg0, arg1 -> InvokeMyPhotos() }
        builder.show()
    }

    /**
     * Creates and registers the badge upload receiver at most once per instance; each broadcast
     * reloads the profile, and onDestroy unregisters it.
     */
    fun registerUploadReceiver() {
        if (myReceiver == null) {
            // reload the profile once an identity badge upload is broadcast
            myReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    callownprofile(0)
                }

            }
            val KEY = Constants.ID_BADGE_UPLOAD_ACTION
            val intentFilter = IntentFilter(KEY)
            LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver!!, intentFilter)
        }
    }

     /**
      * Hides the keyboard, builds a caret-separated update query and posts the tag 1190 request.
      * For flag 0 with text "Alpha" and id "12", the query is
      * "organisation=Alpha^organisationid=12^collegeAvail=1^profilemodFlg=1"; any other flag
      * builds the college form.
      */
     fun updateField(flag:Int, seletedValue: String, selectedText: String) {
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        QueryString =
            if (flag == 0) "organisation=$selectedText^organisationid=$seletedValue^collegeAvail=1^profilemodFlg=1" else "college=$selectedText^collegeid=$seletedValue^collegeAvail=1^profilemodFlg=1"
        // Posted to the Handler created by callownprofile, so the request is built and enqueued on
        // the main thread.
        handler.post(Runnable {
            val builder = StringBuilder()
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
            val callObj = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("requestupdate", *arrayOf(QueryString, ConstantsNew.REQMATRIID,"","5"))))
             ApiClient.getInstance().enqueueRequest(callObj,mListener,1190)
     })
    }
}
