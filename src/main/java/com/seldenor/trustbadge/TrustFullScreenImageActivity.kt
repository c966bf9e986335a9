/*
 * Shows a picked document image full screen and uploads it as a trust badge document. onCreate
 * reads the document type, page, title and file path from the intent, previews the original file
 * and keeps a compressed copy's path for the upload. On an upload click from the view model, the
 * activity registers a local broadcast receiver, starts TrustImageUploadService with the same
 * action string and shows a non-cancelable progress dialog. The receiver hides the dialog and
 * either finishes with a result or shows the failure message, and onDestroy unregisters it.
 */
package com.seldenor.trustbadge

import Util.LoadingDialog
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityFullScreenImageBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.photo.Compressor
import com.bumptech.glide.Glide
import storage.PreferenceStore
import webservice.ApiUrlBuilder
import java.io.File

class TrustFullScreenImageActivity : BaseActivityNew(), TrustFullScreenImageViewModel.TrustFullScreenImageCallback {
    private var loadingDialog: LoadingDialog? = null
    private var mBinding: ActivityFullScreenImageBinding? = null
    private var mViewModel: TrustFullScreenImageViewModel? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Null when the intent carries no DocumentType, unlike the string fields below, which fall
     * back to empty.
     */
    private var mDocType: String? = null
    private var mDocPageType: String = ""
    private var mLocationStr: String = ""
    /**
     * Holds the picked image path at first, then onCreate replaces it with the compressed file's
     * path, which the upload sends.
     */
    private var mFilePath: String = ""
    private var mTitle: String = ""
    /**
     * Created on the first upload and then reused; kept so onDestroy can unregister it.
     */
    private var uploadReceiver: BroadcastReceiver? = null

    companion object {
        /**
         * Serves both as the broadcast action the receiver filters on and as the last argument of
         * the upload service start call.
         */
        const val TRUST_BADGE_IMAGE_UPLOAD = "TrustBadgeImageUpload"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_full_screen_image
        )
        // The view model reports upload clicks back through this callback as onUploadClick.
        mViewModel = TrustFullScreenImageViewModel(this)
        mViewModel?.setTrustFullScreenImageCallback(this)
        mBinding?.viewModel = mViewModel

