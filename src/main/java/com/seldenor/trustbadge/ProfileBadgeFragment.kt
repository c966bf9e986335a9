/*
 * Shows one trust badge's state and runs the selfie capture and upload that earns it. The
 * arguments supply a BadgeOrder, and initView maps its VERIFIEDSTATUS to one of several panels.
 * The selfie button leads either to a liveness check or to a gesture demo and then a picker; other
 * routes use the system camera or an add-photo screen. Camera, liveness and full-image results
 * pass a file to uploadImage, which starts TrustImageUploadService and listens for its local
 * broadcast. Both the picker result and a successful broadcast store ProfileBadgeVerified and
 * reopen TrustBadgeTabsActivity on this badge.
 */
package com.seldenor.trustbadge

import Util.DialogUtil
import Util.LinearlayoutManager

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import co.quarofen.livenesscheck.LivenessHelper
import co.quarofen.livenesscheck.LivenessResponse

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentPhotoBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.ImageBrowser

import java.io.File
import java.util.HashMap
import java.util.Observable
import java.util.Observer

import storage.PreferenceStore
import webservice.ApiUrlBuilder

/**
 * Observer is implemented only to log in update, and clicks on next-badge items arrive through
 * onNextSetClick from NextSetBadgeAdapter.
 */
class ProfileBadgeFragment : Fragment(), Observer, LifecycleOwner, NextSetBadgeAdapter.OnNextSetItemClickListener {

    /**
     * Request code for the capture started by invokeCamera; a RESULT_OK for it uploads the file
     * behind AppState's PhotoUri.
     */
    val CAMERA_REQUEST_CODE = 111
    /**
     * A result under this code carries KEY_PROCEED_PHOTO: true uploads the file at KEY_PHOTO_PATH,
     * false reopens the camera, and a missing key does nothing.
     */
    val FULL_IMAGE_REQUEST_CODE = 112

