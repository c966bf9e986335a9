/*
 * Shows one identity badge's state and, unless that badge is verified or pending, a form to choose
 * a document, enter its number and upload a photo of its front. The badge arrives as the
 * "BadgeData" argument. A chip listener writes the checked chip's id into checkedDoc, which
 * docName and validate read before either picking path starts. The camera and gallery paths return
 * through onActivityResult into uploadImage. uploadImage starts the upload service and, on first
 * use, registers a local receiver that reopens the badge tabs on this badge when the upload action
 * is broadcast.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentIdBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder
import webservice.ApiUrlBuilder

/**
 * The identity badge page: the member picks a document type, gives its number and uploads a
 * photo of it (camera through TrustImagePickerActivity, or the gallery); the result reopens the
 * tabs on this badge.
 */
class IdBadgeFragment : Fragment() {
    lateinit var badgeData: BadgeOrder
    lateinit var mBinding: FragmentIdBadgeBinding
    /**
     * Shared with IdBadgeChipListener; its element is used as the view id of the checked chip.
     */
    private val checkedDoc = kotlin.jvm.internal.Ref.IntRef()
    /**
     * Created and registered on the first upload only, so repeated uploads share one receiver;
     * onDestroy unregisters it.
     */
    private var uploadReceiver: BroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_badge, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the argument is missing; TrustBadgeTabsAdapter puts the badge under this key.
        badgeData = requireArguments().getParcelable("BadgeData")!!
        mBinding.tvBadgeTitle.text = badgeData.BADGENAME
        // All state views start hidden, so only the ones for the status below are shown.
        mBinding.cnslNotUpload.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        // Status "1" shows the verified view and "4" or "5" the pending view. "2" shows the
        // rejected view plus the upload form, and any other value, e.g. "0" or null, shows only
        // the form.
        when (badgeData.VERIFIEDSTATUS) {
            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
            }
            "4", "5" -> {
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text = Constants.fromAppHtml(badgeData.CONTENT)
            }
            else -> {
                if (badgeData.VERIFIEDSTATUS == "2") {
                    mBinding.rejectedView.root.visibility = View.VISIBLE
                    mBinding.rejectedView.tvRejectedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                }
                mBinding.cnslNotUpload.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.PROMOTIONTXT)
            }
        }
        mBinding.docChip.setOnCheckedChangeListener(IdBadgeChipListener(checkedDoc, this))
        mBinding.camera.setOnClickListener { openCamera() }
        mBinding.gallery.setOnClickListener { onUploadClick(this, it) }
        mBinding.tvVerify.setOnClickListener { onSubmitClick(this, it) }
    }

    /** The document the checked chip stands for: its text, e.g. "pan", "passport". */
    private fun docName(): String {
        val chip = mBinding.docChip.findViewById<View>(checkedDoc.element)
        // If no chip is checked, or the id is not found in the group, the result is "", which
        // validate treats as no document.
        return if (chip is android.widget.TextView) chip.text.toString().lowercase() else ""
    }

    /** Checks the form: a document chosen and its number given; shows the error otherwise. */
    private fun validate(): Boolean {
        // A number made only of spaces fails too, since it is trimmed first.
        val ok = docName().isNotEmpty() && mBinding.etIdNumber.text.toString().trim().isNotEmpty()
        mBinding.inputError.visibility = if (ok) View.GONE else View.VISIBLE
        return ok
    }

    private fun openCamera() {
        if (!validate()) return
        val intent = Intent(activity, TrustImagePickerActivity::class.java)
        intent.putExtra(TrustImagePickerActivity.KEY_DOCUMENT_TYPE, docName())
        // Only the front page is asked for, and uploadImage sends the same page name.
        intent.putExtra("DocumentPageType", "front")
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without extras, does nothing.
        if (resultCode != Activity.RESULT_OK || data?.extras == null) return
        val extras = data.extras!!
        val path = extras.getString(Constants.KEY_PHOTO_PATH, "")
        // On the gallery path, a path flagged as already copied is uploaded as is. Otherwise it is
        // read as a Uri and copied to internal storage first. A blank path is skipped.
        if (requestCode == GALLERY_REQUEST_CODE && path.trim() != "") {
            uploadImage(if (extras.getBoolean(Constants.KEY_ALREADY_COPIED, false)) path
                else Constants.copyGalleryImageoInternalStorage(activity, Uri.parse(path)))
        } else if (requestCode == CAMERA_REQUEST_CODE && extras.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
            uploadImage(path)
        }
    }

    private fun uploadImage(path: String) {
        val params = HashMap<String, String>()
        params["ID"] = AppState.getInstance().getMemberMatriID()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        params["TOKENID"] = AppState.getInstance().getMemberTokenID()
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["APPVERSION"] = Constants.APPVERSION.toString()
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        // The document name and number are read now, so edits made while picking are what get
        // sent.
        params["DOCNAME"] = docName()
        params["DOCPAGE"] = "front"
        params["TEXT"] = mBinding.etIdNumber.text.toString().trim()
        params["TRUSTBADGEVERSION"] = "1"
        if (uploadReceiver == null) {
            // On the upload broadcast, the host is finished and the tabs reopen with this badge
            // selected and the page-from flag set to uploaded.
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val reopen = Intent(activity, TrustBadgeTabsActivity::class.java)
                    reopen.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                    reopen.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                    startActivity(reopen)
                    activity?.finish()
                }
            }
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(uploadReceiver!!, IntentFilter(Constants.ID_BADGE_UPLOAD_ACTION))
        }
        // The same action string is given to the service and to the receiver's filter above.
        TrustImageUploadService.start(requireContext(),
            "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php",
            "UPLOADPHOTO", path, params, Constants.ID_BADGE_UPLOAD_ACTION)
        // The form gives way to the progress view as soon as the upload is queued.
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.cnslNotUpload.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
    }

    /**
     * Distinct request codes let onActivityResult tell the gallery result from the camera result.
     */
    companion object {
        const val GALLERY_REQUEST_CODE = 131
        const val CAMERA_REQUEST_CODE = 132

        /** Upload from the gallery: opens TrustBadgeGallery once the form is filled. */
        @JvmStatic
        fun onUploadClick(fragment: IdBadgeFragment, view: View) {
            // The same check as the camera path: no gallery opens until a document and a number
            // are given.
            if (!fragment.validate()) return
            val intent = Intent(fragment.activity, TrustBadgeGallery::class.java)
            // The gallery gets the badge id and name, not the chosen document; docName is read
            // again on upload.
            intent.putExtra(Constants.KEY_DOCUMENT_ID, fragment.badgeData.BADGEID.toString())
            intent.putExtra(Constants.KEY_DOCUMENT_NAME, fragment.badgeData.BADGENAME)
            fragment.startActivityForResult(intent, GALLERY_REQUEST_CODE)
        }

        /** Verify: takes the document photo with the camera. */
        @JvmStatic
        fun onSubmitClick(fragment: IdBadgeFragment, view: View) = fragment.openCamera()

        @JvmStatic
        fun onBackClick(fragment: IdBadgeFragment, view: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onCloseClick(fragment: IdBadgeFragment, view: View) = onBackClick(fragment, view)

        /** Preview: the camera picker shows the document photo before it is uploaded. */
        @JvmStatic
        fun onPreviewClick(fragment: IdBadgeFragment, view: View) = fragment.openCamera()

        /** Help: shows the text about the accepted documents. */
        @JvmStatic
        fun onHelpClick(fragment: IdBadgeFragment, view: View) {
            // This only shows the text; nothing here hides it again.
            fragment.mBinding.tvIdContent.visibility = View.VISIBLE
        }
    }
}
