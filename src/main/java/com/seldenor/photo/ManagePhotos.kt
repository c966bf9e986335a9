/*
 * Shows the signed-in member's own photos and lets them enlarge, delete or promote a photo to main
 * photo. DisplayPhotos sends request 1078, and onReceiveResult parses the reply into
 * obj_enlrg_poto. It puts PHOTO[0] into the profile picture and every later photo into adapterData
 * for the grid. The ViewFlipper toggles between child 0, the grid, and child 1, one enlarged
 * photo; the menu, back handling and delete target all depend on which child is shown. The
 * activity and its inner adapter share selected_photo_list and isLongClickActive, and successful
 * delete (1085) or make-main (1084) replies reload the list through DisplayPhotos.
 */
package com.seldenor.photo

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LoadingDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.editprof.EditProfileParams
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.editprof.TokenIdFiller
import com.seldenor.home.BaseActivityNew
import com.seldenor.trustbadge.DismissCallBackInterface
import com.seldenor.videoprofile.VideoTrimActivity
import com.seldenor.view.privacy.PrivacyTab
import com.seldenor.view.webapps.WebAppsFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeoutException

import parser.CommonResponse
import parser.ProfileMediaResponse

import retrofit2.Response

import storage.PreferenceStore

import webservice.ApiUrlBuilder

/**
 * Acts as its own ApiResponseListener (mListener is this), so replies to all three request ids it
 * sends arrive in onReceiveResult or onReceiveError here.
 */
class ManagePhotos : BaseActivityNew(), ApiResponseListener, WebAppsFragment.WebAppsFragmentCallback {
    /**
     * Form fields for the delete request, rebuilt by setBaseNameValuepairs on each delete; the
     * 1085 handler reads its MULTIPLE key to choose the toast, so it must be checked with
     * isInitialized before that read.
     */
    private lateinit var postNameValuePr: ArrayMap<String, String>
    private lateinit var mviewflipper: ViewFlipper
    private lateinit var member_profilepic: ImageView
    lateinit var iv_femalesafety: ImageView
    private lateinit var member_name: TextView
    private lateinit var member_age: TextView
    private lateinit var photo_count: TextView
    private lateinit var enlargepic: ImageView
    private var managePhotoAdapter: ManagePhotoAdapter? = null
    private lateinit var mGridViewManagePic: GridView
    private lateinit var mActionButton: FloatingActionButton
    private lateinit var mTitle: TextView
    /**
     * Last parsed photo list. PHOTO[0] is the main photo, and both selected_pic and the entries of
     * selected_photo_list are indices into PHOTO, so they go stale whenever this object is
     * replaced by a reload.
     */
    private lateinit var obj_enlrg_poto: ProfileMediaResponse
    private lateinit var PhotoWarning: TextView
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var toolbar: Toolbar
    private lateinit var menu_delete: MenuItem
    private lateinit var menu_makeusmain: MenuItem
    /**
     * One loading dialog is shared by every request: it is shown before a call is enqueued and
     * dismissed in the result handlers, and loadingDialog changes its message text beforehand.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var error_lyt: RelativeLayout
    private lateinit var flWepApps: FrameLayout
    private val RetroApiCall: BmApiInterface = AppHelper.createService(BmApiInterface::class.java)
    private val mListener: ApiResponseListener = this
    private var ValidPhotoCount = 0
    /**
     * Indices into obj_enlrg_poto.PHOTODET.PHOTO, which are the adapter data index plus one
     * because the main photo is left out of the grid; selecting the third thumbnail (Data index 2)
     * stores 3. Its size drives the title and menu items.
     */
    private lateinit var selected_photo_list: ArrayList<Int>
    /**
     * Thumbnails without the main photo. The same list instance is handed to ManagePhotoAdapter,
     * so it is cleared and refilled in place rather than replaced, and notifyDataSetChanged then
     * redraws the grid.
     */
    private lateinit var adapterData: ArrayList<CustomGallery>
    /**
     * Index into PHOTO of the photo on the enlarged page; 0 means the main photo, which hides the
     * make-main menu item.
     */
    private var selected_pic = 0

    /**
     * Copied from PROFILEVERIFIED; the value "1" together with a total photo count of 1 makes
     * showAlertDialog ask keep-or-remove before deleting.
     */
    private var mProfileBadgeVerifyStr = ""

    /**
     * Copied from DELETEPHOTO_PRIMECONTENT; when non-empty and only one photo exists,
     * showAlertDialog shows this text in a popup whose dismissal does not delete.
     */
    private var PrimeVerifiedContent = ""
    private var videoFragment: WebAppsFragment? = null