        mDocType = intent.getStringExtra("DocumentType")
        mDocPageType = intent.getStringExtra("DocumentPageType") ?: ""
        mLocationStr = intent.getStringExtra("selfie_location") ?: ""
        mFilePath = intent.getStringExtra("ImageFilePath") ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        mBinding?.viewTitle?.text = mTitle
        // An empty path, which includes a missing extra, can be neither previewed nor uploaded, so
        // a retry toast is shown and the screen closes.
        if (mFilePath.isNotEmpty()) {
            // The preview shows the original file; only the upload uses the compressed copy made
            // on the next line.
            Glide.with(this)
                .load(mFilePath)
                .into(mBinding?.ivPreview!!)
            mFilePath = Compressor.getDefault(this).compressToFile_(File(mFilePath)).absolutePath
        } else {
            Toast.makeText(this@TrustFullScreenImageActivity, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops upload results from reaching the receiver once the activity is destroyed.
        unregisterUploadReceiver()
    }

    override fun onUploadClick() {
        uploadImage()
    }

    private fun uploadImage() {
        // The host comes from the app state's photo domain, and the request goes over HTTPS to
        // that host's badge upload script.
        var url = "https://" + AppState.getInstance().getPhotoDomain()
        url += "/appphotos/addtrustbadge.php"
        PreferenceStore.getInstance()
        // The country key defaults to an empty string when the preference is unset, and the cast
        // expects a String to be stored.
        val mCountryKey = PreferenceStore.getValue("", "PI_country_key") as String
        val params = java.util.HashMap<String, String?>()
        params["ID"] = AppState.getInstance().getMemberMatriID()
        // The member ID is sent twice, once plain and once encrypted by ApiUrlBuilder, together
        // with the session token.
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        params["TOKENID"] = AppState.getInstance().getMemberTokenID()
        params["OUTPUTTYPE"] = 2.toString()
        params["APPTYPE"] = "${Constants.APPTYPE}"
        params["APPVERSION"] = "${Constants.APPVERSION}"
        params["APPVERSIONCODE"] = "${Constants.APPVERSIONCODE}"
        params["DOCNAME"] = mDocType
        params["DOCPAGE"] = mDocPageType
        params["COUNTRY"] = mCountryKey
        params["INVOID"] = "0"

        // The receiver is registered before the service starts, so a result broadcast with this
        // action has a listener. Later uploads reuse the same receiver.
        registerUploadReceiver()
        TrustImageUploadService.start(
            this,
            url,
            "UPLOADPHOTO",
            mFilePath,
            params, TRUST_BADGE_IMAGE_UPLOAD
        )
        this.showProgressDialog()
    }

    /**
     * Builds and shows the dialog only while progressDialog is null. The message is set and
     * cancelling is turned off before show(), so the user cannot dismiss it during the upload.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)

            val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
            val messageTextView = dialogView.findViewById<TextView>(R.id.message_text_view)
            val dialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .create()
            loadingDialog = LoadingDialog(dialog, messageTextView)
            progressDialog = loadingDialog?.dialog
            if (progressDialog?.isShowing == false) {
                loadingDialog?.messageView?.text = "Upload in progress..."
                progressDialog?.setCancelable(false)
                progressDialog?.show()
            }
        }
    }

    private fun hideProgressDialog() {
        // Cancels the dialog only when it exists and is currently showing.
        if (progressDialog != null && progressDialog?.isShowing == true) (progressDialog as AlertDialog).cancel()
    }

    private fun registerUploadReceiver() {
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                // ImageUploadStatus defaults to false and ImageUploadMessage to empty when the
                // broadcast lacks them.
                override fun onReceive(context: Context?, intent: Intent?) {
                    hideProgressDialog()
                    val mStatus = intent?.extras!!.getBoolean("ImageUploadStatus", false)
                    val mMessage = intent.extras!!.getString("ImageUploadMessage", "")
                    // On success the broadcast intent itself is returned as the result data with
                    // RESULT_OK.
                    if (mStatus) {
                        uploadSuccessGA()
                        this@TrustFullScreenImageActivity.setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // A failed selfie upload still closes with RESULT_OK and the broadcast
                        // intent; other document types stay open and toast the message.
                        if (mDocType == "selfie") {
                            this@TrustFullScreenImageActivity.setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            Toast.makeText(context, mMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            val intentFilter = IntentFilter(TRUST_BADGE_IMAGE_UPLOAD)
            // LocalBroadcastManager delivers only broadcasts sent within this app's process, so
            // only those with the TrustBadgeImageUpload action reach the receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver!!, intentFilter)
        }
    }

    private fun unregisterUploadReceiver() {
        if (uploadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver!!)
        }
    }

    /**
     * Sends one analytics event per successful upload, chosen by document type. The six listed
     * types get one event each and any other type sends nothing.
     */
    private fun uploadSuccessGA() {
        when (mDocType) {
            "selfie" -> {
                AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-upload")
            }

            "education" -> {
                AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "educert-upload")
            }

            "salaryslip" -> {
                AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "salslip-upload")
            }

            "pan" -> {
                // A from extra equal to IdentityPromo switches to the promo category and action;
                // any other or missing value sends the regular badge event.
                if (intent.getStringExtra("from") != null && intent.getStringExtra("from") == "IdentityPromo") {
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "PAN-upload")
                } else {
                    AnalyticsManager.sendEvent("TrustBadge", "identity badge upload", "PAN-upload")
                }
            }

            "licence" -> {
                // Only a page type of exactly front gives the front label; back, empty or any
                // other value gives the back label.
                if (intent.getStringExtra("from") != null && intent.getStringExtra("from") == "IdentityPromo") {
                    AnalyticsManager.sendEvent(
                        "TrustBadgePromo", "identity badge promo upload",
                        if (mDocPageType == "front") "drivinglicense-upload-front"
                        else "drivinglicense-upload-back"
                    )
                } else {
                    AnalyticsManager.sendEvent(
                        "TrustBadge", "identity badge upload",
                        if (mDocPageType == "front") "drivinglicense-upload-front"
                        else "drivinglicense-upload-back"
                    )
                }
            }

            "passport" -> {
                if (intent.getStringExtra("from") != null && intent.getStringExtra("from") == "IdentityPromo") {
                    AnalyticsManager.sendEvent(
                        "TrustBadgePromo", "identity badge promo upload",
                        if (mDocPageType == "front") "passport-upload-front"
                        else "passport-upload-back"
                    )
                } else {
                    AnalyticsManager.sendEvent(
                        "TrustBadge", "identity badge upload",
                        if (mDocPageType == "front") "passport-upload-front"
                        else "passport-upload-back"
                    )
                }

            }
        }
    }
}
