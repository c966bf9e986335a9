/*
 * Shows the education trust badge in the section that matches its verification status, and lets
 * the user send a certificate photo taken with the camera or picked on the TrustBadgeGallery
 * screen. Camera and gallery results arrive in onActivityResult, are copied to a local path and
 * passed to uploadImage. uploadImage hands the file to TrustImageUploadService and registers a
 * local broadcast receiver that reopens TrustBadgeTabsActivity once the upload reports back.
 * onCreateView must run before onActivityCreated, because the latter writes to mBinding. The
 * camera Uri is kept in the AppState singleton between launching the camera and reading its
 * result.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.FragmentEducationBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder

import java.io.File
import java.io.IOException
import java.util.Observable
import java.util.Observer

import storage.PreferenceStore
import webservice.ApiUrlBuilder

class EducationBadgeFragment : Fragment(), Observer, LifecycleOwner, NextSetBadgeAdapter.OnNextSetItemClickListener {
    /**
     * Replaced by each call to createUriForCameraIntent; holds the temp file the camera writes
     * into.
     */
    private lateinit var mCameraFile: File
    private val exe_track = ExceptionTrack.getInstance()

    /**
     * Keeps its empty default when the KEY_TRUST_BADGE_PAGE_FROM argument is missing or empty.
     */
    var fromPrimePage: String = ""
    /**
     * Required from the "BadgeData" argument; if it is never assigned, the first read in
     * onActivityCreated throws an uninitialized-property exception.
     */
    lateinit var badgeData: BadgeOrder

    /**
     * These three codes tell the results apart in onActivityResult; the gallery code is also used
     * by onUploadClick.
     */
    val GALLERY_REQUEST_CODE = 121
    val CAMERA_REQUEST_CODE = 122
    val FULL_IMAGE_REQUEST_CODE = 123

    lateinit var mBinding: FragmentEducationBadgeBinding
    /**
     * Built only for statuses "1" and "4" with a non-empty NEXTSETPROMOTIONS list.
     */
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    /**
     * Stays null until the first upload, so unregisterUploadReceiver does nothing when no upload
     * was started.
     */
    var uploadReceiver: BroadcastReceiver? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null && TrustBadgeTabsAdapter.Companion != null && arguments?.get("BadgeData") != null) {
            badgeData = arguments?.getParcelable<BadgeOrder>("BadgeData")!!
        }
        // The two call-to-action labels come straight from the badge data, so both buttons are set
        // before initView chooses which sections are visible.
        mBinding.tvGallery.text = badgeData.CTATXT1
        mBinding.tvTakePic.text = badgeData.CTATXT2


        arguments?.getString(Constants.KEY_TRUST_BADGE_PAGE_FROM)?.let {
            if (it != "")
                fromPrimePage = it
        }

        initView()

        mBinding.tvTakePic.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The camera opens only when checkPermissions returns 1 for "PHOTO" with the true
                // flag. Otherwise the shared permissionsList is cleared and the check runs again
                // with false, and onRequestPermissionsResult handles the outcome.
                val check = (Constants.checkPermissions(activity, "PHOTO", true) == 1)
                if (check)
                    invokeCamera()
                else {
                    Constants.permissionsList.clear()
                    Constants.checkPermissions(activity, "PHOTO", false)

                }
            } else
                invokeCamera()
        }

        // Routed through the static helper with this fragment, so the gallery result comes back to
        // this fragment's onActivityResult.
        mBinding.tvGallery.setOnClickListener { onUploadClick(this, it) }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                try {

                    // Reads back the Uri that invokeCamera saved in AppState, because the camera
                    // result gives no path of its own. The file is copied to internal storage and
                    // the copy's path is uploaded; any failure is logged and a toast is shown.
                    val f = Constants.copyPDFToInternalStorage(
                        activity,
                        AppState.getInstance().PhotoUri
                    )
                    uploadImage(f)

                }catch (ex:Exception){
                    exe_track.TrackLog(ex)
                    Config.getInstance().showToast(requireActivity(), "Unable to upload photo")
                }

            } else if (requestCode == GALLERY_REQUEST_CODE) {
                try{
                    data?.extras?.let {
                        Log.d("ImageUrlllls-Education", it.getString(Constants.KEY_PHOTO_PATH, "no"))
                        // The gallery screen sends back a path and a flag. When the flag is set,
                        // the path is already a local copy and is uploaded as is; otherwise it is
                        // parsed as a Uri and copied first. A blank path or missing extras uploads
                        // nothing, and exceptions here are only logged, with no toast.
                        val alreadyCopied = it.getBoolean(Constants.KEY_ALREADY_COPIED, false)
                        val path: String? = it.getString(Constants.KEY_PHOTO_PATH, "")
                        path?.let {
                            if (path.trim() != "") {
                                if (alreadyCopied) {
                                    uploadImage(path)
                                } else {
                                    val f = Constants.copyGalleryImageoInternalStorage(
                                        activity,
                                        Uri.parse(path)
                                    )
                                    uploadImage(f)
                                }
                            }
                        }
                    }
                }catch (ex:Exception){
                    exe_track.TrackLog(ex)
                }
            } else if (requestCode == FULL_IMAGE_REQUEST_CODE) {
                // Acts only when KEY_PROCEED_PHOTO is present: true uploads the returned path,
                // false reopens the camera to retake the photo.
                data?.extras?.let {
                    if (it.containsKey(Constants.KEY_PROCEED_PHOTO)) {
                        if (it.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
                            uploadImage(it.getString(Constants.KEY_PHOTO_PATH, "")!!)
                        } else {
                            invokeCamera()
                        }
                    }
                }
            }
        }
    }

    private fun invokeCamera() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (pictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                val photoUri = createUriForCameraIntent(
                    requireActivity()
                );
                // On a null Uri the user gets the same toast as when no camera app exists, and the
                // camera is not launched.
                if (photoUri != null) {
                    // Saved in the singleton because onActivityResult needs this Uri when the
                    // CAMERA_REQUEST_CODE result arrives.
                    AppState.getInstance().PhotoUri = photoUri
                    AppState.getInstance().fromCamera = true
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    pictureIntent.putExtra("return-data", true);
                    startActivityForResult(pictureIntent, CAMERA_REQUEST_CODE)
                    // The analytics event is sent only after the camera activity has been started;
                    // the gallery path sends the same labels.
                    AnalyticsManager.sendEvent(
                        "TrustBadge",
                        "prof badge upload",
                        "educert-cardclick"
                    )
                } else {
                    Config.getInstance()
                        .showToast(requireActivity(), "Unable to access camera")
                }

            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
        } else {
            Config.getInstance().showToast(requireActivity(), "Unable to access camera")
        }
    }

    /**
     * Creates a temporary JPEG file in the app's pictures directory and returns
     * a content Uri for it from the FileProvider, for use as the camera output.
     */
    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        // Create an image file name
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // For example, a timestamp of 1700000000000 gives the prefix "BM_IMG_1700000000000".
        // createTempFile then adds a random number before ".jpg", so two calls in the same
        // millisecond still get different files.
        val timeStamp = System.currentTimeMillis()
        mCameraFile = File.createTempFile("BM_IMG_" + timeStamp, ".jpg", storageDir)
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            requireActivity(),
            "com.keralamatrimony.provider",
            mCameraFile
        );
    }

    /**
     * Any exception in the body is logged and swallowed. If it is thrown before
     * TrustImageUploadService.start, nothing is uploaded and the progress view stays hidden.
     */
    private fun uploadImage(path: String) {

        try {
            val trustBadgeUrl =
                "https://" + AppState.getInstance().getPhotoDomain()
                    .toString() + "/appphotos/addtrustbadge.php"
            PreferenceStore.getInstance()
            // The stored value is cast to String; a value of another type throws here and the
            // upload is skipped through the catch below.
            val country = PreferenceStore.getValue("", "PI_country_key") as String
            val params: HashMap<String, String> = HashMap()
            // ENCID is the member ID after ApiUrlBuilder.encrypt, sent next to the plain ID.
            params["ID"] = AppState.getInstance().getMemberMatriID()
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
            params["TOKENID"] = AppState.getInstance().getMemberTokenID()
            params["OUTPUTTYPE"] = "2"
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["APPVERSION"] = Constants.APPVERSION.toString()
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            params["DOCNAME"] = "education"
            params["DOCPAGE"] = ""
            params["COUNTRY"] = country
            params["TRUSTBADGEVERSION"] = "1"

            // INVOID comes from the host's badge parser only when the host is
            // TrustBadgeTabsActivity; any other host sends "0".
            if (activity is TrustBadgeTabsActivity) {
                params["INVOID"] = (activity as TrustBadgeTabsActivity).mBadgeParser.INVOIDFLAG.toString()
            } else {
                params["INVOID"] = "0"
            }

            params["TEXT"] = ""
            params["LOCATION"] = ""
            // The session token is left out of the log
            Log.d("params","${params - "TOKENID"}")
            // UPLOADPHOTO -appphotos
            registerUploadReceiver()
            // The receiver is registered before the service starts, so a fast reply is not missed.
            // The action passed here must equal the IntentFilter action in registerUploadReceiver.
            TrustImageUploadService.start(
                context!!,
                trustBadgeUrl,
                "UPLOADPHOTO",
                path,
                params,
                Constants.EDUCATION_BADGE_UPLOAD_ACTION
            );
            // Shown only after start returns, which replaces the upload card with the loader while
            // waiting for the broadcast.
            showProgressView()

        } catch (ex: Exception) {
            exe_track.TrackLog(ex)
        }
    }

    private fun registerUploadReceiver() {
        // The null check registers one receiver per fragment, so repeated uploads reuse it instead
        // of stacking receivers.
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver expects extras on every broadcast; one without extras throws
                    // here.
                    val bundle = intent.extras!!

                    val status = bundle.getBoolean("ImageUploadStatus", false)
                    val text = bundle.getString("ImageUploadMessage", "");

                    // Both outcomes reopen TrustBadgeTabsActivity on this badge's tab and finish
                    // the current host. They differ only in the EducationBadgeVerified flag, which
                    // is "1" on success and "0" on failure. A missing status counts as failure.
                    if(status){
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("EducationBadgeVerified","1")
                        // This local intent shadows the onReceive parameter; from here on, intent
                        // means the new activity intent.
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(intent)
                        activity?.finish()
                    }
                    else{
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("EducationBadgeVerified","0")
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(intent)
                        activity?.finish()
                    }
                }
            }
            val intentFilter: IntentFilter = IntentFilter(Constants.EDUCATION_BADGE_UPLOAD_ACTION)
            LocalBroadcastManager.getInstance(context!!)
                .registerReceiver(uploadReceiver!!, intentFilter)
        }
    }

    /**
     * Called from onDestroy, so broadcasts that arrive after the fragment is destroyed no longer
     * reach it.
     */
    private fun unregisterUploadReceiver() {
        uploadReceiver?.let {
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_education_badge,
            container,
            false
        ) as FragmentEducationBadgeBinding
        // Tints the progress spinner with the badge colour. A failure is swallowed so that it can
        // never stop the view from being created.
        try {
            mBinding.cnslProgressView.pbLoader.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(
                    BmAppstate.getInstance().context,
                    R.color.trust_badge_progress
                ), PorterDuff.Mode.SRC_IN
            );
        } catch (ex: Exception) {

        }

        return mBinding.root
    }

    // Shows the section that matches the badge's verification status
    private fun initView() {
        // Every section is hidden first, so only the sections for the current status show. A
        // status other than "0", "1", "2" or "4" leaves them all hidden.
        mBinding.cnslEducation.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE


        when (badgeData.VERIFIEDSTATUS) {
            "0" -> {
                mBinding.cnslEducation.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text =
                    Constants.fromAppHtml(badgeData.PROMOTIONTXT)
            }
            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                // The next-badge strip appears only when the list exists and has at least one
                // entry.
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS?.size!! > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity, 0, 0)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }

            }
            "2" -> {
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.text =
                    Constants.fromAppHtml(badgeData.CONTENT)
                // A rejected badge shows the rejection text and also the upload card, so the user
                // can send a new certificate.
                mBinding.cnslEducation.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text =
                    Constants.fromAppHtml(badgeData.PROMOTIONTXT)
                try {
                    // The margin is added only when the card's layout params are
                    // LinearLayout.LayoutParams; a failed cast is swallowed and the default
                    // spacing is kept.
                    var params = mBinding.cnslEducation.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = (resources.getDimension(R.dimen._17sdp)).toInt()
                    mBinding.cnslEducation.layoutParams = params
                } catch (ex: Exception) {

                }
            }
            "4" -> {
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text =
                    Constants.fromAppHtml(badgeData.CONTENT)
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS?.size!! > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity, 0, 0)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
        }
    }

    /**
     * The receiver is removed in onDestroy, not onDestroyView, so it stays registered while the
     * fragment instance lives.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterUploadReceiver()
    }

    /**
     * Only the upload card and the rejected section are hidden; the verified and pending sections
     * keep whatever visibility initView gave them.
     */
    private fun showProgressView() {
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslEducation.visibility = View.GONE
    }

    /**
     * The Observer callback only writes a debug log and does not change the view.
     */
    override fun update(o: Observable?, hashMap: Any?) {
        Log.d("badgeresponse","education")
    }

    /**
     * The position indexes NEXTSETPROMOTIONS, and that badge's BADGEID is passed to the host's
     * moveTab. The host must be TrustBadgeTabsActivity, or the cast throws.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!!.get(position).BADGEID)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 124 is handled; results for any other code are ignored here.
            124 -> {
                // A cancelled request gives empty arrays; the camera is not opened then.
                if (grantResults.isEmpty()) return
                // Counts the leading granted results and stops at the first denial. For example,
                // two permissions with results [GRANTED, DENIED] give a count of 1, which is not
                // 2, so the permission popup is shown instead of the camera.
                var permissionsgranted = 0
                for (index in permissions.indices) {

                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED)
                        break
                    permissionsgranted += 1
                }
                if (permissionsgranted == permissions.size) {
                    invokeCamera()
                    // The shared list is cleared only on full grant. After a denial it keeps its
                    // entries for showPermissionpathpopup.
                    Constants.permissionsList.clear()
                } else {
                    Constants.showPermissionpathpopup(activity, "PHOTO")

                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onUploadClick(fragment: EducationBadgeFragment, view: View) {
            with(fragment) {
                val galleryIntent = Intent(activity, TrustBadgeGallery::class.java)
                galleryIntent.putExtra(Constants.KEY_DOCUMENT_ID, badgeData.BADGEID.toString())
                galleryIntent.putExtra(Constants.KEY_DOCUMENT_NAME, badgeData.BADGENAME)
                galleryIntent.putExtra(
                    "PDFflag",
                    arguments?.getInt("PDFflag")
                )
                // Started from the fragment, so the result returns to this fragment's
                // onActivityResult under GALLERY_REQUEST_CODE.
                startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE)
                AnalyticsManager.sendEvent(
                    "TrustBadge",
                    "prof badge upload",
                    "educert-cardclick"
                )
            }
        }
    }
}