    /**
     * URL of the first profile video from the last load; a non-empty value is one of the
     * conditions checked in setAddBannerVisibility.
     */
    private var profileVideoAdded: String? = null
    /**
     * Set just before AddPhotoScreen is started so that onResume reloads the list once on return
     * and then clears the flag.
     */
    private var OnResumeAfterAddPhoto = false
    /**
     * Chosen by member gender from VIDEODET; genders other than "M" or "F" leave it unchanged.
     */
    private var addVideoBanner: String? = null
    private var fromVideoNotify = false
    /**
     * Upper limit on how many photos can be selected at once, read from PreferenceStore under
     * "deletephotocount"; long-press selection is wired up only when it is greater than 1.
     */
    private var enablelongclick = 0
    /**
     * Multi-select mode: when true the grid shows checkboxes and thumbnail taps toggle selection
     * instead of opening the enlarged page.
     */
    private var isLongClickActive = false

    /**
     * Binds views and builds the loading dialog before the first DisplayPhotos call, which shows
     * that dialog; the initial photo list request is started at the end of this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_manage_photos)
        Constants.transparentStatusbar(this)
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))
        member_name = findViewById(R.id.textViewName)
        member_age = findViewById(R.id.textViewAge)
        photo_count = findViewById(R.id.total_photo_count)
        member_profilepic = findViewById(R.id.profilePic_current)
        mGridViewManagePic = findViewById(R.id.manage_photo_grid)
        mviewflipper = findViewById(R.id.manage_photo_viewflipper)
        mActionButton = findViewById(R.id.fab_button)
        enlargepic = findViewById(R.id.enlargepic)
        error_lyt = findViewById(R.id.error_lyt)
        iv_femalesafety = findViewById(R.id.iv_femalesafety)
        flWepApps = findViewById(R.id.flWepApps)
        // Initialize Custom Progress Dialog
        val inflater = LayoutInflater.from(this)
        // The dialog uses a custom layout; LoadingDialog keeps the message TextView so later code
        // can change the text before each show.
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progress_bar)
        val messageTextView: TextView = dialogView.findViewById(R.id.message_text_view)

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(dialogView)

        dialog = builder.create()
        loadingDialog = LoadingDialog(dialog, messageTextView)
        // Non-cancelable while a request runs; onReceiveResult makes it cancelable again as soon
        // as any reply arrives.
        dialog.setCancelable(false)
        loadingDialog.messageView.text = getString(R.string.app_loading)
        PhotoWarning = findViewById<View>(R.id.no_photo_error) as TextView
        adapterData = ArrayList()
        selected_photo_list = ArrayList()
        OnResumeAfterAddPhoto = false
        // Toolbar
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.themegreen))
        supportActionBar!!.setTitle(null)
        mTitle = toolbar.findViewById<View>(R.id.toolbar_title) as TextView

        val typeface = ResourcesCompat.getFont(this, R.font.lato)
        mTitle.setTypeface(typeface)
        mTitle.text = resources.getString(R.string.edit_new_managephoto)
        isLongClickActive = false
        fromVideoNotify = intent.getBooleanExtra("VideoUploadNotify", false)
        // Cast straight to Int; enablelongclick is read again by the adapter on every getView and
        // selectImage call.
        enablelongclick = PreferenceStore.getValue(1, "deletephotocount") as Int

        // Returns to the grid if a photo is enlarged, sets the reload flag and opens
        // AddPhotoScreen with source "ManagePhotos".
        mActionButton.setOnClickListener {
            if (mviewflipper.displayedChild == 1) mviewflipper.showPrevious()
            setAddBannerVisibility()
            OnResumeAfterAddPhoto = true
            val intent = Intent(applicationContext, AddPhotoScreen::class.java)
            intent.putExtra("AddPhotoPageSource", "ManagePhotos")
            startActivity(intent)
        }
        iv_femalesafety.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@ManagePhotos, PrivacyTab::class.java)
            intent.putExtra("FromPrivacy", "Photo")
            startActivity(intent)
            AnalyticsManager.sendEvent("FemaleSafety-" + resources.getString(R.string.app_name), "FamaleSafetySource", "ManagePhoto-Click")
        })
        // Tapping the profile picture enlarges PHOTO[0], the main photo; changeToEnlargePhotoPage
        // ignores the tap until a list has been loaded.
        member_profilepic.setOnClickListener { changeToEnlargePhotoPage(0) }
        // The warning text doubles as a retry button for the photo list request.
        PhotoWarning.setOnClickListener { DisplayPhotos(AppState.getInstance().memberMatriID, "ManagePhoto") }
        DisplayPhotos(AppState.getInstance().memberMatriID, "ManagePhoto")
        // The safety icon appears only when managephotoImage is neither null nor empty; otherwise
        // its layout visibility stays as inflated.
        if (AppState.getInstance().managephotoImage != null && !AppState.getInstance().managephotoImage.equals("")) {
            iv_femalesafety.visibility = View.VISIBLE
            Constants.loadGlideImage(this, AppState.getInstance().managephotoImage, iv_femalesafety, -1, -1, 1)
        }
        setAddBannerVisibility()
    }
    /**
     * A fresh map is created on each call, so keys from an earlier delete, such as MULTIPLE, never
     * carry over into the next request.
     */
    private fun setBaseNameValuepairs() {
        postNameValuePr = ArrayMap()
        Util.MemberIdRequestParam.putMemberId("ID", postNameValuePr)
        EditProfileParams.putEncId("ENCID", postNameValuePr)
        TokenIdFiller.putTokenId("TOKENID", postNameValuePr)
        postNameValuePr.put("OUTPUTTYPE", Integer.toString(2))
        postNameValuePr.put("APPTYPE", Integer.toString(Constants.APPTYPE))
        postNameValuePr.put("APPVERSION", java.lang.Double.toString(Constants.APPVERSION))
        postNameValuePr.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE))
    }

    /**
     * With a network, the loading dialog is shown and request 1078 is enqueued and added to
     * pendingCalls. The error layout stays visible with an empty warning until the reply hides it.
     * Without a network the warning shows the upper-cased retry text, and tapping it calls this
     * method again.
     */
    private fun DisplayPhotos(matriId: String, source: String) {
        error_lyt.visibility = View.VISIBLE
        PhotoWarning.visibility = View.GONE
        PhotoWarning.text = ""
        mTitle.text = resources.getString(R.string.edit_new_managephoto)
        if (Config.getInstance().isNetworkAvailable) {
            dialog.show()
            val builder = StringBuilder()
            // The first call argument is built by appendMatriId with separator "~" followed by the
            // app version code.
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
            val call = RetroApiCall.enlargephotodisplay(builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(source, *arrayOf(matriId, ""))))
            ApiClient.getInstance().enqueueRequest(call, mListener, 1078)
            ApiClient.pendingCalls.add(call)
        } else {
            error_lyt.visibility = View.VISIBLE
            PhotoWarning.text = resources.getString(R.string.chat_retry).uppercase(Locale.getDefault())
            PhotoWarning.visibility = View.VISIBLE
            PhotoWarning.setOnClickListener { DisplayPhotos(AppState.getInstance().memberMatriID, "ManagePhoto") }
        }
    }

    /**
     * Dispatches on the request id given to enqueueRequest. Any exception thrown while parsing or
     * updating views lands in the catch block, which picks a message by request id and exception
     * cause. A null response only makes the loading dialog cancelable.
     */
    override fun onReceiveResult(requestId: Int, response: Response<*>?, message: String) {
        try {
            dialog.setCancelable(true)
            if (response != null) {
                when (requestId) {
                    // Photo list reply: fills the header, profile picture and grid, and takes the
                    // video URL and banner from it.
                    1078 -> {
                        ApiClient.getInstance()
                        obj_enlrg_poto = ApiClient.parseResponseBody(response, ProfileMediaResponse::class.java) as ProfileMediaResponse
                        // Success needs RESPONSECODE 1 and ERRCODE 0; otherwise the warning shows
                        // the string resource named "error" followed by the error code, looked up
                        // by name.
                        if (obj_enlrg_poto.RESPONSECODE == 1 && obj_enlrg_poto.ERRCODE == 0) {
                            member_name.text = AppState.getInstance().memberName
                            obj_enlrg_poto.PROFILEVERIFIED?.let {
                                mProfileBadgeVerifyStr = obj_enlrg_poto.PROFILEVERIFIED
                            }
                            obj_enlrg_poto.DELETEPHOTO_PRIMECONTENT?.let {
                                PrimeVerifiedContent = obj_enlrg_poto.DELETEPHOTO_PRIMECONTENT
                            }
                            if (AppState.getInstance().Mem_Age > 0) member_age.text = AppState.getInstance().Mem_Age.toString() + " Yrs" else member_age.visibility = View.GONE
                            // The check uses TOTALPHOTOS, but the stored count and the header use
                            // the size of the PHOTO array.
                            if (obj_enlrg_poto.TOTALPHOTOS > 0) {
                                AppState.getInstance().total_photo_count = obj_enlrg_poto.PHOTODET.PHOTO.size
                                photo_count.text = getString(R.string.addphoto_myphotos) + "(" + obj_enlrg_poto.PHOTODET.PHOTO.size + ")"
                                isLongClickActive = false
                                // Cleared in place so the adapter, which holds this same list,
                                // sees the new contents.
                                if (adapterData == null) adapterData = ArrayList() else adapterData.clear()
                                AppState.getInstance().memberStats.put("PHOTOTHUMB", obj_enlrg_poto.PHOTODET.PHOTO[0].PHOTOTHUMB) // set first image as profile pic thumb
                                Constants.loadGlideImage(applicationContext, obj_enlrg_poto.PHOTODET.PHOTO[0].PHOTOURL, member_profilepic, -1, R.color.grey, 1)
                                ValidPhotoCount = 0
                                var flag = 0
                                // flag counts loop passes so the first photo is skipped; a reply
                                // with 4 photos gives 3 grid entries and a grid count of 4
                                // including the add tile.
                                for (photo in obj_enlrg_poto.PHOTODET.PHOTO) {
                                    if (flag != 0) { // Ignore first image (Profile Pic).
                                        val galleryitems = CustomGallery()
                                        galleryitems.isSeleted = false
                                        if (photo.PHOTOSTATUS == 1) {
                                            ValidPhotoCount += ValidPhotoCount
                                        }
                                        galleryitems.sdcardPath = Uri.parse(photo.PHOTOURL)
                                        adapterData.add(galleryitems)
                                    }
                                    flag++
                                }
                                // Old selections point at indices of the previous list, so they
                                // are dropped on every successful load.
                                selected_photo_list.clear()
                                // The adapter is created once and reused on later loads, since it
                                // already holds the adapterData reference.
                                if (managePhotoAdapter == null) {
                                    managePhotoAdapter = ManagePhotoAdapter(adapterData, this@ManagePhotos)
                                    mGridViewManagePic.setAdapter(managePhotoAdapter)
                                }
                                managePhotoAdapter!!.notifyDataSetChanged()
                                PhotoWarning.visibility = View.GONE
                                error_lyt.visibility = View.GONE
                                // Rebuilds the menu so the cleared selection hides the delete and
                                // make-main items.
                                supportInvalidateOptionsMenu()
                                // When opened with From=Chatbot, the screen jumps straight to the
                                // enlarged main photo after the first load.
                                if (intent.getStringExtra("From") != null) if (intent.getStringExtra("From").equals("Chatbot", ignoreCase = true)) {
                                    changeToEnlargePhotoPage(0)
                                    intent.removeExtra("From")
                                }
                                // Only the first video entry is used.
                                if (obj_enlrg_poto.PHOTODET.VIDEO != null && obj_enlrg_poto.PHOTODET.VIDEO.size > 0) {
                                    profileVideoAdded = obj_enlrg_poto.PHOTODET.VIDEO.get(0).VIDEOURL
                                }
                                if (obj_enlrg_poto.VIDEODET != null) {
                                    if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                                        obj_enlrg_poto.VIDEODET.VIDEOBANNERMALEURL?.let {
                                            addVideoBanner = obj_enlrg_poto.VIDEODET.VIDEOBANNERMALEURL
                                        }
                                    }
                                    if (AppState.getInstance().memberGender.equals("F", ignoreCase = true)) {
                                        obj_enlrg_poto.VIDEODET.VIDEOBANNERFEMALEURL?.let {
                                            addVideoBanner = obj_enlrg_poto.VIDEODET.VIDEOBANNERFEMALEURL
                                        }
                                    }
                                    setAddBannerVisibility()
                                }
                            } else {
                                // A zero TOTALPHOTOS leaves the previous grid contents untouched
                                // and only shows the no-photos message.
                                PhotoWarning.visibility = View.VISIBLE
                                PhotoWarning.text = resources.getString(R.string.no_photos)
                                error_lyt.visibility = View.VISIBLE
                            }
                            if (fromVideoNotify) {
                                fromVideoNotify = false
                            }
                        } else {
                            PhotoWarning.setText(resources.getIdentifier("error" + obj_enlrg_poto.ERRCODE, "string", packageName))
                            PhotoWarning.visibility = View.VISIBLE
                            error_lyt.visibility = View.VISIBLE
                        }
                        // Reached after both the success and error-code branches, so the loading
                        // dialog closes either way unless an exception jumped to the catch block.
                        dialog.dismiss()
                    }
                    // Make-main reply: on success it flags the left menu for refresh, returns to
                    // the grid if needed and reloads, since the photo order changes; DisplayPhotos
                    // shows the dialog again.
                    1084 -> {
                        dialog.dismiss()
                        ApiClient.getInstance()
                        val common_response = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                        if (common_response.RESPONSECODE == 1 && common_response.ERRCODE == 0) {
                            AppState.getInstance().leftmenuRefresh = true
                            Config.getInstance().showToast(applicationContext, R.string.pto_main)
                            if (mviewflipper.displayedChild == 1) {
                                mviewflipper.showPrevious()
                                setAddBannerVisibility()
                            }
                            DisplayPhotos(AppState.getInstance().memberMatriID, "ManagePhoto")
                            supportInvalidateOptionsMenu()
                        } else {
                            Config.getInstance().showToast(applicationContext, resources.getIdentifier("error" + common_response.ERRCODE, "string", packageName))
                        }
                    }
                    // Delete reply: on success the shared photo counters are adjusted and either
                    // the screen finishes or the list reloads.
                    1085 -> {
                        ApiClient.getInstance()
                        val common_response_photo_delete = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse
                        if (common_response_photo_delete.RESPONSECODE == 1 && common_response_photo_delete.ERRCODE == 0) {
                            OwnProfileEdit.img_upload_flag = 0
                            // The shared count is lowered by one and not below zero, even when
                            // several photos were deleted at once.
                            if (AppState.getInstance().total_photo_count > 0) AppState.getInstance().total_photo_count = AppState.getInstance().total_photo_count - 1
                            if (AppState.getInstance().photo_upload_files.size > 0) AppState.getInstance().photo_upload_files.clear()
                            // Enable Photo Count View Update in LeftMenu
                            AppState.getInstance().leftmenuRefresh = true
                            // MULTIPLE is put only when more than one photo was selected, so its
                            // presence selects the plural toast and analytics label.
                            if (this::postNameValuePr.isInitialized && postNameValuePr.get("MULTIPLE") != null) {
                                Config.getInstance().showToast(applicationContext, R.string.multiple_pto_del_suc)
                                AnalyticsManager.sendEvent("ManagePhotos", "Photo", "Delete-Multiple")
                            } else {
                                Config.getInstance().showToast(applicationContext, R.string.pto_del_suc)
                                AnalyticsManager.sendEvent("ManagePhotos", "Photo", "Delete")
                            }
                            Log.d("kdidklnaflkja", "" + obj_enlrg_poto.PHOTODET.PHOTO.size)
                            // obj_enlrg_poto still holds the list from before the delete, so a
                            // size of 1 means the last photo was removed. The photo preference
                            // flags are then set to "N" and the activity finishes with result code
                            // 1085; otherwise the list reloads with the updating message.
                            if (obj_enlrg_poto.PHOTODET.PHOTO.size == 1) {
                                dialog.dismiss()
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("Photo_available", "N")
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("Mem_Photo_available", "N")
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("Mem_Photo_protected", "N")
                                setResult(1085, Intent())
                                finish()
                            } else {
                                loadingDialog.messageView.text = resources.getString(R.string.addphoto_updating_photos)
                                if (mviewflipper.displayedChild == 1) {
                                    mviewflipper.showPrevious()
                                    setAddBannerVisibility()
                                }
                                DisplayPhotos(AppState.getInstance().memberMatriID, "ManagePhoto")
                            }
                        } else {
                            dialog.dismiss()
                            Config.getInstance().showToast(applicationContext, resources.getIdentifier("error" + common_response_photo_delete.ERRCODE, "string", packageName))
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            dialog.setCancelable(true)
            dialog.dismiss()
            if (mviewflipper.displayedChild == 1) {
                mviewflipper.showPrevious()
                setAddBannerVisibility()
            }
            if (requestId == 1078 && ex.cause !is SocketTimeoutException && ex.cause !is TimeoutException) {
                PhotoWarning.visibility = View.VISIBLE
                error_lyt.visibility = View.VISIBLE
                PhotoWarning.setText(R.string.connection_time_out)
            } else if (requestId == 1078 && ex.cause is SocketTimeoutException) {
                PhotoWarning.visibility = View.VISIBLE
                error_lyt.visibility = View.VISIBLE
                PhotoWarning.setText(R.string.socket_time_out)
            } else if (requestId == 1078 && ex.cause is TimeoutException) {
                PhotoWarning.visibility = View.VISIBLE
                error_lyt.visibility = View.VISIBLE
                PhotoWarning.setText(R.string.time_out)
            } else {
                Config.getInstance().reportNetworkProblem(this, requestId.toString())
                ex.printStackTrace()
                Redirect()
            }
        }
    }

    /**
     * Used for every request id alike: shows the error70 message, resets the title and clears any
     * selection so the menu hides its items.
     */
    override fun onReceiveError(requestId: Int, message: String) {
        dialog.dismiss()
        PhotoWarning.visibility = View.VISIBLE
        error_lyt.visibility = View.VISIBLE
        PhotoWarning.text = Constants.fromAppHtml(resources.getString(R.string.error70))
        mTitle.text = resources.getString(R.string.edit_new_managephoto)
        selected_photo_list.clear()
        supportInvalidateOptionsMenu()
    }

    /**
     * Only closes the loading dialog; there is no navigation.
     */
    private fun Redirect() {
        dialog.dismiss()
    }

    /**
     * nPosition indexes PHOTO, not the grid data, so a tap on the grid entry at Data index 0 opens
     * PHOTO[1]. The call is ignored before a list is loaded or when the index is out of range.
     * showNext flips to child 1 and the menu is rebuilt for that page.
     */
    private fun changeToEnlargePhotoPage(nPosition: Int) {
        if (!this::obj_enlrg_poto.isInitialized || obj_enlrg_poto.PHOTODET?.PHOTO == null || nPosition >= obj_enlrg_poto.PHOTODET.PHOTO.size) return
        selected_pic = nPosition
        Constants.loadGlideImage(applicationContext, obj_enlrg_poto.PHOTODET.PHOTO[nPosition].PHOTOURL, enlargepic, -1, -1, 1)
        mviewflipper.showNext()
        supportInvalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.photoview_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home steps back one level: from the enlarged page to the grid, otherwise from an active
     * selection to none, otherwise it finishes. Any exception while stepping back finishes the
     * activity, and every item also falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                try {
                    if (mviewflipper.displayedChild == 1) {
                        mviewflipper.showPrevious()
                        setAddBannerVisibility()
                        supportInvalidateOptionsMenu()
                    } else {
                        if (selected_photo_list.size > 0) {
                            selected_photo_list.clear()
                            supportInvalidateOptionsMenu()
                            isLongClickActive = false
                            managePhotoAdapter!!.notifyDataSetChanged()
                        } else finish()
                    }
                } catch (e: Exception) {
                    finish()
                }
            }
            // The plural confirmation is used only when more than one photo is selected; on the
            // enlarged page the selection is empty, so the singular text is shown.
            R.id.delete_photo ->                 // Delete Photo Function
                if (Config.getInstance().isNetworkAvailable) {
                    val delete_photo_message =
                        if (selected_photo_list.size > 1) {
                            getString(R.string.multiple_photo_delete_confirmation)
                        } else {
                            getString(R.string.photo_delete_confirmation)
                        }
                    showAlertDialog(delete_photo_message)
                }
            // onPrepareOptionsMenu shows this item on the grid only when exactly one photo is
            // selected, so get(0) has an element. On the enlarged page selected_pic is used
            // instead. The chosen photo must have PHOTOSTATUS 0; otherwise error14 is shown and no
            // request is sent.
            R.id.make_us_main ->                 // Set Main Photo Function
                if (Config.getInstance().isNetworkAvailable) {
                    var MP_ID = ""
                    var pic_pos = 0
                    if (mviewflipper.displayedChild == 1) pic_pos = selected_pic else pic_pos = selected_photo_list.get(0)
                    if (obj_enlrg_poto.PHOTODET.PHOTO.get(pic_pos).PHOTOSTATUS == 0) {
                        MP_ID = obj_enlrg_poto.PHOTODET.PHOTO.get(pic_pos).PHOTOID.toString() + ""
                        loadingDialog.messageView.text = getString(R.string.photo_makmain_progress_msg)
                        dialog.show()
                        val builder = StringBuilder()
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                        val call = RetroApiCall.mainphoto(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("MainPhoto", *arrayOf(MP_ID))))
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1084)
                        ApiClient.pendingCalls.add(call)
                    } else {
                        Config.getInstance().showToast(applicationContext, R.string.error14)
                    }
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On the grid, the selected photos' PHOTOIDs are joined with "~": indices [2, 5] give "<id of
     * PHOTO[2]>~<id of PHOTO[5]>" plus MULTIPLE=1. The selection is then cleared. On the enlarged
     * page only selected_pic's id is sent. The request itself is enqueued 5000 ms later through a
     * Handler, while the loading dialog stays up.
     */
    private fun makeDeleteApiCall() {
        val Delete_url = ApiUrlBuilder().buildUrl("DeletePhoto", *arrayOf())
        setBaseNameValuepairs()
        var PIDs = StringBuilder()
        if (mviewflipper.displayedChild == 0) {
            var j = 1
            val i: Iterator<Int> = selected_photo_list.iterator()
            while (i.hasNext()) {
                val pos = i.next()
                PIDs.append(obj_enlrg_poto.PHOTODET.PHOTO.get(pos).PHOTOID)
                // j counts processed entries, so the "~" separator is skipped only after the last
                // ID.
                if (j != selected_photo_list.size) // No separator after the last photo ID.
                    PIDs.append("~")
                j++
            }
            if (selected_photo_list.size > 1) {
                postNameValuePr.put("MULTIPLE", "1")
            }
            selected_photo_list.clear()
        } else {
            PIDs = StringBuilder(obj_enlrg_poto.PHOTODET.PHOTO.get(selected_pic).PHOTOID.toString() + "")
        }
        postNameValuePr.put("PHOTOID", PIDs.toString())
        loadingDialog.messageView.text = getString(R.string.photo_delete_progress_msg)
        dialog.show()
        Handler().postDelayed({
            try {
                // The member id and version code travel in the query string joined by "~", and
                // postNameValuePr is sent as the form body.
                val call = RetroApiCall.photodelete("$Delete_url?SEDBMMATRIID=${AppState.getInstance().memberMatriID}~${Constants.APPVERSIONCODE}", postNameValuePr)
                ApiClient.getInstance().enqueueRequest(call, mListener, 1085)
                ApiClient.pendingCalls.add(call)
            } catch (ex: Exception) {
            }
        }, 5000)
    }

    /**
     * On OK the selection is sorted ascending, so the IDs are joined in list order. With one photo
     * left, non-empty PrimeVerifiedContent shows a popup that only closes, while a verified
     * profile ("1") shows a keep-or-remove popup whose dismissal deletes. In every other case the
     * delete runs directly.
     */
    private fun showAlertDialog(alert_message: String) {
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this@ManagePhotos, R.style.MyAlertDialogStyle)
        // Setting dialog message and title
        alertDialogBuilder.setMessage(alert_message)
        alertDialogBuilder.setTitle(getString(R.string.photo_delete_confirmation_title))
        alertDialogBuilder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, which -> }
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->
            if (selected_photo_list.size > 0) {
                selected_photo_list.sort()
            }
            if (AppState.getInstance().total_photo_count == 1
                && !PrimeVerifiedContent.equals("")) {
                Util.DialogUtil.INSTANCE.showTrustBadgePopup(this@ManagePhotos, PrimeVerifiedContent, getString(R.string.edit_ok),
                    "", "2",
                    object : DismissCallBackInterface {
                        override fun dismissCallBack(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
            } else if (AppState.getInstance().total_photo_count == 1
                && mProfileBadgeVerifyStr.equals("1")
            ) {
                Util.DialogUtil.INSTANCE.showTrustBadgePopup(this@ManagePhotos, getString(R.string.photo_update),
                    getString(R.string.keep_this_photo),
                    getString(R.string.remove_photo), "2",
                    object : DismissCallBackInterface {
                        override fun dismissCallBack(dialog: Dialog) {
                            dialog.dismiss()
                            makeDeleteApiCall()
                        }
                    })
            } else makeDeleteApiCall()
        }
        val alertDialog = alertDialogBuilder.create()
        try {
            // Button colours are applied in the show listener because getButton only returns the
            // buttons once the dialog has been shown.
            alertDialog.setOnShowListener { dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    androidx.core.content.ContextCompat.getColor(applicationContext, R.color.theme_orange)
                )
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    androidx.core.content.ContextCompat.getColor(applicationContext, R.color.theme_orange)
                )
            }
            alertDialog.show()
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * Also stores the two menu items in fields that selectImage updates directly, so the menu must
     * have been prepared before any selection. On the grid, one selection shows both items, more
     * than one shows delete only, and none shows neither. On the enlarged page delete is shown,
     * and make-main is shown unless the main photo is displayed.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu_delete = menu.findItem(R.id.delete_photo)
        menu_makeusmain = menu.findItem(R.id.make_us_main)
        if (mviewflipper.displayedChild == 0) {
            menu_delete.isVisible = false
            menu_makeusmain.isVisible = false
            if (selected_photo_list.size == 0) {
                mTitle.setAllCaps(true)
                mTitle.text = resources.getString(R.string.edit_new_managephoto)
                menu_delete.isVisible = false
                menu_makeusmain.isVisible = false
            } else {
                mTitle.setAllCaps(false)
                if (selected_photo_list.size > 0) mTitle.text =
                    selected_photo_list.size.toString() + " " + getString(R.string.search_res_selected)
            }
            if (selected_photo_list.size == 1) {
                menu_makeusmain.isVisible = true
                menu_delete.isVisible = true
            } else if (selected_photo_list.size > 1) {
                menu_delete.isVisible = true
                menu_makeusmain.isVisible = false
            }
        } else if (mviewflipper.displayedChild == 1) {
            mTitle.text = resources.getString(R.string.edit_new_managephoto)
            menu_delete.isVisible = true
            menu_makeusmain.isVisible = selected_pic != 0
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Back mirrors the home button and returns true to consume the key. If an exception is thrown,
     * the activity finishes and the key still goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (mviewflipper.displayedChild == 1) {
                    mviewflipper.showPrevious()
                    supportInvalidateOptionsMenu()
                    setAddBannerVisibility()
                } else if (mviewflipper.displayedChild == 0) {
                    if (selected_photo_list.size > 0) {
                        selected_photo_list.clear()
                        supportInvalidateOptionsMenu()
                        isLongClickActive = false
                        managePhotoAdapter!!.notifyDataSetChanged()
                    } else finish()
                }
                return true
            } catch (e: Exception) {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Permission results for request codes 201 and 202 are passed on to every attached
     * WebAppsFragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if ((requestCode == 201 || requestCode == 202) && supportFragmentManager.fragments != null) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is WebAppsFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        }
    }

    /**
     * Reloads the list only when returning from AddPhotoScreen, then clears the flag so later
     * resumes do not reload.
     */
    override fun onResume() {
        super.onResume()
        if (OnResumeAfterAddPhoto) {
            OnResumeAfterAddPhoto = false
            DisplayPhotos(AppState.getInstance().memberMatriID, "ManagePhoto")
        }
        AnalyticsManager.sendScreenViewFA(this, "ManagePhotos")
        if (VideoTrimActivity.isUploadStarted) {
            setAddBannerVisibility()
        }
    }

    /**
     * Grid position 0 is the add-photo tile, and positions 1..n map to Data[position - 1]; that is
     * why getCount is the data size plus one.
     */
    inner class ManagePhotoAdapter(list: ArrayList<CustomGallery>, val mContext: Context) : BaseAdapter() {
        var Data = list
        lateinit var inflater: LayoutInflater
        override fun getCount(): Int {
            return Data.size + 1
        }

        override fun getItem(position: Int): CustomGallery {
            return Data.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses rows through a ViewHolder stored in the view tag. Any exception while binding is
         * printed and the row view is still returned.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView
            try {
                val holder: ViewHolder

                if (convertView == null) {
                    inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertView = inflater.inflate(R.layout.gallery_item, parent, false)
                    holder = ViewHolder()
                    holder.picture = convertView.findViewById(R.id.imgQueue)
                    holder.isSelected = convertView.findViewById(R.id.imgQueueMultiSelected)
                    convertView.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                }
                if (position == 0) {
                    // The long-click listener is cleared because a recycled row may still carry
                    // one from a thumbnail.
                    holder.picture!!.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bt_add_photo))
                    holder.picture!!.setOnLongClickListener(null)
                    holder.picture!!.setOnClickListener {
                        // The limit of 40 is checked against total_photo_count, which includes the
                        // main photo.
                        if (AppState.getInstance().total_photo_count < 40) {
                            OnResumeAfterAddPhoto = true
                            val intent = Intent(applicationContext, AddPhotoScreen::class.java)
                            intent.putExtra("AddPhotoPageSource", "ManagePhotos")
                            startActivity(intent)
                        } else Config.getInstance().showToast(this@ManagePhotos, R.string.cannot_more_than_40_photos)
                    }
                    holder.isSelected.visibility = View.GONE
                } else {
                    // Spaces in the stored URL are encoded as %20 before loading.
                    var Imgpath = Data.get(position - 1).sdcardPath.toString().trim()
                    if (Imgpath.contains(" ")) {
                        Imgpath = Imgpath.replace(" ", "%20")
                    }
                    Constants.loadGlideImage(mContext.applicationContext, Imgpath, holder.picture, -1, R.color.grey, 1)
                    if (enablelongclick > 1) {
                        holder.picture!!.setOnLongClickListener(ImageLongclick(position - 1))
                    }
                    holder.picture!!.setOnClickListener(Imageclick(position - 1))
                    // Outside selection mode every drawn item's isSeleted flag is reset to false,
                    // so leaving the mode drops stale checks.
                    if (isLongClickActive) {
                        holder.isSelected.visibility = View.VISIBLE
                        holder.isSelected.isChecked = Data.get(position - 1).isSeleted
                        holder.isSelected.setOnClickListener(ImageSelectListner(position - 1))
                    } else {
                        Data.get(position - 1).isSeleted = false
                        holder.isSelected.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return convertView
        }

        /**
         * Toggles the item and records PHOTO index position + 1. When the selection is already at
         * the enablelongclick limit, the toggle is undone and a toast shown: with a limit of 3, a
         * fourth pick is reverted. Deselecting removes that index by value. The menu and title are
         * then updated directly and the grid redrawn.
         */
        fun selectImage(position: Int) {
            Data.get(position).isSeleted = !Data.get(position).isSeleted
            if (Data.get(position).isSeleted) {
                if (selected_photo_list.size < enablelongclick) {
                    selected_photo_list.add(position + 1)
                } else if (selected_photo_list.size == enablelongclick) {
                    Data.get(position).isSeleted = !Data.get(position).isSeleted
                    Toast.makeText(this@ManagePhotos, "Only $enablelongclick Photo's can be deleted at once.", Toast.LENGTH_SHORT).show()
                }
            } else selected_photo_list.remove(position + 1)
            if (selected_photo_list.size == 1) {
                menu_makeusmain.isVisible = true
                menu_delete.isVisible = true
            } else if (selected_photo_list.size > 1 || selected_photo_list.size == 0) menu_makeusmain.isVisible = false
            if (selected_photo_list.size == 0) {
                mTitle.setAllCaps(true)
                mTitle.text = resources.getString(R.string.edit_new_managephoto)
                menu_delete.isVisible = false
            } else {
                mTitle.setAllCaps(false)
                mTitle.text =
                    selected_photo_list.size.toString() + " " + getString(R.string.search_res_selected)
            }
            notifyDataSetChanged()
        }

        inner class ViewHolder {
            lateinit var picture: ImageView
            lateinit var isSelected: CheckBox
        }

        /**
         * Enters selection mode and selects the pressed photo; returning true consumes the press
         * so the normal click does not also fire.
         */
        inner class ImageLongclick(val position: Int) : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                isLongClickActive = true
                selectImage(position)
                return true
            }

        }

        /**
         * In selection mode a tap toggles the photo; otherwise it opens the enlarged page for
         * PHOTO[position + 1].
         */
        inner class Imageclick(val position: Int) : View.OnClickListener {
            override fun onClick(v: View) {
                if (isLongClickActive) {
                    selectImage(position)
                } else changeToEnlargePhotoPage(position + 1)
            }

        }

        // Logic For MultiSelect

        inner class ImageSelectListner(val position: Int) : View.OnClickListener {
            /**
             * A checkbox tap toggles the same item as a thumbnail tap in selection mode.
             */
            override fun onClick(v: View) {
                selectImage(position)
            }

        }

    }

    /**
     * Changes views only when a video exists or an upload is in progress or completed, and even
     * then only for an in-progress upload: the flipper is shown and the web-apps frame hidden. All
     * other cases leave visibility as it was.
     */
    private fun setAddBannerVisibility() {
        if ((profileVideoAdded != null && !profileVideoAdded!!.isEmpty()) || (AppState.getInstance().videoProfileUploading != null && (AppState.getInstance().videoProfileUploading.equals(
                AppState.STATUS_UPLOAD_INPROGRESS) || AppState.getInstance().videoProfileUploading.equals(
                AppState.STATUS_UPLOAD_COMPLETED)))) {
            if (AppState.getInstance().videoProfileUploading == AppState.STATUS_UPLOAD_INPROGRESS) {
                mviewflipper.visibility = View.VISIBLE
                flWepApps.visibility = View.GONE
            }
        }
    }

    override fun permissonnDenied() {

    }

    override fun finishActivity() {

    }

    override fun changeBottomView() {

    }
}