    /**
     * Assigned in onCreateView, so every view access must happen after that call.
     */
    lateinit var mBinding: FragmentPhotoBadgeBinding
    /**
     * Assigned only for pending or verified badges that have at least one next-set promotion;
     * other states never touch it.
     */
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    /**
     * Set from the "BadgeData" argument in onActivityCreated before initView runs; the upload
     * receiver and the result handlers read BADGEID from it.
     */
    lateinit var badgeData: BadgeOrder
    /**
     * Stays empty unless a "GESTUREIMG" argument is present; showGesturePopUp passes it to the
     * demo popup.
     */
    var gestureImgUrl = ""
    /**
     * Null until the first upload; once set it is registered with LocalBroadcastManager and reused
     * for later uploads.
     */
    var uploadReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_badge, container, false, null)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! makes a missing "BadgeData" argument throw here, before any view is filled.
        badgeData = arguments?.getParcelable<BadgeOrder>("BadgeData")!!
        if (arguments?.getString("GESTUREIMG") != null) {
            gestureImgUrl = arguments?.getString("GESTUREIMG")!!
        }
        initView()
        // The listener is attached after initView, so the button text is already set from CTATXT1
        // when it becomes clickable.
        mBinding.tvTakeSelfie.setOnClickListener { onSelfieClicked(this, it) }
    }

    /**
     * Hides every panel first and then shows only those for the current status. That reset lets
     * the failed-upload receiver call it again to clear the progress view. An unmatched status
     * leaves all panels hidden.
     */
    private fun initView() {
        mBinding.cnslPhoto.visibility = View.GONE
        mBinding.addPhotoView.root.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE

        // The call-to-action text is set for every status, even those that leave the selfie
        // button's panel hidden.
        mBinding.tvTakeSelfie.text = Constants.fromAppHtml(badgeData.CTATXT1)

        when (badgeData.VERIFIEDSTATUS) {
            "0" -> {//notuploaded
                mBinding.cnslPhoto.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.PROMOTIONTXT)
                PreferenceStore.getInstance()
                // The default "N" means an unset key counts as having no photo. For example, a new
                // member with no stored value sees the add-photo view and not the selfie button.
                val photoAvail = PreferenceStore.getValue("N", "Photo_available") as String
                // The comparison ignores case, so "n" is treated the same as "N".
                if (photoAvail.equals("N", true)) {
                    mBinding.tvTakeSelfie.visibility = View.GONE
                    mBinding.tvAddPhoto.visibility = View.VISIBLE
                    mBinding.addPhotoView.root.visibility = View.VISIBLE
                    mBinding.addPhotoView.tvRejectedContent.text = badgeData.CONTENT
                    mBinding.addPhotoView.ivRejected.setImageResource(R.drawable.ic_trust_badge_add_photo)
                    try {
                        // Pushes the badge text down by the _17sdp dimension to leave room for the
                        // add-photo view shown above.
                        val layoutParams = mBinding.tvBadgeContent.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = resources.getDimension(R.dimen._17sdp).toInt()
                        mBinding.tvBadgeContent.layoutParams = layoutParams
                    } catch (e: Exception) {

                    }
                } else {
                    mBinding.tvTakeSelfie.visibility = View.VISIBLE
                    mBinding.tvAddPhoto.visibility = View.GONE
                }
                // Only the not-uploaded state wires this button; openAddPhoto starts
                // AddPhotoScreen for a result.
                mBinding.tvAddPhoto.setOnClickListener { openAddPhoto(this, it) }
            }
            "4" -> {//pending
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                // A list that is present but empty leaves the next-badge row hidden, the same as a
                // null list.
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS?.size!! > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this@ProfileBadgeFragment)
                    // A horizontal row whose taps reach onNextSetClick through the listener set
                    // just above.
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
            "1" -> { // verified
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS?.size!! > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this@ProfileBadgeFragment)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
            "2" -> {//rejected
                // A rejected badge shows the rejection message and the photo panel together, so
                // the member can take a new selfie from the same screen.
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                mBinding.cnslPhoto.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.PROMOTIONTXT)
                try {
                    val layoutParams = mBinding.tvBadgeContent.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = resources.getDimension(R.dimen._17sdp).toInt()
                    mBinding.tvBadgeContent.layoutParams = layoutParams
                } catch (e: Exception) {

                }
            }
        }

    }


    /**
     * Dispatches on the request code. Each branch that gets an image file hands it to uploadImage,
     * while the picker branch handles an upload that has already finished.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {

            if (requestCode == 666) {// result of the liveness selfie check
                if (requestCode == 666) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The result must carry a LivenessResponse under "liveness_result"; the !!
                        // and the cast throw if it does not.
                        val livenessResult = data!!.getParcelableExtra<Parcelable>("liveness_result")!! as LivenessResponse
                        val selfiePath = livenessResult.selfieFilePath
                        val livenessApiResponse = livenessResult.livenessApiResponse!!
                        Log.d("selfiePath", selfiePath)
                        Log.d("livenessApiResponse", livenessApiResponse.message!!)
                        // Only a livenessStatus of "1" uploads the selfie file. Any other value
                        // shows a toast and uploads nothing.
                        if (livenessApiResponse.livenessStatus=="1") {

                            uploadImage(selfiePath!!, "", "")
                        } else {
                            Toast.makeText(requireContext(), "Please Take Valid Selfie", Toast.LENGTH_SHORT).show()
                        }

                    } else if (data != null && data.hasExtra("authorization_result")) {
                        val statusCode =
                            data!!.getIntExtra("authorization_result", -1)
                        if (statusCode == 1) {
                            Log.d("LivenessHelper", "onActivityResult: unauthorized")
                        } else {
                            Log.d("LivenessHelper", "onActivityResult: authorization error")
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        Log.d("LivenessHelper", "onActivityResult: cancelled by user")
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // PhotoUri was set by invokeCamera before the capture started, and the camera
                    // wrote the image to that file.
                    val imagePath = AppState.getInstance().PhotoUri.path!!
                    uploadImage(imagePath, "", "")
                }
            } else if (requestCode == FULL_IMAGE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data && null != data.extras) {
                        if (data.extras!!.containsKey(Constants.KEY_PROCEED_PHOTO)) {
                            if (data.extras!!.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
                                // The empty default reaches uploadImage as an empty path if
                                // KEY_PHOTO_PATH is absent.
                                val filePath = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")!!
                                uploadImage(filePath, "", "")
                            } else {
                                invokeCamera()
                            }
                        }
                    }

                }
            } else if (requestCode == 1504) {
                // A cancelled picker or a result without extras leaves this screen unchanged.
                if (Activity.RESULT_OK == resultCode && null != data && null != data.extras) {
                    val extras = data.extras!!
                    // The picker reports the upload outcome itself. Success and failure both store
                    // ProfileBadgeVerified ("1" or "0") and reopen the tabs screen on this badge.
                    // The upload analytics event was already sent by the full-screen upload screen.
                    val uploadStatus = extras.getBoolean("ImageUploadStatus", false)
                    extras.getString("ImageUploadMessage", "")
                    if (uploadStatus) {
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("ProfileBadgeVerified", "1")
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(intent)
                        activity?.finish()

                    } else {
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("ProfileBadgeVerified", "0")
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(intent)
                        activity?.finish()
                    }
                }
            }


        } catch (e: Exception) {
        }

    }

    /**
     * Sends the member ID, its encrypted form, the token and app details as form fields to the
     * addtrustbadge endpoint on the photo domain. INVOID comes from the host activity's parser
     * flag when hosted by TrustBadgeTabsActivity, and is "0" otherwise.
     */
    private fun uploadImage(filePath: String, docPage: String, docName: String) {
        val url = "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php"
        PreferenceStore.getInstance()
        val country = PreferenceStore.getValue("", "PI_country_key") as String
        val params = HashMap<String, String>()
        params.put("ID", AppState.getInstance().getMemberMatriID())
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()))
        params.put("TOKENID", AppState.getInstance().getMemberTokenID())
        params.put("OUTPUTTYPE", "2")
        params.put("APPTYPE", Constants.APPTYPE.toString())
        params.put("APPVERSION", Constants.APPVERSION.toString())
        params.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
        params.put("DOCNAME", "selfie")
        params.put("DOCPAGE", "")
        params.put("COUNTRY", country)
        params.put("TRUSTBADGEVERSION", "1")
        if (activity is TrustBadgeTabsActivity) {
            val activity = activity as TrustBadgeTabsActivity
            params.put("INVOID", "${activity.mBadgeParser.INVOIDFLAG}")
        } else {
            params.put("INVOID", "0")
        }
        // Registering before the service starts means a receiver already exists when the result
        // broadcast is sent.
        registerUploadReceiver()
        // The last argument is the broadcast action, and it must match the IntentFilter in
        // registerUploadReceiver for the result to arrive.
        TrustImageUploadService.start(context!!, url, "UPLOADPHOTO", filePath, params, "TrustBadgeImageUpload")
        showProgressView()
    }


    /**
     * Asks ImageBrowser for an output file and points the capture intent at it through
     * EXTRA_OUTPUT. It also records the URI and a fromCamera flag in AppState, because the result
     * intent is not used to find the image. If no file can be made, a storage toast is shown and
     * nothing starts.
     */
    private fun invokeCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photo: File? = ImageBrowser.getOutputMediaFile(activity)
        if (photo != null) {
            AppState.getInstance().PhotoUri = Uri.fromFile(photo)
            if (null != AppState.getInstance().PhotoUri) {
                AppState.getInstance().fromCamera = true
                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppState.getInstance().PhotoUri)
                intent.putExtra("return-data", true)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            } else
                Config.getInstance().showToast(activity, "Unable to access storage")
        } else
            Config.getInstance().showToast(activity, "Unable to access storage")
    }

    /**
     * The demo dialog's callback dismisses it and then opens the picker in selfie mode under 1504.
     * The selfie-click event is sent only after the member confirms the dialog.
     */
    private fun showGesturePopUp() {
        DialogUtil.INSTANCE.showGestureDemoPopup(activity, gestureImgUrl) { dialog: Dialog ->
            dialog.dismiss()

            val intent = Intent(activity, TrustImagePickerActivity::class.java)
            intent.putExtra("DocumentType", "selfie")
            intent.putExtra("DocumentPageType", "")
            intent.putExtra("selfie_location", "")
            startActivityForResult(intent, 1504)
            AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-click")
        }
    }

    /**
     * The null check keeps repeated uploads from registering a second receiver on the same action.
     */
    private fun registerUploadReceiver() {
        if (null == uploadReceiver) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A broadcast without extras throws here.
                    val uploadStatus = intent.extras!!.getBoolean("ImageUploadStatus", false)
                    val message = intent.extras!!.getString("ImageUploadMessage", "")
                    if (uploadStatus) {
                        // The upload analytics event is sent here for the service path, while the
                        // picker path relies on its own upload screen to send it.
                        AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-upload")
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("ProfileBadgeVerified", "1")
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(intent)

                        activity?.finish()
                    } else {
                        // On failure, the server message is shown and initView rebuilds the
                        // panels, which also hides the progress view.
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        initView()
                    }
                }
            }
            // A local broadcast stays within this app's process, so only the upload service's
            // in-app broadcast reaches this receiver.
            LocalBroadcastManager.getInstance(context!!).registerReceiver(uploadReceiver!!, IntentFilter("TrustBadgeImageUpload"))
        }
    }

    override fun update(observable: Observable?, arg: Any?) {
        Log.d("badgeresponse", "profile")
    }

    /**
     * The position indexes the same NEXTSETPROMOTIONS list the adapter was built from. The host
     * must be TrustBadgeTabsActivity, or the cast throws.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!![position].BADGEID)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 124) {
            // A single denied permission shows the settings popup and stops. The camera opens only
            // when every requested permission is granted; a cancelled request (empty arrays) stops.
            if (grantResults.isEmpty()) return
            // Walks permissions and grantResults together by index, so the first denied entry
            // decides the outcome.
            for (i in 0 until permissions.size) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Constants.showPermissionpathpopup(activity, "PHOTO")
                    return
                }
            }
            invokeCamera()
            // The shared permission list is cleared only after the camera has been opened; the
            // denial path returns before this line.
            Constants.permissionsList.clear()
        }
    }

    /**
     * Hides the panels an upload can start from, rejected and photo, while the receiver waits for
     * the service result.
     */
    private fun showProgressView() {
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslPhoto.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the single registration in registerUploadReceiver; context
        // is still attached during onDestroy.
        unregisterUploadReceiver()
    }

    private fun unregisterUploadReceiver() {
        if (null != uploadReceiver) {
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(uploadReceiver!!)
        }
    }

    /**
     * Static click handlers that take the fragment explicitly and run against its state.
     */
    companion object {
        @JvmStatic
        fun onSelfieClicked(fragment: ProfileBadgeFragment, view: View) = with(fragment) {
            // Both flags must be 1 to take the liveness route. getInt returns 0 for a missing key
            // and null arguments give null, so either case falls to the gesture popup. For
            // example, INVOIDFLAG 1 with LIVENESSFLAG 0 shows the popup.
            if (arguments?.getInt("INVOIDFLAG") == 1 && arguments?.getInt("LIVENESSFLAG") == 1) {
                val tabsActivity = activity as TrustBadgeTabsActivity

                // A null or blank AUTHKEY sends the check to the else branch with its literal key.
                val authCode = tabsActivity.mBadgeParser.AUTHKEY
                if (authCode != null && authCode.trim() != "") {
                    LivenessHelper
                        .with(requireActivity(), authCode)
                        .start()
                } else {
                    LivenessHelper
                        .with(requireActivity(), "YOUR_LIVENESS_AUTH_KEY")
                        .start()
                }
                // This event is sent as soon as the liveness check starts, whatever its outcome.
                AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-click")
            } else
                showGesturePopUp()
        }

        @JvmStatic
        fun openAddPhoto(fragment: ProfileBadgeFragment, view: View) {
            val intent = Intent(fragment.activity, AddPhotoScreen::class.java)
            fragment.startActivityForResult(intent, 1083)
        }
    }
}
